/*
 * Phone list that rejects an entry whose type, number and extension all equal those of an entry
 * already held.
 */
package utility.branch.psinfo;

import java.util.Vector;

public class VTphone extends Vector{
    public PSphone getps(int idx){
        return (PSphone)super.get(idx);
    }

    public void addPhone(
        String type,
        String phoneNo,
        String ext ){

        PSphone phone = new PSphone();
        phone.type    = type;
        phone.phoneNo = phoneNo;
        phone.ext     = ext;
        addPhone(phone);
    }

    /**
     * A duplicate is ignored and the first entry is kept.
     */
    public void addPhone(PSphone phone){
        if( contains(phone) ){
            return;
        }
        super.add(phone);
    }

    public boolean contains( PSphone phone ){
        PSphone ph;
        for( int i=0; i<this.size(); i++ ){
            ph = getps(i);
            // Type is checked first, and only same-type phones compare number and extension, so
            // one number listed under two types is kept twice.
            if( ph.type.compareTo( phone.type ) == 0 ){
                if( ph.phoneNo.compareTo( phone.phoneNo ) == 0
                 && ph.ext.compareTo( phone.ext )==0 ){
                    return true;
                }
            }
        }
        return false;
    }
}
