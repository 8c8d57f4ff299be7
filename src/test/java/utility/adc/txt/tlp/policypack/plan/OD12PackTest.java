package utility.adc.txt.tlp.policypack.plan;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class OD12PackTest {
	/** The EM row (DTPD(Fixed)) carries the rider code in the rider column and no CV code, as in OD11 and OD19. */
	@Test
	public void emRowHasRiderCodeAndNoCvCode() {
		OD12Pack pack = new OD12Pack("25670101", "1");
		int em = pack.getIndexOfCVEM()[0];
		assertArrayEquals(new String[] {"P81", "", "DTPD(Fixed)"}, pack.getCVOrder()[em]);
	}
}
