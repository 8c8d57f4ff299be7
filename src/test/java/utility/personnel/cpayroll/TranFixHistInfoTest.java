package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import layout.personnel.cpayroll.TranFix;

import rte.bl.personnel.cpayroll.AmendTranFixHist;

public class TranFixHistInfoTest {
	/** Delete sends the delete mode, not the one of Insert, so the history row is gone. */
	@Test
	public void deleteRemovesHistoryRow() {
		try {
			TranFix h = new TranFix("1000123", "046", "25650101", "1500.00", "", "", "");
			AmendTranFixHist.rows.clear();
			AmendTranFixHist.rows.add(h);
			TranFixHistInfo.Delete(h);
			assertEquals(0, AmendTranFixHist.rows.size());
		} finally {
			AmendTranFixHist.rows.clear();
		}
	}
}
