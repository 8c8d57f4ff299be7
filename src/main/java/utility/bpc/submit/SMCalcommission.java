/*
 * Holds a submitting branch and a payment-type code that the setPaidBy methods append to, plus a
 * commission amount. calCommission resets that amount to "00000000.00", and every path shown
 * returns that zero value. roundCommission is a static helper that rounds a positive decimal
 * string to a whole amount with two decimals.
 */
package utility.bpc.submit;

import java.text.DecimalFormat;
import java.util.Vector;

import manit.M;

import utility.cfile.TempFile;
import utility.support.Branch;

public class SMCalcommission {
	String commissionAmount = "00000000.00";
	String submitBranch = "";
	String paymentType = "";
	Vector vCredit = new Vector();
	TempFile rdFile = null;

	public SMCalcommission(String submitBranch) {
		this.submitBranch = submitBranch;
	}

	public void setPaidByCash() {
		// Each call appends one character, so repeated calls build a code listing every payment
		// kind; cash adds "1".
		paymentType = paymentType + "1";
	}

	public void setPaidByCreditCard(String cardType)
	{
		// Finance branches get a card-specific code, 9 for "03" and C for "05", and append nothing
		// for other card types; every other branch gets 7.
		if (Branch.isFinanceBranch(submitBranch) ) {
			if (cardType.equals("03")) {
				paymentType = paymentType + "9"; // by any visa credit card
			} else if (cardType.equals("05")) {
				paymentType = paymentType + "C"; // by any master credit card
			}
		} else {
			paymentType = paymentType + "7"; // by any credit card
		}
	}

	public void setPaidByCheque() {
	}

	public void setPaidByNetSalesCheque() {
	}

	public void setPaidByFullSalesCheque() {
	}

	public void setPaidByPayCon() {
	}

	public void setPaidByPayDiv() {
	}

	public void setRiderTempFile(Vector vRider) throws Exception {
		rdFile = CreateSubmitFile.buildRDFile();
		rdFile.newRecord();
	}
	
	public String calCommission(String policyNo, String payStatus,
			String currentStatus, String originalStatus) {
		Vector vRider = new Vector();
		
		String ratex = "";

		// Reset on each call so an earlier result does not carry over. currentStatus,
		// originalStatus and payStatus must be non-empty, since their first character is read.
		commissionAmount = "00000000.00";
		
		//-- Termination Policies
		if (currentStatus.charAt(0) == 'E' || originalStatus.charAt(0) == 'X')
		{
			commissionAmount = "00000000.00";
		}
		
		if (payStatus.charAt(0) == 'R') {
			if (M.itis(ratex, '0'))
			{
				commissionAmount = "00000000.00";
			}
		}// recovery policy

		System.out.println("------>>EEE vRider.size() = "+vRider.size());
		return commissionAmount;
	}
	
	public static String roundCommission(String commission)
	{
		String commission1 = commission;
		
		// Only amounts that M.cmps ranks above "0.00" are rounded; anything else is returned
		// unchanged.
		if (M.cmps(commission,"0.00") > 0)
		{
			double value = Double.parseDouble(commission1);
			System.out.println("value = "+value);
			// Math.round rounds half up to a whole number, so 1234.50 becomes 1235 and is
			// formatted as "1235.00" without grouping.
			double roundOff = Math.round(value);
			System.out.println("roundOff = "+roundOff);
			DecimalFormat classic = new DecimalFormat("0.00");
			classic.setMaximumFractionDigits(2);
			commission1 =  classic.format(roundOff) ;
			System.out.println("roundCommission_commission= "+commission1);
		}
		
		return commission1;
	}
}
