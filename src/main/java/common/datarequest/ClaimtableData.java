/*
 * Wraps TableData lookups on the claimtable schema, with one method per table and key. Each method
 * passes its argument unchanged as the key value. Every call opens the table and reads the rows
 * again, nothing is cached, and any failure to open the table or to run the Selector task comes
 * back as an Exception.
 */
package common.datarequest;

import utility.cfile.XTempList;

/**
 * Lookups in the claim tables (schema claimtable). A ByKeyN search gives the rows whose key N
 * starts with the value; an EqualGreat search gives the rows from the first at or above the value
 * to the end of the table.
 */
public class ClaimtableData
{
	/**
	 * A prefix match on key 0: a shorter value returns every row whose key begins with it.
	 */
	public XTempList searchClaimUser(String employeeID) throws Exception
	{
		return TableData.byKey("claimuser@claimtable", 0, employeeID);
	}

	/**
	 * Unlike byKey, this returns every row from the first key at or above firstName to the end of
	 * the table. For example, "Som" gives the matching names and all later ones, so a caller
	 * wanting only matches must stop once the key no longer starts with the value.
	 */
	public XTempList searchClaimuserEqualGreatByKey1(String firstName) throws Exception
	{
		return TableData.fromKey("claimuser@claimtable", 1, firstName);
	}

	/**
	 * The same open-ended read as the key 1 search, on key 2.
	 */
	public XTempList searchClaimuserEqualGreatByKey2(String lastName) throws Exception
	{
		return TableData.fromKey("claimuser@claimtable", 2, lastName);
	}

	public XTempList searchClaimtraineeByKey0(String employeeID) throws Exception
	{
		return TableData.byKey("claimtrainee@claimtable", 0, employeeID);
	}

	public XTempList searchSectionByCode(String sectionCode) throws Exception
	{
		return TableData.byKey("section@claimtable", 0, sectionCode);
	}

	/** The sections of a branch (key 2 is the branch code). */
	public XTempList searchSectionByKey2(String branchCode) throws Exception
	{
		return TableData.byKey("section@claimtable", 2, branchCode);
	}

	/**
	 * The same lookup as searchSectionByKey2, callable without an instance.
	 */
	public static XTempList searchSectionByBranchCode(String branchCode) throws Exception
	{
		return TableData.byKey("section@claimtable", 2, branchCode);
	}

	public XTempList searchHospitalByKey0(String hospitalCode) throws Exception
	{
		return TableData.byKey("hospital@claimtable", 0, hospitalCode);
	}

	public XTempList searchIcd10(String code) throws Exception
	{
		return TableData.byKey("icd10@claimtable", 0, code);
	}

	public XTempList searchCprovinceByKey0(String code) throws Exception
	{
		return TableData.byKey("cprovince@claimtable", 0, code);
	}

	public XTempList searchDoctorByKey0(String code) throws Exception
	{
		return TableData.byKey("doctor@claimtable", 0, code);
	}

	public XTempList searchMemoByCode(String code) throws Exception
	{
		return TableData.byKey("memo@claimtable", 0, code);
	}

	public XTempList searchMedicalprocedureByKey0(String code) throws Exception
	{
		return TableData.byKey("medicalprocedure@claimtable", 0, code);
	}

	public XTempList searchPvpensionByKey0(String year) throws Exception
	{
		// A plain prefix match: a value of "25" would return every row whose key starts with 25,
		// not only one year.
		return TableData.byKey("pvpension@claimtable", 0, year);
	}

	public XTempList searchNewpensionByKey0(String planCode) throws Exception
	{
		return TableData.byKey("newpension@claimtable", 0, planCode);
	}

	public XTempList searchPendingByKey0(String pendCode) throws Exception
	{
		return TableData.byKey("pending@claimtable", 0, pendCode);
	}

	public XTempList searchTeamuserByKey0(String managerID) throws Exception
	{
		return TableData.byKey("teamuser@claimtable", 0, managerID);
	}
}
