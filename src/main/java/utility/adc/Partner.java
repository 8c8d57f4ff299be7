/*
 * Keeps a fixed partner table whose columns are indexed by the constants, and searches it for
 * names flagged Y as payment partners or for the code of an exact name.
 */
package utility.adc;

import java.util.Vector;

public class Partner {
	public static final int CODE = 0;
	public static final int NAME = 1;
	public static final int DISTRIBUTOR = 2;
	public static final int PAYMENT = 3;
	public static String[][] PARTNER = 
	{{"01","AEON","N","Y"},
	{"02","ACS","Y","N"}};
	
	public static Vector paymentPartner() {
		Vector data = new Vector();
		for (int i=0;i<PARTNER.length;i++)
			if (PARTNER[i][PAYMENT].compareTo("Y")==0)
				data.add(PARTNER[i][NAME]);
		return data;
	}
	
	public static String partnerCode(String name) {
		for (int i=0;i<PARTNER.length;i++)
			if (name.compareTo(PARTNER[i][NAME])==0)
				return PARTNER[i][CODE];
		// Unknown names give an empty string, not null.
		return "";
	}
}
