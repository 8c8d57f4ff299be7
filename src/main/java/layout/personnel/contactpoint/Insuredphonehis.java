/*
 * Holds one phone entry for a person and a policy in eleven string fields, each read and written
 * through a plain getter and setter pair. Every field starts as an empty string, so a new object
 * never returns null until a setter is given null. No setter trims, checks or converts its value.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Insuredphonehis: one row as its users read and write it.
 */
public class Insuredphonehis implements java.io.Serializable
{
	/**
	 * Identifiers are kept as strings, so no numeric parsing happens and a value such as "007"
	 * keeps its leading zeros.
	 */
	private String personID = "";
	private String sequenceNO = "";
	private String policyNo = "";
	private String phoneType = "";
	private String phoneNO = "";
	/**
	 * phoneChange is stored beside phoneNO as a separate string; nothing here compares the two or
	 * updates one from the other.
	 */
	private String phoneChange = "";
	private String extension = "";
	private String sms = "";
	/**
	 * modifyDate has no date type and no format check, so whatever text a caller stores is
	 * returned unchanged.
	 */
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public String getPersonID() { return personID; }
	public void setPersonID(String personID) { this.personID = personID; }
	public String getSequenceNO() { return sequenceNO; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public String getPolicyNo() { return policyNo; }
	public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
	public String getPhoneType() { return phoneType; }
	public void setPhoneType(String phoneType) { this.phoneType = phoneType; }
	public String getPhoneNO() { return phoneNO; }
	public void setPhoneNO(String phoneNO) { this.phoneNO = phoneNO; }
	public String getPhoneChange() { return phoneChange; }
	public void setPhoneChange(String phoneChange) { this.phoneChange = phoneChange; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public String getSms() { return sms; }
	public void setSms(String sms) { this.sms = sms; }
	public String getModifyDate() { return modifyDate; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
}
