/*
 * Static helpers turn free-text policy fields into structured values. A beneficiary string becomes
 * one five-slot array per person, and an address Record is resolved against province, amphur and
 * tambon tables into a four-element result. Relationship, bank and prename text map to codes, and
 * telephone text splits into typed numbers. Address work shares static Mrecord handles that
 * start() opens lazily behind the started flag, and the handles' cursor positions carry over
 * between calls. Beneficiary parsing runs checkPrename first, so abbreviated prenames are in
 * dotted form before the prefix tests.
 */
package utility.underwrite;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.support.BankInfo;
import utility.text.RelationshipCode;
import utility.text.ThaiConsonant;

public class ReformatFunction{
	static final long serialVersionUID = 25550720001l; 
	/**
	 * Set only after every table in start() has opened and been positioned. While it is false,
	 * each reformAddress call tries start() again.
	 */
	private static boolean started = false;
	/**
	 * Returns a Vector of String[5] holding an empty first slot, then prename, first name, surname
	 * and ratio. Names split on spaces and hyphens share the last word as surname. A null argument
	 * throws at trim().
	 */
	public static Vector getBeneficiary(String bn) {
		Vector v = new Vector();
		bn=checkPrename(bn.trim()); 
		System.out.println(" after checkPrename  bn = "+bn);
		String t = bn;
		String fname = "";
		String lname = "";
		String prename = "";
		String ratio = "";
		System.out.println(" bn indexof = "+bn.indexOf(" "));
		// a trailing "(...)" holds the benefit ratio
		if (bn.endsWith(")")) {
			// Example: "A B (50)" gives ratio "50" and leaves "A B" for name parsing.
			ratio = bn.substring(bn.lastIndexOf("(") + 1, bn.length() - 1);
			bn = bn.substring(0, bn.lastIndexOf("(")).trim();
		}
		// A single token is stored whole in the second slot, and the first-name and surname slots
		// stay empty.
		if(bn.indexOf(" ")<0){
			String[] str = {
				"", bn, fname, lname, ratio};
			v.addElement(str);	
		}else{
		boolean condition = false;
		int tr = bn.indexOf(M.stou(" \u00b3 "));
		// The three-character marker must be past index 0 and followed by more text. Cutting
		// tr..tr+2 keeps its trailing space, so "X Y <m> Z" becomes "X Y Z", and the surname later
		// regains the marker.
		if ((tr > 0) && (tr + 3 < bn.length())) {
			condition = true;
			bn = bn.substring(0, tr) + bn.substring(tr + 2);
		}
		// The last space separates the shared surname from the given names.
		tr = bn.lastIndexOf(" ");
		lname = bn.substring(tr).trim();
		String name = bn.substring(0, tr).trim();
		// Example: "A-B C" yields two beneficiaries, A and B, both with surname C.
		name = name.replace('-', ',').replace(' ', ',');
		String[] names = name.split(",");
		for (int i = 0; i < names.length; i++) {	
			name = names[i].trim();
			if (name.length() == 0) {
				continue;
			}
			// Prefix tests run in order and the first match wins. Each substring offset drops as
			// many characters as the matched prefix literal has. A name equal to this literal is
			// excluded here, so it falls to the three-character test below.
			if ((name.startsWith(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7"))) && (name.compareTo(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7")) != 0)) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				fname = name.substring(6);
			} else if (name.startsWith(M.stou("\u00b9\u00ca."))) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				fname = name.substring(3);
			} else if (name.startsWith(M.stou("\u00b9.\u00ca."))) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				fname = name.substring(4);
			} else if (name.startsWith(M.stou("\u00b9\u00ca "))) {
				prename = M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7");
				fname = name.substring(3);	
			} else if (name.startsWith(M.stou("\u00b9\u00d2\u00a7"))) {  
				prename = M.stou("\u00b9\u00d2\u00a7");
				fname = name.substring(3);
			} else if (name.compareTo(M.stou("\u00b9\u00d2\u00c2\u00e1\u00be\u00b7\u00c2\u00ec")) == 0) {
				prename =  M.stou("\u00b9\u00d2\u00c2");
				fname = name.substring(3);
			} else if ((name.startsWith(M.stou("\u00b9\u00d2\u00c2"))) && !(name.startsWith(M.stou("\u00b9\u00d2\u00c2\u00e1\u00be\u00b7\u00c2\u00ec")))) {
				prename = M.stou("\u00b9\u00d2\u00c2");
				fname = name.substring(3);
			}else if (name.startsWith(M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7"))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				fname = name.substring(8);
			} else if (name.startsWith(M.stou("\u00b4.\u00ad."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				fname = name.substring(4);
			} else if (name.startsWith(M.stou("\u00b4\u00ad."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				fname = name.substring(3);			
			} else if (name.startsWith(M.stou("\u00b4\u00ad "))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7");
				fname = name.substring(3);
			} else if (name.startsWith(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2"))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				fname = name.substring(7);
			} else if (name.startsWith(M.stou("\u00b4.\u00aa."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				fname = name.substring(4);
			} else if (name.startsWith(M.stou("\u00b4\u00aa."))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				fname = name.substring(3);
			} else if (name.startsWith(M.stou("\u00b4\u00aa "))) {
				prename = M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2");
				fname = name.substring(3);
			} else {
				prename = "";
				fname = name;
			}
			// The trim removes a space left between the prefix and the name.
			fname = fname.trim();
				
			String surname = lname;
			if (condition) {
				surname = M.stou("\u00b3 ") + lname;
			}
			
			// Every beneficiary starts with the same ratio string, taken from the single trailing
			// parenthesis.
			String[] str = {
					"", prename, fname, surname, ratio};
			v.addElement(str);
		}}
		// spread a list of ratios over the beneficiaries, repeating the last one
		if (v.size() > 1) {
			// Only the first element's ratio is checked, because every element holds that same
			// string.
			String[] a = (String[]) v.elementAt(0);
			if ( (a[4].indexOf(" ") > 0) || (a[4].indexOf(",") > 0)) {
				a[4] = a[4].replace(' ', ',');
				// A loop is needed because one replaceAll pass turns ",,," into ",,".
				while (a[4].indexOf(",,") > 0) {
					a[4] = a[4].replaceAll(",,", ",");
				}
				// Example: ratio "50 30" with three names gives 50, 30 and 30. The last ratio
				// repeats for extra names.
				String[] r = a[4].split(",");
				for (int i = 0; i < v.size(); i++) {
					a = (String[]) v.elementAt(i);
					if (i < r.length) {
						a[4] = r[i].trim();
					}
					else {
						a[4] = r[r.length - 1].trim();
					}
					v.setElementAt(a, i);
				}
			}
		}
		return v;
	}

	/**
	 * Builds an address Record, takes its province name from the province table and prints each
	 * element reformAddress returns.
	 */
	public static void main(String argv[]) {
		Layout lay_address = new Layout();
		// reformAddress reads fields by these names, so a caller's layout must define each of
		// them.
		lay_address.field("number", 'T', 15);
		lay_address.field("moo", 'T', 2);

		lay_address.field("building", 'T', 30);
		lay_address.field("room", 'T', 2);
		lay_address.field("floor", 'T', 6);
		lay_address.field("place", 'T', 100);
		lay_address.field("village", 'T', 30);
		lay_address.field("soi", 'T', 30);
		lay_address.field("road", 'T', 30);
		lay_address.field("district", 'T', 30);
		lay_address.field("amphur", 'T', 30);
		lay_address.field("province", 'T', 30);
		lay_address.field("zipCode", 'T', 5);
		Record raddress = new Record();
		raddress.setLayout(lay_address);
		// Blank-filling leaves unset fields as spaces, which isBlank treats as missing.
		raddress.setBuffer();
		raddress.set(' ');
		raddress.set("number", "161/2");
		Mrecord mprovince;
		
		mprovince = Masic.opens("province@address");
		System.out.println(mprovince.equal("\u00a9\u00aa"));
		
		raddress.set("district", M.stou("\u00cb\u00b9\u00e9\u00d2\u00e0\u00c1\u00d7\u00cd\u00a7"));	
		raddress.set("amphur", M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7\u00a9\u00d0\u00e0\u00aa\u00d4\u00a7\u00e0\u00b7\u00c3\u00d2"));

		raddress.set("province", mprovince.get("name"));
		Vector v = reformAddress(raddress);
		
		for (int i = 0; i < v.size(); i++) {
			System.out.println("V : " + i + " = " + v.get(i).toString());
		}
	}

	
	/**
	 * The result always has four elements: a message (empty on success), the encoded street text,
	 * the tambon id (empty on failure) and a zip. Each failed stage returns early with its
	 * message.
	 */
	public static Vector reformAddress(Record raddress) {
		Vector result = new Vector();
		String town = "";
		String nameTown = "";
		String aID = "";
		String tID = "";
		// This zip is the fallback returned by every early exit.
		String zip = raddress.get("zipCode");
		if (!started) {
			start();
		}
		if (!started) {
			result.addElement("address tables not available");
			result.addElement(town);
			result.addElement(nameTown);
			result.addElement(zip);
			return result;
		}

		System.out.println("district:"+raddress.get("district")+" amphur:"+raddress.get("amphur")+"province:"+raddress.get("province"));
		// A field that is blank or only "-" stops resolution.
		if ((isBlank(raddress.get("district"))|| isBlank(raddress.get("amphur"))) || isBlank(raddress.get("province"))) {
			System.out.println("not enought info");
			result.addElement("not enought info");
			result.addElement(town);
			result.addElement(nameTown);
			result.addElement(zip);
			return result;
		}
		// Each present part adds a line of a one-letter code plus a value. Example: only number
		// "161/2" gives "N161/2" after the trim.
		town = town + getCode(null, null, "N", raddress.get("number"));
		town = town + getCode(null, null, "M", raddress.get("moo"));
		town = town + getCode(null, null, "B", raddress.get("building"));
		town = town + getCode(null, null, "R", raddress.get("room"));
		town = town + getCode(null, null, "F", raddress.get("floor"));
		town = town + getCode(null, null, "P", raddress.get("place"));
		// Village, soi and road pass their master and pending tables, so getCode may swap in a
		// table id or insert into the pending table.
		town = town + getCode(mvill, pvill, "V", raddress.get("village"));
		town = town + getCode(msoi, psoi, "S", raddress.get("soi"));
		town = town + getCode(mtanon, ptanon, "A", raddress.get("road")); 
		town = town.trim(); 
		boolean aOK, tOK;
		// The handles are shared across calls, so they are repositioned before searching.
		mprovince.first();
		mamphur.first();
		mamphur.start(1);
		System.out.println("province:"+mprovince.get("name"));
		// The shared province table is used for this lookup. When it matches, the fixed
		// province name is only printed.
		 if (mprovince.equal(M.stou("\u00a9\u00aa"))) {
			 		System.out.println("can equ");
					System.out.println("fixed province:" + mprovince.get("name"));
				}else{
				
					System.out.println("cannot equ");
				}   
		// The province is looked up by its normalised name, and its id then drives the amphur
		// search.
		if (!mprovince.equal(changeProvince(raddress.get("province")))) { 
			System.out.println("province not found " + raddress.get("province"));
			result.addElement("province not found " + raddress.get("province"));

			result.addElement(town);
			result.addElement(nameTown);
			result.addElement(zip);
			return result;
		}
		System.out.println("provinceID:"+mprovince.get("id"));
		String provinceID=mprovince.get("id");
		// The scan starts at the first amphur row for this province and stops when the province
		// changes, so it relies on one province's rows being contiguous in key order.
		boolean aOK1 = mamphur.equal(provinceID);
		
		
		System.out.println("xx1 compare---:"+mamphur.get("province")+":"+provinceID+" aOK:"+aOK1);
		
			    
			    System.out.println("xx1.2  compare---:"+mamphur.get("province")+":"+provinceID+" aOK:"+aOK1);
			    System.out.println(mamphur.get("id")+" "+mamphur.get("name")+" "+mamphur.get("province"));
				 
		String amphur = "";
	    for (aOK = aOK1; aOK && (mamphur.get("province").compareTo(provinceID) == 0);)
        {  
             amphur = changeAmphur(raddress.get("amphur"),provinceID,mprovince.get("name"));
            
            if(mamphur.get("name").trim().compareTo(amphur.trim())==0)
            break;
            	System.out.println("2 compare---:"+mamphur.get("name")+":"+amphur+":"+mamphur.get("id"));         
           	aOK = mamphur.next();
        }
        // Reaching the end of the table or leaving the province's rows both count as not found.
        if (!aOK || mamphur.get("province").compareTo(provinceID) != 0)
        {
            System.out.println("amphur not found " + raddress.get("amphur"));
            result.addElement("amphur not found " + raddress.get("amphur"));
            result.addElement(town);
            result.addElement(nameTown);
            result.addElement(zip);
             return result;
        }
        
        aID = mamphur.get("id");
		
        // The arguments fill changeTambon's tambon, aid and pid parameters in that order. The
        // district is already known to be non-blank, so this step only trims it.
        String district = changeTambon(raddress.get("district"),amphur,provinceID).trim();
		boolean tOK1 = mtambon.equal(aID);
		System.out.println("3 ---------compare---:"+mtambon.get("amphur")+":"+aID);
        // Tambons are matched the same way, as a contiguous run keyed by the amphur id.
        for (tOK = tOK1; tOK && mtambon.get("amphur").compareTo(aID) == 0;)
        {
        	if(mtambon.get("name").trim().compareTo(district)==0)
            break;
        	tOK = mtambon.next();
        }
        if (!tOK || mtambon.get("amphur").compareTo(aID) != 0)
        {
            System.out.println("tumbon not found " + raddress.get("district"));
            result.addElement("tumbon not found " + raddress.get("district"));
            result.addElement(town);
            result.addElement(nameTown);
            result.addElement(zip);
             return result;
        }
        tID = mtambon.get("id");
		// The tambon's zip table wins. Otherwise the input zip is trimmed and cut to five
		// characters, so "10110-1234" becomes "10110".
		if (mtambonzip.equal(tID)) {
			zip = mtambonzip.get("zip");
		}
		else {
			if (raddress.get("zipCode").trim().length() >= 5) {
				zip = raddress.get("zipCode").trim().substring(0, 5);
			}
			else {
				zip = raddress.get("zipCode").trim();
			}
		}
		result.addElement("");
		result.addElement(town);
		result.addElement(tID);
		result.addElement(zip);
		return result;
	}
	/**
	 * These handles are null until start() assigns them.
	 */
	private static Mrecord mprovince;
	private static Mrecord mamphur;
	private static Mrecord mtambon;
	private static Mrecord mzip;
	private static Mrecord mtambonzip;
	private static Mrecord msoi;
	private static Mrecord psoi;
	private static Mrecord mtanon;
	private static Mrecord ptanon;
	private static Mrecord mvill;
	private static Mrecord pvill;
	private static Mrecord itambon;
	private static Mrecord iprovince;
	private static Mrecord iamphur;
	public static final String bkk = M.stou("\u00a1\u00b7");
	/**
	 * Maps several relationship words onto a canonical word and returns that word's code from
	 * RelationshipCode. Text matching no rule is looked up unchanged. The English words compare
	 * case-insensitively, except the "CHILD" prefix test.
	 */
	public static String relationCode(String rc) {
		String r = rc;
		if ((rc.compareTo(M.stou("\u00c5\u00d9\u00a1\u00aa\u00d2\u00c2")) == 0) || (rc.compareTo(M.stou("\u00c5\u00d9\u00a1\u00ca\u00d2\u00c7")) == 0) ||
			(rc.compareTo(M.stou("\u00ba\u00d8\u00b5\u00c3\u00aa\u00d2\u00c2")) == 0) || (rc.compareTo(M.stou("\u00ba\u00d8\u00b5\u00c3\u00ca\u00d2\u00c7")) == 0) ||
			(rc.compareTo(M.stou("\u00b8\u00d4\u00b4\u00d2")) == 0) || (rc.toUpperCase().compareTo("SONS") == 0) ||
			(rc.toUpperCase().compareTo("SON") == 0) || (rc.toUpperCase().compareTo("DAUGTHER") == 0) ||
			(rc.toUpperCase().compareTo("DAUGHTERS") == 0) || (rc.startsWith("CHILD"))) {
			r = M.stou("\u00ba\u00d8\u00b5\u00c3");
		}
		else if (rc.startsWith(M.stou("\u00c0\u00c3\u00c3\u00c2\u00d2"))) {
			r = M.stou("\u00c0\u00c3\u00c3\u00c2\u00d2");
		}
		else if ((rc.compareTo(M.stou("\u00e1\u00c1\u00e8")) == 0) ||
					 (rc.toUpperCase().compareTo("MOTHER") == 0)) {
			r = M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2");
		}
		else if ((rc.compareTo(M.stou("\u00be\u00e8\u00cd")) == 0) ||
					 (rc.toUpperCase().compareTo("FATHER") == 0)) {
			r = M.stou("\u00ba\u00d4\u00b4\u00d2");
		}
		else if (rc.compareTo(M.stou("\u00b5\u00b9\u00e0\u00cd\u00a7")) == 0) {
			r = M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
        String code=RelationshipCode.getRelationshipCode(r);
        // An empty code from the lookup becomes "00".
        if(code.trim().length()==0) // default value is 00
        	return "00";
        else
            return code;
	}
	/**
	 * Searches bankName for each fixed name in order, and the first hit wins.
	 */
	public static String getBankCode(String bankName){
		
		if(bankName.indexOf("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be") >= 0){
			return "002";
		}
		else if(bankName.indexOf("\u00a1\u00c3\u00d8\u00a7\u00e4\u00b7\u00c2") >= 0){
			return "006";
		}
		else if(bankName.indexOf("\u00a1\u00c3\u00d8\u00a7\u00c8\u00c3\u00d5\u00cd\u00c2\u00d8\u00b8\u00c2\u00d2") >= 0){
			return "025";
		}
		else if(bankName.indexOf("\u00e4\u00b7\u00c2\u00be\u00d2\u00b3\u00d4\u00aa\u00c2\u00ec") >= 0){
			return "014";
		}
		else if(bankName.indexOf("\u00a1\u00ca\u00d4\u00a1\u00c3\u00e4\u00b7\u00c2") >= 0){
			return "004";
		}
		else if(bankName.indexOf("\u00b7\u00cb\u00d2\u00c3\u00e4\u00b7\u00c2") >= 0){
			return "011";
		}
		else if(bankName.indexOf("\u00b9\u00a4\u00c3\u00cb\u00c5\u00c7\u00a7\u00e4\u00b7\u00c2") >= 0){
			return "015";
		}
		else if(bankName.indexOf("UOB") >= 0){
			return "024";
		}
		else if(bankName.indexOf("\u00e0\u00be\u00d7\u00e8\u00cd\u00a1\u00d2\u00c3\u00e0\u00a1\u00c9\u00b5\u00c3") >= 0){
			return "034";
		}
		else if(bankName.indexOf("\u00e4\u00b7\u00c2\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3") >= 0){
			return "022";
		}
		else{
			// Otherwise the table rows are tested the other way round, asking whether a row's name
			// contains the input. An empty input is contained in every row, so it yields the first
			// row's code. No hit leaves "000".
			String code = "000";
			for (int i = 0; i < BankInfo.BANK_CODE.length; i++) {
				if(BankInfo.BANK_CODE[i][1].indexOf(bankName) >= 0){
					code = BankInfo.BANK_CODE[i][0];
					break;
				}	
			}
			return code;
		}
	}
	/**
	 * Exact matches give six-digit codes, with full and abbreviated forms sharing one code.
	 * English forms match only the listed spellings and cases. Anything else is returned
	 * unchanged, so callers get either a code or the original text.
	 */
	public static String getPreNameCode(String preName) {
		if(preName.compareTo(M.stou("\u00b9\u00d2\u00c2"))==0){
			return "000001";
		}else if(preName.compareTo(M.stou("\u00b9\u00d2\u00a7"))==0){
			return "000002";
		}else if(preName.compareTo(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7"))==0||preName.compareTo(M.stou("\u00b9\u00ca."))==0||
				preName.compareTo(M.stou("\u00b9.\u00ca."))==0||preName.compareTo(M.stou("\u00b9\u00ca "))==0){
			return "000003";
		}else if(preName.compareTo(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2"))==0||preName.compareTo(M.stou("\u00b4.\u00aa."))==0||
				preName.compareTo(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2"))==0||preName.compareTo(M.stou("\u00b4\u00aa."))==0||preName.compareTo(M.stou("\u00b4\u00aa "))==0){
			return "000004";
		}else if(preName.compareTo(M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7"))==0||preName.compareTo(M.stou("\u00b4.\u00ad."))==0||
				preName.compareTo(M.stou("\u00b4\u00ad."))==0||preName.compareTo(M.stou("\u00b4\u00ad "))==0){
			return "000005";
		}else if(preName.compareTo("MISTER")==0||preName.compareTo("MR")==0||
				preName.compareTo("MR.")==0||preName.compareTo("Mr")==0||preName.compareTo("Mister")==0||preName.compareTo("Mr.")==0){
			return "000006";
		}else if(preName.compareTo("MISSSIS")==0||preName.compareTo("MRS")==0||
				preName.compareTo("MRS.")==0||preName.compareTo("Mrs.")==0||
				preName.compareTo("Misssis")==0||preName.compareTo("Mrs")==0){
			return "000007";
		}else if(preName.compareTo("MISS")==0||preName.compareTo("Miss")==0||
				preName.compareTo("MISS.")==0||preName.compareTo("Miss.")==0){
			return "000008";
		}else{
			return preName;
		}
	}

	/**
	 * True for five ThaiConsonant characters, ASCII letters, or a character in the range bounded
	 * by two converted literals.
	 */
	private static boolean stringOK(char c)
	{
		if(c==ThaiConsonant.V_208.charAt(0)||
				c==ThaiConsonant.V_209.charAt(0)||
				c==ThaiConsonant.V_210.charAt(0)||
				c==ThaiConsonant.V_211.charAt(0)||
				c==ThaiConsonant.V_212.charAt(0))
				{
				return true;
				}
		if(c>='A'&& c<='Z'   
			||	c>='a'&& c<='z' 
			||  c>=M.stou("\u00a1").charAt(0)&& c<=M.stou("\u00ce").charAt(0))
		{	
			return true;
		}
		return false;
	}

	// normalises abbreviated prename spellings to their dotted form
	private static String checkPrename(String bn)
	{ 
	    String a[][]={{M.stou("\u00b4\u00aa."),M.stou("\u00b4.\u00aa.")},{M.stou("\u00b9\u00ca."),M.stou("\u00b9.\u00ca.")},{M.stou("\u00b4\u00ad."),M.stou("\u00b4.\u00ad.")},
	    			         {"MR.","Mr."},
	    			         {"MRS.","Mrs."},
	    			        };
	    String str;
	    String rpls;
	    int idx;
	    for(int i = 0;i < a.length;i++) {
	    	str=a[i][0];
	    	rpls=a[i][1];
	    	idx = bn.indexOf(str);
	    	System.out.println("checkPreName: str="+str);
	    	System.out.println("checkPreName: rpl="+rpls);
	    	System.out.println("checkPreName: idx="+idx);
	    		if(idx>=0)
	    		{
	    			 if(idx==0)bn=rpls+bn.substring(str.length()); 
	    			 else
	    			 bn=bn.substring(0,idx)+rpls+bn.substring((idx+str.length()));
	    	 System.out.println("checkPreName: bn="+bn);
	    		}
	    }
	   	return  bn;
	}
	/**
	 * Checks the bytes of the default-charset encoding. Any byte outside ASCII letters, space, dot
	 * and comma gives false, and an empty string gives true.
	 */
	private static boolean isEnglish(String v)   
	{
		byte [] ba = v.getBytes(); 
		for(int i=0;i<ba.length;i++)
		{
			if( (!(ba[i]==' '||ba[i]=='.'||ba[i]==','))&&
				(!(ba[i]>='A'&& ba[i]<='Z'   
				||	ba[i]>='a'&& ba[i]<='z' ) ))return false;
			
		}
		return true;
	}
	/**
	 * Returns one String[3] per comma-separated number, holding the type "H" or "M", the number
	 * and the extension. Blank input gives an empty Vector.
	 */
	public static Vector getTelephone(String tel) {
		Vector r = new Vector();
		if (tel.trim().length() == 0) {
			return r;
		}
		String digits = "";
		// Spaces and dots are dropped, but hyphens are kept because the type test below looks for
		// one.
		for(int i=0;i<tel.length();i++){
			if( (tel.charAt(i)!=' ') &&(tel.charAt(i)!='.')   ) digits=digits+tel.charAt(i);
		}
		tel = digits;
		// Upper-casing lets "ext" in any case and the extension literal both become '#'.
		tel = tel.toUpperCase().replaceAll(M.stou("\u00b5\u00e8\u00cd"),"#");
		tel = tel.replaceAll("EXT", "#");
		String[] tels = tel.split(",");
		for (int i = 0; i < tels.length; i++) {
			String[] t = {
							 "H", "", ""
			};
			tels[i] = tels[i].replaceAll(M.stou("\u00b5\u00e8\u00cd"),"#");
			// Everything after the first '#' is concatenated as the extension. Example:
			// "02-123-4567 ext 12" gives number "02-123-4567" and extension "12".
			String[] x = tels[i].split("#");
			t[1] = x[0];
			for (int j = 1; j < x.length; j++) {
				t[2] = t[2] + x[j];
			}
			// A number starting with "08" is typed "M".
			if(t[1].startsWith("08")) {
				t[0]="M";
			}
			else {
				int it0 = t[1].indexOf("-");
				// Otherwise a hyphen at index 2 marks the number "M" unless M.cmps reports its
				// first two characters equal to "02".
				if((it0>0)&&(it0==2)&&(M.cmps(t[1].substring(0,2),"02") != 0)) {
					t[0]="M";
				}
			}
			r.addElement(t);
		}
		return r;
	}

	/**
	 * Maps either of two whole-text variants to the bare prefix literal. Otherwise it removes the
	 * first marker literal found: at the start the rest is trimmed, and elsewhere the marker is
	 * cut out without trimming.
	 */
	public static String changeAmphur(String amphur, String pid,String pname) {
      	if (amphur.compareTo(M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7")+pname) == 0) {
			return M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7");
		}else if(amphur.compareTo(M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7\u00cf")) == 0){
			return M.stou("\u00e0\u00c1\u00d7\u00cd\u00a7");			
		}
		String[] dd = {
							M.stou("(\u00a1\u00d4\u00e8\u00a7)"), M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd.")
		};
		for (int i = 0; i < dd.length; i++) {
			int t = amphur.indexOf(dd[i]);
			int dsl = dd[i].length();
				if (t == 0) {
						return amphur.substring(dsl).trim();						
					}
				if(t > 0) {
					return amphur.substring(0, t) + amphur.substring(t + dsl);
				}
		}
		return amphur;  
	}

	/**
	 * Returns the trimmed tambon, or aid when that is blank.
	 */
	public static String changeTambon(String tambon, String aid,String pid) {
		String tambon_ = tambon.trim();
		if (tambon_.length() == 0) {
			return aid;
		}
		return tambon_;
	}
	/**
	 * Any text containing the capital's full-name literal, or equal to either short form, becomes
	 * the full literal. Otherwise a two-character leading prefix is dropped without trimming, or
	 * the text is only trimmed.
	 */
	public static String changeProvince(String province) {
		
			if ((province.indexOf(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be")) < 0) && (province.compareTo(M.stou("\u00a1\u00b7\u00c1.")) != 0) &&
				(province.compareTo(M.stou("\u00a1\u00b7\u00c1")) != 0)) {
				if (province.indexOf(M.stou("\u00a8.")) == 0) {
					return province.substring(2);
				}
				else {
					return province.trim();
				}
			}
			return M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00c1\u00cb\u00d2\u00b9\u00a4\u00c3");
		}
	

	

	/**
	 * Blank values give "". With no table the value is kept. A master-table hit gives its id. With
	 * no pending table, or when the value is already pending, the value is kept. Otherwise the
	 * value is inserted into the pending table first. Example: a road found in neither table is
	 * added to the pending table and gives "A" plus the road plus a newline.
	 */
	private static String getCode(Mrecord tbn, Mrecord wrt, String code, String v) {
		if (isBlank(v)) {
			return "";
		}
		
		else if (tbn == null) {
			return code + v + "\n";
		}
		else if (tbn.equal(v)) {
			return code + tbn.get("id") + "\n";
		}
		else if ((wrt == null) || (wrt.equal(v))) {
			return code + v + "\n";
		}
		else {
			wrt.set("name", v);
			wrt.insert();
			return code + v + "\n";
		}
	}

	/**
	 * Treats text that trims to empty or to "-" as blank. Null input throws.
	 */
	private static boolean isBlank(String s) {
		if ((s.trim().length() == 0) || (s.trim().compareTo("-") == 0)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Opens eleven tables and calls start(1) on seven of them. Any exception leaves started false
	 * and only prints the message, so the next call retries, and handles assigned before the
	 * failure stay set.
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
			mprovince.start(1);
			mamphur.start(1);
			mtambon.start(1);
			mtambonzip.start(1);
			msoi.start(1);
			mtanon.start(1);
			mvill.start(1);
			started = true;
		}
		catch (Exception ex) {
			System.out.println("not started = " + ex.getMessage());
		}
	}
}
