package utility.support;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Vector;

import utility.text.Sort;

/**
 * Thai dictionary order for lists: texts compare by their consonants first, as utility.text.Sort
 * arranges them, so "เก" sorts with the words under "ก" and before "ข".
 */
public class TextSort {
	private static final Comparator<Object> THAI = (a, b) -> {
		int c = Sort.sortText(a.toString()).compareTo(Sort.sortText(b.toString()));
		return c != 0 ? c : a.toString().compareTo(b.toString());
	};

	/** A sorted copy; the given vector is left as it is. */
	public static Vector getSorted(Vector v) {
		Vector s = new Vector(v);
		s.sort(THAI);
		return s;
	}

	/** A sorted copy; the given array is left as it is. */
	public static String[] getSorted(String[] s) {
		String[] t = s.clone();
		Arrays.sort(t, THAI);
		return t;
	}

	/** A copy that keeps the first of equal elements, in the given order. */
	public static Vector removeDuplicate(Vector v) {
		return new Vector(new LinkedHashSet(v));
	}
}
