package utility.underwrite.checkview;

import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.DateInfo;
import utility.underwrite.tempfile.TmpHyellowDet;

/**
 * Draws a titled table of a person's IC (health declaration) records with the detail text of
 * each health code. A null array prints "none".
 */
public class PtbIC {
	static final String[] HEAD = {"No.", "Comp.", "Received", "Result", "Health Code", "Detail"};
	static final float[] WIDTH = {0.8f, 1.0f, 1.8f, 1.0f, 2.4f, 8.0f};

	PtbIC(CheckView view, String desc, Record[] ic, TempFile det) {
		String[][] rows = new String[ic == null ? 0 : ic.length][];
		for (int i = 0; i < rows.length; i++)
			rows[i] = new String[] {M.itoc(i + 1), ic[i].get("comp"), DateInfo.formatDate(1, ic[i].get("recDate")),
					ic[i].get("result"), ic[i].get("healthCode"),
					TmpHyellowDet.getDetail(det, ic[i].get("healthCode")).replace('\n', ' ').trim()};
		PtbApp.table(view, desc, HEAD, WIDTH, rows);
	}
}
