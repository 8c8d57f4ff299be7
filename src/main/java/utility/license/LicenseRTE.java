/*
 * Each method sets className, passes it with a parameter set to CF.getPassageResult between two
 * SM.printOutTime calls, and converts the result. The calls use flag 0 before and 1 after, and the
 * second reuses the startTime the first returns. className, param, vResult and startTime are
 * fields shared by all methods and overwritten on every call.
 */
package utility.license;

import java.util.Vector;

import layout.sales.license.Rpersonal;

import manit.M;

import utility.sales.SM;

public class LicenseRTE
{
  String param[];
  String fileName;
  Vector vResult = null;
  String name = "Sales.";
  String className = "";
  String startTime = M.clears('0', 13);
  
  public Vector searchLicenseDataByDate(String fromDate, String toDate, String column, String bethable, String bet)
    throws Exception
  {
    className = "SearchLicenseDataByDate";
    startTime = SM.printOutTime(new StringBuffer().append(name).append(className).toString(), 0, startTime);
    param = (new String[] { fromDate, toDate, column, bethable, bet });
    vResult = (Vector)CF.getPassageResult(className, param);
    SM.printOutTime(new StringBuffer().append(name).append(className).toString(), 1, startTime);
    return vResult;
  }
  
  public Rpersonal getPersonal(String database, String rptdp, String column)
    throws Exception
  {
    className = "GetPersonal";
    startTime = SM.printOutTime(new StringBuffer().append(name).append(className).toString(), 0, startTime);
    param = (new String[] { database, rptdp, column });
    vResult = (Vector)CF.getPassageResult(className, param);
    Rpersonal rp = new Rpersonal();
    // Only the first element is used, as the byte record for Rpersonal; an empty result throws.
    rp.setRecord((byte[])vResult.elementAt(0));
    SM.printOutTime(new StringBuffer().append(name).append(className).toString(), 1, startTime);
    return rp;
  }
  
  public boolean removeMasicFile(String fileName)
  {
    // Any exception, including a failed cast, is caught and ends in false.
    try
    {
      className = "RemoveMasicFile";
      startTime = SM.printOutTime(new StringBuffer().append(name).append(className).toString(), 0, startTime);
      // Unlike the other methods, this passes the rte.bl.license. prefix, the class name and the
      // file name as separate arguments.
      Boolean b = (Boolean)CF.getPassageResult("rte.bl.license.", className, fileName);
      SM.printOutTime(new StringBuffer().append(name).append(className).toString(), 1, startTime);
      if (b == Boolean.TRUE) {
        return true;
      }
      return false;
    }
    catch (Exception ex) {}
    return false;
  }
}
