/*
 * Turns free-text personal data into coded fields. It splits a beneficiary string into one row per
 * person, with prefix, given name, surname and share. It also maps relationships, banks, name
 * prefixes and phone strings to codes, and resolves a Record's address against master tables. The
 * address tables are static cursors shared by every call and are opened lazily by start(). Lookups
 * position a cursor with equal() and step with next() while the key column still matches.
 * changeAmphur and changeTambon read tables that only start() opens, so they depend on it having
 * succeeded.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.BankInfo;
import utility.text.RelationshipCode;
import utility.text.ThaiConsonant;

public class OldReformat {

	static final long serialVersionUID = 25550720001L;

	/**
	 * Returns a Vector of String[5] rows. A name with no space after the share is removed gives a
	 * single row with the whole text in index 1. Example: "A-B C (50)" gives share "50" and
	 * surname "C", and "A-B" becomes "A,B", giving two rows A and B, both with surname "C" and
	 * share "50".
	 */
	public static Vector getBeneficiary(String org) {
		Vector out = new Vector();
		// Abbreviated prefixes are rewritten to their dotted form before splitting, so the prefix
		// chain below sees consistent spellings.
		String bn = checkPrename(org.trim());
		System.out.println(" after checkPrename  bn = " + bn);
		String bn1 = bn;
		String prename = "";			// <><> Prename
		String shortname = "";			// <><> Shortname
		String lastname = "";			// <><> Lastname
		String portion = "";			// <><> Portion
		System.out.println(" bn indexof = " + bn.indexOf(" "));
		// The share is the text inside the last "(" and the final ")"; the text expects a "("
		// whenever it ends with ")".
		if (bn.endsWith(")")) {
			portion = bn.substring(bn.lastIndexOf("(") + 1, bn.length() - 1);
			bn = bn.substring(0, bn.lastIndexOf("(")).trim();
		}

		if (bn.indexOf(" ") < 0) {
			String[] name = { "", bn, "", "", portion };
			out.addElement(name);
			return out;
		}

		int i = bn.indexOf(M.stou(" \u00b3 "));
		boolean flag = (i > 0 && i + 3 < bn.length()) ? true : false;
		if (flag) bn = bn.substring(0, i) + bn.substring(i + 2);

		// The last space splits off the surname; everything before it holds one or more given
		// names.
		i = bn.lastIndexOf(" ");
		lastname = bn.substring(i).trim();
		bn = bn.substring(0, i).trim();
							// Delimit names with - or space
		bn = bn.replace('-', ',');
		bn = bn.replace(' ', ',');
		String[] names = bn.split(",");
		for (i = 0; i < names.length; i++) {
			// Each branch below strips as many leading characters as its literal argument has
			// escapes, for example six escapes then substring(6). The first branch also requires
			// the token to differ from the bare literal.
			shortname = names[i].trim();
			if (shortname.length() == 0) {
				continue;		// Skip any name with length = 0
			}
							// 	1.0 Assign Prefix and Name
			if (shortname.startsWith(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7")) &&
				shortname.compareTo(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7")) != 0) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				shortname = shortname.substring(6);
			} else if (shortname.startsWith(M.stou("\u00b9\u00ca."))) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				shortname = shortname.substring(3);
			} else if (shortname.startsWith(M.stou("\u00b9.\u00ca."))) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				shortname = shortname.substring(4);
			} else if (shortname.startsWith(M.stou("\u00b9\u00ca "))) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				shortname = shortname.substring(3);
			} else if (shortname.startsWith(M.stou("\u00b9\u00d2\u00a7"))) {
				prename = M.stou("\u00b9\u00d2\u00a7");
				shortname = shortname.substring(3);
			} else if ((shortname.compareTo(M.stou("\u00b9\u00d2\u00c2\u00e1\u00be\u00b7\u00c2\u00ec")) == 0) ||
				(!shortname.startsWith(M.stou("\u00b9\u00d2\u00c2\u00e1\u00be\u00b7\u00c2\u00ec")) &&
					shortname.startsWith(M.stou("\u00b9\u00d2\u00c2")))) {
				// Reached when the token equals the eight-escape literal, or starts with the
				// three-escape literal but not the eight-escape one. A longer token beginning with
				// the eight-escape literal falls to the final else.
				prename = M.stou("\u00b9\u00d2\u00c2");
				shortname = shortname.substring(3);
			} else if (shortname.startsWith(M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7"))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				shortname = shortname.substring(8);
			} else if (shortname.startsWith(M.stou("\u00b4.\u00ad."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				shortname = shortname.substring(4);
			} else if (shortname.startsWith(M.stou("\u00b4\u00ad."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				shortname = shortname.substring(3);
			} else if (shortname.startsWith(M.stou("\u00b4\u00ad "))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				shortname = shortname.substring(3);
			} else if (shortname.startsWith(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2"))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				shortname = shortname.substring(7);
			} else if (shortname.startsWith(M.stou("\u00b4.\u00aa."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				shortname = shortname.substring(4);
			} else if (shortname.startsWith(M.stou("\u00b4\u00aa."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				shortname = shortname.substring(3);
			} else if (shortname.startsWith(M.stou("\u00b4\u00aa "))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				shortname = shortname.substring(3);
			} else {
				// No known prefix, so the token stays whole as the given name.
				prename = "";
			}
			shortname = shortname.trim();
			String last = lastname;
			if (flag) last = M.stou("\u00b3 ")+lastname;
			// Row layout: index 0 always empty, 1 prefix, 2 given name, 3 surname, 4 share.
			String[] name = { "", prename, shortname, last, portion };
			out.addElement(name);
		}

		// replace portion if there is more than one
		if (out.size()>1) {
			// Every row holds the same share string, so the first row's share is split and dealt
			// out in order. Rows beyond the list reuse the last share, so "(50,30)" with three
			// names gives 50, 30, 30. The separator must not be at index 0.
			String[] bene = (String[])out.elementAt(0);
			if (bene[4].indexOf(" ")>0 || bene[4].indexOf(",")>0) {
				// delimited by space
				bene[4] = bene[4].replace(' ', ',');
				// replace any multiple , to just one
				while (bene[4].indexOf(",,")>0) {
					// Loops because one pass can leave pairs behind: "50 , 30" becomes "50,,,30",
					// then "50,,30", then "50,30".
					bene[4] = bene[4].replaceAll(",,",",");
				}
				String[] ports = bene[4].split(",");
				for (i = 0; i < out.size(); i++) {
					bene = (String[])out.elementAt(i);
					if (i<ports.length) {
						bene[4] = ports[i].trim();
					} else {
						bene[4] = ports[ports.length-1].trim();
					}
					// bene is the same array already held at index i, so this re-stores the edited
					// row.
					out.setElementAt(bene, i);		// overwrite 
				}
			}
		}

		return out;
	}

	/**
	 * Every failure returns [message, address, address2, postcode]. Success returns [address2,
	 * address, tambon id, postcode], so callers must tell the two shapes apart. address2 is never
	 * assigned and stays empty.
	 */
	public static Vector reformAddress(Record record) {
													// Output values
		Vector out = new Vector();
		String tambon = "";
		String address = "";
		String address2 = "";

		// Starts as the entered zip, so error results echo it unchanged.
		String postcode = record.get("zipCode");
		boolean flag;		// Flag switch for array pointer
		

													// 1 Check Mandatory column
		if (!started) start();
		// start() leaves started false when any open throws, so the open is retried on each call
		// until it succeeds.
		if (!started) {
			out.addElement("address tables not opened");
			out.addElement(address);
			out.addElement(address2);
			out.addElement(postcode);
			return out;
		}

		System.out.println("district:" + record.get("district") +
			" amphur:" + record.get("amphur") +
			"province:" + record.get("province"));

		// District, amphur and province must each be present; a lone "-" counts as blank. The
		// address is still empty in these early returns.
		if (isBlank(record.get("district"))) {
			System.out.println("not enought info");
			out.addElement("not enought info");
			out.addElement(address);
			out.addElement(address2);
			out.addElement(postcode);
			return out;
		}
		if (isBlank(record.get("amphur"))) {
			System.out.println("not enought info");
			out.addElement("not enought info");
			out.addElement(address);
			out.addElement(address2);
			out.addElement(postcode);
			return out;
		}
		if (isBlank(record.get("province"))) {
			System.out.println("not enought info");
			out.addElement("not enought info");
			out.addElement(address);
			out.addElement(address2);
			out.addElement(postcode);
			return out;
		}
													// 2 Extract address parts
		address = "";			// Start address
													// 2.1 House No
		address = address + getCode(null, null, "N", record.get("number"));
													// 2.2 Moo No
		address = address + getCode(null, null, "M" , record.get("moo"));
													// 2.3 Building
		address = address + getCode(null, null, "B", record.get("building"));
													// 2.4 Room
		address = address + getCode(null, null, "R", record.get("room"));
													// 2.5 Floor
		address = address + getCode(null, null, "F", record.get("floor"));
													// 2.6 Place Name
		address = address + getCode(null, null, "P", record.get("place"));
													// 2.7 Villge Id
		address = address + getCode(mvill, pvill, "V", record.get("village"));
													// 3 Soi Track
		address = address + getCode(msoi, psoi, "S", record.get("soi"));
													// 4 Road codes
		address = address + getCode(mtanon, ptanon, "A", record.get("road"));

		// Each getCode call appends a one-letter tag, the value or master id, and "\n". For
		// example "N12\nM3\n" trims to "N12\nM3", dropping only the final newline.
		address = address.trim();

													// 5 Province Codes
		flag = mprovince.first();
		System.out.println("province:"+mprovince.get("name"));

		// equal() positions mprovince on the row whose key matches the normalised province name;
		// its id then keys the amphur search.
		if (!mprovince.equal(changeProvince(record.get("province")))) {
			System.out.println("province not found " + record.get("province"));
			out.addElement("province not found " + record.get("province"));
			out.addElement(address);
			out.addElement(address2);
			out.addElement(postcode);
			return out;
		} 
		String pid	 = mprovince.get("id");
		
		// get province id
		String amphur_found = "amphur not found " + record.get("amphur");
		
		// The walk covers only amphur rows of this province and stops at the first name match.
		// Either a return or the break at the end of this loop body leaves it.
		flag = mamphur.equal(pid);
		while (flag && mamphur.get("province").compareTo(pid) == 0) {
		
			// Recomputed on each pass with the same arguments. It may map the entered name through
			// the invalid-amphur table for this province id.
			String amphur1 = changeAmphur(record.get("amphur"), pid, mprovince.get("name"));
	
			if (mamphur.get("name").trim().compareTo(amphur1.trim()) != 0) {
				flag = mamphur.next();
				continue;
			}
			amphur_found = "amphur found " + record.get("amphur");
			
			// get amphur id
			String tumbon_found = "tumbon not found " + record.get("district") ;
			
			String aid = mamphur.get("id");
			// pid, the province id, is passed as changeTambon's province argument, so
			// invalid-tambon rows are matched on that id.
			tambon = changeTambon(record.get("district"), amphur1, pid).trim();
			
			boolean flagt = mtambon.equal(aid);
			while (flagt && mtambon.get("amphur").compareTo(aid) == 0) {
				if (mtambon.get("name").trim().compareTo(tambon) != 0) {
					flagt = mtambon.next();
					continue;
				}
			
				// tambon switches from a name to an id here, and the id is what step 6 and the
				// success result use.
				tambon = mtambon.get("id");
	
				tumbon_found = "tumbon found";
				break;
				
			} //loop tambon
			
			if ( tumbon_found.compareTo("tumbon not found " + record.get("district")) == 0 ) {
				System.out.println("tumbon not found " + record.get("district"));
				out.addElement("tumbon not found " + record.get("district"));
				out.addElement(address);
				out.addElement(address2);
				out.addElement(postcode);
				return out;
			} else
				break;
		}
		if (amphur_found.compareTo("amphur not found " + record.get("amphur")) == 0 ) {
			System.out.println("amphur not found " + record.get("amphur"));
			out.addElement("amphur not found " + record.get("amphur"));
			out.addElement(address);
			out.addElement(address2);
			out.addElement(postcode);
			return out;
		}
		
													// 6 Postcode
		if (mtambonzip.equal(tambon)) {
			// The zip comes from the tambon-zip table keyed by tambon id when it has one.
			// Otherwise the entered zip is trimmed and cut to five characters, so "10110-1234"
			// gives "10110".
			postcode = mtambonzip.get("zip");
		} else {
													// tambon zip not found use entered
			if (record.get("zipCode").trim().length() >= 5)
			 		postcode=record.get("zipCode").trim().substring(0,5);
			else
					postcode=record.get("zipCode").trim();

		}
		// Success order differs from the error order: address2 first, then address.
		out.addElement(address2);
		out.addElement(address);
		out.addElement(tambon);
		out.addElement(postcode);
		return out;
	}

	/**
	 * Several spellings are folded to one canonical term before RelationshipCode is asked for the
	 * code. Unmatched text is looked up as given. "SON" and "MOTHER" match in any case, but
	 * "CHILD" must be upper-case at the start. An empty code becomes "00".
	 */
	public static String relationCode(String relationship) {
		String rel = relationship;
		if (relationship.compareTo(M.stou("\u00c5\u00d9\u00a1\u00aa\u00d2\u00c2")) == 0 || 
			relationship.compareTo(M.stou("\u00c5\u00d9\u00a1\u00ca\u00d2\u00c7")) == 0 ||
			relationship.compareTo(M.stou("\u00ba\u00d8\u00b5\u00c3\u00aa\u00d2\u00c2")) == 0 ||
			relationship.compareTo(M.stou("\u00ba\u00d8\u00b5\u00c3\u00ca\u00d2\u00c7")) == 0 ||
			relationship.compareTo(M.stou("\u00b8\u00d4\u00b4\u00d2")) == 0 ||
			relationship.toUpperCase().compareTo("SONS") == 0 ||
			relationship.toUpperCase().compareTo("SON") == 0 ||
			relationship.toUpperCase().compareTo("DAUGTHER") == 0 ||
			relationship.toUpperCase().compareTo("DAUGHTERS") == 0 ||
			relationship.startsWith("CHILD")) {
				rel = M.stou("\u00ba\u00d8\u00b5\u00c3");
		} else if (relationship.startsWith(M.stou("\u00c0\u00c3\u00c3\u00c2\u00d2"))) {
				rel = M.stou("\u00c0\u00c3\u00c3\u00c2\u00d2");
		} else if (relationship.compareTo(M.stou("\u00e1\u00c1\u00e8")) == 0 ||
			relationship.toUpperCase().compareTo("MOTHER") == 0) {
				rel = M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2");
		} else if (relationship.compareTo(M.stou("\u00be\u00e8\u00cd")) == 0 ||
			relationship.toUpperCase().compareTo("FATHER") == 0) {
				rel = M.stou("\u00ba\u00d4\u00b4\u00d2");
		} else if (relationship.compareTo(M.stou("\u00b5\u00b9\u00e0\u00cd\u00a7")) == 0) {
				rel = M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		String code = RelationshipCode.getRelationshipCode(rel);
		if (code.trim().length() == 0) {
			return "00";
		}
		return code;
	}

	/**
	 * The fixed substrings are tested in order and the first hit wins. The table fallback looks
	 * for org inside column 1, the reverse direction. An empty org therefore matches the first
	 * BANK_CODE row, since indexOf("") is 0. "000" is returned when nothing matches.
	 */
	public static String getBankCode(String org) {
		if (org.indexOf("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be") >= 0) {
			return "002";
		} else if (org.indexOf("\u00a1\u00c3\u00d8\u00a7\u00e4\u00b7\u00c2") >= 0) {
			return "006";
		} else if (org.indexOf("\u00a1\u00c3\u00d8\u00a7\u00c8\u00c3\u00d5\u00cd\u00c2\u00d8\u00b8\u00c2\u00d2") >= 0) {
			return "025";
		} else if (org.indexOf("\u00e4\u00b7\u00c2\u00be\u00d2\u00b3\u00d4\u00aa\u00c2\u00ec") >= 0) {
			return "014";
		} else if (org.indexOf("\u00a1\u00ca\u00d4\u00a1\u00c3\u00e4\u00b7\u00c2") >= 0) {
			return "004";
		} else if (org.indexOf("\u00b7\u00cb\u00d2\u00c3\u00e4\u00b7\u00c2") >= 0) {
			return "011";
		} else if (org.indexOf("\u00b9\u00a4\u00c3\u00cb\u00c5\u00c7\u00a7\u00e4\u00b7\u00c2") >= 0) {
			return "015";
		} else if (org.indexOf("UOB") >= 0) {
			return "024";
		} else if (org.indexOf("\u00e0\u00be\u00d7\u00e8\u00cd\u00a1\u00d2\u00c3\u00e0\u00a1\u00c9\u00b5\u00c3") >= 0) {
			return "034";
		} else if (org.indexOf("\u00e4\u00b7\u00c2\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3") >= 0) {
			return "022";
		}
		for (int i = 0; i < BankInfo.BANK_CODE.length; i++) {
			if (BankInfo.BANK_CODE[i][1].indexOf(org) < 0) continue;
			String code = BankInfo.BANK_CODE[i][0];
			return code;
		}
		return "000";
	}

	/**
	 * Known forms get a six-digit code and anything else comes back unchanged, so callers get
	 * either a code or the original text. The English forms are matched exactly and are
	 * case-sensitive.
	 */
	public static String getPreNameCode(String prename) {
		          
		if (prename.compareTo(M.stou("\u00b9\u00d2\u00c2")) == 0) {
			return "000001";
		} else if (prename.compareTo(M.stou("\u00b9\u00d2\u00a7")) == 0) {
			return "000002";
		} else if (prename.compareTo(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7")) == 0 ||
			prename.compareTo(M.stou("\u00b9\u00ca.")) == 0 ||
			prename.compareTo(M.stou("\u00b9.\u00ca.")) == 0 ||
			prename.compareTo(M.stou("\u00b9\u00ca ")) == 0) {
				return "000003";
		} else if ((prename.compareTo(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2")) == 0) ||
			(prename.compareTo(M.stou("\u00b4.\u00aa.")) == 0) ||
			(prename.compareTo(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2")) == 0) ||
			(prename.compareTo(M.stou("\u00b4\u00aa.")) == 0) ||
			(prename.compareTo(M.stou("\u00b4\u00aa ")) == 0)) {
				return "000004";
		} else if ((prename.compareTo(M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7")) == 0) ||
			(prename.compareTo(M.stou("\u00b4.\u00ad.")) == 0) ||
			(prename.compareTo(M.stou("\u00b4\u00ad.")) == 0) ||
			(prename.compareTo(M.stou("\u00b4\u00ad ")) == 0)) {
				return "000005";
		} else if (prename.compareTo("MISTER") == 0 || prename.compareTo("MR") == 0 ||
				prename.compareTo("MR.") == 0 || prename.compareTo("Mr") == 0 ||
				prename.compareTo("Mister") == 0 || prename.compareTo("Mr.") == 0) {
			return "000006";
		} else if (prename.compareTo("MISSSIS") == 0 || prename.compareTo("MRS") == 0 ||
				prename.compareTo("MRS.") == 0 || prename.compareTo("Mrs.") == 0 ||
				prename.compareTo("Misssis") == 0 || prename.compareTo("Mrs") == 0) {
			return "000007";
		} else if (prename.compareTo("MISS") == 0 || prename.compareTo("Miss") == 0 ||
				prename.compareTo("MISS.") == 0 || prename.compareTo("Miss.") == 0) {
			return "000008";
		} else {
			return prename;
		}
	}
	
	/**
	 * True for ASCII letters, the five ThaiConsonant characters, and characters between the two
	 * converted bounds inclusive.
	 */
	private static boolean stringOK(char c) {
		if (c == ThaiConsonant.V_208.charAt(0)) return true;
		if (c == ThaiConsonant.V_209.charAt(0)) return true;
		if (c == ThaiConsonant.V_210.charAt(0)) return true;
		if (c == ThaiConsonant.V_211.charAt(0)) return true;
		if (c == ThaiConsonant.V_212.charAt(0)) return true;
		if (c >= 'A' && c <= 'Z') return true;
		if (c >= 'a' && c <= 'z') return true;
		if (c >= M.stou("\u00a1").charAt(0) && c <= M.stou("\u00ce").charAt(0)) return true;
		return false;
	}

	/**
	 * Each pair rewrites only the first occurrence of its short form, applied in table order to
	 * the output of the previous pair. The idx == 0 branch gives the same result as the general
	 * splice.
	 */
	private static String checkPrename(String str) {
		String[][] bn = {
			{ M.stou("\u00b4\u00aa."), M.stou("\u00b4.\u00aa.") },
			{ M.stou("\u00b9\u00ca."), M.stou("\u00b9.\u00ca.") },
			{ M.stou("\u00b4\u00ad."), M.stou("\u00b4.\u00ad.") },
			{ "MR.", "Mr." },
			{ "MRS.", "Mrs." }
		};

		for (int j = 0; j < bn.length; j++) {
			String str1 = bn[j][0];
			String rpl = bn[j][1];
			int idx = str.indexOf(str1);
			System.out.println("checkPreName: str="+str1);
			System.out.println("checkPreName: rpl="+rpl);
			System.out.println("checkPreName: idx="+idx);
			if (idx >= 0) {
				if (idx == 0) {
					str=rpl + str.substring(str1.length());
				} else {
					str=str.substring(0, idx) + rpl +
					str.substring(idx+str1.length());
				}
				System.out.println("checkPreName: bn="+str);
			}
		}
		return str;
	}

	/**
	 * Uses the platform default charset. True only when every byte is an ASCII letter, space,
	 * period or comma, and an empty string gives true.
	 */
	private static boolean isEnglish(String str) {
		byte[] b = str.getBytes();
		for (int i = 0; i < b.length; i++) {
			if (b[i] == 32 || b[i] == '.' || b[i] == ',') continue;
			if (b[i] < 'A' || b[i] > 'Z') {
				if (b[i] < 'a' || b[i] > 'z') {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Each comma-separated part becomes {type, number, extension} with type "H" by default.
	 * Example: "044 123 456 ext 9" becomes "044123456EXT9", then "044123456#9", giving number
	 * "044123456", extension "9", type "H". A blank input gives an empty Vector.
	 */
	public static Vector getTelephone(String org) {
		Vector out = new Vector();
		if (org.trim().length() == 0) return out;
		String phone = "";
		for (int i = 0; i < org.length(); i++) {
			// remove space and dot
			if (org.charAt(i) == ' ' || org.charAt(i) == '.') continue;
			phone += org.charAt(i);
		}
		phone = phone.toUpperCase();
		phone=phone.replaceAll(M.stou("\u00b5\u00e8\u00cd"), "#");			// delimiter
		phone=phone.replaceAll("EXT", "#");					// delimiter
		String[] phones = phone.split(",");
		for (int i = 0; i < phones.length; i++) {
			String[] telephone = { "H", "", "" };
			String phone2 = phones[i];
			phone2 = phone2.replaceAll(M.stou("\u00b5\u00e8\u00cd"), "#");
			// Everything after the first "#" is joined into the extension; a part with no "#" gets
			// an empty extension.
			String[] phone3 = phone2.split("#");
			telephone[1]=phone3[0];
			for (int j = 1; j < phone3.length; j++)
				telephone[2]+=phone3[j];
			// Numbers starting "08" are typed "M". So are numbers with the first hyphen at index 2
			// when M.cmps of their first two characters against "02" is non-zero.
			if (telephone[1].startsWith("08")) {
				telephone[0] = "M";
			} else if (telephone[1].indexOf("-") > 0 &&
					telephone[1].indexOf("-") == 2) {
				if (M.cmps(telephone[1].substring(0, 2), "02") != 0) {
					telephone[0] = "M";
				}
			}
			out.addElement(telephone);
		}
		return out;
	}

	public static final String bkk = M.stou("\u00a1\u00b7");
													// master table pointers
	private static Mrecord mprovince;
	private static Mrecord mamphur;
	private static Mrecord mtambon;
	private static Mrecord mzip;
	private static Mrecord mtambonzip;

	/**
	 * The m* tables are searched by getCode, and names missing there are added to the matching p*
	 * table.
	 */
	private static Mrecord msoi;
	private static Mrecord psoi;

	private static Mrecord mtanon;
	private static Mrecord ptanon;

	private static Mrecord mvill;
	private static Mrecord pvill;

	private static Mrecord itambon;			// for invalid tambon
	private static Mrecord iprovince;		// for invalid province
	private static Mrecord iamphur;			// for invalid amphur

	private static boolean started = false;

	/**
	 * Two exact forms map to one canonical value. Otherwise the first marker found is removed: it
	 * is trimmed when leading, spliced out without trimming when inside the name. Failing both,
	 * the first invalid-amphur row for this name and province code supplies changeTo, else the
	 * name is returned as given.
	 */
	public static String changeAmphur(String a, String pcode, String pname) {
													// Check to change to work on 
		if (a.compareTo(M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7")+pname) == 0) {
			return M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7");
		}
		if (a.compareTo(M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7\u00cf")) == 0) {
			return M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7");
		}
													// Strip known markers from the name
		String[] fm = { M.stou("(\u00a1\u00d4\u00e8\u00a7)"), M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd.") };
		for (int i=0; i < fm.length; i++) {
			int idx = a.indexOf(fm[i]);
			int len = fm[i].length();
			if (idx == 0) {
				return a.substring(len).trim();
			} else if (idx > 0) {
				return a.substring(0, idx) + a.substring(idx+len);
			}
		}
													// Look up change table
		boolean flag = iamphur.equal(a);
		while (flag && iamphur.get("amphur").compareTo(a) == 0) {
			if (iamphur.get("province").compareTo(pcode) == 0) {
				return iamphur.get("changeTo");
			}
			flag = iamphur.next();
		}
		return a;
	}

	/**
	 * An empty district yields the amphur name itself. Otherwise an invalid-tambon row must match
	 * tambon, amphur and province together to supply changeTo, else the trimmed name is returned.
	 */
	public static String changeTambon(String inTambon, String amphur, String province) {
													// Check to change to work on 
		String a = inTambon.trim();
		if (a.length() == 0) {
			return amphur;
		}
		boolean flag = itambon.equal(a);
		
		while (flag && itambon.get("tambon").compareTo(a) == 0) {
			
			if (itambon.get("tambon").compareTo(a) == 0 && 
				itambon.get("amphur").compareTo(amphur) == 0 && 
				itambon.get("province").compareTo(province) == 0) {
				return itambon.get("changeTo");
			}
			flag = itambon.next();
		}
		return a;
	}

	/**
	 * Any string containing the first literal, or exactly one of the two short forms, becomes the
	 * same canonical name. A leading two-character form is dropped without trimming, and only the
	 * final branch trims.
	 */
	public static String changeProvince(String str) {
		if (str.indexOf(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be")) >= 0) {
			str=M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00c1\u00cb\u00d2\u00b9\u00a4\u00c3");
		}
		else if ( str.compareTo(M.stou("\u00a1\u00b7\u00c1.")) == 0 ||
				str.compareTo(M.stou("\u00a1\u00b7\u00c1")) == 0)
			str=M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00c1\u00cb\u00d2\u00b9\u00a4\u00c3");
		else if ( str.indexOf(M.stou("\u00a8.")) == 0 )
			str=str.substring(2);
		else
			str=str.trim();
		return str;
	}

	// get the code from table change the value to code
	private static String getCode(Mrecord m, Mrecord p, String prefix, String str) {
		if (isBlank(str)) return "";
		if (m == null) {
			return prefix+str + "\n";
		}
		if (m.equal(str)) {
			return prefix+m.get("id")+"\n";
		} else if (p != null && !p.equal(str)) {
			p.set("name", str);				// add to pending table
			p.insert();
			return prefix+str + "\n";
		}
		return prefix+str + "\n";
	}

	// return true if str is zero length or is '-'
	private static boolean isBlank(String str) {
		if (str.trim().length() == 0 || str.trim().compareTo("-") == 0)
			return true;
		return false;
	}

	/**
	 * If any open or start(1) throws, the empty catch leaves started false while fields opened
	 * before the failure keep their handles.
	 */
	private static void start() {
		try {
			mprovince = Masic.opens("province@address");
			mamphur = Masic.opens("amphur@address");
			mtambon = Masic.opens("tambon@address");
			mzip = Masic.opens("zip@address");
			mtambonzip = Masic.opens("tambonzip@address");
			msoi = Masic.opens("soi@address");
			psoi = Masic.opens("psoi@address");
			mtanon = Masic.opens("tanon@address");
			ptanon = Masic.opens("ptanon@address");
			mvill = Masic.opens("village@address");
			pvill = Masic.opens("pvillage@address");
			itambon = Masic.opens("invalidtambon@address");
			iprovince = Masic.opens("invalidprovince@address");
			iamphur = CFile.opens("invalidamphur@address");
			mprovince.start(1);
			mamphur.start(1);
			mtambon.start(1);
			mtambonzip.start(1);
			msoi.start(1);
			mtanon.start(1);
			mvill.start(1);
			started = true;
		} catch (Exception e) { }
	}
}
