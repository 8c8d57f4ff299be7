package utility.personnel.address;

import java.util.Vector;

import manit.M;

/**
 * Static address formatting. AddressForTPB repeats the same rules as instance methods.
 */
public class AddressFnc {
    public AddressFnc() {
    }

  /** The connection of the Address tables, as utility.address.AddressFnc opens it. */
  public static java.sql.Connection getConnection() throws Exception {
    return utility.address.AddressFnc.getConnection();
  }

  /** A column read as TIS-620 bytes; null becomes "". */
  public static String getValue(byte[] value) {
    return utility.address.AddressFnc.getValue(value);
  }

  public static boolean isDuplicate(String tumbonCode){
    // True only for these three fixed tumbon codes.
    if (tumbonCode.equals("07541")||tumbonCode.equals("07540")
        ||tumbonCode.equals("07539")){
      return true;
    }
    return false;
  }

  /**
   * Format Address
   *
   * @param thai boolean
   * @param addr String
   *
   * @return String
   */
  public static String formatFieldAddress(boolean thai, String addr) {
    addr = addr.trim();
    Vector veAddr = new Vector();

    int p = 0;

    String strAddr = "";

    String detail = "";

    // Parts are split on '|', and each part starts with a one-letter type tag. Splitting needs p >
    // 0, so a bar at the start of the trimmed rest stops the loop, and that rest, bar included,
    // becomes the last part. Trimming after every cut keeps each part non-empty.
    while ( (p = addr.indexOf('|')) > 0) {
      veAddr.add(addr.substring(0, p).trim());
      addr = addr.substring(p+1).trim();
    }
    if (addr.length() > 0) {
      veAddr.add(addr);
    }

    detail = "";
    for (int i = 0; i < veAddr.size(); i++) {
      detail = (String) veAddr.elementAt(i);
      // Parts are joined with single spaces. The index is passed so that an N tag on the first
      // part gets no label.
      strAddr += " " + getDetail(thai, i, detail);
    }
    return strAddr.trim();
  }


  /**
   * Format TUMBON
   *
   * @param thai boolean
   * @param dup boolean
   * @param tum String
   *
   * @return String
   */
  public static String formatFieldTumbon(boolean thai, boolean dup, String tum) {

    String strTumbon = "";
    // New lookup objects are created on every call.
    Dtambon tumbon = new Dtambon();
    Damphur amphur = new Damphur();
    Dprovince province = new Dprovince();
    // An unknown tumbon gives "". A found tumbon whose amphur is unknown gives the tumbon label
    // and name only. A found amphur whose province is unknown gives "". Amphur type "1" uses one
    // wording whether thai is set or not.
    if (tumbon.equal(tum)) {
      if (amphur.equal(tumbon.get("amphur"))) {
        if (province.equal(amphur.get("province"))) {
          if (amphur.get("type").equals("1")) {
            strTumbon = M.stou("á¢Ç§")+tumbon.get("name")+" "+M.stou("à¢µ")+amphur.get("name")+" "+province.get("name");
          }
          else if (amphur.get("type").equals("0")) {
            if (thai) {
              strTumbon = M.stou("µÓºÅ")+tumbon.get("name")+" "+M.stou("ÍÓàÀÍ")+amphur.get("name")+" "+province.get("name");
            }
            else {
              strTumbon = M.stou("µ.")+tumbon.get("name")+" "+M.stou("Í.") + amphur.get("name")+" "+M.stou("¨.")+province.get("name");

            }
          }
          else {
            if (thai) {
              strTumbon = M.stou("µÓºÅ")+tumbon.get("name")+" "+M.stou("¡Ôè§ÍÓàÀÍ")+amphur.get("name")+" "+province.get("name");
            }
            else {
              strTumbon = M.stou("µ.") +tumbon.get("name")+" "+M.stou("¡Ôè§Í.")+amphur.get("name") + " "+M.stou("¨.") + province.get("name");
            }
          }
        }
      }
      else {
        if (thai) {
          strTumbon = M.stou("µÓºÅ")+tumbon.get("name");
        }
        else {
          strTumbon = M.stou("µ.") + tumbon.get("name");
        }

      }
    }
    return strTumbon;
  }

  /**
   * Format one tagged part of an Address
   *
   * @param thai boolean
   * @param index int
   * @param detail String
   *
   * @return String
   */
  static String getDetail(boolean thai, int index, String detail) {

    // detail must be non-empty, or substring throws. The tag is always cut off, so an unknown tag
    // returns the text without its first character.
    String type = detail.substring(0, 1);
    String detail1 = detail;
    detail = detail.substring(1);
    if (index >= 1 && type.equals("N")) {
      detail = (thai) ? M.stou("àÅ¢·Õè") + detail : "Number " + detail;
      return detail;
    }
    else if (type.equals("B")) {
      detail = (thai) ? M.stou("ÍÒ¤ÒÃ/µÖ¡") + detail : detail + " Building";
      return detail;
    }
    else if (type.equals("M")) {
      detail = (thai) ? M.stou("ËÁÙè·Õè ") + detail : "Moo " + detail;
      return detail;
    }
    else if (type.equals("R")) {
      detail = (thai) ? M.stou("ËéÍ§ ") + detail : detail + " Room";
      return detail;
    }
    else if (type.equals("F")) {
      detail = (thai) ? M.stou("ªÑé¹ ") + detail : detail + " Floor";
      return detail;
    }
    else if (type.equals("H")) {
      detail = (thai) ? M.stou("ºéÒ¹") + detail : detail + " Home";
      return detail;
    }
    else if (type.equals("V")) {
      detail = (thai) ? M.stou("ËÁÙèºéÒ¹") + detail : detail + " Village";
      return detail;
    }
    else if (type.equals("T")) {
      detail = (thai) ? M.stou("µÃÍ¡") + detail : "Trok " + detail;
      return detail;
    }
    else if (type.equals("S")) {
      detail = (thai) ? M.stou("«ÍÂ") + detail : "Soi " + detail;
      return detail;
    }
    else if (type.equals("A")) {
      detail = (thai) ? M.stou("¶¹¹") + detail : detail + " Road";
      return detail;
    }
    return detail;
  }

  /**
   * Format Address ROSC
   * Param String address, String tumbonCode
   * Return  String[]: 0->line 1, 1->line 2
   */
  public static String[] format2LineAddress(String address, String tumbonCode) {

     return format2LineAddress(true, address, tumbonCode);
  }
  /**
   * A non-blank tumbonCode selects the tagged format. A blank one selects the old format, in which
   * an address that starts with neither PP nor P leaves both lines empty.
   */
  public static String[] format2LineAddress(boolean thai, String address, String tumbonCode) {
    //Declare String line 0 and line 1
    String[] StreeauStr = new String[]{"", ""};

    // Case New Version Format
    if (!M.itis(tumbonCode, ' ')) {
      // Format Street of StreetStr
      StreeauStr[0] = formatFieldAddress(thai, address);
      // Format District and Province
      StreeauStr[1] = formatFieldTumbon(thai, true, tumbonCode);
    }
    // Case Old Version Format
    else {
      String streetStr = "";
      // address starting with PP
      if (address.trim().startsWith("PP")) {
        if (address.length() > 2) {
          streetStr = address.substring(2);
        }
        StreeauStr[0] = streetStr;
      }
      // address as P<street>P<tumbon>
      else if (address.startsWith("P")) {
        // index is counted within substring(1), so the second P sits at index+1 and the tumbon
        // text starts at index+2.
        int index = address.substring(1).indexOf("P");
        if (index >= 0) {
          String tumbon = address.substring(index + 2).trim();
          streetStr = address.substring(1, index + 1);
          StreeauStr[1] = tumbon;
          StreeauStr[0] = streetStr;
        }
        else {
          streetStr = address.substring(1);
          StreeauStr[0] = streetStr;
        }
      }
    }
    return StreeauStr;
  }


  /**
   * Format Address ROSC and OTHER
   * Param String addr, parts separated by newlines
   * Return  String address
   */
  public static String formatFieldAddress(String addr) {
    addr = addr.trim();
    Vector veAddr = new Vector();

    int p = 0;

    String strAddr = "";

    String detail = "";

    // Same splitting rule as above, but parts are separated by newline (char 10) and are always
    // labelled in Thai.
    while ( (p = addr.indexOf(10)) > 0) {
      veAddr.add(addr.substring(0, p).trim());
      addr = addr.substring(p+1).trim();
    }
    if (addr.length() > 0) {
      veAddr.add(addr);
    }

    detail = "";
    for (int i = 0; i < veAddr.size(); i++) {
      detail = (String) veAddr.elementAt(i);
      strAddr += " " + getDetail(true, i, detail);
    }
    return strAddr.trim();
  }
  // Suppose
  public static String[] format2LineAddress(String address, String tumbonCode, String suppose) {
    String[] StreeauStr = format2LineAddress(true, address, tumbonCode);
    // suppose is added after a space even when line 2 is empty, which leaves a leading space.
    StreeauStr[1] = StreeauStr[1] + " " + suppose;
    return StreeauStr;
  }

  public static String[] format2LineAddress(boolean thai, String address, String tumbonCode, String suppose) {
    String[] StreeauStr = format2LineAddress(thai, address, tumbonCode);
    StreeauStr[1] = StreeauStr[1] + " " + suppose;
    return StreeauStr;
  }

}
