/*
 * Plain holder for one payer's ID, name, relationship and address ID; VTpayer keys its entries on
 * payerID.
 */
package utility.branch.psinfo;

public class PSpayer{
    public String payerID       ;
    public String payerName     ;
    public String relationship  ;
    public String addressID     ;
}
