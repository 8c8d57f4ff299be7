package common.datarequest;

import utility.cfile.XTempList;

/**
 * Lookups in the head-office rate tables (schema headtable).
 */
public class HeadtableData
{
	/** The group reinsurance rate of an account, card, benefit type and occupation class. */
	public XTempList getGroupre_rateByAccountCode(String accountCode, String cardCode, String benefitType,
			String occClass) throws Exception
	{
		return TableData.byKey("groupre_rate@headtable", 0, accountCode + cardCode + benefitType + occClass);
	}

	/** The group personal-accident reinsurance rate of a PA type and person type. */
	public XTempList getGroupre_parateByPaType(String paType, String personType) throws Exception
	{
		return TableData.byKey("groupre_parate@headtable", 0, paType + personType);
	}

	/** The common reinsurance rate of a plan at an age and gender. */
	public XTempList getCommonreinsrateByPlanCode(String planCode, String age, String gender) throws Exception
	{
		return TableData.byKey("commonreinsrate@headtable", 0, planCode + age + gender);
	}

	/** The repaidup (paid-up amount) row of an insured age and policy year. */
	public XTempList getRepaidupByInsuredAge(String insuredAge, String year) throws Exception
	{
		return TableData.byKey("repaidup@headtable", 0, insuredAge + year);
	}
}
