/*
 * Produces exactly PT01Detail's line for the same refID and map by delegating to the parent and
 * returning its result untouched.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class PT04Detail extends PT01Detail {

	@Override
	public String getStringPattern(int refID, Hashtable<String, String> hashDetail){
		// same layout as PT01Detail
		String record = super.getStringPattern(refID, hashDetail);
								
		return record;
	}
	
}
