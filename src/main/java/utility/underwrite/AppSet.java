package utility.underwrite;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Vector;

import manit.M;
import manit.MasicInputStream;
import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;
import utility.underwrite.tempfile.TmpBnf;
import utility.underwrite.tempfile.TmpDpd;
import utility.underwrite.tempfile.TmpFAdr;
import utility.underwrite.tempfile.TmpFamily;
import utility.underwrite.tempfile.TmpFatca;
import utility.underwrite.tempfile.TmpGuardian;
import utility.underwrite.tempfile.TmpHclaim;
import utility.underwrite.tempfile.TmpHclaimDet;
import utility.underwrite.tempfile.TmpHpol;
import utility.underwrite.tempfile.TmpHyellow;
import utility.underwrite.tempfile.TmpHyellowDet;
import utility.underwrite.tempfile.TmpName;
import utility.underwrite.tempfile.TmpPayer;
import utility.underwrite.tempfile.TmpPayment;
import utility.underwrite.tempfile.TmpPhone;
import utility.underwrite.tempfile.TmpPostApp;
import utility.underwrite.tempfile.TmpRider;

/**
 * Everything known about one application, as application.LoadApplication returns it: the
 * application record, its people and addresses, and temp files of riders, history, claims,
 * dependents, beneficiaries, jobs and answers.
 *
 * The reply is a list of sections, each a list of record images, in the order of the section
 * numbers below. Section HEADER holds the yymm and the application number as text. A section
 * for a single record (guardian, family, addresses, balloon detail) is empty when there is none,
 * and the field then stays null, except bdet, which is then a blank record; fatca stays null too.
 * The temp-file form is that same list written as one Java object.
 */
public class AppSet {
	public static final int HEADER = 0, APP = 1, GUARDIAN = 2, FAMILY = 3, LOCAL = 4, CONTACT = 5, CURRENT = 6,
			OFFICE = 7, BALLOON = 8, NAME = 9, PAYER = 10, RIDER = 11, HPOL = 12, HYELLOW = 13, HYELLOW_DET = 14,
			HCLAIM = 15, HCLAIM_DET = 16, DEPENDENT = 17, BENEFICIARY = 18, JOB = 19, HIV = 20, FATCA = 21,
			PAYMENT = 22, CONTACT_PHONE = 23, LOCAL_PHONE = 24, CURRENT_PHONE = 25, OFFICE_PHONE = 26, SECTIONS = 27;

	public String yymm, appno;
	public Record app, hkbn, family, local, contact, current, office, bdet;
	public TempFile tName, tPayer, tRider, tHpol, tHyellow, tHyellowDet, tHclaim, tHclaimDet, tDpd, tBnf, tJob,
			tHiv, fatca, tPayment, tContact, tLocal, tCurrent, tOffice;

	/** Balloon and credit detail of a bank loan application. */
	public static class Balloon extends RRecord {
		public void defineLayout() {
			field("creditAppNo", 'T', 20);
			field("healthAppNo", 'T', 20);
			field("productType", 'T', 2);
			field("remark1", 'T', 60);
			field("smi", 'N', 9);
			field("waitMatch", 'T', 1);
			field("balloonAmount", 'N', 12);
			field("tempPolicyNoBalloon", 'T', 9);
			field("totalPremBalloon", 'N', 9);
		}
	}

	/** One job step of the application: when it was sent, received and returned. */
	public static class Job extends RRecord {
		public void defineLayout() {
			field("applicationNo", 'T', 8);
			field("seqNo", 'N', 3);
			field("processNo", 'T', 2);
			field("sendDate", 'T', 8);
			field("psReceiveDate", 'T', 8);
			field("returnDate", 'T', 8);
			field("remark", 'T', 100);
		}
	}

	/** One HIV test result: relation 1 insured, 2 mother, 3 parent's mother, else parent. */
	public static class Hiv extends RRecord {
		public void defineLayout() {
			field("relation", 'T', 1);
			field("result", 'T', 1);
			field("testDate", 'T', 8);
		}
	}

	public AppSet(ArrayList<ArrayList<byte[]>> s) {
		if (s.size() < SECTIONS)
			throw new IllegalArgumentException("application set has " + s.size() + " of " + SECTIONS + " sections");
		yymm = new String(s.get(HEADER).get(0)).trim();
		appno = new String(s.get(HEADER).get(1)).trim();
		app = one(s.get(APP), new TmpPostApp());
		hkbn = one(s.get(GUARDIAN), new TmpGuardian());
		family = one(s.get(FAMILY), new TmpFamily());
		local = one(s.get(LOCAL), new TmpFAdr());
		contact = one(s.get(CONTACT), new TmpFAdr());
		current = one(s.get(CURRENT), new TmpFAdr());
		office = one(s.get(OFFICE), new TmpFAdr());
		bdet = s.get(BALLOON).isEmpty() ? new Balloon() : one(s.get(BALLOON), new Balloon());
		tName = fill(TmpName.tempfile(), s.get(NAME), new TmpName());
		tPayer = fill(TmpPayer.tempfile(), s.get(PAYER), new TmpPayer());
		tRider = fill(TmpRider.tempfile(), s.get(RIDER), new TmpRider());
		tHpol = fill(TmpHpol.tempfile(), s.get(HPOL), new TmpHpol());
		tHyellow = fill(TmpHyellow.tempfile(), s.get(HYELLOW), new TmpHyellow());
		tHyellowDet = fill(TmpHyellowDet.tempfile(), s.get(HYELLOW_DET), new TmpHyellowDet());
		tHclaim = fill(TmpHclaim.tempfile(), s.get(HCLAIM), new TmpHclaim());
		tHclaimDet = fill(TmpHclaimDet.tempfile(), s.get(HCLAIM_DET), new TmpHclaimDet());
		tDpd = fill(TmpDpd.tempfile(), s.get(DEPENDENT), new TmpDpd());
		tBnf = fill(TmpBnf.tempfile(), s.get(BENEFICIARY), new TmpBnf());
		tJob = fill(new TempFile(new Job()), s.get(JOB), new Job());
		tHiv = fill(new TempFile(new Hiv()), s.get(HIV), new Hiv());
		fatca = s.get(FATCA).isEmpty() ? null : fill(TmpFatca.tempfile(), s.get(FATCA), new TmpFatca());
		tPayment = fill(TmpPayment.tempfile(), s.get(PAYMENT), new TmpPayment());
		tContact = fill(TmpPhone.tempfile(), s.get(CONTACT_PHONE), new TmpPhone());
		tLocal = fill(TmpPhone.tempfile(), s.get(LOCAL_PHONE), new TmpPhone());
		tCurrent = fill(TmpPhone.tempfile(), s.get(CURRENT_PHONE), new TmpPhone());
		tOffice = fill(TmpPhone.tempfile(), s.get(OFFICE_PHONE), new TmpPhone());
	}

	/** The same sections read from a downloaded temp file holding the list as one object. */
	@SuppressWarnings("unchecked")
	public AppSet(MasicInputStream in) throws Exception {
		this((ArrayList<ArrayList<byte[]>>) new ObjectInputStream(in).readObject());
	}

	static Record one(ArrayList<byte[]> v, Record r) {
		if (v.isEmpty())
			return null;
		r.putBytes(v.get(0));
		return r;
	}

	static TempFile fill(TempFile t, ArrayList<byte[]> v, Record proto) {
		for (byte[] b : v) {
			Record r = proto.copy();
			r.putBytes(b);
			t.insertRecord(r);
		}
		return t;
	}

	/** The date the application was received, its application date when none was keyed. */
	public String getReceiveDate() {
		String d = app.get("receiveApp").trim();
		return d.length() == 0 || M.itis(d, '0') ? app.get("applicationDate") : d;
	}

	/** Premium of one period: the life premium plus the premium of every rider. */
	public String getOnePremium() {
		String p = app.get("lifePremium");
		for (boolean b = tRider.first(); b; b = tRider.next())
			p = M.addnum(p, tRider.get("premium"));
		return p;
	}

	/**
	 * Premium of the insured's other policies: life and rider premium of the selected history
	 * rows of the insured, leaving out this application's own row ('*').
	 */
	public String getSummaryPremium() {
		String p = "0";
		for (boolean b = tHpol.first(); b; b = tHpol.next())
			if (insuredRow() && tHpol.get("infoType").charAt(0) != '*')
				p = M.addnum(p, M.addnum(tHpol.get("prmLife"), tHpol.get("prmRider")));
		return p;
	}

	/**
	 * Sums of the selected history rows of the insured (this application's row included), by
	 * cover: 0 life cover, 1 sum counted for medical examination (life, term and RP riders),
	 * 2 TP, 3 KJ, 4 health (HI, HC, HD), 5 D08, 6 JP, 7 accident riders, 8 PA, 9 A00,
	 * 10 consumer (credit) cover, 11 TPD, 12 AME, 13 ADD.
	 */
	public String[] medAndCover() {
		String[][] groups = {{"sumLife"}, {"sumLife", "sumTr", "sumRp"}, {"sumTp"}, {"sumKj1", "sumKj2"},
				{"sumHI", "sumHC", "sumHD"}, {"sumD08"}, {"sumJp"}, {"sumAcc1", "sumAcc2", "sumAcc3"}, {"sumAp"},
				{"sumA00"}, {"sumConsumer1", "sumConsumer2"}, {"sumTPD"}, {"sumAME"}, {"sumADD"}};
		String[] sum = new String[groups.length];
		java.util.Arrays.fill(sum, "0");
		for (boolean b = tHpol.first(); b; b = tHpol.next()) {
			if (!insuredRow())
				continue;
			for (int i = 0; i < groups.length; i++)
				for (String f : groups[i])
					sum[i] = M.addnum(sum[i], tHpol.get(f));
		}
		return sum;
	}

	private boolean insuredRow() {
		String type = tHpol.get("infoType");
		return tHpol.get("select").compareTo("Y") == 0 && (type.startsWith("*") || UNW.hisTypeOK("I", type));
	}

	/** Risk scores of the application (see RiskAssessment.getTotalRiskScore). */
	public Vector getRiskAssessment() {
		return new RiskAssessment((TmpPostApp) app, (TmpFAdr) local, (TmpFAdr) office, tHpol).getTotalRiskScore();
	}
}
