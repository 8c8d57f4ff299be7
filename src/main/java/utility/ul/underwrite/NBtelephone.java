/*
 * Holds one telephone row of six strings, read from a Record keyed by the field names or from a
 * positional array matching get(); create converts a whole table.
 */
package utility.ul.underwrite;

import manit.Record;

public class NBtelephone {
	public String addressType;
	public String sequence;
	public String type;
	public String phoneSeq;
	public String phoneNo;
	public String extension;
	public NBtelephone() {}
	
	public NBtelephone(String[] values) {
		set(values);
	}
	
	public NBtelephone(Record phone) {
		set(phone);
	}
	
	public void set(Record phone) {
		addressType = phone.get("addressType");
		sequence = phone.get("sequence");
		type = phone.get("type");
		phoneSeq = phone.get("phoneSeq");
		phoneNo = phone.get("phoneNo");
		extension = phone.get("extension");
	}
	
	public void set(String[] values) {
		addressType = values[0];
		sequence = values[1];
		type = values[2];
		phoneSeq = values[3];
		phoneNo = values[4];
		extension = values[5];
	}
	
	public String[] get() {
		return new String[] {addressType, sequence, type, phoneSeq, phoneNo, extension}; 
	}
	
	public static NBtelephone[] create(String[][] rows) {
		// A null table, or a null row inside it, throws NullPointerException; an empty table
		// returns an empty array.
		NBtelephone[] telephones = new NBtelephone[rows.length];
		for(int  i = 0; i < telephones.length; i++)
			telephones[i] = new NBtelephone(rows[i]);
		return telephones;
	}
}
