package utility.underwrite.tempfile;

import utility.cfile.TempFile;
import utility.underwrite.UNW;

/**
 * Helpers on the history temp file of an application.
 */
public class Tmp {
	/**
	 * Selects ("Y") the history rows of one person: rows of the info-type group (see
	 * UNW.hisTypeOK) with the given person sequence; every other row is left out ("N").
	 */
	public static void selectHistory(TempFile tHpol, String group, String sequence) {
		for (boolean b = tHpol.first(); b; b = tHpol.next()) {
			boolean mine = UNW.hisTypeOK(group, tHpol.get("infoType"))
					&& tHpol.get("sequence").trim().compareTo(sequence.trim()) == 0;
			tHpol.set("select", mine ? "Y" : "N");
			tHpol.update();
		}
	}
}
