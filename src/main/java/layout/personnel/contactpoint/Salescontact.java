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

	public void setReferenceID(String referenceID) { this.referenceID = referenceID; }
	public void setSalesID(String salesID) { this.salesID = salesID; }
	public void setCitizenID(String citizenID) { this.citizenID = citizenID; }
	public void setNameID(String nameID) { this.nameID = nameID; }
}
