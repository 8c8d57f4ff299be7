package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;
import utility.adc.validation.leadfile.exception.MarriageStatusNotMatchException;

/**
 * Checks a 1-character marital status code against S, M, W or D, case-insensitively.
 */
public class ValidateMarriageStatus extends ValidateData{
	
	private String status="";
	
	public ValidateMarriageStatus(String status){
		this.status=(status==null?"":status);
		lengthLimit=1;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// Length is checked before the code lookup, so "SM" gets the length exception.
		if(lengthLimit<status.trim().length()){
			throw new InValidDataLengthException("ความยาวข้อมูลสถานะแต่งงานเกิน "+lengthLimit);
		}
		
		// An unknown code throws `MarriageStatusNotMatchException`. A blank value passes, because
		// `indexOf` of an empty string returns 0.
		if("S|M|W|D".indexOf(status.trim().toUpperCase())<0){
			throw new MarriageStatusNotMatchException("ไม่พบสถานะแต่งงาน");
		}
	}

}
