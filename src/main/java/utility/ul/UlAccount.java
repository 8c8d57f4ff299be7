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
}//class
