package utility.claim;

import java.util.Vector;

import layout.claim.mortgage.Rmghisyymm;
import layout.claim.mortgage.Rmgorderyymm;
import layout.claim.mortgage.Rmgpayyymm;
import layout.grouplife.mortgage.Rcert;
import layout.grouplife.mortgage.Rclaimrate;
import layout.grouplife.mortgage.Rmortpolicy;
import layout.master.Rname;

import manit.M;
import manit.Record;

import utility.grouplife.mortgage.MortgageService;
import utility.support.DateInfo;

public class Mortgage {
	static final long serialVersionUID = 25550720001L;
	String[]							param;
	String								fileName;
	Vector								vResult	= null;
	String name									= "Mortgage.";
	String className						= "";
	String startTime						= M.clears('0', 13);
	
	/**
	 * Returns {life, accident, surrender} in that order. Accident and surrender stay "0.00" unless
	 * the policy type has an add rate and accidentAmount fails the '0' check. Even then only one
	 * of them is set, chosen by claimType.
	 */
	public static String[] calculatePay(String policyNo,String baseDate,String dateFormat,String period,String sumInsured,String accidentAmount,String surrenderBasis,String occupationCode,String claimType,String payRate) throws Exception {
	   String payLife = "0.00",payAccd = "0.00",paySurr="0.00";
	   String[] pclrate = new String[]{"0.000"};
	   String yymmdd = DateInfo.calyymmdd(baseDate,dateFormat);
	   System.out.println("Mortgage.calculatePay.yymmdd=" + yymmdd);
	   // yymmdd needs at least four characters for these substrings.
	   String yy = yymmdd.substring(0, 2), mm = yymmdd.substring(2, 4);
	   // A day part above "15" by M.cmps, or a first four digits passing the '0' check, replaces
	   // mm with M.inc(mm) before the month count is built.
	   if (M.cmps(yymmdd.substring(4),"15") > 0 || M.itis(yymmdd.substring(0,4),'0')) mm = M.inc(mm);
	   System.out.println("mm=" + mm);
	   String yymm = M.setlen(M.addnum(M.multiply(yy, "12", 0), mm, 0), 3);
	   if (!M.itis(yymm,'0')) yy = M.inc(yy);
	   System.out.println("yymm=" + yy + yymm);
	   Rmortpolicy rmortpolicy = MortgageService.accessMortPolicy("EQUAL", policyNo);
	   // Every later step needs this policy's type and rate, so a missing policy stops the
	   // calculation here.
	   if (rmortpolicy == null) throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b5\u00d2\u00c3\u00d2\u00a7\u00cd\u00d1\u00b5\u00c3\u00d2\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b7\u00d5\u00e8\u00c5\u00b4\u00c5\u00a7 \u00a1\u00c3\u00d8\u00b3\u00d2\u00e1\u00a8\u00e9\u00a7\u00ca\u00e8\u00c7\u00b9\u00c3\u00d0\u00ba\u00ba\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1 !!!"));
	   if (MortgageService.haveClaimRate(rmortpolicy.get("type"))) {
	      System.out.println("Mortgage.calculatePay.accessClaimRate type=" + rmortpolicy.get("type") + " rate=" + rmortpolicy.get("rate") + " period=" + M.setlen(period,2) + " yy=" + yy + " mm=" + yymm);
	      Rclaimrate rclaimrate = MortgageService.accessClaimRate("EQUAL", rmortpolicy.get("type"), rmortpolicy.get("rate"),M.setlen(period,2), yy, yymm);
	      // When no rate row is found, the rate is zero, so payLife comes out zero instead of
	      // failing.
	      if(rclaimrate != null) pclrate[0] = rclaimrate.get("claimrate");
	      else pclrate[0] = "0.000";
	   } else pclrate[0] = "1000.000";
	   payLife = M.multiply(pclrate[0],M.divide(sumInsured, "1000", 3), 3);
	   System.out.println("payLife=" + payLife);
	   // payLifeInt is taken before payRate is applied. payLife is rebuilt from it at the end.
	   String payLifeInt = M.rshift(M.undot(payLife), 3, '0');
	   if (MortgageService.haveAddRate(rmortpolicy.get("type")) && !M.itis(accidentAmount, '0')) {
	      // claimType must parse as an int. A value of 0 pays the accident amount directly, and
	      // any other value takes the surrender path.
	      if(Integer.parseInt(claimType)==0) payAccd = accidentAmount;
	      else {
	         // occupationCode must be non-empty, since only its first character is passed.
	         paySurr = MortgageService.getSurenderAccident(baseDate, dateFormat, accidentAmount, rmortpolicy.get("type"), rmortpolicy.get("rate"), surrenderBasis, occupationCode.substring(0, 1), period);
	         System.out.println("%%%%%%%%%%%%%  surAmount=" + paySurr);
	      }
	   }
	   payLife = M.divide(M.multiply(payLifeInt, payRate, 2), "100", 2);
	   System.out.println("Nutt payLife = " + payLife + " payAccd = " + payAccd + " paySurr = " + paySurr);
	   return new String[] { payLife, payAccd, paySurr };
	}	
	
	public Vector[] searchMortgageHistory(String mortgageNo,String branchCode) throws Exception {
		className			= "SearchMortgageHistory";
		startTime			= CM.printOutTime(name+ className, 0, startTime);
		param 				= new String[] {mortgageNo,branchCode};
		// The result must hold at least four vectors, one for each slot filled below.
		Vector[] passageResult = (Vector[]) CF.getPassageResult("rte.bl.claim.mortgage.", className, param);
		Vector[] vectors = new Vector[passageResult.length];
		// Every slot starts as an empty Vector, so empty results still give non-null entries.
		for (int i=0; i < vectors.length;i++) vectors[i] = new Vector();
		if (passageResult[0].size() > 0) vectors[0] =  new Rmgpayyymm().setRecord(passageResult[0]);
		if (passageResult[1].size() > 0) vectors[1] = new Rmghisyymm().setRecord(passageResult[1]);
		if (passageResult[2].size() > 0) vectors[2] = new Rmgorderyymm().setRecord(passageResult[2]);
		if (passageResult[3].size() > 0) vectors[3] = new Rcert().setRecord(passageResult[3]);
		CM.printOutTime(name+ className, 1, startTime);
		return vectors;
	}
	
	public Record searchNameMortgage(String firstName,String lastName,String branchCode) throws Exception {
		className			= "SearchNameMortgage";
		startTime			= CM.printOutTime(name+ className, 0, startTime);
		param 				= new String[] {firstName,lastName,branchCode};
		Rname rname = new Rname();
		rname.initRecord();
		// The passage result must be a byte[] laid out as an Rname record.
		rname.setRecord((byte[])CF.getPassageResult("rte.bl.claim.mortgage.", className, param));
		CM.printOutTime(name+ className, 1, startTime);
		return rname.copy();
	}
}
