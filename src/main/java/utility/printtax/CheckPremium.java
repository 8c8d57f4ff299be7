/*
 * Asks the blservice RteCheckPremium service whether the premium data in the given vector
 * balances, and returns its Boolean answer. A nonzero status is thrown as an Exception whose
 * message is the service's string value.
 */
package utility.printtax;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class CheckPremium
{
	private boolean remote = false;

	public boolean checkPremium(Vector data)throws Exception{
		PublicRte.setRemote(this.remote);
		Result rs = PublicRte.getResult("blservice",
				"rte.bl.service.printtax.RteCheckPremium",data);
		System.out.println("---- >> checkPremium.status() = "+rs.status());
		if(rs.status() != 0) throw new Exception((String)rs.value());
		boolean status = ((Boolean)rs.value()).booleanValue();
		System.out.println(" isBalance :"+status);
		return status;
	}
}
