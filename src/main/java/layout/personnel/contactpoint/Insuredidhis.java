/*
 * Holds one citizen-ID row for a person as six String properties, each with a getter and setter
 * and no other logic. Unlike the address, email and phone beans in this package, it has no
 * policyNo.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Insuredidhis: one row as its users read and write it.
 */
public class Insuredidhis implements java.io.Serializable
{
	private String personID = "";
	private String sequenceNO = "";
	/**
	 * citizenID is stored as plain text of any length, and nothing here checks its digits or
	 * format. An unset field reads as an empty string.
	 */
	private String citizenID = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public String getPersonID() { return personID; }
	public void setPersonID(String personID) { this.personID = personID; }
	public String getSequenceNO() { return sequenceNO; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public String getCitizenID() { return citizenID; }
	public void setCitizenID(String citizenID) { this.citizenID = citizenID; }
	public String getModifyDate() { return modifyDate; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
}
