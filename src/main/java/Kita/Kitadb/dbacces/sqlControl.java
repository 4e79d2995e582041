/*
 * Holds JDBC connection settings that are set one by one. startConnection opens the connection,
 * execSQL runs each statement handed over in a sqlConstructor, and closeConnection ends it;
 * execSQL needs a successful startConnection first.
 */
package Kita.Kitadb.dbacces;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Verbindung zur Datenbank ueber JDBC
 */
public class sqlControl {

    private String driver;
    private String dbname;
    private String url;
    private String user;
    private String password;
    private Connection con;

    public void setDriver(String driver){
        this.driver=driver;
    }

    public void setDBName(String name){
        dbname=name;
    }

    public void setURL(String url){
        this.url=url;
    }

    public void setLogin(String user,String password){
        this.user=user;
        this.password=password;
    }

    /** verbindet mit url/dbname; false solange die Datenbank nicht antwortet */
    public boolean startConnection(){
        try{
            // Loading the driver class by name lets older JDBC drivers register themselves with
            // DriverManager. A driver name that can't be found lands in the catch, and the method
            // returns false.
            Class.forName(driver);
            con=DriverManager.getConnection(url+"/"+dbname,user,password);
            return true;
        }catch(Exception e){
            return false;
        }
    }

    /** fuehrt die Anweisung aus, ein SQL Fehler wird ausgegeben */
    public void execSQL(sqlConstructor sql){
        try{
            Statement st=con.createStatement();
            st.execute(sql.query);
            st.close();
        }catch(SQLException e){
            System.out.println(e);
        }
    }

    public void closeConnection(){
        try{
            // The null check makes a close before any successful connection do nothing.
            if(con!=null)con.close();
        }catch(SQLException e){
            System.out.println(e);
        }
    }
}
