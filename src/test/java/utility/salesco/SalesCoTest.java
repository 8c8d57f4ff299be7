/*
 * Takes the position at row 0, column 0 of SalesCo.getPosition(BAY) and checks that lowPosition
 * gives the empty string for it.
 */
package utility.salesco;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SalesCoTest {
	@Test
	public void theLowestLevelHasNoLowerOne() {
		String lowest = SalesCo.getPosition(SalesCo.BAY)[0][0];
		assertEquals("", SalesCo.lowPosition(SalesCo.BAY, lowest));
	}
}
