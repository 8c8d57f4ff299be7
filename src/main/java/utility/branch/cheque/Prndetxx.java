/*
 * Plain data holder for one detail line, keyed by remno and seqno, with a count and its text; it
 * is read and written through getters and setters and has no logic of its own.
 */
package utility.branch.cheque;

public class Prndetxx {

    private String remno; //Receipt No.
    private String seqno; //Sequence No.
    private int num;
    private String detail;

    /**
     * Leaves the strings null and num 0 until the setters are called.
     */
    public Prndetxx() {
    }

    public Prndetxx(String remno, String seqno, int num, String line_num, String line_part, String detail) {
        this.remno = remno;
        this.seqno = seqno;
        this.num = num;
        this.detail = detail;
    }

    public String getRemno() {
        return this.remno;
    }

    public String getSeqno() {
        return this.seqno;
    }

    public int getNum() {
        return this.num;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setRemno(String remno) {
        this.remno = remno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
