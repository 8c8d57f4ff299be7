/*
 * Lays out telephone rows for a person and an address and builds a TempFile over them. The key is
 * built from personType, addressType and phoneType only.
 */
package utility.branch.newcase;

public class Tmptelephone extends utility.cfile.RRecord {
      public void defineLayout() {
            field("personType", 'T', 1);
            field("addressType", 'T', 1);
            field("phoneType", 'T', 1);
            field("sequence", 'T', 1);
            field("phoneNo", 'T', 30);
            field("extension", 'T', 30);
      }

      public static utility.cfile.TempFile tempfile() {
            // sequence, phoneNo and extension are not part of the key.
            String[] key = { "personType", "addressType", "phoneType" };
            utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmptelephone());
            tmp.setNoOfKey(1);
            tmp.setKey(0, key);
            return tmp;
      }
}
