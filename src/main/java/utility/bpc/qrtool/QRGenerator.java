/*
 * Parses an e-payment payload in the PolicyEPayment layout into fields, builds a four-line QR
 * content from them and writes a QR image named after the decoded policy number. Both constructors
 * must call degenerate first, because the file name and getContent read the fields it sets. The
 * image path is kept as the directory, "QR" plus the policy number, and ".PNG".
 */
package utility.bpc.qrtool;

import insuredocument.easypay.easypay.EasyContent;

import utility.qrcode.QRCodeJava;

public class QRGenerator {
	String qrpath;
	String taxid,suffix,branch,fpolicy,policyNo,payPeriod,dueDate,premium,ref1,ref2;
	public QRGenerator(int size,String data) throws Exception{
		degenerate(data);
		
		// The size-first constructor writes to EasyContent.defaultTarget. The path is joined to
		// the file name with no separator added, so it must already end in one.
		String path = EasyContent.defaultTarget;
		String fileName = "QR"+policyNo;
		QRCodeJava.genQRCode(path, getContent(), fileName, size, size);
		qrpath = path+fileName+".PNG";
	}
	public QRGenerator(String data,String path,int size) throws Exception{
		degenerate(data);
		String fileName = "QR"+policyNo;
		QRCodeJava.genQRCode(path, getContent(), fileName, size, size);
		qrpath = path+fileName+".PNG";
	}
	
	
	public String getContent(){
		// The content starts with a bar and uses CRLF to split it into lines: tax id plus suffix,
		// branch plus encoded policy, period plus due date, and premium. ref1 and ref2 are not
		// included.
		String cx = "|"+taxid+suffix
				+"\r\n"+branch+fpolicy
				+"\r\n"+payPeriod+dueDate
				+"\r\n"+premium;
		System.out.println("CONTENT ---> "+cx);
		return cx;
	}
	// Splits the payload into tax id, suffix, branch, encoded policy, pay period, due date and premium;
	// the 2nd and 3rd policy digits hold the character code of the policy's second letter.
	void degenerate(String data){
		// Fixed offsets give 13 characters of tax id, 2 of suffix, 3 of branch, 9 of encoded
		// policy, 4 of period, 8 of due date, and the rest as premium. Input shorter than 39
		// characters throws StringIndexOutOfBoundsException.
		taxid = data.substring(0, 13);
		suffix = data.substring(13, 15);
		branch = data.substring(15, 18);
		fpolicy = data.substring(18, 27);
		payPeriod = data.substring(27, 31);
		dueDate = data.substring(31, 39);
		premium = data.substring(39);
		// For fpolicy "A66123456" the digits 66 give 'B', so policyNo becomes "AB123456".
		// Non-digits in those two places throw NumberFormatException.
		int ascii = Integer.parseInt(fpolicy.substring(1, 3));
		char ch = (char)ascii;
		System.out.println(""+ch+" -----------> "+Character.toString(ch));
		policyNo =  fpolicy.substring(0, 1)
					+Character.toString(ch)
					+fpolicy.substring(3); 
		// ref1 keeps the policy still encoded with the code digits, and ref2 is the period plus
		// the due date, 12 characters.
		ref1 = data.substring(18, 27);
		ref2 = data.substring(27, 39);
	}
	
	@Override
	public String toString() {
		return "QRGenerator [qrpath=" + qrpath + ", branch=" + branch
				+ ", policyNo=" + policyNo + ", payPeriod=" + payPeriod
				+ ", dueDate=" + dueDate + ", premium=" + premium + ", ref1="
				+ ref1 + ", ref2=" + ref2 + "]";
	}
	public String getQrpath() {
		return qrpath;
	}
	public String getBranch() {
		return branch;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public String getPayPeriod() {
		return payPeriod;
	}
	public String getFormatPeriod(){
		// A period of at least four characters is needed: "2506" gives "25/06".
		return payPeriod.substring(0,2)+"/"+payPeriod.substring(2,4);
	}
	public String getDueDate() {
		return dueDate;
	}
	public String getPremium() {
		return premium;
	}
	public String getRef1() {
		return ref1;
	}
	public String getRef2() {
		return ref2;
	}
	
	/**
	 * Runs the size-first constructor on a sample payload, which writes an image to the default
	 * target, then prints the parsed fields.
	 */
	public static void main(String[] args) {
		try {
			QRGenerator qr = new QRGenerator(300,"010755500010401007248087089020625610714227000");
			System.out.println(qr.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
