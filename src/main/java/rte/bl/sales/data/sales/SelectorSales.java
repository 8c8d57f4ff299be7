package rte.bl.sales.data.sales;

import manit.Layout;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.XTempList;

/**
 * Reading of one table of schema sales by its key 0 (keyFields, in order): the rows between two
 * bounds, and a list row back as a record.
 */
class SelectorSales
{
	private final String fileName;
	private final String[] keyFields;

	SelectorSales(String table, String[] keyFields)
	{
		this.fileName = table + "@sales";
		this.keyFields = keyFields;
	}

	/**
	 * The rows whose key lies between the lower bound (the first half of bounds, one value per
	 * key field) and the upper bound (the second half); a blank upper value leaves that field and
	 * the ones after it open.
	 */
	XTempList between(String[] bounds) throws Exception
	{
		int n = keyFields.length;
		Mrecord rec = Masic.opens(fileName);
		if (rec.lastError() != 0)
			throw new Exception("cannot open " + fileName + " error = " + rec.lastError());
		try
		{
			rec.start(0);
			XTempList list = SelectorOneTable.newList(rec.layout());
			String lower = "";
			for (int i = 0; i < n && bounds[i].length() > 0; i++)
				lower += i == n - 1 ? bounds[i] : pad(bounds[i], rec.layout().length(keyFields[i]));
			for (boolean ok = rec.equalGreat(lower); ok; ok = rec.next())
			{
				if (above(rec, bounds, n))
					break;
				list.putRecord(rec);
				list.insert();
			}
			return list;
		}
		finally
		{
			rec.close();
		}
	}

	private boolean above(Mrecord rec, String[] bounds, int n)
	{
		for (int i = 0; i < n; i++)
		{
			String upper = bounds[n + i];
			if (upper.length() == 0)
				return false;
			int c = rec.get(keyFields[i]).trim().compareTo(upper.trim());
			if (c != 0)
				return c > 0;
		}
		return false;
	}

	private static String pad(String s, int len)
	{
		StringBuilder b = new StringBuilder(s);
		while (b.length() < len)
			b.append(' ');
		return b.toString();
	}

	/** The current row of the list as a record with the list's fields. */
	static Record getRecord(XTempList tmp)
	{
		Layout layout = new Layout();
		String[] fields = tmp.getDefaultFields().toArray(new String[0]);
		char[] types = tmp.getDefaultFieldTypes();
		int[] lengths = tmp.getDefaultLengths();
		int[] scales = tmp.getDefaultDecimalLengths();
		for (int i = 0; i < fields.length; i++)
			layout.field(fields[i], types[i], lengths[i], scales[i]);
		Record r = new Record();
		r.setLayout(layout);
		r.setBuffer();
		for (String f : fields)
			r.set(f, tmp.get(f));
		return r;
	}
}
