/*
 * Declares one-letter status codes and display text for five of them; getStatusTH turns a code
 * into that text.
 */
package utility.adc.excel.tlp.nissan;

import manit.M;

public class OtherComFileStatus {
    
    public static final String SUCCESS   = "S";                                 // สำเร็จ
    public static final String UNSUCCESS = "U";                                 // ไม่สำเร็จ
    
    public static final String MATCH  = "M";                                    // ตรง
    public static final String INAPP  = "A";                                    // A เป็น approve
    public static final String INCOM  = "C";                                    // C เป็น comm
    public static final String DIFF   = "D";                                    // ต่าง
    public static final String PAID   = "P";
    
    public static final String MATCH_TH  = M.stou("\u00b5\u00c3\u00a7\u00a1\u00d1\u00ba\u00e4\u00bf\u00c5\u00ec Approve loan");
    public static final String INAPP_TH  = M.stou("\u00c3\u00cd Other Comm file");
    public static final String INCOM_TH  = M.stou("\u00c3\u00cd Approve loan file");
    public static final String DIFF_TH   = M.stou("\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00b5\u00c3\u00a7\u00a1\u00d1\u00ba\u00e4\u00bf\u00c5\u00ec Approve loan");
    public static final String PAID_TH   = M.stou("\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00e1\u00c5\u00e9\u00c7 Approve loan");
  
    /**
     * Scans code in order and returns descr at the same position, so both arrays must keep the
     * same order and length. For example, "D" is found at position 3 and gives DIFF_TH. Any other
     * code, including SUCCESS and UNSUCCESS, comes back unchanged. A null st throws
     * NullPointerException at st.equals.
     */
    public static String getStatusTH(String st){
        String code[] = {MATCH, INAPP, INCOM, DIFF, PAID,};
        String descr[] = {MATCH_TH, INAPP_TH, INCOM_TH, DIFF_TH, PAID_TH};
        int j=0;
        for (String e: code){
            if (st.equals(e)) return descr[j];
            else
                j++;

        } 
        return st; 
    }
    
}
