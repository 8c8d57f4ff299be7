/*
 * Lists every job with status C of each staff member of the section, with its policy, job name,
 * conclusion date and score. The dialog has no owner desk and only shows the rows.
 */
package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;
import manit.Record;
import utility.underwrite.UnderwrtJob;

/**
 * The score of each concluded job of a section's underwriters.
 */
public class CheckPoint extends PostDialog {
	public CheckPoint(String section) {
		super(null, M.stou("ตรวจสอบคะแนน"));
		Vector v = new Vector();
		Vector staff = PostService.getStaff("", section, false, false);
		for (int i = 0; i < staff.size(); i++) {
			String who = (String) staff.elementAt(i);
			// Staff entries read "ID name", so the text before the first space is the employee ID
			// that getJobs looks up.
			Vector jobs = PostService.getJobs(who.substring(0, who.indexOf(' ')));
			for (int k = 0; k < jobs.size(); k++) {
				Record j = (Record) jobs.elementAt(k);
				// Status C is set by addStep and answerStep when a concluding process ends the
				// job.
				if (j.get("status").equals("C"))
					v.addElement(new String[] {who, j.get("policyNo"), UnderwrtJob.getJobName(j.get("jobNo")),
						j.get("statusDate"), UnderwrtJob.getJobScore(j.get("jobNo"))});
			}
		}
		rows(new String[] {M.stou("ผู้พิจารณา"), M.stou("เลขที่กรมธรรม์"), M.stou("ประเภทงาน"), M.stou("วันที่สรุปผล"),
			M.stou("คะแนน")}, v);
		open(LIST);
	}
}
