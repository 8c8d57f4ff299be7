/*
 * Decides, for a plan and rider type, whether a rider sum or premium may be entered, and computes
 * the rider's sum and premium. calculate prices a life rider through the plan's own TLPlan tables,
 * working sum from premium or premium from sum. Any other rider is priced by
 * CalRiderPremium.calculate on a record that getRecord builds. The result is either a String[]
 * {sum, premium} or a Message for plan WZ, so callers must check its type before casting.
 */
package utility.adc.structure;

import insure.CalRiderPremium;
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Record;

import utility.support.DateInfo;

public class RiderCalculation1{

	/**
	 * True only for plan NC01 or ND01 paired with a KJ1 or KJ2 rider; isEnableToEnterSum locks the
	 * sum for these pairs.
	 */
	private boolean isFixKJ(String planCode,String riderType){
		if((planCode.compareTo("NC01")==0||planCode.compareTo("ND01")==0)&&(RiderType.isKj1(riderType)||RiderType.isKj2(riderType))){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * The first matching branch decides. KB, TP and TT riders and the fixed KJ pairs are always
	 * locked. Plan WZ locks life, ACC2, KJ2 and TR5408 riders. A life rider is locked on ET, UZA,
	 * TE04, TE05, TE08 or industrial plans. Anything else keeps the default of true unless the
	 * last branch changes it.
	 */
	public boolean isEnableToEnterSum(String planCode,String riderType){
		boolean fixKJ=isFixKJ(planCode,riderType);
		boolean enSum=true;

		if(RiderType.isKb(riderType)){
			enSum=false;			
		}else if(RiderType.isTp(riderType)){
			enSum=false;
		}else if(RiderType.isTt(riderType)){
			enSum=false;
		}else if(fixKJ){
			enSum=false;
		}else if(planCode.trim().compareTo("WZ")==0){

			if(RiderType.isLife(riderType)){
				enSum=false;
			}
			else if(RiderType.isAcc2(riderType)){
				enSum=false;
			}
			else if(RiderType.isKj2(riderType)){
				enSum=false;
			}
			//tr5408
			else if(RiderType.isTr5408(riderType)){
				enSum=false;
			}
		}else if(RiderType.isLife(riderType)){
			if(planCode.trim().compareTo("ET")==0||planCode.trim().compareTo("UZA")==0||planCode.trim().compareTo("TE04")==0||planCode.trim().compareTo("TE05")==0||planCode.trim().compareTo("TE08")==0||PlanType.isIndustrialPlan(planCode)){
				enSum=false;
			}
		}else{
			// if plan is TS,TU
			if(planCode.trim().compareTo("TS")==0||planCode.trim().compareTo("TU")==0){
				enSum=RiderType.isLife(riderType);
			}
			// if plan is TS1,TU1
			else if(planCode.trim().compareTo("TS1")==0||planCode.trim().compareTo("TU1")==0){
				enSum=RiderType.isLife(riderType);
			}
			else if((RiderType.isRp(riderType)||RiderType.isAcc1(riderType))&&(planCode.trim().compareTo("GE03")==0||planCode.trim().compareTo("GE04")==0)){
				enSum=true;
			}
		}
		return enSum;
	}

	/**
	 * Only a life rider can take a premium entry, and only on industrial, UL or ET plans, or on
	 * sum-from-premium plans with mode "1"; every other case returns false.
	 */
	public boolean isEnableToEnterPremium(String planCode,String riderType,String mode){
		boolean enPrm=false;
		if(RiderType.isLife(riderType)){
			if(PlanType.isIndustrialPlan(planCode)){
				enPrm=true;
			}else if(PlanType.isUL(planCode)){
				enPrm=true;
			}else if(planCode.trim().compareTo("ET")==0){
				enPrm=true;
			}else if(PlanType.isSumFromPremium(planCode)&&(mode.compareTo("1")==0)){
				enPrm=true;
			}
		}
		return enPrm;
	}


	public Object calculate(boolean fromPremium,String lifeSum,
		String planCode,String endowmentYear,String payYear,String mode,
		String riderType,String riderSum,
		String riderPrem,
		String age,String sex, String occRisk,
		Vector vRider,String parentAge,String parentSex){



		// Plan WZ stops here with a Message, so no sum or premium is worked out for it.
		if(planCode.compareTo("WZ")==0){
			return new Message(M.stou("ถ้าต้องการเปลี่ยนแปลง package ต้องไปแก้ไขที่สัญญาแนบท้าย รพ"));
		}

		// The AP4 sum is always three times the life sum, whatever was entered: a life sum of
		// 100000 gives a rider sum of 300000.
		if((RiderType.isAp4(riderType))){
			riderSum=M.multiply(lifeSum,"3",0);
		}
		String premium="0";
		String sum="0";
		String kbSum="0";
		String tempLifeSum=lifeSum;
		if(RiderType.isLife(riderType)){
			sum=riderSum;
			premium=riderPrem;
			TLPlan tlp = PlanSpec.getPlan(planCode);

			// Industrial plans read the sum from the plan table by premium. UZA sets the sum to
			// premium times 1.3, so 10000 becomes 13000, and other UL plans keep the entered sum.
			// ET stores tlp.premium's result as the sum. Sum-from-premium plans derive the sum
			// only when fromPremium is true. Every other plan computes the premium from the sum.
			if(PlanType.isIndustrialPlan(planCode)){
				sum=tlp.sum(sex,age,M.setlen(premium,4));
			}else if(PlanType.isUL(planCode)){
				if(planCode.compareTo("UZA")==0){
					sum=M.multiply(premium,"1.3",0);
				}
			}else if(planCode.trim().compareTo("ET")==0){
				sum=tlp.premium(sex,M.setlen(age,2),mode,M.setlen(premium,9));
			}else if(PlanType.isSumFromPremium(planCode.trim())&&fromPremium){
				sum=Insure.sumFromPremium(planCode,sex,M.setlen(age,2),mode,M.setlen(premium,9));
			}else{
				premium=tlp.premium(sex,M.setlen(age,2),mode,M.setlen(sum,9));
			}
			tempLifeSum=sum;

		}else{

			sum=riderSum;
			Record rec=getRecord(age,sex,planCode,endowmentYear,payYear,mode,occRisk,parentAge,parentSex);
			// Each vRider element is cast to String[], with the rider type at index 0 and its sum
			// at index 2; an element of any other shape throws ClassCastException. For example,
			// riders with sums 100000 and 50000 plus the KB rider itself give kbSum 150000.
			if(RiderType.isKb(riderType)){
				// KB premium is based on the sum of all non-KB riders
				for(int i=0;i<vRider.size();i++){
					String s[]=(String[])vRider.get(i);

					System.out.println("----------s0:"+s[0]);
					System.out.println("----------s1:"+s[1]);
					System.out.println("----------s2:"+s[2]);
					System.out.println("----------check is Kb:"+RiderType.isKb(M.stou(riderType)));
					if(!RiderType.isKb(s[0])){
						kbSum=M.addnum(kbSum,s[2]);
						System.out.println("--------------------- kbSum:"+kbSum);
					}
				}
				System.out.println("------------------------------- calculate KB !!!!!");
				premium=CalRiderPremium.calculate(rec,riderType,kbSum);
			}else if(RiderType.isAp4(riderType)){
				// AP4 is priced on the life sum, not on the tripled rider sum set above.
				premium=CalRiderPremium.calculate(rec,riderType,lifeSum);
			}else{
				premium=CalRiderPremium.calculate(rec,riderType,sum);
			}
		}
		// Sum always comes first and premium second; for non-life riders the sum is the one passed
		// in, except AP4.
		return new String[] {sum,premium};
	}


	/**
	 * Fills the record CalRiderPremium.calculate reads. rec.set('0') runs before the named fields,
	 * so it cannot overwrite them. The effective date is today's system date, so the same inputs
	 * can price differently on another day. Each input is also printed to standard output.
	 */
	public  Record getRecord(String age,String sex,String planCode,String endowmentYear,String payYear,String mode,String occRisk,String parentAge,String parentSex){
		Record rec=CalRiderPremium.getVarRec();
		rec.set('0');
		rec.set("age",age);
		rec.set("sex",sex);
		// parent age and sex
		rec.set("parentAge",parentAge);
		rec.set("parentSex",parentSex);

		rec.set("insureYear",endowmentYear);
		rec.set("payYear",payYear);
		rec.set("effectiveDate",DateInfo.sysDate());	/* Effective Date.*/
		rec.set("mode",mode);
		rec.set("occupationType",occRisk);

		rec.set("spouse","99");
		rec.set("children","99");
		rec.set("firstPayDate","00000000");

		rec.set("planCode",planCode);
		rec.set("planPA","");

		System.out.println("\tGet Rec => ");
		System.out.println("age:"+age);
		System.out.println("sex:"+sex);
		System.out.println("parentAge:"+parentAge);
		System.out.println("parentSex:"+parentSex);
		System.out.println("endowmentYear:"+endowmentYear);
		System.out.println("payYear:"+payYear);
		System.out.println("effectiveDate:"+DateInfo.sysDate());	/* Effective Date.*/
		System.out.println("mode:"+mode);
		System.out.println("occRisk:"+occRisk);

		System.out.println("spouse:99");
		System.out.println("children:99");
		System.out.println("firstPayDate:00000000");

		System.out.println("planCode:"+planCode);
		return rec;
	}

}
