/*
 * Works out the per-period premium of a unit-linked policy's riders from a policy record, its
 * rider and dependent vectors, and optionally recalculates rider premiums and extras. The
 * constructors drive the work: calULMasterPremium copies the riders, sets the KB_B flag and loads
 * the plan spec, and then runs ordinary() for ULIP plans only. ordinary() walks the riders and
 * prices each one plus its EM/EU extras through getCalRec, getMainExtra and getRiderExtra, adding
 * them into periodPremium. The KB rider is priced last on the total of the others. The getters
 * read the shared fields that this run fills in (periodPremium, vnRider, expandRider, hpmAdjust),
 * so they reflect only what construction produced.
 */
package utility.unitlink;

import insure.CalRiderPremium;
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.underwrite.ExtraPrm;
import utility.underwrite.RmainExtra;
import utility.underwrite.RriderExtra;

public class CalULMasterPremium {
	final static long serialVersionUID = 25550720001L;
	/**
	 * hp is the policy record read by nearly every method; hk, when non-null, supplies parentAge
	 * and parentSex to the calculation record.
	 */
	Record hp = null, hk = null;
	String periodPremium;
	static public final int ALL = 0, FIRST = 1, NEXT = 2, SP = 3, VP = 4;

	/**
	 * vRid holds rid.copy() of each incoming rider, and ordinary() edits those entries. vnRider
	 * collects String[3] entries {riderType, premium, extra} built by setVnrider. vDpd is the
	 * dependent list as passed in and must be non-null once getCalRec runs.
	 */
	Vector vRid, vDpd, vnRider;

	TLPlan tlp;

	RiderPlan rsp;

	/**
	 * expandRider slots 0, 1 and 2 take the abbreviation of SP-type, VIP-type and RP-type riders
	 * chosen in setForExpand. expandAge is overwritten for each expandable rider by getExpandAge.
	 */
	String payPeriod,
			sex = "", expandRider[] = { "", "", "" }, expandAge = "70", hpmAdjust = "",
			currentMode = "";
	String kbInsuredYear = "00";

	/**
	 * KB_B makes setVnrider report zero premium and extra for every rider, and it keeps non-KB
	 * riders out of periodPremium. isOldRpG, once set in ordinary(), relabels every later vnRider
	 * entry with the M.stou-built rider code.
	 */
	boolean reCal = false, KB_B = false,insured_B=false,isOldRpG=false;

	/**
	 * Two-digit gap between a 'B' rider's status year and the policy's effective year; a gap of
	 * three years gives "03". ordinary() reuses it to decide whether the KB rider is terminated.
	 */
	String coverYear = "00";
	/**
	 * Ends up holding the firstPayDate of the last rider in the input vector.
	 */
	String firstPayDate ="";
	String packageNo = "";
	/**
	 * Keeps the given sex unless it is blank, in which case calULMasterPremium looks it up through
	 * getSex.
	 */
	public CalULMasterPremium(Record hp, Record p, Vector vr, Vector vd, boolean reCal, String sex) {
		this.hp = hp;
		this.sex = sex;
		calULMasterPremium(hp, p, vr, vd, reCal);
	}

	/**
	 * hp is assigned before getSex because the lookup reads nameID from it.
	 */
	public CalULMasterPremium(Record hp, Record p, Vector vr, Vector vd, boolean reCal) {
		this.hp = hp;
		this.sex = getSex();

		calULMasterPremium(hp, p, vr, vd, reCal);
	}

	/**
	 * p is the policy record and pk the optional parent record. For non-ULIP plan codes ordinary()
	 * is skipped, leaving periodPremium at "0" and vnRider empty.
	 */
	public void calULMasterPremium(Record p, Record pk, Vector vr, Vector vd, boolean reCal) {

		hk = pk;
		vRid = new Vector();
		vnRider = new Vector();
		this.reCal = reCal;
		for (int i = 0; vr != null && i < vr.size(); i++) {
			Record rid = (Record) vr.elementAt(i);
			firstPayDate = rid.get("firstPayDate");
			System.out.println(i + "rdrider = " + p.get("policyNo") + " " + rid.get("riderType") + " "
					+ rid.get("status"));
			// A 'B'-status rider sets KB_B only when the pay-period year is not past coverYear and
			// the current due date lies between policyStatusDate2 and the rider's status date,
			// both ends included.
			if (rid.get("status").charAt(0) == 'B') {
				String dueDate = Insure.dueDate(p.get("mode"), p.get("effectiveDate"), p.get("payPeriod"));
				coverYear = M.setlen(M.subnum(rid.get("riderStatusDate").substring(0, 4),
						p.get("effectiveDate").substring(0, 4)), 2);
				if (M.cmps(p.get("payPeriod").substring(0, 2), coverYear) <= 0 && M.cmps(dueDate, p.get("policyStatusDate2")) >= 0
						&& M.cmps(dueDate, rid.get("riderStatusDate")) <= 0) {
					KB_B = true;
				}
			}
			vRid.addElement(rid.copy());
		}
		System.out.println("KB is " + KB_B);
		vDpd = vd;
		periodPremium = "0";

		// Covers the first constructor being given a blank sex.
		if (sex.trim().length() ==0)
			sex = getSex();
		tlp = PlanSpec.getPlan(p.get("planCode"));
		if (tlp == null)
			System.out.println("tlp " + p.get("planCode") + " is NULL");

		if (PlanType.isULIP(p.get("planCode")))
			ordinary();

	}

	public String getPeriodPremium() {
		return periodPremium;
	}

	/**
	 * Returns the triples built by setVnrider, in rider order, with the KB entry last when
	 * present.
	 */
	public Vector getVRider() {
		System.out.println("getVRider "+vnRider.size());
		for(int i=0;i< vnRider.size();i++)
			if(((String[])vnRider.elementAt(i))[0].compareTo(M.stou("ชว")) == 0)
				continue;
		return vnRider;
	}

	/**
	 * KB_B takes precedence: every entry then carries "0" premium and "0" extra. Otherwise the
	 * isOldRpG relabelling applies, and otherwise the rider's own type is used.
	 */
	void setVnrider(Record rid, String premium, String extra) {
		if (KB_B)
			vnRider.add(new String[] { rid.get("riderType"), "0", "0" });
		else if (isOldRpG)
			vnRider.add(new String[] { M.stou("รพG"), premium, extra });
		else
			vnRider.add(new String[] { rid.get("riderType"), premium, extra });
	}

	/**
	 * Returns nine zeros for a 'B' policy status, single-premium, ThanaPitak and PA plans, or once
	 * the pay-period year passes the plan's pay years (for 'W' policy types, also when it equals
	 * them). Otherwise it returns the stored rppPremium, except that under reCal it returns "0"
	 * when KB_B is set or the plan is not ULIP.
	 */
	public String getLifePremium() {
		if (M.match(1, hp.get("policyStatus1"), 0, "B", 0)
				|| PlanType.isSinglePremiumPlan(hp.get("planCode"))
				|| PlanType.isThanaPitak(hp.get("planCode"))
				|| (tlp.policyType().charAt(0) == 'W'
						&& M.cmps(hp.get("payPeriod").substring(0, 2), tlp.payYear(hp.get("insuredAge"))) == 0)
				|| (M.cmps(hp.get("payPeriod").substring(0, 2), tlp.payYear(hp.get("insuredAge"))) > 0
						&& !PlanType.isYRT(hp.get("planCode"))
						&& M.ctoi(hp.get("payPeriod").substring(2)) == M.ctoi(hp.get("mode")))
				|| (M.cmps(hp.get("payPeriod").substring(0, 2), tlp.payYear(hp.get("insuredAge"))) > 0 && !PlanType.isYRT(hp.get("planCode")))
				|| PlanType.isPAPlan(hp.get("planCode")))
			return "000000000";
		else {
			if (reCal) {
				String prem = "0";

				String sex = this.sex;
				if (tlp.MFMortality()) {
					sex = this.sex;

				}
				String prem2 = "0";
				if (KB_B) {
					return prem2;
				}
				if (PlanType.isULIP(hp.get("planCode"))) {

					prem2 = hp.get("rppPremium");
				}
				return prem2;
			} else {
				return hp.get("rppPremium");
			}
		}

	}

	String ETPremium(String sum, String em) {
		return M.setlen(
				M.rshift(
						M.multiply(sum, em.charAt(0) == '1' ? "100"
								: em.charAt(0) == '2' ? "052" : em.charAt(0) == '4' ? "027" : em.charAt(0) == '0' ? "009"
										: "000", 0),
						2, '0'),
				9);
	}

	private void forPAPlan(String insuredID) {

	}

	public String currentMode() {
		if (M.match(2, "90", 0, hp.get("planCode"), 0) || M.match(2, "99", 0, hp.get("planCode"), 0))
			return hp.get("mode");
		else
			return hp.get("mode");
	}

	/**
	 * Finds the name record by nameID and then the person record by its personID; if either lookup
	 * fails it falls back to "M".
	 */
	String getSex() {
		Mrecord mstname = Masic.opens("name@mstperson");
		Mrecord mstperson = Masic.opens("person@mstperson");

		if (mstname.equal(hp.get("nameID")) && mstperson.equal(mstname.get("personID")))
			return mstperson.get("sex");
		else
			return "M";
	}

	/**
	 * Builds the variable record that CalRiderPremium uses. It is reset to '0' first, and "99" in
	 * spouse and children marks "none", which getMainExtra turns into "N".
	 */
	private Record getCalRec() {
		Record crec = CalRiderPremium.getVarRec();
		crec.set('0');
		crec.set("age", hp.get("insuredAge"));
		crec.set("sex", sex);
		crec.set("parentAge", "00");
		crec.set("parentSex", "M");
		crec.set("insureYear", tlp.endowmentYear(hp.get("insuredAge")));
		crec.set("payYear", tlp.payYear(hp.get("insuredAge")));
		String dueDate = Insure.dueDate(hp.get("mode"), hp.get("effectiveDate"), hp.get("payPeriod"));
		crec.set("effectiveDate", hp.get("effectiveDate"));
		crec.set("mode", currentMode());
		crec.set("occupationType", hp.get("occupationType"));
		crec.set("spouse", "99");
		crec.set("children", "99");
		crec.set("dueDate", dueDate);
		crec.set("planCode", hp.get("planCode"));
		crec.set("planPA", packageNo);

		if (hk != null) {
			crec.set("parentAge", hk.get("parentAge"));
			crec.set("parentSex", hk.get("parentSex"));
		}
		// Skips dependents with status T. A spouse's age is copied as is, while children keeps the
		// smallest age seen: with children aged "12" and "08", children ends as "08".
		for (int i = 0; i < vDpd.size(); i++) {
			Record dpd = (Record) vDpd.elementAt(i);
			if (dpd.get("status").compareTo("T") == 0)
				continue;
			if (dpd.get("dependentType").compareTo("S") == 0)
				crec.set("spouse", dpd.get("age"));
			else if (M.cmps(dpd.get("age"), crec.get("children")) < 0)
				crec.set("children", dpd.get("age"));

		}
		crec.set("firstPayDate", firstPayDate);

		return crec;

	}

	/**
	 * ordinary() passes the insured age as sum and the pay-period year as age, so atAge is the sum
	 * of the two: age 60 in pay year 08 gives 68. With expandAge 70 that records the rider's
	 * abbreviation; rsp must already hold the rider's spec.
	 */
	void setForExpand(String et, String sum, String age) {

		String atAge = M.addnum(sum, age);
		System.out.println("AtAge = " + atAge + " +expandAge - " + expandAge);
		if (M.ctoi(atAge) >= 66 && M.ctoi(atAge) <= 70 && M.ctoi(expandAge) == 70) {

			if (RiderType.isAnySP(et) && !RiderType.isSPPlus(et)) {

				expandRider[0] = rsp.abbName();
			} else if (RiderType.isVip(et) || RiderType.isVipDeduct(et)) {

				expandRider[1] = rsp.abbName();
			} else if (RiderType.isRp(et)) {

				expandRider[2] = rsp.abbName();
			}

			System.out.println("******* 1" + et + " " + expandRider[0] + " " + expandRider[1] + " " + expandRider[2]);

		}
		// With expandAge 80 the window widens to ages 66 to 80, but only slot 1 can be filled.
		if (M.ctoi(atAge) >= 66 && M.ctoi(atAge) <= 80 && M.ctoi(expandAge) == 80) {

			if (RiderType.isVip6(et) || RiderType.isVipDeduct(et) || RiderType.isSmartVip(et) || RiderType.isSPGold(et))
				expandRider[1] = rsp.abbName();

			System.out.println("******* 2 " + et + " " + expandRider[0] + " " + expandRider[1] + " " + expandRider[2]);

		}

		System.out.println("ZA : " + hp.get("payPeriod") + " " + age + " " + rsp.ageRange(sum, age));
		// Applies only to an installment number "01" within the pay year; the rider type is
		// appended to hpmAdjust with a leading space.
		if (hp.get("payPeriod").substring(2).compareTo("01") == 0 && rsp.ageRange(sum, age)) {
			hpmAdjust = hpmAdjust + " " + et;

		}

	}

	public String[] getExpandRider() {
		return expandRider;
	}

	public String hpmAdjust() {
		return hpmAdjust;
	}

	public String getCurrentMode() {
		return currentMode;
	}

	public String insuredYear() {
		return tlp.endowmentYear(hp.get("insuredAge"));
	}

	public String payYear() {
		return tlp.payYear(hp.get("insuredAge"));
	}

	/**
	 * True once the pay-period year is past the plan's pay years for the insured age.
	 */
	public boolean isMaturedPeriod() {
		return M.cmps(hp.get("payPeriod").substring(0, 2), tlp.payYear(hp.get("insuredAge"))) > 0;
	}

	public String parentYear() {
		return kbInsuredYear;
	}

	/**
	 * Returns 65 by default. VIP-type riders and types starting with either M.stou letter get 70
	 * when the current due date falls after the cutoff constant, and RP riders get 70 when the
	 * effective date is on or after their cutoff. Types starting with S, G, T or H and the VIP6,
	 * VIP5, deduct and smart VIP types end at 80, overriding the earlier choice.
	 */
	String getExpandAge(Record insure, String et) {
		String expand = "65", maxExpDate = "25451231", maxExpDate1 = "25451001";

		if (RiderType.isVip(et) || RiderType.isVipDeduct(et) || et.substring(0, 1).compareTo(M.stou("พ")) == 0
				|| et.substring(0, 1).compareTo(M.stou("ภ")) == 0) {
			maxExpDate = maxExpDate1 = "25460331";
			if (M.cmps(Insure.dueDate(insure.get("mode"), insure
					.get("effectiveDate"), insure.get("payPeriod")), maxExpDate1) > 0)
				expand = "70";
		} else if (RiderType.isRp(et)) {
			if (M.cmps(insure.get("effectiveDate"), "25500301") >= 0)
				expand = "70";
		}

		if (et.charAt(0) == 'S' || et.charAt(0) == 'G' || et.charAt(0) == 'T' || et.charAt(0) == 'H'
				|| RiderType.isVip6(et) || RiderType.isVip5(et) || RiderType.isVipDeduct(et)
				|| RiderType.isSmartVip(et))
			expand = "80";

		return expand;

	}

	/**
	 * Prices every rider and then the KB rider. It fills vnRider, periodPremium, expandRider and
	 * hpmAdjust, and writes premium (and sometimes sum and riderType) back into the vRid records.
	 */
	private void ordinary() {

		System.out.println("ordianry");
		String lpremium = "0", rppSum;
		int mode, m;

		Record kbRider = null;
		String eDate = "";

		lpremium = getLifePremium();
		System.out.println("life  - " + lpremium);

		currentMode = currentMode();

		// Turns the mode code into payments per year: "9" gives 1, "0" gives 12, and any other
		// code goes through M.ctoi.
		mode = currentMode.compareTo("9") == 0 ? 1 : currentMode.compareTo("0") == 0 ? 12 : M.ctoi(currentMode);

		m = 1;

		M.itoc(m > mode ? mode : m);

		M.itoc(m > mode ? m - mode : 0);

		System.out.println("HP Age - " + hp.get("insuredAge"));

		// A single calculation record is shared by all riders, so any change made to it inside the
		// loop carries over to the riders that follow.
		Record crec = getCalRec();

		Record re = getMainExtra();

		System.out.println("HP Age After  " + crec.get("age"));
		System.out.println("life");

		// Reset on every run so that results from an earlier run do not leak into this one.
		hpmAdjust = "";
		expandRider = new String[] { "", "", "" };
		String totalPremium = "0", mainPremium = "0";

		rppSum = hp.get("rppSum");

		eDate = crec.get("effectiveDate");
		System.out.println("vRid = " + vRid.size());
		int hasKJ2 = 0;
		for (int i = 0; i < vRid.size(); i++) {
			Record rid = (Record) vRid.elementAt(i);
			// A KB rider with status N, S or B is set aside and priced after the loop on the total
			// of the others. It is marked T when KB_B is set or the pay-period year has not passed
			// coverYear.
			if (RiderType.isKb(rid.get("riderType")) && "NSB".indexOf(rid.get("status")) >= 0) {
				kbRider = rid;
				if (KB_B || M.cmps(hp.get("payPeriod").substring(0, 2), coverYear) <= 0)
					kbRider.set("status", "T");
					
				continue;
			}
			if(RiderType.isKj2(rid.get("riderType")))
				hasKJ2 = 1;
			// Only riders with status N or S are priced; any other rider gets no vnRider entry.
			if ((rid.get("status").compareTo("N") != 0) && rid.get("status").compareTo("S") != 0)
				continue;

			String paidYear;

			int yearRider = M.ctoi(rid.get("year")) * mode;
			int payY = M.ctoi(hp.get("payPeriod").substring(0, 2));
			String prm = "0";

			String extra = "0";

			rsp = RiderSpec.riderType(rid.get("riderType"));

			String age = M
					.dec(M.addnum(hp.get("insuredAge"), hp.get("payPeriod").substring(0, 2)));

			// Life, RP, TP and RPP riders are paid over the plan's pay years, and on the ET plan
			// the rider sum is replaced by the policy's rppSum.
			if (RiderType.isLife(rid.get("riderType")) || rid.get("riderType").compareTo("RP") == 0
					|| rid.get("riderType").compareTo("TP") == 0 || rid.get("riderType").compareTo("RPP") == 0)
			{	paidYear = tlp.payYear(hp.get("insuredAge"));
			if(tlp.code().compareTo("ET") == 0) 
				rid.set("sum", rppSum);
			}
			else {
				// Other riders use their own endowment years. Expandable types stop paying once
				// the attained age passes expandAge; the rest stop once the pay-period year passes
				// paidYear.
				paidYear = CalRiderPremium.endowmentYear(crec, rid.get("riderType"));
				System.out.println("bingo-----" + rid.get("riderType") + " " + age + " " + paidYear);
				if (RiderType.isAnySP(rid.get("riderType")) || RiderType.isRp(rid.get("riderType"))
						||RiderType.isSPGold(rid.get("riderType")) || RiderType.isSP2(rid.get("riderType")) || RiderType.isVipDeduct(rid.get("riderType"))
						|| RiderType.isVip(rid.get("riderType")) ) {

					expandAge = getExpandAge(hp, rid.get("riderType"));
					System.out.println("ExpandAge = " + expandAge + age);

					if (M.cmps(age, expandAge) > 0)
						paidYear = "0";
				}

				else if (M.cmps(hp.get("payPeriod").substring(0, 2), paidYear) > 0)
					paidYear = "0";
			}
			System.out.println("rider --> " + rid.get("riderType") + "payYear = " + paidYear);
			if (M.cmps(paidYear, "0") < 0)
				paidYear = "0";
			// On a 'B' policy status only the listed SP, VIP, SR, RP and JP types keep their
			// paying years.
			if (hp.get("policyStatus1").charAt(0) == 'B' && !RiderType.isAnySP(rid.get("riderType")) &&
					!RiderType.isSPGold(rid.get("riderType")) && !RiderType.isSP2(rid.get("riderType")) &&
					!RiderType.isVip(rid.get("riderType")) && !RiderType.isVipDeduct(rid.get("riderType")) && !RiderType.isSr(rid.get("riderType"))
					&& !RiderType.isRp(rid.get("riderType")) && !RiderType.isJp(rid.get("riderType"))
					)
				paidYear = "0";

			// A rider with no paying years on a non-YRT plan gets a zero entry and adds nothing to
			// the totals.
			if (M.itis(paidYear, '0') && !PlanType.isYRT(hp.get("planCode")))
				setVnrider(rid, "0", "0");
			else {
				// On TE07 and TW plans a rider past the plan's maximum age gets a zero entry, and
				// the loop moves to the next rider before any extras are worked out.
				if (tlp != null && (hp.get("planCode").compareTo("TE07") == 0 || hp.get("planCode").startsWith("TW"))
						&& M.cmps(age, tlp.maxAge(hp.get("effectiveDate"))) > 0) {
					System.out.println("TLP = " + tlp.maxAge(hp.get("effectiveDate")) + " " + age);
					setVnrider(rid, "0", "0");
					continue;
				}
								
				if (M.cmps(hp.get("payPeriod").substring(0, 2), tlp.endowmentYear(hp.get("insuredAge"))) > 0
						&& !PlanType.isYRT(hp.get("planCode"))) {
					prm = "0";
					rid.set("premium", prm);
				} else if (RiderType.isLife(rid.get("riderType")) || rid.get("riderType").compareTo("RP") == 0) {
					// On non-YRT plans life and RP riders take the premium from getLifePremium. On
					// YRT plans a life rider is priced from the plan's rate table at its attained
					// age, and an RP rider is left at "0".
					if (!PlanType.isYRT(hp.get("planCode"))) {
						prm = lpremium;
						rid.set("premium", prm);
					}

					else if (RiderType.isLife(rid.get("riderType"))) {
						String ageRider = M
								.dec(M.addnum(hp.get("insuredAge"), M.itoc(payY)));

						prm = tlp.premium(crec.get("sex"), ageRider, crec.get("mode"), rid.get("sum"));
						// A missing rate is stored as nine zeros so that the later M.addnum sums
						// still work.
						if (prm == null)
							prm = M.clears('0', 9);
						rid.set("premium", prm);
					}

				} else if (!RiderType.isAnySP(rid.get("riderType")) && !RiderType.isRp(rid.get("riderType"))
						&& !RiderType.isSr(rid.get("riderType")) && !RiderType.isKj2(rid.get("riderType"))
						&& !RiderType.isVipDeduct(rid.get("riderType"))
						&& (!RiderType.isCancer(rid.get("riderType")) || rid.get("riderType").compareTo("C00") == 0)
						&& !RiderType.isSmartVip(rid.get("riderType")) && !RiderType.isRpG(rid.get("riderType")) &&
						!RiderType.isSPGold(rid.get("riderType")) && !RiderType.isSP2(rid.get("riderType")) 
						&& !RiderType.isVip(rid.get("riderType"))) {
					
					// For ordinary rider types the stored premium is kept unless reCal is set.
					// Under reCal, TP riders and plan "07" keep the stored premium (TP) or "0",
					// and all others are computed by CalRiderPremium.
					if (!reCal) {
						prm = rid.get("premium");
					}

					else {
						String rsum = rid.get("sum");
						
						if(hp.get("planCode").compareTo("07") != 0 && rid.get("riderType").compareTo("TP") != 0) 
						{
							// This changes the shared calculation record, so every later rider in
							// this run is priced with children set to "44".
							if(M.cmps(hp.get("effectiveDate"),"25290516") <0 && rid.get("riderType").compareTo(M.stou("อบ2")) == 0 && hasKJ2 != 0) 
								crec.set("children", "44");
							prm = CalRiderPremium.calculate(crec, rid.get("riderType"), rsum, M.itoc(payY));
						}
						else {
							prm =rid.get("riderType").compareTo("TP") == 0 ?rid.get("premium") : "0"; 
						}
						
						rid.set("premium", prm);
					}
				}
				else {

					// The rider with this M.stou code sets isOldRpG and is renamed HCG before
					// pricing. In pay year 1 the test uses firstPayDate; in years 0 and 2 it uses
					// the due date of period "0201"; from year 3 it is renamed unconditionally.
					if(rid.get("riderType").compareTo(M.stou("รพG")) == 0) {
						System.out.println("FirstPayDate - "+firstPayDate);
						int pprm = M.ctoi(hp.get("payPeriod").substring(0, 2));
						isOldRpG = true;
						if(pprm <= 2) {
							if(pprm == 1) {
								if(M.cmps(firstPayDate, "25610502") >= 0)
									rid.set("riderType","HCG");
							}else {
								String longPayDueDate = Insure.dueDate(hp.get("mode"),hp.get("effectiveDate"),"0201");
								System.out.println (  "Due 0201 = "+longPayDueDate);
								if(M.cmps(longPayDueDate, "25610502") >= 0)
									rid.set("riderType","HCG");
							}
							
						}else {
							
							rid.set("riderType","HCG");
						}
						
					}
					
					// The BTV plan and packaged policies keep the stored premium and skip
					// setForExpand; everything else is recalculated.
					if(hp.get("planCode").compareTo("BTV") == 0 || packageNo.trim().length() >0)
						{
						prm=rid.get("premium");
						
						}
					else {
						prm = CalRiderPremium.calculate(crec, rid.get("riderType"), rid.get("sum"), M.itoc(payY));
						setForExpand(rid.get("riderType"), crec.get("age"), hp.get("payPeriod").substring(0, 2));
					
						rid.set("premium", prm);
					}
				}
				String rgn[] = getRiderExtra(re, rid, paidYear, "0");
				System.out.println("extra - " + rid.get("riderType") + " " + rgn[0] + " " + rgn[1]);
				String tpr = prm;
				// Extras are added for TE07, or while the pay-period year has not passed paidYear
				// on a plan that is neither single-premium nor ThanaPitak; for example payY 5 with
				// paidYear "10" adds them. Otherwise both extras count as zero.
				if(hp.get("planCode").compareTo("TE07") == 0 || !((payY > M.ctoi(paidYear) || PlanType.isSinglePremiumPlan(hp.get("planCode")) || PlanType.isThanaPitak(hp.get("planCode"))))) {
					prm = M.addnum(M.addnum(prm, rgn[0]), rgn[1]);
				}
				else
					rgn = new String[] { "0", "0" };
				
				// totalPremium and mainPremium still grow under KB_B, so the KB base includes
				// these riders even though periodPremium leaves them out.
				if (!KB_B)
					periodPremium = M.addnum(periodPremium, prm);
				totalPremium = M.addnum(totalPremium, prm);
				mainPremium = M.addnum(mainPremium, prm);
				// tpr carries the premium before extras, and the extras go in the third slot.
				setVnrider(rid, tpr, M.addnum(rgn[0], rgn[1]));
			}

		} // for riders

		// Without a KB rider whose status is one of N, S, B, T or A, the run ends with the non-KB
		// totals.
		if (kbRider == null || "NSBTA".indexOf(kbRider.get("status")) < 0)
			return;

		// Resets the age to the insured age before working out the KB rider's endowment years.
		crec.set("age", hp.get("insuredAge"));

		String kbYear = CalRiderPremium.endowmentYear(crec, kbRider.get("riderType"));
		if (M.cmps(kbYear, "0") < 0)
			kbInsuredYear = "0";
		else
			kbInsuredYear = kbYear;

		// A B or T status, or KB years that end before the current pay-period year, gives a zero
		// KB entry that is left out of the totals.
		if (kbRider.get("status").charAt(0) == 'B' || kbRider.get("status").charAt(0) == 'T'
				|| M.cmps(kbInsuredYear, hp.get("payPeriod").substring(0, 2)) < 0) {
			setVnrider(kbRider, "0", "0");
			return;
		}

		int yearKb = M.ctoi(kbInsuredYear) * mode;
		int m1 = 1;

		// the KB rider premium is calculated on the total premium of the other riders
		String rgn[] = getRiderExtra(re, kbRider, kbInsuredYear, totalPremium);

		String prm = CalRiderPremium.calculate(crec, kbRider.get("riderType"), totalPremium, M.itoc(m1));
		kbRider.set("premium", prm);

		String tpr = prm;
		prm = M.addnum(M.addnum(prm, rgn[0]), rgn[1]);
		periodPremium = M.addnum(periodPremium, prm);
		mainPremium = M.addnum(mainPremium, prm);
		if (kbRider.get("status").charAt(0) == 'B' || kbRider.get("status").charAt(0) == 'T')
			kbInsuredYear = kbYear;
		else
			kbInsuredYear = "0";

		setVnrider(kbRider, tpr, M.addnum(rgn[0], rgn[1]));

	}

	/**
	 * Turns the calculation record into an RmainExtra, with spouse and child flags of "Y" or "N"
	 * from the "99" markers; getRiderExtra changes its age for TE07 life riders.
	 */
	private Record getMainExtra() {
		Record crec = getCalRec();

		RmainExtra re = new RmainExtra();

		System.out.println("Get Main Extra crec.age - " + crec.get("age"));
		re.set("planCode", hp.get("planCode"));
		re.set("age", crec.get("age"));
		re.set("sex", crec.get("sex"));
		re.set("kbAge", crec.get("parentAge"));
		re.set("kbSex", crec.get("parentSex"));
		re.set("effectiveDate", crec.get("effectiveDate"));
		re.set("occupation", crec.get("occupationType"));
		re.set("mode", crec.get("mode"));
		re.set("spouse", crec.get("spouse").compareTo("99") == 0 ? "N" : "Y");
		re.set("child", crec.get("children").compareTo("99") == 0 ? "N" : "Y");

		return re;
	}

	/**
	 * Returns {EM premium, EU premium} for one rider. ULIP RPP riders and riders with both rates
	 * at zero give zeros, and without reCal (except on TE07) the stored extraPremium is returned
	 * in slot 0. In every other case ExtraPrm computes the extras on the base m, which is
	 * totalPremium for the KB rider, and EpFromEm and extraPremium are written back onto the
	 * rider.
	 */
	private String[] getRiderExtra(Record re, Record rid, String paidYear, String m) {

		if (PlanType.isULIP(re.get("planCode")) && rid.get("riderType").compareTo("RPP") == 0)
			return new String[] { "0", "0" };

		if (!reCal && hp.get("planCode").compareTo("TE07") != 0)
			return new String[] { rid.get("extraPremium"), "0" };

		if (M.cmps(rid.get("EmRate"), "0") == 0 && M.cmps(rid.get("EpUnderwrt"), "0") == 0)
			return new String[] { "0", "0" };
		// The age limit of 60 is checked before re.age is overwritten with the attained age.
		// Because re is shared across riders, a later TE07 life rider is tested against the
		// earlier rider's attained age.
		if (hp.get("planCode").compareTo("TE07") == 0 && RiderType.isLife(rid.get("riderType"))) {
			String ageI = M
					.dec(M.addnum(hp.get("insuredAge"), hp.get("payPeriod").substring(0, 2)));
			if (M.ctoi(re.get("age")) > 60)
				return new String[] { "0", "0" };
			System.out.println("get Rider Extra - " + rid.get("riderType") + " " + ageI);
			re.set("age", ageI);
		}
		ExtraPrm ep = new ExtraPrm(re);
		RriderExtra vR = new RriderExtra();

		vR.set('0');
		vR.set("riderType", rid.get("riderType"));
		vR.set("sum", rid.get("sum"));
		vR.set("premium", rid.get("premium"));

		vR.set("payYear", paidYear);
		vR.set("EUYear", rid.get("year"));
		vR.set("EM", rid.get("EmRate"));
		vR.set("EU", rid.get("EpUnderwrt"));
		ep.calExtra(vR, m, hp.get("sum"));

		rid.set("EpFromEm", vR.get("EP"));
		rid.set("extraPremium", M.addnum(vR.get("EMPrm"), vR.get("EUPrm")));

		return new String[] { vR.get("EMPrm"), vR.get("EUPrm") };

	}

}
