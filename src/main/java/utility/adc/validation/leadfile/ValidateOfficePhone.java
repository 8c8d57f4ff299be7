package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed office phone to 50 characters; a blank value passes and the content isn't
 * checked.
 */
public class ValidateOfficePhone extends ValidateData{
	
	private String phoneNo="";
	
	public ValidateOfficePhone(String phoneNo){
		this.phoneNo=(phoneNo==null?"":phoneNo);
		lengthLimit=50;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// The limit here is higher than the home phone's 40, set in the constructor.
		if(lengthLimit<phoneNo.trim().length()){
			throw new InValidDataLengthException("ความยาวข้อมูลโทรศัพท์ที่ทำงานเกิน "+lengthLimit);
		}
	}

}
