package com.solrilor.Print;

/**
 * Eine Testseite: ihr Text steht in einem PRTextField
 */
public class testpage extends PageFactory
{
	private PRTextField field = new PRTextField();
	
	public testpage()
	{
		field.setPos(72, 72);
		field.setWihdt(451);
		field.setHight(200);
		addPRComponent(field);
	}
	
	public void setText(String text)
	{
		field.setText(text);
	}
}
