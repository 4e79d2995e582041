/*
 * A page component that draws wrapping, multi-line text in a fixed box, 200 by 30 by default. It
 * paints an off-screen JTextArea into a clipped Graphics placed at its position. The setters keep
 * the area's text, font and size in step with the fields.
 */
package com.solrilor.Print;

import com.solrilor.Print.ComponentEditor.PRTextFieldEditor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JTextArea;

public class PRTextField extends PRComponent
{
	private String text;
	
	private Font font = new Font("Arial",Font.PLAIN,12);
	
	private Color col;
	
	/**
	 * The text area is never shown on screen and is used only to lay out and paint the text.
	 */
	private JTextArea textf = new JTextArea();
	
	public PRTextField()
	{
		textf.setLineWrap(true);
		hight = 30;
		wight = 200;
	}
	
	public void render(Graphics gr,int h,int w)
	{
		try
		{
			gr.setFont(font);
			gr.setColor(col);
		}
		catch(NullPointerException e){}
		gr.setColor(Color.BLACK);  
		textf.setFont(font);
		// The area is not in any layout, so it has no size until this call sets one.
		textf.setSize(wight,hight);
		// gr.create moves the origin to X_pos, Y_pos and clips to the box, so any lines below
		// hight are cut off.
		textf.paint(gr.create(X_pos,Y_pos,wight,hight));
	}
	
	public void setText(String tex)
	{
		text = tex;
		textf.setText(tex);
	}
	
	public String getText()
	{
		return text;
	}
	
	public void setFont(String name,int style,int size)
	{
		font = new Font(name,style,size);
		textf.setFont(font);
	}
	
	public void setHight(int h)
	{
		hight = h;
		textf.setSize(wight,hight);
	}
	
	public void setWihdt(int w)
	{
		wight = w;
		// The area is resized here so the lines wrap at the new width.
		textf.setSize(wight,hight);
	}
	
	private void setColor(Color co)
	{
		col = co;
	}
	
	public void EditPropertis()
	{
		PRTextFieldEditor ed = new PRTextFieldEditor();
		ed.setPRComponent(this);
		ed.show();
		ed=null;
		System.gc();
	}
	
	public Font getFont()
	{
		return font;
	}
}
