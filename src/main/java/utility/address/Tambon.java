package utility.address;

/**
 * One row of Address.tambon: id, name, amphur and englishName.
 */
public class Tambon
{
	private String id;
	private String name;
	private String amphur;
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
	public void setAmphur(String amphur)
	{
		this.amphur = amphur;
	}
	public String getAmphur()
	{
		return amphur;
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
