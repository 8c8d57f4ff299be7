/*
 * Builds the testpcs0550 table with four check-up tests, then asks CheckUp.check which ones apply
 * to an age and a sum insured. Each result is an Object array holding code, name and rate from
 * index 1. The rate is left out for the G4 row.
 */
package utility.grouplife.mortgage;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.Build;

public class CheckUpTest {
	@Test
	public void ageAndSumGiveTheirTestsWithNamesAndRates() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Build.main(new String[] {"commontable", "testpcs0550"});
		Mrecord f = Masic.opens("testpcs0550@commontable");
		for (String[] t : new String[][] {{"01", "PE", "300", "O"}, {"06", "HIV", "250", "B"}, {"48", "ECG", "400", "O"},
				{"47", "UA", "90", "O"}}) {
			f.set(t);
			f.insert();
		}
		f.close();
		// age 30 with 12,000,000: age band 0, sum band 4
		List<String> rows = new ArrayList<>();
		// UA (code 47) is on file but not expected here, and a sum of 3,200,000 at the same age
		// should give a single row.
		for (Object o : CheckUp.check("30", "12000000")) {
			Object[] r = (Object[]) o;
			rows.add(r[1] + " " + r[2].toString().trim() + (r[1].equals("G4") ? "" : " " + r[3]));
		}
		assertEquals("[01 PE 0300, 06 HIV 0250, 48 ECG 0400, G4 BLOOD1]", rows.toString());
		assertEquals(1, CheckUp.check("30", "3200000").size());
	}
}
