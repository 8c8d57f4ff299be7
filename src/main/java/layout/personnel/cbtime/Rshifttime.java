/*
 * Declares the shift-time layout: twenty-three fields, all of type 'T', keyed by id alone.
 */
package layout.personnel.cbtime;

import utility.cfile.RRecord;

/**
 * Layout of Rshifttime: the fields its users read and write.
 */
public class Rshifttime extends RRecord
{
	public void defineLayout()
	{
		field("id", 'T', 7);
		field("description", 'T', 50);
		// Each time field is four wide. Each one from end_time through end_time_out is followed by
		// an eight-wide field with _date added to its name, while start_time has no such partner.
		field("start_time", 'T', 4);
		field("end_time", 'T', 4);
		field("end_time_date", 'T', 8);
		field("start_rest", 'T', 4);
		field("start_rest_date", 'T', 8);
		field("end_rest", 'T', 4);
		field("end_rest_date", 'T', 8);
		field("start_time_in", 'T', 4);
		field("start_time_in_date", 'T', 8);
		field("end_time_in", 'T', 4);
		field("end_time_in_date", 'T', 8);
		field("start_time_out", 'T', 4);
		field("start_time_out_date", 'T', 8);
		field("end_time_out", 'T', 4);
		field("end_time_out_date", 'T', 8);
		field("sumtime", 'T', 4);
		field("holiday", 'T', 1);
		field("option", 'T', 1);
		field("reserve", 'T', 20);
		field("updusr", 'T', 7);
		field("upddt", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"id"}
		};
	}
}
