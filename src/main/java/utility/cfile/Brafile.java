/*
 * Looks up branch name and address lines by branch code through one static handle that all callers
 * share. The methods are synchronized because each lookup positions that handle with equal and
 * then reads fields from it. A null return means no record matched.
 */
package utility.cfile;

import manit.Mrecord;

public class Brafile {
	/**
	 * Opened lazily by getFile and kept open.
	 */
	private static Mrecord file;
	/**
	 * Opens the handle on first use and reuses it afterwards.
	 */
	private static synchronized Mrecord getFile() throws Exception {
		if (file == null)
			file = CFile.opens("commontable","brafile");
		return file;
	}
	public static synchronized String getBranchName(String branchCode) throws Exception {
		Mrecord zip = getFile();
		if (zip.equal(branchCode))
		return zip.get("branchName");
		else
		return null;
		}
		public static synchronized String[] getAddress(String branchCode) throws Exception {
		Mrecord rec=getFile();
		if (rec.equal(branchCode)) {
		return new String[] { rec.get("address1"),
							  rec.get("address2") };
			} else {
			return null;
			}
		}
}
