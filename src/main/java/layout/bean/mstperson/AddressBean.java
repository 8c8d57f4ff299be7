package layout.bean.mstperson;

/**
 * One row of address@mstperson as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class AddressBean
{
	public static AddressBean newInstance()
	{
		return new AddressBean();
	}
}
