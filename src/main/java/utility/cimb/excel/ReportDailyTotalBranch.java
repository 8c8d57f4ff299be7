/*
 * Builds a one-sheet Excel workbook of per-branch policy figures for an as-of date, using rows
 * returned by a server report call. doReport parses the day and month into fields and asks the
 * server for data. It passes the rows to createTemp, which loads them into a keyed TempFile and
 * fills in MTD and YTD rankings. It then writes the report header, the column header and one
 * detail row per branch, while addSum builds column totals for regions starting with B, with P,
 * for all others, and overall. asDate, dd, mm, formats, key3 and the four sum arrays are shared
 * state that doReport must set before createTemp or any header method runs. On a non-zero server
 * status or any exception, the workbook is closed and its file deleted instead of kept.
 */
package utility.cimb.excel;

import java.io.File;
import java.util.Vector;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ReportDailyTotalBranch {

	/**
	 * Named cell formats looked up by key for every drawText call; doReport creates a new instance
	 * on each run.
	 */
	DailyByBranchFormat	formats;
	/**
	 * tmp is the keyed record store that createTemp fills and doReport walks to draw detail rows.
	 */
	TempFile						tmp,tmpB,tmpP;
	String[]						tempfield;
	String							asDate;
	String							type;
	/**
	 * Day of month and month number parsed from asDate; they decide how many month and day columns
	 * appear and so shift the position of every column after them.
	 */
	int								dd,mm;

	public static void main(String args[]) {
		try {	
			// Needs three arguments: the as-of date and the two values forwarded to the server
			// report. Any exception is printed and ends the process with status 1.
			new ReportDailyTotalBranch(args[0],args[1],args[2]);
		} catch (Exception e) {
			System.out.println("Exception : " + e.getMessage());
			System.exit(1);
		}
	}

	// Column for report all month for branch summary
	private int		REG = 0;
	private int      BRA = 1;
	private int      BNM = 2;

	private int[]	SCASE;
	private int[]	SPREM;

	private int[]	ICASE;
	private int[]	IPREM;

	private boolean	withCancel = false;

	String			fname;
	/**
	 * Sort key 2 of the temp file, seqNo followed by the current month's field; doReport fills it
	 * in before createTemp installs it, because the month comes from the date.
	 */
	String[]			key3 = new String[2];
	/**
	 * Running totals indexed by sheet column. The highest column used is dd + mm + 19, at most 62
	 * when dd is 31 and mm is 12, so 65 slots cover every case.
	 */
	String[]			sumB = new String[65];
	String[]			sumP = new String[65];
	String[]			sumO = new String[65];
	String[]			sumA = new String[65];

	String[]			fmonth = {"jan","feb","mar","apr","may","jun","july","aug","sep","oct","nov","dec"};

	/**
	 * Field order of each server row. createTemp copies line[j] into field[j], so the server's
	 * String[] must follow exactly this order. The fields named "1" to "31" hold the values drawn
	 * under day headings 1 to dd.
	 */
	String[]			field = {"region","bCode","bName","jan","feb","mar","apr","may","jun","july","aug","sep","oct","nov","dec","policyYTD","targetYTD","perPolicyYTD","rankMTD",
										  "rankYTD","pendMTD","pendYTD","avgSize","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25",
										  "26","27","28","29","30","31","numPolicies","statusP","statusF","statusC","statusO","statusFYP","statusNet","statusR","premium","policy","seqNo"};
	/**
	 * Field widths matched to field by position: 65 entries, with 3 for region and bCode, 90 for
	 * bName, 1 for seqNo and 9 for every other field.
	 */
	int[]				length = {3,3,90,
										  9,9,9,9,9,9,9,9,9,9,
										  9,9,9,9,9,9,9,9,9,9,
										  9,9,9,9,9,9,9,9,9,9,
										  9,9,9,9,9,9,9,9,9,9,
										  9,9,9,9,9,9,9,9,9,9,
										  9,9,9,9,9,9,9,9,9,9,
										  9,1};
	/**
	 * Key 0 sorts by region then branch code. Key 1 sorts by seqNo then YTD policies and gives
	 * both the YTD ranking order and the detail row order.
	 */
	String[]			key1 = {"region","bCode"};
	String[]			key2 = {"seqNo","policyYTD"};

	/**
	 * Default region labels and area code groups, handed to doReport by the constructor.
	 */
	public static String[] defaultRegion() {
		return new String[] {"BKK","Province","PRE-RM"};
	}

	public static String[][] defaultArea() {
		return new String[][] {{"B01","B02","B03","B04","B05","B06"},{"P01","P02","P03","P04","P05"},{"PRE"}};
	}

	/***********************************************************************
	//	Function	:	ReportDailyTotalBranch (String date, String a, String b)
	//	Input			:	String	date	-	Report as of date
	//	Input			:	String	a,b	-	parameters passed to the server report
	//	Action		:	write the report to the user's Desktop
	************************************************************************/
	public ReportDailyTotalBranch(String date,String a,String b) throws Exception {
		System.out.println("======== ReportDailyByBranch ========  " + XC.toAD(date));
		// The output file name is built from the user name and XC.toAD of the date. a and b are
		// forwarded unchanged to the server call as p1 and p2.
		doReport(date,"/home/" + M.userName() + "/Desktop/DailyTotal" + XC.toAD(date) + ".xls",defaultRegion(),defaultArea(),a,b);
	}

	public void doReport(String date,String fname,String[] thaiArea,String[][] region,String p1,String p2) throws Exception {
		
		asDate	= date;
		System.out.println("asDate = " + asDate);

		// The date is read as year in characters 0–3, month in 4–5 and day in 6–7; with month 03
		// and day 15, mm is 3 and dd is 15.
		dd		= M.ctoi(date.substring(6,8));
		mm		= M.ctoi(date.substring(4,6));

		formats	= new DailyByBranchFormat();

		System.out.println("month=" + mm);

		key3[0]	= "seqNo";
		// mm must be 1 to 12, otherwise fmonth[mm-1] throws. With mm 3, key 2 sorts by seqNo then
		// the mar field.
		key3[1]	= fmonth[mm-1];

		System.out.println("fname = " + fname);
		WritableWorkbook workbook	= XC.getWorkbook(fname);
		// Becomes true only after write and close both return. The finally block checks it to
		// decide whether to discard the file.
		boolean written = false;
		try {

		//	Connect to server
		System.out.println("before rte");
		// The server returns a Vector of String[] rows in the field order declared above.
		Result ret		= PublicRte.getResult("blcunderwrite","rte.bl.underwrite.report.RteReportDailyByBranch",new String[] {date,p1,p2});
		System.out.println("Status : " + ret.status());
		// Status 0 is the only success path. Otherwise the returned value's text is thrown, and
		// the workbook is not written; it is closed and its file removed.
		if (ret.status() == 0) {
			Vector			v = (Vector)ret.value();
			System.out.println("v.size()=" + v.size());

			Isheet			sh	= new Isheet(workbook,"Detail By Branch");
			int				i,bot,row,rec;
			String         oldReg;
			boolean			f;

			sh.setWidth(REG,10);
			sh.setWidth(BRA,10);
			sh.setWidth(BNM,30);

			row	= 0;
			System.out.println("333333333333333");
			// printTotalHeader returns a fixed 8, and row started at 0, so row becomes 8.
			row	+= printTotalHeader(sh,REG,row);
			System.out.println("444444444444444");
			oldReg	= "0";
			rec 		= 0;
			int			col,pos;
			col 		= 0;
			pos 		= 0;

			for (i=0;i<sumB.length;i++) {
				// Every slot starts as "0". Columns that no row adds to, such as the target and %
				// columns, print that value in the totals rows.
				sumB[i] = sumP[i] = sumO[i] = sumA[i] = "0";
			}
			
			boolean       first = true;

			// createTemp needs key3 already set. It also writes the rankMTD and rankYTD fields
			// that the loop below reads.
			createTemp(v);
			tmp.changeKey(1);

			// Detail rows follow key 1, walked from the last record backwards for as long as
			// last/previous report a record.
			f	= tmp.last();

			System.out.println("555555555555555");
		
			// The tab header draws titles in rows 5 to 7, above its start row of 8, and returns
			// the first detail row, 11.
			row	= printTotalTabHeader(sh,"Region",REG,row);

			for (;f;f=tmp.previous()) {
				
				// BKK subtotal before the first province branch
				if (tmp.get("region").charAt(0) == 'P' && first) {
					// first makes this block run once, at the first row whose region starts with
					// 'P'. If no such row exists, no BKK subtotal row is written.
					first = false;

					sh.drawText(col + 0,row,  "Total BKK",formats.getFormat("totalRegion"));
					sh.mergeCells(col + 0,row,col + BNM,row);
			
					// bot is one past the last status column. With mm 3 and dd 15, totals cover
					// columns 3 to 37 and bot is 38.
					bot = dd + mm + 20;
				      
				      for (int j = 3; j < bot; j++) {
					      sh.drawText(j,row,sumB[j],formats.getFormat("totalRegion"));
				      }
				      row++;
		      	}   			  

				sh.drawText(col + 0,row,tmp.get("region"),formats.getFormat("detail"));
				sh.drawText(col + 1,row,tmp.get("bCode"),formats.getFormat("detail"));
				sh.drawText(col + 2,row,tmp.get("bName"),formats.getFormat("detail"));

				String  policyYTD = "0";
				String[] sMonth = {"jan","feb","mar","apr","may","jun","july","aug","sep","oct","nov","dec"};
				// Month m goes in column 3 + m, so the last month, at 2 + mm, sits under the MTD
				// Policies heading. pos ends at 2 + mm.
				for (int m = 0; m < mm; m++) {   		  		  
				    sh.drawText(col+3+m,row,M.edits(tmp.get(sMonth[m])),formats.getFormat("detail"));
				    addSum(tmp.get("region"),col+3+m,tmp.get(sMonth[m]));
				    pos = col+3+m;
				}
				// YTD Policies is column 5 + mm. The MTD target and % columns, 3 + mm and 4 + mm,
				// are not drawn in detail rows.
				sh.drawText(col+5+mm,row,M.edits(tmp.get("policyYTD")),formats.getFormat("detail"));
				addSum(tmp.get("region"),col+5+mm,tmp.get("policyYTD"));
			  
				sh.drawText(col+8+mm,row,tmp.get("rankMTD"),formats.getFormat("detail"));
				sh.drawText(col+9+mm,row,tmp.get("rankYTD"),formats.getFormat("detail"));
				sh.drawText(col+10+mm,row,"0",formats.getFormat("detail"));
				sh.drawText(col+11+mm,row,"0",formats.getFormat("detail"));
				// The Avg size column, 12 + mm, shows M.divide of the premium and policy fields.
				sh.drawText(col+12+mm,row,M.edits(M.divide(tmp.get("premium"),tmp.get("policy"),0)),formats.getFormat("detail"));

				addSum(tmp.get("region"),col+8+mm,tmp.get("rankMTD"));
				addSum(tmp.get("region"),col+9+mm,tmp.get("rankYTD"));
				addSum(tmp.get("region"),col+10+mm,"0");
				addSum(tmp.get("region"),col+11+mm,"0");
				addSum(tmp.get("region"),col+12+mm,M.divide(tmp.get("premium"),tmp.get("policy"),0));

				// Moves pos from 2 + mm to 12 + mm, the Avg size column, so day i lands at 12 + mm
				// + i. With mm 3 and dd 15, the days fill columns 16 to 30.
				pos = pos + 2 + 3 + 5;

		     	for (i = 1; i <= dd; i++) {
					sh.drawText(pos+i,row,M.edits(tmp.get(M.itoc(i))),formats.getFormat("detail"));
					addSum(tmp.get("region"),pos+i,tmp.get(M.itoc(i)));
				}
		     	// pos is now the last day column. The seven status fields go in pos + 1 to pos +
		     	// 7, matching the headings drawn by printTotalTabHeader.
		     	pos = pos+dd;

		     	sh.drawText(pos+1,row,M.edits(tmp.get("statusP")),formats.getFormat("detail"));
		     	sh.drawText(pos+2,row,M.edits(tmp.get("statusF")),formats.getFormat("detail"));
		     	sh.drawText(pos+3,row,M.edits(tmp.get("statusC")),formats.getFormat("detail"));
		     	sh.drawText(pos+4,row,M.edits(tmp.get("statusO")),formats.getFormat("detail"));
		     	sh.drawText(pos+5,row,M.edits(tmp.get("statusFYP")),formats.getFormat("detail"));
		     	sh.drawText(pos+6,row,M.edits(tmp.get("statusNet")),formats.getFormat("detail"));
		     	sh.drawText(pos+7,row,M.edits(tmp.get("statusR")),formats.getFormat("detail"));

		     	addSum(tmp.get("region"),pos+1,tmp.get("statusP"));
		     	addSum(tmp.get("region"),pos+2,tmp.get("statusF"));
		     	addSum(tmp.get("region"),pos+3,tmp.get("statusC"));
		     	addSum(tmp.get("region"),pos+4,tmp.get("statusO"));
		     	addSum(tmp.get("region"),pos+5,tmp.get("statusFYP"));
		     	addSum(tmp.get("region"),pos+6,tmp.get("statusNet"));
		     	addSum(tmp.get("region"),pos+7,tmp.get("statusR"));

				// Adds a row page break at each detail row.
				sh.sheet.addRowPageBreak(row);
				rec++;
				row++;
			}
		
			// The three closing rows print sumP, sumO and sumA over the same column range used by
			// the BKK subtotal.
			sh.drawText(col + 0,row+0,"Total Province",formats.getFormat("totalRegion"));
			sh.mergeCells(col + 0,row + 0,col + BNM,row);
			
			sh.drawText(col + 0,row + 1,"Total Others",formats.getFormat("totalRegion"));
			sh.mergeCells(col + 0,row + 1,col + BNM,row + 1);

			sh.drawText(col + 0,row + 2,"Total - All Region (include Others)",formats.getFormat("totalAll"));
			sh.mergeCells(col + 0,row + 2,col + BNM,row + 2);
			
			bot = dd + mm + 20;
		      
		      for (int j = 3; j < bot; j++) {
			      sh.drawText(j,row + 0,sumP[j],formats.getFormat("totalRegion"));
			      sh.drawText(j,row + 1,sumO[j],formats.getFormat("totalRegion"));
			      sh.drawText(j,row + 2,sumA[j],formats.getFormat("totalAll"));
		      }

			System.out.println("666666666666666");
			// written is set only after write and close both return, so a failure in either still
			// leads the finally block to close and delete the file.
			workbook.write();
			workbook.close();
			written = true;
		} else {
			// Throwing here leaves written false, so the finally block removes the unwritten
			// workbook file.
			throw new Exception(ret.value().toString());
		} // if else
		} finally {
			// Errors from this second close are swallowed so that the original exception keeps
			// propagating and the file is still deleted.
			if (!written) {
				try {
					workbook.close();
				} catch (Exception e) {
				}
				new File(fname).delete();
			}
		}
	} // doReport

	/**
	 * Folds val into column j with M.addnum. Every row goes into sumA, plus exactly one of sumB,
	 * sumP or sumO chosen by the region's first letter: B, P, or anything else. An empty region
	 * string throws at charAt(0).
	 */
	void addSum(String rg, int j, String val) {
		sumA[j] = M.addnum(sumA[j],val);
		if (rg.charAt(0) == 'B') {
			sumB[j] = M.addnum(sumB[j],val);
		} else if (rg.charAt(0) == 'P' ) {
			sumP[j] = M.addnum(sumP[j],val);
		} else {
		   sumO[j] = M.addnum(sumO[j],val);
		}
	}
  		  
	/***********************************************************************
	//	Function	:	int	printAreaHeader (Isheet s, int col, int row)
	//	Input			:	Isheet	s	-	Isheet object
	//	Input			:	int		col,row	-	column, row
	//	Output		:	int	value of row that use in report
	//	Action		:	print area table header
	************************************************************************/
	private int printAreaHeader(Isheet s,int col,int row) throws Exception {
		String	t;
		int		i;
		
		s.drawText(col+0,row,"Region",formats.getFormat("tableheader"));
		s.drawText(col+1,row,"Branch",formats.getFormat("tableheader"));

		s.mergeCells(col+0,row,col + 0,row + 2);
		s.mergeCells(col+1,row,col + 2,row + 2);

		for (i=0;i<=mm;i++) {
			t	= s.shortMonth(i+1);
			if (i == mm) {
				t	= "YTD";
			} else if (i+1 == mm) {
				t = "MTD " + t;
			}
			s.drawText(SCASE[i],row,t,formats.getFormat("tableheader"));
			s.drawText(SCASE[i],row + 1,"Submit",formats.getFormat("tableheader"));
			s.drawText(ICASE[i],row + 1,"Approve",formats.getFormat("tableheader"));
			s.drawText(SCASE[i],row + 2,"Case",formats.getFormat("tableheader"));
			s.drawText(SPREM[i],row + 2,"Premium",formats.getFormat("tableheader"));
			s.drawText(ICASE[i] + 0,row + 2,"Case",formats.getFormat("tableheader"));
			s.drawText(IPREM[i] + 0,row + 2,"Premium",formats.getFormat("tableheader"));
			// Cancel columns only for YTD when withCancel is set
			if (withCancel && i == mm) {
				s.drawText(ICASE[i] + 2,row + 1,"Cancel",formats.getFormat("tableheader"));
				s.drawText(ICASE[i] + 2,row + 2,"Case",formats.getFormat("tableheader"));
				s.drawText(IPREM[i] + 2,row + 2,"Premium",formats.getFormat("tableheader"));
				s.mergeCells(ICASE[i] + 2,row + 1,ICASE[i] + 3,row + 1);
			} // if
			s.mergeCells(SCASE[i],row + 1,SPREM[i],row + 1);
			s.mergeCells(ICASE[i],row + 1,IPREM[i],row + 1);
			if (withCancel && i == mm) {
				s.mergeCells(ICASE[i] + 2,row + 1,IPREM[i] + 2,row + 1);
				s.mergeCells(SCASE[i],row,IPREM[i] + 2,row);
			} else {			
				s.mergeCells(SCASE[i],row,IPREM[i],row);
			} // if else
		} // for
		row	+= 3;
		return row;
	} // printAreaHeader

	/***********************************************************************
	//	Function	:	int	printTotalHeader (Isheet s, int col, int row)
	//	Input			:	Isheet	s	-	Isheet object
	//	Input			:	int		col,row	-	column, row
	//	Output		:	int	value of row that use in report
	//	Action		:	print report header
	************************************************************************/

	private int printTotalHeader(Isheet s,int col,int row) throws Exception {
		String	desc;

		// print topic
		s.drawText(col,row,"Bancassurance Business",formats.getFormat("reportname"));
		s.drawText(col,row + 1,"Daily New Business By Branch",formats.getFormat("reportname"));
		s.drawText(col,row + 2, "(Ordinary Product)", formats.getFormat("reportname"));
		for (int c = 0; c<=2; c++) {
		// Merges each of the first three title rows from col through column 10.
		s.mergeCells(col,row + c ,10,row + c);
		}
		// print report name
		s.drawText(col,row + 3,"Individual Life Report (No.Policy)",formats.getFormat("reportdesc"));
		desc	=  M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00b7\u00d5\u00e8\u00ca\u00d4\u00b7\u00b8\u00da\u00b7\u00d5\u00e8\u00e0\u00a1\u00d4\u00b4\u00a2\u00d6\u00e9\u00b9\u00e3\u00b9\u00bb\u00d5 ")+ M.subnum(asDate.substring(0,4),"543");
		s.drawText(col,row + 4,"Net Issued : " + desc,formats.getFormat("reportdesc"));

		desc	=  M.stou("* \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4\u00b7\u00d5\u00e8\u00e0\u00a1\u00d4\u00b4\u00a2\u00d6\u00e9\u00b9\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00bb\u00d5 ")+M.subnum(asDate.substring(0,4),"543")+M.stou(" -\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b7\u00d5\u00e8\u00c1\u00d5\u00a1\u00d2\u00c3\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2 \u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00e3\u00aa\u00e9\u00ca\u00d4\u00b8\u00d4 Free Look \u00cf\u00c5\u00cf \u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00bb\u00d5 ")
				+M.subnum(asDate.substring(0,4),"543")+M.stou(" \u00e0\u00aa\u00e8\u00b9\u00e0\u00b4\u00d5\u00c2\u00c7\u00a1\u00d1\u00b9");
		s.drawText(col,row + 5,desc,formats.getFormat("reportdesc"));


		s.drawText(col,row + 6,"For the month of ",formats.getFormat("reportdesc"));
		s.drawText(col,row + 7,"As of  " 
		                             + DateInfo.formatDate(1,M.subnum(asDate.substring(0,4),"543")
		                                                                    + asDate.substring(4,8)),formats.getFormat("reportdesc"));
		
		// Returns the constant 8, not row + 8. doReport calls it with row 0, so the two agree
		// there.
		return 8;
	}


	/**
	 * Draws the three-row column header at row to row + 2 and returns row + 3. Month columns start
	 * at 3 and c ends at 2 + mm, giving MTD at 2+mm to 4+mm, YTD at 5+mm to 7+mm, rankings at 8+mm
	 * and 9+mm, pending at 10+mm and 11+mm, Avg size at 12+mm, days at 13+mm to 12+mm+dd, then
	 * seven status columns. These are the same offsets doReport uses for data.
	 */
	private int printTotalTabHeader(Isheet s,String desc,int col,int row) throws Exception {
		int i,c;
		String topic,month;
		// print thead
		s.drawText(col,row,desc,formats.getFormat("theader"));
		s.mergeCells(col,row,col + 2,row + 2);
		c	= 2;
		for (i=0;i<mm;i++) {
		    month	= s.shortMonth(i+1);
		    topic	= month;
		    if (i == mm) {
      	    	topic = "YTD";
		    } else if (i+1 == mm) {
	      	    topic = "MTD " + topic;
		    }
		    c	= c + 1;
		    // Only the current month gets the three-column MTD group with a two-character year
		    // suffix; each earlier month gets a single Policies column.
		    if (i == mm-1) {
		    s.drawText(c,row,"MTD " +month+" - " + M.subnum(asDate.substring(0,4),"543").substring(2,4),formats.getFormat("theader"));
		    s.mergeCells(c,row,c + 2,row + 1);

			s.drawText(c,row + 2,"Policies",formats.getFormat("theader"));
			s.drawText(c + 1,row + 2,"Target Policies",formats.getFormat("theader"));
			s.drawText(c + 2,row + 2," % Policies",formats.getFormat("theader"));
		    } else {
			 s.drawText(c,row,month+" -",formats.getFormat("theader"));
			 s.mergeCells(c,row,c,row + 1);
			 s.drawText(c,row + 2,"Policies",formats.getFormat("theader"));
		    }
		}
	     s.drawText(c + 3,row,"YTD ",formats.getFormat("theaderYTD"));	    
		 s.mergeCells(c + 3,row,c + 5,row + 1);

		 s.drawText(c + 3,row + 2,"Policies",formats.getFormat("theaderYTD"));
		 s.drawText(c + 4,row + 2,"Target Policies",formats.getFormat("theaderYTD"));
		 s.drawText(c + 5,row + 2," % Policies",formats.getFormat("theaderYTD"));

		 s.drawText(c + 6,row,"Ranking",formats.getFormat("theaderRanking"));
		 s.drawText(c + 6,row + 1,"(MTD)",formats.getFormat("theaderRanking"));
		 s.drawText(c + 6,row + 2,"FYP",formats.getFormat("theaderRanking"));

		 s.drawText(c + 7,row,"Ranking",formats.getFormat("theaderRanking"));
		 s.drawText(c + 7,row + 1,"(YTD)",formats.getFormat("theaderRanking"));
		 s.drawText(c + 7,row + 2,"FYP",formats.getFormat("theaderRanking"));

		 s.drawText(c + 8,row,"Pending",formats.getFormat("theaderRanking"));
		 s.drawText(c + 8,row + 1,"(MTD)",formats.getFormat("theaderRanking"));
		 s.drawText(c + 8,row + 2,"FYP",formats.getFormat("theaderRanking"));

		 s.drawText(c + 9,row,"Pending",formats.getFormat("theaderRanking"));
		 s.drawText(c + 9,row + 1,"(YTD)",formats.getFormat("theaderRanking"));
		 s.drawText(c + 9,row + 2,"FYP",formats.getFormat("theaderRanking"));
		 
		 s.drawText(c + 10,row,"Avg size",formats.getFormat("theaderRanking"));
		 s.drawText(c + 10,row + 1,"(YTD)",formats.getFormat("theaderRanking"));
		 s.drawText(c + 10,row + 2,"FYP/Policies",formats.getFormat("theaderRanking"));


		 s.drawText(c + 11,row, s.shortMonth(mm),formats.getFormat("theaderMonth"));
		 // The month title spans dd columns starting at c + 11. With c at 2 + mm this is 13 + mm,
		 // the column where day 1's data goes.
		 s.mergeCells(c + 11,row,c + 11 + dd -1,row + 1);
		 // Moves c to the Avg size column, so the loop's first increment lands on day 1.
		 c = c+10;
		 for (i=1;i<=dd;i++) {
		   c	= 	c+1;
		   s.drawText(c,row + 2,M.itoc(i),formats.getFormat("theaderMonth"));
		 }
	     s.drawText(c + 1,row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 1,row + 1,"YTD(Policies)",formats.getFormat("theaderStatus"));
	     s.drawText(c + 1,row + 2,"(1)",formats.getFormat("theaderStatus"));

	     s.drawText(c + 2,row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 2,row + 1,"Free look (#)",formats.getFormat("theaderStatus"));
	     s.drawText(c + 2,row + 2,"(2)",formats.getFormat("theaderStatus"));

	     s.drawText(c + 3, row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 3, row + 1,"Cancel (X)",formats.getFormat("theaderStatus"));
	     s.drawText(c + 3, row + 2,"(3)",formats.getFormat("theaderStatus"));

	     s.drawText(c + 4, row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 4, row + 1,"Other (*)",formats.getFormat("theaderStatus"));
	     s.drawText(c + 4, row + 2,"(4)",formats.getFormat("theaderStatus"));

	     s.drawText(c + 5, row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 5, row + 1,"FYP changing",formats.getFormat("theaderStatus"));
	     s.drawText(c + 5, row + 2,"(5)",formats.getFormat("theaderStatus"));

	     s.drawText(c + 6, row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 6, row + 1,"Net Issued",formats.getFormat("theaderStatus"));
	     s.drawText(c + 6, row + 2,"(9)",formats.getFormat("theaderStatus"));

	     s.drawText(c + 7, row + 0, "",formats.getFormat("theaderStatus"));
	     s.drawText(c + 7, row + 1,"Ranking of Net Issued",formats.getFormat("theaderStatus"));
	     s.drawText(c + 7, row + 2,"(10)",formats.getFormat("theaderStatus"));

	     // These titles sit three and two rows above row, so row must be at least 3. When called
	     // from doReport they fall in rows 5 to 7, above the status columns.
	     s.drawText(c + 1,row - 3,M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00b6\u00d2\u00b9\u00d0 Net Issued \u00b7\u00d5\u00e8\u00e0\u00a1\u00d4\u00b4\u00a2\u00d6\u00e9\u00b9\u00e3\u00b9\u00bb\u00d5"),formats.getFormat("theaderStatusT"));
	     s.mergeCells(c + 1,row - 3,c + 7, row - 3);

	     s.drawText(c + 1,row - 2,M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00b7\u00d1\u00e9\u00a7\u00bb\u00d5"),formats.getFormat("theaderStatusT"));
	     s.mergeCells(c + 1,row - 2,c + 1, row - 1);

	     s.drawText(c + 2,row - 2,M.stou("\u00c5\u00d9\u00a4\u00e9\u00d2\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00da"),formats.getFormat("theaderStatusT"));
	     s.mergeCells(c + 2,row - 2,c + 2, row - 1);

	     s.drawText(c + 3,row - 2,M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00cb\u00c5\u00d1\u00a7\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4"),formats.getFormat("theaderStatusT"));
	     s.mergeCells(c + 3,row - 2,c + 3, row - 1);

	     s.drawText(c + 4,row - 2,M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00e2\u00b4\u00c2\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8\u00cd\u00d7\u00e8\u00b9\u00e6\u00b9\u00cd\u00a1\u00e0\u00cb\u00b9\u00d7\u00cd\u00a8\u00d2\u00a1(2+3)"),formats.getFormat("theaderStatusT"));
	     s.mergeCells(c + 4,row - 2,c + 4, row - 1);

	     s.drawText(c + 5,row - 2,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1\u00c1\u00d5\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7(\u00aa\u00d3\u00c3\u00d0\u00a7\u00c7\u00b4\u00b6\u00d1\u00b4\u00e4\u00bb,\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00ba\u00ba,\u00b7\u00d8\u00b9 \u00cf\u00c5\u00cf)"),formats.getFormat("theaderStatusT"));
	     s.mergeCells(c + 5,row - 2,c + 5, row - 1);

	     s.drawText(c + 6,row - 2, M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00ca\u00d8\u00b7\u00b8\u00d4"),formats.getFormat("theaderStatusT"));
		 s.mergeCells(c + 6,row - 2,c + 6, row - 1);

	     s.drawText(c + 7,row - 2, M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"),formats.getFormat("theaderStatusT"));
		 s.mergeCells(c + 7,row - 2,c + 7, row - 1);

	     
	     row = row + 3;

	     return row;
	} // printTotalTabHeader

	/**
	 * Copies each String[] in v into a fresh TempFile as one record, reading line[j] for each
	 * field j, so every element needs at least 65 entries. It then fills both ranking fields.
	 */
	void createTemp(Vector v) {
		int      i,j,r;
		boolean  f;

		tmp      = new TempFile(field,length);
		// Installs three keys: 0 by region and branch, 1 by seqNo and YTD policies, and 2 by seqNo
		// and the current month. key3 must already hold the month.
		tmp.setNoOfKey(3);

		tmp.setKey(0,key1);
		tmp.setKey(1,key2);
		tmp.setKey(2,key3);

		System.out.println("v.size=" + v.size());

		for (i=0;i<v.size();i++) {
			String[] line	= (String[])v.elementAt(i);
			for (j=0;j<field.length;j++) {
				tmp.set(field[j],line[j]);
			}
			tmp.add();
		}

		// fill ranking
		r 		= 1;
		// MTD ranking walks key 2 from the last record backwards, numbering 1, 2, and so on. The
		// count restarts at 1 once, at the first record whose region begins with 'P', and later
		// records keep counting from there whatever their region.
		tmp.changeKey(2);
		f	= true;
		for (boolean more=tmp.last();more;more=tmp.previous()) {
				
			if (tmp.get("region").charAt(0) == 'P' && f) {
				r 	= 1;
				f 	= false;
			}		    
			tmp.set("rankMTD",M.itoc(r));
			// Stores the rank in the current record before the walk moves to the previous one.
			tmp.update();
			r++;
		}
		
		    r = 1;
			// YTD ranking repeats the same walk over key 1, the order doReport also uses for
			// detail rows, so YTD ranks rise down the sheet within each part.
			tmp.changeKey(1);
		    f	= true;
			for (boolean more=tmp.last();more;more=tmp.previous()) {		
				if (tmp.get("region").charAt(0) == 'P' && f) {
		  			r 	= 1;
		  		    f = false;
		   		}
		  		tmp.set("rankYTD",M.itoc(r));
		  		tmp.update();
		    	r++;
		  }
	  }
  }
