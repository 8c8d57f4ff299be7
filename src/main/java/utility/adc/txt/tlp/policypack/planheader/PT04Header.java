/*
 * Returns the same header map as PT01Header, since getHeadDetail only delegates to it; its
 * constructor sets the inherited PLANCODE to "PT04".
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public class PT04Header extends PT01Header {

    public PT04Header() {
        PLANCODE = "PT04";
    }

    @Override
    public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode){
    	return super.getHeadDetail(tlBranch,bankCode,planCode);
    }
}
