/*
 * Lists the steps of the four borrowing processes that belong to the given employee and have no
 * return date yet.
 */
package underwrite.postunderwrite;

import java.util.Arrays;
import manit.M;
import utility.underwrite.ProcessID;

/**
 * Documents the employee borrowed and has not returned.
 */
public class ShowDocument extends PostDialog {
	static final String BORROW[] = {ProcessID.BORROW_OLD_POLICY, ProcessID.BORROW_CLAIM_DOCUMENT, ProcessID.BORROW_IC,
		ProcessID.BORROW_REFUSE};

	public ShowDocument(PostUnderwrting desk, String employeeID) {
		super(desk, M.stou("เอกสารค้างยืม-คืน"));
		// The stored employee ID is trimmed before comparing, and a returnDate equal to
		// PostService.ZERO counts as not returned.
		stepRows(PostService.findSteps(s -> Arrays.asList(BORROW).contains(s.get("processID"))
				&& s.get("employeeID").trim().equals(employeeID) && s.get("returnDate").equals(PostService.ZERO)));
		open(LIST);
	}
}
