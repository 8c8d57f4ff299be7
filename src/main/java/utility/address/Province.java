package utility.address;

/**
 * One row of Address.province: id, name, region and englishName.
 */
public class Province
{
	private String id;
	private String name;
	private String region;
	private String englishName;

	public void setId(String id)
	{
		this.id = id;
	}
	public String getId()
	{
		return id;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public void setRegion(String region)
	{
		this.region = region;
	}
	public String getRegion()
	{
		return region;
	}
	public void setEnglishName(String englishName)
	{
		this.englishName = englishName;
	}
	public String getEnglishName()
	{
		return englishName;
	}
}
