/*
 * Groups universal-life claim queries, each sent to CF.getPassageResult with a path prefix and a
 * className. A typical method sets className and calls CM.printOutTime with 0, keeping its return
 * in startTime. It then fills param, fetches the result, and converts raw rows through a layout
 * class's setRecord. Finally it calls CM.printOutTime with 1 and that startTime. className,
 * startTime and param are instance fields that every such call overwrites, so one instance carries
 * state from call to call. searchULNewEffective, getOkRiderPeriod and getULSum add date logic on
 * top of these queries.
 */
package utility.claim;

import java.util.Vector;

import layout.master.Rrider;
import layout.universal.Rulavpermit;
import layout.universal.Rulfeepermit;
import layout.universal.Rulinterestyymm;
import layout.universal.Rulpremiumholiday;
import layout.universal.Rulstatementyyyymm;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class Universal {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Prefix used by the premium-holiday and statement searches; other methods pass their own
	 * prefix literal.
	 */
	String PATH_UL = "rte.search.universal.";
	/**
	 * Rebuilt by each query just before the call and left holding the last call's arguments.
	 */
	String[] param;
	String name = "Universal.";
	/**
	 * className and startTime are reset at the start of each method; calculateULClaim declares
	 * locals with the same names and leaves these fields alone.
	 */
	String className = "";
	String startTime = M.clears('0', 0x0d);
	
	/**
	 * Premium-holiday rows for one policy, returned as Rulpremiumholiday records; the raw vector
	 * is emptied after conversion, so callers get only vResult.
	 */
	public Vector searchULPremiumHoliday(String policyNo)
			throws Exception {
		className = "SearchULPremiumHoliday";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {policyNo};
		
		Vector<Record> v = (Vector<Record>)CF.getPassageResult(PATH_UL, className, param);
		
		Rulpremiumholiday rRec = new Rulpremiumholiday();
		Vector vResult = rRec.setRecord(v);
		
		v.removeAllElements();
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	
	/**
	 * Element 3 of the returned array is rebuilt as Rrider records. Any exception, including one
	 * from a result with fewer than four elements, is replaced by a ClaimException. The finally
	 * block runs the closing CM.printOutTime either way.
	 */
	public Vector[] checkULCoverPeriod(String policyNo, String accidentDate,
			String emValue) throws Exception {
		className = "CheckULCoverPeriod";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {policyNo, accidentDate, emValue};
		Vector[] v;
		try {
			v = (Vector[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
			
			Rrider rRid = new Rrider();
			v[3] = rRid.setRecord(v[3]);
			
		} catch (Exception e) {
			throw new ClaimException(M.stou("ไม่พบงวดชำระ ในแฟ้ม ulstatement"));
		} finally {
			CM.printOutTime(name + className + "(specify payPeriod)", 1, startTime);
		}
		return v;
	}
	
	/**
	 * Same as the three-argument form, with payPeriod and payDate appended to param and payPeriod
	 * placed in the exception message.
	 */
	public Vector[] checkULCoverPeriod(String policyNo, String accidentDate,
			String emValue, String payPeriod, String payDate) throws Exception {
		className = "CheckULCoverPeriod";
		startTime = CM.printOutTime(name + className + "(specify payPeriod)", 0, startTime);
		
		param = new String[] {policyNo, accidentDate, emValue, payPeriod, payDate};
		Vector[] v;
		try {
			v = (Vector[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
			
			Rrider rRid = new Rrider();
			v[3] = rRid.setRecord(v[3]);
		} catch (Exception e) {
			throw new ClaimException(M.stou("ไม่พบงวดชำระ " + payPeriod + "ในแฟ้ม ulstatement"));
		} finally {
			CM.printOutTime(name + className + "(specify payPeriod)", 1, startTime);
		}
		return v;
	}
	
	/**
	 * Statement rows for one transactionType between two dates, as Rulstatementyyyymm records;
	 * getOkRiderPeriod calls it with "DRDP".
	 */
	public Vector searchUlStatement(String policyNo, String startDate, String endDate, String transactionType)
			throws Exception {
		className = "SearchUlStatement";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {policyNo, startDate, endDate, transactionType};
		
		Vector<Record> v = (Vector<Record>)CF.getPassageResult(PATH_UL, className, param);
		
		Rulstatementyyyymm rRec = new Rulstatementyyyymm();
		v = rRec.setRecord(v);
		
		CM.printOutTime(name + className, 1, startTime);
		return v;
	}
	
	/**
	 * vData itself is the argument, with no param array, and the raw Object[] comes back
	 * unconverted. The opening call omits the "Universal." prefix that the closing call adds.
	 */
	public Object[] calculateULClaim(Vector[] vData) throws Exception {
		String className = "CalculateULClaim";
		String startTime = "";
		startTime = CM.printOutTime(className, 0, startTime);
		
		Object[] obj = (Object[])CF.getPassageResult("rte.bl.claim.claim.", className, vData);
		
		CM.printOutTime(name + className, 1, startTime);
		return obj;
	}
	
	public Vector getULData(String type, String policyNo, String calDate)
			throws Exception {
		className = "GetULData";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {type, policyNo, calDate};
		
		Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		// type must parse as an int, or a NumberFormatException is thrown; 0 selects Rulavpermit
		// records and any other number selects Rulfeepermit.
		if (Integer.parseInt(type) == 0) {
			Rulavpermit rRec = new Rulavpermit();
			v = rRec.setRecord(v);
		} else {
			Rulfeepermit rRec = new Rulfeepermit();
			v = rRec.setRecord(v);
		}
		
		CM.printOutTime(name + className, 1, startTime);
		return v;
	}
	
	public Vector checkRenewalUl(String claimType, String mstType,
			String policyNo, String effectiveDate, String accidentDate,
			String emValue) throws Exception {
		
		Vector vResult = null;
		className = "CheckULRenewal";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		// The lookback start is DateInfo.nextMonth(accidentDate, -24), sent together with
		// DateInfo.sysDate().
		String startDate = DateInfo.nextMonth(accidentDate, -24);
		param = new String[] {mstType, policyNo, effectiveDate, accidentDate, startDate, DateInfo.sysDate(), emValue};
		
		try {
			// Exception types other than ClaimException still reach the caller.
			vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
			
		} catch (ClaimException e) {
			// no renewal data: result stays null
		}
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	
	public Vector rteUniversalPremium(String policyNo, String payPeriod, String accidentDate, String mstEffectiveDate)
			throws Exception {
		// This lookup runs before className is set because it rewrites className and startTime
		// itself.
		String effectiveDate = searchULNewEffective(policyNo, accidentDate, mstEffectiveDate);
		className = "RteUniversalPremium";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {policyNo, payPeriod, effectiveDate};
		
		Vector vResult = (Vector)CF.getPassageResult("rte.bl.universal.master.", className, param);
		
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	
	/**
	 * Starts from mstEffectiveDate and walks the rows in returned order. A row replaces the result
	 * when M.itis on its newEffectiveDate against '0' is false. The walk stops at the first row
	 * where M.cmps(accidentDate, startDate) is >= 0, after that row has been taken. With no rows,
	 * mstEffectiveDate comes back.
	 */
	public String searchULNewEffective(String policyNo, String accidentDate, String mstEffectiveDate)
			throws Exception {
		String newEffectiveDate = mstEffectiveDate;
		
		Vector vPH = searchULPremiumHoliday(policyNo);
		
		Record rc = null;
		for (int i = 0; i < vPH.size(); i++) {
			rc = (Record)vPH.elementAt(i);
			
			if (!M.itis(rc.get("newEffectiveDate"), '0')) {
				newEffectiveDate = rc.get("newEffectiveDate");
			}
			if (M.cmps(accidentDate, rc.get("startDate")) >= 0) {
				break;
			}
		}
		return newEffectiveDate;
	}
	
	
	
	/**
	 * Each rte* method forwards obj unchanged under the srvshare prefix and keeps no returned
	 * value, so the caller sees only exceptions.
	 */
	public void rteUlFee(Object[] obj) throws Exception {
		className = "RteUlFee";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlAv(Object[] obj) throws Exception {
		className = "RteUlAv";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlRetCoi(Object[] obj) throws Exception {
		className = "RteUlRetCoi";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlLoan(Object[] obj) throws Exception {
		className = "RteUlLoan";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlLoanInt(Object[] obj) throws Exception {
		className = "RteUlLoanInt";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlDedPrem(Object[] obj) throws Exception {
		className = "RteUlDedPrem";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlRetPrem(Object[] obj) throws Exception {
		className = "RteUlRetPrem";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public void rteUlRint(Object[] obj) throws Exception {
		className = "RteUlRint";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult("rte.search.universal.service.srvshare.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
	}
	
	/**
	 * vData must be non-null, since its size is printed first; a ClaimException makes the closing
	 * print show the text null.
	 */
	public Vector calculateULRiderPrem(Vector vData) throws Exception {
		Vector vResult = null;
		className = "CalculateULRiderPrem";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		System.out.println("Universal.calculateULRiderPrem.vData="+vData.size());
		
		try {
			vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, vData);
			
		} catch (ClaimException e1) {
			// no rider premium data: result stays null
		}
		CM.printOutTime(name + className, 1, startTime);
		System.out.println("Universal.calculateULRiderPrem.vResult="+(vResult == null ? "null" : String.valueOf(vResult.size())));
		return vResult;
	}
	
	public Vector writeULPermit(Object[] obj) throws Exception {
		className = "PersistULPayService";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		Vector vResult = (Vector)CF.getPassageResult("rte.search.claim.claim.", className, obj);
		
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	
	public Vector searchULInterest(String policyNo, String startDate, String endDate)
			throws Exception {
		className = "SearchULInterest";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {policyNo, startDate, endDate};
		
		Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Rulinterestyymm rRec = new Rulinterestyymm();
		v = rRec.setRecord(v);

		CM.printOutTime(name + className, 1, startTime);
		return v;
	}
	
	/**
	 * Calls CalULDebt with "1" as the first argument and casts the result to String.
	 */
	public String calAv(String policyNo, String accidentDate) throws Exception {
		className = "CalULDebt";
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[] {"1", policyNo, accidentDate};
		
		String amount = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		CM.printOutTime(name + className, 1, startTime);
		return amount;
	}
	
	/**
	 * The search runs on a fresh Universal, so this instance's fields stay untouched. For each
	 * row, dueDate comes from policyMonth and year, and the period from M.nextdate(dueDate, 1).
	 * The first match returns riderPayPeriod, transactionDate, dueDate and M.nextdate of the
	 * expire date with -1. No match, or a null vector, returns null.
	 */
	public String[] getOkRiderPeriod(String policyNo, String effectiveDate,
			String riderPayPeriod) throws Exception {
		Vector vRid = new Universal().searchUlStatement(policyNo, effectiveDate, DateInfo.sysDate(), "DRDP");
		String dueDate = "";
		String period = "";
		Record rRidAv = null;
		String[] ss = null;
		int i = 0;
		while ((vRid != null) && (i < vRid.size())) {
			rRidAv = (Record)vRid.elementAt(i);
			dueDate = Policy.findDateFromPolicyAge(effectiveDate, rRidAv.get("policyMonth"), rRidAv.get("year"));
			period = Policy.findOrdPeriodFromDate(effectiveDate, M.nextdate(dueDate, 1), "0");
			if (M.cmps(period, riderPayPeriod) == 0) {
				ss = new String[4];
				ss[0] = riderPayPeriod;
				ss[1] = rRidAv.get("transactionDate");
				ss[2] = dueDate;
				ss[3] = M.nextdate(Policy.findCoiOrRiderExpireDate(effectiveDate, rRidAv.get("policyMonth"), rRidAv.get("year")), -1);
				break;
			}
			i++;
		}
		return ss;
	}
	
	public String getULSum(String policyNo, String accidentDate,
			String coiDueDate, String sum, Mrecord chgFile) throws Exception {
		// Without a file from the caller, one is opened here.
		if (chgFile == null)
			chgFile = CFile.opens("ulchgpremsum@universal");
		// Reading starts at equalGreat(policyNo) and stops once policyNo changes. Each SUM record
		// overwrites sum, so the last one decides, and sum stays as passed when there is none.
		boolean ok = chgFile.equalGreat(policyNo);
		while ((ok)
				&& (policyNo.compareTo(chgFile.get("policyNo")) == 0)) {
			if (chgFile.get("transactionType").compareTo("SUM") == 0) {
				// Joins the year and month of transactionDate with the day of coiDueDate. For
				// example, 20230415 with 20220310 builds 20230410, which is not after the
				// transaction date, so DateInfo.nextMonth(…, 1) is then applied.
				String newSumDate = chgFile.get("transactionDate").substring(
						0, 6)
						+ coiDueDate.substring(6, 8);
				if (M.cmps(chgFile.get("transactionDate"), newSumDate) >= 0) {
					newSumDate = DateInfo.nextMonth(newSumDate, 1);
				}
				System.out.println("Universal.getULSum.newSumDate="
						+ newSumDate);
				if (M.cmps(accidentDate, newSumDate) >= 0)
					sum = chgFile.get("newAmount");
				else {
					sum = chgFile.get("oldAmount");
				}
			}

			ok = chgFile.next();
		}

		return sum;
	}

}
