package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed control field to 1 character; a blank value passes.
 */
public class ValidateControl extends ValidateData{
	
	private String control="";
	
	public ValidateControl(String control){
		this.control=(control==null?"":control);
		lengthLimit=1;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// Throws the length exception, not the data exception, so callers can tell an over-long
		// value from an invalid one.
		if(lengthLimit<control.trim().length()){
			throw new InValidDataLengthException("ความยาว Control เกิน "+lengthLimit);
		}
	}

}
