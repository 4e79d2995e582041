/*
 * A modal dialog that shows the name, position, text and font of a PRText in labelled fields. When
 * OK is pressed with numbers in X, Y and size, it writes the values back through the component's
 * setters and closes. setPRComponent must be called before the dialog is shown: it stores the
 * component that apply writes to and fills the fields through showValues. Subclasses add rows to
 * jPanel1 and override apply to write more values, and the protected fields give them and the
 * tests access to the widgets.
 */
package com.solrilor.Print.ComponentEditor;

import com.solrilor.Print.PRComponent;
import com.solrilor.Print.PRText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Fenster zum Editieren eines PRText; OK schreibt die Werte in die Komponente zurück
 */
public class PRTextEditor extends JDialog
{
	/**
	 * The component being edited; setPRComponent stores it and apply writes to it.
	 */
	private PRText component;
	
	/** Creates new form PRTextEditor */
	public PRTextEditor()
	{
		initComponents();
	}
	
	private void initComponents()//GEN-BEGIN:initComponents
	{
		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		E_name = new JTextField();
		jLabel2 = new JLabel();
		E_x = new JTextField();
		jLabel3 = new JLabel();
		E_y = new JTextField();
		jLabel4 = new JLabel();
		E_text = new JTextField();
		jLabel5 = new JLabel();
		E_font = new JTextField();
		jLabel6 = new JLabel();
		// The entries follow the AWT style values PLAIN 0, BOLD 1, ITALIC 2 and BOLD|ITALIC 3. So
		// in showValues a font's style is used as the list index, and in apply the index is used
		// as the style.
		E_style = new JComboBox(new String[] { "normal", "fett", "kursiv", "fett kursiv" });
		jLabel7 = new JLabel();
		E_size = new JTextField();
		jPanel2 = new JPanel();
		B_ok = new JButton();
		
		setTitle("Komponente bearbeiten");
		// Because the dialog is modal, showing it blocks the caller until dispose, so a caller can
		// read the component as soon as it returns.
		setModal(true);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		
		// Zero rows and two columns: the grid grows one row for each label and field pair added,
		// with 5 pixel gaps.
		jPanel1.setLayout(new GridLayout(0, 2, 5, 5));
		
		jLabel1.setText("Name:");
		jPanel1.add(jLabel1);
		jPanel1.add(E_name);
		
		jLabel2.setText("X:");
		jPanel1.add(jLabel2);
		jPanel1.add(E_x);
		
		jLabel3.setText("Y:");
		jPanel1.add(jLabel3);
		jPanel1.add(E_y);
		
		jLabel4.setText("Text:");
		jPanel1.add(jLabel4);
		E_text.setColumns(20);
		jPanel1.add(E_text);
		
		jLabel5.setText("Schriftart:");
		jPanel1.add(jLabel5);
		jPanel1.add(E_font);
		
		jLabel6.setText("Schriftstil:");
		jPanel1.add(jLabel6);
		jPanel1.add(E_style);
		
		jLabel7.setText("Schriftgröße:");
		jPanel1.add(jLabel7);
		jPanel1.add(E_size);
		
		getContentPane().add(jPanel1, BorderLayout.CENTER);
		
		jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		B_ok.setText("OK");
		B_ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				B_okActionPerformed(evt);
			}
		}
		);
		
		jPanel2.add(B_ok);
		
		getContentPane().add(jPanel2, BorderLayout.SOUTH);
		
		// pack sizes the dialog to the rows added so far; subclasses that add rows pack again.
		pack();
	}//GEN-END:initComponents
	
	private void B_okActionPerformed(ActionEvent evt)//GEN-FIRST:event_B_okActionPerformed
	{//GEN-HEADEREND:event_B_okActionPerformed
		try
		{
			// Java evaluates the three parses left to right before apply runs, so a bad X, Y or
			// size throws before any setter is called. A NumberFormatException thrown inside an
			// overriding apply is caught here as well.
			apply(Integer.parseInt(E_x.getText().trim()), Integer.parseInt(E_y.getText().trim()),
				Integer.parseInt(E_size.getText().trim()));
		}
		catch (NumberFormatException e)
		{
			JOptionPane.showMessageDialog(this, "Bitte geben Sie in den Zahlenfeldern Zahlen ein", "Fehler", JOptionPane.ERROR_MESSAGE);
			// Returning without dispose keeps the dialog open with the entered values, so the user
			// can correct them.
			return;
		}
		dispose();
	}//GEN-LAST:event_B_okActionPerformed
	
	/**
	 * füllt die Felder aus der Komponente
	 */
	public void setPRComponent(PRText prtext)
	{
		component = prtext;
		showValues(prtext, prtext.getText(), prtext.getFont());
	}
	
	protected void showValues(PRComponent comp, String text, Font font)
	{
		E_name.setText(comp.getName());
		E_x.setText("" + comp.getXPos());
		E_y.setText("" + comp.getYPos());
		E_text.setText(text);
		E_font.setText(font.getName());
		// The style number selects the entry directly; Font.BOLD, which is 1, shows "fett".
		E_style.setSelectedIndex(font.getStyle());
		E_size.setText("" + font.getSize());
	}
	
	/**
	 * schreibt die Felder mit den Settern der Komponente zurück; wirft NumberFormatException
	 * bevor etwas geändert ist
	 */
	protected void apply(int x, int y, int size)
	{
		component.setName(E_name.getText());
		component.setPos(x, y);
		component.setText(E_text.getText());
		component.setFont(E_font.getText(), E_style.getSelectedIndex(), size);
	}
	
	//GEN-BEGIN:variables
	protected JButton B_ok;
	protected JTextField E_font;
	protected JTextField E_name;
	protected JTextField E_size;
	protected JComboBox E_style;
	protected JTextField E_text;
	protected JTextField E_x;
	protected JTextField E_y;
	protected JLabel jLabel1;
	protected JLabel jLabel2;
	protected JLabel jLabel3;
	protected JLabel jLabel4;
	protected JLabel jLabel5;
	protected JLabel jLabel6;
	protected JLabel jLabel7;
	protected JPanel jPanel1;
	protected JPanel jPanel2;
	//GEN-END:variables
}
