package rte.bl.dataaccess.universal;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The universal-life account rows of a month, nulac<yyyymm>@universal, as records; key 0 is submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo.
 */
public class NulacYYYYMMDAO extends FileDAO
{
	public NulacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("nulac" + yyyymm + "@universal", null);
	}
}
