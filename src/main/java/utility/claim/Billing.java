/*
 * Holds a fixed table of billing item codes, each paired with a Thai/English description and a
 * short group label, and offers two lookups against it. Both getHealGroup and getHealDetail trim
 * the given code and scan the table from top to bottom for a row whose first column matches it
 * exactly. They return one column of that row, passed through M.stou. Neither method keeps or
 * changes any state, so they can be called in any order. An unknown code yields an empty string.
 */
package utility.claim;

import manit.M;

/**
 * All members are static and the table is private, so callers reach it only through the two
 * lookups.
 */
public class Billing {
    /**
     * Each row is {code, description, group}. Codes are dotted section numbers with a
     * parenthesised suffix for sub-items, so "1.1.1" and "1.1.1(1)" are distinct keys. The codes
     * here are unique, so the first-match scan gives the same result whatever the row order.
     * Several codes share a group; for example, "1.1.8" and "1.1.7(2)" both map to "OR".
     */
    private static final String[][] detail
            = {
                {"9.1", "ค่ารักษาพยาบาลผู้ป่วยนอก", "OPD"},
                {"9.2", "ค่ารักษาพยาบาลฉุกเฉินจากอุบัติเหตุ (OPD)", "EA"},
                {"9.3", "ค่าวินิจฉัยโรคด้วย X'ray + Lab. (OPD)", "XL"},
                {"1.1", "ค่าบริการทางการแพทย์ (Hospital Medical Expense)", "GE"},
                {"1.1.1", "ค่ายาและสารอาหารทางเส้นเลือด (Drugs & Parenteral Nutrition)", "GE"},
                {"1.1.1(1)", "ยาผู้ป่วยใน (Inpatient Medication)", "GE"},
                {"1.1.1(2)", "ยาผู้ป่วยกลับบ้าน (Home Medication)", "GE"},
                {"9.10", "ยาผู้ป่วยกลับบ้านส่วนที่เกินสิทธิ์", "GE"},
                {"1.1.1(3)", "ยาผู้ป่วยนอก (Outpatient Medication)", "GE"},
                {"1.1.2(1)", "เวชภัณฑ์ 1 (Medical Supplies-1)", "GE"},
                {"1.1.2(2)", "เวชภัณฑ์ 2 (Medical Supplies-2)", "OTH"},
                {"1.1.2(3)", "เวชภัณฑ์ 3 (Medical Supplies-3)", "GE"},
                {"1.1.3", "ค่าบริการโลหิตและส่วนประกอบของโลหิต (Blood Transfusion Services & Blood Componen", "GE"},
                {"1.1.4", "ค่าตรวจวินิจฉัยทางเทคนิคการแพทย์และพยาธิวิทยา (Laboratory Investigation & Patholo", "GE"},
                {"1.1.5(1)", "ค่าตรวจวินิจฉัยปกติ (Standard Diagnostic Imaging)", "GE"},
                {"1.1.5(2)", "ค่าตรวจวินิจฉัยพิเศษ (Special Diagnostic Imaging)", "GE"},
                {"1.1.5(3)", "ค่ารักษาทางรังสีวิทยา (Radiotherapy)", "GE"},
                {"1.1.6", "ค่าตรวจวินิจฉัยโดยวิธีพิเศษอื่นๆ (Special Diagnostic)", "GE"},
                {"1.1.7(1)", "ค่าอุปกรณ์ของใช้และเครื่องมือทางการแพทย์ทั่วไป (General Medical Equipment)", "GE"},
                {"1.1.7(2)", "ค่าอุปกรณ์ของใช้และเครื่องมือทางการแพทย์ในห้องผ่าตัด (Medical Equipment in OR)", "OR"},
                {"1.1.8", "ค่าห้องผ่าตัดและห้องคลอด (Operating Theater and Delivery Room)", "OR"},
                {"1.1.9", "ค่าบริการทางทันตกรรม (Dental Services)", "GE"},
                {"1.1.10", "ค่าบริการทางกายภาพบำบัด (Physical Therapy)", "GE"},
                {"1.1.11", "ค่าบริการฝังเข็ม (Acupuncture)", "OTH"},
                {"1.1.12", "ค่าบริการทางพยาบาลของผู้ประกอบวิชาชีพการพยาบาลและการผดุงครรภ์ (Nursing & Midwifer", "RB"},
                {"1.1.13", "ค่าบริการของผู้ประกอบโรคศิลปะ (Miscellaneous Health Professional Charges)", "GE"},
                {"1.1.14(1)", "ค่าบริการชุดเหมาจ่าย (Medical Packages)", "GE"},
                {"1.1.14(2)", "ค่าบริการทางการแพทย์อื่นๆ (Other Medical Charges)", "RB"},
                {"1.2.1(1)", "ตรวจรักษากรณีผู้ป่วยนอกครั้งแรก (First OutPatient Care)", "DV"},
                {"1.2.1(2)", "ตรวจรักษากรณีผู้ป่วยนอกครั้งต่อไปสำหรับปัญหาเดียวกัน (Follow up Outpatient Care)", "DV"},
                {"1.2.1(3)", "ตรวจรักษากรณีผู้ป่วยนอกครั้งต่อไปสำหรับปัญหาเรื้อรัง (Regular Follow Up Outpatient Care)", "DV"},
                {"1.2.1(4)", "ตรวจรักษากรณีผู้ป่วยนอกฉุกเฉิน (Emergency Outpatient Care)", "DV"},
                {"1.2.1(5)", "ตรวจรักษากรณีผู้ป่วยในครั้งแรกสำหรับการรับตัวครั้งนั้น (Initial Inpatient Evaluat", "DV"},
                {"1.2.1(6)", "ตรวจรักษากรณีผู้ป่วยในครั้งต่อไปสำหรับการรับตัวครั้งนั้น (Subsequent Inpatient Care)", "DV"},
                {"1.2.1(7)", "ตรวจรักษากรณีผู้ป่วยในเมื่อจำหน่ายผู้ป่วยและสรุปเวชระเบียน (Discharge-Day Care)", "DV"},
                {"1.2.1(8)", "ตรวจรักษากรณีผู้ป่วยในครั้งแรกสำหรับการรับตัวในห้องผู้ป่วยหนัก (Initial Inpatient", "DV"},
                {"1.2.1(9)", "ตรวจรักษากรณีผู้ป่วยในครั้งต่อไปสำหรับการรับตัวในห้องผู้ป่วยหนัก (Subsequent Inpatient", "DV"},
                {"1.2.1(10)", "ตรวจรักษากรณีผู้ป่วยในอย่างสั้น (Brief Inpatient Care)", "DV"},
                {"1.2.1(11)", "ตรวจวินิจฉัยสาขาเฉพาะ (Special Diagnostics Physician Services)", "GE"},
                {"1.2.1(12)", "ตรวจสุขภาพต่างๆ (Checkups)", "OTH"},
                {"1.2.2", "ค่าทำศัลยกรรมและหัตถการต่างๆของผู้ประกอบวิชาชีพ (Physician Procedures)", "SF"},
                {"1.2.3(1)", "ค่าวิสัญญีแพทย์และ/หรือวิสัญญีพยาบาล (Anesthetic Professional Fees)", "ANS"},
                {"1.2.3(2)", "ค่าวิชาชีพทันตกรรม (Dental Professional Fee)", "GE"},
                {"1.2.3(3)", "ค่าผู้ประกอบวิชาชีพพยาบาลและผดุงครรภ์ (Nurse-Midwife Professional Fees)", "OR"},
                {"1.2.3(4)", "ค่าผู้ประกอบโรคศิลปะอื่นๆ (Miscellaneous Health Professional Fees)", "GE"},
                {"2.1", "ค่าห้องหรือค่าเตียงผู้ป่วยใน ประเภทต่างๆ (Standard Inpatient Accommodation)", "RB"},
                {"2.1(1)", "ค่าห้อง ICU", "ICU"},
                {"2.2", "ค่าห้องหรือค่าเตียงที่ใช้สังเกตอาการ การพักฟื้น หรืออื่นๆ (Observed Room)", "OR"},
                {"2.3.1", "อาหารผู้ป่วยในปกติ (Standard Inpatient Foods)", "RB"},
                {"2.3.2", "อาหารทางการแพทย์ (Special Inpatient Foods)", "RB"},
                {"2.3.3", "อาหารที่มีวัตถุประสงค์พิเศษอื่นๆ (Other Special-Purpose Nutrition)", "OTH"},
                {"2.3.4", "ผลิตภัณฑ์เสริมอาหาร (อาหารเสริม) (Dietary Supplement)", "OTH"},
                {"2.4", "ค่าบริการและเก็บรักษาศพ (Mortuary Services)", "OTH"},
                {"2.5", "ค่าบริการรถพยาบาล (Ambulance Services)", "GE"},
                {"2.6", "ค่าบริการอื่นๆ (Other Hospital Charges)", "OTH"},
                {"9.4", "ค่ารักษาด้วยวิธี Stem Cell", "SC"},
                {"9.5", "ค่าตรวจสุขภาพประจำปี", "OTH"},
                {"9.6", "ค่าตรวจรักษาความผิดปกติเกี่ยวกับสายตา", "OTH"},
                {"9.7", "ค่าตรวจรักษาทางทันตกรรม", "OTH"},
                {"9.8", "ค่าฉีดวัคซีนป้องกันโรค", "OTH"},
                {"9.9", "ค่ารักษาโดยการแพทย์ทางเลือก", "OTH"},
                {"10.1", "ค่าใช้จ่าย R&B ที่บริษัท/สวัสดิการอื่นได้จ่ายแล้ว", "10"},
                {"10.2", "ค่าใช้จ่ายอื่นที่บริษัท/สวัสดิการอื่นได้จ่ายแล้ว", "10"}
            };

    /**
     * Returns the third column of the row whose code equals the trimmed argument. For example, "
     * 1.1.8 " trims to "1.1.8", which matches the row grouped "OR", so the result is M.stou("OR").
     * "1.1.2" has no row of its own and gives "".
     */
    public static String getHealGroup(String code) {
        int num = detail.length;
        for (int i = 0; i < num; i++) {
            // compareTo returns 0 only for identical strings, so matching is exact and
            // case-sensitive, and "9.1" does not match the "9.10" row. A null code throws
            // NullPointerException at trim().
            if (code.trim().compareTo(detail[i][0]) == 0) {
                return (M.stou(detail[i][2]));
            }
        }
        // The empty string signals that no row matched. Callers cannot tell this apart from a row
        // with an empty group, though no such row exists in the table.
        return ("");
    }

    /**
     * Runs the same scan as getHealGroup but returns the second column, the description. For
     * "2.1(1)" it returns the ICU room charge text after M.stou.
     */
    public static String getHealDetail(String code) {
        int num = detail.length;
        for (int i = 0; i < num; i++) {
            if (code.trim().compareTo(detail[i][0]) == 0) {
                return (M.stou(detail[i][1]));
            }
        }
        // Unknown or blank codes end up here. A blank code trims to "" and matches no row.
        return ("");
    }
}
