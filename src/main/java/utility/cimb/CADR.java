/*
 * Looks up Thai province, amphur, tambon and zip data in two ways: province id and name and the
 * amphur list come from AddressCode, while the rest read the address files through Masic. The
 * tambon and zip lists step through key 1 from the first record at or after the given id.
 */
package utility.cimb;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import utility.address.AddressCode;

/**
 * Thai address look-ups for the CIMB programs, from the address master files (schema address).
 * Lists hold "id name" lines; a name that is not found is null.
 */
public class CADR {
	public static String idProvince(String name) {
		return AddressCode.getProvinceID(name);
	}

	public static String nameProvince(String id) {
		return AddressCode.getProvinceName(id);
	}

	public static String nameAmphur(String id) {
		return name("amphur@address", id);
	}

	public static String nameTumbon(String id) {
		return name("tambon@address", id);
	}

	public static Vector allProvinces() {
		Mrecord rs = Masic.opens("province@address");
		Vector list = new Vector();
		// Reads every record from first() on; each line is id, a space and name, not trimmed here.
		for (boolean ok = rs.first(); ok; ok = rs.next())
			list.add(rs.get("id") + " " + rs.get("name"));
		return list;
	}

	public static Vector getAmphur(String provinceID) {
		return AddressCode.getAmphurInProvince(provinceID);
	}

	public static Vector getTumbon(String amphurID) {
		Mrecord rs = Masic.opens("tambon@address");
		rs.start(1);
		Vector list = new Vector();
		// The loop stops at the first record whose amphur differs, so key 1 must keep each
		// amphur's tambons together; an id with no tambons gives an empty Vector.
		for (boolean ok = rs.equalGreat(amphurID); ok && rs.get("amphur").compareTo(amphurID) == 0; ok = rs.next())
			list.add(rs.get("id") + " " + rs.get("name"));
		return list;
	}

	public static Vector getZip(String tumbonID) {
		Mrecord rs = Masic.opens("tambonzip@address");
		rs.start(1);
		Vector list = new Vector();
		for (boolean ok = rs.equalGreat(tumbonID); ok && rs.get("tambon").compareTo(tumbonID) == 0; ok = rs.next())
			list.add(rs.get("zip"));
		return list;
	}

	private static String name(String file, String id) {
		Mrecord rs = Masic.opens(file);
		return rs.equal(id) ? rs.get("name") : null;
	}
}
