/*
 * Lays out a region record of four fields whose widths total 98.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class Rregion extends RRecord {

	public void defineLayout() {
		field("regionCode",'T',3); field("regionName",'T',50); 
		field("email",'T',35); field("mobilePhone",'T',10);
	}
}
