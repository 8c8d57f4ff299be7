/*
 * Carries one case record between parts of the program: applicant details, plan and amount
 * figures, bank and branch codes, a result, and two Vectors of String arrays for answers and
 * riders. Nearly every value is kept as a String, including dates, ages, sums and rates. The
 * setters store what they get, except setInterest, which rewrites its input through M.addnum. An
 * object is built by the no-argument constructor, which fills placeholders, or by the all-fields
 * constructor, then read or changed through the accessors, and printCase dumps its state to
 * standard output.
 */
package utility.adc.structure;

import java.io.Serializable;
import java.util.Vector;

import manit.M;

/**
 * Because this class implements Serializable, every field must be serializable for an object to be
 * written out, including the two Vectors and the arrays they hold.
 */
public class PUNWCase implements Serializable {
	
	private String caseNo;
	private String effectiveDate;
	private String editDate;
	private String editTime;
	private String status;
	private String firstName;
	private String lastName;
	private String birthDate;
	private String age;
	private String sex;
	private String mainNationality;
	private String subNationality;
	private String weight;
	private String height;
	private String idType;
	private String idCountry;
	private String idNo;
	private String occupation;
	private String houseRegisterationCountry;
	private String workplaceCountry;
	private String parentBirthDate;
	private String parentAge;
	private String parentSex;
	private String planCode;
	/**
	 * Named pack because package is a Java keyword; its accessors are setPackage and getPackage.
	 */
	private String pack;
	private String payYear;
	/**
	 * The no-argument constructor leaves payCash unset, so it stays null until setPayCash is
	 * called.
	 */
	private String payCash;
	private String endowmentYear;
	private String mode;
	private String loanAmount;
	private String loanYear;
	private String calBy;
	private String sum;
	private String sumPA;
	private String lifeSum;
	private String addSum;
	private String lifePremium;
	private String refNo;
	private String tlBranch;
	private String bankCode;
	private String branchCode;
	private String healthyProblem;
	private String userID;
	private String interest;
	private String result;
	private Vector vAnswer; /*String[2] sequenceNumber/answer*/
	private Vector vRider;  /*String[3] planCode/sum/premium*/
	
	/**
	 * Fills placeholders instead of nulls: dates become eight zeros, the time six zeros, amounts
	 * "0", calBy "S" and interest "0.000000", and answers and riders get empty Vectors.
	 */
	public PUNWCase() {
		this.setCaseNo("");
		this.setEffectiveDate("00000000");
		this.setEditDate("00000000");
		this.setEditTime("000000");
		this.setStatus("");
		this.setFirstName("");
		this.setLastName("");
		this.setBirthDate("00000000");
		this.setAge("0");
		this.setSex("");
		this.setMainNationality("");
		this.setSubNationality("");
		// Weight and height get different decimal layouts, "0.00" and "0.0", so code that reads
		// them cannot assume one width.
		this.setWeight("0.00");
		this.setHeight("0.0");
		this.setIdType("");
		this.setIdCountry("");
		this.setIdNo("");
		this.setOccupation("");
		this.setHouseRegisterationCountry("");
		this.setWorkplaceCountry("");
		this.setParentBirthDate("00000000");
		// Unlike age, which starts at "0", parentAge starts empty, so Integer.parseInt on it
		// throws NumberFormatException for a default object.
		this.setParentAge("");
		this.setParentSex("");
		this.setPlanCode("");
		this.setPackage("");
		this.setPayYear("");
		this.setEndowmentYear("");
		this.setMode("");
		this.setLoanAmount("0");
		this.setLoanYear("0");	
		this.setCalBy("S");
		this.setSum("0");
		this.setSumPA("0");
		this.setLifeSum("0");
		this.setAddSum("0");
		this.setLifePremium("0");		
		this.setRefNo("");
		this.setTlBranch("");
		this.setBankCode("");
		this.setBranchCode("");
		this.setHealthyProblem("");
		this.setUserID("");
		// This goes through setInterest, so the placeholder is also passed through M.addnum before
		// it is stored.
		this.setInterest("0.000000");
		this.setResult("");
		// Empty Vectors let printCase loop over answers and riders on a default object without
		// hitting a null.
		this.setAnswer(new Vector());
		this.setRider(new Vector());
	}
	
	/**
	 * Passes the arguments to their setters in declaration order, and only interest is
	 * transformed. A null interest throws NullPointerException from trim() before result and the
	 * two Vectors are set, so construction fails.
	 */
	public PUNWCase(String caseNo, String effectiveDate, String editDate, String editTime, String status, String firstName,
			String lastName, String birthDate, String age, String sex, String mainNationality, String subNationality,
			String weight, String height, String idType, String idCountry, String idNo, String occupation, 
			String houseRegisterationCountry, String workplaceCountry, String parentBirthDate, String parentAge, String parentSex, 
			String planCode, String pack, String payYear, String payCash, String endowmentYear, String mode, String loanAmount, String loanYear, String calBy, 
			String sum, String sumPA,  String lifeSum, String addSum, String lifePremium, 
			String refNo, String tlBranch, String bankCode, String branchCode, String healthyProblem, String userID, String interest, String result, 
			Vector vAnswer ,Vector vRider ){
		
		this.setCaseNo(caseNo);
		this.setEffectiveDate(effectiveDate);
		this.setEditDate(editDate);
		this.setEditTime(editTime);
		this.setStatus(status);
		this.setFirstName(firstName);
		this.setLastName(lastName);
		this.setBirthDate(birthDate);
		this.setAge(age);
		this.setSex(sex);
		this.setMainNationality(mainNationality);
		this.setSubNationality(subNationality);
		this.setWeight(weight);
		this.setHeight(height);
		this.setIdType(idType);
		this.setIdCountry(idCountry);
		this.setIdNo(idNo);
		this.setOccupation(occupation);
		this.setHouseRegisterationCountry(houseRegisterationCountry);
		this.setWorkplaceCountry(workplaceCountry);
		this.setParentBirthDate(parentBirthDate);
		this.setParentAge(parentAge);
		this.setParentSex(parentSex);
		this.setPlanCode(planCode);
		this.setPackage(pack);
		this.setPayYear(payYear);
		this.setPayCash(payCash);
		this.setEndowmentYear(endowmentYear);
		this.setMode(mode);
		this.setLoanAmount(loanAmount);
		this.setLoanYear(loanYear);
		this.setCalBy(calBy);
		this.setSum(sum);
		this.setSumPA(sumPA);
		this.setLifeSum(lifeSum);
		this.setAddSum(addSum);
		this.setLifePremium(lifePremium);
		this.setRefNo(refNo);
		this.setTlBranch(tlBranch);
		this.setBankCode(bankCode);
		this.setBranchCode(branchCode);
		this.setHealthyProblem(healthyProblem);
		this.setUserID(userID);
		this.setInterest(interest);
		this.setResult(result);
		// The Vectors are stored by reference, so later changes the caller makes to them show up
		// in this case, and the other way round.
		this.setAnswer(vAnswer);
		this.setRider(vRider);
		
		}
	
	// seter
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setEditDate(String editDate) {
		this.editDate = editDate;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setMainNationality(String mainNationality) {
		this.mainNationality = mainNationality;
	}

	public void setSubNationality(String subNationality) {
		this.subNationality = subNationality;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public void setIdCountry(String idCountry) {
		this.idCountry = idCountry;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}
	public void setHouseRegisterationCountry(String houseRegisterationCountry) {
		this.houseRegisterationCountry = houseRegisterationCountry;
	}
	public void setWorkplaceCountry(String workplaceCountry) {
		this.workplaceCountry = workplaceCountry;
	}
	public void setParentBirthDate(String pBirthDate) {
		this.parentBirthDate = pBirthDate;
	}
	public void setParentAge(String pAge){
		this.parentAge = pAge;
	}
	public void setParentSex(String pSex){
		this.parentSex = pSex;
	}
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}
	public void setPackage(String pack) {
		this.pack = pack;
	}
	public void setPayYear(String payYear) {
		this.payYear = payYear;
	}

	public void setPayCash(String payCash) {
		this.payCash = payCash;
	}

	public void setEndowmentYear(String endowmentYear) {
		this.endowmentYear = endowmentYear;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public void setLoanYear(String loanYear) {
		this.loanYear = loanYear;
	}
	public void setCalBy(String calBy) {
		this.calBy = calBy;
	}
	public void setSum(String sum){
		this.sum = sum;
	}
	
	public void setSumPA(String sumPA){
		this.sumPA = sumPA;
	}
	public void setLifeSum(String lifeSum){
		this.lifeSum = lifeSum;
	}
	public void setAddSum(String addSum){
		this.addSum = addSum;
	}
	public void setLifePremium(String lifePremium) {
		this.lifePremium = lifePremium;
	}
	
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public void setTlBranch(String tlBranch) {
		this.tlBranch = tlBranch;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	
	public void setHealthyProblem(String healthyProblem) {
		this.healthyProblem = healthyProblem;
	}
	
	public void setUserID(String userID) {
		this.userID = userID;
	}
	
	/**
	 * A null argument throws NullPointerException at trim(). Blank or all-whitespace input is
	 * replaced by "0" first, so M.addnum never receives an empty string. What gets stored is the
	 * return value of M.addnum(interest, "0", 6), not the argument, so getInterest need not echo
	 * what was passed in.
	 */
	public void setInterest(String interest){
		if(interest.trim().length()==0)
			interest="0";
		this.interest = M.addnum(interest,"0",6);
	}
	
	public void setResult(String result){
		this.result = result;
	}
	/**
	 * Stores the reference as passed, including null. printCase expects each element to be a
	 * String[] with at least two entries: the sequence number, then the answer.
	 */
	public void setAnswer(Vector vAnswer){
		this.vAnswer = vAnswer;
	}
	
	/**
	 * printCase expects each element to be a String[] with at least three entries: plan code, sum
	 * and premium. Null is accepted here, but printCase then throws NullPointerException when it
	 * reaches the rider loop.
	 */
	public void setRider(Vector vRider){
		this.vRider = vRider;
	}
	// geter
	
	public String getCaseNo(){
		return this.caseNo;
	}
	
	public String getEffectiveDate() {
		return this.effectiveDate;
	}

	public String getEditDate() {
		return this.editDate;
	}

	public String getEditTime() {
		return this.editTime;
	}

	public String getStatus() {
		return this.status;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getBirthDate() {
		return this.birthDate;
	}

	public String getAge() {
		return this.age;
	}

	public String getSex() {
		return this.sex;
	}
	
	public String getMainNationality() {
		return this.mainNationality;
	}

	public String getSubNationality() {
		return this.subNationality;
	}

	public String getWeight() {
		return this.weight;
	}

	public String getHeight() {
		return this.height;
	}
	

	public String getIdType() {
		return this.idType;
	}
	
	public String getIdCountry() {
		return this.idCountry;
	}
	public String getIdNo() {
		return this.idNo;
	}
	public String getOccupation() {
		return this.occupation;
	}
	
	public String getHouseRegisterationCountry() {
		return this.houseRegisterationCountry;
	}

	public String getWorkplaceCountry() {
		return this.workplaceCountry;
	}

	public String getParentBirthDate() {
		return this.parentBirthDate;
	}
	
	public String getParentAge() {
		return this.parentAge;
	}
	
	public String getParentSex() {
		return this.parentSex;
	}

	public String getPlanCode() {
		return this.planCode;
	}
	public String getPackage() {
		return this.pack;
	}

	public String getPayYear() {
		return this.payYear;
	}
	public String getPayCash() {
		return this.payCash;
	}

	public String getEndowmentYear() {
		return this.endowmentYear;
	}

	public String getMode() {
		return this.mode;
	}

	public String getLoanAmount() {
		return this.loanAmount;
	}

	public String getLoanYear() {
		return this.loanYear;
	}
	
	public String getCalBy() {
		return this.calBy;
	}
	public String getSum(){
		return this.sum;
	}
	
	public String getSumPA(){
		return this.sumPA;
	}
	public String getLifeSum(){
		return this.lifeSum;
	}
	
	public String getAddSum(){
		return this.addSum;
	}
	
	public String getLifePremium() {
		return this.lifePremium;
	}

	public String getRefNo() {
		return this.refNo;
	}

	public String getTlBranch() {
		return this.tlBranch;
	}
	public String getBankCode() {
		return this.bankCode;
	}
	public String getBranchCode() {
		return this.branchCode;
	}
	
	public String getHealthyProblem(){
		return this.healthyProblem;
	}
	
	public String getUserID(){
		return this.userID;
	}
	
	public String getInterest(){
		return this.interest;
	}
	
	public String getResult(){
		return this.result;
	}
	
	
	/**
	 * Returns the stored Vector itself, so adding to or removing from it changes this case.
	 */
	public Vector getAnswer(){
		return this.vAnswer;
	}
	
	public Vector getRider(){
		return this.vRider;
	}
	
	/**
	 * Writes one name:value line per field to System.out in a fixed order that differs from
	 * declaration order, and the three parent fields are not printed. Null Strings print as
	 * "null".
	 */
	public void printCase(){
		System.out.println("=== CASE : "+caseNo+" ===");
		System.out.println("effectiveDate:"+effectiveDate);
		System.out.println("editDate:"+editDate);
		System.out.println("editTime:"+editTime);
		System.out.println("status:"+status);
		System.out.println("firstName:"+firstName);
		System.out.println("lastName:"+lastName);
		System.out.println("birthDate:"+birthDate);
		System.out.println("age:"+age);
		System.out.println("sex:"+sex);
		System.out.println("mainNationality:"+mainNationality);
		System.out.println("subNationality:"+subNationality);
		System.out.println("weight:"+weight);
		System.out.println("height:"+height);
		System.out.println("idType:"+idType);
		System.out.println("idCountry:"+idCountry);
		System.out.println("idNo:"+idNo);
		System.out.println("occupation:"+occupation);
		System.out.println("houseRegisterationCountry:"+houseRegisterationCountry);
		System.out.println("workplaceCountry:"+workplaceCountry);
		System.out.println("planCode:"+planCode);
		System.out.println("package:"+pack);
		System.out.println("payYear:"+payYear);
		System.out.println("payCash:"+payCash);
		System.out.println("endowmentYear:"+endowmentYear);
		System.out.println("mode:"+mode);
		System.out.println("loanAmount:"+loanAmount);
		System.out.println("loanYear:"+loanYear);
		System.out.println("calBy:"+calBy);
		System.out.println("sum:"+sum);
		System.out.println("sumPA:"+sumPA);
		System.out.println("lifeSum:"+lifeSum);
		System.out.println("addSum:"+addSum);
		System.out.println("lifePremium:"+lifePremium);
		System.out.println("healthyProblem:"+healthyProblem);
		System.out.println("refNo:"+refNo);
		System.out.println("userID:"+userID);
		System.out.println("bankCode:"+bankCode);
		System.out.println("tlBranch:"+tlBranch);
		System.out.println("branchCode:"+branchCode);
		System.out.println("interest:"+interest);
		
		// Riders print before answers. An element that is not a String[] throws
		// ClassCastException, and one with fewer than three entries throws
		// ArrayIndexOutOfBoundsException.
		for(int i=0;i<vRider.size();i++){
			 String[] s = (String[])vRider.get(i);
			 System.out.println("rider "+s[0]+" sum:"+s[1]+" premium:"+s[2]);
		}
		// Each answer needs at least two entries; a shorter array or a non-array element fails the
		// same way as in the rider loop.
		for(int i=0;i<vAnswer.size();i++){
		 String[] s = (String[])vAnswer.get(i);
		 System.out.println("answer seqNo:"+s[0]+" is "+s[1]);
		}
		
		// result is printed last, after the contents of both Vectors.
		System.out.println("result:"+result);
		
		
	}
	
	
	
	/**
	 * This fixed serialVersionUID has the same value as the one in the account class, and keeping
	 * it unchanged lets stored case objects deserialize after the class is edited.
	 */
	static final long	serialVersionUID	= 987654321;
}
