/*
 * Lists every record of mib@underwrt, with no owner window, showing the ID number, name, ICD-10
 * code, source and report date.
 */
package underwrite.preunderwrite;

import manit.M;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;

/**
 * The diseases reported for persons (MIB).
 */
public class FrmShowDisease extends PostDialog {
	public FrmShowDisease() {
		super(null, M.stou("ข้อมูล MIB"));
		// The filter keeps all records; each field pairs with the heading at its position.
		recordRows(PostService.findRecords("mib@underwrt", d -> true),
			new String[] {"idNo", "name", "icd10", "source", "reportDate"},
			new String[] {"ID.No.", M.stou("ชื่อ - นามสกุล"), "ICD10", M.stou("แหล่งข้อมูล"), M.stou("วันที่แจ้ง")});
		open(LIST);
	}
}
