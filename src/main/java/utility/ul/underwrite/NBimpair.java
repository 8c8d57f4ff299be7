/*
 * Holds a rider sequence and three message lines, built from a four-element String array, from a
 * Record, or through create for a whole table.
 */
package utility.ul.underwrite;

import manit.Record;

public class NBimpair {
	public String riderSeq;
	public String line1;
	public String line2;
	public String line3;
	
	public NBimpair(String[] values) { set(values); }
	
	public NBimpair(Record record) { set(record); }
	
	public String[] get() {
		return new String[] {riderSeq, line1, line2, line3};
	}
	
	public void set(String[] values) {
		riderSeq = values[0];
		line1 = values[1];
		line2 = values[2];
		line3 = values[3];
	}

	public void set(Record record) {
		// The Record keys differ from the field names: riderSequence and messageLine1 to
		// messageLine3. No method writes these fields back into a Record.
		riderSeq = record.get("riderSequence");
		line1 = record.get("messageLine1");
		line2 = record.get("messageLine2");
		line3 = record.get("messageLine3");
	}
	
	public static NBimpair[] create(String[][] rows) {
		if(rows == null) return null;
		NBimpair[] impairs = new NBimpair[rows.length];
		for(int i = 0; i < impairs.length; i++)
			impairs[i] = new NBimpair(rows[i]);
		return impairs;
	}
}
