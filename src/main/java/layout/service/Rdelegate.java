package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Rdelegate: a delegate (agent acting for the owner) as returned by
 * rte.bl.service.counter.SearchDelegateTran; the fields its users read, keyed by the reference.
 */
public class Rdelegate extends RRecord
{
	public void defineLayout()
	{
		field("referenceID", 'T', 13);
		field("referenceType", 'T', 1);
		field("delegatePreName", 'T', 3);
		field("delegateFirstName", 'T', 30);
		field("delegateLastName", 'T', 30);
		field("relationship", 'T', 2);
		field("dividen", 'T', 1);
		field("paycond", 'T', 1);
		field("loan", 'T', 1);
		field("surrender", 'T', 1);
		field("mature", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"referenceID", "referenceType"}
		};
	}
}
