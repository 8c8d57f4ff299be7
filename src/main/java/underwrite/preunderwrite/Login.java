package underwrite.preunderwrite;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import underwrite.general.Passwd;

/**
 * The underwriter working in this program. login(employeeID) admits an employee only when the
 * operating-system user is the sign-in user kept for that employee in passwd@underwrt; login()
 * takes the employee signed in through Passwd. Either way the employee must be in
 * employee@underwrt. Managers (position starting with M or E) may inform on their own; others go
 * through a consult.
 */
public class Login {
	public static String employeeID;
	public static boolean canInform;

	public static void login(String eID) throws Exception {
		Mrecord user = Masic.opens("passwd@underwrt");
		boolean found = user.equal(String.format("%-10s", M.userName()));
		user.close();
		if (!found || !user.get("employeeNo").trim().equals(eID))
			throw new Exception(M.stou("ผู้ใช้ ") + M.userName() + M.stou(" ไม่ใช่พนักงาน ") + eID);
		admit(eID);
	}

	public static void login() throws Exception {
		if (Passwd.getEmployeeNo() == null)
			throw new Exception(M.stou("ยังไม่ได้เข้าสู่ระบบ"));
		admit(Passwd.getEmployeeNo());
	}

	static void admit(String eID) throws Exception {
		Mrecord emp = Masic.opens("employee@underwrt");
		boolean found = emp.equal(String.format("%-13s", eID));
		emp.close();
		if (!found)
			throw new Exception(M.stou("ไม่พบพนักงาน ") + eID);
		employeeID = eID;
		canInform = emp.get("position").length() > 0 && "ME".indexOf(emp.get("position").charAt(0)) >= 0;
	}
}
