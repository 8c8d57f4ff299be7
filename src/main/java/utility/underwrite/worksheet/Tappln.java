/*
 * Fills one application worksheet record from the policy data gathered in a SheetData, using the
 * TmpAppln layout plus two status-date fields. set runs the steps in turn: master fields mapped
 * per policy type, new-business details, name and person data, credit-life loan and co-debtor
 * data, sales contacts, then plan-derived years. Later steps read fields that earlier ones wrote,
 * so the order in set must be kept.
 */
package utility.underwrite.worksheet;

import insure.Insure;
import insure.PlanSpec;
import insure.TLPlan;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.support.DateInfo;
import utility.underwrite.UNW;

public class Tappln extends TmpPost {

    public String getDefaultClass() {

        return "TmpAppln";

    }

    /**
     * Both 8-character text dates are written by every type mapping, as "00000000" for credit
     * life.
     */
    public void addField( Layout l ) {

        l.field( "policyStatusDate1", 'T', 8 );
        l.field( "policyStatusDate2", 'T', 8 );

    }

    /**
     * finish needs planCode and insureAge from setFromMaster, and the nb-less branch of
     * setFromNbRec copies the effectiveDate that setFromMaster wrote.
     */
    public void set( SheetData s ) {

        setFromMaster( s.policyType, s.policyNo, s.mstRec, s.nbRec, s.dcertRec );
        setFromNbRec( s.nbRec );
        setNamePerson( s.nameRec, s.persRec );
        setMRTA( s.appCLRec, s.vCoDebt );
        setSale( s.saleStr );
        set ( "saleProject", s.saleProj );
        finish();

    }

    /**
     * The policy number fills both applicationNo and policyNo; credit life ('M') reads the age
     * from "age", other types from "insuredAge". A type outside the five cases sets only these
     * three fields.
     */
    public void setFromMaster( char typ, String pol, Record m, Record nb, Record dc ) {

        set( "applicationNo", pol );
        set( "policyNo", pol );

        set( "insureAge", m.get( ( typ == 'M' ) ? "age" : "insuredAge" ) );

        switch ( typ ) {

            case 'M' :  setFromMasterCL( m, nb, dc );
                        break;

            case 'O' :  setFromMasterOL( m );
                        break;

            case 'W' :  setFromMasterWL( m );
                        break;

            case 'I' :  setFromMasterIL( m );
                        break;

            case 'U' :  setFromMasterUL( m );
                        break;

        }
        
        
    }
    
    /**
     * Without a new-business record, policyDate and payDate take effectiveDate, docMedical becomes
     * "1", cardType and tempPolicyNo are blanked, and licenseNo and saleName keep their
     * initialised values.
     */
    public void setFromNbRec( Record nb ) {
        
        String sday;
        
        if( nb == null ) {

            set( "policyDate", get("effectiveDate") );
            set( "payDate", get("effectiveDate") );
            
            set( "docMedical", "1" );
            set( "cardType", "" );
            set( "tempPolicyNo", "" );
                        
            return;
            
        }

        // firstPay becomes a one-character docMedical code: when M.cmps against "9" is not
        // positive it goes through M.setlen with length 1, otherwise its number becomes a letter.
        // The firstPay field itself comes from the master mapping, not from here.
        sday = nb.get( "firstPay" );
        if ( M.cmps( sday, "9" ) <= 0 ) sday = M.setlen( sday, 1 );
        else sday = (char)( M.ctoi( sday ) + 55 ) + ""; // 10 maps to A, 11 to B, and so on
        
        set( "policyDate", nb.get( "policyDate" ) );
        set( "payDate", nb.get( "payDate" ) );

        set( "docMedical", sday );
        set( "cardType", nb.get( "cardType" ) );
        set( "tempPolicyNo", nb.get( "tempPolicyNo" ) );
        
        set( "licenseNo", nb.get( "licenseNo" ) );

        set( "saleName", nb.get( "salesName" ) );

        
    }

    /**
     * Both records are read without a null check; idNo comes from the person's referenceID.
     */
    public void setNamePerson( Record nm, Record p ) {

        set( "firstName", nm.get( "firstName" ) );
        set( "lastName", nm.get( "lastName" ) );
        set( "preName", nm.get( "preName" ) );
        
        set( "sex", p.get( "sex" ) );
        set( "birthDate", p.get( "birthDate" ) );
        set( "idNo", p.get( "referenceID" ) );

    }

    /**
     * The payment count and next due date come from Insure using mode, effectiveDate and
     * payPeriod, and go to firstPay and dueDate; only this ordinary-life mapping copies planPA
     * from the master.
     */
    private void setFromMasterOL( Record m ) {

        String ndate, nday;
        
        nday = Insure.calNoOfPayFromPayPeriod( m.get( "mode" ), m.get( "payPeriod" ) );
        ndate = Insure.nextDueDate( m.get( "mode" ), m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        
        set( "status", m.get( "policyStatus1" ) );
        set( "planCode", m.get( "planCode" ) );
        set( "planPA", m.get( "planPA" ) );

        set( "branch", m.get( "branch" ) );
        set( "medical", m.get( "medical" ) );
        set( "hivFlag", m.get( "hivFlag" ) );

        set( "occupationType", m.get( "occupationType" ) );
        set( "occCode", m.get( "occupationCode" ) );
        set( "class", m.get( "class" ) );
        set( "mode", m.get( "mode" ) );

        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "dueDate", ndate );
        set( "firstPay", nday );
        
        set( "lifeSum", m.get( "sum" ) );
        set( "lifePremium", m.get( "lifePremium" ) );

        set( "policyStatusDate1", m.get( "policyStatusDate1" ) );
        set( "policyStatusDate2", m.get( "policyStatusDate2" ) );
        
    }

    /**
     * Industrial life has no mode of its own: mode is fixed at "0" and that value feeds the
     * payment count, occupationType is blank, and dueDate is payPeriod plus "01" moved on one
     * month by DateInfo.nextMonth.
     */
    private void setFromMasterIL( Record m ) {

        String s, ndate, npd, nay, nd;
        
        ndate = DateInfo.nextMonth( m.get( "payPeriod" ) + "01", 1 );
        
        npd = Insure.calIndPremiumAge( m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        // The premium-age string from Insure must have at least two characters or substring throws
        // StringIndexOutOfBoundsException; its first two go through M.inc and are rejoined with
        // the rest before payments are counted, as in Tpayment.setIL.
        nd = npd.substring( 0, 2 );
        s = npd.substring( 2 );
        nd = M.inc( nd );
        npd = nd + s;
        nay = Insure.calNoOfPayFromPayPeriod( "0", npd );
        
        set( "status", m.get( "policyStatus1" ) );
        set( "planCode", m.get( "planCode" ) );
        set( "planPA", "" );

        set( "branch", m.get( "branch" ) );
        set( "medical", m.get( "medical" ) );
        set( "hivFlag", m.get( "hivFlag" ) );

        set( "occupationType", "" );
        set( "occCode", m.get( "occupationCode" ) ); 
        set( "class", m.get( "class" ) );
        set( "mode", "0" );

        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "dueDate", ndate ); 
        set( "firstPay", nay );
        
        set( "lifeSum", m.get( "sum" ) );
        set( "lifePremium", m.get( "lifePremium" ) );

        set( "policyStatusDate1", m.get( "policyStatusDate1" ) );
        set( "policyStatusDate2", m.get( "policyStatusDate2" ) );
        
    }

    /**
     * Same as the ordinary-life mapping, except planPA is blank and class is always "N".
     */
    private void setFromMasterWL( Record m ) {

        String ndate, nday;
        
        nday = Insure.calNoOfPayFromPayPeriod( m.get( "mode" ), m.get( "payPeriod" ) );
        ndate = Insure.nextDueDate( m.get( "mode" ), m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        
        set( "status", m.get( "policyStatus1" ) );
        set( "planCode", m.get( "planCode" ) );
        set( "planPA", "" );

        set( "branch", m.get( "branch" ) );
        set( "medical", m.get( "medical" ) );
        set( "hivFlag", m.get( "hivFlag" ) );

        set( "occupationType", m.get( "occupationType" ) );
        set( "occCode", m.get( "occupationCode" ) );
        set( "class", "N" );
        set( "mode", m.get( "mode" ) );

        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "dueDate", ndate );
        set( "firstPay", nday );
        
        set( "lifeSum", m.get( "sum" ) );
        set( "lifePremium", m.get( "lifePremium" ) );

        set( "policyStatusDate1", m.get( "policyStatusDate1" ) );
        set( "policyStatusDate2", m.get( "policyStatusDate2" ) );
        
    }

    /**
     * Same as the ordinary-life mapping, except planPA is blank and lifePremium comes from
     * regularPremium.
     */
    private void setFromMasterUL( Record m ) {

        String ndate, nday;
        
        nday = Insure.calNoOfPayFromPayPeriod( m.get( "mode" ), m.get( "payPeriod" ) );
        ndate = Insure.nextDueDate( m.get( "mode" ), m.get( "effectiveDate" ), m.get( "payPeriod" ) );
        
        set( "status", m.get( "policyStatus1" ) );
        set( "planCode", m.get( "planCode" ) );
        set( "planPA", "" );

        set( "branch", m.get( "branch" ) );
        set( "medical", m.get( "medical" ) );
        set( "hivFlag", m.get( "hivFlag" ) );

        set( "occupationType", m.get( "occupationType" ) ); 
        set( "occCode", m.get( "occupationCode" ) );
        set( "class", m.get( "class" ) );
        
        set( "mode", m.get( "mode" ) );

        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "dueDate", ndate );
        set( "firstPay", nday );
        
        set( "lifeSum", m.get( "sum" ) );
        set( "lifePremium", m.get( "regularPremium" ) );

        set( "policyStatusDate1", m.get( "policyStatusDate1" ) );
        set( "policyStatusDate2", m.get( "policyStatusDate2" ) );
        
    }

    /**
     * Status goes through UNW.convertCertStatus and the master's policyNo serves as planCode.
     * Branch, HIV flag and occupation come from nb and are blank without it; medical then falls
     * back to d, "M" when its med is "Y" else "N", so d is needed whenever nb is null. class is
     * "N" only when M.cmps of both em and tpd against "0" gives 0, else "S". Mode "9", firstPay
     * "001", rate "10" and "00000000" dates are fixed; reqDate fills both reqDate and
     * applicationDate.
     */
    private void setFromMasterCL( Record m, Record nb, Record d ) {

        set( "status", UNW.convertCertStatus( m.get( "statCer" ) ) );
        set( "planCode", m.get( "policyNo" ) );
        set( "planPA", "" );

        set( "branch", ( nb != null ) ? nb.get( "caseOwnerBranch" ) : "" );
        set( "medical", ( nb != null ) ? nb.get( "medical" ) : ( d.get( "med" ).compareTo( "Y" ) == 0 ) ? "M" : "N" );
        set( "hivFlag", ( nb != null ) ? nb.get( "hivFlag" ) : "" );

        set( "occupationType", ( nb != null ) ? nb.get( "occupationType" ) : "" ); 
        set( "occCode", ( nb != null ) ? nb.get( "occupationCode" ) : "" );
        set( "class", ( M.cmps( m.get( "em" ), "0" ) == 0 && M.cmps( m.get( "tpd" ), "0" ) == 0 ) ? "N" : "S" );
        set( "mode", "9" );

        set( "effectiveDate", m.get( "effectiveDate" ) );
        set( "dueDate", "00000000" );
        set( "firstPay", "001" );
        set( "rate", "10" );
        
        set( "reqDate", m.get( "reqDate" ) );
        set( "loan_period", m.get( "loan_term" ) );
        set( "period", m.get( "period" ) );
        set( "applicationDate", m.get( "reqDate" ) );
        
        set( "lifeSum", M.multiply( m.get( "lifeSum" ), "1", 0 ) );
        set( "lifePremium", M.multiply( m.get( "lifePremium" ), "1", 0 ) );
        
        set( "policyStatusDate1", "00000000" );
        set( "policyStatusDate2", "00000000" );
        
    }
    
    /**
     * With no application record it returns, leaving loan fields as initialised; loan numbers are
     * trimmed and loanStatus comes from the filler field.
     */
    public void setMRTA( Record appCL, Vector co ) {

        if ( appCL == null ) return;
        
        set( "cash", appCL.get( "cash" ) );
        set( "loanNo1", appCL.get( "prmiseNo" ).trim() );
        set( "loanNo2", appCL.get( "prmiseNo2" ).trim() );
        set( "loanType", appCL.get( "loanType" ) );
        set( "loanAmount", appCL.get( "loanAmount" ) );
        set( "weight", appCL.get( "weight" ) );
        set( "height", appCL.get( "height" ) );
        set( "loanStatus", appCL.get( "filler" ) );
        set( "loanApproveDate", appCL.get( "loanApproveDate" ) );
        
        Record rc;
        
        // The i <= 3 bound copies at most four co-debtors, suffixes 1 to 4, ignoring the rest; co
        // must be non-null when appCL is, and each entry must be a Record.
        for ( int i = 0; ( i < co.size() ) && ( i <= 3 ); i++ ) {
            
            rc = ( Record )co.get( i );
            
            set( ( "coFirstName" + ( i + 1 ) ), rc.get( "firstName" ) );
            set( ( "coLastName" + ( i + 1 ) ), rc.get( "lastName" ) );
            set( ( "coSum" + ( i + 1 ) ), rc.get( "sum" ) );
            
        }
        
    }

    /**
     * val needs at least five rows of eight columns: column 5 holds a phone, 6 a code, 7 a name.
     * Rows 0 to 4 feed the A, B, D, G and L fields, with row 1's code going to agent and row 2's
     * to codeD.
     */
    public void setSale( String[][] val ) {
        
        set( "agent", val[ 1 ][ 6 ] );
        set( "nameB", val[ 1 ][ 7 ] );

        set( "codeD", val[ 2 ][ 6 ] );
        set( "nameD", val[ 2 ][ 7 ] );
        set( "nameA", val[ 0 ][ 7 ] );
        set( "nameG", val[ 3 ][ 7 ] );
        set( "nameL", val[ 4 ][ 7 ] );

        set( "phoneA", val[ 0 ][ 5 ] );
        set( "phoneB", val[ 1 ][ 5 ] );
        set( "phoneD", val[ 2 ][ 5 ] );
        set( "phoneG", val[ 3 ][ 5 ] );
        set( "phoneL", val[ 4 ][ 5 ] );
        
        
        
    }

    /**
     * The plan is looked up by the planCode already set and gives insureYear and payYear from
     * insureAge, so this must follow setFromMaster; paymentType and the approval and attachment
     * flags are fixed.
     */
    public void finish() {
        
        TLPlan tl;
        
        tl = PlanSpec.getPlan( get( "planCode" ) );
        
        set( "insureYear", tl.endowmentYear( get( "insureAge" ) ) );
        set( "payYear", tl.payYear( get( "insureAge" ) ) );
        set( "paymentType", "1" );
        set( "uApprove", "N" );
        set( "attachment", "N" );
        
    }

    
}
