/*
 * Holds one tambon and zip pair as plain strings, the row shape that TambonzipTable reads and
 * writes.
 */
package utility.personnel.address;

public class Tambonzip {

  private String tambon, zip;

  public Tambonzip() {}

  public Tambonzip(String n1, String n2) {
    tambon = n1; zip = n2;
  }

  public void setTambon(String value) {tambon = value;}
  public String getTambon() {return tambon;}

  public void setZip(String value) {zip = value;}
  public String getZip() {return zip;}

}
