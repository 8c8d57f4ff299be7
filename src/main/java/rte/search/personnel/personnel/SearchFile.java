package rte.search.personnel.personnel;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import rte.Mrte;

/**
 * Searches one Masic file for the personnel *Info classes (through rte.PassageResult). The
 * parameter is {key, search type, output} (a fourth clause is not read): type "A" lists every
 * record, another type the records whose key (the one that lists the type in types()) begins with
 * the comma-separated values of key, each padded to its field (a value longer than its field
 * spans the next ones); output "R" gives each record's image, any other output the values of
 * fields(), trimmed. A subclass of a file a month takes the month from the values.
 */
public abstract class SearchFile extends Mrte
{
	/** "file@schema" of the search type and values. */
	protected abstract String file(String type, String[] values);

	/** The values of the key fields among the values. */
	protected String[] keyValues(String type, String[] values)
	{
		return values;
	}

	/** The fields of each key of the file, key 0 first. */
	protected abstract String[][] keys();

	/** The search types of each key, key 0 first. */
	protected abstract String[] types();

	/** The fields a row other than "R" holds. */
	protected abstract String[] fields();

	public boolean paramOK(Object param)
	{
		if (!(param instanceof Object[]) || ((Object[]) param).length < 3)
			return false;
		for (int i = 0; i < 3; i++)
			if (!(((Object[]) param)[i] instanceof String))
				return false;
		return true;
	}

	public Object result(Object param) throws Exception
	{
		Object[] p = (Object[]) param;
		String type = (String) p[1], output = (String) p[2];
		String[] all = ((String) p[0]).split(","), values = keyValues(type, all);
		String file = file(type, all);
		int k = 0;
		if (!type.equals("A"))
			while (k < types().length && types()[k].indexOf(type) < 0)
				k++;
		if (k == types().length)
			exit("search type " + type + " of " + file + " unknown");
		String[] names = keys()[k];
		Mrecord f = Masic.opens(file);
		if (f.lastError() != 0)
			exit("cannot open " + file + " error=" + f.lastError());
		Vector rows = new Vector();
		try
		{
			f.start(k);
			String value = "";
			for (int i = 0, v = 0, width = 0; !type.equals("A") && i < names.length && (v < values.length || value.length() > width); i++)
			{
				if (value.length() <= width)
					value += values[v++];
				width += f.layout().length(names[i]);
				if (value.length() < width)
					value += " ".repeat(width - value.length());
			}
			for (boolean ok = type.equals("A") ? f.first() : f.equalGreat(value); ok && key(f, names).startsWith(value); ok = f.next())
			{
				if (output.equals("R"))
				{
					rows.add(f.getBytes());
					continue;
				}
				String[] row = new String[fields().length];
				for (int i = 0; i < row.length; i++)
					row[i] = f.get(fields()[i]).trim();
				rows.add(row);
			}
		}
		finally
		{
			f.close();
		}
		return rows;
	}

	private static String key(Mrecord f, String[] names)
	{
		String key = "";
		for (String name : names)
			key += f.get(name);
		return key;
	}
}
