/*
 * Drives the two editor dialogs as a user would. It opens them through the component's
 * EditPropertis on a separate thread, checks the values shown, types new ones, presses OK and
 * reads the component back through getComand, getText and getFont. A third case checks that a
 * field without a number shows the message, keeps the dialog open and leaves the component
 * untouched.
 */
package com.solrilor.Print.ComponentEditor;

import static com.solrilor.GuiHelper.dismissMessage;
import static com.solrilor.GuiHelper.waitFor;
import static org.junit.Assert.*;

import com.solrilor.Print.PRComponent;
import com.solrilor.Print.PRText;
import com.solrilor.Print.PRTextField;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EditorTest {

  /** runs EditPropertis as a caller would; it returns when the editor closes */
  private static Thread edit(PRComponent c) {
    // EditPropertis runs on a separate thread because the modal editor keeps it from returning
    // until the editor closes. The test thread must stay free to find and fill the window.
    Thread t = new Thread(c::EditPropertis);
    t.start();
    return t;
  }

  private static void ok(PRTextEditor ed, Thread editing) throws Exception {
    SwingUtilities.invokeLater(ed.B_ok::doClick);
    // Waits up to 10 s for the editor to close and EditPropertis to return; if the thread is still
    // alive, OK left the dialog open.
    editing.join(10000);
    assertFalse("the editor stays open", editing.isAlive());
  }

  @Test
  public void textEditorShowsAndWritesBack() throws Exception {
    PRText text = new PRText();
    text.setName("titel");
    text.setPos(10, 20);
    text.setText("Hallo");
    Thread editing = edit(text);
    PRTextEditor ed = waitFor(PRTextEditor.class);
    assertEquals("Hallo", ed.E_text.getText());
    assertEquals("10", ed.E_x.getText());
    // 12 is the font size a new PRText starts with, as this test expects.
    assertEquals("12", ed.E_size.getText());
    ed.E_text.setText("Welt");
    ed.E_x.setText("30");
    ed.E_size.setText("18");
    ok(ed, editing);
    assertEquals("com.solrilor.Print.PRText~30,20,0,0,titel,Welt,Arial", text.getComand());
    assertEquals(18, text.getFont().getSize());
  }

  @Test
  public void textFieldEditorWritesHeightAndWidth() throws Exception {
    PRTextField field = new PRTextField();
    field.setName("feld");
    field.setText("Hallo");
    Thread editing = edit(field);
    PRTextFieldEditor ed = waitFor(PRTextFieldEditor.class);
    assertEquals("30", ed.E_hight.getText());
    assertEquals("200", ed.E_wight.getText());
    ed.E_text.setText("Welt");
    ed.E_x.setText("5");
    ed.E_hight.setText("40");
    ed.E_wight.setText("300");
    ok(ed, editing);
    assertEquals("com.solrilor.Print.PRTextField~5,0,40,300,feld", field.getComand());
    assertEquals("Welt", field.getText());
  }

  @Test
  public void fieldWithNoNumberKeepsTheEditorOpenAndTheComponentUnchanged() throws Exception {
    PRTextField field = new PRTextField();
    field.setText("Hallo");
    String before = field.getComand();
    Thread editing = edit(field);
    PRTextFieldEditor ed = waitFor(PRTextFieldEditor.class);
    ed.E_text.setText("Welt");
    ed.E_hight.setText("hoch");
    // This uses invokeLater, not invokeAndWait, because the error message dialog blocks the click
    // on the event thread. dismissMessage must close that dialog from this thread.
    SwingUtilities.invokeLater(ed.B_ok::doClick);
    assertTrue(dismissMessage().startsWith("Bitte geben Sie"));
    assertTrue(ed.isShowing());
    assertEquals(before, field.getComand());
    assertEquals("Hallo", field.getText());
    SwingUtilities.invokeAndWait(ed::dispose);
    editing.join(10000);
    assertEquals("Hallo", field.getText());
  }
}
