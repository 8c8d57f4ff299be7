/*
 * Maps claim data to account codes and sends claim-account requests on to named handler classes.
 * Each instance method that calls out follows one pattern: it sets the shared className field,
 * calls CM.printOutTime with flag 0 and keeps its return in startTime, passes a package prefix,
 * className and arguments to CF.getPassageResult, then calls CM.printOutTime with flag 1 and that
 * startTime. The boolean ones report true only when the result's text is exactly "true".
 * accountGroup, getInterestAccount, getInterestAccountMortgage and getSystemType are pure lookups
 * from claim group, policy type, rider type or debt type to code strings. Because className and
 * startTime are instance fields that every call rewrites, calls that overlap on one instance share
 * and overwrite them.
 */
package utility.claim;

import java.util.Vector;

import layout.braaccount.Radthbnf;

import manit.M;

public class Account {
	static final long serialVersionUID = 25550720001L;
	String[] param;
	Vector vResult = null;
	String name = "Account." ;
	String className = "";
	/**
	 * Carries the value returned by CM.printOutTime when a call starts, so the closing
	 * printOutTime of the same method can be given it.
	 */
	String startTime = M.clears('0',13);

	//------------- Deth Receive Claim ------------------

	public boolean insertAdthForAccount(Vector vAdth , Vector vAdthName , String userID) throws Exception {
		// Delegates to the four-argument overload with an empty beneficiary Vector.
		return insertAdthForAccount(vAdth,vAdthName,new Vector(),userID);
	}//end public boolean insertAdthForAccount throws Exception {

	public boolean insertAdthForAccount(Vector vAdth , Vector vAdthName , Vector vAdthBnf , String userID) throws Exception {
		className = "AdthForAccount";
		startTime = CM.printOutTime(name+className,0,startTime);
		Object b = CF.getPassageResult("rte.bl.claim.claim.",className,
						new Object[] {"insert" , vAdth , vAdthName , vAdthBnf , userID});
		CM.printOutTime(name+className,1,startTime);
		// Any other result text gives false, and a null result would throw NullPointerException
		// here.
		return b.toString().compareTo("true") == 0;
	}

	/**
	 * Uses the same handler as insertAdthForAccount but sends the action "account" instead of
	 * "insert".
	 */
	public boolean inAccountAlready(String sectionCode , String orderNo) throws Exception {
		className = "AdthForAccount";
		startTime = CM.printOutTime(name+className,0,startTime);
		Object b = CF.getPassageResult("rte.bl.claim.claim.",className,
						new Object[] {"account" , sectionCode , orderNo});
		CM.printOutTime(name+className,1,startTime);
		return b.toString().compareTo("true") == 0;
	}//end public boolean inAccountAlready(String sectionCode , String orderNo
	/**
	 * Same as the two-argument form with policyNo added as a fourth argument.
	 */
	public boolean inAccountAlready(String sectionCode , String orderNo , String policyNo) throws Exception {
		className = "AdthForAccount";
		startTime = CM.printOutTime(name+className,0,startTime);
		Object b = CF.getPassageResult("rte.bl.claim.claim.",className,
						new Object[] {"account" , sectionCode , orderNo , policyNo});
		CM.printOutTime(name+className,1,startTime);
		return b.toString().compareTo("true") == 0;
	}//end public boolean inAccountAlready(String sectionCode , String orderNo


	public Vector[] searchClaimForAccount(String sectionCode , String orderNo) throws Exception{
		className = "SearchClaimForAccount";
		startTime = CM.printOutTime(name+className,0,startTime);
		// The result must be a Vector[]; any other type throws ClassCastException.
		Vector[] vResult = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.",className,
						new String[] {sectionCode,orderNo});
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}

	public void searchAcyyyymmdd(Vector vData) throws Exception{
		className = "SearchAcyyyymmdd";
		startTime = CM.printOutTime(name+className,0,startTime);
		// Uses the "rte.bl.pay." prefix rather than the claim prefix, and the returned value is
		// discarded.
		CF.getPassageResult("rte.bl.pay.",className,vData);
		CM.printOutTime(name+className,1,startTime);
	}//end public void searchAcyyyymmdd throws Exception{

	public void accountClaimAtHqProcess(Vector vData) throws Exception{
		className = "AccountClaimAtHqProcess";
		startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult("rte.bl.claim.claim.",className,vData);
		CM.printOutTime(name+className,1,startTime);
	}//end public void accountClaimAtHqProcess throws Exception{

	//------------- End Deth Receive Claim ------------------

	//------------------------ Interest Section ----------------------

	public Vector[] searchDataForInterest(String bookNo) throws Exception{
		className = "SearchDataForInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		Vector[] vResult = new Vector[2];
		// Uses the form of getPassageResult that takes no package prefix.
		Vector[] v = (Vector[]) CF.getPassageResult(className,
						new String[] {bookNo});
		vResult[0] = v[0];
		Radthbnf rRec = new Radthbnf();
		// The first element is passed through as is, while the second is converted with
		// Radthbnf.setRecord before it is returned.
		vResult[1] = rRec.setRecord(v[1]);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}

	public Vector[] searchDataForInterest(String mstType , String policyNo ,String receiveDate) throws Exception{
		className = "SearchDataForInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		Vector[] vResult = new Vector[2];
		Vector[] v = (Vector[]) CF.getPassageResult(className,
						new String[] {mstType,policyNo,receiveDate});
		// Only the first element is filled, so vResult[1] stays null in this overload.
		vResult[0] = v[0];
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}

	public boolean insertAdthForInterest(String branch , String bookNo , String bookTitle ,
		String accountDate , String claimType , String userID , Vector vPay , Vector vInt) throws Exception {
		className = "InsertAdthForInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		Object b = CF.getPassageResult("rte.bl.claim.claim.",className,
						new Object[] {branch , bookNo , bookTitle , accountDate , claimType , userID ,
							vPay , vInt});
		CM.printOutTime(name+className,1,startTime);
		return b.toString().compareTo("true") == 0;
	}//end public boolean insertAdthForInterest throws Exception {

	public boolean updateAdthBnfForInterest(String first , Vector vData) throws Exception {
		className = "UpdateAdthBnfForInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		Object b = CF.getPassageResult("rte.bl.claim.claim.",className,
						new Object[] {first , vData});
		CM.printOutTime(name+className,1,startTime);
		return b.toString().compareTo("true") == 0;
	}//end public boolean updateAdthBnfForInterest throws Exception {



//-------------------------- End Interest Section ----------------------

	public String accountGroup(String claimGroup , String mstType , String riderType)
		throws Exception {
		key : {
		// A claimGroup that is not numeric throws NumberFormatException, and an empty mstType
		// makes charAt(0) throw. Groups with no case leave the switch and return "" below.
		switch(Integer.parseInt(claimGroup)) {
			case 0 :
				if (mstType.charAt(0) == 'I') {
					if (riderType.trim().length() == 0) {
						return "5101.01";		//ภัยมรณกรรม
					} else {
						return "5102.01";
					}
				}
				// An 'I' type has already returned above. A 'W' type with a non-blank rider skips
				// the else-if chain and gets "".
				if (mstType.charAt(0) == 'W') {
					if (riderType.trim().length() == 0) {
						return "5101.03";		//ภัยมรณกรรม
					}
				}
				else if (mstType.charAt(0) == 'O') {
					if (riderType.trim().length() == 0) {
						return "5101.03";		//ภัยมรณกรรม
					}
					// Order matters: the accident check runs before the "pv" test. So for mstType
					// "O" and rider "pv", "5106.06" is returned only if
					// Rider.isAccidentRider("pv") is false.
					if (Rider.isAccidentRider(riderType)) {
						return "5102.03";		//ภัยอุบัติเหตุ PA
					}
					if (riderType.compareTo("pv") == 0) {
						return "5106.06";
					}
					if (Rider.isRiderCancer(riderType)) {
						return "5101.03";		//ภัยมรดกๆ
					}
					return "5110.02";
				}
				else if (mstType.charAt(0) == 'P') {
					if (Rider.isRiderFe(riderType)) {
						return "5101.08";
					}
					if (Rider.isRiderCl(riderType)) {
						return "5104.03";
					}
					return "5102.06";
				}
				else if (mstType.charAt(0) == 'U') {
					if (riderType.trim().length() == 0) {
						return "5101.11";		//มรดก Unit
					}
					if (Rider.isAccidentRider(riderType)) {
						return "5102.10";
					}
					if (riderType.compareTo("av") == 0) {
						return "2400.01-02";
					}
					return "5110.09";
				}
				else if (mstType.charAt(0) == 'M') {
					// Matches either a rider that Mortgage.isRiderADD accepts or the literal
					// "ADD".
					if (Mortgage.isRiderADD(riderType) || riderType.compareTo("ADD") == 0) {
						return "5102.15";
					}
					return "5101.06";
				}
				return "";
			// Groups 1 and 7 share the same mapping, and mstType is not consulted.
			case 1 :
			case 7 :
				// Accident riders and those accepted by Rider.isRiderTc both map to "5103.01".
				if (Rider.isAccidentRider(riderType)) {
					return "5103.01";
				}
				if (Rider.isRiderRp(riderType)) {
					return "5104.06";
				}
				if (Rider.isRiderTc(riderType)) {
					return "5103.01";
				}
				return "";
			// For Rp or Hi riders, group 2 gives "5104.01" under 'O'. Group 3 gives "5104.05" for
			// Rp under 'O'. Both give "5104.10" under 'U'.
			case 2 :
				if (Rider.isAccidentRider(riderType)) {
					if (mstType.charAt(0) == 'O') {
						return "5103.02";
					}
					if (mstType.charAt(0) == 'U') {
						return "5103.12";
					}
					return "";
				}
				if (Rider.isRiderRp(riderType) || Rider.isRiderHi(riderType)) {
					if (mstType.charAt(0) == 'O') {
						return "5104.01";
					}
					if (mstType.charAt(0) == 'U') {
						return "5104.10";
					}
					return "";
				}
				return "";
			case 3 :
				if (Rider.isAccidentRider(riderType)) {
					if (mstType.charAt(0) == 'O') {
						return "5103.02";
					}
					if (mstType.charAt(0) == 'U') {
						return "5103.12";
					}
					return "";
				}
				if (Rider.isRiderRp(riderType)) {
					if (mstType.charAt(0) == 'O') {
						return "5104.05";
					}
					if (mstType.charAt(0) == 'U') {
						return "5104.10";
					}
					return "";
				}
				// A cancer rider maps to "5110.01" whatever the mstType. Other riders then fall
				// back on mstType alone.
				if (Rider.isRiderCancer(riderType)) {
					return "5110.01";
				}
				if (mstType.charAt(0) == 'O') {
					return "5110.01";
				}
				if (mstType.charAt(0) == 'U') {
					return "5110.07";
				}
				return "";
			case 4 :
				if (Rider.isRiderHealth(riderType)) {
					if (mstType.charAt(0) == 'O') {
						return "5110.01";
					}
					if (mstType.charAt(0) == 'U') {
						return "5110.07";
					}
					return "";
				}
				return "";
			// Me, Hb and Cl riders all give "5104.03". Any other rider gives "5103.06" whatever
			// the mstType.
			case 5 :
				if (Rider.isRiderMe(riderType)) {
					return "5104.03";
				}
				if (Rider.isRiderHb(riderType)) {
					return "5104.03";
				}
				if (Rider.isRiderCl(riderType)) {
					return "5104.03";
				}
				return "5103.06";
			case 6 :
				if (mstType.charAt(0) == 'O') {
					return "5110.01";
				}
				if (mstType.charAt(0) == 'U') {
					return "5110.07";
				}
				return "";
			case 8 :
				if (mstType.charAt(0) == 'O') {
					return "5103.04";
				}
				if (mstType.charAt(0) == 'U') {
					return "5103.12";
				}
				return "";
			// Groups 9 and 10 return fixed codes without looking at mstType or riderType.
			case 9 :		//payfix
						return "5106.01";
			case 10 :		//ie
						return "5101.13";
			case 11 :		//loan insuer
						// Tests run top to bottom, so a rider that matches both a TPD/TD/ADD test
						// and a later test gets "5103.05".
						if (Mortgage.isRiderTPD(riderType) || Mortgage.isRiderTD(riderType) || Mortgage.isRiderADD(riderType)
									|| riderType.compareTo("TPD") == 0 || riderType.compareTo("TD") == 0
									|| riderType.compareTo("ADD") == 0 ){
							return "5103.05";
						}
						else if (Mortgage.isRiderAME(riderType) || riderType.compareTo("AME") == 0) {
							return "5104.14";
						}
						else if (Mortgage.isRiderME(riderType)) {
							return "5103.18";
						}
						else if (Mortgage.isRiderHB(riderType)) {
							return "5104.16";
						}
						return "5102.19";
			// If the rider is not AME, there is no break, so control falls through into the case
			// 13 checks and ends at "5102.19" at the latest.
			case 12 :	//loan Deduct All Death
					if (Mortgage.isRiderAME(riderType) || riderType.compareTo("AME") == 0) {
						return "5104.14";
					}
			case 13 :	//Banca
					if (Mortgage.isRiderME(riderType)) {
						return "5103.18";
					}
					if (Mortgage.isRiderHB(riderType)) {
						return "5104.16";
					}
					return "5102.19";
		}
		}
		return "";
	}


	public String getInterestAccount(String debtType) throws Exception {
		// Only the first character of debtType is used. S and T share one code, and so do M and W.
		// An empty string throws StringIndexOutOfBoundsException.
		switch (debtType.charAt(0)) {
			case 'A' : return "5101.02";
			case 'B' : return "5101.04";
			case 'C' : return "5101.12";
			case 'D' : return "5102.02";
			case 'E' : return "5102.04";
			case 'F' : return "5102.09";
			case 'G' : return "5102.11";
			case 'H' : return "5103.07";
			case 'I' : return "5103.08";
			case 'J' : return "5103.11";
			case 'K' : return "5103.13";
			case 'L' : return "5104.04";
			case 'M' : return "5104.08";
			case 'N' : return "5104.09";
			case 'O' : return "5104.11";
			case 'P' : return "5110.04";
			case 'Q' : return "5110.05";
			case 'R' : return "5110.08";
			case 'S' : return "5202.07";
			case 'T' : return "5202.07";
			case 'U' : return "5101.09";
			case 'V' : return "5110.10";
			case 'W' : return "5104.08";
			case 'X' : return "5103.10";
			case 'Y' : return "5104.15";
			default : return "";
		}
	}//end public String getInterestAccount(String debtType) throws Exception {

	public String getInterestAccountMortgage(String debtType) throws Exception {
		// Mortgage debt types use their own table keyed on the first character. Letters after 'G'
		// give "".
		switch (debtType.charAt(0)) {
			case 'A' : return "5101.17";//101-65012-03
			case 'B' : return "5102.16";//102-65012-01
			case 'C' : return "5103.10";//103-65012-02
			case 'D' : return "5104.15";//104-65012-04
			case 'E' : return "5102.20";//102-65001-01
			case 'F' : return "5103.19";//104-65001-02
			case 'G' : return "5104.17";//104-65001-01
			default : return "";
		}
	}

	/**
	 * Rounds a yyyymmdd string to one of two points in its month.
	 */
	public static String getAccountDate(String yyyymmdd) {
		if (yyyymmdd.trim().length() == 0 || !M.dateok(yyyymmdd)) {
			// Blank input, or input that M.dateok rejects, returns M.clears('0',8) instead of a
			// date.
			return M.clears('0',8);
		}
		// substring(6) is the two-digit day, compared as text. Day "07" becomes "15", day "15"
		// stays "15", and days "16" and "31" both become "30".
		if (yyyymmdd.substring(6).compareTo("15") <= 0) {
			yyyymmdd = yyyymmdd.substring(0,6) + "15";
		} else {
			yyyymmdd = yyyymmdd.substring(0,6) + "30";
		}
		return yyyymmdd;
	}//end public static String getAccountDate(String yyyymmdd) {

	public static String getNameForPayType(String payType) {
		// Picks a label from the first character: '2', '3' and '4' have their own labels, and
		// anything else gets the last label. An empty payType throws.
		switch (payType.charAt(0)) {
			case '2' : return M.stou("ดอกเบี้ยเงินจ่ายคืนตามเงื่อนไข");
			case '3' :
			case '4' : return M.stou("ดอกเบี้ยเงินปันผล");
			default : break;
		}
		return M.stou("ดอกเบี้ยสินไหมค้างรับ");
	}

	public static boolean isReturn(String payType) throws Exception {
		// The test is substring containment and case-sensitive. So "b" and a multi-letter run such
		// as "DM" return true, while "C" returns false.
		if ("ABDMPbQ".indexOf(payType) >= 0) {
			return true;
		}
		return false;
	}
	public Vector[] searchDataAdth(String secOrderNo) throws Exception{
		className = "SearchDataAdth";
		startTime = CM.printOutTime(name+className,0,startTime);
		// The call's result is returned directly.
		Vector[] vResult = new Vector[4];
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.",className,
						new String[] {secOrderNo});
		CM.printOutTime(name+className,1,startTime);
		return v;
	}
	public Vector[] updateDataAdth(Vector vData) throws Exception{
		className = "UpdateDataAdth";
		startTime = CM.printOutTime(name+className,0,startTime);
		Vector[] vResult = new Vector[4];
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.",className,vData);
		CM.printOutTime(name+className,1,startTime);
		return v;
	}
	/**
	 * Returns a two-element array of a numeric code and a name, or two empty strings when no
	 * branch matches.
	 */
	public String[] getSystemType(String claimGroup , String mstType , String riderType , String claimType) throws Exception {
		if (claimType.compareTo("D") == 0) {
			// For claimType "D", group 10 is checked first, so it gives "incomepol" whatever the
			// rider.
			if (Integer.parseInt(claimGroup) == 10) {
				return new String[]{"001","incomepol"};		//01.ie 
			}
			if (riderType.trim().length() == 0) {
				// With a blank rider, only groups 0, 98 and 99 give a result. Other groups fall
				// through to the empty pair.
				if (Integer.parseInt(claimGroup) == 0) {
					return new String[]{"001","dthclaim"};			//01.อนุพันธมรณกรรม
				} else if (Integer.parseInt(claimGroup) == 98 || Integer.parseInt(claimGroup) == 99) {
					return new String[]{"001","dthclaimint"};			//01.อนุพันธ์มรณกรรม ดอกเบี้ย
				}
			} else {
				// && binds tighter than ||, so this reads as (O or U with an accident rider) or
				// any 'I' or 'P' type. For example, mstType "I", any non-blank rider and group
				// "99" return {"002","acctdclaimint"}.
				if ((mstType.charAt(0) == 'O' || mstType.charAt(0) == 'U') && Rider.isAccidentRider(riderType)
					 || mstType.charAt(0) == 'I' || mstType.charAt(0)  == 'P'){
					if (Integer.parseInt(claimGroup) == 0) {
						return new String[]{"002","acctdclaim"};		//02.อุบัติเหตุ
					} else if (Integer.parseInt(claimGroup) == 98 || Integer.parseInt(claimGroup) == 99) {
						return new String[]{"002","acctdclaimint"};	//02.อุบัติเหตุ 
					}
				} else {
					if (Integer.parseInt(claimGroup) == 0) {
						return new String[]{"003","rdclaim"};			//03.สัญญาเพิ่มเติม
					} else if (Integer.parseInt(claimGroup) == 98 || Integer.parseInt(claimGroup) == 99) {
						return new String[]{"003","rdclaimint"};			//03.สัญญาเพิ่มเติม ดอกเบี้ย
					}
				}
			}
		} else if (claimType.compareTo("B") != 0) {
			// Any claimType other than "D" or "B" lands here. Group 8 is treated like an accident
			// rider even when the rider matches no test.
			if (Rider.isAccidentRider(riderType) || riderType.trim().length() != 0 && Rider.isRiderTc(riderType) || Integer.parseInt(claimGroup) == 8) {
				if (Integer.parseInt(claimGroup) == 98 || Integer.parseInt(claimGroup) == 99) {
					return new String[]{"004","raccclaimint"};			//04.อุบัติเหตุเพิ่มเติม ดอกเบี้ย
				}
				return new String[]{"004","raccclaim"};				//04.อุบัติเหตุเพิ่มเติม
			} else if (Rider.isRiderRp(riderType) || Rider.isRiderHi(riderType) || Rider.isRiderMe(riderType)
				 || Rider.isRiderHb(riderType) || Rider.isRiderCl(riderType) || Mortgage.isRiderTPD(riderType) || Mortgage.isRiderTD(riderType)
				 || Mortgage.isRiderADD(riderType) || riderType.compareTo("TPD") == 0 || riderType.compareTo("TD") == 0 
				 || riderType.compareTo("ADD") == 0 || Mortgage.isRiderAME(riderType) 
				 || riderType.compareTo("AME") == 0 || Mortgage.isRiderME(riderType) || Mortgage.isRiderHB(riderType)){
				if (Integer.parseInt(claimGroup) == 98 || Integer.parseInt(claimGroup) == 99) {
					return new String[]{"006","hsclaimint"};				//06.ค่าชดเชย ดอกเบี้ย
				}
				return new String[]{"006","hsclaim"};					//06.ค่าชดเชย
			} else {
				// Groups 9 and 10 are checked before 98 and 99, so they return "incomepol" with
				// code "002".
				if (Integer.parseInt(claimGroup) == 9 || Integer.parseInt(claimGroup) == 10) {
					return new String[]{"002","incomepol"};				//02.ie 
				}
				if (Integer.parseInt(claimGroup) == 98 || Integer.parseInt(claimGroup) == 99) {
					return new String[]{"005","hbclaimint"};				//05.สิ้นผลไม่มีมรดก ดอกเบี้ย
				}
				return new String[]{"005","hbclaim"};					//05.สิ้นผลไม่มีมรดก
			}
		} else if (claimType.compareTo("B") == 0) {
			// For claimType "B", only groups 9 and 10 give a result. Any other group returns the
			// empty pair.
			if (Integer.parseInt(claimGroup) == 9 || Integer.parseInt(claimGroup) == 10) {
				return new String[]{"005","hbpvdclaim"};					//05.สิ้นผลไม่มีมรดก
			}
		}
		return new String[]{"",""};
	}//end public String[] getSystemType(String claimGroup , String mstType , String riderType , String claimType) throws Exception {
}
