/*
 * Checks that TaxRatePersonInfo.updateTaxRatePersonRate returns -1 when one of its writes fails.
 * SearchTaxRatePerson.rows holds the stored rates, and InsertFile.failPrefix makes the
 * taxrateperson inserts fail. The finally block resets both static fields so later tests start
 * with no rows and no failing inserts.
 */
package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import layout.personnel.cpayroll.TaxRatePerson;
import rte.bl.personnel.cpayroll.SearchTaxRatePerson;
import rte.bl.personnel.personnel.InsertFile;

public class TaxRatePersonInfoTest {
	/** A new and a changed row: the failed insert is reported though the update goes through. */
	@Test
	public void failedInsertIsNotHiddenByTheUpdate() {
		SearchTaxRatePerson.rows.clear();
		// Employee 0000001 already has a row, so the first input row changes it, while 0000002 has
		// none and must be inserted.
		SearchTaxRatePerson.rows.add(new TaxRatePerson("0000001", "5", "100.00", "", "", ""));
		InsertFile.failPrefix = "taxrateperson";
		try {
			Vector v = new Vector();
			v.add(new String[] { "0000001", "10", "200.00" });
			v.add(new String[] { "0000002", "5", "50.00" });
			assertEquals(-1, TaxRatePersonInfo.updateTaxRatePersonRate(v, "user", "20240131"));
		} finally {
			InsertFile.failPrefix = null;
			SearchTaxRatePerson.rows.clear();
		}
	}
}
