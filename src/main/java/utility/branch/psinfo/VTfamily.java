/*
 * Family-member list used for children, spouses and parents alike, skipping entries judged to be
 * the same person. Two entries match when their nameIDs are equal or, when both IDs are under ten
 * characters, when first and last names agree. The first record kept for a person is never updated
 * by later adds.
 */
package utility.branch.psinfo;

import java.util.Vector;

public class VTfamily extends Vector{
    public PSfamily getps(int idx){
        return (PSfamily)super.get(idx);
    }

    public void addFamily(
        String nameID,
        String preName,
        String firstName,
        String lastName,
        String birthDate,
        String sex,
        String idno ){

        PSfamily fmy = new PSfamily();
        fmy.nameID    = nameID;
        fmy.preName   = preName;
        fmy.firstName = firstName;
        fmy.lastName  = lastName;
        fmy.birthDate = birthDate;
        fmy.sex       = sex;
        fmy.idno      = idno;
        addFamily(fmy);
    }

    public void addFamily(PSfamily fmy){
        if( contains(fmy) ){
            return;
        }
        // Reached only for a new person, so a later record never replaces the birth date, sex or
        // idno already held.
        super.add(fmy);
    }

    public boolean contains( PSfamily fmy ){
        PSfamily prj;
        for( int i=0; i<this.size(); i++ ){
            prj = getps(i);
            // Example: a held ID "12345" for Ann Lee and a new ID "999" for Ann Lee match by name;
            // if the held ID were ten characters long, only an equal ID would match.
            if( prj.nameID.compareTo( fmy.nameID )==0 ){
                return true;
            }else if( prj.nameID.length()<10
                   && fmy.nameID.length()<10 ){
                // with short IDs on both sides, the same first and last name also counts as a match
                if( prj.firstName.compareTo( fmy.firstName )==0
                 && prj.lastName.compareTo( fmy.lastName )==0 ){
                    return true;
                }
            }
        }
        return false;
    }
}
