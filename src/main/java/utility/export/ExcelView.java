/*
 * Writes text labels into an Excel workbook with jxl, in a drawing style. The caller sets a
 * current font, colour and cell position, then calls drawText to place a label there. The
 * constructor creates the workbook in a temporary file. reset adds a sheet and makes it current,
 * and saveFile writes, closes and moves the file. The order matters: reset before setColumnWidth
 * or drawText, setFont before drawText, and nothing on the book after saveFile.
 */
package utility.export;

import java.awt.Font;
import java.io.File;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExcelView {

	//Color & BorderStyle
	public static Colour        color;
	public static BorderLineStyle stroke;

	/**
	 * Alignment codes for drawText; any value other than RIGHT or MIDDLE is treated as LEFT.
	 */
	public final static int LEFT   =-1;
	public final static int RIGHT  =1;
    public final static int MIDDLE =0;

	//Current drawing attributes
	private int               tmpColour;
	private Font              tmpFont;
	private BorderLineStyle   tmpStroke;

    //Reference Cell
	private int col;
	private int row;

	private File               xfile;
	private WritableWorkbook   book;
	private WritableSheet      sheet;

	public ExcelView()  throws Exception{
     // The workbook stays in this temporary file until saveFile moves it.
     xfile =File.createTempFile("excel","xls");
     book = Workbook.createWorkbook(xfile);
	}

	public void setColor(Colour color){
		// Only the jxl colour value is kept; drawText turns it back into a Colour.
		tmpColour =color.getValue();
	}

	public void setStroke(BorderLineStyle stroke){
		tmpStroke = stroke;
	}

	public void setFont(Font font){
		tmpFont = font;
	}


	/**
	 * Zero-based target of later drawText calls; it does not advance, so calls without a new
	 * setLocation target the same cell.
	 */
	public void setLocation(int col,int row){
		this.col = col;
		this.row = row;
	}


	public void setColumnWidth(int col,int width)
	    throws Exception{
      // jxl takes this width in characters.
      sheet.setColumnView(col,width);
	}


    /**
     * Builds a new font and format on each call from the current font's name, size, bold and
     * italic flags and the stored colour. Later font or colour changes therefore affect only later
     * cells.
     */
    public void drawText(String text,int alignment)  throws Exception {
       String ftName  =tmpFont.getFontName();
       int    ftSize  =tmpFont.getSize();
       boolean isBold =tmpFont.isBold();
       boolean isItl  =tmpFont.isItalic();


        WritableFont fo =new WritableFont(WritableFont.createFont(ftName));
           fo.setBoldStyle(isBold?WritableFont.BOLD:WritableFont.NO_BOLD);
           fo.setColour(Colour.getInternalColour(tmpColour));
           fo.setItalic(isItl);
           fo.setPointSize(ftSize);

           WritableCellFormat format = new WritableCellFormat(fo);
           if (alignment==RIGHT)
      	     format.setAlignment(Alignment.RIGHT);
      	   else if (alignment==MIDDLE)
                 format.setAlignment(Alignment.CENTRE);
               else
                 format.setAlignment(Alignment.LEFT);


           Label lb = new Label(col,row,text,format);
           sheet.addCell(lb);

    }


	public void reset(String name)  throws Exception {
        // The new sheet goes after the existing ones and becomes the target of all later calls.
        sheet =book.createSheet(name,book.getNumberOfSheets());
	}
 
	public void savePage(){

	}

	/**
	 * Writes and closes the book, then moves the temporary file to fileName, replacing a file there.
	 * The book cannot be used after this.
	 */
	public void saveFile(String fileName)  throws Exception {

      try {
        book.write();
      } finally {
        book.close();
      }

      // A relative fileName is resolved against the working directory.
      File a =new File(fileName);
      java.nio.file.Files.move(xfile.toPath(), a.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
           
	  }
}
