/*
 * Forwards each request to a named remote operation and times it. Every public method does the
 * same three steps: it logs a start through CM.printOutTime with flag 0, passes its arguments
 * under an operation name to CF.getPassageResult, and logs the end with flag 1 and the saved start
 * time. The instance fields className and startTime are reused by every call, so each call
 * overwrites what the previous call left there. The boolean methods turn the remote result into
 * true only when its text is exactly "true".
 */
package utility.claim;

import java.util.Vector;

import manit.M;

/**
 *  เป็น class สำหรับ Update ว่ามีให้ไว้เพียงเล็กน้อยไว้ให้เรียก Ejb Update(ส่งข้อมูลกลับ)
 *
 */
public class Update
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Rebuilt as a new seven-slot array on each updateSpouse call, so nothing from an earlier call
	 * survives in it.
	 */
	String[] param;
	Vector vResult = null;
	/**
	 * Prefix joined with the operation name to label timing logs, for example "Update." +
	 * "UpdateSpouse" gives "Update.UpdateSpouse".
	 */
	String name = "Update.";
	/**
	 * Holds the operation name set by the most recent method that assigns it. The same string is
	 * also the target name passed to CF.getPassageResult.
	 */
	String className = "";
	/**
	 * Value returned by the flag-0 printOutTime call is stored here and handed back to the flag-1
	 * call, so the end log is measured against this call's start. The M.clears value only reaches
	 * the very first call.
	 */
	String startTime = M.clears('0', 13) ;

	public static String MARK_STATUS = "M";
	public static String REVERSE_STATUS = "R";

	/**
	 * เรียก Ejb update@claim
	 * @param claimPersonCode
	 * @param claimType
	 * @param policyNo
	 * @param accidentDate
	 * @param sectionCode
	 * @param orderNo
	 * @param employeeID
	 * @throws Exception
	 */
	public void updateSpouse(String claimPersonCode,String claimType, String policyNo, String accidentDate, String sectionCode, String orderNo,  String employeeID) throws Exception
	{
		className = "UpdateSpouse";
		// Flag 0 marks the start. The returned value replaces startTime before the remote call
		// runs.
		startTime = CM.printOutTime(name+className, 0, startTime);
		// Slot order follows the parameter list, so param[2] is policyNo and param[6] is
		// employeeID. Reordering these assignments changes what arrives in each position.
		param = new String[7];
		param[0] = claimPersonCode;
		param[1] = claimType;
		param[2] = policyNo;
		param[3] = accidentDate;
		param[4] = sectionCode;
		param[5] = orderNo;
		param[6] = employeeID;
		// The result is discarded. If the call throws, the exception propagates and the flag-1
		// timing log below never runs.
		CF.getPassageResult(className, param);
		CM.printOutTime(name+className, 1, startTime);
	}

	/**
	 * เรียก Ejb UpdateCcDeath ใน rte.search.claim.claim.
	 * @param obj
	 * @throws Exception
	 */
	public void updateCcDeath(Object[] obj) throws Exception
	{

		className = "UpdateCcDeath";
		startTime = CM.printOutTime(name+className, 0, startTime);
		// Unlike most methods here, it uses the three-argument form with the package prefix
		// "rte.search.claim.claim." placed ahead of the operation name.
		CF.getPassageResult("rte.search.claim.claim.", className, obj);
		CM.printOutTime(name+className, 1, startTime);
	}

	/*Update In Cc Fina*/
	public void updateCcIweekly(Vector[] vData) throws Exception
	{
		// Same start-log, call and end-log sequence as the other Vector[] methods. Only the name
		// string differs, and it must match the remote operation name exactly.
		className = "UpdateCcIweekly";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcIdismem(Vector[] vData) throws Exception
	{
		className = "UpdateCcIdismem";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcIhelp(Vector[] vData) throws Exception
	{

		className = "UpdateCcIhelp";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	/*Update Out Cc Fina*/
	public void updateCcOweekly(Vector[] vData) throws Exception
	{
		className = "UpdateCcOweekly";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcOdismem(Vector[] vData) throws Exception
	{
		className = "UpdateCcOdismem";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcSp(Vector[] vData) throws Exception
	{
		className = "UpdateCcSp";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateSpFile(Vector[] vData) throws Exception
	{
		className = "UpdateSpFile";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateVipFile(Vector[] vData) throws Exception
	{
		className = "UpdateVipFile";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateSpGoldFile(Vector[] vData) throws Exception
	{
		className = "UpdateSpGoldFile";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateSpChildFile(Vector[] vData) throws Exception
	{
		className = "UpdateSpChildFile";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateVipDeductFile(Vector[] vData) throws Exception
	{
		className = "UpdateVipDeductFile";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcVip(Vector[] vData) throws Exception
	{
		className = "UpdateCcVip";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcSpGold(Vector[] vData) throws Exception
	{
		className = "UpdateCcSpGold";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcSpChild(Vector[] vData) throws Exception
	{
		className = "UpdateCcSpChild";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcVipDeduct(Vector[] vData) throws Exception
	{
		className = "UpdateCcVipDeduct";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	// set Reimburse and Amount For VipPolicyHealth
	public void adjustHealthForVip(String[] str) throws Exception
	{
		className = "AdjustHealthForVip";
		startTime = CM.printOutTime(name+className, 0, startTime);
		// Sends a String[] rather than a Vector[], so CF.getPassageResult receives an array of
		// strings for this operation.
		CF.getPassageResult(className, str);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcPa(Vector[] vData) throws Exception
	{
		className = "UpdateCcPa";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcSr(Vector[] vData) throws Exception
	{
		className = "UpdateCcSr";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcKtb(Vector[] vData) throws Exception
	{
		className = "UpdateCcKtb";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	public void updateCcCancer(Vector[] vData) throws Exception
	{
		className = "UpdateCcCancer";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}
	/**
	 * Follows the same Vector[] forwarding pattern as the methods above, under the name
	 * "UpdateNameAndAddress".
	 */
	public void updateNameAndAddress( Vector[] vData) throws Exception
	{
		className = "UpdateNameAndAddress";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	/* Mark อุบัติเหตุ*/
	public void updateAccdSumCcSys(Vector vData) throws Exception
	{
		// Takes a single Vector rather than an array. The same applies to the two mark methods
		// that follow.
		className = "UpdateAccdSumCcSys";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}
	
	/* Mark เสียชีวิต*/
	public void updateDeathSumCcSys(Vector vData) throws Exception
	{
		className = "UpdateDeathSumCcSys";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}
	/* Mark เคลมนอกความคุ้มครอง*/
	public void updateExceptInsured(Vector vData) throws Exception
	{
		className = "UpdateExceptInsured";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	/* mark policyStatus and riderStatus */
	public void updateStatusPolicyAndRider(Vector vData) throws Exception
	{
		// The local className shadows the field, so the field still holds the previous operation's
		// name after this call. The log label and remote target both use the local value.
		String className = "UpdateStatusPolicyAndRider";
		startTime = CM.printOutTime(name+className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
	}

	/* เช็คว่าไปทำการพิมพ์ Checklist, Cover ,Expense ได้ไหม*/
	public boolean updateBookForPrint(Vector vData) throws Exception
	{
		String className = "ScanDataForPrint";
		startTime = CM.printOutTime(name+className, 0, startTime);
		// The operation name "ScanDataForPrint" differs from the method name and is sent with the
		// prefix "rte.bl.claim.claim.". A returned result is required here.
		Object obj = CF.getPassageResult("rte.bl.claim.claim.", className, vData);
		CM.printOutTime(name+className, 1, startTime);
		// Case-sensitive exact match: "true" gives true, while "TRUE" or " true" give false. A
		// null result would throw NullPointerException at toString.
		return (obj.toString().compareTo("true") == 0);
	}

	/**
	 * เช็คว่าใช้ Fax ได้ไหม
	 * @param str
	 * @return true ถ้าผลลัพธ์เป็น "true"
	 */
	public boolean updateSendFax(String[] str) throws Exception
	{
		String className = "UpdateSendFax";
		startTime = CM.printOutTime(name+className, 0, startTime);
		// The local className shadows the field here too. The String[] argument goes to
		// "UpdateSendFax" without a package prefix.
		Object obj = CF.getPassageResult(className, str);
		CM.printOutTime(name+className, 1, startTime);
		// Returns true only when the result's string form is exactly "true". Any other text,
		// including empty, gives false.
		return (obj.toString().compareTo("true") == 0);
	}

	public boolean updateFaxMCA(Vector vData) throws Exception
	{
		// The local name again shadows the field, so the field keeps whatever an earlier method
		// set.
		String className = "UpdateFaxMCA";
		startTime = CM.printOutTime(name+className, 0, startTime);
		Object obj = CF.getPassageResult(className, vData);
		CM.printOutTime(name+className, 1, startTime);
		// Same strict comparison against "true". A non-null result is required because toString is
		// called on it.
		return (obj.toString().compareTo("true") == 0);
	}

}
