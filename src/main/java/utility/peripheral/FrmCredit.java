/*
 * A data-entry window for card payments: the user enters an amount and, in order-form mode, a card
 * number and expiry. Purchase checks the input, builds a CreditPurchaseRequest, sends it through
 * one CreditTerminal opened when the window is created, and lists fields of an approved reply in
 * the result table. The radio buttons decide whether the card fields can be edited and which kind
 * of request is built.
 */
package utility.peripheral;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import manit.M;
import manit.MYfield;
import manit.Mformat;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;

import utility.screen.SCR;

class FrmCredit extends Mframe {
 	Mformat mfCredit       ;
	JLabel lbCredit        ;
	JLabel lbAmount        ;
	Nfield nfAmount        ;
	JLabel lbExpire        ;
	MYfield myExpire       ;
	
	ButtonGroup gMedia     ;
	JRadioButton rdCard    ;
	JRadioButton rdOrderForm ;
	JButton btPurchase          ;
	Mtable tbResult       ;
	JButton btClear             ;
	
	/**
	 * Places every component at fixed pixel bounds; the result table has two read-only text
	 * columns.
	 */
	void panel_0() {
		mfCredit = new Mformat("");
    	mfCredit.setBounds(170, 125, 351, 35);
    	addcom(mfCredit, 0);
    	lbCredit = new JLabel(M.stou(""));
    	lbCredit.setBounds(30, 125, 137, 35);
    	addcom(lbCredit, 0);
    	lbAmount = new JLabel(M.stou(""));
    	lbAmount.setBounds(30, 70, 80, 35);
    	addcom(lbAmount, 0);
    	nfAmount = new Nfield(2);
    	nfAmount.setBounds(170, 70, 85, 32);
    	addcom(nfAmount, 0);
    	lbExpire = new JLabel(M.stou(""));
    	lbExpire.setBounds(30, 180, 146, 35);
    	addcom(lbExpire, 0);
    	myExpire = new MYfield(false);
    	myExpire.setBounds(170, 180, 76, 32);
    	addcom(myExpire, 0);
    	gMedia = new ButtonGroup();
    	rdCard = new JRadioButton(M.stou(""));
    	gMedia.add(rdCard);
    	rdCard.setBounds(30, 20, 120, 35);
    	addcom(rdCard, 0);
    	rdOrderForm = new JRadioButton(M.stou("Order Form"));
    	gMedia.add(rdOrderForm);
    	rdOrderForm.setBounds(150, 20, 148, 35);
    	addcom(rdOrderForm, 0);
    	btPurchase = new JButton(M.stou("Purchase"));
    	btPurchase.setBounds(28, 234, 155, 42);
    	addcom(btPurchase, 0);
    	String thLabel[] = {M.stou("Field"),M.stou("Value")};
    	boolean thEdit[] = {false,false};
    	Object thFormat[] = {"",""};
    	tbResult = new Mtable(thLabel);
    	tbResult.setCellEditor(0, new Tfield());
    	tbResult.setCellEditor(1, new Tfield());
    	tbResult.setColumnWidth(0, 199);
    	tbResult.setColumnWidth(1, 239);
    	tbResult.setEditable(thEdit);
    	tbResult.initRow(thFormat);
    	tbResult.setBounds(34, 299, 456, 183);
    	addcom(tbResult, 0);
    	btClear = new JButton(M.stou("Clear"));
    	btClear.setBounds(356, 31, 152, 57);
    	addcom(btClear, 0);
    	setBounds(180, 115, 570, 550);
	}
	
	CreditTerminal credit;
	
    FrmCredit() {
    	super("FrmCredit");
    	panel_0();
    	// The window cannot work without the port, so a failure to open it is shown and the
    	// process exits with status 1 before the window appears.
    	try {
    		credit = new CreditTerminal();
    		System.out.println("Connect Credit");
    	} catch(Exception e) {
    		Msg.msg(this, e.getMessage(), 103, 0);
    		e.printStackTrace();
    		System.exit(1);
    	}
    	// 12 digits, the same width getCreditRequest passes to M.setlen for the amount.
    	nfAmount.setLimit(12);
        clearScr();
    	setVisible(true);
    }
    /**
     * Clears the fields, deletes the table rows from the top until none are left, then selects
     * card mode and applies it through doRadioButton.
     */
    private void clearScr() {
    	 SCR.clearField(this);
    	 while(tbResult.getRowCount()>0) tbResult.deleteRow(0);
    	 rdCard.setSelected(true);
    	 doRadioButton(rdCard);
    }
    // When Button Press
    public void doButton(Object o) {
    	if(o.equals(btClear)) {
    		clearScr();
    	} else if(o.equals(btPurchase)) {
    		processPurchase();
    	}
    }
    // When Change
    public void doRadioButton(Object o) {
    	// In card mode the card fields are disabled, and expiry is reset to "0000", which
    	// getCreditRequest checks only in order-form mode.
    	boolean isOrderForm = rdOrderForm.isSelected();
	    mfCredit.setEnabled(isOrderForm);
	    myExpire.setEnabled(isOrderForm);
	    if(!isOrderForm) {
	    	mfCredit.setText(null);
	    	myExpire.setText("0000");
	    }
	    nfAmount.requestFocus();
    }
    /**
     * A failed send or a reply without "APPROVAL" (case-insensitive) is shown as a message. On
     * approval five rows are appended without clearing older ones, so each approved purchase adds
     * another five rows.
     */
    private void processPurchase() {
        CreditRequest creditRequest = getCreditRequest(); 
        // input was rejected and the user already warned
        if(creditRequest==null) return;
   	    try { 
	    	if(credit.sendRequest(creditRequest)==false) {
	    		throw new Exception("Request Error");
	    	}
	    	String creditResponse = credit.getResponseText();
	        if(creditResponse.toUpperCase().indexOf("APPROVAL")<0) 
	        	throw new Exception("Denied : "+creditResponse);
	        tbResult.appendRow(new String[]{"Approve Code",credit.getApproveCode()});
	        tbResult.appendRow(new String[]{"Issuer",credit.getCardIssuerName()});
	        tbResult.appendRow(new String[]{"Card No",credit.getCardNo()});
	        tbResult.appendRow(new String[]{"Expiry Date",credit.getExpiryDate()});
	        tbResult.appendRow(new String[]{"Invoice",credit.getInvoiceNo()});
     	} catch(Exception e) {
		    Msg.msg(this, e.getMessage(), 103, 0);            		
    	}		    
    }
	/**
	 * Checks in order: amount, then (order form only) card number present, exactly 16 chars, and
	 * expiry filled. The first failure warns the user, focuses the field and returns null.
	 */
	private CreditRequest getCreditRequest() {
 		boolean isOrderForm = rdOrderForm.isSelected();
 	    String amount = M.setlen(M.undot(nfAmount.getText()),12);
	    if (M.cmps(amount,"0")<=0) {
	    	Msg.msg(this, "Amount is not correct", 102, 0);
	    	nfAmount.requestFocus();
	    	return null;
	    } else if(isOrderForm) {
    	    String creditNo = mfCredit.getText().trim();
    	    String expire = myExpire.getText();
    	    // Both an empty number and one for which M.itis(creditNo, '0') holds are reported as
    	    // missing.
    	    if(creditNo.length()==0||M.itis(creditNo, '0')) {
	    		Msg.msg(this, "Please fill creditNo", 102, 0);
	    		mfCredit.requestFocus();
 	    		return null;
	    	} else if(creditNo.length()!=16) {
	    		Msg.msg(this, "Credit No is not correct", 102, 0);
	    		mfCredit.requestFocus();
 	    		return null;
	    	}
	    	else if(M.itis(expire, '0')) {
	    		Msg.msg(this, "Please fill expiry date [MM/YY]", 102, 0);
	    		myExpire.requestFocus();
	    		return null;
	    	}
    	    return CreditPurchaseRequest.createOrderForm(amount, creditNo, expire);	    	
	    }
	    // Card mode sends only the amount.
	    return CreditPurchaseRequest.createCard(amount);
	}
	
	public static void main(String argstring[]) {
		// The constructor builds and shows the window itself.
		new FrmCredit();
	}
}
