/*
 * Keeps a license number, stores it in a file as one line encoded with codescheibe under a
 * password, and reads it back for checking. saveLic adds the file's last-modified time to the
 * number and appends a decoded control value after a 'Q'. loadLic subtracts the file's
 * last-modified time from the first part into licnum and parses the second part into licnum2.
 * checkLic then compares the two values. Example: licnum 1000 and a file time of 5000 give a first
 * part of 6000.0, and loading with the same file time gives 1000 again.
 */
package com.solrilor.crypto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.Random;

/**
 *
 * ladet oder speichert die LizensNummer
 */
public class licensIO {
   /**
    * Replaced in the constructor by a random value and overwritten by loadLic.
    */
   private double licnum=1;
   /**
    * Stays 0 until loadLic parses a control value, and checkLic rejects 0.
    */
   private double licnum2=0;
   /**
    * Holds the control value in encoded form. saveLic decodes it and parses it as a number outside
    * its try block, so an unparsable value throws instead of returning false.
    */
   private String licnum_control="0";
   private String error="Kein Fehler";

   public licensIO(){
        licnum=generateLicNum();

   }

    /**
     * Methode zum laden der Lizens
     */
    public boolean loadLic(String filename,String password){
        File f = new File(filename);
        if(f.canRead()){
            codescheibe cs = new codescheibe();
            String code;
            String licdata ;
            BufferedReader in ;
            try {
                // The file time is subtracted below to undo the offset that saveLic added.
                long datum=f.lastModified();
                in  =  new BufferedReader(new FileReader(f));
                code = in.readLine();

                licdata= cs.decode(code,password);
                // After decoding, each 'z' becomes '.' before the parts are parsed as doubles.
                licdata=licdata.replace('z','.');
                // Splits at the first 'Q'. Without a 'Q', indexOf gives -1 and substring throws,
                // and the catch turns that into false.
                code=licdata.substring(0,licdata.indexOf('Q'));
                licdata=licdata.substring(licdata.indexOf('Q')+1);
                licnum2 = Double.valueOf(licdata).doubleValue();
                double randomnum = Double.valueOf(code).doubleValue();
                licnum = randomnum-datum;
                in.close();
                return true;
            } catch (Exception e) {
                // Any read, decode or parse failure returns false and leaves error unchanged.
                return false;
            }
        }else{
            error="Die Software ist Noch nicht Lizensiert";
            return false;
        }
    }


    /**
     * Methode zum Überprüfen der Lizens
     */
    public boolean checkLic(String password){
        // A zero in either value means nothing valid was loaded, so the two are not compared.
        if(licnum==0||licnum2==0) return false;
        if(licnum==licnum2){
            return true;
        }else{
            return false;
        }
    }

    /**
     *
     * Methode zum speichern der Lizens
     */
    public boolean saveLic(String filename,String password){
        String licstr ="";
        codescheibe cs = new codescheibe();
        double control =Double.valueOf(cs.decode(licnum_control,password).replace('z','.')).doubleValue();
        File f = new File(filename);
        if(f.exists()) f.delete();
        try {
            f.createNewFile();
            // The new file's timestamp is taken as the offset that loadLic later subtracts.
            long datum=f.lastModified();
            double splicnum = licnum+datum;
            licstr = ""+splicnum+'Q'+control;
            licstr = cs.code(licstr,password);
            PrintStream out = new PrintStream(new FileOutputStream(f,false));
            out.print(licstr);
            out.close();
            return true;
        } catch (Exception e) {
              return false;
        }
    }

    private double generateLicNum(){
        Random r = new Random();
        int a=r.nextInt();
        int b=r.nextInt();
        return Math.abs(1000*a+b);

    }

    public double getLicNum(){
        return licnum;
    }

    /**
     * Methode welche den Aktuellen Fehler liefert
     * @return Fehlerstring
     */
    public String getError(){
        return error;
    }
    /**
     *
     * Methode welche den Vorgeschlagenen Code speichert, mit welcher die Lizenz entschlüsselt werden könnte
     */
    public void setLicControl(String liccontron){
        licnum_control=liccontron;
    }


     /**
     *
     * Methode welche den Vorgeschlagenen Code speichert, mit welcher die Lizenz entschlüsselt werden könnte
     */
    public void setLicControl(String liccontron,char c1,char c2,String pass){
        codescheibe cs = new codescheibe();
        String temp = cs.decode(liccontron,pass);
        System.out.println("temp:"+temp+"--"+temp.replace(c1,c2));
        licnum_control=cs.code(temp.replace(c1,c2),pass);
    }
}
