package utility.unitlink;

import java.util.ArrayList;
import java.util.Vector;

import layout.unitlink.master.PolicyStrategyBean;
import layout.unitlink.master.StrategyManage;
import layout.unitlink.riskprofile.RiskProfileAssessment;
import layout.unitlink.riskprofile.UnitlinkNotCall;

import manit.M;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

/**
 * Static wrappers around RTE calls. Every method throws an Exception carrying res.value() as its
 * message whenever the call returns a non-zero status.
 */
public class ULIP_RiskProfile {

	/**ฟังก์ชั่น Call รายการ Risk profile ที่ทำแล้วโดย ใช้ workflow ULIPTestQuestion case 7
	 * @param referenceID
	 * @throws Exception
	 */
	public static RiskProfileAssessment getRiskProfileAssessment(String referenceID) throws Exception{
		Vector vProcess = new Vector();
		vProcess.add("7");
		vProcess.add(referenceID);

		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.ULIPTestQuestion",vProcess);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}

		RiskProfileAssessment result = (RiskProfileAssessment) res.value();
		return result;
	}

	/**
	 * Checks the assessment year of the reference via ULIPTestQuestion case 6
	 * @param referenceID
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean checkYearInAssessment(String referenceID) throws Exception{
		Vector vProcess = new Vector();
		vProcess.add("6");
		vProcess.add(referenceID);

		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.ULIPTestQuestion",vProcess);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}

		// The result is unboxed, so the RTE must return a Boolean.
		boolean result = (Boolean) res.value();
		return result;
	}
	public static String[] getAssessmentDate(String referenceID) throws Exception{
		Vector vProcess = new Vector();
		vProcess.add("9");
		vProcess.add(referenceID);

		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.ULIPTestQuestion",vProcess);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}


		String[] result = (String[]) res.value();
		return result;
	}
	public static String getMappingRiskScore(String total_score){
		//Set Risk Strategy
		String RiskScore = "0";
		// Score bands map as follows: below 15 gives "1", 15-21 gives "4", 22-29 gives "5", 30-36
		// gives "7", and 37 or more gives "8". For example, a total of 25 gives "5". A score that
		// fits no band stays "0", and "2", "3" and "6" are never returned.
		if(M.cmps(total_score, "15")<0){
			RiskScore = "1";
		}else if(M.cmps(total_score, "15")>=0 &&  M.cmps(total_score, "21")<=0){
			RiskScore = "4";
		}else if(M.cmps(total_score, "22")>=0 &&  M.cmps(total_score, "29")<=0){
			RiskScore = "5";
		}else if(M.cmps(total_score, "30")>=0 &&  M.cmps(total_score, "36")<=0){
			RiskScore = "7";
		}else if(M.cmps(total_score, "37")>=0){
			RiskScore = "8";
		}
		return RiskScore;

	}
	/**
	 * function ใช้สำหรับ เรียก StrategyManage ของใบคำขอ
	 * @param applicationNo
	 * @param Key_date
	 * @return StrategyManage
	 * @throws Exception
	 */
	public static StrategyManage getStrategyByaApplicationNo(String applicationNo,String Key_date) throws Exception{
		// The key date comes first and the application number second.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.master.RteGetPolicyStrategy",new String[]{Key_date,applicationNo});
		if ( res.status() != 0) {
			throw new Exception((String) res.value());
		}
		StrategyManage strategyBean = (StrategyManage) res.value();
		return strategyBean;
	}
	/**
	 * function ใช้สำหรับ เรียก Strategy ของกรมธรรม์
	 * @param policyNo
	 * @return PolicyStrategyBean
	 * @throws Exception
	 */
	public static PolicyStrategyBean getStrategyByPolicyNo(String policyNo) throws Exception{
		// Same RTE and argument shape as the application lookup, with "0000" in the key-date slot.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.master.RteGetPolicyStrategy",new String[]{"0000",policyNo});
		if ( res.status() != 0) {
			throw new Exception((String) res.value());
		}
		PolicyStrategyBean _pl =(PolicyStrategyBean) res.value();
		return _pl;
	}
	/**
	 * function ใช้สำหรับ เรียกข้อผิดพลาด ของ Strategy รวมข้อความ Fund Size
	 * @param applicationNo
	 * @param effectiveDate
	 * @param premiumRPP
	 * @param premiumRSP
	 * @param premiumTP
	 * @return ArrayList<String>
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<String> getErrorInStrategy(String applicationNo,String effectiveDate,String premiumRPP,String premiumRSP,String premiumTP) throws Exception{
		ArrayList<String> alParam = new ArrayList();
		alParam.add(applicationNo);
		alParam.add(effectiveDate);
		alParam.add(premiumRPP);
		alParam.add(premiumRSP);
		alParam.add(premiumTP);

		// Same RTE as the strategy lookups, but the argument here is a five-element list rather
		// than a String array.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.master.RteGetPolicyStrategy",alParam);
		if ( res.status() != 0) {
			throw new Exception((String) res.value());
		}
		ArrayList<String> alReturn = (ArrayList<String>)res.value();
		//check Error Fund Size
		Vector vResult 	= ULIP_RiskProfile.getErrorFundSize(applicationNo,effectiveDate);
		// Element 1 of the fund-size result holds the messages. They are appended after the
		// strategy errors.
		Vector vMsg = (Vector)vResult.get(1);
		for(int i=0;i<vMsg.size();i++){
			String message = (String)vMsg.get(i);
			alReturn.add(message);
		}
		return alReturn;
	}

	/**
	 * ฟังก์ชั่น เช็ค สถานะ Do Not Call ของ Reference ID
	 * @param referenceID
	 * @return String
	 * @throws Exception
	 */
	public static String checkStatusNotCall(String referenceID) throws Exception{
		Vector vProcess = new Vector();
		vProcess.add("5");
		vProcess.add(referenceID);

		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteDoNotCallList",vProcess);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}

		String result = (String) res.value();
		return result;
	}
	public static ArrayList<UnitlinkNotCall> checkNotCallByName(String firtName,String LastName  )throws Exception{
		Vector vProcess = new Vector();
		vProcess.add("6");
		vProcess.add(firtName);
		vProcess.add(LastName);

		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteDoNotCallList",vProcess);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}

		@SuppressWarnings("unchecked")
		ArrayList<UnitlinkNotCall> result = (ArrayList<UnitlinkNotCall>) res.value();
		return result;
	}

	/**
	 * ฟังก์ชั่น เรียกข้อผิดพลาด ของข้อมูลกอง
	 * @param applicationNo
	 * @param effectiveDate
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static Vector getErrorFundSize(String applicationNo,String effectiveDate) throws Exception{
		Vector vRte = new Vector();
		// Process "4" is sent with either the application number and effective date, or a
		// reference ID alone.
		vRte.add("4");
		vRte.add(applicationNo);
		vRte.add(effectiveDate);
		Vector vResult 	= ULIP_RiskProfile.getFundSize(vRte);
		return vResult;
	}
	/**
	 * ฟังก์ชั่น เรียกข้อผิดพลาด ของข้อมูลกอง
	 * @param referenceID
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static Vector getErrorFundSize(String referenceID) throws Exception{
		Vector vRte = new Vector();
		vRte.add("4");
		vRte.add(referenceID);
		Vector vResult 	= ULIP_RiskProfile.getFundSize(vRte);
		return vResult;
	}
	/**
	 * ฟังก์ชั่น เรียกข้อมูล วงเงิน การลงทุน ผ่าน RteManageBenefit
	 * @param vRte
	 * @return Vector
	 * @throws Exception
	 */
	public static Vector getFundSize(Vector vRte) throws Exception{
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteManageBenefit",vRte);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		Vector result = (Vector) res.value();
		return result;
	}
	/*
	 * เช็คว่า Over Fund หรือ ไม่
	 * @param applicationNo
	 * @param EffectiveDate
	 * @return true คือ Over Fund
	 * @throws Exception
	 */
	public static boolean checkOverFundSize(String applicationNo,String effectiveDate) throws Exception{
		Vector vResult 	= ULIP_RiskProfile.getErrorFundSize(applicationNo,effectiveDate);
		// Element 0 holds the over-fund entries. Any entry at all means the fund is over.
		Vector vFund = (Vector)vResult.get(0);
		boolean error = false;
		if(vFund.size()!=0){
			error = true;
		}

		return error;
	}
	/*
	 * เช็คว่า Over Fund หรือ ไม่ โดยใช้ Reference ID
	 * @param	referenceID : รับค่า Reference ID เพื่อ เซ็ตค่า query
	 * @return	true คือ Over Fund
	 * @throws Exception
	 */
	public static boolean checkOverFundSize(String referenceID) throws Exception{
		Vector vResult 	= ULIP_RiskProfile.getErrorFundSize(referenceID);
		Vector vFund = (Vector)vResult.get(0);
		boolean error = false;
		if(vFund.size()!=0){
			error = true;
		}
		return error;
	}
	/*
	 * function ใช้ เพื่อ เข้าไปลบข้อมูล Strategy ของ applicationnumber
	 * @param applicationNo
	 * @param Key_Date
	 * @param premiumType
	 * @throws Exception
	 */
	public static void deleteStrategyByApplication(String applicationNo,String Key_Date,String premiumType) throws Exception{
		// The fourth element "D" sets this call apart from the other calls to the same RTE.
		String[] detail = {applicationNo
							,Key_Date
							,premiumType
							,"D"};
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.master.RteGetPolicyStrategy",detail);
		if ( res.status() != 0) {
			throw new Exception((String) res.value());
		}
	}
	/**
	 * function ใช้ ในการ เช็ค Risk Strategy กับ กองที่กรอกเข้าไป ว่าสูงกว่า ได้ หรือเปล่า
	 * @param referenceID
	 * @param fundCode
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean checkRiskStrategy(String referenceID,String fundCode) throws Exception{
		Vector vRte = new Vector();
		vRte.add("3");
		vRte.add(referenceID);
		vRte.add(fundCode);

		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteManageRiskStrategy",vRte);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		String result = (String) res.value();
		// Only a leading '0' gives false. Any other first character gives true.
		if(result.charAt(0)=='0') return false;
		return true;
	}
	/**
	 * function ใช้สำหรับ เรียก Risk Strategy ของ Reference ID
	 * @param referenceID
	 * @return Vector
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	public static Vector getRiskStrategy(String referenceID) throws Exception{
		Vector vRte = new Vector();
		// Same process code "1" as getUnitHolderMain, but sent to a different RTE.
		vRte.add("1");
		vRte.add(referenceID);
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteManageRiskStrategy",vRte);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		Vector vResult = (Vector)res.value();
		return vResult;
	}
	/**
	 * function ใช้สำหรับ เรียกข้อมูลหลัก ของ Unit Holder
	 * @param referenceID
	 * @return xtmp
	 * @throws Exception
	 */
	public static XTempList getUnitHolderMain(String referenceID) throws Exception{
		Vector vRte = new Vector();
		vRte.add("1");
		vRte.add(referenceID);
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteUlipManageUnitHolderDetail",vRte);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		XTempList xtmp = (XTempList) res.value();
		return xtmp;
	}
	/**
	 * function ใช้สำหรับ เรียกข้อมูล Unit Holder รายคน
	 * @param referenceID
	 * @param NoOfPerson
	 * @return al_obj
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<Object> getUnitHolder(String referenceID,String NoOfPerson) throws Exception{
		Vector vRte = new Vector();
		vRte.add("2");
		vRte.add(referenceID);
		// Unlike getUnitHolderMain, this call uses process "2" and adds NoOfPerson to select one
		// holder.
		vRte.add(NoOfPerson);
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.unitlink.riskprofile.RteUlipManageUnitHolderDetail",vRte);
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		ArrayList<Object> al_obj = (ArrayList<Object>) res.value();
		return al_obj;
	}
}
