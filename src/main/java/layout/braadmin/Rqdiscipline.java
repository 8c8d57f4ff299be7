/*
 * Declares the layout of a questionnaire row keyed by qNo. The row holds a date and branch,
 * thirteen one-character ratings in service, market and place groups, four 200-character comments,
 * three two-character scores and the user id.
 */
package layout.braadmin;

import utility.cfile.RRecord;

/**
 * Layout of Rqdiscipline: the fields its users read and write.
 */
public class Rqdiscipline extends RRecord
{
	public void defineLayout()
	{
		field("qNo", 'T', 10);
		field("qDate", 'T', 8);
		field("branchCode", 'T', 3);
		field("serviceGreet", 'T', 1);
		field("serviceManner", 'T', 1);
		field("serviceCorrect", 'T', 1);
		field("serviceSatisfy", 'T', 1);
		field("marketPromote", 'T', 1);
		field("marketNews", 'T', 1);
		field("marketCoordinate", 'T', 1);
		field("marketConsult", 'T', 1);
		field("marketReadiness", 'T', 1);
		field("placeClean", 'T', 1);
		field("placePolite", 'T', 1);
		field("placeMaintain", 'T', 1);
		field("placeAround", 'T', 1);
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
