/*
 * Writes one sheet of per-record interest and coupon details into an Excel workbook through jxl,
 * then saves it. The constructor reads the report parameters, sizes each column from the record
 * layout with fixed overrides, and calls writeDetail. writeDetail first calls writeHeader to apply
 * the widths, the merged title and the field-name header row, then fills one row per record from
 * row 3 onward. writeDetail writes and closes the workbook itself. If any step throws, the
 * constructor closes the workbook and rethrows.
 */
package utility.cimb.excel;

import java.io.FileOutputStream;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class ApInterest 
{
   Iformat fm ;   
   Isheet sheet;
   private static String atDate, sysDate ;
   private String rptdate, rptpath, chdate, fileName ;
   private String xRegion = "";
   FileOutputStream fout ;
   String[] head;
   int[] width;
   String rptArea,rptBra,rptPlan, sdate, edate;
   WritableWorkbook book ;

   public ApInterest(String excelPath,String[] rptdat,Mrecord tmp) throws Exception {
	System.out.println("AP DueDate");
	// rptdat needs at least six entries; index 0 is not read here, and indexes 1 to 5 hold area,
	// branch, plan, start date and end date.
	rptArea = rptdat[1];
	rptBra  = rptdat[2];
	rptPlan = rptdat[3];
	sdate   = rptdat[4] ;
	edate   = rptdat[5] ;
	int i=0;
	        
	System.out.println("SIZE : "+ tmp.fileSize());
    fm = new ApFormat();
    String fname = excelPath;
    System.out.println("fname = "+ fname);
    book = XC.getWorkbook(fname);
    sheet = new Isheet(book,"Interest Report");
    System.out.println("temp.name="+tmp.name()) ;
    	 	
	 	// Widths start as each field's declared length in the layout, in the same order as the
	 	// header labels, so column i matches field i.
	 	head = tmp.layout().fieldName ();
		width = new int[head.length];
		for(i=0; i<head.length; i++) 
		{  
		  width[i] = tmp.layout().length (head[i]);
		}
		
		// fixed column widths; columns not listed keep their field length
		for(i=0; i<width.length; i++)
		{
			// Indexes follow the fixed column positions used in writeDetail, e.g. 4 (planName) and
			// 27 (remark) get 35; indexes such as 5, 6, 7 and 22 keep the layout length.
			if( i==0 || i==1 ) {
				width[i] = 12;
			}else if( i == 8 || i == 9 || i == 10 || i == 17 || i == 20 ) {
				width[i] = 20 ;
			}else if( i == 2 || i == 16 || i == 21 || i == 23 ) {
				width[i] = 30 ;
			}else if( i == 3 || i == 11 || i == 12|| i == 13 || i == 14 || i == 15 || i == 18 || i == 19 || i == 24 || i == 25 || i == 26 ){
				width[i] = 15 ;
			}else if(i == 4 || i == 27 ){
				width[i] = 35 ;
			}
		}
		try
		{
			writeDetail(tmp);
		}
		catch (Exception e)
		{
			// Errors from closing are swallowed so that the exception rethrown is the original one
			// from writeDetail.
			try { book.close(); } catch (Exception ce) { }
			throw e;
		}
	}
  
	private void writeDetail(Mrecord temp) throws Exception {
	     // Rows 0 and 1 hold the merged title and row 2 holds the field labels, so data starts at
	     // row 3.
	     int row = 3 ;
	     writeHeader(head);
	     // Columns are filled by fixed position and field name, not by layout order; an empty
	     // record set leaves only the title and header.
	     for(boolean x=temp.first();x;x=temp.next()){
	    	sheet.drawText  (0,row,temp.get("regionCode")                           ,fm.getFormat("1_Centre"));
		    sheet.drawText  (1,row,temp.get("branchCode")                        ,fm.getFormat("1_Centre"));
		    sheet.drawText  (2,row,temp.get("branchName")                           ,fm.getFormat("1_Left"  ));
		    sheet.drawText  (3,row,temp.get("policyNo")                             ,fm.getFormat("1_Centre")); 
		    sheet.drawText  (4,row,temp.get("planName")                             ,fm.getFormat("1_Left")); 
	       
		    sheet.drawText  (5,row,temp.get("firstName")                            ,fm.getFormat("1_Left"  ));
		    sheet.drawText  (6,row,temp.get("lastName")                             ,fm.getFormat("1_Left"  ));
		    sheet.drawText  (7,row,temp.get("address")                              ,fm.getFormat("1_Left"  ));
		    sheet.drawText  (8,row,temp.get("mobilePhone").trim()                   ,fm.getFormat("1_Left"  ));
		    sheet.drawText  (9,row,temp.get("home").trim()                          ,fm.getFormat("1_Left"  ));	
		    sheet.drawText  (10,row,temp.get("office").trim()                       ,fm.getFormat("1_Left"  ));	
		    
		    // sum, premium, couponAmount and interestAmount are written as numeric cells; every
		    // other column is text.
		    sheet.drawNumber  (11,row,temp.get("sum")                        ,fm.getFormat("1_Number"));
		    sheet.drawNumber  (12,row,temp.get("premium")                        ,fm.getFormat("1_Number"));
		    // Date fields go through DateInfo.formatDate with style 1, the same call getDate uses
		    // for the title dates.
		    sheet.drawText  (13,row,DateInfo.formatDate(1,temp.get("submitDate")) ,fm.getFormat("1_Centre"));
		    sheet.drawText  (14,row,DateInfo.formatDate(1,temp.get("issueDate"  )),fm.getFormat("1_Centre"));
		    sheet.drawText  (15,row,temp.get("saleID")                              ,fm.getFormat("1_Centre"));
		    sheet.drawText  (16,row,temp.get("saleName")                              ,fm.getFormat("1_Left"));
		    sheet.drawText  (17,row,temp.get("policyStatusDesc")                              ,fm.getFormat("1_Left"));
		    sheet.drawText  (18,row,DateInfo.formatDate(1,temp.get("effectiveDate") ),fm.getFormat("1_Centre"));
		    sheet.drawText  (19,row,DateInfo.formatDate(1,temp.get("dueDate"      ) ),fm.getFormat("1_Centre"));
		    sheet.drawText  (20,row,temp.get("payType").trim()                              ,fm.getFormat("1_Left"));
		    sheet.drawText  (21,row,temp.get("receiveCouponMethod")                              ,fm.getFormat("1_Left"));
		    sheet.drawText  (22,row,temp.get("modeDesc")                              ,fm.getFormat("1_Left"));
		    sheet.drawText  (23,row,temp.get("receiveCouponStatus")                              ,fm.getFormat("1_Left"));		    
		    sheet.drawNumber  (24,row,temp.get("couponAmount")                        ,fm.getFormat("1_Number"));
		    sheet.drawNumber  (25,row,temp.get("interestAmount")                        ,fm.getFormat("1_Number"));		    
		    sheet.drawText  (26,row,temp.get("nextPayPeriod")                              ,fm.getFormat("1_Centre"));
		    sheet.drawText  (27,row,temp.get("remark").trim()                              ,fm.getFormat("1_Centre"));		   
		    row++;
	      }
	        System.out.println("book --> "+book);
			// The workbook is written and closed here, so writeDetail can run only once per
			// instance.
			book.write();
			book.close();
	    }

		private void writeHeader(String[] dat) throws Exception {
			// width.length equals the number of layout fields, so header labels and widths cover
			// the same columns.
			for(int i=0;i<width.length;i++)
				sheet.setWidth(i,width[i]);
			// The title spans rows 0 and 1 across every column.
			sheet.mergeCells(0, 0, width.length-1, 1);
			
			System.out.println("sheet = "+sheet);
			System.out.println("fm = "+fm);
			System.out.println("dat = "+dat);
			// The title joins a fixed prefix, the start and end dates, a fixed middle text and
			// today's date from DateInfo.sysDate, with each date formatted by getDate.
			sheet.drawText(0,0, manit.M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00c5\u00e8\u00d2\u00aa\u00e9\u00d2  ")+getDate(sdate)+" - "+ getDate(edate)+manit.M.stou("\u00e2\u00b4\u00c2\u00a4\u00d4\u00b4\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00b6\u00d6\u00a7\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+getDate(DateInfo.sysDate()), fm.getFormat("header_01") );
			for(int i=0;i<dat.length;i++){
				// The label is the field name with its first letter upper-cased, e.g. policyNo
				// becomes PolicyNo; substring(0,1) requires every field name to be non-empty.
				sheet.drawText(i,2,dat[i].substring(0,1).toUpperCase()+dat[i].substring(1), fm.getFormat("header_02") );
			}
		}
		
		private String getDate(String date){
			return DateInfo.formatDate(1,date);
	    }
}
