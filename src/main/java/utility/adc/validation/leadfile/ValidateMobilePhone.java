package utility.adc.validation.leadfile;

import manit.M;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;

/**
 * Requires a mobile number of exactly 10 characters that `M.numeric` accepts.
 */
public class ValidateMobilePhone extends ValidateData{
	
	private String phoneNo="";
	
	public ValidateMobilePhone(String phoneNo){
		this.phoneNo=(phoneNo==null?"":phoneNo);
		lengthLimit=10;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// `M.numeric` sees the untrimmed value while the length check uses the trimmed one.
		if(!M.numeric(phoneNo) || phoneNo.trim().length()!=lengthLimit){
			throw new InValidDataException("เบอร์โทรศัพท์มือถือระบุไม่ถูกต้อง");
		}

	}

}
