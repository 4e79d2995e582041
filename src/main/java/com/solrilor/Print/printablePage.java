package com.solrilor.Print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JPanel;

/**
 * Zeigt eine Seite des Dokuments (A4 bei 72 dpi) und druckt es als Printable.
 * Die Seiten zählen ab 0; eine Nummer ohne Seite zeigt eine leere Seite.
 */
public class printablePage extends JPanel implements Printable
{
	public final static int BREITE = 595;
	
	public final static int HOEHE = 842;
	
	private doc document = new doc();
	
	private int page = 0;
	
	public printablePage()
	{
		setBackground(Color.WHITE);
		setPreferredSize(new Dimension(BREITE, HOEHE));
	}
	
	public doc getDoc()
	{
		return document;
	}
	
	public void setPage(int p)
	{
		page = p;
	}
	
	/**
	 * zeichnet die aktuelle Seite, wenn es sie gibt
	 */
	public void render(Graphics gr)
	{
		if(page >= 0 && page < document.getPages().size())
			((Page) document.getPages().elementAt(page)).render(gr, page, HOEHE, BREITE);
	}
	
	protected void paintComponent(Graphics gr)
	{
		super.paintComponent(gr);
		render(gr);
	}
	
	public int print(Graphics gr, PageFormat pf, int index)
	{
		if(index >= document.getPages().size())
			return NO_SUCH_PAGE;
		((Page) document.getPages().elementAt(index)).render(gr, index, HOEHE, BREITE);
		return PAGE_EXISTS;
	}
}
