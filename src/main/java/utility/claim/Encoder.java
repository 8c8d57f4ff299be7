package utility.claim;

import manit.M;

public class Encoder {
	static final long serialVersionUID = 25550720001L;

	// Encode
	public static String encode(String pwd) {
		int len = pwd.length();
		byte b[] = new byte[len];
		// Example: for "AB", index 0 gives 65-15+0=50 and index 1 gives 66+5-1=70. Decode turns
		// these back into 50+15-0=65 and 70-5+1=66.
		for (int i = 0; i < len; i++) {
			if (i % 2 != 0)
				b[i] = (byte) (pwd.charAt(i) + 5 - i);
			else
				b[i] = (byte) (pwd.charAt(i) - 15 + i);
		}
		return M.ktou(b);
	}

	// Decode
	public static String decode(String pwd) {
		int len = pwd.length();
		byte b[] = M.utok(pwd);
		for (int i = 0; i < len; i++) {
			int x = b[i] & 0xFF; // Change unsign
			if (i % 2 != 0)
				b[i] = (byte) (x - 5 + i);
			else
				b[i] = (byte) (x + 15 - i);
		}
		return new String(b);
	}

	// change String to unicode
	public static String toUnicode(String str) {
		String result = "";
		for (int i = 0; i < str.length(); i++) {
			result += toUnicode(str.charAt(i));
		}
		return result;
	}

	// change Char to Unicode
	public static String toUnicode(char c) {
		char cs[] = new char[4];
		for (int i = 0, ix = ((cs.length - 1) * 4); i < cs.length; i++, ix -= 4) {
			int cx = (c >> ix) & 0xF;
			if (cx < 10)
				cx += 48;
			else
				cx = cx - 10 + 'a';
			cs[i] = (char) cx;
		}
		return "\\u" + new String(cs);
	}

	// get Unicode
	public static String getUnicode(String str) {
		String result = "";
		byte bb[] = str.getBytes();
		for (int i = 0; i < bb.length; i++) {
			char c = getUnicode(bb, i);
			if (c != 0)
				result += c;
		}
		return result;
	}

	// get char Unicode
	public static char getUnicode(byte buff[], int idx) {
		if (buff[idx] != 0x75)
			return 0;
		idx++;
		// not enough bytes left for four hex digits
		if (idx + 4 > buff.length)
			return 0;
		char cx = 0;
		for (int i = 0; i < 4; i++) {
			char c = 0;
			if ((0x30 <= buff[idx]) && (buff[idx] <= 0x39))
				c = (char) (buff[idx] - 0x30);
			else if ((0x61 <= buff[idx]) && (buff[idx] <= 0x66))
				c = (char) (buff[idx] - 0x61 + 10);
			else {
				return 0;
			}
			cx |= c << (12 - (i * 4));
			idx++;
		}
		return cx;
	}
}
