package utility.account.passet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The account rules of asset and expense entries; the branch service is absent, so no branch is an office. */
public class SelectCodeTest {
	SelectCode sc = new SelectCode();

	@Test
	public void orgtypeFollowsFixedBranchesThenType() {
		assertEquals("3", sc.getOrgtype("7310", "A"));
		assertEquals("1", sc.getOrgtype("4110", "A"));
		assertEquals("6", sc.getOrgtype("4120", "E"));
		assertEquals("2", sc.getOrgtype("AA11", "E"));
		assertEquals("1", sc.getOrgtype("0001", "E"));
	}

	@Test
	public void accountCodeByTypeAndOrgtype() {
		assertEquals("5633.02", sc.getAcode("E", "", "7320"));
		assertEquals("5614.02", sc.getAcode("M", "", "AAAA"));
		assertEquals("", sc.getAcode("C", "", "7330"));
	}

	@Test
	public void acodeMustMatchOrgtype() {
		assertTrue(sc.isAcodeOk("1401.03", "A", "7310"));
		assertFalse(sc.isAcodeOk("1401.01", "A", "7310"));
		assertTrue(sc.isAcodeOk("5609.01", "M", "7330"));
		assertFalse(sc.isAcodeOk("5628.01", "X", "0001"));
	}

	/** A code the services hold no record of (status 0, no rows) gives the empty answers. */
	@Test
	public void codeWithoutRecordGivesEmpty() {
		assertEquals("", sc.getBgtcode("A", "1401", "01"));
		assertEquals("", sc.getAssname("E", "", "99"));
		assertEquals("00", sc.getExptype("5699.01"));
		assertEquals("", sc.getBgttype("E", "99", "0001"));
	}
}
