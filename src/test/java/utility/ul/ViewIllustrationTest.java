/*
 * Builds a temporary plan store once for the class with two universal plans, UEA paying for ten
 * years and UZA for one, and creates the plancode and mortality files empty. One test counts the
 * pages ViewIllustration lays out for a filled-in Illustration. Two tests run SaleIllustration
 * from factor name and value pairs and read its tempRP file. One test starts CondUZA in a separate
 * headless JVM and counts the pages of the PDF it prints.
 */
package utility.ul;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.itextpdf.text.pdf.PdfReader;

import manit.Masic;
import manit.Mview;

import underwrite.postunderwrite.DeskData;

public class ViewIllustrationTest {
	/**
	 * The store directory is kept so that each test can set masic.dir back to it, because other
	 * tests in the same JVM point the property at their own directories.
	 */
	static String masic;

	@BeforeClass
	public static void plans() throws Exception {
		masic = Files.createTempDirectory("masic").toString();
		System.setProperty("masic.dir", masic);
		Masic.build("plan@insure").close();
		// DeskData.add adds a plan record from field name and value pairs.
		DeskData.add("plan@insure", "planCode", "UEA", "name", "Universal Endowment", "policyType", "U", "endowmentType", "0",
				"endowment", "10", "payYearType", "0", "payYear", "10");
		DeskData.add("plan@insure", "planCode", "UZA", "name", "Universal Single", "policyType", "U", "endowmentType", "0",
				"endowment", "10", "payYearType", "0", "payYear", "1");
		Masic.build("plancode@insure").close();
		Masic.build("mortality@insure").close();
	}

	/** the trace the calculation writes into the working folder */
	@AfterClass
	public static void dropTrace() {
		new File("calculate.txt").delete();
	}

	@Test
	public void uEAConditionPagesStandAroundTheThreeScenarioTables() {
		System.setProperty("masic.dir", masic);
		Illustration mc = new Illustration();
		mc.illustID = "2569000123";
		mc.planCode = "UEA";
		mc.preName = "นาย";
		mc.firstName = "สมชาย";
		mc.lastName = "ใจดี";
		mc.sex = "M";
		mc.age = "35";
		mc.mode = "0";
		mc.sumAssured = "500000";
		mc.regular = "2000";
		mc.topup = "1000";
		mc.topupType = "Y";
		mc.rateEM = "0";
		Mview view = new Mview();
		// Constructing ViewIllustration fills view with its pages, and nothing else is called
		// before they are counted.
		new ViewIllustration(view, mc, "agent", "branch", "02-000-0000");
		// pages 1 to 6, the tables as pages 7 to 9, then pages 10 and 11
		assertEquals(11, view.getPageCount());
	}

	/** a fresh illustration of the factors (name, value, ...), worked out once */
	static SaleIllustration calculated(String... factor) {
		SaleIllustration sale = new SaleIllustration(true);
		// Factors are read two at a time, so an odd count would read past the end of the array.
		for (int i = 0; i < factor.length; i += 2)
			sale.setFactor(factor[i], factor[i + 1]);
		sale.calculation();
		return sale;
	}

	@Test
	public void aFreshIllustrationWorksOutEachScenarioFromEmptyFiles() {
		System.setProperty("masic.dir", masic);
		SaleIllustration sale = calculated("planCode", "UEA", "age", "35", "sex", "M", "mode", "0", "SA", "500000", "RP", "2000", "TP", "0",
				"TPPay", "N", "EM", "0", "adminFee", "55", "NMR", "400", "PIR", "400");
		// calculation runs again on the object that calculated already worked out, and tempRP's
		// fileSize must still be 120 afterwards.
		sale.calculation();
		assertEquals(120, sale.tempRP.fileSize());
	}

	@Test
	public void uZARisksAndPaysOnOnePointThreeTimesTheSinglePremium() {
		System.setProperty("masic.dir", masic);
		SaleIllustration sale = calculated("planCode", "UZA", "age", "40", "sex", "F", "mode", "9", "SA", "100000", "RP", "200000", "TP", "0",
				"TPPay", "N", "EM", "0", "adminFee", "25", "NMR", "100", "PIR", "400");
		// first moves tempRP to its first record before the fields are read.
		sale.tempRP.first();
		// 1.3 x 200,000 less the 200,000 allocated; the death benefit is 1.3 x 200,000
		assertEquals(60000, Double.parseDouble(sale.tempRP.get("NAR")), 0);
		assertEquals(260000, Double.parseDouble(sale.tempRP.get("deathBenefit")), 0);
	}

	@Test
	public void condUZAPrintsItsConditionPages() throws Exception {
		// The child JVM writes its PDF into this directory through printer.dir.
		File printed = Files.createTempDirectory("printed").toFile();
		// without a display the preview hands the pages straight to the printer
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
				"-Dmasic.dir=" + masic, "-Dprinter.dir=" + printed, "-cp",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "utility.ul.CondUZA").inheritIO().start();
		// The child must exit with status 0, and inheritIO sends its output to the test's console.
		assertEquals(0, p.waitFor());
		File[] pdf = printed.listFiles();
		// Exactly one PDF is expected, from the single print.
		assertEquals(1, pdf.length);
		// cover, pages 2 to 4, description and signature; ViewIllustration puts its tables between
		assertEquals(6, new PdfReader(pdf[0].getPath()).getNumberOfPages());
	}
}
