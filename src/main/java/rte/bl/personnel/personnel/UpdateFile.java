package rte.bl.personnel.personnel;

import java.util.Arrays;
import java.util.Vector;

import manit.Mrecord;

import rte.Mrte;

/**
 * Changes fields of records of a Masic file for the personnel programs. The parameter is
 * {Vector} of one or more groups: the header {"file@schema", key number, key values...}, the
 * names of the fields to change and their new values (a vector of only a header and the names
 * changes nothing). Every record whose key begins with the key values is changed; a group that
 * finds none stops the task.
 */
public class UpdateFile extends Mrte
{
	public boolean paramOK(Object param)
	{
		return new InsertFile().paramOK(param);
	}

	public Object result(Object param) throws Exception
	{
		Vector data = (Vector) ((Object[]) param)[0];
		int step = data.size() % 3 == 0 ? 3 : 2;
		for (int i = 0; i + 1 < data.size(); i += step)
		{
			String[] header = (String[]) data.get(i), names = (String[]) data.get(i + 1);
			String[] values = step == 3 ? (String[]) data.get(i + 2) : new String[0];
			Mrecord f = InsertFile.open(header[0]);
			try
			{
				Vector<Long> found = InsertFile.find(f, header[0], header[1], Arrays.copyOfRange(header, 2, header.length), new String[0]);
				if (found.isEmpty())
					exit("update " + header[0] + " record not found");
				for (long p : found)
				{
					f.direct(p);
					for (int n = 0; n < values.length; n++)
						f.set(names[n], values[n]);
					if (!f.update())
						exit("update " + header[0] + " error=" + f.lastError());
				}
			}
			finally
			{
				f.close();
			}
		}
		return Boolean.TRUE;
	}
}
