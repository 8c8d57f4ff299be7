/*
 * Enables or disables a group of Mbar entries in one call, passing each character of sgnorm to
 * mbar.setEnabled with the same flag.
 */
package utility.account;

import manit.Mbar;
import manit.Mdialog;
import manit.Mframe;

public class SetMbar {
    public SetMbar() {
    }
    
    /**
     * "AB" makes two setEnabled calls; an empty sgnorm makes none, and a null one throws
     * NullPointerException at length().
     */
    public static void SetMbar(Mframe mframe, Mbar mbar, boolean enabled_staus, String sgnorm) {
        char ch;
        int sgmax = sgnorm.length();
        for (int i=0; i<sgmax; i++){
            ch = sgnorm.charAt(i);
            mbar.setEnabled(enabled_staus, ch);
        }
    }
    
    /**
     * Same loop as the Mframe overload, for callers that hold an Mdialog.
     */
    public static void SetMbar(Mdialog mdialog, Mbar mbar, boolean enabled_staus, String sgnorm){
         char ch;
        int sgmax = sgnorm.length();
        for (int i=0; i<sgmax; i++){
            ch = sgnorm.charAt(i);
            mbar.setEnabled(enabled_staus, ch);
        }
    }
    
}
