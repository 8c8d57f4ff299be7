/*
 * Shows one policy's receipt history in a modal dialog with two tabs, and a rider breakdown for
 * the receipt the user picks. searchReceipt asks the server for the receipts and riders, which
 * come back as two server-side files. It copies both files batch by batch into local TempMasic
 * tables through insertTempFile, then has showData fill tbReceipt from the receipt table, newest
 * key first. Choosing a row runs showRpRider, which reads the rider table for that receipt number
 * into a grid of up to MAX columns. On closing or on a fatal error, closeFile asks the server to
 * remove both files by name.
 */
package claim.claim;

import insure.Insure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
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
import manit.Mbar;
import manit.Mborder;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;
import manit.rte.Result;

import utility.branch.cheque.ChequeService;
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

/**
 * Built entirely in setScreen from the constructors, so the widgets exist before searchReceipt or
 * showMe is called; the caller is expected to run searchReceipt before showing the dialog, because
 * showRpRider needs the rider table.
 */
public class ShowReceipt1 extends Mdialog {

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
  JButton btULHoliday;
  Mtable tbDataHoliday;
  Mbar mbToolbar;
  Font font;
  JTabbedPane tabp;
  Container pane, pane0, pane1, pane2;
  
  /**
   * Adds the read-only key fields to container 0, the same container the tabbed pane joins later
   * in setScreen.
   */
  void panel_0() {
    lbPolicyNo = new JLabel(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
    lbPolicyNo.setBounds(170, 30, 100, 30);
    addcom(lbPolicyNo, 0);
    tfPolicyNo = new Tfield();
    tfPolicyNo.setBounds(270, 30, 105, 30);
    addcom(tfPolicyNo, 0);
    lbPrevMonth = new JLabel(M.stou("\u00e1\u00ca\u00b4\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c2\u00e9\u00cd\u00b9\u00cb\u00c5\u00d1\u00a7"));
    lbPrevMonth.setBounds(410, 30, 130, 30);
    addcom(lbPrevMonth, 0);
    nfPrevMonth = new Nfield(0);
    nfPrevMonth.setBounds(540, 30, 35, 30);
    addcom(nfPrevMonth, 0);
    lbMonth = new JLabel(M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9"));
    lbMonth.setBounds(585, 30, 40, 30);
    addcom(lbMonth, 0);
    lbFromMonth = new JLabel(M.stou("\u00b9\u00d1\u00ba\u00a8\u00d2\u00a1\u00e0\u00b4\u00d7\u00cd\u00b9"));
    lbFromMonth.setBounds(644, 30, 85, 30);
    addcom(lbFromMonth, 0);
    myFromMonth = new MYfield(true);
    myFromMonth.setBounds(729, 30, 75, 30);
    addcom(myFromMonth, 0);
    // Sets the dialog's own size, not that of a key field.
    setBounds(0, 0, 1024, 768);
  }

 /**
  * The header texts double as column identifiers: setScreen looks columns up with JTable.getColumn
  * by these exact strings, and that call throws IllegalArgumentException for a text that matches
  * no header.
  */
 String tbReceiptHdr[];
 /**
  * Twelve defaults, one per column, each matching its editor type (date zeros for column 1, "0"
  * for the numeric columns 4 to 6); showData replaces the array with a fresh copy for every row it
  * appends.
  */
 Object tbReceiptVal[] = {
    "", "00000000", "", "", "0", "0", "0", "", "", "", "", ""
  };
  /**
   * Builds the receipt tab's widgets in container 1; setScreen later moves that whole container
   * into the first tab.
   */
  void panel_1() {

    tbReceiptHdr = new String[]{
      M.stou("\u00a7\u00c7\u00b4\u00aa\u00d3\u00c3\u00d0"),
      M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"),
      M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8"),
      M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0"),
      M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00c3\u00c7\u00c1"),
      M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9"),
      M.stou("\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4"),
      M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00e0\u00b4\u00d4\u00c1"),
      M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00bb\u00d1\u00a8\u00a8\u00d8\u00ba\u00d1\u00b9"),
      M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8"),
      M.stou("\u00bb\u00aa."),
      M.stou("\u00e0\u00cb\u00b5\u00d8\u00bc\u00c5\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8")
    };

    // Every cell is read-only, so the table is only for browsing and selecting.
    boolean edit[] = {
      false, false, false, false, false, false, false, false, false, false, false
    };
    tbReceipt = new Mtable(tbReceiptHdr);
    tbReceipt.setCellEditor(0, new Tfield());
    tbReceipt.setCellEditor(1, new Dfield(true));
    tbReceipt.setCellEditor(2, new Tfield());
    tbReceipt.setCellEditor(3, new Tfield());
    tbReceipt.setCellEditor(4, new Nfield(0));
    tbReceipt.setCellEditor(5, new Nfield(0));
    tbReceipt.setCellEditor(6, new Nfield(6));
    tbReceipt.setCellEditor(7, new Tfield());
    tbReceipt.setCellEditor(8, new Tfield());
    tbReceipt.setCellEditor(9, new Tfield());
    tbReceipt.setCellEditor(10, new Tfield());
    tbReceipt.setCellEditor(11, new Tfield());
    tbReceipt.setColumnWidth(0, 70);
    tbReceipt.setColumnWidth(1, 80);
    tbReceipt.setColumnWidth(2, 90);
    tbReceipt.setColumnWidth(3, 75);
    tbReceipt.setColumnWidth(4, 75);
    tbReceipt.setColumnWidth(5, 80);
    tbReceipt.setColumnWidth(6, 65);
    tbReceipt.setColumnWidth(7, 90);
    tbReceipt.setColumnWidth(8, 90);
    tbReceipt.setColumnWidth(9, 200);
    tbReceipt.setColumnWidth(10, 50);
    tbReceipt.setColumnWidth(11, 170);
    tbReceipt.setEditable(edit);
    // Seeds the table with the default row before any data is loaded.
    tbReceipt.initRow(tbReceiptVal);
    tbReceipt.setBounds(10, 10, 965, 400);
    // Column widths add up to 1135, wider than these 965-pixel bounds; setScreen turns auto-resize
    // off so those widths are kept.
    addcom(tbReceipt, 1);

    lbDetail = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
    lbDetail.setOpaque(true);
    lbDetail.setHorizontalAlignment(SwingConstants.CENTER);
    lbDetail.setForeground(Color.white);
    lbDetail.setBackground(Color.blue);
    lbDetail.setBounds(10, 415, 965, 30);
    addcom(lbDetail, 1);
    
    // Shown in place of the rider grid whenever setVisibleDetail hides it; setVisibleDetail
    // changes its text depending on whether a row is selected.
    lbNotFound=new JLabel(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
    lbNotFound.setOpaque(true);
    lbNotFound.setHorizontalAlignment(SwingConstants.CENTER);
    lbNotFound.setBounds(10,450,965,30);
    addcom(lbNotFound,1);

    //--------- rider name , premium, discount
    lbRiderName = new JLabel(M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2"));
    lbRiderName.setBorder(Mborder.hiEtch());
    lbRiderName.setOpaque(true);
    lbRiderName.setHorizontalAlignment(SwingConstants.CENTER);
    lbRiderName.setBackground(CM.backgroundColor);
    lbRiderName.setBounds(10, 450, 65, 27);
    addcom(lbRiderName, 1);
    lbPremium = new JLabel(M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2"));
    lbPremium.setBorder(Mborder.hiEtch());
    lbPremium.setOpaque(true);
    lbPremium.setHorizontalAlignment(SwingConstants.CENTER);
    lbPremium.setBackground(CM.backgroundColor);
    lbPremium.setBounds(10, 477, 65, 27);
    addcom(lbPremium, 1);
    lbDiscount = new JLabel(M.stou("\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4"));
    lbDiscount.setBorder(Mborder.hiEtch());
    lbDiscount.setOpaque(true);
    lbDiscount.setHorizontalAlignment(SwingConstants.CENTER);
    lbDiscount.setBackground(CM.backgroundColor);
    lbDiscount.setBounds(10, 504, 65, 27);
    addcom(lbDiscount, 1);
  }

  /**
   * Builds the second tab's widgets in container 2: a read-only five-column table and the button
   * that opens ShowULPremiumHoliday.
   */
  void panel_2() {
       DefaultTableCellRenderer renderer=new DefaultTableCellRenderer();
       renderer.setHorizontalAlignment(SwingConstants.CENTER);
      String tbDataHolidayHdr[]={M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8"),
                              M.stou("\u00c7\u00d1\u00b9\u00e0\u00c3\u00d4\u00e8\u00c1\u00aa\u00e8\u00c7\u00a7Holiday"),
                              M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00a1\u00c5\u00d1\u00ba\u00c1\u00d2\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"),
                              M.stou("\u00c7\u00d1\u00b9\u00e0\u00c3\u00d4\u00e8\u00c1\u00ca\u00d1\u00ad\u00ad\u00d2\u00cb\u00c5\u00d1\u00a7\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8"),
                              M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a2\u00cd\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00aa\u00e8\u00c7\u00a7 Holiday")};
       boolean eTbDataHoliday[]={false,false,false,false,false};
       tbDataHoliday=new Mtable(tbDataHolidayHdr);
       tbDataHoliday.setCellEditor(0,new Tfield());
       tbDataHoliday.setCellEditor(1,new Dfield(true));
       tbDataHoliday.setCellEditor(2,new Dfield(true));
       tbDataHoliday.setCellEditor(3,new Dfield(true));
       tbDataHoliday.setCellEditor(4,new Tfield());
       tbDataHoliday.setColumnWidth(0,70);
       tbDataHoliday.setColumnWidth(1,140);
       tbDataHoliday.setColumnWidth(2,165);
       tbDataHoliday.setColumnWidth(3,180);
       tbDataHoliday.setColumnWidth(4,410);
       tbDataHoliday.setEditable(eTbDataHoliday); 
       // tbDataHolidayVal is declared further down, but Java runs field initializers before the
       // constructor body, so it is already set when setScreen calls this method.
       tbDataHoliday.initRow(tbDataHolidayVal);
       tbDataHoliday.setBounds(10,10,965,450);
       addcom(tbDataHoliday,2);
       // Centres the first column, found by its header text as with tbReceipt.
       tbDataHoliday.getColumn(M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8")).setCellRenderer(renderer);
       btULHoliday=new JButton("Premium Holiday");
       btULHoliday.setBounds(775,470,200,30);
       addcom(btULHoliday,2);

  }

  String path = M.classPath("utility/images");

   /**
    * Default row for tbDataHoliday: text first, then three date columns of eight zeros, then text.
    */
   Object[] tbDataHolidayVal={"","00000000","00000000","00000000",""};
   /**
    * Both tables stay null until searchReceipt builds them; showData and showRpRider read them
    * without checking.
    */
   TempMasic rcpTmpFile = null;
  TempMasic ridTmpFile = null;
  /**
   * Names of the server-side files returned by the search; closeFile passes them back for removal,
   * and they stay "" if the search never ran.
   */
  String rcpTmpFileName = "";
  String ridTmpFileName = "";
  /**
   * Parallel arrays of MAX cells: index i holds the rider name label, premium field and discount
   * field for the i-th rider column.
   */
  JComponent lbRider[], nfPrem[], nfDiscount[];
  /**
   * Size of the rider grid and the cap on how many rider entries showRpRider displays.
   */
  int MAX = 13;
  /**
   * Client used to start the server-side receipt search.
   */
  Receipt rpClient=new Receipt();
  ShowULPremiumHoliday ul;
  
  /**
   * Both constructors open a modal dialog and build the same screen; they differ only in the owner
   * type.
   */
  ShowReceipt1(Mframe parent) {
    super(parent, true);
    setTitle("ShowReceipt");
    setScreen();
  }
  ShowReceipt1(Mdialog parent) {
    super(parent, true);
    setTitle("ShowReceipt");
    setScreen();
  }
  /**
   * The steps must run in this order: panel_0 and the tabbed pane go into container 0, then each
   * panel method must run before its container is read back by index.
   */
  void setScreen() {
    
    font=M.getFont();
    panel_0();

    // The change listener is attached here, but doTabChange does nothing, so switching tabs has no
    // side effect yet.
    tabp = new JTabbedPane();
    tabp.setBounds(10,70,990,640);
    MychangeListener myChangeListener = new MychangeListener();
    tabp.addChangeListener(myChangeListener);
    addcom(tabp,0);
    
    pane = getContentPane();
    // The code relies on addcom(component, n) putting components into child n of the content
    // pane's first child; this local holds that parent and hides the pane0 field.
    Container pane0 = (Container)pane.getComponent(0);
    panel_1();
    // Reads back the container filled by panel_1; addTab below reparents it into the tabbed pane,
    // as JTabbedPane does with any component added to it.
    pane1 = (Container)pane0.getComponent(1);
    tabp.setFont(font);
    tabp.setForeground(CM.defaultColor);
    // Applies the shared font to each widget on the receipt tab.
    Component[] pComp = pane1.getComponents();
    for (int i = 0; i<pComp.length; i++) {
      pComp[i].setFont(font);
    }
    // First tab: the receipt table, its detail labels and the rider grid.
    tabp.addTab(M.stou("\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"), pane1);

    panel_2();
    // Same pattern as for pane1, using container 2 filled by panel_2.
    pane2=(Container)pane0.getComponent(2);
    pComp=pane2.getComponents();
    for(int i=0;i<pComp.length;i++){
          pComp[i].setFont(font);
    }
    tabp.addTab(M.stou("\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00cb\u00c2\u00d8\u00b4\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"), pane2);
    
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
    renderer.setHorizontalAlignment(SwingConstants.CENTER);
    // Centres four columns looked up by header text; each text must match an entry in tbReceiptHdr
    // or getColumn throws.
    tbReceipt.getColumn(M.stou("\u00a7\u00c7\u00b4\u00aa\u00d3\u00c3\u00d0")).setCellRenderer(renderer);
    tbReceipt.getColumn(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8")).setCellRenderer(renderer);
    tbReceipt.getColumn(M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0")).setCellRenderer(renderer);
    tbReceipt.getColumn(M.stou("\u00bb\u00aa.")).setCellRenderer(renderer);

    DefaultTableCellRenderer dfm = new DefaultTableCellRenderer();
    dfm.setForeground(Color.red);
    // Red text for the remarks column that showData fills from getMoneyOkDet and the late-payment
    // checks.
    tbReceipt.getColumn(M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8")).setCellRenderer(dfm);

    // Creates the MAX-wide rider grid after panel_1 has placed the three row labels at x=10, so
    // the grid starts just to their right at x=80.
    lbRider = new JComponent[MAX];
    nfPrem = new JComponent[MAX];
    nfDiscount = new JComponent[MAX];
    // Each grid column is three cells stacked 27 pixels apart. For example, column 0 is at x=80
    // with rows at y=610, 637 and 664; column 12 is at x=80+12*71=932.
    int x = 80, y = 610, w = 71, h = 27;
    for (int i = 0; i<lbRider.length; i++) {
      lbRider[i] = new JLabel();
      lbRider[i].setBounds(x, y, w, h);
      addcom(lbRider[i], 1);
      ((JLabel)lbRider[i]).setHorizontalAlignment(JLabel.RIGHT);
      ((JLabel)lbRider[i]).setFont(M.getFont(Font.BOLD));
      ((JLabel)lbRider[i]).setOpaque(true);
      ((JLabel)lbRider[i]).setBackground(CM.backgroundColor);
      lbRider[i].setBorder(Mborder.hiEtch());
      y = y+h;
      nfPrem[i] = new Nfield(0);
      nfPrem[i].setBounds(x, y, w, h);
      addcom(nfPrem[i], 1);
      y = y+h;
      nfDiscount[i] = new Nfield(2);
      nfDiscount[i].setBounds(x, y, w, h);
      addcom(nfDiscount[i], 1);
      x = x+w;
      // Resets y so that the next column's label lines up with the first row again.
      y = 610;
    }
    tbReceipt.setToolTipText(M.stou("\u00a4\u00c5\u00d4\u00a1\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00b4\u00d9")
        +M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
    tfPolicyNo.setHorizontalAlignment(SwingConstants.CENTER);
    Font fn=M.getFont(Font.BOLD).deriveFont((float)20.00);
    tfPolicyNo.setFont(fn);
    // Keeps the fixed column widths set in panel_1 instead of squeezing them into the table's
    // width.
    tbReceipt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          CM.initScreen(this,false,true);
  }

  /**
   * Shows or hides the rider header labels and the first cnt grid columns together, sets the
   * columns from cnt to MAX to the opposite state, and shows lbNotFound only when the detail is
   * hidden. For example, (true, 3) shows columns 0 to 2 and hides 3 to 12, and (false, MAX) hides
   * the whole grid.
   */
  void setVisibleDetail(boolean visible, int cnt) {
    lbRiderName.setVisible(visible);
    lbPremium.setVisible(visible);
    lbDiscount.setVisible(visible);
    for (int i = 0; i<cnt; i++) {
      lbRider[i].setVisible(visible);
      nfPrem[i].setVisible(visible);
      nfDiscount[i].setVisible(visible);
    }
    // With visible false and cnt below MAX these columns become visible; every caller in this
    // class passes either true or MAX.
    for (int i = cnt; i<MAX; i++) {
      lbRider[i].setVisible(!visible);
      nfPrem[i].setVisible(!visible);
      nfDiscount[i].setVisible(!visible);
    }
    // The lbNotFound text depends on whether tbReceipt has a selected row; it is only seen when
    // visible is false.
    if(tbReceipt.getSelectedRow()>=0)
          lbNotFound.setText(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
        else
           lbNotFound.setText(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a4\u00c5\u00d4\u00a1\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00b4\u00d9\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"));
       lbNotFound.setVisible(!visible);
       
  }

  /**
   * Opens the premium-holiday dialog for the policy number shown in the key field; any failure
   * shows a message and ends the program through errorExit.
   */
  public void doButton(Object src){
    try{
       if(src.equals(btULHoliday)){
               ul = new ShowULPremiumHoliday(this, tfPolicyNo.getText());
               ul.showMe();
       }
       
     }catch(Exception e){
      Msg.msg(this, e.getMessage(), 103,0);
      errorExit();
    }
  }
  
  /**
   * Handles table events: for tbReceipt, action code 5 while the dialog is visible loads the
   * selected receipt's riders.
   */
  public void doMtable(Object src) {

    try {
      if(src.equals(tbReceipt)){
        // The visibility check keeps events fired while the table is filled before showMe from
        // reaching showRpRider.
        if (tbReceipt.getAction() == 5 &&
            this.isVisible()){
            // Stops any cell edit still in progress before the selection is read.
            if (tbReceipt.isEditing()) {
             tbReceipt.getCellEditor().stopCellEditing();
            }       
        showRpRider();
           }
    
      }
    } catch (Exception e) {
      Msg.msg(this, e.getMessage(), 103,0);
      // A cause whose message is "9" leaves the dialog open after the message; any other failure,
      // or one with no cause, closes files and exits the program.
      if (e.getCause() == null || !"9".equals(e.getCause().getMessage()))
        errorExit();
    }
  }

  /**
   * Runs the search and fills the screen, returning whether showData appended at least one receipt
   * row; it returns false when any step throws and the "9" case keeps the dialog open.
   */
  public boolean searchReceipt(String policyType, String inputPolicyNo, String mode, String prevMonth, String rpPlan) {

    long rcPoint = 0, ridPoint = 0;
    boolean found = false;
    String key[][] = null;
    try {

       System.out.println("11111");
      // prevMonth is replaced by the value from Receipt.findPreviousMonth, and that value is both
      // shown and sent to the server.
      prevMonth = Receipt.findPreviousMonth(prevMonth);
      // The from-month field shows the first six characters of the system date.
      myFromMonth.setText(DateInfo.sysDate().substring(0,6));
      showKey(inputPolicyNo, prevMonth);
      // The server writes the receipts and riders to two files and answers their names.
      String tmpFiles[] = (String[])rpClient.searchReceipt("A", policyType, inputPolicyNo, prevMonth).toArray(new String[0]);
      // The code relies on the answer listing the receipt file first and the rider file second.
      rcpTmpFileName = tmpFiles[0];
      ridTmpFileName = tmpFiles[1];

      System.out.println("22222");

        System.out.println("33333");
        String appServ=InputSectionAndConsider.getAppServerName();
            System.out.println("33333 . appServ == "+appServ);
        Rtmpreceipt rcp = new Rtmpreceipt();
        // --- Temporary rcp file ---
        rcp.keyField();
         System.out.println("333.11");
        // The local table's columns and key come from the Rtmpreceipt layout, so the records
        // copied in must use that same layout.
        rcpTmpFile = new TempMasic(rcp.fieldName(), rcp.fieldType(), rcp.fieldLength(), rcp.fieldNumberScale(), rcp.keyField());
        System.out.println("333.22");
        // Creates the local table, using the application server name from InputSectionAndConsider.
        rcpTmpFile.buildTemp(appServ);
         System.out.println("333.33");
        SetScope rcScope = new SetScope();
        int keyNo = 0;
        int keyMax = 12;
        // Scope over the server receipt file that insertTempFile sends with each batch request;
        // the point stored in it after each batch lets the next request continue.
        rcScope.set(rcpTmpFileName, keyNo, keyMax, "", "", true, true, false, true);
         System.out.println("333.44");
        // insertTempFile returns -1 once the server has no more data, which ends the copy; a
        // non-negative point means another batch is requested.
        while (rcPoint >= 0)
          rcPoint = insertTempFile(rcScope, rcp, rcpTmpFile);
        // --- Temporary rider file ---
         System.out.println("333.55");
        Rtmprprider rid = new Rtmprprider();

        rid.keyField();
        ridTmpFile = new TempMasic(rid.fieldName(), rid.fieldType(), rid.fieldLength(), rid.fieldNumberScale(), rid.keyField());
        ridTmpFile.buildTemp(appServ);
        SetScope ridScope = new SetScope();
        keyNo = 0;
        keyMax = 7;
        // Same batch copy for the rider file, with the Rtmprprider layout and its own key range.
        ridScope.set(ridTmpFileName, keyNo, keyMax, "", "", true, true, false, true);

        while (ridPoint >= 0)
          ridPoint = insertTempFile(ridScope, rid, ridTmpFile);
        SetScope rpScope = new SetScope();
      System.out.println("44444");
       
          // mode fills showData's second parameter, used in the due-date calculation, and rpPlan
          // fills its third, which is passed to Policy.isIndRpPlan.
          found = showData(policyType, mode, rpPlan);
             

    } catch (Exception e) {
     Msg.msg(this, e.getMessage(), 103,0);
      if (e.getCause() == null || !"9".equals(e.getCause().getMessage()))
        errorExit();

    }
    return found;
  }

  /**
   * Clears tbReceipt and appends one row per receipt record, walking the local receipt table from
   * its last key to its first, then hides the rider grid; it returns true only when at least one
   * row was appended.
   */
  boolean showData(String policyType, String rpPlan, String rtSerialNo) throws Exception {
    int rowCount = 0;
    boolean hasRp = false;
    int prcnt=0;
    String onlyDate="";
    String releaseDate="";
    rowCount = 0;
    M.clears('0',8);
    CM.clearsTableRecord(tbReceipt);
    // Starting from the last record and moving back with previous() puts the highest key at the
    // top of the table; an empty table skips the loop and returns false.
    boolean isRecord = rcpTmpFile.last();
    while (isRecord) {
      // For policy type 'I', records whose trimmed payPeriod is not exactly six characters are
      // left out.
      if (policyType.charAt(0) == 'I') {
        if (rcpTmpFile.get("payPeriod").trim().length() != 6) {
          isRecord = rcpTmpFile.previous();
          continue;
        }

      }

     System.out.println("receipt1");
      int idx = 0;
       // A fresh array for each row, so rows already appended do not share the values written
       // below.
       tbReceiptVal=new Object[]{"", "00000000", "", "", "0", "0", "0", "", "", "", "", ""};
      System.out.println("receipt2="+rcpTmpFile.get("payPeriod")+" "+ policyType);
      // idx advances once per column, so the order of these assignments must follow tbReceiptHdr.
      tbReceiptVal[idx++] = Insure.fmPeriod(rcpTmpFile.get("payPeriod"), policyType);
      System.out.println("receipt2.1="+rcpTmpFile.get("payDate"));
       tbReceiptVal[idx++] = rcpTmpFile.get("payDate");
       System.out.println("receipt3");
      tbReceiptVal[idx++] = rcpTmpFile.get("rpNo");
      tbReceiptVal[idx++] = StatusInfo.modeStatus(rcpTmpFile.get("mode"));
      // The premium column is derived from the premium and extraPrem fields; extraPrem also gets
      // its own column next.
      tbReceiptVal[idx++] = M.subnum(rcpTmpFile.get("premium"), rcpTmpFile.get("extraPrem"));
      System.out.println("receipt4");
      tbReceiptVal[idx++] = rcpTmpFile.get("extraPrem");
      tbReceiptVal[idx++] = M.addnum(rcpTmpFile.get("discount"), "0", 0);
      tbReceiptVal[idx++] = StatusInfo.receiptType(rcpTmpFile.get("originalStatus"));
      tbReceiptVal[idx++] = StatusInfo.receiptStatus(rcpTmpFile.get("currentStatus"));
      System.out.println("receipt5");
      String moneyOkText = getMoneyOkDet(rcpTmpFile.get("submitNo"), rcpTmpFile.get("rpNo"), rcpTmpFile.get("payDate"),
          rcpTmpFile.get("moneyOk"));
      System.out.println("receipt6");
        // dOk is the date the pay date is compared with; for policy types other than I, W and O it
        // keeps this initial value.
        String dOk = M.clears('0', 8);
        switch (policyType.charAt(0)) {
          case 'I':
            if (rcpTmpFile.get("payPeriod").length() == 6)
              dOk = M.nextdate(rcpTmpFile.get("payPeriod") + "01", 60);
            break;
          case 'W':
          case 'O':
            dOk = M.nextdate(Insure.dueDate(rcpTmpFile.get("mode"),rpPlan,rcpTmpFile.get("payPeriod")),31);
            break;
        }
        System.out.println("mode="+rcpTmpFile.get("mode")+" "+rpPlan+" "+rcpTmpFile.get("payPeriod")+" "+Insure.dueDate(rcpTmpFile.get("mode"),rpPlan,rcpTmpFile.get("payPeriod"))+" "+dOk);
        // The remarks get more text when the pay date compares after dOk or when a grace period is
        // recorded; "/" separates a new part from text already there.
        if (M.cmps(rcpTmpFile.get("payDate"), dOk) > 0 || rcpTmpFile.get("gracePeriod").trim().length() > 0) {
          if(moneyOkText.trim().length()>0)
            moneyOkText+="/";
          boolean hasPrCase=false;
          // A grace period is described only when it is not found in "*PR"; for example "P" and
          // "PR" are found there and add nothing, while a value such as "X" adds
          // StatusInfo.receiptPeriod text and sets hasPrCase.
          if(rcpTmpFile.get("gracePeriod").trim().length()>0&&"*PR".indexOf(rcpTmpFile.get("gracePeriod"))<0){
               hasPrCase=true;
               moneyOkText +=StatusInfo.receiptPeriod(rcpTmpFile.get("gracePeriod"));
          }
          System.out.println("xxx1");
          if (M.cmps(rcpTmpFile.get("payDate"), dOk) > 0) {
            // Policy type 'O' with mode "0", or a plan accepted by Policy.isIndRpPlan, gets the
            // late text plus the day count from DateInfo.calDay between dOk and the pay date.
            if ((policyType.charAt(0) == 'O'&&rcpTmpFile.get("mode").compareTo("0")==0)||Policy.isIndRpPlan(rtSerialNo)) { 
               if(moneyOkText.trim().length()>0)
                  moneyOkText+="/";
               int days = DateInfo.calDay(dOk, rcpTmpFile.get("payDate"));
              moneyOkText += M.stou("\u00aa\u00d3\u00c3\u00d0\u00cb\u00c5\u00d1\u00a7\u00bc\u00e8\u00cd\u00b9\u00bc\u00d1\u00b9 ") +
                  Integer.toString(days) + M.stou(" \u00c7\u00d1\u00b9");
            } else {
              // Any other late receipt gets the late text without days, and only when no
              // grace-period text was added above.
              if(!hasPrCase)
                moneyOkText += M.stou("\u00aa\u00d3\u00c3\u00d0\u00cb\u00c5\u00d1\u00a7\u00bc\u00e8\u00cd\u00b9\u00bc\u00d1\u00b9 ");
            }
          }
           System.out.println("xxx2");
        }
       System.out.println("xxx3");
       tbReceiptVal[idx++]=moneyOkText;

       // When allow50 is exactly "Y" this column shows a fixed text instead of the porchor field.
       tbReceiptVal[idx++] = rcpTmpFile.get("allow50").compareTo("Y") == 0 ? M.stou("\u00cd\u00b9\u00d8\u00e2\u00c5\u00c1") : rcpTmpFile.get("porchor");
        System.out.println("xxx4");
        tbReceiptVal[idx++]= StatusInfo.reasonCodeName(rcpTmpFile.get("reasonCode"));
        // Appends below the rows already shown; the table was cleared at the start of this method.
        tbReceipt.appendRow(tbReceiptVal);
        System.out.println("xxx5");
         hasRp = true;
         // Advances toward earlier keys; a false return ends the loop.
         isRecord = rcpTmpFile.previous();
    }
    System.out.println("xxx6");
    // No row is selected after a reload, so the rider grid is hidden until the user picks a
    // receipt.
    setVisibleDetail(false, MAX);
    return hasRp; 
  }

  /**
   * Joins the riderText of every rider record whose rpNo equals the selected receipt's, then
   * splits the result into 18-character entries of a 3-character name, a 9-character premium and a
   * 6-character discount.
   */
  void showRpRider() {
    String rider = M.stou("\u00aa\u00c7 ");
    int idxRec = tbReceipt.getSelectedRow();
    // Column 2 holds the receipt number that showData copied from rpNo.
    String rpNo = (String)tbReceipt.getCell(idxRec, 2);
    // great positions the rider table at rpNo; the loop below keeps only consecutive records whose
    // rpNo is equal, so records for other receipts are never joined.
    boolean more = ridTmpFile.great(rpNo);
    while (more && rpNo.compareTo(ridTmpFile.get("rpNo")) == 0) {
      rider += ridTmpFile.get("riderText").toString();
      System.out.println("ridlen="+ridTmpFile.get("riderText").length());
      more = ridTmpFile.next();
    }
    
    System.out.println("riderText="+rider+" lengt="+rider.length());
    // A trimmed length that is not a multiple of 18 cannot be split into whole entries, so the
    // grid is hidden instead.
    if (rider.trim().length()%18 != 0) {
      setVisibleDetail(false,MAX);
      return;
    }
    // The 3-character literal prefix fills the first entry's name slot. For example, a trimmed
    // length of 54 gives 3 entries at offsets 0, 18 and 36, and anything past MAX entries is
    // dropped.
    int cnt =  Math.min(rider.trim().length()/18, MAX);
    int startP = 0, endP = 3;
    int i = 0;
    // The loop also stops at the first name slot that M.numeric accepts, so i can end below cnt;
    // only the columns filled so far are shown.
    for (; i<cnt&&!M.numeric(rider.substring(startP, endP)); i++) {
      ((JLabel)lbRider[i]).setText(rider.substring(startP, endP));
      startP = endP;
      endP = startP+9;
      ((Nfield)nfPrem[i]).setText(rider.substring(startP, endP));
      startP = endP;
      endP = startP+6;
      ((Nfield)nfDiscount[i]).setText(M.addnum(rider.substring(startP, endP),"0",0));
      startP = endP;
      endP = startP+3;
    }
    // Shows the first i columns and hides the rest of the grid.
    setVisibleDetail(true, i);
  }
  
  /**
   * Requests one batch through manit.Selector with the given scope, inserts its records into
   * tmpFile and returns the batch's position, or -1 when the result value is null.
   */
  static long insertTempFile(SetScope scope, ClaimRecord record, TempMasic tmpFile) throws Exception {
      System.out.println("333.41");
    // Runs on the "blclaim" service through PublicRte.getClientResult.
    Result result = PublicRte.getClientResult("blclaim", "manit.Selector", scope);
      int rc=result.status();
      System.out.println("333.42 == "+rc);
        // A negative or positive status becomes an exception whose text is the result value, so
        // the caller's copy loop ends with an error.
        if (rc < 0)
        throw new Exception("InputClaim.Selector task error="+(String)result.value());
        if (rc > 0)
        throw new Exception("InputClaim.Selector rte error="+(String)result.value());
        // A null value with status 0 means no more data; the -1 ends the caller's loop.
        if (result.value() == null)
        return -1;
 System.out.println("333.43");
    // Element 0 is a Long position, and every later element is one record's bytes, loaded into
    // record and inserted. For example, [40, r1, r2] inserts two records and moves the scope to
    // 40.
    java.util.Vector vector = (java.util.Vector)result.value();
    for (int i = 1; i<vector.size(); i++) {
      record.setRecord((byte[])vector.elementAt(i));
      tmpFile.insert(record);
    }
    // Only a non-negative position is stored in the scope; a negative one is returned so that the
    // caller stops.
    long point = ((Long)vector.firstElement()).longValue();
    if (point >= 0) {
          scope.setPoint(point);
        }
        vector.removeAllElements();
    return point;
  }

  /**
   * Builds the money-received note for one receipt, returning "" when there is nothing to report.
   */
  String getMoneyOkDet(String submitNo, String rpNo, String payDate, String moneyOk) throws
      Exception {
    // Receipt numbers starting with "002", a blank moneyOk, or moneyOk beginning with 'Y' produce
    // no note.
    if (rpNo.startsWith("002") || moneyOk.trim().length() == 0 ||
        moneyOk.charAt(0) == 'Y')
      return "";
    // For 'Q', ChequeService.isPass decides: status "1" or "2" gives no note, and any other status
    // gives the cheque note.
    if (moneyOk.charAt(0) == 'Q') {
      String st = ChequeService.isPass(submitNo, rpNo, payDate);
      // indexOf matches any substring of "12", so both single statuses fall into this branch.
      if ("12".indexOf(st) >= 0) { // '1','2'
        return "";
      }
      return M.stou("\u00e0\u00aa\u00e7\u00a4\u00cd\u00c2\u00d9\u00e8\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00e0\u00a4\u00c5\u00d5\u00c2\u00c3\u00e3\u00b9 20 \u00c7\u00b9");
    }
    // For 'C', a note is given only while the system date compares before the date CM.nextDate
    // derives from payDate and 3.
    if (moneyOk.charAt(0) == 'C') {
      String d = CM.nextDate(payDate, 3);
      if (M.cmps(DateInfo.sysDate(), d) < 0)
        return M.stou("\u00aa\u00d3\u00c3\u00d0\u00b4\u00e9\u00c7\u00c2\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00c0\u00d2\u00c2\u00e3\u00b9 3 \u00c7\u00d1\u00b9");
      else
        return "";
    }
    // Any other moneyOk code also yields the result of M.stou on an empty string.
    return M.stou("");
  }

  /**
   * Fills the read-only key fields with the policy number and the month value used for the search.
   */
  void showKey(String policyNo, String prevMonth) {
    tfPolicyNo.setText(policyNo);
    nfPrevMonth.setText(prevMonth);
    
  }

  /**
   * Blocks until the dialog closes, because the constructors create it as modal.
   */
  public void showMe() {
    setVisible(true);
  }

  // ------ close & exit ---------------------------------------------------
  void closeFile() {
    // Asks the server to remove both search files by name; any exception is ignored so that
    // closing or exiting still goes ahead.
    try {
      java.util.Vector vector = new java.util.Vector();
      vector.addElement(rcpTmpFileName);
      vector.addElement(ridTmpFileName);
      Claim claimC = new Claim();
      claimC.removeMasicFile(vector);
      vector.removeAllElements();
    } catch (Exception e) {
    }
  }

  /**
   * Normal close: removes the server files, then disposes the dialog.
   */
  void endDialog() {
    closeFile();
    dispose();
  }

  /**
   * Fatal path: removes the server files and then ends the whole JVM, not just this dialog.
   */
  void errorExit() {
    closeFile();
    System.exit(0);
  }

  /**
   * Closing the window goes through endDialog, so the server files are removed before the dialog
   * is disposed.
   */
  public void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      endDialog();
      return;
    }
  }

   /**
    * Passes tab switches on to doTabChange with the tabbed pane as the source.
    */
   class MychangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
      doTabChange(e.getSource());
    }
    
    }
    /**
     * Empty: selecting a tab triggers no action.
     */
    void doTabChange(Object src){
    
    }
      

}
