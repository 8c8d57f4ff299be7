/*
 * Splits the rider text lines of one receipt into rows of [code, 9-character amount, 6-character
 * amount] and prints them. The first line starts with a 15-character base pair, which becomes its
 * own labelled row. After that, every line is read as a run of 18-character rider entries.
 */
package utility.adc;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;

public class PremiumFromReceipt {
	
	public static Vector rpriderToPremium(Vector lines) {
		Vector ret = new Vector();
		String total9 = "0";
		String total6 = "0";
		String tot9 = "0";
		String tot6 = "0";
		String all9 = "0";
		String all6 = "0";
		String line;
		int pos;
		int l;
		String simbol;
		String prem9;
		String prem6;
		String[] ppl;
		
		for (int m = 0; m < lines.size(); m ++) {
			ppl = new String[] {"", "", ""};
			line = (String) lines.elementAt(m);
			l = line.length();
			pos = 0;
			if (m == 0) {
				total9 = M.addnum(total9, line.substring(0, 9));
				all9 = M.addnum(all9, line.substring(0, 9));
				total6 = M.addnum(total6, line.substring(9, 15));
				all6 = M.addnum(all6, line.substring(9, 15));
				pos += 15;
				ret.add(new String[] {M.stou("\u00aa\u00c7"), all9, all6});
			}
			// each rider entry: 3-char code, 9-digit and 6-digit amounts
			while (pos < l) {
				simbol = line.substring(pos, pos + 3);
				prem9 = line.substring(pos + 3, pos + 3 + 9);
				prem6 = line.substring(pos + 12, pos + 12 + 6);
				total9 = M.addnum(total9, line.substring(pos + 3, pos + 3 + 9));
				tot9 = M.addnum(tot9, line.substring(pos + 3, pos + 3 + 9));
				total6 = M.addnum(total6, line.substring(pos + 12, pos + 12 + 6));
				tot6 = M.addnum(tot6, line.substring(pos + 12, pos + 12 + 6));
				System.out.println(simbol + ":" + prem9 + "--------------" + prem6);
				ret.add(new String[] {line.substring(pos, pos + 3), prem9, prem6});
				pos += 18;
				// Lines after the first stop after six entries (6 × 18 = 108). Each line must end
				// exactly at an entry boundary, or substring throws.
				if (m > 0) {
					if (pos == 108) {
						break;
					}
				}
			}
		}
		
		return ret;
	}
	
	public static void main(String args[]) {
		Mrecord rp = Masic.opens("rprider@receipt");
		Vector lines = new Vector();
		
		// args[0] is required. Records are read from where great(args[0]) positions the cursor,
		// for as long as rpNo still equals it.
		boolean more = rp.great(args[0]);
		while (more && args[0].compareTo(rp.get("rpNo")) == 0) {
			lines.add(rp.get("riderText"));
			more = rp.next();
		}
		
		Vector rows = rpriderToPremium(lines);
		for (int m = 0; m < rows.size(); m ++) {
			String[] s = (String[])rows.elementAt(m);
			System.out.println(s[0] + " " + s[1] + " " + s[2]);
		}
		
	}
}
