/*
 * Client-side access to tax exception records (TaxTranList): each method builds an argument array
 * and hands it to ZSearch, which runs the server class named in CLASS_SEARCH or CLASS_BL. Every
 * searchTaxExceptList overload ends in the three-argument form and differs only in the mode code
 * ("A", "C" or "S") and how the criterion is built; reads use the static USERNAME and PASSWORD
 * from setUser. Writes go through amend with state "I", "U" or "D" and take their credentials per
 * call. The remaining methods pick, filter or print records from the returned Vectors.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxCode;
import layout.personnel.cpayroll.TaxTranList;

import utility.personnel.support.ZSearch;

public class TaxExceptListInfo {

  /**
   * These are copied from PayrollUtil once, when the class is initialised, so later changes there
   * are not seen here.
   */
  public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
  public static String BL_SERVER     = PayrollUtil.BL_SERVER;
  public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
  public static String DATABASE_NAME   = PayrollUtil.DATABASE_NAME;
  public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxExceptList";
  public static String CLASS_BL     = "rte.bl.personnel.cpayroll.AmendTaxExceptList";
  public static String USERNAME = "";
  public static String PASSWORD = "";
  public static Vector vTaxList = null;

  public static void setUser(String xUSERNAME, String xPASSWORD) {
    USERNAME = xUSERNAME; PASSWORD = xPASSWORD;
  }

  public static TaxTranList newTaxExceptList() { return new TaxTranList(); }
  /**
   * Searches with compCode as an "A"-mode criterion and returns the first match, or null when
   * nothing is found.
   */
  public static TaxTranList newTaxExceptList(String compCode) {
    Vector vTaxExceptList = searchTaxExceptList(compCode);
    if (vTaxExceptList.size() <= 0) return null;
    return (TaxTranList)vTaxExceptList.get(0);
  }

  public static int amend(Vector vTaxExceptList, String userName, String passWord, String state) {
    System.out.println(
      "TaxExceptListInfo.amend(" + state + ")");
    // ZSearch.bl receives these six values in this order, and its int result is returned
    // unchanged.
    Object[] allInfor = {
      DATABASE_SERVER, DATABASE_NAME, vTaxExceptList, state, userName, passWord};
    return ZSearch.bl(BL_SERVER, CLASS_BL, allInfor);
  }
  /**
   * One record is wrapped in a Vector so single and batch writes share the same amend path.
   */
  public static int Insert(TaxTranList taxExceptList, String userName, String passWord) {
    Vector vTaxExceptList = new Vector();
    vTaxExceptList.add(taxExceptList);
    return Insert(vTaxExceptList, userName, passWord);
  }
  public static int Insert(Vector vTaxExceptList, String userName, String passWord) {
    return amend(vTaxExceptList, userName, passWord, "I");
  }
  public static int Update(TaxTranList taxExceptList, String userName, String passWord) {
    Vector vTaxExceptList = new Vector();
    vTaxExceptList.add(taxExceptList);
    return Update(vTaxExceptList, userName, passWord);
  }
  public static int Update(Vector vTaxExceptList, String userName, String passWord) {
    return amend(vTaxExceptList, userName, passWord, "U");
  }
  public static int Delete(TaxTranList taxExceptList, String userName, String passWord) {
    Vector vTaxExceptList = new Vector();
    vTaxExceptList.add(taxExceptList);
    return Delete(vTaxExceptList, userName, passWord);
  }
  public static int Delete(Vector vTaxExceptList, String userName, String passWord) {
    return amend(vTaxExceptList, userName, passWord, "D");
  }

  /**
   * Every lookup ends here: mode tells the server how to read crit, and state is the one-character
   * type, 'L' unless given.
   */
  public static Vector searchTaxExceptList(String crit, String mode, String state) {
    Object[] allInfor =  {DATABASE_SERVER, DATABASE_NAME,
      USERNAME, PASSWORD, crit, mode, state};
    return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, allInfor);
  }

  public static Vector searchTaxExceptList() {
    return searchTaxExceptList('L');
  }

  public static Vector searchTaxExceptList(char type) {
    return searchTaxExceptList("", "A", String.valueOf(type));
  }

  public static Vector searchTaxExceptList(String crit) {
    return searchTaxExceptList('L', crit);
  }

  public static Vector searchTaxExceptList(char type, String crit) {
    return searchTaxExceptList(
      crit, "A", String.valueOf(type));
  }

  public static Vector searchTaxExceptList(String crit, String mode) {
    return searchTaxExceptList('L', crit, mode);
  }

  /**
   * crit and mode are joined into one "C"-mode criterion, so crit "a" with mode "b" is sent as
   * "a,b".
   */
  public static Vector searchTaxExceptList(char type, String crit, String mode) {
    return searchTaxExceptList(
      crit+","+mode, "C", String.valueOf(type));
  }

  /**
   * Builds a raw SQL query ("S" mode) from the non-empty year, no and taxCode; each getter must
   * return non-null because equals is called on it. no is matched with LIKE, so % and _ in it
   * still act as wildcards. With only year "X" set the query ends "WHERE year = 'X'" after the
   * trim.
   */
  public static Vector searchTaxExceptList(TaxTranList taxExceptList) {
    String crit =
      "SELECT * FROM taxtranlist WHERE";
    if (!taxExceptList.getYear().equals(""))
      crit += " year = '" + escape(taxExceptList.getYear()) + "' AND ";
    if (!taxExceptList.getNo().equals(""))
      crit += " no like '" + escape(taxExceptList.getNo()) + "' AND ";
    if (!taxExceptList.getTaxCode().equals(""))
      crit += " taxCode = '" + escape(taxExceptList.getTaxCode()) + "' AND ";
    // drop the trailing " AND " (or "WHERE" when no condition was added)
    crit = crit.substring(0, crit.length()-5);
    return searchTaxExceptList(crit, "S", "L");
  }

  // quote a value for use inside a single-quoted SQL literal
  private static String escape(String value) {
    // Backslashes are doubled, then quotes: O'B\ becomes O''B\\.
    return value.replace("\\", "\\\\").replace("'", "''");
  }

  /**
   * Returns every tax code in vAll except "001", in order. The array is one shorter than vAll, so
   * vAll must hold exactly one "001" entry: with none, the last write falls outside the array, and
   * an empty vAll gives a negative size.
   */
  public static String[] getRunning(Vector vAll) {
    String[] no = {"001"};
    String[] noReturn = new String[vAll.size()-no.length];
    int index = 0;
    for (int i=0; i<vAll.size(); i++) {
      TaxTranList taxTran = (TaxTranList)vAll.get(i);
      boolean status = false;
      for (int j=0; j<no.length; j++) {
        if (taxTran.getTaxCode().equals(no[j]))
          status = true;
      }
      if (!status) {
        noReturn[index] = taxTran.getTaxCode();
        index++;
      }
    }
    return noReturn;
  }

  /**
   * Loads all tax codes, searches exception records with strEmp as criterion, and maps each
   * record's taxCode to its TaxCode; records whose code is not found are dropped.
   */
  public static Vector getTaxExceptListName(String strEmp) {
    Vector vTaxCode = TaxCodeInfo.searchTaxCode();
    Vector vData = searchTaxExceptList(strEmp);
    Vector vAll = new Vector();
    for (int i=0; i<vData.size(); i++) {
      TaxCode taxCode =
        TaxCodeInfo.getTaxCodeEquals(vTaxCode, ((TaxTranList)vData.get(i)).getTaxCode());
      if (taxCode != null)
        vAll.add(taxCode);
    }
    return vAll;
  }

  public static Vector getTaxExceptList(String year) {
    return searchTaxExceptList(year);
  }
  /**
   * Returns null when i is past the end; a negative i is not checked and makes Vector.get throw.
   */
  public static TaxTranList getTaxExceptList(Vector vTaxExceptList, int i) {
    if (vTaxExceptList.size() <= i) return null;
    return (TaxTranList)vTaxExceptList.get(i);
  }
  public static TaxTranList getTaxExceptList(String year, String no) {
    // The two-String overload sends "year,no" in "C" mode.
    Vector vTaxExceptList = searchTaxExceptList(year, no);
    if (vTaxExceptList.size() <= 0) return null;
    return (TaxTranList)vTaxExceptList.get(0);
  }
  public static TaxTranList
    getTaxExceptListEquals(Vector vTaxExceptList, String taxCode) {
    for (int i=0; i<vTaxExceptList.size(); i++) {
      TaxTranList taxExceptList = (TaxTranList)vTaxExceptList.get(i);
      if (taxExceptList.getTaxCode().equals(taxCode))
        return taxExceptList;
    }
    return null;
  }

  public static void show(TaxTranList taxExceptList) {
    if (taxExceptList == null)
      System.out.println("TaxExceptList = " + taxExceptList);
    else
      System.out.println("TaxExceptList = {" +
        taxExceptList.getYear() + "," +
        taxExceptList.getNo() + "," +
        taxExceptList.getTaxCode() + "," +
        taxExceptList.getPercentFlag() + "," +
        taxExceptList.getPercent() + "," +
        taxExceptList.getMinFlag() + "," +
        taxExceptList.getMin() + "," +
        taxExceptList.getMaxFlag() + "," +
        taxExceptList.getMax() + "," +
        taxExceptList.getMoreFlag() + "," +
        taxExceptList.getMore() + "," +
        taxExceptList.getReserve() + "," +
        taxExceptList.getUpdusr() + "," +
        taxExceptList.getUpddt() +
      "}");
  }
}
