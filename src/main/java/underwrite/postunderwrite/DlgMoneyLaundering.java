package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;
import utility.cfile.Rtemp;
import utility.underwrite.ClientMoneyLaunder;

/**
 * Checks the insured of the policy against the money-laundering and terrorism lists
 * (ClientMoneyLaunder) and shows the dialog only when the insured is listed.
 */
public class DlgMoneyLaundering extends PostDialog {
	public DlgMoneyLaundering(PostUnderwrting desk, String policyNo) {
		super(desk, M.stou("ตรวจสอบการฟอกเงิน"));
		Rtemp pol = (Rtemp) new PM().getPolicyDetailByPolicyNo(policyNo);
		String name = pol.get("fname").trim() + " " + pol.get("lname").trim();
		if (M.itis(pol.get("policyNo"), ' ') || !ClientMoneyLaunder.isLaunderAndTerrorize(name, pol.get("idNo").trim()))
			return;
		Vector v = new Vector();
		v.addElement(new String[] {policyNo, name, pol.get("idNo"), M.stou("พบในรายชื่อ ปปง.")});
		rows(new String[] {M.stou("เลขที่กรมธรรม์"), M.stou("ชื่อ - นามสกุล"), "ID.No.", M.stou("ผลการตรวจ")}, v);
		open(LIST);
	}
}
