/*
 * Fills an ICD-10 table in a temporary masic folder with three codes, then drives SearchIcd10. A
 * detail search for Chol should list only the two codes whose first detail starts that way, with
 * E78 first. The illness lookup should be true for the row with illnessCode 1 and false for the
 * row with 0. A code absent from the file should not count as ICD-10.
 */
package utility.claim.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class SearchIcd10Test {
	@Test
	public void detailSearchListsCodesStartingWithTheTextAndCodeLookupTellsIllness() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord f = Masic.build("icd10@clmtable");
		for (String[] r : new String[][] {{"E78", "Cholesterol high", "1"}, {"E78.5", "Cholesterolaemia", "1"},
				{"S72", "Fracture of femur", "0"}}) {
			f.set(' ');
			f.set("code", r[0]);
			f.set("detail1", r[1]);
			f.set("illnessCode", r[2]);
			f.set("isIcd10", "Y");
			f.insert();
		}
		f.close();
		SearchIcd10 dialog = new SearchIcd10(new JFrame());
		dialog.clearTable(dialog.mtIcd10);
		dialog.icdFile.start(1);
		dialog.showIcd10("Chol");
		assertEquals(2, dialog.mtIcd10.getRowCount());
		assertEquals("E78", dialog.mtIcd10.getCell(0, 1));
		assertTrue(dialog.isIllness("E78"));
		assertFalse(dialog.isIllness("S72"));
		assertFalse(dialog.isIcd10("Z99"));
	}
}
