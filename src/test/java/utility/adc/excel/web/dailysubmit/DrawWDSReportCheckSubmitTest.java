package utility.adc.excel.web.dailysubmit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import org.junit.Test;

public class DrawWDSReportCheckSubmitTest {
	/** a report that cannot be saved (the web folder is missing) is not handed back as written */
	@Test
	public void aReportThatCannotBeSavedIsNotReturnedAsWritten() {
		assumeFalse(new File("/opt/iservice/apache-tomcat-6.0.29/webapps/dailysubmit/file").exists());
		try {
			DrawWDSReportCheckSubmit report = new DrawWDSReportCheckSubmit(new Vector(), "25670305", "xls", false);
			fail("handed back " + report.getSavePath() + ", which was never written");
		} catch (RuntimeException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof FileNotFoundException);
		}
	}
}
