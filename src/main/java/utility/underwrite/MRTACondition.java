/*
 * Runs a chain of underwriting checks on one application and records each failed check through
 * insertError. startCheck first lets the parent class run its own checks, then creates the
 * parentSub and checkOut vectors, builds the htotal record through initTotalTemp, and finally runs
 * mrtaCondition. The history helpers (queryHistory, checkHistApp, checkOrdmast and the rider and
 * family helpers) walk rows from A.tHpol and fold their sums into htotal through addTotal,
 * collecting side lists in exercise, checkOut, PEHO and UNPAID. mrtaCondition works on its own,
 * reading A.app, A.tRider, A.tJob, A.tHyellow and A.tHpol directly.
 */
package utility.underwrite;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.grouplife.mortgage.MortgageService;
import utility.support.DateInfo;

public class MRTACondition extends CheckCondition
{
static final long serialVersionUID = 25550720001L;

/**
 * Looked up by rider type in maxBuy; when a row matches, its maxRiderSum column caps the figure
 * returned in consult mode.
 */
TempFile wRider;

/**
 * Needs two arguments or the indexing throws: both go to ClientApp.getApplication (the second
 * upper-cased), and consult mode is on only when the first compares equal to the fixed code. After
 * the checks it prints the non-zero totals and asks for the error text.
 */
public static void main(String[] args)
{
	AppSet set = ClientApp.getApplication(args[0], args[1].toUpperCase());

	MRTACondition ord = new MRTACondition(args[0].compareTo("8888") == 0);
	ord.startCheck(set);

	ord.showConclusion();
	ord.getErrorText();
}

public MRTACondition()
{
}

public MRTACondition(boolean forConsult)
{
	super(forConsult);
}

/**
 * queryHistory resets this to true; either history helper clears it when the record's class or any
 * of the listed rider statuses is S, and queryHistory then raises OLD_POLICY_HAVE_PROBLEM and sets
 * forwardHQ.
 */
boolean validApp = true;

boolean warnRp = true;

/**
 * Set by checkOrdmast when a non-PA record is flagged maturePol Y.
 */
boolean haveMature = false;

boolean forwardHQ = false;
boolean pforwardHQ = false;
/**
 * Cleared by checkOrdmast whenever an in-force record repeats the applied plan (TP, TR/TR1, TU,
 * TW, or SN with age "0").
 */
boolean showDoc = true;

String projectNo;
int iproject = 0;

/**
 * Comma-terminated list of PHO reference numbers that isMatched rejects, for example "PHO1,PHO2,";
 * UNPAID below does the same for WAP numbers.
 */
String PEHO = "";

String UNPAID = "";

String kSex = null;

String kAge = null;

/**
 * Running totals keyed by field name; every update goes through addTotal, which reads the field,
 * adds and writes it back.
 */
Record htotal;

/**
 * Entries are "referenceNo status" strings for guardian records whose class is S.
 */
Vector parentSub;

/**
 * {infoType, referenceNo} pairs for history rows whose select flag is N; those rows add nothing to
 * any total.
 */
Vector checkOut;

TempFile trid;

/**
 * {privilegeCode, sumLife} pairs collected by addExer.
 */
Vector exercise;

Vector vConMed;

/**
 * The order matters: the vectors and htotal must exist before mrtaCondition or any history helper
 * runs, or addTotal and addElement hit null fields.
 */
public void startCheck(AppSet A)
{
	super.startCheck(A);

	parentSub = new Vector();
	checkOut = new Vector();

	initTotalTemp();

	mrtaCondition();
}

/**
 * Prints only the fields whose value does not compare equal to "0".
 */
private void showConclusion()
{
	String[] field = htotal.layout().fieldName();
	for (int i = 0; i < field.length; i++)
	{
		if (M.cmps(htotal.get(field[i]), "0") != 0)
			System.out.println(field[i] + " " + M.edits(htotal.get(field[i])));
	}
}

/**
 * Resets exercise and points trid at A.tRider along with building htotal.
 */
private void initTotalTemp()
{
	exercise = new Vector();

	// insured, med and kb share the same 'N', 10, 0 field spec, and the record is created with '0'
	// as the fill character.
	String[] field =
	{
		"insured", "med", "kb"
	};

	Layout lo = new Layout();
	for (int i = 0; i < field.length; i++)
	{
		lo.field(field[i], 'N', 10, 0);
	}
	htotal = CFile.createRecord(lo, '0');

	trid = A.tRider;
}

/**
 * Drops the amount when the rider status is C or T; a null status still adds. For example,
 * addTotal("acc1", "100000", "C") leaves acc1 unchanged.
 */
private void addTotal(String field, String number, String status)
{
	if (status != null && (status.compareTo("C") == 0 || status.compareTo("T") == 0))
		return;
	addTotal(field, number);
}

private void addTotal(String field, String number)
{
	// A value that fails M.numeric, such as a blank sum, is replaced by "0", so the running total
	// stays numeric.
	if (!M.numeric(number))
		number = "0";
	String hsum = M.addnum(htotal.get(field), number);
	htotal.set(field, hsum);
}
private void queryHistory()
{
	validApp = true;

	String contestGuardian = "";

	// Rows with infoType "*" are skipped. Every other row is routed by its select flag first, then
	// by the infoType group, so a row marked N never reaches a check helper.
	boolean ok = A.tHpol.first();
	for (; ok; ok = A.tHpol.next())
	{
		Record h = A.tHpol.tempRecord();
		if (h.get("infoType").compareTo("*") == 0)
			continue;

		// The plan code is normalised before any branch, so every later plan comparison in the
		// helpers sees the converted code.
		h.set("planCode", UnwCondition.conditionPlan(h.get("planCode")));

		if (h.get("select").compareTo("N") == 0)
		{
			checkOut.addElement(new String[]
			{
				h.get("infoType"), h.get("referenceNo")
			});
		}
		else if (inGroupOf(INSURED_APPLICATION, h.get("infoType")))
		{
			checkHistApp(h);
		}
		else if (inGroupOf(INSURED_ORDMAST, h.get("infoType")))
		{
			checkOrdmast(h);
		}
	}

	if (!validApp)
	{
		insertError("OLD_POLICY_HAVE_PROBLEM");
		System.out.println("!!!!!hq 5");
		forwardHQ = true;
	}
}

/**
 * Only statuses in "PWNO#" go on. A PHO or WAP reference accepted by isMatched stops here and adds
 * nothing.
 */
private void checkHistApp(Record h)
{
	if (!HUtility.search(h.get("status"), "PWNO#"))
		return;
	addExer(h.get("privilegeCode"), h.get("sumLife"));

	if (h.get("referenceNo").startsWith("PHO"))
	{
		if (isMatched(h.get("referenceNo")))
			return;
		PEHO += h.get("referenceNo") + ",";
	}
	else if (h.get("referenceNo").startsWith("WAP"))
	{
		if (isMatched(h.get("referenceNo")))
			return;
		UNPAID += h.get("referenceNo") + ",";
	}

	char planType = PlanType.planType(h.get("planCode"));

	// Only 8-character reference numbers are sent to application.FlpOnRequest; a zero status with
	// a TRUE value raises FREELOOK_REQUEST.
	if (h.get("referenceNo").trim().length() == 8)
	{
		Result flp = Client.getBL("application.FlpOnRequest", h.get("referenceNo"));

		if (flp.status() == 0 && flp.value().equals(Boolean.TRUE))
		{
			insertError("FREELOOK_REQUEST", h.get("referenceNo"));

		}
	}

	// The gap that DateInfo.calyymmdd gives between the record's eff and the application's
	// effectiveDate is compared with "000600"; at or below it, HAVE_RECENT_APP is raised, and a
	// class-S record also clears validApp.
	String ymd = DateInfo.calyymmdd(h.get("eff"), A.app.get("effectiveDate"));

	if (M.cmps(ymd, "000600") <= 0)
	{
		insertError("HAVE_RECENT_APP", h.get("referenceNo"));
		if (h.get("class").compareTo("S") == 0)
		{
			validApp = false;
		}
	}

	// Only the first matching branch runs. The BEV, EV/EH and EU/EI families add a matching
	// record's sumLife to saving, insured and med. Other plans go through upsum, whose element 0
	// feeds insured and oldinsured and whose element 1 feeds med, unless the record's plan type is
	// 'P'.
	if (PlanType.isThanaPitak(plan))
	{
		if (PlanType.isThanaPitak(plan))
		{
			addTotal("insured", h.get("sumLife"));
			addTotal("med", h.get("sumLife"));
		}
	}
	else if (plan.compareTo("BEV") == 0)
	{
		if (h.get("planCode").compareTo("BEV") == 0)
		{
			addTotal("saving", h.get("sumLife"));
			addTotal("insured", h.get("sumLife"));
			addTotal("med", h.get("sumLife"));
		}
	}
	else if (plan.compareTo("EV") == 0 || plan.compareTo("EH") == 0)
	{
		if (h.get("planCode").compareTo("BEV") == 0 || h.get("planCode").compareTo("EV") == 0
				|| h.get("planCode").compareTo("EH") == 0)
		{
			addTotal("saving", h.get("sumLife"));
			addTotal("insured", h.get("sumLife"));
			addTotal("med", h.get("sumLife"));
		}
	}
	else if (plan.compareTo("EU") == 0 || plan.compareTo("EI") == 0)
	{
		if (h.get("planCode").compareTo("EU") == 0 || h.get("planCode").compareTo("EI") == 0)
		{
			addTotal("saving", h.get("sumLife"));
			addTotal("insured", h.get("sumLife"));
			addTotal("med", h.get("sumLife"));
		}
	}
	else if (UnwCondition.addToInsuredSum(h.get("planCode"), plan) && planType != 'P')
	{
		String[] upsum = UnwCondition.upsum("I", h.get("planCode"), h.get("sumLife"));
		if (UnwCondition.isValuePlus(h.get("planCode"), h.get("eff")))
			addTotal("valueplus", upsum[1]);
		addTotal("insured", upsum[0]);
		addTotal("oldinsured", upsum[0]);
		addTotal("med", upsum[1]);
		// The sumJp rider is added on top only when its status is N or S.
		if (h.get("statJp").compareTo("N") == 0 || h.get("statJp").compareTo("S") == 0)
		{
			addTotal("insured", h.get("sumJp"));
			addTotal("oldinsured", h.get("sumJp"));
			addTotal("med", h.get("sumJp"));
		}
	}


	// forSp takes the raw sumLife, while forVp takes the figure from UnwCondition.sumForVIP, which
	// also uses the record's age.
	if (HUtility.search(h.get("status"), "PNOW")
			&& UnwCondition.addToSPSum(h.get("planCode")))
	{
		addTotal("forSp", h.get("sumLife"));
		addTotal("forVp", UnwCondition.sumForVIP(h.get("planCode"), h.get("sumLife"), h
				.get("age")));
	}

	if (PlanType.isDisablePlan(h.get("planCode"))
			&& PlanType.isDisablePlan(plan))
	{
		addTotal("disable", h.get("sumLife"));
	}

	// kb counts only when hkbn exists, kbDate is not all '0', and it equals hkbn's birthDate.
	if (A.hkbn != null && !M.itis(h.get("kbDate"), '0')
			&& h.get("kbDate").compareTo(A.hkbn.get("birthDate")) == 0)
		addTotal("kb", h.get("sumLife"));

	if (h.get("class").compareTo("S") == 0 || h.get("statTp").compareTo("S") == 0
			|| h.get("statSp").compareTo("S") == 0 || h.get("statVp").compareTo("S") == 0
			|| h.get("statRp").compareTo("S") == 0 || h.get("statKb").compareTo("S") == 0)
	{
		validApp = false;
	}

	addToRiderSum(h);
}

/**
 * PA history rows count only when the applied plan is also PA; industrial-plan rows never count.
 * Each rider amount then goes through the status-aware addTotal, so a C or T rider status drops
 * that amount.
 */
private void addToRiderSum(Record h)
{
	if (PlanType.isPAPlan(h.get("planCode")) && !PlanType.isPAPlan(plan))
		return;
	if (PlanType.isIndustrialPlan(h.get("planCode")))
		return;

	System.out.println("Acc2 = " + h.get("referenceNo") + " " + h.get("sumAcc2"));

	addTotal("acc1", h.get("sumAcc1"), h.get("statAcc1"));

	addTotal("acc2", h.get("sumAcc2"), h.get("statAcc2"));

	addTotal("acc3", h.get("sumAcc3"), h.get("statAcc3"));

	addTotal("kj1", h.get("sumKj1"), h.get("statKj1"));

	addTotal("kj2", h.get("sumKj2"), h.get("statKj2"));

	addTotal("tp", h.get("sumTp"), h.get("statTp"));

	addTotal("jp", h.get("sumJp"), h.get("statJp"));


	addTotal("ap", h.get("sumAp"), h.get("statAp"));

	{
		// trType decides whether the travel sum goes to tr3 or tr2; the sum is never added to
		// both.
		if (RiderType.isTr3(h.get("trType")))
		{
			addTotal("tr3", h.get("sumTr"), h.get("statTr"));
		}
		else
		{
			addTotal("tr2", h.get("sumTr"), h.get("statTr"));
		}
	}

	if (PlanType.isGratefulPlan(h.get("planCode")))
	{
		addTotal("grp", h.get("sumRp"), h.get("statRp"));
	}
	else
	{
		addTotal("rp", h.get("sumRp"), h.get("statRp"));
	}

	// For an applied TW plan, the record's sumHI is added into rp next to sumRp.
	if (plan.compareTo("TW") == 0)
	{
		addTotal("rp", h.get("sumHI"), h.get("statHI"));
	}

	// The SP amount comes from getRoomExpense on the spType code, not from a sum field. It is
	// routed to gsp for grateful plans, otherwise to spplus or sp.
	if (RiderType.isAnySP(h.get("spType")))
	{
		String spsum = UnwCondition.getRoomExpense(h.get("spType"));

		if (PlanType.isGratefulPlan(h.get("planCode")))
		{
			addTotal("gsp", spsum, h.get("statSp"));
		}
		else
		{
			if (RiderType.isSPPlus(h.get("spType")))
			{
				addTotal("spplus", spsum, h.get("statSp"));
			}
			else
			{
				addTotal("sp", spsum, h.get("statSp"));
			}
		}
	}

	if (RiderType.isVip(h.get("vipType")))
	{
		addTotal("vip", UnwCondition.getRoomExpense(h.get("vipType")), h.get("statVp"));
	}
	// vp5 is a flag set to Y, not a running sum.
	if (h.get("vp5").compareTo("N") == 0 || h.get("vp5").compareTo("S") == 0)
		htotal.set("vp5", "Y");
	addTotal("sr", h.get("sumSr"), h.get("statSr"));
}

/**
 * Statuses in "DSYX#Z" are skipped outright. An L record whose mode is not 9 and whose statKb is
 * not B is left out of the SN family sum once the due-to-receive-date gap compares above "020000".
 * Statuses in "RAEUZ" stop before the SP total.
 */
private void checkFamilyMaster(Record h)
{
	char status = h.get("status").charAt(0);
	if (HUtility.search(status, "DSYX#Z"))
	{
		System.out.println("I am " + status);
		return;
	}
	boolean includeL = true;
	if (status == 'I' || status == 'L')
	{
		if (h.get("mode").compareTo("9") != 0 && h.get("statKb").compareTo("B") != 0)
		{
			String cDate = A.getReceiveDate();
			DateInfo.nextYear(cDate, -1);
			if (status == 'L')
			{
				String ymd = DateInfo.calyymmdd(h.get("due"), cDate);
				System.out.println("YMD = " + ymd);
				if (M.cmps(ymd, "020000") > 0)
					includeL = false;
			}
		}
	}

	boolean include = true;
	if (status == 'L')
		include = includeL;

	if (include)
	{
		if (h.get("planCode").compareTo("SN") == 0)
		{
			System.out.println("KB DATE : " + h.get("kbDate") + " " + this.htotal.get("familyDate"));
			// familySN takes the sum only when kbDate is not after the applicant's birthDate,
			// while familyDate keeps the latest kbDate seen.
			if (M.cmps(h.get("kbDate"), myapp.get("birthDate")) <= 0)
				addTotal("familySN", h.get("sumLife"));
			if (M.cmps(htotal.get("familyDate"), h.get("kbDate")) < 0)
				htotal.set("familyDate", h.get("kbDate"));
		}
	}

	if (HUtility.search(status, "RAEUZ"))
		return;

	String spsum = UnwCondition.getRoomExpense(h.get("spType"));
	if (RiderType.isAnySP(h.get("spType")))
		addTotal("familySp", spsum, h.get("statSp"));

}

/**
 * Blank privilege codes are ignored, so exercise holds only coded entries.
 */
private void addExer(String code, String sum)
{
	if (code.trim().length() > 0)
		exercise.add(new String[]
		{
			code, sum
		});
}

/**
 * Flags death, late pay and repeated plans, then adds the record to totals by plan family.
 * Statuses in "DSYX#Z" stop after the death, maturity and privilege steps; in consult mode '#'
 * also raises FREELOOK_REQUEST.
 */
private void checkOrdmast(Record h)
{
	char planType = PlanType.planType(h.get("planCode"));
	char status = h.get("status").charAt(0);

	if (status == 'D')
	{

		// In consult mode the reference number is left out of the message.
		insertError("HAVE_DEATH_POLICY", forConsult ? null : h.get("referenceNo"));
	}

	if (h.get("maturePol").compareTo("Y") == 0 && !PlanType.isPAPlan(h.get("planCode")))
	{
		addTotal("mature", h.get("sumLife"));
		haveMature = true;
	}
	addExer(h.get("privilegeCode"), h.get("sumLife"));
	System.out.println("STATUS = " + status);
	if (HUtility.search(status, "DSYX#Z"))
	{
		System.out.println("I am " + status);
		if (status == '#' && forConsult)
			insertError("FREELOOK_REQUEST", h.get("referenceNo"));
		return;
	}
	// Unless the applied plan starts with Y, whole-life type W and Y-prefixed records add nothing
	// further.
	if (!plan.startsWith("Y") && planType == 'W')
		return;
	if (!plan.startsWith("Y") && h.get("planCode").charAt(0) == 'Y')
		return;
	boolean includeL = true;
	if (status == 'I' || status == 'L')
	{
		if (h.get("mode").compareTo("9") != 0)
		{
			if (h.get("statKb").compareTo("B") != 0)
			{
				String cDate = A.getReceiveDate();
				String lastYear = DateInfo.nextYear(cDate, -1);
				// HAVE_LATE_PAY is raised only when due falls strictly between one year before the
				// receive date and the receive date itself.
				if (M.cmps(lastYear, h.get("due")) < 0 && M.cmps(cDate, h.get("due")) > 0)
					insertError("HAVE_LATE_PAY", forConsult ? null : h.get("referenceNo"));
				if (status == 'L')
				{
					String ymd = DateInfo.calyymmdd(h.get("due"), cDate);
					System.out.println("YMD = " + ymd);
					if (M.cmps(ymd, "020000") > 0)
						includeL = false;
				}
			}
			if (h.get("planCode").trim().startsWith("TP")
				&& plan.startsWith("TP"))
			{
				insertError("HAVE_OLD_GRATEFUL", h.get("referenceNo"));
				showDoc = false;
			}
			if ((h.get("planCode").trim().compareTo("TR") == 0
				|| h.get("planCode").trim().compareTo("TR1") == 0)
				&& (plan.compareTo("TR") == 0
					|| plan.compareTo("TR1") == 0))
			{
				insertError("HAVE_OLD_PLAN_TR", h.get("referenceNo"));
				showDoc = false;
			}
			if (h.get("planCode").trim().compareTo("TU") == 0
				&& plan.compareTo("TU") == 0)
			{
				insertError("HAVE_OLD_PLAN_TU", h.get("referenceNo"));
				showDoc = false;
			}
			if (h.get("planCode").trim().compareTo("TW") == 0
				&& plan.compareTo("TW") == 0)
			{
				insertError("HAVE_OLD_TW", h.get("referenceNo"));
				showDoc = false;
			}
		}
	}

	if (UnwCondition.addToLifeSum(h.get("planCode")))
		addTotal("life", h.get("sumLife"));

	if (PlanType.isSETPlan(h.get("planCode")))
		addTotal("set50", h.get("sumLife"));

	if (PlanType.isIslamPlan(h.get("planCode")))
	{
		addTotal("islam", h.get("sumLife"));
	}

	if (plan.startsWith("Y")
		&& (h.get("planCode").startsWith("Y") || planType == 'W'))
		addTotal("whl", h.get("sumLife"));

	if (h.get("planCode").trim().compareTo("NE") == 0)
		addTotal("NE", h.get("sumLife"));
	if (h.get("planCode").trim().compareTo("NM") == 0
		|| h.get("planCode").trim().compareTo("NQ") == 0)
		addTotal("NM", h.get("sumLife"));
	if (h.get("planCode").trim().compareTo("TS") == 0)
		addTotal("TS", h.get("sumLife"));

	if (h.get("planCode").trim().compareTo("WS") == 0
		|| h.get("planCode").trim().compareTo("WT") == 0)
		addTotal("WST", h.get("sumLife"));

	if (h.get("planCode").trim().compareTo("AH01") == 0
		|| h.get("planCode").trim().compareTo("AI01") == 0
			|| h.get("planCode").compareTo("AM01")==0)
		addTotal("AHI", h.get("sumLife"));

	// Investment plans never add to the insured totals. Single-premium plans add only when they
	// are old single or med single, and every other plan adds.
	boolean addSum = true;

	if (PlanType.isInvestment(h.get("planCode")))
	{
		addSum = false;
	}
	else if (PlanType.isSinglePremiumPlan(h.get("planCode")))
	{
		addSum =
			PlanType.isOldSinglePlan(h.get("planCode"))
				|| PlanType.isMedSingle(h.get("planCode"));
	}

	if (addSum)
	{
		boolean include = true;
		if (status == 'L')
			include = includeL;

		if (include)
		{
			if (h.get("planCode").trim().compareTo("SN") == 0
				&& plan.compareTo("SN") == 0
				&& M.cmps(myapp.get("age"), "0") == 0)
			{
				insertError("HAVE_OLD_PLAN_SN", h.get("referenceNo"));
				showDoc = false;
			}

			if (PlanType.isThanaPitak(plan))
			{
				if (PlanType.isThanaPitak(plan))
				{
					addTotal("insured", h.get("sumLife"));
					addTotal("med", h.get("sumLife"));
				}
			}
			else if (plan.compareTo("BEV") == 0)
			{
				// In these saving-family branches only statuses in "AEIJRU" add; the final branch
				// takes all statuses but adds sumJp only for non-PA records whose status is
				// outside "AEUZ".
				if ("AEIJRU".indexOf(status) >= 0
					&& h.get("planCode").compareTo("BEV") == 0)
				{
					addTotal("saving", h.get("sumLife"));
					addTotal("insured", h.get("sumLife"));
					addTotal("med", h.get("sumLife"));
				}
			}
			else if (plan.compareTo("EV") == 0 || plan.compareTo("EH") == 0)
			{
				if ("AEIJRU".indexOf(status) >= 0
					&& (h.get("planCode").compareTo("BEV") == 0
						|| h.get("planCode").compareTo("EV") == 0
						|| h.get("planCode").compareTo("EH") == 0))
				{
					addTotal("saving", h.get("sumLife"));
					addTotal("insured", h.get("sumLife"));
					addTotal("med", h.get("sumLife"));
				}
			}
			else if (plan.compareTo("EU") == 0 || plan.compareTo("EI") == 0)
			{
				if ("AEIJRU".indexOf(status) >= 0
					&& (h.get("planCode").compareTo("EU") == 0
						|| h.get("planCode").compareTo("EI") == 0))
				{
					addTotal("saving", h.get("sumLife"));
					addTotal("insured", h.get("sumLife"));
					addTotal("med", h.get("sumLife"));
				}
			}
			else
				if (UnwCondition.addToInsuredSum(plan, h.get("planCode")))
				{
					String[] upsum =
						UnwCondition.upsum(h.get("status"), h.get("planCode"), h.get("sumLife"));
					addTotal("insured", upsum[0]);
					addTotal("oldinsured", upsum[0]);

					addTotal("med", upsum[1]);
					if (UnwCondition.isValuePlus(h.get("planCode"), h.get("eff")))
						addTotal("valueplus", upsum[1]);
					if (!PlanType.isPAPlan(h.get("planCode"))
						&& !HUtility.search(status, "AEUZ"))
					{
						System.out.println("ADD2");
						addTotal("insured", h.get("sumJp"));
						addTotal("oldinsured", h.get("sumJp"));
						addTotal("med", h.get("sumJp"));
					}
				}

		}
	}
	// Every status except Z reaches the forVp and forSp totals, which is wider than the "PNOW"
	// filter used for application records.
	if (!HUtility.search(status, "Z")
		&& UnwCondition.addToSPSum(h.get("planCode")))
	{
		addTotal("forVp", UnwCondition.sumForVIP(h.get("planCode"), h.get("sumLife"), h.get("age")));
		addTotal("forSp", h.get("sumLife"));
	}
	if (PlanType.isDisablePlan(plan)
			&& PlanType.isDisablePlan(h.get("planCode")))
	{
		addTotal("disable", h.get("sumLife"));
	}


	if (A.hkbn != null && !M.itis(h.get("kbDate"), '0')
			&& h.get("kbDate").compareTo(A.hkbn.get("birthDate")) == 0)
		addTotal("kb", h.get("sumLife"));

	if (h.get("class").compareTo("S") == 0 || h.get("statTp").compareTo("S") == 0
			|| h.get("statSp").compareTo("S") == 0 || h.get("statVp").compareTo("S") == 0
			|| h.get("statRp").compareTo("S") == 0 || h.get("statKb").compareTo("S") == 0)
	{
		validApp = false;
	}
	// Statuses in "RAEUZM" stop before the rider sums, so their riders never reach addToRiderSum.
	if (HUtility.search(status, "RAEUZM"))
		return;
	addToRiderSum(h);
}

/**
 * Passes the record's own status to upsum; element 0 goes to insured and oldinsured, element 1 to
 * med.
 */
private void checkIndmast(Record h)
{
	String[] upsum = UnwCondition.upsum(h.get("status"), h.get("planCode"), h.get("sumLife"));
	addTotal("insured", upsum[0]);
	addTotal("oldinsured", upsum[0]);

	addTotal("med", upsum[1]);

}


/**
 * A WAP or PHO reference that application.IsMatchApp answers FALSE raises HAVE_UNPAID, with the
 * guardian label and reference outside consult mode. OLD_POLICY is raised for every record.
 */
private void checkGuardianApp(Record h)
{
	if (h.get("class").compareTo("S") == 0)
	{
		parentSub.addElement(h.get("referenceNo") + " " + h.get("status"));
	}

	if (h.get("referenceNo").startsWith("WAP")
			|| h.get("referenceNo").startsWith("PHO"))
	{
		Result res =
			Client.getBL(
				"application.IsMatchApp", h
						.get("referenceNo"));
		if (res.status() == 0
			&& res.value().equals(Boolean.FALSE))
		{
			if (forConsult)
				insertError("HAVE_UNPAID");
			else
				insertError(
					"HAVE_UNPAID", M.stou("ผู้ปกครอง ")
						+ h.get("referenceNo"));
		}
	}

	insertError("OLD_POLICY", M.stou("ผู้ปกครอง คบ."));

}

private void checkGuardianMast(Record h)
{

	if (h.get("class").compareTo("S") == 0)
	{
		parentSub.addElement(h.get("referenceNo") + " " + h.get("status"));
	}


	insertError("OLD_POLICY", M.stou("ผู้ปกครอง คบ."));

}

/**
 * The 9-character ceiling that the padded med-single total is compared against in mrtaCondition.
 */
String sumMax = "005000000";

/**
 * Runs four independent checks, each adding an error with an empty message ID and fixed text, so
 * one check never stops the others.
 */
private void mrtaCondition()
{
	boolean haveYC = false;
	// Only med-single applications are checked for a yellow card. checkYC starts at effectiveDate,
	// and the loop keeps overwriting it, so the psReceiveDate of the last GOT_DOCUMENT job row
	// wins.
	if (PlanType.isMedSingle(A.app.get("planCode")))
	{
		String chkDate = A.app.get("effectiveDate");
		String checkYC = chkDate;
		System.out.println("tJob.fileSize()=" + A.tJob.fileSize());
		for (boolean ok = A.tJob.first(); ok; ok = A.tJob.next())
		{
			if (A.tJob.get("processNo").compareTo(ProcessID.GOT_DOCUMENT) == 0)
				checkYC = A.tJob.get("psReceiveDate");
		}
		System.out.println("checkYC=" + checkYC);
		System.out.println("tHyellow.fileSize()=" + A.tHyellow.fileSize());
		// stop at the first selected yellow-card record received on or before checkYC
		for (boolean ok = A.tHyellow.first(); !haveYC && ok; ok = A.tHyellow.next())
		{
			System.out.println("tHyellow select=" + A.tHyellow.get("select"));
			if (A.tHyellow.get("select").compareTo("Y") != 0)
				continue;
			System.out.println("tHyellow infoType=" + A.tHyellow.get("infoType"));
			// Rows that fail UNW.hisTypeOK for "I" are skipped.
			if (!UNW.hisTypeOK("I", A.tHyellow.get("infoType")))
				continue;
			System.out.println("tHyellow recDate=" + A.tHyellow.get("recDate"));
			if (M.cmps(A.tHyellow.get("recDate"), checkYC) <= 0)
				haveYC = true;
		}
	}
	System.out.println("-------------- haveYC=" + haveYC);
	if (haveYC)
	{
		insertError("", M.stou("มีการ์ดเหลือง"));
	}

	boolean weight_and_height_over = MortgageService.weightOver(A.app.get("weight"), A.app.get("height"));
	if (weight_and_height_over)
	{
		insertError("",M.stou("น้ำหนักและส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
	}
	

	boolean co_sum_over = false;
	String sum_co = A.app.get("lifeSum");

	// When cash is N, the premium of each of the three rider keys found in A.tRider is taken off
	// sum_co; each equal call is a fresh lookup, so a missing rider simply subtracts nothing.
	if (A.app.get("cash").equals("N"))
	{
		System.out.println("cash=N");
		if (A.tRider.equal(M.stou("ชว")))
		{
			System.out.println("       lifePremium="+A.tRider.get("premium"));
			sum_co = M.subnum(sum_co, A.tRider.get("premium"),0);
		}
		if (A.tRider.equal(M.stou("ททท")))
		{
			System.out.println("        tpdPremium="+A.tRider.get("premium"));
			sum_co = M.subnum(sum_co, A.tRider.get("premium"),0);
		}
		if (A.tRider.equal(M.stou("อออ")))
		{
			System.out.println("        addPremium="+A.tRider.get("premium"));
			sum_co = M.subnum(sum_co, A.tRider.get("premium"),0);
		}
		System.out.println("       sum_co="+sum_co);
	}

	// Both sides are set to length 9 before M.cmps, so the primary sum and the loan amount are
	// compared at the same width.
	if (M.cmps(M.setlen(sum_co,9),M.setlen(A.app.get("loanAmount"),9)) > 0)
	{	
		co_sum_over = true;
	}
	System.out.println("[0] comps  "+M.setlen(sum_co,9)+" - "+M.setlen(A.app.get("loanAmount"),9)+"  co_sum_over="+co_sum_over);
	
	// Blank coSum slots are skipped. For example, with coSum1 filled and the other two blank, only
	// coSum1 is compared with loanAmount and added into sum_co.
	for (int i = 1; i <= 3; i++)
	{
		if (M.itis(A.app.get("coSum"+M.itoc(i)),' '))
			continue;
			
		if (M.cmps(M.setlen(A.app.get("coSum"+M.itoc(i)),9),M.setlen(A.app.get("loanAmount"),9)) > 0)
		{
			co_sum_over = true;
		}
		System.out.println("["+M.itoc(i)+"] comps  "+M.setlen(A.app.get("coSum"+M.itoc(i)),9)+" - "+M.setlen(A.app.get("loanAmount"),9)+"  co_sum_over="+co_sum_over);
		sum_co = M.addnum(sum_co, A.app.get("coSum"+M.itoc(i)),0);
	}
	
	
	// After the loop sum_co holds the primary sum plus every filled co-sum, and this last test
	// compares it with the figure M.multiply builds from loanAmount and "2".
	String loan_amount_2 = M.setlen(M.multiply(A.app.get("loanAmount"),"2",0),9);
	if (M.cmps(M.setlen(sum_co,9),loan_amount_2) > 0)
	{	
		co_sum_over = true;
	}
	System.out.println("[4] comps  "+M.setlen(sum_co,9)+" - "+loan_amount_2+"  co_sum_over="+co_sum_over);
	
	
	if (co_sum_over)
		insertError("",	M.stou("จำนวนเอาประกัน/ของผู้กู้ร่วม เกินเกณฑ์"));

	
	String sum_life_total = "";
	boolean insure_sum_over = false;
	
	// The total starts from the applied lifeSum and adds sumLife from every non-"*" tHpol row
	// whose plan is med-single, whatever its select flag.
	if (PlanType.isMedSingle(A.app.get("planCode")))
	{
		System.out.println("*************** Find sum_life_total ************ ");
		
		sum_life_total = A.app.get("lifeSum");
		System.out.println("sum_life_total="+sum_life_total);
		System.out.println("tHpol.fileSize()="+A.tHpol.fileSize());
		
		for (boolean ok = A.tHpol.first(); ok; ok = A.tHpol.next())
		{
			System.out.println("infoType="+A.tHpol.get("infoType")+" referenceNo="+A.tHpol.get("referenceNo")+" sumLife="+A.tHpol.get("sumLife"));
			if (A.tHpol.get("infoType").compareTo("*") == 0)
				continue;
			
			if (PlanType.isMedSingle(A.tHpol.get("planCode")))
				sum_life_total = M.addnum(sum_life_total,A.tHpol.get("sumLife"),0);
		}
		System.out.println("********** sum_life_total="+sum_life_total);

		if (M.cmps(M.setlen(sum_life_total,9), sumMax) > 0)
		{
			insure_sum_over = true;
		}
	}

	if (insure_sum_over)
	{
		insertError("",M.stou("ทุนประกันรวมอยู่ในเกณฑ์ตรวจสุขภาพ"));
	}
}

/**
 * The old amount is the total minus the new sum; maxBuy then caps it and M.edits formats the
 * result.
 */
private String max2(String max, String total, String newSum)
{
	String old = M.subnum(total, newSum);
	return M.edits(maxBuy(max, old));
}

private String maxBuy(String max, String old)
{
	return maxBuy(null, max, old);
}

/**
 * Outside consult mode the maximum comes back unchanged. In consult mode the old amount is
 * subtracted, a matching wRider row with a maxRiderSum at or below that figure replaces it, and a
 * negative figure becomes "0".
 */
private String maxBuy(String riderType, String max, String old)
{
	if (!forConsult)
		return max;
	System.out.println("check for consult ");
	String maxBuy = M.subnum(max, old);
	if (riderType != null && wRider.equal(riderType))
	{
		if (M.cmps(maxBuy, wRider.get("maxRiderSum")) >= 0)
		{
			maxBuy = wRider.get("maxRiderSum");
			System.out.println("New Max " + max);
		}
	}
	return M.cmps(maxBuy, "0") < 0 ? "0" : maxBuy;
}

/**
 * Only N and S count as acceptable statuses.
 */
private boolean riderOK(String status)
{
	if (status.compareTo("N") != 0
			&& status.compareTo("S") != 0)
	{
		return false;
	}
	return true;
}

/**
 * Mirrors addTotal: true unless the status is T or C.
 */
private boolean checkRider(Record rc)
{
	System.out.println(rc.get("riderType") + " " + rc.get("status"));
	if (rc.get("status").compareTo("T") != 0
			&& rc.get("status").compareTo("C") != 0)
		return true;
	return false;
}

/**
 * Valid only after startCheck has built htotal; before that the field is null.
 */
public String getMedSum()
{
	return htotal.get("med");
}

public String getKBSum()
{
	return htotal.get("kb");
}

/**
 * Works only in consult mode. It positions on the first row for riderType and walks forward while
 * the type still matches, so tWarn must keep equal rider types next to each other for every stored
 * message to be removed.
 */
private void removeRiderType(TempFile tWarn, String riderType)
{
	if (!forConsult)
		return;
	boolean ok = tWarn.equal(riderType);
	for (; ok && tWarn.get("riderType").compareTo(riderType) == 0; ok =
		tWarn.next())
	{
		removeError(tWarn.get("messageID"), tWarn.get("messageDesc"));
	}
}

/**
 * Adds one row per call; removeRiderType later walks these rows by riderType, and maxBuy reads the
 * maxRiderSum column from wRider.
 */
private void insertWarnRider(
		TempFile tWarn,
		String riderType,
		String messageID,
		String messageDesc,
		String maxSum)
{
	tWarn.newRecord();
	tWarn.set("riderType", riderType);
	tWarn.set("messageID", messageID);
	tWarn.set("messageDesc", messageDesc);
	tWarn.set("maxRiderSum", maxSum);
	System.out.println("------- " + riderType + " " + maxSum);
	tWarn.add();
}
}
