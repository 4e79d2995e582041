/*
 * A window that previews a document of pages and prints it. The constructor builds the controls,
 * puts a printablePage in the centre of a scrolling panel and adds two testpage pages through
 * page.getDoc(). The spinner chooses which page printablePage shows. Drucken hands printablePage
 * to a PrinterJob. Abbruch and closing the window both stop the JVM.
 */
package com.solrilor.Print;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DialogBuilder extends JFrame
{
	private JSpinner E_pageseter;
	private JTextField jTextField1;
	private printablePage page;
	private JButton jButton1;
	private JMenuBar jMenuBar2;
	private JPanel jPanel6;
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JMenu jMenu2;
	private JScrollPane jScrollPane1;
	private JLabel jLabel1;
	private JPanel jPanel2;
	private JButton jButton2;
	
	/** Creates new form DialogBuilder */
	public DialogBuilder()
	{
		
		// initComponents creates jPanel2 and every other widget, so it must run before page is
		// added to jPanel2; otherwise jPanel2 would still be null.
		initComponents();
		page = new printablePage();
		// jPanel2 uses a BorderLayout with empty panels on the west, north, south and east sides,
		// so page fills the centre and those panels frame it.
		jPanel2.add(page,BorderLayout.CENTER);
		testpage firstPage = new testpage();
		testpage secondPage = new testpage();
		firstPage.setText("seite1 test fgkjfdkshgöldfkhögh \nsgdfgdfgsdghsh\nhsghsghsghsgh\nfdgshgshsgh\nsghsghs");
				secondPage.setText("seite2 test");
		
		// The pages are added in this order, so firstPage comes before secondPage in the document.
		page.getDoc().addPage(firstPage);
		page.getDoc().addPage(secondPage);
		
		
		
	}
	
	private void initComponents()//GEN-BEGIN:initComponents
	{
		jPanel1 = new JPanel();
		E_pageseter = new JSpinner();
		jLabel1 = new JLabel();
		jTextField1 = new JTextField();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jScrollPane1 = new JScrollPane();
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();
		jPanel4 = new JPanel();
		jPanel5 = new JPanel();
		jPanel6 = new JPanel();
		jMenuBar2 = new JMenuBar();
		jMenu2 = new JMenu();

		// Closing the window is routed to exitForm, the same path the Abbruch button takes.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				exitForm(evt);
			}
		}
		);

		E_pageseter.setPreferredSize(new Dimension(50, 20));
		// Every change of the spinner value, by arrow or by typing, switches the shown page.
		E_pageseter.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				E_pageseterStateChanged(evt);
			}
		}
		);

		jPanel1.add(E_pageseter);

		jLabel1.setFont(new Font("Dialog", Font.BOLD, 14));
		// The label only shows a slash between the spinner and jTextField1.
		jLabel1.setText("/");
		jPanel1.add(jLabel1);

		jTextField1.setMinimumSize(new Dimension(100, 20));
		jTextField1.setPreferredSize(new Dimension(50, 20));
		jPanel1.add(jTextField1);

		jButton1.setText("Drucken");
		jButton1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jButton1ActionPerformed(evt);
			}
		}
		);

		jPanel1.add(jButton1);

		jButton2.setText("Abbruch");
		jButton2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jButton2ActionPerformed(evt);
			}
		}
		);

		jPanel1.add(jButton2);

		// The spinner, label, field and both buttons share one bar along the bottom of the window.
		getContentPane().add(jPanel1, BorderLayout.SOUTH);

		jScrollPane1.setPreferredSize(new Dimension(100, 203));
		jPanel2.setLayout(new BorderLayout());

		jPanel2.add(jPanel3, BorderLayout.WEST);

		jPanel2.add(jPanel4, BorderLayout.NORTH);

		jPanel2.add(jPanel5, BorderLayout.SOUTH);

		jPanel2.add(jPanel6, BorderLayout.EAST);

		// jPanel2 sits inside the scroll pane, so a page larger than the pane's preferred 100 by
		// 203 size can be scrolled.
		jScrollPane1.setViewportView(jPanel2);

		getContentPane().add(jScrollPane1, BorderLayout.CENTER);

		jMenu2.setText("Menu");
		jMenuBar2.add(jMenu2);

		setJMenuBar(jMenuBar2);

		// pack sizes the frame from the preferred sizes set above.
		pack();
	}//GEN-END:initComponents
	
	private void E_pageseterStateChanged(ChangeEvent evt)//GEN-FIRST:event_E_pageseterStateChanged
	{//GEN-HEADEREND:event_E_pageseterStateChanged
		// A default JSpinner uses a number model with Integer values, so the cast holds; that
		// model has no minimum or maximum, so any integer, including a negative one, is passed to
		// setPage.
		page.setPage((Integer) E_pageseter.getValue());
		// repaint makes the preview draw again with the newly chosen page.
		page.repaint();
	}//GEN-LAST:event_E_pageseterStateChanged
	
	private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
	{//GEN-HEADEREND:event_jButton1ActionPerformed
		// The page becomes the job's Printable and the job is started; a printer error is reported
		// and the preview stays open. Then render draws the page onto the page's own screen graphics.
		PrinterJob job = PrinterJob.getPrinterJob();
		
		job.setPrintable(page);
		try
		{
			// print is called without a print dialog, so the job goes to the printer the
			// PrinterJob picked by default.
			job.print();
		}
		catch (PrinterException e)
		{
			// The exception is only written to standard output, and the method carries on.
			System.out.println(e);
		}
		Graphics g = page.getGraphics();
		page.render(g);
		g.dispose();
	}//GEN-LAST:event_jButton1ActionPerformed
	
	private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
	{//GEN-HEADEREND:event_jButton2ActionPerformed
		// Abbruch ends the preview as closing the window does.
		exitForm(null);
	}//GEN-LAST:event_jButton2ActionPerformed
	
	/** Exit the Application */
	final void exitForm(WindowEvent evt)
	{
		// This ends the whole JVM rather than just closing the window, and evt is not read, so the
		// null passed by the Abbruch button makes no difference.
		System.exit(0);
	}//GEN-LAST:event_exitForm
	
	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[])
	{
		// The constructor already builds the full layout and the two test pages, so showing the
		// frame is the only step left.
		DialogBuilder pr = new DialogBuilder();
		pr.show();
	}
	
}
