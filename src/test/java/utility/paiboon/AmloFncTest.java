/*
 * Checks that checkAmloByClientID with these names, ID and types returns W.
 */
package utility.paiboon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmloFncTest {
	@Test
	public void checkByClientIdSearchesTheNamesInTheirOwnSlots() throws Exception {
		assertEquals("W", new AmloFnc().checkAmloByClientID("C0001", "Somchai", "Jaidee", "3100100012345", "P", "T01"));
	}
}
