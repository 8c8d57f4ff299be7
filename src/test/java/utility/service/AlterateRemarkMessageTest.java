/*
 * Checks the remark text that AlterateRemarkMessage.createMessageUniversal builds for a
 * universal-life policy. The record helper makes an ad-hoc record from name and value pairs. The
 * test feeds it a change record in which every old value equals its new value, plus one rider row.
 */
package utility.service;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

import manit.Layout;
import manit.Record;

public class AlterateRemarkMessageTest {
	/**
	 * Arguments alternate between field name and value; every field is text of width 10.
	 */
	private static Record record(String... fieldValues) {
		Layout l = new Layout();
		for (int i = 0; i < fieldValues.length; i += 2)
			l.field(fieldValues[i], 'T', 10, 0);
		Record r = new Record();
		r.setLayout(l);
		r.setBuffer();
		for (int i = 0; i < fieldValues.length; i += 2)
			r.set(fieldValues[i], fieldValues[i + 1]);
		return r;
	}

	/** A universal policy that cancels its วพ5 rider (slot 18 of the UL rider table) names it in the remark. */
	@Test
	public void cancelledVpRiderOfUniversalPolicyIsNamed() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("remark").toString());
		Record mst = record("planCode", "UL01");
		// Every old and new pair is equal, so the rider row is the only input that can produce
		// remark text.
		Record otran = record("policyNo", "U0000001", "planCode", "UL01", "policyType", "U", "oldDueDate", "25670101", "newDueDate", "25670101",
				"oldMode", "1", "newMode", "1", "oldOccupationType", "1", "newOccupationType", "1", "oldBirthDate", "25200101",
				"newBirthDate", "25200101", "oldSum", "100000", "newSum", "100000", "oldEffectiveDate", "25660101",
				"newEffectiveDate", "25660101", "oldLifePremium", "5000", "newLifePremium", "5000", "oldSex", "M", "newSex", "M");
		Vector rider = new Vector();
		rider.add(new String[] {"U0000001", "25670101", "120000", "วพ5", "000100000", "000000000", "000001000", "000000000"});
		String[] message = new AlterateRemarkMessage(mst, "U").createMessageUniversal(mst, otran, rider, new Vector());
		// The remark comes back split over at least two strings. The first two joined read "ยกเลิก
		// วพ5 ".
		assertEquals("ยกเลิก วพ5 ", message[0] + message[1]);
	}
}
