// Stand-in for the in-house manit framework (not available): a record held as a fixed-width byte image.
package manit;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * The buffer holds the fields of the layout one after the other, as TIS-620 bytes. get() gives a
 * field's text with Thai in Unicode (callers compare it with M.stou literals); set() stores Unicode
 * Thai as TIS-620 and any other char as its low byte.
 * Text fields are left-aligned and padded with spaces. Number fields hold digits right-aligned and
 * padded with zeros, with a leading '-' for a negative value and no byte for the point: get()
 * puts the point back before the last scale digits, set() aligns a value with a point on it and
 * takes a value without a point as the digits themselves ("125.5" and "12550" both give 125.50
 * at scale 2).
 */
public class Record implements Serializable {
	private static final long serialVersionUID = 1L;
	private Layout layout;
	byte[] buffer;

	/** Subclasses declare their fields here; a plain Record gets its layout from setLayout. */
	public void defineLayout() {
	}

	public Layout layout() {
		return layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	/** A new buffer for the layout: text fields blank, number fields zero. */
	public void setBuffer() {
		buffer = new byte[layout.size()];
		for (String f : layout.fieldName())
			fill(f, layout.type(f) == 'N' ? '0' : ' ');
	}

	public String get(String field) {
		int off = layout.offset(field), len = layout.length(field), scale = layout.scale(field);
		String s = M.stou(new String(buffer, off, len, StandardCharsets.ISO_8859_1));
		if (layout.type(field) == 'N' && scale > 0 && scale <= len)
			s = s.substring(0, len - scale) + "." + s.substring(len - scale);
		return s;
	}

	public void set(String field, String value) {
		put(field, value);
	}

	private void put(String field, String value) {
		int len = layout.length(field);
		String s;
		if (layout.type(field) == 'N')
			s = number(value.trim(), len, layout.scale(field));
		else if (value.length() >= len)
			s = value.substring(0, len);
		else
			s = value + " ".repeat(len - value.length());
		System.arraycopy(M.utos(s), 0, buffer, layout.offset(field), len);
	}

	/** Fills every byte of every field with c. */
	public void set(char c) {
		for (String f : layout.fieldName())
			fill(f, c);
	}

	/** Sets the fields in layout order, as many as there are values. */
	public void set(String[] values) {
		String[] f = layout.fieldName();
		for (int i = 0; i < values.length; i++)
			set(f[i], values[i]);
	}

	public byte[] getBytes() {
		return buffer.clone();
	}

	/** Takes the record image; a shorter array leaves the rest of the buffer as it was. */
	public void putBytes(byte[] b) {
		System.arraycopy(b, 0, buffer, 0, Math.min(b.length, buffer.length));
	}

	/** A detached Record with this layout and a copy of the buffer. */
	public Record copy() {
		Record r = new Record();
		r.layout = layout;
		r.buffer = buffer.clone();
		return r;
	}

	/** Copies each field that r's layout also has, by name; r's other fields keep their values. */
	public void copyTo(Record r) {
		for (String f : layout.fieldName()) {
			if (!r.layout.has(f))
				continue;
			if (r.layout.type(f) == layout.type(f) && r.layout.length(f) == layout.length(f)
					&& r.layout.scale(f) == layout.scale(f))
				System.arraycopy(buffer, layout.offset(f), r.buffer, r.layout.offset(f), layout.length(f));
			else
				r.put(f, get(f));
		}
	}

	/** A byte[] is taken as the record image, a Record is copied in by field name; null is ignored. */
	public void setRecord(Object o) {
		if (o instanceof Record)
			((Record)o).copyTo(this);
		else if (o != null)
			putBytes((byte[])o);
	}

	private void fill(String field, char c) {
		int off = layout.offset(field);
		byte b = (byte) M.tisByte(c);
		for (int i = 0; i < layout.length(field); i++)
			buffer[off + i] = b;
	}

	/** Digits of value right-aligned in len bytes, the last scale of them after the point. */
	static String number(String value, int len, int scale) {
		boolean minus = value.startsWith("-");
		if (minus || value.startsWith("+"))
			value = value.substring(1);
		int dot = value.indexOf('.');
		String digits = value;
		if (dot >= 0) {
			String fraction = value.substring(dot + 1);
			fraction = fraction.length() >= scale ? fraction.substring(0, scale) : fraction + "0".repeat(scale - fraction.length());
			digits = value.substring(0, dot) + fraction;
		}
		digits = digits.length() >= len ? digits.substring(digits.length() - len) : "0".repeat(len - digits.length()) + digits;
		if (minus && len > 0)
			digits = "-" + digits.substring(1);
		return digits;
	}
}
