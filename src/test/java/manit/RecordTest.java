package manit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RecordTest {
	private static Record record() {
		Layout l = new Layout();
		l.field("code", 'T', 4);
		l.field("amount", 'N', 7, 2);
		l.field("count", 'N', 3);
		Record r = new Record();
		r.setLayout(l);
		r.setBuffer();
		return r;
	}

	@Test
	public void textIsPaddedCutAndStoredAsTis620() {
		Record r = record();
		r.set("code", "\u0e01B");
		assertEquals("\u0e01B  ", r.get("code"));
		assertEquals((byte) 0xA1, r.getBytes()[0]);
		r.set("code", "ABCDEF");
		assertEquals("ABCD", r.get("code"));
	}

	@Test
	public void numbersAreAlignedOnTheirScale() {
		Record r = record();
		r.set("amount", "125.5");
		assertEquals("00125.50", r.get("amount"));
		r.set("amount", "12550");
		assertEquals("00125.50", r.get("amount"));
		r.set("amount", "-3.257");
		assertEquals("-0003.25", r.get("amount"));
		r.set("count", "1234");
		assertEquals("234", r.get("count"));
	}

	@Test
	public void bytesRoundTripAndCopiesAreDetached() {
		Record r = record();
		r.set(new String[] {"AB", "1.00", "7"});
		assertArrayEquals("AB  0000100007".getBytes(), r.getBytes());
		Record c = r.copy();
		r.set('0');
		assertEquals("AB  ", c.get("code"));
		c.putBytes(r.getBytes());
		assertEquals("0000", c.get("code"));
	}

	@Test
	public void copyToGoesByFieldName() {
		Record r = record();
		r.set("code", "X1");
		r.set("amount", "2.5");
		Layout l = new Layout();
		l.field("amount", 'N', 9, 3);
		l.field("note", 'T', 2);
		Record t = new Record();
		t.setLayout(l);
		t.setBuffer();
		t.set("note", "ok");
		r.copyTo(t);
		assertEquals("000002.500", t.get("amount"));
		assertEquals("ok", t.get("note"));
	}
}
