package branch.bucket;

/**
 * The user signed in to the branch system. The branch sign-in screen is not part of this tree, so
 * the user is given to the program by the system properties branch.code, branch.userID and
 * branch.userName (default: the login name of the operating system).
 */
public class Password {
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
