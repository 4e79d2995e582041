/*
 * A page component that draws one line of text at its position. It measures the text's size from
 * its font on every render. getProbs adds the text and the font name to the base comma-separated
 * properties.
 */
package com.solrilor.Print;

import com.solrilor.Print.ComponentEditor.PRTextEditor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class PRText extends PRComponent
{
	private String text;

	private Font font = new Font("Arial",Font.PLAIN,12);

	private Color col;

	public void render(Graphics gr,int h,int w)
	{
		// The text must be set before render, because both the measuring and drawString need a
		// non-null string.
		setMetrics((Graphics2D) gr);
		try
		{
			gr.setFont(font);
			gr.setColor(col);
		} catch (NullPointerException e)
		{
		}
		gr.setColor(Color.BLACK);
		// drawString treats the y coordinate as the text baseline, so Y_pos marks the baseline,
		// not the top edge.
		gr.drawString(text,X_pos,Y_pos);
	}

	public void setText(String tex)
	{
		text = tex;
	}

	public String getText()
	{
		return text;
	}

	public void setFont(String name, int style, int size)
	{
		font = new Font(name, style, size);
	}

	private void setMetrics(Graphics2D gr)
	{
		Rectangle2D r2d = font.getStringBounds(text,gr.getFontRenderContext());
		// getBounds rounds the measured float bounds out to whole pixels.
		hight = r2d.getBounds().height;
		wight = r2d.getBounds().width;
	}

	private void setColor(Color co)
	{
		col = co;
	}

	public void EditPropertis()
	{
		// The editor receives this component, so its edits apply directly to this instance.
		PRTextEditor ed = new PRTextEditor();
		ed.setPRComponent(this);
		ed.show();
		ed=null;
		System.gc();
	}

	public Font getFont()
	{
		return font;
	}

	
	/**
	 * @see PRComponent#getProbs()
	 */
	public String getProbs()
	{
		// For example "10,20,14,60,componente3,Hallo,Arial"; a comma inside the text would add
		// extra fields to the string.
		return super.getProbs()+","+text+","+font.getName();
	}

	public String getComand()
	{
		return getClass().getName()+"~"+getProbs();
	}
}
