/*
 * Runs a top-up, a withdrawal and a second top-up through one TopUpDetail on an empty topupdetail
 * file, then checks the totals kept for the policy and pay date.
 */
package utility.ul;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;

public class TopUpDetailTest {
	@Test
	public void aSecondTopUpKeepsEarlierWithdrawalsDeducted() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("topup").toString());
		Masic.build("topupdetail@universal").close();
		TopUpDetail tp = new TopUpDetail();
		try {
			tp.insertTopUp("00000001", "25670415", "1000", "0101", "UWA", "1000.00");
			tp.withdrawTopUp("00000001", "25670415", "300.00", "25670501");
			// topupAccount counts top-ups alone, 1000 + 500 = 1500, while accWithdrawal also takes
			// off the 300 withdrawn.
			tp.addTopUp("00000001", "25670415", "500.00", "500");
			// 1000 topped up, 300 withdrawn, 500 more topped up: 1200 may still be withdrawn
			assertEquals(1500, Double.parseDouble(tp.getTPPayDate("00000001", "25670415").get("topupAccount")), 0);
			assertEquals(1200, Double.parseDouble(tp.getTPPayDate("00000001", "25670415").get("accWithdrawal")), 0);
		} finally {
			// close runs in finally, so the file is released even when an assertion fails.
			tp.close();
		}
	}
}
