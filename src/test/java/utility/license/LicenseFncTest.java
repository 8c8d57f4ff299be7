package utility.license;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LicenseFncTest {
	/** A licence held 40 years has been renewed 10 times, as Data.getTimesReNew counts it. */
	@Test
	public void fortyYearsAreTenRenewals() throws Exception {
		assertEquals(10, LicenseFnc.getTimesReNew("25270101", "25670101"));
		assertEquals(Data.getTimesReNew("25270101", "25670101"), LicenseFnc.getTimesReNew("25270101", "25670101"));
	}
}
