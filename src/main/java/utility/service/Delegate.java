/*
 * Loads the delegate record for a reference, receiver and payment type through a blservice task,
 * and exposes what the delegate may handle and who the delegate is. The constructor does all the
 * loading. The have getters report the Y flags for dividen, paycond, loan, surrender and mature,
 * and the info getters return the ID, the composed name and the relationship name.
 * isDelegatePerson checks an entered reference against the stored ID, and dlgDelegateID prompts
 * for that reference on a frame or a dialog.
 */
package utility.service;

import java.util.Vector;

import layout.service.Rdelegate;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.screen.KeyInput;
import utility.text.RelationshipCode;

public class Delegate {

    /**
     * Starts empty and is replaced by the task's Vector on success; its first element is itself a
     * Vector of records held as byte arrays.
     */
    Vector vResult = new Vector();
    Rdelegate rDeg;
    boolean chkDividen = false;
    boolean chkPaycond = false;
    boolean chkLoan = false;
    boolean chkSurender = false;
    boolean chkMature = false;

    //for delegate info
    String delegateID  = "";
    String delegateName  = "";
    String relationshipName  = "";

    public Delegate(String referenceNo,String receiveFrom,String paymentType) throws Exception {
        System.out.println("In utility.service.Delegate..."+receiveFrom+" "+referenceNo+" "+paymentType);
            Result rs = PublicRte.getClientResult("blservice", "rte.bl.service.counter.SearchDelegateTran",new String[]{referenceNo,receiveFrom,paymentType});
            // A non-zero status stops construction with the task's value appended to the message,
            // so no partly loaded Delegate is returned.
            if (rs.status()==0) {
                vResult = (Vector)rs.value();
            } else {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00a1\u00d2\u00c3\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec\u00e4\u00b4\u00e9 :")+rs.value().toString());
            }
            Vector v = (Vector)vResult.elementAt(0);
            System.out.println("In utility.service.Delegate... v size === "+v.size());
            rDeg = new Rdelegate();
            // Only the first record is used; when there is none, every flag stays false and every
            // info field stays empty.
            if(v.size()!=0) {
                rDeg.setRecord((byte[])v.elementAt(0));
                // A flag becomes true only when its field starts with 'Y'; any other first
                // character leaves it false.
                if ((rDeg.get("dividen").charAt(0))=='Y') chkDividen = true;
                if ((rDeg.get("paycond").charAt(0))=='Y') chkPaycond = true;
                if ((rDeg.get("loan").charAt(0))=='Y') chkLoan = true;
                if ((rDeg.get("surrender").charAt(0))=='Y') chkSurender = true;
                if ((rDeg.get("mature").charAt(0))=='Y') chkMature = true;
                //getvalue for delegate info
                delegateID = rDeg.get("referenceID");
                
                delegateName = "";
                String temp = Prename.getAbb(rDeg.get("delegatePreName"));
                if (temp != null) delegateName = temp;
                // The abbreviation is joined straight onto the first name, so abbreviation "X",
                // first name "A" and last name "B" give "XA B"; without an abbreviation the result
                // is just "A B".
                delegateName += rDeg.get("delegateFirstName")+" "+rDeg.get("delegateLastName");
                relationshipName = RelationshipCode.getRelationshipName(rDeg.get("relationship"));
            }
    }

    public boolean haveDividen(){
        return chkDividen;
    }

    public boolean havePaycond(){
        return chkPaycond;
    }

    public boolean haveLoan(){
        return chkLoan;
    }

    public boolean haveSurender(){
        return chkSurender;
    }

    public boolean haveMature(){
        return chkMature;
    }


    //Delegate info
    public String getDelegateRefID(){
        return delegateID;
    }
    
    public String getDelegateName(){
    	return delegateName;
    }
    
    public String getRelationshipName(){
    	return relationshipName;
    }
    
    /**
     * An empty stored ID, as when no record was found, accepts every reference; otherwise refID
     * must equal the stored ID exactly, with no trimming.
     */
    public boolean isDelegatePerson(String refID){
    	if (this.delegateID.trim().equals("")) return true;
    	if (refID.equals(this.delegateID)) return true;
    	return false;
    }
    
    /**
     * Shows a one-field input screen on the frame. When currkey() is above -1, it returns the
     * first key buffer entry; otherwise it returns an empty string.
     */
    public String dlgDelegateID(Mframe f){
            KeyInput ky = new KeyInput(1,f,"\u00a1\u00c3\u00d8\u00b3\u00d2\u00bb\u00e9\u00cd\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3\u00bc\u00d9\u00e9\u00c1\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd");
            ky.keyObject(0,new String[] {M.stou("T120\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3")});
            ky.setLimit(0,0,13);
            ky.buildScreen();
            ky.setValue(0,new String[]{""});
            ky.showme();

            if (ky.currkey() > -1){
                String[] key = ky.keybuffer();
                if (key.length >0) {
                    return key[0];
                }
            }
            return "";
    }
    
    /**
     * Same prompt and result as the frame version, built on a dialog parent.
     */
    public String dlgDelegateID(Mdialog d){
        KeyInput ky = new KeyInput(1,d,"\u00a1\u00c3\u00d8\u00b3\u00d2\u00bb\u00e9\u00cd\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3\u00bc\u00d9\u00e9\u00c1\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd");
        ky.keyObject(0,new String[] {M.stou("T120\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3")});
        ky.setLimit(0,0,13);
        ky.buildScreen();
        ky.setValue(0,new String[]{""});
        ky.showme();

        if (ky.currkey() > -1){
            String[] key = ky.keybuffer();
            if (key.length >0) {
                return key[0];
            }
        }
        return "";
}
    
}
