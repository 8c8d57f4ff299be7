/*
 * Reuses PT12Detail's detail line unchanged and adds no fields of its own.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class PT23Detail extends PT12Detail {
	
	@Override
	public String getStringPattern(int row,Hashtable<String,String> values){
		return super.getStringPattern(row, values);
	}

}
