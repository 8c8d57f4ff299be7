/*
 * Stores a citizenID against a salesID and sequenceNO, together with modifyDate, source and
 * userID, in six string fields written by setters. No getters are declared, so values are read
 * back only through serialization or reflection. Fields that were never set stay empty strings.
 */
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

	public void setSalesID(String salesID) { this.salesID = salesID; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public void setCitizenID(String citizenID) { this.citizenID = citizenID; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public void setSource(String source) { this.source = source; }
	public void setUserID(String userID) { this.userID = userID; }
}
