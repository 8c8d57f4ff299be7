/*
 * Checks that AppFile caches one Mrecord for each key.
 */
package utility.underwrite.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class AppFileTest {
	@Test
	public void aSecondCallForTheSameKeyGetsTheCachedRecord() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// The appln6901 file must exist before AppFile opens it, so it is created empty here.
		Masic.build("appln6901@cunderwrite").close();
		AppFile files = new AppFile(AppFile.KEY_APP_NO);
		Mrecord m = files.getMrecord("6901");
		assertSame(m, files.getMrecord("6901"));
		// A repeated key adds no second entry.
		assertEquals(1, files.size());
	}
}
