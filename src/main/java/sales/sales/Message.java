package sales.sales;

/**
 * The texts of the sales programs: the shared texts of utility.license.Message and the word for
 * branch.
 */
public class Message extends utility.license.Message
{
	public static String Branch = "สาขา";
}
