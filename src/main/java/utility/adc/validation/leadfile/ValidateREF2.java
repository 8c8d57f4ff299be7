/*
 * Rejects a reference whose trimmed length exceeds lengthLimit (ten here) with
 * InValidDataLengthException; null counts as empty, and a zero limit skips the check.
 */
package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

public class ValidateREF2 extends ValidateData{
	private String ref2 = "";
	
	public ValidateREF2(String ref2){
		this.ref2 = (ref2==null)?"":ref2;
		this.lengthLimit = 10;
	}

	public void validate() throws Exception {
		if(lengthLimit==0) return;
		if(lengthLimit<ref2.trim().length()) throw new InValidDataLengthException("ความยาว Control เกิน "+lengthLimit);
	}
	

}
