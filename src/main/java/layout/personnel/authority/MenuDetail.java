package layout.personnel.authority;

/**
 * One row of the authority table menuDetail, as its table task (rte.bl.personnel.authority.
 * TableMenuDetail) answers it: the row's columns in table order.
 */
public class MenuDetail implements java.io.Serializable
{
	private String[] data = {};

	/** The row's columns. */
	public String[] get()
	{
		return data;
	}
}
