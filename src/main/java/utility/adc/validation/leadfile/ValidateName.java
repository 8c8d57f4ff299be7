package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;
import utility.adc.validation.leadfile.exception.InValidDataLengthException;

/**
 * Checks a combined title, first name and surname string with a 50-character limit.
 */
public class ValidateName extends ValidateData{
	
	private String name="";
	
	public ValidateName(String name){
		this.name=(name==null?"":name);
		lengthLimit=50;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		if(name.trim().length()==0){
			throw new InValidDataException("คำนำหน้า ชื่อ-สกุล ไม่ถูกต้อง");
		}else if(name.trim().split(" ").length<3){
			throw new InValidDataException("คำนำหน้า ชื่อ-สกุล ไม่ถูกต้อง");
		}
		// The length limit is checked only after the structure checks pass.
		if(lengthLimit<name.trim().length()){
			throw new InValidDataLengthException("ความยาวข้อมูล คำนำหน้า ชื่อ-สกุล เกิน "+lengthLimit);
		}
	}

}
