/*
 * Describes job history rows whose layout is declared here by addField, since getDefaultClass
 * returns null, and loads vHJob into a temp file keyed by receiveDate and jobNo.
 */
package utility.underwrite.worksheet;

import manit.Layout;
import manit.Record;

import utility.cfile.TempFile;

public class HhstJob extends TmpPost{

	public String getDefaultClass()
	{
		return null;
	}

	public void set(SheetData sd)
	{
	}

	/**
	 * Both dates are 8-character text, matching the "00000000" default PostApp gives receiveDate,
	 * and jobNo is 2 characters like its "00" default.
	 */
	public void addField(Layout l)
	{
		l.field("receiveDate", 'T',  8);
		l.field("jobNo",        'T',  2);
		l.field("postStatus",   'T', 2);
		l.field("postStatusDate",   'T', 8);
		l.field("underwriter",  'T', 30);
	}

	public String[][] getTempKey()
	{
		return new String[][] {	{"receiveDate", "jobNo"}};
	}

	public static TempFile getTempFile(SheetData sd)
	{
		TempFile t= createFile(HST_JOB);

		for (int i=0; i<sd.vHJob.size(); i++)
			t.insertRecord(((Record) sd.vHJob.get(i)));

		return t;
	}
}
