package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of persondetail, the person details of a group (mortgage) member.
 */
public class Rpersondetail extends RRecord
{
	public void defineLayout()
	{
		field("idNo", 'T', 13);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
		field("birthDate", 'T', 8);
		field("sex", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"idNo"}
		};
	}
}
