/*
 * Checks that STPAddressCondition accepts an application whose contact section is empty when its
 * local, current and office addresses are filled.
 */
package utility.underwrite;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

import manit.Record;

import utility.underwrite.tempfile.TmpFAdr;
import utility.underwrite.tempfile.TmpPostApp;

public class STPAddressConditionTest {
	@Test
	public void medicalPlanWithoutContactAddressIsChecked() throws Exception {
		// masic.dir points at a new empty temporary folder, so no file from elsewhere is read.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		// AppSet takes one list per section, so every section needs a list even if it stays empty.
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		// The header section holds two entries, the first value and then the application number.
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		Record app = new TmpPostApp();
		app.set("occCode", "04");
		s.get(AppSet.APP).add(app.getBytes());
		Record adr = new TmpFAdr();
		adr.set("countryCode", "THA");
		// The CONTACT section gets no address; the three filled sections share the same bytes with
		// country THA.
		for (int section : new int[] {AppSet.LOCAL, AppSet.CURRENT, AppSet.OFFICE})
			s.get(section).add(adr.getBytes());
		assertTrue(new STPAddressCondition().startCheck(new AppSet(s)));
	}
}
