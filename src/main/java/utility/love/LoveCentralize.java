/*
 * Holds the server and schema names used by the love modules and dispatches tasks either to a
 * remote server through RemoteTask or in-process through LocalTask. The shorter overloads fill in
 * BL_SERVER, SEARCH_SERVER and the REMOTE flag, which is read once from PublicRte.isRemote() when
 * the class loads. Each dispatch logs the call and then checks the result status. Status -1
 * becomes an exception, 0 is logged as success, and any other status is printed as a warning but
 * still returned. The active flag is plain static state with no synchronization.
 */
package utility.love;

import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

/**
 * Manages overall system.
 *
 */
public class LoveCentralize {

	// Server Name
	public static final String BL_SERVER	= "bllove";
	public static final String BL_MASTER	= "blmaster";
	public static final String SEARCH_SERVER = "searchlove";
	public static final String SEARCH_MASTER = "searchmaster";

	public static final String BL_CLASS 	= "rte.PassageResult";
	public static final String SCHEMA_NAME 	= "love";

	/**
	 * It is public and non-final, so an assignment anywhere changes the default used by the
	 * overloads without a test argument and by getRemote.
	 */
	public static boolean REMOTE = PublicRte.isRemote();

	private static boolean active = false;

	/**
	 * Returns true if full system.
	 */
	public static boolean isFullSystem(){
		// Hard-coded, so every caller gets false.
		return false;
	}

	/**
	 * Returns true if equals -1 or 1 status.
	 */
	public static boolean isExitStatus(int status){
		// Both 1 and -1 count as exit statuses here, but the call methods below throw only on -1.
		return (status == -1 || status == 1);
	}

	/**
	 * Returns true if equals 0 status.
	 */
	public static boolean isOkStatus(int status){
		return (status == 0);
	}

	/**
	 * set system active.
	 */
	public static void setActive(boolean value){
		active = value;
	}

	/**
	 * Returns true if active.
	 */
	public static boolean active(){
		return active;
	}

	/**
	 * Checks if remote system.
	 */
	public static boolean isRemote(){
		return REMOTE;
	}

	/**
	 * Returns remote value according to remote variable.
	 * true if remote, false if local.
	 */
	public static String getRemote(){
		return isRemote() ? "true" : "false";
	}

	/**
	 * Returns the account type for the first letter of the account name.
	 */
	public static String getAccountType(String accName){
		// An empty name throws StringIndexOutOfBoundsException. Matching is case-sensitive, for
		// example "Hxxx" maps to "B" and "Pxxx" maps to "F", while a lowercase or unlisted first
		// letter yields an empty string.
		switch(accName.charAt(0)){
			case 'D':
			case 'F':
				return "H";
			case 'B':
			case 'H':
				return "B";
			case 'P':
				return "F";
			default:
				return "";
		}
	}

	/**
	 * Calls search rte task.
	 */
	public static Result callSearchRte(String taskName, Object obj)
		throws Exception {
		return callSearchRte(BL_SERVER, taskName, SEARCH_SERVER, obj, REMOTE);
	}

	/**
	 * Keeps the default servers but lets the caller choose remote or local dispatch for this call
	 * instead of using REMOTE.
	 */
	public static Result callSearchRte(String taskName, Object obj, boolean test)
		throws Exception {
		return callSearchRte(BL_SERVER, taskName, SEARCH_SERVER, obj, test);
	}

	/**
	 * Calls search rte task.
	 */
	public static Result callSearchRte(String taskName, String searchName, Object obj, boolean test)
		throws Exception {
		return callSearchRte(BL_SERVER, taskName, searchName, obj, test);
	}

	/**
	 * Call search rte task.
	 */
	public static Result callSearchRte(String fromServer, String taskName,
										String searchServer, Object obj, boolean test)
		throws Exception{
		System.out.println("<<------------------------------------------------------------------------------------------------>>");
		System.out.println("Entrance callSearchRte..." + fromServer + " " + taskName + " " + searchServer + " " + test);

		Result result = null;
		// On the remote path, fromServer runs BL_CLASS with searchServer, taskName and obj as its
		// arguments. The local path ignores both server names.
		if(test){
			result = new RemoteTask(fromServer).exec(BL_CLASS,
				new Object [] {searchServer, taskName, obj});
		}else{
			result = LocalTask.exec(taskName, obj);
		}

		System.out.println("Success callSearchRte......." + taskName + " ::  Status === " + result.status());
		System.out.println("<<------------------------------------------------------------------------------------------------>>");
		// A status such as 1 is only printed, and the result is still returned, so callers must
		// check the status themselves.
		switch(result.status()){
			case -1:
				throw new Exception(taskName + ":: System error\n" +
										result.value().toString());
			case 0:
				System.out.println("Request: "+ taskName +" success..");
				break;
			default:
				System.out.println("Warning: " + taskName +" "+
										result.value().toString());
		}

		return result;
	}

	/**
	 * Calls bl rte task.
	 */
	public static Result callBlRte(String taskName, Object obj)
		throws Exception {
		return callBlRte(BL_SERVER, taskName, obj, REMOTE);
	}

	/**
	 * Calls bl rte task with test boolean.
	 */
	public static Result callBlRte(String taskName, Object obj, boolean test)
		throws Exception {
		return callBlRte(BL_SERVER, taskName, obj, test);
	}

	/**
	 * Calls bl rte task on the given server.
	 */
	public static Result callBlRte(String fromServer, String taskName, Object obj, boolean test)
		throws Exception{
		System.out.println("<<------------------------------------------------------------------------------------------------>>");
		System.out.println("Entrance callBlRte..." + fromServer + " " + taskName + " " + test);

		Result result = null;

		if(test){
			// Unlike callSearchRte, the task runs directly on fromServer by name without going
			// through BL_CLASS.
			result = new RemoteTask(fromServer).exec(taskName, obj);
		}else{
			result = LocalTask.exec(taskName, obj);
		}

		System.out.println("Success callBlRte......." + taskName + " ::  Status === " + result.status());
		System.out.println("<<------------------------------------------------------------------------------------------------>>");

		switch(result.status()){
			case -1:
				throw new Exception(taskName + ":: System error\n" +
										result.value().toString());
			case 0:
				System.out.println("\nRequest: "+ taskName +" success..");
				break;
			default:
				System.out.println("\nWarning: " + taskName +" "+
										result.value().toString());
		}

		return result;
	}

}
