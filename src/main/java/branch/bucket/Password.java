package branch.bucket;

/**
 * The user signed in to the branch system. The branch sign-in screen is not part of this tree, so
 * the user is given to the program by the system properties branch.code, branch.userID and
 * branch.userName (default: the login name of the operating system).
 */
public class Password {
	/** Signs the user in at the branch for the rest of the run. */
	public Password(String branch, String userID) {
		System.setProperty("branch.code", branch);
		System.setProperty("branch.userID", userID);
	}

	public static String getBranch() {
		return System.getProperty("branch.code", "");
	}

	public static String getUserID() {
		return System.getProperty("branch.userID", "");
	}

	public static String getUserName() {
		return System.getProperty("branch.userName", System.getProperty("user.name"));
	}
}
