package rte.bl.pos.datarequest;

import layout.bean.mortgage.CertmappingBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Reads the credit-life (mortgage) tables for the POS programs.
 */
public class CLMortgageData
{
	/** The certmapping row with the key (policyNo, certNo), or null. */
	public static CertmappingBean getCertmapping(UserInfo user, PrimaryKey key) throws Exception
	{
		return (CertmappingBean) new FileDAO("certmapping@mortgage", CertmappingBean::new).equal(key);
	}
}
