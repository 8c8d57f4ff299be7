package layout.personnel.contactpoint;

/**
 * Bean of Salesemail: one row as its users read and write it.
 */
public class Salesemail implements java.io.Serializable
{
	private String salesID = "";
	private String sequenceNO = "";
	private String email = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public String getSalesID() { return salesID; }
	public void setSalesID(String salesID) { this.salesID = salesID; }
	public String getSequenceNO() { return sequenceNO; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getModifyDate() { return modifyDate; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
}
