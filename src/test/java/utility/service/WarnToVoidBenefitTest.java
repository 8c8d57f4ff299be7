/*
 * Sets up an industrial policy whose dividend record is marked paid at branch 002, adds a dividend
 * transaction for it, and runs WarnToVoidBenefit through LocalTask to check the warning it
 * returns.
 */
package utility.service;

import static org.junit.Assert.assertEquals;
import static utility.service.AutransLoanTest.fill;

import java.nio.file.Files;

import org.junit.Test;

import manit.M;
import manit.rte.Result;

import utility.rteutility.LocalTask;

public class WarnToVoidBenefitTest {
	@Test
	public void warnsOfADividendPaidAtAnotherBranch() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("warn").toString());
		fill("indmast@mstpolicy", new String[] {"policyNo", "I0000001", "effectiveDate", "25620501"});
		// payFlag 1 together with branch 002 is the paid-elsewhere case, because the call below
		// passes branch 001.
		fill("dvmastindi@mstpolicy", new String[] {"policyNo", "I0000001", "payYear", "05", "payDate", "25670410",
				"payFlag", "1", "branch", "002"});
		fill("dvtran25670415@srvservice", new String[] {"policyType", "I", "policyNo", "I0000001", "receiveDate", "25670410",
				"sequence", "01", "premiumFlag", "N"});
		// Arguments in order are policy type, policy number, a date matching the record's pay and
		// receive dates, and branch 001.
		Result r = LocalTask.exec("utility.service.WarnToVoidBenefit", new String[] {"I", "I0000001", "25670410", "001"});
		assertEquals(0, r.status());
		// The expected text is converted with M.stou, and it ends with the other branch's code
		// 002.
		assertEquals(M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec \u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 002"), r.value());
	}
}
