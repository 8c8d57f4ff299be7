package utility.underwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class STPOccupationConditionTest {
	/** Income 100000 allows a yearly premium of 20000 (20%) and a sum of 1000000 (10 times). */
	@Test
	public void monthlyModeAnnualizesThePremiumNotTheSum() throws Throwable {
		withFile(new File("/c/insure/jsonPlan/occupationUnderwrite", UNW.docImageFile("01") + ".json"),
				"{\"job\":[{\"jobCode\":\"01\",\"remark\":\"\",\"occupationType\":\"1\",\"STP\":\"Y\","
						+ "\"incomePercent\":\"20\",\"incomeAmount\":\"10\",\"maxSum\":\"\",\"maxAcc\":\"\"}]}", () -> {
			assertTrue(STPOccupationCondition.isSTP("01", "01", "1", "", "100000", "0", "500000", "1000", "0"));
			assertFalse(STPOccupationCondition.isSTP("01", "01", "1", "", "100000", "0", "50000", "2000", "0"));
		});
	}

	/**
	 * Writes json to file, at the code's fixed path, only if none is there, runs test, then removes
	 * the file and the folders made for it.
	 */
	static void withFile(File file, String json, ThrowingRunnable test) throws Throwable {
		Assume.assumeFalse(file.exists());
		File top = file; // the first file or folder that this makes, removed at the end
		while (!top.getParentFile().exists())
			top = top.getParentFile();
		Assume.assumeTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		try {
			test.run();
		} finally {
			for (File f = file; f.delete() && !f.equals(top); f = f.getParentFile())
				;
		}
	}
}
