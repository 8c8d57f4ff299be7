/*
 * Builds one month's loan transaction file for a single policy line by running one of seven
 * rounds, chosen by the round argument, and adding records to the autrans output file. Each round
 * reads one kind of source: last month's unpaid list, this month's unpaid list, the semi-monthly
 * request, renewal, return and extension files, or the force file. A round checks each entry
 * against the policy master, looks up a register number in the current or history loan file where
 * needed, and inserts a record whose transType letter marks its kind. Only round 1 calls
 * CFile.build on the output file; every other round opens it as it stands and adds to it. All
 * rounds share the ftran record buffer, which setColon and initRecord prepare at the start of each
 * round.
 */
package utility.service;

import insure.PlanSpec;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class AutransLoan {
   /**
    * All work happens in this constructor. lastMonth and tstmonth are read as yyyymm strings: the
    * year comes from tstmonth.substring(0,4) and each month from substring(4,6). round is compared
    * with the strings "1" to "7"; any other value opens the files, writes nothing and exits with
    * status 0.
    */
   public AutransLoan(String lineProduct,String lastMonth,
                      String tstmonth,String round)
   {
//lineProduct -- i, o, u or w selects the policy line files

    Mrecord fmast=null,flc=null,flc1=null,fu=null,
            fquest=null,ftran=null,f=null,forceFile=null;
    // days3 and years2 are output buffers for DateInfo.calDay. They are reused for every record
    // and turned into strings right after each call.
    byte [] days3=new byte[3],years2=new byte[2];
    // Set to 1 by round 4 when the output already holds a matching type A record, which blocks the
    // insert.
    int alreadyWritten;
    String intRate="",yearx="0",dayx="0",lineProduct1;

    String registerNo="", mark="",tstmonth1="";

    // Only the first character picks the file set. An empty or unmatched value leaves the files
    // null, so forceFile.start(1) inside the try throws and the process exits with status 1.
    lineProduct1=lineProduct.toLowerCase();
    try {
    switch(lineProduct1.charAt(0)){
     case 'o' :
          fmast=Masic.opens("ordmast@mstpolicy");
          flc  =Masic.opens("loanordord@mstpolicy");
          flc1 =Masic.opens("hisloanordord@mstpolicy");
          fu   =Masic.opens("lunpaido"+lastMonth+"@srvservice");
          // Round 1 builds the output file; every other round opens the file a previous run left
          // behind.
          if(round.equals("1"))
           CFile.build(true,"autranso"+tstmonth+"@srvservice");
          ftran=CFile.opens("autranso"+tstmonth+"@srvservice");
          // A second handle on the same output file, used only by round 4 to read records already
          // written, while ftran holds the record being built.
          f=CFile.opens("autranso"+tstmonth+"@srvservice");
          forceFile=Masic.opens("forceo@srvservice");
          break;
     case 'i':
          fmast=Masic.opens("indmast@mstpolicy");
          flc =Masic.opens("loanindind@mstpolicy");
          flc1 =Masic.opens("hisloanindind@mstpolicy");
          fu   =Masic.opens("lunpaidi"+lastMonth+"@srvservice");
          if(round.equals("1"))
           CFile.build(true,"autransi"+tstmonth+"@srvservice");
          ftran=CFile.opens("autransi"+tstmonth+"@srvservice");
          f=CFile.opens("autransi"+tstmonth+"@srvservice");
          forceFile=Masic.opens("forcei@srvservice");
          break;
     case 'w':
          fmast=Masic.opens("whlmast@mstpolicy");
          flc  =Masic.opens("loanwhlwhl@mstpolicy");
          flc1 =Masic.opens("hisloanwhlwhl@mstpolicy");
          fu   =Masic.opens("lunpaidw"+lastMonth+"@srvservice");
          if(round.equals("1"))
           CFile.build(true,"autransw"+tstmonth+"@srvservice");
          ftran=CFile.opens("autransw"+tstmonth+"@srvservice");
          f=CFile.opens("autransw"+tstmonth+"@srvservice");
          forceFile=Masic.opens("forcew@srvservice");
          break;
     case 'u':
          fmast=Masic.opens("universallife@universal");
          flc  =Masic.opens("ulloan@universal");
          flc1 =Masic.opens("histulloan@universal");
          fu   =Masic.opens("lunpaidu"+lastMonth+"@srvservice");
          if(round.equals("1"))
           CFile.build(true,"autransu"+tstmonth+"@srvservice");
          ftran=CFile.opens("autransu"+tstmonth+"@srvservice");
          f=CFile.opens("autransu"+tstmonth+"@srvservice");
          forceFile=Masic.opens("forceu@srvservice");
          break;
     default:
          break;
    }//end switch

    forceFile.start(1);
    fu.start(1);
    //col 1 unpaidFile.last month
    if(round.equals("1")) { //process unpaidFile last month
    System.out.println("ROUND 1. process unpaid last"+lastMonth);
    setColon(ftran);
    initRecord(ftran);
    // Every round 1 record is dated the first day ("01" appended) of the month DateInfo.nextMonth
    // returns for lastMonth, and has transType A.
    ftran.set("transDate",DateInfo.nextMonth(lastMonth)+"01");
    ftran.set("transType","A");

    for(boolean ok2=fu.first();ok2;ok2=fu.next())
    {
      // Unpaid entries whose policy is not in the master file are skipped and produce no record.
      if(fmast.equal(fu.get("policyNo"))) {
       System.out.println("process unpaid last.. :"+fu.get("policyNo")+":"+DateInfo.sysTime(6));
       intRate = PlanSpec.getPlan(fmast.get("planCode")).loanInterest();
       registerNo=""; //loan file

       // The current loan record supplies the register number only when both its loanAmount and
       // its loanDate match the unpaid entry.
       if(flc.equal(fu.get("policyNo"))&&
        M.cmps(fu.get("loanAmount"),flc.get("loanAmount"))==0
        &&fu.get("loanDate").equals(flc.get("loanDate")))
        registerNo=flc.get("registerNo");

        if(registerNo.equals("")) {
          // ok2 is overwritten by the history lookup, but the outer loop sets it again from
          // fu.next() before testing it, so the pass over fu goes on as normal.
          ok2=flc1.equalLess(fu.get("policyNo")+M.clears('9',8));
          // Walks backwards through this policy's history entries and takes the register number of
          // the first one with the same amount and loan date. If none matches, registerNo stays
          // empty and the record is still inserted.
          for(;ok2&&fu.get("policyNo").equals(flc1.get("policyNo"));ok2=flc1.previous())
            if(M.cmps(fu.get("loanAmount"),flc1.get("loanAmount"))==0
               &&fu.get("loanDate").equals(flc1.get("loanDate"))) {
               registerNo=flc1.get("registerNo");
               break;
             } //end registerNo
        }//end if-2


      // insert record
      yearx="00";
      dayx="000";
      if(M.cmps(fu.get("fromDate"),fu.get("toDate"))<=0)
        {DateInfo.calDay(fu.get("fromDate"),
          M.nextdate(fu.get("toDate"),1),years2,days3);
        dayx = new String(days3);
        yearx= new String(years2);
        }
        // Round 1 sets only the unpaid amount as backwardBalance. fromDate, toDate, year, day and
        // interest keep the values initRecord gave them.
        ftran.set("policyNo",fu.get("policyNo"));
        ftran.set("loanDate",fu.get("loanDate"));
        ftran.set("registerNo",registerNo);
        ftran.set("backwardBalance",fu.get("loanAmount"));
        ftran.set("intRate",intRate);
        ftran.insert();
        System.out.println("ROUND 1. process unpaid last.."+fu.get("policyNo")+" Insert success..");
       } //end if1
      } //end for-1
     fu.close();
     System.out.println("ROUND 1. process unpaid last "+lastMonth+" complete");
    } //end if1

    if(round.equals("2")) {//process unpaid tstmonth

    System.out.println("ROUND 2. process unpaid yyyymm = "+ tstmonth);
    fu.close();
    // Same naming as the per-line names in the switch, with the line letter taken straight from
    // lineProduct1 and tstmonth in place of lastMonth.
    fu   =Masic.opens("lunpaid"+lineProduct1+tstmonth+"@srvservice");
    fu.start(1);
    setColon(ftran);
    initRecord(ftran);
    // Round 2 records are dated the last day of tstmonth and have transType E.
    ftran.set("transDate",DateInfo.lastDayOfMonth(tstmonth+"01"));
    ftran.set("transType","E");


    for(boolean ok2=fu.first();ok2;ok2=fu.next())
    {
      if(fmast.equal(fu.get("policyNo"))) {
        System.out.println("process unpaid yyyymm.. :"+fu.get("policyNo")+":"+DateInfo.sysTime(6));
        intRate = PlanSpec.getPlan(fmast.get("planCode")).loanInterest();
        registerNo="";


         if(flc.equal(fu.get("policyNo"))&&
        M.cmps(fu.get("loanAmount"),flc.get("loanAmount"))==0
        &&fu.get("loanDate").equals(flc.get("loanDate")))
        registerNo=flc.get("registerNo");

        if(registerNo.equals("")) { //has not registerNo
          ok2=flc1.equalLess(fu.get("policyNo")+M.clears('9',8));
          for(;ok2&&fu.get("policyNo").equals(flc1.get("policyNo"));ok2=flc1.previous())
            if(M.cmps(fu.get("loanAmount"),flc1.get("loanAmount"))==0
               &&fu.get("loanDate").equals(flc1.get("loanDate")))
             {
               registerNo=flc1.get("registerNo");
               break;
             }
        } //end if no registerNo

      yearx="00";
      dayx="000";
      // The span is measured only when fromDate is not after toDate; otherwise year and day stay
      // "00" and "000". The end passed to calDay is the day after toDate, so toDate itself falls
      // inside the span.
      if(M.cmps(fu.get("fromDate"),fu.get("toDate"))<=0)
        {DateInfo.calDay(fu.get("fromDate"),
          M.nextdate(fu.get("toDate"),1),years2,days3);
        dayx = M.setlen(new String(days3),3);
        yearx= M.setlen(new String(years2),2);
        }

        ftran.set("policyNo",fu.get("policyNo"));
        ftran.set("loanDate",fu.get("loanDate"));
        ftran.set("registerNo",registerNo);
        // Round 2 puts the unpaid amount in forwardBalance, while round 1 puts it in
        // backwardBalance.
        ftran.set("forwardBalance",fu.get("loanAmount"));
        ftran.set("intRate",intRate);
        ftran.set("fromDate",fu.get("fromDate"));
        ftran.set("toDate",fu.get("toDate"));
        ftran.set("year",yearx);
        ftran.set("day",dayx);
        ftran.set("interest",fu.get("interest"));
        ftran.insert();
        System.out.println("ROUND 2. process unpaid yyyymm.."+fu.get("policyNo")+" Insert success..");
      } //end iffmast
    } //end for- 2
    fu.close();
    System.out.println("ROUND 2. process unpaid yyyymm.."+tstmonth+" complete");
    } //end if2

    //col 3 loan, col 4 renewal, col 5 return
    //col 7 extend loan term

    int mark50,mark100;
    // Builds the month window used by rounds 3, 4, 5 and 7. The start is the month after
    // lastMonth's month, with 12 wrapping to 1, and the end is tstmonth's month. Example:
    // lastMonth 202402 and tstmonth 202404 give months 3 to 4. lastMonth 202311 and tstmonth
    // 202401 give 12 to 1, so those loops run zero times.
    int stmonth=M.ctoi(lastMonth.substring(4,6));
    if(stmonth==12)stmonth=1;
    else
     stmonth=stmonth+1;
    int endMonth=M.ctoi(tstmonth.substring(4,6));


    //col 3 loan baht
     if(round.equals("3")) { //loanrequest

    setColon(ftran);
    initRecord(ftran);
    // Round 3 records have transType C, and each is dated with its own loanDate.
    ftran.set("transType","C");
    for(mark50=stmonth;mark50<=endMonth;mark50++)
    {
      tstmonth1=M.itoc(mark50);
      tstmonth1=M.setlen(tstmonth1,2);
      // Each month has two source files, suffixed 15 and 30. The year always comes from tstmonth.
      // Example: line o, year 2024, month 04 opens lnrqsto20240415 and then lnrqsto20240430.
      for(mark100=1;mark100<=2;mark100++) {
        mark="15";
        if(mark100==2)mark="30";
         System.out.println("ROUND 3. process request :lnrqst"
                    +lineProduct1+tstmonth.substring(0,4)+tstmonth1+mark);
        fquest=Masic.opens("lnrqst"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+mark+"@srvservice");
      for(boolean ok2=fquest.first();ok2;ok2=fquest.next())
      {
        // Entries with cancelFlag "C" are skipped. Round 3 does not check the master file, so the
        // plan code comes from the request entry itself.
        if(!fquest.get("cancelFlag").equals("C")) {
        System.out.println("process request... :"+fquest.get("policyNo")+":"+DateInfo.sysTime(6));
        intRate = PlanSpec.getPlan(fquest.get("planCode")).loanInterest();

        ftran.set("policyNo",fquest.get("policyNo"));
        ftran.set("loanDate",fquest.get("loanDate"));
        ftran.set("registerNo",fquest.get("registerNo"));

        ftran.set("transDate",fquest.get("loanDate"));

        // Only loanAmount is set, so backwardBalance, forwardBalance and returnAmount keep their
        // initRecord values in every round 3 record.
        ftran.set("loanAmount",fquest.get("loanAmount"));

        ftran.set("intRate",intRate);
        ftran.insert();
        System.out.println("ROUND 3. process request "+fquest.get("policyNo")+" Insert success..");
	} //end if1
       } //end for lnrqstxxxx
      fquest.close();
      System.out.println("ROUND 3. process request lnrqst"+lineProduct1+tstmonth.substring(0,4)+
                         tstmonth1+mark+" complete");
     } //end for 100
    } //end for 50
  } //end if3 process loanrequest


  //col 4 renewal baht
   if(round.equals("4")) { //renewal

    setColon(ftran);
    initRecord(ftran);
    // Round 4 records have transType Y. Source files are named with the line letter, "re", year,
    // month and the 15 or 30 suffix.
    ftran.set("transType","Y");

    for(mark50=stmonth;mark50<=endMonth;mark50++)
    {
    tstmonth1=M.itoc(mark50);
    tstmonth1=M.setlen(tstmonth1,2);
    for(mark100=1;mark100<=2;mark100++) {
      mark="15";
      if(mark100==2)mark="30";
      System.out.println("ROUND 4. process renewal "+lineProduct1+"re"+tstmonth.substring(0,4)+tstmonth1+mark);
      fquest=Masic.opens(lineProduct1+"re"+tstmonth.substring(0,4)+tstmonth1+mark+"@srvservice");
    for(boolean ok2=fquest.first();ok2;ok2=fquest.next())
    {
     if(!fquest.get("cancelFlag").equals("C")) {
      // A renewal is written only when the policy is in the master file and has a current loan
      // record, and either the renewal's policyStatus1 or the master's oldPolicyStatus1 is "Y".
      if((fmast.equal(fquest.get("policyNo"))) &&
         (fquest.get("policyStatus1").equals("Y")||fmast.get("oldPolicyStatus1").equals("Y"))&&
         flc.equal(fquest.get("policyNo")))
 	 { //flc
         System.out.println("process renewal... :"+fquest.get("policyNo")+":"+DateInfo.sysTime(6));

       // Uses the current loan by default. If that loan is dated on or after the renewal's
       // transactionDate, the newest history entry for the same policy is used instead.
       Record loansys = flc.copy();

       // loan already renewed on or after the transaction: use the latest history entry
       if(M.cmps(flc.get("loanDate"),fquest.get("transactionDate"))>=0
          && flc1.equalLess(fquest.get("policyNo")+"99999999")
          && flc1.get("policyNo").equals(fquest.get("policyNo")))
         loansys = flc1.copy();

      alreadyWritten=0;
      // Reads this policy's records already in the output through f. If any of them is a type A
      // record with the chosen loan's loanDate, no renewal record is written for it.
      for(boolean ok3 = f.great(fquest.get("policyNo"));
          ok3 && f.get("policyNo").equals(fquest.get("policyNo"));ok3 = f.next())
      {
	if(  f.get("transType").equals("A")&&
             f.get("loanDate").equals(loansys.get("loanDate"))) {
          alreadyWritten =1;
          break;
	}
       } //end for 3
      if(alreadyWritten==0) {
       intRate = PlanSpec.getPlan(fquest.get("planCode")).loanInterest();
        ftran.set("policyNo",fquest.get("policyNo"));
        ftran.set("loanDate",loansys.get("loanDate"));
        ftran.set("registerNo",loansys.get("registerNo"));
        // Dated with the renewal's transactionDate, while loan date, register number and amount
        // come from the chosen loan record.
        ftran.set("transDate",fquest.get("transactionDate"));
        ftran.set("loanAmount",loansys.get("loanAmount"));
        ftran.set("intRate",intRate);
	ftran.insert();
        System.out.println("ROUND 4. process renewal "+fquest.get("policyNo")+" Insert success..");
        } //end if4 alreadyWritten
      }//end if* flc
     } //end if cancel
 	} //end for
      fquest.close();
     } //end for 100
    } //end for 50
   System.out.println("ROUND 4. process renewal ..complete");
  } //end if4

  //col 5 return baht
  if(round.equals("5")) { //return

    setColon(ftran);
    initRecord(ftran);
    // Round 5 records have transType B and come from the lnrtrn files, looped over the same months
    // and 15 or 30 suffixes as round 3.
    ftran.set("transType","B");

    for(mark50=stmonth;mark50<=endMonth;mark50++)
    {
    tstmonth1=M.itoc(mark50);
    tstmonth1=M.setlen(tstmonth1,2);
    for(mark100=1;mark100<=2;mark100++) {
     mark="15";
     if(mark100==2)mark="30";
    System.out.println("ROUND 5. process return lnrtrn"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+mark);
    fquest=Masic.opens("lnrtrn"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+mark+"@srvservice");
    System.out.println("open file..."+fquest.name());
    for(boolean ok2=fquest.first();ok2;ok2=fquest.next()) {
      // Beyond the master file and cancel checks, the first six characters of returnDate must
      // equal the file's year and month, so a return dated in another month is skipped.
      if(fmast.equal(fquest.get("policyNo"))
       && !fquest.get("cancelFlag").equals("C") &&
         fquest.get("returnDate").substring(0,6).
           equals(tstmonth.substring(0,4)+tstmonth1))
      {
         System.out.println("process return... :"+fquest.get("policyNo")+":"+DateInfo.sysTime(6));
	 intRate = PlanSpec.getPlan(fquest.get("planCode")).loanInterest();
	// Returns look only in the history loan file, matching on loan date alone. If no history entry
	// matches, registerNo is written empty.
	boolean ok3=flc1.equalLess(fquest.get("policyNo")+M.clears('9',8));

        registerNo="";  //loan file

        for(;ok3&&M.match(fquest.get("policyNo"),0,flc1.get("policyNo"));ok3=flc1.previous())
           if(M.match(fquest.get("loanDate"),0,flc1.get("loanDate")))
            {
              registerNo=flc1.get("registerNo");
             break;
            } //end registerNo


       yearx="00";
       dayx="000";
       if(M.cmps(fquest.get("fromDate"),fquest.get("toDate"))<=0)
        {DateInfo.calDay(fquest.get("fromDate"),
          M.nextdate(fquest.get("toDate"),1),years2,days3);
        dayx = M.setlen(new String(days3),3);
        yearx= M.setlen(new String(years2),2);
        }
        ftran.set("policyNo",fquest.get("policyNo"));
        ftran.set("loanDate",fquest.get("loanDate"));
        ftran.set("registerNo",registerNo);
        ftran.set("transDate",fquest.get("returnDate"));

        // The returned amount is read from the source's loanAmount field and written as
        // returnAmount.
        ftran.set("returnAmount",fquest.get("loanAmount"));

        ftran.set("intRate",intRate);
        ftran.set("fromDate",fquest.get("fromDate"));
        ftran.set("toDate",fquest.get("toDate"));
        ftran.set("year",yearx);
        ftran.set("day",dayx);
        ftran.set("interest",fquest.get("interest"));
        ftran.insert();
        System.out.println("ROUND 5. process return "+fquest.get("policyNo")+" Insert success..");
      } //end if
    } //end for-2
    fquest.close();
    System.out.println("ROUND 5. process return lnrtrn"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+
                         mark+" complete");
   } //end for 100
  } //end for 50
   } //end if5

   //col 6 force = auto
   if(round.equals("6")) {

    setColon(ftran);
    initRecord(ftran);
    // Round 6 records have transType F and come from the force file alone, with no month or suffix
    // loop.
    ftran.set("transType","F");

    System.out.println("ROUND 6.  process force ..");
    // Starts at the entry great finds for the month after lastMonth, and stops at the first entry
    // whose cutMonth is past tstmonth, so later entries are never reached.
    for(boolean ok2=forceFile.great(DateInfo.nextMonth(lastMonth));
      ok2&&M.cmps(forceFile.get("cutMonth"),tstmonth)<=0;ok2=forceFile.next()) {

        // Needs the policy in the master file and skips entries whose cancelDate passes M.dateok.
        if(fmast.equal(forceFile.get("policyNo"))&&
        !M.dateok(forceFile.get("cancelDate"))) { //force

         intRate = PlanSpec.getPlan(fmast.get("planCode")).loanInterest();

         yearx="00";
         dayx="000";
         // Unlike the other rounds, the span runs from loanDueDate to forceDate exactly, with no
         // day added to the end.
         if(M.cmps(forceFile.get("loanDueDate"),forceFile.get("forceDate"))<=0)
         {DateInfo.calDay(forceFile.get("loanDueDate"),
          forceFile.get("forceDate"),years2,days3);
         dayx = M.setlen(new String(days3),3);
         yearx= M.setlen(new String(years2),2);
         }

        ftran.set("policyNo",forceFile.get("policyNo"));
        ftran.set("loanDate",forceFile.get("loanDate"));
        ftran.set("registerNo",forceFile.get("registerNo"));
        // Dated the last day of the entry's cutMonth.
        ftran.set("transDate",DateInfo.lastDayOfMonth(forceFile.get(
                        "cutMonth")));
        ftran.set("returnAmount",forceFile.get("loanAmount"));
        ftran.set("intRate",intRate);
        ftran.set("fromDate",forceFile.get("loanDueDate"));
        ftran.set("toDate",forceFile.get("forceDate"));
        ftran.set("year",yearx);
        ftran.set("day",dayx);
        // Only the first six characters of loanInterest are stored as interest.
        ftran.set("interest",forceFile.get("loanInterest").substring(0,6));
	ftran.insert();
        System.out.println("ROUND 6.  process force .. Insert policyNo ="+forceFile.get("policyNo")
                          +" cutMonth ="+forceFile.get("cutMonth"));
        } //end if
    } //end for
    System.out.println("ROUND 6.  process force .. complete");
  }  //end if 6 process force

  //col 7 extend loan term
  if(round.equals("7")) {

    setColon(ftran);
    initRecord(ftran);
    // Round 7 records have transType D and come from the lnextn files, looped over the same months
    // and suffixes.
    ftran.set("transType","D");

    System.out.println("ROUND 7.  process extend ...");
    for(mark50=stmonth;mark50<=endMonth;mark50++)
    {
    tstmonth1=M.itoc(mark50);
    tstmonth1=M.setlen(tstmonth1,2);
    for(mark100=1;mark100<=2;mark100++) {
    mark="15";
     if(mark100==2)mark="30";
    System.out.println("ROUND7. process extend lnextn"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+mark);
    fquest=Masic.opens("lnextn"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+mark+"@srvservice");
    for(boolean ok2= fquest.first();ok2;ok2=fquest.next()) {
      if(fmast.equal(fquest.get("policyNo"))&&
         !fquest.get("cancelFlag").equals("C")) {

        intRate = PlanSpec.getPlan(fquest.get("planCode")).loanInterest();

	 registerNo="";  //loan file

         // The current loan must match on amount and loan date. The history fallback below matches
         // on loan date alone.
         if(flc.equal(fquest.get("policyNo"))&&
           M.match(fquest.get("loanAmount"),0,flc.get("loanAmount"))
           &&M.match(fquest.get("loanDate"),0,flc.get("loanDate")))
           registerNo=flc.get("registerNo");

        if(registerNo.equals("")) {
	boolean ok3 = flc1.equalLess(fquest.get("policyNo")+M.clears('9',8));
        for(;ok3
            && M.match(fquest.get("policyNo"),0,flc1.get("policyNo"));ok3=flc1.previous())
         if(M.match(fquest.get("loanDate"),0,flc1.get("loanDate")))
         {
          registerNo=flc1.get("registerNo");
          break;
         }
       } //no registerNo

       // Unlike rounds 2 and 5, the span is always computed here, with no check that fromDate is
       // not after toDate.
       DateInfo.calDay(fquest.get("fromDate"),
          (M.nextdate(fquest.get("toDate"),1)),years2,days3);
         dayx = M.setlen(new String(days3),3);
         yearx= M.setlen(new String(years2),2);

        ftran.set("policyNo",fquest.get("policyNo"));
        ftran.set("loanDate",fquest.get("loanDate"));
        ftran.set("registerNo",registerNo);
        // Dated with extendDate. The extended amount goes into backwardBalance, as in round 1.
        ftran.set("transDate",fquest.get("extendDate"));
        ftran.set("backwardBalance",fquest.get("loanAmount"));
        ftran.set("intRate",intRate);
        ftran.set("fromDate",fquest.get("fromDate"));
        ftran.set("toDate",fquest.get("toDate"));
        ftran.set("year",yearx);
        ftran.set("day",dayx);
        ftran.set("interest",fquest.get("interest"));
	ftran.insert();
        System.out.println("ROUND 7. process extend Insert.."+fquest.get("policyNo"));
     } //end if
    } //for lnextn
    fquest.close();
    System.out.println("ROUND 7. process extend lnextn"+lineProduct1+tstmonth.substring(0,4)+tstmonth1+
                         mark+" complete");
   } //end for 100
  } //end for 50
   } //end if

    // The process ends here after the chosen round. Any exception during opening or processing
    // prints its stack trace to standard output and ends the process with status 1.
    System.exit(0);
    } catch(Exception e)
    {e.printStackTrace(System.out);
     System.exit(1);
    }
  }

  /**
   * Writes ":" into the fourteen separator fields sep1 to sep14. Each round calls it before its
   * loop, so every record it inserts carries them.
   */
  private void setColon(Mrecord ftran)
  {
     ftran.set("sep1", ":");
     ftran.set("sep2", ":");
     ftran.set("sep3", ":");
     ftran.set("sep4", ":");
     ftran.set("sep5", ":");
     ftran.set("sep6", ":");
     ftran.set("sep7", ":");
     ftran.set("sep8", ":");
     ftran.set("sep9", ":");
     ftran.set("sep10", ":");
     ftran.set("sep11", ":");
     ftran.set("sep12", ":");
     ftran.set("sep13", ":");
     ftran.set("sep14", ":");
  }
  /**
   * Resets the amount, date, year, day and interest fields once per round. A field that a round
   * never sets keeps this value in every record the round inserts.
   */
  private void initRecord(Mrecord ftran)
  {
     ftran.set("backwardBalance",M.clears('0',9));
     ftran.set("loanAmount",M.clears('0',9));
     ftran.set("returnAmount",M.clears('0',9));
     ftran.set("forwardBalance",M.clears('0',9));

     ftran.set("fromDate",M.clears('0',8));
     ftran.set("toDate",M.clears('0',8));
     ftran.set("year",M.clears('0',2));
     ftran.set("day",M.clears('0',3));
     ftran.set("interest",M.clears('0',8));
  }

 /**
  * Takes four arguments in the order line, lastMonth, tstmonth, round. With fewer than four, the
  * args lookup throws before the constructor starts.
  */
 public static void main(String args[])
  {new AutransLoan(args[0],args[1],args[2],args[3]);}
} //end class
