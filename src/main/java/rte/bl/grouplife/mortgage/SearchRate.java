package rte.bl.grouplife.mortgage;

import manit.Masic;
import manit.Mrecord;

import rte.Mrte;

/**
 * Rate lookup of utility.grouplife.mortgage.MortgageService: the parameter is {file, keys}; the
 * rate table is file@mortgage, whose first fields are the keys in the order the callers send them
 * (each padded to its field), and the answer is the record's rate.
 */
public class SearchRate extends Mrte {
	public boolean paramOK(Object param) {
		return param instanceof Object[] && ((Object[]) param).length == 2
				&& ((Object[]) param)[0] instanceof String && ((Object[]) param)[1] instanceof String[];
	}

	public Object result(Object param) throws Exception {
		String file = ((Object[]) param)[0] + "@mortgage";
		String[] keys = (String[]) ((Object[]) param)[1];
		Mrecord rate = Masic.openr(file);
		if (rate.lastError() != 0)
			exit("cannot open " + file + " error=" + rate.lastError());
		try {
			String[] fields = rate.layout().fieldName();
			String key = "";
			for (int i = 0; i < keys.length; i++) {
				rate.set(fields[i], keys[i]);
				key += rate.get(fields[i]);
			}
			if (!rate.equal(key))
				exit("rate not found in " + file + " for " + String.join(",", keys));
			return rate.get("rate");
		} finally {
			rate.close();
		}
	}
}
