package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;
import utility.underwrite.UNW;

/**
 * A dependent of the insured: type S (spouse) or C (child) with a sequence per type; status T
 * marks a dependent not accepted.
 */
public class TmpDpd extends RRecord {
	public void defineLayout() {
		field("type", 'T', 1);
		field("sequence", 'T', 2);
		field("status", 'T', 1);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
		field("sex", 'T', 1);
		field("birthDate", 'T', 8);
		field("age", 'N', 2);
		field("idNo", 'T', 13);
		field("cardType", 'T', 2);
	}

	/** FullName, BirthDate, Sex, Age, IDNo: the slot order of TmpGuardian.toPerson. */
	public static String[] toPerson(Record r) {
		return new String[] {
			UNW.getFullName(r),
			r.get("birthDate"),
			r.get("sex"),
			r.get("age"),
			r.get("idNo")
		};
	}

	public static TempFile tempfile() {
		TempFile T = new TempFile(new TmpDpd());
		T.setNoOfKey(1);
		T.setKey(0, new String[] {"type", "sequence"});
		return T;
	}
}
