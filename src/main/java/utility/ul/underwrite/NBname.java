/*
 * Holds a pre-name, first name and last name, and copies them to and from a three-element array
 * and a Record keyed by the field names.
 */
package utility.ul.underwrite;

import manit.Record;

public class NBname {
	public String preName;
	public String firstName;
	public String lastName;
	public NBname(String[] values) {
		set(values);
	}
	public NBname(Record record) {
		set(record);
	}
	public void set(String[] values) {
		preName = values[0];
		firstName = values[1];
		lastName = values[2];
	}
	public void set(Record record) {
		preName = record.get("preName");
		firstName = record.get("firstName");
		lastName = record.get("lastName");
	}
	public void get(Record record) {
		record.set("preName", preName);
		record.set("firstName", firstName);
		record.set("lastName", lastName);
	}
	public String[] get() {
		return new String[] {preName, firstName, lastName};
	}
	public static NBname[] create(String[][] values) {
		// A null table throws NullPointerException at values.length, while an empty table gives an
		// empty array.
		NBname[] names = new NBname[values.length];
		for(int i = 0; i < names.length; i++)
			names[i] = new NBname(values[i]);
		return names;
	}
}
