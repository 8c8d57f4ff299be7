package sales.license;

/**
 * Look-ups of the license programs, as utility.license.Data does them.
 */
public class Data
{
	/** The code of the province with this name. */
	public static String getProvinceCode(String name)
	{
		return utility.license.Data.getProvinceCode(name);
	}
}
