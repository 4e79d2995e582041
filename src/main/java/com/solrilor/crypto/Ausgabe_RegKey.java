/*
 * Modal registration dialog holding two cards in a CardLayout. On card "1", sendkey checks the
 * name, first name and e-mail with checkPL, posts them with the entered code and the local licence
 * number through speekToWeb, and on success saves the returned code as the licence file and exits.
 * When the exchange does not return ALLES_OK it flips to card "2", which shows the entered code
 * and the licence number for registering by hand. There key_senden2ActionPerformed saves a typed
 * password as the licence instead. setPath must run before either button is used, because the file
 * directory, URL and product id come from it.
 */
package com.solrilor.crypto;

import Kita.Kitadb.windowManager;

import com.solrilor.webSpeeker.speekToWeb;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class Ausgabe_RegKey extends JDialog {
    private String basedir;
    /**
     * Created in the constructor; supplies the licence number shown and sent, and writes the
     * licence file in both activation paths.
     */
    private licensIO lio;
    /**
     * Passed to every setLicControl and saveLic call.
     */
    private String pwd;
  /** Creates new form Ausgabe_RegKey */
  public Ausgabe_RegKey(String PWD) {
    pwd = PWD;
    initComponents ();
    // initComponents has already called pack, so the dialog has its final size when it is
    // centered.
    windowManager.centerFrame(this);
    setModal(true);
    lio = new licensIO();
    // Without this, CardLayout would show content2, the first card added to panel.
    CardLayout cl = (CardLayout) panel.getLayout();
           cl.show(panel,"1");
  }

  //GEN-BEGIN:initComponents
  private void initComponents() {
    // Both cards are fixed 400x509 absolute-layout pages with a header area, separators and a
    // right-aligned button bar to the south; the image sits west of them.
    jPanel3 = new JPanel();
    jLabel5 = new JLabel();
    panel = new JPanel();
    content2 = new JPanel();
    jPanel9 = new JPanel();
    jSeparator5 = new JSeparator();
    jPanel10 = new JPanel();
    E_regnum = new JTextField();
    jLabel7 = new JLabel();
    jTextArea3 = new JTextArea();
    jSeparator6 = new JSeparator();
    jPanel14 = new JPanel();
    jPanel7 = new JPanel();
    E_pwd = new JTextField();
    jLabel6 = new JLabel();
    jPanel8 = new JPanel();
    E_kundenkeys = new JTextField();
    jLabel8 = new JLabel();
    jPanel15 = new JPanel();
    key_senden2 = new JButton();
    content = new JPanel();
    jPanel1 = new JPanel();
    jSeparator1 = new JSeparator();
    jPanel4 = new JPanel();
    E_kundenkey = new JTextField();
    jLabel1 = new JLabel();
    jPanel5 = new JPanel();
    jLabel2 = new JLabel();
    jLabel3 = new JLabel();
    jLabel4 = new JLabel();
    mail = new JTextField();
    vorname = new JTextField();
    name = new JTextField();
    jTextArea1 = new JTextArea();
    jSeparator2 = new JSeparator();
    jPanel6 = new JPanel();
    jPanel2 = new JPanel();
    key_senden = new JButton();

    setTitle("Registrierung");
    setBackground(new java.awt.Color(255, 153, 0));
    setModal(true);
    setName("Registrierung");
    setResizable(false);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        exitForm(evt);
      }
    }
  );

  jPanel3.setLayout(new BorderLayout());

  // The image is loaded from the classpath root and must be present there as /passwort.jpg.
  jLabel5.setIcon(new ImageIcon(getClass ().getResource ("/passwort.jpg")));
  jLabel5.setBorder(new javax.swing.border.EtchedBorder());
  jPanel3.add(jLabel5, BorderLayout.CENTER);

  getContentPane().add(jPanel3, BorderLayout.WEST);

  panel.setLayout(new CardLayout());

  content2.setLayout(new BorderLayout());

  content2.setMaximumSize(new Dimension(400, 509));
  content2.setMinimumSize(new Dimension(400, 509));
  content2.setName("2");
  content2.setPreferredSize(new Dimension(400, 509));
  jPanel9.setLayout(new AbsoluteLayout());

  jPanel9.add(jSeparator5, new AbsoluteConstraints(0, 450, 420, 10));

  jPanel10.setLayout(new BorderLayout(10, 10));

  jPanel10.setBorder(new javax.swing.border.EtchedBorder());
  // Read-only; filled with lio's licence number when the dialog falls back to card 2.
  E_regnum.setEditable(false);
  E_regnum.setFont(new Font("Courier New", Font.PLAIN, 20));
  E_regnum.setHorizontalAlignment(SwingConstants.CENTER);
  E_regnum.setBorder(null);
  jPanel10.add(E_regnum, BorderLayout.CENTER);

  jLabel7.setFont(new Font("Dialog", Font.PLAIN, 14));
  jLabel7.setText("Regestrierungsnummer");
  jPanel10.add(jLabel7, BorderLayout.NORTH);

  jPanel9.add(jPanel10, new AbsoluteConstraints(40, 250, 280, 80));

  jTextArea3.setEditable(false);
  jTextArea3.setFont(new Font("Dialog", Font.BOLD, 12));
  jTextArea3.setLineWrap(true);
  jTextArea3.setText("Da Keine Verbindung zum Internet hergestellt werden konnte.\nM\u00fcssen Sie jetzt die Registrierung per Hand Vornehmen.\n\nMelden Sie sich bitte Tel.:01234/567890 oder 01234/567891\n\n");
  jPanel9.add(jTextArea3, new AbsoluteConstraints(10, 10, 350, 80));

  jPanel9.add(jSeparator6, new AbsoluteConstraints(0, 110, 430, 10));

  jPanel14.setBackground(Color.WHITE);
  // Added after the text area and separator, so it lies beneath them in z-order (Swing paints
  // earlier-added children on top) and forms a white strip behind the header.
  jPanel9.add(jPanel14, new AbsoluteConstraints(0, 0, 470, 110));

  jPanel7.setLayout(new BorderLayout(10, 10));

  jPanel7.setBorder(new javax.swing.border.EtchedBorder());
  // The only editable field on card 2; its text becomes the licence control value when key_senden2
  // is pressed.
  E_pwd.setFont(new Font("Courier New", Font.PLAIN, 20));
  E_pwd.setHorizontalAlignment(SwingConstants.CENTER);
  E_pwd.setBorder(null);
  jPanel7.add(E_pwd, BorderLayout.CENTER);

  jLabel6.setFont(new Font("Dialog", Font.PLAIN, 14));
  jLabel6.setText("Passwort:");
  jPanel7.add(jLabel6, BorderLayout.NORTH);

  jPanel9.add(jPanel7, new AbsoluteConstraints(40, 350, 280, 80));

  jPanel8.setLayout(new BorderLayout(10, 10));

  jPanel8.setBorder(new javax.swing.border.EtchedBorder());
  // Read-only echo of the code typed on card 1, filled in by sendkey before it flips cards.
  E_kundenkeys.setEditable(false);
  E_kundenkeys.setFont(new Font("Courier New", Font.PLAIN, 20));
  E_kundenkeys.setHorizontalAlignment(SwingConstants.CENTER);
  E_kundenkeys.setBorder(null);
  jPanel8.add(E_kundenkeys, BorderLayout.CENTER);

  jLabel8.setFont(new Font("Dialog", Font.PLAIN, 14));
  jLabel8.setText("Freischaltungscode");
  jPanel8.add(jLabel8, BorderLayout.NORTH);

  jPanel9.add(jPanel8, new AbsoluteConstraints(40, 150, 280, 80));

  content2.add(jPanel9, BorderLayout.CENTER);

  jPanel15.setLayout(new FlowLayout(FlowLayout.RIGHT, 30, 10));

  key_senden2.setFont(new Font("Dialog", Font.PLAIN, 14));
  key_senden2.setIcon(new ImageIcon(""));
  key_senden2.setText("Freischalten");
  // Card 2's button stores the typed password directly and does not contact the web.
  key_senden2.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
      key_senden2ActionPerformed(evt);
    }
  }
);

jPanel15.add(key_senden2);

content2.add(jPanel15, BorderLayout.SOUTH);

panel.add(content2, "2");

content.setLayout(new BorderLayout());

content.setMaximumSize(new Dimension(400, 509));
content.setMinimumSize(new Dimension(400, 509));
content.setName("1");
content.setPreferredSize(new Dimension(400, 509));
jPanel1.setLayout(new AbsoluteLayout());

jPanel1.add(jSeparator1, new AbsoluteConstraints(0, 450, 420, 10));

jPanel4.setLayout(new BorderLayout(10, 10));

jPanel4.setBorder(new javax.swing.border.EtchedBorder());
E_kundenkey.setFont(new Font("Courier New", Font.PLAIN, 20));
E_kundenkey.setHorizontalAlignment(SwingConstants.CENTER);
E_kundenkey.setBorder(null);
jPanel4.add(E_kundenkey, BorderLayout.CENTER);

jLabel1.setFont(new Font("Dialog", Font.PLAIN, 14));
jLabel1.setText("Freischaltungscode");
jPanel4.add(jLabel1, BorderLayout.NORTH);

jPanel1.add(jPanel4, new AbsoluteConstraints(40, 150, 280, 80));

jPanel5.setLayout(new AbsoluteLayout());

jPanel5.setBorder(new TitledBorder("Pers\u00f6nliche Daten"));
jLabel2.setText("Name       :");
jPanel5.add(jLabel2, new AbsoluteConstraints(30, 40, -1, -1));

jLabel3.setText("Vorname :");
jPanel5.add(jLabel3, new AbsoluteConstraints(30, 20, -1, -1));

jLabel4.setText("E-Mail       :");
jPanel5.add(jLabel4, new AbsoluteConstraints(30, 60, -1, -1));

jPanel5.add(mail, new AbsoluteConstraints(90, 60, 150, -1));

jPanel5.add(vorname, new AbsoluteConstraints(90, 20, 150, -1));

jPanel5.add(name, new AbsoluteConstraints(90, 40, 150, -1));

jPanel1.add(jPanel5, new AbsoluteConstraints(40, 240, 280, 100));

jTextArea1.setEditable(false);
jTextArea1.setFont(new Font("Dialog", Font.BOLD, 12));
jTextArea1.setLineWrap(true);
jTextArea1.setText("Geben Sie Bitte ihren Freischaltungscode Ein und Clicken Sie   auf Freischalten\n");
jPanel1.add(jTextArea1, new AbsoluteConstraints(10, 10, 350, 40));

jPanel1.add(jSeparator2, new AbsoluteConstraints(0, 110, 430, 10));

jPanel6.setBackground(Color.WHITE);
jPanel1.add(jPanel6, new AbsoluteConstraints(0, 0, 470, 110));

content.add(jPanel1, BorderLayout.CENTER);

jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT, 30, 10));

key_senden.setFont(new Font("Dialog", Font.PLAIN, 14));
key_senden.setIcon(new ImageIcon(""));
key_senden.setText("Freischalten");
// Card 1's button starts the online activation.
key_senden.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent evt) {
    sendkey(evt);
  }
}
);

jPanel2.add(key_senden);

content.add(jPanel2, BorderLayout.SOUTH);

panel.add(content, "1");

getContentPane().add(panel, BorderLayout.CENTER);

pack();
}
//GEN-END:initComponents

private void key_senden2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_key_senden2ActionPerformed
{
  try{
        // Uses the same 'q' and '.' pair that sendkey applies to the licence number. A
        // NumberFormatException from either call is reported as a missing password, and the dialog
        // stays open for another try.
        lio.setLicControl(E_pwd.getText(),'q','.',pwd );
        // File name is path + "scout" + id + ".lic": path C:\windows\ with id 3 gives
        // C:\windows\scout3.lic, the name SCopyprotect.Check loads.
        lio.saveLic( path+ "scout"+id+".lic",pwd);
 } catch ( java.lang.NumberFormatException e ){
  JOptionPane.showMessageDialog(this,"Bitte geben Sie ihr Passwort Ein","OK",JOptionPane.QUESTION_MESSAGE);
  return;
}
   
   
   JOptionPane.showMessageDialog(this,"Freischaltung Beendet Bitte Starten Sie Das Programm erneut damit die Registrierung Abgeschlossen werden Kann","OK",JOptionPane.QUESTION_MESSAGE);
    // Exits instead of returning; the new licence file is read when the user starts the program
    // again.
    System.exit(0);
}//GEN-LAST:event_key_senden2ActionPerformed

//---------------------------------------------------------------------------------------------------
/**
 * Absenden des keys
 * 
 * @param evt ButtonEvent win der Aufruf kam
 */
  private void sendkey(ActionEvent evt)//GEN-FIRST:event_sendkey
  {
    // Nothing is sent unless all three personal fields pass checkPL.
    if(checkPL() )
    {
      speekToWeb web = new speekToWeb();
      web.setData( "KundenKey", E_kundenkey.getText() );
      // The licence number is sent as text with every '.' replaced by 'q'. For example, a number
      // that prints as 12.5 is sent as 12q5.
      web.setData( "CODE", new String(""+lio.getLicNum() ).replace('.','q') );
      web.setData( "NAME" , name.getText() );
      web.setData( "VORNAME" , vorname.getText() );
      web.setData( "MAIL" , mail.getText() );
      // The same id names the licence file saved below.
      web.setData( "ProdId" , ""+id );



    // Any result other than ALLES_OK is handled like a missing connection and leads to the manual
    // card.
    if( web.sendData(URL) == speekToWeb.ALLES_OK )
    {
      // FEHLER is parsed as an integer. Codes 1 and 2 show a message and return with the dialog
      // still open, and any other code goes on to save. A missing or non-numeric value makes
      // Integer.valueOf throw NumberFormatException, which is not caught here.
      if( errorOut(Integer.valueOf(web.getData("FEHLER"))  )    )return;
    

      System.out.println("from web"+web.getData("CODE") );
      // The returned CODE is stored with the same 'q'/'.' pair and under the same file name as the
      // manual path uses.
      lio.setLicControl(web.getData("CODE"),'q','.',pwd );
      lio.saveLic( path + "scout"+id+".lic",pwd);

      JOptionPane.showMessageDialog(this,"Freischaltung Beendet Bitte Starten Sie Das Programm erneut damit die Registrierung Abgeschlossen werden Kann","OK",JOptionPane.QUESTION_MESSAGE);
      System.out.println(lio.getError());
      System.exit(0);
     }
     else 
     {
       // Manual fallback: card 2 shows the code just entered and the local licence number, for the
       // user to pass on when registering by hand.
       CardLayout cl = (CardLayout) panel.getLayout();
       cl.next(panel);
       E_kundenkeys.setText(E_kundenkey.getText() );
       E_regnum.setText(""+lio.getLicNum());
     }
    }
   else
    {
      JOptionPane.showMessageDialog(this,"Sie Haben nicht alle felder korekt ausgefüllt","Fehler", JOptionPane.ERROR_MESSAGE) ;

    }
    
  }//GEN-LAST:event_sendkey
//---------------------------------------------------------------------------------------------------
  private boolean checkPL()
  {
    // Each field needs at least 3 characters, and mail also needs an '@' and a '.' anywhere in it.
    // For example, "a@b" fails for lack of a dot, while "a.b@" passes because their order is not
    // checked.
    if ( name.getText().length() < 3 )return false;
    if ( vorname.getText().length()  < 3 )return false;
    if ( mail.getText().length()  < 3 )return false;
    if ( mail.getText().indexOf('@') == -1 )return false;
    if ( mail.getText().indexOf('.') == -1 )return false;
     
   return true;
  }
  //---------------------------------------------------------------------------------------------------

  private boolean errorOut(int nr)
  {
   // Returns true when a known error message was shown, telling sendkey to stop. 0, 3, 4 and any
   // other code fall to default and return false, so sendkey carries on and saves.
   switch (nr)
   {
     case Kundenkey_falsch1:
       JOptionPane.showMessageDialog(this,"Der von Ihnen eingegebene Key ist Nicht gültig oder Falsch geschrieben.","Fehler", JOptionPane.ERROR_MESSAGE) ;
       return true;
     case Kundenkey_zu_häufig_benutzt:
       JOptionPane.showMessageDialog(this,"Der Von Ihnen Eingegebene Key wurde zu oft verwendet:","Fehler", JOptionPane.ERROR_MESSAGE) ;
       return true;
     default:
       return false;
   }
  }

  /**
   * Values that may arrive in FEHLER. Only 1 and 2 have a case in errorOut.
   */
  private final static  int alles_OK=0;
  private final static  int Kundenkey_falsch1=1;
  private final static  int Kundenkey_zu_häufig_benutzt=2;
  private final static  int nicht_eindeutig=3;
  private final static  int doppelte_Keys=4;

  
  /** Exit the Application */
  final void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    // Closing the dialog without activating ends the whole program.
    System.exit (0);
  }//GEN-LAST:event_exitForm
  
 
  
  //GEN-BEGIN:variables
  private JTextField E_kundenkey;
  private JTextField E_kundenkeys;
  private JTextField E_pwd;
  private JTextField E_regnum;
  private JPanel content;
  private JPanel content2;
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JLabel jLabel8;
  private JPanel jPanel1;
  private JPanel jPanel10;
  private JPanel jPanel14;
  private JPanel jPanel15;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JPanel jPanel4;
  private JPanel jPanel5;
  private JPanel jPanel6;
  private JPanel jPanel7;
  private JPanel jPanel8;
  private JPanel jPanel9;
  private JSeparator jSeparator1;
  private JSeparator jSeparator2;
  private JSeparator jSeparator5;
  private JSeparator jSeparator6;
  private JTextArea jTextArea1;
  private JTextArea jTextArea3;
  private JButton key_senden;
  private JButton key_senden2;
  private JTextField mail;
  private JTextField name;
  private JPanel panel;
  private JTextField vorname;
  //GEN-END:variables
private String path;
/**
 * Address passed to speekToWeb.sendData.
 */
private String URL;
/**
 * Sent as ProdId and used in the licence file name.
 */
private int id;
	/**
	 * Call before show. The file name is appended straight to path, so path must end with a
	 * separator, as the directory from SCopyprotect.Check does.
	 */
	public void setPath(String path, String url, int id ) {
		this.path = path;
    URL = url;
    this.id = id;
	}

}
