/*
 * Plain holder for one phone's type, number and extension, kept in VTphone lists.
 */
package utility.branch.psinfo;

public class PSphone{
    public String type      ;
    public String phoneNo   ;
    public String ext       ;
}
