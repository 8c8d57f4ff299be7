/*
 * Collects the text of status and error messages as public static String fields in one class. Code
 * elsewhere can read them by name, such as ReinsMsg.DataNotFound, without creating an instance.
 */
package utility.support;

/**
 * The class has no methods or constructor logic and serves only as a namespace for the fields.
 */
public class ReinsMsg {
	/**
	 * The fields are not final. An assignment anywhere in the program changes the text that every
	 * later reader sees.
	 */
	public static String InvalidParameter = "Invalid Parameter !!!"; 
	public static String InvalidVariable = "Invalid Variable !!!"; 
	/**
	 * Unlike the others, this text ends with "!!!*", so a caller that compares message strings
	 * must match the trailing asterisk as well.
	 */
	public static String GetEquError = "Get Equal Error !!!*";
	public static String InsertError = "Insert File Error !!!";
  public static String UpdateError = "Update File Error !!!";
	public static String DeleteError = "Delete File Error !!!";
  /**
   * Informational messages end with a plain period, while failure messages end with "!!!".
   */
  public static String ProcessCancelled = "This process is cancelled." ; 
  public static String ProcessSucceed = "This process is succeed."; 
  public static String DuplicateRecord = "Duplicated Record !!!"; 
  public static String DeleteSucceed = "Delete is succeed.";
  public static String GetPreviousError = "Get Previous Record Error !!!";
  public static String GetNextError = "Get Next Record Error !!!";
  public static String GetRecordFail = "Get Record Fail  !!!";
  public static String InvalidData = "Invalid Data !!!";
  /**
   * This text ends with four exclamation marks, not three, so an exact string comparison must use
   * the text as written.
   */
  public static String DataNotFound ="Data not Found !!!!";
	public static String InvalidPeriod = "Invalid Period !!!";
	public static String NoInforceList = "InforceList hasn't done yet.";
	public static String ProcessStop = "Process Stops."; 
	public static String NoRenewal ="No Renewal payment";
	public static String ReinsNotFound ="Reinsure Record not found.";              
	public static String RenewalDone ="Renewal Transaction has done already.";
  public static String InvalidName = "Invalid Name !!!";
  public static String NoNewBusiness = "This month has no new business data.";
  public static String ReinsuranceRecord = "This is Reinsurance record.";
  public static String NoReinsuranceRecord = "This is No reinsurance record.";
  public static String ProcessFail = "Process Fail !!!";
  public static String InvalidTransDate = "Invalid Transaction Date.";
  public static String InvalidBirthDate = "Invalid Birthdate.";
  public static String InvalidEffectiveDate = "Invalid Effective Date.";        
  public static String InvalidCommencement = "Invalid Commencement Date.";
  public static String InvalidExpiredDate = "Invalid Expired Date.";
  public static String InvalidEventDate = "Invalid Event Date.";
  public static String InvalidApprovalDate = "Invalid Approval Date.";
  public static String DataInCompleted = "Data is not completed.";
  public static String PendingsExist = "Pendings record exist.";
  public static String AutomaticRe = "It's Automatic Re.,you can not go on !!!";
  public static String SubmitDone = "Submit have already done !!!";
  public static String AccUnDone = "Accounting List have not done yet.";
  public static String CantFindIndexName ="Can not find Index Name!!!";
  public static String CantBuildFile ="Can not Build File !!!";    
  public static String AlterationDone ="Alteration have already done!!!";
  public static String ClaimDone = "Claim have already done!!!";
  public static String TerminateDone ="Terminate have already done!!!";
  /**
   * This is the only message here that states an ordering rule: the accounting list must start
   * from the first month of a quarter.
   */
  public static String AccSequence = "Accounting List must start from first month of Quarter"; 
  public static String InvalidCase = "This is not the case of selected company !!! ";
  public static String RenewalUnDone = "Renewal has not done yet !!!";
  /**
   * This text ends with four exclamation marks and an uppercase "FAIL", as written.
   */
  public static String GetSMSSeqNoFail = "Get SMS Sequence no. FAIL !!!!";
  public static String AccListDone = "Accounting List have already done !!!";
  public static String ProcessDone = "This process has done already.";
  public static String InvalidMonth = "Invalid Monthly Transaction !!!";
  /**
   * This is the last field. Any new message added as a field becomes public static in the same
   * way.
   */
  public static String ReadAlterationDone = "ReadAlteration has done already !!!"; 
}
