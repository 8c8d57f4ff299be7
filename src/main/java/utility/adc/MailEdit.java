/*
 * Recognises the listed sender addresses and, for each system mode, the mail subjects for which
 * haveAttachFile returns true.
 */
package utility.adc;

import manit.M;

public class MailEdit {
    public static String PI = "PI";
    public static String[] SUBJECT_PI = new String[] {M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00b5\u00d4\u00b4\u00b5\u00d2\u00c1\u00e3\u00ba\u00ca\u00e8\u00a7\u00c1\u00cd\u00ba\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec(\u00e3\u00ba\u00a2\u00d2\u00c7)")};
    public static String[] EMAIL_SENDER = new String[] {"sender01@mail.example"
																		,"sender02@mail.example"
																		,"sender03@mail.example"
																		,"sender04@mail.example" 
																		,"sender05@mail.example"
																		,"sender06@mail.example"
																		,"sender07@mail.example"
																		,"sender08@mail.example"
																		,"sender09@mail.example"
																		,"sender10@mail.example"};
    
    /**
     * Only mode "PI" has subjects, and it returns the shared SUBJECT_PI array itself; other modes
     * get a new empty array. A null mode throws NullPointerException.
     */
    public static String[] getSubjectBySysMode(String sysMode) {
        if (sysMode.compareTo(PI) == 0) return SUBJECT_PI;
        return new String[]{};
    }
    
    /**
     * Exact, case-sensitive match against the ten listed addresses; a null email throws
     * NullPointerException.
     */
    public static boolean isSender(String email) {
        for (int i=0;i<EMAIL_SENDER.length;i++) if (EMAIL_SENDER[i].compareTo(email)==0) return true;
        return false;
    }
    
    /**
     * True only when the subject exactly equals one of the mode's subjects, so any mode other than
     * "PI" gives false.
     */
    public static boolean haveAttachFile(String sysMode,String subject) {
        String[] subjects = MailEdit.getSubjectBySysMode(sysMode);
        for (int i=0;i<subjects.length;i++) if (subjects[i].compareTo(subject)==0) return true;
        return false;
    }
}
