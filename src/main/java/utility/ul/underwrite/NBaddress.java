/*
 * Holds one address row as five strings and copies it both ways: to and from a five-element String
 * array in the order addressType, sequence, address, tumbon, zipCode, and to and from a Record
 * under keys identical to the field names.
 */
package utility.ul.underwrite;

import manit.Record;

public class NBaddress {
	public String addressType;
	public String sequence;
	public String address;
	public String tumbon;
	public String zipCode;
	public NBaddress(Record record) { set(record); }
	public NBaddress(String[] values) { set(values); }
	public String[] get() {
		return new String[] {addressType, sequence, address, tumbon, zipCode};
	}
	public void get(Record record) {
		record.set("addressType", addressType);
		record.set("sequence", sequence);
		record.set("address", address);
		record.set("tumbon", tumbon);
		record.set("zipCode", zipCode);
	}
	public void set(String[] values) {
		// Needs at least five elements, or ArrayIndexOutOfBoundsException is thrown.
		addressType=values[0]; sequence=values[1]; address=values[2]; tumbon=values[3]; zipCode=values[4];
	}
	public void set(Record record) {
		addressType = record.get("addressType");
		sequence = record.get("sequence");
		address = record.get("address");
		tumbon = record.get("tumbon");
		zipCode = record.get("zipCode");
	}
}
