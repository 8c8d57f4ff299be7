/*
 * Holds Thai-language label text as public static fields, grouped by role: a heading and a title,
 * body lines, four column headings, address labels, date labels, and count and branch words. None
 * of the fields is final, so any code can reassign a label for the whole program.
 */
package utility.underwrite.hdcard;

public class SubmitText{
static public String company  = "สมาคมตัวอย่าง";
static public String s_title  = "เรื่อง  นำส่งบัตรประจำตัวผู้เอาประกัน";
static public String s_line1  = "ได้ส่งบัตรประจำตัวผู้เอาประกันมาให้กับสาขา  ดังนี้";
static public String s_line2  = "1";
static public String s_col1   = "กรมธรรม์เลขที่";
static public String s_col2   = "ชื่อ-สกุลผู้เอาประกัน";
static public String s_col3   = "ลงชื่อผู้รับบัตร";
static public String s_col4   = "วันที่รับจากสาขา";
static public String s_line3  = "ให้สาขาส่งมอบบัตรประจำตัวผู้เอาประกันตามระเบียบ UW5-4 : วิธีปฏิบัติสำหรับสาขา";
static public String s_line4  = "หมายเหตุ";

static public String at = "ที่";
static public String from = "จาก";
static public String to  = "ถึง";

static public String send_date = "วันที่ส่ง";
static public String rec_date  = "วันที่รับ";
static public String rep_date  = "วันที่ตอบ";

static public String s_count  = "จำนวน";
static public String s_count2 = "ฉบับ";
static public String branch   = "สาขา";
static public String p_and_c  = "บัตรประจำตัวผู้เอาประกัน";


}
