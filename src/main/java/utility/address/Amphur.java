package utility.address;

/**
 * One row of Address.amphur: id, name, province, type ("1" a Bangkok district) and englishName.
 */
public class Amphur
{
	private String id;
	private String name;
	private String province;
	private String type;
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
	public void setProvince(String province)
	{
		this.province = province;
	}
	public String getProvince()
	{
		return province;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public String getType()
	{
		return type;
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
