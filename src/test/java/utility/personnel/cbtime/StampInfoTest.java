package utility.personnel.cbtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import utility.cfile.Build;

public class StampInfoTest {
	/** The first stamp of a day is its time in, the next its time out; each is kept in the month's history. */
	@Test
	public void stampsOfADayGoToTheMonthFiles() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Build.main(new String[] {"cbtime", "stamp256912"});
		Build.main(new String[] {"cbtime", "hisstamp256912"});

		assertEquals(0, StampInfo.saveStamp(new String[] {"9000618", "25691217", "0812", "120"}));
		assertEquals(0, StampInfo.saveStamp(new String[] {"9000618", "25691217", "1731", "120"}));
		assertArrayEquals(new String[] {"9000618", "17", "17", "0812", "1731", ""}, StampInfo.getStampByPerson("256912", "9000618", "25691217"));
		assertEquals(2, HisStampInfo.searchHisStampByPersonAndDate('A', "256912", "9000618", "17").size());
	}
}
