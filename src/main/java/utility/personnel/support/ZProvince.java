/*
 * Caches province id and name pairs read from the province table on the address server and looks
 * names up by id.
 */
package utility.personnel.support;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class ZProvince
{
  public static String dbName = "province", srvName = "address";
  public static Vector vProvince = new Vector();

  public static Vector selectAll()
  {
    // Loading is lazy; if init fails the vector stays empty and the next call tries again.
    if (vProvince.size() == 0) init();
    return vProvince;
  }

  public static String getName(String id)
  {
    if (vProvince.size() == 0) init();
    for (int i = 0; i < vProvince.size(); i++)
    {
      String[] data = (String[]) vProvince.get(i);
      if (data[0].equals(id)) return data[1];
    }
    // An unknown id gives an empty string.
    return "";
  }

  public static void init()
  {
    Mrecord r = Masic.opens(dbName + "@" + srvName);
    if (r == null || r.lastError() != 0)
    {
      return;
    }
    r.start(1);
    vProvince = new Vector();
    for (boolean s = r.first(); s; s = r.next())
    vProvince.addElement(new String[]
    { r.get("id"), r.get("name") });
  }

}
