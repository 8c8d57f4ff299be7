/*
 * Factory and registry for jxl cell formats. Subclasses call the builder methods to make fonts and
 * text, number, percent or date formats, then register each one under a name with addFormat. Sheet
 * code later looks them up with getFormat. Every font is created from the single font name given
 * to the constructor, and every built format is vertically centred.
 */
package utility.grouplife.excel.jxl;

import java.util.Vector;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.DateFormat;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

import manit.M;

public abstract class Iformat {
	/**
	 * COL, ALIGN and BD are never assigned. They serve only as qualifiers for static constants
	 * such as COL.WHITE or BD.THIN, and Java resolves static access without reading the instance.
	 */
	public Colour COL;
	public Alignment ALIGN;
	public BorderLineStyle BD;
	public String fontName;
	/**
	 * Parallel vectors: a name and its format share the same index. Both are appended together in
	 * addFormat only.
	 */
	Vector vFormatName,vCellFormat;
    
	public Iformat(String fontName){
		this.fontName=fontName;
		this.vFormatName=new Vector();
		this.vCellFormat=new Vector();
	}
	public void addFormat(String formatName,WritableCellFormat cellFormat)throws Exception{
		addFormat(formatName, cellFormat, false);
	}
	/**
	 * When drawBox is set, the caller's format object itself is changed before it is stored.
	 * Duplicate names are appended too, but getFormat uses indexOf, so only the first one with a
	 * name is ever returned.
	 */
	public void addFormat(String formatName,WritableCellFormat cellFormat,boolean drawBox)throws Exception{
		if(drawBox){
			boxBorder(cellFormat,BD.THIN);
		}
		vFormatName.add(formatName);
		vCellFormat.add(cellFormat);
	}
	/**
	 * An unknown name raises a checked Exception naming it instead of returning null.
	 */
	public WritableCellFormat getFormat(String name) throws Exception{
		int index = vFormatName.indexOf(name);
		if(index<0){
			throw(new Exception("cannot find formatName="+name));
		}
		return (WritableCellFormat)vCellFormat.get(index);
	}
	public void boxBorder(WritableCellFormat cellFormat,BorderLineStyle BD)throws Exception{
		cellFormat.setBorder(Border.ALL,BD);

	}
	public WritableFont getFont(int size, boolean boldStyle,boolean italics,Colour col) throws Exception{
		WritableFont cf;
		cf = new WritableFont(WritableFont.createFont(fontName));
		cf.setBoldStyle(boldStyle ? WritableFont.BOLD : WritableFont.NO_BOLD);
		cf.setColour(col);
		cf.setItalic(italics);
		cf.setPointSize(size);   
		return cf;
	}
	public WritableCellFormat getStringFormat(WritableFont cellfont,Alignment al,Colour background) throws Exception{
		WritableCellFormat cfString;
		cfString = new WritableCellFormat(cellfont);
		cfString.setAlignment(al);
		cfString.setVerticalAlignment(VerticalAlignment.CENTRE);
		cfString.setBackground(background);
		return cfString;
	}
	public WritableCellFormat getPercentFormat(WritableFont cellfont,Colour background) throws Exception{
		WritableCellFormat cfNum;
		NumberFormat number;
		number =  new NumberFormat("0.00%");
		cfNum = new WritableCellFormat(cellfont,number);
		cfNum.setAlignment(ALIGN.RIGHT);
		cfNum.setVerticalAlignment(VerticalAlignment.CENTRE);
		cfNum.setBackground(background);
		return cfNum;
	}
	/**
	 * The base pattern "#,##0" groups thousands and shows no decimals. When decial is zero or
	 * negative, that pattern is used as is.
	 */
	public WritableCellFormat getNumberFormat(WritableFont cellfont,Colour background,int decial) throws Exception{
		WritableCellFormat cfNum;
		NumberFormat number;
		String decialFormat="#,##0";
		// For a positive count, a point and the output of M.clears are appended to form the
		// decimal part.
		if(decial>0){
			decialFormat+="."+M.clears('0', decial);
		}
		number =  new NumberFormat(decialFormat);
		cfNum = new WritableCellFormat(cellfont,number);
		cfNum.setAlignment(ALIGN.RIGHT);
		cfNum.setVerticalAlignment(VerticalAlignment.CENTRE);
		cfNum.setBackground(background);
		return cfNum;
	}
	/**
	 * Dates are right-aligned like numbers, unlike string formats, which take the alignment they
	 * are given.
	 */
	public WritableCellFormat getDateFormat(WritableFont cellfont,Colour background,String format) throws Exception{
		WritableCellFormat cfDate;
		DateFormat date = new DateFormat (format);   
		cfDate = new WritableCellFormat (cellfont, date);
		
		cfDate.setAlignment(ALIGN.RIGHT); 
		cfDate.setVerticalAlignment(VerticalAlignment.CENTRE); 
		cfDate.setBackground(background);
		return cfDate;
	}
}
