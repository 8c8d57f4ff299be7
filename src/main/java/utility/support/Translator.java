package utility.support;

import java.nio.charset.StandardCharsets;

import manit.M;

/**
 * Byte and text helpers for fixed-width data. The same rules stand in LoanUtility (clearb,
 * moveByte) and SalesCo (padding).
 */
public class Translator {
	/**
	 * Unicode Thai turned into TIS-620 text, one char per byte, as Record fields and TIS-620
	 * tables hold it; other characters stay as they are.
	 */
	public static String utos(String s) {
		return new String(M.utos(s), StandardCharsets.ISO_8859_1);
	}

	/**
	 * Pads s with c at the back to length. The test uses the trimmed length, so padding(5,"ab",'*')
	 * gives "ab***" and a text already that long comes back unchanged.
	 */
	public static String padding(int length, String s, char c) {
		if (length <= s.trim().length())
			return s;
		char[] d = new char[length];
		int i;
		for (i = 0; i < s.length() && i < length; i++)
			d[i] = s.charAt(i);
		for (int j = i; j < length; j++)
			d[j] = c;
		return new String(d);
	}

	public static void clearb(byte[] b, byte c) {
		for (int i = 0; i < b.length; i++)
			b[i] = c;
	}

	/**
	 * Copies s right-aligned into b: "12" into "0000" gives "0012", and "12345" into three bytes
	 * keeps "345". The bytes left of the text keep what they held.
	 */
	public static void moveByte(String s, byte[] b) {
		for (int i = s.length() - 1, j = b.length - 1; i >= 0 && j >= 0; i--, j--)
			b[j] = (byte) s.charAt(i);
	}
}
