/*
 * Builds a monthly check sheet from submission records whose "region" and "date" values are
 * Strings, with one row per region and one column per day from the month's first day up to the
 * given date. A cell holds 1 when any record matches that region and day, otherwise 0. Each row
 * ends with a SUM formula, and a last row holds a SUM for each day column. The constructor runs
 * writeHeader, writeBody (which calls writeRegion and isHaveCase) and then saveFile; curRow
 * carries the next free row through all of them. The sheet is always saved as .xls, and for a
 * "PDF" file type it is also converted through Aspose.
 */
package utility.adc.excel.web.dailysubmit;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawWDSReportCheckSubmit
{
	private WDSTemplate book ;
	/**
	 * Zero-based index of the next row to write. Header and regions advance it, and the totals row
	 * is written at whatever value remains.
	 */
	private int 		curRow ;
	private String 		savePath;
	private String 		fileType;
	
	/**
	 * All work runs here. Any exception is printed and passed on to the caller, so no object is
	 * left whose getSavePath names a file never written. savePath has no extension; saveFile
	 * appends it.
	 */
	public DrawWDSReportCheckSubmit(Vector vDat ,String _date, String _fileType, boolean isAutoMail)
	{
		try 
		{
			book 	= new WDSTemplate() ;
			curRow 	= 0  ;
			// Auto-mail runs save under a temporary directory, other runs under the web
			// application's file folder. Both names carry the system date and time, so runs at
			// different times get different files.
			if(isAutoMail)
			   savePath = "/tmp/WDS_CheckDailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			else
			   savePath = "/opt/iservice/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDS_CheckDailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			
			System.out.println("isAutoMail:"+isAutoMail);
			System.out.println("save path:"+savePath);
			
			fileType = _fileType ;
			
			// This loop only logs. The casts still need each value to be a String or null, or a
			// ClassCastException reaches the catch below.
			int loopIdx = 1 ;
			for(int i = 0 ; i < vDat.size() ; i++ ) 
			{
				Hashtable record = (Hashtable)vDat.get(i);
				System.out.print("--record #"+loopIdx+" ");
				System.out.print("|region:" +(String)record.get("region"));
				System.out.print("|date:"   +(String)record.get("date"));
				System.out.print("|case:"   +(String)record.get("case"));
				System.out.print("|premium:" +(String)record.get("premium"));
				System.out.print("\n-------------------------------------------\n");
				loopIdx++ ;
			}
			
			writeHeader(_date);
			writeBody(vDat,_date);
			saveFile() ;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			System.out.println("DrawWDSReportDailySubmit error:" + e.getMessage());
			throw new RuntimeException(e);
		}
	}
	private void writeHeader(String _date)throws Exception
	{
		book.newSheet("Check Amount") ;
		book.setDisplayGridlines(0, false) ;
		
		int[] column_width = { 20,5,5,5, 5,5,5,5, 5,5,5,5, 5,5,5,5,
				                5,5,5,5, 5,5,5,5, 5,5,5,5, 5,5,5,5 };
		
		book.setColumnWidth(column_width);
		String title 		= M.stou(new String (" รายงาน แสดงการบันทึก Web Daily Submit")); 
		String tmpDate 		= DateInfo.formatDate(7, _date);
		// If the formatted date has no space, indexOf gives -1 and substring(0) keeps the whole
		// string.
		String tmpAsofDate 	= "As of "+tmpDate.substring(tmpDate.indexOf(" ")+1);
		
		book.drawText(0, curRow, 1, 4, title);
		curRow+=2;
		book.drawText(0, curRow, 1, 4, tmpAsofDate);
		curRow+=2;
		book.drawText(0, curRow, 1, 7, M.stou(new String ("Region / วันที่")));
		// Keeps the first six characters and appends "01" to start at day one. The loop compares
		// strings, so cDate and _date must share one fixed-width form for the order to hold.
		String cDate=_date.substring(0, 6)+"01";
		int daysOfMonth = 1;
		while(cDate.compareTo(_date) <= 0){
			// Day n goes in column n, leaving column 0 for the region labels.
			book.drawText(daysOfMonth, curRow, 1, 2, daysOfMonth+"");
			cDate  = DateInfo.nextDay(cDate,1);
			daysOfMonth++;
		}
		// Title at row 0, as-of line at row 2, day numbers at row 4, so the first region row is 5.
		curRow++ ;
	}
	private void writeBody(Vector vDat,String date)
	{
		Result rs = PublicRte.getResult(
						"blcunderwrite", 
						"rte.bl.adc.dailysubmit.RteWDSGetRegion", 
						BankAssure.BAY) ;
		// On a failed or empty lookup the method returns before any region or totals row, and the
		// file is saved with the header only.
		if (rs.status() != 0)  {
			System.out.println("DrawWDSReportDailySubmit >> get region error !\n"+rs.value()) ;
			return ;
		}
		if (rs.value() == null)
			return ;
		Vector vReg = (Vector)rs.value() ;
		
		int startRow= curRow;
		int endRow 	= curRow;
		for(int i = 0 ; i < vReg.size() ; i++ ) 
		{
			Hashtable record = (Hashtable)vReg.get(i) ;
			// regions whose code starts with 'M' are left out of the report
			if (((String)record.get("regionCode")).charAt(0)!='M') {
				// Set before the region row is written, so after the loop it holds the last
				// region's row. If no region qualifies it stays at startRow.
				endRow=curRow;
				writeRegion((String)record.get("regionCode"),vDat,date);
			}
		}
		try{
			String cDate=date.substring(0, 6)+"01";
			int daysOfMonth = 1;
			
			while(cDate.compareTo(date) <= 0){
				// Sheet formulas count rows from 1, so row indexes get +1; region rows 5 to 9 give
				// a range over rows 6 to 10. The totals go on curRow, the row after the last
				// region.
				String totalSum="SUM("+book.getColName(daysOfMonth)+(startRow+1)+":"+book.getColName(daysOfMonth)+(endRow+1)+")";
				book.drawText(daysOfMonth,curRow,2,13,totalSum);
				cDate  = DateInfo.nextDay(cDate,1);
				daysOfMonth++;
			}
		}catch(Exception e){e.printStackTrace();}
	}
	
	private void writeRegion(String region, Vector vDat,String date)
	{   
		try{
			
			String cDate=date.substring(0, 6)+"01";
			int daysOfMonth = 0;
			// The region code fills column 0, and day columns begin at 1, matching the header.
			book.drawText(daysOfMonth++, curRow, 1, 2, region);
			int firstDay=daysOfMonth;
			int n=daysOfMonth;
			while(cDate.compareTo(date) <= 0){
				
				// The cell marks presence only; several records for one region and day still give
				// 1.
				if(isHaveCase(region,cDate,vDat))
					book.drawText(daysOfMonth, curRow, 0, 19, "1");
				else
					book.drawText(daysOfMonth, curRow, 0, 21, "0");
				cDate  = DateInfo.nextDay(cDate,1);
				n=daysOfMonth;
				daysOfMonth++;
			}
			// n is the last day column, so the row total goes in the next column; with 15 days,
			// days fill columns 1 to 15 and the total fills column 16.
			String totalSum="SUM("+book.getColName(firstDay)+(curRow+1)+":"+book.getColName(n)+(curRow+1)+")";
			book.drawText(daysOfMonth,curRow,2,13,totalSum);
			curRow++ ;
		}catch(Exception e){e.printStackTrace();}
	}
	
	private boolean isHaveCase(String region, String tmpdate, Vector vDat)
	{
		int cursor = 0 ;
		int lastItem = vDat.size()-1 ;
		System.out.println("check region "+region+" is have a case? vDat size:"+(vDat.size()-1));
		// Linear scan that stops at the first match. A record with a null region or date makes
		// compareTo throw, which writeRegion catches and prints.
		for( ; cursor <= lastItem ; cursor++ )
		{
			Hashtable record = (Hashtable)vDat.get(cursor);
			String tmp_region 	= (String)record.get("region");
			String tmp_date 	= (String)record.get("date") ;
			System.out.println("check "+(region.compareTo(tmp_region)==0)+" && "+(tmpdate.compareTo(tmp_date)==0));
			if( region.compareTo(tmp_region) == 0 && tmpdate.compareTo(tmp_date) == 0 )
				return true;
		}
		return false;
	}
	private void saveFile() throws Exception
	{
    	book.saveBook(savePath+".xls") ;
    	
    	// Makes the saved file readable by every user. waitFor blocks until chmod exits, and its exit
    	// status is not checked.
    	String p = "chmod 644 "+savePath+".xls";
    	Process process = Runtime.getRuntime().exec(p);
    	process.waitFor();
    	
    	// The .xls is written in every case; for a file type of "pdf" in any case or with spaces,
    	// a PDF is written next to it as well.
    	if(fileType.trim().toUpperCase().compareTo("PDF") == 0){
			
			String strFile = savePath+".xls";
			Workbook workbook = new Workbook(strFile);
			// Evaluates the SUM formulas so that the PDF shows their values.
			workbook.calculateFormula();
			
			Worksheet ws = workbook.getWorksheets().get(0);
			ws.getPageSetup().setOrientation(0);
			ws.getPageSetup().setFitToPagesWide(1);
			
			workbook.save(savePath +".pdf", 13);
			
	    }
	}
	
	/**
	 * The extension is fileType trimmed and lower-cased, matching the name that saveFile writes.
	 */
	public String getSavePath()
	{
		// A fileType of " PDF " gives ".pdf", and "xls" gives ".xls", the file saveFile wrote.
		return savePath+"."+fileType.trim().toLowerCase() ;
	}
}
