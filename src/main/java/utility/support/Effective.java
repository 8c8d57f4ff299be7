/*
 * Decides, for a policy master record or a new-business application and an account period
 * (yyyyMM), whether the policy counts as inforce (1), inforce under the 37-month grace rule (2) or
 * not inforce (3), and also answers a few active-status questions. Record-based entry points
 * choose a status pair (policyStatus2 and its date when that status starts with 'D', otherwise
 * policyStatus1 and its date). They then branch on industrial 'I' versus ordinary policies and
 * call the field-based isInforceOrd or isInforceInd. Those methods first pass a gate in the four-
 * or five-argument is37Months, which counts months with calMonths, and then compare a paid-to
 * month against the month before the account date. Application variants first turn the application
 * status into a policy status and date, and they report 2 as 1. Remote rules reached through
 * PublicRte supply refuse dates, a cover start date and the master-active flag.
 */
package utility.support;

import insure.PlanType;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.branch.income.PlanService;
import utility.branch.sales.BraSales;
import utility.rteutility.PublicRte;

public class Effective {

	/**
	 *  Permit 37 months    <br>
	 *  通融37个月
	 *
	 *  @param effectiveDate e.g.20030501
	 *  @return true 通融37个月
	 */
	static public boolean is37Months(String effectiveDate) {
		// Uses the current system date from DateInfo.sysDate() as the account period, so the
		// result for the same effectiveDate changes as time passes.
		return is37Months(effectiveDate,DateInfo.sysDate());
	}
	/**
	 *  Permit 37 months upon a given accountPeriod    <br>
	 *  到规定年月为止通融37个月
	 *
	 *  @param effectiveDate e.g.20030501
	 *  @param accountPeriod of configured 6 digites: yyyyMM
	 *  @return true 到规定年月为止通融37个月
	 */
	static public boolean is37Months(String effectiveDate, String accountPeriod) {
		// The cut-off is the date DateInfo.nextMonth yields for effectiveDate and 36 months. Only
		// the first six characters (yyyyMM) of both sides are compared, so the day of the month
		// never matters.
		String _37th=DateInfo.nextMonth(effectiveDate,36);
		boolean _in37Months= M.cmps(accountPeriod.substring(0,6),_37th.substring(0,6)) <= 0;
		return _in37Months;
	}

	/**
	 *  从生效月到结算月（含两端）的月数
	 */
	static public int calMonths(String effectiveDate, String accountPeriod) {
		// Only year and month are read, from characters 0-3 and 4-5, so both arguments need at
		// least six characters and days are ignored.
		int acm=M.ctoi(accountPeriod.substring(4,6));
		int acy=M.ctoi(accountPeriod.substring(0,4));
		int efm=M.ctoi(effectiveDate.substring(4,6));
		int efy=M.ctoi(effectiveDate.substring(0,4));

		// Both end months are counted. Effective 20030501 with account 200605 gives
		// (2006-2003)*12+5-5+1 = 37, and account 200606 gives 38. An account month at or before
		// the month before the effective month gives zero or a negative count.
		return (acy-efy)*12+acm-efm+1;

	}

	/**
	 *  Permit 37 months upon a given accountPeriod for branch system  <br>
	 *  到规定年月为止通融37个月,针对分公司核心系统
	 *
	 *  @param effectiveDate e.g.20030501
	 *  @param accountPeriod of configured 6 digites: yyyyMM
	 *  @return true 到规定年月为止通融37个月
	 */
	static public boolean is37Months(String effectiveDate, String accountPeriod,
									 String policyStatus, String policyStatusDate) {
		// 免交保费
		if(policyStatus.charAt(0)=='P')return false;

		// 37 is the last count that passes the window, so in the example above account 200605
		// passes and 200606 does not.
		int  m37=calMonths(effectiveDate,accountPeriod);
		if (m37<=37)
		{   // 在通融期内
			// Statuses whose first character is in "DKMX#*W" are handled as lapsed. Any other
			// status inside the window counts, while a lapsed one counts only when the account
			// yyyyMM, compared with M.cmps against the status yyyyMM, gives a result <= 0.
			if("DKMX#*W".indexOf(policyStatus.charAt(0))<0)  return true;
			else  if( M.cmps(accountPeriod.substring(0,6),
							 policyStatusDate.substring(0,6) )<=0) return true; // 月结后变成失效保单
		}
		return false;
	}

	/**
	 * 针对分公司核心系统增加，另外排除非自由续期的险种
	 */
	static public boolean is37Months(String effectiveDate, String accountPeriod,
									 String policyStatus, String policyStatusDate,String planCode) {
		// 免交保费和非自由续期的险种不算通融保单
		if(policyStatus.charAt(0)=='P' || isUnCountEFCY(planCode))return false;

		// Besides status 'P', plans flagged by isUnCountEFCY have already returned false above.
		// The window test below is the same as in the four-argument overload.
		int  m37=calMonths(effectiveDate,accountPeriod);
		if (m37<=37)
		{   // 在通融期内
			if("DKMX#*W".indexOf(policyStatus.charAt(0))<0)  return true;
			else  if( M.cmps(accountPeriod.substring(0,6),
							 policyStatusDate.substring(0,6) )<=0) return true; // 月结后变成失效保单
		}
		return false;
	}

	/**
	 *  A state of policy is inforce    <br>
	 *  保单是否生效维持
	 *
	 *  @param policyType I for industrial, O for ordinary
	 *  @param master
	 *  @param accountPeriod of configured 6 digites: yyyyMM
	 *  @return 1(inforced) 2(permit) or 3 (not)
	 */
	static public int isInforce(
			String policyType, Record master, String accountPeriod) {
		return isInforce(policyType, master, accountPeriod, false);
	}

	/**
	 * Routes on the first character of policyType: 'I' goes to the industrial rules and any other
	 * character to the ordinary rules. Both read the status fields from the master record
	 * themselves.
	 */
	static public int isInforce(
			String policyType, Record master, String accountPeriod,boolean formove) {
		int inforce=3;
		if(policyType.charAt(0)=='I')
			inforce=isInforceInd(master, accountPeriod,formove);
		else
			inforce=isInforceOrd(master, accountPeriod,formove);
		return inforce;
	}

	/**
	 * 判断迁移保单是否生效保持的
	 * @param policyType I for industrial, otherwise ordinary
	 * @param master
	 * @param accountPeriod
	 */
	static public int isInforceForMove( String policyType, Record master,String accountPeriod) {
		// Works like isInforce on a master record but always passes formove as true. The initial 3
		// is overwritten by whichever branch runs.
		int _forceCode = 3;
		String policyStatus = master.get("policyStatus1"); //保单状态
		String policyStatusDate = master.get("policyStatusDate1"); //保单状态日期
		// A policyStatus2 starting with 'D' replaces both policyStatus1 and its date, whatever
		// policyStatus1 holds.
		if(master.get("policyStatus2").charAt(0)=='D'){  //避免数据不匹配
			policyStatus = master.get("policyStatus2");
			policyStatusDate = master.get("policyStatusDate2");
		}
		if(policyType.charAt(0)=='I') {
			_forceCode = isInforceInd(policyStatus, policyStatusDate,
									  master.get("effectiveDate"), master.get("payPeriod"), accountPeriod,true);
		} else {
			_forceCode = isInforceOrd(master.get("policyNo"), policyStatus, policyStatusDate,
									  master.get("planCode"), master.get("effectiveDate"),
									  master.get("dueDate"), master.get("mode"),
									  master.get("payPeriod"), master.get("insuredAge"),
									  accountPeriod,true);
		}
		return _forceCode;
	}

	/**
	 *  A state of order policy is inforce    <br>
	 *  普通保单是否生效维持
	 *
	 *  @param master
	 *  @param accountPeriod of configured 6 digites: yyyyMM
	 *  @return 1(inforced) 2(permit) or 3 (not)
	 */
	static public int isInforceOrd(Record master, String accountPeriod) {
		return isInforceOrd(master, accountPeriod, false);
	}

	static public int isInforceOrd(Record master, String accountPeriod,boolean formove) {
		String policyStatus=master.get("policyStatus1"); //保单状态
		String policyStatusDate=master.get("policyStatusDate1");// 保单状态日期

		// Same status-pair choice as isInforceForMove: a 'D' in policyStatus2 overrides the first
		// pair.
		if(master.get("policyStatus2").charAt(0)=='D'){  //避免数据不匹配
			policyStatus=master.get("policyStatus2");
			policyStatusDate=master.get("policyStatusDate2");
		}

		// The record's stored dueDate is passed, so the 11-argument overload compares that date
		// instead of deriving one from mode and payPeriod.
		return isInforceOrd( master.get("policyNo"), policyStatus, policyStatusDate,
							 master.get("planCode"), master.get("effectiveDate"),
							 master.get("dueDate"), master.get("mode"),
							 master.get("payPeriod"), master.get("insuredAge"), accountPeriod, formove);
	}

	/**
	 *  A state of new policy is inforce    <br>
	 *  @param nbapp application record
	 *  @param accountPeriod
	 *  @return  1(inforce maintained) 2(permit) or 3 (inforce not)
	 *  新契约是否生效维持
	 */
	static public int isInforceNB(Record nbapp,String accountPeriod,boolean formove){
		// The policy type comes from the plan code, not from any record field: industrial plans
		// map to "I" and every other plan to "O".
		String _policyType=PlanType.isIndustrialPlan(nbapp.get("planCode"))?"I":"O";
		return isInforceNB(_policyType, nbapp, accountPeriod, formove);
	}

	static public int isInforceNB(Record nbapp,String accountPeriod){

		String _policyType=PlanType.isIndustrialPlan(nbapp.get("planCode"))?"I":"O";
		return isInforceNB(_policyType, nbapp, accountPeriod);
	}

	static public int isInforceNB(String policyType,	Record nbapp, String accountPeriod) {
		return isInforceNB(policyType, nbapp, accountPeriod, false);
	}

	static public int isInforceNB(String policyType,	Record nbapp, String accountPeriod,
								  boolean formove) {
		int inforce=3;

		if(policyType.charAt(0)=='I')
			inforce = isInforceNBInd(nbapp, accountPeriod, formove);
		else
			inforce = isInforceNBOrd(nbapp, accountPeriod, formove);

		return inforce;
	}

	/**
	 *  A state of new policy is inforce    <br>
	 *
	 *  @param nbapp application record
	 *  @param accountPeriod
	 *  @return  1(inforce maintained) 2(permit) or 3 (inforce not)
	 *  新契约是否生效维持
	 */
	static public int isInforceNBOrd(Record nbapp,String accountPeriod){
		return isInforceNBOrd(nbapp,accountPeriod,false);
	}

	static public int isInforceNBOrd(Record nbapp,String accountPeriod,boolean formove){
		// Plans flagged by isUnCountEFCY, and applications whose status starts with E, F, M or N,
		// return 3 without any date work.
		int inforce=1;
		//非自由续期的险种不算通融保单
		if(isUnCountEFCY(nbapp.get("planCode"))) return 3;

		if("EFMN".indexOf(nbapp.get("applicationStatus").charAt(0))>=0) return inforce=3;

		// Maps the application status to a policy status. Refused 'R' becomes "X", whose first
		// character is in the lapsed list "DKMX#*W". C, D, U, P and W become "H", which is outside
		// that list. Any other status passes through unchanged.
		String policyStatus = nbapp.get("applicationStatus").charAt(0)=='R' ? "X":
				"CDUPW".indexOf(nbapp.get("applicationStatus").charAt(0))>=0 ? "H" :nbapp.get("applicationStatus");
		// For C/D/U/P/W the status date becomes payDate and for 'R' the refuse date; in every
		// other case this initial value stays.
		String statusDate = "00000000";
		if ( "CDUPW".indexOf(nbapp.get("applicationStatus").charAt(0))>=0) {
			statusDate = nbapp.get("payDate");
		}else if( nbapp.get("applicationStatus").charAt(0) == 'R'){ //拒保
			// The refuse date comes from the remote GetRefuseDate rule, keyed by applicationNo,
			// and its value is read only when the result status is 0. If getSubmitDate throws, the
			// error is only logged and the unconverted value is kept.
			Result rs = utility.rteutility.
						PublicRte.getResult("blcunderwrite",
											"rte.bl.underwrite.application.GetRefuseDate",nbapp.get("applicationNo"));
			if(rs.status() == 0){
				statusDate = (String) rs.value();
				try{
					statusDate = DateInfo.getSubmitDate(statusDate);
				}catch(Exception e) {
					System.out.println("(utility.support)Effective.isInforceNBOrd : "+e.getMessage());
				}
			}
			if(M.itis(statusDate,'0')) //实在找不到回退的时候
				statusDate = nbapp.get("payDate");
		}
		//  处理传统缴费期，根据缴费期求出失效月
		String payPeriod=getPeriodOrd(nbapp.get("mode"),nbapp.get("firstPay"));
		//如果是趸交则mode为0
		int _mpower = nbapp.get("mode").charAt(0)=='0'?1:12/Integer.parseInt(nbapp.get("mode"));
		//按缴费期间计算的缴费总月数
		int _covermonths = 12*(Integer.parseInt(payPeriod.substring(0,2)) - 1) +
						   _mpower*Integer.parseInt(payPeriod.substring(2,4));
		// The due date is DateInfo.nextMonth of effectiveDate and the number of months the first
		// premiums cover. Mode "4" with firstPay 6 gives getPeriodOrd year 2 and period 2, then
		// _mpower 12/4 = 3 and 12*(2-1)+3*2 = 18 months. Mode "0" uses _mpower 1.
		String _dueDate = DateInfo.nextMonth(nbapp.get("effectiveDate"),_covermonths);
		// Passing "NA" as insuredAge skips the CheckActiveKB cover-date lookup inside
		// isInforceOrd.
		inforce=isInforceOrd(nbapp.get("tempPolicyNo"),policyStatus,statusDate,
							 nbapp.get("planCode"),nbapp.get("effectiveDate"),_dueDate,
							 nbapp.get("mode"),payPeriod, "NA", accountPeriod,formove);

		// A grace result of 2 is reported as 1 here, so this method returns only 1 or 3.
		if(inforce == 2) inforce = 1;	// 通融按照生效处理

		return inforce;
	}

	/**
	 *  A state of order policy is inforce    <br>
	 *
	 *  @param policyStatus
	 *  @param policyStatusDate
	 *  @param effectiveDate
	 *  @param dueDate
	 *  @param accountPeriod
	 *  @return  1(inforce maintained) 2(permit) or 3 (inforce not)
	 *  普通保单是否生效维持
	 */
	static public int isInforceOrd(String policyNo, String policyStatus,
									  String policyStatusDate,String planCode, String effectiveDate, String dueDate, String mode,
									  String payPeriod, String insuredAge, String accountPeriod,boolean formove) {
		// The result stays 3 unless the status is not 'P', the plan is not flagged by
		// isUnCountEFCY and the five-argument is37Months passes. A status of 'B' then returns 1 at
		// once.
		int inforce=3;
		// 免交保费   非自由续期的险种不算通融保单
		if(policyStatus.charAt(0)!='P' && !isUnCountEFCY(planCode)
		   && is37Months(effectiveDate, accountPeriod, policyStatus, policyStatusDate,planCode)) {
			// 满期endowment
			if(policyStatus.charAt(0)=='B' ) return 1;

			String _month37th=DateInfo.nextMonth(effectiveDate,36);

			//取绩优险起收日期，晚于应缴日期时以其为准
			if(M.cmps(insuredAge,"NA") != 0){
				String[] _par={policyNo, planCode,insuredAge,effectiveDate,policyStatus,mode};
				// When insuredAge is not "NA", the CheckActiveKB rule may return a cover start
				// date. That date replaces dueDate only when the result status is 0,
				// M.itis(coverdate,'0') is false and M.cmps puts the cover date after dueDate.
				Result _result=PublicRte.getResult("blbranch","rte.bl.branch.master.CheckActiveKB",_par);
				if(_result.status()==0){
					String coverdate = (String)_result.value();
					if (!M.itis(coverdate, '0') && M.cmps(coverdate, dueDate) > 0)
						dueDate = coverdate;
				}
			}

			// A six-character account period is turned into a full date by appending the day count
			// DateInfo.daysInMonth gives for that month. A longer value is used as given.
			String _accountDate = accountPeriod.length()==6?(accountPeriod+String.valueOf(DateInfo.daysInMonth(accountPeriod+"01"))):accountPeriod;
			// A paid-to yyyyMM before the yyyyMM of this one-month-back date gives 2 (grace);
			// otherwise the result is 1.
			String _lapseMonth = DateInfo.nextMonth(_accountDate,-1);
			// The split is on whether the account month is before _month37th. Because is37Months
			// already capped the month count at 37, the else branch handles only the account
			// months the gate still lets through at or after _month37th.
			if (M.cmps(accountPeriod.substring(0,6),
					   _month37th.substring(0, 6)) < 0) { // 在通融期内
				// 到落实月份之前是通融期,否则生效
				if ("DKMX#*W".indexOf(policyStatus) < 0) { // 月结后仍有效保单
					if (M.cmps(dueDate.substring(0,6),_lapseMonth.substring(0, 6)) < 0)
						inforce = 2;
					else
						inforce = 1;
				}else if (M.cmps(policyStatusDate.substring(0, 6),
								 accountPeriod.substring(0, 6)) >= 0)
					inforce = 1; // 月结以及以后失效，处于通融期内，故生效
			} else { // 过了37期的
				// From _month37th on, a status lapsed before the account month gives 3. Anything
				// else uses the same paid-to comparison as inside the window.
				if ("DKMX#*W".indexOf(policyStatus) >= 0 &&
					M.cmps(policyStatusDate.substring(0, 6),
						   accountPeriod.substring(0, 6)) < 0)
							   inforce = 3; // 月结前失效
				else {
					if (M.cmps(dueDate.substring(0,6),
							   _lapseMonth.substring(0, 6)) < 0)
						inforce = 2;
					else
						inforce = 1;
				}
				System.out.println("  inforce = " + inforce);
			}
		}
		return inforce ;
	}

	static public int isInforceOrd(String policyNo, String policyStatus,
									  String policyStatusDate,	String planCode, String effectiveDate,
									  String mode, String payPeriod,String insuredAge,
									  String accountPeriod, boolean formove) {
		// This variant has no stored due date and derives the paid-to month from mode and
		// payPeriod. From _month37th on, the result depends only on a month match.
		int inforce=3;
		// 免交保费     非自由续期的险种不算通融保单
		if(policyStatus.charAt(0)!='P' && !isUnCountEFCY(planCode)
		   && is37Months(effectiveDate, accountPeriod,policyStatus, policyStatusDate,planCode) ) {
			// 满期endowment
			if(policyStatus.charAt(0)=='B' ) return 1;

			String _month37th=DateInfo.nextMonth(effectiveDate,36);

			if (M.cmps(accountPeriod.substring(0,6),
					   _month37th.substring(0, 6)) < 0) { // 在通融期内
				// 到落实月份之前是通融期,否则生效
				if ("DKMX#*W".indexOf(policyStatus) < 0) { // 月结后仍有效保单
					//求出保费：
					//求单季/月缴保费
					String _kbcover ="00000000";
					//	如果是趸交则mode为0
					int _mpower = mode.charAt(0)=='0'?1:12/Integer.parseInt(mode);
					//取绩优险起收日期
					if(M.cmps(insuredAge,"NA") != 0){
						String[] _par={policyNo, planCode,insuredAge,effectiveDate,policyStatus,mode};
						// The cover date from CheckActiveKB is kept only on status 0. It later
						// replaces the derived paid-to month when M.itis(_kbcover,'0') is false
						// and M.cmps puts it later.
						Result _result=PublicRte.getResult("blbranch","rte.bl.branch.master.CheckActiveKB",_par);
						if(_result.status()==0){
							_kbcover = (String)_result.value();
						}
					}

					// payPeriod is read as a two-digit year followed by a two-digit period, the
					// layout getPeriodOrd builds. For example, "0202" with mode "4" gives
					// 12*(2-1)+3*2 = 18 months after effectiveDate.
					int _covermonths = 12*(Integer.parseInt(payPeriod.substring(0,2)) - 1) +
									   _mpower*Integer.parseInt(payPeriod.substring(2,4));
					String _payMonth = DateInfo.nextMonth(effectiveDate,_covermonths);
					//_kbcover有日期，所以其为“YYYYMMDD”
					if (!M.itis(_kbcover, '0') && M.cmps(_kbcover, _payMonth) > 0)
							_payMonth = _kbcover;

					String _accountDate = accountPeriod.length()==6?(accountPeriod+String.valueOf(DateInfo.daysInMonth(accountPeriod+"01"))):accountPeriod;
					String _lapseMonth = DateInfo.nextMonth(_accountDate,-1);
					if (M.cmps(_payMonth.substring(0,6),_lapseMonth.substring(0, 6)) < 0)
						inforce = 2;
					else
						inforce = 1;
				}else if (M.cmps(policyStatusDate.substring(0, 6),
								 accountPeriod.substring(0, 6)) >= 0)
					inforce = 1; // 月结以及以后失效，处于通融期内，故生效
				else
					inforce = 3;
			} else { // 过了37期的
				// From _month37th on, the result is 1 only when M.match holds for the first six
				// characters of accountPeriod and _month37th; otherwise it is 3.
				if(M.match(6,accountPeriod,0,_month37th,0)) inforce = 1;
				else inforce=3;
			}
		}
		return inforce ;
	}

	/**
	 *  A state of industrial policy is inforce    <br>
	 *
	 *  @param master
	 *  @param accountPeriod
	 *  @return  1(inforce maintained) 2(permit) or 3 (inforce not)
	 *  工薪保单是否生效维持
	 */
	static public int isInforceInd(Record master, String accountPeriod) {
		return isInforceInd(master,accountPeriod,false);
	}


	static public int isInforceInd(Record master,
								   String accountPeriod,boolean formove){
		String policyStatus=master.get("policyStatus1"); //保单状态
		String policyStatusDate=master.get("policyStatusDate1");// 保单状态日期

		// Same status-pair choice as the ordinary master-record overload.
		if(master.get("policyStatus2").charAt(0)=='D'){  //避免数据不匹配
			policyStatus=master.get("policyStatus2");
			policyStatusDate=master.get("policyStatusDate2");
		}
		return isInforceInd(policyStatus, policyStatusDate,
							master.get("effectiveDate"), master.get("payPeriod"), accountPeriod,formove);
	}

	/**
	 *  A state of new industrial policy is inforce    <br>
	 *
	 *  @param nbapp application record
	 *  @param accountPeriod
	 *  @return  1(inforce maintained) 2(permit) or 3 (inforce not)
	 *  工薪保单是否生效维持
	 */
	static public int isInforceNBInd(Record nbapp,String accountPeriod){
		return isInforceNBInd(nbapp,accountPeriod,false);
	}

	static public int isInforceNBInd(Record nbapp,String accountPeriod,boolean formove){
		int  inforce=1;
		// Unlike isInforceNBOrd, there is no isUnCountEFCY check here. Statuses starting with E,
		// F, M or N still return 3.
		if("EFMN".indexOf(nbapp.get("applicationStatus").charAt(0))>=0) return inforce=3;

		String  policyStatus = nbapp.get("applicationStatus").charAt(0)=='R' ? "X":
							   "CDUPW".indexOf(nbapp.get("applicationStatus").charAt(0))>=0 ? "H" :nbapp.get("applicationStatus");
		String statusDate = "00000000";
		if ( "CDUPW".indexOf(nbapp.get("applicationStatus").charAt(0))>=0) {
			statusDate = nbapp.get("payDate");
		}else if( nbapp.get("applicationStatus").charAt(0) == 'R'){ //拒保
			Result rs = utility.rteutility.
						PublicRte.getResult("blcunderwrite",
											"rte.bl.underwrite.application.GetRefuseDate",nbapp.get("applicationNo"));
			if(rs.status() == 0){
				statusDate = (String) rs.value();
				try{
					statusDate = DateInfo.getSubmitDate(statusDate);
				}catch(Exception e) {
					System.out.println("(rte.report.branch)Effective.isInforceNBInd : "+e.getMessage());
				}
			}
			if(M.itis(statusDate,'0')) //实在找不到回退的时候
				statusDate = nbapp.get("payDate");
		}
		// The paid-to period is DateInfo.nextMonth of effectiveDate and firstPay months (passed
		// through M.dec), cut to yyyyMM.
		String payPeriod = DateInfo.nextMonth(nbapp.get("effectiveDate"),
											  Integer.parseInt(M.dec(nbapp.get("firstPay")))).substring(0,6);

		inforce = isInforceInd(policyStatus, statusDate, nbapp.get("effectiveDate"),
							   payPeriod, accountPeriod,formove);

		if(inforce == 2) inforce = 1;	// 通融按照生效处理

		return inforce;
	}

	/**
	 *  A state of industrial policy is inforce    <br>
	 *
	 *  @param policyStatus
	 *  @param policyStatusDate
	 *  @param effectiveDate
	 *  @param payPeriod
	 *  @param accountPeriod
	 *  @return  1(inforce maintained) 2(permit) or 3 (inforce not)
	 *  工薪保单是否生效维持
	 */
	static public int isInforceInd(String policyStatus, String policyStatusDate,
											 String effectiveDate, String payPeriod, String accountPeriod,boolean formove) {
		int inforce=3;
		// The gate uses the four-argument is37Months, so unlike the ordinary rules the plan code
		// is never consulted.
		if(policyStatus.charAt(0)!='P' && is37Months(effectiveDate, accountPeriod, policyStatus, policyStatusDate) ) {
			// 通融期内

			String _month37th=DateInfo.nextMonth(effectiveDate,36);

			String _accountDate = accountPeriod.length()==6?(accountPeriod+String.valueOf(DateInfo.daysInMonth(accountPeriod+"01"))):accountPeriod;
			String _lapseMonth = "";

			_lapseMonth = DateInfo.nextMonth(_accountDate,-1);

			// payPeriod may be a full date or a yyyyMM. A six-character value gets day "01"
			// appended, and the month DateInfo.nextMonth gives one month on is what gets compared
			// with _lapseMonth.
			String _payMonth =payPeriod.length() == 8?payPeriod: payPeriod+"01";
			_payMonth = DateInfo.nextMonth(_payMonth,1);

			// The decision tree below matches the 11-argument isInforceOrd, with _payMonth in
			// place of dueDate.
			if (M.cmps(accountPeriod.substring(0,6),
					   _month37th.substring(0, 6)) < 0) { // 在通融期内
				// 到落实月份之前是通融期,否则生效
				if ("DKMX#*W".indexOf(policyStatus) < 0) { // 月结后仍有效保单
					if (M.cmps(_payMonth.substring(0,6),_lapseMonth.substring(0, 6)) < 0)
						inforce = 2;
					else
						inforce = 1;
				}else if (M.cmps(policyStatusDate.substring(0, 6),	accountPeriod.substring(0, 6)) >= 0)
					inforce = 1; // 月结以及以后失效，处于通融期内，故生效
				else
					inforce = 3;
			} else { // 过了37期的
				if ("DKMX#*W".indexOf(policyStatus) >= 0 &&
					M.cmps(policyStatusDate.substring(0, 6),
						   accountPeriod.substring(0, 6)) < 0)
							   inforce = 3; // 月结前失效
				else {

					if (M.cmps(_payMonth.substring(0,6),_lapseMonth.substring(0, 6)) < 0)
						inforce = 2;
					else
						inforce = 1;
				}
			}
		}
		return inforce ;
	}


	/**
	 * 取传统保单的缴费期：两位保单年度加两位年内期数*/
	static public String getPeriodOrd(String mode, String firstPay){
		// Splits firstPay into a policy year and a period within that year, with mode 0 treated as
		// 12 periods a year. Mode 4 with firstPay 6 gives year 2, period 2. firstPay 8 gives 8/4 =
		// 2 with remainder 0, so the period becomes 4 and the year stays 2. firstPay 0 gives year
		// 0 with the period equal to the mode.
		int _year = 0, _period = 0;
		int _mode = Integer.parseInt(mode);
		int _firstPay = Integer.parseInt(firstPay);

		if(_mode == 0) _mode = 12;
		_year = _firstPay / _mode;
		_period = _firstPay % _mode;
		if(_period != 0)
			_year ++;
		else
			_period = _mode;
		return  M.setlen(String.valueOf(_year),2)+M.setlen(String.valueOf(_period),2);
	}


	/**
	 * Any exception from looking up the sales record by branch and deposit number makes the result
	 * true.
	 */
	static public boolean haveActiveMaster(String branchCode,String depositNo){
		boolean active = false;
		try{
			BraSales brasale = new BraSales();
			brasale.getByDepositNo(branchCode, depositNo);
			active = haveActiveMaster(brasale.getSnRec("salesID"));
		}catch(Exception e) {
			active = true;
		}
		return active;

	}

	static public boolean haveActiveMaster(String salesID){
		boolean active = false;
		try{
			// Asks the remote CheckActiveMaster rule about the sales ID. A non-zero result status
			// or any exception yields true, so only a successful answer of false reports inactive.
			Result _result = PublicRte.getResult("blmaster","rte.bl.master.CheckActiveMaster",salesID);
			if(_result.status() == 0)
				active = ((Boolean)_result.value()).booleanValue();
			else
				active = true;
		}catch(Exception e) {
			System.out.println("Effective.haveActiveMaster error : "+e.getMessage());
			active = true;
		}
		return active;
	}

	static public boolean isMasterActive(String policyType, Record mast){
		boolean active = true;
		// Types I, O, W and U are judged by master status against today's date, and type N by
		// application status. Any other type counts as active.
		if("IOWU".indexOf(policyType.charAt(0))>=0)
			active = Effective.isMasterActive(mast.get("policyStatus1"),
											  mast.get("policyStatusDate1"), mast.get("effectiveDate"));
		else if(policyType.charAt(0)=='N')
			active = Effective.isNBApplicationActive(mast.get("applicationStatus"));

		return active;
	}

	static public boolean isMasterActive( String policyStatus,
										  String policyStatusDate, String effectiveDate){
		boolean active = true;
		String _date = DateInfo.sysDate();
		// Lapsed statuses are inactive when the status month is before the current month or when
		// is37Months fails for today. Statuses in "GOPSWYZ" are inactive only when is37Months
		// fails. 'W' appears in the first list, so it never reaches the second test.
		if ( "DKMX#*W".indexOf(policyStatus)>=0) { // 月结后失效
			if( M.cmps(policyStatusDate.substring(0,6),_date.substring(0,6)) < 0 ||
				!Effective.is37Months(effectiveDate,_date) )
				active = false;
		} else if(!Effective.is37Months(effectiveDate,_date) &&
				 "GOPSWYZ".indexOf(policyStatus) >= 0){
			//满期，内部失效满期终止处理
			active = false;
		}
		return active;
	}

	public static boolean isNBApplicationActive(String applicationStatus){
		boolean active = true;
		// Only statuses found in "CDUPW" count as active.
		if( "CDUPW".indexOf(applicationStatus)<0)  active = false;
		return active;
	}

	/**
	 * 非自由缴费的险种不用考虑是否通融的问题
	 * @param planCode
	 * @return true 非自由缴费
	 */
	public static boolean isUnCountEFCY(String planCode){
		// isEfcy takes precedence: a plan it accepts returns false even when one of the type
		// checks below would match.
		if(PlanService.isEfcy(planCode)){
			return false;
		}
		// Any one of these plan-type checks, or PlanService.isNotEfcy, excludes the plan from
		// grace-period counting.
		if(PlanType.isSinglePremiumPlan(planCode) ||
		   PlanType.isPAPlan(planCode) ||
		   PlanType.isTanazupPlan(planCode) ||
		   PlanType.isGratefulPlan(planCode) ||
		   PlanType.isInvestment(planCode) ||
		   PlanType.isYRT(planCode) ||
		   PlanService.isNotEfcy(planCode) ) {
			return true;/*非自由缴费*/
		}
		return false;
	}

}
