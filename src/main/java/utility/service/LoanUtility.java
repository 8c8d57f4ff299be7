/*
 * Helpers for loan screens and services: waiting for a report-status record, showing dialog
 * messages, deriving a count from a numeric sum, filling and right-aligning byte buffers, and
 * calling the blservice RTE server to list branch loans or delete cheques by premium.
 * deleteChqByPremium runs the remote deletion first and then passes the receipt number it returns
 * to deleteRcpLoan.
 */
package utility.service;

import braaccount.RcpByService;

import manit.M;
import manit.Mframe;
import manit.Mrecord;
import manit.Msg;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class LoanUtility extends Mframe {
	
	/**
	 * Uses the "serviceapp" server.
	 */
	public static void checkStatusProcess(String pmKey) throws Exception {
		checkStatusProcess(pmKey,"serviceapp");
	}
	/**
	 * Polls reportstatus for pmKey once a second until a record with that key exists, so the
	 * caller blocks until then; a status starting with '1' returns normally, '2' throws the
	 * no-data message, and any other first character throws with the key and the full status.
	 */
	public static void checkStatusProcess(String pmKey,String pServer) throws Exception {
		Mrecord m = CFile.opens("reportstatus@"+pServer);
		int count = 0;
		while (true) {
			if (m.equal(pmKey)) {
				if (m.get("status").charAt(0) == '1') {
					System.out.println("LoanUtility.checkStatusProcess() ok...");
					return;
				} else if (m.get("status").charAt(0) == '2') {
					throw new Exception(M.stou("ไม่มีข้อมูล"));
				} else {
					throw new Exception(M.stou("ไม่สามารถ สร้างแฟ้มเพื่อทำรายงาน (")+pmKey+") Error ="+m.get("status"));
				}
			} else { // If not able to read data
				System.out.println("Ask for FileName   "+count++); 
				Thread.sleep(1000);
			}
		}
	}
	
	/**
	 * Types 0, 1 and 2 map to Msg codes 103, 100 and 102; any other type shows nothing.
	 */
	public static void showMessage(Mframe pm,String pmMessage,int type) {  
		switch(type) {
			case 0 : Msg.msg(pm,pmMessage,103,0);
					 break;
			case 1 : Msg.msg(pm,pmMessage,100,0);
					 break;
			case 2 : Msg.msg(pm,pmMessage,102,0);
					 break;
		}
	}
	public static void showMessage(Mframe pm) {   
		Msg.msg(pm,M.stou("คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น"),100,0);
	}
	/**
	 * pmOut gets the sum divided by 2000, rounded up, right-aligned and padded with '0' (byte 48);
	 * the returned two-character string is "05" when that count exceeds 5, else "01". Example:
	 * "4500" gives 2 remainder 500, so 3, and "01" is returned.
	 */
	public static String calculateAkorn(String pmSum,byte[] pmOut) {
		byte[] akorn = new byte[2];
		clearb(akorn,(byte) 48);
		clearb(pmOut,(byte) 48);
		int kb = M.ctoi(pmSum)/(2000);
		if ((M.ctol(pmSum)%2000) != 0) kb = kb + 1;
		moveByte(String.valueOf(kb),pmOut);
		int t = 1;
		if (kb > 5) t=5;
		moveByte(String.valueOf(t),akorn);
		return new String(akorn);
	}
	
	/**
	 * An empty array is left unchanged.
	 */
	public static void clearb(byte[] pmArr,byte pmChar) {
		int count = 0;
		while (count < pmArr.length) {
			pmArr[count] = pmChar;
			count++;
		}
	}
	
	/**
	 * Copies from the right end of both, so "7" into a 3-byte buffer of '0' gives "007", and
	 * "1234" into 2 bytes keeps only "34".
	 */
	public static void moveByte(String pmName,byte[] pmTo) {
		int count = pmName.length()-1;
		int count2 = pmTo.length-1;
		while ((count2 >= 0) && (count >= 0)) {
			pmTo[count2] = (byte) pmName.charAt(count);
			count2--;
			count--;
		}
	}
	/**
	 * On a non-zero status or any exception the error is printed and {"",""} is returned.
	 */
	public static String[] getLoanForBranch(
	String pBrnCode,
	String strFromDate,
	String strToDate) {
		String[] output = {"",""};
		String[] input = {pBrnCode,strFromDate,strToDate};
		try {	
			String className = "rte.bl.service.loan.LoanForBranch";
			String pServer = "blservice";
			Result re;
			re = PublicRte.getClientResult(pServer,className,input);
			System.out.println(" -------------- >> getLoanForBranch : "+re.status());
		 if (re.status() != 0 ) {
			throw new Exception((String) re.value());
		}
		System.out.println(" === Have Data Ok === ");
		output = (String[]) re.value();
		} catch(Exception e) {
			System.out.println("Error getLoanForBranch");
			e.printStackTrace(System.out);
		}
		return output;
	}
	/**
	 * The receipt date is today's system date and is also passed to deleteRcpLoan; a non-zero
	 * remote status returns false before any receipt is touched.
	 */
	public boolean deleteChqByPremium(
	String pBranch ,String Total ,String pRcpBrn ,String pRcpUser) {
		String rcpDate = DateInfo.sysDate();
		String[] input ={pBranch,Total,rcpDate,pRcpBrn,pRcpUser};
		String output = "";
		try {
			 String className = "rte.bl.service.loan.LoanDelChqByPrem";
			 String pServer = "blservice";
			 Result re;
			 re = PublicRte.getClientResult(pServer,className,input);
			 System.out.println(" >> deleteChqByPremium : >>"+re.status());
			 if (re.status() != 0 ) {
				return false;
			 }
			System.out.println(" === Delete Loan By Premium Ok === ");
			output = (String) re.value();
			}catch(Exception e) {
				System.out.println("Error deleteChqWithPremium");
				e.printStackTrace(System.out);
				return true;
			}
			// output holds the receipt number returned by LoanDelChqByPrem.
			if (deleteRcpLoan(pRcpBrn,output,pRcpUser,rcpDate)) return true;
			else return false;
	}
	public boolean deleteRcpLoan(String pBrnCode,String pRcpNo,String pChgBy,String pRcpDate) {
		try {
			RcpByService payment;
			payment = new RcpByService(this);
			System.out.println("rcpNo in deleteData = "+pRcpNo);
			// Characters 2 to 5 of pRcpDate are passed on, so the date must be at least six
			// characters long.
			if (payment.deleteReceipt(pBrnCode,pRcpNo,pChgBy,pRcpDate.substring(2,6))) return true;
			else return false;
		}catch(Exception e) {
			e.printStackTrace(System.out);
		return true;
		}
	}
}
