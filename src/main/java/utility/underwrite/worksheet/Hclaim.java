/*
 * Describes claim history rows and fills a new temp file with every record in the sheet's vHclaim
 * vector.
 */
package utility.underwrite.worksheet;

import manit.Record;

import utility.cfile.TempFile;

public class Hclaim extends TmpPost{

	public String getDefaultClass()
	{
		return "TmpHclaim";
	}

	public void set(SheetData sd)
	{
	}

	/**
	 * Three lookup orders are given: accDate then policyNo, policyNo alone, and claimID plus
	 * fileName, the same pair that leads the claim detail key.
	 */
	public String[][] getTempKey()
	{
		return new String[][] {	{"accDate","policyNo"},
														{"policyNo"},
														{"claimID", "fileName"}};
	}

	public static TempFile getTempFile(SheetData sd)
	{
		TempFile t= createFile(HST_CLAIM);

		for (int i=0; i<sd.vHclaim.size(); i++)
			t.insertRecord(((Record) sd.vHclaim.get(i)));

		return t;
	}
}
