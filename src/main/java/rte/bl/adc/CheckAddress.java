package rte.bl.adc;

import manit.Masic;
import manit.Mrecord;

import utility.address.AddressCode;

/**
 * Checks an address given by names, as an application file gives it (tambon, amphur, province,
 * zip code), against the address master files (province, amphur, tambon and tambonzip@address).
 */
public class CheckAddress {

	/**
	 * Returns "" when the province, its amphur, the amphur's tambon and the tambon's zip code are
	 * all on file, else the first error found followed by ", ".
	 */
	public String address(String tumbon, String amphur, String province, String zipCode) {
		String provinceID = AddressCode.getProvinceID(province.trim());
		if (provinceID == null)
			return "จังหวัดไม่ถูกต้อง " + province + ", ";
		String amphurID = find("amphur@address", provinceID, "province", amphur);
		if (amphurID == null)
			return "อำเภอไม่ถูกต้อง " + amphur + ", ";
		String tambonID = find("tambon@address", amphurID, "amphur", tumbon);
		if (tambonID == null)
			return "ตำบลไม่ถูกต้อง " + tumbon + ", ";
		Mrecord zip = Masic.opens("tambonzip@address");
		boolean zipFound;
		try {
			zipFound = zip.equal(tambonID + zipCode.trim());
		} finally {
			zip.close();
		}
		if (!zipFound)
			return "รหัสไปรษณีย์ไม่ถูกต้อง " + zipCode + ", ";
		return "";
	}

	/** The id of the record named name among those whose parent field is parentID (key 1), or null. */
	private String find(String file, String parentID, String parent, String name) {
		Mrecord rs = Masic.opens(file);
		try {
			rs.start(1);
			for (boolean ok = rs.equalGreat(parentID); ok && rs.get(parent).compareTo(parentID) == 0; ok = rs.next()) {
				if (rs.get("name").trim().equals(name.trim()))
					return rs.get("id");
			}
			return null;
		} finally {
			rs.close();
		}
	}
}
