package underwrite.postunderwrite;

import manit.M;
import utility.support.DateInfo;
import utility.underwrite.ProcessID;

/**
 * An endorsement of the policy in hand, recorded as an endorsement step with what is endorsed
 * (and the request date, when there is one) as its remark for the user to complete.
 */
public class Endorsement extends PostDialog {
	static final String TYPES[] = {M.stou("เปลี่ยนชื่อ-นามสกุล"), M.stou("แก้ไขใบคำขอ"), M.stou("แก้ไขผู้ปกครอง (KB)"),
		M.stou("เปลี่ยนแปลงสัญญา"), M.stou("อื่นๆ")};
	static final String SUBTYPES[] = {M.stou("เพิ่มเบี้ยประกัน"), M.stou("กรมธรรม์ซ้ำ"), M.stou("บอกล้างสัญญาเพิ่มเติม"),
		M.stou("ซื้อสัญญาเพิ่มเติม")};

	public Endorsement(PostUnderwrting desk, String what, String requestDate) {
		super(desk, "");
		process(ProcessID.ENDORSEMENT);
		remark = requestDate == null ? what : what + " " + DateInfo.formatDate(1, requestDate);
		open(DONE);
	}
}
