/*
 * Decides whether a policy may be paid by credit card, and works out the card fee and its VAT for
 * branch payment work. The two-argument constructor splits a card string of the form
 * number[:type[:media]], asks CreditRate for a rate and VAT, and stores them in the static
 * creditRate and vatRate fields. getVatAmount and the nine- and ten-argument getCreditRate read
 * those fields, so a constructor call must come first for them to reflect a card. The
 * canPayBycreditCard overloads layer channel, plan and date rules and hand off to one another.
 * isCreditCardOK and checkForCredit use the static six-argument rule; when it refuses a policy
 * they ask the blbranch remote service, and an 'N' at index 8 of any returned key counts as
 * refusal.
 */
package utility.branch;

import insure.PlanType;

import java.util.Vector;

import layout.branch.Rtempcredit;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.AppException;
import utility.support.Branch;

public class CreditProcedure {
	String planCode="";
	/**
	 * Holds only the part before the first ':' when the constructor input carries a type suffix.
	 */
	String creditNo="";
	String payBy = "7";
	/**
	 * Static, so all instances share it. Each constructor branch that builds a CreditRate
	 * overwrites it, and later readers see whichever card was set last.
	 */
	public static String creditRate="0";
	public static String vatRate="0";
	
	/**
	 * Starts as "2" and is replaced by the third part of a three-part card string; the new value
	 * stays for every later instance.
	 */
	public static String mediaEDC="2";
	public static String BAY_PORT="/dev/ttyS0";
	public static String SCB_PORT="/dev/ttyS1";
	
	public CreditProcedure(){
		 System.out.println(" ============= Credit Procedure no parameter ===============");
	}
	
	/**
	 * The branch follows how many ':'-separated parts creditNo has. For example, "NNNN:S" gives
	 * two parts, so the field becomes "NNNN" and cardtype becomes "S". With four or more parts no
	 * branch runs. Any exception, including a null creditNo failing at split, is discarded, and
	 * the statics keep the values they held before.
	 */
	public CreditProcedure(String planCode, String creditNo){
		try{
		 System.out.println(" ============= Credit Procedure 2 parameter ===============");
		 this.planCode=planCode;
			System.out.println(" planCode : "+planCode+" "+maskCardNo(creditNo));
			String cardtype=" ";
			String[] crcard = creditNo.split(":");
			
			System.out.println(" Array crcard.length = "+crcard.length);
			if(crcard.length==1){
				this.creditNo=creditNo;
				// A single part is taken whole as the card number, and calCreditRate runs before
				// the rate and VAT are read.
				CreditRate cr = new CreditRate(planCode,creditNo);
				cr.calCreditRate(creditNo, planCode);
				creditRate = cr.getCreditRate();
				System.out.println(" creditRate = "+creditRate);
				vatRate = cr.getVat();
				
				System.out.println(" vatRate    = "+vatRate);
			}else if(crcard.length==2){
				this.creditNo = crcard[0];
				cardtype= crcard[1];
				System.out.println(" planCode : "+planCode+" "+maskCardNo(creditNo));
				System.out.println(" cardType = "+cardtype);
		        System.out.println(" ============= Credit Procedure 2 parameter ===============A1");
				// The unsplit creditNo, suffix included, is what CreditRate receives here, while
				// the field keeps only the number.
				CreditRate cr = new CreditRate(planCode,creditNo,cardtype);
		        System.out.println(" ============= Credit Procedure 2 parameter ===============A2");
				cr.calCreditRate(creditNo, planCode);
		        System.out.println(" ============= Credit Procedure 2 parameter ===============A3");
					creditRate = cr.getCreditRate();
					System.out.println(" creditRate = "+creditRate);
		    	
				System.out.println(" ============= Credit Procedure 2 parameter ===============A4"+creditRate);
				vatRate = cr.getVat();
				System.out.println(" ============= Credit Procedure 2 parameter ===============A5"+vatRate);
				System.out.println(" vatRate    = "+vatRate);
			}else if(crcard.length==3){
				this.creditNo = crcard[0];
				cardtype= crcard[1];
				
				mediaEDC = crcard[2];
				System.out.println("CreditProcedure_creditNo"+maskCardNo(creditNo));
				System.out.println("CreditProcedure_planCode"+planCode);
				System.out.println("CreditProcedure_mediaEDC"+mediaEDC);
				
				// Unlike the other two branches, calCreditRate is not called before the rate and
				// VAT are read.
				CreditRate cr = new CreditRate(planCode,creditNo,cardtype,mediaEDC);
				creditRate = cr.getCreditRate();
				System.out.println(" creditRate = "+creditRate);
				vatRate = cr.getVat();
				System.out.println(" vatRate    = "+vatRate);
				
			}
			
		}catch(Exception e){
			
		}
		
		
	} 
	
	/**
	 * Masks the characters before the last four of the number part, which ends at the first ':',
	 * and keeps any suffix. For example, "1234567890123456:B" gives end 16, so positions 0 to 11
	 * become '*'. Inputs of four characters or fewer come back unchanged, and null comes back as
	 * null.
	 */
	private static String maskCardNo(String cardNo){
		if(cardNo == null) return null;
		int end = cardNo.indexOf(':');
		if(end < 0) end = cardNo.length();
		StringBuffer sb = new StringBuffer(cardNo);
		for(int i = 0; i < end - 4; i++){
			sb.setCharAt(i, '*');
		}
		return sb.toString();
	}
    
	/**
	 * Six-character prefixes that isBAYCardType compares with the first six characters of a card
	 * number. Each instance holds its own array.
	 */
	public String[] BAY = {"454186","455287","455293","455296","494351","540430","540474","542380","455205","409344","469172",
						   "523913","499959","434940","499960","541690","543673","552165","450578","450579","450580","544572",
						   "546848","409345","409346","525667","525668","525669","528560","537798","409337","409338","478446",
						   "478447","478448","356989" }; 
	 
	/**
	 * Checked by isSCB_DEBIT_Card, and by isSCBCardType after the SCB list.
	 */
	public String[] SCB_DEBIT_CARD = {"557755","557772"};
	
	public String[] SCB = {"454852","477376","490733","490734","496615","540492","541029","541496","534442"};
	
	
	/**
	 * Only an exact "S" or "B" is translated; any other value comes back unchanged, and a null
	 * cardType throws.
	 */
	public static String getDesCardType(String cardType){
		String des = "";
		if(cardType.equals("S")){
			des ="SCB";
		}else if(cardType.equals("B")){
			des ="BAY";
		}else{
			des = cardType;
		}
		return des;
	}
	
	/**
	 * Exact match on three channel codes. The canPayBycreditCard overloads use it to route DM
	 * branches away from the first-year plan rules.
	 */
	public static boolean isDMChannel(String from){
		if(from.equals("801") || from.equals("802") || from.equals("803")){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same '1' and '2' codes that relationOK accepts. Any other first character gives
	 * empty text, and an empty name throws.
	 */
	public String getRelationName(String name){
		String text = "";
		switch(name.charAt(0)){
			case '1' : text = M.stou("บิดา มารดา สามี ภรรยา บุตร ผอป. ผรป");break;
			case '2' : text = M.stou("บุคคลอื่น (ที่ไม่ใช่ตัวแทน");break;
		}
		return text;
	}
	
	/**
	 * Keyed by the letters getCodeForPlan returns. For 'N' or any other letter the result is null.
	 */
	public String getCreditMsgForPlan(String planCode){
		String retValue = null;
		switch(planCode.charAt(0)){
			case 'I' : retValue = M.stou("รับบัตรเครดิตสำหรับ แบบประกันรายเดือน ไม่ได้");break;
			case 'M' : retValue = M.stou("รับบัตรเครดิตสำหรับ รายงวดเบี้ยประกันต่ำกว่า 1,000 บาทไม่ได้");break;
			case 'P' : retValue = M.stou("รับบัตรเครดิตสำหรับ แบบประกันระยะสั้น ไม่ได้");break;
			case 'S' : retValue = M.stou("รับบัตรเครดิตสำหรับ แบบประกัน จ่ายครั้งเดียว ไม่ได้");break;
		}
		return retValue;
	}
	
	/**
	 * Only the first character counts; codes outside '1' to '5' give an empty name.
	 */
	public String getCreditCardTypeName(String creditCardPrintCode){
		String name = "";
		switch(creditCardPrintCode.charAt(0)){
			case '1' : name = "Platinum";break;
			case '2' : name = "Titanium";break;
			case '3' : name = "Gold";break;
			case '4' : name = "Silver";break;
			case '5' : name = "Classic";break;
		}
		return name;
	}
	
	// Dates are compared as yyyymmdd strings in the Buddhist era.
	public String getCodeForPlan(String policyType, String planCode, String printFirstPayDate, String mode, String premium){
		String retValue = "";
		if(policyType.charAt(0) == 'I'){
			retValue = "I";
		}else{
			if(PlanType.isShortPayPlan(planCode)){
				if(M.cmps(printFirstPayDate,"25480211")>=0){
					retValue = "P";
				}else{
					retValue = "N";
				}
			}else if(PlanType.isSinglePremiumPlan(planCode)){
				retValue = "S";
			}else if(CreditProcedure.ordNoCredit(mode,premium)){
				retValue = "M";
			}else{
				retValue = "N";
			}
		}
		return retValue;
	}
	
	/**
	 * cardType is logged as payPeriod, and only its first two characters are used, so it needs at
	 * least two characters. An 'I' policy at or after the cutoff passes at once. First-year plans
	 * outside DM channels follow the GA and ADC rules below. Everything else goes to the six- or
	 * five-argument rule.
	 */
	public boolean canPayBycreditCard(String policyType, String planCode, String printFirstPayDate, String mode, String premium,String froBranch,String cardType,String policyNo){
		
		System.out.println(" ============== Check canPayCreditCard by send PayPeriod : =========== 8 ");
		System.out.println("  policytype :"+policyType);
		System.out.println("  plnaCode   :"+planCode);
		System.out.println("  payDate    :"+printFirstPayDate);
		System.out.println("  mode       :"+mode);
		System.out.println("  premium    :"+premium);
		System.out.println("  froBranch  :"+froBranch);
		System.out.println("  payPeriod  :"+cardType);
		System.out.println("  policyNo   :"+policyNo);
		System.out.println("  isCreditYearPlan : "+ PlanType.isCreditFirstYearPlan(planCode));
		if(
				(M.cmps(printFirstPayDate,"25570317")>=0 && (policyType.charAt(0) == 'I'))
				){
			return true;
		}
		System.out.println(" ------ >>> policyNO  1:"+policyNo+" "+froBranch);
		if(PlanType.isCreditFirstYearPlan(planCode) 
				&& !isDMChannel(froBranch) 
				) {
				System.out.println(" ------ >>> policyNo  2 :"+policyNo);
				
				System.out.println(" ... : "+Branch.isADC(froBranch));
				System.out.println(" ... : "+isPayByCredit(policyNo));
				// This log line calls isPayByCredit, so the remote lookup runs here and again in
				// the ADC test below when the branch is ADC.
				System.out.println(" ... : "+(cardType.substring(0, 2).compareTo("02") < 0));
				System.out.println(" ... : "+ordNoCredit(mode,premium));
				// The GA01 and GA02 plans are accepted only when the period is "02" or above;
				// every other first-year plan needs a period below "02".
				if(
					M.cmps(cardType.substring(0, 2),"02")>=0 &&
					(
					(planCode.equals("GA01") || planCode.equals("GA02"))
					)
				){
					System.out.println(" BBBBBA ");
					return true;
				}else
				if(Branch.isADC(froBranch) && isPayByCredit(policyNo) 
				&& 
				(cardType.substring(0, 2).compareTo("02") < 0)
				 ){
				System.out.println("HA");
				return true;
			}else if(!Branch.isADC(froBranch) 
					&& 
					(cardType.substring(0, 2).compareTo("02") < 0)
					){
				return true;
			}else{
				System.out.println(" MEW ");
			return false;
			} 
			}else if(isDMChannel(froBranch)) {
			// The static rule returns true for every DM channel, so this branch always yields
			// true.
			return canPayBycreditCard(policyType, planCode, froBranch, printFirstPayDate, mode, premium);
		}else {
			System.out.println(" --- STEP 3 :");
			return canPayBycreditCard(policyType, planCode, printFirstPayDate, mode, premium);
		}
		
	}
	
	/**
	 * Same routing as the eight-argument form but without the GA and ADC cases. A first-year plan
	 * outside DM channels passes only when payPeriod's first two characters sort below "02", for
	 * example "01".
	 */
	public boolean canPayBycreditCard(String policyType, String planCode, 
			String printFirstPayDate, String mode, String premium,String froBranch,String payPeriod){
		System.out.println(" ============== Check canPayCreditCard by send PayPeriod : =========== 7 ");
		System.out.println("  policytype :"+policyType);
		System.out.println("  plnaCode   :"+planCode);
		System.out.println("  payDate    :"+printFirstPayDate);
		System.out.println("  mode       :"+mode);
		System.out.println("  premium    :"+premium);
		System.out.println("  froBranch  :"+froBranch);
		System.out.println("  payPeriod  :"+payPeriod);
		System.out.println("  isCreditYearPlan : "+ PlanType.isCreditFirstYearPlan(planCode));
		if(
				(M.cmps(printFirstPayDate,"25570317")>=0 && (policyType.charAt(0) == 'I'))
				){
			return true;
		}else if(PlanType.isCreditFirstYearPlan(planCode) 
				&& !isDMChannel(froBranch) 
				) {
				if( 
				(payPeriod.substring(0, 2).compareTo("02") < 0)
				){
				return true;
			}else{
			return false;
			}
		}else if(isDMChannel(froBranch)) {
			// froBranch moves to the third argument here because the static overload takes it
			// before the pay date.
			return canPayBycreditCard(policyType, planCode, froBranch, printFirstPayDate, mode, premium);
		}else {
			System.out.println(" --- STEP 3 :");
			return canPayBycreditCard(policyType, planCode, printFirstPayDate, mode, premium);
		}
		
	}
	
	/**
	 * Branch-independent rule. Two early accepts come first; after that the pay date picks between
	 * an older and a newer set of refusal conditions.
	 */
	public boolean canPayBycreditCard(String policyType, String planCode, String printFirstPayDate, String mode, String premium){
		System.out.println(" policyType :"+policyType+" planCode :"+planCode+" payDate : "+printFirstPayDate+" premium : "+premium);
		
		System.out.println(" con 1 : "+PlanType.isShortPayPlan(planCode));
		System.out.println(" con 2 : "+PlanType.isSinglePremiumPlan(planCode));
		System.out.println(" con 3 : "+ordNoCredit(mode,premium));
		System.out.println(" con 4 : "+ PlanType.isCreditFirstYearPlan(planCode));
		
		if(
				(M.cmps(printFirstPayDate,"25570317")>=0 && (policyType.charAt(0) == 'I'))
				){
			return true;
		}else if(CreditCardCriteria.isTLThanaPitakCanPayCreditCard(planCode)){
			return true;
		}

		// Older regime: refuses type 'I', short-pay plans paid on or after the earlier cutoff,
		// single-premium plans, and ordNoCredit cases.
		if(M.cmps(printFirstPayDate,"25520801")<0){
	        // Criteria for Credit
			if((policyType.charAt(0) == 'I')|| 
					(
					   PlanType.isShortPayPlan(planCode) && (M.cmps(printFirstPayDate,"25480211")>=0)
						
						)||
						PlanType.isSinglePremiumPlan(planCode)|| ordNoCredit(mode,premium)
				){ 
				return false;
			}else{
				return true;
			} 
		}else{
			// Newer regime: uses isCreditShortPayPlan instead of isShortPayPlan, and lets
			// single-premium plans through when isThanaPitak is true.
			if((policyType.charAt(0) == 'I')|| 
					(
					   PlanType.isCreditShortPayPlan(planCode)
					   && (M.cmps(printFirstPayDate,"25520801")>=0)
						)||
						(
						    PlanType.isSinglePremiumPlan(planCode) 
						    && !PlanType.isThanaPitak(planCode)
						)||	           	
						ordNoCredit(mode,premium)
				){
				return false;
			}else{
				return true;
			} 
		} 
	}
	
	/**
	 * Argument order differs from the instance overloads: froBranch comes before
	 * printFirstPayDate. Any DM channel passes outright. In the newer regime this version refuses
	 * every single-premium plan, with no isThanaPitak exception.
	 */
	public static boolean canPayBycreditCard(String policyType, String planCode, String froBranch,String printFirstPayDate, String mode, String premium){
	   // Criteria for Credit 
		if((M.cmps(printFirstPayDate,"25570317")>=0 && (policyType.charAt(0) == 'I'))){
			return true;
		}
		if(isDMChannel(froBranch)){
			return true;
		}
		if(CreditCardCriteria.isTLThanaPitakCanPayCreditCard(planCode)){
			return true;
		}
		if(M.cmps(printFirstPayDate,"25520801")<0){
			if((policyType.charAt(0) == 'I')|| 
					(
					   PlanType.isShortPayPlan(planCode) && (M.cmps(printFirstPayDate,"25480211")>=0)
						) ||
						PlanType.isSinglePremiumPlan(planCode) || 
						ordNoCredit(mode,premium)						
				){ 
					return false;
			}else{
				return true;
			} 
		}else{
			if((policyType.charAt(0) == 'I') || 
					(PlanType.isCreditShortPayPlan(planCode)&& (M.cmps(printFirstPayDate,"25520801")>=0)
					) || 
		           PlanType.isSinglePremiumPlan(planCode) ||
					ordNoCredit(mode,premium)
				){
				return false;
			}else{
				return true;
			} 
		} 
	}
	
	/**
	 * True only for a mode starting with '0' together with a premium that M.cmps places below
	 * "000000001"; an empty mode throws.
	 */
	public static boolean ordNoCredit(String mode, String premium) {
		return mode.charAt(0)=='0' && M.cmps(premium,"000000001") < 0;
	}	
	
	/**
	 * Passes paymentBy "9", which matches neither "1" nor "2", so the fixed-rate tiers are skipped
	 * and the rate always comes from the remote lookup.
	 */
	public static String getCreditRate(String printDate,String creditCardType,String printCreditCardFlag,String resv4) 
	throws AppException
{
	return getCreditRate(printDate, creditCardType, printCreditCardFlag, resv4, "9");
}


	/**
	 * Expects planCode, creditNo and premium as arguments. The constructor sets the static rate
	 * and VAT; the ten-argument getCreditRate returns that rate, which then feeds the fee and VAT
	 * steps. Missing arguments throw, and the catch prints the message.
	 */
	public static void main(String[] args) {
		try{
			String planCode = args[0];
			String creditNo = args[1];
			String premium  = args[2];
			new CreditProcedure(planCode,creditNo);
			String creditRate = getCreditRate("","","","","","","","","","");
			System.out.println("creditRate = "+creditRate);
			
			String feeAmt = getFeeAmount(premium,creditRate);
			System.out.println(" feeAmount = "+feeAmt);
			
			String vatAmt = getVatAmount(feeAmt);
			System.out.println("vatAmont   = "+vatAmt);
		}catch(Exception e){
			System.out.println("Xception : "+e.getMessage());
		}
		
	}
	
	/**
	 * For paymentBy "1" or "2", the date tiers are tested from the newest cutoff down, and flag
	 * "C" picks the lower fixed rate. For example, paymentBy "2" with flag "X" gives "170" in the
	 * newest tier and "175" in the middle one. Dates before the oldest tier, and other paymentBy
	 * values, fall through to the remote lookup.
	 */
	public static String getCreditRate(String printDate,String creditCardType,
			                           String printCreditCardFlag,String resv4, String paymentBy) 
	               throws AppException
	{
	       System.out.println(" ----------- getCreditRate ----------------------");
	       System.out.println(" @@@@ innser getCreditRate : "+printDate);
	       System.out.println(" @@@@ innser cardName \t   : "+creditCardType);
	       System.out.println(" @@@@ innser cardForm\t   : "+printCreditCardFlag);
	       System.out.println(" @@@@ innser uses\t\t   : "+resv4);
	       System.out.println(" @@@@ card   type\t\t   : "+paymentBy);
	       System.out.println(" -------------------------------------------------");
	       
	        if(M.cmps(printDate, "25551014") >= 0 &&
	        ( paymentBy.compareTo("1") == 0 || paymentBy.compareTo("2") == 0)){
	            if(printCreditCardFlag.compareTo("C") == 0) return "160";
	            else return "170";
	        }
	        
	        if(M.cmps(printDate, "25550702") >= 0 )
	          {
	        	System.out.println(" Test _ inner version 25550702 : ");
	        	if(paymentBy.compareTo("1") == 0 || paymentBy.compareTo("2") == 0)
	            {
	                if(printCreditCardFlag.compareTo("C") == 0) return "160";
	                else return "175";
	            }
	            
	        } else
	        if(M.cmps(printDate, "25540905") >= 0)
	        { 
	        	if(paymentBy.compareTo("1") == 0 || paymentBy.compareTo("2") == 0)
	            {
	                if(printCreditCardFlag.compareTo("C") == 0) return "195";
	                else return "230";
	            }
	            
	        }
	        
	        // The lookup key is the card type padded to six characters, followed by the flag. For
	        // example, "ABCD" with flag "C" becomes "ABCD", two characters from M.clears, then
	        // "C".
	        String creditName = "";
		    System.out.println(" cardName :"+creditCardType+" "+creditCardType.length());
		    if(creditCardType.length() == 6){
		        creditName = creditCardType+printCreditCardFlag;
		    }else{
		        creditName = creditCardType+M.clears(' ',6-creditCardType.length())+printCreditCardFlag;
		    }	
		    // Request type 1 carries the key, the print date and resv4; the reply value is
		    // returned as the rate string.
		    Object argsw[] = { "searchbranch", "rte.search.branch.submit.SearchRteCredit", new Object[] { new Integer(1), creditName, printDate, resv4 } };
			Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", argsw);
			
			// A non-zero status turns the reply value into the AppException message, with code
			// "9".
			if ( res.status() != 0 )
				throw new AppException((String)res.value(), "9");
			String rate = (String)res.value();
			System.out.println(" $$$$$$$$$$$$$$$$$ ExitCreditRate : rate = "+rate);
			return rate;
	}	
	
	/**
	 * Insured relation 'F' accepts credit relation '1' or '2'; 'R' accepts only '1'; any other
	 * insured code is refused. Either argument empty throws.
	 */
	public static boolean relationOK(String insuredRel,String creditRel) {
		boolean cr1 = insuredRel.charAt(0)=='F' && (creditRel.charAt(0)=='1' || creditRel.charAt(0)=='2');
		boolean cr2 = insuredRel.charAt(0)=='R' && creditRel.charAt(0)=='1';
		return cr1 || cr2;
	}
	
	/**
	 * Reads the static vatRate, so the result depends on the last constructor run; without one the
	 * rate is "0". feeAmount is expected in the ten-character form getFeeAmount returns.
	 */
	public static String getVatAmount(String feeAmount){
		System.out.println(" @@@@@ inner getVatAmount = "+feeAmount);
		
		String newVatRate = M.setlen(M.rshift(vatRate,2,'0'),3);
		newVatRate = M.endot(newVatRate, 2);
		System.out.println("vatRate = "+vatRate+" "+newVatRate);
		String vatAmt = M.setlen(M.undot(M.multiply(M.endot(feeAmount,2),newVatRate,2)),10);
		System.out.println(" $$$$$$$$$$$$$$$$$ Exit getVatAmount....vat = "+vatAmt);
		return vatAmt;
		
	}
	
	/**
	 * The rate is passed in rather than read from the static field. Amount and rate both go
	 * through M.endot with two places before they are multiplied, and the product is laid out to
	 * ten characters through M.undot, M.rshift and M.setlen.
	 */
	public static String getFeeAmount(String amount,String creditRate){
		System.out.println(" @@@@@ inner getFeeAmount = "+amount+" creditRate = "+creditRate);
		String feeAmt = M.clears('0',10);
		feeAmt = M.multiply(M.endot(amount,2),M.endot(creditRate,2),2);
		System.out.println(" amount : "+M.endot(amount, 2));
		System.out.println(" creditRate :"+M.endot(creditRate,3));
		System.out.println(" FeeAmount :"+feeAmt);
		
		feeAmt = M.setlen(M.rshift(M.undot(feeAmt),2,'0'),10);
		System.out.println(" $$$$$$$$$$$$$$$$$ Exit getFeeAmount....feeAmount = "+feeAmt);
		return feeAmt;
	}
	
	/**
	 * Needs at least two characters. When M.itis(last2,'0') is false, the leading part is rebuilt
	 * through M.setlen to 12, M.inc and M.lshift before M.endot with 2 forms the result.
	 */
	public static String creditFeeVatAmount(String amt) {
		String last2 = amt.substring(amt.length()-2,amt.length());
		if (!M.itis(last2,'0'))
			amt = M.lshift(M.inc(M.setlen(amt.substring(0,amt.length()-2),12)),2,'0');
		return M.endot(amt,2);
	}
	
	/**
	 * Sums the "fee" field of every record that M.itis does not report as all '0'; an empty vector
	 * gives "0". Elements must be Record objects.
	 */
	public static String getCreditFeeForRp(Vector vtcredit){
		String creditFeeAmt = "0";
		Record rec = null;
		for(int i = 0; i < vtcredit.size(); i++){
			rec = (Record)vtcredit.elementAt(i);
			if(!M.itis(rec.get("fee"),'0')){
				creditFeeAmt = M.addnum(rec.get("fee"),creditFeeAmt);
			}
		}
		return creditFeeAmt;
	}
	
	/**
	 * The result mixes element types. It may start with the String "0" when cType begins with '8',
	 * then the premium when SMFunction.isStringOK accepts cType, then one byte array per matching
	 * credit row. Readers must check each element's type.
	 */
	public static Vector getDtCredit(TempFile crFile,String paymentID,String cType,String premium) {

		Vector dtCredit = new Vector();
		
			if (cType.charAt(0)=='8')
			   dtCredit.add("0");
							
			if(SMFunction.isStringOK("P", cType))  dtCredit.add(premium);
			
			boolean isget = true;
			// Scans the whole file from first() for every call, so matching rows need not be
			// adjacent.
			for(isget = crFile.first(); isget; isget = crFile.next()) {			
				if (crFile.get("paymentID").compareTo(paymentID) == 0) {
					Record rtc = new Rtempcredit().copy();			
					rtc.set("cardType", crFile.get("cardType"));
					rtc.set("cardName", crFile.get("cardName"));
					rtc.set("creditNo", crFile.get("creditNo"));
					rtc.set("approvedNo", crFile.get("approvedNo"));
					rtc.set("amount", M.undot(crFile.get("amount")));
					
					// Each row is stored as the bytes of a fresh copy, so later changes to rtc do
					// not reach the vector.
					byte[] by = rtc.copy().getBytes();
					dtCredit.add(by);
				} 
		  }
			return dtCredit;
			
	}
	
	// Returns 0 when the policy is not approved for credit card payment, otherwise 9 or 2.
	public int isCreditCardOK(String policyNo,String effectiveDate, String printFirstPayDate, 
			                  String typeOfPolicy,  String planCode,String froBranch,
			                  String mode, String premium,String printCreditCardFlag) {			
		// Only the key value 2 is sent in the remote lookup.
		int paybyKey = 2;
		boolean canPayByCredit = false;	
		boolean checkedByRte = false;
		
		// The first pay date replaces the effective date only when it is on or after the cutoff.
		String payDate = effectiveDate;
		if (M.cmps(printFirstPayDate,"25520801")>=0) payDate = printFirstPayDate;
		
		
		canPayByCredit = canPayBycreditCard(typeOfPolicy,planCode,froBranch,payDate,mode,premium); 
		
		if (!canPayByCredit) {
			Vector plcNo = new Vector();	
			plcNo.add(policyNo);
			// The remote check runs only when the local rule refuses; the policy number goes in a
			// one-element vector.
			Object argsw[] = { "searchbranch", "rte.search.branch.submit.SearchRteCredit",
					new Object[] { new Integer(paybyKey),plcNo, "", "" } };
			Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", argsw);
			if (res.status() != 0) {
				return 0;
			}
			
			Vector retv = (Vector)res.value();
			for(int i = 0; i < retv.size(); i++) {
				String key = (String)retv.elementAt(i);
				// Each returned key must have at least nine characters; an 'N' at index 8 refuses
				// the whole policy.
				if (key.charAt(8)=='N') return 0;
			}
			checkedByRte = true;
		}
				
		// 9 is possible only when the local rule passed and the flag starts with 'C'. A policy
		// approved through the remote check always gets 2.
		return (!checkedByRte&& printCreditCardFlag.charAt(0)=='C')?9:2;
	}
	
	/**
	 * Switches crFile and pmFile to key 1 while it runs. It marks every credit row of each input
	 * policy: blank when the policy needs remote approval, "N" when its deposit's sales status is
	 * 'C'. It then asks the remote service about the collected policies and marks approved ones
	 * "P". It returns a message on the first refusal or remote error, and an empty string on
	 * success.
	 */
	public static String checkForCredit(TempFile infile, TempFile crFile,TempFile pmFile,String cflags,String logBr) {		
		int paybyKey =2;
		String retMsg = "";
		String payFlag = " ";
		Vector plcNos = new Vector();
		
		crFile.changeKey(1);
		pmFile.changeKey(1);
		
		boolean go=infile.first();
		while (go) {			
			if (crFile.equal(infile.get("policyNo"))) {				
				payFlag = " ";
				String payDate = infile.get("effectiveDate");
				// cflags is treated as a date and replaces the effective date when it is on or
				// after the cutoff.
				if (M.cmps(cflags,"25520801")>=0) payDate = cflags;
				// Non-DM policies refused by the static rule are collected and keep the blank
				// flag; the deposit check runs only for policies that pass.
				if (!isDMChannel(logBr)&&!canPayBycreditCard(infile.get("typeOfPolicy"),infile.get("planCode"),logBr,payDate,crFile.get("mode"),crFile.get("premium"))){
					// Every failing policy is collected for the lookup below.
					plcNos.add(crFile.get("policyNo"));
				}else if (pmFile.equal(crFile.get("depositNo"))&&pmFile.get("salesStatus").charAt(0) == 'C')
					payFlag = "N";
				
				
				// Writes the flag to each consecutive credit row with the same policy number,
				// starting from the row equal() found.
				do {					
					crFile.set("crPrintCode",payFlag);
					crFile.update();
				} while (crFile.next()&&crFile.get("policyNo").compareTo(infile.get("policyNo"))==0);
			}				
			go = infile.next();
		}
				
		// A single request covers all collected policies and is sent even when none were
		// collected.
		Object argsw[] = { "searchbranch", "rte.search.branch.submit.SearchRteCredit",
				new Object[] { new Integer(paybyKey),plcNos, "", "" } };
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", argsw);
		if (res.status() != 0) {
			return (String)res.value();
		}
		
		Vector retv = (Vector)res.value();
		for(int i = 0; i < retv.size(); i++) {
			String key = (String)retv.elementAt(i);
			// Keys before a refused one have already been flagged "P" when this returns.
			if (key.charAt(8)=='N') return M.stou("กธ.ยังไม่ได้รับการอนุมัติการใช้บัตรเครดิต");
			
			payFlag = "P";
			
			if (crFile.equal(key)) {
				do {
					crFile.set("crPrintCode",payFlag);
					crFile.update();
				} while (crFile.next()&&crFile.get("policyNo").compareTo(key)==0);
			}
		}
		
		// Restores key 0 on both files on the normal path.
		crFile.changeKey(0); 
		pmFile.changeKey(0);
		
		return "";
	}
	
	
	/**
	 * Asks GetBankDate with type "S" for the policy. A remote error gives false; otherwise the
	 * result is true unless M.cmps places the returned date before the cutoff.
	 */
	public boolean isPayByCredit(String policyNo){
		String temp = "";
		String arggs[] = { "S",policyNo };		
		Result rs = PublicRte.getResult("blbranch", "rte.bl.adc.GetBankDate", arggs);
		if (rs.status()!=0){
			System.out.println(" some have error warnning :"+(String)rs.value());
			return false;
		}else
			temp = (String)rs.value();
				
		System.out.println(" submitDate :"+temp);
		System.out.println(" con : "+(M.cmps(temp,"25550502")<0));
		if(M.cmps(temp,"25550502")<0) return false;
		else return true;
	}
	
	
	/**
	 * Every argument is only logged; the result is the static creditRate from the last constructor
	 * run.
	 */
	public static String getCreditRate(String printDate,String creditCardType,String printCreditCardFlag,String resv4,
			String paymentBy, String policyNo,String policyType, String firstPayDate, String printCRFee)
			throws AppException {
		
		System.out.println(" ----------- GetCreditRate ---------------------- args 7 : ");
		System.out.println(" @@@@ innser getCreditRate : "+printDate);
	    System.out.println(" @@@@ innser cardName \t   : "+creditCardType);
	    System.out.println(" @@@@ innser cardForm\t   : "+printCreditCardFlag);
	    System.out.println(" @@@@ innser uses\t\t   : "+resv4);
	       
	    System.out.println(" @@@@ card   type\t\t   : "+paymentBy);
	    System.out.println(" @@@@ policyNo \t\t   : "+paymentBy);
	    System.out.println(" @@@@ firstPayDate\t\t   : "+firstPayDate);
	    System.out.println(" @@@@ printCRFee\t\t   : "+printCRFee);
			
	    System.out.println(" -------------------------------------------------"+creditRate);
	    return creditRate;
	}	

	/**
	 * Also ignores its arguments apart from logging, and returns the static creditRate; main
	 * relies on this overload.
	 */
	public static String getCreditRate(String printDate,String creditCardType,String printCreditCardFlag,String resv4,
			String paymentBy, String policyNo,String policyType, String firstPayDate, String printCRFee, String planCode)
			throws AppException {
		
		
		System.out.println(" ----------- New Rule 57version : GetCreditRate ---------------------- args 10  : ");
		System.out.println(" @@@@ innser getCreditRate : "+printDate);
	    System.out.println(" @@@@ innser cardName \t   : "+creditCardType);
	    System.out.println(" @@@@ innser cardForm\t   : "+printCreditCardFlag);
	    System.out.println(" @@@@ innser uses\t\t   : "+resv4);
	       
	    System.out.println(" @@@@ card   type\t\t   : "+paymentBy);
	    System.out.println(" @@@@ policyNo \t\t\t   : "+paymentBy);
	    System.out.println(" @@@@ firstPayDate\t\t   : "+firstPayDate);
	    System.out.println(" @@@@ printCRFee\t\t   : "+printCRFee);
	    System.out.println(" 25570305 : typeOfPolicy   : "+planCode);
		
	    System.out.println(" -------------------------------------------------"+creditRate);
	    System.out.println(" ans_creditRate = "+creditRate);
	    return creditRate;
	}	

	/**
	 * Compares the first six characters of cardNo with the BAY list. Numbers shorter than six give
	 * false, and a null cardNo throws.
	 */
	public boolean isBAYCardType(String cardNo) throws Exception{
		if(BAY.length==0 || BAY == null) return false;
		if(cardNo.length() == 0 || cardNo.length()<6) return false;
		String sixDigit = cardNo.substring(0,6);
		System.out.println(" sixdigit : "+sixDigit);
		for(int i=0; i < BAY.length ; i++){
			if(sixDigit.equals(BAY[i])) {
				return true;
			}
		}
		return false;
	}
	
/**
 * Same prefix test against the two debit prefixes only.
 */
public boolean isSCB_DEBIT_Card(String cardNo) throws Exception{
		
		if(cardNo.length() == 0 || cardNo.length()<6) return false;
		String sixDigit = cardNo.substring(0,6);
		System.out.println(" sixdigit : "+sixDigit);
		for(int i=0; i < SCB_DEBIT_CARD.length ; i++){
			if(sixDigit.equals(SCB_DEBIT_CARD[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the SCB credit prefixes only; debit prefixes give false.
	 */
	public boolean isSCBCreditCardType(String cardNo) throws Exception{
		if(SCB.length == 0 || SCB == null) return false;
		if(cardNo.length() == 0 || cardNo.length()<6) return false;
		
			String sixDigit = cardNo.substring(0,6);
			System.out.println(" sixdigit : "+sixDigit);
			for(int i=0; i < SCB.length ; i++){
				if(sixDigit.equals(SCB[i])) {
					return true;
				}
			}
		
		return false;
	}
	
	/**
	 * Accepts a prefix from either the SCB credit list or the debit list, checked in that order.
	 */
	public boolean isSCBCardType(String cardNo) throws Exception{
		if(SCB.length == 0 || SCB == null) return false;
		if(cardNo.length() == 0 || cardNo.length()<6) return false;
		
			String sixDigit = cardNo.substring(0,6);
			System.out.println(" sixdigit : "+sixDigit);
			for(int i=0; i < SCB.length ; i++){
				if(sixDigit.equals(SCB[i])) {
					return true;
				}
			}
		for(int i=0; i < SCB_DEBIT_CARD.length ; i++){
			if(sixDigit.equals(SCB_DEBIT_CARD[i])) {
				return true;
			}
		}
		return false;
	}

}
