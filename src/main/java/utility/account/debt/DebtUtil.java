/*
 * Static helpers for debt-account screens: switching menu-bar items on and off by their character
 * codes, looking up an employee through EmployeeInfo, and asking the account business-logic server
 * for a user's access flag. The constants name the servers and the remote class that callers pass
 * to the remote-call layer.
 */
package utility.account.debt;

import java.util.Vector;

import manit.Mbar;
import manit.Mdialog;
import manit.Mframe;

import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;

public class DebtUtil
{
	static final long serialVersionUID = 25550720001L;

	public static final String BL_ACCOUNT = "blaccount";
	public static final String ACCOUNT = "account";
	public static final String SEARCH_ACCOUNT = "searchaccount";

	public static final String APP_SERVER = "accountapp";
	public static final String TEMP_SERVER = "rptaccount";
	public static final String FILEMAKER_CLASS = "rte.FileMaker";

	public DebtUtil()
	{
	}

	/**
	 * Disables every code in disabled first and then enables every code in enabled, so a code
	 * listed in both strings ends up enabled.
	 */
	public static void setMbar(Mframe mframe, Mbar mbar, String enabled, String disabled)
	{
		int i = 0;
		for(i = 0; i < disabled.length(); i++)
			mbar.setEnabled(false, disabled.charAt(i));

		for(i = 0; i < enabled.length(); i++)
			mbar.setEnabled(true, enabled.charAt(i));

	}

	/**
	 * Same order as the Mframe overload: disabled first, then enabled, so enabled wins for a code
	 * in both strings.
	 */
	public static void setMbar(Mdialog mdialog, Mbar mbar, String enabled, String disabled)
	{
		int i = 0;
		for(i = 0; i < disabled.length(); i++)
			mbar.setEnabled(false, disabled.charAt(i));

		for(i = 0; i < enabled.length(); i++)
			mbar.setEnabled(true, enabled.charAt(i));

	}

	public static String[] searchEmp(String empid)
	{
		return EmployeeInfo.searchEmployeeInfo(empid, true);
	}

	 public static String chkAccess(String userId){
		// Sends command "C" with the user id to BlPassword over BL_ACCOUNT and expects a Vector
		// whose first element is a String; an empty result throws at elementAt, and a non-String
		// first element fails the cast.
		Vector data1 = (Vector)PublicRte.getClientResult(BL_ACCOUNT, "rte.bl.account.support.BlPassword", new String[] { "C", userId }).value();
		String IsDrawOpt = (String)data1.elementAt(
	         0);
	   System.out.println("ChKID >>> "+IsDrawOpt);     
	     return IsDrawOpt;
	   }
}
