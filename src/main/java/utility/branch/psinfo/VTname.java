/*
 * Name list that drops repeated persons and converts itself to a list of five-slot name arrays.
 * Matching works as in VTfamily: equal nameID or, when both IDs are under ten characters, equal
 * first and last names.
 */
package utility.branch.psinfo;

import java.util.Vector;

public class VTname extends Vector{

    /**
     * Each element becomes its PSname.toRte array, in list order.
     */
    public Vector toRte(){
        Vector rslt = new Vector();
        for(int i=0;i<this.size();i++){
            rslt.add(this.getps(i).toRte());
        }
        return rslt;
    }
    public PSname getps(int idx){
        return (PSname)super.get(idx);
    }

    public void addName(
        String nameID,
        String preName,
        String firstName,
        String lastName,
        String startDate ){

        PSname name         = new PSname();
        name.nameID     = nameID;
        name.preName    = preName;
        name.firstName  = firstName;
        name.lastName   = lastName;
        if( startDate != null )
            name.startDate = startDate;
        addName( name );
    }

    public void addName( PSname name){
        // The first entry for a person wins, so a later one with a new start date or prefix is
        // dropped.
        if( contains( name ) ){
            return;
        }
        super.add(name);
    }

    public boolean contains( PSname name){
        PSname nm ;
        for( int i=0; i<this.size(); i++ ){
            nm = getps(i);
            // Example: a held ID "0012" for John Smith and a new ID "77" for John Smith match by
            // name; a new ID "1234567890" is compared by ID only.
            if( nm.nameID.compareTo( name.nameID )==0 ){
                return true;
            }else if( nm.nameID.length()<10
                   && name.nameID.length()<10 ){
                // with short IDs on both sides, the same first and last name also counts as a match
                if( nm.firstName.compareTo( name.firstName )==0
                 && nm.lastName.compareTo( name.lastName )==0 ){
                    return true;
                }
            }
        }
        return false;
    }
}
