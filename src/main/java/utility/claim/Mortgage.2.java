/*
 * Static helpers for mortgage and credit-life claims: they work out a life payout from a plan's
 * claim-rate table, build pay-detail rows whose first two elements are the payType and debtType
 * keys that getTextDebtType turns into labels, sort rider types into families, test plan codes
 * against fixed lists, and format policy numbers and Thai display text. The getPayDetail overloads
 * use the isRider and isPay predicates to decide which row code and rider tag each amount gets.
 * Instance methods fetch data through CF.getPassageResult under an "rte.bl.claim" or
 * "rte.search.claim" prefix plus a class name. They share the className and startTime fields,
 * which each call overwrites before it reads them.
 */
package utility.claim;

import insure.PlanType;
import insure.RiderType;

import java.util.ArrayList;
import java.util.Vector;

import layout.claim.creditlife.Rmgclaim;
import layout.claim.creditlife.Rmghisyymm;
import layout.claim.creditlife.Rmgorderyymm;
import layout.claim.creditlife.Rmgpayrideryymm;
import layout.claim.creditlife.Rmgpayyymm;
import layout.claim.mortgage.Rmgcfpayyymm;
import layout.claim.mortgage.Rmgcfpolicyyymm;
import layout.claim.mortgage.Rmgdebtretyymm;
import layout.grouplife.mortgage.Rcert;
import layout.grouplife.mortgage.Rcertrider;
import layout.grouplife.mortgage.Rclaimrate;
import layout.grouplife.mortgage.Rmortpolicy;
import layout.master.Rname;

import manit.M;
import manit.Record;

import utility.cfile.XTempList;
import utility.grouplife.mortgage.MortgageService;
import utility.screen.SCR;
import utility.service.ConsumerUtility;
import utility.support.BankInfo;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class Mortgage
{
 static final long serialVersionUID = 25550720001L;

 private static final String usedCreditLifeDate      = "25600301";

 /**
  * Holds the arguments of the most recent search call; each search method replaces it before
  * passing it to CF.getPassageResult.
  */
 private String[]       param;
 private String         fileName;

 private Vector vResult = null;

 /**
  * Prefix joined with className to form the label passed to CM.printOutTime.
  */
 private String name = "Mortgage.";
 /**
  * Set by every instance method just before its CF.getPassageResult call, which takes it as the
  * class name; it keeps the value of the last call made on this instance.
  */
 private String className = "";
 /**
  * Starts from M.clears('0',13). Each phase-0 CM.printOutTime call replaces it, and the matching
  * phase-1 call receives that value back.
  */
 private String startTime = M.clears('0',13);

 /**
  * Returns {payLife, payAccd, paySurr} in that fixed order. Each starts at "0.00" and changes only
  * in the branches below. The plan's Rmortpolicy record decides both the claim-rate lookup and
  * whether the accident or surrender amounts apply.
  */
 public static String[] calculatePay(String planCode, 
                                     String effectiveDate, 
                                     String accidentDate, 
                                     String period, 
                                     String lifeSum, 
                                     String accdSum, 
                                     String insuredAge, 
                                     String sex, 
                                     String accdType, 
                                     String percent, 
                                     String certNo) throws Exception {
  String payLife = "0.00"; //เฉพาะคุ้มครองเมื่อเสียชีวิต
  String payAccd = "0.00"; //เสียชีวิตจากอุบัติเหตุ
  String paySurr = "0.00"; //กรณียกเลิกสัญญา
  String yymmdd  = "";
  String yy      = "";
  String mm      = "";
  // A one-element array holding the claim rate as a string. The branches below set it to the table
  // rate, to "0.000" when no table row exists, or to "1000.000" when the plan type has no
  // claim-rate table.
  String[] dcode = { "0.000" };

  // The first four characters of this result are read as yy and mm, so DateInfo.calyymmdd must
  // return at least four characters or substring throws.
  yymmdd = DateInfo.calyymmdd(effectiveDate, accidentDate);

  System.out.println("Mortgage.calculatePay.yymmdd=" + yymmdd);

  yy = yymmdd.substring(0, 2);
  mm = yymmdd.substring(2, 4);

  // A month part of "11" is turned into a year step with mm reset to "00"; any other month goes
  // through M.inc instead.
  if (M.cmps(mm, "11") == 0) {
   yy = M.inc(yy);
   mm = "00";
  }
  else {
   mm = M.inc(mm);
  }

  System.out.println("mm=" + mm);

  // Both branches rebuild mm the same way from yy, the literal "12" and mm, padded with M.setlen
  // to 3. They differ only in whether yy also goes through M.inc, so the yy sent to the claim-rate
  // lookup depends on the M.itis test of mm.
  if (!M.itis(mm, '0')) {
   mm = M.setlen(M.addnum(M.multiply(yy, "12", 0), mm, 0), 3);
   yy = M.inc(yy);
  }
  else {
   mm = M.setlen(M.addnum(M.multiply(yy, "12", 0), mm, 0), 3);
  }

  System.out.println("yymm=" + yy + mm);

  // isTitusPlan makes the same lookup, so a plan missing here also counts as not TITUS there.
  Rmortpolicy rpol = MortgageService.accessMortPolicy("EQUAL", planCode);

  // A missing plan record stops the calculation with an exception whose message goes through
  // M.stou; nothing is computed first.
  if (rpol == null) { throw new Exception(M.stou("ไม่พบข้อมูลตารางอัตราทุนประกันที่ลดลง กรุณาแจ้งส่วนระบบสินไหม !!!")); }
  // Only plan types for which haveClaimRate holds read a rate table; the row is keyed by type, the
  // rate from getSARate, the period padded with M.setlen to 2, and the yy and mm built above.
  if (MortgageService.haveClaimRate(rpol.get("type"), planCode)) {
   String rate = MortgageService.getSARate(planCode, rpol.get("rate"));
   System.out.println("Mortgage.calculatePay.accessClaimRate type=" + rpol.get("type") + " rate=" + rate + " | " + rpol.get("rate") + " period=" + M.setlen(period, 2) + " yy=" + yy + " mm=" + mm);
   Rclaimrate rclaim = MortgageService.accessClaimRate("EQUAL", rpol.get("type"), rate, M.setlen(period, 2), yy, mm);

   if (rclaim != null) {
    dcode[0] = rclaim.get("claimrate");
   }
   else {
    dcode[0] = "0.000";
   }
  }
  else {
   dcode[0] = "1000.000";
  }

  // payLife is derived from dcode[0] and lifeSum with "1000". A missing claim-rate row therefore
  // gives a zero-rate result rather than an exception.
  payLife = M.multiply(dcode[0], M.divide(lifeSum, "1000", 3), 3);

  System.out.println("payLife=" + payLife);

  // The accident step runs when the type has an additional rate, or when it is a TITUS type and
  // accdSum fails the M.itis '0' test.
  if (MortgageService.haveAddRate(rpol.get("type")) || 
      (MortgageService.isTITUSType(rpol.get("type")) && !M.itis(accdSum, '0'))) {
   // Integer.parseInt throws NumberFormatException on a blank or non-numeric accdType; a value of
   // 0 copies accdSum straight into payAccd.
   if (Integer.parseInt(accdType) == 0) {
    payAccd = accdSum;
   }
   else {
    // For a TITUS type with a non-zero accdType neither branch applies, so both payAccd and
    // paySurr stay "0.00".
    if (!MortgageService.isTITUSType(rpol.get("type"))) {
     paySurr = MortgageService.getSurenderAccident(planCode, certNo, accidentDate);
     paySurr = M.addnum(paySurr, "0", 2);
     System.out.println("%%%%%%%%%%%%%  surAmount=" + paySurr);
    }
   }
  }

  // percent is applied to payLife only; payAccd and paySurr are returned as they were set above.
  payLife = M.divide(M.multiply(payLife, percent, 3), "100", 2);
  System.out.println("Tanu payLife = " + payLife + " payAccd = " + payAccd + " paySurr = " + paySurr);

  return new String[] { payLife, payAccd, paySurr };
 }

 /**
  * Passes the three arguments to MortgageService.calcurateSurrender and returns its Vector
  * unchanged.
  */
 public static Vector calculateSurrender(String policyNo, 
                                         String certNo, 
                                         String surrenderDate) throws Exception {
  System.out.println("Mortgage.calcurateSurrender()");

  Vector resultList = MortgageService.calcurateSurrender(policyNo, certNo, surrenderDate);

  return resultList;
 }

 /**
  * A Java switch on a String throws NullPointerException for null. "CIMB" and "CIMB_TLP" share one
  * result, and any partner not listed falls to the default value.
  */
 public static String getBankAbbByPartnerAbb(String partnerAbb) throws Exception {
  String bankAbbName = "";

  switch (partnerAbb) {
    case "BAY":
     bankAbbName = "AYUDHAYA";
     break;
    case "CIMB":
    case "CIMB_TLP":
     bankAbbName = "CIMB";
     break;
    default:
     bankAbbName = "TCRB";
     break;
  }

  return bankAbbName;
 }

 /**
  * Goes from plan code to bank code with BankAssure.bankCodeFromPlan, then to the abbreviation
  * with BankAssure.abb.
  */
 public static String getBankByPlanCode(String planCode) {
  String bankCode = BankAssure.bankCodeFromPlan(planCode);
  return BankAssure.abb(bankCode);
 }

 /**
  * Compares column 3 of each BankInfo.BANK_CODE row with bankAbb and returns column 0. The loop
  * does not stop early, so with duplicate abbreviations the last matching row wins; no match gives
  * "".
  */
 public static String getBankCodeByBankAbb(String bankAbb) {
  String bankCode = "";

  for (int i = 0; i < BankInfo.BANK_CODE.length; i++) {
   if (BankInfo.BANK_CODE[i][3].equals(bankAbb)) {
    bankCode = BankInfo.BANK_CODE[i][0];
   }
  }

  return bankCode;
 }

 /**
  * Does the same lookup as the one-argument overload. For methodType "Q", every code except "022"
  * and "025" becomes "071", including the "" returned when nothing matched.
  */
 public static String getBankCodeByBankAbb(String bankAbb, String methodType) {
  String bankCode = "";

  for (int i = 0; i < BankInfo.BANK_CODE.length; i++) {
   if (BankInfo.BANK_CODE[i][3].equals(bankAbb)) {
    bankCode = BankInfo.BANK_CODE[i][0];
   }
  }

  // equals on methodType throws NullPointerException when methodType is null.
  if (methodType.equals("Q")) {
   switch (bankCode) {
     case "022":
     case "025":
      break;
     default:
      bankCode = "071";
      break;
   }
  }

  return bankCode;
 }

 /**
  * Maps payType to a method code: "4" and "5" (the two transfer types in getPayTypeText) give "3",
  * "3" gives "2", "2" gives "1". Any other pay type, including "1", gives "".
  */
 public static String getMethodTypeByPayType(String payType) {
  String methodType = "";

  switch (payType) {
    case "5":
    case "4":
     methodType = "3";
     break;
    case "3":
     methodType = "2";
     break;
    case "2":
     methodType = "1";
     break;
  }

  return methodType;
 }

 /**
  * Matches code against column 1 of BankAssure.ALL and returns column 5 of the first match, unlike
  * getBankCodeByBankAbb where the last match wins. A blank code or no match gives "".
  */
 public static String getPartnerName(String code) throws Exception 
 {
  if(code.trim().length()==0) return "";
  for (int x = 0; x < BankAssure.ALL.length; x++) {
   if (BankAssure.ALL[x][1].equals(code)) {
    return BankAssure.ALL[x][5];
   }
  }
  return "";
 }

 /**
  * Keeps the older two-record call and runs it with isGroupPA false.
  */
 public static Vector getPayDetail(Record rMgpay, Record rMgpayRider) throws Exception 
 {
  return getPayDetail(rMgpay,rMgpayRider,false);
 }

 /**
  * Builds rows of {payType, debtType, amount, "D"} that getTextDebtType can label. A row is added
  * only when the M.cmps check of its amount against "0" is positive, and with both records null
  * the Vector is empty.
  */
 public static Vector getPayDetail(Record rMgpay, Record rMgpayRider, boolean isGroupPA) throws Exception {
  Vector resultList = new Vector();
  if(isGroupPA) 
  {
   // Group PA with both records: accdAmount and amePayment are joined with M.addnum into one "e"
   // row. A death claim adds "D" and "B" rows, and the rider's td and return amounts become "f"
   // and "b" rows.
   if( (rMgpay!=null) && (rMgpayRider!=null))
   {
    String amount = M.addnum(rMgpay.get("accdAmount"),rMgpayRider.get("amePayment"),2);
    if(M.cmps(amount,"0")>0) resultList.addElement(new String[] { "1", "e",amount, "D" });
    if(rMgpay.get("claimType").equals("D")) {
     if(M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "D", rMgpay.get("payAmount"), "D" });
     if(M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "B", rMgpay.get("returnAmount"), "D" });
    }
    if(M.cmps(rMgpayRider.get("tdPayment"),"0") > 0) resultList.addElement(new String[]{"1","f",rMgpayRider.get("tdPayment"),"D"});
    if(M.cmps(rMgpayRider.get("returnAmount"),"0") > 0) resultList.addElement(new String[]{"2","b",rMgpayRider.get("returnAmount"),"D"});
   }
   else if(rMgpay!=null)
   {
    // Group PA with only the main record: a death claim gives "D" and "B" rows, and any other
    // claim joins payAmount and accdAmount into one "e" row.
    if(rMgpay.get("claimType").equals("D")) 
    {
     if(M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "D", rMgpay.get("payAmount"), "D" });
     if(M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "B", rMgpay.get("returnAmount"), "D" });
    }
    else
    {
     String amount = M.addnum(rMgpay.get("payAmount"),rMgpay.get("accdAmount"),2);
     if(M.cmps(amount,"0")>0) resultList.addElement(new String[] { "1", "e",amount, "D" });
     if(M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "B", rMgpay.get("returnAmount"), "D" });
    }
   }
   else if(rMgpayRider!=null)
   {
    if(M.cmps(rMgpayRider.get("amePayment"),"0") > 0) resultList.addElement(new String[]{"1","e",rMgpayRider.get("amePayment"),"D"});
    if(M.cmps(rMgpayRider.get("tdPayment"),"0") > 0) resultList.addElement(new String[]{"1","f",rMgpayRider.get("tdPayment"),"D"});
    if(M.cmps(rMgpayRider.get("returnAmount"),"0") > 0) resultList.addElement(new String[]{"2","b",rMgpayRider.get("returnAmount"),"D"});
   }
  }
  else
  {
   // Outside group PA the two records are handled independently, so both can add rows to the same
   // Vector. A death claim splits pay, accident and surrender amounts into "A", "B" and "C" rows;
   // any other claim joins pay and accident into one "a" row.
   if (rMgpay != null) 
   {
    if (rMgpay.get("claimType").equals("D")) 
    {
     if (M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "A", rMgpay.get("payAmount"), "D" });
     if (M.cmps(rMgpay.get("accdAmount"), "0") > 0) resultList.addElement(new String[] { "1", "B", rMgpay.get("accdAmount"), "D" });
     if (M.cmps(rMgpay.get("surrenderAmount"), "0") > 0) resultList.addElement(new String[] { "1", "C", rMgpay.get("surrenderAmount"), "D" });
     if (M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "A", rMgpay.get("returnAmount"), "D" });
    }
    else {
     String amount = M.addnum(rMgpay.get("payAmount"),rMgpay.get("accdAmount"),2);
     if(M.cmps(amount,"0")>0) resultList.addElement(new String[] { "1", "a", amount, "D" });
     if (M.cmps(rMgpay.get("surrenderAmount"), "0") > 0) resultList.addElement(new String[] { "1", "d", rMgpay.get("surrenderAmount"), "D" });
     if (M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "A", rMgpay.get("returnAmount"), "D" });
    }
   }

   // Rider amounts outside group PA use lower-case codes "c", "b" and a payType "2" code "a", so
   // getTextDebtType labels them apart from the main record's rows.
   if (rMgpayRider != null) 
   {
    if (M.cmps(rMgpayRider.get("amePayment"), "0") > 0) resultList.addElement(new String[] { "1", "c", rMgpayRider.get("amePayment"), "D" });
    if (M.cmps(rMgpayRider.get("tdPayment"), "0") > 0) resultList.addElement(new String[] { "1", "b", rMgpayRider.get("tdPayment"), "D" });
    if (M.cmps(rMgpayRider.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "a", rMgpayRider.get("returnAmount"), "D" }); 
   } 
  }
  
  return resultList;
 } 
 
 /**
  * Builds the same kind of rows as the three-argument overload, with a fifth element naming the
  * rider the amount belongs to. The rider types are taken first from certriderList, and causeCode
  * and isDeath decide which rider family counts as the accident rider.
  */
 public static Vector getPayDetail(Record rMgpay, Record rMgpayRider, boolean isGroupPA,XTempList certriderList,String causeCode,boolean isDeath) throws Exception 
 {
  Vector resultList = new Vector();
  String riderADD = "";
  String riderAME = "";
  String riderTD = ""; //ทุพพลภาพสิ้นเชิงชั่วคราว
  String riderTPD = ""; //ทุพพลภาพถาวรสิ้นเชิง
  String riderHB = "";
  boolean chk = false;
 
  // Walks the list through its own first()/next() cursor, so it is left at its end afterwards.
  // When several riders of one family exist, the last one wins because each match overwrites the
  // variable.
  for(chk = certriderList.first(); chk; chk= certriderList.next()) 
  {
   if(isGroupPA)
   {
    // The pay-type tests are tried in order MA, MC, SK, TM, with DD as the fallback. For example a
    // non-death causeCode "01" fails isPayMA (which needs "20" when not a death) and picks the MC
    // rider.
    if(isPayMA(isDeath,causeCode))
    {
     if(isRiderMA(certriderList.get("riderType"))) riderADD = certriderList.get("riderType");
    }
    else if(isPayMC(isDeath, causeCode))
    {
     if(isRiderMC(certriderList.get("riderType"))) riderADD = certriderList.get("riderType");
    }
    else if(isPaySK(isDeath, causeCode))
    {
     if(isRiderSK(certriderList.get("riderType"))) riderADD = certriderList.get("riderType");
     
    }
    else if(isPayTM(isDeath, causeCode))
    {
     if(isRiderTM(certriderList.get("riderType"))) riderADD = certriderList.get("riderType");
    }
    else
    {
     if(isRiderDD(certriderList.get("riderType"))) riderADD = certriderList.get("riderType");
    }
    // The ME and HB riders are taken whatever the cause code; riderTD and riderTPD stay "" in
    // group PA mode.
    if(isRiderME(certriderList.get("riderType"))) riderAME = certriderList.get("riderType");
    if(isRiderHB(certriderList.get("riderType"))) riderHB = certriderList.get("riderType");
   }
   else
   {
    // Outside group PA either an ADD or an ADB rider fills riderADD, and riderHB stays "".
    if(isRiderADD(certriderList.get("riderType"))||isRiderADB(certriderList.get("riderType"))) riderADD = certriderList.get("riderType");
    if(isRiderAME(certriderList.get("riderType"))) riderAME = certriderList.get("riderType");
    if(isRiderTPD(certriderList.get("riderType"))) riderTPD = certriderList.get("riderType");
    if(isRiderTD(certriderList.get("riderType"))) riderTD = certriderList.get("riderType");
   }
  }

  System.out.println("Mortgage.getPayDetail() riderADD = "+riderADD);
  System.out.println("Mortgage.getPayDetail() riderAME = "+riderAME);
  System.out.println("Mortgage.getPayDetail() riderTD = "+riderTD);
  System.out.println("Mortgage.getPayDetail() riderTPD = "+riderTPD);
  System.out.println("Mortgage.getPayDetail() riderHB = "+riderHB);
 
  if(isGroupPA)
  {
   // Unlike the three-argument overload, accdAmount and amePayment get separate "e" rows, tagged
   // with the ADD and AME riders. The td row is tagged with riderHB, and return rows carry "".
   if( (rMgpay!=null) && (rMgpayRider!=null)) //กรณี ADD && AME && TD
   {
    if(M.cmps(rMgpay.get("accdAmount"),"0")>0) resultList.addElement(new String[] { "1", "e",rMgpay.get("accdAmount"), "D",riderADD });
    if(M.cmps(rMgpayRider.get("amePayment"),"0")>0) resultList.addElement(new String[] { "1", "e",rMgpayRider.get("amePayment"), "D",riderAME });
    if(rMgpay.get("claimType").equals("D")) {
     if(M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "D", rMgpay.get("payAmount"), "D",riderADD });
     if(M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "B", rMgpay.get("returnAmount"), "D",""});
    }
    if(M.cmps(rMgpayRider.get("tdPayment"),"0") > 0) resultList.addElement(new String[]{"1","f",rMgpayRider.get("tdPayment"),"D",riderHB});
    if(M.cmps(rMgpayRider.get("returnAmount"),"0") > 0) resultList.addElement(new String[]{"2","b",rMgpayRider.get("returnAmount"),"D",""});
   }
   else if(rMgpay!=null)
   {
    // This single-record path also adds a surrender row ("C" for death, "d" otherwise); the path
    // with both records has no surrender row.
    if(rMgpay.get("claimType").equals("D")) 
    {
     if(M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "D", rMgpay.get("payAmount"), "D",riderADD });
     if(M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "B", rMgpay.get("returnAmount"), "D",""});
     if (M.cmps(rMgpay.get("surrenderAmount"), "0") > 0) resultList.addElement(new String[] { "1", "C", rMgpay.get("surrenderAmount"), "D","" }); 
    }
    else
    {
     String amount = M.addnum(rMgpay.get("payAmount"),rMgpay.get("accdAmount"),2);
     if(M.cmps(amount,"0")>0) resultList.addElement(new String[] { "1", "e",amount, "D",riderADD });
     if(M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "B", rMgpay.get("returnAmount"), "D",""});
     if (M.cmps(rMgpay.get("surrenderAmount"), "0") > 0) resultList.addElement(new String[] { "1", "d", rMgpay.get("surrenderAmount"), "D","" }); 
    }
   }
   else if(rMgpayRider!=null) // AME
   {
    if(M.cmps(rMgpayRider.get("amePayment"),"0") > 0) resultList.addElement(new String[]{"1","e",rMgpayRider.get("amePayment"),"D",riderAME});
    if(M.cmps(rMgpayRider.get("tdPayment"),"0") > 0) resultList.addElement(new String[]{"1","f",rMgpayRider.get("tdPayment"),"D",riderHB});
    if(M.cmps(rMgpayRider.get("returnAmount"),"0") > 0) resultList.addElement(new String[]{"2","b",rMgpayRider.get("returnAmount"),"D",""});
   }
  }
  else
  {
   if (rMgpay != null) 
   {
    // A death claim's life amount is tagged with the literal "ชว", the same value the
    // five-argument overload uses for a blank rider type.
    if (rMgpay.get("claimType").equals("D")) {
     if (M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "A", rMgpay.get("payAmount"), "D","ชว" });
     if (M.cmps(rMgpay.get("accdAmount"), "0") > 0) resultList.addElement(new String[] { "1", "B", rMgpay.get("accdAmount"), "D",riderADD });
     if (M.cmps(rMgpay.get("surrenderAmount"), "0") > 0) resultList.addElement(new String[] { "1", "C", rMgpay.get("surrenderAmount"), "D","" }); 
     if (M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "A", rMgpay.get("returnAmount"), "D","" });
    } 
    else 
    {
     // Non-death pay and accident amounts become two separate "a" rows tagged with riderTPD and
     // riderADD, not the single combined row of the older overload.
     if (M.cmps(rMgpay.get("payAmount"), "0") > 0) resultList.addElement(new String[] { "1", "a", rMgpay.get("payAmount"), "D",riderTPD });
     if (M.cmps(rMgpay.get("accdAmount"), "0") > 0) resultList.addElement(new String[] { "1", "a", rMgpay.get("accdAmount"), "D",riderADD });
     if (M.cmps(rMgpay.get("surrenderAmount"), "0") > 0) resultList.addElement(new String[] { "1", "d", rMgpay.get("surrenderAmount"), "D","" }); 
     if (M.cmps(rMgpay.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "A", rMgpay.get("returnAmount"), "D","" });
    }
   }
   
   if (rMgpayRider != null) {
    if (M.cmps(rMgpayRider.get("amePayment"), "0") > 0) resultList.addElement(new String[] { "1", "c", rMgpayRider.get("amePayment"), "D",riderAME});
    if (M.cmps(rMgpayRider.get("tdPayment"), "0") > 0) resultList.addElement(new String[] { "1", "b", rMgpayRider.get("tdPayment"), "D",riderTD });
    if (M.cmps(rMgpayRider.get("returnAmount"), "0") > 0) resultList.addElement(new String[] { "2", "a", rMgpayRider.get("returnAmount"), "D","" }); 
   } 
  }
  
  return resultList;
 }
 
  /**
   * Appends at most a few rows to the caller's payDetailList and returns that same Vector, so
   * calls can be chained to build one list rider by rider. A rider type that fits none of the
   * tests adds nothing.
   */
  public static Vector getPayDetail(String claimType, String riderType, String amount, boolean isGroupPA, Vector payDetailList) throws Exception {
   
   // A blank rider type is treated as the life coverage code "ชว"; riderType null throws
   // NullPointerException on trim.
   riderType = riderType.trim().length()==0?"ชว":riderType;
    
   if(!claimType.equals("D")) 
     {
      // Non-death group PA: disability and accident families give an "e" row, and medical and
      // daily-benefit families give an "f" row.
      if(isGroupPA) 
      {
       if(isRiderTPD(riderType) || isRiderADD(riderType) || isRiderTD(riderType) || isRiderMA(riderType) || isRiderMC(riderType)) 
        payDetailList.addElement(new String[] { "1", "e", amount, "D",riderType}); 
       if(isRiderAME(riderType) || isRiderME(riderType)  || isRiderICU(riderType) || isRiderHA(riderType) || isRiderHB(riderType)) 
        payDetailList.addElement(new String[] { "1", "f", amount, "D",riderType});
      }
      else
      {
       // Non-death, not group PA: the accident and disability families map to "a", the medical
       // families to "c" and FIT to "g". MA is not in the "a" test here, unlike the group PA test
       // above.
       if(isRiderTPD(riderType) || isRiderADD(riderType) || isRiderTD(riderType) || isRiderMC(riderType)) 
        payDetailList.addElement(new String[] { "1", "a", amount, "D",riderType});
       if(isRiderAME(riderType) || isRiderICU(riderType) || isRiderHA(riderType) || isRiderHB(riderType)) 
        payDetailList.addElement(new String[] { "1", "c", amount, "D",riderType});
       if(isRiderFIT(riderType)) payDetailList.addElement(new String[] { "1", "g", amount, "D",riderType});
      }
     }
     else
     {
      // Death claims in group PA put life, DD, ADB, ADD, MA and MC riders all under one "D" row.
      if(isGroupPA) 
      {
       if(riderType.equals("ชว") || isRiderMC(riderType) || isRiderDD(riderType) || isRiderADB(riderType) || isRiderADD(riderType) || isRiderMA(riderType))
        payDetailList.addElement(new String[] { "1", "D", amount, "D",riderType}); 
      }
      else 
      {
       // Death claims outside group PA: life gives "A", ADD, ADB and MC give "B", FID gives "E".
       if(riderType.equals("ชว")) payDetailList.addElement(new String[] { "1", "A", amount, "D",riderType});
       if(isRiderADD(riderType) || isRiderADB(riderType) || isRiderMC(riderType)) payDetailList.addElement(new String[] { "1", "B", amount, "D",riderType});
       if(isRiderFID(riderType)) payDetailList.addElement(new String[] { "1", "E", amount, "D",riderType});
      }
     }
     return payDetailList; 
   }
 
 /**
  * Builds a Thai caption from claimType: "D" and "T" wrap riderType in parentheses after a life or
  * accident sum label. "A" gives a medical label for ME or HB riders, with ME tested first.
  * Anything else gives "".
  */
 public static String getPayPaText(String claimType, String riderType) throws Exception {
  
  if(claimType.equals("D")) return "ทุนชีวิต ("+riderType+")";
  else if(claimType.equals("T")) return "ทุนอุบัติเหตุ ("+riderType+")";
  if(claimType.equals("A"))
  {
   if(isRiderME(riderType)) return "ค่ารักษาพยาบาลจากอุบัติเหตุ";
   else if(isRiderHB(riderType)) return "ค่ารักษาพยาบาลรายวัน";
  }
  return "";
 }
 
 /**
  * Maps the pay type code to its Thai label through M.stou: "1" collection at head office or
  * branch, "2" cheque, "3" cheque mailed home, "4" transfer, "5" upcountry transfer, "6" money
  * order, "7" nothing to pay. Any other value gets the "not specified" label.
  */
 public static String getPayTypeText(String payType) {
  if(payType.equals("1")) return M.stou("รับเงินที่สนญ./สาขา");
  else if(payType.equals("2")) return M.stou("เช็ค");
  else if(payType.equals("3")) return M.stou("เช็คส่งบ้าน");
  else if(payType.equals("4")) return M.stou("โอนเงิน");
  else if(payType.equals("5")) return M.stou("โอนเงินต่างจังหวัด");
  else if(payType.equals("6")) return M.stou("ธนาณัติ");
  else if(payType.equals("7")) return M.stou("ไม่มีเงินจ่าย");
  else return M.stou("ไม่ระบุ");
 }
 
 /**
  * Only the thirteen listed plan codes are reformatted; every other plan gets policyNo back
  * unchanged.
  */
 public static String getPolicyForPrintBook(String planCode, String policyNo) {
  //แบบที่ระบุ พิมพ์เป็น BC ตามด้วย XXX-YYY-ส่วนที่เหลือ
  if(planCode.compareTo("ML58")!=0 && planCode.compareTo("LE81")!=0 && planCode.compareTo("LE82")!=0
     && planCode.compareTo("LE83")!=0 && planCode.compareTo("LE84")!=0
     && planCode.compareTo("LE85")!=0 && planCode.compareTo("ML62")!=0
     && planCode.compareTo("L011")!=0 && planCode.compareTo("L012")!=0 
     && planCode.compareTo("L013")!=0 && planCode.compareTo("ML64")!=0 && planCode.compareTo("ML65")!=0
     && planCode.compareTo("ML66")!=0)
       return policyNo;
  
  // The substrings below need at least six characters left after this call, or substring throws
  // StringIndexOutOfBoundsException.
  policyNo = SCR.removeCharacter(policyNo,'-');
  
  System.out.println("Mortgage.getPolicyForPrintBook().policyNo="+policyNo);
  // With no dashes left, for example "1234567890" becomes "BC123-456-7890": "BC", three
  // characters, three more, then the rest.
  String newPolicyNo = "BC"+policyNo.substring(0,3)+"-"+policyNo.substring(3,6)+"-"+policyNo.substring(6);
  return newPolicyNo;
 }
 
 /**
  * Same layout as getPolicyForPrintBook without the "BC" prefix, and for every policy:
  * "1234567890" becomes "123-456-7890". It needs at least six characters after the dashes are
  * removed.
  */
 public static String getCFPolicyForPrintBook(String policyNo) throws Exception {
  policyNo = SCR.removeCharacter(policyNo,'-');
  return policyNo.substring(0,3)+"-"+policyNo.substring(3,6)+"-"+policyNo.substring(6);
 }

  /**
   * Returns a short code for the first family that matches, so the order of tests decides a rider
   * type that fits more than one. Life riders and blank input give the Thai "life" label, and an
   * unknown type is returned as it is.
   */
  public static String getRiderName(String riderType) throws Exception 
  {
   if(RiderType.isTPD(riderType)) return "TPD";
   if(RiderType.isADD(riderType)) return "ADD";
   if(RiderType.isADB(riderType)) return "ADB";
   if(RiderType.isAME(riderType)) return "AME ";
   if(isRiderME(riderType)) return "ME ";
   if(RiderType.isTD(riderType)) return "TD";
   if(isRiderMC(riderType)) return "MC";
   if(isRiderMA(riderType)) return "MA";
   if(RiderType.isHA(riderType)) return "HA";
   if(isRiderHB(riderType)) return "HB";
   if(isRiderDD(riderType)) return "DD";
   if(RiderType.isICU(riderType)) return "ICU";
   if(RiderType.isFID(riderType)) return "FID";
   if(RiderType.isFIT(riderType)) return "FIT";
   if(isRiderLife(riderType) || riderType.trim().length() == 0) return "ชีวิต";
   return riderType;
  }  

  /**
   * Matches short rider codes exactly, as compareTo returns 0 only for equal strings. "ADD" and
   * "ADB" share the accident label, and any unmatched code, blank included, gets the life label.
   */
  public static String getRiderPayName(String riderType) throws Exception 
  {
   System.out.println("Mortgage.getRiderPayName().riderType="+riderType);
   if(riderType.compareTo("TPD")==0) return "ทุพพลภาพถาวรสิ้นเชิง";
   if(riderType.compareTo("ADD")==0 || riderType.compareTo("ADB")==0) return "อุบัติเหตุ";
   if(riderType.compareTo("AME")==0) return "ค่ารักษาพยาบาลจากอุบัติเหตุ";
   if(riderType.compareTo("TD")==0 ) return "ทุพพลภาพสิ้นเชิงชั่วคราว";
   if(riderType.compareTo("MC")==0 ) return "อุบัติเหตุจากรถจักรยานยนต์";
   if(riderType.compareTo("MA")==0 ) return "อุบัติเหตุจากการฆาตกรรมและลอบทำร้าย";
   if(riderType.compareTo("HA")==0 ) return "ค่าชดเชยรายวันเนื่องจากอุบัติเหตุ";
   if(riderType.compareTo("HB")==0 ) return "ค่าชดเชยรายวัน";
   if(riderType.compareTo("ICU")==0 ) return "ค่าชดเชยรายวันห้องผู้ป่วยหนัก";
   //FIDFIT
   if(riderType.compareTo("FID")==0) return "ชดเชยรายได้ครอบครัวกรณีเสียชีวิต";
   if(riderType.compareTo("FIT")==0) return "ชดเชยรายได้ครอบครัวกรณีทุพพลภาพถาวรสิ้นเชิง";
   
   return "ชีวิต";
  }  
  
  /**
   * Builds a Thai payout caption from the raw rider type. For percentage families txt1 goes
   * through M.addnum(txt1,"0") and is followed by "%"; for daily families it is followed by the
   * Thai word for days.
   */
  public static String getRiderPayName(String riderType,String txt1, String txt2) throws Exception 
  {
   if(RiderType.isTPD(riderType)) return "ทุพพลภาพถาวรสิ้นเชิง "+M.addnum(txt1,"0")+"%";
   if(isRiderADD(riderType) || isRiderADB(riderType)) return "อุบัติเหตุ "+M.addnum(txt1,"0")+"%";
   if(isRiderAME(riderType) || isRiderME(riderType)) return "ค่ารักษาพยาบาลจากอุบัติเหตุ ";
   if(isRiderTD(riderType)) return "ทุพพลภาพสิ้นเชิงชั่วคราว "+M.addnum(txt1,"0")+" วัน";
   if(isRiderMC(riderType)) return "อุบัติเหตุจากรถจักรยานยนต์ "+M.addnum(txt1,"0")+"%";
   if(isRiderMA(riderType)) return "อุบัติเหตุจากการฆ่า และลอบทำร้าย "+M.addnum(txt1,"0")+"%" ;
   if(isRiderHA(riderType)) return "ค่าชดเชยฯ เนื่องจากอุบัติเหตุ "+M.addnum(txt1,"0")+" วัน" ;
   if(isRiderHB(riderType)) return "ค่าชดเชยรายวัน "+M.addnum(txt1,"0")+" วัน" ;
   if(isRiderICU(riderType)) return "ค่าชดเชยห้องผู้ป่วยหนัก "+M.addnum(txt1,"0")+" วัน" ;
   if(RiderType.isFID(riderType)) return "ชดเชยฯครอบครัวกรณีเสียชีวิต";
   if(RiderType.isFIT(riderType)) return "ชดเชยฯครอบครัวกรณีทุพพลภาพ";
   // For the "RETURN" and "DEDUCT" pseudo rider types, txt1 and txt2 are dates formatted with
   // DateInfo.formatDate(1, ...) and shown as a premium period range.
   if(riderType.equals("RETURN") || riderType.equals("DEDUCT"))
    return "เบี้ยประกัน "+DateInfo.formatDate(1,txt1)+"-"+DateInfo.formatDate(1,txt2);
   
   if(riderType.trim().length()==0) return "ชีวิต";
   return riderType;
  }  

  /**
   * Returns the description text of a debt type for the given pay type.
   * @param payType
   * @param debtType
   * @return
   * @throws Exception
   */

  public static String getTextDebtType(String payType, String debtType) throws Exception 
  {
   String text = "";

   // charAt(0) throws StringIndexOutOfBoundsException on an empty payType; a debtType not listed
   // under its group leaves text as "".
   if(payType.charAt(0) == '1') 
   {
    switch(debtType) 
    {
     case "a":
      text = text+"ทดแทนอุบัติเหตุและทุพพลภาพ-สินเชื่อ";
      break;
     case "b":
      text = text+"ทดแทนอุบัติเหตุและทุพพลภาพ-สินเชื่อ";  
      break;
     case "c":
      text = text+"ทดแทนค่ารักษาพยาบาล-สินเชื่อ";
      break;
     case "d":
      text = text+"เงินค่าเวนคืน";  
      break;
     case "e":
      text = text+"ทดแทนอุบัติเหตุและทุพพลภาพ - P.A. Group";
      break;
     case "f":
      text = text+"ทดแทนค่ารักษาพยาบาล - P.A. Group";
      break;
     case "g":
      text = text+"สัญญาพิเศษเพิ่มเติม-สินเชื่อ (รักษาพยาบาล)";
      break;
     case "A":
      text = text+"สินไหมมรณกรรมโครงการสินเชื่อ";
      break;
     case "B":
      text = text+"สินไหมมรณกรรมอุบัติเหตุ - สินเชื่อ";  
      break;
     case "C":
      text = text+"เงินค่าเวนคืน"; 
      break;
     case "D":
      text = text+"สินไหมมรณกรรมอุบัติเหตุ - P.A. Group"; 
      break;
     case "E":
      text = text+"สัญญาพิเศษเพิ่มเติม-สินเชื่อ (มรณกรรม)"; 
      break;
    }
   }
   else if(payType.charAt(0) == '2') 
   {
    switch(debtType) 
    {
     case "A":
      text = text +"เบี้ยประกัน";
      break;
     case "B":
      text = text +"คืนเบี้ยประกัน P.A. Group - ปีแรก";  
      break;
     case "C":
      text = text +"เบี้ยประกันสินเชื่อ - ปีต่อปี";  
      break;
     case "D":
      text = text +"เบี้ยประกัน";  
      break;
     case "E":
      text = text +"เบี้ยประกันปีแรก - P.A. Group";
      break;
     case "F":
      text = text +"เบี้ยประกันปีต่อไป - P.A. Group";  
      break;
     case "a":
      text = text +"เบี้ยสัญญาแนบท้าย";  
      break;
     case "b":
      text = text +"เบี้ยสัญญาแนบท้าย - P.A. Group";  
      break;
    }
   }
   else if(payType.charAt(0) == '3') 
   {
    switch(debtType) 
    {
     case "D":
      text = text +"เบี้ยประกันปีต่อปี - สินเชื่อ";  
      break;
     case "E":
      text = text +"เบี้ยประกันปีแรก - P.A. Group";  
      break;
     case "F":
      text = text +"เบี้ยประกันปีต่อไป - P.A. Group";  
      break;
     case "a":
      text = text +"หักบัญชี - ทุพพลภาพ/สูญเสีย";  
      break;
     case "b":
      text = text +"หักบัญชี - ทุพพลภาพสิ้นเชิงชั่วคราว";  
      break;
     case "c":
      text = text +"หักบัญชี - ค่ารักษาพยาบาลจากอุบัติเหตุ";  
      break;
     case "d":
      text = text +"หักบัญชี - เงินค่าเวนคืน";  
      break;
     case "e":
      text = text +"หักบัญชี - ADD";  
      break;
     case "f":
      text = text +"หักบัญชี - ทดแทนอุบัติเหตุและทุพพลภาพ - P.A. Group";  
      break;
     case "g":
      text = text +"หักบัญชี - ทดแทนค่ารักษาพยาบาล - P.A. Group";  
      break;
     case "h":
      text = text +"หักบัญชี - MA MC ทุพพลภาพ/สูญเสีย";  
      break;
     case "i":
      text = text +"หักบัญชี - FIT คุ้มครองชดเชยรายได้ครอบครัวกรณีผู้เอาประกันทุพพลภาพ";  
      break;
     case "j":
      text = text +"หักบัญชี - FID คุ้มครองชดเชยรายได้ครอบครัวกรณีผู้เอาประกันมรณกรรม";  
      break;
    }
   }
   else if(payType.charAt(0) == '4') 
   {
    // Under group '4' debtType is ignored, so any value yields the interest label.
    text = text+"ดอกเบี้ย";
   }

   return text;
 }

 /**
  * True when either PlanType check accepts policyNo.
  */
 public static boolean isConsumerFinanceMRTA(String policyNo) throws Exception {
  if(PlanType.isConsumerFinanceMRTAPlan(policyNo)|| PlanType.isHealthMRTAPlan(policyNo))
    return true;
  return false;
 }

 /**
  * Looks only at the third character; a value shorter than three characters throws
  * StringIndexOutOfBoundsException.
  */
 public static boolean isConsumerFinanceOrderNo(String orderNo) throws Exception {
  if(orderNo.charAt(2) == 'P' || orderNo.charAt(2) == 'T')
    return true;
  return false;
 }

 public static boolean isCoperationBeneficiary(String planCode) {
  if(planCode.equals("ML26") || planCode.equals("OD05") 
    || planCode.equals("OD06"))
    return true;
  return false;
 }
 
 /**
  * Rejects any value whose trimmed length is not 8 before the substring checks, so
  * isConsumerFinanceOrderNo gets enough characters. For example "AACL0001" is accepted through its
  * "CL" at positions 2 to 3.
  */
 public static boolean isMortgageOrderNo(String orderNo) throws Exception {
  if(orderNo.trim().length() != 8) return false;
  if(orderNo.substring(2,4).equals("CL") 
    || orderNo.substring(2,4).equals("CP") 
    || isConsumerFinanceOrderNo(orderNo))
   return true;

  return false;
 }
 
 /**
  * True only for "L008".
  */
 public static boolean isNoPremiumbook(String policyNo) throws Exception {
  if(policyNo.equals("L008")) return true;
  else return false;
 }
 
 /**
  * True only for PL71 to PL74.
  */
 public static boolean isExpandCoverage(String policyNo) throws Exception 
 {
  if(policyNo.equals("PL71") || policyNo.equals("PL72")
     || policyNo.equals("PL73") || policyNo.equals("PL74")
    )
   return true;
  
  return false;
 }
 
 /**
  * A fixed list of plan codes; any code not in it, blank included, returns false.
  */
 public static boolean isNotPayDisableOnePiece(String planCode) {
  if(planCode.equals("L003") || planCode.equals("L004")
    || planCode.equals("L009") || planCode.equals("L010") 
    || planCode.equals("L012") || planCode.equals("L013")
    || planCode.equals("L016")
    || planCode.equals("L022") || planCode.equals("L023") 
    || planCode.equals("L030") || planCode.equals("L031") 
    || planCode.equals("L032") || planCode.equals("L033") 
    || planCode.equals("L039")
    || planCode.equals("L041") || planCode.equals("L043") 
    || planCode.equals("LE04") || planCode.equals("LE14") 
    || planCode.equals("LE20") || planCode.equals("LE21") 
    || planCode.equals("LE22") || planCode.equals("LE23")
    || planCode.equals("LE30")
    || planCode.equals("LE43") || planCode.equals("LE44") 
    || planCode.equals("LE45") || planCode.equals("LE46")
    || planCode.equals("LE48") 
    || planCode.equals("LE64") 
    || planCode.equals("LE73") || planCode.equals("LE74") 
    || planCode.equals("LE82")
    || planCode.equals("LE84") || planCode.equals("LE85")
    || planCode.equals("LE91") || planCode.equals("LE93")
    || planCode.equals("ML22") || planCode.equals("ML24") 
    || planCode.equals("ML26") || planCode.equals("ML29")
    || planCode.equals("ML32") || planCode.equals("ML33")
    || planCode.equals("ML37") || planCode.equals("ML38")
    || planCode.equals("ML39")
    || planCode.equals("ML42") || planCode.equals("ML43") 
    || planCode.equals("ML47") || planCode.equals("ML48")
    || planCode.equals("ML49") || planCode.equals("ML58")
    || planCode.equals("ML59") || planCode.equals("ML60")
    || planCode.equals("ML61") || planCode.equals("ML62")
    || planCode.equals("ML63") || planCode.equals("ML64") 
    || planCode.equals("ML65") || planCode.equals("ML66")
    || planCode.equals("ML69")
    || planCode.equals("ML70") || planCode.equals("ML74")
    || planCode.equals("ML75") || planCode.equals("ML80") 
    || planCode.equals("ML81") || planCode.equals("ML82")
    || planCode.equals("ML83") || planCode.equals("ML86")
    || planCode.equals("ML88") || planCode.equals("ML89")
    || planCode.equals("ML91") || planCode.equals("ML95") 
    || planCode.equals("ML96") 
    || planCode.equals("OD01") || planCode.equals("OD02")
    || planCode.equals("OD05") || planCode.equals("OD06") 
    || planCode.equals("OD07") || planCode.equals("OD08")
    || planCode.equals("OD09") || planCode.equals("OD10") 
    || planCode.equals("OD11")
    || planCode.equals("OD13") || planCode.equals("OD14") 
    || planCode.equals("OD15") || planCode.equals("OD16") 
    || planCode.equals("OD19")
    || planCode.equals("PL01") || planCode.equals("PL02")
    || planCode.equals("PL04") || planCode.equals("PL05")
    || planCode.equals("PL06") || planCode.equals("PL07") 
    || planCode.equals("PL08") || planCode.equals("PL09")
    || planCode.equals("PL10") || planCode.equals("PL11")
    || planCode.equals("PL12")
    || planCode.equals("PL14") || planCode.equals("PL15")
    || planCode.equals("PL16") || planCode.equals("PL17")
    || planCode.equals("PL18") || planCode.equals("PL19")
    || planCode.equals("PL21") || planCode.equals("PL34")
    || planCode.equals("PL41") || planCode.equals("PL42")
    || planCode.equals("PL43") || planCode.equals("PL44")
    || planCode.equals("PL45") || planCode.equals("PL46") 
    || planCode.equals("PL47") || planCode.equals("PL48")
    || planCode.equals("PL49") || planCode.equals("PL50")
    || planCode.equals("PL51") || planCode.equals("PL52") 
    || planCode.equals("PL56")
    || planCode.equals("PL57") || planCode.equals("PL58")    
    || planCode.equals("PL59") || planCode.equals("PL60") 
    || planCode.equals("PL61") || planCode.equals("PL62")    
    || planCode.equals("PL63") || planCode.equals("PL64") 
    || planCode.equals("PL65") || planCode.equals("PL66")    
    || planCode.equals("PL67") || planCode.equals("PL68") 
    || planCode.equals("PL69") || planCode.equals("PL70") 
    || planCode.equals("PL71") || planCode.equals("PL72") 
    || planCode.equals("PL73") || planCode.equals("PL74") 
    || planCode.equals("PL89") || planCode.equals("PL90") 
    || planCode.equals("PL91") || planCode.equals("PL92") 
   ) return true;
  else
   return false;
 }
  
 /**
  * Holds the same codes as isODPlan except OD01, so every plan it accepts is also an OD plan.
  */
 public static boolean isODPayTPD(String planCode) 
 {
  if(planCode.equals("OD02") || planCode.equals("OD05") 
    || planCode.equals("OD06") || planCode.equals("OD07")
    || planCode.equals("OD08") || planCode.equals("ML39")    
   ) 
    return true;
  else
   return false;
 }
  
 public static boolean isODPlan(String planCode) {
  
  if(planCode.equals("ML39") || planCode.equals("OD01") || planCode.equals("OD02")
     || planCode.equals("OD05") || planCode.equals("OD06") || planCode.equals("OD07")
     || planCode.equals("OD08")) return true;
  else return false;
 }

 /**
  * Cause codes depend on isDeath: MA is "01" for a death and "20" otherwise. The same "01" means
  * MC when there is no death, so getPayDetail's order of tests matters.
  */
 public static boolean isPayMA(boolean isDeath, String causeCode) throws Exception {
  if(isDeath) {
   if(causeCode.equals("01")) return true;
  }
  else
  {
   if(causeCode.equals("20")) return true;
  }
  
  return false;
 }

 /**
  * MC is "03" for a death and "01" otherwise.
  */
 public static boolean isPayMC(boolean isDeath, String causeCode) throws Exception {
  if(isDeath) {
   if(causeCode.equals("03")) return true;
  } 
  else 
  {
   if(causeCode.equals("01")) return true;
  }
  return false;
 }

 /**
  * SK is "32" for a death and "31" otherwise.
  */
 public static boolean isPaySK(boolean isDeath, String causeCode) throws Exception {
  if(isDeath) {
   if(causeCode.equals("32")) return true;
  }
  else
  {
   if(causeCode.equals("31")) return true;
  }
  
  return false;
 }

 /**
  * TM is "33" for a death and "36" otherwise.
  */
 public static boolean isPayTM(boolean isDeath, String causeCode) throws Exception {
  if(isDeath) {
   if(causeCode.equals("33")) return true;
  }
  else {
   if(causeCode.equals("36")) return true;
  }
  
  return false;
 }
 
 /**
  * The union of isNotPaRiderADB (RiderType.isADB) and isPaRiderADB ("DD2"). Every isRider and isPa
  * helper returns false for blank input and throws NullPointerException for null.
  */
 public static boolean isRiderADB(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(RiderType.isADB(riderType) || riderType.equals("DD2")) return true;
  else return false;
 }

  public static boolean isPaRiderADB(String riderType) throws Exception 
  {
   if(riderType.trim().length()==0) return false;
   return riderType.equals("DD2");
  }

  public static boolean isNotPaRiderADB(String riderType) throws Exception 
  {
   if(riderType.trim().length()==0) return false;
   return RiderType.isADB(riderType);
  }

 /**
  * The union of RiderType.isADD, the PA code "DD3" and the literal "อออ".
  */
 public static boolean isRiderADD(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(RiderType.isADD(riderType) || riderType.equals("DD3") || riderType.equals("อออ")) return true;
  else return false;
 }

 public static boolean isPaRiderADD(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return riderType.equals("DD3");
 }

 public static boolean isNotPaRiderADD(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return RiderType.isADD(riderType);
 }

 public static boolean isRiderAME(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return RiderType.isAME(riderType);
 }

 /**
  * "DD2" and "DD3" also pass isRiderADB and isRiderADD, so a DD rider can be claimed by more than
  * one family.
  */
 public static boolean isRiderDD(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(riderType.equals("DD1") || riderType.equals("DD2") || riderType.equals("DD3")) return true;
  else return false;
 }

  public static boolean isRiderFID(String riderType) throws Exception 
  {
   if(riderType.trim().length()==0) return false;
   return RiderType.isFID(riderType);
  }

  public static boolean isRiderFIT(String riderType) throws Exception 
  {
   if(riderType.trim().length()==0) return false;
   return RiderType.isFIT(riderType);
  }

  /**
   * "HB3" is counted here as HA, and isRiderHB excludes it, so it belongs to one daily family
   * only.
   */
  public static boolean isRiderHA(String riderType) throws Exception 
  {
   if(riderType.trim().length()==0) return false;
   if(RiderType.isHA(riderType) || riderType.equals("HB3")) return true;
   else return false;
  }

 /**
  * "HB2" is accepted even if RiderType.isHB rejects it, and "HB3" is always refused.
  */
 public static boolean isRiderHB(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if((RiderType.isHB(riderType) && !riderType.equals("HB3")) || riderType.equals("HB2") ) return true;
  else return false;
 }

 public static boolean isRiderICU(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return  RiderType.isICU(riderType);
 }

 /**
  * Accepts only the seven listed codes from "102" to "109"; "105" is not among them.
  */
 public static boolean isRiderLife(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(riderType.equals("102") || riderType.equals("103") || riderType.equals("104") 
     || riderType.equals("106") || riderType.equals("107") || riderType.equals("108") 
     || riderType.equals("109")
    ) return true;
  else return false;
 }

 public static boolean isRiderMA(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(RiderType.isMA(riderType) || riderType.equals("MA1")) return true;
  else return false;
 }

 public static boolean isRiderMC(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(RiderType.isMC(riderType) || riderType.equals("MC1")) return true;
  else return false;
 } 

 public static boolean isRiderME(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(riderType.equals("ME") || riderType.equals("ME1") || riderType.equals("ME2")) return true;
   else return false;
 }

 public static boolean isRiderSK(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return  riderType.equals("SK1");
 }

 public static boolean isRiderTD(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return  RiderType.isTD(riderType);
 }

 public static boolean isRiderTM(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  return riderType.equals("TM1");
 }

 public static boolean isRiderTPD(String riderType) throws Exception 
 {
  if(riderType.trim().length()==0) return false;
  if(RiderType.isTPD(riderType) || riderType.equals("ททท")) return true;
  else return false;
 }

 /**
  * isTitusPlan runs first and does a MortgageService lookup, so a code missing from the plan table
  * returns false even if it is in the list.
  */
 public static boolean isTitusNotPayTPD(String planCode) throws Exception {
  if(!isTitusPlan(planCode)) return false;
  if(planCode.equals("L002")  || planCode.equals("L010") ||  planCode.equals("L013")
     || planCode.equals("L028") || planCode.equals("L040") || planCode.equals("L044") 
     || planCode.equals("LE20") || planCode.equals("LE21") || planCode.equals("LE24") 
     || planCode.equals("LE37") || planCode.equals("LE42") || planCode.equals("LE43") 
     || planCode.equals("LE44") || planCode.equals("LE52") || planCode.equals("LE57") 
     || planCode.equals("LE62") || planCode.equals("LE65") || planCode.equals("LE69") 
     || planCode.equals("LE74") || planCode.equals("LE85") || planCode.equals("LE94") 
     || planCode.equals("LE98") || planCode.equals("ML84")
    ) return true;
  else return false;
 }

 /**
  * Same TITUS gate as isTitusNotPayTPD, followed by a five-code list.
  */
 public static boolean isTitusPayADB(String planCode) throws Exception {
  if(!isTitusPlan(planCode)) return false;
  if(planCode.equals("L008")  || planCode.equals("L011") || planCode.equals("LE72")
     || planCode.equals("LE81") || planCode.equals("LE83")
    ) return true;
  else return false;
 }

 /**
  * The argument is used as a plan code in the same accessMortPolicy lookup that calculatePay
  * makes; a missing record gives false and not an exception.
  */
 public static boolean isTitusPlan(String policyNo) throws Exception {
  Rmortpolicy rpol = MortgageService.accessMortPolicy("EQUAL", policyNo);
  if (rpol == null) return false;
  return MortgageService.isTITUSType(rpol.get("type"));
 }

 /**
  * Returns true on every call; searchMortgageHistory and searchNameMortgage read it to choose
  * between the creditlife and mortgage prefixes and layouts.
  */
 public static boolean isUsedCreditLife() throws Exception {
  System.out.println("isUsedCreditLife()");
  return true;
 }

 /**
  * Wraps one CF.getPassageResult call between phase-0 and phase-1 CM.printOutTime calls, the
  * pattern most instance methods below share, and casts the result to String[].
  */
 public String[] findAddressForPrintCheque(String sectionOrder, String bnfSeqNo) throws Exception 
 {
  className = "FindAddressForPrintCheque";
  startTime = CM.printOutTime(name + className, 0, startTime);
  String[] str = (String[]) CF.getPassageResult("rte.bl.claim.creditlife.", className, new String[] { sectionOrder, bnfSeqNo });
  CM.printOutTime(name + className, 1, startTime);

  return str;
 }

 /**
  * Uses the "rte.search.claim.creditlife." prefix, not the "rte.bl" one, and passes yy as a single
  * argument rather than an array.
  */
 public String generateBalloonLinkerNo(String yy) throws Exception 
 {
  className = "GenerateBalloonLinkerNo";
  startTime = CM.printOutTime(name + className, 0, startTime);
  String linkerNo = (String) CF.getPassageResult("rte.search.claim.creditlife.", className, yy);
  CM.printOutTime(name + className, 1, startTime);

  return linkerNo;
 }

 public String[] getBalloonLinkerNo(String sectionCode, String orderNo) throws Exception 
 {
  className = "GetBalloonLinkerNo";
  startTime = CM.printOutTime(name + className, 0, startTime);

  String[] str = (String[]) CF.getPassageResult("rte.bl.claim.creditlife.", className, new String[] { sectionCode, orderNo });
  CM.printOutTime(name + className, 1, startTime);

  return str;
 }

 /**
  * Has no timing calls. A null result makes check.equals throw NullPointerException, and a
  * non-Boolean result throws ClassCastException at the cast.
  */
 public boolean isNotCompleteMortgage(String sectionCode, String orderNo) throws Exception 
 {
  className = "FindNotCompleteMortgage";
  Boolean check = (Boolean) CF.getPassageResult("rte.bl.claim.creditlife.", className, new String[] { sectionCode, orderNo });

  return check.equals(Boolean.TRUE);
 }

 /**
  * Returns one Vector per result slot; slots 0 to 9 are payments, history, orders, certificates,
  * rider payments, CF policies, CF payments, certificate riders, debt returns and claims.
  */
 public Vector[] searchMortgageHistory(String policyNo, String receiveDate, String accidentDate) throws Exception 
 {
  className = "SearchMortgageHistory";
  boolean isUsedCreditLife = isUsedCreditLife();
  Vector[] vArr = null;
  startTime = CM.printOutTime(name + className, 0, startTime);
  param = new String[] { policyNo, receiveDate, accidentDate };

  if (isUsedCreditLife) 
  {
   vArr = (Vector[]) CF.getPassageResult("rte.bl.claim.creditlife.", className, param);
  }
  else {
   vArr = (Vector[]) CF.getPassageResult("rte.bl.claim.mortgage.", className, param);
  }

  // Every slot starts as an empty Vector, so callers get an empty Vector rather than null where
  // nothing was returned.
  Vector[] v = new Vector[vArr.length];

  for (int i = 0; i < v.length; i++) 
  {
   v[i] = new Vector();
  }

  // Slots 0 to 2 use the creditlife or mortgage layouts to match the prefix chosen above. The code
  // reads indexes 0 to 9, so vArr must have at least ten entries.
  if (vArr[0].size() > 0) 
  { //rmgpayYYMM
   System.out.println("MG0");
   if (isUsedCreditLife) 
   {
    Rmgpayyymm rRec = new Rmgpayyymm();
    v[0] = rRec.setRecord(vArr[0]);
   }
   else {
    layout.claim.mortgage.Rmgpayyymm rRec = new layout.claim.mortgage.Rmgpayyymm();
    v[0] = rRec.setRecord(vArr[0]);
   }
  }

  if (vArr[1].size() > 0) 
  { //rmgHisYYMM
   System.out.println("MG1");
   if (isUsedCreditLife) 
   {
    Rmghisyymm rRec = new Rmghisyymm();
    v[1] = rRec.setRecord(vArr[1]);
   }
   else {
    layout.claim.mortgage.Rmghisyymm rRec = new layout.claim.mortgage.Rmghisyymm();
    v[1] = rRec.setRecord(vArr[1]);
   }
  }

  if (vArr[2].size() > 0) 
  { //rmgOrderYYMM
   System.out.println("MG2");
   if (isUsedCreditLife) 
   {
    System.out.println("MG2.1");
    Rmgorderyymm rRec = new Rmgorderyymm();
    v[2] = rRec.setRecord(vArr[2]);
   }
   else {
    System.out.println("MG2.2");
    layout.claim.mortgage.Rmgorderyymm rRec = new layout.claim.mortgage.Rmgorderyymm();
    v[2] = rRec.setRecord(vArr[2]);
   }
  }

  // Slots 3 to 9 use the same layout whichever prefix was used.
  if (vArr[3].size() > 0) 
  { //rcert
   System.out.println("MG3");
   Rcert rRec = new Rcert();
   v[3] = rRec.setRecord(vArr[3]);
  }

  if (vArr[4].size() > 0) 
  { //rMgpayRiderYYMM
   System.out.println("MG4");
   Rmgpayrideryymm rRec = new Rmgpayrideryymm();
   v[4] = rRec.setRecord(vArr[4]);
  }

  if (vArr[5].size() > 0) 
  { //rCFPolicyYYMM
   System.out.println("MG5");
   Rmgcfpolicyyymm rRec = new Rmgcfpolicyyymm();
   v[5] = rRec.setRecord(vArr[5]);
  }

  if (vArr[6].size() > 0) 
  { //rCFPayYYMM
   System.out.println("MG6");
   Rmgcfpayyymm rRec = new Rmgcfpayyymm();
   v[6] = rRec.setRecord(vArr[6]);
  }

  if (vArr[7].size() > 0) 
  { //rcertrider
   System.out.println("MG7");
   Rcertrider rRec = new Rcertrider();
   v[7] = rRec.setRecord(vArr[7]);
  }

  if (vArr[8].size() > 0) 
  { //rmgdebtretyymm
   System.out.println("MG8");
   Rmgdebtretyymm rRec = new Rmgdebtretyymm();
   v[8] = rRec.setRecord(vArr[8]);
  }

  if (vArr[9].size() > 0) 
  { //rmgclaim
   System.out.println("MG9");
   Rmgclaim rRec = new Rmgclaim();
   v[9] = rRec.setRecord(vArr[9]);
  }

  CM.printOutTime(name + className, 1, startTime);

  return v;
 }

 /**
  * Starts from an initialised Rname and fills it from the byte array the call returns under the
  * prefix isUsedCreditLife picks; the caller gets rRec.copy().
  */
 public Record searchNameMortgage(String policyNo, String sectionCode, String orderNo) throws Exception 
 {
  boolean isUsedCreditLife = isUsedCreditLife();

  className = "SearchNameMortgage";
  startTime = CM.printOutTime(name + className, 0, startTime);
  param = new String[] { policyNo, sectionCode, orderNo };
  Rname rRec = new Rname();
  rRec.initRecord();

  if (isUsedCreditLife) 
  {
   rRec.setRecord((byte[]) CF.getPassageResult("rte.bl.claim.creditlife.", className, param));
  }
  else {
   rRec.setRecord((byte[]) CF.getPassageResult("rte.bl.claim.mortgage.", className, param));
  }

  CM.printOutTime(name + className, 1, startTime);

  return rRec.copy();
 }

 /**
  * Always goes to the creditlife prefix, under the class name "UpdateMortgageChqNo", and has no
  * timing calls; the Boolean result follows the same null and cast rules as isNotCompleteMortgage.
  */
 public boolean updateMortgageChqeque(Vector[] vParam) throws Exception 
 {
  className = "UpdateMortgageChqNo";

  System.out.println("Mortgage.updateMortgageChqeque() before call rte.bl.claim.creditlife." + className);

  Boolean check = (Boolean) CF.getPassageResult("rte.bl.claim.creditlife.", className, vParam);

  return check.equals(Boolean.TRUE);
 }

 /**
  * Compares lexicographically with "9999": "1234" goes to newPolicyNo, while "A123" and "99990"
  * both sort after "9999" and go to reversePolicyNo.
  */
 public static String getConverseOrReverse(String policyNo) throws Exception 
 {
  if(policyNo.compareTo("9999")<=0) return ConsumerUtility.newPolicyNo(policyNo);
  else return ConsumerUtility.reversePolicyNo(policyNo);
 }
 
 /**
  * Rows of {planCode, pack, lump sum}, read only by getFitFidLumpSum.
  */
 private static final String[][] FIDFIT_LUMPSUM = 
  {
   {"9012","1","59460"},
   {"9012","2","118920"},
   {"9012","3","178380"},
   {"9012","4","237840"},
   {"9012","5","297301"}
  }; 
  
  /**
   * Only plan "9012" has lump sums: pack "3" returns "178380". Any other plan or pack, such as
   * "6", returns "0.00".
   */
  public static String getFitFidLumpSum(String planCode, String pack) throws Exception 
  {
   if(!planCode.equals("9012")) return "0.00";
   for(String arFITFID[] : FIDFIT_LUMPSUM)
   {
    if(arFITFID[0].equals(planCode) && arFITFID[1].equals(pack))
     return arFITFID[2];
   } 
   return "0.00";
 }

  /**
   * Casts the creditlife call's result to ArrayList and shares the className, param and startTime
   * fields with the other instance methods.
   */
  public ArrayList searchCLClaimPayment(String policyNo, String certNo) throws Exception 
  {
   className = "SearchCLClaimPayment";
   startTime = CM.printOutTime(name + className, 0, startTime);
   param = new String[] { policyNo, certNo };
   ArrayList res = (ArrayList) CF.getPassageResult("rte.bl.claim.creditlife.", className, param);
   CM.printOutTime(name + className, 1, startTime);

   return res;
  }
  
  /**
   * Returns true only when policyNo equals one of the listed codes: "L042" gives true, "L043"
   * gives false. compareTo != 0 here works the same as !equals.
   */
  public static boolean isTitusPlanMaxPayRate(String policyNo) throws Exception 
  {
   if(policyNo.compareTo("L042")!=0 
      && policyNo.compareTo("L044")!=0
      && policyNo.compareTo("L049")!=0 
      && policyNo.compareTo("PL75")!=0 && policyNo.compareTo("PL76")!=0
      && policyNo.compareTo("PL77")!=0 && policyNo.compareTo("PL78")!=0
      && policyNo.compareTo("PL79")!=0 && policyNo.compareTo("PL80")!=0
      && policyNo.compareTo("PL81")!=0 && policyNo.compareTo("PL82")!=0
      && policyNo.compareTo("PL83")!=0 && policyNo.compareTo("PL84")!=0
      && policyNo.compareTo("PL85")!=0 && policyNo.compareTo("PL86")!=0
      && policyNo.compareTo("PL87")!=0 && policyNo.compareTo("PL88")!=0
      && policyNo.compareTo("ML93")!=0 && policyNo.compareTo("ML94")!=0
      && policyNo.compareTo("ML98")!=0 && policyNo.compareTo("ML99")!=0
      && policyNo.compareTo("PL75")!=0 && policyNo.compareTo("PL76")!=0
      && policyNo.compareTo("PL77")!=0 && policyNo.compareTo("PL78")!=0
      && policyNo.compareTo("PL79")!=0 && policyNo.compareTo("PL80")!=0
      && policyNo.compareTo("PL81")!=0 && policyNo.compareTo("PL82")!=0
      && policyNo.compareTo("PL83")!=0 && policyNo.compareTo("PL84")!=0
      && policyNo.compareTo("PL85")!=0 && policyNo.compareTo("PL86")!=0
      && policyNo.compareTo("PL87")!=0 && policyNo.compareTo("PL88")!=0 

     ) return false;
   return true;
  }
    
  
}
