package rte.bl.dataaccess.selector;

import manit.Layout;
import manit.Masic;
import manit.Mrecord;

import rte.bl.dataaccess.search.Where;

import utility.cfile.XTempList;

/**
 * Selects the rows of one Masic table ("table@schema") that pass a Where, in the order of the
 * Where's key number.
 */
public class SelectorOneTable
{
	private final String fileName;
	private final Where where;

	public SelectorOneTable(String table, String schema, Where where)
	{
		this.fileName = table + "@" + schema;
		this.where = where;
	}

	/** The rows as a list with the table's fields; throws when the table cannot be read. */
	public XTempList select() throws Exception
	{
		Mrecord rec = Masic.opens(fileName);
		if (rec.lastError() != 0)
			throw new Exception("cannot open " + fileName + " error = " + rec.lastError());
		try
		{
			if (!rec.start(where.getKeyNumber()))
				throw new Exception("no key " + where.getKeyNumber() + " in " + fileName);
			XTempList list = newList(rec.layout());
			for (boolean ok = rec.first(); ok; ok = rec.next())
				if (where.match(rec))
				{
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

	/** An empty list with the fields, types and sizes of the layout. */
	public static XTempList newList(Layout layout)
	{
		String[] fields = layout.fieldName();
		char[] types = new char[fields.length];
		int[] lengths = new int[fields.length];
		int[] scales = new int[fields.length];
		for (int i = 0; i < fields.length; i++)
		{
			types[i] = layout.type(fields[i]);
			lengths[i] = layout.length(fields[i]);
			scales[i] = layout.scale(fields[i]);
		}
		return new XTempList(fields, types, lengths, scales);
	}
}
