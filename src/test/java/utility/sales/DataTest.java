/*
 * Checks that H996A and H995A get the same getZoneGL zone as N196A and N199A.
 */
package utility.sales;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataTest {
	@Test
	public void theHDirectCodesGetTheZonesOfTheirNAndLCodes() {
		assertEquals(Data.getZoneGL("N196A"), Data.getZoneGL("H996A"));
		assertEquals(Data.getZoneGL("N199A"), Data.getZoneGL("H995A"));
	}
}
