/*
 * Collects a person's ten identity and occupation strings. They are filled from a positional array
 * that mirrors get() or from a role-specific Record through one of the set methods. Each setter
 * overwrites only the fields it reads, so values from an earlier call stay in place.
 */
package utility.ul.underwrite;

import manit.Record;

public class NBperson {

	public String preName;
	public String firstName;
	public String lastName;
	public String birthDate;
	public String idNo;
	public String age;
	public String sex;
	public String occCode;
	public String occType;
	public String cardType;
	public NBperson() {}
	
	public NBperson(String[] values) {
		set(values);
	}
	
	public String[] get() {
		return new String[] {preName, firstName, lastName, birthDate, idNo, age, sex, occCode, occType, cardType};
	}
	
	public void set(String[] values) {
		preName = values[0];
		firstName = values[1];
		lastName = values[2];
		birthDate = values[3];
		idNo = values[4];
		age = values[5];
		sex = values[6];
		occCode = values[7];
		occType = values[8];
		cardType = values[9];
	}
	
	public void setInsured(Record instd) {
		preName = instd.get("preName");
		firstName = instd.get("firstName");
		lastName = instd.get("lastName");
		birthDate = instd.get("birthDate");
		idNo = instd.get("idNo");
		// The single-Record form takes age from insureAge and the occupation type from
		// occupationType.
		age = instd.get("insureAge");
		sex = instd.get("sex");
		occCode = instd.get("occCode");
		cardType = instd.get("cardType");
		occType = instd.get("occupationType");
	}
	
	/**
	 * The two-Record form takes the personal fields from instd, including age from "age", but
	 * takes occupation code, card type and occupation type from appln.
	 */
	public void setInsured(Record appln, Record instd) {
		preName = instd.get("preName");
		firstName = instd.get("firstName");
		lastName = instd.get("lastName");
		birthDate = instd.get("birthDate");
		idNo = instd.get("idNo");
		age = instd.get("age");
		sex = instd.get("sex");
		occCode = appln.get("occupationCode"); 
		cardType = appln.get("cardType");
		occType = appln.get("occupationType");
	}
	
	public void setGuardian(Record kb) {
		preName = kb.get("preName");
		firstName = kb.get("firstName");
		lastName = kb.get("lastName");
		birthDate = kb.get("birthDate");
		idNo = kb.get("idNo");
		age = kb.get("age");
		sex = kb.get("sex");
	}
	
	/**
	 * Only the names and idNo are replaced here; birthDate, age, sex and the occupation and card
	 * fields keep their prior values.
	 */
	public void setFamily(Record fam) {
		preName = fam.get("preName");
		firstName = fam.get("firstName");
		lastName = fam.get("lastName");
		idNo = fam.get("idNo");
	}
	
	public void setDependent(Record dpd) {
		preName = dpd.get("preName");
		firstName = dpd.get("firstName");
		lastName = dpd.get("lastName");
		birthDate = dpd.get("birthDate");
		idNo = dpd.get("idNo");
		age = dpd.get("age");
		sex = dpd.get("sex");
	}
}
