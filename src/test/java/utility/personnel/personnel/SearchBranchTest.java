package utility.personnel.personnel;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class SearchBranchTest {
	/** A branch opened before the period and closed within it is found for the period. */
	@Test
	public void branchClosedInPeriodIsFound() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord bra = Masic.build("brafile@commontable");
		bra.set("branch", "101");
		bra.set("group", "P");
		bra.set("opened", "N");
		bra.set("openDate", "20200101");
		bra.set("closedDate", "20240630");
		bra.insert();
		bra.close();
		assertEquals(1, new SearchBranch("", "A", "B", "D=20240301").getBranch().size());
	}
}
