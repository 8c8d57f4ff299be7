package rte.bl.claim.datarequest;

import layout.bean.sales.NameBean;
import layout.bean.sales.OldnameBean;
import layout.bean.sales.OldpersonBean;
import layout.bean.sales.PersonBean;
import layout.bean.sales.StructBean;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.dataaccess.PrimaryKey;
import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Where;
import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.XTempList;

/**
 * The sales people, their names and the sales structure (schema sales) as beans for the claim
 * programs. Each get answers the row with the key, or null when there is none.
 */
public class SalesStructureData {
	public PersonBean getSalesPerson(UserInfo usr, PrimaryKey pk) throws Exception {
		Mrecord r = find("person@sales", pk);
		if (r == null)
			return null;
		PersonBean b = PersonBean.newInstance();
		b.setSalesID(r.get("salesID"));
		b.setHighStrid(r.get("highStrid"));
		b.setNameID(r.get("nameID"));
		r.close();
		return b;
	}

	public OldpersonBean getOldPerson(UserInfo usr, PrimaryKey pk) throws Exception {
		Mrecord r = find("oldperson@sales", pk);
		if (r == null)
			return null;
		OldpersonBean b = OldpersonBean.newInstance();
		b.setSalesID(r.get("salesID"));
		b.setHighStrid(r.get("highStrid"));
		b.setNameID(r.get("nameID"));
		r.close();
		return b;
	}

	public NameBean getSaleName(UserInfo usr, PrimaryKey pk) throws Exception {
		Mrecord r = find("name@sales", pk);
		if (r == null)
			return null;
		NameBean b = NameBean.newInstance();
		b.setNameID(r.get("nameID"));
		b.setPreName(r.get("preName"));
		b.setFirstName(r.get("firstName"));
		b.setLastName(r.get("lastName"));
		r.close();
		return b;
	}

	public OldnameBean getOldName(UserInfo usr, PrimaryKey pk) throws Exception {
		Mrecord r = find("oldname@sales", pk);
		if (r == null)
			return null;
		OldnameBean b = OldnameBean.newInstance();
		b.setNameID(r.get("nameID"));
		b.setPreName(r.get("preName"));
		b.setFirstName(r.get("firstName"));
		b.setLastName(r.get("lastName"));
		r.close();
		return b;
	}

	public StructBean getStruct(UserInfo usr, PrimaryKey pk) throws Exception {
		Mrecord r = find("struct@sales", pk);
		if (r == null)
			return null;
		StructBean b = StructBean.newInstance();
		b.setStrid(r.get("strid"));
		b.setParentStrid(r.get("parentStrid"));
		b.setSalesID(r.get("salesID"));
		r.close();
		return b;
	}

	/**
	 * The posts of struct@sales held by a sales person (key 1: salesID).
	 */
	public XTempList getStructBySalesID(String salesID) throws Exception {
		ByKey key = new ByKey("salesID", salesID);
		key.setKeyNumber(1);
		return new SelectorOneTable("struct", "sales", new Where(key)).select();
	}

	/**
	 * The file positioned on the row with the key's values (each padded to its field), or null
	 * (the file closed) when there is none.
	 */
	Mrecord find(String file, PrimaryKey pk) throws Exception {
		Mrecord r = Masic.opens(file);
		if (r.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + r.lastError());
		String[] names = pk.getKeyName();
		String value = "";
		for (int i = 0; i < names.length; i++) {
			String v = pk.getKeyValue(names[i]);
			int len = r.layout().length(names[i]);
			value += v.length() >= len ? v.substring(0, len) : v + M.clears(' ', len - v.length());
		}
		if (r.start(pk.getKeyNumber()) && r.equalGreat(value) && pk.match(r))
			return r;
		r.close();
		return null;
	}
}
