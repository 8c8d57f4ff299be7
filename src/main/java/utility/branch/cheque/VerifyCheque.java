/*
 * Sends cheque checks to a remote service layer: every method builds a params array whose first
 * item is an integer operation code, wraps it with a target service name, and passes it through
 * PublicRte.getResult to the forwarding request. A non-zero status means the reply value carries
 * an error message. The blacklist and full-cheque methods catch every exception and return a
 * default, while the rest let failures reach the caller. checkWithToSR and loadComponentCheque
 * send the same operation code to the same service and turn the three comma-separated lists in its
 * reply into either a numbered text message or a queue of tagged entries.
 */
package utility.branch.cheque;

import java.util.Arrays;
import java.util.Vector;

import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;

public class VerifyCheque {
	/**
	 * Sends operation 0 with the two parts joined into one key plus the branch code. Any
	 * exception, including a non-zero status or a reply that is not a Boolean, is printed and
	 * turns into false, so callers cannot tell an error from a negative answer.
	 */
	public static boolean verifyFinanceBlackList(String p1, String p2, String financeBrCode) throws Exception {
		boolean checkVerify = false;
		Object[] params = {Integer.valueOf(0), new String[]{(p1 + p2), financeBrCode}};
		Object[] req = {"blbranch", "rte.search.branch.cheque.SearchVerifyCheque", params};
		try {
			Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
			if (res.status() != 0) { throw new Exception((String) res.value());}
			checkVerify = ((Boolean)res.value()).booleanValue();
		} catch (Exception ee) {
			System.out.println((new StringBuffer()).append("Error VerifyCheque.verifyFinanceBlackList() : ").append(ee.getMessage()).toString());
		}
		return checkVerify;
	}

	public static Object[] verifyFinanceBlackListForService(String bankCode, String fullCheque) throws Exception {
		// Returned as is when the call or the cast fails, so a failed lookup yields {"true",
		// "true"} rather than an exception; on success the whole reply array replaces it.
		Object[] aValue = new Object[]{"true", "true"};
		Object[] params = {Integer.valueOf(3), new String[]{bankCode, fullCheque} };
		Object[] req = {"blbranch", "rte.search.branch.cheque.SearchVerifyCheque", params};
		try {
			Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
			System.out.println((new StringBuffer()).append(" ---- Result verifyFinanceBlackListForService : ").
					append(res.status()).toString());		
			if (res.status() != 0) { throw new Exception((String) res.value());}
			aValue = (Object[])res.value();
		} catch (Exception ee) {
			System.out.println((new StringBuffer()).
					append("Error VerifyCheque.verifyFinanceBlackListForService() : ").append(ee.getMessage()).toString());
		}
		return aValue;
	}
	
	/**
	 * Field widths paired by position with the names in afield, 66 characters in total; both
	 * arrays go to the TempFile that verifyFullCheque builds, so they must keep the same length
	 * and order.
	 */
	int[] alen = {
			3,13,20,20,9,1
		};
	String[] afield = {
			"branch", "citizenID", "ownFirstName", "ownLastName", "amount", "reserve"
				};
	public TempFile agentTemp;
	/**
	 * Sends operation 2 with the whole cheque string, not an array. On success agentTemp is
	 * replaced by a new TempFile holding one record built from the reply and true is returned; any
	 * exception is printed and false is returned, leaving agentTemp either as before or, if the
	 * failure came after its creation, as the new partly filled file.
	 */
	public boolean verifyFullCheque(String fullCheque) throws Exception {
		boolean checkVerify = false;
		Object[] params = {Integer.valueOf(2), fullCheque};
		Object[] req = {"blbranch", "rte.search.branch.cheque.SearchVerifyCheque", params};
		try {
			Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
			if (res.status() != 0) {throw new Exception((String) res.value());}
			System.out.println(" -********************* > 1");
			agentTemp = new TempFile(afield, alen);
			Record agentRec = agentTemp.tempRecord();
			System.out.println(" -********************* > 2");

			// The reply must be a byte array matching the alen layout; any other type throws
			// ClassCastException and lands in the catch.
			agentRec.putBytes(((byte[])res.value()));

			// newRecord must come before the set calls and add after them; only five fields are
			// copied, so reserve stays unset in the stored record.
			agentTemp.newRecord();
			agentTemp.set("branch", agentRec.get("branch"));
			agentTemp.set("citizenID", agentRec.get("citizenID"));
			agentTemp.set("ownFirstName", agentRec.get("ownFirstName"));
			agentTemp.set("ownLastName", agentRec.get("ownLastName"));
			agentTemp.set("amount", agentRec.get("amount"));
			
			agentTemp.add();
			System.out.println((new StringBuffer()).append(" ---- finished FullCheque ag = citizenID = ").append(agentTemp.get("citizenID")).toString());
			return true;
		} catch (Exception ee) {
			System.out.println((new StringBuffer()).append("Error VerifyCheque.verifyFullCheque() : ").append(ee.getMessage()).toString());
		}
		return checkVerify;
	}
	
	public static String[] verifyChequeDup(String p1, String p2, String p3) throws Exception {
		System.out.println((new StringBuffer()).append(" VerifyCheque : banCode: ").append(p1).append(" accountNo ").append(p2).append(" chequeNo = ").append(p3).toString());
		// These thirteen defaults are returned only when the reply value is null; a non-null reply
		// replaces them entirely.
		String[] reArray = {"false", "" ,"00000000.00", "00000000.00", "00000000.00", "", "", "", "", "00000000", "", "", "0000000"};
		Object[] params = {Integer.valueOf(7), p1, p2 , p3};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		// Unlike the blacklist methods nothing here is caught, so a non-zero status throws with
		// the reply message.
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 1 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) {throw new Exception((String) res.value());	}
		
		System.out.println((new StringBuffer()).append(" reArray [0] = ").append(reArray[0]).toString());
		System.out.println(" ---- >> Object[] 1");
		Object[] obj = (Object[])res.value();
		for (int i=0; obj != null && i<obj.length; i++) {
			System.out.println((new StringBuffer()).append(" reArray [").append(i).append(" ]= ").append(obj[i].toString()).toString());
		}
		System.out.println(" ---- >> Object[] 2");
		if (obj == null)
			return reArray;
	
		System.out.println(" ---- >> Object[] 3");
		// A non-null reply must be a String array; an Object array of another type throws
		// ClassCastException to the caller.
		reArray = (String[])res.value();
		System.out.println(" ---- >> Object[] 4");
	
		for (int i=0; i<reArray.length; i++) {
			System.out.println((new StringBuffer()).append(" reArray [").append(i).append(" ]= ").append(reArray[i]).toString());
		}
	
		System.out.println(" exit verifyChequeDup ");
		return reArray;
	}

	public static String[] getStatusCheque(String bankCode, String accountNo, String chequeNo, String submitNo)
			throws Exception {
		String[] localObject = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
		// Operation 2 on the cheque service with four keys; the reply is cast to String[] and
		// returned as is.
		Object[] params = {Integer.valueOf(2), bankCode, accountNo, chequeNo, submitNo};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 2 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) { throw new Exception((String) res.value());}
		System.out.println(" -********************* > 2");
		return (String[])res.value();
	}
	
	public static Object[] checkWithToSN(String p1, String p2, String p3, String p4, String p5, String p6, String p7)
			throws Exception {
		Object[] chqPrem = {new Vector<String[]>(), new Vector<String[]>(), new Vector<String[]>()};
		// Operation 3 with seven arguments, while checkWithToSNOld sends the same code with four;
		// the reply comes back as an Object array.
		Object[] params = {Integer.valueOf(3), p1 , p2, p3, p4, p5, p6, p7};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 3 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) { throw new Exception((String) res.value());}
		
		return (Object[])res.value();
	}

	/*
	 * p1 : bankCode
	 * p2 : accountNo
	 * p3 : chequeNo
	 */
	public static Object[] LoadComponentCheque(String codeBank, String accountNo, String chequeNo) throws Exception {
		System.out.println((new StringBuffer()).append(" ---- ut : bankCode  : ").append(codeBank).toString());
		System.out.println((new StringBuffer()).append(" ---- ut : accountNo : ").append(accountNo).toString());
		System.out.println((new StringBuffer()).append(" ---- ut : chequeNO  : ").append(chequeNo).toString());
		Object[] chqPrem = new Object[3];
		// Operation 5 keyed by bank, account and cheque number; operation 6 in LoadComponentSubmit
		// uses bank and submit number instead.
		Object[] params = {Integer.valueOf(5), codeBank, accountNo, chequeNo};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 5 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) { throw new Exception((String) res.value());}
		return (Object[])res.value();
	}

	public static Object[] LoadComponentSubmit(String bankCode, String submitNo) throws Exception {
		System.out.println((new StringBuffer()).append(" ---- ut : submitNo : ").append(submitNo).toString());
		Object[] chqPrem = new Object[3];
		Object[] params = {Integer.valueOf(6), bankCode, submitNo};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 6 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		return (Object[])res.value();
	}

	public static String[] checkWithToSNOld(String p1, String p2, String p3, String p4) throws Exception {
		String[] chqPrem = {"", ""};
		// Same operation 3 as checkWithToSN, but with four arguments and a reply cast to String[].
		Object[] params = {Integer.valueOf(3), p1, p2, p3, p4};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 3 : RteServiceCheque : ")
				.append(res.status()).toString());
		if (res.status() != 0) {
			throw new Exception((String) res.value());
		}
		return (String[]) res.value();
	}

	/**
	 * Operation 4 returns list entries; the result is empty when the first entry trims to "false",
	 * and otherwise it is a message built from the non-empty entries among the first three, with
	 * any later entries ignored.
	 */
	public static String checkWithToSR(String p1, String p2) throws Exception {
		Object[] params = {Integer.valueOf(4), p1, p2};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 4 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) { throw new Exception((String) res.value());}
		
		String[] chqPrem = (String[])res.value();
		if (chqPrem[0].trim().compareTo("false") == 0) {
			return "";
		}
		
		System.out.println((new StringBuffer()).append(" Bug cqPrem.length : ").append(chqPrem.length).toString());
		String lineSN = "";
		String lineLT = "";
		String lineLE = "";
        String warningDoubut = "** \u00a1\u00c3\u00d8\u00b3\u00d2\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b5\u00d2\u00c1\u00c5\u00d3\u00b4\u00d1\u00ba\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7\u00a2\u00cd\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 **";
		// appComp numbers only the lines that are present, so if entry 0 is empty, entries 1 and 2
		// are numbered 1 and 2.
		int appComp = 0;
		String[] unsort;
		for (int i = 0; i < chqPrem.length; i++) {
			System.out.println((new StringBuffer()).append("chqPrem[i] = ").append(chqPrem[i]).toString());
			int lenString = chqPrem[i].trim().length();
			if ((i == 0) && (lenString > 0)) {
				int count = 0;
				String strSortSNPrem = "";
                unsort = (chqPrem[i]).split(",");
				// Arrays.sort orders the parts as strings, not numbers, and the loop below joins
				// them from last to first: parts "9" and "10" sort to "10", "9" and are joined as
				// "9, 10". Parts are not trimmed, so spaces after commas in the reply are kept and
				// affect the order.
				Arrays.sort(unsort);
				// join in descending order
				for (int j = unsort.length - 1; j > -1; j--) {
					if (strSortSNPrem.trim().length() == 0) {
						strSortSNPrem = unsort[j];
					} else {
						strSortSNPrem = (new StringBuffer()).append(strSortSNPrem).append(", ").append(unsort[j]).toString();
					}
				}
  		        appComp += 1;
				lineSN = (new StringBuffer()).append(appComp).append(". \u00c1\u00d5\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7 \u00a4\u00d7\u00cd ").
						append(strSortSNPrem).toString();
			} else if ((i == 1) && (lenString > 0)) {
  		        appComp += 1;
				// This line takes its tail from entry 1.
				lineLT = (new StringBuffer()).append(appComp).append(". \u00c1\u00d5\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00e0\u00aa\u00e7\u00a4\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00b9\u00a1\u00d1\u00ba\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\n    \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec  ")
						.append(chqPrem[1].trim()).toString();
			} else if ((i == 2) && (lenString > 0)) {
  		        appComp += 1;
				lineLE = (new StringBuffer()).append(appComp).append(". \u00c1\u00d5\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00e0\u00aa\u00e7\u00a4\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00b9\u00a1\u00d1\u00ba\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00be\u00d7\u00e8\u00cd\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\n    \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec  ")
						.append(chqPrem[2].trim()).toString();
			}
		}
		String retString = "";

		// The heading line is added only with the first list; without it the result starts with
		// the newline placed before the next line, because the final check trims only for the test
		// and returns the untrimmed text.
		if (lineSN.trim().length() > 0) {
			retString = (new StringBuffer()).append("\u00b5\u00c3\u00c7\u00a8\u00be\u00ba\u00c7\u00e8\u00d2\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9\u00c1\u00d5\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00e0\u00aa\u00e7\u00a4\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00b9\u00a1\u00d1\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b4\u00d1\u00a7\u00b9\u00d5\u00e9\n").toString();
			retString = (new StringBuffer()).append(retString).append(lineSN).toString();
		}

		if (lineLT.trim().length() > 0) {
			retString = (new StringBuffer()).append(retString).append("\n").append(lineLT.trim()).toString();
		}
		if (lineLE.trim().length() > 0) {
			retString = (new StringBuffer()).append(retString).append("\n").append(lineLE).toString();
		}
		// The extra warning line is added only when all three lines are present.
		if ((lineSN.trim().length() > 0) && (lineLT.trim().length() > 0) && (lineLE.trim().length() > 0)) {
			retString = (new StringBuffer()).append(retString).append("\n").append(warningDoubut).toString();
		}
		if (retString.trim().length() > 0) {
			return retString;
		}
		return "";
	}

	/**
	 * Sends the same operation 4 as checkWithToSR but returns a Vector of two-element arrays
	 * tagged SN, LT or LE. SN parts are sorted as strings and added in descending order, while LT
	 * and LE parts keep their order from the reply; an empty Vector comes back when the first
	 * entry is "false".
	 */
	public static Vector loadComponentCheque(String codeBank, String accountNo) throws Exception {
		Vector vQueue = new Vector();
		Object[] params = {Integer.valueOf(4), codeBank, accountNo};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		
		System.out.println((new StringBuffer()).append(" -------------- >> 4 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) { throw new Exception((String) res.value());}
		
		String[] chqPrem = (String[])res.value();
		if (chqPrem[0].trim().compareTo("false") == 0)
			return vQueue;

		System.out.println((new StringBuffer()).append(" Bug cqPrem.length : ").append(chqPrem.length).toString());
		for (int i = 0; i < chqPrem.length; i++) {
			System.out.println((new StringBuffer()).append("chqPrem[i] = ").append(chqPrem[i]).toString());
			int lenString = chqPrem[i].trim().length();
			if ((i == 0) && (lenString > 0)) {
				String strSortSNPrem = "";
				String[] unsort = (chqPrem[0]).split(",");
				Arrays.sort(unsort);
				for (int j = unsort.length - 1; j > -1; j--) {
					vQueue.add(new String[]{"SN", unsort[j]});
				}
			} else if ((i == 1) && (lenString > 0)) {
				String[] unsort = (chqPrem[1]).split(",");
				for (int j = 0; j < unsort.length; j++) {
					vQueue.add(new String[]{"LT", unsort[j]});
				}
			} else if ((i == 2) && (lenString > 0)) {
				String[] unsort = (chqPrem[2]).split(",");
				for (int j = 0; j < unsort.length; j++) {
					vQueue.add(new String[]{"LE", unsort[j]});
				}
			}
		}
		return vQueue;
	}

	public static String getFirstPayDate(String accountNo) throws Exception {
		String ret = "00000000";
		// Operation 0 keyed by account number; the reply must be a String array of at least three
		// entries, and its third entry, trimmed, is the result, so a shorter reply throws
		// ArrayIndexOutOfBoundsException.
		Object[] params = {Integer.valueOf(0), accountNo};
		Object[] req = {"blbranch", "rte.bl.branch.cheque.RteChequeForService", params};
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", req);
		System.out.println((new StringBuffer()).append(" -------------- >> 0 : RteServiceCheque : ").append(res.status()).toString());
		if (res.status() != 0) { throw new Exception((String) res.value());	}

		String[] aValue = (String[])res.value();
		for (int i = 0; i < aValue.length; i++) {
			System.out.println((new StringBuffer()).append("chqPrem[i] = ").append(aValue[i]).toString());
		}
		return aValue[2].trim();
	}

}
