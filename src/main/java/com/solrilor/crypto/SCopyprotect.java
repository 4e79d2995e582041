/*
 * Product ids and a start-up licence check. Check takes the Windows directory from the first line
 * of basedir + windir.ddf if that file is readable, otherwise C:\windows\. It then loads
 * scout<id>.lic from there and verifies it with the given password. If loading or checking fails,
 * it opens the modal registration dialog and ends the program once that dialog closes, so Check
 * returns only with a valid licence.
 */
package com.solrilor.crypto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class SCopyprotect {
  /**
   * Values passed as id to Check, each selecting its own licence file: Kitascout, 3, uses
   * scout3.lic.
   */
  public final static int Kaninchenscout_Vereinsversion = 9;
  public final static int Kaninchenscout_Züchterversion = 4;
  public final static int Inventarscout = 14;
  public final static int Kitascout = 3;
  public final static int Dienstplanung = 8;
  public final static int Internetauftritt = 10;

  public final static int Kaninchenscout_DEMOVERSION = 100;
  public final static int Taubenscout_DEMOVERSION = 101;
  public final static int Taubenscout_Züchterversion = 102;
  public final static int Taubenscout_Vereinsversion = 103;
  public final static int Rassegeflügelscout_Züchterversion = 104;
  public final static int Rassegeflügelscout_DEMOVERSION = 105;
  public final static int Hundescout_Züchterversion = 106;
  public final static int Hundescout_Vereinsversion = 107;
  public final static int Hundescout_Demo = 108;


  /** Loads and checks the licence file; shows the registration dialog if it is missing or invalid. */
  public static void Check(String basedir, String pwd, String url, int id) {
    new codescheibe();
    licensIO lic = new licensIO();
    String windir = "C:\\windows\\";
    File file = new File(basedir + "windir.ddf");
    if (file.canRead()) {
      try {
        BufferedReader in = new BufferedReader(new FileReader(file));
        // A backslash is appended, so the file should hold the directory without a trailing one.
        windir = in.readLine() + "\\";
      } catch (Exception e) {
        System.out.println(e);
        // Any read failure falls back to the default directory.
        windir = "C:\\windows\\";
      }
    }

    if (lic.loadLic(windir + "scout" + id + ".lic", pwd)) {
      System.out.println("lic file da und geladen 1. versuch");

      if (lic.checkLic(pwd)) {
        System.out.println("lic file OK ALLES Klar und freigegeben");

      } else {
        System.out.println("lic file nicht OK");
        Ausgabe_RegKey ausr = new Ausgabe_RegKey(pwd);
        ausr.setPath(windir, url, id);
        // show blocks because the dialog is modal, so exit runs only after the user closes it.
        ausr.show();
        System.exit(0);
      }
    } else    {

    Ausgabe_RegKey ausr = new Ausgabe_RegKey(pwd);
    ausr.setPath(windir, url, id);
    ausr.show();
    System.exit(0);
    }
  }

}
