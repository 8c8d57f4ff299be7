/*
 * Checks the life-sum penalty for G posts against real Masic files. A cbranch schema is written
 * into a temporary directory, and the month's sales, penalty and exception files are built from
 * it. Two posts, one meeting both sums and one short, go through isPenaltyByLifeSum. The penalty
 * file is then read back to find the short post's row.
 */
package utility.branch.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

public class CheckPenaltyByLifeSumTest {
	/**
	 * A G post needs 1,000,000 of sums, 500,000 of them life; short of that its override income is
	 * held back and recorded in the month's penalty table.
	 */
	@Test
	public void gPostShortOfLifeSumIsPenalised() throws Exception {
		File dir = Files.createTempDirectory("masic").toFile();
		// Set before any Masic call, so the schema and every file built below sit in this fresh
		// directory.
		System.setProperty("masic.dir", dir.getPath());
		// Three layouts. Sales is keyed by branch and strid. Penalty is keyed by branch, strid and
		// incomeCode. Exception is keyed by salesID with "dup" allowed.
		Files.write(new File(dir, "cbranch.sch").toPath(), ("@lifesumsalesyyyymm isam\n/d\n(branch strid)\n"
				+ "branch text 3\nstrid text 10\nlifeSum number 10\nPASum number 10\n"
				+ "@lifesumpenaltyyyyymm isam\n/d\n(branch strid incomeCode)\nbranch text 3\nstrid text 10\n"
				+ "incomeCode text 3\nsalesID text 10\nincome number 12 2\nlifeSum number 10\nPASum number 10\n"
				+ "exceptionSum text 1\n"
				+ "@lifesumexception isam\n/d\n(salesID) dup\nsalesID text 10\nstartDate text 8\nendDate text 8\n"
				+ "type text 1\n").getBytes());
		Mrecord sales = Masic.build("lifesumsales255701@cbranch");
		// Fields in layout order are branch, strid, lifeSum and PASum. V01 holds 600000 life of
		// 1,100,000 in all, enough on both counts. V02 holds 400000 life of 900000 in all, short
		// on both.
		sales.set(new String[] {"001", "G000000V01", "600000", "500000"});
		sales.insert();
		sales.set(new String[] {"001", "G000000V02", "400000", "500000"});
		sales.insert();
		sales.close();
		// The penalty and exception files must exist, empty, before the check runs. No exception
		// row means neither post is excused.
		Masic.build("lifesumpenalty255701@cbranch").close();
		Masic.build("lifesumexception@cbranch").close();

		CheckPenaltyByLifeSum check = new CheckPenaltyByLifeSum();
		UserInfo user = UserInfo.getInstance();
		// Month, income and the last argument are the same in both calls, so only the sums decide
		// the two answers.
		assertFalse(check.isPenaltyByLifeSum(user, "001", "G000000V01", "S1", "255701", "1000.00", true));
		assertTrue(check.isPenaltyByLifeSum(user, "001", "G000000V02", "S2", "255701", "1000.00", true));

		Mrecord penalty = Masic.opens("lifesumpenalty255701@cbranch");
		// The key is branch + strid + incomeCode, so this finds V02's row under income code OVG.
		// lifeSum reads back zero-padded to its 10 digits.
		assertTrue(penalty.equal("001G000000V02OVG"));
		assertEquals("0000400000", penalty.get("lifeSum"));
		assertFalse(penalty.next());
		penalty.close();
	}
}
