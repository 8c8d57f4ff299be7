package rte.bl.cimb.report;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test fixture for the server task of the CIMB HQ-by-branch report: field names, their lengths,
 * then two branches of area B01 with submit and approve figures for January, February and YTD.
 */
public class RteMBranchInfo implements Task {
	public Result execute(Object param) {
		Vector rows = new Vector();
		String[] names = new String[17];
		String[] lengths = new String[17];
		names[0] = "areaCode"; names[1] = "branchCode"; names[2] = "branchName";
		lengths[0] = "3"; lengths[1] = "3"; lengths[2] = "30";
		for (int k = 3; k < 17; k++) {
			names[k] = "f" + k;
			lengths[k] = "9";
		}
		rows.add(names);
		rows.add(lengths);
		rows.add(row("001", "Silom", "2"));
		rows.add(row("002", "Asoke", "5"));
		return new Result(rows, 0);
	}

	private String[] row(String branch, String name, String value) {
		String[] r = new String[17];
		r[0] = "B01"; r[1] = branch; r[2] = name;
		for (int k = 3; k < 17; k++)
			r[k] = value;
		return r;
	}
}
