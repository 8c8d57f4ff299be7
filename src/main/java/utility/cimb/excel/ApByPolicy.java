/*
 * Writes a policy-level application report into an Excel workbook through jxl. The constructor
 * reads area, branch, plan and a date range from ang, and reportName draws the title block and two
 * header rows. It then writes one row for each String[] in data, loaded through RecByPolicy, with
 * page breaks on a branch change and after every 35 rows. statusDesc turns a status letter and
 * memo into the Status and Remark cells, and getDate formats each date cell. The page count
 * gathered in the loop feeds fitToPage before the workbook is written and closed.
 */
package utility.cimb.excel;

import java.util.Vector;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Record;

import rte.bl.cimb.report.ApplicationReport;

import utility.cimb.CIMB;
import utility.cimb.RecByPolicy;
import utility.support.CitizenID;
import utility.support.DateInfo;

public class ApByPolicy
{
	/**
	 * Set in the constructor before reportName runs; reportName and the row loop both draw through
	 * them.
	 */
	Iformat fm;
	Isheet sheet;

	/**
	 * Column indices 0 to 18 in sheet order. SEND is the last column and bounds the title merge
	 * and the fitToPage area.
	 */
	private int RCODE  = 0;
	private int BCODE  = 1;
	private int BNAME  = 2;
	private int REF    = 3;
	private int SUM    = 4;
	private int PREM   = 5;
	private int PLAN   = 6;
	private int PAYDATE= 7;
	private int POLDATE= 8;
	private int IDNO   = 9;
	private int FNAME  = 10;
	private int LNAME  = 11;
	private int SID    = 12;
	private int SNAME  = 13;
	private int RID    = 14;
	private int RNAME  = 15;
	private int STATUS = 16;
	private int MEMO	 = 17;
	private int SEND	 = 18;
	
	/**
	 * Report filters copied from ang[1] to ang[5]; reportName reads them for the description rows.
	 */
	String rptArea,rptBra,rptPlan;
	String sdate,edate;

	/**
	 * Test entry: builds rows with ApplicationReport from a fixed argument array and writes
	 * test.xls in the working directory.
	 */
	public static void main(String[] args)
  	{
  		try
  		{
  			String[] ang = new String[] {"D", "ALL", "ALL", "ALL", "25540101", "25540710"};
  			Vector data = (Vector)new ApplicationReport().result(ang);
  			new ApByPolicy("test.xls",ang,data);
  		}
  		catch (Exception x)
  		{
  			System.out.println("Exception : "+x.getMessage());
  			x.printStackTrace();
  		}
  	}

	public ApByPolicy(String fileName,String[] ang,Vector data) throws Exception
	{
		System.out.println("AP BY POLICY");
		// ang[0] is not read here. ang needs at least six entries, or this throws before the
		// workbook is opened.
		rptArea  = ang[1];
		rptBra   = ang[2];
		rptPlan  = ang[3];
		sdate	 = ang[4];
		edate    = ang[5];

		System.out.println("SIZE : "+data.size());

		fm = new ApFormat();
		// If any later step throws, the catch closes the workbook, ignores close errors and
		// rethrows. On success the workbook is written, then closed.
		WritableWorkbook book = XC.getWorkbook(fileName);
		try
		{
		sheet = new Isheet(book,"By Policy Report");
		sheet.standardSetting();
		
		sheet.setWidth(RCODE,10);
		sheet.setWidth(BCODE,10);
		sheet.setWidth(BNAME,40);
		sheet.setWidth(REF,15);
		sheet.setWidth(SUM,15);
		sheet.setWidth(PREM,15);
		sheet.setWidth(PLAN,30);
		sheet.setWidth(PAYDATE,15);
		sheet.setWidth(POLDATE,15);
		sheet.setWidth(IDNO,25);
		sheet.setWidth(FNAME,25);
		sheet.setWidth(LNAME,25);
		sheet.setWidth(SID,10);
		sheet.setWidth(SNAME,30);
		sheet.setWidth(RID,10);
		sheet.setWidth(RNAME,30);
		sheet.setWidth(STATUS,15);
		sheet.setWidth(MEMO,35);
		sheet.setWidth(SEND,15);

		// reportName returns the first data row, which is 7 with its four description rows, so
		// record i lands on row 7 + i.
		int max = reportName();
		// XXX marks that no row has been written yet, so the first record never gets a branch
		// break.
		String lastBra = "XXX";
		
		int pageCount = 0;
		int rowCount = 0;
		for (int i = 0; i < data.size(); i++)
		{
			RecByPolicy rec = new RecByPolicy();
			rec.set((String[])data.get(i));
			
			if (lastBra.compareTo("XXX") != 0)
			{
				// A branch change starts a new printed page and restarts the 35-row count.
				if (lastBra.compareTo(rec.get("branchCode")) != 0)
				{					
					sheet.sheet.addRowPageBreak(max+i);
					rowCount = 0;
					pageCount++;   
				}
			}
			
			// After 35 rows on a page, the next row starts a new page. For example, a branch of 40
			// rows following another branch breaks before its 1st and its 36th rows. A branch
			// break resets the count, so both breaks never fall on one row.
			if (rowCount == 35)
			{
				sheet.sheet.addRowPageBreak(max+i);
				rowCount = 0;
				pageCount++;   
			}
			rowCount++;
			
			lastBra = rec.get("branchCode");
			// Computed before drawing, since it supplies the Status and Remark texts.
			String[] status = statusDesc(rec.get("status"),rec.get("memo"));
			
			System.out.println("MEMO : "+rec.get("memo"));
			sheet.drawText(RCODE,max+i,rec.get("regionCode"),fm.getFormat("1_Centre"));
			sheet.drawText(BCODE,max+i,rec.get("branchCode"),fm.getFormat("1_Centre"));
			sheet.drawText(BNAME,max+i,rec.get("branchName"),fm.getFormat("1_Left"));
			sheet.drawText(REF,max+i,rec.get("tempPolicyNo"),fm.getFormat("1_Centre"));
			// Sum and premium go through drawNumber; every other cell is drawn as text.
			sheet.drawNumber(SUM,max+i,rec.get("sum"),fm.getFormat("1_Number"));
			sheet.drawNumber(PREM,max+i,rec.get("premium"),fm.getFormat("1_Number"));
			sheet.drawText(PLAN,max+i,rec.get("planName"),fm.getFormat("1_Left"));
			// Submit, issue and send-policy dates pass through getDate.
			sheet.drawText(PAYDATE,max+i,getDate(rec.get("submitDate")),fm.getFormat("1_Centre"));
			sheet.drawText(POLDATE,max+i,getDate(rec.get("issueDate")),fm.getFormat("1_Centre"));
			sheet.drawText(IDNO,max+i,CitizenID.formatID(rec.get("citizenID")),fm.getFormat("1_Centre"));
			sheet.drawText(FNAME,max+i,rec.get("firstName"),fm.getFormat("1_Left"));
			sheet.drawText(LNAME,max+i,rec.get("lastName"),fm.getFormat("1_Left"));			
			sheet.drawText(SID,max+i,rec.get("saleID"),fm.getFormat("1_Centre"));
			sheet.drawText(SNAME,max+i,rec.get("saleName"),fm.getFormat("1_Left"));
			sheet.drawText(RID,max+i,rec.get("referID"),fm.getFormat("1_Centre"));
			sheet.drawText(RNAME,max+i,rec.get("referName"),fm.getFormat("1_Left"));
			sheet.drawText(STATUS,max+i,status[0],fm.getFormat("1_Centre"));
			sheet.drawText(MEMO,max+i,status[1],fm.getFormat("1_Left"));
			sheet.drawText(SEND,max+i,getDate(rec.get("sendPolicy")),fm.getFormat("1_Centre"));
		}							
		
		// Closes the last page, so pageCount now counts every page. With no data it is 1 and the
		// break falls on row 7.
		sheet.sheet.addRowPageBreak(max + data.size());
		pageCount++;
		
		int dataSize = data.size();
		// With no data this is 6, the second header row.
		int lastRow = max + data.size() - 1;
		
		int rrr = 35;
		int x = dataSize % rrr;
		int y = dataSize - x;
		int z = y / rrr;
		
		System.out.println("SHEET : "+data.size()+" "+y+" "+z);
		
		if (x > 0)
			z++;
		// The fit area runs from row 0 of the first column to the last column and the last data
		// row, using the page count from the loop.
		sheet.fitToPage(pageCount,RCODE,0,SEND,lastRow,true);
		
		book.write();
		}
		catch (Exception e)
		{
			try { book.close(); } catch (Exception ce) { }
			throw e;
		}
		book.close();		
	}

	/**
	 * Maps a status letter and memo to Status and Remark texts. The memo is split on colons; with
	 * three or more parts, the first becomes part one plus the trimmed third, so "A:B:C" gives "A
	 * C". M and P give Issue with that text, D gives Submit and U gives Pending with the whole
	 * memo, and the six other listed letters give Cancel with fixed text, some adding memo parts.
	 * Any exception, such as a null memo, an empty status or a colon-free memo where a second part
	 * is read, returns status and memo unchanged, as does any unlisted letter.
	 */
	private String[] statusDesc(String status,String memo)
	{
		try
		{
			String[] temp = memo.split(":");
			if (temp.length > 2) 
				temp[0] = temp[0] + " " + temp[2].trim();

			switch (status.charAt(0))
			{
				case 'M' :
				case 'P':
					return new String[] {"Issue",temp[0]};

				case 'D':
					return new String[] {"Submit",memo};

				case 'U':
					return new String[] {"Pending",memo};

				case 'Z':
					return new String[] {"Cancel",M.stou("\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")};

				case '#':
					return new String[] {"Cancel",M.stou("\u00e3\u00aa\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec Free Look Period ")+temp[0]+" "+getDate(temp[1])};

				case '*':
					return new String[] {"Cancel",M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+temp[0]+" "+getDate(temp[1])};
					
				case 'A':
					return new String[] {"Cancel",M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8 : \u00bb\u00d1\u00ad\u00cb\u00d2\u00ca\u00d8\u00a2\u00c0\u00d2\u00be")};

				case 'B':
					return new String[] {"Cancel",M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8 : \u00bb\u00d1\u00ad\u00cb\u00d2\u00cd\u00d7\u00e8\u00b9")};
					
				case 'C':
					// Here the first memo part is formatted as the date and the second is the
					// text, the reverse of the # and * cases.
					return new String[] {"Cancel",M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+" "+getDate(temp[0])+" "+temp[1]};
			}				
		}
		catch (Exception x) { }

		return new String[] {status,memo};		
	}
	
	/**
	 * Draws the title in row 0, merged across all columns, then four label and value rows and two
	 * header rows. It sets those rows to repeat on every printed page and returns the first free
	 * row.
	 */
	private int reportName() throws Exception
	{
		String name = M.stou("By Policy Report");
		String[][] desc = new String[4][];
		// Plan ALL shows fixed text; any other code is named through CIMB.thPlanName.
		desc[0] = new String[] {M.stou("Product"),rptPlan.compareTo("ALL")==0?M.stou("\u00b7\u00d8\u00a1\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"):CIMB.thPlanName(rptPlan)};
		// For all branches the area comes from rptArea. For a single branch the area is taken from
		// that branch's record, and rptArea is ignored.
		if (rptBra.compareTo("ALL") == 0) {
			desc[1] = new String[]{M.stou("Area"),CIMB.getRegionName(rptArea)};
			desc[2] = new String[]{M.stou("Branch"),M.stou("\u00b7\u00d8\u00a1\u00ca\u00d2\u00a2\u00d2")};
			}
		else {
			Record rs = CIMB.getBranchRec(rptBra);
			desc[1] = new String[]{M.stou("Area"),CIMB.getRegionName(rs.get("regionCode"))};
			desc[2] = new String[]{M.stou("Branch"),rs.get("branchName")};
			}
		desc[3] = new String[]{M.stou("Submit Date"),getDate(sdate)+"-"+getDate(edate)};
	
		sheet.drawText(RCODE,0,name,fm.getFormat("reportname"));
		sheet.mergeCells(RCODE,0,SEND,0);
		
		for (int i = 0; i < desc.length; i++)
		{
			sheet.drawText(RCODE,i+1,desc[i][0],fm.getFormat("reportdesc"));
			// Labels span the first two columns; values start at the branch-name column.
			sheet.mergeCells(RCODE,i+1,BCODE,i+1);
			
			sheet.drawText(BNAME,i+1,desc[i][1],fm.getFormat("reportdesc"));
		}

		// 1st Header Area
		int max = desc.length + 1;
		// The header rows are 5 and 6, since max is one past the four description rows.
		sheet.drawText(RCODE,max,M.stou("Region\nCode"),fm.getFormat("header_01"));
		sheet.drawText(BCODE,max,M.stou("Branch"),fm.getFormat("header_01"));		
		sheet.drawText(REF,max,M.stou("Policy\nReference"),fm.getFormat("header_01"));
		sheet.drawText(SUM,max,M.stou("Sum Assured"),fm.getFormat("header_01"));
		sheet.drawText(PREM,max,M.stou("Premium"),fm.getFormat("header_01"));
		sheet.drawText(PLAN,max,M.stou("Plan Name"),fm.getFormat("header_01"));
		sheet.drawText(PAYDATE,max,M.stou("Submit\nDate"),fm.getFormat("header_01"));
		sheet.drawText(POLDATE,max,M.stou("Issued\nDate"),fm.getFormat("header_01"));
		sheet.drawText(IDNO,max,M.stou("Applicant/Insured"),fm.getFormat("header_01"));
		sheet.drawText(SID,max,M.stou("Seller"),fm.getFormat("header_01"));
		sheet.drawText(RID,max,M.stou("Refer"),fm.getFormat("header_01"));
		sheet.drawText(STATUS,max,M.stou("Status"),fm.getFormat("header_01"));
		sheet.drawText(MEMO,max,M.stou("Remark"),fm.getFormat("header_01"));
		sheet.drawText(SEND,max,M.stou("SendPolicy"),fm.getFormat("header_01"));
		
		// 2nd Header Area
		sheet.drawText(BCODE,max+1,M.stou("Code"),fm.getFormat("header_02"));
		sheet.drawText(BNAME,max+1,M.stou("Name"),fm.getFormat("header_02"));
		sheet.drawText(IDNO,max+1,M.stou("Citizen ID"),fm.getFormat("header_02"));
		sheet.drawText(FNAME,max+1,M.stou("Name"),fm.getFormat("header_02"));
		sheet.drawText(LNAME,max+1,M.stou("Surname"),fm.getFormat("header_02"));
		sheet.drawText(SID,max+1,M.stou("Staff ID"),fm.getFormat("header_02"));
		sheet.drawText(SNAME,max+1,M.stou("Staff Name"),fm.getFormat("header_02"));
		sheet.drawText(RID,max+1,M.stou("Staff ID"),fm.getFormat("header_02"));
		sheet.drawText(RNAME,max+1,M.stou("Staff Name"),fm.getFormat("header_02"));
		
		// Columns without a sub-heading are merged down both header rows. The four groups below
		// are merged across the first header row, above their sub-headings.
		sheet.mergeCells(RCODE,max,RCODE,max+1);
		sheet.mergeCells(REF,max,REF,max+1);
		sheet.mergeCells(SUM,max,SUM,max+1);
		sheet.mergeCells(PREM,max,PREM,max+1);
		sheet.mergeCells(PLAN,max,PLAN,max+1);
		sheet.mergeCells(PAYDATE,max,PAYDATE,max+1);
		sheet.mergeCells(POLDATE,max,POLDATE,max+1);
		sheet.mergeCells(STATUS,max,STATUS,max+1);
		sheet.mergeCells(MEMO,max,MEMO,max+1);
		sheet.mergeCells(SEND,max,SEND,max+1);
		
		sheet.mergeCells(BCODE,max,BNAME,max);
		sheet.mergeCells(IDNO,max,LNAME,max);
		sheet.mergeCells(SID,max,SNAME,max);
		sheet.mergeCells(RID,max,RNAME,max);
		
		// Rows 0 to 6 repeat at the top of each printed page.
		sheet.sheet.getSettings().setPrintTitlesRow(0,max+1);
		sheet.sheet.getSettings().setLeftMargin(0.5);
		sheet.sheet.getSettings().setRightMargin(0.5);
		return max+2;
	}
	
	/**
	 * Unless M.itis(date,'0') holds, the first four characters are replaced by M.subnum of them
	 * with "543" and the rest is kept; the result is formatted by DateInfo.formatDate with style
	 * 1. In that branch, a date shorter than four characters throws from substring.
	 */
	private String getDate(String date)
	{
		if (!M.itis(date,'0'))
			date = M.subnum(date.substring(0,4),"543") + date.substring(4);
			
		return DateInfo.formatDate(1,date);
	}
}
