/*
 * Lists the medfee@underwrt rows of one system whose status is not A. On OK it finds the chosen
 * row again, marks it A with the signed-in employee and saves it. ok returns false when no row is
 * chosen, when the row is no longer found, or when the update fails.
 */
package branch.health;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;
import underwrite.preunderwrite.Login;

/**
 * Health-check fees claimed under a system (e.g. UNW) not yet checked; OK marks the one chosen
 * as checked.
 */
public class MedicalFee extends PostDialog {
	public MedicalFee(String system) {
		super(null, M.stou("ตรวจสอบการเบิกค่าตรวจสุขภาพ"));
		recordRows(PostService.findRecords("medfee@underwrt", f -> f.get("system").equals(system)
				&& !f.get("status").equals("A")), new String[] {"policyNo", "requestDate", "hospital", "amount"},
			new String[] {M.stou("เลขที่กรมธรรม์"), M.stou("วันที่เบิก"), M.stou("โรงพยาบาล"), M.stou("จำนวนเงิน")});
		open(LIST);
	}

	protected boolean ok(String upline) {
		String row[] = selectedRow();
		if (row == null)
			return false;
		Mrecord fee = Masic.opens("medfee@underwrt");
		// The lookup value is the policy number and the request date joined, the first two columns
		// of the list.
		boolean found = fee.equal(row[0] + row[1]);
		if (found) {
			fee.set("status", "A");
			fee.set("employeeID", Login.employeeID);
			found = fee.update();
		}
		// Closed on every path, whether or not the row was found or saved.
		fee.close();
		return found;
	}
}
