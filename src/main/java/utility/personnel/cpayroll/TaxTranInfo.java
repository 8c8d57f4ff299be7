/*
 * Wraps remote calls and in-memory helpers for per-employee monthly tax deduction rows (TaxTran),
 * keyed by employee ID and tax code. Every write goes through amend to the CLASS_BL business
 * class, and every read goes through searchTaxTran(String, String, String) to CLASS_SEARCH, with
 * the many overloads only packing their arguments into one comma-separated key plus a display-type
 * letter. The remaining methods work on Vectors of TaxTran in memory: lookups by index, merging,
 * grouping for display, and clamping amounts against TaxTranList limit rows. The server and
 * credential fields are shared static state, so setUser should run before any search.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxTran;
import layout.personnel.cpayroll.TaxTranList;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

/**
 *  ใช้เพื่อกำหนดโครงสร้างของ ข้อมูลรายเดือนของการยื่นภาษี (tax) 
 */
public class TaxTranInfo {

	/**
	 * Copied from PayrollUtil when the class loads and left public and non-final, so later
	 * reassignment here does not follow PayrollUtil; both remote paths send requests to BL_SERVER.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;

	/**
	 * Names of the remote classes that ZSearch runs: one for reads, one for insert/update/delete.
	 */
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxTran";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTaxTran";

	/**
	 * Stay empty until setUser runs; only the search path forwards them, amend does not.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";

	public static String TAXTRAN01 = "60000.00";

	public static void setUser(String username, String password){
		USERNAME = username;
		PASSWORD = password;
	}

	/**
	 * Single write path: the rows, employee type, amend type ("I", "U" or "D" from the wrappers
	 * below), opcode and token go to CLASS_BL in this fixed array order, and the int from
	 * ZSearch.bl is returned unchanged.
	 */
	public static int amend(Vector taxTran, String empType, String opcode, String token, String amendType) {
		System.out.println("TaxTranInfo.amend(" + empType + "," + amendType + ")");
		Object[] obj = {DATABASE_SERVER, DATABASE_NAME, taxTran, empType, amendType, opcode, token};
		return ZSearch.bl(BL_SERVER, CLASS_BL, obj);
	}

	/**
	 * Each single-row Insert, Update and Delete wraps its row in a one-element Vector and
	 * delegates to the Vector form, so the remote side always receives a list.
	 */
	public static int Insert(TaxTran taxTran, String empType, String opcode, String token) {
		Vector vct = new Vector();
		vct.add(taxTran);
		return Insert(vct, empType, opcode, token);
	}

	public static int Insert(Vector taxTran, String empType, String opcode, String token) {
		return amend(taxTran, empType, opcode, token, "I");
	}

	public static int Update(TaxTran taxTran, String empType, String opcode, String token) {
		Vector vct = new Vector();
		vct.add(taxTran);
		return Update(vct, empType, opcode, token);
	}

	public static int Update(Vector taxTran, String empType, String opcode, String token) {
		return amend(taxTran, empType, opcode, token, "U");
	}

	public static int Delete(TaxTran taxTran, String empType, String opcode, String token) {
		Vector vct = new Vector();
		vct.add(taxTran);
		return Delete(vct, empType, opcode, token);
	}

	public static int Delete(Vector taxTran, String empType, String opcode, String token) {
		return amend(taxTran, empType, opcode, token, "D");
	}

	/**
	 * Single read path; every other search overload ends here, and the key format it expects
	 * depends on displayType.
	 */
	public static Vector searchTaxTran(String taxTranID, String displayType, String dataType) {
		Object[] obj = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, taxTranID, displayType, dataType};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, obj);
	}

	/**
	 * The empType argument lands in the key slot and displayType in the display slot; the char is
	 * sent as a one-letter string.
	 */
	public static Vector searchTaxTran(char dataType, String empType, String displayType) {
		return searchTaxTran(empType, displayType, String.valueOf(dataType));
	}

	/**
	 * Defaults to data type 'L' and display type "A".
	 */
	public static Vector searchTaxTran(String taxTranID) {
		return searchTaxTran('L', taxTranID);
	}

	public static Vector searchTaxTran(char dataType, String taxTranID) {
		return searchTaxTran(taxTranID, "A", String.valueOf(dataType));
	}

	/**
	 * Goes through the char overload, so the key is taxTranID and the data type is 'L'.
	 */
	public static Vector searchTaxTran(String taxTranID, String displayType) {
		return searchTaxTran('L', taxTranID, displayType);
	}

	/**
	 * Display "C" takes the two dates as one "first,final" key.
	 */
	public static Vector searchTaxTranByTime(char dataType, String firstDate, String finalDate) {
		return searchTaxTran(firstDate + "," + finalDate, "C", String.valueOf(dataType));
	}

	public static Vector searchTaxTranByPerson(String empType, String opcode) {
		return searchTaxTranByPerson('L', empType, opcode);
	}

	/**
	 * Display "P" takes a comma-joined key of two to four parts (empType, opcode, then optionally
	 * monthID and yearID), built by the overloads below.
	 */
	public static Vector searchTaxTranByPerson(char dataType, String empType, String opcode) {
		return searchTaxTran(empType + "," + opcode, "P", String.valueOf(dataType));
	}

	public static Vector searchTaxTranByPerson(String empType, String opcode, String monthID) {
		return searchTaxTranByPerson('L', empType, opcode, monthID);
	}

	public static Vector searchTaxTranByPerson(char dataType, String empType, String opcode, String monthID) {
		return searchTaxTran(empType + "," + opcode + "," + monthID, "P", String.valueOf(dataType));
	}

	public static Vector searchTaxTranByPerson(char dataType, String empType, String opcode, String monthID, String yearID) {
		return searchTaxTran(empType + "," + opcode + "," + monthID + "," + yearID, "P", String.valueOf(dataType));
	}

	public static Vector searchTaxTranByPerson(String empType, Vector taxTran) {
		return searchTaxTranByPerson('L', empType, taxTran);
	}

	/**
	 * Display "S" sends raw SQL: the table name is "taxtran" plus empType, and the WHERE clause
	 * comes from ZString.getSQLCommand over the Vector of employee IDs; rows are ordered by
	 * employeeID then taxCode.
	 */
	public static Vector searchTaxTranByPerson(char dataType, String empType, Vector taxTran) {
		String sql = "SELECT * FROM taxtran" + empType + " WHERE (";
		sql += ZString.getSQLCommand("employeeID", taxTran);
		sql += ") order by employeeID, taxCode";
		return searchTaxTran(sql, "S", String.valueOf(dataType));
	}

	public static Vector searchTaxTranByTime(String firstDate, String finalDate){
		return searchTaxTranByTime('L', firstDate, finalDate);
	}

	/**
	 * Display "E" takes six comma-joined values; this overload supplies "00" as verifyID and the
	 * next one supplies data type 'L'.
	 */
	public static Vector searchTaxTran(
		String reserve,
		String paymentType,
		String deduction,
		String startTime,
		String endTime) {
		return searchTaxTran(reserve, paymentType, deduction, startTime, endTime, "00");
	}

	public static Vector searchTaxTran(
		String reserve,
		String paymentType,
		String deduction,
		String startTime,
		String endTime,
		String verifyID) {
		return searchTaxTran('L', reserve, paymentType, deduction, startTime, endTime, verifyID);
	}

	public static Vector searchTaxTran(
		char dataType,
		String reserve,
		String paymentType,
		String deduction,
		String startTime,
		String endTime,
		String verifyID) {
		return searchTaxTran(
			reserve + "," + paymentType + "," + deduction + "," + startTime + "," + endTime + "," + verifyID,
			"E",
			String.valueOf(dataType));
	}

	/**
	 * Display "O" key is empType, opcode, fileNo and a fixed "00" as the fourth part.
	 */
	public static Vector searchTaxTranByOpcode(char dataType, String empType, String opcode, String fileNo) {
		return searchTaxTran(empType + "," + opcode + "," + fileNo + ",00", "O", String.valueOf(dataType));
	}

	/**
	 * The String argument order reaches the char overload as key then display "O", which gives the
	 * same request as the char form with 'L'.
	 */
	public static Vector searchTaxTranByOpcode(String empType, String opcode, String fileNo) {
		return searchTaxTran('L', empType + "," + opcode + "," + fileNo + ",00", "O");
	}

	/**
	 * Display "T" keys grow from two to four parts: the time range, then optionally opcode and
	 * empType.
	 */
	public static Vector searchTaxTranByEmpType(String startTime, String endTime) {
		return searchTaxTran('L', startTime + "," + endTime, "T");
	}

	public static Vector searchTaxTranByEmpType(String startTime, String endTime, String opcode) {
		return searchTaxTran('L', startTime + "," + endTime + "," + opcode, "T");
	}

	public static Vector searchTaxTranByEmpType(String startTime, String endTime, String opcode, String empType) {
		return searchTaxTran('L', startTime + "," + endTime + "," + opcode + "," + empType, "T");
	}

	/**
	 * With both filters empty this returns an empty Vector without any remote call, which also
	 * guarantees at least one condition for the " AND " trim below.
	 */
	public static Vector searchTaxTran(String reserve, TaxTran taxTran) {
		if (taxTran.getEmployeeID().equals("") && taxTran.getTaxCode().equals("")) {
			return new Vector();
		}

		String sql = "SELECT * FROM taxtran" + reserve + " where";

		if (!taxTran.getEmployeeID().equals("")) {
			// A seven-character employee ID is treated as a prefix and matched with LIKE, for
			// example "1234567" becomes employeeID like '1234567%'; any other length must match
			// exactly.
			if (taxTran.getEmployeeID().length() == 7) {
				sql = sql + " employeeID like '" + escapeSql(taxTran.getEmployeeID()) + "%' AND ";
			} else {
				sql = sql + " employeeID = '" + escapeSql(taxTran.getEmployeeID()) + "' AND ";
			}
		}

		if (!taxTran.getTaxCode().equals("")) {
			sql = sql + " taxCode = '" + escapeSql(taxTran.getTaxCode()) + "' AND ";
		}

		// drop the trailing " AND "
		sql = sql.substring(0, sql.length() - 5);
		sql += " order by employeeID, taxCode";

		// Sent as display "S" with data type 'L'.
		return searchTaxTran(sql, "S", "L");
	}

	// escapes a value placed inside a quoted SQL string literal
	private static String escapeSql(String value) {
		// Backslashes are doubled before quotes are doubled, so a backslash in the input cannot
		// combine with an added quote; for example O'Neil becomes O''Neil.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Returns null instead of throwing for an out-of-range index, so the -1 returned by the index
	 * lookups below comes back as null.
	 */
	public static TaxTran getTaxTran(Vector taxTran, int i) {
		if (taxTran.size() > i && i >= 0) {
			return (TaxTran) taxTran.elementAt(i);
		} else {
			return null;
		}
	}

	public static TaxTran getTaxTran(Vector taxTran) {
		return getTaxTran(taxTran, 0);
	}

	/**
	 * Passes its three arguments as empType, opcode and monthID of the display "P" search, then
	 * returns the first row or null when nothing comes back.
	 */
	public static TaxTran getTaxTran(String employeeID, String taxCode, String token) {
		return getTaxTran(searchTaxTranByPerson(employeeID, taxCode, token));
	}

	public static TaxTran getTaxTran(Vector vector, String employeeID, String taxCode) {
		int indexTaxTran = getIndexTaxTran(vector, employeeID, taxCode);
		if (indexTaxTran < 0) {
			return null;
		}
		return getTaxTran(vector, indexTaxTran);
	}

	/**
	 * Scans linearly and returns the first match only; duplicates after it are never seen, and -1
	 * means not found.
	 */
	public static int getIndexTaxTran(Vector vector, String taxCode) {
		for (int i = 0; i < vector.size(); i++) {
			if (((TaxTran) vector.elementAt(i)).getTaxCode().equals(taxCode)) {
				return i;
			}
		}
		return -1;
	}

	public static int getIndexTaxTran(Vector vector, String employeeID, String taxCode) {
		for (int i = 0; i < vector.size(); i++) {
			TaxTran taxTran = (TaxTran) vector.elementAt(i);
			if (taxTran.getEmployeeID().equals(employeeID)
				&& taxTran.getTaxCode().equals(taxCode)) {
				return i;
			}
		}
		return -1;
	}

	public static String getExpenseAmount(Vector taxTran, Vector taxTranList, String income) {
		return getExpenseAmount(taxTran, taxTranList, income ,"0");
	}

	/**
	 * Limits are applied to the rows in place before summing, so the caller's TaxTran amounts are
	 * changed as a side effect; the total starts at "0" and M.addnum folds in each limited amount.
	 */
	public static String getExpenseAmount(Vector taxTran, Vector taxTranList, String income,String dependent) {
		Vector vct = setLimitToTax(taxTranList, taxTran, income ,dependent);
		String expense = "0";
		for (int i = 0; i < vct.size(); i++) {
			expense = M.addnum(expense, ((TaxTran) vct.elementAt(i)).getAmount());
		}
		return expense;
	}

	/**
	 * Sums the rows of a two-part person search as they stand, with no limits applied.
	 */
	public static String getExpenseAmount(String employeeID, String token) {
		Vector vct = searchTaxTranByPerson(employeeID, token);
		String expense = "0";
		for (int i = 0; i < vct.size(); i++) {
			expense = M.addnum(expense, ((TaxTran) vct.elementAt(i)).getAmount());
		}
		return expense;
	}

	/**
	 * Unlike setLimitToTax, flags are tested against "1", not "Y". The ZString bounds run in order
	 * min, max, then a cap of income times percent from M.multiply, so the last one wins. Rows are
	 * changed in place and the same Vector is returned.
	 */
	public static Vector checkMinMaxTaxTran(String taxCodeListPRID, String income, Vector vctTaxTran) {
		Vector taxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		for (int i = 0; i < vctTaxTran.size(); i++) {
			TaxTran taxTran = (TaxTran) vctTaxTran.elementAt(i);
			TaxTranList listTaxTran = TaxTranListInfo.getTaxTranListEquals(taxTranList, taxTran.getTaxCode());
			if (listTaxTran != null) {
				if (listTaxTran.getMinFlag().equals("1")) {
					taxTran.setAmount(ZString.notLessThan(taxTran.getAmount(), listTaxTran.getMin()));
				}
				if (listTaxTran.getMaxFlag().equals("1")) {
					taxTran.setAmount(ZString.notMoreThan(taxTran.getAmount(), listTaxTran.getMax()));
				}
				if (listTaxTran.getPercentFlag().equals("1")) {
					taxTran.setAmount(
						ZString.notMoreThan(
							taxTran.getAmount(),
							M.multiply(income, listTaxTran.getPercent(), 0)));
				}
			}
		}
		return vctTaxTran;
	}

	/**
	 * Returns a new Vector holding the same TaxTran objects, not copies, in their original order.
	 */
	public static Vector getTaxTranByEmpID(Vector taxTran, String empID) {
		Vector vct = new Vector();
		for (int i = 0; i < taxTran.size(); i++) {
			TaxTran taxTranTemp = (TaxTran) taxTran.elementAt(i);
			if (taxTranTemp.getEmployeeID().equals(empID)) {
				vct.add(taxTranTemp);
			}
		}
		return vct;
	}

	public static int getIndexTaxTranByTaxCode(Vector taxTran, String taxCode) {
		for (int i = 0; i < taxTran.size(); i++) {
			if (((TaxTran) taxTran.elementAt(i)).getTaxCode().equals(taxCode)) {
				return i;
			}
		}
		return -1;
	}

	public static TaxTran getTaxTranByTaxCode(Vector taxTran, String taxCode) {
		int i = getIndexTaxTranByTaxCode(taxTran, taxCode);
		return getTaxTran(taxTran, i);
	}
	//รวมรายการภาษีที่หักเหมือนไว้ในรายการเดียวกัน

	public static Vector addTaxTran(Vector taxTran, TaxTran newTaxTran) {
		int index = getIndexTaxTranEquals(taxTran, newTaxTran.getEmployeeID(), newTaxTran.getTaxCode());
		if (index < 0) {
			taxTran.add(newTaxTran);
		} else {
			TaxTran oTaxTran = (TaxTran) taxTran.elementAt(index);
			oTaxTran.setAmount(M.addnum(oTaxTran.getAmount(), newTaxTran.getAmount()));
			taxTran.set(index, oTaxTran);
		}
		return taxTran;
	}

	/**
	 * The opcode parameter is compared against the tax code, not an opcode field.
	 */
	public static TaxTran getTaxTranEquals(Vector taxTran, String empID, String opcode) {
		int i = getIndexTaxTranEquals(taxTran, empID, opcode);
		return getTaxTran(taxTran, i);
	}

	public static int getIndexTaxTranEquals(Vector taxTran, String empID, String opcode) {
		for (int i = 0; i < taxTran.size(); i++) {
			TaxTran temp = (TaxTran) taxTran.elementAt(i);
			if (temp.getEmployeeID().equals(empID) && temp.getTaxCode().equals(opcode)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * One ID per row, in order, with duplicates kept.
	 */
	public static Vector getPerson(Vector taxTran) {
		Vector vct = new Vector();
		for (int i = 0; i < taxTran.size(); i++) {
			vct.add(((TaxTran) taxTran.elementAt(i)).getEmployeeID());
		}
		return vct;
	}

	/**
	 * Expects rows grouped by employee, as the employeeID ordering of the searches gives. On each
	 * change of employee, the previous person's rows are flushed and a fresh template is built
	 * with one zero row per listed tax code. Amounts for the same code are summed and the detail
	 * from the last such row kept. Codes not in the list are dropped. Rows of one employee that
	 * are not contiguous form two groups.
	 */
	public static Vector getTaxTranToShow(String taxCodeListPRID, Vector taxTran) {
		Vector vctTaxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		Vector newTaxTran = new Vector();
		String empID = "";
		Vector personTaxTran = new Vector();
		for (int i = 0; i < taxTran.size(); i++) {
			TaxTran eachTaxTran = (TaxTran) taxTran.elementAt(i);
			// empID starts as "", so leading rows with an empty employee ID never build a template
			// and are dropped.
			if (!eachTaxTran.getEmployeeID().equals(empID)) {
				newTaxTran = addVector(newTaxTran, personTaxTran);
				personTaxTran = getPersonTaxTran(eachTaxTran.getEmployeeID(), vctTaxTranList);
				empID = eachTaxTran.getEmployeeID();
			}

			int indexEach = getIndexTaxTranEquals(personTaxTran, eachTaxTran.getEmployeeID(), eachTaxTran.getTaxCode());
			TaxTran eachPersonTaxTran = getTaxTran(personTaxTran, indexEach);
			if (eachPersonTaxTran != null) {
				eachPersonTaxTran.setAmount(M.addnum(eachPersonTaxTran.getAmount(), eachTaxTran.getAmount()));
				eachPersonTaxTran.setDetail(eachTaxTran.getDetail());
				personTaxTran.set(indexEach, eachPersonTaxTran);
			}
		}
		// Flushes the last person's group, which the loop itself never reaches.
		return addVector(newTaxTran, personTaxTran);
	}

	public static Vector getPersonTaxTran(String empID, Vector vctTaxTranList) {
		Vector newTaxTran = new Vector();
		for (int i = 0; i < vctTaxTranList.size(); i++) {
			TaxTranList temp = (TaxTranList) vctTaxTranList.elementAt(i);
			// Constructor order, as in clone: employeeID, taxCode, detail, amount "0.00", then
			// reserve, updusr and upddt empty.
			newTaxTran.add(new TaxTran(empID, temp.getTaxCode(),"","0.00","","",""));
		}
		return newTaxTran;
	}

	public static Vector setLimitToTax(String taxCodeListPRID, Vector taxtran) {
		Vector taxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		return setLimitToTax(taxTranList, taxtran);
	}

	/**
	 * An amount below an active minimum is zeroed, not raised, and one above an active maximum is
	 * cut to it. For example, with min 1000 an amount of 800 becomes "0.00", and with max 10000 an
	 * amount of 12000 becomes 10000. Rows are changed in place.
	 */
	public static Vector setLimitToTax(Vector taxTranList, Vector taxTran) {
		// Check limit [min max] for each taxTran
		for (int i = 0; i < taxTran.size(); i++) {
			TaxTran eachTaxTran = (TaxTran) taxTran.elementAt(i);
			TaxTranList listTaxTran = TaxTranListInfo.getTaxTranListEquals(taxTranList, eachTaxTran.getTaxCode());
			if (listTaxTran != null) {
				if (listTaxTran.getMinFlag().equals("Y")
					&& M.cmps(listTaxTran.getMin(), eachTaxTran.getAmount()) > 0) { //listTaxTran.getMin() > amount in taxTran
					eachTaxTran.setAmount("0.00");
				}
				if (listTaxTran.getMaxFlag().equals("Y")
					&& M.cmps(listTaxTran.getMax(), eachTaxTran.getAmount()) < 0) { //listTaxTran.getMax() < amount in taxTran
					eachTaxTran.setAmount(listTaxTran.getMax());
				}
			}
		}
		return taxTran;
	}

	public static Vector setLimitToTax(String taxCodeListPRID, Vector taxtran, String income) {
		Vector taxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		return setLimitToTax(taxTranList, taxtran, income);
	}

	/**
	 * Defaults the dependent amount to "0".
	 */
	public static Vector setLimitToTax(Vector taxTranList, Vector taxTran, String income) {
		return setLimitToTax(taxTranList, taxTran, income ,"0");
	}

	public static Vector setLimitToTax(String taxCodeListPRID, Vector taxtran, String income,String dependent_amount) {
		Vector taxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		return setLimitToTax(taxTranList, taxtran, income ,dependent_amount);
	}

	/**
	 * Check limit [min max percent] for each taxTran, then limit the RMF amount if the list has an RMF entry.
	 */
	public static Vector setLimitToTax(Vector taxTranList, Vector taxTran, String income, String dependent_amount) {
		// Each row runs min, then max, then the percent-of-income cap, so the percent cap is
		// applied last.
		for (int i = 0; i < taxTran.size(); i++) {
			TaxTran eachTaxTran = (TaxTran) taxTran.elementAt(i);
			TaxTranList listTaxTran = TaxTranListInfo.getTaxTranListEquals(taxTranList, eachTaxTran.getTaxCode());
			if (listTaxTran != null) {
				if (listTaxTran.getMinFlag().equals("Y")
					&& M.cmps(listTaxTran.getMin(), eachTaxTran.getAmount()) > 0) { //listTaxTran.getMin() > amount in taxTran
					eachTaxTran.setAmount("0.00");
				}
				if (listTaxTran.getMaxFlag().equals("Y")
					&& M.cmps(listTaxTran.getMax(), eachTaxTran.getAmount()) < 0) { //listTaxTran.getMax() < amount in taxTran
					eachTaxTran.setAmount(listTaxTran.getMax());
				}
				if (listTaxTran.getPercentFlag().equals("Y")) {
					String maxPercent = ZString.percent(income, listTaxTran.getPercent(), 0);
					if (M.cmps(eachTaxTran.getAmount(), maxPercent) > 0) { //amount in taxTran > maxPercent
						// ".00" is appended to the ZString.percent result, which is computed with
						// 0 as its last argument.
						eachTaxTran.setAmount(maxPercent + ".00");
					}
				}
			}
		}
		// The RMF step runs only when the list has a TaxCodeInfo.RMF_CODE entry and uses that
		// entry's max. It runs after the loop, so it sees the already-limited "012" and "017"
		// amounts.
		TaxTranList rmf = TaxTranListInfo.getTaxTranListEquals(taxTranList, TaxCodeInfo.RMF_CODE);
		if (rmf == null) {
			return taxTran;
		}
		return setLimitToRMF(taxTran, rmf.getMax(), income,dependent_amount);
	}
	
	public static Vector setLimitToRMF(Vector taxTran, String max, String income,String dependent_amount){
		// The RMF row is found by the literal code "015"; without such a row nothing changes.
		int i = getIndexTaxTranByTaxCode(taxTran, "015");
		if (i < 0) {
			return taxTran;
		}
		TaxTran eachTaxTran = getTaxTran(taxTran, i);
		// RMF may not exceed max minus the "012" amount, the dependent amount and the "017" amount
		String jobplan = getAmount(getTaxTranByTaxCode(taxTran, "012"));
		String pvd = getAmount(getTaxTranByTaxCode(taxTran, "017"));
		max = M.subnum(max, jobplan);
		max = M.subnum(max, dependent_amount);
		max = M.subnum(max, pvd);
		if (M.cmps(eachTaxTran.getAmount(), max) > 0) {
			eachTaxTran.setAmount(max);
		}
		taxTran.set(i, eachTaxTran);
		return taxTran;
	}

	/**
	 * Fetches the list itself and limits one row in a different order from the Vector form: the
	 * percent cap first (without ".00"), then min, then max. A percent cap that drops the amount
	 * below the minimum therefore zeroes it.
	 */
	public static TaxTran setLimitToTax(String taxCodeListPRID, TaxTran taxTran, String income) {
		Vector taxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		TaxTranList listTaxTran = TaxTranListInfo.getTaxTranListEquals(taxTranList, taxTran.getTaxCode());
		if (listTaxTran != null) {
			if (listTaxTran.getPercentFlag().equals("Y")) {
				String maxPercent = ZString.percent(income, listTaxTran.getPercent(), 0);
				if (M.cmps(taxTran.getAmount(), maxPercent) > 0) { //amount in taxTran > maxPercent
					taxTran.setAmount(maxPercent);
				}
			}
			if (listTaxTran.getMinFlag().equals("Y")
				&& M.cmps(listTaxTran.getMin(), taxTran.getAmount()) > 0) { //listTaxTran.getMin() > amount in taxTran
				taxTran.setAmount("0.00");
			}
			if (listTaxTran.getMaxFlag().equals("Y")
				&& M.cmps(listTaxTran.getMax(), taxTran.getAmount()) < 0) { //listTaxTran.getMax() < amount in taxTran
				taxTran.setAmount(listTaxTran.getMax());
			}
		}
		return taxTran;
	}

	/**
	 * Starts from "0", so without the percent flag a set max flag replaces it only when the max
	 * compares above zero; with no list entry the result stays "0".
	 */
	public static String getMaxTaxAmount(String taxCodeListPRID, String taxCode, String income) {
		System.out.print("GET MAX TAX AMOUNT INCOME :" + income);
		String amount = "0";
		Vector vctTaxTranList = TaxTranListInfo.searchTaxTranList(taxCodeListPRID);
		TaxTranList listTaxTran = TaxTranListInfo.getTaxTranListEquals(vctTaxTranList, taxCode);
		if (listTaxTran != null) {
			if (listTaxTran.getPercentFlag().equals("Y")) {
				amount = ZString.percent(income, listTaxTran.getPercent(), 0);
			}
			if (listTaxTran.getMaxFlag().equals("Y")
				&& M.cmps(listTaxTran.getMax(), amount) < 0) { //listTaxTran.getMax() < amount
				amount = listTaxTran.getMax();
			}
		}
		System.out.println("  RETURN " + amount);
		return amount;
	}

	/**
	 * Builds a new TaxTran from all seven fields, so later setAmount calls on the copy leave the
	 * source row unchanged.
	 */
	public static TaxTran clone(TaxTran taxTran) {
		return new TaxTran(
			taxTran.getEmployeeID(),
			taxTran.getTaxCode(),
			taxTran.getDetail(),
			taxTran.getAmount(),
			taxTran.getReserve(),
			taxTran.getUpdusr(),
			taxTran.getUpddt());
	}
	
	/**
	 * Treats an absent row as amount "0", which lets setLimitToRMF subtract codes that may not be
	 * present.
	 */
	public static String getAmount(TaxTran taxTran){
		if(taxTran==null){
			return "0";
		}
		return taxTran.getAmount();
	}

	/**
	 * Appends to and returns the first Vector itself, keeping order; the second is only read.
	 */
	public static Vector addVector(Vector newTaxTran, Vector vctTaxTran2) {
		for (int i = 0; i < vctTaxTran2.size(); i++) {
			newTaxTran.add(((TaxTran) vctTaxTran2.elementAt(i)));
		}
		return newTaxTran;
	}

	/**
	 * Rows for different employee/tax-code pairs return false rather than counting as changed.
	 * Detail uses string equality, while amounts are compared through M.cmps.
	 */
	public static boolean isChange(TaxTran older, TaxTran newer) {
		if (!(older.getEmployeeID().equals(newer.getEmployeeID()) && older.getTaxCode().equals(newer.getTaxCode()))) {
			return false;
		}
		if (!(older.getDetail().equals(newer.getDetail()))) {
			return true;
		}
		if (M.cmps(older.getAmount(), newer.getAmount()) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Prints one line per row; a null element prints as "TaxTran = null".
	 */
	public static void show(Vector taxTran) {
		if (taxTran.size() <= 0) {
			return;
		}
		for (int i = 0; i < taxTran.size(); i++) {
			show((TaxTran) taxTran.elementAt(i));
		}
	}

	public static void show(TaxTran taxTran) {
		if (taxTran == null) {
			System.out.println("TaxTran = " + taxTran);
		} else {
			System.out.println("TaxTran = {"
				+ taxTran.getEmployeeID()+","
				+ taxTran.getTaxCode()+","
				+ taxTran.getDetail()+","
				+ taxTran.getAmount()+","
				+ taxTran.getReserve()+","
				+ taxTran.getUpdusr()+","
				+ taxTran.getUpddt()
				+ "}");
		}
	}

}
