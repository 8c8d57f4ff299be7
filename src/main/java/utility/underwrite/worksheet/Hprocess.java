/*
 * Describes process log rows with their own field layout, since no default class is named, and
 * loads the sheet's vProcess records into a temp file ordered by recordDate then sequenceNo.
 */
package utility.underwrite.worksheet;

import manit.Layout;
import manit.Record;

import utility.cfile.TempFile;

public class Hprocess extends TmpPost{

	public String getDefaultClass()
	{
		return null;
	}

	public void set(SheetData sd)
	{
	}

	/**
	 * All fields are fixed-width text; underwriter is 60 wide here against 30 in the job layout,
	 * and detail takes 100.
	 */
	public void addField(Layout l)
	{
		l.field("recordDate",  'T',  8);
		l.field("sequenceNo",  'T',  4);
		l.field("processNo",   'T',  2);
		l.field("underwriter", 'T', 60);
		l.field("detail",      'T',100);
	}

	public String[][] getTempKey()
	{
		return new String[][] {	{"recordDate", "sequenceNo"}};
	}

	public static TempFile getTempFile(SheetData sd)
	{
		TempFile t= createFile(PROCESS);

		for (int i=0; i<sd.vProcess.size(); i++)
			t.insertRecord(((Record) sd.vProcess.get(i)));

		return t;
	}
}
