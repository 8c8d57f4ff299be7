/*
 * Reuses the PT01 header table unchanged and only changes the recorded plan code to PT03.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public class PT03Header extends PT01Header {
	
	public PT03Header() {
		PLANCODE = "PT03";
	}
	
	@Override
	public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode) {
		return super.getHeadDetail(tlBranch, bankCode, planCode);
	}

}
