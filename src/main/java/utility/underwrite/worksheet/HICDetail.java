/*
 * Describes health detail rows keyed by healthCode then seq, and copies every record in the
 * sheet's vHICDetail vector into a new temp file.
 */
package utility.underwrite.worksheet;

import manit.Record;

import utility.cfile.TempFile;

public class HICDetail extends TmpPost{

	public String getDefaultClass()
	{
		return "TmpHyellowDet";
	}

	public void set(SheetData sd)
	{
	}

	public String[][] getTempKey()
	{
		return new String[][] {{"healthCode", "seq"}};
	}

	public static TempFile getTempFile(SheetData sd)
	{
		TempFile t= createFile(HST_IC_DET);

		for (int i=0; i<sd.vHICDetail.size(); i++)
			t.insertRecord(((Record) sd.vHICDetail.get(i)));

		return t;
	}
}
