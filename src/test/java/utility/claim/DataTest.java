/*
 * Checks that the payName overload taking plan code EN08 returns the Takaful label, built with
 * M.stou.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import manit.M;

public class DataTest {
	@Test
	public void takafulPlanGetsTakafulLabelThroughThePlanCodeOverload() throws Exception {
		assertEquals(M.stou("หลักประกันตะกาฟุล"), Data.payName(" ", "1", "EN08"));
	}
}
