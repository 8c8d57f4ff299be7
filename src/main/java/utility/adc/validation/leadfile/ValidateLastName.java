package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed last name to 30 characters; a blank value passes.
 */
public class ValidateLastName extends ValidateData{
	
	private String lastName="";
	
	public ValidateLastName(String lastName){
		this.lastName=(lastName==null?"":lastName);
		lengthLimit=30;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// A 31-character trimmed surname throws with the limit in the message.
		if(lengthLimit<lastName.trim().length()){
			throw new InValidDataLengthException("ความยาวนามสกุลเกิน "+lengthLimit);
		}
	}

}
