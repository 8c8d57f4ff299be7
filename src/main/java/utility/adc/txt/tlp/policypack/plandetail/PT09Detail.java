/*
 * Returns exactly what PT05Detail.getStringPattern builds for the same row and map, adding
 * nothing.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class PT09Detail extends PT05Detail {

	@Override
	public String getStringPattern(int row, Hashtable<String, String> h) {
	        String s = super.getStringPattern(row, h);
	        return s;
    }
}
