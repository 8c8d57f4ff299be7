/*
 * Copies the guardian's name, sex, birth date, age, class and idNo from SheetData.guardRec,
 * reading the parent-prefixed fields, and blanks cardType; a null guardRec leaves the initialised
 * record untouched.
 */
package utility.underwrite.worksheet;

import manit.Record;

public class Tguardian extends TmpPost {

    public String getDefaultClass() {

        return "TmpGuardian";

    }

    public void set( SheetData s ) {

        Record m = s.guardRec;
        
        if ( m == null ) return;
       
        set( "preName", m.get( "preName" ) );
        set( "firstName", m.get( "firstName" ) );
        set( "lastName", m.get( "lastName" ) );
        set( "sex", m.get( "parentSex" ) );
        set( "birthDate", m.get( "birthDate" ) );
        set( "age", m.get( "parentAge" ) );
        set( "parentClass", m.get( "parentClass" ) );
        set( "idNo", m.get( "parentIdNo" ) );
        set( "cardType", "" );

    }
    
}
