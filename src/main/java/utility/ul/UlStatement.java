/*
 * Writes and removes rows in a monthly unit-linked statement file, one row per money movement on a
 * policy: regular and top-up premiums, deductions such as COI, FEE, DRDP, PWD and EPU, interest
 * and reversal entries, and terminations. Each row is keyed by policy number, insured age, policy
 * year, policy month and a two-digit sequence. setPolicyAge fills the shared policyYear and
 * policyMonth fields, so it has to run before any key is built or getNextSequence is called. Every
 * insert stamps transactionDate with sysDate, and every delete finds rows by that date, copies
 * each hit into the xulstatement file with a delete date and user, and only then removes it.
 * Premium postings also update regular or top-up detail, series and balance records through helper
 * classes.
 */
package utility.ul;

import insure.TOM;
import insure.UL;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import rte.bl.universal.scanul.AVRPTP_new;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.support.DateInfo;

//---------------------------------------------------------------//
//    Updates accumulation data in the ULSTATEMENT table
//---------------------------------------------------------------//

public class UlStatement {
  /**
   * Main cursor on the monthly statement file. Every insert fills its record buffer and inserts
   * from it, and every delete walks the key range and removes rows through it, so its current
   * position and buffer change with each call.
   */
  Mrecord ulstFile = null;
  /**
   * Second handle on the same monthly file, read only by getNextSequence. The scan for the highest
   * seqNo runs on this handle, while ulstFile holds the record being built.
   */
  Mrecord seqFile = null;
  /**
   * Archive file for the same month. Each statement row is copied here with deleteDate and userID
   * added before it is removed, and the removal goes ahead only when this insert succeeds.
   */
  Mrecord xulstFile = null;
  Mrecord regularFile = null;
  Mrecord topupFile = null;
  /**
   * Receipt control file. deletePremium positions it on a statement's referenceNo to read the
   * payment mode it needs to remove a regular detail record.
   */
  Mrecord rpFile = null;

  /**
   * Date the instance works as of. Its first six characters pick the monthly files, and it is
   * written as transactionDate on every inserted row and as deleteDate on every archived row.
   */
  String sysDate = "";
  /**
   * Policy age set by setPolicyAge. The next two fields hold its first and second pairs of digits,
   * and both are part of every statement key and sequence lookup.
   */
  String policyAge = "";
  String policyYear = "";
  String policyMonth = "";

  /**
   * Works as of the system date, so every read and write goes to the current month's statement,
   * archive and receipt control files.
   */
  public UlStatement() throws Exception {
    sysDate = DateInfo.sysDate();
    // The first six characters of a yyyyMMdd date give yyyyMM, which is appended to the file
    // names, so a run never mixes rows from different months.
    String linkYYYYMM = sysDate.substring(0,6);
    // open file ulstatement of year month
    ulstFile = CFile.opens("ulstatement"+linkYYYYMM+"@universal");
    seqFile = CFile.opens("ulstatement"+linkYYYYMM+"@universal");
    xulstFile = CFile.opens("xulstatement"+linkYYYYMM+"@universal");
    // open receipt control file
    rpFile = CFile.opens("ulrctrl@universal");
  }

  /**
   * Works as of a date the caller supplies, so a run can post or remove rows in the month of
   * asOfDate instead of the current one. Every later use of sysDate, including transaction and
   * delete stamps, then takes this value.
   */
  public UlStatement(String asOfDate) throws Exception {
    sysDate = asOfDate;
    String linkYYYYMM = sysDate.substring(0,6);
    // open file ulstatement of year month
    ulstFile = CFile.opens("ulstatement"+linkYYYYMM+"@universal");
    seqFile = CFile.opens("ulstatement"+linkYYYYMM+"@universal");
    xulstFile = CFile.opens("xulstatement"+linkYYYYMM+"@universal");
    System.out.println(this.getClass().getName()+": Openfile :"
                       +ulstFile.name());
  }

  /**
   * Releases the file handles held by the instance. Call it once, when no more inserts or deletes
   * will be made.
   */
  public void close(){
    ulstFile.close();
    seqFile.close();
    xulstFile.close();
    rpFile.close();
  }

  /**
   * Manual check from the command line: looks up the policy number given in argv[0] and its person
   * records, builds an instance to confirm that the monthly files open, and prints the policy and
   * system dates. Any failure, including a missing argument, is caught and its stack trace
   * printed.
   */
  public static void main(String argv[]){

    try {
      Mrecord ulFile = Masic.opens("universallife@universal");
      Mrecord personFile = Masic.opens("name@mstperson");
      Mrecord insuredFile = Masic.opens("person@mstperson");
      // Each lookup depends on the one before it: the policy record supplies nameID for the name
      // file, and the name record supplies personID for the person file.
      ulFile.equal(argv[0]);
      personFile.equal(ulFile.get("nameID"));
      insuredFile.equal(personFile.get("personID"));

      new UlStatement();
      System.out.println("policyNo      ==> "+ulFile.get("policyNo"));
      System.out.println("effectiveDate ==> "+ulFile.get("effectiveDate"));
      String sysDate = DateInfo.sysDate();
      System.out.println("sysDate       ==> "+sysDate);

      ulFile.close();
      personFile.close();
      insuredFile.close();
    } catch (Exception e){ e.printStackTrace(System.out); }
  }

  //=========== REGULAR ============//
  //------ PM Premium -----//
  public Vector insertRPM( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String sex,
                         String debtAmount,
                         Vector vPm,
                         Vector vExpense) throws Exception {

    // Posts one regular premium run in a fixed order: optional debt clearing, then the premium
    // rows, then COI and FEE deductions charged against the policy's last regular series. Returns
    // the insertPM result, which holds one {payPeriod, PHAccount, ULAccount, premiumType} array
    // per premium row.
    Vector vAccount = new Vector();
    String logChar = this.getClass().getName()+ " insertRPM(): ";
    System.out.println(logChar+"Parameter.."+policyNo+"  effectiveDate="+effectiveDate+"  insuredAge="+insuredAge+"  sex="+sex+"  debtAmount="+debtAmount+"  vPremium.size="+vPm.size()+"  vExpense.size="+vExpense.size());
    //if (debt)
    if(M.cmps(debtAmount,"0.0000")>0){
      System.out.println(logChar+"Before insertDEBT................... debtAmount ="+debtAmount);
      AVRPTP_new.clearAllSeries(policyNo, sysDate);
      UlBalanceAccount balanceAcc = new UlBalanceAccount();
      balanceAcc.resetAccount(policyNo, M.nextdate(sysDate,-1));
      System.out.println(logChar+"Before insertDEBT...................SUCCESS");
    }

    // insert premiums of vPm
    System.out.println(logChar+"Before insertPM..................."+vPm.size());
    // Premium rows are written before the last-series check below. If that check then throws, the
    // rows written here stay in the statement file, because nothing in this method removes them.
    vAccount = insertPM(  policyNo,
                                vPm);

    System.out.println(logChar+"Before insertPM...................SUCCESS");

    //Insert COI FEE and update current AV of the last series
    System.out.println(logChar+"Before RegularSeries...................");
    RegularSeries regularSeries = new RegularSeries();

    // get Last SeriesNo in avregularseries by policyNo
    System.out.println(logChar+"Before RegularSeries.getLastSeriesNo...................");
    // The last regular series is where the expense total is charged. Without one there is nowhere
    // to apply COI and FEE, so the method stops with an exception before any expense row is
    // written.
    Record regularSeriesRec =  regularSeries.getLastSeriesNo(policyNo);
    if(regularSeriesRec==null){
      throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1 regularseries \u00e0\u00be\u00d7\u00e8\u00cd\u00cb\u00d1\u00a1 COI, FEE"));
    }
    System.out.println(logChar+"Before RegularSeries.getLastSeriesNo...................SUCCESS");

    //insert regular vExpense
    String expenseSum = "0.0000";
    // Each vExpense element is a {type, amount} pair. Only COI and FEE are posted and summed, and
    // any other type is skipped. For COI 120.5000 and FEE 30.0000 the running total, kept at four
    // decimals, ends at 150.5000.
    for (int i=0;i<vExpense.size();i++){
      String[] sExpense = (String[]) vExpense.elementAt(i);
      System.out.println(logChar+"Loop vExpense :"+i+" "+sExpense[0]+" "+sExpense[1]);
      if(sExpense[0].equals("COI")){  //----- COI -----//

        System.out.println(logChar+"Before insertCOI...................");
        // Expenses are recorded as RP deductions with a zero topupPayDate. This insertCOI form
        // ages the policy and stamps the row with sysDate.
        insertCOI(  policyNo,
                          effectiveDate,
                          insuredAge,
                          sex,
                          "RP",
                          M.clears('0',8),
                          sExpense[1]);
            // sum coi
        System.out.println(logChar+"Before insertCOI...................SUCCESS");
        // M.addnum is called with four decimals, so the total keeps the same scale as the
        // statement amounts.
        expenseSum = M.addnum(expenseSum,sExpense[1],4);
      }else if(sExpense[0].equals("FEE")){ // -------- FEE -----//

        System.out.println(logChar+"Before insertFEE...................");
        insertFEE(  policyNo,
                          effectiveDate,
                          insuredAge,
                          "RP",
                          M.clears('0',8),// topupPayDate
                          sExpense[1]);
            // sum fee
            expenseSum = M.addnum(expenseSum,sExpense[1],4);
        System.out.println(logChar+"Before insertFEE...................SUCCESS");
      }
    }
    //sum expense to UpdateCurrentAV
    System.out.println(logChar+"Before updateCurrenAV................... expense="+expenseSum);
    // A zero total skips the series update, so a run with no COI or FEE leaves the current AV of
    // the last series unchanged. Otherwise the total is applied with flag S and the literal
    // 888888.
    if(M.cmps(expenseSum,"0")!=0){
      regularSeries.updateCurrentAV(policyNo,
                                    regularSeriesRec.get("seriesNo"),
                                    "S",
                                    expenseSum,
                                    "888888");
    }
    System.out.println(logChar+"Before updateCurrenAV................... SUCCESS");


    return vAccount;
  }

  public void deleteRPM( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String sex,
                         String debtAmount,
                         Vector vPm,
                         Vector vExpense,
                         String transactionDate,
                         String userID) throws Exception {

    Vector vAccount = new Vector();
    String logChar = this.getClass().getName()+ " deleteRPM(): ";
    // Undoes an insertRPM posting for the given transactionDate in reverse order: expenses and the
    // series AV first, then the premium rows, then the debt clearing. Here vPm must use the
    // nine-field delete layout that deletePM reads, not the ten-field insert layout that insertRPM
    // takes.
    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    System.out.println(logChar+"Parameter.."+policyNo+"  effectiveDate="+effectiveDate+"  insuredAge="+insuredAge+"  sex="+sex+"  debtAmount="+debtAmount+"  vPremium.size="+vPm.size()+"  vExpense.size="+vExpense.size());

    System.out.println(logChar+"Before RegularSeries...................");
    RegularSeries regularSeries = new RegularSeries();
    // get Last SeriesNo in avregularseries by policyNo
    System.out.println(logChar+"Before RegularSeries.getLastSeriesNo...................");
    // Same last-series check as on insert. It runs before anything is deleted, so a missing series
    // leaves every row in place.
    Record regularSeriesRec =  regularSeries.getLastSeriesNo(policyNo);
    if(regularSeriesRec==null){
      throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1 regularseries \u00e0\u00be\u00d7\u00e8\u00cd\u00cb\u00d1\u00a1 COI, FEE"));
    }
    System.out.println(logChar+"Before RegularSeries.getLastSeriesNo...................SUCCESS");

    //delete regular vExpense
    String expenseSum = "0.0000";
    // COI and FEE rows are removed by matching transactionDate and type. The amounts are summed
    // only for the log, because the AV reversal below is selected by date, not by amount.
    for (int i=0;i<vExpense.size();i++){
      String[] sExpense = (String[]) vExpense.elementAt(i);
      System.out.println(logChar+"Loop vExpense :"+i+" "+sExpense[0]+" "+sExpense[1]);
      if(sExpense[0].equals("COI")){  //----- COI -----//

        System.out.println(logChar+"Before deleteCOI...................");
        deleteCOI(  policyNo,
                          effectiveDate,
                          insuredAge,
                          "RP",
                          M.clears('0',8),// topUpPayDate
                          transactionDate,
                          userID);
            // sum coi
        expenseSum = M.addnum(expenseSum,sExpense[1],4);
        System.out.println(logChar+"After deleteCOI...................SUCCESS expense = "+expenseSum);
      }else if(sExpense[0].equals("FEE")){ // -------- FEE -----//

        System.out.println(logChar+"Before deleteFEE...................");
        deleteFEE(  policyNo,
                          effectiveDate,
                          insuredAge,
                          "RP",
                          M.clears('0',8),
                          transactionDate,
                          userID);
            // sum fee
            expenseSum = M.addnum(expenseSum,sExpense[1],4);
        System.out.println(logChar+"After deleteFEE...................SUCCESS expense = "+expenseSum);
      }
    }
    //reverse current AV of the last series
    System.out.println(logChar+"Before updateCurrenAV................... expense="+expenseSum);
    System.out.println(logChar+"Before updateCurrenAV................... last series no="+regularSeriesRec.get("seriesNo"));

    // Reverses the AV change recorded on the last series for transactionDate, using the same
    // 888888 literal that insertRPM passed.
    regularSeries.reverseUpdateCurrentAV( policyNo,
                                                regularSeriesRec.get("seriesNo"),
                                                transactionDate,
                                                "888888");

    System.out.println(logChar+"Before updateCurrenAV................... SUCCESS");

    //delete premiums of vPm
    System.out.println(logChar+"Before deletePM...................");
    // Calls the per-policy overload directly, so vPm is processed in the order given, without the
    // sort by policyNo and payPeriod that the one-argument deletePM performs.
    deletePM(  policyNo,
               vPm,
               "PM");

    System.out.println(logChar+"End deletePM...................SUCCESS");

    //if (debt) for update Modify
    if(M.cmps(debtAmount,"0.0000")>0){
      System.out.println(logChar+"Before cancelClearAllSeries................... transactionDate="+transactionDate);
      AVRPTP_new.cancelClearAllSeries(policyNo, transactionDate);

      // Find debtDate
      UlBalanceAccount balAcc = new UlBalanceAccount();
      Record balanceAccRec = null;
      balanceAccRec = balAcc.getUlBalanceAccount(policyNo,M.nextdate(transactionDate,-1));
      System.out.println(logChar+"After getUlBalanceAccount...................");

      if(balanceAccRec != null){ // remove balance only when rp and tp accounts are zero
        if(M.cmps(balanceAccRec.get("rpAccount"),"0")==0 && M.cmps(balanceAccRec.get("tpAccount"),"0")==0){
          System.out.println(logChar+
                             "After getUlBalanceAccount................... balanceDate ="+
                             balanceAccRec.get("balanceDate"));

          balAcc.deleteUlBalance(policyNo,
                                 balanceAccRec.get("balanceDate"));

          System.out.println ( this.getClass().getName()+": deleteTerminate() ..."
            + ulstFile.get("policyNo") + " Delete success ulbalanceaccount == "
            + policyNo +" "+ transactionDate );
        }
      }
      System.out.println(logChar+"End cancelClearAllSeries...................");
    }
  }

  /**
   * Posts regular premiums with transaction type PM. See the three-argument form for the row
   * layout and how receipts are grouped.
   */
  public Vector insertPM( String policyNo, Vector vData)
                          throws Exception {
    return  insertPM( policyNo,vData,"PM");
  }

  public Vector insertPM( String policyNo,
                                Vector vData,
                                String transactionType)
                                throws Exception {

     // Each vData element is a ten-field array: policyNo, effectiveDate, insuredAge, planCode,
     // premiumType, payPeriod, mode, payDate, payment and receipt number, in the order passed to
     // insertPremium. Rows of one receipt must be next to each other, because series updates are
     // sent whenever sData[9] changes from the previous row.
     String logChar = this.getClass().getName()+ " insertPM(3): ";
     System.out.println(logChar+"policyNo = "+policyNo);
     System.out.println(logChar+"vData.size = "+vData.size());
     System.out.println(logChar+"transactionType = "+transactionType);
     Vector vResult = new Vector();

     Vector vRpNoInput = new Vector();
     Vector vSeries = new Vector();

     String payDateTP = "";

     // First pass: gathers the RP rows so their series numbers can be fetched in one call. Each
     // request carries sData[8], sData[6] and sData[5], and vSeries keeps payPeriod and sData[8]
     // for the same rows in the same order.
     for (int i=0;i<vData.size();i++){
       String[] sData = (String[])vData.elementAt(i);

       System.out.println(logChar+"<>sd>>>>>"+i+"<><><><>"+sData[4]+"  "+sData[8]+"  "+sData[6]+"  "+sData[5]);
       if(sData[4].equals("RP")){
         vRpNoInput.addElement(new String[]{sData[8],
                                             sData[6],
                                             sData[5]});
         vSeries.addElement(new String[]{sData[5],
                                         sData[8]});
       }
     }

     AVRPTP_new avRptp_new = new AVRPTP_new();
     if(vRpNoInput.isEmpty()==false){
       // getSeriesNo answers by position: element i of vResultMonth belongs to element i of
       // vSeries, which is widened in place to {payPeriod, sData[8], seriesNo}. Both vectors must
       // therefore keep the same length and order.
       Vector vResultMonth = avRptp_new.getSeriesNo( policyNo, vRpNoInput);
       for(int i=0;i<vSeries.size();i++){
         String[] sSeries = (String[])vSeries.elementAt(i);
         String seriesNo = (String)vResultMonth.elementAt(i);
         System.out.println(logChar+"<><><><><> before series no <><><><><><>..............."+seriesNo+" ----  "+sSeries[0]+" --- "+sSeries[1]);
         vSeries.set(i,new String[]{sSeries[0],sSeries[1],seriesNo});
       }
     }

     //insert ULPHAccount and UPDATE SERIES !!!
     Vector vRpNo = new Vector();
     // rpNo starts empty, so the first row always opens a new group, and the flush is skipped
     // because vRpNo is still empty at that point.
     String rpNo = "";
     for (int i=0;i<vData.size();i++){
       String[] sData = (String[])vData.elementAt(i);

       // When the receipt number changes, the rows gathered for the previous receipt go to
       // updateSeriesRp and the buffer restarts. For receipts A, A, B, the call made here receives
       // the two A rows, and the flush after the loop receives the B row.
       if(sData[9].equals(rpNo) == false){
         if(vRpNo.isEmpty()==false){
             System.out.println("@@@@@@@@@@@@@@@@@@@@ UpdateSEriesRP........... rpNo===="+rpNo);
           AVRPTP_new.updateSeriesRp( policyNo,
                                            vRpNo);
         }
         rpNo = sData[9];
         vRpNo.removeAllElements();
       }

       //update seriesRP

       String seriesNo = "";

       // The series is looked up by payPeriod. If several RP rows share a payPeriod, the last
       // matching entry wins, and TP rows keep an empty seriesNo.
       if(sData[4].equals("RP")){
         for(int j=0;j<vSeries.size();j++){
           String[] aSeries = (String[])vSeries.elementAt(j);
           if(aSeries[0].equals(sData[5])){
             seriesNo  = aSeries[2];
           }
         }
       }

       System.out.println(logChar+"bingo............................."+sData[5]+"--------->"+seriesNo);

       // For RP rows insertPremium stores this seriesNo in the statement's topupPayDate field, and
       // it returns the PH and UL amounts it stored.
       String[] result = insertPremium(  sData[0],
                                               sData[1],
                                               sData[2],
                                               sData[3],
                                               sData[4],
                                               sData[5],
                                               sData[6],
                                               sData[7],
                                               sData[8],
                                               sData[9],
                                               transactionType,
                                               seriesNo);

         vResult.addElement(new String[]{sData[5],result[0],result[1],sData[4]});

         // Builds the entry updateSeriesRp needs for this RP row. The expiry date stays all zeros
         // unless the pay period falls in year 01.
         if(sData[4].equals("RP")){
           String rpExpireDate = M.clears('0',8);
           String payDYear = sData[5].substring(0,2);
           String payAYear = sData[5].substring(0,2);

           if(sData[5].length() == 6){
             payAYear = sData[5].substring(4,6);
           }

           // The two alternatives together hold exactly when payAYear is 01. In that case the
           // expiry is one year after payDate, less one day, computed with DateInfo.addYear and
           // then M.nextdate with -1.
           if( (payDYear.equals("01") && payAYear.equals("01")) || (payAYear.equals("01") && !payAYear.equals(payDYear)) ){
             String tmpSale = DateInfo.addYear(sData[7],"1");
             rpExpireDate   = M.nextdate(tmpSale,-1);
           }

           vRpNo.addElement(new String[]{sData[5],  //payperiod
                                             seriesNo,  //series
                                             sData[8],  //rpno
                                             sData[6],  //monthyear
                                             result[0], //pf
                                             rpExpireDate,
                                             sData[7]});
         }
       } // end for

             // Sends the last receipt's group, because the change test inside the loop only fires
             // when a following row starts a new receipt.
             if(vRpNo.isEmpty()==false){
                 System.out.println("@@@@@@@@@@@@@@@@@@@@ UpdateSEriesRP........... rpNo===="+rpNo);
               AVRPTP_new.updateSeriesRp( policyNo, vRpNo);
             }

     //Ldata[0] payPeriod, Ldata[1] PHAccount, Ldata[2] ULAccount, Ldata[3] premiumType
     System.out.println(logChar+"Return result size = "+vResult.size());
     for(int k=0;k<vResult.size();k++){
       String[] Ldata = (String[])vResult.elementAt(k);
       System.out.println(logChar+"Value in Result ==> "+k+" : "+Ldata[0]+" "+Ldata[1]+" "+Ldata[2]+" "+Ldata[3]);
     }

     return vResult;
  }

  /**
   * Posts a single PM premium from separate arguments. seriesNo is passed as an empty string, so
   * an RP row written this way gets no series value in topupPayDate.
   */
  public String[] insertPM(  String policyNo,
                             String effectiveDate,
                             String insuredAge, 
                             String planCode,
                             String premiumType,
                             String fromYear,
                             String premiumMode, 
                             String yourDate,
                             String premiumAmount,
                             String receiptNo)
                             throws Exception {

    return insertPremium(  policyNo,
                                 effectiveDate,
                                 insuredAge,
                                 planCode,
                                 premiumType,
                                 fromYear,
                                 premiumMode,
                                 yourDate,
                                 premiumAmount,
                                 receiptNo,
                                 "PM",
                                 "");
  }

  /**
   * Bulk delete of regular premium rows with transaction type PM. See the two-argument form for
   * the row layout and the sort.
   */
  public void deletePM( Vector vData )
                          throws Exception {
    deletePM( vData, "PM");
  }

  public void deletePM( Vector vData, String transactionType)
                          throws Exception {
    // Sorts the rows by policyNo and payPeriod through a temporary keyed file, then hands each
    // policy's rows to the per-policy deletePM in one batch, so series cancellation runs once per
    // policy.
    String logChar = this.getClass().getName()+ " deletePM() @1@ :";
    System.out.println(logChar+"transactionType ==>"+transactionType);
    System.out.println(logChar+"vData.size      ==>"+vData.size());
    /*
        sData[0] policyNo
        sData[1] effectiveDate
        sData[2] insuredAge
        sData[3] premiumType
        sData[4] payPeriod
        sData[5] transactionDate
        sData[6] payDate
        sData[7] userID
        sData[8] rpNo
    */
    // sort vData by policyNo, payPeriod
    String[] fieldName={"policyNo","effectiveDate","insuredAge",
                        "premiumType", "payPeriod","transactionDate",
                        "payDate", "userID" ,"rpNo"};

    // Widths pair with fieldName by position, for example 6 characters for payPeriod, 7 for userID
    // and 12 for rpNo.
    int[] fieldSize={8, 8, 2, 2, 6, 8, 8, 7, 12};

    String[] orderBy={"policyNo","payPeriod"};

    TempFile tmpFile = new TempFile(fieldName, fieldSize);
    // A single key made of policyNo then payPeriod, which is the order that first and next follow
    // below.
    tmpFile.setNoOfKey(1);
    tmpFile.setKey(0,orderBy);

    System.out.println(logChar+"Create TempFile");
    // Each input array must hold at least nine values in fieldName order, because every one of the
    // nine names is copied by index.
    for (int i=0;i<vData.size();i++){
      String[] sData = (String[]) vData.elementAt(i);
      System.out.println(logChar+"  sd <><><><><><><><><>"+sData.length);
      tmpFile.newRecord();
      for (int j=0;j<fieldName.length;j++){
        tmpFile.set(fieldName[j], sData[j]);
      }
      tmpFile.add();
    }
    System.out.println(logChar+"Create TempFile ... size ==>"+tmpFile.fileSize());
    Vector vPol = new Vector();
    String policyNo = "";
    // Grouping by policyNo works only because the walk is sorted: a change of policy sends the
    // previous batch. For input rows of policies P2, P1, P2, the batches become P1 with one row,
    // then P2 with two.
    for (boolean tmpFound = tmpFile.first(); tmpFound ; tmpFound = tmpFile.next()){
      if (policyNo.equals(tmpFile.get("policyNo")) == false){
        if (vPol.isEmpty() == false){
          System.out.println(logChar+"Loop TempFile.. call method deletePM ==>"+policyNo+" vPol.size ="+vPol.size());
          deletePM( policyNo, vPol, transactionType);
        }
        policyNo = tmpFile.get("policyNo");
        vPol.removeAllElements();
      }
      // Rows are rebuilt from the temp file, so each batch carries the values as the temp file
      // stores them, not the caller's arrays.
      String[] sData = new String[fieldName.length];

      for (int j=0; j<fieldName.length; j++){
        sData[j] = tmpFile.get(fieldName[j]);
        System.out.println(logChar+"data to vector =="+sData[j]);
      }
      vPol.addElement(sData);
    }
    // The final policy never causes a change inside the loop, so its batch is sent here.
    if (vPol.isEmpty() == false){
      System.out.println(logChar+"The Last .. deletePM ==>"+policyNo+" vPol.size ="+vPol.size());
      deletePM( policyNo, vPol, transactionType);
    }

  }

   /*
        sData[0] policyNo
        sData[1] effectiveDate
        sData[2] insuredAge
        sData[3] premiumType
        sData[4] payPeriod
        sData[5] transactionDate
        sData[6] payDate
        sData[7] userID
        sData[8] rpNo
   */
  public void deletePM(  String policyNo,
                         Vector vData,
                         String transactionType)
                         throws Exception {

     // Deletes each row's statement through deletePremium and keeps the removed records of RP
     // rows. It then cancels the series updates for all of them in a single cancelUpdateSeriesRp
     // call.
     String logChar = this.getClass().getName()+ " deletePM() @2@ :";
     System.out.println(logChar+policyNo+" vData.size="+vData.size()+" transactionType="+transactionType);
     Vector vStatement = new Vector();

     for (int i=0;i<vData.size();i++){
       String[] sData = (String[])vData.elementAt(i);
       System.out.println(logChar+" Before call deletePremium... loop vData.elementAt=="+i);
       for(int j=0;j<sData.length;j++){
         System.out.print(sData[j]+" : ");
       }
       // sData[8] is the receipt number, and deletePremium only removes a statement whose
       // referenceNo equals it.
       Record rulSt = deletePremium(  sData[0],
                                            sData[1],
                                            sData[2],
                                            sData[3],
                                            sData[4],
                                            sData[5],
                                            sData[6],
                                            sData[7],
                                            transactionType,
                                            sData[8]);

         System.out.println(logChar+" After call deletePremium... loop vData.elementAt=="+i+" rulSt ==== "+rulSt.get("policyNo")+" "+rulSt.get("premiumType")+" "+rulSt.get("topupPayDate")+"  sd[3]======"+sData[3]);

       // premiumType is trimmed before the test, so a padded RP value still counts as RP.
       if (sData[3].trim().equals("RP")){
         System.out.println(logChar+" insert vStatement: "+rulSt.get("policyNo")+" "+rulSt.get("premiumType")+" "+rulSt.get("topupPayDate")+" "+rulSt.get("referenceNo"));
         vStatement.addElement(rulSt);
       }
     }
     System.out.println(logChar+"vStatement.size ==>"+vStatement.size());
     // With no RP rows, as in a batch of top-ups only, no series call is made.
     if (vStatement.isEmpty() == false){
        System.out.println(logChar+"Create AVRPTP_new...");
        AVRPTP_new avRptp_new = new AVRPTP_new();
        System.out.println(logChar+"Create AVRPTP_new cancelUpdateSeriesRp.."+policyNo);
       avRptp_new.cancelUpdateSeriesRp(policyNo, vStatement);
      System.out.println(logChar+"Create AVRPTP_new cancelUpdateSeriesRp.."+policyNo+" SUCCESS");
     }
  }

  //============= TopUp =============//
 //------ TPM Premium -----//
  public Vector insertTDPM( String policyNo,
                            Vector vData

                             ) throws Exception {
    // Top-up premium posting. It follows the same flow as insertPM, but the rows carry transaction
    // type TDPM instead of PM.
    return insertPM( policyNo,vData,"TDPM");
  }

  public void deleteTDPM( Vector vData )
                          throws Exception {
    // Bulk delete of TDPM rows through the sorting deletePM.
    deletePM( vData, "TDPM");
  }

  public void deleteTDPM(  String policyNo,
                           String effectiveDate,
                           String insuredAge,
                           String premiumType,
                           String payPeriod,
                           String transactionDate,
                           String payDate,
                           String userID)
                           throws Exception {

    // Removes one TDPM statement row. rpNo is M.clears('0',12), and deletePremium removes only a
    // row whose referenceNo equals that value.
    deletePremium( policyNo,
                         effectiveDate,
                         insuredAge,
                         premiumType,
                         payPeriod,
                         transactionDate,
                         payDate,
                         userID,
                         "TDPM",
                         M.clears('0',12));// rpNo
  }


  //------ common routine for Premium ------//.
  // insert statement for regular and topup premium

  private String[] insertPremium( String policyNo,
                                  String effectiveDate,
                                  String insuredAge,
                                  String planCode ,
                                  String premiumType,
                                  String payPeriod,
                                  String mode,
                                  String yourDate,
                                  String payment,
                                  String receiptNo ,
                                  String transType,
                                  String seriesNo
                                  )
                                  throws Exception {

    // Checks the amount and the types, writes one statement row with the PH and UL split from
    // UL.calULPHAccount, then updates the regular or top-up detail. Returns {PHAccount, ULAccount}
    // as stored in the row.
    System.out.println("UlStatement.insertPremium():"+policyNo+"\n\ttransactionType="+transType+"\n\tpayDate="+yourDate+"\n\tinsuredAge="+insuredAge+
                                "\n\teffectiveDate="+effectiveDate+"\n\tpremiumType="+premiumType+"\n\tpayPeriod="+payPeriod+
                                "\n\tmode="+mode+"\n\tpayment="+payment+"\n\tseries="+seriesNo);

    // Policy year and month come from effectiveDate and sysDate, so they describe the posting day,
    // not the pay date. The matching delete must pass the same date as transactionDate to reach
    // this key.
    setPolicyAge(effectiveDate, sysDate);
    // payment must contain a dot, have exactly four digits after it, and have zeros in the last
    // two. 1500.2500 passes, while 1500 and 1500.2550 throw an exception before anything is
    // written.
    int idx = payment.indexOf(".");
    if (idx == -1){
      throw new Exception( "UlStatement.insertPremium : Invalid payment :"+payment);
    }
    String decimal = payment.substring(idx+1).trim();
    if (decimal.length()!=4){
      throw new Exception("UlStatement.insertPremium : Invalid payment :"+payment);
    }
    if (M.itis(decimal.substring(2),'0') == false){
      throw new Exception("UlStatement.insertPremium : Invalid payment :"+payment);
    }
    if (transType.equals("PM") == false && transType.equals("TDPM") == false){
      throw new Exception("UlStatement.insertPremium : Invalid transactionType :"+transType);
    }

    RegularDetail regularDetail = null;
    TopUpDetail topUpDetail = null;
    // payPeriod is read as a year followed by detail digits: payPeriod2 keeps at most four
    // characters for detail lookups, payDYear is the first two, and for a six-character RP period
    // payAYear is the last two. For 010203 that gives 0102, 01 and 03.
    String payPeriod2 = payPeriod;
    if(payPeriod.length()>4){
      payPeriod2 = payPeriod.substring(0,4);
    }
    String payAYear = payPeriod.substring(0,2);
    String payDYear = payPeriod.substring(0,2);
    if(premiumType.equals("RP") == true && payPeriod.length() == 6){
      payAYear = payPeriod.substring(4,6);
    }


    // The top-up lookup runs before the statement is inserted, so tpFound shows whether a detail
    // for this pay date already existed and chooses add or insert later.
    boolean tpFound = false;
    if (premiumType.equals("RP")){
      regularDetail = new RegularDetail();
    }else if (premiumType.equals("TP")){
      topUpDetail = new TopUpDetail();
      if(topUpDetail.getTPPayDate(policyNo, yourDate) != null){
        tpFound = true;
      }
    }else{
      throw new Exception("UlStatement.insertPremium : Invalid premiumType :"+premiumType);
    }

    //Insert Statement for RP & TP
    ulstFile.set(' ');
    // Every field is set explicitly after the buffer is blanked, so values from the previous row
    // in the buffer are not carried over.
    ulstFile.set("policyNo",policyNo);
    ulstFile.set("insuredAge",insuredAge);
    ulstFile.set("year",policyYear);
    ulstFile.set("policyMonth",policyMonth);
    ulstFile.set("endOfDate",M.clears('0',8));
    ulstFile.set("transactionDate",sysDate);
    // TP keeps the pay date, RP keeps the seriesNo
    if(premiumType.equals("TP") == true){
      ulstFile.set("topupPayDate",yourDate);
    } else{
      ulstFile.set("topupPayDate",seriesNo);
    }
    ulstFile.set("transactionType",transType);
    ulstFile.set("premiumType",premiumType);
    ulstFile.set("payment",payment);

    System.out.println("<><><><><><><> UL.calULPHAccount.. payment ==> ["+payment+"]");
    System.out.println("<><><><><><><> UL.calULPHAccount.. planCode ==> ["+planCode+"]");
    System.out.println("<><><><><><><> UL.calULPHAccount.. commYear ==> ["+payAYear+"]");
    System.out.println("<><><><><><><> UL.calULPHAccount.. premiumType ==> ["+premiumType+"]");

    // payAYear is passed where the log shows commYear. Element 0 of the result is the UL amount,
    // element 1 the PH amount, and element 2 the charge that is stored as rateFactor.
    String[] sAccount = UL.calULPHAccount(payment,yourDate,planCode,payAYear,premiumType);

    String ul_account = sAccount[0];
    String ph_account = sAccount[1];
    String pm_charge = sAccount[2];

    System.out.println("<><><><><><><> UL.calULPHAccount.. ulAmount ==> ["+ul_account+"]");
    System.out.println("<><><><><><><> UL.calULPHAccount.. phAmount ==> ["+ph_account+"]");
    System.out.println("<><><><><><><> UL.calULPHAccount.. pmCharge ==> ["+pm_charge+"]");

    //set UL_
    ulstFile.set("PHAccount",ph_account);
    ulstFile.set("ULAccount",ul_account);
    ulstFile.set("rateFactor",pm_charge);
    ulstFile.set("1000qx","0000.00");
    ulstFile.set("linkYYYYMM",M.clears('0',6));
    ulstFile.set("referenceNo",receiptNo);
//--------------------------------------//
    Record recordRDDP = ulstFile.copy();
    recordRDDP.set("seqNo", getNextSequence(policyNo,insuredAge));
    ulstFile.putBytes(recordRDDP.getBytes());
//---------------------------------------//
    if (ulstFile.insert()){
      System.out.println("INSERT SUCCESS ulstatement :\n\tpolicyNo="+ulstFile.get("policyNo")+"\n\tinsuredAge="+ulstFile.get("insuredAge")+
                             "\n\tyear="+ulstFile.get("year")+"\n\tpolicyMonth="+ulstFile.get("policyMonth")+"\n\tseqNo="+ulstFile.get("seqNo"));
      //update RP File or TP File
      if (premiumType.equals("RP")){
        //check RPD Exist or not
        if (regularDetail.getRPDetail( policyNo, payPeriod2, mode) == null){
          // If a detail for policy, payPeriod2 and mode already exists, the payment is added to
          // it. Otherwise a new detail is created with the payment passed through M.addnum at zero
          // decimals.
          System.out.println( this.getClass().getName() + " insertPM().. Before insertRPDetail... premiumPeriod="+payPeriod2);
          regularDetail.insertRPDetail( policyNo, payPeriod2, mode, M.addnum(payment,"0",0));
        }else{
          System.out.println( this.getClass().getName() + " insertPM().. Before addRPDetail... premiumPeriod="+payPeriod2);
          regularDetail.addRPDetail( policyNo, payPeriod2, payment, mode);
        }
      }
      // Top-up detail figures: pay_tp is the PH amount at two decimals, and
      // payment.substring(0,idx) is the part before the dot, for example 1500 for 1500.2500.
      if (premiumType.equals("TP")){

      String pay_tp = M.addnum(ph_account,"0.00",2);

         //check TPD Exist or not
        if (tpFound){
          topUpDetail.addTopUp(policyNo,yourDate,pay_tp,payment.substring(0,idx));
        }else{
          topUpDetail.insertTopUp(policyNo ,yourDate ,payment.substring(0,idx),payPeriod2 ,planCode  ,pay_tp);
        }
      }


      System.out.println("UlStatement.insertPremium : SUCCESS ..."+policyNo+" BYE BYE");
      // The values are read back from the inserted record, not taken from the computed strings, so
      // they are in the stored form.
      return new String[]{ ulstFile.get("PHAccount"), ulstFile.get("ULAccount") };
    }else{
      // A failed insert throws with the file's last error. Regular and top-up details change only
      // after a successful insert, so they stay as they were.
      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
    }
  }

  private Record deletePremium( String policyNo,
                                  String effectiveDate,
                                  String insuredAge,
                                  String premiumType,
                                  String payPeriod,
                                  String transactionDate,
                                  String payDate,
                                  String userID,
                                  String transType,
                                  String rpNo)
                                           throws Exception {

   System.out.println("UlStatement.deletePremium():"+policyNo+"\n\ttransactionType="+transType+"\n\ttransactionDate="+transactionDate+
                               "\n\tuserID="+userID+"\n\tinsuredAge="+insuredAge+"\n\teffDate="+effectiveDate+
                               "\n\tpremiumType="+premiumType+"\n\tpayPeriod="+payPeriod+"\n\tpayDate="+payDate+"\n\trpNo = "+rpNo);
     // Finds the statement row posted on transactionDate for this policy, type, premium type and
     // receipt, archives it, reverses its regular or top-up detail, and deletes it. Returns a copy
     // of the deleted row, or null when no row matched or the archive insert failed.
     Record resRec = null;

     // Policy year and month are computed from transactionDate, so the search lands on the year
     // and month key that insertPremium used when sysDate equalled that date.
     setPolicyAge(effectiveDate, transactionDate);

     String payPeriod2 = payPeriod;
     if(payPeriod.length()>4){
       payPeriod2 = payPeriod.substring(0,4);
     }

     // Same year and detail split as insertPremium. payAYear differs from payDYear only for a
     // six-character RP period whose last two digits differ from its first two.
     String payAYear = payPeriod.substring(0,2);
     String payDYear = payPeriod.substring(0,2);

     if(premiumType.equals("RP") == true && payPeriod.length() == 6){
       payAYear = payPeriod.substring(4,6);
     }

     System.out.println("UlStatement.deletePremium(): premiumType ="+premiumType);
     System.out.println("UlStatement.deletePremium(): commYear    ="+payAYear);
     System.out.println("UlStatement.deletePremium(): paypYear    ="+payDYear);
     System.out.println("UlStatement.deletePremium(): policyYear  ="+policyYear);
     System.out.println("UlStatement.deletePremium(): policyMonth ="+policyMonth);
     System.out.println("UlStatement.deletePremium(): rpNo        ="+rpNo);

    //Delete Statement for RP & TP and TD RP & TP
    for (boolean ulstFound = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth)
         ;ulstFound && (  ulstFile.get("policyNo")+
                          ulstFile.get("insuredAge")+
                          ulstFile.get("year")+
                          ulstFile.get("policyMonth")).equals( policyNo+
                                                               insuredAge+
                                                               policyYear+
                                                               policyMonth); ulstFound = ulstFile.next()){
      // The loop walks only rows whose policyNo, insuredAge, year and policyMonth equal the
      // computed key, starting where great positions the cursor. Among those, a row must also
      // match the date, type, trimmed premium type and referenceNo.
      if (ulstFile.get("transactionDate").equals(transactionDate) &&
          ulstFile.get("transactionType").equals(transType) &&
          ulstFile.get("premiumType").trim().equals(premiumType) &&
          ulstFile.get("referenceNo").equals(rpNo)){
        System.out.println("UlStatement In Loop DELETE..."+ulstFile.get("policyNo")+" transactionDate="+
                                  ulstFile.get("transactionDate")+" transactionType="+ulstFile.get("transactionType")
                                  +" premiumType="+ulstFile.get("premiumType")+" seqNo==>"+ulstFile.get("seqNo")+"rpNo==>"+ulstFile.get("referenceNo"));

        if( rpNo.compareTo("000000000000")==0 || rpNo.compareTo(ulstFile.get("referenceNo")) == 0){

          // Every statement field is copied into the archive by name, then deleteDate and userID
          // are added on top.
          String[] fieldName = ulstFile.layout().fieldName();
          xulstFile.set(' ');
          for (int i=0;i<fieldName.length;i++){
            xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
          }
          xulstFile.set("deleteDate",sysDate);
          xulstFile.set("userID",userID);

          if(xulstFile.insert() ) {
            System.out.println("INSERT SUCCESS XULSTATEMENT ..."+xulstFile.get("policyNo"));

            if(premiumType.equals("RP")==true){
              RegularDetail regularDetail = new RegularDetail();
              System.out.println("UlStatement.deletePremium(): Delete RegularDetail premiumPeriod = "+payPeriod2);
              // The regular detail is removed only when payAYear equals payDYear. The mode comes
              // from the receipt control record of the statement's referenceNo, and if that
              // receipt is not found the detail is kept and a message is logged.
              if(payAYear.equals(payDYear) == true){
                if(rpFile.equal(xulstFile.get("referenceNo"))){
                  regularDetail.deleteRPDetail(policyNo,payPeriod2,rpFile.get("mode"));
                } else{
                  System.out.println("UlStatement.deletePremium(): Error get receipt Not found!!!"+xulstFile.get("referenceNo"));
                }
                System.out.println("UlStatement.deletePremium(): Delete RegularDetailpay... SUCCESS");
              }
            }

            if(premiumType.equals("TP")==true){
              // The top-up detail is reduced using the caller's payDate and the payment and PH
              // amount stored on the statement.
              TopUpDetail topUpDetail = new TopUpDetail();

              // PHAccount of the statement is the topup amount
              topUpDetail.deleteTopUp(policyNo,payDate,ulstFile.get("payment"),ulstFile.get("PHAccount"));

              System.out.println("UlStatement.deletePremium(): Delete TopUpDetail  payDate ="+payDate+"... SUCCESS");
            }

            // The copy is taken before the delete so the caller still has the row's values. The
            // loop then stops after this first match, whether or not the delete succeeded.
            resRec = ulstFile.copy();
            if (ulstFile.delete()){
              System.out.println("DELETE SUCCESS UL ..."+ulstFile.get("policyNo")+" "+ulstFile.get("insuredAge")+" "+ulstFile.get("year")+" "+ulstFile.get("policyMonth")+" "+ulstFile.get("seqNo"));
              break;
            }
            System.out.println("DELETE FAIL UL ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
          }
          // Stops after the first matching row even when the archive insert failed, so each call
          // removes at most one statement.
          break;
        }
      }
    }
    System.out.println("UlStatement.deletePremium() : SUCCESS ..."+policyNo+" BYE BYE ... return === "+resRec.get("policyNo")+" "+resRec.get("premiumType")+" "+resRec.get("topupPayDate"));
    return resRec;
  }

  //========= Standard ===================//
//----- IT Deduction , Mortality Fund -----//
  //COI ,FEE
  public String[] insertCOI( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String sex,
                             String premiumType,
                             String topupPayDate,
                             String amount)
                             throws Exception {

    // Posts a COI deduction aged and dated by sysDate. linkYYYYMM and ulAccount are passed as zero
    // amounts, and no reference number is stored.
    return insertDeductAV(  policyNo,
                            effectiveDate,
                            insuredAge,
                            sex,
                            premiumType,
                            topupPayDate,
                            amount,
                            "COI",
                            sysDate,
                            "0.0000",
                            "0.0000","");
  }

  public String[] insertCOI( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String sex,
                             String premiumType,
                             String topupPayDate,
                             String amount,
                             String transactionDate)
                             throws Exception {
    // Same as the other insertCOI, but policy age and endOfDate are computed from the given
    // transactionDate. The row's own transactionDate field is still sysDate.
    return insertDeductAV( policyNo,
                           effectiveDate,
                           insuredAge,
                           sex,
                           premiumType,
                           topupPayDate,
                           amount,
                           "COI",
                           transactionDate,
                           "0.0000",
                           "0.0000","");

  }

  public void deleteCOI( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String premiumType,
                         String topUpPayDate,
                         String transactionDate,
                         String userID)
                         throws Exception {

    // Removes COI rows posted on transactionDate. With an empty referenceNo argument, only rows
    // whose stored referenceNo trims to nothing pass the reference check.
    deleteDeductAV( policyNo,
                    effectiveDate,
                    insuredAge,
                    premiumType,
                    topUpPayDate,
                    transactionDate,
                    userID,
                    "COI","");
  }

   // FEE
  public String[] insertFEE( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String premiumType,
                             String topupPayDate,

                             String amount) throws Exception {

    // FEE deduction posted without a sex value, because only COI reads the mortality table.
    return insertDeductAV(  policyNo,
                            effectiveDate,
                            insuredAge,
                            "", // sex
                            premiumType,
                            topupPayDate,
                            amount,
                            "FEE",
                            sysDate,
                            "0.0000", // linkYYYYMM
                            "0.0000","");
  }

  public String[] insertFEE( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String premiumType,
                             String topupPayDate,
                             String amount,
                             String transactionDate) throws Exception {
    // FEE deduction with policy age and endOfDate based on the given transactionDate.
    return insertDeductAV(  policyNo,
                            effectiveDate,
                            insuredAge,
                            "", // sex
                            premiumType,
                            topupPayDate,
                            amount,
                            "FEE",
                            transactionDate,
                            "0.0000", // linkYYYYMM
                            "0.0000","");

  }


  public void deleteFEE( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String premiumType,
                         String topupPayDate,
                         String transactionDate,
                         String userID) throws Exception {
    // Removes FEE rows posted on transactionDate. For TP, topupPayDate must match as well.
    deleteDeductAV( policyNo,
                    effectiveDate,
                    insuredAge,
                    premiumType,
                    topupPayDate,
                    transactionDate,
                    userID,
                    "FEE","");
  }

  // DRDP
  public String[] insertDRDP( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String premiumType,
                             String topupPayDate,
                             String amount,
                             String linkYYYYMM,
                             String transactionDate) throws Exception {
     // DRDP is the only deduction that stores its linkYYYYMM argument. The other deductions leave
     // that field at zeros.
     return insertDeductAV(  policyNo,
                             effectiveDate,
                             insuredAge,
                             "", // sex
                             premiumType,
                             topupPayDate,
                             amount,
                             "DRDP",
                             transactionDate,
                             linkYYYYMM,
                             "0.0000","");

  }

  public void deleteDRDP( String policyNo,
                          String effectiveDate,
                          String insuredAge,
                          String premiumType,
                          String topupPayDate,
                          String transactionDate,
                          String userID) throws Exception {

     // Removes DRDP rows that match the date, type and premium type, with the same TP and
     // reference rules as the other deduction deletes.
     deleteDeductAV( policyNo,
                          effectiveDate,
                          insuredAge,
                          premiumType,
                          topupPayDate,
                          transactionDate,
                          userID,
                          "DRDP","");
  }
  // PWD partial withdrawal
  public String[] insertPWD(  String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String premiumType,
                              String topupPayDate,
                              String payment,
                              String ulAccount,
                              String receiptNo) throws Exception {

    // Partial withdrawal. The caller's ulAccount and receiptNo are stored, but insertDeductAV puts
    // ulAccount into ULAccount only when UL.isPHAccount accepts PWD.
    return insertDeductAV( policyNo,
                           effectiveDate,
                           insuredAge,
                           "", //sex
                           premiumType,
                           topupPayDate,
                           payment,
                           "PWD",
                           sysDate,
                           "000000",
                           ulAccount,
                           receiptNo);

  }
  public void deletePWD(  String policyNo,
                          String effectiveDate,
                          String insuredAge,
                          String premiumType,
                          String topupPayDate,
                          String transactionDate,
                          String userID,
                          String receiptNo) throws Exception {
                            
     // Unlike the other deduction deletes, the receipt number narrows the match here: a PWD row is
     // removed when its stored referenceNo is blank or equals receiptNo.
     deleteDeductAV( policyNo,
                          effectiveDate,
                          insuredAge,
                          premiumType,
                          topupPayDate,
                          transactionDate,
                          userID,
                          "PWD",
                          receiptNo);
  }

  
    
  //EPU
  public String[] insertEPU( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String premiumType,
                             String topupPayDate,
                             String payment,
                             String transactionDate) throws Exception {
    // EPU deduction with policy age and endOfDate taken from transactionDate, and no reference
    // number.
    return insertDeductAV( policyNo,
                           effectiveDate,
                           insuredAge,
                           "", // sex
                           premiumType,
                           topupPayDate,
                           payment,
                           "EPU",
                           transactionDate,
                           "0.0000", // linkYYYYMM
                           "0.0000","");// no reference no

  }

  public void deleteEPU( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String premiumType,
                         String topupPayDate,
                         String transactionDate,
                         String userID) throws Exception {
    // Removes EPU rows posted on transactionDate.
    deleteDeductAV( policyNo,
                    effectiveDate,
                    insuredAge,
                    premiumType,
                    topupPayDate,
                    transactionDate,
                    userID,
                    "EPU","");
  }

  private String[] insertDeductAV(   String policyNo,
                                     String effectiveDate,
                                     String insuredAge,
                                     String sex,
                                     String premiumType,
                                     String topupPayDate,
                                     String payment,
                                     String transType,
                                     String transactionDate,
                                     String linkYYYYMM,
                                     String ulAccount,
                                     String referenceNo)
                                     throws Exception {

      // Shared writer for the COI, FEE, DRDP, PWD and EPU deductions. It checks the amount, builds
      // the row with a computed endOfDate and the PH/UL split, adds the mortality rate for COI,
      // and inserts the row with the next sequence. Returns {PHAccount, ULAccount} as stored.
      System.out.println("Before show detail");                                     
    System.out.println("UlStatement.insertDeductAV():"+policyNo+"\n\ttransactionType="+transType+"\n\tsex="+sex+"\n\tinsuredAge="+insuredAge+
                                "\n\teffectiveDate="+effectiveDate+"\n\tpremiumType="+premiumType+"\n\ttopupPayDate="+topupPayDate+
                                "\n\tpayment="+payment+"\n\tyourDate="+transactionDate+"\n\treferenceNo="+referenceNo);

    // Age here comes from the caller's transactionDate, while insertPremium, insertStatement and
    // insertTerminate use sysDate.
    setPolicyAge(effectiveDate, transactionDate);

    // Same amount rule as insertPremium: a dot, exactly four decimals, and zeros in the last two.
    int idx = payment.indexOf(".");
    if (idx == -1){
      throw new Exception( "UlStatement.insertDeductAV1 : Invalid payment :"+payment);
    }
    String decimal = payment.substring(idx+1).trim();
    if (decimal.length()!=4){
      throw new Exception("UlStatement.insertDeductAV2 : Invalid payment :"+payment);
    }
    if (M.itis(decimal.substring(2),'0') == false){
      throw new Exception("UlStatement.insertDeductAV3 : Invalid payment :"+payment);
    }
    if (transType.equals("COI") == false &&
        transType.equals("FEE") == false &&
        transType.equals("DRDP") == false &&
		transType.equals("PWD") == false &&
		transType.equals("EPU") == false ){
      throw new Exception("UlStatement.insertDeductAV : Invalid transactionType :"+transType);
     }

    System.out.println("Starting .....");
    ulstFile.set(' ');
    ulstFile.set("policyNo",policyNo);
    ulstFile.set("insuredAge",insuredAge);
    ulstFile.set("year",policyYear);
    ulstFile.set("policyMonth",policyMonth);
    ulstFile.set("endOfDate",M.clears('0',8));

    //adjust ENDOFDATE
    String useDate3 = DateInfo.nextMonth(transactionDate,1);
    // endOfDate is one day before the policy's monthly anniversary in the month after
    // transactionDate. Year and month come from nextMonth and the day from effectiveDate. With
    // effective day 15 and target yyyyMM, the candidate is yyyyMM15 and the stored value is
    // yyyyMM14.
    String useDate = effectiveDate;
    String newEndOfCover = useDate3.substring(0,6)+useDate.substring(6);
    // Steps the candidate back with nextdate until dateok accepts it, which covers effective days
    // that the target month lacks, such as 31 in a 30-day month. One more day is then taken off.
    while(M.dateok(newEndOfCover) == false){
      newEndOfCover = M.nextdate(newEndOfCover,-1);
    }
    newEndOfCover = M.nextdate(newEndOfCover,-1);
    ulstFile.set("endOfDate",newEndOfCover);

    // The stored transactionDate is always sysDate, whatever transactionDate argument was used
    // above for age and endOfDate.
    ulstFile.set("transactionDate",sysDate);
    ulstFile.set("topupPayDate",topupPayDate);
    ulstFile.set("transactionType",transType);
    ulstFile.set("premiumType",premiumType);
    ulstFile.set("payment",payment);
    ulstFile.set("linkYYYYMM",M.clears('0',6));

    // set PH or UL account by transaction type
    ulstFile.set("PHAccount", "0.0000");
    ulstFile.set("ULAccount", "0.0000");
    // For PH-account types the payment goes to PHAccount and the ulAccount argument to ULAccount.
    // For UL-account types only ULAccount gets the payment. For any other type both stay at zero.
    if(UL.isPHAccount(transType)==true){
      ulstFile.set("PHAccount",payment);
      ulstFile.set("ULAccount",ulAccount);
    }else if(UL.isULAccount(transType)==true){
      ulstFile.set("ULAccount",payment);
    }
    
    ulstFile.set("rateFactor","0.00");
    ulstFile.set("1000qx","0000.00");
    ulstFile.set("referenceNo",referenceNo);

    if(transType.equals("COI")==true){
      System.out.println("COI >>> insuredAge="+insuredAge+" policyYear="+policyYear);
      // The mortality lookup age is insuredAge plus policyYear, so 35 and 03 give 38. A rate of
      // all zeros is not stored, which leaves 1000qx at 0000.00, and any other rate is formatted
      // to two decimals.
      String age = M.addnum(insuredAge,policyYear);
      System.out.println("COI >>> age="+age); 
      String b51 = TOM.getTOM51(age, sex);
      System.out.println("COI >>> stdMortal from TOM ="+b51);
      if(M.itis(b51,'0')==false){  // if not = 0
        b51=M.addnum(b51,"0000.00",2);
        ulstFile.set("1000qx",b51);
      }
    }else if(transType.equals("DRDP")==true){
      ulstFile.set("linkYYYYMM",linkYYYYMM);
    }

    // Sets the sequence through a copy and putBytes, as insertPremium does. getNextSequence relies
    // on the policyYear and policyMonth set above.
    Record recordRDDP = ulstFile.copy();
    recordRDDP.set("seqNo", getNextSequence(policyNo,insuredAge));
    ulstFile.putBytes(recordRDDP.getBytes());

    if (ulstFile.insert() ) {
      System.out.println("INSERT SUCCESS ulstatement :\n\tpolicyNo="+ulstFile.get("policyNo")+"\n\tinsuredAge="+ulstFile.get("insuredAge")+
                             "\n\tyear="+ulstFile.get("year")+"\n\tpolicyMonth="+ulstFile.get("policyMonth")+"\n\tseqNo="+ulstFile.get("seqNo"));

      System.out.println("UlStatement.insertDeductAV() : SUCCESS ..."+policyNo+" BYE BYE");
      return new String[]{ ulstFile.get("PHAccount"), ulstFile.get("ULAccount") };
    }else{
      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
    }
  }

  private void deleteDeductAV( String policyNo,
                               String effectiveDate,
                               String insuredAge,
                               String premiumType,
                               String topUpPayDate,
                               String transactionDate,
                               String userID,
                               String transType,
                               String referenceNo)
                                        throws Exception {
    // Archives and deletes every matching deduction row in the key range, not only the first, so
    // several rows of one type posted on the same day are all removed.
    System.out.println("UlStatement.deleteDeductAV():\n\ttransactionType="+transType+"\n\tpolicyNo="+policyNo+"\n\ttransactionDate="+transactionDate+
                                "\n\tuserID="+userID+"\n\tinsuredAge="+insuredAge+"\n\teffectiveDate="+effectiveDate+
                                "\n\tpremiumType="+premiumType+"\n\ttopupPayDate="+topUpPayDate+"\n\treferenceNo="+referenceNo);

    // Policy year and month from transactionDate must equal those used when the row was inserted
    // with that same date, or the key range misses it.
    setPolicyAge(effectiveDate, transactionDate);


    Record recordRDDP = null;

    //Delete Statement for RP & TP and TD RP & TP
    for (boolean ulstFound = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth)
         ;ulstFound && (  ulstFile.get("policyNo")+
                          ulstFile.get("insuredAge")+
                          ulstFile.get("year")+
                          ulstFile.get("policyMonth")).equals( policyNo+
                                                               insuredAge+
                                                               policyYear+
                                                               policyMonth); ulstFound = ulstFile.next()){
      // premiumType is compared without trimming here, while deletePremium and deleteStatement
      // trim it.
      if (ulstFile.get("transactionDate").equals(transactionDate) &&
          ulstFile.get("transactionType").equals(transType) &&
          ulstFile.get("premiumType").equals(premiumType)){

        System.out.println("UlStatement.deleteDeductAV()  In loop..."+ulstFile.get("transactionDate") +" "+ ulstFile.get("transactionType") +" "+ ulstFile.get("premiumType") +" "+ ulstFile.get("referenceNo"));

        // A TP row must also match topupPayDate. The reference check passes when the stored
        // referenceNo is blank or equals the argument exactly.
        if ((premiumType.equals("TP") == false || ulstFile.get("topupPayDate").equals(topUpPayDate)) &&
              ( ulstFile.get("referenceNo").trim().equals("") || referenceNo.equals(ulstFile.get("referenceNo")) )){

          System.out.println("UlStatement DELETE...."+ulstFile.get("policyNo")+" transactionDate="+ulstFile.get("transactionDate")+" transactionType="+ulstFile.get("transactionType")+" premiumType="+ulstFile.get("premiumType")+" seqNo ==>"+ulstFile.get("seqNo"));

          String[] fieldName = ulstFile.layout().fieldName();
          xulstFile.set(' ');
          for (int i=0;i<fieldName.length;i++){
            xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
          }
          xulstFile.set("deleteDate",sysDate);
          xulstFile.set("userID",userID);

          // The row is deleted only after its archive copy is stored. A failed delete is logged
          // and the scan moves on to the next row.
          if(xulstFile.insert() ) {
            if(ulstFile.delete()){
              System.out.println("DELETE SUCCESS ulstatement ..."+ulstFile.get("policyNo")+" seqNo="+ulstFile.get("seqNo"));
            }else{
              System.out.println("DELETE FAIL ulstatement ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
            }
          }
        }
      }
    }
    System.out.println("UlStatement.deleteDeductAV() : SUCCESS ..."+policyNo+" BYE BYE");
  }
     // =================================================
    // INT RCOI
    //---- Rate Fund on RP, TP, TDRP, TDTP
  public String[] insertRCOI( String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String amount,
                              String linkYYYYMM,
                              String endCoverDate,
                              String premiumType,
                              String topupPayDate ) throws Exception {
    // RCOI goes through insertStatement with the caller's linkYYYYMM and endCoverDate, while most
    // statement types pass zeros for both.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            amount,
                            linkYYYYMM,
                            endCoverDate,
                            "RCOI");
  }

  public void deleteRCOI( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String transactionDate,
                          String userID,
                          String premiumType,
                          String topupPayDate ) throws Exception {
    // Removes the first RCOI row posted on transactionDate that matches premiumType, and also
    // topupPayDate for TP.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "RCOI");
  }
    // RFEE
  public String[] insertRFEE( String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String amount,
                              String premiumType,
                              String topupPayDate ) throws Exception {
    // RFEE row with zero linkYYYYMM and endOfDate.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            amount,
                            M.clears('0',6),
                            M.clears('0',8),
                            "RFEE");
  }

  public void deleteRFEE( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String transactionDate,
                          String userID,
                          String premiumType,
                          String topupPayDate ) throws Exception {
    // Removes the first RFEE row posted on transactionDate for the premium type, with topupPayDate
    // also checked for TP.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "RFEE");
  }

  // REPU
  public String[] insertREPU( String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String amount,
                              String linkYYYYMM,
                              String endCoverDate ,
                              String premiumType,
                              String topupPayDate ) throws Exception {
    // REPU keeps the caller's linkYYYYMM and endCoverDate, as RCOI does.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            amount,
                            linkYYYYMM,
                            endCoverDate,
                            "REPU");
  }

  public void deleteREPU( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String transactionDate,
                          String userID,
                          String premiumType,
                          String topupPayDate ) throws Exception {
    // Removes the first REPU row posted on transactionDate that matches the premium type.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "REPU");
  }

  //================= Interest & Compensate =================//
 // INT
  public String[] insertINT( String policyNo,
                             String effectiveDate,
                             String insuredAge ,
                             String premiumType ,
                             String amount,
                             String topupPayDate ) throws Exception {
    // Interest row with zero link and end dates. Whether the amount lands in PHAccount or
    // ULAccount follows UL's classification of INT.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            amount,
                            M.clears('0',6),
                            M.clears('0',8),
                            "INT");
  }

  public void deleteINT( String policyNo,
                         String effectiveDate,
                         String insuredAge ,
                         String premiumType ,
                         String transactionDate,
                         String userID ,
                         String topupPayDate ) throws Exception {

    // Removes the first INT row for the date and premium type, with topupPayDate also checked for
    // TP.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "INT");

  }

    // RINT
  public String[] insertRINT( String policyNo,
                              String effectiveDate,
                              String insuredAge ,
                              String premiumType ,
                              String amount,
                              String topupPayDate ) throws Exception {
    // Reversal-of-interest row, stored the same way as INT.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            amount,
                            M.clears('0',6),
                            M.clears('0',8),
                            "RINT");
  }

  public void deleteRINT( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String premiumType ,
                          String transactionDate,
                          String userID ,
                          String topupPayDate) throws Exception {
    // Removes the first RINT row that matches the date, premium type and, for TP, topupPayDate.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "RINT");


  }

  //RPWD
  public String[] insertRPWD( String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String premiumType,
                              String topupPayDate,
                              String payment) throws Exception {
                         
                           // RPWD row with zero link and end dates. Where the amount is stored
                           // follows UL.isPHAccount and UL.isULAccount.
                           return insertStatement( policyNo,
                                                   effectiveDate,
                                                   insuredAge,
                                                   premiumType,
                                                   topupPayDate,
                                                   payment,
                                                   M.clears('0',6),
                                                   M.clears('0',8),
                                                   "RPWD");
  }

  public void deleteRPWD( String policyNo,
                          String effectiveDate,
                          String insuredAge,
                          String premiumType,
                          String topupPayDate,
                          String transactionDate,
                          String userID) throws Exception {
                            
                             // Removes the first RPWD row posted on transactionDate. Unlike
                             // deletePWD, no receipt number is compared.
                             deleteStatement(policyNo,
                                             effectiveDate,
                                             insuredAge,
                                             premiumType,
                                             topupPayDate,
                                             transactionDate,
                                             userID,
                                              "RPWD");
  }
  
   // RRDP
  public String[] insertRRDP( String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String premiumType,
                              String payment,
                              String topupPayDate ) throws Exception {
                            
                           // RRDP row with zero link and end dates.
                           return insertStatement( policyNo,
                                                   effectiveDate,
                                                   insuredAge,
                                                   premiumType,
                                                   topupPayDate,
                                                   payment,
                                                   M.clears('0',6),
                                                   M.clears('0',8),
                                                   "RRDP");
  }

  public void deleteRRDP( String policyNo,
                          String effectiveDate,
                          String insuredAge,
                          String premiumType,
                          String transactionDate,
                          String userID,
                          String topupPayDate) throws Exception {
                            
                             // Removes the first RRDP row posted on transactionDate for the
                             // premium type.
                             deleteStatement(policyNo,
                                             effectiveDate,
                                             insuredAge,
                                              premiumType,
                                              topupPayDate,
                                              transactionDate,
                                              userID,
                                              "RRDP");
  }
  
  
//=====================  INSERT LTB ==================//
  public String[] insertLTB( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String payment ,
                             String topupPayDate) throws Exception {

    // LTB rows are always posted as premium type RP with the caller's topupPayDate.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            "RP",
                            topupPayDate,
                            payment,
                            M.clears('0',6),
                            M.clears('0',8),
                            "LTB");
  }

  public void deleteLTB( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String transactionDate,
                         String userID,
                         String topupPayDate) throws Exception {
    // Deletes LTB as RP, so deleteStatement does not compare topupPayDate and the first LTB row of
    // the date is removed.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     "RP",
                     topupPayDate,
                     transactionDate,
                     userID,
                     "LTB");

  }
  
    //=====================  INSERT RLTB ==================//
  public String[] insertRLTB( String policyNo,
                              String effectiveDate,
                              String insuredAge,
                              String payment) throws Exception {

    // RLTB is always RP, with topupPayDate fixed at 00000001, and deleteRLTB passes the same
    // constant.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            "RP",
                            "00000001",
                            payment,
                            M.clears('0',6),
                            M.clears('0',8),
                            "RLTB");
  }

  public void deleteRLTB( String policyNo,
                          String effectiveDate,
                          String insuredAge,
                          String transactionDate,
                          String userID) throws Exception {
    // Removes the first RLTB row posted on transactionDate.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     "RP",
                     "00000001",
                     transactionDate,
                     userID,
                     "RLTB");

  }




  //RL
  public String[] insertRL( String policyNo, 
                            String effectiveDate,
                            String insuredAge,
                            String payment,
                            String topupPayDate,
                            String premiumType ) throws Exception {

    // RL row with the caller's premium type. For TP, deleteRL must be given the same topupPayDate
    // to find it again.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate ,
                            payment,
                            M.clears('0',6),
                            M.clears('0',8),
                            "RL");

  }

  public void deleteRL( String policyNo,
                        String effectiveDate,
                        String insuredAge ,
                        String transactionDate,
                        String userID,
                        String topupPayDate ,
                        String premiumType ) throws Exception {
    // Removes the first RL row posted on transactionDate that matches the premium type.
    deleteStatement( policyNo,
                      effectiveDate,
                      insuredAge,
                      premiumType,
                      topupPayDate,
                      transactionDate,
                      userID,
                      "RL");

  }

  // DCOI
  public String[] insertDCOI( String policyNo,
                              String effectiveDate,
                              String insuredAge ,
                              String payment,
                              String topupPayDate,
                              String premiumType) throws Exception {

    // DCOI row with zero link and end dates. DFEE and DEPU below follow the same pattern.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            payment,
                            M.clears('0',6),
                            M.clears('0',8),
                            "DCOI");

  }

  public void deleteDCOI( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String transactionDate,
                          String userID,
                          String topupPayDate,
                          String premiumType ) throws Exception {
    // Removes the first DCOI row posted on transactionDate for the premium type.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "DCOI");

  }
   
   // DFEE
  public String[] insertDFEE( String policyNo,
                              String effectiveDate,
                              String insuredAge ,
                              String payment,
                              String topupPayDate,
                              String premiumType) throws Exception {
    // DFEE row with zero link and end dates.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            payment,
                            M.clears('0',6),
                             M.clears('0',8),
                            "DFEE");

  }

  public void deleteDFEE( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String transactionDate,
                          String userID,
                          String topupPayDate,
                          String premiumType ) throws Exception {
    // Removes the first DFEE row posted on transactionDate for the premium type.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "DFEE");

  }
  
  // DEPU
  public String[] insertDEPU( String policyNo,
                              String effectiveDate,
                              String insuredAge ,
                              String payment,
                              String topupPayDate,
                              String premiumType) throws Exception {

    // DEPU row with zero link and end dates.
    return insertStatement( policyNo,
                            effectiveDate,
                            insuredAge,
                            premiumType,
                            topupPayDate,
                            payment,
                            M.clears('0',6),
                            M.clears('0',8),
                            "DEPU");

  }

  public void deleteDEPU( String policyNo,
                          String effectiveDate,
                          String insuredAge ,
                          String transactionDate,
                          String userID,
                          String topupPayDate,
                          String premiumType ) throws Exception {
    // Removes the first DEPU row posted on transactionDate for the premium type.
    deleteStatement( policyNo,
                     effectiveDate,
                     insuredAge,
                     premiumType,
                     topupPayDate,
                     transactionDate,
                     userID,
                     "DEPU");

  }
  
  // insert statement for INT RINT COM TRV RRDP RCOI RFEE LTB RL DCOI DFEE REPU DEPU RPWD RLTB
  private String[] insertStatement(  String policyNo,
                                     String effectiveDate,
                                     String insuredAge ,
                                     String premiumType,
                                     String topupPayDate,
                                     String payment,
                                     String linkYYYYMM,
                                     String endCoverDate,
                                     String transType)
                                     throws Exception {

    // Shared writer for interest, reversal and other listed statement types. It checks the amount
    // and type, then stores one row with the caller's endCoverDate and linkYYYYMM and the next
    // sequence. Returns {PHAccount, ULAccount} as stored.
    System.out.println("UlStatement.insertStatement():"+policyNo+"\n\ttransactionType="+transType+"\n\tinsuredAge="+insuredAge+
                                "\n\teffectiveDate="+effectiveDate+"\n\tpremiumType="+premiumType+"\n\tpayment="+payment+
                                "\n\tlinkyymm="+linkYYYYMM+"\n\tendCoverDate="+endCoverDate+"\n\ttopUpPayDate="+topupPayDate);
    // Policy age is taken as of sysDate, so each delete must be given the same date these rows
    // were posted on.
    setPolicyAge(effectiveDate, sysDate);

    // Only the dot and the four decimals are checked here. Unlike the other writers, the last two
    // decimals may be non-zero, so 10.1234 is accepted.
    int idx = payment.indexOf(".");
    if (idx == -1){
      throw new Exception( "UlStatement.insertStatement : Invalid payment :"+payment);
    }
    String decimal = payment.substring(idx+1).trim();
    if (decimal.length()!=4){
      throw new Exception("UlStatement.insertStatement : Invalid payment :"+payment);
    }

    // Any type outside this list throws. COM and TRV are accepted here in addition to the types
    // that the public wrappers in this class pass.
    if (transType.equals("INT") == false &&
        transType.equals("RINT") == false  &&
        transType.equals("COM") == false  &&
        transType.equals("TRV") == false  &&
        transType.equals("RRDP") == false &&
        transType.equals("RCOI") == false &&
        transType.equals("RFEE") == false &&
        
        transType.equals("LTB") == false   &&
        transType.equals("RL") == false  &&
        transType.equals("DCOI") == false &&
        transType.equals("DFEE") == false &&
        transType.equals("REPU") == false &&
        transType.equals("DEPU") == false &&
        transType.equals("RPWD") == false &&
        transType.equals("RLTB") == false ) {
        
      throw new Exception("UlStatement.insertStatement : Invalid transactionType :"+transType);
    }

    // A longer value is cut to six characters, so an eight-character yyyyMMdd value keeps only its
    // yyyyMM part.
    if (linkYYYYMM.length() > 6){
      linkYYYYMM = linkYYYYMM.substring(0,6);
    }
    ulstFile.set(' ');
    ulstFile.set("policyNo",policyNo);
    ulstFile.set("insuredAge",insuredAge);
    ulstFile.set("year",policyYear);
    ulstFile.set("policyMonth",policyMonth);
    ulstFile.set("endOfDate",endCoverDate);
    ulstFile.set("transactionDate",sysDate);
    ulstFile.set("topupPayDate",topupPayDate);
    ulstFile.set("transactionType",transType);
    ulstFile.set("premiumType",premiumType);
    ulstFile.set("payment",payment);
    // set PH or UL account by transaction type
    ulstFile.set("PHAccount", "0.0000");
    ulstFile.set("ULAccount", "0.0000");
    // PHAccount or ULAccount receives the payment depending on the type. A type that is neither
    // leaves both at zero.
    if(UL.isPHAccount(transType)==true){
      ulstFile.set("PHAccount",payment);
    }else if(UL.isULAccount(transType)==true){
      ulstFile.set("ULAccount",payment);
    }
    
    ulstFile.set("rateFactor","0.00");
    ulstFile.set("1000qx","0000.00");
    ulstFile.set("linkYYYYMM",linkYYYYMM);

    Record recordRDDP = ulstFile.copy();

    // The sequence is computed after setPolicyAge, because getNextSequence scans the key built
    // from policyYear and policyMonth.
    String seqNo = getNextSequence(policyNo,insuredAge);

    System.out.println("UlStatement.insertStatement(): policyNo   = "+ulstFile.get("policyNo"));
    System.out.println("UlStatement.insertStatement(): insuredAge = "+ulstFile.get("insuredAge"));
    System.out.println("UlStatement.insertStatement(): year       = "+ulstFile.get("year"));
    System.out.println("UlStatement.insertStatement(): policyMonth= "+ulstFile.get("policyMonth"));
    System.out.println("UlStatement.insertStatement(): seqNo      = "+seqNo);

    recordRDDP.set("seqNo",seqNo);
    ulstFile.putBytes(recordRDDP.getBytes());

    if (ulstFile.insert()) {
      System.out.println("INSERT SUCCESS ulstatement :\n\tpolicyNo="+ulstFile.get("policyNo")+"\n\tinsuredAge="+ulstFile.get("insuredAge")+
                             "\n\tyear="+ulstFile.get("year")+"\n\tpolicyMonth="+ulstFile.get("policyMonth")+"\n\tseqNo="+ulstFile.get("seqNo"));
      System.out.println("UlStatement.insertStatement() : SUCCESS ..."+policyNo+" BYE BYE");
      return new String[]{ ulstFile.get("PHAccount"), ulstFile.get("ULAccount") };
    } else{
      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
    }
  }

  private void deleteStatement(  String policyNo,
                                 String effectiveDate,
                                 String insuredAge,
                                 String premiumType,
                                 String topUpPayDate,
                                 String transactionDate,
                                 String userID,
                                 String transType)
                                 throws Exception {

    System.out.println("UlStatement.deleteStatement():"+policyNo+"\n\ttransactionType="+transType+"\n\ttransactionDate="+transactionDate+
                               "\n\tuserID="+userID+"\n\tinsuredAge="+insuredAge+"\n\tpremiumType="+premiumType);

    // Removes at most one row: the first in the key range that was posted on transactionDate with
    // the given type and trimmed premium type, and for TP with the same topupPayDate.
    setPolicyAge(effectiveDate, transactionDate);

     //Delete Statement for RP & TP and TD RP & TP
    for (boolean ulstFound = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth)
         ;ulstFound && (  ulstFile.get("policyNo")+
                          ulstFile.get("insuredAge")+
                          ulstFile.get("year")+
                          ulstFile.get("policyMonth")).equals( policyNo+
                                                               insuredAge+
                                                               policyYear+
                                                               policyMonth); ulstFound = ulstFile.next()){
      // Both premium types are trimmed before comparison, so padding on either side does not stop
      // a match.
      if (ulstFile.get("transactionDate").equals(transactionDate) &&
          ulstFile.get("transactionType").equals(transType) &&
          ulstFile.get("premiumType").trim().equals(premiumType.trim()) &&
          ((premiumType.equals("TP") == false) || ulstFile.get("topupPayDate").equals(topUpPayDate))){

          System.out.println("UlStatement DELETE..."+ulstFile.get("policyNo")+" transactionDate="+ulstFile.get("transactionDate")+" transactionType="+ulstFile.get("transactionType")+" premiumType="+ulstFile.get("premiumType")+" seqNo==>"+ulstFile.get("seqNo"));
          String[] fieldName = ulstFile.layout().fieldName();
          xulstFile.set(' ');
          for (int i=0;i<fieldName.length;i++){
            xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
          }
          xulstFile.set("deleteDate",sysDate);
          xulstFile.set("userID",userID);

          // The delete follows only a successful archive insert.
          if(xulstFile.insert()){
            if (ulstFile.delete()){
              System.out.println("DELETE SUCCESS UL ..."+ulstFile.get("policyNo"));
            }else{
              System.out.println("DELETE FAIL UL ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
            }
          }
          // The loop stops after the first match even when the archive insert or the delete
          // failed.
          break;
      }
    }
    System.out.println("UlStatement.deleteStatement() : SUCCESS ..."+policyNo+" BYE BYE");
  }

  //================ insert Terminate ================//
  //................RTN CASH VALUE
  public String[] insertReturnCV( String policyNo,
                                  String effectiveDate,
                                  String insuredAge,
                                  String payment)
                                  throws Exception {
     // Posts a SUR termination row and then clears all series as of sysDate. insertSUR writes the
     // same row without clearing series.
     String[] sRtn = insertTerminate( policyNo,
                         effectiveDate,
                         insuredAge,
                         "",//String premiumType
                         payment,
                         "SUR");
                         
     // Runs only after insertTerminate has returned, so a failed insert throws before the series
     // are cleared.
     AVRPTP_new.clearAllSeries( policyNo, sysDate);
                         
     return sRtn;      
   }

  public void deleteReturnCV(  String policyNo,
                               String effectiveDate,
                               String insuredAge,
                               String transactionDate,
                               String userID)
                               throws Exception {
    // Undoes insertReturnCV. The SUR row and, where allowed, the balance record are removed first,
    // and then the series clearing made on transactionDate is cancelled.
    deleteTerminate( policyNo,
                     effectiveDate,
                     insuredAge,
                     "",//String premiumType,
                     transactionDate,
                     userID,
                     "SUR");
    // Uses transactionDate, which must be the sysDate of the original posting for the cancellation
    // to match the clearing.
    AVRPTP_new.cancelClearAllSeries( policyNo, transactionDate);
                     
  }

 //---------------- RTN CASH VALUE----------------//
  //SUR
  public String[] insertSUR( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String payment)
                             throws Exception {
    // SUR termination without series clearing.
    return insertTerminate( policyNo,
                         effectiveDate,
                         insuredAge,
                         "",//String premiumType
                         payment,
                         "SUR");
  }

  public void deleteSUR(  String policyNo,
                          String effectiveDate,
                          String insuredAge,
                          String transactionDate,
                          String userID)
                          throws Exception {
    // Removes the SUR row posted on transactionDate and, when its amounts are both zero, the
    // balance record from the day before.
    deleteTerminate( policyNo,
                     effectiveDate,
                     insuredAge,
                     "",//String premiumType,
                     transactionDate,
                     userID,
                     "SUR");

  }
  //MAT
  public String[] insertMAT( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String payment)
                             throws Exception {
    // MAT termination row.
    return insertTerminate( policyNo,
                         effectiveDate,
                         insuredAge,
                         "",//String premiumType
                         payment,
                         "MAT");
  }

  public void deleteMAT( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String transactionDate,
                         String userID)
                         throws Exception {
    // Removes the MAT row posted on transactionDate, along with the related balance record when it
    // qualifies.
    deleteTerminate( policyNo,
                     effectiveDate,
                     insuredAge,
                     "", //String premiumType,
                     transactionDate,
                     userID,
                     "MAT");

  }
//...........Claim DEATH..............//
  //CLM
  public String[] insertCLM( String policyNo,
                             String effectiveDate,
                             String insuredAge,
                             String payment)
                             throws Exception {
    // CLM termination row.
    return insertTerminate( policyNo,
                         effectiveDate,
                         insuredAge,
                         "",//String premiumType
                         payment,
                         "CLM");
  }

  public void deleteCLM( String policyNo,
                         String effectiveDate,
                         String insuredAge,
                         String transactionDate,
                         String userID)
                         throws Exception {
    // Removes the CLM row posted on transactionDate, along with the related balance record when it
    // qualifies.
    deleteTerminate( policyNo,
                     effectiveDate,
                     insuredAge,
                     "", //String premiumType,
                     transactionDate,
                     userID,
                     "CLM");

  }

  private String[] insertTerminate(  String policyNo,
                                     String effectiveDate,
                                     String insuredAge,
                                     String premiumType,
                                     String payment,
                                     String transType)
                                     throws Exception {

    // Shared writer for SUR, MAT and CLM. It checks the amount and type, stores one row with zero
    // endOfDate and topupPayDate, and after a successful insert resets the balance account as of
    // the day before sysDate. Returns {PHAccount, ULAccount} as stored.
    System.out.println("UlStatement.insertTerminate():"+policyNo+"\n\ttransactionType="+transType+"\n\tinsuredAge="+insuredAge+
                                     "\n\teffectiveDate="+effectiveDate+"\n\tpremiumType="+premiumType+"\n\tpayment="+payment);


    // Age as of sysDate, so deleteTerminate needs that same date as transactionDate to reach the
    // key.
    setPolicyAge(effectiveDate, sysDate);

    // Same amount rule as insertPremium: a dot, exactly four decimals, and zeros in the last two.
    int idx = payment.indexOf(".");
    if (idx == -1){
      throw new Exception( "UlStatement.insertStatement : Invalid payment :"+payment);
    }
    String decimal = payment.substring(idx+1).trim();
    if (decimal.length()!=4){
      throw new Exception("UlStatement.insertStatement : Invalid payment :"+payment);
    }
    if (M.itis(decimal.substring(2),'0') == false){
      throw new Exception("UlStatement.insertStatement : Invalid payment :"+payment);
    }
    // Only the three termination types are accepted, and anything else throws before a row is
    // written.
    if (transType.equals("SUR") == false &&
        transType.equals("MAT") == false &&
        transType.equals("CLM") == false){
      throw new Exception("UlStatement.insertStatement : Invalid transactionType :"+transType);
    }
    // insert Statement
    ulstFile.set(' ');
    ulstFile.set("policyNo",policyNo);
    ulstFile.set("insuredAge",insuredAge);
    ulstFile.set("year",policyYear);
    ulstFile.set("policyMonth",policyMonth);
    // endOfDate and topupPayDate are zeros, because termination rows carry no cover period or
    // top-up date.
    ulstFile.set("endOfDate",M.clears('0',8));
    ulstFile.set("transactionDate",sysDate);
    ulstFile.set("topupPayDate",M.clears('0',8));
    ulstFile.set("transactionType",transType);
    ulstFile.set("premiumType",premiumType);
    ulstFile.set("payment",payment);
    // set PH or UL account by transaction type
    ulstFile.set("PHAccount", "0.0000");
    ulstFile.set("ULAccount", "0.0000");
    if(UL.isPHAccount(transType)==true){
      ulstFile.set("PHAccount",payment);
    }else if(UL.isULAccount(transType)==true){
      ulstFile.set("ULAccount",payment);
    }
    ulstFile.set("rateFactor","0.00");
    ulstFile.set("1000qx","0000.00");

    Record recordRDDP = ulstFile.copy();
    recordRDDP.set("seqNo", getNextSequence(policyNo,insuredAge));
    ulstFile.putBytes(recordRDDP.getBytes());

    if (ulstFile.insert()) {
      System.out.println("INSERT SUCCESS ulstatement :\n\tpolicyNo="+ulstFile.get("policyNo")+"\n\tinsuredAge="+ulstFile.get("insuredAge")+
                             "\n\tyear="+ulstFile.get("year")+"\n\tpolicyMonth="+ulstFile.get("policyMonth")+"\n\tseqNo="+ulstFile.get("seqNo"));
      // The balance reset runs only after the insert succeeds. A failed insert throws without
      // touching the balance.
      UlBalanceAccount balAcc = new UlBalanceAccount();
      // reset balance account as of the day before
      balAcc.resetAccount(policyNo,M.nextdate(sysDate,-1));
      System.out.println("UlStatement.insertTerminate() : SUCCESS ..."+policyNo+" BYE BYE");
      return new String[]{ ulstFile.get("PHAccount"), ulstFile.get("ULAccount") };
    } else{
      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
    }
  }

  private void deleteTerminate( String policyNo,
                                String effectiveDate,
                                String insuredAge,
                                String premiumType,
                                String transactionDate,
                                String userID,
                                String transType )
                                        throws Exception {

    // Finds the first row posted on transactionDate with the given type, archives and deletes it,
    // then removes the balance record dated the day before transactionDate when its rpAccount and
    // tpAccount are both zero.
    System.out.println("UlStatement.deleteTerminate():"+policyNo+"\n\ttransactionType="+transType+"\n\ttransactionDate="+transactionDate+
                               "\n\tuserID="+userID+"\n\tinsuredAge="+insuredAge+"\npremiumType="+premiumType);


    // Policy year and month from transactionDate must match those used by insertTerminate on that
    // date.
    setPolicyAge(effectiveDate, transactionDate);

     //Delete Statement for RP & TP and TD RP & TP
    for (boolean ulstFound = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth)
         ;ulstFound && (  ulstFile.get("policyNo")+
                          ulstFile.get("insuredAge")+
                          ulstFile.get("year")+
                          ulstFile.get("policyMonth")).equals( policyNo+
                                                               insuredAge+
                                                               policyYear+
                                                               policyMonth); ulstFound = ulstFile.next()){
      // premiumType is not compared, so the date and type alone select the row.
      if (  ulstFile.get("transactionDate").equals(transactionDate) &&
            ulstFile.get("transactionType").equals(transType) ){

          System.out.println("UlStatement DELETE..."+ulstFile.get("policyNo")+" transactionDate="+ulstFile.get("transactionDate")+" transactionType="+ulstFile.get("transactionType")+" premiumType="+ulstFile.get("premiumType")+" seqNo==>"+ulstFile.get("seqNo"));

          String[] fieldName = ulstFile.layout().fieldName();
          xulstFile.set(' ');
          for (int i=0;i<fieldName.length;i++){
            xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
          }
          xulstFile.set("deleteDate",sysDate);
          xulstFile.set("userID",userID);

          if(xulstFile.insert()){
            if (ulstFile.delete()){
              System.out.println("DELETE SUCCESS UL ..."+ulstFile.get("policyNo"));
            }else{
              System.out.println("DELETE FAIL UL ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
            }
            // The balance step runs once the archive insert has succeeded, even if the statement
            // delete itself failed.
            UlBalanceAccount balAcc = new UlBalanceAccount();
            Record balAccRec = null;
            balAccRec = balAcc.getUlBalanceAccount(policyNo,M.nextdate(transactionDate,-1));
            if(balAccRec != null){ // remove balance only when rp and tp accounts are zero
                // A balance that still holds a non-zero rp or tp amount is left in place.
                if(M.cmps(balAccRec.get("rpAccount"),"0")==0 && M.cmps(balAccRec.get("tpAccount"),"0")==0){
                  balAcc.deleteUlBalance(policyNo,balAccRec.get("balanceDate"));
                  System.out.println ( this.getClass().getName()+": deleteTerminate() ..."
                                 + ulstFile.get("policyNo") + " Delete success ulbalanceaccount == "
                                 + policyNo +" "+ transactionDate );
                }
            }else{
               System.out.println ( this.getClass().getName()+": deleteTerminate() ..."
                                 + ulstFile.get("policyNo") + " Not found ulbalanceaccount == "
                                 + policyNo +" "+ transactionDate );

            }

          }


          // Stops after the first matching row, so each call handles at most one termination.
          break;
      }
    }
    System.out.println("UlStatement.deleteTerminate() : SUCCESS ..."+policyNo+" BYE BYE");
  }

  //------- Misc routine -------//
  //------ getNextSequence -----//
  private String getNextSequence(String policyNo,String insuredAge){

    // Walks every row of this policy, age, year and month on seqFile and keeps the seqNo of the
    // last one seen, then adds one and fixes the width at two. A last seqNo of 07 gives 08.
    String seqNo = "00";
    System.out.println(this.getClass().getName()+": getNextSequence()..."+policyNo+" : "+insuredAge);
    // take the last seqNo of the key, return 01 if none
    for (boolean seqFound = seqFile.great(policyNo+insuredAge+policyYear+policyMonth)
         ;seqFound && (  seqFile.get("policyNo")+
                          seqFile.get("insuredAge")+
                          seqFile.get("year")+
                          seqFile.get("policyMonth")).equals( policyNo+
                                                               insuredAge+
                                                               policyYear+
                                                               policyMonth); seqFound = seqFile.next()){
          System.out.println(this.getClass().getName()+": getNextSequence()... LOOP "+policyNo+" : seqNo ="+seqFile.get("seqNo")+" insuredAge ="+seqFile.get("insuredAge")+" year ="+seqFile.get("year")+" policyMonth="+seqFile.get("policyMonth"));
          // Each matching row overwrites seqNo, so the result depends on the last row visited,
          // which is the one the file's key order puts at the end.
          seqNo = seqFile.get("seqNo");
    }
    System.out.println(this.getClass().getName()+": getNextSequence()...Before Return "+policyNo+" :seq ="+seqNo);
    // M.setlen keeps the result at two characters so it fits the key's seqNo field.
    return M.setlen(M.inc(seqNo),2);
  }

  //--------- setPolicyAge ---------//
  public void setPolicyAge( String effectiveDate, String asOfDate){
    // Stores the policy age between effectiveDate and asOfDate and splits it. For a result such as
    // 030512, policyYear is 03 and policyMonth is 05.
    System.out.println("SET POLICY AGE.... effDate="+effectiveDate+" sysDate="+asOfDate);
    policyAge = UL.calyymmddPolage(effectiveDate, asOfDate);
    System.out.println("POLICY AGE   ="+policyAge);
    // Both substrings need at least four characters in the age string. Every later key and
    // sequence lookup reads these two fields, so they must be set for the row's date first.
    policyYear = policyAge.substring(0,2);
    System.out.println("POLICY YEAR  ="+policyYear);
    policyMonth = policyAge.substring(2,4);
    System.out.println("POLICY MONTH ="+policyMonth);
  }

}
