package personnel.cpayroll;

/**
 * The login of the payroll user: set when the user logs in, read where rows are stamped.
 */
public class PayrollFnc
{
	public static String USERNAME = "";
	public static String PASSWORD = "";
}
