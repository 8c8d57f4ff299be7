/*
 * Reads, caches and edits tax-rate brackets and computes progressive tax from them. Rates are
 * loaded through search into the static vTaxRate, which checkTaxRate fills only while it is null
 * and amend resets and reloads after each write. getIndexEquals and getIndexLess read vTaxRate
 * without loading it, so a check must run before them. The tax methods turn each rate into a
 * String[] row with getTaxRateArray, add the fixed tax of every bracket below the one holding the
 * amount, and tax the remainder at that bracket's rate.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxRate;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;

public class TaxRateInfo {

  public static String SEARCH_SERVER  = "searchcpayroll";
  public static String BL_SERVER      = "blcpayroll";
  public static String TABLE_NAME     = "taxrate";
  public static String DATABASE_NAME  = "@cpayroll";
  /**
   * Takes SEARCH_SERVER's value at class initialisation; reassigning SEARCH_SERVER later does not
   * change it.
   */
  public static String DATABASE_SERVER = SEARCH_SERVER;
  public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxRate";
  public static String USERNAME = "";
  public static String PASSWORD = "";
  /**
   * Cache of all rates in server order; null means not yet loaded.
   */
  public static Vector vTaxRate = null;
  public static String USEFREE = "100000.00";
  public static String USEFREE_RATE = "50";

  public static void setUser(String xUSERNAME, String xPASSWORD) {
    USERNAME = xUSERNAME; PASSWORD = xPASSWORD;
  }

  /**
   * USEFREE_RATE percent of income at two decimals, capped at USEFREE: income 150000 gives
   * 75000.00, while 300000 gives 150000.00, which is cut to 100000.00.
   */
  public static String getUseFree(String income) {
    String useFree = M.divide(M.multiply(income, USEFREE_RATE, 2), "100", 2);
    if (M.cmps(useFree, USEFREE) > 0)
      useFree = USEFREE;
    return useFree;
  }

  public static TaxRate newTaxRate() { return new TaxRate(); }
  public static TaxRate newTaxRate(String compCode) {
    Vector vTaxRate = searchTaxRate(compCode);
    return getTaxRate(vTaxRate, 0);
  }

  public static int amend(Vector vTaxRate, String userName, String passWord, String state) {
    System.out.println("TaxRateInfo.amend(" + vTaxRate + "," + state + ")");
    int ret = -1;
    Vector vVect = new Vector();
    if (state.equals("I")) {
      // Insert sends one batch: a header naming the table taxrate@cpayroll, then each record's
      // bytes.
      vVect.addElement(new String[]{TABLE_NAME+DATABASE_NAME, "0"});
      for (int i=0; i<vTaxRate.size(); i++) {
        vVect.addElement(((TaxRate)vTaxRate.get(i)).getRecord().copy().getBytes());
      }
      ret = ZSearch.Insert(vVect);
    } else if (state.equals("U")) {
      // Each rate is updated in its own call keyed by no, so ret keeps only the last result and
      // stays -1 for an empty Vector.
      for (int i=0; i<vTaxRate.size(); i++) {
        TaxRate taxRate = (TaxRate)vTaxRate.get(i);
        vVect.clear();
        vVect.addElement(new String[]{TABLE_NAME+DATABASE_NAME, "0", taxRate.getNo()});
        vVect.addElement(new String[]{"min", "max", "rate", "surplus", "tax", "sumtax", "reserve", "updusr", "upddt"});
        vVect.addElement(
          new String[]{taxRate.getMin(), taxRate.getMax(), taxRate.getRate(), 
            taxRate.getSurplus(), taxRate.getTax(), 
            taxRate.getSumtax(), taxRate.getReserve(), taxRate.getUpdusr(), taxRate.getUpddt()});
        ret = ZSearch.Update(vVect);
      }
    } else if (state.equals("D")) {
      // an empty key means: delete every cached rate
      if (getTaxRate(vTaxRate, 0).getNo().equals(""))
        vTaxRate = getTaxRate();
      // vTaxRate must be non-empty, since its first no is read above; after the swap this loop
      // deletes every cached rate by no.
      for (int i=0; i<vTaxRate.size(); i++) {
        TaxRate taxRate = (TaxRate)vTaxRate.get(i);
        vVect.clear();
        vVect.addElement(new String[]{TABLE_NAME+DATABASE_NAME, "0", taxRate.getNo()});
        vVect.addElement(new String[]{"no"});
        ret = ZSearch.Delete(vVect);
      }
    }
    // The cache is dropped and reloaded after any state, even an unknown one, so later lookups see
    // the server's rows.
    TaxRateInfo.vTaxRate = null; 
    checkTaxRate();
    return ret;
  }
  public static int Insert(TaxRate taxRate) {
    return Insert(taxRate, USERNAME, PASSWORD);
  }
  public static int Insert(TaxRate taxRate, String userName, String passWord) {
    Vector vTaxRate = new Vector();
    vTaxRate.add(taxRate);
    return Insert(vTaxRate, userName, passWord);
  }
  public static int Insert(Vector vTaxRate, String userName, String passWord) {
    return amend(vTaxRate, userName, passWord, "I");
  }
  public static int Update(TaxRate taxRate) {
    return Update(taxRate, USERNAME, PASSWORD);
  }
  public static int Update(TaxRate taxRate, String userName, String passWord) {
    Vector vTaxRate = new Vector();
    vTaxRate.add(taxRate);
    return Update(vTaxRate, userName, passWord);
  }
  public static int Update(Vector vTaxRate, String userName, String passWord) {
    return amend(vTaxRate, userName, passWord, "U");
  }
  public static int Delete(TaxRate taxRate) {
    return Delete(taxRate, USERNAME, PASSWORD);
  }
  public static int Delete(TaxRate taxRate, String userName, String passWord) {
    Vector vTaxRate = new Vector();
    vTaxRate.add(taxRate);
    return Delete(vTaxRate, userName, passWord);
  }
  public static int Delete(Vector vTaxRate, String userName, String passWord) {
    return amend(vTaxRate, userName, passWord, "D");
  }

  /**
   * Mode "A" asks for every rate and "N" passes crit to the server.
   */
  private static Vector search(String crit, String mode, String state) {
    System.out.println("TaxRateInfo.search(" + crit + "," + mode + "," + state + ")");
    return ZSearch.bl(BL_SERVER, CLASS_SEARCH,
      DATABASE_SERVER, TABLE_NAME+DATABASE_NAME,
      USERNAME, PASSWORD, crit, mode, state);
  }
  public static Vector searchTaxRate() {
    return searchTaxRate('L');
  }
  public static Vector searchTaxRate(char type) {
    return search("", "A", String.valueOf(type));
  }
  public static Vector searchTaxRate(String crit) {
    return searchTaxRate('L', crit);
  }
  public static Vector searchTaxRate(char type, String crit) {
    return search(crit, "N", String.valueOf(type));
  }
  public static TaxRate getTaxRate(Vector vTaxRate, int i) {
    if (vTaxRate.size() <= i) return null;
    return (TaxRate)vTaxRate.get(i);
  }
  public static TaxRate getTaxRate(String no) {
    checkTaxRate();
    return getTaxRateEquals(no);
  }
  public static TaxRate getTaxRateEquals(String no) {
    checkTaxRate();
    return getTaxRate(getIndexEquals(no));
  }
  /**
   * Needs the cache loaded; returns -1 when no rate has this no.
   */
  public static int getIndexEquals(String no) {
    for (int i=0; i<vTaxRate.size(); i++) {
      if (((TaxRate)vTaxRate.get(i)).getNo().equals(no))
        return i;
    }
    return -1;
  }
  /**
   * Returns the index before the first cached rate whose no is at or above the given one, so the
   * cache must be ordered by no. With nos 1, 2, 3: no 2 gives 0, no 1 gives -1, no 9 gives 2.
   */
  public static int getIndexLess(String no) {
    for (int i=0; i<vTaxRate.size(); i++) {
      if (M.cmps(((TaxRate)vTaxRate.get(i)).getNo(), no) >= 0) return i-1;
    }
    return vTaxRate.size()-1;
  }
  public static TaxRate getTaxRate(int i) {
    if (i < 0 || vTaxRate.size() <= i) return null;
    return (TaxRate)vTaxRate.get(i);
  }
  /**
   * Indexes 0 and -1 both give "0"; with nos 1, 2, 3, no 3 reads the sumtax at index 1.
   */
  public static String getSumTaxBefore(String no) {
    int i = getIndexLess(no);
    if (i <= 0) return "0";
    return getTaxRate(i).getSumtax();
  }

  public static Vector getTaxRate() {
    checkTaxRate();
    return vTaxRate;
  }
  public static void checkTaxRate() {
    if (vTaxRate == null)
      vTaxRate = searchTaxRate();
  }
  /**
   * The code below reads columns 1 and 2 as bracket bounds, 3 as a percentage, 4 as the amount a
   * full bracket removes, 5 as its tax and 6 as a running total.
   */
  public static Vector getTaxRateArray() {
    checkTaxRate();
    Vector vTaxRateArray = new Vector();
    for (int i=0; i<vTaxRate.size(); i++) {
      vTaxRateArray.add(((TaxRate)vTaxRate.get(i)).getValue('A'));
    }
    return vTaxRateArray;
  }
  public static String getTaxRateFromAmount(String balanceAmt) {
    checkTaxRate();
    Vector taxRateArray = getTaxRateArray();
    // A negative index falls back to the last bracket; with no rates this becomes -1 and get
    // throws.
    int i = ZVector.getIndexBetween(taxRateArray, balanceAmt, 1, 2);
    if (i < 0) i = taxRateArray.size()-1;
    String[] strArr = (String[])taxRateArray.get(i);
    // Percentage to fraction at two decimals: "10" becomes "0.10".
    String taxRate = M.divide(strArr[3], "100", 2);
    return taxRate;
  }
  /**
   * If bracket 0 has column 4 of 100000 and column 5 of 0, and bracket 1 has rate 10, then 150000
   * leaves 50000 after the loop and yields 5000.00.
   */
  public static String getTaxAmount(String balanceAmt) {
    checkTaxRate();
    Vector vTaxBase = getTaxRateArray();
    String taxAmt = "0.00";
    int i = ZVector.getIndexBetween(vTaxBase, balanceAmt, 1, 2);
    if (i < 0) i = vTaxBase.size()-1;
    for (int j=0;j<i;j++) {
      String[] str = (String[])vTaxBase.get(j);
      taxAmt = M.addnum(taxAmt, str[5]);
      balanceAmt = M.subnum(balanceAmt, str[4]);
    }
    String taxRate = M.divide(
      ((String[])vTaxBase.get(i))[3], "100", 2);
    taxAmt = M.addnum(taxAmt, M.multiply(balanceAmt, taxRate, 2));
    return taxAmt;
  }
  /**
   * Same walk as getTaxAmount, but returns the full brackets as given plus a copy of the holding
   * bracket with columns 4, 5 and 6 set to the remainder, its tax and the total.
   */
  public static Vector getCalProcessTaxAmount(String balanceAmt) {
    checkTaxRate();
    Vector vTaxBase = getTaxRateArray();
    Vector vTaxBaseTax = new Vector();
    String sumtax = "0.00";
    int i = ZVector.getIndexBetween(vTaxBase, balanceAmt, 1, 2);
    if (i < 0) i = vTaxBase.size()-1;
    for (int j=0;j<i;j++) {
      String[] str = (String[])vTaxBase.get(j);
      sumtax = M.addnum(sumtax, str[5]);
      vTaxBaseTax.add(str);
      balanceAmt = M.subnum(balanceAmt, str[4]);
    }
    String[] str = (String[])vTaxBase.get(i);
    String taxRate = M.divide(str[3], "100", 2);
    // Cloned so these edits do not write into the row held in vTaxBase.
    str = ZArray.cloneArray(str);
    str[4] = balanceAmt;
    str[5] = M.multiply(balanceAmt, taxRate, 2);
    str[6] = M.addnum(sumtax, str[5]);
    vTaxBaseTax.add(str);
    return vTaxBaseTax;
  }
  /**
   * Overwrites element 1 of each row in place with the raw percentage of the bracket holding that
   * amount.
   */
  public static Vector getLastTaxRate(Vector vEmp) {
    checkTaxRate();
    for (int i=0; i<vEmp.size(); i++) {
      String[] strEmp = (String[])vEmp.get(i);
      strEmp[1] = getLastTaxRate(strEmp[1]);
      vEmp.set(i, strEmp);
    }
    return vEmp;
  }
  /**
   * Unlike getTaxRateFromAmount, returns column 3 as stored, not divided by 100.
   */
  public static String getLastTaxRate(String sal) {
    String[] str = (String[])getTaxRateArray().get(getIndexTaxRate(sal));
    if (str == null) return "0";
    return str[3];
  }
  public static int getIndexTaxRate(String balanceAmt) {
    Vector vTaxBase = getTaxRateArray();
    int i = ZVector.getIndexBetween(vTaxBase, balanceAmt, 1, 2);
    if (i < 0) i = vTaxBase.size()-1;
    return i;
  }
  /**
   * min is inclusive and max exclusive, so an income equal to a bracket's max falls into the next
   * one.
   */
  public static int getIndexIncomeBetween(String income) {
    checkTaxRate();
    for (int i=0; i<vTaxRate.size(); i++) {
      TaxRate taxRate = (TaxRate)vTaxRate.get(i);
      if (M.cmps(taxRate.getMin(), income) <= 0 &&
        M.cmps(taxRate.getMax(), income) > 0)
        return i;
    }
    return -1;
  }

  /**
   * Rows with different nos return false. Only the six amounts are compared; reserve, updusr and
   * upddt are ignored.
   */
  public static boolean isChange(TaxRate taxRate, TaxRate taxRate_) {
    if (!taxRate.getNo().equals(taxRate_.getNo())) return false;
    if (M.cmps(taxRate.getMin(), taxRate_.getMin()) != 0) return true;
    if (M.cmps(taxRate.getMax(), taxRate_.getMax()) != 0) return true;
    if (M.cmps(taxRate.getRate(), taxRate_.getRate()) != 0) return true;
    if (M.cmps(taxRate.getSurplus(), taxRate_.getSurplus()) != 0) return true;
    if (M.cmps(taxRate.getTax(), taxRate_.getTax()) != 0) return true;
    if (M.cmps(taxRate.getSumtax(), taxRate_.getSumtax()) != 0) return true;
    return false;
  }

  public static void show(Vector vTaxRate) {
    if (vTaxRate.size() <= 0) return;
    for (int i=0; i<vTaxRate.size(); i++) {
      show(getTaxRate(vTaxRate, i));
    }
  }
  public static void show(TaxRate taxRate) {
    if (taxRate == null)
      System.out.println("TaxRate = " + taxRate);
    else
      System.out.println("TaxRate = {" +
        taxRate.getNo() + "," +
        taxRate.getMin() + "," +
        taxRate.getMax() + "," +
        taxRate.getRate() + "," +
        taxRate.getSurplus() + "," +
        taxRate.getTax() + "," +
        taxRate.getSumtax() + "," +
        taxRate.getReserve() + "," +
        taxRate.getUpdusr() + "," +
        taxRate.getUpddt() +
      "}");
  }
}
