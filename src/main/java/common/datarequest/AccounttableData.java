package common.datarequest;

import manit.Record;
import manit.rte.UserInfo;

import utility.cfile.XTempList;

/**
 * Lookups in the account tables (schema accounttable).
 */
public class AccounttableData
{
	private static AccounttableData instance;

	public static synchronized AccounttableData getInstance()
	{
		if (instance == null)
			instance = new AccounttableData();
		return instance;
	}

	/** The nacstruct rows of an account code (with its acname). */
	public XTempList getNacstructByaccode(String accode) throws Exception
	{
		return TableData.byKey("nacstruct@accounttable", 0, accode);
	}

	/** The morgcode row of an organisation code (with its neworgcode), or null. */
	public Record equalsMorgcode(String orgcode, UserInfo user) throws Exception
	{
		return TableData.first("morgcode@accounttable", 0, orgcode);
	}

	/** The ncostcenter row of an organisation code and cost type (with its costcenter), or null. */
	public Record ncostcenter_Equal(UserInfo user, String orgcode, String ncosttypes) throws Exception
	{
		return TableData.first("ncostcenter@accounttable", 0, orgcode + ncosttypes);
	}
}
