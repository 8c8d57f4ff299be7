/*
 * Holds the fixed partner data used in underwriting: digit codes, TL branch codes, a master table
 * ALL with one row per partner and TL branch, a smaller ALL_GOV table, and a table of display
 * prefix names. Every lookup is a linear scan over a table, comparing strings with compareTo. A
 * lookup by digit code alone stops at the first matching row. Lookups that also take a TL branch
 * tell apart rows that share a digit code. Misses give "", "X", "000" or null, depending on the
 * method. A null argument throws NullPointerException at its first compareTo or startsWith.
 */
package utility.underwrite.bankassurecomps;

import java.util.Vector;

import manit.M;

import utility.support.Branch;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class PartnerConfig
{
	 /**
	  * Digit codes fill column DIGIT_CODE. Some pairs share a value: CIMB and CIMB_TLP, GBB and
	  * GHB, TISCO and TISCO_TLP, TCRB and TCRB_TLP. A code-only lookup cannot tell the two rows of
	  * such a pair apart.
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
	
	 /**
	  * Partner codes in the 900 range; apart from CENTRAL, each one has a row in ALL.
	  */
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

	 /**
	  * TL branch codes fill column TL_BRANCH and separate rows that share a digit code. These
	  * fields are not final, so the tables below keep the values read at class initialisation. The
	  * fields must stay declared above the tables, because an initializer cannot read a later
	  * static field by its simple name.
	  */
	 public static String TLBRANCH_CIMB = "804";   
	 public static String TLBRANCH_CIMB_TLP = "892";   
	 public static String TLBRANCH_BAY = "805";
     public static String TLBRANCH_TCRB ="806";
     public static String TLBRANCH_TCRB_TLP ="889";
     public static String TLBRANCH_TISCO ="897";
     public static String TLBRANCH_TISCO_TLP ="890";
     public static String TLBRANCH_ICBC ="896";
     public static String TLBRANCH_TMB ="895";  
     public static String TLBRANCH_UOB ="894";
     public static String TLBRANCH_EX_CGU ="893"; 

     public static String TLBRANCH_PLS ="880"; 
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
     

	 /**
	  * Column positions within each row of ALL and ALL_GOV, also passed as fromIdx and toIdx to
	  * findBankInfo. Rows have nine entries, so the valid indexes are 0 to 8.
	  */
	 public static final int DIGIT_CODE = 0;
	 public static final int CHAR_CODE = 1;
	 public static final int ABB_NAME = 2;
	 public static final int DEF_PLAN = 3;
	 public static final int LICENSE = 4;
	 public static final int FULL_NAME = 5;
	 public static final int TL_BRANCH = 6;
	 public static final int SALE_CO_CODE = 7;
	 public static final int ACC_CODE = 8;
	 
	 

	/**
	 * The two TL branch codes used by co-op rows: COOP_TLI rows carry the first, and the COOP and
	 * COOP2 rows in ALL carry the second.
	 */
	public static final String CO_OP[] = {TLBRANCH_COOP, TLBRANCH_COOP_TLP};
	 

/**
 * Read only by abb(code, branch), after ALL has been searched. Only the digit code, char code and
 * TL branch columns are filled; the others are empty strings.
 */
public static String ALL_GOV[][] = {			
/* 0 */		{GHB   	,"GHB"   	,""	,""	 		,""	,""						,TLBRANCH_GHB 	,""	,""},
/* 1 */		{GBB	,"GBB"	,""		,""			,""	,""						,TLBRANCH_GBB	,""	,""},
/* 2 */		{BAAC	,"BAAC"	,""		,"" 		,""	,""						,TLBRANCH_BAAC 	,""	,""},
/* 3 */		{IBANK  ,"IBANK"	,""		,""	,""	,""					,TLBRANCH_IBANK,""	,""},
/* 4 */		{COOP_TLI  ,"COOP_TLI"	,""		,""	,""	,""				,TLBRANCH_COOP,""	,""},

		};




	/**
	 * Master table, with columns in the order of the index constants above. Row order decides
	 * every first-match lookup, so abb("033") reaches the GBB row before the GHB row at the end
	 * and returns "GBB". The UOBO and TCRM rows have an empty TL branch, so a branch-matching
	 * lookup finds them only when passed "".
	 */
	public static String ALL[][]= {			
					{	BAAC     	,"BAAC"	,		M.stou("ธ.ก.ส.")   	,"BEK"	,  "0000112550"				,M.stou("ธนาคารเพื่อการเกษตรและสหกรณ์การเกษตร")					,TLBRANCH_BAAC			 	,"E"	,"ACC_1"},
					{	UOBO     	,"UOBO"	,		M.stou("ยู.โอ.บี")   	,"BZN"	,  "26/2545"				,M.stou("ธนาคารยูโอบี จำกัด (มหาชน)")					,""			 	,"U"	,"ACC_2"},
					{	TCRB     	,"TCRB"	,		M.stou("ไทยเครดิต")   	,"GNN"	,  "4/2550"				,M.stou("บมจ.ธ.ไทยเครดิตเพื่อรายย่อย")					,	TLBRANCH_TCRB		,"T"	,"ACC_3"},
					{	TCRB_TLP     	,"TCRB_TLP"	,		M.stou("ไทยเครดิต")   	,"GNN"	,  "4/2550"				,M.stou("บมจ.ธ.ไทยเครดิตเพื่อรายย่อย")					,	TLBRANCH_TCRB_TLP		,"T"	,"ACC_3"},
					{	TCRM     	,"TCRM"	,		M.stou("ไทยเครดิต")   	,"BD03"	,  "4/2550"				,M.stou("บมจ.ธ.ไทยเครดิตเพื่อรายย่อย")					,""			,"X"	,"ACC_4"},
					{	CIGNA     	,"CIGN"	,		M.stou("CIGNA")   	,"CE1"	,   "9/2549"			,M.stou("บจก.ซิกน่า โบรกเกอเรจ เซอร์วิสเซส (ประเทศไทย)")					,"798"				 	,"X"	,"ACC_5"},
					{	KK       	,"KK0"		,	M.stou("เกียรตินาคิน")  	,"GZT"	,  "10/2550"				,M.stou("บมจ.ธ.เกียรตินาคิน")					,TLBRANCH_KIATNAKIN			,"X"	,"ACC_6"},
					{	CIMB      	,"CIMB"	,			M.stou("ซีไอเอ็มบีไทย")   	,"GNT"	,  "00018/2548"			,M.stou("ธ.ซีไอเอ็มบีไทย จำกัด (มหาชน)")					,TLBRANCH_CIMB			             	,"C"	,"ACC_7"},
					{	CIMB_TLP      	,"CIMB_TLP"	,			M.stou("ซีไอเอ็มบีไทย")   	,"GNT"	,  "00018/2548"			,M.stou("ธ.ซีไอเอ็มบีไทย จำกัด (มหาชน)")					,TLBRANCH_CIMB_TLP			             	,"C"	,"ACC_7"},
					{	BAY     	,"BAY"	,		M.stou("กรุงศรีอยุธยา")   	,"GNW"	,  "32/2545"			,M.stou("ธ.กรุงศรีอยุธยา จำกัด (มหาชน)")					,TLBRANCH_BAY		,"B"	,"ACC_8"},
					{	TISCO      	,"TISCO"	,			M.stou("ทิสโก้")   	,"GI02"	,  "22/2548"			,M.stou("ธ.ทิสโก้ จำกัด (มหาชน)")					,TLBRANCH_TISCO			             	,"S"	,"ACC_9"},
				{	TISCO_TLP      	,"TISCO_TLP"	,			M.stou("ทิสโก้")   	,"ML63"	,  "22/2548"			,M.stou("ธ.ทิสโก้ จำกัด (มหาชน)")					,TLBRANCH_TISCO_TLP			             	,"S"	,"ACC_9"},
				{	ICBC     	,"ICBC"	,		M.stou("ไอซีบีซี")   	,"GI11"	,  "00004/2556"			,M.stou("ธนาคารไอซีบีซี (ไทย) จำกัด (มหาชน)")					,TLBRANCH_ICBC		,"I"	,"ACC_10"},
				{	UOB     	,"UOB"	,		M.stou("ยู.โอ.บี")   	,"GI24"	,  "26/2545"			,M.stou("ธนาคารยูโอบี จำกัด (มหาชน)")					,TLBRANCH_UOB		,"U"	,"ACC_11"},
				{	IBANK      	,"IBANK"	,			M.stou("ธนาคารอิสลามแห่งประเทศไทย")   	,"BE01"	,  "ช000152550"			,M.stou("ธนาคารอิสลามแห่งประเทศไทย")					,TLBRANCH_IBANK			             	,"J"	,"ACC_1"},
						{	BAF     	,"BAF"	,		M.stou("บัฟ")   	,"LE02"	,  "01/2559"			,M.stou("บริษัท บัฟ (ประเทศไทย) จำกัด")					,TLBRANCH_BAF		,"F"	,"ACC_12"},
						{	ORICO     	,"ORICO"	,		M.stou("โอริโค่")   	,"LE03"	,  "01/2559"			,M.stou("บริษัท โอริโค่ ออโต้ ลีสซิ่ง (ประเทศไทย) จำกัด")					,TLBRANCH_ORICO		,"O"	,"ACC_13"},
						{	JMT     	,"JFinTech"	,		M.stou("เจ ฟินเทค")   	,"PL03"	,  "01/2559"			,M.stou("บริษัท เจ ฟินเทค จำกัด")					,TLBRANCH_JMT		,"J"	,"ACC_14"},
						{	WLC     	,"WLC"	,		M.stou("เวิลด์ลีส")   	,"LE01"	,  "01/2559"			,M.stou("บริษัท เวิลด์ลีส จำกัด")					,TLBRANCH_WLC		,"W"	,"ACC_15"},
						{	TOYOTA     	,"TLT"	,		M.stou("โตโยต้า")   	,"LE15"	,  "01/2559"			,M.stou("บริษัท โตโยต้า ลีสซิ่ง (ประเทศไทย) จำกัด")					,TLBRANCH_TOYOTA		,"Y"	,"ACC_16"},
						{	AMN     	,"AMN"	,		M.stou("อะมานะฮ์")   	,"LE13"	,  "01/2559"			,M.stou("บริษัท อะมานะฮ์ ลิสซิ่ง จำกัด (มหาชน)")					,TLBRANCH_AMANAH		,"M"	,"ACC_17"},
						{	COOP_TLI     	,"COOP-TLI"	,		M.stou("สหกรณ์ TLI")   	,"PL25"	,  "05/2561"			,M.stou("สหกรณ์ TLI")					,TLBRANCH_COOP		,"P"	,"ACC_18"},
						{	COOP     	,"COOP"	,		M.stou("สหกรณ์")   	,"PL07"	,  "01/2559"			,M.stou("สหกรณ์เครดิตยูเนี่ยนฟรีเทรด จำกัด")					,TLBRANCH_COOP_TLP		,"P"	,"ACC_18"},
						{	COOP2     	,"COOP_IRPC"	,		M.stou("สหกรณ์ไออาร์พีซี")   	,"PL05"	,  "01/2559"			,M.stou("สหกรณ์ออมทรัพย์พนักงานไออาร์พีซี จำกัด")					,TLBRANCH_COOP_TLP		,"P"	,"ACC_19"},
						{	NISSAN     	,"NISSAN"	,		M.stou("NISSAN")   	,"LE05"	,  "01/2559"			,M.stou("บริษัท นิสสัน ลีสซิ่ง (ประเทศไทย) จำกัด")					,TLBRANCH_NISSAN		,"N"	,"ACC_20"},
						{	SGF     	,"SGF"	,		M.stou("SGF")   	,"LE26"	,  "01/2559"			,M.stou("บริษัทสยามเจเนอรัลแฟคตอริ่ง จำกัด(มหาชน) ")					,TLBRANCH_SGF		,"S"	,"ACC_21"},
						{	PPC     	,"PPC"	,		M.stou("พิธานพาณิชย์")   	,"LE28"	,  "01/2559"			,M.stou("บริษัท พิธานพาณิชย์ จำกัด")					,TLBRANCH_PPC		,"P"	,"ACC_22"},
						{	PLS     	,"PLS"	,		M.stou("หลักทรัพย์ฟิลลิป")   	,"GE19"	,  "4/2559"			,M.stou("บมจ.หลักทรัพย์ ฟิลลิป (ประเทศไทย)")					,TLBRANCH_PLS		,"H"	,"ACC_23"},
						{	ISUZU     	,"ISUZU"	,		M.stou("ตรีเพชรอินชัวรันส์")   	,"GI32"	,  "03/2560"			,M.stou("บริษัท ตรีเพชรอินชัวรันส์เซอร์วิส จำกัด")					,TLBRANCH_ISUZU		,"Z"	,"ACC_24"},
						{	SGC     	,"SGC"	,		M.stou("เอสจีแคปปิตอล")   	,"GT04"	,  "01/2559"			,M.stou("บริษัท เอส จี แคปปิตอล จำกัด")					,TLBRANCH_SGC		,"G"	,"ACC_25"},
						{	GBB     	,"GBB"	,		M.stou("GBB")   	,"BI30"	,  "11/2550"			,M.stou("บจก.แพลททินัม อินชัวรัน โบรกเกอร์ส")					,TLBRANCH_GBB		,"H"	,"ACC_26"},
						{	QL     	,"QL"	,		M.stou("ควิกลิซซิ่ง")   	,"LE88"	,  "01/2559"			,M.stou("บริษัท ควิกลิซซิ่ง จำกัด")					,TLBRANCH_QL		,"Q"	,"ACC_27"},
						{	AYCAL     	,"AYCAL"	,		M.stou("AYCAL")   	,"LE95"	,  "01/2559"			,M.stou("บริษัท อยุธยา แคปปิตอล ออโต้ลีส จำกัด(มหาชน)")					,TLBRANCH_AYCAL		,"S"	,"ACC_28"},
						{	CAL     	,"CAL"	,		M.stou("ซีไอเอ็มบี ไทย ออโต้")   	,"LE97"	,  "01/2559"			,M.stou("บริษัท ซีไอเอ็มบี ไทย ออโต้ จำกัด")					,TLBRANCH_CAL		,"S"	,"ACC_29"},
						{	CFG     	,"CFG"	,		M.stou("CFG")   	,"PL23"	,  "01/2559"			,M.stou("บริษัท เงินติดล้อ จำกัด")					,TLBRANCH_CFG		,"S"	,"ACC_30"},
						{	RATCHTHANI     	,"RATCHTHANI"	,		M.stou("ราชธานี")   	,"L003"	,  "01/2559"			,M.stou("บริษัท ราชธานีลิสซิ่ง จำกัด")					,TLBRANCH_RATCHTHANI		,"R"	,"ACC_31"},
						{	THANABAN     	,"THANABAN"	,		M.stou("ธนบรรณ")   	,"L005"	,  "01/2559"			,M.stou("บริษัท ธนบรรณ จำกัด")					,TLBRANCH_THANABAN		,"S"	,"ACC_32"},
						{	TISCO_HIWAY     	,"TISCO_HIWAY"	,		M.stou("ไฮเวย์")   	,"L006"	,  "01/2559"			,M.stou("บริษัท ไฮเวย์ จำกัด")					,TLBRANCH_TISCO_HIWAY		,"S"	,"ACC_33"},
						{	THAI     	,"THAI"	,		M.stou("THAI")   	,"L008"	,  "01/2559"			,M.stou("บริษัท ไทยประกันชีวิต  จำกัด (มหาชน)")					,TLBRANCH_THAI		,"S"	,"ACC_34"},
						{	TMB     	,"TMB"	,		M.stou("ทหารไทย")   	,"ML64"	,  "01/2559"			,M.stou("ธนาคารทหารไทย จำกัด (มหาชน)")					,TLBRANCH_TMB		,"S"	,"ACC_35"},
						{	KTC_TMK     	,"KTC(TMK)"	,		M.stou("บัตรกรุงไทย")   	,"PT05"	,  M.stou("00008/2547")			,M.stou("บริษัท บัตรกรุงไทย จำกัด (มหาชน)")					,TLBRANCH_KTC_TMK		,"K"	,"ACC_36"},
						{	AYCAP     	,"AYCAP"	,		M.stou("อยุธยาแคปปิตอล")   	,"PT16"	,  "01/2559"			,M.stou("บริษัท อยุธยาแคปปิตอล จำกัด (มหาชน)")					,TLBRANCH_AYCAP		,"S"	,"ACC_37"},
						{	AEON_TMK     	,"AEON(TMK)"	,		M.stou("อิออน")   	,"PT03"	,  "01/2559"			,M.stou("บริษัท อิออน ธนสินทรัพย์(ไทยแลนด์) จำกัด (มหาชน)")					,TLBRANCH_AEON_TMK		,"E"	,"ACC_38"},
						{	AEON_POS     	,"AEON(POS)"	,		M.stou("อิออน")   	,"PT03"	,  "01/2559"			,M.stou("บริษัท อิออน ธนสินทรัพย์(ไทยแลนด์) จำกัด (มหาชน)")					,TLBRANCH_AEON_POS		,"D"	,"ACC_39"},
						{	GHB     	,"GHB" 	,		M.stou("GHB")   	,"ML89"	,  "05/2561"			,M.stou("ธนาคารอาคารสงเคราะห์")					,TLBRANCH_GHB		,"H"	,"ACC_40"}

			};
	
	/**
	 * Prefix names keyed by digit code, read only by getBankPreName. TOYOTA is listed twice with
	 * the same text. CENTRAL appears here but has no row in ALL.
	 */
	public static final String PRENAME_BANK[][] = {								
		            {BAF,M.stou("บริษัท บัฟ(ประเทศไทย) จำกัด")},			
                    {ORICO,M.stou("บริษัท โอริโค่ ออโต้ ลีสซิ่งฯ")},
                    {JMT,M.stou("บริษัท เจ ฟินเทค จำกัด")},
                    {WLC,M.stou("บริษัท เวิลด์ลีส จำกัด")},
                    {TOYOTA,M.stou("บริษัท โตโยต้า ลิสซิ่งฯ")},
                    {AMN,M.stou("บริษัท อะมานะห์ ลิสซิ่งฯ")},
                    {COOP,M.stou("สหกรณ์")},
                    {COOP_TLI,M.stou("สหกรณ์")},
                    {COOP2,M.stou("สหกรณ์ไออาร์พีซี")},
                    {TOYOTA,M.stou("บริษัท โตโยต้า ลิสซิ่งฯ")},
                    {SGF,M.stou("บริษัทสยามเจเนอรัลแฟคตอริ่งฯ")},
                    {PPC,M.stou("บริษัท พิธานพาณิชย์ จำกัด")},
                    {PLS,M.stou("บริษัท หลักทรัพย์ ฟิลลิป จำกัด")},
                    {ISUZU,M.stou("บริษัท ตรีเพชรอินชัวรันส์")},
                    {SGC,M.stou("บริษัท เอส จี แคปปิตอล จำกัด")},
                    {QL,M.stou("บริษัท ควิกลิซซิ่ง จำกัด")},
                    {GBB,M.stou("Gov Customer")},
                    {AYCAL,M.stou("บริษัท อยุธยา แคปปิตอล ออโต้ลีสฯ")},
                    {CAL,M.stou("บริษัท เซ็นเตอร์ ออโต้ ลีสฯ")},
                    {CFG,M.stou("บริษัท เงินติดล้อ จำกัด")},
                    {RATCHTHANI,M.stou("บริษัท ราชธานีลิสซิ่ง จำกัด")},
                    {THANABAN,M.stou("บริษัท ธนบรรณ จำกัด")},
                    {TISCO_HIWAY,M.stou("บริษัท ไฮเวย์ จำกัด")},
                    {THAI,M.stou("บริษัท ไทยประกันชีวิต  จำกัด(มหาชน)")},
                    {BAAC,M.stou("ธ.ก.ส.")}, {GHB, M.stou("ธนาคารอาคารสงเคราะห์")},
				    {IBANK,M.stou("ธนาคารอิสลามแห่งประเทศไทย")}, {CENTRAL,M.stou("เซ็นทรัล")}};
	
	/**
	 * Returns a fixed short string for each code tested here. Any other code falls through to abb,
	 * which returns the CHAR_CODE column: "022" gives "CIMB", and an unknown code gives "".
	 */
	public static String getShortAbb(String bankCode){
		if(bankCode.compareTo(ORICO) == 0 ) return "ORC";
		if(bankCode.compareTo(JMT) == 0) return "JFT";
		if(bankCode.compareTo(NISSAN) == 0) return "NSN";
		if(bankCode.compareTo(TOYOTA) == 0) return "TLT";
		if(bankCode.compareTo(COOP2) == 0) return "IRPC";
		if(bankCode.compareTo(AYCAL) == 0) return "ACAL";
		if(bankCode.compareTo(RATCHTHANI) == 0) return "RTN";
		if(bankCode.compareTo(THANABAN) == 0) return "TNB";
		if(bankCode.compareTo(TISCO_HIWAY) == 0) return "HIW";
		if(bankCode.compareTo(KTC_TMK) == 0) return "KTCT";
		if(bankCode.compareTo(AEON_TMK) == 0) return "AEON";
		if(bankCode.compareTo(AEON_POS) == 0) return "AONP";
		if(bankCode.compareTo(COOP_TLI) == 0) return "CTLI";
		if(bankCode.compareTo(CAL) == 0) return "CAL";
		if(bankCode.compareTo(CFG) == 0) return "CFG";
		if(bankCode.compareTo(THAI) == 0) return "THAI";
		if(bankCode.compareTo(TMB) == 0) return "TMB";
		return abb(bankCode);
	}
	
	/**
	 * Tests the branch against BankAssure's GHB and GBB branch fields before looking at the code,
	 * so a match there wins over any bank code. Otherwise the result is the same as the
	 * one-argument form.
	 */
	public static String getShortAbb(String bankCode , String tlbranch ){
		if(tlbranch.compareTo(BankAssure.TLBRANCH_GHB) == 0 ) return "GHB";
		if(tlbranch.compareTo(BankAssure.TLBRANCH_GBB) == 0 ) return "GBB";
		return getShortAbb(bankCode);
	}	
	
	/**
	 * True only for the seventeen codes tested here. Other 900-range codes such as JMT, COOP,
	 * COOP2, PLS and AEON_POS give false, as do unknown codes.
	 */
	public static boolean isLeasingPartner(String bankCode){		
		if(bankCode.compareTo(BAF) == 0 ) return true;
		if(bankCode.compareTo(ORICO) == 0) return true;
		if(bankCode.compareTo(WLC) == 0) return true;
		if(bankCode.compareTo(AMN) == 0) return true;
		if(bankCode.compareTo(SGF) == 0) return true;
		if(bankCode.compareTo(QL) == 0) return true;
		if(bankCode.compareTo(SGC) == 0) return true;	
		if(bankCode.compareTo(PPC) == 0) return true;
		if(bankCode.compareTo(AYCAL) == 0) return true;
		if(bankCode.compareTo(CAL) == 0) return true;
		if(bankCode.compareTo(RATCHTHANI) == 0) return true;
		if(bankCode.compareTo(THANABAN) == 0) return true;
		if(bankCode.compareTo(TISCO_HIWAY) == 0) return true;
		if(bankCode.compareTo(THAI) == 0) return true;
		if(bankCode.compareTo(TOYOTA) == 0) return true;
		if(bankCode.compareTo(NISSAN) == 0) return true;
		if(bankCode.compareTo(ISUZU) == 0) return true;
		return false;		
	}
	
	/**
	 * Matches on digit code only, so "067" always returns "TISCO" and never "TISCO_TLP".
	 */
	public static String abb(String code){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][CHAR_CODE];
			}
		}
		return "";		
	}
	
	/**
	 * Needs both the digit code and the TL branch to match, and tries ALL before ALL_GOV. So
	 * ("915", "794") returns "COOP-TLI" from ALL, not "COOP_TLI" from ALL_GOV.
	 */
	public static String abb(String code , String branch){
		String allADC[][] = ALL;
		String allGOV[][] = ALL_GOV;
		// Both tables go into one Object array so that one loop walks them in order; each element
		// is cast back to String[][].
		Object objAll[] = {allADC,allGOV};
	for(int x=0; x<objAll.length;x++){
		String allx[][] = (String[][])objAll[x];
		for(int i=0;i<allx.length;i++){
			if(code.compareTo(allx[i][DIGIT_CODE]) == 0 && branch.compareTo(allx[i][TL_BRANCH]) == 0){
				return allx[i][CHAR_CODE];
			}
		}
	}	
		 
		return "";		
	} 
	
	/**
	 * Returns the ABB_NAME column of the first row with this digit code, or "" if none.
	 */
	public static String name(String code){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][ABB_NAME];
			}
		}
		return "";		
	}
	
	/**
	 * The branch picks between rows that share a code: ("022", "892") gives the CIMB_TLP row's
	 * name, and ("022", "804") gives the CIMB row's name. Passing "" as the branch matches only
	 * rows whose TL branch is empty.
	 */
	public static String name(String code , String tlbranch){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0){
				return ALL[i][ABB_NAME];
			}
		}
		return "";		
	}

	/**
	 * FULL_NAME of the first row with this code; a shared code gives the earlier row's name.
	 */
	public static String fullName(String code){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][FULL_NAME];
			}
		}
		return "";		
	}
	
	/**
	 * Same as fullName(code), but the TL branch must match as well; returns "" on any miss.
	 */
	public static String fullName(String code , String tlbranch){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0){
				return ALL[i][FULL_NAME];
			}
		}
		return "";		
	}
	
	/**
	 * Returns the DEF_PLAN column; for example, "011" gives "ML64".
	 */
	public static String defaultPlan(String code){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][DEF_PLAN];
			}
		}
		return "";		
	} 
	
	/**
	 * Returns the LICENSE column of the first row with this code, or "" if none.
	 */
	public static String licenseNo(String code){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][LICENSE];
			}
		}
		return "";		
	}
	
	/**
	 * Reads FULL_NAME, so it returns exactly what fullName(code) returns.
	 */
	public static String licenseName(String code){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][FULL_NAME];
			}
		}
		return "";		
	}
	
	/**
	 * LICENSE of the row that matches both code and branch.
	 */
	public static String licenseNo(String code , String tlbranch){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0){
				return ALL[i][LICENSE];
			}
		}
		return "";		
	}
	
	/**
	 * FULL_NAME of the row that matches both code and branch, as fullName(code, tlbranch) returns.
	 */
	public static String licenseName(String code , String tlbranch){
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0){
				return ALL[i][FULL_NAME];
			}
		}
		return "";		
	}
	
	/**
	 * Gets the digit code from the plan through BankAssure.bankCodeFromPlan, then finds the row
	 * with that code and TL branch. It returns {full name, license}, always as a two-element
	 * array. The order of the two elements is fixed, and callers index into it.
	 */
	public static String[] licenseForPolicyPack(String planCode , String tlbranch){
		String code = BankAssure.bankCodeFromPlan(planCode);
		for(int i=0;i<ALL.length;i++){
			if(code.compareTo(ALL[i][DIGIT_CODE]) == 0 && tlbranch.compareTo(ALL[i][TL_BRANCH]) == 0){
				
				// Plan "GI31" swaps in a fixed name and license in place of the row's own. This
				// happens only once a row has matched, so a "GI31" plan with no matching row still
				// gets the empty pair.
				if(planCode.trim().length()>0 && planCode.compareTo("GI31") == 0 ){
					String [] Strreturn = new String []{M.stou("บริษัท ที.ซี.อินชัวรันซ์ โบรกเกอร์ เซอร์วิส จำกัด"),M.stou("ช00008/2547") };
                    return Strreturn ;
				}else {
					String [] Strreturn = new String []{ALL[i][FULL_NAME], ALL[i][LICENSE] };
                    return Strreturn ;
				}
			}
		}
		
		// The no-match result is a non-null pair of empty strings, so callers can index it without
		// a null check.
		String [] Strreturn = new String []{"","" };
		return Strreturn;
	} 
	
	/**
	 * Returns the one-letter SALE_CO_CODE for a digit code. The fallback "X" is also the real
	 * value for the TCRM, CIGNA and KK rows.
	 */
	public static String charBank(String compCode){
		for(int i=0;i<ALL.length;i++){
			if(compCode.compareTo(ALL[i][DIGIT_CODE]) == 0){
				return ALL[i][SALE_CO_CODE];
			}
		}
		return "X";		
	}
	
	/**
	 * Reverse of charBank, but many rows share a letter, so the first row wins: 'S' gives "067"
	 * (TISCO), 'J' gives "066" (IBANK, not JMT), and 'P' gives "915". A letter no row uses gives
	 * "000". Each SALE_CO_CODE in ALL is one non-empty character, so charAt(0) is always defined.
	 */
	public static String bankCode(char bankChar){
		for(int i=0;i<ALL.length;i++){
			if(bankChar == ALL[i][SALE_CO_CODE].charAt(0)){
				return ALL[i][DIGIT_CODE];
			}
		}
		return "000";
	}
	
	/**
	 * Builds one entry per row of ALL, in table order, as "code : short name". Codes that two rows
	 * share therefore show up twice.
	 */
	public static String[] getComboItem(){
		String forCombo [] = new String[ALL.length];		
		for(int i=0;i<forCombo.length;i++){
			forCombo[i] = ALL[i][DIGIT_CODE] + " : " + ALL[i][ABB_NAME];
		}
		return forCombo;
		
	}
	
	/**
	 * Keeps only rows whose TL branch equals forBranch: "794" yields just the COOP_TLI row, while
	 * "777" yields both the COOP and COOP2 rows.
	 */
	public static String[] getComboItem(String forBranch){
		Vector v = new Vector();
		for(int i=0;i<ALL.length;i++){
			// Prints every comparison to standard output, once per row on each call.
			System.out.println(ALL[i][TL_BRANCH] + "-VS-" + forBranch + "- " + ALL[i][TL_BRANCH].compareTo(forBranch));
			if(ALL[i][TL_BRANCH].compareTo(forBranch) == 0 ){
				v.add(ALL[i][DIGIT_CODE] + " : " + ALL[i][ABB_NAME]);
			}
		}
		// Copies the Vector into an array sized to the matches, which is empty when no row has
		// that branch.
		String forCombo [] = new String[v.size()];		
		for(int i=0;i<v.size();i++){
			forCombo[i] = v.get(i).toString();
		}
		
		return forCombo;
		
	}
	
	/**
	 * Scans all of PRENAME_BANK without stopping, so the last matching row sets the result. With
	 * no match, the result is a fixed prefix joined to name(bankCode). If that name is also "",
	 * the result is only the prefix.
	 */
	public static String getBankPreName(String bankCode){
		String code = "";
		for(int i=0;i<PRENAME_BANK.length;i++){
			if(bankCode.compareTo(PRENAME_BANK[i][0]) == 0){
				code = PRENAME_BANK[i][1];
			}
		}
		// Also treats a table entry that is all blanks as missing.
		if(code.trim().length() == 0){
			code = M.stou("ธ.") + PartnerConfig.name(bankCode);
		}
		return code;
	}
	
	/**
	 * Maps a reference string to its ACC_CODE by its longest CHAR_CODE prefix: "TISCO_HIWAY9"
	 * matches both "TISCO" and "TISCO_HIWAY", and the longer one gives "ACC_33". Returns null when
	 * no char code is a prefix.
	 */
	public static String rpnoToAccCode(String rpno){
		return findBankInfo(CHAR_CODE,ACC_CODE,rpno,false);		
	}
	/**
	 * Same prefix rule, giving the digit code: "CIMB_TLP1" gives "022" from the CIMB_TLP row.
	 */
	public static String rpnoToBankCode(String rpno){
		return findBankInfo(CHAR_CODE,DIGIT_CODE,rpno,false);
	}
	
	/**
	 * With exact false, a row matches when key starts with that row's column value, and the row
	 * with the longest such value wins, the first among equals: "COOP_IRPC01" hits the COOP2 row
	 * (ACC_19, "908") rather than COOP. Returns null, not "", when nothing matches.
	 */
	public static String findBankInfo(int fromIdx,int toIdx,String key,boolean exact){
		int best = -1;
		for(int i=0;i<ALL.length;i++){
			// In exact mode the key must equal the column; otherwise the column must be a prefix
			// of the key. An empty column value would be a prefix of every key.
			boolean check = exact ? key.compareTo(ALL[i][fromIdx]) == 0 : key.startsWith(ALL[i][fromIdx]); 
			// An exact match returns at once, so among rows with the same value the first wins:
			// exact lookup of "022" by DIGIT_CODE reads the CIMB row.
			if(check && exact) return ALL[i][toIdx];
			// Strict > means a later row with an equally long match never replaces the one already
			// held.
			if(check && (best < 0 || ALL[i][fromIdx].length() > ALL[best][fromIdx].length())) best = i;
		}
		return best < 0 ? null : ALL[best][toIdx];
	}
	
	/**
	 * Returns the TL branch of the first row whose digit code matches and whose Branch.isTLP
	 * result equals the isTLP flag. Rows that share the code but fail that test are skipped.
	 * Returns "000" when no row passes. Each step is printed to standard output.
	 */
	public static String codeOfBranch(String compCode,String startDate,boolean isTLP){
		System.out.println("CompCode = " +compCode + " isTLP = " + isTLP);
		for(int i=0;i<ALL.length;i++){
			System.out.println("Compare:" + compCode + ":" + ALL[i][0]);
			if(compCode.compareTo(ALL[i][0]) == 0){
				System.out.println("tlBranch=" + ALL[i][6]);
				
				// The printed Branch value is the negation of Branch.isTLP, so it reads opposite
				// to the test below.
				System.out.println(ALL[i][6] + " isTLP = " + isTLP + " Branch.isTLP = " + !(Branch.isTLP(ALL[i][6])));
				
				// Together, the two nested conditions are true exactly when isTLP and
				// Branch.isTLP(row branch) are both true or both false.
				if(!isTLP || Branch.isTLP(ALL[i][6])){
				if(isTLP || !Branch.isTLP(ALL[i][6])){
					System.out.println("Return:" + ALL[i][6]);
				return ALL[i][6];
				}}
			}
		}
		return "000";
	}
	
	/**
	 * Takes the first row with the code, whatever its branch: "022" gives "804", never "892".
	 * Unknown codes give "000".
	 */
	public static String codeOfBranch(String compCode,String startDate){
		for(int i=0;i<ALL.length;i++){
			if(compCode.compareTo(ALL[i][0]) == 0){
				return ALL[i][6];
			}
		}
		return "000";
	}
	
	/**
	 * Passes the current date from DateInfo.sysDate() as the start date.
	 */
	public static String codeOfBranch(String compCode){
		return codeOfBranch(compCode,DateInfo.sysDate());
	}
	
}
