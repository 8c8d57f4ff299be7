/*
 * Writes and removes general-ledger posting rows for one policy transaction in a monthly table
 * reached through NupacYYYYMMDAO, choosing an account type and debit/credit side by name from a
 * fixed table. Most public posting methods take the same path: they set transactionType, call
 * setAccountCode to put acType and dcFlag into the shared accFile record, ask getPaySequence for a
 * seqNo, fill the rest of the key with setAccountKey, and then either delete the matching stored
 * row (opcode starting with 'D') or fill the values with setAccountValue and insert them through
 * isAccFileInsert. A lookup that finds a row replaces accFile with that stored row, so later
 * setter calls write into it; for that reason the key and value setters run after the lookups and
 * before the insert. A stored row whose docDate fails the M.itis test is first copied into the
 * matching nxupac month table and only then deleted. In "SC" systems several methods post or
 * remove a second accountValue row with the main one.
 */
package utility.unitlink.account;

import insure.PlanType;

import layout.bean.glaccount.NupacYYYYMMBean;
import layout.bean.glaccount.NupacYYYYMMRecord;
import layout.bean.glaccount.NxupacYYYYMMBean;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.glaccount.NupacYYYYMMDAO;
import rte.bl.dataaccess.glaccount.NxupacYYYYMMDAO;
import rte.bl.financeaccount.datarequest.SelectNUpacYYYYMM;
import rte.bl.financeaccount.internaldata.GlaccountDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.cfile.XTempList;
import utility.service.ServiceException;
import utility.support.DateInfo;

@AnnoClassVersion(Version="2019-10-01_001 19:00:00 dev.user")
public class NewULIPAccount {

    /**
     * transactionType is set by the posting methods and read by setAccountValue and by
     * getPaySequence's search for existing rows; it is null until the first such call. POLICY_TYPE
     * holds the lowercased type whose first character steers setAccountCode. PH_ACCOUNT and
     * UL_ACCOUNT are the amounts copied into every inserted row, and three methods overwrite
     * PH_ACCOUNT with "0" before posting a charge row.
     */
    private String POLICY_TYPE, YYYY_MM, systemType, transactionType, REFERENCE, RP_NO, PAY_PERIOD, PLAN_CODE, PAY_BY, PH_ACCOUNT, UL_ACCOUNT;	
    private String server;
    /**
     * These descriptive values start as empty strings, are replaced by the constructor, and are
     * copied into accFile by setAccountValue for every row that is inserted.
     */
    private String RIDER_CODE = "", SALES_ID = "", SALES_STRUCT_N = "", SELLING_PARTNER = "", DISTRIBUTION_MODE = "";
	private String PRODUCT_GROUP = "", PRODUCT_SUB_GROUP = "", RIDER_GROUP = "", TERM = "", COST_CENTER = "";
    /**
     * today is read once at construction, so every row one instance writes carries the same
     * accTransDate, and every archived row the same sysDate, however long the instance lives.
     */
    private String today, generalRcpno = M.clears('0', 12);
    private UserInfo USER = UserInfo.getInstance();	
    /**
     * NUPAC_DAO is bound to the constructor's month and serves every insert, lookup and delete on
     * the main table.
     */
    private DAOInterface NUPAC_DAO;
    /**
     * One bean is reused for all inserts; isAccFileInsert overwrites its fields from accFile
     * before each insert.
     */
    private NupacYYYYMMBean NUPAC_BEAN;
    /**
     * accFile is the single working row shared by all methods: setAccountCode, setAccountKey and
     * setAccountValue write into it, successful lookups replace it with the stored row, and the
     * insert and delete helpers read their key and values from it.
     */
    private Record accFile;
    /**
     * Being private, this constructor leaves callers only the full constructor, which creates the
     * DAO, bean and record that every other method needs.
     */
    private NewULIPAccount() {}
    /**
     * Stores the per-policy context used for every row this instance writes, binds the DAO to
     * month oYyyymm and builds the working record from a new bean. A null oPolicyType or
     * oSystemType throws here; the other strings are stored as given, and later code calls
     * substring(0, 2) on PAY_PERIOD and trim on systemType, so PAY_PERIOD must be non-null with at
     * least two characters.
     */
    public NewULIPAccount(String oPolicyType, String oYyyymm, String oSystemType, String oRp_No, String oREFERENCE,String ooPayPeriod,String ooPlanCode, String oPay_By, 
	String oPhAccount, String oUlAccount
	, String oRiderCode, String oSalesId, String oSalesStructN, String oSellingPartner, String oDistributionMode    
	, String oProductGroup, String oProductSubGroup, String oRiderGroup, String oTerm, String oCostCenter) throws Exception {
	// Lowercasing lets setAccountCode switch on 'u', 'l', 'o', 'w' and 'i' whatever case the
	// caller used; setAccountValue writes the value back uppercased. An empty type makes charAt(0)
	// in setAccountCode throw for every name whose code depends on the policy type.
	POLICY_TYPE = oPolicyType.toLowerCase();
	// Trimmed because every SC test is an exact equals("SC"); a value of "SC " would otherwise
	// take the non-SC paths.
	systemType = oSystemType.trim();
	server = "glaccount";		
	REFERENCE = oREFERENCE;
	PAY_PERIOD = ooPayPeriod;
	PLAN_CODE = ooPlanCode;
	PAY_BY = oPay_By;
	PH_ACCOUNT = oPhAccount;
	UL_ACCOUNT = oUlAccount;
	RP_NO = oRp_No;	
    USER = UserInfo.getInstance();
    // Lookups through GlaccountDAO, inserts and deletes all use this DAO, so one instance only
    // ever touches the month given here; the nxupac archive builds its own DAO for the same
    // YYYY_MM.
    NUPAC_DAO = new NupacYYYYMMDAO(USER, oYyyymm);
    NUPAC_BEAN = NupacYYYYMMBean.newInstance();
	accFile = NupacYYYYMMRecord.getRecord(NUPAC_BEAN);
	// YYYY_MM also selects the month for the range read in getPaySequence and for the archive DAO.
	YYYY_MM = oYyyymm;
	today = DateInfo.sysDate();
	// The rider code is printed before it is stored, so it shows in the output even if the rest of
	// construction fails later.
	System.out.println("NewULIPAccount check rider code : " + oRiderCode );
	RIDER_CODE = oRiderCode;
	SALES_ID = oSalesId;
	SALES_STRUCT_N = oSalesStructN;
	SELLING_PARTNER = oSellingPartner;
	DISTRIBUTION_MODE = oDistributionMode;
	PRODUCT_GROUP = oProductGroup;	
	PRODUCT_SUB_GROUP = oProductSubGroup;
	RIDER_GROUP = oRiderGroup;
	TERM = oTerm;
	COST_CENTER = oCostCenter;
    }
	public void close() {}
    /**
     * Writes the key fields other than acType and dcFlag, which belong to setAccountCode, together
     * with constructor context and the construction date. Callers pass their rp-number argument as
     * policyNo and the result of getPaySequence as oAcSeq. It must run after getPaySequence,
     * because a hit there replaces accFile and would discard these values.
     */
    public void setAccountKey(String oPPP, String submitbranch, String transDate, String policyNo,
	      String oAcSeq, String oPremiumType) {
	// transactionDate is part of the lookup key, while accTransDate below always takes today from
	// construction, not this argument.
	accFile.set("transactionDate", transDate);
	accFile.set("submitBranch", submitbranch);
	// The caller's rp number becomes the policyNo key part; the lookups and the delete pad it to a
	// width of 12.
	accFile.set("policyNo", policyNo);
	accFile.set("premiumType", oPremiumType);
	accFile.set("seqNo", oAcSeq);	
	accFile.set("reference", REFERENCE);
	accFile.set("rpNo", M.clears(' ', 20));
	accFile.set("rpNo", RP_NO);
	accFile.set("payPeriod", PAY_PERIOD);
	accFile.set("planCode", PLAN_CODE);
	accFile.set("accTransDate", today);
    }

    /**
     * amount receives dAmount from every caller, and strBranchCode receives the caller's user
     * argument as ownerBranch. This must run after any lookup that replaced accFile, because it
     * rewrites every value field of the row to be inserted.
     */
    public void setAccountValue(String amount, String strBranchCode, String inTransType) {
	// typeOfPolicy gets POLICY_TYPE uppercased, so a constructor value of "ul" is stored as "UL".
	accFile.set("typeOfPolicy", POLICY_TYPE.toUpperCase());
	// Amounts with and without a decimal point take different paths: "250" is passed through
	// M.setlen with length 10 and then gets ".00" appended, while "250.5" goes to M.addnum with
	// "0.00" and 2. A null amount throws at indexOf.
	if (amount.indexOf(".") == -1) { accFile.set("amount", M.setlen(amount, 10) + ".00"); } 
	else 	{accFile.set("amount", M.addnum(amount, "0.00", 2));	}
	// Both fields are set to "0.00" and then overwritten by the M.addnum results on the next two
	// lines. After surrenderToAccount, partialWithdrawToAccount or returnCvToAccount has posted
	// its charge row, PH_ACCOUNT is "0" for every later call on this instance.
	accFile.set("PHAccount", "0.00");
	accFile.set("ULAccount", "0.00");
	accFile.set("PHAccount", M.addnum(PH_ACCOUNT, "0.00", 2));
	accFile.set("ULAccount", M.addnum(UL_ACCOUNT, "0.00", 2));
	accFile.set("ownerBranch", strBranchCode);
	// accountFlag "N", a blank ownerFlag and adjustFlag "N" are the fixed starting flags of every
	// row this class inserts.
	accFile.set("accountFlag", "N");
	accFile.set("ownerFlag", " ");
	accFile.set("transactionType", inTransType);
	// docDate, docType and docNo are reset for every inserted row. deleteAccount later tests the
	// stored docDate with M.itis(..., '0') to choose between a plain delete and copying the row
	// into nxupac first.
	accFile.set("docDate", M.clears('0', 8));
	accFile.set("docType", " ");
	accFile.set("docNo", M.clears('0', 5));
	// systemType is stored trimmed, as the constructor left it.
	accFile.set("systemType", systemType);
	accFile.set("payBy", PAY_BY);
	accFile.set("adjustFlag", "N");

	// These come only from the constructor, so the main row and any accountValue or charge row of
	// one call carry the same rider, sales and product details.
	accFile.set("riderCode", RIDER_CODE);
	accFile.set("salesID", SALES_ID);
	accFile.set("salesStruct_N", SALES_STRUCT_N);
	accFile.set("sellingPartner", SELLING_PARTNER);
	accFile.set("distributionMode", DISTRIBUTION_MODE);
	accFile.set("productGroup", PRODUCT_GROUP);
	accFile.set("productSubGroup", PRODUCT_SUB_GROUP);
	accFile.set("riderGroup", RIDER_GROUP);
	accFile.set("term", TERM);
	accFile.set("costCenter", COST_CENTER);
    }


    /**
     * Finds Type's position in accCodeAry, takes acType from the switch case with that position
     * and dcFlag from dcTypeAry at the same position, and writes both into accFile. Some cases
     * choose the code by the first character of POLICY_TYPE. Example: "coi" is at position 36,
     * giving acType "461" and dcFlag "C"; "premiumFirstYear" is at 13 and, for a type starting
     * with 'u', gives "403" with "C". A null Type throws at the equals call.
     */
    public void setAccountCode(String Type) throws ServiceException {
	// accCode stays "" when a case, or the inner policy-type switch, assigns nothing, for example
	// "dividen", or "mature" for a type starting with 'o'. acType is then written as "" while
	// dcFlag is still set from the table.
	String accCode = "";
	// Positions in this array are both the case labels of the switch below and the indexes into
	// dcTypeAry. A name inserted anywhere but at the end shifts every later code and side, so a
	// new name goes at the end, with its side appended to dcTypeAry and its case added at the same
	// number.
	String[] accCodeAry = {"mature", "matureInterest", "surrender", "surrenderInterest", "loan", "loanReturn", "loanInterestIn", "loanInterestOut", "loanDuty","dividen", "dividenInterest", "paycond", "paycondInterest", "premiumFirstYear","premiumFirstYearPA","premiumRenewal", "premiumRenewalPA", "premiumSingle", "premiumInterest", "discountFirstYear", "discountRenewal","returnDeathPremium", "returnRiderRenewal", "returnAdvancedPremiumFirstYear", "returnAdvancedPremiumRenewal", "returnPremiumFirstYear", "returnPremiumRenewal", "returnPremiumSingle", "returnPremiumFirstYearPA", "returnPremiumRenewalPA","cash", "cashReturn", "cashReturnInterest", "closeAccount", "surrenderCharge","riderUniversal", "coi", "returnCoi", "policyFee", "loyaltyBonus","investInterest", "returnInvestInterest", "renewalFee", "statementFee", "extraPremiumLifeRenewal"
	,"returnPolicyFee","extraPremiumLifeFirstYear","riderPremiumRenewal","riderPremiumFirstYear","returnPremiumTopUp"
	, "accountValue","adminFee","riderPremium","epu","premiumTopUp"
	, "partialWithdraw"
	, "returnAdminFee"
	, "returnRider"
	, "returnEpu"
	, "partialWithdrawCharge"
	, "returnRFD"
	, "returnRSC"
	, "returnRC"
	,"debtAdminFee","debtCOI","debtEPU","debtPolicyFee","freelookCharge","commissionFirstYear"
	,"commissionRenewal","deposit","tax","tax408","checkupFee"
	,"reinstateFeeHQ","reinstateFeeBranch","discountLifeFitFirstYear","discountLifeFitRenewal"};
	// dcTypeAry[i] is the debit/credit side for accCodeAry[i]; both arrays hold 78 entries.
	// Example: position 50, "accountValue", is "D" and position 51, "adminFee", is "C".
	String[] dcTypeAry = {"D","D","D","D","D","C","C","D","C","D","D","D","D","C","C","C","C","C","C","D","D","D","D","D","D","D","D","D","D","D","C","D","D","D","C","C","C","D","C"
	,"D","D","C","C","C","C","D","C","C","C","D","D","C","C","C","C","D","D","D","D","C","D","D","D","C","C","C","C","C","D","D","C","C","C","C","C","C","C","C"};

	int idFoundx = -1;
	// The loop stops at the first match by pushing ii to the end. Matching uses equals, so case
	// and surrounding spaces must match exactly.
	for (int ii = 0; ii < accCodeAry.length; ii++) {
	    if (Type.equals(accCodeAry[ii])) { idFoundx = ii; ii = accCodeAry.length; }
	}
	// an unknown account name leaves the record unchanged
	if (idFoundx == -1) {
	    return;
	}

	switch (idFoundx) {
		case 0: 	//-------- mature
		// First characters not listed fall to the empty default and leave accCode "", so for
		// "mature" only 'u' (516) and 'l' (208) produce a code.
		switch (POLICY_TYPE.charAt(0)) {
		    case 'u': accCode = "516"; break; 	//UNIT_LINK
		    case 'l': accCode = "208"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    case 1: 	//-------- mature interest
		switch (POLICY_TYPE.charAt(0)) {
		    case 'u': accCode = "517"; break; 	//UNIT_LINK
		    case 'l': accCode = "517"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    case 2: 	//-------- surrender
		switch (POLICY_TYPE.charAt(0)) {
		    case 'u': accCode = "522"; break; 	//UNIT_LINK
		    case 'l': accCode = "208"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    case 3: 	//-------- surrender interest
		switch (POLICY_TYPE.charAt(0)) {
		    // The blank code is trimmed to "" at the write below, the same as an unassigned code.
		    case 'u': accCode = "   "; break; 	//UNIT_LINK
		    default : 							
		}
		break;
	    case 4: 	//-------- loan
		switch (POLICY_TYPE.charAt(0)) {
		    case 'u': accCode = "105"; break; 	//UNIT_LINK
		    // For loans, every type not starting with 'u' gets "103" through default instead of
		    // staying empty.
		    default : accCode = "103";
		}
		break;
	    case 5: 	//-------- return loan
		switch (POLICY_TYPE.charAt(0)) {
		    case 'u': accCode = "105"; break; 	//UNIT_LINK
		    default : accCode = "103";
		}
		break;
	    case 6: 	//-------- loan interest in
		accCode = "451";
		break;
	    case 7: 	//-------- loan interest out
		accCode = "451";
		break;
	    case 8: 	//------ duty
		accCode = "443";
		break;
	    // 'u' and 'l' share "403" for first-year premium, while 'o', 'w' and 'i' each have their
	    // own code.
	    case 13:	//----premiumFirstYear
		switch (POLICY_TYPE.charAt(0)) {
		    case 'o': accCode = "412"; break;
		    case 'w': accCode = "413"; break; 	//WEALTH_FIT
		    case 'u': accCode = "403"; break; 	//UNIT_LINK
		    case 'i': accCode = "411"; break; 	//INDIVIDUAL
		    case 'l': accCode = "403"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    case 14:	//----premiumFirstYearPA
		accCode = "410";
		break;
	    case 15:	//----premiumRenewal
		switch (POLICY_TYPE.charAt(0)) {
		    case 'o': accCode = "419"; break;
		    case 'w': accCode = "420"; break; 	//WEALTH_FIT
		    case 'u': accCode = "408"; break; 	//UNIT_LINK
		    case 'i': accCode = "418"; break; 	//INDIVIDUAL
		    case 'l': accCode = "408"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    case 16:	//----premiumRenewalPA
		accCode = "422";
		break;
	    case 17:	// premiumSingle
		switch (POLICY_TYPE.charAt(0)) {
		    case 'o': accCode = "415"; break;
		    case 'u': accCode = "405"; break; 	//UNIT_LINK
		    case 'l': accCode = "405"; break; 	//LIFE_FIT
		    default : 		
		}
		break;
	    case 21:	//------ return death premium
		switch (POLICY_TYPE.charAt(0)) {
		    case 'o': accCode = "519"; break;
		    case 'i': accCode = "518"; break; 	//INDIVIDUAL
		    case 'u': accCode = "523"; break; 	//UNIT_LINK
		    case 'l': accCode = "523"; break; 	//LIFE_FIT
		    case 'w': accCode = "   "; break; 	//WEALTH_FIT
		    default : 							
		}
		break;
	    case 22:	//------ return rider renewal
		switch (POLICY_TYPE.charAt(0)) {
		    case 'o': accCode = "520"; break;
		    case 'i': accCode = "   "; break; 	//INDIVIDUAL
		    case 'u': accCode = "   "; break; 	//UNIT_LINK
		    case 'l': accCode = "   "; break; 	//LIFE_FIT
		    case 'w': accCode = "   "; break; 	//WEALTH_FIT
		    default : 							
		}
		break;
	    case 23:	//------ return advance premium first year
		switch (POLICY_TYPE.charAt(0)) {
		    case 'w': accCode = "543"; break; 	//WEALTH_FIT
		    case 'o': accCode = "543"; break;
		    case 'i': accCode = "541"; break; 	//INDIVIDUAL
		    case 'u': accCode = "   "; break; 	//UNIT_LINK
		    default : 													
		}
		break;
	    case 24:	//------ return advance premium renewal
		switch (POLICY_TYPE.charAt(0)) {
		    case 'i': accCode = "542"; break; 	//INDIVIDUAL
		    case 'o': accCode = "544"; break;
		    case 'u': accCode = "   "; break; 	//UNIT_LINK
		    case 'w': accCode = "544"; break; 	//WEALTH_FIT
		    default : 							
		}
		break;
	    case 25:	//------ return premium first year
		switch (POLICY_TYPE.charAt(0)) {
		    case 'w': accCode = "547"; break; 	//WEALTH_FIT
		    case 'o': accCode = "547"; break;
		    case 'i': accCode = "545"; break; 	//INDIVIDUAL
		    case 'u': accCode = "525"; break; 	//UNIT_LINK
		    case 'l': accCode = "525"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    case 26:	//------ return premium renewal
		switch (POLICY_TYPE.charAt(0)) {
		    case 'w': accCode = "548"; break; 	//WEALTH_FIT
		    case 'o': accCode = "548"; break;
		    case 'i': accCode = "546"; break; 	//INDIVIDUAL
		    case 'u': accCode = "526"; break; 	//UNIT_LINK
		    case 'l': accCode = "526"; break; 	//LIFE_FIT
		    default : 							
		}
		break;
	    // These names are accepted but assign no code, so acType becomes "" and only dcFlag
	    // carries anything from the table.
	    case 9://------ dividen
	    case 10://------ dividen interest
	    case 11://------ paycond
	    case 12://------ paycond interest			
		break;
	    // Same as above: no code is assigned, but the side from dcTypeAry, such as "C" for
	    // position 30 "cash", is still written.
	    case 18://------ premium interest
	    case 19://------ discount first year
	    case 20://------ discount renewal
	    case 30://------ cash
	    case 31://------ cash return
	    case 32://------ cash return interest
	    case 33://------ close account
	    case 35://------ rider universal
		break;
	    case 27://------ return premium single
		switch (POLICY_TYPE.charAt(0)) {
		    case 'u': accCode = "527"; break; 	//UNIT_LINK
		    case 'l': accCode = "527"; break; 	//LIFE FIT
		    // For single-premium returns, every type other than 'u' or 'l' gets "575" through
		    // default.
		    default : accCode = "575"; break;
		}
		break;
	    case 28:	//------ return premium first year PA
		accCode = "573";
		break;
	    case 29:	//------ return premium renewal PA
		accCode = "574";
		break;
	    case 34:	//----surrender charge
		accCode = "465";
		break;			
	    case 36:	//------ coi
		accCode = "461";
		break;
	    case 37:	//------ return coi
		accCode = "529";
		break;
	    case 38:	//------ policy fee
		accCode = "462";
		break;
	    case 39:	//------ loyalty bonus
		accCode = "562";
		break;
	    case 40:	//------ invest interest
		accCode = "561";
		break;
	    case 41:	//------ return invest interest
		accCode = "561";
		break;
	    case 42:	//------ renewal fee
		accCode = "466";
		break;
	    case 43:	//------ statement fee
		accCode = "467";
		break;
	    case 44:	//------ extra premium life renewal
		accCode = "409";
		break;
	    case 45:	//------ return policy fee
		accCode = "462";
		break;
	    case 46:	//------ extra premium life first year
		accCode = "406";
		break;
	    case 47:	//----rider premium renewal
		accCode = "411";
		break;
	    case 48:	//----rider premium first year
		accCode = "410";
		break;
	    case 49:	//------ return premium top up
		accCode = "528";
		break;
	    case 50:	//------ account value
		// accountValue is the second row that SC systems post or remove with several main rows;
		// its side from the table is "D".
		accCode = "208";
		break;
	    case 51:	//------ admin fee
		accCode = "463";
		break;
	    case 52:	//------ rider premium
		accCode = "   ";
		break;
	    case 53:	//------ epu
		accCode = "464";
		break;
	    case 54:	//------ premium top up
		accCode = "406";
		break;
	    case 55:	    //------ partial withdraw
		accCode = "208";
		break;
	    case 56:	//------ return admin fee
		accCode = "463";
		break;
	    case 57:	//------ return rider
		accCode = "   ";
		break;
	    case 58:	//------ return epu
		accCode = "464";
		break;
	    case 59:	 //------ partial withdraw charge
		accCode = "466";
		break;
	    case 60:	    //------ return fund
		accCode = "208";
		break;
	    case 61:	//------ return surrender charge
		accCode = "465";
		break;			
	    case 62:	//------ return cash value
		accCode = "208";
		break;
	    case 63:	//------ debt admin fee
		accCode = "463";
		break;
	    case 64:	//------ debt coi
		accCode = "461";
		break;
	    case 65:	//------ debt epu
		accCode = "464";
		break;
	    case 66:	//------ debt policy fee
		accCode = "462";
		break;
	    case 67:	//------ freelook charge
		accCode = "469";
		break;

	    case 68:	//------ commission first year
		accCode = "608";
		break;

	    case 69:	//------ commission renewal
		accCode = "609";
		break;	    

	    case 70:	//------ deposit
		accCode = "701";
		break;	
	    case 71:	//------ tax
		accCode = "702";
		break;	   
	    case 72:	//------ tax408
		accCode = "704";
		break;	    
	    case 73:	//------ checkup fee
		accCode = "470";
		break;	    
	    case 74:	//------ reinstate fee HQ
		accCode = "471";
		break;
	    case 75:	//------ reinstate fee branch
		accCode = "472";
		break;
	    case 76:	//------ discount life fit first year
		accCode = "839";
		break;
	    case 77:	//------ discount life fit renewal
		accCode = "840";
		break;
	    // The message raised here says no account code exists for this entry.
	    default:
		throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
	}
	// idFoundx is a valid position at this point, since -1 returned earlier; trim turns the blank
	// codes into "".
	if (idFoundx < accCodeAry.length) {
	    accFile.set("acType", accCode.trim());
	    accFile.set("dcFlag", dcTypeAry[idFoundx].trim());
	}
    }

    /**
     * Looks up the stored row whose key matches accFile's current key fields. On a hit accFile
     * becomes that stored row and the method returns true, so deleteAccount then works on exactly
     * what is stored. Any exception from the lookup is printed and reported as false, which
     * callers treat the same as "not found" and answer with their own "no posting data" exception.
     */
    private boolean isAccFileEqual() {
	try {
	    GlaccountDAO gl = new GlaccountDAO(NUPAC_DAO);
	    Record found = null;
	    // Text key parts are padded to fixed widths by counts computed from their trimmed length:
	    // policyNo to 12, acType to 6 and premiumType to 4. For policyNo "A1234" the pad count is
	    // 12 - 5 = 7; for acType "461" it is 6 - 3 = 3.
	    found = gl.nupacYYYYMM_SelectRecord(accFile.get("submitBranch")
	, accFile.get("transactionDate")
	, accFile.get("policyNo") + M.clears(' ', 12 - accFile.get("policyNo").trim().length())
	, accFile.get("acType") + M.clears(' ', 6 - accFile.get("acType").trim().length())
	, accFile.get("dcFlag")
	, accFile.get("premiumType") + M.clears(' ', 4 - accFile.get("premiumType").trim().length())
	, accFile.get("seqNo"));
	    if (found == null) {
			return false;
	    } else {
			// The rest of the calling method now writes into the stored row object, not into the
			// record built by the constructor.
			accFile = found;
			return true;
	    }
	} catch (Exception ee) {
	    System.out.println("isAccFileEqual ERROR : " + ee.toString());
	    return false;
	}
    }
    
    /**
     * Copies accFile field by field into the shared NUPAC_BEAN and inserts it through NUPAC_DAO.
     * The setters overwrite the bean's values from any earlier insert, so only what accFile holds
     * now reaches the table. Exceptions are printed and turned into false, and every caller turns
     * false into an exception with its own message.
     */
    private boolean isAccFileInsert() {
	try {
	    NUPAC_BEAN.setSubmitBranch(accFile.get("submitBranch"));
	    NUPAC_BEAN.setTransactionDate(accFile.get("transactionDate"));
	    NUPAC_BEAN.setPolicyNo(accFile.get("policyNo"));
	    NUPAC_BEAN.setAcType(accFile.get("acType"));
	    NUPAC_BEAN.setDcFlag(accFile.get("dcFlag"));
	    NUPAC_BEAN.setPremiumType(accFile.get("premiumType"));
	    NUPAC_BEAN.setSeqNo(accFile.get("seqNo"));
	    NUPAC_BEAN.setTransactionType(accFile.get("transactionType"));
	    NUPAC_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
	    NUPAC_BEAN.setAmount(accFile.get("amount"));
	    NUPAC_BEAN.setPHAccount(accFile.get("PHAccount"));
	    NUPAC_BEAN.setULAccount(accFile.get("ULAccount"));
	    NUPAC_BEAN.setSystemType(accFile.get("systemType"));
	    NUPAC_BEAN.setPayPeriod(accFile.get("payPeriod"));
	    NUPAC_BEAN.setPlanCode(accFile.get("planCode"));
	    NUPAC_BEAN.setOwnerBranch(accFile.get("ownerBranch"));		
	    NUPAC_BEAN.setRpNo(accFile.get("rpNo"));
	    NUPAC_BEAN.setAccTransDate(accFile.get("accTransDate"));
	    NUPAC_BEAN.setPayBy(accFile.get("payBy"));
	    NUPAC_BEAN.setAccountFlag(accFile.get("accountFlag"));
	    NUPAC_BEAN.setDocDate(accFile.get("docDate"));
	    NUPAC_BEAN.setDocType(accFile.get("docType"));
	    NUPAC_BEAN.setDocNo(accFile.get("docNo"));
	    NUPAC_BEAN.setOwnerFlag(accFile.get("ownerFlag"));
	    NUPAC_BEAN.setAdjustFlag(accFile.get("adjustFlag"));
	    NUPAC_BEAN.setReference(accFile.get("reference"));
	    
	    NUPAC_BEAN.setRiderCode(accFile.get("riderCode"));
	    NUPAC_BEAN.setSalesID(accFile.get("salesID"));
	    NUPAC_BEAN.setSalesStruct_N(accFile.get("salesStruct_N"));
	    NUPAC_BEAN.setSellingPartner(accFile.get("sellingPartner"));
	    NUPAC_BEAN.setDistributionMode(accFile.get("distributionMode"));
	    NUPAC_BEAN.setProductGroup(accFile.get("productGroup"));
	    NUPAC_BEAN.setProductSubGroup(accFile.get("productSubGroup"));
	    NUPAC_BEAN.setRiderGroup(accFile.get("riderGroup"));
	    NUPAC_BEAN.setTerm(accFile.get("term"));
	    NUPAC_BEAN.setCostCenter(accFile.get("costCenter"));

	    // The insert uses the month-bound DAO, so the row lands in the month given to the
	    // constructor, whatever transactionDate it carries.
	    NUPAC_DAO.insert(NUPAC_BEAN);
	    return true;
	} catch (Exception ee) {
	    System.out.println("isAccFileInsert ERROR : " + ee.toString());
	    return false;
	}
    } 

    /**
     * Posts or removes one premium row with transactionType "PM". The account name is chosen in
     * this order: premium type "TP" gives premiumTopUp; a plan accepted by PlanType.isULIPSingle
     * gives premiumSingle; a PAY_PERIOD starting "01" gives premiumFirstYear; anything else gives
     * premiumRenewal. Example: type "RP" with period "0203" on a type starting with 'u' becomes
     * premiumRenewal, acType "408", dcFlag "C". Unlike most posting methods, the insert path here
     * has no amount check.
     */
    public void premiumToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "PM";
	System.out.println("premiumToAccount() : "+this.transactionType);
	String oPlanCodeAccount = "";
	// An opcode starting with 'D' removes the row and any other first character inserts.
	// getPaySequence treats only 'I' as an insert, so an opcode that is neither searches for an
	// existing sequence even on this insert path. An empty oOpcode throws at charAt(0).
	if (oOpcode.charAt(0) == 'D') {
	    if (oPremiumType.trim().equals("TP")) setAccountCode("premiumTopUp");
	    else if (PlanType.isULIPSingle(PLAN_CODE)) setAccountCode("premiumSingle");
	    else if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("premiumFirstYear");
	    else setAccountCode("premiumRenewal");		
	    // getPaySequence runs before setAccountKey. On this delete path it throws if it cannot
	    // load the row for the sequence it picks; when it succeeds it leaves that row in accFile,
	    // setAccountKey rewrites the key with the same values, and isAccFileEqual reloads the
	    // stored row for deleteAccount.
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
	    if (isAccFileEqual()) {
			if (!deleteAccount()) {
			    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี premiumToAccount() ไม่สำเร็จ"));
			}
	    } else {
			// Reached when the reload misses or the lookup fails; the message says no posting data
			// exists for premiumToAccount().
			throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี premiumToAccount()"));
	    }
	} else {
	    if (oPremiumType.trim().equals("TP")) setAccountCode("premiumTopUp");
	    else if (PlanType.isULIPSingle(PLAN_CODE)) setAccountCode("premiumSingle");
	    else if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("premiumFirstYear");
	    else {setAccountCode("premiumRenewal");}		
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
	    // setAccountValue follows the sequence search, which may have loaded an earlier stored row
	    // into accFile, so every value field of the new row is rewritten here before the insert.
	    setAccountValue(dAmount, user, this.transactionType);
	    if (!isAccFileInsert()) {
			throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช premiumToAccount() ไม่สำเร็จ"));
	    }
	    System.out.println("premiumToAccount() : SUCCESSS... BYE BYE.");
	}
    }
    
    /**
     * Posts or removes a rider amount using the same premium account names as premiumToAccount. In
     * SC systems the row keeps transactionType "RID" and an accountValue row is posted or removed
     * with it; elsewhere it is posted as "PM" with premium type "RID". getPaySequence's delete
     * search follows rows of the current transactionType, so a delete needs the same systemType as
     * the insert had in order to pick the matching row.
     */
    public void riderToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RID";
	System.out.println("riderToAccount() systemType : "+ this.systemType );	
	// non-SC systems post the rider as a premium
	if (!this.systemType.equals("SC")) {
		this.transactionType = "PM";
		oPremiumType = "RID";
	}
	System.out.println("riderToAccount() : "+this.transactionType);
	String amount = dAmount;
	String aa_acType = "";
	if (oOpcode.charAt(0) == 'D') {
	    if (oPremiumType.trim().equals("TP")) setAccountCode("premiumTopUp");
	    else if (PlanType.isULIPSingle(PLAN_CODE)) setAccountCode("premiumSingle");
	    else if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("premiumFirstYear");
	    else {setAccountCode("premiumRenewal");}
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, amount), oPremiumType);
	    if (isAccFileEqual()) {
			if (!deleteAccount()) {
			    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี riderToAccount() ไม่สำเร็จ"));
			}
	    } else {
			throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี riderToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, amount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี riderToAccount() ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี riderToAccount()"));
		    }			   
		}
	} else {
	    if (oPremiumType.trim().equals("TP")) setAccountCode("premiumTopUp");
	    else if (PlanType.isULIPSingle(PLAN_CODE)) setAccountCode("premiumSingle");
	    else if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("premiumFirstYear");
	    else {setAccountCode("premiumRenewal");}
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, amount), oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    // Nothing is inserted when M.cmps(dAmount, "0") is not positive: the code, key and values
	    // are still written into accFile, but no row goes to the table and the success line is
	    // printed anyway.
	    if (M.cmps(dAmount, "0") > 0) {
				if (!isAccFileInsert()) {
		    		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช riderToAccount() ไม่สำเร็จ"));
				}
				// The accountValue row reuses dAmount and the same premium type but gets acType
				// "208", dcFlag "D" and its own sequence from a fresh getPaySequence call.
				if (systemType.equals("SC")) {
				    setAccountCode("accountValue");
				    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
                    setAccountValue(dAmount, user, this.transactionType);					
					if (!isAccFileInsert()) {
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช riderToAccount().SC ไม่สำเร็จ"));
					}
				 
				}
		   	 
	    }
	    System.out.println("riderToAccount() : SUCCESSS... BYE BYE.");
	}
    }

    /**
     * Works like riderToAccount with discount account names: discountLifeFitFirstYear (position
     * 76, acType "839") and discountLifeFitRenewal (position 77, "840"), both with dcFlag "C". In
     * SC systems the row keeps transactionType "DISC" and gets an accountValue row; elsewhere it
     * is posted as "PM" with premium type "DISC".
     */
    public void discountToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "DISC";
	System.out.println("discountToAccount() systemType : "+ this.systemType );	
	// non-SC systems post the discount as a premium
	if (!this.systemType.equals("SC")) {
		this.transactionType = "PM";
		oPremiumType = "DISC";
	}
	 System.out.println("discountToAccount() : "+this.transactionType);
	String amount = dAmount;
	String aa_acType = "";
	if (oOpcode.charAt(0) == 'D') {
	    // A PAY_PERIOD whose first two characters are "01" selects the first-year name; a
	    // PAY_PERIOD shorter than two characters throws here.
	    if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("discountLifeFitFirstYear");
	    else {setAccountCode("discountLifeFitRenewal");}
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, amount), oPremiumType);
	    if (isAccFileEqual()) {
			if (!deleteAccount()) {
			    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี discountToAccountToAccount() ไม่สำเร็จ"));
			}
	    } else {
			throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี discountToAccountToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, amount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี discountToAccountToAccount() ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี discountToAccountToAccount()"));
		    }			   
		}
	} else {
	    if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("discountLifeFitFirstYear");
	    else {setAccountCode("discountLifeFitRenewal");}
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, amount), oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    // As in riderToAccount, a non-positive amount writes no row, main or accountValue.
	    if (M.cmps(dAmount, "0") > 0) {
				if (!isAccFileInsert()) {
		    		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช discountToAccount() ไม่สำเร็จ"));
				}
				if (systemType.equals("SC")) {
				    setAccountCode("accountValue");
				    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
                    setAccountValue(dAmount, user, this.transactionType);					
					if (!isAccFileInsert()) {
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช discountToAccount().SC ไม่สำเร็จ"));
					}
				 
				}
		   	 
	    }
	    System.out.println("discountToAccount() : SUCCESSS... BYE BYE.");
	}
    }

    /**
     * Posts or removes a "coi" row (acType "461", dcFlag "C") with transactionType "COI" and, in
     * SC systems, an accountValue row ("208", "D") for the same amount, so the two rows sit on
     * opposite sides.
     */
    public void coiToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "COI";
	 System.out.println("coiToAccount() : "+this.transactionType);
	setAccountCode("coi");
	// acSeq is found once, before the branch, and keys the main row on both the delete and the
	// insert path.
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
	, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี coiToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี coiToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี coiToAccount() ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี coiToAccount()"));
		    }			   
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช coiToAccount() ไม่สำเร็จ"));
		    }
		    
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    // On insert the accountValue row gets its own sequence, searched with its own
			    // acType and dcFlag.
			    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
                setAccountValue(dAmount, user, this.transactionType);			    
			    if (!isAccFileInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช coiToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		   
		} 
	    System.out.println("coiToAccount() : SUCCESSS... BYE BYE.");
   }
    }

    /**
     * Same pattern as coiToAccount for "adminFee" (acType "463", dcFlag "C") with transactionType
     * "AF"; here the SC delete path searches separately for the accountValue row's sequence.
     */
    public void adminFeeToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "AF";
	 System.out.println("adminFeeToAccount() : "+this.transactionType);	
	setAccountCode("adminFee");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี adminFeeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี adminFeeToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี adminFeeToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี adminFeeToAccount().SC"));
		    }			     
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    // Both the main insert and the SC accountValue insert are skipped when the amount check
	    // fails.
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช adminFeeToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);				    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช adminFeeToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		    
		} 
	    System.out.println("adminFeeToAccount() : SUCCESSS... BYE BYE.");
   }
    }
    
    /**
     * Same pattern for "epu" (acType "464", dcFlag "C") with transactionType "EPU", plus an SC
     * accountValue row on the "D" side.
     */
    public void epuToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "EPU";
	 System.out.println("epuToAccount() : "+this.transactionType);	
	setAccountCode("epu");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี epuToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี epuToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี epuToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี epuToAccount().SC"));
		    }			     
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช epuToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);				    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช epuToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		  
		} 
	    System.out.println("epuToAccount() : SUCCESSS... BYE BYE.");
   }
    }

    /**
     * Same pattern for "policyFee" (acType "462", dcFlag "C") with transactionType "PF", plus an
     * SC accountValue row on the "D" side.
     */
    public void policyFeeToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "PF";
	System.out.println("policyFeeToAccount() : "+this.transactionType);
	setAccountCode("policyFee");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี policyFeeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี policyFeeToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี policyFeeToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี policyFeeToAccount().SC"));
		    }			     
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช policyFeeToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);					    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช policyFeeToAccount().SC ไม่สำเร็จ"));
			    }
			     
			} 
		} 
	    System.out.println("policyFeeToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes a partial withdrawal: a main row "partialWithdraw" (acType "208", dcFlag
     * "D") and a charge row "partialWithdrawCharge" (acType "466", dcFlag "C") that is told apart
     * by premium type "PWDC". The delete path removes both and throws if either is missing.
     */
    public void partialWithdrawToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "PWD";
	System.out.println("partialWithdrawToAccount() : "+this.transactionType);	
	setAccountCode("partialWithdraw");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี partialWithdrawToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี partialWithdrawToAccount()"));
	    }
	    //----------------DELETE PWDC-------------------------------
	    setAccountCode("partialWithdrawCharge");
	    // "PWDC" replaces the caller's premium type both in the sequence search and in the key, so
	    // the charge row's key differs from the main row's in acType, dcFlag and premiumType.
	    String acType_SURC = "PWDC";
	    acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), acType_SURC, dAmount);
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, acType_SURC);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี partialWithdrawToAccount().PWDC ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี partialWithdrawToAccount().PWDC"));
	    }			
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	// The empty if branch means success; only a failed insert reaches the throw in the
	    	// else.
	    	if (isAccFileInsert()) {
		    } else {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช partialWithdrawToAccount() ไม่สำเร็จ"));
		    }
		}
	    // The charge row is written whenever M.cmps(UL_ACCOUNT, "0") is positive, whether or not
	    // the main row was written; its amount is UL_ACCOUNT.
	    if (M.cmps(UL_ACCOUNT, "0") > 0) {
		    dAmount = UL_ACCOUNT;
		    // PH_ACCOUNT is set to "0" so the charge row's PHAccount is built from "0" instead of
		    // the constructor value; the field keeps "0" for later calls on this instance, while
		    // ULAccount still repeats UL_ACCOUNT.
		    PH_ACCOUNT = "0";
		    setAccountCode("partialWithdrawCharge");
		    String acType_PWD = "PWDC";
		    acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), acType_PWD, dAmount);
		    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, acType_PWD);
		    setAccountValue(dAmount, user, this.transactionType);
		    if (isAccFileInsert()) {
		    } else {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช partialWithdrawToAccount().SURC ไม่สำเร็จ"));
		    }
		}
	    System.out.println("partialWithdrawToAccount() : SUCCESSS... BYE BYE.");
   }
    }

    /**
     * Posts or removes a surrender: the main row "surrender" (acType "522" for types starting with
     * 'u', "208" for 'l', "" otherwise, dcFlag "D") and a charge row "surrenderCharge" (acType
     * "465", dcFlag "C") keyed with premium type "SURC".
     */
    public void surrenderToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "SUR";
	System.out.println("surrenderToAccount() : "+this.transactionType);	
	setAccountCode("surrender");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี surrenderToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี surrenderToAccount()"));
	    }
	    //----------------DELETE SURC-------------------------------
	    setAccountCode("surrenderCharge");
	    // "SURC" takes the place of the caller's premium type in the charge row's search and key,
	    // which is what keeps the charge row apart from the main row.
	    String acType_SURC = "SURC";
	    acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), acType_SURC, dAmount);
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, acType_SURC);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี surrenderToAccount().SURC ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี surrenderToAccount().SURC"));
	    }			
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช surrenderToAccount() ไม่สำเร็จ"));
		    }
		}
	    // As in partialWithdrawToAccount, the charge row depends only on UL_ACCOUNT, its amount is
	    // UL_ACCOUNT, and PH_ACCOUNT stays "0" afterwards.
	    if (M.cmps(UL_ACCOUNT, "0") > 0) {
		    dAmount = UL_ACCOUNT;
		    PH_ACCOUNT = "0";
		    setAccountCode("surrenderCharge");
		    String acType_SURC = "SURC";
		    acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), acType_SURC, dAmount);
		    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, acType_SURC);
		    setAccountValue(dAmount, user, this.transactionType);
		    if (!isAccFileInsert()) {
			throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช surrenderToAccount().SURC ไม่สำเร็จ"));
		    }
		}
		System.out.println("surrenderToAccount() : SUCCESSS... BYE BYE.");
	}
    }

    /**
     * Posts or removes one maturity row with transactionType "MAT": acType "516" for types
     * starting with 'u', "208" for 'l', "" otherwise, and dcFlag "D". No SC or charge row is
     * involved.
     */
    public void matureToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "MAT";																							
	System.out.println("matureToAccount() : "+this.transactionType);	
	setAccountCode("mature");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี matureToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี matureToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช matureToAccount() ไม่สำเร็จ"));
		    }
		}
		System.out.println("matureToAccount() : SUCCESSS... BYE BYE.");
	}
    }


    /**
     * Posts or removes a "returnAdminFee" row (acType "463", dcFlag "D") with transactionType
     * "RAF". In SC systems the accountValue row is flipped with reverseAcflag, so it lands on "C",
     * opposite the return row and opposite the side it takes for adminFeeToAccount.
     */
    public void returnAdminFeeToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RAF";
	 System.out.println("returnAdminFeeToAccount() : "+this.transactionType);
	setAccountCode("returnAdminFee");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnAdminFeeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnAdminFeeToAccount()"));
	    }
	    if (this.systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    // reverseAcflag must run after setAccountCode and before getPaySequence, which copies
		    // dcFlag into the search key; in the other order the search would look for a "D"
		    // accountValue row.
		    reverseAcflag();			
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnAdminFeeToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnAdminFeeToAccount().SC"));
		    }			     
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnAdminFeeToAccount() ไม่สำเร็จ"));
		    }
		    if (this.systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    reverseAcflag();				
			    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);					    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnAdminFeeToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}  
		} 
	    System.out.println("returnAdminFeeToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Same pattern as returnAdminFeeToAccount for "returnCoi" (acType "529", dcFlag "D") with
     * transactionType "RCOI"; the SC accountValue row is flipped to "C".
     */
    public void returnCoiToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RCOI";
	 System.out.println("returnCoiToAccount() : "+this.transactionType);	
	setAccountCode("returnCoi");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCoiToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCoiToAccount()"));
	    }

	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    reverseAcflag();			
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCoiToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCoiToAccount().SC"));
		    }			     
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCoiToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    reverseAcflag();				
			    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);				    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCoiToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		} 
	    System.out.println("returnCoiToAccount() : SUCCESSS... BYE BYE.");
   }
    }

    /**
     * Same pattern for "returnPolicyFee" (acType "462", dcFlag "D") with transactionType "RPF";
     * the SC accountValue row is flipped to "C".
     */
    public void returnPolicyFeeToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RPF";
	System.out.println("returnPolicyFeeToAccount() : "+this.transactionType);	
	setAccountCode("returnPolicyFee");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPolicyFeeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPolicyFeeToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    reverseAcflag();			
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPolicyFeeToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPolicyFeeToAccount().SC"));
		    }			     
		}
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (isAccFileInsert()) {
		    } else {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPolicyFeeToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    reverseAcflag();				
			    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);				    
			    if (isAccFileInsert()) {
			    } else {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPolicyFeeToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		}
	    System.out.println("returnPolicyFeeToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes a rider return under transactionType "RRID" using the premium return names:
     * "returnPremiumFirstYear" when PAY_PERIOD starts with "01", else "returnPremiumRenewal"
     * (acType "525" or "526" for types starting with 'u' or 'l', dcFlag "D"). In SC systems a
     * flipped accountValue row ("C") goes with it.
     */
    public void returnRiderToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RRID";
	System.out.println("returnRiderToAccount() : "+this.transactionType);
	String aa_acType = "";
	if (oOpcode.charAt(0) == 'D') {
	    if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("returnPremiumFirstYear");
	    else {setAccountCode("returnPremiumRenewal");}				
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnRiderToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnRiderToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    reverseAcflag();			
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnRiderToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnRiderToAccount().SC"));
		    }			     
		}
	} else {
	    // Here the account name, key and values are only set when the amount check passes, so a
	    // non-positive amount leaves accFile as it was.
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("returnPremiumFirstYear");
	    	else {setAccountCode("returnPremiumRenewal");}			
			setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
	    	setAccountValue(dAmount, user, this.transactionType);
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnRiderToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    reverseAcflag();				
			    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);					    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnRiderToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		}
	    System.out.println("returnRiderToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Same pattern as returnAdminFeeToAccount for "returnEpu" (acType "464", dcFlag "D") with
     * transactionType "REPU"; the SC accountValue row is flipped to "C".
     */
    public void returnEpuToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "REPU";
	 System.out.println("returnEpuToAccount() : "+this.transactionType);	
	setAccountCode("returnEpu");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnEpuToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnEpuToAccount()"));
	    }
	    //----------------SC---------------------------------------
	   if (systemType.equals("SC")) {
		    setAccountCode("accountValue");
		    reverseAcflag();			
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) {
				if (!deleteAccount()) {
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnEpuToAccount().SC ไม่สำเร็จ"));
				}
		    } else {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnEpuToAccount().SC"));
		    }			     
		}
	} else {		
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnEpuToAccount() ไม่สำเร็จ"));
		    }
		    if (systemType.equals("SC")) {
			    setAccountCode("accountValue");
			    reverseAcflag();				
			    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
				setAccountValue(dAmount, user, this.transactionType);					    
			    if (!isAccFileInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnEpuToAccount().SC ไม่สำเร็จ"));
			    }
			     
			}
		} 
	    System.out.println("returnEpuToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes one "returnRFD" row (acType "208", dcFlag "D") with transactionType "RFD";
     * no SC row is involved.
     */
    public void returnFundToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RFD";	
	 System.out.println("returnFundToAccount() : "+this.transactionType);
	setAccountCode("returnRFD");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnFundToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnFundToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnFundToAccount() ไม่สำเร็จ"));
		    }
		}
	    System.out.println("returnFundToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes a premium-charge return under transactionType "RPC". Premium type "TP"
     * gives "returnPremiumTopUp" (acType "528"), a single-premium plan gives "returnPremiumSingle"
     * ("527" for 'u' or 'l', "575" otherwise), and every other case gives "returnPremiumFirstYear"
     * whatever PAY_PERIOD holds; all are on the "D" side.
     */
    public void returnPremiumChargeToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RPC";
	System.out.println("returnPremiumChargeToAccount() : "+this.transactionType);
	String aa_acType = "";
	if (oOpcode.charAt(0) == 'D') {
	    if (oPremiumType.trim().equals("TP")) setAccountCode("returnPremiumTopUp");
	    else if (PlanType.isULIPSingle(PLAN_CODE)) setAccountCode("returnPremiumSingle");
	    else {setAccountCode("returnPremiumFirstYear");}				
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPremiumChargeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPremiumChargeToAccount()"));
	    }
	} else {
	    if (oPremiumType.trim().equals("TP")) setAccountCode("returnPremiumTopUp");
	    else if (PlanType.isULIPSingle(PLAN_CODE)) setAccountCode("returnPremiumSingle");
	    else {setAccountCode("returnPremiumFirstYear");}				
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPremiumChargeToAccount() ไม่สำเร็จ"));
		    }
		}
	    System.out.println("returnPremiumChargeToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes one "returnRSC" row (acType "465", dcFlag "D") with transactionType "RSC",
     * the same acType as the surrender charge but on the opposite side.
     */
    public void returnSurChargeToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RSC";
	 System.out.println("returnSurChargeToAccount() : "+this.transactionType);	
	setAccountCode("returnRSC");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnSurChargeToAccountToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnSurChargeToAccountToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnSurChargeToAccount() ไม่สำเร็จ"));
		    }
		}
	    System.out.println("returnSurChargeToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes a "returnRC" row (acType "208", dcFlag "D") with transactionType "RCV"
     * together with a "SURC" surrender-charge row ("465", "C"), built the same way as in
     * surrenderToAccount.
     */
    public void returnCvToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "RCV";
	 System.out.println("returnCvToAccount() : "+this.transactionType);	
	setAccountCode("returnRC");
	String oAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCvToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCvToAccount()"));
	    }
	    //----------------DELETE SURC-------------------------------
	    setAccountCode("surrenderCharge");
	    String acType_SURC = "SURC";
	    String acSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), acType_SURC, dAmount);
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, acSeq, acType_SURC);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCvToAccount().SURC ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCvToAccount().SURC"));
	    }			
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, oAcSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCvToAccount() ไม่สำเร็จ"));
		    }
		}
	    // The charge row's amount is UL_ACCOUNT and PH_ACCOUNT is set to "0" for it and for later
	    // calls on this instance.
	    if (M.cmps(UL_ACCOUNT, "0") > 0) {
		    dAmount = UL_ACCOUNT;
		    PH_ACCOUNT = "0";
		    setAccountCode("surrenderCharge");
		    String acType_SURC = "SURC";
		    String surcAcSeq = getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), acType_SURC, dAmount);
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, surcAcSeq, acType_SURC);
		    setAccountValue(dAmount, user, this.transactionType);
		    if (!isAccFileInsert()) {
			throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCvToAccount().SURC ไม่สำเร็จ"));
		    }
		}
		System.out.println("returnCvToAccount() : SUCCESSS... BYE BYE.");
    }
    }

    /**
     * Posts or removes a premium return under transactionType "RPM", choosing
     * "returnPremiumFirstYear" when PAY_PERIOD starts with "01" and "returnPremiumRenewal"
     * otherwise; no SC row is involved.
     */
    public void returnPremiumToAccount(String oOpcode, String dPay_Rpno, String dAmount, String oPremiumType, 
    String user, String transdate, String submitbranch) throws Exception 
	{
		this.transactionType = "RPM";
		System.out.println("returnPremiumToAccount() : "+this.transactionType);
		String aa_acType = "";
		if (oOpcode.charAt(0) == 'D') {
		    if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("returnPremiumFirstYear");
		    else {setAccountCode("returnPremiumRenewal");}			
		    setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
		    if (isAccFileEqual()) 
			{
				if (!deleteAccount()) 
				{
				    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPremiumToAccount() ไม่สำเร็จ"));
				}
		    } 
		    else 
		    {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPremiumToAccount()"));
	    	}
		} else {
		    if (PAY_PERIOD.substring(0, 2).equals("01")) setAccountCode("returnPremiumFirstYear");
		    else {setAccountCode("returnPremiumRenewal");}				
			setAccountKey(oOpcode, submitbranch, transdate, dPay_Rpno, getPaySequence(oOpcode, submitbranch, transdate, dPay_Rpno, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount), oPremiumType);
			setAccountValue(dAmount, user, this.transactionType);
		    if (M.cmps(dAmount, "0") > 0) 
				{
					if (isAccFileInsert()) 
					{
			    	} 
					else 
					{
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPremiumToAccount() ไม่สำเร็จ"));
			    	}
				}	
		   	 
				    System.out.println("returnPremiumToAccount() : SUCCESSS... BYE BYE.");
				}
	}

    /**
     * Posts or removes a standalone "surrenderCharge" row (acType "465", dcFlag "C") with
     * transactionType "SURC", keyed with the caller's premium type rather than the fixed "SURC"
     * used by surrenderToAccount.
     */
    public void surrenderChargeToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	this.transactionType = "SURC";
	 System.out.println("surrenderChargeToAccount() : "+this.transactionType);	
	setAccountCode("surrenderCharge");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี surrenderChargeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี surrenderChargeToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช surrenderChargeToAccount() ไม่สำเร็จ"));
		    }
		}
		System.out.println("surrenderChargeToAccount() : SUCCESSS... BYE BYE.");
	}
    }
    //------------------------------//D Transaction type//------------------------------

    public void dAdminFeeToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	// The four debt methods post or remove one row each with no SC row, all on the "C" side:
	// "debtAdminFee" here gives acType "463" and transactionType "DAF".
	this.transactionType = "DAF";
	 System.out.println("dAdminFeeToAccount() : "+this.transactionType);	
	setAccountCode("debtAdminFee");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี dAdminFeeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี dAdminFeeToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช dAdminFeeToAccount() ไม่สำเร็จ"));
		    }
		}
		System.out.println("dAdminFeeToAccount() : SUCCESSS... BYE BYE.");
	}
    }

    public void dcoiToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	// "debtCOI" gives acType "461" and dcFlag "C" under transactionType "DCOI".
	this.transactionType = "DCOI";
	 System.out.println("dcoiToAccount() : "+this.transactionType);	
	setAccountCode("debtCOI");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี dcoiToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี dcoiToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช dcoiToAccount() ไม่สำเร็จ"));
		    }
		}
	    System.out.println("dcoiToAccount() : SUCCESSS... BYE BYE.");
	}
    }    

    public void depuToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	// "debtEPU" gives acType "464" and dcFlag "C" under transactionType "DEPU".
	this.transactionType = "DEPU";
	 System.out.println("depuToAccount() : "+this.transactionType);	
	setAccountCode("debtEPU");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี depuToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี depuToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช depuToAccount() ไม่สำเร็จ"));
		    }
		}
		System.out.println("depuToAccount() : SUCCESSS... BYE BYE.");
	}
    }

    public void dPolicyFeeToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	    String user, String transdate, String submitbranch) throws Exception {
	// "debtPolicyFee" gives acType "462" and dcFlag "C" under transactionType "DPF".
	this.transactionType = "DPF";
	 System.out.println("dPolicyFeeToAccount() : "+this.transactionType);	
	setAccountCode("debtPolicyFee");
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี dPolicyFeeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี dPolicyFeeToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชี dPolicyFeeToAccount() ไม่สำเร็จ"));
		    }
		}
	    System.out.println("dPolicyFeeToAccount() : SUCCESSS... BYE BYE.");
	}
    }

    //------------------------- NEW Transaction type---------------------
    public void comToAccount(String oOpcode, String oRpNo, String dAmount, String user, String transdate, String submitbranch
	, String oCome_STYear, String oCome_Rnw, String oDeposit, String oTax, String oVat) throws Exception {
	// Posts or removes up to five rows under transactionType "COM" and premium type "OTH", one for
	// each positive amount: commissionFirstYear ("608", "D"), commissionRenewal ("609", "D"),
	// deposit ("701", "C"), tax ("702", "C") and tax408 ("704", "C"). An amount that fails the
	// check is skipped completely, so on a delete no row of that kind is looked for.
	this.transactionType = "COM";
	String oPremiumType = "OTH";
	System.out.println("comToAccount() : "+this.transactionType);	
	System.out.println("----------comToAccount().amount----------");
	System.out.println("comStYear : "+oCome_STYear + " , comRnw : "+oCome_Rnw + " , depositAmt : "+oDeposit + " , taxAmt : "+oTax + " , vatAmt : "+oVat);
	//comStYear
	if (M.cmps(oCome_STYear, "0") > 0) {
		System.out.println("comToAccount().comStYear : "+oCome_STYear);
		// setAccountCode must come before commissionToAccount, which has no account name of its
		// own and reads acType and dcFlag from accFile.
		setAccountCode("commissionFirstYear");
		commissionToAccount(oOpcode, oRpNo, oCome_STYear, oPremiumType, user, transdate, submitbranch);
	}
	//comRnw
	if (M.cmps(oCome_Rnw, "0") > 0) {
		System.out.println("comToAccount().comRnw : "+oCome_Rnw);
		setAccountCode("commissionRenewal");
		commissionToAccount(oOpcode, oRpNo, oCome_Rnw, oPremiumType, user, transdate, submitbranch);
	}
	//deposit
	if (M.cmps(oDeposit, "0") > 0) {
		System.out.println("comToAccount().depositAmt : "+oDeposit);
		setAccountCode("deposit");
		commissionToAccount(oOpcode, oRpNo, oDeposit, oPremiumType, user, transdate, submitbranch);
	}
	//tax
	if (M.cmps(oTax, "0") > 0) {
		System.out.println("comToAccount().taxAmt : "+oTax);
		setAccountCode("tax");
		commissionToAccount(oOpcode, oRpNo, oTax, oPremiumType, user, transdate, submitbranch);
	}
	//tax408
	if (M.cmps(oVat, "0") > 0) {
		System.out.println("comToAccount().vatAmt : "+oVat);
		setAccountCode("tax408");
		commissionToAccount(oOpcode, oRpNo, oVat, oPremiumType, user, transdate, submitbranch);
	}	
	System.out.println("comToAccount() : SUCCESSS... BYE BYE.");			
    }

    /**
     * Posts or removes one row under the acType, dcFlag and transactionType already in place,
     * setting none of them itself. Callers set the transactionType and account code first, as
     * comToAccount does; on a fresh instance transactionType is null, and the search for existing
     * rows calls trim on it.
     */
    public void commissionToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
		, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี commissionToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี commissionToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช commissionToAccount() ไม่สำเร็จ"));
		    }
		}
	}
    }

    /**
     * Posts or removes up to two rows under transactionType "FLP" and premium type "OTH":
     * "freelookCharge" (acType "469", "C") when oFreeCharge passes the amount check and
     * "checkupFee" (acType "470", "C") when oCheckUpFee does. The dAmount argument does not take
     * part.
     */
    public void freeLookToAccount(String oOpcode, String oRpNo, String dAmount, String user, String transdate, String submitbranch
	, String oFreeCharge, String oCheckUpFee) throws Exception{	
	this.transactionType = "FLP";
	String oPremiumType = "OTH";
	System.out.println("freeLookToAccount() : "+this.transactionType);	
	System.out.println("-----freeLookToAccount().amount-----");
	System.out.println("fineAmt : "+oFreeCharge+ " , healthAmt : "+oCheckUpFee );
	//freelookCharge
	if (M.cmps(oFreeCharge, "0") > 0) {
		System.out.println("freeLookToAccount().fineAmt : "+oFreeCharge);
		setAccountCode("freelookCharge");
		freelookToAccount(oOpcode, oRpNo, oFreeCharge, oPremiumType, user, transdate, submitbranch);
     }   
	//checkupFee
	if (M.cmps(oCheckUpFee, "0") > 0) {
		System.out.println("freeLookToAccount().healthAmt : "+oCheckUpFee);
		setAccountCode("checkupFee");
		freelookToAccount(oOpcode, oRpNo, oCheckUpFee, oPremiumType, user, transdate, submitbranch);
     }
    System.out.println("freeLookToAccount() : SUCCESSS... BYE BYE.");	
	}

    /**
     * Like commissionToAccount, this relies on the caller having set transactionType and the
     * account code beforehand.
     */
    public void freelookToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch) throws Exception {
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo
	, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
			if (!deleteAccount()) {
			    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี freelookToAccount() ไม่สำเร็จ"));
			}
	    } else {
			throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี freelookToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช freelookToAccount() ไม่สำเร็จ"));
		    }
		}
	}
    }       

    /**
     * Maps oTransType to an account name ("COI", "PF", "AF", "EPU", or "REIN", split by branch)
     * and posts or removes one row under that trimmed transaction type. Example: "REIN" with
     * submitbranch "000" gives "reinstateFeeHQ", acType "471", dcFlag "C"; any other branch gives
     * "472". An unknown type throws before accFile is touched.
     */
    public void feeToAccount(String oOpcode, String oRpNo, String dAmount, String oPremiumType, 
	String user, String transdate, String submitbranch, String oTransType) throws Exception {
	this.transactionType = oTransType.trim();
	String oTrans_Oode = "";
	System.out.println("feeToAccount() : "+this.transactionType);	
	if (this.transactionType.equals("COI")) 			{	oTrans_Oode = "coi";           }
	else if (this.transactionType.equals("PF")) 		{	oTrans_Oode = "policyFee";     }
	else if (this.transactionType.equals("AF")) 		{	oTrans_Oode = "adminFee";      }
	else if (this.transactionType.equals("EPU")) 		{	oTrans_Oode = "epu";           }
	else if (this.transactionType.equals("REIN")) 
	{
		if (submitbranch.equals("000")) 				{	oTrans_Oode = "reinstateFeeHQ";     }
		else 										    {	oTrans_Oode = "reinstateFeeBranch"; }
	} 
	else throw new Exception("Not Found transactionType : "+this.transactionType);
	setAccountCode(oTrans_Oode);									
	String acSeq = getPaySequence(oOpcode, submitbranch, transdate, oRpNo, accFile.get("acType"), accFile.get("dcFlag"), oPremiumType, dAmount);
	// As elsewhere, the delete path has no amount check; only the insert is skipped for a
	// non-positive amount.
	if (oOpcode.charAt(0) == 'D') {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    if (isAccFileEqual()) {
		if (!deleteAccount()) {
		    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี feeToAccount() ไม่สำเร็จ"));
		}
	    } else {
		throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี feeToAccount()"));
	    }
	} else {
	    setAccountKey(oOpcode, submitbranch, transdate, oRpNo, acSeq, oPremiumType);
	    setAccountValue(dAmount, user, this.transactionType);
	    if (M.cmps(dAmount, "0") > 0) {
	    	if (!isAccFileInsert()) {
		    	throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชี feeToAccount() ไม่สำเร็จ"));
		    }
		}
		System.out.println("feeToAccount() : SUCCESSS... BYE BYE.");
	}
    }       

    // the key parts arrive already padded from getPaySequence
    private boolean isAccFileEqual(String oSubmitbranch, String oDate, String orpno, String oAcCode, String oDrcr, String oPTy, String oAcSeq) {
	// Same lookup as the no-argument isAccFileEqual, with the key given directly; a hit also
	// replaces accFile, which getPaySequence relies on to leave the row it found loaded.
	try {
	    GlaccountDAO gl = new GlaccountDAO(NUPAC_DAO);
	    Record found = null;
	    found = gl.nupacYYYYMM_SelectRecord(oSubmitbranch, oDate, orpno, oAcCode, oDrcr, oPTy, oAcSeq);
	    if (found == null) {
			return false;
	    } else {
			accFile = found;
			return true;
	    }
	} catch (Exception ee) {
	    System.out.println("isAccFileEqual ERROR : " + ee.toString());
	    return false;
	}
    }

    /**
     * Finds the seqNo for a row. For an opcode starting with 'I' it probes from "01" with exact
     * lookups, advancing with M.inc while they hit, and returns the first value that misses.
     * Otherwise it reads the rows returned for the key without seqNo, keeps the seqNo of the last
     * row whose transactionType matches this.transactionType, and confirms it with an exact
     * lookup. Either path can leave a stored row in accFile, which is why callers set the key and
     * values afterwards.
     */
    private String getPaySequence(String oOpcode, String oSubmitbranch, String oDate, String orpno, String oAcCode, String oDRcr, String oPTy, String oAmount) throws Exception {
	String acSeq = "01";

	// orpno is padded to 12 and oAcCode to 6 by counts taken from their trimmed lengths; oPTy is
	// padded to 4 only where it goes to isAccFileEqual and is passed to selectEqualGreatByKey0 as
	// given.
	orpno = orpno.trim() + M.clears(' ', 12 - orpno.trim().length());
	oAcCode = oAcCode.trim() + M.clears(' ', 6 - oAcCode.trim().length());

	if (oOpcode.charAt(0) == 'I') {
	    // The lookups here go through the keyed isAccFileEqual, so a hit on "01" already puts that
	    // stored row into accFile before any new row is built.
	    boolean result = isAccFileEqual(oSubmitbranch, oDate, orpno, oAcCode, oDRcr, oPTy + M.clears(' ', 4 - oPTy.trim().length()), acSeq);
	    System.out.println("UlAccount: GET PaySequence .. Start Equal op=" + result);
	    while (result) {
		System.out.println("check seqNo : " + acSeq);
		acSeq = M.inc(acSeq);
		// The loop throws as soon as M.inc yields "99", before "99" is looked up, so that value is
		// never handed out.
		if (acSeq.equals("99")) {
		    throw new Exception("NewULIPAccount.getPaySequence :: Over flow seqNo." + acSeq);
		}
		result = isAccFileEqual(oSubmitbranch, oDate, orpno, oAcCode, oDRcr, oPTy + M.clears(' ', 4 - oPTy.trim().length()), acSeq);
	    }
	} else {
	    // The range read is on this.YYYY_MM, the constructor's month, the same month as the DAO
	    // used for the exact lookups.
	    XTempList rows = SelectNUpacYYYYMM.getInstance().selectEqualGreatByKey0(this.YYYY_MM, oSubmitbranch, oDate, orpno, oAcCode, oDRcr, oPTy);
		boolean result = rows.first();
		// lastSeq starts from the first returned row whatever its transactionType, so when no row
		// matches the current type, the first row's seqNo is the one confirmed and deleted.
		String lastSeq = rows.get("seqNo");
		System.out.println("UlAccount: GET PaySequence .. Start Great lasSeq=" + lastSeq);
	    while (result) {
			// Only transactionType is compared, not the key fields; among matching rows, the last
			// one the iteration returns wins.
			if (rows.get("transactionType").trim().equals(this.transactionType.trim())) {
			    lastSeq = rows.get("seqNo");
			}
			result = rows.next();
	    }
	    acSeq = lastSeq;
	    String keySearch = oSubmitbranch + ", " + oDate + ", " + orpno + ", " + oAcCode + ", " + oDRcr + ", " + oPTy + ", " + acSeq;
	    // The confirming lookup also loads the chosen row into accFile. A miss throws with a
	    // message saying the data to delete was not found, followed by the comma-joined key.
	    if (!isAccFileEqual(oSubmitbranch, oDate, orpno, oAcCode, oDRcr, oPTy + M.clears(' ', 4 - oPTy.trim().length()), acSeq)) {
		throw new Exception(M.stou("หาข้อมูลที่จะลบไม่เจอ : ") + keySearch);
	    }
	}
	System.out.println("UlAccount: GET PaySequence .. opcode = " + oOpcode + " findSeq ==>" + acSeq);
	// The value passes through M.setlen with length 2 before callers store it in seqNo.
	return M.setlen(acSeq, 2);
    }

    /**
     * Deletes by accFile's key, padded the same way as the lookup. Exceptions are printed and
     * turned into false, which deleteAccount hands back and callers turn into their "delete
     * failed" exception.
     */
    private boolean isAccFileDel() {
	try {
	    GlaccountDAO gl = new GlaccountDAO(NUPAC_DAO);
	    gl.nupacYYYYMM_Delete(accFile.get("submitBranch")
	, accFile.get("transactionDate")
	, accFile.get("policyNo") + M.clears(' ', 12 - accFile.get("policyNo").trim().length())
	, accFile.get("acType") + M.clears(' ', 6 - accFile.get("acType").trim().length())
	, accFile.get("dcFlag")
	, accFile.get("premiumType") + M.clears(' ', 4 - accFile.get("premiumType").trim().length())
	, accFile.get("seqNo"));
	    return true;
	} catch (Exception ee) {
	    System.out.println("isAccFileDel ERROR : " + ee.toString());
	    return false;
	}
    }

    /**
     * Called only after a successful isAccFileEqual, so accFile is the stored row. Prints every
     * field of it, then either deletes it directly or copies it into nxupac first and deletes it
     * only if that copy succeeds.
     */
    private boolean deleteAccount() throws Exception {
	String[] fieldNames = this.accFile.layout().fieldName();
		System.out.println("NewULIPAccount.deleteAccount() policyNo = " + this.accFile.get("policyNo"));
	for (int i = 0; i < fieldNames.length; i++) {
	    System.out.println("NewULIPAccount.deleteAccount() Accfile: " + fieldNames[i] + " := " + this.accFile.get(fieldNames[i]));
	}
	// Rows inserted by setAccountValue carry docDate from M.clears('0', 8); a stored row that
	// passes M.itis(..., '0') is deleted without archiving.
	if (M.itis(this.accFile.get("docDate"), '0')) {
	    return isAccFileDel();
	} else {
	    // xupacRec is the same object as accFile, so these fields are set on accFile itself.
	    Record xupacRec = this.accFile;
	    xupacRec.set("sysDate", today);
	    xupacRec.set("xDocDate", M.clears('0', 8));
	    xupacRec.set("xDocType", "");
	    xupacRec.set("xDocNo", M.clears('0', 5));

	    // The archive insert comes before the delete, so a failed archive throws and leaves the
	    // stored row in place.
	    if (isXupacInsert(xupacRec)) {
		return isAccFileDel();
	    } else {
		throw new Exception("Insert file Error : nxupac" + YYYY_MM);
	    }
	}
    }

    /**
     * Builds a new DAO for the nxupac table of YYYY_MM and inserts the same fields isAccFileInsert
     * copies. The fields are read from accFile, which is the object deleteAccount passes in as
     * acc_Xre. Exceptions are printed and turned into false.
     */
    private boolean isXupacInsert(Record acc_Xre) {
	try {
	    DAOInterface dao = new NxupacYYYYMMDAO(this.USER, this.YYYY_MM);
	    NxupacYYYYMMBean bean = NxupacYYYYMMBean.newInstance();
	    bean.setSubmitBranch(accFile.get("submitBranch"));
	    bean.setTransactionDate(accFile.get("transactionDate"));
	    bean.setPolicyNo(accFile.get("policyNo"));
	    bean.setAcType(accFile.get("acType"));
	    bean.setDcFlag(accFile.get("dcFlag"));
	    bean.setPremiumType(accFile.get("premiumType"));
	    bean.setSeqNo(accFile.get("seqNo"));
	    bean.setTransactionType(accFile.get("transactionType"));
	    bean.setTypeOfPolicy(accFile.get("typeOfPolicy"));
	    bean.setAmount(accFile.get("amount"));
	    bean.setPHAccount(accFile.get("PHAccount"));
	    bean.setULAccount(accFile.get("ULAccount"));
	    bean.setSystemType(accFile.get("systemType"));
	    bean.setPayPeriod(accFile.get("payPeriod"));
		bean.setPlanCode(accFile.get("planCode"));
	    bean.setOwnerBranch(accFile.get("ownerBranch"));
	    bean.setRpNo(accFile.get("rpNo"));
	    bean.setAccTransDate(accFile.get("accTransDate"));
	    bean.setPayBy(accFile.get("payBy"));
	    bean.setAccountFlag(accFile.get("accountFlag"));
	    bean.setDocDate(accFile.get("docDate"));
	    bean.setDocType(accFile.get("docType"));
	    bean.setDocNo(accFile.get("docNo"));
	    bean.setOwnerFlag(accFile.get("ownerFlag"));
	    bean.setAdjustFlag(accFile.get("adjustFlag"));
	    bean.setReference(accFile.get("reference"));
		bean.setRiderCode(accFile.get("riderCode"));
		bean.setSalesID(accFile.get("salesID"));
		bean.setSalesStruct_N(accFile.get("salesStruct_N"));
		bean.setSellingPartner(accFile.get("sellingPartner"));
		bean.setDistributionMode(accFile.get("distributionMode"));
		bean.setProductGroup(accFile.get("productGroup"));
		bean.setProductSubGroup(accFile.get("productSubGroup"));
		bean.setRiderGroup(accFile.get("riderGroup"));
		bean.setTerm(accFile.get("term"));
		bean.setCostCenter(accFile.get("costCenter"));

	    dao.insert(bean);
	    return true;
	} catch (Exception ee) {
	    System.out.println("isXupacInsert ERROR : " + ee.toString());
	    return false;
	}
    }

    /**
     * Flips the debit/credit side in accFile: a first character 'D' becomes "C", and anything
     * else, "C" included, becomes "D". An empty dcFlag throws at charAt(0).
     */
    private void reverseAcflag() {
	if (accFile.get("dcFlag").charAt(0) == 'D') {
	    accFile.set("dcFlag", "C");
	} else {
	    accFile.set("dcFlag", "D");
	}
    }

}
