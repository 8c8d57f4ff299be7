/*
 * Builds struct@sales once, where A000000001 has parent D000000001 and D000000001 has parent
 * K000000001. It checks the parent-chain search and the bound check of StructUtil.
 */
package utility.sales;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class StructUtilTest {
	@BeforeClass
	public static void structure() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("struct@sales").close();
		post("A000000001", "D000000001");
		post("D000000001", "K000000001");
	}

	/**
	 * Each post opens, inserts and closes its own record, blanking it first.
	 */
	static void post(String strid, String parent) {
		Mrecord r = Masic.opens("struct@sales");
		r.set(' ');
		r.set("strid", strid);
		r.set("parentStrid", parent);
		r.insert();
		r.close();
	}

	@Test
	public void aPostIsFoundUpTheParentChain() throws Exception {
		StructUtil u = new StructUtil();
		// Going up from A000000001 through D000000001 reaches K000000001; K000000002 is on no
		// chain.
		assertTrue(u.isUnderStrid("K000000001", "A000000001", "struct"));
		assertFalse(u.isUnderStrid("K000000002", "A000000001", "struct"));
	}

	@Test
	public void anotherBranchCannotBeQueried() throws Exception {
		StructUtil u = new StructUtil();
		u.checkBoundData("active", "001", "", "001", "A000000001", "struct");
		try {
			// This call differs from the one above only in 002 instead of 001. It must throw
			// SalesException, and fail runs only if it doesn't.
			u.checkBoundData("active", "002", "", "001", "A000000001", "struct");
			fail();
		} catch (SalesException e) {
		}
	}
}
