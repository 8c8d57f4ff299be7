package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed cycle field to 2 characters; a blank value passes.
 */
public class ValidateCycle extends ValidateData{
	
	private String cycle="";
	
	public ValidateCycle(String cycle){
		this.cycle=(cycle==null?"":cycle);
		lengthLimit=2;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// "123" has 3 characters, which exceeds 2, so it throws.
		if(lengthLimit<cycle.trim().length()){
			throw new InValidDataLengthException("ความยาว cycle เกิน "+lengthLimit);
		}
	}

}
