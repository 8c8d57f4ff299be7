/*
 * Beneficiary list that drops any entry whose prefix, first name, last name and relation all equal
 * those of an entry already held.
 */
package utility.branch.psinfo;

import java.util.Vector;

public class VTbnf extends Vector{
    public PSbnf getps(int idx){
        return (PSbnf)super.get(idx);
    }

    public void addBnf(
        String preName,
        String firstName,
        String lastName,
        String relation ){

        PSbnf bnf = new PSbnf();
        bnf.preName = preName;
        bnf.firstName = firstName;
        bnf.lastName   = lastName;
        bnf.relation  = relation;
        addBnf(bnf);
    }

    public void addBnf(PSbnf bnf){
        // The first entry wins; a duplicate is silently ignored.
        if( contains(bnf) ){
            return;
        }
        super.add(bnf);
    }

    public boolean contains( PSbnf bnf ){
        PSbnf prj;
        for( int i=0; i<this.size(); i++ ){
            prj = getps(i);
            // All four fields must match exactly, and a null in any of them on either side makes
            // compareTo throw NullPointerException.
            if( prj.preName.compareTo( bnf.preName )==0
             && prj.firstName.compareTo( bnf.firstName )==0
             && prj.lastName.compareTo( bnf.lastName )==0
             && prj.relation.compareTo( bnf.relation )==0 ){
                return true;
             }
        }
        return false;
    }
}
