package rte.bl.financeaccount.internaldata;

import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Reads rows of the general-ledger files (glaccount) through the DAO of one of them.
 */
public class GlaccountDAO
{
	private final FileDAO dao;

	public GlaccountDAO(DAOInterface dao)
	{
		this.dao = (FileDAO) dao;
	}

	/** The banktlverify row of a pay channel and bank (sapaccode, dcflag), or null. */
	public Record banktlverify_SelectRecord(String paychannel, String bankcode) throws Exception
	{
		PrimaryKey key = new PrimaryKey("paychannel", paychannel);
		key.addKey("bankcode", bankcode);
		return dao.selectRecord(key);
	}
}
