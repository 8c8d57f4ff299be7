package utility.personnel.address;

/**
 * Bean of Amphur: one row as its users read and write it.
 */
public class Amphur implements java.io.Serializable
{
	private String id = "";
	private String name = "";
	private String province = "";
	private String type = "";
	private String englishName = "";

	public Amphur()
	{
	}

	/** The fields in this order: id, name, province, type, englishName. */
	public Amphur(String id, String name, String province, String type, String englishName)
	{
		this.id = id;
		this.name = name;
		this.province = province;
		this.type = type;
		this.englishName = englishName;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getProvince() { return province; }
	public void setProvince(String province) { this.province = province; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getEnglishName() { return englishName; }
	public void setEnglishName(String englishName) { this.englishName = englishName; }
}
