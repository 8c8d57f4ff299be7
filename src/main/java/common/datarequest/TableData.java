package common.datarequest;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.Scope;
import manit.rte.Result;

import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.GetScope;
import utility.cfile.XTempList;
import utility.rteutility.LocalTask;

/**
 * Reads rows of a Masic table ("file@schema") by a range of one of its keys, through the
 * manit.Selector task, into a list with the table's fields.
 */
class TableData
{
	/**
	 * Rows whose key starts with value, in key order. A key value is the key fields one after
	 * the other, so a value may hold only the leading fields.
	 */
	static XTempList byKey(String file, int key, String value) throws Exception
	{
		return select(file, key, value, value);
	}

	/** Rows from the first whose key is at or above value to the end of the table. */
	static XTempList fromKey(String file, int key, String value) throws Exception
	{
		return select(file, key, value, "");
	}

	/** A copy of the first row whose key starts with value, or null when there is none. */
	static Record first(String file, int key, String value) throws Exception
	{
		Mrecord rec = Masic.opens(file);
		if (rec.lastError() != 0)
			throw new Exception("cannot open " + file + " error = " + rec.lastError());
		try
		{
			rec.start(key);
			return rec.equal(value) ? rec.copy() : null;
		}
		finally
		{
			rec.close();
		}
	}

	private static XTempList select(String file, int key, String lower, String upper) throws Exception
	{
		Mrecord rec = Masic.opens(file);
		if (rec.lastError() != 0)
			throw new Exception("cannot open " + file + " error = " + rec.lastError());
		rec.close();
		Scope scope = GetScope.getScope(file, key, 0, false, true, upper, true, lower, true);
		Result res = LocalTask.exec("manit.Selector", scope);
		if (res.status() != 0)
			throw new Exception(String.valueOf(res.value()));
		Vector page = (Vector)res.value();
		XTempList list = SelectorOneTable.newList(rec.layout());
		// element 0 is where a next page would start; the rest are the record images
		for (int i = 1; i < page.size(); i++)
		{
			rec.putBytes((byte[])page.elementAt(i));
			list.putRecord(rec);
			list.insert();
		}
		return list;
	}
}
