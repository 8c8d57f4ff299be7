package service.service;

import java.util.Vector;

import layout.master.Rindmast;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rwhlmast;
import layout.universal.Runiversallife;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * Master lookups of the policy-service screens, answered by the searchmaster services.
 */
public class MasterInfo
{
	public static String findPolicyType(String policyNo) throws Exception
	{
		Result result = PublicRte.getClientResult("searchmaster", "rte.search.master.FindPolicyTypeByPolicyNo", policyNo);
		if (result.status() != 0)
			throw new Exception("rte.search.master.FindPolicyTypeByPolicyNo :" + result.value());
		return (String)result.value();
	}

	/**
	 * The policy master (its layout by policy type I, O, W or U), the person and the name of the
	 * policy as of today, at indices 0 to 2; a part the service does not answer stays null.
	 */
	public static Record[] searchMasterInfo(String policyType, String policyNo) throws Exception
	{
		String serviceName = "rte.search.master.SearchMasterDetail";
		Result result = PublicRte.getClientResult("searchmaster", serviceName, new String[] {policyNo, DateInfo.sysDate(), "P"});
		if (result.status() != 0)
			throw new Exception(serviceName + " :" + result.value());
		Vector py = ((Vector[])result.value())[0];
		if (py.isEmpty())
			throw new Exception(serviceName + " : no master of " + policyNo);
		Record[] ret = new Record[3];
		Record[] layouts = {policyType.startsWith("I") ? new Rindmast() : policyType.startsWith("W") ? new Rwhlmast()
				: policyType.startsWith("U") ? new Runiversallife() : new Rordmast(), new Rperson(), new Rname()};
		for (int i = 0; i < ret.length && i < py.size(); i++)
			if (py.elementAt(i) != null)
			{
				layouts[i].setRecord((byte[])py.elementAt(i));
				ret[i] = layouts[i].copy();
			}
		return ret;
	}
}
