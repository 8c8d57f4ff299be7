/*
 * Holds fixed lookup tables for an insurance-document module and fills Swing combo boxes from
 * them. The tables are the document type and status choices and the three-digit branch codes
 * grouped by region key (HOF, CPT, MID, EST, NOR, ESN, SOU). Static helpers turn a region key into
 * its code table or label, test whether a code belongs to the HOF or CPT tables, and list a
 * table's codes. Other static methods rebuild a combo box as a leading prompt entry, then one item
 * per row, then a trailing entry. The rest resolve employee names through the EmployeeInfo,
 * EmpolyeeService and BraSales lookups, or append branch rows from the brafile@commontable record
 * set.
 */
package utility.insuredocument;

import insuredocument.stockrp.StockRpMIS;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.Mrecord;

import utility.branch.cheque.EmpolyeeService;
import utility.branch.sales.BraSales;
import utility.cfile.CFile;
import utility.service.EmployeeInfo;
import utility.support.Branch;

/**
 * Apart from the instance flag remote and the two name methods that read it, every member is
 * static, so callers use the class without an instance.
 */
public class Data
{
  public static String startTransSystemDate = "25521001"; // Buddhist-era date, yyyyMMdd
  /**
   * Status choices passed to setComboStatusDocument; index 0 is a prompt, so a combo's selected
   * index equals the array index.
   */
  public static String documentType[] = { 
  	M.stou("-- โปรดระบุ--"),
    M.stou("N - ใช้งานปกติ"),
    M.stou("C - ยกเลิกการใช้งาน")
  };
  
  /**
   * Status choices for setComboStatusPrintery and setComboSelectedPrintery; the second matches a
   * value against the first character of each entry here, so each entry's first character acts as
   * its stored code.
   */
  public static String printeryType[] = { 
  	M.stou("-- โปรดระบุ--"),
    M.stou("N - ใช้งานปกติ"),
    M.stou("C - ยกเลิกการใช้งาน")
  };
  
  /**
   * Document kinds shown by setComboTypeofDocument; index 0 is a prompt and the rest are prefixed
   * G, R, T and W.
   */
  public static String typeOfDocument[] = { 
    M.stou("-- โปรดระบุ--"),
    M.stou("G - เอกสารทั่วไป"),
    M.stou("R - ใบเสร็จ"),
    M.stou("T - ใบเสร็จชั่วคราว"),
    M.stou("W - ใบเตือน")
  };

  /**
   * Each region array is a {key, label} pair; getPartName returns element 1 for the matching key,
   * and REG's label is its fallback for any other key.
   */
  public final static String[] HOF = {"HOF",M.stou("สำนักงานใหญ่")};
  public final static String[] CPT = {"CPT",M.stou("นครหลวง")};
  public final static String[] REG = {"REG",M.stou("ภูมิภาค")};
  public final static String[] EST = {"EST",M.stou("สาขาภาคตะวันออก")};
  public final static String[] NOR = {"NOR",M.stou("สาขาภาคเหนือ")};
  public final static String[] ESN = {"ESN",M.stou("สาขาภาคอีสาน")};
  public final static String[] SOU = {"SOU",M.stou("สาขาภาคใต้")};
  public final static String[] MID = {"MID",M.stou("สาขาภาคกลาง")};
  
  /**
   * Rows are {code, label}; isHeadOffic and getHOfficeBranch scan this table in declared order,
   * and isPartCode and setComboBoxBranchs return or show it for key HOF.
   */
  public static final String[][] HeadOffice_CODE = {
      { "000", M.stou("บริการ (การเงิน)") },
      { "001", M.stou("ส่วนเทคนิคพัฒนาและระบบข้อมูลรับประกัน") },
      { "300", M.stou("ส่วนเอกสารประกันชีวิต") },
      { "798", M.stou("ส่วนประกันชีวิตหมู่") },
      { "799", M.stou("(แบงก์อินชัวร์รันส์) ส่วนประกันโครงการพิเศษ") },
      { "801", M.stou("ส่วนการตลาดขายตรง") },
      { "804", M.stou("สายงานพัฒนาการขายช่องทางอื่น(ADC)") },
      { "812", M.stou("สาขา แมกซ์ แวลู นวมินทร์")},
      { "813", M.stou("สาขา แมกซ์ แวลู พัฒนาการ") },
      { "814", M.stou("สาขา พาราไดซ์พาร์ค")},
      { "815", M.stou("สาขา แฟชั่น ไอส์แลนด์")},
      { "816", M.stou("สาขา เซ็นทรัล พระราม 2")},
      { "817", M.stou("สาขา เซ็นทรัล แจ้งวัฒนะ")},
      { "818", M.stou("สาขา เดอะมอลล์ นครราชสีมา")},
      { "819", M.stou("สาขา บิ๊กซี อยุธยา") },
      { "820", M.stou("สาขา บิ๊กซี กระบี่") },
      { "821", M.stou("สาขา เดอะมอลล์ บางแค") },
      { "822", M.stou("สาขา เดอะมอลล์ ท่าพระ") },
      { "823", M.stou("สาขา เมกา บางนา")},
      { "824", M.stou("สาขา เซ็นทรัลบางนา เชียงราย") },
      { "825", M.stou("สาขา ธัญญะ ช็อปปิ้ง พาร์ค") },
      { "826", M.stou("สาขา ซีคอน ศรีนครินทร์") },
      { "827", M.stou("สาขา ซีคอน บางแค") },
      { "828", M.stou("สาขา เซ็นทรัล ชลบุรี") },
      { "829", M.stou("สาขา สุราษฎร์ธานี") },
      { "830", M.stou("สาขา เดอะมอลล์ บางกะปิ") },
      { "831", M.stou("สาขา สีลม คอมเพล็กซ์") },
      { "833", M.stou("สาขา อิมพีเรียล สำโรง") },
      { "832", M.stou("สาขา @เซ็นทรัลพลาซ่า เชียงใหม่ แอร์พอร์ต") },
      { "834", M.stou("สาขา เซ็นทรัลพลาซ่า ลำปาง") },
      { "835", M.stou("สาขา ยูดีทาวน์ อุดรธานี")},
      { "836", M.stou("สาขา โรบินสันกาญจนบุรี") },
      { "837", M.stou("สาขา เซ็นทรัลพลาซ่า อุบลราชธานี") },
      { "838", M.stou("สาขา อาร์ เอส ทาวเวอร์") },
      { "839", M.stou("สาขา โรบินสันสกลนคร") },
      { "840", M.stou("สาขา เม-ญ่า เชียงใหม่") },
      { "841", M.stou("สาขา เซ็นทรัล เฟสติวัล เชียงใหม่") },
      { "842", M.stou("สาขา ฟิวเจอร์พาร์ค รังสิต") },
      { "843", M.stou("สาขา เซ็นทรัล เฟสติวัล หาดใหญ่") },
      { "844", M.stou("สาขา โรบินสัน สุรินทร") },
      { "845", M.stou("สาขา เม-ญ่า เชียงใหม") },
      { "846", M.stou("สาขา เม-ญ่า เชียงใหม") },
      { "847", M.stou("สาขา เซ็นทรัลพลาซ่า ศาลายา") },
      { "848", M.stou("สาขา เอ็มควอเทียร์") },
      { "849", M.stou("สาขา เซ็นทรัลพลาซ่า เวสต์เกต") },
      { "850", M.stou("สาขา อาคารภคินท์") },
      { "851", M.stou("สาขา บลูพอร์ต หัวหิน") },
      { "852", M.stou("สาขา อาคารรุ่งโรจน์ธนกุล") },
      { "853", M.stou("สาขา อาคารเสริมมิตร ทาวเวอร์")},
      { "854", M.stou("สาขา เซ็นทรัลพลาซ่า ขอนแก่น") },
      { "931", M.stou("การงินผ่านธนาคาร(1)") },
      { "932", M.stou("การงินผ่านธนาคาร(2)") },
      { "933", M.stou("การงินผ่านธนาคาร(3)") },
      { "934", M.stou("การงินผ่านธนาคาร(4)") },
      { "935", M.stou("การงินผ่านธนาคาร(5)") },
      { "936", M.stou("การงินผ่านธนาคาร(6)") },
      { "937", M.stou("การงินผ่านธนาคาร(7)") },
      { "938", M.stou("การงิน ช่องทางที่ 8") },
      { "939", M.stou("การงิน ช่องทางที่ 9") },
      { "940", M.stou("การงิน ช่องทางที่ 10") },
      { "941", M.stou("การงิน ช่องทางที่ 11") },
      { "942", M.stou("การงิน ช่องทางที่ 12") },
      { "943", M.stou("การงิน ช่องทางที่ 13") },
      { "944", M.stou("การงิน ชั้น4(ตะกาฟุล)") },
      { "945", M.stou("การงิน ชั้น4(Unitlink)") }
    };


  /**
   * CPT table read by isCapitalBranch and getCapitalBranch; its 11 rows give setBranch a 13-item
   * combo, prompt and trailing entry included.
   */
  public static final String [][] Capital_CODE = {
      { "007", M.stou("สาขา อโศก") },
      { "012", M.stou("สาขา ศาลาแดง") },
      { "017", M.stou("สาขา ธนบุรี") },
      { "281", M.stou("สาขา ปทุมธานี") },
      { "282", M.stou("สาขา นวนคร") },
      { "571", M.stou("สาขา สมุทรปราการ") },
      { "573", M.stou("สาขา เมืองใหม่บางพลี") },
      { "591", M.stou("สาขา สมุทรสาคร") },
      { "987", M.stou("สาขา รัตนาธิเบศร์") },
      { "994", M.stou("สาขา พระราม 9") },
      { "998", M.stou("สาขา ลุมพินี") }
    };
    
  /**
   * MID table, returned for key MID and copied first by getAllREG; its 55 rows take indexes 0 to
   * 54 of that merged array.
   */
  public static final String [][] MID_Code = {
      { "051", M.stou("สาขา กำแพงเพชร") },
      { "052", M.stou("สาขา สลกบาตร") },
      { "053", M.stou("สาขา ลานกระบือ") },
      { "054", M.stou("สาขา ท่ามะเขือ") },
      { "101", M.stou("สาขา ชัยนาท") },
      { "181", M.stou("สาขา นครนายก")},
      { "182", M.stou("สาขา บ้านนา")},
      { "191", M.stou("สาขา นครปฐม") },
      { "192", M.stou("สาขา สามพราน") },
      { "193", M.stou("สาขา นครชัยศรี") },
      { "195", M.stou("สาขา บางเลน") },
      { "231", M.stou("สาขา นครสวรรค์") },
      { "232", M.stou("สาขา ตาคลี") },
      { "233", M.stou("สาขา ขุมแสง") },
      { "234", M.stou("สาขา ลาดยาว") },
      { "235", M.stou("สาขา พยุหะคีรี") },
      { "236", M.stou("สาขา ท่าตะโก") },
      { "237", M.stou("สาขา บรรพตพิสัย") },
      { "351", M.stou("สาขา พิจิตร") },
      { "352", M.stou("สาขา บางมูลนาก") },
      { "353", M.stou("สาขา ตะพานหิน") },
      { "361", M.stou("สาขา พิษณุโลก") },
      { "363", M.stou("สาขา นครไทย") },
      { "381", M.stou("สาขา เพชรบูรณ์") },
      { "382", M.stou("สาขา หล่มสัก") },
      { "383", M.stou("สาขา ซับสมอทอด") },
      { "384", M.stou("สาขา หน่องไผ่") },
      { "385", M.stou("สาขา ชนแดน") },
      { "491", M.stou("สาขา ลพบุรี") },
      { "492", M.stou("สาขา ลำนารายณ์") },
      { "494", M.stou("สาขา โคกสำโรง") },
      { "581", M.stou("สาขา สมุทรสงคราม") },
      { "601", M.stou("สาขา สระบุรี") },
      { "603", M.stou("สาขา พระพุทธบาท") },
      { "604", M.stou("สาขา หนองแค") },
      { "611", M.stou("สาขา สิงห์บุรี") },
      { "621", M.stou("สาขา สุโขทัย") },
      { "622", M.stou("สาขา สวรรคโลก") },
      { "625", M.stou("สาขา ศรีสัชนาลัย") },
      { "626", M.stou("สาขา ศรีนคร") },
      { "631", M.stou("สาขา สุพรรณบุรี") },
      { "632", M.stou("สาขา อู่ทอง") },
      { "633", M.stou("สาขา สามชุก") },
      { "634", M.stou("สาขา ด่านช้าง") },
      { "635", M.stou("สาขา เดิมบางนางบวช") },
      { "636", M.stou("สาขา สองพี่น้อง") },
      { "671", M.stou("สาขา อยุธยา") },
      { "672", M.stou("สาขา เสนา") },
      { "674", M.stou("สาขา ท่าเรือ") },
      { "678", M.stou("สาขา อยุธยา2") },
      { "681", M.stou("สาขา อ่างทอง") },
      { "682", M.stou("สาขา วิเศษชัยชาญ") },
      { "683", M.stou("สาขา โพธิ์ทอง") },
      { "711", M.stou("สาขา อุทัยธานี") },
      { "713", M.stou("สาขา บ้านไร่") }
      
    };
    
  
  /**
   * Maps a region key to its code table by exact, case-sensitive comparison; a null key throws
   * NullPointerException from compareTo.
   */
  public final static String[][] isPartCode(String part)
  {
    if (part.compareTo("HOF") == 0)
    {
      return HeadOffice_CODE;
    } else if (part.compareTo("CPT") == 0)
    {
      return Capital_CODE;
    } else if (part.compareTo("EST") == 0)
    {
      return EST_Code;
    } else if (part.compareTo("NOR") == 0)
    {
      return NOR_Code;
    } else if (part.compareTo("ESN") == 0)
    {
      return ESN_Code;
    } else if (part.compareTo("SOU") == 0)
    {
      return SOU_Code;
    } else if (part.compareTo("MID") == 0)
    {
      return MID_Code;
    }

    // Any other key, REG included, falls through to a merged regional table, so callers always get
    // rows back rather than null.
    return getAllREG();
  }

  /**
   * Builds a new array on each call, so callers may change the result without touching the static
   * tables; HOF and CPT rows are not included.
   */
  public final static String[][] getAllREG()
  {
    // The size is the sum of the five regional table lengths, so each row written below has a slot
    // and none is left null.
    String[][] all = new String[MID_Code.length + EST_Code.length + ESN_Code.length
        + NOR_Code.length + SOU_Code.length][2];
    int i = 0;

    // This loop writes at j but still advances i, so i ends at MID_Code.length and the later loops
    // append after it; with 55 MID rows the first EST row goes to index 55.
    for (int j = 0; j < MID_Code.length; j++)
    {
      all[j][0] = MID_Code[j][0];
      all[j][1] = MID_Code[j][1];
      i++;
    }

    // The remaining tables are appended in the order EST, ESN, NOR, SOU, which fixes each code's
    // position in the merged result.
    for (int j = 0; j < EST_Code.length; j++)
    {
      all[i][0] = EST_Code[j][0];
      all[i][1] = EST_Code[j][1];
      i++;
    }

    for (int j = 0; j < ESN_Code.length; j++)
    {
      all[i][0] = ESN_Code[j][0];
      all[i][1] = ESN_Code[j][1];
      i++;
    }
    for (int j = 0; j < NOR_Code.length; j++)
    {
      all[i][0] = NOR_Code[j][0];
      all[i][1] = NOR_Code[j][1];
      i++;
    }

    for (int j = 0; j < SOU_Code.length; j++)
    {
      all[i][0] = SOU_Code[j][0];
      all[i][1] = SOU_Code[j][1];
      i++;
    }

    return all;
  }


  /**
   * EST table, returned for key EST, shown by setComboBoxBranchs and appended second by getAllREG.
   */
  public final static String[][] EST_Code = {
      { "071", M.stou("สาขา จันทบุรี")},
      { "072", M.stou("สาขา ขลุง")},
      { "073", M.stou("สาขา ท่าใหม่")},
      { "074", M.stou("สาขา นายายอาม")},
      { "081", M.stou("สาขา ฉะเชิงเทรา")},
      { "082", M.stou("สาขา พนมสารคาม")},
      { "091", M.stou("สาขา ชลบุรี")},
      { "092", M.stou("สาขา เมืองพัทยา")},
      { "093", M.stou("สาขา พนัสนิคม")},
      { "094", M.stou("สาขา สัตหีบ")},
      { "095", M.stou("สาขา บ้านบึง")},
      { "096", M.stou("สาขา ศรีราชา")},
      { "097", M.stou("สาขา อมตะนคร")},
      { "099", M.stou("สาขา หนองมน")},
      { "161", M.stou("สาขา ตราด")},
      { "162", M.stou("สาขา เขาสมิง")},
      { "163", M.stou("สาขา คลองใหญ่")},
      { "301", M.stou("สาขา ปราจีนบุรี")},
      { "302", M.stou("สาขา กบินทร์บุรี")},
      { "303", M.stou("สาขา สระแก้ว")},
      { "304", M.stou("สาขา อรัญประเทศ")},
      { "305", M.stou("สาขา วังนำ้เย็น")},
      { "307", M.stou("สาขา ประจันตคาม")},
      { "308", M.stou("สาขา วัฒนานคร")},
      { "471", M.stou("สาขา ระยอง")},
      { "472", M.stou("สาขา แกลง")},
      { "475", M.stou("สาขา วังสามหมอ")},
      { "732", M.stou("สาขา บ่อวัน")}
    };


  /**
   * NOR table, returned for key NOR and appended fourth by getAllREG, after ESN.
   */
  public final static String[][] NOR_Code = {
      { "131", M.stou("สาขา เชียงราย")},
      { "132", M.stou("สาขา เชียงคำ")},
      { "133", M.stou("สาขา แม่จัน")},
      { "134", M.stou("สาขา แม่ขะจาน")},
      { "135", M.stou("สาขา พาน")},
      { "136", M.stou("สาขา แม่สาย")},
      { "137", M.stou("สาขา เทิง")},
      { "138", M.stou("สาขา เชียงของ")},
      { "139", M.stou("สาขา เวียงแก่น")},
      { "142", M.stou("สาขา เชียงใหม่")},
      { "143", M.stou("สาขา จอมทอง")},
      { "144", M.stou("สาขา เชียงดาว")},
      { "145", M.stou("สาขา ฝาง")},
      { "147", M.stou("สาขา พร้าว")},
      { "148", M.stou("สาขา สันป่าตอง")},
      { "171", M.stou("สาขา ตาก")},
      { "172", M.stou("สาขา แม่สอด")},
      { "261", M.stou("สาขา น่าน")},
      { "262", M.stou("สาขา ปัว")},
      { "263", M.stou("สาขา นาน้อย")},
      { "321", M.stou("สาขา พะเยา")},
      { "322", M.stou("สาขา ปง")},
      { "323", M.stou("สาขา จุน")},
      { "391", M.stou("สาขา แพร่")},
      { "392", M.stou("สาขา สอง")},
      { "393", M.stou("สาขา อ.ลอง")},
      { "395", M.stou("สาขา ร้องกวาง")},
      { "421", M.stou("สาขา แม่ฮ่องสอน")},
      { "422", M.stou("สาขา แม่สะเรียง")},
      { "501", M.stou("สาขา ลำปาง")},
      { "502", M.stou("สาขา เถิน")},
      { "504", M.stou("สาขา แจ้ห่ม")},
      { "505", M.stou("สาขา งาว")},
      { "511", M.stou("สาขา ลำพูน")},
      { "512", M.stou("สาขา บ้านโฮ่ง")},
      { "701", M.stou("สาขา อุตรดิตถ์")},
      { "703", M.stou("สาขา พิชัย")},
      { "731", M.stou("สาขา เชียงแสน")}
    };

    /**
     * ESN table, returned for key ESN and appended third by getAllREG.
     */
    public final static String[][] ESN_Code = {
      { "041", M.stou("สาขา กาฬสินธุ์")},
      { "042", M.stou("สาขา สมเด็จ")},
      { "043", M.stou("สาขา ยางตลาด")},
      { "061", M.stou("สาขา ขอนแก่น")},
      { "062", M.stou("สาขา ชุมแพ")},
      { "063", M.stou("สาขา เมืองพล")},
      { "064", M.stou("สาขา น้ำพอง")},
      { "065", M.stou("สาขา มัญจาคีรี")},
      { "066", M.stou("สาขา บ้านไผ่")},
      { "068", M.stou("สาขา กระนวน")},
      { "069", M.stou("สาขา ภูเวียง")},
      { "111", M.stou("สาขา ชัยภูมิ")},
      { "112", M.stou("สาขา จัตุรัส")},
      { "114", M.stou("สาขา ภูเขียว")},
      { "115", M.stou("สาขา แก้งคร้อ")},
      { "116", M.stou("สาขา หนองบัวแดง")},
      { "117", M.stou("สาขา เกษตรสมบูรณ์")},
      { "201", M.stou("สาขา นครพนม")},
      { "202", M.stou("สาขา มุกดาหาร")},
      { "203", M.stou("สาขา ธาตุพนม")},
      { "204", M.stou("สาขา บ้านแพง")},
      { "205", M.stou("สาขา นาแก")},
      { "211", M.stou("สาขา นครราชสีมา")},
      { "212", M.stou("สาขา พิมาย")},
      { "213", M.stou("สาขา ปากช่อง")},
      { "214", M.stou("สาขา ปักธงชัย")},
      { "215", M.stou("สาขา สีคิ้ว")},
      { "216", M.stou("สาขา บัวใหญ่")},
      { "218", M.stou("สาขา โชคชัย")},
      { "219", M.stou("สาขา ด่านขุนทด")},
      { "271", M.stou("สาขา บุรีรัมย์")},
      { "272", M.stou("สาขา นางรอง")},
      { "273", M.stou("สาขา ลำปลายมาศ")},
      { "274", M.stou("สาขา สตึก")},
      { "275", M.stou("สาขา พุทไธสง")},
      { "276", M.stou("สาขา ประโคนชัย")},
      { "411", M.stou("สาขา มหาสารคาม")},
      { "412", M.stou("สาขา พยัคฆภูมิพิสัย")},
      { "413", M.stou("สาขา โกสุมพิสัย")},
      { "414", M.stou("สาขา วาปีปทุม")},
      { "415", M.stou("สาขา บรบือ")},
      { "416", M.stou("สาขา เชียงยืน")},
      { "431", M.stou("สาขา ยโสธร")},
      { "432", M.stou("สาขา คำเขื่อนแก้ว")},
      { "451", M.stou("สาขา ร้อยเอ็ด")},
      { "452", M.stou("สาขา เสลภูมิ")},
      { "453", M.stou("สาขา สุวรรณภูมิ")},
      { "454", M.stou("สาขา เกษตรวิสัย")},
      { "455", M.stou("สาขา เกษตรวิสัย 2")},
      { "456", M.stou("สาขา พนมไพร")},
      { "521", M.stou("สาขา เลย")},
      { "522", M.stou("สาขา เชียงคาน")},
      { "531", M.stou("สาขา ศรีสะเกษ")},
      { "532", M.stou("สาขา กันทรลักษ์")},
      { "533", M.stou("สาขา ราษีไศล")},
      { "534", M.stou("สาขา ขุขันธ์")},
      { "535", M.stou("สาขา อุทิมพรพิสัย")},
      { "536", M.stou("สาขา กันทรารมย์")},
      { "541", M.stou("สาขา สกลนคร")},
      { "542", M.stou("สาขา พังโคน")},
      { "543", M.stou("สาขา สว่างแดนดิน")},
      { "544", M.stou("สาขา วานรนิวาส")},
      { "545", M.stou("สาขา พรรณนานิคม")},
      { "651", M.stou("สาขา สุรินทร์")},
      { "652", M.stou("สาขา ปราสาท")},
      { "653", M.stou("สาขา ศรีขรภูมิ")},
      { "654", M.stou("สาขา รัตนบุรี")},
      { "655", M.stou("สาขา สังขะ")},
      { "656", M.stou("สาขา ชุมพลบุรี")},
      { "661", M.stou("สาขา หนองคาย")},
      { "662", M.stou("สาขา บึงกาฬ")},
      { "663", M.stou("สาขา ท่าบ่อ")},
      { "664", M.stou("สาขา โพนพิสัย")},
      { "665", M.stou("สาขา วังสามหมอ")},
      { "691", M.stou("สาขา อุดรธานี")},
      { "692", M.stou("สาขา กุมภวาปี")},
      { "693", M.stou("สาขา หนองบัวลำภู")},
      { "694", M.stou("สาขา อุดรธานี2")},
      { "695", M.stou("สาขา หนองหาน")},
      { "696", M.stou("สาขา ศรีบุญเรือง")},
      { "697", M.stou("สาขา นากลาง")},
      { "698", M.stou("สาขา บ้านดุง")},
      { "699", M.stou("สาขา บ้านผือ")},
      { "721", M.stou("สาขา อุบลราชธานี")},
      { "722", M.stou("สาขา อำนาจเจริญ")},
      { "723", M.stou("สาขา เดชอุดม")},
      { "724", M.stou("สาขา วารินชำราบ")},
      { "725", M.stou("สาขา เขื่องใน")},
      { "726", M.stou("สาขา ตระการพืชผล")},
      { "727", M.stou("สาขา พิบูลมังสาหาร")},
      { "728", M.stou("สาขา เขมราฐ")},
      { "733", M.stou("สาขา บ้านไผ่2")},
      { "986", M.stou("สาขา โนนสัง")},
      { "989", M.stou("สาขา คง")}
    };

    /**
     * SOU table, returned for key SOU and appended last by getAllREG; its rows are not sorted by
     * code, and getAllREG keeps their declared order.
     */
    public final static String[][] SOU_Code = {
      { "021", M.stou("สาขา กระบี่")},
      { "121", M.stou("สาขา ชุมพร")},
      { "122", M.stou("สาขา ท่าแซะ")},
      { "123", M.stou("สาขา หลังสวน")},
      { "151", M.stou("สาขา ตรัง")},
      { "155", M.stou("สาขา ตรัง-ปะเหลียน")},
      { "221", M.stou("สาขา นครศรีธรรมราช")},
      { "222", M.stou("สาขา ฉวาง")},
      { "223", M.stou("สาขา ทุ่งสง")},
      { "224", M.stou("สาขา สิชล")},
      { "225", M.stou("สาขา ปากพนัง")},
      { "228", M.stou("สาขา ขนอม")},
      { "229", M.stou("สาขา ร่อนพิบูลย์")},
      { "251", M.stou("สาขา นราธิวาส")},
      { "252", M.stou("สาขา สุไหงโกลก")},
      { "311", M.stou("สาขา ปัตตานี")},
      { "312", M.stou("สาขา โคกโพธิ์")},
      { "331", M.stou("สาขา พังงา")},
      { "332", M.stou("สาขา ตะกั่วป่า")},
      { "333", M.stou("สาขา ท้ายเหมือง")},
      { "341", M.stou("สาขา พัทลุง")},
      { "343", M.stou("สาขา ควนขนุน")},
      { "401", M.stou("สาขา ภูเก็ต")},
      { "402", M.stou("สาขา ป่าตอง")},
      { "441", M.stou("สาขา ยะลา")},
      { "442", M.stou("สาขา เบตง")},
      { "461", M.stou("สาขา ระนอง")},
      { "551", M.stou("สาขา สงขลา")},
      { "552", M.stou("สาขา ระโนด")},
      { "553", M.stou("สาขา นาทวี")},
      { "554", M.stou("สาขา ถนนนิพัทธ์อุทิศ")},
      { "555", M.stou("สาขา ถนนเพชรเกษม")},
      { "558", M.stou("สาขา สะเดา")},
      { "561", M.stou("สาขา สตูล")},
      { "641", M.stou("สาขา สุราษฎร์ธานี")},
      { "642", M.stou("สาขา เกาะสมุย")},
      { "644", M.stou("สาขา บ้านนาสาร")},
      { "645", M.stou("สาขา พูนพิน")},
      { "646", M.stou("สาขา เวียงสระ")},
      { "031", M.stou("สาขา กาญจนบุรี")},
      { "032", M.stou("สาขา ท่ามะกา")},
      { "291", M.stou("สาขา ประจวบศีรีขันธ์")},
      { "292", M.stou("สาขา ทับสะแก")},
      { "293", M.stou("สาขา หัวหิน")},
      { "294", M.stou("สาขา บางสะพาน")},
      { "295", M.stou("สาขา ปราณบุรี")},
      { "371", M.stou("สาขา เพชรบุรี")} ,
      { "372", M.stou("สาขา ท่ายาง")},
      { "373", M.stou("สาขา ชะอำ")},
      { "481", M.stou("สาขา ราชบุรี")},
      { "482", M.stou("สาขา ดำเนินสะดวก")},
      { "483", M.stou("สาขา บ้านโป่ง")},
      { "484", M.stou("สาขา บางแพ")}
    };
    
    
  /**
   * Uses the same key tests as isPartCode, so the label returned here matches the table returned
   * there for the same key.
   */
  public static String getPartName(String part) throws Exception {
    if (part.compareTo("HOF") == 0)
    {
      return HOF[1];
    } else if (part.compareTo("CPT") == 0)
    {
      return CPT[1];
    } else if (part.compareTo("EST") == 0)
    {
      return EST[1];
    } else if (part.compareTo("NOR") == 0)
    {
      return NOR[1];
    } else if (part.compareTo("ESN") == 0)
    {
      return ESN[1];
    } else if (part.compareTo("SOU") == 0)
    {
      return SOU[1];
    } else if (part.compareTo("MID") == 0)
    {
      return MID[1];
    }

    // Unknown keys get REG's label, in line with isPartCode returning the merged regional table
    // for them.
    return REG[1];  
  }
    
  /**
   * Returns true only when code exactly equals a CPT code; for example "007" is true and "7" is
   * false.
   */
  public static boolean isCapitalBranch(String code) throws Exception {
    boolean found = false;
    // A four-character code returns false at once without scanning; for example "0007" never
    // matches even though "007" is listed.
    if (code.length() == 4) return found;
    // The scan is linear and stops at the first match.
    for (int i = 0; i < Capital_CODE.length; i++) {
      if (code.compareTo(Capital_CODE[i][0]) == 0) {
        found = true;
        break;
      }
    }
    return found;
  }
  
  /**
   * Same test as isCapitalBranch but against the HOF table, for example "300" gives true.
   */
  public static boolean isHeadOffic(String code) throws Exception {
    boolean found = false;
    // Four-character codes are rejected before the scan, as in isCapitalBranch.
    if (code.length() == 4) return found;
    for (int i = 0; i < HeadOffice_CODE.length; i++) {
      if (code.compareTo(HeadOffice_CODE[i][0]) == 0) {
        found = true;
        break;
      }
    }
    return found;
  }
  
  /**
   * Returns only column 0 of the HOF table in a new array, in declared order.
   */
  public static String[] getHOfficeBranch() throws Exception {
    String[] codes = new String[HeadOffice_CODE.length];
    for (int i = 0; i < HeadOffice_CODE.length; i++) {
      codes[i] = HeadOffice_CODE[i][0];
    }
    return codes;
  }

  /**
   * Returns only column 0 of the CPT table in a new array, so its length is 11.
   */
  public static String[] getCapitalBranch() throws Exception {
    String[] codes = new String[Capital_CODE.length];
    for (int i = 0; i < Capital_CODE.length; i++) {
      codes[i] = Capital_CODE[i][0];
    }
    return codes;
  }

  /**
   * Fills the box from typeOfDocument in array order, so the selected index maps straight back to
   * that array.
   */
  public static void setComboTypeofDocument(JComboBox box) throws Exception {
    // Clearing first keeps repeated calls from adding duplicate entries.
    if (box.getItemCount() > 0)
      box.removeAllItems();
    for (int i = 0; i < typeOfDocument.length; i++) {
      box.addItem(typeOfDocument[i]);
    }
  }
  
  /**
   * Fills the box from documentType, clearing any earlier items so the index matches the array.
   */
  public static void setComboStatusDocument(JComboBox box) throws Exception {
    if (box.getItemCount() > 0)
      box.removeAllItems();
    for (int i = 0; i < documentType.length; i++) {
      box.addItem(documentType[i]);
    }
  }
  
  /**
   * Fills the box from printeryType, clearing any earlier items so the index matches the array.
   */
  public static void setComboStatusPrintery(JComboBox box) throws Exception {
    if (box.getItemCount() > 0)
      box.removeAllItems();
    for (int i = 0; i < printeryType.length; i++) {
      box.addItem(printeryType[i]);
    }
  }
  
  /**
   * Selects the entry whose first character equals value, so value must be one character to ever
   * match.
   */
  public static void setComboSelectedPrintery(JComboBox box, String value) throws Exception {
    // An empty value returns without touching the current selection; a value that matches no entry
    // also leaves it unchanged.
    if (value.length() == 0)
      return;
    for (int i = 0; i < printeryType.length; i++) {
      // substring(0,1) takes the leading character of each entry, the prompt at index 0 included,
      // and the first entry that matches wins.
      if (value.compareTo(printeryType[i].substring(0,1)) == 0) {
        box.setSelectedIndex(i);
        break;
      }
    }
  }
  
  /**
   * Passed as the second argument to EmployeeInfo.searchEmployeeInfo by both instance name lookups
   * below; nothing in this class changes it from false.
   */
  boolean remote = false;
  /**
   * Returns field 6 of the lookup result, trimmed, and prints the id to standard output first.
   */
  public String getUserFirstName(String userId) {
    System.out.println(" userID = " + userId);
    String[] info = EmployeeInfo.searchEmployeeInfo(userId, remote);
    // A result with fewer than eight fields returns the id itself as the display name, so callers
    // always get a non-empty fallback for a non-empty id.
    if (info.length < 8)
      return userId;

    return info[6].trim();
  }
  
  /**
   * Same lookup and fallback as getUserFirstName, but joins fields 5, 6 and 7.
   */
  public String getEmployeeName(String userId) {
    System.out.println(" userID = " + userId);
    String[] info = EmployeeInfo.searchEmployeeInfo(userId, remote);
    if (info.length < 8)
      return userId;

    // Fields 5 and 6 are joined with one space and fields 6 and 7 with two.
    return info[5] + " " + info[6] + "  " + info[7];
  }

  /**
   * The flag picks the source list, department search or BraSales, and checkEmployee then picks
   * the row whose first field equals code.
   */
  public static String getUserFullName(String userId,String code,boolean byDepart) throws Exception {
    String fullName = "";
    // Both branches go through checkEmployee, so a missing match gives an empty string rather than
    // an exception from this method.
    if (byDepart)
      fullName = checkEmployee(EmpolyeeService.searchEmployeeByDepart(userId),code);
    else
      fullName = checkEmployee(new BraSales().getEmployee(userId),code);
    return fullName;
  }

  /**
   * Expects each element to be a String array with at least eight fields; it stops at the first
   * row whose field 0 matches code and returns an empty string for an empty vector or no match.
   */
  public static String checkEmployee(Vector vector,String code) throws Exception {
    String fullName = "";
    for (int i = 0; i < vector.size(); i++) {
      String[] info = (String[]) vector.elementAt(i);
      // M.cmps returning 0 is taken as a match, the same test setComboBoxBranchs uses for region
      // keys.
      if (M.cmps(info[0], code) == 0) {
        // Fields 5 and 6 are joined with no space between them, unlike getEmployeeName; for
        // example "A", "B" and "C" give "AB C".
        fullName = info[5]+ info[6] +" "+ info[7];
        break;
      }
    }
    return fullName;
  }
  
  /**
   * Rebuilds the box as a prompt, then one "id : name" item per loaded document row, then a
   * trailing entry, so document row i sits at combo index i + 1.
   */
  public static void setComboDocs(JComboBox box) throws Exception {
    if (box.getItemCount() > 0)
      box.removeAllItems();
    // The prompt at index 0 gives callers an index they can treat as no choice.
    box.addItem(M.stou(" ------- โปรดระบุเอกสาร -------"));
    // The rows are read from StockRpMIS each time the method runs, so the combo shows the current
    // document list.
    Vector vector = new StockRpMIS().loadVectorDocument();
    for (int i = 0; i < vector.size(); i++) {
      String[] info = (String[]) vector.elementAt(i);
      // Only field 1 is trimmed; field 0 is shown exactly as loaded.
      box.addItem(info[0] + " : " + info[1].trim());
    }
    // The trailing entry follows the last document, at index vector.size() + 1.
    box.addItem(M.stou(" --------- ทุกเอกสาร ---------"));
    System.out.println(" ---- >>> setComboDocs success !!!! ");
  }

  /**
   * Shows the code table for a region key; a key other than the seven listed, REG included, leaves
   * the box as it was, unlike isPartCode, which falls back to the merged table.
   */
  public static void setComboBoxBranchs(JComboBox box,String part) throws Exception {
    if (M.cmps(part, "HOF") == 0) {
      setBranch(box, HeadOffice_CODE);
    }
    else if (M.cmps(part, "CPT") == 0) {
      setBranch(box, Capital_CODE);
    }
    else if (M.cmps(part,"MID") == 0) {
      setBranch(box,MID_Code);
    }
    else if (M.cmps(part, "EST") == 0) {
      setBranch(box, EST_Code);
    }
    else if (M.cmps(part, "NOR") == 0) {
      setBranch(box, NOR_Code);
    }
    else if (M.cmps(part, "ESN") == 0) {
      setBranch(box, ESN_Code);
    }
    else if (M.cmps(part, "SOU") == 0) {
      setBranch(box, SOU_Code);
    }
  }
  
  /**
   * Clears the box, adds a prompt, then "code : label" for each row, then a trailing entry; for
   * CPT's 11 rows "007 : ..." lands at index 1 and the trailing entry at index 12.
   */
  public static void setBranch(JComboBox box,String[][] codes) throws Exception {
    if (box.getItemCount() > 0)
      box.removeAllItems();
    box.addItem(M.stou(" --- โปรดระบุส่วนงาน/สาขา ---"));
    // Only the label is trimmed, so codes keep their exact three characters for callers that split
    // on " : ".
    for (int i = 0; i < codes.length; i++)
      box.addItem(codes[i][0] + " : " + codes[i][1].trim());
    // This last item lets callers tell an all-branches choice apart from any single code by its
    // index, codes.length + 1.
    box.addItem(M.stou("      ทุกส่วนงาน/สาขา \t\t"));
  }
  
  /**
   * Appends matching branches to the box without clearing it first, so callers needing a fresh
   * list must clear it themselves.
   */
  public static void setMetroBranch(JComboBox box,String group) throws Exception {
    // Opens the shared branch record set by name through CFile before iterating.
    Mrecord mrecord = CFile.opens("brafile@commontable");
    // first() positions on the first record and next() advances; the loop ends as soon as either
    // returns false, so an empty record set adds nothing.
    for (boolean first = mrecord.first(); first; first = mrecord.next()) {
      // Keeps records whose group field exactly equals group and whose branch Branch.isNonAgent
      // does not flag.
      if (mrecord.get("group").equals(group) && !Branch.isNonAgent(mrecord.get("branch"))) {
        System.out.println(" --------- >> branchCode : " + mrecord.get("branch"));
        // Items use "branch:name" with no spaces around the colon, unlike the " : " format used by
        // setBranch and setComboDocs.
        box.addItem(mrecord.get("branch") + ":" + mrecord.get("branchName").trim());
      }
    }
  }
  
  /**
   * Only constructs an instance, which just sets remote to false; it prints and shows nothing.
   */
  public static void main(String[] args) throws Exception {
    new Data();
  }
}
