package utility.underwrite;

import java.util.ArrayList;
import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_detailYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;
import manit.M;
import utility.support.DateInfo;

/**
 * STP condition checks. Each check returns true when every question set it looks up passes. It
 * returns false after the first failure, which is recorded through insertError, and later sets are
 * not checked. A set that getAnswerBeanSet returns as null is skipped and counts as passing.
 * Answers are matched with String.compareTo, so they must equal the literal exactly, and a null
 * answer throws NullPointerException instead of failing.
 */
public class STPOrdCondition {
    AppSet A;
    String age;
    String sex;
    String effDate;
    
    /**
     * Checks PE2 sets 03 to 16 in order. Sets 06 and 10 are not looked up here.
     */
    public boolean checkPE2() throws Exception {
        // คำถามที่ 3 (Height/Weight)
        System.out.println("--- checkPE2 : 03");
        String qno = "PE2";
        String qno2 = "03";
        Question_mainYYMMBeanSet qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            // The raw casts are unchecked, so an element of another type throws ClassCastException
            // inside the loop. Only detail seq "01" is judged.
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("01") != 0)
                    continue;

                // The height/weight test runs before any choice row is looked at, so a failure
                // here is reported first.
                if (!NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, w.getQuestion_detail1(),
                                w.getQuestion_detail2(), "O")) {
                    insertError("", "STP : PE ผู้เยาว์ คำถาม 3");
                        return false;
                }
                
                for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                    // Only the first choice row whose seq matches the detail row is judged. The
                    // break below ends the scan whether or not that row had choice "1".
                    if (w.getQuestion_seq().compareTo(c.getQuestion_seq()) != 0)
                        continue;
                    // Choice "1" passes only if detail3 equals the literal exactly and M.ctoi of
                    // detail4 is at most 3.
                    if (c.getQuestion_choice().compareTo("1") == 0) {
                        if (w.getQuestion_detail3().compareTo("เพิ่มขึ้น") == 0) {
                            if (M.ctoi(w.getQuestion_detail4()) > 3) {
                                insertError("", "STP : PE ผู้เยาว์ คำถาม 3");
                                return false;
                            }
                            break;
                        }
                        else {
                            insertError("", "STP : PE ผู้เยาว์ คำถาม 3");
                            return false;
                        }
                    }
                    break;
                }
            }
        }
        
        // คำถามที่ 4
        System.out.println("--- checkPE2 : 04");
        qno = "PE2";
        qno2 = "04";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            // Both the main answer and every choice row must be "0". An empty choice list passes
            // once the main answer is "0".
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 4");return false;}
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("0") != 0)
                    {insertError("", "STP : PE ผู้เยาว์ คำถาม 4");return false;}
            }
        }

        // คำถามที่ 5
        System.out.println("--- checkPE2 : 05 : yymm = " + A.yymm + " " + A.appno);
        qno = "PE2";
        qno2 = "05";
        qset = getAnswerBeanSet(qno, qno2);
        System.out.println("---- qset = " + (qset == null ? "null" : Integer.valueOf(qset.getQuestion_choiceYYMMList().size())));
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                // Seq "01" must be "0", and its matching detail row must not compare above "0" in
                // detail1 or detail2. Seqs other than 01 to 03 pass.
                if (c.getQuestion_seq().compareTo("01") == 0) {
                    if (c.getQuestion_choice().compareTo("0") == 0) {
                        for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                            if (w.getQuestion_seq().compareTo(c.getQuestion_seq()) != 0)
                                continue;
                            if (M.cmps(w.getQuestion_detail1(),"0") > 0 || M.cmps(w.getQuestion_detail2(),"0") > 0) {
                                insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ก.การสูบบุหรี่");
                                return false;
                            }
                            break;
                        }
                    }
                    else {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ก.การสูบบุหรี่");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("02") == 0) {
                    if (c.getQuestion_choice().compareTo("0") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ข.การเสพยาเสพติด");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("03") == 0) {
                    // Below age "10" only a choice of "1" fails, so any other value passes. From
                    // "10" up, anything but "0" fails.
                    if (M.cmps(age, "10") >= 0) { // >= 10 ปี
                        if (c.getQuestion_choice().compareTo("0") != 0) {
                            insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ค.การรักษาเกี่ยวกับยาเสพติด");
                            return false;
                        }
                    }
                    else {
                        if (c.getQuestion_choice().compareTo("1") == 0) {
                            insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ค.การรักษาเกี่ยวกับยาเสพติด");
                            return false;
                        }
                    }
                }
            }
        }

        // คำถามที่ 7
        System.out.println("--- checkPE2 : 07");
        qno = "PE2";
        qno2 = "07";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("1") != 0) {insertError("", "STP : PE ผู้เยาว์ คำถาม 7");return false;}
            }
        }

        // คำถามที่ 8
        System.out.println("--- checkPE2 : 08");
        qno = "PE2";
        qno2 = "08";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 8");return false;}
        }

        // คำถามที่ 9
        //      และ 9.3 ไม่ต่ำกว่า 2500
        System.out.println("--- checkPE2 : 09");
        qno = "PE2";
        qno2 = "09";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            // Seq "03" is not judged as a choice. It is checked through detail1 in the loop below.
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_seq().compareTo("01") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.1");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("02") == 0) {
                    if (c.getQuestion_choice().compareTo("0") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.2");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("04") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.4");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("05") == 0) {
                    if (c.getQuestion_choice().compareTo("0") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.5");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("06") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.6");
                        return false;
                    }
                }
            }
            // detail
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("03") == 0) {
                    // This is a text comparison with String.compareTo, so "2499" fails while
                    // "2500" and "2600" pass.
                    if (w.getQuestion_detail1().compareTo("2500") < 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.3");
                        return false;
                    }
                }
            }
        }

        // The error texts for sets 11 to 15 number them 1 to 5, with 12 shown as 2.<seq>, so the
        // text does not match qno2.
        System.out.println("--- checkPE2 : 11");
        qno = "PE2";
        qno2 = "11";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("1") != 0) {insertError("", "STP : PE ผู้เยาว์ คำถาม 1");return false;}
            }
        }

        System.out.println("--- checkPE2 : 12");
        qno = "PE2";
        qno2 = "12";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("1") != 0) {insertError("", "STP : PE ผู้เยาว์ คำถาม 2." + M.edits(c.getQuestion_seq()));return false;}
            }
        }

        System.out.println("--- checkPE2 : 13");
        qno = "PE2";
        qno2 = "13";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 3");return false;}
        }

        System.out.println("--- checkPE2 : 14");
        qno = "PE2";
        qno2 = "14";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 4");return false;}
        }

        System.out.println("--- checkPE2 : 15");
        qno = "PE2";
        qno2 = "15";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("01") == 0) {
                    // Each of detail1 to detail3 must be exactly "0". Other seqs in this set are
                    // not judged.
                    if (w.getQuestion_detail1().compareTo("0") != 0 || w.getQuestion_detail2().compareTo("0") != 0 ||
                            w.getQuestion_detail3().compareTo("0") != 0)
                    {insertError("", "STP : PE ผู้เยาว์ คำถาม 5");return false;}
                }
            }
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_seq().compareTo("02") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0)
                    {insertError("", "STP : PE ผู้เยาว์ คำถาม 5");return false;}
                }
            }
        }

        // examination date must be within 30 days of the application date
        System.out.println("--- checkPE2 : 16");
        qno = "PE2";
        qno2 = "16";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("01") == 0) {
                    int diff = DateInfo.calDay(A.app.get("applicationDate"),w.getQuestion_detail1());
                    // Both bounds are inclusive and the sign is ignored. A difference of -30 or 30
                    // passes, and 31 in either direction fails.
                    if (diff < -30 || diff > 30)
                    {insertError("", "STP : PE ผู้เยาว์ วันที่รับตรวจ");return false;}

                    // A blank or whitespace-only detail3 or detail4 fails.
                    if (w.getQuestion_detail3().trim().length() == 0 || w.getQuestion_detail4().trim().length() == 0)
                    {insertError("", "STP : PE ผู้เยาว์ ชื่อ-สกุลแพทย์");return false;}
                }
            }
        }
        return true;
    }

    /**
     * Checks the card record in A.hkbn when it is present, then KB sets 04 to 06. It follows the
     * same return and null-set rules as checkPE2.
     */
    public boolean checkKB() throws Exception {
        if (A.hkbn != null) {
            if (A.hkbn.get("cardType").compareTo("01") != 0)
             {insertError("", "STP : คบ. ประเภทบัตร");return false;}
            // The order sets which failure is reported: cardType first, then M.numeric, then the
            // first character.
            if (!M.numeric(A.hkbn.get("idNo")))
                {insertError("", "STP : คบ. เลขบัตรประชาชนเป็นชาวต่างชาติ");return false;}
            if (A.hkbn.get("idNo").charAt(0) == '0' || A.hkbn.get("idNo").charAt(0) == '6' ||
                A.hkbn.get("idNo").charAt(0) == '7')
                {insertError("", "STP : คบ. เลขบัตรประชาชนเป็นบุคคลที่มีเลขบัตรประจำตัวประชาชนที่ขึ้นต้นด้วยเลข 0,6,7");return false;}
        }
        
        Question_mainYYMMBeanSet qset = getAnswerBeanSet("KB","04");
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0) {
                for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                    // A row fails only when all four hold: detail1 lacks the literal text, detail2
                    // is not "0", detail2 is above "3000000" by M.cmps, and detail3 is not "0". If
                    // any one is false, the row passes.
                    if (w.getQuestion_detail1().indexOf("ไทยประกันชีวิต") < 0 && M.cmps(w.getQuestion_detail2(),"0") != 0
                        && M.cmps(w.getQuestion_detail2(),"3000000") > 0 && w.getQuestion_detail3().compareTo("0") != 0) {
                        insertError("", "STP : คบ. คำถาม 4");
                        return false;
                    }
                }
            }
            else if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
                insertError("", "STP : คบ. คำถาม 4");
                return false;
            }
        }
        
        // Every choice row must be "0". An empty list passes.
        qset = getAnswerBeanSet("KB","05");
        if (qset != null) {
            for (Question_choiceYYMMBean w:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (w.getQuestion_choice().compareTo("0") != 0) {
                    insertError("", "STP : คบ. คำถาม 5");
                    return false;
                }
            }
        }
        
        qset = getAnswerBeanSet("KB","06");
        if (qset != null) {
            for (Question_choiceYYMMBean w:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (w.getQuestion_choice().compareTo("0") != 0) {
                    insertError("", "STP : คบ. คำถาม 6");
                    return false;
                }
            }
        }
        return true;
    }
}
