/*
 * Fixed record layout for a rider's extra data; only EM, EP and EU pass a fourth argument, 1, to
 * field, unlike the other seven fields.
 */
package utility.underwrite;

import utility.cfile.RRecord;

public class RriderExtra extends RRecord {
	static final long serialVersionUID = 25550720001L;
	@Override
	public void defineLayout() {
		field("riderType",'T',4);
		field("sum"      ,'N',9);
		field("premium"  ,'N',9);
		field("payYear"  ,'N',2);
		field("EUYear"   ,'N',2);
		field("EM"       ,'N'  ,4,1);
		field("EP"		   ,'N'  ,6,1);
		field("EU"       ,'N'  ,5,1);
		field("EMPrm"    ,'N',9);
		field("EUPrm"	 ,'N',9);
	}
}
