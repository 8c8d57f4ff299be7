/*
 * Describes a build unit by branch and build number, with two separate keys.
 */
package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a build unit (GetBuildUnit).
 */
public class Rbuildunit extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("buildNo", 'T', 10);
	}

	/**
	 * Two keys: buildNo alone first, then branch together with buildNo.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"buildNo"},
			{"branch", "buildNo"}
		};
	}
}
