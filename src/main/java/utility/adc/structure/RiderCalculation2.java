/*
 * Computes only the premium of a rider, along with rules for which inputs a screen may accept. The
 * rider sum is open or locked by plan and rider type, and the premium is never enterable.
 * calculate rejects some inputs with a Message; otherwise it builds a record with getRecord and
 * returns CalRiderPremium's premium as a String, so callers must check which type came back.
 */
package utility.adc.structure;

import insure.CalRiderPremium;
import insure.PlanType;
import insure.RiderType;

import manit.M;
import manit.Record;

import utility.support.DateInfo;

public class RiderCalculation2{

	/**
	 * The sum is open unless any listed case holds. These are plans TU, TW, TU1 and TW1; TP or TP1
	 * with an RP rider; TE03 with an HA rider; WZ with a non-RP rider; any industrial plan; or a
	 * rider in the SP or VIP families.
	 */
	public boolean isEnableToEnterSum(String planCode,String riderType){
		boolean enSum=false;

		if(!((planCode.trim().compareTo("TU")==0)
			||(planCode.compareTo("TW")==0)
			||(planCode.trim().compareTo("TU1")==0)
			||(planCode.compareTo("TW1")==0)
			||((planCode.trim().compareTo("TP")==0)&&(RiderType.isRp(riderType)))
			||((planCode.trim().compareTo("TP1")==0)&&(RiderType.isRp(riderType)))
			||((planCode.trim().compareTo("TE03")==0)&&(RiderType.isHA(riderType)))
			||((planCode.trim().compareTo("WZ")==0)&&(!RiderType.isRp(riderType)))
			||PlanType.isIndustrialPlan(planCode)
			||RiderType.isAnySP(riderType)
			||RiderType.isVip(riderType)
			||RiderType.isSmartVip(riderType)
			||RiderType.isVipDeduct(riderType)
			||RiderType.isSPGold(riderType)
			||RiderType.isSP2(riderType)
			)){
			enSum=true;
		}

		return enSum;
	}

	public boolean isEnableToEnterPremium(String planCode,String riderType,String mode){		
		return false;
	}


	public Object calculate(
		String planCode,String lifeSum,
		String endowmentYear,String payYear,String mode,
		String riderType,String riderSum,
		String age,String sex, String occRisk,
		String parentAge,String parentSex){

		// On plan WZ only RP riders are priced here; every other rider gets the Message.
		if(planCode.compareTo("WZ")==0&&!RiderType.isRp(riderType)){
			return new Message(M.stou("ถ้าต้องการเปลี่ยนแปลง package ต้องไปแก้ไขที่สัญญาแนบท้าย รพ"));
		}

		// The life sum must be a whole multiple of 10000 unless the plan is industrial. For
		// example, 150000 passes, while 155000 leaves 5000 and returns the Message.
		if((M.ctoi(lifeSum)%10000)>0&&!PlanType.isIndustrialPlan(planCode)){
			return new Message(M.stou("เป็นการซื้อด้วยเบี้ยประกันไม่สามารถซื้อสัญญาแนบท้ายได้"));
		}
		Record rec=getRecord(M.setlen(age,2),sex,planCode,endowmentYear,payYear,mode,occRisk,parentAge,parentSex);
		String prem=CalRiderPremium.calculate(rec,riderType,riderSum);
		// Industrial plans still go through the calculation, but their premium is always returned
		// as "0".
		if(PlanType.isIndustrialPlan(planCode)){
			prem="0";
		}
		return prem;
	}


	/**
	 * Same record layout as RiderCalculation1.getRecord, without the logging; the effective date
	 * is today's system date.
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

		return rec;
	}

}
