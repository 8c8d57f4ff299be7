/*
 * Calls AddressFnc's static formatters with literal inputs. The inputs are bar-separated address
 * fields, the older two-line address format, single phone numbers, and phone lists given as
 * four-element Object arrays.
 */
package utility.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import org.junit.Test;

public class AddressFncTest {
	@Test
	public void barFieldsGetLabelsExceptALeadingNumber() {
		// With false, N12 gives a bare 12, while M and S get the Moo and Soi labels; the trailing
		// bar adds nothing.
		assertEquals("12 Moo 3 Soi Ari", AddressFnc.formatFieldAddress(false, "N12|M3|SAri|"));
		// With true, P leads, so "PTT" stays plain text and the number after it gets the Thai
		// label.
		assertEquals("PTT เลขที่12 หมู่ที่ 3", AddressFnc.formatFieldAddress(true, "PPTT|N12|M3"));
	}

	@Test
	public void oldFormatKeepsWholeFirstLine() {
		// Each P starts a line: "12 Moo 3" is the first line and "Si Phum" the second.
		String[] l = AddressFnc.format2LineAddress("P12 Moo 3PSi Phum", "");
		assertEquals("12 Moo 3", l[0]);
		assertEquals("Si Phum", l[1]);
	}

	@Test
	public void emptyOldFormatAddressGivesEmptyLines() {
		String[] l = AddressFnc.format2LineAddress("", "");
		assertEquals("", l[0] + l[1]);
	}

	@Test
	public void phoneWithDashAfterAreaCodeIsKept() {
		assertEquals("02-1234567", AddressFnc.formatPhoneNumber("02-1234567"));
	}

	@Test
	public void phoneGroupsHaveNoCommaBetween() {
		Vector v = new Vector();
		v.add(new Object[] {"1", "T", "021234567", ""});
		v.add(new Object[] {"2", "M", "0812345678", ""});
		assertFalse(AddressFnc.formatTelephoneString(v).contains(","));
	}

	@Test
	public void phonesStopAtMaxSize() {
		Vector v = new Vector();
		for (int i = 1; i <= 3; i++)
			v.add(new Object[] {"" + i, "T", "02123456" + i, ""});
		// Two numbers joined by a newline come to 19 characters; adding the third would reach 29,
		// past the limit of 20, so it is left out.
		assertEquals("021234561\n021234562", AddressFnc.getTelephoneString("T", 20, v));
	}
}
