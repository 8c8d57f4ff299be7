package utility.underwrite.worksheet;

import manit.Record;

import utility.cfile.TempFile;

/**
 * Worksheet of the person's IC (health declaration) history, one TmpHyellow row each.
 */
public class HIC extends TmpPost {

	public String getDefaultClass() {
		return "TmpHyellow";
	}

	public void set(SheetData sd) {
	}

	public String[][] getTempKey() {
		return new String[][] {{"infoType", "type", "sequence", "yptr"}};
	}

	public static TempFile getTempFile(SheetData sd) {
		// Slot 13 is HST_IC, the index PostApp(Vector) passes to TmpPost.getTemp for hic.
		TempFile t = createFile(HST_IC);
		for (int i = 0; i < sd.vHIC.size(); i++)
			t.insertRecord((Record) sd.vHIC.get(i));
		return t;
	}
}
