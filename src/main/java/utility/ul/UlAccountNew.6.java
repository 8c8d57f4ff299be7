/*
 * Posts and removes accounting entries for surrenders, partial withdrawals and their reversals,
 * each as a main entry for the withdrawn amount followed by a surrender-charge entry. Every public
 * method runs the same steps: normalize the submit branch, set an account code, get a pay sequence
 * from accFile's acType and dcFlag, build the key, then either delete (entryFlag starting with
 * 'D') or set value and dimension and insert. The fields transactionType, payBy, today, systemType
 * and accFile are shared state rewritten or read by each call, so one instance should run one
 * posting at a time. Any missing record or failed delete or insert throws an Exception carrying an
 * M.stou message.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {
/**
 * 
 * Transaction type surrender : SUR
 * Transaction type partial withdrawal : PWD
 * sourceType : OT
 */

  private String systemType;
  /**
   * Each public method overwrites this (SUR, PWD, or CLM when systemType is "C") before passing it
   * to setAccountValue, so it always reflects the current call.
   */
  private String transactionType;
  private String payBy;
  /**
   * Used as the date for setNewDimension on every insert path, so it must be set before an insert;
   * unlike the key dates it does not come from the record.
   */
  private String today;
  /**
   * Read for acType and dcFlag right after each setAccountCode call and handed to getPaySequence;
   * it must be non-null before any public method runs.
   */
  private Record accFile;



  // surrender -----------------------------------------------------
  public void surrenderToAccount(String entryFlag,Record record,String avAmount,String surCharge) throws Exception {

	  String sourceType = "OT";
	  String logDescription = "";
	  String submitBranch ="";
	  submitBranch = record.get("submitBranch");
	  logDescription = this.getClass().getName() + " surrenderToAccount...";
      String chkTmpActype="";
      transactionType = "SUR";
      payBy = "A";
	  // The raw record value is replaced by getSubmitBranch's result, and that normalized branch
	  // goes into every sequence and key below.
	  submitBranch = getSubmitBranch(submitBranch);
	  System.out.println(logDescription + " avAmount ="+avAmount);
	  System.out.println(logDescription + " surCharge ="+surCharge);
	  String accountCode="";
	  String checkAmount = "";
	  // checkAmount follows whichever amount is being posted: the account value first, then
	  // surCharge for the second entry.
	  checkAmount = avAmount;
	  accountCode = "surrender";
      setAccountCode(accountCode);
      String seq = "";
      // The sequence is fetched before the delete/insert split, so both paths key the main entry
      // identically from payDate, policy number and accFile's fields.
      seq = getPaySequence(entryFlag,submitBranch,record.get("payDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,avAmount);

      chkTmpActype = record.get("policyNo");
      // Any entryFlag whose first character is 'D' removes entries instead of posting; an empty
      // entryFlag throws StringIndexOutOfBoundsException here.
      if(entryFlag.charAt(0)=='D'){
           setAccountKey(entryFlag,submitBranch,record.get("payDate")
                ,record.get("policyNo"),seq,sourceType);
           // A missing main entry aborts before the surrender-charge entry is touched.
           if(!isRecEqual())
              throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัย")); 

           if(!deleteAccount())
              throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ ")+ " UlAccountNew" );

              checkAmount = surCharge;
              accountCode = "surrenderCharge";

              setAccountCode(accountCode);

              // The sequence is re-derived under the surrenderCharge code; in this path the charge
              // entry is always deleted, even when surCharge is zero.
              seq = getPaySequence(entryFlag,submitBranch,record.get("payDate")
                 ,record.get("policyNo")
                 ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,surCharge);
                 setAccountKey(entryFlag,submitBranch,record.get("payDate")
                    ,record.get("policyNo"),seq,sourceType);

              if(!isRecEqual())
                 throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน")); 

              if(!deleteAccount())
                 throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ")+ " UlAccountNew" );

           // Returning here keeps the delete path from falling into the insert code below.
           return;
       }
       setAccountKey(entryFlag,submitBranch,record.get("payDate")
          ,record.get("policyNo"),seq,sourceType);
       // Value and dimension apply to the key just built; isRecInsert in the condition below
       // decides whether the main entry counts as posted.
       setAccountValue(checkAmount,record.get("ownerBranch") 
           , transactionType
           ,"");
       setNewDimension(record.get("policyNo")
            ,today
            ,record.get("ownerBranch")
            );


      // a zero amount is not inserted; the surrender charge is posted either way
      if(M.cmps(checkAmount,"0") == 0 || isRecInsert()){
      // Example: avAmount "0", surCharge "50": the || short-circuits, isRecInsert is not called
      // for the main entry, and only the 50 charge is inserted. With avAmount "1000" and surCharge
      // "0" the main entry is inserted and the charge is prepared but skipped at the zero check.
      checkAmount = surCharge;
      accountCode = "surrenderCharge";
      setAccountCode(accountCode);

      seq = getPaySequence(entryFlag,submitBranch,record.get("payDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,surCharge);
        setAccountKey(entryFlag,submitBranch,record.get("payDate")
           ,record.get("policyNo"),seq,sourceType);
        setAccountValue(checkAmount,record.get("ownerBranch")
           , transactionType
           ,"");

            // A zero charge is keyed and valued but never inserted; a non-zero one throws when
            // isRecInsert returns false, and the empty true branch lets success fall through.
            if(M.cmps(checkAmount,"0") != 0  ){
               if(isRecInsert()){

           }else{
             throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ")+ " UlAccountNew" );
           }
            }

        }else{
              // Reached only when the main amount is non-zero and its insert failed, so no charge
              // entry is attempted.
              throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ")+ " UlAccountNew" );
        }
  }

  // partial withdrawal -----------------------------------------------
  public void partialWithdrawalToAccount(String entryFlag,Record record) throws Exception {

	  String sourceType = "OT";
	  String submitBranch ="";
	  submitBranch = record.get("submitBranch");
      transactionType = "PWD";
      payBy = "A";
	  submitBranch = getSubmitBranch(submitBranch);
	  String checkAmount = "";
	  // The main amount is the record's withdrawAv and the date is transactionDate rather than
	  // payDate.
	  checkAmount = record.get("withdrawAv");
      // The main entry reuses the surrender account code; only transactionType PWD separates it
      // from a surrender.
      setAccountCode("surrender");
      String seq = getPaySequence(entryFlag,submitBranch,record.get("transactionDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

      String chkTmpActype = record.get("policyNo");

      if(entryFlag.charAt(0)=='D'){

           setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
                ,record.get("policyNo"),seq,sourceType);
           // Pads acType to six characters: acType "AB" trims to length 2 and gets M.clears(' ',
           // 4) appended. The result is only printed.
           chkTmpActype = accFile.get("acType")+M.clears(' ',6-accFile.get("acType").trim().length());
           System.out.println("chkTmpActype : "+chkTmpActype);
           if(!isRecEqual())
              throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการถอนเงินบางส่วน")); 

           if(!deleteAccount())
              throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ ")+ " UlAccountNew" );

           //surrender charge delete
                if( M.cmps(record.get("surenderCharge"),"0") != 0 ){

                   // Unlike surrenderToAccount, the charge entry is deleted only when
                   // surenderCharge is non-zero, so a zero-charge withdrawal needs no charge entry
                   // to exist.
                   checkAmount = record.get("surenderCharge");
                   String accountCode = "surrenderCharge";

                   setAccountCode(accountCode);

                   seq = getPaySequence(entryFlag,submitBranch,record.get("transactionDate")
                      ,record.get("policyNo")
                      ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);
                      setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
                         ,record.get("policyNo"),seq,sourceType);

                   if(!isRecEqual())
                      throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน")); 

                   if(!deleteAccount())
                      throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ")+ " UlAccountNew" );
                 }
           
           return;
       }
       setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
          ,record.get("policyNo"),seq,sourceType);
       setAccountValue(checkAmount,record.get("ownerBranch") 
           , transactionType
           ,"");
       setNewDimension(record.get("policyNo")
            ,today
            ,record.get("ownerBranch")
            );


      // a zero amount is not inserted; the surrender charge is posted either way
      if(M.cmps(checkAmount,"0") == 0 || isRecInsert()){
      //surrender charge insert
      
      checkAmount = record.get("surenderCharge");
      // The charge amount comes from the record's surenderCharge field, not from a parameter.
      String accountCode = "surrenderCharge";
      setAccountCode(accountCode);

      seq = getPaySequence(entryFlag,submitBranch,record.get("transactionDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);
        setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
           ,record.get("policyNo"),seq,sourceType);
        setAccountValue(checkAmount,record.get("ownerBranch")
           , transactionType
           ,"");

            // Same rule as the surrender: a zero charge is skipped, a non-zero charge must insert
            // or the method throws.
            if(M.cmps(checkAmount,"0") != 0  ){
               if(isRecInsert()){

           }else{
             throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ")+ " UlAccountNew" );
           }
            }
        }else{
              // Thrown only for a non-zero withdrawAv whose insert failed.
              throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ")+ " UlAccountNew" );
        }
  }

  // reversePartialWithdrawalToAccount -------------------------------------------------------
  public void reversePartialWithdrawalToAccount(String entryFlag,Record record,String effectiveDate,String submitBranch) throws Exception {
    String sourceType = "OT";
    payBy = "A";
    transactionType = "PWD";
    // systemType must be non-null here or equals throws NullPointerException; "C" switches the
    // type to CLM, anything else keeps PWD.
    if(systemType.equals("C"))
      transactionType = "CLM";

    // submitBranch arrives as a parameter instead of from the record, and effectiveDate replaces
    // the record date in every sequence and key.
    submitBranch = getSubmitBranch(submitBranch);

    String checkAmount = "";
    checkAmount = record.get("withdrawAv");
    String accountCode = "surrender";

    setAccountCode(accountCode);
      // reverseAcflag runs after setAccountCode and before getPaySequence reads accFile, so the
      // sequence is derived from whatever state it leaves.
      reverseAcflag();
    String seq = getPaySequence(entryFlag,submitBranch,effectiveDate
        ,record.get("policyNo")
        ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

    String chkTmpActype = record.get("policyNo");

    if(entryFlag.charAt(0)=='D'){

          setAccountKey(entryFlag,submitBranch,effectiveDate
              ,record.get("policyNo"),seq,sourceType);

          if(!isRecEqual())
             throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการถอนเงินบางส่วน")); 

          if(!deleteAccount())
             throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ ")+ " UlAccountNew" );

                // As in the partial withdrawal, the charge entry is removed only for a non-zero
                // surenderCharge.
                if( M.cmps(record.get("surenderCharge"),"0") != 0 ){

                  checkAmount = record.get("surenderCharge");
                  accountCode = "surrenderCharge";
                  setAccountCode(accountCode);

                  // Repeated after the second setAccountCode so the charge entry gets the same
                  // setAccountCode-then-reverseAcflag order as the main entry.
                  reverseAcflag();

                  seq = getPaySequence(entryFlag,submitBranch,effectiveDate
                     ,record.get("policyNo")
                     ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

                     setAccountKey(entryFlag,submitBranch,effectiveDate
                        ,record.get("policyNo"),seq,sourceType);

                  if(!isRecEqual())
                     throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน")); 

                  if(!deleteAccount())
                     throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ")+ " UlAccountNew" );
                }

          return;
      }

      setAccountKey(entryFlag,submitBranch,effectiveDate
         ,record.get("policyNo"),seq,sourceType);
      setAccountValue(checkAmount,record.get("ownerBranch") 
          , transactionType
          ,"");
      setNewDimension(record.get("policyNo")
           ,today
           ,record.get("ownerBranch")
           );

      // a zero amount is not inserted; the surrender charge is posted either way
      if(M.cmps(checkAmount,"0") == 0 || isRecInsert()){
          checkAmount = record.get("surenderCharge");
          accountCode = "surrenderCharge";
          setAccountCode(accountCode);

          // Same order on the insert path: account code, reverseAcflag, then sequence, so charge
          // and main entries are derived alike.
          reverseAcflag();
          seq = getPaySequence(entryFlag,submitBranch,effectiveDate
             ,record.get("policyNo")
             ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

            setAccountKey(entryFlag,submitBranch,effectiveDate
               ,record.get("policyNo"),seq,sourceType);
            setAccountValue(checkAmount,record.get("ownerBranch")
               , transactionType
               ,"");

            // Zero charge skips the insert; a non-zero charge whose isRecInsert returns false
            // throws.
            if(M.cmps(checkAmount,"0") != 0  ){
               if(isRecInsert()){

              }else{
                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ")+ " UlAccountNew" );
              }
            }
        }else{
              // Thrown only for a non-zero withdrawAv whose reversal insert failed.
              throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ")+ " UlAccountNew" );
        }
  }
}
