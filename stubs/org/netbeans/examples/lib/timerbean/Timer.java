/*
 * Stand-in for NetBeans' example timer bean (org.netbeans.examples.lib.timerbean),
 * which no registry serves. It hands on to javax.swing.Timer and calls onTime of
 * every TimerListener on each tick.
 */
package org.netbeans.examples.lib.timerbean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class Timer {
  private Vector listeners = new Vector();
  private javax.swing.Timer swingTimer = new javax.swing.Timer(1000, new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
      for (int i = 0; i < listeners.size(); i++)
        ((TimerListener) listeners.elementAt(i)).onTime(evt);
    }
  });

  public void setDelay(int delay) {
    swingTimer.setDelay(delay);
    swingTimer.setInitialDelay(delay);
  }

  public void addTimerListener(TimerListener l) {
    listeners.addElement(l);
  }

  public void start() {
    swingTimer.start();
  }

  public void stop() {
    swingTimer.stop();
  }
}
