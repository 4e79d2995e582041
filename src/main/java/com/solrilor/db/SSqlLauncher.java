/*
 * Shows a wait dialog and starts a local MySQL server process from a base directory. It then
 * connects to its kita database as root, renames one column with an ALTER TABLE, closes the
 * connection, destroys the server process and exits.
 */
package com.solrilor.db;

import Kita.Kitadb.dbacces.sqlConstructor;
import Kita.Kitadb.dbacces.sqlControl;
import Kita.Kitadb.windowManager;

import com.solrilor.STDialoge.SBitteWartenDLG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/** 
 * Mit diesem Programm kann die Datenbank angepasst werden
 */

public class SSqlLauncher {

    static private Process datenbank;
    static private String host="localhost";
    static private String port="3306";
    static private sqlControl dbc;
    static private String basedir;
    /** Hauptprogramm, welches die Datenbank startet und anpasst
     */
    public static void main(String[] args){
        /* Verbinde mit der Datenbank um änderungen zu tätigen */
        SBitteWartenDLG spl = new SBitteWartenDLG();
        windowManager.centerFrame(spl);
        spl.show();
        spl.startCountinousePB();

        // A first argument is taken as the base directory, and output is redirected to files under
        // it. Without arguments a fixed path is used.
        if(args.length!=0){
            basedir=args[0];
            try{
                File err = new File(basedir+"error.output");
                err.createNewFile();
                File nor = new File(basedir+"enormal.output");
                err.createNewFile();
                // From here on, errors and normal output go to these files, overwriting earlier
                // contents.
                System.setErr(new PrintStream(new FileOutputStream(err,false)));
                System.setOut(new PrintStream(new FileOutputStream(nor,false)));
            }catch(IOException e){
                System.out.println("hier klapp t gar nichts!!");
            }

        }else{
            basedir="D:\\develop\\java\\";
        }
        spl.setOutText("Starte DB zum Ändern");
        startDB(basedir);
        dbc = new sqlControl();
        dbc.setDriver("org.gjt.mm.mysql.Driver");
        dbc.setDBName("kita");
        dbc.setURL("jdbc:mysql://localhost:"+port);
        dbc.setLogin("root","");
        // Retries with no pause until startConnection succeeds, which waits out the server's
        // startup. If it never connects, this loop does not end.
        while (!dbc.startConnection()){}
        spl.setOutText("Verbinde mit DB ");
        sqlConstructor sql = new sqlConstructor();
        /* die eigentliche änderung kommt hier  */

        sql.newQuery("ALTER TABLE rassentabelle  CHANGE rasse name  VARCHAR(100) NOT NULL",false);

        dbc.execSQL(sql);
        System.out.println("db angepasst");
        spl.setOutText("Änderung fertig");
        /* ändern ende */
        stopDB();
        spl.dispose();
        System.exit(0);

    }

    public static void startDB(String base){
        try{
         // Paths are joined by plain concatenation, so base must end with a backslash.
         datenbank=Runtime.getRuntime().exec(base+
                     "Kita\\Mysql\\bin\\mysqld-opt "+
                     "--basedir "+base+"Kita\\Mysql "+
                     "--datadir "+base+"Kita\\Mysql\\data "+
                     "--bind-address localhost"+
                     " --port "+port);
         datenbank.getOutputStream();
        }catch(IOException e){
            System.out.println(e);
            // A null process makes stopDB skip destroy.
            datenbank=null;
        }
    }

    public static void stopDB(){
        // The connection is closed before the server process is destroyed.
        dbc.closeConnection();
        if(datenbank!=null)
        datenbank.destroy();

    }
}
