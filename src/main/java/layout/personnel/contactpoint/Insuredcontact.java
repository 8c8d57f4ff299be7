/*
 * Holds the identifiers of one contact row, namely referenceID, policyNo, citizenID, personID and
 * nameID. Each is a String property with a getter and setter and no other logic.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Insuredcontact: one row as its users read and write it.
 */
public class Insuredcontact implements java.io.Serializable
{
	/**
	 * Fields start as empty strings, so unset properties read as "". A setter given null stores
	 * null.
	 */
	private String referenceID = "";
	private String policyNo = "";
	private String citizenID = "";
	private String personID = "";
	private String nameID = "";

	public String getReferenceID() { return referenceID; }
	public void setReferenceID(String referenceID) { this.referenceID = referenceID; }
	public String getPolicyNo() { return policyNo; }
	public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
	public String getCitizenID() { return citizenID; }
	public void setCitizenID(String citizenID) { this.citizenID = citizenID; }
	public String getPersonID() { return personID; }
	public void setPersonID(String personID) { this.personID = personID; }
	public String getNameID() { return nameID; }
	public void setNameID(String nameID) { this.nameID = nameID; }
}
