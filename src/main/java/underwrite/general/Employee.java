/*
 * Lists every row of employee@underwrt, since the filter accepts all, in seven columns with Thai
 * headings, in a list dialog.
 */
package underwrite.general;

import manit.M;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;

/**
 * The staff of the underwriting sections.
 */
public class Employee extends PostDialog {
	public Employee() {
		super(null, "Employee");
		recordRows(PostService.findRecords("employee@underwrt", e -> true),
			new String[] {"employeeID", "preName", "firstName", "lastName", "position", "section", "extendedNo"},
			new String[] {M.stou("รหัสพนักงาน"), M.stou("คำนำหน้า"), M.stou("ชื่อ"), M.stou("นามสกุล"), M.stou("ตำแหน่ง"),
				M.stou("ส่วนงาน"), M.stou("เบอร์ภายใน")});
		open(LIST);
	}
}
