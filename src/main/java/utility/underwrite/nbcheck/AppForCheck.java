/*
 * Carries one application for checking as 22 values and converts it to and from a Vector. The
 * Vector's positions 0 to 21 match the index comments on the fields, so a Vector from getVector,
 * passed back to the Vector constructor, rebuilds the same values.
 */
package utility.underwrite.nbcheck;

import java.util.Vector;

public class AppForCheck
{

    public AppForCheck() {
        // Each of the 24 rider rows starts as {"", "0", "0", "N"}; the Vector constructor skips
        // this and takes element 21 as the rider array.
        for (int p = 0; p < rider.length; p++) rider[p] = new String[]{"", "0", "0", "N"};
    }

    /**
     * Elements 8 and 16 must be Vectors and element 21 a String[][], or the casts throw; those
     * three objects are stored as they are, not copied.
     */
    public AppForCheck(Vector r) {
        tmppol = str(r, 0);
        appno = str(r, 1);
        polno = str(r, 2);
        idno = str(r, 3);
        dob = str(r, 4);
        age = str(r, 5);
        agent = str(r, 6);
        branch = str(r, 7);
        vname = (Vector) r.get(8);
        tambon1 = str(r, 9);
        tambon2 = str(r, 10);
        kbname = str(r, 11);
        kbsurname = str(r, 12);
        kbid = str(r, 13);
        kbdob = str(r, 14);
        kbage = str(r, 15);
        vdpd = (Vector) r.get(16);
        paydate = str(r, 17);
        effdate = str(r, 18);
        chkdate = str(r, 19);
        plan = str(r, 20);
        rider = (String[][]) r.get(21);
    }

    /**
     * vname, vdpd and rider are added by reference, so changing them through the returned Vector
     * changes this object too.
     */
    public Vector getVector() {
        Vector r = new Vector();
        r.add(tmppol);
        r.add(appno);
        r.add(polno);
        r.add(idno);
        r.add(dob);
        r.add(age);
        r.add(agent);
        r.add(branch);
        r.add(vname);
        r.add(tambon1);
        r.add(tambon2);
        r.add(kbname);
        r.add(kbsurname);
        r.add(kbid);
        r.add(kbdob);
        r.add(kbage);
        r.add(vdpd);
        r.add(paydate);
        r.add(effdate);
        r.add(chkdate);
        r.add(plan);
        r.add(rider);
        return r;
    }

    private String str(Vector r, int i)
    {
        // A null element stays null instead of becoming the text "null".
        if (r.get(i) == null) return null;
        return r.get(i).toString();
    }

    public String tmppol, appno, polno, idno, dob, age, agent, branch;
    //  0,      1,    2,    3,      4,   5,   6,    7
    public Vector vname = new Vector();
    //      8
    public String tambon1, tambon2, kbname, kbsurname, kbid, kbdob, kbage;
    // 9,      10,     11,     12,     13,     14,     15
    public Vector vdpd = new Vector(); // 16
    public String paydate, effdate, chkdate;
    // 17,     18,     19,
    public String plan; //         20
    public String[][] rider = new String[24][4];//21

}
