package utility.underwrite.checkview;

import manit.M;
import manit.Record;

import utility.support.Branch;
import utility.support.DateInfo;

/**
 * Draws a titled table of history policies (TmpHpol rows), breaking it across pages. The static
 * table method draws the check sheet's other plain tables too.
 */
public class PtbApp {
	static final String[] HEAD = {"No.", "Type", "Ref. No.", "Plan", "Effective", "Status", "Class", "Med.", "Life Sum",
			"Premium"};
	static final float[] WIDTH = {0.8f, 0.8f, 2.0f, 1.0f, 1.8f, 1.0f, 0.9f, 0.9f, 2.2f, 2.0f};

	PtbApp(CheckView view, String desc, Record[] pol) {
		this(view, desc, pol, true);
	}

	/** Without showOldConsumer the policies of consumer-finance branches are left out. */
	PtbApp(CheckView view, String desc, Record[] pol, boolean showOldConsumer) {
		java.util.Vector<String[]> rows = new java.util.Vector<String[]>();
		for (int i = 0; pol != null && i < pol.length; i++) {
			Record p = pol[i];
			if (!showOldConsumer && Branch.isConsumerFinance(p.get("branch")))
				continue;
			rows.add(new String[] {M.itoc(rows.size() + 1), p.get("infoType"), p.get("referenceNo"), p.get("planCode"),
					DateInfo.formatDate(1, p.get("eff")), p.get("status"), p.get("class"), p.get("medical"),
					M.edits(p.get("sumLife")), M.edits(p.get("prmLife"))});
		}
		table(view, desc, HEAD, WIDTH, rows.toArray(new String[0][]));
	}

	/**
	 * Writes desc, then the header and the rows, one text line each; a page break repeats desc
	 * with "(Continued)" and the header. No rows prints desc with "none".
	 */
	static void table(CheckView view, String desc, String[] head, float[] width, String[][] rows) {
		view.setFont(view.fntBold_2);
		if (rows.length == 0) {
			view.writeText(view.L, desc + " : " + CheckResultText.NONE, true);
			return;
		}
		int i = 0;
		boolean first = true;
		while (i < rows.length) {
			view.testEndOfPage(3);
			view.setFont(view.fntBold_2);
			view.writeText(view.L, desc + (first ? "" : "(Continued)"), true);
			view.setFont(view.fntPlain_2);
			int n = Math.min(rows.length - i, Math.max(1, view.howManyRow() - 1));
			float[] height = new float[n + 1];
			java.util.Arrays.fill(height, view.rowHigh);
			float[] x = view.getPoint(width, view.L);
			float[] y = view.getPoint(height, view.y);
			view.drawTable(x, y);
			view.y = y[0];
			for (int c = 0; c < head.length; c++)
				view.writeMiddle(head[c], x[c], x[c + 1]);
			for (int r = 0; r < n; r++, i++) {
				view.y = y[r + 1];
				for (int c = 0; c < head.length; c++)
					view.writeMiddle(rows[i][c], x[c], x[c + 1]);
			}
			view.y = y[n + 1];
			first = false;
			if (i < rows.length) {
				view.footer();
				view.header();
			}
		}
	}
}
