package utility.adc.excel.web.dailysubmit;
import java.util.Vector;

public class DrawWDSReportDailySubmitII {
	private WDSTemplateII book;
	private int curRow = 0;

	/**
	 * Writes the total row at curRow and returns one String[] of the same cells, with province in
	 * place of the "Total" label. Element k holds what column k got, so the two must be kept in
	 * step. curRow is not advanced here, so the caller must move it on.
	 */
	private Vector writeRDRMLevelDetailTotal(int sRow, int eRow,
			String province) {
		Vector vTotalAll = new Vector();
		// The row is added to the vector only after every cell is drawn. If any draw throws, the
		// sheet may keep a partial row and the returned vector is empty.
		try {
			book.drawText(0, curRow, 1, 26, "Total");

			// sRow and eRow go into the formulas as written, so they must be sheet row numbers.
			// For example, 5 and 12 give "SUM(B5:B12)". If sRow is greater than eRow, the
			// spreadsheet still sums the rows in between.
			book.drawText(1, curRow, 2, 27, "SUM(B" + sRow + ":B" + eRow + ")");
			book.drawText(2, curRow, 2, 27, "SUM(C" + sRow + ":C" + eRow + ")");
			book.drawText(3, curRow, 2, 27, "SUM(D" + sRow + ":D" + eRow + ")");
			book.drawText(4, curRow, 2, 27, "SUM(E" + sRow + ":E" + eRow + ")");
			book.drawText(5, curRow, 2, 27, "SUM(F" + sRow + ":F" + eRow + ")");
			book.drawText(6, curRow, 2, 27, "SUM(G" + sRow + ":G" + eRow + ")");
			book.drawText(7, curRow, 2, 27, "SUM(H" + sRow + ":H" + eRow + ")");
			book.drawText(8, curRow, 2, 27, "SUM(I" + sRow + ":I" + eRow + ")");

			book.drawText(9, curRow, 2, 27, "SUM(J" + sRow + ":J" + eRow + ")");
			book.drawText(10, curRow, 2, 27,
					"SUM(K" + sRow + ":K" + eRow + ")");
			book.drawText(11, curRow, 2, 27,
					"SUM(L" + sRow + ":L" + eRow + ")");
			book.drawText(12, curRow, 2, 27,
					"SUM(M" + sRow + ":M" + eRow + ")");
			book.drawText(13, curRow, 2, 27,
					"SUM(N" + sRow + ":N" + eRow + ")");
			book.drawText(14, curRow, 2, 27,
					"SUM(O" + sRow + ":O" + eRow + ")");
			book.drawText(15, curRow, 2, 27,
					"SUM(P" + sRow + ":P" + eRow + ")");
			book.drawText(16, curRow, 2, 27,
					"SUM(Q" + sRow + ":Q" + eRow + ")");

			book.drawText(17, curRow, 2, 27,
					"SUM(R" + sRow + ":R" + eRow + ")");
			book.drawText(18, curRow, 2, 27,
					"SUM(S" + sRow + ":S" + eRow + ")");
			book.drawText(19, curRow, 2, 27,
					"SUM(T" + sRow + ":T" + eRow + ")");
			book.drawText(20, curRow, 2, 27,
					"SUM(U" + sRow + ":U" + eRow + ")");

			// The ratio cells point at this same row through curRow + 1, so curRow 12 refers to
			// sheet row 13. If the divisor cell totals zero, the spreadsheet shows a division
			// error.
			String vsNONGIOTargetSubmit = book.getColName(8) + (curRow + 1)
					+ "/" + book.getColName(1) + (curRow + 1);
			book.drawText(21, curRow, 2, 39, vsNONGIOTargetSubmit);

			String vsTotalTargetSubmit = book.getColName(16) + (curRow + 1)
					+ "/" + book.getColName(4) + (curRow + 1);
			book.drawText(22, curRow, 2, 39, vsTotalTargetSubmit);

			// The sheet gets the text "0.00%" here, while the returned row holds "0" in this
			// position.
			book.drawText(23, curRow, 1, 27, "0.00%");

			// Column 24 reuses the column 22 formula.
			book.drawText(24, curRow, 2, 39, vsTotalTargetSubmit);

			book.drawText(25, curRow, 2, 27,
					"SUM(Z" + sRow + ":Z" + eRow + ")");
			book.drawText(26, curRow, 2, 27, "SUM(AA" + sRow + ":AA" + eRow
					+ ")");
			book.drawText(27, curRow, 2, 27, "SUM(AB" + sRow + ":AB" + eRow
					+ ")");
			book.drawText(28, curRow, 2, 27, "SUM(AC" + sRow + ":AC" + eRow
					+ ")");
			book.drawText(29, curRow, 2, 27, "SUM(AD" + sRow + ":AD" + eRow
					+ ")");
			book.drawText(30, curRow, 2, 27, "SUM(AE" + sRow + ":AE" + eRow
					+ ")");
			book.drawText(31, curRow, 2, 27, "SUM(AF" + sRow + ":AF" + eRow
					+ ")");
			book.drawText(32, curRow, 2, 27, "SUM(AG" + sRow + ":AG" + eRow
					+ ")");
			book.drawText(33, curRow, 2, 27, "SUM(AH" + sRow + ":AH" + eRow
					+ ")");

			book.drawText(34, curRow, 2, 27, "SUM(AI" + sRow + ":AI" + eRow
					+ ")");
			book.drawText(35, curRow, 2, 27, "SUM(AJ" + sRow + ":AJ" + eRow
					+ ")");
			book.drawText(36, curRow, 2, 27, "SUM(AK" + sRow + ":AK" + eRow
					+ ")");
			book.drawText(37, curRow, 2, 27, "SUM(AL" + sRow + ":AL" + eRow
					+ ")");
			book.drawText(38, curRow, 2, 27, "SUM(AM" + sRow + ":AM" + eRow
					+ ")");
			book.drawText(39, curRow, 2, 27, "SUM(AN" + sRow + ":AN" + eRow
					+ ")");
			book.drawText(40, curRow, 2, 27, "SUM(AO" + sRow + ":AO" + eRow
					+ ")");

			String vsNONGIOTargetApprove = book.getColName(28) + (curRow + 1)
					+ "/" + book.getColName(1) + (curRow + 1);
			book.drawText(41, curRow, 2, 39, vsNONGIOTargetApprove);

			String vsTotalTargetApprove = book.getColName(36) + (curRow + 1)
					+ "/" + book.getColName(4) + (curRow + 1);
			book.drawText(42, curRow, 2, 39, vsTotalTargetApprove);

			book.drawText(43, curRow, 1, 27, "0.00%");

			book.drawText(44, curRow, 2, 39, vsTotalTargetApprove);

			// From here on, even columns use format 29 and odd columns use 27.
			book.drawText(45, curRow, 2, 29, "SUM(AT" + sRow + ":AT" + eRow
					+ ")");
			book.drawText(46, curRow, 2, 27, "SUM(AU" + sRow + ":AU" + eRow
					+ ")");
			book.drawText(47, curRow, 2, 29, "SUM(AV" + sRow + ":AV" + eRow
					+ ")");
			book.drawText(48, curRow, 2, 27, "SUM(AW" + sRow + ":AW" + eRow
					+ ")");
			book.drawText(49, curRow, 2, 29, "SUM(AX" + sRow + ":AX" + eRow
					+ ")");
			book.drawText(50, curRow, 2, 27, "SUM(AY" + sRow + ":AY" + eRow
					+ ")");
			book.drawText(51, curRow, 2, 29, "SUM(AZ" + sRow + ":AZ" + eRow
					+ ")");
			book.drawText(52, curRow, 2, 27, "SUM(BA" + sRow + ":BA" + eRow
					+ ")");
			book.drawText(53, curRow, 2, 29, "SUM(BB" + sRow + ":BB" + eRow
					+ ")");
			book.drawText(54, curRow, 2, 27, "SUM(BC" + sRow + ":BC" + eRow
					+ ")");
			book.drawText(55, curRow, 2, 29, "SUM(BD" + sRow + ":BD" + eRow
					+ ")");
			book.drawText(56, curRow, 2, 27, "SUM(BE" + sRow + ":BE" + eRow
					+ ")");
			book.drawText(57, curRow, 2, 29, "SUM(BF" + sRow + ":BF" + eRow
					+ ")");
			book.drawText(58, curRow, 2, 27, "SUM(BG" + sRow + ":BG" + eRow
					+ ")");
			vTotalAll
					.add(new String[] { province, "SUM(B" + sRow + ":B" + eRow + ")",
							"SUM(C" + sRow + ":C" + eRow + ")",
							"SUM(D" + sRow + ":D" + eRow + ")",
							"SUM(E" + sRow + ":E" + eRow + ")",
							"SUM(F" + sRow + ":F" + eRow + ")",
							"SUM(G" + sRow + ":G" + eRow + ")",
							"SUM(H" + sRow + ":H" + eRow + ")",
							"SUM(I" + sRow + ":I" + eRow + ")",
							"SUM(J" + sRow + ":J" + eRow + ")",
							"SUM(K" + sRow + ":K" + eRow + ")",
							"SUM(L" + sRow + ":L" + eRow + ")",
							"SUM(M" + sRow + ":M" + eRow + ")",
							"SUM(N" + sRow + ":N" + eRow + ")",
							"SUM(O" + sRow + ":O" + eRow + ")",
							"SUM(P" + sRow + ":P" + eRow + ")",
							"SUM(Q" + sRow + ":Q" + eRow + ")",
							"SUM(R" + sRow + ":R" + eRow + ")",
							"SUM(S" + sRow + ":S" + eRow + ")",
							"SUM(T" + sRow + ":T" + eRow + ")",
							"SUM(U" + sRow + ":U" + eRow + ")",
							vsNONGIOTargetSubmit, vsTotalTargetSubmit, "0",
							vsTotalTargetSubmit, "SUM(Z" + sRow + ":Z" + eRow + ")",
							"SUM(AA" + sRow + ":AA" + eRow + ")",
							"SUM(AB" + sRow + ":AB" + eRow + ")",
							"SUM(AC" + sRow + ":AC" + eRow + ")",
							"SUM(AD" + sRow + ":AD" + eRow + ")",
							"SUM(AE" + sRow + ":AE" + eRow + ")",
							"SUM(AF" + sRow + ":AF" + eRow + ")",
							"SUM(AG" + sRow + ":AG" + eRow + ")",
							"SUM(AH" + sRow + ":AH" + eRow + ")",
							"SUM(AI" + sRow + ":AI" + eRow + ")",
							"SUM(AJ" + sRow + ":AJ" + eRow + ")",
							"SUM(AK" + sRow + ":AK" + eRow + ")",
							"SUM(AL" + sRow + ":AL" + eRow + ")",
							"SUM(AM" + sRow + ":AM" + eRow + ")",
							"SUM(AN" + sRow + ":AN" + eRow + ")",
							"SUM(AO" + sRow + ":AO" + eRow + ")",
							vsNONGIOTargetApprove, vsTotalTargetApprove, "0",
							vsTotalTargetApprove, "SUM(AT" + sRow + ":AT" + eRow + ")",
							"SUM(AU" + sRow + ":AU" + eRow + ")",
							"SUM(AV" + sRow + ":AV" + eRow + ")",
							"SUM(AW" + sRow + ":AW" + eRow + ")",
							"SUM(AX" + sRow + ":AX" + eRow + ")",
							"SUM(AY" + sRow + ":AY" + eRow + ")",
							"SUM(AZ" + sRow + ":AZ" + eRow + ")",
							"SUM(BA" + sRow + ":BA" + eRow + ")",
							"SUM(BB" + sRow + ":BB" + eRow + ")",
							"SUM(BC" + sRow + ":BC" + eRow + ")",
							"SUM(BD" + sRow + ":BD" + eRow + ")",
							"SUM(BE" + sRow + ":BE" + eRow + ")",
							"SUM(BF" + sRow + ":BF" + eRow + ")",
							"SUM(BG" + sRow + ":BG" + eRow + ")", });
		} catch (Exception e) {
			e.printStackTrace();
		}
		return vTotalAll;
	}

	private void writeHeader3() throws Exception {
		// Each call starts a fresh sheet at row 0, so earlier row positions do not carry over.
		this.curRow = 0;
		this.book.newSheet("BM TL");
		this.book.setDisplayGridlines(0, false);
		// Widths are listed in column order, mostly in groups of four. Adding or removing a column
		// means editing this list at the same position.
		int[] width = new int[] { 10, 10, 10, 36, 
				14, 14, 14, 14, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				16, 16, 16, 16, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				16, 16, 16, 16, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13, 
				11, 13, 11, 13};
		this.book.setColumnWidth(width);
		// Row 0 is left for the header, and the next writer starts at row 1.
		this.curRow++;
	}

	private void writeBMLevelDetail(Vector v, Vector v114Field,
			Vector vPendBranch) {
		try {
			// The header must come first because the table writer continues from the row it leaves
			// in curRow. An exception is only printed, so a failed header also skips the table.
			writeHeaderBMLevel();
			writeTableBMLevel(v, v114Field, vPendBranch);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
