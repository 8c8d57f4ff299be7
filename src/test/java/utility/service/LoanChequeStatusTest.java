/*
 * Builds a temporary data store holding one universal-life policy and a loan cheque waiting under
 * status W, calls LoanChequeStatus.updateCheque, and reads the cheque file back to check its
 * status and status date. The fill helper from AutransLoanTest is given a file name and, for some
 * files, field name and value pairs.
 */
package utility.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static utility.service.AutransLoanTest.fill;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.support.DateInfo;

public class LoanChequeStatusTest {
	/** A universal-life loan return's cheque gets the status given and today's date. */
	@Test
	public void stampsTheChequeOfAUniversalLifeLoanReturn() throws Exception {
		// The data files go into a fresh temporary directory named by the masic.dir property, so
		// each run starts from its own empty store.
		System.setProperty("masic.dir", Files.createTempDirectory("cheque").toString());
		fill("ordmast@mstpolicy");
		fill("indmast@mstpolicy");
		fill("whlmast@mstpolicy");
		fill("universallife@universal", new String[] {"policyNo", "U0000001"});
		fill("ulloan@universal");
		fill("histulloan@universal");
		fill("lnrtrnu25670415@srvservice");
		// The status W is what the call must overwrite, and the policy, transaction date and
		// service type here are the ones passed to updateCheque below.
		fill("servicecheque@srvservice", new String[] {"bankCode", "002", "accountNo", "1234567890", "chequeNo", "00000011",
				"policyType", "U", "policyNo", "U0000001", "transactionDate", "25670410", "serviceType", "LT", "status", "W"});
		// The first argument N becomes the cheque's status, and the policy number, transaction
		// date and service type LT pick out the cheque filled above.
		assertTrue(LoanChequeStatus.updateCheque("N", "001", "U0000001", "25670410", "", "LT", "U01"));
		Mrecord c = Masic.opens("servicecheque@srvservice");
		assertTrue(c.first());
		assertEquals("N", c.get("status"));
		// statusDate must equal the date DateInfo.sysDate() gives when the check runs, not the
		// cheque's transaction date.
		assertEquals(DateInfo.sysDate(), c.get("statusDate"));
		c.close();
	}
}
