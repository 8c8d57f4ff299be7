package underwrite.postunderwrite;

import java.util.Arrays;
import manit.M;
import utility.underwrite.ProcessID;

/**
 * The letters written on the job in hand; OK prints the one chosen.
 */
public class PrintBook extends PostDialog {
	static final String LETTERS[] = {ProcessID.INFORM, ProcessID.INFORM_OTHER, ProcessID.WARNING, ProcessID.SALE_WARNING,
		ProcessID.HOLD_BENEFIT, ProcessID.RUSH_PROCESS};

	public PrintBook(PostUnderwrting desk) {
		super(desk, M.stou("พิมพ์หนังสือ"));
		stepRows(PostService.findSteps(j -> Arrays.asList(LETTERS).contains(j.get("processID")) && j.get("policyNo").equals(desk.policyNo)));
		open(LIST);
	}

	protected boolean ok(String upline) {
		return printRow();
	}
}
