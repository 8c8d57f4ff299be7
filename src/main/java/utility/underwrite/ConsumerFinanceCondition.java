package utility.underwrite;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;
import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class ConsumerFinanceCondition extends CheckCondition {
	static final long serialVersionUID = 25550720001L;

	TempFile wRider;
	public static void main(String[] args) {
		try {
			PublicRte.setRemote(false);
			// Test entry point. It needs two arguments, and a first argument of "8888" runs the
			// check in consult mode.
			DateInfo.setDefaultDate("25590115");
			System.out.println("---------------------TEST  CONSUMER FINANCE CONDITION-------------------------");
			AppSet set = ClientApp.getApplication(args[0], args[1].toUpperCase());
			ConsumerFinanceCondition cons = new ConsumerFinanceCondition(args[0].compareTo("8888") == 0);
			cons.startCheck(set);
			cons.showConclusion();
			cons.getErrorText();
			System.out.println("----------- finish " + args[0] + ", forwardHQ = " + cons.forwardHQ);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ConsumerFinanceCondition() {
	}

	public ConsumerFinanceCondition(boolean forConsult) {
		super(forConsult);
	}

	boolean validApp = true;
	boolean warnRp = true;
	boolean haveMature = false;
	public boolean forwardHQ = false;
	boolean pforwardHQ = false;
	boolean showDoc = true;
	boolean haveADD = false;
	boolean haveAME = false;
	boolean haveTPD = false;
	boolean haveTD = false;
	boolean haveHA = false;
	boolean haveADB = false;
	boolean haveGT12 = false;
	String projectNo;
	int iproject = 0;
	String PEHO = "";
	String UNPAID = "";
	String kSex = null;
	String kAge = null;
	Record htotal;
	Vector parentSub;
	Vector checkOut;
	TempFile trid;
	Vector exercise;
	Vector vConMed;
	String salesID = "";
	String lastEffectiveDate = "00000000";
	Vector vReq;
	Vector vSent;
	boolean showOldConsumer = true;

	@Override
	public void startCheck(AppSet A) {
		super.startCheck(A);
		System.out.println("----In ConsumerFinanceCondition After startCheck====" + bankCanApprove);
		System.out.println("YELLOW > " + A.tHyellow.fileSize());
		parentSub = new Vector();
		checkOut = new Vector();
		initTotalTemp();
		System.out.println("check isPA90Day " + PlanType.isPA90Day(A.app.get("planCode")));
		if (PlanType.isPA90Day(A.app.get("planCode")))
			return;
		// History totals must be in htotal before mainCheck adds the new application's riders and
		// compares against limits.
		queryHistory();
		mainCheck(A);

	}

	public void mainCheck(AppSet A) {
		System.out.println("========mainCheck=========");
		checkCitizenID(A);
		System.out.println(" bankMRTA : " + PlanType.isBankMRTA(A.app.get("planCode")));
		if (PlanType.isBankMRTA(A.app.get("planCode"))) {
			if (PlanType.isMC(A.app.get("planCode")))
				addTotal("sumMC", A.app.get("lifeSum"));
			// One rider can satisfy several type tests, and its sum is then added to every
			// matching total.
			for (boolean ok = trid.first(); ok; ok = trid.next()) {
				System.out.println("RIDER MRTA _ " + trid.get("riderType") + " " + trid.get("sum") + " " + htotal.get("ADD") + " " + htotal.get("AME"));
				if (RiderType.isADD(trid.get("riderType"))) {
					haveADD = true;
					addTotal("ADD", trid.get("sum"));
				}
				if (RiderType.isTPD(trid.get("riderType"))) {
					haveTPD = true;
					addTotal("TPD", trid.get("sum"));
				}
				if (RiderType.isTD(trid.get("riderType"))) {
					haveTD = true;
					addTotal("TD", trid.get("sum"));
				}
				if (RiderType.isAME(trid.get("riderType"))) {
					addTotal("AME", trid.get("sum"));
					haveAME = true;
				}
				if (RiderType.isHA(trid.get("riderType"))) {
					addTotal("HA", trid.get("sum"));
					haveHA = true;
				}
				if (RiderType.isADB(trid.get("riderType"))) {
					haveADB = true;
					addTotal("ADB", trid.get("sum"));
				}
			}
			System.out.println("check mrtaConditon " + bankCanApprove);
			mrtaCondition();
			System.out.println("after check mrtaConditon " + bankCanApprove);
		} else {
			// medAndCover has to run before consumerCondition for the new plan.
			A.medAndCover();// get medical for new plan
			consumerCondition();
		}
		return;
	}

	public void checkCitizenID(AppSet A) {
		System.out.println("In OrdCondition=== Check checkCitizenID  id:" + A.app.get("idNo") + " cardType:" + A.app.get("cardType"));
		// idNo must be non-empty here, since charAt(0) would throw. A leading 0, 6 or 7 is treated
		// as a non-Thai citizen ID.
		boolean fID = A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6' || A.app.get("idNo").charAt(0) == '7';
		// The length check stops substring(0, 3) from throwing on IDs shorter than three
		// characters.
		boolean fPS = Branch.isADC(A.app.get("branch")) && A.app.get("cardType").compareTo("04") == 0 && A.app.get("idNo").trim().length() >= 3 && A.app.get("idNo").substring(0, 3).compareTo("THA") != 0;
		if (!(fID || fPS))
			return;

		// An ML24 case over 7,500,000 takes priority. Only this error is raised, and CheckID is
		// not run.
		if (A.app.get("planCode").compareTo("ML24") == 0 && M.cmps(A.app.get("lifeSum"), "7500000") > 0) {
			insertError("FOREIGNER_ID", M.stou("กรณีไม่มี Work permit จำนวนเอาประกัน Max=7,500,000"));
		} else if (fID) {
			insertError("FOREIGNER_ID", M.stou("เลขที่บัตรประชาชนไม่ใช่สัญชาติไทย"));
			if (!PlanType.isBankMRTA(A.app.get("planCode"))) {
				CheckID chkid = new CheckID(htotal, trid, plan, A.app.get("lifeSum"));
				Vector vid = chkid.vmessage;
				// vmessage holds either a String (message ID only) or a String[] of {ID, text}.
				// Any other element type would fail the cast.
				for (int i = 0; i < vid.size(); i++) {
					if (vid.elementAt(i) instanceof String) {
						insertError((String) vid.elementAt(i));

					} else {
						String[] str = (String[]) vid.elementAt(i);
						insertError(str[0], str[1]);
					}
				}
			}
		} else if (fPS) {
			insertError("FOREIGNER_ID", M.stou("เลขที่หนังสือเดินทางไม่ใช่สัญชาติไทย"));
		}
		return;
	}

	/**
	 * A zero newSum never raises an error, even if oldSum alone is over the limit. Example: old
	 * 5,000,000, new 3,000,000, max 7,000,000 gives a total of 8,000,000 and "Max=2,000,000". If
	 * old is 8,000,000, the remainder is negative and shows as 0.
	 */
	private void checkValue(String newSum, String oldSum, String maxSum, String messageID) {
		System.out.println("checkValue === " + newSum + ":" + oldSum + ":" + maxSum + ":" + messageID);
		String totalSum = M.addnum(newSum, oldSum);
		System.out.println("totalSum - " + totalSum + " " + maxSum);
		if (M.cmps(newSum, "0") == 0)
			return;
		if (M.cmps(totalSum, maxSum) > 0) {
			System.out.println("CMP SUM " + maxSum + " " + oldSum + " " + newSum);
			String buySum = M.subnum(maxSum, oldSum);
			System.out.println("buySum = " + buySum);
			boolean sendHead = false;
			if (M.cmps(buySum, "0") <= 0) {
				buySum = "0";
			}
			insertError(messageID, "Max=" + M.edits(buySum));
		}
		return;
	}

	private void showConclusion() {
		String[] field = htotal.layout().fieldName();
		for (int i = 0; i < field.length; i++) {
			if (M.cmps(htotal.get(field[i]), "0") != 0)
				System.out.println(field[i] + " " + M.edits(htotal.get(field[i])));
		}
	}

	private void initTotalTemp() {

		exercise = new Vector();
		String[] field = { "whl", "life", "insured", "med", "forSp", "forVp", "disable", "EV", "kb", "acc1", "acc2", "acc3", "kj1", "kj2", "tp", "jp", "tr2", "tr3", "trWCI", "rp", "sp",
				"spplus", "gsp", "grp", "vip", "sr", "set50", "oldinsured", "islam", "NE", "ap", "TS", "saving", "vp5", "familySN", "familyDate", "familySp", "NM", "mature", "pvSum", "Lady",
				"Guy", "GI05", "WST", "AHI", "valueplus", "acc1GE04", "GE03", "GE04", "cancer", "hc", "rd08", "TE07", "pmGIOSamePlan", "pmGIOSameChannel", "pmGIOTotal",
				"pmGIOChannelSameYear", "easySenior", "pmGIOPensionG", "spg", "rd08ForTE08", "soldier", "AME", "ADD", "TPD", "TD", "HA", "ADB", "sumMC", "rpg", "ap7", "GI32", "a00",
				"smAcc1", "tr", "spj", "totalGIOPlan", "snHaveSp", "snHaveSpg", "PT01","PT02","PT05","PT06","PT07","PT08","PT12","smConsumer","GIOIslam", "ap8", "ap5", "ap9","smSIOKTC" };

		// Every total is a 10-digit whole number, except familyDate (8-character text) and vp5 and
		// spj (1-character text).
		Layout lo = new Layout();
		for (int i = 0; i < field.length; i++) {
			if (field[i].compareTo("familyDate") == 0)
				lo.field(field[i], 'T', 8);
			else if (field[i].compareTo("vp5") == 0 ||field[i].compareTo("spj") == 0 )
				lo.field(field[i], 'T', 1);
			else
				lo.field(field[i], 'N', 10, 0);
		}

		// The record is filled with '0' so that every addTotal starts from zero.
		htotal = CFile.createRecord(lo, '0');
		// This relies on A having been set by super.startCheck.
		trid = A.tRider;
	}

	private void addTotal(String field, String number, String status, boolean check) {
		if (check)
			addTotal(field, number, status);
	}

	private void addTotal(String field, String number, String status) {
		// History rows with status C, T or X never count toward totals.
		if (status != null && (status.compareTo("C") == 0 || status.compareTo("T") == 0 || status.compareTo("X") == 0))
			return;
		addTotal(field, number);
	}

	private void addTotal(String field, String number, boolean check) {
		if (check)
			addTotal(field, number);
	}

	private void addTotal(String field, String number) {
		// Non-numeric or empty amounts count as 0, so they never break the sum.
		if (!M.numeric(number))
			number = "0";
		if (field.compareTo("life") == 0)
			System.out.println("Add life " + number + " " + htotal.get("life"));
		String hsum = M.addnum(htotal.get(field), number);
		htotal.set(field, hsum);
		System.out.println(field + " " + hsum);
	}

	private void queryHistory() {
		validApp = true;
		String contestGuardian = "";
		String sm = "";
		System.out.println("queryHistory : " + A.tHpol.fileSize());
		for (boolean ok = A.tHpol.first(); ok; ok = A.tHpol.next()) {
			Record h = A.tHpol.tempRecord();
			System.out.println("ht " + h.get("infoType") + " " + h.get("referenceNo") + " " + h.get("select"));
			// Only consumer-finance rows count, and rows with infoType "*" are ignored. Rows
			// marked select "N" are only listed in checkOut and add nothing.
			if (Branch.isConsumerFinance(h.get("branch")) && h.get("infoType").compareTo("*") != 0) {
				System.out.println("totalAcc1 " + htotal.get("acc1"));
				h.set("planCode", UnwCondition.conditionPlan(h.get("planCode")));
				if (h.get("select").compareTo("N") == 0)
					checkOut.addElement(new String[] { h.get("infoType"), h.get("referenceNo") });
				else {
					// salesID ends up holding the value from the last selected row.
					salesID = h.get("salesID");

					// The first matching group wins, so the order of these tests matters when a
					// type belongs to more than one group.
					if (inGroupOf(INSURED_APPLICATION, h.get("infoType"))) {
						checkHistApp(h);
					} else if (inGroupOf(INSURED_ORDMAST, h.get("infoType"))) {
						checkOrdmast(h);
					} else if (inGroupOf(INSURED_INDMAST, h.get("infoType"))) {
						checkIndmast(h);
					} else if (inGroupOf(GUARDIAN_APPLICATION, h.get("infoType"))) {
						checkGuardianApp(h);
					} else if (inGroupOf(GUARDIAN_MASTER, h.get("infoType"))) {
						checkGuardianMast(h);
					} else if (inGroupOf(INSURED_AS_DEPENDENT, h.get("infoType"))) {
						addTotal("sr", h.get("sumSr")); // not Add Main
					} else if (inGroupOf(MOTHER_MASTER, h.get("infoType"))) {
						checkFamilyMaster(h);

					} else if (inGroupOf(MOTHER_APPLICATION, h.get("infoType"))) {
						checkFamilyApp(h);
					} else if (inGroupOf(INSURED_MRTA, h.get("infoType"))) {
						checkMRTA(h);
					} else if (UNW.insuredAsGuardian(h.get("infoType").charAt(0)) && h.get("statKb").compareTo("S") == 0) {
						validApp = false;
					}
				}
			}
		}
		// GIO plans never raise this error or forward to HQ because of a flagged old policy.
		if (!validApp && !PlanType.isGIOPlan(A.app.get("planCode"))) {
			insertError("OLD_POLICY_HAVE_PROBLEM");
			System.out.println("!!!!!hq 5");
			forwardHQ = true;
		}
	}

	private void checkMRTA(Record h) {
		// This skips only when the new plan is not bank MRTA and the branch is not consumer
		// finance.
		if (!PlanType.isBankMRTA(A.app.get("planCode")) && !Branch.isConsumerFinance(A.app.get("branch"))) {
			return;
		}
		System.out.println("ADD Check MRTA" + h.get("sumLife"));
		// The MRTA life sum counts toward both the insured total and the medical total.
		addTotal("insured", h.get("sumLife"));
		System.out.println("INSURED MRTA " + h.get("planCode") + " " + htotal.get("insured") + " " + h.get("sumTp"));

		addTotal("med", h.get("sumLife"));
		addTotal("ADD", h.get("sumADD"));
		addTotal("AME", h.get("sumAME"));
		// MLTA plans keep their TPD amount in sumTp instead of sumTPD.
		if (PlanType.isBankMLTA(h.get("planCode")))
			addTotal("TPD", h.get("sumTp"));
		else
			addTotal("TPD", h.get("sumTPD"));
		addTotal("TD", h.get("sumTD"));
		addTotal("HA", h.get("sumHA"));
		addTotal("ADB", h.get("sumADB"));
		System.out.println("ADD SUM - " + htotal.get("ADD"));
		System.out.println("AME SUM - " + htotal.get("AME"));
		System.out.println("TPD SUM - " + htotal.get("TPD"));
		System.out.println("TD SUM - " + htotal.get("TD"));
		System.out.println("HA SUM - " + htotal.get("HA"));
		// An error is raised only when the old plan is the same as the new one. The old code is
		// trimmed first, the new code is not.
		if (h.get("planCode").trim().compareTo("PT01") == 0 && A.app.get("planCode").compareTo("PT01") == 0) {
			insertError("HAVE_OLD_PLAN_PT01", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT02") == 0 && A.app.get("planCode").compareTo("PT02") == 0) {
			insertError("HAVE_OLD_PLAN_PT02", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT03") == 0 && A.app.get("planCode").compareTo("PT03") == 0) {
			insertError("HAVE_OLD_PLAN_PT01", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT04") == 0 && A.app.get("planCode").compareTo("PT04") == 0) {
			insertError("HAVE_OLD_PLAN_PT02", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT05") == 0 && A.app.get("planCode").compareTo("PT05") == 0) {
			insertError("HAVE_OLD_PLAN_PT05", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT06") == 0 && A.app.get("planCode").compareTo("PT06") == 0) {
			insertError("HAVE_OLD_PLAN_PT06", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT07") == 0 && A.app.get("planCode").compareTo("PT07") == 0) {
			insertError("HAVE_OLD_PLAN_PT07", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT08") == 0 && A.app.get("planCode").compareTo("PT08") == 0) {
			insertError("HAVE_OLD_PLAN_PT08", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT12") == 0 && A.app.get("planCode").compareTo("PT12") == 0) {
			insertError("HAVE_OLD_PLAN_PT12", h.get("referenceNo"));
		}
		
		if (h.get("planCode").trim().compareTo("GT12") == 0 && A.app.get("planCode").compareTo("GT12") == 0) {
			insertError("HAVE_OLD_PLAN_GT12", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT24") == 0 && A.app.get("planCode").compareTo("PT24") == 0) {
			insertError("HAVE_OLD_PLAN_PT24", h.get("referenceNo"));
		}
	}

	private void checkFamilyApp(Record h) {
	}

	private void addTotalGIOPremium(String oldPlan, String premium, String oldEffectiveDate) {
		addTotalGIOPremium(oldPlan, premium, oldEffectiveDate, null);
	}

	private void addTotalGIOPremium(String oldPlan, String premium, String oldEffectiveDate, Record rr) {
		System.out.println("addTotalGIOPremium");
		String newPlan = myapp.get("planCode");
		myapp.get("eff").substring(0, 4);
		// Premium is counted only when both plans are GIO and identical. Any other case adds
		// nothing.
		if (PlanType.isGIOPlan(newPlan) && PlanType.isGIOPlan(oldPlan)) {
			String newBank = BankAssure.bankCodeFromPlan(newPlan);
			String oldBank = BankAssure.bankCodeFromPlan(oldPlan);
			System.out.println("----- +" + newBank + " " + oldBank + " " + premium);
			if (oldPlan.compareTo(newPlan) == 0) {
				addTotal("totalGIOPlan", premium);
			}
			return;
		}
	}

	private void addGIOPremium(String oldPlan, String premium, String oldEffectiveDate) {
		addGIOPremium(oldPlan, premium, oldEffectiveDate, null);
	}

}
