/*
 * Keeps a fixed table of document codes and display names, and filters it for a department by the
 * first character of each code. Department codes map to a group letter through small lookup
 * arrays, and the first match wins. getTabian returns a cached registration number or, when the
 * cache is blank or M.itis holds for it, fetches one through PublicRte and stores it for later
 * calls. getThaiTabian maps that number's digits onto another character set. getCrowd returns a
 * label and number pair for a print date, using DateInfo.isPCL and useNewDoc to decide whether the
 * defaults are replaced.
 */
package utility.support;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PCLDocument {
  
  /**
   * Each row is a code and a name from M.stou. The first character of the code drives the
   * filtering in getAllPCLDocument(String): '0' rows go to every group, and the others go to the
   * group with that letter.
   */
  static String PCLDocCode[][] = {
                             {"001", M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9 A4 \u00cb\u00d1\u00c7\u00a4\u00c3\u00d8\u00b1")},
                             {"002", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00b7\u00d1\u00e8\u00c7\u00e4\u00bb")},
                             {"003", M.stou("\u00e3\u00ba\u00e1\u00a8\u00e9\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00b6\u00d6\u00a7\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9")},
                             {"004", M.stou("\u00e3\u00ba\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a2\u00d2\u00b4\u00bc\u00c5")},
                             {"005", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2")},
                             {"006", M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00b5\u00e8\u00cd\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7") },
                             {"007", M.stou("\u00e0\u00aa\u00e7\u00a4 voucher \u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00e4\u00b7\u00c2\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00cf(\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00be\u00d4\u00c1\u00be\u00ec\u00e0\u00aa\u00e7\u00a4\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00ca\u00d1\u00ad\u00ad\u00d2)")},
                             {"008", M.stou("\u00e3\u00ba\u00e1\u00a8\u00e9\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00b6\u00d6\u00a7\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4")},
                             {"009", M.stou("\u00e0\u00aa\u00e7\u00a4 voucher \u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00e4\u00b7\u00c2\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00cf(\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00be\u00d4\u00c1\u00be\u00ec\u00e0\u00aa\u00e7\u00a4\u00ba\u00d3\u00b9\u00d2\u00ad)")},
                             {"010", M.stou("\u00e0\u00aa\u00e7\u00a4 voucher \u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00b7\u00cb\u00d2\u00c3\u00e4\u00b7\u00c2(\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1-\u00cd\u00e2\u00c8\u00a1)")},
                             {"011", M.stou("\u00e0\u00aa\u00e7\u00a4 voucher \u00b8\u00b9\u00d2\u00a4\u00d2\u00c3TISCO(\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1-\u00c3\u00d1\u00b5\u00b9\u00d2\u00b8\u00d4\u00e0\u00ba\u00c8\u00c3\u00ec)")},
                             {"C01", M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00b5\u00e8\u00cd\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1") },
                             {"C02", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")},
                             {"C03", M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9 F5") },
                             
                             {"S01", M.stou("\u00e3\u00ba\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec(\u00a1\u00a7-01-09)")},
                             {"S02", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec(\u00bb\u00aa-05-12)")},
                             {"S03", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec (\u00bb\u00d4\u00b4 U/E)(\u00bb\u00aa-05-16)")},
                             {"S04", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec (\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00aa\u00d7\u00e8\u00cd\u00bc\u00cd\u00bb.)(\u00bb\u00aa-05-11)")},
                             {"S05", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec (\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec \u00ca\u00a7\u00c7\u00b9\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec)(\u00bb\u00aa-05-15)")},
                             {"S06", M.stou("\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00a1\u00d9\u00e9\u00c2\u00d7\u00c1\u00e0\u00a7\u00d4\u00b9(\u00bb\u00aa-08-09)")},
                             {"S07", M.stou("\u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1\u00e1\u00a8\u00e9\u00a7\u00a1\u00d2\u00c3\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")},
                             {"U01", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00b7\u00d1\u00e8\u00c7\u00e4\u00bb(\u00cb\u00e9\u00cd\u00a7\u00e1\u00be\u00b7\u00c2\u00ec)")},
                             {"U02", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")},
                             {"U03", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec(\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00a2\u00d2\u00c7)")},
                             {"U04", M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00a8\u00b4\u00cb\u00c1\u00d2\u00c2")},
                             {"B01", M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00a8\u00b4\u00cb\u00c1\u00d2\u00c2")},
                             {"D01", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8 3 \u00b5\u00cd\u00b9")},
                             {"D02", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8 2 \u00b5\u00cd\u00b9")},
                           };

  /**
   * Each array is scanned by exact string match in its matching is... method, so a department can
   * be added to a group by adding its code here.
   */
  static String[] claimDepart =
      new String[] {"1300"};
  static String[] serviceDepart =
      new String[] {"1210"};
  static String[] unwDepart =
      new String[] {"1110"};
  static String[] glDepart =
      new String[] {"xxxx"};
  static String[] dmDepart =
      new String[] {"801"};
  static String[] bodDepart =
      new String[] {"2404"};

  /**
   * Public and not final, so any caller can reassign these codes at runtime.
   */
  public static String UNW_LETTER = "U04";
  public static String BOD_LETTER = "B01";
  
  /**
   * Builds "code : name" entries for every row, in table order, with no department filter.
   */
  public static Vector getAllPCLDocument() {
    Vector vt = new Vector();
    for (int i = 0; i < PCLDocCode.length; i++) {
      vt.addElement(PCLDocCode[i][0]+" : "+PCLDocCode[i][1]);
    }
    return vt;
  }

  /**
   * Linear search on exact code match. An unknown code returns "", and a null code throws
   * NullPointerException when compareTo is called on it.
   */
  public static String documentName(String documentCode) {
    for (int i = 0; i < PCLDocCode.length; i++) {
      if (documentCode.compareTo(PCLDocCode[i][0])==0)
        return PCLDocCode[i][1];
    }
    return "";
  }

  /**
   * Returns true when departCode equals any entry of claimDepart. A null departCode throws, as in
   * the sibling checks below.
   */
  private static boolean isClaim(String departCode) {
    for (int i = 0; i < claimDepart.length; i++) {
      if (departCode.compareTo(claimDepart[i])==0)
        return true;
    }
    return false;
  }

  private static boolean isService(String departCode) {
    for (int i = 0; i < serviceDepart.length; i++) {
      if (departCode.compareTo(serviceDepart[i])==0)
        return true;
    }
    return false;
  }

  private static boolean isUnderwrt(String departCode) {
    for (int i = 0; i < unwDepart.length; i++) {
      if (departCode.compareTo(unwDepart[i])==0)
        return true;
    }
    return false;
  }

  private static boolean isGL(String departCode) {
    for (int i = 0; i < glDepart.length; i++) {
      if (departCode.compareTo(glDepart[i])==0)
        return true;
    }
    return false;
  }

  private static boolean isBOD(String departCode) {
    for (int i = 0; i < bodDepart.length; i++) {
      if (departCode.compareTo(bodDepart[i])==0)
        return true;
    }
    return false;
  }

  private static boolean isDM(String departCode) {
    for (int i = 0; i < dmDepart.length; i++) {
      if (departCode.compareTo(dmDepart[i])==0)
        return true;
    }
    return false;
  }

  public static Vector getAllPCLDocument(String departCode) {
    // Group stays "A" when no check matches. Only the first character is compared later, so "US"
    // acts as 'U'. For example, departCode "1210" gives "S", which lists 001 to 011 and S01 to
    // S07.
    String Group = "A";
    if (isClaim(departCode)) {
      Group = "C";
    }else
    if (isService(departCode)) {
      Group = "S";
    }else
    if (isUnderwrt(departCode)) {
      Group = "US";
    }else
    if (isGL(departCode)) {
      Group = "G";
    }else
    if (isBOD(departCode)) {
      Group = "B";
    }else
    if (isDM(departCode)) {
      Group = "D";
    }

    // group "A" gets every document; others get the common "0" codes plus their own prefix
    Vector vt = new Vector();
    // A row is kept if any one of three tests is true. Group 'B' therefore gets the '0' rows plus
    // B01, and 'G' gets only the '0' rows because no code in the table starts with 'G'.
    for (int i = 0; i < PCLDocCode.length; i++) {
      if (Group.charAt(0)=='A'
            || PCLDocCode[i][0].charAt(0)=='0'
            || PCLDocCode[i][0].charAt(0)==Group.charAt(0)) {
        vt.addElement(PCLDocCode[i][0]+" : "+PCLDocCode[i][1]);
      }
    }
    return vt;
  }

  /**
   * Passed to PublicRte.setRemote just before the registration lookup in getTabian.
   */
  static boolean remote = false;
  /**
   * Returns true for every argument, and none of the parameters are read.
   */
  public static boolean useNewDoc(String departCode, String documentCode
            , String PCLDate) throws Exception {
    return true;
  }

  // converts the registration number to Thai digits
  public static String getThaiTabian() throws Exception {
    String ret = getTabian();

    // A digit's index in s1 picks the character at the same index in s2. For '0', indexOf finds
    // position 0 first, so the eleventh character of s1 is never reached.
    String s1 = "01234567890";
    String s2 = M.stou("\u00f0\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9");
    String res = "";

    for (int i = 0; i < ret.length(); i++) {
      // A character not in s1 gives index -1, and then s2.charAt throws
      // StringIndexOutOfBoundsException.
      int index = s1.indexOf(ret.charAt(i));
      res += s2.charAt(index);
    }
    return res;
  }

  /**
   * Holds the registration number between calls. getTabian overwrites it after a successful remote
   * fetch.
   */
  static String businessRegistration = "0105500012345";
  public static String getTabian() throws Exception {
    // The remote call is skipped when the cached value is non-blank and M.itis does not hold for
    // it.
    if (businessRegistration.trim().length() > 0
        && (!M.itis(businessRegistration, '0')))
      return businessRegistration;

    PublicRte.setRemote(remote);
    // Status 0 means the value is the registration number, which is cached. Any other status turns
    // the value into the message of the thrown Exception.
    Result r = PublicRte
        .getResult("blservice",
        "rte.bl.service.RteUseNewDocument",
        new String[] {"R"});
        System.out.println("result of rte.bl.service.service.RteUseNewDocument  --get registration-----" +
                           r.status());
    if (r.status() == 0) {
      businessRegistration = (String) r.value();
    } else {
      throw new Exception( (String) r.value());
    }

    return businessRegistration;
  }

  /**
   * Returns a two-element array holding a label and a registration-style number.
   */
  public static String[] getCrowd(String departCode, String documentCode
            , String PCLDate) throws Exception {
    // These defaults are returned whenever the print date fails DateInfo.isPCL or useNewDoc
    // returns true.
    String[] result = {
          M.stou(""), "0000000000000"};
    System.out.println("getCrowd().....Print date : " + PCLDate);

    if (DateInfo.isPCL(PCLDate)) {
      System.out.println("bingo it is pclDate.......................");
      // Only when useNewDoc returns false are both slots replaced: the label with an M.stou string
      // and the number with getTabian, whose exception passes to the caller.
      if (!useNewDoc(departCode, documentCode, PCLDate)) {
        result[0] = M.stou("(\u00c1\u00cb\u00d2\u00aa\u00b9)");
        result[1] = getTabian();
      }else{
        System.out.println("bingo it is useNewDoc Date.......................");
      }
    }

    return result;
  }

}
