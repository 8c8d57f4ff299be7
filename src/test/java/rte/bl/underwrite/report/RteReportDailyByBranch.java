package rte.bl.underwrite.report;

import java.util.Arrays;
import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test fixture for the server task of the CIMB daily-by-branch reports: one row of 65 values per
 * branch (region, branch code and name, the twelve months, YTD figures, the 31 days, statuses,
 * premium, policy, seqNo); two Bangkok branches that sold more than the one provincial branch.
 */
public class RteReportDailyByBranch implements Task {
	public Result execute(Object param) {
		Vector rows = new Vector();
		rows.add(row("B01", "001", "Silom", "5"));
		rows.add(row("B01", "002", "Asoke", "6"));
		rows.add(row("P01", "101", "Korat", "3"));
		return new Result(rows, 0);
	}

	private String[] row(String region, String branch, String name, String value) {
		String[] r = new String[65];
		Arrays.fill(r, value);
		r[0] = region; r[1] = branch; r[2] = name;
		r[64] = "1";
		return r;
	}
}
