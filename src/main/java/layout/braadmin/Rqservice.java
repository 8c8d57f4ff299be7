/*
 * Declares the layout of a service questionnaire row keyed by qNo. The row holds a date, branch
 * and customer type, and one-character fields premium, mature, claim and other. It also holds
 * employee and counter, thirteen one-character ratings for service, system and place, four
 * 200-character comments, three two-character scores and the user id.
 */
package layout.braadmin;

import utility.cfile.RRecord;

/**
 * Layout of Rqservice: the fields its users read and write.
 */
public class Rqservice extends RRecord
{
	public void defineLayout()
	{
		field("qNo", 'T', 10);
		field("qDate", 'T', 8);
		field("branchCode", 'T', 3);
		field("customerType", 'T', 1);
		field("premium", 'T', 1);
		field("mature", 'T', 1);
		field("claim", 'T', 1);
		field("other", 'T', 1);
		field("employeeID", 'T', 7);
		field("counterNo", 'T', 2);
		field("serviceGreet", 'T', 1);
		field("serviceManner", 'T', 1);
		field("serviceCorrect", 'T', 1);
		field("serviceSatisfy", 'T', 1);
		field("systemQueue", 'T', 1);
		// SystemSpeed starts with a capital, unlike its neighbours, so callers must use that exact
		// name.
		field("SystemSpeed", 'T', 1);
		field("systemCorrect", 'T', 1);
		field("systemAdvertise", 'T', 1);
		field("systemAnswer", 'T', 1);
		field("placeClean", 'T', 1);
		field("placeConvenient", 'T', 1);
		field("placeCool", 'T', 1);
		field("placeImpress", 'T', 1);
		field("comment", 'T', 200);
		field("commentService", 'T', 200);
		field("commentClean", 'T', 200);
		field("commentOther", 'T', 200);
		field("commentServiceScore", 'T', 2);
		field("commentCleanScore", 'T', 2);
		field("commentOtherScore", 'T', 2);
		field("userID", 'T', 7);
	}

	/**
	 * A single key made of qNo alone.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"qNo"}
		};
	}
}
