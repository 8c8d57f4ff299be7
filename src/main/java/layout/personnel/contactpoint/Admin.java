package layout.personnel.contactpoint;

/**
 * Bean of Admin: one row as its users read and write it.
 */
public class Admin implements java.io.Serializable
{
	private String userid = "";
	private String active = "";

	public void setUserid(String userid) { this.userid = userid; }
	public void setActive(String active) { this.active = active; }
}
