package layout.grouplife.glife;

import utility.cfile.RRecord;

/**
 * Layout of Rinsured: insured year of a group life policy (dates yyyymmdd, modes as PolicyFnc.nextEndorsedate reads them).
 */
public class Rinsured extends RRecord
{
	public void defineLayout()
	{
		field("polno", 'T', 7);
		field("polyear", 'T', 2);
		field("effdate", 'T', 8);
		field("expdate", 'T', 8);
		field("paymode", 'T', 1);
		field("instalseq", 'T', 2);
		field("endorsmode", 'T', 1);
		field("lendorsdate", 'T', 8);
		field("laddseq", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"polno", "polyear"}
		};
	}
}
