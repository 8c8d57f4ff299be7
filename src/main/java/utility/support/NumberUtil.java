/*
 * Rounds a number held as text to a digit position by editing characters rather than using numeric
 * types. A leading minus is split off first and put back on every return. The count from M.nfdigit
 * picks the whole-number or the fractional branch. Each branch either returns the input unchanged,
 * when M.itis holds for the tail being cut, or joins M.addnum of the kept prefix and "1" with
 * M.clears padding.
 */
package utility.support;

import java.math.BigDecimal;

import manit.M;

public class NumberUtil {

	public static String roundUp(String str, int digit) {
		String sig = "";
		String result;
		// A string that compares below "0" loses its first character, which sig replaces with "-",
		// so the branches below see unsigned text.
		if (M.cmps(str, "0") < 0) {
			sig = "-";
			str = str.substring(1);
		}

		int dot = M.nfdigit(str);

		if (dot == 0) {
			if (digit >= 0) {
				return sig+str;
			} else {
				digit = digit * -1;
				if (str.length() < digit) {
					int temp = (int) Math.pow(10, digit);
					return sig+M.itoc(temp);

				} else if (str.length() == digit) {
					if (M.itis(str, '0')) {
						return sig+str;
					}
					return sig+M.itoc((int) Math.pow(10, digit));
				} else {

					// For str "12345" and digit 2 (after negation), start is 3, the tail tested is
					// "45" and the prefix passed to M.addnum is "123".
					int start = str.length() - digit;

					if (M.itis(str.substring(start, start + digit), '0')) {
						return sig+str;
					}

					result = M.addnum(str.substring(0, start), "1") +
							 M.clears('0', digit);
					return sig+result;
				}
			}
		} else {
			String nonDot = M.undot(str);
			System.out.println("nonDOt.length=" + nonDot.length()+"digit=" +
							   dot+"count=" + digit);
			// For nonDot of length 5, dot 2 and digit 1, start is 4, so one character is tested
			// and four are kept.
			int start = nonDot.length() - dot + digit;
			System.out.println("nonDot=" + nonDot+"start=" +
							   start);
			if (digit <= 0) {
				if (start < 0) {
					double temp = Math.pow(10, (digit * -1));
					BigDecimal bd = new BigDecimal(temp);
					return sig+bd.toString();
				} else if (M.itis(nonDot.substring(start), '0')) {
					return sig+str;
				}
				System.out.println("nonDot=" + nonDot+"start=" +
								   start+"digit=" + dot);
				System.out.println("nonDot.substring(0,start)=" +
								   nonDot.substring(0, start)+"+" +
							   M.clears('0', nonDot.length() - start));
				result = M.addnum(nonDot.substring(0, start), "1") +
						 M.clears('0', nonDot.length() - start);
				return sig+M.endot(result, dot);
			} else {
				if (start >= nonDot.length()) {
					return sig+str;
				}
                System.out.println("nonDot.sunbstring(start)"+nonDot.substring(start));
				if (M.itis(nonDot.substring(start), '0')) {
					return sig+str;
				}

				result = M.addnum(nonDot.substring(0, start), "1") +
						 M.clears('0', nonDot.length() - start);
				return sig+M.endot(result, dot);
			}
		}

	}

	public String roundDown(String str, int digit) {
		return str;
	}
}
