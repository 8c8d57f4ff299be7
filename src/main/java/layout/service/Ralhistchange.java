package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Ralhistchange: one change made to a policy as the task rte.bl.service.HistoryChange
 * returns it; nameAndBenefit, masterAndRider and address flag what the change touched.
 */
public class Ralhistchange extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("inputDate", 'T', 8);
		field("personType", 'T', 1);
		field("nameAndBenefit", 'T', 1);
		field("masterAndRider", 'T', 1);
		field("address", 'T', 1);
		field("masterUpdateFlag", 'T', 1);
		field("masterModifyDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "inputDate"}
		};
	}
}
