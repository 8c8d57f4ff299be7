/*
 * Serializable holder for one policy search: a found flag, plan and policy identifiers, and the
 * insured name. Its defaults are fixed-width zero-filled strings and "0" for the three flag
 * strings.
 */
package utility.underwrite.policy;

import java.io.Serializable;

import manit.M;

public class SearchAttr implements Serializable {
    public boolean found = false;
    public int planType = 0;
    public String policyNo   = M.clears('0', 8);
    public String yymm       = M.clears('0', 4);
    public String appno      = M.clears('0', 9);
    public String sequenceNo = M.clears('0', 6);
    public String planCode   = "";
    public String insuredName= "";
    public String waterMark  = "0";
    public String plainPaper = "0";
    public String ownerCard  = "0";
    public String policyDate = M.clears('0', 8);
    public String portBranch = M.clears('0', 3);
    public SearchAttr() {
    }
}
