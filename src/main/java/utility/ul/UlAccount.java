/*
 * Writes and deletes rows of an account file on the "universal" server through one Mrecord buffer.
 * The constructor fixes the account type, the policy type, the system type and the pay-by letter,
 * then opens the file. setAccountCode puts an account code and a dcFlag into the buffer,
 * setAccountKey fills the key fields and setAccountValue fills the amounts and flags. coiToAccount
 * calls these in a fixed order: the code first, then a sequence from getPaySequence, then the key
 * and values, and then either an insert or, for a delete, a key lookup and a delete. Unless
 * accType is "A", each COI row is paired with an accountValue row.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.service.ServiceException;
import utility.support.DateInfo;
import manit.Record;
import java.util.Vector;

public class UlAccount {

	/**
	 * The only record buffer, shared by every method: set and get work on it, and insert and equal
	 * use whatever it holds at that moment. A row must therefore be fully filled before it is
	 * inserted.
	 */
	private Mrecord accFile ;
	private String accType,policyType,via,systemType,accountDate ;
	private String payBy,today ,CN,server;
	private String generalRcpno = M.clears('0', 12);
	private String referenceNo,transactionType,seq;
	private boolean isHead;
	/**
	 * Passes system type "S" and a reference number from M.clears('0', 12) to the five-argument
	 * constructor.
	 */
	public UlAccount(String accType, String policy, String accountDate)
			throws Exception {
		this(accType, policy, accountDate, "S", M.clears('0', 12));
	}//UA

	/**
	 * policy is stored lower-cased so that setAccountCode can switch on its first character. A
	 * null policy or accType, or an empty accType, throws before the file is opened.
	 */
	public UlAccount(String accType, String policy, String accountDate,
			String systemType, String referenceNo) throws Exception {
		policyType = policy.toLowerCase();
		this.accType = accType;
		this.systemType = systemType;
                server = "universal";
		this.referenceNo = referenceNo;
		this.accountDate = accountDate;
		CN = this.getClass().getName() + " : ";
		// Type "N" overrides whatever systemType was passed. via is copied from the result at the
		// end, so both become "N".
		if (accType.equals("N")) {
			this.systemType = "N";
		}// if
		isHead = false;
		if ((accType.charAt(0) == 'H') || (accType.charAt(0) == 'F')
				|| (accType.charAt(0) == 'P')|| (accType.charAt(0) == 'M')) {
			isHead = true;
		}// if
		// Pay-by defaults to "C". Only the exact types "A", "D" and "N" get their own letter, so
		// "AX" still gets "C".
		payBy = "C";
		if (accType.equals("A")){
			payBy = "A";
		}else if (accType.equals("D")){
			payBy = "D";
		}else if (accType.equals("N")){
			payBy = "N";
		}//if
		// The file name uses the first six characters of accountDate, so accountDate "12345678"
		// opens "ulac123456@universal". A shorter accountDate throws
		// StringIndexOutOfBoundsException.
		accFile = CFile.opens("ulac" + this.accountDate.substring(0, 6) + "@"
				+ server);
		today = DateInfo.sysDate();
		System.out.println(CN + "Entrance... policyType =" + policy
				+ " accType =" + accType + " systemType =" + this.systemType
				+ " isHead =" + isHead + " accountDate =" + this.accountDate
				+ " payBy =" + payBy);
		System.out.println(CN + "Open file :" + accFile.name());
		System.out.println(CN + "today        :" + today);

		// via is read from the adjusted systemType, so it is "N" for type N. setAccountValue
		// writes it to every row but replaces it with "S" for system type C.
		via = this.systemType;
	}//UA

	/**
	 * A NullPointerException is caught and ignored, so close does nothing when accFile is null.
	 * Any other failure still propagates.
	 */
	public void close() {
		try {
			accFile.close();
		} catch (NullPointerException e) {
		}//catch
	}//close

        /**
         * Fills the key fields except acType and dcFlag, which setAccountCode must already have
         * put into the buffer. coiToAccount concatenates all of these fields to look a row up.
         */
        public void setAccountKey(String opCode, String submitBranch, String transactionDate,String policyNo, String seqNo,String premiumType){
	   // transactionDate comes from the caller for types P and A and from today for every other
	   // type. For example, accType "F" gets today's date even when a date is passed.
	   if (accType.charAt(0)=='F'){
	      accFile.set("transactionDate",today);
	    } else if (accType.charAt(0)=='P'){
	      accFile.set("transactionDate",transactionDate);
	    }else if (accType.charAt(0)=='M'){
	      accFile.set("transactionDate",today);
	    }else if (accType.charAt(0)=='A'){
	      accFile.set("transactionDate",transactionDate);
	    }else {
	      accFile.set("transactionDate",today);
	    }//if
	    // A delete has to look the row up under its original date, so opCode "D" always uses the
	    // passed date. Only the exact string "D" does this; "DX" does not.
	    if (opCode.equals("D")) {
	      accFile.set("transactionDate",transactionDate);
	    }//if
	    accFile.set("submitBranch",submitBranch);
	    accFile.set("policyNo",policyNo);
	    accFile.set("premiumType",premiumType);
	    accFile.set("seqNo",seqNo );

	    System.out.println(CN+" setAccountKey()             .............");
	    System.out.println(CN+" setAccountKey().. opCode          ="+opCode);
	    System.out.println(CN+" setAccountKey().. transactionDate ="+accFile.get("transactionDate"));
	    System.out.println(CN+" setAccountKey().. submitBranch    ="+accFile.get("submitBranch"));
	    System.out.println(CN+" setAccountKey().. policyNo        ="+accFile.get("policyNo"));
	    System.out.println(CN+" setAccountKey().. premiumType     ="+accFile.get("premiumType"));
	    System.out.println(CN+" setAccountKey().. seqNo           ="+accFile.get("seqNo"));
	    System.out.println(CN+" setAccountKey()             .............");

	}//setAccountKey

	/**
	 * Swaps its last two arguments into the order of the six-argument form and posts "0.0000" for
	 * both PHAccount and ULAccount.
	 */
	public void setAccountValue(String amount,String ownerBranch,
		String transactionType,String submitNo) {
           setAccountValue(amount,ownerBranch,submitNo,transactionType,"0.0000",
	      "0.0000");
	}

	public void setAccountValue(String amount,String ownerBranch,
		String submitNo,String transactionType,String PHAccount,
		 String ULAccount) {
	      accFile.set("typeOfPolicy",policyType.toUpperCase());
	      // An amount without a decimal point is fitted by M.setlen(amount, 10) and then given
	      // ".00". An amount that already has a point, such as "12.5", is stored as given.
	      if (amount.indexOf(".")==-1) {
		 accFile.set("amount",M.setlen(amount,10)+".00");
	      } else {
		 accFile.set("amount",amount);
	      }//if
	      accFile.set("ownerBranch",ownerBranch);
	      accFile.set("accountFlag","N");
	      accFile.set("ownerFlag"," ");
	      accFile.set("submitNo",M.clears(' ', 20));

	      // For system type "C" the submit number comes from the constructor's referenceNo, and
	      // the submitNo argument is ignored.
	      if ( systemType.equals("C")) {
		accFile.set("submitNo",referenceNo);
	      } else {
		accFile.set("submitNo",submitNo);
	      }//if

	      accFile.set("transactionType",transactionType);
	      // The document date, type and number are always reset to fixed fillers, so values left
	      // in the buffer by an earlier row never carry over into this one.
	      accFile.set("docDate",M.clears('0', 8));
	      accFile.set("docType"," ");
	      accFile.set("docNo",M.clears('0', 5));
	      accFile.set("via",via);
	      if ( systemType.equals("C")) {
		 accFile.set("via","S");
	      }//if
	      // payBy is read from the field at call time. After coiToAccount has run it is "A" for
	      // this row and for every later row written by the same instance.
	      accFile.set("payBy",payBy);
	      accFile.set("adjustFlag","N");
	      accFile.set("PHAccount","0.0000");
	      accFile.set("ULAccount","0.0000");
	      accFile.set("PHAccount", M.addnum(PHAccount,"0.0000",4));
	      accFile.set("ULAccount", M.addnum(ULAccount,"0.0000",4));
	}//setAccountValue

	/**
	 * Finds s by a linear search of tmp. The index found chooses both the switch case that sets
	 * acType and the dcFlag taken from acType[i].
	 */
	public void setAccountCode(String s) throws ServiceException {
	      String tmp[] = {"mature","matureInterest","surrender",
			      "surrenderInterest","loan","loanReturn",
			      "loanInterestIn","loanInterestOut",
			      "loanDuty","dividen","dividenInterest",
			      "paycond","paycondInterest","premiumFirstYear",
			      "premiumFirstYearPA",
			      "premiumRenewal","premiumRenewalPA",
			      "premiumSingle","premiumInterest",
			      "discountFirstYear","discountRenewal",
			      "returnDeathPremium","returnRiderRenewal",
			      "returnAdvancedPremiumFirstYear",
			      "returnAdvancedPremiumRenewal",
			      "returnRejectPremiumFirstYear",
			      "returnRejectPremiumRenewal","returnRejectPremiumSingle",
			      "returnPremiumFirstYearPA",
			      "returnPremiumRenewalPA","cash",
			      "cashReturn","cashReturnInterest",
			      "closeAccount","surrenderCharge",
			      "riderUniversal","coi","returnCoi",
			      "policyFee","loyaltyBonus","investInterest",
			      "returnInvestInterest","renewalFee",
			      "statementFee", "extraPremiumLifeRenewal",
			      "returnPolicyFee","extraPremiumLifeFirstYear",
			      "riderPremiumRenewal","riderPremiumFirstYear",
				  "returnRiderFirstYear","accountValue"};
	      // Flags are matched to tmp by position, so a name added to tmp needs a flag at the same
	      // index here and a case below. For example, coi is at index 36 and gets flag "C";
	      // accountValue is at index 50 and also gets "C".
	      String acType[] = {"D","D","D","D","D","C","C","D","C","D","D",
				"D","D","C","C","C","C","C","C","D","D",
				"D","D","D","D","D","D","D","D","D","C",
				"D","D","D","C","C","C","D","C","D","D","C","C",
				"C","C","D","C","C","C",
				"D","D","D"};
	      String code = "";
	      int i = 0;
	      for (i=0;i<tmp.length;i++) {
		if (s.equals(tmp[i])) {
		  break;
		}//if
	      }//for
	      // an unknown name sets nothing
	      if (i<tmp.length) {
	      // Many codes depend on the first letter of the policy type, and a letter with no case
	      // leaves code empty. The cases for dividen, paycond, cash, closeAccount and several
	      // others never set a code at all.
	      switch (i) {
		case 0: //mature   
			switch(policyType.charAt(0)) {
				case'u':code = "516";break;
				default:
			}//switch
			break;
		case 1: //matureInterest   
			switch(policyType.charAt(0)) {
				case'u':code = "517";break;
				default:
			}//switch
			break;
		case 2: //surrender   
			switch(policyType.charAt(0)) {
				case'u':code = "522";break;
				default:
			}//switch
			break;
		case 3: //surrenderInterest   
			switch(policyType.charAt(0)) {
				case 'u': // no used surrender for u
					code = "   " ; break ;
				default : break ;
			}
			break;
		case 4: //loan   
			switch(policyType.charAt(0)) {
				case'u':code = "105";break;
				default:code = "103";break;
			}//switch
			break;
		case 5: //loanReturn   
			switch(policyType.charAt(0)) {
				case'u':code = "105";break;
				default:code = "103";break;
			}//switch
			break;
		case 6: //loanInterestIn
			code = "451" ; break ;
		case 7: //loanInterestOut
			code = "451" ; break ;
		case 8: //loanDuty
			code = "443" ; break ;
		case 9: //dividen
		case 10: //dividenInterest
		case 11: //paycond
		case 12: //paycondInterest
			break ; //no oppose acCode in u
		case 13: //premiumFirstYear
			// Worked example for premiumFirstYear: policy "o" gives "412" and policy "u" gives
			// "403", and both take flag "C" from index 13.
			switch(policyType.charAt(0)) {
				case'i':code = "411";break;   // i
				case'o':code = "412";break;   // o
				case'u':code = "403";break;
				case'w':code = "413";break;   // w
				default:
			}//switch
			break;
		case 14: //premiumFirstYearPA
			code = "410" ; break ;

		case 15: //premiumRenewal
			switch(policyType.charAt(0)) {
				case'i':code = "418";break;
				case'o':code = "419";break;
				case'u':code = "408";break;
				case'w':code = "420";break;
				default:
			}//switch
			break;
		case 16: //premiumRenewalPA
			code = "422" ; break ;
		case 17: //premiumSingle
			switch(policyType.charAt(0)) {
				case'o':code = "415";break;
				case'u':code = "405";break;
				default:
			}//switch
			break;
		case 18: //premiumInterest
			break ;
		case 19: //discountFirstYear
			break ;
		case 20: //discountRenewal
			break ;
		case 21: //returnDeathPremium
			switch(policyType.charAt(0)) {
				case 'i': code = "518" ; break ;
				case 'o': code = "519" ; break ;
				case 'u': code = "523" ; break ;
				case 'w': code = "   " ; break ;//no oppose acCode w
				default : break ;
			}
			break;
		case 22: //returnRiderRenewal
			switch(policyType.charAt(0)) {
				case 'i': code = "   " ; break ;//no oppose acCode i
				case 'o': code = "520" ; break ;
				case 'u': code = "529" ; break ;
				case 'w': code = "   " ; break ;//no oppose acCode w
				default : break ;
			}
			break;
		case 23: //returnAdvancedPremiumFirstYear
			switch(policyType.charAt(0)) {
				case 'i': code = "541" ; break ;
				case 'o': code = "543" ; break ;
				case 'u': code = "   " ; break ;//no oppose acCode u
				case 'w': code = "543" ; break ;
				default : break ;
			}
			break;
		case 24: //returnAdvancedPremiumRenewal
			switch(policyType.charAt(0)) {
				case 'i': code = "542" ; break ;
				case 'o': code = "544" ; break ;
				case 'u': code = "   " ; break ;//no oppose acCode u
				case 'w': code = "544" ; break ;
				default : break ;
			}
			break;
		case 25: //returnRejectPremiumFirstYear
			switch(policyType.charAt(0)) {
				case 'i': code = "545" ; break ;
				case 'o': code = "547" ; break ;
				case 'u': code = "525" ; break ;
				case 'w': code = "547" ; break ;
				default : break ;
			}
			break;
		case 26: //returnRejectPremiumRenewal
			switch(policyType.charAt(0)) {
				case 'i': code = "546" ; break ;
				case 'o': code = "548" ; break ;
				case 'u': code = "526" ; break ;
				case 'w': code = "548" ; break ;
				default : break ;
			}
			break;
		case 27: //returnRejectPremiumSingle
			switch(policyType.charAt(0)) {
				case'u':code = "527";break;
				default:code = "575";break;
			}//switch
			break;
		case 28: //returnPremiumFirstYearPA
			code = "573" ; break ;
		case 29: //returnPremiumRenewalPA
			code = "574" ; break ;
		case 30: //cash
		case 31: //cashReturn
		case 32: //cashReturnInterest
		case 33: //closeAccount
			break ;
		case 34: //surrenderCharge
			code = "465" ; break ;
		case 35: //riderUniversal
			break ; //no oppose acCode
		case 36: //coi
			code = "461" ; break ;
		case 37: //returnCoi
			code = "461" ; break ;
		case 38: //policyFee
			code = "462" ; break ;
		case 39: //loyaltyBonus
			code = "562" ; break ;
		case 40: //investInterest
			code = "561" ; break ;
		case 41: //returnInvestInterest
			code = "561" ; break ;
		case 42: //renewalFee
			code = "466" ; break ;
		case 43: //statementFee
			code = "467" ; break ;
		case 44: //extraPremiumLifeRenewal
			code = "409" ; break ;
		case 45: //returnPolicyFee
			code = "462" ; break ;
		case 46: //extraPremiumLifeFirstYear
			code = "406" ; break ;
		case 47: //riderPremiumRenewal
			code = "411" ; break ;
		case 48: //riderPremiumFirstYear
			code = "410" ; break ;
		case 49: //returnRiderFirstYear
			code = "528" ; break ;
		case 50: //accountValue
		       	 code = "208" ; break ;
		default  : throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00c3\u00cb\u00d1\u00ca\u00ba\u00d1\u00ad\u00aa\u00d5\u00e9\u00a2\u00cd\u00a7\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9")) ;
	      }//switch
	      }//if
	      if (i<tmp.length) {
		// code is trimmed before it is stored, so a three-space code and an empty code both leave
		// acType empty.
		accFile.set("acType",code.trim());
		accFile.set("dcFlag",acType[i].trim());
	      }//if

	}//setAccountCode()

	/**
	 * Uses branch source "COI" and no suffix, so an inserted COI row has an empty submitNo unless
	 * the system type is "C".
	 */
	public void coiToAccount(String opCode,String policyNo,String amount,
		String spare,String ownerBranch,
		String transactionDate) throws Exception  {
		coiToAccount(opCode, policyNo, amount, spare, ownerBranch,
			transactionDate, "COI", "");
	}//coiToAccount

	public void coiToAccount(String opCode,String policyNo,String amount,
		String spare,String ownerBranch,
		String transactionDate, String branchSource,
		String suffix) throws Exception  {

		// transactionType and payBy are instance fields, so these assignments stay in effect for
		// later calls on the same object.
		this.transactionType = "COI ";
		String submitNo = "";
		String premiumType = "OT";
		String submitBranch = getSubmitBranch( branchSource);
		this.payBy = "A";
		// The code must be set before getPaySequence runs, because that call is handed the acType
		// and dcFlag now held in the buffer.
		this.setAccountCode("coi");
		String seq = this.getPaySequence(opCode, submitBranch
			,transactionDate, policyNo, accFile.get("acType"),
			accFile.get("dcFlag"), premiumType);
		// Only the first character is tested here, while setAccountKey checks for the exact string
		// "D" when it chooses the date.
		if (opCode.charAt(0) == 'D'){
			this.setAccountKey (opCode, submitBranch ,
				transactionDate, policyNo,seq, premiumType);
			// The lookup key joins, in this order, submitBranch, transactionDate, policyNo,
			// acType, dcFlag, premiumType and seqNo. If no row matches, the method throws before
			// anything is deleted.
			if (!accFile.equal(accFile.get("submitBranch")+
				accFile.get("transactionDate")+
				accFile.get("policyNo")+
				accFile.get("acType")+
				accFile.get("dcFlag")+
				accFile.get("premiumType")+
				accFile.get("seqNo")
					)
				){
			  throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			}//if
			// Keeps the COI row's dcFlag so that the paired accountValue row can be searched for
			// starting from the same flag.
			String dcFlag = accFile.get("dcFlag");

			if (!deleteAccount()){
			  throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error="
				  + accFile.lastError());
			}else {
			  // For account type "A" no accountValue row is paired, so only the COI row is
			  // removed.
			  if (!accType.equals("A")){
			    //-- find related accountValue for COI and remove it.
			     
			     this.setAccountCode("accountValue");
			     // setAccountCode has just set accountValue's own table flag. It is replaced by
			     // the saved COI flag before reverseAcflag runs, and the sequence is then fetched
			     // again for this code and flag.
			     accFile.set("dcFlag",dcFlag);
			     this.reverseAcflag();
			     seq = this.getPaySequence(opCode, submitBranch
				,transactionDate, policyNo, accFile.get("acType"),
				    accFile.get("dcFlag"), premiumType);
			     this.setAccountKey (opCode, submitBranch ,
				transactionDate, policyNo,seq, premiumType);
			     if (!accFile.equal(accFile.get("submitBranch")+
				accFile.get("transactionDate")+
				accFile.get("policyNo")+
				accFile.get("acType")+
				accFile.get("dcFlag")+
				accFile.get("premiumType")+
				accFile.get("seqNo")
					)
				){
			  	throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
			      }//if
			      // If this delete fails, the COI row has already been deleted above, and nothing
			      // in this method restores it.
			      if (!deleteAccount() ) {
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+
				  ": Error="+ accFile.lastError());
			      }//if
			  }//if 
			}//if
		}else {
			// With a suffix the submit number is the branch followed by the suffix, so branch
			// "001" and suffix "A" give "001A".
			if (!suffix.equals("")) {
			  submitNo = submitBranch + suffix;
			} else {
			  submitNo =  "";
			}//if
			this.setAccountKey (opCode, submitBranch ,
				transactionDate, policyNo,seq, premiumType);
			this.setAccountValue(amount,ownerBranch,
				transactionType,submitNo);
			// When M.cmps finds the amount equal to "0", nothing is inserted, neither the COI row
			// nor its accountValue pair.
			if (M.cmps(amount,"0")!=0) {
			    if (!accFile.insert() ) {
			      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error="
				  + accFile.lastError());
			    }else {
			      if (!accType.equals("A")){
				//-------------------------- update accountValue
				String dcFlag = accFile.get("dcFlag");
				this.setAccountCode("accountValue");
				accFile.set("dcFlag",dcFlag);
				this.reverseAcflag();
				seq = this.getPaySequence(opCode, submitBranch
				    ,transactionDate, policyNo, accFile.get("acType"),
				    accFile.get("dcFlag"), premiumType);
			 	 this.setAccountKey (opCode, submitBranch ,
					transactionDate, policyNo,seq, premiumType);
				this.setAccountValue(amount,ownerBranch,
					transactionType,"");
			        // A failure here throws after the COI row has already been inserted, and this
			        // method does not remove that row.
			        if (!accFile.insert() ) {
				  throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+
				      ": Error="+ accFile.lastError());
				}//if
			      }//if
			    }//if
			}//if
		}//if
	}//coiToAccount
  
 
    /**
     * Books or removes the returned COI amount coi for thaiPolNo; the branch comes from merchId
     * through getSubmitBranch, and premiumType is always "OT".
     */
    public void returnCoiToAccount 
       (String submitType,String thaiPolNo,String coi,String oldPolNo,String effDate, String merchId,String activeId) throws Exception {
        
        String premiumType ; 
        String submitBranch ;
        transactionType = "RCOI";
        premiumType = "OT";
        // The main entry and the paired entry both use this one branch in their keys and sequence
        // requests.
        submitBranch = getSubmitBranch(merchId);

        // The override comes before any key or value is set, so both the main and the paired entry
        // carry "CLM"; for other systems the code stays "RCOI" and payBy is left untouched.
        if(systemType.equals("C"))   {
            transactionType = "CLM"    ;
            payBy = "A"      ;
        }	       	 		
        // Must come before getPaySequence, because the acType and dcFlag handed to it are read
        // from accFile right after this call.
        setAccountCode("returnCoi");
        // Computed once for the main entry; the paired entry asks again because its acType and
        // dcFlag differ.
        String seq = getPaySequence(submitType,submitBranch,activeId,thaiPolNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);	      
        // Only the first character counts: 'D' deletes an existing entry and any other value
        // inserts a new one. An empty submitType throws StringIndexOutOfBoundsException here.
        if(submitType.charAt(0) == 'D') {
            setAccountKey(submitType,submitBranch,activeId,thaiPolNo,seq,premiumType);                                       
            // The lookup key is seven accFile fields concatenated in this exact order:
            // submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo. If
            // equal returns false, the method throws before anything is deleted.
            if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2")); 
            // Read before deleteAccount so the paired entry can be keyed from the deleted entry's
            // dc flag.
            String saveFlag = accFile.get("dcFlag");
            // A failed delete appends accFile.lastError after ": Error=", while the failed lookup
            // above throws with no error detail.
            if(!deleteAccount()) 
                throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
            
            if(systemType.equals("C"))  {
                // matching account-value entry, booked with the reversed dc flag
                setAccountCode("accountValue");						     
                // Written after setAccountCode so the saved flag, and not whatever the
                // account-value code left in dcFlag, is what reverseAcflag starts from.
                accFile.set("dcFlag",saveFlag);
                reverseAcflag();
                // The sequence is requested again inline because acType and dcFlag now belong to
                // the account-value entry, and the key must name that entry's own seqNo.
                setAccountKey(submitType,submitBranch,activeId,thaiPolNo,
                getPaySequence(submitType,submitBranch,activeId,thaiPolNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),
                premiumType);
                // By this point the main entry has already been deleted, so if no paired entry is
                // found, the exception leaves the main entry gone.
                if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                    accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                    throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));        
                
                if(!deleteAccount()) 
                    throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
            }
            
        
        } else {
            setAccountKey(submitType,submitBranch,activeId,thaiPolNo,seq,premiumType);	
            // The record is filled even when the amount turns out to be skipped below.
            setAccountValue(coi,effDate,transactionType,"");			         
            // When M.cmps(coi,"0") returns 0, neither the main nor the paired entry is inserted
            // and the method returns without error. The delete path has no such check.
            if(M.cmps(coi,"0") != 0) {           		                     
                if(!accFile.insert()) 
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());      		        
                if(systemType.equals("C")) { 
                    // Taken after the insert, so it is the flag the main entry was stored with.
                    String saveFlag = accFile.get("dcFlag");
                    setAccountCode("accountValue");
                    accFile.set("dcFlag",saveFlag);
                    reverseAcflag();
                    setAccountKey(submitType,submitBranch,activeId,thaiPolNo,
                    getPaySequence(submitType,submitBranch,activeId,thaiPolNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                    // Same amount, date and transaction code as the main entry; only the account
                    // code, the reversed dc flag and the new sequence tell the two apart.
                    setAccountValue(coi,effDate,transactionType,"");                     
                    // The main entry is already inserted when this throws, so a failure here
                    // leaves it in place without its pair.
                    if(!accFile.insert()) 
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
                } 
            }		
        }		
    }

   
    /**
     * Defaults merchId to "FEE" and idValue to "", so getSubmitBranch receives "FEE" and no
     * policy-or-application reference is stored.
     */
    public void policyFeeToAccount 
        (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId) throws Exception {
        
       policyFeeToAccount (submitType,accPolicyNo,accFee,oldAccPolicyNo,intEffDate,activeId,"FEE","");
    }

    
    /**
     * Books or removes the policy fee accFee for accPolicyNo. Here payBy is always "A", the
     * transaction code never becomes "CLM", and the paired account-value entry depends on accType
     * rather than systemType.
     */
    public void policyFeeToAccount 
        (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId,
         String merchId,String idValue) throws Exception {
      String premiumType ; 
      String submitBranch ;
      // The trailing space makes the code four characters long, the same length as "RCOI" and
      // "RFEE".
      transactionType = "FEE ";
      premiumType = "OT";
      submitBranch = getSubmitBranch(merchId);
      payBy = "A"  ; 
      setAccountCode("policyFee"); 	       	 		
      String seq = getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);	      
      if(submitType.charAt(0) == 'D') {
          setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);                                       
          if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
             accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
             throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")); 
          String saveFlag = accFile.get("dcFlag");
          // The saved dc flag above is taken before this delete, exactly as in returnCoiToAccount.
          if(!deleteAccount()) 
             throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	   
          // An accType of "A" skips the paired entry; any other value, including "", adds it.
          if(!accType.equals("A")) { 
             setAccountCode("accountValue");						     
             accFile.set("dcFlag",saveFlag);
             reverseAcflag();
             setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
             getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),
             premiumType);
             if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));        

              if(!deleteAccount()) 
                 throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	   }
		
      } else {
          // Only the main entry carries this reference. For example, submitBranch "001" and
          // idValue "A12" give "001A12", while an idValue of "" leaves it empty. A null idValue
          // throws NullPointerException at the equals check.
          String policyOrAppNo = "";
          if(!idValue.equals(""))
              policyOrAppNo = submitBranch + idValue;
          
          setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);	
          setAccountValue(accFee,intEffDate,transactionType,policyOrAppNo);			         
          // When M.cmps(accFee,"0") returns 0, nothing is inserted, even though the record was
          // already filled.
          if(M.cmps(accFee,"0") != 0) {           		                     
              if(!accFile.insert()) 
                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());      		        
	       // Same accType gate as the delete path, so inserting and deleting always agree on
	       // whether a paired entry exists.
	       if(!accType.equals("A")) { 
                  String saveFlag = accFile.get("dcFlag");
                  setAccountCode("accountValue");
                  accFile.set("dcFlag",saveFlag);
                  reverseAcflag();
                  setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
                  getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                  // Passes "" rather than policyOrAppNo, so the paired entry never carries the
                  // reference.
                  setAccountValue(accFee,intEffDate,transactionType,"");                     
                  if(!accFile.insert()) 
	             throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	       } 
		 
           }		         
      }
		
    }

    
    /**
     * Defaults merchId to "RFE", so the branch comes from getSubmitBranch("RFE").
     */
    public void returnPolicyFeeToAccount 
      (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId) throws Exception {
      
      returnPolicyFeeToAccount (submitType,accPolicyNo,accFee,oldAccPolicyNo,intEffDate,activeId,"RFE");
    }

    
    /**
     * Mirrors returnCoiToAccount with code "RFEE" and the "returnPolicyFee" account code;
     * systemType "C" again switches the code to "CLM", sets payBy "A" and adds the paired entry.
     */
    public void returnPolicyFeeToAccount 
      (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId,String merchId) throws Exception {
         
      String premiumType ; 
      String submitBranch ;
      transactionType    = "RFEE"   ;
      premiumType        = "OT"  ;
      submitBranch       = getSubmitBranch(merchId);
        
      if(systemType.equals("C")) {
        transactionType = "CLM"    ;
        payBy = "A"      ;
      }	       	 		
      setAccountCode("returnPolicyFee");
      String seq = getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);	      
      // A 'D' first character deletes; anything else inserts, and an empty submitType throws here.
      if(submitType.charAt(0) == 'D') {
         setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);                                       
         if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")); 
         String saveFlag = accFile.get("dcFlag");
         if(!deleteAccount()) 
            throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
            // Runs only after the main entry has been found and deleted; a missing paired entry
            // then throws with the main entry already removed.
            if(systemType.equals("C"))  {
                setAccountCode("accountValue");						     
                accFile.set("dcFlag",saveFlag);
                reverseAcflag();
                setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
                getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),
                premiumType);
                if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                   accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                   throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));        
                if(!deleteAccount()) 
                   throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	    }
		
         } else {
            setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);	
            setAccountValue(accFee,intEffDate,transactionType,"");			         
            // When M.cmps returns 0 for accFee, neither entry is written.
            if(M.cmps(accFee,"0") != 0) {           		                     
            if(!accFile.insert()) 
               throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());      		        
                if(systemType.equals("C")) { 
                    // Read after the main insert, so the pair is keyed from the stored entry's
                    // flag before it is reversed.
                    String saveFlag = accFile.get("dcFlag");
                    setAccountCode("accountValue");         
                    accFile.set("dcFlag",saveFlag);
                    reverseAcflag();
                    setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
                    getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                    setAccountValue(accFee,intEffDate,transactionType,"");                     
                    // The main entry stays inserted if this throws.
                    if(!accFile.insert()) 
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());         
                } 
            }		
         }		
    }


    /**
     * Posts or removes a statement fee entry. operation must be non-empty because its first
     * character chooses the path. oper must be non-null because the insert path compares it with
     * "".
     */
    public void statementFeeToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String subBranch,
                                          final String accDate, final String oper) throws Exception  {
        // "OTH " is four characters including the trailing space, and it reaches setAccountValue
        // unchanged.
        transactionType = "OTH ";
        String premType = "OT";
        // The derived branch feeds the sequence lookup and the record key, and it also starts the
        // registration code on insert.
        String submitBranch = getSubmitBranch(subBranch);
        // acType and dcFlag are read from the record only after this call. The sequence and key
        // below therefore depend on this step coming first.
        setAccountCode("statementFee");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");
        String premiumType = "";
        // The sequence number returned here becomes the seqNo part of the record key, which both
        // the delete and insert paths use.
        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premiumType);
        // An operation beginning with 'D' removes an existing entry, and any other operation adds
        // one. An empty operation makes charAt throw StringIndexOutOfBoundsException before any
        // record is touched.
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            // Looks up the record by joining, in this order, submitBranch, transactionDate,
            // policyNo, acType, dcFlag, premiumType and seqNo as held in the buffer after
            // setAccountKey. The delete is attempted only when this lookup succeeds.
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                // When no record matches, this message carries no lastError text, unlike the
                // delete and insert failure messages.
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5"));
            }
            // A false return from the delete ends the call with the M.stou message plus
            // accFile.lastError().
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            String regCode = "";
            // The registration code is the submit branch followed by oper. For example, branch
            // "101" and oper "A7" give "101A7". An empty oper leaves the code empty.
            if (!oper.equals(""))
                regCode = submitBranch + oper;
            // Key fields and then value fields are written into the buffer, and the insert below
            // stores both.
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            // M.cmps compares the amount text with "0". When they compare equal, nothing is
            // stored, although the buffer still holds the key and values written above.
            if (M.cmps(sumInsured, "0") != 0) {
                // A false return from insert throws with lastError appended, so a failed write
                // always reaches the caller as an exception.
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }




    /**
     * Same flow as statementFeeToAccount, but it loads the renewalFee account code and prints the
     * key on the delete path.
     */
    public void renewalFeeToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String subBranch,
                                          final String accDate,final String oper) throws Exception  {
        String premType = "OT";
        transactionType = "OTH ";
        String submitBranch = getSubmitBranch(subBranch);
        setAccountCode("renewalFee");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");

        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        if (operation.charAt(0) == 'D') {
            // The two prints show the key inputs and then the fields the buffer holds after
            // setAccountKey. Comparing them helps trace a failed lookup.
            System.out.println("UlAccount --> submitBranch = " + submitBranch + ", transactionDate = " + accDate +
                                ", policyNo = " + pubpol + ", sq = " + acSeqNo + ", premiumType = " + premType);
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            System.out.println("UlAccount --> submitBranch = " + accFile.get("submitBranch") +
                                ", transactionDate = " + accFile.get("transactionDate") +
                                ", policyNo = " + accFile.get("policyNo") +
                                ", acType = " + accFile.get("acType") +
                                ", dcFlag = " + accFile.get("dcFlag") +
                                ", premiumType = " + accFile.get("premiumType") +
                                ", seqNo = " + accFile.get("seqNo"));

            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            // Same registration rule as the statement fee: the submit branch plus a non-empty
            // oper, otherwise an empty code.
            String regCode = "";
            if (!oper.equals(""))
                regCode = submitBranch + oper;
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }


    /**
     * Removes or posts the reverse of a renewal fee. It loads the same renewalFee code as
     * renewalFeeToAccount, then calls reverseAcflag before acType and dcFlag are read. The
     * sequence and key are therefore built from the flags as they stand after that call.
     */
    public void returnRenewalFeeToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String subBranch,
                                          final String accDate,final String oper) throws Exception  {
        String premType = "OT";
        transactionType = "OTH ";
        String submitBranch = getSubmitBranch(subBranch);
        // When systemType is "C", the transaction type becomes "CLM"; otherwise it stays "OTH ". A
        // null systemType throws here before any record is touched.
        if(systemType.equals("C"))
            transactionType = "CLM";
        setAccountCode("renewalFee");
        // This call must stay after setAccountCode and before the reads of acType and dcFlag.
        // Moving it would change which flags go into the sequence number and the key.
        reverseAcflag();
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");
        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            String regCode = "";
            if (!oper.equals(""))
                regCode = submitBranch + oper;
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            // A zero amount skips the reversed entry in the same way as the forward renewal fee.
            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }



    /**
     * Posts or removes a loyalty entry. The sub-branch is fixed to "LTB", and payBy is set to "A"
     * before the account code is loaded. There is no oper parameter, and the registration code
     * stays empty.
     */
    public void loyaltyToAccount(final String operation,
                                 final String pubpol, final String sumInsured,
                                 final String issBranch,
                                 final String accDate) throws Exception  {
        String subBranch = "LTB";
        String premType = "OT";
        transactionType = "LTB ";
        String submitBranch = getSubmitBranch(subBranch);
        payBy = "A";
        setAccountCode("loyaltyBonus");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");

        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        // The delete path matches the fee methods, but its messages are specific to this entry
        // type. The not-found case again adds no lastError text.
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            // Every loyalty entry is stored with an empty registration code.
            String regCode = "";
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }


    /**
     * Posts or removes investment interest with the fixed sub-branch "INT" and payBy "A". Unlike
     * the other methods, the value step here receives ownerBranch.
     */
    public void investIntToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String ownerBranch,
                                          final String accDate) throws Exception  {
        String subBranch = "INT";
        transactionType = "INT ";
        String premType = "OT";
        String submitBranch = getSubmitBranch(subBranch);
        payBy = "A";
        // Prefix for the trace lines. It is built from the runtime class name, so a subclass
        // prints its own name.
        String strLog=this.getClass().getName() + " investIntToAccount()...";
        System.out.println(strLog + " opCode="+operation);
        System.out.println(strLog + " policyNo="+pubpol);
        System.out.println(strLog + " amount="+sumInsured);
        System.out.println(strLog + " premiumType="+premType);
        System.out.println(strLog + " ownerBranch="+ownerBranch);
        System.out.println(strLog + " transactionDate="+accDate);
        setAccountCode("investInterest");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");

        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        // Delete follows the same lookup-then-delete order. A failed lookup throws without
        // lastError, while a failed delete includes it.
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9")
                        );
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            String regCode = "";
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            // ownerBranch, not issBranch, is passed to setAccountValue for interest entries.
            setAccountValue(sumInsured, ownerBranch, transactionType,
                            regCode);
            // These traces print after the buffer is filled but before the zero check, so they
            // appear even when nothing is inserted.
            System.out.println(strLog + " submitBranch="+submitBranch);
            System.out.println(strLog + " trasactionDate="+accDate);
            System.out.println(strLog + " sq="+acSeqNo);
            System.out.println(strLog + " premiumType="+premType);
            System.out.println(strLog + " amount="+sumInsured);
            // Zero-amount interest is traced but not stored, the same rule as the fee methods.
            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }

//**********************************  for investInterest ******************************************************
	public void returnInvestIntToAccount(String mode, String policyNo, String investInt, String rate, String ownerBranch,
					String branchCode, String transactionDate) throws Exception {
		transactionType = "RINT";
		// With systemType "C" the type becomes "CLM" for every entry this call writes.
		if(systemType.equals("C"))
			transactionType= "CLM";
		String transactionCode = "OT";
		this.payBy = "A";
		String submitBranch = getSubmitBranch(branchCode);

		// The entry kind is set before getPaySequence. That way the acType and dcFlag read back
		// from accFile belong to this entry rather than to whatever was in the record earlier.
		setAccountCode("returnInvestInterest");
		// The sequence is computed once before branching and is used by both the delete and the
		// insert paths for the first entry.
		String seqNo = getPaySequence(mode, submitBranch, transactionDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),transactionCode);

		if (mode.charAt(0) == 'D') { // delete
			setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
			// The lookup key joins submitBranch, transactionDate, policyNo, acType, dcFlag,
			// premiumType and seqNo, read back from the record after setAccountKey filled it. A
			// missing row aborts before anything is deleted.
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9"));
			// The first entry's dcFlag is kept here because the record is reused next. It is
			// written back after setAccountCode, so reverseAcflag starts from the interest entry's
			// flag.
			String oldDcFlag = accFile.get("dcFlag");
			if (!deleteAccount()) {					// delete first account
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());

			}
			if(systemType.equals("C")){
				// delete the reversed account-value entry as well
				setAccountCode("accountValue");
				accFile.set("dcFlag",oldDcFlag);
				reverseAcflag();
				// The sequence is recomputed because reverseAcflag has changed dcFlag and
				// setAccountCode has changed acType, so the reversed entry has its own key.
				seqNo = getPaySequence(mode, submitBranch, transactionDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
				setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
				if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+": Error="+accFile.lastError());
				if (!deleteAccount())
					throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
			}
		} else { // insert
			setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
			// Values are set even when the amount is zero. The zero check below only decides
			// whether the row is written.
			setAccountValue(investInt,ownerBranch,transactionType,"");
			// Zero interest writes nothing. In that case the "C" reversed entry is skipped too,
			// because it sits inside this check.
			if (M.cmps(investInt,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				if(systemType.equals("C")){
					// insert the reversed account-value entry as well
					String dcFlagNew = accFile.get("dcFlag");
					// The flag of the interest row just inserted is copied and written back after
					// setAccountCode. The reversed entry therefore takes the opposite side of that
					// same row, with the same amount and transaction type.
					setAccountCode("accountValue");
					accFile.set("dcFlag", dcFlagNew);
					reverseAcflag();
					seqNo = getPaySequence(mode, submitBranch, transactionDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
					setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
					setAccountValue(investInt,ownerBranch,transactionType,"");
					if (!accFile.insert())
						throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				}
			}
		}
	}

//*************************************  for surrender *****************************************************
	public void returncvToAccount(String mode,Record recRecord) throws Exception {
		String transactionCode =  "OT"; 
		String branchCode = recRecord.get("submitBranch");
		// The surrender path books two entries under one type: the surrender value and the
		// surrender charge.
		transactionType = "SUR ";
		this.payBy = "A";
		String submitBranch = getSubmitBranch(branchCode);

		// The branch, date and policy number come from recRecord's submitBranch, receiveDate and
		// policyNo, not from separate arguments.
		setAccountCode("surrender");
		String seqNo = getPaySequence(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);

		if (mode.charAt(0) == 'D') { // delete
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			// Deletion requires the surrender-value row to exist. When it is missing, the call
			// throws before the charge row is touched.
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			if (!deleteAccount())
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
			/////////////////////////////////  surrenderCharge  //////////////////////////
			setAccountCode("surrenderCharge");
			// The charge entry gets its own sequence because setAccountCode has just changed
			// acType and dcFlag.
			seqNo = getPaySequence(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
			if (!deleteAccount())
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
		} else { // insert
			String avAmount = recRecord.get("avAmount");
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			setAccountValue(avAmount,recRecord.get("ownerBranch"),transactionType,"");
			// A zero avAmount skips only this row. The charge row below is still considered on its
			// own amount.
			if (M.cmps(avAmount,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
			}
			/////////////////////////////////  surrenderCharge  //////////////////////////
			setAccountCode("surrenderCharge");
			seqNo = getPaySequence(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
			// The field is read as "surenderCharge", spelled exactly as recRecord stores it.
			String surrenderCharge = recRecord.get("surenderCharge");
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			setAccountValue(surrenderCharge,recRecord.get("ownerBranch"),transactionType,"");
			// The charge row is written only when surenderCharge is not zero. For example,
			// avAmount "5000" with a charge of "0" leaves a single row.
			if (M.cmps(surrenderCharge,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				
			}
			////////////////////////////////////////////////////
			
		}
	}

//**************************************  for mature ***************************************************
	public void matureToAccount(String mode, Record ptrecord) throws Exception {
		String branchCode = ptrecord.get("submitBranch");
		// Unlike the other two methods, payBy is not assigned here.
		transactionType =  "MAT ";
		String transactionCode =  "OT";	
		String submitBranch = getSubmitBranch(branchCode);

		setAccountCode("mature");
		// The key comes from ptrecord's payDate and policyNo, with the branch resolved from
		// ptrecord's submitBranch.
		String seqNo = getPaySequence(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
		System.out.println (getClass().getName()+": matureToAccount(): "+mode+" submitBranch="+submitBranch);

		if (mode.charAt(0) == 'D') { // delete
			System.out.println (getClass().getName()+":"+" matureToAccount():  delete... policyNo="+
			ptrecord.get("policyNo")+" "+ptrecord.get("payDate"));
			setAccountKey(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),seqNo,transactionCode);
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4"));
			if (!deleteAccount())
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
			
			/////////////////////////// interest ////////////////////////////
			if(
				M.cmps(
					ptrecord.get("addAmount"),
					"0.00")>0	&& ptrecord.get("addAmountFlag").equals("I")){
				// The interest row is removed only under the same rule that created it on insert:
				// addAmount above 0.00 and flag exactly "I".
				setAccountCode("matureInterest");
				getPaySequence(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
				if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4"));
				if (!deleteAccount())
					throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
			}
			////////////////////////////////////////////////////////////////////////
		} else { // insert
			String addAmount = "0";
			String matureAmount = ptrecord.get("matureAmount");
			// flag 'D' adds the extra amount to the mature amount, 'I' books it as separate interest
			if(M.cmps(
					ptrecord.get("addAmount"),
					"0.00")>0){
				// Flag 'D' is tested on the first character only, while 'I' must match the whole
				// string. For example, matureAmount "1000.00" plus addAmount "50.00" with flag 'D'
				// gives one row for 1050.00, summed by M.addnum with 2 as its last argument.
				if(ptrecord.get("addAmountFlag").charAt(0)=='D'){
					matureAmount = M.addnum(
									matureAmount,
									ptrecord.get("addAmount"),
									2);
				}else if(ptrecord.get("addAmountFlag").equals("I")){
					// With flag 'I', matureAmount stays at 1000.00 and the 50.00 is booked later
					// as a separate matureInterest row.
					addAmount = ptrecord.get("addAmount");
				}
			}
			System.out.println (getClass().getName()+":"+" matureToAccount():  insert... policyNo="+
			ptrecord.get("policyNo")+" "+ptrecord.get("payDate"));
			setAccountKey(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),seqNo,transactionCode);
			System.out.println (getClass().getName()+": matureToAccount():  setAccountKey..");
			setAccountValue(matureAmount,ptrecord.get("ownerBranch"),transactionType,"");
			System.out.println (getClass().getName()+": matureToAccount():  setAccountValue..");
			// A zero matureAmount skips the main row. The interest row below is still written if
			// addAmount is positive.
			if (M.cmps(matureAmount,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				System.out.println (getClass().getName()+": matureToAccount():  Insert file success...");
			}
			/////////////////////////// interest ////////////////////////////
			if(M.cmps(
						addAmount,
						"0.00")>0){
				// addAmount stays "0" unless the flag was "I", so this block runs only for
				// separately booked interest. It needs a fresh code, sequence and key before
				// insert because the record still holds the main entry.
				setAccountCode("matureInterest");
				seqNo = getPaySequence(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
				setAccountKey(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),seqNo,transactionCode);
				setAccountValue(addAmount,ptrecord.get("ownerBranch"),transactionType,"");
				// There is no zero check here, because the enclosing condition already requires
				// addAmount above 0.00.
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
			}
			////////////////////////////////////////////////////////////////////////
		}
	}


//--------------------------------------------------------------
   public void requestLoanToAccount(String   transactionStatus
                                   ,Record   newPolicyLoan )
      throws Exception
   {
      // Every row written or removed here uses premium type "OT" as part of its key.
      String  loanSubmitBranch   = newPolicyLoan.get("submitBranch")
             ,loanPremiumType     = "OT"
             ;
      // Assigned to the field rather than a local, so the value outlives this call.
      transactionType = "OTH ";

      // Replaces the raw submit branch before any sequence or key uses it.
      loanSubmitBranch = getSubmitBranch(loanSubmitBranch);

      // The sequence call below reads acType and dcFlag from accFile after this call, so the
      // account code has to be set first.
      setAccountCode("loan");
      String loanSq = getPaySequence( transactionStatus
                                     ,loanSubmitBranch
                                     ,newPolicyLoan.get("loanDate")
                                     ,newPolicyLoan.get("policyNo")
                                     ,accFile.get("acType")
                                     ,accFile.get("dcFlag")
                                     ,loanPremiumType
                                     );

      // transactionStatus must be non-empty. A first character of 'D' removes the two rows and
      // returns; any other first character inserts them.
      if (transactionStatus.charAt(0) == 'D')
      {
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,newPolicyLoan.get("loanDate")
                       ,newPolicyLoan.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );
        // The lookup key is the concatenation of the key fields as setAccountKey left them in
        // accFile. A miss throws before anything is deleted.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")));
         }
         // A false result aborts with the record's last error text appended.
         if (!deleteAccount())
         {
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")
                                + ": Error=" + accFile.lastError()
                               ));
         }
        //loan duty

        setAccountCode("loanDuty");
        // The duty row gets its own sequence, computed after the account code switches, so it
        // never reuses loanSq.
        String loanDutySq = getPaySequence( transactionStatus
                                           ,loanSubmitBranch
                                           ,newPolicyLoan.get("loanDate")
                                           ,newPolicyLoan.get("policyNo")
                                           ,accFile.get("acType")
                                           ,accFile.get("dcFlag")
                                           ,loanPremiumType
                                           );
        setAccountKey( transactionStatus
                      ,loanSubmitBranch
                      ,newPolicyLoan.get("loanDate")
                      ,newPolicyLoan.get("policyNo")
                      ,loanDutySq
                      ,loanPremiumType
                      );
        // If this lookup throws, the loan row was already deleted above and nothing in this method
        // restores it.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3")));
         }
        if (!deleteAccount())
        {
           throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")
                               + ": Error=" + accFile.lastError()
                              ));
        }


         // Leaves before the insert branch, so delete mode never writes.
         return ;
      }
      else
      {

         // Reuses the sequence computed before the branch, which was taken under the loan account
         // code.
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,newPolicyLoan.get("loanDate")
                       ,newPolicyLoan.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );

         // The fourth value is empty for loans, whereas returns pass a submit channel in that
         // position.
         setAccountValue( newPolicyLoan.get("loanAmount")
                         ,newPolicyLoan.get("ownerBranch")
                         ,transactionType
                         ,""
                         );
         // The && short-circuits. When M.cmps of loanAmount against "0" returns 0, insert is not
         // attempted and no exception is raised, so a zero loan writes no row.
         if (M.cmps(newPolicyLoan.get("loanAmount"),"0") != 0  &&
             !accFile.insert())
         {
            throw(new Exception(  M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                + ": Error=" + accFile.lastError()
                               ));
         }
         //loan duty

        setAccountCode("loanDuty");
        // The loanSq variable is overwritten with the duty sequence, so the loan row's sequence is
        // no longer held after this point.
        loanSq = getPaySequence( transactionStatus
                                ,loanSubmitBranch
                                ,newPolicyLoan.get("loanDate")
                                ,newPolicyLoan.get("policyNo")
                                ,accFile.get("acType")
                                ,accFile.get("dcFlag")
                                ,loanPremiumType
                                );
        setAccountKey( transactionStatus
                      ,loanSubmitBranch
                      ,newPolicyLoan.get("loanDate")
                      ,newPolicyLoan.get("policyNo")
                      ,loanSq
                      ,loanPremiumType
                      );
        // Posts the duty amount under the same transaction type and owner branch as the loan row.
        setAccountValue( newPolicyLoan.get("duty")
                        ,newPolicyLoan.get("ownerBranch")
                        ,transactionType
                        ,""
                        );

        // Skips the insert in the same way as for the loan amount when M.cmps reports duty against
        // "0" as 0.
        if (M.cmps(newPolicyLoan.get("duty"),"0") != 0  &&
            !accFile.insert())
        {
           throw(new Exception(  M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                               + ": Error=" + accFile.lastError()
                              ));
        }
         return ;
      }
   }

//--------------------------------------------------------------
   public void returnLoanToAccount
                        (String  transactionStatus
                        ,Record  returnPolicy   )
      throws Exception
   {
      // Defaults the transaction type to "OTH" and takes the submit branch from the returned
      // policy itself.
      returnLoanToAccount( transactionStatus
                          ,returnPolicy
                          ,"OTH"
                          ,returnPolicy.get("submitBranch")
                          );
   }

//--------------------------------------------------------------
  public void returnLoanToAccount
                        (String  transactionStatus
                        ,Record  returnPolicy
                        ,String  loanTransactionType
                        ,String  loanSubmitBranch
                        )
      throws Exception
   {
      // loanSubmitChannel is only assigned on the insert path, because the delete path returns
      // before it is needed.
      String  loanSq
             ,loanSubmitChannel
             ,loanPremiumType = "OT"
             ;
      // Overwritten from the sign of the interest before it is used in either path.
      boolean loanIn = true;

      loanSubmitBranch   = getSubmitBranch(loanSubmitBranch);

      // For system type "C", the passed transaction type is replaced by "CLM" for both rows, so
      // the overload's "OTH" default only holds for other system types.
      if (systemType.equals("C")) loanTransactionType = "CLM";
      //back loan
      setAccountCode("loanReturn");
      // Computed under the loanReturn account code before the branch. Both the delete lookup and
      // the insert key use this value.
      loanSq = getPaySequence( transactionStatus
                              ,loanSubmitBranch
                              ,returnPolicy.get("returnDate")
                              ,returnPolicy.get("policyNo")
                              ,accFile.get("acType")
                              ,accFile.get("dcFlag")
                              ,loanPremiumType
                              );

      String method = "UlAccount .. returnLoanToAccount ..";
      if (transactionStatus.charAt(0) == 'D')
      {
// Writes the key parts to standard output before the delete lookup, one value per line.
System.out.println(method +"=============== Delete Account ================");
System.out.println(method +" submitBranch = " + loanSubmitBranch);
System.out.println(method +" payDate      = " + returnPolicy.get("returnDate"));
System.out.println(method +" policyNo     = " + returnPolicy.get("policyNo")  );
System.out.println(method +" sq           = " + loanSq);
System.out.println(method +" premiumType  = " + loanPremiumType );

         // The date part of the key comes from returnDate, not loanDate.
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,returnPolicy.get("returnDate")
                       ,returnPolicy.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );
        // A missing loanReturn row throws before anything is deleted. A zero loanAmount, which
        // the insert does not write, is not looked up.
        if (M.cmps(returnPolicy.get("loanAmount"),"0")!= 0 &&
            !accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")));
         }
         if (M.cmps(returnPolicy.get("loanAmount"),"0")!= 0 &&
             !deleteAccount())
         {
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")
                                + ": Error=" + accFile.lastError()
                               ));
         }
         // interest must be non-empty because its first character is read. A leading '-' selects
         // loanInterestOut; anything else selects loanInterestIn. In this path only the account is
         // chosen and the amount is never read.
         loanIn = (returnPolicy.get("interest").charAt(0) == '-') ? false : true;

         if (loanIn )
            setAccountCode("loanInterestIn");
         else
            setAccountCode("loanInterestOut");

         // Recomputed under the interest account code, so the interest row is found by its own
         // sequence.
         loanSq = getPaySequence( transactionStatus
                                 ,loanSubmitBranch
                                 ,returnPolicy.get("returnDate")
                                 ,returnPolicy.get("policyNo")
                                 ,accFile.get("acType")
                                 ,accFile.get("dcFlag")
                                 ,loanPremiumType
                                 );
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,returnPolicy.get("returnDate")
                       ,returnPolicy.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );
        // If the interest row is missing, the loanReturn row has already been deleted when this
        // throws.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")));
         }

         // The error text differs by interest direction so that the failing account can be
         // identified.
         if (!deleteAccount())
         {
            if (loanIn )
               throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                   + ": Error=" + accFile.lastError()
                                  ));
            else
               throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                   + ": Error=" + accFile.lastError()
                                  ));
         }
         // Returns before any value is set or inserted.
         return ;

      }

      // Holds the interest amount as it will be posted, with any leading minus removed.
      String encryptReturnInterest;

      // Built from the policy's raw submitBranch, not the adjusted loanSubmitBranch. For example,
      // submitBranch "001" and rcpNo "12345" give "00112345".
      loanSubmitChannel = returnPolicy.get("submitBranch")+returnPolicy.get("rcpNo") ;
      // The loanReturn row uses the sequence computed before the branch.
      setAccountKey( transactionStatus
                    ,loanSubmitBranch
                    ,returnPolicy.get("returnDate")
                    ,returnPolicy.get("policyNo")
                    ,loanSq
                    ,loanPremiumType
                    );

      // loanAmount is posted under the possibly overridden transaction type, with the submit
      // channel as the fourth value.
      setAccountValue( returnPolicy.get("loanAmount")
                      ,returnPolicy.get("ownerBranch")
                      ,loanTransactionType
                      ,loanSubmitChannel
                      );
      // A zero loanAmount, as judged by M.cmps against "0", skips the insert without raising an
      // error.
      if (M.cmps(returnPolicy.get("loanAmount"),"0")!= 0 &&
          !accFile.insert())
      {
         throw(new Exception(  M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                             + ": Error=" + accFile.lastError()
                            ));
      }
      //loan Interest
      encryptReturnInterest = returnPolicy.get("interest") ;

      // Same sign test as in the delete path. interest must be non-empty here too.
      loanIn = (returnPolicy.get("interest").charAt(0) == '-') ? false : true;

      if (loanIn )
         setAccountCode("loanInterestIn");
      else
      {
         // Example: interest "-150.00" selects loanInterestOut and posts "150.00". Interest
         // "150.00" selects loanInterestIn and posts "150.00" unchanged.
         setAccountCode("loanInterestOut");
         // negative interest is booked as a positive amount on the out account
         encryptReturnInterest = returnPolicy.get("interest").substring(1);
      }

      // The sequence is taken after the account code is chosen, so the in and out accounts each
      // get their own sequence.
      loanSq = getPaySequence( transactionStatus
                              ,loanSubmitBranch
                              ,returnPolicy.get("returnDate")
                              ,returnPolicy.get("policyNo")
                              ,accFile.get("acType")
                              ,accFile.get("dcFlag")
                              ,loanPremiumType
                              );
      setAccountKey( transactionStatus
                    ,loanSubmitBranch
                    ,returnPolicy.get("returnDate")
                    ,returnPolicy.get("policyNo")
                    ,loanSq
                    ,loanPremiumType
                    );

      // Posts the sign-stripped interest under the same channel and transaction type as the
      // loanReturn row.
      setAccountValue( encryptReturnInterest
                      ,returnPolicy.get("ownerBranch")
                      ,loanTransactionType
                      ,loanSubmitChannel
                      );

      // The zero check applies to the stripped value. If M.cmps reports it as equal to "0", no
      // interest row is written and no error is raised.
      if (M.cmps(encryptReturnInterest,"0") != 0 &&
          !accFile.insert())
      {
         // Picks the in or out error text to match the account the insert targeted.
         if (loanIn )
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                + ": Error=" + accFile.lastError()
                               ));
         else
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                + ": Error=" + accFile.lastError()
                               ));
      }
   }
 // A - ALL

    // *********************************************************************
    // Account for surrender
    // *********************************************************************
    public void surrenderToAccount(String mode, Record bufRecord, String amountAv, String amountSurCharge)
            throws Exception {
        final String accClass = "OT"; // Only 'OT'
        String submitBranch = bufRecord.get("submitBranch");
        // Used only as a prefix for the two console lines below, which log the incoming amounts
        // before any file work starts.
        String pgmName = getClass().getName() + " surrenderToAccount...";
        transactionType = "SUR ";

        payBy = "A"; // All

        // Every later sequence and key call uses the value returned here, not the raw branch from
        // the record.
        submitBranch = getSubmitBranch(submitBranch);
        System.out.println(pgmName + " avAmount =" + amountAv);
        System.out.println(pgmName + " surCharge =" + amountSurCharge);

        // Must precede getPaySequence, which reads acType and dcFlag back out of accFile; those
        // reads see whatever this call leaves in the buffer.
        setAccountCode("surrender");
        // Computed once before the mode split, so the delete and insert paths use the same
        // sequence for the first entry, keeping a later delete able to find what an insert wrote.
        String paySequence = getPaySequence(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), accClass);
        // Any mode whose first character is 'D' deletes existing entries; every other first
        // character inserts new ones. An empty mode string makes charAt throw
        // StringIndexOutOfBoundsException before anything is written.
        if (mode.charAt(0) == 'D') {
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            // The lookup key is the seven fields just set, concatenated in this order:
            // submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo. If no
            // record matches, the method throws before deleting anything. A zero account value,
            // which the insert does not write, is not looked up.
            if (M.cmps(amountAv, "0") != 0 && !accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
            }
            // On failure the message appends accFile.lastError() so the file's own reason is kept.
            if (M.cmps(amountAv, "0") != 0 && !this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }

            // There is no zero-amount guard on this deletion, so the charge entry must exist. If
            // this lookup fails, the surrender entry deleted above stays deleted, because this
            // method never restores it.
            setAccountCode("surrenderCharge");
            // Recomputed because setAccountCode has just changed the code fields that
            // getPaySequence reads from accFile.
            paySequence = getPaySequence(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), accClass);
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }
        } else {
            // tmp carries the amount for whichever entry is currently being built; here it is the
            // account value passed in by the caller.
            String tmp = amountAv;
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            // The value is set on the buffer even when it will not be inserted; the fourth
            // argument is always the empty string in this file.
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            // Zero amounts are not written. For example, if amountAv is "0" no surrender entry is
            // inserted, but the charge entry below is still processed.
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }

            // Same steps as the first entry but under the charge code; the pay sequence must be
            // derived again after the code changes.
            setAccountCode("surrenderCharge");
            paySequence = getPaySequence(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), accClass);
            // The charge amount comes from the caller's parameter, not from bufRecord.
            tmp = amountSurCharge;
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }
        }
    }


    // *********************************************************************
    // Account for Partial Withdrawal
    // *********************************************************************
    public void partialWithdrawalToAccount(String mode, Record bufRecord)
            throws Exception {
        // Same fixed account class as surrender.
        final String accClass = "OT";
        String submitBranch = bufRecord.get("submitBranch");
        // Uses the same four-character padding as "SUR " above.
        transactionType = "PWD ";

        payBy = "A"; // All

        submitBranch = getSubmitBranch(submitBranch);

        setAccountCode("surrender");
        // Partial withdrawals are keyed by the record's transactionDate rather than payDate; the
        // same date must be used for both sequence and key so deletes find what inserts wrote.
        String paySequence = getPaySequence(mode, submitBranch, bufRecord.get("transactionDate"),
                bufRecord.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), accClass);
        // Same 'D' versus insert split as in surrenderToAccount.
        if (mode.charAt(0) == 'D') {
            setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(
                        M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }

            // The charge entry is only looked up when surenderCharge differs from "0", matching
            // the insert path, which skips zero charges. For example, a withdrawal with charge "0"
            // leaves no charge entry, and a delete does not try to find one.
            if (M.cmps(bufRecord.get("surenderCharge"), "0") != 0) {
                setAccountCode("surrenderCharge");
                paySequence = getPaySequence(mode, submitBranch, bufRecord.get("transactionDate"),
                        bufRecord.get("policyNo"),
                        accFile.get("acType"), accFile.get("dcFlag"), accClass);
                setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"),
                        paySequence, accClass);
                if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                        + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                        + accFile.get("seqNo"))) {
                    throw new Exception(
                            M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
                }
                if (!this.deleteAccount()) {
                    throw new Exception(
                            M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
                }
            }
        } else {
            // The value entry amount is the record's withdrawAv field.
            String tmp = bufRecord.get("withdrawAv");
            setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }

            setAccountCode("surrenderCharge");
            paySequence = getPaySequence(mode, submitBranch, bufRecord.get("transactionDate"),
                    bufRecord.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), accClass);
            // The field name surenderCharge is read exactly as spelled; the same field drives both
            // the delete guard and this insert.
            tmp = bufRecord.get("surenderCharge");
            setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }
        }
    }


    // *********************************************************************
    // Account for Reverse Partial Withdrawal
    // *********************************************************************
    public void reversePartialWithdrawalToAccount(String mode, Record bufRecord, String reverseDate,
            String submitBranch) throws Exception {
        // Unlike the other two methods, the branch and date come from parameters, so a reversal
        // can be posted under a branch and date other than the original record's.
        final String accClass = "OT";
        payBy = "A"; // All
        transactionType = "PWD ";

        // systemType must be set before this call; equals on a null field throws
        // NullPointerException. When it is "C", CLM replaces the PWD set just above, and that type
        // is what setAccountValue receives for every insert here.
        if (systemType.equals("C")) {
            transactionType = "CLM"; // Force input CLAIM
        }

        submitBranch = getSubmitBranch(submitBranch);

        setAccountCode("surrender");
        // Called after every setAccountCode and before every getPaySequence in this method, so the
        // acType and dcFlag read for the sequence and key are those left by reverseAcflag, not by
        // setAccountCode alone.
        reverseAcflag();
        // reverseDate replaces the record's own date for both sequence and key in every step of
        // this method.
        String paySequence = getPaySequence(mode, submitBranch, reverseDate, bufRecord.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), accClass);

        if (mode.charAt(0) == 'D') {
            setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
            // Same seven-field lookup as the other methods, built from values just set with
            // reverseDate and the reversed flag.
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(
                        M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }
            // Same zero-charge guard as in partialWithdrawalToAccount, so reversal deletes stay
            // paired with reversal inserts that skipped a zero charge.
            if (M.cmps(bufRecord.get("surenderCharge"), "0") != 0) {
                setAccountCode("surrenderCharge");
                // Repeated here because setAccountCode has just been called again; dropping it
                // would derive the sequence and key from the unreversed flag.
                reverseAcflag();
                paySequence = getPaySequence(mode, submitBranch, reverseDate, bufRecord.get("policyNo"),
                        accFile.get("acType"),
                        accFile.get("dcFlag"), accClass);
                setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
                if (!accFile.equal(
                        accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                                + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                                + accFile.get("seqNo"))) {
                    throw new Exception(
                            M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
                }
                if (!this.deleteAccount()) {
                    throw new Exception(
                            M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
                }
            }
        } else {
            // Inserts take their amounts from the same bufRecord fields as
            // partialWithdrawalToAccount; only the date, branch, flag and possibly the transaction
            // type differ.
            String tmp = bufRecord.get("withdrawAv");
            setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }

            // The charge entry gets the same code, flag and sequence steps as the value entry, in
            // the same order.
            setAccountCode("surrenderCharge");
            reverseAcflag();
            paySequence = getPaySequence(mode, submitBranch, reverseDate, bufRecord.get("policyNo"),
                    accFile.get("acType"),
                    accFile.get("dcFlag"), accClass);
            tmp = bufRecord.get("surenderCharge");
            setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
            // A charge of "0" still passes through setAccountValue, but the guard below skips the
            // insert, leaving only the value entry for that reversal.
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }
        }

    }

    
    /**
     * pFlag decides delete versus insert by its first character only, so an empty pFlag throws
     * StringIndexOutOfBoundsException, and any first character other than 'D' inserts.
     */
    public void deductRiderToAccount(String pFlag, 
                                     String pPolicyNo, 
                                     String pAmount, 
                                     String pBranchCode, 
                                     String pPremiumType, 
                                     String pTransDate
                                    ) throws Exception
    {
        // "DRD" goes in the same argument position where epuToAccount passes its submit branch,
        // and pBranchCode goes in the sub-branch position.
        String addrTransCode = "DRD";
        transactionType = "DRDP";
        payBy = "A";
        // This must run first: the acType and dcFlag read next come from the record as this call
        // leaves it, and both feed the sequence number.
        setAccountCode("riderPremiumRenewal");
        String k_sub_branch =  pBranchCode;
        String k_acType   = accFile.get("acType");
        String k_dcFlag   = accFile.get("dcFlag");
        // The sequence is fetched before the delete/insert split, so both paths build their key
        // from the same account code, date, policy and sub-branch.
        String seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,k_acType,k_dcFlag,k_sub_branch);
        if(pFlag.charAt(0) == 'D')
        {
            // setAccountKey fills the key fields that the equal call below reads back out of the
            // record.
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_sub_branch);
            // The lookup key is the concatenation of submitBranch, transactionDate, policyNo,
            // acType, dcFlag, premiumType and seqNo in that order; changing the order or dropping
            // a field would no longer find the stored record.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                // A found record that cannot be deleted throws with accFile.lastError() appended;
                // a record not found throws at once without trying to delete.
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2"));
        }else 
        {
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_sub_branch );
            // Values are written into the record before the amount check, so a zero amount still
            // leaves them in accFile even though nothing is inserted.
            setAccountValue(pAmount , pPremiumType , "" , transactionType , "0" , "0");
            //validate0Amout  if == 0  no insert
            if(M.cmps(pAmount, "0") == 0)
            {
                //do nothing
            }else
            {
                // Only amounts that M.cmps does not report equal to "0" reach this insert; for
                // example pAmount "0" writes nothing, while "150" is inserted.
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
        }
    }

    /**
     * Posts up to four entries under one call: main and extra premium, each for first year and
     * renewal, all with sub-branch "RP" and address code "TDP"; pAmountF, pAmountR, pAmountExtraF
     * and pAmountExtraR drive the insert path only.
     */
    public void totalDisabilityToAccount(String pFlag, 
                                     String pPolicyNo, 
                                     String pAmountF, 
                                     String pAmountR, 
                                     String pAmountExtraF, 
                                     String pAmountExtraR, 
                                     String pPremiumType, 
                                     String pTransDate
                                    ) throws Exception
    {
        transactionType = "TDPM";
        String addrTransCode = "TDP";
        String k_openItemBranch = "RP";
        payBy = "A";
        // Unlike the other delete paths, a missing record here only prints a message with the
        // policy number and moves on, so each of the four deletes runs even when an earlier one
        // found nothing.
        if(pFlag.charAt(0) == 'D')
        {
            /* Delete Main Premium */
            setAccountCode("premiumFirstYear");
            String k_sub_branch =  k_openItemBranch ;
            String k_acType   = accFile.get("acType");
            String k_dcFlag   = accFile.get("dcFlag");
            // Repeated for every account code below because each setAccountCode call changes
            // acType and dcFlag, and the sequence number depends on them.
            String seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_sub_branch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            // Same seven-field lookup key as in deductRiderToAccount, read from the fields
            // setAccountKey just wrote.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Record absent: logged and skipped, not treated as an error.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1")+" "+pPolicyNo);
            }
            /* Delete Main Premium */
            setAccountCode("premiumRenewal");
            // Re-read after the account code changes so the renewal entry is keyed with its own
            // acType and dcFlag, not the first-year ones.
            k_acType   = accFile.get("acType");
            k_dcFlag   = accFile.get("dcFlag");
            seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_openItemBranch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            // Lookup for the renewal main premium entry; a failed delete throws, while a missing
            // record is only logged.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Missing renewal main premium record: logged with the policy number, processing
                // continues.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb")+" "+pPolicyNo);
            }
            /* Delete Extra Premium */
            setAccountCode("extraPremiumLifeFirstYear");
            // Third delete, for the first-year extra premium account code, following the same
            // code, type, sequence and key order.
            k_acType   = accFile.get("acType");
            k_dcFlag   = accFile.get("dcFlag");
            seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_openItemBranch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00e1\u00c3\u00a1 \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Missing first-year extra premium record: logged, processing continues.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00e1\u00c3\u00a1")+" "+pPolicyNo);
            }
            /* Delete Extra Premium */
            setAccountCode("extraPremiumLifeRenewal");
            // Fourth and last delete, for the renewal extra premium account code.
            k_acType   = accFile.get("acType");
            k_dcFlag   = accFile.get("dcFlag");
            seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_openItemBranch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Missing renewal extra premium record: logged; the method then returns without
                // error.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb")+" "+pPolicyNo);
            }
        }else
        {
            //Add Main Premium First Year
            if(!pAmountF.trim().equals("") && M.cmps(pAmountF,"0.00")>0)
            {
                // Each amount is posted only when it is non-blank and M.cmps reports it above
                // "0.00"; the blank test comes first, so M.cmps never sees an empty value, while a
                // null amount throws at trim().
                setAccountCode("premiumFirstYear");
                // The initial empty value is overwritten by getPaySequence before it is used.
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch);
                // The last two arguments are "0.0000" here, while deductRiderToAccount passes "0".
                setAccountValue(pAmountF , pPremiumType , "" , transactionType , "0.0000" , "0.0000");
                // Any failed insert throws at once, so entries already inserted earlier in this
                // call stay in the file.
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
            //Add Extra Premium First Year
            if(!pAmountExtraF.trim().equals("") && M.cmps(pAmountExtraF,"0.00")>0)
            {
                // First-year extra premium block, with the same order of steps as the main premium
                // block above.
                setAccountCode("extraPremiumLifeFirstYear");
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch );
                setAccountValue(pAmountExtraF , pPremiumType , "" , transactionType , "0.0000" , "0.0000");
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
            //Add Main Premium Renewal
            if(!pAmountR.trim().equals("") && M.cmps(pAmountR,"0.00")>0)
            {
                // Renewal main premium block; inserted after the first-year extra entry, following
                // the order of the blocks in the code.
                setAccountCode("premiumRenewal");
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch);
                setAccountValue(pAmountR , pPremiumType , "" , transactionType , "0.0000" , "0.0000");
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
            //Add Extra Premium Renewal
            if(!pAmountExtraR.trim().equals("") && M.cmps(pAmountExtraR,"0.00")>0)
            {
                // Renewal extra premium block, the last of the four inserts.
                setAccountCode("extraPremiumLifeRenewal");
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch);
                // This block calls the four-argument setAccountValue, passing transactionType
                // third and an empty string last.
                setAccountValue(pAmountExtraR , pPremiumType , transactionType , "");
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
        }
    }

    /**
     * Convenience overload: passes "EPU" as the branch code and an empty postfix, so entries made
     * through it never carry a remark.
     */
    public void epuToAccount(
                              String pFlag, String pPolicyNo, 
                              String pAmount,
                              String pSeqNo,
                              String pPremiumType, 
                              String pTransDate
                            ) throws Exception
    {
        epuToAccount( pFlag,  pPolicyNo, pAmount, pSeqNo, pPremiumType,  pTransDate,"EPU","");
    }

    /**
     * The sequence used for the key always comes from getPaySequence inside this method, replacing
     * the pSeqNo passed in; pBranchCode is likewise replaced by the value getSubmitBranch returns.
     */
    public void epuToAccount(
                              String pFlag, String pPolicyNo, 
                              String pAmount,
                              String pSeqNo,
                              String pPremiumType, 
                              String pTransDate,
                              String pBranchCode,
                              String pPostfix
                            ) throws Exception
    {
        transactionType = "EPU ";
        String openItemBranch = "OT";
        payBy = "A";
        // The converted branch code is used everywhere below: in the sequence lookup, in the key
        // and in the remark.
        pBranchCode = getSubmitBranch(pBranchCode);
        
        // Only the renewal extra premium account code is used, for both the delete path and the
        // insert path.
        setAccountCode("extraPremiumLifeRenewal");
        String k_acType   = accFile.get("acType");
        String k_dcFlag   = accFile.get("dcFlag");
        // Fetched before the delete/insert split, so both paths key on the same sequence number.
        pSeqNo = getPaySequence(pFlag,pBranchCode,pTransDate,pPolicyNo,
                                k_acType,k_dcFlag,openItemBranch);
        // An empty pFlag throws StringIndexOutOfBoundsException here, and any first character
        // other than 'D' takes the insert path.
        if(pFlag.charAt(0) == 'D')
        {
            /* Delete Extra Premium */

            setAccountKey(pFlag, pBranchCode, pTransDate, pPolicyNo, pSeqNo , openItemBranch);
            // Same seven-field lookup key as the other methods; a record not found throws rather
            // than being logged.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                              ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5"));
        }else
        {
            //Add Extra Premium; the remark is the branch followed by the postfix, if any
            String remark = "";
            // Example: a converted branch "B01" with postfix "-R" gives remark "B01-R", and an
            // empty postfix leaves the remark empty; a null postfix throws NullPointerException.
            if(!pPostfix.equals(""))
            {
                remark = pBranchCode+pPostfix;
            }
            setAccountKey(pFlag, pBranchCode, pTransDate, pPolicyNo, pSeqNo , openItemBranch );
            // The remark is the third value, the same position that the other methods fill with an
            // empty string.
            setAccountValue(pAmount , pPremiumType , remark , transactionType , "0.0000" , "0.0000");
            // A failed insert throws with the file's last error appended.
            if (!accFile.insert() )
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
        }
    }

    /**
     * Forwards its three arguments unchanged to deletePremiumAccount and adds no checks of its
     * own.
     */
    public void deletePremiumToAccount(
                              String pFlag, String pPolicyNo, 
                              String pSeqNo
                            ) throws Exception
    {
       deletePremiumAccount( pFlag, pPolicyNo, pSeqNo);
    }


    /**
     * Amounts arrive as strings, and the Ph and Ul account arguments split a base premium between
     * the two accounts. systemType, accType and opCode must be non-null and opCode non-empty, or
     * the first checks throw.
     */
    public void premiumToAccount(String opCode, String policyType, String policyNo, String payDate
            , String branchCode, String ownerBranch, String firstYearPrem, String renewalPrem, String firstRiderPrem
            , String renewalRiderPrem, String firstExtraPrem, String renewalExtraPrem, String firstYearPhAccount
            , String renewalPhAccount, String firstYearUlAccount, String renewalUlAccount, String rcpNo
            , String submitNo, String premiumType) throws Exception {
        // Source tag passed into every row's values: "CLM" when system type is "C", otherwise
        // "PM".
        String systemSource = "PM";
        if (systemType.equals("C")) {
            systemSource = "CLM";
        }
        if (accType.equals("B")) {
            via = "D";
        }

        String errorDesc = "";
        String fnName = CN + " premiumToAccount() ";
        // Resolved once from branchCode, then used in the log line and in every key below.
        String submitBranch = getSubmitBranch(branchCode);

        System.out.println(fnName + " Parameter.. opCode=" + opCode + "   policyType=" + policyType + "   policyNo=" + policyNo + "   payDate=" + payDate
                + "   submitBranch=" + submitBranch + "   ownerBranch=" + ownerBranch
                + "   firstYearPrem=" + firstYearPrem + "   renewalPrem=" + renewalPrem
                + "   firstRiderPrem=" + firstRiderPrem + "   renewalRiderPrem=" + renewalRiderPrem
                + "   firstExtraPrem=" + firstExtraPrem + "   renewalExtraPrem=" + renewalExtraPrem
                + "   firstYearPhAccount=" + firstYearPhAccount + "   renewalPhAccount=" + renewalPhAccount
                + "   firstYearUlAccount=" + firstYearUlAccount + "   renewalUlAccount=" + renewalUlAccount
                + "   rcpNo=" + rcpNo + "   submitNo=" + submitNo + "   premiumType=" + premiumType);

        // Delete takes precedence: no amount is examined and nothing is inserted.
        if (opCode.charAt(0) == 'D') {
            // On Delete
            deletePremiumAccount(policyNo, submitNo, payDate);
            return;
        }

        // Each block runs only when its amount compares above "0" under M.cmps, so a zero amount
        // adds no row. For example, firstYearPrem "1000" and firstRiderPrem "200" with the rest
        // "0" give two rows: premiumFirstYear and riderPremiumFirstYear.
        if (M.cmps(firstYearPrem, "0") > 0) {
            setAccountCode("premiumFirstYear");
            // acType and dcFlag are read from accFile after setAccountCode, so the pay sequence
            // gets what the record holds once the code is set. Reading them first would pass
            // whatever the previous posting left in the record.
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), premiumType), premiumType);

            setAccountValue(firstYearPrem, ownerBranch, submitNo, systemSource, firstYearPhAccount, firstYearUlAccount);

            // A failed insert throws with the record's last error. Rows inserted by earlier blocks
            // in this call are not removed here.
            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert premiumFirstYear SUCCESS...." + policyNo + " amount =" + firstYearPrem);
        }

        if (M.cmps(renewalPrem, "0") > 0) {
            setAccountCode("premiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), premiumType), premiumType);
            setAccountValue(renewalPrem, ownerBranch, submitNo, systemSource, renewalPhAccount, renewalUlAccount);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert premiumRenewal SUCCESS...." + policyNo + " amount =" + renewalPrem);
        }

        if (M.cmps(firstRiderPrem, "0") > 0) {
            // Rider rows are keyed under sub code "RD" instead of premiumType, and the pay
            // sequence is computed for that sub code.
            String subCode = "RD";
            setAccountCode("riderPremiumFirstYear");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            // The Ph amount is fixed at "0.0000" and the whole rider amount goes to the Ul side;
            // for example, 200 gives Ph 0.0000 and Ul 200.
            setAccountValue(firstRiderPrem, ownerBranch, submitNo, systemSource, "0.0000", firstRiderPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1 Rider UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert riderPremiumFirstYear SUCCESS...." + policyNo + " amount =" + firstRiderPrem);
        }

        if (M.cmps(renewalRiderPrem, "0") > 0) {
            // Renewal rider rows share sub code "RD" with first-year rider rows and differ only in
            // account code.
            String subCode = "RD";
            setAccountCode("riderPremiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            setAccountValue(renewalRiderPrem, ownerBranch, submitNo, systemSource, "0.0000", renewalRiderPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Rider UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert riderPremiumRenewal SUCCESS...." + policyNo + " amount =" + renewalRiderPrem);
        }

        if (M.cmps(firstExtraPrem, "0") > 0) {
            // Extra premiums use sub code "EX" and, like riders, post nothing to the Ph side.
            String subCode = "EX";
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            setAccountValue(firstExtraPrem, ownerBranch, submitNo, systemSource, "0.0000", firstExtraPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert extraPremiumLifeFirstYear SUCCESS...." + policyNo + " amount =" + firstExtraPrem);
        }

        if (M.cmps(renewalExtraPrem, "0") > 0) {
            // Renewal extra rows share sub code "EX" with first-year extra rows; only the account
            // code tells them apart.
            String subCode = "EX";
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            setAccountValue(renewalExtraPrem, ownerBranch, submitNo, systemSource, "0.0000", renewalExtraPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert extraPremiumLifeRenewal SUCCESS...." + policyNo + " amount =" + renewalExtraPrem);
        }

        // Reached only when every amount above "0" was inserted; the delete path returns earlier
        // and never logs this.
        System.out.println(fnName + "SUCCESSS... BYE BYE." + policyNo);
    }

    //-----------------------------------

    public void returnPremiumToAccount(String revDate,String branch,String claimType,
                                       String causeOfReverse,String premiumType,String opCode,
                                       String policyType,String policyNo,String ownerBranch,boolean isSingle,
                                       String firstYearPrem,String renewalPrem,
                                       String firstRiderPrem,String renewalRiderPrem,
                                       String firstPhAccount,String renewalPhAccount,
                                       String firstUlAccount,String renewalUlAccount,
                                       String firstExtraPrem,String renewalExtraPrem) throws Exception
    {
       // The default mode "PM" applies to every systemType other than "C", and the chosen mode is
       // only used as a value on inserted rows; a null systemType throws a NullPointerException on
       // the next line, before anything is logged or written.
       String acMode = "PM" ;
       if(systemType.equals("C")){
          acMode = "CLM";
       }
       // Reassigned at the top of every bucket before setAccountCode, so no value carries over
       // from one bucket to the next.
       String ac_Code   = "";
       // Prefix for every diagnostic line; with CN set to "UL" the lines start with "UL
       // returnPremiumToAccount() ".
       String logKey    = CN+" returnPremiumToAccount() ";
       String memo      = referenceNo;
       // The reversal date serves as the transaction date for every sequence request and every
       // key, in both the delete and insert paths.
       String transdate = revDate;
       // Keys and sequence requests use this derived branch, while the raw ownerBranch goes only
       // into the values of inserted rows, so the two can differ for one row.
       String subBr     = getSubmitBranch(branch);
       //------ print parameter --
        System.out.println(logKey+"Parameters...");
        // The dump prints the derived subBr under the label submitBranch, not the raw branch
        // argument, so the log shows the branch that actually went into keys.
        System.out.println(logKey+"revDate \t\t\t="+revDate);
        System.out.println(logKey+"submitBranch \t="+subBr);
        System.out.println(logKey+"claimType \t\t="+claimType);
        System.out.println(logKey+"causeOfReverse\t="+causeOfReverse);
        System.out.println(logKey+"premiumType\t\t="+premiumType);
        System.out.println(logKey+"opCode\t\t\t="+opCode);
        System.out.println(logKey+"policyType\t\t="+policyType);
        System.out.println(logKey+"policyNo\t\t\t="+policyNo);
        System.out.println(logKey+"ownerBranch\t\t="+ownerBranch);
        System.out.println(logKey+"isSingle\t\t\t="+isSingle);
        System.out.println(logKey+"firstYearPrem\t="+firstYearPrem);
        System.out.println(logKey+"renewalPrem\t\t="+renewalPrem);
        System.out.println(logKey+"firstRiderPrem\t="+firstRiderPrem);
        System.out.println(logKey+"renewalRiderPrem\t="+renewalRiderPrem);
        System.out.println(logKey+"firstPhAccount\t="+firstPhAccount);
        System.out.println(logKey+"renewalPhAccount\t="+renewalPhAccount);
        System.out.println(logKey+"firstUlAccount\t="+firstUlAccount);
        System.out.println(logKey+"renewalUlAccount\t="+renewalUlAccount);
        System.out.println(logKey+"firstExtraPrem\t="+firstExtraPrem);
        System.out.println(logKey+"renewalExtraPrem\t="+renewalExtraPrem);

      // Only the exact string "D" selects deletion; every other value, including lower-case "d",
      // falls into the insert branch, and a null opCode throws a NullPointerException here.
      if(opCode.equals("D")){   //<<<<< ---------------- Delete case ;

          // The first-year bucket runs only when M.cmps(firstYearPrem,"0.00") returns a positive
          // value; any other result skips straight to the renewal check.
          if(M.cmps(firstYearPrem,"0.00")>0){

            // The single-premium delete is a separate step and does not leave the block, so for
            // the same positive first-year amount the death or not-death test below is still
            // evaluated and reaches its own lookup and deleteAccount call.
            if(isSingle){
               // A single-premium reversal uses returnRejectPremiumSingle; the same code is chosen
               // for a single-premium extra amount further down.
               ac_Code = "returnRejectPremiumSingle";
               setAccountCode(ac_Code);
               // The sequence returned here is discarded in the delete path; the lookup key below
               // reads seqNo and the other six fields directly from accFile, so the state accFile
               // holds after setAccountCode and this call decides which row the lookup targets.
               getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                 //------------ Delete record --------------------------------
                     if(!accFile.equal(accFile.get("submitBranch")+""+
                                       accFile.get("transactionDate")+""+
                                       accFile.get("policyNo")+""+
                                       accFile.get("acType")+""+
                                       accFile.get("dcFlag")+""+
                                       accFile.get("premiumType")+""+
                                       accFile.get("seqNo")
                          )){
                        // not found original premium
                        throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7"));
                     }

                  // deleteAccount is reached only after the lookup returned true; a false return
                  // throws and skips every remaining bucket of this call.
                  if(!deleteAccount()){
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                //----------------------------------------------
            }



            // death
            if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){
                    // Chosen when claimType is "D" and causeOfReverse starts with 'D' or 'K'. For
                    // example, cause "K12" gives "DK".indexOf('K') = 1, so this code applies,
                    // while "A12" gives -1 and falls to returnRejectPremiumFirstYear. An empty
                    // causeOfReverse throws StringIndexOutOfBoundsException, but only when
                    // claimType is "D", because && skips charAt otherwise.
                    ac_Code = "returnDeathPremium";
                    setAccountCode(ac_Code);
                    // Arguments are evaluated left to right, so acType and dcFlag are read from
                    // accFile after setAccountCode has run and reflect whatever that call left in
                    // the record.
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);
                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1"));
                      }
                 //----------------------------------------------
                 if(!deleteAccount()){
                     // A throw here comes after the lookup succeeded, so it signals the delete
                     // step itself, not a missing row.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                
            }else{  // Not death
                    // Delete original premium
                    ac_Code = "returnRejectPremiumFirstYear";
                    // Covers every positive first-year reversal that is not a D/K death claim,
                    // including single-premium policies, which already had their single row
                    // handled above.
                    setAccountCode(ac_Code);
                    // premiumType here is still the caller's value, because no rider or extra
                    // block has overwritten it yet.
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00e1\u00c3\u00a1"));
                      }
                 //----------------------------------------------

                 if(!deleteAccount()){
                     // Like every failure in this path, the throw leaves rows deleted earlier in
                     // the same call deleted.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
            }

             
          }
          //------------------------- renewal premium -------------------
          if(M.cmps(renewalPrem,"0.00")>0){

                  // The renewal bucket is checked independently of first-year, so one call can
                  // remove both rows; it always uses returnRejectPremiumRenewal, whatever isSingle
                  // or the claim type.
                  ac_Code = "returnRejectPremiumRenewal";
                  setAccountCode(ac_Code);
                  // premiumType is still the caller's argument here; moving this block below the
                  // rider or extra blocks would make it receive "RD" or "EX" instead.
                  getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // Reached only after a successful lookup of the renewal row, so the throw
                     // means deleteAccount returned false.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
          }


         //------------------------------ Rider ---------------------------
        if(M.cmps(firstRiderPrem,"0.00")>0){

              // Overwrites the parameter for the rest of the method; later blocks see "RD" unless
              // they set their own value, which every extra block does.
              premiumType = "RD";                                 //set premium type for rider

              // Rider first-year reversals always use returnRiderFirstYear, with no single or
              // death distinction.
              ac_Code = "returnRiderFirstYear";
              setAccountCode(ac_Code);
              // The "RD" premiumType goes both to getPaySequence and, through accFile, into the
              // premiumType part of the lookup key.
              getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00e1\u00c3\u00a1"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // A failure here stops both renewal-rider and extra processing for this call.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------

          }

          //------------------------- Rider renewal premium -------------------
          if(M.cmps(renewalRiderPrem,"0.00")>0){

                  // Set again because the first-rider block is skipped when firstRiderPrem is not
                  // positive, which would otherwise leave the caller's premiumType in place.
                  premiumType = "RD";                                 //set premium type for rider

                  // Renewal rider reversals always use returnRiderRenewal.
                  ac_Code = "returnRiderRenewal";
                  setAccountCode(ac_Code);
                  // Same sequence request as the other buckets; only ac_Code and premiumType
                  // differ from the first-rider step.
                  getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // Reached only after a successful lookup of the renewal rider row.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
          }

          //------------------------------extra premium  ---------------------------
        if(M.cmps(firstExtraPrem,"0")>0){

              // Extra premium uses "EX" and the same three-way choice as first-year (single, then
              // death, then the rest), but here it is an if/else-if/else chain, so exactly one
              // extra row is deleted.
              premiumType = "EX";                                 //set premium type for extra premium

              // For a single-premium policy the death test below is never evaluated, unlike the
              // first-year block where both ran.
              if(isSingle){
                  
                    // The same account code as the single first-year reversal; only premiumType
                    // "EX" sets the two lookups apart.
                    ac_Code = "returnRejectPremiumSingle";
                    setAccountCode(ac_Code);
                    // The sequence is requested with "EX", so the key fields read next can differ
                    // from those of the first-year step.
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                      //------------ Delete record --------------------------------
                          if(!accFile.equal(accFile.get("submitBranch")+""+
                                            accFile.get("transactionDate")+""+
                                            accFile.get("policyNo")+""+
                                            accFile.get("acType")+""+
                                            accFile.get("dcFlag")+""+
                                            accFile.get("premiumType")+""+
                                            accFile.get("seqNo")
                               )){
                             // not found original premium
                             throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2 Extra Premium UL ")) ;
                          }
                     //----------------------------------------------

                       if(!deleteAccount()){
                         // A failure here skips the renewal extra bucket.
                         throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                     //----------------------------------------------
              }else if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){
                    // Same D/K test as the first-year block: claimType "D" and causeOfReverse
                    // starting with 'D' or 'K'.
                    ac_Code = "returnDeathPremium";
                    setAccountCode(ac_Code);
                    // The sequence for the death extra row is requested with premiumType "EX".
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                 //----------------------------------------------
                 if(!deleteAccount()){
                     // Thrown only when the lookup succeeded but deleteAccount returned false.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }

               
              }else{
                   // Delete original premium
                    ac_Code = "returnRejectPremiumFirstYear";
                    // Fallback for a non-single extra amount that is not a D/K death claim.
                    setAccountCode(ac_Code);
                    // Sequence request for the fallback extra row, again with "EX".
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                 //----------------------------------------------
                 if(!deleteAccount()){
                     // Thrown when deleting the fallback extra row fails after the lookup
                     // succeeded.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }

                 //----------------------------------------------
              }//End if(isSingle)


        }// First premium

          

          //------------------------- Extra REnewal premium -------------------
          if(M.cmps(renewalExtraPrem,"0")>0){

                  // Set again because the first-extra block may have been skipped, which would
                  // otherwise leave "RD" or the caller's value in premiumType.
                  premiumType = "EX";                                // set for extra premium

                  // Renewal extra always uses returnRejectPremiumRenewal, whatever isSingle or the
                  // claim type.
                  ac_Code = "returnRejectPremiumRenewal";
                  setAccountCode(ac_Code);

                  // This is the last sequence request of the delete path.
                  getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // The last possible failure of the delete path; if it is reached, the earlier
                     // buckets have already been deleted.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
          }
        
      }else{             //<<<<< ------------- Insert case ------------------


        // Every opCode other than "D" lands here, and that same opCode is passed on into
        // getPaySequence and setAccountKey.
        System.out.println("...................... Return First Premium .......................");
        // Same positive test as in the delete path; nothing is inserted for a first-year amount
        // that is not positive.
        if(M.cmps(firstYearPrem,"0.00")>0){
              //Single premium
            if(isSingle){
               // Single-premium first-year rows use returnRejectPremiumSingle.
               ac_Code = "returnRejectPremiumSingle";
               // setAccountKey receives getPaySequence's result as its sequence argument, so the
               // sequence is requested after the account code is set and before any values are
               // filled; acType and dcFlag are read from accFile at that moment.
               setAccountCode(ac_Code);
                // add new premium
                 setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                 // Base premiums pass the caller's firstPhAccount and firstUlAccount as the last
                 // two values, whereas the rider and extra rows below pass "0.0000" and the
                 // premium amount in those positions.
                 setAccountValue(firstYearPrem,ownerBranch,memo,acMode,firstPhAccount,firstUlAccount);


                 // After a successful insert the method returns, so a single-premium policy with a
                 // positive first-year amount never gets renewal, rider or extra rows inserted,
                 // even when those amounts are positive. The delete path still processes them.
                 if(!accFile.insert()){
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                 }
                 // a single premium ends the insert here
                 return;
            }//-------------------------------------------
            //death
            if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){
                    // Same D/K death test as the delete path, applied to non-single policies only,
                    // because single ones returned above.
                    ac_Code = "returnDeathPremium";
                    // The death code must be set before the key is built, since the nested
                    // getPaySequence call reads acType and dcFlag from accFile.
                    setAccountCode(ac_Code);
                    // add new premium
                     setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                     // Same value layout as the single case: the caller's first-year ph and ul
                     // account values.
                     setAccountValue(firstYearPrem,ownerBranch,memo,acMode,firstPhAccount,firstUlAccount);

                     // A failure throws before the renewal bucket is considered.
                     if(!accFile.insert()){
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                    }
            }else{  // Not death  
                    // Non-single, non-death first-year rows use returnRejectPremiumFirstYear.
                    ac_Code = "returnRejectPremiumFirstYear";
                    setAccountCode(ac_Code);
                    // add new premium
                     setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                     // Uses firstYearPrem with the first-year ph and ul account values, like the
                     // other first-year inserts.
                     setAccountValue(firstYearPrem,ownerBranch,memo,acMode,firstPhAccount,firstUlAccount);

                     // A failure throws before the renewal bucket is considered.
                     if(!accFile.insert()){
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                    }
                 //----------------------------------------------
            }


         }  // First premium
         // Reached for a single-premium policy only when firstYearPrem was not positive, since
         // otherwise the method has already returned.
         System.out.println("...................... Return Renewal Premium .......................");
        //------------------------ Renewal premium ------------------------------------------
         if(M.cmps(renewalPrem,"0.00")>0){
             // Logs the amount before the insert, so a later exception can be matched to the
             // bucket being processed.
             System.out.println(logKey+"insert renewal premium = "+renewalPrem);
            //--------- renewal premium ----------
            ac_Code = "returnRejectPremiumRenewal";
            // Renewal rows always use returnRejectPremiumRenewal, with no single or death
            // distinction.
            setAccountCode(ac_Code);
            // add new premium
                  setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                  // The renewal ph and ul account values go in the last two positions, mirroring
                  // the first-year layout.
                  setAccountValue(renewalPrem,ownerBranch,memo,acMode,renewalPhAccount,renewalUlAccount);
                  
                  // A failure here leaves any first-year row inserted above in place, because the
                  // method removes nothing.
                  if(!accFile.insert()){
                      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                  }
               // Printed only when the insert returned true.
               System.out.println(logKey+"insert renewal premium success");
            }
          //--------------------

          //------------------------------ Rider Case -------------------------------//insert data for rider
            if(M.cmps(firstRiderPrem,"0.00")>0){
              // The rider checks run even when neither base bucket wrote anything.
              System.out.println(logKey+"insert first rider premium ="+firstRiderPrem);
              // From here on the local premiumType no longer holds the caller's value for any
              // later block.
              premiumType = "RD";                                 //set premium type for rider

              // Rider first-year inserts always use returnRiderFirstYear.
              ac_Code = "returnRiderFirstYear";
              // The code is set before the nested getPaySequence call inside setAccountKey reads
              // acType and dcFlag.
              setAccountCode(ac_Code);
              // add new premium
                  setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                  // The fifth value is fixed at "0.0000" and the sixth repeats the rider amount.
                  // For example, firstRiderPrem "150.00" is passed both as the amount and in the
                  // ul position.
                  setAccountValue(firstRiderPrem,ownerBranch,memo,acMode,"0.0000",firstRiderPrem);

                  // A failure throws and skips the renewal rider and both extra buckets.
                  if(!accFile.insert()){
                      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                  }
                   // Printed only after a successful insert.
                   System.out.println(logKey+"insert first rider premium success");
             }

              //------------------- Rider renewal premium ----------------------------//insert data for rider
             if(M.cmps(renewalRiderPrem,"0.00")>0){
                 // Logs the renewal rider amount before its row is inserted.
                 System.out.println(logKey+"insert renewal rider premium ="+renewalRiderPrem) ;
                 // Set again so the key uses "RD" even when the first-rider block was skipped.
                 premiumType = "RD";                                 //set premium type for rider

                 // Renewal rider inserts always use returnRiderRenewal.
                 ac_Code = "returnRiderRenewal";
                 // Must run before setAccountKey so the nested sequence request sees the renewal
                 // rider code's effect on accFile.
                 setAccountCode(ac_Code);
                  // add new premium
                     setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                     // Same layout as the first rider: "0.0000" in the fifth position and the
                     // amount again in the sixth.
                     setAccountValue(renewalRiderPrem,ownerBranch,memo,acMode,"0.0000",renewalRiderPrem);

                     // A failure throws and skips both extra buckets.
                     if(!accFile.insert()){
                         throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                     }
                    // Printed only after a successful insert.
                    System.out.println(logKey+"insert renewal rider premium success");  
             }

           //----------------------Insert Extra Premium UL---------------------------
             if(M.cmps(firstExtraPrem,"0.00")>0){
                
                // "EX" applies to all three branches below and stays set for the renewal extra
                // block.
                premiumType = "EX";//for UL
              
                // Unlike the first-year block, a single-premium extra does not return, so the
                // renewal extra bucket below still runs; this branch is only reachable when
                // firstYearPrem was not positive.
                if(isSingle){
                       // Logs the single extra amount before its row is inserted.
                       System.out.println(logKey+"insert Extra first single premium ="+firstExtraPrem);
                       // The same code as the single first-year row, told apart only by
                       // premiumType "EX".
                       ac_Code = "returnRejectPremiumSingle";
                       // Set before the key is built so the nested getPaySequence call reads the
                       // current acType and dcFlag.
                       setAccountCode(ac_Code);

                       // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                             // Extra rows use "0.0000" and the amount in the last two positions,
                             // like the rider rows.
                             setAccountValue(firstExtraPrem,ownerBranch,memo,acMode,"0.0000",firstExtraPrem);

                             // A failure throws and skips the renewal extra bucket.
                             if(!accFile.insert()){
                                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d7\u00c2\u00c7 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                         // Printed only after a successful insert.
                         System.out.println(logKey+"insert first single premium success");

                }//end if


                //death
                else if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){

                       // Same D/K death test as the first-year block, reached only for non-single
                       // policies.
                       System.out.println(logKey+"insert Extra first premium (DeathPremium) ="+firstExtraPrem);
                       // A death claim's extra amount is posted under returnDeathPremium, matching
                       // the death first-year row.
                       ac_Code = "returnDeathPremium";
                       // Set before the key so the nested sequence request sees the death code's
                       // effect on accFile.
                       setAccountCode(ac_Code);

                       // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                             // Uses the same "0.0000" and repeated amount layout as the other
                             // extra rows.
                             setAccountValue(firstExtraPrem,ownerBranch,memo,acMode,"0.0000",firstExtraPrem);
                             
                             // A failure throws and skips the renewal extra bucket.
                             if(!accFile.insert()){
                                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                          // Printed only after a successful insert.
                          System.out.println(logKey+"insert Extra first premium (Death) success") ;

               }else{// Not death

                       // Fallback for non-single extra amounts that are not D/K death claims.
                       System.out.println(logKey+"insert Extra first premium ="+firstExtraPrem);
                       // Uses the same first-year code as a non-death base premium.
                       ac_Code = "returnRejectPremiumFirstYear";
                       // Set before the key so the nested sequence request sees the first-year
                       // code's effect on accFile.
                       setAccountCode(ac_Code);
                       // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);

                             // Same "0.0000" and repeated amount layout as the other extra rows.
                             setAccountValue(firstExtraPrem,ownerBranch,memo,acMode,"0.0000",firstExtraPrem);

                             // A failure throws and skips the renewal extra bucket.
                             if(!accFile.insert()){
                                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                       // Printed only after a successful insert.
                       System.out.println(logKey+"insert Extra first premium success");
               } // first premium
                       
             }// end if
             //--------------------- END Insert Extra Premium UL --------------------------


             
                //----------- Renewal Extra premium -----------------
                if(M.cmps(renewalExtraPrem,"0.00")>0){
                       // The last bucket; it runs regardless of isSingle or the claim type, but
                       // never for a single policy whose first-year amount was positive.
                       System.out.println(logKey+"insert Extra renewal premium ="+renewalExtraPrem); 
                       // Renewal extra always uses returnRejectPremiumRenewal.
                       ac_Code = "returnRejectPremiumRenewal";
                       // premiumType is a local variable, so assigning it between ac_Code and
                       // setAccountCode has no effect on that call; only getPaySequence and
                       // setAccountKey receive it.
                       premiumType = "EX";                                 //set premium type for renewal+extra premium
                       // Must still come before setAccountKey so the nested sequence request sees
                       // the renewal code's effect on accFile.
                       setAccountCode(ac_Code);
                        // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);

                             // The renewal extra amount fills both the amount and the sixth
                             // position, with "0.0000" in the fifth.
                             setAccountValue(renewalExtraPrem,ownerBranch,memo,acMode,"0.0000",renewalExtraPrem);

                             // A failure here leaves every row inserted earlier in the call in
                             // place.
                             if(!accFile.insert()){
                                  throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                       // Printed only when the final insert succeeded; the method then returns
                       // normally.
                       System.out.println(logKey+"insert Extra renewal premium success");
                        
               }// renewal  Extra premium
             
        }
    }


  // ***************************************************************
  // *
  // * account value to account
  // *
  // ***************************************************************
  public void avToAccount(String opCode, String policyNo, String amount, String ownerBranch,
      String sysDate, String submitBranchCode) throws Exception {
    
    String premiumType;

    // Account value entries always use premium type "OT", so they share one sequence series per
    // branch, date, policy and account code.
    premiumType = "OT";  
    transactionType = "OTH";
    if (systemType.equals("C"))
      transactionType = "CLM";

    payBy = "A";
    String submitBranch = getSubmitBranch(submitBranchCode);
    // Must run before `getPaySequence`, which reads `acType` and `dcFlag` from the record this
    // call sets up.
    setAccountCode("accountValue");
    // For a delete, this returns the last sequence in use, so the newest entry for the key is the
    // one removed.
    String sequence = getPaySequence(opCode, submitBranch, sysDate, policyNo, accFile.get("acType"),
        accFile.get("dcFlag"), premiumType);

    String pgm = "UlAccount .. avToAccount ..";

    if (opCode.charAt(0)=='D') { // Delete
      System.out.println(pgm + "============== Delete Account ==============");
      System.out.println(pgm + " submitBranch = " + submitBranch);
      System.out.println(pgm + " payDate      = " + sysDate);
      System.out.println(pgm + " policyNo     = " + policyNo);
      System.out.println(pgm + " sq           = " + sequence);
      System.out.println(pgm + " premiumType  = " + premiumType);
      setAccountKey(opCode, submitBranch, sysDate, policyNo, sequence, premiumType);

      // The key is built again from the fields `setAccountKey` just stored. If no entry has that
      // exact key, an exception is thrown and nothing is deleted.
      if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") +
          accFile.get("policyNo") + accFile.get("acType") +
          accFile.get("dcFlag") + accFile.get("premiumType") +
          accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5"));
      // `deleteAccount` either removes the found entry or books an opposite adjusting entry,
      // depending on its `docDate`.
      if (!deleteAccount()) throw new Exception(
          M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
      return;
    } // end 'D')

    // Account value entries carry no receipt reference.
    String rcpRef = "";
    setAccountKey(opCode, submitBranch, sysDate, policyNo, sequence, premiumType);
    setAccountValue(amount, ownerBranch, transactionType, rcpRef);
    // The key and values are set even for a zero amount, but an entry is only inserted when
    // `amount` compares unequal to "0".
    if (M.cmps(amount, "0") != 0) {
      if (!accFile.insert())
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }
  }


  // Finds the first free sequence number for the key; for any operation other than insert
  // the last sequence in use is returned instead.
  private String getPaySequence(String opCode, String submitBranch, String payDate, String policyNo,
      String acType, String dcFlag, String premiumType) throws Exception {
    // Sequences are two-character strings starting at "01". The loop steps up until a key is not
    // found in `accFile`.
    String findSeq = "01";
    // A blank premium type becomes two spaces, so the key segment keeps a width of two and the
    // other key parts stay aligned.
    if (premiumType.trim().equals(""))
      premiumType = "  ";
    System.out.println("UlAccount: GET PaySequence ..\n\tsubmitBranch=" + submitBranch + "\n\tpayDate=" + payDate
        + "\n\tpolicyNo=" + policyNo + "\n\tacType=" + acType + "\n\tdcFlag=" + dcFlag + "\n\tpremiumType="
        + premiumType + "\n\tfindSeq=" + findSeq);
    boolean op = accFile.equal(submitBranch + payDate + policyNo + acType + dcFlag + premiumType + findSeq);
    System.out.println("UlAccount: GET PaySequence .. op=" + op);
    // Example: if "01" and "02" exist, the loop stops at "03". An insert gets "03"; any other
    // operation gets "02", the last one in use.
    while (op) {
      findSeq = M.inc(findSeq);
      // The search fails once the next candidate is "99", so "99" is never handed out. A key with
      // "01" to "98" all taken raises this overflow.
      if (findSeq.equals("99"))
        throw new Exception("UlAccount.getPaySequence :: Over flow seqNo.");
      op = accFile.equal(submitBranch + payDate + policyNo + acType + dcFlag + premiumType + findSeq);
    }
    if (opCode.charAt(0) != 'I')
      findSeq = M.dec(findSeq);
    System.out.println("UlAccount: GET PaySequence .. opcode = " + opCode + " findSeq ==>" + findSeq);
    return (M.setlen(findSeq, 2));
  }


  /**
   * Finds entries by the submit number starting from key "3", then deletes every entry except "OT"
   * ones. Matches are first copied into a list, then deleted one by one through the main key, so
   * the scan cursor is not disturbed by the deletes.
   */
  private boolean deletePremiumAccount(String policyNo, String submitNo, String transactionDate) throws Exception {
    accFile.start(3);
    // Scanning stops at the first record whose policy, transaction date or submit number differs
    // from the arguments.
    boolean op = accFile.equal(submitNo);
    Vector<Record> premiums = new Vector<Record>();
    while (op && accFile.get("policyNo").equals(policyNo) && accFile.get("transactionDate").equals(transactionDate)
        && accFile.get("submitNo").equals(submitNo)) {
      // "OT" entries are left in place; only the other premium types are removed.
      if (!accFile.get("premiumType").equals("OT"))
        premiums.addElement(accFile.copy());
      op = accFile.next();
    }
    System.out.println("UlAccount: deletePremiumAccount: vector premium size =" + premiums.size());
    // Switches back to key 0, the full composite key that the lookups below and the rest of the
    // class build.
    accFile.start(0);
    for (int i = 0; i < premiums.size(); i++) {
      Record premium = premiums.elementAt(i);
      System.out.println("UlAccount: deletePremiumAccount:  Loop... Get equal" + premium.get("submitBranch") + " "
          + premium.get("transactionDate") + " " + premium.get("policyNo") + " " + premium.get("acType") + " "
          + premium.get("dcFlag") + " " + premium.get("premiumType") + " " + premium.get("seqNo"));
      if (accFile.equal(premium.get("submitBranch") + premium.get("transactionDate") + premium.get("policyNo")
          + premium.get("acType") + premium.get("dcFlag") + premium.get("premiumType") + premium.get("seqNo"))) {
        System.out.println("UlAccount: deletePremiumAccount:  Loop... Before deleteAccount");
        // A failed delete is only printed; the method still returns true.
        if (deleteAccount())
          System.out.println("Delete Account submitNo = " + accFile.get("submitNo") + " " + accFile.get("policyNo")
              + " " + accFile.get("acType") + " " + accFile.get("premiumType") + " amount = "
              + accFile.get("amount"));
        else
          System.out.println("Delete Account submitNo = " + accFile.get("submitNo") + " " + accFile.get("policyNo")
              + " " + accFile.get("acType") + " " + accFile.get("premiumType") + " amount = "
              + accFile.get("amount") + " ERROR !!!");
      }
    }
    return (true);
  }


  /**
   * Returns the result of the delete or insert it performs. The caller turns false into an
   * exception that includes `accFile.lastError()`.
   */
  private boolean deleteAccount() throws Exception {
    String dcFlag;
    String acPath;
    Mrecord file;
    Record accEntry;
    boolean op = false;
    String pgm = getClass().getName()+ ": ";
    System.out.println(pgm + "deleteAccount() docDate ==" + accFile.get("docDate"));
    // A `docDate` made only of '0' characters allows a direct delete. Any other `docDate` leaves
    // the entry in place and books a reversing entry instead.
    if (M.itis(accFile.get("docDate"), '0')) {
      op = accFile.delete();
    }
    else {
      // Delete entry after closing
      accEntry = accFile.copy();
      System.out.println(pgm + "deleteAccount() today    ==" + today);
      accEntry.set("transactionDate", today);
      accEntry.set("adjustFlag", "Y");
      dcFlag = accFile.get("dcFlag");
      // The adjusting entry takes the opposite side: D becomes C, and anything else becomes D.
      if (dcFlag.charAt(0) == 'D')
        accEntry.set("dcFlag", "C");
      else
        accEntry.set("dcFlag", "D");
      accEntry.set("printFlag", " ");
      // Opcode "I" requests the first free sequence for the new entry's key, built from `today`
      // and the flipped flag. The lookup runs on `accFile`, whichever ledger file that is.
      String sequence = getPaySequence("I",
            accEntry.get("submitBranch"), today,
            accEntry.get("policyNo"),
            accEntry.get("acType"),
            accEntry.get("dcFlag"),
            accEntry.get("premiumType"));
      System.out.println(pgm + "deleteAccount() sequence ==" + sequence);
      accEntry.set("seqNo", sequence);

      System.out.println(pgm + "deleteAccount() Insert adjust flag  dcFlag ==" + dcFlag);
      // The adjusting entry always goes into the ledger named from "ulac", the first six
      // characters of `today`, "@" and `server`. It uses `accFile` directly when that is already
      // the open file; otherwise it opens that file, inserts and closes it.
      if ((accFile.name()).equals("ulac" + today.substring(0, 6) + "@" + server)) {
        op = accFile.insert(accEntry);
      }
      else {
        acPath = "ulac" + today.substring(0, 6) + "@" + server;
        file = CFile.opens(acPath);
        op = file.insert(accEntry);
        file.close();
      }
    }
    return (op);
  }


  /**
   * Flips `dcFlag` on `accFile`'s current record: D becomes C, and any other value becomes D.
   * Callers run it after `setAccountCode` so a reversal is posted on the opposite side from the
   * account code's default.
   */
  private void reverseAcflag() {
    if (accFile.get("dcFlag").charAt(0) == 'D')
      accFile.set("dcFlag", "C");
    else
      accFile.set("dcFlag", "D");
  }


  /**
   * Maps the first character of `accType` to a fixed branch code. For any other character the
   * caller's code is returned unchanged; an empty `accType` throws.
   */
  private String getSubmitBranch(String submitBranch) {
    if (accType.charAt(0) == 'F')
      submitBranch = "ACC";
    else if (accType.charAt(0) == 'P')
      submitBranch = "PRM";
    else if (accType.charAt(0) == 'M')
      submitBranch = "MAT";
    return (submitBranch);
  }


  // ***************************************************************
  // *
  // * reverse request loan
  // *
  // ***************************************************************
  public void reverseRequestLoanToAccount(String opCode, Record request, String adjustDate,
      String submitCode) throws Exception {
    String sequence, loanAmount;
    String rcpRef = "";
    // This writes the shared `transactionType` field, which `avToAccount` also sets.
    transactionType = "OTH";
    String premiumType = "OT";
    
    String submitBranch = getSubmitBranch(submitCode);
    if (systemType.equals("C"))
      transactionType = "CLM";
    setAccountCode("loan");
    // The flag must be flipped before `getPaySequence`, because the flipped `dcFlag` is part of
    // the key searched.
    reverseAcflag();

    sequence = getPaySequence(opCode, submitBranch, adjustDate, request.get("policyNo"),
        accFile.get("acType"), accFile.get("dcFlag"), premiumType);
    // A delete removes the newest entry on the reversed loan account for this policy and date, or
    // adjusts it if its `docDate` is set.
    if (opCode.charAt(0)=='D') { // Delete
      setAccountKey(opCode, submitBranch, adjustDate, request.get("policyNo"), sequence, premiumType);
      if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") +
          accFile.get("policyNo") + accFile.get("acType") +
          accFile.get("dcFlag") + accFile.get("premiumType") +
          accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
      if (!deleteAccount()) throw new Exception(
          M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
      return;
    }
    // end 'D')
    loanAmount = request.get("loanAmount");

    setAccountKey(opCode, submitBranch, adjustDate, request.get("policyNo"), sequence, premiumType);
    setAccountValue(loanAmount, request.get("ownerBranch"), transactionType, rcpRef);
    // As in `avToAccount`, a zero loan amount inserts nothing.
    if (M.cmps(loanAmount, "0") != 0) {
      if (!accFile.insert())
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }
  }


  // ***************************************************************
  // *
  // * reverse return loan
  // *
  // ***************************************************************
  public void reverseReturnLoanToAccount(String opCode, Record rtn, String loanPayingBy,
      String submitCode, String adjustDate) throws Exception {
    String loanAmount, interestAmount, sequence;
    String submitBranch, rcpRef;
    // Becomes false when the interest amount starts with '-'. That picks the "loanInterestOut"
    // code and removes the sign before posting.
    boolean plus = true;
    
    String premiumType = "OT";

    submitBranch = getSubmitBranch(submitCode);
    // Kept local here, unlike the shared `transactionType` field set by the other two methods.
    String transType = "OTH";
    if (systemType.equals("C"))
      transType = "CLM";

    setAccountCode("loanReturn");

    reverseAcflag();
    sequence = getPaySequence(opCode, submitBranch, adjustDate, rtn.get("policyNo"),
        accFile.get("acType"), accFile.get("dcFlag"), premiumType);
    // A delete reverses two entries in turn: first the returned loan amount, then the interest
    // entry under whichever code matches the interest sign.
    if (opCode.charAt(0)=='D') { // Delete
      setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
      if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") +
          accFile.get("policyNo") + accFile.get("acType") +
          accFile.get("dcFlag") + accFile.get("premiumType") +
          accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
      if (!deleteAccount()) throw new Exception(
          M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
      // An empty interest string throws here, because `charAt(0)` is read without a length check.
      if (rtn.get("interest").charAt(0) == '-')
        plus = false;
      if (plus)
        setAccountCode("loanInterestIn");
      else
        setAccountCode("loanInterestOut");
      reverseAcflag();

      // The sequence is looked up again because the account code and flag, and so the key, have
      // changed.
      sequence = getPaySequence(opCode, submitBranch, adjustDate, rtn.get("policyNo"),
          accFile.get("acType"), accFile.get("dcFlag"), premiumType);
      setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
      if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") +
          accFile.get("policyNo") + accFile.get("acType") +
          accFile.get("dcFlag") + accFile.get("premiumType") +
          accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
      if (!deleteAccount()) {
        if (plus)
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
        else
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
      }
      return;
    }
    // end 'D')

    loanAmount = rtn.get("loanAmount");
    // Links both posted entries to the receipt: the return's submit branch followed by its receipt
    // number.
    rcpRef = rtn.get("submitBranch") + rtn.get("rcpNo");

    setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
    setAccountValue(loanAmount, rtn.get("ownerBranch"), transType, rcpRef);
    if (M.cmps(loanAmount, "0") != 0) {
      if (!accFile.insert())
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }

    interestAmount = rtn.get("interest");

    // For example, interest "-150" selects "loanInterestOut" and is posted as "150"; "150" selects
    // "loanInterestIn" and is posted as it stands.
    if (rtn.get("interest").charAt(0) == '-')
      plus = false;

    if (plus)
      setAccountCode("loanInterestIn");
    else {
      setAccountCode("loanInterestOut");
      interestAmount = rtn.get("interest").substring(1);
    }
    // Flipped again after the new account code is loaded, so the interest is also posted on the
    // reversed side.
    reverseAcflag();
    sequence = getPaySequence(opCode, submitBranch, adjustDate, rtn.get("policyNo"),
        accFile.get("acType"), accFile.get("dcFlag"), premiumType);
    setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
    setAccountValue(interestAmount, rtn.get("ownerBranch"), transType, rcpRef);

    // A zero interest amount posts nothing, but the principal entry above has already been
    // inserted by then.
    if (M.cmps(interestAmount, "0") != 0) {
      if (!accFile.insert())
        if (plus)
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
        else
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }
  }

    
    /**
     * Deletes or inserts a record under the "coi" account code dated accDate; on insert, a zero
     * premium writes nothing.
     */
    public void dcoiToAccount(String command,String policyNo,String premium,String refCode,String netPremium,String accDate,String parkingSlot, String missingBrn) throws Exception
    {
        transactionType = "DCOI";
        String codeType = "OT";
        // The branch returned here is used in the key and, on insert, as the prefix of the extra
        // branch value.
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        // When systemType is "C" the type becomes "CLM" instead of "DCOI"; a null systemType
        // throws NullPointerException here.
        if(systemType.equals("C"))
            transactionType = "CLM";
        // setAccountCode runs before getPaySequence because the sequence call reads acType and
        // dcFlag back from accFile, so this order decides which values it receives.
        setAccountCode("coi");        
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        // Only the first character of command is tested: 'D' takes the delete path and anything
        // else inserts; an empty command throws StringIndexOutOfBoundsException.
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           // The lookup key joins the seven key fields read back from accFile after setAccountKey,
           // so the delete only touches the record matching exactly this branch, date, policy,
           // code and sequence; no match raises the exception below.
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             accFile.get("dcFlag");
             // A failed delete throws, with the record store's lastError appended to the M.stou
             // message.
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));          
        }
        else
        {
            String missingBrnCode = "";
            // An empty missingBrn leaves the extra branch value empty; otherwise it is the submit
            // branch with missingBrn appended, so branchCode "X" and missingBrn "Y" give "XY". A
            // null missingBrn throws here.
            if(!missingBrn.equals("")){
                missingBrnCode = branchCode+missingBrn; 
            }
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               setAccountValue(premium, netPremium, transactionType, missingBrnCode);
               // The record values are already set, but when M.cmps reports the premium equal to
               // "0" the method returns without inserting, so no zero-amount line is written and
               // no error is raised.
               if (M.cmps(premium,"0")==0)
                   return ;
               // An insert that returns false becomes an exception carrying accFile.lastError().
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }

    
    /**
     * Same flow as dcoiToAccount, using transaction type "DFEE" and the "policyFee" account code
     * but with no systemType switch; realBrn fills the extra-branch role on insert.
     */
    public void dfeeToAccount(String command,String policyNo,String premium,String refCode,String netPremium,String accDate,String parkingSlot, String realBrn) throws Exception
    {
        transactionType = "DFEE";
        String codeType = "OT";
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        setAccountCode("policyFee");    
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             accFile.get("dcFlag");
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
        }
        else
        {
            String realBranch = "";
            if (!realBrn.equals(""))
                realBranch = branchCode+realBrn;
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               setAccountValue(premium, netPremium, transactionType, realBranch);
               // As in dcoiToAccount, a zero premium skips the insert silently after the values
               // are set.
               if (M.cmps(premium,"0")==0)
                   return ;
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }

    
    /**
     * Same delete-or-insert flow under type "DEPU" and the "extraPremiumLifeRenewal" code, keyed
     * by billDuedate rather than an accounting date.
     */
    public void depuToAccount(String command,String policyNo,String amount,String refCode,String netAmount,String billDuedate,String parkingSlot, String remark) throws Exception
    {
        transactionType = "DEPU";
        String codeType = "OT";
        payBy = "C";
        String branchCode = getSubmitBranch(parkingSlot);
        setAccountCode("extraPremiumLifeRenewal");        
        // billDuedate feeds both the sequence and the key, so a delete must pass the same due date
        // used at insert to find the record.
        String paySequence = getPaySequence(command,branchCode,billDuedate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,billDuedate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5"));
        }
        else
          {
               String branchCodeToInsert = "";
               // When remark is not empty, it is appended to the submit branch to form the branch
               // value; an empty remark leaves that value empty.
               if (!remark.equals(""))
                   branchCodeToInsert = branchCode+remark;
               setAccountKey(command,branchCode,billDuedate, policyNo,paySequence,codeType);
               // The six-argument setAccountValue takes the branch value before the transaction
               // type, plus two fixed "0.0000" values, unlike the four-argument form used
               // elsewhere.
               setAccountValue(amount, netAmount, branchCodeToInsert,  transactionType, "0.0000", "0.0000");
               // This path has no zero-amount check, so a zero amount is still inserted.
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }

    
    /**
     * Delete-or-insert under type "RCOI" and the "returnCoi" code; in this signature parkingSlot
     * comes before accDate, the reverse of the other methods, so callers must not pass them
     * positionally as they do elsewhere.
     */
    public void surrenderCoiToAccount(String command,String policyNo,String amount,String refCode,String netAmount,String parkingSlot,String accDate) throws Exception
    {
        transactionType = "RCOI";
        String codeType = "OT";
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        setAccountCode("returnCoi");        
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             accFile.get("dcFlag");
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
        }
        else {
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               // An empty string is passed as the branch value, so records from this method never
               // carry an extra branch.
               setAccountValue(amount, netAmount, transactionType, "");
               // A zero amount returns before the insert, matching dcoiToAccount.
               if (M.cmps(amount,"0")==0)
                   return ;
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }

    
    /**
     * Delete-or-insert under type "EPU" and the "returnRejectPremiumRenewal" code, with accDate
     * before parkingSlot as in most methods.
     */
    public void surrenderEpuToAccount(String command,String policyNo,String amount,String refCode,String netAmount,String accDate,String parkingSlot) throws Exception
    {
        transactionType = "EPU";
        String codeType = "OT";
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        setAccountCode("returnRejectPremiumRenewal");        
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5"));   
        }
        else
          {
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               // Like surrenderCoiToAccount, it passes an empty branch value; unlike it, there is
               // no zero-amount check, so zero amounts are inserted.
               setAccountValue(amount, netAmount, transactionType, "");
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }
}//class
