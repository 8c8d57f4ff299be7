/*
 * Checks CM's static ICD-10 helpers on sample codes. It covers the rider rules for assault cause
 * X99, policy-year counting between two dates, and initScreen's reach into nested Swing panels.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class CMTest {
	@Test
	public void deathCausesFallIntoTheirIcd10Groups() {
		assertTrue(CM.isAccidentDeath("V23.4") && CM.isMotorcycleDeath("V23.4"));
		assertTrue(CM.isAccidentDeath("X99") && CM.isMurderDeath("X99"));
		assertTrue(CM.isSuicideDeath("X70") && !CM.isAccidentDeath("X70"));
		assertTrue(CM.isNaturalDeath("I21.9") && CM.isDeathDreadDisease("I21.9"));
		// C44.5 is expected not to count for isCancerExceptSkinIcd10.
		assertFalse(CM.isCancerExceptSkinIcd10("C44.5"));
	}

	@Test
	public void accidentRiderLeavesOutAssaultThatTheMurderRiderPays() {
		assertFalse(CM.payDeathRiderAb("X99"));
		assertTrue(CM.payDeathRiderKj("X99"));
		assertEquals("Y", CM.accidentDeathSpecialCause("X99"));
	}

	@Test
	public void aStartedPolicyYearCounts() {
		// From 25600101 to 25610601 one year is complete and the second has begun, so "02". An end
		// date before the start gives "00".
		assertEquals("02", CM.calYearPolicyAge("25600101", "25610601"));
		assertEquals("00", CM.calYearPolicyAge("25610601", "25600101"));
	}

	@Test
	public void initScreenReachesFieldsInsideNestedPanels() {
		JPanel outer = new JPanel(), inner = new JPanel();
		JTextField field = new JTextField("x");
		inner.add(field);
		outer.add(inner);
		// The field sits inside inner, one level below outer, so it being disabled and emptied
		// shows initScreen goes into nested containers.
		CM.initScreen(outer, false, true);
		assertFalse(field.isEnabled());
		assertEquals("", field.getText());
	}
}
