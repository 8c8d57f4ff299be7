/*
 * Turns stored address data into display text in Thai or English. The street part is a list of
 * segments split by '|' (or by newlines in the one-argument formatFieldAddress), and each segment
 * starts with a one-letter tag that getDetail turns into a labelled phrase. The area part is a
 * tumbon code resolved through the three lookup objects made once in the constructor: equal(...)
 * runs first, get(...) then reads the match, and tumbon leads to amphur, amphur to province.
 * format2LineAddress returns street and area as two lines, while arrAddress splits them into five
 * fields. Both fall back to a plain 'P'-delimited layout in the branch where M.itis(code, ' ')
 * holds.
 */
package utility.personnel.address;

import java.util.Vector;

import manit.M;

public class AddressForTPB {
  Dtambon tumbon;
  Damphur amphur;
  Dprovince province;
  public AddressForTPB() {
    tumbon = new Dtambon();
    amphur = new Damphur();
    province = new Dprovince();
  }
  /**
   * True only for the three listed codes; no method in this class calls it.
   */
  public boolean isDuplicate(String tumbonCode){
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
  public String formatFieldAddress(boolean thai, String addr) {
    addr = addr.trim();
    Vector veAddr = new Vector();

    int p = 0;

    String strAddr = "";

    String detail = "";

    // Splits only while the bar sits past position 0. Since addr is trimmed and p is above zero,
    // every segment is non-empty, so getDetail always finds a tag character. A bar right after
    // another bar ends the split, and the rest, leading bar included, becomes one last segment.
    while ( (p = addr.indexOf('|')) > 0) {
      veAddr.add(addr.substring(0, p).trim());
      addr = addr.substring(p+1).trim();
    }
    if (addr.length() > 0) {
      veAddr.add(addr);
    }

    detail = "";
    // With thai false, "N12|M3|AMain" gives "12", "Moo 3" and "Main Road", joined as "12 Moo 3
    // Main Road".
    for (int i = 0; i < veAddr.size(); i++) {
      detail = (String) veAddr.elementAt(i);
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
  public String formatFieldTumbon(boolean thai, boolean dup, String tum) {

    String strTumbon = "";
    // Each level is looked up only after the one above it matched, so an unknown tumbon returns
    // "".
    if (tumbon.equal(tum)) {
      if (amphur.equal(tumbon.get("amphur"))) {
        // When the amphur matches but its province does not, nothing is assigned and "" is
        // returned.
        if (province.equal(amphur.get("province"))) {
          // Type "1" builds the same text whether thai is true or false. Type "0" and any other
          // type each have a long form and a short form.
          if (amphur.get("type").equals("1")) {
            strTumbon = M.stou("แขวง")+tumbon.get("name")+" "+M.stou("เขต")+amphur.get("name")+" "+province.get("name");
          }
          else if (amphur.get("type").equals("0")) {
            if (thai) {
              strTumbon = M.stou("ตำบล")+tumbon.get("name")+" "+M.stou("อำเภอ")+amphur.get("name")+" "+province.get("name");
            }
            else {
              strTumbon = M.stou("ต.")+tumbon.get("name")+" "+M.stou("อ.") + amphur.get("name")+" "+M.stou("จ.")+province.get("name");

            }
          }
          else {
            if (thai) {
              strTumbon = M.stou("ตำบล")+tumbon.get("name")+" "+M.stou("กิ่งอำเภอ")+amphur.get("name")+" "+province.get("name");
            }
            else {
              strTumbon = M.stou("ต.") +tumbon.get("name")+" "+M.stou("กิ่งอ.")+amphur.get("name") + " "+M.stou("จ.") + province.get("name");
            }
          }
        }
      }
      else {
        // An unmatched amphur still yields the tumbon name with its prefix, and no amphur or
        // province.
        if (thai) {
          strTumbon = M.stou("ตำบล")+tumbon.get("name");
        }
        else {
          strTumbon = M.stou("ต.") + tumbon.get("name");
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
  String getDetail(boolean thai, int index, String detail) {

    // The first character is the tag and is always stripped, so an unknown tag returns the text
    // minus that character.
    String type = detail.substring(0, 1);
    String detail1 = detail;
    detail = detail.substring(1);
    // An N segment at index 0 skips this branch and, matching no other tag, comes back as its bare
    // number with no label.
    if (index >= 1 && type.equals("N")) {
      detail = (thai) ? M.stou("เลขที่") + detail : "Number " + detail;
      return detail;
    }
    else if (type.equals("B")) {
      // In the English forms, Number, Moo, Trok and Soi go before the text, while Building, Room,
      // Floor, Home, Village and Road go after it.
      detail = (thai) ? M.stou("อาคาร/ตึก") + detail : detail + " Building";
      return detail;
    }
    else if (type.equals("M")) {
      detail = (thai) ? M.stou("หมู่ที่ ") + detail : "Moo " + detail;
      return detail;
    }
    else if (type.equals("R")) {
      detail = (thai) ? M.stou("ห้อง ") + detail : detail + " Room";
      return detail;
    }
    else if (type.equals("F")) {
      detail = (thai) ? M.stou("ชั้น ") + detail : detail + " Floor";
      return detail;
    }
    else if (type.equals("H")) {
      detail = (thai) ? M.stou("บ้าน") + detail : detail + " Home";
      return detail;
    }
    else if (type.equals("V")) {
      detail = (thai) ? M.stou("หมู่บ้าน") + detail : detail + " Village";
      return detail;
    }
    else if (type.equals("T")) {
      detail = (thai) ? M.stou("ตรอก") + detail : "Trok " + detail;
      return detail;
    }
    else if (type.equals("S")) {
      detail = (thai) ? M.stou("ซอย") + detail : "Soi " + detail;
      return detail;
    }
    else if (type.equals("A")) {
      detail = (thai) ? M.stou("ถนน") + detail : detail + " Road";
      return detail;
    }
    return detail;
  }

  /**
   * Format Address ROSC
   * Param String address, String tumbonCode
   * Return  String[]: 0->line 1, 1->line 2
   */
  public String[] format2LineAddress(String address, String tumbonCode) {

     return format2LineAddress(true, address, tumbonCode);
  }
  public String[] format2LineAddress(boolean thai, String address, String tumbonCode) {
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
        // The search starts after the leading P, so index+1 is the separator's place in address,
        // and the first later P is taken as that separator. For example, "PMain StPBangrak" gives
        // index 7, street "Main St" from characters 1 to 7, and area "Bangrak" from position 9.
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
    // An old-layout address starting with neither PP nor P leaves both lines "".
    return StreeauStr;
  }


  /**
   * Format Address ROSC and OTHER
   * Param String addr, parts separated by newlines
   * Return  String address
   */
  public String formatFieldAddress(String addr) {
    addr = addr.trim();
    Vector veAddr = new Vector();

    int p = 0;

    String strAddr = "";

    String detail = "";

    // Same splitting as the '|' version, but on character 10, the newline, and with thai fixed to
    // true.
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
  public String[] format2LineAddress(String address, String tumbonCode, String suppose) {
    String[] StreeauStr = format2LineAddress(true, address, tumbonCode);
    StreeauStr[1] = StreeauStr[1] +" "+ suppose;
    return StreeauStr;
  }

  public String[] format2LineAddress(boolean thai, String address, String tumbonCode, String suppose) {
    String[] StreeauStr = format2LineAddress(thai, address, tumbonCode);
    StreeauStr[1] = StreeauStr[1] +" "+ suppose;
    return StreeauStr;
  }

/**
 * split an address into an array
 * return 0 street, 1 tumbon, 2 amphur, 3 province, 4 amtype
 * @param thai for thai or english
 * @param addr address parts separated by '|'
 * @param tumbonId tumbon code, blank for the old format
 * @param amtype returned as element 4
 * @return array of the address
 */
  public String[] arrAddress(boolean thai,String addr,String tumbonId,String amtype){
    // Element 4 carries the amtype argument in every branch, here and in arrFieldAddress, rather
    // than any looked-up value.
    String[] ret=new String[]{"","","","",amtype};
    if (M.itis(tumbonId, ' ')) {
      // address starting with PP
      if (addr.trim().startsWith("PP")) {
        // A PP address returns at once with only element 0 set.
        if (addr.length() > 2) {
          ret[0]=addr.substring(2);
        }return ret;
      }
      // address as P<street>P<tumbon>
      else if (addr.startsWith("P")) {
        // Same separator rule as format2LineAddress: the street goes to element 0, the text after
        // the second P goes to element 1, and elements 2 and 3 stay "".
        int index = addr.substring(1).indexOf("P");
        if (index >= 0) {
          String tumbon = addr.substring(index + 2).trim();
          String streetStr = addr.substring(1, index + 1);
          ret[0]=streetStr;
          ret[1]=tumbon;
        }
        else {
          String streetStr = addr.substring(1);
          ret[0]=streetStr;
        }
      }
    }
    else {
      ret=arrFieldAddress(thai,true,addr,tumbonId,amtype);
    }
    return ret;
  }
  /**
   * Element 0 comes from the '|' segment formatter, and elements 1 to 3 come from the same lookup
   * chain as formatFieldTumbon, split into separate fields. The province carries a prefix only in
   * the short non-Thai forms.
   */
  public String[] arrFieldAddress(boolean thai,boolean isId,String addr,String idOrCode,String amtype){
    // get return value
    String[] ret=new String[]{"","","","",amtype};
    // line 1 for address
    ret[0]=formatFieldAddress(thai, addr);
    // elements 1-3 for tumbon, amphur and province names
    if (tumbon.equal(idOrCode)) {
      if (amphur.equal(tumbon.get("amphur"))) {
        if (province.equal(amphur.get("province"))) {
          if (amphur.get("type").equals("1")) {
            ret[1]=M.stou("แขวง")+tumbon.get("name");
            ret[2]=M.stou("เขต")+amphur.get("name");
            ret[3]=province.get("name");
          }
          else if (amphur.get("type").equals("0")) {
            if (thai) {
              ret[1]=M.stou("ตำบล")+tumbon.get("name");
              ret[2]=M.stou("อำเภอ")+amphur.get("name");
              ret[3]=province.get("name");
            }
            else {
              ret[1]=M.stou("ต.")+tumbon.get("name");
              ret[2]=M.stou("อ.") + amphur.get("name");
              ret[3]=M.stou("จ.")+province.get("name");

            }
          }
          else {
            if (thai) {
              ret[1]=M.stou("ตำบล")+tumbon.get("name");
              ret[2]=M.stou("กิ่งอำเภอ")+amphur.get("name");
              ret[3]=province.get("name");
            }
            else {
              ret[1]=M.stou("ต.") +tumbon.get("name");
              ret[2]=M.stou("กิ่งอ.")+amphur.get("name");
              ret[3]=M.stou("จ.") + province.get("name");
            }
          }
        }
      }
      else {
        // Unlike formatFieldTumbon, an unmatched amphur gives the tumbon name here with no prefix,
        // and elements 2 and 3 stay "".
        ret[1] =tumbon.get("name");
      } 
    }
    // return ret
    return ret;
  }
}
