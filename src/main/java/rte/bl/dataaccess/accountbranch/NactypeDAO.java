package rte.bl.dataaccess.accountbranch;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The account code of each account type, nactype@accountbranch, as records; key 0 is nactype.
 */
public class NactypeDAO extends FileDAO
{
	public NactypeDAO(UserInfo user)
	{
		super("nactype@accountbranch", null);
	}
}
