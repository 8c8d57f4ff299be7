package utility.prename;

import manit.M;

// Static lookup tables of academic, education, occupation and royal title entries,
// each row giving a code, a full name and an abbreviation.
public class Prename {

    /**
     * Codes are two-digit strings that restart at "01" in every table, so a code identifies a row
     * only together with its table.
     */
    public static final String[][] academic = {{"01",M.stou("ศาสตราจารย์"),M.stou("ศ.")}
            ,{"02",M.stou("รองศาสตราจารย์"),M.stou("รศ.")}
            ,{"03",M.stou("ผู้ช่วยศาสตราจารย์"),M.stou("ผศ.")}
            };

    public static final String[][] education = {{"01",M.stou("ดอกเตอร์"),M.stou("ดร.")}};

    // Occupation rows carry a fourth column with the gender ("M" or "F").
    public static final String[][] occupation = {{"01",M.stou("นายแพทย์"),M.stou("นพ."),"M"}
            ,{"02",M.stou("แพทย์หญิง"),M.stou("พญ."),"F"}
            ,{"03",M.stou("ทันตแพทย์"),M.stou("ทพ."),"M"}
            ,{"04",M.stou("ทันตแพทย์หญิง"),M.stou("ทพญ."),"F"}
            ,{"05",M.stou("นายสัตวแพทย์"),M.stou("สพ."),"M"}
            ,{"06",M.stou("สัตวแพทย์หญิง"),M.stou("สญ."),"F"}
            ,{"07",M.stou("เภสัชกร"),M.stou("ภก."),"M"}
            ,{"08",M.stou("เภสัชกรหญิง"),M.stou("ภญ."),"F"}
            };

    /**
     * Rows 04, 06 and 09 repeat the full name as the abbreviation, and combined titles join two
     * short forms with a space.
     */
    public static final String[][] royal = {{"01",M.stou("หม่อมเจ้า"),M.stou("ม.จ.")}
            ,{"02",M.stou("หม่อมราชวงศ์"),M.stou("ม.ร.ว.")}
            ,{"03",M.stou("หม่อมหลวง"),M.stou("ม.ล.")}
            ,{"04",M.stou("คุณหญิง"),M.stou("คุณหญิง")}
            ,{"05",M.stou("คุณหญิงหม่อมหลวง"),M.stou("คุณหญิง ม.ล.")}
            ,{"06",M.stou("ท่านผู้หญิง"),M.stou("ท่านผู้หญิง")}
            ,{"07",M.stou("ท่านผู้หญิงหม่อมหลวง"),M.stou("ท่านผู้หญิง ม.ล.")}
            ,{"08",M.stou("ท่านผู้หญิงหม่อมราชวงศ์"),M.stou("ท่านผู้หญิง ม.ร.ว.")}
            ,{"09",M.stou("หม่อม"),M.stou("หม่อม")}
            };

}
