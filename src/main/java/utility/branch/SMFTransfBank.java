/*
 * Static helpers for the bank-transfer screens: code tables with Thai descriptions, loaders and
 * selectors for combo boxes, code-to-text lookups, half-month period arithmetic, employee name and
 * phone formatting, access checks, and a remote check of a submit number. The date helpers treat
 * the first six characters of an eight-character date as the month part and the rest as the day,
 * splitting each month at day 15. No method keeps state between calls.
 */
package utility.branch;

import javax.swing.JComboBox;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;
import utility.support.DateInfo;

public class SMFTransfBank {


	public static final String maxValue = "1600000.00";

	/**
	 * Transfer status codes with Thai descriptions: N is the normal state and the others mark
	 * different kinds of suspension; row order is the combo item order.
	 */
	public static final String[][] status = { 
			{"N" , M.stou("สถานะการโอนปกติ")} , 
			{"O" , M.stou("สถานะระงับโดยระบบอัตโนมัติ")} ,
			{"C" , M.stou("สถานะระงับโดยฝ่ายขายร้องขอ")} ,
			{"P" , M.stou("สถานะระงับโดยผู้มีอำนาจ")}  ,
			{"B" , M.stou("สถานะระงับโดยปฏิเสธ")} 
		};

	public static final String[][] sResult = {
			{"0", M.stou("ผ่านธนาคาร")},
			{"1", M.stou("REJECT")},
			{"2", M.stou("WALK-IN")}};
	
	/**
	 * Three columns: code, English label, Thai text; combos and getRejectDes use columns 0 and 2.
	 */
	public static final String[][] rejectStatus =  {
		{"N" , "Valid A/C" ,M.stou("โอนเงินปกติ")},
		{"C" , "CLOSE" ,M.stou("ปิดบัญชี")},
		{"I" , "Invalid A/C" ,M.stou("ไม่พบเลขบัญชีที่แจ้งโอน")} };
	
	
	
	public static void setComboBankStatus(JComboBox combo) throws Exception {
		
		// remove items
		if(combo.getItemCount()>0)
			combo.removeAllItems();
		
		// add items
		for(int i=0; i<rejectStatus.length; i++) {
			combo.addItem( rejectStatus[i][0]+" : "+rejectStatus[i][2]);
			
		}
	}
	
	
	/**
	 * setComboBankStatus adds items in table order, so table row i is combo item i; with no
	 * matching code the loop changes nothing.
	 */
	public static void setSelectedComboRejectSatus(JComboBox combo, String status) throws Exception {
		
		// remove items
		if(combo.getItemCount()>0)
			combo.removeAllItems();
		setComboBankStatus(combo);
		// select the matching item
		for(int i=0; i<rejectStatus.length; i++) {
			
			if(rejectStatus[i][0].equals(status)){
				combo.setSelectedIndex(i);
				break;
			}
			
		}
	}
	

	/**
	 * An unknown code comes back unchanged rather than as null.
	 */
	public static String getRejectDes(String reject) throws Exception {
		
		for(int i=0; i<rejectStatus.length; i++) {
			if(reject.equals(rejectStatus[i][0]) )
				return rejectStatus[i][2];
			
		}

		return reject;
		
	}
	
	
	/**
	 * Like getRejectDes, an unmatched result code is returned unchanged.
	 */
	public static String getSResult(String result) throws Exception {
		
		for(int i = 0; i < sResult.length; i++ ) {
			
			if(result.equals(sResult[i][0]) )
				return sResult[i][1];
			
		}

		return result;
	}


	/**
	 * Reads the day from index 6 and returns "15" when M.cmps against "15" is not positive, else
	 * "30"; a string shorter than six characters throws.
	 */
	public static final  String getPeriodicDD(String mmdd) throws Exception {
		
		if(M.cmps(mmdd.substring(6), "15")<=0)
			return "15";
		else
			return "30";
			
		
	}

	/**
	 * A first-half day maps to the month given by DateInfo.previousMonth with day "30"; a
	 * second-half day maps to the same month's "15". Input failing M.dateok or shorter than six
	 * characters is returned unchanged.
	 */
	public static final String getPreviousPeriod(String periodDate) throws Exception {
		
		if(!M.dateok(periodDate))
			return periodDate;
		
		if(periodDate.length()<6 )
			return periodDate;
		
		String dd = periodDate.substring(6);
		String tmp = periodDate.substring(0, 6);
		
		if(M.cmps(dd, "15")<=0)
			tmp = DateInfo.previousMonth(tmp)+"30";
		else
			tmp += "15";
			
		return tmp;
	}

	/**
	 * Uses a fixed day "30" for the second half, whereas getPeriodicBankTransfer uses the month's
	 * real last day from DateInfo.
	 */
	public static final String getTransferBankPeriod(String inputDate) throws Exception {
		
		if(!M.dateok(inputDate))
			return inputDate;
		
		if(inputDate.length()<6 )
			return inputDate;
		String tmp = M.setlen("0", 8);
		String dd = inputDate.substring(6);
		String monthYear = inputDate.substring(0, 6);
		
		System.out.println(" ddddddddd :"+dd);
		
		if(M.cmps(dd, "15")<=0)
			tmp = monthYear+"15";
		else
			tmp = monthYear+"30";
			
		
		return tmp;

	}
	
	public static final String getPeriodicBankTransfer(String inputDate) throws Exception {
		if(!M.dateok(inputDate))
			return inputDate;
		
		if(inputDate.length()<6 )
			return inputDate;
		String tmp = M.setlen("0", 8);
		String dd = inputDate.substring(6);
		String monthYear = inputDate.substring(0, 6);
		
		if(M.cmps(dd, "15")<=0)
			tmp = monthYear+"15";
		else {
			
			String lastDate = DateInfo.lastDayOfMonth(inputDate);
			System.out.println(" lastDate : "+lastDate);
			tmp = lastDate;
		}
		
			
		
		return tmp;

	}


	/**
	 * True only on day "15" or on the day DateInfo.lastDayOfMonth gives for that month; input
	 * failing M.dateok or under eight characters is false.
	 */
	public static final boolean isPeriodicTransfBank(String inputDate) throws Exception {
		
		if(!M.dateok(inputDate))
			return false;
		
		if(inputDate.length()<8 )
			return false;
			
		
		String dd = inputDate.substring(6);
		if(M.cmps( dd,"15")==0) return true;
		
		if(M.cmps( dd,DateInfo.lastDayOfMonth(inputDate).substring(6))==0) return true;
		
		return false;
				
	}

	
	/**
	 * Keeps the month part and gives day "01" for the first half, "16" for the second.
	 */
	public static final String getFirstDateOfPeriodic(String inputDate) throws Exception {
		System.out.println(" ----------- >>>util1 : 1 ");
		if(inputDate.length()<2 ) return inputDate;
		
		
		System.out.println(" ----------- >>>util1 : 2 ");
		System.out.println(" ----------- >>>util1 : 3  ");
		if(!M.dateok(inputDate))
			return inputDate;
		
		
		if(M.cmps(inputDate.substring(6),"15")<=0 )
			return inputDate.substring(0,6)+"01";
		else
			return inputDate.substring(0,6)+"16";
		
		
	}
	
	/**
	 * The second-half end comes from DateInfo.lastDayOfMonth, not a fixed "30".
	 */
	public static final String getLastDateOfPeriodic(String inputDate) throws Exception {
		
		if(!M.dateok(inputDate))
			return inputDate;
	
		if(inputDate.length()<2) return inputDate;
		
		if(M.cmps(inputDate.substring(6),"15")<=0 )
			return inputDate.substring(0,6)+"15";
		else {
			
			return DateInfo.lastDayOfMonth(inputDate);
		}
		
		
	}
	
	
	
	/**
	 * Returns null for an unknown key, unlike getRejectDes and getSResult, so callers must check.
	 */
	public static final String statusDesc(String keyStatus) throws Exception {
		
		for(int i=0;i<status.length; i++)
			if(status[i][0].compareTo(keyStatus)==0)
				return status[i][1];
		
		return null;
		
	}
	
	
	/**
	 * Return EmployeeName; Return employeeID if Can't find EmpName
	 * 
	 * @param employeeID
	 * @return
	 * @throws Exception
	 */
	public static final String getEmployeeName(String employeeID) throws Exception {
		
		System.out.println(" userID = "+employeeID);
		String[] names = EmployeeInfo.searchEmployeeInfo(employeeID, false);
		
		
		// Fewer than eight entries means no name; otherwise entries 5 and 6 are joined with no
		// space and entry 7 follows after one.
		if(names.length<8) 
			return employeeID;
		else
			return names[5]+names[6]+" "+names[7];
					
	}
	
	public static String formatMobilePhone(String telNo) throws Exception {
		
		String  tmp = telNo;
		
		// Length is checked and the value is sliced after trimming, e.g.
		// "0812345678" becomes "081-234-5678".
		if(telNo.trim().length()!=10) return tmp;
		
		return tmp.trim().substring(0, 3)+"-"+tmp.trim().substring(3, 6)+"-"+tmp.trim().substring(6);
	}
	
	
	
	public static void setComboStatus(JComboBox combo) throws Exception {
		
		// remove items
		if(combo.getItemCount()>0)
			combo.removeAllItems();
		
		// add items
		for(int i=0; i<status.length; i++) {
			combo.addItem( status[i][0]+" : "+status[i][1]);
			
		}
	}
	
	
	/**
	 * The parameter status hides the table field, so the table is reached as SMFTransfBank.status.
	 */
	public static void setSelectedComboSatus(JComboBox combo, String status) throws Exception {
		
		// remove items
		if(combo.getItemCount()>0)
			combo.removeAllItems();
		setComboStatus(combo);
		// select the matching item
		for(int i=0; i<SMFTransfBank.status.length; i++) {
			
			if(status.equals(SMFTransfBank.status[i][0])){
				combo.setSelectedIndex(i);
				break;
			}
			
		}
	}
	
	public static boolean checkBranchAuthorized(String branchCode) throws Exception {
		
		boolean result=false;	
		Mrecord mbranch = CFile.opens("brafile@commontable");

		// True only when the branch record is found and its group field is "M".
		if(mbranch.equal(branchCode) && ( mbranch.get("group").equals("M") ) ) result=true;
		return result;

	}
	

	public static boolean checkUpdateAuthorized(String userId,String posID) throws Exception {
		
		// Two hard-coded user IDs pass whatever their position; otherwise only positions "987" and
		// "591" may update.
		if(userId.equals("9003285") || userId.equals("9004050")) return true;
			
		if(	posID.equals("987") || posID.equals("591")  )  
			return true;
		else
			return false;
		
	}

	public static boolean isSMBSubmitNo(String submitNo) throws Exception {
		
		
		
		Result result = PublicRte.getResult("blbranch",
		               "rte.bl.branch.submit.BLRteSubmitTransfer",
		                new Object[] {new Integer(0),submitNo});

		System.out.println(" Call blbranch.rte.bl.branch.submit.BLRteSubmitTransfer -- >>> rs.status() = " + result.status());
		
		// A failed remote call counts as not SMB instead of throwing; on success the value must be
		// a Boolean.
		if(result.status()!=0) {
			return false;
			
		}else {
			
			boolean isSMB = ((Boolean)result.value()).booleanValue();
			
			System.out.println(" ----------- SMFTransfBank.isSMSubmitNo : "+submitNo);
			
			return isSMB;
		}
		
	}
	
	
}
