/*
 * Header for plan PT21: the constructor sets PLANCODE, and getHeadDetail returns the PT08Header
 * table unchanged, so changes there apply here.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public class PT21Header extends PT08Header {
	
	public PT21Header(){
		PLANCODE = "PT21";
	}

	@Override
	public Hashtable<String, String> getHeadDetail(String cBranch,	String companyCode, String policyCode) {
		Hashtable<String, String> headDetail = super.getHeadDetail(cBranch, companyCode, policyCode);
		return headDetail;
	}
	

}
