/*
 * Declares the field layout of a temporary payment record through RRecord.field. Each field gets a
 * name, a type code ('T' or 'N') and a width. Fields cover payer and payment details, temporary
 * policy and submit numbers, credit card fee data, a status flag, three accounting-document groups
 * (gen, nb, ref) and the submit date.
 */
package utility.adc;

import utility.cfile.RRecord;

public class TmpPayment extends RRecord {
	public void defineLayout(){
		field("transType",'T',1);
		field("transID",'T',12);
		field("accountNo",'T',20);
		field("preName",'T',30);
		field("firstName",'T',30);
		field("lastName",'T',30);
		field("payDate",'T',8);
		field("payTime",'T',6);
		field("tellerNo",'T',4);
		field("txCode",'T',3);
		// Fields with type 'N' pass a fourth argument, 2 here and for feeAmount and vatAmount.
		field("amount",'N',13,2);
		field("chequeBank",'T',3);
		field("chequeBranchCode",'T',4);
		field("chequeNo",'T',10);
		field("phone",'T',15);
		field("mobile",'T',10);
		
		field("tempPolicyNo",'T',8);
		field("submitNo",'T',12);
		
		field("creditRelation",'T',1);
		field("creditNo",'T',20);
		field("cardName",'T',6);
		field("cardType",'T',1);
		field("cardForm",'T',1);
		field("ownerName",'T',50);
		field("approveCode",'T',6);
		field("feeAmount",'N',10,2);
		field("vatAmount",'N',10,2);
		field("printCRFee",'T',1);
		field("feeRpNo",'T',12);
		field("feeRpNoBranch",'T',4);
		
		field("transStatus",'T',1);
		
		// The gen, nb and ref groups repeat the same four fields: flag 1, date 8, document number
		// 6, type 3.
		field("genAccFlag",'T',1);
		field("genDocDate",'T',8);
		field("genDocNo",'T',6);
		field("genDocType",'T',3);
		field("nbAccFlag",'T',1);
		field("nbDocDate",'T',8);
		field("nbDocNo",'T',6);
		field("nbDocType",'T',3);
		field("refAccFlag",'T',1);
		field("refDocDate",'T',8);
		field("refDocNo",'T',6);
		field("refDocType",'T',3);
		
		field("submitDate",'T',8);
	}
}
