package com.solrilor.Print;

import java.util.Vector;

/**
 * Das Dokument: seine Seiten (PageFactory) in der Reihenfolge, in der sie angefügt wurden
 */
public class doc
{
	private Vector pages = new Vector();
	
	/**
	 * fügt eine Seite am Ende an
	 */
	public void addPage(PageFactory page)
	{
		pages.addElement(page);
	}
	
	public Vector getPages()
	{
		return pages;
	}
}
