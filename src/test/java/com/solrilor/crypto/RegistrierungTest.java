/*
 * Runs the whole program without a licence file against the LizenzServer, which refuses every key,
 * and walks through the registration dialog. The steps are an empty form, a refused key, an
 * unreachable server that switches to the second panel with a registration number, and a missing
 * password. The test then checks that no licence was written, that the program waits on the
 * dialog, and that closing the dialog ends it with System.exit(0).
 */
package com.solrilor.crypto;

import static com.solrilor.GuiHelper.dismissMessage;
import static com.solrilor.GuiHelper.field;
import static com.solrilor.GuiHelper.waitFor;
import static org.junit.Assert.*;

import com.solrilor.GuiHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import lizenzserver.LizenzServer;

import org.junit.Test;

public class RegistrierungTest {

  private static void type(Object dialog, String field, String text) throws Exception {
    ((JTextField) field(dialog, field)).setText(text);
  }

  @Test
  public void programWithoutLicenceGetsOnlyTheRegistration() throws Exception {
    File lic = new File("C:\\windows\\scout10.lic");
    assertFalse(lic.exists());
    HttpServer server = LizenzServer.start(0);
    // The program's HTTP requests go through this proxy, so the licence requests reach the local
    // server whatever host they name.
    System.setProperty("http.proxyHost", "localhost");
    System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    Throwable[] ended = new Throwable[1];
    Thread program = new Thread(() -> test.main(new String[0]));
    // trapExit turns System.exit into a SecurityException on the program thread; the handler keeps
    // that exception so the test can check the exit status.
    program.setUncaughtExceptionHandler((t, e) -> ended[0] = e);
    GuiHelper.trapExit();
    try {
      program.start();
      Ausgabe_RegKey dlg = waitFor(Ausgabe_RegKey.class);
      JButton senden = field(dlg, "key_senden");
      SwingUtilities.invokeLater(senden::doClick);
      assertEquals("Sie Haben nicht alle felder korekt ausgefüllt", dismissMessage());

      type(dlg, "E_kundenkey", "ABC123");
      type(dlg, "vorname", "Hans");
      type(dlg, "name", "Muster");
      type(dlg, "mail", "hans@muster.de");
      SwingUtilities.invokeLater(senden::doClick);
      assertEquals("Der von Ihnen eingegebene Key ist Nicht gültig oder Falsch geschrieben.", dismissMessage());
      assertTrue(dlg.isShowing());

      // With the server stopped, the request can't connect, and this moves the dialog to its
      // second panel.
      server.stop(0);
      SwingUtilities.invokeAndWait(senden::doClick);
      assertTrue(((JPanel) field(dlg, "content2")).isVisible());
      assertEquals("ABC123", ((JTextField) field(dlg, "E_kundenkeys")).getText());
      assertFalse(((JTextField) field(dlg, "E_regnum")).getText().isEmpty());
      SwingUtilities.invokeLater(((JButton) field(dlg, "key_senden2"))::doClick);
      assertEquals("Bitte geben Sie ihr Passwort Ein", dismissMessage());
      assertTrue(dlg.isShowing());
      assertFalse(lic.exists());

      assertTrue("the program went on without a licence", program.isAlive());
      SwingUtilities.invokeAndWait(dlg::dispose);
      program.join(10000);
      assertEquals("System.exit(0)", ended[0].getMessage());
    } finally {
      GuiHelper.releaseExit();
      server.stop(0);
      System.clearProperty("http.proxyHost");
      System.clearProperty("http.proxyPort");
    }
  }
}
