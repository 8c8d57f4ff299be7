/*
 * Posts fee entries into the accFile record and deletes them again, with one public method per fee
 * kind: returned policy fee, statement fee, renewal fee and returned renewal fee. Every method
 * runs the same steps in order: choose an account code, sometimes reverse the dcFlag, draw a
 * sequence number from acType and dcFlag, and set the key. After that it either deletes the
 * matching record, when deleteFlag starts with 'D', or fills in the values and inserts. Once the
 * local step succeeds, the data goes on to ulnew, whose exceptions are printed and logged but not
 * rethrown. The fields transactionType and METHOD_NAME are overwritten on each call, and
 * systemType "C" switches on claim handling.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

/**
 * Every public method rewrites the shared fields and works through the single accFile record, so
 * one instance keeps the last call's values until the next call replaces them.
 */
@AnnoClassVersion(Version="2019-12-11_001 13:00:00 dev.user")
public class UlAccount
{	
	/**
	 * Only the claim branch of returnPolicyFeeToAccount assigns this, to "A". Nothing here resets
	 * it, so later calls on the same instance still see that value.
	 */
	private String payBy ;
	/**
	 * Read but never written in these methods. "C" selects claim handling in
	 * returnPolicyFeeToAccount and returnRenewalFeeToAccount.
	 */
	private String systemType ;
	/**
	 * Every public method assigns this first: "RFEE", "OTH", or "CLM" for claims. Each insert path
	 * then passes it to setAccountValue.
	 */
	private String transactionType ;
	/**
	 * Working record shared by every step. acType and dcFlag are read from it for the sequence
	 * number, and the claim paths write dcFlag on it directly.
	 */
	private Record accFile ;
	/**
	 * Each public method sets this to its own name before any other posting step.
	 */
	private String METHOD_NAME = "" ;
	
	/**
	 * Receives a second call with the same data after each local delete or insert. Every call
	 * through it sits in a try block that logs the failure and carries on.
	 */
	UlAccountNew ulnew = null ;
	/**
	 * Deletes or posts a returned policy fee under premium type "OT". For claims it handles a
	 * pair: the fee entry, then an "accountValue" entry on the opposite flag with its own sequence
	 * number. An empty or null deleteFlag throws at charAt before either path runs.
	 */
	public void returnPolicyFeeToAccount(String deleteFlag, String policyNo, String policyFee, String totalFee2, String feeVat, 
			String transactionDate, String submitBranch) throws Exception {
		System.out.println("-------------------- Start returnPolicyFeeToAccount --------------------") ;
		METHOD_NAME = "returnPolicyFeeToAccount" ;
		
		transactionType = "RFEE" ;
		String premiumType = "OT" ;
		// The adjusted branch, not the raw submitBranch, goes into every key, receipt key and
		// ulnew call.
		String accSubmitBranch = getSubmitBranch(submitBranch) ;
		// A systemType of "C" switches to claim handling.
		if("C".equals(systemType)) {
			transactionType = "CLM" ;
			payBy = "A" ;
		}
		
		// The sequence lookup reads acType and dcFlag from accFile, so the account code must be
		// set first. The same number serves as both the delete key and the first insert key.
		setAccountCode("returnPolicyFee") ;
		String seqNoFor01 = getPaySequence(deleteFlag, accSubmitBranch, transactionDate, policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, 
				policyFee) ;
		
		if(deleteFlag.charAt(0) == 'D') {
			setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;
			
			// A missing record is treated as an error, not as nothing to do: the method throws and
			// never calls ulnew.
			if(isRecEqual()) {
				// Saved before the account code switches, then written back and reversed. This way
				// the second entry's flag is the opposite of the first entry's, whatever the
				// switch leaves in dcFlag.
				String flagFor01 = accFile.get("dcFlag") ;
				if(deleteAccount()) {
					// claim system also removes the matching account-value entry
					if("C".equals(systemType)) {
						setAccountCode("accountValue") ;
						accFile.set("dcFlag", flagFor01) ;
						reverseAcflag() ; 
						
						// A new sequence number is drawn because acType and dcFlag now differ from
						// the first entry's values.
						String seqNoFor02 = getPaySequence(deleteFlag, accSubmitBranch, transactionDate, policyNo, accFile.get("acType"), 
								accFile.get("dcFlag"), premiumType, policyFee) ;
						setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor02, premiumType) ;
						if(isRecEqual()) {
							// If this record is missing or its delete fails, the method throws
							// after the first entry has already been deleted.
							if(!deleteAccount()) {
								throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
							}
						}else {
							throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")) ;
						}	
					}					
				}else {
					throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
				}
			}else {
				throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")) ;
			}
			
			// Runs only after every local delete has succeeded. A failure is printed and logged
			// with the arguments joined by "|" and does not reach the caller.
			try {
				ulnew.returnPolicyFeeToAccount(deleteFlag, policyNo, policyFee, premiumType, feeVat, transactionDate, accSubmitBranch) ;
			}catch(Exception ex) {
				System.out.println("ulnew.returnPolicyFeeToAccount : " + ex.toString()) ;
				logUlAccount("utility.ul.UlAccount.returnPolicyFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}			
			
			// The delete path returns here without printing the end banner.
			return ;
		}
		
		// Insert path: the key, then the values, are set on accFile before any insert, with an
		// empty receipt key.
		setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;		
		setAccountValue(policyFee, feeVat, transactionType, "") ;		
		
		// A fee that compares equal to "0" writes no record and falls through to ulnew. For
		// example, "0" skips both inserts, while "250" attempts the first insert and throws if it
		// fails.
		if(M.cmps(policyFee, "0") != 0) {
			if(isRecInsert()) {
				// For claims, a successful first insert is followed by the paired entry. It uses
				// the same save, restore and reverse order as the delete path.
				if("C".equals(systemType)) {
					String dcFlag = accFile.get("dcFlag") ;
					setAccountCode("accountValue") ;
					accFile.set("dcFlag", dcFlag) ;
					reverseAcflag() ;
					
					String seqNoFor02 = getPaySequence(deleteFlag, accSubmitBranch, transactionDate, policyNo, accFile.get("acType"), 
							accFile.get("dcFlag"), premiumType, policyFee) ;
					setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor02, premiumType) ;
					
					// The values must be set again after the key change, with the same fee and
					// VAT.
					setAccountValue(policyFee, feeVat, transactionType, "") ;					
					// A failure here throws after the first entry has already been inserted.
					if(!isRecInsert()) {
						throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
					}
				}
			}else throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
		}
		
		// Reached for a zero fee or after every needed insert has succeeded.
		try {
			ulnew.returnPolicyFeeToAccount(deleteFlag, policyNo, policyFee, premiumType, feeVat, transactionDate, accSubmitBranch) ;
		}catch(Exception ex) {
			System.out.println("ulnew.returnPolicyFeeToAccount : " + ex.toString()) ;
			logUlAccount("utility.ul.UlAccount.returnPolicyFeeToAccount()", 
					deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
		}
		
		System.out.println("-------------------- End returnPolicyFeeToAccount --------------------") ;
	}
	
	/**
	 * Deletes or posts a single statement fee entry under account code "statementFee", transaction
	 * type "OTH" and premium type "OT", with no claim variant. receiptNo is used only on the
	 * insert path and in the ulnew calls.
	 */
	public void statementFeeToAccount(String deleteFlag, String policyNo, String policyFee, String feeVat, String submitBranch, 
			String transactionDate, String receiptNo) throws Exception {
		System.out.println("-------------------- Start statementFeeToAccount --------------------") ;
		METHOD_NAME = "statementFeeToAccount" ;
		
		transactionType = "OTH" ;
		String premiumType = "OT" ;
		String accSubmitBranch = getSubmitBranch(submitBranch) ;
		
		// The account code is set before the lookup because getPaySequence reads acType and dcFlag
		// from accFile.
		setAccountCode("statementFee") ;
		String seqNoFor01 = getPaySequence(deleteFlag, accSubmitBranch, transactionDate, policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, 
				policyFee) ;
		
		if(deleteFlag.charAt(0) == 'D') {
			setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;
			
			// Deletion needs the exact key. A missing record or a failed delete throws and skips
			// ulnew.
			if(isRecEqual()) {
				if(!deleteAccount()) {
					throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
				}
			}else {
				throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35")) ;
			}
			
			try {
				ulnew.statementFeeToAccount(deleteFlag, policyNo, policyFee, feeVat, accSubmitBranch, transactionDate, receiptNo) ;
			}catch(Exception ex) {
				System.out.println("ulnew.statementFeeToAccount : " + ex.toString()) ;
				// The logged data shows premiumType in the slot where ulnew received receiptNo, so
				// the receipt does not appear in the log line.
				logUlAccount("utility.ul.UlAccount.statementFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}			
			
			return ;
		}
		
		// The receipt key is the branch followed by the receipt number: branch "B01" with receipt
		// "R123" gives "B01R123". An empty receiptNo leaves the key empty, and a null one throws
		// on equals.
		String receiptKey = "" ;
		if(!receiptNo.equals("")) {
			receiptKey = accSubmitBranch + receiptNo ;
		}
		
		setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;		
		setAccountValue(policyFee, feeVat, transactionType, receiptKey) ;
		
		// For a zero fee the || short-circuits, so isRecInsert is never called and nothing is
		// inserted, yet ulnew still runs. For example, a fee of "150" whose insert fails skips
		// this block and reaches the throw below.
		if((M.cmps(policyFee, "0") == 0) || isRecInsert()) {
			try {
				ulnew.statementFeeToAccount(deleteFlag, policyNo, policyFee, feeVat, accSubmitBranch, transactionDate, receiptNo) ;
			}catch(Exception ex) {
				System.out.println("ulnew.statementFeeToAccount : " + ex.toString()) ;
				logUlAccount("utility.ul.UlAccount.statementFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}
			
			System.out.println("-------------------- End statementFeeToAccount --------------------") ;
			return ;
		}	
		
		// Reached only when a nonzero fee fails to insert, and ulnew is not called then.
		throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
	}
	
	/**
	 * Follows the same steps as statementFeeToAccount but with account code "renewalFee". The
	 * entry keeps the flag the code leaves in dcFlag, and returnRenewalFeeToAccount reverses that
	 * flag.
	 */
	public void renewalFeeToAccount(String deleteFlag, String policyNo, String policyFee, String feeVat, String submitBranch, 
			String transactionDate, String receiptNo) throws Exception {
		System.out.println("-------------------- Start renewalFeeToAccount --------------------") ;
		METHOD_NAME = "renewalFeeToAccount" ;
		
		String premiumType = "OT" ;
		transactionType = "OTH" ;
		String accSubmitBranch = getSubmitBranch(submitBranch) ;
		
		setAccountCode("renewalFee") ;
		String seqNoFor01 = getPaySequence(deleteFlag, accSubmitBranch, transactionDate, policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, 
				policyFee) ;
		
		if(deleteFlag.charAt(0) == 'D') {
			// Prints the key parts before setAccountKey and the fields read back from accFile
			// after it, so the two lines can be compared when a delete finds no record.
			System.out.println("UlAccount --> submitBranch = " + accSubmitBranch + ", transactionDate = " + transactionDate + ", policyNo = " + 
					policyNo + ", sq = " + seqNoFor01 + ", premiumType = " + premiumType) ;
			
			setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;
			
			System.out.println("UlAccount --> submitBranch = " + accFile.get("submitBranch") + ", transactionDate = " + accFile.get("transactionDate") + 
					", policyNo = " + accFile.get("policyNo") + 
					", acType = " + accFile.get("acType") + ", dcFlag = " + accFile.get("dcFlag") + ", premiumType = " + accFile.get("premiumType") + 
					", seqNo = " + accFile.get("seqNo")) ;
			
			// A missing record or failed delete throws before ulnew is called.
			if(isRecEqual()) {
				if(!deleteAccount()) {
					throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
				}
			}else {
				throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35")) ;
			}
			
			try {
				ulnew.renewalFeeToAccount(deleteFlag, policyNo, policyFee, feeVat, accSubmitBranch, transactionDate, receiptNo) ;
			}catch(Exception ex) {
				System.out.println("ulnew.renewalFeeToAccount : " + ex.toString()) ;
				logUlAccount("utility.ul.UlAccount.renewalFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}
			
			return ;
		}
		
		// An empty receiptNo gives an empty receipt key. Otherwise the branch is prefixed, as in
		// statementFeeToAccount.
		String receiptKey = "" ;
		if(!receiptNo.equals("")) {
			receiptKey = accSubmitBranch + receiptNo ;
		}		
		
		setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;		
		setAccountValue(policyFee, feeVat, transactionType, receiptKey) ;		
		
		// A zero fee skips the insert and still calls ulnew, while a nonzero fee whose insert
		// fails falls through to the throw.
		if((M.cmps(policyFee, "0") == 0) || isRecInsert()) {
			try {
				ulnew.renewalFeeToAccount(deleteFlag, policyNo, policyFee, feeVat, accSubmitBranch, transactionDate, receiptNo) ;
			}catch(Exception ex) {
				System.out.println("ulnew.renewalFeeToAccount : " + ex.toString()) ;
				logUlAccount("utility.ul.UlAccount.renewalFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}
			
			System.out.println("-------------------- End renewalFeeToAccount --------------------") ;
			return ;
		}		
		
		throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
	}

	/**
	 * Records the return of a renewal fee. It uses the renewal account code with the flag
	 * reversed, so the entry sits on the opposite side from a renewal entry. Claims change only
	 * the transaction type to "CLM" and leave payBy as it was.
	 */
	public void returnRenewalFeeToAccount(String deleteFlag, String policyNo, String policyFee, String feeVat, String submitBranch, 
			String transactionDate, String receiptNo) throws Exception {
		System.out.println("-------------------- Start returnRenewalFeeToAccount --------------------") ;
		METHOD_NAME = "returnRenewalFeeToAccount" ;
		
		String premiumType = "OT" ;
		transactionType = "OTH" ;
		String accSubmitBranch = getSubmitBranch(submitBranch) ;
		
		if("C".equals(systemType)) {
			transactionType = "CLM" ;
		}
		
		setAccountCode("renewalFee") ;
		// a return posts on the opposite side of the renewal fee
		reverseAcflag() ;
		// The lookup runs after the reversal, so the sequence number is drawn for the reversed
		// flag. The delete branch relies on that same number to find the return entry.
		String seqNoFor01 = getPaySequence(deleteFlag, accSubmitBranch, transactionDate, policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, 
				policyFee) ;
		
		// Both delete and insert use the reversed flag and its sequence number, so the two paths
		// build the same key.
		if(deleteFlag.charAt(0) == 'D') {
			setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;
			
			if(isRecEqual()) {
				if(!deleteAccount()) {
					throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
				}
			}else {
				throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35")) ;
			}
			
			try {
				ulnew.returnRenewalFeeToAccount(deleteFlag, policyNo, policyFee, feeVat, accSubmitBranch, transactionDate, receiptNo) ;
			}catch(Exception ex) {
				System.out.println("ulnew.returnRenewalFeeToAccount : " + ex.toString()) ;
				logUlAccount("utility.ul.UlAccount.returnRenewalFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}
			
			return ;
		}
		
		// As in the other fee methods, the receipt key is the branch plus the receipt number, or
		// empty when receiptNo is empty.
		String receiptKey = "" ;
		if(!receiptNo.equals("")) {			
			receiptKey = accSubmitBranch + receiptNo ;
		}
		
		setAccountKey(deleteFlag, accSubmitBranch, transactionDate, policyNo, seqNoFor01, premiumType) ;		
		setAccountValue(policyFee, feeVat, transactionType, receiptKey) ;		
		
		// For a zero fee, isRecInsert is never called and nothing is inserted; ulnew still runs. A
		// nonzero fee must insert successfully to get here.
		if((M.cmps(policyFee, "0") == 0) || isRecInsert()) {
			try {
				ulnew.returnRenewalFeeToAccount(deleteFlag, policyNo, policyFee, feeVat, accSubmitBranch, transactionDate, receiptNo) ;
			}catch(Exception ex) {
				System.out.println("ulnew.returnRenewalFeeToAccount : " + ex.toString()) ;
				logUlAccount("utility.ul.UlAccount.returnRenewalFeeToAccount()", 
						deleteFlag + "|" + policyNo + "|" + policyFee + "|" + premiumType + "|" + feeVat + "|" + transactionDate + "|" + accSubmitBranch, ex.toString()) ;
			}			
			
			System.out.println("-------------------- End returnRenewalFeeToAccount --------------------") ;
			return ;
		}
		
		// Reached only when a nonzero return fee fails to insert, leaving ulnew uncalled.
		throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e22\u0e2d\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")) ;
	}
}
