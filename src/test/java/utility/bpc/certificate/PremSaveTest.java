package utility.bpc.certificate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PremSaveTest {
	/** Status 0 of the linker task gives the linker (the task is the test's BlRteGetLinker). */
	@Test
	public void linkerOfASuccessfulCall() throws Exception {
		assertEquals("tax-01", PremSave.getLinker("tax", "01"));
	}
}
