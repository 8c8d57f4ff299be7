package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of yellowindex, with the fields its users read and write.
 */
public class Ryellowindex extends RRecord
{
	public void defineLayout()
	{
		field("birthDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"birthDate"}
		};
	}
}
