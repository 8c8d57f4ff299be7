/*
 * Defines a 150-character text row for a book search entry.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;

public class TmpSearchBook extends RRecord {
	public void defineLayout(){	
		field("yyyy",'T',4);
		field("bookNo",'T',6);
		// The 1-16 range spans yyyy, bookNo and letterNo: 4+6+6.
		field("letterNo",'T',6);  //1-16
		field("yymm",'T',4);  //17-20
		field("applicationNo",'T',9);
		field("insuredName",'T',81);
		field("bookType",'T',2);
		field("sendDate",'T',8);//113-120
		field("underwriter",'T',30);//121-150		
	}
}
