/*
 * Builds a spreadsheet report from rows returned by a named remote RTE call, and can also convert
 * it to PDF. Each constructor runs the same sequence: fetch the rows with searchData or
 * searchReport, which keep them ordered through sortData; writeTable creates the WDSTemplate
 * workbook and draws a header plus one line per row; then setPrintInOnePage and saveFile, which
 * both rely on the book that writeTable created. The constructors differ in the fetch used, the
 * save folder and failure handling: the branch and automail versions exit the process, while the
 * web version rethrows as RuntimeException. getSavePath gives the resulting file name.
 */
package utility.adc.excel.web.dailysubmit;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class DrawWDSReportRawData {

	/**
	 * Assigned only in writeTable, so writeTable must run before setPrintInOnePage, saveFile or
	 * getCell.
	 */
	WDSTemplate book;
	private String savePath;
	private String fileType;
		
	/**
	 * Row cursor shared by the header and the data loop; a fresh instance puts the header on row 0
	 * and data from row 1.
	 */
	int curRow = 0;
	int free3 = 0;
	/**
	 * Derived money styles, keyed by the index of the cell's original style, so cells that start
	 * with the same style share one money style instead of each creating a new one.
	 */
	private Map<Short, HSSFCellStyle> moneyStyles = new HashMap<Short, HSSFCellStyle>();
	
	
	
	public DrawWDSReportRawData(String workdate, String branch){
		// First six characters of workdate followed by "01"; workdate needs at least six
		// characters or substring throws. The value is used only in the file name.
		String sDate = workdate.substring(0,6)+"01";
		savePath = "/tmp/WDSRawDataReport_"+sDate+"_"+workdate+"_"+DateInfo.sysTime(0);;
		fileType = "xls";
		try{
			writeTable(searchData(workdate,branch));
			curRow++; 
			curRow++;						
			setPrintInOnePage();
			saveFile();
		}catch (Exception e){
			String errorMsg = e.getMessage();
			e.printStackTrace();
			System.out.println("Report RawData Exception1 : "+errorMsg);
			// Any failure ends the whole process, so callers never receive an exception from this
			// constructor or the automail one.
			System.exit(1);
		}
	}
	
	public DrawWDSReportRawData(String sDate, String eDate,String range,String fileType){		
		savePath = "/opt/iservice/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDSRawDataReport_"+sDate+"-"+eDate+"_"+DateInfo.sysTime(0);;
		this.fileType = fileType;
		
		try{
			writeTable(searchReport(sDate,eDate,range));
			curRow++; 
			curRow++;						
			setPrintInOnePage();
			saveFile();			
		}catch (Exception e){
			String errorMsg = e.getMessage();
			e.printStackTrace();
			System.out.println("Report RawData Exception2 : "+errorMsg);
			throw new RuntimeException(e);
		}
	}
	
	public DrawWDSReportRawData(String sDate, String eDate,String range,String fileType,boolean automail){
		savePath = "/tmp/WDSRawDataReport_"+sDate+"-"+eDate+"_"+DateInfo.sysTime(0);
		this.fileType = fileType;
		
		try{
			writeTable(searchReport(sDate,eDate,range));
			curRow++; 
			curRow++;						
			setPrintInOnePage();
			saveFile();			
		}catch (Exception e){
			String errorMsg = e.getMessage();
			e.printStackTrace();
			System.out.println("Report RawData Exception3 (Automail) : "+errorMsg);
			System.exit(1);
		}
	}
	
	
	
	
	public Vector searchReport(String sDate,String eDate,String range) throws Exception{		
		// A non-zero status is only printed; the value is then still cast to a Vector of row
		// arrays.
		Result rs = PublicRte.getResult("blcunderwrite",  "rte.bl.adc.dailysubmit.RteWDSReportRawData", new String[]{sDate,eDate,range});		
		if(rs.status() != 0)
			System.out.println("Report RawData ERROR1 :" + rs.value().toString());
		Vector sortVector = new Vector();		
		Vector resultVector = new Vector();
		resultVector = (Vector)rs.value();		
		for(int i=0;i < resultVector.size();i++){
			String[] data = new String[12];			
			data = (String[])resultVector.get(i);			
			// Reads indices 0 to 11, so every returned row must hold at least 12 strings.
			System.out.println("Result : "+data[0]+"|"+data[1]+"|"+data[2]+"|"+data[3]+"|"+data[4]+"|"+data[5]+"|"+data[6]+"|"+data[7]+"|"+data[8]+"|"+data[9]+"|"+data[10]+"|"+data[11]);				
			sortData(sortVector,data);				
		}		
		return sortVector;
	}
	
	public Vector searchData(String workDate, String branch) throws Exception{		
		// Same flow as searchReport, but the call takes the work date and branch as its two
		// arguments.
		Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.adc.dailysubmit.RteWDSGenerateRawData", new String[]{workDate,branch});		
		if(rs.status() != 0)
			System.out.println("REPORT RawData ERROR2 >"+ rs.value().toString());
		Vector sortVector = new Vector();		
		Vector resultVector = new Vector();
		resultVector = (Vector)rs.value();		
		for(int i=0;i < resultVector.size();i++){
			String[] data = new String[12];			
			data = (String[])resultVector.get(i);			
			System.out.println("Result : "+data[0]+"|"+data[1]+"|"+data[2]+"|"+data[3]+"|"+data[4]+"|"+data[5]+"|"+data[6]+"|"+data[7]+"|"+data[8]+"|"+data[9]+"|"+data[10]+"|"+data[11]);				
			sortData(sortVector,data);				
		}		
		return sortVector;
	}
	
	// Inserts data before the first row whose key is greater than or equal to its own, otherwise appends it
	private void sortData(Vector sortVector,String[] data){
		String code1 = "";
		String code2 = "";
		if(sortVector.size()==0)
			sortVector.add(data);
  		else{  
  			for(int i=0;i < sortVector.size();i++){  				
  		            String[] sData = (String[])sortVector.get(i);
  		         
  		        // The key joins the first two characters of element 2 with elements 9, 11 and 4,
  		        // and substring throws if element 2 is shorter than two characters. Ordering is
  		        // plain String comparison, so digits compare character by character and "10" sorts
  		        // before "9".
  		        code1 = data[2].substring(0,2) + data[9] + data[11] + data[4];
  		        code2 = sData[2].substring(0,2) + sData[9] + sData[11] + sData[4];
  				
		        // Both the less-than and the equal case insert at i, so the vector stays ascending
		        // and a new row goes ahead of rows with an equal key, leaving ties in reverse
		        // arrival order. Example: keys [AA, AC] plus new AB gives insertion at index 1, so
		        // [AA, AB, AC].
		        if(code1.compareTo(code2)<0){  		        	
  		        	sortVector.add(i,data);
	                return;
  			    }
		        if(code1.compareTo(code2)==0){  		        	
		        	sortVector.add(i,data);
	                return;
			    } 
  			}
  			sortVector.add(data);
		}
	}
	
	void createExcel() throws Exception{
		System.out.println("report RawData Create Excel ");

	}

	void setPrintInOnePage(){
		book.setNoOfPage(false, WDSTemplate.A4,1);
	}

	void saveFile() throws Exception {
		// The .xls file is always written; PDF is an extra conversion read back from that file.
		book.saveBook(savePath+".xls");
    	// The match ignores case and surrounding spaces, so " pdf " matches; any other value
    	// leaves only the .xls.
    	if (fileType.trim().toUpperCase().compareTo("PDF")==0) {
    		Workbook bookxls = new Workbook(savePath+".xls");
    		// Formulas are recalculated before export so the PDF shows computed values.
    		bookxls.calculateFormula();
    		Worksheet sheet = bookxls.getWorksheets().get(0);
    		sheet.getPageSetup().setOrientation(0);
    		// One page wide, with row 1 (the header drawn by writeTable) repeated on each printed
    		// page and up to 1000 pages tall, so long reports continue over more pages rather than
    		// shrinking to one.
    		sheet.getPageSetup().setFitToPagesWide(1);	
    		sheet.getPageSetup().setPrintTitleRows("$1:$1");
    		sheet.getPageSetup().setFitToPagesTall(1000);
    		// 13 = PDF save format
    		bookxls.save(savePath+".pdf",13);
    	}
 
	}

	 void writeTable(Vector tb) throws Exception {
	    	
	    	book = new WDSTemplate();		
	    	// Cached styles belong to the previous workbook, and book was just replaced, so the
	    	// cache is emptied.
	    	moneyStyles.clear();
	    	book.newSheet("Sheet1");
	    	book.setDisplayGridlines(0, false);
	    	
	    	//Define column widths
	    	int[] w2 = {3};
	    	int[] w3 = {10};
	    	int[] w5 = {6};
	    	int[] w4 = {13};
	    	book.setColumnWidth(0,w2);
	    	book.setColumnWidth(1,w3);
	    	book.setColumnWidth(2,w3);
	    	book.setColumnWidth(3,w4);
	    	book.setColumnWidth(4,w3);
	    	book.setColumnWidth(5,w4);  	
	    	book.setColumnWidth(6,w4);  	
	    	book.setColumnWidth(7,w3);  	
	    	book.setColumnWidth(8,w3);  	
	    	book.setColumnWidth(9,w3);  	 
	    	book.setColumnWidth(10,w5); 	    	
	    	book.setColumnWidth(11,w3);
	    	book.setColumnWidth(12,w3);
	    	book.setColumnWidth(13,w3);
	    	
	    	// Header row at curRow; these column indexes match the widths set above and the data
	    	// cells below.
	    	book.drawText(0,curRow,1,2,M.stou("No."));	
	    	book.drawText(1,curRow,1,2,M.stou("Edit Date"));
	    	book.drawText(2,curRow,1,2,M.stou("Edit Time"));
	    	book.drawText(3,curRow,1,2,M.stou("Submit Date"));
	    	book.drawText(4,curRow,1,2,M.stou("BankCode"));
	    	book.drawText(5,curRow,1,2,M.stou("BranchCode"));
	    	book.drawText(6,curRow,1,2,M.stou("RegionCode"));
	    	book.drawText(7,curRow,1,2,M.stou("SMECode"));
	    	book.drawText(8,curRow,1,2,M.stou("KSE EmpID"));
	    	book.drawText(9,curRow,1,2,M.stou("PlanCode"));
	    	book.drawText(10,curRow,1,2,M.stou("Case"));
	    	book.drawText(11,curRow,1,2,M.stou("Premium"));
	    	book.drawText(12,curRow,1,2,M.stou("Create By"));
	    	book.drawText(13,curRow,1,2,M.stou("Edit By"));
	    	
	        // Write Data
	    	
	    	curRow++; 
	    	int count = tb.size();
	    	int t=0;
	    	for(int i=0; i<count; i++){
	    		// t is the 1-based running number shown in column 0.
	    		t++;
	    		String[] str = new String[12];
	    		str = (String[])tb.get(i);	    		
	    		// An empty element 6 or 7 is shown as "-"; element 7 is checked only when element
	    		// 6 is non-empty.
	    		if(str[6].trim().length()==0)
	    			str[6] = "-";
	    		else if(str[7].trim().length()==0)
	    	    	str[7] = "-";
	    			  	    	
	    		// Element 12, shown in the RegionCode column, comes from the code in element 4:
	    		// "00777" gives "RM", "00001" gives "PC", and any other code keeps the row's own
	    		// element 12, so each row must hold at least 13 elements.
	    		if(str[4].compareTo("00777")==0)
	    			str[12]="RM";
	    		else if(str[4].compareTo("00001")==0)
	    			str[12]="PC";	    		
	    		    		
	    		book.drawText(0,curRow,1,3,t+"");	    		
	    		book.drawText(1,curRow,1,3,str[0]);	    			    		
	    		book.drawText(2,curRow,1,3,str[1]);	    			    		
	    		book.drawText(3,curRow,1,3,str[2]);
	    		book.drawText(4,curRow,1,3,str[3]);
	    		book.drawText(5,curRow,1,3,str[4]);
	    		book.drawText(6,curRow,1,3,str[12]);
	    		book.drawText(7,curRow,1,3,str[5]);	    			    		
	    		book.drawText(8,curRow,1,3,str[6]);	    			    		
	    		book.drawText(9,curRow,1,3,str[7]);
	    		book.drawText(10,curRow,1,3,str[8]);
	    		book.drawText(11,curRow,0,3,str[9]);
	    		// Sheet 0 is the single sheet added by newSheet; this restyles the premium cell
	    		// just drawn on the current row.
	    		setCellStyleMoney(getCell(0, curRow, 11));
	    		book.drawText(12,curRow,1,3,str[10]);
	    		book.drawText(13,curRow,1,3,str[11]);
	    		
	    		curRow++;
	    	}
	   
	    }
	
		private HSSFCell getCell(int sheetIndex, int rowIndex, int cellIndex){
			// The chained calls expect the row and cell to exist already, as drawText creates
			// them; a missing one throws NullPointerException.
			return book.getWorkbook().getSheetAt(sheetIndex).getRow(rowIndex).getCell(cellIndex);	
		}
		
		private void setCellStyleMoney(HSSFCell cell) {
		    Short key = Short.valueOf(cell.getCellStyle().getIndex());
		    HSSFCellStyle cellStyle = moneyStyles.get(key);
		    // A style is made once per drawn style and cloned from it so its other formatting
		    // stays, with only the number format changed.
		    if (cellStyle == null) {
		        cellStyle = book.getWorkbook().createCellStyle();
		        cellStyle.cloneStyleFrom(cell.getCellStyle());
		        // Formats numeric values with thousands separators and two decimals, so 1234.5
		        // shows as 1,234.50.
		        cellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("#,##0.00"));
		        moneyStyles.put(key, cellStyle);
		    }
		    cell.setCellStyle(cellStyle);
		}

		public String getSavePath() {
			// Appends fileType trimmed and lower-cased, matching the name that saveFile writes.
			return savePath+"."+fileType.trim().toLowerCase();
		}
	     
		
}
