/*
 * Stores one email entry for a sales identifier in six string fields written through setters. No
 * getters are declared, so the values leave the object only through serialization or reflection.
 * Every field starts as an empty string.
 */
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

	public void setSalesID(String salesID) { this.salesID = salesID; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public void setEmail(String email) { this.email = email; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public void setSource(String source) { this.source = source; }
	public void setUserID(String userID) { this.userID = userID; }
}
