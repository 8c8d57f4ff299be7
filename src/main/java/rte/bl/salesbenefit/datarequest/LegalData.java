/*
 * Reads and writes the lawdata court-seizure files: one person's seizure terms, new deduction
 * rows, and a person's deductions over a date range. Each method opens its file through open(),
 * which throws when the open reports an error. Each method also closes the record in a finally
 * block, so it is released on every return or exception.
 */
package rte.bl.salesbenefit.datarequest;

import layout.bean.service.law.ImpoundPersonBean;
import layout.bean.service.law.ImpoundTransactionBean;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.XTempList;

/**
 * The court seizures of income (schema lawdata) for the sales benefit programs.
 */
public class LegalData {
	/** The seizure of a person (citizen ID), or null when there is none. */
	public ImpoundPersonBean getImpoundpersonByKey0(UserInfo user, String idNo) throws Exception {
		Mrecord r = open("impoundperson@lawdata");
		try {
			// Key 0 is looked up by the citizen ID; when no row matches, the method returns null,
			// and the finally block still closes the file.
			if (!r.equal(idNo))
				return null;
			ImpoundPersonBean b = ImpoundPersonBean.newInstance();
			b.setIdNo(r.get("idNo"));
			b.setImpoundStatus(r.get("impoundStatus"));
			b.setStartDate(r.get("startDate"));
			b.setDeductOtherPercent(r.get("deductOtherPercent"));
			b.setDeductOtherMax(r.get("deductOtherMax"));
			b.setDeductRetirePercent(r.get("deductRetirePercent"));
			b.setDeductRetireMax(r.get("deductRetireMax"));
			b.setDeductBonusPercent(r.get("deductBonusPercent"));
			b.setDeductBonusMax(r.get("deductBonusMax"));
			b.setDeductSalaryPercent(r.get("deductSalaryPercent"));
			b.setDeductSalaryMax(r.get("deductSalaryMax"));
			return b;
		} finally {
			r.close();
		}
	}

	/** Adds a deduction; throws when it cannot be added. */
	public void insertImpoundtransaction(UserInfo user, ImpoundTransactionBean bean) throws Exception {
		Mrecord r = open("impoundtransaction@lawdata");
		try {
			r.set("idNo", bean.getIdNo());
			r.set("deductDate", bean.getDeductDate());
			r.set("deductType", bean.getDeductType());
			r.set("deductFrom", bean.getDeductFrom());
			r.set("fromSystem", bean.getFromSystem());
			r.set("deductAmount", bean.getDeductAmount());
			r.set("docDate", bean.getDocDate());
			r.set("docType", bean.getDocType());
			r.set("docNo", bean.getDocNo());
			r.set("reference", bean.getReference());
			// insert() returning false is turned into an exception carrying lastError(), read
			// before the finally block closes the record.
			if (!r.insert())
				throw new Exception("insert impoundtransaction@lawdata error=" + r.lastError());
		} finally {
			r.close();
		}
	}

	/** The deductions of a person dated fromDate to toDate (yyyymmdd, both included), by date. */
	public XTempList searchImpoundtransactionByKey0WhereDeductDate(String idNo, String fromDate, String toDate) throws Exception {
		Mrecord r = open("impoundtransaction@lawdata");
		try {
			XTempList list = SelectorOneTable.newList(r.layout());
			// equalGreat on idNo concatenated with fromDate places the cursor on the first key at
			// or after that date, assuming key 0 is idNo followed by deductDate. The scan stops at
			// the first row of another person or one dated after toDate.
			for (boolean ok = r.equalGreat(idNo + fromDate); ok && r.get("idNo").compareTo(idNo) == 0
					&& M.cmps(r.get("deductDate"), toDate) <= 0; ok = r.next()) {
				// putRecord then insert() copies the current row into the list; the list keeps key
				// order.
				list.putRecord(r);
				list.insert();
			}
			return list;
		} finally {
			r.close();
		}
	}

	private Mrecord open(String file) throws Exception {
		Mrecord r = Masic.opens(file);
		// A nonzero lastError right after opening means no usable handle, so it is thrown at once.
		if (r.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + r.lastError());
		return r;
	}
}
