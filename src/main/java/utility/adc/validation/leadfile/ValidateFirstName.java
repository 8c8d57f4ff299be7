package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed first name to 30 characters; a blank value passes.
 */
public class ValidateFirstName extends ValidateData{
	
	private String firstName="";
	
	public ValidateFirstName(String firstName){
		this.firstName=(firstName==null?"":firstName);
		lengthLimit=30;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// Surrounding spaces are ignored, so only the trimmed length counts.
		if(lengthLimit<firstName.trim().length()){
			throw new InValidDataLengthException("ความยาวชื่อเกิน "+lengthLimit);
		}
	}

}
