/*
 * Records a benefit payment transaction for an accounting date, cancels one, or updates fields of
 * one; paycond is used when payType is P and dividend otherwise, and the class runs as a Task
 * through execute. execute decodes the argument arrays and calls openFile to open the date-named
 * transaction and detail files plus the payment master and policy master chosen by payType and
 * policy type. It then dispatches on the operation code and always calls closeFile in its finally
 * block. Insert and XDelete share those open cursors to write the transaction and detail rows.
 * They then call persistDvmast to push per-pay-year changes to the payment master through the
 * ProcessMasterAndLog task, and pass the transaction to Account. UpdateTran is the one path that
 * opens its own transaction file rather than going through openFile.
 */
package utility.service;

import insure.Insure;
import insure.PlanSpec;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.RemoteTask;
import manit.rte.Result;
import manit.rte.Task;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * One instance holds the open cursors and counters for a call; the fields set by openFile are read
 * by Insert, XDelete and persistDvmast, so those methods need openFile to have run first.
 */
public class PersistBenefitTran implements Task{
    private final String schemaService = "srvservice";
    private final String schemaMaster = "mstpolicy";
    /**
     * Taken once when the instance is built; XDelete compares a transaction's receiveDate with it
     * to choose between deleting rows outright and marking them cancelled.
     */
    private final String sysDate = DateInfo.sysDate();
    /**
     * XDelete adds to countTran for each transaction it deletes or marks, and to countDetl only
     * for each detail row it physically deletes; execute returns both for D, C and X, and neither
     * is reset in execute.
     */
    private int countTran = 0;
    private int countDetl = 0;

    private Mrecord tranFile = null;
    private Mrecord detlFile = null;
    private Mrecord dvmastFile = null;
    private Mrecord mastFile = null;
    /**
     * These three are opened together in openFile only when the status check passes, and are
     * closed or read only while haveOpenFile is true.
     */
    private Mrecord atFile = null; //apl benefit tran
    private Mrecord adFile = null; //apl benefit detl
    private Mrecord apFile = null; //apl benefit premium

    /**
     * Set by openFile and read by persistDvmast, which passes it as the target file to the master
     * task and checks its payc prefix to choose between the fromApl and reserve fields.
     */
    private String dvFilename = "";
    /**
     * True only when openFile found the APL tran file with a fileStatus of 2 or more and opened
     * all three APL files; closeFile and XDelete touch those files only then.
     */
    private boolean haveOpenFile = false;

    /**
     * Argument layout: argc[0] is {accDate, payType, policyType, opCode, payFlag}, where payFlag
     * is read only when opCode is not U; argc[1] and argc[2] depend on the operation, and an
     * optional argc[3] carries claim values. Status 0 means success, and any exception becomes
     * status 2 with its message as the value.
     */
    public Result execute(Object args) {
        System.out.println("\n***********************************************************************************");
        System.out.println("Entrance.." + this.getClass().getName());
        Result ret = null;
        try {
            Object[] argc = (Object[]) args;

            String[] argcH = (String[]) argc[0];
            String accDate = argcH[0];
            String payType = argcH[1];
            String policyType = argcH[2];
            String opCode = argcH[3];

            String payFlag = "";

            String[] argcPayAdd = new String[0];
            String pTransactionType = "";
            String pReceiveDate = "";
            // A fourth element marks a claim: its first two strings become the transaction type
            // (compared with CL later) and the receive date used as the account reference; without
            // it both stay empty and Insert takes the non-claim path.
            if (argc.length == 4) { //Claim
                argcPayAdd = (String[]) argc[3];
                pTransactionType = argcPayAdd[0];
                pReceiveDate = argcPayAdd[1];
            }
            // U needs no payFlag and skips openFile: argc[1] is {policyNo, receiveDate, seq} and
            // argc[2] is a Vector of {fieldName, value} pairs.
            if (opCode.equals("U")) { //Update Tran
                String[] argcU = (String[]) argc[1];

                UpdateTran(accDate,payType,policyType,argcU[0],argcU[1],argcU[2],(Vector)argc[2]);
                ret = new Result("",0);
            } else {
                payFlag = argcH[4];

                System.out.println("accDate=" + accDate + " payType=" + payType + " policyType=" + policyType
                                    + " opCode=" + opCode + " payFlag=" + payFlag);

                openFile(payType,policyType,accDate);
                switch (opCode.charAt(0)) {
                    case 'I' : //Insert
                        // Insert gets the header row in argc[1] and the detail tuples in argc[2];
                        // the new sequence becomes the result value, and the finally block still
                        // closes the files after this return.
                        String fno = Insert(accDate,policyType,payType,(String[]) argc[1],(Vector)argc[2],payFlag,pTransactionType,pReceiveDate);
                        return new Result(fno,0);
                    // D, C and X all go to XDelete, with argc[1] as the transaction identity array
                    // and the first string of argc[2] as the user id; opCode changes how XDelete
                    // treats the row, since C always marks instead of deleting and X skips the
                    // premium submission check.
                    case 'D' : //Delete
                    case 'C' : //Cancel from endorsement
                    case 'X' :
                        XDelete(accDate,payType,(String[]) argc[1],((String[]) argc[2])[0],opCode);
                        Integer[] counts = {new Integer(countTran),new Integer(countDetl)};
                        ret = new Result(counts,0);
                        break;
                  default  : throw new Exception(M.stou("Invalid operationCode!!"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return new Result(e.getMessage(),2);
        } finally {
            closeFile();
            System.out.println("finally file is close..");
            System.out.println("\n***********************************************************************************");
        }
        return ret;
    }

    /**
     * Opens every cursor a later Insert or XDelete needs and throws on the first one that fails,
     * naming the file in the message. Example: payType P with accDate A1 opens pctranA1@srvservice
     * and pcdetlA1@srvservice, then paycmastord and ordmast in mstpolicy whatever the policy type.
     */
    public void openFile(String payType,String policyType,String accDate) throws Exception {
        String prex = payType.equals("P") ? "pc" : "dv";

        String filename = prex + "tran" + accDate + "@" + schemaService; //name of condition transaction
        tranFile = Masic.opens(filename);
        if (tranFile == null || tranFile.lastError() != 0) {
            throw new Exception(filename + M.stou(" Open fail error=") + (tranFile == null ? "null" : String.valueOf(tranFile.lastError())));
        }

        filename = prex + "detl" + accDate + "@" + schemaService; //name of condition detail
        detlFile = Masic.opens(filename);
        if (detlFile == null || detlFile.lastError() != 0) {
            throw new Exception(filename + M.stou(" Open fail error=") + detlFile.lastError());
        }

        String fs = ""; //master filename

        if (payType.equals("P")) { // Paycond
            dvFilename = "paycmastord" + "@" + schemaMaster;
            fs = "ordmast" + "@" + schemaMaster;
        } else { // Dividen
            switch (policyType.charAt(0)) {
                case 'O': //Order
                    dvFilename = "dvmastordo" + "@" + schemaMaster;
                    fs = "ordmast" + "@" + schemaMaster;
                    break;
                case 'I':
                    dvFilename = "dvmastindi" + "@" + schemaMaster;
                    fs = "indmast" + "@" + schemaMaster;
                    break;
                case 'W':
                    dvFilename = "dvmastwhlw" + "@" + schemaMaster;
                    fs = "whlmast" + "@" + schemaMaster;
                    break;
                default :
            }
        }
        dvmastFile = Masic.opens(dvFilename);
        if (dvmastFile == null || dvmastFile.lastError() != 0) {
            throw new Exception(dvFilename + M.stou(" \u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ") + dvmastFile.lastError());
        }

        mastFile = Masic.opens(fs);
        if (mastFile == null || mastFile.lastError() != 0) {
            throw new Exception(fs + M.stou(" \u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ") + mastFile.lastError());
        }

        // The APL benefit files live in the newservice schema and are opened only when fileStatus
        // of that date's tran file is at least 2; otherwise none of them is opened and
        // haveOpenFile stays false.
        haveOpenFile = false;
        fs = "aplbenefittran" + accDate + "@newservice";
        if (Masic.fileStatus(fs) < 2) {
            haveOpenFile = false;
        } else {
            haveOpenFile = true;
            atFile = Masic.opens(fs);
            adFile = Masic.opens("aplbenefitdetl" + accDate + "@newservice");
            apFile = Masic.opens("aplbenprem" + accDate + "@newservice");
        }
    }

    /**
     * The four main files are closed here, then the apl files if they were opened. If one of them
     * is null, the NullPointerException
     * is swallowed and the files after it in the list are not closed.
     */
    public void closeFile() {
        try {
            tranFile.close();
            detlFile.close();
            dvmastFile.close();
            mastFile.close();
            if (haveOpenFile) {
                atFile.close();
                adFile.close();
                apFile.close();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Sets the given fields on one existing transaction and rewrites it; when no row matches the
     * key nothing changes and no error is raised. The key is policyNo+receiveDate+seq for paycond,
     * with policyType in front for dividend, the same shape Insert and XDelete use.
     */
    public void UpdateTran(String accDate,String payType,String policyType,String policyNo,String receiveDate,String seq,Vector updateData) throws Exception {
        String prex = payType.equals("P") ? "pc" : "dv";

        String filename = prex + "tran" + accDate + "@" + schemaService; //name of condition transaction
        tranFile = Masic.opens(filename);
        if (tranFile == null || tranFile.lastError() != 0) {
            throw new Exception(filename + M.stou(" Open fail error=") + tranFile.lastError());
        }

        String key = "";
        if (payType.equals("P")) {
            key = policyNo + receiveDate + seq;
        } else {
            key = policyType + policyNo + receiveDate + seq;
        }

        if (tranFile.equal(key)) {
            // Each element is a {fieldName, value} pair applied to the found record before the
            // single update call.
            for (int i=0; i<updateData.size(); i++) {
                String[] s = (String[]) updateData.elementAt(i);
                tranFile.set(s[0],s[1]);
            }
            tranFile.update();
        }
    }

    /**
     * Non-claim form: the transaction type and receive date are passed empty, so the CL checks in
     * the full Insert never match.
     */
    public String Insert(String accDate, String policyType, String payType, String[] dataH,Vector dataD,String payFlag) throws Exception {
        return Insert(accDate, policyType, payType, dataH, dataD, payFlag,"","");
    }

    /**
     * Writes one transaction row and its detail rows under a new sequence, then updates the
     * payment master per pay year, stamps each detail with the result, and passes the row to
     * Account with I. The steps run in that order because the master update needs the detail
     * values and the stamping looks up the detail rows just inserted. Any exception stops the
     * rest, and rows already inserted are not removed here.
     */
    public String Insert(String accDate, String policyType, String payType, String[] dataH,Vector dataD,String payFlag,String pTransactionType,String pReceiveDate) throws Exception {
        Mrecord tranS = null;
        String policyNo = "";
        String tranKeyS = "";
        String key = "";
        String seq = "00",seqnew;
        String[] fd;
        String[] tuple;
        // Before anything is written, each pay year in dataD is checked against the payment
        // master; the pay year sits at tuple[3] in paycond details and at tuple[4] in dividend
        // details.
        if (payType.equals("P")) {
            tranS = Masic.opens("paycmastord@mstpolicy");
            try {
            policyNo = dataH[0];
            for (int ii=0;ii<dataD.size();ii++){
                tuple = (String[])dataD.elementAt(ii);

                System.out.println("Sye...   Check Data in master before update ------> fileName = "+tranS.name());
                System.out.println("Sye...   Check Data in master before update ------> policyNo = "+policyNo+" payYear = "+tuple[3]);
                // A year with no master row passes, and so does a row with payFlag 2. Otherwise a
                // non-claim call throws, and a claim (CL) throws unless payFlag is 7; the message
                // carries the branch and pay date of the existing row.
                if (tranS.equal(policyNo+tuple[3])) {
                    if (!tranS.get("payFlag").equals("2")) {
                        if (!pTransactionType.equals("CL"))
                            throw new Exception(M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00cf \u00e4\u00bb\u00e1\u00c5\u00e9\u00c7\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 ")+tranS.get("branch")+" "+M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+DateInfo.formatDate(1,tranS.get("payDate")));
                        if (!tranS.get("payFlag").equals("7")) {
                            throw new Exception(M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00cf \u00e4\u00bb\u00e1\u00c5\u00e9\u00c7\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 ")+tranS.get("branch")+" "+M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+DateInfo.formatDate(1,tranS.get("payDate")));
                        }
                    }
                }
            }
            } finally {
                tranS.close();
            }

        } else {
            tranS = Masic.opens("dvmast"+(policyType.equals("O") ? "ordo" : policyType.equals("I") ? "indi" : "whlw")+"@"+schemaMaster);
            try {
            policyNo = dataH[0];
            for (int ii=0;ii<dataD.size();ii++){
                tuple = (String[])dataD.elementAt(ii);

                System.out.println("Sye...   Check Data in master before update ------> fileName = "+tranS.name());
                System.out.println("Sye...   Check Data in master before update ------> policyNo = "+policyNo+" payYear = "+tuple[4]);
                if (tranS.equal(policyNo+tuple[4])) {
                    if (!tranS.get("payFlag").equals("2")) {
                        if (!pTransactionType.equals("CL"))
                            throw new Exception(M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5 \u00e4\u00bb\u00e1\u00c5\u00e9\u00c7\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 ")+tranS.get("branch")+" "+M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+DateInfo.formatDate(1,tranS.get("payDate")));
                        if (!tranS.get("payFlag").equals("7")) {
                            throw new Exception(M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5 \u00e4\u00bb\u00e1\u00c5\u00e9\u00c7\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 ")+tranS.get("branch")+" "+M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+DateInfo.formatDate(1,tranS.get("payDate")));
                        }
                    }
                }
            }
            } finally {
                tranS.close();
            }
        }

        Object[] chkData;
        Vector dDataForChk;

        fd = tranFile.layout().fieldName();            //Insert into TranFile
        // dataH must hold one value per transaction layout field, in layout order, because the
        // fields are copied by position below.
        if (fd.length != dataH.length)
            throw new Exception(M.stou("\u00ca\u00e8\u00a7 field transaction \u00c1\u00d2\u00e4\u00c1\u00e8\u00a4\u00c3\u00ba"));

        // The search key is built from the leading header values, dataH[0..1] for paycond and
        // dataH[0..2] for dividend, matching the policy and receive date fields read in the scan.
        if (payType.equals("P")) {
            key = dataH[0]+dataH[1];
        } else {
            key = dataH[0]+dataH[1]+dataH[2];
        }
        // find the last sequence of this policy and receive date
        boolean tranFound = tranFile.great(key);
        // Walks rows from great(key) while their policy and receive date equal key, keeping the
        // sequence of the last row visited. With no matching row, seq stays 00. The new sequence
        // is M.inc of whatever seq ends as.
        while (tranFound) {
            if (payType.equals("P")) {
                tranKeyS = tranFile.get("policyNo") + tranFile.get("receiveDate");
            } else {
                tranKeyS = tranFile.get("policyType") + tranFile.get("policyNo") + tranFile.get("receiveDate");
            }
            if (key.equals(tranKeyS)) {
                seq = tranFile.get("sequence");
            } else {
                break;
            }
            tranFound = tranFile.next();
        }
        seqnew = M.inc(seq);
        tranFile.set(' ');
        // All layout fields come from dataH, then sequence is overwritten, so any sequence value
        // in dataH is ignored.
        for (int i=0;i<fd.length;i++){
                tranFile.set(fd[i],dataH[i]);
        }
        tranFile.set("sequence",seqnew);
        // A failed header insert throws before any detail row is written.
        if (!tranFile.insert())
            throw new Exception(tranFile.name()+M.stou(":\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")+tranFile.lastError());
        else {
            System.out.println("Insert tranFile success.."+tranFile.get("policyNo")+" sequence="+seqnew);
        }

        dDataForChk = new Vector();

        fd = detlFile.layout().fieldName();            //insert into detl file
        // Each tuple is copied field by field in detail layout order, so a tuple must be at least
        // as long as the layout; sequence is forced to the new value again so that the details
        // join their header.
        for (int loop=0;loop<dataD.size();loop++) {
           tuple = (String[])dataD.elementAt(loop);

           detlFile.set(' ');
           for (int k=0; k<fd.length; k++)
                detlFile.set(fd[k],tuple[k]);
           detlFile.set("sequence",seqnew);

           // chkData is {payYear, comAmount, comInterest, cancelFlag} for persistDvmast;
           // cancelFlag is kept only when it is found within "A" and is blank otherwise, and it
           // reaches the master as fromApl or reserve.
           chkData = new String[4];
           if ("A".indexOf(detlFile.get("cancelFlag")) > -1) {
                chkData[3] = detlFile.get("cancelFlag");
           } else {
                chkData[3] = "";
           }

           System.out.println("Insert detlFile success..."+detlFile.get("policyNo")+" "+detlFile.get("payYear"));
           chkData[0] = detlFile.get("payYear");
           chkData[1] = detlFile.get("comAmount");
           chkData[2] = detlFile.get("comInterest");
           dDataForChk.addElement(chkData);

           if (!detlFile.insert())
                throw new Exception(detlFile.name()+M.stou(":\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")+detlFile.lastError());
        }

        // The arguments are read back from tranFile, whose buffer still holds the row just
        // inserted; the result lists a {payYear, flag} pair for each year the master step
        // reported.
        Vector dvResult = persistDvmast(payType,policyType,tranFile.get("policyNo"),tranFile.get("receiveDate"),tranFile.get("submitBranch"),payFlag,dDataForChk,tranFile.get("userID"));

        if (!dvResult.isEmpty()) {
            for (int k=0; k<dvResult.size(); k++) {
                tuple = (String[])dvResult.elementAt(k);
                key = "";
                // The full detail key is the transaction key plus sequence plus payYear; a year
                // with no matching detail row is skipped.
                if (payType.equals("P")) {
                    key = tranFile.get("policyNo") + tranFile.get("receiveDate") + tranFile.get("sequence") + tuple[0];
                } else {
                    key = tranFile.get("policyType") + tranFile.get("policyNo") + tranFile.get("receiveDate") + tranFile.get("sequence") + tuple[0];
                }
                if (detlFile.equal(key)) {
                    detlFile.set("updateFlag",tuple[1]);
                    detlFile.update();
                }
            }
        }
        // Create Account
        System.out.println("Start Account ... accDate =" + accDate + " policyType =" + policyType + " transactionType =" + tranFile.get("transactionType"));

        // An empty account type means this transaction type is not passed to Account.
        String acountType = ServiceCentralize.getAccountType(tranFile.get("transactionType"));
        System.out.println("acountType = " + acountType + "  payType = " + payType);

        if (!acountType.equals("")) {
            Account act;
            // Claim path: the account is built with mode C and the claim receive date as its
            // reference, and totalInterest is first adjusted by the additional interest permitted
            // for this claim.
            if (pTransactionType.equals("CL")) {
                System.out.println("Create Account for Claim ....  ");
                System.out.println("accountType = " + acountType);
                System.out.println("policyType  = " + policyType);
                System.out.println("accDate     =" + accDate);
                System.out.println("referenceNo =" + pReceiveDate);
                Mrecord svaddint = Masic.opens("svaddintpermit@srvservice");

                String addAmount = "0";
                // Accumulates addInterest through M.addnum over svaddintpermit rows starting at
                // CL+policyType+policyNo+payType, and stops at the first row whose serviceType or
                // policyNo differs.
                for (boolean great = svaddint.great(pTransactionType + policyType + tranFile.get("policyNo") + payType); great; great = svaddint.next()) {
                    if (!svaddint.get("serviceType").equals(pTransactionType) || !svaddint.get("policyNo").equals(tranFile.get("policyNo"))) {
                        break;
                    }
                    addAmount = M.addnum(addAmount, svaddint.get("addInterest"));
                    System.out.println("Svaddint.." + pTransactionType + " " + policyType + " " + tranFile.get("policyNo") + " " + payType + " addAmount = " + svaddint.get("addInterest"));
                }
                svaddint.close();
                System.out.println("Sum Svaddint.." + pTransactionType + " " + policyType + " " + tranFile.get("policyNo") + " " + payType + " addAmount = " + addAmount);
                System.out.println("Before tranFile.totalAmount   ==>.." + tranFile.get("totalAmount"));
                System.out.println("Before tranFile.totalInterest ==>.." + tranFile.get("totalInterest"));

                // The new totalInterest, M.subnum of the current value and addAmount, is only set
                // in the buffer; it reaches Account through tranFile.copy() and is not written
                // back to the transaction file here.
                tranFile.set("totalInterest", M.subnum(tranFile.get("totalInterest"), addAmount));

                System.out.println("After  tranFile.totalAmount   ==>.." + tranFile.get("totalAmount"));
                System.out.println("After  tranFile.totalInterest ==>.." + tranFile.get("totalInterest"));

                act = new Account(acountType, policyType, accDate, "C", pReceiveDate);
                System.out.println("Create Account.... success");
                if (payType.equals("P")) {
                    System.out.println(" *******   Paycond to Account   *******");
                    act.paycondToAccount("I", tranFile.copy());
                } else {
                    System.out.println(" *******   Dividen to Account   *******");
                    act.dividenToAccount("I", tranFile.copy());
                }
                System.out.println("Insert to Account success....");
                act.close();
            } else {
                // The non-claim path uses the three-argument Account and passes the same kind of
                // copy of the inserted row.
                System.out.println("Create Account....  accountType=" + acountType + "  policyType=" + policyType + " accDate=" + accDate);
                act = new Account(acountType, policyType, accDate);
                System.out.println("Create Account.... success");

                if (payType.equals("P")) {
                    System.out.println(" *******   Paycond to Account   *******");
                    act.paycondToAccount("I", tranFile.copy());
                } else {
                    System.out.println(" *******   Dividen to Account   *******");
                    act.dividenToAccount("I", tranFile.copy());
                }
                System.out.println("Insert to Account success....");
                act.close();
            }
        }// End Create Account

        // This sequence is what execute sends back for I.
        return seqnew;
    }

    /**
     * Public delete with opCode N, which behaves like D: it neither forces marking nor skips the
     * premium check.
     */
    public void Delete(String accDate, String payType, String[] dataS,String userId) throws Exception {
        XDelete(accDate,payType,dataS,userId,"N");
    }

    private void XDelete(String accDate, String payType, String[] dataS,String userId,String opCode) throws Exception {
        XDelete(accDate,payType,dataS,userId,opCode,"");
    }

    /**
     * Cancels one transaction identified by dataS = {policyType, policyNo, receiveDate, sequence,
     * transactionTime, transactionType}. A row received on sysDate and not under opCode C is
     * physically deleted along with its details; otherwise the row and its details are marked
     * cancelled. The pay years of its details are then cancelled in the master, an Account
     * reversal is made from a copy taken before the change, and matching APL rows are removed.
     */
    private void XDelete(String accDate, String payType, String[] dataS,String userId,String opCode,String referenceNo) throws Exception {
        String policyType = dataS[0];
        String policyNo = dataS[1];
        String receiveDate = dataS[2];
        String sequence = dataS[3];
        String transactionTime = dataS[4];
        String transactionType = dataS[5];

        System.out.println("Sye... XDelete==>" + policyType + " " + policyNo + " " + receiveDate + " " +sequence + " " + transactionTime);

        Record oldTFile; //old tranFile
        String tranKeyS = "";
        String keyS = "";

        if (payType.equals("P")) {
            tranKeyS = policyNo + receiveDate;
        } else {
            tranKeyS = policyType + policyNo + receiveDate;
        }
        // When M.itis(sequence,'0') holds, the sequence is found by scanning rows with the same
        // policy and receive date for a matching transactionTime; if none matches, the given
        // sequence is used as is in the exact lookup below.
        if (M.itis(sequence,'0')) {
            for (boolean great = tranFile.great(tranKeyS);great;great = tranFile.next()) {
                if (payType.equals("P")) {
                    keyS = tranFile.get("policyNo")+tranFile.get("receiveDate");
                } else {
                    keyS = tranFile.get("policyType")+tranFile.get("policyNo")+tranFile.get("receiveDate");
                }
                if (tranKeyS.equals(keyS)){
                    if (transactionTime.equals(tranFile.get("transactionTime"))){ // sequence unknown, search it by transaction time
                        System.out.println("Sye... Bingo You is sequence =" + tranFile.get("sequence"));
                        sequence = tranFile.get("sequence");
                        break;
                    }
                } else
                    break;
            }
        }

        // Nothing changes unless the exact transaction row exists.
        if (!tranFile.equal(tranKeyS + sequence)) {
            System.out.println("XDelete not found transaction..." + tranKeyS + " " + sequence);
            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00c5\u00ba ..") + tranKeyS + "," + sequence);
        }

        // For premium transactions, a submission in dsubmit for the same policy on the receive
        // date blocks the cancel unless opCode is X; dsubmit is read after start(1), from the
        // policy number onward, while tempPolicyNo matches.
        if (tranFile.get("premiumFlag").equals("Y")) {
            System.out.println(this.getClass().getName() + ": Premium Flag");
            Mrecord dsubFile = Masic.opens("dsubmit@cbranch");
            dsubFile.start(1);
            System.out.println(this.getClass().getName() + ": Open file dsub.." + dsubFile.name());
            try {
            for (boolean great = dsubFile.equal(tranFile.get("policyNo")); great && dsubFile.get("tempPolicyNo").equals(tranFile.get("policyNo")); great = dsubFile.next()) {
                System.out.println(this.getClass().getName() + ": In loop dsub.." + dsubFile.get("tempPolicyNo") + " : " + dsubFile.get("sysDate"));
                if (dsubFile.get("sysDate").equals(tranFile.get("receiveDate"))) {
                    if (!opCode.equals("X"))
                        throw new Exception(M.stou("\u00b9\u00d3\u00e0\u00a7\u00d4\u00b9\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e4\u00bb\u00cb\u00d1\u00a1\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2 \u00b5\u00e9\u00cd\u00a7\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00be\u00c3\u00e9\u00cd\u00c1\u00b9\u00d3\u00ca\u00e8\u00a7"));
                }
            }
            } finally {
                dsubFile.close();
            }
        }

        // tranKeyS now carries the sequence and becomes the prefix that the detail scan matches.
        tranKeyS+=sequence;
        if (tranFile.equal(tranKeyS)) {
            // The copy is taken before the delete or update so that the Account reversal below
            // still gets the row as it was.
            oldTFile = tranFile.copy();
            // Physical delete happens only when the row was received on the day this instance was
            // built and opCode is not C; otherwise the row is kept and marked.
            if (!opCode.equals("C") && oldTFile.get("receiveDate").equals(sysDate)) {
                if (!tranFile.delete())
                    throw new Exception(tranFile.name() + " Delete fail ..error =" + tranFile.lastError());
                else {
                    System.out.println("### Sye... Delete " + tranFile.name() + " " + tranFile.get("policyNo") + " " + tranFile.get("receiveDate") + " " + tranFile.get("sequence") + " success... ###");
                }
            } else{
                // Marking needs specialReason to be blank or to satisfy M.itis(...,'0'); it then
                // sets checkFlag C and stores the cancelling transaction type in specialReason,
                // while a row that already has another reason throws.
                if (tranFile.get("specialReason").trim().equals("") || M.itis(tranFile.get("specialReason"),'0')) {
                    tranFile.set("checkFlag","C");
                    tranFile.set("specialReason",transactionType);
                    tranFile.update();
                    System.out.println("### Sye... Update " + tranFile.name() + " " + tranFile.get("policyNo") + " " + tranFile.get("receiveDate") + " " + tranFile.get("sequence") + " success... ###");
                } else {
                    throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9\u00e4\u00b4\u00e9 \u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00e0\u00bb\u00e7\u00b9\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00c1\u00d5\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00b5\u00d1\u00e9\u00a7\u00cb\u00b9\u00d5\u00e9"));
                }
            }
            System.out.println("### Sye... Delete " + tranFile.name() + " " + tranKeyS + " success... ### :: keyS =" + tranKeyS);
            // Counted for deleted and marked rows alike.
            countTran +=1;
            String[] updDate;
            Vector dDataForChk = new Vector();
            // Each detail under the transaction and sequence is queued for the master cancel as
            // {payYear, comAmount, comInterest, blank}, then deleted or marked with cancelFlag C
            // by the same rule as its header. A failed detail delete is only logged and is not
            // counted.
            for (boolean great = detlFile.great(tranKeyS);great;great = detlFile.next()){
                if (payType.equals("P")) {
                    keyS = detlFile.get("policyNo") + detlFile.get("receiveDate") + detlFile.get("sequence");
                } else {
                    keyS = detlFile.get("policyType") + detlFile.get("policyNo") + detlFile.get("receiveDate") + detlFile.get("sequence");
                }
                if (!tranKeyS.equals(keyS))
                    break;
                updDate = new String[4];
                System.out.println("### Sye... Prepare data for delete of keyS:"+tranKeyS);
                System.out.println("###               payYear    ="+detlFile.get("payYear"));
                System.out.println("###               comAmount  ="+detlFile.get("comAmount"));
                System.out.println("###               comInterest="+detlFile.get("comInterest"));

                updDate[0] = detlFile.get("payYear");
                updDate[1] = detlFile.get("comAmount");
                updDate[2] = detlFile.get("comInterest");
                updDate[3] = "";
                dDataForChk.add(updDate);
                if (!opCode.equals("C") && oldTFile.get("receiveDate").equals(sysDate)) {
                    if (!detlFile.delete())
                        System.out.println(detlFile.name() + " Delete fail ..error =" + detlFile.lastError());
                    else {
                        System.out.println("### Sye... Delete " + detlFile.name() + " " + detlFile.get("policyNo") + " " + detlFile.get("payYear") + " success... ###");
                        countDetl +=1;
                    }
                } else {
                    detlFile.set("cancelFlag","C");
                    detlFile.update();
                }
            }
            // Status 2 drives the cancel branch of persistDvmast for all queued years; its result
            // is not used here.
            persistDvmast(payType,policyType,policyNo,receiveDate,tranFile.get("submitBranch"),"2",dDataForChk,userId);//update for canceling record
            String acountType = ServiceCentralize.getAccountType(tranFile.get("transactionType"));
            if (!acountType.equals("")) {
                // Create Account
                Account act;
                // The claim case is chosen from transactionType in dataS, not from the stored row,
                // and takes referenceNo as the account reference.
                if (transactionType.equals("CL")) {
                    System.out.println(this.getClass().getName()+"... Delete Account for Claim :: transactionType =" + oldTFile.get("transactionType") + " policyType = " + policyType + "  accDate = " + accDate + "  PayType = " + payType);
                    act = new Account(acountType, policyType, accDate, "C", referenceNo);
                    if (payType.equals("P")) {
                        act.paycondToAccount("D", oldTFile);
                    } else {
                        act.dividenToAccount("D", oldTFile);
                    }
                    System.out.println(this.getClass().getName()+"... Delete Account for Claim:: success.....");
                    act.close();
                } else {
                 System.out.println("Sye..."+this.getClass().getName()+"... Delete Account :: transactionType =" + oldTFile.get("transactionType") + " policyType = " + policyType + "  accDate = " + accDate + "  PayType = " + payType);
                 act = new Account(acountType, policyType, accDate);
                 if (payType.equals("P")) {
                    act.paycondToAccount("D", oldTFile);
                 } else {
                    act.dividenToAccount("D", oldTFile);
                 }
                 System.out.println("Sye..."+this.getClass().getName()+"... Delete Account :: success.....");
                 act.close();
                }
            } // End Create Account
        }
        // APL cleanup runs after the transaction work, keyed by policyType+policyNo+receiveDate.
        // When the header row exists it is deleted, then adFile and apFile rows are deleted from
        // equalGreat(key) onward while policyNo and payDate match.
        String key=policyType+policyNo+receiveDate;
        if (haveOpenFile) {
            if (atFile.equal(key)) {
                atFile.delete();
                for (boolean alter = adFile.equalGreat(key);alter;alter = adFile.next()) {
                    if (adFile.get("policyNo").equals(policyNo) &&
                        adFile.get("payDate").equals(receiveDate))
                        adFile.delete();
                    else
                        break;
                }
                for (boolean alter = apFile.equalGreat(key);alter;alter = apFile.next()) {
                    if (apFile.get("policyNo").equals(policyNo) &&
                        apFile.get("payDate").equals(receiveDate))
                        apFile.delete();
                    else
                        break;
                }
            }
        }
    }

    /**
     * Applies per-year changes to the payment master file (dvFilename) through the
     * ProcessMasterAndLog task, choosing the change by the first character of status: 2 cancels, 9
     * marks paid, and anything else records a payment. yrpayd holds {payYear, amount, interest,
     * flag} arrays. It returns {payYear, flag} pairs for Insert to stamp into details, and the 9
     * branch adds none. Each task call runs remotely when PublicRte.isRemote() and locally
     * otherwise.
     */
    private Vector persistDvmast(String payType, String policyType, String policyNo, String receiveDate,String brchCode,String status,Vector yrpayd,String uId) throws Exception{
        String processName = "rte.search.master.log.ProcessMasterAndLog";
        Result rt = null;

        String payFlag = status;
        // The policy must exist in the policy master; its row supplies the effective date, mode,
        // due date, pay period, plan and insured age used below.
        if (!mastFile.equal(policyNo)) {
            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 ..")+policyNo);
        }
        String effDate = "";
        String mode = "";
        String dueDate = "";
        String payPeriod = "";

        Object[] allData = null;
        Vector allDataResult = new Vector();

        // Individual policies use mode 0, a due date from DateInfo.nextMonth of payPeriod plus 01,
        // and a pay period computed by Insure from the effective date and payPeriod; other types
        // read mode, dueDate and payPeriod directly.
        if (policyType.equals("I")) {
            effDate = mastFile.get("effectiveDate");
            mode = "0";
            dueDate = DateInfo.nextMonth(mastFile.get("payPeriod")+"01",1);
            payPeriod = Insure.yymmToyrpd(mode,Insure.calIndPremiumAge(mastFile.get("effectiveDate"),mastFile.get("payPeriod")));
        } else {
            effDate = mastFile.get("effectiveDate");
            mode = mastFile.get("mode");
            dueDate = mastFile.get("dueDate");
            payPeriod = mastFile.get("payPeriod");
        }

        TLPlan tlPlan = PlanSpec.getPlan(mastFile.get("planCode"));
        if (tlPlan == null)
            throw new Exception("PlanSpec get null..."+mastFile.get("planCode"));
        // fullpayment comes from the plan's pay years for the insured age, the mode and the pay
        // period; in the cancel branch it replaces dueDate with today's date.
        boolean fullpayment = Insure.isFullPaid(tlPlan.payYear(mastFile.get("insuredAge")),mode,payPeriod);
        switch (payFlag.charAt(0)) {
            case '2' :  //Cancel
                for (int kl=0;kl<yrpayd.size();kl++) {
                    String[] dd = (String[])yrpayd.elementAt(kl);
                    System.out.println("Sye... "+this.getClass().getName()+"  updating ==>"+policyNo+" "+dd[0]);
                    // Years with no master row are skipped without a result entry, and so are rows
                    // already at payFlag 2.
                    if (dvmastFile.equal(policyNo+dd[0])) {

                        if (dvmastFile.get("payFlag").equals("2"))
                            continue;

                        // chkDate is DateInfo.addYear of the effective date and the pay year; it
                        // is compared with dueDate to decide between rewriting the row and
                        // deleting it.
                        String chkDate = DateInfo.addYear(effDate,dd[0]);
                        String payFlagOld = "";
                        boolean aplFlag = false;//false = Update payFlag
                        // aplFlag marks an APL row. In the paycond file, fromApl found in AUE sets
                        // it, but it is cleared again when M.cmps(dueDate,chkDate) is above -1. In
                        // the dividend files, reserve found in AUE sets it with no date test.
                        if (dvFilename.startsWith("payc")) {
                            if ("AUE".indexOf(dvmastFile.get("fromApl")) > -1) {
                                aplFlag = true;
                                if (M.cmps(dueDate,chkDate) > -1)
                                    aplFlag = false;
                            }
                        } else {
                            if ("AUE".indexOf(dvmastFile.get("reserve")) > -1) {
                                aplFlag = true;
                            }
                        }
                        System.out.println("Check for delete master..."+policyNo);
                        System.out.println("fullPayment ==> "+fullpayment);
                        // dueDate is a method-level variable, so once it is reset here it stays at
                        // today for later years in the loop.
                        if (fullpayment) {
                            dueDate = DateInfo.sysDate();
                            System.out.println("dueDate     ==> "+dueDate);
                        }

                        // Rows where M.cmps(dueDate,chkDate) is not negative and aplFlag is false
                        // are rewritten with pay date chkDate, amount from the detail, zero
                        // interest, blank branch and APL field, and payFlag 2. Any other row is
                        // deleted through the task with an empty field vector. Both cases report
                        // flag U.
                        if (M.cmps(dueDate,chkDate) >= 0 && aplFlag == false) {
                            payFlagOld = "U";
                            allData = new Object[6];
                            allData[0] = dvFilename;
                            // Key array sent to the task: policy type, policy number, the record
                            // key policyNo+payYear, and C; every request in this method uses the
                            // same shape, and a nonzero task status throws with the task's value.
                            allData[1] = new String[]{policyType,policyNo,policyNo+dd[0],"C"};
                            allData[2] = "U";

                            Vector vDataField = new Vector();
                            vDataField.addElement(new String[]{"payDate",chkDate});
                            vDataField.addElement(new String[]{"amount",dd[1]});
                            vDataField.addElement(new String[]{"interest","0.00"});
                            vDataField.addElement(new String[]{"branch",M.clears(' ',3)});
                            vDataField.addElement(new String[]{"payFlag",payFlag});
                            if (dvFilename.startsWith("payc"))
                               vDataField.addElement(new String[]{"fromApl"," "});
                            else
                                vDataField.addElement(new String[]{"reserve"," "});

                            allData[3] = vDataField;
                            allData[4] = uId;
                            allData[5] = "A";

                            if (PublicRte.isRemote())
                                rt = new RemoteTask("searchmaster").exec(processName,allData);
                            else
                                rt = LocalTask.exec(processName,allData);
                            if (rt.status() != 0) {
                                throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00a1\u00c3\u00d8\u00b3\u00d2\u00e1\u00a8\u00e9\u00a7\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf : ")+rt.value().toString());
                            }
                            allDataResult.addElement(new String[]{dd[0],payFlagOld});
                            continue;
                        } else {
                            payFlagOld = "U";
                            allData = new Object[6];
                            allData[0] = dvFilename;
                            allData[1] = new String[]{policyType,policyNo,policyNo+dd[0],"C"};
                            allData[2] = "D";
                            allData[3] = new Vector();
                            allData[4] = uId;
                            allData[5] = "A";

                            if (PublicRte.isRemote())
                                rt = new RemoteTask("searchmaster").exec(processName,allData);
                            else
                                rt = LocalTask.exec(processName,allData);
                            if (rt.status() != 0) {
                                throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00a1\u00c3\u00d8\u00b3\u00d2\u00e1\u00a8\u00e9\u00a7\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf : ")+rt.value().toString());
                            }
                            allDataResult.addElement(new String[]{dd[0],payFlagOld});
                            continue;
                        }
                    }
                } //end cancel policy
                break; //end paycond
            // Pay-all: every listed year gets only payFlag 9, without checking whether its row
            // exists, and no result pairs are returned.
            case '9' : //pay all
                for (int kl=0;kl<yrpayd.size();kl++) {
                    String[] dd = (String[])yrpayd.elementAt(kl);
                    System.out.println("Sye... "+this.getClass().getName()+"  updating ==>"+policyNo+" "+dd[0]);

                    allData = new Object[6];
                    allData[0] = dvFilename;
                    allData[1] = new String[]{policyType,policyNo,policyNo+dd[0],"C"};
                    allData[2] = "U";

                    Vector vDataField = new Vector();
                    vDataField.addElement(new String[]{"payFlag",payFlag});

                    allData[3] = vDataField;
                    allData[4] = uId;
                    allData[5] = "A";

                    if (PublicRte.isRemote())
                        rt = new RemoteTask("searchmaster").exec(processName,allData);
                    else
                        rt = LocalTask.exec(processName,allData);
                    if (rt.status() != 0) {
                        throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00a1\u00c3\u00d8\u00b3\u00d2\u00e1\u00a8\u00e9\u00a7\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf : ")+rt.value().toString());
                    }
                }
                break;
            default :
            System.out.println("     "+this.getClass().getName());
            System.out.println("\t ----------------------");
            System.out.println("\t      Pay Benefit");
            System.out.println("\t ----------------------");
            for (int kl=0;kl<yrpayd.size();kl++) {
                String[] dd = (String[])yrpayd.elementAt(kl);
                System.out.println("Sye... "+this.getClass().getName()+"  updating ==>"+policyNo+" "+dd[0]);
                // Payment branch: an existing row whose payFlag is neither 2 nor 7 is left alone
                // and reported as D, an existing row at 2 or 7 is updated with this payment, and a
                // missing row is inserted. Example: year 03 present at flag 1 gives {03, D}, while
                // year 04 missing is inserted and gives {04, U}.
                payFlag = "U";
                if (dvmastFile.equal(policyNo+dd[0])) {
                    if (!dvmastFile.get("payFlag").equals("2") && !dvmastFile.get("payFlag").equals("7")) {
                        allDataResult.addElement(new String[]{dd[0],"D"});
                        continue;
                    }
                } else {
                    payFlag = "N"; // not in master yet, insert a new record
                }

                if (payFlag.equals("U")) {
                    System.out.println("Update....."+policyType+" : "+policyNo+" : "+policyNo+" : "+dd[0]);
                    allData = new Object[6];
                    allData[0] = dvFilename;
                    allData[1] = new String[]{policyType,policyNo,policyNo+dd[0],"C"};
                    allData[2] = "U";

                    Vector vDataField = new Vector();
                    vDataField.addElement(new String[]{"payDate",receiveDate});
                    vDataField.addElement(new String[]{"amount",dd[1]});
                    vDataField.addElement(new String[]{"interest",dd[2]});
                    vDataField.addElement(new String[]{"branch",brchCode});
                    vDataField.addElement(new String[]{"payFlag",status});

                    // Here payType, not the dvFilename prefix, picks fromApl or reserve for the
                    // fourth detail value.
                    if (payType.equals("P"))
                        vDataField.addElement(new String[]{"fromApl",dd[3]});
                    else
                        vDataField.addElement(new String[]{"reserve",dd[3]});

                    allData[3] = vDataField;
                    allData[4] = uId;
                    allData[5] = "A";
                } else {
                    System.out.println("Insert....."+policyType+" : "+policyNo+" : "+policyNo+" : "+dd[0]+" : "+dvFilename);
                    // The insert builds the full record in dvmastFile's buffer and sends its bytes
                    // as the single vector element with op N; dvmastFile itself is not inserted
                    // into here.
                    dvmastFile.set(' ');
                    dvmastFile.set("policyNo",policyNo);
                    dvmastFile.set("payYear",dd[0]);
                    dvmastFile.set("payDate",receiveDate);
                    dvmastFile.set("payFlag" ,status);
                    dvmastFile.set("amount"  ,dd[1]);
                    dvmastFile.set("interest",dd[2]);
                    dvmastFile.set("branch"  ,brchCode);
                    if (payType.equals("P")) {
                        dvmastFile.set("fromApl",dd[3]);
                    } else {
                        dvmastFile.set("reserve",dd[3]);
                    }
                    allData = new Object[6];
                    allData[0] = dvFilename;
                    allData[1] = new String[]{policyType,policyNo,policyNo + dd[0],"C"};
                    allData[2] = "N";

                    Vector vDataField = new Vector();
                    vDataField.addElement(dvmastFile.copy().getBytes());
                    allData[3] = vDataField;
                    allData[4] = uId;
                    allData[5] = "A";
                }
                if (PublicRte.isRemote())
                    rt = new RemoteTask("searchmaster").exec(processName,allData);
                else
                    rt = LocalTask.exec(processName,allData);

                // Success maps to U for both update and insert, and a nonzero status throws.
                payFlag = "I";
                if (rt.status() == 0)
                    payFlag = "U";
                if (payFlag.equals("I")) {
                    throw new Exception(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00a1\u00c3\u00d8\u00b3\u00d2\u00e1\u00a8\u00e9\u00a7\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf : ")+rt.value().toString());
                }
                allDataResult.addElement(new String[]{dd[0],payFlag});
            }
        }
        return allDataResult;
    }

}
