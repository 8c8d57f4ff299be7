/*
 * Holds one email row with the seven fields of Insuredemail plus emailChange, as String properties
 * with no other logic. The setters are grouped before the getters, but each still pairs with one
 * getter by name.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Insuredemailhis: one row as its users read and write it.
 */
public class Insuredemailhis implements java.io.Serializable
{
	/**
	 * All fields default to empty strings. A setter given null stores null.
	 */
	private String personID = "";
	private String sequenceNO = "";
	private String policyNo = "";
	private String email = "";
	/**
	 * Insuredemail has no emailChange field, so code copying between the two beans has to fill
	 * this one separately.
	 */
	private String emailChange = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public void setPersonID(String personID) { this.personID = personID; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
	public void setEmail(String email) { this.email = email; }
	public void setEmailChange(String emailChange) { this.emailChange = emailChange; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public void setSource(String source) { this.source = source; }
	public void setUserID(String userID) { this.userID = userID; }

	public String getPersonID() { return personID; }
	public String getSequenceNO() { return sequenceNO; }
	public String getPolicyNo() { return policyNo; }
	public String getEmail() { return email; }
	public String getEmailChange() { return emailChange; }
	public String getModifyDate() { return modifyDate; }
	public String getSource() { return source; }
	public String getUserID() { return userID; }
}
