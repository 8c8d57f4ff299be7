/*
 * Fixed list of employee ids; isSpecialApprove checks for an exact match, and getEmployeeApprove
 * returns the array itself, so a caller who changes it changes later checks.
 */
package utility.personnel.leave;

public class LeaveApproveInfo{
private static String APPROVE[]
		={"9900826",
		"9005925",
		"9900463",
		"9900264",
		"9900071",
		"9900733",
		"9005561",
		"9005342",
		"2500049",
		"2500050"};

	public LeaveApproveInfo(){
	}

	public static String[] getEmployeeApprove(){
		return APPROVE;
	}
	public static boolean isSpecialApprove(String employeeId){
		for(int i=0;i<APPROVE.length;i++)
			if(APPROVE[i].equals(employeeId)) return true;
		return false;
	}
}
