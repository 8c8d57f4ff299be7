/*
 * Static lookups over the city file, opened on first use and shared by every method. Searches by
 * state call file.start(2), read on from the first match while the "state" field still matches,
 * then call file.start(0); getName and getState call neither and return their argument when
 * nothing matches. loadCity lists each name once, and getID skips records for which
 * AddressFnc.isDuplicate returns true.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

import javax.swing.JList;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.address.AddressFnc;
import utility.support.TextSort;

public class Fcity {

  private static Mrecord file = null;

  private static void openFile() {
    if (file == null) file = Masic.opens("city@address");
  }

  /**
   * Returns the id of the first record matching under file.start(1), or the argument when none
   * matches.
   */
  public static String firstTumbon(String tumbon) {
    openFile();
    file.start(1);
    String str = file.equal(tumbon) ? file.get("id") : tumbon;
    file.start(0);
    return str;
  }

  public static void loadCity(JList list, String state) {
    openFile();
    Vector vc = new Vector();
    file.start(2);
    boolean flag = file.equal(state);
    while (flag && file.get("state").compareTo(state) == 0) {
      // A state can hold several records with the same name; contains keeps a single copy before
      // sorting.
      if (!vc.contains(file.get("name")))
          vc.addElement(file.get("name"));
      flag = file.next();
    }
    list.setListData(TextSort.getSorted(vc));
    file.start(0);
  }

  /**
   * Returns the first id, not skipped by isDuplicate, whose name matches within the state, or
   * null.
   */
  public static String getID(String state, String name) {
    String id = null;

    openFile();
    file.start(2);
    boolean found = file.equal(state);
    while (id == null && found && file.get("state").compareTo(state) == 0) {
      if (!AddressFnc.isDuplicate(file.get("id"))) {
        if (file.get("name").compareTo(name) == 0) id = file.get("id");
      }
      found = file.next();
    }
    file.start(0);
    return id;
  }

  public static String getName(String city) {
    openFile();
    if (file.equal(city)) return file.get("name");
    return city;
  }

  public static String getState(String city) {
    openFile();
    if (file.equal(city)) return file.get("state");
    return city;
  }

  public static void main(String args[]) {
    String str = args[0].trim();

    openFile();

    // A numeric argument goes through M.setlen(str, 4) and lists the names in that state; any
    // other argument scans all records for that trimmed name.
    if (M.numeric(str)) {
      str = M.setlen(str, 4);
      System.out.println("NAME = " + str);
      file.start(2);
      boolean found = file.equal(str);
      while (found && file.get("state").compareTo(str) == 0) {
        System.out.println(file.get("name"));
        found = file.next();
      }
      file.start(0);
    }
    else {
      boolean flag = file.first();
      while (flag) {
        if (file.get("name").trim().compareTo(str) == 0) {
          String line = file.get("id") + " " + file.get("name") + " ";
          // The city's state field is passed to Famphur.getName and Famphur.getProvince, so it is
          // looked up there as an amphur id.
          line = line  + Famphur.getName(file.get("state")) + " " + Famphur.getProvince(file.get("state"));
          System.out.println(line);
        }
        flag = file.next();
      }
    }
  }
}
