package com.solrilor.Print;

import java.awt.Graphics;

/**
 * Interface welches man implementieren muss um ihm 
 * an PageFactory() Objekt zu Übergeben
 */

public interface Page
{
	/**
	 * Draws the given page within an h by w area and returns the graphics it used.
	 */
	public Graphics render(Graphics gr,int page,int h,int w);
}
