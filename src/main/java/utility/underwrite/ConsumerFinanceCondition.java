/*
 * Applies underwriting rules to one consumer-finance or loan-linked application read through A,
 * and records findings through insertError. It steers the outcome through forwardHQ,
 * bankCanApprove and validApp. startCheck builds htotal, a record of running sums keyed by
 * plan-group and rider names. queryHistory then walks the prior-policy rows and folds each row's
 * sums, premiums and problem flags into htotal through checkHistApp, checkOrdmast, checkIndmast,
 * checkMRTA and the guardian and family helpers. mainCheck checks the ID card, then sends plans
 * that PlanType.isBankMRTA accepts to mrtaCondition and all others to consumerCondition; both
 * compare the new application against those totals, so history must be read first. In consultation
 * mode some messages leave out reference numbers and vDoc is filled with the documents to ask for.
 */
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
import manit.rte.Result;
import insure.Insure;
import insure.TLPlan;
import insure.CalRiderPremium;
import insure.MedicalCondition;
import insure.PlanSpec;
import utility.address.AddressCode;
import utility.branch.SMSaleException;
import utility.branch.newcase.AppDoc;
import utility.claim.CF;
import layout.branch.Nsale;

public class ConsumerFinanceCondition extends CheckCondition {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Warning table rebuilt in consumerCondition, keyed by riderType, with a message id,
	 * description and maximum rider sum per row; maxBuy and removeRiderType read it, so they
	 * depend on consumerCondition having run.
	 */
	TempFile wRider;
	/**
	 * Manual test driver: args[0] and args[1] (upper-cased) select the application, and an args[0]
	 * of "8888" turns on consultation mode. It runs with PublicRte set to local mode and a fixed
	 * default date, then prints the nonzero totals and the forwardHQ result.
	 */
	public static void main(String[] args) {
		try {
			PublicRte.setRemote(false);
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

	/**
	 * Cleared by history rows with a substandard class or rider status, by death policies and by
	 * compare; queryHistory resets it to true first and raises OLD_POLICY_HAVE_PROBLEM when it
	 * ends false for a non-GIO plan.
	 */
	boolean validApp = true;
	boolean warnRp = true;
	boolean haveMature = false;
	/**
	 * Public result flag read by callers such as main; rules that need head-office approval set
	 * it, and no method here sets it back to false. In consultation mode it, or pforwardHQ, adds
	 * the send-for-approval note.
	 */
	public boolean forwardHQ = false;
	boolean pforwardHQ = false;
	/**
	 * Set false when the insured already holds the same PT or GT plan, or another plan in the GT05
	 * to GT09 group; the consultation document list in both condition paths is built only while
	 * this stays true.
	 */
	boolean showDoc = true;
	/**
	 * The have* flags are raised only in mainCheck's MRTA rider loop, for rider types on the new
	 * application; mrtaCondition tests the AME, TPD, TD, HA and ADB per-life caps only when the
	 * matching flag is set.
	 */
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
	/**
	 * Running totals, one field per name declared in initTotalTemp; history rows add to it first
	 * and the new application's own sums are added later, so the condition methods mostly see old
	 * plus new.
	 */
	Record htotal;
	Vector parentSub;
	/**
	 * Pairs {infoType, referenceNo} for history rows whose select is "N"; both claim loops skip
	 * any claim whose policyNo equals a stored referenceNo after trimming.
	 */
	Vector checkOut;
	TempFile trid;
	/**
	 * Pairs {privilegeCode, sumLife} gathered by addExer from history applications and ordinary
	 * masters, later handed to Privilege.bestMedOffer.
	 */
	Vector exercise;
	Vector vConMed;
	String salesID = "";
	/**
	 * Latest eff seen among ordinary master rows, starting at all zeros; checkOrdmast moves it
	 * only while the application's effectiveDate differs from the current value.
	 */
	String lastEffectiveDate = "00000000";
	Vector vReq;
	Vector vSent;
	boolean showOldConsumer = true;

	/**
	 * Order matters here. The inherited startCheck runs first, htotal and trid are set up before
	 * history is read, and mainCheck runs last because it compares against the totals that
	 * queryHistory builds. PA90Day plans return right after setup, so no history or condition
	 * rules run for them.
	 */
	@Override
	public void startCheck(AppSet A) {
		super.startCheck(A);
		System.out.println("----In ConsumerFinanceCondition After startCheck====" + bankCanApprove);
		System.out.println("YELLOW > " + A.tHyellow.fileSize());
		// parentSub and checkOut are recreated on each call, and initTotalTemp rebuilds htotal, so
		// these do not carry entries over from an earlier application.
		parentSub = new Vector();
		checkOut = new Vector();
		initTotalTemp();
		System.out.println("check isPA90Day " + PlanType.isPA90Day(A.app.get("planCode")));
		if (PlanType.isPA90Day(A.app.get("planCode")))
			return;
		queryHistory();
		mainCheck(A);

	}

	/**
	 * Runs the ID check for every plan, then branches by plan kind. For bank MRTA plans the new
	 * application's own rider sums from trid are added to the ADD, TPD, TD, AME, HA and ADB
	 * totals, and the have* flags are raised, so mrtaCondition compares old plus new. sumMC gets
	 * lifeSum only for MC plans. Other plans call A.medAndCover() and then consumerCondition.
	 */
	public void mainCheck(AppSet A) {
		System.out.println("========mainCheck=========");
		checkCitizenID(A);
		System.out.println(" bankMRTA : " + PlanType.isBankMRTA(A.app.get("planCode")));
		if (PlanType.isBankMRTA(A.app.get("planCode"))) {
			if (PlanType.isMC(A.app.get("planCode")))
				addTotal("sumMC", A.app.get("lifeSum"));
			// The RiderType tests are separate ifs, so a rider that satisfies several of them adds
			// the same sum to each matching total.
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
			A.medAndCover();// get medical for new plan
			consumerCondition();
		}
		return;
	}

	/**
	 * Flags non-Thai identification. fID is set when idNo starts with 0, 6 or 7. fPS is set when
	 * Branch.isADC accepts the branch, cardType is "04" and idNo has at least three characters and
	 * does not start with "THA". With neither set nothing is reported. idNo must be non-empty,
	 * because its first character is read before any length test.
	 */
	public void checkCitizenID(AppSet A) {
		System.out.println("In OrdCondition=== Check checkCitizenID  id:" + A.app.get("idNo") + " cardType:" + A.app.get("cardType"));
		boolean fID = A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6' || A.app.get("idNo").charAt(0) == '7';
		boolean fPS = Branch.isADC(A.app.get("branch")) && A.app.get("cardType").compareTo("04") == 0 && A.app.get("idNo").trim().length() >= 3 && A.app.get("idNo").substring(0, 3).compareTo("THA") != 0;
		if (!(fID || fPS))
			return;

		// ML24 with lifeSum above 7500000 reports the sum limit instead of the ID-type message,
		// even when fID is also set; otherwise fID takes precedence over fPS.
		if (A.app.get("planCode").compareTo("ML24") == 0 && M.cmps(A.app.get("lifeSum"), "7500000") > 0) {
			insertError("FOREIGNER_ID", M.stou("กรณีไม่มี Work permit จำนวนเอาประกัน Max=7,500,000"));
		} else if (fID) {
			insertError("FOREIGNER_ID", M.stou("เลขที่บัตรประชาชนไม่ใช่สัญชาติไทย"));
			if (!PlanType.isBankMRTA(A.app.get("planCode"))) {
				// For non-MRTA plans CheckID gets htotal, the rider table, plan and lifeSum.
				// Because mainCheck runs this before adding the new riders, htotal holds history
				// only at this point. Each vmessage entry is either a bare message id or a
				// {messageID, description} array.
				CheckID chkid = new CheckID(htotal, trid, plan, A.app.get("lifeSum"));
				Vector vid = chkid.vmessage;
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
	 * Adds newSum to oldSum and, when the total compares above maxSum, reports messageID with the
	 * room left, maxSum minus oldSum, floored at zero. A zero newSum returns first, with no
	 * finding. Example: old 800000, new 300000 and max 1000000 give a total of 1100000 and room of
	 * 200000, shown edited after "Max=".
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

	/**
	 * Debug print of each htotal field whose value is not zero, in layout order.
	 */
	private void showConclusion() {
		String[] field = htotal.layout().fieldName();
		for (int i = 0; i < field.length; i++) {
			if (M.cmps(htotal.get(field[i]), "0") != 0)
				System.out.println(field[i] + " " + M.edits(htotal.get(field[i])));
		}
	}

	/**
	 * Declares every name htotal can hold: familyDate is 8-character text, vp5 and spj are
	 * 1-character text, and every other name is numeric with width 10 and no decimals. A total
	 * name used anywhere else in this class must be declared in this list.
	 */
	private void initTotalTemp() {

		exercise = new Vector();
		String[] field = { "whl", "life", "insured", "med", "forSp", "forVp", "disable", "EV", "kb", "acc1", "acc2", "acc3", "kj1", "kj2", "tp", "jp", "tr2", "tr3", "trWCI", "rp", "sp",
				"spplus", "gsp", "grp", "vip", "sr", "set50", "oldinsured", "islam", "NE", "ap", "TS", "saving", "vp5", "familySN", "familyDate", "familySp", "NM", "mature", "pvSum", "Lady",
				"Guy", "GI05", "WST", "AHI", "valueplus", "acc1GE04", "GE03", "GE04", "cancer", "hc", "rd08", "TE07", "pmGIOSamePlan", "pmGIOSameChannel", "pmGIOTotal",
				"pmGIOChannelSameYear", "easySenior", "pmGIOPensionG", "spg", "rd08ForTE08", "soldier", "AME", "ADD", "TPD", "TD", "HA", "ADB", "sumMC", "rpg", "ap7", "GI32", "a00",
				"smAcc1", "tr", "spj", "totalGIOPlan", "snHaveSp", "snHaveSpg", "PT01","PT02","PT05","PT06","PT07","PT08","PT12","smConsumer","GIOIslam", "ap8", "ap5", "ap9","smSIOKTC" };

		Layout lo = new Layout();
		for (int i = 0; i < field.length; i++) {
			if (field[i].compareTo("familyDate") == 0)
				lo.field(field[i], 'T', 8);
			else if (field[i].compareTo("vp5") == 0 ||field[i].compareTo("spj") == 0 )
				lo.field(field[i], 'T', 1);
			else
				lo.field(field[i], 'N', 10, 0);
		}

		htotal = CFile.createRecord(lo, '0');
		// trid holds the same TempFile reference as A.tRider, so cursor moves on either one move
		// both; the A.tRider loops in mrtaCondition change trid's position.
		trid = A.tRider;
	}

	/**
	 * Overload chain: the boolean forms add only when check is true, the status form skips
	 * statuses C, T and X (a null status still adds), and every form ends in the two-argument
	 * accumulator.
	 */
	private void addTotal(String field, String number, String status, boolean check) {
		if (check)
			addTotal(field, number, status);
	}

	private void addTotal(String field, String number, String status) {
		if (status != null && (status.compareTo("C") == 0 || status.compareTo("T") == 0 || status.compareTo("X") == 0))
			return;
		addTotal(field, number);
	}

	private void addTotal(String field, String number, boolean check) {
		if (check)
			addTotal(field, number);
	}

	/**
	 * Base accumulator: when M.numeric rejects number, for example a blank field, "0" is added
	 * instead, and the new value is written back into htotal.
	 */
	private void addTotal(String field, String number) {
		if (!M.numeric(number))
			number = "0";
		if (field.compareTo("life") == 0)
			System.out.println("Add life " + number + " " + htotal.get("life"));
		String hsum = M.addnum(htotal.get(field), number);
		htotal.set(field, hsum);
		System.out.println(field + " " + hsum);
	}

	/**
	 * Walks every row of A.tHpol but acts only on rows whose branch passes
	 * Branch.isConsumerFinance and whose infoType is not "*". Each such row first has its planCode
	 * replaced by UnwCondition.conditionPlan, so the helpers compare against the converted code.
	 */
	private void queryHistory() {
		validApp = true;
		String contestGuardian = "";
		String sm = "";
		System.out.println("queryHistory : " + A.tHpol.fileSize());
		for (boolean ok = A.tHpol.first(); ok; ok = A.tHpol.next()) {
			Record h = A.tHpol.tempRecord();
			System.out.println("ht " + h.get("infoType") + " " + h.get("referenceNo") + " " + h.get("select"));
			if (Branch.isConsumerFinance(h.get("branch")) && h.get("infoType").compareTo("*") != 0) {
				System.out.println("totalAcc1 " + htotal.get("acc1"));
				h.set("planCode", UnwCondition.conditionPlan(h.get("planCode")));
				// A select of "N" keeps the row out of the totals and stores it in checkOut, so
				// its claims are ignored too. Any other row records its salesID and goes to the
				// helper for its infoType group; the groups are tried in this order and the first
				// match wins.
				if (h.get("select").compareTo("N") == 0)
					checkOut.addElement(new String[] { h.get("infoType"), h.get("referenceNo") });
				else {
					salesID = h.get("salesID");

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
		// GIO plans are exempt from the old-policy problem finding; for other plans an
		// invalidating row always sets forwardHQ.
		if (!validApp && !PlanType.isGIOPlan(A.app.get("planCode"))) {
			insertError("OLD_POLICY_HAVE_PROBLEM");
			System.out.println("!!!!!hq 5");
			forwardHQ = true;
		}
	}

	/**
	 * Adds a prior MRTA row to the totals only when the new plan is bank MRTA or the application's
	 * branch is consumer finance. sumLife goes to both insured and med, and MLTA history rows give
	 * TPD from sumTp instead of sumTPD. A prior row with the same PT, GT12 or PT24 code as the new
	 * plan then raises a HAVE_OLD_PLAN finding carrying the row's referenceNo.
	 */
	private void checkMRTA(Record h) {
		if (!PlanType.isBankMRTA(A.app.get("planCode")) && !Branch.isConsumerFinance(A.app.get("branch"))) {
			return;
		}
		System.out.println("ADD Check MRTA" + h.get("sumLife"));
		addTotal("insured", h.get("sumLife"));
		System.out.println("INSURED MRTA " + h.get("planCode") + " " + htotal.get("insured") + " " + h.get("sumTp"));

		addTotal("med", h.get("sumLife"));
		addTotal("ADD", h.get("sumADD"));
		addTotal("AME", h.get("sumAME"));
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
		if (h.get("planCode").trim().compareTo("PT01") == 0 && A.app.get("planCode").compareTo("PT01") == 0) {
			insertError("HAVE_OLD_PLAN_PT01", h.get("referenceNo"));
		}
		if (h.get("planCode").trim().compareTo("PT02") == 0 && A.app.get("planCode").compareTo("PT02") == 0) {
			insertError("HAVE_OLD_PLAN_PT02", h.get("referenceNo"));
		}
		// A PT03 repeat is reported with the HAVE_OLD_PLAN_PT01 id and a PT04 repeat with
		// HAVE_OLD_PLAN_PT02.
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

	/**
	 * Adds a history premium to totalGIOPlan only when both plans are GIO and the codes are
	 * identical; consumerCondition later checks GI37 against that total. Any other pair adds
	 * nothing.
	 */
	private void addTotalGIOPremium(String oldPlan, String premium, String oldEffectiveDate, Record rr) {
		System.out.println("addTotalGIOPremium");
		String newPlan = myapp.get("planCode");
		myapp.get("eff").substring(0, 4);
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

/**
 * Spreads one history GIO premium over several totals when both plans are GIO. pmGIOSamePlan takes
 * it for identical codes. pmGIOSameChannel takes it when neither plan has a bank code (unless the
 * new plan is DM) or when the bank codes are equal, and pmGIOChannelSameYear also takes it when
 * the new eff year equals the first four characters of oldEffectiveDate. A pair with exactly one
 * bank code reaches no channel total, but pmGIOTotal receives the premium for every GIO pair.
 */
private void addGIOPremium(String oldPlan,String premium,String oldEffectiveDate,Record rr)
{
	System.out.println(" ----- addGIOPremium ----- "); 
	String newPlan=myapp.get("planCode");
	String newEffectiveYear=myapp.get("eff").substring(0,4);
	if (!PlanType.isGIOPlan(newPlan) ||
		!PlanType.isGIOPlan(oldPlan))
		return;
	String newBank =BankAssure.bankCodeFromPlan(newPlan);
	String oldBank =BankAssure.bankCodeFromPlan(oldPlan);
System.out.println("----- +"+newBank+" "+oldBank+" "
			+premium);
	if (oldPlan.compareTo(newPlan)==0)
		addTotal("pmGIOSamePlan",premium);
	if (newBank==null && oldBank==null) {
		if (!PlanType.isDMPlan(newPlan))
			addTotal("pmGIOSameChannel",premium);
	}
	else if (newBank!=null && oldBank!=null)
		if (oldBank.compareTo(newBank)==0) {
			addTotal("pmGIOSameChannel",premium);
			if (newEffectiveYear.compareTo(oldEffectiveDate.substring(0,4))==0)
				addTotal("pmGIOChannelSameYear",premium);
		}
			// For pension G pairs with a master rr, a master found for its referenceNo whose
			// payPeriod starts "01" has the premium scaled by mode: "0" times 12, "2" times 2, "4"
			// times 4, "1" unchanged. Example: mode "0" turns 1500 into 18000. The scaled value
			// also reaches pmGIOTotal, but the same-plan and channel totals above already got the
			// unscaled premium.
			if (PlanType.isGIOPensionG(newPlan) && PlanType.isGIOPensionG(oldPlan))
			{
				if (rr!=null)
				{
					NewMasterClient nmc = new NewMasterClient();
					Vector v = nmc.getMasterAndAddress("O",rr.get("referenceNo"));
					
					if (!v.isEmpty())
					{
						Record rc = (Record)v.elementAt(0);
						System.out.println("policyNo <<<< "+rr.get("referenceNo")+" "+premium+" "+rc.get("mode"));
						if (rc.get("payPeriod").substring(0,2).compareTo("01")==0)
						{
							
								if (rc.get("mode").compareTo("0")==0)
		 							premium = M.multiply(premium,"12",0);
								else if (rc.get("mode").compareTo("1")==0)
		 							premium = M.multiply(premium,"1",0);
								else if (rc.get("mode").compareTo("2")==0)
		 							premium= M.multiply(premium,"2",0);
								else if (rc.get("mode").compareTo("4")==0)
		 							premium = M.multiply(premium,"4",0);
								
							}
					}
				}
					
				
			
			addTotal("pmGIOPensionG",premium);
			
		}
			
		addTotal("pmGIOTotal",premium);
	}
	/**
	 * Handles one prior application row; rows whose status HUtility.search does not find in
	 * "PWNO#" are ignored. Accepted rows add rider sums (consumer-finance branch only), privilege
	 * pairs, life, Lady, Guy, insured and GIO totals. They may raise free-look,
	 * recent-application, same-plan, same-agent and substandard findings before addToRiderSum adds
	 * the cancer and consumer totals.
	 */
	private void checkHistApp(Record h)
	{
		System.out.println("----- checkHisApp ----- "+
 			h.get("referenceNo")+" "+
 			h.get("status")+" "+
 			h.get("planCode"));
 			System.out.println("------ BankTLP - "+BankAssure.isTLPProduct(h.get("planCode"))+" "+h.get("status"));
 			if (!HUtility.search(h.get("status"),"PWNO#"))
 			return;
		if (Branch.isConsumerFinance(h.get("branch"))) {
			System.out.println("htotal.ADD 1 = "+htotal.get("ADD"));
			addTotal("ADD",h.get("sumADD"));
			System.out.println("htotal.ADD 2 = "+htotal.get("ADD"));
			addTotal("AME",h.get("sumAME"));
			addTotal("TPD",h.get("sumTPD"));
			addTotal("TD",h.get("sumTD"));
			addTotal("HA",h.get("sumHA"));
			System.out.println("htotal.AME = "+htotal.get("AME"));
		}

		addExer(h.get("privilegeCode"),h.get("sumLife"));
			
		char planType=PlanType.planType(h.get("planCode"));
		
		// Only eight-character references are sent to the remote FLPRequested lookup;
		// FREELOOK_REQUEST needs both a zero status and a value equal to Boolean.TRUE.
		if(h.get("referenceNo").trim().length() == 8)
		{
			
			Result flp = PublicRte.forwardRequest("blcunderwrite","searchcunderwrite","rte.search.underwrite.postunderwrite.FLPRequested",h.get("referenceNo"));
			
			if(flp.status() == 0 && flp.value().equals(Boolean.TRUE))
			{
				insertError("FREELOOK_REQUEST",h.get("referenceNo"));
			}		
		}
	
		// calyymmdd gives the gap from the old eff to the new effectiveDate as yymmdd, so "000600"
		// means six months, and a gap up to that is a recent application. For balloon plans the
		// finding is added only when M.ctoi of the reference-minus-appno value is not -1, and it
		// is tagged as balloon.
		String ymd=DateInfo.calyymmdd(h.get("eff"),A.app.get("effectiveDate"));
		if (M.cmps(ymd,"000600")<=0) {
			
			if(PlanType.isBalloon(h.get("planCode")))
			{
				String bapp = M.subnum(h.get("referenceNo"),A.appno);
				System.out.println("Baloon - "+M.subnum(h.get("referenceNo"),A.appno) +" "+M.ctoi(bapp) );
				if(	M.ctoi(bapp) != -1 )
  					insertError("HAVE_RECENT_APP",h.get("referenceNo")+"-- Balloon -- " );
			}
			else
				insertError("HAVE_RECENT_APP",h.get("referenceNo") );

			// A recent application with class "S" also clears validApp.
			if (h.get("class").compareTo("S")==0)
				validApp = false;
		}
		
		// Any two plans in GT05 to GT09 count as a repeat, so GT06 in history blocks a new GT08;
		// each block after this one matches a single exact code. Every match clears showDoc.
		if (h.get("planCode").trim().compareTo("GT05")==0 || h.get("planCode").trim().compareTo("GT06")==0 || 
			h.get("planCode").trim().compareTo("GT07")==0 || h.get("planCode").trim().compareTo("GT08")==0 || 
			h.get("planCode").trim().compareTo("GT09")==0){	
			if (plan.compareTo("GT05")==0 || plan.compareTo("GT06")==0 || 
				plan.compareTo("GT07")==0 || plan.compareTo("GT08")==0 || 
				plan.compareTo("GT09")==0){
				
				insertError("HAVE_OLD_PLAN_GT05_GT06",h.get("referenceNo"));
				showDoc = false;
			}	
		}
		
		if (h.get("planCode").trim().compareTo("PT05")==0 ){
			if (plan.compareTo("PT05")==0){      
				insertError("HAVE_OLD_PLAN_PT05",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT06")==0) {
			if (plan.compareTo("PT06")==0) {
				insertError("HAVE_OLD_PLAN_PT06",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT07")==0) {
			if (plan.compareTo("PT07")==0) {
				insertError("HAVE_OLD_PLAN_PT07",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT08")==0) {
			if (plan.compareTo("PT08")==0) {
				insertError("HAVE_OLD_PLAN_PT08",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT01")==0) {
			if (plan.compareTo("PT01")==0) {
				insertError("HAVE_OLD_PLAN_PT01",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT02")==0) {
			if (plan.compareTo("PT02")==0) {
				insertError("HAVE_OLD_PLAN_PT02",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT12")==0) {
			if (plan.compareTo("PT12")==0) {
				insertError("HAVE_OLD_PLAN_PT12",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT03")==0) {
			if (plan.compareTo("PT03")==0) {
				insertError("HAVE_OLD_PLAN_PT03",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT04")==0) {
			if (plan.compareTo("PT04")==0) {
				insertError("HAVE_OLD_PLAN_PT04",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("GT10")==0) {
			if (plan.compareTo("GT10")==0) {
				insertError("HAVE_OLD_PLAN_GT10",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("GT11")==0) {
			if (plan.compareTo("GT11")==0) {
				insertError("HAVE_OLD_PLAN_GT11",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("GT12")==0) {
			if (plan.compareTo("GT12")==0) {
				insertError("HAVE_OLD_PLAN_GT12",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT24")==0) {
			if (plan.compareTo("PT24")==0) {
				insertError("HAVE_OLD_PLAN_PT24",h.get("referenceNo"));
				showDoc = false;
			}
		}
		// The same-agent check runs only for non-PA new plans, and only when the row is neither
		// this application's policyNo nor its applicationNo. salesID needs at least four
		// characters, and characters 1 to 3 must not be 799, 798, 795 or a code Branch.isADC
		// accepts. Example: "A7981234" gives "798", so the check is skipped.
		if (!PlanType.isPAPlan(plan)) {

// Check for too many applications by the same agent
	
			System.out.println("check n--- "+h.get("infoType")+" : "+h.get("referenceNo")+" : "+A.app.get("policyNo")+" : "+h.get("referenceNo")+" : "+A.app.get("applicationNo"));
			if (h.get("infoType").charAt(0)!='*' 
				&& (A.app.get("policyNo").compareTo(h.get("referenceNo").trim())!=0)
				&& (A.app.get("applicationNo").compareTo(h.get("referenceNo"))!=0) 
				&& (A.app.get("salesID").trim().length()>=4)
				&& A.app.get("salesID").substring(1,4).compareTo("799")!=0 		// Not ADC		
				&& !Branch.isADC(A.app.get("salesID").substring(1,4))
				&& A.app.get("salesID").substring(1,4).compareTo("798")!=0 		// Not ADC2	
				&& A.app.get("salesID").substring(1,4).compareTo("795")!=0 		// Not ADC3 	

				) {

				System.out.println("----- CheckSales -----");
				
				String param[] = new String[2];
				param[0] = h.get("salesID");
				param[1] = A.app.get("salesID");
				
				// RteCheckSales receives the old and new sales IDs, and its value is cast to
				// Boolean and unboxed, so it must be a non-null Boolean. OVER_MUCH_APP needs that
				// value true, equal first six characters of payDate, and the same plan code.
				Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteCheckSales",param);
				System.out.println("Status = " + res.status());
				System.out.println("Value = " + res.value());
				
			
				Boolean b = (Boolean) res.value();

				System.out.println("sales --- "+A.app.get("salesID")+":"+h.get("salesID")+":"+
					A.app.get("payDate").substring(0,6)+":"+h.get("payDate").substring(0,6)+":"+
					A.app.get("planCode")+":"+h.get("planCode"));

				if (b && M.cmps(A.app.get("payDate").substring(0,6),
						h.get("payDate").substring(0,6))==0 &&
					h.get("planCode").compareTo(A.app.get("planCode"))==0) {

				
					insertError("OVER_MUCH_APP");

				}
			}
		}


		// ****** GIO *****
		
		
		System.out.println("Cgeck GIO At - "+A.tHpol.get("eff")+" " + h.get("prmLife") );
			
			// Pension G history premiums are scaled by mode before the GIO totals ("0" times 12,
			// "2" times 2, "4" times 4); other plans pass prmLife unchanged. Both calls read eff
			// from A.tHpol's current row and pass no master record, so addGIOPremium's payPeriod
			// lookup is skipped.
			String lifePrm = h.get("prmLife");
			
			if (PlanType.isGIOPensionG(h.get("planCode")))
			{
				
				if (h.get("mode").compareTo("0")==0)
					lifePrm = M.multiply(lifePrm,"12",0);
				else if (h.get("mode").compareTo("1")==0)
					lifePrm = M.multiply(lifePrm,"1",0);
				else if (h.get("mode").compareTo("2")==0)
					lifePrm = M.multiply(lifePrm,"2",0);
				else if (h.get("mode").compareTo("4")==0)
					lifePrm = M.multiply(lifePrm,"4",0);
			
			addGIOPremium(h.get("planCode"),lifePrm,A.tHpol.get("eff"));
			addTotalGIOPremium(h.get("planCode"),lifePrm,A.tHpol.get("eff"));
			
			}
			else
			{
			addGIOPremium(h.get("planCode"),h.get("prmLife"),A.tHpol.get("eff"));
			addTotalGIOPremium(h.get("planCode"),h.get("prmLife"),A.tHpol.get("eff"));
			}
		System.out.println("Cgeck GIO At -11111 "+A.tHpol.get("eff"));
		// ****** GIO *****
	

		//Add to Life Sum
		System.out.println("ADDtoLife - "+h.get("planCode")+" "+UnwCondition.addToLifeSum(h.get("planCode")));
	
		// Lady collects TE01, DG3, TE12 and PT01 sums only when UnwCondition.addToLifeSum accepts
		// the plan; the Guy block below collects TE02, DG4, TE13 and PT02 sums without that test.
		if (UnwCondition.addToLifeSum(h.get("planCode"))) {
			if ((h.get("planCode").trim().compareTo("TE01")==0) ||
				(h.get("planCode").trim().compareTo("DG3")==0) ||
				(h.get("planCode").trim().compareTo("TE12")==0) ||
				(h.get("planCode").trim().compareTo("PT01")==0)) {
				addTotal("Lady",h.get("sumLife"));
			}
		}
		//Add to Life Sum - for Maximum Men Sum Insured
		if ((h.get("planCode").trim().compareTo("TE02")==0) ||
			(h.get("planCode").trim().compareTo("DG4")==0) ||
			(h.get("planCode").trim().compareTo("TE13")==0) ||
			(h.get("planCode").trim().compareTo("PT02")==0)) {
			// Guy is filled here and in checkOrdmast; no rule in this class reads it.
			addTotal("Guy",h.get("sumLife"));
		}
		
		
////////////////for SIO KTC///////////		
if (insure.PlanType.isSIOKTC(h.get("planCode"))) {
	System.out.println("isSIOKTC App XXXX "+h.get("planCode")+" "+h.get("sumLife"));
	
	  System.out.println("isSIOKTC App XXXX "+h.get("status"));
		String totalSum="";
		// For plans PlanType.isSIOKTC accepts, upsum with status "I" gives the amount added to
		// smSIOKTC; both condition paths compare that total with 300000.
		String upsum[] = UnwCondition.upsum("I",h.get("planCode"),h.get("sumLife"));
		totalSum = upsum[0];
		
			addTotal("smSIOKTC",totalSum);
			System.out.println("isSIOKTC App XXXX "+htotal.get("smSIOKTC"));
			}	
////////////////for SIO KTC///////////	
			
		//Add to Insured Sum 
		if (UnwCondition.addToInsuredSum(plan,h.get("planCode")) && planType!='P') {
			// upsum element 0 goes to insured and oldinsured and element 1 to med, and value-plus
			// plans also add element 1 to valueplus. A Jp rider with status N or S adds sumJp to
			// all three totals. Rows of plan type 'P' are left out. Later, setLifePremAndMed adds
			// the new application to insured but not to oldinsured.
			String upsum[] = UnwCondition.upsum("I",h.get("planCode"),h.get("sumLife"));
			if (UnwCondition.isValuePlus(h.get("planCode"),h.get("eff")))
				addTotal("valueplus",upsum[1]);
			
			System.out.println("upsum==="+upsum[0]);
			addTotal("insured",upsum[0]);
			addTotal("oldinsured",upsum[0]);
			addTotal("med",upsum[1]);
			if (h.get("statJp").compareTo("N")==0 || h.get("statJp").compareTo("S")==0){
				addTotal("insured",h.get("sumJp"));
				addTotal("oldinsured",h.get("sumJp"));
				addTotal("med",h.get("sumJp"));
			}
		
		}

		// A substandard class, or a substandard TP, SP, VP, RP or KB rider status, clears
		// validApp; queryHistory turns that into the old-policy finding.
		if (h.get("class").compareTo("S")==0 ||
			h.get("statTp").compareTo("S")==0 ||
			h.get("statSp").compareTo("S")==0 ||
			h.get("statVp").compareTo("S")==0 ||
			h.get("statRp").compareTo("S")==0 ||
			h.get("statKb").compareTo("S")==0)
			validApp = false;

	System.out.println("PLAN : "+myapp.get("planCode"));
	System.out.println("CheckHisApp - "+htotal.get("oldinsured"));

	addToRiderSum(h);

}
/**
 * Adds cancer and consumer totals from a history row. History PA or MRTA-PA plans are skipped
 * unless the new plan is both PA and MRTA-PA, and industrial plans are skipped, as is any pair
 * where either side is GT01. Only cancer plans from a consumer-finance branch that are not DM
 * contribute.
 */
private void addToRiderSum(Record h) {

	System.out.println("PLAN CODE = "+h.get("referenceNo") +" "+h.get("planCode")+"   sumHC = "+h.get("sumHC")+"  sumRp = "+h.get("sumRp")+"   sumTr = "+h.get("sumTr") + " RIDER TYPE : "+h.get("vipType"));
	
	// -- No RIDER Class

	if ( (PlanType.isPAPlan(h.get("planCode")) ||
		PlanType.isMRTAPAPlan(h.get("planCode"))) &&
		!(PlanType.isPAPlan(plan) &&
		PlanType.isMRTAPAPlan(plan)))
 	{
		return;
	}
	
		// ------ EXCEPTION --- ไม่ เอา MEDICAL ใน APP นั้น
		if(PlanType.isIndustrialPlan(h.get("planCode")))
			return;

	if (!(plan.trim().compareTo("GT01")==0 || h.get("planCode").trim().compareTo("GT01")==0)){

			// ------ CANCER --------
			// ------ CASE OF PA PLAN  ----- 
			//				BEFORE				NOW
			// 1. TE03			D31		TE03 y
			// 2. TE12	TE01			TE12 y
			// 3. TE13	TE02			TE13 y
			
			// ------ CASE OF OTHER CONSUMERFINANCE PLAN ----- 
			// 1. Have only one ACC-TREATMENT 	
			// ----------------------------

			// ------ CASE OF CONSUMER FINANCE PLAN  ----- 
			// 1. Have two  ACC-TREATMENT 

									
				if (PlanType.isCancer(h.get("planCode")) && Branch.isConsumerFinance(h.get("branch")) && !PlanType.isDMPlan(h.get("planCode"))){
  					System.out.println("sumAccccccc1 - "+h.get("sumAcc1")+" plan="+plan+"  hPlan="+h.get("planCode"));

  					// Same plan: both consumer sums go to smConsumer and Acc1 to cancer (rider
  					// statuses C, T and X excluded); Acc2 is added too except for TE03 and TE17.
  					// Different plans, not both TE03 or TE17: consumer-finance OL plans and TE01,
  					// TE12, TE02 and TE13 add both consumer sums and both Acc sums, and other
  					// codes add nothing. Different plans that are both TE03 or TE17: only Acc1
  					// reaches cancer.
  					if (plan.compareTo(h.get("planCode"))==0) {
						addTotal("smConsumer",h.get("sumConsumer1"));
						addTotal("smConsumer",h.get("sumConsumer2"));
			
		 			addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
						if (!(h.get("planCode").compareTo("TE03")==0 || h.get("planCode").compareTo("TE17")==0))
			 			addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
			 			System.out.println("1. cancer="+htotal.get("cancer"));
  					}
					else if (!(plan.compareTo("TE03")==0 || plan.compareTo("TE17")==0) ||
						!(h.get("planCode").compareTo("TE03")==0 || h.get("planCode").compareTo("TE17")==0)) {
						if (PlanType.isConsumerFinanceOLPlan(h.get("planCode"))){
							addTotal("smConsumer",h.get("sumConsumer1"));
							addTotal("smConsumer",h.get("sumConsumer2"));
			
		 					addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
		 					addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
						}
						else 
						if (h.get("planCode").compareTo("TE01")==0 ||
							h.get("planCode").compareTo("TE12")==0 ||
							h.get("planCode").compareTo("TE02")==0 ||
							h.get("planCode").compareTo("TE13")==0) {
							addTotal("smConsumer",h.get("sumConsumer1"));
							addTotal("smConsumer",h.get("sumConsumer2"));
			
		 					addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
		 					addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
						}
					}
					else {
		 					addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
							if (!(h.get("planCode").compareTo("TE03")==0 || h.get("planCode").compareTo("TE17")==0))
			 					addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
			 				System.out.println("2. cancer="+htotal.get("cancer"));
					}
				}
				

	}// -- NO RIDER in GT01

}

	/**
	 * Processes a mother-master row; statuses D, S, Y, X, # and Z are ignored. For SN plans it
	 * adds to familySN when kbDate is on or before the new insured's birthDate, keeps the largest
	 * kbDate in familyDate, and records SP and SP-gold riders. Lapsed rows whose due date is more
	 * than two years (yymmdd above "020000") before the receive date are left out. familySp is
	 * handled outside that test.
	 */
	private void checkFamilyMaster(Record h) {
		char status = h.get("status").charAt(0);
		if (HUtility.search(status, "DSYX#Z")) {
			System.out.println("I am " + status);
			return;
		}

		// lapsed policies overdue by more than two years are left out
		boolean pay = true;
		if ((status == 'I' || status == 'L') && h.get("mode").compareTo("9") != 0 && h.get("statKb").compareTo("B") != 0) {
			String cDate = A.getReceiveDate();
			DateInfo.nextYear(cDate, -1);
			if (status == 'L') {
				String ymd = DateInfo.calyymmdd(h.get("due"), cDate);
				System.out.println("YMD = " + ymd);
				if (M.cmps(ymd, "020000") > 0)
					pay = false;
			}
		}
		// Any status other than L is always counted, so the two-year cut-off applies to lapsed
		// rows only.
		if (status != 'L')
			pay = true;

		if (pay) {
			System.out.println("checkFamilyMaster PLAN " + h.get("planCode") + "  " + h.get("statSp"));
			if (h.get("planCode").compareTo("SN") == 0) {
				System.out.println("KB DATE : " + h.get("kbDate") + " " + htotal.get("familyDate"));
				if (M.cmps(h.get("kbDate"), myapp.get("birthDate")) <= 0)
					addTotal("familySN", h.get("sumLife"));

				// familyDate ends up holding the largest kbDate seen across the SN rows.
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
		// familySp takes the room-expense amount for SP-type riders of rows whose status is not R,
		// A, E, U or Z; rider statuses C, T and X are skipped.
		if (!HUtility.search(status, "RAEUZ")) {
			String spsum = UnwCondition.getRoomExpense(h.get("spType"));
			if (RiderType.isAnySP(h.get("spType")))
				addTotal("familySp", spsum, h.get("statSp"));
		}

	}

	/**
	 * Blank privilege codes are not recorded.
	 */
	private void addExer(String code, String sum) {
		if (code.trim().length() > 0)
			exercise.add(new String[] { code, sum });
	}

	/**
	 * Processes an ordinary master row. A death status forwards, invalidates and blocks bank
	 * approval, and matured non-PA policies add to mature and set haveMature. Statuses D, S, Y, X,
	 * #, Z and N stop after their messages. W-type and Y-prefixed history is ignored unless the
	 * new plan starts with Y. Remaining rows feed late-payment, repeat-plan, same-agent, GIO,
	 * life, Lady, Guy and substandard checks.
	 */
	private void checkOrdmast(Record h) {
		System.out.println("--------------->>>> checkOrdmast " + h.get("sumLife"));
		System.out.println("HH --------------->  " + h.get("referenceNo") + " " + h.get("sumTr"));
		System.out.println("--------------->>>> checkOrdmast " + h.get("eff"));
		if (M.cmps(h.get("eff"), lastEffectiveDate) >= 0 && M.cmps(A.app.get("effectiveDate"), lastEffectiveDate) != 0)
			lastEffectiveDate = h.get("eff");
		char planType = PlanType.planType(h.get("planCode"));
		char status = h.get("status").charAt(0);
		if (status == 'D') {
			// In consultation mode the reference number is left out (null description);
			// HAVE_LATE_PAY below does the same.
			insertError("HAVE_DEATH_POLICY", forConsult ? null : h.get("referenceNo"));
			forwardHQ = true;
			validApp = false;
			bankCanApprove = false;
		}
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

		if (!plan.startsWith("Y") && (planType == 'W'))
			return;

		if (!plan.startsWith("Y") && h.get("planCode").charAt(0) == 'Y')
			return;
		boolean pay = true;
		if ((status == 'I' || status == 'L') && h.get("mode").compareTo("9") != 0) {
			if (h.get("statKb").compareTo("B") != 0) {
				String cDate = A.getReceiveDate();
				String fDate = DateInfo.nextYear(cDate, -1);
				if (M.cmps(fDate, h.get("due")) < 0 && M.cmps(cDate, h.get("due")) > 0)
					insertError("HAVE_LATE_PAY", forConsult ? null : h.get("referenceNo"));
				if (status == 'L') {
					String ymd = DateInfo.calyymmdd(h.get("due"), cDate);
					System.out.println("YMD = " + ymd);
					if (M.cmps(ymd, "020000") > 0)
						pay = false;
				}
			}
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
				Boolean b = (Boolean) res.value();
				System.out.println("sales --- " + A.app.get("salesID") + ":" + h.get("salesID") + ":"
						+ A.app.get("payDate").substring(0, 6) + ":" + h.get("payDate").substring(0, 6) + ":"
						+ A.app.get("planCode") + ":" + h.get("planCode"));
				if (b && M.cmps(A.app.get("payDate").substring(0, 6), h.get("payDate").substring(0, 6)) == 0
						&& h.get("planCode").compareTo(A.app.get("planCode")) == 0) {
					insertError("OVER_MUCH_APP");
				}
			}
		}

		System.out.println("GIO ");
		// Unlike checkHistApp, the master row itself is passed as rr, so pension G premiums can be
		// scaled by the master's mode inside addGIOPremium.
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
		// Masters add to life when addToLifeSum accepts the plan; unlike history applications,
		// PT01 and PT02 are not in the Lady and Guy lists here.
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
		// Rows with status R, A, E, U, Z or M still count toward the life totals but not toward
		// the cancer and consumer totals.
		if (!HUtility.search(status, "RAEUZM"))
			addToRiderSum(h);

	}

	/**
	 * Industrial master rows add upsum element 0 to insured and oldinsured and element 1 to med,
	 * while MG and MH plans add nothing. upsum gets the row's own status, not the "I" used for
	 * applications.
	 */
	private void checkIndmast(Record h) {
		System.out.println("----- checkIndmast -----");
		String[] upsum = UnwCondition.upsum(h.get("status"), h.get("planCode"), h.get("sumLife"));
		if (h.get("planCode").compareTo("MG") == 0 || h.get("planCode").compareTo("MH") == 0) {
			return;
		}

		addTotal("insured", upsum[0]);
		addTotal("oldinsured", upsum[0]);
		addTotal("med", upsum[1]);

	}

	/**
	 * Each guardian application adds OLD_POLICY, and a substandard class also records "referenceNo
	 * status" in parentSub. For WAP or PHO references, a zero-status IsMatchApp result equal to
	 * Boolean.FALSE gives HAVE_UNPAID, with the reference in the text outside consultation mode.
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

	/**
	 * Guardian masters record substandard rows in parentSub and add the same OLD_POLICY finding as
	 * guardian applications.
	 */
	private void checkGuardianMast(Record h) {
		if (h.get("class").compareTo("S") == 0) {
			parentSub.addElement(h.get("referenceNo") + " " + h.get("status"));
		}

		System.out.println("checkGuardianMast");
		insertError("OLD_POLICY", M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a."));
	}

	/**
	 * Maps a plan code to a per-plan total and adds sum there. NQ maps to NM; TE01, DG3, TE12 and
	 * PT01 map to Lady; WS and WT to WST; AH01, AI01 and AM01 to AHI. Any other code is used as is
	 * and counts only if it names one of the listed fields. Example: TE12 adds to Lady, GI05 to
	 * GI05, and TE03 adds nothing.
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

	/**
	 * Adds the new application to the totals. Insured and med each get an upsum element plus sumJp
	 * when the Jp status is not C, T or X. The plan-specific total and life both get sumLife.
	 * oldinsured is left alone, so it keeps history only.
	 */
	private void setLifePremAndMed(String[] upsum) {
		addTotal("insured", upsum[0]);
		addTotal("insured", myapp.get("sumJp"), myapp.get("statJp"));
		addSpecificSum(plan, myapp.get("sumLife"));

		addTotal("med", upsum[1]);
		addTotal("med", myapp.get("sumJp"), myapp.get("statJp"));

		addTotal("life", myapp.get("sumLife"));
	}

	/**
	 * Recomputes the insured's age; when it differs, it reports INCORRECT_INSURED_AGE and
	 * overwrites the inherited age, which the later checks use. Year-only plans subtract the birth
	 * year from the application year, and loan-approval plans use the loanApproveDate year. The
	 * rest use Insure.getAge from birthDate to eff. Example: applicationDate 25600301 and
	 * birthDate 25301225 give 2560 minus 2530, so 30.
	 */
	private String calAgeForPlan(TLPlan tlp) {
		String calAge = Insure.getAge(myapp.get("birthDate"), myapp.get("eff"));
		if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
			System.out.println("isPlanCalAgeYearOnly ---- " + A.app.get("applicationDate") + " "
					+ A.app.get("effectiveDate") + myapp.get("birthDate"));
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

		if (M.cmps(calAge, age) != 0) {
			insertError("INCORRECT_INSURED_AGE", M.edits(calAge));
			age = calAge;
		}
		// An age outside the plan's range reports the minimum and maximum. SN at age 0 gets its
		// own text, a minimum of "0" is shown as text, and age 0 with calyymmdd below "000100"
		// adds one more finding.
		if (!UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"))) {
			String maxLifeAge = UnwCondition.maxLifePurchaseAge(plan, myapp.get("eff"), myapp.get("occ"));
			if (plan.compareTo("SN") == 0 && M.cmps(age, "0") == 0) {
				insertError("UNACCEPT_INSURED_AGE",
						M.stou("(\u0e41\u0e23\u0e01\u0e40\u0e01\u0e34\u0e14 \u0e16\u0e36\u0e07 90 \u0e27\u0e31\u0e19)"));
			} else {
				String min = tlp.minAge();
				if (M.cmps(min, "0") == 0)
					min = M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19");
				insertError("UNACCEPT_INSURED_AGE", min + "-" + M.edits(maxLifeAge));
				if (M.cmps(age, "0") == 0) {
					if (M.cmps(DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff")), "000100") < 0)
						insertError("",
								M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 1 \u0e40\u0e14\u0e37\u0e2d\u0e19"));
				}
			}
		}

		return calAge;
	}

	/**
	 * An unavailable plan on paydate is reported. An eff that UnwCondition rejects is replaced in
	 * myapp by the date it computes, so later checks read the corrected eff.
	 */
	private void checkDatePlan(TLPlan tlp) {
		if (!tlp.validPlan(paydate)) {
			insertError("UNAVAILABLE_PLAN");
		}

		if (!UnwCondition.correctEffectiveDate(plan, paydate, myapp.get("eff"))) {
			String ceff = UnwCondition.getEffectiveDate(plan, paydate);
			insertError("INCORRECT_EFFDATE", DateInfo.formatDate(1, ceff));
			myapp.set("eff", ceff);
		}

	}

	/**
	 * Flags over-66 book plans when the stated age is above 65.
	 */
	private void checkOver66Book() {
		System.out.println("check Doc ===== " + plan + ":" + myapp.get("age"));
		if (PlanType.isOver66BookPlan(plan) && M.cmps(myapp.get("age"), "65") > 0) {
			insertError("OVER_AGE_66_BOOK");
		}
	}

	/**
	 * Head-office-only plans are reported only in consultation mode.
	 */
	private void checkSalesPlan() {
		if (UnwCondition.issueAtHead(plan) && forConsult)
			insertError("PLAN_NOT_SALE_IN_BRANCH");
	}

	/**
	 * Both year checks report and then replace insy or payy with the plan's value when they
	 * differ, using the age corrected by calAgeForPlan; single-premium plans expect pay year "01".
	 */
	private void checkEndowmentYear(TLPlan tlp) {
		String calIns = tlp.endowmentYear(age);
		if (M.cmps(calIns, insy) != 0) {
			insertError("INCORRECT_ENDOWMENT_YEAR", M.edits(calIns));
			insy = calIns;
		}
	}

	private void checkPayYear(TLPlan tlp) {
		String calPay = tlp.payYear(age);
		if (PlanType.isSinglePremiumPlan(plan))
			calPay = "01";
		if (M.cmps(calPay, payy) != 0) {
			insertError("INCORRECT_PAY_YEAR", M.edits(calPay));
			payy = calPay;
		}
	}

	/**
	 * Uses A.hkbn only when it exists and has a birthDate that is neither blank nor all zeros. It
	 * fills kAge and kSex for the rider variables in consumerCondition, and reports and replaces a
	 * stated age that differs from the age at eff.
	 */
	private void checkParentAge(TLPlan tlp) {
		if (A.hkbn == null)
			return;

		System.out.println("BIRTH : " + A.hkbn.get("birthDate"));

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

	/**
	 * Rule set for non-MRTA plans, run once the history totals exist. It adds the new application
	 * to htotal and corrects dates, age and years. It then checks the LIFE rider premium, accident
	 * and cancer caps, documents, temp receipts, GIO caps, BMI, medical and HIV tests, yellow-card
	 * and claim history, blacklist, reinsurance and payment mode, and fills vDoc in consultation
	 * mode.
	 */
	private void consumerCondition() {
		System.out.println("+++++ consumerCondition NEW "+myapp.get("sumLife")+":"+myapp.get("planCode")+":"+age+" "+htotal.get("ap8"));
		// oldMed is taken before this application's sums are added, so newMed below is the medical
		// amount beyond history.
		String oldMed = htotal.get("med");
		String[] upsum = UnwCondition.upsum("I",myapp.get("planCode"),  myapp.get("sumLife"));
		System.out.println("check consumer Condition"+myapp.get("planCode")+" "+myapp.get("sumLife"));
		boolean parentMed = false;

		if (PlanType.isSIOKTC(myapp.get("planCode"))) {
			addTotal("smSIOKTC", upsum[0]);
		}

		setLifePremAndMed(upsum);

		TLPlan tlp = PlanSpec.getPlan(myapp.get("planCode"));
		
		checkDatePlan(tlp);
		checkSalesPlan();
		checkOver66Book();
		// calAgeForPlan must run before the endowment, pay-year and premium checks, because it may
		// overwrite age.
		calAgeForPlan(tlp);
		
		checkEndowmentYear(tlp);
		checkPayYear(tlp);
		checkParentAge(tlp);

		String lifeSum = myapp.get("sumLife");
		
		String totalPrm = "0";
		String kbSum = "0";

		// This debug loop leaves trid past its last row; the trid.equal call that follows
		// repositions it on the LIFE rider.
		for (boolean ok = trid.first(); ok; ok = trid.next()) {
			System.out.println("X RIDER = "+trid.get("riderType")+"  "+trid.get("premium"));
		}

		if (trid.equal(RiderType.LIFE)) {
			// For ET the premium drives the sum: the premium must pass premiumOK, and the sum
			// tlp.premium derives from it must equal lifeSum. For other plans the premium is
			// recomputed (from planPA for the listed TE plans, from the rider sum otherwise) and
			// compared, with null reported as 0. totalPrm feeds UnwCondition.checkPayment later.
			if (plan.compareTo("ET") == 0) {
				if (!UnwCondition.premiumOK(plan,  A.app.get("mode"), trid.get("premium"))) {
					insertError("INVALID_PREMIUM");
				}
				String sum = tlp.premium(sex, age, mode, trid.get("premium"));
				if (sum == null || M.cmps(sum, lifeSum) != 0) {
					insertError("INCORRECT_SUM", (sum == null) ? "0"
							: M.edits(sum));
				}
				totalPrm = M.addnum(totalPrm, trid.get("premium"));
				kbSum = M.addnum(kbSum, trid.get("premium"));
				System.out.println("KB SUM1 : "+kbSum);
			} else {
				if (plan.compareTo("TP") != 0 && plan.compareTo("TP1") != 0
						&& plan.compareTo("TR") != 0 && plan.compareTo("TR1") != 0
						&& !UnwCondition.sumIncrementOK(plan,
								RiderType.LIFE, trid.get("sum"))) {
					insertError("INVALID_INCREASE_RANGE", M
							.stou("ชว"));
				}

				String prm = null;
				if(plan.compareTo("TE03") == 0 || plan.compareTo("TE04") == 0
						|| plan.compareTo("TE05") == 0 || plan.compareTo("TE08") == 0
						|| plan.compareTo("TE12") == 0 || plan.compareTo("TE13") == 0
						|| plan.compareTo("TE14") == 0 || plan.compareTo("TE17") == 0) {
					prm = tlp.premium(sex, age, mode, A.app.get("planPA") );
				} else {
					prm = tlp.premium(sex, age, mode, trid.get("sum"));
				}
				if (prm == null
						|| M.cmps(prm, trid.get("premium")) != 0) {
					insertError("INCORRECT_PREMIUM", (prm == null) ? "0"
							: M.edits(prm));
				}
				totalPrm = M.addnum(totalPrm, (prm == null) ? "0" : prm);
				kbSum = M.addnum(kbSum, (prm == null) ? "0" : prm);
				System.out.println("KB SUM2 : "+kbSum);
			}
			kbSum = M.addnum(kbSum, trid.get("extraPremium"));
			System.out.println("KB SUM3 : "+kbSum);
		}

		// projectNo is null when M.itis finds saleProject all '0', and iproject is then 0; pvSale
		// needs a non-null project whose M.ctoi value is nonzero.
		projectNo = M.itis(A.app.get("saleProject"),'0') ? null : A.app
				.get("saleProject");
		
		iproject = (projectNo == null) ? 0 : M.ctoi(A.app
				.get("saleProject"));
		System.out.println("IPROJECT : "+iproject);
		boolean pvSale = projectNo != null && M.ctoi(projectNo) != 0;
		boolean pvCust = false;
		System.out.println("PAYDATE = "+paydate+" "+A.app.get("salePrivilege"));
		
		if (pvSale) {
			System.out.println("Insert pv");
			if (!Branch.isADC(A.app.get("branch")))
				insertError("", Privilege.projectName(projectNo));
		}

		// A sale project together with a matured or maturing history policy only adds a note.
		if (projectNo != null && haveMature)
			insertError("", M.stou("มีกธ. เดิมใกล้ครบหรือครบกำหนดแล้ว"));

		// Runs only when both accident riders have status N or S and nonzero sums. Pay dates
		// before 25601001 use the older limit method; later ones also pass occCode. TS, TS1 and
		// cancer plans skip the cap.
		if (riderOK(myapp.get("statAcc1"))
				&& riderOK(myapp.get("statAcc2"))) {
			if (!M.itis(myapp.get("sumAcc1"), '0')
					&& !M.itis(myapp.get("sumAcc2"), '0')) {
				String totalAcc = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));
				String maxAcc = "";
				if(M.cmps(paydate,"25601001")<0){
					maxAcc = UnwCondition.maxAccidentSum(iproject, paydate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"));
				} else {
					maxAcc = UnwCondition.maxAccidentSumNewAcc(iproject, paydate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"),A.app.get("occCode"));
				}
				System.out.println("maxAccidentSumNew --- "+totalAcc+" "+maxAcc);
				if (plan.compareTo("TS") != 0 && plan.compareTo("TS1") != 0 && !PlanType.isCancer(plan) &&
						M.cmps(totalAcc, maxAcc) > 0) {
					insertError("OVER_ACCIDENT", M.edits(maxAcc));
				}
			}
		}
		System.out.println("------ Check Pension Doc : "+plan+" "+A.app.get("payDate")+" "+A.app.get("tempPolicyNo"));
		// From payDate 25590901, pension-document plans query RtePensionBenefit with 2 and
		// tempPolicyNo; a zero status with a true value raises PENSION_RECEIVE_BENEFIT.
		if( M.cmps(A.app.get("payDate"),"25590901")>=0 && PlanType.isPensionDocPlan(plan)){
			Object[] param = {2, A.app.get("tempPolicyNo")};
			Result res = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RtePensionBenefit", param);
			if(res.status() == 0){
				if((Boolean)res.value()){
					insertError("PENSION_RECEIVE_BENEFIT");	//รับผลประโยชน์บำนาญไปแล้ว
				}
			}
		}

		MedicalCondition.agencyBlacklist(false, false);

		System.out.println("RIDER CONDITION  CalRiderPremium.calculate");
		// Fills the shared rider-premium variable record; missing parent data gives parentAge "0"
		// and parentSex "N", and effectiveDate, dueDate and firstPayDate all take paydate.
		Record calv = CalRiderPremium.getVarRec();
		calv.set("age",age);
		calv.set("sex",sex);
		calv.set("parentAge",(kAge==null)?"0":kAge);
		calv.set("parentSex",(kSex==null)?"N":kSex);
		calv.set("insureYear",insy);
		calv.set("payYear",payy);
		calv.set("effectiveDate",paydate);
		calv.set("mode",mode);
		calv.set("occupationType",occ);
		calv.set("spouse","99");
		calv.set("children","99");
		calv.set("dueDate",paydate);
		calv.set("planCode",plan);
		calv.set("firstPayDate",paydate);
		
		// wRider is recreated on every run with riderType as its only key, so warnings from an
		// earlier application are gone.
		wRider = new TempFile(new String[] { "riderType", "messageID",
				"messageDesc", "maxRiderSum" }, new int[] { 4, 50, 200, 9 });
		wRider.setNoOfKey(1);
		wRider.setKey(0, new String[] { "riderType" });
		
		boolean withHealthRider = false;
		System.out.println("paydate : "+paydate);
		boolean buyByPremium = M.ctoi(A.app.get("lifeSum")) % 10000 > 0;
		System.out.println("check Total  "+htotal.get("insured")+" "+htotal.get("whl")+" "+lifeSum);
		String aps = myapp.get("sumLife");
		
		if(plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0){
			aps = htotal.get("WST");
		} else {
			aps = M.subnum(htotal.get("insured"), htotal.get("WST"));
		}
		System.out.println("MAX ISLAM = "+UnwCondition.maxIslam(plan, paydate)); 
		
		// The sum cap applies only when tlp gives both a maximum age for effdate and a maximum sum
		// for age; the LIFE warning row keeps that maximum for maxBuy.
		if (tlp.maxAge(effdate) != null && tlp.maxSum(age) != null && M.cmps(lifeSum, tlp.maxSum(age)) > 0) {
			/** check plan sum **/
			System.out.println("high 1");
			insertError("TOO_HIGH_SUM", " max = " + M.edits(tlp.maxSum(age)));
			insertWarnRider(wRider, RiderType.LIFE, "TOO_HIGH_SUM", "max = " + M.edits(tlp.maxSum(age)), tlp.maxSum(age));
		}
		
		// Cancer caps use history plus new sums. For consumer-finance OL plans the cancer total
		// plus the new Acc1 and Acc2 is capped at 3000000, and smConsumer plus the new consumer
		// sums at 1000000. For other cancer plans TOO_HIGH_SUM_CANCER needs both totals above
		// 1000000, and the 3000000 test runs only once the cancer total is above 1000000.
		if (PlanType.isCancer(plan)) {
			/** check cancer sum **/
			String max_cancer = "1000000";
			System.out.println(">>>>>>>>>>>>>>>> CANCER : "+M.addnum(htotal.get("smConsumer") , M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2")))+"  "+M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))));
			System.out.println("CANCER SUM = "+htotal.get("cancer")+" "+max_cancer+"  "+forConsult);
				if(PlanType.isConsumerFinanceOLPlan(plan)){
					max_cancer = "3000000";
					if (M.cmps(M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))), max_cancer) > 0) {
						insertError("MAX_CANCER_BY_ALLCHANNEL", "max = "+M.edits(max_cancer));	// จำนวนเงินเอาประกันโรคมะเร็ง/อุบัติเหตุทุกช่องทาง
					}
					max_cancer = "1000000";
					if (M.cmps(M.addnum(htotal.get("smConsumer") , M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), max_cancer) > 0) {
						insertError("MAX_CANCER_BY_CHANNEL", "max = "+M.edits(max_cancer));
					}
				}else {
					if (M.cmps(M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))), max_cancer) > 0) {
						if (M.cmps(M.addnum(htotal.get("smConsumer") , M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), max_cancer) > 0) {
							if (forConsult) {
								// In consultation mode the message shows the room left, from max2,
								// instead of the bare cap.
								insertError("TOO_HIGH_SUM_CANCER", "max = "+max2(max_cancer, htotal.get("cancer"), myapp.get("cancer")));
							} else {
								insertError("TOO_HIGH_SUM_CANCER", "max = "+M.edits(max_cancer));
							}
						}
						max_cancer = "3000000";
						if (M.cmps(M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))), max_cancer) > 0) {
							insertError("MAX_CANCER_BY_ALLCHANNEL", "max = "+M.edits(max_cancer));	// จำนวนเงินเอาประกันโรคมะเร็ง/อุบัติเหตุทุกช่องทาง
						}
					}
				} 
		}

		System.out.println("before Agency Blacklist >>> "+initDocument());
		// initDocument refreshes vReq and vSent from RequiredDocument, and each required entry
		// whose code is AppDoc.OCC_DOC adds MISS_DOC_OCC. A failed lookup returns false, so the
		// check is skipped.
		if (initDocument() && (!vReq.isEmpty() || !PlanType.isGIOPlan(plan))) {
			for(int i = 0 ;i < vReq.size();i++){
				System.out.println("SIZE OCC DOC : "+vReq.size());
				String [] s = (String[])vReq.get(i);
				if(s[0].compareTo(AppDoc.OCC_DOC.code) == 0){
					insertError("MISS_DOC_OCC");
				}
			}
		}

		try
		{
			System.out.println("checkTempReceipt ===== > "+myapp.get("referenceNo")+" "+myapp.get("idNo")+" "+A.app.get("applicationNo")+" "+A.app.get("idNo")+" "+A.app.get("tempRpNo"));
			// Temp-receipt lookups go through CF with idNo and tempRpNo, and a claim type starting
			// A or D chooses the text appended to DOC_TR. Any exception, including a null or empty
			// type, is printed and skipped.
			boolean chkTR = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", "CheckTempReceipt", new String[]{A.app.get("idNo"), A.app.get("tempRpNo")});
			System.out.println("chkTR : " + chkTR);
			String status=(String)CF.getPassageResult("rte.bl.claim.claim.", "SearchClaimTypeTempReceipt", new String[]{A.app.get("idNo"),A.app.get("tempRpNo")});
			String nStatus = "";
			if(status.charAt(0)=='A')
				nStatus=M.stou("ค่าทดแทน");
			else if (status.charAt(0)=='D')
				nStatus=M.stou("มรณกรรม");
			if(chkTR)
				insertError("DOC_TR", " พิจารณาโดยด่วน "+nStatus);
		}catch (Exception e) {
			System.out.println("ERROR "+e.getMessage());
		}
		System.out.println("planCode  xxxxxx "+A.app.get("planCode").compareTo("GE23"));
		System.out.println("planCode  xxxxxx "+htotal.get("insured"));
		System.out.println("planCode  xxxxxx "+htotal.get("smSIOKTC"));
		// GE23 fails once smSIOKTC, history plus this application's upsum added at the top of this
		// method, is above 300000.
		if(A.app.get("planCode").compareTo("GE23") == 0 && M.cmps(htotal.get("smSIOKTC"), "300000")>0){
			showOldConsumer = true;
			insertError("SUM_TOTAL_KTC_PLAN");
			forwardHQ = true;
		}
		if(PlanType.isGIOPlan(plan)) {
			String prmLife = myapp.get("prmLife");
			System.out.println("prmLife GIO "+prmLife);
			// GI37 caps this premium plus totalGIOPlan at 1000000, and the message shows 1000000
			// minus totalGIOPlan, floored at zero. Example: totalGIOPlan 850000 and prmLife 200000
			// total 1050000, leaving room of 150000.
			if(plan.compareTo("GI37") == 0 && M.cmps(M.addnum(prmLife, htotal.get("totalGIOPlan")),"1000000")> 0) {
				System.out.println("-----GI37"+"1000000"+" "+htotal.get("totalGIOPlan"));
				showOldConsumer = true;
				insertError("TOTAL_PREMIUM_MAX_GI37", "max = "+M.edits(maxBuy("1000000",htotal.get("totalGIOPlan"))));
			}
		}
		System.out.println("A----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight")+"-- branch:"+myapp.get("branch"));
		// BMI is checked for ADC-branch non-GIO plans that notBMI does not exempt. Elsewhere it is
		// checked for non-GIO plans that are not single premium, plus TT-prefixed plans accepted
		// by isTLThanaPitak. A failure is reported in every case, but forwardHQ is not set for
		// PT05, PT07, PT08, PT12, PT21, PT23, PT24 and GT12. NewBMI exceptions are printed and
		// skipped.
		if(Branch.isADC(myapp.get("branch")) && !PlanType.isGIOPlan(A.app.get("planCode")) && !PlanType.notBMI(A.app.get("planCode"))){
			/* BMI */
			String policyType = PlanType.isPAPlan(A.app.get("planCode")) ? "P":"O";
			try {
				System.out.println("B----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
				boolean ok = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"),A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),policyType, A.app.get("branch"));
				// BMI
				System.out.println("NewBMI.acceptBMI===is:"+ok);
				if (!ok) {
					if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
							|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
							|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
							|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					} else {
						forwardHQ = true;
					}
					insertError("OVER_WEIGHT_HEIGHT", M.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
				}
			}catch(Exception e){
				 System.out.println("ERROR:"+e.getMessage());
			}
		} else if (!PlanType.isGIOPlan(A.app.get("planCode"))
				&& (!PlanType.isSinglePremiumPlan(A.app.get("planCode")) || (
						(PlanType.isTLThanaPitak(A.app.get("planCode"))&& A.app.get("planCode").startsWith("TT"))))) {
			/* BMI */
			String policyType = PlanType.isPAPlan(A.app.get("planCode")) ? "P":"O";
			try {
				System.out.println("C----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
				boolean ok = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"),A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),policyType, A.app.get("branch"));
				// BMI
				System.out.println("NewBMI.acceptBMI===is:"+ok);
				if (!ok) {
					if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
							|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
							|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
							|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					} else {
						forwardHQ = true;
					}
					insertError("OVER_WEIGHT_HEIGHT", M.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
				}
			}catch(Exception e){
				 System.out.println("ERROR:"+e.getMessage());
			}
		}
		System.out.println("check Total 4");
		String maxADBSum = "";
		if(PlanType.isIslamPlan(myapp.get("planCode"))){
			maxADBSum = UnwCondition.maxTotalNewAccidentSumIslam(myapp.get("age"), A.app.get("occCode"));
		} else {
			maxADBSum = UnwCondition.maxAccidentSumNew(iproject, paydate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"),A.app.get("occCode"));
		}

		System.out.println("check Total 7");
		
		System.out.println("A contact -"+A.contact.get("tumbon"));
		// The contact address gives cprovince; a local address with a nonblank tumbon supplies
		// lprovince instead, which the medical and HIV rules read.
		String cprovince = AddressCode.tambonToProvince(A.contact.get("tumbon"));
		System.out.println("cprpro - "+cprovince);
		String lprovince = (A.local != null && A.local.get("tumbon").trim().length() != 0 ?
				AddressCode.tambonToProvince(A.local.get("tumbon")) :
				cprovince);
		System.out.println("check Total 7.1");
		
		boolean newMedical = true;
		String[] strmed = A.medAndCover();
		// The med total is replaced by medAndCover element 1, so smMed, not the summed med field,
		// drives the medical rules. Non-MRTA plans with one particular BankAssure bank code force
		// iproject to 4 and projectNo to "004".
		htotal.set("med", strmed[1]);
		String smMed = htotal.get("med");
		String bcode = BankAssure.bankCodeFromPlan(A.app.get("planCode"));
		if (bcode != null && !PlanType.isBankMRTA(A.app.get("planCode"))) {
			if (bcode.compareTo(BankAssure.BAY) == 0) {
				iproject = 4;
				projectNo = "004";
			} 
		}
		System.out.println("smMed : "+smMed);
		Vector vMed = MedicalCondition.getMedicalList(smMed, age, lprovince,
				paydate, false, iproject, plan);
		Vector vConMed = MedicalCondition.changeDetail(paydate,MedicalCondition.getNewMedical(smMed, age,
				paydate, iproject), true, iproject);

		System.out.println("check Total 7.2 "+smMed+" vMed - "+vMed.size());
		boolean hadHIV = false;
		boolean medReq=MedicalCondition.checkMedical(
				plan, age, lprovince, smMed, paydate, iproject);
		System.out.println("check medReq = "+medReq);
		
		boolean inHIVArea = false;
		// medReq is dropped when exemptMedical applies. For value-plus plans it is also dropped
		// when the upsum medical share plus valueplus is at most 500000 and IsValuePlus accepts
		// idNo; that path sets inHIVArea, which limits HIV tests to HIV provinces.
		if (medReq) {
			if (MedicalCondition.exemptMedical(plan, age, smMed,
					paydate, iproject,withHealthRider)) {
				medReq = false;
			} else if(UnwCondition.isValuePlus(plan, paydate)){
				String smValue = M.addnum(upsum[1], htotal.get("valueplus"));
				if (M.cmps(smValue, "500000") <= 0) {
					if(PublicRte.getResult("blcunderwrite","rte.bl.underwrite.application.IsValuePlus", A.app.get("idNo")).value().equals(true)){
						insertError("",M.stou("ได้สิทธิ์ Value Plus"));
						inHIVArea = true;
						medReq = false;
					}
				}
			}
		}
		boolean exempHIV = false;
		System.out.println("check Total 7.3 "+medReq+" "+vMed.size());

		String newMed = M.subnum(smMed, oldMed);
		// Before 25540701 a sale-project application can take Privilege.bestMedOffer. Any offer
		// removes the medical requirement and clears vConMed, and mature-sum or customer offers
		// also exempt HIV. pvCust is false, so pvSum is "0".
		if (M.cmps(paydate, "25540701") < 0) {
			if( pvSale){
				String pvSum = pvCust ? htotal.get("pvSum") : "0";
				String[] boffer =
					Privilege.bestMedOffer(age, pvSum,
						plan, htotal.get("mature"),
						oldMed, newMed, exercise,
						withHealthRider);

				if (boffer != null) {
					medReq = false;
					vConMed.clear();
					if (boffer[0].compareTo(Privilege.PV_MATURE_SUM) == 0 ||
						boffer[0].compareTo(Privilege.PV_CUSTOMER) == 0)
						exempHIV = true;
					System.out.println(boffer[0]+ " --- "+
							boffer[1] + " -> "+exempHIV);
				}
			}
		}
		if (medReq) {
			int testNo = 0;
			String medList = "";
			// With no listed tests, testNo comes from getNewMedical, and 55 makes medList the
			// cannot-apply text. From 25570217 a list of 18 or 19 items stops at the fourth
			// position as Blood2, and a list of 6 stops at the third as Blood1. Example: six items
			// a, b, c... give "a,b,Blood1". The final comma is cut, and a list not ending in a
			// comma becomes "PE".
			if (vMed.isEmpty()) {
				if (newMedical) {
					testNo = MedicalCondition.getNewMedical(smMed, age, paydate, iproject);
					if(testNo == 55){
						medList = M.stou("ไม่สามารถสมัครทำประกันชีวิตได้");
					}
				}
			} else {
				System.out.println("check Total 7.4 med"+vMed.size());
				if(M.cmps(paydate, "25570217")<0) {
					for(int i=0; i<vMed.size(); i++) {
						medList += vMed.elementAt(i).toString() + ",";
					}
				} else {
					for(int i=0; i<vMed.size(); i++) {
						System.out.println("vMed - "+vMed.size());
						String bd = "";
						if (vMed.size() == 18 || vMed.size() == 19){
							if (i == 3) bd="Blood2";
						} else if (vMed.size() == 6){
							if(i == 2) bd = "Blood1";
						}
						if(bd.length() > 0){
							medList += bd+",";
							break;
						}
						medList += vMed.elementAt(i).toString() + ",";
					}
				}
				if(medList.endsWith(",")){
					medList = medList.substring(0, medList.length()-1);
				} else {
					medList  = "PE";
				}
				System.out.println("MEDLIST = "+medList);
			}
			
			// hadHIV is set when the list already names HIV. Otherwise, unless exempt, Anti-HIV
			// and vConMed code "06" are added when checkHIV agrees, using the non-province form
			// for pre-25540701 sale-project cases and the local province otherwise.
			hadHIV = (medList.toUpperCase().indexOf("HIV") >= 0);
			if(!hadHIV && !exempHIV)
			{
				System.out.println("HAD = "+hadHIV);
				System.out.println("ZA Check - "+MedicalCondition.checkHIV(lprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject));
				if (pvSale && M.cmps(paydate, "25540701") < 0) {
					if(MedicalCondition.checkHIV(false, plan, age,smMed,A.app.get("branch"),paydate, iproject)) {
						System.out.println("---------------- HHHH2 "+smMed+" "+age);
						hadHIV = true;
						medList += ",Anti-HIV";
						vConMed.add(new String[]{"06",""});
					}
				} else if ((!inHIVArea || MedicalCondition.isHIVProvince(lprovince))
						&& MedicalCondition.checkHIV(lprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject))
				{
					System.out.println("---------------- HHHHH");
					hadHIV = true;
					medList += ",Anti-HIV";
					vConMed.add(new String[]{"06",""});
				}
			}
			// isConsiderate or testNo 88 appends the case-by-case note. Outside consultation mode
			// the finding carries medList; in consultation mode it is blank and vDoc lists the
			// tests instead.
			if(MedicalCondition.isConsiderate(smMed, age,paydate, iproject) || testNo == 88){
				medList+= M.stou("+ พิจารณาเป็นรายๆ ไป");
			}
			insertError("MEDICAL_EXAMINATION_REQUIRED",
					forConsult ? "" : medList);
			
		} else if (A.app.get("medical").compareTo("M") == 0
				|| A.app.get("medical").compareTo("B") == 0) {
			insertError("MEDICAL_PE");
		}

		System.out.println("check Total 7.55 ");
		// The health book rule is skipped for SN.
		if (newMedical && plan.compareTo("SN") != 0 &&
			UnwCondition.healthBookRequired(age, smMed, paydate, iproject)) {
			insertError("HEALTH_BOOK_REQUIRED");
		}

		System.out.println("check Total 8");
		boolean haveToCheck = hadHIV;

		System.out.println("check Total 8.1 "+(lprovince == null)+" "+(cprovince == null)+" "+(smMed == null));
		
		System.out.println("HHH III VVV "+smMed+" "+plan+" "+hadHIV+" "+exempHIV+" "+pvSale);

		
		// Second HIV pass, for cases where the medical list did not include it. When checkHIV
		// agrees for the local or the contact province, or for the non-province form in
		// pre-25540701 sale-project cases, it adds HIV_EXAMINATION and code "06". It also sets
		// haveToCheck, which checkHIV and the document list read.
		if(!exempHIV) {
			if( pvSale && M.cmps(paydate, "25540701") < 0)
			{	
				if (!hadHIV && (MedicalCondition.checkHIV(false, plan, age, smMed,A.app.get("branch"),paydate,iproject) 
						 ||
						MedicalCondition.checkHIV(false, plan, age, smMed,A.app.get("branch"),paydate,iproject)))
				{
					System.out.println("HIV TYPE 1");
					haveToCheck = true;
					insertError("HIV_EXAMINATION");
					vConMed.add(new String[]{"06",""});
				}
				else
				{
					System.out.println("HIV TYPE 2");
				}
			}
			else if (!inHIVArea || MedicalCondition.isHIVProvince(lprovince))
			{
				if (!hadHIV && (MedicalCondition.checkHIV(lprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject)
				||
					MedicalCondition.checkHIV(cprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject)))
				{
					System.out.println("HIV TYPE 3");
					haveToCheck = true;
					insertError("HIV_EXAMINATION");
					vConMed.add(new String[]{"06",""});
				}
				else
				{
					System.out.println("HIV TYPE 4");
				}
					
			}
		} 
		System.out.println("check Total 8.4");

		// The threshold moves at 25570217: before that date smMed of 20000000 or more raises
		// HO_MEDICAL_TEST, and from it only smMed above 25000000 does. Non-medical plans are
		// exempt.
		if (M.cmps(paydate, "25570217") < 0) {
			if (!PlanType.isNonMedPlan(plan) &&
				M.cmps(smMed, "20000000") >= 0) {
				insertError("HO_MEDICAL_TEST");
			}
		} else {
			if (!PlanType.isNonMedPlan(plan) &&
				M.cmps(smMed, "25000000") > 0) {
				insertError("HO_MEDICAL_TEST");
			}
		}
		System.out.println("check Total 8.5");
		
		// PEHO and UNPAID are shown up to their last comma, so "A1,B2," is reported as "A1,B2"; a
		// nonblank value must contain a comma. In consultation mode PEHO only sets forwardHQ.
		if (PEHO.trim().length() > 0) {
			if (forConsult)
				forwardHQ = true;
			else
				insertError("HO_MEDICAL",
						PEHO.substring(0, PEHO.lastIndexOf(",")));
		}
		System.out.println("check Total 8.6");

		if (UNPAID.trim().length() > 0) {
			if (forConsult)
				insertError("HAVE_UNPAID");
			else
				insertError("HAVE_UNPAID",
					UNPAID.substring(0, UNPAID.lastIndexOf(",")));
		}
		System.out.println("check Total 8.7");

		System.out.println("check Total 9 "+A.tHyellow.fileSize());
		boolean iHaveYellow = false;
		boolean pHaveYellow = false;
		boolean iHaveFIN = false;

		boolean baYellow = false;
		// referral YELLOW_CARD
		boolean referYellow = false;

		System.out.println("before Check iHaveYellow: "+iHaveYellow+"  Size:"+A.tHyellow.fileSize()+" "+plan+" "+ BankAssure.isTLPProduct(plan));
		String[] sm = A.medAndCover();
		// TLP_IC_Checking decides whether yellow-card history is read at all. It holds for
		// exception plans with sm element 10 above 5000000, for products outside
		// BankAssure.isTLPProduct, and for such products that are neither leasing nor exception
		// plans. It also holds for the listed LE codes. Leasing plans other than LE28 are then
		// excluded.
		boolean TCRBChecking = M.cmps(sm[10], "5000000")>0 && PlanType.isTCRBException(plan);
		boolean TLP_IC_Checking = TCRBChecking || !(BankAssure.isTLPProduct(plan)) 
				|| (BankAssure.isTLPProduct(plan) && !BankAssure.isLeasingPlan(plan) && !PlanType.isTCRBException(plan) && !BankAssure.isTOYOTALeasing(plan)
						&& ! BankAssure.isNISSANLeasing(plan)
						)
				|| (BankAssure.isNISSANLeasing(plan) && plan.compareTo("LE07") == 0 )
				|| ((plan.compareTo("LE26") == 0 || plan.compareTo("LE86") == 0) && M.cmps(sm[10], "5000000")>0 )
				|| (plan.compareTo("LE27") == 0 || plan.compareTo("L087") == 0)
				|| plan.compareTo("LE28") == 0;	
		System.out.println("TLP_IC_Checking - "+TLP_IC_Checking);
		TLP_IC_Checking = TLP_IC_Checking && (!PlanType.isLeasingPlan(plan)	|| (plan.compareTo("LE28") == 0));

		System.out.println("AAAA TLP_IC_Checking - "+TLP_IC_Checking);
		for (boolean ok = A.tHyellow.first(); ok && TLP_IC_Checking; ok = A.tHyellow.next()) {
			Record rc = A.tHyellow.tempRecord();				
			if (rc.get("select").compareTo("N") != 0) {
				if(checkNewConditionYC( rc))
					referYellow = true;
				if (!pHaveYellow && rc.get("type").compareTo("P") == 0) {
					pHaveYellow = true;
				}
				System.out
						.println("OL In Loop check Yellow : "
								+ iHaveYellow + "  Size:"
								+ A.tHyellow.fileSize());
				if (!iHaveYellow && rc.get("type").compareTo("I") == 0 && !PlanType.isPA90Day(A.app.get("planCode"))) {
					System.out.println("YELLOW "+rc.get("select")+" "+rc.get("type")+" "+rc.get("healthCode"));
					// FI health codes report MONEY_LAUNDERING with the code; BA in comp or
					// healthCode also reports BANKRUPT below.
					if(rc.get("healthCode").startsWith("FI")){
						insertError("MONEY_LAUNDERING", rc.get("healthCode"));
					}
					
					// Plans outside the old-single, isThanaPitak, medical-single, GIO-like and one
					// bank-plan group count any insured row as yellow, except that investment,
					// single-premium and GIO plans count only BA rows. AH01 and AI01 with AHI
					// above 1000000 also count result codes 1 to 4. Plans inside those groups
					// count any row unless they are leasing plans.
					if (!PlanType.isOldSinglePlan(plan) && 
							!PlanType.isThanaPitak(plan) && 
							!PlanType.isMedSingle(plan) &&
							!PlanType.conditionLikeNonGIO(plan) &&
							!PlanType.isBAYPlan(plan))
					{
						if (!PlanType.isInvestment(plan) && !PlanType.isSinglePremiumPlan(plan)
								&& !PlanType.isGIOPlan(plan)) {
							iHaveYellow = true;
							referYellow = true;
						} else {
							iHaveYellow = rc.get("comp").trim().startsWith("BA") || rc.get("healthCode").startsWith("BA");
							referYellow = rc.get("comp").trim().startsWith("BA") || rc.get("healthCode").startsWith("BA");
							System.out.println("iHaveYellow = "+iHaveYellow);
							baYellow = iHaveYellow;
							if (plan.compareTo("AH01") == 0 || 
								plan.compareTo("AI01") == 0 ) {
								if (M.cmps(htotal.get("AHI"),"1000000") > 0)  {
									// result holds comma separated entries of space separated codes
									String result = rc.get("result").trim() ;
									// Example: "2 5,7" yields codes 2, 5 and 7, and the 2 alone
									// marks the row.
									String[] sp1 = result.split(",");
									System.out.println("RESULT = "+result+" "+sp1.length);
									for(int x = 0 ; x < sp1.length;x++){
										String [] sp2 = sp1[x].split(" ");
										for(int y = 0 ; y < sp2.length;y++) {
											iHaveYellow = iHaveYellow || M.ctoi(sp2[y])==1 || M.ctoi(sp2[y])==4 ||
													  				 M.ctoi(sp2[y])==2 || M.ctoi(sp2[y])==3;
											referYellow = referYellow || M.ctoi(sp2[y])==1 || M.ctoi(sp2[y])==4 ||
													  				 M.ctoi(sp2[y])==2 || M.ctoi(sp2[y])==3;
										}
									}
								}
							}
						}
					} else if (!PlanType.isLeasingPlan(plan)) {
						iHaveYellow = true;
						referYellow = true;
					}
					System.out.println("iHaveYellow : "+iHaveYellow+", referYellow : "+referYellow);
					if (rc.get("comp").startsWith("BA") || 
							(rc.get("healthCode").startsWith("BA"))
					) {
						System.out.println("FOUNT BANKRUPT");
						insertError("BANKRUPT", rc.get("healthCode"));
					}
				}
				if (iHaveYellow && pHaveYellow) {
					break;
				}
			}
		}
		// baYellow adds YELLOW_CARD_HISTORY for BA-based yellow. NM or NQ with NM above 1000000,
		// and AH01 or AI01, get their own ids, and every other plan gets the general id. Each case
		// sets forwardHQ except for the eight PT and GT plans.
		if (iHaveYellow) {
			if(baYellow) {
				insertError("YELLOW_CARD_HISTORY");
			}
			if ((plan.compareTo("NM") == 0 || plan.compareTo("NQ") == 0) && M.cmps(htotal.get("NM"), "1000000") > 0) {
				insertError("HAVE_YELLOW_NM");
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
				|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
				|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
				|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					
				} else {
					forwardHQ = true;
				}
			} else if (plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0) {
				insertError("HAVE_YELLOW_AHI");
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
				|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
				|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
				|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					
				} else {
					forwardHQ = true;
				}
			} else {
				insertError("YELLOW_CARD_HISTORY");
				
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
					|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
					|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
					|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					
				} else {
					forwardHQ = true;
				}
			}
		}
		// For those eight plans any referral, including one from checkNewConditionYC, clears
		// bankCanApprove and sets forwardHQ; the three inner branches do the same thing.
		if(referYellow) {
			if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
			|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
			|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
			|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0 ) {
				if ((plan.compareTo("NM") == 0 || plan.compareTo("NQ") == 0) && M.cmps(htotal.get("NM"), "1000000") > 0) {
					bankCanApprove = false;
					forwardHQ = true;
				}else if (plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0) {
					bankCanApprove = false;
					forwardHQ = true;
				} else {
					bankCanApprove = false;
					forwardHQ = true;
				}
			}
		}
		// A guardian yellow card is reported with a guardian tag and always forwards.
		if (pHaveYellow) {
			insertError("YELLOW_CARD_HISTORY", M.stou("ผู้ปกครอง คบ."));
			forwardHQ = true;
		}

		boolean iHaveClaim = false;
		boolean pHaveClaim = false;
		// Finds insured (I) and guardian (P) claims, ignoring claims whose policyNo matches a
		// deselected history reference, and stops once both are found. Example: checkOut holding
		// {"X", "P123 "} skips a claim on "P123".
		for (boolean ok = A.tHclaim.first(); ok; ok = A.tHclaim.next()) {
			Record rclaim = A.tHclaim.tempRecord();
			System.out.println("CLAIM = "+rclaim.get("type")+" "+rclaim.get("policyNo"));
			if (rclaim.get("type").compareTo("I") == 0 ||
				rclaim.get("type").compareTo("P") == 0) {
				boolean select = true;
				for (int j = 0; select && j < checkOut.size(); j++) {
					String[] str = (String[]) checkOut.elementAt(j);
					if (rclaim.get("policyNo").compareTo(str[1].trim()) == 0) {
						select = false;
					}
				}
				System.out.println("SELECT = "+select);
				if (select) {
					if (rclaim.get("type").compareTo("I") == 0) {
						iHaveClaim = true;
					} else {
						pHaveClaim = true;
					}
				}
				if (iHaveClaim && pHaveClaim)
					break;
			}
		} // end of loop
		// Claim findings apply except for LE26, LE86, LE27, LE87, LE19, one leasing group, and
		// leasing plans other than LE28 and L019. An insured claim forwards, except for the eight
		// PT and GT plans, which set bankCanApprove true instead; a guardian claim always
		// forwards.
		if (plan.compareTo("LE26") != 0 && plan.compareTo("LE86") != 0 && 
			plan.compareTo("LE27") != 0 && plan.compareTo("LE87") != 0 &&
			plan.compareTo("LE19") != 0 && !BankAssure.isNISSANLeasing(plan) && 
			(!PlanType.isLeasingPlan(plan) || plan.compareTo("LE28") == 0 || plan.compareTo("L019") == 0)
			) {
			if (iHaveClaim) {
				insertError("CLAIM_HISTORY");
				System.out.println("!!!!!hq 1");
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
				|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
				|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
				|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					bankCanApprove = true;
				} else {
					forwardHQ = true;
				}
			}
			if (pHaveClaim){
				insertError("CLAIM_HISTORY", M.stou("ผู้ปกครอง คบ"));
				System.out.println("!!!!!hq 1");
				forwardHQ = true;
			}
		}
		System.out.println("ZA BANK - "+bankCanApprove);

		// Investment, single-premium, isThanaPitak and GIO plans run the inherited blacklist check
		// without BK, unless the plan is medical single.
		boolean includeBK = true;
		if(!PlanType.isMedSingle(plan)) {
			if(PlanType.isInvestment(plan) || PlanType.isSinglePremiumPlan(plan) || PlanType.isThanaPitak(plan)){
				includeBK = false;
			}
			else if( PlanType.isGIOPlan(plan)){
				includeBK = false;
			}
		}
		checkBlackList( includeBK); // in checkCondition
		System.out.println("After blacklist canRe ----- "+
				Insure.canReinsure(plan)+" bankCan - "+bankCanApprove);
		
		// The accident reinsurance limit is 3000000 for eff from 25520101 and 2000000 before. When
		// history acc1, acc2 and acc1GE04 plus the new Acc1 and Acc2 exceed it, index 5 of element
		// 1 from getReinsInfo decides between REINSURANCE and NO_REINSURANCE.
		String REIN_LIMIT = M.cmps(myapp.get("eff"),"25520101") >= 0 ? "3000000" : "2000000";		
		System.out.println(" REIN_LIMIT : : : "+htotal.get("insured"));
		if (!PlanType.isBankMRTA(myapp.get("planCode"))&&Insure
				.canReinsure(plan)) {
			String allAcc = M.addnum(htotal.get("acc1"), htotal.get("acc2"));
			allAcc = M.addnum(allAcc, htotal.get("acc1GE04"));
			System.out.println("All Acc1 = "+allAcc+" "+htotal.get("acc1GE04"));
			allAcc =M.addnum(allAcc, M.addnum(myapp.get("sumAcc1"), myapp
					.get("sumAcc2")));
			System.out.println("All Acc2 = "+allAcc);
			if (M.cmps(allAcc, REIN_LIMIT) > 0) {
				Vector v = ClientApp.getReinsInfo(A.yymm, A.appno);
				String[] total = (String[]) v.elementAt(1);
				if (M.cmps(total[5], REIN_LIMIT) >= 0) {
					insertError("REINSURANCE", M.stou("อุบัติเหตุ"));
				} else {
					insertError("NO_REINSURANCE", M.stou("อุบัติเหตุ Net Amount At Risk < "+M.edits(REIN_LIMIT)));
				}
			}
		}

		System.out.println("check Total 11 "+plan+" "+PlanType.isAnnualPaymentPlan(plan)+" "+(M.ctoi(A.app.get("lifeSum"))%10000)+" "+A.app.get("lifeSum"));
		// Single-premium plans must use mode "9". Otherwise, when checkPayment rejects totalPrm
		// against firstPay, mode "0" and modes "2" or "4" get their own ids; consumer-finance MRTA
		// and OL plans are exempt.
		if (PlanType.isSinglePremiumPlan(plan) && mode.compareTo("9") != 0) {
			insertError("INVALID_MODE", M.stou("ชำระเบี้ยครั้งเดียวเท่านั้น"));
		} else if (!UnwCondition.checkPayment(mode, A.app.get("firstPay"), totalPrm)
				&& !PlanType.isConsumerFinanceMRTAPlan(plan) && !PlanType.isConsumerFinanceOLPlan(plan)) {
			if (mode.compareTo("0") == 0) {
				insertError("MONTHLY_PAYMENT2");
			} else if (mode.compareTo("2") == 0
					|| mode.compareTo("4") == 0) {
				insertError("MODE_2_4_PAYMENT");
			}
		}
		// ADC-branch plans whose sum comes from the premium must use mode "1" when lifeSum is not
		// a multiple of 10000. Example: 1255000 % 10000 is 5000, so mode "0" is reported, while
		// 1250000 gives 0 and passes.
		if(Branch.isADC(myapp.get("branch")) && (M.ctoi(A.app.get("lifeSum"))%10000) > 0 && PlanType.isSumFromPremium(plan) && mode.charAt(0) != '1'){
			insertError("INVALID_MODE", M.stou("ชำระเบี้ยเป็นรายปีเท่านั้น"));
		}

		if (!tlp.modeOK(myapp.get("mode"))) {
			insertError("INVALID_MODE");
		}
		System.out.println("check Total 12 haveToCheck "+haveToCheck);
		// haveToCheck tells the inherited checkHIV whether an HIV test was required above.
		checkHIV(haveToCheck);
		checkPayment();
		// Consultation output: the approval note when forwarded; then, unless showDoc was cleared,
		// the base documents and an age-dependent ID copy (the under-15 text otherwise). When not
		// forwarded, medical texts for vConMed codes 01, 51, 47, 48, 49 and 06 are added, followed
		// by the high-sum bundle.
		if (forConsult) {
			if(forwardHQ || pforwardHQ)
				insertError("", M.stou("โปรดส่งขออนุมัติ สนญ."));
			
			if (showDoc){
				vDoc.add(M.stou("ใบคำขอเอาประกันภัย"));
				vDoc.add(M.stou("สำเนาใบเสร็จรับเงินชั่วคราว"));
				if (M.cmps(age, "15") < 0)
					vDoc.add(M.stou("สำเนาสูติบัตร หรือ สำเนาทะเบียนบ้าน"));
				else
					vDoc.add(M.stou("สำเนาบัตรประจำตัวประชาชน/สำเนาบัตรประจำตัวข้าราชการ/สำเนาใบอนุญาตขับรถ"));
				
				System.out.println("FORWARD HQ = "+forwardHQ);
				
				int idxMed = vDoc.size();
				if(! forwardHQ && (medReq || haveToCheck)) {
					for(int i=0; i<vConMed.size(); i++) {
						String[] s = (String[]) vConMed.get(i);
						System.out.println("Med = "+s[0]+" "+s[1]);
						if (s[0].compareTo("01") == 0) {
							vDoc.add("#"+InformText.I0002);
						} else if (s[0].compareTo("51") == 0) {
							vDoc.add("#"+InformText.I0003);
						} else if (s[0].compareTo("47") == 0) {
							vDoc.add("#"+InformText.I0005);
						} else if (s[0].compareTo("48") == 0) {
							vDoc.add("#"+InformText.I0004);
						} else if (s[0].compareTo("49") == 0) {
							vDoc.add("#"+InformText.I0006);
						} else if (s[0].compareTo("06") == 0) {
							vDoc.add("#"+InformText.I0007);
						}
					}
					if (medReq && vMed.contains("Blood") ) {
						vDoc.add("#"+InformText.I0008_1_A);
						vDoc.add("&"+InformText.I0008_2_A);
					}
				}
				
				// The medical heading goes in front of the medical lines only when at least one
				// line was added after idxMed.
				if (vDoc.size() > idxMed) {
					vDoc.insertElementAt(M.stou("การตรวจสุขภาพตามระเบียบ"),idxMed);
				}
				String insSum = upsum[0];
				if (riderOK(myapp.get("statJp"))) {
					insSum = M.addnum(insSum, myapp.get("sumJp"));
				}
				// The high-sum bundle needs this application's insured sum (plus sumJp when the Jp
				// rider is N or S) of at least 2000000 and a total insured of at least 10000000.
				if (M.cmps(insSum, "2000000") >= 0 &&
					M.cmps(htotal.get("insured"), "10000000") >= 0) {
					vDoc.add(M.stou("#เอกสารประกอบการขอทำประกันวงเงินสูง"));
					vDoc.add(M.stou("#แบบฟอร์มการขอทำประกันวงเงินสูง (LAQ)"));
					vDoc.add(M.stou("#ภาพถ่ายสมุดบัญชีเงินฝากธนาคารทุกประเภท (ย้อนหลัง 6 เดือน) (BS)"));
					vDoc.add(M.stou("#ภาพถ่ายสัญญาเงินกู้ (ถ้ามี) (LA)"));
					vDoc.add(M.stou("#หลักฐานแสดงการเสียภาษีรายได้บุคคลธรรมดา (ย้อนหลัง 3 ปี) (ITS)"));
					vDoc.add(M.stou("#งบดุลและงบกำไรขาดทุนของกิจการ (ย้อนหลัง 3 ปี) (BAI)"));
					vDoc.add(M.stou("#หลักฐานการจดทะเบียนบริคณห์สนธิ และทะเบียนบัญชีรายชื่อผู้ถือหุ้น (AA)"));
					vDoc.add(M.stou("#ภาพถ่ายหลักฐานหลักทรัพย์ที่ผู้เอาประกันเป็นเจ้าของ (TD)"));
				}
			}
		}
		
		try{
			String agent = A.app.get("agent");
			// From paydate 25600918 the agent is resolved to a sales ID, and an inExceptionGroup
			// result starting with '1' adds the sales-restriction note; errors are printed and
			// skipped.
			if(M.cmps(paydate,"25600918")>=0){
				Result result=PublicRte.getResult("blcunderwrite","rte.bl.branch.newcase.GetByPerson",agent);
				int status=result.status();
				if(status!=0){
					System.out.println("Error GetByPerson : "+result.value().toString());
				}
				String salesID = (String)result.value(); 
				System.out.println("SalesID : "+salesID);
				String chkSale = SMSaleException.inExceptionGroup(salesID);
				System.out.println("chkSale "+chkSale);
				if(chkSale.charAt(0)=='1')
					insertError("", M.stou("ฝ่ายขายติดมาตรการห้ามขายสัญญา สพ., รพ. (หมายเหตุ ขายได้เฉพาะสัญญา รพG, วพ5, V01-V03)"));
			}
		}catch(Exception e){
			System.out.println("Error : "+e.getMessage());
		}
		System.out.println("check Total 13");
	}




	/**
	 * Referral test for yellow-card rows, used only for PT05, PT07, PT08, PT12, PT21, PT23, PT24
	 * and GT12; other plans return false. healthCode must have at least two characters.
	 */
	boolean checkNewConditionYC(Record rc) {
		boolean rebate = false;
		if (plan.compareTo("PT05") == 0 || 
			plan.compareTo("PT07") == 0 ||
			plan.compareTo("PT08") == 0 ||
			plan.compareTo("PT12") == 0 ||
			plan.compareTo("PT21") == 0 ||
			plan.compareTo("PT23") == 0 ||
			plan.compareTo("PT24") == 0 ||
			plan.compareTo("GT12") == 0 ) {
				// EM codes refer when CL or "/" appears after the first position, or when *, W, H,
				// C or K888 appears anywhere. Example: "EM12CL" refers because CL is at index 4.
				if (rc.get("healthCode").substring(0, 2).compareTo("EM") == 0) {
					if ((rc.get("healthCode").indexOf("CL") > 0) || (rc.get("healthCode").indexOf("/")) > 0) 
						rebate = true;
					else {
							String aux[] = { "*", "W", "H", "C", "K888" };
							for (int i = 0; i < aux.length; i++) {
								int r = rc.get("healthCode").indexOf(aux[i]);
								if (r >= 0) {
									rebate = true;
									break;
								}
							}
					}
				} else {
					// Other rows refer only when comp is "10" and result is nonblank. A comma list
					// refers if any entry is not 7, 8 or 12, and a single numeric result follows
					// the same rule. Example: "7,13" refers, "8" does not.
					if (rc.get("comp").compareTo("10") == 0 && rc.get("result").trim().length() > 0) {
						String ix[] = rc.get("result").trim().split(",");
						int rint[] = { 7, 8, 12 };
						if (ix.length > 1) {  //multiple result
							for (int i = 0; i < ix.length; i++) {
								int rx = M.ctoi(ix[i]);
								if (rx != 8 && rx != 7 && rx != 12) {
									rebate = true;
									break;
								}
							}
							
						} else {
							if (M.numeric(rc.get("result"))) {
								int rx = M.ctoi(rc.get("result"));
								if (rx != 8 && rx != 7 && rx != 12)
									rebate = true;
							}
						}
					}
				}
			}
		return rebate;
	}

	/**
	 * True when payDate lies between startDate and endDate, both ends included.
	 */
	boolean checkBlacklistDate(String payDate, String startDate, String endDate) {
		if (M.cmps(payDate, startDate) >= 0 && M.cmps(payDate, endDate) <= 0)
			return true;
		return false;
    }

    /**
     * Room left when total already includes newSum: max minus (total minus newSum), floored at
     * zero and edited. Example: max 1000000, total 900000 and new 300000 give old 600000 and room
     * 400000.
     */
    private String max2(String max, String total, String newSum) {
		String old = M.subnum(total, newSum);
		return M.edits(maxBuy(max, old));
	}
	
	private String maxBuy(String max, String old) {
		return maxBuy(null,max, old);
	}

	/**
	 * Returns max minus old, floored at "0". With a riderType that has a wRider row, room at or
	 * above that row's maxRiderSum is cut to it. Example: max 1000000 and old 1200000 give
	 * -200000, returned as "0".
	 */
	private String maxBuy(String riderType, String max, String old) {
		System.out.println("check for consult "+ max + "   " + old);
		String maxBuy = M.subnum(max, old);
		if (riderType != null  && 
			wRider.equal(riderType) &&
			M.cmps(maxBuy, wRider.get("maxRiderSum")) >= 0) {
			maxBuy = wRider.get("maxRiderSum");
			System.out.println("New Max "+ max);
		}
			
		if (M.cmps(maxBuy,"0") < 0)
			maxBuy = "0";
		return maxBuy;
	}
	
	/**
	 * Statuses N and S count as active riders; any other status, blank included, does not.
	 */
	private boolean riderOK(String status) {
		if (status.compareTo("N") == 0 || status.compareTo("S") == 0)
			return true;
		return false;
	}

	
	/**
	 * Rider rows with status T or C are rejected.
	 */
	private boolean checkRider(Record rc) {
		System.out.println(rc.get("riderType") + " "+rc.get("status"));
		if (rc.get("status").compareTo("T") == 0 || 
			rc.get("status").compareTo("C") == 0) 
			return false;
		return true;
	}

	public String getMedSum() {
		return htotal.get("med");
	}

	public String getKBSum() {
		return htotal.get("kb");
	}

	public String getInsuredSum() {
		return htotal.get("insured");
	}

	
	/**
	 * Consultation only: positions wRider on riderType and removes each matching warning's
	 * finding, stopping at the first row of another type or at the end.
	 */
	private void removeRiderType(TempFile tWarn, String riderType) {
		if (!forConsult) return;
		boolean ok = tWarn.equal(riderType);
		while (ok) {
			if (tWarn.get("riderType").compareTo(riderType) == 0) {
				removeError(tWarn.get("messageID"), tWarn.get("messageDesc"));
				ok = tWarn.next();
			} else break;
		}
	}

	/**
	 * True for "PL" plus one of the listed suffixes; example PL37 matches, PL56 does not.
	 */
	private boolean isTLI_COOP(String planCode) {
		String[] no = { "25","35", "26","36", "39", "38","40","43","42","41","45","44","48","47","52","51","50","46","54","53","55","37", "49", "57","58",};
		for (int i=0;i<no.length;i++) {
			if (planCode.compareTo("PL"+no[i]) == 0) return true;
		}
		return false;
	}
	
	/**
	 * Only the "10" tier exists; it tests the application's own plan code against the PT list, not
	 * planCode.
	 */
	private boolean checkTPDOver(String planCode, String million) {
		if (million.compareTo("10") == 0) {
			if (A.app.get("planCode").compareTo("PT01") == 0 || 
				A.app.get("planCode").compareTo("PT02") == 0 || 
				A.app.get("planCode").compareTo("PT05") == 0 || 
				A.app.get("planCode").compareTo("PT06") == 0 ||
				A.app.get("planCode").compareTo("PT07") == 0 ||
				A.app.get("planCode").compareTo("PT08") == 0 ||
				A.app.get("planCode").compareTo("PT23") == 0 ||
				A.app.get("planCode").compareTo("PT24") == 0 ||
				A.app.get("planCode").compareTo("PT03") == 0 ||
				A.app.get("planCode").compareTo("PT04") == 0 ||
				A.app.get("planCode").compareTo("PT12") == 0 ||
				A.app.get("planCode").compareTo("PT21") == 0)	
				return true;
		}
		return false;
		
	}

	/**
	 * Selects mrtaCondition's ADD per-life cap. "20" tests planCode against the long list and the
	 * COOP and TLI-COOP groups. "10" tests the application's plan against the PT list. "100"
	 * matches only ML90. Other tiers return false.
	 */
	private boolean checkADDOver(String planCode, String million) {
		if (million.compareTo("20") == 0) {
			if (planCode.compareTo("LE02") == 0 || planCode.compareTo("ML30") == 0 || planCode.compareTo("ML31") == 0 ||
				planCode.compareTo("ML67") == 0 || planCode.compareTo("ML68") == 0 || planCode.compareTo("PL03") == 0 ||
				planCode.compareTo("ML34") == 0 || planCode.compareTo("ML71") == 0 || planCode.compareTo("ML35") == 0 ||
				planCode.compareTo("ML72") == 0 || planCode.compareTo("LE03") == 0 ||
				planCode.compareTo("L015") == 0 ||	planCode.compareTo("LE01") == 0 || planCode.compareTo("L014") == 0 ||
				planCode.compareTo("LE13") == 0 || planCode.compareTo("L017") == 0 ||
				planCode.compareTo("L018") == 0 || BankAssure.isTOYOTALeasing(planCode) || BankAssure.isNISSANLeasing(planCode) ||
				planCode.compareTo("LE26") == 0 || planCode.compareTo("LE86") == 0 || planCode.compareTo("LE27") == 0 ||
				planCode.compareTo("LE87") == 0 || planCode.compareTo("LE88") == 0 || planCode.compareTo("LE89") == 0 ||
				planCode.compareTo("L020") == 0 || planCode.compareTo("L019") == 0 || planCode.compareTo("LE28") == 0 ||
				planCode.compareTo("ML67") == 0 || planCode.compareTo("ML68") == 0 ||
				planCode.compareTo("ML71") == 0 || planCode.compareTo("ML72") == 0 ||
				planCode.compareTo("ML73") == 0 || planCode.compareTo("ML75") == 0 ||
				planCode.compareTo("ML76") == 0 ||
				planCode.compareTo("PL24") == 0 ||
				planCode.compareTo("OD12") == 0 ||
				planCode.compareTo("ML78") == 0 ||  
				planCode.compareTo("PL56") == 0 ||  
				planCode.compareTo("OD19") == 0 ||
				planCode.compareTo("ML91") == 0 || 
				PlanType.isCOOPPlan(planCode)  ||
				planCode.compareTo("ML77") == 0 || 
				planCode.compareTo("ML79") == 0 || 
				planCode.compareTo("ML87") == 0 || 
				planCode.compareTo("OD17") == 0 || 
				planCode.compareTo("OD18") == 0 || 
				planCode.compareTo("L034") == 0 || 
				planCode.compareTo("L035") == 0 || 
				planCode.compareTo("L036") == 0 || 
				planCode.compareTo("L037") == 0 || 
				planCode.compareTo("L029") == 0 ||
				PlanType.isTLICOOPPlan(planCode) ||
				planCode.compareTo("PL25") == 0 || 
				planCode.compareTo("PL35") == 0 || 
				planCode.compareTo("PL36") == 0 || 
				planCode.compareTo("PL37") == 0 || 
				planCode.compareTo("PL38") == 0 || 
				planCode.compareTo("PL39") == 0 || 
				planCode.compareTo("PL40") == 0 || 
				planCode.compareTo("PL54") == 0 || 
				planCode.compareTo("PL53") == 0 || 
				planCode.compareTo("PL55") == 0 || 
				planCode.compareTo("ML84") == 0
				)
				return true;
		} else if (million.compareTo("10") == 0) {
			System.out.println("ADD 10 - "+ planCode);
			if (A.app.get("planCode").compareTo("PT01") == 0 || 
			A.app.get("planCode").compareTo("PT02") == 0 || 
			A.app.get("planCode").compareTo("PT05") == 0 || 
			A.app.get("planCode").compareTo("PT06") == 0 ||
			A.app.get("planCode").compareTo("PT07") == 0 ||
			A.app.get("planCode").compareTo("PT08") == 0 ||
			A.app.get("planCode").compareTo("PT23") == 0 ||
			A.app.get("planCode").compareTo("PT24") == 0 ||
			A.app.get("planCode").compareTo("PT03") == 0 ||
			A.app.get("planCode").compareTo("PT04") == 0 ||
			A.app.get("planCode").compareTo("PT12") == 0 ||
			A.app.get("planCode").compareTo("PT21") == 0 
			)	
			return true;
		} else if (million.compareTo("100") == 0) {
			System.out.println("ADD 100 - "+ planCode);
			if (planCode.compareTo("ML90") == 0) {
				return true;
			}
		}

		
		return false;
	}

	/**
	 * Appends one warning row; several rows may share a riderType, and removeRiderType walks them
	 * in key order.
	 */
	private void insertWarnRider(TempFile tWarn, String riderType, String messageID, String messageDesc, String maxSum) {
		tWarn.newRecord();
		tWarn.set("riderType",riderType);
		tWarn.set("messageID", messageID);
		tWarn.set("messageDesc", messageDesc);
		tWarn.set("maxRiderSum", maxSum);
		System.out.println("------- "+ riderType + " "+ maxSum);
		tWarn.add();
	
	} 

	/**
	 * Rule set for bank MRTA plans. It adds the new application to insured and med, then checks
	 * plan availability, age, medical and HIV needs, smSIOKTC, PEHO and UNPAID, yellow-card and
	 * claim history, blacklist and BMI. It goes on to loan and co-borrower sums, per-life rider
	 * caps, age and coverage limits, minimum sum and authority limits, and lists documents in
	 * consultation mode. Most failures clear bankCanApprove.
	 */
	private void mrtaCondition() {
		System.out.println("========= mrtaCondition =========");
		String oldMed = htotal.get("med");
		String[] upsum = UnwCondition.upsum("I", myapp.get("planCode"), myapp.get("sumLife"));

		boolean parentMed = false;

		addTotal("insured", upsum[0]);
		addTotal("med", upsum[1]);

		TLPlan tlp = PlanSpec.getPlan(myapp.get("planCode"));
		if (!tlp.validPlan(paydate)) {
			insertError("UNAVAILABLE_PLAN");
			bankCanApprove = false;
		}

		if (UnwCondition.issueAtHead(plan) && forConsult) {
			insertError("PLAN_NOT_SALE_IN_BRANCH");
			bankCanApprove = false;
		}

		String bankCode = BankAssure.bankCodeFromPlan(myapp.get("planCode"));
		// Age defaults to whole years from birthDate to applicationDate, the first two characters
		// of calyymmdd, so "351104" gives "35". Year-only plans subtract birth year from
		// application year, and MRTA-PA plans use Insure.getAge. Loan-approval plans measure to
		// loanApproveDate, and the COOP bank codes switch to Insure.getAge.
		String calAge = DateInfo.calyymmdd(myapp.get("birthDate"), A.app.get("applicationDate")).substring(0,2);
				
		if( BankAssure.isPlanCalAgeYearOnly(myapp.get("planCode")) ) {
			calAge =  M.subnum(A.app.get("applicationDate").substring(0, 4), myapp.get("birthDate").substring(0, 4));
		}else if( PlanType.isMRTAPAPlan(myapp.get("planCode")) ) {
				calAge =  Insure.getAge(myapp.get("birthDate"), A.app.get("applicationDate"));
		}else if( BankAssure.isPlanCalAgeYearOnlyByLoanApprove(myapp.get("planCode")) ) {
			calAge =  M.subnum(A.app.get("loanApproveDate").substring(0, 4),  myapp.get("birthDate").substring(0, 4));
		}else if( BankAssure.isPlanCalAgeYearOnly(myapp.get("planCode")) ) {
			calAge =  M.subnum(A.app.get("applicationDate").substring(0, 4),  myapp.get("birthDate").substring(0, 4));
		}else if( BankAssure.isPlanCalAgeByLoanApprove(myapp.get("planCode")) ) {
			calAge = DateInfo.calyymmdd(myapp.get("birthDate"), A.app.get("loanApproveDate")).substring(0,2);
			if (bankCode.compareTo(BankAssure.COOP) == 0 || bankCode.compareTo(BankAssure.COOP2) == 0 ) 	 
				calAge =  Insure.getAge(myapp.get("birthDate"), A.app.get("loanApproveDate"));
		}else{
			System.out.println("myapp is null >> "+(myapp == null));
			System.out.println(" A is null >> "+(A == null));
			if( A != null ){
				System.out.println("ORD CAL Age >> "+myapp.get("birthDate"));
				System.out.println("ORD CAL Age >> "+A.app.get("applicationDate"));
			}
			calAge = DateInfo.calyymmdd(myapp.get("birthDate"), A.app.get("applicationDate")).substring(0,2);
			if (bankCode.compareTo(BankAssure.COOP) == 0 || bankCode.compareTo(BankAssure.COOP2) == 0 )	 
				calAge =  Insure.getAge(myapp.get("birthDate"), A.app.get("applicationDate"));
		}

		System.out.println("ZA ---- " + calAge+" "+myapp.get("birthDate")+" "+A.app.get("applicationDate"));
		System.out.println("A111-------CheckAge ---- " + calAge+" "+age);

		// A wrong stated age is reported, blocks bank approval and is replaced for the checks that
		// follow.
		if (M.cmps(calAge, age) != 0) {
			insertError("INCORRECT_INSURED_AGE", M.edits(calAge));
			bankCanApprove = false;
			age = calAge;
		}

		String youthSum = myapp.get("sumLife");

		String smKob;
		if (plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0)
			smKob = htotal.get("WST");
		else
			smKob = M.subnum(htotal.get("insured"), htotal.get("WST"));

		System.out.println("*******A contact -" + A.contact.get("tumbon"));
		String cprovince = AddressCode.tambonToProvince(A.contact.get("tumbon"));
		// lprovince starts from the local address, or the contact address when there is none, and
		// is set again from the local tumbon when countryCode is blank or THA.
		String lprovince = (A.local == null ? cprovince
				: AddressCode.tambonToProvince(A.local.get("tumbon")));
		if (A.local != null && (A.local.get("countryCode").trim().length() == 0 || A.local
				.get("countryCode").trim().compareTo("THA") == 0)) {
			lprovince = AddressCode.tambonToProvince(A.local.get("tumbon"));
		}

		System.out.println("check Total 7.1");
		// check medical
		boolean newMedical = true;
		// check existing SI
		String[] strmed = A.medAndCover();
		// exceptCondition marks exception plans with sm element 10 below 5000000; for them HIV is
		// dropped from the listed tests, and only they among exception plans may receive the HIV
		// additions below.
		boolean exceptCondition = (M.cmps(strmed[10], "5000000") < 0 && PlanType.isTCRBException(plan));

		
		htotal.set("med", strmed[1]);
		String smMed = (htotal.get("med"));
		boolean HadHIV = false;
	
		String signDate = A.app.get("applicationDate");
		
		System.out.println("SignDate - "+signDate);
		
		// Medical lists here are computed for the signing date with the CL variants, and the
		// detail converter depends on the plan group.
		Vector vMed = MedicalCondition.getCLMedicalList(smMed, age, plan, signDate,true,iproject);
		Vector vConMed = new Vector();
		if( PlanType.isTLPMRTA(plan) )
			vConMed = MedicalCondition.changeTLPMRTADetail(MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		else if( PlanType.isTLPNonMRTA(plan) )
			vConMed = MedicalCondition.changeTLPNonMRTADetail(MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		else if( PlanType.isGOVBankMed(plan) || PlanType.isCOOPMed(plan)  ) 
			vConMed =  MedicalCondition.changeGOVDetail( MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		else 
			vConMed =  MedicalCondition.changeCLDetail( MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		
		System.out.println("check Total 7.2 " + smMed);
		// check Medical
		boolean haveToCheck = HadHIV;
		boolean medReq = MedicalCondition.checkMedical(plan, age, lprovince,
				smMed, signDate,iproject);
		boolean inHIVArea = false;
		boolean exempHIV = false;
		
		System.out.println("check Total 7.3 " + medReq + " " + vMed.size());
		String diffMed = M.subnum(smMed, oldMed);
		if (medReq) {
			String medList = "";
			int testNo = 0;
			// The listed tests become medList, skipping HIV under exceptCondition; a list not
			// ending in a comma becomes "PE". With no list, getCLMedical's code 55 gives the
			// cannot-apply text.
			if (!vMed.isEmpty()) {
				for (int i = 0; i < vMed.size(); i++) {
					if( exceptCondition && vMed.elementAt(i).toString().toUpperCase().compareTo("HIV") == 0 ){ 
						continue;
					}else{
						medList += vMed.elementAt(i).toString() + ",";						
					}
				}
				if (medList.endsWith(","))
					medList = medList.substring(0, medList.length() - 1);
				else
					medList = "PE";
				System.out.println("MEDLIST = " + medList);
			} else {
				if (newMedical) {
					testNo = MedicalCondition.getCLMedical(plan, smMed, age,
							signDate,iproject);
					if( testNo == 55) medList = M.stou("ไม่สามารถสมัครทำประกันชีวิตได้");								
				}
			}

			HadHIV = (medList.toUpperCase().indexOf("HIV") >= 0);
			
			if (!HadHIV && !exempHIV) {
				System.out.println("HAD = " + HadHIV);
				if ((!inHIVArea || MedicalCondition.isHIVProvince(lprovince))
						&& MedicalCondition.checkHIV(lprovince, plan, age,
								smMed, A.app.get("branch"), signDate , iproject )) {
						System.out.println("---------------- HHHHH exception "+exceptCondition);
						if( !PlanType.isTCRBException(plan) || exceptCondition ){
									HadHIV = true;
								    if( testNo == 55)
								    	medList+= ",Anti-HIV";
								    else
								    	medList += ",Anti-HIV";
						    		vConMed.add(new String[] { "06", "" });
						    }
				}
			}
			
			if ((MedicalCondition.isConsiderate(smMed, age, paydate , iproject))
					|| testNo == 88) {
				if( testNo == 88) 
					medList +=M.stou("+ พิจารณาเป็นรายๆ ไป");
				else
					medList +=M.stou("+ พิจารณาเป็นรายๆ ไป");
			}
			insertError("MEDICAL_EXAMINATION_REQUIRED", (forConsult ? ""
					: medList));
			// Any medical requirement, or an application marked medical M or B, blocks bank
			// approval.
			bankCanApprove = false;
		}
		else if (A.app.get("medical").compareTo("M") == 0
				|| A.app.get("medical").compareTo("B") == 0) {
			insertError("MEDICAL_PE");
			bankCanApprove = false;
		}

		System.out.println("check Total 7.5"+HadHIV);
		// check existing SM
		System.out.println("KTC +++- "+htotal.get("smSIOKTC")+" "+myapp.get("sumLife"));
		// smSIOKTC plans fail when history smSIOKTC plus this sumLife is above 300000; this path
		// never adds the new sum to smSIOKTC, so it is added here.
		if( PlanType.isSIOKTC(plan) && M.cmps( M.addnum(htotal.get("smSIOKTC") , myapp.get("sumLife"))  , "300000" ) > 0 ) {
			System.out.println("check Total 7.5 error smSIOKTC");
			insertError("SUM_TOTAL_KTC_PLAN");
		}

				
		haveToCheck = HadHIV;	
		System.out.println("check Total 8.1 " + (lprovince == null) + " " + (cprovince == null) + " " + (smMed == null) + " "
				+ haveToCheck);
		// Second HIV pass as in consumerCondition, using the signing date; among exception plans
		// only exceptCondition ones get the test.
		if( !exempHIV && (!inHIVArea || MedicalCondition.isHIVProvince(lprovince)) ){
		if( !HadHIV &&  ( MedicalCondition.checkHIV(lprovince, plan, age, smMed, A.app.get("branch"), signDate,iproject)
					|| MedicalCondition.checkHIV(cprovince, plan, age, smMed, A.app.get("branch"), signDate,iproject) ) ){
			  if( !PlanType.isTCRBException(plan) || exceptCondition ){
			  System.out.println("HIV TYPE 3");
			  haveToCheck = true;
			  insertError("HIV_EXAMINATION");					
			  vConMed.add(new String[] { "06", "" });
			  }
		}else {
			System.out.println("HIV TYPE 4");
		}
		
		}
		
		System.out.println("check Total 8.4");
		if (!PlanType.isNonMedPlan(plan)
				&& M.cmps(smMed, "20000000") >= 0) {
			insertError("HO_MEDICAL_TEST");
		}
		
		System.out.println("check Total 8.5");
		if (PEHO.trim().length() > 0) {
			if (forConsult) {
				forwardHQ = true;
			} else {
				insertError("HO_MEDICAL", PEHO.substring(0, PEHO
						.lastIndexOf(",")));
				bankCanApprove = false;
			}
		}

		System.out.println("check Total 8.6");
		if (UNPAID.trim().length() > 0) {
			if (forConsult)
				insertError("HAVE_UNPAID");
			else
				insertError("HAVE_UNPAID", UNPAID.substring(0, UNPAID
						.lastIndexOf(",")));
		}
		
		System.out.println("check Total 8.7");
		System.out.println("PLAN NM==>"+htotal.get("NM"));

		System.out.println("check Total 9");
		System.out.println("check Total 9 === "+A.tHyellow.first());
		boolean iHaveYellow = false;
		boolean pHaveYellow = false;	
		boolean iHaveFIN = false;
		
		boolean referYellow = false;
		
		// Every selected yellow row counts for the insured here, whatever its type; FI codes and
		// BA records are also reported and block bank approval.
		for (boolean ok = A.tHyellow.first(); ok; ok = A.tHyellow.next()) {
			Record rc = A.tHyellow.tempRecord();
			System.out.println("CL In Loop check Yellow === "+rc.get("select")+"   "+rc.get("healthCode"));
			if (rc.get("select").compareTo("N") == 0) {
				// dont check
			} else {				
				if( checkNewConditionYC(rc) ){
					referYellow = true;
				}
				if( rc.get("healthCode").startsWith("FI") ){	
						insertError("MONEY_LAUNDERING", rc.get("healthCode"));
						bankCanApprove =false;
				}
				if( rc.get("comp").startsWith("BA") || rc.get("healthCode").startsWith("BA") ){	
					System.out.println("FOUNT BANKRUPT");
						insertError("BANKRUPT", rc.get("healthCode"));
						bankCanApprove =false;
				}
				System.out.println(plan+"  COMP ==== "+ rc.get("comp"));
					iHaveYellow = true;			    	
					referYellow = true;
			}
		}
		
		String[] sm = A.medAndCover();
		// TCRBChecking holds for exception plans with lifeSum above 5000000, or for any plan with
		// lifeSum at most 5000000 that needs medical tests. TLP_IC_Checking builds on it and also
		// holds for products outside isTLPProduct, for ordinary such products and for the listed
		// loan codes.
		boolean TCRBChecking = (M.cmps(A.app.get("lifeSum"), "5000000") > 0 && PlanType.isTCRBException(plan))
					|| (M.cmps(A.app.get("lifeSum"), "5000000") <= 0 && medReq );
		
		System.out.println("I Have Yellow === iHaveYellow:"+iHaveYellow+", referYellow : "+referYellow);
		boolean TLP_IC_Checking = TCRBChecking   ||  !BankAssure.isTLPProduct(plan) ||  BankAssure.isTLPProduct(plan)&&!BankAssure.isLeasingPlan(plan) &&  !PlanType.isLeasingPlan(plan) && !PlanType.isTCRBException(plan) && !BankAssure.isTOYOTALeasing(plan) && !BankAssure.isNISSANLeasing(plan)
							|| (BankAssure.isNISSANLeasing(plan) && plan.compareTo("LE07") == 0 )
										|| (plan.compareTo("LE26") == 0 &&  M.cmps(sm[10], "5000000") > 0  )
							||plan.compareTo("LE27") == 0 ||plan.compareTo("LE28") == 0
							||plan.compareTo("L019") == 0 
							||plan.compareTo("LE87") == 0
							||plan.compareTo("LE89") == 0 
							||plan.compareTo("ML67") == 0 || plan.compareTo("ML68") == 0||plan.compareTo("ML69") == 0||plan.compareTo("ML70") == 0
							||plan.compareTo("ML71") == 0 || plan.compareTo("ML72") == 0||plan.compareTo("ML73") == 0||plan.compareTo("ML74") == 0
							||plan.compareTo("ML75") == 0 || plan.compareTo("ML76") == 0||plan.compareTo("ML78") == 0||plan.compareTo("ML89") == 0
							||plan.compareTo("ML90") == 0||plan.compareTo("ML91") == 0
							||plan.compareTo("PL22") == 0 ||plan.compareTo("PL26") == 0||plan.compareTo("PL27") == 0||plan.compareTo("PL28") == 0
							||plan.compareTo("PL29") == 0 ||plan.compareTo("PL30") == 0||plan.compareTo("PL31") == 0||plan.compareTo("PL32") == 0
							||plan.compareTo("OD12") == 0 ||plan.compareTo("OD19")==0
							||PlanType.isTLICOOPPlan(plan);

		
		// dontCheckMore marks exception products with uApprove starting 'Y', an all-zero policyNo
		// and a nonzero payDate; when TCRBChecking is false it restores bank approval after the
		// yellow and claim checks.
		boolean dontCheckMore = BankAssure.isTLPProduct(A.app.get("planCode")) && PlanType.isTCRBException(A.app.get("planCode")) 
									&& A.app.get("uApprove").charAt(0) == 'Y' && M.itis(A.app.get("policyNo"), '0' ) && !M.itis(A.app.get("payDate"),'0') ; 
		
		System.out.println("TLP_IC_Checking - iHaveYellow "+iHaveYellow+" "+TLP_IC_Checking+"   dontCheckMore : "+dontCheckMore+" "+plan);
		
		// Gated yellow history reports YELLOW_CARD_HISTORY, and apart from the eight PT and GT
		// plans it blocks approval and forwards; for those eight plans a referral does this
		// instead.
		if( iHaveYellow && TLP_IC_Checking ){
			System.out.println("========= 333 ");
			insertError("YELLOW_CARD_HISTORY");
			if (plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
				plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0 || 
				plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
				plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0	) {
			}else{
				bankCanApprove = false;
				forwardHQ = true;
			}
		} 
			
		if( referYellow  && TLP_IC_Checking && ( plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
					plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0 || 
					plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
					plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0 ) ){
				System.out.println("========= 444 ");
				bankCanApprove = false;
				forwardHQ = true;
		}else if( !TCRBChecking && dontCheckMore){
			bankCanApprove = true;
		}
		
		boolean iHaveClaim = false;
		// Stops at the first insured or guardian claim that is not on a deselected reference.
		for (boolean ok = A.tHclaim.first(); ok; ok = A.tHclaim.next()) {
			Record rclaim = A.tHclaim.tempRecord();			
			System.out.println("CLAIM = " + rclaim.get("type") + " "
					+ rclaim.get("policyNo"));
			if (rclaim.get("type").compareTo("I") == 0
					|| rclaim.get("type").compareTo("P") == 0) {
				boolean select = true;
				for (int j = 0; select && j < checkOut.size(); j++) {
					String[] str = (String[]) checkOut.elementAt(j);
					if (rclaim.get("policyNo").compareTo(str[1].trim()) == 0) {
						select = false;					
					}
				}
				System.out.println("SELECT = " + select);
				if (select) {
					iHaveClaim = true;
				}
				if (iHaveClaim) {
					break;
				}
			}
		}
				
		// Claims are ignored when TCRBChecking is false for plans outside the listed loan codes
		// that are LE26, LE19, leasing or exception plans. Otherwise a claim reports
		// CLAIM_HISTORY, forwards except for the eight PT and GT plans, and sets bankCanApprove
		// true.
		if (!(plan.compareTo("L014") == 0 || plan.compareTo("L015") == 0||  plan.compareTo("L016") == 0||
						plan.compareTo("L017") == 0 || plan.compareTo("L018") == 0 || plan.compareTo("LE28") == 0 
						|| plan.compareTo("LE27") == 0
						|| plan.compareTo("LE86") == 0 || plan.compareTo("LE87") == 0 || plan.compareTo("L017") == 0 
						|| plan.compareTo("L018") == 0|| plan.compareTo("LE88") == 0 || plan.compareTo("LE89") == 0 
						|| plan.compareTo("L020") == 0 || plan.compareTo("L019")==0
						|| plan.compareTo("ML68") == 0 || plan.compareTo("ML69")==0 
						|| plan.compareTo("ML70")==0||plan.compareTo("ML71")==0||plan.compareTo("ML72")==0
						||plan.compareTo("ML73")==0||plan.compareTo("ML74")==0||plan.compareTo("ML75")==0
						||plan.compareTo("ML67")==0
						|| plan.compareTo("OD11")==0  
						|| plan.compareTo("L024")==0 
						|| plan.compareTo("L030")==0 
						|| plan.compareTo("L031")==0 
						|| plan.compareTo("L033")==0 
						|| PlanType.isTLICOOPPlan(plan) )
				&& (plan.compareTo("LE26") == 0 || plan.compareTo("LE19")==0 || BankAssure.isNISSANLeasing(plan) || PlanType.isTCRBException(plan) || PlanType.isLeasingPlan(plan)  )  && !TCRBChecking ){
			if( !TCRBChecking && dontCheckMore){
				bankCanApprove = true;
			}
		} else if (iHaveClaim) {
			insertError("CLAIM_HISTORY");
			System.out.println("!!!!!hq 1");
			if (plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
					plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0|| 
					plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
					plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0	) {
			}else{
				forwardHQ = true;				
			}

			bankCanApprove = true;
		}

		boolean includeBK = true;
		if( PlanType.isMedSingle(plan)){
			
		}else if( PlanType.isInvestment(plan)){
			includeBK = false;
		}else if( PlanType.isSinglePremiumPlan(plan)){
			includeBK = false;
		}else if( PlanType.isThanaPitak(plan)){
			includeBK = false;			
		}	
		// A blacklist hit forwards and blocks approval; BK is left out for investment,
		// single-premium and isThanaPitak plans unless they are medical single.
		if (checkBlackList(includeBK)) {
			forwardHQ = true;
			System.out.println("HEREE");
			bankCanApprove = false;
		}
	
		try{
			// BMI runs with policy type "M" and skips exception and notBMI plans; a failure
			// forwards except for the eight PT and GT plans, and exceptions are printed.
			if( !PlanType.isTCRBException(plan) && !PlanType.notBMI(A.app.get("planCode")) ){
			 System.out.println("MRT  NewBMI.acceptBMI=="+myapp.get("birthDate") +" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight") );			
			 boolean ok = NewBMI.acceptBMI(A.app.get("sex"), myapp
										.get("birthDate"), A.app.get("effectiveDate"), A.app
										.get("height"), A.app.get("weight"),"M",A.app.get("branch"));
			 System.out.println("MRT NewBMI.acceptMI== isZA:"	+ ok+" TCRBChecking- "+TCRBChecking);
			 if( BankAssure.isTLPProduct(A.app.get("planCode")) && M.cmps(sm[10], "5000000") < 0 && PlanType.isTCRBException(A.app.get("planCode")) ){				
				 	ok = true;
			 }
			 if (!ok ) {  
					if (plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
						plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0 || 
						plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
						plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0	) {
					}else{
						forwardHQ = true;	
					}
					
					insertError("OVER_WEIGHT_HEIGHT", M
								.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
				}
			}
		} catch (Exception e) {
			System.out.println("ERROR:" + e.getMessage());
		}
	
		boolean co_sum_over = false;
		boolean con1=false;
		boolean con2=false;
		boolean con3=false;
		boolean con4=false;
		// totSum and sum_cl start from lifeSum, sum_co holds the main sum plus up to three
		// co-borrower sums, and loanAmount_check is the base they are compared with. From
		// effectiveDate 25590101 some OD plans get a ceiling: 20000000 for OD01, OD02, OD05, OD06
		// and OD13 to OD16, 30000000 for OD03 and OD04, and 10000000 for OD17 and OD18. A "0"
		// ceiling disables the ceiling tests.
		String totSum = A.app.get("lifeSum");
		String sum_cl = A.app.get("lifeSum");
		String[] sum_co = {"0","0","0","0"};
		String loanAmount_check = A.app.get("loanAmount");
		System.out.println("loanAmount_check:"+loanAmount_check+"loanAmount:"+A.app.get("loanAmount"));
		String loan_amount_max = "0";
		String loan_amount_min = "0";
		String msg_loan_max = M.stou("10 ล้าน");
		String msg_loan_min = "";
		if( A.app.get("effectiveDate").compareTo("25590101") >= 0 ) {
			if( A.app.get("planCode").equals("OD01") ||A.app.get("planCode").equals("OD02")  ||A.app.get("planCode").equals("OD05")	
						||A.app.get("planCode").equals("OD06")	
						||A.app.get("planCode").equals("OD13")	
						||A.app.get("planCode").equals("OD15")		
						||A.app.get("planCode").equals("OD14")	
						||A.app.get("planCode").equals("OD16")	 ){
				loan_amount_max = "020000000";
				msg_loan_max = M.stou("20 ล้าน");
			}else if(A.app.get("planCode").equals("OD03")|| A.app.get("planCode").equals("OD04") ){
				loan_amount_max = "030000000";
				msg_loan_max = M.stou("30 ล้าน");			
			}else if(A.app.get("planCode").equals("OD17") || A.app.get("planCode").equals("OD18")){
				loan_amount_max = "010000000";
				msg_loan_max = M.stou("10 ล้าน");								
			}
		}	
		// isTLPProduct products compare against 1.1 times bdet smi set to 9 characters, or against
		// smi itself for the listed plans; for example smi 1000000 gives 1100000. Other plans with
		// cash "N" that are not premium-cash-as-loan take rider premiums off totSum and sum_cl.
		if( BankAssure.isTLPProduct(plan) ){
			String smi = A.bdet.get("smi");
			loanAmount_check = M.setlen(M.multiply(smi,"1.1",0),9);
			   if( plan.compareTo("PL01")==0||plan.compareTo("PL02")==0||plan.compareTo("PL03")==0
				     ||plan.compareTo("OD07")==0||plan.compareTo("OD08")==0
				     ||plan.compareTo("ML39")==0
				     ||plan.compareTo("OD11")==0||plan.compareTo("OD12")==0
				     ||plan.compareTo("ML76")==0||plan.compareTo("ML78")==0 || plan.compareTo("LE02")==0 || plan.compareTo("LE03")==0
				           || plan.compareTo("L015")==0|| plan.compareTo("LE04")==0 || plan.compareTo("L016")==0
				           || plan.compareTo("LE28")==0
				           || plan.compareTo("L019")==0 
				           || plan.compareTo("LE88")==0|| plan.compareTo("LE89")==0
				           || plan.compareTo("PL24")==0 || plan.compareTo("ML88")==0
				           || plan.compareTo("PL56")==0
				           || plan.compareTo("OD19")==0 || plan.compareTo("ML91")==0 )
				loanAmount_check=M.setlen(smi,9);
		}else if( A.app.get("cash").equals("N") && !BankAssure.isPlanPremCashAsPremLoan(plan) ){ 
				System.out.println("cash=N");
				boolean ok = A.tRider.first();
				while (ok) {		
					totSum = M.subnum(totSum, A.tRider.get("premium"),0);
					sum_cl  = M.subnum(totSum, A.tRider.get("premium"),0);
					ok = A.tRider.next();
				}
				System.out.println("       totSum="+totSum);
		}
		System.out.println("LoanAmount_Check2:"+loanAmount_check+" Loan"+A.app.get("loanAmount") );
		sum_co[0] = totSum;
		System.out.println("[0] comps  " + M.setlen(totSum, 9) + " - "
				+ M.setlen(loanAmount_check, 9)+ "  co_sum_over="+co_sum_over);
		boolean haveCo = false;
		// coSum1 to coSum3 count when neither blank nor all zero. Each one is tested against
		// loanAmount_check (con1) and the ceiling (con4), added to totSum and stored in sum_co,
		// and haveCo records that one exists.
		for (int i = 1; i <= 3; i++) {
			if (!M.itis(A.app.get("coSum" + M.itoc(i)), ' ')
					&& !M.itis(A.app.get("coSum" + M.itoc(i)), '0')) {
				if (M.cmps(M.setlen(A.app.get("coSum" + M.itoc(i)), 9), M
						.setlen(loanAmount_check, 9)) > 0) {
					co_sum_over = true;
					con1 = true;
				}
				if (M.cmps(M.setlen(A.app.get("coSum" + M.itoc(i)), 9), M
						.setlen(loan_amount_max, 9)) > 0) {
					con4 = true;
				}
				System.out.println("[" + M.itoc(i) + "] comps  "
						+ M.setlen(A.app.get("coSum" + M.itoc(i)), 9) + " - "
						+ M.setlen(A.app.get("loanAmount"), 9)+ "  co_sum_over="+co_sum_over);
				totSum = M.addnum(totSum, A.app.get("coSum" + M.itoc(i)),
						0);
				haveCo = true;
				sum_co[i]=A.app.get("coSum" + M.itoc(i));
			}

		}
		// Twice the loan base, used only when there are co-borrowers.
		String loan_amount_2 = M.setlen(M.multiply(loanAmount_check,"2",0),9);
		System.out.println("A-----loan_amount_2:"+loan_amount_2+" === co_sum_over="+co_sum_over+" loan_amount_max:"+loan_amount_max);	
		System.out.println("B---loan_amount_2:"+loan_amount_2+" === co_sum_over="+co_sum_over+" loan_amount_max:"+loan_amount_max+" sum_cl:"+sum_cl);	
		// con1 is also set when any entry of sum_co, the main sum included, exceeds the loan base.
		for(int i=0;i<sum_co.length;i++){
			System.out.println("Check sum_co:loanAmount_check"+sum_co[i] +" "+loanAmount_check+" co_sum_over:"+co_sum_over);
			if( M.cmps(M.setlen(sum_co[i], 9),M.setlen(loanAmount_check, 9))>0 ){		
				co_sum_over = true;
				con1 = true;				
				break;
			}
		}
		// Without co-borrowers only sum_cl against the ceiling matters (con3). With them, totSum
		// above twice the loan base sets con2, and totSum above the ceiling sets con3 and con4.
		if (!haveCo) {
			System.out.println("Check=====sum_cl:"+sum_cl+":"+loan_amount_max+" "+co_sum_over);
			if( M.cmps(loan_amount_max, "0") > 0 ) {
				if (M.cmps(M.setlen(sum_cl, 9), M
						.setlen(loan_amount_max, 9)) > 0) {
					co_sum_over = true;
					con3 = true;
				}
			}
			System.out.println("2 Check=====sum_cl:"+sum_cl+":"+loan_amount_max+" "+co_sum_over);
		} else {
				
			System.out.println("HaveCo  " + M.setlen(totSum, 9) + " - "
					+ loan_amount_2+ "  co_sum_over="+co_sum_over);
			if (M.cmps(M.setlen(totSum, 9), loan_amount_2) > 0) {
				co_sum_over = true;
				con2 = true;		
			}
			if( !M.itis(loan_amount_max, '0')) {
				if (M.cmps(M.setlen(totSum, 9), loan_amount_max) > 0) {
					co_sum_over = true;
					con3 = true;	
					con4 = true;	
				}
			}
		}
		System.out.println("[4] comps  " + M.setlen(totSum, 9) + " - "
				+ loan_amount_2+ "  co_sum_over="+co_sum_over+"haveco:"+haveCo+"con1:"+con1+" con2:"+con2+" con3:"+con3);
	
		// Loan-sum excesses block approval and forward, except for consumer-finance MRTA plans and
		// two leasing groups; the text depends on the plan and on which con flags are set.
		if( !(PlanType.isConsumerFinanceMRTAPlan(A.app.get("planCode"))||BankAssure.isTOYOTALeasing(A.app.get("planCode"))||BankAssure.isNISSANLeasing(A.app.get("planCode"))) 
				&& co_sum_over   ) {
			forwardHQ =true;	
			bankCanApprove = false;
			if( !haveCo ){
				System.out.println("Check SumAmount con1:"+con1+" "+"con3:"+con3+" msg_loan_max:"+msg_loan_max);
				if( con1 ) { 
					if( A.app.get("planCode").compareTo("ML39") == 0||A.app.get("planCode").compareTo("ML78") == 0||A.app.get("planCode").compareTo("ML76") == 0
							||A.app.get("planCode").compareTo("ML88") == 0||A.app.get("planCode").compareTo("ML91") == 0  ){
						insertError("",M.stou("จำนวนเงินเอาประกันภัยเกิน 100 % ของ SMI"));
					}else if( A.app.get("planCode").compareTo("ML84")==0 ){
						insertError("",M.stou("ทุนประกัน ADD มากกว่าวงเงินสินเชื่อ"));
					}else{
						insertError("",M.stou("จำนวนเอาประกันภัยเกินวงเงินกู้"));
					} 
				}
				if( con3 )  { 
					if( A.app.get("planCode").compareTo("ML84")==0 ){
						insertError("",M.stou("ทุนประกัน ADD เกิน ") + msg_loan_max);
					}else{
						insertError("",M.stou("จำนวนเอาประกันภัยเกิน ") + msg_loan_max);
					}
				}
			}else{
				if( con1&A.app.get("planCode").compareTo("ML89")!=0&&A.app.get("planCode").compareTo("ML90")!=0 &&A.app.get("planCode").compareTo("ML86")!=0) 
						insertError("",M.stou("จำนวนเอาประกันภัยเกินวงเงินกู้"));
				if( con2 )
					insertError("",M.stou("จำนวนเอาประกันภัย(กรณีกู้ร่วม)เกิน 2 เท่าของวงเงินกู้"));
				if( con3 )
					insertError("",M.stou("จำนวนเอาประกันภัย(กรณีกู้ร่วม)เกิน ") + msg_loan_max);
			}			
		}				
		
		// Plans and agents that isNoHaveCo lists must not carry co-borrowers.
		if( haveCo && isNoHaveCo( A.app.get("planCode") ,A.app.get("agent") ) ){
			insertError("",M.stou("แบบประกันนี้ ไม่มีกรณีผู้กู้ร่วม "));
		}
		
		loanAmount_check = A.app.get("loanAmount");
		System.out.println("Goto Check LoanAmount:"+loanAmount_check+" "+loan_amount_max);
		// The stated loanAmount itself must not exceed the OD ceiling when one is set.
		if( M.cmps(loan_amount_max, "0") > 0 ) {
			if(M.cmps(M.setlen(loanAmount_check, 9), M.setlen(loan_amount_max, 9))>0){
				insertError("",M.stou("จำนวนเงินที่ได้รับอนุมัติสินเชื่อสูงเกิน ")+msg_loan_max);
			}
		}
		loanAmount_check = A.app.get("loanAmount");
		System.out.println("Goto Check LoanAmount:"+loanAmount_check+" "+loan_amount_max);
		if( M.cmps(loan_amount_min, "0") > 0 ) {
			if(M.cmps(M.setlen(loanAmount_check, 9), M.setlen(loan_amount_min, 9))<0){			
				insertError("",M.stou("จำนวนเงินที่ได้รับอนุมัติสินเชื่อต่ำกว่า ")+msg_loan_min);
			}
		}
		
		System.out.println("::: insured ::: "+htotal.get("insured")+"  "+A.app.get("planCode"));
		
		// The listed PT plans cap the accumulated insured total at 10000000.
		if(	 (A.app.get("planCode").compareTo("PT01") == 0 || 	//PT01 PT02 PT05 PT06 PT07 PT23 PT03 PT04 PT12 PT21 PT24
				A.app.get("planCode").compareTo("PT02")==0
				|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
				|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT23") == 0 ||				 
				A.app.get("planCode").compareTo("PT03") == 0 || A.app.get("planCode").compareTo("PT04") == 0 || A.app.get("planCode").compareTo("PT12")==0 || A.app.get("planCode").compareTo("PT21")==0 || A.app.get("planCode").compareTo("PT24")==0 
				) && M.cmps(htotal.get("insured"), "10000000") > 0) { 
			showOldConsumer = true;
			insertError("", M.stou("จำนวนเงินเอาประกันภัยสูงสุด เกิน 10 ล้าน"));
		}
		
		String insyear = A.app.get("insureYear");	

		System.out.println("Check InsYear:"+insyear);		
		
		System.out.println("============="+"Check:"+DateInfo.nextMonth(A.app.get("receiveApp"), -6)+": "+A.app.get("applicationDate"));	
		// The application must be signed no more than six months before receiveApp. Unless
		// notCheckApproveLoanDate exempts the plan, the loan must be approved no more than six
		// months before signing.
		if( DateInfo.nextMonth(A.app.get("receiveApp"), -6).compareTo(A.app.get("applicationDate")) > 0 ){
			insertError("",M.stou("ใบคำขอมีอายุเกิน 6 เดือน"));
		}	
		
		System.out.println("============="+"Check:"+DateInfo.nextMonth(A.app.get("receiveApp"), -6)+": "+A.app.get("loanApproveDate"));	
		if( !notCheckApproveLoanDate( A.app.get("planCode") ,A.app.get("branch")) && DateInfo.nextMonth(A.app.get("applicationDate"), -6).compareTo(A.app.get("loanApproveDate")) > 0 ){
			insertError("",M.stou("สินเชื่ออนุมัติเกิน 6 เดือน"));
		}
		
		System.out.println("htotal.ADD - " + htotal.get("ADD") + " AME IS = " + haveAME + " " +htotal.get("AME")  );
		   // LoadTLPFilePremiumSA returns either a flat array, whose elements 2 and 4 add to AME
		   // and ADD, or a two-level array, whose rows 2 and 4 add their first two entries. These
		   // amounts join htotal before the caps below.
		   Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.checker.LoadTLPFilePremiumSA", 
						new String[]{ "1" , A.app.get("idNo") });
					if( rs.status() == 0 ){
						if( rs.value() instanceof String[] ){
							String[] tlpData = (String[])rs.value();
							
							if( tlpData != null ){
								htotal.set("AME", M.addnum(htotal.get("AME") , tlpData[2]));
								htotal.set("ADD", M.addnum(htotal.get("ADD") , tlpData[4]));
							}
						}else{
							String[][] tlpData = (String[][])rs.value();
							
							if( tlpData != null ){
								htotal.set("AME", M.addnum(htotal.get("AME") , M.addnum(tlpData[2][0], tlpData[2][1])));
								htotal.set("ADD", M.addnum(htotal.get("ADD") , M.addnum(tlpData[4][0], tlpData[4][1])));
							}
						}
					}
	
		
		System.out.println("Check ADD "+htotal.get("ADD"));
		// ADD per-life caps are 20000000, 10000000 or 100000000 according to the checkADDOver
		// tier, and GT12 also caps medAndCover element 13 at 2000000. The ADD caps run even when
		// the new application has no ADD rider.
		if( checkADDOver(A.app.get("planCode"),"20") && M.cmps(htotal.get("ADD"), "20000000") > 0){
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 20 ล้าน"));
			forwardHQ = true;
		}
		if( checkADDOver(A.app.get("planCode"),"10") && M.cmps(htotal.get("ADD"), "10000000") > 0){
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 10 ล้าน "));
			forwardHQ = true;
		}
		if( checkADDOver(A.app.get("planCode"),"100") && M.cmps(htotal.get("ADD"), "100000000") > 0  )  { 
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 100 ล้าน "));
		}
		if( A.app.get("planCode").compareTo("GT12")==0){
			String[] med = A.medAndCover();
			System.out.println("++++++++++++++++ ADD "+med[13]);
			if( M.cmps(med[13],"2000000")>0 ){
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 2 ล้าน "));
				forwardHQ = true;
			}
		}
		
		
		System.out.println("Check AME "+htotal.get("AME"));
		// The AME, TPD, TD, HA and ADB caps run only when the new application carries that rider.
		// TPD defaults to 10000000 and is 600000 for PT08. TD and ADB caps apply to the PT list,
		// and HA to the PT list plus GT12.
		if( !haveAME ) {
			//ok
		}else {
			if( M.cmps(htotal.get("AME"), "100000") > 0 ) {
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ AME per Life เกิน 1 แสน "));
				forwardHQ = true;
			}
		}
			
		System.out.println("Check TPD "+htotal.get("TPD"));
		if( !haveTPD ) {
			//ok
		}else {
			int rlen = 6;
			String TPDMaxM = "10";
			String TPDMax = "10000000";
			String tunit = M.stou(" ล้าน");
			if( A.app.get("planCode").compareTo("PT08") == 0 ) {
				TPDMax = "600000";
				TPDMaxM = "6";
				tunit = M.stou(" แสน");
				rlen = 5;
			}else if( checkTPDOver(A.app.get("planCode"),"10") ){
				TPDMax = "10000000";
				TPDMaxM = "10";		
			}			
			if( M.cmps(htotal.get("TPD"), TPDMax) > 0 ){
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ TPD per Life เกิน ")+TPDMaxM+tunit);
				forwardHQ = true;
			}			
		}
		
		System.out.println("Check TD "+htotal.get("TD"));
		if( !haveTD ) {
			//ok
		}else {			
			if( (A.app.get("planCode").compareTo("PT01") == 0 || 
					A.app.get("planCode").compareTo("PT02") == 0						
				|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
				|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT08") == 0 
				|| A.app.get("planCode").compareTo("PT23") == 0 || 
				A.app.get("planCode").compareTo("PT03") == 0 || 
				A.app.get("planCode").compareTo("PT04") == 0 
				|| A.app.get("planCode").compareTo("PT12")==0
				|| A.app.get("planCode").compareTo("PT21")==0
				 ) && M.cmps(htotal.get("TD"), "30000") > 0) {
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ TD per Life เกิน 30,000 "));
				forwardHQ = true;
			}
		}
		
		System.out.println("Check HA "+htotal.get("HA"));
		if( !haveHA ) {
			//ok
		}else {
			if( A.app.get("planCode").compareTo("GT12") == 0 && M.cmps(htotal.get("HA"), "5000") > 0 ) {								
					showOldConsumer = true;
					insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ HA per Life เกิน 5,000 "));
			}
			if( (	A.app.get("planCode").compareTo("PT01") == 0 || A.app.get("planCode").compareTo("PT02") == 0						
				|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
				|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT08") == 0 
				|| A.app.get("planCode").compareTo("PT23") == 0 || 
				A.app.get("planCode").compareTo("PT03") == 0 || 
				A.app.get("planCode").compareTo("PT04") == 0
				|| A.app.get("planCode").compareTo("PT12")==0 
				|| A.app.get("planCode").compareTo("PT21")==0
				|| A.app.get("planCode").compareTo("GT12") == 0 ) && M.cmps(htotal.get("HA"), "5000") > 0) {
					showOldConsumer = true;
					insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ HA per Life เกิน 5,000 "));
					forwardHQ = true;
			}
		}
		

		System.out.println("Check ADB "+htotal.get("ADB"));
		if( !haveADB ) {
			//ok
		}else {

			if( (	A.app.get("planCode").compareTo("PT01") == 0 || A.app.get("planCode").compareTo("PT02") == 0						
					|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
					|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT08") == 0 
					|| A.app.get("planCode").compareTo("PT23") == 0 || 
					A.app.get("planCode").compareTo("PT03") == 0 || 
					A.app.get("planCode").compareTo("PT04") == 0 
					|| A.app.get("planCode").compareTo("PT12")==0
					|| A.app.get("planCode").compareTo("PT21")==0 ) && M.cmps(htotal.get("ADB"), "600000") > 0) {
					showOldConsumer = true;
					insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADB per Life เกิน 600,000 "));
					forwardHQ = true;
			}
		}
				
		// PT08 also caps the total insured at 600000.
		if( A.app.get("planCode").compareTo("PT08") == 0 && M.cmps(htotal.get("insured"), "600000") > 0) {			
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด  เกิน 6 แสน "));
			forwardHQ = true;
		}
		
		// This local age, from insureAge, shadows the inherited age up to the end of the method,
		// including the consultation document test. Ages outside 20 to 60, or 18 to 65 for
		// isTLPProduct products, are reported.
		String age = A.app.get("insureAge");
		int minAge = 20;
		int maxAge = 60;
		
		if( BankAssure.isTLPProduct(plan)) {
			minAge = 18;
			maxAge = 65;
		}
		
		System.out.println("Compare age- "+age+"minAge- "+minAge+" maxAge - "+maxAge+" PlanSpe - min ="+  tlp.minAge());
		if( M.ctoi(age) < minAge || M.ctoi(age) > maxAge) {
			insertError("UNACCEPT_INSURED_AGE",M.itoc(minAge)+"-"+M.itoc(maxAge));
		}
		
		// Age plus insureYear must not pass 65, or 70 for those products; for example age 45 with
		// 25 years gives 70 and fails ordinary plans.
		String maxyear = M.addnum(age, insyear ,0);
		int maxCoverage = 65;
		if( BankAssure.isTLPProduct(plan)) {
			maxCoverage = 70;
		}
		if( M.ctoi( maxyear ) > maxCoverage ){
			insertError("", M.stou("ระยะเวลาทำประกัน อายุไม่สามารถเกิน ")+ M.itoc(maxCoverage) + M.stou(" ปี") );
		}

		// ML86 and TLI-COOP plans cannot insure longer than loan_period.
		if( ( plan.compareTo("ML86")==0 || PlanType.isTLICOOPPlan(plan)  ) && M.cmps(insyear, A.app.get("loan_period")) > 0 ){
			insertError("", M.stou("ระยะเวลาเอาประกันมากกว่าระยะเวลาเงินกู้"));
		}
		
		// Minimum sum: the rider row found by this key must reach 200000, or 100000 for
		// isTLPProduct products. Other plans with cash "N" first take every rider premium off it.
		// Balloon plans add the same rider's sum from the linked application, loaded through
		// GetForNewApp with dt[4] and dt[5].
		String cash = A.app.get("cash");
		String sum = "0";	
		String minsum = "000200000";	
		if( BankAssure.isTLPProduct(plan) ){
			minsum = "000100000";
			if( A.tRider.equal(M.stou("ชว"))){
				sum = A.tRider.get("sum");
			}
		}else if( A.tRider.equal(M.stou("ชว"))){
			sum = A.tRider.get("sum");
			if( cash.equals("N") && !BankAssure.isPlanPremCashAsPremLoan(A.app.get("planCode")) ){
				boolean ok = A.tRider.first();
				while (ok) {		
					sum = M.subnum(sum, A.tRider.get("premium"));
					ok = A.tRider.next();
				}			
			}
		}
				
		System.out.println("cash >> "+cash);
		System.out.println("SUM >> "+sum);
		System.out.println("PlanBall - "+PlanType.getBalloonPlan(A.app.get("planCode"))+" "+A.bdet.get("tempPolicyNoBalloon"));
		if( PlanType.getBalloonPlan(A.app.get("planCode")).trim().length() > 0 ){
			 rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.GetForNewApp", 
						A.bdet.get("tempPolicyNoBalloon"));
			System.out.println("status - "+rs.status());
			if (rs.status() == 0) {
				String[] dt = (String[]) rs.value();
					System.out.println("Check---Result Befor call AppSet");
					System.out.println("Check---dt[4]="+dt[4]);
					System.out.println("Check---dt[5]="+dt[5]);
					AppSet bApp = ClientApp.getApplication(dt[4], dt[5]);
				if( bApp.tRider.equal(M.stou("ชว"))){
					sum = M.addnum(bApp.tRider.get("sum"), sum);
				}
			}
			
		}
		
		System.out.println("MINSUM - "+sum+" "+minsum+" PLAN "+A.app.get("planCode") );
		// The minimum applies to all plans except the listed LE, L0, ML, OD and PL codes,
		// consumer-finance MRTA plans and MRTA-PA plans.
		if ( 	A.app.get("planCode").compareTo("LE01") !=0  
				&& A.app.get("planCode").compareTo("L014") !=0 
				&& A.app.get("planCode").compareTo("LE19") != 0 
				&& A.app.get("planCode").compareTo("LE24") != 0 
				&& A.app.get("planCode").compareTo("L028") != 0
				&& A.app.get("planCode").compareTo("LE28") != 0
				&& A.app.get("planCode").compareTo("LE27") != 0
				&& A.app.get("planCode").compareTo("LE87") != 0
				&& A.app.get("planCode").compareTo("LE86") != 0 
				&& A.app.get("planCode").compareTo("LE88") != 0 
				&& A.app.get("planCode").compareTo("LE89") != 0 
				&& A.app.get("planCode").compareTo("L018") != 0 
				&& A.app.get("planCode").compareTo("L017") != 0
				&& A.app.get("planCode").compareTo("L020") != 0 
				&& A.app.get("planCode").compareTo("L019") != 0
				&& A.app.get("planCode").compareTo("ML67") != 0 
				&& A.app.get("planCode").compareTo("ML68") != 0
				&& A.app.get("planCode").compareTo("ML69") != 0 
				&& A.app.get("planCode").compareTo("ML70") != 0
				&& A.app.get("planCode").compareTo("ML71") != 0 
				&& A.app.get("planCode").compareTo("ML72") != 0
				&& A.app.get("planCode").compareTo("ML73") != 0 
				&& A.app.get("planCode").compareTo("ML74") != 0
				&& A.app.get("planCode").compareTo("ML75") != 0
				&& A.app.get("planCode").compareTo("OD11") != 0
				&& A.app.get("planCode").compareTo("OD12") != 0
				&& A.app.get("planCode").compareTo("OD19") != 0
				&& A.app.get("planCode").compareTo("ML76") != 0
				&& A.app.get("planCode").compareTo("ML78") != 0
				&& A.app.get("planCode").compareTo("ML91") != 0
				&& !PlanType.isConsumerFinanceMRTAPlan(A.app.get("planCode"))
				&& !PlanType.isMRTAPAPlan(A.app.get("planCode"))
				&& A.app.get("planCode").compareTo("PL24") != 0
				&& A.app.get("planCode").compareTo("PL56") != 0
				&& A.app.get("planCode").compareTo("L031") != 0
				&& A.app.get("planCode").compareTo("OD13") != 0
				&& A.app.get("planCode").compareTo("OD14") != 0
				&& A.app.get("planCode").compareTo("OD15") != 0
				&& A.app.get("planCode").compareTo("OD16") != 0
				&& M.cmps(M.setlen(sum, 9), minsum) < 0) {
			insertError("", M.stou("ทุนเอาประกันน้อยกว่าทุนขั้นต่ำ"));
			System.out.println("-------- insert Error Sum "+sum+"< "+minsum);
		}		
		
		System.out.println("Toyota loan sum loanAmount_check = "+loanAmount_check);
		
		// One BankAssure leasing group also needs a loan base of at least 100000; loanAmount_check
		// here is the stated loanAmount reset above.
		if(  BankAssure.isTOYOTALeasing(A.app.get("planCode")) ){
			System.out.println("isTOYOTA");
			if( M.cmps(loanAmount_check, "100000")<0){
				insertError("", M.stou("ทุนเอาประกันน้อยกว่าทุนขั้นต่ำ"));				
			}
		}	
			
		String maxsum = "010000000";
		boolean maxloan = true;
		// In consultation mode a total insured above 5000000, or above 9000000 for signing dates
		// from 25571101, reports HO_SUM_OVER_AUTH and blocks bank approval.
		if (forConsult) {
			String mrtaAuthSum = "5000000";
			if( M.cmps(signDate, "25571101") >= 0 ) {
				mrtaAuthSum = "9000000" ;
			}
			if (M.cmps(htotal.get("insured"), mrtaAuthSum) > 0) {
				insertError("HO_SUM_OVER_AUTH");
				bankCanApprove = false;
			} 
		}			

		System.out.println("check Total 11");
		System.out.println("check Total 12");
		// checkInterest adds the rate findings after the inherited HIV and payment checks.
		checkHIV(haveToCheck);
		checkPayment();
		checkInterest();
		
		// Consultation document list as in consumerCondition, except that the blood lines depend
		// on which of Blood, Blood1 or Blood2 the test list contains.
		if (forConsult) {
			if( forwardHQ || pforwardHQ )
				insertError("", M
					.stou("โปรดส่งขออนุมัติ สนญ."));
			if( showDoc ) {
				vDoc.add(M.stou("ใบคำขอเอาประกันภัย"));
				vDoc.add(M.stou("สำเนาใบเสร็จรับเงินชั่วคราว"));
				if( M.cmps(age, "15")<0 ) {
					vDoc.add(M.stou("สำเนาสูติบัตร หรือ สำเนาทะเบียนบ้าน"));
				}else {
					vDoc.add(M.stou("สำเนาบัตรประจำตัวประชาชน/สำเนาบัตรประจำตัวข้าราชการ/สำเนาใบอนุญาตขับรถ"));
				}
				System.out.println("FORWARD HQ = "+forwardHQ);
				int idxMed = vDoc.size();
				if (!forwardHQ && (medReq || haveToCheck)) {
					
					for (int i = 0; i < vConMed.size(); i++) {
						String[] s = (String[]) vConMed.get(i);
						System.out.println("Med = " + s[0] + " " + s[1]);						
						if( s[0].compareTo("01") == 0 ){	
							vDoc.add("#" + InformText.I0002);
						}else if( s[0].compareTo("51") == 0 ){							
							vDoc.add("#" + InformText.I0003);
						}else if( s[0].compareTo("47") == 0 ){							
							vDoc.add("#" + InformText.I0005); 							
						}else if( s[0].compareTo("48") == 0 ){							
							vDoc.add("#"+ InformText.I0004); 							
						}else if( s[0].compareTo("49") == 0 ){ 						 
							 vDoc.add("#"+ InformText.I0006); 
						}else if( s[0].compareTo("06") == 0 ){							
							vDoc.add("#" + InformText.I0007); 
						}
					}
					if (medReq) {
						if (vMed.contains("Blood")) {							
							vDoc.add("#"+InformText.I0008_1_A);
							vDoc.add("&"+InformText.I0008_2_A);
						} else if( vMed.contains("Blood1")) {
							vDoc.add("#FBS, HbA1C, BUN, Creatinine, Cholesterol, Triglyceride, SGOT, SGPT, Gamma GT,");
							vDoc.add("&Alk Phos, Protein, Albumin, Globulin, HBsAg ถ้าพบว่า HBsAg=Positive จะต้องตรวจหาค่า HBeAg");
						}else if(  vMed.contains("Blood2") ){	
							vDoc.add("#FBS, HbA1C, BUN, Creatinine, Cholesterol, Triglyceride, HDL-Cholesterol, CBC, SGOT, SGPT, Gamma GT,");
							vDoc.add("&Alk Phos, Protein, Albumin, Globulin, HBsAg, Uric acid  ถ้าพบว่า HBsAg=Positive จะต้องตรวจหาค่า HBeAg");
					   }
					}
				}

				if( vDoc.size() > idxMed ) 
					vDoc.insertElementAt(M.stou("การตรวจสุขภาพตามระเบียบ"),idxMed);
				
				
				
				System.out.println("PARENT MED : "+parentMed);
				if (parentMed) {
					vDoc.add(M.stou("การตรวจสุขภาพตามระเบียบ (ผู้ปกครอง คบ.)"));
					vDoc.add("#" + InformText.I0002);
				}
				String insSum = upsum[0];
				if (riderOK(myapp.get("statJp"))) {
					insSum = M.addnum(insSum, myapp.get("sumJp"));
				}

				
				if( M.cmps(insSum, "2000000") >= 0  &&  M.cmps(htotal.get("insured"), "10000000") >= 0 ) {
					vDoc.add(M.stou("#เอกสารประกอบการขอทำประกันวงเงินสูง"));
					vDoc.add(M.stou("#แบบฟอร์มการขอทำประกันวงเงินสูง (LAQ)"));
					vDoc.add(M.stou("#ภาพถ่ายสมุดบัญชีเงินฝากธนาคารทุกประเภท (ย้อนหลัง 6 เดือน) (BS)"));
					vDoc.add(M.stou("#ภาพถ่ายสัญญาเงินกู้ (ถ้ามี) (LA)"));
					vDoc.add(M.stou("#หลักฐานแสดงการเสียภาษีรายได้บุคคลธรรมดา (ย้อนหลัง 3 ปี) (ITS)"));
					vDoc.add(M.stou("#งบดุลและงบกำไรขาดทุนของกิจการ (ย้อนหลัง 3 ปี) (BAI)"));
					vDoc.add(M.stou("#หลักฐานการจดทะเบียนบริคณห์สนธิ และทะเบียนบัญชีรายชื่อผู้ถือหุ้น (AA)"));
					vDoc.add(M.stou("#ภาพถ่ายหลักฐานหลักทรัพย์ที่ผู้เอาประกันเป็นเจ้าของ (TD)"));
				}
				
			}
		}
		System.out.println("check Total 13");
	}
   
  /**
   * Adds old and cur and reports only when the total exceeds max. The room shown is max minus old,
   * floored at zero and edited when numeric. A given text is used unchanged; otherwise the text
   * for msgID is shown with the edited cur and the room. fwHQ also blocks approval, forwards and
   * invalidates. Exceptions are printed and swallowed. Example: old 400000, cur 700000 and max
   * 1000000 give room 600000.
   */
  public void compare(String old,String cur,String max,String msgID,String text,boolean fwHQ) {
    try {
     String tot=M.addnum(old,cur);
     if(M.cmps(tot,max)<=0) return;
     String canBuy = M.subnum(max,old);
     if(M.numeric(canBuy)) {
       if(M.cmps(canBuy, "0") < 0) canBuy = "0";
       canBuy = M.edits(canBuy);
     }
     System.out.println("TEXT = "+text);
     if(text != null) insertError("", text);
     else insertError("",(new UnderwrtMsg()).getTextByID(msgID)+"("+M.edits(cur)+" max="+canBuy+")");
     if(fwHQ) {
       bankCanApprove = false;
       forwardHQ = true;
       validApp = false;
     }
    } catch (Exception e) { e.printStackTrace(); }
  }

  /**
   * True when co-borrowers are not allowed: TLI-COOP plans, or isTLPProduct products that are in a
   * leasing or COOP group, have one of the listed agent prefixes, or are PL24, OD12, OD19 or PL56.
   * For those products agent needs at least three characters.
   */
  private boolean isNoHaveCo(String planCode, String agent) {
    if(PlanType.isTLICOOPPlan(planCode)) return true;
    if (BankAssure.isTLPProduct(planCode)) {
      if(BankAssure.isTOYOTALeasing(planCode) || PlanType.isCOOPPlan(planCode)) return true;
      if(BankAssure.isNISSANLeasing(planCode)) return true;
      if(agent.substring(0,3).compareTo(BankAssure.AMN) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.PPC) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.ORICO) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.WLC) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.SGC) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.QL) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.SGF) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.RATCHTHANI) == 0) return true;
      if(planCode.compareTo("PL24") == 0) return true;
      if(planCode.compareTo("OD12") == 0) return true;
      if(planCode.compareTo("OD19") == 0) return true;
      if(planCode.compareTo("PL56") == 0) return true;
      return false;
    }
    return false;
  }
  
  /**
   * Only plans with interest rules are checked; rate[0] is the floor and rate[1] the ceiling, and
   * a bound is skipped when M.itis(M.undot(bound), '0') holds.
   */
  private void checkInterest() {
    if(!BankAssure.isPlanHaveInterest(A.app.get("planCode"))) return;
    String[] rate = PlanType.checkInterestRate(A.app.get("planCode"));
    System.out.println("INTEREST - "+rate[0]+" "+rate[1]+" "+A.app.get("rate"));
    if(!M.itis(M.undot(rate[0]),'0') && M.cmps(A.app.get("rate"),rate[0]) < 0)
      insertError("", M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e33\u0e48\u0e01\u0e27\u0e48\u0e32\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14"));
    if(!M.itis(M.undot(rate[1]),'0') && M.cmps(A.app.get("rate"),rate[1]) > 0)
      insertError("", M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e39\u0e07\u0e01\u0e27\u0e48\u0e32\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14"));
  }
  
  /**
   * Returns true, so the loan-approval age check is skipped, for GOV branches (read from the
   * application, not the branch argument), MRTA-PA plans, PL05, PL06, PL09, PL10 and
   * consumer-finance MRTA plans.
   */
  private boolean notCheckApproveLoanDate(String planCode, String branch) {
    if(Branch.isGOV(A.app.get("branch"))) return true;
    if(PlanType.isMRTAPAPlan(planCode) || planCode.compareTo("PL05") == 0 || planCode.compareTo("PL06") == 0
      || planCode.compareTo("PL09") == 0 || planCode.compareTo("PL10") == 0
      || PlanType.isConsumerFinanceMRTAPlan(planCode)) return true;
    return false;
  }
  
  /**
   * Calls RequiredDocument for tempPolicyNo and splits each entry into vSent when o[0] is
   * Boolean.TRUE, or vReq otherwise, as {o[1], o[2]} strings. A nonzero status returns false
   * before either vector is rebuilt.
   */
  private boolean initDocument() {
    Result rs = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RequiredDocument", A.app.get("tempPolicyNo"));
    if(rs.status() != 0) return false;
    vReq = new Vector();
    vSent = new Vector();
    Vector v = (Vector)rs.value();
    for(int i=0;i<v.size();i++) {
      Object[] o = (Object[])v.get(i);
      if(o[0].equals(Boolean.TRUE)) // Document is sent
        vSent.add(new String[] { o[1].toString(), o[2].toString() } );
      else vReq.add(new String[] { o[1].toString(), o[2].toString() } );
    }
    return true;
  }

  /**
   * Resolves a sales ID to its codeD for date through GetBySalesID, storing the record in a new
   * temp file keyed by branch/depNo and salesID. Blank or all-zero IDs, an ID already in the file
   * and a failed lookup all return "0000000000". When nameD equals nameB, codeB becomes its first
   * nine characters plus "A", so "1234567890" becomes "123456789A".
   */
  public String getSaleByID(String date, String salesID) {
    TempFile tsale = (new layout.branch.Nsale()).genTempFile(new String[][] {{"branch","depNo"}, {"salesID"}});
    if(M.itis(salesID,'0') || salesID.trim().length() == 0) return "0000000000";
    tsale.changeKey(1);
    if(tsale.equal(salesID)) return "0000000000";
    Result rs = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBySalesID", new String[] {date, salesID});
    if(rs.status() != 0) {
      System.out.println("Cannot find sale because : "+rs.value().toString());
      return "0000000000";
    }
    Nsale ns = new Nsale();
    ns.putBytes((byte[])rs.value());
    if(ns.get("nameD").compareTo(ns.get("nameB")) == 0) // Duplicated name
      ns.set("codeB", ns.get("codeB").substring(0, 9)+"A");
    tsale.insertRecord(ns);
    return ns.get("codeD");
  }

}
