/*
 * Static helpers for reinsurance underwriting. They gate monthly processing steps against a remote
 * process record, map reinsurer and claim codes to names and combo entries, and derive ages,
 * policy years, periods and dates from YYYYMMDD strings. They also compute premiums and net
 * amounts at risk from rate tables fetched through RemoteTask calls to blcunderwrite. Numbers move
 * as fixed-width digit strings handled by the M helper class. The GIO routines fill a keyed
 * TempFile with one person's policies sharing an idNo, draw a retention pool of 3000000 down
 * across them, split each amount with calculateGIOReSet, and write the rows to workreins. Several
 * of them switch Mrecord files to index 1 and back to index 0 and move their cursors, so callers
 * see changed file positions.
 */
package utility.underwrite;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

import layout.underwrite.Ramountrisk;
import layout.underwrite.Rmamtrisk;
import layout.underwrite.Rprocess;
import layout.underwrite.Rrepmrate;
import layout.underwrite.Rworkname;
import layout.underwrite.Rworkreins;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Mtable;
import manit.Record;
import manit.Tfield;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.support.AppException;
import utility.support.DateInfo;
import utility.support.ReinsMsg;

public class ReinsFunction1 {
  static final long serialVersionUID=25550720001L;

  /**
   * Shared mutable flag read through getNBCode. It starts as "N", and within this class only
   * processOK writes it, setting "Y" when the chosen transaction flag is not '1'. Because it is
   * static, every later reader sees the last value written.
   */
  static String nbCode = "N";

  //index of reinsure process
  public static final int nbTrans=0,nmTrans=1,aaTrans=2,altMain=3,rnTrans=4,renMain=5,accList=6,submit=7;
  /**
   * Modes for processOK. With working, a step already marked done raises AppException; with
   * report, the same case returns quietly.
   */
  public static final int report=1,working=2;

  /**
   * Pairs of two-letter reinsurer code and full name. getCompanyName and showComboReCompany spell
   * out the same six pairs as literals, so a change here must be repeated there.
   */
  static String company[][]=
    { {"MG","MERCANTILE & GENERAL REINSURANCE"},
      {"MU","MUNICH REINSURANCE COMPANY"},
      {"SR","SWISS REINSURANCE COMPANY"},
      {"TR","THAIRE LIFE ASSURANCE COMPANY LIMITED"},
      {"UN","UNION REINSURANCE COMPANY"},
      {"SC","SCOR GLOBAL LIFE"}
    };

  /**
   * Runs the check in working mode, so a step that is already finished is reported as an error
   * rather than skipped.
   */
  public static void processOK(String rnmonth,int year) throws Exception{
    processOK(rnmonth,year,working);
  }

  /**
   * Checks the remote process record for rnmonth before a reinsurance step runs and throws
   * AppException to stop the caller. The checks run in this order: month already submitted (code
   * 7), then the step's own done flag, then, for altMain and nbTrans only, a second record under
   * index 2 that must already be submitted. A normal return means the step may proceed.
   */
  public static void processOK(String rnmonth,int year,int mode) throws Exception{
    // A month that M.itis matches against '0' counts as no month chosen and cancels the run before
    // any remote call.
    if(M.itis(rnmonth,'0'))
      throw new AppException(ReinsMsg.ProcessCancelled);
    // Field names of the Rprocess record, in the same order as the constants nbTrans through
    // submit. The parameter called year indexes this array, so a new step needs both lists
    // extended together.
    String tranType[]={"nbTrans","nmTrans","aaTrans","altMain","rnTrans","renMain","accList","submit"};
    Rprocess process=new Rprocess();
    // Forwarded search on process@unwreinstable through ReinsAccess, keyed by rnmonth on index 1.
    // On success the reply value holds the raw record bytes, which are loaded into a copy of the
    // Rprocess layout.
    Object request[]={
      "searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",
      new Object[]{"process@unwreinstable",new Integer(1),rnmonth,"",""}};
    Result rs=new RemoteTask("blcunderwrite").exec("rte.ForwardRequest",request);
    if(rs.status()==0){
      Record r=process.copy();
      r.putBytes((byte[])rs.value());
      // The submit flag takes precedence: once it is '1', no step may run for this month, whatever
      // index year selects.
      if(r.get(tranType[submit]).charAt(0)=='1')
        throw new AppException(ReinsMsg.SubmitDone,"7");
      // year is a transaction index into tranType, not a calendar year. A finished nbTrans step is
      // not refused here and falls through to the index-2 check instead.
      if(r.get(tranType[year]).charAt(0)=='1'){           //Done
        if(year!=nbTrans){
          if(mode==working)
            throw new AppException(ReinsMsg.ProcessDone+".."+tranType[year],"0");
          else if(mode==report)
            return;
        }
      }else
        nbCode="Y";
    }else{
      // A non-zero status carries error text in the value, which is passed on with the table name
      // appended.
      throw new AppException(((String)rs.value())+":process file");
    }

    // Only altMain and nbTrans need this lookup. The record under index 2 for the same month must
    // have its submit flag set, or the month is rejected with InvalidMonth and code 7.
    if(year==altMain || year==nbTrans){
      request=new Object[]{
        "searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",
        new Object[]{"process@unwreinstable",new Integer(2),rnmonth,"",""}};
      rs=new RemoteTask("blcunderwrite").exec("rte.ForwardRequest",request);
      if(rs.status()==0){
        Record r=process.copy();
        r.putBytes((byte[])rs.value());
        if(r.get(tranType[submit]).charAt(0)!='1')
          throw new AppException(ReinsMsg.InvalidMonth,"7");
      }else{
        throw new AppException(((String)rs.value())+":process file");
      }
    }
  }

  /**
   * Returns the static flag, so the result depends on the most recent processOK call.
   */
  public static String getNBCode(){
    return nbCode;
  }

  /**
   * Compares only the first two characters: a cession that begins with TR gives SR, and every
   * other value gives SCOR.
   */
  public static String getCompanyCode(String cession){
    if(M.match(2,cession,0,"TR",0))
      return "SR";
    else
      return "SCOR";
  }

  /**
   * Compares only the first two characters of cession, so a longer code with the same prefix still
   * resolves. Unknown prefixes get a run of x characters instead of an exception.
   */
  public static String getCompanyName(String cession){
    if(M.match(2,cession,0,"SR",0))
      return "SWISS REINSURANCE COMPANY";
    else if(M.match(2,cession,0,"MU",0))
      return "MUNICH REINSURANCE COMPANY";
    else if(M.match(2,cession,0,"TR",0))
      return "THAIRE LIFE ASSURANCE COMPANY LIMITED";
    else if(M.match(2,cession,0,"UN",0))
      return "UNION REINSURANCE COMPANY";
    else if(M.match(2,cession,0,"MG",0))
      return "MERCANTILE & GENERAL REINSURANCE";
    else if(M.match(2,cession,0,"SC",0))
      return "SCOR GLOBAL LIFE";
    else
      return "xxxxxxxxx";
  }

////////////////////////////////////////////////////////////////
  public static void showComboReCompany(JComboBox cash){
    // Clearing first lets the combo be refilled without repeating the six entries.
    if(cash.getItemCount()>0)
      cash.removeAllItems();
    // Each entry starts with the two-letter code and ' : ', the same codes getCompanyName accepts.
    cash.addItem("SR : SWISS REINSURANCE COMPANY");
    cash.addItem("MU : MUNICH REINSURANCE COMPANY");
    cash.addItem("TR : THAIRE LIFE ASSURANCE COMPANY LIMITED");
    cash.addItem("SC : SCOR GLOBAL LIFE");
    cash.addItem("UN : UNION REINSURANCE COMPANY");
    cash.addItem("MG : MERCANTILE & GENERAL REINSURANCE");
  }

//format dateCH
  public static String printDate(String dateCH,char ength){
    // Reformats a YYYYMMDD string as DD.MM.YYYY. Flag '1' also lowers the year by 543 through
    // M.subnum, and flag '0' keeps the year. Any other flag, or a string that is not exactly eight
    // characters, gives an empty result instead of a substring exception.
    String convertDate=null;
    if(ength=='1'){                     //print thai
      if(dateCH.length()==8){
        convertDate=dateCH.substring(6)+"."+dateCH.substring(4,6)+"."+
          M.subnum(dateCH.substring(0,4),"543");
      }else{
        convertDate="";
      }
    }else if(ength=='0'){             //print eur
      if(dateCH.length()==8){
        convertDate=dateCH.substring(6)+"."+dateCH.substring(4,6)+"."+
          dateCH.substring(0,4);
      }else{
        convertDate="";
      }
    }else{
      convertDate="";
    }
    return convertDate;
  }

//////////////////////////////////////////////////////////////////////////
//dateCH is YYYYMMDD
  public static String getQuarter(String dateCH){
    // Maps the month of a YYYYMMDD string to a two-digit quarter: 01-03 gives 01, 04-06 gives 02,
    // and so on, so month 08 gives 03. A month outside 01-12 keeps the default 00. The string
    // needs at least six characters, or substring throws.
    String cur="00";
    String mon=dateCH.substring(4,6);

    if((M.cmps(mon,"01")>=0)&& (M.cmps(mon,"03")<=0))
      cur="01";
    else if((M.cmps(mon,"04")>=0)&&(M.cmps(mon,"06")<=0))
      cur="02";
    else if((M.cmps(mon,"07")>=0)&&(M.cmps(mon,"09")<=0))
      cur="03";
    else if((M.cmps(mon,"10")>=0)&&(M.cmps(mon,"12")<=0))
      cur="04";
    return cur;
  }

  /**
   * Inverse of getQuarter: returns the first month of quarter q. For q 02, M.dec gives 1 and times
   * 03 gives 3; M.setlen pads that to two characters and M.inc makes 04. Unlike the rest of the
   * class it is an instance method.
   */
  public String getMonthQ(String q){
    String m=M.multiply(M.dec(q),"03",0);
    return M.inc(M.setlen(m,2));
  }

  /**
   * Fills the claim widgets from a space-separated comment. getDetailOfRemark splits the comment
   * into flag, claim cause and total. For CX and DE the flag selects an entry in cbFlagClaim. For
   * CX, DE, DM and TD the cause is sent to SearchDetailOfClaimCause, and up to two reason lines go
   * into tbRemarks. The cause and total are written to the text fields for every code.
   */
  public static void showRemark(JComboBox cbFlagClaim,Tfield txClaimCause,Mtable tbRemarks,Tfield txTotalClaim,
    String comment,String tranCode){
    String rmk[]=getDetailOfRemark(comment,tranCode);
    String reason[]={" "," "};

    // Emptying up front means codes other than CX and DE leave the flag combo blank.
    if(cbFlagClaim.getItemCount()>0)
      cbFlagClaim.removeAllItems();
    if(altCodeOK(tranCode,"CX")){
      getComboFlagClaim(cbFlagClaim,"CX");
      // A blank flag slot leaves the selection the combo has after it is filled.
      if(!M.itis(rmk[0],' '))
        setComboFlagClaim(cbFlagClaim,rmk[0]);
      if(!M.itis(rmk[1],' ')){
        Object record[]={rmk[1],"CX"};
        // The service takes the cause code and the transaction code and returns two reason
        // strings. If the call fails, reason keeps its two blank defaults and no row is added.
        Result rs=new RemoteTask("blcunderwrite").exec("rte.bl.underwrite.SearchDetailOfClaimCause",record);
        if(rs.status()==0)
          reason=(String[])rs.value();
        if(!M.itis(reason[0],' ')){
          Object rw[]={" "};
          tbRemarks.appendRow(rw);
          // Each row is appended with a blank placeholder and then overwritten; the first reason
          // goes to row 0 and the second to row 1.
          tbRemarks.updateCell(0,0,reason[0]);
        }
        if(!M.itis(reason[1],' ')){
          Object rw[]={" "};
          tbRemarks.appendRow(rw);
          tbRemarks.updateCell(1,0,reason[1]);
        }
      }
    }else if(altCodeOK(tranCode,"DE")){
      getComboFlagClaim(cbFlagClaim,"DE");
      if(!M.itis(rmk[0],' '))
        setComboFlagClaim(cbFlagClaim,rmk[0]);
      if(!M.itis(rmk[1],' ')){
        Object record[]={rmk[1],"DE"};
        Result rs=new RemoteTask("blcunderwrite").exec("rte.bl.underwrite.SearchDetailOfClaimCause",record);
        if(rs.status()==0)
          reason=(String[])rs.value();
        if(!M.itis(reason[0],' ')){
          Object rw[]={" "};
          tbRemarks.appendRow(rw);
          tbRemarks.updateCell(0,0,reason[0]);
        }
        if(!M.itis(reason[1],' ')){
          Object rw[]={" "};
          tbRemarks.appendRow(rw);
          tbRemarks.updateCell(1,0,reason[1]);
        }
      }
    }else if(altCodeOK(tranCode,"DM")||altCodeOK(tranCode,"TD")){
      if(!M.itis(rmk[1],' ')){
        Object record[]={rmk[1],tranCode};
        Result rs=new RemoteTask("blcunderwrite").exec("rte.bl.underwrite.SearchDetailOfClaimCause",record);
        if(rs.status()==0)
          reason=(String[])rs.value();
        if(!M.itis(reason[0],' ')){
          Object rw[]={" "};
          tbRemarks.appendRow(rw);
          tbRemarks.updateCell(0,0,reason[0]);
        }
        if(!M.itis(reason[1],' ')){
          Object rw[]={" "};
          tbRemarks.appendRow(rw);
          tbRemarks.updateCell(1,0,reason[1]);
        }
      }
    }
    // These fields are set for every code, including codes no branch matched, which then get the
    // slots as getDetailOfRemark left them.
    txClaimCause.setText(rmk[1]);
    txTotalClaim.setText(rmk[2]);
  }

  /**
   * Places the pieces of a comment into three slots: 0 flag, 1 claim cause, 2 total, each
   * defaulting to one space. Three pieces are taken only for CX or DE. Two pieces skip the flag
   * for TD and DM and fill flag and cause otherwise. A single piece is the cause for TD or DM and
   * the total otherwise. Any other count leaves all three slots blank.
   */
  static String[] getDetailOfRemark(String cmt,String tranCode){
    String rm[]={" "," "," "};
    String remark[]=getRemark(cmt);
    int n=remark.length;

    // Example: "3 AB 0001000" with CX gives flag 3, cause AB and total 0001000.
    if(n==3 && (altCodeOK(tranCode,"CX")||altCodeOK(tranCode,"DE"))){
      rm[0]=remark[0];
      rm[1]=remark[1];
      rm[2]=remark[2];
    }else if(n==2){
      if(altCodeOK(tranCode,"TD")||altCodeOK(tranCode,"DM")){
        rm[1]=remark[0];
        rm[2]=remark[1];
      }else{
        rm[0]=remark[0];
        rm[1]=remark[1];
      }
    }else if(n==1){
      if(altCodeOK(tranCode,"TD")||altCodeOK(tranCode,"DM"))
        rm[1]=remark[0];
      else
        rm[2]=remark[0];
    }
    return rm;
  }

  /**
   * Splits cmt at every space, keeping the empty pieces between consecutive spaces. The array is
   * sized by getNoOfRemark as spaces plus one, so each piece has a slot, and an empty string gives
   * a zero-length array.
   */
  static String[] getRemark(String cmt){        //split on ' '
    int len=cmt.length();
    int n=getNoOfRemark(cmt);
    String r[]=new String[n];
    int i,j=0,k=0;
    // The body returns at once, so this loop works as a test: with no spaces, the whole comment is
    // the only piece.
    for(i=0;n==1;){
      r[0]=cmt;
      return r;
    }
    // Each space ends the piece that began after the previous space, and j moves to the start of
    // the next piece.
    for(i=0;i<len;i++){
      if(cmt.charAt(i)==' '){
        r[k]=cmt.substring(j,i);
        j=i+1;
        k++;
      }
    }
    // The text after the last space becomes the final piece; a trailing space makes that piece
    // empty.
    if(len!=0 && i==len){
      r[k]=cmt.substring(j);
    }

    return r;
  }

  /**
   * Counts the pieces getRemark produces: the number of spaces plus one for a non-empty string,
   * and zero for an empty one. "A B C" gives 2 + 1 = 3.
   */
  static int getNoOfRemark(String cmt){
    int len=cmt.length();
    int i=0,n=0;
    if(len!=0){
      for(i=0;i<len;i++){
        if(cmt.charAt(i)==' ')
          n++;
      }
      // i equals len whenever the loop finishes, so this always counts the piece after the last
      // space.
      if(i==len)
        n++;
    }
    return n;
  }

  /**
   * Treats altCode as two-character codes packed end to end and reports whether value appears at
   * an even offset. With "DMCX" and value CX, offset 0 sees DM and fails, then offset 2 matches.
   * An empty altCode gives false.
   */
  public static boolean altCodeOK(String altCode,String value){
    int p=1;
    if(altCode.length()==0)
      return false;
    // The step increments p and then sets i to 2p-2, giving offsets 0, 2, 4 and so on, so a match
    // straddling two codes is never found.
    for(int i=0;i<altCode.length();p++,i=p*2-2){
      if(M.match(2,altCode,i,value,0))
        return true;
    }
    return false;
  }

  /**
   * Adds the numbered flag choices, seven for CX or nine for DE, without clearing the combo first;
   * showRemark clears it beforehand. Any other code empties the combo. setComboFlagClaim turns the
   * number before each colon back into an index, and cxFlagClaim and deFlagClaim return the same
   * texts without the number.
   */
  public static void getComboFlagClaim(JComboBox cTerminate,String tranCode){
    String voidLp[]={"1: Cancelled Riders",
    "2: Voided Accident Rider from Reinstatement Date",
    "3: Voided Policy",
    "4: Voided Accident Rider",
    "5: Voided Reinstatement",
    "6: Voided Term Rider from Reinstatement Date",
    "7: Voided Term Rider"
    };

    String vdLp[]={"1: Life paid/Term paid/Accident paid",
    "2: Reduced paid-up/Extended Term",
    "3: Voided Policy",
    "4: Voided Accident Rider",
    "5: Voided Reinstatement",
    "6: Reject",
    "7: Reconcile(Return premium & Life paid)",
    "8: Reconcile(Life paid)",
    "9: Reduced sum assumed from age changed"
    };

    if(M.cmps(tranCode,"CX")==0){
      for(int i=0;i<voidLp.length;cTerminate.addItem(voidLp[i++]));
    }else if(M.cmps(tranCode,"DE")==0){
      for(int i=0;i<vdLp.length;cTerminate.addItem(vdLp[i++]));
    }else{
      if(cTerminate.getItemCount()>0)
        cTerminate.removeAllItems();
    }
  }

  /**
   * Selects the entry whose number is the first digit of rmk0, at index digit minus one, so "3"
   * selects index 2, the Voided Policy line in either list. Input that M.numeric rejects leaves
   * the selection unchanged. The list must already be filled by getComboFlagClaim, because
   * setSelectedIndex throws for an index past the end.
   */
  public static void setComboFlagClaim(JComboBox cTerminate,String rmk0){
    if(M.numeric(rmk0)){
      int i=M.ctoi(rmk0.substring(0,1));
      cTerminate.setSelectedIndex(--i);
    }
  }

  /**
   * Chooses an icon by the first character alone: T for treaty, F for facultative, and any other
   * character for quota. The files are read from the folder resolved by M.classPath, and an empty
   * typeOfContact throws on charAt.
   */
  public static ImageIcon getImageTypeOfContact(String typeOfContact){
    String path=M.classPath("picture/reinsPix");
    if(typeOfContact.charAt(0)=='T'){
      return new ImageIcon(path+"treaty.gif");
    }else if(typeOfContact.charAt(0)=='F'){
      return new ImageIcon(path+"facultative.gif");
    }else{
      return new ImageIcon(path+"quota.gif");
    }
  }

  /**
   * Decodes the first character of a DE flag code to the text in the DE combo list, without its
   * number. Codes outside 1-9 give a single space.
   */
  public static String deFlagClaim(String flagCode){
    String fc=" ";
    switch(flagCode.charAt(0)){
      case '1':
        fc="Life paid/Term paid/Accident paid";
        break;
      case '2':
        fc="Reduced paid-up/Extended Term";
        break;
      case '3':
        fc="Voided Policy";
        break;
      case '4':
        fc="Voided Accident Rider";
        break;
      case '5':
        fc="Voided Reinstatement";
        break;
      case '6':
        fc="Reject";
        break;
      case '7':
        fc="Reconcile(Return premium & Life paid)";
        break;
      case '8':
        fc="Reconcile(Life paid)";
        break;
      case '9':
        fc="Reduced sum assumed from age changed";
        break;
    }
    return fc;
  }

  /**
   * Same lookup as deFlagClaim for the seven CX choices. Codes outside 1-7 give a single space.
   */
  public static String cxFlagClaim(String flagCode){
    String fc=" ";
    switch(flagCode.charAt(0)){
      case '1':
        fc="Cancelled Riders";
        break;
      case '2':
        fc="Voided Accident Rider from Reinstatement Date";
        break;
      case '3':
        fc="Voided Policy";
        break;
      case '4':
        fc="Voided Accident Rider";
        break;
      case '5':
        fc="Voided Reinstatement";
        break;
      case '6':
        fc="Voided Term Rider from Reinstatement Date";
        break;
      case '7':
        fc="Voided Term Rider";
        break;
    }
    return fc;
  }

  /////////////////////////////////////////////////////////////////////////////////
//all dateCH ->YYYYMMDD
  public static String PaidUpAge(String polYear,String cmpDate,String epDate){
    // Age for the paid-up rate: the year gap between the first four characters of cmpDate and
    // epDate, plus polYear, held within 15 to 80. A gap of 30 with polYear 05 gives 35, and a
    // total of 90 becomes 80. findAmtRisk applies the same bounds.
    String paidUpAge=M.addnum(M.subnum(epDate.substring(0,4),cmpDate.substring(0,4)),polYear);
    if(M.cmps(paidUpAge,"15")<0)
      paidUpAge="15";
    else if(M.cmps(paidUpAge,"80")>0)
      paidUpAge="80";
    return paidUpAge;
  }

  /**
   * Only oldAmt and expRate affect the result: oldAmt less M.dec of expRate, with zero decimals.
   */
  public static String PaidUpValue(String polYear,String paidUpAge,String oldAmt,String expRate){
    return M.subnum(oldAmt,M.dec(expRate),0);
  }

////////////////////////////////////////////////////////////////
  public static String findPremiumRate(String plan,String effDate,String cmpDate,String sex,String applinsAge,String payMode){
    // Looks up the reinsurance premium rate for one life. The key joins release number, premium
    // cession, adjusted age and sex base from the helpers below, so release 3, cession SR, age 35
    // and sex M give "3SR35M". UL plans read ulrepmrate instead of repmrate. A failed lookup gives
    // 000000 instead of an error, so a missing rate shows up as a zero premium.
    String premium[]=new String[2];
    // effDate is passed where the helpers compare its first two characters with reinsurer codes
    // such as MG, SR, MU and TR, so callers put the cession code in this parameter.
    String rlsNo=ReinsFunction1.getReleaseNo(effDate,cmpDate);
    String cession=ReinsFunction1.getCompanyCodeForPremium(effDate,plan,cmpDate);
    String insAge=ReinsFunction1.getAgeForPremium(cession,applinsAge,cmpDate);
    String sexBase=ReinsFunction1.getSexForPremium(cession,cmpDate,plan,sex);
    String key=rlsNo+cession+insAge+sexBase;
    System.out.println("findPremiumRate--->Key:"+key);

    Result rs = null;
    String file = "repmrate@headtable";
    if(PlanType.isUL(plan))    //UL
    	file = "ulrepmrate@headtable";
    Object request[]={
        "searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",
        new Object[]{file,new Integer(1),key,"",""}
    };
    rs=new RemoteTask("blcunderwrite").exec("rte.ForwardRequest",request);

    if(rs.status()!=0){
      premium[1]="000000";
      premium[0]="000000";
    }else{
      Record r=new Rrepmrate().copy();
      r.putBytes((byte[])rs.value());
      // Both rates are read with M.undot applied and then fixed to six characters by M.setlen.
      premium[0]=M.setlen(M.undot(r.get("premium")),6);
      premium[1]=M.setlen(M.undot(r.get("initPremium")),6);
    }
    System.out.println("premium:"+premium[0]+"  initPrem:"+premium[1]);
    // TR cessions on pay mode 01 before the latest cutoff used in this class return initPremium;
    // every other case returns the regular premium.
    if(M.match(2,cession,0,"TR",0) && payMode.compareTo("01")==0){
      if(cmpDate.compareTo("20110701")<0){
        return premium[1];
      }
    }
    return premium[0];
  }
////////////////////////////////////////////////////////////////
  public static String findPremiumRate(String plan,String effDate,String cmpDate,String sex,String applinsAge,String payMode,String key){
    // Variant in which the caller supplies the key prefix. The cession is fixed to SR, so the age
    // is used as given from the latest cutoff and is raised to at least 16 before it, and sex is
    // appended unchanged. It always reads repmrate and returns only the regular premium.
    String premium[]=new String[2];
    String cession = "SR";
    String insAge=ReinsFunction1.getAgeForPremium(cession,applinsAge,cmpDate);
    key = key + cession + insAge + sex;
    System.out.println("findPremiumRate--->Key:"+key);

    Result rs = null;
    Object request[]={
        "searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",
        new Object[]{"repmrate@headtable",new Integer(1),key,"",""}
    };
    rs=new RemoteTask("blcunderwrite").exec("rte.ForwardRequest",request);

    if(rs.status()!=0){
      premium[1]="000000";
      premium[0]="000000";
    }else{
      Record r=new Rrepmrate().copy();
      r.putBytes((byte[])rs.value());
      premium[0]=M.setlen(M.undot(r.get("premium")),6);
      premium[1]=M.setlen(M.undot(r.get("initPremium")),6);
    }
    return premium[0];
  }
/////// used to find accidental premium
  public static String basicPremiumAcc(String sa,String cmpDate){
    // Accident premium for sum assured sa. The rate is fetched for cmpDate from
    // accrate@cunderwrite, and a failed fetch uses rate 0. The premium is sa times rate over
    // 10000, so 100000 at rate 15 gives 150, before M.setlen to ten characters and M.endot with
    // two places.
    Result rs=null;
    Object record[]={"searchcunderwrite","rte.search.underwrite.reinsurance.SearchReinsAccRate",
      new Object[]{"accrate@cunderwrite",cmpDate}
    };
    rs=new RemoteTask("blcunderwrite").exec("rte.ForwardRequest",record);
    String rate=rs.status()==0?(String)rs.value():"0";
    String premium="0";
    System.out.println("comDate:"+cmpDate+"  rate:"+rate);
    premium=M.divide(M.multiply(sa,rate,0),"10000",0);
    return M.endot(M.setlen(premium,10),2);
  }

  /**
   * Life premium as lifePremium times sumLife over 1000: a rate of 250 on 100000 gives 25000,
   * before M.setlen to ten characters and M.endot with two places.
   */
  public static String basicPremium(String sumLife,String lifePremium){
    System.out.println("basicPremium:"+sumLife+"*"+lifePremium);
    String premium="0";
    premium=M.setlen(M.divide(M.multiply(lifePremium,sumLife,0),"1000",0),10);
    return M.endot(premium,2);
  }

  /**
   * Extra life premium from rider rates. Rates whose age limit currentAge has passed are zeroed
   * first: critical illness and txScaPayExIco above ageAllowCrTh, and txIpdOpd above ageAllowEx.
   * If any rate is still non-zero, the premium is (txSumLife × txIpdOpd + sumAssured ×
   * txCriticalIllTh) / 1000; otherwise it stays 0.
   */
  public static String extraPremiumLife(String basicPremium,String txSumLife,String sumAssured,String txCriticalIllTh,
  String txScaPayExIco,String txIpdOpd,String ageAllowCrTh,String ageAllowEx,String currentAge){

    String premium="0";
    String crTh="0";
    // M.clears gives six '0' characters, which the M.itis tests below read as zero; the chained
    // assignment zeroes both rates at once.
    if(M.cmps(currentAge,ageAllowCrTh)>0)
      txScaPayExIco=txCriticalIllTh=M.clears('0',6);
    if(M.cmps(currentAge,ageAllowEx)>0)
      txIpdOpd=M.clears('0',6);

    // txScaPayExIco only decides whether the formula runs and does not enter the sum.
    if(!M.itis(txCriticalIllTh,'0') || !M.itis(txScaPayExIco,'0') || !M.itis(txIpdOpd,'0') ){
      crTh=M.multiply(sumAssured,txCriticalIllTh,0);
      // Example: txSumLife 100000 with txIpdOpd 2, plus sumAssured 200000 with txCriticalIllTh 3,
      // gives (200000 + 600000) / 1000 = 800.
      premium=M.divide(M.addnum(M.multiply(txSumLife,txIpdOpd,0),crTh,0),"1000",0);
    }
    return M.endot(M.setlen(premium,10),2);
  }

  /**
   * Same computation and parameters as extraPremiumLife, kept as a separate entry for term cover,
   * so a rule change must be made in both.
   */
  public static String extraPremiumTerm(String basicPremium,String txSumLife,String sumAssured,String txCriticalIllTh,
  String txScaPayExIco,String txIpdOpd,String ageAllowCrTh,String ageAllowEx,String currentAge){

    String premium="0";
    String crTh="0";
    if(M.cmps(currentAge,ageAllowCrTh)>0)
      txScaPayExIco=txCriticalIllTh=M.clears('0',6);
    if(M.cmps(currentAge,ageAllowEx)>0)
      txIpdOpd=M.clears('0',6);

    if(!M.itis(txCriticalIllTh,'0') || !M.itis(txScaPayExIco,'0') || !M.itis(txIpdOpd,'0') ){
      crTh=M.multiply(sumAssured,txCriticalIllTh,0);
      premium=M.divide(M.addnum(M.multiply(txSumLife,txIpdOpd,0),crTh,0),"1000",0);
    }
    return M.endot(M.setlen(premium,10),2);
  }

  /**
   * Accident extra premium: basicPremium times (txAccidentRate / 100 - 1.00). A rate of 150 gives
   * 0.50, half the basic premium; a rate of 100 adds nothing; a zero rate skips the formula.
   */
  public static String extraPremiumAcc(String basicPremium,String txAccidentRate){  //accidental Premium
    String premium="0";
    if(!M.itis(txAccidentRate,'0')){
      premium=M.multiply(basicPremium,M.subnum(M.divide(txAccidentRate,"100",2),"1.00",2),0);
    }
    return M.endot(M.setlen(premium,10),2);
  }
////////////////////////////////////////////////////////////////////////////
  public static String getReleaseNo(String effDate,String cmpDate){

    // Release number of the rate table. The MG test runs first, so an MG cession from its own
    // cutoff on gets release 2 even after the latest cutoff. Other cessions get 3 from the latest
    // cutoff and 1 before it.
    if(M.match(2,effDate,0,"MG",0) && M.cmps(cmpDate,"19880701")>=0)
      return "2";
    else if(M.cmps(cmpDate,"20110701")>=0)
    	return "3";
    else
      return "1";
  }

  /**
   * Reinsurer whose rate table applies. From the latest cutoff every cession uses SR. Before it,
   * SR and MU use UN, TR uses UN from its own cutoff or for a new plan, and MG keeps its code.
   */
  public static String getCompanyCodeForPremium(String effDate,String plan,String cmpDate){
    String cmp=effDate;
    if(M.cmps(cmpDate,"20110701")>=0)
        return "SR";

    // An exact SC becomes TR here, but the TR test below still reads effDate, which holds SC, so
    // SC always ends as TR without the UN upgrade.
    if(effDate.trim().compareTo("SC")==0)
        cmp="TR";

    // The inner if belongs to the TR branch, so a TR cession that passes neither test keeps TR.
    if(M.match(2,effDate,0,"SR",0)||M.match(2,effDate,0,"MU",0))        //SR,MU==UN
      cmp="UN";
    else if(M.match(2,effDate,0,"TR",0))
      if(M.cmps(cmpDate,"20010801")>=0||isNewPlan(plan))
        cmp="UN";
    return cmp;
  }

  /**
   * Age part of the premium key, in two characters. From the latest cutoff the age is used as
   * given. Before it, an age below the reinsurer's minimum is raised to that minimum: 20 for MG,
   * 15 for UN and MU, and 16 for any other code. UN with age 12 gives 15.
   */
  public static String getAgeForPremium(String cession,String age,String cmpDate){      //return one year step
    if(M.cmps(cmpDate,"20110701")>=0)
    	return M.setlen(age,2);

    String minAge="";
    String addAge="";

    if(M.match(2,cession,0,"MG",0))
        minAge="20";
    else if(M.match(2,cession,0,"UN",0))
    	minAge="15";
    else if(M.match(2,cession,0,"MU",0))
    	minAge="15";
    else		//SR
      minAge="16";

    if(M.cmps(age,minAge)<0)
      addAge=minAge;
    else
      addAge=age;
    return M.setlen(addAge,2);
  }

  /**
   * Sex part of the premium key. MG and TR always use a blank. UN uses the sex only from its
   * cutoff on and only for new plans. SR always uses the sex.
   */
  public static String getSexForPremium(String cession,String cmpDate,String plan,String sex){
    System.out.println("getSexBase===>"+cession+" "+cmpDate+" "+plan);
    String sexBase="";
    if(M.match(2,cession,0,"MG",0) || M.match(2,cession,0,"TR",0))
      sexBase=" ";
    else if(M.match(2,cession,0,"UN",0)){
      if(M.cmps(cmpDate,"20010801")<0)
        sexBase=" ";
      else if(isNewPlan(plan))
        sexBase=sex;
      else
        sexBase=" ";
    }else if(M.match(2,cession,0,"SR",0)){
        sexBase=sex;
    }
    return sexBase;
  }

  /**
   * Classifies a plan code by its first character and, for A, B, C, N and P, its second. A, B or C
   * followed by 1-5 is old and otherwise new, so A3 is old and A7 new; N and P are old only when
   * followed by 1-3. S, E, T, W and Z are always new, and other letters are always old. Codes
   * starting with A, B, C, N or P need a second character, or substring throws.
   */
  public static boolean isNewPlan(String plan){
    switch(plan.charAt(0)){
      case 'A':
        if("12345".indexOf(plan.substring(1,2))>=0)
          return false;
        else
          return true;
      case 'B':
        if("12345".indexOf(plan.substring(1,2))>=0)
          return false;
        else
          return true;
      case 'C':
        if("12345".indexOf(plan.substring(1,2))>=0)
          return false;
        else
          return true;
      case 'N':
        if("123".indexOf(plan.substring(1,2))>=0)
          return false;
        else
          return true;
      case 'P':
        if("123".indexOf(plan.substring(1,2))>=0)
          return false;
        else
          return true;
      case 'S':         //new plan
        return true;
      case 'E':
        return true;
      case 'T':        //new plan
      case 'W':        //new plan
      case 'Z':        //new plan
        return true;
      default:
        return false;
    }
  }

  /**
   * Display name: the trimmed prename plus a space unless it ends in '.', then the trimmed first
   * name, two spaces and the untrimmed last name. A blank prename contributes nothing.
   */
  public static String getInsuredName(String preName,String firstName,String lastName){
    String insuredName="";
    String name=preName.trim();
    if(name.length()!=0){
      if(name.charAt(name.length()-1)!='.')
        name+=" ";
    }
    name+=firstName.trim();
    name+="  ";
    name+=lastName;
    insuredName=name;
    return insuredName;
  }

  /**
   * Like getInsuredName but with single spaces and every part trimmed. A blank prename is dropped,
   * and one ending in '.' is joined to the first name with no space, so prename "P." runs straight
   * into the first name.
   */
  public static String uniteName(String preName,String firstName,String lastName){
    String name="";
    if(preName.length()==0 || M.itis(preName,' '))
      name=firstName.trim()+" "+lastName.trim();
    else if(preName.trim().charAt(preName.trim().length()-1)=='.')   //preName ends with '.'
      name=preName.trim()+firstName.trim()+" "+lastName.trim();
    else
      name=preName.trim()+" "+firstName.trim()+" "+lastName.trim();
    return name;
  }
//////////////////////////////////////////////////////////////////////////////////////
  public static String findNAR(String cession,String plan,String sex,String insAge,
  String polYear,String sumLife,String pType) throws Exception{

    // Net amount at risk for a life sum, in ten characters. EV plans give zeros and UL plans give
    // the sum itself. Cessions starting with M on plans 71-76 use the mamtrisk table. Other cases
    // may adjust the sum for endowment plans and move extra multiples into rider sum, then take
    // term plans at their sum or read the amountrisk table. pType N divides a table product by a
    // fixed divisor; other types divide by the table's year-01 amount.
    System.out.println("---in findNAR---"+polYear);
    float fSumAs=Float.parseFloat(sumLife);
    String sumAssured=sumLife;
    String riderSA="0000000000";
    String key="",nar1="";
    Result rs=null;
    if(plan.compareTo("EV")==0)
      return M.clears('0',10);
    
    if(PlanType.isUL(plan)){    //UL
    	return sumAssured;
    }

    if(cession.charAt(0)=='M' && (plan.compareTo("71")==0 ||plan.compareTo("72")==0||plan.compareTo("73")==0||
    					plan.compareTo("74")==0||plan.compareTo("75")==0||plan.compareTo("76")==0)){

      Rmamtrisk mList=new Rmamtrisk();

      // The first lookup reads the year-01 row for the plan set and age, whose amount is the
      // divisor for non-N types; the second reads the row for polYear.
      String mKey=Insure.planSet(plan)+M.setlen(insAge,2)+"01";
      rs=PublicRte.getResult("blcunderwrite","rte.ForwardRequest",new Object[]{"searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",new Object[]{"mamtrisk@headtable",new Integer(1),mKey,"",""}});
      if(rs.status()==0){

        Record r=mList.copy();
        r.putBytes((byte[])rs.value());
        String baseAmt=M.undot(r.get("amount"));
        mKey=Insure.planSet(plan)+M.setlen(insAge,2)+M.setlen(polYear,2);
        rs=PublicRte.getResult("blcunderwrite","rte.ForwardRequest",new Object[]{"searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",new Object[]{"mamtrisk@headtable",new Integer(1),mKey,"",""}});
        if(rs.status()==0){
          Record rr=mList.copy();
          rr.putBytes((byte[])rs.value());
          String amt=M.multiply(M.undot(rr.get("amount")),sumAssured,0);
          // Example for a non-N type: a base of 1000 and a year amount of 800 on a sum of 100000
          // give 80000. Type N divides the same product by 10000000 instead.
          if(pType.charAt(0)=='N')
            amt=M.divide(amt,"10000000",0);
          else
            amt=M.divide(amt,baseAmt,0);
          nar1=M.setlen(amt,10);
        }else{
          nar1=M.clears('0',10);
        }
      }else{
        // A failure of either lookup gives ten zeros rather than an error.
        nar1=M.clears('0',10);
      }
    }else{
      // plan1 is used only for amountrisk keys and the median age; the sum adjustments and plan
      // tests below use plan.
      String plan1=Insure.findPlanForAmount(plan);
      // Only the next statement depends on this plan list. The rider-sum test after it runs for
      // every plan on this path.
      if(plan.trim().length()==2 && (plan.compareTo("A1")==0||plan.compareTo("A2")==0||plan.compareTo("A3")==0||plan.compareTo("A4")==0
         ||plan.compareTo("A5")==0||plan.compareTo("B1")==0||plan.compareTo("B2")==0||plan.compareTo("B3")==0||plan.compareTo("B4")==0
         ||plan.compareTo("B5")==0||plan.compareTo("C1")==0||plan.compareTo("C2")==0||plan.compareTo("C3")==0||plan.compareTo("C4")==0
         ||plan.compareTo("C5")==0||plan.compareTo("71")==0||plan.compareTo("72")==0||plan.compareTo("73")==0||plan.compareTo("74")==0
         ||plan.compareTo("75")==0||plan.compareTo("76")==0))

        sumAssured=Insure.getEndowmentSum(plan,sumAssured);
      	// the part of a multiple-sum plan above the life sum is carried as rider sum
      	if(Insure.planXtimes(cession,plan)>1 && cession.charAt(0)!='M' && plan.compareTo("PA")!=0&&plan.compareTo("PB")!=0
        	&&plan.compareTo("PC")!=0&&plan.compareTo("PD")!=0&&plan.compareTo("PE")!=0&&plan.compareTo("PF")!=0
        	&&plan.compareTo("PG")!=0&&plan.compareTo("PH")!=0&&plan.compareTo("PJ")!=0&&plan.compareTo("PK")!=0
        	&&plan.compareTo("PL")!=0&&plan.compareTo("PM")!=0){

          // The adjusted sum's excess over sumLife becomes rider sum, and the life part is cut
          // back to sumLife: an adjusted 300000 on a sumLife of 100000 leaves 100000 life and
          // 200000 rider.
          riderSA = M.subnum(sumAssured,sumLife);
          sumAssured = sumLife;
      	}
      // Term plans need no table lookup: the whole sum is the amount at risk.
      if(PlanType.isTermPlan(plan)){
        nar1=M.setlen(sumAssured,10);
      }else{

        Ramountrisk mList=new Ramountrisk();
        String medianAge=Insure.medianAge(plan1,insAge);

        // The key is plan set, sex, two-digit median age and policy year; as above, year 01
        // supplies the base amount.
        String firstKey=Insure.planSet(plan1)+sex+M.setlen(medianAge,2)+"01";
        System.out.println("1^^^^^^^^^^^^^^^^^^^^^ in FindRish"+firstKey);
        rs=PublicRte.getResult("blcunderwrite","rte.ForwardRequest",new Object[]{"searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",new Object[]{"amountrisk@headtable",new Integer(1),firstKey,"",""}});
        if(rs.status()==0){
          Record r1=mList.copy();
          r1.putBytes((byte[])rs.value());
          String baseAmt=r1.get("amount");

          key=Insure.planSet(plan1)+sex+M.setlen(medianAge,2)+M.setlen(polYear,2);
        System.out.println("2^^^^^^^^^^^^^^^^^^^^^ in FindRish"+key+" A"+polYear+"A");
          rs=PublicRte.getResult("blcunderwrite","rte.ForwardRequest",new Object[]{"searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",new Object[]{"amountrisk@headtable",new Integer(1),key,"",""}});
          if(rs.status()==0){
            Record r2=mList.copy();
            r2.putBytes((byte[])rs.value());
            String rate=r2.get("amount");
            System.out.println("findNAR Rate====>"+rate+" "+baseAmt);
            String amt=M.multiply(rate,sumAssured,0);
            // pType N scales per thousand; other types scale by the base amount, so a rate of 800
            // on 200000 with a base of 1000 gives 160000.
            if(pType.charAt(0)=='N')
              amt=M.divide(amt,"1000",0);
            else
              amt=M.divide(amt,baseAmt,0);
            nar1=M.setlen(amt,10);
          }else{
            nar1=M.clears('0',10);
          }
        }else{
          System.out.println("RS = "+rs.status()+" "+rs.value().toString());
          // When the sex-specific base row is missing, the blank-sex row at polYear is tried. This
          // path multiplies sumLife, not the adjusted sumAssured, per thousand, and for pType O it
          // divides by the multiple from Insure.planXtimes.
          key=Insure.planSet(plan1)+" "+M.setlen(medianAge,2)+M.setlen(polYear,2);  //sex=" "
        System.out.println("3^^^^^^^^^^^^^^^^^^^^^ in FindRish"+key);
          rs=PublicRte.getResult("blcunderwrite","rte.ForwardRequest",new Object[]{"searchcunderwrite","rte.search.underwrite.reinsurance.ReinsAccess",new Object[]{"amountrisk@headtable",new Integer(1),key,"",""}});
          if(rs.status()==0){
            Record r1=mList.copy();
            r1.putBytes((byte[])rs.value());
            int times=Insure.planXtimes(cession,plan);
            String tmpAmt=M.multiply(sumLife,r1.get("amount"),0);
            tmpAmt=M.divide(tmpAmt,"1000",0);
            if(pType.charAt(0)=='O')
              tmpAmt=M.divide(tmpAmt,M.itoc(times),0);
            nar1=M.setlen(tmpAmt,10);
          }else{
            nar1=M.clears('0',10);
          }
        }
      }
      // Rider sum is added on top of the computed amount; for pType O it is first divided by
      // Insure.planTimes.
      if(!M.itis(riderSA, '0')){
        if(pType.charAt(0)=='O'){
          riderSA = M.divide(riderSA, Insure.planTimes(plan),0);
        System.out.println("2^^^^^^^^^^^^^^^^^^^^^ in RemainSum"+key);
        }
        nar1 = M.addnum(nar1,riderSA);
      }
    }
    // The final M.setlen restores ten characters after the additions above.
    nar1 = M.setlen(nar1,10);
    System.out.println("---in findNAR---return nar="+nar1);
    return nar1;
  }

  /**
   * Remaining accident years: 00 when cmtInsAge is 65 or more, otherwise accYear minus partInsAge
   * in two characters.
   */
  public static String minAccYear(String partInsAge,String cmtInsAge,String accYear){
    if(M.cmps(cmtInsAge,"65")>=0)
      return "00";
    return M.setlen(M.subnum(accYear,partInsAge),2);
  }

  /**
   * Cession prefixes searched for a reinsurer. SR and UN share the four prefixes A, S, U and G;
   * MU, TR and SC get one each and leave the other slots blank; an unknown code gives all blanks.
   */
  public static String[] getCessionCode(String rnCompany){
    String cession[]={" "," "," "," "};
    if(M.match(2,rnCompany,0,"SR",0)||M.match(2,rnCompany,0,"UN",0)){
      cession[0]="A";
      cession[1]="S";
      cession[2]="U";
      cession[3]="G";
    }else if(M.match(2,rnCompany,0,"MU",0)){
      cession[0]="M";
    }else  if(M.match(2,rnCompany,0,"TR",0)){
      cession[0]="T";
    }else if(M.match(2,rnCompany,0,"SC",0)){
      cession[0]="C";
    }
    return cession;
  }
////////////////////////////////////////////////////////////////////////////////////////
  public static String[] findExpmRate(String plan,String polYear,String insAge,String accum){
    // Fetches experience rates from the FindExpmRate service by plan, policy year, age and
    // accumulation. The reply value is cast to String[] as returned, with no status check.
    System.out.println("findExpmRate+=====>"+plan+" "+polYear+" "+insAge+" "+accum);
    Object request[]={plan,polYear,insAge,accum};
    Result rs=new RemoteTask("blcunderwrite").exec("rte.bl.underwrite.reinsurance.FindExpmRate",request);
    System.out.println("findExpmRate+=====>END");
    String expmRate[]=(String[])rs.value();
    return expmRate;
  }

  /**
   * Policy year from cmpDate to epDate: the year gap, plus one when epDate's MMDD is on or after
   * cmpDate's. Four years apart on the same MMDD gives 05, and one day short of that gives 04.
   */
  public static String policyYear(String cmpDate,String epDate){
    String y=M.setlen(M.subnum(epDate.substring(0,4),cmpDate.substring(0,4),0),2);
    if(M.cmps(epDate.substring(4),cmpDate.substring(4))>=0)
      y=M.inc(y);
    return M.setlen(y,2);
  }


  /**
   * Splits a full name at each '.' or space into prename, first name and last name, keeping each
   * separator on the piece it ends. After the second separator, further pieces all go into slot 2,
   * so "P.FIRST LAST NAME" gives "P.", "FIRST " and "LAST NAME".
   */
  public static String[] splitName(String name){
    String n[]={"","","",""};
    int i=0,j=0,k=0;
    for(;i<name.length();i++){
      if(name.charAt(i)=='.' || name.charAt(i)==' '){
        n[k]+=name.substring(j,i+1);
        j=i+1;
        if(k<2)
          k++;
      }
    }
    n[k]+=name.substring(j,i);
    return n;
  }

  /**
   * First and last day of the calendar quarter containing a YYYYMMDD date. A month outside 1-12
   * leaves both as eight zeros.
   */
  public static String[] startEndDate(String date){
    String dt[]={"00000000","00000000"};
    String year=date.substring(0,4);

    switch(M.ctoi(date.substring(4,6))){
    case 1:
    case 2:
    case 3:
      dt[0]=year+"0101";
      dt[1]=year+"0331";
      break;
    case 4:
    case 5:
    case 6:
      dt[0]=year+"0401";
      dt[1]=year+"0630";
      break;
    case 7:
    case 8:
    case 9:
      dt[0]=year+"0701";
      dt[1]=year+"0930";
      break;
    case 10:
    case 11:
    case 12:
      dt[0]=year+"1001";
      dt[1]=year+"1231";
      break;
    }
    return dt;
  }

  //set period Reins
  public static String findPeriod(String createDate,String reportDate){
    // Period count between createDate and reportDate, in two digits. When the report month is on
    // or after the create month, the count is the year gap, plus one if the report MMDD has
    // reached the create MMDD. Otherwise it is just the year gap. Two years apart with create
    // month 03 gives 03 for report month 05 and 02 for report month 01.
    String BP="";
    if(M.cmps(reportDate.substring(4,6),createDate.substring(4,6))>=0){ //RptnMonth>=CreateMonth
      BP=M.setlen(M.subnum(reportDate.substring(0,4),createDate.substring(0,4),0),2);
      if(M.cmps(reportDate.substring(4,8),createDate.substring(4,8))>=0) //RptnDate>=CreateDate
        BP=M.inc(BP);
    }else
      BP=M.subnum(reportDate.substring(0,4),createDate.substring(0,4),0);
    return M.setlen(BP,2);
  }

  /**
   * Anniversary end date for a report. A create month before the report month keeps the create
   * year, and a later one moves to the next year, both with the report's MMDD. In the same month
   * the next year is used, with the report's MMDD when the days differ and the create MMDD when
   * they match. The switch relies on M.cmps returning exactly -1, 0 or 1.
   */
  public static String findEndDate(String createDate,String reportDate){
    String epDate="";
    switch(M.cmps(createDate.substring(4,6),reportDate.substring(4,6))){
      case -1:
        epDate=createDate.substring(0,4)+reportDate.substring(4,8);
        break;
      case 0:
        if(!M.match(2,createDate,6,reportDate,6))       //Date
          epDate=M.inc(createDate.substring(0,4))+reportDate.substring(4,8);
        else
          epDate=M.inc(createDate.substring(0,4))+createDate.substring(4,8);
        break;
      case 1:
        epDate=M.inc(createDate.substring(0,4))+reportDate.substring(4,8);
        break;
    }
    return epDate;
  }

  /**
   * Zeroes each of narLife, narTerm and narAcc that is below the minimum for the report date,
   * setting it to ten zeros. The three tiers rise for later report dates and match getMinRate. The
   * record is changed in place and also returned.
   */
  public static Record belowMinRate(Record tmp,String rptDate){
    String min="";
    if(M.cmps(rptDate,"20110701")>=0){    //new rate
        min="200000";
    }else if(M.cmps(rptDate,"19900101")>=0){    ///baht
      min="100000";
    }else{
      min="010000";
    }
    if(M.cmps(tmp.get("narLife"),min)<0&&M.cmps(tmp.get("narTerm"),min)<0&&M.cmps(tmp.get("narAcc"),min)<0){
      tmp.set("narLife","0000000000");
      tmp.set("narTerm","0000000000");
      tmp.set("narAcc","0000000000");
    }else{
      if(M.cmps(tmp.get("narLife"),min)<0)
        tmp.set("narLife","0000000000");
      if(M.cmps(tmp.get("narTerm"),min)<0)
        tmp.set("narTerm","0000000000");
      if(M.cmps(tmp.get("narAcc"),min)<0)
        tmp.set("narAcc","0000000000");
    }
    return tmp;
  }

  /**
   * Minimum amount at risk for a report date, using the same tiers that belowMinRate applies.
   */
  public static String getMinRate(String rptDate){
    String min="";
    if(M.cmps(rptDate,"20110701") >= 0){    //new rate
        min="200000";
    }else if(M.cmps(rptDate,"19900101")>=0){    ///baht
      min="100000";
    }else{
      min="010000";
    }
    return min;
  }
////////////////////////////////////////////////////////////////////
  public static String narAccOK(String nar,String reinsAge,String partInsAge,String accYear){
    // Zeroes the accident amount at risk once cover has ended. At partInsAge 65 or more it is
    // zero. Otherwise cover lasts from reinsAge for the lesser of 65 - reinsAge and accYear: with
    // reinsAge 40 and accYear 20 it ends at 60, so partInsAge 62 gives zero and 55 keeps the
    // amount. An amount that is already zero is returned unchanged.
    nar=M.setlen(nar,10);
    if(!M.itis(nar,'0')){
      if(M.cmps(partInsAge,"65")>=0)    //partInsAge>=65   Acc=0
        nar=M.clears('0',10);
      else{
        String endAge="65";
        String minus=M.subnum(endAge,reinsAge,0);
        if(M.cmps(minus,accYear)>0)
          minus=accYear;
        String lastAge=M.addnum(reinsAge,minus,0);
        if(M.cmps(partInsAge,lastAge)>=0)     //partInsAge>=lastAge = Acc=0
          nar=M.clears('0',10);
      }
    }
    System.out.println("-----narAccOK----return nar ="+nar);
    return nar;
  }

  /**
   * For new plans only, the term amount at risk becomes zero when reinsAge is over 19 or over
   * epYear; old plans keep it.
   */
  public static String narTermOK(String nar,String reinsAge,String plan,String epYear){
    nar=M.setlen(nar,10);
    if(!M.itis(nar,'0')){
      if(isNewPlan(plan)){
        if(M.cmps(reinsAge,"19")>0)        //upTo19   Term=0
          nar=M.clears('0',10);
        else if(M.cmps(reinsAge,epYear)>0)
          nar=M.clears('0',10);
      }
    }
    return nar;
  }
////////////////////////////////////////////////////////////////////
  public static String findAge(String birthDate,String addAge,String cmpDate,String proDate){
    // Age from two dates: the first four characters of birthDate, or of addAge when M.itis does
    // not match it against '0', less cmpDate's year, plus proDate. One is taken off when
    // birthDate's MMDD is before cmpDate's, and the result is fixed to two characters.
    String age="";
    if(M.itis(addAge,'0')){                //addAge=0
      age=M.subnum(birthDate.substring(0,4),cmpDate.substring(0,4));
    }else{
      age=M.subnum(addAge.substring(0,4),cmpDate.substring(0,4));
    }
    age=M.addnum(age,proDate);

    if(M.cmps(birthDate.substring(4,8),cmpDate.substring(4,8))<0){
      age=M.dec(age);
    }
    return M.setlen(age,2);
  }

  /**
   * Accident years to cover: 65 minus reinsAge, capped at yearAcc, in two characters. yearAcc
   * subtracts from cmpDate the gap between the first four characters of epDate and partInsAge.
   */
  public static String findACCyear(String epDate,String partInsAge,String reinsAge,String cmpDate){
    System.out.println("---in findACCyear "+epDate+" "+partInsAge+" "+reinsAge+" "+cmpDate);
    String yearAcc=M.subnum(cmpDate,M.subnum(epDate.substring(0,4),partInsAge.substring(0,4)));
    String maxYear=M.subnum("65",reinsAge);
    if(M.cmps(maxYear,yearAcc)>0)               //max accYear
      maxYear=yearAcc;
    return M.setlen(maxYear,2);
  }

  /**
   * Adds to reinsAge a number with polYear minus one placed between "00" and "0000", so the
   * decremented year sits just before the last four digits.
   */
  public static String findLastRenewal(String reinsAge,String polYear){
    return M.addnum(reinsAge,"00"+M.dec(polYear)+"0000",0);
  }

  /**
   * Limit by effective-date band, newest band first. Within each band status N gets the higher
   * figure, and in the three newest bands other statuses depend on insAge compared with 1000.
   * Dates before the oldest band give ten zeros.
   */
  public static String findMGLimit(String polStatus,String effDate,String insAge){
    if(M.cmps(effDate,"19840101")>=0){
      if(polStatus.charAt(0)=='N')
        return "0000900000";
      else if(M.cmps(insAge,"1000")<=0)
        return "0000900000";
      else
        return "0000450000";
    }else if(M.cmps(effDate,"19820101")>=0){
      if(polStatus.charAt(0)=='N')
        return "0000600000";
      else if(M.cmps(insAge,"1000")<=0)
        return "0000200000";
      else
        return "0000300000";
    }else if(M.cmps(effDate,"19780601")>=0){
      if(polStatus.charAt(0)=='N')
        return "0000450000";
      else if(M.cmps(insAge,"1000")<=0)
        return "0000450000";
      else
        return "0000225000";
    }else if(M.cmps(effDate,"19770901")>=0){
      if(polStatus.charAt(0)=='N')
        return "0000450000";
      else
        return "0000225000";
    }else if(M.cmps(effDate,"19750101")>=0){
      if(polStatus.charAt(0)=='N')
        return "0000400000";
      else
        return "0000200000";
    }else if(M.cmps(effDate,"19701101")>=0){
      if(polStatus.charAt(0)=='N')
        return "0000450000";
      else
        return "0000225000";
    }else
      return "0000000000";
  }

  /**
   * Years from effDate, measured against reinsAge when it is not zero and against cmpDate
   * otherwise, plus one when effDate's MMDD is on or after cmpDate's. The MMDD test always uses
   * cmpDate.
   */
  public static String findNarYear(String effDate,String reinsAge,String cmpDate){
    String npY="";
    if(M.itis(reinsAge,'0'))
      npY=M.subnum(effDate.substring(0,4),cmpDate.substring(0,4));
    else
      npY=M.subnum(effDate.substring(0,4),reinsAge.substring(0,4));
    npY=M.setlen(npY,2);
    if(M.cmps(effDate.substring(4,8),cmpDate.substring(4,8))>=0)
      npY=M.setlen(M.inc(npY),2);
    return npY;
  }

  /**
   * Class code by the band cmpDate falls in. In the oldest band sex N gives 1 and anything else
   * gives 2. In the next two bands, class 2 becomes 3 when the first three characters of bSal
   * reach 100 or 101 respectively. In the newest band every case is 1, and dates before all bands
   * get no class.
   */
  public static String convertClass(String cmpDate,String sex,String bSal){
    String cls="";
    if(M.cmps(cmpDate,"19701101")>=0 && M.cmps(cmpDate,"19780601")<0){
      cls=sex.charAt(0)=='N'?"1":"2";
    }else if(M.cmps(cmpDate,"19780601")>=0 && M.cmps(cmpDate,"19790101")<0){
      cls=sex.charAt(0)=='N'?"1":"2";
      if(cls.charAt(0)=='2')
        cls=M.cmps(bSal.substring(0,3),"100")<0?"2":"3";
    }else if(M.cmps(cmpDate,"19790101")>=0 && M.cmps(cmpDate,"19900101")<0){
      cls=sex.charAt(0)=='N'?"1":"2";
      if(cls.charAt(0)=='2')
        cls=M.cmps(bSal.substring(0,3),"101")<0?"2":"3";
    }else if(M.cmps(cmpDate,"19900101")>=0){
      cls="1";
    }
    return cls;
  }
//////////////////////////////////////////////////////////////////////
  public static void adjustEffectiveDate(String strCmpDate,Mrecord report){
    // Positions the report cursor for strCmpDate. It lands on the first key at or after the search
    // key and steps back one record when that record's year is later; when nothing qualifies, it
    // lands on the last record.
    if(report.equalGreat(strCmpDate+" ")){
      if(M.cmps(report.get("effectiveDate").substring(0,4),strCmpDate.substring(0,4))>0){
        report.previous();
      }
    }else{            //key not found
      report.last();
    }
  }
/////////////////////////////////////////////////////////////////////////////////////////////////////////
  public static String findDays(String createDate,String effectiveDate){
    // Days from createDate to the anniversary of effectiveDate's MMDD. A create month before the
    // effective month uses the same year, and a later one uses the next year; in the same month
    // with different days, the two dates are used as given. The same MMDD leaves both dates zero,
    // so the result is 000.
    String cDate="00000000";
    String eDate="00000000";
    String bpDay="000";          //BP Days
    switch(M.cmps(createDate.substring(4,6),effectiveDate.substring(4,6))){
      case -1:
        cDate=createDate;
        eDate=createDate.substring(0,4)+effectiveDate.substring(4,8);
        break;
      case 0:
        if(!M.match(2,createDate,6,effectiveDate,6)){
          cDate=createDate;
          eDate=effectiveDate;
        }
        break;
      case 1:
        cDate=createDate;
        eDate=M.inc(createDate.substring(0,4))+effectiveDate.substring(4,8);
        break;
    }
    if(!M.itis(cDate,'0') && !M.itis(eDate,'0')){
      byte mm_dd[]=new byte[2];
      byte yyyy[]=new byte[3];
      // 543 is added to each year before DateInfo.calDay is called, and the two byte arrays are
      // passed along with the dates.
      cDate=M.addnum(cDate.substring(0,4),"0543")+cDate.substring(4,8);
      eDate=M.addnum(eDate.substring(0,4),"0543")+eDate.substring(4,8);
System.out.println("findDay......"+cDate+" "+eDate);
      bpDay=M.itoc(DateInfo.calDay(cDate,eDate,mm_dd,yyyy));
    }
    return M.setlen(bpDay,3);
  }

  /**
   * Retention split for new business against the treaty retention fetched for retCo, cession and
   * riType. Slot 0 takes what is left after nar and singleRet, up to bp. Slot 1 takes what then
   * remains, up to nbRet1. Slot 2 takes treaty retention less accRet, up to nbRet2. Each slot is
   * eight characters and stays zero when nothing is left.
   */
  public static String[] findNBRetention(String bp,String nbRet1,
                                         String nbRet2,String nar,String singleRet,String accRet,
                                         String retCo,String cession,String riType) throws Exception{

  String nbRet[] = new String[3];
  // Each input is parsed as an int, so it must be a plain digit string within int range, or
  // parseInt throws.
  int bpD = Integer.parseInt(bp);
  int nbRt1 = Integer.parseInt(nbRet1);
  int nbRt2 = Integer.parseInt(nbRet2);
  int comRt = Integer.parseInt(nar);
  int sglRt = Integer.parseInt(singleRet);
  int accRt = Integer.parseInt(accRet);

    Object request[] = {retCo,cession,riType};
    // The returned value is used without a status check, and its slot 0 is parsed as the treaty
    // retention.
    String reRet[] = (String[])new RemoteTask("searchcunderwrite").
                          exec("rte.search.underwrite.reinsurance.FindTreatyRetention",request).value();
    int treatyRet = Integer.parseInt(reRet[0]);
    int qsRet = Integer.parseInt(reRet[1]);

    nbRet[0] = M.clears('0',8);
    nbRet[1] = M.clears('0',8);
    nbRet[2] = M.clears('0',8);

      String berThd = M.clears('0',8);
      String convThd= M.clears('0',8);
      // Example: treaty 1000 with nar 300 and singleRet 200 leaves 500. bp 150 fits, so slot 0 is
      // 150 and 350 remains, and nbRet1 400 is cut to 350. With bp 600, slot 0 would be 500 and
      // slot 1 would stay zero.
      if((comRt + sglRt) < treatyRet){
        int remain = (treatyRet - comRt - sglRt);
        if(remain < 0)
          remain = 0;
        if(bpD <= remain){
          berThd=M.setlen(Integer.toString(bpD),8);
          remain = remain - bpD;
          if(nbRt1 <= remain)
            convThd= M.setlen(Integer.toString(nbRt1),8);
          else
            convThd = M.setlen(Integer.toString(remain),8);
        }else
          berThd = M.setlen(Integer.toString(remain),8);
      }

      // reLife
      String reLife = M.clears('0',8);
      if(accRt < treatyRet){
        int remain = (treatyRet - accRt);
        if(remain < 0)
          remain = 0;
        if(nbRt2 <= remain)
          reLife = M.setlen(Integer.toString(nbRt2),8);
        else
          reLife = M.setlen(Integer.toString(remain),8);
      }
      nbRet[0]=berThd;
      nbRet[1]=convThd;
      nbRet[2]=reLife;
      return nbRet;
  }

  /**
   * Walks a GIO temp file in key order and splits each policy's amount at risk against a pool of
   * 3000000. A positive amount retains the smaller of pool and amount, reinsures the rest and
   * shrinks the pool, so amounts of 2000000 then 1500000 give full retention, then 1000000
   * retained and 500000 reinsured. Exceptions are printed and not rethrown, and the repaidup file
   * is closed in finally.
   */
  public static void isGIOReinsurance(TempFile tmpGio){
    String portHeld   = "3000000";//base 1st round of calculation
    String retLifeGIO = "0";
    String dbReGIO    = "0";

    Mrecord vfile = null;
    try{
      vfile = CFile.opens("repaidup@headtable");
      // The last record in key order is read first to take the upper endowment date; with a single
      // record the lower bound is that same date.
      boolean  more   = tmpGio.last();
      String   maxDate= tmpGio.get("endowmentDate");
      System.out.println("Last -- "+ maxDate);
      String   minDate = maxDate; //only one record in temp
      if(tmpGio.fileSize() > 1){
        more = tmpGio.first();
        minDate = tmpGio.get("endowmentDate");
      }
      while(more){
        System.out.println("CMP - "+tmpGio.get("referenceNo")+" "+
                            tmpGio.get("endowmentDate")+" "+minDate+" "+maxDate);
        // Records whose endowmentDate lies outside the first and last records' dates are skipped;
        // because the key starts with sequenceNo, the dates need not be in order.
        if(M.cmps(tmpGio.get("endowmentDate"),minDate)>=0 &&
          M.cmps(tmpGio.get("endowmentDate"),maxDate)<=0){

        String   nar = findAmtRisk(vfile,
                                   tmpGio.get("planCode"),
                                   tmpGio.get("sex"),
                                   tmpGio.get("insAge"),
                                   tmpGio.get("polYear"),
                                   tmpGio.get("sumLife"),
                                   tmpGio.get("polStatus"));
        if(M.cmps(nar,"0")>0){
          tmpGio.set("narLife",nar);
          if(M.cmps(portHeld,nar)<0){
            retLifeGIO=portHeld;
            dbReGIO=M.subnum(nar,portHeld);
          }else if(M.cmps(portHeld,nar)>=0){
            retLifeGIO=nar;
            dbReGIO="0";
          }
          tmpGio.set("retLife",M.setlen(retLifeGIO,8));
          tmpGio.set("reLife",M.setlen(dbReGIO,10));
          tmpGio.update();
          portHeld = M.subnum(portHeld,retLifeGIO);
        }else {
          // A non-positive amount is marked with ten nines in narLife, and no split is stored for
          // it.
          tmpGio.set("narLife","9999999999");
          tmpGio.update();
        }
        }
        more = tmpGio.next();
       // Once the pool reaches zero with records still left, the cursor jumps to the last record,
       // which gets its whole amount as reinsured and nothing retained; if last() fails, reLife
       // gets -000000001.
       if(more && M.cmps(portHeld,"0")==0){
          if(tmpGio.last()){
          String nar = findAmtRisk(vfile,
                            tmpGio.get("planCode"),
                            tmpGio.get("sex"),
                            tmpGio.get("insAge"),
                            tmpGio.get("polYear"),
                            tmpGio.get("sumLife"),
                            tmpGio.get("polStatus"));
          tmpGio.set("narLife",nar);
          dbReGIO = nar;
          }
          else
           dbReGIO = "-000000001";
          tmpGio.set("retLife","0");
          tmpGio.set("reLife",M.setlen(dbReGIO,10));
          tmpGio.update();
       }
      }
      more = tmpGio.first();
      while(more){
        System.out.println("PrintTmp : "+tmpGio.get("referenceNo")+" "+tmpGio.get("narLife"));
        more = tmpGio.next();
      }
    }catch(Exception e){System.out.println("err - "+e.getMessage());}
    finally{
      try{ if(vfile!=null) vfile.close(); }catch(Exception e){System.out.println("err - "+e.getMessage());}
    }
  }

  /**
   * Layout of the GIO temp file: 30 fields with their widths, and one key on sequenceNo,
   * effectiveDate and endowmentDate. The current proposal is given sequence 9999, so last()
   * reaches it when the other sequences are lower four-digit values.
   */
  public static TempFile buildGIOTemp(){
    String f[] = {"applicationNo","sequenceNo","referenceNo","companyCode",
                  "planCode","effectiveDate",
                  "endowmentDate","typeOfContact",
                  "cessionNo","policyNo","status",
                  "sumLife","termSum","accidentSum",
                  "birthDate","sex","insAge",
                  "occupation","class","polYear",
                  "idNo","policyDate",
                  "narLife","retLife","reLife",
                  "premiumLife",
                  "preName","firstName","lastName","polStatus"};
    // Widths pair with the names above by position, so the two arrays must keep the same length
    // and order.
    int n[] = {9,4,9,2,4,8,8,1,6,8,1,10,
               10,10,8,1,2,1,1,2,13,8,10,8,10,
               10,20,30,30,1};
    TempFile tmpFile = new TempFile(f,n);
    String k[] = {"sequenceNo","effectiveDate","endowmentDate"};
    tmpFile.setNoOfKey(1);
    tmpFile.setKey(0,k);
    return tmpFile;
  }
  /**
   * Anniversary date: the whole policy years from Insure.calPolicyAge, read from its first two
   * characters, are added to effectiveDate by DateInfo.nextYear.
   */
  public static String calEndowmentDate(String effectiveDate, String proposalDate){
    String polAge = Insure.calPolicyAge(effectiveDate,proposalDate);
    String lastPaidDate = DateInfo.nextYear(effectiveDate,
                                            M.ctoi(polAge.substring(0,2)));
    return lastPaidDate;
  }

// ___________________________________________________________________________//

  public static String setGIONB(String nbCode,TempFile tmpGio,
                              Record report,Record work, String sex,
                              String bDate,String idNo,
                              Vector fileList,String portValue) throws Exception{
      // Adds one policy to the GIO temp file and returns the pool left. nbCode N handles new
      // business with sequence 9999, splitting its amount at risk against portValue. Any other
      // code handles report as an existing master policy, takes its split from findGIOReSet and
      // reduces the pool by the retained part. fileList must be empty or hold ordmast, reinsure,
      // repaidup, payment and workreins in that order; when it is empty, the files are opened here
      // and closed before returning.
      Mrecord  ref     = null;
      Mrecord  vfile   = null;
      Mrecord  rFile   = null;
      Mrecord  rprimary= null;
      Mrecord  reins   = null;
      if(!fileList.isEmpty()){
        ref      = (Mrecord)fileList.elementAt(0);
        vfile    = (Mrecord)fileList.elementAt(1);
System.out.println("vfile REINS - " + (vfile == null));
        rFile    = (Mrecord)fileList.elementAt(2);
        rprimary = (Mrecord)fileList.elementAt(3);
        reins    = (Mrecord)fileList.elementAt(4);
      } else {
        ref     = Masic.opens("ordmast@mstpolicy");
        vfile   = Masic.opens("reinsure@cunderwrite");
        rFile   = Masic.opens("repaidup@headtable");
        rprimary= Masic.opens("payment@cunderwrite");
        reins   = Masic.opens("workreins@cunderwrite");
      }
      String[] amt = {"00000000","00000000","0000000000"};
      // initRecord('0') fills every field with '0', so fields not set below, such as sequenceNo on
      // the old-policy path, start as zeros.
      tmpGio.newRecord();  // new
      tmpGio.initRecord('0');
      tmpGio.set("applicationNo",work.get("applicationNo"));
      tmpGio.set("effectiveDate",
                 DateInfo.toAD(report.get("effectiveDate")));
      // Temp reference numbers are the policy number with a leading 9, the form the workreins
      // lookups use.
      tmpGio.set("referenceNo","9"+report.get("policyNo"));
      tmpGio.set("planCode",report.get("planCode"));
      tmpGio.set("sex",sex);
      tmpGio.set("birthDate",DateInfo.toAD(bDate));
      tmpGio.set("idNo",idNo);
      tmpGio.set("policyDate",DateInfo.toAD(work.get("policyDate")));
System.out.println("SETGIONB==policyDate==>"+work.get("policyDate")+" "+tmpGio.get("policyDate"));
      tmpGio.set("occupation",report.get("occupationType"));
      tmpGio.set("class",report.get("class"));
      tmpGio.set("preName",work.get("preName").trim());
      tmpGio.set("firstName",work.get("firstName").trim());
      tmpGio.set("lastName",work.get("lastName").trim());
      tmpGio.set("typeOfContact","T");
      // fDate joins the year of policyDate with the MMDD of work's effectiveDate and is the
      // anniversary that policy age is measured to.
      String fDate = tmpGio.get("policyDate").substring(0,4)+
                     work.get("effectiveDate").substring(4,8);
      // nbCode here is the parameter, not the static field of the same name.
      if(nbCode.charAt(0)=='N'){
System.out.println("SETGIONB==N==>"+tmpGio.get("effectiveDate")+" "+fDate);
        tmpGio.set("sequenceNo","9999");
        tmpGio.set("policyNo",report.get("policyNo"));
        tmpGio.set("endowmentDate", DateInfo.toAD(report.get("effectiveDate")));
        tmpGio.set("insAge",report.get("insureAge"));
        tmpGio.set("status","P");
        tmpGio.set("polYear","01");
        tmpGio.set("sumLife",report.get("lifeSum"));
        tmpGio.set("companyCode","SR");
        tmpGio.set("insAge",report.get("insureAge"));
        tmpGio.set("polStatus","I");
        String polAge = Insure.calPolicyAge(tmpGio.get("effectiveDate"),fDate);
System.out.println("SETGIONB==N==>"+tmpGio.get("effectiveDate")+" "+fDate+" "+polAge);
        // A policy under a year old, shown by a leading minus from calPolicyAge, is treated as age
        // 00, so its policy year becomes 01.
        if(polAge.charAt(0)=='-')
          polAge = "00";
        String polYear = M.inc(polAge.substring(0,2));
        String maxNar = findAmtRisk(rFile,tmpGio.get("planCode"),
                                    tmpGio.get("sex"),
                                    tmpGio.get("insAge"),polYear,
                                    tmpGio.get("sumLife"),"I");
        // This branch leaves portValue unchanged; only the old-policy branch reduces it.
        amt = calculateGIOReSet(portValue,maxNar);
System.out.println("getGIOTempFile==within max>0==="+
 ">"+tmpGio.get("policyNo")+" "+portValue+" "+maxNar+" "+tmpGio.get("sumLife")
 +" "+polYear+" "+amt[0]+" "+amt[1]+" "+amt[2]);

      } else { // Old Reins Policy
System.out.println("SETGIONB===O=>"+tmpGio.get("policyDate")+" "+tmpGio.get("effectiveDate")+" "+fDate);
        // sequenceNo starts as zeros from initRecord, so this gives the first sequence after it.
        tmpGio.set("sequenceNo",M.inc(tmpGio.get("sequenceNo")));
        tmpGio.set("endowmentDate",DateInfo.toAD(work.get("effectiveDate")));
        tmpGio.set("insAge",report.get("insuredAge"));

        String polAge = Insure.calPolicyAge(report.get("effectiveDate"),work.get("effectiveDate"));
        if(polAge.charAt(0)=='-')
          polAge = "00";
System.out.println("SETGIONB===O=>"+report.get("effectiveDate")+" "+work.get("effectiveDate")+" "+polAge);
        tmpGio.set("polYear",M.inc(polAge.substring(0,2)));
        tmpGio.set("sumLife",report.get("sum"));
        tmpGio.set("companyCode","MS");
        tmpGio.set("policyNo",report.get("policyNo"));
        tmpGio.set("status",report.get("policyStatus1"));
        tmpGio.set("insAge",report.get("insuredAge"));
        tmpGio.set("polStatus",report.get("policyStatus1"));
        // Index 1 serves the policyNo lookup inside findGIOReSet, and index 0 is restored right
        // after.
        vfile.start(1);      // Main re-insurance
        // carryOver N with sswitch false. The two null arguments fill the worksheet and riskWork
        // roles, which only the other carryOver branch reads.
        amt=findGIOReSet(ref,vfile,rFile,rprimary,
                         null,reins,null,portValue,
                         tmpGio.get("policyNo"),tmpGio.get("sex"),
                         fDate,"N",false);
        vfile.start(0);
        portValue = M.subnum(portValue,amt[1]);
System.out.println("getGIOTempFile==master within max>0==="+
 ">"+tmpGio.get("policyNo")+" "+portValue+" "+amt[0]+" "+amt[1]+" "+amt[2]);
      }
      // Only a positive amount at risk is added to the temp file.
      if(M.cmps(amt[0],"0")>0){
System.out.println("SETGIONB+++>"+tmpGio.get("policyNo")+" "+tmpGio.get("sequenceNo")+" "+tmpGio.get("policyDate"));
        tmpGio.set("narLife",amt[0]);
        tmpGio.set("retLife",amt[1]);
        tmpGio.set("reLife",amt[2]);
        tmpGio.add();
      }
    System.out.println("OK From Set");
    // Files are closed only when they were opened here; files passed in fileList stay open for the
    // caller.
    if(fileList.isEmpty()){
      ref.close();
      vfile.close();
      rFile.close();
      rprimary.close();
      reins.close();
    }
    return portValue;
  }
// ___________________________________________________________________________//
  public static void insertGIOToWorkRe(TempFile tmpGio, String refNo, String mode) throws Exception {
    // Writes a GIO temp file to workreins. Mode P inserts the proposal, the last record, as
    // sequence 01 twice and adds its names to workname. A refNo starting with N stops after that.
    // Otherwise mode R first inserts the last record at the current sequence. Every record with a
    // different referenceNo then follows with the next sequence, up to 99.
    System.out.println("insertGIOToWorkRe    Begin");
    String recSeqno = "00";
    String lastRef = "";
    if(tmpGio.first())
      lastRef = tmpGio.get("referenceNo");
    // The first() result is overwritten: lastRef and effectiveDate come from the last record in
    // key order, normally the sequence-9999 proposal.
    boolean more = tmpGio.last();
    lastRef = tmpGio.get("referenceNo");
    String effectiveDate = tmpGio.get("endowmentDate");
System.out.println("insertGIOToWorkRe    ==>"+effectiveDate);
    if(more && mode.charAt(0)=='P'){
      recSeqno = M.inc(recSeqno);
      Record rWorkGIO = toWorkreins(tmpGio.tempRecord(),recSeqno,refNo);
      Result rs = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.urte.InsertReinsFile",new Object[]{"workreins@cunderwrite",rWorkGIO.getBytes()});
      if(rs.status() != 0)
        throw new Exception((String)rs.value());
      // The same record is changed and inserted again, so the second row differs from the first
      // only in companyCode and lifeSum.
      rWorkGIO.set("companyCode","SR");
      // findNAR with cession A, year 01 and type N gives the first-year amount at risk, which is
      // stored as the life sum.
      rWorkGIO.set("lifeSum", M.setlen(ReinsFunction1.findNAR("A",tmpGio.get("planCode"),tmpGio.get("sex"),
                                                              tmpGio.get("insAge"),"01",
                                                              tmpGio.get("sumLife"),"N"),10));

      rs = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.urte.InsertReinsFile",new Object[]{"workreins@cunderwrite",rWorkGIO.getBytes()});
      if(rs.status() != 0)
        throw new Exception((String)rs.value());

      Rworkname nName = new Rworkname();
      nName.set(' ');
      nName.set("applicationNo",tmpGio.get("applicationNo"));
      nName.set("preName",Prename.getAbb(tmpGio.get("preName")).trim());
      nName.set("firstName",tmpGio.get("firstName").trim());
      nName.set("lastName",tmpGio.get("lastName").trim());
      rs = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.urte.InsertReinsFile",new Object[]{"workname@cunderwrite",nName.getBytes()});
      if(rs.status() != 0)
        throw new Exception((String)rs.value());

    }
    System.out.println("insertGIOToWorkRe    before N");
    if(refNo.charAt(0)=='N')
      return;
    else {
      // In mode R recSeqno is still 00 here, since only mode P advances it earlier; it is advanced
      // afterwards so old policies number after this row.
      if(mode.charAt(0)=='R'){
        Record rWorkR = toWorkreins(tmpGio.tempRecord(),recSeqno,refNo);
        Result rsR = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.urte.InsertReinsFile",new Object[]{"workreins@cunderwrite",rWorkR.getBytes()});
        if(rsR.status() != 0)
          throw new Exception((String)rsR.value());
System.out.println("==========ReinsFunction1:insertGIOToWorkRe=======>insert workreins");
        recSeqno = M.inc(recSeqno);
      }
      more = tmpGio.first();
      while(more){
System.out.println("insertGIOToWorkRe    Begin loop"+tmpGio.get("referenceNo")+" "+effectiveDate+" "+tmpGio.get("endowmentDate")+" "+lastRef);
        // Rows sharing the last record's referenceNo, which is the proposal, are skipped so it is
        // not written a second time.
        if(M.cmps(lastRef,tmpGio.get("referenceNo"))!=0){
System.out.println("insertGIOToWorkRe    2222");
          recSeqno = M.inc(recSeqno);
System.out.println("Insert ReinsFile - > "+tmpGio.get("referenceNo")+" narLife : "+tmpGio.get("narLife")+" seq = "+recSeqno);
          Record rWorkO = toWorkreins(tmpGio.tempRecord(),recSeqno,refNo);
          Result rsO = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.urte.InsertReinsFile",new Object[]{"workreins@cunderwrite",rWorkO.getBytes()});
          if(rsO.status() != 0)
            throw new Exception((String)rsO.value());
System.out.println("==========ReinsFunction1:insertGIOToWorkRe=======>insert old policy workreins");
          // Sequence numbers have two characters, so writing stops after 99.
          if(recSeqno.compareTo("99")==0)
            return;
        }
        more = tmpGio.next();
      }
    }
  }
// __________________________________________________________________________//
  public static Record toWorkreins(Record tmpGio,String recSeqno, String status){
     // Copies a temp record into a workreins layout after filling every field with '0'.
     // companyCode is always MS and status is the caller's value. The temp endowmentDate is stored
     // as policyDate, and payYear comes from PlanSpec for the plan and age.
     Rworkreins newReins = new Rworkreins();
      newReins.set('0');
      newReins.set("applicationNo", tmpGio.get("applicationNo"));
      newReins.set("sequenceNo", recSeqno);
      newReins.set("referenceNo", tmpGio.get("referenceNo"));
      newReins.set("companyCode","MS");
      newReins.set("typeOfContact", tmpGio.get("typeOfContact"));
      newReins.set("planCode", tmpGio.get("planCode"));
      newReins.set("effectiveDate", tmpGio.get("effectiveDate"));
      newReins.set("status", status);
      newReins.set("lifeSum", tmpGio.get("sumLife"));
      newReins.set("retLife", tmpGio.get("retLife"));
      newReins.set("narLife", tmpGio.get("narLife"));
      newReins.set("birthDate", tmpGio.get("birthDate"));
      newReins.set("sex", tmpGio.get("sex"));
      newReins.set("insuredAge", tmpGio.get("insAge"));
      newReins.set("occupation", tmpGio.get("occupation"));
      newReins.set("class", tmpGio.get("class"));
      newReins.set("payYear",PlanSpec.getPlan(tmpGio.get("planCode")).endowmentYear(tmpGio.get("insAge")));
      newReins.set("idNo", tmpGio.get("idNo"));
      newReins.set("polYear", tmpGio.get("polYear"));
      newReins.set("policyDate", tmpGio.get("endowmentDate"));
    return newReins.copy();
  }
// ___________________________________________________________________________//
  public static String gioIdxName(Mrecord renFile,Record rName)
    throws Exception{
    // Allocates the next name index under a file lock: one more than the last record's idxName, or
    // 00000001 for an empty file, with rName's names copied in. The lock is released on both
    // paths, and a failed insert throws after the release.
    renFile.lock();
    if(renFile.last())
      renFile.set("idxName", M.inc(renFile.get("idxName")));
    else
      renFile.set("idxName", "00000001");
    renFile.set("preName",rName.get("preName"));
    renFile.set("firstName",rName.get("firstName"));
    renFile.set("lastName",rName.get("lastName"));
    renFile.set("reserve"," ");
    if(!renFile.insert()){
      renFile.release();
      throw new Exception("gioIdxName: Can not get idxName No.from rename");
    }
    renFile.release();
    return renFile.get("idxName");
  }
// ___________________________________________________________________________//
  public static String getGioIdxName(String ref) throws Exception{
    // Finds or creates the name index for a reference. A ref that M.itis matches against '0' gets
    // a new index through gioIdxName. Otherwise reinsure is searched on index 1, then workreins on
    // index 1 with the 9 prefix, whose applicationNo leads to workname; a miss at either stage
    // throws. All four files are closed in finally.
    String idxName = " ";
    Mrecord reins = CFile.opens("reinsure@cunderwrite");
    Mrecord reins2 = CFile.opens("workreins@cunderwrite");
    Mrecord rWorkNm = CFile.opens("workname@cunderwrite");
    Mrecord rRename = CFile.opens("rename@cunderwrite");
    try{
    if(M.itis(ref,'0')){
      idxName = gioIdxName(rRename,rWorkNm); // Create New IdxName
    }else {
      reins.start(1);
      if(reins.equal(ref)){
        idxName = reins.get("idxName");
      }else {
        reins2.start(1);
        if(reins2.equal("9"+ref)){
          if(rWorkNm.equal(reins2.get("applicationNo")))
            idxName = rWorkNm.get("idxName");
          else
            throw new Exception(
            "getGioIdxName: old policyNo can not found in workname");
        } else {
          throw new Exception(
            "getGioIdxName: old policyNo can not found in reinsure/workreins");}
      }
    }
    }finally{
    reins.close();
    reins2.close();
    rWorkNm.close();
    rRename.close();
    }
    return idxName;
  }
//////////////////////////////////////////////////////////////
  public static String 
  findAmtRisk(Mrecord  rFile,String plan, String sex, String insAge, 
       String polYear, String sumAA,String polStatus) 
      throws Exception{
// Amount at risk for one policy by status, in ten characters. E and A use the sum as it is. U and
// R read repaidup by attained age and remaining years. Any other status goes to findNAR with a
// blank cession and type N.
System.out.println("-----------in FIND AMT RISK----------");
System.out.println("FindAmtRisk===>"+plan+" "+sex+" "+insAge+" "+polYear+" "+sumAA+" "+
        polStatus);
    String amtRisk = "0";

    switch(polStatus.charAt(0)){
      case 'E':
      case 'A':
        amtRisk = sumAA; 
        break;
      case 'U':
      case 'R':    // Reduce Paid up Value 
        // Attained age is insAge plus completed years (polYear minus one), held within 15 to 80,
        // so insAge 30 in policy year 05 gives 34.
        rFile.set("insuredAge",
                    M.addnum(insAge,M.dec(polYear)));
        if(M.cmps(rFile.get("insuredAge"),"15")<0)
           rFile.set("insuredAge","15");
        else if(M.cmps(rFile.get("insuredAge"),"80")>0)
           rFile.set("insuredAge","80");
        // Remaining years are the plan's endowment years less completed years: 20 endowment years
        // in policy year 05 give 16.
        rFile.set("year",
           M.setlen(M.subnum(PlanSpec.getPlan(plan).endowmentYear(insAge),
           M.dec(polYear)),2));
        // The key is read back from the age and year just stored in rFile's own fields. A miss
        // leaves the result 0. A hit gives sum times amount per thousand, so 100000 at 400 gives
        // 40000.
        if(rFile.equal(
            rFile.get("insuredAge")+
            rFile.get("year"))){
          amtRisk = M.divide(
              M.multiply(sumAA,
                 rFile.get("amount"),0),
              "1000",0);
        }
        break;
      default :                      
System.out.println("FindAmtRisk==default=>"+plan+" "+sex+" "+insAge+" "+polYear+" "+sumAA);
        amtRisk = findNAR(" ",plan, sex, insAge,polYear,sumAA,"N");
    }
    return M.setlen(amtRisk,10);
  }
////////////////////////////////////////////////////////////////////

  public static String getCIRatio(String cession) throws Exception{
    // Ratio for a cession from claim records. lifePercentPaid is summed while the cession matches,
    // then turned into a fraction, and half of the remainder is returned. Claims of 20 and 30
    // percent give 0.50 and then (1.00 - 0.50) × 0.50 = 0.25; no claims give 0.50.
    String ratio = "0.00";
    Mrecord rClaim = CFile.opens("claim@cunderwrite");
    boolean more = rClaim.great(cession);
    while(more && rClaim.get("cession").compareTo(cession)==0){
      ratio = M.addnum(rClaim.get("lifePercentPaid"),ratio);
      more = rClaim.next();
    }
    rClaim.close();
    ratio = M.divide(ratio,"100",2);
    return M.multiply(M.subnum("1.00",ratio),"0.50",2);
  }

  /**
   * Builds a GIO temp file for a new name record: one row for each other qualifying policy with
   * the same idNo, then the proposal with sequence 9999. An empty file is returned when the
   * proposal is past its endowment age or its application is not in rWorkName. rWorkNm must
   * already be positioned, because its current status is copied before the loop moves it.
   */
  public static TempFile createTempGIO(Mrecord rWorkNm,Mrecord wReins,Mrecord rName,Mrecord rWorkName,Mrecord rRre,String proposalDate) throws Exception{
System.out.println("CreateTmpGIO+start  start+++++++>>"+rName.get("referenceNo")+" "+rName.get("applicationNo"));
    TempFile tmpGio = buildGIOTemp();
System.out.println("CreateTmpGIO+start  start111+++++++>>"+rName.get("referenceNo")+" "+rName.get("applicationNo")+
" "+rName.get("effectiveDate")+" "+proposalDate);

  // The anniversary is taken in the proposal year, with the new policy's MMDD.
  String endowmentDate = calEndowmentDate(rName.get("effectiveDate"),
                                           proposalDate.substring(0,4)+rName.get("effectiveDate").substring(4,8));
  String endowmentAge = PlanSpec.getPlan(rName.get("planCode")).endowmentYear(rName.get("insuredAge"));
  String polAge = Insure.calPolicyAge(rName.get("effectiveDate"),endowmentDate);
System.out.println("CreateTmpGIO+start  start2222+++++++>>"+rName.get("referenceNo")+" "+rName.get("applicationNo")+
" "+endowmentAge+" "+endowmentDate+" "+polAge);
    if(M.cmps(polAge.substring(0,2),endowmentAge)>0)
      return tmpGio;
    if(!rWorkName.equal(rName.get("applicationNo"))){
      return tmpGio;
    } else {
      rName.set("status",rWorkNm.get("policyStatus1")); //get polStatus
      System.out.println("CreateTmpGIO+++> "+rWorkNm.get("policyNo"));
      // rRre is read forward from the first key after idNo and kept going only while idNo matches,
      // so the do loop starts on a matching row.
      if(rRre.great(rName.get("idNo")) &&
         rName.get("idNo").compareTo(rRre.get("idNo"))==0){
        do{
          System.out.println("CreateTmpGIO+++in gseq loop ==>"+rName.get("referenceNo")+" "+rRre.get("policyNo"));
          // Skips the proposal's own policy (characters 1-8 of referenceNo) and policies missing
          // from rWorkNm; only statuses I, E, A, R and U are carried over.
          if( !M.match(8,rName.get("referenceNo"),1,rRre.get("policyNo"),0) &&
               rWorkNm.equal(rRre.get("policyNo"))){
            if(rWorkNm.get("policyStatus1").charAt(0)=='I' ||
            rWorkNm.get("policyStatus1").charAt(0)=='E' ||
            rWorkNm.get("policyStatus1").charAt(0)=='A' ||
            rWorkNm.get("policyStatus1").charAt(0)=='R' ||
            rWorkNm.get("policyStatus1").charAt(0)=='U'){
              tmpGio.newRecord();
              tmpGio.initRecord('0');
              String   endowmentAgeLine = PlanSpec.getPlan(rWorkNm.get("planCode")).endowmentYear(rWorkNm.get("insuredAge"));
              // Master effective dates have 05430000 subtracted before the date arithmetic, as
              // getGIOrec also does for master rows.
              tmpGio.set("effectiveDate",M.subnum(rWorkNm.get("effectiveDate"),"05430000"));
              tmpGio.set("endowmentDate", calEndowmentDate(tmpGio.get("effectiveDate"),endowmentDate));
              polAge = Insure.calPolicyAge(tmpGio.get("effectiveDate"),tmpGio.get("endowmentDate"));
              // A policy past its endowment age is skipped. In a do-while, continue jumps to the
              // loop condition, so the row started by newRecord is never added.
              if(M.cmps(polAge.substring(0,2),endowmentAgeLine)>0)
                continue;
              tmpGio.set("applicationNo",rName.get("applicationNo"));
              tmpGio.set("sequenceNo",rRre.get("seqNo"));
              tmpGio.set("referenceNo","9"+rWorkNm.get("policyNo"));
              tmpGio.set("cessionNo"," ");
              tmpGio.set("policyNo", rWorkNm.get("policyNo"));
              tmpGio.set("planCode",rWorkNm.get("planCode"));
              tmpGio.set("typeOfContact"," ");
              tmpGio.set("status",rWorkNm.get("policyStatus1"));
              tmpGio.set("polStatus",rWorkNm.get("policyStatus1"));
              tmpGio.set("sex",rName.get("sex"));
              tmpGio.set("occupation",wReins.get("occupation"));
              tmpGio.set("class",rWorkNm.get("class"));
              tmpGio.set("insAge",rWorkNm.get("insuredAge"));
              tmpGio.set("polYear",M.inc(polAge.substring(0,2)));
              tmpGio.set("sumLife",rWorkNm.get("sum"));
              tmpGio.set("termSum","0000000000");
              tmpGio.set("accidentSum","0000000000");
              tmpGio.set("birthDate",rName.get("birthDate"));
              tmpGio.set("idNo",rName.get("idNo"));
              tmpGio.set("policyDate",rName.get("policyDate"));
              tmpGio.set("narLife","0000000000");
              tmpGio.set("reLife","0000000000");
              tmpGio.set("premiumLife","0000000000");
              tmpGio.set("retLife","00000000");
              tmpGio.set("preName",rWorkName.get("preName"));
              tmpGio.set("firstName",rWorkName.get("firstName"));
              tmpGio.set("lastName",rWorkName.get("lastName"));
              tmpGio.add();
            }
          }
        } while(rRre.next() && rRre.get("idNo").compareTo(rName.get("idNo"))==0);
      }
      // The proposal row is always added after the loop, with sequence 9999 so it sorts last.
      tmpGio.newRecord();
      tmpGio.initRecord('0');
      PlanSpec.getPlan(rName.get("planCode")).endowmentYear(rName.get("insuredAge"));
      tmpGio.set("effectiveDate",rName.get("effectiveDate"));
      tmpGio.set("endowmentDate", calEndowmentDate(tmpGio.get("effectiveDate"),endowmentDate));
      polAge = Insure.calPolicyAge(tmpGio.get("effectiveDate"),tmpGio.get("endowmentDate"));
      tmpGio.set("applicationNo",rName.get("applicationNo"));
      tmpGio.set("sequenceNo","9999");
      tmpGio.set("referenceNo",rName.get("referenceNo"));
      tmpGio.set("cessionNo"," ");
      tmpGio.set("policyNo", rName.get("referenceNo").substring(1,9));
      tmpGio.set("planCode",rName.get("planCode"));
      tmpGio.set("typeOfContact",rName.get("typeOfContact"));
      tmpGio.set("status",rName.get("status"));
      tmpGio.set("polStatus",rName.get("status"));
      tmpGio.set("sex",rName.get("sex"));
      tmpGio.set("occupation",rName.get("occupation"));
      tmpGio.set("class",rName.get("class"));
      tmpGio.set("insAge",rName.get("insuredAge"));
      tmpGio.set("polYear",M.inc(polAge.substring(0,2)));
      tmpGio.set("sumLife",rName.get("lifeSum"));
      tmpGio.set("termSum","0000000000");
      tmpGio.set("accidentSum","0000000000");
      tmpGio.set("birthDate",rName.get("birthDate"));
      tmpGio.set("idNo",rName.get("idNo"));
      tmpGio.set("policyDate",rName.get("policyDate"));
      tmpGio.set("narLife","0000000000");
      tmpGio.set("reLife","0000000000");
      tmpGio.set("premiumLife","0000000000");
      tmpGio.set("retLife","00000000");
      tmpGio.set("preName",rWorkName.get("preName"));
      tmpGio.set("firstName",rWorkName.get("firstName"));
      tmpGio.set("lastName",rWorkName.get("lastName"));
      tmpGio.add();
    } //if
    tmpGio.first();
    for(int v=0; v < tmpGio.fileSize();v++){
    System.out.println("PolicyNo in tmp==> "+tmpGio.get("policyNo")+" "+tmpGio.get("sequenceNo")+" "+
      tmpGio.get("effectiveDate")+" "+tmpGio.get("endowmentDate"));
      tmpGio.next();
    }
    return tmpGio;
  }

// _________________________________________________________________________//

  public static String[]
  getGIOReSet(Mrecord reins,Mrecord vfile,
          Mrecord  rfile,Mrecord rprimary, Mrecord ref, Mrecord rppu,
          Mrecord wsheet,Mrecord tmprprimary,Record work,String interest,String carryOver)
  throws Exception{

// Split for work's own policy against a pool of 3000000. Other policies with the same idNo in
// rfile are handled first through findGIOReSet, each reducing the pool by its retained part, until
// the pool reaches zero. The policy's own amount at risk is then split against what remains, and a
// zero amount throws.
System.out.println(
  " getGIOReSet==currentData===>"+work.get("policyNo"));
    String prNar = "3000000";
    // Becomes true once the loop reaches work's own policy, so policies after it are passed to
    // findGIOReSet with sswitch true.
    boolean sswitch = false; //current policy found in the idNo loop
    String[] amt = {"0000000000","00000000","0000000000"};
    // Anniversary in the year of interest, with the policy's MMDD.
    String   endowmentDate = calEndowmentDate(work.get("effectiveDate"),
                                         interest.substring(0,4)+
                                         work.get("effectiveDate").substring(4,8));
System.out.println(" getGIOReSet==before loop===>"+work.get("policyNo")+" "+
                   endowmentDate);
    boolean with = rfile.great(work.get("idNo"));
    vfile.start(1);
    while(with && rfile.get("idNo").compareTo(work.get("idNo"))==0 &&
                  M.cmps(prNar,"0")>0){
System.out.println(" getGIOReSet==within loop===>"+work.get("policyNo")+" "+
                   rfile.get("policyNo"));
      if(rfile.get("policyNo").compareTo(work.get("policyNo"))!=0){
        String discount[] = findGIOReSet(reins,vfile,rprimary,ref,
                                      rppu,wsheet,tmprprimary,prNar,
                                      rfile.get("policyNo"),work.get("sex"),
                                      endowmentDate,carryOver,sswitch);
        prNar = M.subnum(prNar,discount[1]);
      }else
        sswitch = true;
      with = rfile.next();
    }
    String polAge = Insure.calPolicyAge(work.get("effectiveDate"),endowmentDate);
    polAge = M.inc(polAge.substring(0,2));
    String minNar = "0000000000";
    // carryOver R reads the sum and status from sumLife and pStatus; other values use sum and
    // policyStatus1.
    if(carryOver.charAt(0)=='R')
     minNar = findAmtRisk(rprimary,
                    work.get("planCode"),
                    work.get("sex"),
                    work.get("insuredAge"),
                    polAge,
                    work.get("sumLife"),
                    work.get("pStatus"));
    else
     minNar = findAmtRisk(rprimary,
                    work.get("planCode"),
                    work.get("sex"),
                    work.get("insuredAge"),
                    polAge,
                    work.get("sum"),
                    work.get("policyStatus1"));
System.out.println("getGIOReSet==within max>0==="+
 ">"+work.get("policyNo")+" "+prNar+" "+minNar+" "+work.get("sumLife")
 +" "+polAge+" "+work.get("pStatus"));
    if(M.cmps(minNar,"0")==0)
      throw new Exception(
      "getGIOReSet: nar Life=0 ==>"+work.get("policyNo")+" "+polAge+" "+
          work.get("sex")+" "+work.get("insuredAge"));
    amt = calculateGIOReSet(prNar,minNar);
    // vfile was on index 1 for the policyNo lookups and is put back on index 0 before returning.
    vfile.start(0);
    return amt;
  }
// ___________________________________________________________________________//
  public static String[]
  calculateGIOReSet(String prNar,String minNar) throws Exception{
// Splits amount minNar against pool prNar into amount, retained and reinsured. A smaller pool is
// retained in full and the rest reinsured, so pool 3000000 against 0005000000 gives 3000000
// retained and 2000000 reinsured. Otherwise the whole amount is retained, taken as the last eight
// of its ten characters, so minNar must be ten characters long, as findAmtRisk returns. A zero
// amount gives all zeros.
System.out.println(" calculateGIOReSet=====>");
    String[] amt = {"0000000000","00000000","0000000000"};
    if(M.cmps(minNar,"0")>0){
      amt [0]= minNar;
      if(M.cmps(prNar,minNar)<0){
        amt[1] = prNar;
        amt[2] = M.subnum(minNar,prNar);
      } else if(M.cmps(prNar,minNar)>=0)
        amt[1] = minNar.substring(2,10);
    }
System.out.println("calculateGIO===>"+prNar+" "+minNar+" "+amt[0]+" "+amt[1]+" "+amt[2]);
    return amt;
  }
// ___________________________________________________________________________//
  public static String[]
  findGIOReSet(Mrecord master,Mrecord vfile,
          Mrecord rfile,Mrecord rprimary, Mrecord worksheet, Mrecord rppu,
          Mrecord riskWork,String portHeld,String policyNo,String sex,
          String endowmentDate,String carryOver,boolean sswitch)
  throws Exception{
// Split already held for another policy of the same person, as amount, retained and reinsured.
// carryOver N reads the payment row for the policy year of a reinsured policy, or recomputes a
// master policy against portHeld. Other carryOver values use the worksheet, the risk worksheet
// when sswitch is set, or the payment row. In that case a master policy is recomputed only when
// its anniversary month differs or sswitch is set. The result is all zeros when nothing applies.
System.out.println(" FindGIOReSet=====>");
    String   poyLeft = "00";
    String[] amt = {"0000000000","00000000","0000000000"};
System.out.println(" 1111111111111111FindGIOReSet=====000>"+policyNo+" "+(vfile == null));
    if(carryOver.charAt(0)=='N'){
      if(vfile.equal(policyNo)){
        if("IEARU".indexOf(vfile.get("pStatus"))>=0){
System.out.println(" 2222222222FindGIOReSet=====>"+vfile.get("effectiveDate")+" "+endowmentDate);
          String prDate = endowmentDate.substring(0,4)+vfile.get("effectiveDate").substring(4);
System.out.println(" 222222222211111FindGIOReSet=====>"+prDate+" "+endowmentDate);
          // A policy with a last-paid date whose anniversary has the same year-month as
          // endowmentDate adds nothing; only the first six characters are compared.
          if(M.cmps(vfile.get("lastPaid"),"0")!=0 && M.match(6,prDate,0,endowmentDate,0)){
            System.out.println("FindGIOSet endowmentDate=cmpendowment");
          }else{
            String polAge = M.inc(Insure.calPolicyAge(vfile.get("effectiveDate"),endowmentDate).substring(0,2));
System.out.println("FindGIOReSet==polY=>"+vfile.get("cession")+" "+polAge+" "+
                   vfile.get("effectiveDate")+" "+endowmentDate);
            boolean found = false;
            // less positions on the highest payment key below the cession followed by nines. The
            // loop then reads forward while the cession matches, looking for this policy year with
            // a blank reserve and status N.
            if(rprimary.less(vfile.get("cession")+"9999999999") &&
               vfile.get("cession").compareTo(rprimary.get("cession"))==0){
System.out.println("FindGIOReSet===>"+rprimary.get("cession")+" "+
  rprimary.get("period")+" "+polAge+" "+rprimary.get("status"));
              do{
                if(M.match(2,rprimary.get("period"),0,polAge,0) &&
                   rprimary.get("reserve").charAt(0) == ' ' &&
                   rprimary.get("status").charAt(0) == 'N'){
System.out.println("FindGIOReSet=Match==>"+rprimary.get("cession")+" "+
  rprimary.get("period")+" "+polAge+" "+rprimary.get("status"));
                  amt[0] = M.addnum(rprimary.get("retLife"),
                                    rprimary.get("narLifeRe"));
                  // The first two characters of the payment retLife are dropped to fit the
                  // eight-character retained slot.
                  amt[1] = rprimary.get("retLife").substring(2);
                  amt[2] = rprimary.get("narLifeRe");
System.out.println("FindGIOReSet=Match=1=>"+rprimary.get("cession")+" "+
                   rprimary.get("narLifeRe")+" "+amt[2]);
                  found = true;
                }
              } while(!found && rprimary.next() &&
                      rprimary.get("cession").compareTo(vfile.get("cession"))==0);
              // Returns here even when no row matched, in which case amt keeps its zeros.
              return amt;
            }
          }
        }else{
          System.out.println("FindGIOSet not in IEARU");
        }
      }else if(master.equal(policyNo)){
System.out.println(" 55555555555FindGIOReSet=====>");
        // A master policy in one of the five statuses is recomputed: its effective date, converted
        // by DateInfo.toAD, gives the policy year, and its amount at risk is split against
        // portHeld.
        if("IEARU".indexOf(master.get("policyStatus1"))>=0){
          String prDate = endowmentDate.substring(0,4)+master.get("effectiveDate").substring(4);
          String polAge = M.inc(Insure.calPolicyAge(DateInfo.toAD(master.get("effectiveDate")),endowmentDate)
                                .substring(0,2));
System.out.println(" 6666666666FindGIOReSet=====>"+master.get("effectiveDate")+" "+endowmentDate+" "+prDate);
          amt = calculateGIOReSet(portHeld,
                  findAmtRisk(rfile,master.get("planCode"),sex,master.get("insuredAge"),polAge,
                              master.get("sum"),master.get("policyStatus1")));
System.out.println(" 7777777777777FindGIOReSet=====>"+amt[0]+" "+amt[1]+" "+amt[2]);
        }
      }
    }else if(vfile.equal(policyNo)){
      if("IEARU".indexOf(vfile.get("pStatus"))>=0){
        String prDate = calEndowmentDate(vfile.get("effectiveDate"),endowmentDate);
        // Only a policy whose new anniversary falls in another month, that has no last-paid date,
        // or that comes after the current policy is taken into account.
        if(!M.match(6,prDate,0,endowmentDate,0) || M.cmps(vfile.get("lastPaid"),"0")==0 || sswitch){
          // Without a last-paid date, the stored worksheet split keyed by companyCode plus cession
          // is used.
          if(M.cmps(vfile.get("lastPaid"),"0")==0){
            if(worksheet.equal(vfile.get("companyCode")+vfile.get("cession"))){
              amt[0] = M.addnum(worksheet.get("psRetLife"),worksheet.get("psReLife"));
              amt[1] = worksheet.get("psRetLife");
              amt[2] = worksheet.get("psReLife");
            }
          }else if(sswitch){
            if(riskWork.equal(vfile.get("companyCode")+vfile.get("cession"))){
              // After the current policy, the amount at risk is recomputed at year 00, the risk
              // worksheet's amtRiskLife is taken as reinsured, and the rest as retained.
              String nar = findAmtRisk(rfile,vfile.get("planCode"),vfile.get("sex"),
                                       vfile.get("insuredAge"),poyLeft,vfile.get("sumLife"),vfile.get("pStatus"));
              amt[0] = nar;
              amt[1] = M.subnum(nar,riskWork.get("amtRiskLife"));
              amt[2] = riskWork.get("amtRiskLife");
            }
          }else{
            String polAge = M.inc(Insure.calPolicyAge(vfile.get("effectiveDate"),prDate).substring(0,2));
            boolean found = false;
            if(rprimary.less(vfile.get("cession")+"9999999999") &&
               vfile.get("cession").compareTo(rprimary.get("cession"))==0){
              do{
                if(M.match(2,rprimary.get("period"),0,polAge,0) &&
                   rprimary.get("reserve").charAt(0) == ' ' &&
                   rprimary.get("status").charAt(0) == 'N'){
                  amt[0] = M.addnum(rprimary.get("retLife"),
                                    rprimary.get("narLifeRe"));
                  amt[1] = rprimary.get("retLife").substring(2);
                  amt[2] = rprimary.get("narLifeRe");
                  found = true;
                }
              } while(!found && rprimary.next() &&
                      rprimary.get("cession").compareTo(vfile.get("cession"))==0);
              return amt;
            }
          }
        }
      }
    }else if(master.equal(policyNo)){
System.out.println(" Renewal55555555555FindGIOReSet=====>");
      if("IEARU".indexOf(master.get("policyStatus1"))>=0){
        String prDate = calEndowmentDate(DateInfo.toAD(master.get("effectiveDate")),endowmentDate);
        if(!M.match(6,prDate,0,endowmentDate,0) || sswitch){
          String polAge = M.inc(Insure.calPolicyAge(DateInfo.toAD(master.get("effectiveDate")),prDate).substring(0,2));
System.out.println(" 6666666666FindGIOReSet=====>");
          String nar = findAmtRisk(rfile,master.get("planCode"),sex,master.get("insuredAge"),polAge,
                                   master.get("sum"),master.get("policyStatus1"));
System.out.println(" Renewal7777777777777FindGIOReSet=====>");
          amt = calculateGIOReSet(portHeld,nar);
        }
      }
    }
    return amt;
  }
// ___________________________________________________________________________//
  public static String[]
  findGIOReSet(TempFile tmpGio,Mrecord master,Mrecord vfile,
          Mrecord rfile,Mrecord rprimary,Mrecord worksheet,Mrecord wsheet,
          Mrecord rppu,Mrecord tmprprimary,Record tmpNew,String portHeld,String interest)
  throws Exception{
// Temp-file form used by getGIOTempFile: finds the split for the policy at tmprprimary's cursor
// and also adds it to tmpGio through getGIOrec. A reinsured policy uses its payment row when it
// has a last-paid date and the worksheet otherwise. A master policy is recomputed against portHeld
// when its new anniversary falls in another month; otherwise the workreins row of the same month
// is reused. A policy in neither file throws.
System.out.println(" FindGIOReSet=====>");
    String[] amt = {"0000000000","00000000","0000000000"};
System.out.println(" 1111111111111111FindGIOReSet=====>");
    if(vfile.equal(tmprprimary.get("policyNo"))){
      // prDate is the anniversary in interest's year; a policy whose anniversary year-month equals
      // interest's is left out.
      String prDate=calEndowmentDate(vfile.get("effectiveDate"),interest);   //find new  endDate
      if(!M.match(6,prDate,0,interest,0) && "IEARU".indexOf(vfile.get("pStatus"))>=0){
System.out.println(" 2222222222FindGIOReSet tmpfile=====>");
          if(M.cmps(vfile.get("lastPaid"),"0")>0){
            String polAge = Insure.calPolicyAge(vfile.get("effectiveDate"),prDate);
            polAge = M.inc(polAge.substring(0,2));
            String endowmentAge = PlanSpec.getPlan(vfile.get("planCode")).endowmentYear(vfile.get("insuredAge"));
            // A policy past its endowment age contributes nothing and adds no row.
            if(M.cmps(polAge.substring(0,2),endowmentAge)>0)
              return amt;
System.out.println(
 "FindGIOReSet tmpfile==polY=>"+vfile.get("cession")+" "+polAge+" "+
                   vfile.get("effectiveDate")+" "+interest);

            boolean found = false;
            if(rprimary.less(vfile.get("cession")+"9999999999") &&
               vfile.get("cession").compareTo(rprimary.get("cession"))==0){
System.out.println(
 "FindGIOReSet tmpfile===>"+rprimary.get("cession")+" "+
  rprimary.get("period")+" "+polAge+" "+rprimary.get("status"));
              do{
                if(M.match(2,rprimary.get("period"),0,polAge,0) &&
                   rprimary.get("reserve").charAt(0) == ' ' &&
                   rprimary.get("status").charAt(0) == 'N'){
System.out.println(
 "FindGIOReSet tmpfile=Match==>"+rprimary.get("cession")+" "+
  rprimary.get("period")+" "+polAge+" "+rprimary.get("status"));
                  amt[0] = M.addnum(rprimary.get("retLife"),
                                    rprimary.get("narLifeRe"));
                  amt[1] = rprimary.get("retLife").substring(2,10);
                  amt[2] = rprimary.get("narLifeRe");
                  getGIOrec(tmpGio,vfile,rppu,tmpNew,amt,tmprprimary.get("seqNo"),interest,"R");
System.out.println("FindGIOReSet tmpfile=Match=1=>"+rprimary.get("cession")+" "+
                   rprimary.get("narLifeRe")+" "+amt[2]);
                  found = true;
                }
              } while(!found && rprimary.next() &&
                      rprimary.get("cession").compareTo(vfile.get("cession"))==0);
              return amt;
            }
          }else{
System.out.println(" 3333333333333FindGIOReSet tmpfile=====>");
            // Without a last-paid date the worksheet row must exist, and a miss throws with the
            // policy details.
            if(!worksheet.equal(vfile.get("companyCode")+vfile.get("cession"))){
              throw new Exception(
                "FindGIOReSet tmpfile: not found in reinsworksheet ==>"+
                             vfile.get("cession")+" "+vfile.get("sex")+" "+
                             vfile.get("insuredAge")+" "+vfile.get("sumLife"));
            }
            amt[0] = M.addnum(worksheet.get("psReLife"),
                              worksheet.get("psRetLife"));
            amt[2] = worksheet.get("psReLife");
            amt[1] = worksheet.get("psRetLife");
            getGIOrec(tmpGio,vfile,rppu,tmpNew,amt,tmprprimary.get("seqNo"),interest,"R");
System.out.println(" 444444444FindGIOReSet tmpfile=====>");
          }
      }
    }else{
      // wsheet is put back on index 0 before the throw, as on the normal exit.
      if(!master.equal(tmprprimary.get("policyNo"))){
        wsheet.start(0);
        throw new Exception(
          "FindGIOReSet tmpfile: not Found in reinsure ordmast and workreins ==>"+
          tmprprimary.get("policyNo"));
      }
System.out.println(" 55555555555FindGIOReSet tmpfile=====>");
      if("IEARU".indexOf(master.get("policyStatus1"))>=0){
System.out.println(" master1  55555555555FindGIOReSet tmpfile=====>");
        // The master effective date has 05430000 subtracted, as in getGIOTempFile, before
        // calEndowmentDate.
        String effDate = M.subnum(master.get("effectiveDate"),"05430000");
        String endowmentDate=calEndowmentDate(effDate,interest);   //find new  endDate
        if(!M.match(6,endowmentDate,0,interest,0)){
          String polAge = Insure.calPolicyAge(effDate,endowmentDate);
          polAge = M.inc(polAge.substring(0,2));
System.out.println(" master2  55555555555FindGIOReSet tmpfile=====>"+polAge+" "+endowmentDate);
          String endowmentAge = PlanSpec.getPlan(master.get("planCode")).endowmentYear(master.get("insuredAge"));
          if(M.cmps(polAge.substring(0,2),endowmentAge)>0)
              return amt;

System.out.println(" 6666666666FindGIOReSet tmpfile=====>");
          String   nar = findAmtRisk(rfile,
                                   master.get("planCode"),
                                   tmpNew.get("sex"),
                                   master.get("insuredAge"),
                                   polAge,
                                   master.get("sum"),
                                   master.get("policyStatus1"));
System.out.println(" 7777777777777FindGIOReSet tmpfile=====>");
          amt = calculateGIOReSet(portHeld,nar);
          getGIOrec(tmpGio,master,rppu,tmpNew,amt,tmprprimary.get("seqNo"),interest,"M");
        }else {
          // policy already in workreins for this proposal month
          wsheet.start(1);
          // Reuses the workreins row already written for this policy in interest's year-month: its
          // narLife and retLife stand, and the reinsured part is their difference. No row is added
          // when it is missing.
          if(wsheet.equal("9"+master.get("policyNo")) &&
          wsheet.get("policyDate").substring(0,6).compareTo(interest.substring(0,6))==0){
            amt[0] = wsheet.get("narLife");
            amt[1] = wsheet.get("retLife");
            amt[2] = M.subnum(wsheet.get("narLife"),wsheet.get("retLife"));
            wsheet.set("status",master.get("policyStatus1"));
            getGIOrec(tmpGio,wsheet,rppu,tmpNew,amt,tmprprimary.get("seqNo"),interest,"W");
          }
        }
      }
      // Index 0 is restored for both master outcomes.
      wsheet.start(0);
    }
    return amt;
  }
// _________________________________________________________________________//
  public static TempFile getGIOTempFile(Mrecord reins,Mrecord vfile,
          Mrecord  rfile,Mrecord rprimary, Mrecord ref, Mrecord rppu,
          Mrecord wsheet,Mrecord currentData,String interest)
  throws Exception{
    // Builds the GIO temp file for the policy at reins's cursor, with currentData as the
    // new-business record. It returns an empty file when the policy is past its endowment age or
    // its application is not in wsheet. It returns hasNB's rows when a matching reinsure row
    // exists for interest's year-month. Otherwise every other policy with the same idNo is added
    // through findGIOReSet while the 3000000 pool lasts, followed by the policy itself with
    // sequence 9999.
    Record tmprprimary = reins.copy();
    Record tmpNew = currentData.copy();
System.out.println(" getGIOTempFile==currentData===>"+tmprprimary.get("policyNo"));
    String   prNar = "3000000";
    String[] discount = {"0000000000","00000000","0000000000"};
    TempFile tmpGio = buildGIOTemp();

    // reins's effective date has 05430000 subtracted, and the result also sets the anniversary in
    // interest's year.
    String effDate = M.subnum(tmprprimary.get("effectiveDate"),"05430000");
    String endowmentDate = calEndowmentDate(effDate,interest.substring(0,4)+effDate.substring(4,8));

    String endowmentAge = PlanSpec.getPlan(tmpNew.get("planCode")).endowmentYear(tmprprimary.get("insuredAge"));
    String polAge1 = Insure.calPolicyAge(effDate,endowmentDate);
System.out.println("getGIOTempFile  start2222+++++++>>"+tmpNew.get("referenceNo")+" "+tmpNew.get("applicationNo")+
" "+endowmentAge+" "+endowmentDate+" "+polAge1);
    if(M.cmps(polAge1.substring(0,2),endowmentAge)>0)
      return tmpGio;
System.out.println(" getGIOReSet==before loop===>"+tmprprimary.get("policyNo")+" "+
                   endowmentDate);
    if(!wsheet.equal(tmpNew.get("applicationNo"))){
      return tmpGio;
    }else if(hasNB(currentData,wsheet,tmpGio,tmpNew,interest,endowmentDate)) {
      return tmpGio;
    } else {
      boolean with = rfile.great(tmpNew.get("idNo"));
      vfile.start(1);
      while(with && rfile.get("idNo").compareTo(tmpNew.get("idNo"))==0 &&
                    M.cmps(prNar,"0")>0){
System.out.println(" getGIOTempFile==within loop===>"+tmprprimary.get("policyNo")+" "+
                   rfile.get("policyNo"));
        if(rfile.get("policyNo").compareTo(tmprprimary.get("policyNo"))!=0){
          // The arguments take shifted roles: reins acts as master, rprimary as rfile, ref as
          // rprimary, rppu as worksheet, currentData as wsheet, wsheet as the name source rppu,
          // and rfile, on this idNo's row, as tmprprimary.
          discount = findGIOReSet(tmpGio,reins,vfile,rprimary,ref,
                                      rppu,currentData,wsheet,
                                      rfile,tmpNew,prNar,
                                      endowmentDate);
          prNar = M.subnum(prNar,discount[1]);
        }
        with = rfile.next();
      }
      String polAge = Insure.calPolicyAge(effDate,endowmentDate);
      polAge = M.inc(polAge.substring(0,2));
      String nar =  findAmtRisk(rprimary,
                    tmprprimary.get("planCode"),
                    tmpNew.get("sex"),
                    tmprprimary.get("insuredAge"),
                    polAge,
                    tmprprimary.get("sum"),
                    tmprprimary.get("policyStatus1"));
System.out.println("getGIOTempFile==within max>0==="+
 ">"+tmprprimary.get("policyNo")+" "+prNar+" "+nar
 +" "+tmprprimary.get("sum")+" "+polAge+" "+tmprprimary.get("policyStatus1"));
      discount = calculateGIOReSet(prNar,nar);
      // The policy itself is recorded last with sequence 9999, from tmprprimary's master fields
      // and wsheet's names.
      getGIOrec(tmpGio,tmprprimary,wsheet,tmpNew,discount,"9999",endowmentDate,"M");
      vfile.start(0);
      tmpGio.first();
      for(int v=0; v < tmpGio.fileSize();v++){
System.out.println("PolicyNo in tmp==> "+tmpGio.get("policyNo")+" "+
                   tmpGio.get("sequenceNo")+" "+
                   tmpGio.get("effectiveDate")+" "+
                   tmpGio.get("endowmentDate")+" "+
                   tmpGio.get("retLife")+" "+
                   tmpGio.get("reLife")+" "+
                   tmpGio.get("narLife"));
        tmpGio.next();
      }
  } //if
  return tmpGio;
 }
 // _________________________________________________________________________//
 public static void getGIOrec(TempFile tmpGio,Record rprimary,Record rppu,Record tmpNew,
                               String[] discount,String seqID,String interest,String special) throws Exception{
    // Appends one temp row. special M copies master fields and subtracts 05430000 from the
    // effective date. R copies reinsure fields, including cession and contact type. Any other
    // value copies fields of the record it is given, taking the policy number from referenceNo
    // after its first character. Shared fields then come from tmpNew, the names from rppu, and the
    // split from discount.
    tmpGio.newRecord();
    tmpGio.initRecord('0');
    PlanSpec.getPlan(tmpNew.get("planCode")).endowmentYear(rprimary.get("insuredAge"));
    if(special.charAt(0)=='M'){
      tmpGio.set("effectiveDate",M.subnum(rprimary.get("effectiveDate"),"05430000"));
      tmpGio.set("referenceNo","9"+rprimary.get("policyNo"));
      tmpGio.set("cessionNo"," ");
      tmpGio.set("policyNo", rprimary.get("policyNo"));
      tmpGio.set("typeOfContact"," ");
      tmpGio.set("status",rprimary.get("policyStatus1"));
      tmpGio.set("polStatus",rprimary.get("policyStatus1"));
      tmpGio.set("occupation",tmpNew.get("occupation"));
      tmpGio.set("sumLife",rprimary.get("sum"));
      tmpGio.set("birthDate",tmpNew.get("birthDate"));
      tmpGio.set("idNo",tmpNew.get("idNo"));
      tmpGio.set("class",rprimary.get("class"));
    } else if(special.charAt(0)=='R'){
       tmpGio.set("effectiveDate",rprimary.get("effectiveDate"));
       tmpGio.set("referenceNo","9"+rprimary.get("policyNo"));
       tmpGio.set("cessionNo",rprimary.get("cession"));
       tmpGio.set("policyNo", rprimary.get("policyNo"));
       tmpGio.set("typeOfContact",rprimary.get("reType"));
       tmpGio.set("status",rprimary.get("pStatus"));
       tmpGio.set("polStatus",rprimary.get("pStatus"));
       tmpGio.set("occupation",rprimary.get("occupation"));
       tmpGio.set("sumLife",rprimary.get("sumLife"));
       tmpGio.set("birthDate",rprimary.get("birthDate"));
       tmpGio.set("idNo",rprimary.get("idNo"));
       tmpGio.set("class"," ");
    }else{
       tmpGio.set("effectiveDate",rprimary.get("effectiveDate"));
       tmpGio.set("referenceNo",rprimary.get("referenceNo"));
       tmpGio.set("cessionNo"," ");
       tmpGio.set("policyNo", rprimary.get("referenceNo").substring(1));
       tmpGio.set("typeOfContact"," ");
       tmpGio.set("status",rprimary.get("status"));
       tmpGio.set("polStatus",rprimary.get("status"));
       tmpGio.set("occupation",rprimary.get("occupation"));
       tmpGio.set("sumLife",rprimary.get("lifeSum"));
       tmpGio.set("birthDate",rprimary.get("birthDate"));
       tmpGio.set("idNo",rprimary.get("idNo"));
       tmpGio.set("class",rprimary.get("class"));
    }
    tmpGio.set("endowmentDate", calEndowmentDate(tmpGio.get("effectiveDate"),interest));
    String polAge = Insure.calPolicyAge(tmpGio.get("effectiveDate"),tmpGio.get("endowmentDate"));
    tmpGio.set("applicationNo",tmpNew.get("applicationNo"));
    // The new-business policy itself always gets sequence 9999 so it sorts last; other rows take
    // seqID.
    if(tmpGio.get("policyNo").compareTo(tmpNew.get("referenceNo").substring(1,9))==0)
       tmpGio.set("sequenceNo","9999");
    else
       tmpGio.set("sequenceNo",seqID);
    tmpGio.set("planCode",rprimary.get("planCode"));
    tmpGio.set("sex",tmpNew.get("sex"));
    tmpGio.set("insAge",rprimary.get("insuredAge"));
    tmpGio.set("polYear",M.inc(polAge.substring(0,2)));
    tmpGio.set("termSum","0000000000");
    tmpGio.set("accidentSum","0000000000");
    tmpGio.set("policyDate",tmpNew.get("policyDate"));
    tmpGio.set("narLife",discount[0]);
    tmpGio.set("reLife",discount[2]);
    tmpGio.set("premiumLife","0000000000");
    tmpGio.set("retLife",discount[1]);
    tmpGio.set("preName",rppu.get("preName"));
    tmpGio.set("firstName",rppu.get("firstName"));
    tmpGio.set("lastName",rppu.get("lastName"));
    tmpGio.add();
 }
 // _________________________________________________________________________//
  public static boolean hasNB(Mrecord reins,Mrecord rppu,TempFile tmpGio,
                              Record tmpNew,String interest,String proposalDate){
    // Looks for the new-business reference in reins for interest's year-month. When one is found,
    // it copies that row and the rows before it on index 0 into tmpGio, stopping before sequence
    // 01, and returns true, and getGIOTempFile then uses these rows instead of recomputing.
    boolean afterProposal = false;
    boolean more = false;
      reins.start(1);
      more=reins.equal(tmpNew.get("referenceNo"));
      while(more){
        // Only the year-month of policyDate is compared with interest.
        if(M.match(6, reins.get("policyDate"),0,interest,0)){
          afterProposal=true;
          break;
        }
        // The scan continues while the first nine characters of referenceNo still match.
        more = reins.next() &&
          M.match(9, reins.get("referenceNo"),0,tmpNew.get("referenceNo"),0);
      }
      reins.start(0);
      // On index 0, a row with sequence 02 is used as found; any other row is found again by its
      // full key of applicationNo, sequenceNo, referenceNo and companyCode.
      if(afterProposal &&
         (reins.get("sequenceNo").compareTo("02") == 0 ||
          reins.equal(reins.get("applicationNo") +
                      reins.get("sequenceNo") +
                      reins.get("referenceNo")+
                      reins.get("companyCode")))){
        // Rows are copied walking backwards; the loop ends at sequence 01, which is not copied, or
        // at the start of the file.
        do{
          tmpGio.newRecord();
          tmpGio.initRecord('0');
          PlanSpec.getPlan(reins.get("planCode")).endowmentYear(reins.get("insuredAge"));
          tmpGio.set("effectiveDate",reins.get("effectiveDate"));
          tmpGio.set("endowmentDate", calEndowmentDate(tmpGio.get("effectiveDate"),proposalDate));
          String polAge = Insure.calPolicyAge(tmpGio.get("effectiveDate"),tmpGio.get("endowmentDate"));
          tmpGio.set("applicationNo",tmpNew.get("applicationNo"));
          tmpGio.set("sequenceNo",reins.get("sequenceNo"));
          tmpGio.set("referenceNo",reins.get("referenceNo"));
          tmpGio.set("cessionNo"," ");
          tmpGio.set("policyNo", reins.get("referenceNo").substring(1,9));
          tmpGio.set("planCode",reins.get("planCode"));
          tmpGio.set("typeOfContact",reins.get("typeOfContact"));
          tmpGio.set("status",reins.get("status"));
          tmpGio.set("polStatus",reins.get("status"));
          tmpGio.set("sex",reins.get("sex"));
          tmpGio.set("occupation",reins.get("occupation"));
          tmpGio.set("class",reins.get("class"));
          tmpGio.set("insAge",reins.get("insuredAge"));
          tmpGio.set("polYear",M.inc(polAge.substring(0,2)));
          tmpGio.set("sumLife",reins.get("lifeSum"));
          tmpGio.set("termSum",reins.get("termSum"));
          tmpGio.set("accidentSum",reins.get("accidentSum"));
          tmpGio.set("birthDate",reins.get("birthDate"));
          tmpGio.set("idNo",reins.get("idNo"));
          tmpGio.set("policyDate",reins.get("policyDate"));
          tmpGio.set("narLife",reins.get("narLife"));
          // The reinsured part is recomputed from the stored row as narLife less retLife.
          tmpGio.set("reLife",M.subnum(reins.get("narLife"),reins.get("retLife")));
          tmpGio.set("premiumLife","0000000000");
          tmpGio.set("retLife",reins.get("retLife"));
          tmpGio.set("preName",rppu.get("preName"));
          tmpGio.set("firstName",rppu.get("firstName"));
          tmpGio.set("lastName",rppu.get("lastName"));
          tmpGio.add();
           tmpGio.first();
    for(int v=0; v < tmpGio.fileSize();v++){
     System.out.println("PolicyNo in tmp==> "+tmpGio.get("policyNo")+" "+tmpGio.get("sequenceNo")+" "+
       tmpGio.get("effectiveDate")+" "+tmpGio.get("endowmentDate"));
       tmpGio.next();
     }
        } while(reins.previous() && reins.get("sequenceNo").compareTo("01")!=0);
      }
    return afterProposal;
 }
}
