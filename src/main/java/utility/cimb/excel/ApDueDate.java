/*
 * Builds a one-sheet Excel due-date report from an Mrecord, and all of the work happens inside the
 * constructor. The constructor takes the date range from dat and sizes each column from the record
 * layout, with fixed overrides. It then calls writeDetail, which draws the header through
 * writeHeader, writes one row per record, and then writes and closes the workbook. If writing
 * fails, the workbook is closed and the exception goes back to the caller.
 */
package utility.cimb.excel;

import java.io.FileOutputStream;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class ApDueDate 
{
	/**
	 * Cell formats are looked up by key, and keys such as "1_Centre" and "header_01" must match
	 * names registered in ApFormat.
	 */
	Iformat fm;
	Isheet sheet;
	private static String atDate;	
	private static String sysDate;	
	private String rptdate;
	private String rptpath;
	private String chdate;
	private String fileName;
	private String xRegion = "";
	FileOutputStream fout;
	String []head;
	int []width;
	String rptArea,rptBra,rptPlan,sdate,edate;
	WritableWorkbook book;

	/**
	 * dat needs at least six entries because indexes 1 to 5 are read, and only sdate (dat[4]) and
	 * edate (dat[5]) appear on the sheet, in the title.
	 */
	public ApDueDate(String f,String []dat,Mrecord temp) throws Exception
	{
		System.out.println("AP DueDate");
		this.rptArea = dat[1];
		this.rptBra = dat[2];
		this.rptPlan = dat[3];
		this.sdate = dat[4];
		this.edate = dat[5];
		System.out.println("SIZE : "+temp.fileSize());
			
		fm = new ApFormat();
		System.out.println("fname = "+f);
		book = XC.getWorkbook(f);
		sheet = new Isheet(book,"DueDate Report");
		System.out.println("temp.name="+temp.name());
		head = temp.layout().fieldName();
		width = new int[head.length];

		// Each column starts at its layout field length and the loop below overrides the listed
		// indexes; for example, column 4 becomes 35 whatever its field length, while column 5
		// keeps its own.
		for (int i = 0; i < head.length; i++)
			width[i] = temp.layout().length(head[i]);
		
		// column widths; columns not listed keep their field length
		for (int i=0;i<width.length;i++)			
		{
			// region and branch codes
			if(i == 0 || i == 1)
				width[i] = 12;
			else if(i==8 || i==9 ||  i==10 || i==17 || i==20)
				width[i] = 20;
			else if(i==2 || i==16 || i==21 || i==23)
				width[i] = 30;
			else if(i==4 || i==26)
				width[i] = 35;
			else if(i==3 || i==11 || i==12 || i==13 || i==14 || i==15 || i==18 || i==19 || i==24 || i==25)
				width[i] = 15;
		}
		// On failure the workbook is closed, any error from that close is ignored, and the
		// original exception is rethrown.
		try
		{
			writeDetail(temp);
		}
		catch (Exception e)
		{
			try { book.close(); } catch (Exception ce) { }
			throw e;
		}
	}
	private void writeDetail(Mrecord temp)throws Exception
	{
		boolean found;
		// Data starts on row 3 because writeHeader fills rows 0-1 with the merged title and row 2
		// with column titles.
		int i=3;
		
        writeHeader(head);
		// With no records, only the header rows are written, and the workbook is still written and
		// closed.
		found = temp.first();
		while(found)
		{
			System.out.println("Format = "+fm.getFormat("1_Centre"));
			System.out.println("regionCode = "+temp.get("regionCode"));
			System.out.println("row = "+i);
			// Data columns are fixed by field name, while the titles in row 2 follow layout order,
			// so the layout must list its fields in this order for each title to sit over its
			// data.
			sheet.drawText(0,i,temp.get("regionCode"),fm.getFormat("1_Centre"));//รหัสเขต
			sheet.drawText(1,i,temp.get("branchCode"),fm.getFormat("1_Centre"));//รหัสสาขา
			sheet.drawText(2,i,temp.get("branchName"),fm.getFormat("1_Left"));//ชื่อสาขา
			sheet.drawText(3,i,temp.get("policyNo"),fm.getFormat("1_Centre"));//เลขที่กรมธรรม์
			sheet.drawText(4,i,temp.get("planName"),fm.getFormat("1_Left"));//ชื่อกรมธรรม์
			sheet.drawText(5,i,temp.get("firstName"),fm.getFormat("1_Left"));//ชื่อผู้เอาประกัน
			sheet.drawText(6,i,temp.get("lastName"),fm.getFormat("1_Left"));//นามสกุลผู้เอาประกัน
			sheet.drawText(7,i,temp.get("address"),fm.getFormat("1_Left"));//ที่อยู่ผู้เอาประกัน
			sheet.drawText(8,i,temp.get("mobilePhone").trim(),fm.getFormat("1_Left"));//เบอร์มือถือ
			sheet.drawText(9,i,temp.get("home").trim(),fm.getFormat("1_Left"));//เบอร์โทรศัพท์บ้าน
			sheet.drawText(10,i,temp.get("office").trim(),fm.getFormat("1_Left"));//เบอร์โทรศัพท์ที่ทำงาน
			sheet.drawNumber(11,i,temp.get("sum"),fm.getFormat("1_Number"));//ทุนเอาประกัน
			sheet.drawNumber(12,i,temp.get("premium"),fm.getFormat("1_Number"));//ค่าเบี้ยประกัน
			sheet.drawText(13,i,DateInfo.formatDate(1,temp.get("submitDate")),fm.getFormat("1_Centre"));//วันที่รับประกันภัย
			sheet.drawText(14,i,DateInfo.formatDate(1,temp.get("issueDate")),fm.getFormat("1_Centre"));//วันที่อนุมัติ
			sheet.drawText(15,i,temp.get("saleID"),fm.getFormat("1_Centre"));//รหัสเจ้าหน้าที่ขาย
			sheet.drawText(16,i,temp.get("saleName"),fm.getFormat("1_Left"));//ชื่อเจ้าหน้าที่ขาย
			sheet.drawText(17,i,temp.get("policyStatusDesc"),fm.getFormat("1_Left"));//สถานะ
			sheet.drawText(18,i,DateInfo.formatDate(1,temp.get("effectiveDate")),fm.getFormat("1_Centre"));//วันที่มีผล
			sheet.drawText(19,i,DateInfo.formatDate(1,temp.get("dueDate")),fm.getFormat("1_Centre"));//วันครบกำหนดชำระ
			sheet.drawText(20,i,temp.get("payType").trim(),fm.getFormat("1_Left"));// *รหัสวิธีการชำระ*
			sheet.drawText(21,i,temp.get("receiveCouponMethod"),fm.getFormat("1_Left"));// *รหัสวิธีการรับคูปอง*
			sheet.drawText(22,i,temp.get("modeDesc"),fm.getFormat("1_Left"));// *รหัสงวดการชำระ*
			sheet.drawText(23,i,temp.get("receiveCouponStatus"),fm.getFormat("1_Left"));// *รหัสสถานะคูปอง*
			sheet.drawNumber(24,i,temp.get("couponAmount"),fm.getFormat("1_Number"));// *จำนวนเงิน*
			sheet.drawText(25,i,temp.get("nextPayPeriod"),fm.getFormat("1_Centre"));//งวดการชำระถัดไป
			sheet.drawText(26,i,temp.get("remark").trim(),fm.getFormat("1_Centre"));//หมายเหตุการแจ้งชำระ
			i++;
			found = temp.next();
		}
	
		System.out.println("book --> "+book);
		// jxl saves cell contents only on write(), so it has to come before close().
		book.write();
		book.close();
	}
	private void writeHeader(String []dat)throws Exception
	{
		for (int i=0;i<width.length;i++)			
			sheet.setWidth(i,width[i]);

		// One title cell spans rows 0 and 1 across every column, from 0 to width.length-1.
		sheet.mergeCells(0,0,width.length-1,1);		

		System.out.println("sheet = "+sheet);
		System.out.println("fm = "+fm);
		System.out.println("dat = "+dat);
		sheet.drawText(0,0,M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b7\u00d5\u00e8\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2  ")+getDate(sdate)+ " - " + getDate(edate),fm.getFormat("header_01"));

		// column titles: field names with the first letter capitalised
		for (int i=0;i<dat.length;i++)
		{
			// Capitalises the field name, e.g. "regionCode" becomes "RegionCode"; an empty name
			// would make substring(0,1) throw.
			sheet.drawText(i,2,dat[i].substring(0,1).toUpperCase()+dat[i].substring(1),fm.getFormat("header_02"));
		}
	}
	
	private String getDate(String orignDate) {
		return DateInfo.formatDate(1, orignDate);
	}

}
