package layout.personnel.contactpoint;

/**
 * Bean of Salescontact: one row as its users read and write it.
 */
public class Salescontact implements java.io.Serializable
{
	private String referenceID = "";
	private String salesID = "";
	private String citizenID = "";
	private String nameID = "";

	public String getReferenceID() { return referenceID; }
	public void setReferenceID(String referenceID) { this.referenceID = referenceID; }
	public String getSalesID() { return salesID; }
	public void setSalesID(String salesID) { this.salesID = salesID; }
	public String getCitizenID() { return citizenID; }
	public void setCitizenID(String citizenID) { this.citizenID = citizenID; }
	public String getNameID() { return nameID; }
	public void setNameID(String nameID) { this.nameID = nameID; }
}
