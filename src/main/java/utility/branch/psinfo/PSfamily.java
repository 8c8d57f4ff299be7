/*
 * Plain holder for one family member's identity fields, filled by VTfamily, which matches entries
 * on nameID or on names.
 */
package utility.branch.psinfo;

public class PSfamily{
    public String nameID   ;
    public String preName ;
    public String firstName ;
    public String lastName ;
    public String birthDate;
    public String sex      ;
    public String idno     ;
}
