/*
 * Reuses PT12Detail's line unchanged; ParticularDetail maps PT14, PT16, PT17 and PT18 here.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class PT21Detail extends PT12Detail {
	
	@Override
	public String getStringPattern(int row,Hashtable<String,String> values){
		return super.getStringPattern(row, values);
	}

}
