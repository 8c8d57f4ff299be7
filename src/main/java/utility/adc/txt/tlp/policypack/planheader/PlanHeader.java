/*
 * Base type for the per-plan header classes that `ParticularHeader` loads by reflection; each
 * subclass fills the header fields for a product, agent and effective date.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public abstract class PlanHeader
{
	protected String PLANCODE = "";

	/**
	 * Exact match against `PLANCODE`; a null argument gives false.
	 */
	public boolean isPlanMatched(String planCode)
	{
		if(PLANCODE.equals(planCode))
		{
			return true;
		}
		else
			return false;
	}

	public abstract Hashtable<String, String> getHeadDetail(String productCode, String agentCode, String effectiveDate);
}
