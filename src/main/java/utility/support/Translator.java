package utility.support;

import java.nio.charset.StandardCharsets;

import manit.M;

import utility.salesco.SalesCo;

/**
 * Byte and text helpers for fixed-width data. clearb and moveByte follow LoanUtility, which is
 * not built.
 */
public class Translator {
	/**
	 * Unicode Thai turned into TIS-620 text, one char per byte, as Record fields and TIS-620
	 * tables hold it; other characters stay as they are.
	 */
	public static String utos(String s) {
		return new String(M.utos(s), StandardCharsets.ISO_8859_1);
	}

	/** Pads s with c at the back to length, as SalesCo.padding does. */
	public static String padding(int length, String s, char c) {
		return SalesCo.padding(length, s, c);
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
