/*
 * Lists the enclosed-application story steps recorded under the desk's employee and, on OK, prints
 * every listed row as one line of a single letter.
 */
package underwrite.postunderwrite;

import manit.M;
import utility.support.DateInfo;
import utility.underwrite.ProcessID;

/**
 * The report of the stories the underwriter added to enclosed applications; OK prints them all.
 */
public class PrintEncloseApp extends PostDialog {
	public PrintEncloseApp(PostUnderwrting desk) {
		super(desk, M.stou("รายงานเพิ่มข้อมูลเอกสารแนบ"));
		stepRows(PostService.findSteps(s -> s.get("processID").equals(ProcessID.ENCLOSE_STORY)
				&& s.get("employeeID").trim().equals(desk.employeeID)));
		open(LIST);
	}

	protected boolean ok(String upline) {
		String lines[] = new String[rows.size()];
		for (int i = 0; i < lines.length; i++) {
			String row[] = (String[]) rows.elementAt(i);
			// Each line joins row columns 0, 2 (formatted as a date) and 6, so an empty list gives
			// an empty line array.
			lines[i] = row[0] + "  " + DateInfo.formatDate(1, row[2]) + "  " + row[6];
		}
		printLetter(lines);
		return true;
	}
}
