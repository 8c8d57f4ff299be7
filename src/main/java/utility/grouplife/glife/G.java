package utility.grouplife.glife;

import layout.grouplife.glife.Rgname;

import manit.Masic;
import manit.Mrecord;
import manit.Record;

/**
 * Record access to the glife files (schema glife): the callers name the file, the key number and
 * the key value, and get the record found in the layout they pass, or null.
 */
public class G {
	public static Record getData_equalProcess(String file, String key, String value, Record rec) {
		return find(file, key, value, rec, false);
	}

	/** The last record at or below value on the key. */
	public static Record getData_equalLessProcess(String file, String key, String value, Record rec) {
		return find(file, key, value, rec, true);
	}

	public static Rgname getGname(String polno, String polyear, String groupno) {
		return (Rgname) getData_equalProcess("gname@glife", "0", polno + polyear + groupno, new Rgname());
	}

	/** Replaces the record found by value on the key with rec; false when none is found. */
	public static boolean updateData(String file, String key, String value, Record rec) {
		Mrecord f = Masic.opens(file);
		try {
			if (f.lastError() != 0 || !f.start(Integer.parseInt(key)) || !f.equal(value))
				return false;
			f.putBytes(rec.getBytes());
			return f.update();
		} finally {
			f.close();
		}
	}

	public static boolean insertData(String file, Record rec) {
		Mrecord f = Masic.opens(file);
		try {
			if (f.lastError() != 0)
				return false;
			f.putBytes(rec.getBytes());
			return f.insert();
		} finally {
			f.close();
		}
	}

	private static Record find(String file, String key, String value, Record rec, boolean orLess) {
		Mrecord f = Masic.openr(file);
		try {
			if (f.lastError() != 0 || !f.start(Integer.parseInt(key)) || !(orLess ? f.equalLess(value) : f.equal(value)))
				return null;
			rec.putBytes(f.getBytes());
			return rec;
		} finally {
			f.close();
		}
	}
}
