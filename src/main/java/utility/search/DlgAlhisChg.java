/*
 * Modal dialog that asks for a policy number, fetches that policy's change history from the remote
 * "blservice" service, and lists it in a read-only table under the policy number and holder name.
 * The first constructor builds the panel, centres five columns, sets up the toolbar and creates
 * the key-input dialog. The search button goes through doToolBar, then searchProcess, which clears
 * the screen and prompts, then searchData, which calls the service and turns the two returned
 * vectors into records. showData then fills the header fields and appends one row per history
 * record through the shared detailRow buffer.
 */
package utility.search;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import layout.master.Rname;
import layout.service.Ralhistchange;

import manit.Dfield;
import manit.M;
import manit.Mbar;
import manit.Mborder;
import manit.Mdialog;
import manit.Msg;
import manit.Mtable;
import manit.Record;
import manit.Tfield;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.screen.KeyInput;

public class DlgAlhisChg  extends Mdialog {

JLabel lbPolicyNo;
Tfield tfPolicyNo;
JLabel lbName;
Tfield tfName;
Mtable tbDetail;
JLabel lb1;
Mbar mbToolBar;

/**
 * Creates every component and the table. It must run before setEnable and the renderer calls in
 * the constructors, because they use these fields. detailRow is already set when this runs, since
 * field initialisers run before the constructor body.
 */
void buildPanel() {

//  create menu

	mbToolBar = setToolBar();
	mbToolBar.searchButton();

	lbPolicyNo = new JLabel(M.stou("\u00e0\u00c5\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
	lbPolicyNo.setBounds(103,28,84,35);
	addcom(lbPolicyNo, 0);

	tfPolicyNo = new Tfield();
	tfPolicyNo.setBounds(193,26,140,33);
	addcom(tfPolicyNo, 0);

	lbName = new JLabel(M.stou("\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5"));
	lbName.setBounds(438,27,60,34);
	addcom(lbName, 0);

	tfName = new Tfield();
	tfName.setBounds(501,25,400,33);
	addcom(tfName, 0);

	// Seven headers, one per detailRow slot. The renderer lookups in the constructors find columns
	// by this exact text, so changing a header means changing those lookups too.
	String[] cols = {M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"),M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00ba\u00d8\u00a4\u00a4\u00c5"),M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00aa\u00d7\u00e8\u00cd / \u00bc\u00c3\u00bb"),
	M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1"),M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"),M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00d2\u00c3Update"),M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5")};

	boolean[] editable = {
		false,false,false,false,false,false,false};
	tbDetail = new Mtable(cols);

	// set cell editor
	tbDetail.setCellEditor(0,new Dfield());
	tbDetail.setCellEditor(1,new Tfield());
	tbDetail.setCellEditor(2,new Tfield());
	tbDetail.setCellEditor(3,new Tfield());
	tbDetail.setCellEditor(4,new Tfield());
	tbDetail.setCellEditor(5,new Tfield());
	tbDetail.setCellEditor(6,new Dfield());

	// set column width
	tbDetail.setColumnWidth(0,100);
	tbDetail.setColumnWidth(1,100);
	tbDetail.setColumnWidth(2,140);
	tbDetail.setColumnWidth(3,140);
	tbDetail.setColumnWidth(4,120);
	tbDetail.setColumnWidth(5,120);
	tbDetail.setColumnWidth(6,120);

	// set editable
	tbDetail.setEditable(editable);
	// set row object
	tbDetail.initRow(detailRow);
	// set location
	tbDetail.setBounds(63,100,900,300);
	addcom(tbDetail,0);

	lb1 = new JLabel();
	lb1.setBorder(Mborder.hiEtch());
	lb1.setBounds(62,5,900,80);
	addcom(lb1,0);

	setBounds(0,0,1024, 770);
}

/**
 * One row buffer for the whole table. showData overwrites all seven slots for each record before
 * appending it, so its length must match the column count.
 */
Object[] detailRow = {"","","","","","",""};
/**
 * Passed to setEnable for the search key. The view constructor sets it to false.
 */
boolean enableFlag = true;
/**
 * Created only by setKeyInputDialog, which only the first constructor calls; searchProcess needs
 * it.
 */
KeyInput keyDialog;

public DlgAlhisChg(JFrame parent) {
	super(parent, true);
	setTitle("DlgAlhisChg");
	buildPanel();

	// Centres five of the seven columns, found by header text. The first and last columns keep the
	// default renderer.
	DefaultTableCellRenderer render = new DefaultTableCellRenderer();
	render.setHorizontalAlignment(SwingConstants.CENTER);
	tbDetail.getColumn(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00ba\u00d8\u00a4\u00a4\u00c5")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00aa\u00d7\u00e8\u00cd / \u00bc\u00c3\u00bb")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00d2\u00c3Update")).setCellRenderer(render);

	setEnable(enableFlag);
	setKeyInputDialog();
	setVisible(true);
}
/**
 * View-only variant: view is never read, the search key gets false, and no key-input dialog is
 * built, so keyDialog stays null.
 */
public DlgAlhisChg(JFrame parent,String view) {
	super(parent, true);
	this.setTitle("DlgAlhisChg");
	enableFlag = false;
	buildPanel();
	setEnable(enableFlag);

	DefaultTableCellRenderer render = new DefaultTableCellRenderer();
	render.setHorizontalAlignment(SwingConstants.CENTER);
	tbDetail.getColumn(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00ba\u00d8\u00a4\u00a4\u00c5")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00aa\u00d7\u00e8\u00cd / \u00bc\u00c3\u00bb")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8")).setCellRenderer(render);
	tbDetail.getColumn(M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00d2\u00c3Update")).setCellRenderer(render);

	this.setVisible(true);
}

// set field disable
void setEnable(boolean setFlag) {
	// The search key follows setFlag. The two text fields and the table are always disabled, so
	// the user can only read the results.
	mbToolBar.setEnabled(setFlag,KeyEvent.VK_F);
	this.tfPolicyNo.setEnabled(false);
	this.tfName.setEnabled(false);
	this.tbDetail.setEnabled(false);
}

/**
 * Maps the first character of the person type to fixed text: 'P', 'D', 'S' and 'G' each have their
 * own text, and any other code is returned unchanged. For example, "PX" takes the 'P' branch. An
 * empty string makes charAt(0) throw.
 */
public String person(String pCode) {  //<personType>
	String retText;

	switch (pCode.charAt(0)) {
	case 'P':
		retText = "\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
		break;
	case 'D':
		retText = "\u00bc\u00d9\u00e9\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00cd\u00d8\u00bb\u00a1\u00d2\u00c3\u00d0";
		break;
	case 'S':
		retText = "\u00a4\u00d9\u00e8\u00ca\u00c1\u00c3\u00ca";
		break;
	case 'G':
		retText = "\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7";
		break;
	default:
		retText = pCode;
		break;
	}
	return M.stou(retText);
}
/**
 * Same pattern for the update flag: 'U' and 'E' get fixed text, and anything else is passed
 * through. An empty flag makes charAt(0) throw.
 */
public String statusUpdate(String pStatus) {  // <masterUpdateFlag>
	String retText;

	switch (pStatus.charAt(0)) {
	case 'U' :
		retText = "Update \u00e1\u00c5\u00e9\u00c7";
		break;
	case 'E' :
		retText = "Invalid";
		break;
	default :
		retText = pStatus;
		break;
	}
	return M.stou(retText);
}

public void doToolBar(Object obj) {
	try {
		// Buttons are told apart by mnemonic, and VK_F is the only one handled. Any exception is
		// shown and then closes this dialog; the caller goes on.
		switch ((char) ((JButton)obj).getMnemonic()) {
		case KeyEvent.VK_F:
			System.out.println("1111111111");
			searchProcess();
			System.out.println("3333333333");
			break;
		}

	}catch(Exception e) {
		Msg.msg(this,e.getMessage(),103,0);
		errorExit();
	}
}

/**
 * Deletes row 0 until the table is empty, then blanks both header fields and the prompt's value
 * before showing it. This ensures an earlier search's results and input never remain after a
 * cancelled search.
 */
void searchProcess() throws Exception {
	// clear screen
	while(tbDetail.getRowCount() > 0) tbDetail.deleteRow(0);
	tfPolicyNo.setText("");
	tfName.setText("");
	keyDialog.setValue(0,new String[] {""});
	keyDialog.showme();
	String[] key = keyDialog.keybuffer();
	// A negative currkey ends the search without a call. So does a key that is blank after
	// trimming, such as "   ".
	if (keyDialog.currkey() < 0) return;
	if (key[0].trim().length() == 0) return;
	searchData(key[0].trim());
}
void searchData(String policyNo) throws Exception {
	// "Z" and the trimmed policy number are the request arguments. Statuses -1, 1 and 2 become
	// exceptions, and doToolBar shows them and then closes the dialog. Status 0 goes on. Any other
	// status returns quietly with the table left empty.
	Result res = PublicRte.getClientResult("blservice","rte.bl.service.HistoryChange",new String[] {"Z",policyNo});
	switch (res.status()) {
	case -1:
		throw new Exception(M.stou("\u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf"));
	case 1:
		throw new Exception(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00e4\u00c1\u00e8\u00a4\u00c3\u00ba"));
	case 2:
		throw new Exception(res.value().toString());
	case 0:
		break;
	default:
		return;
	}
	// Element 0 carries the history rows and element 1 the name rows, each turned into Record
	// objects by its layout class.
	Vector[] v = (Vector[])res.value();
	Vector v1 = new Ralhistchange().setRecord(v[0]);
	// No history shows a message and stops, so showData always gets at least one history record.
	if (v1.size() == 0) {
		Msg.msg(this,M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"));
		return;
	}
	Vector v2 = new Rname().setRecord(v[1]);
	showData(v1,v2);
}
/**
 * Header fields come from the first record of each vector. If p is empty, firstElement throws
 * NoSuchElementException, which reaches doToolBar's handler.
 */
void showData(Vector v, Vector p) throws Exception{
	System.out.println("v.size() = " + v.size());
	int loopSize = v.size();
	Record data = (Record) v.firstElement();
	Record prename = (Record) p.firstElement();

	this.tfPolicyNo.setText(data.get("policyNo"));
	// The name is the abbreviation of preName, joined to firstName with no space, then three
	// spaces, then lastName.
	this.tfName.setText(Prename.getAbb(prename.get("preName")) + prename.get("firstName") + "   "+ prename.get("lastName"));
	// Each pass refills all seven detailRow slots from one record, mapping personType and
	// masterUpdateFlag through person and statusUpdate, and then appends the row.
	for (int i=0;i<loopSize;i++) {
		data = (Record) v.elementAt(i);
		detailRow[0] = data.get("inputDate");
		detailRow[1] = person(data.get("personType"));
		detailRow[2] = data.get("nameAndBenefit");
		detailRow[3] = data.get("masterAndRider");
		detailRow[4] = data.get("address");
		detailRow[5] = statusUpdate(data.get("masterUpdateFlag"));
		detailRow[6] = data.get("masterModifyDate");
		this.tbDetail.appendRow(detailRow);
	}
	System.out.println("v.size() = " + v.size());
}

/**
 * Builds a one-field prompt. keybuffer()[0] is the value searchProcess reads back after showme.
 */
void setKeyInputDialog() {
	// create dialog
	keyDialog = new KeyInput(1,this,"\u00bb\u00e9\u00cd\u00b9\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5");
	String query = "\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec";

	String[] label = { "E150" + M.stou(query) };
	keyDialog.keyObject(0,label);
	// set limit input key
	keyDialog.setLimit(0,0,8);
	keyDialog.buildScreen();
}
void endProgram() {
	this.dispose();
}
/**
 * Closes this dialog only, so the caller goes on.
 */
void errorExit() {
	this.dispose();
}
/**
 * Only WINDOW_CLOSING is handled, by disposing the dialog. Other window events are not passed to
 * the superclass.
 */
public void processWindowEvent(WindowEvent evt) {
	if (evt.getID() == WindowEvent.WINDOW_CLOSING) {
		endProgram();
	}
}
}
