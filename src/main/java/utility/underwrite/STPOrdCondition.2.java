package utility.underwrite;

import insure.CalRiderPremium;
import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderName;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.blacklist.beanset.edm.BlacklistBeanSet;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.blacklist.SearchAgencyBlacklist;
import utility.branch.SMSaleException;
import utility.branch.newcase.AppDoc;
import utility.branch.sales.BraSales;
import utility.cfile.TempFile;
import utility.claim.CF;
import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.text.OccupationID;
import utility.text.ThaiConsonant;

/**
 * Underwriting conditions for ordinary plans. State is set on the fields before ordCondition runs;
 * problems are reported through insertError, and in consult mode suggested maximums go into
 * wRider.
 */
public class STPOrdCondition {

	AppSet A;

	String plan;
	String payDate;
	String occType, age, sex, mode, effDate;

	String projectNo;
	int iproject;

	Record myapp, htotal;
	TempFile trid;

	String lastEffectiveDate = "00000000";
	boolean haveMature = false;

	String kSex = null, kAge = null;

	TempFile wRider;
	String insy, payy;

	boolean warnRp = true;
	Vector vReq;
	public Vector<String[]> vError;

	/**
	 * Either forwardHQ or pforwardHQ makes the consult run add the forward-for-approval message at
	 * the end. showDoc controls whether the document list is built.
	 */
	boolean haveHealthInsurance = false, forwardHQ = false, pforwardHQ = false, showDoc = true;

	String PEHO = "", UNPAID = "";
	Vector exercise, vDoc, checkOut;

	/**
	 * In consult mode (forConsult) many limits also write a warning row, and some messages show
	 * the figure left to buy instead of the bare limit.
	 */
	boolean forConsult = true;

	/**
	 * Runs every ordinary-plan check for one application in a fixed order and reports each problem
	 * through insertError instead of stopping. Plan checks come first. The rider blocks then add
	 * their premiums to rsum and prem. The KB block is priced on the rsum built up so far, so any
	 * rider that adds to rsum must be handled before it. After the riders come the history totals,
	 * medical, yellow card, claim, illustration, reinsurance and payment checks.
	 */
	private void ordCondition() throws Exception {
		System.out.println("+++++ ordCondition NEW " + myapp.get("sumLife") + ":" + myapp.get("planCode") + ":" + age
				+ " " + htotal.get("ap8"));

		// This keeps htotal's med before it is replaced with the value from A.medAndCover()
		// further down. med2Cov, the difference between the two, is what the privilege medical
		// offer receives.
		String med = htotal.get("med");

		String[] upSum = UnwCondition.upsum("I", myapp.get("planCode"), myapp.get("sumLife"));

		System.out.println("check ord Condition" + myapp.get("planCode") + " " + myapp.get("sumLife"));

		int insuredAge = 0;

		setLifePremAndMed(upSum);

		TLPlan tlp = PlanSpec.getPlan(myapp.get("planCode"));

		checkDatePlan(tlp);

		checkOccForPlan();

		checkOver66Book();

		checkSexForPlan();

		String Tage = calAgeForPlan(tlp);

		boolean style2 = false;

		// A newborn (Tage "0") on plan SN switches to family mode. The child checks run, SP limits
		// are capped by htotal's familySp, and the life sum is capped by htotal's familySN.
		if (plan.compareTo("SN") == 0 && M.cmps(Tage, "0") == 0) {
			style2 = true;
		}

		if (style2) {
			checkChild();
		}

		checkEndowmentYear(tlp);

		checkPayYear(tlp);

		checkParentAge(tlp);

		String insum = myapp.get("sumLife");
		String rsum = "0";
		String isum = calMinSum(tlp, insum);
		String prem = "0";

		for (boolean ok = trid.first(); ok; ok = trid.next()) {
			System.out.println("X RIDER = " + trid.get("riderType") + "  " + trid.get("premium"));
		}

		// On TL ThanaPitak plans, once the sum reaches the calculated minimum it must be a whole
		// thousand. For example, insum 150500 leaves 500, so INVALID_INCREASE_RANGE is raised.
		if (PlanType.isTLThanaPitak(myapp.get("planCode")) && M.cmps(insum, isum) >= 0
				&& (M.ctoi(insum) % 1000) != 0) {
			insertError("INVALID_INCREASE_RANGE", M.stou("\u0e0a\u0e27"));
		}

		// The base cover is itself a row in trid under RiderType.LIFE. Its premium is checked here
		// and seeds both prem and rsum before any rider is added.
		if (trid.equal(RiderType.LIFE)) {
			// On ET the entered premium is the input. tlp.premium is fed the premium and must give
			// back exactly insum, and the entered premium itself, not a calculated one, is added
			// to prem and rsum.
			if (plan.compareTo("ET") == 0) {
				if (!UnwCondition.premiumOK(plan, A.app.get("mode"), trid.get("premium"))) {
					insertError("INVALID_PREMIUM");
				}

				String pp = tlp.premium(sex, age, mode, trid.get("premium"));
				if (pp == null || M.cmps(pp, insum) != 0) {
					insertError("INCORRECT_SUM", pp == null ? "0" : M.edits(pp));
				}
				prem = M.addnum(prem, trid.get("premium"));
				rsum = M.addnum(rsum, trid.get("premium"));

				System.out.println("KB SUM1 : " + rsum);
			} else {
				// TP, TP1, TR and TR1 are exempt from the life sum increment rule; every other
				// non-ET plan must pass sumIncrementOK.
				if (!(plan.compareTo("TP") == 0 || plan.compareTo("TP1") == 0 || plan.compareTo("TR") == 0
						|| plan.compareTo("TR1") == 0 || UnwCondition.sumIncrementOK(plan, RiderType.LIFE, trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", M.stou("\u0e0a\u0e27"));
				}
				String pp = null;
				// These TE plans are priced from the planPA field instead of the life row's sum.
				if (plan.compareTo("TE03") == 0 || plan.compareTo("TE04") == 0 || plan.compareTo("TE05") == 0
						|| plan.compareTo("TE08") == 0 || plan.compareTo("TE12") == 0 || plan.compareTo("TE13") == 0
						|| plan.compareTo("TE14") == 0 || plan.compareTo("TE17") == 0) {
					System.out.println("--- AAAA");
					pp = tlp.premium(sex, age, mode, A.app.get("planPA"));
				} else {
					System.out.println("--- BBBB");
					pp = tlp.premium(sex, age, mode, trid.get("sum"));
				}
				System.out.println("--->> sum = " + trid.get("sum") + " : tlp.premium = " + pp + " : premium = "
						+ trid.get("premium"));
				if (pp == null || M.cmps(pp, trid.get("premium")) != 0) {
					insertError("INCORRECT_PREMIUM", pp == null
							? "\u0e04\u0e33\u0e19\u0e27\u0e13\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49"
							: M.edits(pp));
				}
				// When no rate is found, the premium counts as 0 so the totals still add up. The
				// failure is already reported as INCORRECT_PREMIUM.
				prem = M.addnum(prem, pp == null ? "0" : pp);
				rsum = M.addnum(rsum, pp == null ? "0" : pp);

				System.out.println("KB SUM2 : " + rsum);
			}

			// Extra premium goes into rsum here and in every rider block, but never into prem.
			// prem therefore carries only the calculated premiums and feeds checkPayment. rsum
			// carries premium plus extra premium and is the base the KB rider is priced on.
			rsum = M.addnum(rsum, trid.get("extraPremium"));

			System.out.println("KB SUM3 : " + rsum);
		}

		// A saleProject made only of '0' means no project: projectNo is null and iproject is 0.
		projectNo = M.itis(A.app.get("saleProject"), '0') ? null : A.app.get("saleProject");
		iproject = projectNo == null ? 0 : M.ctoi(A.app.get("saleProject"));

		System.out.println("IPROJECT : " + iproject);

		// Bank-rider plans and these GW and GE plans always use project 004, whatever project was
		// entered.
		if (PlanType.isBankRiderPlan(A.app.get("planCode"))|| A.app.get("planCode").compareTo("GW05")==0
			      ||A.app.get("planCode").compareTo("GE20")==0 ||A.app.get("planCode").compareTo("GW18")==0 ||A.app.get("planCode").compareTo("GW15")==0
			      ||A.app.get("planCode").compareTo("GE20")==0) {
			iproject = 4;
			projectNo = "004";
		}

		// pjBay is true only when a non-zero project is set. Combined with pay dates before
		// 25540701, it routes the privilege medical offer and the HIV rules.
		boolean pjBay = (projectNo != null && M.ctoi(projectNo) != 0);

		boolean pSAB = false;

		System.out.println("PAYDATE = " + payDate + " " + A.app.get("salePrivilege"));

		System.out.println("projectNo = " + projectNo);
		// A project sale is refused when the insured has a maturing or matured policy
		// (haveMature).
		if (projectNo != null && haveMature) {
			insertError("", M.stou("\u0e21\u0e35\u0e01\u0e18. \u0e40\u0e14\u0e34\u0e21\u0e43\u0e01\u0e25\u0e49\u0e04\u0e23\u0e1a\u0e2b\u0e23\u0e37\u0e2d\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e41\u0e25\u0e49\u0e27"));
		}

		// The combined accident limit is checked only when both accident statuses pass riderOK and
		// neither accident sum is zero. A single accident rider is limited in its own block below.
		if (riderOK(myapp.get("statAcc1")) && riderOK(myapp.get("statAcc2"))) {
			if (!(M.itis(myapp.get("sumAcc1"), '0') || M.itis(myapp.get("sumAcc2"), '0'))) {

				String sum1 = null;
				sum1 = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));

				String maxSum = "";

				// Pay dates before 25601001 use the older accident table. From that date on, the
				// table that also takes the occupation code is used. Every max...SumNew switch
				// below follows the same cut-off.
				if (M.cmps(payDate, "25601001") < 0) {
					maxSum = UnwCondition.maxAccidentSum(iproject, payDate, myapp.get("planCode"), myapp.get("age"),
							myapp.get("sumLife"));
				} else {
					maxSum = UnwCondition.maxAccidentSumNew(iproject, payDate, myapp.get("planCode"), myapp.get("age"),
							myapp.get("sumLife"), A.app.get("occCode"));
				}
				System.out.println("maxAccidentSumNew --- " + sum1 + " " + maxSum);
				// TS, TS1 and cancer plans are exempt from the combined accident maximum.
				if (!(plan.compareTo("TS") == 0 || plan.compareTo("TS1") == 0 || PlanType.isCancer(plan))) {

					if (M.cmps(sum1, maxSum) > 0) {
						insertError("OVER_ACCIDENT", M.edits(maxSum));
					}
				}
			}
		}

		System.out.println("------ Check Pension Doc : " + plan + " " + A.app.get("payDate") + " "
				+ A.app.get("tempPolicyNo"));
		// From pay date 25590901, a pension-document plan whose temp policy already receives the
		// pension benefit is refused. The result counts only when the call returns status 0 and
		// its value is TRUE.
		if (M.cmps(A.app.get("payDate"), "25590901") >= 0) {
			if (PlanType.isPensionDocPlan(plan)) {
				Result rs = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RtePensionBenefit", new Object[] {
						Integer.valueOf(2), A.app.get("tempPolicyNo") });
				if (rs.status() == 0 && (Boolean) rs.value()) {
					insertError("PENSION_RECEIVE_BENEFIT");
				}
			}
		}

		boolean isSubmit = false;
		boolean policy1 = false;
		boolean policy2 = false;

		MedicalCondition.agencyBlacklist(isSubmit, policy1);

		// The agency blacklist applies only outside ADC branches.
		if (!Branch.isADC(A.app.get("branch"))) {

			BraSales db = new BraSales();
			Record sales = db.getSaleSubmit(A.app.get("salesID"));

			System.out.println("in OrdCondition");
			System.out.println("1. call SearchAgencyBlacklist " + sales.get("personID") + " " + A.app.get("salesID"));
			String agencyCode = sales.get("personID");
			// When the sales record has no personID, the agency code is taken from characters 1 to
			// 8 of getSaleByID, so that result must be at least 9 characters long.
			if (M.itis(agencyCode, '0')) {
				String rrr = getSaleByID(payDate, A.app.get("salesID"));
				System.out.println("sales B : " + rrr.substring(1, 9));
				agencyCode = rrr.substring(1, 9);
			}
			System.out.println("2. call SearchAgencyBlacklist " + agencyCode + " " + payDate);
			ArrayList alAgency = SearchAgencyBlacklist.searchAllAgencyBlacklist(agencyCode, payDate);
			System.out.println("agentList = " + alAgency.size());
			// Only the first blacklist entry is used. policy_id "01" sets policy1 and "02" sets
			// policy2, and both flags are passed to MedicalCondition.agencyBlacklist after the
			// plan-specific rules below.
			if (alAgency.size() != 0) {
				BlacklistBeanSet obj = (BlacklistBeanSet) alAgency.get(0);
				int sybm = 0;
				int ritra = 0;

				policy1 = obj.getBlacklist().getPolicy_id().equals("01");
				policy2 = obj.getBlacklist().getPolicy_id().equals("02");

				System.out.println("policy_id = " + obj.getBlacklist().getPolicy_id() + "  " + policy1 + "  " + policy2);

				// For a blacklisted agency on whole-life, term, 20-year endowment or LifeFit
				// plans, the mode must start with '1'. In addition, the premiums of every trid
				// row, including the life row, must total at least 20000.
				if (PlanType.isWholeLifePlan(myapp.get("planCode")) || PlanType.isTermPlan(myapp.get("planCode"))
						|| PlanType.isEndowmentPlan_20(myapp.get("planCode"))
						|| PlanType.isLifeFit(myapp.get("planCode"))) {
					if (myapp.get("mode").charAt(0) != '1') {
						insertError("", "\u0e0a\u0e33\u0e23\u0e30\u0e23\u0e32\u0e22\u0e1b\u0e35\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19");
					}

					String ridprem = "0";
					for (boolean ok2 = trid.first(); ok2; ok2 = trid.next()) {

						ridprem = M.addnum(ridprem, trid.get("premium"));
					}

					System.out.println("rider premium : " + ridprem);

					if (M.cmps(ridprem, "20000") < 0) {
						insertError("", "\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e48\u0e2d\u0e1b\u0e35\u0e23\u0e27\u0e21\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 20,000 \u0e1a\u0e32\u0e17");
					}
				}

				MedicalCondition.agencyBlacklist(policy2, policy1);

				// With policy "01" on a plan that is neither GIO nor single premium, an earlier
				// effective date later than one year before this application's effective date is
				// refused.
				if (!PlanType.isGIOPlan(myapp.get("planCode")) && !(PlanType.isSinglePremiumPlan(myapp.get("planCode")))
						&& policy1) {
					if (M.cmps(lastEffectiveDate, "0") != 0) {
						System.out.println("lastEffectiveDate : " + lastEffectiveDate + "  current : "
								+ A.app.get("effectiveDate"));
						String cy = DateInfo.nextYear(A.app.get("effectiveDate"), -1);

						System.out.println("checkYear : " + cy);
						if (M.cmps(lastEffectiveDate, cy) > 0) {
							insertError("", "\u0e04\u0e33\u0e02\u0e2d Second Policy \u0e20\u0e32\u0e22\u0e43\u0e19 1 \u0e1b\u0e35");
						}
					}
				}

				// A blacklisted agency may not sell D11.
				if (trid.equal("D11")) {
					insertError("", "\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22 Red Level \u0e41\u0e25\u0e30\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22 Black List \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e02\u0e32\u0e22\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22\u0e42\u0e23\u0e04\u0e23\u0e49\u0e32\u0e22\u0e41\u0e23\u0e07\u0e21\u0e31\u0e25\u0e15\u0e34\u0e40\u0e1e\u0e22\u0e4c\u0e44\u0e14\u0e49");
				}
			}
		}

		System.out.println("RIDER CONDITION  CalRiderPremium.calculate");

		// One info record is shared by every CalRiderPremium.calculate call below. Without a KB
		// parent, parentAge is "0" and parentSex is "N". spouse and children start at "99" and are
		// lowered only by the dependent scan in the SR block. effectiveDate, dueDate and
		// firstPayDate all take payDate.
		Record info = CalRiderPremium.getVarRec();
		info.set("age", age);
		info.set("sex", sex);
		info.set("parentAge", kAge == null ? "0" : kAge);
		info.set("parentSex", kSex == null ? "N" : kSex);
		info.set("insureYear", insy);
		info.set("payYear", payy);
		info.set("effectiveDate", payDate);
		info.set("mode", mode);
		info.set("occupationType", occType);
		info.set("spouse", "99");
		info.set("children", "99");
		info.set("dueDate", payDate);
		info.set("planCode", plan);
		info.set("firstPayDate", payDate);

		// Warning rows are kept one per rider type (the key is riderType). maxRiderSum is 9 wide
		// and holds the figure shown as the maximum.
		wRider = new TempFile(new String[] { "riderType", "messageID", "messageDesc", "maxRiderSum" },
				new int[] { 4, 50, 200, 9 });
		wRider.setNoOfKey(1);
		wRider.setKey(0, new String[] { "riderType" });

		boolean pRp = false;

		// The rider codes are built from ThaiConsonant pieces. rp1 ends in a space so it matches
		// the three-character key; rp1l and rp2 swap that space for L and G.
		String ap7 = ThaiConsonant.BASIN + ThaiConsonant.TRAY + "7", ap8 = ThaiConsonant.BASIN + ThaiConsonant.TRAY
				+ "8", ap9 = ThaiConsonant.BASIN + ThaiConsonant.TRAY + "9", acc1 = ThaiConsonant.BASIN + "01",
				acc2 = ThaiConsonant.BASIN + "02", acc2New = ThaiConsonant.TURTLE + ThaiConsonant.BASIN + "2",
				kj1 = ThaiConsonant.BELL + ThaiConsonant.DISH + "1", kj2 = ThaiConsonant.BELL + ThaiConsonant.DISH + "2",
				rp1 = ThaiConsonant.BOAT + ThaiConsonant.TRAY + " ",
				rp1l = ThaiConsonant.BOAT + ThaiConsonant.TRAY + "L",
				rp2 = ThaiConsonant.BOAT + ThaiConsonant.TRAY + "G", rp3 = "HCG", sr1 = ThaiConsonant.TIGER
						+ ThaiConsonant.BOAT + "1",
				sr2 = ThaiConsonant.TIGER + ThaiConsonant.BOAT + "2",
				sr4 = ThaiConsonant.TIGER + ThaiConsonant.BOAT + "4";
		System.out.println("payDate : " + payDate);
		System.out.println("START_TR2561 : 25610501");
		// From pay date 25610501, tr1 and tr44 use D09 and D10 instead of D01 and D02.
		String tr1 = M.cmps(payDate, "25610501") >= 0 ? "D09": "D01",
			   tr44 = M.cmps(payDate, "25610501") >= 0 ? "D10": "D02",
			   tr12 = "D12",
			   sp1 = "S", sp4 = "H", sp2 = "G", sp3 = "F",
			   kb = ThaiConsonant.BUFFALO + ThaiConsonant.LEAF + "2",
			   geRider = ThaiConsonant.BASIN + ThaiConsonant.TRAY + "4", jp = "J0";

		// A lifeSum that is not a whole multiple of 10000 marks a buy-by-premium case, and those
		// may not take most riders. For example, lifeSum 1234500 leaves 4500, so newMode is true;
		// lifeSum 1230000 leaves 0, so it is false.
		int invDay = M.ctoi(A.app.get("lifeSum")) % 10000;
		boolean newMode = (invDay > 0);

		// Islam plans remap only these codes through islamRider, and sp1 becomes "T". ap7, ap9,
		// acc2New, rp2, sr2, sr4 and the VIP codes keep their usual form.
		if (PlanType.isIslamPlan(plan)) {
			acc1 = RiderType.islamRider(acc1);
			acc2 = RiderType.islamRider(acc2);
			kj1 = RiderType.islamRider(kj1);
			kj2 = RiderType.islamRider(kj2);
			rp1 = RiderType.islamRider(rp1);
			sr1 = RiderType.islamRider(sr1);
			tr1 = RiderType.islamRider(tr1);
			tr44 = RiderType.islamRider(tr44);
			sp1 = "T";
			kb = RiderType.islamRider(kb);
		}

		System.out.println(">>>>>>====== AP7 : " + ap7 + " " + checkStatusRider(trid.tempRecord()));
		System.out.println(">>>>>>====== AP7 : " + trid.equal(ap7) + " " + trid.equal(M.stou("\u0e2d\u0e1e8")));
		// AP7: ID numbers not starting with 0, 6 or 7 are limited by both the life sum and
		// maxAp7Sum; those IDs are limited by the life sum alone. The premium is checked and added
		// only for status N or S.
		if (trid.equal(ap7) && checkStatusRider(trid.tempRecord())) {
			System.out.println("---------AP7------------" + A.app.get("occCode") + " " + trid.get("sum") + " "
					+ myapp.get("sumAp7"));
			if (A.app.get("idNo").charAt(0) != '0' && A.app.get("idNo").charAt(0) != '6'
					&& A.app.get("idNo").charAt(0) != '7') {
				String acc7MaxSum = UnwCondition.maxAp7Sum(iproject, payDate, plan, age, trid.get("sum"),
						A.app.get("occCode"));
				System.out.println("maxAp7Sum++++ " + insum + " " + trid.get("sum") + " " + acc7MaxSum);
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("OVER_SUM_AP7");
				}
				if (M.cmps(trid.get("sum"), acc7MaxSum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc7MaxSum));
				}
			} else {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				if (ridprem == null) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0)
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));

				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));

				System.out.println("KB SUM4 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// AP9 follows the AP7 rules and uses the same maxAp7Sum table. It also needs a sum of at
		// least 500000 and a valid increment.
		if (trid.equal(ap9) && checkStatusRider(trid.tempRecord())) {
			System.out.println("---------AP9------------" + A.app.get("occCode") + " " + trid.get("sum") + " "
					+ myapp.get("sumAp7"));
			if (A.app.get("idNo").charAt(0) != '0' && A.app.get("idNo").charAt(0) != '6'
					&& A.app.get("idNo").charAt(0) != '7') {
				String acc9MaxSum = UnwCondition.maxAp7Sum(iproject, payDate, plan, age, trid.get("sum"),
						A.app.get("occCode"));
				System.out.println("maxAp9Sum++++ " + insum + " " + trid.get("sum") + " " + acc9MaxSum);
				if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				if (M.cmps(trid.get("sum"), "500000") < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits("500000"));
				}
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("OVER_SUM_AP9");
				}
				if (M.cmps(trid.get("sum"), acc9MaxSum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc9MaxSum));
				}
			} else {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				if (ridprem == null) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0)
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));

				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));

				System.out.println("KB SUM4 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// ACC1: the 0, 6 and 7 ID numbers may not exceed the life sum. On bank-rider plans the sum
		// must be at least isum, the calculated minimum life sum.
		if (trid.equal(acc1) && checkStatusRider(trid.tempRecord())) {
			System.out.println("ACC1 ADB");
			System.out.println("trid.get('status') : " + trid.get("status"));

			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}
			if (PlanType.isBankRiderPlan(plan)) {
				if (M.cmps(trid.get("sum"), isum) < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " min =" + M.edits(isum));
				}
			}

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String acc1MinSum = "";
			String acc1MaxSum = "";
			if (M.cmps(payDate, "25601001") < 0) {
				acc1MaxSum = UnwCondition.maxAcc1Sum(iproject, payDate, plan, age, insum);
			} else {
				acc1MaxSum = UnwCondition.maxAcc1SumNew(iproject, payDate, plan, age, insum, A.app.get("occCode"));
			}
			System.out.println("maxAcc1SumNew --- " + acc1MaxSum);

			// GW01, GW02 and GW16 are spared both the age error and the max error. In consult mode
			// a warning row is still written when the sum is over the cap.
			if ((M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0)
					&& !(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				// An out-of-age insured gets a cap of 0, so any sum also fails the max check and
				// the consult warning shows max 0. Every rider block below uses the same pattern.
				acc1MaxSum = "0";
			}

			if (M.cmps(trid.get("sum"), acc1MaxSum) > 0) {
				if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc1MaxSum));
				}
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(acc1MaxSum), acc1MaxSum);
				}
			}

			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}

			// The premium is calculated and compared whatever the status, but it is added to rsum
			// and prem only for status N or S.
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM4 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// acc2New is accepted without checkStatusRider; the plain acc2 code must pass it.
		if ((trid.equal(acc2) && checkStatusRider(trid.tempRecord())) || trid.equal(acc2New)) {
			System.out.println("ACC2 ADB " + payDate);
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}

			if (PlanType.isBankRiderPlan(plan)) {
				if (M.cmps(trid.get("sum"), isum) < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " min =" + M.edits(isum));
				}
			}

			String acc1MinSum, a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			acc1MinSum = "";
			String acc1MaxSum = "";
			if (M.cmps(payDate, "25601001") < 0) {
				acc1MaxSum = UnwCondition.maxAcc2Sum(iproject, payDate, plan, age, insum);
			} else {
				acc1MaxSum = UnwCondition.maxAcc2SumNew(iproject, payDate, plan, age, insum, A.app.get("occCode"));
			}
			System.out.println("maxAcc2SumNew --- " + acc1MaxSum);
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				acc1MaxSum = "0";
			}
			System.out.println("SUM " + trid.get("sum") + " " + acc1MaxSum);
			if (M.cmps(trid.get("sum"), acc1MaxSum) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc1MaxSum));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(acc1MaxSum), acc1MaxSum);
				}
			}

			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}

			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM5 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// A03 and its BASIN+03 form: a zero cap (out of age, or none allowed for this sum) is
		// reported whatever the sum entered. The sum must also be at least 10000.
		if ((trid.equal(ThaiConsonant.BASIN + "03") || trid.equal("A03")) && checkStatusRider(trid.tempRecord())) {
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String acc3maxSum = UnwCondition.maxAcc3Sum(insum, payDate, iproject);
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				acc3maxSum = "0";
			}
			System.out.println("MAX RSUM acc3 = " + acc3maxSum);

			if (M.itis(acc3maxSum, '0')) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc3maxSum));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(acc3maxSum), acc3maxSum);
				}
			} else {
				if (M.cmps(trid.get("sum"), acc3maxSum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc3maxSum));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(acc3maxSum), acc3maxSum);
					}
				}
			}

			String minAcc3 = "10000";
			System.out.println("minAcc3= " + minAcc3 + " " + trid.get("sum") + " " + (M.cmps(trid.get("sum"), minAcc3) < 0));
			if (M.cmps(trid.get("sum"), minAcc3) < 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " min=" + M.edits(minAcc3));
			}

			// An increment error is raised only when the sum is within the cap, so an over-cap sum
			// gets a single max error rather than two.
			if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
				if (M.cmps(trid.get("sum"), acc3maxSum) <= 0) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}
			}

			System.out.println("TEST2 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));

				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				System.out.println("KB SUM5 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}

		}

		// KJ1 needs ACC1 on the same application (sumAcc1 non-zero), and its cap is derived from
		// sumAcc1.
		if (trid.equal(kj1) && checkStatusRider(trid.tempRecord())) {

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}

			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				System.out.println("TEST T2");
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}

			String ajp_min, ajp_max;
			ajp_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			ajp_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String jp_acc1 = "";

			String jpplanSum = "";

			if (M.cmps(payDate, "25601001") < 0) {
				jpplanSum = UnwCondition.maxKj1Sum(iproject, payDate, plan, age, insum, myapp.get("sumAcc1"));
			} else {
				jpplanSum = UnwCondition.maxKj1SumNew(iproject, payDate, plan, age, insum, myapp.get("sumAcc1"),
						A.app.get("occCode"));
			}

			if (M.cmps(age, ajp_min) < 0 || M.cmps(age, ajp_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(ajp_min) + "-" + M.edits(ajp_max));
				jpplanSum = "0";
			}

			if (M.itis(myapp.get("sumAcc1"), '0')) {
				insertError("MUST_BUY_ACC1");
			}

			if (M.cmps(trid.get("sum"), jpplanSum) > 0) {
				if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(jpplanSum));
				}
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(jpplanSum), jpplanSum);
				}
			} else if (M.cmps(trid.get("sum"), jpplanSum) != 0 && M.cmps(trid.get("sum"), myapp.get("sumAcc1")) < 0) {
				insertError("KJ1_NOT_EQUAL_TO_ACC1");
			}

			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST3 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM6 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		if (trid.equal(kj2) && checkStatusRider(trid.tempRecord())) {
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}

			String ajp_min, ajp_max;
			ajp_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			ajp_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String jpplanSum = "";

			if (M.cmps(payDate, "25601001") < 0) {
				jpplanSum = UnwCondition.maxKj2Sum(iproject, payDate, plan, age, insum, myapp.get("sumAcc2"));
			} else {
				jpplanSum = UnwCondition.maxKj2SumNew(iproject, payDate, plan, age, insum, myapp.get("sumAcc2"),
						A.app.get("occCode"));
			}

			if (M.cmps(age, ajp_min) < 0 || M.cmps(age, ajp_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(ajp_min) + "-" + M.edits(ajp_max));
				jpplanSum = "0";
			}

			if (M.itis(myapp.get("sumAcc2"), '0')) {
				insertError("MUST_BUY_ACC2");
			}

			if (M.cmps(trid.get("sum"), jpplanSum) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(jpplanSum));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(jpplanSum), jpplanSum);
				}
			} else if (M.cmps(trid.get("sum"), jpplanSum) != 0 && M.cmps(trid.get("sum"), myapp.get("sumAcc2")) < 0) {
				insertError("KJ2_NOT_EQUAL_TO_ACC2");
			}

			// Sum-from-premium plans skip the KJ2 increment rule.
			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum"))) && !PlanType.isSumFromPremium(plan)) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST4 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM7 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// The CYMBAL+TRAY riders 2, 3 and 4 share one cap, maxJpSum, taken from the life sum.
		if (trid.equal(ThaiConsonant.CYMBAL + ThaiConsonant.TRAY + "2")
				|| trid.equal(ThaiConsonant.CYMBAL + ThaiConsonant.TRAY + "3")
				|| trid.equal(ThaiConsonant.CYMBAL + ThaiConsonant.TRAY + "4")) {
			if (checkStatusRider(trid.tempRecord())) {
				String j_min, j_max;
				j_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				j_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

				String maxrid = UnwCondition.maxJpSum(insum);
				if (M.cmps(age, j_min) < 0 || M.cmps(age, j_max) > 0) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(j_min) + "-" + M.edits(j_max));
					maxrid = "0";
				}
				if (M.cmps(trid.get("sum"), maxrid) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxrid));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(maxrid), maxrid);
					}
				}

				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				System.out.println("TEST5 CalRiderPremium.calculate");
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				if (ridprem == null) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
				}
				if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
					rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
					System.out.println("KB SUM8 : " + rsum);
					prem = M.addnum(prem, ridprem);
				}
			}
		}

		if (trid.equal(ThaiConsonant.SOLDIER + ThaiConsonant.BOAT + "2") || trid.equal(ThaiConsonant.SOLDIER + "11")
				|| trid.equal(tr1) || trid.equal(tr12)) {
			if (checkStatusRider(trid.tempRecord())) {
				System.out.println("TR : " + trid.get("riderType"));

				String t_min, t_max;
				String minTr12 = UnwCondition.minTr48Sum(myapp.get("planCode"));
				// LifeFit TR riders need at least minTr48Sum for the plan, and on non-LifeFit
				// plans the life sum must reach it too. All other TR riders need at least 50000.
				if (RiderType.isLifeFit(trid.get("riderType"))) {
					if (!PlanType.isLifeFit(myapp.get("planCode"))) {
						if (M.cmps(insum, minTr12) < 0) {
							insertError("TOO_LOW_SUM", "D12 min = " + M.edits(minTr12));
						}
					}
					if (M.cmps(trid.get("sum"), minTr12) < 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits(minTr12));
					}
				} else {
					if (M.cmps(trid.get("sum"), "50000") < 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits("50000"));
					}
				}
				t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

				// TR48 riders take their cap from maxTr48Sum. The other TR riders use maxTr2Sum,
				// which also depends on the rider type.
				String maxTr1 = RiderType.isTr48(trid.get("riderType")) ? UnwCondition.maxTr48Sum(insum)
						: UnwCondition.maxTr2Sum(insum, trid.get("riderType"));

				System.out.println("maxRiderSum : " + maxTr1);
				if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
					maxTr1 = "0";
				}

				if (M.cmps(trid.get("sum"), maxTr1) > 0 && !RiderType.isTr48(trid.get("riderType"))) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxTr1));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(maxTr1), maxTr1);
					}
				} else if (RiderType.isTr48(trid.get("riderType"))) {
					if (M.cmps(maxTr1, minTr12) < 0) {
						if (M.cmps(trid.get("sum"), minTr12) > 0) {
							insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(minTr12));
						}
					} else {

						if (M.cmps(trid.get("sum"), maxTr1) != 0 && M.cmps(trid.get("sum"), minTr12) >= 0) {

							if (M.cmps(insum, maxTr1) >= 0) {
								if (M.cmps(trid.get("sum"), maxTr1) != 0 && M.cmps(maxTr1, minTr12) >= 0) {
									insertError("MISCONDITION_RIDER",
											trid.get("riderType") + " max= " + M.edits(maxTr1));
								}
							}
						}
					}
				}

				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				System.out.println("TEST6 CalRiderPremium.calculate");
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				// For the TR groups, a zero or negative premium counts as not found, just like a
				// missing one.
				if (ridprem == null || M.cmps(ridprem, "0") <= 0) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
				}
				if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
					rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
					System.out.println("KB SUM9 : " + rsum);
					prem = M.addnum(prem, ridprem);
				}
				System.out.println("rider " + trid.get("riderType") + " " + tr12 + "  "
						+ trid.get("riderType").equals(tr12));
			}
		}

		System.out.println("TR44 " + tr44);
		// TR44 group: a minimum of 50000 and a cap from maxTr3Sum on the life sum.
		if (trid.equal(ThaiConsonant.SOLDIER + ThaiConsonant.BOAT + "3") || trid.equal(ThaiConsonant.SOLDIER + "44")
				|| trid.equal(tr44)) {
			System.out.println("FOund TR44 ");
			if (checkStatusRider(trid.tempRecord())) {
				System.out.println("FOund TR44 " + trid.get("sum") + "  " + UnwCondition.maxTr3Sum(insum));
				if (M.cmps(trid.get("sum"), "50000") < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits("50000"));
				}
				String t_min, t_max;
				t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

				String maxTr23 = UnwCondition.maxTr3Sum(insum);
				if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
					maxTr23 = "0";
				}
				if (M.cmps(trid.get("sum"), maxTr23) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxTr23));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(maxTr23), maxTr23);
					}
				}

				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				System.out.println("TEST7 CalRiderPremium.calculate");
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				System.out.println("rdPrm : " + ridprem);

				if (ridprem == null || M.cmps(ridprem, "0") <= 0) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
				}
				if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
					rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
					System.out.println("KB SUM10 : " + rsum);
					prem = M.addnum(prem, ridprem);
				}

			}
		}
		// D03 is checked without checkStatusRider. Its minimum and maximum come from the life sum
		// and age, and the total with htotal's trWCI is also limited by age.
		if (trid.equal("D03")) {
			System.out.println("FOund " + trid.get("riderType"));

			String t_min, t_max;
			t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String minWCI = UnwCondition.minTrWCISum(insum);
			String maxSIRider = UnwCondition.maxTrWCISum(age, insum);
			if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
				minWCI = "0";
				maxSIRider = "0";
			}
			if (M.cmps(trid.get("sum"), minWCI) < 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " min=" + M.edits(minWCI));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " min=" + M.edits(minWCI), minWCI);
				}
			}
			if (M.cmps(trid.get("sum"), maxSIRider) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxSIRider));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxSIRider), maxSIRider);
				}
			}

			String maxTotalSI = UnwCondition.maxTotalTrWCI(age);
			System.out.println("MaxTotalTr - " + maxTotalSI + " htotal.trWCI - " + htotal.get("trWCI")
					+ ", trid.sum - " + trid.get("sum"));
			if (M.cmps(M.addnum(trid.get("sum"), htotal.get("trWCI")), maxTotalSI) > 0) {
				System.out.println("TOTAL_RIDER 4");
				insertError("TOTAL_RIDER",
						RiderName.rTRWCI + " max = "
								+ M.edits(maxBuy(trid.get("riderType"), maxTotalSI, htotal.get("trWCI"))));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "TOTAL_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxTotalSI), maxTotalSI);
				}
			}

			if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST8 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM11 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
			// Counts new or S-status rows among the TR and SR codes, D03 included. Any second one,
			// for example D03 together with D01, raises CANNOT_BUY_WITH_TR_SR. This scan moves
			// trid, so later blocks look up their rider again with equal.
			int trrdcnt = 0;
			for (boolean ok2 = trid.first(); ok2; ok2 = trid.next()) {
				String[] chktr = { "D01", "D02", "D03", M.stou("\u0e2a\u0e231"), M.stou("\u0e2a\u0e232") };

				for (int mm = 0; mm < chktr.length; mm++) {
					if (trid.get("riderType").equals(chktr[mm])) {
						if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
							trrdcnt += 1;
						}
					}
				}
			}
			System.out.println("chk have_tr_sr " + trrdcnt);
			if (trrdcnt > 1) {
				insertError("CANNOT_BUY_WITH_TR_SR");
			}
		}

		// D11 adds the project rule canByD11 and a total with htotal's sumD11. Its exclusive list
		// below also covers D09, D10 and D12.
		if (trid.equal("D11")) {
			System.out.println("FOund " + trid.get("riderType") + " " + htotal.get("sumD11") + "  med "
					+ htotal.get("med"));

			String t_min, t_max;
			t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String s_min = UnwCondition.minD11Sum(iproject, trid.get("sum"));
			String maxD11 = UnwCondition.maxD11Sum(iproject, payDate, myapp.get("planCode"), age, trid.get("sum"),
					A.app.get("occCode"));

			System.out.println("minRiderSum=" + s_min + "  maxRiderSum=" + maxD11 + " " + trid.get("sum"));
			if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
				s_min = "0";
				maxD11 = "0";
			}
			if (!UnwCondition.canByD11(iproject, insum)) {
				insertError("CANNOT_BUY_D11");
			}
			if (M.cmps(trid.get("sum"), s_min) < 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " min=" + M.edits(s_min));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " min=" + M.edits(s_min), s_min);
				}
			}
			if (M.cmps(trid.get("sum"), maxD11) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxD11));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxD11), maxD11);
				}
			}

			String maxTotalD11 = UnwCondition.maxTotalD11Sum(iproject, payDate, myapp.get("planCode"), age, insum,
					A.app.get("occCode"));
			System.out.println("MaxTotalTr - " + maxTotalD11 + " htotal.D11 - " + htotal.get("sumD11") + ", trid.sum - "
					+ trid.get("sum"));

			String allD11amt = M.addnum(trid.get("sum"), htotal.get("sumD11"));

			System.out.println("all " + allD11amt + " " + maxTotalD11);

			if (M.cmps(allD11amt, maxTotalD11) > 0) {
				System.out.println("TOTAL_RIDER 4");
				insertError("TOTAL_RIDER", trid.get("riderType") + " max = " + M.edits(maxBuy(trid.get("riderType"),
						maxTotalD11, htotal.get("sumD11"))));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "TOTAL_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxTotalD11), maxTotalD11);
				}
			}

			if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST8 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM11 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}

			int trrdcnt = 0;

			for (boolean ok2 = trid.first(); ok2; ok2 = trid.next()) {
				String[] chktr = { "D01", "D02", "D03", "D09", "D10", "D12", M.stou("\u0e2a\u0e231"),
						M.stou("\u0e2a\u0e232") };

				for (int mm = 0; mm < chktr.length; mm++) {
					if (trid.get("riderType").equals(chktr[mm])) {
						if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
							trrdcnt += 1;
						}
					}
				}
			}
			System.out.println("chk have_tr_sr " + trrdcnt);
			if (trrdcnt > 1) {
				insertError("CANNOT_BUY_WITH_TR_SR");
			}

		}

		// rp and rpi_sum hold this rider's sum plus history. They are compared together once both
		// RP and RP gold are present; "0" means that rider was not bought.
		String rp = "0";
		String rpi_sum = "0";
		String rpi_lsum = "0";
		// When the L variant is present, it is checked in place of the plain rp1 code.
		if (trid.equal(ThaiConsonant.BOAT + ThaiConsonant.TRAY + "L")) {
			rp1 = rp1l;
		}

		if (trid.equal(rp1) && checkStatusRider(trid.tempRecord()))
		{
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			rp = M.addnum(trid.get("sum"), htotal.get("rp"));
			rpi_lsum = trid.get("sum");

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			pRp = true;

			System.out.println("ZZ = " + projectNo + " " + htotal.get("life") + " " + htotal.get("oldinsured") + " rp="
					+ htotal.get("rp"));

			// For ID numbers starting with 0, 6 or 7, projectNo is set to null. It is not
			// restored, so every later limit that takes projectNo (VIP, SP, medical, HIV) runs
			// without a project unless the BAY bank-code step sets it again.
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				projectNo = null;
			}

			String maxrp = UnwCondition.maxRpSum(projectNo, (M.cmps(age, "0") == 0), plan, age, htotal.get("life"),
					htotal.get("oldinsured"), payDate, false);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxrp = "0";
			}

			// Grateful plans, GE03, GE04 and WZ skip the RP limits. Otherwise the room is maxrp
			// less existing rp and rpg, floored at 0. For example, with a max of 5000, rp 2000 and
			// rpg 1500, the room is 1500, so a sum of 2000 gives RP_RIDER_OVERFLOW with max 1500.
			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GE04") == 0 || plan.compareTo("GE03") == 0
					|| plan.compareTo("WZ") == 0)) {
				System.out.println("maxRiderSum" + maxrp + " " + htotal.get("rp") + " " + htotal.get("rpg"));
				String room_left = M.subnum(maxrp, M.addnum(htotal.get("rp"), htotal.get("rpg")));
				if (M.cmps(room_left, "0") < 0) {
					room_left = "0";
				}
				String tt = room_left;
				String rpl_sum = "1000";
				System.out
						.println("     TOTAL RP = " + tt + "    " + trid.get("sum") + " " + trid.get("riderType") + " " + trid.get("premium"));
				if (M.cmps(trid.get("sum"), tt) > 0) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						System.out.println("RIDER_OVERFLOW");
						// An RpL rider with less than 1000 of room reports max 0, because 1000 is
						// its smallest sum.
						if (RiderType.isRpL(trid.get("riderType")) && M.cmps(tt, rpl_sum) < 0) {
							insertError("RPL_RIDER_OVERFLOW", " max = 0");
						} else {
							insertError("RP_RIDER_OVERFLOW", " max = " + M.edits(tt));
						}
						warnRp = true;
					}
				}
				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
					}
				}

				System.out.println("check RPL 1");

				// RpL also needs history life plus old insured to reach minRpLSum, and a sum of at
				// least 1000.
				if (RiderType.isRpL(trid.get("riderType"))) {
					String minRPL = UnwCondition.minRpLSum(plan);
					System.out.println("check RPL 2 " + trid.get("sum") + "  " + rpl_sum);
					if (M.cmps(tt, rpl_sum) < 0 && M.cmps(htotal.get("rp"), "0") > 0) {
						insertError("RPL_RIDER_OVERFLOW", " max = 0");
					} else {
						if (M.cmps(M.addnum(htotal.get("life"), htotal.get("oldinsured")), minRPL) < 0) {
							insertError("TOO_LOW_SUM", "\u0e23\u0e1eL min = " + M.edits(minRPL));
						}
						if (M.cmps(trid.get("sum"), rpl_sum) < 0) {
							insertError("RPL_RIDER_OVERFLOW", "min = " + M.edits(rpl_sum));
						}
					}
				}
			}
			System.out.println("isRp : " + RiderType.isRp(trid.get("riderType")));
			System.out.println("isTp : " + RiderType.isTp(trid.get("riderType")));
			System.out.println("TEST9 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			System.out.println("rdPrm : " + ridprem);
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM12 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}
		// RP gold uses the same room as RP: maxrp less existing rpg and rp.
		if ((trid.equal(rp2) || trid.equal(rp3)) && checkStatusRider(trid.tempRecord())) {
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			rpi_sum = M.addnum(trid.get("sum"), htotal.get("rpg"));

			M.addnum(rpi_lsum, trid.get("sum"));

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			pRp = true;

			System.out.println("RP Gold = " + projectNo + " " + htotal.get("life") + " " + htotal.get("oldinsured"));
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				projectNo = null;
			}

			String maxrp = UnwCondition.maxRpSum(projectNo, (M.cmps(age, "0") == 0), plan, age, htotal.get("life"),
					htotal.get("oldinsured"), payDate, false);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxrp = "0";
			}

			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GE04") == 0 || plan.compareTo("GE03") == 0
					|| plan.compareTo("WZ") == 0)) {
				System.out.println("maxRiderSum=" + maxrp);
				System.out.println(htotal.get("rpg") + " " + htotal.get("rp"));
				String room_left = M.subnum(maxrp, M.addnum(htotal.get("rpg"), htotal.get("rp")));
				if (M.cmps(room_left, "0") < 0) {
					room_left = "0";
				}
				String tt = room_left;
				System.out.println("     TOTAL RP = " + tt + "    " + trid.get("sum") + " " + trid.get("riderType") + " " + trid.get("premium"));

				if (M.cmps(trid.get("sum"), tt) > 0) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("RP_GOLD_RIDER_OVERFLOW", " max = " + M.edits(tt));
						warnRp = true;
					}
				}
				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
					}
				}
			}
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			System.out.println("rdPrm : " + ridprem);
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM12 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// The HI cap is maxHI on the history life sum, less existing RP, floored at 0.
		if (trid.equal("HI ") && checkStatusRider(trid.tempRecord())) {
		      String maxHI = "0";
		      maxHI = UnwCondition.maxHI(htotal.get("life"));
		      maxHI = M.subnum(maxHI, htotal.get("rp"));
		      if (M.cmps(maxHI, "0") < 0) {
		        maxHI = "0";
		      }
		      if (M.cmps(trid.get("sum"), maxHI) > 0) {
		        insertError("MISCONDITION_RIDER", "HI max = " + M.edits(maxHI));
	        }

		    }

		// HC plus existing hc may not pass 3000, and that total plus existing RP may not pass
		// 10000. For example, new 2000 and old 500 make 2500, which passes; with rp 8000 the total
		// is 10500, so it is refused.
		if (trid.equal("HC ") && checkStatusRider(trid.tempRecord())) {
			System.out.println("RIDER HC === ");
			System.out.println("trid sum  === " + trid.get("sum"));
			System.out.println("htotal hc  === " + htotal.get("hc"));
			String maxHC_byLife = M.addnum(trid.get("sum"), htotal.get("hc"));

			System.out.println("maxSumHC  === " + maxHC_byLife);
			if (M.cmps(maxHC_byLife, "0") < 0) {
				maxHC_byLife = "0";
			}

			if (M.cmps(maxHC_byLife, "3000") > 0) {
				insertError("MISCONDITION_RIDER", "HC max = 0");
			} else {

				System.out.println("maxSumHC : " + maxHC_byLife);

				System.out.println("htotal rp : " + htotal.get("rp"));
				maxHC_byLife = M.addnum(maxHC_byLife, htotal.get("rp"));

				System.out.println("maxSumForHC : " + maxHC_byLife);

				if (M.cmps(maxHC_byLife, "10000") > 0) {
					insertError("MISCONDITION_RIDER", "HC max = 0");
				}

			}
		}

		System.out.println("Check TE05  TE08");
		if (trid.equal("D08") && checkStatusRider(trid.tempRecord())) {
			String maxAmt = "1000000";
			String allUsedD08 = "0";
			System.out.println("ihst.get('rdD08') : " + htotal.get("rd08"));
			System.out.println("ihst.get('rdD08ForTE08') : " + htotal.get("rd08ForTE08"));
			// D08 on TE08 counts only the TE08 history; other plans count only the general D08
			// history. The cap is 1000000 either way.
			if (this.plan.equals("TE08")) {
				allUsedD08 = M.addnum(trid.get("sum"), htotal.get("rd08ForTE08"));
			} else {
				allUsedD08 = M.addnum(trid.get("sum"), htotal.get("rd08"));
			}

			System.out.println("CMPS : " + (M.cmps(allUsedD08, maxAmt) > 0));
			if (M.cmps(allUsedD08, maxAmt) > 0) {
				insertError("MISCONDITION_RIDER", " D08 max = 1,000,000");
			}

		}
		
		System.out.println("Check TE14");
		if (trid.equal("D13") && checkStatusRider(trid.tempRecord())) {
			String maxAmt = "1000000";
			String allUsedD13 = "0";
			System.out.println("ihst.get('rdD08') : " + htotal.get("rd08"));
			System.out.println("ihst.get('rdD08ForTE08') : " + htotal.get("rd08ForTE08"));

		    // D13 counts both D08 histories together with its own sum against the same 1000000
		    // cap.
		    allUsedD13 = M.addnum(M.addnum(trid.get("sum"), htotal.get("rd08")), htotal.get("rd08ForTE08"));

			System.out.println("CMPS : " + (M.cmps(allUsedD13, maxAmt) > 0));
			if (M.cmps(allUsedD13, maxAmt) > 0) {
				insertError("MISCONDITION_RIDER", " D13 max = 1,000,000");
			}

		}

		if ((trid.equal(ThaiConsonant.TIGER + ThaiConsonant.BOAT + " ") || trid.equal(sr1) || trid.equal(sr2)
				|| trid.equal(sr4)) && checkStatusRider(trid.tempRecord())) {
			pRp = true;
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String maxrp = UnwCondition.maxSrSum(plan, htotal.get("life"), htotal.get("oldinsured"));
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxrp = "0";
			}

			// The SR room is maxSrSum less existing sr, floored at 0.
			String room_left = M.subnum(maxrp, htotal.get("sr"));
			if (M.cmps(room_left, "0") < 0) {
				room_left = "0";
			}
			System.out.println("SR ---- " + plan + " " + room_left + " " + htotal.get("sr") + " " + htotal.get("sr4")
					+ " " + trid.get("sum") + " " + htotal.get("life"));
			// When the history life sum reaches minSr4, going over the room raises no error here;
			// only the consult warning row is written. The unit caps further down still apply. WZ
			// is exempt.
			if (M.cmps(trid.get("sum"), room_left) > 0 && plan.compareTo("WZ") != 0) {
				String minSr4 = UnwCondition.minSr4Sum(plan);
				if (RiderType.isLifeFit(trid.get("riderType")) && M.cmps(htotal.get("life"), minSr4) < 0) {
					insertError("NOT_BUY_MIN_SR4", "\u0e17\u0e38\u0e19\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 Min = " + M.edits(minSr4));
				} else if ((!RiderType.isLifeFit(trid.get("riderType"))) && M.cmps(htotal.get("life"), minSr4) < 0) {
					insertError("NOT_BUY_MIN_SR2");
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(room_left));
				}
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(room_left), room_left);
				}
			}
			// the youngest child and an eligible spouse set the dependent ages used for the premium
			for (boolean ok3 = A.tDpd.first(); ok3; ok3 = A.tDpd.next()) {
				Record dpd = A.tDpd.tempRecord();
				// Dependents with status T are skipped. Of the rest, only type S (spouse) and type
				// C (child) are used; any other type is passed over by the continue.
				if (dpd.get("status").compareTo("T") != 0) {
					String dage = null;
					if (dpd.get("type").compareTo("S") == 0) {
						dage = Insure.getAge(dpd.get("birthDate"), effDate);
					} else if (dpd.get("type").compareTo("C") != 0) {
						continue;
					} else {
						dage = Insure.getChildrenAge(dpd.get("birthDate"), effDate);
					}
					if (dpd.get("type").compareTo("S") == 0) {
						// A spouse counts only when at or below maxSpouseAge and accepted by
						// compareWithInsured against the insured's age. Otherwise spouse stays at
						// "99".
						if (M.cmps(dage, UnwCondition.maxSpouseAge()) <= 0 && UnwCondition.compareWithInsured(age, dage)) {
							info.set("spouse", dage);
						}
					} else if (M.cmps(dage, info.get("children")) < 0 && M.cmps(dage, UnwCondition.maxChildAge()) <= 0) {
						info.set("children", dage);
					}
				}
			}

			System.out.println("TEST10 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM13 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}

			// SR4 is sold in units: at least 2 per application and at most 5 including history.
			// For example, with 4 units held, 5 minus 4 leaves 1, which is below 2, so max 0 is
			// shown.
			if (RiderType.isSr4(trid.get("riderType"))) {
				if (M.cmps(trid.get("sum"), "2") < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " min = " + "2" + "\u0e2b\u0e19\u0e48\u0e27\u0e22");
				}
				System.out.println("OLD " + htotal.get("sr4") + "  " + trid.get("sum"));
				if (M.cmps(M.addnum(trid.get("sum"), htotal.get("sr4")), "5") > 0) {
					if (M.cmps(M.subnum("5", htotal.get("sr4")), "2") < 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = 0 \u0e2b\u0e19\u0e48\u0e27\u0e22");
					} else {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = "
								+ M.subnum("5", htotal.get("sr4")) + "\u0e2b\u0e19\u0e48\u0e27\u0e22");
					}
				}
			} else {
				// Other SR riders may total at most 10 with history. For example, with 7 held and
				// 5 asked, the total is 12, so max 3 is shown.
				String dcover = M.addnum(htotal.get("sr"), trid.get("sum"));
				System.out.println("dcover : " + dcover + " " + htotal.get("sr") + " " + trid.get("sum"));
				if (M.cmps(dcover, "10") > 0) {
					if (M.cmps(htotal.get("sr"), "10") > 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = " + "0");
					} else {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = "
								+ M.subnum("10", htotal.get("sr")));
					}
				}
			}
		}

		boolean vipSelect = false;
		boolean newvip = false;
		String vipType = "0";

		// For VP1 and VP2, the third character of the rider code is the level compared with
		// maxVipRoomExpense. For example, RING+TRAY+2 against a level of "1" raises OVER_VIP.
		if ((trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "1") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "2")) && checkStatusRider(trid.tempRecord())) {
			pRp = true;

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String lev = UnwCondition.maxVipRoomExpense(payDate, plan, age, insum, "",projectNo);
			vipType = lev;
			String maxT = lev;

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxT = "0";
			}

			if (M.cmps(maxT, "0") == 0) {
				insertError("CANNOT_BUY_VIP");
			} else {
				if (M.cmps(maxT, trid.get("riderType").substring(2, 3)) < 0) {
					insertError("OVER_VIP", " max = " + ThaiConsonant.RING + ThaiConsonant.TRAY + maxT);
				}

			}

			System.out.println("TEST11 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM14 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
			vipSelect = true;
		}

		if ((trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "3") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "4")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "6") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "7")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "8") || trid.equal("V01")
				|| trid.equal("V02") || trid.equal("V03") || trid.equal(ThaiConsonant.RING + "01")
				|| trid.equal(ThaiConsonant.RING + "02") || trid.equal(ThaiConsonant.RING + "03"))
				&& checkStatusRider(trid.tempRecord())) {
			vipSelect = true;
			System.out.println("RIDER ::: " + trid.get("riderType"));

			pRp = true;
			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			// With project 003, the RING+TRAY+4 rider accepts a minimum age of 06.
			if (trid.get("riderType").equals(ThaiConsonant.RING + ThaiConsonant.TRAY + "4") && projectNo != null &&
					projectNo.compareTo("003")==0) {
				a_min = "06";
			}

			System.out.println("VP_00 +++ " + insum);
			String Alisum = UnwCondition.calFaceValue(plan, age, insum);
			System.out.println("VP_00 --- " + insum);

	        System.out.println("ZZ SumForVip - "+Alisum+" "+htotal.get("forVp")+" : --- "+projectNo+"  "+trid.get("riderType"));
	        String lev = UnwCondition.maxVipRoomExpense(payDate, plan, age, insum, trid.get("riderType"),projectNo);
	        // lev1 is the level allowed on all history cover (forVp, no plan). tt_vip1 is that
	        // level less the VIP already held; it is not floored, so it can go negative.
	        String lev1 = UnwCondition.maxVipRoomExpense(payDate, null, age, htotal.get("forVp"), trid.get("riderType"),projectNo);
	        System.out.println("VP SUM : "+Alisum+" "+htotal.get("forVp"));
	        System.out.println("VP_1 : "+lev);
	        System.out.println("VP_T : "+lev1);
	        System.out.println("htotal.get('vip') : "+htotal.get("vip"));
			String tt_vip1 = M.subnum(lev1,htotal.get("vip"));
			System.out.println("age : "+age+"   minAge : "+a_min+"   maxAge : "+a_max);

	        boolean warnAge = false;

			if ((M.cmps(age, a_min)) < 0 || (M.cmps(age, a_max)) > 0) {
				warnAge= true;
			}

			System.out.println("maxRiderSum_T : "+tt_vip1+"   maxRiderSum_1 : "+lev);

			// Smart VIP riders set newvip and clear vipSelect, so later exclusivity checks treat
			// them apart from ordinary VIP. The minimum message depends on whether the face value
			// is below insum.
			if (RiderType.isSmartVip(trid.get("riderType"))) {
				// The Smart VIP minimum is waived for project 003 sales above 50000 during
				// topUpPeriod. The same waiver spares CANNOT_BUY_VIP and VP_RIDER_OVERFLOW further
				// down.
				if (M.cmps(Alisum, "1500000") < 0 && M.cmps(htotal.get("vip"), tt_vip1) < 0
						&& (projectNo == null || M.cmps(insum, "50000") <= 0 || projectNo.compareTo("003") != 0
								|| !UnwCondition.topUpPeriod(payDate))) {
					if (M.cmps(Alisum, insum) < 0) {
						insertError("CANNOT_BUY_SMART_VIP", M.stou(" (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = 3,000,000)"));
					} else {
						insertError("CANNOT_BUY_SMART_VIP", M.stou(" (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = 1,500,000)"));
					}
				}
				newvip = true;
				vipSelect = false;
			}

			if (warnAge) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType")  + " " + M.edits(a_min) + "-" + M.edits(a_max));
			}

			// On package plans where the room left on history is below the plan's level, the
			// history room limits the rider; otherwise the plan level does.
			if (M.cmps(tt_vip1, lev) < 0 && PlanType.isPackagePlan(plan)) {
				if (M.cmps(tt_vip1, "0") <= 0) {
					if (trid.get("riderType").charAt(0) == 'V') {
						insertError("CANNOT_BUY_SMART_VIP");
					} else {
						insertError("CANNOT_BUY_VIP");
					}
				} else {

					System.out.println("VP_RIDER_OVERFLOW --- 1");
					String room = RiderType.getRoomExpense(trid.get("riderType"));

					System.out.println("viproom="+room+"  maxRiderSum_T="+tt_vip1+"  maxRiderSum_1="+lev);

					if (M.cmps(room, tt_vip1) > 0) {
						if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
							insertError("VP_RIDER_OVERFLOW", " max = " + UnwCondition.getVipType(tt_vip1));
						}
					}

				}
			} else {

				System.out.println("maxRiderSum_1 "+lev);
				if (M.cmps(lev,"0")<=0) {
					if (trid.get("riderType").charAt(0) == 'V') {
						insertError("CANNOT_BUY_SMART_VIP");
					} else if (projectNo == null || M.cmps(insum, "50000") <= 0 || projectNo.compareTo("003") != 0
							|| !UnwCondition.topUpPeriod(payDate)) {
						insertError("CANNOT_BUY_VIP");
					}
				} else {
					String room = RiderType.getRoomExpense(trid.get("riderType"));
					System.out.println("viproom : "+room+"  maxRiderSum_1 : "+lev+" ---"+insum+" "+payDate);
					// Riders that are not bank VP for this pay date take their level from
					// maxVipRoom instead.
					if (!RiderType.isBankVP(trid.get("riderType"),payDate)) {
						lev = UnwCondition.maxVipRoom(payDate,plan,age,insum,projectNo);
					}
					if (M.cmps(room, lev) > 0) {
						System.out.println("Max : "+UnwCondition.getVipType(lev));
						System.out.println("VP_RIDER_OVERFLOW --- 2");

						if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
							if (projectNo == null || M.cmps(insum, "50000") <= 0 || projectNo.compareTo("003") != 0
									|| !UnwCondition.topUpPeriod(payDate)) {
								insertError("VP_RIDER_OVERFLOW", " (Max = " + UnwCondition.getVipType(lev) + ")");
							}
						}
					}
				}
			}
			System.out.println("TEST12 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM15 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		if (trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "5") && checkStatusRider(trid.tempRecord()))
		{
			String a_min, a_max, a_maxV;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			System.out.println(" ZA vip5 -" + projectNo);
			a_maxV = UnwCondition.maxVipRoomExpense(payDate, plan, age, insum, trid.get("riderType"),projectNo);
			a_maxV = M.addnum(a_maxV, "2");
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				a_maxV = "0";
			}

			// Only one VP5 is allowed per person; an existing VP5 in history is refused.
			if (htotal.get("vp5").compareTo("Y") == 0) {
				insertError("", M.stou("\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e27\u0e1e5 \u0e41\u0e25\u0e49\u0e27"));
			}

			System.out.println("TEST13 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM16 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		System.out.println("ThaiConsonant.TRAY=------" + ThaiConsonant.TRAY + " riderType:" + trid.get("riderType") + " checkStatusRider" + checkStatusRider(trid.tempRecord()));
		// Only the record found by great(TRAY) is checked; startsWith rejects a hit from another
		// rider family.
		if (trid.great(ThaiConsonant.TRAY) && trid.get("riderType").startsWith(ThaiConsonant.TRAY) && checkStatusRider(trid.tempRecord())) {

			pRp = true;

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String doSpSum = null;
			boolean byFamily = style2;

			System.out.println("GET FOR sp = " + htotal.get("forSp"));
			doSpSum = UnwCondition.maxSPPlusSum(projectNo, byFamily, myapp.get("planCode"),
					htotal.get("forSp"), age, payDate);
			System.out.println("55555 b MAXRIDER = " + doSpSum + " " + htotal.get("familySp"));
			// In family mode the SP maximum is capped by htotal's familySp.
			if (byFamily && M.cmps(doSpSum, htotal.get("familySp")) > 0)
				doSpSum = htotal.get("familySp");
			System.out.println("TTT MaxRiderSum max  = " + doSpSum);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				doSpSum = "0";
			}

			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("A-----MAXRIDER2 = " + doSpSum);

			// Grateful plans and GW01, GW02 and GW16 skip the SP limits and only add the room to
			// gsp, which the 6500 health total uses later.
			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0
					|| plan.compareTo("GW16") == 0)) {
				doSpSum = M.subnum(doSpSum, htotal.get("spplus"));

				System.out.println("B-----MAXRIDER2 = " + doSpSum);

				if (M.cmps(doSpSum, "0") < 0) {
					doSpSum = "0";
				}

				doSpSum = UnwCondition.maxPossibleSP(trid.get("riderType"), doSpSum);

				System.out.println("C-----MAXRIDER3 = " + doSpSum);

				if (M.itis(doSpSum, '0')) {
					insertError("CANNOT_BUY_SP");
				} else {
					if (M.cmps(tt_sp, doSpSum) > 0) {
						insertError("SP_RIDER_OVERFLOW",
								" max = " + ThaiConsonant.TRAY + M.setlen(doSpSum, 4).substring(0, 2));
					}
				}
			} else {
				addTotal("gsp", tt_sp);
			}
			System.out.println("TEST14 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM17 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		if (trid.great(sp1) && trid.get("riderType").startsWith(sp1) && checkStatusRider(trid.tempRecord())) {

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			System.out.println("TT riderType " + trid.get("riderType") + "      projectNo : " + projectNo);
			pRp = true;

			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String iage = age;
			String doSpSum = null;
			boolean byFamily = style2;
			// For the 0, 6 and 7 ID numbers: no project, a maximum age of 65, and an age lookup
			// capped at 15 while forSp is below 300000.
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {

				projectNo = null;
				a_max = "65";
				if (M.cmps(htotal.get("forSp"), "300000") < 0 && M.cmps(iage, "15") > 0) {
					iage = "15";
				}
			}
			System.out.println("GET FOR sp = " + htotal.get("forSp") + "  iage = " + iage);
			doSpSum = UnwCondition.maxSPPlusSum(projectNo, byFamily, myapp.get("planCode"),
					htotal.get("forSp"), iage, payDate);

			System.out.println("b MAXRIDER = " + doSpSum + " " + htotal.get("familySp"));
			if (byFamily && M.cmps(doSpSum, htotal.get("familySp")) > 0)
				doSpSum = htotal.get("familySp");

			System.out.println("max  = " + doSpSum);
			System.out.println("TminAge  = " + a_min + "   TmaxAge = " + a_max);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				doSpSum = "0";
			}

			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("riderType====" + trid.get("riderType") + " room:" + tt_sp);

			System.out.println("riderType====" + trid.get("riderType") + " " + doSpSum + " spplus "
					+ htotal.get("spplus") + "sp" + htotal.get("sp"));

			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0
					|| plan.compareTo("GW16") == 0)) {
				// Unlike the TRAY block, the room here subtracts both existing spplus and existing
				// sp.
				doSpSum = M.subnum(doSpSum, htotal.get("spplus"));
				doSpSum = M.subnum(doSpSum, htotal.get("sp"));

				System.out.println("MAXRIDER2 Z= " + doSpSum);

				if (M.cmps(doSpSum, "0") < 0)
					doSpSum = "0";
				doSpSum = UnwCondition.maxPossibleSP(trid.get("riderType"), doSpSum, plan);

				System.out.println("MAXRIDER3 = " + doSpSum + "room - " + tt_sp);

				if (M.itis(doSpSum, '0')) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("CANNOT_BUY_SP");
					}
				} else {
					if (M.cmps(tt_sp, doSpSum) > 0) {
						insertError("SP_RIDER_OVERFLOW",
								" max = " + trid.get("riderType").substring(0, 1) + M.setlen(doSpSum, 4).substring(0, 2));
					}
				}
			} else {
				addTotal("gsp", tt_sp);
			}
			System.out.println("TEST15 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				System.out.println("KB SUM18 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		boolean sp2Select = false;

		if (trid.great(sp4) && RiderType.isSP2(trid.get("riderType")) && checkStatusRider(trid.tempRecord())) {

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			System.out.println("TT riderType " + trid.get("riderType") + "      projectNo : " + projectNo);
			pRp = true;

			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String iage = age;
			String doSpSum = null;
			boolean byFamily = style2;
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {

				projectNo = null;
				a_max = "65";
				if (M.cmps(htotal.get("forSp"), "300000") < 0 && M.cmps(iage, "15") > 0) {
					iage = "15";
				}
			}
			System.out.println("GET FOR sp2 = " + htotal.get("forSp") + "  iage = " + iage);
			doSpSum = UnwCondition.maxSPPlusSum(projectNo, byFamily, myapp.get("planCode"),
					htotal.get("forSp"), iage, payDate);

			System.out.println("b MAXRIDER = " + doSpSum + " " + htotal.get("familySp"));
			if (byFamily && M.cmps(doSpSum, htotal.get("familySp")) > 0)
				doSpSum = htotal.get("familySp");

			System.out.println("max  = " + doSpSum);
			System.out.println("TminAge  = " + a_min + "   TmaxAge = " + a_max +"   insuredAge = "+age);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				doSpSum = "0";
			} else {
				// Age 0 on plans other than SN is refused when the yymmdd difference from birth to
				// effective date is below 000100.
				if (((M.cmps(age, "0") == 0)&& !plan.equals("SN") &&
						  (M.cmps(DateInfo.calyymmdd(myapp.get("birthDate"),myapp.get("eff")),"000100") < 0))) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				}
			 }

			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("riderType====" + trid.get("riderType") + " room:" + tt_sp + "   htotal:" + htotal.get("spplus") + " " + htotal.get("sp"));

			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0
					|| plan.compareTo("GW16") == 0)) {
				doSpSum = M.subnum(doSpSum, htotal.get("spplus"));
				System.out.println("MAXRIDER2 Z spplus = " + doSpSum);

				doSpSum = M.subnum(doSpSum, htotal.get("sp"));
				System.out.println("MAXRIDER2 Z sp     = " + doSpSum);

				if (M.cmps(doSpSum, "0") < 0)
					doSpSum = "0";
				doSpSum = UnwCondition.maxPossibleSP(trid.get("riderType"), doSpSum);

				System.out.println("MAXRIDER3 = " + doSpSum + "room - " + tt_sp);

				if (M.itis(doSpSum, '0')) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("CANNOT_BUY_SP");
					}
				} else {
					if (M.cmps(tt_sp, doSpSum) > 0) {
						insertError("SP_RIDER_OVERFLOW",
								" max = " + "H" + M.setlen(doSpSum, 4).substring(0, 2));
					}
				}
			} else {
				addTotal("gsp", tt_sp);
			}
			System.out.println("TEST15 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				System.out.println("KB SUM18 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
			sp2Select = true;
		}
		
		if (trid.equal(ThaiConsonant.SOLDIER + ThaiConsonant.TRAY + " ") && checkStatusRider(trid.tempRecord())) {
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
			}

			String ridprem = "0";

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM19 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// When an F rider is present, the SP gold block below uses F instead of G.
		if (trid.great(sp3) && trid.get("riderType").startsWith(sp3)) {
			sp2 = "F";
		}

		boolean spgSelect = false;

		if (trid.great(sp2) && trid.get("riderType").startsWith(sp2) && checkStatusRider(trid.tempRecord())) {
			System.out.println("IN SP GOLD  " + sp2);
			// Under age 6, an insured who already holds SP gold may not take another.
			if (M.cmps(htotal.get("spg"), "0") > 0 && M.cmps(age, "6") < 0) {
				insertError("",
						M.stou("\u0e01\u0e18./\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e14\u0e34\u0e21\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e41\u0e25\u0e49\u0e27 (\u0e2d\u0e32\u0e22\u0e38 1 \u0e40\u0e14\u0e37\u0e2d\u0e19 \u0e16\u0e36\u0e07 5 \u0e1b\u0e35 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e04\u0e19\u0e25\u0e30 1 \u0e01\u0e18.)"));

			}

			System.out.println("SP GOLD");
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			// G04, G06, G12 and G13 accept a minimum age of 00. The error text then shows a
			// different lower bound from the raw a_min.
			if (trid.get("riderType").equals("G04") || trid.get("riderType").equals("G06")
					|| trid.get("riderType").equals("G12") || trid.get("riderType").equals("G13")) {
				a_min = "00";
			}

			boolean checkAge = UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"));
			System.out.println("checkAge = " + checkAge);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0 || !checkAge) {

				if (a_min.equals("00")) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19") + "-" + M.edits(a_max));
				} else {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				}
			}

			String doSpSum = null;
			// When insuredAgeOK fails, the SP gold cap is looked up with age "-1".
			if (!checkAge) {
				doSpSum = UnwCondition.maxSPGold(trid.get("riderType"), insum, "-1");
			} else {
				doSpSum = UnwCondition.maxSPGold(trid.get("riderType"), insum, age);
			}
			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("lifeSum=" + insum + "   maxSP_Gold=" + doSpSum + "   room expense=" + tt_sp);

			if (M.cmps(doSpSum, tt_sp) < 0 && checkAge) {
				// For three-character rider codes numbered above 10, a cap of 2000 to 10000 maps
				// to suffix 11 to 15. For example, a cap of 6000 gives the code sp2 followed by
				// 13; a cap not in that set gives 00.
				if (!trid.get("riderType").equals("") && trid.get("riderType").length() == 3
						&& M.cmps((trid.get("riderType").substring(1, 3)), "10") > 0) {
					String cou = "00";
					if (Integer.parseInt(doSpSum) == 2000) {
						cou = "11";
					} else if (Integer.parseInt(doSpSum) == 4000) {
						cou = "12";
					} else if (Integer.parseInt(doSpSum) == 6000) {
						cou = "13";
					} else if (Integer.parseInt(doSpSum) == 8000) {
						cou = "14";
					} else if (Integer.parseInt(doSpSum) == 10000) {
						cou = "15";
					}
					insertError("SP_GOLD_RIDER_OVERFLOW", " max = " + sp2 + cou);
				} else {
					insertError("SP_GOLD_RIDER_OVERFLOW", " max = " + UnwCondition.maxSPGoldLifeFit(doSpSum));
				}
			}

			String spg_sum = M.addnum(htotal.get("spg"), tt_sp);
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			System.out.println("htotal.get('spg')=" + htotal.get("spg") + "  >> " + spg_sum);

			// Total SP gold including this rider: at most 6000 under age 6 on G12 or G13,
			// otherwise 10000. WZ is exempt.
			if (M.cmps(age, "6") < 0
					&& (trid.get("riderType").equals("G12") || trid.get("riderType").equals("G13"))) {
				if (M.cmps(spg_sum, "6000") > 0 && plan.compareTo("WZ") != 0) {
					insertError("SUM_SP_GOLD_OVERFLOW_AGE_1M5Y");
				}
			} else {
				if (M.cmps(spg_sum, "10000") > 0 && plan.compareTo("WZ") != 0) {
					insertError("SUM_SP_GOLD_OVERFLOW");
				}
			}

			System.out.println("TEST KB : " + M.addnum(ridprem, trid.get("extraPremium")));

			System.out.println("familySp=" + htotal.get("familySp") + "  " + htotal.get("snHaveSp") + "  "
					+ htotal.get("familySN"));
			if (plan.equals("SN") && M.cmps(tt_sp, "4000") != 0) {
				insertError("", M.stou("\u0e41\u0e1a\u0e1a\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01 \u0e1a\u0e38\u0e15\u0e23\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e40\u0e09\u0e1e\u0e32\u0e30 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c 4,000 (G12)"));
			}

			if (plan.equals("SN") && (M.cmps(htotal.get("familySN"), "0") < 0
					|| M.cmps(htotal.get("snHaveSpg"), "4000") < 0)) {
				insertError("", M.stou("\u0e41\u0e1a\u0e1a\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01\u0e0b\u0e37\u0e49\u0e2d \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e21\u0e32\u0e23\u0e14\u0e32\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c 4,000 \u0e02\u0e35\u0e49\u0e19\u0e44\u0e1b"));
			}
			// SP gold premium is added whatever the rider status.
			rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
			System.out.println("KB SUM55 : " + rsum);
			prem = M.addnum(prem, ridprem);
			spgSelect = true;
		}

		// SP2 and SP gold cannot both be taken under age 6.
		if (sp2Select && spgSelect && M.cmps(age, "6") < 0) {
			insertError("",
					M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.) \u0e41\u0e25\u0e30\u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
		}

		// SPJ is exclusive with SP gold, VIP and Smart VIP on the same application, and only one
		// is allowed per person. The life sum must be at least 100000.
		if (trid.great(jp) && RiderType.isSPJ(trid.get("riderType")) && checkStatusRider(trid.tempRecord())) {

			System.out.println("==== SPJ ==== ");

			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			boolean checkAge = UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"));

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0 || !checkAge) {

				if (a_min.equals("00")) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19") + "-" + M.edits(a_max));
				} else {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				}
			}

			if (htotal.get("spj").compareTo("Y") == 0) {
				insertError("", M.stou("\u0e01\u0e18./\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e14\u0e34\u0e21\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01 \u0e41\u0e25\u0e49\u0e27 (\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e04\u0e19\u0e25\u0e30 1 \u0e01\u0e18.)"));
			}

			if (spgSelect) {
				insertError("", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01) \u0e41\u0e25\u0e30 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
			}
			if (vipSelect) {
				insertError("", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01) \u0e41\u0e25\u0e30 \u0e27\u0e1e. \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
			}
			if (newvip) {
				insertError("", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01) \u0e41\u0e25\u0e30 Smart VIP \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
			}

			System.out.println("familySp=" + htotal.get("familySp") + "  " + htotal.get("snHaveSp"));
			if (plan.equals("SN") && !htotal.get("snHaveSp").equals("N")) {
				insertError("", M.stou("\u0e41\u0e1a\u0e1a\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01\u0e0b\u0e37\u0e49\u0e2d \u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01 \u0e21\u0e32\u0e23\u0e14\u0e32\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35 \u0e2a\u0e1e.80"));
			}

			String maxJplus = "100000";

			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (M.cmps(insum, maxJplus) < 0) {
				insertError("", "\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01)\u0e44\u0e14\u0e49 (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 100,000)");
			}

			System.out.println("TEST KB : " + M.addnum(ridprem, trid.get("extraPremium")));
			// The SPJ premium goes into rsum only, not prem, so checkPayment does not see it.
			rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
			System.out.println("KB SUM55 : " + rsum);
		}

		if (trid.equal(kb)) {
			System.out.println("KB OK");
			if (checkStatusRider(trid.tempRecord())) {
				String a_min, a_max;
				a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
				if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0)
					insertError("UNACCEPT_INSURED_AGE",
							trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));

				// KB needs both parent sex and parent age; the parent's age range comes from the
				// KB rider spec.
				if (kSex != null && kAge != null) {
					RiderPlan rpln = RiderSpec.riderType(trid.get("riderType"));
					String kA_min, kA_max;
					kA_min = rpln.minParentAge();
					kA_max = rpln.maxParentAge();
					if ((M.cmps(kAge, kA_min) < 0) || (M.cmps(kAge, kA_max) > 0)) {
						insertError("UNACCEPT_PARENT_AGE", M.edits(kA_min) + "-" + M.edits(kA_max));
					}

					System.out.println("CAL KB SUM =" + rsum);
					System.out.println("KB SUM20 : " + rsum + "   " + prem);
					// The KB premium is calculated with rsum as its sum. rsum is the premium, plus
					// extra premium, of the life row and every rider block above, so moving a
					// rider block below this point changes the KB price. Only prem receives the KB
					// premium; rsum does not.
					String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), rsum);

					System.out.println("AFTER CAL KB SUM =" + ridprem + "   " + trid.get("premium"));
					if (ridprem == null) {
						insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
						ridprem = "0";
					} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
						insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
					}
					if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
						prem = M.addnum(prem, ridprem);
					}
				} else {
					insertError("KB_WITHOUT_PARENT");
				}
			}
		}
			else if (kSex != null) {
				insertError("PARENT_WITHOUT_KB");
			}

		System.out.println("check Total  " + htotal.get("insured") + " " + htotal.get("whl") + " " + insum);

		String myapps = myapp.get("sumLife");

		// WS and WT plans measure the youth limit on WST history; other plans use insured less
		// WST.
		String u = (plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0 ? htotal.get("WST")
				: M.subnum(htotal.get("insured"), htotal.get("WST")));

		System.out.println("MAX ISLAM = " + UnwCondition.maxIslam(plan, payDate));

		// The plan's per-age maximum applies only when the plan has a maximum age for the
		// effective date.
		if (tlp.maxAge(effDate) != null && tlp.maxSum(age) != null && M.cmps(insum, tlp.maxSum(age)) > 0) {
			System.out.println("high 1");
			insertError("TOO_HIGH_SUM", " max = " + M.edits(tlp.maxSum(age)));
			insertWarnRider(wRider, RiderType.LIFE, "TOO_HIGH_SUM", "max = " + M.edits(tlp.maxSum(age)), tlp.maxSum(age));
		}

		// In family mode the life sum may not pass familySN. In consult mode a zero familySN does
		// not raise it.
		if (style2 && M.cmps(myapp.get("sumLife"), htotal.get("familySN")) > 0) {
			if (M.cmps(htotal.get("familySN"), "0") > 0 || !forConsult) {
				insertError("TOO_HIGH_SUM", " max = " + M.edits(htotal.get("familySN")));
				insertWarnRider(wRider, RiderType.LIFE, "TOO_HIGH_SUM", "max = " + M.edits(tlp.maxSum(age)), tlp.maxSum(age));
			}
		} else if (!PlanType.isGIOPlan(plan) && UnwCondition.isYouth(plan, age)
				&& (M.cmps(u, UnwCondition.maxYouth(plan)) > 0)) {
			System.out.println("high 3");
			if (M.cmps(payDate, "25570217") < 0) {
				String snam = UnwCondition.maxYouth(plan);
				String youthSum = (plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0 ? myapps : upSum[0]);
				if (forConsult) {
					insertError("TOTAL_SUM_OVER_INSURED", "max = " + max2(snam, u, youthSum));
				} else {
					insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits(snam));
				}
				removeRiderType(wRider, RiderType.LIFE);
			}
		}

		System.out.println("max whole life " + htotal.get("whl") + " " + "500000");

		// Only the first matching rule in this chain applies: easy senior 300000, Y plans 500000
		// of whole life, disable 500000, NE 50000, TS 600000, then the Islam limit.
		if (PlanType.isEasySenior(plan)) {
			if (M.cmps(htotal.get("easySenior"), "300000") > 0) {
				if (forConsult) {
					insertError("TOTAL_SUM_OVER_INSURED",
							"max = " + max2("300000", htotal.get("easySenior"), myapps));
				} else {
					insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits("300000"));
				}
				removeRiderType(wRider, RiderType.LIFE);
			}
		} else if (plan.startsWith("Y") && M.cmps(htotal.get("whl"), "500000") > 0) {
			if (forConsult) {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + max2("500000", htotal.get("whl"), myapps));
			} else {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits("500000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (PlanType.isDisablePlan(plan) && M.cmps(htotal.get("disable"), "500000") > 0) {
			if (forConsult) {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + max2("500000", htotal.get("disable"), myapps));
			} else {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits("500000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (plan.compareTo("NE") == 0 && M.cmps(htotal.get("NE"), "50000") > 0) {
			System.out.println("high 4");
			if (forConsult) {
				insertError("TOO_HIGH_SUM", "max = " + max2("50000", htotal.get("NE"), myapps));
			} else {
				insertError("TOO_HIGH_SUM", "max = " + M.edits("50000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (plan.compareTo("TS") == 0 && M.cmps(htotal.get("TS"), "600000") > 0) {
			System.out.println("high 5");
			if (forConsult) {
				insertError("TOO_HIGH_SUM", "max = " + max2("600000", htotal.get("TS"), myapps));
			} else {
				insertError("TOO_HIGH_SUM", "max = " + M.edits("600000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (PlanType.isIslamPlan(plan)
				&& M.cmps(htotal.get("islam"), UnwCondition.maxIslam(plan, payDate)) > 0) {
			System.out.println("high 6");
			if (forConsult) {
				insertError("TOO_TAKAFUL_HIGH_SUM",
						"max = " + max2(UnwCondition.maxIslam(plan, payDate), htotal.get("islam"), myapps));
			} else {
				insertError("TOO_TAKAFUL_HIGH_SUM", "max = " + M.edits(UnwCondition.maxIslam(plan, payDate)));
			}
			removeRiderType(wRider, RiderType.LIFE);
		}

		// GIO Islam plans are capped at 10000000 with history.
		if (PlanType.isGIOIslam(plan)) {
			String maxIslamGIO = "10000000";
			if (M.cmps(M.addnum(htotal.get("GIOIslam"), myapp.get("sumLife")), maxIslamGIO) > 0) {
				insertError("MAX_TAKAFUL_BY_ALLCHANNEL");
			}
		}

		System.out.println("BAY +++- " + htotal.get("smSIOBay") + " " + myapp.get("sumLife"));
		// GE21 as a SIO BAY plan is capped at 500000 with history.
		if (plan.compareTo("GE21") == 0 && PlanType.isSIOBay(plan)) {
			if (M.cmps(M.addnum(htotal.get("smSIOBay"), myapp.get("sumLife")), "500000") > 0) {
				insertError("SUM_TOTAL_BAY_PLAN");
			}
		}
		// SET plans are capped at 20000000 from the personal fund result. A call that does not
		// return status 0 is not checked.
		if (PlanType.isSETPlan(plan)) {
			Result rs = Client.getBL("fund.PersonalFund", new String[] { A.app.get("idNo"), plan });
			if (rs.status() == 0) {
				if (M.cmps(rs.value().toString(), "20000000") > 0) {
					insertError("TOO_HIGH_SUM", "max = 20,000,000");
				}
			}

		}

		if (PlanType.isCancer(plan)) {
			String maxCancer = "1000000";
			System.out.println(">>>>>>>>>>>>>>>> CANCER : "
					+ M.addnum(htotal.get("smConsumer"),
							M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2")))
					+ "  " + M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))));
			System.out.println(
					"CANCER SUM = " + htotal.get("cancer") + " " + maxCancer + "  " + forConsult);

			// Consumer finance OL cancer plans check the all-channel total (3000000) and the
			// per-consumer total (1000000) separately.
			if (PlanType.isConsumerFinanceOLPlan(plan)) {
				String maxAllChannel = "3000000";
				String maxPerConsumer = "1000000";
				if ((M.cmps(M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))),
						maxAllChannel)) > 0) {
					insertError("MAX_CANCER_BY_ALLCHANNEL", "max = " + M.edits(maxAllChannel));
				}
				if (M.cmps(M.addnum(htotal.get("smConsumer"), 
				           M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), maxPerConsumer) > 0) {
					insertError("MAX_CANCER_BY_CHANNEL", "max = " + M.edits("1000000"));
				}
			} else {
				// Other cancer plans raise TOO_HIGH_SUM_CANCER only when both the cancer total and
				// the consumer total exceed 1000000.
				if (M.cmps(M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))),
						maxCancer) > 0) {
					if (M.cmps(M.addnum(htotal.get("smConsumer"),
							M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), maxCancer) > 0) {
						if (forConsult) {
							insertError("TOO_HIGH_SUM_CANCER",
									"max = " + max2(maxCancer, htotal.get("cancer"), myapp.get("cancer")));
						} else {
							insertError("TOO_HIGH_SUM_CANCER", "max = " + M.edits(maxCancer));
						}
					}
					if (M.cmps(M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))),
							"3000000") > 0) {
						insertError("MAX_CANCER_BY_ALLCHANNEL", "max = " + M.edits("3000000"));
					}
				}
			}

		}
		// GI05, GI32, GE03 and GE04 check the history total only when this application's own sum
		// is at or below the cap.
		if (plan.compareTo("GI05") == 0) {
			if (M.cmps(insum, "500000") <= 0 && M.cmps(htotal.get("GI05"), "500000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("500000", htotal.get("GI05"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("500000"));
				}
			}
		}

		if (plan.compareTo("GI32") == 0) {
			if (M.cmps(insum, "200000") <= 0 && M.cmps(htotal.get("GI32"), "200000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("200000", htotal.get("GI32"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("200000"));
				}
			}
		}

		System.out.println("GE03 == " + insum + " " + htotal.get("GE03"));
		if (plan.compareTo("GE03") == 0) {
			if (M.cmps(insum, "500000") <= 0 && M.cmps(htotal.get("GE03"), "500000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("500000", htotal.get("GE03"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("500000"));
				}
			}
		}

		if (plan.compareTo("GE04") == 0) {
			if (M.cmps(insum, "200000") <= 0 && M.cmps(htotal.get("GE04"), "200000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("200000", htotal.get("GE04"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("200000"));
				}
			}
		}
		System.out.println("GE10 == " + htotal.get("ap") + " : " + geRider + ":" + trid.get("sum"));
		String geAP = "";
		String insumAP = "";
		if (plan.compareTo("GE10") == 0) {
			if (trid.equal(geRider)) {
				// The GE10 rider counts three times its sum toward a 3000000 cap. For example,
				// 900000 gives 2700000, and with history ap of 400000 the total of 3100000 is
				// refused.
				if (M.cmps(M.addnum(M.multiply(trid.get("sum"), "3", 0), htotal.get("ap")), "3000000") > 0) {
					insertError("TOO_GE10_HIGH_SUM", "max = " + M.edits("3000000"));
				}
			}
		}

		if (plan.compareTo("TE07") == 0) {
			String maxIFIrider = "300000";
			if (M.cmps(M.addnum(insum, htotal.get("TE07")), maxIFIrider) > 0) {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits(maxIFIrider));
			}
		}
		// BE02 with the new ACC2 code needs at least 100000.
		if (plan.compareTo("BE02") == 0 && trid.equal(acc2New)) {
			String acc2MinSum = "100000";
			if (M.cmps(trid.get("sum"), acc2MinSum) < 0) {
				insertError("TOO_LOW_ACC_SUM", M.edits(acc2MinSum));
			}
		}

		if (plan.compareTo("EN41") == 0) {

			String jvsum = "";

			jvsum = UnwCondition.maxJvSum(age, myapp.get("sumLife"), A.app.get("occCode"));

			System.out.println("EN41 -----" + myapp.get("sumLife") + " " + plan + " " + jvsum);

			// EN41 is capped by maxJvSum on this sum plus EN41 history.
			if (M.cmps(M.addnum(myapp.get("sumLife"), htotal.get("EN41")), jvsum) > 0) {
				insertError("MISCONDITION_LIFE", "max = " + M.edits(jvsum));
			}
		}

		System.out.println("before Agency Blacklist >>> " + initDocument());
		// Each OCC_DOC entry in vReq raises MISS_DOC_OCC.
		if (initDocument() && (!vReq.isEmpty() || !PlanType.isGIOPlan(plan))) {
			for (int w = 0; w < vReq.size(); w++) {
				System.out.println("SIZE OCC DOC : " + vReq.size());
				if (((String[]) vReq.get(w))[0].compareTo(AppDoc.OCC_DOC.code) == 0) {
					insertError("MISS_DOC_OCC");
				}
			}
		}

		if (PlanType.isSoldierPlan(plan) ) {

			boolean chkOldProd = true;
			System.out.println(" ===== OrdCondition SoldierPlan -----" + htotal.get("soldier") + " " + insum + " "
					+ A.app.get("occCode") + trid.get("riderType"));

			// Soldier plans are limited by occupation and prename, both for the single sum and for
			// the total with history.
			String maxSoldier = UnwCondition.maxSoldierSum(A.app.get("occCode"), A.app.get("preName"), insum,
					DateInfo.sysDate());
			System.out.println(
					"OrdCondition isSoldierPlan +++ " + A.app.get("occCode") + " " + A.app.get("preName") + " " + insum
							+ " " + maxSoldier);
			String[] plnRider = { "A03", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
					M.stou("\u0e23\u0e1e"), M.stou("\u0e2d01"), M.stou("\u0e2d02"), M.stou("\u0e17\u0e1e") };

			if (M.cmps(insum, maxSoldier) > 0) {
				insertError("SUM_OVER_INSURED_SOLDIER", "(Max=" + M.edits(maxSoldier) + ")");
			}
			if (M.cmps(M.addnum(insum, htotal.get("soldier")), maxSoldier) > 0) {
				insertError("TOTAL_SUM_OVER_INSURED_SOLDIER", "(Max=" + M.edits(maxSoldier) + ")");
			}

			if (A.app.get("occCode").equals(OccupationID.SOLDIER)) {

				if (!Prename.isSoldier(A.app.get("preName")) && !Prename.isNonCommissionedOfficer(A.app.get("preName"))
						&& !Prename.isCommissionedOfficer(A.app.get("preName"))) {
					insertError(M.stou("RELATION_SOLDIER"));
					insertError(M.stou("DOC_SOLDIER"));

					// Every rider except the life row must be on plnRider. The first one that is
					// not raises a single NOT_RIDER_FOR_SOLDIER and ends the scan.
					for (boolean ok = trid.first(); ok; ok = trid.next()) {
						for (int w = 0; w < plnRider.length; w++) {
							if (!(trid.get("riderType").trim().compareTo(M.stou("\u0e0a\u0e27")) == 0)) {
								System.out.println(
										"Soldier compare Rider === " + trid.get("riderType") + " === " + plnRider[w]);
								if ((trid.get("riderType").compareTo(plnRider[w]) == 0)) {
									chkOldProd = true;
									break;
								}
								chkOldProd = false;
							}

						}
						System.out.println(chkOldProd);
						if (chkOldProd == false) {
							insertError(M.stou("NOT_RIDER_FOR_SOLDIER"));
							break;
						}
					}

				} else {
					insertError(M.stou("DOC_SOLDIER"));
					for (boolean ok = trid.first(); ok; ok = trid.next()) {
						for (int w = 0; w < plnRider.length; w++) {
							if (!(trid.get("riderType").trim().compareTo(M.stou("\u0e0a\u0e27")) == 0)) {
								System.out.println(
										"Soldier compare Rider === " + trid.get("riderType") + " === " + plnRider[w]);
								if ((trid.get("riderType").compareTo(plnRider[w]) == 0)) {
									chkOldProd = true;
									break;
								}
								chkOldProd = false;
							}
						}
						System.out.println(chkOldProd);
						if (chkOldProd == false) {
							insertError(M.stou("NOT_RIDER_FOR_SOLDIER"));
							break;
						}
					}
				}

			} else {
				if (Prename.isSoldier(A.app.get("preName")) || Prename.isNonCommissionedOfficer(A.app.get("preName"))
						|| Prename.isCommissionedOfficer(A.app.get("preName"))) {
					insertError(M.stou("RELATION_SOLDIER"));
					insertError(M.stou("DOC_SOLDIER"));

					for (boolean ok = trid.first(); ok; ok = trid.next()) {
						for (int w = 0; w < plnRider.length; w++) {
							if (!(trid.get("riderType").trim().compareTo(M.stou("\u0e0a\u0e27")) == 0)) {
								System.out.println(
										"Soldier compare Rider === " + trid.get("riderType") + " === " + plnRider[w]);
								if ((trid.get("riderType").trim().compareTo(plnRider[w].trim()) == 0)) {
									chkOldProd = true;
									break;
								}
								chkOldProd = false;
							}

						}
						System.out.println(chkOldProd);
						if (chkOldProd == false) {
							insertError(M.stou("NOT_RIDER_FOR_SOLDIER"));
							break;
						}
					}

				}
			}

			// For occupation 05, or a soldier or officer prename, each accident sum and both
			// together may not exceed the life sum.
			if (A.app.get("occCode").compareTo("05") == 0) {
				String acc2Sum = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));
				if (M.cmps(myapp.get("sumAcc1"), insum) > 0 || M.cmps(myapp.get("sumAcc2"), insum) > 0
						|| M.cmps(acc2Sum, insum) > 0)
					insertError("ACC_OVER_LIFE", "Max = " + M.edits(insum));

			} else if (Prename.isSoldier(A.app.get("preName")) || Prename.isNonCommissionedOfficer(A.app.get("preName"))
					|| Prename.isCommissionedOfficer(A.app.get("preName"))) {

				String acc2Sum = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));
				if (M.cmps(myapp.get("sumAcc1"), insum) > 0 || M.cmps(myapp.get("sumAcc2"), insum) > 0
						|| M.cmps(acc2Sum, insum) > 0)
					insertError("ACC_OVER_LIFE", "Max = " + M.edits(insum));

			}

		}
		
		System.out.println("checkTempReceipt ===== > "+myapp.get("referenceNo")+" "+myapp.get("idNo")+" "+A.app.get("applicationNo")+" "+A.app.get("idNo")+" "+A.app.get("tempRpNo"));

		boolean haveTempReceipt = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", "CheckTempReceipt",
				new String[] { A.app.get("idNo"), A.app.get("tempRpNo") });
		System.out.println("chkTR : " + haveTempReceipt);
		String claimType = (String) CF.getPassageResult("rte.bl.claim.claim.", "SearchClaimTypeTempReceipt",
				new String[] { A.app.get("idNo"), A.app.get("tempRpNo") });
		System.out.println("status : " + claimType);
		String respay = "";
		// The temp receipt claim type picks the label: A gives one text, D another, anything else
		// none.
		if (claimType.startsWith("A"))
			respay = M.stou("\u0e04\u0e48\u0e32\u0e17\u0e14\u0e41\u0e17\u0e19");
		else if (claimType.startsWith("D"))
			respay = M.stou("\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21");
		if (haveTempReceipt) {
			insertError("DOC_TR", " \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32\u0e42\u0e14\u0e22\u0e14\u0e48\u0e27\u0e19 " + respay);
		}

		// GIO plans are limited on premium rather than sum. The channel and all-channel limits
		// apply only to pay dates before 25610101, or to a zero pay date with eff before 25610101.
		if (PlanType.isGIOPlan(plan)) {
			String maxGIOplan = "100000000";
			String pmLifeGIO = myapp.get("prmLife");

			System.out.println("prmLife GIO "+pmLifeGIO);
			if (PlanType.isEventPlan(plan)) {

				if (M.cmps(htotal.get("pmGIOSamePlan"), maxGIOplan) > 0) {
	          if (forConsult) {
	            insertError("OVER_PREMIUM_PER_PLAN","max = " +max2(maxGIOplan, htotal.get("pmGIOSamePlan"), pmLifeGIO));
	          } else {
	            insertError("OVER_PREMIUM_PER_PLAN","max = " +M.edits(maxGIOplan));        	            
	          }
				}
			}

			if (plan.compareTo("GI03") == 0) {
				if (M.cmps(htotal.get("pmGIOSamePlan"), maxGIOplan) > 0) {
	        if (forConsult) {
	          insertError("OVER_PREMIUM_PER_PLAN","max = " +max2(maxGIOplan, htotal.get("pmGIOSamePlan"), pmLifeGIO));
	        } else {
	          insertError("OVER_PREMIUM_PER_PLAN","max = " +M.edits(maxGIOplan));        	            
	        }				  
				}
			}

			if (plan.compareTo("BI03") == 0) {
			    String maxGIOBI03 = "2000000";
				if (M.cmps(M.addnum(pmLifeGIO, htotal.get("totalGIOPlan")), maxGIOBI03) > 0) {
					System.out.println("-----BI032000000 " + htotal.get("totalGIOPlan"));
					insertError("TOTAL_PREMIUM_MAX_BI03", "max = " + M.edits(maxBuy(maxGIOBI03, htotal.get("totalGIOPlan"))));

				}
			}

			if (PlanType.isGIOPensionG(plan)) {
				String maxGIOPenSionG = "5000000";
				if (M.cmps(htotal.get("pmGIOPensionG"), maxGIOPenSionG) > 0) {
					insertError("OVER_GIO_PREMIUM_PENSION_G", "max = " + M.edits(maxGIOPenSionG));
				}
			}

			if (Branch.isADC(myapp.get("branch"))) {
				String maxADC = "100000000";
				// At ADC branches, a VIP person is measured on the same-year channel premium
				// instead of the same-channel premium.
				if (UnwCondition.isVIPPerson(myapp.get("idNo"), payDate)) {
					if (M.cmps(payDate, "25610101") < 0 || 
					    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
						if (M.cmps(htotal.get("pmGIOChannelSameYear"), maxADC) > 0) {
							insertError("OVER_GIO_PREMIUM_PER_CHANNEL", "max = " + M.edits(maxADC));
						}
					}
				} else {
					if (M.cmps(payDate, "25610101") < 0 || 
					    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
						if (M.cmps(htotal.get("pmGIOSameChannel"), maxADC) > 0) {
							insertError("OVER_GIO_PREMIUM_PER_CHANNEL", "max = " + M.edits(maxADC));
						}
					}

				}

			} else {
				String maxGIOSameChannel = "100000000";
				if (M.cmps(htotal.get("pmGIOSameChannel"), maxGIOSameChannel) > 0) {
					if (M.cmps(payDate, "25610101") < 0 || 
					    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
						insertError("OVER_GIO_PREMIUM_PER_CHANNEL", "max = " + M.edits(maxGIOSameChannel));
					}
				}
			}

			String total = UnwCondition.getGIOAllChannel(myapp.get("idNo"), payDate);
			if (M.cmps(htotal.get("pmGIOTotal"), total) > 0) {
				if (M.cmps(payDate, "25610101") < 0 || 
				    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
	        if (forConsult) {
	          insertError("OVER_GIO_PREMIUM","max = " +max2(total, htotal.get("pmGIOTotal"), pmLifeGIO));
	        } else {
	          insertError("OVER_GIO_PREMIUM","max = " +M.edits(total));
	        }
				}
			}

		} else {
			System.out.println("A----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight")+"-- branch:"+myapp.get("branch") );
			// At ADC branches, BMI is checked unless the plan is notBMI, but TOYOTA leasing with
			// health insurance is always checked. Elsewhere, BMI is checked on non-single-premium
			// plans and on TT ThanaPitak plans.
			if (Branch.isADC(myapp.get("branch")) && !PlanType.isGIOPlan(A.app.get("planCode")) && 
					(!PlanType.notBMI(A.app.get("planCode"))  
					|| ((BankAssure.isTOYOTALeasing(A.app.get("planCode")) && haveHealthInsurance))) ){
				System.out.println("B----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
				boolean bmiOK = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"), 
						A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),"O");
				System.out.println("NewBMI.acceptBMI===is:"+bmiOK);
				if (!bmiOK)
					insertError("OVER_WEIGHT_HEIGHT", M.stou("\u0e19\u0e49\u0e33\u0e2b\u0e19\u0e31\u0e01 / \u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e39\u0e07\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e21\u0e32\u0e15\u0e23\u0e10\u0e32\u0e19"));
			} else if (!PlanType.isGIOPlan(A.app.get("planCode")) && (!PlanType.isSinglePremiumPlan(A.app.get("planCode")) 
					|| 
					(PlanType.isTLThanaPitak(A.app.get("planCode")) &&
							  (A.app.get("planCode").startsWith("TT")) ) 
					) ) {
					System.out.println("C----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
					boolean bmiOK = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"), 
							A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),"O");
					System.out.println("NewBMI.acceptBMI===is:"+bmiOK);
					if (!bmiOK)
					insertError("OVER_WEIGHT_HEIGHT", M.stou("\u0e19\u0e49\u0e33\u0e2b\u0e19\u0e31\u0e01 / \u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e39\u0e07\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e21\u0e32\u0e15\u0e23\u0e10\u0e32\u0e19"));
				}
		}

		checkTotalAcc(plan, age, htotal.get("life"), payDate, iproject);

		System.out.println("myapp.get('trType') : "+myapp.get("trType"));
		// The TR totals use this application's own TR fields (trType, sumTr) and apply only when
		// statTr passes riderOK and sumTr is non-zero.
		if (riderOK(myapp.get("statTr")) ){
		  if (!M.itis(myapp.get("sumTr"), '0')) {
		    System.out.println("                    :  tr2   : "+htotal.get("tr2"));
		    System.out.println("                    :  tr3   : "+htotal.get("tr3"));
		    System.out.println("                    :  tr48  : "+htotal.get("tr48"));
		    System.out.println("                    :  myapp : "+(RiderType.isTr48(myapp.get("trType")) ? myapp.get("sumTr") : ""));
		    if (
		      RiderType.isTr(myapp.get("trType")) &&
		      !M.itis(htotal.get("tr2"),'0') && !RiderType.isTr48(myapp.get("trType"))) {
	          String mm = M.addnum(myapp.get("sumTr"), htotal.get("tr2"));
	          String tt = UnwCondition.maxTotalTr2();
		      System.out.println("sum : "+mm+" max : "+tt);
		      if (M.cmps(mm,tt)>0) {
		        insertError("TOTAL_RIDER", RiderName.abTr2 + " max = " + M.edits(maxBuy(ThaiConsonant.SOLDIER+ThaiConsonant.BOAT+"2", tt, htotal.get("tr2"))));  
		      }
		    }
		    System.out.println("RiderType.isTr5508 : "+RiderType.isTr5508(myapp.get("trType"))); 
		    if (
		       RiderType.isTr3(myapp.get("trType")) &&
		       RiderType.isTr2561(myapp.get("trType")) && 
		       !M.itis(htotal.get("tr3"),'0') && M.cmps(M.addnum(myapp.get("sumTr"), htotal.get("tr3")),UnwCondition.maxTotalTr3())> 0) {
		      System.out.println("TOTAL_RIDER 1");
		        insertError("TOTAL_RIDER", RiderName.abTr3 + " max = " + M.edits(maxBuy(UnwCondition.maxTotalTr3() , htotal.get("tr3"))));  		      
		    }
		    if (
		      !RiderType.isTr5508(myapp.get("trType")) &&
		      ((!M.itis(htotal.get("tr2"),'0') || !M.itis(htotal.get("tr3"),'0')) 
		       && !RiderType.isTr48(myapp.get("trType")))) {
		      String total = (M.addnum(htotal.get("tr3"), M.addnum(myapp.get("sumTr"), htotal.get("tr2"))));
		      String maxAmountTr = (UnwCondition.maxTotalTr());
		      System.out.println("tmax : "+maxAmountTr+"  tsum : "+total);
		      if (M.cmps(total, maxAmountTr) > 0 && (plan.compareTo("TE05")!=0||plan.compareTo("TE08")!=0)&& 
		          trid.get("riderType").equals("D08")) {
		    	System.out.println("\u0e23\u0e27\u0e21\u0e17\u0e38\u0e19\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22\u0e40\u0e01\u0e34\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14");
		        System.out.println("TOTAL_RIDER 2");
	          	insertError("TOTAL_RIDER", RiderName.abTr + " max = " + M.edits(maxAmountTr));  
		        insertError("TOTAL_RIDER", RiderName.abTr + " max = " + M.edits(maxBuy(maxAmountTr, M.addnum(htotal.get("tr3"),  htotal.get("tr2")))));  
		      } else if (M.cmps(total, maxAmountTr) > 0  && plan.compareTo("WZ")!=0) {
			      System.out.println("TOTAL_RIDER 3");
		        insertError("TOTAL_RIDER", RiderName.abTr + " max = " + M.edits(maxBuy(maxAmountTr, M.addnum(htotal.get("tr3"),  htotal.get("tr2"))))); 		    	  
		      }
		    }		    
		    if (RiderType.isTr48(myapp.get("trType"))) {
		      if (M.cmps(htotal.get("tr48"),"0")>0) {
		        // The TR48 total cap is recalculated from the combined sum. When the room left is
		        // below the plan minimum, max 0 is shown.
		        String maxAllTr12 = UnwCondition.maxTr48Sum(M.addnum(myapp.get("sumTr"), htotal.get("tr48")));
		        System.out.println("in loop OLD tr48  "+M.addnum(myapp.get("sumTr"), htotal.get("tr48"))+"  "+maxAllTr12);
		        if (M.cmps(M.addnum(myapp.get("sumTr"), htotal.get("tr48")),maxAllTr12)>0) {
		          String minTr12 = UnwCondition.minTr48Sum(myapp.get("planCode"));  
		          if (M.cmps(M.subnum(maxAllTr12, htotal.get("tr48")),minTr12)<0) {
		        	  insertError("TOTAL_RIDER", RiderName.abTr48 + " max = " + "0");
		          } else {
		            insertError("TOTAL_RIDER", RiderName.abTr48 + " max = " + M.edits(maxBuy(maxAllTr12,htotal.get("tr48"))));
		          }
		        }           
		      }
		    }
		  }
		}
		
		System.out.println("check Total 4");

		System.out.println("htotal.get('vip'=" + htotal.get("vip") + "   myapp.get('vipType')="+myapp.get("vipType"));
		
	  boolean vipsp = !(M.itis(htotal.get("vip"), '0') && M.itis(htotal.get("sp"), '0') && M.itis(htotal.get("spplus"), '0'));

	  // totalVip and totalSp add this application's room expense to history, but only when that
	  // rider's status passes riderOK.
	  String totalVip = htotal.get("vip");
	  if (riderOK(myapp.get("statVp")) && myapp.get("vipType").trim().length() > 0) {
	    totalVip = M.addnum(totalVip, UnwCondition.getRoomExpense(myapp.get("vipType") ));
	  }
	  String totalSp = M.addnum(htotal.get("sp"), htotal.get("spplus"));
	  if (riderOK(myapp.get("statSp")) && !PlanType.isGratefulPlan(plan)) {
	    totalSp = M.addnum(totalSp, UnwCondition.getRoomExpense(myapp.get("spType")));
	  }
	  
	  boolean haveRp = M.cmps(rp,"0") > 0;
	  boolean haveRpg = M.cmps(rpi_sum,"0") > 0;

	  if (haveRp && haveRpg && !PlanType.isGratefulPlan(plan)) {
	    System.out.println("life : "+htotal.get("life")+" "+htotal.get("oldinsured"));
	    String tt_rp_all = UnwCondition.maxRpSum(projectNo, (M.cmps(age, "0") == 0), plan, age, htotal.get("life"),
	  	      htotal.get("oldinsured"), payDate,false);

	    System.out.println("Check RP+RPG >>>  allRP="+rp+"  allRPG="+rpi_sum+"  maxRdSum="+tt_rp_all);
	    System.out.println("             >>>   rdRP="+htotal.get("rp")+"   rdRPG="+htotal.get("rpg")+"  maxRdSum="+tt_rp_all);

	    // rp and rpi_sum both already include history, so their sum is the full RP plus RP gold
	    // total.
	    if ((M.cmps(M.addnum(rp,rpi_sum),tt_rp_all)> 0)) {
	      insertError("TOTAL_RP_RPG_OVER", "max = " + M.edits(maxBuy(tt_rp_all, M.addnum(htotal.get("rp"), htotal.get("rpg")))));
	    }
	  } 
	  	  
	  if ((trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "3") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "4")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "6") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "7")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "8") || trid.equal("V01")
				|| trid.equal("V02") || trid.equal("V03") || trid.equal(ThaiConsonant.RING + "01")
				|| trid.equal(ThaiConsonant.RING + "02") || trid.equal(ThaiConsonant.RING + "03"))
				&& checkStatusRider(trid.tempRecord())) {

	    	String all_vp_str = "";
	    	System.out.println("chk maxAllVP life = "+htotal.get("life"));
		  
	    	// The overall VIP cap is taken from the history life sum, and the room shown is that
	    	// cap less the VIP already held.
	    	all_vp_str = UnwCondition.maxVipRoomExpense(payDate, plan, age, htotal.get("life"), myapp.get("vipType"), projectNo);
	    	System.out.println("maxAllVP = "+all_vp_str+", allVP = "+totalVip);
	    	if (M.cmps(totalVip,all_vp_str)>0) {
	    		insertError("OVER_VIP", " max = " + UnwCondition.getVipType(M.subnum(all_vp_str, htotal.get("vip"))));
	    	}
	  }	    
	  
	  boolean vip_new = M.itis(totalVip,'0') ? false : true;
	  boolean sp_new = M.itis(htotal.get("sp"), '0') && 
	      (!riderOK(myapp.get("statSp")) || !RiderType.isSP(myapp.get("spType"))) ? false : true;
	  boolean sp2_new = M.itis(htotal.get("sp"), '0') && 
		      (!riderOK(myapp.get("statSp")) || !RiderType.isSP2(myapp.get("spType"))) ? false : true;		  
  
	  boolean spplus_new = M.itis(htotal.get("spplus"), '0') &&
	      (!riderOK(myapp.get("statSp")) || !RiderType.isSPPlus(myapp.get("spType"))) ? false : true;
	  // The combined room limit applies only when a VIP is present, whether held or new, together
	  // with any SP kind.
	  boolean chktvipsp = (vip_new && (sp_new||spplus_new||sp2_new)) ? true : false;
    boolean haveAlert = false;

	  if (!PlanType.isGratefulPlan(plan) &&chktvipsp && plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0) {

	      String ageV = age;
          if (A.app.get("idNo").charAt(0)=='0' || A.app.get("idNo").charAt(0)=='6' || A.app.get("idNo").charAt(0)=='7') {
	          projectNo = null;
		      if (M.cmps(htotal.get("forSp"),"300000")<0 && M.cmps(ageV,"15")>0) {
			        ageV = "15";
		      }
		  }
          System.out.println("TOTAL_VIP_SP_OVER  ===== " +htotal.get("forSp")+"  iage = "+ageV);
          // GW16 uses a fixed 25000 combined room. Other plans look it up with the same 0, 6 and 7
          // ID adjustments used for SP.
          String max = plan.compareTo("GW16") == 0 ? "25000" 
        		  : UnwCondition.maxRoomExpense(projectNo, plan, htotal.get("forSp"), ageV,payDate);
	      System.out.println("MAX ALL = "+max+" "+M.edits(htotal.get("forVp"))+" "+projectNo+" allVp- "+totalVip+" allsp - "+totalSp);
	      if ( (riderOK(myapp.get("statVp")) && 
	    		  myapp.get("vipType").trim().length() > 0) || 
	    		  (riderOK(myapp.get("statSp")) && 
	    				  myapp.get("spType").trim().length() > 0) ) {
	    	  if ((M.cmps(M.addnum(totalVip, totalSp), max) > 0) 
	    				  && plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0) {
	    		  	System.out.println("spplus : "+htotal.get("spplus")+"  vip : "+htotal.get("vip")+"  sp : "+htotal.get("sp"));
				    String totalOld = M.addnum(htotal.get("spplus"), M.addnum(htotal.get("vip"), htotal.get("sp")));
				    System.out.println("oldRoom : "+totalOld+"   maxAll : "+max);
		    		insertError("TOTAL_VIP_SP_OVER", " max = " + M.edits(maxBuy(max,totalOld)));
		    		haveAlert = true;
	    	  }
		  }
	  }
  
	  if ( (riderOK(myapp.get("statVp")) && 
    		  myapp.get("vipType").trim().length() > 0) || 
    		  (riderOK(myapp.get("statSp")) && 
				myapp.get("spType").trim().length() > 0) ){
	    // The 6500 health total counting gsp is checked only when no combined-room error was
	    // raised above.
	    if (!haveAlert && !M.itis(htotal.get("gsp"), '0')) {
	    	String maxHealth = "6500";
	    	String ttHealth = M.addnum(M.addnum(totalVip,totalSp),htotal.get("gsp"));

	    	System.out.println("WARN HEALTH : "+ttHealth +" "+htotal.get("gsp"));
	    	if (M.cmps(ttHealth, maxHealth) > 0 && plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0 
	    			 && plan.compareTo("GW16") != 0) {
			    String totalOld = M.addnum(
		      		M.addnum(htotal.get("spplus"),htotal.get("gsp"))
		      		, M.addnum(htotal.get("vip"), htotal.get("sp")));
	    		insertError("TOTAL_VIP_SP_OVER", " max = " + M.edits(maxBuy(maxHealth, totalOld)));
	    	} 
	    }			
	}

	String total_acc1 = M.addnum(myapp.get("sumAcc1"), htotal.get("acc1"));
	String total_kj1 = M.addnum(myapp.get("sumKj1"), htotal.get("kj1"));
	String total_rp = M.addnum(M.addnum(myapp.get("sumRp"), M.addnum(htotal.get("rp"), htotal.get("grp"))),htotal.get("rpg"));
	
	System.out.println("allRp = "+total_rp+"   sumRp = "+myapp.get("sumRp")+"  rp = "+htotal.get("rp")+"  grp = "+htotal.get("grp")+" "+htotal.get("rpg"));

	if (!warnRp && (PlanType.isGratefulPlan(plan) || !M.itis(htotal.get("grp"), '0'))) {
	    total_rp = M.addnum(myapp.get("sumRp"), M.addnum(htotal.get("rp"), htotal.get("grp")));	
	    if (M.cmps(total_rp, "4000")>0 ) {
	      insertError("RP_RIDER_OVERFLOW", " max = "+M.edits(maxBuy("4000", M.addnum(htotal.get("rp"), htotal.get("grp")))));
	    }
	}	

	String ADB_GIO = "";
	String mmax = "";
	if (PlanType.isIslamPlan(myapp.get("planCode"))) {
	  mmax = UnwCondition.maxTotalNewAccidentSumIslam(myapp.get("age"), A.app.get("occCode"));
	} else {
	  mmax = UnwCondition.maxAccidentSumNew(iproject, payDate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"),A.app.get("occCode"));
	}
	System.out.println("ADB Total ------"+myapp.get("sumAp7")+" "+htotal.get("ap7")+" "+htotal.get("acc1")+" "+htotal.get("acc2")+" "+htotal.get("ap")+"AP8 "+htotal.get("ap8")+" A00 "+htotal.get("a00")+" "+myapp.get("sumAp8")+" "+htotal.get("ap5")+" AP9 "+myapp.get("sumAp9")+" "+htotal.get("ap9"));
	String sum_acc_all="";
    // AP7 and AP9 count twice toward the accident total. For example, sumAcc1 500000 with sumAp7
    // 200000 gives 900000 before history. GE20 also counts sumAp.
    sum_acc_all = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum("",myapp.get("sumAcc1")),myapp.get("sumAcc2")),M.multiply(myapp.get("sumAp7"),"2",0))
    		,myapp.get("sumAp8")),M.multiply(myapp.get("sumAp9"),"2",0));
    if (myapp.get("planCode").compareTo("GE20")==0) {
    	sum_acc_all = M.addnum(sum_acc_all,myapp.get("sumAp"));
    }
    
	sum_acc_all = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(
        		M.addnum(M.addnum(sum_acc_all,htotal.get("acc1")),htotal.get("acc1GE04")),htotal.get("acc2")),htotal.get("ap"))
        		,M.multiply(htotal.get("ap7"),"2",0)),htotal.get("a00")),htotal.get("ap8"))
        		,M.multiply(htotal.get("ap9"),"2",0));
    
    // History ap5 counts except on GW15, GW16, GE20 and EN41.
    if (myapp.get("planCode").compareTo("GW15")!=0 && myapp.get("planCode").compareTo("GW16")!=0
      &&	myapp.get("planCode").compareTo("GE20")!=0 && myapp.get("planCode").compareTo("EN41")!=0){ 
    	sum_acc_all = M.addnum(sum_acc_all,htotal.get("ap5"));
    }
    
    // tacc1 is the history-only part, used to show how much of the maximum is still free.
    String tacc1 = "";
	tacc1 = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(
        M.addnum(M.addnum("",htotal.get("acc1")),htotal.get("acc1GE04")),htotal.get("acc2")),htotal.get("ap"))
        ,M.multiply(htotal.get("ap7"),"2",0)),htotal.get("a00")),htotal.get("ap8"))
        ,M.multiply(htotal.get("ap9"),"2",0));
    
 	System.out.println("maxTotalNewAccidentSum +++ " +sum_acc_all+" "+mmax+" "+tacc1);
	if (M.cmps(sum_acc_all, mmax) > 0) {
		insertError("TOTAL_RIDER_ADB", "Max = "+M.edits(maxBuy(mmax, tacc1))); 
	}
	
	  // GW02 has its own SP, RP, ACC1 and KJ1 totals; GW01 and GW16 share the VIP, SP and RP
	  // totals.
	  if (plan.compareTo("GW01")==0 || plan.compareTo("GW02")==0 
				|| plan.compareTo("GW16")==0) {
	    if (plan.compareTo("GW02")==0) {
	      if (M.cmps(totalSp,"5000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e2a\u0e1e. \u0e40\u0e01\u0e34\u0e19  max 5,000"));                    
	      }
	      if (M.cmps(total_rp,"2000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e23\u0e1e. \u0e40\u0e01\u0e34\u0e19  max 2,000"));                	        
	      }
	      if (M.cmps(total_acc1,"1000000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e2d1. \u0e40\u0e01\u0e34\u0e19  max 1,000,000"));                	        	        
	      }
	      if (M.cmps(total_kj1,"1000000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e06\u0e08. \u0e40\u0e01\u0e34\u0e19  max 1,000,000"));                	        
	      }
	    } else {
	      if (M.cmps(totalVip,"10000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e27\u0e1e. \u0e40\u0e01\u0e34\u0e19  max ")+M.edits("10000"));                	        	  
	      }
	      if (M.cmps(totalSp,"15000") >0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e2a\u0e1e. \u0e40\u0e01\u0e34\u0e19  max ")+M.edits("15000"));                	        	          	        
	      }
	      if (M.cmps(total_rp,"7000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e23\u0e1e. \u0e40\u0e01\u0e34\u0e19  max ")+M.edits("7000"));                	        	          	        	        
	      }
	    }
	  }
		  
		  // Disable plans always require PE or APS.
		  if (PlanType.isDisablePlan(plan)) {
				insertError("PE_OR_APS_FOR_DISABLE");
			}

		  System.out.println("check Total 7");
	  
	  System.out.println("A contact -"+A.contact.get("tumbon"));
	  String cprpro = AddressCode.tambonToProvince(A.contact.get("tumbon"));
	  System.out.println("cprpro - "+cprpro);
  	  // The province comes from the local address tambon when one is present and not blank,
  	  // otherwise from the contact tambon.
  	  String provCPR = A.local != null && 
	      A.local.get("tumbon").trim().length()!=0 ? AddressCode.tambonToProvince(A.local.get("tumbon")) : cprpro;
	    
	  System.out.println("check Total 7.1");
  	  boolean haveMed = true;		    
    	  String[] mc = A.medAndCover();
    	  // From here htotal's med holds mc[1]. mc[2] drives the parent medical rule, and mmp[10]
    	  // the TLP IC rule.
    	  htotal.set("med",mc[1]);
    	  String smMed = htotal.get("med");

        // Non-MRTA plans whose bank code is BAY are forced to project 004 only here, after the
        // rider limits ran with the earlier projectNo. From here on, the medical, HIV and
        // health-book rules see iproject 4.
        String bankcode = BankAssure.bankCodeFromPlan(A.app.get("planCode"));
        if (bankcode!=null && !PlanType.isBankMRTA(A.app.get("planCode")) && bankcode.compareTo(BankAssure.BAY)==0) {
            iproject = 4;
            projectNo = "004";
          }                
    	  
    	  System.out.println("smMed : "+smMed);
    	  Vector vMed = MedicalCondition.getMedicalList(smMed, age, provCPR, payDate, false,iproject,plan);
    	  Vector vMedDoc = MedicalCondition.changeDetail(payDate, MedicalCondition.getNewMedical(smMed, age,payDate,iproject),true,iproject);

		  System.out.println("check Total 7.2 "+smMed+" vMed - "+vMed.size());
		  
	   boolean ahiv = false;

	   	boolean okmedical = MedicalCondition.checkMedical(plan, age, provCPR, smMed,payDate,iproject);
	   	System.out.println("check medReq = "+okmedical);
	   	boolean xoff = false;
	   	
	    if (okmedical) {
	    	// An exemption, or a Value Plus customer whose total stays within 500000, cancels the
	    	// medical exam. The Value Plus case also sets xoff, which limits HIV checks to HIV
	    	// provinces.
	    	if (MedicalCondition.exemptMedical(plan, age,  smMed, payDate, iproject,pRp))
	    		okmedical = false;
	        else if ((UnwCondition.isValuePlus(plan, payDate) && M.cmps(M.addnum(upSum[1],htotal.get("valueplus")),"500000") <= 0 && 
	            PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.IsValuePlus",A.app.get("idNo")).value().equals(Boolean.TRUE))) { 
	          insertError("",M.stou("\u0e44\u0e14\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c Value Plus"));
	          xoff = true;
	          okmedical = false;
	        }
	    }
	    
	    boolean pvFound = false;	
	    
	    System.out.println("check Total 7.3 "+okmedical+" "+vMed.size());
		String med2Cov = M.subnum(smMed,med);
		
		if (M.cmps(payDate,"25540701")<0 && pjBay) {

				String mm = (pSAB ? htotal.get("pvSum") : "0");	
				String[] nMed = Privilege.bestMedOffer(age,mm,plan,htotal.get("mature"),med,med2Cov, exercise,pRp);
				
				// For project sales paid before 25540701, a privilege offer cancels the medical
				// exam and clears its documents. Mature-sum and customer offers also skip the HIV
				// checks through pvFound.
				if (nMed!=null) {
					okmedical = false; 	
					vMedDoc.clear();
					if (nMed[0].compareTo(Privilege.PV_MATURE_SUM)==0 || nMed[0].compareTo(Privilege.PV_CUSTOMER)==0) {
						pvFound = true;
					}					
					System.out.println(nMed[0]+" --- "+nMed[1]+" -> "+pvFound);
				}
		} 	
	    
		if (okmedical) {
			  int medReq = 0;
			  String stringMed = "";

			  if (vMed.isEmpty()) {
				if (haveMed) {
				  medReq = MedicalCondition.getNewMedical(smMed, age, payDate,iproject);    
				  // With no medical list, getNewMedical code 55 gives a refusal text, and code 88
				  // adds the case-by-case suffix further down.
				  if (medReq==55) {
	            		  stringMed = M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e14\u0e49");
				  }
				}
			  } else {
			      System.out.println("check Total 7.4 med"+vMed.size());
			      if (M.cmps(payDate,"25570217")>=0) {
			        for (int r=0;r<vMed.size();r++) {
	   				  System.out.println("vMed - "+vMed.size());
				      String ss = "";
				      // From 25570217, lists of 18 or 19 items replace the fourth item with Blood2
				      // and stop; lists of 6 items replace the third with Blood1 and stop. For
				      // example, a 6-item list becomes its first two items then Blood1.
				      if (vMed.size()==18 || vMed.size()==19) {
				        if (r==3) ss = "Blood2";
	                  } else if (vMed.size()==6) {
	                    if (r==2)  ss = "Blood1";
	                  }
				      if (ss.length()>0) {
				        stringMed +=ss+",";
			            break;
	                  } else {
	                    stringMed = stringMed + vMed.elementAt(r).toString() + ",";	                    
	                  }                  
				    }
			      } else {
			        for (int r=0; r<vMed.size(); r++) { stringMed = stringMed + vMed.elementAt(r).toString() + ","; }
			      }   
			        
				if (stringMed.endsWith(",")) {
				  stringMed = stringMed.substring(0, stringMed.length() - 1);
				} else {
				  stringMed = "PE";
				}	
				System.out.println("MEDLIST = "+stringMed);
				
			    }

			  // When HIV is already in the list, the Anti-HIV test is not added a second time.
			  ahiv = (stringMed.toUpperCase().indexOf("HIV")>= 0);
			  if (!ahiv && !pvFound) {
				  System.out.println("HAD = "+ahiv);
			    System.out.println("ZA Check - "+MedicalCondition.checkHIV(provCPR, plan,age, smMed, A.app.get("branch"),payDate,iproject));
			    if (pjBay && M.cmps(payDate, "25540701")<0) {
				    if (MedicalCondition.checkHIV(false, plan,age, smMed, A.app.get("branch"),payDate,iproject)){
				    	System.out.println("---------------- HHHH2 "+smMed+" "+age);
				      ahiv = true;
				      stringMed += ",Anti-HIV";
	                  vMedDoc.add(new String[]{"06",""});
				    }              
			    } else {
			      if (!xoff || MedicalCondition.isHIVProvince(provCPR)) {
			        if (MedicalCondition.checkHIV(provCPR, plan,age, smMed, A.app.get("branch"),payDate,iproject)){
				    	System.out.println("---------------- HHHHH");
				      ahiv = true;
				      stringMed += ",Anti-HIV";
			          vMedDoc.add(new String[]{"06",""});
			        }              
				  }
			    }
			  }

			  if (MedicalCondition.isConsiderate(smMed, age, payDate,iproject) || (medReq==88)) {

				    stringMed = stringMed +M.stou("+ \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e46 \u0e44\u0e1b");
			  }
			  
			  // In consult mode the exam is raised without the list of tests.
			  insertError("MEDICAL_EXAMINATION_REQUIRED", forConsult ? "" : stringMed); 
	    } else {
	      String bank = A.app.get("medical");
	      if (bank.compareTo("M")==0 || bank.compareTo("B")==0) {
	  	    System.out.println("-- MEDICAL_PE - \u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e41\u0e1e\u0e17\u0e22\u0e4c PE");
	      }
	    }
	    
	    System.out.println("check Total 7.55 ");
	    
	    // KB with mc[2] over 1000000 needs the parent's medical.
	    if (trid.equal(kb) && checkStatusRider(trid.tempRecord()) && M.cmps(mc[2],"1000000")>0) {
	        insertError("PARENT_MEDICAL");
	    }		    
	    if (haveMed) {
	  	  if (plan.compareTo("SN")!=0) {
	    	if (UnwCondition.healthBookRequired(age,smMed, payDate, iproject)) {
	    	  insertError("HEALTH_BOOK_REQUIRED");
	    	}
	      }
	    }

	    System.out.println("check Total 8");
	    
	    boolean ahiv_det = ahiv;
		
	    System.out.println("check Total 8.1 "+(provCPR==null)+" "+(cprpro==null)+" "+(smMed==null));
	    	
		System.out.println("HHH III VVV "+smMed+" "+plan+" "+ahiv+" "+pvFound+" "+pjBay);
	    // The HIV exam is checked separately from the medical list. ahiv_det feeds checkHIV and
	    // the consult document list.
	    if (!pvFound) {
	    if (pjBay && M.cmps(payDate, "25540701")<0) {
		      if (!ahiv && (MedicalCondition.checkHIV(false, plan,age, smMed, A.app.get("branch"),payDate,iproject)||
		          MedicalCondition.checkHIV(false, plan,age, smMed, A.app.get("branch"),payDate,iproject) 
                  )){
		        System.out.println("HIV TYPE 1");
		        ahiv_det = true;
		        insertError("HIV_EXAMINATION");
		        vMedDoc.add(new String[]{"06",""});
		      } else {
		        System.out.println("HIV TYPE 2");
		      }
	    	} else {	    	  
		      if (!xoff || MedicalCondition.isHIVProvince(provCPR)) {
		      if (!ahiv && (MedicalCondition.checkHIV(provCPR, plan,age, smMed, A.app.get("branch"),payDate,iproject)
	              ||MedicalCondition.checkHIV(cprpro, plan,age, smMed, A.app.get("branch"),payDate,iproject))) {
		    	System.out.println("HIV TYPE 3");
		        ahiv_det = true;
		        insertError("HIV_EXAMINATION");	
		        vMedDoc.add(new String[]{"06",""});
		      } else { 
		    	System.out.println("HIV TYPE 4"); 
		      }
		    }	      
	    	}
	    }	 
				
	  	System.out.println("check Total 8.4");
	  	
	    // Before 25570217 the head-office test starts at 20000000 inclusive; from then on, only
	    // above 25000000.
	    if (M.cmps(payDate,"25570217")<0) {
	      if (!PlanType.isNonMedPlan(plan) && M.cmps(smMed,"20000000")>=0) {
	        insertError("HO_MEDICAL_TEST");
	      }
	    
	    } else {
	      if (!PlanType.isNonMedPlan(plan) && M.cmps(smMed,"25000000")>0) {
	        insertError("HO_MEDICAL_TEST");
	      }
	    }
	    
	  System.out.println("check Total 8.5");
	    // PEHO and UNPAID are shown up to their last comma, so any non-blank value must contain
	    // one for substring to work.
	    if (PEHO.trim().length()>0) {
	      if (forConsult) {
	  	    forwardHQ = true;
	      } else {
	        insertError("HO_MEDICAL",PEHO.substring(0, PEHO.lastIndexOf(",")));      
	      }
	    }

	    System.out.println("check Total 8.6");

	    if (UNPAID.trim().length()>0) {
	      if (forConsult) {
	  	    insertError("HAVE_UNPAID");    	  
	      } else {
	        insertError("HAVE_UNPAID", UNPAID.substring(0,UNPAID.lastIndexOf(",")));
	      }        
	    }
	    
	  System.out.println("check Total 8.7");
	    // Whole-life plans under age 15 need the parent insured, except for the listed plans.
	    if (PlanType.isWholeLifePlan(plan)) {
	      if (M.cmps(age,"15")<0
	          && plan.compareTo("WX01") !=0 && plan.compareTo("WX05") !=0
	          && plan.compareTo("WX10") !=0 && plan.compareTo("WX20") !=0
	          && plan.compareTo("WX60") !=0 && plan.compareTo("WX99") !=0
	          && plan.compareTo("WY01") !=0 && plan.compareTo("WY05") !=0
	          && plan.compareTo("WY10") !=0 && plan.compareTo("WY20") !=0
	          && plan.compareTo("WY60") !=0 && plan.compareTo("WY99") !=0 && plan.compareTo("WZ") !=0
		      && plan.compareTo("GW03") !=0 && plan.compareTo("GW12") !=0
		      && plan.compareTo("GW15") !=0 && plan.compareTo("WV05") !=0
		      && plan.compareTo("WV20") !=0 && plan.compareTo("WV99") !=0
	                			  ) {
	        insertError("PARENT_MUST_BE_INSURED");
	      }
	    }
	    
	    System.out.println("PLAN NM==>"+htotal.get("NM"));
  
		System.out.println("check Total 9 "+A.tHyellow.fileSize());
		  
		boolean iHaveYellow = false, bank = false;
	    boolean pol = false;
	    boolean yellowCompany = false;
	    
	    System.out.println("before Check iHaveYellow: "+iHaveYellow+
	                       "  Size:"+A.tHyellow.fileSize()+" "+plan+" "+BankAssure.isTLPProduct(plan));
	    String[] mmp = A.medAndCover();
	    // The yellow card scan runs only when chkICTCRB holds, and ADC branches narrow it further
	    // to non-leasing plans or LE28.
	    boolean chkICTCRB = (M.cmps(mmp[10], "5000000") > 0 && PlanType.isTCRBException(plan))
	        || !BankAssure.isTLPProduct(plan)
	        || BankAssure.isTLPProduct(plan) && !BankAssure.isLeasingPlan(plan) && !PlanType.isTCRBException(plan)
	           && !BankAssure.isTOYOTALeasing(plan) && !BankAssure.isNISSANLeasing(plan)
	        || BankAssure.isNISSANLeasing(plan) && plan.compareTo("LE07") == 0
	        || (plan.compareTo("LE26") == 0 || plan.compareTo("LE86") == 0) && M.cmps(mmp[10], "5000000") > 0
	        || plan.compareTo("LE27") == 0 || plan.compareTo("L087") == 0 || plan.compareTo("LE28") == 0;
	    System.out.println("TLP_IC_Checking - "+chkICTCRB);
	    if (Branch.isADC(A.app.get("branch"))) {
	    	chkICTCRB = chkICTCRB && ((!PlanType.isLeasingPlan(plan)|| plan.compareTo("LE28")==0));
	    	System.out.println("TLP_IC_Checking 2- "+chkICTCRB);
	    }
	    System.out.println("AAAA TLP_IC_Checking - "+chkICTCRB);
	    
	    for (boolean ok = A.tHyellow.first(); ok && chkICTCRB; ok = A.tHyellow.next()) {
		  Record hy = A.tHyellow.tempRecord();
		  if (hy.get("select").compareTo("N")!=0) {
		    if (!pol && hy.get("type").compareTo("P")==0) pol = true;
		    System.out.println("OL In Loop check Yellow : "+iHaveYellow+
		                       "  Size:"+A.tHyellow.fileSize());
		    if (!iHaveYellow && hy.get("type").compareTo("I")==0) {
		      System.out.println("YELLOW "+ hy.get("select")+" "+ hy.get("type")+" "+ hy.get("healthCode") ); 
		      // A health code starting with FI raises money laundering; BA in comp or healthCode
		      // raises bankrupt.
		      if (hy.get("healthCode").startsWith("FI")) {
		        insertError("MONEY_LAUNDERING", hy.get("healthCode"));
		      }
		      if ( (!PlanType.isOldSinglePlan(plan) && !PlanType.isThanaPitak(plan) 
		          && !PlanType.isMedSingle(plan) && !PlanType.conditionLikeNonGIO(plan) && 
		         !PlanType.isBAYPlan(plan)) 
		         && plan.compareTo("ML67")!=0 && plan.compareTo("ML68")!=0 
		         && plan.compareTo("ML69")!=0 && plan.compareTo("ML70")!=0 
		         && plan.compareTo("ML71")!=0 && plan.compareTo("ML72")!=0 
		         && plan.compareTo("ML73")!=0 && plan.compareTo("ML74")!=0 
		         && plan.compareTo("ML75")!=0 && plan.compareTo("OD11")!=0
			    													   ) {
		        // For investment, single premium and GIO plans only a BA record counts. On AH01
		        // and AI01 with an AHI total over 1000000, any result code of 1 to 4 also counts.
		        if (!PlanType.isInvestment(plan) && !PlanType.isSinglePremiumPlan(plan) 
		              && !PlanType.isGIOPlan(plan)) {
		        	iHaveYellow = true;
		        } else {

	        	  iHaveYellow = hy.get("comp").trim().startsWith("BA") || hy.get("healthCode").startsWith("BA");
		          System.out.println("iHaveYellow = "+iHaveYellow);
			      yellowCompany = iHaveYellow;
		          if ((plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0) && M.cmps(htotal.get("AHI"),"1000000")>0) {
		            String result = hy.get("result").trim();
		            String r1[] = result.split(",");
		            System.out.println("RESULT = "+result+" "+r1.length);
		            for (int a=0; a<r1.length; a++) {
		              String rr1[] = r1[a].split(" ");
		              for (int b=0; b<rr1.length; b++) {
		                iHaveYellow = iHaveYellow || (M.ctoi(rr1[b])==1 || 
		                    M.ctoi(rr1[b])==4 || M.ctoi(rr1[b])==2 || M.ctoi(rr1[b])==3);
		              }
		            }
		          }
		        }
		      } else {
		        if (!PlanType.isLeasingPlan(plan) && (plan.compareTo("ML67")==0 ||
		            plan.compareTo("ML68") == 0 || plan.compareTo("ML69") == 0 ||
		            plan.compareTo("ML70") == 0 || plan.compareTo("ML71") == 0 ||
		            plan.compareTo("ML72") == 0 || plan.compareTo("ML73") == 0 ||
		            plan.compareTo("ML74") == 0 || plan.compareTo("ML75") == 0 ||
		            plan.compareTo("OD11") == 0) && ( M.cmps(A.app.get("lifeSum"),"5000000")>0 
		                || okmedical)) {
		        	iHaveYellow = true;
		        }
		      }
		      System.out.println("iHaveYellow : "+iHaveYellow);
		      if (hy.get("comp").startsWith("BA") || hy.get("healthCode").startsWith("BA")) {
			    System.out.println("FOUNT BANKRUPT");	    	  
		        insertError("BANKRUPT", hy.get("healthCode"));
		      }	    
		    }
		    if (iHaveYellow && pol) break;
		  }
		}
  	  
		// A company hit adds its own YELLOW_CARD_HISTORY. NM and NQ above 1000000 raise
		// HAVE_YELLOW_NM, and AH01 and AI01 raise HAVE_YELLOW_AHI.
		if (iHaveYellow) {
          if (yellowCompany) {
			insertError("YELLOW_CARD_HISTORY");
		  }
	      if ((plan.compareTo("NM")!=0 && plan.compareTo("NQ")!=0) || M.cmps(htotal.get("NM"),"1000000")<=0) {
	        if (plan.compareTo("AH01")!=0 && plan.compareTo("AI01")!=0) {
	          insertError("YELLOW_CARD_HISTORY");
	          forwardHQ = true;
	        } else {
	          insertError("HAVE_YELLOW_AHI");
	          forwardHQ = true;
	        }
	      } else {
	        insertError("HAVE_YELLOW_NM");    
	        forwardHQ = true;
	      }
		}
		if (pol) {
		  insertError("YELLOW_CARD_HISTORY",M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a."));
	      forwardHQ = true;
		} 
	  
		boolean iClaimI = false;
		boolean iClaimP = false;
		for (boolean ok = A.tHclaim.first(); ok; ok = A.tHclaim.next()) {
		  Record clm = A.tHclaim.tempRecord();
		  boolean okThis = true;
		  System.out.println("CLAIM = "+ clm.get("type")+" "+ clm.get("policyNo")); 
		  if (clm.get("type").compareTo("I")==0 || clm.get("type").compareTo("P")==0) {
	        // Claims on policies listed in checkOut, with the policy number at index 1, are
	        // ignored.
	        for (int y=0; okThis && y<checkOut.size(); y++) {
	          String[] claim = (String[]) checkOut.elementAt(y);
	          if (clm.get("policyNo").compareTo(claim[1].trim())==0) 
	            okThis = false;
	        }
	        System.out.println("SELECT = "+okThis);
		    if (okThis) {
		      if (clm.get("type").compareTo("I")==0)
		        iClaimI = true;
		      else 
		        iClaimP = true;
		    }
	
		    if (iClaimI && iClaimP) break;
		  }
		}

		// Claim history is reported only for the ML67 to ML75 and OD11 plans, and only when
		// lifeSum is over 5000000 or a medical exam is required.
		if (plan.compareTo("LE26")!=0 && plan.compareTo("LE86")!=0  && plan.compareTo("LE27")!=0 && plan.compareTo("LE87")!=0 && plan.compareTo("LE19")!=0 &&
		   	!(BankAssure.isNISSANLeasing(plan)) && 
		    (!PlanType.isLeasingPlan(plan) || plan.compareTo("LE28")==0 ||plan.compareTo("L019")==0) &&
		   ( plan.compareTo("ML67")==0 || plan.compareTo("ML68") == 0 || plan.compareTo("ML69") == 0 ||
           plan.compareTo("ML70") == 0 || plan.compareTo("ML71") == 0 ||
           plan.compareTo("ML72") == 0 || plan.compareTo("ML73") == 0 ||
           plan.compareTo("ML74") == 0 || plan.compareTo("ML75") == 0 ||
           plan.compareTo("OD11") == 0) 
		   && (M.cmps(A.app.get("lifeSum"),"5000000")>0 || okmedical)			  
		   ) {
		  if (iClaimI) {
			insertError("CLAIM_HISTORY");  
			System.out.println("!!!!!hq 1");
			forwardHQ = true;	    	
		  } 
	      if (iClaimP) {
		    insertError("CLAIM_HISTORY",M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a"));	    	
				System.out.println("!!!!!hq 1");
		    forwardHQ = true;
		  }        
		}
		
	    if ( !Branch.isADC(A.app.get("branch")) ) {
			// Outside ADC branches, an illustration is required. WAP applications compare it with
			// the insured record; others get TRUE or a message string back from CheckIllustration.
			if (!(M.itis(A.app.get("illustID"),'0') || A.app.get("illustID").trim().length()==0)) {
				if (A.app.get("applicationNo").startsWith("WAP") && A.app.get("illustID").trim().length()>0) {
					Record rec = underwrite.preunderwrite.Hpolyymm.getRecordInsuredName(A.app.get("applicationNo"));
					Result rt = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckSalesIllustration", 
							new Object[] {A.app.get("illustID"),rec.getBytes(), A.yymm});
					
					if (rt.status()!=0) {
						System.out.println("Error CheckSalesIllustration \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 "+(String)rt.value());
					}
					if (((Boolean)rt.value()).booleanValue() == false) {
						insertError("", "\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e43\u0e1a\u0e40\u0e2a\u0e19\u0e2d\u0e02\u0e32\u0e22\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d");
					}
				} else {
					Result rt = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.CheckIllustration", new String[]{A.app.get("tempPolicyNo"),A.app.get("illustID")});
					
					if (rt.status()!=0) {
						System.out.println("Error CheckSalesIllustration \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 "+(String)rt.value());
					}
					if (rt.value().equals(Boolean.TRUE) == false) {
						insertError("",(String)rt.value());
					}
				}
			} else {
				insertError("NO_SALE_ILLUST"); 
			}
	    }
		
		// acc is false for investment, single premium, ThanaPitak and GIO plans unless they are
		// single-premium medical plans.
		boolean acc = true;
		if (!PlanType.isMedSingle(plan)) {
	      if (PlanType.isInvestment(plan) || PlanType.isSinglePremiumPlan(plan)
	    		  || PlanType.isThanaPitak(plan)) {
	        acc = false;
	      } else if (PlanType.isGIOPlan(plan)) {
	        acc = false;
	      }
		}

		if (checkBlackList(acc)) {
			System.out.println("--->> checkBlackList : "+acc+" : "+true);
			System.out.println("--->> vError size = "+vError.size());
		}
		System.out.println("After blacklist canRe ----- "+Insure.canReinsure(plan));
		
		String REIN_LIMIT="2000000";
		// Policies effective from 25520101 use 3000000 as the reinsurance limit; earlier ones use
		// 2000000.
		if (M.cmps(myapp.get("eff"), "25520101")>=0) REIN_LIMIT="3000000";
		else REIN_LIMIT="2000000";
		System.out.println(" REIN_LIMIT : : : "+htotal.get("insured"));	      
	    if ( !PlanType.isBankMRTA(myapp.get("planCode")) && Insure.canReinsure(plan)) {
	      if (PlanType.isThanaPitak(plan)) {
	        Vector v = new Vector();
	        if (PlanType.isTLThanaPitak(plan) && plan.startsWith("TT")) {
	          v = ClientApp.getReinsInfo(A.yymm , A.appno);
	        } else {
	          v = ClientApp.getReinsInfoMRTA(A.yymm , A.appno);	        	
	        }
	        System.out.println("RE v.size()"+v.size());
	        if (v.size()>0) {
	  	   	  String insured = "0";
	  	   	  String total = "0";
	  	   	  // TT ThanaPitak reads life from row 1 fields 3 and 4 and the total from field 5. The
	  	   	  // other ThanaPitak plans read elements 3 and 4 of the MRTA info.
	  	   	  if (PlanType.isTLThanaPitak(plan) && plan.startsWith("TT")) {
	  	   		  String[] rsm = (String[]) v.elementAt(1);
	  	   		  insured = M.addnum(rsm[3], rsm[4]);
	  	   		  total = rsm[5];
	  	   	  } else {
	       	  	  insured = (String)v.elementAt(3);
		          total = (String) v.elementAt(4);	  	   		  
	  	   	  }
	  	   	  System.out.println("RE"+insured+" : "+total);
	  	   	  if (M.cmps(M.setlen(insured, 9),REIN_LIMIT)>=0) {
	  	   		  if (M.cmps(M.setlen(total, 9),REIN_LIMIT)>=0) {
	  		   		  insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 + \u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));     			  
	  	   		  } else {
	  		   		  insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15"));      			  
	  	   		  }
	  	   	  } else if (M.cmps(M.setlen(total, 9),REIN_LIMIT)>=0) {
	  		  insertError("REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));     			    	   		  
            }	
		        } 	      	
	      } else if (!PlanType.isGIOPlan(plan) && M.cmps(htotal.get("insured"),REIN_LIMIT)<=0) {
	          String allAcc = M.addnum(M.addnum(htotal.get("acc1"), htotal.get("acc2")), htotal.get("acc1GE04"));
	          System.out.println("All Acc1 = "+allAcc+" "+htotal.get("acc1GE04"));
	          String totalAcc2 = M.addnum(allAcc, M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2")));
	          System.out.println("All Acc2 = "+totalAcc2);
	          if (M.cmps(totalAcc2,REIN_LIMIT) > 0) {
	        	  String[] rsmC = (String[]) (ClientApp.getReinsInfo(A.yymm, A.appno)).elementAt(1);
	        	  if (M.cmps(rsmC[5], REIN_LIMIT)>=0) {
	        		  insertError("REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));
	        	  } else {
	        		  insertError("NO_REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 Net Amount At Risk < "+M.edits(REIN_LIMIT)));
	        	  }
	          }
	      } else {
		      Vector v = ClientApp.getReinsInfo(A.yymm, A.appno);
		      if (!v.isEmpty()) {
		     	  if (PlanType.isGIOPlan(plan)) {
		     		  
		     		System.out.println(" V Size - "+v.size());
		     		String amtNAR = "0";
		     		if (!v.isEmpty()) {
		     			amtNAR = (String)v.elementAt(0);
		     		}
		     		System.out.println("NAR Life - "+amtNAR);
		 			// For GIO plans an amount made only of 9 means the NAR could not be worked
		 			// out; any positive amount needs reinsurance.
		 			if (M.itis(amtNAR,'9')) {
    			    	insertError("NO_REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e33\u0e19\u0e27\u0e13 NarLifeAmount"));    			    	
		 			}else if (M.cmps(amtNAR,"0")>0) {
	    			    insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 "));     					 			    
		 			}
		        } else {		  
		          System.out.println("ClientApp=== vSize"+v.size());		    	  
		          String[] rsm = (String[]) v.elementAt(1);     
		          System.out.println("REINS_AMT ---------------------");
		          for (int ad =0; ad<rsm.length; ad++) {
		            System.out.println(ad+" "+rsm[ad]);
		          }
		          System.out.println("REINS_AMT ---------------------");
		          String totalLife = M.addnum(rsm[3], rsm[4]);
		          System.out.println("totalLife +++"+totalLife+" "+" REIN_LIMIT +++ "+REIN_LIMIT);
		          if (M.cmps(totalLife,REIN_LIMIT) >= 0) {
		        	  insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 + \u0e09\u0e1e"));
		      	  } else {
		        	  insertError("NO_REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 + \u0e09\u0e1e Net Amount At Risk < "+M.edits(REIN_LIMIT)));
		      	  }
		  
		          String totalAcc1 = M.addnum(htotal.get("acc1"), htotal.get("acc2"));
		          System.out.println("All Acc1 = "+totalAcc1);		    
		          String totalAcc2 = M.addnum(totalAcc1, M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2")));
		          System.out.println("All Acc2 = "+totalAcc2);		    
		          
		    	  if (M.cmps(totalAcc2,REIN_LIMIT) > 0) {
	        	  	  String[] rsmC = (String[]) (ClientApp.getReinsInfo(A.yymm, A.appno)).elementAt(1);
	        	  	  if (M.cmps(rsmC[5], REIN_LIMIT)>=0) {
		        		  insertError("REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));     			    	
	        	  	  } else {
	        	  		  insertError("NO_REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 Net Amount At Risk < "+M.edits(REIN_LIMIT)));
	        	  	  }
		    	  }
		       }
		      }
		  }
	    }

	    System.out.println("--- AA : vError size = "+vError.size());

		System.out.println("check Total 11 "+plan+" "+PlanType.isAnnualPaymentPlan(plan)+" "+M.ctoi(A.app.get("lifeSum"))%10000+" "+M.ctoi(A.app.get("lifeSum"))%5000+" "+A.app.get("lifeSum"));
		 
		// Annual payment plans other than consumer finance OL must use mode 1.
		if (PlanType.isAnnualPaymentPlan(plan) && !PlanType.isConsumerFinanceOLPlan(plan)) {
			if (mode.compareTo("1")!=0) {
				insertError("INVALID_MODE",M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e1b\u0e35\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19"));	
			}	
		} 

		if (plan.startsWith("Y")&&(mode.compareTo("0")==0)) {
			insertError("INVALID_MODE",M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e44\u0e14\u0e49"));
	    } else if (M.cmps(insum,"100000")<0 && mode.compareTo("0")==0 && plan.compareTo("EN37")!=0 && plan.compareTo("EN38")!=0 && !Branch.isADC(myapp.get("branch"))) {                        
	  	  insertError("INVALID_MODE",M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e44\u0e14\u0e49"));	    	  
	    }

		if (PlanType.isSinglePremiumPlan(plan) && mode.compareTo("9")!=0) {
		  insertError("INVALID_MODE", M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e14\u0e35\u0e22\u0e27\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19"));	
		} else if (!UnwCondition.checkPayment(mode, A.app.get("firstPay"), prem)
		      && !PlanType.isConsumerFinanceMRTAPlan(plan) && !PlanType.isConsumerFinanceOLPlan(plan)	) { 
	      if (mode.compareTo("0")==0) {
	        insertError("MONTHLY_PAYMENT2");    	  
	      } else if (mode.compareTo("2")==0 || mode.compareTo("4")==0) {
	        insertError("MODE_2_4_PAYMENT");
	      }
		}
		
		// At ADC branches, GE21 sum-from-premium plans not paid annually need a lifeSum that is a
		// multiple of 5000. For example, 1002500 is refused and 1005000 is accepted.
		if (Branch.isADC(myapp.get("branch")) && M.ctoi(A.app.get("lifeSum"))%10000>0 && PlanType.isSumFromPremium(plan) && mode.charAt(0) != '1' ) { 
		  if (plan.compareTo("GE21")==0  && M.ctoi(A.app.get("lifeSum"))%5000>0) {
			  insertError("INVALID_MODE", M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e1b\u0e35\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19")); 			
		  }	
		}
		
		if (!(tlp).modeOK(myapp.get("mode"))) {
			insertError("INVALID_MODE");	
		}
		
		System.out.println("check Total 12 haveToCheck "+ahiv_det);
		System.out.println("--- checkHIV : vError size = "+vError.size());
		
		// These run last so they see every error and flag set above.
		checkHIV(ahiv_det);
		checkPayment();
		
		if (forConsult) {
	      if (forwardHQ || pforwardHQ) {
	  		insertError("", M.stou("\u0e42\u0e1b\u0e23\u0e14\u0e2a\u0e48\u0e07\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e2a\u0e19\u0e0d."));
	  	  }
	      if (showDoc) {
		      vDoc.add(M.stou("\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
		      if (trid.equal(kb)) {
		    	vDoc.add(M.stou("\u0e04\u0e33\u0e41\u0e16\u0e25\u0e07\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));   	  
		      }
			  vDoc.add(M.stou("\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27"));
		      if (M.cmps(age,"15")<0) {    	  
		  		vDoc.add(M.stou("\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e2a\u0e39\u0e15\u0e34\u0e1a\u0e31\u0e15\u0e23 \u0e2b\u0e23\u0e37\u0e2d \u0e2a\u0e33\u0e40\u0e19\u0e32\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e49\u0e32\u0e19"));    	  
		      } else {
		   		vDoc.add(M.stou("\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19/\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23/\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e43\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e02\u0e31\u0e1a\u0e23\u0e16"));     	  
		      }
		      
		      System.out.println("FORWARD HQ = "+forwardHQ);
		      // Medical documents are added after index wh, and a heading is inserted there only
		      // when at least one was added.
		      int wh = vDoc.size();
		      if (!forwardHQ && (okmedical || ahiv_det)) {
		    	  for (int d=0; d<vMedDoc.size(); d++) {
		    		String[] mm = (String[])vMedDoc.get(d);
		            System.out.println("Med = "+mm[0]+" "+mm[1]);
			        if (mm[0].compareTo("01")==0) {
		  				vDoc.add("#"+InformText.I0002);              	  
		  			} else if (mm[0].compareTo("51")==0) {
			  		  vDoc.add("#"+InformText.I0003);              	  
		        	} else if (mm[0].compareTo("47")==0) {
		        	  vDoc.add("#"+InformText.I0005);              	  
		        	} else if (mm[0].compareTo("48")==0) {
		        	  vDoc.add("#"+InformText.I0004);              	  
		        	} else if (mm[0].compareTo("49")==0) {
		        	  vDoc.add("#"+InformText.I0006);              	  
		        	} else if (mm[0].compareTo("06")==0) {
		        	  vDoc.add("#"+InformText.I0007);              	  
		  			}
		          }
			      if (okmedical && vMed.contains("Blood")) {
			            vDoc.add("#"+InformText.I0008_1_A);
			            vDoc.add("&"+InformText.I0008_2_A);  
			      }
              }
		      if (vDoc.size()>wh) {
		        vDoc.insertElementAt(M.stou("\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e15\u0e32\u0e21\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e1a"),wh);
		      }  
		      
		      String tt = upSum[0];
	          if (riderOK(myapp.get("statJp")))
	            tt = M.addnum(tt, myapp.get("sumJp"));
		      // Large-sum documents are listed when upSum[0] plus any JP sum reaches 2000000 and
		      // the insured total reaches 10000000.
		      if ((M.cmps(tt,"2000000")>=0) && (M.cmps(htotal.get("insured"), "10000000")>=0)) {
		  		vDoc.add(M.stou("#\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e02\u0e2d\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e39\u0e07"));
		  		vDoc.add(M.stou("#\u0e41\u0e1a\u0e1a\u0e1f\u0e2d\u0e23\u0e4c\u0e21\u0e01\u0e32\u0e23\u0e02\u0e2d\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e39\u0e07 (LAQ)"));
		  		vDoc.add(M.stou("#\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\u0e2a\u0e21\u0e38\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1d\u0e32\u0e01\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e38\u0e01\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17 (\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07 6 \u0e40\u0e14\u0e37\u0e2d\u0e19) (BS)"));
		  		vDoc.add(M.stou("#\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49 (\u0e16\u0e49\u0e32\u0e21\u0e35) (LA)"));
		  		vDoc.add(M.stou("#\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e41\u0e2a\u0e14\u0e07\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e35\u0e22\u0e20\u0e32\u0e29\u0e35\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e18\u0e23\u0e23\u0e21\u0e14\u0e32 (\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07 3 \u0e1b\u0e35) (ITS)"));
		  		vDoc.add(M.stou("#\u0e07\u0e1a\u0e14\u0e38\u0e25\u0e41\u0e25\u0e30\u0e07\u0e1a\u0e01\u0e33\u0e44\u0e23\u0e02\u0e32\u0e14\u0e17\u0e38\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23 (\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07 3 \u0e1b\u0e35) (BAI)"));
		  		vDoc.add(M.stou("#\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e01\u0e32\u0e23\u0e08\u0e14\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e23\u0e34\u0e04\u0e13\u0e2b\u0e4c\u0e2a\u0e19\u0e18\u0e34 \u0e41\u0e25\u0e30\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e23\u0e32\u0e22\u0e0a\u0e37\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e16\u0e37\u0e2d\u0e2b\u0e38\u0e49\u0e19 (AA)"));
		  		vDoc.add(M.stou("#\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e35\u0e48\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e08\u0e49\u0e32\u0e02\u0e2d\u0e07 (TD)"));      
		      } 
	      }
		}
		String agent = A.app.get("agent");
		// From pay date 25600918, sales whose exception group result starts with '1' are refused.
		if (M.cmps(payDate, "25600918") >= 0) {		
			Result rs = PublicRte.getResult("blcunderwrite","rte.bl.branch.newcase.GetByPerson",agent);
			if (rs.status()!=0) {
				System.out.println("Error GetByPerson : "+rs.value().toString());
			}				
			String salesID = (String)rs.value();
			System.out.println("SalesID : "+salesID);			
			
			String sResult = SMSaleException.inExceptionGroup(salesID);
			System.out.println("chkSale "+sResult);
			if (sResult.charAt(0) == '1') {
				insertError("", M.stou("\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e15\u0e34\u0e14\u0e21\u0e32\u0e15\u0e23\u0e32\u0e01\u0e32\u0e23\u0e2b\u0e49\u0e32\u0e21\u0e02\u0e32\u0e22\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e., \u0e23\u0e1e. (\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38 \u0e02\u0e32\u0e22\u0e44\u0e14\u0e49\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e23\u0e1eG, \u0e27\u0e1e5, V01-V03)"));
			}	
		}
		
		System.out.println("check Total 13");

	} 
}
