package underwrite.postunderwrite;

import manit.M;

/**
 * Every job of the policy chosen in the search page, with all their steps.
 */
public class AllJobDetail extends PostDialog {
	public AllJobDetail(PostUnderwrting desk) {
		super(desk, M.stou("รวมงานทั้งหมด ") + desk.policyNo);
		String policyNo = desk.policyNo.trim();
		stepRows(PostService.findSteps(s -> s.get("policyNo").equals(policyNo)));
		open(LIST);
	}
}
