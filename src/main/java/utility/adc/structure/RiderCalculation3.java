/*
 * The least restrictive rider pricing rules: the sum may always be entered and the premium never.
 * calculate returns a Message for plan WZ and otherwise the premium String from
 * CalRiderPremium.calculate, using a record built by getRecord. Callers must check which of the
 * two came back.
 */
package utility.adc.structure;

import insure.CalRiderPremium;

import manit.M;
import manit.Record;

import utility.support.DateInfo;

public class RiderCalculation3{


    public boolean isEnableToEnterSum(String planCode,String riderType){
         return true;
    }
    public boolean isEnableToEnterPremium(String planCode,String riderType,String mode){		
         return false;
    }

    /**
     * Unlike RiderCalculation2 there is no life-sum check; only WZ is refused, and the age is
     * passed through M.setlen(age,2) before the record is built.
     */
    public Object calculate(String planCode,String endowmentYear,String payYear,String mode,String riderType,String riderSum,String age,String sex,String occRisk,String parentAge,String parentSex){

        if(planCode.compareTo("WZ")==0){
            return new Message(M.stou("ถ้าต้องการเปลี่ยนแปลง package ต้องไปแก้ไขที่สัญญาแนบท้าย รพ"));
        }
        Record rec=getRecord(M.setlen(age,2),sex,planCode,endowmentYear,payYear,mode,occRisk,parentAge,parentSex);
        String prem=CalRiderPremium.calculate(rec,riderType,riderSum);
         return prem;
    }


    /**
     * Same fields as the other getRecord methods; the effective date is taken from the system date
     * at call time.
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
