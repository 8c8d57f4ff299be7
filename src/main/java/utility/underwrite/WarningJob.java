/*
 * Decides whether a job step is overdue by comparing the day count from its date to the system
 * date against a threshold for each process, and flags it only while the completion value is
 * unset.
 */
package utility.underwrite;

import manit.M;

import utility.support.DateInfo;

public class WarningJob {
    static final long serialVersionUID = 25550720001L;
    /**
     * Each of the three process groups applies the same completion check before its threshold. The
     * threshold is 20 days for medical history and the advice processes and 30 days for the borrow
     * processes; any other process id returns false.
     */
    public static boolean getWarning(String procId,String date,String complete,String apptid){
        if (M.itis(date,'0')) {
            //undefined date --> no warning
        } else if (procId.equals(ProcessID.REQUEST_MEDICAL_HISTORY)) {
            // Each call passes fresh byte arrays to calDay and keeps no reference to them, so only
            // its returned value is used.
            if (M.itis(complete,'0') && DateInfo.calDay(date,DateInfo.sysDate(),new byte[3],new byte[3]) >= 20) {
                return true;
            }
        } else if (procId.equals(ProcessID.BORROW_OLD_POLICY) ||
                procId.equals(ProcessID.BORROW_CLAIM_DOCUMENT) ||
                procId.equals(ProcessID.BORROW_IC) ||
                procId.equals(ProcessID.BORROW_REFUSE)){
            if (M.itis(complete,'0') && DateInfo.calDay(date,DateInfo.sysDate(),new byte[3],new byte[3]) >= 30){
                return true;
            }
        } else if (procId.equals(ProcessID.PROPOSE_PHYSICIAN) ||
                procId.equals(ProcessID.LEGAL_ADVICE) ||
                procId.equals(ProcessID.BENEFIT_ADVICE) ||
                procId.equals(ProcessID.SALES_ADVICE)){
            if (M.itis(complete,'0') && DateInfo.calDay(date,DateInfo.sysDate(),new byte[3],new byte[3]) >= 20){
                return true;
            }
        }
        return false;
    }
}
