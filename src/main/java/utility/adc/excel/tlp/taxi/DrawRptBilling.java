/*
 * Builds a single-sheet Excel workbook of insurance records for a date range, either as a billing
 * file from records it fetches itself or as a payment file from records the caller passes in.
 * generateBilling fetches the records through searchData; generatePayment takes them as a
 * parameter. Both set the instance fields and the shared static XLS_PATH, then call generateXLS,
 * which creates the sheet, draws the header and body through TaxiTemplate, and saves. Errors are
 * not thrown to callers: each step catches them, sets the error and success fields, and returns
 * false.
 */
package utility.adc.excel.tlp.taxi;

import insure.PlanType;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBilling{
	public static final String TITLE="\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19";
	public static final String TXT="TXT";
	public static final String XLS="XLS";		
	/**
	 * These path patterns are mutable statics, so every instance shares them; the literal DATE is
	 * replaced with a month and year in saveExcel.
	 */
	public static String TXT_PATH="Billing File_TAXI_OK_LE_DATE.txt";
	/**
	 * Overwritten with the billing or payment pattern at the start of each generate call, so its
	 * value depends on which call ran last in the JVM.
	 */
	public static String XLS_PATH="Report_DATE.xls";
	public static String XLS_PATH_BILLING="Billing File_TAXI_OK_LE_DATE.xls";
	public static String XLS_PATH_PAYMENT="Payment File_TAXI_OK_LE_DATE.xls";	
	private String filename;
	private TaxiTemplate book;
	private String sdate;
	private String edate;
	private boolean includeSended=false;
	private String billingProduct;
	/**
	 * Command-line entry: the arguments are start date, end date, output type and billing product,
	 * and already-sent records are always included.
	 */
	static public void main(String[] args){
		DrawRptBilling rpt=new DrawRptBilling();
		rpt.generateBilling(args[0],args[1],args[2],true,args[3]);
	}
	/**
	 * If the template cannot be created, the stack trace is printed and the whole JVM exits with
	 * status 1 rather than leaving an unusable instance.
	 */
	public DrawRptBilling(){
		success=false;
		error="";
		try{
			book=new TaxiTemplate();
		}catch(Exception e){
			e.printStackTrace();
			System.exit(1);
		}
	}
	/**
	 * The type argument only decides whether a file is written: anything other than XLS still runs
	 * the search and returns true without producing output. The type field is always set to
	 * billing here, independent of that argument.
	 */
	public boolean generateBilling(String sdate,String edate,String type,boolean includeSended,String billingProduct){
		this.sdate = sdate;
		this.edate = edate;	
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		
		// saveExcel reads XLS_PATH, so it must be switched before generateXLS runs.
		XLS_PATH=XLS_PATH_BILLING;
		
		   	Object sr=searchData(sdate,edate);
	    	Vector vct=null;
	    	// searchData returns a String when the remote call fails and the record Vector
	    	// otherwise, so the runtime type is what separates failure from success.
	    	if(sr instanceof String){
	    		success=false;
	    		error=(String)sr;
	    		System.out.println("Error "+(String)sr);
	    		return false;
	    	}else{
	    		vct =(Vector)sr;
	    	}	    	    	 
	    	if(type.compareTo(XLS)==0){
	    		if(!generateXLS(vct)){
    				return false;
    			}	    		
	    	}       	    	
		return true;
	}
	/**
	 * Unlike billing, the records come from the caller and no search is done; the product is fixed
	 * to the general value.
	 */
	public boolean generatePayment(String sdate,String edate,Vector vct){
		this.sdate = sdate;
		this.edate = edate;	  
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH=XLS_PATH_PAYMENT;
		if(!generateXLS(vct)){
			return false;
		}
		return true;
	}
	private boolean generateXLS(Vector vct){
		String adEdate=DateInfo.toAD(edate);
		// DateInfo.toAD gives year, month and day packed as eight digits, and the pieces are
		// reordered so YYYYMMDD becomes DD_MM_YYYY for the sheet name.
		String dateName=adEdate.substring(6,8)+"_"+adEdate.substring(4,6)+"_"+adEdate.substring(0,4);
		try{
			createSheet("credit_care_"+dateName);
			// The header's record count uses the same credit-care filter as drawBody, so the count
			// matches the number of body rows drawn.
			if(!drawHeader(countRecord(vct,CREDIT_CARE))){
				return false;
			}		
			if(!drawBody(vct,CREDIT_CARE)){
				return false;
			}					
			saveExcel();									
		}catch(Exception jxc){
			jxc.printStackTrace();
			success=false;
			error=jxc.getMessage();
			return false;
		}		
		return true;
	}
	/**
	 * Also creates momFormat, which both style setters need, so this must run before drawBody.
	 */
	private void createSheet(String sheetname) throws Exception{
		book.newSheet(sheetname);
		HSSFSheet activeNewSheet = book.getWorkbook().getSheet(sheetname);
		momFormat = book.getWorkbook().createDataFormat();
		activeNewSheet.setDisplayGridlines(false);
	}
	/**
	 * Calls the remote report routine with start date, end date, the sent-records flag and the
	 * billing product, in that order; status 0 means the value is the record Vector, and any other
	 * status means the value is an error message.
	 */
	public Object searchData(String sdate,String edate){
    	String param1 = TLPBillingPayment.EXCLUDE_SENDED;
    	if(includeSended){
    		param1 = TLPBillingPayment.INCLUDE_SENDED;
    	}
		Result rs=PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.taxi.RteRptBilling",new String[]{sdate,edate,param1,billingProduct});
		if(rs.status()==0){
			return rs.value();
		}else{
			System.out.println("Fail : "+rs.value());
			success=false;
			error=(String)rs.value();
			return rs.value();
		}	
	}	
	/**
	 * True only for the credit-care type when the plan is not a health MRTA plan; every other care
	 * type gives false.
	 */
	private boolean isCareTypeMatched(short careType, String availPlanNo){
		if(careType == CREDIT_CARE){
			if(PlanType.isHealthMRTAPlan(availPlanNo)){
				return false;
			}else{
				return true;
			}	
		}
		return false;
	}	
	private final short CREDIT_CARE = 1;	
	/**
	 * Rows 0 and 1 hold the title lines, which differ for billing and payment, row 2 holds the
	 * column headings, and the body starts at row 3.
	 */
	private boolean drawHeader(int total){
		try{
			String sday=DateInfo.toAD(sdate);
			String eday=DateInfo.toAD(edate);
			sday=DateInfo.formatDate(1,sday);
			eday=DateInfo.formatDate(1,eday);
			if(type==TLPBillingPayment.BILLING){
				String txt=M.stou(TITLE);
				String txt2=M.stou("\t\u0e27\u0e31\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 "+sday+" \u0e16\u0e36\u0e07 "+
								eday+"  \u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e31\u0e1a "+total+" \u0e23\u0e32\u0e22\u0e01\u0e32\u0e23");
				book.drawText(0,0,1,16,txt);
				book.drawText(0,1,1,16,txt2);												
			}else if(type==TLPBillingPayment.PAYMENT){
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				String txt=M.stou(BankAssure.abb(BankAssure.TAXI_OK)+" Payment file as of "+sday+" to "+eday);
				String txt2=M.stou("Bank: "+BANK);
				String txt3=M.stou("Acc.No.: "+ACCOUNT);
				book.drawText(0,0,1,16,txt);
				book.drawText(0,1,1,16,txt2);
				book.drawText(2,1,1,16,txt3);					
			}
			
			// Each column starts as wide as its heading; drawBody later calls setColumnWider with
			// each value's length.
			for(int i=0; i< head.length; i++){
				book.drawText(i,2,1,9,M.stou(head[i]));
				book.setColumnWider(i,head[i].length());
			}
			// Freezing at row 3 keeps the two title rows and the heading row visible while
			// scrolling.
			book.freezePane(0,3);
		}catch(Exception e){
			e.printStackTrace();
			success=false;
			error=e.getMessage();
			return false;
		}
		return true;
	}

	private int countRecord(Vector vct,short careType){
		int total=0;
		for(int i=0;i<vct.size();i++){
			Hashtable hash=(Hashtable)vct.get(i);
			String availPlan=(String)hash.get("planCode");
			if(isCareTypeMatched(careType,availPlan)){
				total++;
			}
		}
		return total;
	}
	public static String[] getPlanOfReport(){
		return planOfReport;
	}
	/**
	 * Blank input and an all-'0' date both give an empty cell instead of a formatted date.
	 */
	private String convertToFormatAD(String date){
		if(M.itis(date,'0') || date.trim().length()==0) return "";
		return DateInfo.formatDate(1,DateInfo.toAD(date));
	}	
	/**
	 * Writes one spreadsheet row per qualifying record, with columns in exactly the order of head,
	 * so a column added here needs a matching heading at the same index. Each record key is read
	 * as a String and its length sets the column width, so a missing key gives null, the exception
	 * is caught, and the method returns false.
	 */
	private boolean drawBody(Vector vct, short careType){		
		// Row index 3 is the first row below the heading row drawn by drawHeader.
		int row=2+1;
		int c=0;
		int premiumColumn=0;
		String mail = "0";
		try{
			for(int i=0; i< vct.size();i++){
				Hashtable hash=(Hashtable)vct.get(i);	
				mail = "";
				
				System.out.println("\n------------------------------------------------");
				System.out.println((String)hash.get("loanContractNo")+" "+(String)hash.get("planCode")+" "+(String)hash.get("rateComm"));								
				
				// only credit care rows that are not health MRTA plans are drawn
				if(careType != CREDIT_CARE || PlanType.isHealthMRTAPlan((String)hash.get("planCode"))){
					continue;
				}
				
				book.drawText(c,row,1,9,convertToFormatAD((String)hash.get("notifyDate")));
				book.setColumnWider(c,((String)hash.get("notifyDate")).length());	
				c++;
				book.drawText(c,row,1,9,(String)hash.get("branchCode"));
				book.setColumnWider(c,((String)hash.get("branchCode")).length());	
				c++;
				book.drawText(c,row,1,9,(String)hash.get("appNo"));
				book.setColumnWider(c,((String)hash.get("appNo")).length());	
				c++;
				book.drawText(c,row,1,11,(String)hash.get("preName"));
				book.setColumnWider(c,((String)hash.get("preName")).length());	
				c++;
				book.drawText(c,row,1,10,(String)hash.get("name"));
				book.setColumnWider(c,((String)hash.get("name")).length());	
				c++;									
				book.drawText(c,row,1,9,(String)hash.get("idNo"));
				book.setColumnWider(c,((String)hash.get("idNo")).length());	
				c++;									
				book.drawText(c,row,1,9,convertToFormatAD((String)hash.get("birthDate")));
				book.setColumnWider(c,((String)hash.get("birthDate")).length());	
				c++;					
				book.drawText(c,row,1,9,(String)hash.get("gender"));
				book.setColumnWider(c,((String)hash.get("gender")).length());	
				c++;
				book.drawText(c,row,1,9,convertToFormatAD((String)hash.get("effectiveDate")));
				book.setColumnWider(c,((String)hash.get("effectiveDate")).length());	
				c++;					
				book.drawText(c,row,0,11,(String)hash.get("financeAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("financeAmount")).length());	
				c++;					
				book.drawText(c,row,0,11,(String)hash.get("HPAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("HPAmount")).length());	
				c++;	
				// financeRate goes through M.divide with 100 and 5 before the percent style is
				// applied to the cell.
				book.drawText(c,row,0,11,M.divide((String)hash.get("financeRate"),"100",5));
				setCellStylePercen(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("financeRate")).length());	
				c++;												
				book.drawText(c,row,0,9,(String)hash.get("contractTerm"));
				book.setColumnWider(c,((String)hash.get("contractTerm")).length());	
				c++;												
				// Remembered so that the commission formula and the closing SUM can refer back to
				// the premium column, which is column 13.
				premiumColumn = c;
				book.drawText(c,row,0,11,(String)hash.get("premium"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("premium")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("address1"));
				book.setColumnWider(c,((String)hash.get("address1")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("address2"));
				book.setColumnWider(c,((String)hash.get("address2")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("address3"));
				book.setColumnWider(c,((String)hash.get("address3")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("province"));
				book.setColumnWider(c,((String)hash.get("province")).length());		
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("postCode"));
				book.setColumnWider(c,((String)hash.get("postCode")).length());																
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("mobilePhone"));
				book.setColumnWider(c,((String)hash.get("mobilePhone")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("homePhone"));
				book.setColumnWider(c,((String)hash.get("homePhone")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("officePhone"));
				book.setColumnWider(c,((String)hash.get("officePhone")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("AOCode"));
				book.setColumnWider(c,((String)hash.get("AOCode")).length());	
				c++;											
				book.drawText(c,row,1,9,(String)hash.get("loanContractNo"));
				book.setColumnWider(c,((String)hash.get("loanContractNo")).length());	
				c++;					
				book.drawText(c,row,1,9,convertToFormatAD((String)hash.get("loanFirstDueDate")));
				book.setColumnWider(c,((String)hash.get("loanFirstDueDate")).length());	
				c++;											
				book.drawText(c,row,1,10,(String)hash.get("remark"));
				book.setColumnWider(c,((String)hash.get("remark")).length());	
				c++;					
				book.drawText(c,row,0,9,(String)hash.get("ALPTerm"));
				book.setColumnWider(c,((String)hash.get("ALPTerm")).length());	
				c++;					
				book.drawText(c,row,1,9,(String)hash.get("financeProduct"));
				book.setColumnWider(c,((String)hash.get("financeProduct")).length());	
				c++;					
				book.drawText(c,row,0,11,(String)hash.get("balloonAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("balloonAmount")).length());	
				c++;
				book.drawText(c,row,0,11,(String)hash.get("firstInstallment"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("firstInstallment")).length());	
				c++;
				book.drawText(c,row,0,11,(String)hash.get("secondInstallment"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("secondInstallment")).length());	
				c++;
				book.drawText(c,row,1,9,convertToFormatAD((String)hash.get("loanLastDueDate")));
				book.setColumnWider(c,((String)hash.get("loanLastDueDate")).length());	
				c++;									
				book.drawText(c,row,0,9,(String)hash.get("age"));
				book.setColumnWider(c,((String)hash.get("age")).length());	
				c++;																				
				book.drawText(c,row,0,11,(String)hash.get("premiumHP"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("premiumHP")).length());	
				c++;																				
				book.drawText(c,row,0,11,(String)hash.get("premiumCP"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("premiumCP")).length());	
				c++;					
				book.drawText(c,row,0,11,(String)hash.get("totalPremium"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("totalPremium")).length());	
				c++;					
				book.drawText(c,row,1,9,(String)hash.get("company"));
				book.setColumnWider(c,((String)hash.get("company")).length());	
				c++;					
				book.drawText(c,row,1,9,(String)hash.get("applicationType"));
				book.setColumnWider(c,((String)hash.get("applicationType")).length());	
				c++;												
				book.drawText(c,row,1,9,(String)hash.get("assetCondition"));
				book.setColumnWider(c,((String)hash.get("assetCondition")).length());	
				c++;												
				book.drawText(c,row,1,9,(String)hash.get("assetMake"));
				book.setColumnWider(c,((String)hash.get("assetMake")).length());	
				c++;												
				book.drawText(c,row,1,9,(String)hash.get("assetModel"));
				book.setColumnWider(c,((String)hash.get("assetModel")).length());	
				c++;												
				book.drawText(c,row,1,9,(String)hash.get("vinNbr"));
				book.setColumnWider(c,((String)hash.get("vinNbr")).length());	
				c++;												
				book.drawText(c,row,1,9,(String)hash.get("engineNbr"));
				book.setColumnWider(c,((String)hash.get("engineNbr")).length());	
				c++;												
				book.drawText(c,row,1,9,(String)hash.get("statusApplication"));
				book.setColumnWider(c,((String)hash.get("statusApplication")).length());	
				c++;																																													
				book.drawText(c,row,0,11,(String)hash.get("premiumReceive"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("premiumReceive")).length());	
				c++;
				int adminFeeColumn = c;				
				book.drawText(c,row,0,11,(String)hash.get("adminFee"));
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("adminFee")).length());	
				c++;
				int adminFeeBeforeVatColumn = c;
				// Cell references use row+1 because row is zero-based and Excel rows start at 1.
				// The fee is taken as VAT-inclusive: an admin fee of 107 gives 100 before VAT,
				// then 7 VAT and 3 tax on that 100.
				String formula = book.getColName(adminFeeColumn)+(row+1)+"*100/107";
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;
				int adminFeeVatColumn = c;
				formula = book.getColName(adminFeeBeforeVatColumn)+(row+1)+"*7/100";
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;				
				int adminFeeTaxColumn = c;
				formula = book.getColName(adminFeeBeforeVatColumn)+(row+1)+"*3/100";
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;
				int adminFeeNetAmountColumn = c;
				// Net fee is before-VAT plus VAT minus tax; for the 107 example, 100 + 7 - 3 =
				// 104.
				formula = book.getColName(adminFeeBeforeVatColumn)+(row+1)+"+"+book.getColName(adminFeeVatColumn)+(row+1)+"-"+book.getColName(adminFeeTaxColumn)+(row+1);
				book.drawText(c,row,2,23,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;				
				int rateCommColumn = c;				
				book.drawText(c,row,0,11,(String)hash.get("rateComm"));
				setCellStylePercen(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,((String)hash.get("rateComm")).length());	
				c++;
				int commTCColumn = c;				
				// Commission is the rate cell times the premium cell of the same row; a rate of
				// 0.05 on a premium of 2000 gives 100.
				formula = book.getColName(rateCommColumn)+(row+1)+
				"*"+book.getColName(premiumColumn)+(row+1);
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;							
				int commTCBF = c;
				// Same VAT split as the admin fee: 100 commission gives about 93.46 before VAT,
				// 6.54 VAT and 2.80 tax, so the net at the next formula is about 97.20.
				formula = book.getColName(commTCColumn)+(row+1)+"*100/107";
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;									
				int vatColumn = c;
				formula = book.getColName(commTCBF)+(row+1)+"*7/100";
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;									
				int taxColumn = c;
				formula = book.getColName(commTCBF)+(row+1)+"*3/100";
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;									
				formula = book.getColName(commTCBF)+(row+1)+"+"+book.getColName(vatColumn)+(row+1)+"-"+book.getColName(taxColumn)+(row+1);
				book.drawText(c,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;									
				int netColumn = c;
				// The last column, under the final heading, is the full commission minus the admin
				// fee, both taken before any VAT split.
				formula = book.getColName(commTCColumn)+(row+1)+"-"+book.getColName(adminFeeColumn)+(row+1);
				book.drawText(c,row,2,23,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,c));
				book.setColumnWider(c,15);	
				c++;								
				// Column resets and row advances only for drawn records, because skipped records
				// continue before reaching this point.
				c=0;							
				row++;
			}
			int eRow = row-1;
			// The total is added only when at least one record was drawn. With three records on
			// rows 3 to 5, row ends at 6, and the cell there gets SUM over column 13 from
			// spreadsheet row 4 to 6.
			if(row>2+1){				
				String formula = "SUM("+book.getColName(premiumColumn)+((2+1)+1)+":"+book.getColName(premiumColumn)+(eRow+1)+")";
				book.drawText(premiumColumn,row,2,11,formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,premiumColumn));
			}
		}catch(Exception e){
			e.printStackTrace();
			success=false;
			error=e.getMessage();
			return false;
		}
		success = true;
		error=("");
		return true;
	}
	
	/**
	 * The file name uses the first three characters of DateInfo.fullEngMonth for the end date's
	 * month and the four-digit AD year in place of DATE; getFileName returns the resulting path
	 * afterwards.
	 */
	void saveExcel() throws Exception{
		String month="";
		String year="";

		String edate=DateInfo.toAD(this.edate);		
		int mm = Integer.parseInt(edate.substring(4,6));
		month = DateInfo.fullEngMonth(mm).substring(0,3);
		year  =edate.substring(0,4);
				
		String path = DrawRptBilling.XLS_PATH.replace("DATE",month+" "+year);
		this.filename = path;
		book.saveBook(path);			
	}
	/**
	 * Expects the row to exist already; it is created by the drawText call for the same cell.
	 */
	private HSSFCell getCell(int sheetIndex,int row,int col){
		return book.getWorkbook().getSheetAt(sheetIndex).getRow(row).getCell(col);
	}
	/**
	 * New sheets are appended, so the last index is the sheet created by createSheet for this run.
	 */
	private int getActiveSheetIndex(){
		return book.getWorkbook().getNumberOfSheets()-1;
	}
	private void setCellStylePercen(HSSFCell cell)
	{		
		// A style is cloned once per source style so the font and borders set by drawText
		// stay, and only the number format changes.
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cs = (HSSFCellStyle)percenStyles.get(key);
		if(cs==null){
			cs = book.getWorkbook().createCellStyle();
			cs.cloneStyleFrom(cell.getCellStyle());
			cs.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key,cs);
		}
		cell.setCellStyle(cs);
	}	
	/**
	 * Uses its own cache, separate from the percent one, with the same per-source-style reuse.
	 * Negative amounts show in red inside parentheses.
	 */
	private void setCellStyleMoney(HSSFCell cell)
	{		
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cs = (HSSFCellStyle)moneyStyles.get(key);
		if(cs==null){
			cs = book.getWorkbook().createCellStyle();
			cs.cloneStyleFrom(cell.getCellStyle());
			cs.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key,cs);
		}
		cell.setCellStyle(cs);
	}	
	/**
	 * Created in createSheet from the current workbook; both style setters depend on it.
	 */
	private HSSFDataFormat momFormat;
	/**
	 * Maps the index of a source cell style to its money-formatted clone, so the workbook does not
	 * get a new style for every cell.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	public String getFileName(){
		return this.filename;
	}
	/**
	 * Linear, case-sensitive comparison against the three plan codes, printing each check; returns
	 * false when none matches.
	 */
	public static boolean isPlanOfReport(String plancode){
		for(int i=0; i< planOfReport.length; i++){		
			System.out.print("\t is "+planOfReport[i]+" ");
			if(plancode.compareTo(planOfReport[i])==0){
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;		
	}
	private static String[] planOfReport=new String[]{
		"L050",
		"L051",
		"L052"
	};
	/**
	 * Ignores the plan code and returns the same value for every plan.
	 */
	public static String getAdminFee(String plancode){
		return "10000";
	}
	public static String getRateServiceFee(String plancode){
		return "0";
	}		
	/**
	 * Set by whichever step fails last, and cleared when drawBody finishes.
	 */
	private String error;
	private boolean success;	
	/**
	 * Holds the billing or payment constant from TLPBillingPayment and chooses which title block
	 * drawHeader writes.
	 */
	private char type;
	private int paymentAmountCol;
	private int paymentAmountRow;	
   	/**
   	 * Index i is the heading of body column i in drawBody, 57 entries in all; the last heading
   	 * sits above the commission-minus-admin-fee column.
   	 */
   	public static final String[] head=new String[]{
			"NotifyDate2",
			"Branch Code",
			"Application Number",
			"Title Thai Name",
			"Customer Name",
			"ID Number",
			"Birth Date",
			"Gendor Code",
			"Ins Eff Date",
			"Finance Amount",
			"HP Amount",
			"Finance Rate",
			"Contract Term",
			"Premium2",
			"Address Line1",
			"Address Line2",
			"Address Line3",
			"Address Line4",
			"Post Code",
			"MobilePhone",
			"HomePhone",
			"OFFPhone",
			"AO Code",
			"Contract Number",
			"FirstDue",
			"Remark",
			"ALP_TERM",
			"FINANCIAL_PRODUCT",
			"BALLOON_AMOUNT",
			"FIRST_INSTALLMENT",
			"SECOND_INSTALLMENT",
			"LAST_DUE_DATE",
			"AGE",
			"Premium_HP",
			"Premium_CP",
			"Total_Premium",
			"INS_COMPANY",
			"APPLICATION_TYPE",
			"ASSET_CONDITION_DSC",
			"ASSET_MAKE_DSC",
			"ASSET_MODEL_DSC",
			"Vin_Nbr",
			"Engine_Nbr",
			"StatusApplication",
			"PremiumReceive",
			"Admin fee",
			"Admin fee Before Vat",
			"Admin fee Vat",
			"Admin fee Tax",
			"Admin Net Amount",
			"Rate Comm.",
			"Comm.TC",
			"Comm.TC BF Vat",
			"Vat",
			"Tax",
			"Comm.Net Amount",	
			"Payable balance TLI to TCIB"
			};		
	/**
	 * Printed with ACCOUNT in the payment header's second row.
	 */
	public static String BANK=M.stou("\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32");
	public static String ACCOUNT="584-0-00269-8";
	public static String DAY_ROUTINE="MONTH";
	public static String TIME_ROUTINE="99999999";
}
