/*
 * Classifies branch and section codes by checking them against fixed code lists, and looks up
 * branch details (group, name, code, phone, opening date) in the brafile table. Most predicates
 * just call isMemberOf on one of the public arrays. The group, name and opening-date lookups open
 * brafile, position on a key with equal, read fields and close the file. The non_agent list is
 * loaded once, when the class is initialised, from a PublicRte call. branchToSection and
 * sectionToBranch convert between 3-character branch codes and 4-character section codes using the
 * parallel arrays hBranch and hSection.
 */
package utility.support;

import insure.PlanType;

import java.util.Hashtable;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;

public class Branch {

  public static final String BANK_OPER = "1910";
  public static final String[] PARTNER_OPER = {
      "2404", "1900", "1910", "1920", "1930", "1940"};

  public static final String[] DOC_IMAGE_BRANCH = {"007", "994", "371", "411"};

  public static final String[] TLP_BRANCH = {"892", "889", "777", "791", "789", "788", "787", "786", "784", "879", "883", "887", "885", "876",
                                            "890", "790", "785", "783", "781", "779", "778", "898",
                                            "776", "775",
                                            "774", "878",
                                            "780", "895", "875", "874", "871", "872", "873"};

  public static final String[] PN3_BRANCH = {
      "806", "896", "897", "880"};
  public static final String[] GOV_BRANCH = {
                                            "799", "772", "795",
                                            "894", "796", "794", "792",
                                            "793",
                                            "877",
                                            "777", "881", "882","894","872"
                                            };

  public static final String[] CF_BRANCH = {
      "774", "775", "776", "878", "875"};

  public static final String[] CF_TMK_BRANCH = {
      "774", "878",
      "875"
  };

  public static final String[] CF_POS_BRANCH = {
      "775",
      "776"};

  public static final String[] ADC_BRANCH = {
      "804", "805", "806", "896", "897", "880",
      "885", "892", "889", "777", "791", "789", "788", "787", "786", "784", "879", "883", "887", "877", "876", "890", "790", "785", "783", "781", "779", "778", "898", "776",
      "775", "774", "878",
      "795", "796", "794", "799", "875", "874", "894", "871",
      "872","873"
  };

  public static final String[] ADC_GOV_O_BRANCH = {
      "795"
  };

  public static final String[] BD_BRANCH = {"799"};

  public static final String[] financeBranch = {
    "002", "931", "932", "933", "934", "935", "936", "937", "938", "939", "940", "941", "942", "943", "944","945"
  };

  /**
   * Filled by the static initialiser below; stays null if that call does not report status 0, and
   * then isNonAgent returns false for every branch.
   */
  public static String[] non_agent;

  static private Hashtable hashSubmit = new Hashtable();
  static {
    Result result = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.general.BranchCSC",null);
    // Only status 0 counts as success; the value is cast to String[] without a further check.
    if (result.status()==0) {
      non_agent = (String[])result.value();
    }
  }

  private static Mrecord getBraFile() {
    return getBraFile(null);
  }

  /**
   * A null dbName falls back to commontable. Any exception while opening yields null, so callers
   * must test for null before use.
   */
  private static Mrecord getBraFile(String dbName) {
    try {
      if (dbName==null) dbName="commontable";
      return CFile.opens(dbName, "brafile");
    }
    catch (Exception e) { return null; }
  }

  /**
   * Returns a detached copy of the record matching the branch key, or null when the file cannot be
   * opened or no record matches. The copy is taken before close so the fields stay readable
   * afterwards. The file is closed on both paths.
   */
  private static Record getBranchRecord( String branch ) {
    Mrecord file = getBraFile();

    if (file!= null && file.equal(branch)) {
      Record rd=file.copy();
      file.close();
      return rd;
    }
    if (file != null) file.close();
    return null;
  }

  /**
   * Yields "X" when no record exists, so the isMetroBranch and isChannelBranch checks simply come
   * out false for unknown codes instead of failing.
   */
  private static String getBranchGroup(String branch) {
    Record rd = getBranchRecord(branch);
    if (rd==null) {
      return "X"; // invalid branch code
    } else {
      return rd.get("group");
    }
  }

  /**
   * Linear search by equals. A null array yields false. A null branch with a non-empty array
   * throws NullPointerException from branch.equals.
   */
  private static boolean isMemberOf(String branch, String[] arr) {
    for (int i=0; arr!=null && i<arr.length; i++) {
      if (branch.equals(arr[i])) {
        return true;
      }
    }
    return false;
  }

  public static boolean isPN3(String branch) {
    return isMemberOf(branch, PN3_BRANCH);
  }

  public static boolean isConsumerFinance(String branch) {
    return isMemberOf(branch, CF_BRANCH);
  }

  public static boolean isConsumerFinanceTMK(String branch) {
    return isMemberOf(branch, CF_TMK_BRANCH);
  }

  public static boolean isConsumerFinancePOS(String branch) {
    return isMemberOf(branch, CF_POS_BRANCH);
  }

  public static boolean isDocumentImageBranch(String branch) {
    return isMemberOf(branch, DOC_IMAGE_BRANCH);
  }

  public static boolean isDM(String branch) {
    return branch.equals("801");
  }

  public static boolean isADC(String branch) {
    return isMemberOf(branch, ADC_BRANCH);
  }

  /**
   * Matching plans count as ADC whatever the branch. Otherwise the branch must be in ADC_BRANCH
   * but not in ADC_GOV_O_BRANCH. For example, branch "795" with plan "XX01" gives false, whereas
   * isADC("795") gives true. PlanType.isTLICOOPPlan is checked only when the plan is not in the
   * inline list.
   */
  public static boolean isADC(String branch, String planCode) {
    if (isMemberOf(planCode, new String[]{"BI04","ML85","ML86","ML89","BE02","ML90","BW02", "BE03"}) || PlanType.isTLICOOPPlan(planCode)) {
      return true;
    }

    if (isMemberOf(branch, ADC_BRANCH)) {
      if (isMemberOf(branch, ADC_GOV_O_BRANCH)) return false;
      return true;
    }

    return false;
  }

  public static boolean isTLP(String branch) {
    return isMemberOf(branch, TLP_BRANCH);
  }

  public static boolean isBD(String branch) {
    return isMemberOf(branch, BD_BRANCH);
  }

  /**
   * Compares a 4-character section code, not a branch, against BANK_OPER. A null section throws.
   */
  public static boolean isBankOper(String section) {
    return section.equals(BANK_OPER);
  }

  public static boolean isPSOperation(String section) {
    return isMemberOf(section, PARTNER_OPER);
  }

  /**
   * Reads the group field from brafile on every call; any group other than "M", including "X" for
   * an unknown code, returns false.
   */
  public static boolean isMetroBranch(String branch) {
    return getBranchGroup(branch).equals("M");
  }

  public static boolean isNonAgent(String branch) {
    return isMemberOf(branch, non_agent);
  }

  public static boolean isChannelBranch(String branchCode){
    return getBranchGroup(branchCode).equals("H");
  }

  public static boolean isFinanceBranch(String branchCode) {
    return isMemberOf(branchCode, financeBranch);
  }
  public static boolean canSubmitNewCase(String submitBranch, String forBranch){

      return true;
  }

  /**
   * Input of length 4 is taken to be a section already and returned unchanged. Otherwise the
   * branch's index in hBranch selects the row of hSection, and its first entry is returned. For
   * example, "801" sits at index 2, so it returns "2210". An unknown branch is returned unchanged.
   */
  public static String branchToSection(String branch) {

    if (branch.length() == 4) return branch;

    System.out.println("Branch.branchToSection   branch : >>> "+branch);
    for (int i = 0; i < hBranch.length; i++) {
        System.out.println("hBranch   hBranch:" + hBranch[i]+":"+branch);
      if ((branch.compareTo(hBranch[i])  == 0 )) {
          System.out.println("hSection:"+hSection[i][0]+ ":" +branch);
          return hSection[i][0];  // Return first section of the branch
      }
    }
    return branch;
  }

  /**
   * Input of length 3 is taken to be a branch and returned unchanged. Otherwise the rows of
   * hSection are scanned in order, and the hBranch entry of the first row containing the section
   * is returned. For example, "1410" gives "798". "1910" appears in many rows, and row 1 is the
   * first that has it, so it gives "799".
   */
  public static String sectionToBranch(String section) {

    if (section.length() == 3) return section;

    for (int i = 0; i < hSection.length; i++) {
       for (int j = 0; j < hSection[i].length; j++) {
          if ((section.compareTo(hSection[i][j])  == 0 )) return hBranch[i];
       }
    }
    return section;
  }

  public static String getBranchName(String branchCode) {
    return getBranchName(branchCode, "commontable", true);
  }

  public static String getBranchName(String branchCode, String dbName) {
    return getBranchName(branchCode, dbName, true);
  }

  /**
   * Returns the empty string when the record is missing, when its opened flag starts with 'N', or
   * on any error, including the rejection raised when includeHO is false. Errors are printed to
   * standard output rather than rethrown.
   */
  public static String getBranchName(String branchCode, String dbName, boolean includeHO) {
    String branchName = "";
    try {
      // When HO codes are excluded and this check on '0' holds, the thrown exception is caught
      // below, so the caller simply gets "".
      if (!includeHO && M.itis(branchCode, '0')) {
        throw new Exception("Invalid Branch Code.");
      }

      Mrecord fbranch = CFile.opens("brafile@" + dbName);
      if (fbranch.equal(branchCode)) {
        // Only the first character of opened is tested, so an empty opened field would throw
        // StringIndexOutOfBoundsException, which the catch turns into an empty name.
        if (fbranch.get("opened").charAt(0) != 'N') {
          branchName = fbranch.get("branchName");
        }
      }
      fbranch.close();
    } catch (Exception e) {
      System.out.println("getBracnhName Error : " + e.getMessage());
    }
    return branchName;
  }

  /**
   * Reverse lookup: gives the code for a branch name, or null when there is no match, the branch
   * is marked 'N', or an error occurs.
   */
  public static String getBranchCode(String branchName){
    return getBranchCode(branchName, "commontable");
  }

  public static String getBranchCode(String branchName, String dbName){
    String branchCode = null;
    try{
      Mrecord fbranch = Masic.opens("brafile@" + dbName);
      // Called before equal, unlike the lookups by code, so the value passed to equal here is the
      // branch name.
      fbranch.start(1);
      if (fbranch.equal(branchName)) {
        if (fbranch.get("opened").charAt(0) != 'N') {
          branchCode = fbranch.get("branch");
        }
      }
      fbranch.close();
    }catch (Exception e) {
      System.out.println("getBracnhCode Error : " + e.getMessage());
    }
    return branchCode;
  }

  /**
   * Returns "00000000" when the branch record is not found; otherwise the raw openDate field.
   */
  public static String getOpenDate(String branchCode) {
    Record rd = getBranchRecord(branchCode);

    if (rd==null) {
      return "00000000";
    } else {
      return rd.get("openDate");
    }
  }

  public static String getBranchPhone(String branchCode){
    return getBranchPhone(branchCode, "commontable");
  }

  /**
   * Returns null when the branch is missing or marked 'N' in opened. Exceptions are swallowed, so
   * an open or read failure also yields null without any message.
   */
  public static String getBranchPhone(String branchCode, String dbName){
    String branchPhone = null;
    try {
      Mrecord fbranch = Masic.opens("brafile@" + dbName);

      if (fbranch.equal(branchCode)) {
        if (fbranch.get("opened").charAt(0) != 'N') {
          branchPhone = fbranch.get("phoneNo");
        }
      }
      fbranch.close();
    } catch (Exception e) {}
    return branchPhone;
  }

  public static boolean isBlackListBranch(String branch) {
    String[] BlackList = {"361","621","632","351","031"};
    // The bound 5 is the length of BlackList; adding codes to the array requires raising it, or
    // those codes are never checked.
    for (int i = 0; i < 5; i++) {
      if ((BlackList[i].compareTo(branch) == 0)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isGOV(String branch) {
    return isMemberOf(branch, GOV_BRANCH);
  }
  public static boolean isNonMed1(String branch){
      return isMemberOf(branch,NON_MED1);
  }
  public static boolean isNonMed2(String branch){
      return isMemberOf(branch,NON_MED2);
  }

  /**
   * Parallel to hSection: the branch at index i owns the sections in hSection[i]. A lookup takes
   * the first matching index, so keep both arrays in the same order when inserting or removing
   * entries.
   */
  final static public String[] hBranch = {
      "798", "799", "801", "804",
      "803", "805",
      "806", "896", "897", "880",
      "885", "892", "889", "777", "791", "789", "788", "787", "786", "784", "879", "883",
      "795", "796", "794",
      "887", "877", "876", "890", "790", "785", "783", "781", "779", "778", "898", "776", "775", "774",
      "878","796", "875", "874", "894","871","872","873"
      };

  // Sections of each branch, at the same index as in hBranch
  final static public String[][] hSection = {

    {"1410", "1430"},
    {"2223", "2203", "2213", "2323", "2303", "1900", "1910","2237","2217","2227","1840"},
    {"2210"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2303", "2304", "2004","1900","1910","1920","1930", "1940","1820","1830"},
    {"2122"},
    {"1910", "2404","1900", "1920","1930", "1940","1820","1830"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2304", "2004", "1900", "1920", "1930", "1940", "1820", "1830"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2304", "2004", "1900", "1920", "1930", "1940", "1820", "1830"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2304", "2004", "1900", "1920", "1930", "1940", "1820", "1830"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2304", "2004", "1900", "1920", "1930", "1940", "1820", "1830"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2304", "2004", "1900", "1920", "1930", "1940", "1820", "1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"2223", "2203", "2213", "2323", "2303", "1900", "1910","2237","2217","2227","1840"},
    {"2223", "2203", "2213", "2323", "2303", "1900", "1910","2237","2217","2227","1840"},
    {"2223", "2203", "2213", "2323", "2303", "1900", "1910","2237","2217","2227","1840"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "2123", "2103", "2113", "4130", "2104", "2204", "2304", "2004", "1900", "1920", "1930", "1940", "1820", "1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"2223", "2203", "2213", "2323", "2303", "1900", "1910","2237","2217","2227","1840"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"2223", "2203", "2213", "2323", "2303", "1900", "1910","2237","2217","2227","1840"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"},
    {"1910", "2404", "1900", "1920", "1930", "1940","1820","1830"}
  };

    /**
     * Branch codes checked by isNonMed1; membership is by exact string match.
     */
    public final static String[] NON_MED1 = {
      "017", "041", "042", "043", "051", "053",
      "111", "112", "115", "116", "117", "131", "132", "133", "134", "135",
      "136", "137", "138", "139", "142", "143", "144", "145", "147", "148",
      "171", "172", "211", "212", "213", "214", "215", "216", "218", "219",
      "261", "262", "263", "271", "272", "273", "274", "275", "276", "281",
      "282", "321", "322", "323", "361", "363", "381", "382", "383", "384",
      "385", "391", "392", "393", "395", "411", "412", "413", "414", "415",
      "421", "422", "431", "432", "451", "452", "453", "454", "455", "456",
      "457", "501", "502", "504", "505", "506", "511", "512", "531", "533",
      "534", "535", "536", "591", "621", "622", "625", "626", "651", "652",
      "653", "654", "655", "656", "701", "703", "721", "722", "723", "724",
      "725", "726", "727", "728", "731", "734", "987", "989", "994", "998",
    };

    /**
     * Branch codes checked by isNonMed2; exact match, as with NON_MED1.
     */
    public final static String[] NON_MED2 = {
      "007", "021", "031", "032", "052", "054", "061", "062", "063", "064",
      "065", "066", "068", "069", "071", "072", "073", "074", "081", "082",
      "091", "091", "093", "094", "095", "096", "097", "099", "101", "114",
      "121", "122", "123", "151", "155", "161", "162", "163", "181", "182",
      "191", "193", "195", "201", "202", "203", "204", "205", "221", "222",
      "223", "224", "225", "228", "229", "231", "232", "233", "234", "235",
      "236", "237", "251", "252", "291", "292", "293", "294", "295", "301",
      "302", "303", "304", "305", "307", "308", "311", "312", "331", "332",
      "333", "341", "343", "351", "352", "353", "371", "372", "373", "401",
      "402", "416", "441", "442", "461", "471", "472", "475", "481", "482",
      "483", "484", "491", "492", "494", "521", "522", "541", "542", "543",
      "544", "545", "551", "552", "553", "554", "555", "558", "561", "571",
      "573", "581", "601", "603", "604", "611", "631", "632", "633", "634",
      "635", "636", "641", "642", "644", "645", "646", "661", "662", "663",
      "664", "665", "671", "672", "674", "678", "681", "683", "691", "692",
      "693", "694", "695", "696", "697", "698", "699", "711", "713", "732",
      "733", "986",
    };
}
