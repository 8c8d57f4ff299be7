/*
 * Describes one payer or beneficiary row. It is merged from a row Record plus a person Record or
 * an organization Record, or rebuilt from a nine-element positional array that mirrors get().
 * name() then prefers the organization name over the person's full name.
 */
package utility.ul.underwrite;

import manit.Record;

import utility.underwrite.UNW;

public class NBpayer {
	public String type;
	public String sequence;
	public String personType;
	public String preName;
	public String firstName;
	public String lastName;
	public String organizationName;
	public String percent;
	public String relationshipCode;
	public NBpayer(char kind, Record record, Record person, Record organization) {
		set(kind, record, person, organization);
	}
	public NBpayer(String[] values) { set(values); }
	public String[] get() {
		return new String[] {
			type, sequence, personType, preName, firstName, lastName, organizationName, percent, relationshipCode
		};
	}
	public void set(char kind, Record record, Record person, Record organization) {
		// The person Record is used when it is present; if both person and organization are null,
		// this throws NullPointerException.
		type = person == null ? organization.get("type") : person.get("type");
		sequence = record.get("sequence");
		System.out.println("TYPE : " + type);
		// Chooses where personType comes from: kind 'B' reads personFlag; otherwise a type of "B"
		// reads bnfType, and any other type reads payerType. For example, kind 'P' with type "B"
		// gives bnfType. A null type throws NullPointerException at compareTo.
		personType = 
				kind == 'B' ? record.get("personFlag") :
				type.compareTo("B") == 0 ? record.get("bnfType") : record.get("payerType");
		preName = person == null ? null: person.get("preName");
		firstName = person == null ? null: person.get("firstName");
		lastName = person == null ? null: person.get("lastName");
		organizationName = organization == null ? null : organization.get("organizationName");
		percent = record.get("percentShare");
		relationshipCode = record.get("relationshipCode");
	}
	public void set(String[] values) {
		type = values[0];
		sequence = values[1];
		personType = values[2];
		preName = values[3];
		firstName = values[4];
		lastName = values[5];
		organizationName = values[6];
		percent = values[7];
		relationshipCode = values[8];
	}
	/**
	 * Organization name if set, otherwise the person's full name.
	 */
	public String name() {
		// Only null is tested, so an empty organizationName is still returned in place of the
		// person's name.
		if(organizationName != null)
			return organizationName;
		return UNW.getFullName(preName, firstName, lastName);
	}
	public static NBpayer[] create(String[][] rows) {
		if(rows == null) return null;
		NBpayer[] payers = new NBpayer[ rows.length];
		for(int i = 0; i < payers.length; i++)
			payers[i] = new NBpayer(rows[i]);
		return payers;
	}
}
