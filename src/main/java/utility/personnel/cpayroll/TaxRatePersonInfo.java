/*
 * Static helpers that read and write per-employee tax rate records in the taxrateperson table.
 * Reads go through a remote search call, and writes turn records into field arrays passed to
 * ZSearch Insert, Update or Delete. Every write overload leads into amend, which picks the
 * operation from a one-letter action code. Searches always use the class-wide USERNAME and
 * PASSWORD, so setUser should run before them. updateTaxRatePersonRate loads all stored rows,
 * compares them with incoming triples, and writes only new or changed ones.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxRatePerson;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class TaxRatePersonInfo {

    public static String SEARCH_SERVER = "searchcpayroll";
    public static String BL_SERVER = "blcpayroll";

    /**
     * TABLE_NAME and DATABASE_NAME are joined into "taxrateperson@cpayroll", the table identifier
     * given to every ZSearch call.
     */
    public static String TABLE_NAME = "taxrateperson";
    public static String DATABASE_NAME = "@cpayroll";
    public static String DATABASE_SERVER = "searchcpayroll";

    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxRatePerson";

  /**
   * Shared credentials used by every search and by the write overloads that take no credentials;
   * they stay empty until setUser assigns them.
   */
  public static String USERNAME = "";
  public static String PASSWORD = "";

  public static void setUser(String username, String password) {
    USERNAME = username;
    PASSWORD = password;
  }

  public static TaxRatePerson newTaxRatePerson() {
    return new TaxRatePerson();
  }

  public static TaxRatePerson newTaxRatePerson(String employeeID) {
    Vector tmps = searchTaxRatePerson(employeeID);
    // When the search finds nothing, a fresh record is built with rate and tax "0" and the other
    // fields empty, so callers never get null here.
    if(tmps.size() <= 0) return(new TaxRatePerson(employeeID,"0","0","","",""));
    return (TaxRatePerson)tmps.get(0);
  }

  /*
   * action : I , U , D
   */
  public static int amend(Vector taxrateperson, String username, String password,
                           String action) {
    System.out.println("TaxRatePersonInfo.amend(" + action + ")");
    int rs = 0;
    // Empty input returns 0 without calling the server, and an action other than I, U or D also
    // falls through to return 0.
    if (taxrateperson.size() <= 0)
      return (rs);
    Vector fields = new Vector();
    // Insert

    if(action.equals("I")) {
      // An insert sends one batch: a header naming the table, then a byte copy of each record's
      // data.
      fields.addElement(new String[] {TABLE_NAME+DATABASE_NAME, "0"});
      for(int i=0;i<taxrateperson.size();i++) {
        fields.addElement(((TaxRatePerson)taxrateperson.get(i)).getRecord().copy().getBytes());
      }//for
      rs = ZSearch.Insert(fields);
    }//if

    else if(action.equals("U")) {
      // Updates and deletes send one call per record, keyed by employee ID, so rs holds only the
      // last call's result.
      for(int i=0;i<taxrateperson.size();i++) {
        TaxRatePerson taxrateperson_toupdate = (TaxRatePerson) taxrateperson.get(i);
        fields.addElement(new String[] {TABLE_NAME+DATABASE_NAME, "0", taxrateperson_toupdate.getEmployeeID()});
        // Only the rate and tax columns are named, so an update writes just those two values.
        fields.addElement(new String[] {"rate","tax"});
        fields.addElement(new String[] {taxrateperson_toupdate.getRate(), taxrateperson_toupdate.getTax()});
        rs = ZSearch.Update(fields);
        // fields is replaced after each call so the next record's request does not carry the
        // previous entries.
        fields = new Vector();
      }//for
    }//if

    else if(action.equals("D")) {
      for(int i=0;i<taxrateperson.size();i++) {
        TaxRatePerson taxrateperson_delete = (TaxRatePerson) taxrateperson.get(i);
        fields.addElement(new String[] {TABLE_NAME+DATABASE_NAME, "0", taxrateperson_delete.getEmployeeID()});
        fields.addElement(new String[]
                          {"employeeID"}
            );
        rs = ZSearch.Delete(fields);
        fields = new Vector();
      }//for
    }//if

    return (rs);
  }//amend

// insert TaxRatePerson

  public static int Insert(TaxRatePerson taxrateperson) {
    // Overloads without credentials pass the shared USERNAME and PASSWORD; single-record overloads
    // wrap the record in a one-element Vector.
    return (Insert(taxrateperson, USERNAME, PASSWORD));
  }

  public static int Insert(TaxRatePerson taxrateperson, String username, String password) {
    Vector taxrateperson_fields = new Vector();
    taxrateperson_fields.add(taxrateperson);
    return (Insert(taxrateperson_fields, username, password));
  }

  public static int Insert(Vector taxrateperson) {
    return (Insert(taxrateperson, USERNAME, PASSWORD));
  }

  public static int Insert(Vector taxrateperson, String username, String password) {
    return (amend(taxrateperson, username, password, "I"));
  }

  // update TaxRatePerson

  public static int Update(TaxRatePerson taxrateperson) {
    return (Update(taxrateperson, USERNAME, PASSWORD));
  }

  public static int Update(TaxRatePerson taxrateperson, String username, String password) {
    Vector taxrateperson_fields = new Vector();
    taxrateperson_fields.add(taxrateperson);
    return (Update(taxrateperson_fields, username, password));
  }

  public static int Update(Vector taxrateperson) {
    return (Update(taxrateperson, USERNAME, PASSWORD));
  }

  public static int Update(Vector taxrateperson, String username, String password) {
    return (amend(taxrateperson, username, password, "U"));
  }

  // delete TaxRatePerson

  public static int Delete(TaxRatePerson taxrateperson) {
    return (Delete(taxrateperson, USERNAME, PASSWORD));
  }

  public static int Delete(TaxRatePerson taxrateperson, String username, String password) {
    Vector taxrateperson_fields = new Vector();
    taxrateperson_fields.add(taxrateperson);
    return (Delete(taxrateperson_fields, username, password));
  }

  public static int Delete(Vector taxrateperson, String username, String password) {
    return (amend(taxrateperson, username, password, "D"));
  }

  /**
   * <pre>
   * take the last tax rates from the given data
   * and update db
   * </pre>
   */
  public static int updateTaxRatePerson(Vector vector, String user, String pwd) {
    // The reduced rows are read by updateTaxRatePersonRate as String[] {employeeID, rate, tax}.
    Vector vrate = TaxRateInfo.getLastTaxRate(vector);
    return updateTaxRatePersonRate(vrate, user, pwd);
  }//updateTaxRatePerson


  /**
   * <pre>
   * update TaxRatePerson
   * vector : String [] { employeeID, rate, tax }
   * </pre>
   */
  public static int updateTaxRatePersonRate(Vector vector, String user, String pwd) {
    // Rows with no stored match are inserted, and rows whose rate or tax differs are updated.
    // Unchanged rows send nothing. If both batches run, a failed insert's result is returned,
    // else the update result.
    int rs = 0;
    Vector vinsert = new Vector();
    Vector vupdate = new Vector();
    TaxRatePerson tpold = null;

    // All stored rows are fetched once and matched in memory by a linear scan per input row.
    Vector voldrate = searchTaxRatePerson();
    for(int i=0; i<vector.size(); i++) {
      String[] str = (String[])vector.get(i);
      tpold = getTaxRatePerson( voldrate, str[0] );
      // Example: stored {E1, 10, 500} with input {E1, 10, 600} differs in tax and goes to vupdate;
      // input {E2, 5, 0} with no stored row goes to vinsert. The writes below use the shared
      // credentials, not user and pwd.
      TaxRatePerson tp = new TaxRatePerson(str[0], str[1], str[2], "", user, pwd);
      if( tpold == null ) {
        vinsert.add( tp );
      }
      else if( isChange(tpold, tp) ) {
        vupdate.add( tp );
      }//if
    }//for

    if( vinsert.size() > 0 ) {
      rs = Insert(vinsert);
    }
    if( vupdate.size() > 0 ) {
      int rsupdate = Update(vupdate);
      if( rs == 0 ) rs = rsupdate;
    }
    return rs;
  }//updateTaxRatePersonRate


// ### search ###

  // search custom defined

  public static Vector searchTaxRatePerson(String condition, String searchby, String index) {
    // Callers pass searchby "A" with an empty condition for all rows, or "E" with employee IDs as
    // the condition, and the match-mode character as the last argument.
    return (ZSearch.bl(BL_SERVER, CLASS_SEARCH,
                       DATABASE_SERVER, TABLE_NAME + DATABASE_NAME,
                       USERNAME, PASSWORD,
                       condition,
                       searchby, index));
  }

  // search ALL TaxRatePerson
  public static Vector searchTaxRatePerson() {
    return (searchTaxRatePerson('L'));
  }
  public static Vector searchTaxRatePerson(char like) {
    return (searchTaxRatePerson("", "A", String.valueOf(like)));
  }

  // search TaxRatePerson
  public static Vector searchTaxRatePerson(String index) {
    return (searchTaxRatePerson('L', index));
  }
  public static Vector searchTaxRatePerson(char like, String index) {
    return (searchTaxRatePerson(index, "E", String.valueOf(like)));
  }

  // search TaxRatePerson
  public static Vector searchTaxRatePerson(Vector index) {
    // The IDs go to ZString.getStringFromVector with ":" as the separator to form a single
    // condition string.
    return searchTaxRatePerson (ZString.getStringFromVector(":",index));
  }

// ### get ###

  public static TaxRatePerson getTaxRatePerson(Vector taxrateperson, int name) {
    // Lookup by position returns null when the position is at or past the end.
    if (taxrateperson.size() <= name)
      return (null);
    return ((TaxRatePerson) taxrateperson.get(name));
  }

  public static TaxRatePerson getTaxRatePerson(Vector taxrateperson, String index) {
    // Returns the first record whose employee ID matches exactly, or null when none does.
    for(int i=0;i<taxrateperson.size();i++) {
      TaxRatePerson name = (TaxRatePerson)taxrateperson.get(i);
      if(   (name.getEmployeeID().equals(index      ))
         ) {
        return (name);
      }//if
    }//for
    return (null);
  }

  public static TaxRatePerson getTaxRatePerson(String employeeID) {
    Vector fields = searchTaxRatePerson(employeeID);
    if (fields.size() <= 0)
      return (null);
    return ((TaxRatePerson) fields.get(0));
  }

  public static String getRate(Vector taxrateperson, String index) {
    TaxRatePerson tmp = getTaxRatePerson(taxrateperson, index);
    // A missing employee yields the rate "0" rather than null.
    if(tmp==null) return("0");
    return(tmp.getRate());
  }//getRate

  public static String getRate(String employeeID) {
    TaxRatePerson tmp = getTaxRatePerson(employeeID);
    if(tmp==null) return("0");
    return(tmp.getRate());
  }//getRate

  public static Vector getRate(Vector vindex) {
    Vector vtaxrateperson = searchTaxRatePerson(vindex);
    TaxRatePerson taxrateperson = null;
    int n = vtaxrateperson.size();
    for(int i=0 ;i<n ; i++) {
      taxrateperson = (TaxRatePerson) vtaxrateperson.get(i);
      // The searched Vector is reused: each record is replaced in place by String[] {employeeID,
      // rate}, so the result holds arrays, not TaxRatePerson objects.
      vtaxrateperson.set(i ,new String[]{
                                     taxrateperson.getEmployeeID(),
                                     taxrateperson.getRate()
                     });
    }//for
    return vtaxrateperson;
  }//getRate

  //check if data has been change.
  public static boolean isChange(TaxRatePerson t1, TaxRatePerson t2) {
    // Records of different employees count as unchanged, so only a rate or tax difference for the
    // same employee returns true.
    if(!t1.getEmployeeID().equals(t2.getEmployeeID())) return false;//not same employeeID
    if(M.cmps(t1.getRate(),  t2.getRate()) !=0) return true;
    if(M.cmps(t1.getTax(),  t2.getTax()) !=0) return true;
    return false;
  }//isChange


  // show TaxRatePerson information

  public static void show(Vector fields) {
    // Each record is fetched by position and printed on its own line.
    if (fields.size() <= 0) return;
    for (int i = 0; i < fields.size(); i++) {
      show(getTaxRatePerson(fields, i));
    }
  }

  public static void show(TaxRatePerson taxrateperson) {
    // A null record prints as "TaxRatePerson = null" instead of throwing.
    if (taxrateperson == null) System.out.println("TaxRatePerson = " + taxrateperson);
    else System.out.println("TaxRatePerson = {" +
                              taxrateperson.getEmployeeID()+","+
                              taxrateperson.getRate()+","+
                              taxrateperson.getTax()+","+
                              taxrateperson.getReserve()+","+
                              taxrateperson.getUpdusr()+","+
                              taxrateperson.getUpddt()+
                              "}");
  }

}//TaxRatePersonInfo
