package utility.underwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.Test;

public class STPOccupationConditionTest {
	/** Income 100000 allows a yearly premium of 20000 (20%) and a sum of 1000000 (10 times). */
	@Test
	public void monthlyModeAnnualizesThePremiumNotTheSum() throws Exception {
		File dir = new File("/c/insure/jsonPlan/occupationUnderwrite"), table = new File(dir, UNW.docImageFile("01") + ".json");
		Assume.assumeFalse(table.exists());
		File top = table; // the first file or folder that this test makes, removed at the end
		while (!top.getParentFile().exists())
			top = top.getParentFile();
		Assume.assumeTrue(dir.isDirectory() || dir.mkdirs());
		Files.write(table.toPath(), ("{\"job\":[{\"jobCode\":\"01\",\"remark\":\"\",\"occupationType\":\"1\",\"STP\":\"Y\","
				+ "\"incomePercent\":\"20\",\"incomeAmount\":\"10\",\"maxSum\":\"\",\"maxAcc\":\"\"}]}").getBytes(StandardCharsets.UTF_8));
		try {
			assertTrue(STPOccupationCondition.isSTP("01", "01", "1", "", "100000", "0", "500000", "1000", "0"));
			assertFalse(STPOccupationCondition.isSTP("01", "01", "1", "", "100000", "0", "50000", "2000", "0"));
		} finally {
			for (File f = table; f.delete() && !f.equals(top); f = f.getParentFile())
				;
		}
	}
}
