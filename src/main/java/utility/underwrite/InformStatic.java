/*
 * Static lookups for underwriting letters; getSectionName forwards a branch-name search to the
 * blunderwrite service through PublicRte.
 */
package utility.underwrite;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class InformStatic {
  private static boolean testLine(String str){
    if(str.trim().length()==0) return false;
    String[] ts=str.split("\n");
    // The limit is 40 for single-line text and 90 when there are several lines; only the last line
    // is measured.
    int tr=90;
    if(ts.length==1) tr=40;
    if(M.ntype3(ts[ts.length-1].trim())>tr)
      return true;
    else
      return false;
  }
  public static String findLastInformBook(String mainId,String subId){
    return null;
  }
  public static String findLastRushBook(String mainId,String subId){
    return null;
  }
  public static String[] getDoctorDetail(String medCode){
    String[] sf=new String[]{"","","",""};
    return sf;
  }
  public static String getSectionName(String secCode){
    Object[] args=new Object[]{secCode};
    Result ret=PublicRte.getResult("blunderwrite","rte.ForwardRequest",
        new Object[]{"blunderwrite","rte.bl.underwrite.general.SearchBranchName",args});
    // A non-zero status and a null value both return an empty string.
    if(ret.status()!=0) return "";
    String str=(String)ret.value();
    return str==null?"":str;
  }
  static final long serialVersionUID=25550720001L;
}
