package utility.adc.excel.web.dailysubmit;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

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
	private WDSTemplateII book;
	private int curRow;
	private String savePath;
	private String fileType;
	private Vector vRegion;
	private Vector vTarget;
	private Vector vBranch;
	
	public DrawWDSReportDailySubmitII(Vector vDat,String edate,String fileType,boolean isAutoMail)
	{
		try
		{
			this.book = new WDSTemplateII();
			this.curRow = 0;

			// Auto-mail output goes under /tmp; otherwise the file goes into the web application's
			// download directory. Both names carry the system date and time.
			if(isAutoMail)
				this.savePath = "/tmp/WDS_DailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			else
				this.savePath = "/opt/iservice/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDS_DailySubmit_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0);
			System.out.println(String.format("isAutoMail:%s", isAutoMail));
			System.out.println(String.format("save path:%s",this.savePath));
			this.fileType = fileType;
			String fixDate = DateInfo.nextDay(edate,-1);
			// Year and month are taken from characters 0-4 and 4-6, so the date must be in
			// yyyyMMdd form. For example, "25620228" gives year "2562" and month "02".
			this.vTarget = MonthTarget.getRegionTargetOfNonGIO(fixDate.substring(0,4),fixDate.substring(4,6));
			this.vBranch = MonthTarget.getBranchTarget(fixDate.substring(0,4),fixDate.substring(4,6));
			// Order matters here: vTarget and vBranch must be loaded before
			// prepareSumToPrintEachRow, because initSumRecord reads vTarget for each region's
			// target and RM name.
			this.writeHeader();
			Vector v = this.prepareSumToPrintEachRow(vDat);
			//set enddate to print in report
			this.writeTextHeader(fixDate);
			//------------------------------------------- sheet 1 ----------------------------------------------
			//printing submit metro
				//M1
			this.writeProvinceHeader("M1");
			this.writeProvinceTable("M1", v);
				//M2
			this.writeProvinceHeader("M2");
			this.writeProvinceTable("M2", v);
				//M3
			this.writeProvinceHeader("M3");
			this.writeProvinceTable("M3", v);
				//Subtotal
			this.writeTotalAllProvinceHeader("M");
			// The region list must match the sections written above so the subtotal covers the
			// same rows.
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
			ArrayList datList = readFileSuperRegionBranch_New();
			Object[] arr = datList.toArray();
			Object[] objPend = this.initPendingRegionBranch(arr);
			// The pending result is expected to hold region rows at index 0 and branch rows at
			// index 1. If it is shorter, this throws, and the outer catch ends the build without
			// saving.
			Vector vPendRegion = (Vector)objPend[0];
			Vector vPendBranch = (Vector)objPend[1];
	
			this.writeHeader2();
			//metro
			this.writeHeaderRDRMLevel("Metro");
			// The same region list is passed to the header and to the detail writer so their
			// columns line up.
			this.writeTableRDRMLevel(new String[]{"M1","M2","M3"});
			this.writeRDRMLevelDetail(new String[]{"M1","M2","M3"},v,v114FieldR,vPendRegion);
							
			//province
			this.writeHeaderRDRMLevel("Province");
			this.writeTableRDRMLevel(new String[]{"P1","P2","P3","P4","P5"});	
			this.writeRDRMLevelDetail(new String[]{"P1","P2","P3","P4","P5"},v,v114FieldR,vPendRegion);
						
				//------------------------------------------------------ sheet 3---------------------------------------------------
			
			Vector v114FieldB = this.init114FieldByBranch(edate);
			Vector vSheet3 = recordUpdateBranchSheet3(vDat);
			this.writeHeader3();
			this.writeBMLevelDetail(vSheet3,v114FieldB,vPendBranch);
			
			// This line is reached only when every sheet step succeeds. Any exception goes to the
			// catch below, so no file is written and the constructor still returns normally.
			this.saveFile();
		}
		catch(Exception e)
		{
		    e.printStackTrace();
			System.out.println("DrawWDSReportDailySubmit error:"+e.getMessage());
		}
	}
//---------------------------------------------------------- start create header 1 -------------------------------------------------------
	private void writeHeader() throws Exception
	{
		this.book.newSheet("Summary");
		this.book.setDisplayGridlines(0,false);
				
		// There is one width for each of the 20 summary columns.
		int[] width = 
		{14,10,13,10,13,10,13,10,13,10,13,10,13,10,13,10,13,14,14,14};
		this.book.setColumnWidth(width);
	}
	
	private Vector initVectorSum()
	{
		Vector v = new Vector();
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.adc.dailysubmit.RteWDSGetRegion",BankAssure.BAY);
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
			v.add(this.initSumRecord(h.get("regionCode"),h.get("rmName")));
		}
		// PC and RM get their own summary rows after the regions returned by the service. On a
		// service error or a null value, they are not added and the vector stays empty.
		v.add(this.initSumRecord("PC"));
		v.add(this.initSumRecord("RM"));
		
		return v;
		
	}
	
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

	private Object[] initPendingRegionBranch(Object[] arr) throws Exception{
		RteGetPendingDailySubmit pendingDaily = new RteGetPendingDailySubmit();
		Object[] objData = pendingDaily.result(arr);
		// An empty result is logged and returned unchanged; the caller indexes it directly.
		if(objData.length == 0){
			System.out.println("DrawWDSReportDailySubmit >> get Pending Sheet 2/Sheet 3 error !\n");
			return objData;
		}
		return objData;
	}
	
	private Hashtable initSumRecord(String region)
	{
	    return this.initSumRecord(region, "");
	}
	
	private Hashtable initSumRecord(String region,String rmName)
	{
		Hashtable<String,String> h = new Hashtable<String,String>();
		// PC and RM are not region codes with a province prefix, so they are mapped to M2 and M3.
		// Every other region takes its first two characters as its province; for example, "P3A"
		// gives "P3".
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
			h.put("province", region.substring(0,2));
			h.put("region", region);
			// A blank RM name falls back to the vTarget lookup. A null rmName would throw on trim.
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
		
		// The target is column 1 of the vTarget row whose column 0 equals the region. It is "0"
		// when there is no match or vTarget is null.
		h.put("NONGIOPremTarget", this.getTarget(region));
		return h;
	}
	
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
				// The name is columns 2 and 3 joined by three spaces. It is empty when the region
				// is not found.
				return s[2]+"   "+s[3];
			}
		}
		
		return "";
	}
	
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
	 * Returns a multiplier suffix only for the listed years, compared on the first four characters
	 * of date. Any other year, or type "M" outside its two years, yields an empty string.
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
	 * Sums column 1 of every vBranch row. Unlike the vTarget helpers, there is no null check, and
	 * a non-numeric value throws NumberFormatException. Double.toString gives forms like "1500.0".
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
	 * A null vTarget gives "0", while an empty one gives "0.0".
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
			
			if(province.compareTo(s[2].substring(0,2))==0){
				System.out.println("S[GOT]:"+province+"|"+s[1]+"|"+s[2]);
				targetTotalDou+=Double.parseDouble(s[1]);
			}
			System.out.println("LOOP Target Total "+targetTotalDou);
		}
		System.out.println("getAllMonthTargetProvinceTotal(province) Target Total "+targetTotalDou);
		return Double.toString(targetTotalDou);
	}
	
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
			
			if(s[3].substring(0,2).compareTo(province)==0)
			{
				total+=Double.parseDouble(s[1]);
			}
		}
		return Double.toString(total);
	}
	
	/**
	 * A failure in recordUpdate stops the loop, and the rows summed so far are returned as they
	 * are.
	 */
	private Vector prepareSumToPrintEachRow(Vector vDat)
	{
		Vector v = this.initVectorSum();
		try
		{
			// j only numbers the log lines.
			int j=1;
			for(int i=0;i<vDat.size();i++)
			{
				System.out.println("Record...#"+(j++));
				Hashtable<String,String> hDat = (Hashtable<String,String>)vDat.get(i);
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
		System.out.println("===== Begin RecordUpdateBranchSheet3 =====");
		
		Vector vH = new Vector();
		
		for(int i=0;i<vBranch.size();i++){				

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
		        		
		        		// A branch total counts a record when any of CL, GIO, NONGIO or SIO is
		        		// "T"; a record flagged only OL adds to OLCase and OLPrem but not to
		        		// TOTALCase or TOTALPrem.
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
				vH.add(h);
		    
		}
		System.out.println("===== END RecordUpdateBranchSheet3 =====");
		return vH;
	}

	
}
