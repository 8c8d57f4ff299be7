/*
 * Lists every record of icd10@underwrt as its code and description, in a list dialog owned by the
 * given window.
 */
package underwrite.reinsurance;

import java.awt.Window;
import manit.M;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;

/**
 * The ICD-10 disease codes.
 */
public class ShowICD10 extends PostDialog {
	public ShowICD10(Window owner) {
		super(owner, M.stou("ข้อมูล ICD10"));
		recordRows(PostService.findRecords("icd10@underwrt", d -> true), new String[] {"code", "description"},
			new String[] {M.stou("รหัส"), M.stou("โรค")});
		open(LIST);
	}
}
