/*
 * Client-side helpers for claim work on unit-linked policies. Nearly every method packs its
 * arguments into a String or Object array and sends it to a named remote service through
 * PublicRte. A nonzero status is treated as failure and the returned value is thrown as an
 * exception; on success, layout objects are turned into Record or Vector form. Master lookups all
 * go through getMasterData, which fetches the whole UnitLinkMaster on each call, so the search
 * methods share no cached data. Order status letters are tested by isPaymentOrderStatus and payNAV
 * against records carrying orderStatus and paymentOrder fields. Deduction totals are summed
 * locally from vectors built elsewhere.
 */
package utility.claim;

import insure.Insure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import layout.claim.unitlink.Rcrprideryymm;
import layout.claim.unitlink.Rculiporder;
import layout.claim.unitlink.Rculipstatementyymm;
import layout.unitlink.accountvalue.InvestmentOrderForm;
import layout.unitlink.accountvalue.UlipDebt;
import layout.unitlink.common.ULIP_StatementBean;
import layout.unitlink.master.ExtraPremium;
import layout.unitlink.master.ExtraPremiumRecord;
import layout.unitlink.master.Name;
import layout.unitlink.master.NameRecord;
import layout.unitlink.master.RiderRecord;
import layout.unitlink.master.SubUnitlink;
import layout.unitlink.master.SubUnitlinkRecord;
import layout.unitlink.master.UnitLink;
import layout.unitlink.master.UnitLinkMaster;
import layout.unitlink.master.UnitLinkRecord;
import layout.unitlink.receipt.UlipReceipt;
import layout.unitlink.receipt.Uliprctrl;
import layout.unitlink.receipt.UliprctrlRecord;
import layout.unitlink.receipt.Uliprprider;
import layout.unitlink.receipt.UliprpriderRecord;
import layout.unitlink.service.PartialWithdrawalBean;
import layout.unitlink.service.UlipAVTran;
import layout.unitlink.service.UlipAVTranRecord;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.com.tli.CRM;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.unitlink.ULIP_Debt;

/**
 * Holds no instance fields besides the status constants, so each method builds its own request and
 * instances are interchangeable.
 */
public class UnitLinked{

//orderStatus translation - Start
	public static final String ORDER_SENT				= "A";
	/**
	 * These letters match the orderStatus field of order records. B, D and E are the only states
	 * in which isPaymentOrderStatus or payNAV can return true; A and C never pass either check.
	 */
	public static final String ORDER_AV0 				= "B";
	public static final String ORDER_CANCELED			= "C";
	public static final String ORDER_COMPLETED			= "D";
	public static final String ORDER_APPROVED			= "E";
//orderStatus translation - End	

	public Record searchMasterByPolicyNo(String policyNo) throws Exception {
		// Fetches the full master and keeps only its main UnitLink part. A missing part is
		// reported as RecordNotFound rather than returned as a null record.
		UnitLinkMaster um = getMasterData(policyNo);
		UnitLink ul = um.getUnitLink();
		if(ul==null)
			throw new ClaimException(Message.RecordNotFound);
		Record r = UnitLinkRecord.getRecord(ul);
		return r.copy();
	}
	
	public Record searchSubUnitLinkByPolicyNo(String policyNo) throws Exception {
		UnitLinkMaster um = getMasterData(policyNo);
		ArrayList<SubUnitlink> subList = um.getSubUnitlink();
		// Only the first sub-unitlink entry is converted and returned. An empty list falls through
		// to null, so callers must check for null.
		for (SubUnitlink sub : subList) {
			return SubUnitlinkRecord.getRecord(sub);
		}
		return null;
	}

	public Record searchName(String policyNo) throws Exception {
		UnitLinkMaster um = getMasterData(policyNo);
		UnitLink ul = um.getUnitLink();
		// The customer name comes from CRM, using the name ID and contact address ID held on the
		// master rather than data inside the master.
		layout.unitlink.master.Customer cust = CRM.getCustomer(ul.getNameID(), ul.getContactAddressID());
		Name name = cust.getName();
		Record r = null;
		// r is assigned only when NameRecord.getRecord succeeds, so any failure in that call
		// reaches the catch with r still null and is reported as RecordNotFound.
		try {
			r = NameRecord.getRecord(name);
		} catch(Exception e) {
			if(r == null)
				throw new ClaimException(Message.RecordNotFound);
			throw new Exception(e.getMessage());
		}
		return r;
	}
		
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector searchRiderOfPolicy(String policyNo) throws Exception {
		Vector vRid = new Vector();
		// Any failure is printed and then rethrown to the caller.
		try {
			UnitLinkMaster um = getMasterData(policyNo);
			ArrayList<layout.unitlink.master.Rider> rdList = um.getRider();
			// Each rider becomes one record, in master order. A policy with no riders yields an
			// empty Vector, not null.
			for(layout.unitlink.master.Rider r : rdList) {
				vRid.addElement(RiderRecord.getRecord(r));
			}
		} catch(Exception e) {
			System.out.println(e.getMessage());
			throw e;
		}
		return vRid;
	}
	
	public String searchLifeExtraPremium(String policyNo) throws Exception {
		UnitLinkMaster um = getMasterData(policyNo);
		um.getUnitLink();
		
		ArrayList<ExtraPremium> emList = um.getExtraPremium();

		// The first extra premium whose type is exactly "RP" supplies the rate; any later RP
		// entries are ignored.
		Iterator spItr = emList.iterator();
		while(spItr.hasNext()){
			ExtraPremium em = (ExtraPremium)spItr.next();
			if(em.getExtraType().compareTo("RP") == 0){
				return em.getEmRate();
			}
		}
		// With no RP entry, or an empty list, the rate defaults to the text "0.0".
		return "0.0";
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector searchExtraPremium(String policyNo) throws Exception {
		Vector vEM = new Vector();

		UnitLinkMaster um = getMasterData(policyNo);
		um.getUnitLink();
		
		ArrayList<ExtraPremium> emList = um.getExtraPremium();
		// Every extra premium type is included here, unlike searchLifeExtraPremium, which picks
		// out RP only.
		for(ExtraPremium em : emList){
			vEM.addElement(ExtraPremiumRecord.getRecord(em));
		}
		return vEM;
	}	
	public UnitLinkMaster getMasterData(String policyNo) throws Exception {
		// Shared entry point for all master lookups in this class; the status is logged before it
		// is checked.
		Result result = PublicRte.getClientResult("blunitlink", "rte.bl.unitlink.master.RteGetMasterData", policyNo);
		System.out.println("UnitLink.getMasterData result.status=" + result.status());
		// On failure the value holds an Exception. Only its message is kept and rewrapped as
		// ClaimException, so the original stack trace is not carried over.
		if(result.status() != 0) {
			Exception ex = (Exception)result.value();
			throw new ClaimException(ex.getMessage());
		}
		return (UnitLinkMaster)result.value();
	}
	
	public void updateMasterData(UnitLinkMaster data) throws Exception {
		// Sends the whole master object as the argument and ignores the value on success. A
		// nonzero status becomes a ClaimException carrying the service's message.
		Result result = PublicRte.getClientResult("blunitlink", "rte.bl.unitlink.master.RteGetMasterData", data);
		if(result.status() != 0) {
			Exception ex = (Exception)result.value();
			throw new ClaimException(ex.getMessage());
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector[] searchUlipReceipt(String policyNo, String noOfBackMonth) throws Exception {
		// noOfBackMonth is passed through as text; the service applies the time window itself.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.SearchPaymentInSpecifyTime", new String[]{policyNo, noOfBackMonth});
		if(result.status() != 0)
			throw (Exception)result.value();
				
		Vector[] vRcp = new Vector[2];
		for(int i=0; i<vRcp.length; i++)
			vRcp[i] = new Vector();
			
		//Get Ulip Receipt from result:
		//element 0 holds receipt controls, element 1 holds receipt riders
		ArrayList<UlipReceipt> rcpList = (ArrayList<UlipReceipt>)result.value();
		// Riders of all receipts are appended to one flat vector in receipt order, so a rider
		// row's position in vRcp[1] does not line up with the control rows in vRcp[0].
		for(UlipReceipt rcp : rcpList) {
			
			Uliprctrl rctrl = rcp.getUliprctrl();
			vRcp[0].addElement(UliprctrlRecord.getRecord(rctrl));
			
			ArrayList<Uliprprider> rpList = rcp.getUliprprider();
			for(Uliprprider rprider : rpList) {
				vRcp[1].addElement(UliprpriderRecord.getRecord(rprider));
			}
		}
		return vRcp;
	}
	
	//Search UnitLink master records by name ID
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector searchMasterByNameID(String nameID) throws Exception {
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.SearchMasterByNameID", nameID);
		if(result.status() != 0)
			throw (Exception)result.value();
		
		Vector vPol = new Vector();
		// Each UnitLink returned for the name ID becomes one record, so one customer may yield
		// several policy rows.
		ArrayList<UnitLink> mstList = (ArrayList<UnitLink>)result.value();
		for(UnitLink mst : mstList) {
			vPol.addElement(UnitLinkRecord.getRecord(mst));
		}
		return vPol;
	}
	
	public String checkUlipOrderStatus(String policyNo) throws Exception {
		// Uses the same service as searchClaimUlipOrder, but with a one-element argument array.
		// Here the value is read as a String rather than as record bytes.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.SearchClaimUlipOrder", new String[]{policyNo});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		return (String)result.value();
	}
	
	public Record searchClaimUlipOrder(String policyNo, String premiumType) throws Exception {
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.SearchClaimUlipOrder", new String[]{policyNo, premiumType});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		// The service returns raw bytes. The record is initialised before they are loaded, and a
		// copy of it is returned.
		Rculiporder rCul = new Rculiporder();
		rCul.initRecord();
		rCul.setRecord((byte[])result.value());
		return rCul.copy();
	}
	
	public String insertClaimUlipOrder(String sectionCode, String orderNo, String policyNo, String premiumType, String considerID,
		String claimType, String voidType, String payPeriod) throws Exception {
		// Arguments are positional and must stay in the order InsertClaimUlipOrder expects; the
		// returned String is passed straight back.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.InsertClaimUlipOrder", new String[]{sectionCode, orderNo, policyNo, premiumType, considerID,
		claimType, voidType, payPeriod});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		return (String)result.value();
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector searchPartialWithdrawal(String policyNo, String calDate) throws Exception {
		// The leading "PW" selects partial withdrawal transactions. Each UlipAVTran in the
		// returned bean becomes one record.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.SearchServiceTransaction", new String[]{"PW", policyNo, calDate});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		Vector vPW = new Vector();
		PartialWithdrawalBean bean = (PartialWithdrawalBean)result.value();
		ArrayList<UlipAVTran> avList = bean.getUlipAVTran();
		for(UlipAVTran av : avList) {
			vPW.addElement(UlipAVTranRecord.getRecord(av));
		}
		return vPW;
	}
	
	public Object[] calculateUnitLinkClaim(Vector[] vData) throws Exception {
		// The array of input vectors is sent whole, and the Object array result is returned
		// unchanged, with its layout set by the service.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CalculateUnitLinkClaim", vData);
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		return (Object[])result.value();
	}
	
	public Vector checkUnitLinkRenewal(String mstType, String policyNo, String effectiveDate, String accidentDate, String emValue) throws Exception {
		// The lookback start is derived by passing accidentDate and -24 to DateInfo.nextMonth.
		// DateInfo.sysDate goes in as the sixth parameter and emValue as the last.
		String startDate = DateInfo.nextMonth(accidentDate, -24);
		String[] param = {mstType, policyNo, effectiveDate, accidentDate, startDate, DateInfo.sysDate(), emValue};				
				
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CheckUnitLinkRenewal", param);
		// Unlike the other service calls here, a failure value is read as a String message and
		// wrapped in a new Exception.
		if(result.status() != 0) {
			throw new Exception((String)result.value());
		}
		return (Vector)result.value();
	}
	
	/**
	 * Example: with sectionCode "CL" and orderNo "0012", a paymentOrder of "CL0012" or blank
	 * passes the first test, while "CL0099" returns false before the status is looked at. The
	 * status must then be B, D or E.
	 */
	public boolean isPaymentOrderStatus(String sectionCode, String orderNo, Record rWD) throws Exception {
		//Partial withdraw can be deducted only when it has no other payment order
		//and its order status is AV0, completed or approved
		if(rWD.get("paymentOrder").trim().length() > 0 &&
		   rWD.get("paymentOrder").compareTo(sectionCode+orderNo) != 0) {
			return false;
		}
		if(rWD.get("orderStatus").compareTo(ORDER_AV0)!=0 && 
			rWD.get("orderStatus").compareTo(ORDER_COMPLETED)!=0 &&
			rWD.get("orderStatus").compareTo(ORDER_APPROVED) != 0) {
			return false;
		}
		return true;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector[] checkUnitLinkCoverPeriod(String policyNo, String accidentDate, String em) throws Exception {
		// The service returns an array of vectors in which element 3 must exist and hold Rider
		// objects. Those objects are replaced in place by rider records, while the other elements
		// pass through untouched.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CheckUnitLinkCoverPeriod", new String[]{policyNo, accidentDate, em});
		if(result.status() != 0)
			throw (Exception)result.value();
		Vector[] vResult = (Vector[])result.value();

		//Change '3' to Vector of Rider's records
		Vector vRider = new Vector();
		for(int i=0; i<vResult[3].size(); i++) {
			vRider.addElement(RiderRecord.getRecord((layout.unitlink.master.Rider)vResult[3].elementAt(i)));
		}
		vResult[3] = vRider;
		return vResult;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector[] checkUnitLinkCoverPeriod(String policyNo, String accidentDate, String em, String payPeriod, String payDate) throws Exception {
		// Same as the three-argument form, but it also sends payPeriod and payDate and applies the
		// same element 3 conversion.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CheckUnitLinkCoverPeriod", new String[]{policyNo, accidentDate, em, payPeriod, payDate});
		if(result.status() != 0)
			throw (Exception)result.value();
		Vector[] vResult = (Vector[])result.value();

		//Change '3' to Vector of Rider's records
		Vector vRider = new Vector();
		for(int i=0; i<vResult[3].size(); i++) {
			vRider.addElement(RiderRecord.getRecord((layout.unitlink.master.Rider)vResult[3].elementAt(i)));
		}
		vResult[3] = vRider;
		return vResult;
	}
	
	public String getOrderDateByOrderNo(String sectionCode, String orderNo) throws Exception {
		// The order date comes back as text for the given section code and order number.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.GetOrderDateByOrderNo", new String[]{sectionCode, orderNo});
		if(result.status() != 0)
			throw (Exception)result.value();
		return (String)result.value();
	}
	
	public void updateUlipOrder(String policyNo, String sectionCode, String orderNo, String status) throws Exception {
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.UpdateUlipOrder", 
				new String[]{policyNo, sectionCode, orderNo, status});
		if(result.status() != 0)
			throw (Exception)result.value();
	}
	
	public void updateClaimUlipOrder(String[] args) throws Exception {
		// args goes to the service unchanged, so its length and order are set entirely by the
		// caller.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.UpdateClaimUlipOrder", args);
		if(result.status() != 0)
			throw (Exception)result.value();
	}
	
	public void insertClaimUlipOrderHistory(String[] args) throws Exception {
		// As with updateClaimUlipOrder, the caller owns the layout of args.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.InsertClaimUlipOrderHistory", args);
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ArrayList<InvestmentOrderForm> searchWithdrawFundDetail(String policyNo) throws Exception {
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.SearchWithdrawFundDetail", policyNo);
		if(result.status() != 0)
			throw (Exception)result.value();
		// The value is cast straight to a list of InvestmentOrderForm, with no record conversion.
		return (ArrayList<InvestmentOrderForm>)result.value();
	}
	
	//Return " true " if the policy has outstanding debt for "RID1"
	//Else, or on error, return " false "
	public boolean haveRiderOutstanding(String policyNo) throws Exception {
		try{
			// Only debts of type "RID1" are looked up, and any non-empty result counts as
			// outstanding.
			ArrayList<UlipDebt> debtList = new ULIP_Debt().searchOutStanding(policyNo, "RID1");
			if(debtList.size() > 0)
				return true;
			return false;
		}catch(Exception e){
			// Errors are logged and swallowed, so a failed lookup reads the same as having no
			// outstanding debt.
			System.out.println("UnitLinked.haveRiderOutstanding.error="+e.getMessage());
		}
		return false;
	}
	
	//NAV is paid for AV0 or completed orders, or for approved orders of this payment order
	public boolean payNAV(String sectionCode, String orderNo, Record rOrder) throws Exception {
		// Example: an order in status E with paymentOrder "CL0012" pays NAV for sectionCode "CL"
		// and orderNo "0012" but for no other order. Status B or D pays regardless of
		// paymentOrder, and A or C never pays.
		if(rOrder.get("orderStatus").compareTo(ORDER_AV0)==0 ||
			rOrder.get("orderStatus").compareTo(ORDER_COMPLETED)==0 ||
			(rOrder.get("orderStatus").compareTo(ORDER_APPROVED)==0 &&
			 rOrder.get("paymentOrder").compareTo(sectionCode+orderNo)==0)) {

			return true;
		}
		return false;
	}
	
	public void updateDataForAccount(String bookNo, String claimPayDate) throws Exception {
		// This form keys the update by book number.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.UpdateDataForAccount", new String[]{bookNo, claimPayDate});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
	}
	
	public void updateDataForAccount(String policyNo, String secOrderNo, String claimPayDate) throws Exception {
		// This form uses the same service but keys the update by policy number and section order
		// number instead of book number.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.UpdateDataForAccount", new String[]{policyNo, secOrderNo, claimPayDate});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unused" })
	public void insertClaimUlipStatement(String[] detail, Vector[] vReturn, Vector[] vDeduct) throws Exception {
		String className = "InsertClaimUlipStatement";
		String startTime = M.clears('0', 13);
		// The startTime returned by the first printOutTime call (flag 0) is passed back on the
		// closing call (flag 1), so the two calls bracket the service request. A failure throws
		// before the closing call.
		startTime = CM.printOutTime("Unitlinked." + className, 0, startTime);
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink." + className, new Object[]{detail, vReturn, vDeduct});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		CM.printOutTime("Unitlinked." + className, 1, startTime);
	}
	
	@SuppressWarnings({ "rawtypes", "unused" })
	public Vector searchClaimUlipStatement(String policyNo, String sectionOrderNo) throws Exception {
		String className = "SearchClaimUlipStatement";
		String startTime = M.clears('0', 13);
		startTime = CM.printOutTime("Unitlinked." + className, 0, startTime);
		
		// The statement service returns a name, which is handed with an Rculipstatementyymm
		// template and its record size to CF.fileToVector to build the result vector.
		String fileName = (String) CF.getPassageResult("rte.bl.claim.unitlink.",className, new String[]{policyNo, sectionOrderNo});
		Rculipstatementyymm rRec = new Rculipstatementyymm();
		Vector vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		
		CM.printOutTime("Unitlinked." + className, 1, startTime);
		return vResult;
	}
	
	@SuppressWarnings({ "rawtypes", "unused" })
	public Vector searchClaimUlipStatement(String bookNo) throws Exception {
		String className = "SearchClaimUlipStatement";
		String startTime = M.clears('0', 13);
		startTime = CM.printOutTime("Unitlinked." + className, 0, startTime);
		
		// Same lookup as the two-argument form, keyed by book number alone.
		String fileName = (String) CF.getPassageResult("rte.bl.claim.unitlink.",className, new String[]{bookNo});
		Rculipstatementyymm rRec = new Rculipstatementyymm();
		Vector vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		
		CM.printOutTime("Unitlinked." + className, 1, startTime);
		return vResult;
	}
	
	public boolean checkPolicyOnProcess(String policyNo) throws Exception {
		String className = "SearchInvestmentOrderData";
		// The leading "1" is sent ahead of the policy number. The answer is true only when the
		// service returns exactly the text "true".
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink." + className, new String[]{"1", policyNo});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		if(((String) result.value()).compareTo("true") == 0) {
			return true;
		}else{
			return false;
		}
	}
	
	public void deleteDataForAccount(String bookNo, String userID) throws Exception {
		String className = "DeleteDataForAccount";
		String startTime = M.clears('0', 13);
		startTime = CM.printOutTime("Unitlinked." + className, 0, startTime);
		
		// This form deletes by book number and records the user ID, timed like the other bracketed
		// calls.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.DeleteDataForAccount", new String[]{bookNo, userID});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		
		CM.printOutTime("Unitlinked." + className, 1, startTime);
	}
	
	public void deleteDataForAccount(String policyNo, String sectionOrderNo, String userID) throws Exception {
		String className = "DeleteDataForAccount";
		String startTime = M.clears('0', 13);
		startTime = CM.printOutTime("Unitlinked." + className, 0, startTime);
		
		// Same service as the two-argument form, keyed by policy number and section order number.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.DeleteDataForAccount", new String[]{policyNo, sectionOrderNo, userID});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		
		CM.printOutTime("Unitlinked." + className, 1, startTime);
	}
	
	@SuppressWarnings({ "rawtypes", "unused" })
	public Vector searchCrpRider(String policyNo, String secOrderNo) throws Exception {
		String className = "SearchCrpRider";
		String startTime = M.clears('0', 13);
		startTime = CM.printOutTime("Unitlinked." + className, 0, startTime);
		
		Vector vResult = (Vector) CF.getPassageResult("rte.bl.claim.unitlink.",className, new String[]{policyNo, secOrderNo});
		Rcrprideryymm rRec = new Rcrprideryymm();
		// The raw vector from the passage result is replaced by whatever Rcrprideryymm.setRecord
		// returns for it.
		vResult = rRec.setRecord(vResult);
		
		CM.printOutTime("Unitlinked." + className, 1, startTime);
		
		return vResult;
	}
	
	//parameter length 5
	public String calNAV(String sectionCode, String orderNo, String policyNo, String accidentDate, String premiumType) throws Exception {
		// CalUnitLinkDebt serves calNAV, calDeductPWD and calRiderPremium. The leading "1", "2" or
		// "3" tells the calls apart, and each code must stay paired with its own argument layout.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CalUnitLinkDebt",
				new String[]{"1", sectionCode, orderNo, policyNo, accidentDate, premiumType});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		return (String) result.value();
	}
	public String calDeductPWD(String policyNo, String accidentDate, String premiumType) throws Exception {
		// Code "2" takes only the policy number, accident date and premium type.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CalUnitLinkDebt",
				new String[]{"2", policyNo, accidentDate, premiumType});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		return (String) result.value();
	}
	//parameter length 12
	@SuppressWarnings("unchecked")
	public Vector calRiderPremium(String sectionCode, String orderNo, String policyNo, String accidentDate, String payPeriod, String riderPeriod,
		String riderMode, String riderExpireDate, String effectiveDate, String sum, String pureAccidentFlag, String payType) throws Exception {
		// Code "3" carries twelve arguments after the code, in the order of this method's
		// parameters; the value comes back as a Vector.
		Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink.CalUnitLinkDebt",
				new String[]{"3", sectionCode, orderNo, policyNo, accidentDate, payPeriod, riderPeriod,
				riderMode, riderExpireDate, effectiveDate, sum, pureAccidentFlag, payType});
		if(result.status() != 0) {
			throw (Exception)result.value();
		}
		return (Vector) result.value();
	}
	
	@SuppressWarnings({ "rawtypes", "unused" })
	public String calDeductByPremiumType(Vector[] vDeduct, String premiumType) throws Exception {
		String amount = "0.0000";
		// Exactly eleven vectors are required, but only slots 0 to 4 are summed here. An empty
		// slot adds nothing.
		if (vDeduct.length != 11) {
			throw new Exception("Invalid parameter");
		}
		if (vDeduct[0].size() > 0) {
			System.out.println("Statrt cal deduct Withdrawal");
			// Slot 0 holds statement beans summed by payment, while slots 1 to 4 hold debt lists
			// summed by debt amount. Each partial total is folded in through M.addnum with 4 as
			// the last argument, as is the running total starting at "0.0000".
			amount = M.addnum(amount, calDeductInStatement(vDeduct[0], premiumType), 4);
		}
		if (vDeduct[1].size() > 0) {
			System.out.println("Statrt cal deduct Surrender Charge");
			amount = M.addnum(amount, calDeductInDebt(vDeduct[1], premiumType), 4);
		}
		if (vDeduct[2].size() > 0) {
			System.out.println("Statrt cal deduct AdminFee");
			amount = M.addnum(amount, calDeductInDebt(vDeduct[2], premiumType), 4);
		}
		if (vDeduct[3].size() > 0) {
			System.out.println("Statrt cal deduct COI");
			amount = M.addnum(amount, calDeductInDebt(vDeduct[3], premiumType), 4);
		}
		if (vDeduct[4].size() > 0) {
			System.out.println("Statrt cal deduct PolicyFee");
			amount = M.addnum(amount, calDeductInDebt(vDeduct[4], premiumType), 4);
		}
		return amount;
	}
	
	//This method is only cal for debt
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private String calDeductInDebt(Vector vDeduct, String premiumType) throws Exception {
		String amount = "0.0000";
		// The log line reads elements 0 and 1, so every slot vector passed here must hold at least
		// two elements.
		System.out.println("vDeduct.size() = "+ vDeduct.size() + " | " + vDeduct.elementAt(0).getClass() +
		 " | "+ vDeduct.elementAt(1).getClass());

		// Only element 1, the UlipDebt list, is summed. Debts of other premium types are skipped,
		// and premiumType must not be null because equals is called on it.
		ArrayList<UlipDebt> retList = (ArrayList<UlipDebt>) vDeduct.elementAt(1);	//Get debtList only
		for (int i = 0; i < retList.size(); i++) {
			UlipDebt debt = retList.get(i);
			if (premiumType.equals(debt.getPremiumType())) {
				amount = M.addnum(amount, debt.getDebtAmount(), 4);
			}
		}
		return amount;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private String calDeductInStatement(Vector vDeduct, String premiumType) throws Exception {
		String amount = "0.0000";
		
		//Cal deduct only Partial Withdraw, taken from element 1
		ArrayList<ULIP_StatementBean> pwdList = (ArrayList<ULIP_StatementBean>) vDeduct.elementAt(1);
		for (int i = 0; i < pwdList.size(); i++) {
			ULIP_StatementBean debt = pwdList.get(i);
			// Example: with premiumType "RP" and beans of types RP, TP and RP paying 100, 30 and
			// 50, only 100 and 50 are folded into the total.
			if (premiumType.equals(debt.getPremiumType())) {
				amount = M.addnum(amount, debt.getPayment(), 4);
			}
		}
		return amount;
	}
	
	public String getNextDueDate(String policyNo, String effectiveDate, String mode, String payPeriod,
			String nextDueDate) throws Exception {

		//Get NewEffectiveDate(RPP) for the policy and keep in effectiveDate.
				
		String newNextDueDate = "00000000";
		Result rs;
		// If the new effective date lookup returns a nonzero status, the effectiveDate passed in
		// is kept and no error is raised.
		rs = PublicRte.getResult("blservice", "rte.bl.unitlink.service.renew.RteGetNewEffectiveDate", new String[] {policyNo, "RPP"});
		if (rs.status() == 0) {
			effectiveDate = (String) rs.value();
		}
		
		System.out.println("getNewEffectiveDate effectiveDate from RteGetNewEffectiveDate = " + effectiveDate);
		
		// When M.itis(effectiveDate, '0') holds, the caller's nextDueDate is returned unchanged.
		// Otherwise Insure.nextDueDate recomputes the date from mode, effectiveDate and payPeriod.
		if (M.itis(effectiveDate, '0'))			
			newNextDueDate = nextDueDate;
		else	
			newNextDueDate = Insure.nextDueDate(mode, effectiveDate, payPeriod);
	
		System.out.println("newNextDueDate = " + newNextDueDate);
		return newNextDueDate;
	}
}
