package underwrite.postunderwrite;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.Rtemp;

/**
 * Policy details for the desk, read from the policy masters (ordmast, indmast, whlmast of
 * mstpolicy) and the insured's name and person records (mstperson). A policy that is not found
 * gives a blank record, whose policyNo is all spaces.
 */
public class PM {
	static final String FIELDS[] = {"policyNo", "applicationNo", "pname", "fname", "lname", "idNo", "birthDate",
		"sex", "typeOfPolicy", "policyStatus1", "branch", "effectiveDate"};
	static final int LENGTHS[] = {8, 9, 30, 30, 30, 13, 8, 1, 1, 1, 3, 8};
	/** the masters in the order searched, and the policy type letter of each */
	static final String MASTERS[] = {"ordmast", "indmast", "whlmast"};
	static final String TYPES = "OIW";

	Rtemp blank() {
		Rtemp r = new Rtemp(FIELDS, LENGTHS);
		r.set(' ');
		return r;
	}

	public Object getPolicyDetailByPolicyNo(String policyNo) {
		return getPolicyDetailByPolicyNo("X", policyNo);
	}

	/** type: O, I or W searches that master only, X each of them. */
	public Object getPolicyDetailByPolicyNo(String type, String policyNo) {
		for (int i = 0; i < MASTERS.length; i++) {
			if (!type.equals("X") && type.charAt(0) != TYPES.charAt(i))
				continue;
			Mrecord mast = Masic.openr(MASTERS[i] + "@mstpolicy");
			Rtemp r = mast.equal(policyNo) && policyNo.length() == 8 ? detail(mast, TYPES.charAt(i)) : null;
			mast.close();
			if (r != null)
				return r;
		}
		return blank();
	}

	/** The policy issued on the application (policyapp@underwrt links the two). */
	public Rtemp getPolicyDetailByApplicationNo(String applicationNo) {
		Mrecord app = Masic.opens("policyapp@underwrt");
		boolean found = app.equal(applicationNo);
		app.close();
		if (!found)
			return blank();
		Rtemp r = (Rtemp) getPolicyDetailByPolicyNo(app.get("policyNo"));
		r.set("applicationNo", applicationNo);
		return r;
	}

	/** Every policy of each insured with this first and last name. */
	public Object getPolicyDetailByName(String firstName, String lastName) {
		Vector found = new Vector();
		Mrecord name = Masic.openr("name@mstperson");
		for (boolean more = name.first(); more; more = name.next()) {
			if (!name.get("firstName").trim().equals(firstName) || !name.get("lastName").trim().equals(lastName))
				continue;
			String nameID = name.get("nameID");
			for (int i = 0; i < MASTERS.length; i++) {
				Mrecord mast = Masic.openr(MASTERS[i] + "@mstpolicy");
				mast.start(1);
				for (boolean m = mast.equal(nameID); m && mast.get("nameID").equals(nameID); m = mast.next())
					found.addElement(detail(mast, TYPES.charAt(i)));
				mast.close();
			}
		}
		name.close();
		return found;
	}

	Rtemp detail(Mrecord mast, char type) {
		Rtemp r = blank();
		r.set("policyNo", mast.get("policyNo"));
		r.set("typeOfPolicy", String.valueOf(type));
		r.set("policyStatus1", mast.get("policyStatus1"));
		r.set("branch", mast.get("branch"));
		r.set("effectiveDate", mast.get("effectiveDate"));
		Mrecord name = Masic.openr("name@mstperson");
		if (name.equal(mast.get("nameID"))) {
			r.set("pname", name.get("preName").trim());
			r.set("fname", name.get("firstName").trim());
			r.set("lname", name.get("lastName").trim());
			Mrecord person = Masic.openr("person@mstperson");
			if (person.equal(name.get("personID"))) {
				r.set("idNo", person.get("referenceID"));
				r.set("birthDate", person.get("birthDate"));
				r.set("sex", person.get("sex"));
			}
			person.close();
		}
		name.close();
		return r;
	}
}
