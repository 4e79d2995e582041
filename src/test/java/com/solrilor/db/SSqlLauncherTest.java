/*
 * Runs SSqlLauncher in its own JVM on a temporary base directory that holds a linked server
 * program, and checks its output file. It then starts that server itself and checks through JDBC
 * that the first column of rassentabelle is now name.
 */
package com.solrilor.db;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SSqlLauncherTest {

  @Test
  public void renamesTheColumnAndEnds() throws Exception {
    String basedir = Files.createTempDirectory("kita").toString() + "/";
    // With '/' as the separator, the backslashes are part of one file name, so the link is a
    // single file directly inside basedir.
    File server = new File(basedir + "Kita\\Mysql\\bin\\mysqld-opt");
    Files.createSymbolicLink(server.toPath(), new File("stubs/mysqld-opt").getAbsoluteFile().toPath());

    Process launcher = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), SSqlLauncher.class.getName(), basedir)
        .inheritIO().start();
    assertTrue("SSqlLauncher did not end", launcher.waitFor(120, TimeUnit.SECONDS));
    String output = new String(Files.readAllBytes(new File(basedir + "enormal.output").toPath()));
    assertEquals("db angepasst", output.trim());

    Process db = new ProcessBuilder(server.getPath(), "--datadir", basedir + "Kita\\Mysql\\data",
        "--port", "3399").inheritIO().start();
    try {
      Class.forName("org.gjt.mm.mysql.Driver");
      Connection con = null;
      // Up to 300 tries 100 ms apart, about 30 s in all, while the server starts.
      for (int i = 0; con == null && i < 300; i++) {
        try {
          con = DriverManager.getConnection("jdbc:mysql://localhost:3399/kita", "root", "");
        } catch (Exception e) {
          Thread.sleep(100);
        }
      }
      assertNotNull("the stand-in server did not start", con);
      ResultSet rs = con.createStatement().executeQuery("SHOW COLUMNS FROM rassentabelle");
      assertTrue(rs.next());
      assertEquals("name", rs.getString(1));
      con.close();
    } finally {
      db.destroy();
      db.waitFor(30, TimeUnit.SECONDS);
    }
  }
}
