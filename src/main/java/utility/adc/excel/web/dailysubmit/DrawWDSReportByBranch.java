/*
 * Builds a daily-submission tracking spreadsheet with one "By Branch" sheet and saves it as .xls,
 * and also as PDF when asked. The constructor does all the work. It loads monthly targets and the
 * plan list, then writes the title rows and a two-row column header. Then, for each RBE code, it
 * fetches regions and branches through PublicRte calls and appends one row per branch, summing
 * case counts and net premiums from vDat into plan, product-group and total columns. All writers
 * share the curRow cursor, plus the font, data format and evaluator that
 * writeByBranchHeader(String) creates, so the header calls must run before any body or styling
 * call. SME variants of the header and body lay out one row per SME with short-term and long-term
 * columns and color the achieved percentage.
 */
package utility.adc.excel.web.dailysubmit;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;

import insure.PlanSpec;
import insure.TLPlan;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Besides the constructor, the public members are getSavePath and the static getPlanSet and
 * getSubordinate.
 */
public class DrawWDSReportByBranch {
	
	/**
	 * Sheet index 0 is the only sheet created here, and getCell and saveFile both work on it.
	 */
	private WDSTemplate book ;
	/**
	 * Zero-based index of the next row to write. Every header and body method reads it and
	 * advances it, so rows from successive RBE codes stack one under another.
	 */
	private int curRow ;
	/**
	 * Path without extension. saveFile appends .xls and .pdf, and getSavePath appends the
	 * lower-cased fileType.
	 */
	private String savePath ;
	private String fileType ;
	/**
	 * Each element is a String[] whose [0] is the branch code and [1] the target text, as
	 * getTarget reads it.
	 */
	private Vector vTarget ;    // monthly branch targets
	/**
	 * Same String[] layout as vTarget, but keyed by SME map code in getSMETarget.
	 */
	private Vector vSMETarget ; // monthly SME targets
	
	/**
	 * One font object, reused by setCellFontColor for every header cell it recolors. It and the
	 * next two fields are created in writeByBranchHeader(String).
	 */
	private HSSFFont momFont ;
	private HSSFDataFormat momFormat ;
	private FormulaEvaluator momEva ;
	private Hashtable<Short,HSSFCellStyle> moneyStyles = new Hashtable<Short,HSSFCellStyle>() ; // money style per drawn style
	
	
	/**
	 * edate is read as yyyyMMdd: characters 0-4 give the year and 4-6 the month for the target
	 * lookups. Any exception is printed and rethrown as an unchecked exception.
	 */
	public DrawWDSReportByBranch(Vector vRBECode , Vector vDat , String edate , String fileType , boolean isAutoMail){
		// The steps run in a fixed order. The date header creates the sheet and the shared styling
		// objects, the plan header then writes two header rows, and only after that are body rows
		// appended at curRow.
		try{
								System.out.println("ZED >>>>>>>>>>>>>>>> test print vDat <<<<<<<<<<<<<<<<");
								testPrintVectorHashtable(vDat) ;
			book = new WDSTemplate() ;
			curRow = 0 ;
			
			// isAutoMail picks a temporary directory; otherwise the file goes under the web
			// application's file folder. Both names end with the run's system date and time.
			if(isAutoMail)
				savePath = "/tmp/WDS_ByBranch_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			else
				savePath = "/opt/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDS_ByBranch_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			System.out.println("isAutoMail:"+isAutoMail);
			System.out.println("save path:"+savePath);
			this.fileType = fileType ;
			
			// Targets are loaded once here and then searched linearly for each row by getTarget
			// and getSMETarget. A null result makes every target 0.
			vTarget = MonthTarget.getBranchTarget(edate.substring(0 , 4) , edate.substring(4 , 6)) ;
			vSMETarget = MonthTarget.getSMETarget(edate.substring(0 , 4) , edate.substring(4 , 6)) ;
			
			// The plan list fixes the column order for the header and for every body row, so the
			// same vPlan must go to both.
			Vector vPlan = getPlanSet(BankAssure.TLBRANCH_BAY , BankAssure.BAY) ;
			writeByBranchHeader(edate) ;
			writeByBranchHeader(vPlan) ;
			// Each RBE code adds its own block of branch rows. An RBE with no regions or no
			// branches adds no rows.
			for(int i=0 ; i<vRBECode.size() ; i++){
				String RBECode = (String)vRBECode.get(i) ;
				
				Vector vRegion = getRBERegionList(RBECode) ;
								System.out.println("ZED >>>>>>>>>>>>>>>> test print vRegion <<<<<<<<<<<<<<<<");
								testPrintVectorHashtable(vRegion);
				Vector vBranch = getBranchList(RBECode) ;
								System.out.println("ZED >>>>>>>>>>>>>>>> test print vBranch <<<<<<<<<<<<<<<<");
								testPrintVectorHashtable(vBranch);
				writeByBranchBody(vDat , vRegion , vBranch , vPlan) ;
			}
			
			// The file is saved only after all RBE codes are written. A failure before this point
			// writes no file and surfaces as the RuntimeException below.
			saveFile();
		}catch(Exception e){
			e.printStackTrace();
	        System.out.println("DrawWDSReportDailySubmit error:"+e.getMessage());
	        throw new RuntimeException(e);
		}
	}
	
	/**
	 * Debug dump that prints each Hashtable's key/value pairs, numbered from 1. It prints nothing
	 * when the vector is empty or its first element is not a Hashtable.
	 */
	private void testPrintVectorHashtable(Vector v){
		if(v.size() == 0)
			return ;
		if(!(v.get(0) instanceof Hashtable))
			return ;
		Hashtable<String,String> h ;
		String key ;
		String val ;
		for(int i=0;i<v.size();i++){
			h = (Hashtable<String,String>)v.get(i);
			Iterator<String> it = h.keySet().iterator() ;
			System.out.println("-- Record #"+(i + 1));
			while(it.hasNext()){
					key = it.next();
					val = h.get(key);
					System.out.println(key+":"+val);
			}
			System.out.println("----------------------------------------------------------");
		}
	}
	
	/**
	 * Returns an empty vector both when the lookup reports a non-zero status and when it yields
	 * null, so callers never get null here.
	 */
	private Vector getRBERegionList(String RBECode){
		Vector v = new Vector();
		Result res = PublicRte.getResult("blcunderwrite" ,"rte.bl.adc.dailysubmit.RteWDSGetRegionByRBE" ,RBECode) ;
		if(res.status() != 0){
			System.out.println("DrawWDSReportDailySubmit >> get region error !\n"+res.value());
			return v ;
		}
		if(res.value() == null){
			return v ;
		}
		v = (Vector)res.value() ;
		return v ;
	}
	
	/**
	 * Resolves the RBE's subordinate IDs first and passes that list, which may be null, to the
	 * branch-set lookup. Any failure yields an empty vector, so the body writes no rows for this
	 * RBE.
	 */
	private Vector getBranchList(String RBECode){
		Vector v  ;
		Vector vSub = getSubordinate(RBECode) ;
		Result res = PublicRte.getResult("blcunderwrite" ,"rte.bl.adc.dailysubmit.RteWDSBranchSet" ,vSub) ;
		if(res.status() != 0){
			System.out.println("DrawWDSReportByBranch >> get branch set error !");
			return new Vector();
		}
		if(res.value() == null){
			System.out.println("DrawWDSReportByBranch >> can not find branch set");
			return new Vector() ;
		}
		
		v = (Vector)res.value() ;
		return v ;
	}
	
	/**
	 * Builds the ordered plan column list: codes from planCode first, then those from planCode_CL.
	 * Each entry is a Hashtable with TLPlanCode, planCode, planENName, planTHName and planYear.
	 * Entries whose TL plan code is GI03 are left out by both loops.
	 */
	public static Vector getPlanSet(String hqBranch , String bankCode){
		String planOL[] = BankAssure.planCode(hqBranch ,bankCode) ;
		String planCL[] = BankAssure.planCode_CL(hqBranch , bankCode) ;
		Vector v = new Vector();
		for(int i=0 ; i<planOL.length ; i++){
			String s1 = BankAssure.TLPlanCode(bankCode , planOL[i]) ;
			String s2 = BankAssure.chPlanCode(bankCode , planOL[i]);
			String s3 = BankAssure.chPlanName(bankCode , planOL[i]);
			String s4 = BankAssure.chTHPlanName(bankCode , planOL[i]) ;
			System.out.println(s1+" ch code:"+s2+"\n"+"ch name:"+s3+"\n"+"ch nameTH:"+s4+"\n"+"-----------------------------");
			if(s1.compareTo("GI03") != 0){
				Hashtable<String , String> hash = new Hashtable();
				hash.put("TLPlanCode", s1);
				hash.put("planCode", s2);
				hash.put("planENName", s3);
				hash.put("planTHName", s4);
				new PlanSpec() ;
				TLPlan plan = PlanSpec.getPlan(s1) ;
				// planYear is the endowment year and the payment year as integers joined by a
				// slash, e.g. "20" and "05" give "20/5". A non-numeric value throws
				// NumberFormatException and ends the report through the constructor's catch.
				hash.put("planYear" , (Integer.parseInt(plan.pEndowmentYear())+"/"+Integer.parseInt(plan.pPayYear())));
				System.out.println("CHECK:"+hash.get("TLPlanCode")+"|"+hash.get("planCode")+"|"+hash.get("planENName")+"|"+hash.get("planTHName"));
				v.add(hash);
			}
		}
		// Same mapping as the first loop, appended after it, so these plans take the rightmost
		// plan columns.
		for(int i=0 ;i<planCL.length ; i++){
			String s1 = BankAssure.TLPlanCode(bankCode , planCL[i]) ;
			String s2 = BankAssure.chPlanCode(bankCode , planCL[i]);
			String s3 = BankAssure.chPlanName(bankCode , planCL[i]);
			String s4 = BankAssure.chTHPlanName(bankCode , planCL[i]) ;
			
			if(s1.compareTo("GI03") != 0){
				System.out.println("ch code:"+s2+"\n"+"ch name:"+s3+"\n"+"ch nameTH:"+s4+"\n"+"-----------------------------");
				Hashtable<String , String> hash = new Hashtable();
				hash.put("TLPlanCode", s1);
				hash.put("planCode", s2);
				hash.put("planENName", s3);
				hash.put("planTHName", s4);
				new PlanSpec() ;
				TLPlan plan = PlanSpec.getPlan(s1) ;
				hash.put("planYear" , (Integer.parseInt(plan.pEndowmentYear())+"/"+Integer.parseInt(plan.pPayYear())));
				v.add(hash);
			}
		}
		return v ;
	}
	
	/**
	 * Unlike the list helpers, returns null rather than an empty vector on a failed or empty
	 * lookup. On success it prints each ID.
	 */
	public static Vector getSubordinate(String salesID){
		Result res = PublicRte.getResult("blcunderwrite" , "rte.bl.adc.dailysubmit.RteWDSGetSubordinate" ,salesID) ;
		if(res.status() != 0){
			System.out.println("DrawWDSReportByBranch >> get subordinate error !\n"+res.value());
			return null ;
		}
		if(res.value() == null){
			return null ;
		}
		Vector v = (Vector)res.value() ;
		System.out.println("Subordinate ID of "+salesID+"...");
		for(int i=0 ; i<v.size() ;i++){
			System.out.println(v.get(i));
		}
		return v ;
	}
	
	/**
	 * Looks up SMEs by the RBE code directly. An error or a null value gives an empty vector.
	 */
	private Vector getSMEList(String RBECode){
		Vector v  ;
		getSubordinate(RBECode) ;
		Result res = PublicRte.getResult("blcunderwrite" ,"rte.bl.adc.dailysubmit.RteWDSSMESetByRBE" ,RBECode) ;
		if(res.status() != 0){
			System.out.println("DrawWDSReportByBranch >> get branch set error !");
			return new Vector();
		}
		if(res.value() == null){
			System.out.println("DrawWDSReportByBranch >> can not find branch set");
			return new Vector() ;
		}
		
		v = (Vector)res.value() ;
		return v ;
	}
	
	/**
	 * Must run first. It creates the sheet, turns off gridlines, sets widths for the first five
	 * columns, and creates momFont, momFormat and momEva, which the later styling helpers use.
	 */
	private void writeByBranchHeader(String edate)throws Exception{
		book.newSheet("By Branch");
		book.setDisplayGridlines(0,false);
		int width[] = {10,20,10,16,35};
		book.setColumnWidth(width);
		momFont = book.getWorkbook().createFont() ;
		momFormat = book.getWorkbook().createDataFormat();
		momEva = book.getWorkbook().getCreationHelper().createFormulaEvaluator();
		
		String title = M.stou("Tracking Submit Branch Total");
		String strDate = DateInfo.formatDate(7 ,edate);
		// Keeps the formatted date from just after its first space. With no space, indexOf gives
		// -1, so the whole string is kept.
		String asOf  = "As of "+strDate.substring(strDate.indexOf(" ") + 1);
		
		// The title goes on row 0 and the as-of line on row 2, leaving curRow at 3 for the column
		// header.
		book.drawText(0 ,curRow ,1 ,4, title);curRow += 2 ;
		book.drawText(0 ,curRow ,1 ,4, asOf);
		curRow += 1 ;
	}
	/**
	 * Writes two header rows starting at curRow and leaves curRow two rows lower. The columns are
	 * five labels (0 to 4), a Case/Net_Prem pair per plan, four group pairs, one target column, a
	 * Total pair and one percentage column. For example, 3 plans give 5 + 6 + 8 + 1 + 2 + 1 = 23
	 * columns.
	 */
	private void writeByBranchHeader(Vector vPlan)throws Exception{
		
		int curCol = 0;
		
		String head1[] = {"Type" ,"RBE" ,"Region" ,"Branch_ID" ,"Branch"};
		for(int i=0 ;i<head1.length ; i++){
			// Each label cell spans both header rows: column curCol is merged over rows curRow and
			// curRow+1.
			book.drawText(curCol ,curRow ,1 ,2, head1[i]);
			book.drawText(curCol ,curRow+1 ,1 ,2, "");
			book.mergeCell(curCol ,curRow ,curCol ,curRow+1);
			curCol++ ;
		}
		curCol = head1.length;
		// Plan columns start at 5 and take two columns each, the same arithmetic writeByBranchBody
		// uses to reach planColB.
		for(int i=0 ; i<vPlan.size() ; i++){
			Hashtable<String , String> hash = (Hashtable)vPlan.get(i);
			book.drawText(curCol ,curRow ,1 ,2, hash.get("TLPlanCode")+"("+hash.get("planCode")+")");
			book.drawText((curCol + 1) ,curRow ,1 ,2, "");
			book.mergeCell(curCol ,curRow ,curCol + 1 ,curRow);
			// Color is applied after the merge, to the top-left cell only. getColorCustom takes
			// signed bytes, so -124 stands for 132 and -1 for 255.
			setCellColor(getCell(0 ,curRow ,curCol),getColorCustom((byte)0 ,(byte)69 ,(byte)-124).getIndex());
			setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
			
			book.drawText(curCol ,curRow+1 ,1 ,2, "Case");
			book.drawText((curCol + 1) ,curRow+1 ,1 ,2, "Net_Prem");
			book.setColumnWidth((curCol + 1) ,new int[]{15});
			curCol += 2 ;
		}
		
		// The group order GIO, NON_GIO, SIO, MRTA must match the offsets 0, 2, 4 and 6 from
		// planColB used in writeByBranchBody.
		String head2[] = {"GIO" ,"NON_GIO" ,"SIO" ,"MRTA"};
		for(int i=0 ;i<head2.length ; i++){
			book.drawText(curCol ,curRow ,1 ,2, head2[i]);
			book.drawText(curCol + 1 ,curRow ,1 ,2, "");
			book.mergeCell(curCol ,curRow ,curCol + 1 ,curRow);
			short color = getColorCustom((byte)0 ,(byte)110 ,(byte)-1).getIndex();
			setCellColor(getCell(0 ,curRow ,curCol) ,color);
			setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
			
			book.drawText(curCol ,curRow+1 ,1 ,2, "Case");
			book.drawText((curCol + 1) ,curRow+1 ,1 ,2, "Net_Prem");
			book.setColumnWidth((curCol + 1) ,new int[]{15});
			curCol += 2 ;
		}
		book.drawText(curCol , curRow , 1 , 2, "Branch\nTarget");
		book.drawText(curCol , curRow + 1 , 1 , 2, "");
		getCell(0 , curRow , curCol).getCellStyle().setWrapText(true);
		book.mergeCell(curCol , curRow , curCol , curRow + 1);
		setCellColor(getCell(0 ,curRow ,curCol) , getColorCustom((byte)41 ,(byte)56 ,(byte)99).getIndex());
		setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
		book.setColumnWidth(curCol , new int[]{15});
		curCol += 1 ;
		
		book.drawText(curCol ,curRow ,1 ,2, "Total");
		book.drawText((curCol + 1) ,curRow ,1 ,2, "");
		book.mergeCell(curCol ,curRow ,curCol + 1 ,curRow);
		setCellColor(getCell(0 ,curRow ,curCol) , getColorCustom((byte)-100 ,(byte)-102 ,(byte)-100).getIndex());
		setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
		book.drawText(curCol ,curRow+1 ,1 ,2, "Case");
		book.drawText((curCol + 1) ,curRow+1 ,1 ,2, "Net_Prem");
		book.setColumnWidth((curCol + 1) ,new int[]{15});
		curCol += 2 ;
		
		book.drawText(curCol , curRow , 1 , 2, "Branch\nActual MTD( % )");
		book.setRowHeight(curRow + 1 , (short)500);
		book.drawText(curCol , curRow + 1 , 1 , 2, "");
		getCell(0 , curRow , curCol).getCellStyle().setWrapText(true);
		book.mergeCell(curCol , curRow , curCol , curRow + 1);
		setCellColor(getCell(0 ,curRow ,curCol) , getColorCustom((byte)49 ,(byte)48 ,(byte)49).getIndex());
		setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
		book.setColumnWidth(curCol , new int[]{25});
		curCol += 1 ;
		
		curRow += 2 ;
	}
	/**
	 * For each region, writes one row per branch whose areaCode equals the region's regionCode. A
	 * branch that matches no region gets no row, and a branch appears once per region entry
	 * carrying its code.
	 */
	private void writeByBranchBody(Vector vDat , Vector vReg , Vector vBra ,Vector vPlan)throws Exception{
		 
		for(int j = 0 ; j < vReg.size() ; j++){
			Hashtable<String,String> hashReg = (Hashtable)vReg.get(j);
			
			for(int k = 0 ; k < vBra.size() ; k++){
				Hashtable<String,String> hashBra = (Hashtable)vBra.get(k);
				
				if(hashReg.get("regionCode").compareTo(hashBra.get("areaCode")) == 0){
					book.drawText(0       , curRow , 1 , 2         , "BRANCH");
					book.drawText(1       , curRow , 1 , 1    , hashReg.get("RBEName"));
					book.drawText(2       , curRow , 1 , 2         , hashReg.get("regionCode"));
					book.drawText(3       , curRow , 1 , 2         , M.setlen(hashBra.get("branchCode") , 3));
					book.drawText(4       , curRow , 1 , 1    , hashBra.get("branchName"));
					
					// Every numeric cell starts as "-". getCellValue reads such text as 0, so the
					// first amount added replaces the dash and later ones accumulate.
					int planColB = 5 ;
					for(int f = 0 ; f < vPlan.size() ; f++){
						book.drawText(planColB  ,curRow ,1 ,3 , "-");
						book.drawText(planColB + 1 , curRow ,1 ,3 ,"-");
						planColB += 2 ;
					}
					//GIO && NONGIO && SIO && MRTA
					book.drawText(planColB     , curRow , 1  , 3   , "-");
					book.drawText(planColB + 1 , curRow , 1  , 3   , "-");
					book.drawText(planColB + 2 , curRow , 1  , 3   , "-");
					book.drawText(planColB + 3 , curRow , 1  , 3   , "-");
					book.drawText(planColB + 4 , curRow , 1  , 3   , "-");
					book.drawText(planColB + 5 , curRow , 1  , 3   , "-");
					book.drawText(planColB + 6 , curRow , 1  , 3   , "-");
					book.drawText(planColB + 7 , curRow , 1  , 3   , "-");
					
					// Target
					double target = Double.parseDouble(getTarget(hashBra.get("branchCode")));
					book.drawText(planColB + 8 , curRow , 0  , 32   , target+"");
					book.drawText(planColB + 9 , curRow , 1  , 3   , "-");
					
					// Total
					book.drawText(planColB + 10 , curRow , 1  , 3   , "-");
					// Actual Branch MTD%
					String actualFormula = book.getColName(planColB + 10)+(curRow + 1) + "/" + book.getColName(planColB + 8) + (curRow + 1) ;
					book.drawText(planColB + 11 , curRow , 2  , 31   , actualFormula);
					
					// isSet becomes true after the first matching data record, so
					// setCellStyleMoney runs only for the cells that record writes.
					boolean isSet = false ;
					for(int i = 0 ; i < vDat.size() ; i++){
						Hashtable<String,String> hashDat = (Hashtable)vDat.get(i);
						// Only records for this branch with a blank smeCode count toward the
						// branch row. Records carrying an SME code belong to the SME layout.
						if(hashBra.get("branchCode").compareTo(hashDat.get("branchCode")) == 0 && hashDat.get("smeCode").trim().length() == 0){
							double dCase = Double.parseDouble(hashDat.get("case"));
							double dPrem =  Double.parseDouble(hashDat.get("premium"));
							int planCol = 5 ;
							// Old values are read for every plan column but written only where the
							// record's planCode equals the plan's TLPlanCode. With no match, the
							// record still feeds the group and total columns below.
							for(int f = 0 ; f < vPlan.size() ; f++){
								Hashtable<String,String> hashPlan = (Hashtable)vPlan.get(f);
								double oldCase = getCellValue(getCell(0 ,curRow ,planCol)) ;
								double oldPrem = getCellValue(getCell(0 ,curRow ,planCol + 1)) ;
								if(hashDat.get("planCode").compareTo(hashPlan.get("TLPlanCode")) == 0){
									dCase = Double.parseDouble(hashDat.get("case"));
									dPrem =  Double.parseDouble(hashDat.get("premium"));
									book.drawText(planCol     , curRow , 0  , 3   , (oldCase + dCase)+"");
									book.drawText(planCol + 1 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
									if(!isSet)
										setCellStyleMoney(getCell(0 ,curRow ,planCol + 1));
								}
								planCol += 2 ;
							}
							
							//GIO && NONGIO && SIO && MRTA
							int col = planColB ;
							// GIO, NON_GIO and SIO are added only when OL is "T". Each flag is
							// checked on its own, so one record can feed more than one group. MRTA
							// depends on CL alone.
							if(hashDat.get("OL").compareTo("T") == 0){
								if(hashDat.get("GIO").compareTo("T") == 0){
									double oldCase = getCellValue(getCell(0 ,curRow ,col)) ;
									double oldPrem = getCellValue(getCell(0 ,curRow ,col + 1)) ;
									book.drawText(col     , curRow , 0  , 3   , (oldCase + dCase)+"");
									book.drawText(col + 1 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
									if(!isSet)
										setCellStyleMoney(getCell(0 ,curRow ,col + 1));
								}
								if(hashDat.get("NONGIO").compareTo("T") == 0){
									double oldCase = getCellValue(getCell(0 ,curRow ,col + 2)) ;
									double oldPrem = getCellValue(getCell(0 ,curRow ,col + 3)) ;
									book.drawText(col + 2 , curRow , 0  , 3   , (oldCase + dCase)+"");
									book.drawText(col + 3 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
									if(!isSet)
										setCellStyleMoney(getCell(0 ,curRow ,col + 3));
								}
								if(hashDat.get("SIO").compareTo("T") == 0){
									double oldCase = getCellValue(getCell(0 ,curRow ,col + 4)) ;
									double oldPrem = getCellValue(getCell(0 ,curRow ,col + 5)) ;
									book.drawText(col + 4 , curRow , 0  , 3   , (oldCase + dCase)+"");
									book.drawText(col + 5 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
									if(!isSet)
										setCellStyleMoney(getCell(0 ,curRow ,col + 5));
								}
							}
							if(hashDat.get("CL").compareTo("T") == 0){
								double oldCase = getCellValue(getCell(0 ,curRow ,col + 6)) ;
								double oldPrem = getCellValue(getCell(0 ,curRow ,col + 7)) ;
								book.drawText(col + 6 , curRow , 0  , 3   , (oldCase + dCase)+"");
								book.drawText(col + 7 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
								if(!isSet)
									setCellStyleMoney(getCell(0 ,curRow ,col + 7));
							}
							// Skips the eight group columns and the target, landing on Total Case
							// at planColB + 9 and Net_Prem at planColB + 10, the cells the
							// percentage formula reads.
							col += 8 ;
							// skip the target column
							col += 1 ;
							
							// TOTAL Case && NET Prem
							double oldTotalCase = getCellValue(getCell(0 ,curRow ,col)) ;
							double oldTotalPrem = getCellValue(getCell(0 ,curRow ,col + 1)) ;
							book.drawText(col     , curRow , 0  , 3   , (oldTotalCase + dCase)+"");
							book.drawText(col + 1 , curRow , 0  , 3   , (oldTotalPrem + dPrem)+"");
							if(!isSet)
								setCellStyleMoney(getCell(0 ,curRow ,col + 1));
							col += 2 ;
							col += 2 ;
							isSet = true ;
						}
					}
					
					curRow += 1 ;
				}
			}
		}
	}
	
	/**
	 * Same layout as the branch title block: title at curRow, the as-of line two rows below, and
	 * curRow left one row after it. Unlike writeByBranchHeader(String), it creates no sheet or
	 * shared objects, so that method must have run first.
	 */
	private void writeBySMEHeader(String edate)throws Exception{
		String title = M.stou("Tracking Submit SME Total");
		String strDate = DateInfo.formatDate(7 ,edate);
		String asOf  = "As of "+strDate.substring(strDate.indexOf(" ") + 1);
		
		book.drawText(0 ,curRow ,1 ,4, title);
		curRow += 2 ;
		book.drawText(0 ,curRow ,1 ,4, asOf);
		curRow += 1 ;
	}
	/**
	 * SME header: labels in columns 0 to 4, a pair per plan, five group pairs (two term groups,
	 * GIO, NON_GIO, MRTA), the target, a Total pair and a percentage column. For example, 3 plans
	 * give 5 + 6 + 10 + 1 + 2 + 1 = 25 columns.
	 */
	private void writeBySMEHeader(Vector vPlan)throws Exception{
		
		int curCol = 0;
		
		String head1[] = {"Type" ,"RBE" ,"Dept\nCode" ,"Zone" ,"Zone Name"};
		for(int i=0 ; i<head1.length ; i++){
			book.drawText(curCol ,curRow ,1 ,2, head1[i]);
			book.drawText(curCol ,curRow+1 ,1 ,2, "");
			book.mergeCell(curCol ,curRow ,curCol ,curRow+1);
			getCell(0,curRow,curCol).getCellStyle().setWrapText(true);
			curCol++ ;
		}
		curCol = head1.length;
		for(int i=0 ; i<vPlan.size() ; i++){
			Hashtable<String , String> hash = (Hashtable)vPlan.get(i);
			book.drawText(curCol ,curRow ,1 ,2, hash.get("TLPlanCode")+"("+hash.get("planCode")+")");
			book.drawText((curCol + 1) ,curRow ,1 ,2, "");
			book.mergeCell(curCol ,curRow ,curCol + 1 ,curRow);
			setCellColor(getCell(0,curRow,curCol),getColorCustom((byte)9 ,(byte)33 ,(byte)-97).getIndex());
			setCellFontColor(getCell(0,curRow,curCol),getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
			
			book.drawText(curCol ,curRow+1 ,1 ,2, "Case");
			book.drawText((curCol + 1) ,curRow+1 ,1 ,2, "Net_Prem");
			book.setColumnWidth((curCol + 1) ,new int[]{15});
			curCol += 2 ;
		}
		
		String head2[] = {M.stou("ระยะสั้น") ,M.stou("ระยะยาว"), "GIO" ,"NON_GIO" ,"MRTA"};
		for(int i=0 ;i<head2.length ; i++){
			book.drawText(curCol ,curRow ,1 ,2, head2[i]);
			book.drawText(curCol + 1 ,curRow ,1 ,2, "");
			book.mergeCell(curCol ,curRow ,curCol + 1 ,curRow);
			short color = getColorCustom((byte)52 ,(byte)77 ,(byte)-49).getIndex();
			// The two term groups keep the first color, GIO and NON_GIO (i 2 and 3) share a
			// second, and MRTA (i 4) takes a third.
			if(i == 2 || i == 3)
				color = getColorCustom((byte)28 ,(byte)-79 ,(byte)-24).getIndex();
			if(i == 4)
				color = getColorCustom((byte)125 ,(byte)-21 ,(byte)-1).getIndex();
			setCellColor(getCell(0 ,curRow ,curCol) ,color);
			setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
			
			book.drawText(curCol ,curRow+1 ,1 ,2, "Case");
			book.drawText((curCol + 1) ,curRow+1 ,1 ,2, "Net_Prem");
			book.setColumnWidth((curCol + 1) ,new int[]{15});
			curCol += 2 ;
		}
		book.drawText(curCol , curRow , 1 , 2, "SME\nTarget");
		book.drawText(curCol , curRow + 1 , 1 , 2, "");
		getCell(0 , curRow , curCol).getCellStyle().setWrapText(true);
		book.mergeCell(curCol , curRow , curCol , curRow + 1);
		setCellColor(getCell(0 ,curRow ,curCol) , getColorCustom((byte)41 ,(byte)56 ,(byte)99).getIndex());
		setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
		book.setColumnWidth(curCol , new int[]{15});
		curCol += 1 ;
		
		book.drawText(curCol ,curRow ,1 ,2, "Total");
		book.drawText((curCol + 1) ,curRow ,1 ,2, "");
		book.mergeCell(curCol ,curRow ,curCol + 1 ,curRow);
		setCellColor(getCell(0 ,curRow ,curCol) , getColorCustom((byte)-100 ,(byte)-102 ,(byte)-100).getIndex());
		setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
		book.drawText(curCol ,curRow+1 ,1 ,2, "Case");
		book.drawText((curCol + 1) ,curRow+1 ,1 ,2, "Net_Prem");
		book.setColumnWidth((curCol + 1) ,new int[]{15});
		curCol += 2 ;
		
		book.drawText(curCol , curRow , 1 , 2, "SME\nActual MTD( % )");
		book.drawText(curCol , curRow + 1 , 1 , 2, "");
		getCell(0 , curRow , curCol).getCellStyle().setWrapText(true);
		book.mergeCell(curCol , curRow , curCol , curRow + 1);
		setCellColor(getCell(0 ,curRow ,curCol) , getColorCustom((byte)49 ,(byte)48 ,(byte)49).getIndex());
		setCellFontColor(getCell(0 ,curRow ,curCol), getColorCustom((byte)-1 ,(byte)-1 ,(byte)-1).getIndex());
		book.setColumnWidth(curCol , new int[]{15});
		curCol += 1 ;
		
		curRow += 2 ;
	}
	/**
	 * Writes one row per SME, in vSME order, with the same placeholder-then-accumulate scheme as
	 * the branch body. Because there are five groups, the target, Total and percentage sit at
	 * planColB + 10, planColB + 11/+12 and planColB + 13.
	 */
	private void writeBySMEBody(Vector vDat , Vector vSME ,Vector vPlan)throws Exception{
		
		for(int k = 0 ; k < vSME.size() ; k++){
			Hashtable<String,String> hashSME = (Hashtable)vSME.get(k);
			
			book.drawText(0       , curRow , 1 , 2         , "SME");
			book.drawText(1       , curRow , 1 , 1         , hashSME.get("RBEName"));
			book.drawText(2       , curRow , 1 , 2  , hashSME.get("mapCode"));
			book.drawText(3       , curRow , 1 , 2        , hashSME.get("smeCode"));
			book.drawText(4       , curRow , 1 , 1    , hashSME.get("smeName"));
			
			int planColB = 5 ;
			for(int f = 0 ; f < vPlan.size() ; f++){
				book.drawText(planColB  ,curRow ,1 ,3 , "-");
				book.drawText(planColB + 1 , curRow ,1 ,3 ,"-");
				planColB += 2 ;
			}
			//Short term && Long term && GIO && NONGIO && MRTA
			book.drawText(planColB     , curRow , 1  , 3   , "-");
			book.drawText(planColB + 1 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 2 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 3 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 4 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 5 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 6 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 7 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 8 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 9 , curRow , 1  , 3   , "-");
			
			//Target
			double target = Double.parseDouble(getSMETarget(hashSME.get("mapCode")));
			book.drawText(planColB + 10 , curRow , 0  , 3   , target+"");
			setCellStyleMoney(getCell(0 ,curRow ,planColB + 10));
			
			// Total
			book.drawText(planColB + 11 , curRow , 1  , 3   , "-");
			book.drawText(planColB + 12 , curRow , 1  , 3   , "-");
			// Actual SME MTD%
			String actualFormula = book.getColName(planColB + 12)+(curRow + 1) + "/" + book.getColName(planColB + 10) + (curRow + 1) ;
			book.drawText(planColB + 13 , curRow , 2  , 3   , actualFormula);
			setCellStylePercen(getCell(0 ,curRow ,planColB + 13));
			
			boolean isSet = false ;
			for(int i = 0 ; i < vDat.size() ; i++){
				Hashtable<String,String> hashDat = (Hashtable)vDat.get(i);
				// A record counts only when its smeCode equals this SME's and is five characters
				// long after trimming. Branch records, whose code is blank, never match here.
				if(hashSME.get("smeCode").compareTo(hashDat.get("smeCode")) == 0 && hashDat.get("smeCode").trim().length() == 5){
					double dCase = Double.parseDouble(hashDat.get("case"));
					double dPrem =  Double.parseDouble(hashDat.get("premium"));
					int planCol = 5 ;
					
					for(int f = 0 ; f < vPlan.size() ; f++){
						Hashtable<String,String> hashPlan = (Hashtable)vPlan.get(f);
						double oldCase = getCellValue(getCell(0 ,curRow ,planCol)) ;
						double oldPrem = getCellValue(getCell(0 ,curRow ,planCol + 1)) ;
						if(hashDat.get("planCode").compareTo(hashPlan.get("TLPlanCode")) == 0){
							dCase = Double.parseDouble(hashDat.get("case"));
							dPrem =  Double.parseDouble(hashDat.get("premium"));
							book.drawText(planCol     , curRow , 0  , 3   , (oldCase + dCase)+"");
							book.drawText(planCol + 1 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
							if(!isSet)
								setCellStyleMoney(getCell(0 ,curRow ,planCol + 1));
						}
						planCol += 2 ;
					}
					
					//Short term (endowment up to 20 years) && Long term
					int col = planColB ;
					new PlanSpec() ;
					// The plan spec is fetched by the record's planCode even when no plan column
					// matched, so every counted record lands in exactly one of the two term
					// groups.
					TLPlan plan = PlanSpec.getPlan(hashDat.get("planCode")) ;
					int endowYear = Integer.parseInt(plan.pEndowmentYear());
					// An endowment of 20 years or less goes to the first pair, e.g. 15 goes to
					// planColB and planColB + 1. An endowment of 21 or more goes to planColB + 2
					// and planColB + 3.
					if(endowYear <= 20){
						double oldCase = getCellValue(getCell(0 ,curRow ,col)) ;
						double oldPrem = getCellValue(getCell(0 ,curRow ,col + 1)) ;
						book.drawText(col     , curRow , 0  , 3   , (oldCase + dCase)+"");
						book.drawText(col + 1 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
						if(!isSet)
							setCellStyleMoney(getCell(0 ,curRow ,col + 1));
					}else if(endowYear > 20){
						double oldCase = getCellValue(getCell(0 ,curRow ,col + 2)) ;
						double oldPrem = getCellValue(getCell(0 ,curRow ,col + 3)) ;
						book.drawText(col + 2 , curRow , 0  , 3   , (oldCase + dCase)+"");
						book.drawText(col + 3 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
						if(!isSet)
							setCellStyleMoney(getCell(0 ,curRow ,col + 3));
					}
					// Moves past the two term pairs, so GIO, NON_GIO and MRTA sit at offsets 0, 2
					// and 4 from col, that is, from planColB + 4 onward.
					col += 4 ;
					//GIO && NONGIO && MRTA
					if(hashDat.get("OL").compareTo("T") == 0){
						if(hashDat.get("GIO").compareTo("T") == 0){
							double oldCase = getCellValue(getCell(0 ,curRow ,col)) ;
							double oldPrem = getCellValue(getCell(0 ,curRow ,col + 1)) ;
							book.drawText(col     , curRow , 0  , 3   , (oldCase + dCase)+"");
							book.drawText(col + 1 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
							if(!isSet)
								setCellStyleMoney(getCell(0 ,curRow ,col + 1));
						}
						if(hashDat.get("NONGIO").compareTo("T") == 0){
							double oldCase = getCellValue(getCell(0 ,curRow ,col + 2)) ;
							double oldPrem = getCellValue(getCell(0 ,curRow ,col + 3)) ;
							book.drawText(col + 2 , curRow , 0  , 3   , (oldCase + dCase)+"");
							book.drawText(col + 3 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
							if(!isSet)
								setCellStyleMoney(getCell(0 ,curRow ,col + 3));
						}
					}
					if(hashDat.get("CL").compareTo("T") == 0){
						double oldCase = getCellValue(getCell(0 ,curRow ,col + 4)) ;
						double oldPrem = getCellValue(getCell(0 ,curRow ,col + 5)) ;
						book.drawText(col + 4 , curRow , 0  , 3   , (oldCase + dCase)+"");
						book.drawText(col + 5 , curRow , 0  , 3   , (oldPrem + dPrem)+"");
						if(!isSet)
							setCellStyleMoney(getCell(0 ,curRow ,col + 5));
					}
					// Moves past the six group columns and the target, landing on Total at
					// planColB + 11 and planColB + 12.
					col += 6 ;
					// skip the target column
					col += 1 ;
					
					// TOTAL Case && NET Prem
					double oldTotalCase = getCellValue(getCell(0 ,curRow ,col)) ;
					double oldTotalPrem = getCellValue(getCell(0 ,curRow ,col + 1)) ;
					book.drawText(col     , curRow , 0  , 3   , (oldTotalCase + dCase)+"");
					book.drawText(col + 1 , curRow , 0  , 3   , (oldTotalPrem + dPrem)+"");
					if(!isSet)
						setCellStyleMoney(getCell(0 ,curRow ,col + 1));
					col += 2 ;
					col += 2 ;
				}
				// Runs once per SME, after the last data record, and only when vDat is not empty.
				// It evaluates the percentage formula and colors the cell one way at 1 or more
				// (100% of target) and another way below it.
				if(i + 1 == vDat.size()){
					HSSFCell cell = getCell(0 ,curRow ,planColB + 13);
					FormulaEvaluator eva = book.getWorkbook().getCreationHelper().createFormulaEvaluator();
					CellValue cval = eva.evaluate(cell);
					double val = cval.getNumberValue();
					System.out.println("get actual val:"+val+" formula:"+cell.getCellFormula());
					if(val >= 1)
						setCellColor(cell, getColorCustom((byte)-128 ,(byte)-1 ,(byte)-122).getIndex());
					else
						setCellColor(cell, getColorCustom((byte)-1 ,(byte)-1 ,(byte)125).getIndex());
				}
				// Set after every record, matched or not, so money formatting applies only to
				// cells written while handling the first record of vDat.
				isSet = true ;
			}
			
			curRow += 1 ;
		}
	}
	
	/**
	 * Takes a sheet index, a zero-based row and a column. The row must already exist, because
	 * getRow returns null for a row never created. A missing cell in an existing row comes back
	 * null, and getCellValue treats it as 0.
	 */
	private HSSFCell getCell(int sheet , int row , int col){
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	/**
	 * Gives the cell a fresh style cloned from its current one, with a solid fill, so cells that
	 * shared the old style keep their look. Each call adds one style to the workbook.
	 */
	private void setCellColor(HSSFCell cell , short color){
		HSSFCellStyle style = book.getWorkbook().createCellStyle();
		style.cloneStyleFrom(cell.getCellStyle());
		style.setFillForegroundColor(color);
		style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		cell.setCellStyle(style);
	}
	/**
	 * Copies charset, name, height and weight from the cell's current font onto the shared momFont
	 * and sets its color. Because the one font object is reused, every style pointing at it shows
	 * the values from the latest call. All calls in this class pass the same color.
	 */
	private void setCellFontColor(HSSFCell cell , short color){
		HSSFCellStyle style = book.getWorkbook().createCellStyle();
		HSSFFont font  = momFont;
		style.cloneStyleFrom(cell.getCellStyle());
		HSSFFont temp = style.getFont(book.getWorkbook());
		font.setCharSet(temp.getCharSet());
		font.setFontName(temp.getFontName());
		font.setFontHeight(temp.getFontHeight());
		font.setBoldweight(temp.getBoldweight());
		font.setColor(color); 
		style.setFont(font);
		cell.setCellStyle(style);
	}
	/**
	 * Returns the palette entry nearest to the given RGB instead of adding a new color. The bytes
	 * are signed, so (byte)-1 means 255.
	 */
	private HSSFColor getColorCustom(byte r , byte g , byte b){
		HSSFPalette palette = book.getWorkbook().getCustomPalette();
		HSSFColor color  = palette.findSimilarColor(r ,g  ,b);
		return color ;
	}
	/**
	 * Clones the cell's style with a two-decimal percentage format, e.g. 0.875 shows as 87.50%. It
	 * creates a new style on every call, unlike the cached money style.
	 */
	private void setCellStylePercen(HSSFCell cell){
		HSSFCellStyle style = book.getWorkbook().createCellStyle();
		style.cloneStyleFrom(cell.getCellStyle());
		style.setDataFormat(momFormat.getFormat("0.00%"));
		cell.setCellStyle(style);
	}
	/**
	 * Cloned once per drawn style and then shared, so the workbook's style limit is not reached.
	 */
	private void setCellStyleMoney(HSSFCell cell){
		// The cache key is the cell's style before formatting, so cells that shared a style before
		// keep sharing one afterwards.
		Short key = cell.getCellStyle().getIndex();
		HSSFCellStyle style = moneyStyles.get(key);
		if(style == null){
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat("#,##0.00"));
			moneyStyles.put(key , style);
		}
		cell.setCellStyle(style);
	}
	/**
	 * Null cells also give 0, which lets placeholder and missing cells act as a zero starting sum.
	 */
	private double getCellValue(HSSFCell cell){
		if(cell == null)
			return 0 ;
		int type = cell.getCellType();
		// only numeric cells count; text, formula and other cells give 0
		switch(type){
			case HSSFCell.CELL_TYPE_BLANK:
				return 0 ;
			case HSSFCell.CELL_TYPE_BOOLEAN:
				return 0 ;
			case HSSFCell.CELL_TYPE_ERROR:
				return 0 ;
			case HSSFCell.CELL_TYPE_NUMERIC:
				return cell.getNumericCellValue();
			case HSSFCell.CELL_TYPE_STRING:
				return 0 ;
		}
		return 0 ;
	}
	/**
	 * Linear search for the first entry whose code equals branch. Returns "0" when vTarget is null
	 * or nothing matches, and a later entry with a duplicate code is never reached.
	 */
	private String getTarget(String branch){
		if(vTarget == null)
			return "0";
		for(int i = 0 ; i < vTarget.size() ; i++){
			String[] s = (String[])vTarget.get(i);
			if(branch.compareTo(s[0]) == 0)
				return s[1];
		}
		return "0";
	}
	/**
	 * Same search as getTarget, over vSMETarget and keyed by map code. It also prints the code
	 * looked up.
	 */
	private String getSMETarget(String mapCode){
		System.out.println("getSMETarget:"+mapCode);
		if(vSMETarget == null)
			return "0";
		for(int i = 0 ; i < vSMETarget.size() ; i++){
			String[] s = (String[])vSMETarget.get(i);
			if(mapCode.compareTo(s[0]) == 0)
				return s[1];
		}
		return "0";
	}
	
	/**
	 * Always writes the .xls. When fileType is PDF (any case, surrounding spaces ignored), it
	 * reloads that file with Aspose Cells, recalculates formulas so the percentage cells hold
	 * values, fits the first sheet to one page wide and writes a .pdf beside it.
	 */
	private void saveFile()throws Exception{
		book.saveBook(savePath + ".xls");
		if(fileType.trim().toUpperCase().compareTo("PDF") == 0){
			Workbook wb = new Workbook(savePath + ".xls");
			wb.calculateFormula();
			Worksheet sheet = wb.getWorksheets().get(0);
			sheet.getPageSetup().setOrientation(0);
			sheet.getPageSetup().setFitToPagesWide(1);
			wb.save(savePath + ".pdf",13);
		}
	}
	/**
	 * Uses fileType trimmed and lower-cased, matching the name that saveFile writes.
	 */
	public String getSavePath(){
		return savePath + "." + fileType.trim().toLowerCase() ;
	}
}
