/*
 * Checks that the licence loader refuses a missing file and a garbage file, and that
 * codescheibe.decode reverses code with the same key. It also checks that numCrypt turns a number
 * into a checkable string and back.
 */
package com.solrilor.crypto;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CryptoTest {

  @Test
  public void licenceFileMissingOrGarbageIsRefused() throws Exception {
    licensIO lic = new licensIO();
    assertFalse(lic.loadLic("fehlt/scout10.lic", "passworttest"));
    assertEquals("Die Software ist Noch nicht Lizensiert", lic.getError());
    File f = File.createTempFile("scout", ".lic");
    Files.write(f.toPath(), "kein lizenz text".getBytes());
    assertFalse(new licensIO().loadLic(f.getPath(), "passworttest"));
    f.delete();
  }

  @Test
  public void decodeUndoesCode() {
    codescheibe cs = new codescheibe();
    String plain = "1234Qabc9zXYZ";
    String coded = cs.code(plain, "passworttestab");
    assertNotEquals(plain, coded);
    assertEquals(plain, cs.decode(coded, "passworttestab"));
  }

  @Test
  public void numCryptGivesBackItsNumberAndRefusesOthers() {
    numCrypt nc = new numCrypt();
    nc.setKeys(463, "schluessel");
    String c = nc.cryptNummer(1234);
    assertTrue(nc.check(c));
    assertEquals(1234, nc.encryptNum(c));
    // A number coded with codescheibe alone, not through cryptNummer, must fail check even with
    // the same key.
    assertFalse(nc.check(new codescheibe().code("1000", "schluessel")));
  }
}
