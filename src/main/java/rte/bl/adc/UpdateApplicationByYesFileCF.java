package rte.bl.adc;

import manit.M;
import manit.Masic;
import manit.Mrecord;

/**
 * The applications loaded from the YES files of the consumer-finance partners, by bank code and
 * account number (file accountcf@adc).
 */
public class UpdateApplicationByYesFileCF {

	/** Whether an application of the bank with this account number is already loaded. */
	public boolean checkAccountNoCF(String bankCode, String accountNo) throws Exception {
		Mrecord acc = Masic.opens("accountcf@adc");
		boolean found = acc.equal(M.setlen(bankCode, 3) + accountNo.trim());
		acc.close();
		return found;
	}
}
