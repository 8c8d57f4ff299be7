package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Requires a gender code found in "F|M" after trimming and upper-casing, with a 1-character limit.
 */
public class ValidateGender extends ValidateData{
	
	private String gender="";
	
	public ValidateGender(String gender){
		this.gender=(gender==null?"":gender);
		lengthLimit=1;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// A case-insensitive match, so "m" is accepted; this value check runs before the length
		// check.
		if(gender.trim().length()==0 || "F|M".indexOf(gender.trim().toUpperCase())<0){
			throw new InValidDataException("เพศระบุไม่ถูกต้อง");
		}
		
		// Rejects longer substrings that the search above accepts, such as "F|".
		if(lengthLimit<gender.trim().length()){
			throw new InValidDataLengthException("ความยาวข้อมูลเพศเกิน "+lengthLimit);
		}
	}

}
