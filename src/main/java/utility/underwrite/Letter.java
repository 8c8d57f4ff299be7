/*
 * Defines the section and process codes and the two-digit letter type codes for underwriting
 * letters. Predicates sort type codes into pre or post groups and decide AR printing and printing
 * at the centre. getLayoutForPrint describes the print record, which getSpecForPrint keys by
 * letterNo then referenceNo. getStarTag marks letters by how many days passed between payment and
 * sending.
 */
package utility.underwrite;

import manit.Layout;
import manit.M;
import manit.MasicSpec;

import utility.support.DateInfo;

public class Letter {
  public final static char PRE_LETTER='P';
  public final static char POST_LETTER='S';
  public final static char NORMAL='G';
  public final static char BANCA='B';
  public final static char COUNTER_OFFER='C';
  public final static char RESPONSE='R';

  public final static String PRE_INFORM="01";
  public final static String PRE_OTHER="02";
  public final static String PST_CONCLUDE="03";
  public final static String PRE_EXTRA="04";
  public final static String PRE_REFUSE="05";
  public final static String PST_OPERATE="06";
  public final static String PST_MISSING="07";
  /**
   * For example, getTitle('P','B') joins the pre-letter section label, " : ", and the BANCA group
   * label.
   */
  public static String getTitle(char field,char lastProcess){
    return getSectionName(field)+" : "+getGroupName(lastProcess);
  }
  public static String getGroupName(char lastProcess){
    // Any process code other than BANCA, COUNTER_OFFER or RESPONSE, including NORMAL, gets the
    // default label.
    if(lastProcess==BANCA) return M.stou("แบงก์แอสชัวรันส์");
    else if(lastProcess==COUNTER_OFFER) return M.stou("ข้อเสนอใหม่");
    else if(lastProcess==RESPONSE) return M.stou("มีใบตอบรับ");
    else return M.stou("แจ้งดำเนินการ");
  }
  public static String getSectionName(char field){
    // Every section code other than PRE_LETTER, including POST_LETTER, gets the second label.
    if(field==PRE_LETTER) return M.stou("ส่วนรับประกัน");
    else return M.stou("ส่วนสนับสนุนฯ");
  }
  public static boolean isPreLetter(String letterType){
    // Codes "01", "02", "04" and "05" are pre letters, and "03", "06" and "07" are post letters;
    // any other code is in neither group.
    if(letterType.compareTo(PRE_INFORM)==0||
       letterType.compareTo(PRE_OTHER)==0||
       letterType.compareTo(PRE_EXTRA)==0||
       letterType.compareTo(PRE_REFUSE)==0)
      return true;
    return false;
  }
  public static boolean isPostLetter(String letterType){
    if(letterType.compareTo(PST_CONCLUDE)==0||
       letterType.compareTo(PST_OPERATE)==0||
       letterType.compareTo(PST_MISSING)==0)
      return true;
    return false;
  }
  public static boolean isPrintAR(String letterType){
    // Codes "01", "02", "04" and "06" print no AR, and any other code, including unknown ones,
    // does.
    if(letterType.compareTo(PRE_INFORM)==0||
       letterType.compareTo(PRE_OTHER)==0||
       letterType.compareTo(PRE_EXTRA)==0||
       letterType.compareTo(PST_OPERATE)==0)
      return false;
    return true;
  }

  public static boolean isPrintARNew(String letterType){
    // This differs from isPrintAR only for "04", which prints an AR here.
    if(letterType.compareTo(PRE_INFORM)==0||
       letterType.compareTo(PRE_OTHER)==0||
       letterType.compareTo(PST_OPERATE)==0)
      return false;
    return true;
  }

  public static boolean isPrintAtCenter(char section,String letterType){
    // Both tests must pass. For example, 'P' with "03" is on the centre list but is not a pre
    // letter, so it returns false; 'P' with "02" is not on the list at all, so it returns false.
    if(!isPrintAtCenter(letterType)) return false;
    if(section==PRE_LETTER) return isPreLetter(letterType);
    else if(section==POST_LETTER) return isPostLetter(letterType);
    // A section code other than PRE_LETTER or POST_LETTER is never printed at the centre.
    return false;
  }
  public static boolean isPrintAtCenter(String letterType){
    if(letterType.compareTo(PRE_INFORM)==0||
       letterType.compareTo(PRE_EXTRA)==0||
       letterType.compareTo(PRE_REFUSE)==0||
       letterType.compareTo(PST_CONCLUDE)==0||
       letterType.compareTo(PST_OPERATE)==0)
      return true;
    return false;
  }
  public static Layout getLayoutForPrint(){
    Layout l=new Layout();
    l.field("letterNo",'T',6);
    l.field("referenceNo",'T',9);
    l.field("sendToInsuredDate",'T',8);
    l.field("letterType",'T',2);
    l.field("referenceName",'T',100);
    l.field("underwriter",'T',60);
    l.field("address1",'T',150);
    l.field("address2",'T',150);
    l.field("forAr",'T',20);
    l.field("bookNo",'T',6);
    l.field("printCounter",'T',1);
    l.field("star",'T',2);
    l.field("refuseId",'T',7);
    l.field("preName",'T',30);
    l.field("firstName",'T',30);
    l.field("lastName",'T',30);
    return l;
  }
  public static MasicSpec getSpecForPrint(){
    MasicSpec ms=new MasicSpec(getLayoutForPrint());
    // The key is made of letterNo followed by referenceNo, in that order.
    ms.addKey(false,false);
    ms.addSegment("letterNo");
    ms.addSegment("referenceNo");
    return ms;
  }
  public static boolean isInformProcess(String proc){
    // True only for these five ProcessID values.
    if(proc.compareTo(ProcessID.INFORM)==0||
       proc.compareTo(ProcessID.CANCEL_PRE)==0||
       proc.compareTo(ProcessID.REFUSE_PRE)==0||
       proc.compareTo(ProcessID.POSTPONE_PRE)==0||
       proc.compareTo(ProcessID.INFORM_EXTRA_PREMIUM)==0)
      return true;
    return false;
  }
  public static String getStarTag(String payDate,String systemDate,String sendDate){
    try{
      // When M.itis(payDate,'0') holds, the system date is used as the pay date.
      if(M.itis(payDate,'0')) payDate=systemDate;
      int day=DateInfo.calDay(payDate,sendDate);
      // For example, 28 or more days gives "**", 22 to 27 days gives "*", and fewer days gives no
      // tag.
      if(day>=28) return "**";
      else if(day>=22) return "*";
      else return "";
    }catch(Exception e){}
    return "";
  }
}
