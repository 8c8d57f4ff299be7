/*
 * Copies a seven-column customer list, read from a pipe-delimited text file or the first sheet of
 * an Excel file, into a new text or Excel file beside the input. Each kept field is either
 * replaced by its SHA-256 hex digest or copied trimmed. The constructor does the whole job: it
 * reads the input, then calls one create method chosen by the mode. While writing rows, the
 * printDetail methods collect the distinct non-blank Product and Status values into shared
 * vectors. After the create method returns, the constructor sorts both vectors and writes the
 * products, one per line, to a separate file.
 */
package utility.adc.excel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;

import rte.bl.adc.SendEmailListCustomerAeon;

import utility.adc.ExtendWorkBook;
import utility.adc.filereader.ExcelReader;
import utility.support.DateInfo;

public class EncrptionPlanText {
    /**
     * These names are the keys the detail methods look rows up by, and their count (7) is the
     * minimum number of fields required on each text line, so the order must match the text column
     * positions 0 to 6.
     */
    private String[] header = {"First_Name","Last_Name","ID_Card","Date_Of_Birth"
    		                  ,"Product","Policy_no","Status"};
	 								 
    /**
     * Reader settings: first sheet, seven columns, header names on row 0, data from row 1.
     */
    private int sheetIndex = 0;
    private int max_col    = 7;
    private int header_row =0;
	private int data_row   =1;

    private ExtendWorkBook book;
    private OutputStreamWriter productOut;
    SendEmailListCustomerAeon sendmail;
    /**
     * Expects four arguments: input path, mode (t2t, x2t or x2x), hashing flag and product list
     * path; fewer than four throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] res){
        System.out.println("Start send args,check param : "+res[0]+" opt "+res[1]);
        new EncrptionPlanText(res[0],res[1],res[2],res[3]);
    }
    
    String[] getFileHeader(){
    	return header;
    }
    
    /**
     * sptintChar is the separator written to output; sptintChar2 escapes it because String.split
     * takes a regex, where a bare "|" matches the empty string and splits between every character.
     */
    String sptintChar ="|"; 
    String sptintChar2 ="\\|"; 
    /**
     * Distinct raw Product and Status values, filled row by row by the printDetail methods and
     * read by the constructor only after the create method has finished.
     */
    Vector vProduct = new Vector();
    Vector vStatus = new Vector();
    public EncrptionPlanText(String req,String option,String encrpt,String productfile) {
    	String[] fileHeader = getFileHeader();
    	// compareTo on the upper-cased flag is 0 only for "Y" or "y"; any other value copies
    	// fields trimmed instead of hashing them.
    	boolean en = encrpt.toUpperCase().compareTo("Y") == 0;
    	System.out.println(fileHeader);
    	try{
    	
    		ArrayList<Hashtable<String, String>> list ;
    		ArrayList<String[]> listText ;
    		// An unknown mode writes no data file, but the product file below is still created,
    		// and it is empty.
    		if(option.compareTo("t2t")==0) {
    			listText = readTextIntoList(req);
    			createTextFromText(req,listText,en);
    		}else if(option.compareTo("x2t")==0) { 
    			list = readIntoList(req);
    			createTextFromExcel(list,req,en);
    		}else if(option.compareTo("x2x")==0) {
    			list = readIntoList(req);
    		    createExcelFromExcel(list,req,en);
    		}
    		// Sorting must follow the create call, since that call is what fills the vectors.
    		Collections.sort(vProduct);
    		Collections.sort(vStatus);
    		// Each product is followed by "\n", so a list of two products gives "A\nB\n"; statuses
    		// are only printed to the console.
    		productOut = new OutputStreamWriter(new FileOutputStream(productfile), StandardCharsets.UTF_8);
    		System.out.println("EncrptionPlanText vProduct");
    		for(int i = 0 ;i < vProduct.size();i++) {
    			String data = ((String)vProduct.get(i)+"\n"); 
        		productOut.write(data);
    			System.out.println(" i "+i+" >> "+((String)vProduct.get(i)));	
    		}
    		System.out.println("EncrptionPlanText vStatus");
    		for(int i = 0 ;i < vStatus.size();i++) {
    			System.out.println(" i "+i+" >> "+((String)vStatus.get(i)));	
    		}
    		productOut.close();
    	}catch (Exception e) {
			System.out.println("Excep main method : "+e);
			throw new RuntimeException(e);
		}
	}
    
    ArrayList<Hashtable<String, String>> readIntoList(String fileName) throws Exception{
    	System.out.println(fileName);
		// isFileExist is called outside the try, so a missing file throws with its own message
		// rather than the "Error Upload Read File" wrapper below.
		System.out.println("print f exit "+isFileExist(fileName));
		ArrayList<Hashtable<String, String>> list;
    	try{	
    		list = read(fileName);
    		return list;
    	
    	}catch (Exception e) {
			System.out.println("Excep readIntoList method : "+e);
			throw new Exception("Error Upload Read File : "+e.getMessage());
		}
    }
    
    /**
     * Every line, including the first, must split into at least header.length (7) fields or the
     * whole read fails. split keeps trailing empty fields, so "a|b|c|d|e|f|" gives 7, with a blank
     * status.
     */
    ArrayList<String[]>  readTextIntoList(String fileName) throws Exception {
    	ArrayList<String[]> arrData = new ArrayList<String[]>();
    	try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"))) {
    	
    	String st = br.readLine();
    	while(st != null) {
    		
    		System.out.println("st >> "+st+" >> "+st.split(sptintChar2).length);
    		String[] arrSt = st.split(sptintChar2, -1);
    		if(arrSt.length < header.length) {
    			throw new Exception(st+" >> len "+arrSt.length+":::"+" Error Upload Read File : Column < "+header.length);
    		}
    		arrData.add(arrSt);
    		for(int i=0;i<arrSt.length;i++) {
    			System.out.println(i+" "+arrSt[i]);
    		}
    		st = br.readLine();
    	}
    	System.out.println("arrData  "+arrData.size());
    	return arrData;
    	}
    }
    
    /**
     * Either returns true or throws; it never returns false.
     */
    private boolean isFileExist(String fileName) throws Exception {
    	try
		{
			FileInputStream fin = new FileInputStream(fileName);
			fin.close();
    		return true;
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
			throw new Exception(e.getMessage());
		} catch (IOException e)
		{
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
    }
    
    
    /**
     * isReadyToRead must be checked before readFile; when it is false, the reader's own message
     * becomes the exception text.
     */
    private ArrayList<Hashtable<String, String>> read(String fileName) throws Exception {
		System.out.println("Before : ");
		ExcelReader exReader = new ExcelReader()
				.setFileReaded(fileName)
				.setSheetIndex(sheetIndex)
				.setHeader(header)
				.setMaxColumn(max_col)
				.setHeaderRow(header_row)
				.setDataRow(data_row);
		if(!exReader.isReadyToRead())
			throw new Exception(exReader.getNotReadyMessage());

		exReader.readFile();
		
    	return exReader.getList();
	}
    
	//Excel To Excel  case (x2x)
	public int createExcelFromExcel(ArrayList<Hashtable<String, String>> arrData,String path,boolean en) throws Exception{
	  	System.out.println("---------- createExcel 2----------");
	  	int ck=0; 
		int row = 1; 
		int head = 0;
		try {
		book = new ExtendWorkBook();
		String pout = convertpath(path);
		// The last path segment is the output file name with its date suffix, so that name, not
		// the input name, is what gets hashed into the header.
		String[] fn_head = pout.split("/");
		 // This creates the sheet, which must exist before any drawText call.
		 printData(fn_head[fn_head.length-1]);
		 
		 book.drawText(0, head, 1, 7, convertToSHA256(fn_head[fn_head.length-1],en));
		 
		 for (int i = 0 ;i <arrData.size();i++) {
			 Hashtable<String, String>  hList = arrData.get(i);
			 printDetailExcelFromExcel(hList,row,en);
			 
			 row ++;
		 }
		 book.saveBook(pout);
		 System.out.println("export reject success >> "+pout);
		}catch (Exception e) {
			ck = 1;
			e.printStackTrace();
			throw new Exception("error createExcel :"+e.getMessage());
		}
		
	  	return ck;
	}
	
	//Excel to Text (x2t)
	public int createTextFromExcel(ArrayList<Hashtable<String, String>> arrData,String path,boolean en) throws Exception{
	  	System.out.println("---------- createTextFromExcel ----------");
	  	int ck=0; 
		int row = 1; 
		try {
			book = new ExtendWorkBook();
			String pout = convertpathTextFromExcel(path);
			OutputStreamWriter fOut = new OutputStreamWriter(new FileOutputStream(pout), StandardCharsets.UTF_8);
			String[] fn_head = pout.split("/");
			String h  = convertToSHA256(fn_head[fn_head.length-1],en);
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			
			fOut.write(h);
			for (int i = 0 ;i <arrData.size();i++) {
				fOut.write("\n");
				Hashtable<String, String>  hList = arrData.get(i);
				 h = printDetailTextFromExcel(hList,en);
				 fOut.write(h);
			}
			fOut.close();
		 System.out.println("export reject success >> "+pout);
		}catch (Exception e) {
			ck = 1;
			e.printStackTrace();
			throw new Exception("error createExcel :"+e.getMessage());
		}
		
	  	return ck;
	}
	
	//Text to Text (t2t)
	public int createTextFromText(String path,ArrayList<String[]>  arrData,boolean en) throws Exception{
	  	System.out.println("---------- createTextFromText----------");
	  	int ck=0; 
		int row = 1; 
		int head = 0;
		try {
			String pout = convertpathTextFromText(path);
			OutputStreamWriter fOut = new OutputStreamWriter(new FileOutputStream(pout), StandardCharsets.UTF_8);
			String[] fn_head = pout.split("/");
			String h = convertToSHA256(fn_head[fn_head.length-1],en);
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			h += sptintChar;
			
			fOut.write(h);
			// Starts at 1, so the first input line is dropped; it must still have seven fields,
			// because readTextIntoList checks every line.
			for (int i = 1 ;i <arrData.size();i++) {
				fOut.write("\n");
				 h = printDetailTextFromText(arrData.get(i),en);
				 fOut.write(h);
			}
			fOut.close();
		 System.out.println("export reject success >> "+pout);
		}catch (Exception e) {
			ck = 1;
			e.printStackTrace();
			throw new Exception("error createExcel :"+e.getMessage());
		}
		
	  	return ck;
	}
	
	
	/**
	 * Inserts "_encrpt_<sysDate>" before ".xls" in the last path segment, e.g. "/d/a.xls" becomes
	 * "/d/a_encrpt_<sysDate>.xls". If the name has no ".xls", the suffix is appended to the name.
	 * path.replace changes every occurrence of the file name in the path, not only the last
	 * segment.
	 */
	public String convertpath(String path) throws Exception {
		
		String[] pathout = path.split("/");
		int o = pathout.length -1;
		String fnout = pathout[o];
		String date = DateInfo.sysDate();
		String filesheet = pathout[o].replace(".xls", "_encrpt_"+date+".xls");
		if(filesheet.equals(fnout)) filesheet = fnout + "_encrpt_"+date+".xls";
		String respath = path.replace(fnout, filesheet);
		System.out.println("String out == "+respath);
		
		return respath;

	}
	
	/**
	 * Works like convertpath but writes ".txt", e.g. "/d/a.xls" becomes
	 * "/d/a_encrpt_<sysDate>.txt".
	 */
	public String convertpathTextFromExcel(String path) throws Exception {
		
		String[] pathout = path.split("/");
		int o = pathout.length -1;
		String fnout = pathout[o];
		String date = DateInfo.sysDate();
		String filesheet = pathout[o].replace(".xls", "_encrpt_"+date+".txt");
		if(filesheet.equals(fnout)) filesheet = fnout + "_encrpt_"+date+".txt";
		String respath = path.replace(fnout, filesheet);
		System.out.println("String out == "+respath);
		
		return respath;

	}
	
	/**
	 * Replaces ".txt" instead of ".xls", e.g. "/d/a.txt" becomes "/d/a_encrpt_<sysDate>.txt"; a
	 * name without ".txt" gets the suffix appended.
	 */
	public String convertpathTextFromText(String path) throws Exception {
		
		String[] pathout = path.split("/");
		int o = pathout.length -1;
		String fnout = pathout[o];
		String date = DateInfo.sysDate();
		String filesheet = pathout[o].replace(".txt", "_encrpt_"+date+".txt");
		if(filesheet.equals(fnout)) filesheet = fnout + "_encrpt_"+date+".txt";
		String respath = path.replace(fnout, filesheet);
		System.out.println("String out == "+respath);
		
		return respath;

	}
	
	/**
	 * The fname argument is not used; the sheet is always named "sheet1".
	 */
	public void printData(String fname) throws Exception{
		
		book.newSheet("sheet1");
	}
		
	/**
	 * Scales five widths by 1.2 and truncates them, so 40 becomes 48, 30 becomes 36 and 20 becomes
	 * 24.
	 */
	public void setWidth() {
		int[] width = {40,20,30,20,30};
		for (int i =0;i<width.length; i++) {
			width[i] = (int) (width[i] *1.2);
		}  
		
		book.setColumnWidth(width);
	}
	
	public void printHeadExcel() throws Exception{
		String[] head = getFileHeader();
		setWidth();
		for (int i=0;i<head.length;i++) {
			book.drawText(i														// col
						,0															//row
						,1
						,0
						,head[i]);													//String data
		}
		
	}
	
	/**
	 * Output columns: 0 holds the name key, 2 the ID card, and 4 to 6 the product, policy and
	 * status; columns 1 and 3 are drawn with null. The Product and Status entries must be
	 * non-null, or the trim call throws.
	 */
	public void printDetailExcelFromExcel(Hashtable<String, String>  hashData,int row,boolean en) throws Exception {
		if(hashData.get("Product").trim().length()>0) {
			// contains compares the raw value while the blank test trims it, so "A" and " A" are
			// kept as two separate entries.
			if(vProduct.contains(hashData.get("Product"))){
			}else {
				vProduct.add(hashData.get("Product"));
			}
		}
		
		if(hashData.get("Status").trim().length()>0) {
			if(vStatus.contains(hashData.get("Status"))){
			}else {
				vStatus.add(hashData.get("Status"));
			}
		}
		
		// The parts are joined with no separator, e.g. "Ann", "Lee" and "1990-01-02" become
		// "AnnLee1990-01-02", which is hashed as one value.
		String cusName =hashData.get("First_Name")+hashData.get("Last_Name")+hashData.get("Date_Of_Birth");
		book.drawText(0															// col
				,row															//row
				,1
				,7
				,convertToSHA256(cusName,en));													//String data
		book.drawText(1															// col
                	,row															//row
                		,1
                		,7
                		,null);
		book.drawText(2															// col
                	,row															//row
                		,1
                		,7
                		,convertToSHA256(hashData.get("ID_Card"),en));
		book.drawText(3															// col
                	,row															//row
                		,1
                		,7
                		,null);
		book.drawText(4															// col
                	,row															//row
                		,1
                		,7
                		,convertToSHA256(hashData.get("Product"),en));
		book.drawText(5															// col
                	,row															//row
                		,1
                		,7
                		,convertToSHA256(hashData.get("Policy_no"),en));
		book.drawText(6															// col
                	,row															//row
                		,1
                		,7
                		,convertToSHA256(hashData.get("Status"),en));
		
	}
	
	/**
	 * Builds the seven fields: name key, three empty fields, product, policy and status. The ID
	 * card is not written to text output.
	 */
	public String printDetailTextFromExcel(Hashtable<String, String>  hashData,boolean en) throws Exception {
		if(hashData.get("Product").trim().length()>0) {
			if(vProduct.contains(hashData.get("Product"))){
			}else {
				vProduct.add(hashData.get("Product"));
			}
		}
		
		if(hashData.get("Status").trim().length()>0) {
			if(vStatus.contains(hashData.get("Status"))){
			}else {
				vStatus.add(hashData.get("Status"));
			}
		}
		
		String cusName =hashData.get("First_Name")+hashData.get("Last_Name")+hashData.get("Date_Of_Birth");
		System.out.println(cusName);
		String s = "";
		s = s+convertToSHA256(cusName,en)+sptintChar;
		s = s+""+sptintChar;
		s = s+""+sptintChar;
		s = s+""+sptintChar;
		s = s+convertToSHA256(hashData.get("Product"),en)+sptintChar;
		s = s+convertToSHA256(hashData.get("Policy_no"),en)+sptintChar;
		s = s+convertToSHA256(hashData.get("Status"),en);
		System.out.println(s);
		return s;
	}
	
	/**
	 * Reads positions 0 (first name), 1 (last name), 3 (birth date), 4 (product), 5 (policy) and 6
	 * (status); position 2 is not read.
	 */
	public String printDetailTextFromText(String[] arrdata,boolean en) throws Exception {
		if(arrdata[4].trim().length()>0) {
			if(vProduct.contains(arrdata[4])){
			}else {
				vProduct.add(arrdata[4]);
			}
		}
		
		if(arrdata[6].trim().length()>0) {
			if(vStatus.contains(arrdata[6])){
			}else {
				vStatus.add(arrdata[6]);
			}
		}
		
		String cusName =arrdata[0]+arrdata[1]+arrdata[3];
		String s = "";
		s = s+convertToSHA256(cusName,en)+sptintChar;
		s = s+""+sptintChar;
		s = s+""+sptintChar;
		s = s+""+sptintChar;
		s = s+convertToSHA256(arrdata[4],en)+sptintChar;
		s = s+convertToSHA256(arrdata[5],en)+sptintChar;
		s = s+convertToSHA256(arrdata[6],en);
		
		return s;
	}
	
	/**
	 * The row and cell must already exist in the active sheet, or getRow or getCell returns null.
	 * Each call creates a new cell style with the text format "@".
	 */
	private void setCellText(int row,int col) {
		HSSFCell cell = book.getWorkbook().getSheetAt(book.getActiveSheetIndex()).getRow(row).getCell(col);
        HSSFCellStyle  textstyle = book.getWorkbook().createCellStyle();
        textstyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("@"));
        cell.setCellStyle(textstyle);
	}
	
	/**
	 * Null or blank input gives "" whether or not hashing is on. Otherwise the result is either
	 * the trimmed text or 64 lowercase hex characters, two per digest byte; a byte of -1 formats
	 * as "ff".
	 */
	public String convertToSHA256(String data,boolean en) throws Exception{
		
		 if(data == null || data.trim().length()==0) return "";
		 if(!en) return data.trim();
		 
		   MessageDigest digest = MessageDigest.getInstance("SHA-256");
    	   // The untrimmed value is hashed, so "a " and "a" give different digests, while the
    	   // non-hashing path trims both to "a".
    	   byte[] hashInB 		= digest.digest(data.getBytes(StandardCharsets.UTF_8));
    
    	   StringBuffer res 	= new StringBuffer();
    	   for(byte b:hashInB) {
    		   res.append(String.format("%02x", b));
   		   }
    	   
    	   return res.toString().trim();
   
	}
	
}
