/*
 * Builds the dependant temp file: set is a no-op, and getTempFile writes one row per entry of
 * SheetData.vDepend, keyed by type plus sequence and by type alone.
 */
package utility.underwrite.worksheet;

import manit.Record;

import utility.cfile.TempFile;

public class Tdepend extends TmpPost {

    public String getDefaultClass() {

        return "TmpDpd";

    }

    public void set( SheetData s ) {

    }

    /**
     * Two keys: index 0 combines type and sequence, index 1 is type on its own.
     */
    public String[][] getTempKey() {

        return new String[][] { { "type", "sequence" } , { "type" } };

    }
    
    public static TempFile getTempFile( SheetData s ) {
        
        TempFile tf;
        Record dpd, nm, per;
        Record[] rc;
    
        tf = createFile( TmpPost.DEPENDENT );
        
        for ( int i = 0; i < s.vDepend.size(); i++ ) {
        
            // Each entry is a Record[] holding the dependant, name and person records at indices
            // 0, 1 and 2.
            rc = ( Record[])s.vDepend.get( i );
    
            dpd = rc[ 0 ];
            nm = rc[ 1 ];
            per = rc[ 2 ];
                    
            tf.newRecord();
        
            tf.set( "type", dpd.get( "dependentType" ) );
            tf.set( "sequence", dpd.get( "sequence" ) );
            tf.set( "preName", nm.get( "preName" ) );
            tf.set( "firstName", nm.get( "firstName" ) );
            tf.set( "lastName", nm.get( "lastName" ) );
            tf.set( "birthDate", per.get( "birthDate" ) );
            tf.set( "age", dpd.get( "age" ) );
            tf.set( "sex", per.get( "sex" ) );
            tf.set( "idNo", per.get( "referenceID" ) );
            // cardType is always blank and oldSr always "0" for these rows.
            tf.set( "cardType", "" );
            tf.set( "status", dpd.get( "status" ) );
            tf.set( "oldSr", "0" );
            
            tf.add();
            
        }
        
        return tf;
        
    }
    
}
