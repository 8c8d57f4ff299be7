/*
 * Carries one partner branch's product settings as plain strings. Each private field has a getter
 * and a setter that store and return it unchanged, with no checks, defaults or links between
 * fields.
 */
package utility.underwrite.bankassurecomps;

public class BranchProductDetailBean {

	private static final long serialVersionUID = 20170922L;

	/**
	 * All fourteen fields start null, and a getter returns null until its setter has been called.
	 */
	private String partnerCode;
	private String partnerBranchCode;
	private String group;
	/**
	 * Flags are held as text, not boolean, so callers compare against whatever values the source
	 * supplies; null means unset, not false.
	 */
	private String sellOLFlag;
	private String sellCLFlag;
	private String onTLOnlineFlag;
	private String onWebPreUnderwritingFlg;
	private String loanApproveLoanFlag;
	private String loadApproveLoanOnlyFlag;
	private String loadYesFileFlag;
	/**
	 * applicationType, creditType and paymentType take any string; nothing here limits them to a
	 * set of codes.
	 */
	private String applicationType;
	private String creditType;
	private String paymentType;
	private String loanMonthFlag;

	public String getPartnerCode() {
		return partnerCode;
	}

	/**
	 * Setters store the given reference, null included, and overwrite any earlier value.
	 */
	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerBranchCode() {
		return partnerBranchCode;
	}

	public void setPartnerBranchCode(String partnerBranchCode) {
		this.partnerBranchCode = partnerBranchCode;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getSellOLFlag() {
		return sellOLFlag;
	}

	public void setSellOLFlag(String sellOLFlag) {
		this.sellOLFlag = sellOLFlag;
	}

	public String getSellCLFlag() {
		return sellCLFlag;
	}

	public void setSellCLFlag(String sellCLFlag) {
		this.sellCLFlag = sellCLFlag;
	}

	public String getOnTLOnlineFlag() {
		return onTLOnlineFlag;
	}

	public void setOnTLOnlineFlag(String onTLOnlineFlag) {
		this.onTLOnlineFlag = onTLOnlineFlag;
	}

	public String getOnWebPreUnderwritingFlg() {
		return onWebPreUnderwritingFlg;
	}

	public void setOnWebPreUnderwritingFlg(String onWebPreUnderwritingFlg) {
		this.onWebPreUnderwritingFlg = onWebPreUnderwritingFlg;
	}

	public String getLoanApproveLoanFlag() {
		return loanApproveLoanFlag;
	}

	public void setLoanApproveLoanFlag(String loanApproveLoanFlag) {
		this.loanApproveLoanFlag = loanApproveLoanFlag;
	}

	/**
	 * Accessor names follow the field spelling exactly, so this property is
	 * loadApproveLoanOnlyFlag, distinct from loanApproveLoanFlag above.
	 */
	public String getLoadApproveLoanOnlyFlag() {
		return loadApproveLoanOnlyFlag;
	}

	public void setLoadApproveLoanOnlyFlag(String loadApproveLoanOnlyFlag) {
		this.loadApproveLoanOnlyFlag = loadApproveLoanOnlyFlag;
	}

	public String getLoadYesFileFlag() {
		return loadYesFileFlag;
	}

	public void setLoadYesFileFlag(String loadYesFileFlag) {
		this.loadYesFileFlag = loadYesFileFlag;
	}

	public String getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

	public String getCreditType() {
		return creditType;
	}

	public void setCreditType(String creditType) {
		this.creditType = creditType;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getLoanMonthFlag() {
		return loanMonthFlag;
	}

	public void setLoanMonthFlag(String loanMonthFlag) {
		this.loanMonthFlag = loanMonthFlag;
	}
}
