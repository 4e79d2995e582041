/*
 * Builds a two-page document with one text and one text field and writes it with writer. It then
 * parses each printed line back with lineParser, checking the class names and property lists in
 * order.
 */
package com.solrilor.Print.IO;

import static org.junit.Assert.*;

import com.solrilor.Print.PRText;
import com.solrilor.Print.PRTextField;
import com.solrilor.Print.PageFactory;
import com.solrilor.Print.doc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class IOTest {

  @Test
  public void linesWrittenByWriterParseBack() {
    doc d = new doc();
    PageFactory first = new PageFactory();
    PRText text = new PRText();
    text.setPos(10, 20);
    text.setName("titel");
    text.setText("Hallo");
    first.addPRComponent(text);
    PageFactory second = new PageFactory();
    PRTextField field = new PRTextField();
    field.setName("feld");
    field.setText("Welt");
    second.addPRComponent(field);
    d.addPage(first);
    d.addPage(second);

    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // writer prints to System.out, so System.out is swapped for a buffer during the write and
    // restored in finally, even if write throws.
    System.setOut(new PrintStream(buffer, true));
    try {
      new writer().write(d);
    } finally {
      System.setOut(out);
    }
    String[] lines = buffer.toString().split("\\R");
    // There is one line for each page, followed by one for each of its components: page, PRText,
    // page, PRTextField.
    assertEquals(4, lines.length);

    lineParser lp = new lineParser();
    lp.parseLine(lines[0]);
    assertEquals("com.solrilor.Print.PageFactory", lp.getClassName());
    assertTrue(lp.getProbs().isEmpty());
    lp.parseLine(lines[1]);
    assertEquals("com.solrilor.Print.PRText", lp.getClassName());
    assertEquals(Arrays.asList("10", "20", "0", "0", "titel", "Hallo", "Arial"), lp.getProbs());
    lp.parseLine(lines[2]);
    assertEquals("com.solrilor.Print.PageFactory", lp.getClassName());
    lp.parseLine(lines[3]);
    assertEquals("com.solrilor.Print.PRTextField", lp.getClassName());
    // A field that was never moved or sized reports 0, 0, 30 and 200, and its text is not among
    // its properties.
    assertEquals(Arrays.asList("0", "0", "30", "200", "feld"), lp.getProbs());
  }
}
