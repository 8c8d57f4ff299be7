package manit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MTest {
	@Test
	public void arithmeticScale() {
		assertEquals("1050.00", M.addnum("1000.00", "50"));
		assertEquals("5", M.addnum("0002", "3"));
		assertEquals("-50.5", M.subnum("100", "150.5"));
		assertEquals("0.67", M.multiply("2", "0.335", 2));
		assertEquals("0.66", M.divide("2", "3", 2));
		assertEquals("1.50", M.divide("3", "2", 2));
	}

	@Test
	public void cmpsByValueElseText() {
		assertEquals(-1, M.cmps("5000", "10000"));
		assertEquals(0, M.cmps("1.50", "1.5"));
		assertEquals(1, M.cmps("DE", "CX"));
	}

	@Test
	public void fixedWidthAndShifts() {
		assertEquals("0005", M.setlen("5", 4));
		assertEquals("-0012", M.setlen("-12", 5));
		assertEquals("AB  ", M.setlen("AB", 4));
		assertEquals("0010", M.inc("0009"));
		assertEquals("AC", M.inc("AB"));
		assertEquals("04", M.dec("05"));
		assertEquals("0012.34", M.rshift("12.3456", 2, '0'));
		assertEquals("0.0850", M.endot("0850", 4));
		assertEquals("-1,234,567.50", M.edits("-1234567.50"));
	}

	@Test
	public void buddhistDates() {
		assertEquals("25510229", M.nextdate("25510228", 1));
		assertEquals("25520301", M.nextdate("25520228", 1));
		assertEquals("25511231", M.nextdate("25520101", -1));
		assertTrue(M.dateok("25510229"));
		assertFalse(M.dateok("25520229"));
	}

	@Test
	public void thaiText() {
		assertEquals("\u0e04\u0e33\u0e02\u0e2d", M.stou("\u00a4\u00d3\u00a2\u00cd"));
		assertEquals("\u0e04\u0e33\u0e02\u0e2d A", M.stou(M.utos("\u0e04\u0e33\u0e02\u0e2d A")));
		assertEquals("\u0e04\u0e31\u0e14\u0e25\u0e2d\u0e01", Ms.mapt("8yf]vd"));
		// 21,000,101 baht: "yi sip et lan nueng roi et baht"
		assertEquals("\u0e22\u0e35\u0e48\u0e2a\u0e34\u0e1a\u0e40\u0e2d\u0e47\u0e14\u0e25\u0e49\u0e32\u0e19"
			+ "\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e23\u0e49\u0e2d\u0e22\u0e40\u0e2d\u0e47\u0e14\u0e1a\u0e32\u0e17",
			M.ntot("0021000101", 1));
	}

	@Test
	public void citizenId() {
		assertEquals(0, M.cidcheck("1101700230708"));
		assertEquals(-1, M.cidcheck("1101700230705"));
	}
}
