package utility.printtax;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TAXFunctionTest {
	/** BW02, the last plan of the Takaful group, counts as Takaful for tax too. */
	@Test
	public void lastTakafulPlanIsInTakafulTaxGroup() throws Exception {
		assertTrue(TAXFunction.inTakafulGroup("BW02"));
	}
}
