/*
 * Plain holder for one beneficiary's name parts and relation, filled and compared by VTbnf.
 */
package utility.branch.psinfo;

public class PSbnf{
    public String preName ;
    public String firstName ;
    public String lastName ;
    public String relation ;
}
