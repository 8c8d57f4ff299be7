/*
 * Assembles a daily submission report workbook and writes it to disk as .xls, and also as PDF when
 * fileType asks for it. All the work happens in the constructor. It loads the month targets, folds
 * the raw submission records into per-region summary rows, and draws three sheets in a fixed
 * order: summary, region level, branch level. Every sheet is drawn through the shared book and the
 * curRow cursor, which each sheet resets. Sheets 2 and 3 add approved and pending figures from rte
 * queries and two pending-case files. saveFile evaluates every formula before saving, and the
 * remaining writers and aggregators draw other layouts from vectors passed to them.
 */
package utility.adc.excel.web.dailysubmit;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import manit.M;
import manit.rte.Result;

import rte.bl.adc.dailysubmit.RteGet114FieldDailySubmit;
import rte.bl.adc.dailysubmit.RteGetPendingDailySubmit;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Builds the WDS daily submit Excel report: the summary sheet, the region
 * level sheet and the branch level sheet.
 */
public class DrawWDSReportDailySubmitII
{
	/**
	 * Wrapper through which every sheet, merge, column width, text cell and formula cell is
	 * written. saveFile also reaches the underlying HSSF workbook through book.getWorkbook() to
	 * set zoom and evaluate formulas, and the province headers use the same route to set wrap
	 * text.
	 */
	private WDSTemplateII book;
	/**
	 * Zero-based row cursor shared by all drawing methods. writeHeader2 and writeHeader3 reset it
	 * to 0 and then step to 1, and the header and table writers advance it as they draw. The
	 * methods therefore must run in the order the constructor calls them, or blocks would be drawn
	 * over one another.
	 */
	private int curRow;
	/**
	 * Output path without an extension. saveFile appends .xls, and .pdf for the PDF variant, and
	 * getSavePath rebuilds the full name from it and fileType. The name ends with
	 * DateInfo.sysDate() and DateInfo.sysTime(0), so runs at different times write different
	 * files.
	 */
	private String savePath;
	/**
	 * Output format requested by the caller. saveFile compares it, trimmed and upper-cased, with
	 * PDF to decide whether to convert; any other value leaves only the .xls file.
	 */
	private String fileType;
	/**
	 * Region list loaded by initVectorSum from the RteWDSGetRegion call: a Vector of Hashtables
	 * whose regionCode and rmName entries each seed one summary row. It stays null when that call
	 * fails or returns no value.
	 */
	private Vector vRegion;
	/**
	 * Non-GIO region targets for fixDate's year and month, one String[] per region. Index 0 is
	 * read as the region code and index 1 as the numeric target, and getRMName joins indexes 2 and
	 * 3 into the RM name. getAllMonthTargetProvinceNonGIO takes the province prefix from index 3.
	 * getRMName, getTarget and getAllMonthTargetNonGIO tolerate null;
	 * getAllMonthTargetProvinceNonGIO does not.
	 */
	private Vector vTarget;
	/**
	 * Branch targets for the same month, one String[] per branch: index 0 the branch code, 1 the
	 * target, 2 the region code, and 3 the text shown under BR Name on sheet 3. Sheet 3 lists
	 * exactly these branches in this order, and sheet 2 sums index 1 per region.
	 * getAllMonthTargetProvinceTotal rewrites index 2 in place.
	 */
	private Vector vBranch;
	
	/**
	 * Runs the whole report at construction time, so by the time the constructor returns without
	 * an exception, saveFile has finished and getSavePath names the result. vDat holds the
	 * submission records: Hashtables with region, smeCode, branchCode, case, premium and T/F
	 * product flags. edate is the report date string, fileType the output format, and isAutoMail
	 * the choice of output directory. Any failure is printed and rethrown as RuntimeException.
	 */
	public DrawWDSReportDailySubmitII(Vector vDat,String edate,String fileType,boolean isAutoMail)
	{
		try
		{
			// A fresh template for each report. curRow starts at 0, so writeTextHeader's title
			// lands on the first row of the summary sheet.
			this.book = new WDSTemplateII();
			this.curRow = 0;

			// Auto-mail runs write to the temporary directory and interactive runs to a fixed
			// directory under the web application. Both names end in the same date and time
			// suffix.
			if(isAutoMail)
				this.savePath = "/tmp/WDS_DailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			else
				this.savePath = "/opt/iservice/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDS_DailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			System.out.println(String.format("isAutoMail:%s", isAutoMail));
			System.out.println(String.format("save path:%s",this.savePath));
			this.fileType = fileType;
			// fixDate comes from DateInfo.nextDay(edate,-1), and the summary header and all month
			// targets are keyed on it. Characters 0-4 are taken as the year and 4-6 as the month
			// here, and writeTextHeader also reads 6-8 as the day. The string must therefore have
			// at least eight characters in that layout, or substring throws and the report fails.
			String fixDate = DateInfo.nextDay(edate,-1);
			// Targets must be loaded before prepareSumToPrintEachRow, because initSumRecord reads
			// vTarget through getTarget and getRMName while it builds each region row. Loading
			// them later would leave every row's target at 0 and blank its RM name wherever the
			// region service supplied none.
			this.vTarget = MonthTarget.getRegionTargetOfNonGIO(fixDate.substring(0,4),fixDate.substring(4,6));
			// vBranch feeds the per-region target sums of sheet 2 and gives sheet 3 its list of
			// rows, so it too must be set before those sheets are drawn.
			this.vBranch = MonthTarget.getBranchTarget(fixDate.substring(0,4),fixDate.substring(4,6));
			// Creates the Summary sheet first, making it sheet index 0. writeProvinceHeader and
			// saveFile both address it by that index.
			this.writeHeader();
			// v holds one Hashtable per region plus the PC and RM rows, with the submission
			// counters already folded in. The same vector then feeds the summary tables here and
			// the region rows of sheet 2.
			Vector v = this.prepareSumToPrintEachRow(vDat);
			//set enddate to print in report
			this.writeTextHeader(fixDate);
			//------------------------------------------- sheet 1 ----------------------------------------------
			//printing submit metro
				//M1
			this.writeProvinceHeader("M1");
			// Each province block is a caption, a header and a table of the regions whose province
			// key matches. The key comes from the first two characters of the region code, or from
			// the PC/RM mapping, so a region with any other prefix appears in no block.
			this.writeProvinceTable("M1", v);
				//M2
			this.writeProvinceHeader("M2");
			this.writeProvinceTable("M2", v);
				//M3
			this.writeProvinceHeader("M3");
			this.writeProvinceTable("M3", v);
				//Subtotal
			this.writeTotalAllProvinceHeader("M");
			// The subtotal table gets one row per listed province, each summed by getProvinceTotal
			// from the same v, followed by a Total row of SUM formulas over those rows.
			this.writeTotalAllProvinceTable(new String[] {"M1","M2","M3"}, v);//get sub total of M1,M2,M3
			
			//printing submit province
				//P1
			this.writeProvinceHeader("P1");
			this.writeProvinceTable("P1", v);
				//P2
			this.writeProvinceHeader("P2");
			this.writeProvinceTable("P2", v);
				//P3
			this.writeProvinceHeader("P3");
			this.writeProvinceTable("P3", v);
				//P4
			this.writeProvinceHeader("P4");
			this.writeProvinceTable("P4", v);
				//P5
			this.writeProvinceHeader("P5");
			this.writeProvinceTable("P5", v);
				//Subtotal
			this.writeTotalAllProvinceHeader("P");
			this.writeTotalAllProvinceTable(new String[] {"P1","P2","P3","P4","P5"}, v);//get sub total of P1,P2,P3,P4,P5
			//------------------------------------------------------ sheet 2 ---------------------------------------------------
			Vector v114FieldR = this.init114FieldByRegion(edate);
			// Reads the pending case rows from two spreadsheet files. A missing or unreadable file
			// throws here and aborts the whole report through the catch below.
			ArrayList datList = readFileSuperRegionBranch_New();
			Object[] arr = datList.toArray();
			// The pending rte result is expected to hold region totals at index 0 and branch
			// totals at index 1. An empty array makes the next line throw
			// ArrayIndexOutOfBoundsException, which ends in the RuntimeException below with no
			// file saved.
			Object[] objPend = this.initPendingRegionBranch(arr);
			Vector vPendRegion = (Vector)objPend[0];
			Vector vPendBranch = (Vector)objPend[1];
	
			// Starts sheet index 1 and resets curRow; everything from here up to writeHeader3
			// draws on that sheet.
			this.writeHeader2();
			//metro
			this.writeHeaderRDRMLevel("Metro");
			// writeTableRDRMLevel draws placeholder rows for M1 to M3 at known row positions.
			// writeRDRMLevelDetail later overwrites those rows with formulas over each province's
			// detail range, so the two calls must stay paired and in this order.
			this.writeTableRDRMLevel(new String[]{"M1","M2","M3"});
			// Draws one header block and one detail table per listed province, each ending in a
			// Total row, then goes back and fills the placeholder rows above with that province's
			// sums.
			this.writeRDRMLevelDetail(new String[]{"M1","M2","M3"},v,v114FieldR,vPendRegion);
							
			//province
			this.writeHeaderRDRMLevel("Province");
			this.writeTableRDRMLevel(new String[]{"P1","P2","P3","P4","P5"});	
			this.writeRDRMLevelDetail(new String[]{"P1","P2","P3","P4","P5"},v,v114FieldR,vPendRegion);
						
				//------------------------------------------------------ sheet 3---------------------------------------------------
			
			Vector v114FieldB = this.init114FieldByBranch(edate);
			// Builds one record per vBranch entry straight from the raw vDat, independently of v.
			// Sheet 3 totals are therefore not derived from the region rows used on sheets 1 and
			// 2, and records skipped there for their SME code still count here.
			Vector vSheet3 = recordUpdateBranchSheet3(vDat);
			this.writeHeader3();
			// Starts sheet index 2 and writes the branch header plus one row per branch. saveFile
			// assumes this third sheet exists when it sets zoom.
			this.writeBMLevelDetail(vSheet3,v114FieldB,vPendBranch);
			
			// This line is reached only when every sheet step succeeds. Any exception goes to the
			// catch below, so no file is written and the caller gets the exception.
			this.saveFile();
		}
		catch(Exception e)
		{
		    e.printStackTrace();
			System.out.println("DrawWDSReportDailySubmit error:"+e.getMessage());
			// Wrapping in RuntimeException lets the constructor declare no checked exception while
			// still handing the original cause to the caller.
			throw new RuntimeException(e);
		}
	}
//---------------------------------------------------------- start create header 1 -------------------------------------------------------
	private void writeHeader() throws Exception
	{
		// The sheet is created before the column widths are set, so setColumnWidth applies to it.
		// The gridline call passes index 0, the Summary sheet's position.
		this.book.newSheet("Summary");
		this.book.setDisplayGridlines(0,false);
				
		// Twenty widths for columns 0 to 19: the region column, eight Case/FYP pairs, then Non GIO
		// Mix, Non GIO Target and % Achieve.
		int[] width = 
		{14,10,13,10,13,10,13,10,13,10,13,10,13,10,13,10,13,14,14,14};
		this.book.setColumnWidth(width);
	}
	
	/**
	 * Builds the empty summary rows: one per region returned by the RteWDSGetRegion service,
	 * followed by the fixed PC and RM rows. On a non-zero status or a null value it returns an
	 * empty vector, so recordUpdate finds no row to add into. The summary tables then come out
	 * with headers and Total rows only.
	 */
	private Vector initVectorSum()
	{
		Vector v = new Vector();
		// The Result value is cast to a Vector below, so the service must return a Vector of
		// Hashtables with regionCode and rmName entries.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.adc.dailysubmit.RteWDSGetRegion",BankAssure.BAY);
		// A non-zero status counts as failure: the Result value is printed as the message and no
		// rows are returned, not even PC and RM.
		if(res.status() !=0)
		{
			System.out.println("DrawWDSReportDailySubmit >> get region error !\n"+res.value());
			return v;
		}
		if(res.value()==null)
		{
			return v;
		}
		this.vRegion = (Vector)res.value();
		for(int i=0;i<this.vRegion.size();i++)
		{
			Hashtable<String,String> h = (Hashtable<String,String>)this.vRegion.get(i);
			System.out.println("MACK "+h.get("regionCode"));
			// Each region row takes its province from the first two characters of regionCode and
			// its target from vTarget. Its RM name comes from rmName, or from vTarget when rmName
			// is blank.
			v.add(this.initSumRecord(h.get("regionCode"),h.get("rmName")));
		}
		// PC and RM are appended after the service regions with the fixed provinces M2 and M3 and
		// no RM name. They therefore come last in the M2 and M3 blocks of every table that walks v
		// in order.
		v.add(this.initSumRecord("PC"));
		v.add(this.initSumRecord("RM"));
		
		return v;
		
	}
	
	/**
	 * Approved figures per region from RteGet114FieldDailySubmit with the Region argument.
	 * writeTableRDRMLevelDetail matches each Hashtable on region and reads the GIO, NONGIO, SIO,
	 * MRTA and Total case/prem keys. A null result is logged and replaced by an empty vector.
	 */
	private Vector init114FieldByRegion(String date) throws Exception{
		RteGet114FieldDailySubmit field114Class=new RteGet114FieldDailySubmit();
		String[] para=new String[]{date,"Region"};
		Vector vRegion  =(Vector)field114Class.result(para);
		if(vRegion == null){
			System.out.println("DrawWDSReportDailySubmit >> get 144 Field By Region Sheet 2 error !\n");
			return new Vector();
		}
		return vRegion;
	}
	
	/**
	 * Same query with the Branch argument. writeTableBMLevel matches its entries on branchCode;
	 * null again becomes an empty vector.
	 */
	private Vector init114FieldByBranch(String date) throws Exception{
		RteGet114FieldDailySubmit field114Class=new RteGet114FieldDailySubmit();
		String[] para=new String[]{date,"Branch"};
		Vector vBranch=(Vector)field114Class.result(para);
		if(vBranch==null){
			System.out.println("DrawWDSReportDailySubmit >> get 114 Field By Branch Sheet 3 error !\n");
			return new Vector();
		}
		return vBranch;
	}

	/**
	 * Hands the file rows from readFileSuperRegionBranch_New to RteGetPendingDailySubmit and
	 * returns its array unchanged. An empty array is logged but still returned, and the
	 * constructor then fails when it indexes it.
	 */
	private Object[] initPendingRegionBranch(Object[] arr) throws Exception{
		RteGetPendingDailySubmit pendingDaily = new RteGetPendingDailySubmit();
		Object[] objData = pendingDaily.result(arr);
		if(objData.length == 0){
			System.out.println("DrawWDSReportDailySubmit >> get Pending Sheet 2/Sheet 3 error !\n");
			return objData;
		}
		return objData;
	}
	
	/**
	 * Overload for the fixed PC and RM rows, which carry no RM name of their own.
	 */
	private Hashtable initSumRecord(String region)
	{
	    return this.initSumRecord(region, "");
	}
	
	/**
	 * Creates one summary row with every counter at the string 0, ready for recordUpdate to
	 * accumulate into through M.addnum. The province key decides the block the row appears in on
	 * the summary sheet. The region key is matched against each record's region, RMName is display
	 * text, and NONGIOPremTarget comes from vTarget.
	 */
	private Hashtable initSumRecord(String region,String rmName)
	{
		Hashtable<String,String> h = new Hashtable<String,String>();
		// PC and RM are mapped onto the M2 and M3 provinces instead of using their own first two
		// letters. Those letters would give provinces PC and RM, which no table asks for.
		if(region.compareTo("PC")==0)
		{
			h.put("province", "M2");
			h.put("region", region);
			h.put("RMName", "");
		}
		else if(region.compareTo("RM")==0)
		{
			h.put("province", "M3");
			h.put("region", region);
			h.put("RMName", "");
		}
		else
		{
			// Any other region takes its first two characters as province, so a region code
			// starting with P3 lands in the P3 block. A code shorter than two characters throws
			// StringIndexOutOfBoundsException, which propagates to the constructor.
			h.put("province", region.substring(0,2));
			h.put("region", region);
			// rmName.trim() needs a non-null rmName. A blank name falls back to the target list,
			// and a region missing there gets an empty string.
			h.put("RMName", rmName.trim().length()== 0 ? this.getRMName(region) : rmName);
		}
		h.put("totalCase", "0");
		h.put("totalPrem", "0");	
		h.put("totalT1Case", "0");
		h.put("totalT1Prem", "0");
		h.put("OLCase", "0");
		h.put("OLPrem", "0");	
		h.put("CLCase", "0");
		h.put("CLPrem", "0");
		h.put("GIOCase", "0");
		h.put("GIOPrem", "0");	
		h.put("NONGIOCase", "0");
		h.put("NONGIOPrem", "0");
		h.put("SIOCase", "0");
		h.put("SIOPrem", "0");
		
		// Looked up once here by exact region code; a region absent from vTarget gets the string
		// 0.
		h.put("NONGIOPremTarget", this.getTarget(region));
		return h;
	}
	
	/**
	 * Scans vTarget in order for an exact region match and returns index 2 and index 3 joined by
	 * three spaces. No match, or no target list, gives an empty string.
	 */
	private String getRMName(String region)
	{
		if(this.vTarget==null)
		{
			return "";
		}
		for(int i=0;i<this.vTarget.size();i++)
		{
			String[] s = (String[])this.vTarget.get(i);
			if(region.compareTo(s[0])==0)
			{
				return s[2]+"   "+s[3];
			}
		}
		
		return "";
	}
	
	/**
	 * Returns index 1 of the first vTarget entry whose code equals region, as the raw string. If
	 * codes repeat, the first match wins; no match or a null list gives 0.
	 */
	private String getTarget(String region)
	{
		if(this.vTarget==null)
		{
			return "0";
		}
		for(int i=0;i<this.vTarget.size();i++)
		{
			String[] s = (String[])this.vTarget.get(i);
			if(region.compareTo(s[0])==0)
			{
				return s[1];
			}
		}
		return "0";
	}
	
	
	
	/**
	 * Returns a multiplier suffix such as *0.28, which writeTableBMLevel appends to a target cell
	 * reference. The suffix is chosen by the type code and the first four characters of date. Type
	 * M recognises two year strings and any other type four. An unrecognised year yields an empty
	 * string, so the sheet formula is then the bare cell reference.
	 */
	public String getTargetYear(String date , String type){
		String data="";
		if(type.compareTo("M")==0)
		{
			
			if(date.substring(0,4).compareTo("2561")==0)
			{
				data="*0.30";
				return "*0.30";
			}else if(date.substring(0,4).compareTo("2562")==0){
				data="*0.30";
				return "*0.30";
			}
		}else
		{
			
			if(date.substring(0,4).compareTo("2559")==0)
			{
				data="*0.25";
				return "*0.25";
			}else if(date.substring(0,4).compareTo("2560")==0){
				data="*0.26";
				return "*0.26";
			}else if(date.substring(0,4).compareTo("2561")==0){
				data="*0.28";
				return "*0.28";
			}else if(date.substring(0,4).compareTo("2562")==0){
				data="*0.28";
				return "*0.28";
			}
		}
		return data;
	}
	/**
	 * Sums index 1 of every vBranch entry as a double and returns the result through
	 * Double.toString, so targets 1000 and 2500 give 3500.0. A non-numeric target throws
	 * NumberFormatException to the caller.
	 */
	private String getAllMonthTargetTotal()
	{
		double targetTotalDou = 0;
		for(int j=0;j<this.vBranch.size();j++)
		{
			String[] s = (String[])this.vBranch.get(j);
			
			targetTotalDou+=Double.parseDouble(s[1]);
		}
		System.out.println("getAllMonthTargetTotal() Target Total "+targetTotalDou);
		return Double.toString(targetTotalDou);
	}
	

	/**
	 * Same summation over vTarget's index 1. It returns 0 when the list is null, and 0.0 when the
	 * list exists but is empty.
	 */
	private String getAllMonthTargetNonGIO()
	{
		double total=0;
		if(this.vTarget==null)
		{
			return "0";
		}
		for(int i=0;i<this.vTarget.size();i++)
		{
			String[] s = (String[])this.vTarget.get(i);
			total+=Double.parseDouble(s[1]);
		}
		return Double.toString(total);
	}
	
	/**
	 * Sums the branch targets whose region maps to the given province. Exact region codes PC and
	 * RM are rewritten to M2 and M3 inside the shared vBranch arrays. The change stays for every
	 * later reader of vBranch, including the per-region target sums of sheet 2 and the region
	 * column of sheet 3.
	 */
	private String getAllMonthTargetProvinceTotal(String province){
		System.out.println("START : getAllMonthTargetProvinceTotal(province)");
		double targetTotalDou = 0;
		
		for(int j=0;j<this.vBranch.size();j++)
		{
			String[] s = (String[])this.vBranch.get(j);
			System.out.println("S[Before]:"+province+"|"+s[1]+"|"+s[2]);
			
			//update logistic PC -> M2 RM ->M3
			if(s[2].compareTo("PC")==0){
				s[2]="M2";
			}else if(s[2].compareTo("RM")==0){
				s[2]="M3";
			}
			
			// Compares the province with the first two characters of the possibly rewritten
			// region, so a region code such as M205 counts toward M2. A region code shorter than
			// two characters throws here.
			if(province.compareTo(s[2].substring(0,2))==0){
				System.out.println("S[GOT]:"+province+"|"+s[1]+"|"+s[2]);
				targetTotalDou+=Double.parseDouble(s[1]);
			}
			System.out.println("LOOP Target Total "+targetTotalDou);
		}
		System.out.println("getAllMonthTargetProvinceTotal(province) Target Total "+targetTotalDou);
		return Double.toString(targetTotalDou);
	}
	
	/**
	 * Province-level non-GIO target: works like getAllMonthTargetProvinceTotal, but over vTarget,
	 * taking the province from index 3 and rewriting exact PC and RM values there to M2 and M3 in
	 * place. It has no null check, so vTarget must already be loaded.
	 */
	private String getAllMonthTargetProvinceNonGIO(String province)
	{
		double total=0;
		for(int i=0;i<this.vTarget.size();i++)
		{
			String[] s = (String[])this.vTarget.get(i);
			
			System.out.println("getAllMonthTargetRegion() :"+s[3].substring(0,2) +"|"+ province);
			
			
			//update logistic PC -> M2 RM ->M3
			if(s[3].compareTo("PC")==0){
				s[3]="M2";
			}else if(s[3].compareTo("RM")==0){
				s[3]="M3";
			}
			
			// Matching is on the first two characters only, so every entry whose index 3 begins
			// with the province code adds its index 1 target.
			if(s[3].substring(0,2).compareTo(province)==0)
			{
				total+=Double.parseDouble(s[1]);
			}
		}
		return Double.toString(total);
	}
	
	/**
	 * Builds the summary rows and folds each submission record into them in vDat order. An
	 * exception part-way through is printed, and the partly filled rows are still returned. The
	 * report then shows the records processed before the failure instead of stopping.
	 */
	private Vector prepareSumToPrintEachRow(Vector vDat)
	{
		Vector v = this.initVectorSum();
		try
		{
			int j=1;
			for(int i=0;i<vDat.size();i++)
			{
				System.out.println("Record...#"+(j++));
				Hashtable<String,String> hDat = (Hashtable<String,String>)vDat.get(i);
				// includeSME is false on this path, so a record carrying an SME code is skipped
				// once its region matches.
				this.recordUpdate(v, hDat, false);
			}

			return v;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return v;
	}

	
//------------------------------------------------------ Start create sheet 3 ----------------------------------------------------------------

	
	private Vector recordUpdateBranchSheet3(Vector vDat){
		// Builds the sheet 3 records: one Hashtable per vBranch entry, in vBranch order, filled
		// from every vDat record with the same branch code. The result lines up one-to-one with
		// vBranch, and writeTableBMLevel relies on this when it looks records up by branch code.
		System.out.println("===== Begin RecordUpdateBranchSheet3 =====");
		
		Vector vH = new Vector();
		
		for(int i=0;i<vBranch.size();i++){				

				// Every key writeTableBMLevel reads is present from the start. branchCode stays
				// empty for a branch with no records, which sends that branch down the
				// zero-filling path on sheet 3.
				Hashtable<String,String> h = new Hashtable<String,String>();
				String[] s = (String[])vBranch.get(i);
				System.out.println("BranchCode:"+s[0]+"|"+"Target:"+s[1]+"|"+"Region:"+s[2]);
				h.put("province","");
				h.put("region","");
				h.put("branchCode","");
				h.put("branchName","");
				h.put("premium","0");
				h.put("OLCase","0");
				h.put("CLCase","0");
				h.put("GIOCase","0");
				h.put("NONGIOCase","0");
				h.put("SIOCase","0");
				h.put("TOTALCase","0");
				h.put("OLPrem","0");
				h.put("CLPrem","0");
				h.put("GIOPrem","0");
				h.put("NONGIOPrem","0");
				h.put("SIOPrem","0");
				h.put("TOTALPrem","0");
				h.put("OL","");
				h.put("CL","");
				h.put("GIO","");
				h.put("NONGIO","");
				h.put("SIO","");
		        // Scans every record for each branch, so the work grows with branches times
		        // records. A record whose branchCode is null throws NullPointerException on the
		        // comparison below.
		        for(int j=0;j<vDat.size();j++){
		        	
		        	Hashtable<String,String> hDat = (Hashtable<String,String>)vDat.get(j);
		        	//if find record equal
		        	if(hDat.get("branchCode").compareTo(s[0])==0){
		        		System.out.println("++++ Check Data MACK ++++");
		        		System.out.println("Province :"+hDat.get("province"));
		        		System.out.println("Region :"+hDat.get("region"));
		        		System.out.println("BranchCode :"+hDat.get("branchCode"));
		        		System.out.println("BranchName :"+hDat.get("branchName"));
		        		System.out.println("Premium :"+hDat.get("premium"));
		        		System.out.println("+++++++++++++++++++++++++++");
		        		// Descriptive fields are overwritten by each matching record. With several
		        		// records for one branch, the last one's province, region, name, flags and
		        		// premium are kept, while the case and premium counters below accumulate
		        		// across all of them.
		        		h.put("province",hDat.get("province"));
		        		h.put("region",hDat.get("region"));
		        		h.put("branchCode",hDat.get("branchCode"));
		        		h.put("branchName",hDat.get("branchName"));
		        		h.put("premium",hDat.get("premium"));
		        		h.put("OL",hDat.get("OL"));
		        		h.put("CL",hDat.get("CL"));
		        		h.put("GIO",hDat.get("GIO"));
		        		h.put("NONGIO",hDat.get("NONGIO"));
		        		h.put("SIO",hDat.get("SIO"));
		        		
		        		// TOTALCase and TOTALPrem count a record only when at least one of CL,
		        		// GIO, NONGIO or SIO is T. A record flagged only OL adds to the OL pair
		        		// but not to the totals.
		        		if(hDat.get("CL").compareTo("T")==0 		||
		        		   hDat.get("GIO").compareTo("T")==0 		||
		        		   hDat.get("NONGIO").compareTo("T")==0 	||
		        		   hDat.get("SIO").compareTo("T")==0){
		        			h.put("TOTALCase",M.addnum(h.get("TOTALCase"),hDat.get("case")));
			        		h.put("TOTALPrem",M.addnum(h.get("TOTALPrem"),hDat.get("premium")));
		        			System.out.println("\tupdate total prem to:"+h.get("TOTALPrem"));
		        		}
						
		        		//case OL
		        		if(hDat.get("OL").compareTo("T")==0){
		        			// The GIO, NONGIO and SIO pairs are filled only inside the OL branch.
		        			// A record with GIO T but OL not T therefore adds to the totals but to
		        			// no GIO column.
		        			h.put("OLCase",M.addnum(h.get("OLCase"),hDat.get("case")));
			        		h.put("OLPrem",M.addnum(h.get("OLPrem"),hDat.get("premium")));
			        		System.out.println("\tupdate OL prem to:"+h.get("OLPrem"));
			        			
			        		if(hDat.get("GIO").compareTo("T")==0){
			        			h.put("GIOCase",M.addnum(h.get("GIOCase"),hDat.get("case")));
				        		h.put("GIOPrem",M.addnum(h.get("GIOPrem"),hDat.get("premium")));
				        		System.out.println("\tupdate GIO prem to:"+h.get("GIOPrem"));
			        		}
			        			
			        		if(hDat.get("NONGIO").compareTo("T")==0){
			        			h.put("NONGIOCase",M.addnum(h.get("NONGIOCase"),hDat.get("case")));
				        		h.put("NONGIOPrem",M.addnum(h.get("NONGIOPrem"),hDat.get("premium")));
				        		System.out.println("\tupdate NONGIO prem to:"+h.get("NONGIOPrem"));
			        		}
			        			
			        		if(hDat.get("SIO").compareTo("T")==0){
			        			h.put("SIOCase",M.addnum(h.get("SIOCase"),hDat.get("case")));
				        		h.put("SIOPrem",M.addnum(h.get("SIOPrem"),hDat.get("premium")));
				        		System.out.println("\tupdate SIO prem to:"+h.get("SIOPrem"));
			        		}	        			
			        	}
						
			        	//case CL
		        		if(hDat.get("CL").compareTo("T")==0){
			        		// CL is checked separately from OL, so a record with both flags T adds
			        		// to both the OL and the CL pairs.
			        		h.put("CLCase",M.addnum(h.get("CLCase"),hDat.get("case")));
				        	h.put("CLPrem",M.addnum(h.get("CLPrem"),hDat.get("premium")));
				        	System.out.println("\tupdate CL prem to:"+h.get("CLPrem"));
		        		}        			        			
		        	}			        	
		        	
		        }		        
		        
		        
		        System.out.println("region >>>" +h.get("region"));
		        System.out.println("branchCode >>>" +h.get("branchCode"));
		        System.out.println("branchName >>>" +h.get("branchName"));
		        System.out.println("premium >>>" +h.get("premium"));
		        
		        System.out.println("OLCase >>>" + h.get("OLCase"));
		        System.out.println("OLPrem >>>" +h.get("OLPrem"));      
		        
		        System.out.println("CLCase >>>" +h.get("CLCase"));
		        System.out.println("CLPrem >>>" +h.get("CLPrem"));      
		        
		        System.out.println("GIOCase >>>" +h.get("GIOCase"));
		        System.out.println("GIOPrem >>>" +h.get("GIOPrem"));    
		        
		        System.out.println("NONGIOCase >>>" +h.get("NONGIOCase"));
		        System.out.println("NONGIOPrem >>>" +h.get("NONGIOPrem"));
		        
		        System.out.println("SIOCase >>>" +h.get("SIOCase"));
		        System.out.println("SIOPrem >>>" +h.get("SIOPrem"));		        
		        
		        System.out.println("TOTALCase >>>" + h.get("TOTALCase"));
		        System.out.println("TOTALPREM >>>" + h.get("TOTALPrem"));
		        
		        System.out.println("OL >>>" +h.get("OL"));
		        System.out.println("CL >>>" +h.get("CL"));
		        System.out.println("GIO >>>" +h.get("GIO"));
		        System.out.println("NONGIO >>>" +h.get("NONGIO"));
		        System.out.println("SIO >>>" +h.get("SIO"));
		        System.out.println("________________________________________________________");
				// Added whether or not any record matched, which keeps the one-per-branch
				// alignment.
				vH.add(h);
		    
		}
		System.out.println("===== END RecordUpdateBranchSheet3 =====");
		return vH;
	}

	



	/**
	 * Adds one submission record to the summary row whose region equals the record's region key.
	 * totalCase and totalPrem update on every match; the T1 pair updates when any of CL, GIO,
	 * NONGIO or SIO is T; OL updates with GIO, NONGIO and SIO beneath it, and CL updates on its
	 * own. A record with OL T, NONGIO T and CL F updates total, T1, OL and NONGIO, but not GIO,
	 * SIO or CL. A record whose region matches no row is dropped.
	 */
	private void recordUpdate(Vector v, Hashtable<String,String> hDat, boolean includeSME){
		for(int i=0;i<v.size();i++){
			Hashtable<String,String> h = (Hashtable)v.get(i) ;
			String region = "" ;
			if(!includeSME){
				region = hDat.get("region") ;
			}else{
				// With includeSME true, records with a non-blank smeCode are matched against a row
				// whose region is SME, and all others against an empty region. initVectorSum
				// builds no such rows, and the constructor path passes false.
				region = hDat.get("smeCode").trim().length()!=0 ?  "SME" : "";
			}
			// The loop keeps going after a match, so duplicate region rows in v would each receive
			// the same record.
			if(h.get("region").compareTo(region) == 0){
				System.out.println("temp region:"+region) ;
				System.out.println("temp smeCode:"+hDat.get("smeCode")) ;
				System.out.println("case:"+hDat.get("case")) ;
				System.out.println("prem:"+hDat.get("premium")) ;
				System.out.println("CL:"+hDat.get("CL")) ;
				System.out.println("OL:"+hDat.get("OL")) ;
				System.out.println("GIO:"+hDat.get("GIO")) ;
				System.out.println("NONGIO:"+hDat.get("NONGIO")) ;
				System.out.println("SIO:"+hDat.get("SIO")) ;
				// The SME check comes after the region match but before any update, so SME records
				// are left out of the summary when includeSME is false. smeCode must be non-null
				// in every record, because trim() is called on it.
				if(hDat.get("smeCode").trim().length()!=0 && !includeSME){
					System.out.println("continue with sme code ->") ;
					System.out.println("------------------------------------------------------------") ;
					continue ;
				}
				h.put("totalCase" , M.addnum(h.get("totalCase") , hDat.get("case")));
				h.put("totalPrem" , M.addnum(h.get("totalPrem"), hDat.get("premium")));
				System.out.println("\tupdate total case to:"+h.get("totalCase")) ;
				System.out.println("\tupdate total prem to:"+h.get("totalPrem")) ;
				// The T1 counters feed the LIFE + NON LIFE and LIFE columns of the summary sheet.
				// That is why OL-only records are missing there even though they reach totalCase.
				if(hDat.get("CL").compareTo("T") ==0  || hDat.get("GIO").compareTo("T") == 0
						|| hDat.get("NONGIO").compareTo("T") == 0 || hDat.get("SIO").compareTo("T") == 0){
					h.put("totalT1Case" , M.addnum(h.get("totalT1Case"), hDat.get("case")));
					h.put("totalT1Prem", M.addnum(h.get("totalT1Prem"), hDat.get("premium")));
					System.out.println("\tupdate total T1 case to:"+h.get("totalT1Case")) ;
					System.out.println("\tupdate total T1 prem to:"+h.get("totalT1Prem")) ;
				}
				if(hDat.get("OL").compareTo("T") == 0){
					h.put("OLCase", M.addnum(h.get("OLCase"), hDat.get("case")));
					h.put("OLPrem", M.addnum(h.get("OLPrem"), hDat.get("premium")));
					System.out.println("\tupdate OL case to:"+h.get("OLCase")) ;
					System.out.println("\tupdate OL prem to:"+h.get("OLPrem")) ;
					if(hDat.get("GIO").compareTo("T") == 0){
						h.put("GIOCase", M.addnum(h.get("GIOCase"), hDat.get("case")));
						h.put("GIOPrem", M.addnum(h.get("GIOPrem"), hDat.get("premium")));
						System.out.println("\tupdate GIO case to:"+h.get("GIOCase")) ;
						System.out.println("\tupdate GIO prem to:"+h.get("GIOPrem")) ;
					}
					if(hDat.get("NONGIO").compareTo("T") == 0){
						h.put("NONGIOCase", M.addnum(h.get("NONGIOCase"), hDat.get("case")));
						h.put("NONGIOPrem", M.addnum(h.get("NONGIOPrem"), hDat.get("premium")));
						System.out.println("\tupdate NONGIO case to:"+h.get("NONGIOCase")) ;
						System.out.println("\tupdate NONGIO prem to:"+h.get("NONGIOPrem")) ;
					}
					if(hDat.get("SIO").compareTo("T") == 0){
						h.put("SIOCase", M.addnum(h.get("SIOCase"), hDat.get("case")));
						h.put("SIOPrem", M.addnum(h.get("SIOPrem"), hDat.get("premium")));
						System.out.println("\tupdate SIO case to:"+h.get("SIOCase")) ;
						System.out.println("\tupdate SIO prem to:"+h.get("SIOPrem")) ;
					}
				}
				if(hDat.get("CL").compareTo("T") ==0 ){
					h.put("CLCase", M.addnum(h.get("CLCase"), hDat.get("case")));
					h.put("CLPrem", M.addnum(h.get("CLPrem"), hDat.get("premium")));
					System.out.println("\tupdate CL case to:"+h.get("CLCase")) ;
					System.out.println("\tupdate CL prem to:"+h.get("CLPrem")) ;
				}
				System.out.println("------------------------------------------------------------") ;
			}
		}
	}

	/**
	 * Writes the title, remark and month rows at the top of the summary sheet and leaves curRow on
	 * the row after the month. useDate must follow the year-month-day character layout. A parse
	 * failure is printed and swallowed, leaving curRow wherever drawing stopped.
	 */
	private void writeTextHeader(String useDate){
		try{
			String day = useDate.substring(6, 8);
			// Integer.parseInt turns the two month characters, such as 03, into 3 for
			// DateInfo.fullEngMonth. The Month row below shows the raw two characters instead.
			String month = DateInfo.fullEngMonth(Integer.parseInt(useDate.substring(4, 6)));
			String year = DateInfo.toAD(useDate.substring(0, 4));
			// The title and the remark each span columns 0 to 4 through a merge made before the
			// text is drawn. The curRow++ inside the drawText call moves on only after that row is
			// written.
			book.mergeCell(0, curRow, 4, curRow);
			book.drawText(0, curRow++, 1,  4, "Overall Life Submission as of " + day + " " + month + " " + year);
			book.mergeCell(0, curRow, 4, curRow);
			book.drawText(0, curRow++, 1,  4, "Remark : LIFE = GIO + Non GIO + MRTA + Unit Linked");
			book.drawText(0, curRow, 1,  4, "Month");
			book.drawText(1, curRow, 1,  4, useDate.substring(4, 6));
			curRow++;
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Draws a caption row and a three-row column header for one province block, leaving curRow on
	 * the first data row. The caption uses the last character of the code, so M1 becomes Metro 1
	 * and P4 becomes Prov 4.
	 */
	private void writeProvinceHeader(String province){
		try{
			if(province.startsWith("M")){
				book.drawText(0, curRow++, 1,  31, "Metro " + province.substring(province.length()-1));
			}else{
				book.drawText(0, curRow++, 1,  31, "Prov " + province.substring(province.length()-1));
			}
			// row 1
			book.mergeCell(0, curRow, 0, curRow+2);
			// Region spans the three header rows. The blank drawText calls under each merged area
			// give every covered cell the same style argument as its caption cell.
			book.drawText(0, curRow,    1, 6, "Region");
			book.setRowHeight(curRow, (short) 500);
			book.drawText(0, curRow+1,    1, 6, "");
			book.drawText(0, curRow+2,    1, 6, "");
			// MTD spans columns 1 to 16 across the first header row. The second row splits them
			// into eight product pairs, and the third labels each pair Case and FYP.
			book.mergeCell(1, curRow, 16, curRow);
			book.drawText(1, curRow,    1, 6, "MTD");
			book.drawText(2, curRow,    1, 6, "");
			book.drawText(3, curRow,    1, 6, "");
			book.drawText(4, curRow,    1, 6, "");
			book.drawText(5, curRow,    1, 6, "");
			book.drawText(6, curRow,    1, 6, "");
			book.drawText(7, curRow,    1, 6, "");
			book.drawText(8, curRow,    1, 6, "");
			book.drawText(9, curRow,    1, 6, "");
			book.drawText(10, curRow,    1, 6, "");
			book.drawText(11, curRow,    1, 6, "");
			book.drawText(12, curRow,    1, 6, "");
			book.drawText(13, curRow,    1, 6, "");
			book.drawText(14, curRow,    1, 6, "");
			book.drawText(15, curRow,    1, 6, "");
			book.drawText(16, curRow,    1, 6, "");
			// row 2
			book.mergeCell(1, curRow+1, 2, curRow+1);
			book.drawText(1, curRow+1,    1, 6, "LIFE + NON LIFE");
			book.drawText(1, curRow+2,    1, 6, "Case");
			book.drawText(2, curRow+2,    1, 6, "FYP");
			book.mergeCell(3, curRow+1, 4, curRow+1);
			book.drawText(3, curRow+1,    1, 6, "LIFE");
			book.drawText(3, curRow+2,    1, 6, "Case");
			book.drawText(4, curRow+2,    1, 6, "FYP");
			book.mergeCell(5, curRow+1, 6, curRow+1);
			book.drawText(5, curRow+1,    1, 6, "GIO");
			book.drawText(5, curRow+2,    1, 6, "Case");
			book.drawText(6, curRow+2,    1, 6, "FYP");
			book.mergeCell(7, curRow+1, 8, curRow+1);
			book.drawText(7, curRow+1,    1, 6, "Non GIO");
			book.drawText(7, curRow+2,    1, 6, "Case");
			book.drawText(8, curRow+2,    1, 6, "FYP");
			book.mergeCell(9, curRow+1, 10, curRow+1);
			book.drawText(9, curRow+1,    1, 6, "SIO");
			book.drawText(9, curRow+2,    1, 6, "Case");
			book.drawText(10, curRow+2,    1, 6, "FYP");
			book.mergeCell(11, curRow+1, 12, curRow+1);
			book.drawText(11, curRow+1,    1, 6, "MRTA");
			book.drawText(11, curRow+2,    1, 6, "Case");
			book.drawText(12, curRow+2,    1, 6, "FYP");
			book.mergeCell(13, curRow+1, 14, curRow+1);
			book.drawText(13, curRow+1,    1, 6, "UNIT LINKED");
			book.drawText(13, curRow+2,    1, 6, "Case");
			book.drawText(14, curRow+2,    1, 6, "FYP");
			book.mergeCell(15, curRow+1, 16, curRow+1);
			book.drawText(15, curRow+1,    1, 6, "NON LIFE");
			book.drawText(15, curRow+2,    1, 6, "Case");
			book.drawText(16, curRow+2,    1, 6, "FYP");
			// Columns 17 to 19 span all three header rows and hold the mix, target and achievement
			// headings.
			book.mergeCell(17, curRow, 17, curRow+2);
			book.drawText(17, curRow,    1, 13, "Non GIO\nMix");
			// Wrap text is set on the style of the cell just drawn so that the embedded line
			// breaks show. The cell is reached through sheet index 0, so this header works only
			// while the summary is the first sheet.
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(17).getCellStyle().setWrapText(true);
			book.drawText(17, curRow+1,    1, 13, "");
			book.drawText(17, curRow+2,    1, 13, "");
			book.mergeCell(18, curRow, 18, curRow+2);
			book.drawText(18, curRow,    1, 18, "Non GIO\nTarget");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(18).getCellStyle().setWrapText(true);
			book.drawText(18, curRow+1,    1, 18, "");
			book.drawText(18, curRow+2,    1, 18, "");
			book.mergeCell(19, curRow, 19, curRow+2);
			book.drawText(19, curRow,    1, 18, "Non GIO\nTarget\n% Achieve");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle().setWrapText(true);
			book.drawText(19, curRow+1,    1, 18, "");
			book.drawText(19, curRow+2,    1, 18, "");
			// Three header rows used up; the next table row starts directly below them.
			curRow += 3;
			// Called for every province block with the same arguments. 7 equals the row index
			// where the M1 data starts: text header rows 0-2, caption row 3, header rows 4-6.
			book.freezePane(3, 7);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Writes one row per summary record whose province matches, in v order, then a Total row. Each
	 * row shows T1 case and FYP twice (LIFE + NON LIFE and LIFE), then the GIO, Non GIO, SIO and
	 * CL-as-MRTA pairs, zeros for Unit Linked and Non Life, and three target columns.
	 */
	private void writeProvinceTable(String province, Vector v) {
		try{
			// sRow is the one-based number of the first data row: with curRow at index 7, data
			// starts on sheet row 8.
			int sRow = curRow+1;
			for(int i=0;i<v.size();i++){
				Hashtable<String,String> h = (Hashtable) v.get(i);
				System.out.println("MACK CHK :"+province+"|"+h.get("province"));
				if(province.compareTo(h.get("province")) == 0){
					System.out.println("CL Case : "+h.get("CLCase"));
					book.drawText(0, curRow,    1, 2, h.get("region"));
					// Columns 1-2 and 3-4 both show the T1 figures, so LIFE + NON LIFE equals
					// LIFE, and Non Life is fixed at zero.
					book.drawText(1, curRow,    0, 10, h.get("totalT1Case"));
					book.drawText(2, curRow,    0, 10, h.get("totalT1Prem"));
					book.drawText(3, curRow,    0, 3, h.get("totalT1Case"));
					book.drawText(4, curRow,    0, 3, h.get("totalT1Prem"));
					book.drawText(5, curRow,    0, 3, h.get("GIOCase"));
					book.drawText(6, curRow,    0, 3, h.get("GIOPrem"));
					book.drawText(7, curRow,    0, 3, h.get("NONGIOCase"));
					book.drawText(8, curRow,    0, 3, h.get("NONGIOPrem"));
					book.drawText(9, curRow,    0, 3, h.get("SIOCase"));
					book.drawText(10, curRow,    0, 3, h.get("SIOPrem"));
					book.drawText(11, curRow,   0, 3, h.get("CLCase"));
					book.drawText(12, curRow,   0, 3, h.get("CLPrem"));
					// Unit Linked and Non Life have no source in the summary rows and are drawn as
					// 0.
					book.drawText(13, curRow,   0, 3, "0");
					book.drawText(14, curRow,   0, 3, "0");
					book.drawText(15, curRow,   0, 3, "0");
					book.drawText(16, curRow,   0, 3, "0");
					String NONGIOMixFormula = book.getColName(8)+(curRow+1)+"/"+book.getColName(2)+(curRow+1);
					book.drawText(17, curRow,   2, 11, NONGIOMixFormula);
					// The target is written as the string stored in the row, which initSumRecord
					// took from vTarget when the row was created.
					book.drawText(18, curRow,   0, 37, h.get("NONGIOPremTarget"));
					// % Achieve divides the row's Non GIO FYP by the target cell in column 18 of
					// the same row.
					String NONGIOAchieveFormula = book.getColName(8)+(curRow+1)+"/"+book.getColName(18)+(curRow+1);
					book.drawText(19, curRow,   2, 19, NONGIOAchieveFormula);
					curRow++;
				}
			}
			// After the loop, curRow is the index of the row below the last data row, which as a
			// one-based number is that last data row. Data at indexes 7 and 8 gives sRow 8 and
			// eRow 9, and the Total row at index 9 sums rows 8 to 9. When no region matches, eRow
			// is sRow minus one.
			int eRow = curRow ;
			writeProviceTotal(sRow, eRow);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Writes the Total row at curRow using the one-based range sRow to eRow, then leaves one blank
	 * row before the next block. Columns 1-16 and 18 are sums. Columns 17 and 19 recompute the
	 * ratios from the totals in the same row instead of summing the row ratios.
	 */
	private void writeProviceTotal(int sRow, int eRow){
		try{
			book.drawText(0, curRow,    1, 15, "Total");
			book.drawText(1, curRow,    2, 14, "SUM(B"+sRow+":B"+eRow+")");//1
			book.drawText(2, curRow,    2, 14, "SUM(C"+sRow+":C"+eRow+")");//2
			book.drawText(3, curRow,    2, 14, "SUM(D"+sRow+":D"+eRow+")");//3
			book.drawText(4, curRow,    2, 14, "SUM(E"+sRow+":E"+eRow+")");//4
			book.drawText(5, curRow,    2, 14, "SUM(F"+sRow+":F"+eRow+")");//5
			book.drawText(6, curRow,    2, 14, "SUM(G"+sRow+":G"+eRow+")");//6
			book.drawText(7, curRow,    2, 14, "SUM(H"+sRow+":H"+eRow+")");//7
			book.drawText(8, curRow,    2, 14, "SUM(I"+sRow+":I"+eRow+")");//8
			book.drawText(9, curRow,    2, 14, "SUM(J"+sRow+":J"+eRow+")");//9
			book.drawText(10, curRow,   2, 14, "SUM(K"+sRow+":K"+eRow+")");//10
			book.drawText(11, curRow,   2, 14, "SUM(L"+sRow+":L"+eRow+")");//11
			book.drawText(12, curRow,   2, 14, "SUM(M"+sRow+":M"+eRow+")");//12
			book.drawText(13, curRow,   2, 14, "SUM(N"+sRow+":N"+eRow+")");//13
			book.drawText(14, curRow,   2, 14, "SUM(O"+sRow+":O"+eRow+")");//14
			book.drawText(15, curRow,   2, 14, "SUM(P"+sRow+":P"+eRow+")");//15
			book.drawText(16, curRow,   2, 14, "SUM(Q"+sRow+":Q"+eRow+")");//16
			// The ratio uses curRow+1, the Total row's own one-based number, so a Total row at
			// index 9 reads I10/C10.
			book.drawText(17, curRow,   2, 12, "I"+(curRow+1)+"/"+"C"+(curRow+1));//17
			book.drawText(18, curRow,   2, 38, "SUM(S"+sRow+":S"+eRow+")");//18
			book.drawText(19, curRow,   2, 17, "I"+(curRow+1)+"/"+"S"+(curRow+1));//19
			// Two increments: one past the Total row and one for the blank separator row.
			curRow++;
			curRow++;
		}catch(Exception e){
			e.printStackTrace();
		}
	}

    /**
     * Same three-row header layout as writeProvinceHeader, with the caption TOTAL M or TOTAL P
     * chosen by the argument's first letter. Unlike writeProvinceHeader, it does not call
     * freezePane.
     */
    private void writeTotalAllProvinceHeader(String province){
        try {
            if(province.startsWith("M")) {
                book.drawText(0, curRow++, 1, 31, "TOTAL M");
            } else {
                book.drawText(0, curRow++, 1, 31, "TOTAL P");
            }
            // The remaining header cells match writeProvinceHeader cell for cell, including the
            // wrap-text calls made through sheet index 0.
            book.mergeCell(0, curRow, 0, curRow+2);
            book.drawText(0, curRow, 1, 6   , "Region");
            book.setRowHeight(curRow, (short)500);
            book.drawText(0, curRow+1, 1, 6  , "");
            book.drawText(0, curRow+2, 1, 6  , "");

            // MTD
            book.mergeCell(1, curRow, 16, curRow);
            book.drawText(1, curRow, 1, 6   , "MTD");
            book.drawText(2, curRow, 1, 6   , "");
            book.drawText(3, curRow, 1, 6   , "");
            book.drawText(4, curRow, 1, 6   , "");
            book.drawText(5, curRow, 1, 6   , "");
            book.drawText(6, curRow, 1, 6   , "");
            book.drawText(7, curRow, 1, 6   , "");
            book.drawText(8, curRow, 1, 6   , "");
            book.drawText(9, curRow, 1, 6   , "");
            book.drawText(10, curRow, 1, 6   , "");
            book.drawText(11, curRow, 1, 6   , "");
            book.drawText(12, curRow, 1, 6   , "");
            book.drawText(13, curRow, 1, 6   , "");
            book.drawText(14, curRow, 1, 6   , "");
            book.drawText(15, curRow, 1, 6   , "");
            book.drawText(16, curRow, 1, 6   , "");

            // total
            book.mergeCell(1, curRow+1, 2, curRow+1);
            book.drawText(1, curRow+1, 1, 6   , "LIFE + NON LIFE");
            book.drawText(1, curRow+2, 1, 6   , "Case");
            book.drawText(2, curRow+2, 1, 6   , "FYP");

            book.mergeCell(3, curRow+1, 4, curRow+1);
            book.drawText(3, curRow+1, 1, 6   , "LIFE");
            book.drawText(3, curRow+2, 1, 6   , "Case");
            book.drawText(4, curRow+2, 1, 6   , "FYP");

            book.mergeCell(5, curRow+1, 6, curRow+1);
            book.drawText(5, curRow+1, 1, 6   , "GIO");
            book.drawText(5, curRow+2, 1, 6   , "Case");
            book.drawText(6, curRow+2, 1, 6   , "FYP");

            book.mergeCell(7, curRow+1, 8, curRow+1);
            book.drawText(7, curRow+1, 1, 6   , "Non GIO");
            book.drawText(7, curRow+2, 1, 6   , "Case");
            book.drawText(8, curRow+2, 1, 6   , "FYP");

            book.mergeCell(9, curRow+1, 10, curRow+1);
            book.drawText(9, curRow+1, 1, 6   , "SIO");
            book.drawText(9, curRow+2, 1, 6   , "Case");
            book.drawText(10, curRow+2, 1, 6   , "FYP");

            book.mergeCell(11, curRow+1, 12, curRow+1);
            book.drawText(11, curRow+1, 1, 6   , "MRTA");
            book.drawText(11, curRow+2, 1, 6   , "Case");
            book.drawText(12, curRow+2, 1, 6   , "FYP");

            book.mergeCell(13, curRow+1, 14, curRow+1);
            book.drawText(13, curRow+1, 1, 6   , "UNIT LINKED");
            book.drawText(13, curRow+2, 1, 6   , "Case");
            book.drawText(14, curRow+2, 1, 6   , "FYP");

            book.mergeCell(15, curRow+1, 16, curRow+1);
            book.drawText(15, curRow+1, 1, 6   , "NON LIFE");
            book.drawText(15, curRow+2, 1, 6   , "Case");
            book.drawText(16, curRow+2, 1, 6   , "FYP");

            // Mix
            book.mergeCell(17, curRow, 17, curRow+2);
            book.drawText(17, curRow, 1, 13   , "Non GIO\nMix");
            book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(17).getCellStyle().setWrapText(true);
            book.drawText(17, curRow+1, 1, 13   , "");
            book.drawText(17, curRow+2, 1, 13   , "");

            // Target
            book.mergeCell(18, curRow, 18, curRow+2);
            book.drawText(18, curRow, 1, 18   , "Non GIO\nTarget");
            book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(18).getCellStyle().setWrapText(true);
            book.drawText(18, curRow+1, 1, 18   , "");
            book.drawText(18, curRow+2, 1, 18   , "");

            // Target % Achieve
            book.mergeCell(19, curRow, 19, curRow+2);
            book.drawText(19, curRow, 1, 18   , "Non GIO\nTarget\n% Achieve");
            book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle().setWrapText(true);
            book.drawText(19, curRow+1, 1, 18   , "");
            book.drawText(19, curRow+2, 1, 18   , "");

            curRow += 3;

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Writes one row per listed province, each taken from getProvinceTotal, then a Total row. Rows
     * are drawn in array order even for a province with no regions, whose values are then the
     * empty strings getProvinceTotal starts with.
     */
    private void writeTotalAllProvinceTable(String[] provinceName, Vector v){
        try {
            int sRow = curRow+1;
            for(int i=0; i<provinceName.length; i++) {
                // getProvinceTotal scans the whole of v for each province, so the work grows with
                // provinces times rows.
                Hashtable<String, String> hTotal = getProvinceTotal(provinceName[i], v);
                book.drawText(0, curRow, 1, 2, provinceName[i]);
                // The totalTotal pair is built from the T1 figures, matching the per-region
                // tables, where columns 1-4 also show T1.
                book.drawText(1, curRow, 0, 10, hTotal.get("totalTotalCase"));
                book.drawText(2, curRow, 0, 10, hTotal.get("totalTotalPrem"));
                book.drawText(3, curRow, 0, 3, hTotal.get("totalTotalCase"));
                book.drawText(4, curRow, 0, 3, hTotal.get("totalTotalPrem"));
                book.drawText(5, curRow, 0, 3, hTotal.get("totalGIOCase"));
                book.drawText(6, curRow, 0, 3, hTotal.get("totalGIOPrem"));
                book.drawText(7, curRow, 0, 3, hTotal.get("totalNONGIOCase"));
                book.drawText(8, curRow, 0, 3, hTotal.get("totalNONGIOPrem"));
                book.drawText(9, curRow, 0, 3, hTotal.get("totalSIOCase"));
                book.drawText(10, curRow, 0, 3, hTotal.get("totalSIOPrem"));
                book.drawText(11, curRow, 0, 3, hTotal.get("totalCLCase"));
                book.drawText(12, curRow, 0, 3, hTotal.get("totalCLPrem"));
                book.drawText(13, curRow, 0, 3, "0");
                book.drawText(14, curRow, 0, 3, "0");
                book.drawText(15, curRow, 0, 3, "0");
                book.drawText(16, curRow, 0, 3, "0");

                // Same Non GIO Mix ratio as the per-province tables, here over the subtotal row's
                // own cells.
                book.drawText(17, curRow, 2, 11, book.getColName(8) + ""+(curRow+1) + "/" + book.getColName(2) +""+ (curRow+1));

                // The target is the double sum from getProvinceTotal, so two regions with targets
                // 1000 and 2000 show 3000.0.
                book.drawText(18, curRow, 0, 37, hTotal.get("totalNONGIOPremTarget"));
                book.drawText(19, curRow, 2, 19, book.getColName(8) + ""+(curRow+1) + "/" + book.getColName(18) +""+ (curRow+1));

                curRow++;
            }
            // As in writeProvinceTable, eRow is the last data row as a one-based number. Three
            // provinces drawn from index 30 give sRow 31 and eRow 33, covering indexes 30 to 32.
            int eRow = curRow;

            writeTotalAllProvinceTotal(sRow, eRow);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Same cells as writeProviceTotal: sums columns 1-16 and 18 over sRow to eRow, recomputes the
     * two ratios on its own row, and leaves one blank row after it.
     */
    private void writeTotalAllProvinceTotal(int sRow, int eRow){
        try {
            book.drawText(0, curRow, 1, 15, "Total");
            book.drawText(1, curRow, 2, 14, "SUM(B"+sRow+":B"+eRow+")"); //total case
            book.drawText(2, curRow, 2, 14, "SUM(C"+sRow+":C"+eRow+")"); //total prem
            book.drawText(3, curRow, 2, 14, "SUM(D"+sRow+":D"+eRow+")");
            book.drawText(4, curRow, 2, 14, "SUM(E"+sRow+":E"+eRow+")");
            book.drawText(5, curRow, 2, 14, "SUM(F"+sRow+":F"+eRow+")");
            book.drawText(6, curRow, 2, 14, "SUM(G"+sRow+":G"+eRow+")");
            book.drawText(7, curRow, 2, 14, "SUM(H"+sRow+":H"+eRow+")");
            book.drawText(8, curRow, 2, 14, "SUM(I"+sRow+":I"+eRow+")");
            book.drawText(9, curRow, 2, 14, "SUM(J"+sRow+":J"+eRow+")");
            book.drawText(10, curRow, 2, 14, "SUM(K"+sRow+":K"+eRow+")");
            book.drawText(11, curRow, 2, 14, "SUM(L"+sRow+":L"+eRow+")");
            book.drawText(12, curRow, 2, 14, "SUM(M"+sRow+":M"+eRow+")");
            book.drawText(13, curRow, 2, 14, "SUM(N"+sRow+":N"+eRow+")");
            book.drawText(14, curRow, 2, 14, "SUM(O"+sRow+":O"+eRow+")");
            book.drawText(15, curRow, 2, 14, "SUM(P"+sRow+":P"+eRow+")");
            book.drawText(16, curRow, 2, 14, "SUM(Q"+sRow+":Q"+eRow+")");
            book.drawText(17, curRow, 2, 12, "I"+ (curRow+1)+"/" + "C"+ (curRow+1) );
            book.drawText(18, curRow, 2, 38, "SUM(S"+sRow+":S"+eRow+")");
            book.drawText(19, curRow, 2, 17, "I"+ (curRow+1)+"/" + "S"+ (curRow+1) );
            curRow++;
            curRow++;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    // Sums the case and premium figures of all rows in v that belong to the given province.
    private Hashtable getProvinceTotal(String province, Vector v){
        // Every key starts as an empty string, which M.addnum receives as its first operand on the
        // first matching row. A province with no rows returns all empty strings, and its target
        // stays empty as well.
        Hashtable<String, String> ret = new Hashtable<>();
        ret.put("totalTotalCase", "");
        ret.put("totalTotalPrem", "");
        ret.put("totalOLCase", "");
        ret.put("totalOLPrem", "");
        ret.put("totalCLCase", "");
        ret.put("totalCLPrem", "");
        ret.put("totalGIOCase", "");
        ret.put("totalGIOPrem", "");
        ret.put("totalNONGIOCase", "");
        ret.put("totalNONGIOPrem", "");
        ret.put("totalSIOCase", "");
        ret.put("totalSIOPrem", "");
        ret.put("totalNONGIOPremTarget", "");
        try {
            // The target is summed separately as a double, parsed with Double.parseDouble instead
            // of passed through M.addnum.
            double sumTarget = 0.0;
            for(int i=0; i<v.size(); i++) {
                Hashtable<String, String> h = (Hashtable) v.get(i);
                // Rows match on the province key set in initSumRecord, so the PC and RM rows count
                // toward M2 and M3.
                if(province.compareTo(h.get("province")) == 0) {
                    ret.put("totalTotalCase", M.addnum(ret.get("totalTotalCase"), h.get("totalT1Case")));
                    ret.put("totalTotalPrem", M.addnum(ret.get("totalTotalPrem"), h.get("totalT1Prem")));
                    ret.put("totalOLCase", M.addnum(ret.get("totalOLCase"), h.get("OLCase")));
                    ret.put("totalOLPrem", M.addnum(ret.get("totalOLPrem"), h.get("OLPrem")));
                    ret.put("totalCLCase", M.addnum(ret.get("totalCLCase"), h.get("CLCase")));
                    ret.put("totalCLPrem", M.addnum(ret.get("totalCLPrem"), h.get("CLPrem")));
                    ret.put("totalGIOCase", M.addnum(ret.get("totalGIOCase"), h.get("GIOCase")));
                    ret.put("totalGIOPrem", M.addnum(ret.get("totalGIOPrem"), h.get("GIOPrem")));
                    ret.put("totalNONGIOCase", M.addnum(ret.get("totalNONGIOCase"), h.get("NONGIOCase")));
                    ret.put("totalNONGIOPrem", M.addnum(ret.get("totalNONGIOPrem"), h.get("NONGIOPrem")));
                    ret.put("totalSIOCase", M.addnum(ret.get("totalSIOCase"), h.get("SIOCase")));
                    ret.put("totalSIOPrem", M.addnum(ret.get("totalSIOPrem"), h.get("SIOPrem")));
                    // A non-numeric target throws NumberFormatException. The catch below then
                    // returns ret with only the rows before it accumulated.
                    double target = Double.parseDouble(h.get("NONGIOPremTarget"));
                    sumTarget += target;
                    System.out.println("RET : " + target + "|" + sumTarget);
                    // Rewritten after every matching row, so the last write holds the full sum.
                    // Double.toString gives strings such as 3000.0.
                    ret.put("totalNONGIOPremTarget", Double.toString(sumTarget));
                }
            }
            return ret;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Starts sheet index 1. curRow is reset before the sheet is created and then advanced once, so
     * the first header block starts on row index 1 and row 0 stays empty.
     */
    private void writeHeader2() throws Exception{
        curRow = 0;
        book.newSheet("RD - RM TL");
	  	book.setDisplayGridlines(0, false);

        // Column widths starting at column 0. The header and tables of this sheet use columns 0 to
        // 58.
        int[] width = {
                12, 14, 14, 14, 14, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 16, 16, 16, 16,
                11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 16, 16, 16, 16,
                11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13,
        };
        book.setColumnWidth(width);
        curRow++;

    }
	
	/**
	 * Draws a four-row header whose first column holds the title (Metro, Province or a province
	 * code). The other columns form four groups: Target in 1-4, Submission in 5-24, Approved in
	 * 25-44 and Pending in 45-58. Every table writer on this sheet uses the same column positions.
	 */
	private void writeHeaderRDRMLevel(String title){
		
		try{
			
			// The title cell merges down all four header rows, and the blank cells below it are
			// drawn with the same style argument.
			book.mergeCell(0, curRow, 0, curRow+3);
			book.drawText(0, curRow, 1, 23, title);
			book.drawText(0, curRow+1, 1, 23, "");
			book.drawText(0, curRow+2, 1, 23, "");
			book.drawText(0, curRow+3, 1, 23, "");
			
			book.mergeCell(1, curRow, 4, curRow);
			book.drawText(1, curRow, 1, 16, "Target");
			book.drawText(2, curRow, 1, 16, "");
			book.drawText(3, curRow, 1, 16, "");
			book.drawText(4, curRow, 1, 16, "");
			
			book.mergeCell(1, curRow+1, 1, curRow+3);
			book.drawText(1, curRow+1, 1, 16, "Non GIO");
			book.drawText(1, curRow+2, 1, 16, "");
			book.drawText(1, curRow+3, 1, 16, "");
			
			book.mergeCell(2, curRow+1, 2, curRow+3);
			book.drawText(2, curRow+1, 1, 16, "Life");
			book.drawText(2, curRow+2, 1, 16, "");
			book.drawText(2, curRow+3, 1, 16, "");
			
			book.mergeCell(3, curRow+1, 3, curRow+3);
			book.drawText(3, curRow+1, 1, 16, "Non Life");
			book.drawText(3, curRow+2, 1, 16, "");
			book.drawText(3, curRow+3, 1, 16, "");
			
			book.mergeCell(4, curRow+1, 4, curRow+3);
			book.drawText(4, curRow+1, 1, 16, "Grand Total");
			book.drawText(4, curRow+2, 1, 16, "");
			book.drawText(4, curRow+3, 1, 16, "");
			
			// Submission spans 20 columns: twelve Life columns (six Case/FYP pairs ending with
			// Total), the Non Life pair, the Life + Non Life pair and four single % Achieve
			// columns.
			book.mergeCell(5, curRow, 24, curRow);
			book.drawText(5, curRow, 1, 23, "Submission");
			book.drawText(6, curRow, 1, 23, "");
			book.drawText(7, curRow, 1, 23, "");
			book.drawText(8, curRow, 1, 23, "");
			book.drawText(9, curRow, 1, 23, "");
			book.drawText(10, curRow, 1, 23, "");
			book.drawText(11, curRow, 1, 23, "");
			book.drawText(12, curRow, 1, 23, "");
			book.drawText(13, curRow, 1, 23, "");
			book.drawText(14, curRow, 1, 23, "");
			book.drawText(15, curRow, 1, 23, "");
			book.drawText(16, curRow, 1, 23, "");
			book.drawText(17, curRow, 1, 23, "");
			book.drawText(18, curRow, 1, 23, "");
			book.drawText(19, curRow, 1, 23, "");
			book.drawText(20, curRow, 1, 23, "");
			book.drawText(21, curRow, 1, 23, "");
			book.drawText(22, curRow, 1, 23, "");
			book.drawText(23, curRow, 1, 23, "");
			book.drawText(24, curRow, 1, 23, "");
			
			book.mergeCell(5, curRow+1, 16, curRow+1);
			book.drawText(5, curRow+1, 1, 23, "Life");
			book.drawText(6, curRow+1, 1, 23, "");
			book.drawText(7, curRow+1, 1, 23, "");
			book.drawText(8, curRow+1, 1, 23, "");
			book.drawText(9, curRow+1, 1, 23, "");
			book.drawText(10, curRow+1, 1, 23, "");
			book.drawText(11, curRow+1, 1, 23, "");
			book.drawText(12, curRow+1, 1, 23, "");
			book.drawText(13, curRow+1, 1, 23, "");
			book.drawText(14, curRow+1, 1, 23, "");
			book.drawText(15, curRow+1, 1, 23, "");
			book.drawText(16, curRow+1, 1, 23, "");
			
			book.mergeCell(5, curRow+2, 6, curRow+2);
			book.drawText(5, curRow+2, 1, 23, "GIO");
			book.drawText(5, curRow+3, 1, 23, "Case");
			book.drawText(6, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(7, curRow+2, 8, curRow+2);
			book.drawText(7, curRow+2, 1, 23, "Non GIO");
			book.drawText(7, curRow+3, 1, 23, "Case");
			book.drawText(8, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(9, curRow+2, 10, curRow+2);
			book.drawText(9, curRow+2, 1, 23, "SIO");
			book.drawText(9, curRow+3, 1, 23, "Case");
			book.drawText(10, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(11, curRow+2, 12, curRow+2);
			book.drawText(11, curRow+2, 1, 23, "MRTA");
			book.drawText(11, curRow+3, 1, 23, "Case");
			book.drawText(12, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(13, curRow+2, 14, curRow+2);
			book.drawText(13, curRow+2, 1, 23, "Unit Linked");
			book.drawText(13, curRow+3, 1, 23, "Case");
			book.drawText(14, curRow+3, 1, 23, "FYP");
			
			book.mergeCell(15, curRow+2, 16, curRow+2);
			book.drawText(15, curRow+2, 1, 23, "Total");
			book.drawText(15, curRow+3, 1, 23, "Case");
			book.drawText(16, curRow+3, 1, 23, "FYP");
			
			// Non Life and Life + Non Life each get a Total caption on the third header row, so
			// their Case/FYP labels sit on the fourth row like the Life pairs.
			book.mergeCell(17, curRow+1, 18, curRow+1);
			book.drawText(17, curRow+1, 1, 23, "Non Life");
			book.drawText(18, curRow+1, 1, 23, "");
			
			book.mergeCell(17, curRow+2, 18, curRow+2);
			book.drawText(17, curRow+2, 1, 23, "Total");
			book.drawText(17, curRow+3, 1, 23, "Case");
			book.drawText(18, curRow+3, 1, 23, "FYP");

			book.mergeCell(19, curRow+1, 20, curRow+1);
			book.drawText(19, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(20, curRow+1, 1, 23, "");
			
			book.mergeCell(19, curRow+2, 20, curRow+2);
			book.drawText(19, curRow+2, 1, 23, "Total");
			book.drawText(19, curRow+3, 1, 23, "Case");
			book.drawText(20, curRow+3, 1, 23, "FYP");
			
			// The four % Achieve columns merge from the second header row down to the fourth.
			book.mergeCell(21, curRow+1, 21, curRow+3);
			book.drawText(21, curRow+1, 1, 23, "% Achieve\nNon GIO");
			book.drawText(21, curRow+2, 1, 23, "");
			book.drawText(21, curRow+3, 1, 23, "");
			
			book.mergeCell(22, curRow+1, 22, curRow+3);
			book.drawText(22, curRow+1, 1, 23, "% Achieve\nLife");
			book.drawText(22, curRow+2, 1, 23, "");
			book.drawText(22, curRow+3, 1, 23, "");
			
			book.mergeCell(23, curRow+1, 23, curRow+3);
			book.drawText(23, curRow+1, 1, 23, "% Achieve\nNon Life");
			book.drawText(23, curRow+2, 1, 23, "");
			book.drawText(23, curRow+3, 1, 23, "");
			
			book.mergeCell(24, curRow+1, 24, curRow+3);
			book.drawText(24, curRow+1, 1, 23, "% Achieve\nLife + Non Life");
			book.drawText(24, curRow+2, 1, 23, "");
			book.drawText(24, curRow+3, 1, 23, "");
			
			// Approved repeats the Submission layout twenty columns to the right, so each Approved
			// column is its Submission counterpart plus 20.
			book.mergeCell(25, curRow, 44, curRow);
			book.drawText(25, curRow, 1, 16, "Approved");
			book.drawText(26, curRow, 1, 16, "");
			book.drawText(27, curRow, 1, 16, "");
			book.drawText(28, curRow, 1, 16, "");
			book.drawText(29, curRow, 1, 16, "");
			book.drawText(30, curRow, 1, 16, "");
			book.drawText(31, curRow, 1, 16, "");
			book.drawText(32, curRow, 1, 16, "");
			book.drawText(33, curRow, 1, 16, "");
			book.drawText(34, curRow, 1, 16, "");
			book.drawText(35, curRow, 1, 16, "");
			book.drawText(36, curRow, 1, 16, "");
			book.drawText(37, curRow, 1, 16, "");
			book.drawText(38, curRow, 1, 16, "");
			book.drawText(39, curRow, 1, 16, "");
			book.drawText(40, curRow, 1, 16, "");
			book.drawText(41, curRow, 1, 16, "");
			book.drawText(42, curRow, 1, 16, "");
			book.drawText(43, curRow, 1, 16, "");
			book.drawText(44, curRow, 1, 16, "");
			
			book.mergeCell(25, curRow+1, 36, curRow+1);
			book.drawText(25, curRow+1, 1, 16, "Life");
			book.drawText(26, curRow+1, 1, 23, "");
			book.drawText(27, curRow+1, 1, 23, "");
			book.drawText(28, curRow+1, 1, 23, "");
			book.drawText(29, curRow+1, 1, 23, "");
			book.drawText(30, curRow+1, 1, 23, "");
			book.drawText(31, curRow+1, 1, 23, "");
			book.drawText(32, curRow+1, 1, 23, "");
			book.drawText(33, curRow+1, 1, 23, "");
			book.drawText(34, curRow+1, 1, 23, "");
			book.drawText(35, curRow+1, 1, 23, "");
			book.drawText(36, curRow+1, 1, 23, "");
			
			book.mergeCell(25, curRow+2, 26, curRow+2);
			book.drawText(25, curRow+2, 1, 16, "GIO");
			book.drawText(25, curRow+3, 1, 16, "Case");
			book.drawText(26, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(27, curRow+2, 28, curRow+2);
			book.drawText(27, curRow+2, 1, 16, "Non GIO");
			book.drawText(27, curRow+3, 1, 16, "Case");
			book.drawText(28, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(29, curRow+2, 30, curRow+2);
			book.drawText(29, curRow+2, 1, 16, "SIO");
			book.drawText(29, curRow+3, 1, 16, "Case");
			book.drawText(30, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(31, curRow+2, 32, curRow+2);
			book.drawText(31, curRow+2, 1, 16, "MRTA");
			book.drawText(31, curRow+3, 1, 16, "Case");
			book.drawText(32, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(33, curRow+2, 34, curRow+2);
			book.drawText(33, curRow+2, 1, 16, "Unit Linked");
			book.drawText(33, curRow+3, 1, 16, "Case");
			book.drawText(34, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(35, curRow+2, 36, curRow+2);
			book.drawText(35, curRow+2, 1, 16, "Total");
			book.drawText(35, curRow+3, 1, 16, "Case");
			book.drawText(36, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(37, curRow+1, 38, curRow+1);
			book.drawText(37, curRow+1, 1, 16, "Non Life");
			book.drawText(38, curRow+1, 1, 16, "");
			
			book.mergeCell(37, curRow+2, 38, curRow+2);
			book.drawText(37, curRow+2, 1, 16, "Total");
			book.drawText(37, curRow+3, 1, 16, "Case");
			book.drawText(38, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(39, curRow+1, 40, curRow+1);
			book.drawText(39, curRow+1, 1, 16, "Life + Non Life");
			book.drawText(40, curRow+1, 1, 16, "");
			
			book.mergeCell(39, curRow+2, 40, curRow+2);
			book.drawText(39, curRow+2, 1, 16, "Total");
			book.drawText(39, curRow+3, 1, 16, "Case");
			book.drawText(40, curRow+3, 1, 16, "FYP");
			
			book.mergeCell(41, curRow+1, 41, curRow+3);
			book.drawText(41, curRow+1, 1, 16, "% Achieve\nNon GIO");
			book.drawText(41, curRow+2, 1, 16, "");
			book.drawText(41, curRow+3, 1, 16, "");
			
			book.mergeCell(42, curRow+1, 42, curRow+3);
			book.drawText(42, curRow+1, 1, 16, "% Achieve\nLife");
			book.drawText(42, curRow+2, 1, 16, "");
			book.drawText(42, curRow+3, 1, 16, "");
			
			book.mergeCell(43, curRow+1, 43, curRow+3);
			book.drawText(43, curRow+1, 1, 16, "% Achieve\nNon Life");
			book.drawText(43, curRow+2, 1, 16, "");
			book.drawText(43, curRow+3, 1, 16, "");
			
			book.mergeCell(44, curRow+1, 44, curRow+3);
			book.drawText(44, curRow+1, 1, 16, "% Achieve\nLife + Non Life");
			book.drawText(44, curRow+2, 1, 16, "");
			book.drawText(44, curRow+3, 1, 16, "");
			
			// Pending is shorter, with 14 columns: five Life pairs and no Life Total, then Non
			// Life and Life + Non Life pairs whose captions merge two rows down.
			book.mergeCell(45, curRow, 58, curRow);
			book.drawText(45, curRow, 1, 23, "Pending");
			book.drawText(46, curRow, 1, 23, "");
			book.drawText(47, curRow, 1, 23, "");
			book.drawText(48, curRow, 1, 23, "");
			book.drawText(49, curRow, 1, 23, "");
			book.drawText(50, curRow, 1, 23, "");
			book.drawText(51, curRow, 1, 23, "");
			book.drawText(52, curRow, 1, 23, "");
			book.drawText(53, curRow, 1, 23, "");
			book.drawText(54, curRow, 1, 23, "");
			book.drawText(55, curRow, 1, 23, "");
			book.drawText(56, curRow, 1, 23, "");
			book.drawText(57, curRow, 1, 23, "");
			book.drawText(58, curRow, 1, 23, "");
			
			book.mergeCell(45, curRow+1, 54, curRow+1);
			book.drawText(45, curRow+1, 1, 23, "Life");
			book.drawText(46, curRow+1, 1, 23, "");
			book.drawText(47, curRow+1, 1, 23, "");
			book.drawText(48, curRow+1, 1, 23, "");
			book.drawText(49, curRow+1, 1, 23, "");
			book.drawText(50, curRow+1, 1, 23, "");
			book.drawText(51, curRow+1, 1, 23, "");
			book.drawText(52, curRow+1, 1, 23, "");
			book.drawText(53, curRow+1, 1, 23, "");
			book.drawText(54, curRow+1, 1, 23, "");

			book.mergeCell(45, curRow+2, 46, curRow+2);
			book.drawText(45, curRow+2, 1, 23, "GIO");
			book.drawText(45, curRow+3, 1, 23, "Cases");
			book.drawText(46, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(47, curRow+2, 48, curRow+2);
			book.drawText(47, curRow+2, 1, 23, "Non GIO");
			book.drawText(47, curRow+3, 1, 23, "Cases");
			book.drawText(48, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(49, curRow+2, 50, curRow+2);
			book.drawText(49, curRow+2, 1, 23, "SIO");
			book.drawText(49, curRow+3, 1, 23, "Cases");
			book.drawText(50, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(51, curRow+2, 52, curRow+2);
			book.drawText(51, curRow+2, 1, 23, "MRTA");
			book.drawText(51, curRow+3, 1, 23, "Cases");
			book.drawText(52, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(53, curRow+2, 54, curRow+2);
			book.drawText(53, curRow+2, 1, 23, "Unit Linked");
			book.drawText(53, curRow+3, 1, 23, "Cases");
			book.drawText(54, curRow+3, 1, 23, "Premium");
			
			// This merge covers two columns and two rows, unlike the single-row merges of
			// Submission and Approved, because Pending has no Total caption between the group name
			// and Cases/Premium.
			book.mergeCell(55, curRow+1, 56, curRow+2);
			book.drawText(55, curRow+1, 1, 23, "Non Life");
			book.drawText(55, curRow+2, 1, 23, "");
			book.drawText(56, curRow+1, 1, 23, "");
			book.drawText(56, curRow+2, 1, 23, "");
			book.drawText(55, curRow+3, 1, 23, "Cases");
			book.drawText(56, curRow+3, 1, 23, "Premium");
			
			book.mergeCell(57, curRow+1, 58, curRow+2);
			book.drawText(57, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(57, curRow+2, 1, 23, "");
			book.drawText(58, curRow+1, 1, 23, "");
			book.drawText(58, curRow+2, 1, 23, "");
			book.drawText(57, curRow+3, 1, 23, "Cases");
			book.drawText(58, curRow+3, 1, 23, "Premium");
			
			// the header block takes four rows
			this.curRow += 1;
			this.curRow += 1;
			this.curRow += 1;
			this.curRow += 1;
			
			// Row index 5 is where the first data row lands on this sheet: writeHeader2 leaves
			// curRow at 1, and this header fills rows 1 to 4. Later header calls repeat the same
			// arguments.
			book.freezePane(0, 5); 
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Draws placeholder rows, one per province code, with 0 in the value columns and % in the
	 * ratio columns, then a Total row. writeRDRMLevelDetail later overwrites these placeholders
	 * with formulas summing each province's detail range.
	 */
	private void writeTableRDRMLevel(String[] provinces){
		
		try{
			
			// sRow and eRow are zero-based here and are converted with +1 at the call below. The
			// result matches the one-based range convention used on the summary sheet.
			int sRow = curRow;
			int eRow = curRow;
			for(int i = 0; i < provinces.length; i++){
				
				book.drawText(0, curRow, 1, 26, provinces[i]);
				
				book.drawText(1, curRow, 0, 27, "0");
				book.drawText(2, curRow, 0, 27, "0");
				book.drawText(3, curRow, 0, 27, "0");
				book.drawText(4, curRow, 0, 27, "0");
				book.drawText(5, curRow, 1, 27, "0");
				book.drawText(6, curRow, 0, 27, "0");
				book.drawText(7, curRow, 1, 27, "0");
				book.drawText(8, curRow, 0, 27, "0");
				book.drawText(9, curRow, 1, 27, "0");
				book.drawText(10, curRow, 0, 27, "0");
				book.drawText(11, curRow, 1, 27, "0");
				book.drawText(12, curRow, 0, 27, "0");
				book.drawText(13, curRow, 1, 27, "0");
				book.drawText(14, curRow, 0, 27, "0");
				book.drawText(15, curRow, 1, 27, "0");
				book.drawText(16, curRow, 0, 27, "0");
				book.drawText(17, curRow, 1, 27, "0");
				book.drawText(18, curRow, 0, 27, "0");
				book.drawText(19, curRow, 1, 27, "0");
				book.drawText(20, curRow, 0, 27, "0");
				book.drawText(21, curRow, 1, 27, "%");
				book.drawText(22, curRow, 1, 27, "%");
				book.drawText(23, curRow, 1, 27, "%");
				book.drawText(24, curRow, 1, 27, "%");
				
				book.drawText(25, curRow, 0, 27, "0");
				book.drawText(26, curRow, 0, 27, "0");
				book.drawText(27, curRow, 0, 27, "0");
				book.drawText(28, curRow, 0, 27, "0");
				book.drawText(29, curRow, 0, 27, "0");
				book.drawText(30, curRow, 0, 27, "0");
				book.drawText(31, curRow, 0, 27, "0");
				book.drawText(32, curRow, 0, 27, "0");
				book.drawText(33, curRow, 0, 27, "0");
				book.drawText(34, curRow, 0, 27, "0");
				book.drawText(35, curRow, 0, 27, "0");
				book.drawText(36, curRow, 0, 27, "0");
				book.drawText(37, curRow, 0, 27, "0");
				book.drawText(38, curRow, 0, 27, "0");
				book.drawText(39, curRow, 0, 27, "0");
				book.drawText(40, curRow, 0, 27, "0");
				book.drawText(41, curRow, 1, 27, "%");
				book.drawText(42, curRow, 1, 27, "%");
				book.drawText(43, curRow, 1, 27, "%");
				book.drawText(44, curRow, 1, 27, "%");
				
				book.drawText(45, curRow, 0, 27, "0");
				book.drawText(46, curRow, 0, 27, "0");
				book.drawText(47, curRow, 0, 27, "0");
				book.drawText(48, curRow, 0, 27, "0");
				book.drawText(49, curRow, 0, 27, "0");
				book.drawText(50, curRow, 0, 27, "0");
				book.drawText(51, curRow, 0, 27, "0");
				book.drawText(52, curRow, 0, 27, "0");
				book.drawText(53, curRow, 0, 27, "0");
				book.drawText(54, curRow, 0, 27, "0");
				book.drawText(55, curRow, 0, 27, "0");
				book.drawText(56, curRow, 0, 27, "0");
				book.drawText(57, curRow, 0, 27, "0");
				book.drawText(58, curRow, 0, 27, "0");
				
				eRow = curRow;
				curRow += 1;
			}
			
			// The Total row under the placeholders sums them, so once writeRDRMLevelDetail
			// replaces the placeholders, it totals the per-province figures. For metro, rows 5 to
			// 7 give SUM(B6:B8) on row index 8.
			writeRDRMLevelTotal(sRow+1, eRow+1);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Writes the Total row for the placeholder table and leaves one blank row. Value columns are
	 * sums over sRow to eRow. The % Achieve columns divide this row's own cells: Non GIO FYP by
	 * the Non GIO target, and Total FYP by the Grand Total target.
	 */
	private void writeRDRMLevelTotal(int sRow, int eRow) {
		try{
				book.drawText(0,curRow,1,26,"Total");
				book.drawText(1,curRow,2,27,"SUM(B"+sRow+":B"+eRow+")");
				book.drawText(2,curRow,2,27,"SUM(C"+sRow+":C"+eRow+")");
				book.drawText(3,curRow,2,27,"SUM(D"+sRow+":D"+eRow+")");
				book.drawText(4,curRow,2,27,"SUM(E"+sRow+":E"+eRow+")");
				book.drawText(5,curRow,2,27,"SUM(F"+sRow+":F"+eRow+")");
				book.drawText(6,curRow,2,27,"SUM(G"+sRow+":G"+eRow+")");
				book.drawText(7,curRow,2,27,"SUM(H"+sRow+":H"+eRow+")");
				book.drawText(8,curRow,2,27,"SUM(I"+sRow+":I"+eRow+")");
				book.drawText(9,curRow,2,27,"SUM(J"+sRow+":J"+eRow+")");
				book.drawText(10,curRow,2,27,"SUM(K"+sRow+":K"+eRow+")");
				book.drawText(11,curRow,2,27,"SUM(L"+sRow+":L"+eRow+")");
				book.drawText(12,curRow,2,27,"SUM(M"+sRow+":M"+eRow+")");
				book.drawText(13,curRow,2,27,"SUM(N"+sRow+":N"+eRow+")");
				book.drawText(14,curRow,2,27,"SUM(O"+sRow+":O"+eRow+")");
				book.drawText(15,curRow,2,27,"SUM(P"+sRow+":P"+eRow+")");
				book.drawText(16,curRow,2,27,"SUM(Q"+sRow+":Q"+eRow+")");
				book.drawText(17,curRow,2,27,"SUM(R"+sRow+":R"+eRow+")");
				book.drawText(18,curRow,2,27,"SUM(S"+sRow+":S"+eRow+")");
				book.drawText(19,curRow,2,27,"SUM(T"+sRow+":T"+eRow+")");
				book.drawText(20,curRow,2,27,"SUM(U"+sRow+":U"+eRow+")");
					// Built with getColName for column indexes 8 and 1, which writeHeaderRDRMLevel
					// heads as Non GIO FYP and Non GIO target, and with this row's one-based
					// number.
					String vsNONGIOTargetSubmit = book.getColName(8)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
					book.drawText(21,curRow,2,39,vsNONGIOTargetSubmit);
					String vsTotalTargetSubmit = book.getColName(16)+(curRow+1)+"/"+book.getColName(4)+(curRow+1);
					book.drawText(22,curRow,2,39,vsTotalTargetSubmit);
					// % Achieve Non Life is fixed text, because Non Life has no target or figures
					// on this sheet.
					book.drawText(23,curRow,1,27,"0.00%");
					// Column 24 repeats the column 22 formula, so Life + Non Life shows the same
					// percentage as Life.
					book.drawText(24,curRow,2,39,vsTotalTargetSubmit);
				// Approved columns 25-44 get the same treatment, with their own SUM ranges and
				// ratios built from column indexes 28 and 36 over the same targets in columns 1
				// and 4.
				book.drawText(25,curRow,2,27,"SUM(Z"+sRow+":Z"+eRow+")");
				book.drawText(26,curRow,2,27,"SUM(AA"+sRow+":AA"+eRow+")");
				book.drawText(27,curRow,2,27,"SUM(AB"+sRow+":AB"+eRow+")");
				book.drawText(28,curRow,2,27,"SUM(AC"+sRow+":AC"+eRow+")");
				book.drawText(29,curRow,2,27,"SUM(AD"+sRow+":AD"+eRow+")");
				book.drawText(30,curRow,2,27,"SUM(AE"+sRow+":AE"+eRow+")");
				book.drawText(31,curRow,2,27,"SUM(AF"+sRow+":AF"+eRow+")");
				book.drawText(32,curRow,2,27,"SUM(AG"+sRow+":AG"+eRow+")");
				book.drawText(33,curRow,2,27,"SUM(AH"+sRow+":AH"+eRow+")");
				book.drawText(34,curRow,2,27,"SUM(AI"+sRow+":AI"+eRow+")");
				book.drawText(35,curRow,2,27,"SUM(AJ"+sRow+":AJ"+eRow+")");
				book.drawText(36,curRow,2,27,"SUM(AK"+sRow+":AK"+eRow+")");
				book.drawText(37,curRow,2,27,"SUM(AL"+sRow+":AL"+eRow+")");
				book.drawText(38,curRow,2,27,"SUM(AM"+sRow+":AM"+eRow+")");
				book.drawText(39,curRow,2,27,"SUM(AN"+sRow+":AN"+eRow+")");
				book.drawText(40,curRow,2,27,"SUM(AO"+sRow+":AO"+eRow+")");
					String vsNONGIOTargetApprove = book.getColName(28)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
					book.drawText(41,curRow,2,39,vsNONGIOTargetApprove);
					String vsTotalTargetApprove = book.getColName(36)+(curRow+1)+"/"+book.getColName(4)+(curRow+1);
					book.drawText(42,curRow,2,39,vsTotalTargetApprove);
					book.drawText(43,curRow,1,27,"0.00%");
					book.drawText(44,curRow,2,39,vsTotalTargetApprove);
				// Pending columns 45-58 carry sums only; there are no targets or percentages for
				// pending cases.
				book.drawText(45,curRow,2,27,"SUM(AT"+sRow+":AT"+eRow+")");
				book.drawText(46,curRow,2,27,"SUM(AU"+sRow+":AU"+eRow+")");
				book.drawText(47,curRow,2,27,"SUM(AV"+sRow+":AV"+eRow+")");
				book.drawText(48,curRow,2,27,"SUM(AW"+sRow+":AW"+eRow+")");
				book.drawText(49,curRow,2,27,"SUM(AX"+sRow+":AX"+eRow+")");
				book.drawText(50,curRow,2,27,"SUM(AY"+sRow+":AY"+eRow+")");
				book.drawText(51,curRow,2,27,"SUM(AZ"+sRow+":AZ"+eRow+")");
				book.drawText(52,curRow,2,27,"SUM(BA"+sRow+":BA"+eRow+")");
				book.drawText(53,curRow,2,27,"SUM(BB"+sRow+":BB"+eRow+")");
				book.drawText(54,curRow,2,27,"SUM(BC"+sRow+":BC"+eRow+")");
				book.drawText(55,curRow,2,27,"SUM(BD"+sRow+":BD"+eRow+")");
				book.drawText(56,curRow,2,27,"SUM(BE"+sRow+":BE"+eRow+")");
				book.drawText(57,curRow,2,27,"SUM(BF"+sRow+":BF"+eRow+")");
				book.drawText(58,curRow,2,27,"SUM(BG"+sRow+":BG"+eRow+")");
				curRow++;
				curRow++;
		}catch( Exception e ){
			e.printStackTrace();
		}
	}


	/**
	 * Draws a header block and a detail table for each province, then goes back to the placeholder
	 * rows drawn by writeTableRDRMLevel and fills them with the formulas returned for each
	 * province. The placeholder rows are addressed by fixed row indexes, not by a remembered
	 * position.
	 */
	private void writeRDRMLevelDetail(String[] provinces, Vector v, Vector v114Field, Vector vPendRegion) {
		try{
			int i=0;
			String[] s;
			// Collects one String[] per province, as produced by writeRDRMLevelDetailTotal: index
			// 0 the province, then one formula or value for each column from 1 to 58, in column
			// order.
			Vector vTotalAll = new Vector();
			for(i=0;i<provinces.length;i++){
				// The per-province header reuses the group header with the province code as its
				// title, and calls freezePane again with the same arguments.
				writeHeaderRDRMLevel(provinces[i]);
					Vector vTotal = writeTableRDRMLevelDetail(provinces[i],v,v114Field,vPendRegion);
				// writeRDRMLevelDetailTotal leaves curRow on its Total row, so these two
				// increments skip that row and one blank row.
				curRow++;
				curRow++;
					// If the detail total failed, vTotal is empty and get(0) throws. The catch
					// below then ends the method, leaving the remaining provinces and every
					// summary row undrawn.
					s = (String[])vTotal.get(0);
					vTotalAll.add(s);
			}
			// summary rows: one per province, starting lower when the provinces begin with "P"
			int total=5;
				// Row 5 is the first metro placeholder row: writeHeader2 leaves curRow at 1, the
				// metro header takes rows 1-4, and writeTableRDRMLevel starts at 5. Row 54 has to
				// equal the first province placeholder row, which depends on how many metro
				// regions were drawn before it.
				if(provinces[0].startsWith("P")){
					total=54;
				}
				// Each String[] lands on the next row, in province order, matching the order
				// writeTableRDRMLevel used for the placeholders.
				for(int j=0;j<vTotalAll.size();j++){
						s = (String[])vTotalAll.get(j);
						System.out.println("MACKIE Total As ="+s[0]+"|"+s[1]
											  +"|"+s[2]+"|"+s[3]+"|"+s[4]
											  +"|"+s[5]+"|"+s[6]+"|"+s[7]
											  +"|"+s[8]+s[9]+"|"+s[10]
											  +"|"+s[11]+"|"+s[12]+"|"+s[13]
											  +"|"+s[14]+"|"+s[15]+"|"+s[16]
											  +"|"+s[17]+s[18]+s[19]+s[20]+s[21]+s[22]+s[23]);
				// The SUM formulas cover the province's detail rows, so the summary cell
				// recomputes the same total instead of pointing at the province's Total row.
				book.drawText(1,total,2,27,s[1]);	
				book.drawText(2,total,2,27,s[2]);
				book.drawText(3,total,2,27,s[3]);	
				book.drawText(4,total,2,27,s[4]);
				book.drawText(5,total,2,27,s[5]);	
				book.drawText(6,total,2,27,s[6]);
				book.drawText(7,total,2,27,s[7]);	
				book.drawText(8,total,2,27,s[8]);
				book.drawText(9,total,2,27,s[9]);	
				book.drawText(10,total,2,27,s[10]);
				book.drawText(11,total,2,27,s[11]);	
				book.drawText(12,total,2,27,s[12]);
				book.drawText(13,total,2,27,s[13]);	
				book.drawText(14,total,2,27,s[14]);
				book.drawText(15,total,2,27,s[15]);	
				book.drawText(16,total,2,27,s[16]);
				book.drawText(17,total,2,27,s[17]);	
				book.drawText(18,total,2,27,s[18]);
				book.drawText(19,total,2,27,s[19]);	
				book.drawText(20,total,2,27,s[20]);
					// The % formulas in the array were built with the province Total row's number.
					// On this summary row they therefore still divide that province's Total row
					// cells. Index 24 holds the same formula as index 22, so columns 22 and 24
					// show the same value.
					String vsNONGIOTargetSubmit = s[21];
					book.drawText(21,total,2,39,vsNONGIOTargetSubmit);
					String vsTotalTargetSubmit = s[24];
					book.drawText(22,total,2,39,vsTotalTargetSubmit);
					book.drawText(23,total,1,27,"0.00%");
					book.drawText(24,total,2,39,vsTotalTargetSubmit);
				book.drawText(25,total,2,27,s[25]);	
				book.drawText(26,total,2,27,s[26]);
				book.drawText(27,total,2,27,s[27]);	
				book.drawText(28,total,2,27,s[28]);
				book.drawText(29,total,2,27,s[29]);	
				book.drawText(30,total,2,27,s[30]);
				book.drawText(31,total,2,27,s[31]);	
				book.drawText(32,total,2,27,s[32]);
				book.drawText(33,total,2,27,s[33]);	
				book.drawText(34,total,2,27,s[34]);
				book.drawText(35,total,2,27,s[35]);	
				book.drawText(36,total,2,27,s[36]);
				book.drawText(37,total,2,27,s[37]);	
				book.drawText(38,total,2,27,s[38]);
				book.drawText(39,total,2,27,s[39]);	
				book.drawText(40,total,2,27,s[40]);
					String vsNONGIOTargetApprove = s[41];
					book.drawText(41,total,2,39,vsNONGIOTargetApprove);
					String vsTotalTargetApprove = s[44];
					book.drawText(42,total,2,39,vsTotalTargetApprove);
					book.drawText(43,total,1,27,"0.00%");
					book.drawText(44,total,2,39,vsTotalTargetApprove);
				// Pending case columns use style argument 29 and premium columns 27, the same
				// arguments as on the per-region rows.
				book.drawText(45,total,2,29,s[45]);	
				book.drawText(46,total,2,27,s[46]);
				book.drawText(47,total,2,29,s[47]);	
				book.drawText(48,total,2,27,s[48]);
				book.drawText(49,total,2,29,s[49]);	
				book.drawText(50,total,2,27,s[50]);
				book.drawText(51,total,2,29,s[51]);	
				book.drawText(52,total,2,27,s[52]);
				book.drawText(53,total,2,29,s[53]);	
				book.drawText(54,total,2,27,s[54]);
				book.drawText(55,total,2,29,s[55]);	
				book.drawText(56,total,2,27,s[56]);
				book.drawText(57,total,2,29,s[57]);	
				book.drawText(58,total,2,27,s[58]);
				total++;
				}

		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	/**
	 * Writes one row per summary record of the province, in v order, then its Total row, and
	 * returns the String[] of total formulas. Submission columns come from the record. Target
	 * columns come from the record's non-GIO target and the branch target sum. Approved and
	 * Pending come from the region-keyed vectors when an entry matches and stay unwritten
	 * otherwise.
	 */
	private Vector writeTableRDRMLevelDetail(String province, Vector v, Vector v114Field, Vector vPendRegion) {
		Vector vTotalAll = new Vector();
		try{
			Hashtable h,f,p;
			String[] s;
			// sRow and eRow are zero-based indexes here; the +1 at the total call turns them into
			// one-based row numbers.
			int sRow = curRow;
			int eRow = curRow;
				for(int i=0;i<v.size();i++){ 
					 h = (Hashtable)v.get(i) ;
					// Membership follows the province key of each summary record, so the PC and RM
					// records appear under M2 and M3.
					if(province.compareTo((String)h.get("province"))==0){
						book.drawText(0,curRow,1,26,(String)h.get("region"));
						// The Non GIO target column shows the record's own target, which
						// initSumRecord took from vTarget; the Life and Grand Total targets are
						// computed below.
						book.drawText(1,curRow,0,27,(String)h.get("NONGIOPremTarget"));
						double targetTotalDou = 0;
						int targetTotalInt = 0;
							// sum the branch targets belonging to this region
							for(int j=0;j<vBranch.size();j++){
								s = (String[])vBranch.get(j) ;
								// Branch targets are summed when the region equals vBranch index 2
								// exactly. If getAllMonthTargetProvinceTotal has already rewritten
								// PC and RM there, the PC and RM rows no longer match those
								// branches.
								if(((String)h.get("region")).compareTo(s[2])==0){
									targetTotalDou = targetTotalDou+Double.parseDouble(s[1]);
								}
							}
						System.out.println("Target Total "+targetTotalDou);
						targetTotalInt = (int)targetTotalDou ;
						// Life and Grand Total targets are the branch sum written as a double
						// string, so targets of 1000 and 1500 show 2500.0; the Non Life target is
						// 0.
						book.drawText(2,curRow,0,27,targetTotalDou+"");
						book.drawText(3,curRow,0,27,"0");
						book.drawText(4,curRow,0,27,targetTotalDou+"");
						book.drawText(5,curRow,0,27,(String)h.get("GIOCase"));
						book.drawText(6,curRow,0,27,(String)h.get("GIOPrem"));
						book.drawText(7,curRow,0,27,(String)h.get("NONGIOCase"));
						book.drawText(8,curRow,0,27,(String)h.get("NONGIOPrem"));
						book.drawText(9,curRow,0,27,(String)h.get("SIOCase"));
						book.drawText(10,curRow,0,27,(String)h.get("SIOPrem"));
						book.drawText(11,curRow,0,27,(String)h.get("CLCase"));
						book.drawText(12,curRow,0,27,(String)h.get("CLPrem"));
						book.drawText(13,curRow,0,27,"0");
						book.drawText(14,curRow,0,27,"0");
						// Columns 15-16 use totalCase and totalPrem, which include OL-only
						// records, whereas the summary sheet's LIFE columns use the T1 figures.
						book.drawText(15,curRow,0,27,(String)h.get("totalCase"));
						book.drawText(16,curRow,0,27,(String)h.get("totalPrem"));
						
							// Non Life is zero, so Life + Non Life in columns 19-20 repeats the
							// Life totals.
							book.drawText(17,curRow,0,27,"0");
							book.drawText(18,curRow,0,27,"0");
							book.drawText(19,curRow,0,27,(String)h.get("totalCase"));
							book.drawText(20,curRow,0,27,(String)h.get("totalPrem"));
							
							// The ratios reference this row's own one-based number; row index 14
							// gives cells on row 15.
							String vsNONGIOTargetSubmit		 	 = (book.getColName(8)+(curRow+1)+"/"+book.getColName(1)+(curRow+1));
						book.drawText(21,curRow,2,39,vsNONGIOTargetSubmit);
							String vsTotalTargetSubmit 		 	= (book.getColName(16)+(curRow+1)+"/"+book.getColName(4)+(curRow+1));
						book.drawText(22,curRow,2,39,vsTotalTargetSubmit);
						book.drawText(23,curRow,1,27,"0.00%");
						book.drawText(24,curRow,2,39,vsTotalTargetSubmit);
					// Approved figures: every v114Field entry with the same region writes the same
					// cells, so with duplicates the last one wins. Columns 31-32 take the MRTA
					// keys, and Unit Linked in 33-34 is 0.
					for(int k=0;k<v114Field.size();k++){ 	
						 f = (Hashtable)v114Field.get(k) ;
						 if(((String)h.get("region")).compareTo((String)f.get("region"))==0){
							book.drawText(25,curRow,0,27,(String)f.get("GIOCase"));
							book.drawText(26,curRow,0,27,(String)f.get("GIOPrem"));
							book.drawText(27,curRow,0,27,(String)f.get("NONGIOCase"));
							book.drawText(28,curRow,0,27,(String)f.get("NONGIOPrem"));
							book.drawText(29,curRow,0,27,(String)f.get("SIOCase"));
							book.drawText(30,curRow,0,27,(String)f.get("SIOPrem"));
							book.drawText(31,curRow,0,27,(String)f.get("MRTACase"));
							book.drawText(32,curRow,0,27,(String)f.get("MRTAPrem"));
							book.drawText(33,curRow,0,27,"0");
							book.drawText(34,curRow,0,27,"0");
							book.drawText(35,curRow,0,27,(String)f.get("TotalCase"));
							book.drawText(36,curRow,0,27,(String)f.get("TotalPrem"));
							
								book.drawText(37,curRow,0,27,"0");
								book.drawText(38,curRow,0,27,"0");
								book.drawText(39,curRow,0,27,(String)f.get("TotalCase"));
								book.drawText(40,curRow,0,27,(String)f.get("TotalPrem"));
							
								String vsNONGIOTargetApprove		 = (book.getColName(28)+(curRow+1)+"/"+book.getColName(1)+(curRow+1));
							book.drawText(41,curRow,2,39,vsNONGIOTargetApprove);
								String vsTotalTargetApprove 	 	 = (book.getColName(36)+(curRow+1)+"/"+book.getColName(4)+(curRow+1));
							book.drawText(42,curRow,2,39,vsTotalTargetApprove);
							book.drawText(43,curRow,1,27,"0.00%");
							book.drawText(44,curRow,2,39,vsTotalTargetApprove);
						}
					 }
					 
					 // Pending figures by region follow the same last-match-wins rule. The pending
					 // keys end in lower-case case and prem (GIOcase, GIOprem), unlike the
					 // Approved keys.
					 for(int l=0;l<vPendRegion.size();l++){ 	
						 p = (Hashtable)vPendRegion.get(l) ;
						 if(((String)h.get("region")).compareTo((String)p.get("region"))==0){
							book.drawText(45,curRow,0,29,(String)p.get("GIOcase"));
							book.drawText(46,curRow,0,27,(String)p.get("GIOprem"));
							book.drawText(47,curRow,0,29,(String)p.get("NONGIOcase"));
							book.drawText(48,curRow,0,27,(String)p.get("NONGIOprem"));
							book.drawText(49,curRow,0,29,(String)p.get("SIOcase"));
							book.drawText(50,curRow,0,27,(String)p.get("SIOprem"));
							book.drawText(51,curRow,0,29,(String)p.get("MRTAcase"));
							book.drawText(52,curRow,0,27,(String)p.get("MRTAprem"));
							// Unit Linked and Non Life pending have no source and are fixed at 0.
							book.drawText(53,curRow,0,29,"0");
							book.drawText(54,curRow,0,27,"0");
							book.drawText(55,curRow,0,29,"0");
							book.drawText(56,curRow,0,27,"0");
							book.drawText(57,curRow,0,29,(String)p.get("Totalcase"));
							book.drawText(58,curRow,0,27,(String)p.get("Totalprem"));
						}
					 }
						// eRow tracks the last drawn row, so the total range ends on the
						// province's last region even when v lists other provinces after it.
						eRow = curRow;
						curRow++;
				}
			}
			// curRow is left on the Total row here; the caller advances past it.
			vTotalAll = writeRDRMLevelDetailTotal(sRow+1,eRow+1,province);
		}catch( Exception e ){
			e.printStackTrace();
		}
	return vTotalAll;
	}

	/**
	 * Draws the province Total row at curRow without moving curRow. It returns a one-element
	 * Vector holding the same formulas as a String[] of 59 entries (the province plus columns
	 * 1-58), so writeRDRMLevelDetail can copy them onto the summary rows. If drawing throws, the
	 * Vector comes back empty.
	 */
	private Vector writeRDRMLevelDetailTotal(int sRow, int eRow,
			String province) {
		Vector vTotalAll = new Vector();
		try {
			book.drawText(0, curRow, 1, 26, "Total");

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

			// Both submission ratios are built with this Total row's one-based number. They are
			// also stored in the array, so the copies on the summary rows keep pointing at this
			// row.
			String vsNONGIOTargetSubmit = book.getColName(8) + (curRow + 1)
					+ "/" + book.getColName(1) + (curRow + 1);
			book.drawText(21, curRow, 2, 39, vsNONGIOTargetSubmit);

			String vsTotalTargetSubmit = book.getColName(16) + (curRow + 1)
					+ "/" + book.getColName(4) + (curRow + 1);
			book.drawText(22, curRow, 2, 39, vsTotalTargetSubmit);

			book.drawText(23, curRow, 1, 27, "0.00%");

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
			// Array order: index 0 the province; 1-20 the sums for columns B to U; 21-24 the four
			// % entries, with 23 as 0; 25-40 the Approved sums Z to AO; 41-44 the approved %
			// entries; 45-58 the Pending sums AT to BG. Each entry's index equals its column,
			// which writeRDRMLevelDetail relies on.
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

	/**
	 * Starts sheet index 2 for the branch rows, resetting curRow so that the header begins at row
	 * index 1.
	 */
	private void writeHeader3() throws Exception {
		this.curRow = 0;
		this.book.newSheet("BM TL");
		this.book.setDisplayGridlines(0, false);
		// Widths for columns 0 to 3 (RD, RM, branch code, branch name), then the target,
		// Submission, Approved and Pending groups, each three columns to the right of its place on
		// sheet 2.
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
		this.curRow++;
	}

	/**
	 * Header then table. writeHeaderBMLevel and writeTableBMLevel each catch and print their own
	 * exceptions, so the report is still saved with whatever was drawn.
	 */
	private void writeBMLevelDetail(Vector v, Vector v114Field,
			Vector vPendBranch) {
		try {
			writeHeaderBMLevel();
			writeTableBMLevel(v, v114Field, vPendBranch);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Lays out the header block of the daily submission report: merged cells and their
	// captions, using the book and the current row, then advancing the row and freezing the top panes.
	private void writeHeaderBMLevel() {
		try {

			// Four identifying columns, each merged down the four header rows; the groups that
			// follow sit three columns right of their sheet 2 positions.
			book.mergeCell(0, curRow, 0, curRow+3);
			book.drawText(0, curRow, 1, 23, "RD");
			book.drawText(0, curRow+1, 1, 23, "");
			book.drawText(0, curRow+2, 1, 23, "");
			book.drawText(0, curRow+3, 1, 23, "");

			book.mergeCell(1, curRow, 1, curRow+3);
			book.drawText(1, curRow, 1, 23, "RM");
			book.drawText(1, curRow+1, 1, 23, "");
			book.drawText(1, curRow+2, 1, 23, "");
			book.drawText(1, curRow+3, 1, 23, "");

			book.mergeCell(2, curRow, 2, curRow+3);
			book.drawText(2, curRow, 1, 23, "BR\nCode");
			book.drawText(2, curRow+1, 1, 23, "");
			book.drawText(2, curRow+2, 1, 23, "");
			book.drawText(2, curRow+3, 1, 23, "");

			book.mergeCell(3, curRow, 3, curRow+3);
			book.drawText(3, curRow, 1, 23, "BR\nName");
			book.drawText(3, curRow+1, 1, 23, "");
			book.drawText(3, curRow+2, 1, 23, "");
			book.drawText(3, curRow+3, 1, 23, "");

			book.mergeCell(4, curRow, 7, curRow);
			book.drawText(4, curRow, 1, 16, "Target");
			book.drawText(5, curRow, 1, 16, "");
			book.drawText(6, curRow, 1, 16, "");
			book.drawText(7, curRow, 1, 16, "");

			book.mergeCell(4, curRow+1, 4, curRow+3);
			book.drawText(4, curRow+1, 1, 16, "Non GIO");
			book.drawText(4, curRow+2, 1, 16, "");
			book.drawText(4, curRow+3, 1, 16, "");

			book.mergeCell(5, curRow+1, 5, curRow+3);
			book.drawText(5, curRow+1, 1, 16, "Life");
			book.drawText(5, curRow+2, 1, 16, "");
			book.drawText(5, curRow+3, 1, 16, "");

			book.mergeCell(6, curRow+1, 6, curRow+3);
			book.drawText(6, curRow+1, 1, 16, "Non Life");
			book.drawText(6, curRow+2, 1, 16, "");
			book.drawText(6, curRow+3, 1, 16, "");

			book.mergeCell(7, curRow+1, 7, curRow+3);
			book.drawText(7, curRow+1, 1, 16, "Grand\nTotal");
			book.drawText(7, curRow+2, 1, 16, "");
			book.drawText(7, curRow+3, 1, 16, "");

			// Submission spans columns 8 to 27, the sheet 2 block shifted three columns. The pair
			// labels here read Cases and Premium instead of Case and FYP.
			book.mergeCell(8, curRow, 27, curRow);
			book.drawText(8, curRow, 1, 23, "Submission");
			book.drawText(9, curRow, 1, 23, "");
			book.drawText(10, curRow, 1, 23, "");
			book.drawText(11, curRow, 1, 23, "");
			book.drawText(12, curRow, 1, 23, "");
			book.drawText(13, curRow, 1, 23, "");
			book.drawText(14, curRow, 1, 23, "");
			book.drawText(15, curRow, 1, 23, "");
			book.drawText(16, curRow, 1, 23, "");
			book.drawText(17, curRow, 1, 23, "");
			book.drawText(18, curRow, 1, 23, "");
			book.drawText(19, curRow, 1, 23, "");
			book.drawText(20, curRow, 1, 23, "");
			book.drawText(21, curRow, 1, 23, "");
			book.drawText(22, curRow, 1, 23, "");
			book.drawText(23, curRow, 1, 23, "");
			book.drawText(24, curRow, 1, 23, "");
			book.drawText(25, curRow, 1, 23, "");
			book.drawText(26, curRow, 1, 23, "");
			book.drawText(27, curRow, 1, 23, "");

			book.mergeCell(8, curRow+1, 19, curRow+1);
			book.drawText(8, curRow+1, 1, 23, "Life");
			book.drawText(9, curRow+1, 1, 23, "");
			book.drawText(10, curRow+1, 1, 23, "");
			book.drawText(11, curRow+1, 1, 23, "");
			book.drawText(12, curRow+1, 1, 23, "");
			book.drawText(13, curRow+1, 1, 23, "");
			book.drawText(14, curRow+1, 1, 23, "");
			book.drawText(15, curRow+1, 1, 23, "");
			book.drawText(16, curRow+1, 1, 23, "");
			book.drawText(17, curRow+1, 1, 23, "");
			book.drawText(18, curRow+1, 1, 23, "");
			book.drawText(19, curRow+1, 1, 23, "");

			book.mergeCell(8, curRow+2, 9, curRow+2);
			book.drawText(8, curRow+2, 1, 23, "GIO");
			book.drawText(8, curRow+3, 1, 23, "Cases");
			book.drawText(9, curRow+3, 1, 23, "Premium");

			book.mergeCell(10, curRow+2, 11, curRow+2);
			book.drawText(10, curRow+2, 1, 23, "Non GIO");
			book.drawText(10, curRow+3, 1, 23, "Cases");
			book.drawText(11, curRow+3, 1, 23, "Premium");

			book.mergeCell(12, curRow+2, 13, curRow+2);
			book.drawText(12, curRow+2, 1, 23, "SIO");
			book.drawText(12, curRow+3, 1, 23, "Cases");
			book.drawText(13, curRow+3, 1, 23, "Premium");

			book.mergeCell(14, curRow+2, 15, curRow+2);
			book.drawText(14, curRow+2, 1, 23, "MRTA");
			book.drawText(14, curRow+3, 1, 23, "Cases");
			book.drawText(15, curRow+3, 1, 23, "Premium");

			book.mergeCell(16, curRow+2, 17, curRow+2);
			book.drawText(16, curRow+2, 1, 23, "Unit Linked");
			book.drawText(16, curRow+3, 1, 23, "Cases");
			book.drawText(17, curRow+3, 1, 23, "Premium");

			book.mergeCell(18, curRow+2, 19, curRow+2);
			book.drawText(18, curRow+2, 1, 23, "Total");
			book.drawText(18, curRow+3, 1, 23, "Cases");
			book.drawText(19, curRow+3, 1, 23, "Premium");

			book.mergeCell(20, curRow+1, 21, curRow+2);
			book.drawText(20, curRow+1, 1, 23, "Non Life");
			book.drawText(20, curRow+2, 1, 23, "");
			book.drawText(21, curRow+2, 1, 23, "");
			book.drawText(20, curRow+3, 1, 23, "Cases");
			book.drawText(21, curRow+3, 1, 23, "Premium");

			book.mergeCell(22, curRow+1, 23, curRow+2);
			book.drawText(22, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(22, curRow+2, 1, 23, "");
			book.drawText(23, curRow+2, 1, 23, "");
			book.drawText(22, curRow+3, 1, 23, "Cases");
			book.drawText(23, curRow+3, 1, 23, "Premium");

			book.mergeCell(24, curRow+1, 24, curRow+3);
			book.drawText(24, curRow+1, 1, 23, "% Achieve\nNon GIO");
			book.drawText(24, curRow+2, 1, 23, "");
			book.drawText(24, curRow+3, 1, 23, "");

			book.mergeCell(25, curRow+1, 25, curRow+3);
			book.drawText(25, curRow+1, 1, 23, "% Achieve\nLife");
			book.drawText(25, curRow+2, 1, 23, "");
			book.drawText(25, curRow+3, 1, 23, "");

			book.mergeCell(26, curRow+1, 26, curRow+3);
			book.drawText(26, curRow+1, 1, 23, "% Achieve\nNon Life");
			book.drawText(26, curRow+2, 1, 23, "");
			book.drawText(26, curRow+3, 1, 23, "");

			book.mergeCell(27, curRow+1, 27, curRow+3);
			book.drawText(27, curRow+1, 1, 23, "% Achieve\nLife + Non Life");
			book.drawText(27, curRow+2, 1, 23, "");
			book.drawText(27, curRow+3, 1, 23, "");
			
			// Approved spans columns 28 to 47, the Submission positions plus 20, as on sheet 2.
			book.mergeCell(28, curRow, 47, curRow);
			book.drawText(28, curRow, 1, 16, "Approved");
			book.drawText(29, curRow, 1, 16, "");
			book.drawText(30, curRow, 1, 16, "");
			book.drawText(31, curRow, 1, 16, "");
			book.drawText(32, curRow, 1, 16, "");
			book.drawText(33, curRow, 1, 16, "");
			book.drawText(34, curRow, 1, 16, "");
			book.drawText(35, curRow, 1, 16, "");
			book.drawText(36, curRow, 1, 16, "");
			book.drawText(37, curRow, 1, 16, "");
			book.drawText(38, curRow, 1, 16, "");
			book.drawText(39, curRow, 1, 16, "");
			book.drawText(40, curRow, 1, 16, "");
			book.drawText(41, curRow, 1, 16, "");
			book.drawText(42, curRow, 1, 16, "");
			book.drawText(43, curRow, 1, 16, "");
			book.drawText(44, curRow, 1, 16, "");
			book.drawText(45, curRow, 1, 16, "");
			book.drawText(46, curRow, 1, 16, "");
			book.drawText(47, curRow, 1, 16, "");

			book.mergeCell(28, curRow+1, 39, curRow+1);
			book.drawText(28, curRow+1, 1, 16, "Life");
			book.drawText(29, curRow+1, 1, 16, "");
			book.drawText(30, curRow+1, 1, 16, "");
			book.drawText(31, curRow+1, 1, 16, "");
			book.drawText(32, curRow+1, 1, 16, "");
			book.drawText(33, curRow+1, 1, 16, "");
			book.drawText(34, curRow+1, 1, 16, "");
			book.drawText(35, curRow+1, 1, 16, "");
			book.drawText(36, curRow+1, 1, 16, "");
			book.drawText(37, curRow+1, 1, 16, "");
			book.drawText(38, curRow+1, 1, 16, "");
			book.drawText(39, curRow+1, 1, 16, "");

			book.mergeCell(28, curRow+2, 29, curRow+2);
			book.drawText(28, curRow+2, 1, 16, "GIO");
			book.drawText(29, curRow+2, 1, 16, "");
			book.drawText(28, curRow+3, 1, 16, "Cases");
			book.drawText(29, curRow+3, 1, 16, "Premium");

			book.mergeCell(30, curRow+2, 31, curRow+2);
			book.drawText(30, curRow+2, 1, 16, "Non GIO");
			book.drawText(31, curRow+2, 1, 16, "");
			book.drawText(30, curRow+3, 1, 16, "Cases");
			book.drawText(31, curRow+3, 1, 16, "Premium");

			book.mergeCell(32, curRow+2, 33, curRow+2);
			book.drawText(32, curRow+2, 1, 16, "SIO");
			book.drawText(33, curRow+2, 1, 16, "");
			book.drawText(32, curRow+3, 1, 16, "Cases");
			book.drawText(33, curRow+3, 1, 16, "Premium");

			book.mergeCell(34, curRow+2, 35, curRow+2);
			book.drawText(34, curRow+2, 1, 16, "MRTA");
			book.drawText(35, curRow+2, 1, 16, "");
			book.drawText(34, curRow+3, 1, 16, "Cases");
			book.drawText(35, curRow+3, 1, 16, "Premium");

			book.mergeCell(36, curRow+2, 37, curRow+2);
			book.drawText(36, curRow+2, 1, 16, "Unit Linked");
			book.drawText(37, curRow+2, 1, 16, "");
			book.drawText(36, curRow+3, 1, 16, "Cases");
			book.drawText(37, curRow+3, 1, 16, "Premium");

			book.mergeCell(38, curRow+2, 39, curRow+2);
			book.drawText(38, curRow+2, 1, 16, "Total");
			book.drawText(39, curRow+2, 1, 16, "");
			book.drawText(38, curRow+3, 1, 16, "Cases");
			book.drawText(39, curRow+3, 1, 16, "Premium");

			book.mergeCell(40, curRow+1, 41, curRow+2);
			book.drawText(40, curRow+1, 1, 16, "Non Life");
			book.drawText(40, curRow+2, 1, 16, "");
			book.drawText(41, curRow+1, 1, 16, "");
			book.drawText(41, curRow+2, 1, 16, "");
			book.drawText(40, curRow+3, 1, 16, "Cases");
			book.drawText(41, curRow+3, 1, 16, "Premium");

			book.mergeCell(42, curRow+1, 43, curRow+2);
			book.drawText(42, curRow+1, 1, 16, "Life + Non Life");
			book.drawText(42, curRow+3, 1, 16, "Cases");
			book.drawText(43, curRow+3, 1, 16, "Premium");

			book.mergeCell(44, curRow+1, 44, curRow+3);
			book.drawText(44, curRow+1, 1, 16, "% Achieve\nNon GIO");
			book.drawText(44, curRow+2, 1, 16, "");
			book.drawText(44, curRow+3, 1, 16, "");

			book.mergeCell(45, curRow+1, 45, curRow+3);
			book.drawText(45, curRow+1, 1, 16, "% Achieve\nLife");
			book.drawText(45, curRow+2, 1, 16, "");
			book.drawText(45, curRow+3, 1, 16, "");

			book.mergeCell(46, curRow+1, 46, curRow+3);
			book.drawText(46, curRow+1, 1, 16, "% Achieve\nNon Life");
			book.drawText(46, curRow+2, 1, 16, "");
			book.drawText(46, curRow+3, 1, 16, "");

			book.mergeCell(47, curRow+1, 47, curRow+3);
			book.drawText(47, curRow+1, 1, 16, "% Achieve\nLife + Non Life");
			book.drawText(47, curRow+2, 1, 16, "");
			book.drawText(47, curRow+3, 1, 16, "");

			// Pending spans columns 48 to 61, fourteen columns with the same shape as sheet 2's
			// pending block.
			book.mergeCell(48, curRow, 61, curRow);
			book.drawText(48, curRow, 1, 23, "Pending");
			book.drawText(49, curRow, 1, 23, "");
			book.drawText(50, curRow, 1, 23, "");
			book.drawText(51, curRow, 1, 23, "");
			book.drawText(52, curRow, 1, 23, "");
			book.drawText(53, curRow, 1, 23, "");
			book.drawText(54, curRow, 1, 23, "");
			book.drawText(55, curRow, 1, 23, "");
			book.drawText(56, curRow, 1, 23, "");
			book.drawText(57, curRow, 1, 23, "");
			book.drawText(58, curRow, 1, 23, "");
			book.drawText(59, curRow, 1, 23, "");
			book.drawText(60, curRow, 1, 23, "");
			book.drawText(61, curRow, 1, 23, "");

			book.mergeCell(48, curRow+1, 57, curRow+1);
			book.drawText(48, curRow+1, 1, 23, "Life");
			book.drawText(49, curRow+1, 1, 23, "");
			book.drawText(50, curRow+1, 1, 23, "");
			book.drawText(51, curRow+1, 1, 23, "");
			book.drawText(52, curRow+1, 1, 23, "");
			book.drawText(53, curRow+1, 1, 23, "");
			book.drawText(54, curRow+1, 1, 23, "");
			book.drawText(55, curRow+1, 1, 23, "");
			book.drawText(56, curRow+1, 1, 23, "");
			book.drawText(57, curRow+1, 1, 23, "");

			book.mergeCell(48, curRow+2, 49, curRow+2);
			book.drawText(48, curRow+2, 1, 23, "GIO");
			book.drawText(49, curRow+2, 1, 23, "");
			book.drawText(48, curRow+3, 1, 23, "Cases");
			book.drawText(49, curRow+3, 1, 23, "Premium");

			book.mergeCell(50, curRow+2, 51, curRow+2);
			book.drawText(50, curRow+2, 1, 23, "Non GIO");
			book.drawText(51, curRow+2, 1, 23, "");
			book.drawText(50, curRow+3, 1, 23, "Cases");
			book.drawText(51, curRow+3, 1, 23, "Premium");

			book.mergeCell(52, curRow+2, 53, curRow+2);
			book.drawText(52, curRow+2, 1, 23, "SIO");
			book.drawText(53, curRow+2, 1, 23, "");
			book.drawText(52, curRow+3, 1, 23, "Cases");
			book.drawText(53, curRow+3, 1, 23, "Premium");

			book.mergeCell(54, curRow+2, 55, curRow+2);
			book.drawText(54, curRow+2, 1, 23, "MRTA");
			book.drawText(55, curRow+2, 1, 23, "");
			book.drawText(54, curRow+3, 1, 23, "Cases");
			book.drawText(55, curRow+3, 1, 23, "Premium");

			book.mergeCell(56, curRow+2, 57, curRow+2);
			book.drawText(56, curRow+2, 1, 23, "Unit Linked");
			book.drawText(57, curRow+2, 1, 23, "");
			book.drawText(56, curRow+3, 1, 23, "Cases");
			book.drawText(57, curRow+3, 1, 23, "Premium");

			book.mergeCell(58, curRow+1, 59, curRow+2);
			book.drawText(58, curRow+1, 1, 23, "Non Life");
			book.drawText(59, curRow+1, 1, 23, "");
			book.drawText(58, curRow+2, 1, 23, "");
			book.drawText(58, curRow+3, 1, 23, "Cases");
			book.drawText(59, curRow+3, 1, 23, "Premium");

			book.mergeCell(60, curRow+1, 61, curRow+2);
			book.drawText(60, curRow+1, 1, 23, "Life + Non Life");
			book.drawText(61, curRow+1, 1, 23, "");
			book.drawText(60, curRow+2, 1, 23, "");
			book.drawText(61, curRow+2, 1, 23, "");
			book.drawText(60, curRow+3, 1, 23, "Cases");
			book.drawText(61, curRow+3, 1, 23, "Premium");


			// Four increments for the four header rows, leaving curRow on the first branch row.
			curRow = curRow + 1;
			curRow = curRow + 1;
			curRow = curRow + 1;
			curRow = curRow + 1;

			// Same row argument as on sheet 2, since the header again fills rows 1 to 4 after
			// writeHeader3 left curRow at 1.
			book.freezePane(0, 5);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes one row per vBranch entry, in vBranch order. Identity columns come from the branch;
	 * Submission figures come from the matching record in v, Approved from v114Field and Pending
	 * from vPendBranch, each matched on branch code. An exception is printed and swallowed,
	 * leaving the remaining branches undrawn.
	 */
	private void writeTableBMLevel(Vector v, Vector v114Field,
			Vector vPendBranch) {

		String type = "P";
		String[] s = null;
		Hashtable<String, String> h = null;
		Hashtable<String, String> f = null;
		Hashtable<String, String> g = null;
		try {

			System.out.println("Sheet 3 v114Field.size()" + v114Field.size());
			book.getWorkbook().createCellStyle();

			System.out
					.println("************* MACK CHECK DATA2 **************");
			// Logging pass only. It reads index 3 of every branch entry, so an entry with fewer
			// than four elements throws here before any row is drawn.
			for (int p = 0; p < vBranch.size(); p++) {
				s = (String[]) vBranch.get(p);
				System.out.println("vBranch code :" + s[0]);
				System.out.println("vBranch name :" + s[1]);
				System.out.println("vBranch region :" + s[2]);
				System.out.println("vBranch region :" + s[3]);
				System.out.println("_________________________________________");
			}
			System.out.println("**********************************************");

			for (int j = 0; j < vBranch.size(); j++) {
				s = (String[]) vBranch.get(j);

				// Metro branches are those whose region code starts with M, PC or RM; the type
				// selects the multiplier set in getTargetYear.
				if ((s[2].startsWith("M"))
						|| ((s[2].startsWith("PC"))
								|| (s[2].startsWith("RM")))) {
					type = "M";
				} else {
					type = "P";
				}
				// The RD column shows the province: PC and RM prefixes map to M2 and M3 as
				// elsewhere, and any other code shows its first two characters.
				if (s[2].substring(0, 2).compareTo("PC") == 0) {
					book.drawText(0, curRow, 1, 33, "M2");
				} else if (s[2].substring(0, 2).compareTo("RM") == 0) {
					book.drawText(0, curRow, 1, 33, "M3");
				} else {
					book.drawText(0, curRow, 1, 33, s[2].substring(0, 2));
				}
				book.drawText(1, curRow, 1, 32, s[2]);
				book.drawText(2, curRow, 1, 26, s[0]);
				book.drawText(3, curRow, 1, 30, s[3]);

				// Each non-matching record in v draws the zero row; the first match overwrites
				// those cells with real figures and stops the loop. A branch with a matching
				// record shows its figures, a branch without one shows zeros, and an empty v
				// leaves columns 4-27 undrawn.
				for (int k = 0; k < v.size(); k++) {
					h = (Hashtable<String, String>) v.get(k);
					if (s[0].compareTo((String) h.get("branchCode")) == 0) {
						System.out
								.println("################ MACK CHECK DATA ################");
						System.out
								.println("[BranchCode](h) :" + h.get("branchCode"));
						System.out.println("[BranchCode](s) :" + s[0]);
						System.out
								.println("#################################################");

						System.out.println("case 1 ---------------------s[0] "
								+ s[0] + " : (h) " + h.get("branchCode"));
						book.drawText(7, curRow, 0, 27, s[1]);
						// The Non GIO target is a formula: the Grand Total target cell in column 7
						// of this row, followed by getTargetYear's suffix. A branch on row index
						// 11 gets the column-7 reference on row 12 multiplied by, for example,
						// 0.28; with an empty suffix it is the bare reference. The year comes from
						// DateInfo.sysDate(), not from the report's date.
						String NONGIOTarget = book.getColName(7) + (curRow + 1)
								+ getTargetYear(DateInfo.sysDate(), type);
						book.drawText(4, curRow, 2, 27, NONGIOTarget);

						// Life target and Grand Total target both show the raw branch target from
						// vBranch index 1; the Non Life target is 0.
						book.drawText(5, curRow, 0, 27, s[1]);
						book.drawText(6, curRow, 0, 27, "0");
						book.drawText(8, curRow, 0, 27, h.get("GIOCase"));
						book.drawText(9, curRow, 0, 27, h.get("GIOPrem"));
						book.drawText(10, curRow, 0, 27, h.get("NONGIOCase"));
						book.drawText(11, curRow, 0, 27, h.get("NONGIOPrem"));
						book.drawText(12, curRow, 0, 27, h.get("SIOCase"));
						book.drawText(13, curRow, 0, 27, h.get("SIOPrem"));
						book.drawText(14, curRow, 0, 27, h.get("CLCase"));
						book.drawText(15, curRow, 0, 27, h.get("CLPrem"));
						book.drawText(16, curRow, 0, 27, "0");
						book.drawText(17, curRow, 0, 27, "0");
						// Columns 18-19 and 22-23 show the branch record's TOTAL counters, which
						// count only records flagged CL, GIO, NONGIO or SIO.
						book.drawText(18, curRow, 0, 27, h.get("TOTALCase"));
						book.drawText(19, curRow, 0, 27, h.get("TOTALPrem"));
						book.drawText(20, curRow, 0, 27, "0");
						book.drawText(21, curRow, 0, 27, "0");
						book.drawText(22, curRow, 0, 27, h.get("TOTALCase"));
						book.drawText(23, curRow, 0, 27, h.get("TOTALPrem"));

						// Submission % Non GIO divides the Non GIO premium in column 11 by the Non
						// GIO target formula in column 4. The Life and Life + Non Life ratios
						// divide the total premium in column 23 by the Grand Total target in
						// column 7.
						String vsNONGIOTargetSubmit = book.getColName(11)
								+ (curRow + 1) + "/" + book.getColName(4)
								+ (curRow + 1);
						book.drawText(24, curRow, 2, 39, vsNONGIOTargetSubmit);
						String vsTotalTarget = book.getColName(23)
								+ (curRow + 1) + "/" + book.getColName(7)
								+ (curRow + 1);
						book.drawText(25, curRow, 2, 39, vsTotalTarget);
						book.drawText(26, curRow, 1, 27, "0.00%");
						book.drawText(27, curRow, 2, 39, vsTotalTarget);
						break;
					} else {
						System.out
								.println("case 2 >>>>>>>>>>>>s[0] " + s[0]
										+ " : (h) " + h.get("branchCode"));
						// The non-matching path writes the same target cells, so targets appear
						// even for branches with no submissions.
						book.drawText(7, curRow, 0, 27, s[1]);
						String NONGIOTarget2 = book.getColName(7)
								+ (curRow + 1)
								+ getTargetYear(DateInfo.sysDate(), type);
						book.drawText(4, curRow, 2, 27, NONGIOTarget2);

						// write 0 for submit report
						book.drawText(5, curRow, 0, 27, s[1]);
						book.drawText(6, curRow, 1, 27, "0");
						book.drawText(8, curRow, 1, 27, "0");
						book.drawText(9, curRow, 1, 27, "0");
						book.drawText(10, curRow, 1, 27, "0");
						book.drawText(11, curRow, 1, 27, "0");
						book.drawText(12, curRow, 1, 27, "0");
						book.drawText(13, curRow, 1, 27, "0");
						book.drawText(14, curRow, 1, 27, "0");
						book.drawText(15, curRow, 1, 27, "0");
						book.drawText(16, curRow, 1, 27, "0");
						book.drawText(17, curRow, 1, 27, "0");
						book.drawText(18, curRow, 1, 27, "0");
						book.drawText(19, curRow, 1, 27, "0");
						book.drawText(20, curRow, 1, 27, "0");
						book.drawText(21, curRow, 1, 27, "0");
						book.drawText(22, curRow, 1, 27, "0");
						book.drawText(23, curRow, 1, 27, "0");
						book.drawText(24, curRow, 1, 27, "0.00%");
						book.drawText(25, curRow, 1, 27, "0.00%");
						book.drawText(26, curRow, 1, 27, "0.00%");
						book.drawText(27, curRow, 1, 27, "0.00%");
					}
				}

				// Approved figures follow the same draw-zeros-then-overwrite pattern as the
				// submission loop, matched on branchCode. With an empty v114Field, the Approved
				// columns stay blank for every branch.
				for (int l = 0; l < v114Field.size(); l++) {
					f = (Hashtable<String, String>) v114Field.get(l);
					if (s[0].compareTo((String) f.get("branchCode")) == 0) {
						System.out
								.println("STEP_2:" + f.get("branchCode") + "|"
										+ s[0]);
						book.drawText(28, curRow, 0, 27, f.get("GIOCase"));
						book.drawText(29, curRow, 0, 27, f.get("GIOPrem"));
						book.drawText(30, curRow, 0, 27, f.get("NONGIOCase"));
						book.drawText(31, curRow, 0, 27, f.get("NONGIOPrem"));
						book.drawText(32, curRow, 0, 27, f.get("SIOCase"));
						book.drawText(33, curRow, 0, 27, f.get("SIOPrem"));
						book.drawText(34, curRow, 0, 27, f.get("MRTACase"));
						book.drawText(35, curRow, 0, 27, f.get("MRTAPrem"));
						book.drawText(36, curRow, 0, 27, "0");
						book.drawText(37, curRow, 0, 27, "0");
						book.drawText(38, curRow, 0, 27, f.get("TotalCase"));
						book.drawText(39, curRow, 0, 27, f.get("TotalPrem"));
						book.drawText(40, curRow, 0, 27, "0");
						book.drawText(41, curRow, 0, 27, "0");
						book.drawText(42, curRow, 0, 27, f.get("TotalCase"));
						book.drawText(43, curRow, 0, 27, f.get("TotalPrem"));

						// Approved ratios divide Non GIO approved premium (column 31) and total
						// approved premium (column 43) by the same two target cells as the
						// submission ratios.
						String vsNONGIOTargetApprove = book.getColName(31)
								+ (curRow + 1) + "/" + book.getColName(4)
								+ (curRow + 1);
						book.drawText(44, curRow, 2, 39, vsNONGIOTargetApprove);

						String codeTotalTgtApprove = book.getColName(43)
								+ (curRow + 1) + "/" + book.getColName(7)
								+ (curRow + 1);
						book.drawText(45, curRow, 2, 39, codeTotalTgtApprove);
						book.drawText(46, curRow, 1, 27, "0.00%");
						book.drawText(47, curRow, 2, 39, codeTotalTgtApprove);
						break;
					} else { // Write zero for Approve report
						book.drawText(28, curRow, 1, 27, "0");
						book.drawText(29, curRow, 1, 27, "0");
						book.drawText(30, curRow, 1, 27, "0");
						book.drawText(31, curRow, 1, 27, "0");
						book.drawText(32, curRow, 1, 27, "0");
						book.drawText(33, curRow, 1, 27, "0");
						book.drawText(34, curRow, 1, 27, "0");
						book.drawText(35, curRow, 1, 27, "0");
						book.drawText(36, curRow, 1, 27, "0");
						book.drawText(37, curRow, 1, 27, "0");
						book.drawText(38, curRow, 1, 27, "0");
						book.drawText(39, curRow, 1, 27, "0");
						book.drawText(40, curRow, 1, 27, "0");
						book.drawText(41, curRow, 1, 27, "0");
						book.drawText(42, curRow, 1, 27, "0");
						book.drawText(43, curRow, 1, 27, "0");
						book.drawText(44, curRow, 1, 27, "0.00%");
						book.drawText(45, curRow, 1, 27, "0.00%");
						book.drawText(46, curRow, 1, 27, "0.00%");
						book.drawText(47, curRow, 1, 27, "0.00%");
					}
				}

				// Pending figures are zero-filled the same way until a branch code matches; Unit
				// Linked and Non Life pending are fixed at 0.
				for (int m = 0; m < vPendBranch.size(); m++) {
					g = (Hashtable<String, String>) vPendBranch.get(m);
					if (s[0].compareTo((String) g.get("branchCode")) == 0) {
						System.out.println("STEP_2 MAX" + g.get("branchCode")
								+ "|" + s[0]);
						book.drawText(48, curRow, 0, 29, g.get("GIOcase"));
						book.drawText(49, curRow, 0, 27, g.get("GIOprem"));
						book.drawText(50, curRow, 0, 29, g.get("NONGIOcase"));
						book.drawText(51, curRow, 0, 27, g.get("NONGIOprem"));
						book.drawText(52, curRow, 0, 29, g.get("SIOcase"));
						book.drawText(53, curRow, 0, 27, g.get("SIOprem"));
						book.drawText(54, curRow, 0, 29, g.get("MRTAcase"));
						book.drawText(55, curRow, 0, 27, g.get("MRTAprem"));
						book.drawText(56, curRow, 0, 29, "0");
						book.drawText(57, curRow, 0, 27, "0");
						book.drawText(58, curRow, 0, 29, "0");
						book.drawText(59, curRow, 0, 27, "0");
						book.drawText(60, curRow, 0, 29, g.get("Totalcase"));
						book.drawText(61, curRow, 0, 27, g.get("Totalprem"));
						break;
					} else { // Write zero for Pending report
						book.drawText(48, curRow, 1, 27, "0");
						book.drawText(49, curRow, 1, 27, "0");
						book.drawText(50, curRow, 1, 27, "0");
						book.drawText(51, curRow, 1, 27, "0");
						book.drawText(52, curRow, 1, 27, "0");
						book.drawText(53, curRow, 1, 27, "0");
						book.drawText(54, curRow, 1, 27, "0");
						book.drawText(55, curRow, 1, 27, "0");
						book.drawText(56, curRow, 1, 27, "0");
						book.drawText(57, curRow, 1, 27, "0");
						book.drawText(58, curRow, 1, 27, "0");
						book.drawText(59, curRow, 1, 27, "0");
						book.drawText(60, curRow, 1, 27, "0");
						book.drawText(61, curRow, 1, 27, "0");
					}
				}
				// One row per vBranch entry, whether or not any data matched it.
				curRow++;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Starts a new sheet named for the OL or CL pending case list and writes its single header row
	 * of 28 captions in columns 0-27, then freezes below it. For any other productType, no new
	 * sheet is created.
	 */
	private void writeHeaderPendingCaseInfoOLCL(String productType)
			throws Exception {
		curRow = 0;
		if (productType.compareTo("OL") == 0) {
			book.newSheet("Pending Case Info OL");
		} else if (productType.compareTo("CL") == 0) {
			book.newSheet("Pending Case Info CL");
		}
		book.setDisplayGridlines(0, false);

		int width[] = { 10, 15, 30, 15, 10, 30, 12, 14, 22, 22, 14, 12, 80, 40,
				40, 30, 26, 26, 26, 10, 12, 12, 12, 14, 14, 100, 20, 20 };
		book.setColumnWidth(width);
		book.drawText(0, curRow, 1, 2, "Region");
		book.drawText(1, curRow, 1, 2, "Branch_Code");
		book.drawText(2, curRow, 1, 2, "Branch_Name");
		book.drawText(3, curRow, 1, 2, "Product_Code");
		book.drawText(4, curRow, 1, 2, "Product");
		book.drawText(5, curRow, 1, 2, "Prod_Name");
		book.drawText(6, curRow, 1, 2, "Policy_No");
		book.drawText(7, curRow, 1, 2, "SME_CODE");
		book.drawText(8, curRow, 1, 2, "Insured_First_Name");
		book.drawText(9, curRow, 1, 2, "Insured_Last_Name");
		book.drawText(10, curRow, 1, 2, "Sum_Insured");
		book.drawText(11, curRow, 1, 2, "Net_Prem");
		book.drawText(12, curRow, 1, 2, "Insured_Contact_Address1");
		book.drawText(13, curRow, 1, 2, "Insured_Contact_Address2");
		book.drawText(14, curRow, 1, 2, "Insured_Contact_Address3");
		book.drawText(15, curRow, 1, 2, "Insured_Contact_Zipcode");
		book.drawText(16, curRow, 1, 2, "Insured_HomePhone");
		book.drawText(17, curRow, 1, 2, "Insured_OfficePhone");
		book.drawText(18, curRow, 1, 2, "Insured_MobilePhone");
		book.drawText(19, curRow, 1, 2, "Lead_ID");
		book.drawText(20, curRow, 1, 2, "Lead_Name");
		book.drawText(21, curRow, 1, 2, "Lead_Surname");
		book.drawText(22, curRow, 1, 2, "Seller_ID");
		book.drawText(23, curRow, 1, 2, "Seller_Name");
		book.drawText(24, curRow, 1, 2, "Seller_Surname");
		book.drawText(25, curRow, 1, 2, "Remark");
		book.drawText(26, curRow, 1, 2, "memoDate");
		book.drawText(27, curRow, 1, 2, "receiveDate");
		book.drawText(28, curRow, 1, 4, "");

		curRow++;
		book.freezePane(0, 1);
	}
	
	
	/**
	 * Writes the pending case rows from arr, each a String[] of at least 28 fields, keeping those
	 * whose product type suits typeProduct (0 for OL, 1 for CL). curRow must already point below a
	 * header, as writeHeaderPendingCaseInfoOLCL leaves it.
	 */
	private void writeTablePendingCaseInfoOLCL(Object[] arr,int typeProduct) {
		String chkType = "";
		int OL = 0 ;
		int CL = 1 ;
		try {
			if (arr.length <= 0) {
				return;
			}
			int row = 1;

			for (int i = 0; i < arr.length; i++) {

				// Fields 12 to 15 are trimmed for the log, so a null in any of them throws
				// NullPointerException, and the catch ends the whole table at that row.
				// readFileSuperRegionBranch_New leaves such nulls for cells that are neither
				// string nor numeric.
				String[] ss = (String[]) arr[i];

				System.out.println("ss[0][Region] = "+ss[0]);
				System.out.println("ss[1][Branch_Code] = "+ss[1]);
				System.out.println("ss[2][Branch_Name] = "+ss[2]);
				System.out.println("ss[3][Product_Code] = "+ss[3]);
				System.out.println("ss[4][Product] = "+ss[4]);
				System.out.println("ss[5][Prod_Name] = "+ss[5]);
				System.out.println("ss[6][PolicyNo] = "+ss[6]);
				System.out.println("ss[7][SME_CODE] = "+ss[7]);
				System.out.println("ss[8][Insured_First_Name] = "+ss[8]);
				System.out.println("ss[9][Insured_Last_Name] = "+ss[9]);
				System.out.println("ss[10][Sum_Insured] = "+ss[10]);
				System.out.println("ss[11][Net_Prem] = "+ss[11]);
				System.out.println("ss[12][Insured_Contact_Address1] = "+M.stou(ss[12].trim()));
				System.out.println("ss[13][Insured_Contact_Address2] = "+M.stou(ss[13].trim()));
				System.out.println("ss[14][Insured_Contact_Address3] = "+M.stou(ss[14].trim()));
				System.out.println("ss[15][Insured_Contact_Zipcode] = "+ss[15].trim());
				System.out.println("ss[16][Insured_HomePhone] = "+ss[16]);
				System.out.println("ss[17][Insured_OfficePhone] = "+ss[17]);
				System.out.println("ss[18][Insured_MobilePhone] = "+ss[18]);
				System.out.println("ss[19][Lead_ID] = "+M.stou(ss[19]));
				System.out.println("ss[20][Lead_Name] = "+M.stou(ss[20]));
				System.out.println("ss[21][Lead_Surname] = "+M.stou(ss[21]));
				System.out.println("ss[22][Seller_ID] = "+M.stou(ss[22]));
				System.out.println("ss[23][Seller_Name] = "+M.stou(ss[23]));
				System.out.println("ss[24][Seller_Surname] = "+M.stou(ss[24]));
				System.out.println("ss[25][Remark] = "+M.stou(ss[25]));
				System.out.println("ss[26][memoDate] = "+M.stou(ss[26]));
				System.out.println("ss[27][receiveDate] = "+M.stou(ss[27]));
				System.out.println("________________________________________________________");
				// A blank product field keeps the previous row's type in chkType, so rows typed
				// OL, blank, MRTA are filtered as OL, OL, MRTA. A first row with a blank type is
				// judged on the empty string and kept only when typeProduct is neither 0 nor 1.
				if(ss[4].trim().compareTo("") != 0)
					chkType = ss[4].trim();
				// OL keeps "OL" rows, CL keeps "MRTA" rows, any other type keeps every row
				if(typeProduct == OL ? (chkType.compareTo("OL") == 0 ):(typeProduct == CL ?(chkType.compareTo("MRTA") == 0 ):true))
				{
					book.drawText(0, curRow, 1, 30, ss[0]);
					book.drawText(1, curRow, 1, 30, ss[1]);
					book.drawText(2, curRow, 1, 30, M.stou(ss[2]));
					book.drawText(3, curRow, 1, 30, ss[3]);
					book.drawText(4, curRow, 1, 30, ss[4]);
					book.drawText(5, curRow, 1, 30, ss[5]);
					book.drawText(6, curRow, 1, 30, M.stou(ss[6]));
					book.drawText(7, curRow, 1, 30, ss[7]);
					book.drawText(8, curRow, 1, 30, ss[8]);
					book.drawText(9, curRow, 1, 30, M.stou(ss[9]));
					// Rows with a blank region get blank Sum Insured and Net Prem cells; other
					// rows get both drawn with third argument 0 instead of 1.
					if (ss[0].trim().compareTo("") == 0) {
						book.drawText(10, curRow, 1, 3, "");
						book.drawText(11, curRow, 1, 3, "");	
					}else{
						book.drawText(10, curRow, 0, 3, ss[10]);
						book.drawText(11, curRow, 0, 3, ss[11]);
					}
					book.drawText(12, curRow, 1, 30, M.stou(ss[12]));
					book.drawText(13, curRow, 1, 30, M.stou(ss[13]));
					book.drawText(14, curRow, 1, 30, M.stou(ss[14]));
					book.drawText(15, curRow, 1, 30, M.stou(ss[15]));
					book.drawText(16, curRow, 1, 30, ss[16]);
					book.drawText(17, curRow, 1, 30, ss[17]);
					book.drawText(18, curRow, 1, 30, ss[18]);
					book.drawText(19, curRow, 1, 30, ss[19]);
					book.drawText(20, curRow, 1, 30, ss[20]);
					book.drawText(21, curRow, 1, 30, M.stou(ss[21]));
					book.drawText(22, curRow, 1, 30, M.stou(ss[22]));
					book.drawText(23, curRow, 1, 30, ss[23]);
					book.drawText(24, curRow, 1, 30, M.stou(ss[24]));
					book.drawText(25, curRow, 1, 30, M.stou(ss[25]));
					book.drawText(26, curRow, 1, 30, ss[26]);
					book.drawText(27, curRow, 1, 30, ss[27]);
					curRow++;
				}
		
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Collects pending case rows from two spreadsheet files, the province file first and then the
	 * metro file. From each it reads sheet index 2 and then sheet index 3, starting at row index 1
	 * below the header row and stopping at the first missing row. An empty row in the middle
	 * therefore ends that sheet. Each row becomes a String[28].
	 */
	public ArrayList readFileSuperRegionBranch_New() throws Exception
	{
		ArrayList datList = new ArrayList();
		String file[] = {"/tmp/SuperRegionBranch_Province_New.xls","/tmp/SuperRegionBranch_Metro_New.xls"};
		
		
		for(int f=0;f<file.length;f++)
		{
			System.out.println("RIVA Filename : "+file[f]);
			// A missing file throws FileNotFoundException out of this method, and the constructor
			// turns that into a failed report.
			FileInputStream fins = new FileInputStream(file[f]);
			long fileSize = fins.available();
			
			// HSSFWorkbook reads the binary .xls format, which matches the file names.
			HSSFWorkbook wb = new HSSFWorkbook(fins);
			// getSheetAt(2) throws if the file has fewer than three sheets, and the sheet at index
			// 3 read later needs a fourth.
			HSSFSheet sheet = wb.getSheetAt(2);
		
			int row = 1; // Start from the second row
			HSSFRow rowData = sheet.getRow(row);
		
			int row2 = row;
			
			String sheetName = sheet.getSheetName();
			
			// Read value in each cell row
			int r = row2;
			// getRow returns null for a row that does not exist, which ends the loop.
			while(rowData != null)
			{	
				// 28 fields, matching the columns of the pending case layout. A cell with no value
				// object comes back null from getCell and becomes an empty string.
				String data[] = new String[28];
				// Read in each row value in each cell
				for(int i=0;i<data.length;i++)
				{
					System.out.println("Int = "+(i));
					HSSFCell cellData = rowData.getCell(i);
					
					if (cellData != null)
					{ 
						// Only string and numeric cells are converted; any other type, such as a
						// formula or boolean cell, leaves that field null.
						int type = cellData.getCellType();
						
						if (type == HSSFCell.CELL_TYPE_STRING) 
						{
							data[i] = cellData.getStringCellValue();
						} 
						else if (type == HSSFCell.CELL_TYPE_NUMERIC) 
						{
							// A numeric cell becomes its double's text, so a cell holding 1500
							// gives 1500.0, and a code stored as a number loses any leading zeros.
							data[i] = cellData.getNumericCellValue() + "";
						}
						System.out.println("Data["+i+"] : "+data[i]);
					} else {
						data[i] = "";
						System.out.println("Data["+i+"] : "+data[i]);
					}
					System.out.println("__________________________");
				}
				
				// Rows from both sheets of both files go into one list, in read order.
				datList.add(data);
				System.out.println("===============================================");
				
				r++;
				rowData = sheet.getRow(r);
			}
			
			// The second sheet of each file is read with the same rules, and its rows are appended
			// after the first sheet's rows.
			HSSFSheet sheetCL = wb.getSheetAt(3);
			
			int row3 = 1; // Start from the second row
			HSSFRow rowDataCL = sheetCL.getRow(row3);
		
			int row4 = row3;
			
			String sheetNameCL = sheetCL.getSheetName();
			
			// Read value in each cell row
			int rr = row4;
			
			while(rowDataCL != null)
			{	
				String data[] = new String[28];
				// Read in each row value in each cell
				for(int i=0;i<data.length;i++)
				{
					System.out.println("Int = "+(i));
					HSSFCell cellData = rowDataCL.getCell(i);
					
					if (cellData != null)
					{ 
						int type = cellData.getCellType();
						
						if (type == HSSFCell.CELL_TYPE_STRING) 
						{
							data[i] = cellData.getStringCellValue();
						} 
						else if (type == HSSFCell.CELL_TYPE_NUMERIC) 
						{
							data[i] = cellData.getNumericCellValue() + "";
						}
						System.out.println("Data["+i+"] : "+data[i]);
					} else {
						data[i] = "";
						System.out.println("Data["+i+"] : "+data[i]);
					}
					System.out.println("__________________________");
				}
				
				datList.add(data);
				System.out.println("===============================================");
				
				rr++;
				rowDataCL = sheetCL.getRow(rr);
			}
			
		}
		return datList;
	}

	/*
	 * Writes the "Daily By Product" sheet: daily and month-to-date premiums per product line
	 * on the left, target and percentage columns on the right.
	 */
	private void writeSheetDailyByProduct(Vector<Hashtable<String,String>> vDaily,Vector<Hashtable<String,String>> vMTD, String tarTal, String tarNon)throws Exception
	{
		// Draws two stacked tables on the left: one row per day from vDaily, then one row per
		// province from vMTD with a Total row. After resetting curRow to 0, it draws the matching
		// target columns 16-27 on the right. The right side steps curRow through the same header
		// and gap rows as the left, so each ratio row sits on the row whose premiums it divides.
		curRow = 0;
		book.newSheet("Daily By Product - TL");
		book.setDisplayGridlines(0, false);
		// Column 15 is narrow and stays empty, separating the premium tables in columns 0-14 from
		// the target tables in 16-27.
		int[] width = {15, 15, 15, 15, 	15, 15, 15, 15, 
		               15, 15, 15, 15, 	15, 15, 15, 6, 		15, 15, 15, 15,  	15, 15, 15, 15,
		               15, 15, 15, 15};
		book.setColumnWidth(width);
		curRow++;
		//--header daily------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		book.mergeCell(0, curRow, 0, curRow+2); 
		book.drawText(0, curRow, 1, 23, "Day");					
		book.drawText(0, curRow+1, 1, 23, "");					
		book.drawText(0, curRow+2, 1, 23, "");					
		
		book.mergeCell(1, curRow, 2, curRow); 
		book.drawText(1, curRow, 1, 23, "Life + Non Life");		
		book.drawText(2, curRow, 1, 23, "");					
		book.mergeCell(1, curRow+1, 1, curRow+2); 
		book.drawText(1, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(1, curRow+2, 1, 23, "");					
		book.mergeCell(2, curRow+1, 2, curRow+2); 
		book.drawText(2, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(2, curRow+2, 1, 23, "");					

		book.mergeCell(3, curRow, 4, curRow); 
		book.drawText(3, curRow, 1, 23, "GIO");		
		book.drawText(4, curRow, 1, 23, "");					
		book.mergeCell(3, curRow+1, 3, curRow+2); 
		book.drawText(3, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(3, curRow+2, 1, 23, "");					
		book.mergeCell(4, curRow+1, 4, curRow+2); 
		book.drawText(4, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(4, curRow+2, 1, 23, "");

		book.mergeCell(5, curRow, 6, curRow); 
		book.drawText(5, curRow, 1, 23, "NON GIO");		
		book.drawText(6, curRow, 1, 23, "");					
		book.mergeCell(5, curRow+1, 5, curRow+2); 
		book.drawText(5, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(5, curRow+2, 1, 23, "");					
		book.mergeCell(6, curRow+1, 6, curRow+2); 
		book.drawText(6, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(6, curRow+2, 1, 23, "");

		book.mergeCell(7, curRow, 8, curRow); 
		book.drawText(7, curRow, 1, 23, "SIO");		
		book.drawText(8, curRow, 1, 23, "");					
		book.mergeCell(7, curRow+1, 7, curRow+2); 
		book.drawText(7, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(7, curRow+2, 1, 23, "");					
		book.mergeCell(8, curRow+1, 8, curRow+2); 
		book.drawText(8, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(8, curRow+2, 1, 23, "");

		book.mergeCell(9, curRow, 10, curRow); 
		book.drawText(9, curRow, 1, 23, "MRTA");		
		book.drawText(10, curRow, 1, 23, "");					
		book.mergeCell(9, curRow+1, 9, curRow+2); 
		book.drawText(9, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(9, curRow+2, 1, 23, "");					
		book.mergeCell(10, curRow+1, 10, curRow+2); 
		book.drawText(10, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(10, curRow+2, 1, 23, "");

		book.mergeCell(11, curRow, 12, curRow); 
		book.drawText(11, curRow, 1, 23, "Unit Linked");		
		book.drawText(12, curRow, 1, 23, "");					
		book.mergeCell(11, curRow+1, 11, curRow+2); 
		book.drawText(11, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(11, curRow+2, 1, 23, "");					
		book.mergeCell(12, curRow+1, 12, curRow+2); 
		book.drawText(12, curRow+1, 1, 23, "Approved\nFYP");		

		book.mergeCell(13, curRow, 14, curRow); 
		book.drawText(13, curRow, 1, 23, "Non Life");		
		book.drawText(14, curRow, 1, 23, "");					
		book.mergeCell(13, curRow+1, 13, curRow+2); 
		book.drawText(13, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(13, curRow+2, 1, 23, "");					
		book.mergeCell(14, curRow+1, 14, curRow+2); 
		book.drawText(14, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(14, curRow+2, 1, 23, "");
		
		
		// After the three header rows, the daily rows start at index 4.
		curRow++;
		curRow++;
		curRow++;
		for (int j=0;j<vDaily.size();j++)
		{
			Hashtable<String,String> day = vDaily.get(j) ;
			
			// The day label comes from characters 6-8 of the date, so a date ending in 05 shows as
			// Day 05; getCaseDaily supplies one entry per day of the month.
			book.drawText(0, curRow, 1, 30, "Day " + day.get("date").substring(6,8) );

			book.drawText(1, curRow, 0, 3, day.get("SubmitTotalPrem"));					
			book.drawText(2, curRow, 0, 3, day.get("ApprovedTotalPrem"));					
			book.drawText(3, curRow, 0, 3, day.get("SubmitGIOPrem"));					
			book.drawText(4, curRow, 0, 3, day.get("ApprovedGIOPrem"));					
			book.drawText(5, curRow, 0, 3, day.get("SubmitNONGIOPrem"));					
			book.drawText(6, curRow, 0, 3, day.get("ApprovedNONGIOPrem"));					
			book.drawText(7, curRow, 0, 3, day.get("SubmitSIOPrem"));					
			book.drawText(8, curRow, 0, 3, day.get("ApprovedSIOPrem"));					
			book.drawText(9, curRow, 0, 3, day.get("SubmitMRTAPrem"));					
			book.drawText(10, curRow, 0, 3, day.get("ApprovedMRTAPrem"));					
			book.drawText(11, curRow, 0, 3, day.get("SubmitUnitPrem"));					
			book.drawText(12, curRow, 0, 3, day.get("ApprovedUnitPrem"));					
			// Non Life has no source here and is written as 0.
			book.drawText(13, curRow, 0, 3, "0");					
			book.drawText(14, curRow, 0, 3, "0");					
			curRow++;
		}
		
		// One blank row, then the MTD header; the right-hand side skips the same two rows.
		curRow++;
		curRow++;
		//--header mtd------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		book.mergeCell(0, curRow, 0, curRow+2); 
		book.drawText(0, curRow, 1, 23, "MTD");					
		book.drawText(0, curRow+1, 1, 23, "");					
		book.drawText(0, curRow+2, 1, 23, "");					
		
		book.mergeCell(1, curRow, 2, curRow); 
		book.drawText(1, curRow, 1, 23, "Life + Non Life");		
		book.drawText(2, curRow, 1, 23, "");					
		book.mergeCell(1, curRow+1, 1, curRow+2); 
		book.drawText(1, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(1, curRow+2, 1, 23, "");					
		book.mergeCell(2, curRow+1, 2, curRow+2); 
		book.drawText(2, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(2, curRow+2, 1, 23, "");					
		
		book.mergeCell(3, curRow, 4, curRow); 
		book.drawText(3, curRow, 1, 23, "GIO");		
		book.drawText(4, curRow, 1, 23, "");					
		book.mergeCell(3, curRow+1, 3, curRow+2); 
		book.drawText(3, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(3, curRow+2, 1, 23, "");					
		book.mergeCell(4, curRow+1, 4, curRow+2); 
		book.drawText(4, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(4, curRow+2, 1, 23, "");

		book.mergeCell(5, curRow, 6, curRow); 
		book.drawText(5, curRow, 1, 23, "NON GIO");		
		book.drawText(6, curRow, 1, 23, "");					
		book.mergeCell(5, curRow+1, 5, curRow+2); 
		book.drawText(5, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(5, curRow+2, 1, 23, "");					
		book.mergeCell(6, curRow+1, 6, curRow+2); 
		book.drawText(6, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(6, curRow+2, 1, 23, "");

		book.mergeCell(7, curRow, 8, curRow); 
		book.drawText(7, curRow, 1, 23, "SIO");		
		book.drawText(8, curRow, 1, 23, "");					
		book.mergeCell(7, curRow+1, 7, curRow+2); 
		book.drawText(7, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(7, curRow+2, 1, 23, "");					
		book.mergeCell(8, curRow+1, 8, curRow+2); 
		book.drawText(8, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(8, curRow+2, 1, 23, "");

		book.mergeCell(9, curRow, 10, curRow); 
		book.drawText(9, curRow, 1, 23, "MRTA");		
		book.drawText(10, curRow, 1, 23, "");					
		book.mergeCell(9, curRow+1, 9, curRow+2); 
		book.drawText(9, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(9, curRow+2, 1, 23, "");					
		book.mergeCell(10, curRow+1, 10, curRow+2); 
		book.drawText(10, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(10, curRow+2, 1, 23, "");

		book.mergeCell(11, curRow, 12, curRow); 
		book.drawText(11, curRow, 1, 23, "Unit Linked");		
		book.drawText(12, curRow, 1, 23, "");					
		book.mergeCell(11, curRow+1, 11, curRow+2); 
		book.drawText(11, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(11, curRow+2, 1, 23, "");					
		book.mergeCell(12, curRow+1, 12, curRow+2); 
		book.drawText(12, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(12, curRow+2, 1, 23, "");

		book.mergeCell(13, curRow, 14, curRow); 
		book.drawText(13, curRow, 1, 23, "Non Life");		
		book.drawText(14, curRow, 1, 23, "");					
		book.mergeCell(13, curRow+1, 13, curRow+2); 
		book.drawText(13, curRow+1, 1, 23, "Submit\nFYP");			
		book.drawText(13, curRow+2, 1, 23, "");					
		book.mergeCell(14, curRow+1, 14, curRow+2); 
		book.drawText(14, curRow+1, 1, 23, "Approved\nFYP");		
		book.drawText(14, curRow+2, 1, 23, "");
		
		
		curRow++;
		curRow++;
		curRow++;
		// sRow is one-based. With the MTD rows starting at index 40 and eight provinces, sRow is
		// 41, and the Total row at index 48 sums rows 41 to 48.
		int sRow = curRow+1;
		for (int j=0;j<vMTD.size();j++)
		{
			Hashtable<String,String> day = vMTD.get(j) ;
			
			book.drawText(0, curRow, 1, 30, day.get("province") );
			book.drawText(1, curRow, 0, 3, day.get("SubmitTotalPrem"));					
			book.drawText(2, curRow, 0, 3, day.get("ApprovedTotalPrem"));					
			book.drawText(3, curRow, 0, 3, day.get("SubmitGIOPrem"));					
			book.drawText(4, curRow, 0, 3, day.get("ApprovedGIOPrem"));					
			book.drawText(5, curRow, 0, 3, day.get("SubmitNONGIOPrem"));					
			book.drawText(6, curRow, 0, 3, day.get("ApprovedNONGIOPrem"));					
			book.drawText(7, curRow, 0, 3, day.get("SubmitSIOPrem"));					
			book.drawText(8, curRow, 0, 3, day.get("ApprovedSIOPrem"));					
			book.drawText(9, curRow, 0, 3, day.get("SubmitMRTAPrem"));					
			book.drawText(10, curRow, 0, 3, day.get("ApprovedMRTAPrem"));					
			book.drawText(11, curRow, 0, 3, day.get("SubmitUnitPrem"));					
			book.drawText(12, curRow, 0, 3, day.get("ApprovedUnitPrem"));					
			book.drawText(13, curRow, 0, 3, "0");					
			book.drawText(14, curRow, 0, 3, "0");					
			curRow++;
		}

		int eRow = curRow;
		
		book.drawText(0, curRow, 1, 30, "Total");
		
		book.drawText(1, curRow, 2, 3,  "SUM(B" + sRow + ":B" + eRow + ")");
		book.drawText(2, curRow, 2, 3,  "SUM(C" + sRow + ":C" + eRow + ")");
		book.drawText(3, curRow, 2, 3,  "SUM(D" + sRow + ":D" + eRow + ")");
		book.drawText(4, curRow, 2, 3,  "SUM(E" + sRow + ":E" + eRow + ")");
		book.drawText(5, curRow, 2, 3,  "SUM(F" + sRow + ":F" + eRow + ")");
		book.drawText(6, curRow, 2, 3,  "SUM(G" + sRow + ":G" + eRow + ")");
		book.drawText(7, curRow, 2, 3,  "SUM(H" + sRow + ":H" + eRow + ")");
		book.drawText(8, curRow, 2, 3,  "SUM(I" + sRow + ":I" + eRow + ")");
		book.drawText(9, curRow, 2, 3,  "SUM(J" + sRow + ":J" + eRow + ")");
		book.drawText(10, curRow, 2, 3, "SUM(K" + sRow + ":K" + eRow + ")");
		book.drawText(11, curRow, 2, 3, "SUM(L" + sRow + ":L" + eRow + ")");
		book.drawText(12, curRow, 2, 3, "SUM(M" + sRow + ":M" + eRow + ")");
		book.drawText(13, curRow, 2, 3, "SUM(N" + sRow + ":N" + eRow + ")");
		book.drawText(14, curRow, 2, 3, "SUM(O" + sRow + ":O" + eRow + ")");
		
		//--header compare tal+nonlife------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		curRow = 0;
		
		// The right side starts on row index 1, like the left header, so its rows line up with the
		// daily and MTD tables.
		curRow++;
		book.mergeCell(16, curRow, 18, curRow); 
		book.drawText(16, curRow, 1, 18, "Life + Non Life");
		book.drawText(17, curRow, 1, 18, "");		
		book.drawText(18, curRow, 1, 18, "");		
		
		book.mergeCell(16, curRow+1, 16, curRow+2);
		book.drawText(16, curRow+1, 1, 18, "Target");
		book.drawText(16, curRow+2, 1, 18, "");		
		book.mergeCell(17, curRow+1, 17, curRow+2);		
		book.drawText(17, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(17, curRow+2, 1, 18, "");		
		book.mergeCell(18, curRow+1, 18, curRow+2);		
		book.drawText(18, curRow+1, 1, 18, "%\nApproved");
		book.drawText(18, curRow+2, 1, 18, "");		
		
		book.mergeCell(19, curRow, 21, curRow);
		book.drawText(19, curRow, 1, 18, "Non GIO");		
		book.drawText(20, curRow, 1, 18, "");		
		book.drawText(21, curRow, 1, 18, "");		
		
		book.mergeCell(19, curRow+1, 19, curRow+2);
		book.drawText(19, curRow+1, 1, 18, "Target");
		book.drawText(19, curRow+2, 1, 18, "");		
		book.mergeCell(20, curRow+1, 20, curRow+2);		
		book.drawText(20, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(20, curRow+2, 1, 18, "");		
		book.mergeCell(21, curRow+1, 21, curRow+2);		
		book.drawText(21, curRow+1, 1, 18, "%\nApproved");
		book.drawText(21, curRow+2, 1, 18, "");		

		book.mergeCell(22, curRow, 24, curRow);
		book.drawText(22, curRow, 1, 18, "Life");		
		book.drawText(23, curRow, 1, 18, "");		
		book.drawText(24, curRow, 1, 18, "");		
		
		book.mergeCell(22, curRow+1, 22, curRow+2);
		book.drawText(22, curRow+1, 1, 18, "Target");
		book.drawText(22, curRow+2, 1, 18, "");		
		book.mergeCell(23, curRow+1, 23, curRow+2);		
		book.drawText(23, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(23, curRow+2, 1, 18, "");		
		book.mergeCell(24, curRow+1, 24, curRow+2);		
		book.drawText(24, curRow+1, 1, 18, "%\nApproved");
		book.drawText(24, curRow+2, 1, 18, "");		

		book.mergeCell(25, curRow, 27, curRow);
		book.drawText(25, curRow, 1, 18, "Non Life");		
		book.drawText(26, curRow, 1, 18, "Non Life");		
		book.drawText(27, curRow, 1, 18, "");		
		
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25, curRow+1, 1, 18, "Target");
		book.drawText(25, curRow+2, 1, 18, "");		
		book.mergeCell(26, curRow+1, 26, curRow+2);		
		book.drawText(26, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(26, curRow+2, 1, 18, "");		
		book.mergeCell(27, curRow+1, 27, curRow+2);		
		book.drawText(27, curRow+1, 1, 18, "%\nApproved");
		book.drawText(27, curRow+2, 1, 18, "");		
		
		
		curRow++;
		curRow++;
		curRow++;
		
		for (int j=0;j<vDaily.size();j++)
		{
			Hashtable<String,String> day = vDaily.get(j) ;
			
			// Daily rows compare each day with the whole-month targets passed in as tarTal and
			// tarNon, so every day shows the same target.
			book.drawText(16, curRow, 0, 36, tarTal);								//Total Target
			// % Submit and % Approved divide column 1 or 2 of the same row by the target in column
			// 16; the Non GIO pair divides columns 5 and 6 by column 19.
			String submitTotal 		= book.getColName(1) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(17, curRow, 2, 35, submitTotal);							//%Total Submit
			String approveTotal 	= book.getColName(2) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(18, curRow, 2, 35, approveTotal);							//%Total Approved
			
			book.drawText(19, curRow, 0, 36, tarNon);								//Non GIO Target
			String submitTotalNon 	= book.getColName(5) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(20, curRow, 2, 35, submitTotalNon);							//%Non GIO Submit
			String approveTotalNon 	= book.getColName(6) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(21, curRow, 2, 35, approveTotalNon);							//%Non GIO Approved
			
			// Life repeats the total target and ratios, since Non Life is written as zero.
			book.drawText(22, curRow, 0, 36, tarTal);								//Life Target
			book.drawText(23, curRow, 2, 35, submitTotal);							//%Life Submit
			book.drawText(24, curRow, 2, 35, approveTotal);							//%Life Approved
			
			book.drawText(25, curRow, 1, 3, "0.00");								//Non Life Target
			book.drawText(26, curRow, 1, 3, "0.00%");								//%Non Life Submit
			book.drawText(27, curRow, 1, 3, "0.00%");								//%Non Life Approved
			
			curRow++;
		}
		
		curRow++;
		curRow++;
		
		//--header compare mtd------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		book.mergeCell(16, curRow, 18, curRow); 
		book.drawText(16, curRow, 1, 18, "Life + Non Life");
		book.drawText(17, curRow, 1, 18, "");		
		book.drawText(18, curRow, 1, 18, "");		
		
		book.mergeCell(16, curRow+1, 16, curRow+2);
		book.drawText(16, curRow+1, 1, 18, "Target");
		book.drawText(16, curRow+2, 1, 18, "");		
		book.mergeCell(17, curRow+1, 17, curRow+2);		
		book.drawText(17, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(17, curRow+2, 1, 18, "");		
		book.mergeCell(18, curRow+1, 18, curRow+2);		
		book.drawText(18, curRow+1, 1, 18, "%\nApproved");
		book.drawText(18, curRow+2, 1, 18, "");		
		
		book.mergeCell(19, curRow, 21, curRow);
		book.drawText(19, curRow, 1, 18, "Non GIO");		
		book.drawText(20, curRow, 1, 18, "");		
		book.drawText(21, curRow, 1, 18, "");		
		
		book.mergeCell(19, curRow+1, 19, curRow+2);
		book.drawText(19, curRow+1, 1, 18, "Target");
		book.drawText(19, curRow+2, 1, 18, "");		
		book.mergeCell(20, curRow+1, 20, curRow+2);		
		book.drawText(20, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(20, curRow+2, 1, 18, "");		
		book.mergeCell(21, curRow+1, 21, curRow+2);		
		book.drawText(21, curRow+1, 1, 18, "%\nApproved");
		book.drawText(21, curRow+2, 1, 18, "");		

		book.mergeCell(22, curRow, 24, curRow);
		book.drawText(22, curRow, 1, 18, "Life");		
		book.drawText(23, curRow, 1, 18, "");		
		book.drawText(24, curRow, 1, 18, "");		
		
		book.mergeCell(22, curRow+1, 22, curRow+2);
		book.drawText(22, curRow+1, 1, 18, "Target");
		book.drawText(22, curRow+2, 1, 18, "");		
		book.mergeCell(23, curRow+1, 23, curRow+2);		
		book.drawText(23, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(23, curRow+2, 1, 18, "");		
		book.mergeCell(24, curRow+1, 24, curRow+2);		
		book.drawText(24, curRow+1, 1, 18, "%\nApproved");
		book.drawText(24, curRow+2, 1, 18, "");		

		book.mergeCell(25, curRow, 27, curRow);
		book.drawText(25, curRow, 1, 18, "Non Life");		
		book.drawText(26, curRow, 1, 18, "");		
		book.drawText(27, curRow, 1, 18, "");		
		
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25, curRow+1, 1, 18, "Target");
		book.drawText(25, curRow+2, 1, 18, "");		
		book.mergeCell(26, curRow+1, 26, curRow+2);		
		book.drawText(26, curRow+1, 1, 18, "%\nSubmit");
		book.drawText(26, curRow+2, 1, 18, "");		
		book.mergeCell(27, curRow+1, 27, curRow+2);		
		book.drawText(27, curRow+1, 1, 18, "%\nApproved");
		book.drawText(27, curRow+2, 1, 18, "");		
		
		curRow++;
		curRow++;
		curRow++;
		
		// Same one-based start as the left MTD table, so the right-hand total row lands on the
		// left Total row.
		sRow = curRow+1;
		String type = "";
		for (int j=0;j<vMTD.size();j++)
		{
			Hashtable<String,String> day = vMTD.get(j) ;
			
			if (day.get("province").startsWith("M") || day.get("province").startsWith("PC") || day.get("province").startsWith("RM"))
				type = "M";
			else
				type = "P";
			
			// Province targets come from the branch and region target lists. Both helpers rewrite
			// PC and RM codes in those lists to M2 and M3 as they go, so later readers see the
			// rewritten codes.
			String total = getAllMonthTargetProvinceTotal(day.get("province"));
			String nongio = getAllMonthTargetProvinceNonGIO(day.get("province"));
			
			
			book.drawText(16, curRow, 0, 36, total);								//Total Target
			String submitTotal 		= book.getColName(1) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(17, curRow, 2, 35, submitTotal);							//%Total Submit
			String approveTotal 	= book.getColName(2) 	+ (curRow+1) + "/" + book.getColName(16)+(curRow+1);
			book.drawText(18, curRow, 2, 35, approveTotal);							//%Total Approved
			
			book.drawText(19, curRow, 0, 36, nongio);													//Non GIO Target
			String submitTotalNon 	= book.getColName(5) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(20, curRow, 2, 35, submitTotalNon);							//%Non GIO Submit
			String approveTotalNon 	= book.getColName(6) 	+ (curRow+1) + "/" + book.getColName(19)+(curRow+1);
			book.drawText(21, curRow, 2, 35, approveTotalNon);							//%Non GIO Approved
			
			book.drawText(22, curRow, 0, 36, total);									//Life Target
			book.drawText(23, curRow, 2, 35, submitTotal);							//%Life Submit
			book.drawText(24, curRow, 2, 35, approveTotal);							//%Life Approved
			
			book.drawText(25, curRow, 1, 3, "0.00");								//Non Life Target
			book.drawText(26, curRow, 1, 3, "0.00%");								//%Non Life Submit
			book.drawText(27, curRow, 1, 3, "0.00%");								//%Non Life Approved
			
			curRow++;
		}
		
		eRow = curRow;

		// The total row sums each right-hand column over the MTD rows, including the percentage
		// columns.
		book.drawText(16, curRow, 2, 36, "SUM(Q" + sRow + ":Q" + eRow + ")");	
		book.drawText(17, curRow, 2, 35, "SUM(R" + sRow + ":R" + eRow + ")");	
		book.drawText(18, curRow, 2, 35, "SUM(S" + sRow + ":S" + eRow + ")");	
		book.drawText(19, curRow, 2, 36, "SUM(T" + sRow + ":T" + eRow + ")");	
		book.drawText(20, curRow, 2, 35, "SUM(U" + sRow + ":U" + eRow + ")");	
		book.drawText(21, curRow, 2, 35, "SUM(V" + sRow + ":V" + eRow + ")");	
		book.drawText(22, curRow, 2, 36, "SUM(W" + sRow + ":W" + eRow + ")");	
		book.drawText(23, curRow, 2, 35, "SUM(X" + sRow + ":X" + eRow + ")");	
		book.drawText(24, curRow, 2, 35, "SUM(Y" + sRow + ":Y" + eRow + ")");	
		book.drawText(25, curRow, 1, 3, "0.00");								//Non Life Target
		book.drawText(26, curRow, 1, 3, "0.00%");								//%Non Life Submit
		book.drawText(27, curRow, 1, 3, "0.00%");								//%Non Life Approved
		// 4 equals the index of the first daily row.
		book.freezePane(3, 4);
	}

  /**
   * Draws the per-insurer version of the daily and MTD tables: totals in columns 1-2, then ten
   * Submit/Approved pairs in 3-22. Only the pair at columns 5-6 repeats the totals; every other
   * pair is written as 0. After resetting curRow, columns 24-34 get approved-over-submitted ratios
   * on the same rows.
   */
  private void writeSheetDailyByInsurer(Vector<Hashtable<String, String>> vDaily, Vector<Hashtable<String, String>> vMTD)  throws Exception{
    int j, sRow, eRow;
    Hashtable<String, String> day;
    String total;

    curRow = 0;
    //Sheet Name
    book.newSheet("Daily By Insurer - TL");
    //Hide Gridline
		book.setDisplayGridlines(0, false);
		
		// Column 23 is the narrow spacer between the premium tables and the ratio columns 24-34.
		int[] width = {15,15,15,15,15,15,15,15,15,15,15
            		,15,15,15,15,15,15,15,15,15,15,15,15,6
            		,15,15,15,15,15,15,15,15,15,15,15};
		book.setColumnWidth(width);
    //Table header
		curRow++;
		//Day
		book.mergeCell(0, curRow, 0, curRow+2);
		book.drawText(0,curRow,1,23,"Day");
		book.drawText(0,curRow+1,1,23,"");
		book.drawText(0,curRow+2,1,23,"");
		//Total
		book.mergeCell(1, curRow, 2, curRow);
		book.drawText(1,curRow,1,23,"Total");
		book.drawText(2,curRow,1,23,"");
		book.mergeCell(1, curRow+1, 1, curRow+2);
		book.drawText(1,curRow+1,1,23,"Submit\nFYP");
		book.drawText(1,curRow+2,1,23,"");
		book.mergeCell(2, curRow+1, 2, curRow+2);
		book.drawText(2,curRow+1,1,23,"Approved\nFYP");
		book.drawText(2,curRow+2,1,23,"");
		//AZAY
		book.mergeCell(3, curRow, 4, curRow);
		book.drawText(3,curRow,1,23,"AZAY");
		book.drawText(4,curRow,1,23,"");
		book.mergeCell(3, curRow+1, 3, curRow+2);
		book.drawText(3,curRow+1,1,23,"Submit\nFYP");
		book.drawText(3,curRow+2,1,23,"");
		book.mergeCell(4, curRow+1, 4, curRow+2);
		book.drawText(4,curRow+1,1,23,"Approved\nFYP");
		book.drawText(4,curRow+2,1,23,"");
		//TL
		book.mergeCell(5, curRow, 6, curRow);
		book.drawText(5,curRow,1,23,"TL");
		book.drawText(6,curRow,1,23,"");
		book.mergeCell(5, curRow+1, 5, curRow+2);
		book.drawText(5,curRow+1,1,23,"Submit\nFYP");
		book.drawText(5,curRow+2,1,23,"");
		book.mergeCell(6, curRow+1, 6, curRow+2);
		book.drawText(6,curRow+1,1,23,"Approved\nFYP");
		book.drawText(6,curRow+2,1,23,"");
		//AIA
		book.mergeCell(7, curRow, 8, curRow);
		book.drawText(7,curRow,1,23,"AIA");
		book.drawText(8,curRow,1,23,"");
		book.mergeCell(7, curRow+1, 7, curRow+2);
		book.drawText(7,curRow+1,1,23,"Submit\nFYP");
		book.drawText(7,curRow+2,1,23,"");
		book.mergeCell(8, curRow+1, 8, curRow+2);
		book.drawText(8,curRow+1,1,23,"Approved\nFYP");
		book.drawText(8,curRow+2,1,23,"");
		//SE
		book.mergeCell(9, curRow, 10, curRow);
		book.drawText(9,curRow,1,23,"SE");
		book.drawText(10,curRow,1,23,"");
		book.mergeCell(9, curRow+1, 9, curRow+2);
		book.drawText(9,curRow+1,1,23,"Submit\nFYP");
		book.drawText(9,curRow+2,1,23,"");
		book.mergeCell(10, curRow+1, 10, curRow+2);
		book.drawText(10,curRow+1,1,23,"Approved\nFYP");
		book.drawText(10,curRow+2,1,23,"");
		//SAGI
		book.mergeCell(11, curRow, 12, curRow);
		book.drawText(11,curRow,1,23,"SAGI");
		book.drawText(12,curRow,1,23,"");
		book.mergeCell(11, curRow+1, 11, curRow+2);
		book.drawText(11,curRow+1,1,23,"Submit\nFYP");
		book.drawText(11,curRow+2,1,23,"");
		book.mergeCell(12, curRow+1, 12, curRow+2);
		book.drawText(12,curRow+1,1,23,"Approved\nFYP");
		book.drawText(12,curRow+2,1,23,"");
		//SOMPO
		book.mergeCell(13, curRow, 14, curRow);
		book.drawText(13,curRow,1,23,"SOMPO");
		book.drawText(14,curRow,1,23,"");
		book.mergeCell(13, curRow+1, 13, curRow+2);
		book.drawText(13,curRow+1,1,23,"Submit\nFYP");
		book.drawText(13,curRow+2,1,23,"");
		book.mergeCell(14, curRow+1, 14, curRow+2);
		book.drawText(14,curRow+1,1,23,"Approved\nFYP");
		book.drawText(14,curRow+2,1,23,"");
		//TMITH
		book.mergeCell(15, curRow, 16, curRow);
		book.drawText(15,curRow,1,23,"TMITH");
		book.drawText(16,curRow,1,23,"");
		book.mergeCell(15, curRow+1, 15, curRow+2);
		book.drawText(15,curRow+1,1,23,"Submit\nFYP");
		book.drawText(15,curRow+2,1,23,"");
		book.mergeCell(16, curRow+1, 16, curRow+2);
		book.drawText(16,curRow+1,1,23,"Approved\nFYP");
		book.drawText(16,curRow+2,1,23,"");
		//DHIPAYA
		book.mergeCell(17, curRow, 18, curRow);
		book.drawText(17,curRow,1,23,"DHIPAYA");
		book.drawText(18,curRow,1,23,"");
		book.mergeCell(17, curRow+1, 17, curRow+2);
		book.drawText(17,curRow+1,1,23,"Submit\nFYP");
		book.drawText(17,curRow+2,1,23,"");
		book.mergeCell(18, curRow+1, 18, curRow+2);
		book.drawText(18,curRow+1,1,23,"Approved\nFYP");
		book.drawText(18,curRow+2,1,23,"");
		//CHUBB
		book.mergeCell(19, curRow, 20, curRow);
		book.drawText(19,curRow,1,23,"CHUBB");
		book.drawText(20,curRow,1,23,"");
		book.mergeCell(19, curRow+1, 19, curRow+2);
		book.drawText(19,curRow+1,1,23,"Submit\nFYP");
		book.drawText(19,curRow+2,1,23,"");
		book.mergeCell(20, curRow+1, 20, curRow+2);
		book.drawText(20,curRow+1,1,23,"Approved\nFYP");
		book.drawText(20,curRow+2,1,23,"");
		//SEIC
		book.mergeCell(21, curRow, 22, curRow);
		book.drawText(21,curRow,1,23,"SEIC");
		book.drawText(22,curRow,1,23,"");
		book.drawText(22,curRow,1,23,"");
		book.mergeCell(21, curRow+1, 21, curRow+2);
		book.drawText(21,curRow+1,1,23,"Submit\nFYP");
		book.drawText(21,curRow+2,1,23,"");
		book.mergeCell(22, curRow+1, 22, curRow+2);
		book.drawText(22,curRow+1,1,23,"Approved\nFYP");
		book.drawText(22,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    //Table content daily
    for (j = 0; j < vDaily.size(); j++) {
      // Each daily row labels the day by characters 6-8 of its date and takes the Submit and
      // Approved totals from the entry.
      day = (Hashtable<String, String>) vDaily.get(j);
      //Day
      book.drawText(0,curRow,1,30,"Day " + day.get("date").substring(6, 8));
      //Total Submit
      book.drawText(1,curRow,0,3,day.get("SubmitTotalPrem"));
      //Total Approve
      book.drawText(2,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AZAY Submit
      book.drawText(3,curRow,0,3,"0");
      //AZAY Approve
      book.drawText(4,curRow,0,3,"0");
      //TL Submit
      book.drawText(5,curRow,0,3,day.get("SubmitTotalPrem"));
      //TL Approve
      book.drawText(6,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AIA Submit
      book.drawText(7,curRow,0,3,"0");
      //AIA Approve
      book.drawText(8,curRow,0,3,"0");
      //SE Submit
      book.drawText(9,curRow,0,3,"0");
      //SE Approve
      book.drawText(10,curRow,0,3,"0");
      //SAGI Submit
      book.drawText(11,curRow,0,3,"0");
      //SAGI Approve
      book.drawText(12,curRow,0,3,"0");
      //SOMPO Submit
      book.drawText(13,curRow,0,3,"0");
      //SOMPO Approve
      book.drawText(14,curRow,0,3,"0");
      //TMITH Submit
      book.drawText(15,curRow,0,3,"0");
      //TMITH Approve
      book.drawText(16,curRow,0,3,"0");
      //DHIPAYA Submit
      book.drawText(17,curRow,0,3,"0");
      //DHIPAYA Approve
      book.drawText(18,curRow,0,3,"0");
      //CHUBB Submit
      book.drawText(19,curRow,0,3,"0");
      //CHUBB Approve
      book.drawText(20,curRow,0,3,"0");
      //SEIC Submit
      book.drawText(21,curRow,0,3,"0");
      //SEIC Approve
      book.drawText(22,curRow,0,3,"0");        
      curRow++;
    }
    //Table header month-to-date
    curRow++;
    // One blank row before the MTD header; the ratio side mirrors it.
    curRow++;
    book.mergeCell(0, curRow, 0, curRow+2);
    book.drawText(0,curRow,1,23,"Day");
    book.drawText(0,curRow+1,1,23,"");
    book.drawText(0,curRow+2,1,23,"");
    
    book.mergeCell(1, curRow, 2, curRow);
    book.drawText(1,curRow,1,23,"Total");
    book.drawText(2,curRow,1,23,"");
    book.mergeCell(1, curRow+1, 1, curRow+2);
    book.drawText(1,curRow+1,1,23,"Submit\nFYP");
    book.drawText(1,curRow+2,1,23,"");
    book.mergeCell(2, curRow+1, 2, curRow+2);
    book.drawText(2,curRow+1,1,23,"Approved\nFYP");
    book.drawText(2,curRow+2,1,23,"");
    
    book.mergeCell(3, curRow, 4, curRow);
    book.drawText(3,curRow,1,23,"AZAY");
    book.drawText(4,curRow,1,23,"");
    book.mergeCell(3, curRow+1, 3, curRow+2);
    book.drawText(3,curRow+1,1,23,"Submit\nFYP");
    book.drawText(3,curRow+2,1,23,"");
    book.mergeCell(4, curRow+1, 4, curRow+2);
    book.drawText(4,curRow+1,1,23,"Approved\nFYP");
    book.drawText(4,curRow+2,1,23,"");
    
    book.mergeCell(5, curRow, 6, curRow);
    book.drawText(5,curRow,1,23,"TL");
    book.drawText(6,curRow,1,23,"");
    book.mergeCell(5, curRow+1, 5, curRow+2);
    book.drawText(5,curRow+1,1,23,"Submit\nFYP");
    book.drawText(5,curRow+2,1,23,"");
    book.mergeCell(6, curRow+1, 6, curRow+2);
    book.drawText(6,curRow+1,1,23,"Approved\nFYP");
    book.drawText(6,curRow+2,1,23,"");
    
    book.mergeCell(7, curRow, 8, curRow);
    book.drawText(7,curRow,1,23,"AIA");
    book.drawText(8,curRow,1,23,"");
    book.mergeCell(7, curRow+1, 7, curRow+2);
    book.drawText(7,curRow+1,1,23,"Submit\nFYP");
    book.drawText(7,curRow+2,1,23,"");
    book.mergeCell(8, curRow+1, 8, curRow+2);
    book.drawText(8,curRow+1,1,23,"Approved\nFYP");
    book.drawText(8,curRow+2,1,23,"");
    
    book.mergeCell(9, curRow, 10, curRow);
    book.drawText(9,curRow,1,23,"SE");
    book.drawText(10,curRow,1,23,"");
    book.mergeCell(9, curRow+1, 9, curRow+2);
    book.drawText(9,curRow+1,1,23,"Submit\nFYP");
    book.drawText(9,curRow+2,1,23,"");
    book.mergeCell(10, curRow+1, 10, curRow+2);
    book.drawText(10,curRow+1,1,23,"Approved\nFYP");
    book.drawText(10,curRow+2,1,23,"");
    
    book.mergeCell(11, curRow, 12, curRow);
    book.drawText(11,curRow,1,23,"SAGI");
    book.drawText(12,curRow,1,23,"");
    book.mergeCell(11, curRow+1, 11, curRow+2);
    book.drawText(11,curRow+1,1,23,"Submit\nFYP");
    book.drawText(11,curRow+2,1,23,"");
    book.mergeCell(12, curRow+1, 12, curRow+2);
    book.drawText(12,curRow+1,1,23,"Approved\nFYP");
    book.drawText(12,curRow+2,1,23,"");
    
    book.mergeCell(13, curRow, 14, curRow);
    book.drawText(13,curRow,1,23,"SOMPO");
    book.drawText(14,curRow,1,23,"");
    book.mergeCell(13, curRow+1, 13, curRow+2);
    book.drawText(13,curRow+1,1,23,"Submit\nFYP");
    book.drawText(13,curRow+2,1,23,"");
    book.mergeCell(14, curRow+1, 14, curRow+2);
    book.drawText(14,curRow+1,1,23,"Approved\nFYP");
    book.drawText(14,curRow+2,1,23,"");
    
    book.mergeCell(15, curRow, 16, curRow);
    book.drawText(15,curRow,1,23,"TMITH");
    book.drawText(16,curRow,1,23,"");
    book.mergeCell(15, curRow+1, 15, curRow+2);
    book.drawText(15,curRow+1,1,23,"Submit\nFYP");
    book.drawText(15,curRow+2,1,23,"");
    book.mergeCell(16, curRow+1, 16, curRow+2);
    book.drawText(16,curRow+1,1,23,"Approved\nFYP");
    book.drawText(16,curRow+2,1,23,"");
    
    book.mergeCell(17, curRow, 18, curRow);
    book.drawText(17,curRow,1,23,"DHIPAYA");
    book.drawText(18,curRow,1,23,"");
    book.mergeCell(17, curRow+1, 17, curRow+2);
    book.drawText(17,curRow+1,1,23,"Submit\nFYP");
    book.drawText(17,curRow+2,1,23,"");
    book.mergeCell(18, curRow+1, 18, curRow+2);
    book.drawText(18,curRow+1,1,23,"Approved\nFYP");
    book.drawText(18,curRow+2,1,23,"");
    
    book.mergeCell(19, curRow, 20, curRow);
    book.drawText(19,curRow,1,23,"CHUBB");
    book.drawText(20,curRow,1,23,"");
    book.mergeCell(19, curRow+1, 19, curRow+2);
    book.drawText(19,curRow+1,1,23,"Submit\nFYP");
    book.drawText(19,curRow+2,1,23,"");
    book.mergeCell(20, curRow+1, 20, curRow+2);
    book.drawText(20,curRow+1,1,23,"Approved\nFYP");
    book.drawText(20,curRow+2,1,23,"");
    
    book.mergeCell(21, curRow, 22, curRow);
    book.drawText(21,curRow,1,23,"SEIC");
    book.drawText(22,curRow,1,23,"");
    book.drawText(22,curRow,1,23,"");
    book.mergeCell(21, curRow+1, 21, curRow+2);
    book.drawText(21,curRow+1,1,23,"Submit\nFYP");
    book.drawText(21,curRow+2,1,23,"");
    book.mergeCell(22, curRow+1, 22, curRow+2);
    book.drawText(22,curRow+1,1,23,"Approved\nFYP");
    book.drawText(22,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    // One-based start of the MTD rows for the Total row's SUM ranges, as on the product sheet.
    sRow = curRow + 1;
    for (j = 0; j < vMTD.size(); j++) {
      day = (Hashtable<String, String>) vMTD.get(j);
      //Province
      book.drawText(0,curRow,1,30,day.get("province"));
      //Total Submit
      book.drawText(1,curRow,0,3,day.get("SubmitTotalPrem"));
      //Total Approve
      book.drawText(2,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AZAY Submit
      book.drawText(3,curRow,0,3, "0");
      //AZAY Approve
      book.drawText(4,curRow,0,3, "0");
      //TL Submit
      book.drawText(5,curRow,0,3,day.get("SubmitTotalPrem"));
      //TL Approve
      book.drawText(6,curRow,0,3,day.get("ApprovedTotalPrem"));
      //AIA Submit
      book.drawText(7,curRow,0,3, "0");
      //AIA Approve
      book.drawText(8,curRow,0,3, "0");
      //SE Submit
      book.drawText(9,curRow,0,3, "0");
      //SE Approve
      book.drawText(10,curRow,0,3, "0");
      //SAGI Submit
      book.drawText(11,curRow,0,3, "0");
      //SAGI Approve
      book.drawText(12,curRow,0,3, "0");
      //SOMPO Submit
      book.drawText(13,curRow,0,3, "0");
      //SOMPO Approve
      book.drawText(14,curRow,0,3, "0");
      //TMITH Submit
      book.drawText(15,curRow,0,3, "0");
      //TMITH Approve
      book.drawText(16,curRow,0,3, "0");
      //DHIPAYA Submit
      book.drawText(17,curRow,0,3, "0");
      //DHIPAYA Approve
      book.drawText(18,curRow,0,3, "0");
      //CHUBB Submit
      book.drawText(19,curRow,0,3, "0");
      //CHUBB Approve
      book.drawText(20,curRow,0,3, "0");
      //SEIC Submit
      book.drawText(21,curRow,0,3, "0");
      //SEIC Approve
      book.drawText(22,curRow,0,3, "0");
      curRow++;
    }
    // eRow, read as a one-based number, is the last MTD row; the Total row itself sits at index
    // eRow.
    eRow = curRow;
    book.drawText(0,curRow,1,30,"Total");
    book.drawText(1,curRow,2,3,"SUM(B"+sRow+":B"+eRow+")");
    book.drawText(2,curRow,2,3,"SUM(C"+sRow+":C"+eRow+")");
    book.drawText(3,curRow,2,3,"SUM(D"+sRow+":D"+eRow+")");
    book.drawText(4,curRow,2,3,"SUM(E"+sRow+":E"+eRow+")");
    book.drawText(5,curRow,2,3,"SUM(F"+sRow+":F"+eRow+")");
    book.drawText(6,curRow,2,3,"SUM(G"+sRow+":G"+eRow+")");
    book.drawText(7,curRow,2,3,"SUM(H"+sRow+":H"+eRow+")");
    book.drawText(8,curRow,2,3,"SUM(I"+sRow+":I"+eRow+")");
    book.drawText(9,curRow,2,3,"SUM(J"+sRow+":J"+eRow+")");
    book.drawText(10,curRow,2,3,"SUM(K"+sRow+":K"+eRow+")");
    book.drawText(11,curRow,2,3,"SUM(L"+sRow+":L"+eRow+")");
    book.drawText(12,curRow,2,3,"SUM(M"+sRow+":M"+eRow+")");
    book.drawText(13,curRow,2,3,"SUM(N"+sRow+":N"+eRow+")");
    book.drawText(14,curRow,2,3,"SUM(O"+sRow+":O"+eRow+")");
    book.drawText(15,curRow,2,3,"SUM(P"+sRow+":P"+eRow+")");
    book.drawText(16,curRow,2,3,"SUM(Q"+sRow+":Q"+eRow+")");
    book.drawText(17,curRow,2,3,"SUM(R"+sRow+":R"+eRow+")");
    book.drawText(18,curRow,2,3,"SUM(S"+sRow+":S"+eRow+")");
    book.drawText(19,curRow,2,3,"SUM(T"+sRow+":T"+eRow+")");
    book.drawText(20,curRow,2,3,"SUM(U"+sRow+":U"+eRow+")");
    book.drawText(21,curRow,2,3,"SUM(V"+sRow+":V"+eRow+")");
    book.drawText(22,curRow,2,3,"SUM(W"+sRow+":W"+eRow+")");
    //App vs. Sub columns
    curRow = 0;
		// Ratio headers start on row index 1, lining up with the left-hand headers.
		curRow++;
		// A one-cell merge, leaving the caption in a single cell above the two-row App vs. Sub
		// merge.
		book.mergeCell(24, curRow, 24, curRow);
		book.drawText(24,curRow,1,23,"Total");
		book.mergeCell(24, curRow+1, 24, curRow+2);
		book.drawText(24,curRow+1,1,23,"App vs.\nSub");
		book.drawText(24,curRow+2,1,23,"");
		book.mergeCell(25, curRow, 25, curRow);
		book.drawText(25,curRow,1,23,"AZAY");
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25,curRow+1,1,23,"App vs.\nSub");
		book.drawText(25,curRow+2,1,23,"");
		book.mergeCell(26, curRow, 26, curRow);
		book.drawText(26,curRow,1,23,"TL");
		book.mergeCell(26, curRow+1, 26, curRow+2);
		book.drawText(26,curRow+1,1,23,"App vs.\nSub");
		book.drawText(26,curRow+2,1,23,"");
		book.mergeCell(27, curRow, 27, curRow);
		book.drawText(27,curRow,1,23,"AIA");
		book.mergeCell(27, curRow+1, 27, curRow+2);
		book.drawText(27,curRow+1,1,23,"App vs.\nSub");
		book.drawText(27,curRow+2,1,23,"");
		book.mergeCell(28, curRow, 28, curRow);
		book.drawText(28,curRow,1,23,"SE");
		book.mergeCell(28, curRow+1, 28, curRow+2);
		book.drawText(28,curRow+1,1,23,"App vs.\nSub");
		book.drawText(28,curRow+2,1,23,"");
		book.mergeCell(29, curRow, 29, curRow);
		book.drawText(29,curRow,1,23,"SAGI");
		book.mergeCell(29, curRow+1, 29, curRow+2);
		book.drawText(29,curRow+1,1,23,"App vs.\nSub");
		book.drawText(29,curRow+2,1,23,"");
		book.mergeCell(30, curRow, 30, curRow);
		book.drawText(30,curRow,1,23,"SOMPO");
		book.mergeCell(30, curRow+1, 30, curRow+2);
		book.drawText(30,curRow+1,1,23,"App vs.\nSub");
		book.drawText(30,curRow+2,1,23,"");
		book.mergeCell(31, curRow, 31, curRow);
		book.drawText(31,curRow,1,23,"TMITH");
		book.mergeCell(31, curRow+1, 31, curRow+2);
		book.drawText(31,curRow+1,1,23,"App vs.\nSub");
		book.drawText(31,curRow+2,1,23,"");
		book.mergeCell(32, curRow, 32, curRow);
		book.drawText(32,curRow,1,23,"DHIPAYA");
		book.mergeCell(32, curRow+1, 32, curRow+2);
		book.drawText(32,curRow+1,1,23,"App vs.\nSub");
		book.drawText(32,curRow+2,1,23,"");
		book.mergeCell(33, curRow, 33, curRow);
		book.drawText(33,curRow,1,23,"CHUBB");
		book.mergeCell(33, curRow+1, 33, curRow+2);
		book.drawText(33,curRow+1,1,23,"App vs.\nSub");
		book.drawText(33,curRow+2,1,23,"");
		book.mergeCell(34, curRow, 34, curRow);
		book.drawText(34,curRow,1,23,"SEIC");
		book.mergeCell(34, curRow+1, 34, curRow+2);
		book.drawText(34,curRow+1,1,23,"App vs.\nSub");
		book.drawText(34,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    for (j = 0; j < vDaily.size(); j++) {
      day = (Hashtable<String, String>) vDaily.get(j);
      //Total
      total = book.getColName(2)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
      // Approved total over submitted total on the same row; for row index 4, both references
      // point at row 5.
      book.drawText(24,curRow,2,35,total);
      //AZAY
      book.drawText(25,curRow,0,3, "0");
      //TL
      book.drawText(26,curRow,2,35,total);
      //AIA
      book.drawText(27,curRow,0,3, "0");
      //SE
      book.drawText(28,curRow,0,3, "0");
      //SAGI
      book.drawText(29,curRow,0,3, "0");
      //SOMPO
      book.drawText(30,curRow,0,3, "0");
      //TMITH
      book.drawText(31,curRow,0,3, "0");
      //DHIPAYA
      book.drawText(32,curRow,0,3, "0");
      //CHUBB
      book.drawText(33,curRow,0,3, "0");
      //SEIC
      book.drawText(34,curRow,0,3, "0");
      curRow++;
    }
    // Same two-row gap as the left side, so the MTD ratio header lines up with the MTD header row.
    curRow++;
    curRow++;
		book.mergeCell(24, curRow, 24, curRow);
		book.drawText(24,curRow,1,23,"Total");
		book.mergeCell(24, curRow+1, 24, curRow+2);
		book.drawText(24,curRow+1,1,23,"App vs.\nSub");
		book.drawText(24,curRow+2,1,23,"");
		book.mergeCell(25, curRow, 25, curRow);
		book.drawText(25,curRow,1,23,"AZAY");
		book.mergeCell(25, curRow+1, 25, curRow+2);
		book.drawText(25,curRow+1,1,23,"App vs.\nSub");
		book.drawText(25,curRow+2,1,23,"");
		book.mergeCell(26, curRow, 26, curRow);
		book.drawText(26,curRow,1,23,"TL");
		book.mergeCell(26, curRow+1, 26, curRow+2);
		book.drawText(26,curRow+1,1,23,"App vs.\nSub");
		book.drawText(26,curRow+2,1,23,"");
		book.mergeCell(27, curRow, 27, curRow);
		book.drawText(27,curRow,1,23,"AIA");
		book.mergeCell(27, curRow+1, 27, curRow+2);
		book.drawText(27,curRow+1,1,23,"App vs.\nSub");
		book.drawText(27,curRow+2,1,23,"");
		book.mergeCell(28, curRow, 28, curRow);
		book.drawText(28,curRow,1,23,"SE");
		book.mergeCell(28, curRow+1, 28, curRow+2);
		book.drawText(28,curRow+1,1,23,"App vs.\nSub");
		book.drawText(28,curRow+2,1,23,"");
		book.mergeCell(29, curRow, 29, curRow);
		book.drawText(29,curRow,1,23,"SAGI");
		book.mergeCell(29, curRow+1, 29, curRow+2);
		book.drawText(29,curRow+1,1,23,"App vs.\nSub");
		book.drawText(29,curRow+2,1,23,"");
		book.mergeCell(30, curRow, 30, curRow);
		book.drawText(30,curRow,1,23,"SOMPO");
		book.mergeCell(30, curRow+1, 30, curRow+2);
		book.drawText(30,curRow+1,1,23,"App vs.\nSub");
		book.drawText(30,curRow+2,1,23,"");
		book.mergeCell(31, curRow, 31, curRow);
		book.drawText(31,curRow,1,23,"TMITH");
		book.mergeCell(31, curRow+1, 31, curRow+2);
		book.drawText(31,curRow+1,1,23,"App vs.\nSub");
		book.drawText(31,curRow+2,1,23,"");
		book.mergeCell(32, curRow, 32, curRow);
		book.drawText(32,curRow,1,23,"DHIPAYA");
		book.mergeCell(32, curRow+1, 32, curRow+2);
		book.drawText(32,curRow+1,1,23,"App vs.\nSub");
		book.drawText(32,curRow+2,1,23,"");
		book.mergeCell(33, curRow, 33, curRow);
		book.drawText(33,curRow,1,23,"CHUBB");
		book.mergeCell(33, curRow+1, 33, curRow+2);
		book.drawText(33,curRow+1,1,23,"App vs.\nSub");
		book.drawText(33,curRow+2,1,23,"");
		book.mergeCell(34, curRow, 34, curRow);
		book.drawText(34,curRow,1,23,"SEIC");
		book.mergeCell(34, curRow+1, 34, curRow+2);
		book.drawText(34,curRow+1,1,23,"App vs.\nSub");
		book.drawText(34,curRow+2,1,23,"");
		curRow++;
		curRow++;
		curRow++;
    sRow = curRow + 1;
    for (j = 0; j < vMTD.size(); j++) {
      day = (Hashtable<String, String>) vMTD.get(j);
      //Total
      total = book.getColName(2)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
      book.drawText(24,curRow,2,35,total);
      //AZAY
      book.drawText(25,curRow,0,3, "0");
      //TL
      book.drawText(26,curRow,2,35,total);
      //AIA
      book.drawText(27,curRow,0,3, "0");
      //SE
      book.drawText(28,curRow,0,3, "0");
      //SAGI
      book.drawText(29,curRow,0,3, "0");
      //SOMPO
      book.drawText(30,curRow,0,3, "0");
      //TMITH
      book.drawText(31,curRow,0,3, "0");
      //DHIPAYA
      book.drawText(32,curRow,0,3, "0");
      //CHUBB
      book.drawText(33,curRow,0,3, "0");
      //SEIC
      book.drawText(34,curRow,0,3, "0");
      curRow++;
    }
    eRow = curRow;
    // The last ratio row sits on the left Total row, so it divides the summed totals instead of
    // summing ratios.
    total = book.getColName(2)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
    book.drawText(24,curRow,2,35,total);
    //AZAY
    book.drawText(25,curRow,2,3, "0");
    //TL
    book.drawText(26,curRow,2,35,total);
    //AIA
    book.drawText(27,curRow,2,3, "0");
    //SE
    book.drawText(28,curRow,2,3, "0");
    //SAGI
    book.drawText(29,curRow,2,3, "0");
    //SOMPO
    book.drawText(30,curRow,2,3, "0");
    //TMITH
    book.drawText(31,curRow,2,3, "0");
    //DHIPAYA
    book.drawText(32,curRow,2,3, "0");
    //CHUBB
    book.drawText(33,curRow,2,3, "0");
    //SEIC
    book.drawText(34,curRow,2,3, "0");
		book.freezePane(3, 4);
  }

	/**
	 * Daily approved figures from RteGet114FieldDailySubmit with the Daily argument. getCaseDaily
	 * reads date, TotalPrem, GIOPrem, NONGIOPrem, SIOPrem and MRTAPrem from each entry. Null
	 * becomes an empty vector.
	 */
	private Vector<Hashtable<String,String>> init114FieldByDaily(String date) throws Exception
    {
    	RteGet114FieldDailySubmit field114Class=new RteGet114FieldDailySubmit();
        Vector<Hashtable<String,String>> vDaily=(Vector<Hashtable<String,String>>)field114Class.result(new String[]
    				 {date,"Daily"});
    if (vDaily==null)
    {
    	System.out.println("DrawWDSReportDailySubmit >> get 144 Field By Daily Sheet 6 error !\n");
    	return new Vector<Hashtable<String,String>>();
    }
    else
    	return vDaily;
    }

	/**
	 * Builds one entry per calendar day of the month of DateInfo.nextDay(date,-1), with every
	 * counter at 0. It then adds submitted and approved premiums onto the day whose date string
	 * equals the record's. Records dated outside that month match no day and are ignored.
	 */
	private Vector<Hashtable<String,String>> getCaseDaily(String date,
			Vector<Hashtable<String,String>> vSubmit,
			Vector<Hashtable<String,String>> vApproved)
	{
		System.out.println("MACK Summary ===============================");
		Vector<Hashtable<String,String>> vH=new Vector<Hashtable<String,String>>();

		// The first six characters give year and month, and appending 01 makes the first day, so a
		// shifted date of form YYYYMMDD gives YYYYMM01.
		String beginDate=DateInfo.nextDay(date,-1).substring(0,6)+"01";
		System.out.println("beginDate = "+beginDate);

		String endDate=DateInfo.lastDayOfMonth(beginDate);
		System.out.println("endDate = "+endDate);

		// Each day is added before the end check, so the last day of the month is included. The
		// loop ends once nextDay produces a string that compares at or beyond endDate.
		while (true)
		{
			System.out.println("LOOP beginDate = "+beginDate);
			Hashtable<String,String> day=new Hashtable<String,String>();
			day.put("date",beginDate);
			day.put("SubmitGIOPrem","0");
			day.put("SubmitNONGIOPrem","0");
			day.put("SubmitSIOPrem","0");
			day.put("SubmitMRTAPrem","0");
			day.put("SubmitUnitPrem","0");
			day.put("SubmitTotalPrem","0");
			day.put("ApprovedGIOPrem","0");
			day.put("ApprovedNONGIOPrem","0");
			day.put("ApprovedSIOPrem","0");
			day.put("ApprovedMRTAPrem","0");
			day.put("ApprovedUnitPrem","0");
			day.put("ApprovedTotalPrem","0");
			vH.add(day);
			if (beginDate.compareTo(endDate)>=0) break;
			beginDate=DateInfo.nextDay(beginDate,1);

		}

		//Submit
		for (int i=0;i<vSubmit.size();++i)
		{
			Hashtable<String,String> h=vSubmit.get(i);
			System.out.println("date :"+h.get("date"));
			System.out.println("case :"+h.get("case"));
			System.out.println("premium :"+ h.get("premium"));
			System.out.println("CL :"+ h.get("CL"));
			System.out.println("OL :"+ h.get("OL"));
			System.out.println("GIO :"+ h.get("GIO"));
			System.out.println("NONGIO :"+ h.get("NONGIO"));
			System.out.println("SIO :"+ h.get("SIO"));
			System.out.println("======================== Submit ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> day=vH.get(j);
				// Dates are compared as strings, so submission dates must use the same
				// eight-character form as the generated days.
				if (day.get("date").compareTo(h.get("date"))==0)
				{
					//Total
					day.put("SubmitTotalPrem",M.addnum(day.get("SubmitTotalPrem"),h.get("premium")));
					//MRTA
					if (h.get("CL").compareTo("T")==0)
					{
						// CL records count only toward MRTA. Other records can count toward more
						// than one of GIO, NONGIO and SIO when several flags are T. Unit Linked
						// has no source and stays 0.
						day.put("SubmitMRTAPrem",M.addnum(day.get("SubmitMRTAPrem"),h.get("premium")));
					}
					else
					{
						//GIO
						if (h.get("GIO").compareTo("T")==0)
						{
							day.put("SubmitGIOPrem",M.addnum(day.get("SubmitGIOPrem"),h.get("premium")));
						}
						//NONGIO
						if (h.get("NONGIO").compareTo("T")==0)
						{
							day.put("SubmitNONGIOPrem",M.addnum(day.get("SubmitNONGIOPrem"),h.get("premium")));
						}
						//SIO
						if (h.get("SIO").compareTo("T")==0)
						{
							day.put("SubmitSIOPrem",M.addnum(day.get("SubmitSIOPrem"),h.get("premium")));
						}
					}
				}
			}
		}

		for (int i=0;i<vApproved.size();++i)
		{
			Hashtable<String,String> h=vApproved.get(i);
			System.out.println("date >>>"+h.get("date"));
			System.out.println("GIOPrem >>>"+h.get("GIOPrem"));
			System.out.println("NONGIOPrem >>>"+h.get("NONGIOPrem"));
			System.out.println("SIOPrem >>>"+h.get("SIOPrem"));
			System.out.println("MRTAPrem >>>"+h.get("MRTAPrem"));
			System.out.println("TotalPrem >>>"+h.get("TotalPrem"));
			System.out.println("======================== Approved ==========================");
			for (int j=0;j<vH.size();++j)
			{
				// Approved entries already carry per-product premiums, so they are added without
				// any flag checks.
				Hashtable<String,String> day=vH.get(j);
				if (day.get("date").compareTo(h.get("date"))==0)
				{
					//Total
					day.put("ApprovedTotalPrem",M.addnum(day.get("ApprovedTotalPrem"),h.get("TotalPrem")));
					//GIOPrem
					day.put("ApprovedGIOPrem",M.addnum(day.get("ApprovedGIOPrem"),h.get("GIOPrem")));
					//NONGIOPrem
					day.put("ApprovedNONGIOPrem",M.addnum(day.get("ApprovedNONGIOPrem"),h.get("NONGIOPrem")));
					//SIOPrem
					day.put("ApprovedSIOPrem",M.addnum(day.get("ApprovedSIOPrem"),h.get("SIOPrem")));
					//MRTAPrem
					day.put("ApprovedMRTAPrem",M.addnum(day.get("ApprovedMRTAPrem"),h.get("MRTAPrem")));

				}
			}
		}

		for (int j=0;j<vH.size();++j)
		{
			Hashtable<String,String> h=vH.get(j);
			System.out.println("date >>>"+h.get("date"));
			System.out.println("SubmitGIOPrem >>>"+h.get("SubmitGIOPrem"));
			System.out.println("SubmitNONGIOPrem >>>"+h.get("SubmitNONGIOPrem"));
			System.out.println("SubmitSIOPrem >>>"+h.get("SubmitSIOPrem"));
			System.out.println("SubmitMRTAPrem >>>"+h.get("SubmitMRTAPrem"));
			System.out.println("SubmitUnitPrem >>>"+h.get("SubmitUnitPrem"));
			System.out.println("SubmitTotalPrem >>>"+h.get("SubmitTotalPrem"));
			System.out.println("ApprovedGIOPrem >>>"+h.get("ApprovedGIOPrem"));
			System.out.println("ApprovedNONGIOPrem >>>"+h.get("ApprovedNONGIOPrem"));
			System.out.println("ApprovedSIOPrem >>>"+h.get("ApprovedSIOPrem"));
			System.out.println("ApprovedMRTAPrem >>>"+h.get("ApprovedMRTAPrem"));
			System.out.println("ApprovedUnitPrem >>>"+h.get("ApprovedUnitPrem"));
			System.out.println("ApprovedTotalPrem >>>"+h.get("ApprovedTotalPrem"));
			System.out.println("___________________________getCaseDaily_____________________________");
		}

		return vH;

	}

	/**
	 * Same accumulation per province for the month to date: a fixed list of eight provinces, with
	 * submissions and approvals matched on their province key. A province value outside the list
	 * matches no entry and is dropped.
	 */
	private Vector<Hashtable<String,String>> getCaseMTD(String date,
			Vector<Hashtable<String,String>> vSubmit,
			Vector<Hashtable<String,String>> vApproved)
	{
		Vector<Hashtable<String,String>> vH=new Vector<Hashtable<String,String>>();

		// The list fixes both the rows and their order in the MTD tables of the daily sheets.
		String[] province={"M1","M2","M3","P1","P2","P3","P4","P5"};

		for (int i=0;i<province.length;++i)
		{
			Hashtable<String,String> day=new Hashtable<String,String>();
			day.put("province",province[i]);
			day.put("SubmitGIOPrem","0");
			day.put("SubmitNONGIOPrem","0");
			day.put("SubmitSIOPrem","0");
			day.put("SubmitMRTAPrem","0");
			day.put("SubmitUnitPrem","0");
			day.put("SubmitTotalPrem","0");
			day.put("ApprovedGIOPrem","0");
			day.put("ApprovedNONGIOPrem","0");
			day.put("ApprovedSIOPrem","0");
			day.put("ApprovedMRTAPrem","0");
			day.put("ApprovedUnitPrem","0");
			day.put("ApprovedTotalPrem","0");
			vH.add(day);
		}

		//Submit
		for (int i=0;i<vSubmit.size();++i)
		{
			Hashtable<String,String> h=vSubmit.get(i);
			System.out.println("province :"+h.get("province"));
			System.out.println("premium :"+h.get("premium"));
			System.out.println("CL :"+ h.get("CL"));
			System.out.println("OL :"+ h.get("OL"));
			System.out.println("GIO :"+ h.get("GIO"));
			System.out.println("NONGIO :"+ h.get("NONGIO"));
			System.out.println("SIO :"+ h.get("SIO"));
			System.out.println("======================== Submit ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> day=vH.get(j);
				// Submission records are matched on their province key, and CL records add only to
				// MRTA, as in getCaseDaily.
				if (day.get("province").compareTo(h.get("province"))==0)
				{
					//Total
					day.put("SubmitTotalPrem",M.addnum(day.get("SubmitTotalPrem"),h.get("premium")));
					//MRTA
					if (h.get("CL").compareTo("T")==0)
					{
						day.put("SubmitMRTAPrem",M.addnum(day.get("SubmitMRTAPrem"),h.get("premium")));
					}
					else
					{
						//GIO
						if (h.get("GIO").compareTo("T")==0)
						{
							day.put("SubmitGIOPrem",M.addnum(day.get("SubmitGIOPrem"),h.get("premium")));
						}
						//NONGIO
						if (h.get("NONGIO").compareTo("T")==0)
						{
							day.put("SubmitNONGIOPrem",M.addnum(day.get("SubmitNONGIOPrem"),h.get("premium")));
						}
						//SIO
						if (h.get("SIO").compareTo("T")==0)
						{
							day.put("SubmitSIOPrem",M.addnum(day.get("SubmitSIOPrem"),h.get("premium")));
						}
					}
				}
			}
		}

		for (int i=0;i<vApproved.size();++i)
		{
			Hashtable<String,String> h=vApproved.get(i);
			System.out.println("MACK CHK province :"+h.get("province"));
			System.out.println("MACK CHK region :"+h.get("region"));
			System.out.println("MACK CHK GIOPrem :"+h.get("GIOPrem"));
			System.out.println("MACK CHK NONGIOPrem :"+h.get("NONGIOPrem"));
			System.out.println("MACK CHK SIOPrem :"+h.get("SIOPrem"));
			System.out.println("MACK CHK MRTAPrem :"+h.get("MRTAPrem"));
			System.out.println("MACK CHK TotalPrem :"+h.get("TotalPrem"));
			System.out.println("======================== Approved ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> prov=vH.get(j);
				// Approved entries are matched on province; their region value is only logged.
				if (prov.get("province").compareTo(h.get("province"))==0)
				{
					//Total
					prov.put("ApprovedTotalPrem",M.addnum(prov.get("ApprovedTotalPrem"),h.get("TotalPrem")));
					//GIOPrem
					prov.put("ApprovedGIOPrem",M.addnum(prov.get("ApprovedGIOPrem"),h.get("GIOPrem")));
					//NONGIOPrem
					prov.put("ApprovedNONGIOPrem",M.addnum(prov.get("ApprovedNONGIOPrem"),h.get("NONGIOPrem")));
					//SIOPrem
					prov.put("ApprovedSIOPrem",M.addnum(prov.get("ApprovedSIOPrem"),h.get("SIOPrem")));
					//MRTAPrem
					prov.put("ApprovedMRTAPrem",M.addnum(prov.get("ApprovedMRTAPrem"),h.get("MRTAPrem")));

				}
			}
		}

		for (int j=0;j<vH.size();++j)
		{
			Hashtable<String,String> h=vH.get(j);
			System.out.println("province >>>"+h.get("province"));
			System.out.println("SubmitGIOPrem >>>"+h.get("SubmitGIOPrem"));
			System.out.println("SubmitNONGIOPrem >>>"+h.get("SubmitNONGIOPrem"));
			System.out.println("SubmitSIOPrem >>>"+h.get("SubmitSIOPrem"));
			System.out.println("SubmitMRTAPrem >>>"+h.get("SubmitMRTAPrem"));
			System.out.println("SubmitUnitPrem >>>"+h.get("SubmitUnitPrem"));
			System.out.println("SubmitTotalPrem >>>"+h.get("SubmitTotalPrem"));
			System.out.println("ApprovedGIOPrem >>>"+h.get("ApprovedGIOPrem"));
			System.out.println("ApprovedNONGIOPrem >>>"+h.get("ApprovedNONGIOPrem"));
			System.out.println("ApprovedSIOPrem >>>"+h.get("ApprovedSIOPrem"));
			System.out.println("ApprovedMRTAPrem >>>"+h.get("ApprovedMRTAPrem"));
			System.out.println("ApprovedUnitPrem >>>"+h.get("ApprovedUnitPrem"));
			System.out.println("ApprovedTotalPrem >>>"+h.get("ApprovedTotalPrem"));
			System.out.println("_________________________getCaseMTD_______________________________");
		}

		return vH;
	}

	private void setPrintInOnePage()
	{
		book.setNoOfPage(false,WDSTemplateII.A4,1);
	}

	/**
	 * Finishes the workbook: sets zoom on sheet indexes 0 to 2, evaluates every formula, writes
	 * the .xls, and converts it to PDF when fileType asks for that. Any failure propagates to the
	 * constructor.
	 */
	private void saveFile() throws Exception
	{
		HSSFSheet sheetZoom0 = book.getWorkbook().getSheetAt(0);
		// setZoom(5, 6) sets a 5/6 ratio, about 83 percent. The three calls need the three sheets
		// the constructor creates, and getSheetAt throws if one is missing.
		sheetZoom0.setZoom(5, 6);

		HSSFSheet sheetZoom1 = book.getWorkbook().getSheetAt(1);
		sheetZoom1.setZoom(5, 6);

		HSSFSheet sheetZoom2 = book.getWorkbook().getSheetAt(2);
		sheetZoom2.setZoom(5, 6);

		// Evaluation stores each formula's result in its cell, so the saved file carries computed
		// values for viewers that do not recalculate. An evaluation error propagates before
		// anything is saved.
		HSSFFormulaEvaluator.evaluateAllFormulaCells(book.getWorkbook());
		book.saveBook(savePath+".xls");

		if (fileType.trim().toUpperCase().compareTo("PDF")==0)
		{
			// The PDF is produced from the saved .xls by Aspose Cells, which recalculates the
			// formulas itself before saving.
			Workbook wb = new Workbook(savePath+".xls");
			wb.calculateFormula();

			Worksheet sheet = wb.getWorksheets().get(0);
			// Only the first worksheet's page setup changes: orientation argument 0, and fitting
			// to one page wide.
			sheet.getPageSetup().setOrientation(0);
			sheet.getPageSetup().setFitToPagesWide(1);

			// 13 is the PDF save format
			wb.save(savePath+".pdf",13);
		}

	}

	/**
	 * For fileType xls this gives savePath.xls, and for PDF it gives savePath.pdf, the two names
	 * saveFile writes.
	 */
	public String getSavePath()
	{
		// Uses fileType trimmed and lower-cased, matching the name that saveFile writes.
		return savePath+"."+fileType.trim().toLowerCase();
	}
}
