package utility.adc.excel.web.dailysubmit;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Draws the daily-submit report sheets into book. curRow is the 0-based row the next write goes
 * to, and every drawing step reads and moves it.
 */
public class DrawWDSReportDailySubmitII {

	private int curRow;
	private WDSTemplateII book;

  /**
   * Builds the "Daily By Insurer - TL" sheet. Columns 0-22 hold a daily table, then a
   * month-to-date table with a totals row. Columns 24-34 hold an approved-over-submitted ratio
   * block that lines up row for row with both tables. vDaily entries need "date",
   * "SubmitTotalPrem" and "ApprovedTotalPrem". vMTD entries need "province" and the same two
   * premium keys. Premium strings are drawn as given, with no parsing.
   */
  private void writeSheetDailyByInsurer(Vector<Hashtable<String, String>> vDaily, Vector<Hashtable<String, String>> vMTD)  throws Exception{
    int j, sRow, eRow;
    Hashtable<String, String> day;
    String total;

    // The first row is written after curRow++, so row 0 stays blank above the header.
    curRow = 0;
    //Sheet Name
    book.newSheet("Daily By Insurer - TL");
    //Hide Gridline
		book.setDisplayGridlines(0, false);
		
		// There are 35 widths, one for each column 0-34. The width 6 at index 23 is the narrow
		// spacer between the main table (0-22) and the ratio block (24-34).
		int[] width = {15,15,15,15,15,15,15,15,15,15,15
            		,15,15,15,15,15,15,15,15,15,15,15,15,6
            		,15,15,15,15,15,15,15,15,15,15,15};
		book.setColumnWidth(width);
    //Table header
		curRow++;
		//Day
		book.mergeCell(0, curRow, 0, curRow+2);
		// Every header is three rows tall. Blank text goes into each cell a merge covers, so that
		// cell is drawn with the same style argument as the visible one.
		book.drawText(0,curRow,1,23,"Day");
		book.drawText(0,curRow+1,1,23,"");
		book.drawText(0,curRow+2,1,23,"");
		//Total
		book.mergeCell(1, curRow, 2, curRow);
		book.drawText(1,curRow,1,23,"Total");
		book.drawText(2,curRow,1,23,"");
		book.mergeCell(1, curRow+1, 1, curRow+2);
		book.drawText(1,curRow+1,1,23,"Submit\nFYP");
		book.drawText(1,curRow+2,1,23,"");
		book.mergeCell(2, curRow+1, 2, curRow+2);
		book.drawText(2,curRow+1,1,23,"Approved\nFYP");
		book.drawText(2,curRow+2,1,23,"");
		//AZAY
		book.mergeCell(3, curRow, 4, curRow);
		book.drawText(3,curRow,1,23,"AZAY");
		book.drawText(4,curRow,1,23,"");
		book.mergeCell(3, curRow+1, 3, curRow+2);
		book.drawText(3,curRow+1,1,23,"Submit\nFYP");
		book.drawText(3,curRow+2,1,23,"");
		book.mergeCell(4, curRow+1, 4, curRow+2);
		book.drawText(4,curRow+1,1,23,"Approved\nFYP");
		book.drawText(4,curRow+2,1,23,"");
		//TL
		book.mergeCell(5, curRow, 6, curRow);
		book.drawText(5,curRow,1,23,"TL");
		book.drawText(6,curRow,1,23,"");
		book.mergeCell(5, curRow+1, 5, curRow+2);
		book.drawText(5,curRow+1,1,23,"Submit\nFYP");
		book.drawText(5,curRow+2,1,23,"");
		book.mergeCell(6, curRow+1, 6, curRow+2);
		book.drawText(6,curRow+1,1,23,"Approved\nFYP");
		book.drawText(6,curRow+2,1,23,"");
		//AIA
		book.mergeCell(7, curRow, 8, curRow);
		book.drawText(7,curRow,1,23,"AIA");
		book.drawText(8,curRow,1,23,"");
		book.mergeCell(7, curRow+1, 7, curRow+2);
		book.drawText(7,curRow+1,1,23,"Submit\nFYP");
		book.drawText(7,curRow+2,1,23,"");
		book.mergeCell(8, curRow+1, 8, curRow+2);
		book.drawText(8,curRow+1,1,23,"Approved\nFYP");
		book.drawText(8,curRow+2,1,23,"");
		//SE
		book.mergeCell(9, curRow, 10, curRow);
		book.drawText(9,curRow,1,23,"SE");
		book.drawText(10,curRow,1,23,"");
		book.mergeCell(9, curRow+1, 9, curRow+2);
		book.drawText(9,curRow+1,1,23,"Submit\nFYP");
		book.drawText(9,curRow+2,1,23,"");
		book.mergeCell(10, curRow+1, 10, curRow+2);
		book.drawText(10,curRow+1,1,23,"Approved\nFYP");
		book.drawText(10,curRow+2,1,23,"");
		//SAGI
		book.mergeCell(11, curRow, 12, curRow);
		book.drawText(11,curRow,1,23,"SAGI");
		book.drawText(12,curRow,1,23,"");
		book.mergeCell(11, curRow+1, 11, curRow+2);
		book.drawText(11,curRow+1,1,23,"Submit\nFYP");
		book.drawText(11,curRow+2,1,23,"");
		book.mergeCell(12, curRow+1, 12, curRow+2);
		book.drawText(12,curRow+1,1,23,"Approved\nFYP");
		book.drawText(12,curRow+2,1,23,"");
		//SOMPO
		book.mergeCell(13, curRow, 14, curRow);
		book.drawText(13,curRow,1,23,"SOMPO");
		book.drawText(14,curRow,1,23,"");
		book.mergeCell(13, curRow+1, 13, curRow+2);
		book.drawText(13,curRow+1,1,23,"Submit\nFYP");
		book.drawText(13,curRow+2,1,23,"");
		book.mergeCell(14, curRow+1, 14, curRow+2);
		book.drawText(14,curRow+1,1,23,"Approved\nFYP");
		book.drawText(14,curRow+2,1,23,"");
		//TMITH
		book.mergeCell(15, curRow, 16, curRow);
		book.drawText(15,curRow,1,23,"TMITH");
		book.drawText(16,curRow,1,23,"");
		book.mergeCell(15, curRow+1, 15, curRow+2);
		book.drawText(15,curRow+1,1,23,"Submit\nFYP");
		book.drawText(15,curRow+2,1,23,"");
		book.mergeCell(16, curRow+1, 16, curRow+2);
		book.drawText(16,curRow+1,1,23,"Approved\nFYP");
		book.drawText(16,curRow+2,1,23,"");
		//DHIPAYA
		book.mergeCell(17, curRow, 18, curRow);
		book.drawText(17,curRow,1,23,"DHIPAYA");
		book.drawText(18,curRow,1,23,"");
		book.mergeCell(17, curRow+1, 17, curRow+2);
		book.drawText(17,curRow+1,1,23,"Submit\nFYP");
		book.drawText(17,curRow+2,1,23,"");
		book.mergeCell(18, curRow+1, 18, curRow+2);
		book.drawText(18,curRow+1,1,23,"Approved\nFYP");
		book.drawText(18,curRow+2,1,23,"");
		//CHUBB
		book.mergeCell(19, curRow, 20, curRow);
		book.drawText(19,curRow,1,23,"CHUBB");
		book.drawText(20,curRow,1,23,"");
		book.mergeCell(19, curRow+1, 19, curRow+2);
		book.drawText(19,curRow+1,1,23,"Submit\nFYP");
		book.drawText(19,curRow+2,1,23,"");
		book.mergeCell(20, curRow+1, 20, curRow+2);
		book.drawText(20,curRow+1,1,23,"Approved\nFYP");
		book.drawText(20,curRow+2,1,23,"");
		//SEIC
		book.mergeCell(21, curRow, 22, curRow);
		book.drawText(21,curRow,1,23,"SEIC");
		book.drawText(22,curRow,1,23,"");
		book.drawText(22,curRow,1,23,"");
		book.mergeCell(21, curRow+1, 21, curRow+2);
		book.drawText(21,curRow+1,1,23,"Submit\nFYP");
		book.drawText(21,curRow+2,1,23,"");
		book.mergeCell(22, curRow+1, 22, curRow+2);
		book.drawText(22,curRow+1,1,23,"Approved\nFYP");
		book.drawText(22,curRow+2,1,23,"");
		// Skip past the three header rows.
		curRow++;
		curRow++;
		curRow++;
    //Table content daily
    for (j = 0; j < vDaily.size(); j++) {
      // Hashtable.get returns null for a missing key, so a map without "date" fails with a
      // NullPointerException below. A date shorter than 8 characters throws
      // StringIndexOutOfBoundsException. Characters 6-7 become the label, e.g. "xxxxxx15" gives
      // "Day 15".
      day = (Hashtable<String, String>) vDaily.get(j);
      //Day
      book.drawText(0,curRow,1,30,"Day " + day.get("date").substring(6, 8));
      //Total Submit
      book.drawText(1,curRow,0,3,day.get("SubmitTotalPrem"));
      //Total Approve
      book.drawText(2,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AZAY Submit
      book.drawText(3,curRow,0,3,"0");
      //AZAY Approve
      book.drawText(4,curRow,0,3,"0");
      //TL Submit
      book.drawText(5,curRow,0,3,day.get("SubmitTotalPrem"));
      //TL Approve
      book.drawText(6,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AIA Submit
      book.drawText(7,curRow,0,3,"0");
      //AIA Approve
      book.drawText(8,curRow,0,3,"0");
      //SE Submit
      book.drawText(9,curRow,0,3,"0");
      //SE Approve
      book.drawText(10,curRow,0,3,"0");
      //SAGI Submit
      book.drawText(11,curRow,0,3,"0");
      //SAGI Approve
      book.drawText(12,curRow,0,3,"0");
      //SOMPO Submit
      book.drawText(13,curRow,0,3,"0");
      //SOMPO Approve
      book.drawText(14,curRow,0,3,"0");
      //TMITH Submit
      book.drawText(15,curRow,0,3,"0");
      //TMITH Approve
      book.drawText(16,curRow,0,3,"0");
      //DHIPAYA Submit
      book.drawText(17,curRow,0,3,"0");
      //DHIPAYA Approve
      book.drawText(18,curRow,0,3,"0");
      //CHUBB Submit
      book.drawText(19,curRow,0,3,"0");
      //CHUBB Approve
      book.drawText(20,curRow,0,3,"0");
      //SEIC Submit
      book.drawText(21,curRow,0,3,"0");
      //SEIC Approve
      book.drawText(22,curRow,0,3,"0");        
      // Total and TL get the same two figures, and every other insurer is written as the literal
      // 0.
      curRow++;
    }
    //Table header month-to-date
    curRow++;
    // Leaves two blank rows between the daily table and the month-to-date header.
    curRow++;
    book.mergeCell(0, curRow, 0, curRow+2);
    book.drawText(0,curRow,1,23,"Day");
    book.drawText(0,curRow+1,1,23,"");
    book.drawText(0,curRow+2,1,23,"");
    
    book.mergeCell(1, curRow, 2, curRow);
    book.drawText(1,curRow,1,23,"Total");
    book.drawText(2,curRow,1,23,"");
    book.mergeCell(1, curRow+1, 1, curRow+2);
    book.drawText(1,curRow+1,1,23,"Submit\nFYP");
    book.drawText(1,curRow+2,1,23,"");
    book.mergeCell(2, curRow+1, 2, curRow+2);
    book.drawText(2,curRow+1,1,23,"Approved\nFYP");
    book.drawText(2,curRow+2,1,23,"");
    
    book.mergeCell(3, curRow, 4, curRow);
    book.drawText(3,curRow,1,23,"AZAY");
    book.drawText(4,curRow,1,23,"");
    book.mergeCell(3, curRow+1, 3, curRow+2);
    book.drawText(3,curRow+1,1,23,"Submit\nFYP");
    book.drawText(3,curRow+2,1,23,"");
    book.mergeCell(4, curRow+1, 4, curRow+2);
    book.drawText(4,curRow+1,1,23,"Approved\nFYP");
    book.drawText(4,curRow+2,1,23,"");
    
    book.mergeCell(5, curRow, 6, curRow);
    book.drawText(5,curRow,1,23,"TL");
    book.drawText(6,curRow,1,23,"");
    book.mergeCell(5, curRow+1, 5, curRow+2);
    book.drawText(5,curRow+1,1,23,"Submit\nFYP");
    book.drawText(5,curRow+2,1,23,"");
    book.mergeCell(6, curRow+1, 6, curRow+2);
    book.drawText(6,curRow+1,1,23,"Approved\nFYP");
    book.drawText(6,curRow+2,1,23,"");
    
    book.mergeCell(7, curRow, 8, curRow);
    book.drawText(7,curRow,1,23,"AIA");
    book.drawText(8,curRow,1,23,"");
    book.mergeCell(7, curRow+1, 7, curRow+2);
    book.drawText(7,curRow+1,1,23,"Submit\nFYP");
    book.drawText(7,curRow+2,1,23,"");
    book.mergeCell(8, curRow+1, 8, curRow+2);
    book.drawText(8,curRow+1,1,23,"Approved\nFYP");
    book.drawText(8,curRow+2,1,23,"");
    
    book.mergeCell(9, curRow, 10, curRow);
    book.drawText(9,curRow,1,23,"SE");
    book.drawText(10,curRow,1,23,"");
    book.mergeCell(9, curRow+1, 9, curRow+2);
    book.drawText(9,curRow+1,1,23,"Submit\nFYP");
    book.drawText(9,curRow+2,1,23,"");
    book.mergeCell(10, curRow+1, 10, curRow+2);
    book.drawText(10,curRow+1,1,23,"Approved\nFYP");
    book.drawText(10,curRow+2,1,23,"");
    
    book.mergeCell(11, curRow, 12, curRow);
    book.drawText(11,curRow,1,23,"SAGI");
    book.drawText(12,curRow,1,23,"");
    book.mergeCell(11, curRow+1, 11, curRow+2);
    book.drawText(11,curRow+1,1,23,"Submit\nFYP");
    book.drawText(11,curRow+2,1,23,"");
    book.mergeCell(12, curRow+1, 12, curRow+2);
    book.drawText(12,curRow+1,1,23,"Approved\nFYP");
    book.drawText(12,curRow+2,1,23,"");
    
    book.mergeCell(13, curRow, 14, curRow);
    book.drawText(13,curRow,1,23,"SOMPO");
    book.drawText(14,curRow,1,23,"");
    book.mergeCell(13, curRow+1, 13, curRow+2);
    book.drawText(13,curRow+1,1,23,"Submit\nFYP");
    book.drawText(13,curRow+2,1,23,"");
    book.mergeCell(14, curRow+1, 14, curRow+2);
    book.drawText(14,curRow+1,1,23,"Approved\nFYP");
    book.drawText(14,curRow+2,1,23,"");
    
    book.mergeCell(15, curRow, 16, curRow);
    book.drawText(15,curRow,1,23,"TMITH");
    book.drawText(16,curRow,1,23,"");
    book.mergeCell(15, curRow+1, 15, curRow+2);
    book.drawText(15,curRow+1,1,23,"Submit\nFYP");
    book.drawText(15,curRow+2,1,23,"");
    book.mergeCell(16, curRow+1, 16, curRow+2);
    book.drawText(16,curRow+1,1,23,"Approved\nFYP");
    book.drawText(16,curRow+2,1,23,"");
    
    book.mergeCell(17, curRow, 18, curRow);
    book.drawText(17,curRow,1,23,"DHIPAYA");
    book.drawText(18,curRow,1,23,"");
    book.mergeCell(17, curRow+1, 17, curRow+2);
    book.drawText(17,curRow+1,1,23,"Submit\nFYP");
    book.drawText(17,curRow+2,1,23,"");
    book.mergeCell(18, curRow+1, 18, curRow+2);
    book.drawText(18,curRow+1,1,23,"Approved\nFYP");
    book.drawText(18,curRow+2,1,23,"");
    
    book.mergeCell(19, curRow, 20, curRow);
    book.drawText(19,curRow,1,23,"CHUBB");
    book.drawText(20,curRow,1,23,"");
    book.mergeCell(19, curRow+1, 19, curRow+2);
    book.drawText(19,curRow+1,1,23,"Submit\nFYP");
    book.drawText(19,curRow+2,1,23,"");
    book.mergeCell(20, curRow+1, 20, curRow+2);
    book.drawText(20,curRow+1,1,23,"Approved\nFYP");
    book.drawText(20,curRow+2,1,23,"");
    
    book.mergeCell(21, curRow, 22, curRow);
    book.drawText(21,curRow,1,23,"SEIC");
    book.drawText(22,curRow,1,23,"");
    book.drawText(22,curRow,1,23,"");
    book.mergeCell(21, curRow+1, 21, curRow+2);
    book.drawText(21,curRow+1,1,23,"Submit\nFYP");
    book.drawText(21,curRow+2,1,23,"");
    book.mergeCell(22, curRow+1, 22, curRow+2);
    book.drawText(22,curRow+1,1,23,"Approved\nFYP");
    book.drawText(22,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    // Formulas use 1-based sheet rows and curRow is 0-based, so the first MTD data row is curRow +
    // 1 in formula terms.
    sRow = curRow + 1;
    for (j = 0; j < vMTD.size(); j++) {
      day = (Hashtable<String, String>) vMTD.get(j);
      //Province
      book.drawText(0,curRow,1,30,day.get("province"));
      //Total Submit
      book.drawText(1,curRow,0,3,day.get("SubmitTotalPrem"));
      //Total Approve
      book.drawText(2,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AZAY Submit
      book.drawText(3,curRow,0,3, "0");
      //AZAY Approve
      book.drawText(4,curRow,0,3, "0");
      //TL Submit
      book.drawText(5,curRow,0,3,day.get("SubmitTotalPrem"));
      //TL Approve
      book.drawText(6,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AIA Submit
      book.drawText(7,curRow,0,3, "0");
      //AIA Approve
      book.drawText(8,curRow,0,3, "0");
      //SE Submit
      book.drawText(9,curRow,0,3, "0");
      //SE Approve
      book.drawText(10,curRow,0,3, "0");
      //SAGI Submit
      book.drawText(11,curRow,0,3, "0");
      //SAGI Approve
      book.drawText(12,curRow,0,3, "0");
      //SOMPO Submit
      book.drawText(13,curRow,0,3, "0");
      //SOMPO Approve
      book.drawText(14,curRow,0,3, "0");
      //TMITH Submit
      book.drawText(15,curRow,0,3, "0");
      //TMITH Approve
      book.drawText(16,curRow,0,3, "0");
      //DHIPAYA Submit
      book.drawText(17,curRow,0,3, "0");
      //DHIPAYA Approve
      book.drawText(18,curRow,0,3, "0");
      //CHUBB Submit
      book.drawText(19,curRow,0,3, "0");
      //CHUBB Approve
      book.drawText(20,curRow,0,3, "0");
      //SEIC Submit
      book.drawText(21,curRow,0,3, "0");
      //SEIC Approve
      book.drawText(22,curRow,0,3, "0");
      curRow++;
    }
    // After the loop, curRow is the 0-based totals row, which as a 1-based number is the last data
    // row. Example: with curRow = 20 before the loop and 3 MTD rows, data sits at 0-based rows
    // 20-22, sRow = 21, eRow = 23, and the formulas read SUM(B21:B23).
    eRow = curRow;
    book.drawText(0,curRow,1,30,"Total");
    // The column letters B through W are written out by hand for column indexes 1-22. If a column
    // moves, its letter here must change too, unless getColName is used as in the ratio formulas.
    book.drawText(1,curRow,2,3,"SUM(B"+sRow+":B"+eRow+")");
    book.drawText(2,curRow,2,3,"SUM(C"+sRow+":C"+eRow+")");
    book.drawText(3,curRow,2,3,"SUM(D"+sRow+":D"+eRow+")");
    book.drawText(4,curRow,2,3,"SUM(E"+sRow+":E"+eRow+")");
    book.drawText(5,curRow,2,3,"SUM(F"+sRow+":F"+eRow+")");
    book.drawText(6,curRow,2,3,"SUM(G"+sRow+":G"+eRow+")");
    book.drawText(7,curRow,2,3,"SUM(H"+sRow+":H"+eRow+")");
    book.drawText(8,curRow,2,3,"SUM(I"+sRow+":I"+eRow+")");
    book.drawText(9,curRow,2,3,"SUM(J"+sRow+":J"+eRow+")");
    book.drawText(10,curRow,2,3,"SUM(K"+sRow+":K"+eRow+")");
    book.drawText(11,curRow,2,3,"SUM(L"+sRow+":L"+eRow+")");
    book.drawText(12,curRow,2,3,"SUM(M"+sRow+":M"+eRow+")");
    book.drawText(13,curRow,2,3,"SUM(N"+sRow+":N"+eRow+")");
    book.drawText(14,curRow,2,3,"SUM(O"+sRow+":O"+eRow+")");
    book.drawText(15,curRow,2,3,"SUM(P"+sRow+":P"+eRow+")");
    book.drawText(16,curRow,2,3,"SUM(Q"+sRow+":Q"+eRow+")");
    book.drawText(17,curRow,2,3,"SUM(R"+sRow+":R"+eRow+")");
    book.drawText(18,curRow,2,3,"SUM(S"+sRow+":S"+eRow+")");
    book.drawText(19,curRow,2,3,"SUM(T"+sRow+":T"+eRow+")");
    book.drawText(20,curRow,2,3,"SUM(U"+sRow+":U"+eRow+")");
    book.drawText(21,curRow,2,3,"SUM(V"+sRow+":V"+eRow+")");
    book.drawText(22,curRow,2,3,"SUM(W"+sRow+":W"+eRow+")");
    //App vs. Sub columns
    curRow = 0;
		curRow++;
		book.mergeCell(24, curRow, 24, curRow);
		book.drawText(24,curRow,1,23,"Total");
		book.mergeCell(24, curRow+1, 24, curRow+2);
		book.drawText(24,curRow+1,1,23,"App vs.\nSub");
		book.drawText(24,curRow+2,1,23,"");
		book.mergeCell(25, curRow, 25, curRow);
		book.drawText(25,curRow,1,23,"AZAY");
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25,curRow+1,1,23,"App vs.\nSub");
		book.drawText(25,curRow+2,1,23,"");
		book.mergeCell(26, curRow, 26, curRow);
		book.drawText(26,curRow,1,23,"TL");
		book.mergeCell(26, curRow+1, 26, curRow+2);
		book.drawText(26,curRow+1,1,23,"App vs.\nSub");
		book.drawText(26,curRow+2,1,23,"");
		book.mergeCell(27, curRow, 27, curRow);
		book.drawText(27,curRow,1,23,"AIA");
		book.mergeCell(27, curRow+1, 27, curRow+2);
		book.drawText(27,curRow+1,1,23,"App vs.\nSub");
		book.drawText(27,curRow+2,1,23,"");
		book.mergeCell(28, curRow, 28, curRow);
		book.drawText(28,curRow,1,23,"SE");
		book.mergeCell(28, curRow+1, 28, curRow+2);
		book.drawText(28,curRow+1,1,23,"App vs.\nSub");
		book.drawText(28,curRow+2,1,23,"");
		book.mergeCell(29, curRow, 29, curRow);
		book.drawText(29,curRow,1,23,"SAGI");
		book.mergeCell(29, curRow+1, 29, curRow+2);
		book.drawText(29,curRow+1,1,23,"App vs.\nSub");
		book.drawText(29,curRow+2,1,23,"");
		book.mergeCell(30, curRow, 30, curRow);
		book.drawText(30,curRow,1,23,"SOMPO");
		book.mergeCell(30, curRow+1, 30, curRow+2);
		book.drawText(30,curRow+1,1,23,"App vs.\nSub");
		book.drawText(30,curRow+2,1,23,"");
		book.mergeCell(31, curRow, 31, curRow);
		book.drawText(31,curRow,1,23,"TMITH");
		book.mergeCell(31, curRow+1, 31, curRow+2);
		book.drawText(31,curRow+1,1,23,"App vs.\nSub");
		book.drawText(31,curRow+2,1,23,"");
		book.mergeCell(32, curRow, 32, curRow);
		book.drawText(32,curRow,1,23,"DHIPAYA");
		book.mergeCell(32, curRow+1, 32, curRow+2);
		book.drawText(32,curRow+1,1,23,"App vs.\nSub");
		book.drawText(32,curRow+2,1,23,"");
		book.mergeCell(33, curRow, 33, curRow);
		book.drawText(33,curRow,1,23,"CHUBB");
		book.mergeCell(33, curRow+1, 33, curRow+2);
		book.drawText(33,curRow+1,1,23,"App vs.\nSub");
		book.drawText(33,curRow+2,1,23,"");
		book.mergeCell(34, curRow, 34, curRow);
		book.drawText(34,curRow,1,23,"SEIC");
		book.mergeCell(34, curRow+1, 34, curRow+2);
		book.drawText(34,curRow+1,1,23,"App vs.\nSub");
		book.drawText(34,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    // vDaily is walked again only for its size. Each ratio row matches the daily row drawn earlier
    // at the same curRow.
    for (j = 0; j < vDaily.size(); j++) {
      day = (Hashtable<String, String>) vDaily.get(j);
      //Total
      total = book.getColName(2)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
      book.drawText(24,curRow,2,35,total);
      //AZAY
      book.drawText(25,curRow,0,3, "0");
      //TL
      book.drawText(26,curRow,2,35,total);
      //AIA
      book.drawText(27,curRow,0,3, "0");
      //SE
      book.drawText(28,curRow,0,3, "0");
      //SAGI
      book.drawText(29,curRow,0,3, "0");
      //SOMPO
      book.drawText(30,curRow,0,3, "0");
      //TMITH
      book.drawText(31,curRow,0,3, "0");
      //DHIPAYA
      book.drawText(32,curRow,0,3, "0");
      //CHUBB
      book.drawText(33,curRow,0,3, "0");
      //SEIC
      book.drawText(34,curRow,0,3, "0");
      curRow++;
    }
    curRow++;
    // These two blank rows must match the gap before the month-to-date header on the left, or the
    // second ratio block drifts off its rows.
    curRow++;
		book.mergeCell(24, curRow, 24, curRow);
		book.drawText(24,curRow,1,23,"Total");
		book.mergeCell(24, curRow+1, 24, curRow+2);
		book.drawText(24,curRow+1,1,23,"App vs.\nSub");
		book.drawText(24,curRow+2,1,23,"");
		book.mergeCell(25, curRow, 25, curRow);
		book.drawText(25,curRow,1,23,"AZAY");
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25,curRow+1,1,23,"App vs.\nSub");
		book.drawText(25,curRow+2,1,23,"");
		book.mergeCell(26, curRow, 26, curRow);
		book.drawText(26,curRow,1,23,"TL");
		book.mergeCell(26, curRow+1, 26, curRow+2);
		book.drawText(26,curRow+1,1,23,"App vs.\nSub");
		book.drawText(26,curRow+2,1,23,"");
		book.mergeCell(27, curRow, 27, curRow);
		book.drawText(27,curRow,1,23,"AIA");
		book.mergeCell(27, curRow+1, 27, curRow+2);
		book.drawText(27,curRow+1,1,23,"App vs.\nSub");
		book.drawText(27,curRow+2,1,23,"");
		book.mergeCell(28, curRow, 28, curRow);
		book.drawText(28,curRow,1,23,"SE");
		book.mergeCell(28, curRow+1, 28, curRow+2);
		book.drawText(28,curRow+1,1,23,"App vs.\nSub");
		book.drawText(28,curRow+2,1,23,"");
		book.mergeCell(29, curRow, 29, curRow);
		book.drawText(29,curRow,1,23,"SAGI");
		book.mergeCell(29, curRow+1, 29, curRow+2);
		book.drawText(29,curRow+1,1,23,"App vs.\nSub");
		book.drawText(29,curRow+2,1,23,"");
		book.mergeCell(30, curRow, 30, curRow);
		book.drawText(30,curRow,1,23,"SOMPO");
		book.mergeCell(30, curRow+1, 30, curRow+2);
		book.drawText(30,curRow+1,1,23,"App vs.\nSub");
		book.drawText(30,curRow+2,1,23,"");
		book.mergeCell(31, curRow, 31, curRow);
		book.drawText(31,curRow,1,23,"TMITH");
		book.mergeCell(31, curRow+1, 31, curRow+2);
		book.drawText(31,curRow+1,1,23,"App vs.\nSub");
		book.drawText(31,curRow+2,1,23,"");
		book.mergeCell(32, curRow, 32, curRow);
		book.drawText(32,curRow,1,23,"DHIPAYA");
		book.mergeCell(32, curRow+1, 32, curRow+2);
		book.drawText(32,curRow+1,1,23,"App vs.\nSub");
		book.drawText(32,curRow+2,1,23,"");
		book.mergeCell(33, curRow, 33, curRow);
		book.drawText(33,curRow,1,23,"CHUBB");
		book.mergeCell(33, curRow+1, 33, curRow+2);
		book.drawText(33,curRow+1,1,23,"App vs.\nSub");
		book.drawText(33,curRow+2,1,23,"");
		book.mergeCell(34, curRow, 34, curRow);
		book.drawText(34,curRow,1,23,"SEIC");
		book.mergeCell(34, curRow+1, 34, curRow+2);
		book.drawText(34,curRow+1,1,23,"App vs.\nSub");
		book.drawText(34,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    // The loop must run once per vMTD entry so these rows stay level with the month-to-date rows.
    sRow = curRow + 1;
    for (j = 0; j < vMTD.size(); j++) {
      day = (Hashtable<String, String>) vMTD.get(j);
      //Total
      total = book.getColName(2)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
      book.drawText(24,curRow,2,35,total);
      //AZAY
      book.drawText(25,curRow,0,3, "0");
      //TL
      book.drawText(26,curRow,2,35,total);
      //AIA
      book.drawText(27,curRow,0,3, "0");
      //SE
      book.drawText(28,curRow,0,3, "0");
      //SAGI
      book.drawText(29,curRow,0,3, "0");
      //SOMPO
      book.drawText(30,curRow,0,3, "0");
      //TMITH
      book.drawText(31,curRow,0,3, "0");
      //DHIPAYA
      book.drawText(32,curRow,0,3, "0");
      //CHUBB
      book.drawText(33,curRow,0,3, "0");
      //SEIC
      book.drawText(34,curRow,0,3, "0");
      curRow++;
    }
    eRow = curRow;
    // The totals ratio divides the totals row's own summed cells. It is the ratio of the sums, not
    // a sum of the per-row ratios.
    total = book.getColName(2)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
    book.drawText(24,curRow,2,35,total);
    //AZAY
    book.drawText(25,curRow,2,3, "0");
    //TL
    book.drawText(26,curRow,2,35,total);
    //AIA
    book.drawText(27,curRow,2,3, "0");
    //SE
    book.drawText(28,curRow,2,3, "0");
    //SAGI
    book.drawText(29,curRow,2,3, "0");
    //SOMPO
    book.drawText(30,curRow,2,3, "0");
    //TMITH
    book.drawText(31,curRow,2,3, "0");
    //DHIPAYA
    book.drawText(32,curRow,2,3, "0");
    //CHUBB
    book.drawText(33,curRow,2,3, "0");
    //SEIC
    book.drawText(34,curRow,2,3, "0");
		// The 3 and 4 match the Day column plus the two Total columns, and the blank top row plus
		// the three header rows of the first table.
		book.freezePane(3, 4);
  }

}
