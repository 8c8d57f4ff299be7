package layout.personnel.cpayroll.post;

/**
 * Bean of PostGroupBean: one row as its users read and write it.
 */
public class PostGroupBean implements java.io.Serializable
{
	private String code = "";
	private String name = "";

	public String getCode() { return code; }
	public String getName() { return name; }
}
