package utility.adc.excel.web.dailysubmit;

/**
 * Draws the daily submission report into book; curRow marks the zero-based row where the next
 * block starts.
 */
public class DrawWDSReportDailySubmitII {

	private WDSTemplateII book;

	/**
	 * writeHeaderBMLevel draws on rows curRow to curRow+3 and leaves curRow four rows lower.
	 */
	private int curRow;

	// Lays out the header block of the daily submission report: merged cells and their
	// captions, using the book and the current row, then advancing the row and freezing the top panes.
	private void writeHeaderBMLevel() {
		// The header is four rows deep and spans columns 0 to 61. Row 0 holds the group captions,
		// row 1 Life / Non Life / Life + Non Life / % Achieve, row 2 the product, and row 3 Cases
		// / Premium.
		try {

			// mergeCell takes (first column, first row, last column, last row) as used here. The
			// cells a merge covers beyond its caption get "" with the same style arguments, so
			// those blank writes must follow any change to a merge range.
			book.mergeCell(0, curRow, 0, curRow+3);
			book.drawText(0, curRow, 1, 23, "RD");
			book.drawText(0, curRow+1, 1, 23, "");
			book.drawText(0, curRow+2, 1, 23, "");
			book.drawText(0, curRow+3, 1, 23, "");

			book.mergeCell(1, curRow, 1, curRow+3);
			book.drawText(1, curRow, 1, 23, "RM");
			book.drawText(1, curRow+1, 1, 23, "");
			book.drawText(1, curRow+2, 1, 23, "");
			book.drawText(1, curRow+3, 1, 23, "");

			book.mergeCell(2, curRow, 2, curRow+3);
			book.drawText(2, curRow, 1, 23, "BR\nCode");
			book.drawText(2, curRow+1, 1, 23, "");
			book.drawText(2, curRow+2, 1, 23, "");
			book.drawText(2, curRow+3, 1, 23, "");

			book.mergeCell(3, curRow, 3, curRow+3);
			book.drawText(3, curRow, 1, 23, "BR\nName");
			book.drawText(3, curRow+1, 1, 23, "");
			book.drawText(3, curRow+2, 1, 23, "");
			book.drawText(3, curRow+3, 1, 23, "");

			// Target takes columns 4 to 7, one column per measure, with its captions merged over
			// rows 1 to 3.
			book.mergeCell(4, curRow, 7, curRow);
			book.drawText(4, curRow, 1, 16, "Target");
			book.drawText(5, curRow, 1, 16, "");
			book.drawText(6, curRow, 1, 16, "");
			book.drawText(7, curRow, 1, 16, "");

			book.mergeCell(4, curRow+1, 4, curRow+3);
			book.drawText(4, curRow+1, 1, 16, "Non GIO");
			book.drawText(4, curRow+2, 1, 16, "");
			book.drawText(4, curRow+3, 1, 16, "");

			book.mergeCell(5, curRow+1, 5, curRow+3);
			book.drawText(5, curRow+1, 1, 16, "Life");
			book.drawText(5, curRow+2, 1, 16, "");
			book.drawText(5, curRow+3, 1, 16, "");

			book.mergeCell(6, curRow+1, 6, curRow+3);
			book.drawText(6, curRow+1, 1, 16, "Non Life");
			book.drawText(6, curRow+2, 1, 16, "");
			book.drawText(6, curRow+3, 1, 16, "");

			book.mergeCell(7, curRow+1, 7, curRow+3);
			book.drawText(7, curRow+1, 1, 16, "Grand\nTotal");
			book.drawText(7, curRow+2, 1, 16, "");
			book.drawText(7, curRow+3, 1, 16, "");

			// Submission spans 20 columns. Life takes 8 to 19 (six products times Cases/Premium),
			// Non Life 20 to 21, Life + Non Life 22 to 23, and the four % Achieve columns 24 to
			// 27. The right edge 27 must equal the last sub-column, and adding a product shifts
			// every later group.
			book.mergeCell(8, curRow, 27, curRow);
			book.drawText(8, curRow, 1, 23, "Submission");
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
			book.drawText(25, curRow, 1, 23, "");
			book.drawText(26, curRow, 1, 23, "");
			book.drawText(27, curRow, 1, 23, "");

			book.mergeCell(8, curRow+1, 19, curRow+1);
			book.drawText(8, curRow+1, 1, 23, "Life");
			book.drawText(9, curRow+1, 1, 23, "");
			book.drawText(10, curRow+1, 1, 23, "");
			book.drawText(11, curRow+1, 1, 23, "");
			book.drawText(12, curRow+1, 1, 23, "");
			book.drawText(13, curRow+1, 1, 23, "");
			book.drawText(14, curRow+1, 1, 23, "");
			book.drawText(15, curRow+1, 1, 23, "");
			book.drawText(16, curRow+1, 1, 23, "");
			book.drawText(17, curRow+1, 1, 23, "");
			book.drawText(18, curRow+1, 1, 23, "");
			book.drawText(19, curRow+1, 1, 23, "");

			// Each product caption is merged over its Cases/Premium pair in row 2, and row 3 holds
			// the two sub-captions.
			book.mergeCell(8, curRow+2, 9, curRow+2);
			book.drawText(8, curRow+2, 1, 23, "GIO");
			book.drawText(8, curRow+3, 1, 23, "Cases");
			book.drawText(9, curRow+3, 1, 23, "Premium");

			book.mergeCell(10, curRow+2, 11, curRow+2);
			book.drawText(10, curRow+2, 1, 23, "Non GIO");
			book.drawText(10, curRow+3, 1, 23, "Cases");
			book.drawText(11, curRow+3, 1, 23, "Premium");

			book.mergeCell(12, curRow+2, 13, curRow+2);
			book.drawText(12, curRow+2, 1, 23, "SIO");
			book.drawText(12, curRow+3, 1, 23, "Cases");
			book.drawText(13, curRow+3, 1, 23, "Premium");

			book.mergeCell(14, curRow+2, 15, curRow+2);
			book.drawText(14, curRow+2, 1, 23, "MRTA");
			book.drawText(14, curRow+3, 1, 23, "Cases");
			book.drawText(15, curRow+3, 1, 23, "Premium");

			book.mergeCell(16, curRow+2, 17, curRow+2);
			book.drawText(16, curRow+2, 1, 23, "Unit Linked");
			book.drawText(16, curRow+3, 1, 23, "Cases");
			book.drawText(17, curRow+3, 1, 23, "Premium");

			book.mergeCell(18, curRow+2, 19, curRow+2);
			book.drawText(18, curRow+2, 1, 23, "Total");
			book.drawText(18, curRow+3, 1, 23, "Cases");
			book.drawText(19, curRow+3, 1, 23, "Premium");

			// Non Life and Life + Non Life have no product split, so they merge 2x2 over rows 1
			// and 2. This keeps their Cases/Premium on row 3 like every other pair.
			book.mergeCell(20, curRow+1, 21, curRow+2);
			book.drawText(20, curRow+1, 1, 23, "Non Life");
			book.drawText(20, curRow+2, 1, 23, "");
			book.drawText(21, curRow+2, 1, 23, "");
			book.drawText(20, curRow+3, 1, 23, "Cases");
			book.drawText(21, curRow+3, 1, 23, "Premium");

			book.mergeCell(22, curRow+1, 23, curRow+2);
			book.drawText(22, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(22, curRow+2, 1, 23, "");
			book.drawText(23, curRow+2, 1, 23, "");
			book.drawText(22, curRow+3, 1, 23, "Cases");
			book.drawText(23, curRow+3, 1, 23, "Premium");

			book.mergeCell(24, curRow+1, 24, curRow+3);
			book.drawText(24, curRow+1, 1, 23, "% Achieve\nNon GIO");
			book.drawText(24, curRow+2, 1, 23, "");
			book.drawText(24, curRow+3, 1, 23, "");

			book.mergeCell(25, curRow+1, 25, curRow+3);
			book.drawText(25, curRow+1, 1, 23, "% Achieve\nLife");
			book.drawText(25, curRow+2, 1, 23, "");
			book.drawText(25, curRow+3, 1, 23, "");

			book.mergeCell(26, curRow+1, 26, curRow+3);
			book.drawText(26, curRow+1, 1, 23, "% Achieve\nNon Life");
			book.drawText(26, curRow+2, 1, 23, "");
			book.drawText(26, curRow+3, 1, 23, "");

			book.mergeCell(27, curRow+1, 27, curRow+3);
			book.drawText(27, curRow+1, 1, 23, "% Achieve\nLife + Non Life");
			book.drawText(27, curRow+2, 1, 23, "");
			book.drawText(27, curRow+3, 1, 23, "");
			
			// Approved repeats the Submission layout shifted by 20 columns (28 to 47), drawn with
			// 16 instead of 23. The last argument alternates by group: key columns 23, Target 16,
			// Submission 23, Approved 16, Pending 23.
			book.mergeCell(28, curRow, 47, curRow);
			book.drawText(28, curRow, 1, 16, "Approved");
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
			book.drawText(45, curRow, 1, 16, "");
			book.drawText(46, curRow, 1, 16, "");
			book.drawText(47, curRow, 1, 16, "");

			book.mergeCell(28, curRow+1, 39, curRow+1);
			book.drawText(28, curRow+1, 1, 16, "Life");
			book.drawText(29, curRow+1, 1, 16, "");
			book.drawText(30, curRow+1, 1, 16, "");
			book.drawText(31, curRow+1, 1, 16, "");
			book.drawText(32, curRow+1, 1, 16, "");
			book.drawText(33, curRow+1, 1, 16, "");
			book.drawText(34, curRow+1, 1, 16, "");
			book.drawText(35, curRow+1, 1, 16, "");
			book.drawText(36, curRow+1, 1, 16, "");
			book.drawText(37, curRow+1, 1, 16, "");
			book.drawText(38, curRow+1, 1, 16, "");
			book.drawText(39, curRow+1, 1, 16, "");

			book.mergeCell(28, curRow+2, 29, curRow+2);
			book.drawText(28, curRow+2, 1, 16, "GIO");
			book.drawText(29, curRow+2, 1, 16, "");
			book.drawText(28, curRow+3, 1, 16, "Cases");
			book.drawText(29, curRow+3, 1, 16, "Premium");

			book.mergeCell(30, curRow+2, 31, curRow+2);
			book.drawText(30, curRow+2, 1, 16, "Non GIO");
			book.drawText(31, curRow+2, 1, 16, "");
			book.drawText(30, curRow+3, 1, 16, "Cases");
			book.drawText(31, curRow+3, 1, 16, "Premium");

			book.mergeCell(32, curRow+2, 33, curRow+2);
			book.drawText(32, curRow+2, 1, 16, "SIO");
			book.drawText(33, curRow+2, 1, 16, "");
			book.drawText(32, curRow+3, 1, 16, "Cases");
			book.drawText(33, curRow+3, 1, 16, "Premium");

			book.mergeCell(34, curRow+2, 35, curRow+2);
			book.drawText(34, curRow+2, 1, 16, "MRTA");
			book.drawText(35, curRow+2, 1, 16, "");
			book.drawText(34, curRow+3, 1, 16, "Cases");
			book.drawText(35, curRow+3, 1, 16, "Premium");

			book.mergeCell(36, curRow+2, 37, curRow+2);
			book.drawText(36, curRow+2, 1, 16, "Unit Linked");
			book.drawText(37, curRow+2, 1, 16, "");
			book.drawText(36, curRow+3, 1, 16, "Cases");
			book.drawText(37, curRow+3, 1, 16, "Premium");

			book.mergeCell(38, curRow+2, 39, curRow+2);
			book.drawText(38, curRow+2, 1, 16, "Total");
			book.drawText(39, curRow+2, 1, 16, "");
			book.drawText(38, curRow+3, 1, 16, "Cases");
			book.drawText(39, curRow+3, 1, 16, "Premium");

			book.mergeCell(40, curRow+1, 41, curRow+2);
			book.drawText(40, curRow+1, 1, 16, "Non Life");
			book.drawText(40, curRow+2, 1, 16, "");
			book.drawText(41, curRow+1, 1, 16, "");
			book.drawText(41, curRow+2, 1, 16, "");
			book.drawText(40, curRow+3, 1, 16, "Cases");
			book.drawText(41, curRow+3, 1, 16, "Premium");

			book.mergeCell(42, curRow+1, 43, curRow+2);
			book.drawText(42, curRow+1, 1, 16, "Life + Non Life");
			book.drawText(42, curRow+3, 1, 16, "Cases");
			book.drawText(43, curRow+3, 1, 16, "Premium");

			book.mergeCell(44, curRow+1, 44, curRow+3);
			book.drawText(44, curRow+1, 1, 16, "% Achieve\nNon GIO");
			book.drawText(44, curRow+2, 1, 16, "");
			book.drawText(44, curRow+3, 1, 16, "");

			book.mergeCell(45, curRow+1, 45, curRow+3);
			book.drawText(45, curRow+1, 1, 16, "% Achieve\nLife");
			book.drawText(45, curRow+2, 1, 16, "");
			book.drawText(45, curRow+3, 1, 16, "");

			book.mergeCell(46, curRow+1, 46, curRow+3);
			book.drawText(46, curRow+1, 1, 16, "% Achieve\nNon Life");
			book.drawText(46, curRow+2, 1, 16, "");
			book.drawText(46, curRow+3, 1, 16, "");

			book.mergeCell(47, curRow+1, 47, curRow+3);
			book.drawText(47, curRow+1, 1, 16, "% Achieve\nLife + Non Life");
			book.drawText(47, curRow+2, 1, 16, "");
			book.drawText(47, curRow+3, 1, 16, "");

			// Pending is 14 columns wide. Life at 48 to 57 has five products with no Total pair,
			// then Non Life at 58 to 59 and Life + Non Life at 60 to 61, with no % Achieve
			// columns. Column 61 is the last header column.
			book.mergeCell(48, curRow, 61, curRow);
			book.drawText(48, curRow, 1, 23, "Pending");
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
			book.drawText(59, curRow, 1, 23, "");
			book.drawText(60, curRow, 1, 23, "");
			book.drawText(61, curRow, 1, 23, "");

			book.mergeCell(48, curRow+1, 57, curRow+1);
			book.drawText(48, curRow+1, 1, 23, "Life");
			book.drawText(49, curRow+1, 1, 23, "");
			book.drawText(50, curRow+1, 1, 23, "");
			book.drawText(51, curRow+1, 1, 23, "");
			book.drawText(52, curRow+1, 1, 23, "");
			book.drawText(53, curRow+1, 1, 23, "");
			book.drawText(54, curRow+1, 1, 23, "");
			book.drawText(55, curRow+1, 1, 23, "");
			book.drawText(56, curRow+1, 1, 23, "");
			book.drawText(57, curRow+1, 1, 23, "");

			book.mergeCell(48, curRow+2, 49, curRow+2);
			book.drawText(48, curRow+2, 1, 23, "GIO");
			book.drawText(49, curRow+2, 1, 23, "");
			book.drawText(48, curRow+3, 1, 23, "Cases");
			book.drawText(49, curRow+3, 1, 23, "Premium");

			book.mergeCell(50, curRow+2, 51, curRow+2);
			book.drawText(50, curRow+2, 1, 23, "Non GIO");
			book.drawText(51, curRow+2, 1, 23, "");
			book.drawText(50, curRow+3, 1, 23, "Cases");
			book.drawText(51, curRow+3, 1, 23, "Premium");

			book.mergeCell(52, curRow+2, 53, curRow+2);
			book.drawText(52, curRow+2, 1, 23, "SIO");
			book.drawText(53, curRow+2, 1, 23, "");
			book.drawText(52, curRow+3, 1, 23, "Cases");
			book.drawText(53, curRow+3, 1, 23, "Premium");

			book.mergeCell(54, curRow+2, 55, curRow+2);
			book.drawText(54, curRow+2, 1, 23, "MRTA");
			book.drawText(55, curRow+2, 1, 23, "");
			book.drawText(54, curRow+3, 1, 23, "Cases");
			book.drawText(55, curRow+3, 1, 23, "Premium");

			book.mergeCell(56, curRow+2, 57, curRow+2);
			book.drawText(56, curRow+2, 1, 23, "Unit Linked");
			book.drawText(57, curRow+2, 1, 23, "");
			book.drawText(56, curRow+3, 1, 23, "Cases");
			book.drawText(57, curRow+3, 1, 23, "Premium");

			book.mergeCell(58, curRow+1, 59, curRow+2);
			book.drawText(58, curRow+1, 1, 23, "Non Life");
			book.drawText(59, curRow+1, 1, 23, "");
			book.drawText(58, curRow+2, 1, 23, "");
			book.drawText(58, curRow+3, 1, 23, "Cases");
			book.drawText(59, curRow+3, 1, 23, "Premium");

			book.mergeCell(60, curRow+1, 61, curRow+2);
			book.drawText(60, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(61, curRow+1, 1, 23, "");
			book.drawText(60, curRow+2, 1, 23, "");
			book.drawText(61, curRow+2, 1, 23, "");
			book.drawText(60, curRow+3, 1, 23, "Cases");
			book.drawText(61, curRow+3, 1, 23, "Premium");


			// The four steps move curRow to the first row below the header; for example, a header
			// starting at 1 leaves curRow at 5. They run only after every draw succeeds, so an
			// exception leaves curRow at the header's top row over a partly drawn header.
			curRow = curRow + 1;
			curRow = curRow + 1;
			curRow = curRow + 1;
			curRow = curRow + 1;

			// This freeze position is a constant and does not follow curRow, so it has to be
			// changed whenever the header's starting row changes.
			book.freezePane(0, 5);
		}
		catch (Exception e) {
			// Failures are printed and not rethrown, so a caller cannot tell that the header was
			// left incomplete.
			e.printStackTrace();
		}
	}
}
