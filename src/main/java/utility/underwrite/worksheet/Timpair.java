/*
 * Builds the impairment temp file from SheetData.vImpair, one row per Record with its rider
 * sequence and three message lines; set is a no-op, as all data arrives through getTempFile.
 */
package utility.underwrite.worksheet;

import manit.Record;

import utility.cfile.TempFile;

public class Timpair extends TmpPost {

    public String getDefaultClass() {

        return "TmpImp";

    }

    public void set( SheetData s ) {

    }

    /**
     * One key, on riderSequence alone.
     */
    public String[][] getTempKey() {

        return new String[][] { { "riderSequence" } };

    }
    
    public static TempFile getTempFile( SheetData s ) {
        
        TempFile tf;
        Record m;
        
        tf = createFile( TmpPost.IMPAIR );
        
        for ( int i = 0; i < s.vImpair.size(); i++ ) {
         
            // Each vImpair element must be a Record, or the cast throws ClassCastException.
            m = ( Record)s.vImpair.get( i );
            
            tf.newRecord();
            
            tf.set( "riderSequence", m.get( "riderSequence" ) );
            tf.set( "messageLine1", m.get( "messageLine1" ) );
            tf.set( "messageLine2", m.get( "messageLine2" ) );
            tf.set( "messageLine3", m.get( "messageLine3" ) );
            
            tf.add();
            
        }
        
        return tf;
        
    }
    
}
