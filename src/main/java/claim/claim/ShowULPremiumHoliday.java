package claim.claim;

import java.awt.Window;

import manit.M;
import manit.Masic;
import manit.Mdialog;
import manit.Mrecord;
import manit.Mtable;

import utility.support.DateInfo;

/**
 * Modal dialog of the premium holidays of a universal-life policy, opened from the holiday button
 * of ShowReceipt1: one row per holiday of the policy in ulpremiumholiday@universal, by start date.
 */
public class ShowULPremiumHoliday extends Mdialog {
	Mtable tb = new Mtable(new String[] {M.stou("ลำดับที่"), M.stou("วันเริ่มช่วงHoliday"), M.stou("วันที่กลับมาชำระเบี้ย"),
		M.stou("วันเริ่มสัญญาหลังต่ออายุ"), M.stou("สถานะของกรมธรรม์ช่วง Holiday")});

	public ShowULPremiumHoliday(Window owner, String policyNo) {
		super(owner, true);
		setTitle("Premium Holiday " + policyNo);
		Mrecord r = Masic.openr("ulpremiumholiday@universal");
		int no = 0;
		for (boolean b = r.equal(policyNo); b && r.get("policyNo").equals(policyNo); b = r.next())
			tb.appendRow(new String[] {M.itoc(++no), DateInfo.formatDate(1, r.get("startDate")),
				DateInfo.formatDate(1, r.get("endDate")), DateInfo.formatDate(1, r.get("newEffectiveDate")), r.get("policyStatus")});
		r.close();
		tb.setBounds(10, 10, 760, 300);
		addcom(tb);
		setBounds(100, 100, 790, 360);
	}

	public void showMe() {
		setVisible(true);
	}

	/** args[0] is the policy number. */
	public static void main(String[] args) {
		new ShowULPremiumHoliday(null, args[0]).showMe();
		System.exit(0);
	}
}
