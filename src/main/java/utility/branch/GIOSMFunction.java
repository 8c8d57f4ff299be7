/*
 * Computes a commission amount for a premium paid partly by credit cards, and tracks how much of
 * each credit record the payment uses. calCommissionAmount resets the shared static vCRup before
 * calling getCreditAmount. getCreditAmount then walks the credit records in order, drawing the
 * premium against each balance, appending each record to vCRup and returning one slice per record
 * drawn on. calCommissionAmount takes each slice's card-rate and VAT terms off its commission.
 * vCRup keeps those records after the call, for getvCRupCredit, until the next reset.
 */
package utility.branch;

import java.util.Vector;

import layout.branch.Rrdcoms;
import layout.branch.Rtempcredit;

import manit.M;
import manit.Record;

import utility.branch.cheque.VerifyCheque;
import utility.cfile.TempFile;
import utility.support.DateInfo;

public class GIOSMFunction {
	/**
	 * Shared by all callers and calls; getCreditAmount only appends to it, so calling it directly
	 * without a reset adds to the previous contents.
	 */
	public static Vector vCRup = new Vector();

	public static Vector getvCRupCredit() throws Exception {
		return vCRup;
	}

	public static String calCommissionAmount(String asofDate, String cardType,
			String transCode, String premium, String status, String subType,
			String payMode, String processCode, String feeFlag,
			String commRateIn, int countCredit, boolean printFlag,
			Vector pmCash, Vector pmCR
			) throws Exception {
		
		getFirstPayDate(asofDate);

		String defaultAmount = "00000000.00";
		Object o = null;
		Rrdcoms prdcoms = new Rrdcoms();
		// Status 'E' or subtype 'X' returns the zero amount before any other check; both strings
		// must be non-empty or charAt throws.
		if (status.charAt(0) == 'E' || subType.charAt(0) == 'X') {
			return defaultAmount;
		}
		String commAmount = "0.00";
		String atf_wht_amt = "0.00";
		String atf_vat_amt = "0.00";
		String commRate = "0.0000";

		// For card types other than 'N', a fee flag of '0' also returns the zero amount.
		if (cardType.charAt(0) != 'N') {
			if (M.itis(feeFlag, '0')) {
				return defaultAmount;
			}
		}

		if (M.match(2, transCode, 0, "01", 0)
				&& subType.charAt(0) != 'X'
				&& payMode.charAt(0) == 'O') {
			if(pmCash.size() == 0) {
				M.multiply(premium,M.endot(commRateIn,4),2);
			}
			
		} else {
			commRate = commRateIn;
			String creditPremium = premium;
			// premium here and the creditPremium passed to getCreditAmount both become the
			// original string with "00" appended, so the slice amounts taken off premium below
			// have the same form.
			premium = premium + "00";
			// Credit slices are worked out only when SMFunction.isStringOK accepts processCode for
			// "7C"; otherwise commAmount stays "0.00".
			if (SMFunction.isStringOK("7C", processCode)) {
				System.out.println("-------------->> start getCreditAmount vCR");
				// The reset must come before getCreditAmount, which appends every record it
				// processes here.
				vCRup = new Vector();
				Vector vc = getCreditAmount(pmCR, asofDate, transCode,
						payMode, creditPremium, commRate);
				System.out.println("-------------->> end getCreditAmount vCR");

				String creditAmount = "0";
				String creditFee = "0";
				System.out.println("-->> comRate : " + commRate + " : "
						+ M.endot(commRate, 2));
				for (int i = 0; i < vc.size(); i++) {
					String buf[] = (String[]) vc.elementAt(i);
					System.out.println("-->> ZCG credit : " + i + " :"
							+ buf[0] + ":" + buf[1] + ":" + buf[2]);
					// buf holds the slice amount, card rate and VAT from getCreditAmount. The
					// slice's commission at commRate has the card-rate term and the VAT on that
					// term subtracted through M.subnum, and the slice amount is then taken off
					// premium.
					String comBuf = M.divide(M.multiply(M.endot(buf[0], 2),
							M.endot(commRate, 2), 2), "100", 2);
					String creditBuf = M.divide(M.multiply(M.endot(buf[0], 2),
							M.endot(buf[1], 2), 2), "100", 2);
					String veditBuf = M.divide(M.multiply(creditBuf, M.endot(
							buf[2], 2), 2), "100", 2);
					System.out.println("-->> CGNAE comAmount : " + comBuf);
					System.out.println("-->> CGNAE creditAmount : " + creditBuf);
					System.out.println("-->> CGNAE vatAmount : " + veditBuf);
					String totalBuf = M.subnum(comBuf, M.addnum(creditBuf,
							veditBuf));
					commAmount = M.addnum(commAmount, totalBuf);
					System.out.println("-->> Total ComAmount : " + totalBuf);
					premium = M.subnum(premium, buf[0]);
				}
				System.out.println("-->> CGNAE pmCash+00 : "+premium+":"+commRate);
				// Premium left after all credit slices earns commission at commRate with four
				// decimals and has no card deduction.
				if (M.cmps(premium, "0") > 0) {
					String totalBuf = M.multiply(M.endot(premium, 2), M.endot(commRate, 4), 2);
					System.out.println("-->> pmCash comBuf : " + totalBuf); 
					commAmount = M.addnum(commAmount, totalBuf);
					System.out.println("-->> pmCash ComAmount : "+commAmount); 
							
				}
			}
		}
		System.out.println("----------------->> is TotalComAmount : "+ commAmount);
		return M.setlen(commAmount, 10);
	}

	/**
	 * Draws the premium from the vCR records greedily, in list order. Every record is appended to
	 * vCRup once, changed or not, but a slice of amount, creditRate and vat is returned only for
	 * records drawn on.
	 */
	public static Vector getCreditAmount(Vector vCR,
			String asofDate, String cardType, String payMode, String premium,
			String commRate) throws Exception {
		Vector vecRet = new Vector();
		String planCode;
		CreditRate cr = null;

		String pmCashAmount = premium + "00";
		System.out.println("------->> premium is : " + premium);
		System.out.println("------->> balancePremium is : " + pmCashAmount);

		for (int i = 0; i < vCR.size(); i++) {
			// Each vCR element is the byte form of an Rtempcredit record, and a CreditRate built
			// from its planCode and creditNo supplies the rate and VAT for its slice.
			Record record = new Rtempcredit().copy();
			record.putBytes((byte[]) vCR.elementAt(i));
			planCode = record.get("planCode");
			cr = new CreditRate(planCode, record.get("creditNo"));
			// Once the remainder compares equal to "0", the remaining records are appended
			// unchanged.
			if (M.cmps(pmCashAmount, "0") == 0) {
				vCRup.add(record.getBytes());
			} else {
				System.out.println("------->> cr balanceAmount is : "
						+ record.get("balanceAmount"));
				// When the balance is at least the remainder, this record pays the rest and the
				// remainder becomes "0". Otherwise its whole balance forms the slice, useAmount
				// takes the full amount and the balance is set to "0" before the next record.
				if (M.cmps(record.get("balanceAmount"), pmCashAmount) >= 0) {
					record.set("balanceAmount",M.subnum(record.get("balanceAmount"), pmCashAmount));
					record.set("useAmount",M.addnum(record.get("useAmount"), pmCashAmount));
					vCRup.add(record.getBytes());
					System.out.println("----->> if balancePremium+00 : "+ pmCashAmount);
					vecRet.add(new String[] { pmCashAmount, cr.getCreditRate(),	cr.getVat() });
					pmCashAmount = "0";
				} else {
					pmCashAmount = M.subnum(pmCashAmount, record.get("balanceAmount"));
					System.out.println("----- balancePremium+00 else : "+ pmCashAmount);
					System.out.println("----->> else cr balancePremium : "+ record.get("balanceAmount"));
					vecRet.add(new String[] { record.get("balanceAmount"), 
											  cr.getCreditRate(), cr.getVat() });
					record.set("useAmount", 
							record.get("amount"));
					record.set("balanceAmount","0");
					vCRup.add(record.getBytes());
				}
			}
		}
		
		return vecRet;
	}

	public static String getFirstPayDate(String asof) throws Exception {
		String firstPayDate = "";		
		// Only an eight-character date other than "00000000" is passed to
		// VerifyCheque.getFirstPayDate; a result equal to "00000000" falls back to
		// DateInfo.sysDate.
		if (M.cmps(asof,"00000000") != 0 && asof.trim().length() == 8) {
			firstPayDate = VerifyCheque.getFirstPayDate(asof);
		}
		
		System.out.println(" firstPayDate  : "+firstPayDate);

		if(M.cmps(firstPayDate,"00000000") == 0) {
			firstPayDate = DateInfo.sysDate();
		}
		System.out.println(" firstPayDate  : "+firstPayDate);
		
		return firstPayDate;
	}

	/**
	 * Builds a TempFile of Rtempcredit records with three indexes: 0 on creditNo; 1 on reference,
	 * approvedNo and printCRFee; 2 on creditNo and approvedNo.
	 */
	public static TempFile buildCreditRecord() {
    	Rtempcredit credit 	 = new Rtempcredit();
    	TempFile 	tempFile = new TempFile(credit);
    	String[] 	key0 	 = { "creditNo" };
    	String[] 	key1 	 = { "reference", "approvedNo", "printCRFee" };
    	String[] 	key2 	 = { "creditNo", "approvedNo" };
    	
    	tempFile.setNoOfKey(3);
    	tempFile.setKey(0, key0);
    	tempFile.setKey(1, key1);
    	tempFile.setKey(2, key2);
    	
    	return tempFile;
    }	
    
}
