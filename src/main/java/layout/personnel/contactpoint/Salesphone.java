/*
 * Stores one phone entry for a sales identifier in nine string fields, written through setters
 * that keep the given reference as it is. No getters are declared, so the values are read back
 * only through serialization or reflection.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Salesphone: one row as its users read and write it.
 */
public class Salesphone implements java.io.Serializable
{
	private String salesID = "";
	private String sequenceNO = "";
	private String phoneType = "";
	/**
	 * phoneNO and extension are separate strings; no setter joins, splits or checks them.
	 */
	private String phoneNO = "";
	private String extension = "";
	private String sms = "";
	private String modifyDate = "";
	private String source = "";
	private String userID = "";

	public void setSalesID(String salesID) { this.salesID = salesID; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public void setPhoneType(String phoneType) { this.phoneType = phoneType; }
	public void setPhoneNO(String phoneNO) { this.phoneNO = phoneNO; }
	public void setExtension(String extension) { this.extension = extension; }
	public void setSms(String sms) { this.sms = sms; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public void setSource(String source) { this.source = source; }
	public void setUserID(String userID) { this.userID = userID; }
}
