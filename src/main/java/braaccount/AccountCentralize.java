package braaccount;

/** Names of the servers that the branch-accounting programs call. */
public class AccountCentralize {
	/** the RTE host of the rte.bl.braaccount tasks */
	public static final String BL_SERVER = "blbraaccount";
}
