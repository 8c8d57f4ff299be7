/*
 * Reads and writes rows of "structcontrol@srvpayroll" through ZSearch, each linking an employee
 * and sequence to a parent and sequence. Employee and parent keys go through ZString.setlen with
 * "-" and 7 first. createStruct chooses a new row's parent, using an organisation code plus "---"
 * when it finds no manager. replaceStruct moves rows keyed on that organisation key to a real
 * manager by deleting each row and inserting it again with the changed field.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Rstructcontrol;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class StructControlInfo {
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchStructControl";

	/**
	 * The array holds employee, empSeq, parent, parSeq and reserve in that order; employee and
	 * parent are normalised before insertion.
	 */
	public static int Insert(String[] struct) {
		Rstructcontrol rstructcontrol = new Rstructcontrol();
		rstructcontrol.set("employee", ZString.setlen(struct[0], "-", 7));
		rstructcontrol.set("empSeq", struct[1]);
		rstructcontrol.set("parent", ZString.setlen(struct[2], "-", 7));
		rstructcontrol.set("parSeq", struct[3]);
		rstructcontrol.set("reserve", struct[4]);
		return (Insert(rstructcontrol));
	}

	/**
	 * Stores the record's fields as they are, with no padding, so replaceStruct pads new_manager
	 * itself.
	 */
	public static int Insert(Rstructcontrol rstructcontrol) {
		Vector v_input = new Vector();
		v_input.addElement(new String[] { "structcontrol@srvpayroll", "0" });
		v_input.addElement(rstructcontrol.copy().getBytes());
		return (ZSearch.Insert(v_input));
	}

	/**
	 * One table header, then one record per String array built by getRecord; all go to ZSearch in
	 * a single Insert call.
	 */
	public static int Insert(Vector v_struct) {
		Vector v_input = new Vector();
		v_input.addElement(new String[] { "structcontrol@srvpayroll", "0" });
		for (int i = 0; i < v_struct.size(); i++) {
			v_input.addElement(
					getRecord((String[]) v_struct.get(i)).copy().getBytes());
		}
		return (ZSearch.Insert(v_input));
	}

	public static int Update(String[] struct) {
		Rstructcontrol rstructcontrol = new Rstructcontrol();
		rstructcontrol.set("employee", ZString.setlen(struct[0], "-", 7));
		rstructcontrol.set("empSeq", struct[1]);
		rstructcontrol.set("parent", ZString.setlen(struct[2], "-", 7));
		rstructcontrol.set("parSeq", struct[3]);
		rstructcontrol.set("reserve", struct[4]);
		// The header carries the normalised employee as key, and the second row names the fields
		// to change.
		Vector v_input = new Vector();
		v_input.addElement(new String[] { "structcontrol@srvpayroll", "0",
				rstructcontrol.get("employee") });
		v_input.addElement(new String[] { "parent", "reserve" });
		return (ZSearch.Update(v_input));
	}

	/**
	 * The whole row is built, but the delete key uses only employee and parent.
	 */
	public static int Delete(String[] struct) {
		Rstructcontrol rstructcontrol = new Rstructcontrol();
		rstructcontrol.set("employee", ZString.setlen(struct[0], "-", 7));
		rstructcontrol.set("empSeq", struct[1]);
		rstructcontrol.set("parent", ZString.setlen(struct[2], "-", 7));
		rstructcontrol.set("parSeq", struct[3]);
		rstructcontrol.set("reserve", struct[4]);

		return (Delete(rstructcontrol));
	}

	/**
	 * The key is the record's employee and parent pair, so the record must hold the values stored
	 * in the table.
	 */
	public static int Delete(Rstructcontrol rstructcontrol) {
		Vector v_input = new Vector();
		v_input.addElement(new String[] { "structcontrol@srvpayroll", "0",
				rstructcontrol.get("employee"), rstructcontrol.get("parent") });
		v_input.addElement(new String[] { "employee", "parent" });
		return (ZSearch.Delete(v_input));
	}

	/**
	 * Returns 0 without calling ZSearch when the employee has no row; otherwise only the first row
	 * found is deleted.
	 */
	public static int Delete(String employee) {
		Vector v_struct = searchStructControlByEmp(employee);
		if (v_struct.size() <= 0) {
			return (0);
		}
		Rstructcontrol rstructcontrol = new Rstructcontrol();
		rstructcontrol.setRecord((byte[]) v_struct.get(0));
		Vector v_input = new Vector();
		v_input.addElement(new String[] { "structcontrol@srvpayroll", "0",
				rstructcontrol.get("employee"), rstructcontrol.get("parent") });
		v_input.addElement(new String[] { "employee", "parent" });
		return (ZSearch.Delete(v_input));
	}

	/**
	 * Index 1 gives the employee ID, 6 the organisation and 8 the value for isManagerH. The
	 * employee is removed from the organisation's list before getLowManager, so it cannot be
	 * picked as its own parent. An isManagerH employee with no other manager found takes over the
	 * organisation key through replaceStruct. Anyone else gets the found manager as parent, or
	 * keeps the organisation key when none exists.
	 */
	public static int createStruct(String[] employee) throws Exception {
		String struct[] = {employee[1], "1", employee[6] + "---", "1", ""};
		boolean is_managerH = EmployeeInfo.isManagerH(employee[8]);
		Vector v_employee = EmployeeInfo.searchEmployeePersonByOrganize(employee[6]);
		int i = ZVector.getIndexEquals(v_employee, struct[0], 1);
		if (i > -1)
			v_employee.remove(i);
		String[] manager = EmployeeInfo.getLowManager(v_employee);
		if (is_managerH) {
			if (manager == null)
				return (replaceStruct(employee[1], employee[6]));
			struct[2] = manager[1];
		} else {
			if (manager != null)
				struct[2] = manager[1];
		}
		return (StructControlInfo.Insert(struct));
	}

	public static int replaceStruct(String new_manager, String orgz) {
		// Both lookups run before any change, so the second loop handles the rows that had the
		// organisation key as parent at the start; for orgz "X12" both search for "X12---".
		Vector v_struct_new = StructControlInfo.searchStructControlByParent(orgz + "---");
		Vector v_struct_nem = StructControlInfo.searchStructControlByEmp(orgz + "---");
		int rc=0, n = v_struct_nem.size();
		// Delete must precede the field change, because it keys on the old employee and parent
		// values.
		for(int i=0; i<n; i++){	//replace employee level
			Rstructcontrol rstructcontrol = new Rstructcontrol();
			rstructcontrol.setRecord((byte[])v_struct_nem.get(i));
			StructControlInfo.Delete(rstructcontrol);
			rstructcontrol.set("employee", ZString.setlen(new_manager, "-", 7));
			rc = StructControlInfo.Insert(rstructcontrol);
		}
		
		n = v_struct_new.size();
		for(int i=0; i<n; i++){	//replace new parent level
			Rstructcontrol rstructcontrol = new Rstructcontrol();
			rstructcontrol.setRecord((byte[])v_struct_new.get(i));
			StructControlInfo.Delete(rstructcontrol);
			rstructcontrol.set("parent", ZString.setlen(new_manager, "-", 7));
			rc = StructControlInfo.Insert(rstructcontrol);
		}
		// Only the last Insert's result is returned, or 0 when neither lookup found a row.
		return(rc);
	}

	/**
	 * Same field order and normalisation as Insert(String[]); the layout is returned without a
	 * copy.
	 */
	public static Rstructcontrol getRecord(String[] struct) {
		Rstructcontrol rstructcontrol = new Rstructcontrol();
		rstructcontrol.set("employee", ZString.setlen(struct[0], "-", 7));
		rstructcontrol.set("empSeq", struct[1]);
		rstructcontrol.set("parent", ZString.setlen(struct[2], "-", 7));
		rstructcontrol.set("parSeq", struct[3]);
		rstructcontrol.set("reserve", struct[4]);
		return (rstructcontrol);
	}

	public static Vector searchStructControl(String keyword, String search_type, String output_type) {
		System.out.println("StructControlInfo.searchStructControl(" + keyword + "," + search_type + "," + output_type + ")");
		// Only the first comma-separated key is normalised to seven characters, and a second key
		// such as a sequence is left as is. The empty keyword of an "A" scan also goes through
		// setlen.
		String[] keys = keyword.split(",");
		if (keys[0].length() != 7)
			keys[0] = ZString.setlen(keys[0], "-", 7);
		keyword = ZString.getStringFromArray(keys);
		return (ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				keyword, search_type, output_type));
	}

	public static Vector searchStructControl() {
		return (searchStructControl('R'));
	}

	public static Vector searchStructControl(char output_type) {
		return (searchStructControl("", "A", output_type + ""));
	}

	public static Vector searchStructControl(String keyword) {
		return (searchStructControl('R', keyword));
	}

	public static Vector searchStructControl(char output_type, String keyword) {
		return (searchStructControlByEmp(output_type, keyword));
	}

	/**
	 * Output 'A' is requested and the first row returned, or null when nothing matched.
	 */
	public static String[] getStructControl(String keyword) {
		Vector v_struct = searchStructControl('A', keyword);
		if (v_struct.size() > 0)
			return ((String[]) v_struct.get(0));
		else
			return (null);
	}

	public static Vector searchStructControlByEmp(String employee) {
		if (employee.length() != 7)
			employee = ZString.setlen(employee, "-", 7);
		return (searchStructControlByEmp('R', employee));
	}

	/**
	 * The employee is not normalised here, but searchStructControl normalises the first key
	 * anyway.
	 */
	public static Vector searchStructControlByEmp(String employee, String empSeq) {
		return (searchStructControlByEmp('R', employee + "," + empSeq));
	}

	public static Vector searchStructControlByEmp(char output_type, String keyword) {
		return (searchStructControl(keyword, "E", output_type + ""));
	}

	public static Vector searchStructControlByParent(String parent) {
		return (searchStructControlByParent('R', parent));
	}

	public static Vector searchStructControlByParent(String parent, String parSeq) {
		return (searchStructControlByParent('R', parent + "," + parSeq));
	}

	public static Vector searchStructControlByParent(char output_type, String keyword) {
		return (searchStructControl(keyword, "P", output_type + ""));
	}

	public static Vector searchStructControlByParent(char output_type, String parent, String parSeq) {
		return (searchStructControl(parent + "," + parSeq, "P", output_type + ""));
	}

	public static Vector searchStructControlMaxSeq(String keyword) {
		return (searchStructControl(keyword, "M", "S"));
	}
}
