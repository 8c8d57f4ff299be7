/*
 * Looks up rows of Address.province and fills Swing combo boxes and lists with sorted province
 * names, in Thai or English by the thai flag. All members are static and share rs, stmt and obj.
 * Each public method calls connect first so that prepare can take its connection from stmt.
 * executeV and executeP bind string parameters, run the query, close the statement and build
 * Province objects through getValue. Errors are printed, and the method then returns null or an
 * empty Vector, or leaves the component as far as it got.
 */
package utility.personnel.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;

import manit.M;

import utility.screen.SCR;
import utility.support.TextSort;

 // Province

public class Tprovince {

  private static ResultSet rs = null;
  private static Connection con = null;
  private static Statement stmt = null;
  /**
   * obj holds the last Province read by executeV or executeP, and getName relies on that.
   */
  private static Province obj = null;

  /**
   * A null cc is replaced by AddressFnc.getConnection, and the old stmt is closed before the new
   * one takes its place.
   */
  private static void connect(Connection cc)throws Exception {
    if(cc == null) { cc = AddressFnc.getConnection(); }
     if(stmt != null) stmt.close();
     stmt = cc.createStatement();
  }

  public static Vector selectAll(Connection con) {
    // On failure the empty Vector made here is returned, since v is reassigned only when executeV
    // completes.
    Vector v = new Vector();
    try {
      connect(con);
      v = executeV
          ("select * from Address.province");
    } catch(Exception e) {
      System.out.println("Tprovince loadProvince : "+e.toString());
    }
    return v;
  }

  /**
   * After the box is cleared, SCR.addUndefine adds its entry and the sorted names follow it. Names
   * come from every row, with no filter.
   */
  public static void loadProvince(Connection con
                                 ,boolean thai, JComboBox box) {
    try {
      connect(con);
      box.removeAllItems();
      SCR.addUndefine(box);

      Vector v = executeV
          ("select * from Address.province");

      int n = v.size();
      String[] province = new String[n];
      for(int i=0; i < n ; i++) {
          province[i] = thai? ((Province) v.get(i)).getName()
                            : ((Province) v.get(i)).getEnglishName();
       }
       String[] a = TextSort.getSorted(province);
       for(int i=0; i < a.length ; i++) box.addItem(a[i]);
    } catch(Exception e) {
       System.out.println("Tprovince loadProvince : "+e.toString());
    }
  }

  /**
   * Works like the combo box form, without the undefined entry.
   */
  public static void loadProvince(Connection con
                                 ,boolean thai, JList list) {
    try {
      connect(con);

      list.setListData( new Vector());
      Vector v = executeV
          ("select * from Address.province");

      int n = v.size();
      String[] province = new String[n];
      for(int i=0; i < n ; i++) {
          province[i] = thai? ((Province) v.get(i)).getName()
                            : ((Province) v.get(i)).getEnglishName();
       }
       String[] a = TextSort.getSorted(province);
       list.setListData(a);
    } catch(Exception e) {
       System.out.println("Tprovince loadProvince : "+e.toString());
    }
  }

 /**
  * The database filters with the converted firstWord plus %, and the loop compares the first wl
  * characters again against the unconverted firstWord. For example, firstWord "Ch" keeps "Chiang
  * Mai" since its substring(0,2) is "Ch".
  */
 public static void loadProvince(Connection con, boolean thai
                                ,JList list,String firstWord) {
  try {
    connect(con);
    list.setListData( new Vector());
    String colum = thai? "name" : "englishName";
    Vector v = executeV
          ("select * from Address.province"
           +" where "+colum+" like ?", new String(M.utos(firstWord))+"%");
    String ws = null;
    int n = v.size();
    int wl = firstWord.length();
    Vector vt = new Vector();
    for(int i=0; i < n ; i++) {
        obj = (Province) v.get(i);
        // A name shorter than firstWord throws here; the catch prints it, and the list stays
        // empty.
        ws = thai? obj.getName().substring(0,wl) : obj.getEnglishName().substring(0,wl);
        if (!ws.equals(firstWord)) {continue;}
        vt.addElement(obj);
    }
     n = vt.size();
     String[] province = new String[n];
     for(int i=0; i < n ; i++) {
        province[i] =  thai? ((Province) vt.get(i)).getName()
                           : ((Province) vt.get(i)).getEnglishName();
     }
     String[] a = TextSort.getSorted(province);
     list.setListData(a);
  } catch(Exception e) {
    System.out.println("Tprovince loadProvince : "+e.toString());
  }
 }
 // returns the province name for a province id
  public static String getName(Connection con
                              , boolean thai, String id) {
    // With more than one row, returns the first whose id equals the argument as given. With one row
    // the name comes from obj, which executeV leaves at the last row it read.
    String province = null;
    try {
      connect(con);
      Vector v = executeV
           ("select * from Address.province"
             +" where id = ?", new String(M.utos(id)));
      int n = v.size();
      if( n > 1){
        for(int i=0; i < n ; i++) {
           obj = (Province) v.get(i);
           // The comparison uses the raw id while the query used M.utos(id); if no row matches,
           // the loop ends and null is returned.
           if ( obj.getId().equals(id)) {
             province = thai? obj.getName() : obj.getEnglishName();
             return province;
          }
        }
      } else if( n == 1) {
        province = thai? obj.getName() : obj.getEnglishName();
      }
    } catch(Exception e) {
      System.out.println("Tprovince getName : "+e.toString());
    }
    return province;
  }

  // returns the province id for a province name
  public static String getID(Connection con
                            ,boolean thai,String id) {

    String pID = null;
    try {
      connect(con);

      String nm = new String(M.utos(id));
      // The argument is matched against name when thai is true, otherwise against englishName.
      // With no row, executeP returns null, getId throws, and null is returned after the print.
      String rc
         = "select * from Address.province"
           +" where name = ?";
      if(!thai) {
        rc = "select * from Address.province"
           +" where englishName = ?";
      }
      obj = executeP(rc, nm);
      pID = obj.getId();
    } catch(Exception e) {
    System.out.println("Tprovince getID : "+e.toString());
   }
    return pID;
  }

  /**
   * Copies id, name, region and englishName; after a failed read the fields set before it remain.
   */
  public static Province getValue(ResultSet rs) {
    Province obj = new Province();
    try {
      obj.setId(AddressFnc.getValue(rs.getBytes("id")));
      obj.setName(AddressFnc.getValue(rs.getBytes("name")));
      obj.setRegion(AddressFnc.getValue(rs.getBytes("region")));
      obj.setEnglishName(AddressFnc.getValue(rs.getBytes("englishName")));
    } catch (SQLException e) {
      System.out.println("ProvinceTable error getValue() "+e.toString());
    }
    return obj;
  }

  // prepares the query on the connection of stmt and binds the values to its ? markers
  private static PreparedStatement prepare(String query, String[] params) throws Exception {
    PreparedStatement ps = stmt.getConnection().prepareStatement(query);
    for(int i=0; i < params.length ; i++) {
      ps.setString(i+1, params[i]);
    }
    return ps;
  }

  private static Vector executeV(String query, String... params) throws Exception {
    Vector v = new Vector();
    PreparedStatement ps = prepare(query, params);
    // The finally closes ps even when the query or a row read throws, but rs is closed only on
    // success.
    try {
      rs = ps.executeQuery();
      while (rs.next()) {
        obj =getValue(rs);
        v.addElement(obj);
      }
      rs.close();
    } finally {
      ps.close();
    }
    return v;
  }

  private static Province executeP(String query, String... params) throws Exception {
    // Clearing obj first makes a query with no row return null rather than the previous row.
    obj = null;
    PreparedStatement ps = prepare(query, params);
    try {
      rs = ps.executeQuery();
      if (rs.next()) {
        obj = getValue(rs);
       }
      rs.close();
    } finally {
      ps.close();
    }
    return obj;
  }


}
