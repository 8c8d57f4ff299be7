/*
 * Gives each month table of cbranch the four DAO operations, leaving only the field mapping to
 * subclasses. Every public method opens the file, positions it with find where a key is given,
 * calls toBean or toRecord, and closes the file in finally, so nothing stays open between calls. A
 * month file that cannot be opened makes open throw with its error code.
 */
package rte.bl.dataaccess.cbranch.salesbenefit;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Bean access to one month's table of schema cbranch, named by the table and the month (yyyymm),
 * e.g. lifesumsales255701@cbranch.
 */
abstract class MonthTableDAO implements DAOInterface {
	private final String file;

	MonthTableDAO(String table, String yyyymm) {
		// Fixed at construction, so an instance serves one month only; another month needs a new
		// DAO.
		file = table + yyyymm + "@cbranch";
	}

	abstract Object toBean(Mrecord r);

	abstract void toRecord(Object bean, Mrecord r);

	public Object equal(PrimaryKey key) throws Exception {
		Mrecord r = open();
		try {
			return find(r, key) ? toBean(r) : null;
		} finally {
			r.close();
		}
	}

	public void insert(Object bean) throws Exception {
		Mrecord r = open();
		try {
			toRecord(bean, r);
			// No search precedes the insert, so a row whose key is taken shows only as a failed
			// insert and its error code.
			if (!r.insert())
				throw new Exception("insert " + file + " error=" + r.lastError());
		} finally {
			r.close();
		}
	}

	public void update(Object oldBean, Object newBean, PrimaryKey key) throws Exception {
		Mrecord r = open();
		try {
			if (!find(r, key))
				throw new Exception("update " + file + " record not found");
			toRecord(newBean, r);
			if (!r.update())
				throw new Exception("update " + file + " error=" + r.lastError());
		} finally {
			r.close();
		}
	}

	public void delete(PrimaryKey key) throws Exception {
		Mrecord r = open();
		try {
			if (!find(r, key))
				throw new Exception("delete " + file + " record not found");
			if (!r.delete())
				throw new Exception("delete " + file + " error=" + r.lastError());
		} finally {
			r.close();
		}
	}

	private Mrecord open() throws Exception {
		Mrecord r = Masic.opens(file);
		if (r.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + r.lastError());
		return r;
	}

	/** Positions on the row holding the key's values (each padded to its field). */
	private boolean find(Mrecord r, PrimaryKey key) {
		if (!r.start(key.getKeyNumber()))
			return false;
		String value = "";
		for (String name : key.getKeyName()) {
			String v = key.getKeyValue(name);
			int len = r.layout().length(name);
			// Each value is padded with spaces or cut to its field width, e.g. a width of 5 turns
			// "12" into "12   " and "1234567" into "12345".
			value += v.length() >= len ? v.substring(0, len) : v + M.clears(' ', len - v.length());
		}
		// An exact equal on the padded value is needed here; match then compares every key field
		// trimmed.
		return r.equal(value) && key.match(r);
	}
}
