/*
 * Address list that keeps at most one entry per addressID and converts itself to a list of flat
 * string arrays. Callers add either a built PSaddress or raw fields plus phone triples, and both
 * paths end in the same duplicate check.
 */
package utility.branch.psinfo;

import java.util.Vector;

public class VTaddress extends Vector {

    /**
     * Each element becomes its PSaddress.toRte array, in list order.
     */
    public Vector toRte(){
        Vector rslt = new Vector();
        for(int i=0;i<this.size();i++){
            rslt.add(this.getps(i).toRte());
        }
        return rslt;
    }
    public PSaddress getps( int idx){
        return (PSaddress)super.get(idx);
    }

    public void addAddress(
        String addressID,
        String address,
        String tumbon,
        String zipCode,
        String startDate,
        Vector vPhone ){

        PSaddress addr = new PSaddress();
        addr.addressID = addressID;
        addr.address   = address;
        addr.tumbon    = tumbon;
        addr.zipCode    = zipCode;
        // A null start date keeps the zero-filled default; the other fields are stored as given.
        if( startDate != null )
            addr.startDate = startDate;
        for( int i=0; i<vPhone.size(); i++ ){
            // Each phone entry must be a String array of at least three items (type, number,
            // extension); repeats among them are dropped by addPhone.
            String phone[] = (String[])vPhone.get(i);
            addr.vPhone.addPhone( phone[0], phone[1], phone[2] );
        }
        addAddress( addr );
    }

    public void addAddress( PSaddress addr ){
        // A repeated addressID leaves the first entry untouched and discards the new one, phones
        // included.
        if( contains( addr ) ){
            return;
        }
        super.add( addr );
    }

    public boolean contains( PSaddress addr ){
        for( int i=0; i<this.size(); i++ ){
            if( getps(i).addressID.compareTo( addr.addressID )==0 ){
                return true;
            }
        }
        return false;
    }
}
