/*
 * Builds a two-sheet .xls report of case and premium figures: one row per team on the "Team Lead
 * TL" sheet and one row per member on the "RM TL" sheet. The constructor first loads the team and
 * member lists for the first six characters of the previous day. It then reads pending rows from a
 * fixed workbook under /tmp and adds the submission records up per team and per member. Finally it
 * draws each sheet's header and table and saves the file. The fields book and curRow are shared by
 * every drawing method: each header method starts a new sheet and resets curRow, and each table
 * method writes rows at curRow and advances it. Calls must therefore go header before table and
 * Team Lead before RM, because the table and save code address the two sheets by index 0 and 1.
 */
package utility.adc.excel.web.dailysubmit;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import rte.bl.adc.dailysubmit.RteGet114FieldKSE;
import rte.bl.adc.dailysubmit.RteGetAllMemberKSE;
import rte.bl.adc.dailysubmit.RteGetAllTeamKSE;
import rte.bl.adc.dailysubmit.RteGetPendingKSE;

import utility.cfile.XTempList;
import utility.support.DateInfo;

///////////////////////////////////////////////////////////////////////////////////////////////////
// Write Excel File
///////////////////////////////////////////////////////////////////////////////////////////////////
public class DrawWDSReportDailySubmitKSE {
	/**
	 * Wrapper around the workbook being built; every sheet, cell, merge, style and the final save
	 * go through it, and getWorkbook() gives the underlying HSSFWorkbook for direct style changes.
	 */
	private WDSTemplateKSE book ;
	/**
	 * Zero-based index of the next row to write on the current sheet; shared by header, table and
	 * total methods and reset to 0 by each header method.
	 */
	private int curRow		;
	/**
	 * Output path without an extension; saveFile appends ".xls" and getSavePath appends fileType.
	 */
	private String savePath ;
	private String fileType ;
	/**
	 * Team list loaded once in the constructor; getLayoutTeam walks it with first()/next(), so it
	 * must be set before prepareSubmissionTeamLead runs.
	 */
	private XTempList vTeam ;
	/**
	 * Member list loaded once in the constructor and walked by getLayoutMember the same way as
	 * vTeam.
	 */
	private XTempList vMem  ;

	/**
	 * Builds both sheets and saves the workbook in one pass. An exception from any step skips
	 * every later step and is passed on to the caller, so no file is saved if anything before
	 * saveFile fails.
	 */
	public DrawWDSReportDailySubmitKSE(Vector<Hashtable<String, String>> vdatpre, String day,String fileType,boolean isAutoMail) {
		try {
			book = new WDSTemplateKSE();
			curRow = 0;
			// Both branches build the name from the system date and time; the extension is only
			// added later, in saveFile.
			if(isAutoMail)
				this.savePath = "/tmp/WDS_DailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			else
				this.savePath = "/opt/iservice/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDS_DailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			System.out.println("isAutoMail:"+isAutoMail);
			System.out.println("save path:"+savePath);
			this.fileType = fileType;
			// The previous day feeds only the team and member lookups; the approved-figure queries
			// below use day itself.
			String prevDay = DateInfo.nextDay(day, -1);
			// substring(0,6) needs a prevDay of at least six characters, or it throws
			// StringIndexOutOfBoundsException, which the catch below wraps.
			this.vMem  = new RteGetAllMemberKSE().getAllMember(prevDay.substring(0,6));
			this.vTeam = new RteGetAllTeamKSE().getAllTeam(prevDay.substring(0,6));
			
			Object[] result = null;
			Vector vpend = null;
			Vector vmem = null;
			Vector field114 = null;
			
			ArrayList<String[]> pendingData = null;
			
			//**************************team lead****************************************
			pendingData = readFileSuperRegionBranch_New();
			// initPending must return at least two elements. Element 0 is the pending list matched
			// by teamID on the Team Lead sheet, and element 1 is the one matched by memberID on
			// the RM sheet. An empty array makes result[0] throw, the catch below passes it on,
			// and no file is written.
			result = initPending(pendingData);
			// vpend goes to the Team Lead table, where writeTableTeamLead matches it by teamID;
			// vmem goes to the RM table, where it is matched by memberID.
			vpend = (Vector)result[0];
			vmem  = (Vector)result[1];	
			// Approved figures for the Team Lead sheet are fetched with the "Team Lead TL" label;
			// a null result becomes an empty Vector.
			field114 = init114FieldByTeamLead(day);
			// Returns one Hashtable per team from vTeam, with case and premium totals summed from
			// vdatpre.
			Vector vAssign 	= prepareSubmissionTeamLead(vdatpre);
			writeHeaderTeamLead();
			// Must follow writeHeaderTeamLead, which leaves curRow at 4, the first data row under
			// the three header rows.
			writeTableTeamLead(vAssign,field114,vpend);
			
			//**************************RM****************************************
			field114 = init114FieldByRM(day);
			// The same vdatpre records are summed again, now per member by kseEmpID.
			vAssign 	= prepareSubmissionMember(vdatpre);
			writeHeaderRM();
			// writeHeaderRM reset curRow and created the second sheet, which writeTableRM reaches
			// as sheet index 1.
			writeTableRM(vAssign,field114,vmem);
			
			// The header and table methods catch and print most of the exceptions raised while
			// drawing cells, so a failure there still leads here and saves a partly filled file.
			saveFile();
		}
		catch(Exception _ex) {
			// Wrapping in RuntimeException lets the constructor declare no checked exceptions; the
			// first failure is available to the caller through getCause().
			throw new RuntimeException(_ex);
		}
	}
	
	private void writeHeaderTeamLead() throws Exception {
		// Each header method restarts the row cursor, because the new sheet it creates begins
		// empty.
		curRow = 0;
		book.newSheet("Team Lead TL");
		book.setDisplayGridlines(0,false);
		
		//===========================================================================================
		// Set column width
		int[] columnWidth = {30,14,14,11,13,11,13,13,11,13,11,13,11,13,13,11,13,11,13,13,11,13,11,13,11,13,13,11,13,11,13,11,13,11,13,11,13,11,13,11,13,11,
							  13,11,13,11,13,11,13};
		// One width for each of the 49 columns used on this sheet, indexes 0 to 48.
		book.setColumnWidth(columnWidth);
		// Row 0 stays blank; the header takes rows 1 to 3.
		curRow++;
		try {
			// The "Team Lead" title is merged down all three header rows of column 0.
			book.mergeCell(0, curRow, 0, curRow + 2);
			book.drawText(0, curRow,1,23, "Team Lead");
			// The cells covered by a merge get empty text with the same style argument as the
			// title cell, and the same pattern repeats for every merge below.
			book.drawText(0, curRow + 1,1,23, "");
			book.drawText(0, curRow + 2,1,23, "");
			
//Target......................................			
			book.mergeCell(1,curRow,2,curRow);
			// Target takes columns 1 and 2 in the first header row, and each of its two columns is
			// merged down the remaining two header rows.
			book.drawText (1,curRow, 1, 16, "Target");
			book.drawText (2,curRow, 1, 16, "");
			book.mergeCell(1,curRow+1,1,curRow+2);
			book.drawText (1,curRow + 1, 1, 16, "Non GIO");
			book.drawText (1,curRow + 2, 1, 16, "");
			book.mergeCell(2,curRow + 1,2,curRow+2);
			book.drawText (2,curRow + 1, 1, 16, "Total");
			book.drawText (2,curRow + 2, 1, 16, "");

//Submission......................................			
			book.mergeCell(3,curRow,14,curRow);
			// Submission takes columns 3 to 14: four Case/FYP pairs plus the two percentage
			// columns 7 and 14, which are merged down two rows.
			book.drawText (3,curRow, 1, 23, "Submission");
			book.drawText (4,curRow, 1, 23, "");
			book.drawText (5,curRow, 1, 23, "");
			book.drawText (6,curRow, 1, 23, "");
			book.drawText (7,curRow, 1, 23, "");
			book.drawText (8,curRow, 1, 23, "");
			book.drawText (9,curRow, 1, 23, "");
			book.drawText (10,curRow, 1, 23, "");
			book.drawText (11,curRow, 1, 23, "");
			book.drawText (12,curRow, 1, 23, "");
			book.drawText (13,curRow, 1, 23, "");
			book.drawText (14,curRow, 1, 23, "");

			// Each product group is a pair of columns: the group name is merged across both in the
			// second header row, with "Case" and "FYP" under it in the third.
			book.mergeCell(3,curRow + 1,4,curRow + 1);
			book.drawText (3,curRow + 1, 1, 23, "GIO");
			book.drawText (3,curRow + 2, 1, 23, "Case");
			book.drawText (4,curRow + 2, 1, 23, "FYP");
			
			book.mergeCell(5,curRow + 1,6,curRow + 1);
			book.drawText (5,curRow + 1, 1, 23, "Non GIO");
			book.drawText (5,curRow + 2, 1, 23, "Case");
			book.drawText (6,curRow + 2, 1, 23, "FYP");
			
			book.mergeCell(7,curRow + 1,7,curRow + 2);
			book.drawText (7,curRow + 1, 1, 23, "vs Non GIO\nTarget");
			book.drawText (7,curRow + 2, 1, 23, "");
			
			book.mergeCell(8,curRow + 1,9,curRow + 1);
			book.drawText (8,curRow + 1, 1, 23, "MRTA");
			book.drawText (8,curRow + 2, 1, 23, "Case");
			book.drawText (9,curRow + 2, 1, 23, "FYP");

			book.mergeCell(10,curRow + 1,11,curRow + 1);
			book.drawText (10,curRow + 1, 1, 23, "Unit Linked");
			book.drawText (10,curRow + 2, 1, 23, "Case");
			book.drawText (11,curRow + 2, 1, 23, "FYP");
			
			book.mergeCell(12,curRow + 1,13,curRow + 1);
			book.drawText (12,curRow + 1, 1, 23, "Total");
			book.drawText (12,curRow + 2, 1, 23, "Case");
			book.drawText (13,curRow + 2, 1, 23, "FYP");
				
			book.mergeCell(14,curRow + 1,14,curRow + 2);
			book.drawText (14,curRow + 1, 1, 23, "vs Total\nTarget");
			book.drawText (14,curRow + 2, 1, 23, "");
				
//Approved......................................			
			book.mergeCell(15,curRow ,26,curRow);
			// Approved mirrors the Submission layout twelve columns further right, in columns 15
			// to 26, with percentage columns 19 and 26.
			book.drawText (15,curRow, 1, 16, "Approved");
			book.drawText (16,curRow, 1, 16, "");
			book.drawText (17,curRow, 1, 16, "");
			book.drawText (18,curRow, 1, 16, "");
			book.drawText (19,curRow, 1, 16, "");
			book.drawText (20,curRow, 1, 16, "");
			book.drawText (21,curRow, 1, 16, "");
			book.drawText (22,curRow, 1, 16, "");
			book.drawText (23,curRow, 1, 16, "");
			book.drawText (24,curRow, 1, 16, "");
			book.drawText (25,curRow, 1, 16, "");
			book.drawText (26,curRow, 1, 16, "");

			book.mergeCell(15,curRow + 1,16,curRow + 1);
			book.drawText (15,curRow + 1, 1, 16, "GIO");
			book.drawText (15,curRow + 2, 1, 16, "Case");
			book.drawText (16,curRow + 2, 1, 16, "FYP");
			
			book.mergeCell(17,curRow + 1,18,curRow + 1);
			book.drawText (17,curRow + 1, 1, 16, "Non GIO");
			book.drawText (17,curRow + 2, 1, 16, "Case");
			book.drawText (18,curRow + 2, 1, 16, "FYP");
			
			book.mergeCell(19,curRow + 1,19,curRow + 2);
			book.drawText (19,curRow + 1, 1, 16, "vs Non GIO\nTarget");
			book.drawText (19,curRow + 2, 1, 16, "");
			
			book.mergeCell(20,curRow + 1,21,curRow + 1);
			book.drawText (20,curRow + 1, 1, 16, "MRTA");
			book.drawText (20,curRow + 2, 1, 16, "Case");
			book.drawText (21,curRow + 2, 1, 16, "FYP");

			book.mergeCell(22,curRow + 1,23,curRow + 1);
			book.drawText (22,curRow + 1, 1, 16, "Unit Linked");
			book.drawText (22,curRow + 2, 1, 16, "Case");
			book.drawText (23,curRow + 2, 1, 16, "FYP");
			
			book.mergeCell(24,curRow + 1,25,curRow + 1);
			book.drawText (24,curRow + 1, 1, 16, "Total");
			book.drawText (24,curRow + 2, 1, 16, "Case");
			book.drawText (25,curRow + 2, 1, 16, "FYP");
				
			book.mergeCell(26,curRow + 1,26,curRow + 2);
			book.drawText (26,curRow + 1, 1, 16, "vs Total\nTarget");
			book.drawText (26,curRow + 2, 1, 16, "");
			

//Pending......................................			
			book.mergeCell(27,curRow ,36,curRow);
			// Pending takes columns 27 to 36: five Case/Premium pairs and no percentage columns,
			// so ten columns instead of twelve.
			book.drawText (27,curRow, 1, 23, "Pending");
			book.drawText (28,curRow, 1, 23, "");
			book.drawText (29,curRow, 1, 23, "");
			book.drawText (30,curRow, 1, 23, "");
			book.drawText (31,curRow, 1, 23, "");
			book.drawText (32,curRow, 1, 23, "");
			book.drawText (33,curRow, 1, 23, "");
			book.drawText (34,curRow, 1, 23, "");
			book.drawText (35,curRow, 1, 23, "");
			book.drawText (36,curRow, 1, 23, "");
			

			book.mergeCell(27,curRow + 1,28,curRow + 1);
			book.drawText (27,curRow + 1, 1, 23, "GIO");
			book.drawText (27,curRow + 2, 1, 23, "Case");
			book.drawText (28,curRow + 2, 1, 23, "Premium");
			
			book.mergeCell(29,curRow + 1,30,curRow + 1);
			book.drawText (29,curRow + 1, 1, 23, "Non GIO");
			book.drawText (29,curRow + 2, 1, 23, "Case");
			book.drawText (30,curRow + 2, 1, 23, "Premium");
			
			book.mergeCell(31,curRow + 1,32,curRow + 1);
			book.drawText (31,curRow + 1, 1, 23, "MRTA");
			book.drawText (31,curRow + 2, 1, 23, "Case");
			book.drawText (32,curRow + 2, 1, 23, "Premium");

			book.mergeCell(33,curRow + 1,34,curRow + 1);
			book.drawText (33,curRow + 1, 1, 23, "Unit Linked");
			book.drawText (33,curRow + 2, 1, 23, "Case");
			book.drawText (34,curRow + 2, 1, 23, "Premium");
			
			book.mergeCell(35,curRow + 1,36,curRow + 1);
			book.drawText (35,curRow + 1, 1, 23, "Total");
			book.drawText (35,curRow + 2, 1, 23, "Case");
			book.drawText (36,curRow + 2, 1, 23, "Premium");
			
//E-Submission......................................			
			book.mergeCell(37,curRow ,38,curRow + 1);
			// E-Submission is merged over two columns and the first two header rows, leaving only
			// its Case and Premium labels in the third row.
			book.drawText (37,curRow, 1, 24, "E-Submission");
			book.drawText (37,curRow + 1, 1, 24, "");
			book.drawText (38,curRow + 1, 1, 24, "");
			book.drawText (37,curRow + 2, 1, 24, "Case");
			book.drawText (38,curRow + 2, 1, 24, "Premium");
			
//Mobile-Submission..................................			
			book.mergeCell(39,curRow ,48,curRow);
			// Mobile-Submission takes columns 39 to 48: five Case/FYP pairs with no percentage
			// columns.
			book.drawText (39,curRow, 1, 24, "Mobile-Submission (via DFL Tablet)");
			book.drawText (40,curRow, 1, 24, "");
			book.drawText (41,curRow, 1, 24, "");
			book.drawText (42,curRow, 1, 24, "");
			book.drawText (43,curRow, 1, 24, "");
			book.drawText (44,curRow, 1, 24, "");
			book.drawText (45,curRow, 1, 24, "");
			book.drawText (46,curRow, 1, 24, "");
			book.drawText (47,curRow, 1, 24, "");
			book.drawText (48,curRow, 1, 24, "");
			
			book.mergeCell(39,curRow + 1,40,curRow + 1);
			book.drawText (39,curRow + 1, 1, 24, "GIO");
			book.drawText (39,curRow + 2, 1, 24, "Case");
			book.drawText (40,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(41,curRow + 1,42,curRow + 1);
			book.drawText (41,curRow + 1, 1, 24, "Non GIO");
			book.drawText (41,curRow + 2, 1, 24, "Case");
			book.drawText (42,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(43,curRow + 1,44,curRow + 1);
			book.drawText (43,curRow + 1, 1, 24, "MRTA");
			book.drawText (43,curRow + 2, 1, 24, "Case");
			book.drawText (44,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(45,curRow + 1,46,curRow + 1);
			book.drawText (45,curRow + 1, 1, 24, "Unit Linked");
			book.drawText (45,curRow + 2, 1, 24, "Case");
			book.drawText (46,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(47,curRow + 1,48,curRow + 1);
			book.drawText (47,curRow + 1, 1, 24, "Total");
			book.drawText (48,curRow + 1, 1, 24, "");
			book.drawText (47,curRow + 2, 1, 24, "Case");
			book.drawText (48,curRow + 2, 1, 24, "FYP");	
			
			// Moves curRow past the three header rows, from 1 to 4, so data starts at zero-based
			// row 4, which is Excel row 5.
			curRow++;
			curRow++;
			curRow++;
			
			// The arguments 0 and 4 match the four rows above the data, one blank row and three
			// header rows, so those rows stay in view while the data scrolls.
			book.freezePane(0, 4);
		}
		catch(Exception _ex) {_ex.printStackTrace();}
	}
	
	/**
	 * vdasub holds one entry per team from prepareSubmissionTeamLead; field114 holds the approved
	 * figures and vmem the pending figures, both matched to a team by teamID.
	 */
	private void writeTableTeamLead(Vector vdasub,Vector field114,Vector vmem) {
		try {
			// Zero-based index of the first data row. For example, with three teams the rows are
			// 4, 5 and 6, so the total gets start+1 = 5 and end = curRow = 7, which is Excel rows
			// 5 to 7.
			int start = curRow;
			try{
				// One style object is created here and reused for every percentage cell in the
				// table.
				HSSFCellStyle newCellStyle = book.getWorkbook().createCellStyle();
				// If a row throws, the inner catch ends the loop without advancing curRow, and
				// writeTotalTeamLead then draws the total row at that partly written row.
				for( int i = 0 ; i < vdasub.size() ; i ++ ){
					Hashtable hmem = (Hashtable)vdasub.get(i);
					
					book.drawText (0,curRow , 1, 30, (String)hmem.get("teamName"));//Team Lead
					// Columns 1 and 7 only get empty text; nothing in this class fills a Non GIO
					// target or its percentage.
					book.drawText (1,curRow , 1, 27, ""); //Non GIO target
					
					// The third argument follows one pattern throughout: 0 is passed with numeric
					// strings, 1 with labels or empty text, and 2 with formula text such as SUM
					// ranges or ratios.
					book.drawText (2,curRow , 0, 27, (String)hmem.get("totalTarget"));//Target		
					
					book.drawText (3,curRow , 0, 27, (String)hmem.get("GIOCase"));//Submission	
					book.drawText (4,curRow , 0, 27, (String)hmem.get("GIOPrem"));		
					book.drawText (5,curRow , 0, 27, (String)hmem.get("NONGIOCase"));		
					book.drawText (6,curRow , 0, 27, (String)hmem.get("NONGIOPrem"));		
					book.drawText (7,curRow , 1, 27, ""); // vs Non GIO Target
					
					
					// The CL counters fill the MRTA columns, and the Unit Linked pair is always
					// "0".
					book.drawText (8,curRow , 0, 27, (String)hmem.get("CLCase"));		
					book.drawText (9,curRow , 0, 27, (String)hmem.get("CLPrem"));	
					book.drawText (10,curRow , 0, 27, "0");	
					book.drawText (11,curRow , 0, 27, "0");	
					book.drawText (12,curRow , 0, 27, (String)hmem.get("totalCase"));	
					book.drawText (13,curRow , 0, 27, (String)hmem.get("totalPrem"));
					
					// The row number is curRow+1 because Excel rows start at 1 while curRow starts
					// at 0. The formula divides the row's total FYP (column 13) by its total
					// target (column 2), and a zero target makes the cell evaluate to a division
					// error.
					String total = book.getColName(13)+(curRow+1)+"/"+book.getColName(2)+(curRow+1)+"";
					book.drawText(14,curRow, 2, 27,total);// vs Target	
					// Sheet index 0 is the Team Lead sheet because writeHeaderTeamLead created it
					// first. The cell's current style is copied, and only its number format is
					// changed to a percentage with two decimals.
					newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(14).getCellStyle());			
					newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0.00%"));
					book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(14).setCellStyle(newCellStyle);
					
					// Every field114 entry with the same teamID is written into the row. With
					// several matches the last one's values remain, and with none, columns 15 to
					// 26 stay unwritten.
					for(int j = 0 ; j < field114.size() ; j++ ){
						Hashtable h114 = (Hashtable)field114.get(j);
						// A null teamID on either side throws NullPointerException, which the
						// inner catch stops at, ending the table early.
						if(((String)hmem.get("teamID")).compareTo((String)h114.get("teamID")) == 0){							
							book.drawText(15,curRow, 0, 27,(String)h114.get("GIOCase"));//Approved
							book.drawText(16,curRow, 0, 27,(String)h114.get("GIOPrem"));
							book.drawText(17,curRow, 0, 27,(String)h114.get("NONGIOCase"));
							book.drawText(18,curRow, 0, 27,(String)h114.get("NONGIOPrem"));
							book.drawText(19,curRow, 1, 27,"");
			
							newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle());			
							newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0.00%"));
							book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).setCellStyle(newCellStyle);
							
							book.drawText (20,curRow, 0, 27,(String)h114.get("MRTACase"));	
							book.drawText (21,curRow, 0, 27,(String)h114.get("MRTAPrem"));	
							book.drawText (22,curRow, 0, 27, "0");		
							book.drawText (23,curRow, 0, 27, "0");	
							book.drawText (24,curRow, 0, 27,(String)h114.get("TotalCase"));	
							book.drawText (25,curRow, 0, 27,(String)h114.get("TotalPrem"));	
							// Approved total FYP (column 25) over the same total target in column
							// 2.
							total = book.getColName(25)+(curRow+1)+"/"+book.getColName(2)+(curRow+1)+"";
							book.drawText (26,curRow, 2, 27, total);	// vs Target	
							newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(26).getCellStyle());			
							newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0.00%"));
							book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(26).setCellStyle(newCellStyle);
						}
					}
					// The pending match is by teamID as well, and the last matching entry wins.
					// Case cells get style argument 29 and premium cells 27.
					for(int j = 0 ; j < vmem.size() ; j++ ){ //pending
						Hashtable hmembertemp = (Hashtable)vmem.get(j);
						if(((String)hmem.get("teamID")).compareTo((String)hmembertemp.get("teamID")) == 0){							
							book.drawText(27,curRow, 0, 29,(String)hmembertemp.get("GIOcase"));//Pending
							book.drawText(28,curRow, 0, 27,(String)hmembertemp.get("GIOprem"));
							book.drawText(29,curRow, 0, 29,(String)hmembertemp.get("NONGIOcase"));
							book.drawText(30,curRow, 0, 27,(String)hmembertemp.get("NONGIOprem"));
							book.drawText(31,curRow, 0, 29,(String)hmembertemp.get("MRTAcase"));
							book.drawText(32,curRow, 0, 27,(String)hmembertemp.get("MRTAprem"));
							book.drawText(33,curRow, 0, 29,"0");
							book.drawText(34,curRow, 0, 27,"0");
							book.drawText(35,curRow, 0, 29,(String)hmembertemp.get("Totalcase"));
							book.drawText(36,curRow, 0, 27,(String)hmembertemp.get("Totalprem"));
						}						
					}
					// The E-Submission and Mobile-Submission columns are always filled with "0".
					book.drawText(37,curRow, 0, 29,"0");
					book.drawText(38,curRow, 0, 29,"0");
					
					book.drawText(39,curRow, 0, 29,"0");		
					book.drawText(40,curRow, 0, 29,"0");		
					book.drawText(41,curRow, 0, 29,"0");		
					book.drawText(42,curRow, 0, 29,"0");
					book.drawText(43,curRow, 0, 29,"0");		
					book.drawText(44,curRow, 0, 29,"0");		
					book.drawText(45,curRow, 0, 29,"0");		
					book.drawText(46,curRow, 0, 29,"0");		
					book.drawText(47,curRow, 0, 29,"0");
					book.drawText(48,curRow, 0, 29,"0");					
					// One row per team; after the loop, curRow is the row directly below the last
					// team.
					curRow++;
				}
				
			}catch(Exception ex){ex.printStackTrace();}
			// 1-based range of the data rows just written
			writeTotalTeamLead(start + 1, curRow);
			
		}catch(Exception _ex) {_ex.printStackTrace();}
	}

	/**
	 * start and end are the 1-based, inclusive Excel rows of the team data. The total row is drawn
	 * at curRow, which is the row right after the last data row.
	 */
	private void writeTotalTeamLead(int start, int end) {
		try {

			HSSFCellStyle newCellStyle = book.getWorkbook().createCellStyle();
			book.drawText (0,curRow , 1, 26, "Total");//Team Lead
			book.drawText (1,curRow , 1, 27,""); //Non GIO target
			
			// The column letters are hard-coded to match the column indexes, with C for index 2 up
			// to AK for index 36. If columns move in the table, these letters must move too. For
			// three teams from Excel row 5 this writes SUM(C5:C7).
			book.drawText (2,curRow , 2, 27, "SUM(C"+start+":C"+end+")");//Target
			book.drawText (3,curRow , 2, 27, "SUM(D"+start+":D"+end+")");//Submission
			book.drawText (4,curRow , 2, 27, "SUM(E"+start+":E"+end+")");
			book.drawText (5,curRow , 2, 27, "SUM(F"+start+":F"+end+")");
			book.drawText (6,curRow , 2, 27, "SUM(G"+start+":G"+end+")");
			book.drawText (7,curRow , 1, 27, ""); // vs Non GIO Target
			book.drawText (8,curRow , 2, 27, "SUM(I"+start+":I"+end+")");
			book.drawText (9,curRow , 2, 27, "SUM(J"+start+":J"+end+")");
			book.drawText (10,curRow ,2, 27, "SUM(K"+start+":K"+end+")");	
			book.drawText (11,curRow ,2, 27, "SUM(L"+start+":L"+end+")");		
			book.drawText (12,curRow ,2, 27, "SUM(M"+start+":M"+end+")");	
			book.drawText (13,curRow ,2, 27, "SUM(N"+start+":N"+end+")");	
			// The percentage in the total row divides the summed FYP by the summed target in the
			// same row, so it is not an average of the team percentages.
			String total = book.getColName(13)+(curRow+1)+"/"+book.getColName(2)+(curRow+1)+"";
			book.drawText(14,curRow, 2, 27, total);// vs Target	
			newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(14).getCellStyle());			
			newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0.00%"));
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(14).setCellStyle(newCellStyle);

			book.drawText(15,curRow, 2, 27, "SUM(P"+start+":P"+end+")");//Approved
			book.drawText(16,curRow, 2, 27, "SUM(Q"+start+":Q"+end+")");
			book.drawText(17,curRow, 2, 27,"SUM(R"+start+":R"+end+")");
			book.drawText(18,curRow, 2, 27, "SUM(S"+start+":S"+end+")");
			book.drawText(19,curRow, 1, 27,""); // vs Non GIO Target
			
			book.drawText(20,curRow, 2, 27, "SUM(U"+start+":U"+end+")");
			book.drawText(21,curRow, 2, 27, "SUM(V"+start+":V"+end+")");
			book.drawText(22,curRow, 2, 27, "SUM(W"+start+":W"+end+")");
			book.drawText(23,curRow, 2, 27, "SUM(X"+start+":X"+end+")");
			book.drawText(24,curRow, 2, 27, "SUM(Y"+start+":Y"+end+")");
			book.drawText(25,curRow, 2, 27, "SUM(Z"+start+":Z"+end+")");

			total = book.getColName(25)+(curRow+1)+"/"+book.getColName(2)+(curRow+1)+"";
			book.drawText(26,curRow, 2, 27, total);// vs Target	
			newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(26).getCellStyle());			
			newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0.00%"));
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(26).setCellStyle(newCellStyle);


			// AB is the 28th column letter, which is zero-based index 27, the first Pending
			// column.
			book.drawText(27,curRow, 2, 29,"SUM(AB"+start+":AB"+end+")");//Pending
			book.drawText(28,curRow, 2, 27,"SUM(AC"+start+":AC"+end+")");
			book.drawText(29,curRow, 2, 29,"SUM(AD"+start+":AD"+end+")");
			book.drawText(30,curRow, 2, 27,"SUM(AE"+start+":AE"+end+")");
			book.drawText(31,curRow, 2, 29,"SUM(AF"+start+":AF"+end+")");
			book.drawText(32,curRow, 2, 27,"SUM(AG"+start+":AG"+end+")");
			book.drawText(33,curRow, 2, 29,"SUM(AH"+start+":AH"+end+")");
			book.drawText(34,curRow, 2, 27,"SUM(AI"+start+":AI"+end+")");
			book.drawText(35,curRow, 2, 27,"SUM(AJ"+start+":AJ"+end+")");
			book.drawText(36,curRow, 2, 27,"SUM(AK"+start+":AK"+end+")");	

			// The E-Submission and Mobile totals are the fixed text "0" rather than SUM formulas,
			// matching the zeros written in every data row.
			book.drawText(37,curRow, 2, 27, "0");	
			book.drawText(38,curRow, 2, 27, "0");	
			
			book.drawText(39,curRow, 2, 27, "0");		
			book.drawText(40,curRow, 2, 27, "0");		
			book.drawText(41,curRow, 2, 27, "0");		
			book.drawText(42,curRow, 2, 27, "0");
			book.drawText(43,curRow, 2, 27, "0");		
			book.drawText(44,curRow, 2, 27, "0");		
			book.drawText(45,curRow, 2, 27, "0");		
			book.drawText(46,curRow, 2, 27, "0");		
			book.drawText(47,curRow, 2, 27, "0");
			book.drawText(48,curRow, 2, 27, "0");	
			// Moving by two leaves a blank row after the total. curRow is reset anyway when
			// writeHeaderRM starts the next sheet.
			curRow++;
			curRow++;
		} catch(Exception _ex) {_ex.printStackTrace();}
	}
	
	
	//#################################################-method for process-#################################################
	  public ArrayList<String[]> readFileSuperRegionBranch_New() throws Exception {
			// Pending source rows come from a fixed file path, and only from its second sheet,
			// index 1.
			ArrayList<String[]> pend = new ArrayList<String[]>();
			String filename = "/tmp/SuperRegionTeamKSE_New.xls";
			System.out.println("MACK Filename : "+filename);
			FileInputStream fs = new FileInputStream(filename);
			long fileSize = fs.available();
			HSSFWorkbook wb = new HSSFWorkbook(fs);
			HSSFSheet sheet = wb.getSheetAt(1);
			
			// Row 0 is skipped. Reading stops at the first row where getRow returns null, which
			// POI does for a row that was never created, so a missing row in the middle ends the
			// read and the rows after it are ignored.
			int i = 1;
			HSSFRow row = sheet.getRow(i);
			i++;
			String sname = sheet.getSheetName();
			while(row != null){
				// Every row becomes exactly 28 strings, for columns 0 to 27, whatever the row
				// actually contains.
				String[] aData = new String[28];
				for(int j = 0; j < aData.length; j++){
					System.out.println("Int = "+j);
					HSSFCell cell = row.getCell((int) j);
					if(cell != null){
						// In POI, 1 and 0 are the string and numeric cell types. Any other type
						// leaves the entry null rather than "". A numeric cell becomes its double
						// as text, for example 12 becomes "12.0".
						if(cell.getCellType() == 1/*text*/)
							aData[j] = cell.getStringCellValue();
						else if(cell.getCellType() == 0/*number*/)
							aData[j] = cell.getNumericCellValue()+"";

						System.out.println("Pend Data["+j+"] : "+aData[j]);
					}else{
						// A cell that does not exist at all becomes an empty string.
						aData[j] = "";
						System.out.println("Pend Data["+j+"] : "+aData[j]);
					}
					System.out.println("__________________________");
				}
				// The list keeps the sheet's row order.
				pend.add(aData);
				row = sheet.getRow(i);
				System.out.println("===============================================");
				i++;
			}
			return pend;
	  }
	
	/**
	 * The cast needs RteGetPendingKSE to return an Object[]; any other type throws
	 * ClassCastException. An empty array is only logged and is returned as it is.
	 */
	private Object[] initPending(ArrayList<String[]> pendingData) throws Exception {
		 Object[] tmpArr = (Object[])new RteGetPendingKSE().result(pendingData);
		 if(tmpArr.length == 0 ) {
			 System.out.println("DrawWDSReportDailySubmit >> get Pending Sheet 2/Sheet 3 error !\n");
			 return tmpArr;
		 }
		 return tmpArr;
	}
	private Vector init114FieldByRM(String day) throws Exception {
		// The label passed is the same as the RM sheet's name. A null result becomes an empty
		// Vector, so writeTableRM draws no approved figures instead of failing.
		Vector f114 = (Vector)new RteGet114FieldKSE().result(new String[]{day,"RM TL"} );
		if ( f114 == null ) {
			 System.out.println("DrawWDSReportDailySubmitKSE >> get 144 Field By Region Sheet 1 error !\n");
			 return new Vector();
		}
		return f114;
	}
	private Vector init114FieldByTeamLead(String day) throws Exception {
		// Same query as init114FieldByRM, but with the Team Lead sheet's label.
		Vector f114 = (Vector)new RteGet114FieldKSE().result(new String[]{day,"Team Lead TL"} );
		if ( f114 == null ) {
			 System.out.println("DrawWDSReportDailySubmitKSE >> get 144 Field By Region Sheet 1 error !\n");
			 return new Vector();
		}
		return f114;
	}
	
	private Vector getLayoutTeam() throws Exception {
		Vector hTeam = new Vector();
		// first() returns false on an empty list, which gives an empty Vector and a Team Lead
		// table with no rows.
		for (boolean b = vTeam.first(); b; b = vTeam.next()) {
			Hashtable<String,String> h = new Hashtable();
			h.put("teamID",vTeam.get("teamID"));
			h.put("teamName",vTeam.get("teamName"));
			// The team's "target" value becomes totalTarget. Every counter starts as the string
			// "0", because counters are passed to M.addnum and drawn as String values.
			h.put("totalTarget",vTeam.get("target"));
			h.put("totalCase","0");		
			h.put("totalPrem","0");
			h.put("OLCase","0");
			h.put("OLPrem","0");
			h.put("CLCase","0");
			h.put("CLPrem","0");
			h.put("GIOCase","0");
			h.put("GIOPrem","0");
			h.put("NONGIOCase","0");
			h.put("NONGIOPrem","0");
			hTeam.add(h);
		}		
		return hTeam;
	}
	private Vector prepareSubmissionTeamLead(Vector datpre) throws Exception {
		Vector hTeam = getLayoutTeam();
		try {
			// Each submission record is compared with every team, so the work grows as records
			// times teams. A record whose kseTeamID matches no team is skipped, and with duplicate
			// team IDs every matching entry gets the record.
			for( int i = 0 ; i < datpre.size() ; i ++ ){
				
				Hashtable hdat = (Hashtable)datpre.get(i);
				String team = (String)hdat.get("kseTeamID");
				for(int j = 0 ; j < hTeam.size() ; j++ ){
					Hashtable hd = (Hashtable)hTeam.get(j);
					if(((String)hd.get("teamID")).compareTo(team) == 0){
						System.out.println("team:"+team);
						System.out.println("case:"+(String)hdat.get("case"));
						System.out.println("prem:"+(String)hdat.get("premium"));
						System.out.println("CL:"+(String)hdat.get("CL"));
						System.out.println("OL:"+(String)hdat.get("OL"));
						System.out.println("GIO:"+(String)hdat.get("GIO"));
						System.out.println("NONGIO:"+(String)hdat.get("NONGIO"));
						
						// Total case and premium are added for every matched record, whatever its
						// flags.
						hd.put("totalCase",M.addnum((String)hd.get("totalCase"),(String)hdat.get("case"))); //total
						hd.put("totalPrem",M.addnum((String)hd.get("totalPrem"),(String)hdat.get("premium")));
						
						System.out.println("\tupdate total case to:"+(String)hd.get("totalCase"));
						System.out.println("\tupdate total prem to:"+(String)hd.get("totalPrem"));
						
						// A flag counts only when it is exactly "T", and a null flag throws
						// NullPointerException. GIO and NONGIO are checked only inside the OL
						// branch, so a record marked GIO but not OL is left out of the GIO
						// figures.
						if(((String)hdat.get("OL")).compareTo("T") == 0){ //OL
							hd.put("OLCase",M.addnum((String)hd.get("OLCase"),(String)hdat.get("case")));
							hd.put("OLPrem",M.addnum((String)hd.get("OLPrem"),(String)hdat.get("premium")));

							System.out.println("\tupdate OL case to:"+(String)hd.get("OLCase"));
							System.out.println("\tupdate OL prem to:"+(String)hd.get("OLPrem"));
							
							if(((String)hdat.get("GIO")).compareTo("T") == 0){ //GIO
								hd.put("GIOCase",M.addnum((String)hd.get("GIOCase"),(String)hdat.get("case")));
								hd.put("GIOPrem",M.addnum((String)hd.get("GIOPrem"),(String)hdat.get("premium")));

								System.out.println("\tupdate GIO case to:"+(String)hd.get("GIOCase"));
								System.out.println("\tupdate GIO prem to:"+(String)hd.get("GIOPrem"));
							}
							if(((String)hdat.get("NONGIO")).compareTo("T") == 0){ //NONGIO
								hd.put("NONGIOCase",M.addnum((String)hd.get("NONGIOCase"),(String)hdat.get("case")));
								hd.put("NONGIOPrem",M.addnum((String)hd.get("NONGIOPrem"),(String)hdat.get("premium")));

								System.out.println("\tupdate NONGIO case to:"+(String)hd.get("NONGIOCase"));
								System.out.println("\tupdate NONGIO prem to:"+(String)hd.get("NONGIOPrem"));
							}
						}
						// CL is checked apart from OL, so one record can add to both the OL and CL
						// counters.
						if(((String)hdat.get("CL")).compareTo("T") == 0){ //CL
							hd.put("CLCase",M.addnum((String)hd.get("CLCase"),(String)hdat.get("case")));
							hd.put("CLPrem",M.addnum((String)hd.get("CLPrem"),(String)hdat.get("premium")));

							System.out.println("\tupdate CL case to:"+(String)hd.get("CLCase"));
							System.out.println("\tupdate CL prem to:"+(String)hd.get("CLPrem"));
						}
						System.out.println("------------------------------------------------------------");
					}
				}
			}
		}catch(Exception e){
			// If a record throws, the teams keep the figures from the records before it, and the
			// partly summed list is still returned.
			e.printStackTrace();
		}
		return hTeam;
	}
	
	
	private Vector getLayoutMember() throws Exception {
		Vector hMem = new Vector();

		// recordSize() is logged only; the loop below walks the list with first()/next().
		System.out.println("vMem.size = "+vMem.recordSize());
		for (boolean b = vMem.first(); b; b = vMem.next()) {
				Hashtable<String,String> h = new Hashtable();
				h.put("teamName",vMem.get("teamName"));
				h.put("position",vMem.get("position"));
				h.put("memberID",vMem.get("memberID"));
				h.put("memberName",vMem.get("memberName"));
				h.put("totalTarget",vMem.get("target"));
				// premium and the four flags start empty, and prepareSubmissionMember overwrites
				// them from matching records.
				h.put("premium","0");
				h.put("OLCase","0");
				h.put("CLCase","0");
				h.put("GIOCase","0");
				h.put("NONGIOCase","0");	
				h.put("TOTALCase","0");		
				h.put("OLPrem","0");
				h.put("CLPrem","0");
				h.put("GIOPrem","0");
				h.put("NONGIOPrem","0");
				h.put("TOTALPrem","0");
				h.put("OL","");
				h.put("CL","");
				h.put("GIO","");
				h.put("NONGIO","");
				hMem.add(h);
		}			
		return hMem;
	}
	private Vector prepareSubmissionMember(Vector datpre) throws Exception {
		Vector hMem = getLayoutMember();
		try {
			for( int i = 0 ; i < datpre.size() ; i ++ ){
				Hashtable hdat = (Hashtable)datpre.get(i);
				// Members are matched by kseEmpID against memberID, whereas teams were matched by
				// kseTeamID.
				String mem = (String)hdat.get("kseEmpID");
				
				for(int j = 0 ; j < hMem.size() ; j++ ){
					Hashtable hd = (Hashtable)hMem.get(j);
					System.out.println("hDat___"+mem);
					System.out.println("h___"+(String)hd.get("memberID"));

					if(((String)hd.get("memberID")).compareTo(mem) == 0){
						// premium and the flags are copied, not added, so they hold the values of
						// the last record for this member. The TOTAL, OL, GIO, NONGIO and CL
						// counters are added.
						hd.put("premium",hdat.get("premium"));
						hd.put("OL",hdat.get("OL"));
						hd.put("CL",hdat.get("CL"));
						hd.put("GIO",hdat.get("GIO"));
						hd.put("NONGIO",hdat.get("NONGIO"));
						
						hd.put("TOTALCase",M.addnum((String)hd.get("TOTALCase"),(String)hdat.get("case"))); //total
						hd.put("TOTALPrem",M.addnum((String)hd.get("TOTALPrem"),(String)hdat.get("premium")));

						System.out.println("\tupdate total prem to:"+(String)hd.get("TOTALPrem"));
												
						// Same nesting as for teams: GIO and NONGIO count only inside OL, a flag
						// counts only when it equals "T", and CL counts apart from OL.
						if(((String)hdat.get("OL")).compareTo("T") == 0){ //OL
							hd.put("OLCase",M.addnum((String)hd.get("OLCase"),(String)hdat.get("case")));
							hd.put("OLPrem",M.addnum((String)hd.get("OLPrem"),(String)hdat.get("premium")));

							System.out.println("\tupdate OL prem to:"+(String)hd.get("OLPrem"));
							
							if(((String)hdat.get("GIO")).compareTo("T") == 0){ //GIO
								hd.put("GIOCase",M.addnum((String)hd.get("GIOCase"),(String)hdat.get("case")));
								hd.put("GIOPrem",M.addnum((String)hd.get("GIOPrem"),(String)hdat.get("premium")));

								System.out.println("\tupdate GIO prem to:"+(String)hd.get("GIOPrem"));
							}
							if(((String)hdat.get("NONGIO")).compareTo("T") == 0){ //NONGIO
								hd.put("NONGIOCase",M.addnum((String)hd.get("NONGIOCase"),(String)hdat.get("case")));
								hd.put("NONGIOPrem",M.addnum((String)hd.get("NONGIOPrem"),(String)hdat.get("premium")));

								System.out.println("\tupdate NONGIO prem to:"+(String)hd.get("NONGIOPrem"));
							}
						}
						if(((String)hdat.get("CL")).compareTo("T") == 0){ //CL
							hd.put("CLCase",M.addnum((String)hd.get("CLCase"),(String)hdat.get("case")));
							hd.put("CLPrem",M.addnum((String)hd.get("CLPrem"),(String)hdat.get("premium")));

							System.out.println("\tupdate CL prem to:"+(String)hd.get("CLPrem"));
						}
					}
					// These lines print for every pair of record and member, so the log grows as
					// records times members.
					System.out.println("teamName >>>"+(String)hd.get("teamName"));
					System.out.println("memberID >>>"+(String)hd.get("memberID"));
					System.out.println("position >>>"+(String)hd.get("position"));
					System.out.println("memberName >>>"+(String)hd.get("memberName"));
					System.out.println("totalTarget >>>"+(String)hd.get("totalTarget"));
					System.out.println("premium >>>"+(String)hd.get("premium"));
					System.out.println("OLCase >>>"+(String)hd.get("OLCase"));
					System.out.println("CLCase >>>"+(String)hd.get("CLCase"));
					System.out.println("GIOCase >>>"+(String)hd.get("GIOCase"));
					System.out.println("NONGIOCase >>>"+(String)hd.get("NONGIOCase"));
					System.out.println("TOTALCase >>>"+(String)hd.get("TOTALCase"));
					System.out.println("OLPrem >>>"+(String)hd.get("OLPrem"));
					System.out.println("CLPrem >>>"+(String)hd.get("CLPrem"));
					System.out.println("GIOPrem >>>"+(String)hd.get("GIOPrem"));
					System.out.println("NONGIOPrem >>>"+(String)hd.get("NONGIOPrem"));
					System.out.println("TOTALPREM >>>"+(String)hd.get("TOTALPrem"));
					System.out.println("OL >>>"+(String)hd.get("OL"));
					System.out.println("CL >>>"+(String)hd.get("CL"));
					System.out.println("GIO >>>"+(String)hd.get("GIO"));
					System.out.println("NONGIO >>>"+(String)hd.get("NONGIO"));
				}
			}
		}catch(Exception e){
			// As for teams, an exception keeps the sums made so far and still returns the list.
			e.printStackTrace();
		}
		return hMem;
	}
	
	
	/**
	 * Same layout as the Team Lead header, but with four identity columns (0 to 3), so every later
	 * group starts three columns further right: Submission at 6, Approved at 18, Pending at 30.
	 */
	private void writeHeaderRM() throws Exception {
		curRow = 0;
		book.newSheet("RM TL");
		book.setDisplayGridlines(0,false);
		
		//===========================================================================================
		// Set column width
		int[] columnWidth = {30,20,15,36,13,14,11,13,11,13,14,11,13,11,13,11,13,14,11,13,11,13,14,11,13,11,13,11,13,14,11,13,11,13,11,13,11,13,11,13,
								  11,13,11,13,11,13,11,13,11,13,11,13};
		// One width for each of the 52 columns used on this sheet, indexes 0 to 51.
		book.setColumnWidth(columnWidth);
		curRow++;
		try {
			book.mergeCell(0, curRow, 0, curRow + 2);
			book.drawText(0, curRow,1,23, "Team Lead");
			book.drawText(0, curRow + 1,1,23, "");
			book.drawText(0, curRow + 2,1,23, "");


			book.mergeCell(1, curRow, 1, curRow + 2);
			book.drawText(1, curRow,1,23, "Center / Area");
			book.drawText(1, curRow + 1,1,23, "");
			book.drawText(1, curRow + 2,1,23, "");
			
			book.mergeCell(2, curRow, 2, curRow + 2);
			book.drawText(2, curRow,1,23, "ID");
			book.drawText(2, curRow + 1,1,23, "");
			book.drawText(2, curRow + 2,1,23, "");
			
			book.mergeCell(3, curRow, 3, curRow + 2);
			book.drawText(3, curRow,1,23, "RM");
			book.drawText(3, curRow + 1,1,23, "");
			book.drawText(3, curRow + 2,1,23, "");
			
//Target......................................			
			book.mergeCell(4,curRow,5,curRow);
			// Unlike the Team Lead header, the second Target column gets no empty text in the
			// first header row.
			book.drawText (4,curRow, 1, 16, "Target");
			book.mergeCell(4,curRow+1,4,curRow+2);
			book.drawText (4,curRow + 1, 1, 16, "Non GIO");
			book.drawText (4,curRow + 2, 1, 16, "");
			book.mergeCell(5,curRow + 1,5,curRow+2);
			book.drawText (5,curRow + 1, 1, 16, "Total");
			book.drawText (5,curRow + 2, 1, 16, "");

//Submission......................................			
			book.mergeCell(6,curRow,17,curRow);
			book.drawText (6,curRow, 1, 23, "Submission");
			book.drawText (7,curRow, 1, 23, "");
			book.drawText (8,curRow, 1, 23, "");
			book.drawText (9,curRow, 1, 23, "");
			book.drawText (10,curRow, 1, 23, "");
			book.drawText (11,curRow, 1, 23, "");
			book.drawText (12,curRow, 1, 23, "");
			book.drawText (13,curRow, 1, 23, "");
			book.drawText (14,curRow, 1, 23, "");
			book.drawText (15,curRow, 1, 23, "");
			book.drawText (16,curRow, 1, 23, "");
			book.drawText (17,curRow, 1, 23, "");

			book.mergeCell(6,curRow + 1,7,curRow + 1);
			book.drawText (6,curRow + 1, 1, 23, "GIO");
			book.drawText (6,curRow + 2, 1, 23, "Case");
			book.drawText (7,curRow + 2, 1, 23, "FYP");
			
			book.mergeCell(8,curRow + 1,9,curRow + 1);
			book.drawText (8,curRow + 1, 1, 23, "Non GIO");
			book.drawText (8,curRow + 2, 1, 23, "Case");
			book.drawText (9,curRow + 2, 1, 23, "FYP");
			
			// The percentage columns on this sheet are 10 and 17 for Submission and 22 and 29 for
			// Approved.
			book.mergeCell(10,curRow + 1,10,curRow + 2);
			book.drawText (10,curRow + 1, 1, 23, "vs Non GIO\nTarget");
			book.drawText (10,curRow + 2, 1, 23, "");
			
			book.mergeCell(11,curRow + 1,12,curRow + 1);
			book.drawText (11,curRow + 1, 1, 23, "MRTA");
			book.drawText (11,curRow + 2, 1, 23, "Case");
			book.drawText (12,curRow + 2, 1, 23, "FYP");

			book.mergeCell(13,curRow + 1,14,curRow + 1);
			book.drawText (13,curRow + 1, 1, 23, "Unit Linked");
			book.drawText (13,curRow + 2, 1, 23, "Case");
			book.drawText (14,curRow + 2, 1, 23, "FYP");
			
			book.mergeCell(15,curRow + 1,16,curRow + 1);
			book.drawText (15,curRow + 1, 1, 23, "Total");
			book.drawText (15,curRow + 2, 1, 23, "Case");
			book.drawText (16,curRow + 2, 1, 23, "FYP");

			book.mergeCell(17,curRow + 1,17,curRow + 2);
			book.drawText (17,curRow + 1, 1, 23, "vs Total\nTarget");
			book.drawText (17,curRow + 2, 1, 23, "");


//Approved......................................			
			book.mergeCell(18,curRow ,29,curRow);
			book.drawText (18,curRow, 1, 16, "Approved");
			book.drawText (19,curRow, 1, 16, "");
			book.drawText (20,curRow, 1, 16, "");
			book.drawText (21,curRow, 1, 16, "");
			book.drawText (22,curRow, 1, 16, "");
			book.drawText (23,curRow, 1, 16, "");
			book.drawText (24,curRow, 1, 16, "");
			book.drawText (25,curRow, 1, 16, "");
			book.drawText (26,curRow, 1, 16, "");
			book.drawText (27,curRow, 1, 16, "");
			book.drawText (28,curRow, 1, 16, "");
			book.drawText (29,curRow, 1, 16, "");

			book.mergeCell(18,curRow + 1,19,curRow + 1);
			book.drawText (18,curRow + 1, 1, 16, "GIO");
			book.drawText (18,curRow + 2, 1, 16, "Case");
			book.drawText (19,curRow + 2, 1, 16, "FYP");
			
			book.mergeCell(20,curRow + 1,21,curRow + 1);
			book.drawText (20,curRow + 1, 1, 16, "Non GIO");
			book.drawText (20,curRow + 2, 1, 16, "Case");
			book.drawText (21,curRow + 2, 1, 16, "FYP");
			
			book.mergeCell(22,curRow + 1,22,curRow + 2);
			book.drawText (22,curRow + 1, 1, 16, "vs Non GIO\nTarget");
			book.drawText (22,curRow + 2, 1, 16, "");
			
			book.mergeCell(23,curRow + 1,24,curRow + 1);
			book.drawText (23,curRow + 1, 1, 16, "MRTA");
			book.drawText (23,curRow + 2, 1, 16, "Case");
			book.drawText (24,curRow + 2, 1, 16, "FYP");

			book.mergeCell(25,curRow + 1,26,curRow + 1);
			book.drawText (25,curRow + 1, 1, 16, "Unit Linked");
			book.drawText (25,curRow + 2, 1, 16, "Case");
			book.drawText (26,curRow + 2, 1, 16, "FYP");
			
			book.mergeCell(27,curRow + 1,28,curRow + 1);
			book.drawText (27,curRow + 1, 1, 16, "Total");
			book.drawText (27,curRow + 2, 1, 16, "Case");
			book.drawText (28,curRow + 2, 1, 16, "FYP");
				
			book.mergeCell(29,curRow + 1,29,curRow + 2);
			book.drawText (29,curRow + 1, 1, 16, "vs Total\nTarget");
			book.drawText (29,curRow + 2, 1, 16, "");


//Pending......................................			
			book.mergeCell(30,curRow ,39,curRow);
			book.drawText (30,curRow, 1, 23, "Pending");
			book.drawText (31,curRow, 1, 23, "");
			book.drawText (32,curRow, 1, 23, "");
			book.drawText (33,curRow, 1, 23, "");
			book.drawText (34,curRow, 1, 23, "");
			book.drawText (35,curRow, 1, 23, "");
			book.drawText (36,curRow, 1, 23, "");
			book.drawText (37,curRow, 1, 23, "");
			book.drawText (38,curRow, 1, 23, "");
			book.drawText (39,curRow, 1, 23, "");

			book.mergeCell(30,curRow + 1,31,curRow + 1);
			book.drawText (30,curRow + 1, 1, 23, "GIO");
			book.drawText (30,curRow + 2, 1, 23, "Case");
			book.drawText (31,curRow + 2, 1, 23, "Premium");
			
			book.mergeCell(32,curRow + 1,33,curRow + 1);
			book.drawText (32,curRow + 1, 1, 23, "Non GIO");
			book.drawText (32,curRow + 2, 1, 23, "Case");
			book.drawText (33,curRow + 2, 1, 23, "Premium");
			
			book.mergeCell(34,curRow + 1,35,curRow + 1);
			book.drawText (34,curRow + 1, 1, 23, "MRTA");
			book.drawText (34,curRow + 2, 1, 23, "Case");
			book.drawText (35,curRow + 2, 1, 23, "Premium");

			book.mergeCell(36,curRow + 1,37,curRow + 1);
			book.drawText (36,curRow + 1, 1, 23, "Unit Linked");
			book.drawText (36,curRow + 2, 1, 23, "Case");
			book.drawText (37,curRow + 2, 1, 23, "Premium");
			
			book.mergeCell(38,curRow + 1,39,curRow + 1);
			book.drawText (38,curRow + 1, 1, 23, "Total");
			book.drawText (38,curRow + 2, 1, 23, "Case");
			book.drawText (39,curRow + 2, 1, 23, "Premium");

			
//E-Submission......................................			
			book.mergeCell(40,curRow ,41,curRow + 1);
			// E-Submission takes columns 40 and 41 and is merged over two rows, as on the Team
			// Lead sheet.
			book.drawText (40,curRow, 1, 24, "E-Submission");
			book.drawText (40,curRow + 1, 1, 24, "");
			book.drawText (41,curRow + 1, 1, 24, "");
			book.drawText (40,curRow + 2, 1, 24, "Case");
			book.drawText (41,curRow + 2, 1, 24, "Premium");
			
//Mobile-Submission..................................			
			book.mergeCell(42,curRow ,51,curRow);
			// Mobile-Submission takes columns 42 to 51.
			book.drawText (42,curRow, 1, 24, "Mobile-Submission (via DFL Tablet)");
			book.drawText (43,curRow, 1, 24, "");
			book.drawText (44,curRow, 1, 24, "");
			book.drawText (45,curRow, 1, 24, "");
			book.drawText (46,curRow, 1, 24, "");
			book.drawText (47,curRow, 1, 24, "");
			book.drawText (48,curRow, 1, 24, "");
			book.drawText (49,curRow, 1, 24, "");
			book.drawText (50,curRow, 1, 24, "");
			book.drawText (51,curRow, 1, 24, "");
			
			book.mergeCell(42,curRow + 1,43,curRow + 1);
			book.drawText (42,curRow + 1, 1, 24, "GIO");
			book.drawText (42,curRow + 2, 1, 24, "Case");
			book.drawText (43,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(44,curRow + 1,45,curRow + 1);
			book.drawText (44,curRow + 1, 1, 24, "Non GIO");
			book.drawText (44,curRow + 2, 1, 24, "Case");
			book.drawText (45,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(46,curRow + 1,47,curRow + 1);
			book.drawText (46,curRow + 1, 1, 24, "MRTA");
			book.drawText (46,curRow + 2, 1, 24, "Case");
			book.drawText (47,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(48,curRow + 1,49,curRow + 1);
			book.drawText (48,curRow + 1, 1, 24, "Unit Linked");
			book.drawText (48,curRow + 2, 1, 24, "Case");
			book.drawText (49,curRow + 2, 1, 24, "FYP");
			
			book.mergeCell(50,curRow + 1,51,curRow + 1);
			book.drawText (50,curRow + 1, 1, 24, "Total");
			book.drawText (51,curRow + 1, 1, 24, "");
			book.drawText (50,curRow + 2, 1, 24, "Case");
			book.drawText (51,curRow + 2, 1, 24, "FYP");	
			
			// curRow ends at 4, so the RM data starts in Excel row 5, as on the Team Lead sheet.
			curRow++;
			curRow++;
			curRow++;
			
			book.freezePane(0, 4);
		}
		catch(Exception _ex) {_ex.printStackTrace();}
	}
	
	
	/**
	 * vmem holds one entry per member from prepareSubmissionMember, and vpen is the pending list
	 * matched by memberID. This sheet gets no total row.
	 */
	private void writeTableRM(Vector vmem,Vector field114,Vector vpen) {
		try {
			try{
				HSSFCellStyle newCellStyle = book.getWorkbook().createCellStyle();
				for( int i = 0 ; i < vmem.size() ; i ++ ){
					Hashtable hmem = (Hashtable)vmem.get(i);
					
					book.drawText (0,curRow , 1, 32, (String)hmem.get("teamName"));//Team Lead
					book.drawText (1,curRow , 1, 26, (String)hmem.get("position")); //Center / Area
					book.drawText (2,curRow , 1, 26, (String)hmem.get("memberID"));	
					book.drawText (3,curRow , 1, 30, (String)hmem.get("memberName"));	
					
					book.drawText (4,curRow , 1, 27, ""); // target	
					book.drawText (5,curRow , 0, 27, (String)hmem.get("totalTarget"));	
					
					book.drawText (6,curRow , 0, 27, (String)hmem.get("GIOCase"));	
					book.drawText (7,curRow , 0, 27, (String)hmem.get("GIOPrem"));	
					book.drawText (8,curRow , 0, 27, (String)hmem.get("NONGIOCase"));	
					book.drawText (9,curRow , 0, 27, (String)hmem.get("NONGIOPrem"));	
					book.drawText (10,curRow , 1, 27, ""); // vs Non GIO Target

					// Sheet index 1 is the RM sheet. Percentages here use a whole-number format,
					// not the two decimals used on the Team Lead sheet.
					newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(10).getCellStyle());			
					newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0%"));
					book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(10).setCellStyle(newCellStyle);
					
					// As on the Team Lead sheet, the CL counters fill the MRTA columns and Unit
					// Linked is always "0".
					book.drawText (11,curRow , 0, 27, (String)hmem.get("CLCase"));	
					book.drawText (12,curRow , 0, 27, (String)hmem.get("CLPrem"));		
					book.drawText (13,curRow , 0, 27, "0");	
					book.drawText (14,curRow , 0, 27, "0");	
					book.drawText (15,curRow , 0, 27, (String)hmem.get("TOTALCase"));	
					book.drawText (16,curRow , 0, 27, (String)hmem.get("TOTALPrem"));	
					
					
					// Member total FYP (column 16) over total target (column 5) in the same
					// 1-based row.
					String total = book.getColName(16)+(curRow+1)+"/"+book.getColName(5)+(curRow+1)+"";
					book.drawText(17,curRow, 2, 27, total);// vs Target
					
					newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(17).getCellStyle());			
					newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0%"));
					book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(17).setCellStyle(newCellStyle);
									
					// zeros are written for every non-matching entry until the member's entry is found
					for(int j = 0 ; j < field114.size() ; j++ ){
						Hashtable h114 = (Hashtable)field114.get(j);
						// If there is no matching entry, the row ends with the zeros from the last
						// entry checked. An empty field114 leaves columns 18 to 29 unwritten.
						if(((String)hmem.get("memberID")).compareTo((String)h114.get("memberID")) != 0){	
							book.drawText(18,curRow, 1, 27, "0"); //GIO
							book.drawText(19,curRow, 1, 27, "0");
							book.drawText(20,curRow, 1, 27, "0");
							book.drawText(21,curRow, 1, 27, "0");
							
							// Here "0%" is passed with the formula argument 2, where the matched
							// branch below writes a ratio formula.
							book.drawText(22,curRow, 2, 27, "0%");	
							
							book.drawText(23,curRow, 1, 27, "0"); //MRTA 
							book.drawText(24,curRow, 1, 27, "0");
							book.drawText(25,curRow, 1, 27, "0");
							book.drawText(26,curRow, 1, 27, "0");
							book.drawText(27,curRow, 1, 27, "0"); //total
							book.drawText(28,curRow, 1, 27, "0");
							
							book.drawText(29,curRow, 2, 27, "0%");	
						}
						else{
							book.drawText(18,curRow, 0, 27,(String)h114.get("GIOCase"));//Approved
							book.drawText(19,curRow, 0, 27,(String)h114.get("GIOPrem"));
							book.drawText(20,curRow, 0, 27,(String)h114.get("NONGIOCase"));
							book.drawText(21,curRow, 0, 27,(String)h114.get("NONGIOPrem"));
							book.drawText(22,curRow, 1, 27,"");
							newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(22).getCellStyle());			
							newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0%"));
							book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(22).setCellStyle(newCellStyle);
							
							book.drawText (23,curRow, 0, 27,(String)h114.get("MRTACase"));	
							book.drawText (24,curRow, 0, 27,(String)h114.get("MRTAPrem"));	
							book.drawText (25,curRow, 0, 27, "0");		
							book.drawText (26,curRow, 0, 27, "0");	
							book.drawText (27,curRow, 0, 27,(String)h114.get("TotalCase"));	
							book.drawText (28,curRow, 0, 27,(String)h114.get("TotalPrem"));	
							
							total = book.getColName(28)+(curRow+1)+"/"+book.getColName(5)+(curRow+1)+"";
							book.drawText (29,curRow, 2, 27, total);	// vs Target	
							newCellStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(29).getCellStyle());			
							newCellStyle.setDataFormat(book.getWorkbook().createDataFormat().getFormat("0%"));
							book.getWorkbook().getSheetAt(1).getRow(curRow).getCell(29).setCellStyle(newCellStyle);
							
							// The break makes the first matching entry win, whereas the Team Lead
							// table keeps the last match.
							break;
						}
					}
					
					
					// Every pending entry with the same memberID is written, so the last match
					// wins, and a member with none keeps columns 30 to 39 unwritten.
					for(int j = 0 ; j < vpen.size() ; j++ ){ //pending
						Hashtable hmembertemp = (Hashtable)vpen.get(j);
						if(((String)hmem.get("memberID")).compareTo((String)hmembertemp.get("memberID")) == 0){							
							book.drawText(30,curRow, 0, 29,(String)hmembertemp.get("GIOcase"));//Pending
							book.drawText(31,curRow, 0, 27,(String)hmembertemp.get("GIOprem"));
							book.drawText(32,curRow, 0, 29,(String)hmembertemp.get("NONGIOcase"));
							book.drawText(33,curRow, 0, 27,(String)hmembertemp.get("NONGIOprem"));
							book.drawText(34,curRow, 0, 29,(String)hmembertemp.get("MRTAcase"));
							book.drawText(35,curRow, 0, 27,(String)hmembertemp.get("MRTAprem"));
							book.drawText(36,curRow, 0, 29,"0");
							book.drawText(37,curRow, 0, 27,"0");
							book.drawText(38,curRow, 0, 29,(String)hmembertemp.get("Totalcase"));
							book.drawText(39,curRow, 0, 27,(String)hmembertemp.get("Totalprem"));
						}						
					}
					
					// E-Submission and Mobile-Submission cells are always "0" on this sheet.
					book.drawText (40,curRow, 1, 27, "0"); //E-Submission	
					book.drawText (41,curRow, 1, 27, "0");
					
					book.drawText (42,curRow, 1, 27, "0"); //Mobile-Submission	
					book.drawText (43,curRow, 1, 27, "0");
					book.drawText (44,curRow, 1, 27, "0");
					book.drawText (45,curRow, 1, 27, "0");
					book.drawText (46,curRow, 1, 27, "0");
					book.drawText (47,curRow, 1, 27, "0");
					book.drawText (48,curRow, 1, 27, "0");
					book.drawText (49,curRow, 1, 27, "0");
					book.drawText (50,curRow, 1, 27, "0");	
					book.drawText (51,curRow, 1, 27, "0");	

					// One row per member.
					curRow ++;					
				}
				
			}catch(Exception ex){ex.printStackTrace();}
			
			
		}catch(Exception _ex) {_ex.printStackTrace();}
	}
	
	/**
	 * Returns savePath with fileType appended trimmed and lower-cased, while saveFile always writes
	 * savePath with ".xls". The two name the same file only when fileType is "xls" in any case.
	 */
	public String getSavePath() {
		return savePath+"."+this.fileType.trim().toLowerCase();
	}
	
	private void setPrintInOnePage() {
		book.setNoOfPage(false,WDSTemplateKSE.A4,1);
	}
	
	private void saveFile() throws Exception {
		// In POI, setZoom(5,6) sets the zoom as a ratio, 5/6 or about 83 percent. Both sheet
		// indexes exist only after both header methods have run.
		book.getWorkbook().getSheetAt(0).setZoom(5,6);
		book.getWorkbook().getSheetAt(1).setZoom(5,6);
		// This computes every formula and stores its result in the file, so the SUM and ratio
		// cells show values even in readers that do not recalculate.
		HSSFFormulaEvaluator.evaluateAllFormulaCells(book.getWorkbook()); 
		// The extension is always ".xls", whatever fileType holds.
		book.saveBook(savePath + ".xls");
	}
}
