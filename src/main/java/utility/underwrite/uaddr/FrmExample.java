/*
 * Demonstrates address entry through DlgAddr in a toolbar-driven frame that keeps records with
 * sequence, address, tumbon and zipCode fields. The address, tumbonCode, zipCode and sequence
 * fields hold the current record between toolbar calls. processFind fills them from the file,
 * processNew clears them, and getAddress replaces the address parts from the dialog. processSave
 * inserts a new record when sequence is null and otherwise updates the found one. The input fields
 * are disabled, so the dialog is the only way to change the address.
 */
package utility.underwrite.uaddr;

import javax.swing.JLabel;

import manit.ISfield;
import manit.M;
import manit.Masic;
import manit.Mbar;
import manit.Mrecord;
import manit.Msg;
import manit.Tfield;

import utility.address.AddressFnc;
import utility.screen.KeyInput;
import utility.screen.SCR;
import utility.screen.ZFrame;

class FrmExample extends ZFrame{
	JLabel lbAddress;
	Tfield tfAdr1;
	Tfield tfAdr2;
	JLabel lbSequence;
	ISfield isfSeq;
	Tfield tfAddress;
	ISfield isfTumbon;
	ISfield isfZip;
	JLabel lbTumbon;
	JLabel lbZip;
	JLabel lb;
	Mbar bar;
	
/** user defined variables */
/** File record */
Mrecord example;
	
void panel_0(){
	bar = setToolBar();
	bar.searchButton();
	bar.updateButton();

	lbAddress = new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
	lbAddress.setBounds(23, 64, 63, 30);
	addcom(lbAddress,0);

	tfAdr1 = new Tfield();
	tfAdr1.setBounds(21, 99, 500, 30);
	addcom(tfAdr1,0);

	tfAdr2 = new Tfield();
	tfAdr2.setBounds(21, 142, 500, 30);
	addcom(tfAdr2,0);

	lbSequence = new JLabel(M.stou("Sequence"));
	lbSequence.setBounds(20, 18, 70, 35);
	addcom(lbSequence,0);

	isfSeq = new ISfield(4);
	isfSeq.setBounds(96, 22, 33, 30);
	addcom(isfSeq,0);

	tfAddress = new Tfield();
	tfAddress.setBounds(88, 191, 430, 34);
	addcom(tfAddress,0);

	isfTumbon = new ISfield(5);
	isfTumbon.setBounds(71, 236, 41, 30);
	addcom(isfTumbon,0);

	isfZip = new ISfield(5);
	isfZip.setBounds(169, 236, 42, 30);
	addcom(isfZip,0);

	lbTumbon = new JLabel(M.stou("tumbon"));
	lbTumbon.setBounds(19, 233, 49, 33);
	addcom(lbTumbon,0);

	lbZip = new JLabel(M.stou("Zip"));
	lbZip.setBounds(126, 236, 40, 32);
	addcom(lbZip,0);

	lb = new JLabel(M.stou("address"));
	lb.setBounds(18, 190, 72, 30);
	addcom(lb,0);

	setBounds(180,115,572,365);
}
String address = null;
String tumbonCode = null;
String zipCode = null;
String sequence = null;

FrmExample() {
	super("\u00b5\u00d1\u00c7\u00cd\u00c2\u00e8\u00d2\u00a7\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8");
	panel_0();
	/** init user */
	example = Masic.opens("testadr@203.0.113.1");
	tfAdr1.setEnabled(false);
	tfAdr2.setEnabled(false);
	tfAddress.setEnabled(false);
	isfSeq.setEnabled(false);
	isfTumbon.setEnabled(false);
	isfZip.setEnabled(false);
	SCR.setToolBar(bar,0);
	/** end init user */

	setVisible(true);
}
public void getAddress(){
	// The current values are handed to the dialog as its starting point; on cancel the method
	// returns before any field or the toolbar state changes.
	DlgAddr addr = new DlgAddr(this,"\u00b5\u00d1\u00c7\u00cd\u00c2\u00e8\u00d2\u00a7",address,tumbonCode,zipCode);
	System.out.println("IS CANCEL = "+addr.isCancel());
	if (addr.isCancel()) return;
	address = addr.getAddress();
	tumbonCode = addr.getTumbon();
	zipCode = addr.getZipCode();
	tfAddress.setText(address);
	isfTumbon.setText(tumbonCode);
	isfZip.setText(zipCode);
	tfAdr1.setText(addr.getAddrLine1());
	tfAdr2.setText(addr.getAddrLine2());
	// Toolbar state 2 is set only after the dialog returns an address.
	SCR.setToolBar(bar,2);
}
public static void main(String[] args){
	new FrmExample();
}
/**
 * This method is Automatic invoked by Toolbar Process. 
 */
public void processNew(){
	address = null;
	tumbonCode = null;
	zipCode = null;
	// Clearing sequence makes the next processSave insert a new record instead of updating one.
	sequence = null;
	getAddress();
}
/**
 * This method is Automatic invoked by Toolbar Process.  
 */
public void processFind(){
	KeyInput input = new KeyInput(1,this,"Sequence");
	input.keyObject(0,new String[]{"N040Sequence04"});
	input.buildScreen();
	input.showme();
	// A negative currkey ends the search with nothing loaded.
	if (input.currkey() < 0) return;
	String key = input.keybuffer()[0];
	if (!example.equal(key)){
		Msg.msg(this,M.stou("Sequence Not Found"),102,0);
		return;
	}
	sequence = example.get("sequence");
	address = example.get("address");
	tumbonCode = example.get("tumbon");
	zipCode = example.get("zipCode");
	isfSeq.setText(example.get("sequence"));
	tfAddress.setText(address);
	isfTumbon.setText(tumbonCode);
	isfZip.setText(zipCode);
	// The stored record holds only the address, tumbon and zip code, so the two display lines are
	// rebuilt from them through AddressFnc.
	String[] strs = 
	  AddressFnc.format2LineAddress(address,tumbonCode,zipCode);
	tfAdr1.setText(strs[0]);
	tfAdr2.setText(strs[1]);
	SCR.setToolBar(bar,1);
}
/**
 * This method is Automatic invoked by Toolbar Process.  
 */
public void processUpdate(){
	// sequence is kept, so a following save updates the record that was found.
	getAddress();
}
/**
 * This method is Automatic invoked by Toolbar Process.  
 */
public void processCancel(){
	SCR.setToolBar(bar,0);
}
/**
 * This method is Automatic invoked by Toolbar Process.  
 */
public void processSave(){
	if (sequence == null){
		// A new sequence starts as "1" set to length 4 by M.setlen; when the file has a last
		// record, it is instead that record's sequence passed through M.inc.
		sequence = M.setlen("1",4);
		if (example.last()) sequence = M.inc(example.get("sequence"));
		example.set("sequence",sequence);
		example.set("address",address);
		example.set("tumbon",tumbonCode);
		example.set("zipCode",zipCode);
		example.insert();
		isfSeq.setText(sequence);
	}else{
		// The update is written only when the record with this sequence is found again.
		if (example.equal(sequence)){
			example.set("address",address);
			example.set("tumbon",tumbonCode);
			example.set("zipCode",zipCode);
			example.update();
		}
	}
	SCR.setToolBar(bar,1);
}
}
/** End of Line utility.underwrite.uaddr.FrmExample */
