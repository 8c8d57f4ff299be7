/*
 * Looks up names, codes and pick lists for provinces, amphur, tambon and zip codes in four Mrecord
 * files that the constructor opens together. Lookups by id call equal on each file's current key.
 * The code and list methods instead switch to key 1 for a scan and call start(0) afterwards, so
 * the next id lookup finds key 0 in place again; a file left on key 1 would break those lookups.
 */
package utility.address;

import java.util.Vector;

import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.TextSort;

public class AdrFile {
  private Mrecord fprv;
  private Mrecord famp;
  private Mrecord ftam;
  private Mrecord fzip;

  public AdrFile() throws Exception {
    fprv = CFile.opens("address", "province");
    famp = CFile.opens("address", "amphur");
    ftam = CFile.opens("address", "tambon");
    fzip = CFile.opens("address", "tambonzip");
  }

  public String tumbonName(String tid) {
    if (ftam.equal(tid)) return ftam.get("name");
    else                 return "";
  }

  public String amphurName(String aid) {
    if (ftam.equal(aid) && famp.equal(ftam.get("amphur")))
      return famp.get("name");
    else 
      return "";
  }

  /**
   * Chains three seeks: the tambon record by tid, then its amphur field into famp, then that
   * record's province field into fprv. It returns an empty string as soon as any step fails.
   */
  public String provinceName(String tid) {
    if (ftam.equal(tid) && famp.equal(ftam.get("amphur")) && fprv.equal(famp.get("province")))
      return fprv.get("name");
    else
      return "";
  }

  public String provinceCode(String province) {
    String code = "";
    fprv.start(1);
    if (fprv.equal(province)) code = fprv.get("id");
    fprv.start(0);
    return code;
  }
  
  /**
   * Scans every amphur of the province without stopping at a match, so if two records share the
   * name, the id of the later one wins; the result is empty when none matches.
   */
  public String amphurCode(String province, String amphur) {
    String code = "";
    famp.start(1);
    if (famp.equal(province))
      do {
        if (famp.get("province").compareTo(province) != 0) break;
        if (famp.get("name").compareTo(amphur) == 0) {
          code = famp.get("id");
        }
      } while (famp.next());
    famp.start(0);
    return code;
  }

  public String tumbonCode(String amphur, String tumbon) {
    String code = "";
    ftam.start(1);
    if (ftam.equal(amphur))
      do {
        if (ftam.get("amphur").compareTo(amphur) != 0) break;
        if (ftam.get("name").compareTo(tumbon) == 0) {
          code = ftam.get("id");
        }
      } while (ftam.next());
    ftam.start(0);
    return code;
  }

  /**
   * Collects every province name starting from the first record, then passes the list through
   * TextSort sorting and duplicate removal.
   */
  public Vector province() {
    Vector vc = new Vector();
    if (fprv.first())
      do vc.add(fprv.get("name")); while (fprv.next());
    return TextSort.removeDuplicate(TextSort.getSorted(vc));
  }

  public Vector amphur(String province) {
    Vector vc = new Vector();
    famp.start(1);
    if (famp.equal(province))
      do {
        if (famp.get("province").compareTo(province) != 0) break;
        vc.add(famp.get("name"));
      } while (famp.next());
    vc = TextSort.removeDuplicate(TextSort.getSorted(vc));
    famp.start(0);
    return vc;
  }

  public Vector tumbon(String id) {
    Vector vc = new Vector();
    ftam.start(1);
    if (ftam.equal(id))
      do {
        if (ftam.get("amphur").compareTo(id) != 0) break;
        vc.add(ftam.get("name"));
      } while (ftam.next());
    vc = TextSort.removeDuplicate(TextSort.getSorted(vc));
    ftam.start(0);
    return vc;
  }

  /**
   * Unlike the other scans, this one seeks with great and keeps fzip on its current key; it stops
   * at the first record whose tambon field differs.
   */
  public Vector zipcode(String tumbon) {
    Vector vc = new Vector();
    if (fzip.great(tumbon))
      do {
        if (fzip.get("tambon").compareTo(tumbon) != 0) break;
        vc.add(fzip.get("zip"));
      } while (fzip.next());
    return TextSort.removeDuplicate(TextSort.getSorted(vc));
  }
}
