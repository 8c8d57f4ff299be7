package rte.bl.claim.claim;

import manit.Masic;
import manit.Mrecord;

/**
 * Telephone numbers of an address from telephone@mstperson (key: addressID, sequence).
 */
public class SearchTelephone {
	/**
	 * The numbers of the address in sequence order, each after a space; "" when it has none.
	 */
	public String getPhoneNo(String addressID) throws Exception {
		Mrecord tel = Masic.opens("telephone@mstperson");
		if (tel.lastError() != 0)
			throw new Exception("cannot open telephone@mstperson error=" + tel.lastError());
		String phone = "";
		try {
			for (boolean ok = tel.equalGreat(addressID); ok && tel.get("addressID").compareTo(addressID) == 0; ok = tel.next())
				phone += " " + tel.get("phoneNo").trim();
		} finally {
			tel.close();
		}
		return phone;
	}
}
