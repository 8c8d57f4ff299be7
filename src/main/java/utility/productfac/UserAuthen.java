/*
 * Sends user checks to the remote "blcunderwrite" server through PublicRte. Each public query
 * stores an operation tag and its arguments in the shared param field, then calls executeResult.
 * That method sends whatever param the last call stored and turns a non-zero status into a thrown
 * exception.
 */
package utility.productfac;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class UserAuthen {

	private final String RTE = "rte.bl.productfac.RteUserAuthen";
	private final String BL_SERVER = "blcunderwrite";
	private Object[] param;
	
	public UserAuthen() {
	
	}	
	
	public boolean userAuthen(String departmentID,String userID) throws Exception {
		// "VAL1" selects the authentication check. The result value is cast to Boolean.
		param = new Object[] { "VAL1" ,departmentID ,userID };
		return (Boolean) executeResult().value();
	}
	
	public String[] userPermission(String userID,String org_group) throws Exception {
		// "VAL2" selects the permission lookup. The result value is cast to String[].
		param = new Object[] { "VAL2" ,userID ,org_group};
		return (String[]) executeResult().value();
	}
	
	public Result executeResult() throws Exception {
		try {
			System.out.println("start Time " + BL_SERVER + " " + RTE + " " + DateInfo.sysDate() + ":" + DateInfo.sysTime(0));
			// Remote mode is set on PublicRte before every request.
			PublicRte.setRemote(true);
			System.out.println("userAuthen Remote >>> "+PublicRte.getRemote());
			Result res = PublicRte.getResult(BL_SERVER, RTE, param);
			int status = res.status();
			System.out.println("End Time " + BL_SERVER + " " + RTE + " " + DateInfo.sysDate() + ":" + DateInfo.sysTime(0));
			System.out.println("result status " + status);
			// Status 0 is success. Status 1 carries a message string that is wrapped in a new
			// Exception. Any other status carries an exception object that is thrown as is.
			if (status != 0) {
				if (status == 1) {
					throw new Exception((String) res.value());
				} else {
					throw (Exception) res.value();
				}
			}
			return res;

		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, so callers still
			// receive it.
			e.printStackTrace();
			throw e;
		}

	}
	
	
	
	
}
