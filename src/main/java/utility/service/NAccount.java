/*
 * Posts accounting entries for policy payments into a per-date account file, and removes or
 * reverses them again. The constructor uses the first character of accType to choose head or
 * branch mode. That choice sets the server, the date used in the file names, and whether a second
 * "xac" file is opened. Each public xxxToAccount method fills the key with setAccountKey and picks
 * acType and dcFlag with setAccountCode. It then either looks up entries and passes them to
 * deleteAccount, or fills values with setAccountValue and inserts them. The accFile record buffer
 * is state shared by all these steps: key fields written once stay in place while only the code
 * changes, so related entries of one posting share branch, date, policy and paySeq. getPaySequence
 * probes that buffer to choose a paySeq, and close must be called when the instance is done.
 */
package utility.service;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.AccDateInfo;
import utility.support.DateInfo;

/**
 * Holds mutable per-entry state in its fields and in the accFile buffer. Each posting method
 * overwrites that state, so one instance serves one sequence of calls at a time.
 */
public class NAccount
{
	/**
	 * Date part of both opened file names. In branch mode this is the value returned by
	 * AccDateInfo.branchAccDate, not the constructor argument.
	 */
	private String accountDate;
	/**
	 * Only the first character is ever read. 'H' or 'F' selects head mode, and 'F' also forces the
	 * branch key to "ACC" in setAccountKey.
	 */
	private String accType;
	/**
	 * Stored lower-case so the switches in setAccountCode can test 'i', 'o' and 'w'.
	 * setAccountValue upper-cases it again for the typeOfPolicy field.
	 */
	private String policyType; //i,o,w
	/**
	 * Filled only by getEqualKey. It is reset to null at the start of each lookup, so after a miss
	 * getPremFlag returns null.
	 */
	private String premFlag = null;
	/**
	 * Decides the server, whether xaccFile exists, the codes for loan interest, premium interest
	 * and cash, and how deleteAccount removes a printed entry.
	 */
	private boolean isHead;
	/**
	 * Appended after '@' in both file names.
	 */
	private String server; //acpay,cbranch
	/**
	 * paySeq chosen by the most recent posting that called getPaySequence. Every such method
	 * overwrites it, so it carries no meaning between calls.
	 */
	private String seq;
	/**
	 * Captured once in the constructor. deleteAccount stamps it as payDate on branch reversals, so
	 * a long-lived instance keeps using its creation date.
	 */
	private String today;
	/**
	 * Receipt number passed to deleteAccount wherever a posting has no receipt of its own.
	 */
	private String generalRcpno = M.clears('0',12);
	
	/**
	 * Record buffer for the "ac" file. Key fields, code fields and values are all written into it
	 * before each equal, insert, update or delete.
	 */
	private Mrecord accFile;
	/**
	 * Stays null in head mode. Only the branch path of deleteAccount writes to it.
	 */
	private Mrecord xaccFile = null;

	/**
	 * Opens the account file or files for one date. An empty accType throws from charAt(0), and a
	 * null policyType throws from toLowerCase. Any exception from CFile.opens propagates to the
	 * caller.
	 */
	public NAccount(String accType, String policyType, String accountDate)
	throws Exception
	{
		// Lower-cased once here, so every later charAt(0) test compares against lower-case
		// letters.
		this.policyType = policyType.toLowerCase();
		this.accType = accType;
		// Head mode keeps the caller's date as given. Branch mode maps it through AccDateInfo, so
		// the same argument can open differently dated files in the two modes.
		if (accType.charAt(0) == 'H' || accType.charAt(0) == 'F')
		{
			this.isHead = true;
			this.server = "acpay";
			this.accountDate = accountDate;
		} else
		{
			this.isHead = false;
			this.server = "cbranch";
			this.accountDate = AccDateInfo.branchAccDate(accountDate);
		}
		// The file name is "ac" plus the date plus "@" plus the server, for example
		// "ac<date>@acpay" in head mode.
		this.accFile = CFile.opens("ac"+this.accountDate+"@"+this.server);
		// Only branch mode needs the "xac" file, because deleteAccount writes branch reversals
		// there.
		if (!this.isHead)
		{
			this.xaccFile = CFile.opens("xac"+this.accountDate+"@"+this.server);
		}
		// Used later as the payDate of reversal entries written by deleteAccount.
		this.today = DateInfo.sysDate();
	}

	/**
	 * Releases the file handles opened by the constructor. Call it once the instance is no longer
	 * used.
	 */
	public void close()
	{
		// A NullPointerException from either close call is discarded, so close does not throw for
		// it.
		try {
			this.accFile.close();
			// Mirrors the constructor, which opens xaccFile only in branch mode.
			if (!isHead)
			{
				this.xaccFile.close();
			}
		} catch (NullPointerException e) {}
	}
	
	/**
	 * Writes the four leading key fields. acType and dcFlag, the last two parts of the lookup key
	 * used everywhere in this class, come from setAccountCode. Every posting method passes "1" as
	 * seq and may replace paySeq later.
	 */
	public void setAccountKey(String branch, String payDate, String policyNo, String seq)
	{ 
		// For 'F' account types the caller's branch is ignored and "ACC" is stored instead.
		if (this.accType.charAt(0) == 'F')
			branch = "ACC";
		this.accFile.set("branch",branch);
		this.accFile.set("payDate",payDate);
		this.accFile.set("policyNo",policyNo);
		this.accFile.set("paySeq",seq);
	}

	/**
	 * Fills every non-key field and leaves the key fields alone. Set key and code first, then call
	 * this just before insert. Because it rewrites all of these fields, calling it again for a
	 * second entry under the same key replaces the previous values in the buffer.
	 */
	public void setAccountValue(String netAmount, String ownerBranch, String premFlag, String rcpNo)
	{
		this.accFile.set("typeOfPolicy",this.policyType.toUpperCase());
		// netAmount is sized to 10 by M.setlen and then ".00" is appended, so callers pass whole
		// units and the stored text is 13 characters long.
		this.accFile.set("amount",M.setlen(netAmount,10)+".00"); 
		this.accFile.set("forBranch",ownerBranch);
		this.accFile.set("premFlag",premFlag); 
		this.accFile.set("printFlag","N"); 
		// Defaults submitNo to the receipt number. Interest postings overwrite it right after this
		// call with their own receipt plus four spaces.
		this.accFile.set("submitNo",rcpNo); 
		this.accFile.set("docType"," ");
		this.accFile.set("docNo",M.clears('0',5));
		this.accFile.set("viaBank","N");
		this.accFile.set("ownerFlag","1");
	}

	/**
	 * Short form that passes a blank premFlag and, for submitNo, the same filler expression used
	 * to initialise generalRcpno.
	 */
	public void setAccountValue(String netAmount, String ownerBranch)
	{ setAccountValue(netAmount, ownerBranch, " ", M.clears('0',12)); 
	}

	/**
	 * Maps a type name to the acType and dcFlag fields. It finds the name's index in accTypes with
	 * a linear equals search, then chooses the code for that index in the switch. Some codes
	 * depend on the first character of policyType and some on isHead. dcFlag comes from acFlags at
	 * the same index. A null types throws NullPointerException from equals.
	 */
	public void setAccountCode(String types)
	throws ServiceException
	{
		// The order of this array is significant. Each index matches a switch case below and an
		// entry in acFlags, so inserting a name in the middle shifts every later code and flag.
		String accTypes[] = {
			"mature","matureInterest","surrender","surrenderInterest",
			"loan","loanReturn","loanInterestIn","loanInterestOut",
			"loanDuty","dividen","dividenInterest","paycond",
			"paycondInterest","premiumFirstYear","premiumFirstYearPA","premiumRenewal",
			"premiumRenewalPA","premiumSingle","premiumInterest","discountFirstYear",
			"discountRenewal","returnDeathPremium","returnRider","returnAdvancedPremiumFirstYear", 
			"returnAdvancedPremiumRenewal","returnRejectPremiumFirstYear","returnRejectPremiumRenewal",
			"returnRejectPremiumSingle","returnPremiumFirstYearPA", "returnPremiumRenewalPA",
			"cash","cashReturn","cashReturnInterest"
		};
		// Parallel to accTypes, with 33 entries each. For example, index 4 ("loan") gives "D" and
		// index 5 ("loanReturn") gives "C", so the two loan entries share code 103 but differ in
		// dcFlag.
		String acFlags[] = {
			"D","D","D","D","D","C","C","D",
			"C","D","D","D","D","C","C","C",
			"C","C","C","D","D","D","D","D",
			"D","D","D","D","D","D","C","D",
			"D"
		};
		// Remains the empty string when a policy-dependent case has no branch for the current
		// policy letter. For example, "paycond" under policy 'i' writes an empty acType.
		String acCode = "";
		int i = 0;
		// On a miss, the loop ends with i equal to accTypes.length, which both checks below use to
		// skip all writes.
		while (i < accTypes.length) {
			if (types.equals(accTypes[i])) {
				break;
			}
			i++;
		}
		// an unknown type leaves the account code unchanged
		if (i < accTypes.length) {
		switch (i) {
		case 0: // mature
			{
			// Policy letters 'o' and 'w' share one code here, while 'i' gets its own.
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "506"; break; // PR
				case 'o': acCode = "508"; break; // xR
				case 'w': acCode = "508"; break;
			}
			}
			break;
		case 1: // matureInterset
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "507"; break; // PR
				case 'o': acCode = "509"; break; // xR
				case 'w': acCode = "509"; break;
			}
			}break;
		case 2: // surrender
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "516"; break; // PR
				case 'o': acCode = "517"; break; // xR
				case 'w': acCode = "517"; break;
			}
			}break;
		case 3: // surrenderInterest
			{
			switch (this.policyType.charAt(0)) {
				// All three policy letters map to a three-space code, so a surrenderInterest entry
				// carries a blank acType.
				case 'i': acCode = "   "; break; // PR
				case 'o': acCode = "   "; break; // xR
				case 'w': acCode = "   "; break;
			}
			}break;
		case 4: // loan
			{
			// Same code as loanReturn. The two entries are told apart only by dcFlag, "D" here and
			// "C" there.
			acCode = "103";
			}break;
		case 5: // loanReturn
			{
			acCode = "103";
			}break;
		case 6: // loanIn
			{
			// The head or branch choice alone selects the code. loanInterestIn and loanInterestOut
			// share it and differ only by dcFlag ("C" versus "D").
			if (isHead)
				acCode = "441";
			else
				acCode = "442";
			}break;
		case 7: // loanOut
			{
			if (isHead)
				acCode = "441";
			else
				acCode = "442";
			}break;
		case 8: // loanDuty
			{
			acCode = "443";
			}break;
		case 9: // dividen
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "512"; break; // PR
				case 'o': acCode = "514"; break; // xR
				case 'w': acCode = "514"; break;
			}
			}break;
		case 10: // dividenInterest
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "513"; break; // PR
				case 'o': acCode = "515"; break; // xR
				case 'w': acCode = "515"; break;
			}
			}break;
		case 11: // paycond
			{
			// Only policy 'o' has a paycond code. Other letters leave acCode empty.
			switch (this.policyType.charAt(0)) {
				case 'o': acCode = "510"; break; // xR
			}
			}break;
		case 12: // paycondInterest
			{
			switch (this.policyType.charAt(0)) {
				case 'o': acCode = "511"; break; // xR
			}
			}break;
		case 13: // premiumFirstYear
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "411"; break; // PR
				case 'o': acCode = "412"; break; // xR
				case 'w': acCode = "413"; break;
			}
			}break;
		case 14: // premiumFirstYearPA
			{
			// PA premiums use one code whatever the policy type.
			acCode = "410";
			}break;
		case 15: // premiumRenewal
			{
			String renewalCode;
			switch (this.policyType.charAt(0)) {
				case 'i': renewalCode = "418"; break; // PR
				case 'o': renewalCode = "419"; break; // xR
				case 'w': renewalCode = "420"; break;
			}
			}
			// falls through: both renewal types are booked under 422
		case 16: // premiumRenewalPA
			{
			acCode = "422";
			}break;
		case 17: // premiumSingle
			{
			acCode = "415";
			}break;
		case 18: // premiumInterest
			{
			// Head mode books premium interest under 401 and branch mode under 402.
			if (isHead)
				acCode = "401";
			else
				acCode = "402";
			}break;
		case 19: // discountFirstYear
			{
			switch (policyType.charAt(0)) {
				case 'i': acCode = "531"; break; // PR
				case 'o': acCode = "533"; break; // xR
				case 'w': acCode = "   "; break;
			}
			}break;
		case 20: // discountRenewal
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "532"; break; // PR
				case 'o': acCode = "534"; break; // xR
				case 'w': acCode = "   "; break;
			}
			}break;

		case 21: // returnDeathPremium
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "518"; break; // PR
				case 'o': acCode = "519"; break; // xR
				case 'w': acCode = "   "; break;
			}
			break;
		case 22: // returnRider
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "   "; break; // PR
				case 'o': acCode = "520"; break; // xR
				case 'w': acCode = "   "; break;
			}
			break;
		case 23: // returnAdvanedPremiumFirstYear
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "541"; break; // PR
				case 'o': acCode = "543"; break; // xR
				case 'w': acCode = "543"; break;
			}
			}break;
		case 24: // returnAdvanedPremiumRenewal
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "542"; break; // PR
				case 'o': acCode = "544"; break; // xR
				case 'w': acCode = "544 "; break;
			}
			}break;
		case 25: // returnRejectPremiumFirstYear
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "545"; break; // PR
				case 'o': acCode = "547"; break; // xR
				case 'w': acCode = "   "; break;
			}
			break;
		case 26: // returnRejectPremiumRenewal
			{
			switch (this.policyType.charAt(0)) {
				case 'i': acCode = "546"; break; // PR
				case 'o': acCode = "548"; break; // xR
				case 'w': acCode = "548"; break;
			}
			}break;
		case 27: // returnRejectPremiumSingle
			acCode = "575";
			break;
		case 28: // returnFirstYearPA
			{
			acCode = "573";
			}break;
		case 29: // returnRenewalPA
			{
			acCode = "574";
			}break;
		case 30: // cash
			{
			// Cash uses 100 in head mode and 102 in branch mode.
			if (isHead) 
				acCode = "100";
			else
				acCode = "102";
			}break;
		case 31: // cashReturn
			{
			acCode = "526";
			}break;
		case 32: // cashReturnInterest
			{
			acCode = "527";
			}break;
		default :
			throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00c3\u00cb\u00d1\u00ca\u00ba\u00d1\u00ad\u00aa\u00d5\u00b9\u00d5\u00e9\u00a2\u00cd\u00a7\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9"));
		}
		}
		// acType and dcFlag are written together from the same index. On a miss neither is
		// written, so the buffer keeps the previous pair.
		if (i < accTypes.length) {
			this.accFile.set("acType",acCode); 
			this.accFile.set("dcFlag",acFlags[i]); 
		}
	}

	/**
	 * Posts or removes a maturity payment. flag 'D' deletes, and any other flag inserts. paySeq is
	 * fixed at "1", so each branch, date and policy holds at most one mature entry and one mature
	 * interest entry.
	 */
	public void matureToAccount(String flag, Record matureRec)
	throws ServiceException
	{
		String netAmount = "0";
		String interestAmount = "0";
		// remove mature
		this.setAccountKey(
			matureRec.get("submitBranch"),
			matureRec.get("payDate"),
			matureRec.get("policyNo"),
			"1"
		);
		// Sets the code before the flag test because the delete path builds its lookup key from
		// acType and dcFlag.
		this.setAccountCode("mature");
		// On delete the main mature entry must exist, otherwise a ServiceException is thrown
		// before anything is removed. The interest entry below is optional.
		if (flag.charAt(0) == 'D') // delete
		{
			// has delete mature
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4"));
			}
			if (!deleteAccount(this.generalRcpno))
			{
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			// has delete mature interest 
			this.setAccountCode("matureInterest");
			// Looks up the interest entry under the same branch, date, policy and paySeq with only
			// the code changed. If it is absent, nothing further happens.
			if (this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		} else // insert
		{
			this.setAccountCode("mature");
			// Starts from "0" and adds matureAmount with M.addnum.
			netAmount = M.addnum(netAmount, matureRec.get("matureAmount"));
			// addAmount is routed by its flag. For example, with matureAmount 1000 and addAmount
			// 50: flag 'I' gives a main entry of 1000 plus an interest entry of 50, and flag 'D'
			// gives one main entry of 1050. Any other flag drops addAmount.
			if (!M.itis(matureRec.get("addAmount"),'0'))
			{
				if (matureRec.get("addAmountFlag").charAt(0) == 'I') 
					interestAmount = matureRec.get("addAmount");
				else if (matureRec.get("addAmountFlag").charAt(0) == 'D') 
					netAmount = M.addnum(netAmount, matureRec.get("addAmount"));
			}
			this.setAccountValue(netAmount, matureRec.get("ownerBranch"));
			// If this insert fails, the method throws before the interest entry is attempted.
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 "));
			// The interest entry goes under the same key and paySeq as the main entry,
			// distinguished only by acType and dcFlag.
			if (!M.itis(interestAmount, '0'))
			{
				this.setAccountCode("matureInterest");
				this.setAccountValue(interestAmount, matureRec.get("ownerBranch"));
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		}
	}
	
	/**
	 * Posts or removes a dividend, keyed on receiveDate. Unlike mature, paySeq comes from
	 * getPaySequence, so several dividends on the same day stack up as paySeq 1, 2, 3 and a delete
	 * removes the most recent one.
	 */
	public void dividenToAccount(String flag, Record dividenRec)
	throws ServiceException
	{
		// remove dividen
		this.setAccountKey(
			dividenRec.get("submitBranch"),
			dividenRec.get("receiveDate"),
			dividenRec.get("policyNo"),
			"1" 
		);
		this.setAccountCode("dividen");
		if (flag.charAt(0) == 'D')  // delete
		{
			// remove dividen
			this.seq = getPaySequence(
				"D", 
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			); 
			// With flag "D", getPaySequence returns the highest paySeq in use for the dividend
			// code. For example, with entries at 1 and 2 it returns 2, which is then looked up and
			// deleted.
			this.accFile.set("paySeq",this.seq);
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5"));
			}
			if (!this.deleteAccount(this.generalRcpno)) 
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// remove dividen interest
			this.setAccountCode("dividenInterest");
			// The interest entry is looked up under the same paySeq as the dividend just deleted.
			// If none is found, nothing happens.
			if (this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		} else // insert
		{
			this.setAccountCode("dividen");
			// With flag "I", getPaySequence returns the first paySeq with no dividend entry. The
			// interest entry below reuses it.
			this.seq = getPaySequence("I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			); 
			this.accFile.set("paySeq",this.seq);
			this.setAccountValue(dividenRec.get("totalAmount"), dividenRec.get("ownerBranch"));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// Interest is posted only when M.itis does not report totalInterest as all zeros.
			if (!M.itis(dividenRec.get("totalInterest"), '0'))
			{
				this.setAccountCode("dividenInterest");
				this.setAccountValue(dividenRec.get("totalInterest"), dividenRec.get("ownerBranch"));
				if (!this.accFile.insert())
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		}
	}

	/**
	 * Same delete and insert scheme as dividenToAccount, using the paycond codes, which exist only
	 * for policy 'o'.
	 */
	public void paycondToAccount(String flag, Record paycondRec)
		throws ServiceException
	{
		// remove paycond
		this.setAccountKey(paycondRec.get("submitBranch"),
			paycondRec.get("receiveDate"),
			paycondRec.get("policyNo"),
			"1"
			);
		this.setAccountCode("paycond");

		if (flag.charAt(0) == 'D') // delete
		{
			// remove paycond
			this.seq = this.getPaySequence(
				"D", 
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
				); 
			// Deletes the paycond entry at the highest paySeq currently in use.
			this.accFile.set("paySeq",this.seq);
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2"));
			}
			if (!this.deleteAccount(this.generalRcpno)) 
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// remove paycond interest
			this.setAccountCode("paycondInterest");
			// The interest entry is optional and is looked up under the same paySeq.
			if (this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		} else // insert
		{
			// insert paycond
			this.setAccountCode("paycond");
			this.seq = this.getPaySequence(
				"I", 
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
				); 
			// New paycond and paycond interest entries share the first free paySeq.
			this.accFile.set("paySeq",this.seq);
			this.setAccountValue(paycondRec.get("totalAmount"), paycondRec.get("ownerBranch"));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			if (!M.itis(paycondRec.get("totalInterest"), '0'))
			{
				this.setAccountCode("paycondInterest");
				this.setAccountValue(paycondRec.get("totalInterest"), paycondRec.get("ownerBranch"));
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		}
	}

	/**
	 * Posts or removes a loan request, keyed on loanDate with paySeq fixed at "1". Flags 'D' and
	 * 'U' both only delete; neither inserts anything here. Any other flag inserts.
	 */
	public void requestLoanToAccount(String flag, Record requestLoanRec)
	throws ServiceException
	{
		// remove request loan
		this.setAccountKey(
			requestLoanRec.get("submitBranch"),
			requestLoanRec.get("loanDate"),
			requestLoanRec.get("policyNo"),
			"1");
		this.setAccountCode("loan");
		// Both the loan entry and the loanDuty entry must exist for a delete. Either one missing
		// throws a ServiceException, unlike the optional interest entries elsewhere.
		if (flag.charAt(0) == 'D' || flag.charAt(0) == 'U') // delete
		{
			// has delete request loan
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9"));
			}
			if (!this.deleteAccount(this.generalRcpno)) 
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// Only the code changes, so the duty entry is looked up under the same branch, date,
			// policy and paySeq as the loan entry.
			this.setAccountCode("loanDuty");
			// has delete request loan duty
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3"));
			}
			if (!this.deleteAccount(this.generalRcpno)) 
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		} else // insert
		{
			// The insert path writes both the loan and duty entries unconditionally, so a zero
			// duty still produces an entry.
			this.setAccountCode("loan");
			this.setAccountValue(requestLoanRec.get("loanAmount"), requestLoanRec.get("ownerBranch"));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			this.setAccountCode("loanDuty");
			this.setAccountValue(requestLoanRec.get("duty"), requestLoanRec.get("ownerBranch"));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		}
	}

	/**
	 * Posts or removes a loan repayment keyed on returnDate. The principal goes in as loanReturn.
	 * Interest goes in as loanInterestIn or loanInterestOut depending on its sign. All entries of
	 * one repayment share one paySeq.
	 */
	public void returnLoanToAccount(String flag, Record returnLoanRec)
	throws ServiceException
	{
		// Holds the unsigned interest amount for the insert path only.
		String netAmount = M.clears('0', 10);
		// remove return loan
		this.setAccountKey(
			returnLoanRec.get("submitBranch"),
			returnLoanRec.get("returnDate"),
			returnLoanRec.get("policyNo"),
			"1"
		);
		this.setAccountCode("loanReturn");
		// get paySeq //////////////////////
		this.seq = this.getPaySequence(
			"D",
			this.accFile.get("branch"),
			this.accFile.get("payDate"),
			this.accFile.get("policyNo"),
			this.accFile.get("acType"),
			this.accFile.get("dcFlag")
		);
		this.setAccountCode("loanReturn");
		// get paySeq //////////////////////
		String paySeq2 = this.getPaySequence(
			"D",
			this.accFile.get("branch"),
			this.accFile.get("payDate"),
			this.accFile.get("policyNo"),
			this.accFile.get("acType"),
			this.accFile.get("dcFlag")
		);
		// Keeps paySeq2 when M.cmps returns 1 for it against seq. The result is the greater of the
		// two probes.
		if (M.cmps(paySeq2,this.seq) == 1)
			this.seq = paySeq2;
		// On delete, the loanReturn entry at the chosen paySeq must exist. The interest entry is
		// then removed if one is found.
		if (flag.charAt(0) == 'D') // delete
		{
			// has delete return loan
			this.accFile.set("paySeq",this.seq);
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"));
			}
			if (!this.deleteAccount(this.generalRcpno))
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// remove return loan interest
			this.setAccountCode("loanInterestIn");
			// loanInterestIn is tried first and deleted with the record's own rcpNo, so a branch
			// reversal carries that receipt. loanInterestOut is tried only when no In entry
			// matches, and it uses generalRcpno.
			if (this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(returnLoanRec.get("rcpNo"))) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00c3\u00d1\u00ba\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			} else
			{
				// remove return loan interest out
				this.setAccountCode("loanInterestOut");
				if (this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(this.generalRcpno)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
			}
		} else // insert
		{
			// insert return loan interest
			this.setAccountCode("loanInterestIn");
			// get paySeq //////////////////////
			this.seq = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			this.setAccountCode("loanReturn");
			// get paySeq //////////////////////
			paySeq2 = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			// seq becomes the greater of the two free-paySeq probes, so principal and interest get
			// one shared paySeq.
			if (M.cmps(paySeq2,this.seq) == 1)
				this.seq = paySeq2;
			this.accFile.set("paySeq",this.seq);
			this.setAccountValue(returnLoanRec.get("loanAmount"), returnLoanRec.get("ownerBranch"));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// No interest entry when M.itis reports the interest as all zeros.
			if (!M.itis(returnLoanRec.get("interest"), '0'))
			{
				// A leading '-' selects loanInterestOut and strips the sign. For example, "-120"
				// books 120 as Out and "120" books 120 as In, each sized to 10 by M.setlen.
				if (returnLoanRec.get("interest").charAt(0) == '-') 
				{
					this.setAccountCode("loanInterestOut");
					netAmount = M.setlen(returnLoanRec.get("interest").substring(1),10);
				} else
				{
					this.setAccountCode("loanInterestIn");
					netAmount = M.setlen(returnLoanRec.get("interest"),10);
				}
				this.setAccountValue(netAmount, returnLoanRec.get("ownerBranch"));
				// Overwrites the submitNo that setAccountValue just wrote with the record's
				// receipt plus four spaces.
				this.accFile.set("submitNo",returnLoanRec.get("rcpNp")+M.clears(' ', 4));
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		}
	}

	/**
	 * Posts or removes the interest on a loan extension, keyed on extendDate. Only one
	 * loanInterestIn entry per posting is written or removed.
	 */
	public void extendLoanToAccount(String flag, Record extendLoanRec)
	throws ServiceException
	{
		this.setAccountKey(
			extendLoanRec.get("submitBranch"),
			extendLoanRec.get("extendDate"),
			extendLoanRec.get("policyNo"),
			"1"
		);
		this.setAccountCode("loanInterestIn");
		if (flag.charAt(0) == 'D') // delete
		{
			// delete extend loan interest
			this.seq = this.getPaySequence(
				"D",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			// Deletes the entry at the highest paySeq in use for loanInterestIn. If that paySeq
			// has no entry, a ServiceException is thrown.
			this.accFile.set("paySeq",this.seq);
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"));
			}
			// The record's rcpNo is passed on, so a branch reversal in xac carries it as submitNo.
			if (!this.deleteAccount(extendLoanRec.get("rcpNo")))
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		} else // insert loan interest
		{
			this.setAccountCode("loanInterestIn");
			// get paySeq //////////////////////
			this.seq = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			// Inserts at the first free paySeq for loanInterestIn.
			this.accFile.set("paySeq",this.seq);
			this.setAccountValue(extendLoanRec.get("interest"), extendLoanRec.get("ownerBranch"));
			// Replaces the default submitNo with the record's receipt plus four spaces, after
			// setAccountValue has run.
			this.accFile.set("submitNo",extendLoanRec.get("rcpNp")+M.clears(' ', 4));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		}
	}

	/**
	 * Posts or removes a surrender payment as one entry at paySeq "1". No interest entry is
	 * written here.
	 */
	public void surrenderToAccount(String flag, Record surrenderRec)
	throws ServiceException
	{
		// remove surrender
		this.setAccountKey(
			surrenderRec.get("submitBranch"),
			surrenderRec.get("payDate"),
			surrenderRec.get("policyNo"),
			"1"
			);
		this.setAccountCode("surrender");
		// On delete the entry must exist, otherwise a ServiceException is thrown. The method then
		// returns without inserting.
		if (flag.charAt(0) == 'D') // delete
		{
			// has delete surrender
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9"));
			}
			if (!this.deleteAccount(this.generalRcpno))
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			return;
		} else
		{
			// insert surrender amount
			this.setAccountValue(surrenderRec.get("surAmount"), surrenderRec.get("ownerBranch"));
			// Inserts with the surrender code set above and surAmount as the value.
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		}
	}

	/**
	 * Posts or removes a cash return plus optional interest at paySeq "1". A delete returns early,
	 * and every other flag falls through to the insert code after the if.
	 */
	public void cashReturnToAccount(String flag, Record cashReturnRec)
		throws ServiceException
	{
		// remove cash return
		this.setAccountKey(
			cashReturnRec.get("submitBranch"),
			cashReturnRec.get("receiveDate"),
			cashReturnRec.get("policyNo"),
			"1"
			);
		this.setAccountCode("cashReturn");
		// The main entry must exist for a delete. The interest entry is removed only if it is
		// found.
		if (flag.charAt(0) == 'D') // delete
		{
			// has delete cash return
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				throw new ServiceException(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00b7\u00d1\u00b9\u00b7\u00d5"));
			}
			if (!this.deleteAccount(this.generalRcpno))
				throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00b7\u00d1\u00b9\u00b7\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			// remove cash return interest
			this.setAccountCode("cashReturnInterest");
			if (this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00b7\u00d1\u00b9\u00b7\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			// Inside this branch the test always holds, so a delete never reaches the insert
			// below.
			if (flag.charAt(0) == 'D')
				return;
		}
		// insert cash return
		this.setAccountCode("cashReturn");
		this.setAccountValue(cashReturnRec.get("amount"), cashReturnRec.get("ownerBranch"));
		if (!this.accFile.insert()) 
			throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00b7\u00d1\u00b9\u00b7\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		// The interest entry is written only when M.itis does not report the interest as all
		// zeros. It shares the main entry's key.
		if (!M.itis(cashReturnRec.get("interest"), '0'))
		{
			this.setAccountCode("cashReturnInterest");
			this.setAccountValue(cashReturnRec.get("interest"), cashReturnRec.get("ownerBranch"));
			if (!this.accFile.insert()) 
				throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
		}
	}

	/**
	 * Posts or removes one premium receipt as up to five entries that share one paySeq: first
	 * year, renewal, interest, and two discounts. Amounts arrive as separate strings.
	 * isForPremiumAddition switches to the PA codes and limits a delete to the two premium
	 * entries.
	 */
	public void premiumToAccount(
		String flag, 
		String payType, 
		String policyNo,
		String receiveDate,
		String submitBranch, 
		String ownerBranch,
		String firstYearAmount,
		String renewalAmount,
		String interestAmount,
		String interestSubmitNo,
		String discountFirstYearAmount,
		String discountRenewalAmount,
		String singleAmount,
		boolean isForPremiumAddition
	)
	throws ServiceException
	{
		// remove premium
		this.setAccountKey(submitBranch,receiveDate,policyNo,"1");
		// Each delete needs a single paySeq for all entries, so the last-used paySeq of the
		// first-year code and of the renewal code are both probed.
		if (flag.charAt(0) == 'D') // delete
		{
			// remove first year premium 
			if (isForPremiumAddition)
				this.setAccountCode("premiumFirstYearPA");
			else
				this.setAccountCode("premiumFirstYear");
			this.seq = this.getPaySequence(
				"D",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			// remove renewal premium
			if (isForPremiumAddition)
				this.setAccountCode("premiumRenewalPA");
			else
				this.setAccountCode("premiumRenewal");
			String paySeq2 = this.getPaySequence(
				"D",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			// Keeps the greater of the two probes, as decided by M.cmps returning 1.
			if (M.cmps(paySeq2,this.seq) == 1)
				this.seq = paySeq2;
			this.accFile.set("paySeq",this.seq);
			// has delete premium 
			if (isForPremiumAddition)
				this.setAccountCode("premiumFirstYearPA");
			else
				this.setAccountCode("premiumFirstYear");
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (isForPremiumAddition)
				this.setAccountCode("premiumRenewalPA");
			else
				this.setAccountCode("premiumRenewal");
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			// PA deletes stop after the two premium entries, so the discount and interest handling
			// below is skipped.
			if (isForPremiumAddition)
				return;
			// The discount entries are handled only for payType "i", compared case-insensitively.
			if (payType.toLowerCase().equals("i"))
			{
				// Has delete PR discount
				this.setAccountCode("premiumFirstYearDiscount");
				if (!this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(this.generalRcpno)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
				this.setAccountCode("premiumRenewalDiscount");
				if (!this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(this.generalRcpno)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
			}
			// Only payType "o" has a premium interest entry. It is removed with interestSubmitNo
			// as the receipt number.
			if (payType.toLowerCase().equals("o"))
			{
				this.setAccountCode("premiumInterest");
				if (!this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(interestSubmitNo)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2_\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
			}
		} else // insert
		{
			// As on delete, the first free paySeq of both premium codes is probed and the greater
			// one is shared by every entry inserted below.
			if (isForPremiumAddition)
				this.setAccountCode("premiumFirstYearPA");
			else
				this.setAccountCode("premiumFirstYear");
			this.seq = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			if (isForPremiumAddition)
				this.setAccountCode("premiumRenewalPA");
			else
				this.setAccountCode("premiumRenewal");
			String paySeq2 = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			if (M.cmps(paySeq2,this.seq) == 1)
				this.seq = paySeq2;
			// Written once here. The entries inserted below change only the code and the values.
			this.accFile.set("paySeq",this.seq);
			// Each amount is skipped only when it equals the exact string "0". Text such as "00"
			// or "0.00" would still be inserted.
			if (!firstYearAmount.equals("0"))
			{
				// insert first year premium
				if (isForPremiumAddition)
					this.setAccountCode("premiumFirstYearPA");
				else
					this.setAccountCode("premiumFirstYear");
				this.setAccountValue(firstYearAmount,ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!renewalAmount.equals("0"))
			{
				// insert renewal premium
				if (isForPremiumAddition)
					this.setAccountCode("premiumRenewalPA");
				else
					this.setAccountCode("premiumRenewal");
				this.setAccountValue(renewalAmount,ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			// The interest entry gets interestSubmitNo plus four spaces as submitNo, set after
			// setAccountValue so that it overrides the default.
			if (!interestAmount.equals("0"))
			{
				// insert interest premium
				this.setAccountCode("premiumInterest");
				this.setAccountValue(interestAmount,ownerBranch);
				this.accFile.set("submitNo",interestSubmitNo+M.clears(' ', 4));
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2_\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!discountFirstYearAmount.equals("0"))
			{
				// insert discount First Year premium
				this.setAccountCode("premiumFirstYearDiscount");
				this.setAccountValue(discountFirstYearAmount,ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!discountRenewalAmount.equals("0"))
			{
				// insert discount renewal premium
				this.setAccountCode("premiumRenewalDiscount");
				this.setAccountValue(discountRenewalAmount,ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		}
	}

	/**
	 * Same layout and paySeq handling as premiumToAccount. After every setAccountCode it calls
	 * reverseAcflag, which flips the acFlag field in the buffer.
	 */
	public void returnPremiumToAccount(
		String flag, 
		String payType, 
		String policyNo,
		String receiveDate,
		String submitBranch, 
		String ownerBranch,
		String firstYearAmount,
		String renewalAmount,
		String interestAmount,
		String interestSubmitNo,
		String discountFirstYearAmount,
		String discountRenewalAmount,
		String singleAmount,
		boolean isForPremiumAddition
	)
	throws ServiceException
	{
		// remove premium
		this.setAccountKey(submitBranch,receiveDate,policyNo,"1");
		if (flag.charAt(0) == 'D') // delete
		{
			// remove first year premium 
			if (isForPremiumAddition)
			{
				this.setAccountCode("premiumFirstYearPA");
			}
			else
			{
				this.setAccountCode("premiumFirstYear");
			}
			// reverseAcflag is a toggle, not a set. The acFlag it leaves depends on what the
			// buffer already held, and each further call flips it back.
			this.reverseAcflag();
			this.seq = this.getPaySequence(
				"D",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			// remove renewal premium
			if (isForPremiumAddition)
			{
				this.setAccountCode("premiumRenewalPA");
			}
			else
			{
				this.setAccountCode("premiumRenewal");
			}
			this.reverseAcflag();
			String paySeq2 = this.getPaySequence(
				"D",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			if (M.cmps(paySeq2,this.seq) == 1)
				this.seq = paySeq2;
			// Shared paySeq for the lookups below. It is the greater of the two last-used probes.
			this.accFile.set("paySeq",this.seq);
			// has delete premium 
			if (isForPremiumAddition)
			{
				this.setAccountCode("premiumFirstYearPA");
			}
			else
			{
				this.setAccountCode("premiumFirstYear");
			}
			this.reverseAcflag();
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (isForPremiumAddition)
			{
				this.setAccountCode("premiumRenewalPA");
			}
			else
			{
				this.setAccountCode("premiumRenewal");
			}
			this.reverseAcflag();
			if (!this.accFile.equal(
				this.accFile.get("branch")+
				this.accFile.get("payDate")+
				this.accFile.get("policyNo")+
				this.accFile.get("paySeq")+
				this.accFile.get("acType")+
				this.accFile.get("dcFlag")))
			{
				if (!this.deleteAccount(this.generalRcpno)) 
					throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			// PA returns stop after the two premium entries.
			if (isForPremiumAddition)
				return;
			{
				// Unlike premiumToAccount, the discount entries here are handled for every payType
				// once the PA return above is not taken.
				this.setAccountCode("premiumFirstYearDiscount");
				this.reverseAcflag();
				if (!this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(this.generalRcpno)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00cb\u00d1\u00a1\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
				this.setAccountCode("premiumRenewalDiscount");
				this.reverseAcflag();
				if (!this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(this.generalRcpno)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00cb\u00d1\u00a1\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
			}
			// Only payType "o" removes a premium interest entry, using interestSubmitNo as the
			// receipt.
			if (payType.toLowerCase().equals("o"))
			{
				this.setAccountCode("premiumInterest");
				this.reverseAcflag();
				if (!this.accFile.equal(
					this.accFile.get("branch")+
					this.accFile.get("payDate")+
					this.accFile.get("policyNo")+
					this.accFile.get("paySeq")+
					this.accFile.get("acType")+
					this.accFile.get("dcFlag")))
				{
					if (!this.deleteAccount(interestSubmitNo)) 
						throw new ServiceException(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2_\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
				}
			}
		} else // insert
		{
			if (isForPremiumAddition)
			{
				this.setAccountCode("premiumFirstYearPA");
			}
			else
			{
				this.setAccountCode("premiumFirstYear");
			}
			// Probes the first free paySeq of both premium codes and keeps the greater, as the
			// insert path of premiumToAccount does.
			this.reverseAcflag();
			this.seq = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			if (isForPremiumAddition)
			{
				this.setAccountCode("premiumRenewalPA");
			}
			else
			{
				this.setAccountCode("premiumRenewal");
			}
			this.reverseAcflag();
			String paySeq2 = this.getPaySequence(
				"I",
				this.accFile.get("branch"),
				this.accFile.get("payDate"),
				this.accFile.get("policyNo"),
				this.accFile.get("acType"),
				this.accFile.get("dcFlag")
			);
			if (M.cmps(paySeq2,this.seq) == 1)
				this.seq = paySeq2;
			// One paySeq for every entry inserted below.
			this.accFile.set("paySeq",this.seq);
			if (!firstYearAmount.equals("0"))
			{
				// insert first year premium
				if (isForPremiumAddition)
				{
					this.setAccountCode("premiumFirstYearPA");
				}
				else
				{
					this.setAccountCode("premiumFirstYear");
				}
				this.reverseAcflag();
				this.setAccountValue(firstYearAmount,ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!renewalAmount.equals("0"))
			{
				// insert renewal premium
				if (isForPremiumAddition)
				{
					this.setAccountCode("premiumRenewalPA");
				}
				else
				{
					this.setAccountCode("premiumRenewal");
				}
				this.reverseAcflag();
				this.setAccountValue(renewalAmount,ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!interestAmount.equals("0"))
			{
				// insert interest premium
				this.setAccountCode("premiumInterest");
				this.reverseAcflag();
				this.setAccountValue(interestAmount, ownerBranch);
				// Overrides submitNo with interestSubmitNo plus four spaces after setAccountValue.
				this.accFile.set("submitNo",interestSubmitNo+M.clears(' ',4));
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2_\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!discountFirstYearAmount.equals("0"))
			{
				// insert discount First Year premium
				this.setAccountCode("premiumFirstYearDiscount");
				this.reverseAcflag();
				this.setAccountValue(discountFirstYearAmount, ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00cb\u00d1\u00a1\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
			if (!discountRenewalAmount.equals("0"))
			{
				// insert discount renewal premium
				this.setAccountCode("premiumRenewalDiscount");
				this.reverseAcflag();
				this.setAccountValue(discountRenewalAmount, ownerBranch);
				if (!this.accFile.insert()) 
					throw new ServiceException(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00cb\u00d1\u00a1\u00ca\u00e8\u00c7\u00b9\u00c5\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}
		}
	}
	
	/**
	 * Works on whatever entry the buffer currently holds, so call getEqualKey first and check that
	 * it returned true. If M.match finds deductedAmount at offset 0 of the stored amount, the
	 * entry is deleted. Otherwise the difference is written back sized to 12. For example, with
	 * 500 stored, deducting 200 writes 300 back, while deducting 500 deletes the entry. Returns
	 * false only when that delete or update fails.
	 */
	public boolean updateAmount(String deductedAmount)	
	{
		String netAmount = M.clears('0',10);
		if (M.match(this.accFile.get("amount"), 0, deductedAmount))
		{
			if (!this.accFile.delete())
			{
				return false;
			}
		} else
		{
			netAmount = M.subnum(this.accFile.get("amount"), deductedAmount);
			this.accFile.set("amount", M.setlen(netAmount, 12));
			if (!this.accFile.update())
			{
				return false;
			}
		}
		return true;
	}

	public boolean getEqualKey(
		String p1, 
		String p2, 
		String p3, 
		String p4, 
		String p5, 
		String p6
	)
	{
		// Cleared first so a failed lookup never leaves the flag from an earlier hit.
		this.premFlag = null;
		// Parameters are concatenated in the same order as every other lookup here: branch,
		// payDate, policyNo, paySeq, acType, dcFlag.
		if (this.accFile.equal(p1+p2+p3+p4+p5+p6))
		{
			this.premFlag = this.accFile.get("premFlag");
			return true;
		}
		return false;
	}

	/**
	 * Returns the premFlag of the last successful getEqualKey, or null after a miss.
	 */
	public String getPremFlag()
	{ return this.premFlag; }

	/**
	 * Finds a paySeq by probing keys. Starting at "1", it looks up the key with each sequence in
	 * turn and steps with M.inc until a probe finds no entry. For example, with entries at 1 and
	 * 2, the probes for 1 and 2 match and the next one does not. Flag "I" returns that first free
	 * value, and any other flag returns it stepped back by M.dec, which is the last matched value.
	 * The scan always restarts at "1", so it takes one lookup per existing entry.
	 */
	private String getPaySequence( 
		String flag, 
		String branch,
		String payDate,
		String policyNo,
		String accTypes,
		String debitCredit)
	{
		boolean notFound = true;
		String seq = "1";
		// to find next sequence
		while (notFound)
		{
			// Despite the variable's name, true here means an entry exists for this sequence and
			// the search continues.
			notFound = this.accFile.equal(
				branch+
				payDate+
				policyNo+
				seq+
				accTypes+
				debitCredit
			); 
			if (!notFound)
				break;
			seq = M.inc(seq);
		}
		// With no entry at "1", "I" returns "1" and any other flag returns M.dec("1").
		if (flag.charAt(0) == 'I')
			return seq;
		else
			return M.dec(seq);
	}
	
	/**
	 * Removes the entry in the buffer in one of three ways. An unprinted entry (printFlag not 'Y')
	 * is deleted. A printed head entry is kept and marked with printFlag "C". A printed branch
	 * entry is kept in "ac" and a reversing copy is inserted into "xac". Returns the success of
	 * that single file operation.
	 */
	private boolean deleteAccount(String rcpNo)
	{
		Record tmpRec = null;
		if (this.accFile.get("printFlag").charAt(0) != 'Y') 
			return this.accFile.delete();
		// In head mode a printed entry stays in the file, only flagged.
		if (isHead)
		{
			this.accFile.set("printFlag","C");
			return this.accFile.update();
		} else
		{
			// a printed branch entry is reversed into xac instead of deleted
			tmpRec = this.accFile.copy();
			// The reversal copy is dated by the today value captured in the constructor, not by
			// the original payDate.
			tmpRec.set("payDate",this.today);
			// The copy's acFlag is flipped: "D" becomes "C", and anything else becomes "D".
			if (this.accFile.get("acFlag").charAt(0) == 'D')
			{
				tmpRec.set("acFlag","C");
			} else
			{
				tmpRec.set("acFlag","D");
			}
			// A blank or all-zero receipt gives the reversal an empty submitNo and printFlag "N".
			// Any other receipt is stored padded with four spaces, with printFlag "Y".
			if (M.itis(rcpNo,' ') || M.itis(rcpNo,'0'))
			{
				tmpRec.set("submitNo","");
				tmpRec.set("printFlag","N");
			} else
			{
				tmpRec.set("submitNo",rcpNo+M.clears(' ',4));
				tmpRec.set("printFlag","Y");
			}
			// Only xac receives a record here. The original ac entry is left unchanged.
			return this.xaccFile.insert(tmpRec);
		} 
	}

	/**
	 * Toggles acFlag in the buffer. Two calls in a row restore the original value.
	 */
	private void reverseAcflag()
	{
		if (this.accFile.get("acFlag").charAt(0) == 'D')
			this.accFile.set("acFlag","C");
		else
			this.accFile.set("acFlag","D");
	}
}
