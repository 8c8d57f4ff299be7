/*
 * Works out the lowest and highest RPP, RSP and top-up amounts a unit-linked policy may take, and
 * checks a given amount against each range. The plan, mode, effective date and RPP premium come
 * from one of two places: the one-argument constructor reads them from the policy master record,
 * and the five-argument constructor takes them from the caller. Either constructor then logs all
 * six limits. Most limits are fixed per payment mode. The RSP maximum scales with the RPP premium.
 * The top-up maximum is reduced by the top-up premium already paid since the last policy
 * anniversary.
 */
package utility.unitlink;

import insure.PlanSpec;
import insure.TLPlan;

import java.util.ArrayList;

import layout.unitlink.master.UnitLink;
import layout.unitlink.master.UnitLinkMaster;
import layout.unitlink.receipt.UlipReceipt;
import layout.unitlink.receipt.Uliprctrl;
import layout.unitlink.receipt.Uliprprider;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ULIP_Premium {
	/**
	 * Ceiling for top-ups; getMaxTopUp subtracts the TP premium paid since the last anniversary
	 * from it.
	 */
	String TOPUP_MAX = "120000000";

	String		policyNo		= "";
	String		planCode		= "";
	String		mode			= "1";
	String		effectiveDate	= "";
	TLPlan		tlp				= null;
	String		rpp_premium		= "0";

	public ULIP_Premium(String policyNo) {
		this.policyNo = policyNo;
		System.out.println("policyNo = " + policyNo);
		// Fields are set only when the lookup returns status 0; otherwise tlp stays null and the
		// limits that test tlp return "0".
		getMaster();
	}

	public ULIP_Premium(String policyNo,String planCode, String effectiveDate, String mode, String rpp_premium) {
		this.policyNo       = policyNo;
		System.out.println("policyNo = " + policyNo);
		this.planCode       = planCode;
		this.tlp            = PlanSpec.getPlan(planCode);
		this.effectiveDate 	= effectiveDate;
		this.mode           = mode;
		this.rpp_premium    = rpp_premium;
		printLog();
	}

	private void getMaster(){
		Result result = PublicRte.getResult("blmaster", "rte.bl.unitlink.master.RteGetMasterData", policyNo);
		if(result.status()==0){
			UnitLinkMaster unitlinkmaster = (UnitLinkMaster)result.value();
			UnitLink unitlinkbean = unitlinkmaster.getUnitLink();
			this.planCode = unitlinkbean.getPlanCode();
			System.out.println("planCode = " + planCode);
			this.tlp = PlanSpec.getPlan(planCode);
			this.effectiveDate = unitlinkbean.getEffectiveDate();
			System.out.println("effectiveDate = " + effectiveDate);
			this.mode = unitlinkbean.getMode();
			System.out.println("mode = " + mode);
			this.rpp_premium = unitlinkbean.getRppPremium();
			System.out.println("rpp_premium = " + rpp_premium);
			printLog();
		}
	}

	private void printLog(){
		System.out.println("getMinRPP() = " + getMinRPP());
		System.out.println("getMaxRPP() = " + getMaxRPP());
		System.out.println("getMinRSP() = " + getMinRSP());
		System.out.println("getMaxRSP() = " + getMaxRSP());
		System.out.println("getMinTopUp() = " + getMinTopUp());
		System.out.println("getMaxTopUp() = " + getMaxTopUp());
	}

	public String getMinRPP(){
		if(tlp==null) return "0";
		// Mode "9" takes its minimum from the plan; any mode not listed gives "0".
		if(mode.equals("9")) return tlp.minPremium();
		if(mode.equals("1")) return "12000";
		if(mode.equals("2")) return "6000";
		if(mode.equals("4")) return "3000";
		if(mode.equals("0")) return "1000";
		return "0";
	}

	public String getMaxRPP(){
		if(tlp==null) return "0";
		if(mode.equals("9")) return "30000000";
		if(mode.equals("1") || mode.equals("2") || mode.equals("4") || mode.equals("0")) return "999999999";
		return "0";
	}

	public boolean isRPPOK(String amount){
		// The amount and both limits are set to the same length of nine with M.setlen before
		// M.cmps compares them, and both ends of the range are inclusive.
		amount = M.setlen(amount, 9);
		if(M.cmps(amount, M.setlen(getMinRPP(), 9))>=0 && M.cmps(amount, M.setlen(getMaxRPP(), 9))<=0) return true;
		return false;
	}

	public String getMinRSP(){
		if(mode.equals("9")) return "0";
		if(mode.equals("1")) return "12000";
		if(mode.equals("2")) return "6000";
		if(mode.equals("4")) return "3000";
		if(mode.equals("0")) return "1000";
		return "0";
	}

	public String getMaxRSP(){
		if(tlp==null) return "0";
		if(mode.equals("9")) return "0";
		if(mode.equals("1") || mode.equals("2") || mode.equals("4") || mode.equals("0")){
			// Five times the RPP premium, so an RPP premium of 12000 allows up to 60000; mode "9"
			// gives 0, which leaves 0 as the only RSP amount in range.
			return M.multiply(rpp_premium,"5",0);
		}
		return "0";
	}

	public boolean isRSPOK(String amount){
		amount = M.setlen(amount, 9);
		if(M.cmps(amount, M.setlen(getMinRSP(), 9))>=0 && M.cmps(amount, M.setlen(getMaxRSP(), 9))<=0) return true;
		return false;
	}

	public String getMinTopUp(){
		if(mode.equals("9")) return "10000";
		if(mode.equals("1") || mode.equals("2") || mode.equals("4") || mode.equals("0")) return "12000";
		return "0";
	}

	public String getMaxTopUp(){
		if(tlp==null) return "0";
		// With 20000 of TP already paid, the result is 120000000 - 20000 = 119980000.
		String topup_premium = getTopUpPremium();
		System.out.println("topup_premium = " + topup_premium);
		if(mode.equals("9")) return M.subnum(TOPUP_MAX, topup_premium,0);
		if(mode.equals("1") || mode.equals("2") || mode.equals("4") || mode.equals("0")) return M.subnum(TOPUP_MAX, topup_premium,0);
		return "0";
	}

	public boolean isTopUpOK(String amount){
		amount = M.setlen(amount, 9);
		if(M.cmps(amount, M.setlen(getMinTopUp(), 9))>=0 && M.cmps(amount, M.setlen(getMaxTopUp(), 9))<=0) return true;
		return false;
	}

	public String getTopUpPremium(){
		String topup_premium = "0";
		String now = DateInfo.sysDate();
		// Builds this year's anniversary from the current year and the rest of effectiveDate; if
		// that month-day is still ahead of today, the year from M.dec is used instead, so the
		// window covers the policy year in progress.
		String startDate = now.substring(0, 4) + effectiveDate.substring(4);
		if(M.cmps(startDate.substring(4), now.substring(4))>0) startDate = M.dec(now.substring(0, 4)) + effectiveDate.substring(4);
		System.out.println("startDate = " + startDate + "-" + now);
		Result result = PublicRte.getResult("blmaster", "rte.bl.unitlink.receipt.RteGetReceiptData", new String[]{policyNo,"0000","PBE"});
		if(result.status()==0){
			ArrayList<UlipReceipt> receipts = (ArrayList<UlipReceipt>)result.value();
			for(UlipReceipt eachReceipt : receipts){
				Uliprctrl uliprctrl = eachReceipt.getUliprctrl();
				System.out.println("rpNo = " + uliprctrl.getRpNo() + " status = " + uliprctrl.getCurrentStatus() + " payDate = " + uliprctrl.getPayDate());
				// Only receipts whose pay date falls between startDate and now, both inclusive,
				// count; within them only riders of type "TP" are added up.
				if(M.cmps(uliprctrl.getPayDate(), startDate)>=0 && M.cmps(uliprctrl.getPayDate(), now)<=0){
					ArrayList<Uliprprider> uliprideris = eachReceipt.getUliprprider();
					for(Uliprprider eachRider : uliprideris){
						System.out.println("    riderType = " + eachRider.getRiderType() + " premium = " + eachRider.getPremium());
						if(eachRider.getRiderType().equals("TP")) topup_premium = M.addnum(topup_premium, eachRider.getPremium(), 0);
					}
				}
			}
		}
		return topup_premium;
	}
}
