/*
 * Mutable value holder for one cheque-master record of twenty fields: nineteen are Strings and
 * docno is an int. Values go in all at once through the positional constructor or one at a time
 * through setters, and come out through matching getters. No method checks, trims or converts a
 * value, so nulls and empty strings pass through unchanged.
 */
package utility.branch.cheque;

public class Chqmastxx {
    /**
     * The no-argument constructor leaves every String field null and docno at 0 until setters fill
     * them.
     */
    public Chqmastxx() {
    }
  private String remno;
  private String seqno;
  private String torder;
  private String branchservice;
  private String pname;
  private String flname;
  private String address1;
  private String address2;
  private String parent;
  private String policyparent;
  private String agentservice;
  private String verifyno;

  private String bankname;
  private String bankbranch;
  private String bankaccount;
  private String flagpay;
  /**
   * docno is the only primitive field, so a record that was never filled reports 0 here rather
   * than null.
   */
  private int docno;
  private String chqno;
  private String printflag;
  private String dependName;

    /**
     * Parameters are assigned strictly by position in this order. Every one except docno is a
     * String, so swapping two of them at a call site still compiles and silently stores values in
     * the wrong fields, for example passing bankbranch where bankname is expected.
     */
    public Chqmastxx(String remno, String seqno, String torder, String branchservice,
            String pname, String flname, String address1, String address2,
            String parent,String policyparent, String agentservice,String verifyno, String bankname,
            String bankbranch, String bankaccount, String flagpay, int docno,
            String chqno, String printflag, String dependName) {
           this.remno = remno;
           this.seqno = seqno;
           this.torder = torder;
           this.branchservice = branchservice;
           this.pname = pname;
           this.flname = flname;
           this.address1=address1;
           this.address2=address2;
           this.parent=parent;
           this.policyparent=policyparent;
           this.agentservice=agentservice;
           this.verifyno=verifyno;
           this.bankname = bankname;
           this.bankbranch = bankbranch;
           this.bankaccount = bankaccount;
           this.flagpay = flagpay;
           this.docno = docno;
           this.chqno = chqno;
           this.printflag = printflag;
           this.dependName = dependName;
    }
  /**
   * Getters return the stored references directly with no defaulting, so a field that was never
   * set reads back as null, or 0 for docno.
   */
  public String getRemno() {
    return remno;
  }
  public String getSeqno() {
    return seqno;
  }
  public String getTorder() {
    return torder;
  }
  public String getBranchservice() {
    return branchservice;
  }
  public String getPname() {
    return pname;
  }
  public String getFlname() {
    return flname;
  }
  public String getAddress1() {
    return address1;
  }
  public String getAddress2() {
    return address2;
  }
  public String getParent() {
    return parent;
  }
  public String getPolicyparent() {
    return policyparent;
  }
  public String getAgentservice() {
    return agentservice;
  }
  public String getVerifyno() {
    return verifyno;
  }
  public String getBankname() {
    return bankname;
  }
  public String getBankbranch() {
    return bankbranch;
  }
  public String getBankaccount() {
    return bankaccount;
  }
  public String getFlagpay() {
    return flagpay;
  }
  public int getDocno() {
    return docno;
  }
  public String getChqno() {
    return chqno;
  }
  public String getPrintflag() {
    return printflag;
  }
  public String getDependName() {
    return dependName;
  }
  /**
   * Each setter overwrites one field and can be called in any order. Nothing ties fields together,
   * so changing chqno leaves docno and printflag as they were.
   */
  public void setRemno(String newRemno) {
    remno=newRemno;
  }
  public void setSeqno(String newSeqno) {
    seqno=newSeqno;
  }
  public void setTorder(String newTorder) {
    torder=newTorder;
  }
  public void setBranchservice(String newBranchservice) {
    branchservice=newBranchservice;
  }
  public void setPname(String newPname) {
    pname=newPname;
  }
  public void setFlname(String newFlname) {
    flname=newFlname;
  }
  /**
   * setAddress1 and setAddress2 share the parameter name newAddress, so which field changes
   * depends only on the method called.
   */
  public void setAddress1(String newAddress) {
    address1=newAddress;
  }
  public void setAddress2(String newAddress) {
    address2=newAddress;
  }
  public void setParent(String newParent) {
    parent=newParent;
  }
  public void setPolicyparent(String newPolicyparent) {
    policyparent=newPolicyparent;
  }
  public void setAgentservice(String newAgentservice) {
    agentservice=newAgentservice;
  }
  public void setVerifyno(String newVerifyno) {
    verifyno=newVerifyno;
  }
  public void setBankname(String newBankname) {
    bankname=newBankname;
  }
  public void setBankbranch(String newBankbranch) {
    bankbranch=newBankbranch;
  }
  public void setBankaccount(String newBankaccount) {
    bankaccount=newBankaccount;
  }
  public void setFlagpay(String newFlagpay) {
    flagpay=newFlagpay;
  }
  public void setDocno(int newDocno) {
    docno=newDocno;
  }
  public void setChqno(String newChqno) {
    chqno=newChqno;
  }
  public void setPrintflag(String newPrintflag) {
    printflag=newPrintflag;
  }
  public void setDependName(String newDependName) {
    dependName=newDependName;
  }
}
