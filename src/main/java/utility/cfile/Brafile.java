package utility.cfile;

import manit.Mrecord;

public class Brafile {
	/**
	 * Opens a fresh handle on every call.
	 */
	private static Mrecord getFile() throws Exception {
		return CFile.opens("commontable","brafile");
	}
	/**
	 * Returns null when branchCode has no record.
	 */
	public static String getBranchName(String branchCode) throws Exception {
		Mrecord zip = getFile();
		if (zip.equal(branchCode))
		return zip.get("branchName");
		else
		return null;
		}
		public static String[] getAddress(String branchCode) throws Exception {
		Mrecord rec=getFile();
		if (rec.equal(branchCode)) {
		return new String[] { rec.get("address1"),
							  rec.get("address2") };
			} else {
			return null;
			}
		}
}
