/*
 * Checks the print preview dialog and the printable page by drawing into images and counting dark
 * pixels. It covers page turning with blank pages outside the document, the Abbruch and Drucken
 * buttons, printing page by page until NO_SUCH_PAGE, and where a text field and an image draw.
 * Private widgets of DialogBuilder are reached by field name through GuiHelper.
 */
package com.solrilor.Print;

import static com.solrilor.GuiHelper.field;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import com.solrilor.GuiHelper;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.print.PrintServiceLookup;

import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PrintTest {

  /**
   * An image of page size filled with white, since a new TYPE_INT_RGB image starts black.
   */
  private static BufferedImage white() {
    BufferedImage img = new BufferedImage(printablePage.BREITE, printablePage.HOEHE, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    return img;
  }

  /**
   * Counts pixels whose lowest 8 bits, the blue channel, are below 128. On white, black text
   * counts and the background doesn't.
   */
  private static int dark(BufferedImage img) {
    int n = 0;
    for (int x = 0; x < img.getWidth(); x++)
      for (int y = 0; y < img.getHeight(); y++)
        if ((img.getRGB(x, y) & 0xff) < 128) n++;
    return n;
  }

  private static int shown(DialogBuilder db, int number) throws Exception {
    JSpinner spinner = field(db, "E_pageseter");
    printablePage page = field(db, "page");
    SwingUtilities.invokeAndWait(() -> spinner.setValue(number));
    BufferedImage img = new BufferedImage(printablePage.BREITE, printablePage.HOEHE, BufferedImage.TYPE_INT_RGB);
    // The panel is not laid out in a shown window here, so it gets its preferred A4 size before
    // painting. The opaque JPanel paints its white background first, so a blank page counts 0.
    page.setSize(page.getPreferredSize());
    page.paint(img.getGraphics());
    return dark(img);
  }

  @Test
  public void previewTurnsPagesAndShowsBlankPagesPastTheDocument() throws Exception {
    DialogBuilder db = new DialogBuilder();
    int first = shown(db, 0);
    int second = shown(db, 1);
    assertTrue(second > 0);
    assertTrue("the first page has five lines, the second one", first > 2 * second);
    // -1 and 5 lie outside the document, and the preview shows an empty page for them.
    assertEquals(0, shown(db, -1));
    assertEquals(0, shown(db, 5));
    db.dispose();
  }

  @Test
  public void abbruchEndsThePreview() throws Exception {
    DialogBuilder db = new DialogBuilder();
    JButton abbruch = field(db, "jButton2");
    // doClick runs the listener on this thread, so the trapped System.exit comes out here as a
    // SecurityException.
    GuiHelper.trapExit();
    try {
      abbruch.doClick();
      fail("Abbruch did not end the program");
    } catch (SecurityException e) {
      assertEquals("System.exit(0)", e.getMessage());
    } finally {
      GuiHelper.releaseExit();
      db.dispose();
    }
  }

  @Test
  public void druckenStartsThePrintJob() throws Exception {
    // Runs only when there is no default print service. In that case the print job is expected to
    // report "No print service found" on System.out.
    assumeTrue("no printer here", PrintServiceLookup.lookupDefaultPrintService() == null);
    DialogBuilder db = new DialogBuilder();
    JButton drucken = field(db, "jButton1");
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      SwingUtilities.invokeAndWait(drucken::doClick);
    } finally {
      System.setOut(out);
      db.dispose();
    }
    assertTrue(printed.toString(), printed.toString().contains("No print service found"));
  }

  @Test
  public void printDrawsEachPageAndEndsAfterTheLast() throws Exception {
    printablePage page = new printablePage();
    for (String text : new String[] { "eins", "zwei" }) {
      testpage p = new testpage();
      p.setText(text);
      page.getDoc().addPage(p);
    }
    BufferedImage img = white();
    assertEquals(Printable.PAGE_EXISTS, page.print(img.getGraphics(), new PageFormat(), 0));
    assertTrue(dark(img) > 0);
    assertEquals(Printable.PAGE_EXISTS, page.print(white().getGraphics(), new PageFormat(), 1));
    // Index 2 is past the two pages, so print returns NO_SUCH_PAGE and the print job ends.
    assertEquals(Printable.NO_SUCH_PAGE, page.print(white().getGraphics(), new PageFormat(), 2));
  }

  @Test
  public void textFieldDrawsItsTextInsideItsBounds() {
    PRTextField field = new PRTextField();
    field.setPos(100, 200);
    field.setText("Hallo Welt");
    BufferedImage img = white();
    field.render(img.getGraphics(), printablePage.HOEHE, printablePage.BREITE);
    int inside = dark(img.getSubimage(100, 200, field.getWight(), field.getHight()));
    assertTrue(inside > 0);
    // Equal counts mean that every dark pixel lies inside the field's rectangle at 100, 200.
    assertEquals(inside, dark(img));
  }

  @Test
  public void imageIsDrawnAtTwiceItsSize() {
    PRImage image = new PRImage();
    image.setPos(10, 20);
    BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    image.render(img.getGraphics(), 200, 200);
    assertEquals(64, image.getWight());
    assertEquals(64, image.getHight());
    // The last pixel inside the 64 by 64 box at 10, 20 is white. The first pixel diagonally past
    // it keeps the image's initial black, so the drawing fills exactly that box.
    assertEquals(0xffffff, img.getRGB(10 + 63, 20 + 63) & 0xffffff);
    assertEquals(0, img.getRGB(10 + 64, 20 + 64) & 0xffffff);
  }
}
