package rte.bl.personnel.personnel;

import java.util.Arrays;
import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import rte.Mrte;

/**
 * Adds records to a Masic file for the personnel programs (utility.personnel.support.ZSearch,
 * ZMasic). The parameter is {Vector}: the header {"file@schema", key number}, then the image of
 * each record. Answers Boolean.TRUE; a record that cannot be added stops the task with its error.
 */
public class InsertFile extends Mrte
{
	public boolean paramOK(Object param)
	{
		return param instanceof Object[] && ((Object[]) param).length == 1 && ((Object[]) param)[0] instanceof Vector
				&& ((Vector) ((Object[]) param)[0]).size() > 0;
	}

	public Object result(Object param) throws Exception
	{
		Vector data = (Vector) ((Object[]) param)[0];
		String file = ((String[]) data.get(0))[0];
		Mrecord f = open(file);
		try
		{
			for (int i = 1; i < data.size(); i++)
			{
				f.putBytes((byte[]) data.get(i));
				if (!f.insert())
					exit("insert " + file + " error=" + f.lastError());
			}
		}
		finally
		{
			f.close();
		}
		return Boolean.TRUE;
	}

	static Mrecord open(String file)
	{
		Mrecord f = Masic.opens(file);
		if (f.lastError() != 0)
			exit("cannot open " + file + " error=" + f.lastError());
		return f;
	}

	/**
	 * The records of file whose key number key begins with values, one after the other, each
	 * padded to the width of the field of the same place in names when names has one.
	 */
	static Vector<Long> find(Mrecord f, String file, String key, String[] values, String[] names)
	{
		String value = "";
		for (int i = 0; i < values.length; i++)
		{
			String v = values[i];
			if (i < names.length && Arrays.asList(f.layout().fieldName()).contains(names[i]))
				v = (v + " ".repeat(f.layout().length(names[i]))).substring(0, f.layout().length(names[i]));
			value += v;
		}
		Vector<Long> found = new Vector<Long>();
		if (!f.start(Integer.parseInt(key)))
			exit("key " + key + " of " + file + " error=" + f.lastError());
		if (!f.equalLess(value))
			return found;
		long last = f.pointer();
		for (boolean ok = f.equal(value); ok; ok = f.pointer() != last && f.next())
			found.add(f.pointer());
		return found;
	}
}
