/*
 * Copies the family member's name and idNo from SheetData.familyRec; with no record it returns,
 * leaving the initialised blanks of the TmpFamily layout.
 */
package utility.underwrite.worksheet;

import manit.Record;

public class Tfamily extends TmpPost {

    public String getDefaultClass() {

        return "TmpFamily";

    }

    public void set( SheetData s ) {

        Record m = s.familyRec;
        
        if ( m == null ) return;
       
        set( "preName", m.get( "preName" ) );
        set( "firstName", m.get( "firstName" ) );
        set( "lastName", m.get( "lastName" ) );
        set( "idNo", m.get( "idNo" ) );
        
    }
    
}
