/*
 * List of general records keyed on sex plus birth date, where adding a duplicate merges its start
 * date into the held entry instead of adding a row. toRte turns each record into its four-slot
 * array in list order.
 */
package utility.branch.psinfo;

import java.util.Vector;

import manit.M;

public class VTgen extends Vector{

    public Vector toRte(){
        Vector rslt = new Vector();
        for(int i=0;i<this.size();i++){
            rslt.add(this.getps(i).toRte());
        }
        return rslt;
    }
    public PSgen getps(int idx){
        return (PSgen)super.get(idx);
    }

    public void addGen(
        String sex,
        String birthDate,
        String startDate,
        String occupation ){

        PSgen gen = new PSgen();
        gen.sex = sex;
        gen.birthDate = birthDate;
        gen.startDate = startDate;
        gen.occupation = occupation;
        addGen(gen);
    }

    public void addGen( PSgen gen ){
        // On a match the held entry has already had its start date merged, so only the duplicate
        // row is dropped.
        if( contains( gen ) ){
            return;
        }
        super.add( gen );
    }

    /**
     * Not a pure query: a match may overwrite the held entry's start date, so calling it just to
     * ask also changes data; occupation is never merged.
     */
    public boolean contains( PSgen gen ){
        PSgen gen2 ;
        for( int i=0; i<this.size(); i++ ){
            gen2 = getps(i);
            if( gen2.sex.compareTo( gen.sex ) == 0
             && gen2.birthDate.compareTo( gen.birthDate )==0 ){
                // the existing entry takes over the later start date
                if( M.cmps( gen2.startDate, gen.startDate )<0 )
                    gen2.startDate = gen.startDate;
                return true;
            }
        }
        return false;
    }
}
