package inventory.mail;

/**
 * Names of the inventory (mail and post) hosts: the business-logic RTE server and the database
 * server and database its mail tasks write to.
 */
public class MainFnc
{
	public static final String BL_INV = "blinventory";
	public static final String DATABASE_SERVER = "searchinventory";
	public static final String DATABASE_INV = "inventory";
}
