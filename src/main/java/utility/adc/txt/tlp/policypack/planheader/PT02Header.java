/*
 * Reuses the PT01 header table unchanged and only changes the recorded plan code to PT02.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public class PT02Header extends PT01Header {
	
	public PT02Header() {
		PLANCODE = "PT02";
	}
	
	@Override
	public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode) {
		return super.getHeadDetail(tlBranch, bankCode, planCode);
	}

}
