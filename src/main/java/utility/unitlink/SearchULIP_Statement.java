/*
 * Queries unit-linked statements through one remote class on "blmaster". Each public method builds
 * a string array whose first element is a mode code, then returns the result cast to a list of
 * ULIP_StatementBean. executeProcess makes the call and turns any non-zero status into an
 * exception.
 */
package utility.unitlink;

import java.util.ArrayList;

import layout.unitlink.common.ULIP_StatementBean;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SearchULIP_Statement{
	String className = "rte.bl.unitlink.common.RteSearchULIP_Statement";
	String hostName = "blmaster";
	
	//---------------------------------------------------
	// STATEMENT BY PROCESS TYPE
	//---------------------------------------------------
	@SuppressWarnings("unchecked")
	public ArrayList<ULIP_StatementBean> getStatementByType(String policyNo, String statementStatus, String processType, String statementType) throws Exception {
			// Mode "1", with statementType placed before policyNo, then statementStatus and
			// processType.
			Result result = executeProcess(new String[]{"1", statementType, policyNo, statementStatus, processType});
			return (ArrayList<ULIP_StatementBean>)result.value();
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<ULIP_StatementBean> getAllStatementInSpecifyDate(String fromDate, String toDate, String policyNo) throws Exception {
		// Also mode "1", but policyNo comes second and an empty string third, followed by the two
		// dates.
		Result result = executeProcess(new String[]{"1", policyNo, "", fromDate, toDate});
		return (ArrayList<ULIP_StatementBean>)result.value();
	}

	@SuppressWarnings("unchecked")
	public ArrayList<ULIP_StatementBean> getLastStatement(String fromDate, String policyNo, String toDate) throws Exception {
			// Mode "2". The array order is policyNo, fromDate, toDate, which differs from the
			// parameter order.
			Result result = executeProcess(new String[]{"2", policyNo, fromDate, toDate});
			return (ArrayList<ULIP_StatementBean>)result.value();
	}
	//---------------------------------------------------
	// EXECUTE PROCESS
	//---------------------------------------------------
	private Result executeProcess(String[] parameter) throws Exception {
			Result result = PublicRte.getResult(hostName,className,parameter);
			if(result.status() != 0){
					if(result.value() instanceof Exception){
							throw (Exception)result.value();
					}else{
							throw new Exception(result.value().toString());
					}
			}
			return result;
	}
}
