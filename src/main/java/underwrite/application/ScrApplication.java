package underwrite.application;

import java.util.Vector;
import manit.M;
import underwrite.postunderwrite.PM;
import underwrite.postunderwrite.PostDialog;
import utility.cfile.Rtemp;
import utility.underwrite.ProcessID;

/**
 * The policy schedule of the job's policy as the masters hold it; OK records its correction
 * on the job.
 */
public class ScrApplication extends PostDialog {
	public ScrApplication(String mode, String policyNo, String jobID, String receiveDate) {
		super(null, M.stou("แก้ไขหน้าตารางกรมธรรม์ ") + policyNo);
		processID = ProcessID.CORRECTION;
		Rtemp pol = (Rtemp) new PM().getPolicyDetailByPolicyNo(policyNo);
		Vector v = new Vector();
		for (String f : pol.fieldName())
			v.addElement(new String[] {f, pol.get(f).trim()});
		rows(new String[] {M.stou("รายการ"), M.stou("ข้อมูล")}, v);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		open(DONE);
	}
}
