package utility.support;

/**
 * Fixed-width text for reports and keys.
 */
public class TextUtility {
	/**
	 * Brings s to exactly len characters with spaces: at the front when right is true (numbers), at
	 * the back otherwise. A longer text is cut to its first len characters, e.g.
	 * fillString("ABCDE", 4, false) gives "ABCD" and fillString("12", 4, true) gives "  12".
	 */
	public static String fillString(String s, int len, boolean right) {
		if (s.length() >= len)
			return s.substring(0, len);
		StringBuilder b = new StringBuilder(len);
		if (!right)
			b.append(s);
		for (int i = s.length(); i < len; i++)
			b.append(' ');
		if (right)
			b.append(s);
		return b.toString();
	}
}
