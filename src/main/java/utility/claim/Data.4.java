package utility.claim;

import manit.M;

// Static lookup tables and memo codes used for claim processing.
public class Data {
    /**
     * Each entry starts with a two-digit code, and the code numbers skip values such as 06, 07 and
     * 09.
     */
    public static String[] remark = {"01งานพิจารณา",
										  "02ได้รับเอกสาร",
										  "03ผู้จัดการ/สมุห์บัญชีสาขา",
										  "04Fax Image",
				     "05ผ่าน Data Entry",
				     "08Senior=",
				     "10M=",
				     "11รออนุมัติวงเงิน",
				     "12M3=",
				     "13ผู้ช่วยกรรมการ",
				     "14ผู้อำนวยการฝ่าย",
				     "15รอง กก.ผจญ.",		
				     "16กก.ผจญ",		
				     "17เชิญ ผอป.",		
				     "18เชิญ ผรป.",		
				     "19เชิญ ตัวแทน",		
				     "20ทวงเอกสาร=",		
				     "21ทวงเอกสารภายใน=",		
				     "22ส่งข้อมูลขายหน่วยลงทุน",		
				     "23ทวงเอกสาร(concurrent)",		
				     "25แพทย์",		
				     "26ตรวจสอบ",		
				     "27ตรวจเยี่ยม",
                                     "30อนุมัติ",
				     "32อนุมัติ/รับเงินที่",		
				     "33อนุมัติ/ส่งเช็คให้ ผอป.",
				     "34โอนเงิน",	
				     "35ส่งคำสั่งให้สาขาโอนเงิน",
				     "36อนุมัติ/ส่งเช็คไปสาขา",
				     "37อนุมัติ/รับเงิน 7-Eleven",
				     "39อนุมัติ Fax Claim",
				     "40รับประกันแบบมีเงื่อนไข",
				     "45อนุมัติ/มณ.<180วันนับแต่ต่อสัญญา",
				     "46ยกเว้นเบี้ยตั้งแต่",
				     "47ประนีประนอม",
				     "50ปฎิเสธไม่มีผล/",
				     "51ปฎิเสธ/",
				     "52ปฏิเสธคืนเบี้ย/",
				     "60ยกเลิกสัญญา/ขอยกเลิกสัญญาทั้งฉบับ",
				     "61บอกล้างสัญญาชีวิต/ป่วยมาก่อน ",
				     "62บอกล้างสัญญาแนบท้าย",
				     "65บอกล้างสัญญา คบ.",
				     "67รับทราบโมฆียะ/ป่วยมาก่อน",
				     "68บอกล้างการต่อสัญญา",
				     "69ส่งเรื่องให้ส่วนสนับสนุนฯ",
				     "74อนุมัติ Fax Claim/ส่งเช็ค รพ.",
				     "80ส่งสนญ./สำนักงานสินไหม",
				     "90ส่ง สนญ. นส. ที่",		
				     "96บอกเลิกสัญญา"		
		};

    /**
     * Index 0 is a placeholder prompt, so real entries start at index 1. The leading digit is the
     * job code, not the index: "9" sits at index 8 because there is no code 8.
     */
    public static String[] jobType = {M.stou("-- โปรดระบุ --"),
				      M.stou("1 งานเข้า"),	
				      M.stou("2 งานพิจารณา"),	
				      M.stou("3 งานออก"),	
				      M.stou("4 งานสนับสนุน"),		
				      M.stou("5 งานตรวจสอบ"),		
				      M.stou("6 งานคลังเอกสาร"),	
				      M.stou("7 งานวางบิล"),		
				      M.stou("9 มีสิทธิ์ใช้ได้ทุกระบบ")	
    };
    // memo code ranges: {from, to, group name}
    public static String[][] groupMemo = {
			{"001","020",M.stou("ทวงเอกสาร")},
			{"021","030",M.stou("เงื่อนไขกรมธรรม์ทั่วไป")},
			{"031","040",M.stou("สัญญาทพ.")},
			{"041","060",M.stou("สัญญาอบ./ฆจ.")},
			{"061","080",M.stou("สัญญาสภ./วีไอพี")},
			{"081","110",M.stou("สัญญารพ.")},
			{"111","200",M.stou("ส่วนงานTL-Medicare")},
			{"201","300",M.stou("คืนเบี้ย บอกล้าง ประนีประนอม")},
			{"301","350",M.stou("การรับเงิน")},
			{"401","450",M.stou("เชิญผอป./ผรป./ฝ่ายขาย")},
		{"801","850",M.stou("ข้อความแจ้งสาขาและผู้เอาประกัน")},
			{"900","950",M.stou("ข้อความแจ้งสาขา")},	
		   {"701","750",M.stou("เอกสารแนบ")},	
			{"751","800",M.stou("ข้อความแจ้งผู้เอาประกัน")	}							
	     };
    

    /**
     * Index 0 is a placeholder. Options carry codes 4 and 5 in their first character, at indexes 1
     * and 2.
     */
    public static String[] payType = {M.stou("-- โปรดระบุ --"),
				      M.stou("4 โอนเงิน"),	
				      M.stou("5 โอนเงินไม่ผ่านระบบ")	
    };
    public static String[] payType1 = {M.stou("-- โปรดระบุ --"),
				      M.stou("4 โอนเงิน"),	
				      M.stou("5 โอนเงินต่างจังหวัด")	
    };
    
		/**
		 * The first character is the one-letter code, followed by a space.
		 */
		public static String[] exceptType  = {M.stou("N รับปกติ"),
						M.stou("E รับแบบมีเงื่อนไข"),
				        M.stou("A รับแบบเพิ่มเบี้ย"),
				        M.stou("C แจ้งสิ้นสุด Stem Cell"),
				        M.stou("T บอกเลิกการรับประกัน"),
				        M.stou("R ยกเลิกการให้เงื่อนไข")
	};
    // {code, description, score}
        public static String[][] hospitalAssess = {
	     {"01","Change Dx, Fraud Dx, Declare uncover Dx","12"},	
	     {"02","No indication For Admit","05"},
	     {"03","No Declare underlying","05"},
	     {"04","Over Length of Stay","05"},
	     {"05","Over investigate","01"},
	     {"06","Over home Medication, Other","01"},
	     {"07","Hospital notifies not permit admission","00"},
	     {"11","Never get the good cooperation","15"},
	     {"12","Notify of precertificate after 24 Hr.","03"},
	     {"13","Error in classified standard billing","03"},
	     {"14","Incompleted important information","03"},
	     {"15","Incompleted important information in Precer","03"},
	     {"16","No classified standard billing","01"},
	     {"17","Sending back the request document > 24 Hr.","01"},
	     {"18","Other, Dissatisfied service","01"},
	     {"19","Not send back process note within 3, 7 days","01"},
	     {"20","Not use Day Surgery Procedure","01"}
	};
       
    public static String askDocMemo = "1";  
    public static String voidMemo = "8";  
    public static String branchMemo = "12";
    public static String inviteMemo = "10";
    public static String tellMemo = "14";
    /**
     * Both codes fall in the groupMemo range 201-300.
     */
    public static String[] cancelRider = {"207","208"};
}
