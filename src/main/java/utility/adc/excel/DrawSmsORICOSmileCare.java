/*
 * Builds an Excel sheet of SMS records from a vector of seven-field string arrays and saves it
 * under /tmp with the system date and time in the file name. The constructor does all the work in
 * order: it creates the "SMS_ORICO" sheet, sets the column widths, writes the title and header
 * rows, then writes either one row per record or a single no-data row, and saves. defineStyle
 * fills the font and style arrays that the drawing calls select through the index constants.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;

public class DrawSmsORICOSmileCare extends BankWorkbook{
	/**
	 * Indices into the style array built in defineStyle, which is sized by MAX_STYLE. A new style
	 * needs an index below MAX_STYLE, so MAX_STYLE must be raised with it.
	 */
	public static final int
		S_TABH=0,			// Table Header
		S_LEFT=1,			// Left text alignment
		S_CENT=2,			// Centrer alignment
		S_RIGHT=3,			// Right alignment
		S_NUMBER=4,			// Radix format, right alignment
		S_DATE=5,			// Date then centrer
		S_HEAD=6,			// Table Header, centrer alignment
		S_SHEAD=7,			// Table title, 18pt bold, centrer alignment
		SM_LIGHT=8,
		SM_DARK=9,			// 18pt bold, centrer alignment
		SM_INT=10,			// Number format
		SM_NUMBER=11,		// Radix format, right alignment
		MAX_STYLE=12;
	/**
	 * There are seven widths, one per header label and per data field 0 to 6.
	 */
	int [] width={16,26,16,18,16,20,16};
	String tempName;
	private String savePath,fileName;
	
	/**
	 * Each vData element must be a String[] with at least seven entries. printHeader uses rows 0
	 * and 1 and returns 2, so the first record lands on row 2.
	 */
	public DrawSmsORICOSmileCare(Vector vData) throws Exception {
		int row=0;
			System.out.println("Vector vData size:"+vData.size()+" to SmsORICOReportExcel");
		savePath="/tmp/ORICO_SMS_SmileCare_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		fileName="ORICO_SMS_SmileCare_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		newSheet("SMS_ORICO");
		setColumnWidth(width);		

		row=printHeader(row);

		// An empty vector still produces a sheet, with one merged message row at row 2.
		if(vData.size()==0){
			printNoData(row);
		}else{
		for(int i=0; i<vData.size();i++)
			row=printBody((String[])vData.elementAt(i), row);
		}
		
		saveBook(savePath);
	}
	
	public String[] getHeaderColumn(){
		String[] column=null;
		// The labels are in column order, and each trailing comment names the data field that
		// column holds.
		return new String[]{
				M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00b8.\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7"),	//tempNo		0
				M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5\u00bc\u00cd\u00bb."),	//insureName	1
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd"),	//receiveDate	2
				M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0"),		//status		3
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ca\u00b6\u00d2\u00b9\u00d0"),		//status date	4
				M.stou("\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd"),	//mobile		5
				M.stou("\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7 SMS")	//smsStatus		6
		};
	}
	
	int printHeader(int row)throws Exception{
		String[] column=getHeaderColumn();
		
		// The merge spans every column so the title sits across the whole table. With seven
		// labels, that is columns 0 to 6.
		mergeCell(0, row, column.length-1, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("SMS File"));
		
		// Gives the last cell of the merged title row the header style (6 is S_HEAD).
		drawText(column.length-1, 0, 1, 6, "");
		for(int i=0; i<column.length; i++)
			drawText(i, row, 1, S_HEAD, column[i]);
		row++;
		return row;
	}

	void printNoData(int row)throws Exception{
		// The column span 0 to 6 is fixed here rather than taken from the header labels.
		mergeCell(0, row, 6, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e1\u00ca\u00b4\u00a7"));
			// Row 2 is the no-data row, because the header fills rows 0 and 1.
			drawText(6, 2, 1, S_HEAD, "");
	}
	
	/**
	 * Fields 2 and 4 go through DateInfo.formatDate(1, ...), and the other fields are written
	 * unchanged. Returns the next free row.
	 */
	int printBody(String[] data, int row)throws Exception{
		System.out.println("SMS DATA =");
		System.out.println("tempNo[0]:"+data[0]+"\n|"+
						   "insureName[1]:"+data[1]+"\n|"+
						   "receiveDate[2]:"+data[2]+"\n|"+
						   "status[3]:"+data[3]+"\n|"+
						   "status[4]:"+data[4]+"\n|"+
						   "mobile[5]:"+data[5]+"\n|"+
						   "smsStatus[6]:"+data[6]);
		drawText(0,  row, 1, S_CENT, data[0]);
		drawText(1,  row, 1, S_LEFT, data[1]);		
		drawText(2,  row, 1, S_CENT, DateInfo.formatDate(1,data[2]));
		drawText(3,  row, 1, S_CENT, data[3]);//status
		drawText(4,  row, 1, S_CENT, DateInfo.formatDate(1,data[4]));
		drawText(5,  row, 1, S_CENT, data[5]);
		drawText(6,  row, 1, S_CENT, data[6]);
		row++;
		return row;
	}	
	
	//define fonts and cell styles
	@Override
	public void defineStyle()throws Exception{
		// Every font below uses this font name.
		fontName="AngsanaUPC";
		
		font=new Font[4];
		font[0]=getFont((short)16, true, (short)8);			 //16pt Bold
		font[1]=getFont((short)16, false, (short)8);		 //16pt normal
		font[2]=getFont((short)16, true, (short)8);		 //16pt Bold
		font[3]=getFont((short)18, true, (short)8);		 //18pt Bold 
		
		style=new CellStyle[MAX_STYLE];
		// Every index from 0 to 11 is assigned below. Only this style uses the getTextStyle
		// overload without the leading boolean.
		style[S_TABH]=getTextStyle(	font[0],(short)2, (short)47, fmNone);
		style[S_LEFT]=getTextStyle(true, font[1],(short)1,  (short)9,fmNone);
		style[S_CENT]=getTextStyle(true, font[1],(short)2,(short)9,fmNone);
		style[S_RIGHT]=getTextStyle(true,font[1],(short)3, (short)9,fmNone);	
		style[S_NUMBER]=getTextStyle(true,font[1],(short)3, (short)9,fmRadix);
		style[S_DATE]=getTextStyle(true,font[1],(short)2,(short)9,fmDate);
		style[S_HEAD]=getTextStyle(true,font[0],(short)2,(short)9,fmNone);
		style[S_SHEAD]=getTextStyle(true,font[3],(short)2,(short)9,fmNone);
		style[SM_DARK]=getTextStyle(true,font[3],(short)2,(short)12,fmNone);
		style[SM_LIGHT]=getTextStyle(true,font[1],(short)2,(short)31,fmNone);
		
		style[SM_INT]=getTextStyle(true, font[1],(short)3, (short)9,fmNumber);
		style[SM_NUMBER]=getTextStyle(true,font[1],(short)3, (short)9,fmRadix);	
	}

	/**
	 * Returns the path the constructor saved the workbook to.
	 */
	public String getSavePath(){
		return savePath;
	}
}
