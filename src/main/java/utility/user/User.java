/*
 * Holds the signed-in user's details in static fields shared by the whole program, filled by
 * login. Login resolves the user name to an ID through UserFile, fetches that ID's record, unpacks
 * it into an array whose slots the index constants name, and copies each slot into its field.
 */
package utility.user;

import manit.M;
import manit.Record;

public class User {
	public static String userID;
	public static String userName;
	public static String preName;
	public static String firstName;
	public static String lastName;
	public static String sectionCode;
	public static String position;

	/**
	 * Slot positions in the array built by getUserInfo; the two must keep the same order.
	 */
	public static final int USER_NAME = 0;
	public static final int USER_ID = 1;
	public static final int PRENAME = 2;
	public static final int FIRSTNAME = 3;
	public static final int LASTNAME = 4;
	public static final int SECTION = 5;
	public static final int POSITION = 6;

	public static void login() throws Exception {
		login(M.userName());
	}
	public static void login(String userName) throws Exception {
		System.out.println("User : login (userName) > Try to login as " + userName);
		// userID comes from this lookup, so the USER_ID slot of the array is never read.
		userID = getUserID(userName);
		String[] info = getUserInfo(userID);
		User.userName = info[USER_NAME];
		preName = info[PRENAME];
		firstName = info[FIRSTNAME];
		lastName = info[LASTNAME];
		sectionCode = info[SECTION];
		position = info[POSITION];
	}

	private static String getUserID(String userName) {
		return UserFile.getUserID(userName);
	}
	private static String[] getUserInfo(String userID) {
		Record rec = UserFile.getByUserID(userID);
		return new String[]{rec.get("userName"), rec.get("userID"), rec.get("preName"), rec.get("firstName"), rec.get("lastName"), rec.get("section"), rec.get("position")};
	}
}
