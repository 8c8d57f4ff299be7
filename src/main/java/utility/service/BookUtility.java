/*
 * Holds fixed code-and-label tables for book types, book statuses, customer and branch remarks and
 * debt types, each a two-column String array with the code first and the label second. The list
 * methods copy one table's rows into a new Vector for building choice lists. The Name methods turn
 * a stored code back into "code : label" text. Numeric codes are found by converting the code and
 * subtracting one to get a row index, so each numeric table must list its codes from 1 upward in
 * order with no gaps; debt types are found by searching instead.
 */
package utility.service;

import java.util.Vector;

import manit.M;

/**
 * Row order inside every numeric table is what the Name lookups rely on: inserting, removing or
 * reordering a row changes which label an already stored code resolves to.
 */
public class BookUtility {
//--------------------------------------------- ใช้สำหรับสาขา
  public static final String[][] bookTypeOfBranchService = {
      {"01",M.stou("เปลี่ยนแปลงแก้ไขกรมธรรม์")},
      {"02",M.stou("เปลี่ยนแปลงชื่อ, ลายเซ็น, ผอป., ผรป., แก้ไขคำขอ")},
      {"03",M.stou("ต่ออายุสัญญา")},
      {"04",M.stou("ปิดบัญชี")},
      {"05",M.stou("กู้เงิน")},
      {"06",M.stou("เปลี่ยนแบบ")},
      {"07",M.stou("เวนคืน")},
      {"08",M.stou("คืนเบี้ยล่วงหน้า")},
      {"09",M.stou("เงินปันผล")},
      {"10",M.stou("เงินจ่ายคืนตามเงื่อนไข")},
      {"11",M.stou("ครบกำหนดสัญญา")},
      {"12",M.stou("ขออนุมัติรับเช็คล่วงหน้า")},
      {"13",M.stou("เรื่องอื่นๆ")},
      {"14",M.stou("โอนเงินผลประโยชน์เข้าบัญชี")},
      {"15",M.stou("ขอหนังสือรับรองการชำระเบี้ยประกัน")},
      {"16",M.stou("โอนเงินจ่ายคืนทันทีเข้าบัญชี")}
    };

//------------------------------- ใช้สำหรับสำนักกรมธรรม์
  public static final String[][] bookTypeOfMaintainService = {
      {"01",M.stou("เปลี่ยนแปลงแก้ไขกรมธรรม์")},
      {"02",M.stou("เปลี่ยนแปลงชื่อ, ลายเซ็น, ผอป., ผรป., แก้ไขคำขอ")},
      {"03",M.stou("ต่ออายุสัญญา")},
      {"04",M.stou("ดบ. เบี้ยประกัน")},
      {"05",M.stou("เงินกู้")},
      {"06",M.stou("เวนคืน")},
      {"07",M.stou("ครบกำหนด")},
      {"08",M.stou("นำส่งรายงานครบกำหนด")},
      {"09",M.stou("เงินปันผล")},
      {"10",M.stou("เงินจ่ายคืนตามเงื่อนไข")},
      {"11",M.stou("รายงานกรมธรรม์ถูกบังคับเวนคืน")},
      {"12",M.stou("รายงานครบกำหนดค้างจ่ายเกิน 10 ปี")},
      {"13",M.stou("แจ้งคืนสภาพกรมธรรม์สถานะ Y")},
      {"14",M.stou("แจ้งข้อผิดพลาด")},
      {"15",M.stou("อื่นๆ")}
    };

// ------------------------------------ ใช้สำหรับสาขา
  public static final String[][] bookStatusOfBranchService = {
      {"1",M.stou("เสนอรับประกัน")},
      {"2",M.stou("ส่งส่วนกรมธรรม์")},
      {"3",M.stou("ส่งส่วนสินไหม")},
      {"4",M.stou("เบิกเอกสาร (เคลม, คำขอ)")},
      {"5",M.stou("อนุมัติ")},
      {"6",M.stou("ไม่อนุมัติ")},
      {"7",M.stou("ดำเนินการเพิ่มเติม")},
      {"8",M.stou("ส่งคลีนิคไทยประกัน")},
      {"9",M.stou("ยกเลิกการดำเนินการ")},
      {"C",M.stou("ระงับการดำเนินการ")}
    };

//----------------------------- ใช้สำหรับสำนักกรมธรรม์
  public static final String[][] bookStatusOfMaintainService = {
      {"1",M.stou("รับทราบ")},
      {"2",M.stou("ดำเนินการเรียบร้อยแล้ว")},
      {"3",M.stou("ดำเนินการเพิ่มเติม")}
    };

//---------------------------- ใช้ในหน้าจอลูกค้า
  public static final String[][] remarkOfCustomer = {
      {"1",M.stou("แจ้งตรวจสุขภาพ")},
      {"2",M.stou("รับต่ออายุสัญญาตามปกติ")},
      {"3",M.stou("รับต่ออายุสัญญาแบบมีเงื่อนไข")},
      {"4",M.stou("ปฏิเสธการต่ออายุสัญญา")},
      {"5",M.stou("ผอป. ขอตรวจสอบเอกสารการรับเงิน")},
      {"6",M.stou("อื่นๆ")}
    };
//------------------------------ ใช้ในหน้าจอสาขา
  public static final String[][] remarkOfBranch = {
      {"1",M.stou("แจ้งตรวจสุขภาพ")},
      {"2",M.stou("รับต่ออายุสัญญาตามปกติ")},
      {"3",M.stou("รับต่ออายุสัญญาแบบมีเงื่อนไข")},
      {"4",M.stou("ปฏิเสธการต่ออายุสัญญา")},
      {"5",M.stou("อื่นๆ")}
    };
//----------------------------- ใช้ในหน้าจอระบบหนี้
  public static final String[][] debtType = {
      {"D",M.stou("ตั้งหนี้")},
      {"R",M.stou("จ่ายเพิ่ม")},
      {"W",M.stou("ตักเตือน")},
      {"E",M.stou("ข้อผิดพลาด")},
      {"O",M.stou("อื่นๆ")}
    };

// ------------------------------- Method
  public static final Vector getBookTypeOfBranch(){
    // Each call returns a fresh Vector, but its elements are the table's own row arrays, so
    // changing an element's contents changes the shared static table for every caller.
    Vector vector = new Vector();
    for (int i=0; i<bookTypeOfBranchService.length; i++){
      vector.addElement(bookTypeOfBranchService[i]);
    }
    return vector;
  }

  public static final Vector getBookTypeOfMaintain(){
    Vector vector = new Vector();
    for (int i=0; i<bookTypeOfMaintainService.length; i++){
      vector.addElement(bookTypeOfMaintainService[i]);
    }
    return vector;
  }

  public static final Vector getBookStatusOfBranch(){
    Vector vector = new Vector();
    for (int i=0; i<bookStatusOfBranchService.length; i++){
      vector.addElement(bookStatusOfBranchService[i]);
    }
    return vector;
  }

  public static final Vector getBookStatusOfMaintain(){
    Vector vector = new Vector();
    for (int i=0; i<bookStatusOfMaintainService.length; i++){
      vector.addElement(bookStatusOfMaintainService[i]);
    }
    return vector;
  }

  public static final Vector getRemarkOfCustomer(){
    Vector vector = new Vector();
    for (int i=0; i<remarkOfCustomer.length; i++){
      vector.addElement(remarkOfCustomer[i]);
    }
    System.out.println("vec size = " + vector.size());
    return vector;
  }

  public static final Vector getRemarkOfBranch(){
    Vector vector = new Vector();
    for (int i=0; i<remarkOfBranch.length; i++){
      vector.addElement(remarkOfBranch[i]);
    }
    return vector;
  }

  public static final Vector getDebtType(){
    Vector vector = new Vector();
    for (int i=0; i<debtType.length; i++){
      vector.addElement(debtType[i]);
    }
    return vector;
  }

  public static final String getBookTypeOfBranchName(String code){
    // The code goes through M.edits and M.ctoi, and that result minus one is the row index, so a
    // result of 3 picks index 2, the "01"-based row "03". A result below 1 or above 16 throws
    // ArrayIndexOutOfBoundsException, and a blank code is not screened here as it is in the remark
    // lookups.
    String[] str = bookTypeOfBranchService[M.ctoi(M.edits(code))-1];
    return str[0]+" : "+str[1];
  }

  public static final String getBookTypeOfMaintainName(String code){
    // This table has 15 rows, so only converted values 1 to 15 land on a row.
    String[] str = bookTypeOfMaintainService[M.ctoi(M.edits(code))-1];
    return str[0]+" : "+str[1];
  }

  public static final String getBookStatusOfBranchName(String code){
    String[] str;
    if (code.trim().equals("C")){
      // "C" is the last entry, not numeric
      str = bookStatusOfBranchService[9];
    }else{
      // Codes "1" to "9" sit at indexes 0 to 8, so only digit codes take this path. "C" is tested
      // first on the trimmed text, and the fixed index 9 must be updated if rows are added before
      // it.
      str = bookStatusOfBranchService[M.ctoi(M.edits(code))-1];
    }
    return str[0]+" : "+str[1];
  }

  public static final String getBookStatusOfMaintainName(String code){
    // Only three rows exist, so only converted values 1 to 3 are valid.
    String[] str = bookStatusOfMaintainService[M.ctoi(M.edits(code))-1];
    return str[0]+" : "+str[1];
  }

  public static final String getRemarkOfCustomerName(String code){
    System.out.println("code = " + code);
    String[] str;
    // A code that is empty or all whitespace returns an empty string before any indexing, so an
    // unset remark shows blank; a null code still throws NullPointerException on trim.
    if (code.trim().equals("")){
      return "";
    }else{
      // The customer table has six rows, one more than the branch table, so code 6 resolves here
      // but not in getRemarkOfBranchName.
      str = remarkOfCustomer[M.ctoi(M.edits(code))-1];
    }
    System.out.println("s[0] = " +str[0] + " , s[1] = " + str[1]);
    return str[0]+" : "+str[1];
  }

  public static final String getRemarkOfBranchName(String code){
    String[] str;
    // Same blank handling as the customer remark lookup, but only five rows follow it.
    if (code.trim().equals("")){
      return "";
    }else{
      str = remarkOfBranch[M.ctoi(M.edits(code))-1];
    }
    return str[0]+" : "+str[1];
  }

  public static final String getDebtTypeName(String code){
    // If no row matches, str keeps this new array of two nulls and the method returns "null :
    // null".
    String[] str = new String[2];
    for (int i =0; i<debtType.length; i++){
      // The match is exact and case-sensitive with no trimming, so " D" or "d" finds nothing, and
      // a null code throws NullPointerException.
      if (code.equals(debtType[i][0])){
        str = debtType[i];
        break;
      }
    }
    return str[0]+" : "+str[1];
  }


}
