package rte.bl.personnel.personnel;

import java.util.Arrays;
import java.util.Vector;

import manit.Mrecord;

import rte.Mrte;

/**
 * Deletes records of a Masic file for the personnel programs. The parameter is {Vector} of one or
 * more pairs: the header {"file@schema", [key number,] values...} and the names of the fields the
 * values belong to, the leading fields of that key (key 0 when the header names none). Every
 * record whose key begins with the values is deleted; a pair that finds none stops the task.
 */
public class DeleteFile extends Mrte
{
	public boolean paramOK(Object param)
	{
		return new InsertFile().paramOK(param);
	}

	public Object result(Object param) throws Exception
	{
		Vector data = (Vector) ((Object[]) param)[0];
		for (int i = 0; i + 1 < data.size(); i += 2)
		{
			String[] header = (String[]) data.get(i), names = (String[]) data.get(i + 1);
			String key = header.length - names.length > 1 ? header[1] : "0";
			Mrecord f = InsertFile.open(header[0]);
			try
			{
				Vector<Long> found = InsertFile.find(f, header[0], key, Arrays.copyOfRange(header, header.length - names.length, header.length), names);
				if (found.isEmpty())
					exit("delete " + header[0] + " record not found");
				for (long p : found)
					if (!f.direct(p) || !f.delete())
						exit("delete " + header[0] + " error=" + f.lastError());
			}
			finally
			{
				f.close();
			}
		}
		return Boolean.TRUE;
	}
}
