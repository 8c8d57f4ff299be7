package common.datarequest;

import utility.cfile.XTempList;

/**
 * Lookups in the common tables (schema commontable).
 */
public class CommontableData
{
	/** The brafile row of a branch. */
	public XTempList getBrafileByBranch(String branch) throws Exception
	{
		return TableData.byKey("brafile@commontable", 0, branch);
	}

	/** The msumassure row of a plan at a policy age in months (3 digits). */
	public XTempList getMsumassure(String plan, String ageMonth) throws Exception
	{
		return TableData.byKey("msumassure@commontable", 0, plan + ageMonth);
	}

	/** The sumassureTMO row of a "TT" plan at a policy age in months (3 digits). */
	public XTempList getSumassureTMO(String plan, String ageMonth) throws Exception
	{
		return TableData.byKey("sumassureTMO@commontable", 0, plan + ageMonth);
	}

	/** The svauthorizetime rows of a service type and reason. */
	public XTempList getSvauthorizetimeByServiceType(String serviceType, String reason) throws Exception
	{
		return TableData.byKey("svauthorizetime@commontable", 0, serviceType + reason);
	}
}
