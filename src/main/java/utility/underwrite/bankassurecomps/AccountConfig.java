/*
 * Holds static lookup tables for partner deposit accounts and answers queries against them.
 * BOOK_BANK links each partner code to account numbers, a type code ("O" or "M"), a branch label
 * and an account code, and BANKCODE_OF_ACC links account numbers to a bank code and bank name.
 * Every lookup is a stateless linear scan with exact string comparison, and the first matching row
 * wins, so row order decides the result. getBankAccountNo builds "account : name" display strings,
 * and getFixedAccountNo reuses that same format by way of BankAssure.getBankAccountNo.
 */
package utility.underwrite.bankassurecomps;

import java.util.Vector;

import manit.M;

import utility.support.Branch;
import utility.underwrite.BankAssure;

public class AccountConfig {
	/**
	 * Column positions within each BOOK_BANK row: partner code, account number, description, type
	 * code, branch label and account code.
	 */
	public static final int BB_BANK = 0;
	public static final int BB_ACCT = 1;
	public static final int BB_NAME = 2;
	public static final int BB_TYPE = 3;
	public static final int BB_BRAN = 4;
	public static final int BB_ACODE = 5;
	
	/**
	 * Column positions that match the BANKCODE_OF_ACC rows (account number, bank code, bank name).
	 * The lookup methods below index those rows with literals 0, 1 and 2 rather than these
	 * constants.
	 */
	public static final int AB_ACCT = 0;
	public static final int AB_BANK = 1;
	public static final int AB_NAME = 2;

	/**
	 * Some partners have several rows of the same type. The scans stop at the first match, so
	 * getAccountCode and getAccountType return values from the earliest such row, and
	 * getBankAccountNo lists accounts in table order. The same account number can appear under
	 * many partners.
	 */
	public   static String[][] BOOK_BANK = 
		{
					{ PartnerConfig.CIMB	, "9003226942" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("เพชรบุรีตัดใหม่")    											, "1102.02-021.8041"},
					{ PartnerConfig.CIMB	, "8000198139" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("เพชรบุรีตัดใหม่")    											, "1102.02-021.8041"},
					{ PartnerConfig.CIMB_TLP, "8000249687" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("หลังสวน")                										, "1102.02-021.8981"},
					{ PartnerConfig.BAY		, "5840001601" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("เอสพละนาด")                                                      , "1102.02-025.8052"},
					{ PartnerConfig.BAY		, "5840001595" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")     													, "1102.02-025.8051"},
					{ PartnerConfig.TCRB	, "7771010502" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("รัชดาภิเษก")													, "1102.02-071.8061"},
					{ PartnerConfig.TCRB_TLP,"7771006174" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("รัชดาภิเษก")													, "1102.02-071.8981"},
					{ PartnerConfig.KK		, "1300000165" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("สำนักงานใหญ่")												, "1102.02-069.8061"},
				    { PartnerConfig.BAAC	, "010582207017" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("จตุจักร")														, "1102.06-027.7992"},
				    { PartnerConfig.GHB		, "1010064606" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("พระรามเก้า")													, "1102.03-033.0002"},
				    { PartnerConfig.IBANK	, "0081281862" , M.stou("เบี้ยประกันเคสใหม่")				, "O" , M.stou("อโศก")		 													, "1102.06-066.7991"},
				    { PartnerConfig.IBANK	, "0081281862" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("อโศก")		 													, "1102.06-066.7991"},
					{ PartnerConfig.UOB		, "9683000457" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("ห้วยขวาง")													, "1102.02-024.8061"},
					{ PartnerConfig.UOB		, "7963631026" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("ห้วยขวาง")													, "1102.02-024.8061"},
					{ PartnerConfig.UOBO	, "1234567890" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("ห้วยขวาง")													, "1102.06-024.7991"},
					{ PartnerConfig.TISCO	, "1160000012" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("อาคาร ภคินทร์")												, "1102.02-067.8061"},
					{ PartnerConfig.TISCO	, "1160050127" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("อาคาร ภคินทร์")												, "1102.02-067.8061"},
					{ PartnerConfig.ICBC	, "1010083032" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("ลาดพร้าว")													, "1102.02-070.8061"},
					{ PartnerConfig.ICBC	, "1010083032" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("ลาดพร้าว")													, "1102.02-070.8061"},
				    { PartnerConfig.BAF	   	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.ORICO   , "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.JMT   	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.WLC   	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.TOYOTA 	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.AMN	   	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.COOP	, "0566025957" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("อโศกดินแดง")												, "1102.02-006.8981"},
				    { PartnerConfig.COOP	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
				    { PartnerConfig.COOP2 	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.NISSAN 	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.SGF 	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.PPC 	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.PLS		, "7771010502" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("รัชดาฯ")													, "1102.02-071.8061"},
					{ PartnerConfig.ISUZU	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.SGC		, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.GBB 	, "001010072659" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("") 															, "1102.03-033.8771"},
					{ PartnerConfig.QL 		, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.RATCHTHANI 	, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")												, "1102.02-025.8981"},
					{ PartnerConfig.KTC_TMK , "0566020629" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("อโศกดินแดง")												, "1102.02-006.0003"},
					{ PartnerConfig.KTC_TMK , "0566020629" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("อโศกดินแดง")												, "1102.02-006.0003"},
					{ PartnerConfig.AEON_TMK , "0010111612" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("เพลินจิต")													, "1102.02-025.0001"},
					{ PartnerConfig.AEON_TMK , "0010111612" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เพลินจิต")													, "1102.02-025.0001"},
					{ PartnerConfig.COOP_TLI, "9820262682" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอไอเอแคปปิตอลเซ็นเตอร์")										, "1102.06-006.7991"},
					{ PartnerConfig.COOP_TLI, "0542096334" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("รัชดา-ห้วยขวาง")											, "1102.06-011.7992"},
					{ PartnerConfig.COOP_TLI, "020062324208" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("บางเขน")														, "1102.06-027.7993"},
					{ PartnerConfig.COOP_TLI, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.AEON_POS, "0010111612" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("เพลินจิต")													, "1102.02-025.0001"},
					{ PartnerConfig.AEON_POS, "0010111612" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เพลินจิต")													, "1102.02-025.0001"},
					{ PartnerConfig.CENTRAL, "0566020629" , M.stou("เบี้ยประกันเคสใหม่รายงวด")			, "O" , M.stou("อโศกดินแดง")												, "1102.02-006.0003"},
					{ PartnerConfig.CENTRAL, "0566020629" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("อโศกดินแดง")												, "1102.02-006.0003"},
					{ PartnerConfig.MICRO, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					{ PartnerConfig.TAXI_OK, "5840002698" , M.stou("เบี้ยประกันเคสใหม่MRTA")			, "M" , M.stou("เอสพละนาด")													, "1102.02-025.8981"},
					

		} ;

	/**
	 * Keyed by account number alone, with no partner column. Some bank-name cells are empty, so a
	 * known account can still give an empty name.
	 */
	public static final String[][] BANKCODE_OF_ACC =
		{
					{"0566020629"	, "006" , "ธนาคารกรุงไทย"},
					{"0566025957"	, "006" , "ธนาคารกรุงไทย"},
					{"9820262682"	, "006" , "ธนาคารกรุงไทย"},
					{"0542096334"	, "011" , "ธนาคารทหารไทย"},
					{"8000198139"	, "021" , ""},
					{"8000249687"	, "021" , ""},
					{"9003226942"	, "022" , "ธนาคารซีไอเอ็มบี"},
					{"7963631026"	, "024" , "ธนาคารยูไนเต็ด โอเวอร์ซีส์"},
					{"0010111612"	, "025" , "ธนาคารกรุงศรี"},
					{"5840001595"	, "025" , "ธนาคารกรุงศรี"},
					{"5840002698"	, "025" , "ธนาคารกรุงศรี"},
					{"001010072659"	, "033" , "ธนาคารอาคารสงเคราะห์"},
					{"020062324208"	, "034" , "ธนาคาร ธ.ก.ส. ตะกาฟุล"},
					{"01321160050127" , "067" , "ธนาคารทิสโก้"},
					{"1010083032"	, "070" , "ธนาคารสินเอเชีย"},
					{"7771010502"	, "071" , "ธนาคารไทยเครดิตเพื่อรายย่อย"},
					{"7771006174"	, "071" , "ธนาคารไทยเครดิตเพื่อรายย่อย"},
					{"0081281862"	, "066" , "ธนาคารอิสลาม"},
					{"010582207017"	, "034" , "ธนาคาร ธ.ก.ส."},

		};

	/**
	 * Returns the bank code from the first exact match, or "" when the account is not listed. For
	 * example, "5840002698" gives "025". A null accountNo throws NullPointerException from
	 * compareTo.
	 */
	public static String getBankCodeOfAccount(String accountNo){
		for(int i = 0;i<BANKCODE_OF_ACC.length;i++){
			if(accountNo.compareTo(BANKCODE_OF_ACC[i][0]) == 0){
				return BANKCODE_OF_ACC[i][1];
			}
		}
		return "";
	}

	/**
	 * Same scan as getBankCodeOfAccount but returns the name column. "" can mean either an
	 * unlisted account or a listed account with an empty name.
	 */
	public static String getBankNameOfAccount(String accountNo){
		for(int i = 0;i<BANKCODE_OF_ACC.length;i++){
			if(accountNo.compareTo(BANKCODE_OF_ACC[i][0]) == 0){
				return BANKCODE_OF_ACC[i][2];
			}
		}
		return "";
	}
	/**
	 * Searches by account number across all partners. An unlisted account defaults to "O", so
	 * callers cannot tell it apart from a real "O" account. For example, "8000249687" gives "M".
	 */
	public static String getAccountType(String accountNo){
		for(int i = 0;i<BOOK_BANK.length;i++){
			if(accountNo.compareTo(BOOK_BANK[i][BB_ACCT]) == 0){
				return BOOK_BANK[i][BB_TYPE];
			}
		}
		return "O";
	}
	
	/**
	 * Both partner and type must match exactly. Unlike the other lookups, this returns null rather
	 * than "" when nothing matches, so callers must check for null before using the result.
	 */
	public static String getAccountCode(String partner,String accountType){
		for(int i = 0;i<BOOK_BANK.length;i++){
			if(partner.compareTo(BOOK_BANK[i][BB_BANK]) == 0 && accountType.compareTo(BOOK_BANK[i][BB_TYPE]) == 0){
				return BOOK_BANK[i][BB_ACODE];
			}
		}
		return null;
	}
	
	/**
	 * Passing "*" selects every row for the partner, and the placeholder entry is always appended
	 * after them.
	 */
	public static Vector getBankAccountNo(String partner){
		return getBankAccountNo(partner,"*");
	}

	/**
	 * Apart from "*", accountType works as a set of type letters tested with indexOf, so "OM"
	 * accepts both types and "M" accepts only "M" rows. Each entry has the form "account :
	 * description". An empty accountType matches every row, because indexOf of any row's type in
	 * "" is -1 only for non-empty types; here every type is one letter, so "" matches none.
	 */
	public static Vector getBankAccountNo(String partner,String accountType){
		Vector bankAccount = new Vector();
		for(int i = 0;i<BOOK_BANK.length;i++){
			if(partner.compareTo(BOOK_BANK[i][BB_BANK]) == 0){
				if(accountType.compareTo("*") == 0){
					bankAccount.add(BOOK_BANK[i][BB_ACCT]+" : "+BOOK_BANK[i][BB_NAME]);
				}else{
					if(accountType.indexOf(BOOK_BANK[i][BB_TYPE]) >= 0){
						bankAccount.add(BOOK_BANK[i][BB_ACCT]+" : "+BOOK_BANK[i][BB_NAME]);
					}
				}
			}
		}
		// The placeholder is added after the real accounts for "*", or as the only entry when the
		// filter found nothing, so the returned Vector is never empty.
		if(accountType.compareTo("*") == 0 || bankAccount.isEmpty())
			bankAccount.add(M.stou("XXXXXXXXXX : ไม่ระบุเลขที่บัญชี"));

		return bankAccount;
	}
	
	/**
	 * The bank name comes from the hard-coded branches below, not from BANKCODE_OF_ACC. The M.itis
	 * check against 'X' runs before any branch or partner test and returns "".
	 */
	public static String getAccountBank(String branch,String partner,String accountNo){
		if(M.itis(accountNo, 'X')) return "";
		// On branches that Branch.isTLP accepts, the COOP partner maps only account "0566025957"
		// to the first name; every other account, and every other partner, gets the second name.
		if(Branch.isTLP(branch)){
			if(partner.compareTo(PartnerConfig.COOP) == 0){
				return accountNo.compareTo("0566025957") == 0 ? M.stou("ธนาคารกรุงไทย") : M.stou("ธนาคารกรุงศรีอยุธยา");
			}else{
				return M.stou("ธนาคารกรุงศรีอยุธยา");
			}
		}else{
			// For the five listed partners the name comes from PartnerConfig.name. PLS gets a
			// fixed label. Any other partner gets a name only on TLBRANCH_COOP and only for the
			// three listed account numbers; all other cases fall through to "".
			if(partner.equals(PartnerConfig.CIMB) || partner.equals(PartnerConfig.BAY) || partner.equals(PartnerConfig.ICBC) || partner.equals(PartnerConfig.TISCO) || partner.equals(PartnerConfig.TCRB) )
				return PartnerConfig.name(partner);
			else if(partner.equals(PartnerConfig.PLS))
				return M.stou("ธนาคารเครดิต");
			else {
				if(branch.equals(PartnerConfig.TLBRANCH_COOP)){
					if(accountNo.equals("9820262682"))
					   return M.stou("ธนาคารกรุงไทย");
					else if(accountNo.equals("0542096334"))
						   return M.stou("ธนาคารทหารไทย");	
					else if(accountNo.equals("020062324208"))
						   return M.stou("ธนาคาร ธ.ก.ส. ตะกาฟุล");
			   }
			}
		}
		return "";
	}
	
	/**
	 * Only one partner constant gets a real account number. Every other partner, including unknown
	 * ones, gets ten zeros.
	 */
	public static String getAccountNo(String partner){
		if(partner.compareTo(PartnerConfig.CIMB) == 0){
			return "8000198139";
		}
		return "0000000000";
	}

	/**
	 * Compares against BankAssure constants, not PartnerConfig. True only for the two exact branch
	 * and partner pairs.
	 */
	public static boolean isFixedAccountNo(String tlBranch, String partner)
	{
		if((tlBranch.compareTo(BankAssure.TLBRANCH_GHB) == 0 && partner.compareTo(BankAssure.GHB) == 0)
		|| (tlBranch.compareTo(BankAssure.TLBRANCH_IBANK) == 0 && partner.compareTo(BankAssure.IBANK) == 0)
		)
		{
			return true;
		}
		return false;
	}

	/**
	 * Uses the same condition as isFixedAccountNo and returns "" whenever it fails, so the two
	 * methods must be kept in step.
	 */
	public static String getFixedAccountNo(String tlBranch, String partner)
	{
		if((tlBranch.compareTo(BankAssure.TLBRANCH_GHB) == 0 && partner.compareTo(BankAssure.GHB) == 0)
		|| (tlBranch.compareTo(BankAssure.TLBRANCH_IBANK) == 0 && partner.compareTo(BankAssure.IBANK) == 0)
		)
		{
			// The list comes from BankAssure rather than this class's getBankAccountNo, and only
			// its first entry is used.
			final Vector vd = BankAssure.getBankAccountNo(partner);
			if(vd.size() > 0)
			{
				// Keeps the text before the first colon, trimmed. For example, "0081281862 : name"
				// gives "0081281862". An entry with no colon is returned whole after trimming.
				String result = ((String)vd.get(0)).split(":")[0].trim();
				return result;
			}
		}
		return "";
	}
}
