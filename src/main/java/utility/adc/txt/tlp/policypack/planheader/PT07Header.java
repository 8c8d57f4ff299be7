/*
 * Returns the same header map as PT06Header, since getHeadDetail only delegates to it; its
 * constructor overwrites the inherited PLANCODE with "PT07".
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

public class PT07Header extends PT06Header {

    public PT07Header() {
        PLANCODE = "PT07";
    }
    
    @Override
    public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode){
    	return super.getHeadDetail(tlBranch,bankCode,planCode);
    }
}
