package utility.underwrite;
import insure.Insure;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

/**
 * Flags here only ever move away from their initial values: validApp and showDoc go to false,
 * forwardHQ and haveMature go to true.
 */
public class ConsumerFinanceCondition extends CheckCondition {

	boolean validApp = true;
	boolean haveMature = false;

	public boolean forwardHQ = false;
	boolean showDoc = true;

	String kSex = null;
	String kAge = null;

	Record htotal;

	Vector parentSub, exercise;
	String lastEffectiveDate = "00000000";

	/**
	 * Statuses D, S, Y, X, # and Z add nothing. The SN totals also require pay, but the family SP
	 * total at the end depends only on status.
	 */
	private void checkFamilyMaster(Record h) {
		char status = h.get("status").charAt(0);
		if (HUtility.search(status, "DSYX#Z")) {
			System.out.println("I am " + status);
			return;
		}

		// lapsed policies overdue by more than two years are left out
		boolean pay = true;
		// Records with mode "9" or statKb "B" skip the lapse test and always count as paying.
		if ((status == 'I' || status == 'L') && h.get("mode").compareTo("9") != 0 && h.get("statKb").compareTo("B") != 0) {
			String cDate = A.getReceiveDate();
			DateInfo.nextYear(cDate, -1);
			if (status == 'L') {
				String ymd = DateInfo.calyymmdd(h.get("due"), cDate);
				System.out.println("YMD = " + ymd);
				// The span is compared as yymmdd text, so anything above "020000" (two years)
				// drops the policy from the SN totals.
				if (M.cmps(ymd, "020000") > 0)
					pay = false;
			}
		}
		if (status != 'L')
			pay = true;

		if (pay) {
			System.out.println("checkFamilyMaster PLAN " + h.get("planCode") + "  " + h.get("statSp"));
			if (h.get("planCode").compareTo("SN") == 0) {
				System.out.println("KB DATE : " + h.get("kbDate") + " " + htotal.get("familyDate"));
				if (M.cmps(h.get("kbDate"), myapp.get("birthDate")) <= 0)
					addTotal("familySN", h.get("sumLife"));

				// This keeps the latest kbDate seen across SN records.
				if (M.cmps(htotal.get("familyDate"), h.get("kbDate")) < 0)
					htotal.set("familyDate", h.get("kbDate"));
				System.out.println("SN + rider sp :: " + h.get("statSp"));
				if (h.get("statSp").equals("N"))
					addTotal("snHaveSp", "N");

				System.out.println("SN + rider sp_gold : " + h.get("statSpg") + " " + h.get("spgType"));
				if (h.get("statSpg").equals("N"))
					addTotal("snHaveSpg", UnwCondition.getRoomExpense(h.get("spgType")));

			}
		}
		if (!HUtility.search(status, "RAEUZ")) {
			String spsum = UnwCondition.getRoomExpense(h.get("spType"));
			if (RiderType.isAnySP(h.get("spType")))
				addTotal("familySp", spsum, h.get("statSp"));
		}

	}

	private void addExer(String code, String sum) {
		if (code.trim().length() > 0)
			exercise.add(new String[] { code, sum });
	}

	private void checkOrdmast(Record h) {
		System.out.println("--------------->>>> checkOrdmast " + h.get("sumLife"));
		System.out.println("HH --------------->  " + h.get("referenceNo") + " " + h.get("sumTr"));
		System.out.println("--------------->>>> checkOrdmast " + h.get("eff"));
		// Starting from "00000000", the newest eff not older than the current value is kept. The
		// update is skipped while the application's effectiveDate equals the stored value.
		if (M.cmps(h.get("eff"), lastEffectiveDate) >= 0 && M.cmps(A.app.get("effectiveDate"), lastEffectiveDate) != 0)
			lastEffectiveDate = h.get("eff");
		char planType = PlanType.planType(h.get("planCode"));
		char status = h.get("status").charAt(0);
		if (status == 'D') {
			insertError("HAVE_DEATH_POLICY", forConsult ? null : h.get("referenceNo"));
			forwardHQ = true;
			validApp = false;
			bankCanApprove = false;
		}
		// Mature and privilege totals are added before the status filter below, so even D, S, Y,
		// X, #, Z and N records still count toward them.
		if (h.get("maturePol").compareTo("Y") == 0 && !PlanType.isPAPlan(h.get("planCode"))) {
			addTotal("mature", h.get("sumLife"));
			haveMature = true;
		}

		addExer(h.get("privilegeCode"), h.get("sumLife"));

		System.out.println("STATUS = " + status);
		if (HUtility.search(status, "DSYX#ZN")) {
			System.out.println("I am " + status);
			if (status == '#' && forConsult)
				insertError("FREELOOK_REQUEST", h.get("referenceNo"));
			if (status == 'N')
				insertError("POLICY_STATUS_N", h.get("referenceNo"));
			return;
		}

		// Applications whose plan does not start with "Y" ignore W-type and Y-coded existing
		// policies from here on.
		if (!plan.startsWith("Y") && (planType == 'W'))
			return;

		if (!plan.startsWith("Y") && h.get("planCode").charAt(0) == 'Y')
			return;
		boolean pay = true;
		if ((status == 'I' || status == 'L') && h.get("mode").compareTo("9") != 0) {
			if (h.get("statKb").compareTo("B") != 0) {
				String cDate = A.getReceiveDate();
				String fDate = DateInfo.nextYear(cDate, -1);
				// HAVE_LATE_PAY needs a due date strictly after one year before the receive date
				// and strictly before the receive date itself.
				if (M.cmps(fDate, h.get("due")) < 0 && M.cmps(cDate, h.get("due")) > 0)
					insertError("HAVE_LATE_PAY", forConsult ? null : h.get("referenceNo"));
				if (status == 'L') {
					String ymd = DateInfo.calyymmdd(h.get("due"), cDate);
					System.out.println("YMD = " + ymd);
					if (M.cmps(ymd, "020000") > 0)
						pay = false;
				}
			}
			// An existing GT05 to GT09 policy blocks an application for any plan in that same
			// group. Only the existing code is trimmed; plan is compared as it stands.
			if ((h.get("planCode").trim().compareTo("GT05") == 0 || h.get("planCode").trim().compareTo("GT06") == 0
					|| h.get("planCode").trim().compareTo("GT07") == 0
					|| h.get("planCode").trim().compareTo("GT08") == 0
					|| h.get("planCode").trim().compareTo("GT09") == 0)
					&& (plan.compareTo("GT05") == 0 || plan.compareTo("GT06") == 0 || plan.compareTo("GT07") == 0
							|| plan.compareTo("GT08") == 0 || plan.compareTo("GT09") == 0)) {
				insertError("HAVE_OLD_PLAN_GT05_GT06", h.get("referenceNo"));
				showDoc = false;
			}
			if (h.get("planCode").trim().compareTo("PT04") == 0 && plan.compareTo("PT04") == 0) {
				insertError("HAVE_OLD_PLAN_PT04", h.get("referenceNo"));
				showDoc = false;
			}
		}

		// The length check must stay ahead of the substring calls. The && short-circuit keeps IDs
		// shorter than four characters from reaching substring(1, 4).
		if (!PlanType.isPAPlan(plan)) {
			System.out.println("check n--- " + h.get("infoType") + " : " + h.get("referenceNo") + " : "
					+ A.app.get("policyNo") + " : " + h.get("referenceNo") + " : " + A.app.get("applicationNo"));
			if (h.get("infoType").charAt(0) != '*' && A.app.get("policyNo").compareTo(h.get("referenceNo").trim()) != 0
					&& A.app.get("applicationNo").compareTo(h.get("referenceNo")) != 0
					&& A.app.get("salesID").trim().length() >= 4 && A.app.get("salesID").substring(1, 4).compareTo("799") != 0
					&& !Branch.isADC(A.app.get("salesID").substring(1, 4))
					&& A.app.get("salesID").substring(1, 4).compareTo("798") != 0
					&& A.app.get("salesID").substring(1, 4).compareTo("795") != 0) {
				System.out.println("----- CheckSales ++++");
				String[] param = new String[2];
				param[0] = h.get("salesID");
				param[1] = A.app.get("salesID");
				Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.newmis.RteCheckSales", param);
				System.out.println("Status = " + res.status());
				System.out.println("Status = " + res.value());
				// res.value() must be a Boolean here. A null value fails when b is unboxed below,
				// and payDate on both sides needs at least six characters.
				Boolean b = (Boolean) res.value();
				System.out.println("sales --- " + A.app.get("salesID") + ":" + h.get("salesID") + ":"
						+ A.app.get("payDate").substring(0, 6) + ":" + h.get("payDate").substring(0, 6) + ":"
						+ A.app.get("planCode") + ":" + h.get("planCode"));
				// OVER_MUCH_APP is raised only when the sales check returns true, both pay dates
				// share their first six characters and the plan codes match exactly.
				if (b && M.cmps(A.app.get("payDate").substring(0, 6), h.get("payDate").substring(0, 6)) == 0
						&& h.get("planCode").compareTo(A.app.get("planCode")) == 0) {
					insertError("OVER_MUCH_APP");
				}
			}
		}

		System.out.println("GIO ");
		addGIOPremium(h.get("planCode"), h.get("prmLife"), A.tHpol.get("eff"), h);
		addTotalGIOPremium(h.get("planCode"), h.get("prmLife"), A.tHpol.get("eff"), h);
		if (PlanType.isSIOKTC(h.get("planCode"))) {
			System.out.println("isSIOKTC App " + h.get("planCode") + " " + h.get("sumLife"));
			String sts = "", totalSum = "";
			String[] upsum = UnwCondition.upsum(h.get("status"), h.get("planCode"), h.get("sumLife"));
			totalSum = upsum[0];
			sts = "smSIOKTC";
			addTotal(sts, totalSum);
		}

		System.out.println(
				"ADD RP = " + h.get("planCode") + " " + UnwCondition.addToLifeSum(h.get("planCode")));
		if (UnwCondition.addToLifeSum(h.get("planCode")))
			addTotal("life", h.get("sumLife"));

		if (h.get("planCode").trim().compareTo("TE01") == 0 || h.get("planCode").trim().compareTo("DG3") == 0
				|| h.get("planCode").trim().compareTo("TE12") == 0) {
			addTotal("Lady", h.get("sumLife"));
		}
		if (h.get("planCode").trim().compareTo("TE02") == 0 || h.get("planCode").trim().compareTo("DG4") == 0
				|| h.get("planCode").trim().compareTo("TE13") == 0) {
			addTotal("Guy", h.get("sumLife"));
		}

		if (h.get("class").compareTo("S") == 0 || h.get("statTp").compareTo("S") == 0
				|| h.get("statSp").compareTo("S") == 0 || h.get("statVp").compareTo("S") == 0
				|| h.get("statRp").compareTo("S") == 0 || h.get("statKb").compareTo("S") == 0) {
			validApp = false;
		}
		// Rider sums leave out R, A, E, U, Z and M statuses. Class S or any rider flag S above
		// already marks the application invalid.
		if (!HUtility.search(status, "RAEUZM"))
			addToRiderSum(h);

	}

	private void checkIndmast(Record h) {
		System.out.println("----- checkIndmast -----");
		String[] upsum = UnwCondition.upsum(h.get("status"), h.get("planCode"), h.get("sumLife"));
		// upsum is computed before this early return, yet MG and MH never reach the totals.
		if (h.get("planCode").compareTo("MG") == 0 || h.get("planCode").compareTo("MH") == 0) {
			return;
		}

		addTotal("insured", upsum[0]);
		addTotal("oldinsured", upsum[0]);
		addTotal("med", upsum[1]);

	}

	/**
	 * HAVE_UNPAID is added only when the lookup succeeds (status 0) and reports false. A failed
	 * lookup adds nothing, but OLD_POLICY is always added.
	 */
	private void checkGuardianApp(Record h) {
		if (h.get("class").compareTo("S") == 0) {
			parentSub.addElement(h.get("referenceNo") + " " + h.get("status"));
		}
		if (h.get("referenceNo").startsWith("WAP") || h.get("referenceNo").startsWith("PHO")) {
			Result res = Client.getBL("application.IsMatchApp", h.get("referenceNo"));
			if (res.status() == 0 && res.value().equals(Boolean.FALSE)) {
				if (forConsult)
					insertError("HAVE_UNPAID");
				else
					insertError("HAVE_UNPAID", M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 ") + h.get("referenceNo"));
			}
		}

		System.out.println("checkGuardianApp");
		insertError("OLD_POLICY", M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a."));

	}

	private void checkGuardianMast(Record h) {
		if (h.get("class").compareTo("S") == 0) {
			parentSub.addElement(h.get("referenceNo") + " " + h.get("status"));
		}

		System.out.println("checkGuardianMast");
		insertError("OLD_POLICY", M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a."));
	}

	/**
	 * Aliases are mapped first, then the sum goes to at most one of the ten named totals. For
	 * example TE12 goes to "Lady" and GI05 to itself; any code not listed adds nothing.
	 */
	private void addSpecificSum(String planCode, String sum) {
		String planC = planCode;
		String field;
		if (planCode.compareTo("NQ") == 0)
			planC = "NM";
		else if (planCode.compareTo("TE01") == 0 || planCode.compareTo("DG3") == 0
				|| planCode.compareTo("TE12") == 0 || planCode.compareTo("PT01") == 0)
			planC = "Lady";
		else if (planCode.compareTo("WS") == 0 || planCode.compareTo("WT") == 0)
			planC = "WST";
		else if (planCode.compareTo("AH01") == 0 || planCode.compareTo("AI01") == 0 || planCode.compareTo("AM01") == 0)
			planC = "AHI";

		field = planC;
		String fieldName[] = new String[] { "NE", "NM", "Lady", "GI05", "GI32", "GE03", "GE04", "TS", "WST", "AHI" };
		for (int i = 0; i < fieldName.length; i++) {
			if (fieldName[i].compareTo(field) == 0) {
				addTotal(fieldName[i], sum);
				break;
			}
		}

	}

	private void setLifePremAndMed(String[] upsum) {
		addTotal("insured", upsum[0]);
		// The joint rider sum goes through the status-aware overload, so statJp decides whether it
		// counts.
		addTotal("insured", myapp.get("sumJp"), myapp.get("statJp"));
		addSpecificSum(plan, myapp.get("sumLife"));

		addTotal("med", upsum[1]);
		addTotal("med", myapp.get("sumJp"), myapp.get("statJp"));

		addTotal("life", myapp.get("sumLife"));
	}

	private String calAgeForPlan(TLPlan tlp) {
		String calAge = Insure.getAge(myapp.get("birthDate"), myapp.get("eff"));
		if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
			System.out.println("isPlanCalAgeYearOnly ---- " + A.app.get("applicationDate") + " "
					+ A.app.get("effectiveDate") + myapp.get("birthDate"));
			// This is a year-only age from the first four characters of each date, so month and
			// day are ignored.
			calAge = M.subnum(A.app.get("applicationDate").substring(0, 4),
					myapp.get("birthDate").substring(0, 4));
		} else if (BankAssure.isPlanCalAgeYearOnlyByLoanApprove(this.plan)) {
			System.out.println("ZA Age by LoanApproveDate - " + calAge);
			calAge = M.subnum(A.app.get("loanApproveDate").substring(0, 4),
					myapp.get("birthDate").substring(0, 4));
			System.out.println("ZA 1 Age by LoanApproveDate - " + calAge);
		} else if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
			System.out.println("---- " + A.app.get("applicationDate") + " "
					+ A.app.get("effectiveDate") + myapp.get("birthDate"));
			calAge = M.subnum(A.app.get("applicationDate").substring(0, 4),
					myapp.get("birthDate").substring(0, 4));
		}
		System.out.println("B-------CheckAge ---- " + calAge + " " + age);

		// When the computed age differs, an error is recorded and age is overwritten, and the
		// range check below uses the corrected value.
		if (M.cmps(calAge, age) != 0) {
			insertError("INCORRECT_INSURED_AGE", M.edits(calAge));
			age = calAge;
		}
		if (!UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"))) {
			String maxLifeAge = UnwCondition.maxLifePurchaseAge(plan, myapp.get("eff"), myapp.get("occ"));
			if (plan.compareTo("SN") == 0 && M.cmps(age, "0") == 0) {
				insertError("UNACCEPT_INSURED_AGE",
						M.stou("(\u0e41\u0e23\u0e01\u0e40\u0e01\u0e34\u0e14 \u0e16\u0e36\u0e07 90 \u0e27\u0e31\u0e19)"));
			} else {
				String min = tlp.minAge();
				// A minimum age of "0" is shown as a month-based text instead of zero.
				if (M.cmps(min, "0") == 0)
					min = M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19");
				insertError("UNACCEPT_INSURED_AGE", min + "-" + M.edits(maxLifeAge));
				if (M.cmps(age, "0") == 0) {
					// An extra message is added when the span is under "000100", which is one
					// month.
					if (M.cmps(DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff")), "000100") < 0)
						insertError("",
								M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 1 \u0e40\u0e14\u0e37\u0e2d\u0e19"));
				}
			}
		}

		return calAge;
	}

	private void checkDatePlan(TLPlan tlp) {
		if (!tlp.validPlan(paydate)) {
			insertError("UNAVAILABLE_PLAN");
		}

		if (!UnwCondition.correctEffectiveDate(plan, paydate, myapp.get("eff"))) {
			String ceff = UnwCondition.getEffectiveDate(plan, paydate);
			insertError("INCORRECT_EFFDATE", DateInfo.formatDate(1, ceff));
			// After the error, eff is replaced so later checks run on the corrected date.
			myapp.set("eff", ceff);
		}

	}

	private void checkOver66Book() {
		System.out.println("check Doc ===== " + plan + ":" + myapp.get("age"));
		if (PlanType.isOver66BookPlan(plan) && M.cmps(myapp.get("age"), "65") > 0) {
			insertError("OVER_AGE_66_BOOK");
		}
	}

	private void checkSalesPlan() {
		if (UnwCondition.issueAtHead(plan) && forConsult)
			insertError("PLAN_NOT_SALE_IN_BRANCH");
	}

	private void checkEndowmentYear(TLPlan tlp) {
		String calIns = tlp.endowmentYear(age);
		if (M.cmps(calIns, insy) != 0) {
			insertError("INCORRECT_ENDOWMENT_YEAR", M.edits(calIns));
			insy = calIns;
		}
	}

	private void checkPayYear(TLPlan tlp) {
		String calPay = tlp.payYear(age);
		// Single-premium plans always expect "01" pay years, whatever the TLPlan says.
		if (PlanType.isSinglePremiumPlan(plan))
			calPay = "01";
		if (M.cmps(calPay, payy) != 0) {
			insertError("INCORRECT_PAY_YEAR", M.edits(calPay));
			payy = calPay;
		}
	}

	private void checkParentAge(TLPlan tlp) {
		if (A.hkbn == null)
			return;

		System.out.println("BIRTH : " + A.hkbn.get("birthDate"));

		// A missing, blank or all-zero birth date leaves kAge and kSex at their previous values,
		// which are null when no earlier call set them.
		if (M.itis(A.hkbn.get("birthDate"), '0') || A.hkbn.get("birthDate").trim().length() <= 0) {
			return;
		}
		kAge = A.hkbn.get("age");
		kSex = A.hkbn.get("sex");
		String calKAge = Insure.getAge(A.hkbn.get("birthDate"), myapp.get("eff"));
		if (M.cmps(calKAge, kAge) != 0) {
			insertError("INCORRECT_PARENT_AGE", M.edits(calKAge));
			kAge = calKAge;
		}
	}

}
