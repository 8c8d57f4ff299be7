package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed home phone to 40 characters; a blank value passes and the content isn't
 * checked.
 */
public class ValidateHomePhone extends ValidateData{
	
	private String phoneNo="";
	
	public ValidateHomePhone(String phoneNo){
		this.phoneNo=(phoneNo==null?"":phoneNo);
		lengthLimit=40;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// Only length is enforced here; whether at least one number is present is left to
		// `ValidateAtLeastOnePhoneNo`.
		if(lengthLimit<phoneNo.trim().length()){
			throw new InValidDataLengthException("ความยาวข้อมูลโทรศัพท์บ้านเกิน "+lengthLimit);
		}
	}

}
