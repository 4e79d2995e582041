package com.solrilor.Print;

import com.solrilor.Print.IO.IOComand;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Abtrakte Klasse für alle   Darstellungskomponenten Methoden
 */
public abstract class PRComponent implements IOComand
{   
	/**hier starte die numerierung der unbenahnten compunenten */
	private static int count=0;
	
	/**Höhe*/
	protected int hight;
	
	protected int wight;
	
	protected int X_pos;
	
	protected int Y_pos;
	
	protected String Name;
	
	public PRComponent()
	{
		// count is static and never reset, so default names keep rising across all component
		// types: "componente1", then "componente2", and so on.
		count++;
		Name = "componente"+count;
		
	}
	
	/**
	 *setzt die Position des Elemts auf der Y-Achse bzw.auf der X-Achse
	 */
	public void setPos(int x,int y)
	{
		X_pos = x;
		Y_pos = y;
	}
	
	/**
	 * ein getter für die X_Achsen Breite des Elements
	 */
	public int getXPos()
	{
		return X_pos;
	}
	
	/**
	 * ein getter fuer die Y_Achsen Breite des Elements
	 */
	public int getYPos()
	{
		return Y_pos;
	}
	
	/**
	 * setzt einen Namen des Objekts
	 */
	public void setName(String name)
	{
		Name = name;
	}
	
	/**
	 * liest den namen des Elements
	 */
	public String getName()
	{
		return Name;
	}
	
	/**
	 *Interface methoden
	 */
	public abstract void render(Graphics gr, int h, int w);
	
	public int getHight()
	{
		return hight;
	}
	
	public int getWight()
	{
		return wight;
	}
	
	/**
	 *Berechnet aus den probs ein rectangle2D 
	 */
	public Rectangle2D getBounds()
	{
		// X_pos and Y_pos are the top-left corner. The size is whatever the constructor, last
		// render or setter left in wight and hight.
		Rectangle rec = new Rectangle(X_pos,Y_pos,wight,hight);
		return rec.getBounds2D();
	}
	
	/**
	 * öffnet ein fenster fuer das Editieren der komponente
	 */     
	public abstract void EditPropertis();
	
	/**
	 * gibt den Namen des element zurück
	 */
	public String toString()
	{
		return Name;
	}
	
	/**
	 *Stings der zum erstellen perperierten zwigenspeicern
	 * komma separiert und in einem array abgelegt
	 * liest die basicprops aus und returniert einen String aus 
	 * allen mit getprops andere komponenten ein erweiteren
	 */
	public String getProbs()
	{
		// The order is x, y, height, width, name, e.g. "10,20,30,200,componente1". Name is not
		// escaped, so a comma in it adds a field.
		return X_pos+","+Y_pos+","+hight+","+wight+","+Name;
	}
	
	/**
	 *selbst beschriebene daten klasse 
	 * koppelt an den classen namen getProbs()
	 * --- Separation mit ~
	 */
	public String getComand()
	{
		// The class name comes first, then ~, then getProbs(), e.g.
		// "com.solrilor.Print.PRText~10,20,...".
		return getClass().getName()+"~"+getProbs();
	}
}
