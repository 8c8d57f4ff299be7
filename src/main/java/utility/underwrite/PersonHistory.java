/*
 * Keeps per-person running totals in one Record. The constructor gives that Record a 12-wide 'N'
 * field for each name in field and starts each at "0". increment stores M.addnum of a field's
 * current value and v, and does nothing when check is false. Of the public flags, only forRegion
 * is set here.
 */
package utility.underwrite;

import manit.Layout;
import manit.M;
import manit.Record;

public class PersonHistory {
  
    static final long serialVersionUID = 25550720001L ;

    public boolean atHQ = false ;
    public boolean forRegion = false ;
    public boolean planME = false ;
    public boolean planMF = false ;
	public boolean planTR = false;
	public boolean planTU = false;
	public boolean planTN = false;
	public boolean planTP = false;


    public Record sum ;

    /**
     * This order becomes the layout's field order, and any name added here also starts at "0".
     */
    private String[] field = { "life", "wholelife", "insured", "medical", "forRider", "forVip",
                                "disable", "parent", "planEV", "planNE", "planTS", "planSET",
                                "planIslam", "prmInd", "ridAcc1", "ridAcc2", "ridAcc3", "ridKj1", "ridKj2", "ridTr2", "ridTr3", "ridRp",
                                "ridGrp", "ridSp", "ridPlus", "ridGsp", "ridVip", "ridSr", "DD1", "DD2", "DD3", "BB1", "BB2", "BB3",
                                "MA1", "MA2", "MA3", "HB" };
        

    public PersonHistory(boolean fr) {
        forRegion = fr ;

        Layout layout = new Layout();
        int m = 0 ;
        while (m < field.length) layout.field(field[m++],'N',12);

        sum = new Record();
        sum.setLayout(layout);
        sum.setBuffer();
        m = 0 ;
        while (m < field.length) sum.set(field[m++],"0");
    }


    public void conditionHQ (boolean ith, String region) {

    }


    public void increment(String fd, String v, boolean check) {
        if (!check) return ;
        sum.set(fd,M.addnum(sum.get(fd),v));

    }

}
