/*
 * Describes claim detail rows ordered by claimID, fileName and sequence, so the rows of one claim
 * sit together, and copies vHclaimDet into a new temp file.
 */
package utility.underwrite.worksheet;

import manit.Record;

import utility.cfile.TempFile;

public class Hclaimdet extends TmpPost{

	public String getDefaultClass()
	{
		return "TmpHclaimDet";
	}

	public void set(SheetData sd)
	{
	}

	public String[][] getTempKey()
	{
		return new String[][] {	{"claimID", "fileName", "sequence"}};
	}

	public static TempFile getTempFile(SheetData sd)
	{
		TempFile t= createFile(HST_CLAIM_DET);

		for (int i=0; i<sd.vHclaimDet.size(); i++)
			t.insertRecord(((Record) sd.vHclaimDet.get(i)));

		return t;
	}
}
