// Stand-in for the in-house manit framework (not available): the field list of a fixed-width record.
package manit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields in definition order, each with a type ('T' text, 'N' number), a length in bytes and a
 * scale (digits after the implied point of a number; the point itself takes no byte). Defining a
 * name again redefines that field in place, so a layout filled twice keeps one copy of each field.
 */
public class Layout implements Serializable {
	private static final long serialVersionUID = 1L;
	private final ArrayList<String> names = new ArrayList<>();
	private final HashMap<String, int[]> fields = new HashMap<>();	// name -> {type, length, scale, offset}

	public void field(String name, char type, int length) {
		field(name, type, length, 0);
	}

	public void field(String name, char type, int length, int scale) {
		if (!fields.containsKey(name))
			names.add(name);
		fields.put(name, new int[] {type, length, scale, 0});
		int offset = 0;
		for (String n : names) {
			fields.get(n)[3] = offset;
			offset += fields.get(n)[1];
		}
	}

	/** nullAble is accepted for the callers that pass it; a record field is never null here. */
	public void field(String name, char type, int length, int scale, int nullAble) {
		field(name, type, length, scale);
	}

	public String[] fieldName() {
		return names.toArray(new String[0]);
	}

	public int length(String name) {
		return spec(name)[1];
	}

	public int scale(String name) {
		return spec(name)[2];
	}

	public char type(String name) {
		return (char)spec(name)[0];
	}

	/** Bytes of one record: the sum of the field lengths. */
	public int size() {
		int size = 0;
		for (String n : names)
			size += fields.get(n)[1];
		return size;
	}

	int offset(String name) {
		return spec(name)[3];
	}

	boolean has(String name) {
		return fields.containsKey(name);
	}

	private int[] spec(String name) {
		int[] f = fields.get(name);
		if (f == null)
			throw new IllegalArgumentException("no field " + name + " in layout");
		return f;
	}
}
