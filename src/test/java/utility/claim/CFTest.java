/*
 * Builds temp iacm files with the Riacmyymm layout and reads them through CF.fileToVector. One
 * test expects 120 Record objects back in key order. The other expects an exception when a file is
 * read with the Rclaim layout.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

import layout.claim.claim.Rclaim;
import layout.claim.claim.Riacmyymm;

import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;
import manit.Record;

public class CFTest {
	@Test
	public void handlerFileIsReadPageByPageIntoRecordsOfTheLayout() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Riacmyymm layout = new Riacmyymm();
		MasicSpec spec = new MasicSpec(layout.layout());
		spec.addKey(false, false);
		spec.addSegment("orderNo");
		Mrecord f = Masic.makeTemp("iacm1@tmpclaim", spec);
		for (int i = 0; i < 120; i++) {
			f.set("policyNo", "12345678");
			// Zero-padded orderNo makes key order equal insert order, so the last element read is
			// 000119.
			f.set("orderNo", String.format("%06d", i));
			f.insert();
		}
		f.close();
		// The record size passed must be that of the same layout the file was built with.
		Vector v = CF.fileToVector("iacm1@tmpclaim", layout, layout.recordSize());
		assertEquals(120, v.size());
		assertEquals("000119", ((Record) v.lastElement()).get("orderNo"));
	}

	@Test(expected = Exception.class)
	public void fileOfAnotherLayoutIsRefused() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Riacmyymm layout = new Riacmyymm();
		MasicSpec spec = new MasicSpec(layout.layout());
		spec.addKey(true, false);
		spec.addSegment("policyNo");
		Masic.makeTemp("iacm2@tmpclaim", spec).insert();
		Rclaim other = new Rclaim();
		// Only the layout differs from the one the file was built with, so the expected exception
		// comes from that mismatch.
		CF.fileToVector("iacm2@tmpclaim", other, other.recordSize());
	}
}
