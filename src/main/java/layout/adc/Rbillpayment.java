package layout.adc;

import utility.cfile.RRecord;

/**
 * Layout of one detail record (256 characters) of the bill-payment file of BAY, ICBC and TCRB
 * (utility.adc.Payment.getDetail), the same record as the other banks' standard detail.
 */
public class Rbillpayment extends RRecord
{
	public void defineLayout()
	{
		field("RECTYPE", 'T', 1);
		field("SEQ-NO", 'N', 6);
		field("BANK-CODE", 'T', 3);
		field("COMP-ACCT", 'N', 10);
		field("PAY-DATE", 'N', 8);
		field("PAY-TIME", 'N', 6);
		field("CUSTOMER-NAME", 'T', 50);
		field("REF1", 'T', 20);
		field("REF2", 'T', 20);
		field("REF3", 'T', 20);
		field("BRN-CODE", 'T', 4);
		field("TELLER-NO", 'T', 4);
		field("KIND-OF-TRAN", 'T', 1);
		field("TRANS-CODE", 'T', 3);
		field("CHEQUE-NO", 'T', 7);
		field("CR-AMOUNT", 'N', 13);
		field("CHEQUE-BANK-CODE", 'N', 3);
		field("SPARE", 'T', 77);
	}
}
