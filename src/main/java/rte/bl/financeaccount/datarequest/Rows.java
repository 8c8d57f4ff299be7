package rte.bl.financeaccount.datarequest;

import manit.Masic;
import manit.Mrecord;

import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Condition;

import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.XTempList;

/**
 * Reads rows of a Masic table into a list: those whose leading key fields hold given values, in
 * key order, that pass further conditions.
 */
class Rows
{
	static XTempList select(String file, ByKey lead, Condition... conditions) throws Exception
	{
		Mrecord f = Masic.opens(file);
		if (f.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + f.lastError());
		try
		{
			XTempList list = SelectorOneTable.newList(f.layout());
			f.start(lead.getKeyNumber());
			for (boolean ok = f.equalGreat(FileDAO.value(f, lead)); ok && lead.match(f); ok = f.next())
			{
				boolean pass = true;
				for (Condition c : conditions)
					pass &= c.match(f);
				if (pass)
				{
					list.putRecord(f);
					list.insert();
				}
			}
			return list;
		}
		finally
		{
			f.close();
		}
	}
}
