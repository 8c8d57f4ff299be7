/*
 * Keeps top-up detail records in the topupdetail@universal file, found by the key policyNo
 * followed by payDate. The constructor opens that file into tpdetFile, which every method shares
 * as its current record, so callers should finish with close(). The insert, delete, withdraw,
 * reverse-withdraw and add methods each look up one record and change its topupPremium,
 * topupAccount and accWithdrawal fields. Two move methods shift all records of a policy into
 * lastupdatetopupdetail@universal with a move date, and bring back those that carry a given move
 * date.
 */
package utility.ul;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class TopUpDetail
{
    /**
     * One handle is shared by all methods, and each lookup or loop step moves it, so a get or set
     * acts on whichever record the last lookup reached.
     */
    Mrecord tpdetFile = null;

    public TopUpDetail() throws Exception
    {
        System.out.println("TopUpDetail entrance...");
        // The file is opened here so any method can be called right after construction; if opening
        // fails, the constructor throws.
        openFile();
    }

    public void close()
    {
        if ( tpdetFile != null )
            tpdetFile.close();
    }

    private void openFile() throws Exception
    {
        tpdetFile = CFile.opens("topupdetail@universal");
    }

    /**
     * Returns tpdetFile.copy() when the lookup on policyNo+payDate succeeds, and null when no
     * record has that key.
     */
    public Record getTPPayDate(String policyNo, String payDate)
    {
        if ( tpdetFile.equal(policyNo+payDate) )
            return tpdetFile.copy();
        return null;
    }

    public void insertTopUp(String policyNo, String payDate, String tpPremium, String payPeriod, String planCode, String tpAccount) throws Exception
    {
        System.out.println("TopUpDetail insertTopUp()..."+policyNo+" payDate="+payDate+" tpPremium="+tpPremium+" payPeriod="+payPeriod+" planCode="+planCode+" tpAccount="+tpAccount);

        // set(' ') runs before any field is assigned, so fields not named below are not left
        // holding values from the last record the shared handle reached.
        tpdetFile.set(' ');
        tpdetFile.set("policyNo",policyNo);
        tpdetFile.set("payDate",payDate);
        tpdetFile.set("topupPremium",tpPremium);
        // paymentYear keeps only the first two characters of payPeriod, so "0312" gives "03"; a
        // payPeriod shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException.
        tpdetFile.set("paymentYear",payPeriod.substring(0,2));
        // topupAccount and accWithdrawal both start at tpAccount; withdrawTopUp and
        // reverseWithdraw later change only accWithdrawal, so the two fields drift apart.
        tpdetFile.set("topupAccount",tpAccount);
        tpdetFile.set("accWithdrawal",tpAccount);
        // Both last-update dates start at payDate; only withdrawTopUp later moves
        // lastUpdateInterest forward.
        tpdetFile.set("lastUpdateStatement",payDate);
        tpdetFile.set("lastUpdateInterest",payDate);

        // When insert returns false, the method throws an Exception carrying lastError(), so the
        // caller sees the failure instead of a silent miss.
        if ( !tpdetFile.insert() )
            throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1 topupdetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8  error=")+tpdetFile.lastError());
    }

    public void deleteTopUp(String policyNo, String payDate, String premium, String amount) throws Exception
    {
        System.out.println("TopUpDetail deleteTopUp()..."+policyNo+" payDate="+payDate);
        // When no record has this key, nothing changes and no exception is thrown.
        if ( tpdetFile.equal(policyNo+payDate) )
        {
            // The result of M.cmps on premium and the stored topupPremium picks the path: zero or
            // more deletes the whole record, and anything below zero keeps the record and lowers
            // its values.
            if ( M.cmps(premium, tpdetFile.get("topupPremium")) >= 0 )
            {
                if ( !tpdetFile.delete() )
                    throw new Exception(M.stou("\u00c5\u00ba topupdetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error=")+tpdetFile.lastError());
            }
            else
            {
                // The premium field is lowered by premium, with 0 as the third argument, while
                // both account fields are lowered by amount, with 2, so callers must pass both
                // values.
                String newPremium = M.subnum(tpdetFile.get("topupPremium"),premium,0);
                String newTopupAccount = M.subnum(tpdetFile.get("topupAccount"),amount,2);
                String newAccWithdrawal = M.subnum(tpdetFile.get("accWithdrawal"),amount,2);
                tpdetFile.set("topupAccount",newTopupAccount);
                tpdetFile.set("accWithdrawal",newAccWithdrawal);
                tpdetFile.set("topupPremium",newPremium);
                if ( !tpdetFile.update() )
                    throw new Exception(M.stou("Update topupdetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error=")+tpdetFile.lastError());
            }
        }
    }

    public void withdrawTopUp(String policyNo, String payDate, String amount, String lastUpdate) throws Exception
    {
        System.out.println("TopUpDetail withdrawTopUp()..."+policyNo+" payDate="+payDate+" Amount="+amount);
        // When no record matches, nothing changes and no exception is thrown.
        if ( tpdetFile.equal(policyNo+payDate) )
        {
            // Only accWithdrawal is lowered; topupAccount keeps its inserted value, and
            // lastUpdateInterest takes the caller's lastUpdate.
            String remain = M.subnum(tpdetFile.get("accWithdrawal"),amount,2);
            System.out.println("TOPUP DETAIL ACCWithdrawal == "+tpdetFile.get("accWithdrawal"));
            System.out.println("TOPUP DETAIL REMAIN        == "+remain);
            tpdetFile.set("accWithdrawal",remain);
            tpdetFile.set("lastUpdateInterest",lastUpdate);
            if ( !tpdetFile.update() )
                throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7 accWithdrawal \u00e3\u00b9\u00e1\u00bf\u00e9\u00c1 topupdetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error=")+tpdetFile.lastError());
            System.out.println("TOPUP DETAIL UPDATE SUCCESS == "+tpdetFile.get("policyNo")+" topupPayDate="+tpdetFile.get("payDate")+" accWithdrawal="+tpdetFile.get("accWithdrawal"));
        }
    }

    public void reverseWithdraw(String policyNo, String payDate, String amount) throws Exception
    {
        System.out.println("TopUpDetail reverseWithdraw()..."+policyNo+" payDate="+payDate+" Amount="+amount);
        // Undoes withdrawTopUp by adding amount back to accWithdrawal, but it leaves
        // lastUpdateInterest as it is. An unknown key is ignored.
        if ( tpdetFile.equal(policyNo+payDate) )
        {
            String remain = M.addnum(tpdetFile.get("accWithdrawal"),amount,2);
            System.out.println("TOPUP DETAIL ACCWithdrawal == "+tpdetFile.get("accWithdrawal"));
            System.out.println("TOPUP DETAIL REMAIN        == "+remain);
            tpdetFile.set("accWithdrawal",remain);
            if ( !tpdetFile.update() )
                throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7 accWithdrawal \u00e3\u00b9\u00e1\u00bf\u00e9\u00c1 topupdetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error=")+tpdetFile.lastError());
            System.out.println("TOPUP DETAIL UPDATE SUCCESS == "+tpdetFile.get("policyNo")+" topupPayDate="+tpdetFile.get("payDate")+" accWithdrawal="+tpdetFile.get("accWithdrawal"));
        }
    }

    public void addTopUp(String policyNo, String payDate, String amount, String premium) throws Exception
    {
        System.out.println("TopUpDetail addTopUp()..."+policyNo+" payDate="+payDate+" Amount="+amount);
        // An unknown key is ignored; when the key is found, amount is added to both account fields
        // and premium to topupPremium.
        if ( tpdetFile.equal(policyNo+payDate) )
        {
            String newAccount = M.addnum(tpdetFile.get("topupAccount"),amount,2);
            System.out.println("TOPUP DETAIL ACCWithdrawal == "+tpdetFile.get("accWithdrawal"));
            System.out.println("TOPUP DETAIL REMAIN        == "+newAccount);
            // accWithdrawal grows by the same amount from its own old value, so earlier
            // withdrawals stay deducted.
            tpdetFile.set("topupAccount",newAccount);
            tpdetFile.set("accWithdrawal",M.addnum(tpdetFile.get("accWithdrawal"),amount,2));
            // This M.addnum call takes two arguments, while the account fields above pass 2 as a
            // third.
            String newPremium = M.addnum(tpdetFile.get("topupPremium"),premium);
            tpdetFile.set("topupPremium",newPremium);
            if ( !tpdetFile.update() )
                throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7 accWithdrawal \u00e3\u00b9\u00e1\u00bf\u00e9\u00c1 topupdetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error=")+tpdetFile.lastError());
            System.out.println("TOPUP DETAIL UPDATE SUCCESS == "+tpdetFile.get("policyNo")+" topupPayDate="+tpdetFile.get("payDate")+" accWithdrawal="+tpdetFile.get("accWithdrawal"));
        }
    }

    public void moveTopUpDetailToLastUpdate(String policyNo,String moveDate) throws Exception
    {

        System.out.println("utility.ul.TopUpDetail.."+policyNo+" reinstateDate = "+moveDate);
        // A second handle is opened on each call and is closed in finally, even when an insert or
        // delete throws; records already moved by then stay moved.
        Mrecord mrecord = Masic.opens("lastupdatetopupdetail@universal");
        try
        {
        System.out.println("utility.ul.TopUpDetail.."+policyNo+" Open file : "+mrecord.name());

        boolean great = tpdetFile.great(policyNo);

        // The loop runs while the current record's policyNo equals the argument, so it stops at
        // the first record of another policy or when great or next returns false.
        while ( great && tpdetFile.get("policyNo").equals(policyNo) )
        {
            System.out.println("utility.ul.TopUpDetail.."+policyNo+" LOOP Move : "+tpdetFile.get("policyNo")+" "+tpdetFile.get("payDate"));

            mrecord.set(' ');
            mrecord.set("policyNo",         tpdetFile.get("policyNo"));
            mrecord.set("payDate",          tpdetFile.get("payDate"));
            mrecord.set("topupPremium",     tpdetFile.get("topupPremium"));
            mrecord.set("topupAccount",     tpdetFile.get("topupAccount"));
            mrecord.set("accWithdrawal",    tpdetFile.get("accWithdrawal"));
            mrecord.set("paymentYear",      tpdetFile.get("paymentYear"));
            mrecord.set("lastUpdateInterest",   tpdetFile.get("lastUpdateInterest"));
            mrecord.set("lastUpdateStatement",  tpdetFile.get("lastUpdateStatement"));
            // moveDataDate marks this batch, so reverseMoveTopUpDetailToLastUpdate can later pick
            // out exactly these records.
            mrecord.set("moveDataDate",     moveDate);
            // moveDataTime comes from M.clears('9',6), not from a clock, so every moved record
            // gets the same time value.
            mrecord.set("moveDataTime",     M.clears('9',6));

            // The copy is inserted before the source is deleted, so a failed insert throws while
            // the topupdetail record still exists.
            if ( !mrecord.insert() )
                throw new Exception(M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ..")+mrecord.name()+" error="+mrecord.lastError()+" : policyNo ="+mrecord.get("policyNo")+" payDate ="+mrecord.get("payDate"));

            if ( !tpdetFile.delete() )
                throw new Exception("Delete "+tpdetFile.name()+" error="+tpdetFile.lastError()+" : policyNo ="+tpdetFile.get("policyNo")+" payDate ="+tpdetFile.get("payDate"));
            System.out.println("utility.ul.TopUpDetail.. INSERT & DELETE SUCCESS :");

            great = tpdetFile.next();
        }
        }
        finally
        {
            mrecord.close();
        }
    }

    public void reverseMoveTopUpDetailToLastUpdate(String policyNo,String moveDate) throws Exception
    {

        System.out.println("utility.ul.TopUpDetail.."+policyNo+" reinstateDate = "+moveDate);
        Mrecord mrecord = Masic.opens("lastupdatetopupdetail@universal");
        try
        {
        System.out.println("utility.ul.TopUpDetail.."+policyNo+" Open file : "+mrecord.name());

        // Scans the archived records of policyNo; every record is stepped over, but only those
        // whose moveDataDate equals moveDate are restored. moveDataDate and moveDataTime are not
        // copied back.
        boolean great = mrecord.great(policyNo);

        while ( great && mrecord.get("policyNo").equals(policyNo) )
        {
            System.out.println("utility.ul.TopUpDetail.."+policyNo+" LOOP Reverse Move : "+mrecord.get("policyNo")+" "+mrecord.get("payDate"));

            if ( mrecord.get("moveDataDate").equals(moveDate) )
            {
                tpdetFile.set("policyNo",         mrecord.get("policyNo"));
                tpdetFile.set("payDate",          mrecord.get("payDate"));
                tpdetFile.set("topupPremium",     mrecord.get("topupPremium"));
                tpdetFile.set("topupAccount",     mrecord.get("topupAccount"));
                tpdetFile.set("accWithdrawal",    mrecord.get("accWithdrawal"));
                tpdetFile.set("paymentYear",      mrecord.get("paymentYear"));
                tpdetFile.set("lastUpdateInterest",   mrecord.get("lastUpdateInterest"));
                tpdetFile.set("lastUpdateStatement",  mrecord.get("lastUpdateStatement"));

                // Inserting into topupdetail before deleting the archived copy means a failed
                // insert leaves the archive record untouched.
                if ( !tpdetFile.insert() )
                    throw new Exception(M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ..")+tpdetFile.name()+" error="+tpdetFile.lastError()+" : policyNo ="+tpdetFile.get("policyNo")+" payDate ="+tpdetFile.get("payDate"));

                if ( !mrecord.delete() )
                    throw new Exception("Delete "+mrecord.name()+" error="+mrecord.lastError()+" : policyNo ="+mrecord.get("policyNo")+" payDate ="+mrecord.get("payDate"));
                System.out.println("utility.ul.TopUpDetail.. Reverse INSERT & DELETE SUCCESS :");
            }

            // The scan steps forward whether or not the date matched, so records with other move
            // dates stay archived.
            great = mrecord.next();
        }
        }
        finally
        {
            mrecord.close();
        }
    }
}
