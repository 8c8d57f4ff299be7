package underwrite.postunderwrite;

import manit.M;
import utility.support.DateInfo;
import utility.underwrite.ProcessID;

/**
 * A reminder to the branch about a letter not yet answered: recorded as a rush step on the job
 * and printed with the letter's number and date and the underwriter to contact.
 */
public class PressingBookDialog extends PostDialog {
	String lines[];

	public PressingBookDialog(PostUnderwrting desk, String policyNo, String insuredName, String bookNo,
			String employeeID, String receiveDate, String jobID, String sendDate, String section, String sectionName,
			String firstName, String lastName, String phoneNumber, String directorPosition) {
		super(desk, "");
		process(ProcessID.RUSH_PROCESS);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		remark = M.stou("หนังสือ ") + bookNo;
		lines = new String[] {M.stou("เลขที่กรมธรรม์ : ") + policyNo + "  " + insuredName,
			M.stou("หนังสือเลขที่ ") + bookNo + M.stou(" ลงวันที่ ") + DateInfo.formatDate(1, sendDate),
			M.stou("ผู้พิจารณา : ") + firstName + " " + lastName + M.stou(" โทร ") + phoneNumber,
			sectionName + "  " + directorPosition};
		open(DONE);
	}

	protected boolean ok(String upline) throws Exception {
		if (!super.ok(upline))
			return false;
		printLetter(lines);
		return true;
	}
}
