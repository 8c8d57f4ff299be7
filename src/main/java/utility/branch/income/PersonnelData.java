package utility.branch.income;

import layout.bean.sales.OldpersonBean;
import layout.bean.sales.PersonBean;

import manit.Mrecord;

import utility.cfile.CFile;
import utility.sales.StridPos;

/**
 * Personal data of sales people from the sales files (person@sales, oldperson@sales).
 */
public class PersonnelData {
	/**
	 * Birth date (yyyymmdd) of a seller: from person, else from oldperson; "" when the seller is in
	 * neither.
	 */
	public static String getRteBirthDateBySalesID(Mrecord person, Mrecord oldperson, String salesID) throws Exception {
		person.start(0);
		if (person.equal(salesID))
			return person.get("birthDate");
		oldperson.start(0);
		if (oldperson.equal(salesID))
			return oldperson.get("birthDate");
		return "";
	}

	/** The current sales person found on key number key of person@sales; null when none. */
	public static PersonBean getPerson(int key, String[] keyValues) throws Exception {
		Mrecord person = find("person@sales", key, keyValues);
		if (person == null)
			return null;
		PersonBean bean = PersonBean.newInstance();
		bean.setSalesID(person.get("salesID"));
		bean.setHighStrid(person.get("highStrid"));
		bean.setNameID(person.get("nameID"));
		return bean;
	}

	/** The former sales person found on key number key of oldperson@sales; null when none. */
	public static OldpersonBean getOldperson(int key, String[] keyValues) throws Exception {
		Mrecord person = find("oldperson@sales", key, keyValues);
		if (person == null)
			return null;
		OldpersonBean bean = OldpersonBean.newInstance();
		bean.setSalesID(person.get("salesID"));
		bean.setHighStrid(person.get("highStrid"));
		bean.setNameID(person.get("nameID"));
		return bean;
	}

	/** Whether the post (strid) is one of the salaried sales posts. */
	public static boolean isSalarySalesByStrid(String strid) {
		return StridPos.haveSalary(strid);
	}

	private static Mrecord find(String file, int key, String[] keyValues) throws Exception {
		Mrecord rec = CFile.opens(file);
		rec.start(key);
		return rec.equal(String.join("", keyValues)) ? rec : null;
	}
}
