package utility.adc.validation.leadfile;

import manit.M;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;

/**
 * Requires a citizen ID of exactly 13 characters that `M.numeric` accepts.
 */
public class ValidateCitizenID extends ValidateData{
	
	private String citizenID="";
	
	public ValidateCitizenID(String citizenID){
		this.citizenID=(citizenID==null?"":citizenID);
		lengthLimit=13;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		// Both the numeric check and the length check use the trimmed value; a blank ID fails the
		// length check.
		if(!M.numeric(citizenID.trim()) || lengthLimit!=citizenID.trim().length()){
			throw new InValidDataException("หมายเลขบัตรประชาชนไม่ถูกต้อง");
		}
	}

}
