/*
 * Holds one insured-person email row as seven String properties, each with a getter and setter and
 * no other logic. Insuredemailhis has the same seven plus emailChange.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Insuredemail: one row as its users read and write it.
 */
public class Insuredemail implements java.io.Serializable
{
	/**
	 * Every field starts as an empty string, and only the implicit no-argument constructor exists,
	 * so a new bean reads "" everywhere until setters run. The email text is stored exactly as
	 * given, without any check.
	 */
	private String personID = "";
	private String sequenceNO = "";
	private String policyNo = "";
	private String email = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public String getPersonID() { return personID; }
	public void setPersonID(String personID) { this.personID = personID; }
	public String getSequenceNO() { return sequenceNO; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public String getPolicyNo() { return policyNo; }
	public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getModifyDate() { return modifyDate; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
}
