/*
 * Builds a frame for entering a claim's payment receipt and its receivers, grouped by policy
 * number. The constructor lays out the components, creates a temporary store keyed by policy
 * number plus sequence number, and sets the screen's initial state. It then loads an employee name
 * and the receiver rows from Claim into that store and the policy table. Action 5 on the policy
 * table refills the receiver table from the store, and action 5 on the receiver table copies one
 * record into the edit box. updateRow writes the edit box back to both the store and the table. OK
 * checks the receipt fields only when the wait option is chosen, and pressOk records whether OK or
 * Cancel closed the frame.
 */
package utility.claim;

import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import manit.Dfield;
import manit.ISfield;
import manit.M;
import manit.Mborder;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;

import utility.cfile.TempMasic;
import utility.prename.FillPrename;
import utility.prename.Prename;
import utility.rteutility.PublicRte;

class DetailReceiverClaim extends Mframe {
	ButtonGroup rbReceiveClaim;
	JRadioButton rbNoWait; //ไม่รอรับสินไหม
	JRadioButton rbWait; //รอรับสินไหม
	Mtable tbPolicy; //Master Table
	JLabel lbSecOrder; //เลขเรื่องสินไหม
	Tfield tfSectionCode;
	Tfield tfOrderNo;
	Mtable tbReceiver; //Table ภายใน
	JLabel lbPolicyNo; //กรมธรรม์
	Tfield tfPolicyNo;
	JButton btNewRow, btUpdateRow, btDeleteRow;
	JLabel lbName; //ชื่อ-นามสกุล
	ISfield isfPreName;
	Tfield tfPreName; //คำนำหน้า
	JButton btSearchPreName;
	Tfield tfFirstName, tfLastName;
	JLabel lbIdCard; //เลขที่บัตร
	Tfield tfIdCard;
	JLabel lbCardType; //ประเภทบัตร
	Tfield tfCardType;
	JLabel lbIssuePlace; //สถานที่ออกบัตร
	Tfield tfIssuePlace;
	JLabel lbIssueDate; //วันออกบัตร
	Dfield dfIssueDate;
	JLabel lbExpireDate; //หมดอายุ
	Dfield dfExpireDate;
	JLabel lbGuardianReceiver; //ผู้ปกครอง
	Tfield tfGuardianReceiver;
	JLabel lbAccountDate; //สาขาจ่ายตามบัญชีงวด
	Dfield dfAccountDate;
	JLabel lbAdvanceName; //ผู้ทดรอง/ผู้จ่ายเงิน
	Tfield tfAdvanceName;
	JLabel lbManager; //ผู้จัดการสาขา/สมุห์บัญชี
	Tfield tfManager;
	JLabel lbWitnessName; //พยาน
	Tfield tfWitnessName;
	JLabel lbPayType; //ประเภทเงินจ่าย
	ButtonGroup rbPayType;
	JRadioButton rbCash; //เงินสด
	JRadioButton rbCheque;//เช็ค
	JRadioButton rbPayOther; //อื่นๆ
	JLabel lbDetail; //รายละเอียด
	Tfield tfPayDetail;

	JLabel lbDetailBorder;
	JLabel lbPayBorder;

	JButton btOk, btCancel;
	JLabel lbPlace; //สถานที่
	Tfield tfPlace;
	JLabel lbDate; //วันที่
	Dfield dfDate;
	JLabel lbReceiver; //รายละเอียดผู้รับเงิน
	JLabel lbSeqNo;
	Nfield nfSeqNo;

	/**
	 * Places every component at fixed pixel bounds inside a 1024 by 768 frame and registers each
	 * one through addcom with 0. It reads path, tbPolicy$val and tbReceiver$val, which are set
	 * before the constructor body runs, so it works even though those fields are declared further
	 * down.
	 */
	void panel_0(){
		// The two button groups keep each radio pair or triple mutually exclusive; showMe picks
		// the starting choice.
		rbReceiveClaim=new ButtonGroup();
		rbNoWait=new JRadioButton(M.stou("\u00e4\u00c1\u00e8\u00c3\u00cd\u00c3\u00d1\u00ba\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1"));
		rbReceiveClaim.add(rbNoWait);
		rbNoWait.setBounds(500,15,115,30);
		addcom(rbNoWait,0);
		rbWait=new JRadioButton(M.stou("\u00c3\u00cd\u00c3\u00d1\u00ba\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1"));
		rbReceiveClaim.add(rbWait);
		rbWait.setBounds(660,15,115,30);
		addcom(rbWait,0);

		String[] policyHeader={M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")};
		// No policy cell is editable, so policy numbers can only come from showMe.
		boolean[] policyEditable={false};
		tbPolicy=new Mtable(policyHeader);
		tbPolicy.setCellEditor(0,new Tfield());
		tbPolicy.setColumnWidth(0,93);
		tbPolicy.setEditable(policyEditable);
		tbPolicy.initRow(tbPolicy$val);
		tbPolicy.setBounds(9,243,95,245);
		addcom(tbPolicy,0);

		lbSecOrder=new JLabel(M.stou("\u00e0\u00c5\u00a2\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1"));
		lbSecOrder.setBounds(200,14,100,32);
		addcom(lbSecOrder,0);
		tfSectionCode=new Tfield();
		tfSectionCode.setBounds(307,14,40,32);
		addcom(tfSectionCode,0);
		tfOrderNo=new Tfield();
		tfOrderNo.setBounds(350,14,100,32);
		addcom(tfOrderNo,0);

		String[] receiverHeader={M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8"),
				M.stou("\u00aa\u00d7\u00e8\u00cd-\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5"),
				M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3"),
				M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00ba\u00d1\u00b5\u00c3"),
				M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00ba\u00d1\u00b5\u00c3"),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00ba\u00d1\u00b5\u00c3"),
				M.stou("\u00c7\u00d1\u00b9\u00cb\u00c1\u00b4\u00cd\u00d2\u00c2\u00d8"),
				M.stou("\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9")};
		// Every receiver column is read-only; edits go through the box below the table and
		// updateRow.
		boolean[] receiverEditable={false,false,false,false,false,false,false,false};
		tbReceiver=new Mtable(receiverHeader);
		// Editor order matches the headers: column 0 is numeric and columns 5 and 6 are date
		// editors, which lines up with the date defaults in tbReceiver$val.
		tbReceiver.setCellEditor(0,new Nfield());
		tbReceiver.setCellEditor(1,new Tfield());
		tbReceiver.setCellEditor(2,new Tfield());
		tbReceiver.setCellEditor(3,new Tfield());
		tbReceiver.setCellEditor(4,new Tfield());
		tbReceiver.setCellEditor(5,new Dfield(true));
		tbReceiver.setCellEditor(6,new Dfield(true));
		tbReceiver.setCellEditor(7,new Tfield());
		tbReceiver.setColumnWidth(0,55);
		tbReceiver.setColumnWidth(1,250);
		tbReceiver.setColumnWidth(2,140);
		tbReceiver.setColumnWidth(3,135);
		tbReceiver.setColumnWidth(4,140);
		tbReceiver.setColumnWidth(5,80);
		tbReceiver.setColumnWidth(6,80);
		tbReceiver.setColumnWidth(7,250);
		tbReceiver.setEditable(receiverEditable);
		// The header text in column 2 is looked up again by setScreen to center that column, so
		// renaming it here breaks that lookup.
		tbReceiver.initRow(tbReceiver$val);
		tbReceiver.setBounds(117,280,885,209);
		addcom(tbReceiver,0);

		lbPolicyNo=new JLabel(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
		lbPolicyNo.setBounds(115,243,95,30);
		addcom(lbPolicyNo,0);
		tfPolicyNo=new Tfield();
		tfPolicyNo.setBounds(210,243,100,30);
		addcom(tfPolicyNo,0);

		btNewRow=new JButton(new ImageIcon(path+"newrow.gif"));
		btNewRow.setText(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e3\u00b9\u00b5\u00d2\u00c3\u00d2\u00a7"));
		btNewRow.setBounds(475,497,170,30);
		addcom(btNewRow,0);
		btUpdateRow=new JButton(new ImageIcon(path+"updaterow.gif"));
		btUpdateRow.setText(M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e3\u00b9\u00b5\u00d2\u00c3\u00d2\u00a7"));
		btUpdateRow.setBounds(654,497,170,30);
		addcom(btUpdateRow,0);
		btDeleteRow=new JButton(new ImageIcon(path+"deleterow.gif"));
		btDeleteRow.setText(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e3\u00b9\u00b5\u00d2\u00c3\u00d2\u00a7"));
		btDeleteRow.setBounds(832,497,170,30);
		addcom(btDeleteRow,0);

		lbSeqNo=new JLabel(M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8"));
		lbSeqNo.setBounds(83,548,50,30);
		addcom(lbSeqNo,0);
		nfSeqNo=new Nfield();
		nfSeqNo.setBounds(133,548,30,30);
		addcom(nfSeqNo,0);
		lbName=new JLabel(M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5"));
		lbName.setBounds(178,548,65,30);
		addcom(lbName,0);
		// The prename code field takes six characters, the same width as the default code that
		// setReceiverBox writes for a new row.
		isfPreName=new ISfield(6);
		isfPreName.setBounds(243,548,56,30);
		addcom(isfPreName,0);
		tfPreName=new Tfield();
		tfPreName.setBounds(301,548,130,30);
		addcom(tfPreName,0);
		btSearchPreName=new JButton(new ImageIcon(path+"search.gif"));
		btSearchPreName.setBounds(433,548,30,30);
		addcom(btSearchPreName,0);
		tfFirstName=new Tfield();
		tfFirstName.setBounds(465,548,220,30);
		addcom(tfFirstName,0);
		tfLastName=new Tfield();
		tfLastName.setBounds(687,548,243,30);
		addcom(tfLastName,0);

		lbIdCard=new JLabel(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3"));
		lbIdCard.setBounds(83,583,71,30);
		addcom(lbIdCard,0);
		tfIdCard=new Tfield();
		tfIdCard.setBounds(154,583,186,30);
		addcom(tfIdCard,0);
		lbCardType=new JLabel(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00ba\u00d1\u00b5\u00c3"));
		lbCardType.setBounds(363,583,80,30);
		addcom(lbCardType,0);
		tfCardType=new Tfield();
		tfCardType.setBounds(443,583,152,30);
		addcom(tfCardType,0);
		lbIssuePlace=new JLabel(M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00ba\u00d1\u00b5\u00c3"));
		lbIssuePlace.setBounds(615,583,105,30);
		addcom(lbIssuePlace,0);
		tfIssuePlace=new Tfield();
		tfIssuePlace.setBounds(720,583,210,30);
		addcom(tfIssuePlace,0);

		lbIssueDate=new JLabel(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00ba\u00d1\u00b5\u00c3"));
		lbIssueDate.setBounds(83,618,88,30);
		addcom(lbIssueDate,0);
		dfIssueDate=new Dfield(true);
		dfIssueDate.setBounds(171,618,85,30);
		addcom(dfIssueDate,0);
		lbExpireDate=new JLabel(M.stou("\u00c7\u00d1\u00b9\u00cb\u00c1\u00b4\u00cd\u00d2\u00c2\u00d8"));
		lbExpireDate.setBounds(276,618,80,30);
		addcom(lbExpireDate,0);
		dfExpireDate=new Dfield(true);
		dfExpireDate.setBounds(356,618,85,30);
		addcom(dfExpireDate,0);
		lbGuardianReceiver=new JLabel(M.stou("\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9"));
		lbGuardianReceiver.setBounds(463,618,135,30);
		addcom(lbGuardianReceiver,0);
		tfGuardianReceiver=new Tfield();
		tfGuardianReceiver.setBounds(598,618,333,30);
		addcom(tfGuardianReceiver,0);

		lbAccountDate=new JLabel(M.stou("\u00ca\u00d2\u00a2\u00d2\u00a8\u00e8\u00d2\u00c2\u00b5\u00d2\u00c1\u00ba\u00d1\u00ad\u00aa\u00d5\u00a7\u00c7\u00b4"));
		lbAccountDate.setBounds(44,92,139,31);
		addcom(lbAccountDate,0);
		dfAccountDate=new Dfield(true);
		dfAccountDate.setBounds(183,92,85,30);
		addcom(dfAccountDate,0);
		lbAdvanceName=new JLabel(M.stou("\u00bc\u00d9\u00e9\u00b7\u00b4\u00c3\u00cd\u00a7/\u00bc\u00d9\u00e9\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9"));
		lbAdvanceName.setBounds(289,92,118,30);
		addcom(lbAdvanceName,0);
		tfAdvanceName=new Tfield();
		tfAdvanceName.setBounds(407,92,200,30);
		addcom(tfAdvanceName,0);
		lbManager=new JLabel(M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00ca\u00d2\u00a2\u00d2/\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5"));
		lbManager.setBounds(626,92,150,30);
		addcom(lbManager,0);
		tfManager=new Tfield();
		tfManager.setBounds(776,92,200,30);
		addcom(tfManager,0);
		lbWitnessName=new JLabel(M.stou("\u00be\u00c2\u00d2\u00b9"));
		lbWitnessName.setBounds(635,57,50,30);
		addcom(lbWitnessName,0);
		tfWitnessName=new Tfield();
		tfWitnessName.setBounds(685,57,290,30);
		addcom(tfWitnessName,0);

		lbPayType=new JLabel(M.stou("\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00e0\u00bb\u00e7\u00b9"));
		lbPayType.setBounds(66,147,80,31);
		addcom(lbPayType,0);
		rbPayType=new ButtonGroup();
		rbCash=new JRadioButton(M.stou("\u00e0\u00a7\u00d4\u00b9\u00ca\u00b4"));
		rbPayType.add(rbCash);
		rbCash.setBounds(158,147,75,30);
		addcom(rbCash,0);
		rbCheque=new JRadioButton(M.stou("\u00e0\u00aa\u00e7\u00a4"));
		rbPayType.add(rbCheque);
		rbCheque.setBounds(247,147,65,30);
		addcom(rbCheque,0);
		rbPayOther=new JRadioButton(M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6"));
		rbPayType.add(rbPayOther);
		rbPayOther.setBounds(328,147,60,30);
		addcom(rbPayOther,0);
		lbDetail=new JLabel(M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4"));
		lbDetail.setBounds(416,147,80,30);
		addcom(lbDetail,0);
		tfPayDetail=new Tfield();
		tfPayDetail.setBounds(496,147,448,30);
		addcom(tfPayDetail,0);

		// The two border labels are empty and only draw etched frames: one around the receiver
		// edit box and one around the pay-type row.
		lbDetailBorder=new JLabel();
		lbDetailBorder.setBorder(Mborder.hiEtch());
		lbDetailBorder.setBounds(40,533,931,128);
		addcom(lbDetailBorder,0);
		lbPayBorder=new JLabel();
		lbPayBorder.setBorder(Mborder.hiEtch());
		lbPayBorder.setBounds(44,134,930,56);
		addcom(lbPayBorder,0);

		btOk=new JButton(new ImageIcon(path+"check.gif"));
		btOk.setText(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOk.setBounds(403,669,85,35);
		addcom(btOk,0);
		btCancel=new JButton(new ImageIcon(path+"cancel.gif"));
		btCancel.setText(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(517,670,85,35);
		addcom(btCancel,0);

		lbPlace=new JLabel(M.stou("\u00b7\u00d3\u00b7\u00d5\u00e8"));
		lbPlace.setBounds(44,57,40,30);
		addcom(lbPlace,0);
		tfPlace=new Tfield();
		tfPlace.setBounds(84,57,375,30);
		addcom(tfPlace,0);
		lbDate=new JLabel(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8"));
		lbDate.setBounds(483,57,40,30);
		addcom(lbDate,0);
		dfDate=new Dfield(true);
		dfDate.setBounds(523,57,85,30);
		addcom(dfDate,0);
		lbReceiver=new JLabel(M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9"));
		lbReceiver.setBounds(10,201,995,32);
		addcom(lbReceiver,0);

		setBounds(0,0,1024,768);
	}

	//====================================================================
	String path = M.classPath("utility/images");
	String claimType;
	String mstType;
	String sectionCode,orderNo;
	boolean pressOk = false;
	/**
	 * A single-cell row buffer that showMe reuses for every policy number it appends.
	 */
	Object[] tbPolicy$val={""};
	/**
	 * The default receiver row: sequence number "0", blank text columns and "00000000" in both
	 * date columns.
	 */
	Object[] tbReceiver$val={"0","","","","","00000000","00000000",""};
	TempMasic tmpFile;
	/**
	 * fieldLength and tmpFieldName are parallel arrays; entry i gives the width of the temp field
	 * named at i.
	 */
	int[] fieldLength;
	String[] tmpFieldName;

	/**
	 * The order of calls matters. panel_0 creates the components. setScreen creates tmpFile, sets
	 * input limits from it and disables the inputs. showMe then fills tmpFile and makes the frame
	 * visible.
	 */
	DetailReceiverClaim(String claimType,String mstType,String sectionCode,String orderNo) {
		super("DetailReceiverClaim");

		this.claimType=claimType;
		this.mstType=mstType;
		this.sectionCode=sectionCode;
		this.orderNo=orderNo;

		panel_0();
		setScreen();
		showMe();
		
	}
	
	
	/**
	 * The first element of the vector from searchDetailReceiverClaim is used as an employee code
	 * for the manager name. Each later element is a String array of policy number, sequence
	 * number, prename code, first name, last name and ID card.
	 */
	void showMe(){
		rbNoWait.setSelected(true);

		tfSectionCode.setText(sectionCode);
		tfOrderNo.setText(orderNo);
		
		try{
			String[] policy;
			Vector vect;
			String wrkPolicyNo="";

			Claim claim = new Claim();
			vect=claim.searchDetailReceiverClaim(claimType, mstType, sectionCode, orderNo);
			tfManager.setText(new Service().getEmployeeName((String)vect.firstElement()));
			
			// A policy row is appended only when the policy number differs from the previous
			// element. For example, elements for A, A, B give two policy rows, while A, B, A give
			// three, so grouping depends on the order Claim returns.
			for(int x=1;x<vect.size();x++){
				policy=(String[])vect.elementAt(x);
				if(wrkPolicyNo.compareTo(policy[0])!=0){
					tbPolicy$val[0]=policy[0];
					tbPolicy.appendRow(tbPolicy$val);
					wrkPolicyNo=policy[0];
				}
				
				// Only six fields are set for loaded receivers; card type, issue place, dates and
				// guardian keep whatever newRecord leaves in them.
				tmpFile.newRecord();					
				tmpFile.set("policyNo", policy[0]);
				tmpFile.set("seqNo", policy[1]);
				tmpFile.set("preName", policy[2]);
				tmpFile.set("firstName", policy[3]);
				tmpFile.set("lastName", policy[4]);
				tmpFile.set("idCard", policy[5]);
				
				tmpFile.insert();
			}

			vect.removeAllElements();

			if(tbPolicy.getRowCount()>0){
				tbPolicy.setRowSelectionInterval(0,0);
				// Checks the receiver table's row count after the policy row is selected, and
				// selects its first row only if rows are present at that point.
				if(tbReceiver.getRowCount()>0){
					tbReceiver.setRowSelectionInterval(0,0);
				}
			}
			
		}catch(ClaimException e){
		}catch(Exception ioe){Msg.msg(this,ioe.getMessage(),103,0);System.exit(0);}
		
		setVisible(true);
	}

	/**
	 * Both tables react only to action code 5; any other action on either table is ignored.
	 */
	public void doMtable(Object obj){
		if(obj.equals(tbPolicy)){
			if(tbPolicy.getAction()==5){
				showReceiverOfPolicy();
			}

		}else if(obj.equals(tbReceiver)){
			if(tbReceiver.getAction()==5){
				int row;
				String key;
				
				// Stops an active cell edit before the selected row is read.
				if(tbReceiver.isEditing())tbReceiver.getCellEditor().stopCellEditing();
				row=tbReceiver.getSelectedRow();
				// Returns when no row is selected, because getSelectedRow returns -1 in that case.
				if(row<0)return;
				
				// Column 0 holds the sequence number, which showReceiverBox appends to the current
				// policy number to form the store key.
				key=(String)tbReceiver.getCell(row,0);
				showReceiverBox(key);
			}
		}
	}
	
	public void doButton(Object obj){
		if(obj.equals(btNewRow)){
			// Opens the edit box for a new receiver, subject to the nine-row limit in
			// setReceiverBox.
			setReceiverBox(true, true);
		}else if(obj.equals(btUpdateRow)){
			updateRow();
		}else if(obj.equals(btSearchPreName)){
			FillPrename fp;

			fp=new FillPrename(this);
			// A null code from FillPrename leaves the prename fields unchanged.
			if(fp.getCode()!=null){
				isfPreName.setText(fp.getCode());
				tfPreName.setText(CM.getPreName(isfPreName.getText()));
				tfFirstName.requestFocus();
			}
		}else if(obj.equals(btOk)){
			// With the no-wait option chosen, OK closes at once; with the wait option chosen,
			// every receipt field must pass okData first.
			if(rbWait.isSelected() && !okData())return;
			pressOk=true;
			dispose();
		}

		// A separate if instead of else-if; each object equals at most one button here, so at most
		// one branch runs.
		if(obj.equals(btCancel)){
			pressOk=false;
			dispose();
		}
	}
	

	void updateRow(){
		// Does nothing while the prename field is disabled, so rows can only be saved after the
		// edit box has been opened.
		if(!isfPreName.isEnabled())return;
		// validData has no case for the ID card, card type, issue place or date fields and returns
		// true for them, so only the prename and name checks can stop the save.
		if(!validData(isfPreName))return;
		if(!validData(tfFirstName))return;
		if(!validData(tfLastName))return;
		if(!validData(tfIdCard))return;
		if(!validData(tfCardType))return;
		if(!validData(tfIssuePlace))return;
		if(!validData(dfIssueDate))return;
		if(!validData(dfExpireDate))return;

		// Built fresh from the defaults so columns not set below start as "0", blanks or
		// "00000000".
		tbReceiver$val=new Object[]{"0","","","","","00000000","00000000",""};
		tbReceiver$val[0]=nfSeqNo.getText();
		// The name cell joins the prename text, the first name, one space and the last name.
		tbReceiver$val[1]=CM.getPreName(isfPreName.getText())+tfFirstName.getText()+" "+tfLastName.getText();
		// Only an ID whose trimmed length is exactly 13 goes through CM.editCid. A 13-character ID
		// is passed through; a 5-character ID is shown unchanged.
		tbReceiver$val[2]=((tfIdCard.getText().trim().length()==13)?CM.editCid(tfIdCard.getText()):tfIdCard.getText());
		tbReceiver$val[3]=tfCardType.getText();
		tbReceiver$val[4]=tfIssuePlace.getText();
		tbReceiver$val[5]=dfIssueDate.getText();
		tbReceiver$val[6]=dfExpireDate.getText();
		tbReceiver$val[7]=tfGuardianReceiver.getText();
		
		// The key concatenates policy number and sequence number, matching the two key fields in
		// createTempFile. For example, policy "51A11150" and sequence "3" give "51A111503".
		boolean update=tmpFile.equal(tfPolicyNo.getText()+nfSeqNo.getText());
		tmpFile.newRecord();	
		tmpFile.set("policyNo",tfPolicyNo.getText());
		tmpFile.set("seqNo",nfSeqNo.getText());
		tmpFile.set("preName",isfPreName.getText());
		tmpFile.set("firstName",tfFirstName.getText());
		tmpFile.set("lastName",tfLastName.getText());
		tmpFile.set("idCard",tfIdCard.getText());
		tmpFile.set("cardType",tfCardType.getText());
		tmpFile.set("issuePlace",tfIssuePlace.getText());
		tmpFile.set("issueDate",dfIssueDate.getText());
		tmpFile.set("expireDate",dfExpireDate.getText());
		tmpFile.set("guardianReceiver",tfGuardianReceiver.getText());
		
		// An existing key replaces the currently selected table row, so the selection must still
		// point at the row loaded into the box. A new key appends a row instead.
		if(update){
			tmpFile.update();
			tbReceiver.updateRow(tbReceiver.getSelectedRow(),tbReceiver$val);
		}else{
			tmpFile.insert();
			tbReceiver.appendRow(tbReceiver$val);
		}
	}
	
	/**
	 * Choosing no-wait runs initScreen; choosing wait calls setEnabledData(true) and moves focus
	 * to the place field.
	 */
	public void doRadioButton(Object obj){
		if(obj.equals(rbNoWait)){
			initScreen();
		}else if(obj.equals(rbWait)){
			setEnabledData(true);
			tfPlace.requestFocus();
		}else if(obj.equals(rbCash)){
			// Cash and cheque pass false for the pay detail field, and the other option passes
			// true. This matches validData, which requires detail text only when the other option
			// is selected.
			CG.setEnableObject(tfPayDetail,false,true);
		}else if(obj.equals(rbCheque)){
			CG.setEnableObject(tfPayDetail,false,true);
		}else if(obj.equals(rbPayOther)){
			CG.setEnableObject(tfPayDetail,true,true);
			tfPayDetail.requestFocus();
		}
	}
	
	/**
	 * Tab runs the same check as OK. On success validData moves focus to the next field, and on
	 * failure it keeps focus on the field in error.
	 */
	public void doTab(Object obj) {
		if(!validData(obj))return;
	}
	
	/**
	 * Checks the receipt fields in screen order and stops at the first failure, leaving focus on
	 * that field. When every check passes, focus ends on the new-row button.
	 */
	boolean okData(){ 
		if(!validData(tfPlace))return false;
		if(!validData(dfDate))return false;
		if(!validData(tfWitnessName))return false;
		if(!validData(dfAccountDate))return false;
		if(!validData(tfAdvanceName))return false;
		if(!validData(tfManager))return false;
		if(!validData(tfPayDetail))return false;
		
		return true;
	}
	
	/**
	 * Each case shows an invalid-value message and refocuses the field on failure, or moves focus
	 * to the next field in the chain on success. An object without a case returns true without
	 * moving focus.
	 */
	boolean validData(Object obj){
		String tmp="";
		
		if(obj.equals(tfPlace)){
			if(tfPlace.getText().trim().length()==0){
				CG.showMessageInvalid(lbPlace.getText());
				tfPlace.requestFocus();
				return false;
			}
			dfDate.requestFocus();
			
		}else if(obj.equals(dfDate)){
			// Dates are rejected whenever M.dateok returns false for the field's text.
			if(!M.dateok(dfDate.getText())){
				CG.showMessageInvalid(lbDate.getText());
				dfDate.requestFocus();
				return false;
			}
			tfWitnessName.requestFocus();

		}else if(obj.equals(tfWitnessName)){
			if(tfWitnessName.getText().trim().length()==0){
				CG.showMessageInvalid(lbWitnessName.getText());
				tfWitnessName.requestFocus();
				return false;
			}
			dfAccountDate.requestFocus();

		}else if(obj.equals(dfAccountDate)){
			if(!M.dateok(dfAccountDate.getText())){
				CG.showMessageInvalid(lbAccountDate.getText());
				dfAccountDate.requestFocus();
				return false;
			}
			tfAdvanceName.requestFocus();

		}else if(obj.equals(tfAdvanceName)){
			if(tfAdvanceName.getText().trim().length()==0){
				CG.showMessageInvalid(lbAdvanceName.getText());
				tfAdvanceName.requestFocus();
				return false;
			}
			tfManager.requestFocus();

		}else if(obj.equals(tfManager)){
			if(tfManager.getText().trim().length()==0){
				CG.showMessageInvalid(lbManager.getText());
				tfManager.requestFocus();
				return false;
			}
			// After the manager field, focus goes to the cash option, so the pay type is chosen
			// next.
			rbCash.requestFocus();

		}else if(obj.equals(tfPayDetail)){
			if(rbPayOther.isSelected() && tfPayDetail.getText().trim().length()==0){
				CG.showMessageInvalid(lbDetail.getText());
				tfPayDetail.requestFocus();
				return false;
			}
			btNewRow.requestFocus();
		}else if(obj.equals(isfPreName)){
			// A null abbreviation means the code is rejected; otherwise the abbreviation is shown
			// next to the code.
			tmp=Prename.getAbb(isfPreName.getText());
			if(tmp==null){
				CG.showMessageInvalid(M.stou("\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));	
				isfPreName.requestFocus();
				return false;
			}
			tfPreName.setText(tmp);
			tfFirstName.requestFocus();

		}else if(obj.equals(tfFirstName)){
			if(tfFirstName.getText().trim().length()==0){
				CG.showMessageInvalid(M.stou("\u00aa\u00d7\u00e8\u00cd"));
				tfFirstName.requestFocus();
				return false;
			}
			tfLastName.requestFocus();
		
		}else if(obj.equals(tfLastName)){
			if(tfLastName.getText().trim().length()==0){
				CG.showMessageInvalid(M.stou("\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5"));
				tfLastName.requestFocus();
				return false;
			}
			tfIdCard.requestFocus(); 
		}
		return true;
	}

	/**
	 * Rebuilds the receiver table for the selected policy row by deleting row 0 until the table is
	 * empty, then appending matching records from tmpFile.
	 */
	void showReceiverOfPolicy(){
		String tmp="";
		String key;
		
		while(tbReceiver.getRowCount()>0)tbReceiver.deleteRow(0);
		key=(String)tbPolicy.getCell(tbPolicy.getSelectedRow(),0);
		tfPolicyNo.setText(key);
		
		// Starts from tmpFile.great(key). The loop ends when next() returns false or at the first
		// record whose policyNo differs, so only this policy's receivers are listed.
		boolean great=tmpFile.great(key);
		while(great){
			if(key.compareTo(tmpFile.get("policyNo"))!=0)break;
			// Listed rows fill only the sequence, name and ID columns; the other columns keep the
			// blank and "00000000" defaults.
			tbReceiver$val=new Object[]{"0","","","","","00000000","00000000",""};
			tbReceiver$val[0]=tmpFile.get("seqNo");
			tbReceiver$val[1]=CM.getPreName(tmpFile.get("preName"))+
				                tmpFile.get("firstName")+" "+tmpFile.get("lastName");
			tmp=tmpFile.get("idCard").trim().length()==13?CM.editCid(tmpFile.get("idCard")):tmpFile.get("idCard");
			tbReceiver$val[2]=tmp;
			tbReceiver.appendRow(tbReceiver$val);
			great=tmpFile.next();
		}
		// As when the screen opens, the first receiver is selected, so the box and an update
		// refer to this policy.
		if(tbReceiver.getRowCount()>0)tbReceiver.setRowSelectionInterval(0,0);
	}
	
	/**
	 * If no record matches policy plus sequence, the edit box keeps its previous contents.
	 */
	void showReceiverBox(String key){
		int row=tbReceiver.getSelectedRow();
		
		boolean equal=tmpFile.equal(tfPolicyNo.getText()+key);
		if(equal){
			nfSeqNo.setText(tmpFile.get("seqNo"));
			isfPreName.setText(tmpFile.get("preName"));
			// Text fields are trimmed before display, while the dates and the guardian field are
			// shown as stored.
			tfFirstName.setText(tmpFile.get("firstName").trim());
			tfLastName.setText(tmpFile.get("lastName").trim());
			tfIdCard.setText(tmpFile.get("idCard").trim());
			tfCardType.setText(tmpFile.get("cardType").trim());
			tfIssuePlace.setText(tmpFile.get("issuePlace").trim());
			dfIssueDate.setText(tmpFile.get("issueDate"));
			dfExpireDate.setText(tmpFile.get("expireDate"));
			tfGuardianReceiver.setText(tmpFile.get("guardianReceiver"));
		}
	}
	
	//====================================================================
	void initScreen(){
		// After the screen-wide call, the two wait options and OK and Cancel are passed true
		// again, so the user can still pick a mode or leave.
		CG.initScreen(this,false,false);
		CG.setEnableObject(rbNoWait,true,false);
		CG.setEnableObject(rbWait,true,false);
		
		CG.setEnableObject(btOk,true,false);
		CG.setEnableObject(btCancel,true,false);
	}
	
	void setEnabledData(boolean enable){
		setMainBox(enable);
		setButtonTable(enable);
		// The receiver box is called with true and newRow false whatever value enable has.
		setReceiverBox(true,false);
	}

	void setMainBox(boolean enable){
		JComponent[] components=new JComponent[]{tfPlace,dfDate,tfWitnessName,dfAccountDate,
			                 tfAdvanceName,tfManager,rbCash,rbCheque,rbPayOther,tfPayDetail};
		CG.setEnableObject(components,enable,false);
	}

	void setButtonTable(boolean enable){
		CG.setEnableObject(btNewRow,enable,false);
		CG.setEnableObject(btUpdateRow,enable,false);
		CG.setEnableObject(btDeleteRow,enable,false);
	}
	
	void setReceiverBox(boolean enable,boolean newRow){
		if(enable && newRow){
			// Nine rows is the limit, in line with the one-character seqNo field. With nine rows a
			// message is shown and nothing else changes.
			if(tbReceiver.getRowCount()==9){
				Msg.msg(this,Message.NotAddDataOver9Record);
				return;
			}
		}	
		
		JComponent[] components=new JComponent[]{isfPreName,tfFirstName,tfLastName,tfIdCard,
				             tfCardType,tfIssuePlace,dfIssueDate,dfExpireDate,tfGuardianReceiver,btSearchPreName};
		CG.setEnableObject(components,enable,newRow);

		if(enable){
			if(newRow){
				// The next sequence number is derived from the current row count, and the prename
				// code is reset to "000000".
				String seq=Integer.toString(tbReceiver.getRowCount());
				nfSeqNo.setText(M.inc(seq));
				isfPreName.setText("000000");
			}
			
			isfPreName.requestFocus();
		}
	}
	
	// ====================================================================
	void setScreen(){
		// tmpFile must exist before the setLimit calls below, which read its field widths.
		createTempFile();
		
		lbReceiver.setOpaque(true);
		lbReceiver.setHorizontalAlignment(lbReceiver.CENTER);
		lbReceiver.setBackground(CG.darkBlueColor);
		lbReceiver.setForeground(CG.whiteColor);
		
		JComponent[] comp={btNewRow,btUpdateRow,btDeleteRow,btOk,btCancel,btSearchPreName};
		for(int x=0;x<comp.length;x++){
			comp[x].setBorder(BorderFactory.createRaisedBevelBorder());
		}
		
		// With auto-resize off, the fixed column widths from panel_0 are kept, since the eight
		// columns are wider than the table's bounds.
		tbReceiver.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setEnabledData(false);
		
		//center the policy no. and card no. columns
		tbReceiver.getTableHeader();
		DefaultTableCellRenderer cellRight = new DefaultTableCellRenderer();
		cellRight.setHorizontalAlignment(cellRight.CENTER);
		// JTable.getColumn looks columns up by header value and throws IllegalArgumentException if
		// no header matches, so these strings must equal the headers built in panel_0.
		tbPolicy.getColumn(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")).setCellRenderer(cellRight);
		tbReceiver.getColumn(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3")).setCellRenderer(cellRight);
		
		tfPolicyNo.setHorizontalAlignment(tfPolicyNo.CENTER);
		
		tfSectionCode.setHorizontalAlignment(tfSectionCode.CENTER);
		tfOrderNo.setHorizontalAlignment(tfOrderNo.CENTER);
		lbSecOrder.setFont(M.fontSize(M.getFont(1),20));
		tfSectionCode.setFont(M.fontSize(M.getFont(1),20));
		tfOrderNo.setFont(M.fontSize(M.getFont(1),20));
		// Input limits follow the temp field widths: 30 for the names, 13 for the ID card, 50 for
		// the card type and 80 for the issue place and the guardian.
		tfFirstName.setLimit(tmpFile.length("firstName"));
		tfLastName.setLimit(tmpFile.length("lastName"));
		tfIdCard.setThaiMode(false);
		tfIdCard.setLimit(tmpFile.length("idCard"));
		tfCardType.setLimit(tmpFile.length("cardType"));
		tfIssuePlace.setLimit(tmpFile.length("issuePlace"));
		tfGuardianReceiver.setLimit(tmpFile.length("guardianReceiver"));

		// initScreen runs last, after setEnabledData(false) above, so the screen opens in the
		// no-wait state.
		initScreen();
	}

	void createTempFile(){	
		// One key made of policyNo (8 characters) followed by seqNo (1 character). updateRow and
		// showReceiverBox build lookup strings in the same order.
		final String keyNames[]={"policyNo","seqNo"};
		
		tmpFieldName=new String[]{"policyNo","seqNo","preName","firstName","lastName",
   		              "idCard","cardType","issuePlace","issueDate","expireDate",
   		              "guardianReceiver"};
		fieldLength=new int[]{8,1,30,30,30,13,50,80,8,8,80};
		
		tmpFile = new TempMasic(tmpFieldName,fieldLength);
		tmpFile.setNoOfKey(1);
		tmpFile.setKey(0,keyNames);
		tmpFile.buildTemp("claimapp");
	}
		
	public static void main(String[] args){
		// Runs the frame locally with fixed sample arguments for claim type, master type, section
		// code and order number.
		PublicRte.setRemote(false);
		new DetailReceiverClaim("D","O","18","51A11150");
	}
}
