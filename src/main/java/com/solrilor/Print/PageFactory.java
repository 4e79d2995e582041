package com.solrilor.Print;

import com.solrilor.Print.IO.IOComand;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Iterator;
import java.util.Vector;

/**
 * Erzeuge ein Seite vond dem Printable eine zurückgegeben wird
 * oder die graphics komponente
 *
 */

public class PageFactory implements Page,IOComand
{
	private Vector prcomponents = new Vector();
	
	public PageFactory()
	{
	}
	
	public Graphics render(Graphics gr, int page,int h,int w)
	{
		// The whole h by w area is cleared to white, so components draw over a blank page.
		gr.setColor(Color.WHITE);
		gr.fillRect(0,0,w,h);
		// Components render in insertion order, so later ones paint over earlier ones.
		Iterator comp = prcomponents.iterator();
		while(comp.hasNext())
		{
			((PRComponent)comp.next()).render(gr,h,w);
		}
		
		return gr;
	}
	
	/**
	 * fügt eine komponente der Page an
	 */
	public void addPRComponent(PRComponent prcomponent)
	{
		prcomponents.addElement(prcomponent);
	}
	
	public void removeALL()
	{
		prcomponents.clear();
	}
	
	public Vector getPRComponents()
	{
		// This returns the live vector, so any change to it affects later renders.
		return prcomponents;
	}
	public String getComand()
	{
		// Only the class name is returned; the components are not included.
		return this.getClass().getName();
	}
	
	public String getProbs()
	{
		return "";
	}
	
}
