/*
 * Extends the text editor dialog with height and width rows for a PRTextField and writes them back
 * on OK together with the inherited values. The superclass constructor builds the base form first.
 * Then this class's own initComponents adds two more rows to jPanel1 and packs again.
 */
package com.solrilor.Print.ComponentEditor;

import com.solrilor.Print.PRTextField;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Fenster zum Editieren eines PRTextField: wie PRTextEditor, dazu Höhe und Breite
 */
public class PRTextFieldEditor extends PRTextEditor
{
	/**
	 * This field shadows the superclass field. setPRComponent(PRTextField) fills this one, and the
	 * overriding apply writes only to it.
	 */
	private PRTextField component;
	
	/** Creates new form PRTextFieldEditor */
	public PRTextFieldEditor()
	{
		initComponents();
	}
	
	private void initComponents()//GEN-BEGIN:initComponents
	{
		jLabel8 = new JLabel();
		E_hight = new JTextField();
		jLabel9 = new JLabel();
		E_wight = new JTextField();
		
		jLabel8.setText("Höhe:");
		jPanel1.add(jLabel8);
		jPanel1.add(E_hight);
		
		jLabel9.setText("Breite:");
		jPanel1.add(jLabel9);
		jPanel1.add(E_wight);
		
		pack();
	}//GEN-END:initComponents
	
	/**
	 * füllt die Felder aus der Komponente
	 */
	public void setPRComponent(PRTextField prtextfield)
	{
		component = prtextfield;
		showValues(prtextfield, prtextfield.getText(), prtextfield.getFont());
		E_hight.setText("" + prtextfield.getHight());
		E_wight.setText("" + prtextfield.getWight());
	}
	
	protected void apply(int x, int y, int size)
	{
		// Both parses come before the first setter. A non-numeric height or width therefore throws
		// while the component is still unchanged, and the dialog stays open.
		int h = Integer.parseInt(E_hight.getText().trim());
		int w = Integer.parseInt(E_wight.getText().trim());
		component.setName(E_name.getText());
		component.setPos(x, y);
		component.setText(E_text.getText());
		component.setFont(E_font.getText(), E_style.getSelectedIndex(), size);
		component.setHight(h);
		component.setWihdt(w);
	}
	
	//GEN-BEGIN:variables
	protected JTextField E_hight;
	protected JTextField E_wight;
	protected JLabel jLabel8;
	protected JLabel jLabel9;
	//GEN-END:variables
}
