package utility.grouplife.glife;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;

public class ClaimFncTest {
	/** A year's first receipt number is 00000001; each later call gives the stored one and moves it on. */
	@Test
	public void receiptNumbersRunOnPerYear() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("rcptno@glife").close();
		assertEquals("00000001", ClaimFnc.getRcptno("2567"));
		assertEquals("00000002", ClaimFnc.getRcptno("2567"));
		assertEquals("00000003", ClaimFnc.getRcptno("2567"));
		assertEquals("00000001", ClaimFnc.getRcptno("2568"));
	}
}
