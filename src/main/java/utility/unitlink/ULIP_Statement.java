/*
 * Builds a StatementData batch for a unit-linked policy and sends it to a remote RTE service in
 * one call. A caller first opens the batch with insertStatement or deleteStatement, which replace
 * the shared statementData field and stamp it with the user, system type and branch set in the
 * constructor, and for inserts the transaction date. The caller then queues rows with the add and
 * delete methods, each appending one or more typed Statement entries to that same batch, and
 * finally calls execute to ship it. Premium rows are priced through ULIP_Expense.getPremiumCharge.
 * Cash-value rows derive the paid amount by subtracting the charge from the amount.
 */
package utility.unitlink;

import java.util.ArrayList;

import layout.unitlink.common.Statement;
import layout.unitlink.common.StatementData;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ULIP_Statement 
{
	/**
	 * className and hostName together select the remote service that execute hands statementData
	 * to through PublicRte.getResult.
	 */
	String className = "rte.bl.unitlink.common.RteULIP_StatementServices";				//RTE Server
	String hostName = "blmaster";		//RTE Server

	/**
	 * Current batch, created only by insertStatement or deleteStatement. Every add, delete or
	 * execute call needs one of those first, and opening a new batch drops any rows queued in the
	 * old one.
	 */
	StatementData statementData;

	String userID = "";
	String systemType = "";
	String submitBranch = "000";
	/**
	 * Set only by the constructors. insertStatement uses it for the policy age and the transaction
	 * date; deleteStatement does not use it.
	 */
	String transactionDate;
	
	/**
	 * Console prefix holding the runtime class name, e.g. "[utility.unitlink.ULIP_Statement] ".
	 */
	String myName = "[" + this.getClass().getName() + "] ";

//**************************** Constructor
	public ULIP_Statement(String new_userID, String new_systemType) {
		// Defaults the transaction date to DateInfo.sysDate() and the submit branch to "000".
		this(new_userID, new_systemType, DateInfo.sysDate(), "000");
	}
	
	public ULIP_Statement(String new_userID, String new_systemType, String new_transactionDate) {
		this(new_userID, new_systemType, new_transactionDate, "000");
	}
	
	public ULIP_Statement(String new_userID, String new_systemType, String new_transactionDate, String new_submitBranch) {
		userID = new_userID;
		systemType = new_systemType;
		transactionDate = new_transactionDate;
		submitBranch = new_submitBranch;
	}

//**************************** Insert Statement	
	public void insertStatement(String new_policyNo, String new_issueDate, String new_planCode, String new_insuredAge) throws Exception {
		// Shorthand that passes an empty payBy.
		insertStatement(new_policyNo, new_issueDate, new_planCode, new_insuredAge, "");
	}

	public void insertStatement(String new_policyNo, String new_issueDate, String new_planCode, String new_insuredAge, String new_payBy) throws Exception {

		// A fresh instance discards any rows queued by an earlier batch on this object.
		statementData = StatementData.newInstance();

		statementData.setOperation("Insert");
		statementData.setPolicyNo(new_policyNo);
		// Policy age runs from the issue date up to this object's transaction date, which is today
		// only when the two-argument constructor chose it.
		statementData.calculatePolicyAge(new_issueDate, transactionDate);
		statementData.setPlanCode(new_planCode);
		statementData.setInsuredAge(new_insuredAge);
		statementData.setSystemType(systemType);
		statementData.setTransactionDate(transactionDate);
		statementData.setUserID(userID);
		statementData.setSubmitBranch(submitBranch);
		statementData.setPayBy(new_payBy);
	}
	
	public void deleteStatement(String new_policyNo, String new_deleteDate) throws Exception
	{
		// Delete batches carry a delete date but no transaction date, plan code, insured age or
		// policy age.
		statementData = StatementData.newInstance();
		
		statementData.setOperation("Delete");
		statementData.setPolicyNo(new_policyNo);
		statementData.setDeleteDate(new_deleteDate);		
		statementData.setSystemType(systemType);
		statementData.setUserID(userID);
		statementData.setSubmitBranch(submitBranch);
	}
	
	public void execute() throws Exception {
		// Sends the whole batch in one request; a zero status means success and nothing is
		// returned.
		Result rs = PublicRte.getResult(hostName, className, statementData);

		if (rs.status() != 0) {
			// A failure value that is already an Exception is rethrown as it is; any other value
			// becomes the message of a new Exception through toString.
			if (rs.value() instanceof Exception)
				throw (Exception) rs.value();
			else
				throw new Exception(rs.value().toString());

		}
	}
	
//**************************** Premium ******************************************* 
	public ArrayList<String[]> addPremium(ArrayList<String[]> new_pmData) throws Exception {

		ArrayList<String[]> result = new ArrayList<String[]>();
		
		// Each row must hold at least five entries, in the order premium type, policy number,
		// amount, premium year, payBy. Rows are priced and queued in input order, and the returned
		// list holds one summary per row; an empty input gives an empty list.
		for (String[] pmData: new_pmData) {
			// Only the first four entries are printed, but entry 4 (payBy) is still read on the
			// next line.
			System.out.println(myName + "Value pmData is " + pmData[0] + " " + pmData[1] + " " + pmData[2] + " " + pmData[3]);
			result.add(addPremiumData(pmData[0], pmData[1], pmData[2], pmData[3], pmData[4], Statement.Premium));
		}

		return result;
	}

	public String[] addPremiumData(String new_premType, String new_policyNo, String new_premAmount, String new_premYear, String new_payBy) throws Exception {
		// Public entry point that tags the row with Statement.Premium.
		return addPremiumData(new_premType, new_policyNo, new_premAmount, new_premYear, new_payBy, Statement.Premium);
	}
	
	/**
	 * Prices one premium against the current batch's plan code and queues it. It needs
	 * statementData from insertStatement, because the plan code is read from it.
	 */
	private String[] addPremiumData(String new_premType, String new_policyNo, String new_premAmount, String new_premYear, String new_payBy, Statement new_errorResource) throws Exception {

		String premiumCharge;
		String paidAmount;
		String paidUnit;
		
		premiumCharge = "0.0000";
		paidAmount = "0.00";
		paidUnit = "0.0000";
		
		System.out.println(myName + " addPremiumData() : planCode =" + statementData.getPlanCode() );
		System.out.println(myName + " addPremiumData() : premYear =" + new_premYear);
		System.out.println(myName + " addPremiumData() : premiumType =" + new_premType);
		System.out.println(myName + " addPremiumData() : payment =" + new_premAmount);
		
		// getPremiumCharge takes the plan code, premium year, type and amount. Element 0 is taken
		// as the paid amount and element 1 as the charge.
		String[] premCharge = ULIP_Expense.getPremiumCharge(statementData.getPlanCode(), new_premYear, new_premType, new_premAmount);
		paidAmount = premCharge[0];
		// The charge goes through M.addnum with "0.00" at precision 2, so it is carried to two
		// decimals.
		premiumCharge = M.addnum(premCharge[1], "0.00", 2) ;

		// Paid units are the amount minus the paid amount at four decimals; e.g. 1000.0000 and
		// 970.0000 give 30.0000.
		paidUnit = M.subnum(new_premAmount, paidAmount, 4);
		
		System.out.println(myName + " addPremiumData() : ulAccount =" + paidAmount );
		System.out.println(myName + " addPremiumData() : chargeRate=" + premiumCharge );
		System.out.println(myName + " addPremiumData() : phAccount =" + paidUnit );
		System.out.println(myName + " addPremiumData() : premYear before setlen =" + new_premYear);
		// Years shorter than three characters are fitted to two characters by M.setlen and
		// suffixed with "00", so "05" becomes "0500". Longer values pass through unchanged.
		if (new_premYear.length()<3)
			new_premYear=M.setlen(new_premYear, 2)+"00";
		
		
		System.out.println(myName + " addPremiumData() : premYear after setlen =" + new_premYear);

		// The request-date slot is fixed at eight zeros, and the premium year goes in the last
		// slot.
		statementData.addStatementData(new_errorResource, new_premType, new_policyNo, new_premAmount, 
				paidUnit, paidAmount, premiumCharge, "", new_payBy, "00000000", new_premYear);

		// Summary in the order type, policy, amount, paid unit, paid amount, which is what
		// addPremium collects.
		return (new String[] { new_premType, new_policyNo, new_premAmount, paidUnit, paidAmount });
	}
	
	public void deletePremiumData(String new_premType, String new_policyNo, String new_premAmount) throws Exception	{		
		// Delete rows use the four-argument addStatementData form, here with type, policy and
		// amount.
		statementData.addStatementData(Statement.Premium, new_premType, new_policyNo, new_premAmount);
	}

//**************************** COI 
	public void addCOI(String new_policyNo, String new_unitAmount, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception {

		// In addAnyStatement's parameter order this gives an empty unit number, the amount as both
		// unit amount and charge rate, and zero paid units. The fund code sits in the fee-code
		// slot and the COI year in the request-date slot.
		statementData.addStatementData(Statement.COI, new_policyNo, "", new_unitAmount, 
				"0.0000", new_unitAmount, new_fundCode, "", new_CoiBy, new_coiYear, "");
	}

	public void addCOI(String new_policyNo, String new_unitAmount, String new_fundCode, String new_coiYear) throws Exception {
		// Four-argument forms like this one pass an empty CoiBy.
		addCOI(new_policyNo, new_unitAmount, new_fundCode, new_coiYear, "");
	}
	
	public void deleteCOI(String new_policyNo, String new_unitAmount, String new_deleteDate) throws Exception {
		// Uses the four-argument form with the unit amount and the delete date.
		statementData.addStatementData(Statement.COI, new_policyNo, new_unitAmount, new_deleteDate);
	}

//**************************** Return COI
	public void addReturnCOI(String new_policyNo, String new_coiUnit, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception {

		// Counterpart of addCOI: the units go into the paid-unit slot, the charge rate is
		// "0.0000", and "0.00" sits in the fee-code slot.
		statementData.addStatementData(Statement.ReturnCOI, new_policyNo, "", new_coiUnit, 
				new_coiUnit, "0.0000", "0.00", 
				new_fundCode, new_CoiBy, new_coiYear, "");
	}

	public void addReturnCOI(String new_policyNo, String new_coiUnit, String new_fundCode, String new_coiYear) throws Exception {
		
		addReturnCOI(new_policyNo, new_coiUnit, new_fundCode, new_coiYear, "");
	}
	
	public void deleteReturnCOI(String new_policyNo, String new_coiUnit, String new_transactionDate) throws Exception {
		statementData.addStatementData(Statement.ReturnCOI, new_policyNo, new_coiUnit, new_transactionDate);
	}

//**************************** AdminFee
	public void addAdminFee(String new_policyNo, String new_adminFee, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception {
		// Same layout as addCOI, with the fee used as both unit amount and charge rate.
		statementData.addStatementData(Statement.AdminFee, new_policyNo, "", new_adminFee, 
				"0.0000", new_adminFee, new_fundCode, "", new_CoiBy, new_coiYear, "");
	}
	
	public void addAdminFee(String new_policyNo, String new_adminFee, String new_fundCode, String new_coiYear) throws Exception {
		addAdminFee(new_policyNo, new_adminFee, new_fundCode, new_coiYear, "");
	}

	public void deleteAdminFee(String new_policyNo, String new_adminFee, String new_deleteDate) throws Exception	{
		statementData.addStatementData(Statement.AdminFee, new_policyNo, new_adminFee, new_deleteDate);
	}

//**************************** Return AdminFee
	public void addReturnAdminFee(String new_policyNo, String new_adminFeeUnit, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception 	{
		// Same layout as addReturnCOI.
		statementData.addStatementData(Statement.ReturnAdminFee, new_policyNo, "", new_adminFeeUnit, 
				new_adminFeeUnit, "0.0000", "0.00", new_fundCode, new_CoiBy, new_coiYear, "");
	}

	public void addReturnAdminFee(String new_policyNo, String new_adminFeeUnit, String new_fundCode, String new_coiYear) throws Exception {
		addReturnAdminFee(new_policyNo, new_adminFeeUnit, new_fundCode, new_coiYear, "");
	}

	public void deleteReturnAdminFee(String new_policyNo, String new_adminFeeUnit, String new_transactionDate) throws Exception
	{
		statementData.addStatementData(Statement.ReturnAdminFee, new_policyNo, new_adminFeeUnit, new_transactionDate);
	}

//**************************** PolicyFee
	public void addPolicyFee(String new_policyNo, String new_policyFee, String new_coiYear, String new_CoiBy) throws Exception 	{
		// Charge layout like addCOI, but with "0.00" as the fee code because no fund code is
		// taken.
		statementData.addStatementData(Statement.PolicyFee, new_policyNo, "", new_policyFee, 
				"0.0000", new_policyFee, "0.00", "", new_CoiBy, new_coiYear, "");
	}
	
	public void addPolicyFee(String new_policyNo, String new_policyFee, String new_coiYear) throws Exception {
		addPolicyFee(new_policyNo, new_policyFee, new_coiYear, "");
	}

	public void deletePolicyFee(String new_policyNo, String new_policyFee, String new_transactionDate) throws Exception
	{
		statementData.addStatementData(Statement.PolicyFee, new_policyNo, new_policyFee, new_transactionDate);
	}

//**************************** Return PolicyFee
	public void addReturnPolicyFee(String new_policyNo, String new_policyFeeUnit, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception {
		// Same layout as addReturnCOI.
		statementData.addStatementData(Statement.ReturnPolicyFee, new_policyNo, "", new_policyFeeUnit,
				new_policyFeeUnit, "0.0000", "0.00", new_fundCode, new_CoiBy, new_coiYear, "");
	}
	
	public void addReturnPolicyFee(String new_policyNo, String new_policyFeeUnit, String new_fundCode, String new_coiYear) throws Exception {
		addReturnPolicyFee(new_policyNo, new_policyFeeUnit, new_fundCode, new_coiYear, "");
	}

	public void deleteReturnPolicyFee(String new_policyNo, String new_policyFeeUnit, String new_deleteDate) throws Exception	{
		statementData.addStatementData(Statement.ReturnPolicyFee, new_policyNo, new_policyFeeUnit, new_deleteDate);
	}
	
//**************************** Rider
	public void addRider(String new_policyNo, String new_riderFee, String new_coiYear, String new_CoiBy) throws Exception {
		// Same layout as addPolicyFee.
		statementData.addStatementData(Statement.Rider, new_policyNo, "", new_riderFee, 
				"0.0000", new_riderFee, "0.00", "", new_CoiBy, new_coiYear, "");					
	}
	
	public void addRider(String new_policyNo, String new_riderFee, String new_coiYear) throws Exception {
		addRider(new_policyNo, new_riderFee, new_coiYear, "");
	}

	public void deleteRider(String new_policyNo, String new_riderFee, String new_deleteDate) throws Exception	{
		statementData.addStatementData(Statement.Rider, new_policyNo, new_riderFee, new_deleteDate);
	}

//**************************** Return Rider
	public void addReturnRider(String new_policyNo, String new_riderFeeUnit, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception {
		// Same layout as addReturnCOI.
		statementData.addStatementData(Statement.ReturnRider, new_policyNo, "", new_riderFeeUnit,
				new_riderFeeUnit, "0.0000", "0.00", new_fundCode, new_CoiBy, new_coiYear, "");
	}

	public void addReturnRider(String new_policyNo, String new_riderFeeUnit, String new_fundCode, String new_coiYear) throws Exception {
		addReturnRider(new_policyNo, new_riderFeeUnit, new_fundCode, new_coiYear, "");
	}

	public void deleteReturnRider(String new_policyNo, String new_riderFeeUnit, String new_deleteDate) throws Exception {
		statementData.addStatementData(Statement.ReturnRider, new_policyNo, new_riderFeeUnit, new_deleteDate);
	}
	
//**************************** EPU
	public void addEPU(String new_policyNo, String new_epu, String new_coiYear, String new_CoiBy) throws Exception {
		// Same layout as addPolicyFee.
		statementData.addStatementData(Statement.EPU, new_policyNo, "", new_epu, 
				"0.0000", new_epu, "0.00", "", new_CoiBy, new_coiYear, "");
	}
	
	public void addEPU(String new_policyNo, String new_epu, String new_coiYear) throws Exception {
		addEPU(new_policyNo, new_epu, new_coiYear, "");
	}

	public void deleteEPU(String new_policyNo, String new_epu, String new_deleteDate) throws Exception	{
		statementData.addStatementData(Statement.EPU, new_policyNo, new_epu, new_deleteDate);
	}

//**************************** Return EPU
	public void addReturnEPU(String new_policyNo, String new_epuUnit, String new_fundCode, String new_coiYear, String new_CoiBy) throws Exception {
		// Same layout as addReturnCOI.
		statementData.addStatementData(Statement.ReturnEPU, new_policyNo, "", new_epuUnit,
				new_epuUnit, "0.0000", "0.00", new_fundCode, new_CoiBy, new_coiYear, "");
	}

	public void addReturnEPU(String new_policyNo, String new_epuUnit, String new_fundCode, String new_coiYear) throws Exception {
		addReturnEPU(new_policyNo, new_epuUnit, new_fundCode, new_coiYear, "");
	}

	public void deleteReturnEPU(String new_policyNo, String new_epuUnit, String new_deleteDate) throws Exception {
		statementData.addStatementData(Statement.ReturnEPU, new_policyNo, new_epuUnit, new_deleteDate);
	}
	
//**************************** Partial
	public void addPartialWithdraw(ArrayList<String[]> new_pwData, String new_payBy) throws Exception 	{
		// Delegates to addPayCashValue and tags every row PartialWithdraw.
		addPayCashValue(Statement.PartialWithdraw, new_pwData, new_payBy);
	}

	public void deletePartialWithdraw(String new_policyNo) throws Exception	{
		statementData.addStatementData(Statement.PartialWithdraw, "", "0", new_policyNo);
	}

//**************************** Surrender
	public void addSurrender(ArrayList<String[]> new_pwData, String new_payBy) throws Exception 	{
		// Delegates to addPayCashValue and tags every row Surrender.
		addPayCashValue(Statement.Surrender, new_pwData, new_payBy);
	}

	public void deleteSurrender(String new_policyNo) throws Exception {
		statementData.addStatementData(Statement.Surrender, "", "0", new_policyNo);
	}

//**************************** Return CV
	public void addReturnCV(ArrayList<String[]> new_pwData, String new_payBy) throws Exception 	{
		// Delegates to addPayCashValue and tags every row ReturnCV.
		addPayCashValue(Statement.ReturnCV, new_pwData, new_payBy);
	}

	public void deleteReturnCV(String new_policyNo, String new_deleteUnit, String new_transactionDate) throws Exception	{
		statementData.addStatementData(Statement.ReturnCV, new_policyNo, new_deleteUnit, new_transactionDate);
	}

//**************************** PayCV
	public void addPayCashValue(Statement new_addType, ArrayList<String[]> new_pwData, String new_payBy) throws Exception {

		// Each row must hold at least five entries: policy number, units, amount, charge rate, fee
		// code. An empty list queues nothing.
		for (String[] pwData : new_pwData) {
			System.out.println(myName + "Value is " + pwData[0] + " " + pwData[1] + " " + pwData[2] + " " + pwData[3] + " " + pwData[4]);

			String policyNo = pwData[0];
			String pwUnit = pwData[1];
			String pwAmount = pwData[2];
			String chargeRate = pwData[3];
			String feeCode = pwData[4];
			
			// The paid amount is the amount less the charge at four decimals; e.g. 1000.0000 and
			// 25.0000 give 975.0000.
			String paidAmount = M.subnum(pwAmount, chargeRate, 4);
			
			// The request date is the eight-character field from M.clears('0', 8), and the last
			// slot is left empty.
			statementData.addStatementData(new_addType, 
					policyNo, pwUnit, pwAmount, paidAmount, chargeRate, feeCode, "", 
					new_payBy, M.clears('0', 8), "");
		}
	}

//**************************** Mature	
	public void addMature(String new_policyNo, String new_maturity, String new_payBy) throws Exception {
		// Same layout as the charge rows: the maturity is both unit amount and charge rate with
		// zero paid units, and payBy sits in the payBy slot.
		statementData.addStatementData(Statement.Mature, new_policyNo, "", new_maturity, 
				"0.0000", new_maturity, "0.00", "", new_payBy, M.clears('0', 8), "");
	}

	public void deleteMature(String new_policyNo, String new_maturity, String new_transactionDate) throws Exception
	{
		statementData.addStatementData(Statement.Mature, new_policyNo, new_maturity, new_transactionDate);
	}

//**************************** DebtLoan	
	public void addDebt(String new_debtType, String new_policyNo, String new_debtAmount, String new_payBy) throws Exception {
		// The debt type must exactly name a Statement constant, since Statement.valueOf resolves
		// it. Debt rows use "0" rather than "0.0000" for the zero fields.
		Statement type = Statement.valueOf(new_debtType);
		statementData.addStatementData(type, new_policyNo, "", new_debtAmount, 
				"0", new_debtAmount, "0", "", new_payBy, M.clears('0', 8), "");
	}

	public void deleteDebt(String new_debtType, String new_policyNo, String new_debtAmount, String new_transactionDate) throws Exception {
		// Resolved the same way as in addDebt, so delete and add rows carry the same type.
		Statement type = Statement.valueOf(new_debtType);
		statementData.addStatementData(type, new_policyNo, new_debtAmount, new_transactionDate);
	}

//**************************** ReturnFund
	public void addReturnFund(String new_policyNo, String new_fundUnit, String new_chargeRate, String new_premiumChargeUnit, String new_CoiBy) throws Exception {
		// Returned units are the fund units less the charge rate at four decimals; e.g. 500.0000
		// and 5.0000 give 495.0000.
		String returnUnit = M.subnum(new_fundUnit, new_chargeRate, 4);
		
		statementData.addStatementData(Statement.ReturnFund, new_policyNo, "",
				new_fundUnit, returnUnit, new_chargeRate, "0.00", "", new_CoiBy, "00000000", "");
		
		// A ReturnPremiumCharge row is added only when M.cmps ranks the premium-charge units above
		// "0". deleteReturnFund applies the same test, so add and delete stay paired.
		if (M.cmps(new_premiumChargeUnit, "0") > 0) {
			statementData.addStatementData(Statement.ReturnPremiumCharge, new_policyNo, "",
					new_premiumChargeUnit, new_premiumChargeUnit, "0", "0.00", "", new_CoiBy, "00000000", "");
		}
	}

	public void deleteReturnFund(String new_policyNo, String new_fundUnit, String new_premiumChargeUnit, String new_transactionDate) throws Exception {
		statementData.addStatementData(Statement.ReturnFund, new_policyNo, new_fundUnit, new_transactionDate);
		
		// Same test as in addReturnFund.
		if (M.cmps(new_premiumChargeUnit, "0") > 0) {
			statementData.addStatementData(Statement.ReturnPremiumCharge, new_policyNo, new_premiumChargeUnit, new_transactionDate);
		}
	}
	
//**************************** ReturnSurCharge
	public void addReturnSurCharge(String new_policyNo, String new_maturity, String new_payBy) throws Exception {
		// Return layout: the amount fills both the unit-amount and paid-unit slots, with a charge
		// rate of "0".
		statementData.addStatementData(Statement.ReturnSurCharge, new_policyNo, "", new_maturity,
				new_maturity, "0", "0.00", "", new_payBy, "00000000", "");
	}

	public void addReturnSurCharge(String new_policyNo, String new_maturity) throws Exception {
		addReturnSurCharge(new_policyNo, new_maturity, "");
	}
	
	public void deleteReturnSurCharge(String new_policyNo, String new_maturity, String new_transactionDate) throws Exception {
		statementData.addStatementData(Statement.ReturnSurCharge, new_policyNo, new_maturity, new_transactionDate);
	}

//**************************** addStatement
	public void addAnyStatement(String new_statementType, String new_policyNo,
			String new_unitNo, String new_unitAmount, String new_paidUnit, String new_chargeRate,
			String new_feeCode, String new_reserve, String new_payBy, String new_requestDate) {
		// Unlike the other add methods, every field here is supplied by the caller except the
		// empty last slot. The type name must match a Statement constant.
		Statement type = Statement.valueOf(new_statementType);

		statementData.addStatementData(type, new_policyNo, new_unitNo, new_unitAmount, 
				new_paidUnit, new_chargeRate, new_feeCode, new_reserve, new_payBy, new_requestDate, "");
	}
	
}
