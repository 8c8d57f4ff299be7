/*
 * Checks that SVLine sends an ordinary plan of branch region "002" to line "01".
 */
package utility.underwrite.mis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import manit.Layout;
import manit.Record;

public class SVLineTest {
	@Test
	public void ordinaryPlanOfABranchRegionGoesToTheBranchLine() {
		Layout l = new Layout();
		for (String f : new String[] {"planCode", "status", "policyNo", "inform", "regionCode", "extrapremium", "medical"})
			l.field(f, 'T', f.equals("regionCode") ? 3 : 8);
		Record r = new Record();
		r.setLayout(l);
		// setBuffer allocates storage for the layout, so it must follow setLayout and come before
		// any set.
		r.setBuffer();
		r.set("planCode", "ZZZZ");
		r.set("policyNo", "12345678");
		r.set("regionCode", "002");
		// Plan ZZZZ matches no special plan, so the region decides the line.
		assertEquals("01", new SVLine().getLine(r));
	}
}
