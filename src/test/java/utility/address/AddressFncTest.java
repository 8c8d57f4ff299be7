package utility.address;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AddressFncTest {
	@Test
	public void barFieldsGetLabelsExceptALeadingNumber() {
		assertEquals("12 Moo 3 Soi Ari", AddressFnc.formatFieldAddress(false, "N12|M3|SAri|"));
		assertEquals("PTT เลขที่12 หมู่ที่ 3", AddressFnc.formatFieldAddress(true, "PPTT|N12|M3"));
	}
}
