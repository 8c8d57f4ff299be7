package utility.adc.excel.web.dailysubmit;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds the daily submit report into a WDSTemplateII workbook. curRow is the 0-based row cursor
 * that the sheet writers advance as they draw.
 */
public class DrawWDSReportDailySubmitII 
{
	
	private WDSTemplateII book;
	private int curRow;

	/*
	 * Writes the "Daily By Product" sheet: daily and month-to-date premiums per product line
	 * on the left, target and percentage columns on the right.
	 */
	private void writeSheetDailyByProduct(Vector<Hashtable<String,String>> vDaily,Vector<Hashtable<String,String>> vMTD, String tarTal, String tarNon)throws Exception
	{
		// curRow is reset because it is a field shared with other sheet writers. Row 0 is left
		// blank.
		curRow = 0;
		book.newSheet("Daily By Product - TL");
		book.setDisplayGridlines(0, false);
		// There are 28 widths, one for each column 0 to 27. The narrow column 15 is never written
		// and separates the product table from the target table.
		int[] width = {15, 15, 15, 15, 	15, 15, 15, 15, 
		               15, 15, 15, 15, 	15, 15, 15, 6, 		15, 15, 15, 15,  	15, 15, 15, 15,
		               15, 15, 15, 15};
		book.setColumnWidth(width);
		curRow++;
		//--header daily------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		book.mergeCell(0, curRow, 0, curRow+2); 
		// Each merged header block has every one of its cells drawn, the covered ones with "", all
		// in the same style code.
		book.drawText(0, curRow, 1, 23, "Day");					
		book.drawText(0, curRow+1, 1, 23, "");					
		book.drawText(0, curRow+2, 1, 23, "");					
		
		book.mergeCell(1, curRow, 2, curRow); 
		book.drawText(1, curRow, 1, 23, "Life + Non Life");		
		book.drawText(2, curRow, 1, 23, "");					
		book.mergeCell(1, curRow+1, 1, curRow+2); 
		book.drawText(1, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(1, curRow+2, 1, 23, "");					
		book.mergeCell(2, curRow+1, 2, curRow+2); 
		book.drawText(2, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(2, curRow+2, 1, 23, "");					

		book.mergeCell(3, curRow, 4, curRow); 
		book.drawText(3, curRow, 1, 23, "GIO");		
		book.drawText(4, curRow, 1, 23, "");					
		book.mergeCell(3, curRow+1, 3, curRow+2); 
		book.drawText(3, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(3, curRow+2, 1, 23, "");					
		book.mergeCell(4, curRow+1, 4, curRow+2); 
		book.drawText(4, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(4, curRow+2, 1, 23, "");

		book.mergeCell(5, curRow, 6, curRow); 
		book.drawText(5, curRow, 1, 23, "NON GIO");		
		book.drawText(6, curRow, 1, 23, "");					
		book.mergeCell(5, curRow+1, 5, curRow+2); 
		book.drawText(5, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(5, curRow+2, 1, 23, "");					
		book.mergeCell(6, curRow+1, 6, curRow+2); 
		book.drawText(6, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(6, curRow+2, 1, 23, "");

		book.mergeCell(7, curRow, 8, curRow); 
		book.drawText(7, curRow, 1, 23, "SIO");		
		book.drawText(8, curRow, 1, 23, "");					
		book.mergeCell(7, curRow+1, 7, curRow+2); 
		book.drawText(7, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(7, curRow+2, 1, 23, "");					
		book.mergeCell(8, curRow+1, 8, curRow+2); 
		book.drawText(8, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(8, curRow+2, 1, 23, "");

		book.mergeCell(9, curRow, 10, curRow); 
		book.drawText(9, curRow, 1, 23, "MRTA");		
		book.drawText(10, curRow, 1, 23, "");					
		book.mergeCell(9, curRow+1, 9, curRow+2); 
		book.drawText(9, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(9, curRow+2, 1, 23, "");					
		book.mergeCell(10, curRow+1, 10, curRow+2); 
		book.drawText(10, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(10, curRow+2, 1, 23, "");

		book.mergeCell(11, curRow, 12, curRow); 
		book.drawText(11, curRow, 1, 23, "Unit Linked");		
		book.drawText(12, curRow, 1, 23, "");					
		book.mergeCell(11, curRow+1, 11, curRow+2); 
		book.drawText(11, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(11, curRow+2, 1, 23, "");					
		book.mergeCell(12, curRow+1, 12, curRow+2); 
		book.drawText(12, curRow+1, 1, 23, "Approved\nFYP");		

		book.mergeCell(13, curRow, 14, curRow); 
		book.drawText(13, curRow, 1, 23, "Non Life");		
		book.drawText(14, curRow, 1, 23, "");					
		book.mergeCell(13, curRow+1, 13, curRow+2); 
		book.drawText(13, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(13, curRow+2, 1, 23, "");					
		book.mergeCell(14, curRow+1, 14, curRow+2); 
		book.drawText(14, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(14, curRow+2, 1, 23, "");
		
		
		// The header takes three rows (curRow to curRow+2), so data starts three rows down.
		curRow++;
		curRow++;
		curRow++;
		for (int j=0;j<vDaily.size();j++)
		{
			Hashtable<String,String> day = vDaily.get(j) ;
			
			// date must have at least 8 characters, because characters 6 and 7 are shown after
			// "Day ". A shorter value throws StringIndexOutOfBoundsException, and a missing "date"
			// key throws NullPointerException.
			book.drawText(0, curRow, 1, 30, "Day " + day.get("date").substring(6,8) );

			// In this file the third drawText argument is 0 for premium values, 1 for labels and 2
			// for formula strings.
			book.drawText(1, curRow, 0, 3, day.get("SubmitTotalPrem"));					
			book.drawText(2, curRow, 0, 3, day.get("ApprovedTotalPrem"));					
			book.drawText(3, curRow, 0, 3, day.get("SubmitGIOPrem"));					
			book.drawText(4, curRow, 0, 3, day.get("ApprovedGIOPrem"));					
			book.drawText(5, curRow, 0, 3, day.get("SubmitNONGIOPrem"));					
			book.drawText(6, curRow, 0, 3, day.get("ApprovedNONGIOPrem"));					
			book.drawText(7, curRow, 0, 3, day.get("SubmitSIOPrem"));					
			book.drawText(8, curRow, 0, 3, day.get("ApprovedSIOPrem"));					
			book.drawText(9, curRow, 0, 3, day.get("SubmitMRTAPrem"));					
			book.drawText(10, curRow, 0, 3, day.get("ApprovedMRTAPrem"));					
			book.drawText(11, curRow, 0, 3, day.get("SubmitUnitPrem"));					
			book.drawText(12, curRow, 0, 3, day.get("ApprovedUnitPrem"));					
			book.drawText(13, curRow, 0, 3, "0");					
			book.drawText(14, curRow, 0, 3, "0");					
			curRow++;
		}
		
		// These two blank rows must match the gap before the MTD comparison header, or the
		// right-hand rows stop lining up with the left-hand ones.
		curRow++;
		curRow++;
		//--header mtd------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		book.mergeCell(0, curRow, 0, curRow+2); 
		book.drawText(0, curRow, 1, 23, "MTD");					
		book.drawText(0, curRow+1, 1, 23, "");					
		book.drawText(0, curRow+2, 1, 23, "");					
		
		book.mergeCell(1, curRow, 2, curRow); 
		book.drawText(1, curRow, 1, 23, "Life + Non Life");		
		book.drawText(2, curRow, 1, 23, "");					
		book.mergeCell(1, curRow+1, 1, curRow+2); 
		book.drawText(1, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(1, curRow+2, 1, 23, "");					
		book.mergeCell(2, curRow+1, 2, curRow+2); 
		book.drawText(2, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(2, curRow+2, 1, 23, "");					
		
		book.mergeCell(3, curRow, 4, curRow); 
		book.drawText(3, curRow, 1, 23, "GIO");		
		book.drawText(4, curRow, 1, 23, "");					
		book.mergeCell(3, curRow+1, 3, curRow+2); 
		book.drawText(3, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(3, curRow+2, 1, 23, "");					
		book.mergeCell(4, curRow+1, 4, curRow+2); 
		book.drawText(4, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(4, curRow+2, 1, 23, "");

		book.mergeCell(5, curRow, 6, curRow); 
		book.drawText(5, curRow, 1, 23, "NON GIO");		
		book.drawText(6, curRow, 1, 23, "");					
		book.mergeCell(5, curRow+1, 5, curRow+2); 
		book.drawText(5, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(5, curRow+2, 1, 23, "");					
		book.mergeCell(6, curRow+1, 6, curRow+2); 
		book.drawText(6, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(6, curRow+2, 1, 23, "");

		book.mergeCell(7, curRow, 8, curRow); 
		book.drawText(7, curRow, 1, 23, "SIO");		
		book.drawText(8, curRow, 1, 23, "");					
		book.mergeCell(7, curRow+1, 7, curRow+2); 
		book.drawText(7, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(7, curRow+2, 1, 23, "");					
		book.mergeCell(8, curRow+1, 8, curRow+2); 
		book.drawText(8, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(8, curRow+2, 1, 23, "");

		book.mergeCell(9, curRow, 10, curRow); 
		book.drawText(9, curRow, 1, 23, "MRTA");		
		book.drawText(10, curRow, 1, 23, "");					
		book.mergeCell(9, curRow+1, 9, curRow+2); 
		book.drawText(9, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(9, curRow+2, 1, 23, "");					
		book.mergeCell(10, curRow+1, 10, curRow+2); 
		book.drawText(10, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(10, curRow+2, 1, 23, "");

		book.mergeCell(11, curRow, 12, curRow); 
		book.drawText(11, curRow, 1, 23, "Unit Linked");		
		book.drawText(12, curRow, 1, 23, "");					
		book.mergeCell(11, curRow+1, 11, curRow+2); 
		book.drawText(11, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(11, curRow+2, 1, 23, "");					
		book.mergeCell(12, curRow+1, 12, curRow+2); 
		book.drawText(12, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(12, curRow+2, 1, 23, "");

		book.mergeCell(13, curRow, 14, curRow); 
		book.drawText(13, curRow, 1, 23, "Non Life");		
		book.drawText(14, curRow, 1, 23, "");					
		book.mergeCell(13, curRow+1, 13, curRow+2); 
		book.drawText(13, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(13, curRow+2, 1, 23, "");					
		book.mergeCell(14, curRow+1, 14, curRow+2); 
		book.drawText(14, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(14, curRow+2, 1, 23, "");
		
		
		curRow++;
		curRow++;
		curRow++;
		// This is the 1-based sheet row of the first MTD data row, so it is the first row of the
		// Total SUM ranges.
		int sRow = curRow+1;
		for (int j=0;j<vMTD.size();j++)
		{
			Hashtable<String,String> day = vMTD.get(j) ;
			
			// MTD rows are labelled by province instead of by day. The same premium keys as the
			// daily rows fill columns 1 to 12.
			book.drawText(0, curRow, 1, 30, day.get("province") );
			book.drawText(1, curRow, 0, 3, day.get("SubmitTotalPrem"));					
			book.drawText(2, curRow, 0, 3, day.get("ApprovedTotalPrem"));					
			book.drawText(3, curRow, 0, 3, day.get("SubmitGIOPrem"));					
			book.drawText(4, curRow, 0, 3, day.get("ApprovedGIOPrem"));					
			book.drawText(5, curRow, 0, 3, day.get("SubmitNONGIOPrem"));					
			book.drawText(6, curRow, 0, 3, day.get("ApprovedNONGIOPrem"));					
			book.drawText(7, curRow, 0, 3, day.get("SubmitSIOPrem"));					
			book.drawText(8, curRow, 0, 3, day.get("ApprovedSIOPrem"));					
			book.drawText(9, curRow, 0, 3, day.get("SubmitMRTAPrem"));					
			book.drawText(10, curRow, 0, 3, day.get("ApprovedMRTAPrem"));					
			book.drawText(11, curRow, 0, 3, day.get("SubmitUnitPrem"));					
			book.drawText(12, curRow, 0, 3, day.get("ApprovedUnitPrem"));					
			book.drawText(13, curRow, 0, 3, "0");					
			book.drawText(14, curRow, 0, 3, "0");					
			curRow++;
		}

		// After the loop curRow is the 0-based index of the Total row, which is also the 1-based
		// number of the last data row. For example, sRow 11 with three entries gives eRow 13,
		// covering sheet rows 11 to 13. The range covers only data rows when vMTD has at least one
		// entry.
		int eRow = curRow;
		
		book.drawText(0, curRow, 1, 30, "Total");
		
		// The column letters are written by hand: B to O stand for columns 1 to 14. Moving a
		// column means changing both its index and its letter here.
		book.drawText(1, curRow, 2, 3,  "SUM(B" + sRow + ":B" + eRow + ")");
		book.drawText(2, curRow, 2, 3,  "SUM(C" + sRow + ":C" + eRow + ")");
		book.drawText(3, curRow, 2, 3,  "SUM(D" + sRow + ":D" + eRow + ")");
		book.drawText(4, curRow, 2, 3,  "SUM(E" + sRow + ":E" + eRow + ")");
		book.drawText(5, curRow, 2, 3,  "SUM(F" + sRow + ":F" + eRow + ")");
		book.drawText(6, curRow, 2, 3,  "SUM(G" + sRow + ":G" + eRow + ")");
		book.drawText(7, curRow, 2, 3,  "SUM(H" + sRow + ":H" + eRow + ")");
		book.drawText(8, curRow, 2, 3,  "SUM(I" + sRow + ":I" + eRow + ")");
		book.drawText(9, curRow, 2, 3,  "SUM(J" + sRow + ":J" + eRow + ")");
		book.drawText(10, curRow, 2, 3, "SUM(K" + sRow + ":K" + eRow + ")");
		book.drawText(11, curRow, 2, 3, "SUM(L" + sRow + ":L" + eRow + ")");
		book.drawText(12, curRow, 2, 3, "SUM(M" + sRow + ":M" + eRow + ")");
		book.drawText(13, curRow, 2, 3, "SUM(N" + sRow + ":N" + eRow + ")");
		book.drawText(14, curRow, 2, 3, "SUM(O" + sRow + ":O" + eRow + ")");
		
		//--header compare tal+nonlife------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		curRow = 0;
		
		// curRow was set back to 0, so this skips the blank first row. The comparison header then
		// starts on the same row as the left-hand header.
		curRow++;
		book.mergeCell(16, curRow, 18, curRow); 
		book.drawText(16, curRow, 1, 18, "Life + Non Life");
		book.drawText(17, curRow, 1, 18, "");		
		book.drawText(18, curRow, 1, 18, "");		
		
		book.mergeCell(16, curRow+1, 16, curRow+2);
		book.drawText(16, curRow+1, 1, 18, "Target");
		book.drawText(16, curRow+2, 1, 18, "");		
		book.mergeCell(17, curRow+1, 17, curRow+2);		
		book.drawText(17, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(17, curRow+2, 1, 18, "");		
		book.mergeCell(18, curRow+1, 18, curRow+2);		
		book.drawText(18, curRow+1, 1, 18, "%\nApproved");
		book.drawText(18, curRow+2, 1, 18, "");		
		
		book.mergeCell(19, curRow, 21, curRow);
		book.drawText(19, curRow, 1, 18, "Non GIO");		
		book.drawText(20, curRow, 1, 18, "");		
		book.drawText(21, curRow, 1, 18, "");		
		
		book.mergeCell(19, curRow+1, 19, curRow+2);
		book.drawText(19, curRow+1, 1, 18, "Target");
		book.drawText(19, curRow+2, 1, 18, "");		
		book.mergeCell(20, curRow+1, 20, curRow+2);		
		book.drawText(20, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(20, curRow+2, 1, 18, "");		
		book.mergeCell(21, curRow+1, 21, curRow+2);		
		book.drawText(21, curRow+1, 1, 18, "%\nApproved");
		book.drawText(21, curRow+2, 1, 18, "");		

		book.mergeCell(22, curRow, 24, curRow);
		book.drawText(22, curRow, 1, 18, "Life");		
		book.drawText(23, curRow, 1, 18, "");		
		book.drawText(24, curRow, 1, 18, "");		
		
		book.mergeCell(22, curRow+1, 22, curRow+2);
		book.drawText(22, curRow+1, 1, 18, "Target");
		book.drawText(22, curRow+2, 1, 18, "");		
		book.mergeCell(23, curRow+1, 23, curRow+2);		
		book.drawText(23, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(23, curRow+2, 1, 18, "");		
		book.mergeCell(24, curRow+1, 24, curRow+2);		
		book.drawText(24, curRow+1, 1, 18, "%\nApproved");
		book.drawText(24, curRow+2, 1, 18, "");		

		book.mergeCell(25, curRow, 27, curRow);
		book.drawText(25, curRow, 1, 18, "Non Life");		
		book.drawText(26, curRow, 1, 18, "Non Life");		
		book.drawText(27, curRow, 1, 18, "");		
		
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25, curRow+1, 1, 18, "Target");
		book.drawText(25, curRow+2, 1, 18, "");		
		book.mergeCell(26, curRow+1, 26, curRow+2);		
		book.drawText(26, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(26, curRow+2, 1, 18, "");		
		book.mergeCell(27, curRow+1, 27, curRow+2);		
		book.drawText(27, curRow+1, 1, 18, "%\nApproved");
		book.drawText(27, curRow+2, 1, 18, "");		
		
		
		curRow++;
		curRow++;
		curRow++;
		
		// This loops over vDaily again so that each comparison row sits beside its daily row. That
		// holds only while the left and right sections keep the same spacing: one blank row, three
		// header rows, the data rows, a two-row gap, and then three more header rows.
		for (int j=0;j<vDaily.size();j++)
		{
			Hashtable<String,String> day = vDaily.get(j) ;
			
			book.drawText(16, curRow, 0, 36, tarTal);								//Total Target
			// Formulas use 1-based row numbers, so curRow+1 is this row as the spreadsheet counts
			// it. At 0-based row 4 this gives "B5/Q5", submitted total premium over the target. A
			// zero or blank target turns the cell into a division-by-zero error.
			String submitTotal 		= book.getColName(1) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(17, curRow, 2, 35, submitTotal);							//%Total Submit
			String approveTotal 	= book.getColName(2) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(18, curRow, 2, 35, approveTotal);							//%Total Approved
			
			// The Non GIO percentages divide columns F and G (Non GIO submit and approved) by the
			// target in column T.
			book.drawText(19, curRow, 0, 36, tarNon);								//Non GIO Target
			String submitTotalNon 	= book.getColName(5) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(20, curRow, 2, 35, submitTotalNon);							//%Non GIO Submit
			String approveTotalNon 	= book.getColName(6) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(21, curRow, 2, 35, approveTotalNon);							//%Non GIO Approved
			
			// The Life block repeats the Life + Non Life target and reuses the same formulas, so
			// its percentages always equal the Life + Non Life ones.
			book.drawText(22, curRow, 0, 36, tarTal);								//Life Target
			book.drawText(23, curRow, 2, 35, submitTotal);							//%Life Submit
			book.drawText(24, curRow, 2, 35, approveTotal);							//%Life Approved
			
			// The Non Life cells are fixed text with style type 1, not numbers or formulas.
			book.drawText(25, curRow, 1, 3, "0.00");								//Non Life Target
			book.drawText(26, curRow, 1, 3, "0.00%");								//%Non Life Submit
			book.drawText(27, curRow, 1, 3, "0.00%");								//%Non Life Approved
			
			curRow++;
		}
		
		// This gap must stay equal to the one after the daily rows on the left.
		curRow++;
		curRow++;
		
		//--header compare mtd------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		book.mergeCell(16, curRow, 18, curRow); 
		book.drawText(16, curRow, 1, 18, "Life + Non Life");
		book.drawText(17, curRow, 1, 18, "");		
		book.drawText(18, curRow, 1, 18, "");		
		
		book.mergeCell(16, curRow+1, 16, curRow+2);
		book.drawText(16, curRow+1, 1, 18, "Target");
		book.drawText(16, curRow+2, 1, 18, "");		
		book.mergeCell(17, curRow+1, 17, curRow+2);		
		book.drawText(17, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(17, curRow+2, 1, 18, "");		
		book.mergeCell(18, curRow+1, 18, curRow+2);		
		book.drawText(18, curRow+1, 1, 18, "%\nApproved");
		book.drawText(18, curRow+2, 1, 18, "");		
		
		book.mergeCell(19, curRow, 21, curRow);
		book.drawText(19, curRow, 1, 18, "Non GIO");		
		book.drawText(20, curRow, 1, 18, "");		
		book.drawText(21, curRow, 1, 18, "");		
		
		book.mergeCell(19, curRow+1, 19, curRow+2);
		book.drawText(19, curRow+1, 1, 18, "Target");
		book.drawText(19, curRow+2, 1, 18, "");		
		book.mergeCell(20, curRow+1, 20, curRow+2);		
		book.drawText(20, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(20, curRow+2, 1, 18, "");		
		book.mergeCell(21, curRow+1, 21, curRow+2);		
		book.drawText(21, curRow+1, 1, 18, "%\nApproved");
		book.drawText(21, curRow+2, 1, 18, "");		

		book.mergeCell(22, curRow, 24, curRow);
		book.drawText(22, curRow, 1, 18, "Life");		
		book.drawText(23, curRow, 1, 18, "");		
		book.drawText(24, curRow, 1, 18, "");		
		
		book.mergeCell(22, curRow+1, 22, curRow+2);
		book.drawText(22, curRow+1, 1, 18, "Target");
		book.drawText(22, curRow+2, 1, 18, "");		
		book.mergeCell(23, curRow+1, 23, curRow+2);		
		book.drawText(23, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(23, curRow+2, 1, 18, "");		
		book.mergeCell(24, curRow+1, 24, curRow+2);		
		book.drawText(24, curRow+1, 1, 18, "%\nApproved");
		book.drawText(24, curRow+2, 1, 18, "");		

		book.mergeCell(25, curRow, 27, curRow);
		book.drawText(25, curRow, 1, 18, "Non Life");		
		book.drawText(26, curRow, 1, 18, "");		
		book.drawText(27, curRow, 1, 18, "");		
		
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25, curRow+1, 1, 18, "Target");
		book.drawText(25, curRow+2, 1, 18, "");		
		book.mergeCell(26, curRow+1, 26, curRow+2);		
		book.drawText(26, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(26, curRow+2, 1, 18, "");		
		book.mergeCell(27, curRow+1, 27, curRow+2);		
		book.drawText(27, curRow+1, 1, 18, "%\nApproved");
		book.drawText(27, curRow+2, 1, 18, "");		
		
		curRow++;
		curRow++;
		curRow++;
		
		// As on the left, this is the 1-based row of the first MTD comparison row. eRow is taken
		// after the loop on the same terms.
		sRow = curRow+1;
		String type = "";
		for (int j=0;j<vMTD.size();j++)
		{
			Hashtable<String,String> day = vMTD.get(j) ;
			
			if (day.get("province").startsWith("M") || day.get("province").startsWith("PC") || day.get("province").startsWith("RM"))
				type = "M";
			else
				type = "P";
			
			String total = getAllMonthTargetProvinceTotal(day.get("province"));
			String nongio = getAllMonthTargetProvinceNonGIO(day.get("province"));
			
			
			// Here the targets come from the province name of each entry rather than from tarTal
			// and tarNon.
			book.drawText(16, curRow, 0, 36, total);								//Total Target
			String submitTotal 		= book.getColName(1) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(17, curRow, 2, 35, submitTotal);							//%Total Submit
			String approveTotal 	= book.getColName(2) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(18, curRow, 2, 35, approveTotal);							//%Total Approved
			
			book.drawText(19, curRow, 0, 36, nongio);													//Non GIO Target
			String submitTotalNon 	= book.getColName(5) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(20, curRow, 2, 35, submitTotalNon);							//%Non GIO Submit
			String approveTotalNon 	= book.getColName(6) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(21, curRow, 2, 35, approveTotalNon);							//%Non GIO Approved
			
			book.drawText(22, curRow, 0, 36, total);									//Life Target
			book.drawText(23, curRow, 2, 35, submitTotal);							//%Life Submit
			book.drawText(24, curRow, 2, 35, approveTotal);							//%Life Approved
			
			book.drawText(25, curRow, 1, 3, "0.00");								//Non Life Target
			book.drawText(26, curRow, 1, 3, "0.00%");								//%Non Life Submit
			book.drawText(27, curRow, 1, 3, "0.00%");								//%Non Life Approved
			
			curRow++;
		}
		
		eRow = curRow;

		// Q to Y are columns 16 to 24. Columns 25 to 27 get the same fixed text as the data rows
		// instead of a SUM.
		book.drawText(16, curRow, 2, 36, "SUM(Q" + sRow + ":Q" + eRow + ")");	
		book.drawText(17, curRow, 2, 35, "SUM(R" + sRow + ":R" + eRow + ")");	
		book.drawText(18, curRow, 2, 35, "SUM(S" + sRow + ":S" + eRow + ")");	
		book.drawText(19, curRow, 2, 36, "SUM(T" + sRow + ":T" + eRow + ")");	
		book.drawText(20, curRow, 2, 35, "SUM(U" + sRow + ":U" + eRow + ")");	
		book.drawText(21, curRow, 2, 35, "SUM(V" + sRow + ":V" + eRow + ")");	
		book.drawText(22, curRow, 2, 36, "SUM(W" + sRow + ":W" + eRow + ")");	
		book.drawText(23, curRow, 2, 35, "SUM(X" + sRow + ":X" + eRow + ")");	
		book.drawText(24, curRow, 2, 35, "SUM(Y" + sRow + ":Y" + eRow + ")");	
		book.drawText(25, curRow, 1, 3, "0.00");								//Non Life Target
		book.drawText(26, curRow, 1, 3, "0.00%");								//%Non Life Submit
		book.drawText(27, curRow, 1, 3, "0.00%");								//%Non Life Approved
		// Applied last, after all rows on both sides have been drawn.
		book.freezePane(3, 4);
	}
	
}
