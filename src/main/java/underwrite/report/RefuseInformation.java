/*
 * Edits the refusal reason of one policy in refuse@underwrt: the constructor loads any saved
 * reason into the dialog's remark, and ok writes the remark back.
 */
package underwrite.report;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostUnderwrting;
import utility.support.DateInfo;

/**
 * Why the policy was refused: shows the reason kept and saves the one entered.
 */
public class RefuseInformation extends PostDialog {
	String policyNo;

	public RefuseInformation(PostUnderwrting desk, String policyNo) {
		super(desk, M.stou("แก้ไขข้อมูล Refuse ") + policyNo);
		this.policyNo = policyNo;
		Mrecord refuse = Masic.opens("refuse@underwrt");
		if (refuse.equal(policyNo))
			remark = refuse.get("reason").trim();
		refuse.close();
		job = null;
		open(DONE);
	}

	protected boolean ok(String upline) {
		Mrecord refuse = Masic.opens("refuse@underwrt");
		boolean found = refuse.equal(policyNo);
		refuse.set("policyNo", policyNo);
		refuse.set("reason", remark);
		refuse.set("employeeID", desk.employeeID);
		refuse.set("updateDate", DateInfo.sysDate());
		// An existing record is updated, or a new one is inserted when the look-up found none; ok
		// returns that write's result, stamped with the desk's employee and the system date.
		found = found ? refuse.update() : refuse.insert();
		refuse.close();
		return found;
	}
}
