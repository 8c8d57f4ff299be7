/*
 * Builds the 2567 salesbenefit daily-income and tax-rate files in a temporary directory. It then
 * checks that TaxService sums one person's income and tax for one income code. It also checks that
 * the rate comes from that person's rate row, with "03" expected for a code that has none.
 */
package utility.branch.income;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.Build;

public class TaxServiceTest {
	/** Income, tax and the rate of a sales person come from the year's salesbenefit files. */
	@Test
	public void incomeAndRateComeFromTheYearFiles() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// Both files must be built before opens reads them below.
		Build.main(new String[] {"salesbenefit", "dailyincome2567"});
		Build.main(new String[] {"salesbenefit", "dailytaxrate2567"});
		Mrecord inc = Masic.opens("dailyincome2567@salesbenefit");
		// Fields are date, branch, person, income code, income and tax. Only the first two rows
		// match S000000001 and 402: income is 1000.00 + 2500.50 = 3500.50 and tax is 50.00 +
		// 125.03 = 175.03. The 408 row and the S000000002 row must not be counted.
		String[][] rows = {{"25670105", "001", "S000000001", "402", "1000.00", "50.00"},
				{"25670212", "001", "S000000001", "402", "2500.50", "125.03"},
				{"25670212", "001", "S000000001", "408", "700.00", "21.00"},
				{"25670212", "001", "S000000002", "402", "900.00", "45.00"}};
		for (String[] r : rows) {
			inc.set(r);
			inc.insert();
		}
		inc.close();
		Mrecord rate = Masic.opens("dailytaxrate2567@salesbenefit");
		// The stored 12.00 for code 402 is expected back as "12". Code 408 has no row here.
		rate.set(new String[] {"S000000001", "402", "12.00", "0"});
		rate.insert();
		rate.close();

		assertArrayEquals(new String[] {"3500.50", "175.03"}, TaxService.getRteDailyIncome("25670301", "S000000001", "402"));
		assertEquals("12", TaxService.getRteProgressTaxRate("25670301", "S000000001", "402"));
		assertEquals("03", TaxService.getRteProgressTaxRate("25670301", "S000000001", "408"));
	}
}
