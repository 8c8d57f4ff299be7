/*
 * Looks up address parts in record files opened through CFile: amphur names in a province, tumbol
 * names in an amphur, zip codes of a tumbol, province codes and names, and tambon, amphur and
 * province triples for a zip code. Each lookup with a selectDB argument also has a shorter form
 * that passes defaultDB. Name searches turn a province name into a code with getProvinceCode. They
 * then walk an index from an equal or equalGreat position while a key field still matches, and
 * return the Vector sorted and de-duplicated through TextSort. fieldToLineAddress lays a record's
 * address fields out on two lines, choosing label prefixes by itisBangkok.
 */
package utility.support;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.text.AddressText;

public class Address {

	/**
	 * Public and mutable; it is the selectDB passed on by each overload that takes none.
	 */
	public static String defaultDB = "address";

	public static Vector getAmphurInProvince(String province) {
		return getAmphurInProvince(defaultDB, province);
	}

	/**
	 * Scans amphur records on index 1 from rec.equal(provinceCode) while that flag holds and the
	 * province field still equals the code. On any exception the stack trace is printed, and
	 * whatever was gathered is still returned sorted and de-duplicated.
	 */
	public static Vector getAmphurInProvince(String selectDB, 
	String province) {
		Vector amphur = new Vector();
		try {
			System.out.println("Province = "+province);
			String provinceCode = getProvinceCode(selectDB, province);
			System.out.println("Province code = "+(provinceCode==null));
			Mrecord rec = CFile.opens(selectDB,"amphur");
			boolean ok;
			rec.start(1);
			for(ok=rec.equal(provinceCode);ok 
				&& rec.get("province").compareTo(provinceCode)==0;
				ok=rec.next())
				amphur.addElement(rec.get("name"));
		} catch (Exception e) {
			System.out.println("Xception = "+e.getMessage());
			e.printStackTrace();
		}
		return TextSort.removeDuplicate(TextSort.getSorted(amphur));
	}

	public static Vector getTumbolInAmphur(String amphur, String province) {
		return getTumbolInAmphur(defaultDB, amphur, province);
	}

	/**
	 * Takes the first amphur in the province whose name equals amphur and collects the names of
	 * tambon records keyed on its id. The outer loop breaks after that one match, so later amphur
	 * records with the same name are never read.
	 */
	public static Vector getTumbolInAmphur(String selectDB, String amphur, 
	String province) {
		Vector tumbol = new Vector();
		try {
			String provinceCode = getProvinceCode(selectDB, province);
			Mrecord rec = CFile.opens(selectDB,"amphur");
			Mrecord trec;
			String ampId;
			boolean ok;
			rec.start(1);
			for(ok=rec.equal(provinceCode);ok 
				&& rec.get("province").compareTo(provinceCode)==0;
				ok=rec.next()) {
				if (rec.get("name").compareTo(amphur)!=0) 
					continue;
				ampId = rec.get("id");
				trec=CFile.opens(selectDB,"tambon");
				trec.start(1);
				for(ok=trec.equal(ampId);ok 
					&& trec.get("amphur").compareTo(ampId)==0;
					ok=trec.next())
					tumbol.addElement(trec.get("name"));
				break;
			}
		} catch (Exception e) {
			System.out.println("Xception = "+e.getMessage());
			e.printStackTrace();
		}
		return TextSort.removeDuplicate(TextSort.getSorted(tumbol));
	}

	public static Vector getZipCodeInTumbol(String tItem, String amphur,
	String province) { 
		return getZipCodeInTumbol(defaultDB, tItem, amphur,
			province);
	}
		
	/**
	 * Three nested scans narrow the province code to an amphur id, then to a tambon id. They then
	 * collect the zip field of tambonzip records, starting from equalGreat(tuId), while the tambon
	 * field matches. Any exception is dropped without a message, and the zips collected so far are
	 * returned.
	 */
	public static Vector getZipCodeInTumbol(String selectDB, String tItem, 
	String amphur, String province) { 
		Vector zipCode = new Vector();
		try {
			String provinceCode = getProvinceCode(selectDB, province);
			Mrecord rec = CFile.opens(selectDB,"amphur");
			Mrecord trec;
			String ampId, tuId;
			boolean ok, ok2;
			rec.start(1);
			for(ok=rec.equal(provinceCode);ok 
				&& rec.get("province").compareTo(provinceCode)==0;
				ok=rec.next()) {
				if (rec.get("name").compareTo(amphur)!=0) 
					continue;
				ampId = rec.get("id");
				trec=CFile.opens(selectDB,"tambon");
				trec.start(1);
				for(ok2=trec.equal(ampId);ok2 
					&& trec.get("amphur").compareTo(ampId)==0;
					ok2=trec.next()) {
					if (trec.get("name").compareTo(tItem)!=0)
						continue;
					tuId = trec.get("id");
					// trec now points at the tambonzip file, so the tambon loop must break right
					// after this scan rather than call next on it.
					trec=CFile.opens(selectDB,"tambonzip");
					for(ok=trec.equalGreat(tuId);ok 
						&& trec.get("tambon").compareTo(tuId)==0;
						ok=trec.next())
						zipCode.addElement(trec.get("zip"));
					break;
				}
				break;
			}
		} catch (Exception e) {
		}
		// A list of zero or one zip codes is returned as is, since there is nothing to order or
		// merge.
		if (zipCode.size() <= 1)
			return zipCode;
		return TextSort.removeDuplicate(TextSort.getSorted(zipCode));
	}

	public static String getProvinceCode(String pName) {
		return getProvinceCode(defaultDB, pName);
	}

	/**
	 * When M.numeric(pName) holds, pName comes back unchanged and no file is opened. Otherwise the
	 * province file is searched on index 1, and null is returned for no match or for any
	 * exception, so callers can pass null on as a code.
	 */
	public static String getProvinceCode(String selectDB, String pName) {
		String useBD = "address";
		if (M.numeric(pName))
			return pName;
		try {
			Mrecord rec = CFile.opens(useBD,"province");
			rec.start(1);
			if (rec.equal(pName))
				return rec.get("id");
			else
				return null;
		} catch (Exception e){
			System.out.println("Province : "+e.getMessage());
			return null;
		}
	}

	public static String getProvinceName(String pCode) {
		return getProvinceName(defaultDB, pCode);
	}

	/**
	 * The reverse of getProvinceCode: a value for which M.numeric fails comes back unchanged, and
	 * null is returned for no match or for any exception, which is not printed.
	 */
	public static String getProvinceName(String selectDB, String pCode) {
		String useBD = "address";
		if (!M.numeric(pCode))
			return pCode;
		try {
			Mrecord rec = CFile.opens(useBD,"province");
			if (rec.equal(pCode)) 
				return rec.get("name");
			else
				return null;
		} catch (Exception e) {
			return null;
		}
	}

	public static Vector getProvinceNames() {
		return getProvinceNames(defaultDB);
	}
	
	/**
	 * Walks every province record from first to last and returns the names sorted but not
	 * de-duplicated. An exception leaves a partial list.
	 */
	public static Vector getProvinceNames(String selectDB) {
		String useBD = "address";
		Vector names = new Vector();
		boolean ok;
		try {
			Mrecord rec = CFile.opens(useBD,"province");
			ok = rec.first();
			for(ok=rec.first();ok;ok=rec.next())
				names.addElement(rec.get("name"));
		} catch (Exception e) {
		}
		return TextSort.getSorted(names);
	}

	public static Vector searchByZipCode(String zip) { 
		return searchByZipCode(defaultDB, zip);
	}
	
	/**
	 * First gathers the amphur names whose zipCode equals zip on amphur index 2 and removes
	 * duplicates. For each name it rescans tambon index 2 for the same zip, moves amphur to the
	 * key zip plus the tambon's amphur field, and moves province to that amphur's province. A
	 * triple of tambon, amphur and province name is added only when all three lookups succeed and
	 * the amphur name equals the current entry of tn, so results come grouped in tn order.
	 */
	public static Vector searchByZipCode(String selectDB, String zip) { 
		boolean ok;
		String useBD = "address";
		Vector search = new Vector();
		Vector tn = new Vector();
		try {
			Mrecord tambon = CFile.opens(useBD, "tambon");
			Mrecord amphur = CFile.opens(useBD, "amphur");
			Mrecord province = CFile.opens(useBD, "province");
			amphur.start(2);
			tambon.start(2);
			for(ok=amphur.equalGreat(zip);ok 
				&& amphur.get("zipCode").compareTo(zip)==0;
				ok=amphur.next()) 
				tn.addElement(amphur.get("name"));
			tn=TextSort.removeDuplicate(tn);
			for (int i=0;i<tn.size();i++) {
				// tambon is repositioned by equalGreat for each name in tn, so the matching tambon
				// records are read once per distinct amphur name.
				for(ok=tambon.equalGreat(zip);ok 
					&& tambon.get("zipCode").compareTo(zip)==0;
					ok=tambon.next()) {
					if (amphur.equal(zip+tambon.get("amphur"))
					&& amphur.get("name").compareTo(tn.elementAt(i).toString())==0
					&& province.equal(amphur.get("province"))) 
						search.addElement(
							new String[] { 
								tambon.get("name"), 
								amphur.get("name"), 
								province.get("name")});
				}
			}
		} catch (Exception e) {
			System.out.println("Xception = "+e.getMessage());
			e.printStackTrace();
		}
		return search;
	}

	public static String[] fieldToLineAddress(Record record, boolean useZipcode) {
		return fieldToLineAddress(record, useZipcode, 50);
	}

	/**
	 * Fills at most two lines of about len characters each. useZipCode only extends the loop to
	 * index 13, the phoneNumber field; index 12, zipCode, is read either way. A null record gives
	 * two empty strings.
	 */
	public static String[] fieldToLineAddress(Record record, boolean useZipCode, int len) { 
		int pl=0;
		String tmpStr="";
		String result[] = {"", ""};

		new AddressText();
		// base and bkk are indexed by the same i as the switch, and each non-empty field is
		// prefixed with the label at its index. bkk uses the _2 tumbol and amphur labels and has
		// no province label, and index 12 has no label in either.
		String base[] = {"", "",
			AddressText.MOO, AddressText.VILLAGE, 
			AddressText.BUILDING, AddressText.FLOOR,
			AddressText.ROOM, AddressText.SOI, AddressText.ROAD, 
			AddressText.TUMBOL_1, AddressText.AMPHUR_1, 
				AddressText.PROVINCE, "", 
			AddressText.TEL, ""};

		String bkk[] = {"", "",
			AddressText.MOO, AddressText.VILLAGE, 
			AddressText.BUILDING, AddressText.FLOOR,
			AddressText.ROOM, AddressText.SOI, AddressText.ROAD, 
			AddressText.TUMBOL_2, AddressText.AMPHUR_2, "", "", AddressText.TEL, ""};

		if (record == null)
			return result;

		pl=0;
		boolean isbk=itisBangkok(record);
		// pl is the line being filled; once it passes 1 the loop stops, so later fields are
		// dropped.
		for (int i=0; i<=(useZipCode ? 13 : 12);i++) {
			if (pl>1)
				break ;
			tmpStr="";
			switch (i) {
			case 0:
				tmpStr=record.get("place");
				break;
			case 1:
				tmpStr = record.get("number");
				break;
			case 2:
				tmpStr = record.get("moo");
				break;
			case 3:
				tmpStr = record.get("village");
				break;
			case 4:
				tmpStr = record.get("building");
				break;
			case 5:
				tmpStr = record.get("floor");
				break;
			case 6:
				tmpStr = record.get("room");
				break;
			case 7:
				tmpStr = record.get("soi");
				break;
			case 8:
				tmpStr = record.get("road");
				break;
			case 9:
				tmpStr = record.get("district");
				break;
			case 10:
				tmpStr = record.get("amphur");
				break;
			case 11:
				tmpStr = record.get("province");
				break;
			case 12:
				// A zipCode shorter than five characters makes substring throw, and the exception
				// leaves this method.
				tmpStr = record.get("zipCode").substring(0,5);
				break;
			case 13:
				tmpStr = record.get("phoneNumber");
				break;
			}
			// Blank fields add nothing and never move output to the next line.
			if ( tmpStr.trim().length() >  0  )	{
				tmpStr = (isbk ? bkk[i] : base[i]) 
					+ tmpStr + " ";
				// With len 50, a first line of 45 characters and a 10-character piece, 55 exceeds
				// 50, so the piece starts line two. A single piece longer than len still goes
				// whole onto its line. When the tumbol field, index 9, comes while still on line
				// one, it always starts line two.
				if ( (result[pl] + tmpStr).trim().length() > len)
					pl++;
				else if(pl == 0 && i == 9)
					pl++;
				if(pl < 2)
					result[pl] += tmpStr;
			}
		}
		// Each piece ends with a space, so the trim removes the last one.
		result[0] = result[0].trim();
		result[1] = result[1].trim();
		return result;
	}

	/**
	 * Returns false when the trimmed province or zip has fewer than two characters. It returns
	 * true when the province passes either fixed-string test, or when M.match finds "10" at the
	 * start of the zip and the zip is none of the seven listed codes.
	 */
	public static boolean itisBangkok(Record add) {
		String p = add.get("province").trim();
		String z = add.get("zipCode").trim() ;
		if (p.length() < 2)
			return false;
		if (z.length() < 2)
			return false;
		if (   M.match(2,p.substring(0,2),0,"\u00a1\u00b7",0)
			|| (p.compareTo(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be"))==0)) {
			return true;
		} else {
			if (M.match(2,z,0,"10",0)) {
				if (z.compareTo("10270")==0
					||z.compareTo("10560")==0
					||z.compareTo("10540")==0
					||z.compareTo("10130")==0
					||z.compareTo("10280")==0
					||z.compareTo("10550")==0
					||z.compareTo("10290")==0)
					return false;
				else
					return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Makes the same test as itisBangkok(Record), but p and z are not trimmed, so surrounding
	 * spaces count in the length checks and comparisons.
	 */
	public static boolean itisBangkok(String p, String z) {
		if (p.length() < 2)
			return false;
		if (z.length() < 2)
			return false;
		if (   M.match(2,p.substring(0,2),0,"\u00a1\u00b7",0)
			|| (p.compareTo(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be"))==0)) {
			return true;
		} else {
			if (M.match(2,z,0,"10",0)) {
				if (z.compareTo("10270")==0
					||z.compareTo("10560")==0
					||z.compareTo("10540")==0
					||z.compareTo("10130")==0
					||z.compareTo("10280")==0
					||z.compareTo("10550")==0
					||z.compareTo("10290")==0)
					return false;
				else
					return true;
			} else {
				return false;
			}
		}
	}

}
