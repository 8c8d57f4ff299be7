/*
 * Returns the PT08Header table with only receiptHeader01 replaced; PLANCODE stays "PT08" because
 * no constructor is declared.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

public class PT24Header extends PT08Header {

	@Override
	public Hashtable<String, String> getHeadDetail(String cBranch,	String companyCode, String policyCode) {
		Hashtable<String, String> headDetail = super.getHeadDetail(cBranch, companyCode, policyCode);
		// Must run after the super call, because that call builds a new table already holding this
		// key, and put then replaces its value.
		headDetail.put("receiptHeader01", M.stou("Receipt_Header_03"));
		return headDetail;
	}

}
