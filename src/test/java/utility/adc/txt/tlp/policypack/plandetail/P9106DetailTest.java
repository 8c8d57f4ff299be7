/*
 * Checks field 18 of the bar-separated line that P9106Detail.getStringPattern builds for row 1:
 * with SA 100000 and ADD 50000 set, the field must hold 100000.00.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import org.junit.Test;

public class P9106DetailTest {
	/** The column after TPD is the sum assured, not the ADD amount. */
	@Test
	public void saColumnHoldsTheSumAssured() {
		Hashtable<String, String> m = new Hashtable<String, String>();
		for (String k : new String[] {"effectiveDate", "exportDate", "dateOfBirth", "paidToDate", "expireDate",
				"cardEffectiveDate", "cardExpireDate", "printDate"})
			m.put(k, "00000000");
		m.put("SA", "100000");
		m.put("ADD", "50000");
		// split takes a regex, so the bar is escaped; index 18 is the nineteenth field.
		assertEquals("100000.00", new P9106Detail().getStringPattern(1, m).split("\\|")[18]);
	}
}
