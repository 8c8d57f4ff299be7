/*
 * Asks PublicRte.getResult to run AccessUser under "blgrouplife" with the department code, sex and
 * date string, and returns the Vector it gives back. Any failure is printed and then rethrown.
 */
package utility.grouplife.glife;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class User {
	public static Vector accessNewUser(String dept_code, String ssex, String sbd) throws Exception {
		final String METHOD_NAME = "accessNewUser";
		Vector xaccessUser = new Vector();

		try {
			Result retAccess = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.glife.AccessUser",
					new String[] { dept_code, ssex, sbd });
			// A nonzero status means the value holds an error message, which becomes the thrown
			// exception's text.
			if (retAccess.status() != 0)
				throw new Exception((String) retAccess.value());
			else
				xaccessUser = (Vector) retAccess.value();

		} catch (Exception e) {
			System.out.println("Error User." + METHOD_NAME + "() : "
					+ e.getMessage());
			throw e;
		}

		return xaccessUser;
	}
}
