/*
 * Header for plan PT09: the constructor sets PLANCODE, and getHeadDetail returns the PT05Header
 * table unchanged, so changes there apply here.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public class PT09Header extends PT05Header{
	
	public PT09Header(){
		PLANCODE = "PT09";
	}

	@Override
	public Hashtable<String, String> getHeadDetail(String cBranch,	String companyCode, String policyCode) {
		Hashtable<String, String> headDetail = super.getHeadDetail(cBranch, companyCode, policyCode);
		return headDetail;
	}

}
