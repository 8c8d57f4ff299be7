/*
 * Converts client data between free text and structured form. Phone and beneficiary strings become
 * lists of string arrays. A coded multi-line "address" field is exchanged with separate named
 * fields, with province, amphur and tambon resolved through Mrecord tables opened by Masic. The
 * tables sit in shared static fields that start() opens lazily on the first call to oldAddress,
 * newAddress or test, guarded by started. Beneficiary text is cut on commas, and each piece goes
 * through split() and its private helpers. Address resolution runs province, then amphur, then
 * tambon, each search keyed by the id found at the level above.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.prename.Prename;
import utility.text.RelationshipCode;

public class Reform {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Matched against the start of the trimmed text in splitPrename before the two abbreviated
	 * lists; the first entry in array order that matches is returned.
	 */
	static String[] fullFormat = { M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7"), M.stou("\u00b9\u00d2\u00a7"),
			M.stou("\u00b9\u00d2\u00c2"), M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2"),
			M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7") };
	/**
	 * Abbreviated forms with dots, tried after fullFormat and before specialAbbFormat.
	 */
	static String[] abbFormat = { M.stou("\u00b4.\u00aa."), M.stou("\u00b4.\u00ad."), M.stou("\u00b9.\u00ca.") };
	static String[] specialAbbFormat = { M.stou("\u00b4\u00aa."), M.stou("\u00b4\u00ad."), M.stou("\u00b9\u00ca.") };

	/**
	 * Returns one String[3] {type, number, extension} per comma-separated number, with type "T"
	 * unless reset to "M"; blank input gives an empty Vector. Example: "02-123 4567 ext 12" loses
	 * its spaces, is upper-cased and has "EXT" turned into '#', so it splits into "02-1234567" and
	 * "12"; the dash is at index 2 but the prefix is "02", so the type stays "T", and after dash
	 * removal the entry is {"T","021234567","12"}.
	 */
	public static Vector newPhone(String phone) {
		Vector result = new Vector();
		String[] numbers;
		String[] entry;
		String[] parts;
		String number;
		int k;
		if (phone.trim().length() == 0)
			return result;
		number = "";
		// Spaces and dots are dropped first so that grouped digits such as "081 234.5678" form one
		// run before splitting.
		for (k = 0; k < phone.length(); k++)
			if (phone.charAt(k) != ' ' && phone.charAt(k) != '.')
				number += phone.charAt(k);
		numbers = number.toUpperCase().replaceAll(M.stou("\u00b5\u00e8\u00cd"), "#").replaceAll("EXT", "#").split(",");
		for (int j = 0; j < numbers.length; j++) {
			entry = new String[] { "T", "", "" };
			numbers[j] = numbers[j].replaceAll(M.stou("\u00b5\u00e8\u00cd"), "#");
			// number before '#', extension after it
			parts = numbers[j].split("#");
			entry[1] = parts[0];
			// Everything after the first '#' is joined, so "1#2#3" yields extension "23".
			for (k = 1; k < parts.length; k++)
				entry[2] += parts[k];
			if (entry[1].startsWith("08"))
				entry[0] = "M";
			else {
				// Only a dash at index 2 with a two-character prefix other than "02" switches the
				// type to "M"; an "08" start does so regardless of dashes.
				k = entry[1].indexOf("-");
				if (k > 0)
					if (k == 2)
						if (M.cmps(entry[1].substring(0, 2), "02") != 0)
							entry[0] = "M";
			}
			// Dashes are stripped only after classification, because the check above depends on
			// where the dash sits.
			for (int i = 1; i < 3; i++) {
				number = entry[i];
				k = number.indexOf("-");
				while (k >= 0) {
					number = number.substring(0, k) + number.substring(k + 1);
					k = number.indexOf("-");
				}
				entry[i] = number;
			}
			result.addElement(entry);
		}
		return result;
	}

	/**
	 * Splits the text on commas, parses each piece with split(), and caps shares against a running
	 * total. Any exception makes the whole result null rather than a partial list.
	 */
	public static Vector newBeneficiary(String text) {
		try {
			Vector result = new Vector();
			String[] entries;
			int k;
			String totalShare;
			{
				int[] commas = { 0, 0, 0, 0, 0 };
				int stored = 0;
				int count = 0;
				k = 0;
				int commaPos;
				int openParen;
				StringBuffer buf;
				while (k < text.length()) {
					if (text.charAt(k) == ',') {
						count++;
						// Only the first five commas are recorded, so later commas are never
						// considered for blanking.
						if (stored < 5)
							commas[stored++] = k;
					}
					k++;
				}
				// a comma preceded by '(' is not a separator; blank it out
				count = stored;
				if (stored > 0)
					while (count > 0) {
						commaPos = commas[count - 1];
						if (commaPos > 0) {
							openParen = 0;
							// Scans leftwards down to index 1; any '(' found before the comma
							// blanks it, so the name and its parenthesised relation stay in one
							// entry.
							for (k = commaPos - 1; k > 0; k--)
								if (text.charAt(k) == '(') {
									openParen = 1;
									break;
								}
							if (openParen != 0) {
								buf = new StringBuffer(text);
								buf.replace(commaPos, commaPos + 1, " ");
								text = new String(buf);
							}
						}
						count--;
					}
			}
			entries = text.split(",");
			// Running sum of shares kept to two decimals through M.addnum.
			totalShare = "0.00";
			for (int j = 0; j < entries.length; j++) {
				String[] beneficiary = split(entries[j].trim());
				totalShare = M.addnum(totalShare, beneficiary[4], 2);
				// A share is zeroed when it compares above "100.00", or when the running total
				// including it compares at or above "100.00".
				if (M.cmps(beneficiary[4], "100.00") > 0 || M.cmps(totalShare, "100.00") >= 0)
					beneficiary[4] = "0";
				// Entries with a first or last name longer than 30 characters are dropped.
				if (beneficiary[1].length() <= 30 && beneficiary[2].length() <= 30)
					result.addElement(beneficiary);
			}
			return result;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns {prename code, first name, last name, relationship code padded to 2, percent to 2
	 * decimals}. Example: with no prename found, "Aaa Bbb (son) 25%" gives percent "25", relation
	 * text "son", name "Aaa Bbb", and the last space splits it into "Aaa" and "Bbb".
	 */
	public static String[] split(String text) {
		String prename, code;
		String name, fname, lname, relation;
		String percent = "0";
		int k;
		prename = "";
		code = "";
		fname = "";
		lname = "";
		relation = "";
		percent = "000000";
		prename = "";
		prename = "00";
		percent = splitPercent(text);
		relation = RelationshipCode.getRelationshipCode(splitRelation(text).trim());
		prename = splitPrename(text).trim();
		code = Prename.getCode(prename);
		// When M.itis reports the looked-up code as all '0', the prename text itself is returned
		// as the code.
		if (M.itis(code, '0'))
			code = prename;
		k = text.indexOf('(');
		// The name is the text before the first '('; when the text opens with '(', it is the text
		// after the first ')'.
		if (k > 0)
			name = text.substring(0, k).trim();
		else if (k == 0)
			name = text.substring(text.indexOf(')') + 1).trim();
		else
			name = text.trim();
		// Only the last space separates the last name, so any middle words stay in the first name,
		// which starts after the prename's length.
		k = name.lastIndexOf(' ');
		if (k < 0) {
			fname = name.substring(prename.length()).trim();
		} else {
			fname = name.substring(prename.length(), k).trim();
			lname = name.substring(k + 1).trim();
		}
		return new String[] { code, fname, lname, M.setlen(relation, 2), M.divide(percent, "1", 2) };
	}

	/**
	 * Collects the digits and dots immediately before the first '%', reading backwards; "50.5%"
	 * gives "50.5". A '%' at index 0, no '%', or no digits gives "0".
	 */
	private static String splitPercent(String text) {
		int k;
		String temp;
		k = text.indexOf('%');
		if (k <= 0)
			return "0";
		temp = "";
		k--;
		while (
		k >= 0 && (text.charAt(k) >= '0' && text.charAt(k) <= '9' || text.charAt(k) == '.')
		) {
			temp = text.substring(k, k + 1) + temp;
			k--;
		}
		return temp.length() == 0 ? "0" : temp;
	}

	/**
	 * First cuts the text where the number before '%' begins, then takes the content of the last
	 * '(' up to the last ')', or to the end if no ')' follows. Example: in "A B (son) 25%" the
	 * scan stops at index 9, the text becomes "A B (son)", and the result is "son".
	 */
	private static String splitRelation(String text) {
		int k;
		String result;
		if (text.trim().length() == 0)
			return "";
		k = 0;

		result = "";
		if (text.indexOf('%') > 0) {
			k = text.indexOf('%') - 1;
			while (
			k > 0 && (text.charAt(k) >= '0' && text.charAt(k) <= '9' || text.charAt(k) == '.')
			)
				k--;
			if (k > 0)
				text = text.substring(0, k);
		}
		k = text.lastIndexOf('(');
		if (k >= 0) {
			int close = text.lastIndexOf(')');
			if (close >= 0 && close >= k) {
				if (close < k)
					close = text.lastIndexOf(')');
				result = text.substring(k + 1, close);
			} else
				result = text.substring(k + 1);
		}
		return result;
	}

	/**
	 * Tries the three fixed lists in order, then the text up to its last '.', then each prefix up
	 * to the first space's index, returning the first that Prename.getCode recognises. With no
	 * space the final loop does not run and "" is returned.
	 */
	private static String splitPrename(String text) {
		String temp;
		int k;
		temp = text.trim();
		k = 0;
		for (k = 0; k < fullFormat.length; k++) {
			int len = fullFormat[k].length();
			if (temp.length() >= len) {
				if (M.match(len, fullFormat[k], 0, temp, 0))
					return fullFormat[k];
			}
		}
		for (k = 0; k < abbFormat.length; k++) {
			int len = abbFormat[k].length();
			if (temp.length() >= len)
				if (M.match(len, abbFormat[k], 0, temp, 0))
					return abbFormat[k];
		}
		for (k = 0; k < specialAbbFormat.length; k++) {
			int len = specialAbbFormat[k].length();
			if (temp.length() >= len)
				if (M.match(len, specialAbbFormat[k], 0, temp, 0))
					return specialAbbFormat[k];
		}
		int space = temp.indexOf(" ");
		k = temp.lastIndexOf('.');
		if (k > 0) {
			if (!M.itis(Prename.getCode(temp.substring(0, k)), '0'))
				return temp.substring(0, k);
		}
		String result = "";
		int len = space;
		// Prefixes are tried from shortest to longest, so the shortest recognised prefix wins.
		for (int j = 0; j <= len; j++) {
			if (!M.itis(Prename.getCode(temp.substring(0, j)), '0'))
				return temp.substring(0, j);
		}
		return result;
	}

	/**
	 * Expands the coded "address" field into named fields: each line's first character is the code
	 * and the rest, trimmed, is the value. Every line must be non-empty, since charAt(0) is read
	 * unconditionally.
	 */
	public static void oldAddress(Record in, Record out) {
		String[] temp;
		String field;
		if (!started)
			start();
		temp = in.get("address").split("\n");
		for (int k = 0; k < temp.length; k++) {
			char code = temp[k].charAt(0);
			String text = temp[k].substring(1).trim();
			field = null;
			// S and T both fill "soi" and H and V both fill "village", so a later line overwrites
			// an earlier one; unlisted codes are ignored.
			switch (code) {
			case 'A':
				field = "road";
				break;
			case 'B':
				field = "building";
				break;
			case 'F':
				field = "floor";
				break;
			case 'H':
				field = "village";
				break;
			case 'M':
				field = "moo";
				break;
			case 'N':
				field = "number";
				break;
			case 'P':
				field = "place";
				break;
			case 'R':
				field = "room";
				break;
			case 'S':
				field = "soi";
				break;
			case 'T':
				field = "soi";
				break;
			case 'V':
				field = "village";
				break;
			}
			if (field != null)
				out.set(field, text);
		}
		out.set("zipCode", in.get("zipCode"));
		// The three tables are switched to index 0 for these id lookups and back to 1 afterwards,
		// the setting start() leaves for the name searches in newAddress and test.
		mtambon.start(0);
		mamphur.start(0);
		mprovince.start(0);
		// Each level is filled only if the level below it was found.
		if (mtambon.equal(in.get("tumbon"))) {
			out.set("district", mtambon.get("name"));
			if (mamphur.equal(mtambon.get("amphur"))) {
				out.set("amphur", mamphur.get("name"));
				if (mprovince.equal(mamphur.get("province")))
					out.set("province", mprovince.get("name"));
			}
		}
		mtambon.start(1);
		mamphur.start(1);
		mprovince.start(1);
	}

	/**
	 * Rebuilds beneficiary text as name, then "(relationship name)", then "[percent]" when the
	 * percent is not all zeros; only code "P" uses the client's personal names, and any other code
	 * uses organizationName.
	 */
	public static String oldBeneficiary(String preNameCode, String relationshipCode,
			String percent, Record client) {
		String result;
		if (preNameCode.compareTo("P") == 0) {
			result = Prename.getAbb(client.get("preName")) + client.get("firstName") + " "
					+ client.get("lastName");
		} else
			result = client.get("organizationName");
		result += "(" + RelationshipCode.getRelationshipName(relationshipCode) + ")";
		if (!M.itis(M.undot(percent), '0'))
			result += "[" + M.edits(percent) + "]";
		return result;
	}

	/**
	 * Returns true only when a matching tambon is found; a blank or "-" district, amphur or
	 * province stops early with false.
	 */
	public static boolean newAddress(Record in, Record out) {
		String tambon, amphur, province;
		String number, moo, building, room, floor, place, village, soi, road;

		if (!started)
			start();
		if (isBlank(in.get("district")))
			System.out.println("not enought info");
		else {
			if (isBlank(in.get("amphur")))
				System.out.println("not enought info");
			else {
				if (isBlank(in.get("province")))
					System.out.println("not enought info");
				else {

					road = "";
					number = "";
					// Lines are emitted in the order N, M, B, R, F, P, V, S, A, each as
					// code+value+"\n"; the final trim removes the trailing newline.
					number += getCode(null, null, "N", in.get("number"));
					moo = "";
					moo += getCode(null, null, "M", in.get("moo"));
					building = "";
					building += getCode(null, null, "B", in.get("building"));
					room = "";
					room += getCode(null, null, "R", in.get("room"));
					floor = "";
					floor += getCode(null, null, "F", in.get("floor"));
					place = "";
					place += getCode(null, null, "P", in.get("place"));
					village = "";
					village += getCode(mvill, pvill, "V", in.get("village"));
					soi = "";
					soi += getCode(msoi, psoi, "S", in.get("soi"));
					road += getCode(mtanon, ptanon, "A", in.get("road"));
					out.set("address", (number + moo + building + room + floor + place + village + soi
							+ road).trim());

					if (!mprovince.equal(changeProvince(in.get("province")))) {
						System.out.println("province not found " + in.get("province"));
						return false;
					}
					province = mprovince.get("id");
					amphur = "";
					String amphurName = "";
					boolean found = false;
					// Positions at the first amphur keyed by the province id and walks on while
					// rows still belong to that province.
					boolean loop = mamphur.equal(province);
					while (loop && mamphur.get("province").compareTo(province) == 0) {
						amphurName = changeAmphur(in.get("amphur"), province, mprovince.get("name"));
						if (mamphur.get("name").trim().compareTo(amphurName.trim()) == 0) {
							amphur = mamphur.get("id");
							found = true;
							break;
						}
						loop = mamphur.next();
					}
					if (!found) {
						System.out.println("amphur not found " + in.get("amphur"));
						return false;
					}
					tambon = "";
					tambon = changeTambon(in.get("district"), amphurName, province)
							.trim();
					loop = mtambon.equal(amphur);
					while (loop && mtambon.get("amphur").compareTo(amphur) == 0) {
						if (mtambon.get("name").trim().compareTo(tambon) == 0) {
							out.set("tumbon", mtambon.get("id"));
							// The zip comes from the tambonzip table when present, otherwise from
							// the input's first five characters.
							if (mtambonzip.equal(mtambon.get("id")))
								out.set("zipCode", mtambonzip.get("zip"));
							else if (in.get("zipCode").trim().length() >= 5)
								out.set("zipCode", in.get("zipCode").trim().substring(0, 5));
							else
								out.set("zipCode", in.get("zipCode").trim());
							return true;
						}
						loop = mtambon.next();
					}
					System.out.println("tumbon not found " + in.get("district"));
					return false;
				} // not enought info
			} // not enought info
		} // not enought info
		return false;
	}

	private static final String bkk = M.stou("\u00a1\u00b7");

	/**
	 * Maps the marker followed by the province name, or its abbreviated form, to the bare marker.
	 * Otherwise it removes the first of the two tokens found, checked in order: at position 0 the
	 * rest is trimmed, elsewhere the two sides are joined as they are.
	 */
	private static String changeAmphur(String amphur, String province, String name) {
		String[] test;
		int len;
		int k;

		if (amphur.compareTo(M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7") + name) == 0)
			amphur = M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7");
		else if (amphur.compareTo(M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7\u00cf")) == 0)
			amphur = M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7");
		else {
			test = new String[] { M.stou("(\u00a1\u00d4\u00e8\u00a7)"), M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd."), };
			for (int j = 0; j < test.length; j++) {
				k = amphur.indexOf(test[j]);
				len = test[j].length();
				if (k == 0)
					return amphur.substring(len).trim();
				else if (k > 0) {
					return amphur.substring(0, k) + amphur.substring(k + len);
				}
			}
		}
		return amphur;
	}

	/**
	 * A blank district falls back to the amphur name, so a tambon sharing its amphur's name can
	 * still match.
	 */
	private static String changeTambon(String name, String amphur, String province) {
		String tambon = name.trim();
		if (tambon.length() == 0)
			tambon = amphur;
		return tambon;
	}

	/**
	 * Expands one abbreviated province name to its full form; all other names pass unchanged.
	 */
	private static String changeProvince(String province) {
		if (province.compareTo(M.stou("\u00a1\u00b7\u00c1.")) == 0)
			return M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00c1\u00cb\u00d2\u00b9\u00a4\u00c3");
		return province;
	}

	/**
	 * Returns "" for blank values and code+value+"\n" when there is no master table. A master hit
	 * replaces the value with its id; on a miss the name is inserted into mportant if absent
	 * there. Example: getCode(null, null, "N", "12/3") returns "N12/3\n".
	 */
	private static String getCode(Mrecord mmaster, Mrecord mportant, String code, String value) {
		String result;
		result = "";
		if (isBlank(value))
			return result;
		if (mmaster == null)
			return code + value + "\n";
		if (mmaster.equal(value)) {
			result = code + mmaster.get("id") + "\n";
			return result;
		} else if (mportant != null && !mportant.equal(value)) {
			mportant.set("name", value);
			mportant.insert();
		}
		result = code + value + "\n";
		return result;
	}

	/**
	 * "-" counts as blank, as does whitespace.
	 */
	private static boolean isBlank(String text) {
		if (text.trim().length() == 0 || text.trim().compareTo("-") == 0)
			return true;
		return false;
	}

	/**
	 * Shared cursors whose positions carry over between calls; all are set by start().
	 */
	private static Mrecord mprovince, mamphur, mtambon, mzip, mtambonzip, msoi, psoi, mtanon, ptanon,
			mvill, pvill;

	/**
	 * started becomes true only if every open and start(1) succeeds; an exception leaves it false,
	 * so the next public address call tries again.
	 */
	private static void start() {
		try {
			System.out.println("adr 1");
			mprovince = Masic.opens("c_province@address");

			System.out.println("adr 2");
			mamphur = Masic.opens("c_amphur@address");
			System.out.println("adr 3");
			mtambon = Masic.opens("tambon@address");
			System.out.println("adr 4");
			mzip = Masic.opens("zip@address");
			System.out.println("adr 5");

			mtambonzip = Masic.opens("tambonzip@address");
			System.out.println("adr 6");
			msoi = Masic.opens("soi@address");
			System.out.println("adr 7");
			psoi = Masic.opens("psoi@address");
			System.out.println("adr 8");
			mtanon = Masic.opens("tanon@address");
			System.out.println("adr 9");
			ptanon = Masic.opens("ptanon@address");
			System.out.println("adr 10");
			mvill = Masic.opens("village@address");
			System.out.println("adr 11");
			pvill = Masic.opens("pvillage@address");
			System.out.println("adr 12");

			mprovince.start(1);
			System.out.println("adr 13");

			mamphur.start(1);
			System.out.println("adr 14");

			mtambon.start(1);
			System.out.println("adr 15");

			mtambonzip.start(1);
			System.out.println("adr 16");

			msoi.start(1);
			System.out.println("adr 17");

			mtanon.start(1);
			System.out.println("adr 18");

			mvill.start(1);
			System.out.println("adr 19");
			started = true;
		} catch (Exception e) {
		}
	}

	private static boolean started = false;

	/**
	 * Resolves names to a tambon id by the same province, amphur and tambon walk as newAddress,
	 * returning "00000" when any level is not found.
	 */
	public static String test(String tambon, String amphur, String province, String bdate) {
		if (!started)
			start();

		String provinceName = changeProvince(province);
		if (!mprovince.equal(provinceName)) {
			System.out.println("province not found " + province);
			return "00000";
		}
		province = mprovince.get("id");
		String amphurName = "";
		String amphurId = "";
		boolean found = false;
		boolean loop = mamphur.equal(province);
		while (loop && mamphur.get("province").compareTo(province) == 0) {
			amphurName = changeAmphur(amphur, province, provinceName);
			if (mamphur.get("name").trim().compareTo(amphurName.trim()) == 0) {
				amphurId = mamphur.get("id");
				found = true;
				break;
			}
			loop = mamphur.next();
		}
		if (!found) {
			System.out.println("amphur not found " + amphur);
			return "00000";
		}
		tambon = changeTambon(tambon, amphurName, province);
		loop = mtambon.equal(amphurId);
		while (loop && mtambon.get("amphur").compareTo(amphurId) == 0) {
			if (mtambon.get("name").trim().compareTo(tambon.trim()) == 0)
				return mtambon.get("id");
			loop = mtambon.next();
		}
		System.out.println("tumbon not found " + tambon);
		return "00000";
	}
}
