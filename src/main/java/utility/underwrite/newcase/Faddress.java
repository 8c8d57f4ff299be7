/*
 * Looks up Thai address reference data (provinces, amphurs, tambons, zip codes and street-level
 * tables) from nine tables that are opened once and held in static fields. Each lookup re-selects
 * a key with `start` on a shared table cursor before reading, so any call moves that cursor for
 * every other caller. List methods collect matching records and pass them to `getVector`, which
 * returns a name-sorted vector plus parallel vectors of chosen fields. The province list is built
 * once and cached for later calls.
 */
package utility.underwrite.newcase;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.address.AddressFnc;
import utility.cfile.TempFile;
import utility.support.TextSort;

public class Faddress {
  public static final int PROVINCE = 0;
  public static final int AMPHUR   = 1;
  public static final int TUMBON   = 2;
  public static final int TZIP     = 3;
  public static final int BAAN     = 4;
  public static final int VILL     = 5;
  public static final int TROK     = 6;
  public static final int SOI      = 7;
  public static final int TANON    = 8;
  private static Mrecord fprv  ;
  private static Mrecord famp  ;
  private static Mrecord ftum  ;
  private static Mrecord fzip  ;
  private static Mrecord fban  ;
  private static Mrecord fvil  ;
  private static Mrecord ftrk  ;
  private static Mrecord fsoi  ;
  private static Mrecord ftan  ;
  private static Vector[] vPrv = null;
  private static Mrecord[] file;
  private static boolean init = false;

  /**
   * Opens every table on the first call only; later calls return at once because `init` stays
   * true.
   */
  private static void initAddress() {
    if (init) return;
    fprv = Masic.opens("province@address");
    famp = Masic.opens("amphur@address");
    ftum = Masic.opens("tambon@address");
    fzip = Masic.opens("tambonzip@address");
    fban = Masic.opens("baan@address");
    fvil = Masic.opens("village@address");
    ftrk = Masic.opens("trok@address");
    fsoi = Masic.opens("soi@address");
    ftan = Masic.opens("tanon@address");
    // The array order follows the PROVINCE..TANON constants, so `name` and `id` can index it with
    // those values.
    file = new Mrecord[] { fprv, famp, ftum, fzip, fban, fvil, ftrk, fsoi, ftan };
    init = true;
  }

  public static void main(String[] arg) {
    Vector[] xx = province();
    for (int i=0;i<xx.length;i++)
      System.out.println("INDEX = "+i+" size="+xx[i].size());
  }

  public static String provinceCode(String tambon) {
    initAddress();
    ftum.start(0);
    famp.start(0);
    // Resolves the tambon on the first key, then uses its "amphur" value to find the amphur;
    // returns "" if either lookup fails.
    return ftum.equal(tambon) && famp.equal(ftum.get("amphur")) ?
           famp.get("province") : "";
  }

  /**
   * Returns items.length+1 vectors: index 0 holds the record names sorted by `TextSort`, and index
   * j+1 holds `items[j]` for each name, found again through the name-keyed temp file.
   */
  private static Vector[] getVector(Record tmpl,Vector vSrc,String[] items) {
    TempFile tmp = new TempFile(tmpl);
    tmp.setNoOfKey(1);
    tmp.setKey(0,new String[] { "name" });
    Vector[] res = new Vector[items.length+1];
    for (int i=0;i<res.length;i++)  res[i] = new Vector();
    for (int i=0;i<vSrc.size();i++) {
      Record w = (Record) vSrc.get(i);
      tmp.insertRecord(w);
      res[0].add(w.get("name"));
    }
    res[0] = TextSort.getSorted(res[0]);
    for (int i=0;i<res[0].size();i++)
      if (tmp.equal(res[0].get(i).toString()))
        for (int j=0;j<items.length;j++)
          res[j+1].add(tmp.get(items[j]));
    return res;
  }

  public static Vector[] province() {
    // Later calls return this same cached array without re-reading the table.
    if (vPrv != null) return vPrv;
    initAddress();
    fprv.start(0);
    Vector vSrc = new Vector();
    for (boolean b=fprv.first();b;b=fprv.next())
      vSrc.add(fprv.copy());
    vPrv = getVector(fprv,vSrc,new String[] { "id" });
    return vPrv;
  }

  public static Vector[] amphur(String prv) {
    initAddress();
    famp.start(1);
    Vector vSrc = new Vector();
    // Positions on the first key-1 match for prv and keeps reading while "province" still equals
    // prv.
    for (boolean b=famp.equal(prv);b && famp.get("province").compareTo(prv)==0;b=famp.next())
      vSrc.add(famp.copy());
    return getVector(famp,vSrc,new String[] { "id",
                                              "type" });
  }

  public static Vector[] tumbon(String amp) {
    initAddress();
    ftum.start(1);
    Vector vSrc = new Vector();
    for (boolean b=ftum.equal(amp);b && ftum.get("amphur").compareTo(amp)==0;b=ftum.next())
      if (!AddressFnc.isDuplicate(ftum.get("id")))
        vSrc.add(ftum.copy());
    return getVector(ftum,vSrc,new String[] { "id" });
  }

  public static Vector zipcode(String tmb) {
    initAddress();
    fzip.start(0);
    Vector v = new Vector();
    // The scan starts where `great` positions the cursor and stops at the first record whose
    // "tambon" differs from tmb.
    for (boolean b=fzip.great(tmb);b && fzip.get("tambon").compareTo(tmb)==0;b=fzip.next())
      v.add(fzip.get("zip"));
    return TextSort.getSorted(v);
  }

  public static String name(int field,String key) {
    initAddress();
    // field must be one of the nine constants; if the key is not found, the key itself is returned
    // unchanged.
    file[field].start(0);
    if (file[field].equal(key))
      return file[field].get("name");
    return key;
  }

  public static String id(int field,String key) {
    initAddress();
    file[field].start(1);
    if (file[field].equal(key))
      return file[field].get("id");
    return key;
  }

}
