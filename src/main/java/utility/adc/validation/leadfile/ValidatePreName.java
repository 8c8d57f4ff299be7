package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Limits the trimmed name title to 30 characters; a blank value passes.
 */
public class ValidatePreName extends ValidateData{
	
	private String preName="";
	
	public ValidatePreName(String preName){
		this.preName=(preName==null?"":preName);
		lengthLimit=30;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// Only the trimmed length is enforced; the title text isn't checked against any list.
		if(lengthLimit<preName.trim().length()){
			throw new InValidDataLengthException("ความยาวคำนำหน้าชื่อเกิน "+lengthLimit);
		}

	}

}
