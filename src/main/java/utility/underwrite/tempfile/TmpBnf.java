package utility.underwrite.tempfile;

import manit.M;
import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;
import utility.support.StatusInfo;
import utility.underwrite.UNW;

/**
 * A beneficiary of the application: a person or an organisation, its relationship code and share.
 */
public class TmpBnf extends RRecord {
	public void defineLayout() {
		field("sequence", 'T', 2);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
		field("organizationName", 'T', 100);
		field("birthDate", 'T', 8);
		field("relationshipCode", 'T', 2);
		field("percentShare", 'N', 5, 2);
	}

	/** "name (relationship) share%", the organisation name standing in for a blank person name. */
	public static String getBnfText(Record r) {
		String name = r.get("firstName").trim().length() > 0 ? UNW.getFullName(r) : r.get("organizationName").trim();
		return name + " (" + StatusInfo.relationStatus(r.get("relationshipCode")) + ") " + M.edits(r.get("percentShare")) + "%";
	}

	public static TempFile tempfile() {
		TempFile T = new TempFile(new TmpBnf());
		T.setNoOfKey(1);
		T.setKey(0, new String[] {"sequence"});
		return T;
	}
}
