/*
 * Client helpers whose remote calls go through PublicRte.getClientResult to the bllicense server.
 * Each call either goes straight to a rte.bl.license class or goes through rte.PassageResult with
 * a pack naming the searchlicense server and a search class. A status of 0 means the value is
 * used, and other statuses give false or null. getTimesReNew makes no call and maps a span of
 * years to a renewal count.
 */
package utility.license;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.personnel.support.ZArray;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class LicenseFnc
{
  public static final String BL_SERVER = "bllicense";
  public static final String SEARCH_SERVER = "searchlicense";
  
  public static final String BL_CLASS = "rte.PassageResult";
  public static final String SEARCH_CLASS = "rte.search.license.";
  
  public static final String PATH_SRH_LICENSE = "rte.search.license.";
  public static final String PATH_BL_LICENSE = "rte.bl.license.";
  
  public static final String TMP_SCHEMA = "tmplicense";
  public static final String RPT_SCHEMA = "rptlicense";
  
  public LicenseFnc() {}
  
  public static int updateResultTraining(Vector vResultTraining)
  {
    // Each row is later replaced by the caller's own array, so the width 8 is not enforced.
    String data[][] = new String[vResultTraining.size()][8];
    String strProvinceTmp = "";
    // Only the first row's column 4 is read, and the resolved code is written to every row; an
    // empty vector throws here.
    String strProvince = ((String[])(String[])vResultTraining.elementAt(0))[4];
    // Text after the two-character province marker is looked up as a province name. Text naming
    // Bangkok instead becomes "010", and any other text is kept as is.
    if (strProvince.indexOf(M.stou("จ.")) >= 0) {
      strProvinceTmp = strProvince.substring(strProvince.indexOf(M.stou("จ.")) + 2);
      System.out.println("updateResultTraining province=" + strProvinceTmp);
      strProvince = sales.license.Data.getProvinceCode(strProvinceTmp.trim());
      System.out.println("updateResultTraining province code=" + strProvince);
    } else if (strProvince.indexOf(M.stou("กรุงเทพ")) >= 0) {
      strProvince = "010";
    }
    // Returns 2 when no numeric code results, for example when the lookup gives a blank, or when
    // the text had neither marker and was not already numeric.
    if ((strProvince.trim().equals("")) || (!M.numeric(strProvince))) {
      return 2;
    }
    for (int i = 0; i < vResultTraining.size(); i++) {
      String list[] = (String[])(String[])vResultTraining.get(i);
      // Writes into the caller's own arrays, so the rows in vResultTraining change too.
      list[4] = strProvince;
      data[i] = list;
    }
    ZArray.show(data);
    // The overall result is 0 on success, 1 when the server call fails or answers false, and 2
    // from the province check above.
    if (!updateResultTraining(data)) {
      return 1;
    }
    return 0;
  }
  
  public static boolean updateResultTraining(String data[][])
  {
    // A status of 0 must carry a Boolean value, or the cast throws ClassCastException; other
    // statuses print the value and give false.
    Result result = PublicRte.getClientResult("bllicense", "rte.bl.license.UpdateResultTraining", new Object[] { data, "Y" });
    int status = result.status();
    System.out.println("STATUS : " + status);
    if (status == 0)
      return ((Boolean)result.value()).booleanValue();
    System.out.println("error" + result.value().toString());
    return false;
  }
  
  public static boolean checkLicenseUL(String code)
  {
    Result result = PublicRte.getClientResult("bllicense", "rte.bl.license.CheckLicenseUL", new String[] { code, "C" });
    int status = result.status();
    System.out.println("STATUS : " + status);
    if (status == 0)
      return ((Boolean)result.value()).booleanValue();
    
    return false;
  }
  
  public static boolean checkLicenseULIP(String code)
  {
    Result result = PublicRte.getClientResult("bllicense", "rte.bl.license.CheckLicenseULIP", new String[] { code, "C" });
    int status = result.status();
    System.out.println("STATUS : " + status);
    if (status == 0)
      return ((Boolean)result.value()).booleanValue();
    System.out.println("error" + result.value().toString());
    return false;
  }
  
  public static Vector searchLicenseNo(String text, String code)
  {
    Vector vecLicense = null;
    // Uses the same server class as searchByLicenseNo, which sends "L", a branch and a licence
    // number instead of "C", a text and a code; a non-zero status leaves null.
    Object pack[] = { new String("searchlicense"), new String("rte.search.license.SearchLicenseNo"), new String[] { "C", text, code } };
    Result result = PublicRte.getClientResult("bllicense", "rte.PassageResult", pack);
    if (result.status() == 0) {
      vecLicense = (Vector)result.value();
    }
    
    return vecLicense;
  }
  
  public static Vector searchByLicenseNo(String branch, String licenseNo)
  {
    Vector vecLicense = null;
    Object pack[] = { new String("searchlicense"), new String("rte.search.license.SearchLicenseNo"), new String[] { "L", branch, licenseNo } };
    Result result = PublicRte.getClientResult("bllicense", "rte.PassageResult", pack);
    if (result.status() == 0) {
      vecLicense = (Vector)result.value();
    }
    
    return vecLicense;
  }
  
  public static Vector informRenewLicense(String licenseNo)
  {
    Vector vecLicense = null;
    Object pack[] = { new String("searchlicense"), new String("rte.search.license.InformRenewLicense"), new String[] { licenseNo } };
    Result result = PublicRte.getClientResult("bllicense", "rte.PassageResult", pack);
    if (result.status() == 0) {
      vecLicense = (Vector)result.value();
    }
    
    return vecLicense;
  }
  
  public static int getTimesReNew(String indate, String refdate)
  {
    int timesReNew = 0;
    // When M.itis(indate, '0') holds, 0 is returned without computing a span.
    if (M.itis(indate, '0')) {
      return 0;
    }
    String yymmdd = DateInfo.calyymmdd(indate, refdate);
    int yearReNew = Integer.parseInt(yymmdd.substring(0, 2));
    // Any months or days past whole years round up, so a span of "030500" gives 4.
    if (yymmdd.substring(2).compareTo("0000") > 0) {
      yearReNew++;
    }
    // Under 2 gives 0, 2 gives 1, 3 gives 2 and 4–8 gives 3. After that each five years adds one
    // up to 29–33, which gives 8; 34–38 gives 9, 39–43 gives 11, and 54 or more gives 14.
    if (yearReNew < 2) {
      timesReNew = 0;
    } else if (yearReNew == 2) {
      timesReNew = 1;
    } else if (yearReNew == 3) {
      timesReNew = 2;
    } else if (yearReNew < 9) {
      timesReNew = 3;
    } else if (yearReNew < 14) {
      timesReNew = 4;
    } else if (yearReNew < 19) {
      timesReNew = 5;
    } else if (yearReNew < 24) {
      timesReNew = 6;
    } else if (yearReNew < 29) {
      timesReNew = 7;
    } else if (yearReNew < 34) {
      timesReNew = 8;
    } else if (yearReNew < 39) {
      timesReNew = 9;
    } else if (yearReNew < 44) {
      timesReNew = 11;
    } else if (yearReNew < 49) {
      timesReNew = 12;
    } else if (yearReNew < 54) {
      timesReNew = 13;
    } else {
      timesReNew = 14;
    }
    return timesReNew;
  }
  
  public static void main(String args[])
    throws Exception
  {
    System.out.println(checkLicenseULIP("1234567890123"));
  }
}
