/*
 * Data holder for one tambon with id, name, amphur and englishName. LoadAddress builds these from
 * the record file before inserting them into the SQL table.
 */
package utility.personnel.address;

public class Tambon
{
	private String id;
	private String name;
	private String amphur;
	private String englishName;

	/**
	 * Leaves every field null until the setters run.
	 */
	public Tambon()
	{
	}

	/**
	 * Stores the arguments as given, with no checks. LoadAddress passes an empty englishName.
	 */
	public Tambon(String id, String name, String amphur,String englishName)
	{
		this.id = id;
		this.name = name;
		this.amphur = amphur;
		this.englishName = englishName;
	}

	public void setId(String id)
	{
		this.id = id;
	}
	public String getId()
	{
		return this.id;
	}

	public void setName(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return this.name;
	}

	public void setAmphur(String amphur)
	{
		this.amphur = amphur;
	}
	public String getAmphur()
	{
		return this.amphur;
	}

	public void setEnglishName(String englishName)
	{
		this.englishName = englishName;
	}
	public String getEnglishName()
	{
		return this.englishName;
	}

}
