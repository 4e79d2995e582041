/*
 * Small "please wait" window with a progress bar above a read-only text field. A Timer calls
 * timerOnTime, which moves the bar one step, but only while startCountinousePB has set the running
 * flag. stopCountinousePB clears the flag and stops the timer. setOutText shows a status line in
 * the field. Closing the window ends the whole program.
 */
package com.solrilor.STDialoge;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.netbeans.examples.lib.timerbean.Timer;
import org.netbeans.examples.lib.timerbean.TimerListener;

public class SBitteWartenDLG extends JFrame{
  
  public SBitteWartenDLG() {
    initComponents ();
  }
  
  //GEN-BEGIN:initComponents
  private void initComponents() {
    
    timer = new Timer();
    
    jPanel1 = new JPanel();
    PB_doing = new JProgressBar();
    jPanel2 = new JPanel();
    jSeparator1 = new JSeparator();
    jPanel3 = new JPanel();
    E_doout = new JTextField();
    
    timer.setDelay(50);
    // Each tick goes through timerOnTime, so the flag checked there decides whether the bar moves.
    timer.addTimerListener ( new TimerListener() {
      public void onTime(ActionEvent evt) {
        timerOnTime(evt);
      }
    }
  );
  
  setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
  setTitle("Bitte Warten");
  setResizable(false);
  addWindowListener(new WindowAdapter() {
    public void windowClosing(WindowEvent evt) {
      exitForm(evt);
    }
  }
);

jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 30, 30));

PB_doing.setPreferredSize(new java.awt.Dimension(200, 20));
jPanel1.add(PB_doing);

getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.Y_AXIS));

jPanel2.add(jSeparator1);

E_doout.setEditable(false);
E_doout.setPreferredSize(new java.awt.Dimension(200, 20));
jPanel3.add(E_doout);

jPanel2.add(jPanel3);

getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

pack();
}
//GEN-END:initComponents

private void timerOnTime(ActionEvent evt)//GEN-FIRST:event_timerOnTime
{
  // The flag gates the ticks, so a timer started directly through the public timer field leaves
  // the bar still.
  if( SelfStartingState )
  {
int i = PB_doing.getValue();
// Wraps instead of stopping when full: 99 becomes 100 on one tick, then 100 is reset to 0 and
// incremented to 1, so the bar cycles through 1 to 100.
if(i>=100)i=0;
i++;
PB_doing.setValue(i);
  }
}//GEN-LAST:event_timerOnTime

  /** Exit the Application */
  final void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    // Ends the JVM, so closing the wait window also quits the application, not only this frame.
    System.exit (0);
  }//GEN-LAST:event_exitForm

  /** A small Main method to try it */
  public static void main (String args[]) {
    SBitteWartenDLG d = new SBitteWartenDLG ();
    d.show();
    d.startCountinousePB();
   
  }
  
  public void startCountinousePB() 
  {
    // The flag is set before the timer starts, so the first tick already advances the bar.
    SelfStartingState = true;
    timer.start();
   
  }
  
  public void stopCountinousePB() 
  {
    // Clearing the flag as well as stopping means a later timer.start alone does not restart the
    // animation.
    SelfStartingState = false;
    timer.stop();
  }
public void setOutText(String text)
{
  E_doout.setText(text);
}
  /**
   * True only between startCountinousePB and stopCountinousePB; read on every tick.
   */
  private boolean SelfStartingState =false;
  
  //GEN-BEGIN:variables
  private JTextField E_doout;
  private JProgressBar PB_doing;
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JSeparator jSeparator1;
  public Timer timer;
  //GEN-END:variables
  
}
