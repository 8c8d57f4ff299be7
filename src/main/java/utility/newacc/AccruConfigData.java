/*
 * Maps accrual system type codes to description text; getDetail scans the table in order and
 * returns the text of the first matching code, or "" when none matches.
 */
package utility.newacc;

import manit.M;

public class AccruConfigData {
   
    public static String[][] detailSysType =    { 
                                                    { "024",M.stou("ตั้งเบี้ยประกันค้างรับ,ส่วนลดเบี้ยประกัน,ค่าบำเหน็จค้างจ่าย")},
                                                    { "025",M.stou("ตั้งเบี้ยประกันค้างรับ,ส่วนลดเบี้ยประกัน,ค่าบำเหน็จค้างจ่าย")}
                                                };
    
    public static String getDetail(String systype){
        for(String[] s : detailSysType){
            if(systype.equals(s[0])){
                return s[1];
            }
        }
        return "";
    }
}
