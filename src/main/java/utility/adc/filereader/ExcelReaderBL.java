/*
 * Reads rows from one sheet, or every sheet, of an Excel workbook into a list of maps keyed by the
 * caller's header names. Callers set the file, header names, max column, header row and data row
 * through the chained setters, then call readFile; isReadyToRead checks those settings, but
 * readFile does not call it. readFile picks the HSSF or XSSF loader by file extension. Each loader
 * matches header cells to header names through headerIndex, turns data cells into strings and
 * hands each row to insertIntoList, which drops mostly blank rows. Results are read back through
 * getList and isLoadComplete.
 */
package utility.adc.filereader;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelReaderBL
{
	/**
	 * 0 means the format is not yet detected; readFile sets it to X2007 or X2010 from the file
	 * name, and setFileReaded puts it back to 0 so the next file is detected again.
	 */
	protected int VERSION = 0;
	protected int X2007 = 1;
	protected int X2010 = 2;
	
	//runtime
	protected int sheet_index = 0;
	protected int max_col = 0;
	protected int header_row = 0;
	protected int data_row = 0;
	protected String[] header;
	/**
	 * headerIndex[i] is the sheet column matched to header[i], or -1 when no column matched; its
	 * length always equals the header array given to setHeader.
	 */
	protected int[] headerIndex;
	/**
	 * Rebuilt by each readFile call, with one Hashtable per kept data row, keyed by header name.
	 */
	protected ArrayList<Hashtable<String, String>> list;
	protected boolean loadComplete = false;
	/**
	 * When true, header names are matched against the header cells' text and any unmatched name
	 * aborts the read; when false, header i is simply taken as column i.
	 */
	protected boolean isCheckValidHeader = true;
	protected boolean isReadAllSheet = false;
	protected String notReadyMsg = "";
	protected String fileReaded;
		
	public static void main(String[] args) {
		new ExcelReaderBL();		
	}
	
	public ExcelReaderBL setFileReaded(String fileReaded)
	{
		this.fileReaded = fileReaded;
		this.VERSION = 0;
		return this;
	}
	
	public String getFileReaded()
	{
		return fileReaded;
	}

	public String[] getHeader()
	{
		return header;
	}
	
	/**
	 * Must be called before readFile, because headerIndex is only allocated here and both loaders
	 * fill it. A null header leaves headerIndex unchanged.
	 */
	public ExcelReaderBL setHeader(String[] header)
	{
		this.header = header;
		if (header != null)
		{
			headerIndex = new int[header.length];
			// The loop body is empty: the update step marks every slot -1.
			for(int i = 0; i < header.length; headerIndex[i++] = -1)
				;
		}
		return this;
	}

	public int getMaxColumn()
	{
		return max_col;
	}
	
	public ExcelReaderBL setMaxColumn(int max_col)
	{
		this.max_col = max_col;
		return this;
	}

	public int getHeaderRow()
	{
		return header_row;
	}
	
	public ExcelReaderBL setHeaderRow(int header_row)
	{
		this.header_row = header_row;
		return this;
	}
	
	public int getDataRow()
	{
		return data_row;
	}
	
	public ExcelReaderBL setDataRow(int data_row)
	{
		this.data_row = data_row;
		return this;
	}
		
	public int getSheetIndex()
	{
		return sheet_index;
	}
	
	public ExcelReaderBL setSheetIndex(int sheet_index)
	{
		this.sheet_index = sheet_index;
		return this;
	}
	
	public ArrayList<Hashtable<String, String>> getList()
	{
		return list;
	}
	
	public boolean isLoadComplete()
	{
		return loadComplete;
	}

	/**
	 * The checks run in order and the first failure is printed and kept in notReadyMsg. For
	 * example, max_col 5 with headers set and header_row 0, data_row 0 passes the first two checks
	 * and fails the third.
	 */
	public boolean isReadyToRead()
	{
		if (max_col == 0)
		{
			String s = M.stou("ยังไม่ได้ระบุ Max Column");
			System.out.println(s);
			notReadyMsg = s;
			return false;
		}
		else if (header == null || header.length == 0)
		{
			String s = M.stou("ยังไม่ได้ระบุ Header");
			System.out.println(s);
			notReadyMsg = s;
			return false;
		}
		else if (header_row == data_row)
		{
			String s = M.stou("Header Row และ Data Row ไม่ควรอยู่แถวเดียวกัน");
			System.out.println(s);
			notReadyMsg = s;
			return false;
		}
		
		return true;
	}
	
	public String getNotReadyMessage()
	{
		return notReadyMsg;
	}

	public ExcelReaderBL setIsCheckValidHeader(boolean isCheckValidHeader)
	{
		this.isCheckValidHeader = isCheckValidHeader;
		return this;
	}
	
	public ExcelReaderBL setIsReadAllSheet(boolean isReadAllSheet)
	{
		this.isReadAllSheet = isReadAllSheet;
		return this;
	}
	
	public void readFile() throws Exception
	{
		// These are reset first, so a read that throws leaves an empty list and loadComplete
		// false; loader exceptions are passed on to the caller.
		list = new ArrayList<Hashtable<String, String>>();
		loadComplete = false;
				
		if (VERSION == 0)
			VERSION = new File(fileReaded).getCanonicalPath().toLowerCase().endsWith("xlsx") ? X2010 : X2007;
		if (VERSION == X2007)
		{
			if (!loadXLS()) return;
		}
		else
		{
			if (!loadXLSX()) return;
		}
		
		loadComplete = true;
	}
	
	private boolean loadXLS() throws Exception
	{
		String fileName = fileReaded;
    	FileInputStream fi = new FileInputStream(fileName);
       
    	HSSFWorkbook wb;   
        HSSFSheet sheet;
        HSSFRow row, row_data;    
        int i,j;
        
        wb = new HSSFWorkbook(fi);
        // The sheet range is [j, i): by default only sheet_index, or every sheet when
        // isReadAllSheet is set.
        j = sheet_index;
        i = sheet_index+1;
        
        if(isReadAllSheet) {
        	j = 0;
        	i = wb.getNumberOfSheets();
        }
        
        System.out.println("start sheet : "+j);
        System.out.println("end sheet : "+i+"\n");
        // headerIndex is reset for each sheet, so every sheet must hold its own header row.
        for(int n=j;n<i;n++) {
        	System.out.println("\nREAD SHEET " + n);
        	// Clears the matches left by the previous sheet before this sheet's header row is
        	// scanned.
        	Arrays.fill(headerIndex, -1);
        	sheet = wb.getSheetAt(n);
        	row = sheet.getRow(header_row);
            // col ends as the last column, scanning from 0, with a header cell; the scan stops at
            // the first absent cell. With max_col 6 and cells present only in columns 0 to 3, col
            // is 3 and rows are read four cells wide.
            int col = 0;
            
            for(int k=0;k<max_col;k++)
            {
            	HSSFCell cell_data = row.getCell(k);
            	if(cell_data == null)
            		break;
            	
            	setHeaderIndex(k, cell_data.getStringCellValue().toUpperCase().trim().replaceAll(" ", ""));
            	col = k;
            }
            
            // The first header name with no matching column stops the whole read with an
            // exception, so later sheets are not read either.
            String colnf = columnNotFound().trim();
    		if (colnf.length() != 0)
    		{
    			String s = M.stou("ไม่พบ " + colnf);
    			System.out.println(s);
    			notReadyMsg = s;
    			throw new Exception(s);
    		}
    	    
        	// Rows are read from data_row, or from just below header_row when data_row is not below
        	// it, until the first absent row. Present but blank rows are filtered by guessEmpty.
        	j = data_row > header_row ? data_row : header_row + 1;
    		row_data = sheet.getRow(j);
    	    while(null!=row_data)
    	    {
    	    	// Only the columns spanned by the header row are read. Absent cells are skipped by
    	    	// the continue and stay null; cells of other types, such as boolean or formula,
    	    	// are set to "" below.
    	    	String[] content = new String[col+1];
    	    	
    	    	for(int m=0;m<content.length;m++)
    	    	{
    	    		HSSFCell cell_data = row_data.getCell(m);
        	    	if(cell_data == null) continue;
        	    	
        	    	int type = cell_data.getCellType();
    	    		
    	    		if (type == Cell.CELL_TYPE_STRING)
    	    			content[m] = M.stou(cell_data.getStringCellValue());
    	    		else if (type == Cell.CELL_TYPE_NUMERIC)
    	    		{
    	    			// The shortest decimal form of the double is kept, so 3.0 gives "3" and 0.1
    	    			// gives "0.1".
    	    			BigDecimal bdm =new BigDecimal(Double.toString(cell_data.getNumericCellValue())).stripTrailingZeros();
    	    			content[m] = bdm.toPlainString();
    	    			
    	    			// A date-formatted numeric cell replaces the number with a yyyyMMdd string
    	    			// built by translateDate from the Date's toString text.
    	    			if (HSSFDateUtil.isCellDateFormatted(cell_data))
    	    			{
    	    				String d = translateDate(cell_data.getDateCellValue().toString());
        	    			content[m] = d;
    	    			}	    			
    	    		}
    	    		
    	    		content[m] = (content[m] != null) ? content[m] : "";
    	    	}
    	    
    	    	insertIntoList(content);

    	    	j++;
    	    	row_data = sheet.getRow(j);
    	    }
        }
       
        return true;
	}
	
	/**
	 * Follows the same steps as loadXLS for the XSSF format, but closes the input stream once the
	 * workbook is built and passes the header text through as it stands; setHeaderIndex normalises
	 * it.
	 */
	private boolean loadXLSX() throws Exception
	{
		String fileName = fileReaded;
    	FileInputStream fi = new FileInputStream(fileName);
       
    	XSSFWorkbook wb;   
        XSSFSheet sheet;
        XSSFRow row, row_data;    
        int i,j;
        
        try {
        	wb = new XSSFWorkbook(fi);
        } finally {
        	fi.close();
        }
        j = sheet_index;
        i = sheet_index+1;
        
        if(isReadAllSheet) {
        	j = 0;
        	i = wb.getNumberOfSheets();
        }
        
        System.out.println("START SHEET : "+j);
        System.out.println("END SHEET : "+i);
        for(int n=j;n<i;n++) {
        	System.out.println("READ SHEET " + n);
        	Arrays.fill(headerIndex, -1);
        	sheet = wb.getSheetAt(n);
        	row = sheet.getRow(header_row);
            int col = 0;
            
            for(int k=0;k<max_col;k++)
            {
            	XSSFCell cell_data = row.getCell(k);
            	if(cell_data == null)
            		break;
            	
            	setHeaderIndex(k, cell_data.getStringCellValue());
            	col = k;
            }
            
            String colnf = columnNotFound().trim();
    		if (colnf.length() != 0)
    		{
    			String s = M.stou("ไม่พบ " + colnf);
    			System.out.println(s);
    			notReadyMsg = s;
    			throw new Exception(s);
    		}
    	    
        	j = data_row > header_row ? data_row : header_row + 1;
    		row_data = sheet.getRow(j);
    	    while(null!=row_data)
    	    {
    	    	String[] content = new String[col+1];
    	    	
    	    	for(int m=0;m<content.length;m++)
    	    	{
    	    		XSSFCell cell_data = row_data.getCell(m);
        	    	if(cell_data == null) continue;
        	    	
        	    	int type = cell_data.getCellType();
    	    		
    	    		if (type == Cell.CELL_TYPE_STRING)
    	    			content[m] = M.stou(cell_data.getStringCellValue());
    	    		else if (type == Cell.CELL_TYPE_NUMERIC)
    	    		{
    	    			BigDecimal bdm =new BigDecimal(Double.toString(cell_data.getNumericCellValue())).stripTrailingZeros();
    	    			content[m] = bdm.toPlainString();
    	    			
    	    			if (HSSFDateUtil.isCellDateFormatted(cell_data))
    	    			{
    	    				String d = translateDate(cell_data.getDateCellValue().toString());
        	    			content[m] = d;
    	    			}	    			
    	    		}
    	    		
    	    		content[m] = (content[m] != null) ? content[m] : "";
    	    	}

    	    	insertIntoList(content);

    	    	j++;
    	    	row_data = sheet.getRow(j);
    	    }
        }
        
        return true;
	}

	/**
	 * With checking on, every header whose text matches the cell's text, after uppercasing and
	 * removing spaces, gets this column, so "Cust Name" matches a cell "custname". If two cells
	 * match the same header, the later column wins.
	 */
	private void setHeaderIndex(int col, String cell_header)
	{
		if (isCheckValidHeader)
		{
			System.out.println("Try to set index:" + col + " of " + cell_header);
			for(int i=0;i<header.length;i++)
			{
				//strip space and change to uppercase for comparison
				String h = header[i].toUpperCase().trim().replaceAll(" ", "");
				String c = cell_header.toUpperCase().trim().replaceAll(" ", "");
				
				if (h.equals(c))
				{
					System.out.println("set " + cell_header + " at " + col);
					headerIndex[i] = col;
				}
			}
		}
		else
		{
			System.out.println("set " + cell_header + " at " + col);
			// With checking off, the header position is the column itself. Columns at or beyond
			// header.length are ignored.
			if (col < headerIndex.length)
				headerIndex[col] = col;
		}
	}
	
	/**
	 * Returns the first header name still at -1, or "" when all names matched or checking is off.
	 */
	private String columnNotFound()
	{
		if (!isCheckValidHeader) return "";
		
		for(int i=0;i<headerIndex.length;i++)
			if (headerIndex[i] < 0)
				return header[i];
		
		return "";
	}
	
	/**
	 * Maps each header name to its cell's trimmed text. If two header names are equal, their
	 * values go under one key and the later one is kept.
	 */
	private void insertIntoList(String[] content)
	{
		if (guessEmpty(content)) return;
		
		Hashtable<String, String> c = new Hashtable<String, String>();
		
		for(int i=0;i<headerIndex.length;i++)
		{
			// headerIndex[i] must be below content.length (col+1). Cells that were never read, and
			// headers with no column, are stored as "".
			c.put(header[i], headerIndex[i] < 0 || content[headerIndex[i]] == null ? "" : content[headerIndex[i]].trim());
		}
		
		list.add(c);
	}
	
	/**
	 * Counts the requested header values that are unmatched, null or whitespace only, and reports
	 * the row as empty when more than three quarters of them are.
	 */
	private boolean guessEmpty(String[] content)
	{
		if (content == null) return true;
		
		int empty = 0;
		for(int i=0;i<headerIndex.length;i++)
		{
			String c = headerIndex[i] < 0 ? null : content[headerIndex[i]];
			if (c == null || c.trim().length() == 0)
				empty++;
		}
		
		// Only the requested header columns are counted. With 4 headers, 4 blank cells
		// give 1.0 and the row is dropped, but 3 give exactly 0.75 and the row is kept.
		double gp = (double)empty / (double)header.length;
		
		if (gp > 0.75)
			return true;
		
		return false;
	}
	
	//date format 
		//EN: Sat Jul 30 00:00:00 ICT 2011 to 20110730
	public String translateDate(String d)
	{
		// Assumes the Date.toString layout: "Sat Jul 30 00:00:00 ICT 2011" gives day "30",
		// month "Jul" and year "2011" (the last four characters), returned as "20110730".
		String D = d.substring(8, 10);
		String M = translateMonth(d.substring(4, 7));
		String Y = d.substring(d.length() - 4);
		
		return Y + M + D;
	}
	
	/**
	 * The argument must be an English three-letter month abbreviation with exact case; anything
	 * else gives "00".
	 */
	public String translateMonth(String M)
	{
		if (M.equals("Jan"))
			return "01";
		
		else if (M.equals("Feb"))
			return "02";
		
		else if (M.equals("Mar"))
			return "03";
		
		else if (M.equals("Apr"))
			return "04";
		
		else if (M.equals("May"))
			return "05";
		
		else if (M.equals("Jun"))
			return "06";
		
		else if (M.equals("Jul"))
			return "07";
		
		else if (M.equals("Aug"))
			return "08";
		
		else if (M.equals("Sep"))
			return "09";
		
		else if (M.equals("Oct"))
			return "10";
		
		else if (M.equals("Nov"))
			return "11";
		
		else if (M.equals("Dec"))
			return "12";
		
		return "00";
	}
	
}
