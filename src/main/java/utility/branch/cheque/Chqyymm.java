/*
 * Mutable value holder for one cheque entry of ten fields: a java.sql.Date, an int docno, a
 * BigDecimal amount and seven Strings. The full constructor assigns every field by position, while
 * the no-argument one leaves object fields null and docno at 0. Each setter and getter writes or
 * reads one field without any checks.
 */
package utility.branch.cheque;

import java.math.BigDecimal;
import java.sql.Date;

public class Chqyymm {
  /**
   * java.sql.Date maps directly to a SQL DATE value. The reference is stored as given, so later
   * changes to that Date object also show through getChqdate.
   */
  private Date chqdate;
  private int docno;
  private String chqno;
  /**
   * BigDecimal keeps the amount exact. It stays null until set, so arithmetic on an entry built
   * with the no-argument constructor has to handle that case.
   */
  private BigDecimal amount;
  private String name;
  private String payeeflag;
  private String angloflag;
  private String prtflag;
  private String username;
  private String chqflag;
  public Chqyymm() {
  }
  /**
   * Arguments are assigned by position. The seven String parameters can be swapped at a call site
   * without a compile error.
   */
  public Chqyymm(Date chqdate, int docno, String chqno, BigDecimal amount,
                 String name, String payeeflag,
                 String angloflag, String prtflag, String username,
                 String chqflag) {
    this.chqdate = chqdate;
    this.docno = docno;
    this.chqno = chqno;
    this.amount = amount;
    this.name = name;
    this.payeeflag = payeeflag;
    this.angloflag = angloflag;
    this.prtflag = prtflag;
    this.username = username;
    this.chqflag = chqflag;
  }
  public void setChqdate(Date chqdate) {
    this.chqdate = chqdate;
  }
  public void setDocno(int docno) {
    this.docno = docno;
  }
  public void setChqno(String chqno) {
    this.chqno = chqno;
  }
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setPayeeflag(String payeeflag) {
    this.payeeflag = payeeflag;
  }
  public void setAngloflag(String angloflag) {
    this.angloflag = angloflag;
  }
  public void setPrtflag(String prtflag) {
    this.prtflag = prtflag;
  }
  public void setUsername(String username) {
    this.username = username;
  }
  public void setChqflag(String chqflag) {
    this.chqflag = chqflag;
  }
  public Date getChqdate() {
    return chqdate;
  }
  public int getDocno() {
    return docno;
  }
  public String getChqno() {
    return chqno;
  }
  public BigDecimal getAmount() {
    return amount;
  }
  public String getName() {
    return name;
  }
  public String getPayeeflag() {
    return payeeflag;
  }
  public String getAngloflag() {
    return angloflag;
  }
  public String getPrtflag() {
    return prtflag;
  }
  public String getUsername() {
    return username;
  }
  public String getChqflag() {
    return chqflag;
  }
}
