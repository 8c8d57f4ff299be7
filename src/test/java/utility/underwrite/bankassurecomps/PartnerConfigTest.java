package utility.underwrite.bankassurecomps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PartnerConfigTest {
	@Test
	public void receiptNumberOfTheRefineryCoopGetsItsOwnAccount() {
		// "COOP_IRPC" also starts with the COOP row's "COOP".
		assertEquals("ACC_19", PartnerConfig.rpnoToAccCode("COOP_IRPC0001"));
		assertEquals("908", PartnerConfig.rpnoToBankCode("COOP_IRPC0001"));
	}
}
