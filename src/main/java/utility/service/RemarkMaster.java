/*
 * Stores and fetches policy remarks through back-end tasks, which run either as a remote task
 * named blmaster or locally, as PublicRte.isRemote decides. insertRemark normalizes its input
 * before sending it, while searchRemark sends only the policy number. Both turn a non-zero result
 * status into an exception, print its stack trace and rethrow it.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

public class RemarkMaster {
  public static void insertRemark(String mainService, String pol, String insertType, Vector remark) throws Exception {
    try {
      Result result = null;
      // Maps the type letter to a code: B to 01; C, F or H to 04; D to 03; M to 02; anything else
      // to 99. The indexOf tests also accept substrings, so an empty type or CF both become 04,
      // and a null type throws NullPointerException.
      insertType = insertType.equals("B") ? "01" : "CFH".indexOf(insertType) > -1 ? "04" : "D".indexOf(insertType) > -1 ? "03" : "M".indexOf(insertType) > -1 ? "02" : "99";
      if (insertType.equals("99"))
        throw new Exception(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e1\u00a1\u00e9\u00e4\u00a2\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"));
      // Remarks are cut to at most 100 characters
      for (int i = 0; i < remark.size(); i++) {
        String tmp = (String) remark.elementAt(i);
        if (tmp.length() > 100)
          tmp = tmp.substring(0, 100);
        // The trimmed text is written back into the caller's Vector, so the caller sees the
        // shortened remarks after the call; a non-String element fails the cast above.
        remark.set(i, tmp);
      }

      Object arg[] = { new String(pol), insertType, remark };
      String file = "rte.bl.master.RemarkFromTransaction";
      System.out.println("$$$$$$$$$$$$$ ::: RemarkMaster :::" + pol + " ###############");
      if (PublicRte.isRemote()) {
        RemoteTask task = new RemoteTask("blmaster");
        System.out.println("      New remote task...");
        result = task.exec(file, arg);
        System.out.println("      Result from " + file + " status =" + result.status());
      } else {
        System.out.println("      New local task...");
        result = LocalTask.exec(file, arg);
        System.out.println("      Result from " + file + " status =" + result.status());
      } // End Remote task
      if (result.status() != 0)
        throw new Exception(String.valueOf(result.value()));
      System.out.println("$$$$$$$$$$$$$ ::: End RemarkMaster ::: ###############");
    } catch (Exception ex) {
      // Every failure, including the rejected type, is printed here and then rethrown.
      ex.printStackTrace(System.out);
      throw ex;
    }
  }

  public static Vector searchRemark(String pol) throws Exception {
    try {
      Result result = null;
      String arg[] = { pol };
      String file = "rte.bl.master.RteSearchRemarkMaster";
      if (PublicRte.isRemote())
        result = new RemoteTask("blmaster").exec(file, arg);
      else
        result = LocalTask.exec(file, arg);
      if (result.status() != 0) {
        System.out.println(file + " Error.. status=" + result.status());
        throw new Exception(result.value().toString());
      }
      // The task's value is cast to Vector; any other type throws ClassCastException, which is
      // printed and rethrown like the other failures.
      return (Vector) result.value();
    } catch (Exception ex) {
      ex.printStackTrace(System.out);
      throw ex;
    }
  }
}
