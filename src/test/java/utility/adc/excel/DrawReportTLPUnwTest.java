package utility.adc.excel;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

import utility.underwrite.BankAssure;

public class DrawReportTLPUnwTest
{
	/** A co-op plan code outside the named list still gets a report file. */
	@Test
	public void coopPlanOutsideTheListIsSaved() throws Exception
	{
		File f = new File(new DrawReportTLPUnw(new Vector(), BankAssure.COOP, "PL99", false).getSavePath());
		assertTrue(f.isFile());
		f.delete();
	}
}
