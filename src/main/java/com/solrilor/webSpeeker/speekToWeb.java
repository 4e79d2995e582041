package com.solrilor.webSpeeker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
     * Verbinder Klasse zum senden und empfangen von Daten über das www
     */


public class speekToWeb {

    public static final int KEINE_VERBINDUNG=0;
    public static final int ALLES_OK=1;

    private Vector datas = new Vector();
    /**
     * Konstruktor von speekToWeb
     */
    public speekToWeb() {


    }

    /**
     * Methode zum speichern von einem Datenfeld
     */

    public void setData(String feld,String data){
        cgiData dat = new cgiData();
        dat.Data=data;
        dat.Feld=feld;
        datas.addElement(dat);
    }

    /**
     * Methode zum loaden von einem Datenfeld
     */

    public String getData(String Feld){
        cgiData temp ;
        for(int i=0;i<datas.size();i++){
            temp=(cgiData)datas.elementAt(i);
            if(temp.Feld.compareToIgnoreCase(Feld)==0){
                return temp.Data;
            }
        }
        return "";
    }

    /**
     * Methode zum Zurücksetzen der gespeicherten Array
     */
    public void  reset(){
        datas.clear();
    }

    /**
     * Methode zum senden der vorgemerkten Daten an eine http Addresse
     * @param site  welche Adresse wird aufgerufen
     */
    public int sendData(String site){
        int ret=KEINE_VERBINDUNG;
        String send = site+"?";
        cgiData temp ;
        for(int i=0;i<datas.size();i++){
            temp=(cgiData)datas.elementAt(i);
            send = send+temp.Feld+ "="+URLEncoder.encode(temp.Data, StandardCharsets.UTF_8)+"&";
        }
        try{
            URL url=new URL(send);
            System.out.print(send);

        URLConnection con = url.openConnection();
        con.setDoOutput(true);


        PrintStream ps = new PrintStream(con.getOutputStream());
        /*
        * Der weitere Sourcecode ließt die antwort von der Cgi ein
     */
        BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
        String line;
        reset();
        while((line = br.readLine()) != null)
            if (line != null){
                cgiData dat = new cgiData();
                dat.Data=line.substring(line.indexOf('&')+1);
                dat.Feld = line.substring(0,line.indexOf('&'));
                datas.addElement(dat);
                System.out.println(line);
            }
        br.close();
        ps.close();
        ((HttpURLConnection) con).disconnect();

        ret=ALLES_OK;
        return ret;
        }catch(Exception e){
            return ret;
        }

    }



    /**
     * interne Klasse um Daten shcin zuspeichern
     */
    private class cgiData{
        public String Feld="";
        public String Data="";
    }

}
