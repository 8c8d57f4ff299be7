package utility.personnel.address;

/**
 * Bean of Province: one row as its users read and write it.
 */
public class Province implements java.io.Serializable
{
	private String id = "";
	private String name = "";
	private String region = "";
	private String englishName = "";

	public Province()
	{
	}

	/** The fields in this order: id, name, region, englishName. */
	public Province(String id, String name, String region, String englishName)
	{
		this.id = id;
		this.name = name;
		this.region = region;
		this.englishName = englishName;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getRegion() { return region; }
	public void setRegion(String region) { this.region = region; }
	public String getEnglishName() { return englishName; }
	public void setEnglishName(String englishName) { this.englishName = englishName; }
}
