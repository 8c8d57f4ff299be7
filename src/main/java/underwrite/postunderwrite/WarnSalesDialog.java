package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Warning letters to the sales force: written on the job in hand and printed with the insured
 * and the underwriter to contact, or (without a job) those the underwriter wrote.
 */
public class WarnSalesDialog extends PostDialog {
	String lines[];

	public WarnSalesDialog(PostUnderwrting desk, String policyNo, String insuredName, String receiveDate, String jobID,
			String employeeID, String firstName, String lastName, String section, String phoneNumber) {
		super(desk, "");
		process(ProcessID.SALE_WARNING);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		lines = new String[] {M.stou("เลขที่กรมธรรม์ : ") + policyNo + "  " + insuredName,
			M.stou("ผู้พิจารณา : ") + firstName + " " + lastName + M.stou(" โทร ") + phoneNumber};
		open(DONE);
	}

	public WarnSalesDialog(PostUnderwrting desk) {
		super(desk, M.stou("ค้นหาหนังสือตักเตือนฝ่ายขาย"));
		stepRows(PostService.findSteps(s -> s.get("processID").equals(ProcessID.SALE_WARNING)
				&& s.get("employeeID").trim().equals(desk.employeeID)));
		open(LIST);
	}

	protected boolean ok(String upline) throws Exception {
		if (!super.ok(upline))
			return false;
		if (lines != null)
			printLetter(lines);
		return true;
	}
}
