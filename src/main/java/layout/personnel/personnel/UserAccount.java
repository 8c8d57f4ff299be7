package layout.personnel.personnel;

/**
 * Bean of UserAccount: one row as its users read and write it.
 */
public class UserAccount implements java.io.Serializable
{
	private String userName = "";
	private String mailAccount = "";

	public String getUserName() { return userName; }
	public String getMailAccount() { return mailAccount; }
}
