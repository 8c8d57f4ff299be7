package utility.cimb.excel;

import java.util.Vector;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.cimb.CIMB;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ReportDailyByBranch {
	DailyByBranchFormat fm;
	TempFile tmp,tmpSum;
	String[] tempfield; 
	String asDate,type;
	Isheet sheet;
	String tname;
	Vector vsum,vgrp;
 	WritableWorkbook book;
 	int dd,mm,rr;
 
	public static void main(String[] argv) {
		try {
			ReportDailyByBranch a = new ReportDailyByBranch(argv[0],argv[1],argv[2]);
		} catch (Exception ex) {
			System.out.println("Exception : "+ex.getMessage());				
			System.exit(1);
		}
    }
	private int REG = 0,BRA=1,BNM=2;
	private int[] SCASE, SPREM, ICASE, IPREM;
	private boolean withCancel = false;
	String fname;
	String[] key3 = new String[2];		//key รวม
	String[] sumB = new String[65];		//รวม B1-B9
	String[] sumP = new String[65];		//รวม P1-P5
	String[] sumO = new String[65];		//รวมแถว Others
	String[] sumA = new String[65];		//รวมทุก region
	
	String[] fmonth = {"jan","feb","mar","apr","may","jun","july","aug","sep","oct","nov","dec"};
	String[] field =
			{"region",		//0
			"bCode",		//1
			"bName",		//2
			"jan",			//3
			"feb",
			"mar",
			"apr",
			"may",
			"jun",
			"july",
			"aug",
			"sep",
			"oct",
			"nov",
			"dec",
			"policyYTD",
			"targetYTD",
			"perPolicyYTD",
			"rankMTD",
			"rankYTD",
			"pendMTD",//Pending MTD
			"pendYTD",//Pending YTD
			"avgSize",
			"1",
			"2",
			"3",
			"4",
			"5",
			"6",
			"7",
			"8",
			"9",
			"10",
			"11",
			"12",
			"13",
			"14",
			"15",
			"16",
			"17",
			"18",
			"19",
			"20",
			"21",
			"22",
			"23",
			"24",
			"25",
			"26",
			"27",
			"28",
			"29",
			"30",
			"31",
			"numPolicies",
			"statusP",
			"statusF",
			"statusC",
			"statusO",
			"statusFYP",
			"statusNet",
			"statusR",
			"premium",
			"policy",
			"seqNo"};
	
	int[] length =
			{3,3,90,9,9,
			 9,9,9,9,9,
			 9,9,9,9,9,
			 9,9,9,9,9,
			 9,9,9,4,4,
			 4,4,4,4,4,
			 4,4,4,4,4,
			 4,4,4,4,4,
			 4,4,4,4,4,
			 4,4,4,4,4,
			 4,4,4,4,9,
			 9,9,9,9,9,
			 9,9,9,9,2};
	
	String[] key1 = {"region","bCode"};	//region, branch code
	String[] key2 = {"seqNo","policyYTD"};	//ทำใน create temp
	String[] key4 = {"seqNo","rankYTD"};	//ทำใน create temp
	String[] key5 = {"region"};		//ทำ Temp Sum
	String[] key6 = {"seqNo","region","bCode"};	//กรณี total region
	
	String sumPol,sumPrm;
	String sumPolicy,sumPremium;
	
	
	public static String[] defaultRegion(){
			String[] set = 
			{ "BKK", "Province", "PRE-RM"};
		return set;
	}
	
	public static String[][] defaultArea() {
		String[][] set = 
		{{"B01","B02","B03","B04","B05","B06"},
		{"P01","P02","P03","P04","P05"},
		{"PRE"}};
	return set;
	}
	
	public ReportDailyByBranch(String arg0,String arg1,String arg2) throws Exception{
		System.out.println("======== ReportDailyByBranch ========  "+XC.toAD(arg0));
		String fname =  arg2.charAt(0)=='1'? "dailybranch"+XC.toAD(arg0)+".xls":"dailypremium"+XC.toAD(arg0)+".xls";
		tname = arg2.charAt(0)=='1'? "Policies" : "Premium";
		String[] region = defaultRegion();
		String[][] area = defaultArea();
		fm = new DailyByBranchFormat();
		asDate = arg0;
		
		System.out.println("before rte");
		String[] req = { arg0,arg1,arg2};
		Result rset = PublicRte.getResult(CIMB.canRemote, "blcunderwrite", "rte.bl.underwrite.report.RteReportDailyByBranch", req);
		System.out.println("Status : " + rset.status());
		if (rset.status() != 0)throw new Exception(rset.value().toString());
		Vector v = (Vector) rset.value();
		System.out.println("v.size()="+v.size());

		dd = M.ctoi(arg0.substring(6,8));
		mm = M.ctoi(arg0.substring(4,6));
		System.out.println("month="+mm);
		createTemp(v);
		System.out.println("-- create temp ok --");
		book = XC.getWorkbook(fname);
		try {
		System.out.println("-- sheet -- 1");
		sheet = new Isheet(book,"Detail By Branch");
		System.out.println("-- sheet -- 2");
		System.out.println("fname = "+fname);
		sheet.setWidth(REG,10);
		sheet.setWidth(BRA,10);
		sheet.setWidth(BNM,30);
		System.out.println("-- sheet -- 3");
		drow += printTotalHeader(sheet, REG, drow);
		System.out.println("-- sheet -- 4");
		for(int g=0;g<2;g++){
			vsum = new Vector();
			vgrp = new Vector();
			sumPol = sumPrm = "000000000";
			sumPolicy = sumPremium = "000000000";
			if(g==0){
				tmpSum.changeKey(3);
 				System.out.println("tmpSum ==>> " + tmpSum.fileSize());
			}
			else{
				tmp.changeKey(4);
			}
			boolean hasRow;
			if(g==0)
				hasRow = tmpSum.first();
			else
				hasRow = tmp.first();
			
			if(g==0)
				doReport(arg0,fname,region,area,arg1, arg2, hasRow, g,tmpSum);
			else
				doReport(arg0,fname,region,area,arg1, arg2, hasRow, g,tmp); 
			
			drow+=6;
			System.out.println("row >>> "+drow);
			System.out.println(""); 
		}
		    	
		System.out.println("rr = >> " + rr);
		sheet.fitToA3(1,0,0,dd+mm+20,rr,true);
		book.write();
		} catch (Exception ex) {
			try { book.close(); } catch (Exception ce) {}
			throw ex;
		}
		book.close();		
	}

  int drow =0 ; 
  public void doReport(String asDate,String fname,String[] region,String[][] area,
						String volume,String type, boolean hasRow, int group, TempFile tmp) throws Exception {
	  int icol=0,frow=0;  
	  this.asDate = asDate;
	  System.out.println("drow = "+drow);
	  String d = "0";
	  String grp;
	  int row=0, tstart=0;
	  String j;
  	  for(int i=0;i<sumB.length;i++){ 
		  sumB[i] = sumP[i] = sumO[i] = sumA[i] = "0"; 
  	  }
	  
	  grp = this.tmp.get("region");

	  drow = printTotalTabHeader(sheet,"Region", REG,drow);
	  boolean emb =true; 
	  boolean sumscb =true;
	  boolean startbkk = true;
	  boolean startssn = true;
	  boolean startpre = true;
	  frow = drow + 1;		//เก็บค่า total ในแต่ละ region เพื่อเอาไว้บวกตอนสรุปทั้งหมด
	  row = drow+1;			//เก็บค่า total ใน column ทุก region เพื่อเอาไว้บวกตอนสรุปทั้งหมด
	while (hasRow){
		if(group==1 && M.cmps(grp,this.tmp.get("region"))!=0){
			if(startssn)	//Total Region 
				frow= frow-2;
			
			startssn = false;
			frow= frow+2;
			sheet.drawText(tstart,drow, "Total "+grp,fm.getFormat("sumBranch"));
			sheet.mergeCells(tstart, drow, tstart+2, drow);
			int end = dd + mm + 20 ;
			
			for(int i=3;i<end;i++){
				if(i==mm+12){
					
					if(type.charAt(0)=='1'){
						sheet.drawFormula(i, drow, sumPrm + "/" + sheet.getCellName(i-7, drow), fm.getFormat("sinteger3"));
					}else{
						sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPol, fm.getFormat("sinteger3"));
					}
				}else{
					sheet.drawFormula(i,drow,sheet.sum(i,frow-1,drow-1),fm.getFormat("sinteger3"));
				}
			}
			sumPol = "000000000";
			sumPrm = "000000000";
			sheet.sheet.setRowGroup(frow-1, drow-1, true);	//rowgroup
			vgrp.addElement(M.itoc(drow));
			grp = this.tmp.get("region");
			frow = drow++;
			System.out.println("loop 1 frow="+frow);
		}
		if((M.cmps(tmp.get("region"),"PRE")==0) && emb){
			if(group==0)
				frow = frow+2;
			else
				frow = row+1;
			
			emb =false;
			sheet.drawText(tstart,drow, "Total H01",fm.getFormat("totalReg"));
			sheet.mergeCells(tstart, drow, tstart+2, drow);
			int end = dd + mm + 20 ;
			if(group==0){
				for(int i=3;i<end;i++){
					if(i>(mm+7)&&i<(mm+12)){
						sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
					}else if(i==(mm+12)){
						if(type.charAt(0)=='1'){
							sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow),fm.getFormat("totalRegion"));
						}else{
							sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
						}
						System.out.println("1  Write to "+sheet.getCellName(i, drow)+"   GET CELL "+sheet.getCellName(i-7, drow)+" : "+sumPolicy+" : "+sumPremium+"  to "+sheet.getCellName(i, drow));
					}else{
						sheet.drawFormula(i,drow,sheet.sum(i,frow-1,drow-1),fm.getFormat("totalRegion"));
					}
				}
			}else{			//กรณี group = 1
				for(int i=3;i<end;i++){
					String f ="";
					for(int c=0; c<vgrp.size();c++){
						String frs = (String)vgrp.elementAt(c);
						if(c==0)
							f += sheet.getCellName(i, M.ctoi(frs));
						else
							f += "+"+sheet.getCellName(i, M.ctoi(frs));
					}
					
					System.out.println("CAL = "+f);
					if(i>(mm+7)&&i<(mm+12)){
						sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
					}else if(i==(mm+12)){
						if(type.charAt(0)=='1'){
							sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow), fm.getFormat("totalRegion"));
						}else{
							sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
						}
						System.out.println("2  Write to "+sheet.getCellName(i, drow)+"   GET CELL "+sheet.getCellName(i-7, drow)+" : "+sumPolicy+" : "+sumPremium+"  to "+sheet.getCellName(i, drow));
					}else{
						sheet.drawFormula(i,drow,f,fm.getFormat("totalRegion"));
					}
				}
				vgrp = new Vector();
			}
			sumPol = sumPrm = "000000000";
			sumPolicy = sumPremium = "000000000";
			vsum.addElement(M.itoc(drow));
			frow = drow++;
			row = frow;		//เก็บค่า total แต่ละ region เอาไว้บวกตอน Total ทุก region
		}else if((tmp.get("region").charAt(0)=='P') && sumscb){
			if(group==1)
				frow = row;
			
			sumscb = false;
			sheet.drawText(tstart,drow, "Total BKK",fm.getFormat("totalReg"));
			sheet.mergeCells(tstart, drow, tstart+2, drow);
			int end = dd + mm + 20 ;
					
			if(group==0){
				for(int i=3;i<end;i++){
					if(i>(mm+7)&&i<(mm+12)){
						sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
					}else if(i==(mm+12)){
						if(type.charAt(0)=='1'){
							sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow), fm.getFormat("totalRegion"));
						}else{
							sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
						}
						System.out.println("Write to "+sheet.getCellName(i, drow)+"   GET CELL "+sheet.getCellName(i-7, drow)+" : "+sumPolicy+" : "+sumPremium+"  to "+sheet.getCellName(i, drow));
					}else{
						sheet.drawFormula(i,drow,sheet.sum(i,frow-1,drow-1),fm.getFormat("totalRegion"));
					}
				}
			}
			else{			//กรณี group = 1
				for(int i=3;i<end;i++){
					String f ="";
					for(int c=0; c<vgrp.size();c++){
						String frs = (String)vgrp.elementAt(c);
						if(c==0)
							f += sheet.getCellName(i, M.ctoi(frs));
						else
							f += "+"+sheet.getCellName(i, M.ctoi(frs));
					}
					if(i>(mm+7)&&i<(mm+12)){
						sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
					}else if(i==(mm+12)){
						if(type.charAt(0)=='1'){
							sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow), fm.getFormat("totalRegion"));
						}else{
							sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
						}
						System.out.println("Write to "+sheet.getCellName(i, drow)+"   GET CELL "+sheet.getCellName(i-7, drow)+" : "+sumPolicy+" : "+sumPremium+"  to "+sheet.getCellName(i, drow));
					}else{
						sheet.drawFormula(i,drow,f,fm.getFormat("totalRegion"));
					}
				}
				vgrp = new Vector();
			}
			sumPol = sumPrm = "000000000";
			sumPolicy = sumPremium = "000000000";
			vsum.addElement(M.itoc(drow));
			frow = drow++;
			
			row = frow;	//เก็บค่า Total แต่ละ region เพื่อเอาไว้บวก column Total ในหน้าสุดท้าย
		}
		
		if((M.cmps(tmp.get("region"),"H01")==0) && startpre){
			if(group==0)
				frow = frow+2;
			else
				frow = row+1;
			
			startpre = false;
			sheet.drawText(tstart,drow, "Total Province",fm.getFormat("totalReg"));
			sheet.mergeCells(tstart, drow, tstart+2, drow);
			int end = dd + mm + 20 ;
			if(group==0){
				for(int i=3;i<end;i++){
					if(i>(mm+7)&&i<(mm+12)){
						sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
					}else if(i==(mm+12)){
						if(type.charAt(0)=='1'){
							sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow), fm.getFormat("totalRegion"));
						}else{
							sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
						}
						System.out.println("1  Write to "+sheet.getCellName(i, drow)+"   GET CELL "+sheet.getCellName(i-7, drow)+" : "+sumPolicy+" : "+sumPremium+"  to "+sheet.getCellName(i, drow));
					}else{
						sheet.drawFormula(i,drow,sheet.sum(i,frow-1,drow-1),fm.getFormat("totalRegion"));
					}
				}
			}
			else{			//กรณี group = 1
				for(int i=3;i<end;i++){
					String f ="";
					for(int c=0; c<vgrp.size();c++){
						String frs = (String)vgrp.elementAt(c);
						if(c==0)
							f += sheet.getCellName(i, M.ctoi(frs));
						else
							f += "+"+sheet.getCellName(i, M.ctoi(frs));
					}
					System.out.println("CAL = "+f);
					if(i>(mm+7)&&i<(mm+12)){
						sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
					}else if(i==(mm+12)){
						if(type.charAt(0)=='1'){
							sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow), fm.getFormat("totalRegion"));
						}else{
							sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
						}
						System.out.println("2  Write to "+sheet.getCellName(i, drow)+"   GET CELL "+sheet.getCellName(i-7, drow)+" : "+sumPolicy+" : "+sumPremium+"  to "+sheet.getCellName(i, drow));
					}else{
						sheet.drawFormula(i,drow,f,fm.getFormat("totalRegion"));
					}
				}
				vgrp = new Vector();
			}
			sumPol = sumPrm = "000000000";
			sumPolicy = sumPremium = "000000000";
			vsum.addElement(M.itoc(drow));
			frow = drow++;
			row = frow;		//เก็บค่า Total แต่ละ region 
		}

		   sheet.drawText(tstart+0, drow, tmp.get("region"), fm.getFormat("detail"));
		   
		   if(group == 1){
			   sheet.drawText(tstart+1, drow, tmp.get("bCode"), fm.getFormat("detail"));
			   sheet.drawText(tstart+2,drow, tmp.get("bName"), fm.getFormat("detail"));
		   }		   
		   d = "0";
		   j = "";
		   String[] month = {"jan","feb","mar","apr","may","jun","july","aug","sep","oct","nov","dec",
				   			"1","2","3","4","5","6","7","8","9",
						   "10","11","12","13","14","15","16","17","18","19",
						   "20","21","22","23","24","25","26","27","28","29",
				   "30","31","numPolicies",
				   "statusP","statusF","statusC","statusO","statusFYP","statusNet","statusR","premium","policy","seqNo"};
		   
		   String[] st = {"jan","feb","mar","apr","may","jun","july","aug","sep","oct","nov","dec"};
		   // statusP .. statusR
		   String[] mg = {month[44],month[45],month[46],month[47],month[48],month[49],month[50]};
		   
		   j = "";
		   for(int m=0;m<mm;m++){
			   sheet.setWidth(tstart + 3 + m, 12);
		   		sheet.drawNumber(tstart + 3 + m, drow, tmp.get(st[m]),fm.getFormat("right"));
		   		addSum(tmp.get("region"),tstart+3+m,tmp.get(st[m])); 
		   		icol = tstart+3+m;
		   }
		   for(int m=0;m<mm;m++){
			   if(m==0)
			   	 j += sheet.getCellName(m+3, drow);
			   else
			     j += "+"+sheet.getCellName(m+3, drow);
		   }
		   
		   if(type.charAt(0)!='1')
			   sheet.setWidth(tstart + 5 + mm, 15);
		   
		   sheet.drawFormula(tstart + 5 + mm , drow, j, fm.getFormat("right"));
		   sheet.drawNumber(tstart + 8 + mm , drow, tmp.get("rankMTD"),fm.getFormat("right"));
		   sheet.drawNumber(tstart + 9 + mm , drow, tmp.get("rankYTD"),fm.getFormat("right"));
		   sheet.drawNumber(tstart + 10 + mm , drow, "0",fm.getFormat("right"));
		   sheet.drawNumber(tstart + 11 + mm , drow, "0",fm.getFormat("right"));
		   String Apl = M.divide(tmp.get("premium"),tmp.get("policy"),0);
		   if(type.charAt(0)=='1'){
		   			System.out.println("TTTTTTTTT > "+tstart+" "+mm+" "+(tstart + 12 + mm)+"  "+drow+" prem = "+tmp.get("premium")+"/"+sheet.getCellName(tstart+mm+5,drow));
		   			sheet.drawFormula(tstart + 12 + mm , drow, tmp.get("premium")+"/"+sheet.getCellName(tstart+mm+5,drow), fm.getFormat("sinteger2"));
		   }
		   else{
		   			sheet.drawFormula(tstart + 12 + mm , drow, sheet.getCellName(tstart+mm+5,drow)+"/"+tmp.get("policy"), fm.getFormat("sinteger2"));
		   }
		   sumPol = M.addnum(sumPol, tmp.get("policy"));
		   sumPrm = M.addnum(sumPrm, tmp.get("premium"));
		   sumPolicy = M.addnum(sumPolicy, tmp.get("policy"));
		   sumPremium = M.addnum(sumPremium, tmp.get("premium"));
		   
		   addSum(tmp.get("region"),tstart+8+mm, tmp.get("rankMTD"));
		   addSum(tmp.get("region"),tstart+9+mm, tmp.get("rankYTD"));
		   addSum(tmp.get("region"),tstart+10+mm, "0");
		   addSum(tmp.get("region"),tstart+11+mm, "0");
		   addSum(tmp.get("region"),tstart+12+mm, M.divide(tmp.get("premium"),tmp.get("policy"),0));
		   
		   int row_max = icol + 2 + 3 + 5;
		   for(int sd=1; sd<=dd;sd++){
			   sheet.drawNumber(row_max+sd, drow, tmp.get(M.itoc(sd)),fm.getFormat("right"));
			   addSum(tmp.get("region"),row_max+sd,tmp.get(M.itoc(sd)));	//column รวม D1
		   }
		   icol = row_max+dd;
		   
		   sheet.drawNumber(icol+1, drow, tmp.get(mg[0]),fm.getFormat("right"));
		   sheet.drawNumber(icol+2, drow, tmp.get(mg[1]),fm.getFormat("right"));
		   sheet.drawNumber(icol+3, drow, tmp.get(mg[2]),fm.getFormat("right"));
		   sheet.drawNumber(icol+4, drow, tmp.get(mg[3]),fm.getFormat("right"));
		   sheet.drawNumber(icol+5, drow, tmp.get(mg[4]),fm.getFormat("right"));
		   sheet.drawNumber(icol+6, drow, tmp.get(mg[5]),fm.getFormat("right"));
		   sheet.drawNumber(icol+7, drow, tmp.get(mg[6]),fm.getFormat("right"));
		   addSum(tmp.get("region"),icol+1, tmp.get(mg[0]));
		   addSum(tmp.get("region"),icol+2, tmp.get(mg[1]));
		   addSum(tmp.get("region"),icol+3, tmp.get(mg[2]));
		   addSum(tmp.get("region"),icol+4, tmp.get(mg[3]));
		   addSum(tmp.get("region"),icol+5, tmp.get(mg[4]));
		   addSum(tmp.get("region"),icol+6, tmp.get(mg[5]));
		   addSum(tmp.get("region"),icol+7, tmp.get(mg[6]));
		   
		  	drow++;
		    hasRow = tmp.next() ;
	} //end while
	
	if(group==1){
		frow=frow+2;
		sheet.drawText(tstart,drow, "Total "+grp,fm.getFormat("sumBranch"));
		sheet.mergeCells(tstart, drow, tstart+2, drow);
		int end = dd + mm + 20 ;
		
		for(int i=3;i<end;i++){
			if(i==mm+12){
				
				if(type.charAt(0)=='1'){
					sheet.drawFormula(i, drow, sumPrm + "/" + sheet.getCellName(i-7, drow), fm.getFormat("sinteger3"));
				}else{
					sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPol, fm.getFormat("sinteger3"));
				}
			}else{
				sheet.drawFormula(i,drow,sheet.sum(i,frow-1,drow-1),fm.getFormat("sinteger3"));
			}
		}
		sumPol = "000000000";
		sumPrm = "000000000";
		sheet.sheet.setRowGroup(frow-1, drow-1, true);	//rowgroup
		vgrp.addElement(M.itoc(drow));
		grp = this.tmp.get("region");
		frow = drow++;
		System.out.println("loop 1 frow="+frow);
		row = frow;
	}
		int end = dd + mm + 20 ;
		sheet.mergeCells(tstart, drow+0, tstart+2, drow);
		
		
		if(group==0)
			frow = frow+2;
		else
			frow = row+1;
		
		sheet.drawText(tstart,drow+0, "Total Others",fm.getFormat("totalReg"));
		System.out.println("***** Total Others *****");
		for(int i=3;i<end;i++){
			if(i>(mm+7)&&i<(mm+12)){
				sheet.drawText(i,drow,"",fm.getFormat("totalRegion"));
			}
			else if(i==(mm+12)){
				if(type.charAt(0)=='1'){
					sheet.drawFormula(i, drow, sumPremium + "/" + sheet.getCellName(i-7, drow), fm.getFormat("totalRegion"));
				}else{
					sheet.drawFormula(i, drow, sheet.getCellName(i-7, drow) + "/" + sumPolicy, fm.getFormat("totalRegion"));
				}
			}else{
				sheet.drawFormula(i,drow,sheet.sum(i,frow-1,drow-1),fm.getFormat("totalRegion"));
				System.out.println("***  Write to   col="+i+"row="+drow+" "+sheet.sum(i,frow-1,drow-1));
			}
		}
		vsum.addElement(M.itoc(drow));
		sheet.drawText(tstart,drow+1, "Total - All Region (include Others)",fm.getFormat("totalA"));
		sheet.mergeCells(tstart, drow+1, tstart+2, drow+1);
		for(int i=3;i<end;i++){
			String f ="";
			for(int c=0; c<vsum.size();c++){
				if(c==0)
					f += sheet.getCellName(i,M.ctoi((String)vsum.elementAt(c)));
				else{
					f += "+"+sheet.getCellName(i,M.ctoi((String)vsum.elementAt(c)));
				}
			}
			if(i>(mm+7)&&i<(mm+12)){
				sheet.drawText(i,drow+1,"",fm.getFormat("totalAll"));
			}else{
			sheet.drawFormula(i,drow+1,f,fm.getFormat("totalAll"));
			}
		}
		
	rr = drow + 2;
  }
  void addSum(String region, int col, String value){
	  sumA[col] = M.addnum(sumA[col],value);
	  if(region.charAt(0)=='B'){	//ยอดรวม B1-B09
		sumB[col] =  M.addnum(sumB[col],value);
	  }else{
		  if(region.charAt(1)!='R'){	//ยอดรวม P1-P3 (นอก กทม.)
			  sumP[col] =  M.addnum(sumP[col],value);
		  }else{						//ยอดรวม Oth
			  sumO[col] =  M.addnum(sumO[col],value); 
		  }
	  }		  
  }
  
	private int printAreaHeader(Isheet s,int x,int y) throws Exception {
		int row = y;
		s.drawText(x, row, "Region", fm.getFormat("tableheader"));
		s.drawText(x+1, row, "Branch", fm.getFormat("tableheader"));

		s.mergeCells(x, row, x, row+2);
		s.mergeCells(x + 1, row, x + 2, row+2);
		
		for (int m = 0; m <= mm; m++) {
			String sm  = s.shortMonth(m+1);
			String d = (m == mm) ? "YTD" : (m+1 == mm) ? "MTD "+sm : sm;

			s.drawText(SCASE[m], row, d, fm.getFormat("tableheader"));
			s.drawText(SCASE[m], row+1, "Submit", fm.getFormat("tableheader"));
			s.drawText(ICASE[m], row+1, "Approve", fm.getFormat("tableheader"));
			s.drawText(SCASE[m], row+2, "Case", fm.getFormat("tableheader"));
			s.drawText(SPREM[m], row+2, "Premium", fm.getFormat("tableheader"));
			s.drawText(ICASE[m], row+2, "Case", fm.getFormat("tableheader"));
			s.drawText(IPREM[m], row+2, "Premium", fm.getFormat("tableheader"));

			if (withCancel && m == mm) {
				s.drawText(ICASE[m] + 2, row+1, "Cancel", fm.getFormat("tableheader"));
				s.drawText(ICASE[m] +2, row+2, "Case", fm.getFormat("tableheader"));
				s.drawText(IPREM[m] + 2, row+2, "Premium", fm.getFormat("tableheader"));
				s.mergeCells(ICASE[m] +2, row+1, ICASE[m]+3, row+1);
			}

			s.mergeCells(SCASE[m], row+1,         SPREM[m]        , row+1);
			s.mergeCells(ICASE[m], row+1,         IPREM[m]        , row+1);

			if (withCancel && m == mm) {
				s.mergeCells(ICASE[m]+2, row+1,         IPREM[m]+2        , row+1);
				s.mergeCells(SCASE[m],           row,   IPREM[m]+2        , row);
			} 
			else {
				s.mergeCells(SCASE[m],           row,   IPREM[m]        , row);
			}
		}
		row = row+3;
		return row;
	}
	
	private int printTotalHeader(Isheet s,int x,int y) throws Exception {
		int row = y;
		s.drawText(x, row+0, "Bancassurance Business", fm.getFormat("reportname"));
		s.drawText(x, row+1, "Daily New Business By Branch", fm.getFormat("reportname"));
		s.drawText(x, row+2, "(Ordinary Product)", fm.getFormat("reportname"));
		
		for (int k = 0; k <= 2; k++) {
		         s.mergeCells(x, row+k, dd + mm+20 , row+k);
		}
		s.drawText(x, row+3, "Individual Life Report (No.Policy)", fm.getFormat("reportdesc"));
		
		s.drawText(x, row+4, "Net Issued : "+M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00b7\u00d5\u00e8\u00ca\u00d4\u00b7\u00b8\u00da\u00b7\u00d5\u00e8\u00e0\u00a1\u00d4\u00b4\u00a2\u00d6\u00e9\u00b9\u00e3\u00b9\u00bb\u00d5 ")+M.subnum(asDate .substring(0,4),"543"), fm.getFormat("reportdesc"));
		s.drawText(x, row+5, M.stou("* \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4\u00b7\u00d5\u00e8\u00e0\u00a1\u00d4\u00b4\u00a2\u00d6\u00e9\u00b9\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00bb\u00d5 ")
				+M.subnum(asDate .substring(0,4),"543")
				+M.stou(" -\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b7\u00d5\u00e8\u00c1\u00d5\u00a1\u00d2\u00c3\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2 \u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00e3\u00aa\u00e9\u00ca\u00d4\u00b8\u00d4 Free Look \u00cf\u00c5\u00cf \u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00bb\u00d5 ")
				+M.subnum(asDate .substring(0,4),"543")
				+M.stou(" \u00e0\u00aa\u00e8\u00b9\u00e0\u00b4\u00d5\u00c2\u00c7\u00a1\u00d1\u00b9"), fm.getFormat("reportdesc"));
		s.drawText(x, row+6, "For the month of ",  fm.getFormat("reportdesc"));
		
		String ad = asDate.substring(0,4);
		String adMonth = asDate.substring(4,6);
		String adDay = asDate.substring(6,8);
		ad = M.subnum(ad,"543");
		ad = ad+adMonth+adDay;
		
		s.drawText(x, row+7, "As of  "+DateInfo.formatDate(1,ad), fm.getFormat("reportdesc"));
		row = 8;
		
		return row;
	}
	
	private int printTotalTabHeader(Isheet s, String gstr, int x, int y) throws Exception{
		int row = y; //init row
		s.drawText(x, row, gstr, fm.getFormat("theader"));
		s.mergeCells(x, row, x + 2, row + 2);
		int colum = 2;
		// ---- MONTHLY -----
		for(int m = 0;m<mm;m++) {
		  	 String sm  = s.shortMonth(m+1);
		 	 String d = (m == mm) ? "YTD" : (m+1 == mm) ? "MTD "+sm : sm;
		 	 
		 	 colum++;
		 	 
		 	if(m==mm-1){
		 		s.drawText(colum,row, "MTD "+sm+" - "+M.subnum(asDate .substring(0,4),"543").substring(2,4),fm.getFormat("theader"));
		 		s.mergeCells(colum,row,colum+2,row+1);
		 		s.drawText(colum, row+2, tname,fm.getFormat("theader"));
		 		s.drawText(colum+1, row+2, "Target "+tname,fm.getFormat("theader"));
		 		s.drawText(colum+2, row+2, " % "+tname,fm.getFormat("theader"));
		 	}
		 	else{
		 		s.drawText(colum,row, sm+" - "+M.subnum(asDate .substring(0,4),"543").substring(2,4),fm.getFormat("theader"));
		 		s.mergeCells(colum,row,colum,row+1);
		 		s.drawText(colum, row+2, tname,fm.getFormat("theader"));
		 	}
		}
		
		s.drawText(colum+3, row, "YTD ", fm.getFormat("theaderYTD"));
		s.mergeCells(colum+3, row, colum+5, row+1);
		s.drawText(colum+3,row+2, tname, fm.getFormat("theaderYTD"));
		s.drawText(colum+4,row+2, "Target "+tname, fm.getFormat("theaderYTD"));
		s.drawText(colum+5,row+2, " % "+tname, fm.getFormat("theaderYTD"));
		
		s.drawText(colum+6, row, "Ranking",fm.getFormat("theaderRanking"));
		s.drawText(colum+6, row+1, "(MTD)",fm.getFormat("theaderRanking"));
		s.drawText(colum+6, row+2, "FYP",fm.getFormat("theaderRanking"));
		
		s.drawText(colum+7, row, "Ranking",fm.getFormat("theaderRanking"));
		s.drawText(colum+7, row+1, "(YTD)",fm.getFormat("theaderRanking"));
		s.drawText(colum+7, row+2, "FYP",fm.getFormat("theaderRanking"));
		
		s.drawText(colum+8, row, "Pending",fm.getFormat("theaderRanking"));
		s.drawText(colum+8, row+1, "(MTD)",fm.getFormat("theaderRanking"));
		s.drawText(colum+8, row+2, "FYP",fm.getFormat("theaderRanking"));
		
		s.drawText(colum+9, row, "Pending",fm.getFormat("theaderRanking"));
		s.drawText(colum+9, row+1, "(YTD)",fm.getFormat("theaderRanking"));
		s.drawText(colum+9, row+2, "FYP",fm.getFormat("theaderRanking"));
	
		sheet.setWidth(colum+10, 12);	
		s.drawText(colum+10, row, "Avg size",fm.getFormat("theaderRanking"));
		s.drawText(colum+10, row+1, "(YTD)",fm.getFormat("theaderRanking"));
		s.drawText(colum+10, row+2, "FYP/"+tname,fm.getFormat("theaderRanking"));
		
		//	Daily
		s.drawText(colum+11, row, s.shortMonth(mm)+" - "+M.subnum(asDate .substring(0,4),"543").substring(2,4),fm.getFormat("theaderMonth"));
		s.mergeCells(colum+11, row, colum+11+dd-1, row+1);
		
		//Day
		colum = colum+10;
		for(int f =1;f<=dd;f++){
			colum++;
			s.drawText(colum, row+2, M.itoc(f), fm.getFormat("theaderMonth"));
		}
		
		//	Status
		s.drawText(colum+1, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+1, row+1, "YTD("+tname+")", fm.getFormat("theaderStatus"));
		s.drawText(colum+1, row+2, "(1)", fm.getFormat("theaderStatus"));

		s.drawText(colum+2, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+2, row+1, "Free look (#)", fm.getFormat("theaderStatus"));
		s.drawText(colum+2, row+2, "(2)", fm.getFormat("theaderStatus"));
		
		s.drawText(colum+3, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+3, row+1, "Cancel (X)", fm.getFormat("theaderStatus"));
		s.drawText(colum+3, row+2, "(3)", fm.getFormat("theaderStatus"));
		
		s.drawText(colum+4, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+4, row+1, "Other (*)", fm.getFormat("theaderStatus"));
		s.drawText(colum+4, row+2, "(4)", fm.getFormat("theaderStatus"));
		
		s.drawText(colum+5, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+5, row+1, "FYP changing", fm.getFormat("theaderStatus"));
		s.drawText(colum+5, row+2, "(5)", fm.getFormat("theaderStatus"));
		
		s.drawText(colum+6, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+6, row+1, "Net Issued", fm.getFormat("theaderStatus"));
		s.drawText(colum+6, row+2, "(9)", fm.getFormat("theaderStatus"));
		
		s.drawText(colum+7, row+0, "", fm.getFormat("theaderStatus"));
		s.drawText(colum+7, row+1, "Ranking of Net Issued", fm.getFormat("theaderStatus"));
		s.drawText(colum+7, row+2, "(10)", fm.getFormat("theaderStatus"));
				
		s.drawText(colum+1, row-3, M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00b6\u00d2\u00b9\u00d0 Net Issued \u00b7\u00d5\u00e8\u00e0\u00a1\u00d4\u00b4\u00a2\u00d6\u00e9\u00b9\u00e3\u00b9\u00bb\u00d5"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+1, row-3, colum+7, row-3);

		s.drawText(colum+1, row-2, M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00b7\u00d1\u00e9\u00a7\u00bb\u00d5"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+1, row-2, colum+1, row-1);
		
		s.drawText(colum+2, row-2, M.stou("\u00c5\u00d9\u00a4\u00e9\u00d2\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00da"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+2, row-2, colum+2, row-1);
		
		s.drawText(colum+3, row-2, M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00cb\u00c5\u00d1\u00a7\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+3, row-2, colum+3, row-1);
		
		s.drawText(colum+4, row-2, M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00e2\u00b4\u00c2\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8\u00cd\u00d7\u00e8\u00b9\u00e6\u00b9\u00cd\u00a1\u00e0\u00cb\u00b9\u00d7\u00cd\u00a8\u00d2\u00a1(2+3)"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+4, row-2, colum+4, row-1);
		
		s.drawText(colum+5, row-2, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1\u00c1\u00d5\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7(\u00aa\u00d3\u00c3\u00d0\u00a7\u00c7\u00b4\u00b6\u00d1\u00b4\u00e4\u00bb,\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00ba\u00ba,\u00b7\u00d8\u00b9 \u00cf\u00c5\u00cf)"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+5, row-2, colum+5, row-1);
		
		s.drawText(colum+6, row-2, M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00c1\u00e8\u00ca\u00d8\u00b7\u00b8\u00d4"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+6, row-2, colum+6, row-1);
		
		s.drawText(colum+7, row-2, M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"), fm.getFormat("theaderStatusT"));
		s.mergeCells(colum+7, row-2, colum+7, row-1);
		
		row = row+3;
		
		return row;
	}	
	void createTemp(Vector dat) {
		System.out.println("-- create temp --");
		key3[0] = "seqNo";
		key3[1] =  fmonth[mm-1];
		tmp = new TempFile(field, length);
 		tmp.setNoOfKey(5);			//key
 		tmp.setKey(0, key1);		//Region , bCode   ข้อมูลในเเถว
 		tmp.setKey(1, key2);		//sequence , policy YTD
 		tmp.setKey(2, key3);		//seqno
 		tmp.setKey(3, key4);
 		tmp.setKey(4, key6);		//ใช้ใน total ทุก region
 		tmpSum = new TempFile(field, length);
 		tmpSum.setNoOfKey(5);
 		tmpSum.setKey(0, key1);		//Region , bCode
 		tmpSum.setKey(1, key2);
 		tmpSum.setKey(2, key3);
 		tmpSum.setKey(3, key4);
 		tmpSum.setKey(4, key5);		//Region
 		tmpSum.changeKey(4);
 		
		for(int i=0; i<dat.size();i++){		//dat vector ที่แสดงข้อมูลในเเต่ละ region
			String[] d = (String[])dat.elementAt(i);
			
			int j;
			for(j=0;j<field.length;j++){
				tmp.set(field[j], d[j]);
			}
			tmp.add();
			//sum-file
			boolean aru = tmpSum.equal(d[0]);	//check with region
			if(!aru){
				tmpSum.newRecord();
				tmpSum.initRecord('0');
				tmpSum.set("region",d[0]);
				tmpSum.set("bCode",d[1]);
				tmpSum.set("bName",d[2]);
			}
			for(j=3;j<field.length;j++){
				if(j==64)
					tmpSum.set(field[j], d[j]);
				else if(j==15||(j>=3 && j<=14))
					tmpSum.set(field[j], M.setlen(M.addnum(tmpSum.get(field[j]),d[j]),9));
				else
					tmpSum.set(field[j], M.addnum(tmpSum.get(field[j]),d[j]));
			}
			if(!aru)
				tmpSum.add();
			else
				tmpSum.update();
		}
		
		//rankMTD
		   int seq=1;
		   tmp.changeKey(2);
		   tmpSum.changeKey(2);
		   
		   boolean item = true;
		   
		   String key;
		   for(boolean hasRow=tmp.last();hasRow;hasRow=tmp.previous()){
			   key = tmp.get("region");
			   if(key.charAt(0) == 'P' && item){
				   seq = 1;
				   item=false;
			   }
			   tmp.set("rankMTD",M.setlen(M.itoc(seq),2));
			   tmp.update(); 
			   seq++; 
		   }
		   seq = 1;
		   boolean keyP = true;
		   boolean keyPre = true;
		   boolean keySum = true;
		   boolean keyO = true;
		   for(boolean hasRow=tmpSum.last();hasRow;hasRow=tmpSum.previous()){
			   if(tmpSum.get("region").charAt(1) != 'R' && tmpSum.get("region").charAt(0) == 'P' && keyP){		//ใส่ Rank ข้อมูล region P1-3
				   seq = 1;
				   keyP = false;
			   } 
			   else if(M.cmps(tmpSum.get("region"), "PRE") == 0 && keyPre ){
				   seq = 1;
				   keyPre = false;
			   }
			   else if(tmpSum.get("region").charAt(0) == 'B' && keySum){
				   seq = 1;
				   keySum = false;
			   }
			   else if(tmpSum.get("region").charAt(0) == 'H' && keyO ){
				   seq = 1;
				   keyO = false;
			   }
			   
			   tmpSum.set("rankMTD",M.setlen(M.itoc(seq),2));
			   tmpSum.update();
			   
			   seq++;
		   }
		   for(boolean hasRow=tmpSum.first();hasRow;hasRow=tmpSum.next()){
			   System.out.println(tmpSum.get("region")+":"+tmpSum.get("seqNo")+":"+tmpSum.get("mar")+":"+tmpSum.get("rankMTD"));
		   }
		   
		   //rankYTD
		   System.out.println("======== addTemp 2 ========");
           int rank=1;
		   tmp.changeKey(1);
		   tmpSum.changeKey(1);
		  
		   item = true;
		   for(boolean hasRow=tmp.last();hasRow;hasRow=tmp.previous()){
			   if(tmp.get("region").charAt(0) == 'P' && item){
				   rank = 1;
				   item=false;
			   }
			   tmp.set("rankYTD",M.setlen(M.itoc(rank),2));
			   tmp.update(); 
			   rank++; 
		   }
		   rank= 1;
		   keyP = true;
		   keyPre = true;
		   keySum = true;
		   keyO = true;
		   
		   for(boolean hasRow=tmpSum.last();hasRow;hasRow=tmpSum.previous()){
			   if(tmpSum.get("region").charAt(1) != 'R' && tmpSum.get("region").charAt(0) == 'P' && keyP){		//ใส่ Rank ข้อมูล region P1-3
				   rank = 1;
				   keyP = false;
			   } 
			   else if(M.cmps(tmpSum.get("region"), "PRE") == 0 && keyPre ){
				   rank = 1;
				   keyPre = false;
			   }
			   else if(tmpSum.get("region").charAt(0) == 'B' && keySum){
				   rank = 1;
				   keySum = false;
			   }
			   else if(tmpSum.get("region").charAt(0) == 'H' && keyO ){
				   rank = 1;
				   keyO = false;
			   }
			   tmpSum.set("rankYTD",M.setlen(M.itoc(rank),2));
			   tmpSum.update();
			   rank++;
		   }
		   
		   for(boolean first2 = tmpSum.first();first2;first2 = tmpSum.next()){
			   System.out.println(tmpSum.get("region")+":"+tmpSum.get("seqNo")+":"+tmpSum.get("policyYTD")+":"+tmpSum.get("rankYTD"));
		   }
		   
	}
}
