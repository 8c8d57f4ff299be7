/*
 * Runs PersistBenefitTran.execute on a temporary store holding one ordinary policy, its plan, one
 * pay-condition transaction and that transaction's detail row, then checks that both rows carry
 * the cancel flag. The argument is an array of three string arrays, each read by position, and the
 * result is read as a status plus a value.
 */
package utility.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static utility.service.AutransLoanTest.fill;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

public class PersistBenefitTranTest {
	/** As DeleteBenefit sends it: the pay-condition benefit found by its time is cancelled with its year. */
	@Test
	public void cancelsAPayConditionBenefit() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("benefit").toString());
		fill("plan@insure", new String[] {"planCode", "PBT1", "payYearType", "0", "payYear", "20"});
		fill("ordmast@mstpolicy", new String[] {"policyNo", "O0000001", "planCode", "PBT1", "effectiveDate", "25620501"});
		fill("paycmastord@mstpolicy");
		fill("pctran25670415@srvservice", new String[] {"policyNo", "O0000001", "receiveDate", "25670410", "sequence", "01",
				"transactionTime", "101010"});
		fill("pcdetl25670415@srvservice", new String[] {"policyNo", "O0000001", "receiveDate", "25670410", "sequence", "01",
				"payYear", "06", "comAmount", "1000.00"});
		// The second array names the row to act on: policy type O, the policy, the receive date
		// and the time 101010 that matches the transaction filled above, while SB ends up as the
		// transaction's special reason.
		Result r = new PersistBenefitTran().execute(new Object[] {new String[] {"25670415", "P", "O", "X", "2"},
				new String[] {"O", "O0000001", "25670410", "00", "101010", "SB"}, new String[] {"U01"}});
		// Status 0 means success, and the value is passed as the failure message so any error text
		// shows when the status is not 0.
		assertEquals(String.valueOf(r.value()), 0, r.status());
		// The value is an Integer array, expected here as 1 then 0.
		assertArrayEquals(new Integer[] {1, 0}, (Object[]) r.value());
		Mrecord t = Masic.opens("pctran25670415@srvservice");
		// The key is the policy number, then receive date, then sequence: "O0000001" + "25670410"
		// + "01".
		assertTrue(t.equal("O00000012567041001"));
		assertEquals("C", t.get("checkFlag"));
		assertEquals("SB", t.get("specialReason"));
		t.close();
		Mrecord d = Masic.opens("pcdetl25670415@srvservice");
		assertTrue(d.first());
		assertEquals("C", d.get("cancelFlag"));
		d.close();
	}
}
