package layout.personnel.contactpoint;

/**
 * Bean of Salesphone: one row as its users read and write it.
 */
public class Salesphone implements java.io.Serializable
{
	private String salesID = "";
	private String sequenceNO = "";
	private String phoneType = "";
	private String phoneNO = "";
	private String extension = "";
	private String sms = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public String getSalesID() { return salesID; }
	public void setSalesID(String salesID) { this.salesID = salesID; }
	public String getSequenceNO() { return sequenceNO; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public String getPhoneType() { return phoneType; }
	public void setPhoneType(String phoneType) { this.phoneType = phoneType; }
	public String getPhoneNO() { return phoneNO; }
	public void setPhoneNO(String phoneNO) { this.phoneNO = phoneNO; }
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
