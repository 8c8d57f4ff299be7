package utility.adc.excel.web.dailysubmit;

/**
 * Lays out the daily-submission sheet in a WDSTemplateII: a four-row header, then one row per
 * province across columns 0 to 58. curRow is the next free row and is moved by both methods.
 */
public class DrawWDSReportDailySubmitII {
	
	private WDSTemplateII book;
	private int curRow;
	
	/**
	 * Draws the four header rows at curRow to curRow+3 and then moves curRow to the first row
	 * below them. Every cell that falls inside a merged range is also drawn, with empty text and
	 * normally the same last number as its label cell. Keep those calls when a merge is widened or
	 * moved.
	 */
	private void writeHeaderRDRMLevel(String title){
		
		try{
			
			// Column 0 holds the title, merged down all four header rows.
			book.mergeCell(0, curRow, 0, curRow+3);
			book.drawText(0, curRow, 1, 23, title);
			book.drawText(0, curRow+1, 1, 23, "");
			book.drawText(0, curRow+2, 1, 23, "");
			book.drawText(0, curRow+3, 1, 23, "");
			
			// Target takes columns 1 to 4. Each sub-heading is merged down the three rows below
			// "Target".
			book.mergeCell(1, curRow, 4, curRow);
			book.drawText(1, curRow, 1, 16, "Target");
			book.drawText(2, curRow, 1, 16, "");
			book.drawText(3, curRow, 1, 16, "");
			book.drawText(4, curRow, 1, 16, "");
			
			book.mergeCell(1, curRow+1, 1, curRow+3);
			book.drawText(1, curRow+1, 1, 16, "Non GIO");
			book.drawText(1, curRow+2, 1, 16, "");
			book.drawText(1, curRow+3, 1, 16, "");
			
			book.mergeCell(2, curRow+1, 2, curRow+3);
			book.drawText(2, curRow+1, 1, 16, "Life");
			book.drawText(2, curRow+2, 1, 16, "");
			book.drawText(2, curRow+3, 1, 16, "");
			
			book.mergeCell(3, curRow+1, 3, curRow+3);
			book.drawText(3, curRow+1, 1, 16, "Non Life");
			book.drawText(3, curRow+2, 1, 16, "");
			book.drawText(3, curRow+3, 1, 16, "");
			
			book.mergeCell(4, curRow+1, 4, curRow+3);
			book.drawText(4, curRow+1, 1, 16, "Grand Total");
			book.drawText(4, curRow+2, 1, 16, "");
			book.drawText(4, curRow+3, 1, 16, "");
			
			// Submission spans columns 5 to 24, which is 20 columns. Life takes 5 to 16 (six
			// Case/FYP pairs), Non Life takes 17 and 18, Life + Non Life takes 19 and 20, and the
			// four "% Achieve" columns are 21 to 24.
			book.mergeCell(5, curRow, 24, curRow);
			book.drawText(5, curRow, 1, 23, "Submission");
			book.drawText(6, curRow, 1, 23, "");
			book.drawText(7, curRow, 1, 23, "");
			book.drawText(8, curRow, 1, 23, "");
			book.drawText(9, curRow, 1, 23, "");
			book.drawText(10, curRow, 1, 23, "");
			book.drawText(11, curRow, 1, 23, "");
			book.drawText(12, curRow, 1, 23, "");
			book.drawText(13, curRow, 1, 23, "");
			book.drawText(14, curRow, 1, 23, "");
			book.drawText(15, curRow, 1, 23, "");
			book.drawText(16, curRow, 1, 23, "");
			book.drawText(17, curRow, 1, 23, "");
			book.drawText(18, curRow, 1, 23, "");
			book.drawText(19, curRow, 1, 23, "");
			book.drawText(20, curRow, 1, 23, "");
			book.drawText(21, curRow, 1, 23, "");
			book.drawText(22, curRow, 1, 23, "");
			book.drawText(23, curRow, 1, 23, "");
			book.drawText(24, curRow, 1, 23, "");
			
			book.mergeCell(5, curRow+1, 16, curRow+1);
			book.drawText(5, curRow+1, 1, 23, "Life");
			book.drawText(6, curRow+1, 1, 23, "");
			book.drawText(7, curRow+1, 1, 23, "");
			book.drawText(8, curRow+1, 1, 23, "");
			book.drawText(9, curRow+1, 1, 23, "");
			book.drawText(10, curRow+1, 1, 23, "");
			book.drawText(11, curRow+1, 1, 23, "");
			book.drawText(12, curRow+1, 1, 23, "");
			book.drawText(13, curRow+1, 1, 23, "");
			book.drawText(14, curRow+1, 1, 23, "");
			book.drawText(15, curRow+1, 1, 23, "");
			book.drawText(16, curRow+1, 1, 23, "");
			
			// Each product takes two columns. The product name is merged across both on the third
			// header row, with Case and FYP on the fourth row.
			book.mergeCell(5, curRow+2, 6, curRow+2);
			book.drawText(5, curRow+2, 1, 23, "GIO");
			book.drawText(5, curRow+3, 1, 23, "Case");
			book.drawText(6, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(7, curRow+2, 8, curRow+2);
			book.drawText(7, curRow+2, 1, 23, "Non GIO");
			book.drawText(7, curRow+3, 1, 23, "Case");
			book.drawText(8, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(9, curRow+2, 10, curRow+2);
			book.drawText(9, curRow+2, 1, 23, "SIO");
			book.drawText(9, curRow+3, 1, 23, "Case");
			book.drawText(10, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(11, curRow+2, 12, curRow+2);
			book.drawText(11, curRow+2, 1, 23, "MRTA");
			book.drawText(11, curRow+3, 1, 23, "Case");
			book.drawText(12, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(13, curRow+2, 14, curRow+2);
			book.drawText(13, curRow+2, 1, 23, "Unit Linked");
			book.drawText(13, curRow+3, 1, 23, "Case");
			book.drawText(14, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(15, curRow+2, 16, curRow+2);
			book.drawText(15, curRow+2, 1, 23, "Total");
			book.drawText(15, curRow+3, 1, 23, "Case");
			book.drawText(16, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(17, curRow+1, 18, curRow+1);
			book.drawText(17, curRow+1, 1, 23, "Non Life");
			book.drawText(18, curRow+1, 1, 23, "");
			
			book.mergeCell(17, curRow+2, 18, curRow+2);
			book.drawText(17, curRow+2, 1, 23, "Total");
			book.drawText(17, curRow+3, 1, 23, "Case");
			book.drawText(18, curRow+3, 1, 23, "FYP");

			book.mergeCell(19, curRow+1, 20, curRow+1);
			book.drawText(19, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(20, curRow+1, 1, 23, "");
			
			book.mergeCell(19, curRow+2, 20, curRow+2);
			book.drawText(19, curRow+2, 1, 23, "Total");
			book.drawText(19, curRow+3, 1, 23, "Case");
			book.drawText(20, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(21, curRow+1, 21, curRow+3);
			book.drawText(21, curRow+1, 1, 23, "% Achieve\nNon GIO");
			book.drawText(21, curRow+2, 1, 23, "");
			book.drawText(21, curRow+3, 1, 23, "");
			
			book.mergeCell(22, curRow+1, 22, curRow+3);
			book.drawText(22, curRow+1, 1, 23, "% Achieve\nLife");
			book.drawText(22, curRow+2, 1, 23, "");
			book.drawText(22, curRow+3, 1, 23, "");
			
			book.mergeCell(23, curRow+1, 23, curRow+3);
			book.drawText(23, curRow+1, 1, 23, "% Achieve\nNon Life");
			book.drawText(23, curRow+2, 1, 23, "");
			book.drawText(23, curRow+3, 1, 23, "");
			
			book.mergeCell(24, curRow+1, 24, curRow+3);
			book.drawText(24, curRow+1, 1, 23, "% Achieve\nLife + Non Life");
			book.drawText(24, curRow+2, 1, 23, "");
			book.drawText(24, curRow+3, 1, 23, "");
			
			// Approved repeats the Submission layout 20 columns further right, in columns 25 to
			// 44. Its cells use 16 as the last number, where Submission uses 23.
			book.mergeCell(25, curRow, 44, curRow);
			book.drawText(25, curRow, 1, 16, "Approved");
			book.drawText(26, curRow, 1, 16, "");
			book.drawText(27, curRow, 1, 16, "");
			book.drawText(28, curRow, 1, 16, "");
			book.drawText(29, curRow, 1, 16, "");
			book.drawText(30, curRow, 1, 16, "");
			book.drawText(31, curRow, 1, 16, "");
			book.drawText(32, curRow, 1, 16, "");
			book.drawText(33, curRow, 1, 16, "");
			book.drawText(34, curRow, 1, 16, "");
			book.drawText(35, curRow, 1, 16, "");
			book.drawText(36, curRow, 1, 16, "");
			book.drawText(37, curRow, 1, 16, "");
			book.drawText(38, curRow, 1, 16, "");
			book.drawText(39, curRow, 1, 16, "");
			book.drawText(40, curRow, 1, 16, "");
			book.drawText(41, curRow, 1, 16, "");
			book.drawText(42, curRow, 1, 16, "");
			book.drawText(43, curRow, 1, 16, "");
			book.drawText(44, curRow, 1, 16, "");
			
			book.mergeCell(25, curRow+1, 36, curRow+1);
			book.drawText(25, curRow+1, 1, 16, "Life");
			book.drawText(26, curRow+1, 1, 23, "");
			book.drawText(27, curRow+1, 1, 23, "");
			book.drawText(28, curRow+1, 1, 23, "");
			book.drawText(29, curRow+1, 1, 23, "");
			book.drawText(30, curRow+1, 1, 23, "");
			book.drawText(31, curRow+1, 1, 23, "");
			book.drawText(32, curRow+1, 1, 23, "");
			book.drawText(33, curRow+1, 1, 23, "");
			book.drawText(34, curRow+1, 1, 23, "");
			book.drawText(35, curRow+1, 1, 23, "");
			book.drawText(36, curRow+1, 1, 23, "");
			
			book.mergeCell(25, curRow+2, 26, curRow+2);
			book.drawText(25, curRow+2, 1, 16, "GIO");
			book.drawText(25, curRow+3, 1, 16, "Case");
			book.drawText(26, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(27, curRow+2, 28, curRow+2);
			book.drawText(27, curRow+2, 1, 16, "Non GIO");
			book.drawText(27, curRow+3, 1, 16, "Case");
			book.drawText(28, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(29, curRow+2, 30, curRow+2);
			book.drawText(29, curRow+2, 1, 16, "SIO");
			book.drawText(29, curRow+3, 1, 16, "Case");
			book.drawText(30, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(31, curRow+2, 32, curRow+2);
			book.drawText(31, curRow+2, 1, 16, "MRTA");
			book.drawText(31, curRow+3, 1, 16, "Case");
			book.drawText(32, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(33, curRow+2, 34, curRow+2);
			book.drawText(33, curRow+2, 1, 16, "Unit Linked");
			book.drawText(33, curRow+3, 1, 16, "Case");
			book.drawText(34, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(35, curRow+2, 36, curRow+2);
			book.drawText(35, curRow+2, 1, 16, "Total");
			book.drawText(35, curRow+3, 1, 16, "Case");
			book.drawText(36, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(37, curRow+1, 38, curRow+1);
			book.drawText(37, curRow+1, 1, 16, "Non Life");
			book.drawText(38, curRow+1, 1, 16, "");
			
			book.mergeCell(37, curRow+2, 38, curRow+2);
			book.drawText(37, curRow+2, 1, 16, "Total");
			book.drawText(37, curRow+3, 1, 16, "Case");
			book.drawText(38, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(39, curRow+1, 40, curRow+1);
			book.drawText(39, curRow+1, 1, 16, "Life + Non Life");
			book.drawText(40, curRow+1, 1, 16, "");
			
			book.mergeCell(39, curRow+2, 40, curRow+2);
			book.drawText(39, curRow+2, 1, 16, "Total");
			book.drawText(39, curRow+3, 1, 16, "Case");
			book.drawText(40, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(41, curRow+1, 41, curRow+3);
			book.drawText(41, curRow+1, 1, 16, "% Achieve\nNon GIO");
			book.drawText(41, curRow+2, 1, 16, "");
			book.drawText(41, curRow+3, 1, 16, "");
			
			book.mergeCell(42, curRow+1, 42, curRow+3);
			book.drawText(42, curRow+1, 1, 16, "% Achieve\nLife");
			book.drawText(42, curRow+2, 1, 16, "");
			book.drawText(42, curRow+3, 1, 16, "");
			
			book.mergeCell(43, curRow+1, 43, curRow+3);
			book.drawText(43, curRow+1, 1, 16, "% Achieve\nNon Life");
			book.drawText(43, curRow+2, 1, 16, "");
			book.drawText(43, curRow+3, 1, 16, "");
			
			book.mergeCell(44, curRow+1, 44, curRow+3);
			book.drawText(44, curRow+1, 1, 16, "% Achieve\nLife + Non Life");
			book.drawText(44, curRow+2, 1, 16, "");
			book.drawText(44, curRow+3, 1, 16, "");
			
			// Pending spans columns 45 to 58, which is 14 columns. It has no Total pair under Life
			// and no "% Achieve" columns, and its pairs are labelled Cases/Premium.
			book.mergeCell(45, curRow, 58, curRow);
			book.drawText(45, curRow, 1, 23, "Pending");
			book.drawText(46, curRow, 1, 23, "");
			book.drawText(47, curRow, 1, 23, "");
			book.drawText(48, curRow, 1, 23, "");
			book.drawText(49, curRow, 1, 23, "");
			book.drawText(50, curRow, 1, 23, "");
			book.drawText(51, curRow, 1, 23, "");
			book.drawText(52, curRow, 1, 23, "");
			book.drawText(53, curRow, 1, 23, "");
			book.drawText(54, curRow, 1, 23, "");
			book.drawText(55, curRow, 1, 23, "");
			book.drawText(56, curRow, 1, 23, "");
			book.drawText(57, curRow, 1, 23, "");
			book.drawText(58, curRow, 1, 23, "");
			
			book.mergeCell(45, curRow+1, 54, curRow+1);
			book.drawText(45, curRow+1, 1, 23, "Life");
			book.drawText(46, curRow+1, 1, 23, "");
			book.drawText(47, curRow+1, 1, 23, "");
			book.drawText(48, curRow+1, 1, 23, "");
			book.drawText(49, curRow+1, 1, 23, "");
			book.drawText(50, curRow+1, 1, 23, "");
			book.drawText(51, curRow+1, 1, 23, "");
			book.drawText(52, curRow+1, 1, 23, "");
			book.drawText(53, curRow+1, 1, 23, "");
			book.drawText(54, curRow+1, 1, 23, "");

			book.mergeCell(45, curRow+2, 46, curRow+2);
			book.drawText(45, curRow+2, 1, 23, "GIO");
			book.drawText(45, curRow+3, 1, 23, "Cases");
			book.drawText(46, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(47, curRow+2, 48, curRow+2);
			book.drawText(47, curRow+2, 1, 23, "Non GIO");
			book.drawText(47, curRow+3, 1, 23, "Cases");
			book.drawText(48, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(49, curRow+2, 50, curRow+2);
			book.drawText(49, curRow+2, 1, 23, "SIO");
			book.drawText(49, curRow+3, 1, 23, "Cases");
			book.drawText(50, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(51, curRow+2, 52, curRow+2);
			book.drawText(51, curRow+2, 1, 23, "MRTA");
			book.drawText(51, curRow+3, 1, 23, "Cases");
			book.drawText(52, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(53, curRow+2, 54, curRow+2);
			book.drawText(53, curRow+2, 1, 23, "Unit Linked");
			book.drawText(53, curRow+3, 1, 23, "Cases");
			book.drawText(54, curRow+3, 1, 23, "Premium");
			
			// With no product row under Non Life and Life + Non Life, each of these labels is
			// merged over two columns and two rows, the second and third header rows.
			book.mergeCell(55, curRow+1, 56, curRow+2);
			book.drawText(55, curRow+1, 1, 23, "Non Life");
			book.drawText(55, curRow+2, 1, 23, "");
			book.drawText(56, curRow+1, 1, 23, "");
			book.drawText(56, curRow+2, 1, 23, "");
			book.drawText(55, curRow+3, 1, 23, "Cases");
			book.drawText(56, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(57, curRow+1, 58, curRow+2);
			book.drawText(57, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(57, curRow+2, 1, 23, "");
			book.drawText(58, curRow+1, 1, 23, "");
			book.drawText(58, curRow+2, 1, 23, "");
			book.drawText(57, curRow+3, 1, 23, "Cases");
			book.drawText(58, curRow+3, 1, 23, "Premium");
			
			// the header block takes four rows
			this.curRow += 1;
			this.curRow += 1;
			this.curRow += 1;
			this.curRow += 1;
			
			// The freeze position is the constant 5 and is not taken from curRow. It does not
			// follow the header if the header is drawn at another row.
			book.freezePane(0, 5); 
			
		}catch(Exception e){
			// Any exception is printed and swallowed, and the caller carries on. If it is thrown
			// before the four increments, curRow still points at the header's first row.
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes one row per entry of provinces, starting at curRow, with the name in column 0. Every
	 * other cell gets a placeholder. Afterwards curRow is the row just below the last province.
	 */
	private void writeTableRDRMLevel(String[] provinces){
		
		try{
			
			// sRow is the first province row and eRow ends as the last one. Both start at curRow,
			// so an empty array leaves them equal.
			int sRow = curRow;
			int eRow = curRow;
			for(int i = 0; i < provinces.length; i++){
				
				book.drawText(0, curRow, 1, 26, provinces[i]);
				
				// Cell positions must match the header columns. "%" goes only in the "% Achieve"
				// columns 21 to 24 and 41 to 44. The third argument is 1 only on column 0, the
				// Submission Case columns 5, 7, ... 19 and the "%" cells.
				book.drawText(1, curRow, 0, 27, "0");
				book.drawText(2, curRow, 0, 27, "0");
				book.drawText(3, curRow, 0, 27, "0");
				book.drawText(4, curRow, 0, 27, "0");
				book.drawText(5, curRow, 1, 27, "0");
				book.drawText(6, curRow, 0, 27, "0");
				book.drawText(7, curRow, 1, 27, "0");
				book.drawText(8, curRow, 0, 27, "0");
				book.drawText(9, curRow, 1, 27, "0");
				book.drawText(10, curRow, 0, 27, "0");
				book.drawText(11, curRow, 1, 27, "0");
				book.drawText(12, curRow, 0, 27, "0");
				book.drawText(13, curRow, 1, 27, "0");
				book.drawText(14, curRow, 0, 27, "0");
				book.drawText(15, curRow, 1, 27, "0");
				book.drawText(16, curRow, 0, 27, "0");
				book.drawText(17, curRow, 1, 27, "0");
				book.drawText(18, curRow, 0, 27, "0");
				book.drawText(19, curRow, 1, 27, "0");
				book.drawText(20, curRow, 0, 27, "0");
				book.drawText(21, curRow, 1, 27, "%");
				book.drawText(22, curRow, 1, 27, "%");
				book.drawText(23, curRow, 1, 27, "%");
				book.drawText(24, curRow, 1, 27, "%");
				
				book.drawText(25, curRow, 0, 27, "0");
				book.drawText(26, curRow, 0, 27, "0");
				book.drawText(27, curRow, 0, 27, "0");
				book.drawText(28, curRow, 0, 27, "0");
				book.drawText(29, curRow, 0, 27, "0");
				book.drawText(30, curRow, 0, 27, "0");
				book.drawText(31, curRow, 0, 27, "0");
				book.drawText(32, curRow, 0, 27, "0");
				book.drawText(33, curRow, 0, 27, "0");
				book.drawText(34, curRow, 0, 27, "0");
				book.drawText(35, curRow, 0, 27, "0");
				book.drawText(36, curRow, 0, 27, "0");
				book.drawText(37, curRow, 0, 27, "0");
				book.drawText(38, curRow, 0, 27, "0");
				book.drawText(39, curRow, 0, 27, "0");
				book.drawText(40, curRow, 0, 27, "0");
				book.drawText(41, curRow, 1, 27, "%");
				book.drawText(42, curRow, 1, 27, "%");
				book.drawText(43, curRow, 1, 27, "%");
				book.drawText(44, curRow, 1, 27, "%");
				
				book.drawText(45, curRow, 0, 27, "0");
				book.drawText(46, curRow, 0, 27, "0");
				book.drawText(47, curRow, 0, 27, "0");
				book.drawText(48, curRow, 0, 27, "0");
				book.drawText(49, curRow, 0, 27, "0");
				book.drawText(50, curRow, 0, 27, "0");
				book.drawText(51, curRow, 0, 27, "0");
				book.drawText(52, curRow, 0, 27, "0");
				book.drawText(53, curRow, 0, 27, "0");
				book.drawText(54, curRow, 0, 27, "0");
				book.drawText(55, curRow, 0, 27, "0");
				book.drawText(56, curRow, 0, 27, "0");
				book.drawText(57, curRow, 0, 27, "0");
				book.drawText(58, curRow, 0, 27, "0");
				
				// eRow is set before curRow moves on, so it stays on the row just written.
				eRow = curRow;
				curRow += 1;
			}
			
			// Both bounds are passed one higher than the rows drawn above. If the header starts at
			// row 1, provinces begin at row 5; three provinces fill rows 5 to 7, giving (6, 8). An
			// empty array still passes (sRow+1, sRow+1), although no province row was drawn.
			writeRDRMLevelTotal(sRow+1, eRow+1);
			
		}catch(Exception e){
			// A null provinces array throws here before any row is drawn. The exception is printed
			// and the totals call is skipped.
			e.printStackTrace();
		}
	}
	
}
