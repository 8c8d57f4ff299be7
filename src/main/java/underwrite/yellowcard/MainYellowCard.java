package underwrite.yellowcard;

import java.util.Vector;
import manit.M;
import manit.Masic;
import manit.Mrecord;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;
import underwrite.postunderwrite.PostUnderwrting;
import utility.support.DateInfo;

/**
 * Yellow cards: the insured persons flagged by the underwriters. Given an insured (pname,
 * fname, lname, idNo, birthDate, sex) it shows that person's cards and adds one with the remark
 * entered; given none it shows every card.
 */
public class MainYellowCard extends PostDialog {
	Vector insured;

	public MainYellowCard(PostUnderwrting desk, String employeeID, Vector insured) {
		super(desk, "Yellow Card");
		this.insured = insured;
		String idNo = insured.isEmpty() ? null : (String) insured.elementAt(3);
		recordRows(PostService.findRecords("yellowcard@underwrt", c -> idNo == null || c.get("idNo").equals(idNo)),
			new String[] {"idNo", "name", "cardDate", "remark", "employeeID"},
			new String[] {"ID.No.", M.stou("ชื่อ - นามสกุล"), M.stou("วันที่"), M.stou("หมายเหตุ"), M.stou("ผู้บันทึก")});
		job = null;
		open(idNo == null ? LIST : DONE);
	}

	protected boolean ok(String upline) {
		if (kind == LIST)
			return true;
		Mrecord card = Masic.opens("yellowcard@underwrt");
		card.set(' ');
		card.set("idNo", (String) insured.elementAt(3));
		card.set("name", ((String) insured.elementAt(0)).trim() + ((String) insured.elementAt(1)).trim() + " "
				+ ((String) insured.elementAt(2)).trim());
		card.set("birthDate", (String) insured.elementAt(4));
		card.set("sex", (String) insured.elementAt(5));
		card.set("remark", remark);
		card.set("employeeID", desk.employeeID);
		card.set("cardDate", DateInfo.sysDate());
		boolean added = card.insert();
		card.close();
		return added;
	}
}
