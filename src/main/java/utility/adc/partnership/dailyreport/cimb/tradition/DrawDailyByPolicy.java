/*
 * Builds a spreadsheet report in one pass: a "by position" summary sheet, then six detail sheets
 * filled from the submit, issue, pending, cancel, withdraw and memo lists, after which the
 * workbook is saved to the given path. The summary sheet draws one row per position with twelve
 * month pairs of case count and premium, and adds each month into twelve pairs of instance
 * counters that feed the closing Grand Total row. Each detail sheet takes its header row from the
 * list's default fields and then writes one row per list entry at fixed column indexes. All work
 * runs from the constructor, in order, so an instance holds one finished report and is not reused.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import java.util.ArrayList;

import manit.M;

import utility.cimb.PositionData;
import utility.cimb.excel.TempList;
import utility.cimb.excel.TemplateRptDaily;
import utility.support.DateInfo;
import utility.support.StatusInfo;
import utility.underwrite.Book;

public class DrawDailyByPolicy
{
	/**
	 * Report date; only its first four characters are used, as the year shown above the month
	 * columns.
	 */
	private String date;
	/**
	 * Target passed to the workbook's saveBook once every sheet is written.
	 */
	private String path;
	/**
	 * Shared workbook that every drawing method writes into; each sheet is created by newSheet
	 * before its rows are drawn.
	 */
	private TemplateRptDaily book;

	// by position
	int janCase,febCase,marCase,aprCase,mayCase,junCase,julCase,augCase,sepCase,octCase,novCase,decCase;
	/**
	 * Running per-month totals across all drawn positions: the Case fields add monthly case counts
	 * and the Prem fields add monthly premiums. They are read back by getTotalCase,
	 * getTotalPremium and getTotalSumCasePrem.
	 */
	int janPrem,febPrem,marPrem,aprPrem,mayPrem,junPrem,julPrem,augPrem,sepPrem,octPrem,novPrem,decPrem;

	/**
	 * Any exception is printed and then thrown to the caller. A
	 * failure partway through skips save(), and no file is written.
	 */
	public DrawDailyByPolicy(ArrayList position, TempList submit, TempList issue, TempList withdraw, TempList cancel, TempList pending, TempList memo
			, String date, String path) throws Exception
	{
		System.out.println(" ============= RptDailyDetail constructor ============= ");

		try
		{
			this.date = date;
			this.path = path;

			book = new TemplateRptDaily();

			// by position
			janCase = febCase = marCase = aprCase = mayCase = junCase = julCase = augCase = sepCase = octCase = novCase = decCase = 0;
			// The counters start at zero so the Grand Total row holds only sums from this report.
			janPrem = febPrem = marPrem = aprPrem = mayPrem = junPrem = julPrem = augPrem = sepPrem = octPrem = novPrem = decPrem = 0;

			// by position
			createSheetByPosition();
			// Must follow createSheetByPosition, because rows start directly under the five header
			// rows; it also ends by drawing the Grand Total row.
			writeByPositionDetail(position);
			// The arguments (1,5) line up with the label column 0 and with row 5, where position
			// data begins.
			book.freezePane(1,5);

			// Each detail sheet is created, filled and frozen before the next newSheet call, and
			// each pair uses the same sheet name so hideColumn can later find the sheet by that
			// name.
			createNewSheet("submit",submit);
			writeSubmitDetail("submit",submit);
			book.freezePane(5,1);

			createNewSheet("issue",issue);
			writeIssueDetail("issue",issue);
			book.freezePane(5,1);

			createNewSheet("pending",pending);
			writePendingDetail("pending",pending);
			book.freezePane(5,1);

			createNewSheet("cancel",cancel);
			writeWithCancelDetail("cancel",cancel,false);
			book.freezePane(5,1);

			createNewSheet("withdraw",withdraw);
			writeWithCancelDetail("withdraw",withdraw,true);
			book.freezePane(5,1);

			createNewSheet("memo",memo);
			writeMemoDetail("memo",memo);
			book.freezePane(5,1);

			// Reached only when every sheet has been drawn without an exception.
			save();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	// by position
	private void createSheetByPosition() throws Exception
	{
		System.out.println(" ============= create sheet By Position ============= ");
		book.newSheet("by position");
		drawByPositionHeader();
	}

	private void drawByPositionHeader() throws Exception
	{
		// 27 widths for columns 0 to 26: a wide Position column, 24 columns for the twelve
		// Cases/FYP pairs, then the two total columns.
		int[] width =
		{ 50,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,15,20};
		book.setColumnWidth(width);

		String[] month =
		{ "Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};

		// Row 2 holds the title in column 0 and the year in column 1. Rows 3 and 4 hold the
		// two-level column header.
		book.drawText(0,2,1,15,"Submission");
		// date must be at least four characters long, or substring throws.
		book.drawText(1,2,1,14,date.substring(0,4));
		// Merges the year cell across columns 1 to 24, which is every month column. The arguments
		// are read as column, row, column, row, the same order the month merges use.
		book.mergeCell(1,2,24,2);
		book.drawText(0,3,1,6,"Position");
		// Position spans header rows 3 and 4 because it has no sub-heading.
		book.mergeCell(0, 3, 0, 4);

		int column = 1;
		// One pass for each of the twelve months plus one extra pass for the totals pair, so
		// column advances by two on every pass and ends at 27.
		int totalMonth = month.length + 1;
		for (int index = 0; index < totalMonth; index++)
		{
			// Month index i is labelled at column 1+2i and merged with the next column over the
			// Cases/FYP pair; for example Mar (i=2) sits over columns 5 and 6.
			if (index < month.length)
			{
				book.drawText(column,3,1,6,month[index]);
				book.mergeCell(column,3,column + 1,3);
				book.drawText(column,4,1,6,"Cases");
				column = column + 1;
				book.drawText(column,4,1,6,"FYP");
				column = column + 1;
			}
			else
			{
				// The last pass writes only row-4 labels, so the two total columns have no month
				// heading above them.
				book.drawText(column,4,1,6,"Total Cases");
				column = column + 1;
				book.drawText(column,4,1,6,"Total FYP");
				column = column + 1;
			}
		}
	}

	private void writeByPositionDetail(ArrayList position) throws Exception
	{
		// Data starts at row 5, under the header rows drawn by drawByPositionHeader.
		int row = 5;
		int col = 0;
		System.out.println("have position:" + position.size());
		for(int index = 0;index < position.size();index++)
		{
			PositionData data = (PositionData)position.get(index);
			// Skipped positions take no row and add nothing to the monthly counters. With three
			// positions of which one is skipped, data fills rows 5 and 6 and Grand Total lands on
			// row 7.
			if(checkZeroAllValue(data))
				continue;
			book.drawText(col,row,1,1,data.getPosition());
			col++;
			for(int month = 1;month <= 12;month++)
			{
				// Element 0 is used as the case count and element 1 as the premium for that month.
				int[] monthValue = data.getMonthCasePrem(month);
				book.drawText(col,row,0,4,monthValue[0] + "");
				col++;
				book.drawText(col,row,0,4,monthValue[1] + "");
				col++;
				// The monthly counters grow only from the values drawn on screen, so the Grand
				// Total month columns equal the column sums of the drawn rows.
				updateByPositionGrandTotal(month,monthValue[0],monthValue[1]);
			}
			// Row totals come from the position's own getSumCase and getSumPrem, not from the
			// month cells just drawn.
			book.drawText(col,row,0,4,data.getSumCase() + "");
			col++;
			book.drawText(col,row,0,4,data.getSumPrem() + "");
			row++;
			col = 0;
		}
		// Drawn on the first row after the last position; with no drawable positions it lands on
		// row 5.
		drawByPositionGrandTotal(row);

	}

	/**
	 * Returns true for a null entry or a non-positive total case count, and either one drops the
	 * position from the sheet.
	 */
	private boolean checkZeroAllValue(PositionData data)
	{
		if(data == null)
			return true;
		if(data.getSumCase() <= 0)
			return true;
		return false;
	}

	/**
	 * Adds one position's month figures into that month's counters. A month outside 1 to 12
	 * matches no case and is ignored.
	 */
	private void updateByPositionGrandTotal(int month,int totalCase,int totalPrem)
	{
		switch(month)
		{
			case 1 :
				janCase = janCase + totalCase;
				janPrem = janPrem + totalPrem;
				break;
			case 2 :
				febCase = febCase + totalCase;
				febPrem = febPrem + totalPrem;
				break;
			case 3 :
				marCase = marCase + totalCase;
				marPrem = marPrem + totalPrem;
				break;
			case 4 :
				aprCase = aprCase + totalCase;
				aprPrem = aprPrem + totalPrem;
				break;
			case 5 :
				mayCase = mayCase + totalCase;
				mayPrem = mayPrem + totalPrem;
				break;
			case 6 :
				junCase = junCase + totalCase;
				junPrem = junPrem + totalPrem;
				break;
			case 7 :
				julCase = julCase + totalCase;
				julPrem = julPrem + totalPrem;
				break;
			case 8 :
				augCase = augCase + totalCase;
				augPrem = augPrem + totalPrem;
				break;
			case 9 :
				sepCase = sepCase + totalCase;
				sepPrem = sepPrem + totalPrem;
				break;
			case 10 :
				octCase = octCase + totalCase;
				octPrem = octPrem + totalPrem;
				break;
			case 11 :
				novCase = novCase + totalCase;
				novPrem = novPrem + totalPrem;
				break;
			case 12 :
				decCase = decCase + totalCase;
				decPrem = decPrem + totalPrem;
				break;
		}
	}

	/**
	 * Reads a month counter back. Months outside 1 to 12 give 0, and getTotalPremium follows the
	 * same mapping for premiums.
	 */
	private int getTotalCase(int month)
	{
		int totalCase = 0;
		switch(month)
		{
			case 1 :
				totalCase = janCase;
				break;
			case 2 :
				totalCase = febCase;
				break;
			case 3 :
				totalCase = marCase;
				break;
			case 4 :
				totalCase = aprCase;
				break;
			case 5 :
				totalCase = mayCase;
				break;
			case 6 :
				totalCase = junCase;
				break;
			case 7 :
				totalCase = julCase;
				break;
			case 8 :
				totalCase = augCase;
				break;
			case 9 :
				totalCase = sepCase;
				break;
			case 10 :
				totalCase = octCase;
				break;
			case 11 :
				totalCase = novCase;
				break;
			case 12 :
				totalCase = decCase;
				break;
		}
		return totalCase;
	}

	private int getTotalPremium(int month)
	{
		int totalPrem = 0;
		switch(month)
		{
			case 1 :
				totalPrem = janPrem;
				break;
			case 2 :
				totalPrem = febPrem;
				break;
			case 3 :
				totalPrem = marPrem;
				break;
			case 4 :
				totalPrem = aprPrem;
				break;
			case 5 :
				totalPrem = mayPrem;
				break;
			case 6 :
				totalPrem = junPrem;
				break;
			case 7 :
				totalPrem = julPrem;
				break;
			case 8 :
				totalPrem = augPrem;
				break;
			case 9 :
				totalPrem = sepPrem;
				break;
			case 10 :
				totalPrem = octPrem;
				break;
			case 11 :
				totalPrem = novPrem;
				break;
			case 12 :
				totalPrem = decPrem;
				break;
		}
		return totalPrem;
	}

	/**
	 * Uses the same column layout as a position row: label in column 0, month pairs from column 1,
	 * totals in columns 25 and 26.
	 */
	private void drawByPositionGrandTotal(int row) throws Exception
	{
		int col = 0;
		book.drawText(col,row,1,15,"Grand Total");
		col++;
		for(int month = 1;month <= 12;month++)
		{
			book.drawText(col,row,0,13,getTotalCase(month) + "");
			col++;
			book.drawText(col,row,0,13,getTotalPremium(month) + "");
			col++;
		}
		// These two totals add the twelve monthly counters, not each row's getSumCase or
		// getSumPrem values.
		int[] sumCasePrem = getTotalSumCasePrem();
		book.drawText(col,row,0,13,sumCasePrem[0] + "");
		col++;
		book.drawText(col,row,0,13,sumCasePrem[1] + "");
		col++;
	}

	/**
	 * Returns {total cases, total premium} over all twelve months.
	 */
	private int[] getTotalSumCasePrem()
	{
		int totalCase = 0;
		int totalPrem = 0;
		totalCase = janCase + febCase + marCase + aprCase + mayCase + junCase + julCase + augCase + sepCase + octCase + novCase + decCase;
		totalPrem = janPrem + febPrem + marPrem + aprPrem + mayPrem + junPrem + julPrem + augPrem + sepPrem + octPrem + novPrem + decPrem;
		int[] casePrem =
		{ totalCase,totalPrem};
		return casePrem;
	}

	// write at book
	private void createNewSheet(String name,TempList data) throws Exception
	{
		System.out.println(" ============= create sheet " + name + " ============= ");

		// Header names come from the list's default fields. The memo and issue sheets get an
		// adjusted copy, and other sheets use the list as returned.
		book.newSheet(name);
		ArrayList readyFields = data.getDefaultFields();
		data.getDefaultLengths();
		ArrayList fields = null;
		// For memo, each "sequence" field is replaced by "memoCodeDescription" in the same place,
		// and all other fields are kept in order.
		if(name.compareTo("memo") == 0)
		{
			fields = new ArrayList();
			for(int index = 0; index < readyFields.size(); index++)
			{
				if(((String)readyFields.get(index)).compareTo("sequence") == 0)
				{
					fields.add("memoCodeDescription");
					continue;
				}
				fields.add(readyFields.get(index));
			}
		}
		else if(name.compareTo("issue") == 0)
		{
			// insert an AFYP column at position 25 and shift the remaining fields right
			String line = "";
			// Rebuilds the field list with "AFYP" at index 25. Indexes 0 to 24 copy the same
			// field, index 25 is AFYP, and index k above 25 takes field k-1. The closing append
			// then adds the last field. For 30 fields the result is f0 to f24, AFYP, f25 to f29,
			// which is 31 names and matches the AFYP value writeIssueDetail draws in column 25.
			for(int index = 0; index < readyFields.size(); index++)
			{
				if(index == 25)
					line = line + "AFYP" + " ";
				else if(index > 25)
					line = line + ((String)readyFields.get(index - 1)) + " ";
				else
					line = line + ((String)readyFields.get(index)) + " ";
			}
			line = line + ((String)readyFields.get(readyFields.size() - 1));
			// Names are split back on single spaces, so a field name containing a space would turn
			// into several columns.
			String[] getField = line.split(" ");
			fields = new ArrayList();
			for (String str : getField)
				fields.add(str);
		}
		else
			fields = readyFields;

		// Widths are worked out from the English field names, before the Thai relabelling below.
		// AFYP and memoCodeDescription get 15, names over 25 characters are capped at 25, and any
		// other name gets its length plus 5, so "branchCode" (10) gets 15.
		int[] width = new int[fields.size()];

		for(int index = 0; index < width.length; index++)
			if(((String)fields.get(index)).compareTo("AFYP") == 0)
				width[index] = 15;
			else if(((String)fields.get(index)).compareTo("memoCodeDescription") == 0)
				width[index] = 15;
			else if(25 < ((String)fields.get(index)).length())
				width[index] = 25;
			else
				width[index] = ((String)fields.get(index)).length() + 5;
		book.setColumnWidth(width);

		// Only the "time" and "payPeriod" headers are replaced, with Thai labels passed through
		// M.stou. Every header is drawn on row 0.
		for(int index = 0; index < fields.size(); index++)
		{
			if(((String)fields.get(index)).compareTo("time") == 0)
				fields.set(index,M.stou("จ่ายครั้งที่"));
			if(((String)fields.get(index)).compareTo("payPeriod") == 0)
				fields.set(index,M.stou("ปีที่/งวดที่"));

			book.drawText(index,0,1,14,(String)fields.get(index));
		}
	}


	private void writeSubmitDetail(String sheet,TempList data) throws Exception
	{
		System.out.println(" ============= write submit detail ============= ");
		// Rows start at 1, under the header row. An empty list writes no rows but still hides the
		// columns.
		int row = 1;
		// Cells are placed by fixed column index, so this order must match the header order that
		// createNewSheet draws from the default fields.
		for(boolean next = data.first(); next; next = data.next())
		{
			book.drawText(0,row,1,2,data.get("zoneCode"));
			book.drawText(1,row,1,2,data.get("regionCode"));
			book.drawText(2,row,1,2,data.get("branchCode"));
			book.drawText(3,row,1,1,data.get("branchName"));
			book.drawText(4,row,1,2,data.get("policyRef"));
			book.drawText(5,row,0,4,data.get("premium"));
			book.drawText(6,row,1,1,data.get("planName"));
			// Stored dates go through convertBDToAD, and the result is passed to
			// DateInfo.formatDate with style 1.
			book.drawText(7,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("branchSubmit"))));
			book.drawText(8,row,1,2,data.get("citizenID"));
			book.drawText(9,row,1,1,data.get("insuredFName"));
			book.drawText(10,row,1,1,data.get("insuredLName"));
			book.drawText(11,row,1,2,data.get("sellerCode"));
			book.drawText(12,row,1,1,data.get("sellerName"));
			book.drawText(13,row,1,1,data.get("sellerPosition"));
			book.drawText(14,row,0,4,data.get("sumAssured"));
			book.drawText(15,row,1,1,StatusInfo.modeStatus(data.get("mode")));
			book.drawText(16,row,1,1,data.get("group"));
			book.drawText(17,row,1,2,data.get("referalID"));
			book.drawText(18,row,1,1,data.get("referalName"));
			book.drawText(19,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("transactionDate"))));
			book.drawText(20,row,1,2,data.get("time"));
			book.drawText(21,row,1,1,data.get("productType"));
			book.drawText(22,row,0,2,data.get("case"));
			book.drawText(23,row,1,2,data.get("codeBE"));
			book.drawText(24,row,1,1,data.get("nameBE"));
			book.drawText(25,row,1,2,data.get("codeBH"));
			book.drawText(26,row,1,1,data.get("nameBH"));
			book.drawText(27,row,1,1,data.get("nameVP"));

			// When M.itis matches the leader ID against '0', an empty cell is drawn in place of
			// the ID.
			if(M.itis(data.get("rmLeaderID"), '0'))
				book.drawText(28,row,1,1,"");
			else
				book.drawText(28,row,1,1,data.get("rmLeaderID"));

			book.drawText(29,row,1,1,data.get("rmLeaderName"));
			book.drawText(30,row,1,1,data.get("rmTeam"));

			row = row + 1;
		}
		// Hides the rmLeaderID and rmLeaderName columns; the data stays in the file.
		hideColumn(sheet,28);
		hideColumn(sheet,29);
	}

	private void writeIssueDetail(String sheet,TempList data) throws Exception
	{
		System.out.println(" ============= write issue detail ============= ");
		int row = 1;
		for(boolean next = data.first(); next; next = data.next())
		{
			book.drawText(0,row,1,2,data.get("zoneCode"));
			book.drawText(1,row,1,2,data.get("regionCode"));
			book.drawText(2,row,1,2,data.get("branchCode"));
			book.drawText(3,row,1,1,data.get("branchName"));
			book.drawText(4,row,1,2,data.get("policyNo"));
			book.drawText(5,row,1,1,data.get("remark"));
			book.drawText(6,row,1,1,data.get("planName"));
			book.drawText(7,row,1,2,data.get("citizenID"));
			book.drawText(8,row,1,1,data.get("insuredFName"));
			book.drawText(9,row,1,1,data.get("insuredLName"));
			book.drawText(10,row,0,4,data.get("sumAssured"));
			book.drawText(11,row,0,4,data.get("premium"));
			book.drawText(12,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("branchSubmit"))));
			book.drawText(13,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("changeStatusDate"))));
			book.drawText(14,row,1,1,data.get("staffID"));
			book.drawText(15,row,1,1,data.get("staffName"));
			book.drawText(16,row,1,1,data.get("policyRef"));
			book.drawText(17,row,1,1,StatusInfo.modeStatus(data.get("mode")));
			book.drawText(18,row,1,1,data.get("group"));
			book.drawText(19,row,1,2,data.get("referalID"));
			book.drawText(20,row,1,1,data.get("referalName"));
			book.drawText(21,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("transactionDate"))));
			// payPeriod needs at least four characters. The first two and the next two are joined
			// with a slash, so "0103" becomes "01/03".
			book.drawText(22,row,1,2,data.get("payPeriod").substring(0,2) + "/" + data.get("payPeriod").substring(2,4));
			book.drawText(23,row,1,1,data.get("productType"));
			book.drawText(24,row,0,2,data.get("case"));
			// Fills the extra AFYP column that createNewSheet inserted at index 25 for the issue
			// sheet. Every later field moves one column right, which is why the hidden leader
			// columns here are 31 and 32.
			book.drawText(25,row,0,4,calAFYP(data.get("premium"),data.get("mode")));
			book.drawText(26,row,1,2,data.get("codeBE"));
			book.drawText(27,row,1,1,data.get("nameBE"));
			book.drawText(28,row,1,2,data.get("codeBH"));
			book.drawText(29,row,1,1,data.get("nameBH"));
			book.drawText(30,row,1,1,data.get("nameVP"));

			if(M.itis(data.get("rmLeaderID"), '0'))
				book.drawText(31,row,1,1,"");
			else
				book.drawText(31,row,1,1,data.get("rmLeaderID"));

			book.drawText(32,row,1,1,data.get("rmLeaderName"));
			book.drawText(33,row,1,1,data.get("rmTeam"));

			row = row + 1;
		}
		hideColumn(sheet,31);
		hideColumn(sheet,32);
	}

	/**
	 * Mode "0" is replaced by "12" before premium and mode go to M.multiply with 0 as the third
	 * argument, and that result is returned as the AFYP text. mode must not be null.
	 */
	private String calAFYP(String premium,String mode)
	{
		String AFYP = "";
		mode = mode.equals("0") ? "12" : mode;

		AFYP = M.multiply(premium,mode,0);
		return AFYP;
	}

	private void writeWithCancelDetail(String sheet,TempList data,boolean withdraw) throws Exception
	{
		System.out.println(" ============= write withCancel detail ============= ");
		int row = 1;
		for(boolean next = data.first(); next; next = data.next())
		{
			book.drawText(0,row,1,2,data.get("zoneCode"));
			book.drawText(1,row,1,2,data.get("regionCode"));
			book.drawText(2,row,1,2,data.get("branchCode"));
			book.drawText(3,row,1,1,data.get("branchName"));
			book.drawText(4,row,1,2,data.get("policyRef"));
			book.drawText(5,row,1,1,data.get("remark"));
			book.drawText(6,row,1,1,data.get("planName"));
			book.drawText(7,row,1,2,data.get("citizenID"));
			book.drawText(8,row,1,1,data.get("insuredFName"));
			book.drawText(9,row,1,1,data.get("insuredLName"));
			book.drawText(10,row,0,4,data.get("sumInsured"));
			book.drawText(11,row,0,4,data.get("netPrem"));
			book.drawText(12,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("changeStatusDate"))));
			book.drawText(13,row,1,1,data.get("staffID"));
			book.drawText(14,row,1,1,data.get("staffName"));
			book.drawText(15,row,1,1,StatusInfo.modeStatus(data.get("mode")));
			book.drawText(16,row,1,1,data.get("group"));
			book.drawText(17,row,1,2,data.get("referalID"));
			book.drawText(18,row,1,1,data.get("referalName"));
			// Column 19 shows the submit date on the withdraw sheet and the issue date on the
			// cancel sheet. Both sheets otherwise share this layout.
			book.drawText(19,row,1,5,withdraw ? DateInfo.formatDate(1,convertBDToAD(data.get("submitDate"))) :

					DateInfo
							.formatDate(1,convertBDToAD(data.get("issueDate"))));
			book.drawText(20,row,1,2,data.get("payPeriod").substring(0,2) + "/" + data.get("payPeriod").substring(2,4));
			book.drawText(21,row,1,1,data.get("productType"));
			book.drawText(22,row,0,2,data.get("case"));
			book.drawText(23,row,1,2,data.get("codeBE"));
			book.drawText(24,row,1,1,data.get("nameBE"));
			book.drawText(25,row,1,2,data.get("codeBH"));
			book.drawText(26,row,1,1,data.get("nameBH"));
			book.drawText(27,row,1,1,data.get("nameVP"));

			if(M.itis(data.get("rmLeaderID"), '0'))
				book.drawText(28,row,1,1,"");
			else
				book.drawText(28,row,1,1,data.get("rmLeaderID"));
			book.drawText(29,row,1,1,data.get("rmLeaderName"));
			book.drawText(30,row,1,1,data.get("rmTeam"));

			row = row + 1;
		}
		hideColumn(sheet,28);
		hideColumn(sheet,29);
	}

	private void writePendingDetail(String sheet,TempList data) throws Exception
	{
		System.out.println(" ============= write pending detail detail ============= ");
		// Same layout as the submit sheet except that column 5 is remark, with sumInsured and
		// netPrem in place of sumAssured and premium, and the leader columns are again 28 and 29.
		int row = 1;
		for(boolean next = data.first(); next; next = data.next())
		{
			book.drawText(0,row,1,2,data.get("zoneCode"));
			book.drawText(1,row,1,2,data.get("regionCode"));
			book.drawText(2,row,1,2,data.get("branchCode"));
			book.drawText(3,row,1,1,data.get("branchName"));
			book.drawText(4,row,1,2,data.get("policyRef"));
			book.drawText(5,row,1,1,data.get("remark"));
			book.drawText(6,row,1,1,data.get("planName"));
			book.drawText(7,row,1,2,data.get("citizenID"));
			book.drawText(8,row,1,1,data.get("insuredFName"));
			book.drawText(9,row,1,1,data.get("insuredLName"));
			book.drawText(10,row,0,4,data.get("sumInsured"));
			book.drawText(11,row,0,4,data.get("netPrem"));
			book.drawText(12,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("branchSubmit"))));
			book.drawText(13,row,1,1,data.get("staffID"));
			book.drawText(14,row,1,1,data.get("staffName"));
			book.drawText(15,row,1,1,StatusInfo.modeStatus(data.get("mode")));
			book.drawText(16,row,1,1,data.get("group"));
			book.drawText(17,row,1,2,data.get("referalID"));
			book.drawText(18,row,1,1,data.get("referalName"));
			book.drawText(19,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("transactionDate"))));
			book.drawText(20,row,1,1,data.get("time"));
			book.drawText(21,row,1,1,data.get("productType"));
			book.drawText(22,row,0,2,data.get("case"));
			book.drawText(23,row,1,2,data.get("codeBE"));
			book.drawText(24,row,1,1,data.get("nameBE"));
			book.drawText(25,row,1,2,data.get("codeBH"));
			book.drawText(26,row,1,1,data.get("nameBH"));
			book.drawText(27,row,1,1,data.get("nameVP"));

			if(M.itis(data.get("rmLeaderID"), '0'))
				book.drawText(28,row,1,1,"");
			else
				book.drawText(28,row,1,1,data.get("rmLeaderID"));

			book.drawText(29,row,1,1,data.get("rmLeaderName"));
			book.drawText(30,row,1,1,data.get("rmTeam"));

			row = row + 1;
		}
		hideColumn(sheet,28);
		hideColumn(sheet,29);
	}

	private void writeMemoDetail(String sheet,TempList data) throws Exception
	{
		System.out.println(" ============= write memo detail detail ============= ");
		int row = 1;
		for(boolean next = data.first(); next; next = data.next())
		{
			book.drawText(0,row,1,2,data.get("zoneCode"));
			book.drawText(1,row,1,2,data.get("regionCode"));
			book.drawText(2,row,1,2,data.get("branchCode"));
			book.drawText(3,row,1,1,data.get("branchName"));
			book.drawText(4,row,1,1,data.get("staffID"));
			book.drawText(5,row,1,1,data.get("staffName"));
			book.drawText(6,row,1,2,data.get("policyRef"));
			book.drawText(7,row,1,1,data.get("insuredFName"));
			book.drawText(8,row,1,1,data.get("insuredLName"));
			book.drawText(9,row,1,1,data.get("planName"));
			book.drawText(10,row,0,4,data.get("sumInsured"));
			book.drawText(11,row,0,4,data.get("netPrem"));
			book.drawText(12,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("appReceiveDate"))));
			book.drawText(13,row,1,1,StatusInfo.modeStatus(data.get("mode")));
			book.drawText(14,row,1,1,data.get("group"));
			book.drawText(15,row,1,2,data.get("referalID"));
			book.drawText(16,row,1,1,data.get("referalName"));
			book.drawText(17,row,1,1,data.get("nameBE"));
			book.drawText(18,row,1,1,data.get("nameBH"));
			book.drawText(19,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("transactionDate"))));
			book.drawText(20,row,1,1,data.get("productType"));

			String groupDesc = "";
			// memoGroup values M1, M2 and M3 each map to a Thai description. Any other value
			// leaves column 23 empty, and a null memoGroup throws.
			if(data.get("memoGroup").equals("M1"))
				groupDesc = M.stou("ยังไม่ได้รับคำขอ");
			else if(data.get("memoGroup").equals("M2"))
				groupDesc = M.stou("ระหว่างพิจารณา");
			else if(data.get("memoGroup").equals("M3"))
				groupDesc = M.stou("แจ้งดำเนินการเพิ่มเติม");
			book.drawText(21,row,1,2,data.get("memoCode"));
			book.drawText(22,row,1,2,data.get("memoGroup"));
			book.drawText(23,row,1,2,groupDesc);

			String informText = "";
			// The inform text is built only when memoCode is not blank. It is passed the receive
			// date, the flags 'V' and 'N', and memoCode joined with the trimmed memoDescription.
			if(data.get("memoCode").trim().length() > 0)
				informText = Book.translateInformText(data.get("appReceiveDate"),'V','N',data.get("memoCode") + data.get("memoDescription").trim());
			book.drawText(24,row,1,1,informText);
			book.drawText(25,row,1,5,DateInfo.formatDate(1,convertBDToAD(data.get("memoRequestDate"))));
			book.drawText(26,row,1,3,M.edits(data.get("pendingDays")));
			book.drawText(27,row,1,2,data.get("codeBE"));
			book.drawText(28,row,1,1,data.get("nameBE"));
			book.drawText(29,row,1,2,data.get("codeBH"));
			book.drawText(30,row,1,1,data.get("nameBH"));
			book.drawText(31,row,1,1,data.get("nameVP"));

			if(M.itis(data.get("rmLeaderID"), '0'))
				book.drawText(32,row,1,1,"");
			else
				book.drawText(32,row,1,1,data.get("rmLeaderID"));

			book.drawText(33,row,1,1,data.get("rmLeaderName"));
			book.drawText(34,row,1,1,data.get("rmTeam"));

			row = row + 1;
		}
		// The memo layout has more columns, so the leader ID and name sit at 32 and 33.
		hideColumn(sheet,32);
		hideColumn(sheet,33);
	}

	private void save() throws Exception
	{
		// The only write to the target path; any failure before this point leaves nothing saved.
		book.saveBook(path);
	}

	private void hideColumn(String sheet,int column)
	{
		// Finds the sheet by its name, so the name must match the one given to newSheet for that
		// sheet.
		book.getWorkbook().getSheet(sheet).setColumnHidden(column,true);
	}

	/**
	 * Expects a date string of at least eight characters, with the year in the first four, the
	 * month in the next two and the day in the last two.
	 */
	public String convertBDToAD(String bd)
	{
		// Blank input, or input that M.itis matches against '0', returns "00000000" before any
		// substring call. A null input throws here.
		if(bd.trim().length() == 0 || M.itis(bd,'0'))
			return "00000000";
		String year = bd.substring(0,4);
		String month = bd.substring(4,6);
		String day = bd.substring(6,8);
		// The converted year is the result of M.subnum on the four-digit year and "543", and month
		// and day are appended unchanged.
		String ad = M.subnum(year,"543");

		return ad + month + day;
	}
}
