/*
 * Asks the blbranch RteEachAECAgent service whether a submit number (request code 2) or a policy
 * number (request code 1) is flagged, and can append "****" to a label. Each remote call goes
 * through PublicRte.getResult. A non-zero Result status is treated as not flagged; otherwise the
 * value is cast to Boolean.
 */
package utility.branch;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AECFunction {
	public static String markAECAgent(String submitNo, String agentCode, String agentMsg) throws Exception{
			// This overload makes no remote call. Any submit number other than "0000000000" gets
			// the marker appended to agentMsg.
			if(!submitNo.equals("0000000000"))
				agentMsg +="****";
			return agentMsg;
	}

	public static String markAECAgent(String submitNo, String agentCode) throws Exception{
		Result rs = PublicRte.getResult("blbranch","rte.bl.branch.submit.RteEachAECAgent",new Object[] {new Integer(2),submitNo});
		System.out.println(" Call blbranch.rte.bl.branch.submit.RteEachAECAgent... -- >>> rs.status() = " 
			+ rs.status());
		// When the call fails, the agent code comes back without the marker.
		if(rs.status()!=0) 
			return agentCode;
		boolean serviceState = ((Boolean) rs.value()).booleanValue();
		System.out.println(" AECFunction.getCurrentStauts : submitNo : "+submitNo+" "+serviceState);
		if(serviceState)
			agentCode +="****";
			
		return agentCode;
	}

	public static boolean isAECSubmitNo(String submitNo) throws Exception{
		Result rs = PublicRte.getResult("blbranch","rte.bl.branch.submit.RteEachAECAgent",new Object[] {new Integer(2),submitNo});
		System.out.println(" Call blbranch.rte.bl.branch.submit.RteEachAECAgent... -- >>> rs.status() = " 
			+ rs.status());
		if(rs.status()!=0)return false;
		// The result value must be a Boolean, or the cast throws a ClassCastException.
		return ((Boolean) rs.value()).booleanValue();
	}
	
	public static boolean getCurrentStatus(String policyNo) throws Exception{
		Result rs = PublicRte.getResult("blbranch","rte.bl.branch.submit.RteEachAECAgent",new Object[] {new Integer(1),policyNo});
		System.out.println(" Call blbranch.rte.bl.branch.submit.RteEachAECAgent... -- >>> rs.status() = " 
			+ rs.status());
		if(rs.status()!=0) return false;
		boolean serviceState = ((Boolean) rs.value()).booleanValue();
		System.out.println(" AECFunction.getCurrentStauts : policyNo : "+policyNo+" "+serviceState);
		return serviceState;	
	}
}
