/*
 * Runs the post-underwriting desktop window. The constructor signs the user in, loads the employee
 * and director records, picks a manager or regular menu, and builds the job, search and consult
 * pages. Menu selections reach doButton as label strings; it copies the selected row of the
 * current page into shared public fields such as policyNo, receiveDate, jobID and name, then opens
 * the matching dialog with this frame. When a dialog confirms, refresh_Process or showConsultJob
 * reloads the tables through the RequestNewApplication helper. Two temp files link table rows to
 * hidden keys: tFile maps consult rows to their receive date, job code and sequence, and jFile
 * maps step rows to sequence numbers.
 */
package underwrite.postunderwrite;

import branch.health.MedicalFee;

import claim.check.SendCheck;
import claim.claim.PrintSubmitCancelRider;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.table.DefaultTableCellRenderer;

import layout.underwrite.Rdepart;
import layout.underwrite.Remployee;
import layout.underwrite.Rstructure;

import manit.Dfield;
import manit.M;
import manit.MYfield;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Record;
import manit.Scope;
import manit.Tfield;
import manit.rte.Result;

import underwrite.application.ScrApplication;
import underwrite.general.Employee;
import underwrite.general.Passwd;
import underwrite.investigation.QueryInvestPDF;
import underwrite.investigation.ShowPDFInJob;
import underwrite.preunderwrite.ConsultInvestigator;
import underwrite.preunderwrite.DetailOfDoctor;
import underwrite.preunderwrite.EndorsedInformation;
import underwrite.preunderwrite.FrmShowDisease;
import underwrite.preunderwrite.Login;
import underwrite.reinsurance.ShowICD10;
import underwrite.report.RefuseInformation;
import underwrite.yellowcard.MainYellowCard;

import utility.cfile.Rtemp;
import utility.cfile.TempFile;
import utility.log.LogFile;
import utility.printer.PrintUtility;
import utility.printer.PrinterProperty;
import utility.rteutility.PublicRte;
import utility.screen.GFX;
import utility.screen.KeyInput;
import utility.screen.PTMenu;
import utility.screen.SCR;
import utility.support.CText;
import utility.support.DateInfo;
import utility.support.Translator;
import utility.underwrite.NewMasterClient;
import utility.underwrite.ProcessID;
import utility.underwrite.UnderwrtJob;
import utility.underwrite.UnderwrtMsg;

/**
 * The frame reacts through doMtable, doRadioButton and doButton, each given the component that
 * fired as caller. Fixed widgets are matched by identity and menu entries by comparing label
 * strings with equals, so an entry whose text is the same in the regular and manager menus takes
 * the same branch whichever menu built it.
 */
public class PostUnderwrting extends Mframe {

	/**
	 * Filled in the constructor from the content pane's component tree once the menu exists;
	 * nothing here creates them.
	 */
	JPanel panel0, panel1, panel2, panel3, panel4,panel5;
	
	/**
	 * tbTotalJob shows per-type counts from ask.showTotalJob and cannot be selected. tbProcess
	 * lists page-1 jobs with the policy in column 1, the name in 2, the period in 3 and the
	 * receive date in 4. tbApplication lists the steps of the job picked in tbProcess.
	 */
	public Mtable tbTotalJob , tbProcess, tbApplication;
    JLabel lbDetailOfWork,lbTotalApplication;
	
	/**
	 * Page-1 lookup that adds a job for a newly issued policy number; its 8-character limit
	 * matches the length check in doButton.
	 */
	JLabel lbNewPolicyNo ;
	Tfield tfNewPolicyNo;
	JButton btOK;
	
    /**
     * Sort choice for page 1: doRadioButton and the list refreshes pass 0 when rdPolicy1 is
     * selected and 1 otherwise.
     */
    ButtonGroup sort1 ;
	JRadioButton rdPolicy1,rdDate1;
	
    /**
     * btClearPass stays hidden until the pending list is chosen from the menu, and is hidden again
     * for the in-progress list.
     */
    JButton btUpdateRefuse1,btClearPass,btPDF1;
	/**
	 * Page-2 policy entry shared by btOK2 and btAdd2; both handlers empty it when done, whatever
	 * the outcome.
	 */
	JLabel lbPolicyNo ;
	Tfield tfPolicyNo;
	JButton btOK2,btAdd2;
	
    /**
     * Sort choice for page 2, passed to refreshData as 0 or 1 in the same way as on page 1.
     */
    ButtonGroup sort2 ;
	JRadioButton rdPolicy2,rdDate2;
	/**
	 * tbProcess2 holds the job name in column 1, the policy in column 2, the name in column 3 and
	 * the receive date in column 4. Column 1 is turned back into a job code with
	 * UnderwrtJob.getJobId.
	 */
	public Mtable tbProcess2,tbApplication2;
	JLabel lbDetailOfWork2,lbTotalApplication2 ;
    JButton btClearJob,btUpdateRefuse2,btPDF2;
    
    /**
     * Search page: findAllJob uses the application number if given, else the policy number, else
     * the two name fields.
     */
    JLabel lbAppNo,lbPolNo,lbFirstName,lbLastName;
    Tfield tfAppNo,tfPolNo,tfFirstName,tfLastName;
    JButton btSearch,btClear;
    Mtable tbAll;
    JLabel lbAll;
    JButton btAll;
	
    /**
     * Consult page: showConsultJob fills tbConsultJob, and the counter in its column 0 is the key
     * into tFile.
     */
    JLabel lbConsultJob;
    Mtable tbConsultJob ;
    JButton btInformBookDetail ;
    
	/**
	 * Step table header for page 1, also handed to ask.get_JobProcess on every reload. doButton
	 * reads column 0 as step text that Pmsg turns into a process ID, columns 1 and 2 as dates, and
	 * column 5 as a remark that holds a book number.
	 */
	String tbApplication$hdr[] = {
		M.stou("เรื่อง"),
		M.stou("วันที่เสนอ"),
		M.stou("วันที่ส่ง/อนุมัติ"),
		M.stou("วันที่รับ"),
		M.stou("วันที่คืน"),
		M.stou("หมายเหตุ")
		};
	
	/**
	 * Same column layout for page 2, kept as its own array because get_JobProcess receives the
	 * header together with the page-2 table.
	 */
	String tbApplication2$hdr[] = {
			M.stou("เรื่อง"),
			M.stou("วันที่เสนอ"),
			M.stou("วันที่ส่ง/อนุมัติ"),
			M.stou("วันที่รับ"),
			M.stou("วันที่คืน"),
			M.stou("หมายเหตุ")
			};
	
	/**
	 * aDialog asks for the topic when btAdd2 adds a job. cDialog carries the approver list that
	 * findCommander fills. pDialog asks for the policy period used by btClearPass.
	 */
	KeyInput aDialog,cDialog,pDialog;
	PTMenu z;
	JFrame parent;
	/**
	 * Loads and reloads every job list and step table. It is created in the constructor once
	 * employeeID is settled.
	 */
	RequestNewApplication ask;
	/**
	 * itemS and itemS2 are the regular menu groups and submenus, and MitemS and MitemS2 are the
	 * manager ones. An entry whose label starts with two marker characters gets a submenu whose
	 * header is that label without those two characters.
	 */
	String itemS[][];
	String itemS2[][];
	String MitemS[][];
	String MitemS2[][];
	PM pm;
	/**
	 * The second addcom argument matches the page number later passed to setpage: 0 for the
	 * summary table, 1 for the application-check list, 2 for other jobs, 4 for search and 5 for
	 * consult jobs.
	 */
	void panel_0(){
		sort1=new ButtonGroup();
		rdPolicy1 = new JRadioButton(M.stou("เรียงตามกรมธรรม์"));
		sort1.add(rdPolicy1);
		rdPolicy1.setBounds(650,25,150,35);
		// Policy order is the default, so the first load of each list passes sort 0.
		rdPolicy1.setSelected(true);
		addcom(rdPolicy1,1);
		rdDate1 = new JRadioButton(M.stou("เรียงตามวันที่รับงาน"));
		sort1.add(rdDate1);
		rdDate1.setBounds(805,25,150,35);
		addcom(rdDate1,1);
		String pnJobForMe_tbTotalJob$hdr[] = {
				M.stou("ประเภทงาน"),
				M.stou("งานค้าง"),
				M.stou("งานดำเนินการ")
				};  
		// Each initRow template gives one blank or zero value per column, in column order, and
		// must stay the same length as its header array.
		boolean pnJobForMe_tbTotalJob$ed[] = {false,false,false};              
		Object pnJobForMe_tbTotalJob$data[] = {"","0","0"};
		tbTotalJob = new Mtable(pnJobForMe_tbTotalJob$hdr);
		tbTotalJob.setCellEditor(0,new Nfield(0));
		tbTotalJob.setCellEditor(1,new Nfield(0));
		tbTotalJob.setCellEditor(2,new Nfield(0));
		tbTotalJob.setColumnWidth(0, 200);
		tbTotalJob.setColumnWidth(1, 160);
		tbTotalJob.setColumnWidth(2, 160);
		tbTotalJob.setEditable(pnJobForMe_tbTotalJob$ed);
		tbTotalJob.initRow(pnJobForMe_tbTotalJob$data);
		tbTotalJob.setBounds(200,105,520,168);
		// One renderer instance is reused for every centered column in all the tables built below.
		DefaultTableCellRenderer called = new DefaultTableCellRenderer();   
		called.setHorizontalAlignment(JLabel.CENTER);
		tbTotalJob.getColumn(M.stou("ประเภทงาน")).setCellRenderer(called);
		tbTotalJob.getColumn(M.stou("งานค้าง")).setCellRenderer(called);
		tbTotalJob.getColumn(M.stou("งานดำเนินการ")).setCellRenderer(called);
		tbTotalJob.setRowHeight(47);
		tbTotalJob.setShowGrid(true);
		tbTotalJob.getTableHeader().setForeground(new Color(13,106,150)); 
		tbTotalJob.getTableHeader().setFont(M.fontSize(M.boldFont(),20));
		tbTotalJob.setFont(M.fontSize(M.boldFont(),25));
		// Disabled so the counts stay read-only and cannot be selected; the constructor fills them
		// through ask.showTotalJob.
		tbTotalJob.setEnabled(false);
		addcom(tbTotalJob,0);
		

		lbNewPolicyNo = new JLabel(M.stou("กรมธรรม์เข้าใหม่"));
		lbNewPolicyNo.setBounds(4,25,110,35);
		addcom(lbNewPolicyNo,1);
		tfNewPolicyNo = new Tfield(false);
		tfNewPolicyNo.setBounds(120,25,80,35);
		tfNewPolicyNo.setLimit(8);
		addcom(tfNewPolicyNo,1);
		btOK = new JButton(M.stou("ค้นหา"));
		btOK.setBounds(210,25,85,35);
		addcom(btOK,1);

		lbTotalApplication = new JLabel(M.stou("จำนวนงานในความรับผิดชอบ"));
		lbTotalApplication.setBounds(4,65,1000,35);
		addcom(lbTotalApplication,1);
		String pnOutbox_tbProcess$hdr[] = {
				M.stou("ลำดับ"),
				M.stou("เลขที่กรมธรรม์"),
				M.stou("ชื่อ - นามสกุล"),
				M.stou("งวดกรมธรรม์"),
				M.stou("วันที่รับงาน"),
				M.stou("สาขา"),
				M.stou("สถานะ")
				};  
		boolean pnOutbox_tbProcess$ed[] = {false,false,false,false,false,false,false};
		// Templates use six zeros for the MYfield period column and eight zeros for each Dfield
		// date column. doButton later takes the period from column 3 and drops its first two
		// characters, so a six-character period yields a four-character yymm.
		Object pnOutbox_tbProcess$data[] = {"0","","","000000","00000000","",""};
		tbProcess = new Mtable(pnOutbox_tbProcess$hdr);
		tbProcess.setCellEditor(0,new Nfield(0));
		tbProcess.setCellEditor(1,new Tfield());
		tbProcess.setCellEditor(2,new Tfield());
		tbProcess.setCellEditor(3,new MYfield());
		tbProcess.setCellEditor(4,new Dfield(true));
		tbProcess.setCellEditor(5,new Tfield());
		tbProcess.setCellEditor(6,new Tfield());
		tbProcess.setColumnWidth(0, 80);
		tbProcess.setColumnWidth(1, 120);
		tbProcess.setColumnWidth(2, 320);
		tbProcess.setColumnWidth(3, 100);
		tbProcess.setColumnWidth(4, 130);
		tbProcess.setColumnWidth(5, 90);
		tbProcess.setColumnWidth(6, 160);
		tbProcess.setEditable(pnOutbox_tbProcess$ed);
		tbProcess.initRow(pnOutbox_tbProcess$data);
		tbProcess.setBounds(4,105,1000,210);
		tbProcess.getColumn(M.stou("ลำดับ")).setCellRenderer(called);
		tbProcess.getColumn(M.stou("เลขที่กรมธรรม์")).setCellRenderer(called);
		tbProcess.getColumn(M.stou("สาขา")).setCellRenderer(called);
		tbProcess.getColumn(M.stou("สถานะ")).setCellRenderer(called);
		// Mode 0 is single selection in Swing's ListSelectionModel, so getSelectedRow names
		// exactly one job for the menu actions.
		tbProcess.setSelectionMode(0);
		tbProcess.getTableHeader().setFont(M.fontSize(M.boldFont(),20));
		addcom(tbProcess,1);
		
		lbDetailOfWork = new JLabel(M.stou("รายละเอียดขั้นตอนการทำงาน"));
		lbDetailOfWork.setBounds(4,320,1000,35);
		addcom(lbDetailOfWork,1);
		
		boolean pnApplication_tbApplication$ed[] = {false,false,false,false,false,false};
		Object pnApplication_tbApplication$data[] = {"","00000000","00000000","00000000","00000000",""};
		tbApplication = new Mtable(tbApplication$hdr);
		tbApplication.setCellEditor(0,new Tfield());
		tbApplication.setCellEditor(1,new Dfield(true));
		tbApplication.setCellEditor(2,new Dfield(true));
		tbApplication.setCellEditor(3,new Dfield(true));
		tbApplication.setCellEditor(4,new Dfield(true));
		tbApplication.setCellEditor(5,new Tfield());
		tbApplication.setColumnWidth(0, 320);
		tbApplication.setColumnWidth(1, 100);
		tbApplication.setColumnWidth(2, 100);
		tbApplication.setColumnWidth(3, 100);
		tbApplication.setColumnWidth(4, 100);
		tbApplication.setColumnWidth(5, 280);
		tbApplication.setEditable(pnApplication_tbApplication$ed);
		tbApplication.initRow(pnApplication_tbApplication$data);
		tbApplication.setBounds(4,360,1000,210);
		tbApplication.setSelectionMode(0);
		tbApplication.getTableHeader().setFont(M.fontSize(M.boldFont(),20));
		addcom(tbApplication,1);
		
		btUpdateRefuse1 = new JButton(M.stou("แก้ไข Refuse"));
		btUpdateRefuse1.setBounds(4,580,154,35);
		addcom(btUpdateRefuse1,1);
		btPDF1 = new JButton(M.stou("PDF"));
		btPDF1.setBounds(160,580,154,35);
		addcom(btPDF1,1);	
		
		// Placed at the bottom right and hidden; the pending-list menu entry makes it visible.
		btClearPass = new JButton(M.stou("เก็บงานรอการตรวจ"));
		btClearPass.setBounds(850,580,154,35);
		btClearPass.setVisible(false);
		addcom(btClearPass,1);
		
		
		lbPolicyNo = new JLabel(M.stou("เลขที่กรมธรรม์"));
		lbPolicyNo.setBounds(4,25,110,35);
		addcom(lbPolicyNo,2);
		tfPolicyNo = new Tfield(false);
		tfPolicyNo.setBounds(120,25,80,35);
		tfPolicyNo.setLimit(8);
		addcom(tfPolicyNo,2);
		btOK2 = new JButton(M.stou("ค้นหา"));
		btOK2.setBounds(210,25,85,35);
		addcom(btOK2,2);
		// Adds a page-2 job for a policy after the user picks a topic; the constructor hides it in
		// manager mode.
		btAdd2= new JButton(M.stou("เรียกรายการ"));
		btAdd2.setBounds(305,25,120,35);
		addcom(btAdd2,2);
		
		
		sort2=new ButtonGroup();
		rdPolicy2 = new JRadioButton(M.stou("เรียงตามกรมธรรม์"));
		sort2.add(rdPolicy2);
		rdPolicy2.setBounds(650,25,150,35);
		rdPolicy2.setSelected(true);
		addcom(rdPolicy2,2);
		rdDate2 = new JRadioButton(M.stou("เรียงตามวันที่รับงาน"));
		sort2.add(rdDate2);
		rdDate2.setBounds(805,25,150,35);
		addcom(rdDate2,2);
		
		
		lbTotalApplication2 = new JLabel(M.stou("จำนวนงานในความรับผิดชอบ"));
		lbTotalApplication2.setBounds(4,65,1000,35);
		addcom(lbTotalApplication2,2);
		
		// The page-2 column order differs from page 1: doButton reads the policy from column 2,
		// the name from column 3 and, for the schedule edit, the status text from column 5.
		String pnOutbox2_tbProcess2$hdr[] = {
				M.stou("ลำดับ"),
				M.stou("เรื่อง"),
				M.stou("เลขที่กรมธรรม์"),
				M.stou("ชื่อ - นามสกุล"),
				M.stou("วันที่รับงาน"),
				M.stou("สถานะ"),
				M.stou("วันที่สถานะ")
				};
		boolean pnOutbox2_tbProcess2$ed[] = {false,false,false,false,false,false,false};
		Object pnOutbox2_tbProcess2$data[] = {"0","","","","00000000","","00000000"};
		tbProcess2 = new Mtable(pnOutbox2_tbProcess2$hdr);
		tbProcess2.setCellEditor(0,new Nfield(0));
		tbProcess2.setCellEditor(1,new Tfield());
		tbProcess2.setCellEditor(2,new Tfield());
		tbProcess2.setCellEditor(3,new Tfield());
		tbProcess2.setCellEditor(4,new Dfield(true));
		tbProcess2.setCellEditor(5,new Tfield());
		tbProcess2.setCellEditor(6,new Dfield(true));
		tbProcess2.setColumnWidth(0, 60);
		tbProcess2.setColumnWidth(1, 220);
		tbProcess2.setColumnWidth(2, 120);
		tbProcess2.setColumnWidth(3, 240);
		tbProcess2.setColumnWidth(4, 100);
		tbProcess2.setColumnWidth(5, 160);
		tbProcess2.setColumnWidth(6, 100);
		tbProcess2.setEditable(pnOutbox2_tbProcess2$ed);
		tbProcess2.initRow(pnOutbox2_tbProcess2$data);
		tbProcess2.setBounds(4,105,1000,210);
		tbProcess2.getColumn(M.stou("ลำดับ")).setCellRenderer(called);
		tbProcess2.getColumn(M.stou("เลขที่กรมธรรม์")).setCellRenderer(called);
		tbProcess2.getColumn(M.stou("สถานะ")).setCellRenderer(called);
		tbProcess2.setSelectionMode(0);
		tbProcess2.getTableHeader().setFont(M.fontSize(M.boldFont(),20));
		addcom(tbProcess2,2);	
		
		lbDetailOfWork2 = new JLabel(M.stou("รายละเอียดขั้นตอนการทำงาน"));
		lbDetailOfWork2.setBounds(4,320,1000,35);
		addcom(lbDetailOfWork2,2);
		
		boolean pnOutbox2_tbApplication2$ed[] = {false,false,false,false,false,false};
		Object pnOutbox2_tbApplication2$data[] = {"","00000000","00000000","00000000","00000000",""};
		tbApplication2 = new Mtable(tbApplication2$hdr);
		tbApplication2.setCellEditor(0,new Tfield());
		tbApplication2.setCellEditor(1,new Dfield(true));
		tbApplication2.setCellEditor(2,new Dfield(true));
		tbApplication2.setCellEditor(3,new Dfield(true));
		tbApplication2.setCellEditor(4,new Dfield(true));
		tbApplication2.setCellEditor(5,new Tfield());
		tbApplication2.setColumnWidth(0, 320);
		tbApplication2.setColumnWidth(1, 100);
		tbApplication2.setColumnWidth(2, 100);
		tbApplication2.setColumnWidth(3, 100);
		tbApplication2.setColumnWidth(4, 100);
		tbApplication2.setColumnWidth(5, 280);
		tbApplication2.setEditable(pnOutbox2_tbApplication2$ed);
		tbApplication2.initRow(pnOutbox2_tbApplication2$data);
		tbApplication2.setBounds(4,360,1000,210);
		tbApplication2.setSelectionMode(0);
		tbApplication2.getTableHeader().setFont(M.fontSize(M.boldFont(),20));
		addcom(tbApplication2,2);
		
		btClearJob = new JButton(M.stou("เก็บงานสรุปผล"));
		btClearJob.setBounds(850,580,154,35);
		btClearJob.setEnabled(false);
		addcom(btClearJob,2);
		
		btUpdateRefuse2 = new JButton(M.stou("แก้ไข Refuse"));
		btUpdateRefuse2.setBounds(4,580,154,35);
		addcom(btUpdateRefuse2,2);
		btPDF2 = new JButton(M.stou("PDF"));
		btPDF2.setBounds(160,580,154,35);
		addcom(btPDF2,2);		
		
		lbAppNo = new JLabel(M.stou("เลขที่คำขอ"));
		lbAppNo.setBounds(126,40,80,34);
		addcom(lbAppNo,4);
		// Application number field of up to nine characters; when it is not empty it takes
		// priority over every other search field.
		tfAppNo = new Tfield();
		tfAppNo.setBounds(208,40,140,34);
		tfAppNo.setLimit(9);
		addcom(tfAppNo,4);
		
		lbPolNo = new JLabel(M.stou("เลขที่กรมธรรม์"));
		lbPolNo.setBounds(405,41,89,34);
		addcom(lbPolNo,4);
		tfPolNo = new Tfield();
		tfPolNo.setBounds(495,41,140,34);
		tfPolNo.setLimit(8);
		addcom(tfPolNo,4);
		
		
		lbFirstName= new JLabel(M.stou("ชื่อผู้เอาประกัน"));
		lbFirstName.setBounds(113,84,94,34);
		addcom(lbFirstName,4);
		tfFirstName = new Tfield();
		tfFirstName.setBounds(209,85,140,34);
		tfFirstName.setLimit(30);
		addcom(tfFirstName,4);
		
		lbLastName = new JLabel(M.stou("นามสกุลผู้เอาประกัน"));
		lbLastName.setBounds(369,85,125,34);
		addcom(lbLastName,4);
		tfLastName= new Tfield();
		tfLastName.setBounds(496,85,200,34);
		tfLastName.setLimit(30);
		addcom(tfLastName,4);
		
		btSearch=new JButton(M.stou("ค้นหา"));
		btSearch.setBounds(263,136,85,35);
		addcom(btSearch,4);
		btClear=new JButton(M.stou("เคลียร์"));
		btClear.setBounds(370,136,85,35);
		addcom(btClear,4);
		
		String pnSearch_tbAll$hdr[] = {
				M.stou("ลำดับ"),
				M.stou("เลขที่กรมธรรม์ / เลขที่คำขอ"),
				M.stou("ชื่อ-สกุลผู้เอาประกัน"),
				M.stou("ID.No."),
				M.stou("วันเกิด")
				};  
		boolean pnSearch_tbAll$ed[] = {false,false,false,false,false};              
		Object pnSearch_tbAll$data[] = {"0","","","","00000000"};
		tbAll = new Mtable(pnSearch_tbAll$hdr);
		tbAll.setCellEditor(0,new Nfield(0));
		tbAll.setCellEditor(1,new Tfield());
		tbAll.setCellEditor(2,new Tfield());
		tbAll.setCellEditor(3,new Tfield());
		tbAll.setCellEditor(4,new Dfield(true));
		tbAll.setColumnWidth(0, 92);
		tbAll.setColumnWidth(1, 170);
		tbAll.setColumnWidth(2, 357);
		tbAll.setColumnWidth(3, 169);
		tbAll.setColumnWidth(4, 134);
		tbAll.setEditable(pnSearch_tbAll$ed);
		tbAll.initRow(pnSearch_tbAll$data);
		tbAll.setBounds(21,199,941,209);
		tbAll.getColumn(M.stou("ลำดับ")).setCellRenderer(called);
		tbAll.getColumn(M.stou("เลขที่กรมธรรม์ / เลขที่คำขอ")).setCellRenderer(called);
		tbAll.getColumn(M.stou("ID.No.")).setCellRenderer(called);
		addcom(tbAll,4);
	
		// Empty label used only to draw an etched border around the search fields.
		lbAll=new JLabel(M.stou(""));
		lbAll.setBounds(21,15,940,174);
		lbAll.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED)));
		addcom(lbAll,4);
		
		// Opens AllJobDetail for the selected search row after storing its column 1 value in
		// policyNo; that value can be an application number when refNo substituted one.
		btAll=new JButton(M.stou("ตกลง"));
		btAll.setBounds(338,417,165,35);
		addcom(btAll,4);
		
		lbConsultJob = new JLabel(M.stou("งานเสนออนุมัติ"));
		lbConsultJob.setBounds(4,65,1000,35);
		addcom(lbConsultJob,5);
		// Column 0 shows the counter from showConsultJob, column 2 the consult date, column 4 the
		// process text that Pmsg maps back to an ID, column 5 the name and column 6 the remark.
		// doButton reads each of these for page 5.
		String conJob_tbConsultJob$hdr[] = {
				M.stou("NO"),
				M.stou("เลขที่กรมธรรม์"),
				M.stou("วันที่รับเรื่อง"),
				M.stou("เรื่อง"),
				M.stou("การเสนอ"),
				M.stou("ชื่อ-สกุล ผู้เอาประกัน"),
				M.stou("หมายเหตุ"),
				M.stou("ผู้เสนอ")
				};  
		boolean conJob_tbConsultJob$ed[] = {false,false,false,false,false,false,false,false};
		Object conJob_tbConsultJob$data[] = {"0","","00000000","","","","",""};
		tbConsultJob = new Mtable(conJob_tbConsultJob$hdr);
		tbConsultJob.setCellEditor(0,new Nfield(0));
		tbConsultJob.setCellEditor(1,new Tfield());
		tbConsultJob.setCellEditor(2,new Dfield(true));
		tbConsultJob.setCellEditor(3,new Tfield());
		tbConsultJob.setCellEditor(4,new Tfield());
		tbConsultJob.setCellEditor(5,new Tfield());
		tbConsultJob.setCellEditor(6,new Tfield());
		tbConsultJob.setCellEditor(7,new Tfield());
		tbConsultJob.setColumnWidth(0, 40);
		tbConsultJob.setColumnWidth(1, 100);
		tbConsultJob.setColumnWidth(2, 90);
		tbConsultJob.setColumnWidth(3, 170);
		tbConsultJob.setColumnWidth(4, 220);
		tbConsultJob.setColumnWidth(5, 200);
		tbConsultJob.setColumnWidth(6, 100);
		tbConsultJob.setColumnWidth(7, 80);
		tbConsultJob.setEditable(conJob_tbConsultJob$ed);
		tbConsultJob.initRow(conJob_tbConsultJob$data);
		tbConsultJob.setBounds(4,105,1000,287);
		tbConsultJob.getColumn(M.stou("NO")).setCellRenderer(called);
		tbConsultJob.getColumn(M.stou("เลขที่กรมธรรม์")).setCellRenderer(called);
		tbConsultJob.getColumn(M.stou("ผู้เสนอ")).setCellRenderer(called);
		tbConsultJob.setSelectionMode(0);
		tbConsultJob.getTableHeader().setFont(M.fontSize(M.boldFont(),20));
		addcom(tbConsultJob,5);
		
		// Provisional size; the constructor sets the final bounds after the menu and panels exist.
		this.setBounds(0,81,1024,564);		
	}
	 
	String path = "/u/underwrt/ord/",tablePath = "/u/underwrt/table/" ;
	/**
	 * The constructor replaces the initial employeeID with the given ID or with the number from
	 * the password login before any lookup. findEmployee sets phoneNumber to the extension when it
	 * has exactly four characters, and to empty otherwise.
	 */
	public String employeeID = "9000618",employeeName ="",employeePName="",employeeFName="",employeeLName="",position="",phoneNumber="    ",
		          section = "" ,sectionName = "",directorID = "",directorPosition = "",directorName="" ;
	/**
	 * Selection state shared with the dialogs that receive this frame. doButton fills it from the
	 * selected row before opening a dialog, and refresh_Process reloads using policyNo,
	 * receiveDate and jobID.
	 */
	public String policyNo,receiveDate;
	public String jobID,seqNo,yymm,name,consultDate,processNo,remark;
	UnderwrtMsg Pmsg;
	boolean isManager = false;
	
	/**
	 * Rows of the consult table, keyed by the three-character counter: referenceNo (9),
	 * receiveDate (8), jobNo (2) and seqNo (2). showConsultJob rewrites it, and doButton reads it
	 * back for page 5.
	 */
	TempFile tFile;
	String tString[] = {"no","referenceNo","receiveDate","jobNo","seqNo"};
	int tLength[] = {3,9,8,2,2};
	String tKey0[] = {"no"};
	
	/**
	 * Step sequence numbers keyed by a two-character row number. ask.get_JobProcess receives it
	 * with each step table, and the request-history actions read seqNo from it.
	 */
	TempFile jFile;
	String jString[] = {"no","seqNo"};
	int jLength[] = {2,2};
	String jKey0[] = {"no"};
 
	Scope scope = null;
	Result result;
	int status;
	Object value;
	Vector vec;
	/**
	 * Record layouts used by findEmployee. defineLayout must run before putBytes, which is why the
	 * constructor calls it first.
	 */
	Remployee emp;
	Rstructure str;
	Rdepart depart;
	/**
	 * Reads master and address data so the consideration actions can warn when a policy's first
	 * status is N.
	 */
	NewMasterClient mstcl;
	
	/**
	 * Turns off remote RTE before creating the layouts, so later PublicRte calls run locally. With
	 * an ID the user is logged in directly; otherwise a password dialog supplies the employee
	 * number. A failed password disposes the frame and returns before any window appears.
	 */
	public PostUnderwrting(String eID){
		super("Post Underwrting System"); 
		
		PublicRte.setRemote(false);
		scope = new Scope();
		emp = new Remployee();
		emp.defineLayout();
		str = new Rstructure();
		str.defineLayout();
		depart = new Rdepart();
		depart.defineLayout();
		mstcl = new NewMasterClient();
		
		try{
			// A non-empty argument is taken as the employee ID; an empty one falls back to the
			// password dialog.
			if(eID.length() != 0){
	    		employeeID = eID ; 
	    		Login.login(eID);
			    
			} else {
				Passwd passwd = new Passwd() ;
	  	  		if(!passwd.passwordOK()) { 
	  	  			this.dispose();
	  	  			return;
	  	  		}
	  	  		Passwd.accessOK("PostUnderwriting");	
	  	  		employeeID = Passwd.getEmployeeNo();
	  	  		Login.login();
	  	  	}
		} catch(Exception e){ 
			// Any sign-in failure shows its message and disposes the frame without building the
			// screens.
			Msg.msg(this,e.getMessage(),103,0);
			dispose();
			return;
		}
	
		// Must run before the manager check and findCommander, which both depend on position and
		// section.
		findEmployee();
		// Positions whose first character is M or E count as manager. An empty position, left
		// when findEmployee finds no record, does not count as manager.
		isManager = position.length() > 0 && ("ME".indexOf(position.charAt(0))>=0);
	    // Kept for dialogs that need the frame as owner, such as DetailOfDoctor.
	    parent = this ;
		// Components are created before the menu, so the later label styling and the dialogs find
		// them.
		panel_0();
		String resourcePath = M.classPath("picture") ;
		System.out.println("path="+resourcePath) ;
		// Eleven icons, one per group in itemS. The loop below pairs icon[k] with itemS[k], so the
		// two arrays must stay the same length.
		ImageIcon icon[] = {
				new ImageIcon(resourcePath+"post_home.png"),
				new ImageIcon(resourcePath+"post_world.png"),
				new ImageIcon(resourcePath+"post_document.png"),
				new ImageIcon(resourcePath+"post_consult.png"),
				new ImageIcon(resourcePath+"post_info.png"),
				new ImageIcon(resourcePath+"post_ic.png"),
				new ImageIcon(resourcePath+"post_print.png"),
				new ImageIcon(resourcePath+"post_conclude.png"),
				new ImageIcon(resourcePath+"post_transfer.png"),
				new ImageIcon(resourcePath+"post_endorse.png"),
				new ImageIcon(resourcePath+"post_attach.png")};
		M.classPath("ZMenu/List") ;
		// Group 7 holds sixteen decision entries that doButton addresses by index, so inserting or
		// reordering any entry changes which branch it triggers.
		itemS = new String[][] {
			  {new String(M.stou("MMตรวจคำขอสาขา")),
			    new String(M.stou("งานอื่นๆ")),
			    new String(M.stou("งานเสนออนุมัติ")),
			    new String(M.stou("รวมงานทั้งหมด"))},
			  {new String(M.stou("Black List")),
			    new String(M.stou("แพทย์แต่งตั้ง")),
			    new String(M.stou("ข้อมูล ICD10")),
			    new String(M.stou("ข้อมูลบันทึกสลักหลัง")),
			    new String(M.stou("ค้นหาข้อมูล InvestigationPDF")),
			    new String(M.stou("ข้อมูล MIB")),
			    new String(M.stou("รายละเอียดประวัติการเรียกร้องสินไหม"))},
			  {new String(M.stou("ทั่วไป")),
			    new String(M.stou("Free Look Period")),
			    new String(M.stou("ตรวจสอบการเบิกค่าตรวจสุขภาพ"))},
			  {new String(M.stou("ผู้บังคับบัญชา")),
			    new String(M.stou("ห้องแพทย์")),
			    new String(M.stou("ส่วนกฎหมาย")),
			    new String(M.stou("ส่วนทะเบียนผลประโยชน์")),
			    new String(M.stou("ส่วนส่งเสริมวินัยฝ่ายขาย")),
			    new String(M.stou("ศูนย์ดูแลสิทธิ์ฯ")),
			    new String(M.stou("ส่วนบัญชี")),
				new String(M.stou("พิมพ์ใบปะหน้าเสนอ-ปรึกษา"))},
			  {new String(M.stou("ยืมเอกสาร")),
			    new String(M.stou("เอกสารค้างยืม-คืน")),
			    new String(M.stou("ส่งตรวจเยี่ยม")),
			    new String(M.stou("MMขอประวัติการรักษา")),
			    new String(M.stou("ตรวจสอบ รพ จากส่วนสินไหม"))},
			  {new String(M.stou("IC"))},
			  {new String(M.stou("MMดำเนินการเพิ่มเติม")),
			    new String(M.stou("MMตักเตือนสาขา")),
			    new String(M.stou("MMตักเตือนฝ่ายขาย")),
			    new String(M.stou("MMแจ้งสาขา")),
			    new String(M.stou("MMยกเลิกนส.2 ตอน")),
				new String(M.stou("พิมพ์หนังสือ"))},
			  {new String(M.stou("บอกล้างสัญญา")),
				new String(M.stou("สัญญาโมฆะ")),
				new String(M.stou("สัญญาไม่มีผลผูกพัน")),
				new String(M.stou("บอกล้างแนบท้าย")),
				new String(M.stou("บอกล้าง/เพิ่มเบี้ย")),
			    new String(M.stou("ยกเลิกสัญญา")),
			    new String(M.stou("อนุมัติ")),							    
				new String(M.stou("ปฏิเสธ")),
				new String(M.stou("ยืนยันผลพิจารณาเดิม")),
				new String(M.stou("คืนสภาพกรมธรรม์")),
				new String(M.stou("ผ่านปัญหา")),
				new String(M.stou("ผ่านการตรวจ")),
				new String(M.stou("สลักหลังกรมธรรม์")),
				new String(M.stou("แก้ไขหน้าตารางกรมธรรม์")),
				new String(M.stou("Approve")),
				new String(M.stou("Non Approve"))},
			  {new String(M.stou("โอนเคส")),
				new String(M.stou("ตัดคืน")),
				new String(M.stou("คืนงาน IC สินไหม")),
				new String(M.stou("คืนงานปรึกษาสินไหม"))},
			  {new String(M.stou("พิมพ์บันทึกสลักหลัง"))},
			  {new String(M.stou("เพิ่มข้อมูล")),
			    new String(M.stou("พิมพ์ Report"))}
		};
		// Group 0 lists the two page-1 job views and group 1 the request-history actions. Groups 2
		// to 5 hold the letter, warning and hold actions, and group 6 the cancellations. The
		// constructor attaches them under the marked entries of itemS.
		itemS2 = new String[][] {
			  {M.stou("งานค้าง"),
			    M.stou("งานดำเนินการ")},  
			  {M.stou("ขอประวัติการรักษา"),
				M.stou("ดูข้อมูลขอประวัติการรักษา"),
				M.stou("ยกเลิกขอประวัติการรักษา")},
		      {M.stou("เอกสารดำเนินการ"),
				M.stou("ค้นหาหนังสือแจ้ง"),
				M.stou("เอกสารเร่งดำเนินการ")},
		      {M.stou("เอกสารตักเตือนสาขา"),
				M.stou("เอกสารตักเตือนสาขา(ระบุช่วง)"),
				M.stou("ค้นหาหนังสือตักเตือนสาขา")},
		      {M.stou("เอกสารตักเตือนฝ่ายขาย"),
				M.stou("ค้นหาหนังสือตักเตือนฝ่ายขาย")},
		      {M.stou("ระงับผลประโยชน์"),
				M.stou("อื่นๆ")},
		      {M.stou("การตั้งหนี้"),
			    M.stou("การระงับผลประโยชน์"),
			    M.stou("นส.ดำเนินการเพิ่มเติม"),
			    M.stou("นส.ตักเตือนสาขา"),
			    M.stou("นส.นำส่งบันทึกสลักหลัง"),
			    M.stou("นส.อื่นๆ")}
		};
		
		// Manager icon set, also eleven, matched one to one with the groups of MitemS.
		ImageIcon icon1[] = {
				new ImageIcon(resourcePath+"post_home.png"),
				new ImageIcon(resourcePath+"post_world.png"),
				new ImageIcon(resourcePath+"post_document.png"),
				new ImageIcon(resourcePath+"post_consult.png"),
				new ImageIcon(resourcePath+"post_info.png"),
				new ImageIcon(resourcePath+"post_ic.png"),
				new ImageIcon(resourcePath+"post_print.png"),
				new ImageIcon(resourcePath+"post_conclude.png"),
				new ImageIcon(resourcePath+"post_transfer.png"),
				new ImageIcon(resourcePath+"post_attach.png"),
				new ImageIcon(resourcePath+"post_mis.png")};
		// Manager groups mostly repeat the regular labels, and because doButton compares label
		// text, a shared label behaves the same in both menus. Group 7 differs: Approve and the
		// marked Non Approve come first. Group 10 holds the staff, score and report entries.
		MitemS = new String[][] {
			  {new String(M.stou("MMตรวจคำขอ สนญ.")),
			    new String(M.stou("งานอื่นๆ")),
			    new String(M.stou("งานเสนออนุมัติ")),
			    new String(M.stou("รวมงานทั้งหมด"))},
			  {new String(M.stou("Black List")),
			    new String(M.stou("แพทย์แต่งตั้ง")),
			    new String(M.stou("ข้อมูล ICD10")),
			    new String(M.stou("ข้อมูลบันทึกสลักหลัง")),
			    new String(M.stou("ค้นหาข้อมูล InvestigationPDF")),
			    new String(M.stou("ข้อมูล MIB")),
			    new String(M.stou("รายละเอียดประวัติการเรียกร้องสินไหม"))},
			  {new String(M.stou("ทั่วไป")),
			    new String(M.stou("Free Look Period")),
			    new String(M.stou("ตรวจสอบการเบิกค่าตรวจสุขภาพ"))},
			  {new String(M.stou("ผู้บังคับบัญชา")),
				new String(M.stou("ห้องแพทย์")),
				new String(M.stou("ส่วนกฎหมาย")),
					new String(M.stou("ส่วนทะเบียนผลประโยชน์")),
					new String(M.stou("ส่วนส่งเสริมวินัยฝ่ายขาย")),
					new String(M.stou("ศูนย์ดูแลสิทธิ์ฯ")),
					new String(M.stou("ส่วนบัญชี")),
					new String(M.stou("พิมพ์ใบปะหน้าเสนอ-ปรึกษา"))},
			  {new String(M.stou("ยืมเอกสาร")),
			    new String(M.stou("เอกสารค้างยืม-คืน")),
			    new String(M.stou("ส่งตรวจเยี่ยม")),
			    new String(M.stou("MMขอประวัติการรักษา")),
			    new String(M.stou("ตรวจสอบ รพ จากส่วนสินไหม"))},
			  {new String(M.stou("IC"))},
			  {new String(M.stou("MMดำเนินการเพิ่มเติม")),
			    new String(M.stou("MMตักเตือนสาขา")),
			    new String(M.stou("MMตักเตือนฝ่ายขาย")),
			    new String(M.stou("MMแจ้งสาขา")),
			    new String(M.stou("MMยกเลิกนส.2 ตอน")),
				new String(M.stou("พิมพ์หนังสือ"))},
			  {new String(M.stou("Approve")),
			    new String(M.stou("MMNon Approve")),
			    
			    new String(M.stou("บอกล้างสัญญา")),
				new String(M.stou("สัญญาโมฆะ")),
				new String(M.stou("สัญญาไม่มีผลผูกพัน")),
				new String(M.stou("บอกล้างแนบท้าย")),
				new String(M.stou("บอกล้าง/เพิ่มเบี้ย")),
			    new String(M.stou("ยกเลิกสัญญา")),
				new String(M.stou("ผ่านปัญหา")),
				new String(M.stou("ผ่านการตรวจ")),
				new String(M.stou("ตรวจสอบพบปัญหา"))},
			  {new String(M.stou("โอนเคส")),
				new String(M.stou("ตัดคืน")),
				new String(M.stou("คืนงาน IC สินไหม")),
				new String(M.stou("คืนงานปรึกษาสินไหม")),
				new String(M.stou("แก้ไขการโอน"))},
			  {new String(M.stou("เพิ่มข้อมูล")),
			    new String(M.stou("พิมพ์ Report"))},
			  {new String(M.stou("Employee")),
				new String(M.stou("MMปรับปรุงคะแนน")),
				new String(M.stou("MMMIS"))}
		};
		// Manager submenus: group 0 sits under Non Approve, group 1 under the score entry, and
		// group 2 lists the ten statistics reports opened through the Table classes.
		MitemS2 = new String[][] {
			  {M.stou("Comment"),
			   M.stou("แก้ไขการสรุปผล")},     
			  {M.stou("ตรวจสอบคะแนน"),
			   M.stou("ตัดคะแนน"),
			   M.stou("เพิ่มคะแนน")},   
			  {M.stou("สถิติคะแนนรวมของผู้พิจารณา"),
				M.stou("สถิติจำนวนงานออกกรมธรรม์ที่สาขาแยกตามผู้พิจารณา"),
				M.stou("สถิติจำนวนงานอื่นๆ ตามประเภทแยกตามผู้พิจารณา (ประจำเดือน)"),
				M.stou("สถิติจำนวนงานอื่นๆ ตามประเภทแยกตามผู้พิจารณา (สะสม)"),
				M.stou("สถิติเปรียบเทียบงานตามมาตรฐานเวลารวมทั้งส่วนงาน"),
				M.stou("สถิติเปรียบเทียบงานตามมาตรฐานเวลาแยกตามผู้พิจารณา"),
				M.stou("สถิติการขอใช้สิทธิ Free Look Provision"),
				M.stou("สถิติการ บอกล้าง บอกเลิก ยกเลิกสัญญา"),
				M.stou("ปริมาณงานสุ่มตรวจคำขออนุมัติที่สาขาจุดออกกรมธรรม์ (แยกตามผู้พิจารณา)"),
				M.stou("ปริมาณงานสุ่มตรวจคำขออนุมัติที่สาขาจุดออกกรมธรรม์ (แยกตามสาขา)")}
		};

		
		/** open screen mode **/
		if(!isManager && employeeID.compareTo("9004854") != 0){
			// The regular menu is used unless the user is a manager or has one specific employee
			// ID, which also gets the manager menu.
			z = new PTMenu(this,icon,GFX.LightYellow);
			for(int k = 0;k < itemS.length;k++)
				z.addMenuItem(icon[k],itemS[k],GFX.LightYellow) ;
			
			// Strips the two marker characters so the submenu header matches the visible entry;
			// for example "MMMIS" becomes "MIS".
			z.addMenuItem(itemS[0][0].substring(2),itemS2[0],GFX.LightYellow);
		} else {
			z = new PTMenu(this,icon1,GFX.LightYellow);
			for(int k = 0;k < MitemS.length;k++){
				z.addMenuItem(icon1[k],MitemS[k],GFX.LightYellow) ;
			}
			// Manager submenus hang under the first group's check entry, under Non Approve in
			// group 7, and under the score and report entries of group 10.
			z.addMenuItem(MitemS[0][0].substring(2),itemS2[0],GFX.LightYellow);
			z.addMenuItem(MitemS[7][1].substring(2),MitemS2[0],GFX.LightYellow);
			z.addMenuItem(MitemS[10][1].substring(2),MitemS2[1],GFX.LightYellow);
			z.addMenuItem(MitemS[10][2].substring(2),MitemS2[2],GFX.LightYellow);
			// Managers do not get the page-2 topic button.
			btAdd2.setVisible(false);
		}
		// These submenus are attached in both modes using itemS labels. Manager groups 4 and 6
		// carry the same labels, so the headers match either menu.
		z.addMenuItem(itemS[4][3].substring(2),itemS2[1],GFX.LightYellow);
		z.addMenuItem(itemS[6][0].substring(2),itemS2[2],GFX.LightYellow);
		z.addMenuItem(itemS[6][1].substring(2),itemS2[3],GFX.LightYellow);
		z.addMenuItem(itemS[6][2].substring(2),itemS2[4],GFX.LightYellow);
		z.addMenuItem(itemS[6][3].substring(2),itemS2[5],GFX.LightYellow);
		z.addMenuItem(itemS[6][4].substring(2),itemS2[6],GFX.LightYellow);
		
		Container contentPane = getContentPane();
		// Assumes the content pane's first child holds the page panels in order, at least six of
		// them, each a JPanel.
		Container panelParent = (Container)contentPane.getComponent(0);
		
		panel0 = (JPanel)panelParent.getComponent(0);
		panel1 = (JPanel)panelParent.getComponent(1);
		panel2 = (JPanel)panelParent.getComponent(2);
		panel3= (JPanel)panelParent.getComponent(3);
		panel4 = (JPanel)panelParent.getComponent(4);
		panel5 = (JPanel)panelParent.getComponent(5);
		
		lbDetailOfWork.setFont(M.boldFont());
		lbTotalApplication.setFont(M.boldFont());
		lbDetailOfWork.setForeground(java.awt.Color.RED);
		lbTotalApplication.setForeground(java.awt.Color.RED);
		// Alignment 0 is SwingConstants.CENTER.
		lbDetailOfWork.setHorizontalAlignment(0) ;
		lbTotalApplication.setHorizontalAlignment(0) ;
		
		lbDetailOfWork2.setFont(M.boldFont());
		lbTotalApplication2.setFont(M.boldFont());
		lbDetailOfWork2.setForeground(java.awt.Color.RED);
		lbTotalApplication2.setForeground(java.awt.Color.RED);
		lbDetailOfWork2.setHorizontalAlignment(0) ;
		lbTotalApplication2.setHorizontalAlignment(0) ;
		
		lbConsultJob.setFont(M.boldFont());
		lbConsultJob.setHorizontalAlignment(0) ;
		lbConsultJob.setForeground(java.awt.Color.RED) ;
		
		// Final size, replacing the one set in panel_0.
		this.setBounds(0,0,1024,768);
		
		// Each KeyInput needs keyObject before buildScreen. Item lists and preset values are set
		// later, before showme.
		cDialog = new KeyInput(1,this,"เสนออนุมัติ");
		String p[] = {M.stou("C300รหัสผู้อนุมัติ")};
		cDialog.keyObject(0,p);
		cDialog.buildScreen();  
		aDialog = new KeyInput(1,this,"เรียกรายการ  เลขที่กรมธรรม์ :");
		String p2[] = {M.stou("C300เรื่อง")} ;
		aDialog.keyObject(0,p2);
		aDialog.buildScreen() ;
		pDialog = new KeyInput(1,this,"เก็บงานรอการตรวจ");
		String p3[] = {M.stou("M100งวดกรมธรรม์")} ;
		pDialog.keyObject(0,p3);
		pDialog.buildScreen() ;
		
		 
		Vector warnFreeLook = null;
		Vector warnReqHist = null;
		try{
			// Both temp files are single-key files on the "no" field. They are created here,
			// before any table load writes to them.
			tFile = new TempFile(tString,tLength);
			tFile.setNoOfKey(1);
			tFile.setKey(0,tKey0);
			jFile = new TempFile(jString,jLength);
			jFile.setNoOfKey(1);
			jFile.setKey(0,jKey0);
			System.out.println("find commander");
			// Needs the position and section that findEmployee set.
			findCommander();
			System.out.println("find ok");
		
			setTitle(" CENTRALIZED SYSTEM " +
					Translator.utos("ประจำวันที่: ")+DateInfo.formatDate(1,DateInfo.sysDate()) +
					" Post Underwrting System               ชื่อผู้พิจารณา : "
					+Translator.utos(employeeName) +" ("+employeeID+")");
			System.out.println("show job");
			// All page loads go through this helper; the summary counts depend on isManager.
			ask = new RequestNewApplication(employeeID) ; 
			ask.showTotalJob(tbTotalJob,isManager);
			System.out.println("show job ok");
		
			// Converts between process IDs and their display texts for the consult table and the
			// step-table actions.
			Pmsg = new UnderwrtMsg("utility.underwrite.ProcessText",
					"utility.underwrite.ProcessID");
		
			Vector vJob = new Vector();
			// The topic list for btAdd2 has a single entry, taken from UnderwrtJob.jobDescription
			// at index 17.
			vJob.addElement(UnderwrtJob.jobDescription[17]);
			aDialog.setItem(0,0,vJob);
		
			pm = new PM();
			warnFreeLook = ask.getWarningFreeLook();
			warnReqHist = ask.getWarningRequestHistory();
		} catch(Exception e){
			// A failure in any of these setup steps shows its message and disposes the frame
			// before it is shown.
			Msg.msg(this,e.getMessage(),103,0);
			dispose();
			return;
		}
		// The frame is shown first. The two warning windows follow only when their lists are
		// non-empty, and then the invalid-policy, rush and trainer windows are created
		// unconditionally.
		setVisible(true);
		if(warnFreeLook.size() > 0) new WarningFreeLook(this,warnFreeLook);
		if(warnReqHist.size() > 0) new WarningRequestHistory(this,warnReqHist);
		new ShowInvalidPolicy(this, employeeID);
		new RushProcess(this, employeeID);
		new TrainerProcess(this, employeeID);
	}

	/**
	 * Rebuilds the consult page. It empties tFile and tbConsultJob, then for each record from
	 * ask.getConsultJob updates the counter no, starting at "000", through M.inc. It appends a
	 * display row and stores the hidden fields in tFile under that counter. Each record supplies
	 * reference [0], receive date [1], job code [2], sequence [3], consult date [4], process ID
	 * [5], name [6], remark [7] and proposer [8]. An exception is only printed, and the rows
	 * loaded so far stay in place.
	 */
	public void showConsultJob(){
		try{
			String no = "000";
			tFile.removeAllData();
			SCR.initTable(tbConsultJob);
			Vector vC = ask.getConsultJob();
			for(int i=0;i<vC.size();i++){
				String rcd[] = (String[])vC.elementAt(i);
				no = M.inc(no);
				tbConsultJob.appendRow(new String[]{
						M.edits(no),rcd[0],rcd[4],
						UnderwrtJob.getJobName(rcd[2]),
						Pmsg.getTextByID(rcd[5]),rcd[6],rcd[7],rcd[8]});
				tFile.newRecord(); 
				tFile.set("no",no);
				tFile.set("referenceNo",rcd[0]);
				tFile.set("receiveDate",rcd[1]);
				tFile.set("jobNo",rcd[2]); 
				System.out.println("jobNo ---------->> "+rcd[2]);
				tFile.set("seqNo",rcd[3]);
				tFile.add();
			}
		} catch(Exception e){ 
			System.out.println("Error showConsultJob : "+e.getMessage()) ;	
		}
	}
	
	/**
	 * Loads the approver choices for cDialog from PostService.getCommander using the user's ID,
	 * position and section, so findEmployee must have run. Failures propagate to the constructor,
	 * which then disposes the frame.
	 */
	public void findCommander() throws Exception{
		cDialog.setItem(0,0,PostService.getCommander(employeeID,position,section,false));
	}

	/**
	 * Fills the employee fields from PostService.getEmployee, reading a non-empty result by
	 * position. Element 0 is the user's record, element 1 an optional structure record that gives
	 * directorID, element 2 the department record that gives sectionName, and element 3 an
	 * optional record for the director. A null or empty result leaves every field at its initial
	 * value, so position stays empty and the user is not a manager.
	 */
	public void findEmployee(){
		System.out.println("FIND EMPLOYEE emp="+employeeID);
		Vector vec = PostService.getEmployee(employeeID); 
		if(vec != null && vec.size() > 0) {
			emp.putBytes((byte[])vec.elementAt(0));
			employeeName = emp.get("preName").trim()+emp.get("firstName").trim() + " " +
				emp.get("lastName").trim() ;
			employeePName = emp.get("preName").trim() ;
			employeeFName = emp.get("firstName").trim() ;
			employeeLName = emp.get("lastName").trim() ;
			System.out.println("employeeName="+employeeName) ;
			position = emp.get("position") ;
			section  = emp.get("section") ;
			// Only an extension of exactly four characters is kept as phoneNumber; any other
			// length clears it.
			if(emp.get("extendedNo").length() == 4)
				phoneNumber = emp.get("extendedNo") ;
			else
				phoneNumber = "" ;
			System.out.println("position="+position) ;
			System.out.println("section="+section) ;
			if(vec.elementAt(1) != null){
				str.putBytes((byte[])vec.elementAt(1));
				directorID = str.get("directorNo");
			}
			System.out.println("directorID="+directorID) ;

			depart.putBytes((byte[])vec.elementAt(2));
			sectionName = depart.get("departName");
			System.out.println("sectionName="+sectionName) ;

			if(vec.elementAt(3) != null){
				// The director's bytes are loaded into the same emp layout, so after this step emp
				// describes the director, not the user.
				emp.putBytes((byte[])vec.elementAt(3));
				directorPosition = emp.get("position") ;
				directorName = emp.get("preName").trim()+emp.get("firstName").trim() + " " +
				emp.get("lastName").trim();
			}
			System.out.println("directorPosition="+directorPosition) ;
			System.out.println("directorName="+directorName) ;
		}
	}
	
	/**
	 * Joins prefix and first name with no separator and puts one space before the last name; the
	 * parts are not trimmed.
	 */
	private String insName(Record data) {
		String insName = null;
		insName = data.get("pname")
		+ data.get("fname")+" "+ data.get("lname");
		return insName;
	}
	  
	/**
	 * Chooses the number shown for a result row: applicationNo when M.itis holds for policyNo with
	 * '0' or with a space, and policyNo otherwise.
	 */
	private String refNo(Record data) {
		String policyNo = null;
		if (M.itis(data.get("policyNo"),'0')|| M.itis(data.get("policyNo"),' '))
			policyNo = data.get("applicationNo");
		else
			policyNo = data.get("policyNo");
		return policyNo;
	}

  /**
   * Clears tbAll and runs exactly one search, chosen by the first filled field: application
   * number, then policy number, then first and last name. A miss shows a message and leaves the
   * table empty.
   */
  public  void findAllJob(){
  	SCR.initTable(tbAll);
  	Rtemp data = null;
  	Vector found = null;
  	Record rcd = null;
  	int countText = 0;
  	if (tfAppNo.getText().length() != 0){
  		//findByAppNo
  		data = pm.getPolicyDetailByApplicationNo(tfAppNo.getText());
  		// The lookup counts as found only when M.itis does not hold for policyNo with a space;
  		// refNo then picks the number to show.
  		if (!M.itis(data.get("policyNo"),' ')){
  			tbAll.appendRow(new String[]{"1",refNo(data),insName(data),
					data.get("idNo"),data.get("birthDate")});
  		}else {
  			Msg.msg(this,M.stou("ไม่พบเลขที่ใบคำขอนี้"),103,0);
			return;
  		}
  	}else if (tfPolNo.getText().length() != 0) {
  		//findByPolicyNo
  		data = (Rtemp)pm.getPolicyDetailByPolicyNo(tfPolNo.getText());
  		if (!M.itis(data.get("policyNo"),' ')) {
  				tbAll.appendRow(new String[]{"1",data.get("policyNo"),insName(data)
  					,data.get("idNo"),data.get("birthDate")});
  		}else {
  			Msg.msg(this,M.stou("ไม่พบเลขที่กรมธรรม์นี้"),103,0);
			return;
  		}
  	}else {
  		//findByFNameLName
  		found = (Vector)pm.getPolicyDetailByName(
  										tfFirstName.getText().trim(),
  										tfLastName.getText().trim());
  		if (found.size()>0) {
  			// Both names are trimmed before the search. Null entries are skipped, and countText
  			// numbers only the rows appended, so results [A, null, B] appear as rows 1 and 2.
  			for(int i=0;i<found.size();i++){
  				if (found.elementAt(i) != null) {
  					countText++;
  					rcd = (Rtemp) found.elementAt(i);
	  				tbAll.appendRow(new String[]{
	  					M.itoc(countText),refNo(rcd),insName(rcd),
	  					rcd.get("idNo"),rcd.get("birthDate")});
	  			}
  			}
  			
  		}else {
  			Msg.msg(this,M.stou("ไม่พบข้อมูลชื่อ-นามสกุลนี้"),103,0);
				return;
  		}
  	}
  }
  
	/**
	 * Sets the look-and-feel theme and printer names, redirects output to two files in the user's
	 * home directory, and opens the frame. With no arguments the user signs in by password. The
	 * first argument is an employee ID, and a second argument supplies the default date from its
	 * fifth character on.
	 */
	public static void main(String args[]) {
		try{
			MetalLookAndFeel.setCurrentTheme(new PostTheme());
			
			PrinterProperty.addPrinter("raster","default");
			PrinterProperty.addPrinter("dot","zepson");
			// System Output
			String sysoutFile = "c_postunderwriting.log";
			String syserrFile = "c_postunderwriting.err";
			// Only the guest account prefixes the log names with the first argument, so guest
			// sessions started with different arguments write to separate files.
			if(M.userName().compareTo("guest") == 0 && args.length > 0) {
				sysoutFile = args[0]+"-"+sysoutFile ;
				syserrFile = args[0]+"-"+syserrFile ;
			}
		  LogFile.setOutputTo("/home/"+M.userName()+"/"+sysoutFile,false);
		  LogFile.setErrorTo("/home/"+M.userName()+"/"+syserrFile,false);
			System.setProperty("PRINTER","laser,raster,report1:report1,screen,report");

    	if(args.length == 0) {
      	new PostUnderwrting("");
      } else {
      	if(args.length == 2)
      		DateInfo.setDefaultDate(args[1].substring(4)) ;
      	new PostUnderwrting(args[0]);
  		}
		}catch(Exception e){ 
			System.out.println("ERROR ="+e.getMessage()); 
		}
	}
	
	
	/**
	 * Reacts to a row selection in either job list. It refreshes that list for the current page
	 * and loads the selected job's steps into the matching step table, passing jFile so step
	 * sequence numbers are recorded. Clicks that leave no row selected are ignored.
	 */
	public void doMtable(Object caller){
		if(caller.equals(tbProcess)) { // application table
			int row = tbProcess.getSelectedRow();
			if(row >= 0) {
				ask.refreshProcess(tbProcess,page);
				String policyNo = tbProcess.getCell(row,1).toString();
				String receiveDate = tbProcess.getCell(row,4).toString();
				// Steps for page 1 jobs are always loaded with the check-job code, matching the code
				// used for that page in doButton.
				ask.get_JobProcess(tbApplication,tbApplication$hdr,policyNo,receiveDate,RequestNewApplication.CHECK_JOB,jFile);
			}
		} else if(caller.equals(tbProcess2)) {
			int row = tbProcess2.getSelectedRow();
			if(row >= 0) {
				ask.refreshProcess(tbProcess2,page);
				String policyNo = tbProcess2.getCell(row,2).toString();
				String receiveDate = tbProcess2.getCell(row,4).toString();
				// Page-2 rows carry the job name, so the job code is looked up from column 1
				// before the steps load.
				String jobID = UnderwrtJob.getJobId((tbProcess2.getCell(row,1).toString()));
				ask.get_JobProcess(tbApplication2,tbApplication2$hdr,policyNo,receiveDate,jobID,jFile);
			} 
		}

	}

	/**
	 * Any sort-button change reloads the visible list with sort 0 for policy order or 1 for
	 * receive-date order. Every page other than 1 reloads tbProcess2.
	 */
	public void doRadioButton(Object caller){
		if(page==1){
			ask.refreshData(tbProcess,page,rdPolicy1.isSelected()?0:1,type);
		} else {
			ask.refreshData(tbProcess2,page,rdPolicy2.isSelected()?0:1,type);
		}
	}

	/**
	 * page is 0 until a menu entry opens a page, then 1, 2, 4 or 5. type is the page-1 list
	 * filter: 1 for the pending list and 2 for the in-progress one.
	 */
	public int page = 0,type=0;
	/**
	 * Handles the fixed buttons by identity, then menu entries, which arrive as their label
	 * strings. For a menu entry it first copies the selected row of the current page into the
	 * shared fields, then matches the label. Page switches and reports work without a selection;
	 * the remaining actions need a selected job, and most of them run only on page 1 or 2.
	 */
	public void doButton(Object caller){
		if(caller.equals(btOK)){ 
			policyNo = tfNewPolicyNo.getText().trim();
			// Only an 8-character policy number is tried; the field is cleared afterwards in every
			// case.
			if(policyNo.length() == 8){
				if(!ask.addJobByNewPolicy(tbProcess,policyNo)){
					Msg.msg(this,M.stou("ไม่มีเลขที่กรมธรรม์นี้ ")+policyNo,
							103,0); 
				}
			} else {
				Msg.msg(this,M.stou("เลขที่กรมธรรม์ไม่ถูกต้อง"),
						103,0); 
			}
			tfNewPolicyNo.setText("");
		} else if(caller.equals(btOK2)){ 
			policyNo = tfPolicyNo.getText().trim();
			if(policyNo.length() == 8){
				// Same check for page 2, adding the job to tbProcess2 through ask.addJobByPolicy.
				if(!ask.addJobByPolicy(tbProcess2,policyNo)){
					Msg.msg(this,M.stou("ไม่มีเลขที่กรมธรรม์นี้ ")+policyNo,
							103,0); 
				}
			} else {
				Msg.msg(this,M.stou("เลขที่กรมธรรม์ไม่ถูกต้อง"),
						103,0); 
			}
			tfPolicyNo.setText("");
		} else if(caller.equals(btAdd2)){
			policyNo = tfPolicyNo.getText().trim();
			if(policyNo.length() == 8){
				// Looked up with the "X" argument; a policy for which M.itis holds with a space is
				// reported as not found.
				Rtemp pol = (Rtemp)pm
				.getPolicyDetailByPolicyNo("X",tfPolicyNo.getText());
				System.out.println("pol="+pol.get("policyNo"));
				System.out.println("type="+pol.get("typeOfPolicy"));
				if(!M.itis(pol.get("policyNo"),' ')){
					aDialog.setTitle("เรียกรายการ  เลขที่กรมธรรม์ : "+pol.get("policyNo"));
					aDialog.showme(); 
					// A currkey of -1 means the dialog was cancelled. The first three characters
					// of the chosen value are dropped before callList receives it along with the
					// policy record.
					if( aDialog.currkey() != -1) {
						String K_button[] = aDialog.keybuffer();
						ask.callList(tbProcess2,pol,K_button[0].substring(3),employeeID);
					} else {
						Msg.msg(this,M.stou("รายการยกเลิก"),103,0);
					}
				}else{ 
					Msg.msg(this,M.stou("ไม่พบเลขที่กรมธรรม์นี้"),103,0); 
				}
			} else { 
				Msg.msg(this,M.stou("เลขที่กรมธรรม์ไม่ถูกต้อง"),103,0); 
			}
			tfPolicyNo.setText("");
		} else if(caller.equals(btSearch)){
			findAllJob();
		}else if(caller.equals(btClear)){
				tfAppNo.setText("");
				tfPolNo.setText("");
				tfFirstName.setText("");
				tfLastName.setText("");
				SCR.initTable(tbAll);
		}else if(caller.equals(btAll)){
			// Nothing happens unless a search row is selected.
			if(tbAll.getSelectedRow() >= 0) {
					policyNo = (String)tbAll.getCell(tbAll.getSelectedRow(),1);
					AllJobDetail all = new AllJobDetail(this);
		}
		} else if(caller.equals(btUpdateRefuse1)||caller.equals(btUpdateRefuse2)){
			// A fresh dialog is built for each click, and its first value is handed to
			// RefuseInformation; cancelling only shows a message.
			KeyInput dialog = new KeyInput(1,this,"แก้ไขข้อมูล Refuse");
			String p[] = {M.stou("N080เลขที่กรมธรรม์08")};
			dialog.keyObject(0,p);
			dialog.buildScreen();
			dialog.showme();
			if (dialog.currkey() != -1) {
			 String K_button[] = dialog.keybuffer();
				RefuseInformation refuse = new RefuseInformation(this,K_button[0]);
			}else {
				Msg.msg(this,M.stou("รายการยกเลิก"),103,0);
			}
		} else if(caller.equals(btClearPass)){
			// Presets six zeros, the same width as the period template in tbProcess. It then
			// clears the pending jobs for the entered period and reloads the step table and the
			// current list with the current sort and type. Failures appear as messages.
			String fname[] = {"000000"};			
			pDialog.setValue(0,fname);
			pDialog.showme(); 
			if( pDialog.currkey() != -1) {
				try{
						String f_name[] = pDialog.keybuffer();
						ask.clearPassJob(f_name[0]);
						SCR.initTable(tbApplication);
						ask.refreshData(tbProcess,page,rdPolicy1.isSelected()?0:1,type);
					
				}catch(Exception e){
					Msg.msg(this,e.getMessage(),100,0); 
				}
			}
		}
		else if(caller.equals(btPDF1)||caller.equals(btPDF2)){
			// Both PDF buttons open the same viewer for this employee, whatever row is selected.
			new ShowPDFInJob("S",employeeID);
		} 
		else if(caller instanceof String){ // JButtonMenu
			// Reads the selection of the current page's list. On page 4, or before any page is
			// chosen, row stays -1 and only policyNo is reset to empty.
			int row = -1; 
			if(page == 1) row = tbProcess.getSelectedRow() ;
			else if(page == 2) row = tbProcess2.getSelectedRow() ;
			else if(page == 5) row = tbConsultJob.getSelectedRow() ;
			policyNo="" ;
			System.out.println("ZA row = "+row) ;
			if(row >= 0) {
			  // The policy column differs by page: column 1 on page 1, column 2 on page 2 and
			  // column 1 on the consult page.
			  policyNo = page == 1?(String)tbProcess.getCell(row,1):
			  		  page == 2?(String)tbProcess2.getCell(row,2):
					  	(String)tbConsultJob.getCell(row,1);
			  if(page ==1 || page == 2){
				name = page == 1?(String)tbProcess.getCell(row,2):
					 (String)tbProcess2.getCell(row,3);
				receiveDate = page == 1?(String)tbProcess.getCell(row,4):
					 			  	  (String)tbProcess2.getCell(row,4);
				// Application-check jobs on page 1 always carry the check-job code. Page 2 jobs take
				// their code from the job name in column 1.
				jobID = page == 1?RequestNewApplication.CHECK_JOB:UnderwrtJob.getJobId((String)tbProcess2.getCell(row,1));
				// Page 1 drops the first two characters of the period column; page-2 jobs use a
				// fixed yymm.
				yymm = page == 1?((String)tbProcess.getCell(row,3)).substring(2):
					 			 "4710";
			} else {
				// Consult rows take the date, process ID, name and remark from the table and the
				// remaining keys from tFile; Pmsg turns the process text back into an ID.
				consultDate = (String) tbConsultJob.getCell(row,2);
				processNo = Pmsg.getIDByText((String)tbConsultJob.getCell(row,4));
				name = (String) tbConsultJob.getCell(row,5);
				remark = (String) tbConsultJob.getCell(row,6);
				// The column 0 value, passed through M.setlen with length 3, is looked up as the
				// tFile key. If no record matches, the three fields are filled through M.clears
				// instead.
				if(tFile.equal(M.setlen((String)tbConsultJob.getCell(row,0),3))){
					receiveDate = tFile.get("receiveDate");
					jobID = tFile.get("jobNo");	 
					seqNo = tFile.get("seqNo");	 
				} else {
					receiveDate = M.clears('0',8);
					jobID = M.clears(' ',2);
					seqNo = M.clears(' ',2);
				}
			}
		  }
			try{
				// The two page-1 views share tbProcess and differ only in type and in the
				// visibility of btClearPass; each opening clears the step table.
				if(((String)caller).equals(itemS2[0][0])){
					page = 1; 
					setpage(page);
					SCR.initTable(tbApplication);
					type = 1;
					ask.refreshData(tbProcess,page,rdPolicy1.isSelected()?0:1,1);
					btClearPass.setVisible(true);
				}else if(((String)caller).equals(itemS2[0][1])){ // งานดำเนินการ
					page = 1; 
					setpage(page);
					SCR.initTable(tbApplication);
					type = 2;
					ask.refreshData(tbProcess,page,rdPolicy1.isSelected()?0:1,2);
					btClearPass.setVisible(false);
				}else if(((String)caller).equals(itemS[0][1])){ 
					// Page 2 lists the other jobs with filter 0, then shows DlgPostJobOther with
					// ask.alPostUlip after the reload.
					page = 2; 
					setpage(page);
					SCR.initTable(tbApplication2);
					ask.refreshData(tbProcess2,page,rdPolicy2.isSelected()?0:1,0);
					new DlgPostJobOther(this,ask.alPostUlip);
				}else if(((String)caller).equals(itemS[0][2])){ 
					System.out.println(">>>>>>>>>>>>>>>>>>>>> 4") ;
					// The consult page is rebuilt from scratch each time it opens.
					page = 5;
					setpage(page);
					showConsultJob(); 
				}else if(((String)caller).equals(itemS[0][3])){ 
					page = 4;
					setpage(page);
				}else if(((String)caller).equals(itemS[1][0])){
				}else if(((String)caller).equals(itemS[1][1])){ 
					// These lookup windows open without a selected job.
					new DetailOfDoctor(parent);
				}else if(((String)caller).equals(itemS[1][2])){
					new ShowICD10(this);
				}else if(((String)caller).equals(itemS[1][3])){
					new EndorsedInformation();
				}else if(((String)caller).equals(itemS[1][4])){
					new QueryInvestPDF();
				}else if(((String)caller).equals(itemS[1][5])){
					new FrmShowDisease();
				}else if(((String)caller).equals(itemS[1][6])){
					new PrintSubmitCancelRider(1);
				}else if(((String)caller).equals(itemS2[2][1])){ // operate
					new Operate(this);
				}else if(((String)caller).equals(itemS2[3][1])){ // สาขา
					// Without a policy, the branch and sales warning tools open in their general
					// form; the policy-specific versions come later, in the selected-job branch.
					new WarnDialog(this,employeeID,section);
				}else if(((String)caller).equals(itemS2[3][2])){ 
					new WarnDialog(this,employeeID,section,'S');
				}else if(((String)caller).equals(itemS2[4][1])){
					new WarnSalesDialog(this);
 				}else if(((String)caller).equals(itemS[4][1])){
					new ShowDocument(this,employeeID);
 				}else if(((String)caller).equals(itemS[10][1])){ 
					new PrintEncloseApp(this);
 				}else if(((String)caller).equals(MitemS[10][0])){ 
					new Employee();
 				}else if(((String)caller).equals(MitemS2[1][0])){ 
 					new CheckPoint(section); 
 				}else if(((String)caller).equals(MitemS2[1][1])){ 
				} else if(((String)caller).equals(MitemS2[1][2])){ 
				}else if(((String)caller).equals(MitemS2[2][0])){ 
					// Each manager statistics entry opens its report window, most of them scoped
					// to the user's section.
					new Table1(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][1])){ 
					new Table2(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][2])){ 
					new Table3_1(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][3])){ 
					new Table3_2(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][4])){ 
					new Table4(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][5])){ 
					new Table5(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][6])){ 
					new Table6(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][7])){ 
					new Table7(this) ;
				}else if(((String)caller).equals(MitemS2[2][8])){ 
					new Table8(this,section) ;
				}else if(((String)caller).equals(MitemS2[2][9])){ 
					new Table9(this,section) ;
					
				}else if(((String)caller).equals(itemS[5][0]) && (page == 4 || policyNo.equals(""))) 
 					new MainYellowCard(this,employeeID,new Vector());
				else if(((String)caller).equals(itemS[2][2])) 
					new MedicalFee("UNW") ; 
				else {				
					// Every label not matched above needs a selected job; an empty policyNo ends
					// with a prompt to choose one.
					if(policyNo.equals("")) 
						Msg.msg(this,M.stou("กรุณาเลือกงานก่อนครับ"),100,0);
					else if(page == 1|| page == 2 ){
						if(((String)caller).equals(itemS[2][0])){
							// Warns when the first master record's policyStatus1 starts with N.
							// The warning does not stop the dialogs that follow.
							Vector vec = mstcl.getMasterAndAddress("O",policyNo) ;
							if(!vec.isEmpty()){
								Record record = (Record)vec.elementAt(0) ;
								System.out.println("ZAAAA - "+
										record.get("policyNo")+" "+record.get("policyStatus1")) ;
								if(record.get("policyStatus1").charAt(0) == 'N')
									Msg.msg(this,M.stou("กรมธรรม์สถานะ N ไม่สามารถดำเนินการใดๆ ได้"),102,0) ;
							}
							// Most decision actions open DlgMoneyLaundering for the policy first,
							// then the action's own dialog.
							new DlgMoneyLaundering(this,policyNo);
							new DocConsiderGeneral(this,policyNo,receiveDate, jobID,employeeID,true,true,false);
						}else if(((String)caller).equals(itemS[2][1])){
 							new DlgMoneyLaundering(this,policyNo);
							new FLPMain(this,policyNo,receiveDate,jobID,employeeID); 
						}else if(((String)caller).equals(itemS[3][0])){ 
							// Each consult entry opens a dialog for one ProcessID and reloads the
							// job and its steps only when the dialog confirms.
							if(new ConsultSupervisor(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][1])){ 
							if(new Consult(this,ProcessID.PROPOSE_PHYSICIAN).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][2])){ 
							if(new Consult(this,ProcessID.LEGAL_ADVICE).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][3])){ 
							if(new Consult(this,ProcessID.BENEFIT_ADVICE).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][4])){ 
							if(new Consult(this,ProcessID.SALES_ADVICE).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][5])){ 
							if(new Consult(this,ProcessID.CARE_CENTER_ADVICE).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][6])){ 
							if(new Consult(this,ProcessID.ACCOUNT_ADVICE).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[3][7])){ 
							// Printing a consult cover sheet needs a selected step whose process
							// ID is one of the six consult IDs and whose remark yields a 5- or
							// 6-character book number. For a remark longer than five characters,
							// the character sixth from the end decides: a space keeps the last
							// five characters, and anything else keeps the last six. For example,
							// "ref 12345" gives "12345" and "AB123456" gives "123456".
							int row1 = -1; 
							if(page == 1) row1 = tbApplication.getSelectedRow();
							else if(page == 2) row1 = tbApplication2.getSelectedRow();
							String requestDate = "";
							String pId = "";
							String bookNo = "";
							if(row1 >= 0) { 
								String process = page == 1?tbApplication.getValueAt(row1,0).toString():
					  			  	 tbApplication2.getValueAt(row1,0).toString();
								pId = Pmsg.getIDByText(process);
								bookNo = page == 1?tbApplication.getValueAt(row1,5).toString():
					  			  	 tbApplication2.getValueAt(row1,5).toString();
								if(bookNo.length() > 5){
									if(bookNo.charAt(bookNo.length() - 6) == ' ') 
										bookNo = bookNo.substring(bookNo.length() - 5);
									else
										bookNo = bookNo.substring(bookNo.length() - 6);
								}
							}
							if(row1 >= 0  && (bookNo.length() == 5 || bookNo.length() == 6) &&
									(M.cmps(pId,ProcessID.PROPOSE_PHYSICIAN) == 0 ||
									 M.cmps(pId,ProcessID.LEGAL_ADVICE) == 0 ||
									 M.cmps(pId,ProcessID.BENEFIT_ADVICE) == 0 ||
									 M.cmps(pId,ProcessID.SALES_ADVICE) == 0 ||
									 M.cmps(pId,ProcessID.CARE_CENTER_ADVICE) == 0 ||
									 M.cmps(pId,ProcessID.ACCOUNT_ADVICE) == 0)){ 
								try{
									System.out.println(policyNo+":"+name+":"+pId+":"+bookNo+":"+employeeName+":"+sectionName);
									ConsultForm form = new ConsultForm(policyNo,name,pId,bookNo,employeeName,sectionName);
									System.out.println("page count = "+form.getPageCount());
									// Sent to the laser printer only when the form has at least
									// one page; any error appears as a message.
									if(form.getPageCount() > 0)
						 				new PrintUtility(this,form,"laser");
						 		} catch(Exception e){
									Msg.msg(this,e.getMessage(),102,0);
						 		}
									
							}else 
			  		      		Msg.msg(this,M.stou("ต้องเลือกรายการเสนอ-ปรึกษาก่อนนะครับ"),100,0);
						}else if(((String)caller).equals(itemS[4][0])){ // ยืมเอกสาร
							if(new BorrowDocument(this,"S",employeeID,policyNo,receiveDate,jobID).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[4][2])){ // ตรวจเยี่ยม
							// The investigator request also receives yymm from the selection and a
							// fixed seven-zero value.
							new ConsultInvestigator(this,policyNo,yymm,"S",employeeID,
										  		  receiveDate,jobID,"0000000");
						}else if(((String)caller).equals(itemS[4][4])){ // ตรวจสอบ รพ 
							new SendCheck(this).showMe("002",employeeID);
						}else if(((String)caller).equals(itemS2[1][0])){ // ขอประวัติ
							if(new RequestHistory(this,"S",employeeID,policyNo,receiveDate,jobID).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS[8][2])){ // IC 
							// Returning an IC case is allowed only for job code "15", and
							// returning a claims consultation only for "22"; other codes show a
							// message.
							if(jobID.equals("15")){
								if(new RejectCaseIC(this).getConfirm())
									refresh_Process();
							} else
								Msg.msg(this,M.stou("ต้องเลือกรายการ ทำ IC จากสินไหมครับ"),
								100,0);
						}else if(((String)caller).equals(itemS[8][3])){
							if(jobID.equals("22")){
								if(new RejectCaseIC(this).getConfirm())
									refresh_Process();
							} else
								Msg.msg(this,M.stou("ต้องเลือกรายการ ปรึกษาจากสินไหมครับ"),
								100,0);
						}else if(((String)caller).equals(itemS2[1][1])||
								 ((String)caller).equals(itemS2[1][2])){
 							int row1 = -1; 
							if(page == 1) row1 = tbApplication.getSelectedRow();
							else if(page == 2) row1 = tbApplication2.getSelectedRow();
							String requestDate = ""; 
							String pId = "";
							if(row1 >= 0) { 
								String process = page == 1?tbApplication.getValueAt(row1,0).toString():
					  			  	 tbApplication2.getValueAt(row1,0).toString();
								pId = Pmsg.getIDByText(process);
							}
							// Viewing or cancelling a history request needs a selected step whose
							// process ID is REQUEST_MEDICAL_HISTORY. The request date is column 1
							// of that step, or column 2 when column 1 is empty.
							if(row1 >= 0 && M.cmps(pId,ProcessID.REQUEST_MEDICAL_HISTORY) == 0){ 
								String sequence = "00"; 
								if(page == 1){
									requestDate = tbApplication.getValueAt(row1,1).toString().length() != 0 ?
											     tbApplication.getValueAt(row1,1).toString():
											     tbApplication.getValueAt(row1,2).toString(); 
								} else {
									requestDate = tbApplication2.getValueAt(row1,1).toString().length() != 0 ?
											     tbApplication2.getValueAt(row1,1).toString():
											     tbApplication2.getValueAt(row1,2).toString(); 
								}
								// The step's row number, passed through M.itoc and M.setlen with
								// length 2, is the jFile key; with no match the sequence stays
								// "00".
								if(jFile.equal(M.setlen(M.itoc(row1),2))){
									sequence = jFile.get("seqNo") ; 
								}
								System.out.println("requestDate="+requestDate) ;
								System.out.println("policyNo="+policyNo) ;
								System.out.println("receiveDate="+receiveDate) ;
								System.out.println("jobNo="+jobID) ;
								System.out.println("seqNo="+sequence) ;
								if(((String)caller).equals(itemS2[1][1])){ 
									new ShowRequestHistory(this,"S",requestDate,policyNo,receiveDate,jobID,sequence);
								} else
									new CancelRequestHistory(this,"S",requestDate,policyNo,receiveDate,jobID,sequence);
							} else 
			  		      		Msg.msg(this,M.stou("ต้องเลือกรายการขอประวัติก่อนนะครับ"),100,0);
						}else if(((String)caller).equals(itemS[5][0])){ // Yellow Card
							// On pages 1 and 2 with a selected job, the IC entry lands here with
							// the details from forYellow, which may return fewer than six values
							// if the policy lookup failed. On the search page or without a
							// selection, it opened an empty yellow card earlier.
							new MainYellowCard(this,employeeID,forYellow(policyNo));
						}else if(((String)caller).equals(itemS2[2][0])){
							new Operate(this,policyNo,employeeID,receiveDate,jobID);
						}else if(((String)caller).equals(itemS2[2][2])){
							// The insured name comes from the job list, column 2 on page 1 or
							// column 3 on page 2. A step must be selected; otherwise a message is
							// shown and doButton returns.
							String insuredName = page == 1?(String)tbProcess.getValueAt(tbProcess.getSelectedRow(),2):
									page == 2?(String)tbProcess2.getValueAt(tbProcess2.getSelectedRow(),3):null;
							if((page == 1 && tbApplication.getSelectedRow() < 0) ||
									(page == 2 && tbApplication2.getSelectedRow() < 0)){
								Msg.msg(this,M.stou("ยังไม่ได้เลือกรายละเอียดขั้นตอนการทำงาน"),103,0);
								return;
							}
							Object proposeDate = page == 1?tbApplication.getValueAt(tbApplication.getSelectedRow(),1):
									tbApplication2.getValueAt(tbApplication2.getSelectedRow(),1);
							String sendDate = (page == 1?tbApplication.getValueAt(tbApplication.getSelectedRow(),2):
									tbApplication2.getValueAt(tbApplication2.getSelectedRow(),2)).toString();
							// When the remark lacks the keyword and is shorter than six
							// characters, substring(0,6) throws StringIndexOutOfBoundsException, a
							// subclass of IndexOutOfBoundsException, so the catch at the end of
							// doButton shows its message.
							String remarkText = (page == 1?tbApplication.getValueAt(tbApplication.getSelectedRow(),5):
									page == 2?tbApplication2.getValueAt(tbApplication2.getSelectedRow(),5):null).toString();
							String bookNo;
							// the book number follows the last space when the remark mentions a letter
							if(remarkText.indexOf(M.stou("หนังสือ")) >= 0)
								bookNo = remarkText.substring(remarkText.lastIndexOf(' ')).trim();
							else
								bookNo = remarkText.substring(0,6);
							System.out.println("bookNo = "+bookNo);
							new PressingBookDialog(this,policyNo,insuredName,bookNo,employeeID,receiveDate,jobID,sendDate,
									section,sectionName,employeeFName,employeeLName,phoneNumber,directorPosition);
						}else if(((String)caller).equals(itemS2[3][0])){
							new WarnDialog(this,policyNo,employeeID,receiveDate,jobID,section);
						}else if(((String)caller).equals(itemS2[4][0])){
							String insuredName = page == 1?(String)tbProcess.getValueAt(tbProcess.getSelectedRow(),2):
									page == 2?(String)tbProcess2.getValueAt(tbProcess2.getSelectedRow(),3):null;
							new WarnSalesDialog(this,policyNo,insuredName,receiveDate,jobID,employeeID,
									employeeFName,employeeLName,section,phoneNumber);
						}else if(((String)caller).equals(itemS2[5][0])){
							// Hold, inform and cancellation dialogs reload the job and its steps
							// only when confirmed.
							if(new HoldBenefit(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[5][1])){
							if(new InformOther(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[6][0])){
							if(new CancelDebt(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[6][1])){
							if(new CancelHoldBenefit(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[6][2])){
							if(new CancelInform(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[6][3])){
							if(new CancelWarning(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[6][4])){
							if(new CancelEndorse(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(itemS2[6][5])){
							if(new CancelInformOther(this).getConfirm())
								refresh_Process();
						}else if(((String)caller).equals(MitemS[7][0])){
							// The Approve label also appears in itemS group 7, so this branch
							// serves both menus on pages 1 and 2. The cheque approval opens only
							// for job code "24", after the money-laundering dialog.
							new DlgMoneyLaundering(this,policyNo);
							if(jobID.equals("24"))	
								if(
										new ApproveCheque(this).confirm())
						  			refresh_Process();
						}else if(((String)caller).equals(itemS[6][5])){
							new DlgMoneyLaundering(this,policyNo);
							new PrintBook(this);
						}else if(((String)caller).equals(itemS[7][0])){ // 
							new DlgMoneyLaundering(this,policyNo);
							// Decision dialogs here get false as their second argument, while the
							// revise path on the consult page passes true. A confirmation reloads
							// the job and its steps.
							if(new Voidable(this,false).getConfirm()){
								refresh_Process();
								csiForInvestigation();
							}
						}else if(((String)caller).equals(itemS[7][1])){ // 
							new DlgMoneyLaundering(this,policyNo);
							if(new Void(this,false).getConfirm()){
							  	refresh_Process();
								csiForInvestigation();
							}
					
						}else if(((String)caller).equals(itemS[7][2])){ // 
							new DlgMoneyLaundering(this,policyNo);
							if(new Decline(this,false).getConfirm()){
						 		refresh_Process();
								csiForInvestigation();
							}
						}else if(((String)caller).equals(itemS[7][3])){ // 
							new DlgMoneyLaundering(this,policyNo);
							if(new VoidableRider(this,false).getConfirm()){
							 	refresh_Process();
								csiForInvestigation();
							}
						}else if(((String)caller).equals(itemS[7][4])){ // 
							new DlgMoneyLaundering(this,policyNo);
							if(new VoidableAddPrem(this,false).getConfirm()){
						 		refresh_Process();
								csiForInvestigation();
							}
						}else if(((String)caller).equals(itemS[7][5])){ // 
							new DlgMoneyLaundering(this,policyNo);
							// A type dialog comes first: the purpose cancellation type picks
							// CancelPolPurpose, and every other type picks CancelPolFreeLook.
							CancelPolicy policy = new CancelPolicy(this);
							if(policy.getConfirm()){
								if(M.cmps(policy.getCancelType(),ProcessID.CANCEL_POLICY_PURPOSE) ==0){
									if(new CancelPolPurpose(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		} 
								} else {
									if(new CancelPolFreeLook(this,false).getConfirm()){
										refresh_Process();
										csiForInvestigation();
									}
				  			 	}
							}
						
						}else if(((String)caller).equals(itemS[7][6])){
							new DlgMoneyLaundering(this,policyNo);
							// The chosen approval type selects one dialog. The replace and
							// reinstatement types share ApprovePolicy, which receives the type. A
							// type outside the listed codes opens nothing further.
							ApproveType approve = new ApproveType(this);
							if(approve.getConfirm()){
								if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RIDER)==0){
									if(new ApproveRider(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RETURN_ALL)==0){
									if(new ApproveReturnAll(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RETURN_ADD)==0){
									if(new ApproveReturnAdd(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RETURN_OTHER_BRANCH)==0){
									if(new ApproveReturnOtherBranch(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_REPLACE_POLICY)==0 ||
										  M.cmps(approve.getApproveType(),ProcessID.APPROVE_REIN_POLICY)==0){
									if(new ApprovePolicy(this,approve.getApproveType(),false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_REPEAT)==0){
									if(new ApproveRepeat(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								}
							}
						}else if(((String)caller).equals(itemS[7][7])){
							new DlgMoneyLaundering(this,policyNo);
							// Three reject types have their own dialogs; any other type goes to
							// RejectPolicy together with the type.
							RejectType reject = new RejectType(this);
							if(reject.getConfirm()){
								if(M.cmps(reject.getRejectType(),ProcessID.REJECT_FREE_LOOK)==0){
									if(new RejectFreeLook(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(reject.getRejectType(),ProcessID.REJECT_CANCEL_POLICY)==0){
									if(new RejectCancelPolicy(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(reject.getRejectType(),ProcessID.REJECT_RIDER)==0){
									if(new RejectRider(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								}  else if(new RejectPolicy(this,reject.getRejectType(),false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 	}
							}
						}else if(((String)caller).equals(itemS[7][8])){
							new DlgMoneyLaundering(this,policyNo);
							// Two confirm types have their own dialogs; the rest go to
							// ConfirmResult with the type and the story text from the chooser.
							ConfirmOldResult possessor = new ConfirmOldResult(this);
							if(possessor.getConfirm()){
								if(M.cmps(possessor.getConfirmType(),ProcessID.CONFIRM_ADD_PREMIUM)==0){
									if(new ConfirmAddPrem(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(M.cmps(possessor.getConfirmType(),ProcessID.CONFIRM_RETURN_PREM_BRANCH)==0){
									if(new ConfirmOwnerBranch(this,false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		}
								} else if(new ConfirmResult(this, possessor.getConfirmType(),possessor.getStory(),false).getConfirm()){
				  			 			refresh_Process();
										csiForInvestigation();
				  			 		} 
							}
						} else if(((String)caller).equals(itemS[7][9])){
							new DlgMoneyLaundering(this,policyNo);
							if(new RecoverPolicy(this,false).getConfirm()){
								refresh_Process();
								csiForInvestigation();
							}
						}else if(((String)caller).equals(itemS[7][10])){
							new DlgMoneyLaundering(this,policyNo);
							if(new Cross(this,false).getConfirm()){
								refresh_Process();
								csiForInvestigation();
							}
						}else if(((String)caller).equals(MitemS[7][9])){ // 
							// Both end-of-check actions are allowed only on page 1; elsewhere a
							// message refuses them. The pass label is also in itemS group 7, so
							// regular users reach this branch too.
							new DlgMoneyLaundering(this,policyNo);
							if(page == 1){
								if(new EndProcess(this,ProcessID.PASS_CHECK).getConfirm())
						 			refresh_Process();
								} 
							else Msg.msg(this, M.stou("ให้ใช้เฉพาะงานตรวจคำขอเท่านั้น !"), 100, 0);
						}else if(((String)caller).equals(MitemS[7][10])){ // 
							new DlgMoneyLaundering(this,policyNo);
							if(page == 1){
								if(new EndProcess(this,ProcessID.CHECK_HAVE_A_PROBLEM).getConfirm()) refresh_Process(); } 
							else Msg.msg(this, M.stou("ให้ใช้เฉพาะงานตรวจคำขอเท่านั้น !"), 100, 0);
						}else if(((String)caller).equals(itemS[7][12])){ // สลักหลังกรมธรรม์
							new DlgMoneyLaundering(this,policyNo);
							// This local named type hides the type field inside the block, so the
							// page-1 list filter is untouched. Types 1 to 3 and 5 open one dialog
							// each. Type 4 asks for a subtype from 1 to 4, and the add-premium,
							// repeat and buy-rider subtypes receive the request date.
							EndorsedType type = new EndorsedType(this);
							if(type.getConfirm()){
								if(type.getEndorsedType() == 1){
									if(new EndorsedName(this).getConfirm()){
										refresh_Process(); 
										csiForInvestigation();
									}
								} else if(type.getEndorsedType() == 2){
									if(new EndorsedApp(this).getConfirm()){
										refresh_Process();
										csiForInvestigation();
									}
								} else if(type.getEndorsedType() == 3){
									if(new EndorsedKB(this).getConfirm()){
							 			refresh_Process();
										csiForInvestigation();
							 		}
								} else if(type.getEndorsedType() == 4){
									EndorsedSubType change = new EndorsedSubType(this);
									if(change.getConfirm()){
										if(change.getEndorsedSubType() == 1){
											if(new EndorsedAddPrem(this,change.getRequestDate()).getConfirm()){
							 					refresh_Process();
												csiForInvestigation();
							 				}
										} else if(change.getEndorsedSubType() == 2){
											if(new EndorsedRepeat(this,change.getRequestDate()).getConfirm()){
							 					refresh_Process();
												csiForInvestigation();
							 				}
										} else if(change.getEndorsedSubType() == 3){
											if(new EndorsedVoidRider(this).getConfirm()){
							 					refresh_Process();
												csiForInvestigation();
							 				}
										}else if(change.getEndorsedSubType() == 4){
											if(new EndorsedBuyRider(this,change.getRequestDate()).getConfirm()){
							 					refresh_Process();
												csiForInvestigation();
							 				}
										}
								 	}
								}else if(type.getEndorsedType() == 5){
									 if(new EndorsedOther(this,type.getRequestDate()).getConfirm()){
							 					refresh_Process();
												csiForInvestigation();
							 				}
								}
							}
						
						} else if(((String)caller).equals(itemS[7][13])){
							new DlgMoneyLaundering(this,policyNo);
							System.out.println("**************** >> "+policyNo) ; 
							// Opens the application screen for the selected job's policy. The
							// status text, from column 6 on page 1 or column 5 on page 2, is only
							// logged, and checkFirstIssue only logs its result. Whichever branch
							// the policy type and number select, ScrApplication receives the same
							// arguments.
							Rtemp pol = (Rtemp)pm.getPolicyDetailByPolicyNo(policyNo);
							Mtable tbPage = page == 1 ? tbProcess : tbProcess2;
							int rowAll = tbPage.getSelectedRow() ;
							System.out.println("row = "+rowAll) ;
							String pn = (String) tbPage.getCell(rowAll,page == 1 ? 6 : 5) ;
							System.out.println("type="+pol.get("typeOfPolicy"));
							System.out.println("jobID="+jobID);
							System.out.println("processNo="+processNo);
							System.out.println("receiveDate="+receiveDate);
							System.out.println("processName="+pn+" "+(String) tbPage.getCell(rowAll,page == 1 ? 1 : 2));
							checkFirstIssue(pol.get("policyNo"),pol.get("typeOfPolicy"));
							if (pol.get("typeOfPolicy").charAt(0) == 'I') {
								new ScrApplication("0000",pol.get("policyNo"),jobID,receiveDate);
							} else{
								System.out.println("else -----------1");
								if (pol.get("policyNo").startsWith("8")) {
									new ScrApplication("0000",pol.get("policyNo"),jobID,receiveDate);
									System.out.println("---------------1");
								} else {
									System.out.println("else -----------2");
									new ScrApplication("0000",pol.get("policyNo"),jobID,receiveDate);
									System.out.println("---------------2");
								}
							}
						} else if(((String)caller).equals(itemS[7][13])){ //  
						}
						else if(((String)caller).equals(itemS[8][0])){ // รายการย้าย
							// Moving a case reloads the list, while returning a case removes the
							// selected row directly instead of reloading.
							if(new MoveCase(this).getConfirm())
								refresh_Process();
						} else if(((String)caller).equals(itemS[8][1])){ // ยกเลิก, คืน
							if(new RejectCase(this).getConfirm())
								if(page == 1) tbProcess.deleteRow(row);
								else tbProcess2.deleteRow(row); 
						} else if(((String)caller).equals(itemS[9][0])){
							new PrintEndorsed(this);
						} else if(((String)caller).equals(itemS[10][0])){
							if(new InsertEncloseApp(this).getConfirm())
								refresh_Process() ;
						} else
							Msg.msg(this,M.stou("เลือกข้อไม่ถูกต้องครับ"),100,0);
					}else if(((String)caller).equals(MitemS[2][0])){
						// Reached only on the consult page, since pages 1 and 2 take the branch
						// above and other pages have no policyNo. An 8-character reference opens
						// DocConsiderGeneral after the status warning; any other length opens
						// ShowInformBookDetail with the consult date.
						if(policyNo.length() == 8){
							Vector vec = mstcl.getMasterAndAddress("O",policyNo) ;
							if(!vec.isEmpty()){
								Record record = (Record)vec.elementAt(0) ;
								System.out.println("ZAAAA ss = "+
										record.get("policyNo")+" "+record.get("policyStatus1")) ;
								if(record.get("policyStatus1").charAt(0) == 'N')
									Msg.msg(this,M.stou("กรมธรรม์สถานะ N ไม่สามารถดำเนินการใดๆ ได้"),102,0) ;
							}
					
							new DocConsiderGeneral(this,policyNo,receiveDate, jobID,employeeID,false,true,false);
						} else
							new ShowInformBookDetail(this,policyNo,jobID,receiveDate,consultDate);
					}else if(((String)caller).equals(MitemS[2][1])){
						new FLPMain(this,policyNo,receiveDate,jobID,employeeID); 
					}else if(((String)caller).equals(MitemS[7][0])){
						System.out.println("Approve  MitemS[7][0]");
						// On the consult page, Approve opens ApproveComment, and Comment or Non
						// Approve opens NonApprove; a confirmation rebuilds the consult list.
						if(new ApproveComment(this,false,"").confirm()) showConsultJob();
					}else if(((String)caller).equals(MitemS2[0][0])||((String)caller).equals(itemS[7][15])){
						if(new NonApprove(this).confirm()) showConsultJob();
					}else if(((String)caller).equals(MitemS2[0][1])){
						// Revising is allowed only for a process that
						// PostService.isConcludeProcess accepts. Each revise type first reruns its
						// decision dialog with true as the revise flag, then runs ApproveComment
						// with that decision's process code. The consult list is rebuilt only when
						// both confirm, and refusing either step ends the action.
						if(!PostService.isConcludeProcess(processNo)){
			  			Msg.msg(this,M.stou("ไม่ใช่งานสรุปผล ไม่อนุญาตครับ"),100,0);
			  			return;
		  			}
						ReviseType revise = new ReviseType(this);
						if(!revise.getConfirm()) return ;  
						switch(revise.getReviseType()){
							case 1:
								if(new Voidable(this,true).getConfirm())
							 		if(new ApproveComment(this,true,ProcessID.VOIDABLE).confirm())
	  			 			 			showConsultJob(); 
		  			 			break;
					 		case 2:
					 			if(new Void(this,true).getConfirm())
							 		if(new ApproveComment(this,true,ProcessID.VOID).confirm())
	  			 			 			showConsultJob(); 
		  			 			break;
					 		case 3:
					 			if(new Decline(this,true).getConfirm())
							 		if(new ApproveComment(this,true,ProcessID.DECLINE).confirm())
	  			 			 			showConsultJob(); 
		  			 			break;
					 		case 4:
					 			if(new VoidableRider(this,true).getConfirm())
							 		if(new ApproveComment(this,true,ProcessID.VOIDABLE_RIDER).confirm())
	  			 			 			showConsultJob(); 
		  			 			break;
					 		case 5:
					 	 		if(new VoidableAddPrem(this,true).getConfirm())
							 		if(new ApproveComment(this,true,ProcessID.VOIDABLE_ADD_PREMIUM).confirm())
	  			 			 			showConsultJob(); 
		  			 			break;
					 		case 6:
								// Unlike the page-1 path, this path passes the chosen cancel type
								// itself to ApproveComment.
								CancelPolicy policy = new CancelPolicy(this);
								if(policy.getConfirm()){
									if(M.cmps(policy.getCancelType(),ProcessID.CANCEL_POLICY_PURPOSE) ==0){
										if(!new CancelPolPurpose(this,true).getConfirm()) return ; 
									} else {
										if(!new CancelPolFreeLook(this,true).getConfirm()) return ; 
									}
								 	if(new ApproveComment(this,true,policy.getCancelType()).confirm())
	  			 			 	 		showConsultJob(); 
								}
		  			 			break;
								case 7:
									ApproveType approve = new ApproveType(this);
									if(approve.getConfirm()){
										if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RIDER)==0){
											if(!new ApproveRider(this,true).getConfirm()) return ;
										} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RETURN_ALL)==0){
											if(!new ApproveReturnAll(this,true).getConfirm()) return ;
										} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RETURN_ADD)==0){
											if(!new ApproveReturnAdd(this,true).getConfirm()) return ;
										} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_RETURN_OTHER_BRANCH)==0){
											if(!new ApproveReturnOtherBranch(this,true).getConfirm()) return ;
										} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_REPLACE_POLICY)==0 ||
												  M.cmps(approve.getApproveType(),ProcessID.APPROVE_REIN_POLICY)==0){
											if(!new ApprovePolicy(this,approve.getApproveType(),true).getConfirm()) return ;
										} else if(M.cmps(approve.getApproveType(),ProcessID.APPROVE_REPEAT)==0){
											if(!new ApproveRepeat(this,true).getConfirm()) return ;
										}
										if(new ApproveComment(this,true,approve.getApproveType()).confirm())
		  			 			 					showConsultJob();
									}
			  			 		break;
					 		case 8:
								RejectType reject = new RejectType(this);
									if(reject.getConfirm()){
										if(M.cmps(reject.getRejectType(),ProcessID.REJECT_FREE_LOOK)==0){
											if(!new RejectFreeLook(this,true).getConfirm()) return ;
										} else if(M.cmps(reject.getRejectType(),ProcessID.REJECT_CANCEL_POLICY)==0){
											if(!new RejectCancelPolicy(this,true).getConfirm()) return ;
										} else if(M.cmps(reject.getRejectType(),ProcessID.REJECT_RIDER)==0){
											if(!new RejectRider(this,true).getConfirm()) return ;
										} else  if(!new RejectPolicy(this,reject.getRejectType(),true).getConfirm()) return ;
										if(new ApproveComment(this,true,reject.getRejectType()).confirm())
		  			 			 					showConsultJob();
									}
			  			 		break;
					 		case 9:
								ConfirmOldResult possessor = new ConfirmOldResult(this);
								if(possessor.getConfirm()){
									if(M.cmps(possessor.getConfirmType(),ProcessID.CONFIRM_ADD_PREMIUM)==0){
										if(!new ConfirmAddPrem(this,true).getConfirm()) return ;
									} else if(M.cmps(possessor.getConfirmType(),ProcessID.CONFIRM_RETURN_PREM_BRANCH)==0){
										if(!new ConfirmOwnerBranch(this,true).getConfirm()) return ;
									} else 
										if(!new ConfirmResult(this,possessor.getConfirmType(),possessor.getStory(),true).getConfirm()) break; 
									if(new ApproveComment(this,true,possessor.getConfirmType()).confirm())
		  			 		 			showConsultJob(); 
								}
		  			 			break;
							case 10:
								if(new RecoverPolicy(this,true).getConfirm())
						 			if(new ApproveComment(this,true,ProcessID.RECOVERED_POLICY).confirm())
		  			 			 		showConsultJob(); 
		  			 			break;
							case 11:
								if(new Cross(this,true).getConfirm())
  			 		 				if(new ApproveComment(this,true,ProcessID.PASSED_PROBLEM).confirm())
  			 		 					showConsultJob(); 
  			 		 			break;
						}
					} else
						Msg.msg(this,M.stou("เลือกข้อไม่ถูกต้องครับ"),100,0);
				}
			  		}catch(IndexOutOfBoundsException e){
			  		      // Only index errors are caught and shown here; other exceptions leave
			  		      // doButton.
			  		      Msg.msg(this,e.getMessage(),100,0);
			  		}
				}
			}
	
	/**
	 * Reloads the visible list and the steps for the stored policyNo, receiveDate and jobID. Any
	 * page other than 1 reloads the page-2 tables, so these fields must still describe the job
	 * picked before the dialog opened.
	 */
	public void refresh_Process(){
		if(page == 1){
			ask.refreshProcess(tbProcess,page);
			ask.get_JobProcess(tbApplication,tbApplication$hdr,policyNo,receiveDate,jobID,jFile);
		} else { 
			ask.refreshProcess(tbProcess2,page);
			ask.get_JobProcess(tbApplication2,tbApplication2$hdr,policyNo,receiveDate,jobID,jFile);
		}
	}
 
 	/**
 	 * Collects the policy's prefix, first name, last name, ID number, birth date and sex, in that
 	 * order. Any exception is swallowed, so the vector keeps only the values added before it,
 	 * possibly none.
 	 */
 	Vector forYellow(String policyNo){
 		Vector found = new Vector();
 		Rtemp pol ;
 		try {
 			pol = (Rtemp)pm.getPolicyDetailByPolicyNo("X",policyNo);
 			found.addElement(pol.get("pname"));
 			found.addElement(pol.get("fname"));
 			found.addElement(pol.get("lname"));
 			found.addElement(pol.get("idNo"));
 			found.addElement(pol.get("birthDate"));
 			found.addElement(pol.get("sex"));
 	 	} catch(Exception e){ 
 	 	}
 		return found; 
  	}
 
 	/**
 	 * Calls the RTE class RteCheckConsult locally, after setRemote(false), with the three
 	 * arguments.
 	 */
 	boolean checkApprove(String pType,String action,String upline) {
 		PublicRte.setRemote(false);
 		Result result = PublicRte.getResult("blcunderwrite",
 				"rte.bl.underwrite.postunderwrite.RteCheckConsult",
				new String[] {pType,action,upline});
		int    status = result.status();
		Object value  = result.value();
		Vector  vec   = new Vector();
		if(status != 0) {
			System.out.println("error = "+value.toString());
			return false;
		}
		// The remote result is expected to be a Boolean. A non-zero status is printed and gives false.
		if(((Boolean)value).booleanValue()) return true; else return false ;
	}
 
  	/**
  	 * Builds a new CText on each call and returns getIDByDesc for the given value; being static,
  	 * it can be called without a frame.
  	 */
  	public static String processDesc(String processID){
 		CText cProcess = new CText("utility.underwrite.ProcessID",
					"utility.underwrite.ProcessText");
	return cProcess.getIDByDesc(processID);
	}
  
  	/**
  	 * Closing the window disposes this frame; other window event IDs are not acted on here.
  	 */
  	public void processWindowEvent(WindowEvent we) {
    	if (we.getID() == WindowEvent.WINDOW_CLOSING) dispose();
  	} 
  	
  	/**
  	 * Calls RteCheckFirstIssue locally for the policy and type. The result, a String on success,
  	 * is only printed, and an error status is printed too.
  	 */
  	void checkFirstIssue(String policyNo, String typeOfPolicy){
  		System.out.println("---------- checkFirstIssue ----------") ;
		PublicRte.setRemote(false);
		Result result = PublicRte.getResult("blcunderwrite",
					"rte.bl.underwrite.postunderwrite.RteCheckFirstIssue",
					new String[] {policyNo,typeOfPolicy});
			int status = result.status();
			Object value = result.value();
			if (status != 0) {
				System.out.println("error = " + value.toString());
			}
			else {
				String strVec = (String) value;
				System.out.println("check first issue " + strVec);
			}
	}
  	
  	void csiForInvestigation(){
  	}
}
