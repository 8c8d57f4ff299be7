package utility.branch;

import insure.Insure;
import insure.PlanSpec;
import insure.RiderSpec;
import insure.TLPlan;

import java.util.Vector;

import layout.branch.Rrdcoms;
import layout.branch.Rtempcredit;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.branch.cheque.VerifyCheque;
import utility.cfile.Rtemp;
import utility.support.Branch;
import utility.support.DateInfo;

public class SMFunction
{
	
  public static final String CREDIT_RULE_DATE = "25520801";	//yyyymmdd
  
  public static final int renewalSubmit=1;
  public static final int duplicateSubmit=2;
  public static final int cancelSubmit=3;
  
  public static final int equalBySubmitNo=1;
  
  public static final int creditRate=1;
  public static final int creditApproval=2;
  
  public static final int equalSales = 1;
  public static final int equalAgent = 2;
  public static final int equalAddress = 4;
  
  public static final int chequeHonour = 5;
  
  public static final int chequePaymentID = 6;
  
  public String taxRate = "000";
  
  /**
  calculate pay period to yymm
  input: renewlMonth =renewal pay period
         periodNoOfMonth=policy year(not pay period)
  return: no of policy years(2 digits)+(length of validate in months + others)(3digits)
*/
  public static String payPeriodTOyymm(String renewalMonth, String periodNoOfMonth)
  {
    int fm = M.ctoi(renewalMonth.substring(4, 6));
    int tm = M.ctoi(periodNoOfMonth.substring(4, 6));
    int year = M.ctoi(periodNoOfMonth.substring(0, 4)) - M.ctoi(renewalMonth.substring(0, 4));
    int month = 0;
    if(tm<fm) {
      month = 12-fm+tm+1;
      year--;
    }
    else
      month = tm-fm+1;
    if(month>=12) {
      year++;
      month = month-12;
    }
    int totalMonth = month + year*12;
    if(month>0) year++;
    return M.setlen(M.itoc(year), 2) + M.setlen(M.itoc(totalMonth),3);
  }

  /**
  verify current renewal within system bring forward date range
  input: plnType = plan type
         startDate = start date of policy
         sysdate = current date
         renewalMonth = renewal pay period (yyyymm)
         moe=mode of renewal premium
  return: true=within bringfoward date
          false= out of system date
*/
  static public boolean isCurrRp(String plnType, String startDate, String sysDate,
                          String renewalMonth, String moe) {
    boolean ok = false;
    // For types 'I' and 'X' only the yyyymm month is compared. Other types accept a due date up to
    // 31 days away, as counted by DateInfo.calDay.
    if((plnType.charAt(0)=='I') || (plnType.charAt(0)=='X')) {
      if(M.cmps(renewalMonth, sysDate.substring(0, 6))>=0) ok = true;
      return ok;
    }
    String updateDate = Insure.dueDate(moe, startDate, renewalMonth);
    if(M.cmps(updateDate, sysDate)>=0) ok = true;
    else {
      int i = DateInfo.calDay(updateDate, sysDate, new byte[2], new byte[3]);
      if(i <=31) ok = true;
    }
    return ok;
  }
  /**
  Return payBit (1 or 2) when branchCode is in the branch list for the issueDate range, else 0.
  */
  public static int forbiddenBranch(String issueDate, String branchCode) {
    String[] branchA = {"031", "351", "361", "621", "632"};
    String[] branchB = {"361","621","632"};
    String[] branchC = {"122","361","381","621"};
    String[] cb = null;
    int payBit = 0;
    // The ranges are half-open on yyyymmdd strings. Dates before the first range return 0 without
    // touching cb, and only the first three characters of branchCode are compared.
    if(M.cmps(issueDate, "25451101")>=0 && M.cmps(issueDate, "25460901")<0) {
      cb = branchA;
      payBit = 1;
    }
    else if(M.cmps(issueDate, "25460901")>=0 && M.cmps(issueDate, "25480801")<0){
      cb = branchB;
      payBit = 2;
    }
    else if(M.cmps(issueDate, "25480801")>=0){
      cb = branchC;
      payBit = 2;
    } 
    if(payBit!=0) {
      for(int i=0;i<cb.length; i++) {
        if(M.match(3, branchCode, 0, cb[i], 0))
          return payBit;
      }
      payBit = 0;
    }
    return payBit;
  }
  /**
  return benefit type: commission (C) or benefit (T), based on renewalMonth
  */
  public static String getBenefitType(String plnType, String startDate,
                                String renewalMonth, String payDate ,String moe) {
    String benefitType = " ";
    String penalty = " ";
    // Mode 'E' returns a single space, which is neither "C" nor "T".
    if(moe.charAt(0)=='E') return benefitType;
    String rpMonth =null;
    if((plnType.charAt(0)=='O') || (plnType.charAt(0)=='W'))
      rpMonth = renewalMonth.substring(0, 2);
    else
      rpMonth = M.inc(M.setlen(Insure.calNoOfMonthForPolicyAge(startDate.substring(0, 6), renewalMonth), 3));
    // Both sides are padded to three characters and compared as strings, so they must be the same
    // width for the order to hold. A pay date at or past the period gives "C".
    if(M.setlen(rpMonth,3).compareTo(M.setlen(payDate, 3))<=0)
       benefitType = "C";
    else
       benefitType = "T";
System.out.println("benefit Type...."+renewalMonth+" "+rpMonth+" "+payDate+" "+benefitType);
    return benefitType;
  }
  /**
  calculate commission amount
  input:
    reference = policy number
    payPeriod = renewal pay period
    premium = renewal premium
    commRate = commission percent
    cRecords = Vector of commission records
    creRecords = Vector of credit card records
  */
  public static String calCommissionAmount(String reference, String payStatus, String payPeriod,
                                String premium, String moe, String currentStatus, String plnType,
                                String payBy, String commRate, String  si, int payYear, boolean isGArpPlan,
                                Vector cRecords, Vector creRecords)
  {
     Record rec = null;
     Rrdcoms rd = new Rrdcoms();
     if(moe.charAt(0)=='E' ||currentStatus.charAt(0)=='X') 
       return "00000000.00";
     String cAmount = "0.00";
     String extraAmount = "0.00";
     String cashPremium = "0.00";

     // Except for new business (status 'N'), an all-zero rate yields zero commission at once.
     if(payStatus.charAt(0)!='N') {
	  if(M.itis(commRate, '0')) return "00000000.00";
	}
    
     /**get total commission amount for PA plan renewal premium */
     if(M.match(2,payPeriod,0,"01",0) 
       && currentStatus.charAt(0)!='X' 
       && plnType.charAt(0)=='O')
     {
       // Without commission records the PA amount is premium times si at two decimals. Otherwise
       // the "commission" fields are summed, and each element may be a Record or raw bytes laid
       // out as Rrdcoms.
       if(cRecords.size()==0) 
       {
			
			System.out.println("*******SMFunction calCommisionAmount  It shows PA Plan-------iprem:"+premium + " lifeComms:"+si);
			cAmount = M.multiply(premium, M.endot(si, 2), 2);
			System.out.println("*******SMFunction calCommisionAmount  comAmount:"+cAmount);
       }
        else
       { 
	        for(int i=0; i<cRecords.size(); i++) 
	        { 
            if(cRecords.elementAt(i) instanceof Record) 
         		 		rec = (Record)cRecords.elementAt(i);
						else {
         		 		rec = rd.copy();
         		 		rec.putBytes((byte[])cRecords.elementAt(i));
						}
	        	  cAmount=M.addnum(cAmount,M.endot(rec.get("commission"),2));
       	}
       }
     }	
     else
     {
        String[] credit = {"P", "0000000000","0000000000"};
        String pmCash=premium;
        String vi = si;
        String extraPM = "000";
System.out.println("*********CalComm--payBy:"+payBy);        
			  // The credit path runs only when payBy holds '7' or 'C', the same characters
			  // payByNtoC maps to "C". Amounts from getCreditAmount carry two implied decimals, so
			  // premium gets "00" appended before it is compared or subtracted.
			  if(isStringOK("7C", payBy)) 
			  { 
System.out.println("*********CalComm--getCreditAmount-----vCR:"+creRecords+" refe:"+reference+" payPeriod:"+payPeriod);            			  
          credit = getCreditAmount(creRecords, reference, payPeriod);
          String rate;
          // An 'X' in credit[0] means getCreditAmount matched at least one credit record. Only
          // then is the rate cut by 1.50 and scaled to four decimals, e.g. a rate of 10 becomes
          // 8.50. Otherwise the rate keeps two decimals, so 10 stays 10 percent.
          if(credit[0].charAt(0) == 'X' ) {
						rate=M.endot(M.setlen(M.undot(M.subnum(vi+".00","1.50",2)),4), 4);
					}	else {
						rate=M.endot(vi,2);
					}
          cAmount=M.multiply(M.endot(credit[1],2),rate,2);
System.out.println("**********credit[1]:"+credit[1]+" "+cAmount);        
          // When credit is less than the premium, the remainder is cash and is commissioned at the
          // full rate vi. When credit covers it all, the cash portion is "000" and the step at 237
          // is skipped.
          if(M.cmps(credit[1],premium+"00")<0) 
					{	//pm portion
					 pmCash=M.subnum(premium+"00", credit[1]);
					}
					else
					{	//all by credit 
					 pmCash="000";
					}
					//Second part: Cash portion
			}
			else
			{	//all by cash
        pmCash=premium+"00";
			}        

System.out.println("*******SMFunction calCommisionAmount  pmCash:"+pmCash+" comRate:"+vi+"extraPM:"+credit[2]);
        if(!M.itis(pmCash,'0')) //if there is cash portion.
				{
				cAmount=M.addnum(cAmount,M.multiply(M.endot(pmCash,2), M.endot(vi, 2), 2));
        }

System.out.println("**********credit[2]:"+credit[2]);   
System.out.println("*******SMFunction calCommisionAmount  comAmount:"+cAmount);

     }
     	System.out.println("*******SMFunction calCommisionAmount.....percentComms:"+commRate+" "+cRecords.size());
     /**adjust commission amount by payYear for GA renewal plan*/
     if((plnType.charAt(0)=='I') && (isGArpPlan==true) )
     {
        if(payYear>60)
        {
          cAmount =M.clears('0',10);
          return cAmount;
        }
        else  if(payYear <= 60 && payYear >24)
        {
           cAmount=M.multiply(cAmount,"0.70",2);
        }
    }
    return cAmount;
  }
  
  static public String[] getCreditAmount(Vector vCR, String reference, String payPeriod)
  {
      String[] credit = {"P", "0000000000","0000000000"};
      Record rec;
      for(int i=0;i<vCR.size(); i++)
      {
         rec = new Rtempcredit().copy();
         rec.putBytes((byte[])vCR.elementAt(i));
System.out.println("Vector Credit Detail...."+rec.get("reference")+" "+rec.get("payPeriod")+" "+rec.get("printCRFee")+" "+rec.get("amount") );                    
         // A record counts only when reference and payPeriod match exactly and printCRFee is 'X'.
         // Matching records are summed, so duplicates add up.
         if( reference.compareTo(rec.get("reference"))==0
              && rec.get("payPeriod").compareTo(payPeriod)==0
              && rec.get("printCRFee").charAt(0) == 'X' )
         {
				 	String amount = "";
				 	credit[0] = "X";
         	// extraPremium has no implied decimals, so "00" is appended before it is subtracted
         	// from the two-decimal amount.
         	amount = M.subnum(rec.get("amount"),rec.get("extraPremium")+"00");
System.out.println("-------amount:"+amount+"  "+rec.get("amount")+"  "+rec.get("extraPremium"));
				  credit[1]=M.addnum(credit[1], amount);
				  credit[2]=M.addnum(credit[2], rec.get("extraPremium"));				  
         }
       }
	        
	             // A non-positive credit total is moved into credit[2] together with the extra
	             // premium, and credit[1] is zeroed. The caller then earns no credit commission
	             // and treats the whole premium as cash.
	             if(M.cmps(credit[1], "0")<=0)
				{      	
System.out.println("**********credit[1]:"+credit[1]);         	
System.out.println("**********credit[2]:"+credit[2]);         	
			          credit[2]=M.endot(M.addnum(credit[1], credit[2]+"00"),2);
			          credit[1]="0000000000";
	System.out.println("creidt 1+2 = "+credit[2]);				          
System.out.println("**********credit[1]:"+credit[1]);		
System.out.println("**********credit[2]:"+credit[2]);					                  
			     }
			     else
			     {
			        credit[1]=M.setlen(credit[1],10);
			     }
    
    return credit;
  }
  
  public static String getCommsRate(String plnCode, String plnType, String rType, String issueDate, String moe, String payPeriod, String rExtra, String agnType)
  {
        TLPlan plnSpec = PlanSpec.getPlan(plnCode.trim());
        String commPeriod = plnSpec.commissionPeriod();
        String policyYear = "00";
        String commRate = "000";
        if(plnType.charAt(0) =='I' ){
          // Positions 2-4 hold the month count. Within commPeriod, the pair counts as policy year
          // "0100". Past it but still in year 01 or earlier, it counts as "0200". Otherwise the
          // five-character value is kept.
          policyYear = payPeriodTOyymm(issueDate, payPeriod);
          if(M.cmps(policyYear.substring(2, 5), commPeriod)<=0)
            policyYear = "0100";
          else if(M.cmps(policyYear.substring(0, 2), "01")<=0)
            policyYear = "0200";
        }
        else
          policyYear = payPeriod.substring(0, 2);
        // A rider gets the whole policyYear string plus the plan rate as its base, while a plan is
        // looked up by the first two characters only.
        if(RiderSpec.isRiderType(rType.trim()))
          commRate= RiderSpec.riderType(rType).commissionRate(policyYear, agnType, plnSpec.commissionRate(policyYear, moe, agnType), rExtra );
        else
          commRate= plnSpec.commissionRate(policyYear.substring(0, 2), moe, agnType);
        return commRate;
  }
  
  public static  String getRiderComms(String rCode, String agnType, String pePeriod, String planRate, String extra)
  {
  	return RiderSpec.riderType(rCode).commissionRate(pePeriod, agnType, planRate, extra);
  }
  
  public static String getPremiumFlag(String plnType, String issueDate, String payPeriod)
  {
    String payYear = "0000";
    boolean newBranch = false;
    if(plnType.charAt(0) =='I')
    {
      payYear = payPeriodTOyymm(issueDate, payPeriod);
      if(M.cmps(payYear.substring(0, 2), "01")<=0)
        newBranch = true;
    }
    else if(M.cmps(payPeriod.substring(0, 2), "01")<=0)
        newBranch = true;
    // "1" marks the first policy year, which sumAcRec adds to fyPremium.
    return (newBranch ? "1" : "2");
  }
  
  public static String getAdvanceDiscount(int pm, int mytotalPey, double myfactor, String type, String premium, boolean advance)
  {
  	if(!advance) return M.clears('0', 14);
  	String rate = "0";
  	if(type.charAt(0)=='O' || type.charAt(0)=='W')
  	{
	    if(pm< 1 ||  myfactor==0) return M.clears('0', 14);
	  	 
	  	 // For types O and W the discount is the premium less Insure.power at six decimals; pm
	  	 // below 1 or a zero factor gives no discount. Other types get 5 percent for pm 6-23, 10
	  	 // percent from 24, and nothing below 6.
	  	 double discount = Insure.power(myfactor,M.ctol(premium),mytotalPey);
	    premium= M.subnum(premium, new Double(discount).toString(), 6);
	    return M.setlen(M.undot(premium), 14);
	  }
	  else{
	  	if(pm<6) return M.clears('0', 14);
	  	rate = "0.00";
	    if( pm>=6 && pm<24) rate = "0.05";
	    else rate = "0.10";
	    premium = M.multiply(premium, rate, 6);
	    return M.setlen(M.undot(premium), 14);
	  }
  }
  
  static public double getDiscountFactor(String plnCode)
  {
  	double dis = Insure.getDiscountFactor(plnCode);
  	// A zero factor returns 0 instead of dividing by zero.
  	if(dis==0) dis=0;
  	else dis = 1/dis;
  	return dis;
  }
  
  /**
  verify input payPeriod
  */
  public int isPayPeriodOK(String plnCode, String payPeriod, String moe)
  {
    String periodPay = Insure.nextPayPeriod(plnCode, moe);
    // Periods are compared as strings, so both must have the same format and width.
    if(M.cmps(payPeriod, periodPay)>0) return 1;
    else if(M.cmps(payPeriod, periodPay)<0) return -1;
    return 0;
  }
  
  /**
   * return {pay status, notice direction, period}
   */
  static public String[] getTypeOfPayment(String reference, String nextBranchCode, String plnType,
                                   String payBy, String payStatus, String tpPeriod,
                                   String errorFlag, String payMode, String issueDate,
                                   String payPeriod, String startDate, String currentDate,
                                   String payProcessMode, boolean checkAll)
  {
    String errMsg = "";
    String direct = " ";
    System.out.println("GetTypeOfPayment...."+errorFlag+" "+payPeriod+" "+tpPeriod);
    // The order of checks decides the result. Error 'Y', the listed branch codes or an ADC branch
    // give "E". Then cancelled status gives "E", and error 'X' gives "P", all before any routing
    // test.
    if(errorFlag.charAt(0)=='Y'
      || nextBranchCode.compareTo("803")==0
      || nextBranchCode.compareTo("798")==0
      || Branch.isADC(nextBranchCode)  ) return new String[] {"E", " ", tpPeriod};
    if(payStatus.charAt(0)=='C') return new String[]{"E", " ", tpPeriod};
    if(errorFlag.charAt(0) == 'X')
      return new String[] {"P", " ", tpPeriod};
    String pstatus = "P";
    direct = " ";
System.out.println("GetTypeOfPayment...."+"222"+errorFlag+" "+payStatus+" "+reference+" "+nextBranchCode);    
    if(plnType.charAt(0)=='2' || payStatus.charAt(0) == 'L' || payStatus.charAt(0)=='M'
      || errorFlag.charAt(0) == 'B')
      pstatus = "B";
    else{
      System.out.println("payBy......"+isStringOK("34567", payBy));
      if(isStringOK("34567", payBy)){
        pstatus = "B";
      }
      else if (reference.compareTo(nextBranchCode)==0 ){
        pstatus = "P"; //same branch
      }
      else{
        pstatus = "B";
      }
    }
System.out.println("GetTypeOfPayment...."+"222"+errorFlag+" "+pstatus);     
    // Mode 'I' returns before any due-date test, so tpPeriod comes back unchanged.
    if(payProcessMode.charAt(0) == 'I'){
      if(pstatus.charAt(0)=='B') direct = "A";
      return new String[] {pstatus, direct, tpPeriod};
    }
    String nextDudate = "000000";
    System.out.println("GetTYpeOfPayment....."+currentDate+" "+startDate+" "+tpPeriod);
    // An all-zero tpPeriod means no due date yet. More than "000200" (yymmdd) elapsed since the
    // start date forces "B". A "P" status on or after the start month gets the due date of the
    // following period.
    if(M.itis(tpPeriod, '0'))
    {
      if(M.cmps(currentDate, startDate) > 0){
        String yymmdd = DateInfo.calyymmdd(startDate, currentDate);
System.out.println("YYMMDD : "+yymmdd+" "+pstatus);        
        if(M.cmps(yymmdd, "000200")>0)
          pstatus = "B";
        else if(pstatus.charAt(0)=='B')
          direct = "A";
System.out.println("after duedate = "+pstatus);        
      }
      else{
System.out.println("GetTYpeOfPayment....."+"A"+currentDate+" "+startDate+" "+pstatus);        
        if(pstatus.charAt(0)=='B')
          direct = "A";
      }
System.out.println("GetTYpeOfPayment....."+"B"+pstatus);           
      if( (M.cmps(currentDate.substring(0, 6), startDate.substring(0, 6)) >= 0) && (pstatus.charAt(0)=='P')){
        tpPeriod = Insure.dueDate(payMode, issueDate, M.inc(payPeriod.substring(0, 2))+"01");
System.out.println("nextDudate...."+payPeriod+" "+tpPeriod);
      }
      else
System.out.println("GetTYpeOfPayment....."+"X"+pstatus+" "+checkAll);           
    }
    else if(M.cmps(currentDate,tpPeriod) <0){ //within due-date
      if(pstatus.charAt(0) == 'B')
        direct = "A";
    }
    else{
          pstatus = "B";
    }
System.out.println("GetTYpeOfPayment....."+"C"+pstatus);           
    return new String[] {pstatus, direct, tpPeriod};
  } // getTypeOfPayment

/* Variant that also returns processed status when ckChasebugu is zero */
  static public String[] getTypeOfPayment(String reference, String nextBranchCode, String plnType,
                                   String payBy, String payStatus, String tpPeriod,
                                   String errorFlag, String payMode, String issueDate,
                                   String payPeriod, String startDate, String currentDate,
                                   String payProcessMode, String ckChasebugu, boolean checkAll)
  {
    String errMsg = "";
    String direct = " ";
    System.out.println("GetTypeOfPayment...."+errorFlag+" "+payPeriod+" "+tpPeriod);
    if(errorFlag.charAt(0) == 'Y'
      || nextBranchCode.compareTo("803")==0
      || nextBranchCode.compareTo("798")==0
      || Branch.isADC(nextBranchCode)  ) return new String[] {"E", " ", tpPeriod};
    if(payStatus.charAt(0)=='C'){
        return new String[]{"E", " ", tpPeriod};
    }
    // This variant also returns "P" when ckChasebugu compares equal to "0"; otherwise it follows
    // the same rules as the one above.
    if(errorFlag.charAt(0) == 'X' || M.cmps(ckChasebugu, "0")==0){
      return new String[] {"P", " ", tpPeriod};
    }
    
    String pstatus = "P";
    direct = " ";
System.out.println("GetTypeOfPayment...."+"222"+errorFlag+" "+payStatus+" "+reference+" "+nextBranchCode);    
    if(plnType.charAt(0)=='2' || payStatus.charAt(0) == 'L' || payStatus.charAt(0)=='M'
      || errorFlag.charAt(0) == 'B')
      pstatus = "B";
    else{
      System.out.println("payBy......"+isStringOK("34567", payBy));
      if(isStringOK("34567", payBy)){
        pstatus = "B";
      }
      else if (reference.compareTo(nextBranchCode)==0 ){
        pstatus = "P"; //same branch
      }
      else{
        pstatus = "B";
      }
    }
System.out.println("GetTypeOfPayment...."+"222"+errorFlag+" "+pstatus);     
    if(payProcessMode.charAt(0) == 'I'){
      if(pstatus.charAt(0)=='B')
        direct = "A";
      return new String[] {pstatus, direct, tpPeriod};
    }
    String nextDudate = "000000";
    System.out.println("GetTYpeOfPayment....."+currentDate+" "+startDate+" "+tpPeriod);
    if(M.itis(tpPeriod, '0'))
    {
      if(M.cmps(currentDate, startDate) > 0){
        String yymmdd = DateInfo.calyymmdd(startDate, currentDate);
System.out.println("YYMMDD : "+yymmdd+" "+pstatus);        
        if(M.cmps(yymmdd, "000200")>0)
          pstatus = "B";
        else if(pstatus.charAt(0)=='B')
          direct = "A";
System.out.println("after duedate = "+pstatus);        
      }
      else{
System.out.println("GetTYpeOfPayment....."+"A"+currentDate+" "+startDate+" "+pstatus);        
        if(pstatus.charAt(0)=='B')
          direct = "A";
      }
System.out.println("GetTYpeOfPayment....."+"B"+pstatus);           
      if( (M.cmps(currentDate.substring(0, 6), startDate.substring(0, 6)) >= 0) && (pstatus.charAt(0)=='P')){
        tpPeriod = Insure.dueDate(payMode, issueDate, M.inc(payPeriod.substring(0, 2))+"01");
System.out.println("nextDudate...."+payPeriod+" "+tpPeriod);
      }
      else
System.out.println("GetTYpeOfPayment....."+"X"+pstatus+" "+checkAll);           
    }
    else if(M.cmps(currentDate,tpPeriod) <0){ //within due-date
      if(pstatus.charAt(0) == 'B')
        direct = "A";
    }
    else{
          pstatus = "B";
    }
System.out.println("GetTYpeOfPayment....."+"C"+pstatus);           
    return new String[] {pstatus, direct, tpPeriod};
  } // getTypeOfPayment

  /**
    check if any character in crit exists in obj.
  */

  public static boolean isStringOK(String crit, String obj){
    // An empty obj never matches.
    for(int i=0; i<obj.length(); i++){
      if(crit.indexOf(obj.charAt(i))>=0) return true;
    }
    return false;
  }
  
  
  public static String payByNtoC(String payBy) {
  System.out.println("payByNtoC....."+"A"+payBy+"A");
  	for(int i=0; i<payBy.length(); i++){
  		// The first matching character decides, scanning left to right. No match or empty input
  		// gives "X".
  		if(payBy.charAt(i)=='2' || payBy.charAt(i)=='3' ||payBy.charAt(i)=='4' 
  		||payBy.charAt(i)=='5' || payBy.charAt(i)=='6') return "Q";
  		else
        	if(payBy.charAt(i)=='7' || payBy.charAt(i)=='C') return "C";
    	}
        return "X";
  
  }
  
  static public String formatPayPeriod(String planType, String payPeriod){
    String pm;
    if(planType.charAt(0)=='I')
      pm = payPeriod.substring(4, 6)+"/"+payPeriod.substring(0, 4);
    else
      pm = payPeriod.substring(0, 2)+"/"+payPeriod.substring(2, 4);
    return pm;
  }
  /**
  get next NextPayPeriod
  */
  public static String nextPayPeriodIOW(String plnType, String periodPay, String moe){
    if("OW".indexOf(plnType)>=0)
      return Insure.nextPayPeriod(periodPay, moe);
    else
      return DateInfo.nextMonth(periodPay+"01", 1).substring(0, 6);
  }
  /**
  reconstruct scree  input *
  */
  public static String getPeriodFromScreen(String plnType, String periodPay){
    int count = periodPay.indexOf('/');
    if(count<0)return periodPay;
    StringBuffer result = new StringBuffer(periodPay);
    result.deleteCharAt(count);
    // plnType is tested as a whole string against "OW", so it must be one character. For other
    // types "03/2548" becomes "254803", the reverse of formatPayPeriod for 'I'.
    if("OW".indexOf(plnType)>=0) return new String(result);
    else{
      periodPay = new String(result);
      return (periodPay.substring(2)+periodPay.substring(0, 2));
    }
  }
  
  public static boolean reNewOneYearPlan(String periodMode, String periodYear, String startDate, String sysDate, String moe, String periodPay)
  {
  	// Applies only to mode "01" in year "01", and only once more than 60 days have passed by
  	// calDay.
  	if(periodMode.equals("01") && periodYear.equals("01"))
  	{
  		int i = DateInfo.calDay(Insure.dueDate(moe, startDate, periodPay), sysDate, new byte[2], new byte[3]);
  		if(i > 60) return true;
  	}
  	return false;
  }

  public static Record newAcAmount(){
    String[] fn = {"nbPremium", "fyPremium", "rwPremium", "fyDiscountAmount", "rwDiscountAmount", "commission", "travel"};
    int[] len = {12, 12, 12, 16, 16, 12, 12};
    return initAcAmount(new Rtemp(fn, len).copy());
  }

  /**
   * Every field is zero-filled to its own layout length.
   */
  public static Record initAcAmount(Record rec){
    String[] fn = rec.layout().fieldName();
    for(int i=0; i<fn.length; i++)
      rec.set(fn[i], M.clears('0', rec.layout().length(fn[i])));
    return rec;
  }
  public static Record newcaseAcAmount(){
    String[] fn = {"nbPremium", "fyPremium", "rwPremium", "fyDiscountAmount", "rwDiscountAmount", "commission", "travel", "depositAmount", "taxAmount"};
    int[] len = {12, 12, 12, 16, 16, 12, 12, 12, 12};
    return initAcAmount(new Rtemp(fn, len).copy());
  }

  public static Record sumAcRec(Record rec, Record ac){
    // New business goes to nbPremium whatever its premiumFlag. Sale benefit is summed only for
    // status 'P', split by the "C"/"T" benefitType.
    if(rec.get("payStatus").charAt(0)=='N')
      ac.set("nbPremium", M.addnum(ac.get("nbPremium"), rec.get("premium"), 0));
    else
      if(rec.get("premiumFlag").charAt(0)=='1')  // first year premium
        ac.set("fyPremium", M.addnum(ac.get("fyPremium"), rec.get("premium"), 0));
      else
        ac.set("rwPremium", M.addnum(ac.get("rwPremium"), rec.get("premium"), 0));
    if(!M.itis(rec.get("discount"), '0')){
      if(rec.get("premiumFlag").charAt(0)=='1')
        ac.set("fyDiscountAmount", M.addnum(ac.get("fyDiscountAmount"), M.undot(rec.get("discount"))));
      else
        ac.set("rwDiscountAmount", M.addnum(ac.get("rwDiscountAmount"), M.undot(rec.get("discount"))));
    }
    if(rec.get("currentStatus").charAt(0)=='P'){
      if(rec.get("benefitType").charAt(0)=='C')
         ac.set("commission", M.addnum(ac.get("commission"), M.undot(rec.get("saleBenefit")), 0));
      else
         ac.set("travel", M.addnum(ac.get("travel"), M.undot(rec.get("saleBenefit")), 0));
    }
    return ac;
  }

  public static Record initTotRec(Record rec){
    rec.set("commission", "0000000000.00");
    rec.set("travel", "0000000000.00");
    rec.set("taxAmount", "0000000000");
    rec.set("depositAmount", "0000000");
    rec.set("seizeAmount", "000000000");
    return rec;
  }
  
  public static Record initAcRec(Mrecord mrec, Record arec, String paySubmitNo){
    Record s=mrec.copy();
    s.set("payDate", arec.get("sysDate"));
    // New business uses tempPolicyNo; others take the first 8 characters of reference.
    if(arec.get("payStatus").charAt(0)=='N')
      s.set("policyNo", arec.get("tempPolicyNo"));
    else
      s.set("policyNo", arec.get("reference").substring(0, 8));
    s.set("paySeq", "1");
    s.set("acType", "000");
    s.set("dcFlag", " ");
    s.set("typeOfPolicy", arec.get("typeOfPolicy"));
    s.set("amount", "0000000000.00");
    s.set("forBranch", arec.get("forBranch"));
    s.set("premFlag", " ");
    s.set("printFlag", " ");
    s.set("submitNo", paySubmitNo);
    s.set("docNo", "00000");
    // "C" is used only when originalStatus is not 'B' and accruFlag is 'C'.
    if(arec.get("originalStatus").charAt(0)=='B')  s.set("viaBank", "D");
    else{
      if(arec.get("accruFlag").charAt(0)=='C')
        s.set("viaBank", "C");
      else
        s.set("viaBank", "D");
    }
    s.set("ownerFlag", "");
    s.set("docType", "");
    return s;
  }

  public static String calculateNetPay(Record acsec){
    // nbPremium is not part of net pay. The result is undotted and padded to 10.
    String net= M.addnum(acsec.get("fyPremium"), acsec.get("rwPremium"), 2);
    net= M.addnum(net, acsec.get("taxAmount"), 2);
    net= M.addnum(net, acsec.get("depositAmount"), 2);
    net= M.addnum(net, acsec.get("seizeAmount"), 2);
    net= M.subnum(net, acsec.get("commission"), 2);
    net= M.subnum(net, acsec.get("travel"), 2);
    net= M.subnum(net, acsec.get("discountAmount"), 2);
    net= M.setlen(M.undot(net), 10);
    return net;
  }

  static public boolean isBenefitSubmit(String payStatus, String originalStatus){
    if(originalStatus.compareTo("P")==0) return (payStatus.compareTo("B")==0);
    return false;
  }

  static public String[] getPremiumFromRiderText(String riderText){
    String prem = "0";
    String tax = "0";
	int i = 0, j = 0;
	int len = riderText.length();
	System.out.println("len ---------------" + len);
	prem = M.addnum(prem, riderText.substring(i, i+9));
	i+=9;
	tax = M.addnum(tax, riderText.substring(i, i+6));
	j = 15;
System.out.println("-----j ="+j +" len ----" + len);	
	// The text is one 15-character block (9 premium, 6 tax), followed by 18-character blocks of 3
	// skipped characters, 9 premium and 6 tax. Any other length throws. The returned premium
	// includes the tax.
	while (j<len) {
		prem = M.addnum(prem, (riderText.substring(j+3, j+3+9)));
		tax = M.addnum(tax, (riderText.substring(j+3+9, j+3+9+6)));
		j+=18;
System.out.println("j ="+j +" len ----" + len);			
	}
    prem= M.addnum(prem, tax);
System.out.println("premium: ---------------" + prem);
    return new String[]{prem, tax};
  }

	public static String[] getSuperID(String fcn, String ben, String ncn, String nbn, String plnType)
	{
	    String[] result = {"00000", "0000000000"};
	    // Types T, M and P take nbn and ben; all others take ncn and fcn.
	    if(plnType.charAt(0)=='T' || plnType.charAt(0)=='M' || plnType.charAt(0)=='P')
	    {
	    	result[0] = nbn;
	    	result[1] = ben;
	    }
	    else
	    {
	    	result[0] = ncn;
	    	result[1] = fcn;
	    }
	    return result;
	}

	static public String[] dsubFiles(String date){
		try{
			String sm = date.substring(2, 4);
			String nm = DateInfo.getSubmitDate(false, DateInfo.sysDate()).substring(2, 4);
			if(M.cmps(sm, nm)==0) return new String[]{"dsubmit"};
			// The list holds "dsubmit", then names suffixed by nm minus 1, nm minus 2 and so on
			// back to sm. Any exception falls back to the single name.
			String[] re = new String[M.ctoi(M.subnum(nm, sm))+1];
			re[0] = "dsubmit";
			for(int i=1; i<re.length; i++){
				re[i] = "dsubmit"+M.subnum(nm, M.itoc(i));
			}
			return re;
		}
		catch(Exception e){
			return new String[]{"dsubmit"};
		}
	}
	
	public static String getFirstPayDate(String payPeriod) throws Exception
	{
		String firstPayDate = "";
		// Only an eight-character, non-zero period is looked up; otherwise the result is an empty
		// string.
		if (M.cmps(payPeriod,"00000000") != 0 && payPeriod.trim().length()==8) {
		  firstPayDate = VerifyCheque.getFirstPayDate(payPeriod);
		}
		return firstPayDate;
	}
}
