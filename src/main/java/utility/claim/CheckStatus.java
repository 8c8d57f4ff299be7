/*
 * Decides whether insurance claims may be paid or must be rejected, based on one-letter policy and
 * rider status codes and their effective dates. Dates are plain strings compared with compareTo,
 * so they order correctly only when they share a fixed-width digit layout, such as the eight-digit
 * strings used in isEffectivePolicy. The rider checks form a chain: the ten-argument riderPayment
 * routes cancer riders to riderGIOCancerPayment and sends every other rider to the rider-status
 * check, then the policy-status check. isEffectivePolicy and haveBenefitRemain combine these
 * checks with Master and Service lookups. All methods are static and share no state.
 */
package utility.claim;

import insure.Insure;

import java.util.Vector;

import manit.M;
import manit.Record;

import utility.support.StatusInfo;

public class CheckStatus {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * @param claimType ประเภทการเคลม
	 * @param policyStatus สถานะกรมธรรม์
	 * @return  true = จะจ่าย, false= ไม่จ่าย
	 */
	public static boolean policyPayment(String claimType,String policyStatus){
		
		// Only the first character is read, after uppercasing, so an empty status throws.
		// claimType is not uppercased, so only an uppercase 'D' lets status A pay.
		switch(policyStatus.toUpperCase().charAt(0)){
			case 'A': //ขาดอายุ
				if(claimType.charAt(0)=='D')
					return true;
				else
					return false;
								
			case 'B': //ครบกำหนดสัญญา		
			case 'E': //ไม่นำ
			case 'F': //LPA
			case 'H': //APL
			case 'I': //ขาดส่งเกิน 1 เดือน/ไม่ได้ขอ LPA
			case 'J': //APL
			case 'R': //ไม่นำ 12 ด/ชำระออมทรัพย์
			case 'U': //ไม่นำ (จ่าย 50%)
			
				return true;
					
			default:
				return false;
		}
		
	}
	
	/**
	 * @param claimType  การประกันภัย = 'A',สุขภาพ = 'D'
	 * @param riderType  ประเภทสัญญาเพิ่มเติม
	 * @param policyStatus  สถานะกรมธรรม์
	 * @param policyStatusDate วันที่มีผลของสถานะ
	 * @param riderStatus  สถานะของสัญญาเพิ่มเติม
	 * @param riderStatusDate  วันที่มีผลของสถานะ
	 * @param accidentDate  วันที่เกิดเหตุ
	 * @return  true = จะจ่าย, false= ไม่จ่าย
	 */
	public static boolean riderPayment(
		String claimType,
		String riderType,
		String policyStatus,
		String policyStatusDate,
		String riderStatus,
		String riderStatusDate,
		String startEffectiveDate,
		String endEffectiveDate,
		String accidentDate,
		String receivePaymentStatus
	){
		boolean pay=false;
				
	    // For riders accepted by Rider.isRiderKtb, a receivePaymentStatus starting with 'Y'
	    // rejects the claim before any status is checked.
	    if(Rider.isRiderKtb(riderType)){
			if(receivePaymentStatus.charAt(0)=='Y')return false;
			
			if(claimType.charAt(0)=='A'){
				switch(riderStatus.charAt(0)){
					case 'N': //มีผล
					// With rider status N on an accident claim, an accident before the rider
					// status date rejects at once. For example, date 20200101 and accident
					// 20191231 give a negative compareTo, so the result is false. An accepted case
					// still falls through to the checks below.
					pay=accidentDate.compareTo(riderStatusDate)>=0;
								if(!pay)return pay;
					break;		
				}
			}
	    }		
				
		//กรณีสัญญาเพิ่มเติมมะเร็ง
		if(Rider.isRiderCn(riderType)){
			// Cancer riders are decided by this check alone; the general rider and policy checks
			// below are skipped.
			pay=riderGIOCancerPayment(
					policyStatus,policyStatusDate,riderStatus,riderStatusDate,
					accidentDate,endEffectiveDate
				);
				return pay; //กลับทันที
		}
		// Every other rider is judged by rider status first, then policy status; a true value left
		// in pay by the block above is not used.
		boolean ok=riderPayment(
			policyStatus,policyStatusDate,riderStatus,riderStatusDate,
			accidentDate,riderType
		);
		return ok;
	}
	
	/**
	 * หา Rider Payment
	 */
	public static boolean riderPayment(
		String policyStatus,
		String policyStatusDate,
		String riderStatus,
		String riderStatusDate,
		String accidentDate
	){
		// Passes an empty riderType, so rider status E is decided by Rider.isRiderMultiPay("").
		return riderPayment(policyStatus,policyStatusDate,riderStatus,riderStatusDate,accidentDate,"");
	}
	
	/**
	 * @param policyStatus  สถานะกรมธรรม์
	 * @param policyStatusDate  วันที่มีผลของสถานะ
	 * @param riderStatus  สถานะของสัญญาเพิ่มเติม
	 * @param riderStatusDate  วันที่มีผลของสถานะ
	 * @param accidentDate  วันที่เกิดเหตุ
	 * @param riderType ประเภทสัญญาเพิ่มเติม
	 * @return  true = จะจ่าย, false= ไม่จ่าย
	 */
	public static boolean riderPayment(
		String policyStatus,String policyStatusDate,
		String riderStatus,String riderStatusDate,
		String accidentDate,String riderType
	){
		
		// The rider must pass its own status check before the policy status is even read.
		boolean pay=riderPayment(
			riderStatus,riderStatusDate,accidentDate,riderType);
		if(!pay)return false;
		
		// Status R, which policyPayment accepts, falls to default here and rejects the rider.
		switch(policyStatus.toUpperCase().charAt(0)){
			case 'A': //ขาดอายุ
				return false;
				
			case 'B': //ครบกำหนดสัญญา
				
			case 'F': //LPA 
			case 'H': //APL
			case 'I': //ขาดส่งเกิน 1 เดือน/ไม่ได้ขอ LPA			
			case 'J': //APL
								
				return pay; //ทั้ง 2  สถานะ
	
			// The cutoff is inclusive. With status date 20200315, an accident on 20200315 still
			// pays here, while E and U below reject it.
			case 'D': //ยกเลิก,ยกเลิกระหว่างค้ำ
								
				//เคลมก่อนวันที่ยกเลิก
				if(accidentDate.compareTo(policyStatusDate)<=0)
					return pay;					
				else
					return false;
								
			// The cutoff is strict: only accidents before the status date pay.
			case 'E': //ไม่นำ
			case 'U': //ไม่นำ (จ่าย 50%)
				//เคลมก่อนวันที่ไม่นำ 
				if(accidentDate.compareTo(policyStatusDate)<0)
					return pay;
				else
					return false;
								
			default:
				return false;
		}
		
	}
	/**
	 * หา Rider payment จากสถานะของสัญญาเพิ่มเติม
	 */
	public static boolean riderPayment(
		String riderStatus,String riderStatusDate,
		String accidentDate
	){
		// Passes an empty riderType, so status E is decided by Rider.isRiderMultiPay("").
		return riderPayment(riderStatus,riderStatusDate,accidentDate,"");
	}
	/**
	 * @param riderStatus  สถานะของสัญญาเพิ่มเติม
	 * @param riderStatusDate  วันที่มีผลของสถานะ
	 * @param accidentDate  วันที่เกิดเหตุ
	 * @return  true = จะจ่าย, false= ไม่จ่าย
	 */
	public static boolean riderPayment(String riderStatus,String riderStatusDate,String accidentDate,String riderType){
		
		// Unlike the policy checks, the rider status is not uppercased, so lowercase codes reach
		// default and return false.
		switch(riderStatus.charAt(0)){
			case 'A': //ขาดอายุ
			case 'C': //ยกเลิก
			case 'T': //ทำสัญญาเพิ่มใหม่
			case 'W': //สิ้นผล ตายที่ rider
			case 'X': //หมดอายุ			
				
				//เคลมก่อนวันที่มีผลของสถานะ
				if(accidentDate.compareTo(riderStatusDate)<0)
					return true;
				else
					return false;
			
			case 'B': //ค้ำประกัน ใช้ rider benefit0
			case 'N': // มีผล /rider payment
			case 'S': //เสร็จสิ้น	
				return true;
			
			case 'D': //ยกเลิกค้ำ rider benefit 0
				// The cutoff is inclusive, unlike the strict cutoff for A, C, T, W and X above.
				if(accidentDate.compareTo(riderStatusDate)<=0)
					return true;
				else
					return false;
							
			case 'E': //rider benefit0 
				// Only this case depends on the rider type.
				return  Rider.isRiderMultiPay(riderType);
			default:
				return false;
		}
		
	}
	
	/**
	 * @param policyStatus  สถานะกรมธรรม์
	 * @param policyStatusDate  วันที่มีผลของสถานะ
	 * @param riderStatus  สถานะของสัญญาเพิ่มเติม
	 * @param riderStatusDate  วันที่มีผลของสถานะ
	 * @param accidentDate  วันที่เกิดเหตุ
	 * @return  true = จะจ่าย, false= ไม่จ่าย
	 */
	public static boolean riderGIOCancerPayment(
		String policyStatus,String policyStatusDate,String riderStatus,String riderStatusDate,String accidentDate,String endEffectiveDate
	){
		// Logs every argument to standard output on each call.
		System.out.println("policyStatus="+policyStatus+" policyStatusDate="+policyStatusDate+" riderStatus="+riderStatus
					+" riderStatusDate="+riderStatusDate+" accidentDate="+accidentDate+" endEffectiveDate="+endEffectiveDate);
		
		// The whole uppercased status is compared with one letter, so "i" matches I, but a longer
		// string matches no group and returns false.
		if(policyStatus.toUpperCase().compareTo("I")==0||policyStatus.toUpperCase().compareTo("J")==0||
		    policyStatus.toUpperCase().compareTo("F")==0|| policyStatus.toUpperCase().compareTo("B")==0||
		    policyStatus.toUpperCase().compareTo("H")==0)//มีผล
		{
			// Rider N pays from its status date onward, and rider T pays up to endEffectiveDate
			// inclusive. Any other rider status falls through to the final false.
			if(riderStatus.toUpperCase().compareTo("N")==0)//มีผล
			return (accidentDate.compareTo(riderStatusDate) >= 0?true:false);
			else
			if(riderStatus.toUpperCase().compareTo("T")==0)//ทำสัญญาเพิ่มใหม่
			return (accidentDate.compareTo(endEffectiveDate) <= 0?true:false);
		}
		else
		if(policyStatus.toUpperCase().compareTo("T")==0||policyStatus.toUpperCase().compareTo("M")==0||
		  policyStatus.toUpperCase().compareTo("A")==0||policyStatus.toUpperCase().compareTo("R")==0||
		  policyStatus.toUpperCase().compareTo("O")==0||policyStatus.toUpperCase().compareTo("C")==0||
		  policyStatus.toUpperCase().compareTo("Y")==0)
		{
			// In this group only rider T can pay, and only up to endEffectiveDate inclusive.
			if(riderStatus.toUpperCase().compareTo("T")==0)//ทำสัญญาเพิ่มใหม่
			return(accidentDate.compareTo(endEffectiveDate) <= 0?true:false);	
		}
		else
		if(policyStatus.toUpperCase().compareTo("E")==0||policyStatus.toUpperCase().compareTo("U")==0||
		  policyStatus.toUpperCase().compareTo("S")==0)
		{
			// For E, U and S the rider status is ignored: only accidents strictly before the
			// policy status date pay.
			return (accidentDate.compareTo(policyStatusDate) < 0?true:false);
		}
		return false;
	}
	/**
	 * @param riderStatus สถานะเพิ่มเติม
	 * @return boolean
	 */
	public static boolean riderPayPremiumStatus(String riderStatus){
		// True when riderStatus occurs inside "NS", which covers the single letters N and S.
		if(("NS").indexOf(riderStatus)>=0)
				return true;
		else
			return false;
	}
	/**
	 * @param claimType ประเภทการเคลม
	 * @param mstType ประเภทข้อมูล
	 * @param policyNo  หมายเลขกรมธรรม์
	 * @param policyStatus1  สถานะกรมธรรม์
	 * @param policyStatusDate1  วันที่มีผลของสถานะ
	 * @param accidentDate  วันที่เกิดเหตุ
	 * @return true =สถานะกธ.ยังมีผลอยู่,และ ยอดผลประโยชน์
	 * 	ยังคงเหลือ </false>
	 */
	public static boolean haveBenefitRemain(String claimType,
		String mstType,
		String policyNo,
		String policyStatus1,
		String policyStatusDate1,String accidentDate)throws Exception{
			
		// The status gate runs first, so Service is created and queried only for statuses that
		// pass it. Exceptions from Service propagate to the caller.
		if(checkStatusForBenefit(claimType,policyStatus1,policyStatusDate1,accidentDate)){
			Service service=new Service();
			return service.haveBenefitRemain(mstType,policyNo);
		}
		return false;
	}
	
	/**
	 * @param claimType ประเภทการเคลม
	 * @param policyStatus1 สถานะหลัก
	 * @param policyStatusDate1  วันที่มีผลของสถานะหลัก
	 * @param policyStatus2 สถานะรอง
	 * @param policyStatusDate2  วันที่มีผลของสถานะรอง
	 * @param accidentDate  วันที่เกิดเหตุ
	 * @return  true = ไม่จ่าย, false= จ่าย
	 */
	public static boolean rejectPolicyPayment(
		String claimType,
		String policyStatus1,String policyStatusDate1,
		String policyStatus2,String policyStatusDate2,
		String accidentDate
	){
		
		// The return value is inverted here: true means reject. An empty primary status is not
		// rejected and is not indexed.
		if(policyStatus1.length()<=0)return false;
		
		switch(policyStatus1.toUpperCase().charAt(0)){
			case '#': //อยู่ระหว่าง CFD ,STD,Free Look,-
				//กรณีทั้งสุขภาพและอุบัติเหตุ ให้ reject หมด
				return true;
			case 'A': //ขาดอายุ
				// When M.itis(policyStatusDate2,'0') is false, accident claims reject on or after
				// the primary date, and other claims reject only strictly after the secondary
				// date. With date1 20200101, date2 20200301 and accident 20200201, a health claim
				// passes but an accident claim is rejected.
				if(!M.itis(policyStatusDate2,'0')){
					if(claimType.charAt(0)=='A'){
						if(accidentDate.compareTo(policyStatusDate1)>=0)
							return true;
						else
							return false;
					}
					//เคลมหลังวันสถานะรองมีผล
					if(accidentDate.compareTo(policyStatusDate2)>0)
						return true;
					else
						return false;
				}else{//สถานะรองเป็น '0'
					// When M.itis(policyStatusDate2,'0') holds, the primary date alone decides,
					// and the cutoff is inclusive.
					if(accidentDate.compareTo(policyStatusDate1)>=0)
						return true;
					else
						return false;
				}
				
			case 'C': //ยกเลิก
				// Passes only when the accident is before the primary date and
				// M.itis(policyStatusDate1,'0') is false. Otherwise the claim is rejected,
				// whatever the accident date.
				if(accidentDate.compareTo(policyStatusDate1)<0 && !M.itis(policyStatusDate1,'0'))
					return false;
				else
					return true;
			case 'D':
				// The same rule as C, but an accident on the status date itself still passes.
				if(accidentDate.compareTo(policyStatusDate1)<=0 && !M.itis(policyStatusDate1,'0'))
					return false;
				else
					return true;
			case 'E': //ไม่นำ
			case 'U':
				//สถานะรองมีผล ดูจากวันที่ของสถานะรอง
				if(!M.itis(policyStatusDate2,'0')){
					if(accidentDate.compareTo(policyStatusDate2)>0)
						return true;
					else
						return false;
				}
				if(accidentDate.compareTo(policyStatusDate1)<0 && !M.itis(policyStatusDate1,'0'))
					return false;
				else
					return true;
			case 'K': //ฆ้ำ
			case 'L':
			case 'M': //ตาย
			case 'O': //ส่งตัวสถานศึกษา
			case 'S': //เสร็จสิ้น
			case 'T': //ทำสัญญาเพิ่ม
			case 'W':
			case 'Y':
				// The same rule as C applies to all these statuses.
				if(accidentDate.compareTo(policyStatusDate1)<0 && !M.itis(policyStatusDate1,'0'))
					return false;
				else
					return true;
			case 'G': //ทำตามความเห็น
			case 'N': //เช่นเดี่ยวกับโจทย์
			case 'P': //เสือกสัญญาก่อน
			case 'X': //หมดอายุ
			case 'Z': //อุทรณ์
			case 'V': //ถูกคัดออก
			case '*': //where abnormal
				// These statuses reject every claim, whatever the dates.
				return true;
			default:
				// Statuses such as B, F, H, I, J and R are never rejected here.
				return false;
		}
		
	}
	/**
	 * @param policyStatus1 สถานะหลัก
	 * @param policyStatus2 สถานะรอง	
	 */
	public static String rejectStatusPolicyMessage(String policyStatus1,String policyStatus2){
		
		// Has no length guard, so an empty status throws. Statuses with no case, such as A, get
		// RejectNoForce, and T and U share one message.
		switch(policyStatus1.toUpperCase().charAt(0)){
				
			case '#': //free look
				return Message.RejectStatusFreeLook;
				
			case 'C': //ยกเลิก
				return Message.RejectStatusC;
				
			case 'D':
				return Message.RejectStatusD;
				
			case 'E': //ไม่นำ
				return Message.RejectStatusE;
				
			case 'K': 
				return M.stou("กธ.ครบสัญญา/สิ้นสุดสัญญา");
				
			case 'M': 
				return Message.RejectStatusM;
			
			case 'N': //เช่นเดี่ยวกับโจทย์
				return Message.RejectStatusN+M.stou(" เนื่องจากเป็นบุคคลที่ต้องตรวจสอบ");
				
			case 'S': //เสร็จสิ้น
				return Message.RejectStatusS;
	
			case 'T': //ทำสัญญาเพิ่ม
				return Message.RejectStatusTU;
	
			case 'U': //ไม่นำ (จ่าย 50%)
				return Message.RejectStatusTU;
			
			case 'P': //เสือกสัญญาก่อน
				return Message.RejectStatusP;
				
			case 'W': 
				return Message.RejectStatusW;
				
			case 'X': //หมดอายุ
				return Message.RejectStatusX;
				
			case 'Y': 
				return Message.RejectStatusY;
		
			case 'Z': 
				return Message.RejectStatusZ;
				
			default:
				return Message.RejectNoForce;
		}
		
	}
	/**
	 * สถานะ E,U
	 */
	public static boolean isStatusUE(String policyStatus){
		
		// True when policyStatus occurs inside "UE", which covers the single letters U and E.
		if( ("UE").indexOf(policyStatus)>=0 )
			return true;
		else
			return false;
		
	}
	/**
	 * Answers whether the policy is in force on calDate. Health claims, and master types not
	 * starting with 'O', need only a non-rejected policy. Other claims also need at least one
	 * payable rider.
	 */
	public static boolean isEffectivePolicy(String mstType,String claimType,String policyNo,String mode,String effectiveDate,
			String payPeriod,String planCode,String policyStatus1,String policyStatusDate1,String policyStatus2,String policyStatusDate2,String calDate)throws Exception{
		
		String gracePeriod;
		Record r;
		Vector vc;
		boolean b=false;
		
		// chk lwc
		gracePeriod=M.clears('0',8);
		if(("LWC").indexOf(policyStatus1)>=0){
			// PA plans take their grace date from the next due date; other plans use
			// Policy.findGracePeriod.
			if(Policy.isPaPlan(planCode)) gracePeriod=Insure.nextDueDate(mode,effectiveDate,payPeriod);
			else gracePeriod=Policy.findGracePeriod(mstType,mode,effectiveDate,payPeriod);
			if(M.cmps(calDate,gracePeriod)<=0){
				policyStatus1="I";policyStatusDate1="00000000";
				policyStatus2=" ";policyStatusDate2="00000000";	
			}
		}
		// จบ lwc
		
		boolean rejectPolicy=false;
		// Status D is rejected outright here, with no date comparison.
		if(policyStatus1.compareTo("D")==0) rejectPolicy=true;//ยกเลิก
		else rejectPolicy=CheckStatus.rejectPolicyPayment(claimType,policyStatus1,policyStatusDate1,policyStatus2,policyStatusDate2,calDate);
		if(claimType.charAt(0)=='D'||mstType.charAt(0)!='O') b=!rejectPolicy;
		else{
			if(!rejectPolicy){
				//มีผลเมื่อมีสัญญาเพิ่มเติมอย่างน้อยหนึ่งรายการที่จ่ายได้
				vc=null;
				try{
					// Each rider is checked with calDate as the accident date and an empty
					// riderType. b stays true once set, and a ClaimException from the search
					// leaves b false.
					vc=new Master().searchRiderOfPolicy(mstType,policyNo);
					for(int i=0;i<vc.size();i++){
						r=(Record)vc.elementAt(i);
						if(CheckStatus.riderPayment(policyStatus1,policyStatusDate1,r.get("riderStatus"),r.get("riderStatusDate"),calDate))b=true;
					}
				}catch(ClaimException err){}
			}
		}
		return b;
	}
	/**
	 * @param claimType
	 * @param policyStatus1
	 * @param policyStatusDate1
	 * @param accidentDate
	 * @return	true = เช็ค สถานะ OC ก่อนวันที่ลักษณะอาการป่วยเป็นต้น
	 */
	public static boolean checkStatusForBenefit(String claimType,String policyStatus1,String policyStatusDate1,String accidentDate){
		// Logs the inputs to standard output.
		System.out.println("checkStatusForBenefit().claimType="+claimType+" policyStatus1="+policyStatus1+" policyStatusDate1="+policyStatusDate1+" accidentDate="+accidentDate);
		// True only for health claims ('D') whose status occurs in "OC", such as O or C, when
		// M.cmps(policyStatusDate1, accidentDate) is negative.
		if(claimType.charAt(0)=='D' && ("OC").indexOf(policyStatus1)>=0 && M.cmps(policyStatusDate1,accidentDate)<0)
			return true;
		else
			return false;
	}
	public static boolean receiveChequeStatus(String policyStatus2){
		// Requires an exact "C"; case and extra characters matter.
		if(policyStatus2.compareTo("C")==0) return true;
		else	return false;
	}
	// Status P ดูเพิ่ม จาก paycond + annuitydate
	// Status S ครบกำหนดสัญญา + annuitydate วางเงิน
	public static String checkPensionStatus(String mstType,String policyNo,String planCode,String effectiveDate,String insuredAge,
									String policyStatus1,String policyStatusDate1,String policyStatus2,String policyStatusDate2,
									String calDate)throws Exception{
		
		String msg;
		
		Record rAnnual,rc;
		Service service;
		Vector vResult[];
		
		// A secondary status P triggers a lookup in which only result set 5 is used. Its first
		// record supplies the annuityDate compared in every iteration, while payFlag is read from
		// each later record. A ClaimException is swallowed and the checks below still run.
		if(("P").indexOf(policyStatus2)>=0){
			try{
				service=new Service();
				vResult=service.searchPaycondAndDividend("K",mstType,policyNo,planCode,calDate,"N");
				
				if(vResult[5].size()>0){
					
					msg="";
					rAnnual=(Record)vResult[5].firstElement();
					for(int i=1;i<vResult[5].size();i++){
						rc=(Record)vResult[5].elementAt(i);
						if(M.cmps(calDate,rAnnual.get("annuityDate"))<0){
							msg=StatusInfo.getChequeStatusName(rc.get("payFlag"));
							// Returns at the first later record whose cheque-status name is
							// non-blank.
							if(msg.trim().length()>0) return M.stou("กรมธรรม์ "+policyNo+" เกิดสิทธิ์เงินบำนาญที่บริษัทได้จ่ายเช็คไปแล้ว และ ")+msg+
									M.stou("\nขอให้ติดต่อส่วนสนับสนุนระบบงานบริการ เพื่ออายัดเช็คก่อน !!!");
						}
					}
				}
			}catch(ClaimException err){}
		}
		
		if(("S").indexOf(policyStatus1)>=0){
			if(("C").indexOf(policyStatus2)>=0){
				// For primary S with secondary C, the message depends on whether calDate is before
				// the primary status date.
				if(M.cmps(calDate,policyStatusDate1)<0) return M.stou("กรมธรรม์ "+policyNo+" ถูกบังคับเวนคืนแล้ว ขอให้ติดต่อส่วนสนับสนุนระบบงานบริการฯ ให้ปรับสถานะกรมธรรม์ \nและ/หรือติดตามเงินเวนคืนที่จ่ายไปแล้วก่อน");
				else return M.stou("กรมธรรม์ "+policyNo+" ถูกบังคับเวนคืนแล้ว ขอให้ติดต่อส่วนสนับสนุนระบบงานบริการฯ");
			}
		}
		
		if(("S").indexOf(policyStatus2)>=0){
			// For secondary S, an empty string is returned before its date and a blocking message
			// from that date on.
			if(M.cmps(calDate,policyStatusDate2)<0)	return "";
			else	return M.stou("กรมธรรม์"+policyNo+" ถูกบังคับเวนคืนแล้ว ขอให้ติดต่อส่วนสนับสนุนระบบงานบริการฯ ให้ปรับสถานะกรมธรรม์และรับเงินเวนคืน");
		}
		
		// An empty string means none of the blocking conditions matched.
		return "";
		
	}
	public static boolean isAplToFullPaidStatus(String policyStatus1,String policyStatus2){
		// Both statuses must match exactly: primary J and secondary F.
		if(policyStatus1.compareTo("J")==0&&policyStatus2.compareTo("F")==0)return true;
		return false;
	}
	public static boolean isSevereLaunderStatus(String policyStatus1,String policyStatus2){
		// Secondary codes are case-sensitive, so 'a' and 'A' are different codes.
		if(policyStatus1.compareTo("N")==0&&("18ah").indexOf(policyStatus2)>=0)return true;
		return false;
	}
	public static boolean isAllowLaunderStatus(String policyStatus1,String policyStatus2){
		if(policyStatus1.compareTo("N")==0&&("2b").indexOf(policyStatus2)>=0)return true;
		return false;
	}
	public static boolean isLaunderStatus(String policyStatus1,String policyStatus2){
		// The secondary set here is the union of the sets in isSevereLaunderStatus and
		// isAllowLaunderStatus.
		if(policyStatus1.compareTo("N")==0&&("128abh").indexOf(policyStatus2)>=0)return true;
		return false;
	}
	
	public static boolean isCheckPersonStatus(String policyStatus1){
		if(policyStatus1.compareTo("N")==0)return true;
		return false;
	}
	
	
}
