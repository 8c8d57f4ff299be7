/*
 * Base for worksheet records whose field layout is borrowed from a temp-file class and extended by
 * addField. Integer codes map to subclass names; create instantiates one through PWS.create and
 * resets its fields, getTemp fills it from a SheetData or String[], and createFile wraps a fresh
 * instance in a TempFile keyed by getTempKey. Subclasses supply the layout class and the SheetData
 * mapping, and may add fields and keys.
 */
package utility.underwrite.worksheet;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;

public abstract class TmpPost extends Record {

    public static final int APP = 0;
    public static final int DEPENDENT = 1;
    public static final int FAMILY = 2;
    public static final int GUARDIAN = 3;
    public static final int IMPAIR = 4;
    public static final int PAYMENT = 5;
    public static final int RIDER = 6;
    
    // HISTORY
    public static final int HST_POLICY = 10;
    public static final int HST_CLAIM = 11;
    public static final int HST_CLAIM_DET = 12;
    public static final int HST_IC = 13;
    public static final int HST_IC_DET = 14;
    public static final int HST_JOB = 15;
    public static final int PROCESS = 16;
    
    /**
     * Codes 7 to 9 and anything outside 0 to 6 and 10 to 16 return null.
     */
    private static String getClassName( int i ) {
        
        switch ( i ) {
            
            case APP : return "Tappln";
            case DEPENDENT : return "Tdepend";
            case FAMILY : return "Tfamily";
            case GUARDIAN : return "Tguardian";
            case IMPAIR : return "Timpair";
            case PAYMENT : return "Tpayment";
            case RIDER : return "Trider";
            
            case HST_POLICY : return "Hpolicy";            
            case HST_CLAIM : return "Hclaim";            
            case HST_CLAIM_DET : return "Hclaimdet";
            case HST_IC : return "HIC";
            case HST_IC_DET : return "HICDetail";
            case HST_JOB : return "HhstJob";
            case PROCESS : return "Hprocess";
            
            default : return null;
            
        }
        
    }
    
    public static TmpPost getTemp( int i, SheetData d ) {
        
        TmpPost t;
        
        t = create( i );
        
        t.set( d );
        
        return t;
        
    }
    
    public static TmpPost getTemp( int i, String[] d ) {
        
        TmpPost t;
        
        t = create( i );
        
        t.set( d );
        
        return t;
        
    }
    
    /**
     * Every element of m must be a String[]; each is loaded into a fresh temp record of the file
     * and inserted.
     */
    public static TempFile getTemp( int i, Vector m ) {
        
        TempFile tf;
        Record t;
        String[] sp;
        
        tf = createFile( i );
        
        for( int j = 0; j < m.size(); j++ ) {
            
            sp = ( String[])m.get( j );
            
            t = tf.tempRecord();
            
            t.set( sp );

            tf.insertRecord( t );
            
        }
        
        return tf;
        
    }
    
    public static TmpPost create( int i ) {
        
        TmpPost t;
        
        // An unmapped code makes the name end in "null", since string concatenation prints null
        // that way; the created class must extend TmpPost or the cast throws ClassCastException.
        t = ( TmpPost )PWS.create( "utility.underwrite.worksheet." + getClassName( i ) );
        t.initRecord();
        
        return t;
        
    }
    
    public static TempFile createFile( int i ) {
        
        TmpPost t;
        TempFile tf;
        String[][] s;
        
        t = create( i );
        
        // The type must return a non-null key array here, since the base getTempKey returns null
        // and s.length would then throw NullPointerException; each inner array lists the fields of
        // one key.
        s = t.getTempKey();
        
        tf = new TempFile( t );
        
        tf.setNoOfKey( s.length );
        
        for ( int j = 0; j < s.length; j++ ) {
            
            tf.setKey( j, s[ j ] );
            
        }
        
        return tf;
        
    }
    
    /**
     * getDefaultClass and addField run from this constructor, before subclass field initialisers,
     * so overrides must not depend on instance fields. addField extends the layout before
     * setLayout so the extra fields belong to the record, and initRecord then fills them.
     */
    public TmpPost() {
        
        Layout l = getDefaultLayout();
        
        addField( l );
        
        setLayout( l );
        setBuffer();
        initRecord();
        
    }    
    
    public void addField( Layout l ) {
        
    }

    public String[][] getTempKey() {
        
        return ( String[][] )null;
        
    }
    
    public abstract void set( SheetData d );
    
    public abstract String getDefaultClass();

    /**
     * A null class name gives an empty layout, leaving addField to define every field; a bare name
     * such as "TmpAppln" becomes "utility.underwrite.tempfile.TmpAppln", and only the created
     * instance's layout is kept.
     */
    private Layout getDefaultLayout() {
    
        String s = getDefaultClass();
        
        if ( s == null ) return new Layout();
        
        if ( s.indexOf( "." ) < 0 ) s = "utility.underwrite.tempfile." + s;
        
        return ( ( Record )PWS.create( s ) ).layout();
        
    }    
    
    /**
     * Numeric ('N') fields get M.clears of '0' and the field length, passed through M.endot when
     * the scale is nonzero; every other type gets M.clears of ' ' and the length.
     */
    public void initRecord() {
        
        String[] s;
        
        s = layout().fieldName();
        
        for ( int i = 0; i < s.length; i++ ) {
            
            char t = layout().type( s[ i ] );
            int len = layout().length( s[ i ] );
            int scale = layout().scale( s[ i ] );
            
            if ( t == 'N' ) {
                
                if ( scale == 0 ) super.set( s[ i ], M.clears( '0', len ) );
                else super.set( s[ i ], M.endot( M.clears( '0', len ), scale ) );
                
            } else {
                
                super.set( s[ i ], M.clears( ' ', len ) );
                
            }
            
        }
        
    }    
    
}
