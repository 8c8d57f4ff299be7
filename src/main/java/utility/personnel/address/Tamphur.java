/*
 * Looks up rows of the Address.amphur table by province, id or name, and fills Swing combo boxes
 * and lists with sorted amphur names. All members are static and share rs, stmt and obj, so calls
 * must not overlap across threads. Each public method first calls connect, which replaces stmt;
 * prepare then takes its connection from stmt, so that order is required. executeV and executeA
 * bind string parameters, run the query and build Amphur objects through getValue. Errors are
 * printed, and the method then returns null or leaves the component as far as it got.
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

public class Tamphur { // Amphur lookups

  private static ResultSet rs = null;
  private static Statement stmt = null;
  /**
   * executeV and executeA overwrite obj, so after a call it holds the last row read.
   */
  private static Amphur obj = null;

  /**
   * With a null con, AddressFnc.getConnection supplies one; only stmt keeps it, since the
   * reassigned parameter is local. Closing the old stmt first leaves one open statement for the
   * class.
   */
  private static void connect(Connection con)throws Exception {
    if(con==null) { con = AddressFnc.getConnection(); }
    if(stmt != null) stmt.close();
    stmt = con.createStatement();
  }

  /**
   * Returns the id of the first amphur in the province; with no match it returns the province
   * string after M.utos, not null.
   */
  public static String firstAmphur(Connection con,String province) {
    String aphurID = null;
    try {
      connect(con);
      province = new String(M.utos(province));
      obj = executeA
          ("select * from Address.amphur"
           +" where province = ?", province);
       if(obj!= null) { aphurID = obj.getId(); }
       else { aphurID = province; }
    } catch(Exception e) {
      System.out.println("Tamphur firstAmphur : "+e.toString());
    }
    return aphurID;
  }


  /**
   * The box is cleared and SCR.addUndefine adds its entry before the sorted names, so that entry
   * stays first. Rows are kept only when their province field equals the argument as passed,
   * before M.utos.
   */
  public static void loadAmphur(Connection con
                               ,boolean thai,JComboBox box,String province) {
    try {
      connect(con);

      box.removeAllItems();
      SCR.addUndefine(box);

      String nm = null;
      Vector v = new Vector();
      Vector vm = executeV
          ("select * from Address.amphur"
           +" where province = ?", new String(M.utos(province)));
      int n = vm.size();
      for(int i=0; i < n ; i++) {
         obj = (Amphur) vm.get(i);
         if (!obj.getProvince().equals(province)) {continue;}
         nm = thai? obj.getName() : obj.getEnglishName();
         v.addElement(nm);
       }

      n = v.size();
      String[] amphur = new String[n];
      for(int i=0; i < n ; i++) {
        amphur[i] = (String) v.get(i);
      }
      // TextSort.getSorted takes an array, so the Vector of names is copied into one first.
      String[] a = TextSort.getSorted(amphur);
      for(int i=0; i < a.length ; i++) {
        box.addItem(a[i]);
      }
     } catch(Exception e) {
       System.out.println("Tamphur loadAmphur : "+e.toString());
     }
  }

  /**
   * Filters the same way as the combo box form, but empties the list first and adds no undefined
   * entry.
   */
  public static void loadAmphur(Connection con
                               ,boolean thai,JList list,String province) {
    try {
      connect(con);

      String nm = null;
      list.setListData( new Vector());
      Vector v = new Vector();
      Vector vm = executeV
          ("select * from Address.amphur"
           +" where province = ?", new String(M.utos(province)));
      int n = vm.size();
      for(int i=0; i < n ; i++) {
         obj = (Amphur) vm.get(i);
         if (!obj.getProvince().equals(province)) {continue;}
         nm = thai? obj.getName() : obj.getEnglishName();
         v.addElement(nm);
       }

      n = v.size();
      String[] amphur = new String[n];
      for(int i=0; i < n ; i++) {
        amphur[i] = (String) v.get(i);
      }
      String[] a = TextSort.getSorted(amphur);
      list.setListData(a);
     } catch(Exception e) {
        System.out.println("Tamphur loadAmphur : "+e.toString());
     }
  }

  /**
   * The like pattern is the converted firstWord plus %, so the database narrows by prefix and the
   * loop checks the prefix again on the unconverted names. For example, firstWord "Ba" gives wl 2,
   * and "Bangkok" passes because its substring(0,2) is "Ba".
   */
  public static void loadAmphur(Connection con
                               ,boolean thai
                               ,JList list
                               ,String province,String firstWord) {
    try {
      connect(con);

      list.setListData( new Vector());
      String colum = thai? "name" : "englishName";
      Vector v = new Vector();
      Vector vm = executeV
          ("select * from Address.amphur"
           +" where province = ?"
           +" and "+colum+" like ?"
           , new String(M.utos(province)), new String(M.utos(firstWord))+"%");
      int n = vm.size(), wl = firstWord.length();
      String nm = null;
      for(int i=0; i < n ; i++) {
         obj = (Amphur) vm.get(i);
         if (!obj.getProvince().equals(province)) {continue;}
         nm = thai? obj.getName() : obj.getEnglishName();
         // A name shorter than firstWord makes substring throw; the catch prints it, and the list
         // stays empty from the earlier setListData.
         if (!firstWord.equals( nm.substring(0,wl))) {continue;}
         v.addElement(nm);
       }
      n = v.size();
      String[] amphur = new String[n];
      for(int i=0; i < n ; i++) {
        amphur[i] = (String) v.get(i);
      }
      String[] a = TextSort.getSorted(amphur);
      list.setListData(a);
     } catch(Exception e) {
        System.out.println("Tamphur loadAmphur : "+e.toString());
     }
  }


  /**
   * Returns Amphur objects rather than names, unsorted and in query order, after the same province
   * filter.
   */
  public static Vector getAmphur(Connection con,String province) {

    Vector v = new Vector();
    Vector v1 = new Vector();
      try {
        connect(con);

        Vector vm = executeV
          ("select * from Address.amphur"
           +" where province = ?", new String(M.utos(province)));
        int n = vm.size();
        for(int i=0; i < n ; i++) {
          obj = (Amphur) vm.get(i);
          if (!obj.getProvince().equals(province)) {continue;}
          v1.addElement(obj);
       }
      } catch(Exception e) {
         System.out.println("Tamphur getAmphur : "+e.toString());
      }
     return v1;
   }
  /**
   * The thai flag chooses the name or englishName column. With no match, executeA returns null,
   * obj.getId() throws, and null is returned after the print.
   */
  public static String getID(Connection con
                              ,boolean thai,String province,String name) {
    String ID = null;
    try {
      connect(con);
      String nm = new String(M.utos(name));
      String prv = new String(M.utos(province));
      String rc
         = "select * from Address.amphur"
             +" where name = ?"
                  +" and province = ?";
      if(!thai) {
        rc = "select * from Address.amphur"
             +" where englishName = ?"
                  +" and province = ?";
      }
      obj = executeA(rc, nm, prv);
      ID = obj.getId();
     } catch(Exception e) {
         System.out.println("Tamphur getID : "+e.toString());
     }
    return ID;
  }

  /**
   * The id is bound as given, with no M.utos step; a missing id also ends in a printed
   * NullPointerException and a null result.
   */
  public static String getName(Connection con,boolean thai, String id) {
    String amphur = null;
    try {
      connect(con);
      obj = executeA
           ("select * from Address.amphur"
            +" where id = ?", id);

      amphur = thai? obj.getName() : obj.getEnglishName();
    } catch(Exception e) {
      System.out.println("Tamphur getName : "+e.toString());
    }
    return amphur;
  }

  /**
   * Does the same lookup as getName but returns the amphur's province field.
   */
  public static String getProvince(Connection con, String id) {

     String province = null;

    try {
         connect(con);
       obj = executeA
          ("select * from Address.amphur"
            +" where id = ?", id);

       province = obj.getProvince();

    } catch(Exception e) {
     System.out.println("Tamphur getProvince : "+e.toString());
    }
    return province;
  }

  /**
   * Copies id, name, province, type and englishName; after a failed read the fields set before it
   * remain.
   */
  public static Amphur getValue(ResultSet rs) {
    Amphur obj = new Amphur();
    try {
      obj.setId(AddressFnc.getValue(rs.getBytes("id")));
      obj.setName(AddressFnc.getValue(rs.getBytes("name")));
      obj.setProvince(AddressFnc.getValue(rs.getBytes("province")));
      obj.setType(AddressFnc.getValue(rs.getBytes("type")));
      obj.setEnglishName(AddressFnc.getValue(rs.getBytes("englishName")));
    } catch (SQLException e) {
        System.out.println("AmphurTable error getValue() "+e.toString());
    }
    return obj;
  }

  // prepares the query on the connection of stmt and binds the values to its ? markers
  private static PreparedStatement prepare(String query, String[] params) throws Exception {
    PreparedStatement ps = stmt.getConnection().prepareStatement(query);
    // Markers are numbered from 1, so params {"10","Ba%"} set marker 1 to "10" and marker 2 to
    // "Ba%".
    for(int i=0; i < params.length ; i++) {
      ps.setString(i+1, params[i]);
    }
    return ps;
  }

  /**
   * Each row also goes into the shared obj, so after the loop obj holds the last row.
   */
  private static Vector executeV(String query, String... params) throws Exception {
    Vector v = new Vector();
    PreparedStatement ps = prepare(query, params);
    rs = ps.executeQuery();
    while (rs.next()) {
      obj =getValue(rs);
      v.addElement(obj);
    }
    rs.close();
    ps.close();
    return v;
  }

  private static Amphur executeA(String query, String... params) throws Exception {
     // Clearing obj first makes a query with no rows return null instead of an earlier row.
     obj = null;
    PreparedStatement ps = prepare(query, params);
    rs = ps.executeQuery();
    if (rs.next()) {
      obj = getValue(rs);
    }
    rs.close();
    ps.close();
    return obj;
  }
}
