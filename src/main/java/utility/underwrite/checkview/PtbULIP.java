package utility.underwrite.checkview;

import insure.PlanType;

import manit.M;
import manit.Record;

/**
 * Draws a titled table of the unit-linked policies among a person's history: regular, single and
 * top-up premiums and sums. The row of this application is marked with "*".
 */
public class PtbULIP {
	static final String[] HEAD = {"", "Ref. No.", "Plan", "RPP Sum", "RPP Prem.", "RSP Sum", "RSP Prem.", "Single Sum",
			"Single Prem.", "Top-up"};
	static final float[] WIDTH = {0.5f, 2.0f, 1.0f, 1.8f, 1.6f, 1.8f, 1.6f, 1.8f, 1.6f, 1.6f};

	PtbULIP(CheckView view, String desc, Record[] pol, String yymm, String appno) {
		java.util.Vector<String[]> rows = new java.util.Vector<String[]>();
		for (int i = 0; pol != null && i < pol.length; i++) {
			Record p = pol[i];
			if (!PlanType.isULIP(p.get("planCode")))
				continue;
			rows.add(new String[] {p.get("referenceNo").trim().equals(appno.trim()) ? "*" : "", p.get("referenceNo"),
					p.get("planCode"), M.edits(p.get("sumRpp")), M.edits(p.get("prmRpp")), M.edits(p.get("sumRsp")),
					M.edits(p.get("prmRsp")), M.edits(p.get("sumSingle")), M.edits(p.get("prmSingle")),
					M.edits(p.get("prmTopup"))});
		}
		PtbApp.table(view, desc, HEAD, WIDTH, rows.toArray(new String[0][]));
	}
}
