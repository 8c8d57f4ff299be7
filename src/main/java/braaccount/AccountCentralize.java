package braaccount;

/** Names of the servers that the branch-accounting programs call. */
public class AccountCentralize {
	/** the RTE host of the rte.bl.braaccount tasks */
	public static final String BL_SERVER = "blbraaccount";
	/** the RTE host of the rte.search.braaccount tasks */
	public static final String SEARCH_SERVER = "searchbraaccount";
	/** the task on BL_SERVER that runs {SEARCH_SERVER, search task name, parameter} there */
	public static final String BL_CLASS = "rte.PassageResult";
}
