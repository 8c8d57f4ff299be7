/*
 * Asks the "blcunderwrite" client, via PublicRte.getClientResult, to run rte.bl.adc.RteApproveFLP
 * with user, policy, the fixed action "C", branch and a blank value. Status 0 gives true and
 * status 2 gives false.
 */
package utility.claim;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Banca {
	static final long serialVersionUID = 25550720001L;
	String[] param;
	Vector vResult = null;
	String name = "Banca." ;
	String className = "";
	String startTime = M.clears('0',13);

	public boolean insertInsuredCancelPolicy(String userID , String policyNo , String branch) throws Exception {
		param = new String[]{userID , policyNo , "C" , branch , " "};
		Result result = PublicRte.getClientResult("blcunderwrite","rte.bl.adc.RteApproveFLP",param);
		int status = result.status();
		if (status == 2 ) {
			return false;
		} else if (status != 0 ) {
			throw new Exception("Banca.insertInsuredCancelPolicy.error"+result.value().toString());
		}
		return true;
	}
}
