/*
 * Stand-in for NetBeans' example timer bean (org.netbeans.examples.lib.timerbean),
 * which no registry serves: the listener that the timer calls on every tick.
 */
package org.netbeans.examples.lib.timerbean;

import java.awt.event.ActionEvent;

public interface TimerListener extends java.util.EventListener {
  public void onTime(ActionEvent evt);
}
