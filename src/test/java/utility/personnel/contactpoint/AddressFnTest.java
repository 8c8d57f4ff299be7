package utility.personnel.contactpoint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AddressFnTest {
	/** Floor, room, alley, village and a tambon written up against the amphur keep their whole values. */
	@Test
	public void getAddressSplitsEachPart() throws Exception {
		String[] a = AddressFn.getAddress("99/9 ชั้น3 ห้อง12 ตรอกวัด ตำบลตัวอย่างอำเภอทดสอบ จังหวัดสมมุติ 99999");
		assertEquals("3", a[6]);
		assertEquals("12", a[7]);
		assertEquals("วัด", a[8]);
		assertEquals("ตัวอย่าง", a[11]);
		assertEquals("ทดสอบ", a[12]);
		a = AddressFn.getAddress("99/9 หมู่บ้านสุขใจ ต.ตัวอย่าง อ.ทดสอบ สมมุติ 99999");
		assertEquals("", a[3]);
		assertEquals("สุขใจ", a[4]);
		assertEquals("ทดสอบ", AddressFn.getTumbon("แขวงตัวอย่างเขตทดสอบ กรุงเทพฯ 10200 ")[1]);
	}
}
