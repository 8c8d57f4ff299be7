/*
 * Holds one dependent's row of eleven strings and moves it between a positional String array and a
 * Record; create builds an array of them from a table of rows. The array order matches get(), and
 * the Record keys match the field names except dpdType, which is stored under "type".
 */
package utility.ul.underwrite;

import manit.Record;

public class NBdependent {
	public String dpdType;
	public String sequence;
	public String preName;
	public String firstName;
	public String lastName;
	public String birthDate;
	public String idNo;
	public String age;
	public String sex;
	public String cardType;
	public String status;
	public NBdependent() {}
	public NBdependent(Record record) { set(record); }
	public NBdependent(String[] values) { set(values); }
	public String[] get() {
		return new String[] {
			dpdType, sequence, preName, firstName, lastName, birthDate, idNo, age, sex, cardType,status
		};
	}
	public void get(Record record) {
		// get(Record) and set(Record) both use "type" for dpdType, so a Record written here reads
		// back into the same fields.
		record.set("type", dpdType);
		record.set("sequence", sequence);
		record.set("preName", preName);
		record.set("firstName", firstName);
		record.set("lastName", lastName);
		record.set("birthDate", birthDate);
		record.set("idNo", idNo);
		record.set("age", age);
		record.set("sex", sex);
		record.set("cardType", cardType);
		record.set("status", status);
	}
	public void set(String[] values) {
		// The running index fixes positions from dpdType at 0 through status at 10, so the array
		// needs eleven elements.
		int i = 0;
		dpdType = values[i++];
		sequence = values[i++];
		preName = values[i++];
		firstName = values[i++];
		lastName = values[i++];
		birthDate = values[i++];
		idNo = values[i++];
		age = values[i++];
		sex = values[i++]; 
		cardType = values[i++];
		status = values[i++];
	}
	public void set(Record record) {
		dpdType = record.get("type");
		sequence = record.get("sequence");
		preName = record.get("preName");
		firstName = record.get("firstName");
		lastName = record.get("lastName");
		birthDate = record.get("birthDate");
		idNo = record.get("idNo");
		age = record.get("age");
		sex = record.get("sex");
		status = record.get("status");
		cardType = record.get("cardType");
	}
	public static NBdependent[] create(String[][] rows) {
		// A null table returns null; a null row inside it throws NullPointerException when set
		// indexes it.
		if(rows == null) return null;
		NBdependent[] families = new NBdependent[rows.length];
		for(int i = 0; i < families.length; i++)
			families[i] = new NBdependent(rows[i]);
		return families;
	}
}
