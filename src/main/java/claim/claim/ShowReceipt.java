/*
 * Modal dialog that lists one policy's receipts in a table and, for a selected receipt, shows its
 * rider breakdown in a strip of label and field columns below the table. searchReceipt asks the
 * Receipt client for two server-side temp file names, pages their records through a remote
 * selector into two local TempMasic files, then calls showData, which walks the receipt file from
 * its last record back to its first, building one table row each and working out late and grace
 * status. When the table reports a selection, doMtable calls showRpRider, which reads the rider
 * file for that receipt number and splits the text into fixed-width entries. searchReceipt must
 * run before any row is selected, because showRpRider reads ridTmpFile, and closeFile uses the
 * stored temp file names to remove the server files when the dialog closes or the process exits on
 * error.
 */
package claim.claim;

import insure.Insure;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;

import layout.claim.claim.Rtmpreceipt;
import layout.claim.claim.Rtmprprider;

import manit.Dfield;
import manit.M;
import manit.MYfield;
import manit.Mborder;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;
import manit.rte.Result;

import utility.cfile.TempMasic;
import utility.claim.CM;
import utility.claim.Claim;
import utility.claim.ClaimRecord;
import utility.claim.Policy;
import utility.claim.Receipt;
import utility.claim.SetScope;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.support.StatusInfo;

class ShowReceipt extends Mdialog {
    JLabel lbPolicyNo;
    Tfield tfPolicyNo;
    JLabel lbPrevMonth;
    Nfield nfPrevMonth;
    JLabel lbMonth;
    JLabel lbFromMonth;
    MYfield myFromMonth;
    Mtable tbReceipt;
    JLabel lbDetail;
    JLabel lbRiderName;
    JLabel lbPremium;
    JLabel lbDiscount;
    JLabel lbNotFound;

    /**
     * Lays out every component at absolute pixel bounds inside a 1024 by 768 dialog: the key
     * fields on top, the receipt table, a blue caption bar, and then the rider heading labels with
     * the not-found label sharing the same area below it.
     */
    void buildPanel(){
        lbPolicyNo = new JLabel(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
        lbPolicyNo.setBounds(170,30,100,30);
        addcom(lbPolicyNo,0);
        tfPolicyNo = new Tfield();
        tfPolicyNo.setBounds(270,30,105,30);
        addcom(tfPolicyNo,0);
        lbPrevMonth = new JLabel(M.stou("\u00e1\u00ca\u00b4\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c2\u00e9\u00cd\u00b9\u00cb\u00c5\u00d1\u00a7"));
        lbPrevMonth.setBounds(410,30,130,30);
        addcom(lbPrevMonth,0);
        nfPrevMonth = new Nfield(0);
        nfPrevMonth.setBounds(540,30,35,30);
        addcom(nfPrevMonth,0);
        lbMonth = new JLabel(M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9"));
        lbMonth.setBounds(585,30,40,30);
        addcom(lbMonth,0);
        lbFromMonth = new JLabel(M.stou("\u00b9\u00d1\u00ba\u00a8\u00d2\u00a1\u00e0\u00b4\u00d7\u00cd\u00b9"));
        lbFromMonth.setBounds(644,30,85,30);
        addcom(lbFromMonth,0);
        myFromMonth = new MYfield(true);
        myFromMonth.setBounds(729,30,75,30);
        addcom(myFromMonth,0);
        tbReceipt$hdr = new String[] { M.stou("\u00a7\u00c7\u00b4\u00aa\u00d3\u00c3\u00d0"),
            M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"), M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8"),
            M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0"), M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00c3\u00c7\u00c1"),
            M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9"), M.stou("\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4"),
            M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00e0\u00b4\u00d4\u00c1"), M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00bb\u00d1\u00a8\u00a8\u00d8\u00ba\u00d1\u00b9"),
            M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8"), M.stou("\u00bb\u00aa."),
            M.stou("\u00e0\u00cb\u00b5\u00d8\u00bc\u00c5\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8")};
        boolean[] editable = {false,false,false,false,false,
            false,false,false,false,false,false};
        // Template row for the 12 columns: column 1 (a Dfield date editor) starts as eight zeros,
        // and columns 4 to 6 (Nfield editors) start as "0".
        Object[] row = {"","00000000","","","0","0","0","","","","",""};
        tbReceipt = new Mtable(tbReceipt$hdr);
        tbReceipt.setCellEditor(0,new Tfield());
        tbReceipt.setCellEditor(1,new Dfield(true));
        tbReceipt.setCellEditor(2,new Tfield());
        tbReceipt.setCellEditor(3,new Tfield());
        tbReceipt.setCellEditor(4,new Nfield(0));
        tbReceipt.setCellEditor(5,new Nfield(0));
        tbReceipt.setCellEditor(6,new Nfield(6));
        tbReceipt.setCellEditor(7,new Tfield());
        tbReceipt.setCellEditor(8,new Tfield());
        tbReceipt.setCellEditor(9,new Tfield());
        tbReceipt.setCellEditor(10,new Tfield());
        tbReceipt.setCellEditor(11,new Tfield());
        tbReceipt.setColumnWidth(0,70);
        tbReceipt.setColumnWidth(1,80);
        tbReceipt.setColumnWidth(2,90);
        tbReceipt.setColumnWidth(3,75);
        tbReceipt.setColumnWidth(4,75);
        tbReceipt.setColumnWidth(5,80);
        tbReceipt.setColumnWidth(6,65);
        tbReceipt.setColumnWidth(7,90);
        tbReceipt.setColumnWidth(8,90);
        tbReceipt.setColumnWidth(9,200);
        tbReceipt.setColumnWidth(10,50);
        tbReceipt.setColumnWidth(11,170);
        tbReceipt.setEditable(editable);
        tbReceipt.initRow(row);
        tbReceipt.setBounds(15,75,985,495);
        addcom(tbReceipt,0);
        lbDetail = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
        lbDetail.setOpaque(true);
        lbDetail.setHorizontalAlignment(SwingConstants.CENTER);
        lbDetail.setForeground(Color.white);
        lbDetail.setBackground(Color.blue);
        lbDetail.setBounds(15,575,985,30);
        addcom(lbDetail,0);
        // Shares the bounds that start at y 610 with lbRiderName and the rider columns;
        // setVisibleDetail shows either this label or the rider strip, never both.
        lbNotFound = new JLabel(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
        lbNotFound.setOpaque(true);
        lbNotFound.setHorizontalAlignment(SwingConstants.CENTER);
        lbNotFound.setBounds(15,610,985,30);
        addcom(lbNotFound,0);
        lbRiderName = new JLabel(M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2"));
        lbRiderName.setBorder(Mborder.hiEtch());
        lbRiderName.setOpaque(true);
        lbRiderName.setHorizontalAlignment(SwingConstants.CENTER);
        lbRiderName.setBackground(CM.backgroundColor);
        lbRiderName.setBounds(15,610,65,27);
        addcom(lbRiderName,0);
        lbPremium = new JLabel(M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2"));
        lbPremium.setBorder(Mborder.hiEtch());
        lbPremium.setOpaque(true);
        lbPremium.setHorizontalAlignment(SwingConstants.CENTER);
        lbPremium.setBackground(CM.backgroundColor);
        lbPremium.setBounds(15,637,65,27);
        addcom(lbPremium,0);
        lbDiscount = new JLabel(M.stou("\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4"));
        lbDiscount.setBorder(Mborder.hiEtch());
        lbDiscount.setOpaque(true);
        lbDiscount.setHorizontalAlignment(SwingConstants.CENTER);
        lbDiscount.setBackground(CM.backgroundColor);
        lbDiscount.setBounds(15,664,65,27);
        addcom(lbDiscount,0);
        setBounds(0,0,1024,768);
    }

    /**
     * Header texts passed to the Mtable constructor; setScreen finds columns by these same texts,
     * so a header change must be made in both places.
     */
    String[] tbReceipt$hdr;
    /**
     * Row buffer that showData rebuilds for each receipt record before appending it to the table.
     */
    Object[] tbReceipt$val = {"","00000000","","","0","0","0","","","","",""};
    /**
     * Local copies of the two server temp files, filled by searchReceipt; ridTmpFile must exist
     * before showRpRider runs.
     */
    TempMasic rcpTmpFile = null;
    TempMasic ridTmpFile = null;
    /**
     * Server-side temp file names returned by the receipt search; closeFile passes both to
     * Claim.removeMasicFile.
     */
    String rcpTmpFileName = "";
    String ridTmpFileName = "";
    /**
     * Parallel arrays of MAX rider columns created in setScreen: index i holds the rider name
     * label, its premium field and its discount field.
     */
    JComponent[] lbRider;
    JComponent[] nfPrem;
    JComponent[] nfDiscount;
    /**
     * Number of rider columns; at 71 pixels each starting from x 80, 13 columns end at x 1003,
     * inside the 1024-pixel dialog.
     */
    int MAX = 13;
    Receipt rpClient = new Receipt();

    /**
     * buildPanel must run before setScreen, since setScreen sets renderers on tbReceipt and
     * changes the font of tfPolicyNo, both of which buildPanel creates.
     */
    ShowReceipt(Mframe owner){
        super(owner,true);
        setTitle("ShowReceipt");
        buildPanel();
        setScreen();
    }

    ShowReceipt(Mdialog owner){
        super(owner,true);
        setTitle("ShowReceipt");
        buildPanel();
        setScreen();
    }

    void setScreen(){
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        // Columns are looked up by header text, so these strings must match entries of
        // tbReceipt$hdr exactly.
        tbReceipt.getColumn(M.stou("\u00a7\u00c7\u00b4\u00aa\u00d3\u00c3\u00d0")).setCellRenderer(renderer);
        tbReceipt.getColumn(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8")).setCellRenderer(renderer);
        tbReceipt.getColumn(M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0")).setCellRenderer(renderer);
        tbReceipt.getColumn(M.stou("\u00bb\u00aa.")).setCellRenderer(renderer);
        DefaultTableCellRenderer redRenderer = new DefaultTableCellRenderer();
        redRenderer.setForeground(java.awt.Color.red);
        // The red renderer goes on header index 9, the column that showData fills with the
        // money-ok, grace and late-payment text.
        tbReceipt.getColumn(M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8")).setCellRenderer(redRenderer);
        lbRider = new JComponent[MAX];
        nfPrem = new JComponent[MAX];
        nfDiscount = new JComponent[MAX];
        // x 80 is where the heading labels end (15 plus 65); each column stacks name, premium and
        // discount at y 610, 637 and 664, matching lbRiderName, lbPremium and lbDiscount.
        int x = 80;
        int y = 610;
        int w = 71;
        int h = 27;
        for(int i=0;i< lbRider.length;i++){
            lbRider[i] = new JLabel();
            lbRider[i].setBounds(x,y,w,h);
            addcom(lbRider[i],0);
            ((JLabel)lbRider[i]).setHorizontalAlignment(SwingConstants.RIGHT);
            ((JLabel)lbRider[i]).setFont(M.getFont(1));
            ((JLabel)lbRider[i]).setOpaque(true);
            ((JLabel)lbRider[i]).setBackground(CM.backgroundColor);
            lbRider[i].setBorder(Mborder.hiEtch());
            y = y+h;
            nfPrem[i] = new Nfield(0);
            nfPrem[i].setBounds(x,y,w,h);
            addcom(nfPrem[i],0);
            y = y+h;
            nfDiscount[i] = new Nfield(2);
            nfDiscount[i].setBounds(x,y,w,h);
            addcom(nfDiscount[i],0);
            // Moves one column to the right and resets y to the top row; after 13 steps x has
            // advanced from 80 to 1003.
            x = x + w;
            y = 610;
        }
        tbReceipt.setToolTipText(M.stou("\u00a4\u00c5\u00d4\u00a1\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00b4\u00d9")+M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
        tfPolicyNo.setHorizontalAlignment(SwingConstants.CENTER);
        Font font;
        font = M.getFont(1).deriveFont((float)20);
        tfPolicyNo.setFont(font);
        // The 12 column widths add up to 1135 pixels, more than the 985-pixel table bounds; with
        // auto resize off the set widths are kept rather than shrunk to fit.
        tbReceipt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        CM.initScreen(this,false,true);
    }

    /**
     * Sets the first nRider columns to visible and every column from nRider to MAX to the
     * opposite. The callers use it two ways: (false, MAX) hides all rider columns, and (true, i)
     * shows exactly i of them. lbNotFound is always shown when the detail strip is hidden and
     * hidden when it is shown.
     */
    void setVisibleDetail(boolean visible,int nRider){
        lbRiderName.setVisible(visible);
        lbPremium.setVisible(visible);
        lbDiscount.setVisible(visible);
        int i;
        for(i=0;i< nRider;i++){
            lbRider[i].setVisible(visible);
            nfPrem[i].setVisible(visible);
            nfDiscount[i].setVisible(visible);
        }
        for(i=nRider;i< MAX;i++){
            lbRider[i].setVisible(!visible);
            nfPrem[i].setVisible(!visible);
            nfDiscount[i].setVisible(!visible);
        }
        // The not-found label text depends on whether a table row is currently selected.
        if(tbReceipt.getSelectedRow() >= 0)
            lbNotFound.setText(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
        else
            lbNotFound.setText(
                M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a4\u00c5\u00d4\u00a1\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00b4\u00d9\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
        lbNotFound.setVisible(!visible);
    }

    /**
     * Reacts only to the receipt table, only when it reports action code 5 while the dialog is
     * showing.
     */
    public void doMtable(Object com){
        try{
            if(com.equals(tbReceipt)){
                if(tbReceipt.getAction() == 5 && isVisible()){
                    // Ends any open cell edit before reading the selected row, so showRpRider
                    // reads committed cell values.
                    if(tbReceipt.isEditing())
                        tbReceipt.getCellEditor().stopCellEditing();
                    showRpRider();
                }
            }
        }catch(Exception ex){
            // Every exception is shown as a message; the process then exits through errorExit
            // unless the cause exists and its message is "9".
            Msg.msg(this,ex.getMessage(),103,0);
            if(ex.getCause() == null || !"9".equals(ex.getCause().getMessage()))
                errorExit();
        }
    }

    /**
     * Returns true only when showData appended at least one row; if any step throws, the message
     * is shown and false is returned, unless errorExit has already ended the process.
     */
    public boolean searchReceipt(String actionCode,
        String policyNo,String status,String protect,String planCode){
        long point=0;
        boolean haveReceipt = false;
        String[][] receiptData = null;
        try{
            // fromMonth comes from the protect value and is shown in nfPrevMonth, while
            // myFromMonth shows the first six characters of the system date.
            String fromMonth = Receipt.findPreviousMonth(protect);
            myFromMonth.setText(DateInfo.sysDate().substring(0,6));
            showKey(policyNo,fromMonth);
            // The search result is read as at least two names: index 0 is the receipt temp file
            // and index 1 the rider temp file. A shorter list throws and ends in the catch block.
            String tmpFiles[] = (String[])rpClient.searchReceipt("A",actionCode,policyNo,fromMonth).toArray(new String[0]);
            this.rcpTmpFileName = tmpFiles[0];
            this.ridTmpFileName = tmpFiles[1];
            String server = InputSectionAndConsider.getAppServerName();
            Rtmpreceipt objRte = new Rtmpreceipt();
            objRte.keyField();
            rcpTmpFile = new TempMasic(objRte.fieldName(),objRte.fieldType(),objRte.fieldLength(),objRte.fieldNumberScale(),objRte.keyField());
            rcpTmpFile.buildTemp(server);
            SetScope scope = new SetScope();
            scope.set(rcpTmpFileName,0,12,"","",true,true,false,true);
            // insertTempFile returns the next page position, or a negative value when no page is
            // left, so this loop copies every page of the receipt file.
            while(point >= 0L){
                point = insertTempFile(scope,objRte,rcpTmpFile);
            }
            Rtmprprider objRid = new Rtmprprider();
            objRid.keyField();
            ridTmpFile = new TempMasic(objRid.fieldName(),objRid.fieldType(),objRid.fieldLength(),objRid.fieldNumberScale(),objRid.keyField());
            ridTmpFile.buildTemp(server);
            SetScope scope1 = new SetScope();
            scope1.set(ridTmpFileName,0,7,"","",true,true,false,true);
            // Reset needed because the first loop only ends once point has gone negative; without
            // it the rider loop would never run.
            point = 0L;
            while(point >= 0L){
                point = insertTempFile(scope1,objRid,ridTmpFile);
            }
            SetScope s = new SetScope();
            haveReceipt = showData(actionCode,status,planCode);
        }
        catch(Exception ex){
            Msg.msg(this,ex.getMessage(),103,0);
            if(ex.getCause() == null || !"9".equals(ex.getCause().getMessage())){
                errorExit();
            }
        }
        return haveReceipt;
    }

    /**
     * Clears the table, then walks the receipt temp file from last to first and appends one row
     * for each record. Rows are added in that reverse key order, and the rider strip is hidden at
     * the end.
     */
    boolean showData(String actionCode,String status,String planCode)throws Exception{
        int chainData = 0;
        boolean haveReceipt = false;
        int rwNum = 0;
        String strMoneyOk = "";
        String fmMonthName = "";
        M.clears('0',8);
        CM.clearsTableRecord(tbReceipt);
        boolean found = rcpTmpFile.last();
        while(found){
            // For action codes starting with 'I', records whose trimmed payPeriod is not exactly 6
            // characters are skipped.
            if(actionCode.charAt(0) == 'I'&&
                rcpTmpFile.get("payPeriod").trim().length()!=6){
                found = rcpTmpFile.previous();
                continue;
            }
            chainData = 0;
            rwNum = 0;
            tbReceipt$val = new Object[]{"","00000000","","","0","0","0","","","","",""};
            // rwNum steps through the columns in header order; across this block and the three
            // lines after the status logic, all 12 columns from 0 to 11 are set.
            tbReceipt$val[rwNum++] = Insure.fmPeriod(rcpTmpFile.get("payPeriod"),actionCode);
            tbReceipt$val[rwNum++] = rcpTmpFile.get("payDate");
            tbReceipt$val[rwNum++] = rcpTmpFile.get("rpNo");
            tbReceipt$val[rwNum++] = StatusInfo.modeStatus(rcpTmpFile.get("mode"));
            // The premium column shows premium minus extraPrem, and the next column shows
            // extraPrem on its own; for example, premium 1200 with extraPrem 200 gives 1000 and
            // 200.
            tbReceipt$val[rwNum++] = M.subnum(rcpTmpFile.get("premium"),rcpTmpFile.get("extraPrem"));
            tbReceipt$val[rwNum++] = rcpTmpFile.get("extraPrem");
            tbReceipt$val[rwNum++] = M.addnum(rcpTmpFile.get("discount"),"0",0);
            tbReceipt$val[rwNum++] = StatusInfo.receiptType(rcpTmpFile.get("originalStatus"));
            tbReceipt$val[rwNum++] = StatusInfo.receiptStatus(rcpTmpFile.get("currentStatus"));
            Receipt rp = new Receipt();
            String strStatus =
                rp.getMoneyOkDet(true,rcpTmpFile.get("submitNo"),rcpTmpFile.get("rpNo"),rcpTmpFile.get("payDate"),rcpTmpFile.get("moneyOk"));
            // Default due date of eight '0' characters, used for any action code other than 'I',
            // 'O' or 'W'.
            String dtDueDate = M.clears('0',8);
            switch(actionCode.charAt(0)){
            case 'I':
                if(rcpTmpFile.get("payPeriod").length() == 6)
                    dtDueDate = M.nextdate(rcpTmpFile.get("payPeriod")+"01",60);
                break;
            case 'O':
                // 'O' and 'W' share the same rule: the due date from Insure.dueDate for the mode,
                // status and period, moved by M.nextdate with 31.
                dtDueDate = M.nextdate(Insure.dueDate(rcpTmpFile.get("mode"),status,rcpTmpFile.get("payPeriod")),31);
                break;
            case 'W':
                dtDueDate = M.nextdate(Insure.dueDate(rcpTmpFile.get("mode"),status,rcpTmpFile.get("payPeriod")),31);
                break;
            }
            System.out.println("mode="+rcpTmpFile.get("mode")+" "+status+" "+rcpTmpFile.get("payPeriod")+" "+
                Insure.dueDate(rcpTmpFile.get("mode"),status,rcpTmpFile.get("payPeriod"))+" "+dtDueDate);
            // A receipt paid on or before the due date with a blank gracePeriod keeps only the
            // money-ok text; in every other case extra status is added after a "/" separator.
            if(M.cmps(rcpTmpFile.get("payDate"),dtDueDate) <= 0 && rcpTmpFile.get("gracePeriod").trim().length()<=0){
                chainData = 0;
            }else{
                if(strStatus.trim().length() > 0)
                    strStatus += "/";
                chainData = 0;
                // Grace text is added only for a non-blank gracePeriod that is not found in "*PR";
                // for example "P" is found at index 1 and adds nothing, while "G" gives -1 and
                // adds text. chainData records that grace text was added.
                if(rcpTmpFile.get("gracePeriod").trim().length() > 0&&
                    "*PR".indexOf(rcpTmpFile.get("gracePeriod")) < 0){
                    String gp = StatusInfo.receiptPeriod(rcpTmpFile.get("gracePeriod"));
                    strStatus += gp;
                    chainData = 1;
                }
                if(M.cmps(rcpTmpFile.get("payDate"),dtDueDate) > 0){
                    // Because && binds tighter than ||, this reads as (action 'O' and mode "0") or
                    // Policy.isIndRpPlan(planCode). Only that case gets the late text with a day
                    // count from DateInfo.calDay(due date, payDate).
                    if(actionCode.charAt(0) == 'O' && rcpTmpFile.get("mode").compareTo("0") == 0||
                        Policy.isIndRpPlan(planCode)){
                        if(strStatus.trim().length() > 0)
                            strStatus += "/";
                        int lateDays = DateInfo.calDay(dtDueDate,rcpTmpFile.get("payDate"));
                        strStatus += M.stou("\u00aa\u00d3\u00c3\u00d0\u00cb\u00c5\u00d1\u00a7\u00bc\u00e8\u00cd\u00b9\u00bc\u00d1\u00b9 ")+
                            Integer.toString(lateDays)+
                            M.stou(" \u00c7\u00d1\u00b9");
                    }else if(chainData == 0){
                        strStatus += M.stou("\u00aa\u00d3\u00c3\u00d0\u00cb\u00c5\u00d1\u00a7\u00bc\u00e8\u00cd\u00b9\u00bc\u00d1\u00b9 ");
                    }
                }
            }
            tbReceipt$val[rwNum++] = strStatus;
            // When allow50 is "Y", a fixed text is shown in this column; otherwise the porchor
            // value is shown.
            tbReceipt$val[rwNum++] = rcpTmpFile.get("allow50").compareTo("Y")==0?M.stou("\u00cd\u00b9\u00d8\u00e2\u00c5\u00c1"):rcpTmpFile.get("porchor");
            tbReceipt$val[rwNum++] = StatusInfo.reasonCodeName(rcpTmpFile.get("reasonCode"));
            tbReceipt.appendRow(tbReceipt$val);
            haveReceipt = true;
            found = rcpTmpFile.previous();
        }
        setVisibleDetail(false,MAX);
        return haveReceipt;
    }

    /**
     * Builds one string from all rider records that share the selected row's receipt number, then
     * fills one rider column for each 18-character entry.
     */
    void showRpRider(){
        // The prefix is exactly three characters, the width of a name slot. It is kept only when
        // the first riderText starts with three numeric characters, so it fills the missing name
        // slot of that first entry; otherwise the first riderText replaces it.
        String strRiderName = M.stou("\u00aa\u00c7 ");
        int r = tbReceipt.getSelectedRow();
        String rpNo = (String)tbReceipt.getCell(r,2);
        // Positions the rider file with great(rpNo) and then reads records forward while their
        // rpNo still equals the selected one.
        boolean found = ridTmpFile.great(rpNo);
        while(found && rpNo.compareTo(ridTmpFile.get("rpNo")) == 0){
            if(strRiderName.trim().length() > 2 ||
                M.numeric(ridTmpFile.get("riderText").substring(0,3)))
                strRiderName +=ridTmpFile.get("riderText");
            else
                strRiderName = ridTmpFile.get("riderText");
            System.out.println("ridlen="+ridTmpFile.get("riderText").length());
            found = ridTmpFile.next();
        }
        System.out.println("riderText="+strRiderName+" length="+strRiderName.length());
        // each rider entry is 18 chars: 3 name, 9 premium, 6 discount
        if(strRiderName.trim().length()%18 != 0){
            setVisibleDetail(false,MAX);
            return;
        }
        // The count is capped at MAX, so 300 characters (16 entries) still fills only 13 columns.
        int nRider = Math.min(strRiderName.trim().length()/18, MAX);
        int numstart = 0;
        int i = 0;
        int nstart,nend,pstart,pend,dstart,dend;
        nstart = 0; nend = 3; pstart = 3; pend = 12; dstart = 12; dend = 18;
        // Also stops at the first entry whose 3-character name slot is numeric, so i can end up
        // lower than nRider.
        while(!(i >= nRider)&&
            !M.numeric((strRiderName.substring(nstart,nend)))){
            ((JLabel)lbRider[i]).setText(strRiderName.substring(nstart,nend));
            ((Nfield)nfPrem[i]).setText(strRiderName.substring(pstart,pend));
            ((Nfield)nfDiscount[i]).setText(M.addnum(strRiderName.substring(dstart,dend),"0",0));
            // Every slice moves forward by 18 characters; the second entry uses name 18 to 21,
            // premium 21 to 30 and discount 30 to 36.
            nstart = dend; nend = dend+3;
            pstart = nend; pend = pstart+9;
            dstart = pend; dend = dstart+6;
            i++;
        }
        setVisibleDetail(true,i);
    }

    /**
     * Fetches one page from the remote manit.Selector task with the given scope and inserts its
     * records into the given TempMasic; it is used for both the receipt and rider files.
     */
    static long insertTempFile(SetScope scope,ClaimRecord objOut,TempMasic rcpTmpFile)throws Exception{
        Result rt = PublicRte.getClientResult("blclaim","manit.Selector",scope);
        // A negative status counts as a task error and a positive one as an rte error; both throw,
        // carrying the returned value as text.
        if(rt.status() < 0)throw new Exception("InputClaim.Selector task error="+
            (String)rt.value());
        if(rt.status() > 0)throw new Exception("InputClaim.Selector rte error="+
            (String)rt.value());
        // A null value means no data is left; -1 makes the caller's loop stop.
        if(rt.value() == null) return -1;
        Vector page = (Vector)rt.value();
        // Element 0 of the page holds the next position, and elements from 1 onward are raw
        // records, each loaded into objOut and then inserted.
        for(int i=1;i < page.size();i++){
            objOut.setRecord((byte[])page.elementAt(i));
            rcpTmpFile.insert(objOut);
        }
        long point = (Long)page.firstElement();
        // Only a non-negative position is stored in the scope, so the next call continues from
        // where this page ended.
        if(point >= 0) scope.setPoint(point);
        page.removeAllElements();
        return point;
    }

    void showKey(String policyNo,String fromMonth){
        tfPolicyNo.setText(policyNo);
        nfPrevMonth.setText(fromMonth);
    }

    public void showMe(){
        setVisible(true);
    }

    /**
     * Asks Claim to remove both server temp files by name; any exception is swallowed so that
     * closing or exiting still goes ahead.
     */
    void closeFile(){
        try{
            Vector v = new Vector();
            v.addElement(rcpTmpFileName);
            v.addElement(ridTmpFileName);
            Claim cl = new Claim();
            cl.removeMasicFile(v);
            v.removeAllElements();
        }catch(Exception t){}
    }

    void endDialog(){
        closeFile();
        this.dispose();
    }

    /**
     * Removes the temp files and then ends the whole Java process, not just this dialog.
     */
    void errorExit(){
        closeFile();
        System.exit(0);
    }

    public void processWindowEvent(WindowEvent e){
        // Only window closing is handled, and it goes through endDialog so the temp files are
        // removed before dispose.
        if(e.getID() == WindowEvent.WINDOW_CLOSING){
            endDialog();
        }
    }

    class MychangeListener implements ChangeListener{
        /**
        * {@inheritDoc}
        *
        * @param event ChangeEvent
        */
        public void stateChanged(ChangeEvent event){
            doTabChange(event.getSource());
        }
    }

    void doTabChange(Object src){
    }

}
