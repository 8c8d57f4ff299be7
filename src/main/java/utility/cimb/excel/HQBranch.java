/*
 * Builds a branch sales spreadsheet for one as-of date. doReport asks a report service for rows,
 * and createTempFile loads them into a keyed TempFile and adds one total record per area. One
 * sheet then gets a title block, a per-area summary (type "H" or "R") and a per-branch detail
 * section (type "H" or "B"). Columns 0–2 hold region, branch code and name; from column 3 each
 * month up to the as-of month gets four columns, then a YTD group. createTempFile must set month,
 * the column arrays and the field list before any header is drawn. On failure the partial file is
 * deleted.
 */
package utility.cimb.excel;

import java.util.Vector;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.cimb.CIMB;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class HQBranch{
HQFormat format;
String[]tempfield;
String asDate;
int month;

/**
 * One argument is the as-of date; two are the file path, then the date. With none, the index error
 * is caught, its message printed and the process ends with status 1.
 */
public static void main(String arg[]) {
	try {
	// Exactly one argument selects the date-only constructor; otherwise the first two are used as
	// path and date, and any further ones are ignored.
	if(arg.length==1)new HQBranch(arg[0]);
	else new HQBranch(arg[0],arg[1]);
	} 
	catch(Exception e) {
	System.out.println("Exception : "+e.getMessage());
	System.exit(1);
	}
}
/**
 * Fixed column indices for region, branch code and branch name; numeric data starts at column 3.
 */
private int REG=0,BRA=REG+1,BNM=BRA+1;
/**
 * Column index of each period's submitted case, submitted premium, approved case and approved
 * premium, filled by createTempFile; the last entry is the YTD group.
 */
private int[]SCASE,SPREM,ICASE,IPREM;
/**
 * When false, the last two fields from the service are dropped and no cancel columns are drawn.
 */
private boolean withCancel=false;
String fname;

/**
 * Writes to a fixed folder under the current user's home Desktop; param[1] "H" produces both the
 * summary and the detail sections.
 */
public HQBranch (String asDate) throws Exception {
    doReport (asDate,
          "/home/" + M.userName() + "/Desktop/CIMBText/Sales Performance by Branch" + XC.toAD(asDate) + ".xls", 
          defaultRegion(),
          defaultArea(),
          new String[]{asDate,	// asdate
              "H",				// type
              "N",
              "CIMB",
              "ALL"},
           false);
}

static public String[] defaultRegion() {
	return new String[]{"HQ","BKK","Province","Prefer"};
}
static public String[][] defaultArea() {
	return new String[][] {{"H01"},
			{"B01","B02","B03","B04","B05","B06"},
			{"P01","P02","P03","P04","P05"},
			{"PRE","MOB"}};
}	
public HQBranch (String filePath,String asDate) throws Exception {
doReport(asDate,filePath,defaultRegion(),defaultArea(),
		new String[]{asDate,"H","N","CIMB","ALL"},false);
}

/**
 * Here the date comes first, but it comes second in the two-argument constructor. A null region
 * replaces both region and col with the defaults, so the caller's col is ignored in that case.
 * region[i] names the group whose area codes are col[i].
 */
public HQBranch(String asDate,String filePath,String[]region,String[][] col,
		  String param[],boolean withCancel) throws Exception {
   if(region==null){
	region=defaultRegion();
	col=defaultArea();
   }
   doReport(asDate,filePath,region,col,param,withCancel);
}

/**
 * Only param[1] is read here, as the section type; the whole array is forwarded to the service.
 * The sheet is laid out top to bottom with row as the running cursor, and pno counts the page
 * breaks handed to fitToPage.
 */
public void doReport(String asDate,String filePath,String[]region,String[][]area,String[]param,boolean withCancel)throws Exception {
	this.asDate  = asDate;
	this.withCancel  = withCancel;
	String type = param[1];
	
	// Characters 4–5 of the date are the month: "03" gives month 3, so three period groups plus
	// YTD, with the third labelled MTD.
	month=M.ctoi(asDate.substring(4,6));
	format = new HQFormat();
	// Open file
	WritableWorkbook wwb = XC.getWorkbook(filePath);
	try {

	
boolean remote = "true".equals(PublicRte.getRemote());
System.out.println("before rte.getRemote="+remote);	
	Result result = PublicRte.getResult(remote,"blcunderwrite","rte.bl.cimb.report.RteMBranchInfo",param);
	
	System.out.println("Status : "+result.status());
	// Status 0 means success; any other status turns the returned value into the exception
	// message.
	if (result.status()!=0) throw new Exception (result.value().toString());
	System.out.println("tempfile start");
	TempFile tf = createTempFile((Vector)result.value());
	System.out.println("tempfile init OK");
	int opage=0,row=0;
	Isheet sheet = new Isheet(wwb,"Detail By Branch");
	sheet.standardSetting();
	sheet.setWidth(REG,10);
	sheet.setWidth(BRA,10);
	sheet.setWidth(BNM,30);
	// Case columns fall on odd indices and get width 15, premium columns on even ones get 20, e.g.
	// SCASE=3, SPREM=4, ICASE=5, IPREM=6.
	for(int k=3;k<tempfield.length;k++)
		sheet.setWidth(k,(k%2==0)?20:15);
	// printTotalHeader returns the number of rows it used, hence +=, while the table-header
	// helpers return the next absolute row.
	row += printTotalHeader(sheet,REG,row);
	int oreg=-1,ototal0=-1,ototal1=-1,ototal2=-1;
	int pno=0;
	// Summary figures come from the area total records with branch code "XXX"; an area without one
	// leaves its figures blank. Region 0 and region 3 open a heading, and region 2 closes the
	// regional block with a grand total, so the layout follows the four default regions.
	if (type.compareTo("H")==0 || type.compareTo("R")==0) {
		for (int r=0;r<region.length;r++) 	{
			if (r==0)
				row = printTotalTabHeader(sheet,"Region",REG,row);
			else if (r==3)
				row = printTotalTabHeader(sheet,"Prefer",REG,row);
			oreg=row;
			for (int j=0;j<area[r].length;j++) {
				// PRE and MOB get display names and other codes show as they are; the raw code is
				// still used for the lookup.
				String d = (area[r][j].compareTo("PRE")==0)?"Prefer-RM":
					(area[r][j].compareTo("MOB")==0)?"Prefer-Mobile":area[r][j];
				sheet.drawText(REG,row,d,format.getFormat("left"));
				if (!withCancel || r==3)sheet.mergeCells(REG,row,BNM,row);
				else {
					sheet.drawText(BRA,row,CIMB.getRegionName(d),format.getFormat("left"));
					sheet.mergeCells(BRA,row,BNM,row);
				}
				if(tf.equal(area[r][j]+"XXX")) {
				    for(int k=3;k<tempfield.length;k++)
						sheet.drawNumber(k,row,tf.get(tempfield[k]),format.getFormat("integer"));
				}
				row++;
			}
			if(r==3)sheet.drawText(REG,row,"Total " + region[r]+"*",format.getFormat("sleft"));
			else {
				sheet.drawText(REG,row,"Total " + region[r],format.getFormat("sleft"));
				// Only the first three groups keep their subtotal rows, for the all-region line;
				// the fourth group stays out of it, as its remark states.
				if(r==0)ototal0=row;
				else if(r==1)ototal1=row;
				else if(r==2)ototal2=row;
			}
			sheet.mergeCells(REG,row,BNM,row);
			for(int k=3;k<tempfield.length;k++)
				sheet.drawFormula(k,row,sheet.sum(k,oreg,row-1),format.getFormat("sinteger"));
			row++;
			if(r==2) {
				sheet.drawText(REG,row,"Total - All Region",format.getFormat("sleft"));
				sheet.mergeCells(REG,row,BNM,row);
				for(int k=3;k<tempfield.length;k++)
					sheet.drawFormula(k,row,sheet.getCellName(k,ototal0)+"+"+sheet.getCellName(k,ototal1)
							+"+"+sheet.getCellName(k,ototal2),format.getFormat("sinteger"));
				row++;
				sheet.drawText(REG,row,"*production not yet",format.getFormat("remark"));
				row++;
				row++;
			}
			else if (r==3) {
				sheet.drawText(REG,row,"*production already include in each region",format.getFormat("remark"));
				row++;
			}
		}
		sheet.sheet.addRowPageBreak(row);
		pno++;
	}
	if (type.compareTo("H")==0 || type.compareTo("B")==0) {
		for (int r=0;r<region.length;r++) {
			for (int m=0;m<area[r].length;m++) {
				row++;
				row = printAreaHeader(sheet,REG,row);
				String s = area[r][m];
				String d = (area[r][m].compareTo("PRE")==0)?"Prefer-RM":
					(area[r][m].compareTo("MOB")==0)?"Prefer-Mobile":s;
				sheet.drawText(REG,row,d,format.getFormat("group"));
				opage=row;
				// great positions the file on the first record whose key follows the area code,
				// the area's first row in key order; the loop stops at the next area or at the end
				// of data.
				boolean avail = tf.great(s);
				while(avail && tf.get("areaCode").compareTo(s)==0) {
					// Skips the area total record so its figures are not counted again by the SUM
					// below.
					if(tf.get("branchCode").compareTo("XXX")!=0) {
						sheet.drawText(BRA,row,tf.get("branchCode"),format.getFormat("left"));
						sheet.drawText(BNM,row,tf.get("branchName"),format.getFormat("left"));					
						for(int k=3;k<tempfield.length;k++)
							sheet.drawNumber(k,row,tf.get(tempfield[k]),format.getFormat("integer"));
						row++;
					}
					avail = tf.next();
				}
				// An area with no branch rows still gets one blank row, so the merge and the total
				// formula have a range, e.g. opage=20 moves row to 21 and the SUM covers row 20
				// only.
				if(row==opage)row++;
				sheet.mergeCells(REG,opage,REG,(row==opage)?opage:row-1);
				sheet.drawText(REG,row,"Total "+d,format.getFormat("scentre"));
				sheet.mergeCells(REG,row,BNM,row);
				for(int k=3;k<tempfield.length;k++)
					sheet.drawFormula(k,row,sheet.sum(k,opage,row-1),format.getFormat("sinteger"));
				row++;
				row++;
				sheet.sheet.addRowPageBreak(row);
				pno++;
			}
		}
	}
	sheet.fitToPage(pno,REG,0,tempfield.length-1,row,true);
	wwb.write();
	} catch(Exception e) {
	// Close errors are swallowed so the original exception is the one rethrown, after the partial
	// file is removed.
	try { wwb.close(); } catch(Exception x) {}
	new java.io.File(filePath).delete();
	throw e;
	}
	wwb.close();



}

/**
 * Entry 0 of the vector holds the field names, entry 1 their lengths as strings, and each later
 * entry one String[] row in field order. This method also fills the period column arrays, so it
 * must run before any header is drawn.
 */
private TempFile createTempFile(Vector result){
	// There is one group per month up to the as-of month, plus YTD: month 3 gives total 4 and
	// SCASE 3, 7, 11, 15.
	int total=month+1;
	SCASE=new int[total];SPREM=new int[total];
	ICASE=new int[total];IPREM=new int[total];
	for(int k=0;k<total;k++){
		SCASE[k]=3+k*4;SPREM[k]=SCASE[k]+1;
		ICASE[k]=SCASE[k]+2;IPREM[k]=SCASE[k]+3;
	}
	tempfield=(String[])result.get(0);
	if(!withCancel) {
	    String[] t = tempfield;
	    // Drops the last two fields when cancels are off, e.g. 22 fields become 20.
	    tempfield = new String[t.length-2];
	    for(int k=0;k<tempfield.length;k++)
	    	tempfield[k]=t[k];
	}
	String[]s=(String[])result.get(1);
	int[] len = new int[tempfield.length];
	for(int k=0;k<len.length;k++)len[k]=M.ctoi(s[k]);
	TempFile tf = new TempFile(tempfield,len);
	tf.setNoOfKey(1);
	// A single key on area, then branch code; lookups pass the two concatenated, as in
	// areaCode+"XXX".
	tf.setKey(0,new String[]{"areaCode","branchCode"});
	for(int k=2;k<result.size();k++){
		tf.newRecord();
		s=(String[]) result.get(k);
		for(int r=0;r<tempfield.length;r++)tf.set(tempfield[r],s[r]);
		tf.add();
		// The row's values are captured before the lookup for the area total.
		Record record = tf.tempRecord();
		Record insertRecord = record.copy();
		record.copy();
		// The first row of an area seeds its total record with its own figures, branch code XXX
		// and the region name. Each later row adds its fields from index 3 into that record, each
		// sum fitted to the field's declared length.
		if(tf.equal(record.get("areaCode")+"XXX")){
			for(int r=3;r<tempfield.length;r++)
				tf.set(tempfield[r],M.setlen(M.addnum(tf.get(tempfield[r]),
				record.get(tempfield[r])),len[r]));
			tf.update();
		}else{
		      insertRecord.set("branchCode","XXX");
		      insertRecord.set("branchName",CIMB.getRegionName(record.get("areaCode")));
		      tf.insertRecord(insertRecord);
		}
	}
	return tf;
}
/**
 * Draws a three-row heading starting at row: the period label, then Submit/Approve, then
 * Case/Premium. Each period label is merged over its four columns, or six on the YTD group when
 * cancel columns are on. Returns row+3, the first data row.
 */
private int printAreaHeader(Isheet sheet, int r, int row) throws Exception{
	int rx=row;
	sheet.drawText(r,row,"Region",format.getFormat("tableheader"));
	sheet.drawText(r+1,rx,"Branch",format.getFormat("tableheader"));
	sheet.mergeCells(r,rx,r,rx+2);
	sheet.mergeCells(r+1,rx,r+2,rx+2);
	for(int i=0;i<=month;i++) {
		String m=sheet.shortMonth(i+1);
		if(i==month)m="YTD";
		else if((i+1)==month)m="MTD "+m;
		sheet.drawText(SCASE[i],rx,m,format.getFormat("tableheader"));
		sheet.drawText(SCASE[i],rx+1,"Submit",format.getFormat("tableheader"));
		sheet.drawText(ICASE[i],rx+1,"Approve",format.getFormat("tableheader"));
		sheet.drawText(SCASE[i],rx+2,"Case",format.getFormat("tableheader"));
                sheet.drawText(SPREM[i],rx+2,"Premium",format.getFormat("tableheader"));
                sheet.drawText(ICASE[i],rx+2,"Case",format.getFormat("tableheader"));
                sheet.drawText(IPREM[i],rx+2,"Premium",format.getFormat("tableheader"));
		// Cancel case and premium sit just after YTD's approve columns, at SCASE+4 and SCASE+5.
		if(withCancel && i==month) {
		    sheet.drawText(ICASE[i]+2,rx+1,"Cancel",format.getFormat("tableheader"));
		    sheet.drawText(ICASE[i]+2,rx+2,"Case",format.getFormat("tableheader"));
		    sheet.drawText(IPREM[i]+2,rx+2,"Premium",format.getFormat("tableheader"));
		    sheet.mergeCells(ICASE[i]+2,rx+1,ICASE[i]+3,rx+1);
		}
		sheet.mergeCells(SCASE[i],rx+1,SPREM[i],rx+1);
		sheet.mergeCells(ICASE[i],rx+1,IPREM[i],rx+1);
		if(withCancel && i==month) {
		    sheet.mergeCells(ICASE[i]+2,rx+1,IPREM[i]+2,rx+1);
		    sheet.mergeCells(SCASE[i],rx,IPREM[i]+2,rx);
		} else sheet.mergeCells(SCASE[i],rx,IPREM[i],rx);
	} 
	rx+=3;
	return rx;
}

/**
 * Writes three title lines merged across every data column, then the month and as-of lines, and
 * marks them as print titles so they repeat on each page. Starting at row 0 it fills rows 0–4 and
 * returns 5.
 */
private int  printTotalHeader(Isheet sheet, int r, int rx) throws Exception{
	int row = rx;
	sheet.drawText(r,row,"Bancassurance Business",format.getFormat("reportname"));
	sheet.drawText(r,++row,"Daily New Business By Branch",format.getFormat("reportname"));
	sheet.drawText(r,++row,"(Ordinary Product)",format.getFormat("reportname"));
	for(int j=0;j<=2;j++) 
		sheet.mergeCells(r,rx+j,tempfield.length-1,rx+j); 
	sheet.drawText(r,++row,"For the month of " + sheet.fullMonth(asDate),format.getFormat("reportdesc"));
	sheet.drawText(r,++row,"As of " + DateInfo.formatDate(1,XC.toAD(asDate)),format.getFormat("reportdesc"));
	sheet.sheet.getSettings().setPrintTitlesRow(rx,row);
	row++;
	return (row-rx);
}
/**
 * Draws the same three-row period heading as printAreaHeader, but the label s is merged as a 3×3
 * block over the region, branch and name columns.
 */
private int printTotalTabHeader(Isheet sheet, String s, int r, int row) throws Exception{
	int rx=row;
	sheet.drawText(r,row,s,format.getFormat("tableheader"));
	sheet.mergeCells(r,row,r+2,row+2);
	for(int i=0;i<=month;i++) {
		String m=sheet.shortMonth(i+1);
		if(i==month)m="YTD";
		else if((i+1)==month)m="MTD "+m;
		sheet.drawText(SCASE[i],rx,m,format.getFormat("tableheader"));
		sheet.drawText(SCASE[i],rx+1,"Submit",format.getFormat("tableheader"));
		sheet.drawText(ICASE[i],rx+1,"Approve",format.getFormat("tableheader"));
		sheet.drawText(SCASE[i],rx+2,"Case",format.getFormat("tableheader"));
                sheet.drawText(SPREM[i],rx+2,"Premium",format.getFormat("tableheader"));
                sheet.drawText(ICASE[i],rx+2,"Case",format.getFormat("tableheader"));
                sheet.drawText(IPREM[i],rx+2,"Premium",format.getFormat("tableheader"));
		if(withCancel && i==month) {
		    sheet.drawText(ICASE[i]+2,rx+1,"Cancel",format.getFormat("tableheader"));
		    sheet.drawText(ICASE[i]+2,rx+2,"Case",format.getFormat("tableheader"));
		    sheet.drawText(IPREM[i]+2,rx+2,"Premium",format.getFormat("tableheader"));
		    sheet.mergeCells(ICASE[i]+2,rx+1,IPREM[i]+2,rx+1);
		}
		sheet.mergeCells(SCASE[i],rx+1,SPREM[i],rx+1);
		sheet.mergeCells(ICASE[i],rx+1,IPREM[i],rx+1);
		if(withCancel && i==month) {
		    sheet.mergeCells(ICASE[i]+2,rx+1,IPREM[i]+2,rx+1);
		    sheet.mergeCells(SCASE[i],rx,IPREM[i]+2,rx);
		} else sheet.mergeCells(SCASE[i],rx,IPREM[i],rx);
	} 
	rx+=3;
	return rx;
}
}
