/*
 * Works out, for one existing policy, how it affects a new underwriting check: whether the case
 * goes to head office, whether benefits are deducted, and whether the policy's sum, riders, GIO,
 * privilege and maturity count. The constructor copies the policy fields, picked by file type,
 * scans the riders and derives date thresholds from the check date. checkProcess then sets the
 * public flags according to person type. getRealSum and riderSum read those fields afterwards, so
 * checkProcess has to run first, or getRealSum returns "0" because includeSum is still false.
 */
package utility.underwrite;

import common.datarequest.CommontableData;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import layout.bean.srvservice.StatusueBean;
import layout.underwrite.Ihistory;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;
import rte.bl.dataaccess.srvservice.StatusueDAO;

import utility.cfile.CFile;
import utility.cfile.XTempList;
import utility.service.CalculatePaidUp;
import utility.support.DateInfo;

public class OldPolicyCondition {

	static final long serialVersionUID = 25550720001L;

	/**
	 * Status codes and dates are kept as strings and compared as text by inPeriod, so dates must
	 * share one fixed, zero-padded layout.
	 */
	char fileType,personType,status1,status2;
	String checkDate,polno,age,occ,mode,plan,date1,date2,effdate,duedate,
	       period,polyear,uclass,sum,month6,month3,year1,year2,amonth2,pmonth2;

	/**
	 * Both flags only ever go from false to true. deductBenefit rises only when f and dbuy are
	 * both true, so dbuy has no effect on a condition that does not send the case to head office.
	 */
	private void sendHQ(boolean f,boolean dbuy) {
		sendToHQ = sendToHQ || f;
		System.out.println("x send hq = "+f+" "+sendToHQ);
		if (f) {
			System.out.println("this deduct = "+deductBenefit+" "+dbuy);
			deductBenefit = deductBenefit || dbuy;
		}
	}

	private void sendHQ(boolean f) {
		sendHQ(f,false);
	}

	/**
	 * True when date is on or after from. With the thresholds built in the constructor,
	 * inPeriod(date1,month6) means the status date falls within the last six months.
	 */
	private boolean inPeriod(String date,String from) {
		return (M.cmps(date,from) >= 0);
	}

	public boolean sendToHQ      = false;
	public boolean deductBenefit = false;
	public boolean includeRider  = false;
	public boolean includeSum    = false;
	public boolean includeGIO    = false;
	public boolean maturePolicy  = false;
	public boolean includePrivilege = false;
	public boolean includeMed    = true;
	boolean subKB;
	boolean subDpd;
	public boolean riderStatusX = false;

	/**
	 * File type chooses the sources: 'I' builds duedate as payPeriod followed by effectiveDate and
	 * sets mode "0", 'L' takes rppSum as the sum, 'W' forces class "N", and only 'O' reads the
	 * occupation type. policyStatus1 and policyStatus2 must be non-empty, or charAt throws.
	 */
	public OldPolicyCondition(char filetype,char pt,String chkdate,
										Record p,Record pe, Vector vr,String trnTyp) {
		this.fileType = filetype;
		this.personType   = pt;
		this.checkDate    = chkdate;
		polno         = p.get("policyNo");
		subKB         = false;
		plan          = p.get("planCode");
		status1       = p.get("policyStatus1").charAt(0);
		status2       = p.get("policyStatus2").charAt(0);
		date1         = p.get("policyStatusDate1");
		date2         = p.get("policyStatusDate2");
		effdate       = p.get("effectiveDate");
		period        = p.get("payPeriod");
		duedate 		  = (filetype == 'I') ? p.get("payPeriod")+p.get("effectiveDate") : p.get("dueDate");
		polyear       = DateInfo.calyymmdd(effdate,chkdate);
		sum           = (filetype == 'L') ? p.get("rppSum") : p.get("sum");
		uclass        = (filetype == 'W') ? "N" : p.get("class");
		mode          = (filetype == 'I') ? "0" : p.get("mode");
		age           = p.get("insuredAge");
		occ           = (filetype == 'O') ? p.get("occupationType") : "0";
		subKB         = false;

		System.out.println("before includeToMed --- "+chkdate+" : "+effdate+" : "+plan+" : "+sum
				+" : "+String.valueOf(status1)+" : "+trnTyp);
		if (!UnwCondition.includeToMed(chkdate,effdate,plan,sum,String.valueOf(status1),trnTyp)) {
			includeMed = false;
		}

		// A suspended rider of KB type marks subKB, and any other suspended rider raises the class
		// to "S", which later sends the case to head office. riderStatus must be non-empty.
		for (int i=0;i<vr.size();i++) {
			Record r = (Record)vr.get(i);
			if (r.get("riderStatus").compareTo("S") == 0) {
				if (RiderType.isKb(r.get("riderType")))
					subKB = true;
				else
					uclass  = "S";
			}
			else if (r.get("riderStatus").charAt(0) == 'X')
				riderStatusX = true;
		}

		// With no extra record the dependent condition is false.
		subDpd = (pe == null) ? false :
					pe.get("status").compareTo("D") == 0 ||
					pe.get("status").compareTo("S") == 0 ||
					pe.get("status").compareTo("X") == 0;

		// These shifted dates serve as lower bounds for "within the last N months or years".
		// pmonth2 is the only one that lies ahead of the check date.
		month6     = DateInfo.nextMonth(chkdate,-6);
		month3     = DateInfo.nextMonth(chkdate,-3);
		amonth2    = DateInfo.nextMonth(chkdate,-2);
		pmonth2    = DateInfo.nextMonth(chkdate, 2);
		year1      = DateInfo.nextYear(chkdate,-1);
		year2      = DateInfo.nextYear(chkdate,-2);
	}

	/**
	 * 'L' counts as active only while the due date is on or after two years before the check date.
	 */
	private boolean inactive() {
		switch (status1) {
			case 'C':
			case 'G':
			case 'K':
			case 'M':
			case 'O':
			case 'P':
			case 'S':
			case 'T':
			case 'W':
			case 'X':
			case 'Y':
			case 'Z':
			case '#':
			case '*':
				return true;
			case 'L':
				if (inPeriod(duedate,year2)) return false;
				return true;
		}
		return false;
	}

	private boolean matureStatus() {
		switch (status1) {
			case 'M':
			case 'T':
				return true;
		}
		return false;
	}

	/**
	 * Any person type other than 'I' or 'P' takes the dependent path.
	 */
	public void checkProcess(char rtn) {

		if (personType == 'I')
			checkInsuredPolicy(rtn);
		else if (personType == 'P')
			checkParentPolicy();
		else
			checkDependentPolicy();

	}

	/**
	 * Sum and riders count only for active policies. For A, E, R and U, riders are kept only when
	 * status2 equals status1 and the check date is on or after date2.
	 */
	private void checkDependentPolicy() {
		sendHQ(subDpd);
		if (inactive()) return;	// x policy is not in effect, return

		includeRider = true;
		includeSum   = true;

		if ((status1 == 'A') ||
			 (status1 == 'E') ||
			 (status1 == 'R') ||
			 (status1 == 'U')) {

			if (!((status1 == status2) &&
			      inPeriod(checkDate,date2))) {
				includeRider = false;
			}
		}
	}

	/**
	 * Only the head-office flag is set here. A parent policy never adds sum or riders.
	 */
	private void checkParentPolicy() {
		sendHQ(status2 == 'B');
		sendHQ(subKB);
		if (inactive()) return;	// x policy is not in effect, return
	}

	@SuppressWarnings("unused")
	private void checkInsuredPolicy(char rtnPlan) {
		if (rtnPlan == 'I') {
			sendHQ(riderStatusX);
			sendHQ(uclass.compareTo("S") == 0);
			sendHQ(status1 == 'X');
			sendHQ(status2 == 'D');
			sendHQ(status1 == 'D' ||
					 status1 == 'V' ||
					 status1 == 'W' ||
					 status1 == '#');

			// "030000" compared against polyear, a yymmdd age, means the policy is at most three
			// years old. Deduction applies when date1 is within the last year.
			sendHQ((status1 == 'S') && inPeriod("030000",polyear),
					 inPeriod(date1,year1));
			sendHQ((status1 == 'X') && inPeriod(date1,month6));
			sendHQ((status1 == '*') && inPeriod(date1,year1));
			sendHQ((status1 == '#') && inPeriod(date1,month3),true);
			// Inactive policies stop here with no sum or riders. A matured 'O' policy is flagged
			// when date1 falls inside the fixed window.
			if (inactive()) {
				if ((fileType == 'O') &&
					 matureStatus()) {
					TLPlan pp = PlanSpec.getPlan(plan);
					maturePolicy = (M.cmps(date1,"25530501") >= 0) &&
							 			   (M.cmps(date1,"25540229") <= 0);
				}
				return;
			}
			sendHQ(status1 == 'B' ||
					 status1 == 'N');

			sendHQ(status1 == 'E' && inPeriod("030000",polyear) ,
					 inPeriod(date1,year1));

			sendHQ(status1 == 'U' && inPeriod("030000",polyear),
					 inPeriod(date1,year1));

			System.out.println(polyear+" status1 - "+status1 +" "+inPeriod("030000",polyear));
			// For 'L' and 'J' on young policies, the case goes to head office, and benefits are
			// deducted while the check date lies between date1 and one year after it.
			String L_status = DateInfo.nextYear(date1,1);
			System.out.println("L_status - "+L_status+" "+checkDate+" "+date1+" "+inPeriod(checkDate,L_status));

			sendHQ((status1 == 'L') && inPeriod("030000",polyear),
					 ((M.cmps(checkDate,date1) >= 0) && inPeriod(L_status,checkDate)));

			String L_status1 = DateInfo.nextYear(date1,1);
			sendHQ((status1 == 'J') && inPeriod("030000",polyear),
					 ((M.cmps(checkDate,date1) >= 0) && inPeriod(L_status1,checkDate)));


			includeSum   = status1 != 'L' || inPeriod(duedate,year2);
			includeRider = status1 != 'L' || inPeriod(duedate,year2);

			// When status2 matches and the check date has reached date2, both sum and riders are
			// dropped. Otherwise riders are dropped and only 'R' loses its sum.
			if ((status1 == 'A') ||
				 (status1 == 'E') ||
				 (status1 == 'R') ||
				 (status1 == 'U')) {

				System.out.println("STATUS "+status1 +" "+status2+" "+checkDate+" "+date2+" "+inPeriod(checkDate,date2));
				if ((status1 == status2) && inPeriod(checkDate,date2)) {
					if (PlanType.isGIOGroupA(plan) ||
						 PlanType.isGIOGroupB(plan)) {
						includeGIO = true;
					}
					includeSum   = false;
					includeRider = false;
					return;
				}
				else if (status1 == 'R')
					includeSum   = false;
				if (PlanType.isGIOGroupA(plan) ||
					 PlanType.isGIOGroupB(plan)) {
					includeGIO = true;
				}
				includeRider = false;
			}
			// Maturity is judged from effdate plus the plan's endowment years for the insured age.
			// Privilege covers the statuses listed in the string.
			if (fileType == 'O') {	// check mature condition
				if (status1 == 'I') {
					TLPlan pp = PlanSpec.getPlan(plan);
					String endyy = DateInfo.nextYear(effdate,M.ctoi(pp.endowmentYear(age)));
					maturePolicy = (M.cmps(endyy,"25530501") >= 0) &&
									 		(M.cmps(endyy,"25540229") <= 0);
				}
				if ("IEURAJF".indexOf(status1) >= 0)
					includePrivilege = true;
			}
		}
		else {

			// Any other rtn value takes this simpler path: it never raises deductBenefit and never
			// sets GIO, maturity or privilege.
			sendHQ(uclass.compareTo("S") == 0);
			sendHQ(status1 == 'X' && inPeriod(date2,month6) );
			sendHQ(status2 == 'D');
			sendHQ(status1 == 'D' ||
					 status1 == 'V' ||
					 status1 == 'W');
			sendHQ(status1 == 'X' && inPeriod(date1,month6) );
			if (inactive()) return;

			sendHQ(status1 == 'B');

			includeRider = true;
			includeSum   = true;

			if ((status1 == 'A') ||
				 (status1 == 'E') ||
				 (status1 == 'R') ||
				 (status1 == 'U')) {

				if ((status1 == status2)
				&&  inPeriod(checkDate,date2)) {
					return;
				}
				includeRider = false;
			}
		}
	}

	/**
	 * Returns "0" whenever the sum is excluded.
	 */
	public String getRealSum(Mrecord pe,String rtnPlan) {
		if (!includeSum) return "0";
		String realSum = sum;

		// Plans of this type count only while status1 is 'I'. A four-character "TT" plan with
		// numeric digits reads the TMO table and divides by 1000000. Others divide by 10000.
		if (PlanType.isThanaPitak(plan)) {
			try {

				if (status1 != 'I') return "0";
				String fname = "msumassure";
				String metc = "10000";
				if (plan.startsWith("TT") && (plan.trim().length() == 4)
						&& M.numeric(plan.substring(2))) {
					fname = "sumassureTMO";
					metc = "1000000";
				}
				Mrecord msumassure = CFile.opens("commontable",fname);

				// policy age in months, rounded up from the 16th day
				String ageymd = DateInfo.calyymmdd(effdate,checkDate);
				// Example: ageymd "020517" gives 2*12+5 = 29 months, and day 17 is at least 16, so
				// the result is 30. The key is the plan followed by that month count set to three
				// characters.
				String ageec = M.addnum(M.multiply(ageymd.substring(0,2),"12",0),ageymd.substring(2,4));
				if (M.cmps(ageymd.substring(4),"16") >= 0)
					ageec = M.addnum(ageec,"1");

				if (msumassure.equal(plan+M.setlen(ageec,3))) {
					// Rate times sum over divisor. A rate of 5000 on sum 100000 with divisor 10000
					// gives 50000. With no table row, the sum is returned unchanged.
					realSum = M.multiply(msumassure.get("sum"),sum,0);
					realSum = M.divide(realSum,metc,0);
				}

			} catch (Exception e) {
				System.out.println("Exception = "+e.getMessage());
				// Any lookup failure is rethrown unchecked, so callers get no partial result.
				throw new RuntimeException(e);
			}
		}
		else {

			try {
				// E takes the extended amount and U the paid-up amount from pe, keyed by policy
				// number. If no record is found, the sum stays. R recomputes the paid-up sum, and
				// for plans without MFMortality it blanks rtnPlan first.
				switch (status1) {
					case 'E' :
					case 'U' :
						if (pe.equal(polno)) {
							realSum = status1 == 'E' ?
									pe.get("extend") : pe.get("paidUp");
						}
						break;
					case 'R' :

						String premAge = (fileType == 'I') ?
								Insure.calIndPremiumAge(effdate,period) :
										  Insure.calPremiumAge(mode,period) ;
						CalculatePaidUp cal = new CalculatePaidUp();

						if (!PlanSpec.getPlan(plan).MFMortality()) rtnPlan = " ";
						realSum = M.rshift(cal.calculatePaidUp(plan,age,rtnPlan,sum,premAge),4,'0');
						break;
					default:
						break;
				}
			} catch (Exception e) {
				System.out.println("Exception = "+e.getMessage());
				throw new RuntimeException(e);
			}
		}
		System.out.println("-- OldPolicyCondition : getRealSum : realSum = "+realSum);
		return realSum;
	}

	/**
	 * Same rules as the Mrecord overload, but reads the rate table through CommontableData and the
	 * E/U amounts through StatusueDAO.
	 */
	public String getRealSum(UserInfo userInfo,String rtnPlan) {
		if (!includeSum) return "0";
		String realSum = sum;

		if (PlanType.isThanaPitak(plan)) {
			try {

				if (status1 != 'I') return "0";
				String metc = "10000";
				if (plan.startsWith("TT") && (plan.trim().length() == 4)
						&& M.numeric(plan.substring(2))) {
					metc = "1000000";
				}

				// policy age in months, rounded up from the 16th day
				String ageymd = DateInfo.calyymmdd(effdate,checkDate);
				String ageec = M.addnum(M.multiply(ageymd.substring(0,2),"12",0),ageymd.substring(2,4));
				if (M.cmps(ageymd.substring(4),"16") >= 0)
					ageec = M.addnum(ageec,"1");
				CommontableData data = new CommontableData();
				XTempList msumassure = data.getMsumassure(plan,M.setlen(ageec,3));
				// For TT plans both lookups run, and the TMO result replaces the first one.
				if (plan.startsWith("TT") && (plan.trim().length() == 4)
						&& M.numeric(plan.substring(2))) {
					msumassure = data.getSumassureTMO(plan,M.setlen(ageec,3));
				}

				if (msumassure.first()) {
					realSum = M.multiply(msumassure.get("sum"),sum,0);
					realSum = M.divide(realSum,metc,0);
				}

			} catch (Exception e) {
				System.out.println("Exception = "+e.getMessage());
				throw new RuntimeException(e);
			}
		}
		else {

			try {
				switch (status1) {
					case 'E' :
					case 'U' :

						PrimaryKey pkey = new PrimaryKey();
						pkey.addKey("policyNo",polno);
						StatusueBean sa = (StatusueBean)((DAOInterface)new StatusueDAO(userInfo)).equal(pkey);
						// A missing record leaves the sum as it is.
						if (sa != null) {
							realSum = (status1 == 'E') ? sa.getExtend() : sa.getPaidUp();
						}

						break;
					case 'R' :
						String premAge = (fileType == 'I') ?
								Insure.calIndPremiumAge(effdate,period) :
										  Insure.calPremiumAge(mode,period) ;
						CalculatePaidUp cal = new CalculatePaidUp();

						if (!PlanSpec.getPlan(plan).MFMortality()) rtnPlan = " ";
						realSum = M.rshift(cal.calculatePaidUp(plan,age,rtnPlan,sum,premAge),4,'0');
						break;
					default:
						break;
				}
			} catch (Exception e) {
				System.out.println("Exception = "+e.getMessage());
				throw new RuntimeException(e);
			}
		}
		System.out.println("-- OldPolicyCondition : getRealSum : realSum = "+realSum);
		return realSum;
	}

	/**
	 * The plan parameter hides the field: both the new plan and this.plan go to increaseRider.
	 * Only riders with status N or S are added. The last DD rider's sum is added under
	 * "smDDwithBB" when any BB rider exists and the new plan is a PA plan, and that amount is "0"
	 * if there is no DD rider.
	 */
	public void riderSum(String plan, Ihistory ih,  Vector vr) {


		System.out.println("OldPolicyCondition --- riderSum "+effdate);
		String sumDD = "0";
		boolean ddBB = false;
		for (int j=0;j<vr.size();j++) {

			Record rd = ((Record)vr.get(j));
			if (rd.get("riderStatus").compareTo("N") == 0 ||
				 rd.get("riderStatus").compareTo("S") == 0) {

				ih.increaseRider(plan,this.plan,occ,
					rd.get("riderType"),rd.get("riderSum"),status1+"",true,effdate);
				if (rd.get("riderType").compareTo("DD") == 0)
					sumDD = rd.get("riderSum");
				if (rd.get("riderType").compareTo("BB") == 0)
					ddBB = true;
			}
		}
		System.out.println("OLD POLICY ddBB "+ddBB+", sum "+sumDD);
		if (ddBB && ((PlanType.isPAPlan(plan)) || PlanType.isPARepricing(plan)) ) {
			ih.increment("smDDwithBB",sumDD);
		}
	}


}
