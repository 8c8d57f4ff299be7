/*
 * Base for the per-plan detail formatters: subclasses build the line in getStringPattern and use
 * the shared date and money helpers, while isPlanMatched compares against PLANCODE, which stays
 * empty unless a subclass sets it.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

import manit.M;

import utility.support.DateInfo;

public abstract class PlanDetail {
	
	protected String PLANCODE = "";
	
	public boolean isPlanMatched(String planCode){
		if (PLANCODE.equals(planCode)) {
			return true;
		}
		return false;
	}
	
	abstract public String getStringPattern(int row,Hashtable<String,String> values);   

	
	protected String convertToFormatAD(String date){
    	if( M.itis(date, '0') || date.trim().length()==0){
    		return "";
    	}
    	String ad = DateInfo.toAD(date);
    	String form = DateInfo.formatDate(1,ad);
    	return form;
    }
	
	protected String toMoney(String val){
		// Null is checked first because the later steps call methods on the value.
		if(val == null){
			return "-";
		}
		if(M.itis(val, '0')){
			return "0.00";
		}
		if(val.trim().length()==0){
			return "-";
		}
		if( !M.numeric(val)){
			// ถ้าไม่ใช่ ตัวเลข ให้ return ค่า param ตัวเดิม
			return val;
		}
		
		String cval = M.multiply(val, "1", 2);
		cval = M.edits(cval);
		return cval;
	}

}
