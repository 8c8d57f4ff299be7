/*
 * Wraps one remote table service for Exptype records and reports each call's outcome to its
 * caller. Every method sends an Object array to the "blaccount" client whose first element is an
 * operation letter ("S", "F", "X", "I", "U" or "D"), followed by a key or a record, and then
 * prints the returned status. A status of 0 is success; -1 makes the method print result.value()
 * as error text; any other status is passed over without output. The three select methods store
 * their row in the shared expType field and return it, while insert, update and delete return a
 * boolean.
 */
package utility.account.passet;

import java.util.Vector;

import layout.account.passet.Exptype;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ExptypeFnc {
    /**
     * Holds the last row read by any select method. selectByAcode and selectByKey0 clear it on a
     * nonzero status, while nextprevExptype then returns it unchanged.
     */
    Exptype expType;

    //====== SELECT by acode ======
    public Exptype selectByAcode(String acode) {
        Vector expTypes = new Vector();
        // On status 0, result.value() is cast to a Vector of Exptype rows. A value of any other
        // type would throw ClassCastException.
        Result result = PublicRte.getClientResult("blaccount"
                ,"rte.bl.account.asset.passet.BlExptypeTable"
            ,new Object[] {"S",acode});
        System.out.println("### ExptypeFnc.selectByAcode() Status : "+result.status());
        // The reset lets callers such as SelectCode treat null as "not found".
        expType = null;
        if(result.status()==0){
            expTypes = (Vector)result.value();
            // An empty Vector means no row and leaves null; any further rows are ignored.
            if(expTypes.size()>0)
                expType = (Exptype)expTypes.elementAt(0);
        } else if (result.status()==-1) {
            // Only status -1 prints the value. Any other nonzero status is silent, and the method
            // still returns null.
            System.out.println(result.value().toString());
        }
        return expType;
    }

    //====== SELECT by expType ======
    public Exptype selectByKey0(String key) {
        Vector expTypes = new Vector();
        // Same as selectByAcode except that the operation letter is "F" and the key is passed in
        // place of an acode.
        Result result = PublicRte.getClientResult("blaccount"
                ,"rte.bl.account.asset.passet.BlExptypeTable"
            ,new Object[] {"F",key});
        System.out.println("### ExptypeFnc.selectByKey0() Status : "+result.status());
        expType = null;
        if(result.status()==0){
            expTypes = (Vector)result.value();
            if(expTypes.size()>0)
                expType = (Exptype)expTypes.elementAt(0);
        } else if (result.status()==-1) {
            System.out.println(result.value().toString());
        }
        return expType;
    }

    //====== NextPrev expType ======
    public Exptype nextprevExptype(String key, int type) {
        Vector expTypes = new Vector();
        Result result = PublicRte.getClientResult("blaccount"
                ,"rte.bl.account.asset.passet.BlExptypeTable"
            ,new Object[] {"X",key,new Integer(type)});
        System.out.println("### ExptypeFnc.nextprevExptype() Status : "+result.status());
        // This method has no reset and no size check. An empty Vector makes elementAt(0) throw
        // ArrayIndexOutOfBoundsException, and a nonzero status returns whatever row an earlier
        // select left in expType.
        if(result.status()==0){
            expTypes = (Vector)result.value();
            expType = (Exptype)expTypes.elementAt(0);
        } else if (result.status()==-1) {
            System.out.println(result.value().toString());
        }
        return expType;
    }

    //====== INSERT ======
    public boolean insert(Exptype expType) {
        // The method returns true only when the status is 0. A false result covers both -1 and any
        // other status.
        boolean boo=false;
        Result result = PublicRte.getClientResult("blaccount"
                ,"rte.bl.account.asset.passet.BlExptypeTable"
            ,new Object[] {"I",expType});
        System.out.println("### ExptypeFnc.insert() Status : "+result.status());
        if(result.status()==0){
            boo=true;
        } else if (result.status()==-1) {
            System.out.println(result.value().toString());
        }
        return boo;
    }

    //====== UPDATE ======
    public boolean update(Exptype expType) {
        boolean boo=false;
        // Same status handling as insert, with the operation letter "U".
        Result result = PublicRte.getClientResult("blaccount"
                ,"rte.bl.account.asset.passet.BlExptypeTable"
            ,new Object[] {"U",expType});
        System.out.println("### ExptypeFnc.update() Status : "+result.status());
        if(result.status()==0){
            boo=true;
        } else if (result.status()==-1) {
            System.out.println(result.value().toString());
        }
        return boo;
    }

    //====== DELETE ======
    public boolean delete(String key) {
        boolean boo=false;
        // Takes only the key and uses the operation letter "D". The boolean follows the same rule
        // as insert.
        Result result = PublicRte.getClientResult("blaccount"
                ,"rte.bl.account.asset.passet.BlExptypeTable"
            ,new Object[] {"D",key});
        System.out.println("### ExptypeFnc.delete() Status : "+result.status());
        if(result.status()==0){
            boo=true;
        } else if (result.status()==-1) {
            System.out.println(result.value().toString());
        }
        return boo;
    }

}
