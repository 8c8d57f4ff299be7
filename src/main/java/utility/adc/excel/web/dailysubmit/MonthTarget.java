/*
 * Reads yearly target spreadsheets from a fixed directory and returns one month's rows from the
 * first sheet as String arrays in a Vector. Each of the three public loaders looks for
 * Target_<kind>_<year>.xls first and falls back to .xlsx, reading the former with HSSF and the
 * latter with XSSF through near-identical code. Each finds its columns by scanning the first
 * present row for fixed header names plus a three-letter month header, then walks the following
 * rows until an absent row, a stop condition or an exception ends the read. A missing file gives
 * null, and an exception is printed while the rows already gathered are still returned. shownValue
 * turns numeric cells into decimal text for every loader.
 */
package utility.adc.excel.web.dailysubmit;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import utility.support.DateInfo;

public class MonthTarget {
	/**
	 * Creating the object runs both loaders from the constructor; mt is never read afterwards.
	 */
	public static void main(String[] args) {
		MonthTarget mt = new MonthTarget();
		
	}
	
	// A whole number keeps its exact stored value; a fraction takes its shortest decimal form.
	private static java.math.BigDecimal shownValue(double d){
		// Whole numbers go through new BigDecimal(double), which gives scale 0 and plain digits:
		// 3.0E7 becomes "30000000", whereas BigDecimal.valueOf(3.0E7).stripTrailingZeros() would
		// print "3E+7". Fractions use valueOf, which is built from Double.toString, so 0.1 gives
		// "0.1" and not the long exact binary expansion that new BigDecimal(0.1) would print.
		if(d == Math.rint(d)){
			return new java.math.BigDecimal(d);
		}
		return java.math.BigDecimal.valueOf(d).stripTrailingZeros();
	}
	
	/**
	 * Loads the non-GIO region targets and then the branch targets for year "2561" and month "02".
	 * Both results are discarded, so the only effect is console output and any printed stack
	 * trace.
	 */
	MonthTarget(){
			
		
		// The month string goes through Integer.parseInt, so "02" and "2" select the same month
		// header.
		getRegionTargetOfNonGIO("2561","02");
		getBranchTarget("2561","02");
	}

	
	
	/*
	 *  คืนค่ามาเป็น Vector [0]reg_id [1]rm_target [2]rm_first_name [3]rm_last_name
	 *  ได้ทั้ง xls, xlsx
	 */
	public static Vector getRegionTargetOfNonGIO(String year,String month) {
		// Rows are appended as they are read. An exception midway leaves v holding the rows before
		// the failing one, and the catch then falls through to return that partial Vector.
		Vector v = new Vector();
		/*
		 * ตัวอย่างไฟล์ Excel
		 * <RM NON GIO TARGET 2561 >
		  #	REGION	RMID	RMNAME	RMSURNAME
        JUN-18	JUL-18	AUG-18	SEP-18	OCT-18	NOV-18	DEC-18	JAN-19	FEB-19	MAR-19	APR-19	MAY-19
        ^ field name ต้องเป็น REGION, RMNAME RMSURNAME และชื่อ เดือน ที่ตรงกับ ที่เลือกมาชน report
		 */
		
			try{
				// ext records which file was found and later picks the HSSF or XSSF branch. It
				// stays "xls" whenever the .xls file exists, so that file wins when both are
				// present.
				String ext = "xls";
				File reg_target_excel = new File("/c/utility/adc/excel/web/dailysubmit/"+
										"Target_Region_NONGIO_"+year+".xls"); 

    			if(!reg_target_excel.exists()){
    				ext="xlsx";
    				reg_target_excel = new File("/c/utility/adc/excel/web/dailysubmit/"+
							"Target_Region_NONGIO_"+year+".xlsx");
    				
    				// Null is returned only when neither extension exists. A file that exists but
    				// has no data rows gives an empty Vector, so callers must handle both cases.
    				if(!reg_target_excel.exists()){
    					System.out.println("WDS:TARGET FILE NOT FOUND! (year:"+year+
    										" month:"+month+")");
    					
    					return null;
    				}
    			}
    			
    			// The extension alone decides the reader: HSSF for the binary .xls format and XSSF
    			// for .xlsx.
    			if(ext.compareTo("xls")==0){
    				
    			
    			HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(reg_target_excel));
    		   	HSSFSheet sheet = wb.getSheetAt(0);  
    		   	
    		 
    		   	// The header is the first row present in the sheet, not necessarily index 0. If
    		   	// rows 0 to 2 are absent, the header is row index 3 and data starts at index 4.
    		   	// Error texts add 1 to these zero-based indexes, so that header is reported as
    		   	// r:4.
    		   	int first_line = sheet.getFirstRowNum();
    		   	
    		   	HSSFRow header_row = sheet.getRow(first_line);

    		   	// Each column index defaults to 0, and a header that is never found stops the read
    		   	// after the scan. The Found flags serve the early exit and that check.
    		   	int regcol = 0;
    		   	int moncol = 0;
    		   	int fncol  = 0;
    		   	int lncol  = 0;
    		   	int regFound = 0;
    		   	int monFound = 0;
    		   	int fnFound  = 0;
    		   	int lnFound  = 0;
    		   	
    		   	//หา column ของ header
    		   	for(int i=0;i<200;i++){
    		   		// Scans at most 200 cells starting from column A and stops at the first absent
    		   		// cell, so a header placed after a gap in the header row is never seen.
    		   		HSSFCell h = header_row.getCell(i);

    		   		if(h==null){
    		   			
    		   			break;
    		   		}
    		   		
    		   		// Header cells are read as text, so a numeric header cell makes POI throw, and
    		   		// the catch below turns that into an empty result. Upper-casing, trimming and
    		   		// removing every space let a header typed as "Rm Name" match RMNAME.
    		   		String hname = h.getStringCellValue().toUpperCase();
    		   		hname=hname.trim();
    		   		hname = hname.replaceAll(" ", "");
    		   	
    		   		// The expected month header is the first three letters, upper-cased, of the
    		   		// name DateInfo.fullEngMonth gives for the parsed month number. A header must
    		   		// equal it exactly after normalising. A non-numeric month makes parseInt throw
    		   		// here, and the value is recomputed for every header cell.
    		   		String mon = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0,3);
    		   		mon=mon.toUpperCase();
    		   		// The four tests are independent. A repeated header overwrites the earlier
    		   		// column index unless the early exit below has already fired.
    		   		if(hname.compareTo("REGION")==0){
    		   			regcol = i;
    		   			regFound = 1;    		   		
    		   		}
    		   		
    		   		if(hname.compareTo(mon)==0){
    		   			moncol	= i;
    		   			monFound= 1;
    		   			
    		   		}
    		   		
    		   		if(hname.compareTo("RMNAME")==0){
    		   			fncol = i;
    		   			fnFound = 1;
    		   		}
    		   		
    		   		if(hname.compareTo("RMSURNAME")==0){
    		   			lncol = i;
    		   			lnFound = 1;
    		   		}
    		   		
    		   			
    		   		// Stopping once all four names are found means duplicates further right are
    		   		// ignored. With REGION in columns 1 and 7 and the rest found by column 5,
    		   		// column 1 is used.
    		   		if(regFound==1 && monFound==1 && fnFound==1 && lnFound==1){
    		   			break;
    		   		}
    		   	}
    		   	if(regFound==0 || monFound==0 || fnFound==0 || lnFound==0){
    		   		// The exception goes to the catch, which prints it and returns the still-empty
    		   		// Vector. The header row is reported 1-based, so index 0 shows as r:1.
    		   		throw new Exception("Error at r:"+(first_line+1)+" header not found");
    		   	}
    		   	
    		   	System.out.println("reg col:"+regcol);
    		   	System.out.println("mon col:"+moncol);
    		   	System.out.println("fname col:"+fncol);
    		   	System.out.println("lname col:"+lncol);
    		   	
    		   	// Data rows start right after the header and are read one index at a time.
    		   	int rc = first_line+1;
    		   	
    		   	HSSFRow row = sheet.getRow(rc);
    		   	// The read ends at the first index with no row object, so rows after an absent row
    		   	// are never read. A present row whose cells are empty is still processed.
    		   	while(row!=null){
    		   		
    		   		
    		   		HSSFCell reg_cell 	= row.getCell(regcol);
    		   		HSSFCell mon_cell 	= row.getCell(moncol);
    		   		HSSFCell fn_cell 	= row.getCell(fncol);
    		   		HSSFCell ln_cell 	= row.getCell(lncol);
    		
    		   		// All four types are taken before any check. The name and region cells must be
    		   		// text, while the month cell may be text or numeric.
    		   		int reg_cell_type = reg_cell.getCellType();
    		   		int mon_cell_type = mon_cell.getCellType();
    		   		int fn_cell_type  = fn_cell.getCellType();
    		   		int ln_cell_type  = ln_cell.getCellType();
    		   		
    		   		// Checks run in the order first name, last name, region, target, and only the
    		   		// first failure is reported, with a 1-based row and column. A numeric first
    		   		// name at row index 4, column index 3 gives "Error at r:5 c:4 not String". The
    		   		// exception ends the whole read, keeping only the earlier rows.
    		   		if(fn_cell_type!=HSSFCell.CELL_TYPE_STRING){
    		   			throw new Exception("Error at r:"+(rc+1)
    		   								+" c:"+(fncol+1)
    		   								+" not String");
    		   		}else if(ln_cell_type!=HSSFCell.CELL_TYPE_STRING){
    		   			throw new Exception("Error at r:"+(rc+1)
								+" c:"+(lncol+1)
								+" not String");
    		   		}else if(reg_cell_type!=HSSFCell.CELL_TYPE_STRING){
    		   			throw new Exception("Error at r:"+(rc+1)
    		   								+" c:"+(regcol+1)
    		   								+" not String");
    		   		}else if(mon_cell_type!=HSSFCell.CELL_TYPE_STRING
    		   				&& mon_cell_type!=HSSFCell.CELL_TYPE_NUMERIC){
    		   			throw new Exception("Error at r:"+(rc+1)
								+" c:"+(moncol+1)
								+" not Numeric and String");
    		   		}
    		   		
    		       String rm_first_name = fn_cell.getStringCellValue();
    		       String rm_last_name = ln_cell.getStringCellValue();
    		   	   String reg_code = reg_cell.getStringCellValue();
    		   		   		
    		   	   String rm_target = "";
    		   	
    		   		if(mon_cell_type==HSSFCell.CELL_TYPE_NUMERIC){
    		   			// A whole number keeps its exact value and a fraction its shortest
    		   			// decimal form, so 1500.0 gives "1500" and 1234.5 gives "1234.5".
    		   			java.math.BigDecimal bd = shownValue(mon_cell.getNumericCellValue());
    		   			rm_target	= bd.toString();
    		   			
    		   		}else{
    		   			
    		   			// A text target is kept exactly as typed, spaces or an empty value
    		   			// included. This loader has no stop on an empty target.
    		   			rm_target=mon_cell.getStringCellValue();
    		   		}
    		   		
    		   		System.out.println("reg:"+reg_code
    		   							+" monTarget:"+rm_target
    		   							+" fname:"+rm_first_name
    		   							+" lname:"+rm_last_name
    		   							);
    		   		
    		   		// The array order matches the method's doc comment: region, target, first
    		   		// name, last name.
    		   		String[] str = {reg_code,rm_target,rm_first_name,rm_last_name};
    		   		v.add(str);
        		   		
    		   		rc=rc+1;
        		   	
        		   	row = sheet.getRow(rc);
        		   	
    		   	}
    		}else{
    			 //xlsx
    			FileInputStream fis = new FileInputStream(reg_target_excel);
    			// The XSSFWorkbook constructor consumes the whole stream, so the finally block can
    			// close it straight away, whether parsing succeeds or throws.
    			XSSFWorkbook wb;
    			try{
    				wb = new XSSFWorkbook(fis);
    			}finally{
    				fis.close();
    			}
    		   	XSSFSheet sheet = wb.getSheetAt(0);  
    		   	
    		 
    		   	int first_line = sheet.getFirstRowNum();
    		   	
    		   	XSSFRow header_row = sheet.getRow(first_line);

    		   	// This header search works as in the xls branch: defaults of 0, a 200-cell scan
    		   	// that stops at the first absent cell, and an early exit once all four names are
    		   	// found.
    		   	int regcol = 0;
    		   	int moncol = 0;
    		   	int fncol  = 0;
    		   	int lncol  = 0;
    		   	int regFound = 0;
    		   	int monFound = 0;
    		   	int fnFound  = 0;
    		   	int lnFound  = 0;
    		   	
    		   	//หา column ของ header
    		   	for(int i=0;i<200;i++){
    		   		XSSFCell h = header_row.getCell(i);

    		   		if(h==null){
    		   			
    		   			break;
    		   		}
    		   		
    		   		String hname = h.getStringCellValue().toUpperCase();
    		   		hname=hname.trim();
    		   		hname = hname.replaceAll(" ", "");
    		   	
    		   		String mon = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0,3);
    		   		mon=mon.toUpperCase();
    		   		if(hname.compareTo("REGION")==0){
    		   			regcol = i;
    		   			regFound = 1;    		   		
    		   		}
    		   		
    		   		if(hname.compareTo(mon)==0){
    		   			moncol	= i;
    		   			monFound= 1;
    		   			
    		   		}
    		   		
    		   		if(hname.compareTo("RMNAME")==0){
    		   			fncol = i;
    		   			fnFound = 1;
    		   		}
    		   		
    		   		if(hname.compareTo("RMSURNAME")==0){
    		   			lncol = i;
    		   			lnFound = 1;
    		   		}
    		   		
    		   			
    		   		if(regFound==1 && monFound==1 && fnFound==1 && lnFound==1){
    		   			break;
    		   		}
    		   	}
    		   	
    		   	// These lines print before the not-found check, so a failed search still shows the
    		   	// default 0 for any missing column.
    		   	System.out.println("reg col:"+regcol);
    		   	System.out.println("mon col:"+moncol);
    		   	System.out.println("fname col:"+fncol);
    		   	System.out.println("lname col:"+lncol);
    		   	if(regFound==0 || monFound==0 || fnFound==0 || lnFound==0){
    		   		throw new Exception("Error at r:"+(first_line+1)+" header not found");
    		   	}
    		   	
    		   	int rc = first_line+1;
    		   	
    		   	XSSFRow row = sheet.getRow(rc);
    		   	while(row!=null){
    		   		// The 1-based row number is printed before the row is read, so the last such
    		   		// line before an error names the failing row.
    		   		System.out.println("try to get row:"+(rc+1));
    		   		
    		   		XSSFCell reg_cell 	= row.getCell(regcol);
    		   		XSSFCell mon_cell 	= row.getCell(moncol);
    		   		XSSFCell fn_cell 	= row.getCell(fncol);
    		   		XSSFCell ln_cell 	= row.getCell(lncol);
    		   		
    		   		
    		   		// Unlike the xls branch, a row missing any of the four cells ends the read
    		   		// here. The rows collected so far are returned directly from inside the try.
    		   		if(reg_cell==null || mon_cell==null || fn_cell==null || ln_cell==null){
    		   			return v;
    		   			
    		   		}
    		   		
    		   		int reg_cell_type = reg_cell.getCellType();
    		   		int mon_cell_type = mon_cell.getCellType();
    		   		int fn_cell_type  = fn_cell.getCellType();
    		   		int ln_cell_type  = ln_cell.getCellType();
    		   		
    		   		if(fn_cell_type!=XSSFCell.CELL_TYPE_STRING){
    		   			throw new Exception("Error at r:"+(rc+1)
    		   								+" c:"+(fncol+1)
    		   								+" not String");
    		   		}else if(ln_cell_type!=XSSFCell.CELL_TYPE_STRING){
    		   			throw new Exception("Error at r:"+(rc+1)
								+" c:"+(lncol+1)
								+" not String");
    		   		}else if(reg_cell_type!=XSSFCell.CELL_TYPE_STRING){
    		   			throw new Exception("Error at r:"+(rc+1)
    		   								+" c:"+(regcol+1)
    		   								+" not String");
    		   		}else if(mon_cell_type!=HSSFCell.CELL_TYPE_STRING
    		   				&& mon_cell_type!=HSSFCell.CELL_TYPE_NUMERIC){
    		   			throw new Exception("Error at r:"+(rc+1)
								+" c:"+(moncol+1)
								+" not Numeric and String");
    		   		}
    		   		
    		       String rm_first_name = fn_cell.getStringCellValue();
    		       String rm_last_name = ln_cell.getStringCellValue();
    		   	   String reg_code = reg_cell.getStringCellValue();
    		   		   		
    		   	   String rm_target = "";
    		   	
    		   		// Any other type was rejected above, so one of these two branches always sets
    		   		// the target.
    		   		if(mon_cell_type==HSSFCell.CELL_TYPE_NUMERIC){
    		   			java.math.BigDecimal bd = shownValue(mon_cell.getNumericCellValue());
    		   			rm_target	= bd.toString();
    		   			
    		   		}else if(mon_cell_type==HSSFCell.CELL_TYPE_STRING){
    		   			rm_target=mon_cell.getStringCellValue();
    		   		}
    		   		
    		   		System.out.println("reg:"+reg_code
    		   							+" monTarget:"+rm_target
    		   							+" fname:"+rm_first_name
    		   							+" lname:"+rm_last_name
    		   							);
    		   		
    		   		String[] str = {reg_code,rm_target,rm_first_name,rm_last_name};
    		   		
    		   		v.add(str);
        		   		
    		   		rc=rc+1;
        		   	
        		   	row = sheet.getRow(rc);
        		   	
    		   	}
    			
    			
    		}
			}catch(Exception e){
    			e.printStackTrace();
			}
    			
    		// Reached after a normal end of rows or after the catch. In both cases the caller gets
    		// a Vector, possibly empty, and never null.
    		return v;
	}

	
	
	/*
	 *  คืนค่ามาเป็น Vector [0]bra_id [1]target
	 *  (xlsx ได้เพิ่ม [2]region [3]branch_name)
	 */
	public static Vector getBranchTarget(String year,String month) {
		// The element shape depends on the file. The xls branch adds two-element arrays {branch
		// id, target}, and the xlsx branch adds four-element arrays with region and branch name as
		// well, so the array length shows which file was read.
		Vector v = new Vector();
		
		
			try{
				// As in the region loader, the .xls file is preferred, and null means neither file
				// exists.
				String ext = "xls";
				
				File bra_target_excel = new File("/c/utility/adc/excel/web/dailysubmit/"+
						"Target_Branch_"+year+".xls");
				
    			if(!bra_target_excel.exists()){
    				ext = "xlsx";
    				
    				bra_target_excel = new File("/c/utility/adc/excel/web/dailysubmit/"+
    						"Target_Branch_"+year+".xlsx");
    				
    				if(!bra_target_excel.exists()){
    					System.out.println("WDS:TARGET FILE NOT FOUND! (year:"+year
    										+" month:"+month+")");
    					
    					return null;
    				}
    			}
    			
    			
    			
    			
    			if(ext.compareTo("xls")==0){
    				HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(bra_target_excel));
    		   		
        		   	HSSFSheet sheet = wb.getSheetAt(0);  
        		   	
    		   	
        		   	int first_line = sheet.getFirstRowNum();
        		   	
        		   	HSSFRow header_row = sheet.getRow(first_line);

        		   	// This loader has no not-found check. A BR_ID or month header that is never
        		   	// found leaves its column at 0, so column A is read in its place.
        		   	int bra_col = 0;
        		   	int mon_col = 0;
        		   	
        		   	int bra_col_found = 0;
        		   	int mon_col_found = 0;
        		   	
        		   	//หา column ของ header
        		   	for(int i=0;i<20;i++){
        		   		// Only the first 20 header cells are scanned, and the scan stops at the
        		   		// first absent one.
        		   		HSSFCell h = header_row.getCell(i);

        		   		if(h==null){
        		   			
        		   			break;
        		   		
        		   		}
        		   		
        		   		String hname = h.getStringCellValue().toUpperCase();
        		   		hname=hname.trim();
        		   		hname = hname.replaceAll(" ", "");
        		   	
        		   		String mon = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0,3);
        		   		mon=mon.toUpperCase();
        		   		 
        		   		if(hname.compareTo("BR_ID")==0){
        		   			bra_col = i;
        		   			bra_col_found = 1;    		   		
        		   		}
        		   		
        		   		if(hname.compareTo(mon)==0){
        		   			mon_col	= i;
        		   			mon_col_found= 1;
        		   			
        		   		}
        		   		
        		   		// Once both headers are found, the scan stops, so later duplicates do not
        		   		// replace the first match.
        		   		if(bra_col_found==1 && mon_col_found==1){
        		   			break;
        		   		}
        		   	}
        		   	
        		   	
        		   	System.out.println("bra col:"+bra_col);
        		   	System.out.println("mon col:"+mon_col);
        		  
        		   	int rc = first_line+1;
        		   	
        		   	HSSFRow row = sheet.getRow(rc);
        		   	// As before, the first absent row index ends the loop.
        		   	while(row!=null){
        		   		
        		   		
        		   		HSSFCell bra_cell 	= row.getCell(bra_col);
        		   		HSSFCell mon_cell 	= row.getCell(mon_col);
        		   		
        		   		int bra_cell_type = bra_cell.getCellType();
        		   		int mon_cell_type = mon_cell.getCellType();
        		   
        		   		
        		   		// A branch id may be text or a number. A non-text cell prints a note and
        		   		// is accepted only if it is numeric; otherwise the read ends with an
        		   		// exception. The id is checked before the target.
        		   		if(bra_cell_type!=HSSFCell.CELL_TYPE_STRING){
        		   			System.out.println("At r:"+(rc+1)
        		   					+" c:"+(bra_col+1)
        		   					+" not String. go to try numeric");
        		   			if(bra_cell_type!=HSSFCell.CELL_TYPE_NUMERIC){
        		   							throw new Exception("Error at r:"+(rc+1)
        		   												+" c:"+(bra_col+1)
        		   												+" not nemeric too");
        		   			}
        		   			
        		   			
        		   		}
        		   		if(mon_cell_type!=HSSFCell.CELL_TYPE_STRING
        		   				&& mon_cell_type!=HSSFCell.CELL_TYPE_NUMERIC){
        		   			throw new Exception("Error at r:"+(rc+1)
								+" c:"+(mon_col+1)
								+" not Numeric and String");
        		   		}
        		   		
        		   		
        		   		
        		   		String bra_id = "";
        		   		
        		   		if(bra_cell_type==HSSFCell.CELL_TYPE_STRING){
        		   			// A text id is passed to M.setlen with 5 as typed, with no trimming
        		   			// first.
        		   			bra_id = bra_cell.getStringCellValue();
        		   			bra_id = M.setlen(bra_id, 5);
        		   			
        		   			
        		   		}else if(bra_cell_type==HSSFCell.CELL_TYPE_NUMERIC){
        		   			// A numeric id is cut at the dot of its Double.toString form. 1023.0
        		   			// prints as "1023.0", the dot is at index 4, and "1023" goes to
        		   			// M.setlen with 5.
        		   			String d = bra_cell.getNumericCellValue()+"";
        		   			int ppos = d.indexOf(".");
        		   			
        		   			d = d.substring(0,ppos);
        		   			bra_id = M.setlen(d, 5);
        		   		}
        		   		
        		   	
        		   		String mon_target = "";
        		   	
        		   		if(mon_cell_type==HSSFCell.CELL_TYPE_NUMERIC){
        		   			java.math.BigDecimal bd = shownValue(mon_cell.getNumericCellValue());
        		   			mon_target	= bd.toString();
        		   			
        		   		}else{
        		   			
        		   			mon_target=mon_cell.getStringCellValue();
        		   		}
        		   		
        		   	
        		   		// A blank or all-space target ends the read before the row is added, so
        		   		// every later row is ignored. A numeric 0 becomes "0" and is kept. If the
        		   		// target at row index 6 holds "  ", only rows 1 to 5 are returned.
        		   		if(mon_target.trim().length()==0){
        		   			break;
        		   		}
        		   		System.out.println("bra:"+bra_id
        		   							+" monTarget:"+mon_target
        		   							);
        		   		
        		   		// Only the id and the target are stored for .xls files.
        		   		String[] str = {bra_id,mon_target};
        		   		v.add(str);
        		   		
        		   		rc=rc+1;
        		   	
            		   	row = sheet.getRow(rc);
        		   	
        		   	}
    			
    			}else{
    				 //xlsx
        			FileInputStream fis = new FileInputStream(bra_target_excel);
        			XSSFWorkbook wb;
        			try{
        				// The whole stream is read here, so closing it in the finally block right
        				// after is enough.
        				wb = new XSSFWorkbook(fis);
        			}finally{
        				fis.close();
        			}
        		   	XSSFSheet sheet = wb.getSheetAt(0);  
        		   	
        		 
        		   	int first_line = sheet.getFirstRowNum();
        		   	
        		   	XSSFRow header_row = sheet.getRow(first_line);

        		   	int bra_col 		= 0;
        		   	int mon_col 		= 0;
        		   	// REGION and BRANCH_NAME are searched for only in the xlsx branch, which
        		   	// widens each row's array to four elements.
        		   	int bra_region_col 	= 0;
        		   	int bra_name_col 	= 0;
        		   	
        		   	int bra_col_found 		= 0;
        		   	int mon_col_found 		= 0;
        		   	int bra_region_found 	= 0;
        		   	int bra_name_found 		= 0;
        		   	
        		   	
        		   	//หา column ของ header
        		   	for(int i=0;i<20;i++){
        		   		XSSFCell h = header_row.getCell(i);

        		   		if(h==null){
        		   			
        		   			break;
        		   		
        		   		}
        		   		
        		   		String hname = h.getStringCellValue().toUpperCase();
        		   		hname=hname.trim();
        		   		hname = hname.replaceAll(" ", "");
        		   	
        		   		String mon = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0,3);
        		   		mon=mon.toUpperCase();
     		   		 
        		   		if(hname.compareTo("BR_ID")==0){
        		   			bra_col = i;
        		   			bra_col_found = 1;    		   		
        		   		}
        		   		
        		   		if(hname.compareTo(mon)==0){
        		   			mon_col	= i;
        		   			mon_col_found= 1;
        		   			
        		   		}
        		   		
        		   		if(hname.compareTo("REGION")==0){
        		   			bra_region_col	= i;
        		   			bra_region_found= 1;
        		   			
        		   		}
        		   		
        		   		if(hname.compareTo("BRANCH_NAME")==0){
        		   			bra_name_col	= i;
        		   			bra_name_found	= 1;
        		   			
        		   		}
        		   		
        		   		// The early exit waits for all four headers. A REGION or BRANCH_NAME
        		   		// header that is never found keeps its column at 0, so column A is read
        		   		// for it.
        		   		if(bra_col_found==1 && mon_col_found==1
        		   				&& bra_region_found==1 && bra_name_found==1){
        		   			break;
        		   		}
        		   	}
        		   	
        		   	
        		   	System.out.println("bra col:"+bra_col);
        		   	System.out.println("mon col:"+mon_col);
        		   	System.out.println("reg col:"+bra_region_col);
        		   	System.out.println("bra Name col:"+bra_name_col);
        		   	
        		   	int rc = first_line+1;
        		   	
        		   	XSSFRow row = sheet.getRow(rc);
        		   	
        		   	while(row!=null){
        		   		
        		   		System.out.println("try to get row:"+(rc+1));
        		   		
        		   		// All four cells are fetched and typed before any check, and the early
        		   		// exit below needs all four headers.
        		   		XSSFCell bra_cell 		= row.getCell(bra_col);
        		   		XSSFCell mon_cell 		= row.getCell(mon_col);
        		   		XSSFCell bra_region_cell= row.getCell(bra_region_col);
        		   		XSSFCell bra_name_cell 	= row.getCell(bra_name_col);
        		   		
        		   		int bra_cell_type 	= bra_cell.getCellType();
        		   		int mon_cell_type 	= mon_cell.getCellType();
        		   		int bra_region_type = bra_region_cell.getCellType();
        		   		int bra_name_type 	= bra_name_cell.getCellType();
        		   		
        		   		
        		   		if(bra_cell_type!=XSSFCell.CELL_TYPE_STRING){
        		   			System.out.println("At r:"+(rc+1)
        		   					+" c:"+(bra_col+1)
        		   					+" not String. go to try numeric");
        		   			if(bra_cell_type!=XSSFCell.CELL_TYPE_NUMERIC){
        		   							throw new Exception("Error at r:"+(rc+1)
        		   												+" c:"+(bra_col+1)
        		   												+" not nemeric too");
        		   			}
        		   			
        		   			
        		   		}
        		   		if(mon_cell_type!=XSSFCell.CELL_TYPE_STRING
        		   				&& mon_cell_type!=XSSFCell.CELL_TYPE_NUMERIC){
        		   			throw new Exception("Error at r:"+(rc+1)
								+" c:"+(mon_col+1)
								+" not Numeric and String");
        		   		}
        		   		
        		   		
        		   		
        		   		String bra_id = "";
        		   		
        		   		if(bra_cell_type==XSSFCell.CELL_TYPE_STRING){
        		   			bra_id = bra_cell.getStringCellValue();
        		   			bra_id = M.setlen(bra_id, 5);
        		   			
        		   			
        		   		}else if(bra_cell_type==XSSFCell.CELL_TYPE_NUMERIC){
        		   			String d = bra_cell.getNumericCellValue()+"";
        		   			int ppos = d.indexOf(".");
        		   			
        		   			d = d.substring(0,ppos);
        		   			bra_id = M.setlen(d, 5);
        		   		}
        		   		
        		   		
        		   		String mon_target = "";
        		   		
        		   		// Numeric targets are formatted with shownValue and text is kept as typed.
        		   		// Any other type was rejected above.
        		   		if(mon_cell_type==XSSFCell.CELL_TYPE_NUMERIC){
        		   			java.math.BigDecimal bd = shownValue(mon_cell.getNumericCellValue());
        		   			mon_target	= bd.toString();
        		   					
        		   			
        		   		}else if(mon_cell_type==XSSFCell.CELL_TYPE_STRING){
        		   			
        		   			mon_target=mon_cell.getStringCellValue();
        		   		}
        		   		
        		   		
        		   	
        		   		String bra_region = "";
        		   		
        		   		// The region may be numeric, formatted like a target, or text. Any other
        		   		// type, such as a blank cell, leaves it as an empty string instead of
        		   		// failing.
        		   		if(bra_region_type==XSSFCell.CELL_TYPE_NUMERIC){
        		   			java.math.BigDecimal bd = shownValue(bra_region_cell.getNumericCellValue());
        		   			bra_region = bd.toString();
        		   			
        		   		}else if(bra_region_type==XSSFCell.CELL_TYPE_STRING){
        		   			bra_region=bra_region_cell.getStringCellValue();
        		   		}
        		   		
        		   		
        		   		String bra_name = "";
        		   		// The branch name is read as text with no type check, so a numeric cell
        		   		// makes POI throw, and the catch returns the rows gathered so far.
        		   		bra_name=bra_name_cell.getStringCellValue();
        		   		
        		   	
        		   		
        		   		// As in the xls branch, an empty target ends the read before this row is
        		   		// added, even though its region and name were already read.
        		   		if(mon_target.trim().length()==0){
        		   			break;
        		   		}
        		   		System.out.println("bra:"+bra_id
        		   							+" monTarget:"+mon_target
        		   							+" Region:"+bra_region
        		   							+" BranchName:"+bra_name
        		   							);
        		   		
        		   		
        		   		// The four elements are, in order, branch id, target, region and branch
        		   		// name.
        		   		String[] str = {bra_id,mon_target,bra_region,bra_name};
        		   		v.add(str);
        		   		
        		   		rc=rc+1;
        		   	
        		   		row = sheet.getRow(rc);
        		   	
        		   	}
    				
    			}
    			
			}catch(Exception e){
				e.printStackTrace();
			}
    			
    		// The caller gets null only for a missing file. Otherwise it gets the rows read before
    		// a stop, an absent row or an exception.
    		return v;
	}

	
	
	/*
	 *  คืนค่ามาเป็น Vector [0]zone_id [1]target
	 *  ได้ทั้ง xls, xlsx
	 */
	public static Vector getSMETarget(String year,String month) {
		// Returns two-element arrays {zone id, target} from either file type. Reading follows the
		// branch loader's two-column path, with a ZONE header in place of BR_ID.
		Vector v = new Vector();
		
			try{
				String ext = "xls";
				// The .xls file is checked first and wins when both files exist.
				File sme_target_excel = new File("/c/utility/adc/excel/web/dailysubmit/"+
										"Target_SME_"+year+".xls"); 

    			if(!sme_target_excel.exists()){
    				ext="xlsx";
    				sme_target_excel = new File("/c/utility/adc/excel/web/dailysubmit/"+
							"Target_SME_"+year+".xlsx");
    				
    				if(!sme_target_excel.exists()){
    					System.out.println("WDS:TARGET FILE NOT FOUND! (year:"+year
    										+" month:"+month+")");
    					
    					// Null here is distinct from the empty Vector returned when a file has no
    					// usable rows.
    					return null;
    				}
    			}
    			
    			if(ext.compareTo("xls")==0){
    				
    			
    			HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(sme_target_excel));
        		   	HSSFSheet sheet = wb.getSheetAt(0);  
	    		   	
		 
		    	int first_line = sheet.getFirstRowNum();
		
		    	HSSFRow header_row = sheet.getRow(first_line);
		
		    	// This loader has no not-found check either. A missing ZONE or month header leaves
		    	// column 0 in use.
		    	int smecol = 0;
		    	int moncol = 0;

		    	int smeFound = 0;
		    	int monFound = 0;
	    		   	
		    	//หา column ของ header
		    	for(int i=0;i<20;i++){
		    		// The header scan covers at most 20 cells and stops at the first absent one.
		    		HSSFCell h = header_row.getCell(i);

		    		if(h==null){
		    			break;
		    		}
		    		
		    		String hname = h.getStringCellValue().toUpperCase();
		    		hname=hname.trim();
		    		hname = hname.replaceAll(" ", "");
		    	
		    		String mon = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0,3);
		    		mon=mon.toUpperCase();
		    		
		    		if(hname.compareTo("ZONE")==0){
		    			smecol = i;
		    			smeFound = 1;    		   		
		    		}
		    		
		    		if(hname.compareTo(mon)==0){
		    			moncol	= i;
		    			monFound= 1;
		    			
		    		}

		   		// The first ZONE and month matches are kept once both are found.
		   		if(smeFound==1 && monFound==1){
		   			break;
		   		}
	    	}
	    		   	
	    	System.out.println("sme col:"+smecol);
	    	System.out.println("mon col:"+moncol);
	   	
	    	int rc = first_line+1;
	   	
	    	HSSFRow row = sheet.getRow(rc);
	    	while(row!=null){
    		   		
				HSSFCell zone_cell 	= row.getCell(smecol);
				HSSFCell mon_cell 	= row.getCell(moncol);
			
				int zone_cell_type = zone_cell.getCellType();
				int mon_cell_type = mon_cell.getCellType();
			
				// A zone id may be text or numeric. Any other type ends the read with an
				// exception, and the zone is checked before the target.
				if(zone_cell_type!=HSSFCell.CELL_TYPE_STRING){
		   			System.out.println("At r:"+(rc+1)
							+" c:"+(smecol+1)
							+" not String. go to try numeric");
					
		   			if(zone_cell_type!=HSSFCell.CELL_TYPE_NUMERIC){
		   							throw new Exception("Error at r:"+(rc+1)
												+" c:"+(smecol+1)
												+" not nemeric too");
		   			}
				}
				if(mon_cell_type!=HSSFCell.CELL_TYPE_STRING
		   				&& mon_cell_type!=HSSFCell.CELL_TYPE_NUMERIC){
					throw new Exception("Error at r:"+(rc+1)
							+" c:"+(moncol+1)
							+" not Numeric and String");
				}
			   		
		  		
				String sme_id = "";
			
				if(zone_cell_type==HSSFCell.CELL_TYPE_STRING){
					sme_id = zone_cell.getStringCellValue();
					sme_id = M.setlen(sme_id, 5);
   		
				}else if(zone_cell_type==HSSFCell.CELL_TYPE_NUMERIC){
					// A numeric zone is cut at the dot of its Double.toString form, so 12.0 prints
					// as "12.0", the dot is at index 2, and "12" goes to M.setlen with 5.
					String d = zone_cell.getNumericCellValue()+"";
					int ppos = d.indexOf(".");
			
					d = d.substring(0,ppos);
					sme_id = M.setlen(d, 5);
    		   		}
			
    		   	   	String mon_target = "";
    		   	
    		   		if(mon_cell_type==HSSFCell.CELL_TYPE_NUMERIC){
    		   			java.math.BigDecimal bd = shownValue(mon_cell.getNumericCellValue());
    		   			mon_target	= bd.toString();
    		   			
    		   		}else{
    		   			
    		   			mon_target=mon_cell.getStringCellValue();
    		   		}
    		   		
				// A blank target stops reading before this row is stored, while a numeric 0 gives
				// "0" and is kept.
				if(mon_target.trim().length()==0){
		   			break;
		   		}
    		   		
				System.out.println("sme:"+sme_id
							+" monTarget:"+mon_target
							);
    		   		
    		   		// The order is zone id, then target.
    		   		String[] str = {sme_id,mon_target};
    		   		v.add(str);
    		   		
    		   		rc=rc+1;
        		   	
        		   	row = sheet.getRow(rc);
				}
    		}else{
    			 //xlsx
    			FileInputStream fis = new FileInputStream(sme_target_excel);
    			XSSFWorkbook wb;
    			try{
    				// The stream is closed as soon as the workbook is built, whether or not
    				// parsing succeeded.
    				wb = new XSSFWorkbook(fis);
    			}finally{
    				fis.close();
    			}
    		   	XSSFSheet sheet = wb.getSheetAt(0);  
    		   	
    		 
    		   	int first_line = sheet.getFirstRowNum();
    		   	
    		   	XSSFRow header_row = sheet.getRow(first_line);

    		   	int smecol = 0;
    		   	int moncol = 0;
    		   	
    		   	int smeFound = 0;
    		   	int monFound = 0;
    		   	
    		   	//หา column ของ header
    		   	for(int i=0;i<20;i++){
    		   		XSSFCell h = header_row.getCell(i);

    		   		if(h==null){
    		   			break;
    		   		}
    		   		
    		   		String hname = h.getStringCellValue().toUpperCase();
    		   		hname=hname.trim();
    		   		hname = hname.replaceAll(" ", "");
    		   	
    		   		String mon = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0,3);
    		   		mon=mon.toUpperCase();
    		   		
    		   		if(hname.compareTo("ZONE")==0){
    		   			smecol = i;
    		   			smeFound = 1;    		   		
    		   		}
    		   		
    		   		if(hname.compareTo(mon)==0){
    		   			moncol	= i;
    		   			monFound= 1;
    		   			
    		   		}
    		   		
    		   		// Both headers found ends the scan early, so duplicates further right are
    		   		// skipped.
    		   		if(smeFound==1 && monFound==1){
    		   			break;
    		   		}
    		   	}
    		   	
    		   	
    		   	System.out.println("sme col:"+smecol);
    		   	System.out.println("mon col:"+moncol);
    		   	
    		   	int rc = first_line+1;
    		   	
    		   	XSSFRow row = sheet.getRow(rc);
    		   	// Reading stops at the first absent row index. The 1-based row number is printed
    		   	// first to help find a failing row.
    		   	while(row!=null){
    		   		System.out.println("try to get row:"+(rc+1));
    		   		
    		   		XSSFCell zone_cell 	= row.getCell(smecol);
    		   		XSSFCell mon_cell 	= row.getCell(moncol);
    		   		
    		   		int zone_cell_type = zone_cell.getCellType();
    		   		int mon_cell_type = mon_cell.getCellType();
    		   	
    		   		// The zone check and numeric fallback are the same as in the xls branch.
    		   		if(zone_cell_type!=XSSFCell.CELL_TYPE_STRING){
    		   			System.out.println("At r:"+(rc+1)
									+" c:"+(smecol+1)
									+" not String. go to try numeric");
    		   			if(zone_cell_type!=XSSFCell.CELL_TYPE_NUMERIC){
    		   							throw new Exception("Error at r:"+(rc+1)
    		   												+" c:"+(smecol+1)
    		   												+" not nemeric too");
    		   			}
    		   		}
    		   		if(mon_cell_type!=XSSFCell.CELL_TYPE_STRING
    		   				&& mon_cell_type!=XSSFCell.CELL_TYPE_NUMERIC){
    		   			throw new Exception("Error at r:"+(rc+1)
									+" c:"+(moncol+1)
									+" not Numeric and String");
    		   		}
    		   		
    		   		
    		   		String sme_id = "";
    		   		
    		   		if(zone_cell_type==XSSFCell.CELL_TYPE_STRING){
    		   			sme_id = zone_cell.getStringCellValue();
    		   			sme_id = M.setlen(sme_id, 5);
    		   			
    		   			
    		   		}else if(zone_cell_type==XSSFCell.CELL_TYPE_NUMERIC){
    		   			// Numeric zone ids are truncated at the dot in the same way, for example
    		   			// 7.0 becomes "7".
    		   			String d = zone_cell.getNumericCellValue()+"";
    		   			int ppos = d.indexOf(".");
    		   			
    		   			d = d.substring(0,ppos);
    		   			sme_id = M.setlen(d, 5);
    		   		}
    		   		
    		   	
    		   		String mon_target = "";
    		   	
    		   		if(mon_cell_type==XSSFCell.CELL_TYPE_NUMERIC){
    		   			java.math.BigDecimal bd = shownValue(mon_cell.getNumericCellValue());
    		   			mon_target	= bd.toString();
    		   					
    		   		}else if(mon_cell_type==XSSFCell.CELL_TYPE_STRING){
    		   			
    		   			mon_target=mon_cell.getStringCellValue();
    		   		}
    		   		
    		   	
    		   		// The empty-target stop here also ignores every row after the blank one.
    		   		if(mon_target.trim().length()==0){
    		   			break;
    		   		}
    		   		System.out.println("sme:"+sme_id
    		   							+" monTarget:"+mon_target
    		   							);
    		   		
    		   		
    		   		// Two elements, matching the method's doc comment.
    		   		String[] str = {sme_id,mon_target};
    		   		v.add(str);
    		   		
    		   		rc=rc+1;
    		   	
        		   	row = sheet.getRow(rc);
    		   	
    		   	}
    				
    			
    		}
			}catch(Exception e){
				// Any exception is printed, and the rows read before it are returned, never null.
				e.printStackTrace();
			}
    			
    		return v;
	}
}
