package utility.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class AutransLoanTest {
	private static void fill(String file, String[]... rows) {
		Mrecord r = Masic.build(file);
		for (String[] row : rows) {
			r.set(' ');
			for (int i = 0; i < row.length; i += 2)
				r.set(row[i], row[i + 1]);
			assertTrue(file, r.insert());
		}
		r.close();
	}

	@Test
	public void roundOneCarriesLastMonthsUnpaidLoanForward() throws Exception {
		String dir = Files.createTempDirectory("autrans").toString();
		System.setProperty("masic.dir", dir);
		fill("plan@insure", new String[] {"planCode", "E20", "loanInterest", "0800"});
		fill("ordmast@mstpolicy", new String[] {"policyNo", "00000001", "planCode", "E20"},
				new String[] {"policyNo", "00000002", "planCode", "E20"});
		fill("loanordord@mstpolicy", new String[] {"policyNo", "00000001", "loanDate", "25670301", "registerNo", "R001",
				"loanAmount", "10000.00"});
		fill("hisloanordord@mstpolicy");
		fill("forceo@srvservice");
		// The second unpaid loan has no master record and is skipped.
		fill("lunpaido256703@srvservice", new String[] {"policyNo", "00000001", "loanDate", "25670301",
				"loanAmount", "10000.00", "fromDate", "25670301", "toDate", "25670331"},
				new String[] {"policyNo", "00000009", "loanDate", "25670301", "loanAmount", "500.00"});
		// The program ends with System.exit, so it runs in its own JVM as its user starts it.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dmasic.dir=" + dir,
				"-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "utility.service.AutransLoan", "o", "256703", "256704", "1")
				.inheritIO().start();
		assertEquals(0, p.waitFor());
		Mrecord t = Masic.opens("autranso256704@srvservice");
		assertEquals(1, t.fileSize());
		assertTrue(t.first());
		assertEquals("A", t.get("transType"));
		assertEquals("25670401", t.get("transDate"));
		assertEquals("R001", t.get("registerNo").trim());
		assertEquals("0010000.00", t.get("backwardBalance"));
		assertEquals("0800", t.get("intRate"));
		assertEquals(":", t.get("sep14"));
	}
}
