/*
 * Builds an Excel report with one row per record of an Mrecord, written through the Isheet and
 * Iformat helpers. The constructor opens the workbook, names the sheet according to
 * M.itis(sdate,'0'), sets column widths, and calls reportName to draw the title and headers and
 * learn the first data row. It then writes each record's fields into fixed columns, adds page
 * breaks, sets print scaling, and writes the workbook. getDate prepares each date for display.
 */
package utility.cimb.excel;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.support.DateInfo;

public
class RptFollowApp {

 Iformat fm;
 Isheet sheet;

 /**
  * Zero-based column indexes from 0 to 16 in report order. One index serves a column's width, its
  * header cell and its data cells; MEMO, the last one, bounds the title merge and the fit range.
  */
 private int RCODE    =0;
 private int BCODE    =1;
 private int BNAME    =2;
 private int REF      =3;
 private int TEMPRP   =4;
 private int SUM      =5;
 private int PREM     =6;
 private int PLAN     =7;
 private int PAYDATE  =8;
 private int POLDATE  =9;
 private int FNAME    =10;
 private int LNAME    =11;
 private int SID      =12;
 private int SNAME    =13;
 private int RID      =14;
 private int RNAME    =15;
 private int MEMO     =16;

 String rptArea;
 String rptBra;
 String rptPlan;
 String sdate;
 String edate;

 public RptFollowApp (Mrecord infile, String outfile, 
     String sdate, String edate) 
 throws Exception {
  System.out.println("AP BY POLICY");

  this.sdate = sdate;
  this.edate = edate;

  System.out.println("SIZE : "+infile.fileSize()+" "+outfile);

  fm = new ApFormat();
  WritableWorkbook book = XC.getWorkbook(outfile);
  try {

  // reportName makes the same M.itis test to pick its title text and to decide whether to draw the
  // date-range line.
  if (M.itis(sdate,'0'))
   sheet = new Isheet(book, "Not Receive Application Summary");    
  else
   sheet = new Isheet(book, "Received Application Summary");    

  System.out.println("1-- ");

  sheet.standardSetting();
  sheet.setWidth(RCODE   ,10);
  sheet.setWidth(BCODE   ,10);
  sheet.setWidth(BNAME   ,40);
  sheet.setWidth(REF     ,15);
  sheet.setWidth(TEMPRP  ,15);
  sheet.setWidth(SUM     ,15);
  sheet.setWidth(PREM    ,15);
  sheet.setWidth(PLAN    ,30);
  sheet.setWidth(PAYDATE ,15);
  sheet.setWidth(POLDATE ,15);
  sheet.setWidth(FNAME   ,25);
  sheet.setWidth(LNAME   ,25);
  sheet.setWidth(SID     ,10);
  sheet.setWidth(SNAME   ,30);
  sheet.setWidth(RID     ,10);
  sheet.setWidth(RNAME   ,30);
  sheet.setWidth(MEMO    ,35);

  System.out.println("2-- ");

  // reportName fills rows 0 to 3 and returns 4, so frow is the first data row.
  int frow = reportName(sdate,edate);

  boolean first;
  // "XXX" means no branch has been seen yet, so the first record never starts a new page.
  String branch = "XXX";

  int page = 0;
  int count = 0;

  infile.start(1);
  int sheetSize = (int)infile.fileSize();
  int i = -1;
  
  // i is raised at the top of each pass, so the first record lands on row frow, the second on
  // frow+1, and so on.
  for (first=infile.first(); first; first=infile.next()) {
   i++;
   System.out.println("rpt 1");
   Record rec = infile.copy();
   System.out.println(infile.get("branchCode")+" "+
     infile.get("planName"));
   // A change of branchCode breaks the page before the current row, so each branch starts on a new
   // printed page. count restarts here, so the 35-row limit applies within each branch.
   if (branch.compareTo("XXX") != 0 && 
       branch.compareTo(rec.get("branchCode")) != 0) {
    sheet.sheet.addRowPageBreak(frow+i);
    count = 0;
    page++;
   }
   // Within a branch, rows 1 to 35 share a page and row 36 starts the next one.
   if (count == 35) {
    sheet.sheet.addRowPageBreak(frow+i);
    count = 0;
    page++;
   }
   
   System.out.println("rpt 2");
   count++;

   branch = rec.get("branchCode");

   System.out.println("MEMO : "+rec.get("memo"));
   sheet.drawText  (RCODE    ,frow+i, rec.get("regionCode"),  fm.getFormat("1_Centre"));
   sheet.drawText  (BCODE    ,frow+i, rec.get("branchCode"),  fm.getFormat("1_Centre"));
   sheet.drawText  (BNAME    ,frow+i, rec.get("branchName"),  fm.getFormat("1_Left"));
   sheet.drawText  (REF      ,frow+i, rec.get("tempPolicyNo"),     fm.getFormat("1_Centre"));
   // Shows citizenID from its fifth character onward.
   sheet.drawText  (TEMPRP   ,frow+i, rec.get("citizenID").substring(4),fm.getFormat("1_Centre"));
   sheet.drawNumber(SUM      ,frow+i, rec.get("sum"),  fm.getFormat("1_Number"));
   sheet.drawNumber(PREM     ,frow+i, rec.get("premium"),   fm.getFormat("1_Number"));
   sheet.drawText  (PLAN     ,frow+i, rec.get("planName"), fm.getFormat("1_Left"));
   sheet.drawText  (PAYDATE  ,frow+i, getDate(rec.get("submitDate")),fm.getFormat("1_Centre"));
   sheet.drawText  (POLDATE  ,frow+i, getDate(rec.get("issueDate")), fm.getFormat("1_Centre"));
   sheet.drawText  (FNAME    ,frow+i, rec.get("firstName"),  fm.getFormat("1_Left"));
   sheet.drawText  (LNAME    ,frow+i, rec.get("lastName"),  fm.getFormat("1_Left"));
   sheet.drawText  (SID      ,frow+i, rec.get("saleID"),     fm.getFormat("1_Centre"));
   sheet.drawText  (SNAME    ,frow+i, rec.get("saleName"), fm.getFormat("1_Left"));
   sheet.drawText  (RID      ,frow+i, rec.get("referID"),     fm.getFormat("1_Centre"));
   sheet.drawText  (RNAME    ,frow+i, rec.get("referName"), fm.getFormat("1_Left"));
   sheet.drawText  (MEMO     ,frow+i, rec.get("memo"), fm.getFormat("1_Left"));
   System.out.println("rpt 3");
  }    
 
  System.out.println("rpt 4 frow = "+frow+" fsize = "+sheetSize);

  // Signature lines are drawn only when neither date passes M.itis(x,'0'). For example, frow 4 and
  // 10 records give data rows 4 to 13 and signatures on row 18, leaving four blank rows between.
  if (!M.itis(sdate,'0') && !M.itis(edate,'0')) {
   int signRow = frow + sheetSize + 4;
   sheet.drawText  (FNAME, signRow, "Received by :",    fm.getFormat("reportdesc"));
   sheet.mergeCells(RID, signRow, RNAME, signRow);
   sheet.drawText  (RID, signRow, "Checked by :",   fm.getFormat("reportdesc"));
  }

  // The last data row is taken as frow+sheetSize-1, which holds only if the loop visited fileSize
  // records.
  sheet.sheet.addRowPageBreak(frow+sheetSize);
  page++;

  // Fit to PAGE
  int lastrow2   = frow+sheetSize-1;
  
  // height is the number of 35-row pages, rounded up. For 80 records, dump is 10, lop is 70 and
  // height is 2, which becomes 3 because dump is positive; 70 records give exactly 2.
  int per = 35;
  int dump = sheetSize % per;
  int lop = sheetSize-dump;
  int height = lop / per;

  System.out.println("SHEET : "+sheetSize+" "+lop+" "+height);

  if (dump > 0) height++;

  System.out.println("rpt 5");
  sheet.fitToPage(height,RCODE,0,MEMO,lastrow2,true);

  book.write();
  } finally {
   // Closing runs even when drawing throws, while write is reached only after the whole sheet is
   // drawn.
   book.close();
  }
 }

 
 /**
  * Maps a status code and a colon-separated description to a {label, text} pair by the first
  * character of code. With more than two parts, the trimmed third part is appended to the first:
  * "a:b: c" gives retn[0] "a c". An exception such as an empty code or too few parts, or any
  * unlisted character, returns {code, desc} unchanged.
  */
 private String[] statusDesc(String code, String desc) {
  try {
   String[] retn = desc.split(":");
   
   if (retn.length > 2) retn[0] += " "+retn[2].trim();
    
   switch (code.charAt(0)) {
   case 'U'  :  
    return new String[] { "Pending",    desc };

   case 'D'  : 
    return new String[] { "Submit",     desc };

   case 'C'  : 
    // Case C takes the date from retn[0], while cases * and # below take it from retn[1].
    return new String[] { "Cancel", M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+" "+ getDate(retn[0])+" "+retn[1] };

   case '*'  : 
    return new String[] { "Cancel", M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+ retn[0] +" "+ getDate(retn[1]) };

   case '#'  : 
    return new String[] { "Cancel", M.stou("\u00e3\u00aa\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec Free Look Period ")+ retn[0] +" "+ getDate(retn[1]) };

   case 'Z'   :  
    return new String[] { "Cancel", M.stou("\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") };

   case 'A'   :  
    return new String[] { "Cancel", M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8 : \u00bb\u00d1\u00ad\u00cb\u00d2\u00ca\u00d8\u00a2\u00c0\u00d2\u00be") };

   case 'B'   :  
    return new String[] { "Cancel", M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8 : \u00bb\u00d1\u00ad\u00cb\u00d2\u00cd\u00d7\u00e8\u00b9") };

   case 'M'  :
   case 'P'  : 
    return new String[] { "Issue",      retn[0]       };
   }
  }   
  catch (Exception x) {}

  return new String[] { code, desc };
 }

 /**
  * Draws the title on row 0, merged across all columns, and the date range on row 1 only when
  * M.itis(fdate,'0') is false. Two header rows follow: single columns span both rows, and the four
  * grouped columns span two cells on row 2 with sub-labels on row 3.
  */
 private int reportName(String fdate, String edate) throws Exception {
  String name = M.stou("Received Application Summary");
  if (M.itis(fdate,'0')) name = "Not-Received Application Summary";

  sheet.drawText  (RCODE,0, name, fm.getFormat("reportname"));
  if (!M.itis(fdate,'0')) {
   sheet.drawText  (RCODE,1, "Received Date ", fm.getFormat("reportdesc"));
   sheet.drawText  (BNAME,1, getDate(fdate)+" - "+getDate(edate), fm.getFormat("reportdesc"));
  }

  int i = 2;
  sheet.drawText    (RCODE     , i, M.stou("Region\nCode"),    fm.getFormat("header_01"));
  sheet.drawText    (BCODE     , i, M.stou("Branch"),          fm.getFormat("header_01"));
  sheet.drawText    (REF       , i, M.stou("Policy\nReference"),     fm.getFormat("header_01"));
  sheet.drawText    (TEMPRP    , i, M.stou("Temporary\nReceipt"),     fm.getFormat("header_01"));
  sheet.drawText    (SUM       , i, M.stou("Sum Assured"),     fm.getFormat("header_01"));
  sheet.drawText    (PREM      , i, M.stou("Premium"),     fm.getFormat("header_01"));
  sheet.drawText    (PLAN      , i, M.stou("Plan Name"),     fm.getFormat("header_01"));
  sheet.drawText    (PAYDATE   , i, M.stou("Submit\nDate"),      fm.getFormat("header_01"));
  sheet.drawText    (POLDATE   , i, M.stou("Issued\nDate"),      fm.getFormat("header_01"));
  sheet.drawText    (FNAME     , i, M.stou("Applicant/Insured"),    fm.getFormat("header_01"));
  sheet.drawText    (SID       , i, M.stou("Seller"),       fm.getFormat("header_01"));
  sheet.drawText    (RID       , i, M.stou("Refer"),       fm.getFormat("header_01"));
  sheet.drawText    (MEMO      , i, M.stou("Remark"),  fm.getFormat("header_01"));

  i++;
  sheet.drawText    (BCODE     , i, M.stou("Code"),      fm.getFormat("header_02"));
  sheet.drawText    (BNAME     , i, M.stou("Name"),      fm.getFormat("header_02"));
  sheet.drawText    (FNAME     , i, M.stou("Name"),      fm.getFormat("header_02"));
  sheet.drawText    (LNAME     , i, M.stou("Surname"),   fm.getFormat("header_02"));
  sheet.drawText    (SID       , i, M.stou("Staff ID"),     fm.getFormat("header_02"));
  sheet.drawText    (SNAME     , i, M.stou("Staff Name"), fm.getFormat("header_02"));
  sheet.drawText    (RID       , i, M.stou("Staff ID"),      fm.getFormat("header_02"));
  sheet.drawText    (RNAME     , i, M.stou("Staff Name"),  fm.getFormat("header_02"));

  // Uses i-1 for the upper header row and i for the lower one, so these merges must stay after
  // i++.
  sheet.mergeCells (RCODE,0, MEMO, 0);
  sheet.mergeCells (RCODE,i-1,RCODE,i);
  sheet.mergeCells (REF, i-1,REF,i);
  sheet.mergeCells (TEMPRP, i-1,TEMPRP,i);
  sheet.mergeCells (SUM, i-1,SUM,i);
  sheet.mergeCells (PREM, i-1,PREM,i);
  sheet.mergeCells (PLAN, i-1,PLAN,i);
  sheet.mergeCells (PAYDATE, i-1,PAYDATE,i);
  sheet.mergeCells (POLDATE, i-1,POLDATE,i);
  sheet.mergeCells (MEMO   , i-1,MEMO, i);
  sheet.mergeCells (BCODE,i-1,BNAME,i-1);
  sheet.mergeCells (FNAME,i-1,LNAME,i-1);
  sheet.mergeCells (SID  ,i-1,SNAME,i-1);
  sheet.mergeCells (RID  ,i-1,RNAME,i-1);

  // Rows 0 to 3 repeat at the top of each printed page.
  sheet.sheet.getSettings().setPrintTitlesRow(0,i);
  sheet.sheet.getSettings().setLeftMargin(0.5);
  sheet.sheet.getSettings().setRightMargin(0.5);

  return i+1;
 }

 /**
  * When M.itis(d,'0') is false, the first four characters go through M.subnum with "543" and the
  * rest is kept; either way, DateInfo.formatDate(1, d) builds the text.
  */
 private String getDate(String d) {
  if (!M.itis(d,'0'))
   d = M.subnum(d.substring(0,4),"543")+d.substring(4);
  
  return DateInfo.formatDate (1,d);
 }
}
