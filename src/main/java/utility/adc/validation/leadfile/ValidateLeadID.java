package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed lead ID to 20 characters; a blank value passes.
 */
public class ValidateLeadID extends ValidateData{
	
	private String leadID="";
	
	public ValidateLeadID(String leadID){
		this.leadID=(leadID==null?"":leadID);
		lengthLimit=20;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// Only the length is checked, not the characters the ID contains.
		if(lengthLimit<leadID.trim().length()){
			throw new InValidDataLengthException("ความยาว Lead เกิน "+lengthLimit);
		}
	}

}
