/*
 * Looks up employee records in the user database by user ID or user name. Each lookup opens the
 * employee file anew and closes it in finally, returning a copy of the matching record, or null
 * when nothing matches or any step throws.
 */
package utility.user;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.cfile.DBName;

public class UserFile {
	private static Mrecord getFile() throws Exception {
		return CFile.opens(DBName.user, "employee");
	}

	public static String getUserID(String userName) {
		return getByUserName(userName).get("userID");
	}
	public static String getUserName(String userID) {
		return getByUserID(userID).get("userName");
	}
	public static Record getByUserID(String userID) {
		Mrecord file = null;
		try {
			file = getFile();
			// search on the userID key
			file.start(1);
			if (file.equal(userID)) {
				return file.copy();
			} else {
				return null;
			}
		} catch(Exception e) {
			return null;
		} finally {
			if (file != null) file.close();
		}
	}
	public static Record getByUserName(String userName) {
		Mrecord file = null;
		try {
			file = getFile();
			// Unlike getByUserID, no key is selected, so this searches on whatever key the newly
			// opened file uses.
			if (file.equal(userName)) {
				return file.copy();
			} else {
				return null;
			}
		} catch(Exception e) {
			return null;
		} finally {
			if (file != null) file.close();
		}
	}
}
