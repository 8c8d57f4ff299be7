package utility.claim;

import manit.M;

public class Data  {
    public static String [][] groupAssess = {{"1","Major"},{"2","Minor"},{"3","Branch"}} ;
    public static String [][] assessor = {{"9000498",M.stou("นางสมศรี  ใจดี")},{"9002052",M.stou("นางสมพร  รักงาน")},
    									  {"9002094",M.stou("นางมาลี  สุขใจ")},{"9003922",M.stou("นางสาวดวงใจ  มีสุข")},
    									  {"9004311",M.stou("นางสาวบุษบา  แสนดี")},{"9003185",M.stou("คุณวันดี ทองคำ")}} ;
    /**
     * The lookups below trim the argument but not the table value. They return "" when nothing
     * matches, and a null argument throws NullPointerException.
     */
    public static String getGroupAssess(String code){
        int num = groupAssess.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(groupAssess[i][0]) == 0)return groupAssess[i][1];
        }
        return "";
    }
    public static String getGroupAssessCode(String type){
        int num = groupAssess.length;
        for(int i=0;i<num;i++){
            if(type.trim().compareTo(groupAssess[i][1]) == 0)return groupAssess[i][0];
        }
        return "";
    }
    /**
     * iKey selects the column to match: 0 for the code, 1 for the description. Any other value
     * throws ArrayIndexOutOfBoundsException. The result is -1 when nothing matches.
     */
    public static int getGroupAssessIndex(String key,int iKey){
        int num = groupAssess.length;
        for(int i=0;i<num;i++){
            if(key.trim().compareTo(groupAssess[i][iKey]) == 0)return i;
        } 
        return -1;
    }    
    /**
     * Rows are listed A, C, B, so the index methods return the row position and not alphabetical
     * order.
     */
    public static String [][] typeAssess = {{"A",M.stou("ผู้พิจารณา และ สาขา")},{"C",M.stou("ผู้พิจารณา")},{"B",M.stou("สาขา")}};
    public static String getTypeAssess(String code){
        int num = typeAssess.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(typeAssess[i][0]) == 0)return typeAssess[i][1];
        }
        return "";
    }
    public static String getTypeAssessCode(String type){
        int num = typeAssess.length;
        for(int i=0;i<num;i++){
            if(type.trim().compareTo(typeAssess[i][1]) == 0)return typeAssess[i][0];
        }
        return "";
    }
    public static int getTypeAssessIndex(String key,int iKey){
        int num = typeAssess.length;
        for(int i=0;i<num;i++){
            if(key.trim().compareTo(typeAssess[i][iKey]) == 0)return i;
        } 
        return -1;
    }     
    public static String [][] channel = {{"T",M.stou("โทรศัพท์")},{"N",M.stou("บันทึก")},{"S",M.stou("ติดต่อเอง")},{"E",M.stou("e - mail")},{"M",M.stou("สื่อ")}};
    public static int getChannelIndex(String key,int iKey){
        int num = channel.length;
        for(int i=0;i<num;i++){
            if(key.trim().compareTo(channel[i][iKey]) == 0)return i;
        } 
        return -1;
    }     
    public static String [][] priority = {{"0",M.stou("ปกติ")},{"1",M.stou("มาก")},{"2",M.stou("มากที่สุด")}};
    
    // each entry is a two-character code followed by its description
    public static String [] remarkPetition = {"01เบิกเรื่อง","02ปรึกษา","03สอบถาม","04เสนอ","08เสร็จสิ้น/ติดตามผล","09เสร็จสิ้น"} ;
    public static String getRemarkPetitionDetail(String code){
        int num = remarkPetition.length;
        for(int i=0;i<num;i++){
            // The code is not trimmed and must equal the first two characters exactly. Every entry
            // must keep its two-character prefix for this to work.
            if(code.compareTo(remarkPetition[i].substring(0,2)) == 0)return M.stou(remarkPetition[i].substring(2));
        }
        return "";
    }     
  
    public static String [] typeContact = {M.stou("ติดตามเคลม"),M.stou("สอบถามเงื่อนไข"),
    									   M.stou("ขอเอกสารคืน"),M.stou("โต้แย้ง"),
    									   M.stou("ร้องเรียนผ่าน คปภ."),M.stou("ร้องเรียนหน่วยงานรัฐ"),
    									   M.stou("ร้องเรียนสื่อ"),M.stou("ร้องเรียนอื่นๆ")};

    public static String [] titleContact(int typeContactIndex){
    	if(typeContactIndex == 0){
    		return new String[] {M.stou("ขอทราบผลการพิจารณา")};
    	}else if(typeContactIndex == 1){
    		return new String[] {M.stou("เงื่อนไขสัญญา/กรมธรรม์"),M.stou("ขั้นตอนงาน/วิธีปฎิบัติ"),
    							 M.stou("เรื่องอื่น")};
    	}else if(typeContactIndex == 2){
    		return new String[] {M.stou("เอกสารต้นฉบับใบเสร็จ, ใบแพทย์"),M.stou("ขอสำเนาเอกสารใบเสร็จ, ใบแพทย์"),
                                 M.stou("แบบฟอร์มการเรียกร้อง"),M.stou("เอกสารอื่น")
                                 };
    	}else if(typeContactIndex <= 7){
    		// Each index from 3 to 7 gets this same list, and so does any negative index, since it
    		// is also <= 7.
    		return new String[] {M.stou("จ่ายน้อย"),M.stou("การตัดจ่าย/ตัดรายการ"),M.stou("การพิจารณาเคลมต่อเนื่อง"),
                                 M.stou("จ่ายไม่ครบ ตามกรมธรรม์/เงื่อนไข"),M.stou("การปฏิเสธ"),M.stou("การบอกล้าง"),
                                 M.stou("การบอกเลิก"),M.stou("การเสนอเงื่อนไขการรับประกัน"),
                                 M.stou("การให้บริการ")};
    	}else return new String[]{""};
    }
    /**
     * The columns are the code, the full name and the shorter text used for printing.
     */
    public static String [][] typeContactor = {{"0",M.stou("ผู้เอาประกัน"),M.stou("ผอป.")},
    										   {"1",M.stou("ผู้รับประโยชน์"),M.stou("ผรป.")},
    										   {"2",M.stou("ฝ่ายขาย"),M.stou("ฝ่ายขาย")},
                                               {"3",M.stou("โรงพยาบาล"),M.stou("รพ.")},
                                               {"4",M.stou("บุคคลอื่น"),M.stou("บุคคลอื่น")},
                                               {"5",M.stou("ผอป./ผรป.(ฝ่ายขาย)"),M.stou("ผอป./ผรป.")},
    										  };
    public static String getTypeContactor(String code){
        int num = typeContactor.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(typeContactor[i][0]) == 0)return typeContactor[i][1];
        }
        return "";    
    }
    public static String getTypeContactorForPrint(String code){
        int num = typeContactor.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(typeContactor[i][0]) == 0)return typeContactor[i][2];
        }
        return "";    
    }    
    public static String getTypeContactorCode(String type){
        int num = typeContactor.length;
        for(int i=0;i<num;i++){
            if(type.trim().compareTo(typeContactor[i][1]) == 0)return typeContactor[i][0];
        }
        return "";
    }    

    public static String getFaxDocType(String code){
        int count = faxDocType.length;
        for(int i=0;i<count;i++){
            // Unlike the lookups above, this comparison is exact, with no trimming.
            if(code.compareTo(faxDocType[i][0]) == 0)return faxDocType[i][1];
        }
        return "";
    }
    public static String getFaxZone(String code){
        int count = faxZone.length;
        for(int i=0;i<count;i++){
            if(code.compareTo(faxZone[i][0]) == 0)return faxZone[i][1];
        }
        return "";
    }

    public static String getPowerType(String code){
        int count = powerType.length;
        for(int i=0;i<count;i++){
            if(code.compareTo(powerType[i][0]) == 0)return powerType[i][1];
        }
        return "";
    }

    public static boolean isRemainQueue(String type){
        // This depends on row order: only the code in the first row of queueType counts as
        // remaining. Reordering the rows changes the result.
        if(type.compareTo(queueType[0][0])==0)return true ;
        return false ;
    }
    
    public static String [][] queueType ={{"1",M.stou("งานค้างพิจารณา")},
    									  {"2",M.stou("รอดำเนินการ")}
    							 		 };
    public static boolean isOfferJobFromName(String name){
        // This is a prefix match on the first row's text, so any name that begins with it counts
        // as an offer job.
        if(name.startsWith(queueJobType[0][1]))return true ;
        return false ;
    }    
    public static boolean isOfferJobFromType(String type){
         if(type.compareTo(queueJobType[0][0])==0)return true ;
        return false ;
    }    
    public static boolean isOtherJobFromType(String type){
         if(type.compareTo(queueJobType[1][0])==0)return true ;
        return false ;
    }    
    public static String [][] queueJobType ={{"1",M.stou("เสนอ")},
    									  {"2",M.stou("งานอื่นๆ")}
    							 		 };
    public static boolean isApproveContinueOffer(String type){
        // This tests row 0 of offerResult, and isApproveOffer tests row 1. Reordering the rows
        // swaps their meaning.
        if(type.compareTo(offerResult[0][0])==0)return true ;
        return false ;
    }    
    public static boolean isApproveOffer(String type){
        if(type.compareTo(offerResult[1][0])==0)return true ;
        return false ;
    }    

    public static String [][] offerResult ={{"0",M.stou("อนุมัติดำเนินการ")},
    										{"1",M.stou("อนุมัติ")},
    										{"2",M.stou("แก้ไขงาน/ยกเลิกการดำเนินการ")},
    										{"3",M.stou("ดำเนินการเสร็จสิ้น")}
    							 		 };

    public static boolean isPayOfferJobCode(String code){
        if(code.compareTo("03")==0)return true;
        return false;
    }    
    public static String getStatusOfferJob(String code){
        // The returned letters are codes that also appear in queueStatus. Any other code gives "".
        if(code.compareTo("17")==0)return "A" ;
        else if(code.compareTo("15")==0)return "C";
        return "";
    }
    public static String [][] queueJobCode =
    										{{"01",M.stou("บอกล้าง"),"4"},
	                                        	{"02",M.stou("มรณกรรม"),"4"},
	                                        	{"03",M.stou("ค่าทดแทน"),"2"},
	                                        	{"04",M.stou("ให้สิทธิ์"),"4"},
	                                        	{"05",M.stou("งานอื่นๆ"),"3"}
                                           };
    public static String getQueueJobType(String name){
        // Any name without the offer prefix is typed as the second row, the other-jobs type.
        if(isOfferJobFromName(name))return queueJobType[0][0];
        return queueJobType[1][0];
    }
    // offer job names carry a two-character job code right after the offer prefix and one separator
    public static String getJobCode(String name){
        if(isOfferJobFromName(name)){
              // The code starts one character past the offer prefix and is two characters long.
              // With a 4-character prefix, the code is name.substring(5,7), the characters at
              // positions 5 and 6. A name shorter than that throws
              // StringIndexOutOfBoundsException.
              int posJobCode = queueJobType[0][1].length()+1;
              return name.substring(posJobCode,posJobCode+2);
        }
        // Names without the offer prefix have their code resolved by getQueueJobCode instead.
        return getQueueJobCode(name);
    }

    public static String [][] queueStatus =  {{"",""},
    										  {"A",M.stou("รอโอน")},
                                              {"B",M.stou("ทวงเอกสาร")},
                                              {"C",M.stou("ตรวจสอบ")},
                                              {"D",M.stou("รับเรื่องเสนอ")},
                                              {"L",M.stou("ส่งข้อมูลขายหน่วยลงทุน")}
                    	};
   
}
