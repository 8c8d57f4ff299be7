package service.service;

import manit.Record;

import utility.support.DateInfo;

/**
 * Master lookups of the policy-service screens: the same searchmaster calls as
 * utility.ul.MasterInfo, taking the policy type and number and reading the master as of today.
 */
public class MasterInfo
{
	public static String findPolicyType(String policyNo) throws Exception
	{
		return utility.ul.MasterInfo.findPolicyType(policyNo);
	}

	/** Master, person, name and address of the policy at indices 0 to 3. */
	public static Record[] searchMasterInfo(String policyType, String policyNo) throws Exception
	{
		return utility.ul.MasterInfo.searchMasterInfo(policyNo, DateInfo.sysDate());
	}
}
