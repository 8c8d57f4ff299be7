package personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.DBConnect;
import layout.personnel.cpayroll.SocExcept;
import personnel.tlhrms.TLHrmsFnc;
import utility.personnel.cpayroll.PayrollUtil;
import utility.personnel.support.ZSearch;

/**
 * The employees excepted from social security, read through the table task of socexcept.
 */
public class ModelSocExcept
{
	private static String CLASS_TABLE = "rte.bl.personnel.cpayroll.TableSocExcept";
	private DBConnect dbConnect;

	public ModelSocExcept(String username, String password)
	{
		dbConnect = new DBConnect(PayrollUtil.DATABASE_SERVER, PayrollUtil.DATABASE_NAME, username, password);
	}

	/** Every row; an empty Vector when the task gives none. */
	public Vector<SocExcept> selectAll()
	{
		Object[] param = new Object[] {dbConnect, "S", new Object[] {"", "selectAll", "L"}};
		return ZSearch.table(TLHrmsFnc.BL_SERVER, CLASS_TABLE, param);
	}
}
