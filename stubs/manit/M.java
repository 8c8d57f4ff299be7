// Stand-in for the in-house manit framework (not available): static helpers for Thai text
// (TIS-620 <-> Unicode), decimal numbers held in Strings, Buddhist-era dates and fonts.
package manit;

import java.awt.Font;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class M {
	/** Years of the Buddhist era ahead of the Christian era. */
	static final int BE = 543;
	/** TIS-620 byte 0xA1 is U+0E01; the mapping runs on to 0xFB = U+0E5B. */
	static final int THAI = 0x0E01 - 0xA1;
	static final Charset CP874 = Charset.forName("x-windows-874");
	static final String[] DIGIT = {"\u0e28\u0e39\u0e19\u0e22\u0e4c", "\u0e2b\u0e19\u0e36\u0e48\u0e07",
		"\u0e2a\u0e2d\u0e07", "\u0e2a\u0e32\u0e21", "\u0e2a\u0e35\u0e48", "\u0e2b\u0e49\u0e32",
		"\u0e2b\u0e01", "\u0e40\u0e08\u0e47\u0e14", "\u0e41\u0e1b\u0e14", "\u0e40\u0e01\u0e49\u0e32"};
	static final String[] PLACE = {"", "\u0e2a\u0e34\u0e1a", "\u0e23\u0e49\u0e2d\u0e22", "\u0e1e\u0e31\u0e19",
		"\u0e2b\u0e21\u0e37\u0e48\u0e19", "\u0e41\u0e2a\u0e19"};
	static final String MILLION = "\u0e25\u0e49\u0e32\u0e19";
	static final String[] MONTH = {"\u0e21\u0e01\u0e23\u0e32\u0e04\u0e21", "\u0e01\u0e38\u0e21\u0e20\u0e32\u0e1e\u0e31\u0e19\u0e18\u0e4c",
		"\u0e21\u0e35\u0e19\u0e32\u0e04\u0e21", "\u0e40\u0e21\u0e29\u0e32\u0e22\u0e19", "\u0e1e\u0e24\u0e29\u0e20\u0e32\u0e04\u0e21",
		"\u0e21\u0e34\u0e16\u0e38\u0e19\u0e32\u0e22\u0e19", "\u0e01\u0e23\u0e01\u0e0e\u0e32\u0e04\u0e21",
		"\u0e2a\u0e34\u0e07\u0e2b\u0e32\u0e04\u0e21", "\u0e01\u0e31\u0e19\u0e22\u0e32\u0e22\u0e19", "\u0e15\u0e38\u0e25\u0e32\u0e04\u0e21",
		"\u0e1e\u0e24\u0e28\u0e08\u0e34\u0e01\u0e32\u0e22\u0e19", "\u0e18\u0e31\u0e19\u0e27\u0e32\u0e04\u0e21"};
	/** Keys of a US keyboard and the characters of the same keys on the Thai Kedmanee layout. */
	static final String KEYS = "`1234567890-=qwertyuiop[]\\asdfghjkl;'zxcvbnm,./"
		+ "~!@#$%^&*()_+QWERTYUIOP{}|ASDFGHJKL:\"ZXCVBNM<>?";
	static final String KEDMANEE = "_\u0e45/-\u0e20\u0e16\u0e38\u0e36\u0e04\u0e15\u0e08\u0e02\u0e0a"
		+ "\u0e46\u0e44\u0e33\u0e1e\u0e30\u0e31\u0e35\u0e23\u0e19\u0e22\u0e1a\u0e25\u0e03"
		+ "\u0e1f\u0e2b\u0e01\u0e14\u0e40\u0e49\u0e48\u0e32\u0e2a\u0e27\u0e07"
		+ "\u0e1c\u0e1b\u0e41\u0e2d\u0e34\u0e37\u0e17\u0e21\u0e43\u0e1d"
		+ "%+\u0e51\u0e52\u0e53\u0e54\u0e39\u0e3f\u0e55\u0e56\u0e57\u0e58\u0e59"
		+ "\u0e50\"\u0e0e\u0e11\u0e18\u0e4d\u0e4a\u0e13\u0e2f\u0e0d\u0e10,\u0e05"
		+ "\u0e24\u0e06\u0e0f\u0e42\u0e0c\u0e47\u0e4b\u0e29\u0e28\u0e0b."
		+ "()\u0e09\u0e2e\u0e3a\u0e4c?\u0e12\u0e2c\u0e26";

	// ---- Thai text ----

	/** TIS-620 code points (0xA1..0xFB, held as chars) to Thai Unicode; other chars unchanged. */
	public static String stou(String s) {
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] = tisChar(c[i]);
		return new String(c);
	}

	/** TIS-620 bytes to a Unicode string; bytes outside the Thai range are read as Latin-1. */
	public static String stou(byte[] b) {
		char[] c = new char[b.length];
		for (int i = 0; i < b.length; i++)
			c[i] = tisChar(b[i] & 0xFF);
		return new String(c);
	}

	/** Unicode to TIS-620 bytes: Thai to 0xA1..0xFB, Latin-1 as is, anything else '?'. */
	public static byte[] utos(String s) {
		byte[] b = new byte[s.length()];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) tisByte(s.charAt(i));
		return b;
	}

	/** Windows-874 bytes to Unicode: TIS-620 plus the Windows marks at 0x80..0x9F. */
	public static String ktou(byte[] b) {
		char[] c = new char[b.length];
		for (int i = 0; i < b.length; i++)
			c[i] = kChar(b[i] & 0xFF);
		return new String(c);
	}

	/** Unicode to Windows-874 bytes; the reverse of ktou. */
	public static byte[] utok(String s) {
		byte[] b = new byte[s.length()];
		for (int i = 0; i < b.length; i++) {
			char c = s.charAt(i);
			int k = tisByte(c);
			for (int x = 0x80; k == '?' && c != '?' && x < 0xA0; x++)
				if (kChar(x) == c)
					k = x;
			b[i] = (byte) k;
		}
		return b;
	}

	static char tisChar(int c) {
		return (char) (c >= 0xA1 && c <= 0xFB ? c + THAI : c);
	}

	static int tisByte(char c) {
		if (c >= 0x0E01 && c <= 0x0E5B)
			return c - THAI;
		return c < 0x100 ? c : '?';
	}

	static char kChar(int b) {
		if (b >= 0x80 && b < 0xA0) {
			char c = new String(new byte[] {(byte) b}, CP874).charAt(0);
			if (c != '\ufffd')
				return c;
		}
		return tisChar(b);
	}

	/** Text typed in ASCII on a Thai Kedmanee keyboard to the Thai characters of those keys. */
	public static String mapt(String s) {
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] = mapt(c[i]);
		return new String(c);
	}

	static char mapt(char c) {
		int i = KEYS.indexOf(c);
		return i < 0 ? c : KEDMANEE.charAt(i);
	}

	/** Printed width: characters other than Thai marks written above or below the line. */
	public static int ntype3(String s) {
		int n = 0;
		for (char c : stou(s).toCharArray())
			if (!(c == 0x0E31 || (c >= 0x0E34 && c <= 0x0E3A) || (c >= 0x0E47 && c <= 0x0E4E)))
				n++;
		return n;
	}

	/**
	 * Amount in Thai words. unit 1 appends the word for baht, unit 0 the word for satang;
	 * ntot(s) gives the words alone. Only the digits before any point are read.
	 */
	public static String ntot(String s, int unit) {
		return ntot(s) + (unit == 1 ? "\u0e1a\u0e32\u0e17" : "\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c");
	}

	public static String ntot(String s) {
		String d = num(s).abs().toBigInteger().toString();
		if (d.equals("0"))
			return DIGIT[0];
		StringBuilder sb = new StringBuilder();
		int n = d.length();
		for (int i = 0; i < n; i++) {
			int v = d.charAt(i) - '0';
			int p = (n - 1 - i) % 6;
			// A one after higher digits reads "et"; tens read "sip" for one and "yi sip" for two.
			if (v == 1 && p == 0 && i > 0)
				sb.append("\u0e40\u0e2d\u0e47\u0e14");
			else if (v == 2 && p == 1)
				sb.append("\u0e22\u0e35\u0e48");
			else if (v != 0 && !(v == 1 && p == 1))
				sb.append(DIGIT[v]);
			if (v != 0)
				sb.append(PLACE[p]);
			if (p == 0 && i < n - 1)
				sb.append(MILLION);
		}
		return sb.toString();
	}

	// ---- numbers held in strings ----

	static BigDecimal num(String s) {
		String t = s.trim();
		return t.isEmpty() ? BigDecimal.ZERO : new BigDecimal(t);
	}

	static String text(BigDecimal v) {
		return v.scale() < 0 ? v.setScale(0).toPlainString() : v.toPlainString();
	}

	/** Sum, with as many decimals as the operand that has most. */
	public static String addnum(String a, String b) {
		return text(num(a).add(num(b)));
	}

	/** Sum rounded half up to scale decimals. */
	public static String addnum(String a, String b, int scale) {
		return text(num(a).add(num(b)).setScale(scale, RoundingMode.HALF_UP));
	}

	public static String subnum(String a, String b) {
		return text(num(a).subtract(num(b)));
	}

	public static String subnum(String a, String b, int scale) {
		return text(num(a).subtract(num(b)).setScale(scale, RoundingMode.HALF_UP));
	}

	/** Product rounded half up to scale decimals. */
	public static String multiply(String a, String b, int scale) {
		return text(num(a).multiply(num(b)).setScale(scale, RoundingMode.HALF_UP));
	}

	/** Quotient cut (not rounded) to scale decimals. */
	public static String divide(String a, String b, int scale) {
		return text(num(a).divide(num(b), scale, RoundingMode.DOWN));
	}

	/** -1, 0 or 1: by value when both are numbers (blank counts as 0), else as text. */
	public static int cmps(String a, String b) {
		String x = a.trim(), y = b.trim();
		if ((x.isEmpty() || numeric(x)) && (y.isEmpty() || numeric(y)))
			return num(x).compareTo(num(y));
		return Integer.signum(a.compareTo(b));
	}

	/** Digits with an optional sign and at most one decimal point. */
	public static boolean numeric(String s) {
		return s.matches("[-+]?[0-9]*\\.?[0-9]*") && s.matches(".*[0-9].*");
	}

	/** Number of digits after the decimal point. */
	public static int nfdigit(String s) {
		int p = s.trim().indexOf('.');
		return p < 0 ? 0 : s.trim().length() - p - 1;
	}

	/** Adds one, keeping the width of a zero-padded counter: "0009" gives "0010". */
	public static String inc(String s) {
		return step(s, BigDecimal.ONE);
	}

	/** Subtracts one, keeping the width: "05" gives "04". */
	public static String dec(String s) {
		return step(s, BigDecimal.ONE.negate());
	}

	static String step(String s, BigDecimal d) {
		// Text such as a spreadsheet column ("A", "AB") steps its last character; callers carry past Z.
		if (!numeric(s.trim()) && s.length() > 0)
			return s.substring(0, s.length() - 1) + (char) (s.charAt(s.length() - 1) + d.intValue());
		BigDecimal v = num(s).add(d);
		return v.signum() < 0 ? text(v) : setlen(text(v), Math.max(s.trim().length(), text(v).length()));
	}

	/**
	 * Fits s to n characters. A number is right-aligned, padded with zeros after any sign and
	 * cut from the left; other text is left-aligned, padded with blanks and cut on the right.
	 */
	public static String setlen(String s, int n) {
		if (!numeric(s.trim())) {
			String t = s.length() > n ? s.substring(0, n) : s;
			return t + clears(' ', n - t.length());
		}
		String t = s.trim();
		String sign = t.startsWith("-") ? "-" : "";
		t = t.startsWith("-") || t.startsWith("+") ? t.substring(1) : t;
		int w = n - sign.length();
		if (t.length() > w)
			return sign + t.substring(t.length() - w);
		return sign + clears('0', w - t.length()) + t;
	}

	/** Digits grouped by thousands with commas, decimals kept: "1234.50" gives "1,234.50". */
	public static String edits(String s) {
		String t = s.trim();
		if (!numeric(t))
			return s;
		BigDecimal v = num(t);
		String p = text(v.abs());
		int dot = p.indexOf('.');
		String whole = dot < 0 ? p : p.substring(0, dot);
		StringBuilder sb = new StringBuilder(whole);
		for (int i = whole.length() - 3; i > 0; i -= 3)
			sb.insert(i, ',');
		return (v.signum() < 0 ? "-" : "") + sb + (dot < 0 ? "" : p.substring(dot));
	}

	/** Puts a decimal point before the last n digits: ("0850", 4) gives "0.0850". */
	public static String endot(String s, int n) {
		String t = s.trim();
		String sign = t.startsWith("-") ? "-" : "";
		t = t.substring(sign.length());
		if (t.length() <= n)
			t = clears('0', n + 1 - t.length()) + t;
		return sign + t.substring(0, t.length() - n) + "." + t.substring(t.length() - n);
	}

	/** Removes the decimal point: "12.50" gives "1250". */
	public static String undot(String s) {
		return s.replace(".", "");
	}

	/** Drops the last n characters and puts n fill characters in front; the length stays. */
	public static String rshift(String s, int n, char fill) {
		n = Math.min(n, s.length());
		return clears(fill, n) + s.substring(0, s.length() - n);
	}

	/** Drops the first n characters and appends n fill characters; the length stays. */
	public static String lshift(String s, int n, char fill) {
		n = Math.min(n, s.length());
		return s.substring(n) + clears(fill, n);
	}

	/** n copies of c. */
	public static String clears(char c, int n) {
		return n <= 0 ? "" : String.valueOf(c).repeat(n);
	}

	/** True when every character of s is c. */
	public static boolean itis(String s, char c) {
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) != c)
				return false;
		return true;
	}

	/** Length of s up to the first c (the whole length when c is absent). */
	public static int len(String s, char c) {
		int p = s.indexOf(c);
		return p < 0 ? s.length() : p;
	}

	/** True when b stands in a from position pos. */
	public static boolean match(String a, int pos, String b) {
		return a.startsWith(b, pos);
	}

	/** True when n characters of a from ia equal those of b from ib. */
	public static boolean match(int n, String a, int ia, String b, int ib) {
		return a.regionMatches(ia, b, ib, n);
	}

	/** The text of dst with n characters of src (from so) copied in at dof (blank-extended). */
	public static String strmove(int n, String src, int so, String dst, int dof) {
		StringBuilder sb = new StringBuilder(dst);
		while (sb.length() < dof + n)
			sb.append(' ');
		sb.replace(dof, dof + n, src.substring(so, so + n));
		return sb.toString();
	}

	public static void strmove(int n, byte[] src, int so, byte[] dst, int dof) {
		System.arraycopy(src, so, dst, dof, n);
	}

	/** Integer value of the leading sign and digits, like C atoi: "12.50" gives 12, "" gives 0. */
	public static int ctoi(String s) {
		return (int) ctol(s);
	}

	/** ctoi of the n characters of s from off. */
	public static int ctoi(String s, int off, int n) {
		return ctoi(s.substring(off, off + n));
	}

	public static long ctol(String s) {
		String t = s.trim();
		int i = t.startsWith("-") || t.startsWith("+") ? 1 : 0;
		long v = 0;
		for (; i < t.length() && Character.isDigit(t.charAt(i)); i++)
			v = v * 10 + (t.charAt(i) - '0');
		return t.startsWith("-") ? -v : v;
	}

	public static String itoc(int i) {
		return Integer.toString(i);
	}

	/** i zero-padded to n digits. */
	public static String itoc(int i, int n) {
		return setlen(Integer.toString(i), n);
	}

	public static String ltoc(long l) {
		return Long.toString(l);
	}

	/** 0 when the 13-digit citizen id carries the right check digit, else -1. */
	public static int cidcheck(String id) {
		if (id.length() != 13 || !id.matches("[0-9]+"))
			return -1;
		return check(id.substring(0, 12)) == id.charAt(12) ? 0 : -1;
	}

	/** s followed by its check digit (the citizen id rule: weights n+1 .. 2, mod 11). */
	public static String ckdigit(String s) {
		return s + check(s);
	}

	static char check(String s) {
		int sum = 0, n = s.length();
		for (int i = 0; i < n; i++)
			sum += Character.digit(s.charAt(i), 10) * (n + 1 - i);
		return (char) ('0' + (11 - sum % 11) % 10);
	}

	// ---- Buddhist-era dates "yyyymmdd" ----

	static LocalDate date(String d) {
		return LocalDate.of(Integer.parseInt(d.substring(0, 4)) - BE, Integer.parseInt(d.substring(4, 6)),
			Integer.parseInt(d.substring(6, 8)));
	}

	static String date(LocalDate d) {
		return String.format("%04d%02d%02d", d.getYear() + BE, d.getMonthValue(), d.getDayOfMonth());
	}

	/** Today as a Buddhist-era yyyymmdd. */
	public static String sysdate() {
		return date(LocalDate.now());
	}

	/** Now as HHMMSS. */
	public static String systime() {
		return LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmss"));
	}

	/** The date n days after d (before it when n is negative). */
	public static String nextdate(String d, int n) {
		return date(date(d).plusDays(n));
	}

	/** True for eight digits forming a real Buddhist-era date. */
	public static boolean dateok(String d) {
		if (d.length() != 8 || !d.matches("[0-9]+"))
			return false;
		try {
			date(d);
			return true;
		} catch (java.time.DateTimeException e) {
			return false;
		}
	}

	/** Thai name of month m (1..12), blank-padded to the longest name. */
	public static String getmonth(int m) {
		return String.format("%-10s", MONTH[m - 1]);
	}

	// ---- fonts and environment ----

	/** The screen font: Tahoma, which shows Thai; Java falls back to Dialog where it is missing. */
	public static Font getFont() {
		return getFont(Font.PLAIN);
	}

	public static Font getFont(int style) {
		return new Font("Tahoma", style, 14);
	}

	public static Font boldFont() {
		return getFont(Font.BOLD);
	}

	public static Font fontSize(Font f, int size) {
		return f.deriveFont((float) size);
	}

	public static String userName() {
		return System.getProperty("user.name");
	}

	/**
	 * Folder path, ending in "/", of name under the first class path folder that has it (the
	 * first class path folder when none has it).
	 */
	public static String classPath(String name) {
		name = name.startsWith("/") ? name.substring(1) : name;
		String first = null;
		for (String e : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File dir = new File(e);
			if (!dir.isDirectory())
				continue;
			if (first == null)
				first = e;
			if (new File(dir, name).exists())
				return dir.getAbsolutePath() + "/" + name + (name.isEmpty() ? "" : "/");
		}
		return new File(first == null ? "." : first).getAbsolutePath() + "/" + name + (name.isEmpty() ? "" : "/");
	}

	public static String separator() {
		return File.separator;
	}

	public static boolean isWindows() {
		return System.getProperty("os.name").startsWith("Windows");
	}

	/** Reports a system error on standard error. */
	public static void syserror(String msg) {
		System.err.println(msg);
	}
}
