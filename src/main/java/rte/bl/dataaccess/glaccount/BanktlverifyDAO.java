package rte.bl.dataaccess.glaccount;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The SAP account code and debit/credit flag of each pay channel and bank, banktlverify@glaccount, as records; key 0 is paychannel, bankcode.
 */
public class BanktlverifyDAO extends FileDAO
{
	public BanktlverifyDAO(UserInfo user)
	{
		super("banktlverify@glaccount", null);
	}
}
