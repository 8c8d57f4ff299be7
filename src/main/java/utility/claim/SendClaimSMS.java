/*
 * Builds customer SMS messages for claim events and queues them through
 * Underwrite.insertSmsPerson; sendSMS instead passes a header row and per-unit policy rows to
 * Claim.insertSms. The remark-driven senders, sendToCustomer and sendToCustomerEDM, share one
 * pipeline. They reject blank phones and fast-claim orders of head-quarters sections, may look up
 * a servicing section's name and telephone, and pick a fixed text and type code by remark number.
 * They then move the send date forward over non-holiday dates. The two differ only in how section
 * data is read, an Mrecord keyed file versus ClaimtableData lists, and in small text details. The
 * other senders each queue one fixed-format message for the send date given, and the class keeps
 * no per-instance state.
 */
package utility.claim;

import common.datarequest.ClaimtableData;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.cfile.XTempList;
import utility.support.DateInfo;

/**
 * Instances carry no fields, so one object can serve any number of calls in sequence.
 */
public class SendClaimSMS {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Kept as public static, non-final fields, so a reassignment anywhere in the JVM is seen by
	 * every later reader.
	 */
	public static String AUTO_SENDER = "autosender@company.example";
	public static String TEAM_LEADER = "teamleader@company.example";

	/**
	 * Hands clmClass.insertSms a two-element array of Vectors. Element 0 holds one eight-field
	 * header row and element 1 holds one row per distinct unit code. Only remark "26" fills the
	 * unit rows and uses type "03"; any other remark sends the header alone with type "00".
	 */
	public void sendSMS(String sectionCode, String orderNo, String sendRemarkNo, String sendDate, String insuredName, String claimantName, XTempList mstTF, XTempList rsuTF, Claim clmClass)
			throws Exception {
		int i = 0;
		String smsType = "00";
		Vector vPol = new Vector();
		// For remark "26", every row of mstTF is walked and the first row seen for each unitCode
		// is kept, using a linear scan of vPol. Example: rows with units A, B, A give two entries,
		// and A keeps the first row's policyNo and branch.
		if (sendRemarkNo.compareTo("26") == 0) {
			smsType = "03";
			for (boolean ok = mstTF.first(); ok; ok = mstTF.next()) {
				for (i = 0; i < vPol.size(); i++) {
					String[] ss = (String[]) vPol.elementAt(i);
					if (ss[1].compareTo(mstTF.get("unitCode")) == 0)
						break;
				}
				// i reaches vPol.size() only when the inner scan found no entry with this
				// unitCode, so only new units are added.
				if (i == vPol.size())
					vPol.addElement(new String[] { mstTF.get("policyNo"), mstTF.get("unitCode"), sendRemarkNo,
							mstTF.get("branch") });
			}
		}
		Vector[] vData = new Vector[2];
		for (i = 0; i < vData.length; i++)
			vData[i] = new Vector();
		// A blank or whitespace-only claimantName falls back to insuredName; otherwise the
		// claimant's name goes on the header row.
		insuredName = claimantName.trim().length() == 0 ? insuredName : claimantName;
		// Eight positional fields: empty, a fixed zero string, type, send date, section, order,
		// chosen name and a fixed "P".
		vData[0].addElement(new String[] { "", "00000000", smsType, sendDate, sectionCode, orderNo, insuredName, "P" });
		// Each unit entry is a four-field array of policyNo, unitCode, remark number and branch.
		for (i = 0; i < vPol.size(); i++)
			vData[1].addElement((String[]) vPol.elementAt(i));
		clmClass.insertSms(vData);
		// The vectors are emptied only after insertSms returns; if it throws, the exception
		// propagates and this step is skipped.
		for (i = 0; i < vData.length; i++)
			vData[i].removeAllElements();
		vPol.removeAllElements();
	}

	/**
	 * Sends one remark message per phone entry, taking the number from index 1 of each String[].
	 * The branch is fixed to "000" and the account number to empty. secFile is null, so each inner
	 * call opens and closes its own section file.
	 */
	public void sendToCustomer(String sectionCode, String orderNo, String sendRemarkNo, String sendDate, Vector vPhone) throws Exception {
		String[] ss = null;
		for (int i = 0; i < vPhone.size(); i++) {
			ss = (String[]) vPhone.elementAt(i);
			sendToCustomer(sectionCode, orderNo, sendRemarkNo, sendDate, ss[1], "000", "", null);
		}
	}

	/**
	 * Each entry also supplies the service branch at index 2 and the account number at index 3.
	 * The caller's secFile is shared by every inner call and is left open for the caller to close.
	 */
	public void sendToCustomer(String sectionCode, String orderNo, String sendRemarkNo, String sendDate, Vector vPhone, Mrecord secFile) throws Exception {
		String[] ss = null;
		for (int i = 0; i < vPhone.size(); i++) {
			ss = (String[]) vPhone.elementAt(i);
			sendToCustomer(sectionCode, orderNo, sendRemarkNo, sendDate, ss[1], ss[2], ss[3], secFile);
		}
	}

	/**
	 * Queues at most one SMS for a claim event. Only remarks 20, 26, 30, 33, 34, 35, 36 and 45
	 * produce text, and any other numeric remark queues nothing. A non-numeric remark that reaches
	 * the switch makes Integer.parseInt throw NumberFormatException.
	 */
	public void sendToCustomer(String sectionCode, String orderNo, String sendRemarkNo, String transDate, String mobilePhone, String serviceBranch, String accountNo, Mrecord secFile) throws Exception {
		System.out.println("SendClaimSMS.sendToCustomer.sectionCode=" + sectionCode + " orderNo=" + orderNo + " sendRemarkNo=" + sendRemarkNo + " transDate=" + transDate + " mobilePhone="
				+ mobilePhone + " serviceBranch=" + serviceBranch + " accountNo=" + accountNo);
		// Check for mobile phone
		if (mobilePhone.trim().length() == 0 || M.itis(mobilePhone, '0') || M.itis(transDate, '0'))
			return;
		// Check for fast claim
		if(CM.isHeadQuarters(sectionCode) && new Claim().isFastClaimOrder(sectionCode, orderNo))
				return;
		// Working days to add: 1 when Remark.payCheque accepts the remark and Remark.cheque does
		// not, otherwise 2.
		int days = (Remark.payCheque(sendRemarkNo) && !Remark.cheque(sendRemarkNo)) ? 1 : 2;
		String msg = "";
		String smsType = "";
		String sendDate = transDate;
		String txt = "";
		boolean isBranch = false;
		// The section lookup runs only for remarks 30 and 36 and for remarks that
		// Remark.returnPremium or Remark.transfer accept. It sets isBranch from the claim's own
		// section and txt from the servicing branch.
		if (sendRemarkNo.compareTo("30") == 0 || Remark.returnPremium(sendRemarkNo) || Remark.transfer(sendRemarkNo) || sendRemarkNo.compareTo("36") == 0) {
			// A file opened here is owned by this call and closed in the finally block; a
			// caller-supplied file is never closed here.
			boolean ownFile = secFile == null;
			if (ownFile)
				secFile = CFile.opens("section@claimtable");
			try {
			// Key 0 is restarted only when it is not already current, so a shared file is not
			// reset needlessly. A failed start throws with the file name and last error.
			if (secFile.currKey() != 0 && !secFile.start(0))
				throw new Exception("Start key 0 " + secFile.name() + " failed error=" + secFile.lastError());
			// If no record matches sectionCode, isBranch stays false.
			if (secFile.equal(sectionCode))
				isBranch = CM.isBranchSection(secFile.get("regionCode"));
			// A caller's file is left on key 2 after this call; the key-0 check above switches it
			// back on the next call.
			if (secFile.currKey() != 2 && !secFile.start(2))
				throw new Exception("Start key2 " + secFile.name() + " failed error=" + secFile.lastError());
			// Walks records with branchCode equal to serviceBranch and stops once the branch code
			// changes. txt is taken from the first record whose regionCode passes
			// CM.isBranchSection, and stays empty when none does.
			for (boolean ok = secFile.equal(serviceBranch); ok && serviceBranch.compareTo(secFile.get("branchCode")) == 0; ok = secFile.next())
				if (CM.isBranchSection(secFile.get("regionCode"))) {
					txt = secFile.get("sectionName") + M.stou(" \u0E42\u0E17\u0E23 ") + secFile.get("telephone");
					break;
				}
			} finally {
				if (ownFile)
					secFile.close();
			}
		}
		switch (Integer.parseInt(sendRemarkNo)) {
		case 30:
		case 45:
			// Remarks 30 and 45 get text only when a servicing contact was found; with empty txt,
			// msg stays empty and nothing is queued. days is forced to 2 whatever the cheque test
			// gave.
			if (txt.trim().length() > 0)
				msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E2D\u0E19\u0E38\u0E21\u0E31\u0E15\u0E34\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E43\u0E2B\u0E49\u0E41\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E15\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E15\u0E31\u0E27\u0E41\u0E17\u0E19"
						+ "\u0E2B\u0E23\u0E37\u0E2D\u0E23\u0E31\u0E1A\u0E40\u0E07\u0E34\u0E19\u0E44\u0E14\u0E49\u0E17\u0E35\u0E48") + txt
						+ M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27\u0E32"
									+ "\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49");
			smsType = "CL51";
			days = 2;
			break;

		case 20:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E1E\u0E34\u0E08\u0E32\u0E23\u0E13\u0E32\u0E2A\u0E34\u0E19"
					+ "\u0E44\u0E2B\u0E21\u0E43\u0E2B\u0E49\u0E41\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E14\u0E49\u0E43\u0E19\u0E02\u0E13\u0E30\u0E19\u0E35\u0E49 \u0E40\u0E19\u0E37\u0E48\u0E2D\u0E07\u0E08"
					+ "\u0E32\u0E01\u0E40\u0E2D\u0E01\u0E2A\u0E32\u0E23\u0E44\u0E21\u0E48\u0E04\u0E23\u0E1A\u0E16\u0E49\u0E27\u0E19 \u0E2A\u0E2D\u0E1A\u0E16\u0E32\u0E21"
					+ "\u0E23\u0E32\u0E22\u0E25\u0E30\u0E40\u0E2D\u0E35\u0E22\u0E14\u0E44\u0E14\u0E49\u0E17\u0E35\u0E48 0 2000 0000 \u0E15\u0E48\u0E2D 3550 "
					+ "\u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49"
					+ "\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32"
					+ "\u0E2A\u0E19\u0E35\u0E49");
			smsType = "CL56";
			break;
		case 35:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E2D\u0E19\u0E38\u0E21\u0E31"
					+ "\u0E15\u0E34\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E43\u0E2B\u0E49\u0E41"
					+ "\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E42\u0E14\u0E22\u0E01\u0E32"
					+ "\u0E23\u0E42\u0E2D\u0E19\u0E40\u0E07\u0E34\u0E19\u0E40\u0E02\u0E49\u0E32\u0E1A\u0E31\u0E0D"
					+ "\u0E0A\u0E35 \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35"
					+ "\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48"
					+ "\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32\u0E2A"
					+ "\u0E19\u0E35\u0E49");
			smsType = "CL53";
			break;
		// txt is appended even when the lookup found nothing.
		case 36:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E2D\u0E19\u0E38\u0E21\u0E31"
					+ "\u0E15\u0E34\u0E40\u0E07\u0E34\u0E19\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21"
					+ "\u0E43\u0E2B\u0E49\u0E41\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E15"
					+ "\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E15\u0E31\u0E27\u0E41\u0E17\u0E19\u0E1A\u0E23\u0E34\u0E01\u0E32"
					+ "\u0E23\u0E2B\u0E23\u0E37\u0E2D\u0E23\u0E31\u0E1A\u0E40\u0E0A\u0E47\u0E04\u0E44\u0E14\u0E49\u0E17"
					+ "\u0E35\u0E48") + txt + M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E"
							+ "\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27"
							+ "\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42"
							+ "\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49");
			smsType = "CL54";
			break;
		case 34:
			// Only the last five characters of the account number are kept, so accountNo must hold
			// at least five characters or substring throws.
			accountNo = accountNo.substring(accountNo.length() - 5);
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E42\u0E2D\u0E19\u0E40\u0E07\u0E34\u0E19\u0E04\u0E48\u0E32"
					+ "\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21 \u0E40\u0E02\u0E49\u0E32\u0E1A\u0E31\u0E0D\u0E0A\u0E35 xxx") + accountNo
					+ M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19"
							+ "\u0E44\u0E27\u0E49\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 "
							+ "\u0E42\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49");
			smsType = "CL53";
			break;

		case 33:
			// The transaction date is shown in DateInfo style 0, while the counter-service and
			// claim senders below use style 1.
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E08\u0E31\u0E14\u0E2A\u0E48\u0E07\u0E40\u0E0A\u0E47\u0E04\u0E40\u0E07\u0E34\u0E19"
					+ "\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21 \u0E44\u0E1B\u0E15\u0E32\u0E21\u0E17\u0E35\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E17\u0E48\u0E32"
					+ "\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E40\u0E21\u0E37\u0E48\u0E2D ")
					+ DateInfo.formatDate(0, transDate) + M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A"
							+ "\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49"
							+ "\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42"
							+ "\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49");
			smsType = "CL52";
			break;

		case 26:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E40\u0E2D"
					+ "\u0E01\u0E2A\u0E32\u0E23\u0E40\u0E23\u0E35\u0E22\u0E01\u0E23\u0E49\u0E2D\u0E07\u0E2A\u0E34"
					+ "\u0E19\u0E44\u0E2B\u0E21\u0E02\u0E2D\u0E07\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 "
					+ "\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E02\u0E2D\u0E40\u0E27\u0E25\u0E32\u0E43\u0E19\u0E01"
					+ "\u0E32\u0E23\u0E1E\u0E34\u0E08\u0E32\u0E23\u0E13\u0E32\u0E2D\u0E35\u0E01\u0E23\u0E30\u0E22"
					+ "\u0E30\u0E2B\u0E19\u0E36\u0E48\u0E07 \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30"
					+ "\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27\u0E32"
					+ "\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32\u0E2A"
					+ "\u0E19\u0E35\u0E49");
			smsType = "CL55";
			break;
		default:
			break;
		}
		// An empty message means no match, or a 30/45 remark without a contact, and nothing is
		// queued.
		if (msg.trim().length() > 0) {
			// Length is tested on the trimmed text, but the cut keeps the first 300 characters of
			// the untrimmed message.
			if (msg.trim().length() > 300)
				msg = msg.substring(0, 300);
			int nday = 0;
			int wday = 0;
			sendDate = transDate;
			Claim clmClient = new Claim();
			// Move the send date forward past the required number of working days
			do {
				// nday counts non-holiday dates after transDate, and the loop exits once nday
				// exceeds days, so days = 2 lands on the third one. Example: a Thursday transDate
				// with only weekend dates flagged as holidays gives Friday, Monday, Tuesday, so
				// sendDate becomes Tuesday.
				sendDate = M.nextdate(sendDate, 1);
				if (!clmClient.isHoliday(sendDate))
					nday++;
			} while (nday <= days);
			// Remark 30 for a claim whose own section is a branch section keeps the transaction
			// date instead of the advanced one; remark 45 always uses the advanced date.
			if (sendRemarkNo.compareTo("30") == 0 && isBranch)
				sendDate = transDate;
			// The section code and order number joined without a separator form the reference
			// stored with the message.
			new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionCode + orderNo);
		}
	}

	/**
	 * Follows the same decision flow as the Mrecord version of sendToCustomer, but reads sections
	 * through ClaimtableData, so no file is opened or closed here. Each message literal matches
	 * that version except that it ends in a period.
	 */
	public void sendToCustomerEDM(String sectionCode, String orderNo, String sendRemarkNo, String transDate, String mobilePhone, String serviceBranch, String accountNo) throws Exception {
		System.out.println("SendClaimSMS.sendToCustomerEDM.sectionCode=" + sectionCode + " orderNo=" + orderNo + " sendRemarkNo=" + sendRemarkNo + " transDate=" + transDate + " mobilePhone="
				+ mobilePhone + " serviceBranch=" + serviceBranch + " accountNo=" + accountNo);
		// Check for mobile phone
		if (mobilePhone.trim().length() == 0 || M.itis(mobilePhone, '0') || M.itis(transDate, '0'))
			return;
		// Check for fast claim
		if(CM.isHeadQuarters(sectionCode) && new Claim().isFastClaimOrder(sectionCode, orderNo))
				return;
		int days = (Remark.payCheque(sendRemarkNo) && !Remark.cheque(sendRemarkNo)) ? 1 : 2;
		String msg = "";
		String smsType = "";
		String sendDate = transDate;
		String txt = "";
		boolean isBranch = false;
		if (sendRemarkNo.compareTo("30") == 0 || Remark.returnPremium(sendRemarkNo) || Remark.transfer(sendRemarkNo) || sendRemarkNo.compareTo("36") == 0) {
			ClaimtableData clmtbData = new ClaimtableData();
			// The servicing-branch search runs only when the claim's section is found. Otherwise
			// isBranch and txt keep their defaults, so remarks 30 and 45 queue nothing.
			XTempList secFile = clmtbData.searchSectionByCode(sectionCode);
			if (secFile.recordSize() > 0 && secFile.first()) {
				isBranch = CM.isBranchSection(secFile.get("regionCode"));
				secFile = ClaimtableData.searchSectionByBranchCode(serviceBranch);
				// Unlike the file version, no branchCode comparison is made here; the list from
				// searchSectionByBranchCode is walked until a record's region passes
				// CM.isBranchSection.
				for (boolean ok = secFile.first(); ok; ok = secFile.next())
					if (CM.isBranchSection(secFile.get("regionCode"))) {
						txt = secFile.get("sectionName") + M.stou(" \u0E42\u0E17\u0E23 ") + secFile.get("telephone");
						break;
					}
			}
		}
		switch (Integer.parseInt(sendRemarkNo)) {
		case 30:
		case 45:
			// As in the file version, an empty txt leaves msg empty and this remark queues
			// nothing.
			if (txt.trim().length() > 0)
				msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E2D\u0E19\u0E38\u0E21\u0E31\u0E15\u0E34\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E43\u0E2B\u0E49\u0E41\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E15\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E15\u0E31\u0E27\u0E41\u0E17\u0E19"
						+ "\u0E2B\u0E23\u0E37\u0E2D\u0E23\u0E31\u0E1A\u0E40\u0E07\u0E34\u0E19\u0E44\u0E14\u0E49\u0E17\u0E35\u0E48") + txt
						+ M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27\u0E32"
									+ "\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49.");
			smsType = "CL51";
			days = 2;
			break;

		case 20:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E1E\u0E34\u0E08\u0E32\u0E23\u0E13\u0E32\u0E2A\u0E34\u0E19"
					+ "\u0E44\u0E2B\u0E21\u0E43\u0E2B\u0E49\u0E41\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E14\u0E49\u0E43\u0E19\u0E02\u0E13\u0E30\u0E19\u0E35\u0E49 \u0E40\u0E19\u0E37\u0E48\u0E2D\u0E07\u0E08"
					+ "\u0E32\u0E01\u0E40\u0E2D\u0E01\u0E2A\u0E32\u0E23\u0E44\u0E21\u0E48\u0E04\u0E23\u0E1A\u0E16\u0E49\u0E27\u0E19 \u0E2A\u0E2D\u0E1A\u0E16\u0E32\u0E21"
					+ "\u0E23\u0E32\u0E22\u0E25\u0E30\u0E40\u0E2D\u0E35\u0E22\u0E14\u0E44\u0E14\u0E49\u0E17\u0E35\u0E48 0 2000 0000 \u0E15\u0E48\u0E2D 3550 "
					+ "\u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49"
					+ "\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32"
					+ "\u0E2A\u0E19\u0E35\u0E49.");
			smsType = "CL56";
			break;
		case 35:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E2D\u0E19\u0E38\u0E21\u0E31"
					+ "\u0E15\u0E34\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E43\u0E2B\u0E49\u0E41"
					+ "\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E42\u0E14\u0E22\u0E01\u0E32"
					+ "\u0E23\u0E42\u0E2D\u0E19\u0E40\u0E07\u0E34\u0E19\u0E40\u0E02\u0E49\u0E32\u0E1A\u0E31\u0E0D"
					+ "\u0E0A\u0E35 \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35"
					+ "\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48"
					+ "\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32\u0E2A"
					+ "\u0E19\u0E35\u0E49.");
			smsType = "CL53";
			break;
		case 36:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E2D\u0E19\u0E38\u0E21\u0E31"
					+ "\u0E15\u0E34\u0E40\u0E07\u0E34\u0E19\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21"
					+ "\u0E43\u0E2B\u0E49\u0E41\u0E01\u0E48\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E15"
					+ "\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E15\u0E31\u0E27\u0E41\u0E17\u0E19\u0E1A\u0E23\u0E34\u0E01\u0E32"
					+ "\u0E23\u0E2B\u0E23\u0E37\u0E2D\u0E23\u0E31\u0E1A\u0E40\u0E0A\u0E47\u0E04\u0E44\u0E14\u0E49\u0E17"
					+ "\u0E35\u0E48") + txt + M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A"
							+ "\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27"
							+ "\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42"
							+ "\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49.");
			smsType = "CL54";
			break;
		case 34:
			// accountNo must be at least five characters long or substring throws.
			accountNo = accountNo.substring(accountNo.length() - 5);
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E42\u0E2D\u0E19\u0E40\u0E07\u0E34\u0E19\u0E04\u0E48\u0E32"
					+ "\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21 \u0E40\u0E02\u0E49\u0E32\u0E1A\u0E31\u0E0D\u0E0A\u0E35 xxx") + accountNo
					+ M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19"
							+ "\u0E44\u0E27\u0E49\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 "
							+ "\u0E42\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49.");
			smsType = "CL53";
			break;

		case 33:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E08\u0E31\u0E14\u0E2A\u0E48\u0E07\u0E40\u0E0A\u0E47\u0E04\u0E40\u0E07\u0E34\u0E19"
					+ "\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21 \u0E44\u0E1B\u0E15\u0E32\u0E21\u0E17\u0E35\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E17\u0E48\u0E32"
					+ "\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E40\u0E21\u0E37\u0E48\u0E2D ") + DateInfo.formatDate(0, transDate)
					+ M.stou(" \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A"
							+ "\u0E1E\u0E23\u0E30\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49"
							+ "\u0E27\u0E32\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42"
							+ "\u0E2D\u0E01\u0E32\u0E2A\u0E19\u0E35\u0E49.");
			smsType = "CL52";
			break;

		case 26:
			msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E40\u0E2D"
					+ "\u0E01\u0E2A\u0E32\u0E23\u0E40\u0E23\u0E35\u0E22\u0E01\u0E23\u0E49\u0E2D\u0E07\u0E2A\u0E34"
					+ "\u0E19\u0E44\u0E2B\u0E21\u0E02\u0E2D\u0E07\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 "
					+ "\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E02\u0E2D\u0E40\u0E27\u0E25\u0E32\u0E43\u0E19\u0E01"
					+ "\u0E32\u0E23\u0E1E\u0E34\u0E08\u0E32\u0E23\u0E13\u0E32\u0E2D\u0E35\u0E01\u0E23\u0E30\u0E22"
					+ "\u0E30\u0E2B\u0E19\u0E36\u0E48\u0E07 \u0E41\u0E25\u0E30\u0E02\u0E2D\u0E1A\u0E1E\u0E23\u0E30"
					+ "\u0E04\u0E38\u0E13\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E27\u0E49\u0E27\u0E32"
					+ "\u0E07\u0E43\u0E08\u0E15\u0E48\u0E2D\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E21\u0E32 \u0E13 \u0E42\u0E2D\u0E01\u0E32\u0E2A"
					+ "\u0E19\u0E35\u0E49.");
			smsType = "CL55";
			break;
		default:
			break;
		}
		if (msg.trim().length() > 0) {
			// The 300-character cut applies to the untrimmed text, as above.
			if (msg.trim().length() > 300)
				msg = msg.substring(0, 300);
			int nday = 0;
			int wday = 0;
			sendDate = transDate;
			Claim clmClient = new Claim();
			// Move the send date forward past the required number of working days
			do {
				// Same count as the file version: with days = 2 the send date is the third
				// non-holiday date after transDate.
				sendDate = M.nextdate(sendDate, 1);
				if (!clmClient.isHoliday(sendDate))
					nday++;
			} while (nday <= days);
			// Only remark 30 on a branch section skips the working-day shift.
			if (sendRemarkNo.compareTo("30") == 0 && isBranch)
				sendDate = transDate;
			new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionCode + orderNo);
		}
	}

	/**
	 * Queues a type CL98 message with the formatted amount, the expiry date in DateInfo style 1,
	 * the code in opt and a contact digit string. sendDate is used as given with no working-day
	 * shift, and the service branch is empty.
	 */
	public void sendCounterServiceSms(String mobilePhone, String sendDate, String sectionOrder, String amount, String opt, String expireDate) throws Exception {
		String serviceBranch = "";
		String smsType = "CL98"; 
		// counter service
		String tel = sectionOrder.startsWith("02")?"3582":"3550";
		String msg = M.stou("\u0E40\u0E07\u0E34\u0E19\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E04\u0E37\u0E2D ") + M.edits(amount)
				+ M.stou(" \u0E1A\u0E32\u0E17 \u0E42\u0E1B\u0E23\u0E14\u0E19\u0E33\u0E1A\u0E31\u0E15\u0E23\u0E1B\u0E23\u0E30\u0E0A\u0E32\u0E0A\u0E19\u0E15\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E23\u0E31\u0E1A\u0E40\u0E07\u0E34\u0E19\u0E44\u0E14\u0E49\u0E17\u0E35\u0E48\u0E23\u0E49\u0E32\u0E19 7-11 \u0E44\u0E14\u0E49\u0E15\u0E31\u0E49\u0E07\u0E41\u0E15\u0E48\u0E40\u0E27\u0E25\u0E32 08.00-21.00 \u0E19." + " \u0E16\u0E36\u0E07\u0E27\u0E31\u0E19\u0E17\u0E35\u0E48 ")
				+ DateInfo.formatDate(1, expireDate)
				+ M.stou(" \u0E23\u0E2B\u0E31\u0E2A\u0E23\u0E31\u0E1A\u0E40\u0E07\u0E34\u0E19\u0E04\u0E37\u0E2D ")
				+ opt  
				+ M.stou(" \u0E2A\u0E2D\u0E1A\u0E16\u0E32\u0E21\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E40\u0E15\u0E34\u0E21\u0E42\u0E17\u0E23" + " 0 2000 0000 \u0E15\u0E48\u0E2D ")
				+ tel
				+ M.stou(" \u0E43\u0E19\u0E27\u0E31\u0E19\u0E41\u0E25\u0E30\u0E40\u0E27\u0E25\u0E32\u0E17\u0E33\u0E01\u0E32\u0E23");
		// Logs the full composed text before it is queued.
		System.out.println("sendCounterServiceSms text = \"" + msg + " \"");
		new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionOrder);
	}

	/**
	 * Same text and flow as sendCounterServiceSms with type CL59; the log line still carries the
	 * other method's name.
	 */
	public void sendToAccountCounterServiceSms(String mobilePhone, String sendDate, String sectionOrder, String amount, String opt, String expireDate) throws Exception {
		String serviceBranch = "";
		String smsType = "CL59";
		String tel = sectionOrder.startsWith("02")?"3582":"3550";
		String msg = M.stou("\u0E40\u0E07\u0E34\u0E19\u0E04\u0E48\u0E32\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E17\u0E35\u0E48\u0E17\u0E48\u0E32\u0E19\u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E04\u0E37\u0E2D ") + M.edits(amount)
				+ M.stou(" \u0E1A\u0E32\u0E17 \u0E42\u0E1B\u0E23\u0E14\u0E19\u0E33\u0E1A\u0E31\u0E15\u0E23\u0E1B\u0E23\u0E30\u0E0A\u0E32\u0E0A\u0E19\u0E15\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E23\u0E31\u0E1A\u0E40\u0E07\u0E34\u0E19\u0E44\u0E14\u0E49\u0E17\u0E35\u0E48\u0E23\u0E49\u0E32\u0E19 7-11 \u0E44\u0E14\u0E49\u0E15\u0E31\u0E49\u0E07\u0E41\u0E15\u0E48\u0E40\u0E27\u0E25\u0E32 08.00-21.00 \u0E19."  + " \u0E16\u0E36\u0E07\u0E27\u0E31\u0E19\u0E17\u0E35\u0E48 ")
				+ DateInfo.formatDate(1, expireDate)
				+ M.stou(" \u0E23\u0E2B\u0E31\u0E2A\u0E23\u0E31\u0E1A\u0E40\u0E07\u0E34\u0E19\u0E04\u0E37\u0E2D ")
				+ opt
				+ M.stou(" \u0E2A\u0E2D\u0E1A\u0E16\u0E32\u0E21\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E40\u0E15\u0E34\u0E21\u0E42\u0E17\u0E23" + " 0 2000 0000 \u0E15\u0E48\u0E2D ") + tel +
				M.stou(" \u0E43\u0E19\u0E27\u0E31\u0E19\u0E41\u0E25\u0E30\u0E40\u0E27\u0E25\u0E32\u0E17\u0E33\u0E01\u0E32\u0E23");
		System.out.println("sendCounterServiceSms text = \"" + msg + " \"");
		new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionOrder);
	}

	/**
	 * Builds a type CL57 message around policyNo and queues it for sendDate without any date
	 * adjustment.
	 */
	public void sendSmsTellYou(String mobilePhone, String sendDate, String sectionOrder, String policyNo) throws Exception {
		String serviceBranch = "";
		String smsType = "CL57"; // Tell You
		String msg = M.stou("\u0E14\u0E39\u0E41\u0E25\u0E14\u0E49\u0E27\u0E22\u0E43\u0E08Acme\u0E40\u0E21\u0E14\u0E34\u0E41\u0E04\u0E23\u0E4C \u0E01\u0E23\u0E21\u0E18\u0E23\u0E23\u0E21\u0E4C"
				+ " " + policyNo
				+" \u0E1E\u0E34\u0E08\u0E32\u0E23\u0E13\u0E32\u0E04\u0E27\u0E32\u0E21\u0E2A\u0E21\u0E1A\u0E39\u0E23\u0E13\u0E4C\u0E02\u0E2D\u0E07\u0E01\u0E32\u0E23\u0E40\u0E23\u0E35\u0E22\u0E01\u0E23\u0E49\u0E2D\u0E07\u0E40\u0E2A\u0E23\u0E47\u0E08\u0E2A\u0E34\u0E49\u0E19\u0E41\u0E25\u0E49\u0E27\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E43\u0E0A\u0E49\u0E1A\u0E23\u0E34\u0E01\u0E32\u0E23\u0E1C\u0E48\u0E32\u0E19\u0E42\u0E23\u0E07\u0E1E\u0E22\u0E32\u0E1A\u0E32\u0E25\u0E04\u0E39\u0E48\u0E2A\u0E31\u0E0D\u0E0D\u0E32\u0E44\u0E14\u0E49\u0E15\u0E32\u0E21\u0E1B\u0E01\u0E15\u0E34")
				;
		new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionOrder);
	}

	/**
	 * Also type CL57, so this message and sendSmsTellYou share a type code. The text ends with the
	 * accident date in DateInfo style 1.
	 */
	public void sendSmsExclusiveClaim(String mobilePhone, String sendDate, String sectionOrder, String accidentDate) throws Exception {
		String serviceBranch = "";
		String smsType = "CL57";
		String msg = M.stou("\u0E1A\u0E23\u0E34\u0E29\u0E31\u0E17\u0E2F \u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E40\u0E23\u0E37\u0E48\u0E2D\u0E07\u0E40\u0E04\u0E25\u0E21\u0E02\u0E2D\u0E07\u0E17\u0E48\u0E32\u0E19\u0E41\u0E25\u0E49\u0E27 \u0E27\u0E31\u0E19\u0E40\u0E01\u0E34\u0E14\u0E40\u0E2B\u0E15\u0E38 ") + DateInfo.formatDate(1, accidentDate);
		new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionOrder);
	}

	/**
	 * Only CL90 and CL91 produce text. CL90 embeds the accident date and CL91 the insured name,
	 * and any other smsType leaves msg empty so nothing is queued.
	 */
	public void sendFastClaimSms(String smsType, String mobilePhone, String sendDate, String accidentDate, String insuredName, String serviceBranch, String sectionOrder) throws Exception {
		String msg = "";
		if(smsType.compareTo("CL90") == 0)
			msg = M.stou("\u0E2A\u0E19\u0E0D.\u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E40\u0E2D\u0E01\u0E2A\u0E32\u0E23\u0E01\u0E32\u0E23\u0E40\u0E23\u0E35\u0E22\u0E01\u0E23\u0E49\u0E2D\u0E07\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21 \u0E40\u0E2B\u0E15\u0E38 ") + DateInfo.formatDate(1, accidentDate)
					+ M.stou(" \u0E02\u0E2D\u0E07\u0E17\u0E48\u0E32\u0E19\u0E40\u0E23\u0E35\u0E22\u0E1A\u0E23\u0E49\u0E2D\u0E22\u0E41\u0E25\u0E49\u0E27")
					;
		else if(smsType.compareTo("CL91") == 0)
			msg = M.stou("\u0E2A\u0E34\u0E19\u0E44\u0E2B\u0E21\u0E23\u0E2D\u0E23\u0E31\u0E1A\u0E09\u0E31\u0E1A\u0E44\u0E27\u0E02\u0E2D\u0E07\u0E04\u0E38\u0E13") + insuredName + M.stou(" \u0E44\u0E14\u0E49\u0E23\u0E31\u0E1A\u0E2D\u0E19\u0E38\u0E21\u0E31\u0E15\u0E34\u0E41\u0E25\u0E49\u0E27")
			;
			
		if(msg.trim().length() > 0)
			new Underwrite().insertSmsPerson(4, mobilePhone, serviceBranch, smsType, sendDate, msg, sectionOrder);
	}

	/**
	 * Type CL80. Here name and policyNo are concatenated inside the M.stou argument with the
	 * literal text, while the other senders append their dynamic values outside it.
	 */
	public void sendSmsAllowance(String mobilePhone, String sendDate, String sectionOrder, String name, String policyNo, String branch) throws Exception {
		String serviceBranch = "";
		String smsType = "CL80"; // Allowance
		String msg = M.stou("\u0E01\u0E23\u0E38\u0E13\u0E32\u0E15\u0E23\u0E27\u0E08\u0E40\u0E22\u0E35\u0E48\u0E22\u0E21 \u0E40\u0E1E\u0E37\u0E48\u0E2D\u0E14\u0E33\u0E40\u0E19\u0E34\u0E19\u0E01\u0E32\u0E23\u0E40\u0E04\u0E25\u0E21\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E40\u0E25\u0E35\u0E49\u0E22\u0E07\u0E0A\u0E35\u0E1E\u0E43\u0E2B\u0E49\u0E1C\u0E2D\u0E1B. " 
				+ name
				+ " \u0E01\u0E18. "
				+ policyNo
				+ " \u0E40\u0E1E\u0E37\u0E48\u0E2D\u0E01\u0E32\u0E23\u0E1A\u0E23\u0E34\u0E01\u0E32\u0E23\u0E17\u0E35\u0E48\u0E15\u0E48\u0E2D\u0E40\u0E19\u0E37\u0E48\u0E2D\u0E07"
				)
				;
		// The caller's branch argument is passed as the service branch, not the empty local
		// serviceBranch.
		new Underwrite().insertSmsPerson(4, mobilePhone, branch, smsType, sendDate, msg, sectionOrder);
	}
}
