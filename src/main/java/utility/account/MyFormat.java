/*
 * Builds jxl cell formats for spreadsheet output and keeps them by name. Helper methods create
 * fonts and string, number and percent cell formats. addFormat or newFormat then registers each
 * format under a name, and getFormat looks it up later. Names and formats sit in two parallel
 * lists that are always filled together, so a name's index is also its format's index. A border is
 * either a thin box on all sides or a keyword chosen in newBorder. The class is abstract, so a
 * subclass decides which formats to register.
 */
package utility.account;

import java.util.ArrayList;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

import manit.M;

public abstract class MyFormat  {
	public Alignment ALIGN;
	/**
	 * THIN and DASH_DOT_DOT are static constants reached through BD, so they resolve from the type
	 * and BD itself need not be assigned.
	 */
	public BorderLineStyle BD;
	public Colour COL;
	public String fontName;
	ArrayList<String> aFormatName;
	ArrayList<WritableCellFormat> aCellFormat;
	public MyFormat(String fontName) {
		this.fontName=fontName;
		aFormatName=new ArrayList<String>();
		aCellFormat=new ArrayList<WritableCellFormat>();	
	}
	
	public void addFormat(String formatName,WritableCellFormat wcf) throws Exception {
		addFormat(formatName, wcf, false);
	}
	
	/**
	 * boxBorder changes wcf itself before it is stored, so the object that getFormat later returns
	 * carries the frame.
	 */
	public void addFormat(String formatName,WritableCellFormat wcf,boolean boxBorder) throws Exception {
		if(boxBorder) boxBorder(wcf, BD.THIN);
		aFormatName.add(formatName);
		aCellFormat.add(wcf);
	}
	
	public WritableCellFormat getFormat(String formatName) {
		// indexOf finds the first entry, so if a name was added twice the earlier format wins. An
		// unknown name gives null rather than an exception.
		int i=aFormatName.indexOf(formatName);
		if(i<0) return null;
		else return aCellFormat.get(i);
	}
	
	public WritableCellFormat getStringFormat(WritableFont font,Alignment align,Colour backColor) throws Exception {
		WritableCellFormat wcf=new WritableCellFormat(font);
		wcf.setAlignment(align);
		wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
		wcf.setBackground(backColor);
		return wcf;
	}
	
	public void boxBorder(WritableCellFormat wcf,BorderLineStyle bLineStyle) throws Exception {
		wcf.setBorder(Border.ALL, bLineStyle);
	}
	
	public WritableFont getFont(int pointSize,boolean bold,boolean italic,Colour COL) throws Exception {
		// The face comes from the fontName given to the constructor. myGetFont below builds the
		// same font but takes the face name as an argument.
		WritableFont font=new WritableFont(WritableFont.createFont(fontName));
		font.setBoldStyle((bold)?WritableFont.BOLD:WritableFont.NO_BOLD);
		font.setColour(COL);
		font.setItalic(italic);
		font.setPointSize(pointSize);
		return font;
	}
	
	public WritableFont myGetFont(int pointSize,boolean bold,boolean italic,Colour COL, String fonName) throws Exception {
		WritableFont font=new WritableFont(WritableFont.createFont(fonName));
		font.setBoldStyle((bold)?WritableFont.BOLD:WritableFont.NO_BOLD);
		font.setColour(COL);
		font.setItalic(italic);
		font.setPointSize(pointSize);
		return font;
	}
	
	public WritableCellFormat getPercentFormat(WritableFont font,Colour backColor) throws Exception {
		// This pattern shows the cell value times 100 with two decimals, so 0.1234 displays as
		// 12.34%.
		jxl.write.NumberFormat nf=new jxl.write.NumberFormat("0.00%");
		WritableCellFormat wcf=new WritableCellFormat(font, nf);
		wcf.setAlignment(Alignment.RIGHT);
		wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
		wcf.setBackground(backColor);
		
		return wcf;
	}
	
	public WritableCellFormat getNumberFormat(WritableFont font,Colour backColor,int decimalDigit) throws Exception {
		String sf="#,##0";
		// When decimalDigit is zero or negative, the pattern stays the integer grouping '#,##0'.
		// Above zero, a dot and the text from M.clears are appended.
		if(decimalDigit>0) sf+="."+M.clears('0',decimalDigit);
		jxl.write.NumberFormat nf=new jxl.write.NumberFormat(sf);
		WritableCellFormat wcf=new WritableCellFormat(font, nf);
		wcf.setAlignment(Alignment.RIGHT);
		wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
		wcf.setBackground(backColor);
		
		return wcf;
	}
	
	public WritableCellFormat getMyNumberFormat(WritableFont font,Colour backColor,int decimalDigit, Alignment aligment) throws Exception {
		String sf="#,##0";
		if(decimalDigit>0) sf+="."+M.clears('0',decimalDigit);
		jxl.write.NumberFormat nf=new jxl.write.NumberFormat(sf);
		WritableCellFormat wcf=new WritableCellFormat(font, nf);
		wcf.setAlignment(aligment);
		wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
		wcf.setBackground(backColor);
		
		return wcf;
	}
	
	public void newFormat(String formatName, WritableCellFormat wcf, String borderStyle) throws Exception
	{
		newBorder(wcf, borderStyle);
		aFormatName.add(formatName);
		aCellFormat.add(wcf);
	}
	
	public void newBorder(WritableCellFormat wcf, String borderStyle) throws Exception
	{
		// A null borderStyle throws NullPointerException here. Compound keywords set one side per
		// call, and any unmatched keyword falls through to a dash-dot-dot frame on all sides.
		if (borderStyle.equals("ALL")) 
		{
			wcf.setBorder(Border.ALL, BD.THIN);
		}
		else if (borderStyle.equals("NONE"))
		{
			wcf.setBorder(Border.NONE, BD.THIN);
		}
		else if (borderStyle.equals("BOTTOM"))
		{
			wcf.setBorder(Border.BOTTOM, BD.THIN);
		}
		else if (borderStyle.equals("LEFT"))
		{
			wcf.setBorder(Border.LEFT, BD.THIN);
		}
		else if (borderStyle.equals("RIGHT"))
		{
			wcf.setBorder(Border.RIGHT, BD.THIN);
		}
		else if (borderStyle.equals("TOP"))
		{
			wcf.setBorder(Border.TOP, BD.THIN);
		}
		else if (borderStyle.equals("SIDE"))
		{
			wcf.setBorder(Border.LEFT, BD.THIN);
			wcf.setBorder(Border.RIGHT, BD.THIN);
		}
		else if (borderStyle.equals("UPDOWN"))
		{
			wcf.setBorder(Border.TOP, BD.THIN);
			wcf.setBorder(Border.BOTTOM, BD.THIN);
		}
		else if(borderStyle.equals("ROOF")){
			wcf.setBorder(Border.LEFT, BD.THIN);
			wcf.setBorder(Border.RIGHT, BD.THIN);
			wcf.setBorder(Border.TOP, BD.THIN);
		}
		else if(borderStyle.equals("FLOOR")){
			wcf.setBorder(Border.LEFT, BD.THIN);
			wcf.setBorder(Border.RIGHT, BD.THIN);
			wcf.setBorder(Border.BOTTOM, BD.THIN);
		}
		else
		{			
			wcf.setBorder(Border.ALL, BD.DASH_DOT_DOT);
		}
	}

}
