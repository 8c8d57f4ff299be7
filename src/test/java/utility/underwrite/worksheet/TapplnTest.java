/*
 * Checks that setFromMaster fills plan code and medical flag from the master record when there is
 * no new business record.
 */
package utility.underwrite.worksheet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import manit.Layout;
import manit.Record;

public class TapplnTest {
	@Test
	public void certificateWithoutNewBusinessRecordIsFilledFromTheMaster() {
		Layout l = new Layout();
		for (String f : new String[] {"age", "statCer", "policyNo", "em", "tpd", "effectiveDate", "reqDate", "loan_term",
				"period", "lifeSum", "lifePremium", "med"})
			l.field(f, 'T', 8);
		Record m = new Record();
		m.setLayout(l);
		m.setBuffer();
		m.set("policyNo", "C1234567");
		Tappln t = new Tappln();
		// null stands for the new business record, and the same record m is passed as both master
		// arguments.
		t.setFromMaster('M', "C1234567", m, null, m);
		// The plan code is the first four characters of the policy number.
		assertEquals("C123", t.get("planCode"));
		// With the med field blank, medical is set to "N".
		assertEquals("N", t.get("medical"));
	}
}
