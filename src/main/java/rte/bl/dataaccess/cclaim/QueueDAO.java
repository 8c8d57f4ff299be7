/*
 * Reads and writes queue@cclaim rows as QueueBean, opening the file on each call and closing it in
 * finally. equal, update and delete first position the row with find; insert writes the bean
 * straight into the record. toBean and toRecord cover the same fifteen fields, so an insert or
 * update sets every one of them from the bean. The constructor keeps nothing from the user.
 */
package rte.bl.dataaccess.cclaim;

import layout.bean.cclaim.QueueBean;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;

/**
 * The rows of queue@cclaim as QueueBean. Key 0 is considerID, queueType, jobType, jobCode,
 * offerDate, referenceNo; key 1 is referenceNo.
 */
public class QueueDAO implements DAOInterface {
	static final String FILE = "queue@cclaim";
	/**
	 * Index i here names the field of value i in toRecord; keep both in the same order when a
	 * field is added.
	 */
	static final String[] FIELDS = {"considerID", "queueType", "jobType", "jobCode", "offerDate", "referenceNo",
			"receiveDate", "modifyDate", "modifyTime", "status", "xConsiderID", "firstJobType", "firstJobCode",
			"firstXconsiderID", "firstOfferDate"};

	public QueueDAO(UserInfo user) {
	}

	public Object equal(PrimaryKey key) throws Exception {
		Mrecord file = open();
		try {
			// The bean is built before the finally closes the file, while the record still holds
			// the found row.
			return find(file, key) ? toBean(file) : null;
		} finally {
			file.close();
		}
	}

	public void insert(Object bean) throws Exception {
		Mrecord file = open();
		try {
			toRecord((QueueBean) bean, file);
			if (!file.insert())
				throw new Exception("insert " + FILE + " error=" + file.lastError());
		} finally {
			file.close();
		}
	}

	public void update(Object oldBean, Object newBean, PrimaryKey key) throws Exception {
		Mrecord file = open();
		try {
			// A key that names no row makes update throw rather than add the row.
			if (!find(file, key))
				throw new Exception("update " + FILE + " record not found");
			toRecord((QueueBean) newBean, file);
			if (!file.update())
				throw new Exception("update " + FILE + " error=" + file.lastError());
		} finally {
			file.close();
		}
	}

	public void delete(PrimaryKey key) throws Exception {
		Mrecord file = open();
		try {
			if (!find(file, key))
				throw new Exception("delete " + FILE + " record not found");
			if (!file.delete())
				throw new Exception("delete " + FILE + " error=" + file.lastError());
		} finally {
			file.close();
		}
	}

	Mrecord open() throws Exception {
		Mrecord file = Masic.opens(FILE);
		if (file.lastError() != 0)
			throw new Exception("cannot open " + FILE + " error=" + file.lastError());
		return file;
	}

	/**
	 * Positions on the first row at or after the key's values (each padded to its field) that
	 * holds them all.
	 */
	boolean find(Mrecord file, PrimaryKey key) {
		// When start fails, find answers false, so equal returns null and update or delete throw
		// record not found.
		if (!file.start(key.getKeyNumber()))
			return false;
		String[] names = key.getKeyName();
		String value = "";
		for (int i = 0; i < names.length; i++) {
			String v = key.getKeyValue(names[i]);
			int len = file.layout().length(names[i]);
			// E.g. for a field of width 8, "R123" is padded with four spaces and "R1234567890" is
			// cut to "R1234567".
			value += v.length() >= len ? v.substring(0, len) : v + M.clears(' ', len - v.length());
		}
		// equalGreat may land on a later row, e.g. searching referenceNo "A1" when only "A2"
		// exists positions on "A2"; match then compares each key field trimmed and returns false.
		return file.equalGreat(value) && key.match(file);
	}

	QueueBean toBean(Mrecord file) {
		QueueBean b = QueueBean.newInstance();
		b.setConsiderID(file.get("considerID"));
		b.setQueueType(file.get("queueType"));
		b.setJobType(file.get("jobType"));
		b.setJobCode(file.get("jobCode"));
		b.setOfferDate(file.get("offerDate"));
		b.setReferenceNo(file.get("referenceNo"));
		b.setReceiveDate(file.get("receiveDate"));
		b.setModifyDate(file.get("modifyDate"));
		b.setModifyTime(file.get("modifyTime"));
		b.setStatus(file.get("status"));
		b.setXConsiderID(file.get("xConsiderID"));
		b.setFirstJobType(file.get("firstJobType"));
		b.setFirstJobCode(file.get("firstJobCode"));
		b.setFirstXconsiderID(file.get("firstXconsiderID"));
		b.setFirstOfferDate(file.get("firstOfferDate"));
		return b;
	}

	void toRecord(QueueBean b, Mrecord file) {
		String[] v = {b.getConsiderID(), b.getQueueType(), b.getJobType(), b.getJobCode(), b.getOfferDate(),
				b.getReferenceNo(), b.getReceiveDate(), b.getModifyDate(), b.getModifyTime(), b.getStatus(),
				b.getXConsiderID(), b.getFirstJobType(), b.getFirstJobCode(), b.getFirstXconsiderID(),
				b.getFirstOfferDate()};
		for (int i = 0; i < FIELDS.length; i++)
			file.set(FIELDS[i], v[i]);
	}
}
