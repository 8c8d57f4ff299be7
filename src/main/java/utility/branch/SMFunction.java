/*
 * Collects static helpers for branch premium submission: pay-period arithmetic, choosing how a
 * payment is routed, looking up commission rates, computing commission net of card fees, and
 * building and totalling accounting records. Amounts, dates and periods travel as fixed-width
 * digit strings and are handled with M's string arithmetic, so a value's scale depends on where
 * M.endot and M.undot insert or drop the decimal point. Several public static fields carry state
 * from one call to the next: setNoPayCommsRider, checkDsTempRiderOffer, setDebitCard,
 * setCalDuctRiderOffer and setSum write values that calCommissionAmount, getCreditAmount and
 * getCommsRate later read, so the setters have to run first. calCommissionAmount gets the first
 * pay date from getFirstPayDate and card totals from getCreditAmount, and getCreditAmount prices
 * each card record with a CreditRate.
 */
package utility.branch;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;

import java.text.DecimalFormat;
import java.util.Vector;

import layout.branch.Rrdcoms;
import layout.branch.Rsalesubmit;
import layout.branch.Rtempcredit;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.branch.cheque.VerifyCheque;
import utility.branch.sales.BraSales;
import utility.cfile.Rtemp;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class SMFunction {

public static final String CREDIT_RULE_DATE = "25550702";
/**
 * First-pay-date threshold compared with M.cmps in calCommissionAmount and
 * getCreditFollowRB4_2552. A date on or after it sends card payments through the fee-plus-VAT
 * deduction, and before it through the older net-rate rule.
 */
public static final String CREDIT_RULE_2555 = "25551014";

public final static int renewalSubmit   = 1;		
public final static int duplicateSubmit = 2;		
public final static int cancelSubmit    = 3;		

public final static int equalBySubmitNo       = 1;		

/**
 * Equal functions
 */

public final static int creditRate     = 1;		
public final static int creditApproval = 2;		

public final static int equalSales     = 1;		
public final static int equalAgent     = 2;		
public final static int equalAddress   = 4;		
public final static int chequeHonour   = 5;		
public final static int chequePaymentID= 6;		

/**
 * Fixed fee that chargeMPos takes off a premium. It is public, static and not final, so a caller
 * can change it before chargeMPos reads it.
 */
public static String feeMPOS = "000000.00";

/**
 * These single-character pay-by codes are what isStringOK and payByNtoC test for. For example,
 * "7C" in calCommissionAmount matches credit card or direct credit, and "34567" in
 * getTypeOfPayment matches full, customer, cashier and corporate cheques and credit card.
 */
public static final String paidByCash             = "1" ;		/* Cash 				       */
public static final String paidByPayIN            = "P" ;		/* Pay-in 			       */
public static final String paidByNetCheque        = "2" ;		/* Net Cheque 			       */
public static final String paidByFullCheque       = "3" ;		/* Full Cheque 			       */
public static final String paidByCustomerCheque   = "4" ;		/* Customer Cheque 		       */
public static final String paidByCashierCheque    = "5" ;		/* Cashier Cheque 		       */
public static final String paidByCorporateCheque  = "6" ;		/* Corporate Cheque		       */
public static final String paidByCreditCard       = "7" ;		/* Credit Card                         */
public static final String paidByPolicyBenefit    = "8" ;		/*Policy Benefit		       */
public static final String paidByDirectDebit      = "9" ;		/*Direct Debit		  	       */
public static final String paidByDirectCredit     = "C";		/*Direct Credit                       */
public static final String paidByDebitCard        = "D";		/*Debit Card			       */
public static final String paidByOthers           = "A" ;		/*Others			       */


public String taxRate="000";
/**
 * Counts the years and total months from the start period to the last period as yy + mmm.
 */
public static String payPeriodTOyymm(String start,String last){
	// Both arguments are read as yyyymm, with the year at characters 0-3 and the month at 4-5. The
	// count includes both end months. For example, start 255510 and last 255603 give s1=10, s2=3
	// and yy=1; since s2<s1, s becomes (12-10)+3+1=6 and yy becomes 0, so total is 6, and because
	// s>0 yy becomes 1.
	int s1 = M.ctoi(start.substring(4, 6));
	int s2 = M.ctoi(last.substring(4, 6));	
	int s = 0;
	int yy = M.ctoi(last.substring(0, 4)) - M.ctoi(start.substring(0, 4));
	// A later month number in start than in last means the span wraps a year boundary, so the
	// months are counted across the wrap and one year is taken back.
	if (s2<s1){
		s = (12 - s1) + s2 + 1;
		yy--;	
	} else s = (s2 - s1) + 1;
	if (s>=12){
		s -= 12;
		yy++;
	}
	// total is taken before the partial year is rounded up, so total holds exact months while yy
	// counts every year that has begun. For example, 255501 to 255612 gives s=12, which folds to
	// s=0 and yy=2, so total is 24 and yy stays 2.
	int total = (yy*12)+s;
	if (s>0) yy++;
	return M.setlen(M.itoc(yy),2) + M.setlen(M.itoc(total),3);
}

/**
 *	Get premium's status of Policy check that the due date of current period premium
 * is paid or not.
 */
public static boolean isCurrRp(String typeOfPolicy, String payMode, String lastPeriod, 
												String curPeriod , String effectiveDate){
	// Returns true when the current period counts as paid, judged against lastPeriod.
	System.out.println(" is CurrRp ok ");
	boolean answer = false;
	if (typeOfPolicy.charAt(0)=='I' || typeOfPolicy.charAt(0)=='X'){	// single premium
		if (M.cmps(curPeriod,lastPeriod.substring(0, 6))>=0) //in force year	
			answer = true;
	} else {
		System.out.println(" Call insure.dueDate  : "+effectiveDate+","+payMode+", "+curPeriod);
		// For every other type, the due date of curPeriod is derived from the effective date and
		// pay mode, and is then compared with lastPeriod as a date.
		String dueDate = Insure.dueDate(effectiveDate,payMode,curPeriod);			// payPeriod
		System.out.println(" dueDate : "+dueDate);
		if (M.cmps(dueDate,lastPeriod)>=0)
			answer = true;		// paid
		else {
			byte yy[] = new byte[2];
			byte mm[] = new byte[3];
			// When the due date falls before lastPeriod, the day count from DateInfo.calDay
			// decides. The yy and mm buffers it fills are not read afterwards, and a gap of up to
			// 31 days still counts as paid.
			int day = DateInfo.calDay(dueDate,lastPeriod,yy,mm);
			if (day<=31)
				answer = true;
		}
	}
	System.out.println(" ok : "+answer);
	return answer;
}

/**
 * Get benefit type C=commission  T=traveling
 */
public static String getBenefitType(String typeOfPolicy,String issuedDate,
						String ctlYYMM,String termMMM,String currentStatus)
{	
	// Returns "C" or "T", or a single blank when the current status starts with E.
	String ans = " ";
	String period = " ";
	if (currentStatus.charAt(0)=='E') return ans;
	// For O, W and U policies the period is the first two characters of ctlYYMM. Other types use
	// the month count from the issue month to ctlYYMM, fixed to three characters and stepped by
	// M.inc.
	if (typeOfPolicy.charAt(0)=='O' || typeOfPolicy.charAt(0)=='W' 
			|| typeOfPolicy.charAt(0)=='U') 
		period = ctlYYMM.substring(0, 2);
	else period = M.inc(M.setlen(Insure.calNoOfMonthForPolicyAge(
									issuedDate.substring(0, 6),ctlYYMM),3));
	
	// Both sides are fixed to three characters before String.compareTo, so the lexical compare
	// matches numeric order only while both hold digits of equal width.
	if (M.setlen(period,3).compareTo(M.setlen(termMMM,3))<=0) ans = "C";
	else ans = "T";
	return ans;
}

/**
 * Read inside calCommissionAmount's rider loop. calCommissionAmount sets it back to false when it
 * reaches its end, but its early returns leave it as it is.
 */
public static boolean noPayRiderComms = false;
public static void setNoPayCommsRider(boolean value){
	System.out.println(" B_noPayRiderComms :"+noPayRiderComms);
	noPayRiderComms = value;
	System.out.println(" A_noPayRiderComms :"+noPayRiderComms);
}

/**
 * Calculate Commsion Amount
 */
public static String calCommissionAmount(String ctlYYMM, 							// 0
													  String payStatus, 						// 1
													  String payPeriod, 						// 2
													  String premium, 							// 3
													  String currentStatus, 					// 4
													  String originalStatus, 				// 5
													  String typeOfPolicy, 				// 6
													  String paybyCode,							// 7
													  String percentComms, 				// 8
													  String commissionRate, 						// 9
													  int ageOfMainLife, 						// 10
													  boolean isUL,
													  Vector vRider,		
													  Vector vCR) throws Exception
{
	// The first pay date found from ctlYYMM, or the system date when none is found, decides which
	// card-commission rule below applies.
	String dateRB3 = getFirstPayDate(ctlYYMM);	
	Record rc = null;
	Rrdcoms rdcoms = new Rrdcoms();

	// Expired current status or X original status yields zero before any vector or static flag is
	// read.
	if (currentStatus.charAt(0)=='E' || originalStatus.charAt(0)=='X') 
		return "00000000.00";
	String commsAmount = "0.00"; 
	String credComms = "0.0000";
	// Apart from new business (pay status N), an all-zero percentComms means no commission. New
	// business goes on even when the percentage is zero.
	if (payStatus.charAt(0)!='N' && M.itis(percentComms,'0'))
		return "00000000.00";
		
	System.out.println(" =========== >>> EEE vRider.size() = "+vRider.size() );

	// Rider commission applies only to the first period ("01") of O-type policies. Each vRider
	// element is either a ready Record or raw bytes in the Rrdcoms layout, which are loaded into a
	// fresh copy.
	if(M.match(2,payPeriod,0,"01",0) && !(originalStatus.charAt(0)=='X')
			&& typeOfPolicy.charAt(0)=='O') {						//RIDER COMMISSION
		if(vRider.size() != 0){
			for(int i=0;i<vRider.size();++i){
				if (vRider.elementAt(i) instanceof Record)
					rc = (Record)vRider.elementAt(i);	
				else {
					rc = rdcoms.copy(); 
					rc.putBytes((byte[])vRider.elementAt(i));	
				}			

				System.out.println(" INNER_noPayRiderComms :"+noPayRiderComms);
				// When the no-pay flag is set and a rider of the matched type is reached,
				// commsAmount is replaced by that rider's commission alone and the loop stops, so
				// commissions summed from earlier riders are dropped.
				if (noPayRiderComms==true && (rc.get("riderType").equals(M.stou("\u0e0a\u0e27")))){
					commsAmount = M.addnum("0.00", M.endot(rc.get("commission"),2));
					break;
				} else commsAmount = M.addnum(commsAmount,M.endot(rc.get("commission"),2));
			}
		} else {
			// With no riders, commission is the premium times commissionRate read with four
			// decimal places. For example, rate 1500 becomes 0.1500, and 1000.00 times 0.1500
			// gives 150.00.
			System.out.println("***SMFunction calCommisionAmount shows PA Plan---iprem:"+premium+" lifeComms:"+commissionRate);
			commsAmount = M.multiply(premium,M.endot(commissionRate,4),2);
			System.out.println("******7*SMFunction calCommisionAmount  comAmount:"+commsAmount);
		}
	} else {
		// Default for non-card payments. It is replaced by getCreditAmount's five-element array
		// before any element past index 3 is read.
		String credit[]   = {"P","0000000000","0000000000","000"};
		String comRate    = commissionRate;
		String pmCash;
		String premiumForCalCommission  = premium;

		System.out.println("*********CalComm--payBy:"+paybyCode);
		// Card handling runs only when the pay-by code contains 7 or C.
		if (isStringOK("7C",paybyCode)){
			System.out.println("*calComm--getCreditAmount-vCR:"+vCR+" refe:"+ctlYYMM+" payPeriod:"+payPeriod);
			credit = getCreditAmount(vCR,ctlYYMM,payPeriod,typeOfPolicy);
			System.out.println("*********CalComm--getCreditAmount-----"+credit[0]+" "+credit[1]);
			System.out.println(" credit [3] = "+credit[3]);
			String rpVatCre = "0";
			// credit[0] equal to X means at least one matching card record was summed, so
			// credit[3] and credit[4] hold the fee and VAT rates.
			if (credit[0].charAt(0)=='X') {	
				System.out.println(" ss "+credit[3]);
				System.out.println(" mm : "+M.endot(comRate,2));
				System.out.println(" firstDate : "+dateRB3);
				// rpVatCre is the VAT on the card fee: the amount times the fee percentage over
				// 100, then times the VAT percentage over 100. For example, 1000.00 at a 1.50 fee
				// is 15.00, and 15.00 at 7.00 is 1.05.
				if (M.cmps(dateRB3,CREDIT_RULE_2555)>=0) {
					rpVatCre = M.divide(M.multiply(M.divide(M.multiply(M.endot(credit[1],2),credit[3],2),"100",2),
											credit[4],2),"100",2);
				} else {
					if (typeOfPolicy.equals("I"))
						rpVatCre = M.divide(M.multiply(M.divide(M.multiply(M.endot(credit[1],2),credit[3],2),"100",2),
												credit[4],2),"100",2);
					// Under the older rule the card commission rate is the commission rate less
					// the fee rate. For example, 15.00 minus 1.50 is 13.50; undot and endot with
					// four places turn it into the multiplier 0.1350.
					String forSub = M.subnum(M.endot(comRate,2),credit[3],2);
					System.out.println(" 1 crComRate = "+forSub);
					forSub = M.setlen(M.undot(forSub),5);
					System.out.println(" 2 crComRate = "+forSub);
					credComms = M.endot(forSub,4);
					System.out.println(" 3 crComRate = "+credComms);
				}
			} else credComms = M.endot(comRate,4);
			System.out.println( "test4.... "+comRate+" 1.50 "+credComms+" "+rpVatCre);
			System.out.println("**********credit[1]:"+credit[1]+" "+commsAmount);

			String creditAmount;
			if (M.cmps(dateRB3,CREDIT_RULE_2555)>=0 && credit[0].charAt(0)=='X' || typeOfPolicy.equals("I")) {
				String comAmountTest = M.divide(M.multiply(M.endot(credit[1],2),M.endot(comRate,2),2),"100",2);
				System.out.println(" comAmountTest1 = "+comAmountTest);
				creditAmount = M.divide(M.multiply(M.endot(credit[1],2),credit[3],2),"100",2);
				System.out.println(" creditAmount = "+creditAmount);
				String vatAmount = M.divide(M.multiply(creditAmount,credit[4],2),"100",2);
				System.out.println(" vatAmount = "+vatAmount);
				commsAmount = M.subnum(comAmountTest,M.addnum(creditAmount,vatAmount));
				System.out.println(" comAmountTest2 = "+commsAmount);
			} else {
				// Here credComms already has the fee rate taken out, so only the VAT on the fee is
				// subtracted from the card amount times credComms.
				creditAmount = M.divide(M.multiply(M.endot(credit[1],2),credit[3],2),"100",2);
				String vatAmount = M.divide(M.multiply(creditAmount,credit[4],2),"100",2);
				commsAmount = M.subnum(M.multiply(M.endot(credit[1],2),credComms,2),vatAmount);
				System.out.println("CU-BUG=> creditAmount = "+creditAmount);
				System.out.println("CU-BUG=> vatAmount    = "+vatAmount);
				System.out.println("CU-BUG=> comAmount    = "+commsAmount);
			}

			// the part of the premium not paid by card is counted as cash
			if (M.cmps(credit[1],premiumForCalCommission+"00")<0)
				pmCash = M.subnum(premiumForCalCommission+"00",credit[1]);
			else pmCash = "000";

			// pmCash is the part of the premium not covered by card, kept with two extra digits
			// because credit[1] holds amounts in hundredths. For example, premium 1000 against
			// card 0000060000 leaves 40000, meaning 400.00 in cash.
			System.out.println(" TEST isdeductRiderOffer : "+isDeductRiderOffer+" "+pmCash);
			// When the rider-offer deduction flag is set, commission is recomputed on the
			// card-paid share only. The cash share, passed through M.rshift, comes off the
			// premium; fee and VAT are charged on what remains at the rate net of the fee, and the
			// result replaces the earlier amount.
			if (isDeductRiderOffer) {
				String fComRate = M.subnum(M.endot(comRate,2),credit[3],2);
				System.out.println("fComRate = "+fComRate);
				System.out.println("premium  = "+premiumForCalCommission);
				System.out.println("pmCash   = "+M.rshift(pmCash,2,'0'));
				if (M.cmps(pmCash,"0")>0) premiumForCalCommission = M.subnum(premiumForCalCommission,M.rshift(pmCash,2,'0'));
				System.out.println("=> creditAmount  = "+creditAmount);
				System.out.println("=> premium       = "+premiumForCalCommission);
				String creditAmountRR = M.divide(M.multiply(premiumForCalCommission,credit[3],2),"100",2);
				System.out.println("=> creditAmountRR= "+creditAmountRR);
				String vatAmountRR = M.divide(M.multiply(creditAmountRR,credit[4],2),"100",2);
				String comAmountRR = M.divide(M.multiply(premiumForCalCommission,fComRate,2),"100",2);
				System.out.println(" comAmount = "+comAmountRR);
				System.out.println(" vatAmount = "+vatAmountRR);
				commsAmount = M.subnum(comAmountRR,vatAmountRR);
			}

			System.out.println(" III = TEST SUBMIT comAmount :"+commsAmount);
			System.out.println(" credit[1]  = "+credit[1]);
			System.out.println(" premium+00 = "+premiumForCalCommission+"00");

		} else pmCash = premiumForCalCommission+"00";		//for for pay other
		System.out.println("*******SMFunction calCommisionAmount  pmCash:"+pmCash+" comRate:"+comRate+"extraPM:"+credit[2]);
		// The cash share, or the whole premium with its two added digits for non-card payments,
		// earns the plain rate and is added on top. For example, pmCash 100000 read as 1000.00
		// times 0.1500 adds 150.00.
		if (!M.itis(pmCash,'0')){
			commsAmount = M.addnum(commsAmount,M.multiply(M.endot(pmCash,2),
									M.endot(comRate,4),2));
		}
		System.out.println("**********credit[2]:"+credit[2]);
		System.out.println("*******SMFunction calCommisionAmount  comAmount:"+commsAmount);
	}
	System.out.println("commAmount = "+commsAmount);
	System.out.println("*******SMFunction calCommisionAmount.....percentComms:"+percentComms+" "+vRider.size());
	if ((typeOfPolicy.charAt(0)=='I') && isUL) {
			 	if (ageOfMainLife>60) return "0.00";
			 	if ((ageOfMainLife>24) && (ageOfMainLife<=60)) {
					commsAmount = M.multiply(commsAmount,"0.70",2);
			 	}
	}	 	
	System.out.println(" Ans :"+commsAmount);
	// The rider no-pay flag only lasts for one calculation, so it is cleared here.
	noPayRiderComms = false;
	// A negative result, possible once fee and VAT exceed the gross commission, is raised to zero.
	if(commsAmount.charAt(0)=='-') commsAmount = "0.00";
	return commsAmount;
}

public static boolean isCalRiderOfferRate = false;
/**
 * Sets the mode that getCreditAmount reads. A value starting with RR or CG makes it count only
 * rider-offer card records; any other value makes it count only the rest.
 */
public static void checkDsTempRiderOffer(String yymmGI) throws Exception{
	if (isRpRiderOffer(yymmGI))
		isCalRiderOfferRate = true;
	else isCalRiderOfferRate = false;
	System.out.println(" >>> checkDsTempRiderOffer :"+isCalRiderOfferRate);
}

/**
 * Once setDebitCard stores "D", getCreditAmount builds the debit-card CreditRate for every record.
 * No method in this class sets it back to "N".
 */
public static String debitCard = "N";
public static void setDebitCard(){
	debitCard = "D";
	System.out.println(" >>> setDebitCard :"+debitCard);
}

/**
 * Sums the card paid amounts of the reference and pay period.
 */
public static String[] getCreditAmount(Vector vCR,String refe,String payPeriod,String typeOfPolicy) throws Exception{
	// Result layout: [0] is P, or X once a record matched; [1] is the summed card amount less
	// extra premium; [2] is the summed extra premium; [3] and [4] are the fee and VAT rates. The
	// rates are overwritten by each match, so the last matching record's rates win.
	String credit[] = {"P","0000000000","0000000000","000","000"};	
	Record r = null;
	CreditRate crate = null;
	String agCreFee = null;

	System.out.println(" RIDER Offer vCR.size() = "+vCR.size() );


	for(int i=0;i<vCR.size();++i){
		// Each vCR element is raw bytes in the Rtempcredit layout and is loaded into a fresh copy,
		// so the records never share state.
		r = new Rtempcredit().copy();
		r.putBytes((byte[])vCR.elementAt(i));	
		System.out.println();
		System.out.println(" ------------------------------------ ");
		System.out.println("reference  : "+r.get("reference").trim());
		System.out.println("payPeriod  : "+r.get("payPeriod").trim());
		System.out.println("creditNo   : "+r.get("creditNo").trim());
		System.out.println("cardName   : "+r.get("cardName").trim());
		System.out.println("cardType   : "+r.get("cardType").trim());
		System.out.println("relation   : "+r.get("relation").trim());
		System.out.println("cardForm   : "+r.get("cardForm").trim());
		System.out.println("printCRFee : "+r.get("printCRFee").trim());
		System.out.println("rpNo       : "+r.get("rpNo").trim());
		System.out.println("amount     : "+r.get("amount"));
		System.out.println("receiptNo  : "+r.get("receiptNo"));
		System.out.println("unpaidyyyymm :"+r.get("unpaidyyyymm"));
		System.out.println("planCode"+r.get("planCode"));
		System.out.println("debitCard  : "+debitCard);
		
		System.out.println(" ------------------------------------ ");


		// A CreditRate is built for every record, including records that the test below later
		// rejects.
		if(debitCard.equals("D")){
			crate = new CreditRate(r.get("planCode"),r.get("creditNo"),debitCard);
		} else {
			crate = new CreditRate(r.get("planCode"),r.get("creditNo"),r.get("cardType"),"");
		}

		System.out.println(" CON1 "+(refe.compareTo(r.get("reference").trim())==0));
		System.out.println(" CON2 "+(r.get("payPeriod").trim().compareTo(payPeriod)==0));

		// A record counts only when its trimmed reference and pay period equal the arguments and
		// its printCRFee flag is X.
		if(refe.compareTo(r.get("reference").trim())==0 && r.get("payPeriod").trim().compareTo(payPeriod)==0
				&& r.get("printCRFee").charAt(0)=='X' ){
			System.out.println(" >>>>>> cr.reciptNo  :"+r.get("receiptNo")+" : "+r.get("unpaidyyyymm")+" : "+isCalRiderOfferRate);

			// The two branches are mirror images. Depending on the mode flag, a record is summed
			// only when its unpaidyyyymm does, or does not, mark a rider offer, so no record is
			// counted in both modes.
			if (isCalRiderOfferRate==true){
				if (isRpRiderOffer(r.get("unpaidyyyymm"))){
					agCreFee = crate.getCreditRate();

					credit[0] = "X";
					// extraPremium is stored without the two decimal digits that amount carries,
					// so "00" is appended before subtracting. For example, 0000105000 less 0050
					// read as 005000 gives 100000.
					String finalAmt = M.subnum(r.get("amount"),r.get("extraPremium")+"00");
					System.out.println("-------amount:"+finalAmt+"  "+r.get("amount")+"  "+r.get("extraPremium"));

					System.out.println("  agCreFee  = "+agCreFee);
					System.out.println("  credit[1] = "+credit[1]);
					System.out.println("  credit[2] = "+credit[2]);

					credit[1] = M.addnum(credit[1],finalAmt);
					credit[2] = M.addnum(credit[2],r.get("extraPremium"));
					credit[3] = M.endot(agCreFee,2);
					credit[4] = M.endot(crate.getVat(),2);

					System.out.println(" === >> credit[1].xxx = "+credit[1]);
				}

			} else {

				// Records that are not rider offers, summed the same way when the rider-offer mode
				// is off.
				if (!isRpRiderOffer(r.get("unpaidyyyymm"))){
					agCreFee = crate.getCreditRate();

					System.out.println("agCreFee :"+agCreFee);

					credit[0] = "X";
					String finalAmt = M.subnum(r.get("amount"),r.get("extraPremium")+"00");
					System.out.println("-------amount:"+finalAmt+"  "+r.get("amount")+"  "+r.get("extraPremium"));

					credit[1] = M.addnum(credit[1],finalAmt);
					credit[2] = M.addnum(credit[2],r.get("extraPremium"));
					credit[3] = M.endot(agCreFee,2);
					credit[4] = M.endot(crate.getVat(),2);

					System.out.println(" === >> credit[1].xxx = "+credit[1]);
				}
			}
		}
	}
	// When nothing positive was summed, credit[2] takes the card sum plus the extra premium in
	// hundredths, gets a decimal point with two places, and credit[1] goes back to ten zeros.
	// Otherwise credit[1] is fixed to ten characters.
	if(M.cmps(credit[1],"0")<=0 ){
		System.out.println("**********credit[1]:"+credit[1]);
		System.out.println("**********credit[2]:"+credit[2]);
		credit[2] = M.addnum(credit[1],credit[2]+"00");
		credit[2] = M.endot(credit[2],2);			
		credit[1] = "0000000000";
		System.out.println("creidt 1+2 = "+credit[2]);
		System.out.println("**********credit[1]:"+credit[1]);
		System.out.println("**********credit[2]:"+credit[2]);
	} else credit[1] = M.setlen(credit[1],10);

	System.out.println(" RIDEROFFER---------------------------------------------- ");
	for (int i=0;i<credit.length;++i){
		System.out.println("credit [ "+i+" ] = "+credit[i]);
	}
	System.out.println(" ---------------------------------------------- ");
	return credit;
}


/**
 * Same lookup with ccr defaulted to "100", which never triggers the "999" short cut.
 */
public static String getCommsRate(String planCode,String type, 
													 String rCode, String ctlYYMM,
													 String branch, String payPeriod, 
													 String issueAge, String rIss)
{
	return getCommsRate(planCode,type,rCode,ctlYYMM,branch,payPeriod,issueAge,rIss,"100");
}

public static String getCommsRate(	String planCode,				//0
													 	String type,						//1
													 	String rCode, 						//2
													 	String ctlYYMM,						//3
													 	String branch, 						//4
													 	String payPeriod,					//5
													 	String issueAge, 					//6
													 	String rIss,						//7
													 	String ccr)
{
	// A ccr of "999" forces a zero rate before the plan is looked up.
	if(M.cmps(ccr,"999")==0) return "000";	

	System.out.println(" -------------- >>> getCommsRate : 2 "+planCode);
	TLPlan plan = PlanSpec.getPlan(planCode.trim());
	System.out.println(" -------------- >>> getCommsRate : 3 ");
	String rateDuration    	= plan.commissionPeriod();
	System.out.println(" -------------- >>> getCommsRate : 4 "+branch);
	String pYY = "00";
	String ans    			= "000";
	// rIss is used as the commission date unless it is blank or all zeros, in which case ctlYYMM
	// is used.
	String comsDate 		= (rIss.trim().length()!=0 && !M.itis(rIss,'0')) ? rIss : ctlYYMM;
	
	if (type.charAt(0)=='I') {
		pYY = payPeriodTOyymm(ctlYYMM,payPeriod);
		if (M.cmps(pYY.substring(2, 5),rateDuration)<=0) pYY = "0100";
		else if (M.cmps(pYY.substring(0, 2),"01")<=0) pYY = "0200";
	}
	else pYY = payPeriod.substring(0, 2);
	
	System.out.println(" -------------- >>> getCommsRate : 5  "+pYY+" "+rCode);
	System.out.println(" -------------- >>> 0smf :"+RiderSpec.isRiderType(rCode.trim()));
	// Riders recognised by RiderSpec take this path; everything else is priced as a base plan
	// below.
	if (RiderSpec.isRiderType(rCode.trim())){
		System.out.println("-------------->>> 1smf.riderType :"+rCode);
		RiderPlan rp = RiderSpec.riderType(rCode);
				System.out.println(" RiderType : "+rCode+" "+RiderType.isCommRider(rCode.trim()));

		// Precedence groups this as (sum-adjusted plan, first year and not a commission rider) or
		// (age-adjusted rider). An age-adjusted rider adjusts the plan's base rate. A sum-adjusted
		// plan first gets a rate from the shared sum through getSum and is then adjusted as a
		// rider.
		if ((PlanType.isPlanCommissionAdjustBySum(ctlYYMM,planCode)) 
					&& (pYY.substring(0,2).equals("01")) && !(RiderType.isCommRider(rCode.trim()))
					|| RiderType.isRiderCommissionAdjustByAge(rCode.trim())){
					
			String commsRate;
			if(RiderType.isRiderCommissionAdjustByAge(rCode.trim())){
				commsRate = RiderType.riderAdjustCommission(pYY,comsDate,plan.commissionRate(pYY,branch,comsDate),issueAge,branch,rCode);
				
			} else {
				commsRate = PlanType.planAdjustCommission(pYY.substring(0,2), branch,ctlYYMM, getSum(),planCode);
				System.out.println("commsRate1 + "+commsRate);
				commsRate = RiderType.riderAdjustCommission(pYY,comsDate,commsRate,issueAge,branch,rCode);
			}
			System.out.println(" ---2smf.comrate = "+commsRate);
			System.out.println(" --->> 2smf : "+RiderType.isRiderCommissionAdjustByAge(rCode.trim()));
			ans = commsRate ;
		} else if (RiderType.isRiderCommissionAdjustByAge(rCode.trim())) {
			ans = RiderType.riderAdjustCommission(pYY,comsDate,plan.commissionRate(pYY,branch,comsDate),issueAge,branch,rCode);
		} else {
			// Plain riders pass the plan's base rate, the commission date and the issue age to
			// their own RiderPlan.
			ans = rp.commissionRate(pYY,comsDate,plan.commissionRate(pYY,branch,comsDate),issueAge);
		}

		System.out.println(rCode+"  COMMSRATE : "+ans);

	} else {
		System.out.println(" -------------- >>> 22smf :"+PlanType.isPlanCommissionAdjustBySum(ctlYYMM,planCode));

		// Base plans adjusted by sum read the static sum, so setSum has to run for the same policy
		// first or an earlier policy's sum is used.
		if (PlanType.isPlanCommissionAdjustBySum(ctlYYMM,planCode)) {
			ans = PlanType.planAdjustCommission(pYY.substring(0, 2),branch, 
														  ctlYYMM, 
														  getSum(),
														  planCode);
		} else {
			System.out.println(" BUGG ND01: "+pYY.substring(0, 2) +" "+branch+" "+comsDate);
			ans = plan.commissionRate(pYY.substring(0, 2),branch, comsDate);
			System.out.println(" Ans : "+ans);
		}
	}
	System.out.println(" -------------- >>> getCommsRate : 6 "+ans);
	return ans;
}

public static String getRiderComms(String rType,String startPolicy,	
						String effectiveDate,String fCommRate, String branch)
{
	// Delegates with ccr "100", which never triggers the "999" short cut.
	return getRiderComms(rType,startPolicy,effectiveDate,fCommRate, branch,"100");

}
public static String getRiderComms(String rType,String startPolicy,	
						String effectiveDate,String fCommRate, String branch, String ccr)
{
	// A ccr of "999" returns a zero rate before the rider is looked up.
	if(M.cmps(ccr,"999")==0) return "000";
	RiderPlan plan = RiderSpec.riderType(rType);
	String ans =  plan.commissionRate(effectiveDate,startPolicy,fCommRate,branch);
	System.out.println("==>>>>GetRiderComss commsRate :"+ans);
	return ans; 
}

public static String getRiderComms(String rType,String startPolicy,	
					String effectiveDate,String fCommRate, String branch, String ccr, 
				String issueAge, String rIss, String planCode)
{
	System.out.println("***************************************");
	System.out.println("riderType\t : "	+rType);
	System.out.println("firstPayDate : "	+startPolicy);
	System.out.println("polAge       : "	+effectiveDate);
	System.out.println("lifeComms    : "	+fCommRate);
	System.out.println("branch       : "	+branch);
	System.out.println("benefitRate  : "	+ccr);
	System.out.println("insuredAge   : "	+issueAge);
	System.out.println("effectiveDate: "	+rIss);
	System.out.println("planCode     : "	+planCode);
	System.out.println("***************************************");

	// In this overload, age-adjusted riders go through RiderType.riderAdjustCommission with
	// issueAge. rIss and planCode are only printed.
	if(M.cmps(ccr,"999")==0) return "000";
	String commsRate = "000";
	System.out.println("con : "+RiderType.isRiderCommissionAdjustByAge(rType.trim()));
	RiderPlan plan = RiderSpec.riderType(rType);
	if (RiderType.isRiderCommissionAdjustByAge(rType.trim())){
		commsRate = RiderType.riderAdjustCommission(effectiveDate, startPolicy,
													fCommRate, issueAge,branch,rType);
	} else {
		commsRate = plan.commissionRate(effectiveDate, startPolicy,fCommRate, branch);
	}
	System.out.println("==>>>>GetRiderComss commsRate :"+commsRate);

	return commsRate; 
}

public static String getPremiumFlag(String typeOfPolicy,String grace,String payPeriod){
	String dueDate = "0000";
	boolean isOK = false;
	if (typeOfPolicy.charAt(0)=='I') {
		String mm = payPeriodTOyymm(grace,payPeriod);
		if (M.cmps(mm.substring(0, 2),"01")<=0) isOK = true;
	} else if (M.cmps(payPeriod.substring(0, 2),"01")<=0) isOK = true;
	if (isOK) return "1";
	else return "2";
}

/**
 * Discount Amt = pay pay * ((1 / discount factor)pow(no. of pay))
 */
public static String getAdvanceDiscount(int no, int life, double value, String type,String prem, boolean opt){
	// With opt false, or when a guard below fails, the result is fourteen zeros. The amount is
	// computed with six decimals, then undot drops the point and setlen fixes the width at
	// fourteen.
	if (!opt) return M.clears('0',14);
	String discountAmt = "0";
	// O and W policies discount by the premium less Insure.power(value, premium, life). This needs
	// at least one payment and a non-zero factor.
	if ((type.charAt(0)=='O') || (type.charAt(0)=='W')){
		if ((no<1) || (value==0.0)) return M.clears('0',14);
		double pare = Insure.power(value,M.ctol(prem),life);
		discountAmt = M.subnum(prem,new Double(pare).toString(),6);
	} else {
		// Other types get a flat rate on the premium: none under 6 payments, 5% from 6 to 23, and
		// 10% from 24 up. For example, 1200.00 with 12 payments gives 60.000000.
		if (no<6) return M.clears('0',14);
		String discountRate = "0.00";
		if (no>=6 && no<24) discountRate = "0.05";
		else discountRate = "0.10";
		discountAmt = M.multiply(prem,discountRate,6);
	}
	return M.setlen(M.undot(discountAmt),14);
}

/**
 * Return 1/discount factor
 * @param String s policy type
 */
public static double getDiscountFactor(String s){
	// Returns the reciprocal of the insurer's discount factor, and 0.0 when that factor is zero
	// instead of letting the division give Infinity.
	double discPre = 0.0; 
	double ff = Insure.getDiscountFactor(s);
	if (ff!=0.0) discPre = 1/ff;
	return discPre;
}

/**
 * Compares the period with the next pay period: 1 if after it, -1 if before it, 0 if equal.
 */
public int isPayPeriodOK(String type,String payBy,String pYY){
	// Compares payBy with the period after pYY as given by Insure.nextPayPeriod. The strings are
	// compared with M.cmps, so they need the same format.
	String nextPeriod = Insure.nextPayPeriod(type,pYY);

 	if (M.cmps(payBy,nextPeriod)>0) return 1;	// error
	else if (M.cmps(payBy,nextPeriod)<0) return -1;
	else return 0;
}

/**
 * Returns {payment type, via code, due date}: E, P or B, with via code A for some B cases, and the
 * due date either passed through or recomputed.
 */
public static String[] getTypeOfPayment(String submitBranch,
														String branch, 			// forBranch				
														String policyFrom,
														String payMethod,
														String salesStatus,
														String saleHoldStatus,
														String dueDate,
														String dsNet,
														String effectiveDate,
														String payMode,
														String lastPaidDate,
														String firstPayDate,
														String lastPayDate,
														String typeOfPolicy,
														boolean lastFY) 
{
	String cCase = "";	
	String dNet = " ";
	System.out.println( "GetTypeOfPayment...."+dsNet+" "+lastPaidDate+" "+dueDate);

	// Error flag Y, branches 801, 802 or 803, or an ADC branch gives E before any other check.
	if ((dsNet.charAt(0)=='Y') || (branch.compareTo("803")==0) || (branch.compareTo("801")==0) || (branch.compareTo("802")==0)
			|| (Branch.isADC(branch))) return new String[]{"E",dNet,dueDate};

	if (salesStatus.charAt(0)=='C') return new String[]{"E",dNet,dueDate};

	// dsNet X forces P ahead of every B rule below.
	if (dsNet.charAt(0)=='X') return new String[]{"P",dNet,dueDate};

	System.out.println( "GetTypeOfPayment....222"+dsNet+" "+salesStatus+" "+submitBranch+" "+branch);
	// Sender code 2, sales status L or M, dsNet B, or a held sale makes the payment B.
	if ((policyFrom.charAt(0)=='2') || 
				  (salesStatus.charAt(0)=='L') || (salesStatus.charAt(0)=='M')
				  || (dsNet.charAt(0)=='B')	 
				  || (saleHoldStatus.charAt(0)=='Y')) 
		dNet = "B";
	else {
		System.out.println("payBy......"+isStringOK("34567",payMethod));
		// Without a cheque or card pay code, a same-branch submit is P. A different branch is
		// still P when the first character of lastPaidDate is N, as isNewCaseDiffBranchAndNetPay
		// checks.
		if (!isStringOK("34567",payMethod) && submitBranch.compareTo(branch)==0)
			dNet = "P";
		else if (isNewCaseDiffBranchAndNetPay(lastPaidDate,submitBranch,branch)){
			dNet = "P";
		} else dNet = "B";
	}
	System.out.println( "GetTypeOfPayment....222"+dsNet+" "+dNet);


		
	String typeOfPayment =  dNet;
	String viaCode = " ";

	if (typeOfPolicy.charAt(0)=='I') {
		if (typeOfPayment.charAt(0)=='B') viaCode = "A";
		return new String[]{typeOfPayment,viaCode,dueDate};
	}
	
	// different due date
	String grace = "000000";
	
	System.out.println( "GetTYpeOfPayment....."+lastPayDate+" "+firstPayDate+" "+dueDate);
	// An all-zero due date is judged from the first and last pay dates. A gap from calyymmdd
	// larger than "000200" in yymmdd form turns the payment into B.
	if (M.itis(dueDate,'0')){
		if (M.cmps(lastPayDate,firstPayDate)>0){
			// check <= 2 month
			String ddd = DateInfo.calyymmdd(firstPayDate,lastPayDate);
			System.out.println("YYMMDD : "+ddd+" "+typeOfPayment);
			if (M.cmps(ddd,"000200")>0) typeOfPayment = "B";
			else if (typeOfPayment.charAt(0)=='B') viaCode = "A";
			System.out.println("after duedate = "+typeOfPayment);
		} else {
			System.out.println("GetTYpeOfPayment.....A"+lastPayDate+" "+firstPayDate+" "+typeOfPayment);
			if (typeOfPayment.charAt(0)=='B') viaCode = "A";		
		}
		
		System.out.println("GetTYpeOfPayment.....B"+typeOfPayment);

		// A P payment whose last pay month is on or after the first pay month gets a new due date
		// for the next period: the first two characters of lastPaidDate stepped by M.inc plus
		// "01", so a period starting with 03 gives 0401.
		if ((M.cmps(lastPayDate.substring(0, 6),firstPayDate.substring(0, 6))>=0) &&
					(typeOfPayment.charAt(0)=='P')){
			dueDate = Insure.dueDate(effectiveDate,payMode,M.inc(lastPaidDate.substring(0, 2)) + "01");
			System.out.println("nextDudate...."+lastPaidDate+" "+dueDate);		 					
		} else {
			System.out.println("GetTYpeOfPayment.....X"+typeOfPayment+" "+lastFY);		
		}
	
	} else { 
	
		// With a due date given, paying before it keeps the type (via code A if B); paying on or
		// after it makes the type B.
		if (M.cmps(lastPayDate,dueDate)<0){
			if (typeOfPayment.charAt(0)=='B') viaCode = "A";		
		}	
		else 
			typeOfPayment = "B";
	}

	System.out.println("GetTYpeOfPayment.....C"+typeOfPayment);		
	String[] r = new String[] {typeOfPayment,viaCode,dueDate};
	return r;
	
}



/**
 * Same routing as the fifteen-argument overload, plus the rrOLCG checks.
 */
public static String[] getTypeOfPayment(String submitBranch,
										String branch, 			// forBranch
										String policyFrom,
										String payMethod,
										String salesStatus,
										String saleHoldStatus,
										String dueDate,
										String dsNet,
										String effectiveDate,
										String payMode,
										String lastPaidDate,
										String firstPayDate,
										String lastPayDate,
										String typeOfPolicy,
										String rrOLCG,
										boolean lastFY)
{
	String cCase = "";
	String dNet = " ";
	System.out.println("submitBranch :"+submitBranch+" forBranch :"+branch+" senderCode :"+policyFrom+" salesStatus :"+salesStatus+" benRate :"+rrOLCG);
	System.out.println( "XXXX----GetTypeOfPayment...."+dsNet+" "+lastPaidDate+" "+dueDate);
	// An rrOLCG of "999" returns P before even the E checks run.
	if(M.cmps(rrOLCG,"999")==0 ) return new String[]{"P",dNet,dueDate};

	if ((dsNet.charAt(0)=='Y') || (branch.compareTo("803")==0) || (branch.compareTo("801")==0) || (branch.compareTo("802")==0)
			|| (Branch.isADC(branch))) return new String[]{"E",dNet,dueDate};

	if (salesStatus.charAt(0)=='C') return new String[]{"E",dNet,dueDate};

	// An rrOLCG of "0" is treated like dsNet X and gives P.
	if (dsNet.charAt(0)=='X' || M.cmps(rrOLCG,"0")==0) return new String[]{"P",dNet,dueDate};

		System.out.println("GetTypeOfPayment....senderCode:"+policyFrom+" slaesStatus:"+salesStatus+" hqComm"+dsNet+" blackList:"+saleHoldStatus+" submitBranch:"+submitBranch+" forBranch:"+branch+" payBy:"+payMethod);
	
	// From here on the decisions match the other overload step by step.
	if ((policyFrom.charAt(0)=='2') || 
				  (salesStatus.charAt(0)=='L') || (salesStatus.charAt(0)=='M')
				  || (dsNet.charAt(0)=='B')
				  || (saleHoldStatus.charAt(0)=='Y')) 
		dNet = "B";
	else {
		System.out.println("payBy......"+isStringOK("34567",payMethod));
		
		if (!isStringOK("34567",payMethod) && submitBranch.compareTo(branch)==0)
			dNet = "P";
		else if (isNewCaseDiffBranchAndNetPay(lastPaidDate,submitBranch,branch)){
			dNet = "P";
		} else dNet = "B";
	}
	System.out.println( "GetTypeOfPayment....222"+dsNet+" "+dNet);

	String typeOfPayment =  dNet;
	String viaCode = " ";

	if (typeOfPolicy.charAt(0)=='I') {
		if (typeOfPayment.charAt(0)=='B') viaCode = "A";
		return new String[]{typeOfPayment,viaCode,dueDate};
	}

	// different due date
	String grace = "000000";

	System.out.println( "GetTYpeOfPayment....."+lastPayDate+" "+firstPayDate+" "+dueDate);
	if (M.itis(dueDate,'0')){
		if (M.cmps(lastPayDate,firstPayDate)>0){
			// check <= 2 month
			String ddd = DateInfo.calyymmdd(firstPayDate,lastPayDate);
			System.out.println("YYMMDD : "+ddd+" "+typeOfPayment);
			if (M.cmps(ddd,"000200")>0) typeOfPayment = "B";
			else if (typeOfPayment.charAt(0)=='B') viaCode = "A";
			System.out.println("after duedate = "+typeOfPayment);
		} else {
			System.out.println("GetTYpeOfPayment.....A"+lastPayDate+" "+firstPayDate+" "+typeOfPayment);
			if (typeOfPayment.charAt(0)=='B') viaCode = "A";
		}

		System.out.println("GetTYpeOfPayment.....B"+typeOfPayment);

		if ((M.cmps(lastPayDate.substring(0, 6),firstPayDate.substring(0, 6))>=0) &&
					(typeOfPayment.charAt(0)=='P')){
			dueDate = Insure.dueDate(effectiveDate,payMode,M.inc(lastPaidDate.substring(0, 2)) + "01");
			System.out.println("nextDudate...."+lastPaidDate+" "+dueDate);
		} else {
			System.out.println("GetTYpeOfPayment.....X"+typeOfPayment+" "+lastFY);
		}

	} else {

		if (M.cmps(lastPayDate,dueDate)<0){
			if (typeOfPayment.charAt(0)=='B') viaCode = "A";
		}
		else
			typeOfPayment = "B";
	}

	System.out.println("GetTYpeOfPayment.....C"+typeOfPayment);
	String[] r = new String[] {typeOfPayment,viaCode,dueDate};
	return r;

}


public static String payByNtoC(String payBy){

	System.out.println("payByNtoC.....A"+payBy+"A");

	// Scans left to right and answers from the first recognised code: a cheque code 2 to 6 gives
	// "Q", and 7 or C gives "C". So "17" gives "C" and "72" gives "C", because the 7 comes first.
	// With no match the result is "X".
	for (int i=0;i<payBy.length();i++)
		if (payBy.charAt(i)=='2' || payBy.charAt(i)=='3' || payBy.charAt(i)=='4' 
			|| payBy.charAt(i)=='5' || payBy.charAt(i)=='6'){
			return "Q";
		} else
		if (payBy.charAt(i)=='7' || payBy.charAt(i)=='C')
			return "C";		
	return "X";
}

public static String formatPayPeriod(String typeOfPolicy, String payPeriod){
	if (typeOfPolicy.charAt(0)=='I')
		return payPeriod.substring(4,6)+"/"+payPeriod.substring(0,4);
	else 
		return payPeriod.substring(0,2)+"/"+payPeriod.substring(2,4);
}

public static String nextPayPeriodIOW(String policyType, String payPeriod, String effectiveDate){
	// The whole type string is searched in "OWU", so a single O, W or U, or a run such as "OW",
	// uses Insure.nextPayPeriod. Other types add a calendar month to the period's first day and
	// keep yyyymm.
	if ("OWU".indexOf(policyType)>=0){
		return Insure.nextPayPeriod(payPeriod,effectiveDate);
	} else {
		return DateInfo.nextMonth(payPeriod+"01",1).substring(0, 6);
	}
}

public static String getPeriodFromScreen(String typeOfPolicy,String payPeriod){
	// Input without a slash is returned unchanged.
	int i = payPeriod.indexOf('/');
	if(i<0) return payPeriod;

	StringBuffer periodtext = new StringBuffer(payPeriod);
	periodtext.deleteCharAt(i);	
	if ("OWU".indexOf(typeOfPolicy)>=0){
	 	return new String(periodtext);
	} else {
		payPeriod = new String(periodtext);
		return payPeriod.substring(2)+payPeriod.substring(0,2);
	}

}

public static boolean reNewOneYearPlan(String lastPeriod,String fyPeriod, String payMode, String sysDate, String issDate,String dateRe){
	// Only a plan whose last and first-year periods are both "01" can renew. It renews when the
	// due date derived from the issue date is more than 60 days before the system date, as
	// DateInfo.calDay counts them.
	if (lastPeriod.equals("01") && fyPeriod.equals("01") ){
		String schequeDueDate = Insure.dueDate(issDate,payMode,dateRe);
		int s = DateInfo.calDay(schequeDueDate,sysDate,new byte[2],new byte[3]);
		if (s>60) return true;
	}
	
	return false;	
}

public static Record newAcAmount()
{
	// Totals record for branch amounts; each name in fns is paired by index with its width in lns.
	String fns[] = {"nbPremium","fyPremium","rwPremium","fyDiscountAmount","rwDiscountAmount","commission","travel"};	
	int    lns[] = {12,12,12,16,16,12,12};	
	Record rs    = new Rtemp(fns,lns).copy();		
	return initAcAmount(rs);
}
public static Record initAcAmount(Record rs)
{
	// Fills every field with zeros to its own layout width, so later M.addnum calls start from a
	// defined value.
	String fn[] = rs.layout().fieldName();
	for (int i=0;i<fn.length;i++) 
		rs.set(fn[i],M.clears('0',rs.layout().length(fn[i])));
	return rs;
}

public static Record newcaseAcAmount()
{
	// Like newAcAmount, with deposit, tax and discountLifeFit fields added.
	String fns[] = {"nbPremium","fyPremium","rwPremium","fyDiscountAmount","rwDiscountAmount"
						,"commission","travel","depositAmount","taxAmount","discountLifeFit"};	
	int    lns[] = {12,12,12,16,16,12,12,12,12,12};	
	Record rs    = new Rtemp(fns,lns).copy();		
	return initAcAmount(rs);
}

/**
 * Adds one submit row rs into the totals rh and returns the same rh. Premium goes to nbPremium for
 * pay status N, to fyPremium for premiumFlag 1, and to rwPremium otherwise.
 */
public static Record sumAcRec(Record rs, Record rh)
{
	//	Calulate premium
	if (rs.get("payStatus").charAt(0)=='N') rh.set("nbPremium",M.addnum(rh.get("nbPremium"),rs.get("premium"),0));
	else if (rs.get("premiumFlag").charAt(0)=='1') rh.set("fyPremium",M.addnum(rh.get("fyPremium"),rs.get("premium"),0));
	else rh.set("rwPremium",M.addnum(rh.get("rwPremium"),rs.get("premium"),0));

	// discount premium	
	if (!M.itis(rs.get("discount"),'0')){
		// A non-zero discount is added as digits with its point removed, to the first-year or
		// renewal total according to premiumFlag.
		if (rs.get("premiumFlag").charAt(0)=='1') rh.set("fyDiscountAmount",M.addnum(rh.get("fyDiscountAmount")
															,M.undot(rs.get("discount"))));
		else rh.set("rwDiscountAmount",M.addnum(rh.get("rwDiscountAmount")
															,M.undot(rs.get("discount"))));
	
	}
	
	//	current status
		if (rs.get("currentStatus").charAt(0)=='P') {
			// Sale benefit is counted only for current status P, going to commission for benefit
			// type C and to travel otherwise, the codes that getBenefitType returns.
			if (rs.get("benefitType").charAt(0)=='C') 
				rh.set("commission", M.addnum(rh.get("commission"),M.undot(rs.get("saleBenefit")),0));
			else rh.set("travel", M.addnum(rh.get("travel"),M.undot(rs.get("saleBenefit")),0));
		}
	return rh;
}

public static Record initTotRec(Record rh)
{
	// Each field gets zeros in its own width; rh has to carry all five fields.
	rh.set("commission","0000000000.00");
	rh.set("travel","0000000000.00");
	rh.set("taxAmount","0000000000");
	rh.set("depositAmount","0000000");
	rh.set("seizeAmount","000000000");
	return rh;
}

public static Record initAcRec(Mrecord mrec,Record rs,String submitNo)
{
	System.out.println(" ---------- INNNNNN SMF.initAcRec ........... ");
	System.out.println(" ac.policyNo :"+mrec.get("policyNo"));
	System.out.println(" ac.submitNo :"+mrec.get("submitNo"));

	// The accounting row starts as a copy of mrec. New business (pay status N) takes the temporary
	// policy number; otherwise the first eight characters of the reference are used.
	Record ac = mrec.copy();
	ac.set("payDate",rs.get("sysDate"));
	if (rs.get("payStatus").charAt(0)=='N')
		ac.set("policyNo",rs.get("tempPolicyNo"));
	else ac.set("policyNo",rs.get("reference").substring(0, 8));
	
	System.out.println(" ------ >>> acRec.policyNo :"+ac.get("policyNo"));	
	
	ac.set("paySeq","1");
	ac.set("acType","000");
	ac.set("dcFlag"," ");
	ac.set("typeOfPolicy",rs.get("typeOfPolicy"));		
	ac.set("amount","0000000000.00");
	ac.set("forBranch",rs.get("forBranch"));
	ac.set("premFlag"," ");
	ac.set("printFlag"," ");
	ac.set("submitNo",submitNo);
	ac.set("docNo","00000");
	System.out.println(" ------ >>. initACREC : "+rs.get("originalStatus"));			
	// viaBank is D for benefit submits, C when accruFlag marks a card, and D otherwise.
	if (rs.get("originalStatus").charAt(0)=='B')	// its benefit
		ac.set("viaBank","D");	
	else 		
		if (rs.get("accruFlag").charAt(0)=='C'){		//	credit card
			ac.set("viaBank","C");	
		} else
			ac.set("viaBank","D");
	ac.set("ownerFlag","");
	ac.set("docType","");

	System.out.println(" ------ >>> acRec.submitNO :"+ac.get("submitNo"));	
	return ac;
}

public static Record initAcRec(Record mrec,Record rs,String submitNo)
{
	System.out.println(" ---------- INNNNNN SMF.initAcRec ........... ");
	System.out.println(" ac.policyNo :"+mrec.get("policyNo"));
	System.out.println(" ac.submitNo :"+mrec.get("submitNo"));

	// Same steps as the Mrecord overload, for a plain Record template.
	Record ac = mrec.copy();
	ac.set("payDate",rs.get("sysDate"));
	if (rs.get("payStatus").charAt(0)=='N')
		ac.set("policyNo",rs.get("tempPolicyNo"));
	else ac.set("policyNo",rs.get("reference").substring(0, 8));
	
	System.out.println(" ------ >>> acRec.policyNo :"+ac.get("policyNo"));	
	
	ac.set("paySeq","1");
	ac.set("acType","000");
	ac.set("dcFlag"," ");
	ac.set("typeOfPolicy",rs.get("typeOfPolicy"));		
	ac.set("amount","0000000000.00");
	ac.set("forBranch",rs.get("forBranch"));
	ac.set("premFlag"," ");
	ac.set("printFlag"," ");
	ac.set("submitNo",submitNo);
	ac.set("docNo","00000");
	System.out.println(" ------ >>. initACREC : "+rs.get("originalStatus"));			
	if (rs.get("originalStatus").charAt(0)=='B')	// its benefit
		ac.set("viaBank","D");	
	else 		
		if (rs.get("accruFlag").charAt(0)=='C'){		//	credit card
			ac.set("viaBank","C");	
		} else
			ac.set("viaBank","D");
	ac.set("ownerFlag","");
	ac.set("docType","");

	System.out.println(" ------ >>> acRec.submitNO :"+ac.get("submitNo"));	
	return ac;
}

public static String calculateNetPay(Record fld)
{
	// Net pay is fyPremium + rwPremium + taxAmount + depositAmount + seizeAmount - commission -
	// travel - discountAmount, at two decimals, then undot and fixed to ten characters. For
	// example, 1000.00 with 150.00 commission and 10.00 discount gives 840.00, stored as digits
	// 84000.
	String netAmt = M.subnum(M.subnum(M.subnum(M.addnum(M.addnum(M.addnum(M.addnum(fld.get("fyPremium")
											,fld.get("rwPremium"),2)
											,fld.get("taxAmount"),2),fld.get("depositAmount"),2)
											,fld.get("seizeAmount"),2)
											,fld.get("commission"),2)
											,fld.get("travel")	,2)
											,fld.get("discountAmount"),2);
	return M.setlen(M.undot(netAmt),10);
}
//	UL RIDER, Occ Extra
public static String calculateULNetPay(Record fld)
{
	// Unit-linked net pay adds rider and occupational-extra premiums for both the first year and
	// renewals. Unlike calculateNetPay, it subtracts no discount.
	String netAmt = M.subnum(M.subnum(
										M.addnum(
											M.addnum(
												M.addnum(
													M.addnum(
														M.addnum(
															M.addnum(
																M.addnum(
																	M.addnum(fld.get("fyPremium")
																	,fld.get("rwPremium")	,2)
																,fld.get("fyRider")	,2)
															,fld.get("rwRider")	,2)
														,fld.get("fyOccExtra")	,2)
													,fld.get("rwOccExtra")	,2)
												,fld.get("taxAmount")	,2)
											,fld.get("depositAmount")	,2)													
										,fld.get("seizeAmount")	,2)
									,fld.get("commission")	,2)
								,fld.get("travel")	,2)
							; 																		

	return M.setlen(M.undot(netAmt),10);
}

public static boolean isStringOK(String s,String c){
	// Returns true when any character of c appears in s, so s is the set of allowed codes. An
	// empty c gives false, and isStringOK("34567","17") gives true.
	for (int i=0;i<c.length();i++) {
		if (s.indexOf(c.charAt(i))<0) continue;
		else return true;
	}
	return false;
}

public static String[] getPremiumFromRiderText(String rider){

	String ttl = "0";
	String cms = "0";
	int len = rider.length();
	System.out.println("len ---------------"+len);
	// The text is one 15-character head (9-character total, 6-character part) followed by
	// 18-character entries, each with 3 characters skipped before its own 9 and 6. A length other
	// than 15 plus a multiple of 18 makes substring throw.
	ttl = M.addnum(ttl,rider.substring(0,9));
	cms = M.addnum(cms,rider.substring(9, 15));
	int j = 15;
	System.out.println("-----j ="+j+" len ----"+len);
	while (j<len) {
		ttl = M.addnum(ttl,rider.substring(j+3,j+3+9));
		cms = M.addnum(cms,rider.substring(j+12,j+12+6));
		j+=18;
		System.out.println("j ="+j+" len ----"+len);
	}
	
	// The first element is the totals plus the second amounts, and the second element is the
	// second amounts alone.
	String ans = M.addnum(ttl,cms);	
	System.out.println("premium: ---------------"+ans);
	return new String[]{ans,cms};
}

public static String[] getSuperID(String sum1,String sum2,String id1,String id2,String type){
	String[] ret = new String[2];
	ret[0] = "00000";
	ret[1] = "0000000000";  
	// Types T, M and P take the second id and sum; every other type takes the first.
	if ((type.charAt(0)!='T') && (type.charAt(0)!='M') && (type.charAt(0)!='P'))
	{
		ret[0] = id1;
		ret[1] = sum1;
	} else {
		ret[0] = id2;
		ret[1] = sum2;
	}
	
	return ret;
}


public static boolean isBenefitSubmit(String type,String RpBe){
	// True only when RpBe is "P" and type is "B".
	if (RpBe.compareTo("P")==0)
		return (type.compareTo("B")==0) ;
	return false;
}

public static String[] dsubFiles(char cType,String payPeriod){
	return dsubFiles(cType,null,payPeriod);
}
public static String[] dsubFiles(char cType,String start,String payPeriod){
	// U policies use one fixed file. Other types get the names from the two-argument dsubFiles,
	// each with "@cbranch" appended.
	if (cType=='U'){
		return new String[]{"uldsubmit@universal"};
	} else {
		String[] fs = dsubFiles(start,payPeriod);
		for (int i=0;i<fs.length;++i) fs[i] += "@cbranch";
		return fs;
	}
}

public static String[] dsubFiles(String payPeriod){
	return dsubFiles(null,payPeriod);
}
public static String[] dsubFiles(String start,String payPeriod){
	String[] dsub = null;
	try{
		// Characters 2-3 of payPeriod are compared with characters 2-3 of the submit date from
		// DateInfo.getSubmitDate, with start passed through, which may be null.
		payPeriod = payPeriod.substring(2, 4);
		String curMonth = DateInfo.getSubmitDate(false,start,DateInfo.sysDate()).substring(2, 4);
		if(M.cmps(payPeriod,curMonth) == 0){
			dsub = new String[]{"dsubmit","dsubmit"+curMonth};
		} else {
			// One name per month stepped back from the current month to the pay month. For
			// example, current month 05 and pay month 03 give dsubmit plus names made from
			// M.subnum of 05 less 1 and 05 less 2.
			int rn = M.ctoi(M.subnum(curMonth,payPeriod)); 
			dsub = new String[rn+1];
			dsub[0] = "dsubmit";
			for(int i=1;i<dsub.length;i++)
				dsub[i] = "dsubmit" + M.subnum(curMonth,M.itoc(i)) ;
		}
	}catch(Exception x){
		// Any exception, including a pay month later than the current month where the array size
		// comes out as zero or negative, falls back to the single base file.
		dsub = new String[]{"dsubmit"};
	}		
	return dsub;
}

public static String getFirstPayDate(String refe) throws Exception{
	String dateRB3 = "";
	// The cheque lookup runs only for an eight-character reference that is not all zeros.
	if(M.cmps(refe,"00000000")!=0 && refe.trim().length()==8)
		dateRB3 = VerifyCheque.getFirstPayDate(refe);
	System.out.println(" firstPayDate  : "+dateRB3);
	// An all-zero first pay date falls back to the system date.
	if(M.cmps(dateRB3,"00000000")==0) dateRB3 = DateInfo.sysDate();
	System.out.println(" firstPayDate  : "+dateRB3);
	return dateRB3;
}

public static boolean noPayRider(String submitNo){
		// Asks the blbranch service whether rider commission is paid for this submit. It returns
		// true only when the call succeeds with status 0 and the answer is "N".
		Result rs = PublicRte.getResult("blbranch","rte.bl.branch.submit.BlRteCheckPayRiderComms",
															new Object[]{new Integer(1),
																				submitNo});

			System.out.println(" Call BlBranch RteCheckPayRiderComms  --------------- >>> rs.status() = "
														+rs.status());

			if (rs.status()==0){
				String ans = (String)rs.value();
				System.out.println(" Ans : payRiderComms :"+ans);
				if (ans.equals("N")) return true;
			}

		return false;
}

public static String getCreditFollowRB4_2552(String refe, String cType,String typeOfPolicy){
	System.out.println(" GGGGGGGGGGGGGgg :"+refe);
	try{
		String dateRB3 = getFirstPayDate(refe);
	
		System.out.println(" GGGGGGGGGGGGGgg :"+refe+" "+dateRB3+"  policyType : "+typeOfPolicy);
		// Before CREDIT_RULE_2555, non-I policies get 1.50. Otherwise, a card type starting with C
		// gets 1.60 and any other gets 1.70. Any exception in the lookup gives 1.50.
		if(M.cmps(dateRB3,CREDIT_RULE_2555)<0 && !typeOfPolicy.equals("I")) return "1.50";
		else {
			System.out.println(" ***** LL ");
			if(cType.charAt(0)!='C') return "1.70";
			else return "1.60";
		}
	}catch(Exception ex){
		System.out.println(" e :"+ex.getMessage());
		return "1.50";
	}
}		

public static boolean isRpRiderOffer(String yymmGI) throws Exception{
	
	// Only the first two characters count: RR or CG marks a rider offer, and a value shorter than
	// two characters is not one.
	if (yymmGI.length()<2) return false;
	String type = yymmGI.substring(0,2);
	
	if (!type.equals("RR") && !type.equals("CG")) return false;
	else return true;

}

public static boolean isRpGIOCancer(String yymmGI) throws Exception{
	
	// Only the CG prefix counts here, a subset of what isRpRiderOffer accepts.
	if (yymmGI.length()<2) return false;
	String type = yymmGI.substring(0,2);
	
	if (type.equals("CG")) return true;
	else return false;
}

public static String getPerformanceYYMM(String yymmdd) throws Exception{
	String yymm = null;
	// Dates up to 25560601 inclusive take their month from the submit date.
	if(M.cmps(yymmdd,"25560601")<=0){
		String dateRB3 = DateInfo.getSubmitDate(false,yymmdd);
		yymm = dateRB3.substring(0,6);
	}else {
		yymm = yymmdd.substring(0,6);
		// Later dates keep their own month unless the day is a holiday. In that case the date
		// moves forward a day at a time to the first non-holiday, so a holiday on a month's last
		// day counts in the next month.
		if(DateInfo.isHoliday(yymmdd,true)){
			// move to the next working day
			String nextDate = M.nextdate(yymmdd,1);
			while(DateInfo.isHoliday(nextDate,true)){
				
				nextDate = M.nextdate(nextDate,1);
			}
			yymm = nextDate.substring(0,6);
		}
	}
	return yymm;
}

public static String[] chargeMPos(String premium) throws Exception{
	
	String feeMP = feeMPOS;
	
	// A premium not above the fee is charged no fee: the result is zero net with the premium
	// itself in the second slot. Otherwise the result is {premium less fee, fee}; with a fee of
	// 50.00, a premium of 1000.00 gives {950.00, 50.00}.
	if (M.cmps(premium,feeMP)<=0) return new String[]{"000000.00",premium};
		
	String premNet = M.subnum(premium,feeMP);
	return new String[]{premNet,feeMP};
}

public static boolean insertPaymentVia(String submitNo,String viaCode,
														String viaRef) throws Exception{
	Result rs = PublicRte.getResult("blbranch",
											"rte.bl.branch.submit.BLRteInsertDsmVia",
											new Object[]{new Integer(1),submitNo,viaCode,viaRef});
			
	System.out.println(" Call blbranch rte.bl.branch.submit.BLRteInsertDsmVia ---------- >>> rs.status() = "
													+rs.status());

	// The Boolean answer is unboxed only when the call returned status 0; any other status gives
	// false.
	if (rs.status()==0 ){
			boolean result = (Boolean)rs.value();
	         System.out.println(" isOk : "+result);
			return result;
		}
	return false;
}

public static String calValueAddedTax(String nameFile,String cAmount,String cRiderAmt)throws Exception{

	String cVAT = null;	
	// Sums the two amounts and scales by 100/107, so 107.00 in total gives 100.00.
	String cSumOfBenefitAmount = M.addnum(cAmount,cRiderAmt);
	System.out.println(" benefitAmt. = "+cSumOfBenefitAmount);
	cVAT = M.multiply(cSumOfBenefitAmount,"100",2);
	cVAT = M.divide(cVAT,"107",2);
	System.out.println(" vADTAmnt = "+cVAT);

	return cVAT;
}

/**
 * Shared result of the last successful setSum, read by getCommsRate through getSum.
 */
public static String sum = "000000000";
public static String setSum(String planCode,String policyNo,String sumPeriod,String policyType){

	 	// The sum is fetched only for plans adjusted by sum and replaced only when the call
	 	// returns status 0. Otherwise the previous value stays, even if it belongs to another
	 	// policy.
	 	if(PlanType.isPlanCommissionAdjustBySum(policyType,planCode)){
	 		Result rs = PublicRte.getResult("blbranch",
											"rte.bl.branch.submit.BLRteGetSumOfPolicy",
											new Object[]{new Integer(1),policyNo,sumPeriod});
			
			System.out.println(" Call blbranch rte.bl.branch.submit.BLRteGetSumOfPolicy ---------- >>> rs.status() = "
													+rs.status()+" == "+rs.value());

			if (rs.status()==0 ){
					sum = (String)rs.value();
				}
	 	}
		
		System.out.println("===== SMFunction.setSum : ===== "+sum);
		return sum;
}


/**
 * Read by calCommissionAmount, and kept until setCalDuctRiderOffer changes it.
 */
public static boolean isDeductRiderOffer = false;
	public static void setCalDuctRiderOffer(boolean value)throws Exception{
		isDeductRiderOffer = value;
		System.out.println(" isDeductRiderOffer : "+isDeductRiderOffer);
	}

public static String getSum(){
	return sum;
}

public static boolean isPersonVat408(String salesCode) throws Exception {
	BraSales braSales = new BraSales();
	Rsalesubmit r = braSales.getSaleSubmit(salesCode);
	System.out.println(" isPersonVat408 : "+salesCode+" isPersonVat408 = "+r.get("vatType"));
	
	// True only when the seller's trimmed vatType is "408".
	if(r.get("vatType").trim().equals("408")) return true;

	return false;
}

public static boolean isNewCaseDiffBranchAndNetPay(String cCase,String subBra,String forBra){
	// True when the case code starts with N and the submit and for-branch codes differ.
	if(cCase.charAt(0)=='N' && M.cmps(subBra,forBra)!=0) return true; 
	else return false;
}


public static String roundCommission(String Comm)  throws Exception 
{
	System.out.println("Start_round_ = " + Comm +"");
	// Parses the text, rounds to the nearest whole number with Math.round, and formats with two
	// zero decimals, so "133.95" gives "134.00". Text that is not a number throws
	// NumberFormatException.
	double value = Double.parseDouble(Comm);
	System.out.println("value = " + value);
	double result; 
	result = Math.round(value);

// DecimalFormat uses the default locale's decimal separator, so the point may differ by locale.
DecimalFormat df = new DecimalFormat("0.00");
df.setMaximumFractionDigits(2);
System.out.println("Ans_setFomrmast = " + df.format(result));

return df.format(result);
}

  /**
  Return payBit (1 or 2) when branchCode is in the branch list for the issueDate range, else 0.
  */
  public static int forbiddenBranch(String issueDate, String branchCode) {
    // Three issue-date bands, each with a branch list and a pay bit: from 25451101 up to 25460901
    // gives list A and bit 1; from 25460901 up to 25480801 gives list B and bit 2; from 25480801
    // on gives list C and bit 2. Earlier dates give 0.
    String[] branchA = {"031", "351", "361", "621", "632"};
    String[] branchB = {"361","621","632"};
    String[] branchC = {"122","361","381","621"};
    String[] cb = null;
    int payBit = 0;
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
        // Compares the first three characters of the branch code. For example, issue date 25470101
        // with branch 621 gives 2, while branch 031 gives 0.
        if(M.match(3, branchCode, 0, cb[i], 0))
          return payBit;
      }
      payBit = 0;
    }
    return payBit;
  }
  static public String[] getCreditAmount(Vector vCR, String reference, String payPeriod)
  {
      // Three-element variant with no fee or VAT rates and no rider-offer filter. Reference and
      // period are compared without trimming, so their padding has to match the record fields.
      String[] credit = {"P", "0000000000","0000000000"};
      Record rec;
      for(int i=0;i<vCR.size(); i++)
      {
         rec = new Rtempcredit().copy();
         rec.putBytes((byte[])vCR.elementAt(i));
System.out.println("Vector Credit Detail...."+rec.get("reference")+" "+rec.get("payPeriod")+" "+rec.get("printCRFee")+" "+rec.get("amount") );                    
         if( reference.compareTo(rec.get("reference"))==0
              && rec.get("payPeriod").compareTo(payPeriod)==0
              && rec.get("printCRFee").charAt(0) == 'X' )
         {
				 	String amount = "";
				 	credit[0] = "X";
         	amount = M.subnum(rec.get("amount"),rec.get("extraPremium")+"00");
System.out.println("-------amount:"+amount+"  "+rec.get("amount")+"  "+rec.get("extraPremium"));
				  credit[1]=M.addnum(credit[1], amount);
				  credit[2]=M.addnum(credit[2], rec.get("extraPremium"));				  
         }
       }
	        
	             // Same folding as the five-element version: with nothing positive summed, the
	             // extra premium moves into credit[2] with two decimals and credit[1] goes back to
	             // zeros.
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
  /**
   * return {pay status, notice direction, period}
   */
  static public String[] getTypeOfPayment(String reference, String nextBranchCode, String plnType,
                                   String payBy, String payStatus, String tpPeriod,
                                   String errorFlag, String payMode, String issueDate,
                                   String payPeriod, String startDate, String currentDate,
                                   String payProcessMode, boolean checkAll)
  {
    // Returns {pay status, direction, period}, with the same shape of decisions as the other
    // getTypeOfPayment overloads.
    String errMsg = "";
    String direct = " ";
    System.out.println("GetTypeOfPayment...."+errorFlag+" "+payPeriod+" "+tpPeriod);
    // Error flag Y, branch 803 or 798, or an ADC branch gives E at once.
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
    // Plan type 2, pay status L or M, or error flag B makes the status B.
    if(plnType.charAt(0)=='2' || payStatus.charAt(0) == 'L' || payStatus.charAt(0)=='M'
      || errorFlag.charAt(0) == 'B')
      pstatus = "B";
    else{
      System.out.println("payBy......"+isStringOK("34567", payBy));
      // Any cheque or card code in payBy makes B. Otherwise the status is P only when reference
      // equals the next branch code.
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
      if(pstatus.charAt(0)=='B') direct = "A";
      return new String[] {pstatus, direct, tpPeriod};
    }
    String nextDudate = "000000";
    System.out.println("GetTYpeOfPayment....."+currentDate+" "+startDate+" "+tpPeriod);
    // An all-zero period is judged by the gap from start to current date, where more than "000200"
    // in yymmdd form gives B.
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
      // A P status whose current month is on or after the start month gets its period from
      // Insure.dueDate, using payPeriod's first two characters stepped by M.inc plus "01".
      if( (M.cmps(currentDate.substring(0, 6), startDate.substring(0, 6)) >= 0) && (pstatus.charAt(0)=='P')){
        tpPeriod = Insure.dueDate(payMode, issueDate, M.inc(payPeriod.substring(0, 2))+"01");
System.out.println("nextDudate...."+payPeriod+" "+tpPeriod);
      }
      else
System.out.println("GetTYpeOfPayment....."+"X"+pstatus+" "+checkAll);           
    }
    else if(M.cmps(currentDate,tpPeriod) <0){ //within due-date
      // Before the due date, a B status keeps direction A.
      if(pstatus.charAt(0) == 'B')
        direct = "A";
    }
    else{
          // On or after the due date the status becomes B.
          pstatus = "B";
    }
System.out.println("GetTYpeOfPayment....."+"C"+pstatus);           
    return new String[] {pstatus, direct, tpPeriod};
  } // getTypeOfPayment

}
