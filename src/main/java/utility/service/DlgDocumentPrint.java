/*
 * Shows a modal dialog where staff tick which supporting documents go with a service request, set
 * copy counts for some of them, type up to six free-text "other" lines and pick an approver, then
 * prints a document list. The constructor unpacks the caller's data array, builds the widgets in
 * panel_0, adjusts them for the transaction type and looks up a reason description. Checkbox and
 * number-field callbacks keep a set of String count fields in step with the widgets. The print
 * toolbar button runs printData, which packs those counts in the same order as doc and renders a
 * DlgDocumentView. A caller can read isOk afterwards.
 */
package utility.service;

import branch.BranchMenu;

import common.datarequest.CommontableData;

import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mbar;
import manit.Mborder;
import manit.Mdialog;
import manit.Mprint;
import manit.Msg;
import manit.Nfield;
import manit.Tfield;

import service.renew.RenewUtility;
import service.service.DlgFillEmployee;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

/**
 * Modal dialog whose do* handlers each receive the component that fired, and compare it against
 * the fields below to decide what to update.
 */
public class DlgDocumentPrint extends Mdialog {

    // panel_0
    JCheckBox chPolicyNo, chPc108, chID, chPc50, chPc60, chDelegate, chIrrevocable, chBenef, chRequire, chBirth, ch14,
        ch14Benef, chCitizen, chOther;
    /**
     * Copy-count fields, one for each checkbox that allows more than one copy; each is reset to
     * "0" whenever its checkbox is unticked.
     */
    Nfield nfPc108, nfPc50, nfID, nfBenef, nf14, nf14Benef, nfCitizen;
    JLabel lbNum1, lbNum2, lbNum3, lbNum4, lbNum5, lbNum6, lbNum7, lb, lbAuthority, lb1, lb3, lb4, lb5, lb6, lb7, lb8;
    /**
     * tfAuthorizePerson holds only the approver's name, filled from the employee picker in
     * doButton; for 'B' transactions printData refuses to print while it is empty.
     */
    Tfield tfOther, tfAuthorizePerson;
    JButton btEmp;
    JLabel lb11, lb33;
    JCheckBox chNo;
    Tfield tfOther1, tfOther2;
    JLabel lb44;
    JCheckBox chHealth;
    JLabel lbNum13;
    JCheckBox chHIV;
    JLabel lbNum12, lbNum8, lbNum9;
    Nfield nfHealth, nfHIV;
    Tfield tfOther3, tfOther4, tfOther5;
    JCheckBox chDelay, chFatca;
    JCheckBox chCancelRenew;
    /**
     * Toolbar that carries the print button handled by doToolBar.
     */
    Mbar menuBar;

    /**
     * Builds every widget with absolute bounds: the fixed-count checkboxes sit in the column at
     * x=50, the counted ones at x=180 with their Nfield at x=350, and the third group at x=420
     * with counts at x=675. Each Nfield shares a row y with its checkbox (for example nfPc50 at
     * y=60 beside chPc50 at y=55).
     */
    void panel_0() {
        menuBar = setToolBar();
        menuBar.printButton();
        chPolicyNo = new JCheckBox(M.stou("กรมธรรม์"));
        chPolicyNo.setBounds(50, 20, 85, 32);
        addcom(this.chPolicyNo, 0);
        chPc108 = new JCheckBox(M.stou("ปช. 108"));
        chPc108.setBounds(180, 20, 80, 32);
        addcom(this.chPc108, 0);
        chID = new JCheckBox(M.stou("สำเนาปชช.ผอป."));
        chID.setBounds(180, 90, 120, 32);
        addcom(this.chID, 0);
        chPc50 = new JCheckBox(M.stou("ปช. 50"));
        chPc50.setBounds(180, 55, 80, 32);
        addcom(this.chPc50, 0);
        chPc60 = new JCheckBox(M.stou("ปช. 60"));
        chPc60.setBounds(50, 55, 85, 32);
        addcom(this.chPc60, 0);
        chDelegate = new JCheckBox(M.stou("บันทึกมอบสิทธิ"));
        chDelegate.setBounds(50, 90, 115, 32);
        addcom(this.chDelegate, 0);
        chIrrevocable = new JCheckBox(M.stou("บันทึกสงวนสิทธิ"));
        chIrrevocable.setBounds(50, 125, 115, 32);
        addcom(this.chIrrevocable, 0);
        chBenef = new JCheckBox(M.stou("สำเนาปชช.ผรป."));
        chBenef.setBounds(180, 125, 120, 32);
        addcom(this.chBenef, 0);
        chRequire = new JCheckBox(M.stou("ใบคำขอ"));
        chRequire.setBounds(50, 160, 85, 32);
        addcom(this.chRequire, 0);
        chBirth = new JCheckBox(M.stou("สูติบัตร"));
        chBirth.setBounds(50, 195, 85, 32);
        addcom(this.chBirth, 0);
        ch14 = new JCheckBox(M.stou("ทร 14 ผอป."));
        ch14.setBounds(180, 160, 100, 32);
        addcom(this.ch14, 0);
        ch14Benef = new JCheckBox(M.stou("ทร 14 ผรป."));
        ch14Benef.setBounds(180, 195, 100, 32);
        addcom(this.ch14Benef, 0);
        chCitizen = new JCheckBox(M.stou("หนังสือรับรองทะเบียนราษฎร์"));
        chCitizen.setBounds(420, 20, 190, 32);
        addcom(this.chCitizen, 0);
        chOther = new JCheckBox(M.stou("อื่น ๆ"));
        chOther.setBounds(50, 290, 55, 32);
        addcom(this.chOther, 0);
        nfPc108 = new Nfield(0);
        nfPc108.setBounds(350, 25, 20, 25);
        addcom(this.nfPc108, 0);
        nfPc50 = new Nfield(0);
        nfPc50.setBounds(350, 60, 20, 25);
        addcom(this.nfPc50, 0);
        nfID = new Nfield(0);
        nfID.setBounds(350, 95, 20, 25);
        addcom(this.nfID, 0);
        nfBenef = new Nfield(0);
        nfBenef.setBounds(350, 130, 20, 25);
        addcom(this.nfBenef, 0);
        nf14 = new Nfield(0);
        nf14.setBounds(350, 165, 20, 25);
        addcom(this.nf14, 0);
        nf14Benef = new Nfield(0);
        nf14Benef.setBounds(350, 200, 20, 25);
        addcom(this.nf14Benef, 0);
        nfCitizen = new Nfield(0);
        nfCitizen.setBounds(675, 25, 20, 25);
        addcom(this.nfCitizen, 0);
        lbNum1 = new JLabel(M.stou("ฉบับ"));
        lbNum1.setBounds(375, 20, 30, 34);
        addcom(this.lbNum1, 0);
        lbNum2 = new JLabel(M.stou("ฉบับ"));
        lbNum2.setBounds(375, 55, 30, 34);
        addcom(this.lbNum2, 0);
        lbNum3 = new JLabel(M.stou("ฉบับ"));
        lbNum3.setBounds(375, 90, 30, 34);
        addcom(this.lbNum3, 0);
        lbNum4 = new JLabel(M.stou("ฉบับ"));
        lbNum4.setBounds(375, 125, 30, 34);
        addcom(this.lbNum4, 0);
        lbNum5 = new JLabel(M.stou("ฉบับ"));
        lbNum5.setBounds(375, 160, 30, 34);
        addcom(this.lbNum5, 0);
        lbNum6 = new JLabel(M.stou("ฉบับ"));
        lbNum6.setBounds(375, 195, 30, 34);
        addcom(this.lbNum6, 0);
        lbNum7 = new JLabel(M.stou("ฉบับ"));
        lbNum7.setBounds(700, 20, 30, 34);
        addcom(this.lbNum7, 0);
        // Empty labels with etched borders act as group frames around the three checkbox columns
        // and the "other" area.
        lb = new JLabel();
        lb.setBorder(Mborder.hiEtch());
        lb.setBounds(20, 8, 150, 272);
        addcom(this.lb, 0);
        lbAuthority = new JLabel(M.stou("ผู้อนุมัติ :"));
        lbAuthority.setBounds(420, 200, 55, 34);
        addcom(this.lbAuthority, 0);
        lb1 = new JLabel(M.stou("จำนวน"));
        lb1.setBounds(625, 20, 50, 34);
        addcom(this.lb1, 0);
        lb3 = new JLabel(M.stou("จำนวน"));
        lb3.setBounds(300, 195, 50, 34);
        addcom(this.lb3, 0);
        lb4 = new JLabel(M.stou("จำนวน"));
        lb4.setBounds(300, 160, 50, 34);
        addcom(this.lb4, 0);
        lb5 = new JLabel(M.stou("จำนวน"));
        lb5.setBounds(300, 55, 50, 34);
        addcom(this.lb5, 0);
        lb6 = new JLabel(M.stou("จำนวน"));
        lb6.setBounds(300, 125, 50, 34);
        addcom(this.lb6, 0);
        lb7 = new JLabel(M.stou("จำนวน"));
        lb7.setBounds(300, 90, 50, 34);
        addcom(this.lb7, 0);
        lb8 = new JLabel(M.stou("จำนวน"));
        lb8.setBounds(300, 20, 50, 34);
        addcom(this.lb8, 0);
        tfOther = new Tfield();
        tfOther.setBounds(120, 290, 600, 28);
        addcom(this.tfOther, 0);
        tfAuthorizePerson = new Tfield();
        tfAuthorizePerson.setBounds(475, 200, 210, 30);
        addcom(this.tfAuthorizePerson, 0);
        btEmp = new JButton(new ImageIcon(M.classPath("utility/images") + "search.gif"));
        btEmp.setBounds(690, 200, 30, 30);
        addcom(this.btEmp, 0);
        lb11 = new JLabel();
        lb11.setBorder(Mborder.hiEtch());
        lb11.setBounds(170, 8, 235, 272);
        addcom(this.lb11, 0);
        lb33 = new JLabel();
        lb33.setBorder(Mborder.hiEtch());
        lb33.setBounds(405, 8, 330, 272);
        addcom(this.lb33, 0);
        chNo = new JCheckBox(M.stou("ไม่มีเอกสารแนบท้าย"));
        chNo.setBounds(419, 160, 160, 34);
        addcom(this.chNo, 0);
        chFatca = new JCheckBox(M.stou("แบบฟอร์มการเปิดเผยข้อมูลตามกฎหมาย FATCA"));
        chFatca.setBounds(420, 125, 330, 32);
        addcom(this.chFatca, 0);
        tfOther1 = new Tfield();
        tfOther1.setBounds(120, 320, 600, 28);
        addcom(this.tfOther1, 0);
        tfOther2 = new Tfield();
        tfOther2.setBounds(120, 350, 600, 28);
        addcom(this.tfOther2, 0);
        lb44 = new JLabel();
        lb44.setBorder(Mborder.hiEtch());
        lb44.setBounds(19, 282, 715, 195);
        addcom(this.lb44, 0);
        chHealth = new JCheckBox(M.stou("ตรวจสุขภาพ"));
        chHealth.setBounds(419, 55, 120, 34);
        addcom(this.chHealth, 0);
        lbNum13 = new JLabel(M.stou("จำนวน"));
        lbNum13.setBounds(625, 55, 50, 34);
        addcom(this.lbNum13, 0);
        chHIV = new JCheckBox(M.stou("ตรวจ HIV"));
        chHIV.setBounds(420, 90, 85, 32);
        addcom(this.chHIV, 0);
        lbNum12 = new JLabel(M.stou("จำนวน"));
        lbNum12.setBounds(625, 90, 50, 34);
        addcom(this.lbNum12, 0);
        lbNum8 = new JLabel(M.stou("ฉบับ"));
        lbNum8.setBounds(700, 55, 80, 34);
        addcom(this.lbNum8, 0);
        lbNum9 = new JLabel(M.stou("ฉบับ"));
        lbNum9.setBounds(700, 90, 50, 34);
        addcom(this.lbNum9, 0);
        nfHealth = new Nfield(0);
        nfHealth.setBounds(675, 60, 20, 25);
        addcom(this.nfHealth, 0);
        nfHIV = new Nfield(0);
        nfHIV.setBounds(675, 95, 20, 25);
        addcom(this.nfHIV, 0);
        tfOther3 = new Tfield();
        tfOther3.setBounds(120, 380, 600, 28);
        addcom(this.tfOther3, 0);
        tfOther4 = new Tfield();
        tfOther4.setBounds(120, 410, 600, 28);
        addcom(this.tfOther4, 0);
        tfOther5 = new Tfield();
        tfOther5.setBounds(120, 440, 600, 28);
        addcom(this.tfOther5, 0);
        chDelay = new JCheckBox(M.stou("เลื่อนการต่ออายุสัญญา"));
        chDelay.setBounds(420, 230, 200, 32);
        addcom(this.chDelay, 0);
        chCancelRenew = new JCheckBox(M.stou("ปฏิเสธการต่ออายุสัญญา"));
        chCancelRenew.setBounds(420, 195, 200, 32);
        addcom(this.chCancelRenew, 0);
        // Fixes the dialog's own position and size, which must enclose the frames drawn above (the
        // lowest reaches y=477).
        setBounds(124, 16, 760, 554);
    }

    /**
     * Per-document counts kept as text; "0" means the document is not included, and checkboxes
     * without a count field only ever use "0" or "1".
     */
    String nPolicyNo = "0";
    String nPc108 = "0";
    String nID = "0";
    String nPc50 = "0";
    String nPc60 = "0";
    String nDelegate = "0";
    String nIrrevocable = "0";
    String nBenef = "0";
    String nRequire = "0";
    String nBirth = "0";
    String n14 = "0";
    String n14Benef = "0";
    String nCitizen = "0";
    String nOther = "0";
    String nOther1 = "0";
    String nOther2 = "0";
    String nHIV = "0";
    String nFatca = "0";
    String nHealth = "0";
    String policyNo = "";
    String name = "";
    String svType = "";
    String reason = "";
    String userID = "";
    String branch = "";
    String bookNo = "";
    /**
     * "Y" unless the no-attachment box is ticked, in which case doCheckBox sets "N"; passed to
     * DlgDocumentView.
     */
    String type = "Y";
    String policyType = "";

    /**
     * Document labels in print order; entries 0 to 15 must line up with the numOfDoc array built
     * in printData, while the last label, for "other", has no count entry.
     */
    String[] doc = {M.stou("กรมธรรม์"), M.stou("ปช. 108"), M.stou("ปช. 50"), M.stou("ปช. 60"),
        M.stou("บันทึกมอบสิทธิ"), M.stou("บันทึกสงวนสิทธิ"), M.stou("ใบคำขอ"), M.stou("สูติบัตร"),
        M.stou("สำเนาปชช.ผอป."), M.stou("สำเนาปชช.ผรป."), M.stou("ทร 14 ผอป."), M.stou("ทร 14 ผรป."),
        M.stou("หนังสือรับรองทะเบียนราษฎร์"), M.stou("ใบตรวจสุขภาพ"), M.stou("ใบตรวจ HIV"), M.stou("แบบฟอร์มการเปิดเผยข้อมูลตามกฎหมาย FATCA"), M.stou("อื่น ๆ")
    };

    /**
     * Replaced wholesale in printData, so the initial 16 empty slots are never read.
     */
    String[] numOfDoc = new String[16];
    /**
     * Caller's request record: indices 0 to 7 are required (policy number, name, service type,
     * reason, user ID, branch, book number, request date) and index 8, the policy type, is
     * optional.
     */
    String[] data;
    DlgFillEmployee fillManager = null;
    private boolean _remote = PublicRte.isRemote();
    boolean ok = false; // flag for toolbar = print
    String reasonName = "";
    String authority = "";
    boolean REMOTE = ServiceCentralize.REMOTE;
    String transactionType = "";
    String replyDate = "00000000";
    String status = "";
    String authorizeReason = "";
    String authorityID = RenewUtility.getBackAuthorizeID();
    String authorizePosition = "";
    String requestDate = "00000000";

    /**
     * Order matters here: data must be stored before createAuthorize reads data[2], and panel_0
     * must run before any widget is hidden. An array shorter than 8 elements fails with an index
     * exception. If the reason lookup fails, a message is shown and reasonName stays "", but the
     * dialog is still built.
     */
    public DlgDocumentPrint(JFrame f, String[] data, String transactionType) {
        super(f, true);

        this.data = data;
        this.transactionType = transactionType;

        setTitle("เอกสาร");

        panel_0();

        // Paired with setActive(false) when the window closes in processWindowEvent.
        BranchMenu.setActive(true);
        // Hidden by default; createAuthorize shows them again only for 'M' transactions on service
        // type "RE".
        chDelay.setVisible(false);
        chCancelRenew.setVisible(false);

        createAuthorize(transactionType);

        for (int i = 0; i < data.length; i++) {
            System.out.println("data " + data[i]);
        }
        policyNo = data[0];
        name = data[1];
        svType = data[2];
        reason = data[3];
        userID = data[4];
        branch = data[5];
        bookNo = data[6];
        requestDate = data[7];
        if (data.length > 8) {
            policyType = data[8];
        }

        // The employee picker is created once, here, with branch, user and service type from data;
        // doButton reuses it.
        fillManager = new DlgFillEmployee(this, branch, true, _remote, userID, svType);
        try {
            reasonName = searchSvAuthorizeTime();
        } catch (Exception ex) {
            Msg.msg(this, ex.getMessage(), 103, 2);
            ex.printStackTrace(System.out);
        }

    }

    /**
     * A type starting with 'M' has no approver, so the approver label, field and search button are
     * hidden. Any other first letter leaves them visible. An empty transactionType throws from
     * charAt(0).
     */
    public void createAuthorize(String transactionType) {

        if (transactionType.charAt(0) == 'M') {
            btEmp.setVisible(false);
            tfAuthorizePerson.setVisible(false);
            lbAuthority.setVisible(false);
            if (data[2].equals("RE")) {
                chDelay.setVisible(true);
                chCancelRenew.setVisible(true);
            }
        }
    }

    /**
     * The other-text fields start disabled because doCheckBox enables them only while chOther is
     * ticked. The dialog was built modal, so setVisible blocks until it closes.
     */
    public void showMe() {
        tfOther.setEnabled(false);
        tfOther1.setEnabled(false);
        tfOther2.setEnabled(false);
        tfOther3.setEnabled(false);
        tfOther4.setEnabled(false);
        tfOther5.setEnabled(false);

        this.setVisible(true);
    }

    /**
     * The button is identified by its mnemonic character rather than by reference. An exception
     * from printData is shown as a message and the dialog stays open.
     */
    public void doToolBar(Object ob) {
        char c = (char) ((JButton) ob).getMnemonic();
        try {
            switch (c) {
                case 'P':
                    // ok is set only after printData returns, so isOk reports false when printData
                    // throws.
                    System.out.println("START click print");
                    printData();
                    ok = true;
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            Msg.msg(this, ex.getMessage(), 103, 2);
            ex.printStackTrace(System.out);
        }

    }

    /**
     * Runs for any checkbox click and recomputes every count from the current selections instead
     * of acting only on ob. If both renewal boxes are ticked, chDelay is tested first, so ticking
     * chCancelRenew while chDelay is ticked clears chCancelRenew again.
     */
    public void doCheckBox(Object ob) {

        if (chDelay.isSelected()) {
            chCancelRenew.setSelected(false);
        } else if (chCancelRenew.isSelected()) {
            chDelay.setSelected(false);
        }

        // Reset on every click, so unticking the no-attachment box returns type to "Y".
        type = "Y";
        if (chPolicyNo.isSelected()) {
            nPolicyNo = "1";
        } else {
            nPolicyNo = "0";
        }
        if (chFatca.isSelected()) {
            nFatca = "1";
        } else {
            nFatca = "0";
        }
        // For counted documents, ticking the box seeds a count of 1 only when M.itis reports the
        // field as '0'. A count typed earlier, for example 3, is left as is, and its String was
        // already set by doNfield. Focus then moves to the field so the count can be edited.
        if (chPc108.isSelected()) {
            if (M.itis(nfPc108.getText(), '0')) {
                nfPc108.setText("1");
                nPc108 = "1";
            }
            nfPc108.requestFocus();
        } else {
            nfPc108.setText("0");
            nPc108 = "0";
        }
        if (chPc60.isSelected()) {
            nPc60 = "1";
        } else {
            nPc60 = "0";
        }
        if (chPc50.isSelected()) {
            if (M.itis(nfPc50.getText(), '0')) {
                nfPc50.setText("1");
                nPc50 = "1";
            }
            nfPc50.requestFocus();
        } else {
            nfPc50.setText("0");
            nPc50 = "0";
        }
        if (chDelegate.isSelected()) {
            nDelegate = "1";
        } else {
            nDelegate = "0";
        }
        if (chIrrevocable.isSelected()) {
            nIrrevocable = "1";
        } else {
            nIrrevocable = "0";
        }
        if (chID.isSelected()) {
            if (M.itis(nfID.getText(), '0')) {
                nfID.setText("1");
                nID = "1";
            }
            nfID.requestFocus();
        } else {
            nfID.setText("0");
            nID = "0";
        }
        if (chBenef.isSelected()) {
            if (M.itis(nfBenef.getText(), '0')) {
                nfBenef.setText("1");
                nBenef = "1";
            }
            nfBenef.requestFocus();
        } else {
            nfBenef.setText("0");
            nBenef = "0";
        }
        if (chRequire.isSelected()) {
            nRequire = "1";
        } else {
            nRequire = "0";
        }
        if (chBirth.isSelected()) {
            nBirth = "1";
        } else {
            nBirth = "0";
        }
        if (ch14.isSelected()) {
            if (M.itis(nf14.getText(), '0')) {
                nf14.setText("1");
                n14 = "1";
            }
            nf14.requestFocus();
        } else {
            nf14.setText("0");
            n14 = "0";
        }
        if (ch14Benef.isSelected()) {
            if (M.itis(nf14Benef.getText(), '0')) {
                nf14Benef.setText("1");
                n14Benef = "1";
            }
            nf14Benef.requestFocus();
        } else {
            nf14Benef.setText("0");
            n14Benef = "0";
        }
        if (chCitizen.isSelected()) {
            if (M.itis(nfCitizen.getText(), '0')) {
                nfCitizen.setText("1");
                nCitizen = "1";
            }
            nfCitizen.requestFocus();
        } else {
            nfCitizen.setText("0");
            nCitizen = "0";
        }
        if (chHealth.isSelected()) {
            if (M.itis(nfHealth.getText(), '0')) {
                nfHealth.setText("1");
                nHealth = "1";
            }
            nfHealth.requestFocus();
        } else {
            nfHealth.setText("0");
            nHealth = "0";
        }
        if (chHIV.isSelected()) {
            if (M.itis(nfHIV.getText(), '0')) {
                nfHIV.setText("1");
                nHIV = "1";
            }
            nfHIV.requestFocus();
        } else {
            nfHIV.setText("0");
            nHIV = "0";
        }
        // Runs after the counts are recomputed and overrides them all: every document box, count
        // field and String goes back to zero and type becomes "N". chOther and the two renewal
        // boxes are not touched here.
        if (chNo.isSelected()) {
            chPolicyNo.setSelected(false);
            chPc108.setSelected(false);
            chID.setSelected(false);
            chPc50.setSelected(false);
            chPc60.setSelected(false);
            chDelegate.setSelected(false);
            chIrrevocable.setSelected(false);
            chBenef.setSelected(false);
            chRequire.setSelected(false);
            chBirth.setSelected(false);
            ch14.setSelected(false);
            ch14Benef.setSelected(false);
            chCitizen.setSelected(false);
            chHealth.setSelected(false);
            chHIV.setSelected(false);
            chFatca.setSelected(false);
            nfPc108.setText("0");
            nfID.setText("0");
            nfBenef.setText("0");
            nfPc50.setText("0");
            nf14.setText("0");
            nf14Benef.setText("0");
            nfCitizen.setText("0");
            nfHealth.setText("0");
            nfHIV.setText("0");
            nPolicyNo = "0";
            nFatca = "0";
            nPc108 = "0";
            nID = "0";
            nPc50 = "0";
            nPc60 = "0";
            nDelegate = "0";
            nIrrevocable = "0";
            nBenef = "0";
            nRequire = "0";
            nBirth = "0";
            n14 = "0";
            n14Benef = "0";
            nCitizen = "0";
            nHealth = "0";
            nHIV = "0";

            type = "N";
        }
        // The six other-text lines are editable only while chOther is ticked. Unticking it wipes
        // their text, so stale lines are never printed.
        if (chOther.isSelected()) {
            nOther = "1";
            tfOther.setEnabled(true);
            tfOther1.setEnabled(true);
            tfOther2.setEnabled(true);
            tfOther3.setEnabled(true);
            tfOther4.setEnabled(true);
            tfOther5.setEnabled(true);
            tfOther.requestFocus();
        } else {
            tfOther.setText("");
            tfOther1.setText("");
            tfOther2.setText("");
            tfOther3.setText("");
            tfOther4.setText("");
            tfOther5.setText("");
            tfOther.setEnabled(false);
            tfOther1.setEnabled(false);
            tfOther2.setEnabled(false);
            tfOther3.setEnabled(false);
            tfOther4.setEnabled(false);
            tfOther5.setEnabled(false);
            nOther = "0";
        }

    }

    /**
     * Moves focus down the six other-text lines in order; the last one keeps focus. The getText
     * results are not used.
     */
    public void doTab(Object ob) {

        if (ob.equals(tfOther)) {
            tfOther.getText();
            tfOther1.requestFocus();
        } else if (ob.equals(tfOther1)) {
            tfOther1.getText();
            tfOther2.requestFocus();
        } else if (ob.equals(tfOther2)) {
            tfOther2.getText();
            tfOther3.requestFocus();
        } else if (ob.equals(tfOther3)) {
            tfOther3.getText();
            tfOther4.requestFocus();
        } else if (ob.equals(tfOther4)) {
            tfOther4.getText();
            tfOther5.requestFocus();
        } else if (ob.equals(tfOther5)) {
            tfOther5.getText();
        }
    }

    /**
     * Copies the edited field into its matching count String. A count entered while the box is
     * unticked is forced back to "0". For example, typing 2 in nfID with chID unticked leaves nID
     * as "0".
     */
    public void doNfield(Object ob) {

        if (ob.equals(nfPc108)) {
            if (!chPc108.isSelected()) {
                nfPc108.setText("0");
            }
            nPc108 = nfPc108.getText();
        } else if (ob.equals(nfPc50)) {
            if (!chPc50.isSelected()) {
                nfPc50.setText("0");
            }
            nPc50 = nfPc50.getText();
        } else if (ob.equals(nfID)) {
            if (!chID.isSelected()) {
                nfID.setText("0");
            }
            nID = nfID.getText();
        } else if (ob.equals(nfBenef)) {
            if (!chBenef.isSelected()) {
                nfBenef.setText("0");
            }
            nBenef = nfBenef.getText();
        } else if (ob.equals(nf14)) {
            if (!ch14.isSelected()) {
                nf14.setText("0");
            }
            n14 = nf14.getText();
        } else if (ob.equals(nf14Benef)) {
            if (!ch14Benef.isSelected()) {
                nf14Benef.setText("0");
            }
            n14Benef = nf14Benef.getText();
        } else if (ob.equals(nfCitizen)) {
            if (!chCitizen.isSelected()) {
                nfCitizen.setText("0");
            }
            nCitizen = nfCitizen.getText();
        } else if (ob.equals(nfHealth)) {
            if (!chHealth.isSelected()) {
                nfHealth.setText("0");
            }
            nHealth = nfHealth.getText();
        } else if (ob.equals(nfHIV)) {
            if (!chHIV.isSelected()) {
                nfHIV.setText("0");
            }
            nHIV = nfHIV.getText();
        }
    }

    /**
     * The approver picker works only for 'B' transactions. Element 1 of the result, the name, goes
     * into the field; element 0, the ID, is only logged.
     */
    @Override
    public void doButton(Object ob) {
        if (ob.equals(btEmp)) {
            if (transactionType.charAt(0) == 'B') {
                if (fillManager == null) {
                    return;
                }
                fillManager.showMe();
                String[] s = fillManager.getEmployeeInfo();
                String id = s[0];
                tfAuthorizePerson.setText(s[1]);
                System.out.println("### Authorize ID :" + id + " Name :" + s[1] + " ###");
            }
        }
    }

    /**
     * Reads the detail column of the service-authorize record matching svType and reason, which
     * the constructor stores as reasonName. An empty result throws a ServiceException rather than
     * returning "".
     */
    private String searchSvAuthorizeTime() throws Exception {
        String detail = "";
        System.out.println("svType " + svType + "  " + reason);
        XTempList l = (new CommontableData()).getSvauthorizetimeByServiceType(svType, reason);
        if (l.recordSize() > 0) {
            detail = l.get("detail");
            System.out.println("detail = " + detail);
            return detail;
        } else {
            throw new ServiceException("Cannot open file : svauthorizetime@commontable, recordSize = " + l.recordSize());
        }

    }

    /**
     * For types other than 'B' nothing is rendered and no exception is raised, so doToolBar still
     * sets ok to true.
     */
    private void printData() throws Exception {

        System.out.println("-------START PRINTDATA---------");
        if (tfAuthorizePerson.getText().equals("") && transactionType.charAt(0) == 'B') {
            throw new Exception(M.stou("กรุณาเลือกผู้อนุมัติ"));
        }
        System.out.println("1-------START PRINTDATA---------");

        // Order must match doc entries 0 to 15: for example, index 8 is the citizen-ID copy count
        // and index 15 is FATCA.
        numOfDoc = new String[]{
            nPolicyNo, nPc108, nPc50, nPc60, nDelegate, nIrrevocable, nRequire,
            nBirth, nID, nBenef, n14, n14Benef, nCitizen, nHealth, nHIV, nFatca
        };

        // Blank lines are used when chOther is unticked; when it is ticked, the six field texts
        // replace them.
        String[] otherDoc = { "", "", "", "", "" };
        System.out.println("2-------START PRINTDATA---------");
        if (chOther.isSelected()) {
            otherDoc = new String[]{tfOther.getText(), tfOther1.getText(), tfOther2.getText(), tfOther3.getText(), tfOther4.getText(), tfOther5.getText()};
        }
        System.out.println("4-------START PRINTDATA---------");
        if (transactionType.charAt(0) == 'B') {
            System.out.println("5-------START PRINTDATA---------");
            // The view receives the raw data record, the labels, the counts, the other lines, the
            // approver's name, the reason description, the book number and type.
            DlgDocumentView view = new DlgDocumentView(data, doc, numOfDoc, otherDoc, tfAuthorizePerson.getText(), reasonName, bookNo, type);
            Mprint pr = new Mprint("laser");
            pr.setPageSize(8.0, 11.0);
            // Renders every page, from index 0 to getPageCount() - 1, on 8 by 11 inch paper to the
            // printer named "laser".
            pr.render(view, 0, view.getPageCount() - 1);
        }

    }

    /**
     * Handles only the closing event, releasing BranchMenu before disposing. Other window events
     * are not passed to the superclass.
     */
    @Override
    public void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            BranchMenu.setActive(false);
            dispose();

        }
    }
    /**
     * True only after a print click whose printData call returned without throwing.
     */
    public boolean isOk(){
        return ok;
    }
}
