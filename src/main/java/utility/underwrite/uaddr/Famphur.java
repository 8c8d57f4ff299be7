/*
 * Static lookups over the amphur record file, opened on first use and shared by every method.
 * Methods that walk the amphurs of a province call file.start(1), find the first match with equal
 * and read on with next while the "province" field still matches, then call file.start(0) before
 * returning. getName and getProvince call neither and return their argument when no record
 * matches. main lists records from the command line.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

import utility.support.TextSort;

public class Famphur {

  private static Mrecord file = null;

  /**
   * The first call opens the file; the static handle is reused afterwards.
   */
  private static void openFile() {
    if (file == null) file = Masic.opens("amphur@address");
  }

  /**
   * Returns the id of the first record matching the province, or the argument itself when none
   * does.
   */
  public static String firstAmphur(String province) {
    openFile();
    file.start(1);
    String id = null;
    if (file.equal(province)) id = file.get("id");
    else                      id = province;
    file.start(0);
    return id;
  }

  /**
   * Lists the sorted names of every record read in sequence from the first match while its
   * province equals prName; no match leaves the list empty. doListProvince passes a province code
   * here.
   */
  public static void loadAmphur(JList list, String prName) {
    openFile();
    Vector vc = new Vector();
    file.start(1);
    boolean found = file.equal(prName);
    while (found && file.get("province").compareTo(prName) == 0) {
      vc.addElement(file.get("name"));
      found = file.next();
    }
    list.setListData(TextSort.getSorted(vc));
    file.start(0);
  }

  /**
   * Returns the first matching id within the province, or null when no record there has that name.
   */
  public static String getID(String prName, String name) {
    String id = null;

    openFile();
    file.start(1);
    boolean found = file.equal(prName);
    while (id == null && found && file.get("province").compareTo(prName) == 0) {
      if (file.get("name").compareTo(name) == 0) {
        id = file.get("id");
      }
      found = file.next();
    }
    file.start(0);
    return id;
  }

  public static String getName(String id) {
    openFile();
    if (file.equal(id)) return file.get("name");
    return id;
  }

  public static String getProvince(String id) {
    openFile();
    if (file.equal(id)) return file.get("province");
    return id;
  }

  public static void main(String args[]) {
    String str = args[0];
    openFile();

    // A leading digit is dropped and the rest taken as a province; e.g. "110" lists id and name of
    // each amphur in province "10". Any other argument scans the whole file for that trimmed name.
    if (Character.isDigit(str.charAt(0))) {
      file.start(1);
      String name = str.substring(1);
      boolean found = file.equal(name);
      while (found && file.get("province").compareTo(name) == 0) {
        System.out.println(file.get("id") + " " + file.get("name"));
        found = file.next();
      }
      file.start(0);
    }
    else {
      boolean flag = file.first();
      while (flag) {
        if (file.get("name").trim().compareTo(str) == 0) {
          String line = file.get("id") + " " + file.get("name") + " " + file.get("province");
          System.out.println(line);
        }
        flag = file.next();
      }
    }
  }
}
