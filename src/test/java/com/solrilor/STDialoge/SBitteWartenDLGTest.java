/*
 * Starts the dialog's continuous progress bar and checks that its value changes within half a
 * second. It then stops the bar and checks that the value stays still afterwards.
 */
package com.solrilor.STDialoge;

import static com.solrilor.GuiHelper.field;
import static org.junit.Assert.*;

import javax.swing.JProgressBar;

import org.junit.Test;

public class SBitteWartenDLGTest {

  @Test
  public void barRunsUntilStopped() throws Exception {
    SBitteWartenDLG d = new SBitteWartenDLG();
    JProgressBar bar = field(d, "PB_doing");
    int start = bar.getValue();
    d.startCountinousePB();
    Thread.sleep(500);
    assertNotEquals(start, bar.getValue());
    d.stopCountinousePB();
    // The short wait lets an update already under way finish before the value is taken as the
    // stopped one.
    Thread.sleep(200);
    int stopped = bar.getValue();
    Thread.sleep(500);
    assertEquals(stopped, bar.getValue());
    d.dispose();
  }
}
