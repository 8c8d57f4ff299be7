/*
 * Lists every record of doctor@underwrt in a list dialog, showing its code, name, hospital,
 * province and phone.
 */
package underwrite.preunderwrite;

import javax.swing.JFrame;
import manit.M;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;

/**
 * The physicians appointed to examine applicants.
 */
public class DetailOfDoctor extends PostDialog {
	public DetailOfDoctor(JFrame parent) {
		super(parent, M.stou("แพทย์แต่งตั้ง"));
		// The filter accepts every record, and the field names and headings pair up by position.
		recordRows(PostService.findRecords("doctor@underwrt", d -> true),
			new String[] {"doctorID", "name", "hospital", "province", "phone"},
			new String[] {M.stou("รหัส"), M.stou("ชื่อแพทย์"), M.stou("โรงพยาบาล"), M.stou("จังหวัด"), M.stou("โทรศัพท์")});
		open(LIST);
	}
}
