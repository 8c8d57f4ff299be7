/*
 * Serializable holder for five values: bcode, accode, acname and dcflag as strings and amount as
 * BigDecimal. Each value is set by the constructor or a setter and read back by a getter with no
 * checks or conversion.
 */
package utility.account;

import java.io.Serializable;
import java.math.BigDecimal;

public class TrnDataPrint implements Serializable{
    private String bcode;
    private String accode;
    private String acname;
    private String dcflag;
    /**
     * BigDecimal keeps the amount exact, scale included, unlike a double.
     */
    private BigDecimal amount;
    
    /**
     * Leaves every field null until the setters are called.
     */
    public TrnDataPrint() {
        
    }
    
    /**
     * Stores the arguments as given; nulls are accepted.
     */
    public TrnDataPrint(String bcode, String accode, String acname, String dcflag,
                        BigDecimal amount){
        this.bcode = bcode;
        this.accode = accode;
        this.acname = acname;
        this.dcflag = dcflag;
        this.amount = amount;
    }
    

    public String getAccode() {
        return accode;
    }

    public String getAcname() {
        return acname;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBcode() {
        return bcode;
    }

    public String getDcflag() {
        return dcflag;
    }

    public void setAccode(String accode) {
        this.accode = accode;
    }

    public void setAcname(String acname) {
        this.acname = acname;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBcode(String bcode) {
        this.bcode = bcode;
    }

    public void setDcflag(String dcflag) {
        this.dcflag = dcflag;
    }
    
}
