package utility.tlcimbt;

import utility.cimb.CIMB;

/**
 * Texts of the CIMB reports.
 */
public class B {
	/** Name of a region (area) as report headers show it: "code name". */
	public static String getReportRegionName(String regionCode) {
		return regionCode.trim() + " " + CIMB.getRegionName(regionCode);
	}
}
