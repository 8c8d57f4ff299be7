/*
 * Checks whether a benefit can be added to a policy and collects every broken rule in vmessage,
 * all inside the constructor. It reads rider rows from the temp file trid, the insured sum from
 * rmain, and the plan code and benefit amount from its arguments. Each failed rule appends either
 * a message key or a {key, text} String array: an excluded plan code, a combined sum above a cap,
 * a benefit below a floor, or one of several riders with an active status.
 */
package utility.underwrite;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;

public class CheckID
{
    /**
     * Holds a mix of String keys and two-element String arrays, so readers must test the type of
     * each element.
     */
    Vector vmessage = new Vector();
    boolean checkOk = false;
public CheckID(Record rmain, TempFile trid, String plancode, String benefit)
{
	System.out.println("trid " + trid.fileSize());
	// This loop only prints each rider row.
	for (boolean ok=trid.first();ok;ok=trid.next())
	{
		System.out.println(trid.get("riderType") + " " + trid.get("premium") + " " + trid.get("sum"));
	}
	System.out.println("PLAN : " + plancode + "   SUM : " + rmain.get("insured") + "   SUM : " + benefit);
	String acc1 = "0";
	String acc2 = "0";
	// acc1 and acc2 stay "0" unless equal finds the matching rider, in which case they take that
	// rider's sum.
	if (trid.equal(M.stou("\u00cd01")))
	{
		acc1 = trid.get("sum");
	}
	if (trid.equal(M.stou("\u00cd02")))
	{
		acc2 = trid.get("sum");
	}
	System.out.println("ACC1 : " + acc1);
    // Precondition: plancode must be non-null, and unless it starts with W or P or equals one of
    // the listed codes, it must be at least two characters long or substring throws.
    if ((plancode.charAt(0) == 'W')
    ||  (plancode.charAt(0) == 'P')
    ||  (plancode.equals("ES"))
    ||  (plancode.equals("EY"))
    ||  (plancode.equals("TE1"))
    ||  (plancode.equals("TR"))
    ||  (plancode.equals("TR1"))
    ||  (plancode.equals("TR2"))
    ||  (plancode.substring(0,2).equals("TS"))
    ||  (plancode.substring(0,2).equals("TH"))
    ||  (plancode.substring(0,2).equals("TG"))
    ||  (plancode.substring(0,2).equals("TF"))
    ||  (plancode.substring(0,2).equals("TP"))
    ||  (plancode.substring(0,2).equals("TU"))
    ||  (plancode.substring(0,2).equals("TW"))
       )
    {
		System.out.println("Condition 1");
    	vmessage.addElement("UNAVAILABLE_PLAN");
    }
    // Adds insured and benefit with M.addnum and flags the case where M.cmps ranks the total above
    // 500000, attaching the cap text.
    if (M.cmps(M.addnum(rmain.get("insured"),benefit),"500000") > 0)
    {
		System.out.println(rmain.get("insured") + "   " + benefit);
		System.out.println("Condition 2");
    	vmessage.addElement(new String[]{"TOTAL_SUM_OVER_INSURED","Max = 500,000"});
    }
    // Flags a benefit that M.cmps ranks below 50000.
    if (M.cmps(benefit,"50000") < 0)
    {
		System.out.println("Condition 3");
    	vmessage.addElement("TOO_LOW_SUM");
    }
    // Each alternative pairs a rider lookup with checkRider on the current temp record, so a rider
    // counts only when it is found and its status is neither T nor C; at most one message is
    // added, however many riders match.
    if (  (trid.equal(M.stou("\u00cd03")) && checkRider(trid.tempRecord()))
    		||  (trid.equal(M.stou("\u00a9\u00be1")) && checkRider(trid.tempRecord()))
    		||  (trid.equal(M.stou("\u00a9\u00be2")) && checkRider(trid.tempRecord()))
    		||  (trid.equal(M.stou("\u00a9\u00be3")) && checkRider(trid.tempRecord()))
    		||  (trid.equal(M.stou("\u00c7\u00be4")) && checkRider(trid.tempRecord()))
    		||  (trid.equal(M.stou("\u00c7\u00be6")) && checkRider(trid.tempRecord()))
    		||  (trid.equal(M.stou("\u00c7\u00be7")) && checkRider(trid.tempRecord()))
    		)
    {
		System.out.println("Condition 4");
    	vmessage.addElement(new String[]{"",M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ab\u00d7\u00e9\u00cd  \u00cd3/\u00a9\u00be/\u00c7\u00be4/\u00c7\u00be6/\u00c7\u00be7/\u00c7\u00be8 \u00e4\u00b4\u00e9")});
    }
}
boolean checkRider(Record Ri)
{
	// Any status other than "T" or "C", including an empty one, counts as active.
	return (Ri.get("status").compareTo("T") != 0)
		&& (Ri.get("status").compareTo("C") != 0);
}
public static void main(String[] args)
{
    // Builds a one-field record and an empty temp file; plan code "PA" starts with P, so the first
    // condition fires.
    Layout plrate = new Layout();
    plrate.field("mode",'T',1);
    Record rmain = new Record();
    rmain.setLayout(plrate);
    rmain.setBuffer();
    TempFile trid = new TempFile(new String[]{"riderType","messageID","messageDesc","maxRiderSum"},
          new int[]{4,50,200,9});
    new CheckID(rmain,trid,"PA","");
}}
