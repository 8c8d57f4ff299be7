/*
 * Defines the payment-history row layout entirely through addField and fills it from one payment
 * record per policy type, deriving the effective date of each period. getTempFile loads
 * SheetData.vPayment into a temp file keyed on payPeriod, and the setWL, setOL, setUL and setIL
 * methods each reset the record with initRecord before copying, so one instance can be reused for
 * every row.
 */
package utility.underwrite.worksheet;

import insure.Insure;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;

public class Tpayment extends TmpPost {

    /**
     * Returning null makes TmpPost start from an empty layout, so the fields added below are the
     * whole record.
     */
    public String getDefaultClass() {

        return null;

    }
    
    /**
     * Twelve fields; premium (9) and extraPrem (8) are numeric, all others text, and payPeriod is
     * only four characters wide.
     */
    public void addField( Layout field ) {
        
        field.field( "rpNo", 'T', 12 );
        field.field( "effectiveDate", 'T', 8 );
        field.field( "payPeriod", 'T', 4 );
        field.field( "premium", 'N', 9 );
        field.field( "extraPrem", 'N', 8 );
        field.field( "currentStatus", 'T', 1 );
        field.field( "originalStatus", 'T', 1 );
        field.field( "mode", 'T', 1 );
        field.field( "sysDate", 'T', 8 );
        field.field( "gracePeriod", 'T', 1 );
        field.field( "moneyOk", 'T', 1 );
        field.field( "periodEffective", 'T', 8 );
        
    }    
    
    /**
     * No-op: rows come in through getTempFile or the per-type setters.
     */
    public void set( SheetData s ) {

    }

    public String[][] getTempKey() {

        return new String[][] { { "payPeriod" } };

    }

    /**
     * Each vPayment element is inserted as it stands, so it must be a Record; unlike the dependant
     * and impairment files, no fields are copied one by one.
     */
    public static TempFile getTempFile( SheetData s ) {
        
        TempFile tf;
        
        tf = createFile( TmpPost.PAYMENT );
        
        for ( int i = 0; i < s.vPayment.size(); i++ ) {
            
            tf.insertRecord( ( Record )s.vPayment.get( i ) );
            
        }
        
        return tf;
        
    }

    /**
     * periodEffective is the due date Insure works out from the mode, effective date and
     * payPeriod; the other fields are copied as they stand after initRecord resets whatever an
     * earlier row left.
     */
    public void setWL( Record m ) {
        
        String dday = "";
        
        initRecord();
        
        dday = Insure.dueDate( m.get( "mode" ), m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        
        set( "rpNo", m.get( "rpNo" ) );
        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "payPeriod", m.get( "payPeriod" ) );
        set( "premium", m.get( "premium" ) );
        set( "extraPrem", m.get( "extraPrem" ) );
        set( "currentStatus", m.get( "currentStatus" ) );
        set( "originalStatus", m.get( "originalStatus" ) );
        set( "mode", m.get( "mode" ) );
        set( "sysDate", m.get( "sysDate" ) );
        set( "gracePeriod", m.get( "gracePeriod" ) );
        set( "moneyOk", m.get( "moneyOk" ) );
        set( "periodEffective", dday );
        
    }    
    
    /**
     * Same mapping as setWL, for ordinary-life payments.
     */
    public void setOL( Record m ) {
        
        String dday = "";
        
        initRecord();
        
        System.out.println( "Mode : " + m.get( "mode" ) );
        System.out.println( "Yrpd : " + m.get( "payPeriod" ) );
        System.out.println( "Efff : " + m.get( "effectiveDate" ) );
        
        dday = Insure.dueDate( m.get( "mode" ), m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        
        System.out.println( "Due : " + m.get( "effectiveDate" ) + " -- " + dday );
        
        set( "rpNo", m.get( "rpNo" ) );
        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "payPeriod", m.get( "payPeriod" ) );
        set( "premium", m.get( "premium" ) );
        set( "extraPrem", m.get( "extraPrem" ) );
        set( "currentStatus", m.get( "currentStatus" ) );
        set( "originalStatus", m.get( "originalStatus" ) );
        set( "mode", m.get( "mode" ) );
        set( "sysDate", m.get( "sysDate" ) );
        set( "gracePeriod", m.get( "gracePeriod" ) );
        set( "moneyOk", m.get( "moneyOk" ) );
        set( "periodEffective", dday );
        
    }

    /**
     * Same mapping as setWL, for universal-life payments.
     */
    public void setUL( Record m ) {
        
        String dday = "";
        
        initRecord();
        
        dday = Insure.dueDate( m.get( "mode" ), m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        
        set( "rpNo", m.get( "rpNo" ) );
        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "payPeriod", m.get( "payPeriod" ) );
        set( "premium", m.get( "premium" ) );
        set( "extraPrem", m.get( "extraPrem" ) );
        set( "currentStatus", m.get( "currentStatus" ) );
        set( "originalStatus", m.get( "originalStatus" ) );
        set( "mode", m.get( "mode" ) );
        set( "sysDate", m.get( "sysDate" ) );
        set( "gracePeriod", m.get( "gracePeriod" ) );
        set( "moneyOk", m.get( "moneyOk" ) );
        set( "periodEffective", dday );
        
    }    
    
    /**
     * Industrial-life rows differ: payPeriod is replaced by the premium-age string from Insure
     * with its first two characters put through M.inc, mode and extraPrem are fixed at "0", and
     * periodEffective is the source payPeriod with "01" appended rather than a computed due date.
     */
    public void setIL( Record m ) {
        
        String s, ndate, npd, nd;
        
        initRecord();
        
        // The string must have at least two characters or substring throws
        // StringIndexOutOfBoundsException.
        npd = Insure.calIndPremiumAge( m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        nd = npd.substring( 0, 2 );
        s = npd.substring( 2 );
        nd = M.inc( nd );
        npd = nd + s;
        
        ndate = m.get( "payPeriod" ) + "01";
        
        set( "rpNo", m.get( "rpNo" ) );
        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "payPeriod", npd );
        set( "premium", m.get( "premium" ) );
        set( "extraPrem", "0" );
        
        set( "currentStatus", m.get( "currentStatus" ) );
        set( "originalStatus", m.get( "originalStatus" ) );
        set( "mode", "0" );
        set( "sysDate", m.get( "sysDate" ) );
        set( "gracePeriod", m.get( "gracePeriod" ) );
        set( "moneyOk", m.get( "moneyOk" ) );
        set( "periodEffective", ndate );
        
    }

}
