/*
 * Runs the AutransLoan batch program in a child JVM and checks the autrans file it writes for the
 * target month. Before each run, fill builds every file the program opens in a temporary store and
 * inserts the rows a case needs. The arguments are a line letter, the source month 256703, the
 * target month 256704 and a round number. The tests then open the result file in the same store
 * and check it by key.
 */
package utility.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class AutransLoanTest {
	/**
	 * Each row alternates field name and value. An empty row list still builds the file, so the
	 * program finds it.
	 */
	static void fill(String file, String[]... rows) {
		Mrecord r = Masic.build(file);
		for (String[] row : rows) {
			r.set(' ');
			for (int i = 0; i < row.length; i += 2)
				r.set(row[i], row[i + 1]);
			// The file name is the assertion message, so a failed insert names the file it hit.
			assertTrue(file, r.insert());
		}
		r.close();
	}

	/** The program ends with System.exit, so it runs in its own JVM as its user starts it. */
	private static void run(String dir, String line, String round) throws Exception {
		// The classpath comes from surefire.test.class.path when present, else from
		// java.class.path, so the child finds both test and main classes.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dmasic.dir=" + dir,
				"-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "utility.service.AutransLoan", line, "256703", "256704", round)
				.inheritIO().start();
		// A non-zero exit code fails the test before any file is read.
		assertEquals(0, p.waitFor());
	}

	@Test
	public void roundOneCarriesLastMonthsUnpaidLoanForward() throws Exception {
		String dir = Files.createTempDirectory("autrans").toString();
		System.setProperty("masic.dir", dir);
		fill("plan@insure", new String[] {"planCode", "E20", "loanInterest", "0800"});
		// Policy 00000002 has no loan rows, so round 1 writes nothing for it.
		fill("ordmast@mstpolicy", new String[] {"policyNo", "00000001", "planCode", "E20"},
				new String[] {"policyNo", "00000002", "planCode", "E20"});
		fill("loanordord@mstpolicy", new String[] {"policyNo", "00000001", "loanDate", "25670301", "registerNo", "R001",
				"loanAmount", "10000.00"});
		// The history and forced files are built empty only so the program can open them.
		fill("hisloanordord@mstpolicy");
		fill("forceo@srvservice");
		// The second unpaid loan has no master record and is skipped.
		fill("lunpaido256703@srvservice", new String[] {"policyNo", "00000001", "loanDate", "25670301",
				"loanAmount", "10000.00", "fromDate", "25670301", "toDate", "25670331"},
				new String[] {"policyNo", "00000009", "loanDate", "25670301", "loanAmount", "500.00"});
		run(dir, "o", "1");
		Mrecord t = Masic.opens("autranso256704@srvservice");
		// One transaction: the unpaid loan of policy 00000001.
		assertEquals(1, t.fileSize());
		assertTrue(t.first());
		assertEquals("A", t.get("transType"));
		// transDate is the first day of the target month 256704.
		assertEquals("25670401", t.get("transDate"));
		assertEquals("R001", t.get("registerNo").trim());
		// The carried balance is the unpaid 10000.00, written zero-padded to 10 characters.
		assertEquals("0010000.00", t.get("backwardBalance"));
		// The interest rate is copied from the E20 plan row.
		assertEquals("0800", t.get("intRate"));
		assertEquals(":", t.get("sep14"));
	}

	@Test
	public void universalLifeLineWritesItsLoansAndTheWholeForcedInterest() throws Exception {
		String dir = Files.createTempDirectory("autrans").toString();
		System.setProperty("masic.dir", dir);
		fill("plan@insure", new String[] {"planCode", "UL01", "loanInterest", "0800"});
		fill("universallife@universal", new String[] {"policyNo", "00000001", "planCode", "UL01"},
				new String[] {"policyNo", "00000002", "planCode", "UL01"});
		fill("ulloan@universal", new String[] {"policyNo", "00000001", "loanDate", "25670301", "registerNo", "R001",
				"loanAmount", "10000.00"});
		fill("histulloan@universal");
		fill("lunpaidu256703@srvservice", new String[] {"policyNo", "00000001", "loanDate", "25670301",
				"loanAmount", "10000.00", "fromDate", "25670301", "toDate", "25670331"});
		fill("forceu@srvservice", new String[] {"policyNo", "00000002", "loanDate", "25660101", "registerNo", "R002",
				"loanAmount", "5000.00", "loanDueDate", "25670101", "forceDate", "25670415", "cutMonth", "256704",
				"loanInterest", "450.25"});
		run(dir, "u", "1");
		// Round 6 writes into the same autransu256704 file as round 1, adding a record rather than
		// replacing the file.
		run(dir, "u", "6");
		Mrecord t = Masic.opens("autransu256704@srvservice");
		// Two records: A from round 1 for policy 00000001 and F from round 6 for policy 00000002.
		assertEquals(2, t.fileSize());
		// equal finds a record by policy number, so each check reads its own record whatever the
		// file order.
		assertTrue(t.equal("00000001"));
		assertEquals("A", t.get("transType"));
		assertEquals("R001", t.get("registerNo").trim());
		assertTrue(t.equal("00000002"));
		assertEquals("F", t.get("transType"));
		assertEquals("0005000.00", t.get("returnAmount"));
		// The forced interest is written in full as 450.25.
		assertEquals("000450.25", t.get("interest"));
		t.close();
	}
}
