/*
 * A page component that draws the classpath image /world.gif at its position, scaled to twice its
 * natural size; the text methods store nothing.
 */
package com.solrilor.Print;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.ImageIcon;

public class PRImage extends PRComponent
{
	private Image img;

	private Font font;

	private Color col;

	public void render(Graphics gr,int h,int w)
	{
		ImageIcon ii= new ImageIcon(getClass().getResource("/world.gif"));
		// The drawn size is stored in wight and hight, so a 16 by 16 icon becomes 32 by 32;
		// getBounds only reflects this after a render.
		wight =ii.getIconWidth()*2;
		hight = ii.getIconHeight()*2;  
		img = ii.getImage();
		gr.drawImage(img,X_pos,Y_pos,wight,hight,ii.getImageObserver());
				}

	public void setText(String tex)
	{
	}

	public String getText()
	{
		return "";
	}

	public void setFont(String name, int style, int size)
	{
		font = new Font(name, style, size);
	}

	private void setMetrics(Graphics2D gr)
	{
	}

	private void setColor(Color co)
	{
		col = co;
	}

	public void EditPropertis()
	{
	}
}
