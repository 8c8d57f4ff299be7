/*
 * Prices mortgage cover through MortgageService against rate files built once per class in a
 * temporary masic folder. Rate rows list the fields in the same order as premium()'s type, year,
 * age, sex and term, followed by a rate. The premium() helper fixes mapping ML01 and the remaining
 * arguments. The tests vary only those fields, the sum, and the part asked for: T, A or ALL.
 */
package utility.grouplife.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class MortgageServiceTest {
	@BeforeClass
	public static void rates() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		rate("premrate", "a,01,35,M,20,2.50", "G,05,40,F,10,2.30", "T,01,35,M,3,3.00");
		rate("tpdrate", "a,01,35,M,20,0.50", "T,01,35,M,3,1.00");
		rate("addrate", "A,01,35,M,15,1.00", "T,01,35,M,3,0.40");
		rate("tdrate", "T,01,35,M,3,0.50");
		rate("amerate", "T,01,35,M,3,0.20");
	}

	private static void rate(String file, String... rows) {
		Mrecord f = Masic.build(file + "@mortgage");
		for (String row : rows) {
			f.set(row.split(","));
			f.insert();
		}
		f.close();
	}

	private static String premium(String type, String year, String age, String sex, String term, String sum,
			String typePrem) throws Exception {
		return MortgageService.getPremium("ML01", type, year, age, sex, term, sum, "N", typePrem, "0", "", "0", "0");
	}

	/** Bank type A: lowercase type for life and TPD, ADD on half the sum with the term capped at 15. */
	@Test
	public void bankTypeAddsTpdAndHalfSumAdd() throws Exception {
		// Sum 500000 gives life 500000 × 2.50 / 1000 = 1250 and TPD at 0.50 = 250. ADD at 1.00 on
		// half the sum, with term 20 capped to the row for 15, gives 250. ALL is 1250 + 250 + 250
		// = 1750.
		assertEquals("250", premium("A", "01", "35", "M", "20", "500000", "T"));
		assertEquals("250", premium("A", "01", "35", "M", "20", "500000", "A"));
		assertEquals("1750", premium("A", "01", "35", "M", "20", "500000", "ALL"));
	}

	/** Other types without a TPD rate split the premium as life = premium / 1.15. */
	@Test
	public void withoutTpdRateLifeIsPremiumOver115() throws Exception {
		// Type G has no TPD row, so the whole 100000 × 2.30 / 1000 = 230 is split. Life is 230 /
		// 1.15 = 200, and T is the remaining 30.
		assertEquals("30", premium("G", "05", "40", "F", "10", "100000", "T"));
		assertEquals("230", premium("G", "05", "40", "F", "10", "100000", "ALL"));
	}

	@Test(expected = Exception.class)
	public void missingPremiumRateThrows() throws Exception {
		// No premium row exists for age 36, so pricing should throw.
		premium("A", "01", "36", "M", "20", "500000", "ALL");
	}

	/** The command line prices rider mapping ML30 (life, TPD, TD, ADD, AME) and prints the parts. */
	@Test
	public void mainPricesEveryRiderOfTheMapping() throws Exception {
		// main reports by printing, so System.out is swapped for a buffer and restored in finally.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			MortgageService.main(new String[] {"ML30", "T", "01", "0", "0", "35", "M", "3", "500000", "0", "0", "5", "1",
					"7", "N"});
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("totprem  = 000002470"));
		assertTrue(printed.toString().contains("tdprem   = 000000250"));
	}
}
