/*
 * Fetches policy master, rider, guardian, name, person and address data and turns the returned
 * byte arrays into layout Record objects. Most lookups go through forwardRequest, which wraps a
 * target bean name and its arguments into one call to "rte.ForwardRequest" on the "blcunderwrite"
 * service; getMasterFromNB calls its bean directly. The master lookups decode their rows with
 * getMasterRecord, where the first letter of a mode string (O, I, W, U or L) picks the layout
 * class. A non-zero status usually ends in an empty Vector or null rather than an exception, so
 * callers cannot tell "no data" from "call failed". The instance holds no fields, so methods do
 * not depend on call order.
 */
package utility.underwrite;

import java.util.Vector;

import layout.master.Raddress;
import layout.master.Rdepdetail;
import layout.master.Rguardian;
import layout.master.Rindmast;
import layout.master.Rindrider;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rrider;
import layout.master.Rwhlmast;
import layout.unitlink.Runitlink;
import layout.universal.Runiversallife;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class NewMasterClient {
    static final long serialVersionUID = 25550720001L;
    
    public  NewMasterClient() {
        
    }
    /**
     * Searches with policy-type letter "I" plus POLICYNO and ZONE, and decodes each returned row
     * as an Rindmast. The sibling methods below differ only in the letter: O, W, U and L.
     */
    public Vector get_IND_Master(String BRANCHCODE, String POLICYNO, String ZONE) {
        System.out.println("Search master");
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterFromNameByPolicyType", new String[]{"I", POLICYNO, ZONE});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("I",(Vector)result.value());
    }
    public Vector get_ORD_Master(String BRANCHCODE, String POLICYNO, String ZONE) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterFromNameByPolicyType", new String[]{"O", POLICYNO, ZONE});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("O",(Vector)result.value());
    }
    
    public Vector get_WHL_Master(String BRANCHCODE, String POLICYNO, String ZONE) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterFromNameByPolicyType", new String[]{"W", POLICYNO, ZONE});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("W",(Vector)result.value());
    }
    
    public Vector get_UL_Master(String BRANCHCODE, String POLICYNO, String ZONE) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterFromNameByPolicyType", new String[]{"U", POLICYNO, ZONE});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("U",(Vector)result.value());
    }
    
    public Vector get_ULIP_Master(String BRANCHCODE, String POLICYNO, String ZONE) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterFromNameByPolicyType", new String[]{"L", POLICYNO, ZONE});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("L",(Vector)result.value());
    }
    /**
     * Sends reqIn as the bean argument and decodes every row as Rrider without checking its
     * length, unlike getRider.
     */
    public Vector get_All_Rider(Vector reqIn) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchRider", reqIn);
        Vector myVector = new Vector();
        if(result.status()!=0) {
            return myVector;
        }
        Vector v = (Vector)result.value();
        
        for(int i=0;i<v.size();i++) {
            Rrider rrider = new Rrider();
            rrider.putBytes((byte[])v.elementAt(i));
            myVector.addElement(rrider);
        }
        return myVector;
    }
    
    /**
     * Each row's byte length is compared with the length of an empty Rrider and then of an empty
     * Rindrider to pick the layout. A row matching neither is dropped with no message. If both
     * layouts had the same length, Rrider would be chosen.
     */
    public  Vector getRider(String policyNo) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchRider", policyNo);
        Vector myVector = new Vector();
        if(result.status()!=0) {
            return myVector;
        }
        Vector v  = (Vector)result.value();
        
        for(int i=0;i<v.size();i++) {
            Rrider rrider = new Rrider();
            Rindrider ind = new Rindrider();
            byte[] bs = (byte[])v.get(i);
            // the layout is chosen by the record length
            if(bs.length == rrider.copy().getBytes().length) {
                System.out.println("layout rider");
                rrider.putBytes(bs);
                myVector.addElement(rrider);
            }
            else if(bs.length == ind.copy().getBytes().length) {
                System.out.println("layout ind rider");
                ind.putBytes(bs);
                myVector.addElement(ind);
            }
            
        }
        return myVector;
    }
    
    /**
     * Returns the bean's Vector as it comes, with no decoding into layout records.
     */
    public Vector getLastMaster(String iDNo) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchLastMasterByIDNo", iDNo);
        if(result.status()!=0) {
            return new Vector();
        }
        return (Vector)result.value();
        
    }
    public  Vector getExtraPremium(String policyNo) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchExtraPremium", policyNo);
        Vector myVector = new Vector();
        if(result.status()!=0) {
            return myVector;
        }
        myVector = (Vector)result.value();
        
        return myVector;
    }
    
    public Vector getOrdByIDNo(String idNo) {
        System.out.println("Search master");
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterByIDNo", new String[]{idNo});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("O",((Vector[])result.value())[0]);
        
    }
    
    public Vector getIndByIDNo(String idNo) {
        System.out.println("Search master");
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterByIDNo", new String[]{idNo});
        if(result.status()!=0) {
            return new Vector();
        }
        return getMasterRecord("I",((Vector[])result.value())[1]);
        
    }
    
    public Vector getWhlByIDNo(String idNo) {
        System.out.println("Search master");
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterByIDNo", new String[]{idNo});
        if(result.status()!=0){
            return new Vector();
        }
        return getMasterRecord("W",((Vector[])result.value())[2]);
        
    }
    
    public Vector getULByIDNo(String idNo) {
        System.out.println("Search master");
        
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterByIDNo", new String[]{idNo});
        if(result.status()!=0){
            return new Vector();
        }
        Vector[] all = ((Vector[])result.value());
        // Guards against a shorter array. For example, an array of length 3 yields an empty list
        // instead of an index error.
        return getMasterRecord("U",all.length>3?all[3]:new Vector());
        
    }
    
    public Vector getULIPByIDNo(String idNo) {
        System.out.println("Search master");
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterByIDNo", new String[]{idNo});
        if(result.status()!=0) {
            return new Vector();
        }
        Vector[] all = ((Vector[])result.value());
        // Needs at least six entries. An array of length 5 therefore yields an empty list even
        // though index 4 exists.
        return getMasterRecord("L",all.length>5?all[5]:new Vector());
        
    }
    
    public Vector getDependentByIDNo(String idNo) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchDependentByIDNo", idNo);
        if(result.status()!=0) {
            return new Vector();
        }
        return getDependentMaster((Vector)result.value());
        
    }
    
    /**
     * Expects the value to be a single byte array and returns null when the status is non-zero.
     */
    public Record getGuardianByPolicy(String iDNo) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchGuardianByPolicyNo", new Object[]{iDNo});
        if(result.status()!=0) {
            return null;
        }
        Rguardian grGuardian = new Rguardian();
        grGuardian.putBytes((byte[])result.value());
        return grGuardian;
        
    }
    /**
     * One Rguardian is reloaded by putBytes for each row, and the list receives its copy() rather
     * than the instance itself. Adding the instance would put the same object in every slot, and
     * each later row would overwrite it.
     */
    public Vector getGuardian(String iDNo, String runNo, String itemNo) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchGuardian", new Object[]{iDNo, runNo ,itemNo});
        Vector myVector = new Vector();
        if(result.status()!=0) {
            return myVector;
        }
        Vector v = (Vector)result.value();
        Rguardian grGuardian = new Rguardian();
        for(int i=0;i<v.size();i++) {
            grGuardian.putBytes((byte[])v.elementAt(i));
            myVector.addElement(grGuardian.copy());
        }
        return myVector;
        
    }
    /**
     * Only the first character of mode is read, so "Ord" acts like "O". An unmatched letter
     * returns null, and an empty mode string throws StringIndexOutOfBoundsException.
     */
    public Record getMasterRecord(String mode, byte[] v) {
        Record framelayout = null;
        if(mode.charAt(0) == 'O') {
            Rordmast grOrdMast = new Rordmast();
            grOrdMast.putBytes(v);
            framelayout = grOrdMast.copy();
        }
        else if(mode.charAt(0) == 'I') {
            Rindmast grOrdMast = new Rindmast();
            grOrdMast.putBytes(v);
            framelayout = grOrdMast.copy();
        }
        else if(mode.charAt(0) == 'W') {
            Rwhlmast grWhlMast = new Rwhlmast();
            grWhlMast.putBytes(v);
            framelayout = grWhlMast.copy();
        }
        else if(mode.charAt(0) == 'U') {
            Runiversallife gUnvLife = new Runiversallife();
            gUnvLife.putBytes(v);
            framelayout = gUnvLife.copy();
        }
        else if(mode.charAt(0) == 'L') {
            Runitlink gUnitLink = new Runitlink();
            gUnitLink.putBytes(v);
            framelayout = gUnitLink.copy();
        }
        return framelayout ;
    }
    /**
     * Unlike the byte[] overload, any first letter other than O, I, W or U falls through to
     * Runitlink. A row that throws during decoding is logged and skipped, so the output can be
     * shorter than the input, as the printed in and out sizes show.
     */
    public Vector getMasterRecord(String mode, Vector v) {
        System.out.println("in="+v.size());
        Vector myVector = new Vector();
        for(int i=0;i<v.size();i++) {
            try {
                if(mode.charAt(0) == 'O') {
                    Rordmast grOrdMast = new Rordmast();
                    grOrdMast.putBytes((byte[])v.elementAt(i));
                    System.out.println("old = "+grOrdMast.get("policyNo"));
                    myVector.addElement(grOrdMast.copy());
                }
                else if(mode.charAt(0) == 'I') {
                    Rindmast grOrdMast = new Rindmast();
                    grOrdMast.putBytes((byte[])v.elementAt(i));
                    System.out.println("old = "+grOrdMast.get("policyNo"));
                    myVector.addElement(grOrdMast.copy());
                }
                else if(mode.charAt(0) == 'W') {
                    Rwhlmast grWhlMast = new Rwhlmast();
                    grWhlMast.putBytes((byte[])v.elementAt(i));
                    System.out.println("old = "+grWhlMast.get("policyNo"));
                    myVector.addElement(grWhlMast.copy());
                }
                else if(mode.charAt(0) == 'U') {
                    Runiversallife gUnvLife = new Runiversallife();
                    gUnvLife.putBytes((byte[])v.elementAt(i));
                    System.out.println("old = "+gUnvLife.get("policyNo"));
                    myVector.addElement(gUnvLife.copy());
                }
                else {
                    Runitlink gUnitLink = new Runitlink();
                    gUnitLink.putBytes((byte[])v.elementAt(i));
                    System.out.println("old = "+gUnitLink.get("policyNo"));
                    myVector.addElement(gUnitLink.copy());
                }
            }
            catch (Exception e){
                System.out.println("Error in MasterClient="+e.getMessage());
            }
            
        }
        System.out.println("Out size="+myVector.size());
        return myVector;
    }
    /**
     * Rdepdetail.setRecord converts the whole row Vector at once; any exception is swallowed and
     * an empty Vector is returned.
     */
    public Vector getDependentMaster(Vector rs) {
        Vector dependentDetail = new Vector();
        try {
            dependentDetail = new Rdepdetail().setRecord(rs);
        }
        catch (Exception e){
        }
        return dependentDetail;
    }
    
    /**
     * Success is judged by whether the value is a Vector rather than by status. Only the first
     * element is decoded, with setRecord instead of putBytes. Null comes back when the value is
     * not a Vector or the Vector is empty.
     */
    public Record getAddress(int addressType, String personalID) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchAddress", new Object[]{new Integer(addressType), personalID});
        if(!(result.value() instanceof Vector))
        return null;
        Vector vc = (Vector)result.value();
        System.out.println("dv - "+vc.size());
        if(!vc.isEmpty()) {
            Raddress raddres = new Raddress();
            raddres.setRecord((byte[])vc.elementAt(0));
            return raddres;
        }
        return null;
    }
    /**
     * The array length depends on the outcome. A failed call gives four empty strings, a hit gives
     * three fields of the first name record, and a successful call with no rows gives the empty
     * title array of length 0.
     */
    public static String[] getName(String preName,String firstName) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchName", new String[]{preName, firstName});
        System.out.println("SearchMaster = "+result.status());
        if(result.status()!=0) {
            return new String[] {"", "", "", ""};
        }
        Vector v = (Vector) result.value();
        String[] title = new String[v.size()];
        // only the first name record is returned
        for(int i=0;i<v.size();i++) {
            Record record = getNameRecord((byte[])v.elementAt(i));
            return new String[] {record.get("preName"), record.get("firstName"), record.get("lastName")};
        }
        return title;
    }
    
    /**
     * The value is expected to be one byte array for a single person; a non-zero status returns
     * null.
     */
    public Record getPersonRecord(String personalID) {
        Rperson idlayout = new Rperson();
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchPersonByNameID", personalID);
        if(result.status()!=0) {
            return null;
        }
        idlayout.putBytes((byte[])result.value());
        return idlayout;
        
    }
    
    public Record getAddressRecord(byte[] result) {
        Raddress raddres = new Raddress();
        raddres.setRecord(result);
        return raddres;
    }
    
    public static Record getNameRecord(byte[] result) {
        Rname rname = new Rname();
        rname.putBytes(result);
        return rname;
    }
    /**
     * Result positions are fixed: 0 is the master in the layout chosen by type, 1 is the name, and
     * 2 and 3 are addresses. Elements past index 3 are ignored. An empty result is returned as the
     * same empty Vector.
     */
    public  Vector getMasterAndAddress(String iDNo, String type) {
        Result result = forwardRequest("blcunderwrite", "searchmaster", "rte.search.master.SearchMasterForSubmit", new String[]{iDNo, type});
        if(result.status()!=0) {
            return new Vector();
            
        }
        Vector all = (Vector)result.value();
        if(all.isEmpty())
        return all;
        Vector mas = new Vector();
        // elements: master, name, then two addresses
        for(int i=0;i<all.size();i++) {
            switch(i) {
                case 0:
                    mas.add(getMasterRecord(type,(byte[])all.elementAt(i)));
                    break;
                case 1:
                    mas.add(getNameRecord((byte[])all.elementAt(i)));
                    break;
                case 2:
                    mas.add(getAddressRecord((byte[])all.elementAt(i)));
                    break;
                case 3:
                    mas.add(getAddressRecord((byte[])all.elementAt(i)));
                    break;
                    
            }
            
        }
        return mas;
    }
    /**
     * Calls the bean through PublicRte.getClientResult directly instead of forwardRequest. A
     * failure is printed and then returned as an empty Vector. The element layout matches
     * getMasterAndAddress.
     */
    public Vector getMasterFromNB(String type,String link){
        Result resultNB = PublicRte.getClientResult("blcunderwrite","rte.bl.underwrite.health.FindMasterForNB",link);
        if(resultNB.status() != 0){
            System.out.println("ERR _ "+(String)resultNB.value());
        }
        
        if(resultNB.status()!=0) {
            return new Vector();
            
        }
        Vector all = (Vector)resultNB.value();
        System.out.println("DVV = "+all.size()+" "+type);
        if(all.isEmpty())
        return all;
        Vector mas = new Vector();
        for(int i=0;i<all.size();i++) {
            switch(i) {
                case 0:
                    // A type starting with 'M' is decoded as an ordinary master. For example, "M"
                    // becomes "O" and gives an Rordmast, while "W" stays "W".
                    mas.add(getMasterRecord(type.charAt(0)=='M'?"O":type,(byte[])all.elementAt(i)));
                    break;
                case 1:
                    mas.add(getNameRecord((byte[])all.elementAt(i)));
                    break;
                case 2:
                    mas.add(getAddressRecord((byte[])all.elementAt(i)));
                    break;
                case 3:
                    mas.add(getAddressRecord((byte[])all.elementAt(i)));
                    break;
                    
            }
            
        }
        return mas;
    }
    /**
     * Packs the sub-type, target bean name and its argument into a three-element array, in that
     * order, for rte.ForwardRequest on the service named by mode. The Result is returned
     * untouched, so each caller must check status itself. The method is static so that static
     * helpers such as getName can use it.
     */
    public static Result forwardRequest(String mode, String type, String bean, Object object) {
        
        Object[] v = {type, bean, object};
        System.out.println("forward "+bean);
        Result res = PublicRte.getResult(mode,"rte.ForwardRequest",v);
        System.out.println("forward 1 statu = "+res.status());
        if(res.status()!=0)
        System.out.println("Mesg = "+(String)res.value());
        System.out.println(res == null);
        return res;
    }
}
