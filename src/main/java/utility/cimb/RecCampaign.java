/*
 * Lays out a campaign record made of the nineteen RecByPolicy fields followed by voucher,
 * voucherQuantity, signature, receiveDate and officer. These five extra fields add 160 to the
 * total width.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecCampaign extends RRecord {

	public void defineLayout() {
		// The width of branchCode follows CIMB.afterConvert(): it is 5 when that returns true and
		// 3 otherwise, so the declared widths total 592 or 590.
		field("regionCode",'T',3); if(CIMB.afterConvert())field("branchCode",'T',5,0);else field("branchCode",'T',3,0);
		field("branchName",'T',60); field("tempPolicyNo",'T',8); field("sum",'N',9);
		field("premium",'N',9); field("planName",'T',60); field("submitDate",'T',8); 
		field("issueDate",'T',8); field("citizenID",'T',13); field("firstName",'T',30);
		field("lastName",'T',30); field("saleID",'T',5); field("saleName",'T',60); 
		field("referID",'T',5); field("referName",'T',60); field("status",'T',1); field("memo",'T',50);
		field("sendPolicy",'T',8); field("voucher",'T',30); field("voucherQuantity",'T',2); 
		field("signature",'T',60); field("receiveDate",'T',8); field("officer",'T',60);
	}
}
