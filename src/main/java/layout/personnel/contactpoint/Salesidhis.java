package layout.personnel.contactpoint;

/**
 * Bean of Salesidhis: one row as its users read and write it.
 */
public class Salesidhis implements java.io.Serializable
{
	private String salesID = "";
	private String sequenceNO = "";
	private String citizenID = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public String getSalesID() { return salesID; }
	public void setSalesID(String salesID) { this.salesID = salesID; }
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
