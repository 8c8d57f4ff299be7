/*
 * Builds one ledger row for the monthly NacYYYYMM table and writes it. A caller first runs
 * preAccountPremium, which opens the DAO for the given month, fills the shared bean with the
 * transaction fields and assigns the next sequence number. The caller then calls one of the
 * ...ToAccount methods, which maps its premiumType (or nothing) to an account name. setAccountCode
 * turns that name into an account type and debit/credit flag on the same bean, and the bean is
 * inserted. The bean and the DAO are instance state, so each insert writes whatever the bean holds
 * at that moment.
 */
package utility.newacc;

import insure.PlanType;

import layout.bean.accountbranch.NacYYYYMMBean;
import layout.bean.accountbranch.NacYYYYMMRecord;

import manit.M;
import manit.rte.UserInfo;

import rte.bl.dataaccess.ForeignKey;
import rte.bl.dataaccess.accountbranch.NacYYYYMMDAO;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;
import rte.bl.logsystem.RteLogAccFnc;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-11-05_001 19:00:00 dev.user")
public class AccountPremium {

	/**
	 * Leaves USER at the value from UserInfo.getInstance() set by its field initializer.
	 */
	public AccountPremium() {
		super();
	}

	/**
	 * One row buffer per instance: preAccountPremium fills the transaction fields, setAccountCode
	 * adds acType and dcflag, and insertToNacYYYYMM writes it; values carry over from call to call
	 * until overwritten.
	 */
	NacYYYYMMBean insBean = NacYYYYMMBean.newInstance();// Bean ไว้เซ็ทค่าก่อน insert
														// insert->>>NacYYYYMM
	UserInfo USER = UserInfo.getInstance();
	/**
	 * Stays null until preAccountPremium runs, so genSeqNo and insertToNacYYYYMM need that call
	 * first; each preAccountPremium call replaces it with a DAO built for the month given there.
	 */
	NacYYYYMMDAO daoNac = null;

	/**
	 * The field initializer still runs first, then its user is replaced by the given one, which
	 * the DAO receives in preAccountPremium.
	 */
	public AccountPremium(UserInfo u) {
		USER = u;
	}

	/**
	 * Prepares the bean for one transaction without acType or dcflag, which a later ...ToAccount
	 * call supplies; the parameter type is stored as premiumType and channelMode as
	 * distributionMode.
	 */
	public void preAccountPremium(String yyyymm, String branch, String transactionDate, String policyNo, String amount, String systemType, String planCode, String riderCode,
			String payPeriod, String forBranch, String submitNo, String rpNo, String payBy, String salesID, String referenceNo, String salesStruct_N, String sellingPartner,
			String transactionType, String type, String channelMode, String productGroup, String productSubGroup, String riderGroup, String term, String costCenter, String payDate)
			throws Exception {

		// Must come before genSeqNo on the lines below, which reads existing rows through this DAO
		// to choose the sequence number.
		daoNac = new NacYYYYMMDAO(USER, yyyymm);
		insBean.setBranch(branch);
		insBean.setTransactionDate(transactionDate);
		insBean.setPolicyNo(policyNo);
		// The sequence number is fixed here, so further ...ToAccount calls on the same bean reuse
		// it until preAccountPremium runs again.
		insBean.setSeqNo(genSeqNo(branch, transactionDate, policyNo));
		insBean.setAmount(amount);
		insBean.setSystemType(systemType);
		insBean.setPlanCode(planCode);
		insBean.setRiderCode(riderCode);
		insBean.setPayPeriod(payPeriod);
		insBean.setForBranch(forBranch);
		insBean.setSubmitNo(submitNo);
		insBean.setRpNo(rpNo);
		// New rows get fixed defaults: accountFlag and adjustFlag are N, and the document and
		// reversal document fields are zero-filled.
		insBean.setAccountFlag("N");
		insBean.setPayDate(payDate);
		insBean.setDocdate("00000000");
		insBean.setDocno("000000");
		insBean.setPayBy(payBy);
		insBean.setSalesID(salesID);
		insBean.setSalesStruct_N(salesStruct_N);
		insBean.setSellingPartner(sellingPartner);
		insBean.setDistributionMode(channelMode);
		insBean.setProductGroup(productGroup);
		insBean.setProductSubGroup(productSubGroup);
		insBean.setRiderGroup(riderGroup);
		insBean.setTerm(term);
		insBean.setCostCenter(costCenter);
		insBean.setReferenceNo(referenceNo);
		insBean.setAdjustFlag("N");
		insBean.setRevDocdate("00000000");
		insBean.setRevDocno("00000");
		insBean.setTransactionType(transactionType);
		insBean.setPremiumType(type);
	}

	/**
	 * Looks up the name in accountDesc; the matching index picks the account type from the switch
	 * and the flag from dcflag. Both arrays hold 62 entries in the same order, so they must be
	 * edited together. Example: premiumRenewal is index 5, giving acType 40009 and flag C.
	 */
	public void setAccountCode(String accountCode) throws Exception {
		try {
			String[] accountDesc = { "depositAmount", "tax", "vat408", "suspenseNewCase", "premiumFirstYear", "premiumRenewal", "premiumYRT", "commissionFirstYear", "travelRenewal",
					"discountFirstYear", "discountRenewal", "generalSuspense", "premiumSingle", "creditFee", "bankFee", "circulateAuto", "commissionSingle", "accruPremFirstYear",
					"unpaidExpense", "returnPremiumFirstYear", "interestPremium", "incomeMiscellaneous", "returnPremiumRenewal", "accruCommission", "apPremium", "returnCommission",
					"cancelAccruPremFirstYear", "accruPremRenewal", "cancelPremRenewal", "accruPremAnnual", "cancelAccruPremAnnual", "cancelPremiumFirstYear", "cancelPremiumRenewal",
					"cancelReturnPremiumFirstYear", "cancelReturnPremiumRenewal", "cancelAccruCommission", "cancelApPremium", "cancelUnpaidExpense", "dividen", "dividenInterest", "paycond",
					"paycondInterest", "cash", "circulateManualDebit", "generalSuspenseDebit", "circulateAutoDebit", "branchSuspenseDebit", "expenseMiscellaneous", "witholdingTax",
					"creditorSuspenseDebit", "branchSuspense", "excessReceivablesCredit", "creditorSuspense", "taxGroupLife", "diffCommission", "diffCommissionCredit", "circulateManual",
					"premiumFirstYearNewCertificate", "premiumFirstYearOldCertificate", "premiumRenewalNewCertificate", "premiumRenewalOldCertificate", "netCommissionDebit" };

			// Read by the same index as accountDesc. Some names share an acType and differ only
			// here: generalSuspense (index 11) and generalSuspenseDebit (index 44) both map to
			// 20006, with C and D.
			String[] dcflag = { "C", "C", "C", "C", "C", "C", "C", "D", "D", "D", "D", "C", "C", "D", "D", "C", "D", "D", "C", "D", "C", "C", "D", "D", "C", "C", "C", "D", "C", "D", "C", "D",
					"D", "C", "C", "C", "D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "C", "C", "C", "C", "D", "C", "C", "C", "C", "C", "C", "D" };

			// the index of the matching name selects both the account type and the debit/credit flag
			int c = 0;
			String acType = "";
			// Matching is exact and case-sensitive. A null accountCode throws NullPointerException
			// here, which the catch wraps; with no match the loop ends with c equal to 62 and
			// acType empty.
			for (c = 0; c < accountDesc.length; c++) {
				if (accountCode.equals(accountDesc[c])) {
					switch (c) {
					case 0:
						acType = "20001";
						break;
					case 1:
						acType = "20002";
						break;
					case 2:
						acType = "20002";
						break;
					case 3:
						acType = "20005";
						break;
					case 4:
						acType = "40001";
						break;
					case 5:
						acType = "40009";
						break;
					case 6:
						acType = "40017";
						break;
					case 7:
						acType = "50026";
						break;
					case 8:
						acType = "50028";
						break;
					case 9:
						acType = "40002";
						break;
					case 10:
						acType = "40010";
						break;
					case 11:
						acType = "20006";
						break;
					case 12:
						acType = "40015";
						break;
					case 13:
						acType = "50040";
						break;
					case 14:
						acType = "50039";
						break;
					case 15:
						acType = "20011";
						break;
					case 16:
						acType = "50027";
						break;
					case 17:
						acType = "10009";
						break;
					case 18:
						acType = "20025";
						break;
					case 19:
						acType = "40004";
						break;
					case 20:
						acType = "40024";
						break;
					case 21:
						acType = "40028";
						break;
					case 22:
						acType = "40012";
						break;
					case 23:
						acType = "10012";
						break;
					case 24:
						acType = "20027";
						break;
					case 25:
						acType = "50026";
						break;
					case 26:
						acType = "10009";
						break;
					case 27:
						acType = "10010";
						break;
					case 28:
						acType = "10010";
						break;
					case 29:
						acType = "10011";
						break;
					case 30:
						acType = "10011";
						break;
					case 31:
						acType = "40001";
						break;
					case 32:
						acType = "40009";
						break;
					case 33:
						acType = "40004";
						break;
					case 34:
						acType = "40012";
						break;
					case 35:
						acType = "10012";
						break;
					case 36:
						acType = "20027";
						break;
					case 37:
						acType = "20025";
						break;
					case 38:
						acType = "50003";
						break;
					case 39:
						acType = "50011";
						break;
					case 40:
						acType = "50002";
						break;
					case 41:
						acType = "50010";
						break;
					case 42:
						acType = "10015";
						break;
					case 43:
						acType = "20010";
						break;
					case 44:
						acType = "20006";
						break;
					case 45:
						acType = "20011";
						break;
					case 46:
						acType = "20008";
						break;
					case 47:
						acType = "50049";
						break;
					case 48:
						acType = "10016";
						break;
					case 49:
						acType = "20003";
						break;
					case 50:
						acType = "20008";
						break;
					case 51:
						acType = "10013";
						break;
					case 52:
						acType = "20003";
						break;
					case 53:
						acType = "20037";
						break;
					case 54:
						acType = "50050";
						break;
					case 55:
						acType = "50050";
						break;
					case 56:
						acType = "20010";
						break;
					case 57:
						acType = "40005";
						break;
					case 58:
						acType = "40007";
						break;
					case 59:
						acType = "40013";
						break;
					case 60:
						acType = "40029";
						break;
					case 61:
						acType = "20012";
						break;
					default:
						throw new Exception(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
					}
					// Leaves the loop with c still at the matched index, so dcflag[c] below reads
					// the same position.
					break;
				}
			}
			// For an unmatched name the empty acType is stored here, then dcflag[62] below throws
			// ArrayIndexOutOfBoundsException, so the bean keeps the empty type and its previous
			// flag.
			insBean.setAcType(acType);
			insBean.setDcflag(dcflag[c]);
		} catch (Exception e) {
			// Every failure above leaves as a plain Exception whose message starts with
			// setAccountCode() and carries the original exception text.
			throw new Exception(M.stou("setAccountCode() : " + e.toString()));
		}
	}// end setAccountCode();

	/**
	 * Writes the bean as it stands; each ...ToAccount method that sets an account code ends here.
	 * Before preAccountPremium daoNac is null, so the call fails and is rethrown with the
	 * insertToNacYYYYMM Error prefix.
	 */
	public void insertToNacYYYYMM() throws Exception {
		try {
			daoNac.insert(insBean);// NacYYYYMM
		} catch (Exception e) {
			throw new Exception(M.stou("insertToNacYYYYMM Error : " + e.getMessage()));
		}
	}

	/**
	 * Returns the sequence number for a new row of this branch, transaction date and policy. Only
	 * number 1 is probed: if no such row exists the result is 1; otherwise the row found below the
	 * upper-bound key is read and its seqNo incremented.
	 */
	public String genSeqNo(String branch, String transactionDate, String policyNo) throws Exception {
		String seqNo = M.setlen("1", 5);
		if (new AccountbranchDAO(daoNac).nacYYYYMM_SelectRecord(branch, transactionDate, policyNo, seqNo) != null) {// พบ
			ForeignKey k = new ForeignKey();
			k.addKey("branch", branch);
			k.addKey("transactionDate", transactionDate);
			k.addKey("policyNo", policyNo);
			// 99999 as seqNo makes the key an upper bound for this branch, date and policy, so
			// less() lands on the last number in use; with rows 1 to 3 present it returns row 3
			// and the new number is 4.
			k.addKey("seqNo", "99999");
			k.setKeyNumber(0);
			NacYYYYMMRecord nar = NacYYYYMMRecord.getRecord((NacYYYYMMBean) daoNac.less(k));// หาตัวก่อนหน้าที่ใกล้เคียงกัน
																							// (Get
																							// Bean
																							// และ
																							// Cast
																							// Bean
																							// เป็น
																							// Record)
			String strSeq = nar.get("seqNo");// ดึงค่าออกมาจากฟิลด์ที่ชื่อ
												// 'seqNo'
			seqNo = M.setlen(M.inc(strSeq), 5);// เรียกค่าหมายเลข seq ก่อนหน้า +
												// 1
		}

		return seqNo;
	}// end genSeqNo()

	/**
	 * premiumType is compared after upper-casing: F and N both book premiumFirstYear, while CF and
	 * CR use the cancellation accounts. Any other code throws before the insert, with action in
	 * the message; a null premiumType throws NullPointerException.
	 */
	public void premiumToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "F":
			setAccountCode("premiumFirstYear");// รายใหม่
			break;
		case "N":
			setAccountCode("premiumFirstYear");// รายใหม่
			break;
		case "R":
			setAccountCode("premiumRenewal");// ต่ออายุ
			break;
		case "A":
			setAccountCode("premiumYRT");// เบี้ยประกันรอบปี
			break;
		case "S":
			setAccountCode("premiumSingle");// เบี้ยเดี่ยว
			break;
		case "CF":
			setAccountCode("cancelPremiumFirstYear");// ยกเลิกเบี้ยรายใหม่
			break;
		case "CR":
			setAccountCode("cancelPremiumRenewal");// ยกเลิกเบี้ยต่ออายุ
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * Every call throws without setting an account code or inserting a row.
	 */
	public void riderToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		throw new Exception(M.stou("riderToAccount() No Set AccountCode"));
	}

	/**
	 * Unlike the switch-based methods, premiumType is compared case-sensitively here, and any
	 * value other than F falls into the non-first-year branch.
	 */
	public void consumerPremiumToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {

		// N is tested before any plan check, so it books circulateManual (20010, C) whatever the
		// plan is.
		if (premiumType.equals("N")) {

			setAccountCode("circulateManual");// เงินหมุนเวียน ในมือ
		} else if (PlanType.isMRTAPAPlan(planCode)) {// PA

			if (premiumType.equals("F"))
				setAccountCode("premiumFirstYear");// รายใหม่
			else
				setAccountCode("premiumRenewal");// ต่ออายุ
		} else if (PlanType.isConsumerFinanceMRTAPlan(planCode)) {// MRTA

			// Product age 1 selects the first-year certificate accounts and any other age the
			// renewal ones; F then picks New and anything else Old. Example: age 2 with R gives
			// premiumRenewalOldCertificate, index 60, acType 40029, flag C.
			if (PlanType.getProductAge(planCode) == 1) {

				if (premiumType.equals("F"))
					setAccountCode("premiumFirstYearNewCertificate");// MRTAเบี้ยประกันภัยปีแรก-สัญญาใหม่
				else
					setAccountCode("premiumFirstYearOldCertificate");// MRTAเบี้ยประกันภัยปีแรก-สัญญาเดิม
			} else {

				if (premiumType.equals("F"))
					setAccountCode("premiumRenewalNewCertificate");// MRTAเบี้ยประกันภัยต่ออายุ-สัญญาใหม่
				else
					setAccountCode("premiumRenewalOldCertificate");// MRTAเบี้ยประกันภัยต่ออายุ-สัญญาเดิม
			}
		} else if (PlanType.isConsumerFinanceOLSavingPlan(planCode)) {// เบี้ยออมทรัพย์

			if (premiumType.equals("F"))
				setAccountCode("premiumFirstYear");// รายใหม่
			else
				setAccountCode("premiumRenewal");// ต่ออายุ
		} else if (PlanType.isConsumerFinanceOLPlan(planCode)) {// เบี้ยออมสินเชื่อ

			if (premiumType.equals("F"))
				setAccountCode("premiumFirstYear");// รายใหม่
			else
				setAccountCode("premiumYRT");// เบี้ยประกันภัยรอบปี
		} else {// ไม่มีแผน Consumerfinance

			// Plans outside the listed types are still booked with the generic first-year or
			// renewal account, and a log entry records action, premiumType and planCode.
			if (premiumType.equals("F"))
				setAccountCode("premiumFirstYear");// รายใหม่
			else
				setAccountCode("premiumRenewal");// ต่ออายุ

			// A logging failure is printed and swallowed, so the insert below still happens.
			try {
				RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.newacc.AccountPremium", action + "|" + premiumType + "|" + planCode, "Out Of If-Else");
			} catch (Exception logEx) {
				logEx.printStackTrace();
			}

		}
		// Each branch above has set an account code before reaching this insert.
		insertToNacYYYYMM();
	}// end consumerPremiumToAccount()

	/**
	 * Fixed-account methods like this one ignore all four parameters; the account name alone
	 * decides acType and flag.
	 */
	public void suspensePremiumToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("suspenseNewCase");
		insertToNacYYYYMM();
	}// end suspensePremiumToAccount()

	public void generalSuspenseToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("generalSuspense");// เงินเยี่ยมเบี้ยรอการเรียนเก็บ
		insertToNacYYYYMM();
	}

	/**
	 * Only F, N and R are accepted; F and N both book discountFirstYear.
	 */
	public void discountToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "F":
			setAccountCode("discountFirstYear");// รายใหม่
			break;
		case "N":
			setAccountCode("discountFirstYear");// รายใหม่
			break;
		case "R":
			setAccountCode("discountRenewal");// ต่ออายุ
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();

	}

	/**
	 * R books travelRenewal, and CF books returnCommission (50026, C), the same acType as
	 * commissionFirstYear (50026, D) but on the other side.
	 */
	public void commissionToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "F":
			setAccountCode("commissionFirstYear");// ค่าคอมรายใหม่
			break;
		case "N":
			setAccountCode("commissionFirstYear");// ค่าคอมรายใหม่
			break;
		case "S":
			setAccountCode("commissionSingle");// ค่าคอมเบี้ยเดี่ยว
			break;
		case "R":
			setAccountCode("travelRenewal");// ค่าคอมเบี้ยต่ออายุ
			break;// travel = ต่ออายุ
		case "CF":
			setAccountCode("returnCommission");// เงินค่าคอมคืน
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}// end commissionToAccount()

	/**
	 * depositAmount maps to acType 20001 with flag C.
	 */
	public void depositToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("depositAmount");
		insertToNacYYYYMM();
	}

	/**
	 * tax and vat408 share acType 20002 and flag C, so rows from this method and vat408ToAccount
	 * differ only in the other bean fields.
	 */
	public void taxToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("tax");// ภาษีอาการณ์
		insertToNacYYYYMM();
	}

	public void vat408ToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("vat408");// ภาษี VAT 408
		insertToNacYYYYMM();
	}

	public void creditFeeToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("creditFee");// ลูกหนี้ค่าธรรมเนียมการจ่าย
		insertToNacYYYYMM();
	}

	public void bankFeeToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("bankFee");// ค่าธรรมเนียมการคืน
		insertToNacYYYYMM();
	}

	public void interestToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("interestPremium");// ดอกเบี้ยเงินสดเบี้ย
		insertToNacYYYYMM();
	}

	public void incomeToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("incomeMiscellaneous");// รายได้เบ็ดเตล็ด
		insertToNacYYYYMM();
	}

	/**
	 * Accepts F, R and A and their cancelling codes CF, CR and CA. For example, accruPremFirstYear
	 * and cancelAccruPremFirstYear share acType 10009, with the flag going from D to C.
	 */
	public void accruPremToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "F":
			setAccountCode("accruPremFirstYear");// รายใหม่
			break;
		case "R":
			setAccountCode("accruPremRenewal");// ยอดค้างรับเบี้ยต่ออายุ
			break;
		case "A":
			setAccountCode("accruPremAnnual");
			break;// ยอดค้างรับเบี้ยประกันภัยรอบปี
		case "CF":
			setAccountCode("cancelAccruPremFirstYear");// ยกเลิกค้างรับเบี้ยประกันภัย
			break;
		case "CR":
			setAccountCode("cancelPremRenewal");// ยกเลิกเบี้ยต่ออายุ
			break;
		case "CA":
			setAccountCode("cancelAccruPremAnnual");// เตลิกค้างรับเบี้ยประกันภัยรอบปี
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}// end accruPremToAccount()

	/**
	 * Uses O and C codes rather than F and R: unpaidExpense and cancelUnpaidExpense both map to
	 * 20025, with flags C and D.
	 */
	public void unpaidExpenseToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("unpaidExpense");
			break;// ค่าใช้จ่ายค้างจ่าย
		case "C":
			setAccountCode("cancelUnpaidExpense");
			break;// เตลิกค่าใช้จ่ายค้างจ่าย
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}// end unpaidExpenseToAccount()

	/**
	 * F and CF share acType 40004 with flags D and C, and R and CR share 40012 with the same pair
	 * of flags.
	 */
	public void returnPremiumToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "F":
			setAccountCode("returnPremiumFirstYear");// รายใหม่
			break;
		case "R":
			setAccountCode("returnPremiumRenewal");// ยอดค้างรอคืนเบี้ยประกันภัยต่ออายุ
			break;
		case "CF":
			setAccountCode("cancelReturnPremiumFirstYear");// ยกเลิกรอการคืนค้างรับเบี้ยรายใหม่
			break;
		case "CR":
			setAccountCode("cancelReturnPremiumRenewal");// ยกเลิกรอการคืนค้างรับเบี้ยรายต่ออายุ
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}// end returnPremiumToAccount()

	/**
	 * accruCommission and cancelAccruCommission both map to 10012, with flags D and C.
	 */
	public void accruCommissonToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("accruCommission");// ค้างรับค่าคอมมิชชั่น
			break;
		case "C":
			setAccountCode("cancelAccruCommission");// ยกเลิก ค้างรับค่าคอมมิชชั่น
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}// end accruCommissonToAccount()

	/**
	 * apPremium and cancelApPremium both map to 20027, with flags C and D.
	 */
	public void apPremiumToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("apPremium");// ยอดค้างส่งเบี้ยประกัน
			break;
		case "C":
			setAccountCode("cancelApPremium");// ยกเลิก ยอดค้างส่งเบี้ยประกัน
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}// end apPremiumToAccount()

	/**
	 * Mirrors the CF case of commissionToAccount: F books returnCommission (50026, C) and CF books
	 * commissionFirstYear (50026, D).
	 */
	public void returnCommisionToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "F":
			setAccountCode("returnCommission");// เงินค่าคอมคืน
			break;
		case "CF":
			setAccountCode("commissionFirstYear");// ค่าคอมรายใหม่
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * dividen maps to acType 50003 with flag D.
	 */
	public void dividenToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("dividen");// เงินปันผล
		insertToNacYYYYMM();
	}

	public void dividenInterestToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("dividenInterest");// ดอกเบี้ยเงินปันผล
		insertToNacYYYYMM();
	}

	public void paycondToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("paycond");// เงินประกันภัยรับไว้
		insertToNacYYYYMM();
	}

	public void paycondInterestToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("paycondInterest");// ดอกเบี้ยเงินประกันภัยรับไว้
		insertToNacYYYYMM();
	}

	/**
	 * The glife methods accept only O, plus CO in glifeTaxToAccount and glifeDiffComToAccount; any
	 * other code throws before the insert.
	 */
	public void glifeCashToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("cash");// เงินสด
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}// end switch case
		insertToNacYYYYMM();
	}

	/**
	 * circulateManualDebit maps to 20010 with flag D, the debit side of the circulateManual
	 * account.
	 */
	public void glifePayInSlipHQToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("circulateManualDebit");// เงินหมุนเวียนในมือ
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * glifeSusPmToAccount books this same generalSuspenseDebit account (20006, D).
	 */
	public void glifePayInSlipTMBToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("generalSuspenseDebit");// เงินเยี่ยมเบี้ยรอการเรียนเก็บ
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	public void glifeChqToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("circulateAutoDebit");// เงินเยี่ยมหมุนเวียนอัตโนมัติ
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	public void glifeSusPmToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("generalSuspenseDebit");// เงินเยี่ยมหมุนเวียน

			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * Books the same account as glifePayInSlipHQToAccount.
	 */
	public void glifeApOverPaidToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("circulateManualDebit");// เงินหมุนเวียน
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * branchSuspenseDebit maps to 20008 with flag D; glifeOverPaidPmToAccount books its credit
	 * side, branchSuspense (20008, C).
	 */
	public void glifeOverPaidToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("branchSuspenseDebit");// เงินเยี่ยมสาขา
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	public void glifeMisExpenseToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("expenseMiscellaneous");// ค่าใช้จ่ายเบ็ดเตล็ด
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	public void glifeWitholdingTaxToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("witholdingTax");// ภาษีเงินได้หัก ณ ที่จ่าย
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * O books creditorSuspenseDebit (20003, D), and CO books taxGroupLife (20037, C).
	 */
	public void glifeTaxToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("creditorSuspenseDebit");// เงินเจ้าหนี้พักเงิน
			break;
		case "CO":
			setAccountCode("taxGroupLife");// ชำระภาษี group life
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	public void glifeOverPaidPmToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("branchSuspense");// เงินเยี่ยมสาขา
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * Books the same incomeMiscellaneous account as incomeToAccount, but only for code O.
	 */
	public void glifeMisRevToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("incomeMiscellaneous");// รายได้เบ็ดเตล็ด
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	public void glifeArOverClmToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("excessReceivablesCredit");// ลูกหนี้จ่ายเกิน สดส่วน
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * creditorSuspense maps to 20003 with flag C, the credit side of the account glifeTaxToAccount
	 * debits for O.
	 */
	public void glifeApComToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("creditorSuspense");// เงินเจ้าหนี้พักเงิน
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * diffCommission and diffCommissionCredit both map to 50050, with flags D and C.
	 */
	public void glifeDiffComToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "O":
			setAccountCode("diffCommission");// เงินจ่าย ส่วนต่าง ค่าคอมมิชชั่น
			break;
		case "CO":
			setAccountCode("diffCommissionCredit");// เงินเจ้าหนี้ จ่ายเกิน
			// เงินค่าคอมมิชชั่น
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * Only C is accepted here; it books circulateManual (20010, C), the account
	 * consumerPremiumToAccount uses for N.
	 */
	public void cirmanualCreditToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		switch (premiumType.toUpperCase()) {
		case "C":
			setAccountCode("circulateManual");// เงินหมุนเวียน
			break;
		default:
			throw new Exception(M.stou(action + " Out Of Switch Case premiumType : " + premiumType));
		}
		insertToNacYYYYMM();
	}

	/**
	 * netCommissionDebit is the last name, index 61, and maps to 20012 with flag D.
	 */
	public void netCommissionToAccount(String action, String premiumType, String planCode, String collectAgainType) throws Exception {
		setAccountCode("netCommissionDebit");
		insertToNacYYYYMM();
	}
}
