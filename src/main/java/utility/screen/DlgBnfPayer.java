/*
 * A modal Swing dialog for editing one entry held in a Record (bpRec): it builds five component
 * groups, turns every group after the first into tabs, loads the record's fields into them, and
 * writes the edited values back to the same record only when OK passes validation. Callers
 * construct it, optionally call setBranchCode and setPlanCode, then call setScreen with the entry,
 * optional insured/KB/family records, the phone list, the other entries and a duplicate flag
 * string, then showScreen, then read isConfirm. The radio buttons choose an individual or an
 * organization and which linked record, if any, supplies the person data. doRadioButton and
 * changeOption rebuild the fields and checkDisplay resets what is enabled. The share ceiling
 * computed from the other entries limits the percentage accepted by confirm.
 */
package utility.screen;

import insure.PlanType;

import java.awt.Container;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

import manit.Dfield;
import manit.M;
import manit.Mborder;
import manit.Nfield;
import manit.Record;
import manit.Tfield;

import utility.branch.newcase.DlgIdNo;
import utility.prename.Prename;
import utility.support.CitizenID;
import utility.support.DateInfo;
import utility.text.RelationshipCode;
import utility.underwrite.UNW;
import utility.underwrite.uaddr.DlgAddr;

class DlgBnfPayer extends ZDialog {

	ButtonGroup rdPersonType;
	JRadioButton rdPerson;
	JRadioButton rdLegal;
	JLabel lbDataType;
	JLabel bd;
	JButton btOK;
	JButton btCancel;
	JLabel bd2;
	JLabel lbRelation;
	Tfield tfRel;
	JButton btRel;
	JLabel lbPercent;
	Nfield nfPercent;
	JLabel lbRemark;
	ButtonGroup rdFrom;
	JRadioButton rdInsured;
	JRadioButton rdKB;
	JRadioButton rdFamily;
	JRadioButton rdOther;
	JLabel bdx;
	JLabel lbPrename;
	Tfield tfPname;
	JButton btPname;
	JLabel lbFname;
	Tfield tfFname;
	JLabel lbLname;
	Tfield tfLname;
	JLabel lbIdNo;
	Tfield tfID;
	JButton btID;
	JLabel lbBirth;
	Dfield dfBirth;
	JLabel lbOrg;
	Tfield tfOrg;
	JLabel lbAddress;
	Tfield tfAddr1;
	Tfield tfAddr2;
	JButton btAddr;
	JLabel lbTel;
	Tfield tfPhone;
	JButton btTel;

	/**
	 * Builds the always-visible group: the individual/organization radio pair, the title label, OK
	 * and Cancel, the relationship field with its search button, and the percentage field with its
	 * remark label. The etched label bd is only a placeholder; setTab gives its bounds to the tab
	 * pane and hides it.
	 */
	void panel_0() {
		rdPersonType = new ButtonGroup();
		rdPerson = new JRadioButton(M.stou("บุคคลธรรมดา"));
		rdPersonType.add(rdPerson);
		rdPerson.setBounds(33, 67, 138, 35);
		addcom(rdPerson, 0);
		rdLegal = new JRadioButton(M.stou("นิติบุคคล/องค์กร"));
		rdPersonType.add(rdLegal);
		rdLegal.setBounds(193, 67, 146, 35);
		addcom(rdLegal, 0);
		lbDataType = new JLabel(M.stou("DataType"));
		lbDataType.setBounds(13, 14, 353, 34);
		addcom(lbDataType, 0);
		bd = new JLabel();
		bd.setBorder(Mborder.hiEtch());
		bd.setBounds(14, 220, 458, 282);
		addcom(bd, 0);
		btOK = new JButton(M.stou("ตกลง"));
		btOK.setBounds(20, 520, 120, 40);
		addcom(btOK, 0);
		btCancel = new JButton(M.stou("ยกเลิก"));
		btCancel.setBounds(170, 520, 120, 40);
		addcom(btCancel, 0);
		bd2 = new JLabel();
		bd2.setBorder(Mborder.hiEtch());
		bd2.setBounds(13, 62, 350, 45);
		addcom(bd2, 0);
		lbRelation = new JLabel(M.stou("ความสัมพันธ์"));
		lbRelation.setBounds(18, 120, 109, 35);
		addcom(lbRelation, 0);
		tfRel = new Tfield();
		tfRel.setBounds(130, 120, 240, 35);
		addcom(tfRel, 0);
		btRel = new JButton(M.stou("S"));
		btRel.setBounds(378, 120, 35, 35);
		addcom(btRel, 0);
		lbPercent = new JLabel(M.stou("สัดส่วนผลประโยชน์ ร้อยละ"));
		lbPercent.setBounds(16, 175, 200, 35);
		addcom(lbPercent, 0);
		nfPercent = new Nfield(2);
		nfPercent.setBounds(200, 175, 80, 35);
		addcom(nfPercent, 0);
		lbRemark = new JLabel();
		lbRemark.setBorder(Mborder.hiEtch());
		lbRemark.setBounds(287, 176, 150, 34);
		addcom(lbRemark, 0);
		// Each panel method ends with its own setBounds call, and each call replaces the previous
		// one; initScreen's final setBounds sets the size actually used.
		setBounds(229, 31, 505, 602);
	}

	/**
	 * Radio group that picks where person data comes from: the insured record, the KB record, the
	 * family record, or manual entry. It becomes the PERSON_TYPE tab.
	 */
	void panel_1() {
		rdFrom = new ButtonGroup();
		rdInsured = new JRadioButton(M.stou("ผู้เอาประกัน"));
		rdFrom.add(rdInsured);
		rdInsured.setBounds(50, 30, 171, 35);
		addcom(rdInsured, 1);
		rdKB = new JRadioButton(M.stou("ผู้ปกครอง คบ."));
		rdFrom.add(rdKB);
		rdKB.setBounds(230, 30, 173, 28);
		addcom(rdKB, 1);
		rdFamily = new JRadioButton(M.stou("มารดา (ก้าวแรก)"));
		rdFrom.add(rdFamily);
		rdFamily.setBounds(50, 90, 150, 35);
		addcom(rdFamily, 1);
		rdOther = new JRadioButton(M.stou("บุคคลอื่น"));
		rdFrom.add(rdOther);
		rdOther.setBounds(230, 90, 128, 35);
		addcom(rdOther, 1);
		bdx = new JLabel();
		bdx.setBorder(Mborder.hiEtch());
		bdx.setBounds(14, 9, 414, 142);
		addcom(bdx, 1);
		setBounds(180, 115, 641, 450);
	}

	/**
	 * Name, ID and birth date fields, shown in the PERSON_INFO tab; the prename and ID fields are
	 * display-only and are filled through their buttons.
	 */
	void panel_2() {
		lbPrename = new JLabel(M.stou("คำนำหน้า"));
		lbPrename.setBounds(20, 10, 80, 35);
		addcom(lbPrename, 2);
		tfPname = new Tfield();
		tfPname.setBounds(100, 10, 200, 35);
		addcom(tfPname, 2);
		btPname = new JButton(M.stou("P"));
		btPname.setBounds(315, 10, 35, 35);
		addcom(btPname, 2);
		lbFname = new JLabel(M.stou("ชื่อ"));
		lbFname.setBounds(20, 60, 80, 35);
		addcom(lbFname, 2);
		tfFname = new Tfield();
		tfFname.setBounds(100, 60, 250, 35);
		addcom(tfFname, 2);
		lbLname = new JLabel(M.stou("นามสกุล"));
		lbLname.setBounds(20, 110, 80, 35);
		addcom(lbLname, 2);
		tfLname = new Tfield();
		tfLname.setBounds(100, 110, 250, 35);
		addcom(tfLname, 2);
		lbIdNo = new JLabel(M.stou("เลข ปชช."));
		lbIdNo.setBounds(20, 160, 80, 35);
		addcom(lbIdNo, 2);
		tfID = new Tfield();
		tfID.setBounds(100, 160, 200, 35);
		addcom(tfID, 2);
		btID = new JButton(M.stou("I"));
		btID.setBounds(315, 160, 35, 35);
		addcom(btID, 2);
		lbBirth = new JLabel(M.stou("วันเกิด"));
		lbBirth.setBounds(20, 210, 80, 35);
		addcom(lbBirth, 2);
		dfBirth = new Dfield(true);
		dfBirth.setBounds(100, 210, 70, 35);
		addcom(dfBirth, 2);
		setBounds(177, 119, 641, 450);
	}

	/**
	 * Organization name entry, shown in the ORG_INFO tab.
	 */
	void panel_3() {
		lbOrg = new JLabel(M.stou("ชื่อองค์กร/นิติบุคคล"));
		lbOrg.setBounds(18, 27, 174, 34);
		addcom(lbOrg, 3);
		tfOrg = new Tfield();
		tfOrg.setBounds(12, 83, 400, 35);
		addcom(tfOrg, 3);
		setBounds(180, 115, 641, 450);
	}

	/**
	 * Address lines and phone display, shown in the ADDRESS tab; both are edited only through the
	 * A and T buttons.
	 */
	void panel_4() {
		lbAddress = new JLabel(M.stou("ที่อยู่"));
		lbAddress.setBounds(20, 20, 80, 35);
		addcom(lbAddress, 4);
		tfAddr1 = new Tfield();
		tfAddr1.setBounds(30, 70, 400, 35);
		addcom(tfAddr1, 4);
		tfAddr2 = new Tfield();
		tfAddr2.setBounds(30, 120, 350, 35);
		addcom(tfAddr2, 4);
		btAddr = new JButton(M.stou("A"));
		btAddr.setBounds(395, 120, 35, 35);
		addcom(btAddr, 4);
		lbTel = new JLabel(M.stou("โทรศัพท์"));
		lbTel.setBounds(20, 170, 80, 35);
		addcom(lbTel, 4);
		tfPhone = new Tfield();
		tfPhone.setBounds(120, 170, 260, 35);
		addcom(tfPhone, 4);
		btTel = new JButton(M.stou("T"));
		btTel.setBounds(395, 170, 35, 35);
		addcom(btTel, 4);
		setBounds(180, 115, 641, 450);
	}

	/**
	 * Set to true only at the end of a confirm call that passes every check; isConfirm reports it
	 * to the caller.
	 */
	private boolean confirmInput = false;
	/**
	 * Read by initData, checkDisplay and confirm to decide whether the percentage may be edited
	 * and must be validated.
	 */
	private boolean canChangePercent = true;
	/**
	 * Result of the last initVar call; while false, showScreen does not display the dialog.
	 */
	private boolean initVarOK = false;
	/**
	 * Character codes copied from bpRec: personFlag is 'P' for an individual or 'C' for an
	 * organization, and linkType is 'I', 'K', 'F' or ' ' for manual entry.
	 */
	private char personType;
	private char personFlag;
	private char linkType;
	/**
	 * Each character 'I', 'K' or 'F' in this string disables the matching source radio button in
	 * checkDisplay; for example "IK" leaves only family and other selectable.
	 */
	private String dupFlag;
	/**
	 * Highest share still available to this entry, recomputed by initVar from the other entries.
	 */
	private String maxPercent = "100.00";
	private String pname;
	private String fname;
	private String lname;
	private String idno;
	private String birthDate;
	private String orgName;
	private String relCode;
	private String percentShare;
	private String address;
	private String tumbon;
	private String zipCode;
	private Record bpRec;
	private Record iRec;
	private Record kRec;
	private Record fRec;
	/**
	 * Phone rows as String arrays whose element 1 is the phone type; editPhone replaces this
	 * vector's contents in place.
	 */
	private Vector vPhone;
	/**
	 * Rows describing the other entries: element 0 first name, 1 last name, 2 organization name, 3
	 * share, 4 ID number.
	 */
	private Vector vOldData;
	/**
	 * Tab indices in the order setTab adds the panels.
	 */
	private int PERSON_TYPE = 0;
	private int PERSON_INFO = 1;
	private int ORG_INFO = 2;
	private int ADDRESS = 3;
	private String branchCode = null;
	private String planCode = null;
	JTabbedPane tab;

	/**
	 * Both constructors build the complete screen once; no data is shown until setScreen is
	 * called.
	 */
	DlgBnfPayer(JFrame father) {
		super(father, true);
		initScreen();
	}

	DlgBnfPayer(JDialog father) {
		super(father, true);
		initScreen();
	}

	/**
	 * The order matters: initVar loads the fields and can refuse the entry; initData then sets the
	 * radio buttons that checkDisplay reads; checkStartTab last relies on the enabled states to
	 * choose a focus target.
	 */
	void setScreen(Record bpRec, Record iRec, Record kRec, Record fRec,
			Vector vPhone, Vector vOldData, String dupFlag) {
		initVarOK = initVar(bpRec, iRec, kRec, fRec, vPhone, vOldData, dupFlag);
		if (!initVarOK) {
			return;
		}
		printVar();
		initData();
		checkDisplay();
		checkStartTab();
	}

	void showScreen() {
		if (!initVarOK) {
			return;
		}
		setVisible(true);
	}

	/**
	 * An organization opens on the ORG_INFO tab. An individual whose relationship is already set
	 * opens on PERSON_INFO, focusing the prename button or, if that is disabled, the birth date.
	 * Anything else opens on the source choice.
	 */
	private void checkStartTab() {
		if (personFlag == 'C') {
			tab.setSelectedIndex(ORG_INFO);
			tfOrg.requestFocus();
		} else if ((relCode != null) && (relCode.trim().length() > 0)) {
			tab.setSelectedIndex(PERSON_INFO);
			if (btPname.isEnabled())
				btPname.requestFocus();
			else if (dfBirth.isEditable())
				dfBirth.requestFocus();
		} else {
			tab.setSelectedIndex(PERSON_TYPE);
		}
	}

	/**
	 * The percentage controls appear only when personType is 'B'.
	 */
	private void initData() {
		lbDataType.setText(BenefitPayer.getPersonType(personType));
		lbPercent.setVisible(personType == 'B');
		nfPercent.setVisible(personType == 'B');
		lbRemark.setVisible(personType == 'B');

		rdPerson.setSelected(personFlag == 'P');
		rdLegal.setSelected(personFlag == 'C');
		setRelation();

		// A source radio button is selected only for an individual; ' ' as linkType maps to other.
		rdInsured.setSelected((personFlag == 'P') && (linkType == 'I'));
		rdKB.setSelected((personFlag == 'P') && (linkType == 'K'));
		rdFamily.setSelected((personFlag == 'P') && (linkType == 'F'));
		rdOther.setSelected((personFlag == 'P') && (linkType == ' '));

		tfPname.setText(Prename.getAbb(pname));
		tfFname.setText(fname);
		tfLname.setText(lname);
		tfID.setText(CitizenID.formatID(idno));
		dfBirth.setText(birthDate);
		tfOrg.setText(orgName);
		nfPercent.setText(percentShare);
		// While the share is editable, the remark shows the remaining ceiling; otherwise a full
		// ceiling of 100 gets its own text and any other ceiling shows nothing.
		if (canChangePercent)
			lbRemark.setText(M.stou("สูงสุด ") + maxPercent);
		else if (M.cmps(maxPercent, "100") == 0) {
			lbRemark.setText(M.stou("ไม่ระบุสัดส่วน"));
		} else {
			lbRemark.setText("");
		}
		// An empty address gives two blank lines; otherwise UNW splits address, tumbon and zip
		// code into two display lines.
		String[] allLine = { "", "" };
		if (address.length() > 0) {
			allLine = UNW.format2LineAddress(address, tumbon, zipCode);
		}
		tfAddr1.setText(allLine[0]);
		tfAddr2.setText(allLine[1]);
	}

	/**
	 * Reads the new radio state from the screen, not the stored fields, which still hold the
	 * previous choice. A relationship that BenefitPayer rejects for the new combination is cleared
	 * before the person fields are refilled from the chosen record or reset for manual entry.
	 */
	private void changeOption() {
		char chkPersonFlag = getPersonFlag();
		char chkLinkType = getLinkType();
		String chkRelCode = getRelation();
		System.out.println("Change Option : " + chkPersonFlag + " "
				+ chkLinkType + " " + chkRelCode);
		if (!BenefitPayer.isRelationOK(chkPersonFlag, chkLinkType, chkRelCode)) {
			relCode = "";
			tfRel.setText("");
		}
		if (chkPersonFlag == 'P') {
			tfOrg.setText("");
			if (chkLinkType == 'I') {
				relCode = "06"; // ให้ถือว่าเป็น ผู้เอาประกัน (ถ้าเลือกเมนูนี้)
				setRelation();
				setPersonInfo(chkLinkType, iRec);
			} else if (chkLinkType == 'K') {
				setPersonInfo(chkLinkType, kRec);
			} else if (chkLinkType == 'F') {
				relCode = "04"; // ให้ถือว่าเป็นมารดา(ถ้าเลือกเมนูนี้)
				setRelation();
				setPersonInfo(chkLinkType, fRec);
			} else {
				tfPname.setText("");
				tfFname.setText("");
				tfLname.setText("");

				// For manual entry the insured's last name, when an insured record exists, is
				// offered as a default.
				if (null != iRec)
					tfLname.setText(iRec.get("lastName"));

				tfID.setText(CitizenID.BLANK_ID);
				dfBirth.setText("00000000");
			}
		} else {
			tfPname.setText("");
			tfFname.setText("");
			tfLname.setText("");
			tfID.setText("");
			dfBirth.setText("00000000");
			rdOther.setSelected(true);
		}
	} // changeOption

	/**
	 * rec must not be null; checkDisplay enables a source button only when its record exists.
	 * Birth date is copied for the insured and KB sources only; the family source gets an all-zero
	 * date, which checkDisplay leaves editable.
	 */
	private void setPersonInfo(char linkType, Record rec) {
		tfPname.setText(Prename.getAbb(rec.get("preName")));
		tfFname.setText(rec.get("firstName"));
		tfLname.setText(rec.get("lastName"));
		tfID.setText(CitizenID.formatID(rec.get("idNo")));
		if ((linkType == 'I') || (linkType == 'K')) {
			dfBirth.setText(rec.get("birthDate"));
		} else {
			dfBirth.setText("00000000");
		}
	}

	/**
	 * Enabled states follow from the individual/organization choice, the personType, which linked
	 * records exist, dupFlag and the selected source.
	 */
	private void checkDisplay() {
		boolean isPerson = rdPerson.isSelected();

		tab.setEnabledAt(PERSON_TYPE, isPerson);
		tab.setEnabledAt(PERSON_INFO, isPerson);
		tab.setEnabledAt(ORG_INFO, !isPerson);
		// The address tab can be used only when personType is 'P'.
		tab.setEnabledAt(ADDRESS, personType == 'P');

		rdInsured.setEnabled(isPerson && (iRec != null) && (dupFlag.indexOf((int) 'I') < 0));
		rdKB.setEnabled(isPerson && (kRec != null) && (dupFlag.indexOf((int) 'K') < 0));
		rdFamily.setEnabled(isPerson && (fRec != null) && (dupFlag.indexOf((int) 'F') < 0));
		rdOther.setEnabled(isPerson);

		// Name and ID can be entered by hand only for the other source; for a linked source they
		// come from the record.
		btPname.setEnabled(isPerson && (rdOther.isSelected()));
		tfFname.setEnabled(isPerson && (rdOther.isSelected()));
		tfLname.setEnabled(isPerson && (rdOther.isSelected()));
		btID.setEnabled(isPerson && (rdOther.isSelected()));
		nfPercent.setEnabled(personType == 'B');
		// Birth date also stays editable for the family source because setPersonInfo does not copy
		// one for it.
		dfBirth.setEnabled(isPerson && (rdOther.isSelected() || rdFamily.isSelected()));
		tfOrg.setEnabled(!isPerson);
		btRel.setEnabled(!rdInsured.isSelected() && !rdFamily.isSelected()); // จะกดปุ่มความสัมพันธ์
																				// ไม่ได้

		if ((planCode != null) && PlanType.isBankJuristic(planCode)) {
			btRel.setEnabled(false); // จะกดปุ่มความสัมพันธ์ ไม่ได้
		} // if

		// This overrides the personType-based setting made a few lines above.
		nfPercent.setEnabled(canChangePercent);
	}

	/**
	 * tfRel is display-only and is written by setRelation as "code : name", so the code is the
	 * text before the first colon; for example "04 : name" gives "04".
	 */
	private String getRelation() {
		String rel = tfRel.getText().trim();
		if (rel.length() == 0) {
			return "";
		} else {
			return rel.substring(0, rel.indexOf(":")).trim();
		}
	}

	/**
	 * A code that RelationshipCode cannot name leaves the field empty, so getRelation then returns
	 * "".
	 */
	private void setRelation() {
		String relName = RelationshipCode.getRelationshipName(relCode);
		if ((relName == null) || (relName.trim().length() == 0)) {
			tfRel.setText("");
		} else {
			tfRel.setText(relCode + " : " + relName);
		}
	}

	/**
	 * Set before confirm: a non-null branch code that is not a document-image branch makes names
	 * required.
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Set before setScreen for the plan to affect the first checkDisplay; a bank juristic plan
	 * locks relationship search and gives organizations code 75.
	 */
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	// //////////////////////////// Input and Show Data //////////////////////////////
	private void printVar() {
		System.out.println("PERSON TYPE : " + personType);
		System.out.println("PERSON FLAG : " + personFlag);
		System.out.println("LINK TYPE   : " + linkType);
		System.out.println("REL  CODE   : " + relCode);
	}

	/**
	 * Copies the working fields into bpRec, converting the character codes to one-character
	 * strings. It is called only from confirm, after setVariable has refreshed those fields.
	 */
	private void setToRecord() {
		bpRec.set("personType", String.valueOf(personType));
		bpRec.set("personFlag", String.valueOf(personFlag));
		bpRec.set("relationshipCode", relCode);
		bpRec.set("percentShare", percentShare);
		bpRec.set("preName", pname);
		bpRec.set("firstName", fname);
		bpRec.set("lastName", lname);
		bpRec.set("organizationName", orgName);
		bpRec.set("idNo", idno);
		bpRec.set("birthDate", birthDate);
		bpRec.set("linkType", String.valueOf(linkType));
		bpRec.set("address", address);
		bpRec.set("tumbon", tumbon);
		bpRec.set("zipCode", zipCode);
	}

	/**
	 * Reads the screen into the working fields: the displayed prename abbreviation is converted
	 * back to its code and the ID is unformatted. Address fields are kept up to date by
	 * inputAddress instead.
	 */
	void setVariable() {
		personFlag = getPersonFlag();
		relCode = getRelation();
		linkType = getLinkType();
		percentShare = nfPercent.getText();
		pname = Prename.getCode(tfPname.getText());
		fname = tfFname.getText().trim();
		lname = tfLname.getText().trim();
		idno = CitizenID.unformatID(tfID.getText());
		birthDate = dfBirth.getText();
		orgName = tfOrg.getText().trim();
	}

	/**
	 * Returns 'C' whenever the individual button is not selected.
	 */
	private char getPersonFlag() {
		return rdPerson.isSelected() ? 'P' : 'C';
	}

	/**
	 * An organization reports ' ', the same code as manual entry.
	 */
	private char getLinkType() {
		if (rdLegal.isSelected())
			return ' ';
		if (rdInsured.isSelected())
			return 'I';
		if (rdKB.isSelected())
			return 'K';
		if (rdFamily.isSelected())
			return 'F';
		return ' ';
	}

	/**
	 * Requires bpRec's personType, personFlag and linkType to be non-empty strings, because only
	 * their first character is used. A KB record with a blank first name is treated as absent,
	 * which disables its radio button.
	 */
	private boolean initVar(Record bpRec, Record iRec, Record kRec,
			Record fRec, Vector vPhone, Vector vOldData, String dupFlag) {
		this.bpRec = bpRec;
		this.iRec = iRec;
		this.kRec = kRec;
		this.fRec = fRec;
		this.vPhone = vPhone;
		this.vOldData = vOldData;
		this.dupFlag = dupFlag;
		if ((kRec != null) && (kRec.get("firstName").trim().length() == 0)) {
			this.kRec = null;
		}

		personType = bpRec.get("personType").charAt(0);
		personFlag = bpRec.get("personFlag").charAt(0);
		linkType = bpRec.get("linkType").charAt(0);
		relCode = bpRec.get("relationshipCode");
		pname = bpRec.get("preName").trim();
		fname = bpRec.get("firstName").trim();
		lname = bpRec.get("lastName").trim();
		idno = bpRec.get("idNo");
		birthDate = bpRec.get("birthDate");
		orgName = bpRec.get("organizationName").trim();
		percentShare = bpRec.get("percentShare");
		address = bpRec.get("address").trim();
		tumbon = bpRec.get("tumbon").trim();
		zipCode = bpRec.get("zipCode").trim();
		// Reset on every call so that calling setScreen again does not subtract the same shares
		// twice.
		maxPercent = "100.00";
		// Each earlier entry with a nonzero share lowers the ceiling for this one. For example,
		// shares of 30.00 and 20.00 leave maxPercent at 50.00. Zero shares leave it unchanged.
		// percentShare keeps this entry's own share.
		for (int i = 0; i < vOldData.size(); i++) {
			String[] old = (String[]) vOldData.get(i);
			String pp = old[3];
			if (M.cmps(pp, "0.00") != 0) {
				maxPercent = M.subnum(maxPercent, pp);
			}
		}
		// When the other entries already use the whole share, for example 60.00 and 40.00, the
		// entry is refused and the dialog stays hidden.
		if (M.cmps(maxPercent, "0") == 0) {
			warn(M.stou("ผลประโยชน์รวม 100% แล้ว ไม่สามารถเพิ่มได้อีก"));
			return false;
		}
		return true;
	}

	/**
	 * Builds all panels first, then sets field limits, icons and OK/Cancel handlers; setTab must
	 * come after the panels because it collects them from the content pane.
	 */
	private void initScreen() {
		setTitle("BnfPayer");
		panel_0();
		panel_1();
		panel_2();
		panel_3();
		panel_4();

		nfPercent.setLimit(5);
		tfFname.setLimit(30);
		tfLname.setLimit(30);
		tfOrg.setLimit(100);

		btRel.setName("searchRelation");
		btRel.setText("");
		buttonSearch(btRel, M.stou("ความสัมพันธ์"));

		btPname.setText("");
		btID.setText("");
		btAddr.setText("");
		btTel.setText("");

		// These fields only display values that the buttons and dialogs fill in.
		tfRel.setEnabled(false);
		tfPname.setEnabled(false);
		tfID.setEnabled(false);
		tfAddr1.setEnabled(false);
		tfAddr2.setEnabled(false);
		tfPhone.setEnabled(false);

		lbDataType.setFont(M.boldFont());
		CImage.setIcon(btPname, CImage.IMG_PRENAME);
		CImage.setIcon(btID, CImage.IMG_CITIZEN);
		CImage.setIcon(btAddr, CImage.IMG_LETTER);
		CImage.setIcon(btTel, CImage.IMG_PHONE);
		buttonOK(btOK, null);
		buttonCancel(btCancel, null);

		setTab();
		setBounds(180, 115, 498, 602);
	}

	private void setTab() { // สร้าง tab เพื่อให้เจามารกรอกข้างใน
		tab = new JTabbedPane();
		// The tab pane takes the placeholder's position on the first panel.
		tab.setBounds(bd.getBounds());
		bd.setVisible(false);
		addcom(tab, 0);

		// Relies on the content pane's first component holding the first panel at index 0 and the
		// remaining panels after it in creation order, so tab index i holds panel i+1; the titles
		// match PERSON_TYPE, PERSON_INFO, ORG_INFO and ADDRESS.
		Container locateContainer = (Container) getContentPane().getComponent(0);
		int countTab = locateContainer.getComponentCount() - 1;
		JPanel[] allPanel = new JPanel[countTab];
		for (int i = 0; i < countTab; i++) {
			allPanel[i] = (JPanel) locateContainer.getComponent(i + 1);
		}
		String[] title = { M.stou("ประเภทบุคคล"), M.stou("รายละเอียดบุคคล"),
				M.stou("นิติบุคคล"), M.stou("ที่อยู่") };

		for (int i = 0; i < allPanel.length; i++) {
			tab.addTab(title[i], allPanel[i]);
		}
	}

	// ----------------------------------------------------------------- Button

	public void doRadioButton(Object obj) {
		if ((personFlag == getPersonFlag()) && (linkType == getLinkType()))
			return;
		changeOption();
		setVariable();
		checkDisplay();
		if (obj.equals(rdPerson)) {
			// Choosing an individual selects the insured source and recurses, so the insured's
			// data and relationship are loaded through changeOption.
			rdInsured.setSelected(true);
			doRadioButton(rdInsured);
			tab.setSelectedIndex(PERSON_TYPE);
			// For the other source, relationship search is enabled again after checkDisplay.
			if (rdOther.isSelected()) {
				btRel.setEnabled(true);
			}
		} else if (obj.equals(rdLegal)) {
			tab.setSelectedIndex(ORG_INFO);
			tfOrg.requestFocus();
			if ((planCode != null) && PlanType.isBankJuristic(planCode)) {
				relCode = "75"; // ธนาคาร
				setRelation();
			} // if
		} else {
			tab.setSelectedIndex(PERSON_INFO);
			if (btPname.isEnabled())
				btPname.requestFocus();
			else if (dfBirth.isEditable())
				dfBirth.requestFocus();
			if (rdOther.isSelected()) {
				btRel.setEnabled(true);
			}
		}
	}

	/**
	 * Routes each button to its action; Cancel closes without setting confirmInput.
	 */
	@Override
	public void doButton(Object obj) {
		if (obj.equals(btPname)) {
			getPrename();
		} else if (obj.equals(btRel)) {
			getRelationDialog();
		} else if (obj.equals(btCancel)) {
			dispose();
		} else if (obj.equals(btID)) {
			// A null result from the ID dialog leaves the field unchanged.
			String idno = DlgIdNo.getID(this, tfID.getText().trim(), true, false);
			if (idno == null)
				return;
			tfID.setText(CitizenID.formatID(idno));
		} else if (obj.equals(btAddr)) {
			inputAddress(tfAddr1, tfAddr2, address, tumbon, zipCode);
		} else if (obj.equals(btTel)) {
			editPhone(tfPhone, vPhone);
		} else if (obj.equals(btOK)) {
			confirm();
		}
	}

	/**
	 * Cancelling the address dialog changes nothing. Otherwise the two display lines and the
	 * address, tumbon and zip code fields are updated; setToRecord later saves them.
	 */
	public void inputAddress(Tfield i1, Tfield i2, String addr, String tum,
			String zip) {
		DlgAddr dlg = new DlgAddr(this, "ที่อยู่", addr, tum, zip);
		if (dlg.isCancel())
			return;
		i1.setText(dlg.getAddrLine1());
		i2.setText(dlg.getAddrLine2());
		String[] adds = new String[3];
		address = dlg.getAddress();
		tumbon = dlg.getTumbon();
		zipCode = dlg.getZipCode();
	}

	/**
	 * Checks run in a fixed order: relationship, share, names, birth date or organization name,
	 * address, duplicates. The first failure warns, moves to the relevant tab or dialog and
	 * returns with the dialog still open.
	 */
	private void confirm() {
		setVariable();
		if (relCode.trim().length() == 0) {
			warn(M.stou("กรอกความสัมพันธ์"));
			doButton(btRel);
			return;
		}
		if (canChangePercent) {
			// A zero share passes only when the ceiling is still exactly 100; for example, after
			// an earlier 30.00 share the ceiling is 70.00 and zero is rejected.
			if (M.cmps(percentShare, "0") == 0) {
				if (M.cmps(maxPercent, "100") != 0) {
					warn(M.stou("โปรดกรอกสัดส่วนผลประโยชน์"));
					nfPercent.requestFocus();
					return;
				}
			} else {
				if (M.cmps(percentShare, "0") < 0) {
					warn(M.stou("กรอกสัดส่วนผลประโยชน์เป็นค่าติดลบ"));
					nfPercent.requestFocus();
					return;
				}
				// A share above the ceiling is rejected; with a ceiling of 50.00, an entry of 60
				// fails here.
				if (M.cmps(percentShare, maxPercent) > 0) {
					warn(M.stou("กรอกสัดส่วนผลประโยชน์ไม่ถูกต้อง สูงสุด " + maxPercent));
					nfPercent.requestFocus();
					return;
				}
			}
		}

		if (personFlag == 'P') {
			if ((null != branchCode) && !UNW.isBranchDocImage(branchCode)) {
				if (pname.length() == 0) {
					warn(M.stou("กรอกคำนำหน้าชื่อ"));
					tab.setSelectedIndex(PERSON_INFO);
					doButton(btPname);
					return;
				}
				if (fname.length() == 0) {
					warn(M.stou("กรอกชื่อ"));
					tab.setSelectedIndex(PERSON_INFO);
					tfFname.requestFocus();
					return;
				}
				// A missing last name is accepted when the prename starts with the three-character
				// text compared here, and also when the prename is shorter than three characters.
				if ((lname.length() == 0)
						&& ((pname.length() >= 3) && (pname.substring(0, 3)
								.compareTo(M.stou("พระ")) != 0))) {
					warn(M.stou("กรอกนามสกุล"));
					tab.setSelectedIndex(PERSON_INFO);
					tfLname.requestFocus();
					return;
				}
			}
			// An all-zero birth date means "not given" and passes; any other value must satisfy
			// validDate.
			if (!(M.itis(birthDate, '0') || validDate(birthDate))) {
				warn(M.stou("กรอกวันเกิดไม่ถูกต้อง"));
				tab.setSelectedIndex(PERSON_INFO);
				dfBirth.requestFocus();
				return;
			}
		} else {
			if (orgName.length() == 0) {
				warn(M.stou("กรอกชื่อองค์กร"));
				tab.setSelectedIndex(ORG_INFO);
				tfOrg.requestFocus();
				return;
			}
		}
		// An address is required once any phone number exists.
		if ((vPhone.isEmpty() == false) && (address.length() == 0)) {
			warn(M.stou("กรอกที่อยู่ผู้ชำระเบี้ย"));
			tab.setSelectedIndex(ADDRESS);
			doButton(btAddr);
			return;
		}

		if (!checkOldData()) {
			return;
		}

		// A missing ID or birth date for an individual of type 'P' only warns; saving still goes
		// ahead.
		if ((personType == 'P') && (personFlag == 'P')) {
			if (CitizenID.isUndefined(idno)) {
				warn(M.stou("ไม่ได้กรอกเลข ปชช."));
			}
			if (M.itis(birthDate, '0')) {
				warn(M.stou("ไม่ได้กรอกวันเกิด"));
			}
		}
		setToRecord();
		confirmInput = true;
		dispose();
	}

	/**
	 * An ID that matches the insured's is refused unless this entry is linked to the insured.
	 * Individuals are then compared by name and ID with each other entry, and organizations by
	 * name; undefined IDs never count as duplicates.
	 */
	private boolean checkOldData() {
		if ((iRec != null) && (linkType != 'I')
				&& !CitizenID.isUndefined(idno) && idno.equals(iRec.get("idNo"))) {
			warn(M.stou("เลข ปชช.ซ้ำกับผู้เอาประกัน"));
			return false;
		}
		for (int k = 0; k < vOldData.size(); k++) {
			String[] chk = (String[]) vOldData.get(k);
			if (personFlag == 'P') { // เป็นบุคคลธรรมดา
				if ((fname.compareTo(chk[0]) == 0)
						&& (lname.compareTo(chk[1]) == 0)
						&& (idno.compareTo(chk[4]) == 0
								&& !CitizenID.isUndefined(idno))) {
					warn(M.stou("มี ") + chk[0] + M.stou(" ในรายการแล้ว"));
					return false;
				}
				if ((!CitizenID.isUndefined(idno))&& idno.compareTo(chk[4]) == 0) {
					warn(M.stou("มี ") + chk[4] + M.stou(" ในรายการแล้ว"));
					return false;
				}
			} else {
				if (orgName.compareTo(chk[2]) == 0) {
					warn(M.stou("มี ") + chk[2] + M.stou(" ในรายการแล้ว"));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * A date passes when M.dateok accepts it, it is not after today, and it is not earlier than
	 * the same month and day exactly 100 years before today.
	 */
	private boolean validDate(String d) {
		if (!M.dateok(d)) {
			return false;
		}
		String today = DateInfo.sysDate();
		if (M.cmps(d, today) > 0) {
			return false;
		}
		// The lower bound takes 100 from today's four-digit year and keeps the month and day;
		// comparing with M.cmps means a birth date on that day passes and one day earlier fails.
		if (M.cmps(M.subnum(today.substring(0, 4), "100") + today.substring(4),
				d) > 0) {
			return false;
		}
		return true;
	}

	/**
	 * True only after a confirm call that passed every check; it stays false after Cancel or if
	 * the dialog is closed another way.
	 */
	public boolean isConfirm() {
		return confirmInput;
	}

	/**
	 * This override does not dispose the dialog; it only tells the user to press OK or Cancel.
	 */
	@Override
	public void closeProgram() {
		warn(M.stou("กดปุ่ม ตกลง หรือ ยกเลิก"));
	}

	private void getRelationDialog() {
		char personFlag = getPersonFlag();
		// The relationship list is requested with 'C' for an organization and 'A' otherwise; a
		// null relationName means the user cancelled.
		DlgRelation dlg = new DlgRelation(this, ((personFlag == 'C') ? 'C': 'A'), false);
		if (dlg.relationName == null)
			return;
		if (personFlag == 'P' && !checkSex(dlg.relationCode))
			return;
		// Code 06 is not stored here; it selects the insured source instead, which loads the
		// insured's data, or warns when that source is disabled.
		if (dlg.relationCode.compareTo("06") == 0) { // 06 ผู้เอาประกัน
			if (rdInsured.isEnabled()) {
				rdInsured.setSelected(true);
				doRadioButton(rdInsured);
			} else
				warn(M.stou("มีผู้เอาประกันอยู่ในรายการแล้ว"));
			return;
		}
		relCode = dlg.relationCode;
		setRelation();
	}

	/**
	 * Keeps the previous prename text and restores it when the newly chosen prename conflicts with
	 * the current relationship.
	 */
	private void getPrename() {
		String prename = tfPname.getText();
		getPreName(false, null, tfPname);
		if (checkSex(null))
			return;
		tfPname.setText(prename); // return prename to old data
	}

	/**
	 * Returns true (no conflict) for an organization, an empty relationship, a prename without a
	 * sex or with "N", or a relationship whose sex is "N". Returns false with a warning only when
	 * both sexes are known and differ, for example "F" against "M". A null rel means the
	 * relationship now on screen.
	 */
	private boolean checkSex(String rel) {
		if (getPersonFlag() == 'C') {
			return true;
		}
		if (rel == null) {
			rel = getRelation();
			if (rel.length() == 0) {
				return true;
			}
		}
		String prefix = Prename.getCode(tfPname.getText());
		String sex1 = RelationshipCode.getSex(rel);
		String info = RelationshipCode.getRelationshipName(rel);
		String sex2 = Prename.getSex(prefix);
		System.out.println("Check Sex : " + rel + " " + prefix + " " + sex1
				+ " " + info + " " + sex2);
		if ((sex2 == null) || (sex2.compareTo("N") == 0)) {
			return true;
		}
		if (sex1.compareTo("N") == 0) {
			return true; // ไม่ระบุเพศ
		}
		if (sex1.compareTo(sex2) != 0) {
			warn(M.stou("ความสัมพันธ์ และคำนำหน้า ไม่สัมพันธ์กัน " + info + "-" + tfPname.getText()));
			return false;
		}
		return true;
	}

	/**
	 * Rewrites element 1 of each row in place to a labelled type by its first character (T, M,
	 * anything else Fax) before calling editTelephone. The caller's vector is then cleared and
	 * refilled with String copies of the returned rows.
	 */
	private void editPhone(Tfield tfTel, Vector vPhone) {
		Vector v = new Vector();
		for (int i = 0; i < vPhone.size(); i++) {
			String[] row = (String[]) vPhone.elementAt(i);
			if (row[1].charAt(0) == 'T') {
				row[1] = "T - Telephone";
			} else if (row[1].charAt(0) == 'M') {
				row[1] = "M - Mobile";
			} else {
				row[1] = "F - Fax";
			}
			v.addElement(row);
		}
		Vector r = editTelephone(tfTel, v);
		vPhone.clear();
		for (int i = 0; i < r.size(); i++) {
			Object[] o_r = (Object[]) r.elementAt(i);// return object
			String[] s_r = new String[o_r.length]; // return string
			// j is advanced inside the loop body, so each element is converted exactly once.
			for (int j = 0; j < s_r.length;) {
				s_r[j] = o_r[j++].toString();
			}
			vPhone.addElement(s_r);
		}
	}

}
