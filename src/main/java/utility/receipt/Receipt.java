/*
 * Fetches receipt data from the blreceipt server routines through PublicRte.getResult, turns the
 * raw byte arrays in the reply into Record objects, and totals amounts packed into fixed-width
 * rider strings. The server calls share one Result convention: status -1 carries an error message
 * that is rethrown, and both getMSRP workers return an empty Vector on status 1. The getMSRP
 * overloads feed two workers, one for the master-receipt lookup and one for the by-policy lookup.
 * Both workers use the same field-name and width tables and the two assembleData helpers. The
 * static total helpers slice strings at fixed offsets and accumulate the pieces via M.addnum, so
 * the layout of the strings passed in must match the offsets they assume.
 */
package utility.receipt;

import branch.bucket.Password;

import java.util.Vector;

import layout.branch.Rsalesubmit;
import layout.receipt.Rirprider;
import layout.receipt.Rrprider;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.Rtemp;
import utility.rteutility.PublicRte;

public class Receipt {
  /**
   * Handed to PublicRte.setRemote by the by-policy getMSRP and by the head-office and underwriting
   * lookups; nothing in this class assigns it after initialisation.
   */
  private boolean   remote = false;

  /**
   * Defaults to null vapi/viad and jobflag "N", which yields the flat single-receipt layout.
   */
  public Vector getMSRP(String searchby, String key) throws Exception {
    return getMSRP( searchby, key, null, null,"N");
  }

  public Vector getMSRP(String searchby, String key, String jobflag ) throws Exception {
    return getMSRP( searchby, key, null, null,jobflag);
  }

  public Vector getMSRP(String searchby, String key, Vector vapi,Vector viad) throws Exception {
    return getMSRP( searchby, key, vapi, viad,"N");
  }

  /**
   * Returns a two-element Vector: the assembled receipt data, then element 1 of the server reply
   * unchanged. jobflag must be non-empty because its first character is read whenever the reply's
   * main vector has items.
   */
  public Vector getMSRP(String searchby, String key,  Vector vapi, Vector viad,String jobflag) throws Exception {
    // Field names of the RP record, index-aligned with intsize; the ten widths total 60, and both
    // arrays must keep the same length and order.
    String rpfield[] = new String[] {
                       "rpNo","policyNo","effectiveDate","payPeriod","premium",
                       "extraPrem","currentStatus","originalStatus","mode","unpaidyyyymm"
                    };
    int intsize[] = new int[] {
                       12,8,8,6,9,
                       8,1,1,1,6
                    };
                    // Master record layout, index-aligned with masterintsize; the fifteen widths
                    // total 125.
                    String masterfield[] = new String[] {
                       "policyNo","salesID","payPeriod","mode","policyStatus1",
                       "planCode","effectiveDate","insuredAge","benefitRate","branch",
                       "firstName","lastName","askForSaleID","firstPayDate","policyStatus2"
                    };
                    int masterintsize[] = new int[] {
                       8,10,6,1,1,
                       4,8,2,3,3,
                       30,30,10,8,1
                    };
    System.out.println("----Receipt--- call RteGetMasterReceipt------" );
    Result res =  PublicRte.getResult("blreceipt","rte.bl.receipt.RteGetMasterReceipt",new Object[]{searchby,key,vapi,viad,jobflag});
                    System.out.println("----Receipt--- After call RteGetMasterReceipt------res=" +res.status() );
    // Any status other than -1 and 1 is treated as success, and the value is then cast to a Vector
    // that must hold at least two elements.
    if(res.status() == -1) throw new Exception((String)res.value());
    if(res.status() == 1)  return  new Vector();
    Vector vall = (Vector)res.value();
    Vector vmain = (Vector)vall.elementAt(0);
    Vector viad1 = (Vector)vall.elementAt(1);
    Vector vresult = new Vector();

    if(vmain.size() > 0){
       // Flat mode expects one receipt: index 0 master, index 1 sales, index 2 RP, then rprider
       // bytes. A master or sales element that arrives as a String is kept as-is instead of being
       // parsed.
       if(jobflag.charAt(0) != 'O') {// 'O' groups each receipt in its own vector
          // Primary receipt
          if (vmain.elementAt(0) instanceof String )
              vresult.addElement(vmain.elementAt(0));       //Master.String
          else
              vresult.addElement(assembleData( masterfield, masterintsize ,(byte[])vmain.elementAt(0))); //Master record
          if (vmain.elementAt(1) instanceof String )
              vresult.addElement(vmain.elementAt(1));       //Sales.String
          else {
              // Sales bytes are parsed through the Rsalesubmit layout rather than a name/width
              // table.
              Rsalesubmit arsme = new Rsalesubmit();
              arsme.putBytes((byte[])vmain.elementAt(1));
              vresult.addElement(arsme.copy());          //Sales record
          }
          System.out.println("bingo......................8");
          vresult.addElement(assembleData( rpfield, intsize ,(byte[])vmain.elementAt(2)));
          // Every element after index 2 is taken as rprider bytes, and a fresh Rrprider is built
          // for each one.
          for(int j=3;j< vmain.size();j++) // rprider
              vresult.addElement(assembleData( new Rrprider(),(byte[])vmain.elementAt(j)));
          System.out.println("bingo......................9");
       }
       else {
          // Grouped mode: i advances inside the body, not in the for header, and each pass
          // consumes master, sales, RP and then riders to build one inner Vector per receipt.
          // Example: [String m1, bytes s1, bytes rp1, bytes r1, String m2, ...] gives [m1, sales
          // record, RP record, rider record], and the next pass starts at index 4.
          for(int i = 0 ;i < vmain.size() ;){
              Vector vrprider =  new Vector();
              if (vmain.elementAt(i) instanceof String ){
                  System.out.println("element<><><><><><><>><><><>"+i+ " buffer<><><><><>"+ new String((String)vmain.elementAt(i)));
                  vrprider.addElement(vmain.elementAt(i)); //Master.String
              }
              else{
                  System.out.println("master element<><><><><><><>><><><>"+i+ " buffer<><><><><>"+ new String((byte[])vmain.elementAt(i)));
                  vrprider.addElement(assembleData( masterfield , masterintsize ,(byte[])vmain.elementAt(i)));
              }
              i++;
              // Each group must hold at least master, sales and RP elements; elementAt throws if
              // the reply ends earlier.
              if (vmain.elementAt(i) instanceof String )   {
                  System.out.println("element<><><><><><><>><><><>"+i+ " buffer<><><><><>"+ new String((String)vmain.elementAt(i)));
                  vrprider.addElement(vmain.elementAt(i)); //Sales.String
              }
              else {
                  Rsalesubmit ars = new Rsalesubmit();
                  ars.putBytes((byte[])vmain.elementAt(i));
                  vrprider.addElement(ars.copy());          //Sales record
                  System.out.println("sale element<><><><><><><>><><><>"+i+ " buffer<><><><><>"+ new String((byte[])vmain.elementAt(i)));
              }
              i++;
              vrprider.addElement(assembleData( rpfield, intsize ,(byte[])vmain.elementAt(i))); //RP
              System.out.println("rp element<><><><><><><>><><><>"+i+ " buffer<><><><><>"+ new String((byte[])vmain.elementAt(i)));
              // Riders run until the end of the reply or the next String element, which the next
              // pass takes as its master.
              for(i++;i< vmain.size()&&!(vmain.elementAt(i) instanceof java.lang.String);i++) {
                  System.out.println("rprider  element<><><><><><><>><><><>"+i+ " buffer<><><><><>"+ new String((byte[])vmain.elementAt(i)));
                  vrprider.addElement(assembleData( new Rrprider(),(byte[])vmain.elementAt(i)));  // rprider
              }
              vresult.addElement(vrprider);
          }
       }
    }
    // vall is rebuilt so the caller gets [vresult, viad1] rather than the raw reply.
    vall = new Vector();
    vall.addElement(vresult);
    vall.addElement(viad1);
    System.out.println("ddddddddddddddddddddddddddddddddd"+vresult.size()+"  "+viad1.size() );
    return vall;
  }
  /**
   * Defaults mode to "P".
   */
  public Vector getMSRP(String searchby, String key, String numOfPeriod, String date1, String date2, Vector policyErr) throws Exception {
    return getMSRP(searchby, key, numOfPeriod, date1, date2, policyErr, "P");
  }

  public Vector getMSRP(String searchby, String key, String numOfPeriod, String date1, String date2, Vector policyErr,
    String mode) throws Exception {
    // Fills in the logged-in user from Password.getUserName() and an empty option.
    return getMSRP(searchby, key, numOfPeriod, date1, date2, policyErr, mode, Password.getUserName(), "");
  }

  /**
   * Returns one Vector of records per receipt, followed by the policy-error Vector taken from the
   * reply as the last element.
   */
  public Vector getMSRP(String searchby, String key, String numOfPeriod, String date1, String date2, Vector policyErr,
    String mode, String userName, String option) throws Exception {
      System.out.println(" in getSMRP noOfPeriod=================" +numOfPeriod)	;
      String rpfield[] = new String[] {
                         "rpNo","policyNo","effectiveDate","payPeriod","premium",
                         "extraPrem","currentStatus","originalStatus","mode","unpaidyyyymm"
                      };
      int intsize[] = new int[] {
                         12,8,8,6,9,
                         8,1,1,1,6
                      };
                      String masterfield[] = new String[] {
                         "policyNo","salesID","payPeriod","mode","policyStatus1",
                         "planCode","effectiveDate","insuredAge","benefitRate","branch",
                         "firstName","lastName","askForSaleID","firstPayDate","policyStatus2"
                      };
                      int masterintsize[] = new int[] {
                         8,10,6,1,1,
                         4,8,2,3,3,
                         30,30,10,8,1
                      };
      PublicRte.setRemote(remote);
      System.out.println("----Receipt--- call RteGetMasterReceiptByPolicy   1111  ------" );
      // userName is sent before mode, the reverse of this method's parameter order.
      Result res =  PublicRte.getResult("blreceipt","rte.bl.receipt.RteGetMasterReceiptByPolicy",new Object[]{searchby,key,numOfPeriod,date1,date2,
                     policyErr,userName,mode,option});
      System.out.println("----Receipt--- after call RteGetMasterReceiptByPolicy- 2222-----");
      if(res.status() == -1) throw new Exception((String)res.value());
      if(res.status() == 1)  return  new Vector();
      Vector vall = (Vector)res.value();
      System.out.println("----Receipt--- after call RteGetMasterReceipt------1");
      Vector vpolicyErr = (Vector)vall.elementAt(vall.size()-1); //Last element holds the policy errors
      System.out.println("----Receipt--- after call RteGetMasterReceipt------2");
      Vector vresult = new Vector();
      // vrp collects one receipt's records and is replaced with a new Vector after each group is
      // added, so no two groups share a list.
      Vector vrp =  new Vector();
      System.out.println("---Receipt--- vpolicyErr="+vpolicyErr.size());
      System.out.println("---Receipt--- vall.size="+vall.size());
      for (int i =0 ; i< vall.size()-1 ;i++) { //Last element is vpolicyErr
          System.out.println(" ------ >>> BUA ");
          Vector vmain = (Vector)vall.elementAt(i);
          System.out.println("Trong index:"+vmain.size());

          if (vmain.size() > 0) {
              int kaenhang=0;


              // Only the first reply vector starts with a master record; later vectors begin
              // directly with RP bytes. Example: reply [[master, rp, r1], [rp2, r2], errs] gives
              // [[masterRec, rpRec, r1Rec], [rp2Rec, r2Rec], errs].
              if  (i ==0)  {
              // primary receipt
              vrp.addElement(assembleData( masterfield, masterintsize ,(byte[])vmain.elementAt(kaenhang++)));
              }
              System.out.println("Trong index:"+i+"====Add record ");
              vrp.addElement(assembleData( rpfield, intsize ,(byte[])vmain.elementAt(kaenhang++))); //RP
              System.out.println("Trong index:"+i+"====Add record rpRider===" + " total:"+vmain.size());
              // kaenhang carries on from the RP position, so riders start at index 2 in the first
              // vector and at index 1 in later ones.
              for(;kaenhang< vmain.size() ;kaenhang++) { // rprider
              System.out.println("A====Add record rpRider===");
              System.out.println("B====Add record rpRider==="+vmain.elementAt(kaenhang).getClass());
              // searchby must be non-empty; a leading 'I' selects the Rirprider layout for every
              // rider, and anything else selects Rrprider.
              if(searchby.charAt(0) == 'I') {
              Record rMsrpIR = assembleData( new Rirprider(),(byte[])vmain.elementAt(kaenhang));
              System.out.println("riderText" + rMsrpIR.get("riderText"));
              vrp.addElement(assembleData( new Rirprider(),(byte[])vmain.elementAt(kaenhang))); // irprider
              }
              else
              vrp.addElement(assembleData( new Rrprider(),(byte[])vmain.elementAt(kaenhang))); // rprider
              System.out.println("1----Add record rpRider===");
              }
              vresult.addElement(vrp);
              vrp = new Vector();
              }
              else {
              // An empty vector ends processing: the current vrp, empty after the last reset, is
              // still appended as a group, and any vectors left before the error list are not
              // read.
              vresult.addElement(vrp);
              break;
              }
      }
      vresult.addElement(vpolicyErr);
      return vresult;
  }
  /**
   * Parses data through a temporary Rtemp built from the given name/width tables and returns
   * rec.copy() rather than the Rtemp itself.
   */
  private Record assembleData(String[] field ,int[] intsize, byte[] data) {
    Rtemp rec = new Rtemp(field,intsize);
    rec.putBytes(data);
    return rec.copy();
  }

  /**
   * Loads data into the caller's record and returns its copy; every caller here passes a newly
   * built layout object.
   */
  private Record assembleData(Record rec, byte[] data) {
    rec.putBytes(data);
    return rec.copy();
  }
  /**
   * Each element must be a String. The first starts with a 15-character header, a 9-character
   * amount then a 6-character premium, followed by 18-character blocks of a 3-character code, a
   * 9-character amount and a 6-character premium; the code is not read here. Later elements have
   * no header.
   */
  public static String[] rpriderToPremium(Vector vrprider) {

    String tAmount = "0";
    String tPremium = "0";
    for (int i = 0; i < vrprider.size(); i++) {
      String pbuff = (String)vrprider.elementAt(i);
      int len = pbuff.length();
      System.out.println("len ---------------"+len);
      int j = 0;
      if (i == 0) {
        tAmount = M.addnum(tAmount, pbuff.substring(0, 9));
        tPremium = M.addnum(tPremium, pbuff.substring(9, 15));
        j = 15;
      }
      System.out.println("-----j ="+j+ " len ----"+len);
      // The text after the header must be a multiple of 18 characters long, or substring throws on
      // the last partial block. Example: a first element of length 51 has blocks at 15 and 33,
      // reading amounts 18-27 and 36-45 and premiums 27-33 and 45-51.
      while (j < len) {
        tAmount = M.addnum(tAmount, pbuff.substring(j + 3, j + 3 + 9));
        tPremium = M.addnum(tPremium, pbuff.substring(j + 12, j + 12 + 6));
        System.out.println(tAmount+"--------------"+tPremium);
        j += 18;
        System.out.println("j ="+j+ " len ----"+len);
        // For elements after the first, reading stops once j reaches 108, so at most six blocks
        // are read from each; the first element's j runs 15, 33, 51 and so on and never equals
        // 108.
        if (i > 0) {
          if (j == 108)
            break;
        }
      }
    }
    // The returned amount includes the premium total, while the second slot holds the premium
    // total alone.
    tAmount = M.addnum(tAmount,tPremium);
    System.out.println("premium: ---------------"+tAmount);
    return new String[]{tAmount, tPremium};
  }
  /**
   * UL layout: the first element's header is 24 characters, with amount 0-9, premium 9-15 and
   * total premium 15-24. Block amounts go to tExtraPremium rather than tAmount, so tAmount holds
   * only the header amount. Returns amount, total premium, extra premium and premium, with no
   * combining step.
   */
  public static String[] rpriderToPremiumUL(Vector vrprider) {

    String tAmount = "0";
    String tPremium = "0";
    String tExtraPremium = "0";
    String totalPremium = "0";
    for (int i = 0; i < vrprider.size(); i++) {
      String pbuff = (String)vrprider.elementAt(i);
      int len = pbuff.length();
      System.out.println("len ---------------"+len);
      int j = 0;
      if (i == 0) {
        tAmount = M.addnum(tAmount, pbuff.substring(0, 9));
        tPremium = M.addnum(tPremium, pbuff.substring(9, 15));
        totalPremium = M.addnum(totalPremium, pbuff.substring(15, 24));
        j = 24;
      }
      System.out.println("-----j ="+j+ " len ----"+len);
      while (j < len) {
        tExtraPremium = M.addnum(tExtraPremium, pbuff.substring(j + 3, j + 3 + 9));
        tPremium = M.addnum(tPremium, pbuff.substring(j + 12, j + 12 + 6));
        System.out.println(tAmount+"--------------"+tPremium);
        j += 18;
        System.out.println("j ="+j+ " len ----"+len);
        if (i > 0) {
          if (j == 108)
            break;
        }
      }
    }
    return new String[]{tAmount, totalPremium, tExtraPremium, tPremium };
  }

  /**
   * Visits only indexes 0, 2, 4 and so on, because i advances twice per pass. Starting from nine
   * zeros, the first element's two header fields are always accumulated. A block's amount and
   * premium are added only when its 3-character code equals one of the five listed codes after
   * M.stou.
   */
  public static String canReduceTax(Vector vrprider) {
    String textTax = "000000000";
    for (int i = 0; i < vrprider.size(); i++, i++) {
      String pbuff = (String)vrprider.elementAt(i);
      int j = 0;
      int len = pbuff.length();
      if (i == 0) {
        textTax = M.addnum(textTax, pbuff.substring(0, 9));
        textTax = M.addnum(textTax, pbuff.substring(9, 15));
        j = 15;
      }
      // Uses the same 18-character block layout, and the same six-block limit on later elements,
      // as rpriderToPremium.
      while (j < len) {
        if (pbuff.substring(j, j+3).compareTo(M.stou("ฉพ" +" ")) == 0 ||
          pbuff.substring(j, j+3).compareTo(M.stou("ตฉพ")) == 0 ||
          pbuff.substring(j, j+3).compareTo(M.stou("ฉพ1")) == 0 ||
          pbuff.substring(j, j+3).compareTo(M.stou("ฉพ3")) == 0 ||
          pbuff.substring(j, j+3).compareTo(M.stou("ฉพ2")) == 0) {
          textTax = M.addnum(textTax, pbuff.substring(j+3, j+9+3));
          textTax = M.addnum(textTax, pbuff.substring(j+12, j+12+6));
        }
        j += 18;
        System.out.println("j ="+j+ " len ----"+len);
        if (i > 0) {
          if (j == 108)
            break;
        }
      }
    }
    return  textTax;
  }

  /**
   * UL variant: the 24-character header contributes all three of its fields, and only three of the
   * codes qualify a block.
   */
  public static String canReduceTaxUL(Vector vrprider) {
    String textTax = "000000000";
    for (int i = 0; i < vrprider.size(); i++, i++) {
      String pbuff = (String)vrprider.elementAt(i);
      int j = 0;
      int len = pbuff.length();
      if (i == 0) {
        textTax = M.addnum(textTax, pbuff.substring(0, 9));
        textTax = M.addnum(textTax, pbuff.substring(9, 15));
        textTax = M.addnum(textTax, pbuff.substring(15, 24));
        j = 24;
      }
      while (j < len) {
        if (pbuff.substring(j, j+3).compareTo(M.stou("ฉพ" +" ")) == 0 ||
          pbuff.substring(j, j+3).compareTo(M.stou("ฉพ1")) == 0 ||
          pbuff.substring(j, j+3).compareTo(M.stou("ฉพ2")) == 0) {
          textTax = M.addnum(textTax, pbuff.substring(j+3, j+9+3));
          textTax = M.addnum(textTax, pbuff.substring(j+12, j+12+6));
        }
        j += 18;
        System.out.println("j ="+j+ " len ----"+len);
        if (i > 0) {
          if (j == 108)
            break;
        }
      }
    }
    return  textTax;
  }



  /**
   * Empty strings are skipped. A non-empty element of length 123, which is 15 + 6 × 18, hands the
   * whole vector to rpriderToPremium, and any totals gathered so far are dropped. Otherwise the
   * first element has a 7-character header, a 4-character amount then a 3-character premium,
   * followed by 10-character blocks of a 3-character code, a 4-character amount and a 3-character
   * premium.
   */
  public static String[] irpriderToPremium(Vector vrider) {
    String tAmount = "0";
    String tPremium = "0";
    for (int i = 0; i < vrider.size(); i++) {
      String pbuff = (String)vrider.elementAt(i);
      int len = pbuff.length();
      System.out.println("len ---------------"+len);
      if (len != 0) {
        if (len == 123)
          return rpriderToPremium(vrider);
        int j = 0;

        // The header is read only from index 0; if index 0 is empty, index 1 is read from offset 0
        // as plain blocks.
        if (i == 0) {
          tAmount = M.addnum(tAmount, pbuff.substring(0, 4));
          tPremium = M.addnum(tPremium, pbuff.substring(4, 7));
          j = 7;
        }
        System.out.println("-----j ="+j+ " len ----"+len);
        // There is no six-block limit here; every 10-character block up to len is read, so the
        // length after the header must be a multiple of 10.
        while (j < len) {
          tAmount = M.addnum(tAmount, pbuff.substring(j + 3, j + 3 + 4));
          tPremium = M.addnum(tPremium, pbuff.substring(j + 7, j + 7 + 3));
          j += 10;
          System.out.println("j ="+j+ " len ----"+len);
        }
      }
    }
    // Folds the premium total into the amount, as rpriderToPremium does.
    tAmount = M.addnum(tAmount, tPremium);
    return new String[]{tAmount, tPremium};
  }

  /**
   * Only status 0 counts as success; any other status throws with the value as its message.
   */
  public Vector getRpByHeadOffice(String branch, String date) throws Exception {
    PublicRte.setRemote(remote);
    Result rc = PublicRte.getResult("blreceipt","rte.bl.receipt.RtePrintReceiptByHead",new Object[] {branch,date});
    if (rc.status() == 0) {
      return (Vector)rc.value();
    } else {
      throw new Exception((String)rc.value());
    }
  }
  /**
   * Calls the same RtePrintReceiptByHead routine as getRpByHeadOffice, but with six arguments that
   * include the user's branch and ID from Password.
   */
  public Vector printRpByHeadOffice(String fromdate, String todate,
    Vector vRispHead, String mode) throws Exception {
    PublicRte.setRemote(remote);
    Result rc = PublicRte.getResult("blreceipt","rte.bl.receipt.RtePrintReceiptByHead",new Object[] {Password.getBranch(),fromdate,todate,Password.getUserID(),vRispHead,mode });
    if (rc.status() == 0) {
      return (Vector)rc.value();
    } else {
      throw new Exception((String)rc.value());
    }
  }

  /**
   * Sends only the date range; printRpByUnderwrite calls the same routine with branch, user ID,
   * vRispHead and mode added.
   */
  public Vector getRpByUnderwrite(String fromdate, String todate) throws Exception {
    PublicRte.setRemote(remote);
    Result rc = PublicRte.getResult("blreceipt","rte.bl.receipt.RtePrintReceiptByUnw",new Object[]{fromdate,todate });
    if (rc.status() == 0) {
      return (Vector)rc.value();
    } else {
      throw new Exception((String)rc.value());
    }
  }

  public Vector printRpByUnderwrite(String fromdate, String todate,
    Vector vRispHead, String mode) throws Exception {
    PublicRte.setRemote(remote);
    Result rc = PublicRte.getResult("blreceipt","rte.bl.receipt.RtePrintReceiptByUnw",new Object[] {Password.getBranch(),fromdate,todate,Password.getUserID(),vRispHead,mode });
    if (rc.status() == 0) {
      return (Vector)rc.value();
    } else {
      throw new Exception((String)rc.value());
    }
  }
  /**
   * Status 1 is returned rather than thrown, so callers must check res.status() themselves. Only
   * statuses other than 0 and 1 raise an exception.
   */
  public static Result getReceiptFromPayBank(String branch,String policyNo, String sales, String payPeriod, String newmode,String renew) throws Exception {
    PublicRte.setRemote(false);
    Result res = PublicRte.getResult("blreceipt","rte.bl.receipt.RteNewReceipt",new Object[]{branch,policyNo,sales,payPeriod,newmode,renew});
    if(res.status() == 0 || res.status() == 1 ) return res;
    throw new Exception((String)res.value());
  }
  /**
   * The server receives riderCode before policyNo, the reverse of this method's parameter order;
   * only status 0 counts as success.
   */
  public static Vector getRiderOfferPremium(String branch,String policyNo,String riderCode) throws Exception {
    PublicRte.setRemote(false);
    Result res = PublicRte.getResult("blreceipt","rte.bl.receipt.RteGetRiderOfferPremium",new Object[]{branch, riderCode, policyNo});
      System.out.println("result from RteGetRiderOfferPremium........" + res.status());
    if(res.status() == 0 ) return (Vector)res.value();
    throw new Exception((String)res.value());
  }
  /**
   * addamount is sent before policyNo, following the same argument order as getRiderOfferPremium.
   */
  public static Vector getGIOCancerPremium(String branch,String policyNo,String addamount) throws Exception {
    PublicRte.setRemote(false);
    Result res = PublicRte.getResult("blreceipt","rte.bl.receipt.RteGetGIOCancerPremium",new Object[]{branch, addamount, policyNo});
      System.out.println("result from RteGetRiderOfferPremium........" + res.status());
    if(res.status() == 0 ) return (Vector)res.value();
    throw new Exception((String)res.value());
  }
  /**
   * Adds the transaction date and receipt number to the argument list; status handling matches the
   * six-argument overload.
   */
  public static Result getReceiptFromPayBank(String branch,String policyNo, String sales, String payPeriod, String newmode,String renew,String trandate,String receipt) throws Exception {
    PublicRte.setRemote(false);
    Result res = PublicRte.getResult("blreceipt","rte.bl.receipt.RteNewReceipt",new Object[]{branch,policyNo,sales,payPeriod,newmode,renew,trandate,receipt});
    if(res.status() == 0 || res.status() == 1 ) return res;
    throw new Exception((String)res.value());
  }
  /**
   * Looks a receipt up by transaction date and receipt number alone, through RteNewReceiptByRp,
   * with the same treatment of status 0 and 1.
   */
  public static Result getReceiptFromPayBankByRp(String trandate,String receipt) throws Exception {
    PublicRte.setRemote(false);
    Result res = PublicRte.getResult("blreceipt","rte.bl.receipt.RteNewReceiptByRp",new Object[]{trandate,receipt});
    if(res.status() == 0 || res.status() == 1 ) return res;
    throw new Exception((String)res.value());
  }
  static String[] megaBranch = {"007","017","012","571","987","994","998"};
  public static String getDayToAsk(String branch) {
    for (int i = 0; i < megaBranch.length; i++) {
      if(branch.compareTo(megaBranch[i]) == 0)
        return "17";
    }
    return "17";
  }
}
