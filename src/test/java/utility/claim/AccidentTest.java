/*
 * Builds two temp claim files, each with one paid row for policy P1. It passes them to
 * findOrdAccidentPayment with every other file null and expects a single result taken from the
 * first of them.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

import manit.Layout;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;

public class AccidentTest {
	@Test
	public void withoutAmountTotalOnlyTheFirstPositiveCategoryComes() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// The first argument is false, and both sr and ha hold 1.00, so one result tagged "sr" is
		// expected rather than one per file.
		Vector v = Accident.findOrdAccidentPayment(false, "P1", "25600101", "25600102", null, null, null, null,
				null, null, null, null, null, null, paid("sr@tmpclaim"), paid("ha@tmpclaim"), null);
		assertEquals(1, v.size());
		assertEquals("sr", ((String[]) v.firstElement())[0]);
	}

	/** A claim file with one row of 1.00 paid for policy P1. */
	static Mrecord paid(String name) {
		Layout l = new Layout();
		l.field("policyNo", 'T', 2);
		l.field("accidentDate", 'T', 8);
		l.field("receiveDate", 'T', 8);
		l.field("payment", 'N', 7, 2);
		l.field("icuPayment", 'N', 7, 2);
		MasicSpec spec = new MasicSpec(l);
		// The key is made of policyNo, accidentDate and receiveDate, the fields set on the row
		// below.
		spec.addKey(false, false);
		for (String f : new String[] {"policyNo", "accidentDate", "receiveDate"})
			spec.addSegment(f);
		// The name before "@" is the tag the result reports, as "sr" above.
		Mrecord r = Masic.makeTemp(name, spec);
		r.set(' ');
		r.set("policyNo", "P1");
		r.set("accidentDate", "25600101");
		r.set("receiveDate", "25600102");
		r.set("payment", "1.00");
		// icuPayment is 0, so payment's 1.00 alone makes the row positive.
		r.set("icuPayment", "0");
		r.insert();
		return r;
	}
}
