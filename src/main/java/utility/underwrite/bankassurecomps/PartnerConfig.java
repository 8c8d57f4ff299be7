/*
 * Keeps a static table of distribution partners and answers lookups against it. Each row of ALL
 * ties a three-digit partner code to a short code, display names, a default plan, license data, a
 * TL-branch code, a sale letter, an account key and a selling code, and the rows are read through
 * the column indexes DIGIT_CODE to SELLING_CODE. Most methods scan ALL linearly and return one
 * column of the first row that matches the code, or the code plus a TL branch. A miss falls back
 * to "" in most methods, to "000" or "X" in a few, and to null in findBankInfo. Several partner
 * names share a digit code, so a lookup by code alone depends on row order; the overloads that
 * also take a TL branch are what single out a row. All state is static and built once at class
 * initialization, and nothing in this class writes to it afterwards.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanType;

import java.util.Vector;

import manit.M;

import utility.support.Branch;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class PartnerConfig {
	/**
	 * Three-digit partner codes matched against ALL's DIGIT_CODE column. Some names share a value:
	 * CIMB and CIMB_TLP are 022, TISCO and TISCO_TLP are 067, TCRB and TCRB_TLP are 071, and GBB
	 * and GHB are 033. A lookup by code alone therefore returns the first of those rows in ALL.
	 * The fields are not final, but the tables copy their values at class initialization, so
	 * reassigning one later does not change ALL.
	 */
	public static String TMB = "011";
	public static String CIMB = "022";
	public static String CIMB_TLP = "022";
	public static String UOB = "024";
	public static String BAY = "025";
	public static String GSB = "030";
	public static String GBB = "033";
	public static String GHB = "033";
	public static String BAAC = "034";
	public static String UOBO = "035";

	public static String CIGNA = "037";

	public static String IBANK = "066";
	public static String TISCO = "067";
	public static String TISCO_TLP = "067";
	public static String KK = "069";
	public static String ICBC = "070";
	public static String TCRB = "071";
	public static String TCRB_TLP = "071";
	public static String TCRM = "072";

	public static String BAF = "901";
	public static String ORICO = "902";
	public static String JMT = "903";
	public static String WLC = "904";
	public static String TOYOTA = "905";
	public static String AMN = "906";

	public static String COOP = "907";
	public static String COOP2 = "908";

	public static String NISSAN = "909";
	public static String SGF = "910";
	public static String PPC = "911";
	public static String PLS = "912";
	public static String ISUZU = "913";
	public static String SGC = "914";
	public static String COOP_TLI = "915";
	public static String QL = "916";
	public static String KTC_TMK = "917";
	public static String AYCAP = "918";
	public static String AEON_TMK = "919";
	public static String RATCHTHANI = "920";
	public static String TISCO_HIWAY = "921";
	public static String AYCAL = "922";
	public static String CAL = "923";
	public static String CFG = "924";
	public static String THANABAN = "925";
	public static String THAI = "926";
	public static String AEON_POS = "927";
	public static String CENTRAL = "928";
	public static String MICRO = "929";
	public static String TAXI_OK = "930";
	public static String THAIPOST = "931";
	public static String TRIP_ISUZU = "932";

	/**
	 * TL-branch codes stored in ALL's TL_BRANCH column and used as the second key of the
	 * two-argument lookups. More than one partner can share a branch: UOB and UOBO both use
	 * TLBRANCH_UOB, and COOP and COOP2 both use TLBRANCH_COOP_TLP.
	 */
	public static String TLBRANCH_CIMB = "804";
	public static String TLBRANCH_CIMB_TLP = "892";

	public static String TLBRANCH_BAY = "805";
	public static String TLBRANCH_TCRB = "806";
	public static String TLBRANCH_TCRB_TLP = "889";
	public static String TLBRANCH_TISCO = "897";
	public static String TLBRANCH_TISCO_TLP = "890";
	public static String TLBRANCH_ICBC = "896";
	public static String TLBRANCH_TMB = "895";
	public static String TLBRANCH_UOB = "894";

	public static String TLBRANCH_EX_CGU = "893";
	public static String TLBRANCH_PLS = "880";
	public static String TLBRANCH_KIATNAKIN = "884";

	public static String TLBRANCH_BAAC = "799";
	public static String TLBRANCH_GSB = "772";
	public static String TLBRANCH_GHB = "796";
	public static String TLBRANCH_IBANK = "795";
	public static String TLBRANCH_SME_BANK = "793";
	public static String TLBRANCH_KTB_BANK = "792";
	public static String TLBRANCH_COOP = "794";
	public static String TLBRANCH_COOP_TLP = "777";
	public static String TLBRANCH_GBB = "877";
	public static String TLBRANCH_TOYOTA = "791";
	public static String TLBRANCH_AYCAL = "790";
	public static String TLBRANCH_NISSAN = "789";
	public static String TLBRANCH_WLC = "788";
	public static String TLBRANCH_ORICO = "787";
	public static String TLBRANCH_AMANAH = "786";
	public static String TLBRANCH_CAL = "785";
	public static String TLBRANCH_BAF = "784";
	public static String TLBRANCH_TISCO_HIWAY = "783";
	public static String TLBRANCH_THAI_ACE = "782";
	public static String TLBRANCH_RATCHTHANI = "781";
	public static String TLBRANCH_JMT = "780";
	public static String TLBRANCH_THANABAN = "779";
	public static String TLBRANCH_THAI = "778";
	public static String TLBRANCH_CFG = "898";
	public static String TLBRANCH_PPC = "879";
	public static String TLBRANCH_SGF = "883";
	public static String TLBRANCH_SGC = "887";
	public static String TLBRANCH_QL = "876";
	public static String TLBRANCH_OTHER = "773";
	public static String TLBRANCH_ISUZU = "885";
	public static String TLBRANCH_KTC_TMK = "774";
	public static String TLBRANCH_AYCAP = "775";
	public static String TLBRANCH_AEON_POS = "776";
	public static String TLBRANCH_AEON_TMK = "878";
	public static String TLBRANCH_CENTRAL = "875";
	public static String TLBRANCH_MICRO = "874";
	public static String TLBRANCH_TAXI_OK = "871";
	public static String TLBRANCH_THAIPOST = "872";
	public static String TLBRANCH_TRIP_ISUZU = "873";

	// indexes for ALL[][]

	public static final int DIGIT_CODE = 0;
	public static final int CHAR_CODE = 1;
	public static final int ABB_NAME = 2;
	public static final int DEF_PLAN = 3;// default operating plan code
	public static final int LICENSE = 4;
	public static final int FULL_NAME = 5;
	public static final int TL_BRANCH = 6;
	public static final int SALE_CO_CODE = 7;
	public static final int ACC_CODE = 8;
	/**
	 * Column 9 exists only in ALL rows. ALL_GOV rows hold nine entries, so reading this index from
	 * them would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int SELLING_CODE = 9;

	/**
	 * Values for ALL's SELLING_CODE column. Some are "" and some are shared (AEON_POS and AEON_TMK
	 * are both 1502), so an empty result from sellingPartnerCode does not by itself mean no row
	 * matched.
	 */
	public static String SELLING_CODE_CIMB = "1201";
	public static String SELLING_CODE_CIMB_TLP = "1201";
	public static String SELLING_CODE_BAY = "1202";
	public static String SELLING_CODE_TCRB = "1203";
	public static String SELLING_CODE_TCRB_TLP = "1204";
	public static String SELLING_CODE_TISCO = "1205";
	public static String SELLING_CODE_TISCO_TLP = "1205";
	public static String SELLING_CODE_ICBC = "1206";
	public static String SELLING_CODE_TMB = "1207";
	public static String SELLING_CODE_UOB = "1208";
	public static String SELLING_CODE_KIATNAKIN = "1209";
	public static String SELLING_CODE_EX_CGU = "1210";
	public static String SELLING_CODE_PLS = "1211";

	public static String SELLING_CODE_BAAC = "1301";
	public static String SELLING_CODE_GHB = "1302";
	public static String SELLING_CODE_GBB = "1303";
	public static String SELLING_CODE_IBANK = "1304";
	public static String SELLING_CODE_SME_BANK = "1305";
	public static String SELLING_CODE_KTB_BANK = "1306";
	public static String SELLING_CODE_GSB = "1307";
	public static String SELLING_CODE_COOP = "1308";
	public static String SELLING_CODE_COOP_TLP = "1308";
	public static String SELLING_CODE_CFG = "1401";
	public static String SELLING_CODE_AMANAH = "1402";
	public static String SELLING_CODE_ORICO = "1403";
	public static String SELLING_CODE_WLC = "1404";
	public static String SELLING_CODE_NISSAN = "1405";
	public static String SELLING_CODE_AYCAL = "1406";
	public static String SELLING_CODE_ISUZU = "1407";
	public static String SELLING_CODE_SGC = "1408";
	public static String SELLING_CODE_TOYOTA = "1409";
	public static String SELLING_CODE_RATCHTHANI = "1410";
	public static String SELLING_CODE_CAL = "1411";
	public static String SELLING_CODE_TISCO_HIWAY = "1412";
	public static String SELLING_CODE_SGF = "1413";
	public static String SELLING_CODE_MICRO = "1414";
	public static String SELLING_CODE_BAF = "1415";
	public static String SELLING_CODE_THAI = "1416";
	public static String SELLING_CODE_PPC = "1417";
	public static String SELLING_CODE_THAI_ACE = "";
	public static String SELLING_CODE_JMT = "";
	public static String SELLING_CODE_THANABAN = "";
	public static String SELLING_CODE_QL = "";
	public static String SELLING_CODE_OTHER = "";
	public static String SELLING_CODE_AYCAP = "1501";
	public static String SELLING_CODE_AEON_POS = "1502";
	public static String SELLING_CODE_AEON_TMK = "1502";
	public static String SELLING_CODE_KTC_TMK = "1503";
	public static String SELLING_CODE_CENTRAL = "1504";
	public static String SELLING_CODE_TAXI_OK = "";
	public static String SELLING_CODE_THAIPOST = "";
	public static String SELLING_CODE_TRIP_ISUZU = "";

	/**
	 * Groups the two TL-branch codes that the cooperative rows in ALL use: COOP_TLI sits on 794,
	 * while COOP and COOP2 sit on 777.
	 */
	public static final String[] CO_OP = { TLBRANCH_COOP, TLBRANCH_COOP_TLP };
	/**
	 * Secondary table with nine entries per row, in which only DIGIT_CODE, CHAR_CODE and TL_BRANCH
	 * are filled. Only abb(code, branch) reads it, and only after ALL has been searched without a
	 * match.
	 */
	public static String[][] ALL_GOV = {
			{ GHB, "GHB",  "",  "",  "",  "", TLBRANCH_GHB,  "",  "" },
			{ GBB, "GBB",  "",  "",  "",  "", TLBRANCH_GBB,  "",  "" },
			{ BAAC,"BAAC", "",  "",  "", "",TLBRANCH_BAAC,  "",  "" },
			{ IBANK, "IBANK",  "",  "",  "",  "", TLBRANCH_IBANK,  "",  "" },
			{ COOP_TLI,"COOP_TLI",  "", "",  "", "", TLBRANCH_COOP,  "",  "" }
	};

	/**
	 * Master table with ten columns per row, laid out by the index constants. Row order is
	 * significant because code-only lookups and bankCode(char) stop at the first hit. For example,
	 * code 033 meets the GBB row before the GHB row, and sale letter 'U' meets UOBO before UOB.
	 * The initializer reads the static fields declared above it; a field declared below would
	 * still be null here, because static fields initialize in textual order.
	 */
	public static String[][] ALL = {
			{ BAAC,"BAAC", M.stou("ธ.ก.ส."),"BEK","0000112550", M.stou("ธนาคารเพื่อการเกษตรและสหกรณ์การเกษตร"), TLBRANCH_BAAC, "E","ACC_1",SELLING_CODE_BAAC},
			{ UOBO, "UOBO", M.stou("ยู.โอ.บี"), "BZN",  "26/2545", M.stou("ธนาคารยูโอบี จำกัด (มหาชน)"), TLBRANCH_UOB, "U", "ACC_2", SELLING_CODE_UOB },
			{ TCRB, "TCRB", M.stou("ไทยเครดิต"), "GNN",  "4/2550", M.stou("บมจ.ธ.ไทยเครดิตเพื่อรายย่อย"), TLBRANCH_TCRB, "T", "ACC_3" , SELLING_CODE_TCRB},
			{ TCRB_TLP, "TCRB_TLP", M.stou("ไทยเครดิต"), "GNN",  "4/2550", M.stou("ธนาคาร ไทยเครดิต เพื่อรายย่อย จำกัด (มหาชน)"), TLBRANCH_TCRB_TLP, "T", "ACC_3" , SELLING_CODE_TCRB_TLP},
			{ TCRM, "TCRM", M.stou("ไทยเครดิต"), "BD03",  "4/2550", M.stou("บมจ.ธ.ไทยเครดิตเพื่อรายย่อย"), "", "X", "ACC_4", "" },
			{ CIGNA, "CIGN", M.stou("CIGNA"), "CE1",  "9/2549",M.stou("บจก.ซิกน่า โบรกเกอเรจ เซอร์วิสเซส (ประเทศไทย)"),"798", "X", "ACC_5", "" },
			{ KK, "KK0", M.stou("เกียรตินาคิน"), "GZT",  "10/2550", M.stou("บมจ.ธ.เกียรตินาคิน"), TLBRANCH_KIATNAKIN, "X", "ACC_6" , SELLING_CODE_KIATNAKIN},
			{ CIMB,"CIMB", M.stou("ซีไอเอ็มบีไทย"),"GNT", "00018/2548", M.stou("ธ.ซีไอเอ็มบีไทย จำกัด (มหาชน)"), TLBRANCH_CIMB, "C", "ACC_7", SELLING_CODE_CIMB },
			{ CIMB_TLP, "CIMB_TLP", M.stou("ซีไอเอ็มบีไทย"),"GNT", "00018/2548", M.stou("ธ.ซีไอเอ็มบีไทย จำกัด (มหาชน)"), TLBRANCH_CIMB_TLP, "C", "ACC_7", SELLING_CODE_CIMB_TLP },
			{ BAY,"BAY", M.stou("กรุงศรีอยุธยา"), "GNW", "32/2545", M.stou("ธ.กรุงศรีอยุธยา จำกัด (มหาชน)"), TLBRANCH_BAY, "B", "ACC_8", SELLING_CODE_BAY },
			{ TISCO,"TISCO", M.stou("ทิสโก้"), "GI02", "22/2548", M.stou("ธ.ทิสโก้ จำกัด (มหาชน)"), TLBRANCH_TISCO, "S", "ACC_9", SELLING_CODE_TISCO },
			{ TISCO_TLP, "TISCO_TLP", M.stou("ทิสโก้"), "ML63", "22/2548", M.stou("ธ.ทิสโก้ จำกัด (มหาชน)"), TLBRANCH_TISCO_TLP, "S", "ACC_9", SELLING_CODE_TISCO_TLP },
			{ ICBC, "ICBC", M.stou("ไอซีบีซี"), "GI11",  "00004/2556", M.stou("ธนาคารไอซีบีซี (ไทย) จำกัด (มหาชน)"), TLBRANCH_ICBC, "I", "ACC_10", SELLING_CODE_ICBC },
			{ UOB,	"UOB", M.stou("ยู.โอ.บี"), "GI24",  "26/2545", M.stou("ธนาคารยูโอบี จำกัด (มหาชน)"), TLBRANCH_UOB, "U", "ACC_11", SELLING_CODE_UOB },
			{ IBANK,"IBANK", M.stou("ธนาคารอิสลามแห่งประเทศไทย"), "BE01", "ช000152550", M.stou("ธนาคารอิสลามแห่งประเทศไทย"), TLBRANCH_IBANK, "J", "ACC_1", SELLING_CODE_IBANK},
			{ BAF,"BAF", M.stou("บัฟ"), "LE02",  "01/2559", M.stou("บริษัท บัฟ (ประเทศไทย) จำกัด"), TLBRANCH_BAF, "F", "ACC_12", SELLING_CODE_BAF },
			{ ORICO,"ORICO", M.stou("โอริโค่"), "LE03",  "01/2559", M.stou("บริษัท โอริโค่ ออโต้ ลีสซิ่ง (ประเทศไทย) จำกัด"), TLBRANCH_ORICO, "O", "ACC_13", SELLING_CODE_ORICO },
			{ JMT,"JFinTech", M.stou("เจ ฟินเทค"), "PL03",  "01/2559", M.stou("บริษัท เจ ฟินเทค จำกัด"), TLBRANCH_JMT, "X", "ACC_14", SELLING_CODE_JMT },
			{ WLC,"WLC", M.stou("เวิลด์ลีส"), "LE01",  "01/2559", M.stou("บริษัท เวิลด์ลีส จำกัด"), TLBRANCH_WLC, "W", "ACC_15", SELLING_CODE_WLC },
			{ TOYOTA,"TLT", M.stou("โตโยต้า"), "LE15",  "01/2559", M.stou("บริษัท โตโยต้า ลีสซิ่ง (ประเทศไทย) จำกัด"), TLBRANCH_TOYOTA, "Y", "ACC_16", SELLING_CODE_TOYOTA },
			{ AMN,"AMN", M.stou("อะมานะฮ์"), "LE13",  "01/2559", M.stou("บริษัท อะมานะฮ์ ลิสซิ่ง จำกัด (มหาชน)"), TLBRANCH_AMANAH, "M", "ACC_17" , SELLING_CODE_AMANAH},
			{ COOP_TLI, "COOP-TLI", M.stou("สหกรณ์ TLI"), "PL25", "05/2561", M.stou("สหกรณ์ TLI"), TLBRANCH_COOP, "P","ACC_18",SELLING_CODE_COOP },
			{ COOP, "COOP", M.stou("สหกรณ์"), "PL07",  "01/2559", M.stou("สหกรณ์เครดิตยูเนี่ยนฟรีเทรด จำกัด"), TLBRANCH_COOP_TLP, "P","ACC_18",SELLING_CODE_COOP_TLP },
			{ COOP2, "COOP_IRPC", M.stou("สหกรณ์ไอออาร์พีซี"), "PL05",  "01/2559", M.stou("สหกรณ์ออมทรัพย์พนักงานไออาร์พีซี จำกัด"), TLBRANCH_COOP_TLP, "P","ACC_19",SELLING_CODE_COOP_TLP },
			{ NISSAN,"NISSAN", M.stou("NISSAN"), "LE05",  "01/2559", M.stou("บริษัท นิสสัน ลีสซิ่ง (ประเทศไทย) จำกัด"), TLBRANCH_NISSAN, "N", "ACC_20" , SELLING_CODE_NISSAN},
			{ SGF,"SGF", M.stou("SGF"), "LE26",  "01/2559", M.stou("บริษัทสยามเจเนอรัลแฟคตอริ่ง จำกัด(มหาชน) "), TLBRANCH_SGF, "S", "ACC_21", SELLING_CODE_SGF },
			{ PPC,"PPC", M.stou("พิธานพาณิชย์"), "LE28",  "01/2559", M.stou("บริษัท พิธานพาณิชย์ จำกัด"), TLBRANCH_PPC, "P", "ACC_22", SELLING_CODE_PPC },
			{ PLS, "PLS", M.stou("หลักทรัพย์ฟิลลิป"), "GE19", "4/2559", M.stou("บมจ.หลักทรัพย์ ฟิลลิป (ประเทศไทย)"), TLBRANCH_PLS, "H","ACC_23",SELLING_CODE_PLS },
			{ ISUZU, "ISUZU", M.stou("ตรีเพชรอินชัวรันส์"), "GI32",  "03/2560", M.stou("บริษัท ตรีเพชรอินชัวรันส์เซอร์วิส จำกัด"), TLBRANCH_ISUZU, "Z","ACC_24",SELLING_CODE_ISUZU },
			{ SGC, "SGC", M.stou("เอสจีแคปปิตอล"), "GT04",  "01/2559", M.stou("บริษัท เอส จี แคปปิตอล จำกัด"), TLBRANCH_SGC, "G", "ACC_25" , SELLING_CODE_SGC},
			{ GBB, "GBB", M.stou("GBB"), "BI30", "11/2550", M.stou("บจก.แพลททินัม อินชัวรัน โบรกเกอร์ส"), TLBRANCH_GBB, "H","ACC_26" , SELLING_CODE_GBB},
			{ QL, "QL", M.stou("ควิกลิซซิ่ง"), "LE88",  "01/2559", M.stou("บริษัท ควิกลิซซิ่ง จำกัด"), TLBRANCH_QL, "Q","ACC_27" , SELLING_CODE_QL},
			{ AYCAL, "AYCAL", M.stou("AYCAL"), "LE95",  "01/2559", M.stou("บริษัท อยุธยาแคปปิตอล จำกัด (มหาชน)"), TLBRANCH_AYCAL, "B" ,"ACC_28" , SELLING_CODE_AYCAL},
			{ CAL, "CAL", M.stou("ซีไอเอ็มบี ไทย ออโต้"), "LE97",  "01/2559", M.stou("บริษัท ซีไอเอ็มบี ไทย ออโต้ จำกัด"), TLBRANCH_CAL, "J" , "ACC_29", SELLING_CODE_CAL },
			{ CFG, "CFG", M.stou("CFG"), "PL23",  "01/2559", M.stou("บริษัท เงินติดล้อ จำกัด"), TLBRANCH_CFG, "U", "ACC_30" , SELLING_CODE_CFG},
			{ RATCHTHANI,"RATCHTHANI", M.stou("ราชธานี"), "L003",  "01/2559", M.stou("บริษัท ราชธานีลิสซิ่ง จำกัด"), TLBRANCH_RATCHTHANI, "R", "ACC_31" , SELLING_CODE_RATCHTHANI},
			{ THANABAN,"THANABAN", M.stou("ธนบรรณ"), "L005", "01/2559", M.stou("บริษัท ธนบรรณ จำกัด"),TLBRANCH_THANABAN, "V", "ACC_32" , SELLING_CODE_THANABAN},
			{ TISCO_HIWAY,"TISCO_HIWAY", M.stou("ไฮเวย์"), "L006", "01/2559", M.stou("บริษัท ไฮเวย์ จำกัด"),TLBRANCH_TISCO_HIWAY, "1","ACC_33" , SELLING_CODE_TISCO_HIWAY },
			{ THAI,"THAI", M.stou("THAI"), "L008", "01/2559", M.stou("บริษัท ไทยประกันชีวิต  จำกัด (มหาชน)"),TLBRANCH_THAI, "2","ACC_34" , SELLING_CODE_THAI },
			{ TMB,"TMB", M.stou("ทหารไทย"), "ML64", "01/2559", M.stou("ธนาคารทหารไทย จำกัด (มหาชน)"),TLBRANCH_TMB, "M","ACC_35" , SELLING_CODE_TMB },
			{ KTC_TMK,"KTC(TMK)", M.stou("บัตรกรุงไทย"), "PT05",M.stou("00008/2547"),M.stou("บริษัท บัตรกรุงไทย จำกัด (มหาชน)"),TLBRANCH_KTC_TMK, "K","ACC_36" , SELLING_CODE_KTC_TMK},
			{ AYCAP,"AYCAP", M.stou("อยุธยาแคปปิตอล"), "PT16", "01/2559", M.stou("บริษัท อยุธยา แคปปิตอล เซอร์วิสเซส จำกัด"),TLBRANCH_AYCAP, "A","ACC_37" , SELLING_CODE_AYCAP},
			{ AEON_TMK,"AEON(TMK)", M.stou("อิออน"), "PT03", "01/2559", M.stou("บริษัท อิออน ธนสินทรัพย์(ไทยแลนด์) จำกัด (มหาชน)"),TLBRANCH_AEON_TMK, "E","ACC_38" , SELLING_CODE_AEON_TMK},
			{ AEON_POS,"AEON(POS)", M.stou("อิออน"), "PT03", "01/2559", M.stou("บริษัท อิออน ธนสินทรัพย์(ไทยแลนด์) จำกัด (มหาชน)"),TLBRANCH_AEON_POS, "D","ACC_39" , SELLING_CODE_AEON_POS},
			{ GHB, "GHB", M.stou("GHB"), "ML89", "05/2561", M.stou("ธนาคารอาคารสงเคราะห์"), TLBRANCH_GHB, "H","ACC_40" , SELLING_CODE_GHB},
			{ CENTRAL, "CENTRAL", M.stou("เซ็นทรัล"), "GI37", "09/2557", M.stou("บจก. เซ็นทรัล อินชัวรันส์ เซอร์วิสเซส"), TLBRANCH_CENTRAL,"L" ,"ACC_41" , SELLING_CODE_CENTRAL},
			{ MICRO, "MICRO",M.stou("ไมโครลิซซิ่ง"), "L042", "05/2562", M.stou("บริษัท ไมโครลิซซิ่ง จำกัด"), TLBRANCH_MICRO, "I","ACC_42" , SELLING_CODE_MICRO },
			{ TAXI_OK, "TAXIOK", M.stou("แท็กซี่ โอเค"), "", "09/2562", M.stou("บริษัท แท็กซี่ โอเค จำกัด"), TLBRANCH_TAXI_OK, "3","ACC_43" , SELLING_CODE_TAXI_OK},
			{ THAIPOST, "THAIPOST", M.stou("ไปรษณีย์ไทย"), "", "09/2562", M.stou("บริษัท ไปรษณีย์ไทย จำกัด"), TLBRANCH_THAIPOST, "4","ACC_44" , SELLING_CODE_THAIPOST},
			{ TRIP_ISUZU, "TRIP", M.stou("ตรีเพชร อีซูซุ"), "", "09/2562", M.stou("บริษัท ตรีเพชร อีซูซุ จำกัด"), TLBRANCH_TRIP_ISUZU,"5","ACC_45" , SELLING_CODE_TRIP_ISUZU}

	};

	// name prefix per partner code, used by getBankPreName

	public static final String[][] PRENAME_BANK = {
			{ BAF, M.stou("บริษัท บัฟ(ประเทศไทย) จำกัด") },
			{ ORICO, M.stou("บริษัท โอริโค่ ออโต้ ลีสซิ่งฯ") },
			{ JMT, M.stou("บริษัท เจ ฟินเทค จำกัด") },
			{ WLC, M.stou("บริษัท เวิลด์ลีส จำกัด") },
			{ TOYOTA, M.stou("บริษัท โตโยต้า ลิสซิ่งฯ") },
			{ AMN, M.stou("บริษัท อะมานะห์ ลิสซิ่งฯ") },
			{ COOP, M.stou("สหกรณ์") },
			{ COOP_TLI, M.stou("สหกรณ์")},
			{ COOP2,M.stou("สหกรณ์ไออาร์พีซี") },
			{ TOYOTA, M.stou("บริษัท โตโยต้า ลิสซิ่งฯ") },
			{ SGF,M.stou("บริษัทสยามเจเนอรัลแฟคตอริ่งฯ") },
			{ PPC,M.stou("บริษัท พิธานพาณิชย์ จำกัด") },
			{ PLS,M.stou("บริษัท หลักทรัพย์ ฟิลลิป จำกัด") },
			{ ISUZU,M.stou("บริษัท ตรีเพชรอินชัวรันส์") },
			{ SGC,M.stou("บริษัท เอส จี แคปปิตอล จำกัด") },
			{ QL,M.stou("บริษัท ควิกลิซซิ่ง จำกัด") },
			{ GBB, M.stou("Gov Customer") },
			{ AYCAL,M.stou("บริษัท อยุธยา แคปปิตอล ออโต้ลีสฯ") },
			{ CAL,M.stou("บริษัท เซ็นเตอร์ ออโต้ ลีสฯ") },
			{ CFG,M.stou("บริษัท เงินติดล้อ จำกัด") },
			{ RATCHTHANI,M.stou("บริษัท ราชธานีลิสซิ่ง จำกัด") },
			{ THANABAN,M.stou("บริษัท ธนบรรณ จำกัด") },
			{ TISCO_HIWAY,M.stou("บริษัท ไฮเวย์ จำกัด") },
			{ THAI, M.stou("บริษัท ไทยประกันชีวิต  จำกัด(มหาชน)")},
			{ BAAC, M.stou("ธ.ก.ส.") },
			{ GHB, M.stou("ธนาคารอาคารสงเคราะห์") },
			{ IBANK, M.stou("ธนาคารอิสลามแห่งประเทศไทย") } };

	/**
	 * Returns a short abbreviation for a partner code. A fixed list of codes gets hard-coded
	 * values; any other code falls through to abb. For example, 903 gives "JFT" instead of its
	 * CHAR_CODE "JFinTech", 911 falls through and gives "PPC", and an unknown code gives "".
	 */
	public static String getShortAbb(String bankCode) {
		if (bankCode.compareTo(ORICO) == 0)
			return "ORC";
		if (bankCode.compareTo(JMT) == 0)
			return "JFT";
		if (bankCode.compareTo(NISSAN) == 0)
			return "NSN";
		if (bankCode.compareTo(TOYOTA) == 0)
			return "TLT";
		if (bankCode.compareTo(COOP2) == 0)
			return "IRPC";
		if (bankCode.compareTo(AYCAL) == 0)
			return "ACAL";
		if (bankCode.compareTo(RATCHTHANI) == 0)
			return "RTN";
		if(bankCode.compareTo(THANABAN) == 0)
			return "TNB";
		if(bankCode.compareTo(TISCO_HIWAY) == 0)
			return "HIW";
		if(bankCode.compareTo(KTC_TMK) == 0)
			return "KTCT";
		if (bankCode.compareTo(AEON_TMK) == 0)
			return "AEON";
		if (bankCode.compareTo(AEON_POS) == 0)
			return "AONP";
		if (bankCode.compareTo(COOP_TLI) == 0)
			return "CTLI";
		if (bankCode.compareTo(CAL) == 0)
			return "CAL";
		if (bankCode.compareTo(CFG) == 0)
			return "CFG";
		if (bankCode.compareTo(THAI) == 0)
			return "THAI";
		if(bankCode.compareTo(TMB) == 0)
			return "TMB";
		if(bankCode.compareTo(TAXI_OK) == 0)
			return "TAXI";
		if (bankCode.compareTo(THAIPOST) == 0)
			return "TPT";
		if (bankCode.compareTo(TRIP_ISUZU) == 0)
			return "TRIP";
		return abb(bankCode);
	}

	/**
	 * Tests the TL branch before the code. GHB and GBB share digit code 033, and abb("033") alone
	 * returns the CHAR_CODE of the first such row in ALL, which is GBB. The branch constants here
	 * come from BankAssure, not from this class.
	 */
	public static String getShortAbb(String bankCode, String tlbranch) {
		if(tlbranch.compareTo(BankAssure.TLBRANCH_GHB) ==0 )
			return "GHB";
		if(tlbranch.compareTo(BankAssure.TLBRANCH_GBB) ==0 )
			return "GBB";
		return getShortAbb(bankCode);
	}

	/**
	 * Returns true only for the codes listed in the condition. Any other code, including every
	 * bank code and THAIPOST, returns false. A null bankCode throws NullPointerException.
	 */
	public static boolean isLeasingPartner(String bankCode) {
		if (bankCode.compareTo(BAF) == 0 || bankCode.compareTo(ORICO) == 0 || bankCode.compareTo(WLC) == 0
				|| bankCode.compareTo(AMN) == 0 || bankCode.compareTo(SGF) == 0 || bankCode.compareTo(QL) == 0
				|| bankCode.compareTo(SGC) == 0 || bankCode.compareTo(PPC) == 0 || bankCode.compareTo(AYCAL) == 0
				|| bankCode.compareTo(CAL) == 0 || bankCode.compareTo(RATCHTHANI) == 0
				|| bankCode.compareTo(THANABAN) == 0 || bankCode.compareTo(TISCO_HIWAY) == 0
				|| bankCode.compareTo(THAI) == 0 || bankCode.compareTo(TOYOTA) == 0 || bankCode.compareTo(NISSAN) == 0
				|| bankCode.compareTo(ISUZU) == 0 || bankCode.compareTo(MICRO) == 0|| bankCode.compareTo(TAXI_OK) == 0
				|| bankCode.compareTo(TRIP_ISUZU) == 0)
			return true;
		else
			return false;
	}

	/**
	 * Returns CHAR_CODE of the first ALL row whose DIGIT_CODE equals code, or "" if none does.
	 * Shared codes resolve by row order, so "022" gives "CIMB" and never "CIMB_TLP", and "071"
	 * gives "TCRB". As in every lookup here, a null argument throws NullPointerException, because
	 * compareTo is called on it.
	 */
	public static String abb(String code) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][CHAR_CODE];
		}
		return "";
	}

	/**
	 * Searches ALL first and then ALL_GOV, so an ALL row wins whenever both tables hold the same
	 * code and branch pair. Both code and branch must match exactly; the result is "" if neither
	 * table matches.
	 */
	public static String abb(String code, String branch) {
		String[][] allADC = ALL;
		String[][] allGOV = ALL_GOV;
		Object[] objAll = { allADC, allGOV };
		for (int x = 0; x < objAll.length; x++) {
			String[][] allx = (String[][]) objAll[x];
			for (int i = 0; i < allx.length; i++) {
				if (code.compareTo(allx[i][DIGIT_CODE]) == 0 && branch.compareTo(allx[i][TL_BRANCH]) == 0)
					return allx[i][CHAR_CODE];
			}
		}
		return "";
	}

	/**
	 * Returns the ABB_NAME column of the first row with this code, or "" if none. For shared codes
	 * such as 067, the first row in ALL decides.
	 */
	public static String name(String code) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][ABB_NAME];
		}
		return "";
	}

	/**
	 * Matches code and TL branch together, which is how the two rows sharing 071 (TL branches 806
	 * and 889) are told apart.
	 */
	public static String name(String code, String tlbranch) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0)
				return ALL[i][ABB_NAME];
		}
		return "";
	}

	/**
	 * Returns FULL_NAME of the first row whose code matches; "" on a miss.
	 */
	public static String fullName(String code) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][FULL_NAME];
		}
		return "";
	}

	/**
	 * Returns FULL_NAME of the row matching both code and TL branch; "" on a miss.
	 */
	public static String fullName(String code, String tlbranch) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0) {
				return ALL[i][FULL_NAME];
			}
		}
		return "";
	}

	/**
	 * Returns the DEF_PLAN column. It is "" only on a miss, since every row of ALL fills this
	 * column except the last three partners (930, 931, 932), whose plan is "".
	 */
	public static String defaultPlan(String code) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][DEF_PLAN];
		}
		return "";
	}

	/**
	 * Returns the LICENSE column of the first row with this code. For example, 034 gives
	 * "0000112550", and an unknown code gives "".
	 */
	public static String licenseNo(String code) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][LICENSE];
		}
		return "";
	}

	/**
	 * Reads the FULL_NAME column, the same one fullName reads; there is no separate license-name
	 * column.
	 */
	public static String licenseName(String code) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][FULL_NAME];
		}
		return "";
	}

	/**
	 * Branch-specific form of licenseNo. It matters where one code has rows with different
	 * licenses, since the first-row rule of the one-argument form would otherwise decide.
	 */
	public static String licenseNo(String code, String tlbranch) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0)
				return ALL[i][LICENSE];
		}
		return "";
	}

	/**
	 * Returns FULL_NAME for the exact code and branch pair, exactly like fullName(code, tlbranch).
	 */
	public static String licenseName(String code, String tlbranch) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0) {
				return ALL[i][FULL_NAME];
			}
		}
		return "";
	}

	/**
	 * Returns a two-element array {name, license number} for a policy pack. The partner code comes
	 * from BankAssure.bankCodeFromPlan and is matched together with tlbranch.
	 */
	public static String[] licenseForPolicyPack(String planCode, String tlbranch) {
		// Whatever bankCodeFromPlan returns must be non-null, because compareTo is called on it in
		// the loop below.
		String code = BankAssure.bankCodeFromPlan(planCode);
		System.out.println("xxx planCode =" + planCode + " tlbranch =" + tlbranch);
		System.out.println("xxx code =" + code);
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0) {
				System.out.println("xxx code =" + PlanType.isConsumerFinanceOLSavingPlan(planCode));
				// The override applies only after a row has matched. For a non-blank plan that
				// PlanType classes as a consumer-finance OL saving plan, a fixed name and license
				// pair replaces the row's own FULL_NAME and LICENSE.
				if(planCode.trim().length() > 0 && PlanType.isConsumerFinanceOLSavingPlan(planCode)) {
					return new String[] { M.stou("บริษัท ที.ซี.อินชัวรันซ์ โบรกเกอร์ เซอร์วิส จำกัด"),
							M.stou("ช00008/2547") };
				}else return new String[] { ALL[i][FULL_NAME], ALL[i][LICENSE] };
			}
		}
		// A miss returns two empty strings, not null, so callers can index [0] and [1] without a
		// check.
		return new String[] { "", "" };
	}

	/**
	 * Returns the one-character SALE_CO_CODE of the first row with this code, and "X" if none
	 * matches. Several rows also hold "X" themselves (072, 037, 069, 903), so "X" does not by
	 * itself mean a miss.
	 */
	public static String charBank(String compCode) {
		for (int i = 0; i < ALL.length; i++)
			if (compCode.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][SALE_CO_CODE];
		return "X";
	}

	/**
	 * Reverse of charBank, comparing against the first character of SALE_CO_CODE and returning the
	 * first hit. Letters are shared across rows, so 'U' returns "035" (UOBO comes before UOB and
	 * CFG), and 'X' returns "072". An unknown letter gives "000". Every ALL row must keep a
	 * non-empty SALE_CO_CODE, or charAt(0) throws.
	 */
	public static String bankCode(char bankChar) {
		for (int i = 0; i < ALL.length; i++)
			if (bankChar == ALL[i][SALE_CO_CODE].charAt(0))
				return ALL[i][DIGIT_CODE];
		return "000";
	}

	/**
	 * Builds one combo entry per ALL row, in table order, formatted as DIGIT_CODE + " : " +
	 * ABB_NAME. Shared codes such as 022 therefore appear more than once.
	 */
	public static String[] getComboItem() {
		String[] forCombo = new String[ALL.length];
		for (int i = 0; i < forCombo.length; i++)
			forCombo[i] = ALL[i][DIGIT_CODE] + " : " + ALL[i][ABB_NAME];
		return forCombo;
	}

	/**
	 * Returns entries only for rows whose TL_BRANCH equals forBranch exactly, in table order. The
	 * result is an empty array if none match, and passing "" picks up the rows that have no branch
	 * (072). Each comparison is printed to standard output.
	 */
	public static String[] getComboItem(String forBranch) {

		Vector v = new Vector();
		for (int i = 0; i < ALL.length; i++) {
			System.out.println(ALL[i][TL_BRANCH] + "-VS-" + forBranch + "- " + ALL[i][TL_BRANCH].compareTo(forBranch));
			if (ALL[i][TL_BRANCH].compareTo(forBranch) == 0)
				v.add(ALL[i][DIGIT_CODE] + " : " + ALL[i][ABB_NAME]);
		}
		String[] forCombo = new String[v.size()];
		for (int i = 0; i < v.size(); i++)
			forCombo[i] = v.get(i).toString();
		return forCombo;
	}

	/**
	 * Scans all of PRENAME_BANK without breaking, so the last matching row wins; TOYOTA appears
	 * twice with the same text.
	 */
	public static String getBankPreName(String bankCode) {
		String code = "";
		for (int i = 0; i < PRENAME_BANK.length; i++)
			if (bankCode.compareTo(PRENAME_BANK[i][0]) == 0)
				code = PRENAME_BANK[i][1];
		// A code with no prefix row, or with a blank one, falls back to a fixed prefix joined with
		// name(bankCode). For an unknown code name returns "", so only the prefix is returned.
		if (code.trim().length() == 0)
			code = M.stou("ธ.") +  name(bankCode);
		return code;
	}

	/**
	 * Prefix match of rpno against CHAR_CODE: the row with the longest CHAR_CODE that starts rpno decides.
	 * Returns null when none does.
	 */
	public static String rpnoToAccCode(String rpno) {
		return findBankInfo(CHAR_CODE, ACC_CODE, rpno, false);
	}

	/**
	 * Same longest-prefix rule as rpnoToAccCode, but returns DIGIT_CODE. For example, "UOBO123"
	 * starts with both "UOB" and "UOBO", so the longer UOBO row wins and the result is "035", not
	 * "024". "TISCO_HIWAY7" gives "921" rather than TISCO's "067".
	 */
	public static String rpnoToBankCode(String rpno) {
		return findBankInfo(CHAR_CODE, DIGIT_CODE, rpno, false);
	}

	/**
	 * Maps one column of ALL to another. With exact false this is a prefix test,
	 * key.startsWith(column), not equality, so the row with the longest value that starts the key
	 * wins, and the first such row on a tie.
	 * Returns null when nothing matches, unlike the other lookups, which return "".
	 */
	public static String findBankInfo(int fromIdx, int toIdx, String key, boolean exact) {
		// best holds the index of the longest prefix found so far, with -1 meaning none yet.
		int best = -1;
		for (int i = 0; i < ALL.length; i++) {
			// Prefix matches prefer the longest value, so the key "CIMB_TLP01" gets the
			// CIMB_TLP row's answer even though it also starts with "CIMB".
			boolean check = exact ? key.compareTo(ALL[i][fromIdx]) == 0 : key.startsWith(ALL[i][fromIdx]);
			if (check) {
				// Exact mode returns on the first equal row and never compares lengths, so
				// duplicate values resolve by row order.
				if (exact)
					return ALL[i][toIdx];
				// The comparison is strict, so a later row of equal length never replaces an
				// earlier one.
				if (best < 0 || ALL[i][fromIdx].length() > ALL[best][fromIdx].length())
					best = i;
			}
		}
		return best < 0 ? null : ALL[best][toIdx];
	}

	/**
	 * Finds the TL branch for a code, skipping rows whose branch Branch.isTLP classifies
	 * differently from the isTLP argument. For codes with two rows (022, 067, 071) this picks the
	 * row on the wanted side. If no row for the code survives the filter, the result is "000".
	 * Every step is printed to standard output.
	 */
	public static String codeOfBranch(String compCode, String startDate, boolean isTLP) {
		System.out.println("CompCode = " + compCode + " isTLP = " + isTLP);
		for (int i = 0; i < ALL.length; i++) {
			System.out.println("Compare:" + compCode + ":" + ALL[i][DIGIT_CODE]);
			if (compCode.compareTo(ALL[i][DIGIT_CODE]) == 0) {
				System.out.println("tlBranch=" + ALL[i][TL_BRANCH]);
				System.out.println(
						ALL[i][TL_BRANCH] + " isTLP = " + isTLP + " Branch.isTLP = " + !Branch.isTLP(ALL[i][TL_BRANCH]));
				// Both filters are needed: each one drops rows from the unwanted side, and without
				// both a one-sided code could return the wrong branch.
				if (isTLP && !Branch.isTLP(ALL[i][TL_BRANCH]))
					continue;
				if (!isTLP && Branch.isTLP(ALL[i][TL_BRANCH]))
					continue;
				System.out.println("Return:" + ALL[i][TL_BRANCH]);
				return ALL[i][TL_BRANCH];
			}
		}
		return "000";
	}

	/**
	 * Returns TL_BRANCH of the first row with this code, without the TLP filter. For example,
	 * "071" gives "806", and both "024" and "035" give "894". Code 072 gives "", because its row
	 * has an empty branch, whereas unknown codes give "000".
	 */
	public static String codeOfBranch(String compCode, String startDate) {
		for (int i = 0; i < ALL.length; i++)
			if (compCode.compareTo(ALL[i][DIGIT_CODE]) == 0)
				return ALL[i][TL_BRANCH];
		return "000";
	}

	/**
	 * Passes DateInfo.sysDate() as the start date and otherwise behaves exactly like the
	 * two-argument form.
	 */
	public static String codeOfBranch(String compCode) {
		return codeOfBranch(compCode, DateInfo.sysDate());
	}
	/**
	 * Returns SELLING_CODE for the exact code and TL-branch pair. For example, ("071", "889")
	 * gives "1204" and ("071", "806") gives "1203".
	 */
	public static String sellingPartnerCode(String code, String tlbranch) {
		for (int i = 0; i < ALL.length; i++) {
			if (code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0) {
				return ALL[i][SELLING_CODE];
			}
		}
		// "" is returned both on a miss and for matched rows whose selling code is empty, such as
		// 903 or 072.
		return "";
	}
	
}
