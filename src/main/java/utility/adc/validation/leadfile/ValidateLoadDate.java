package utility.adc.validation.leadfile;

import manit.M;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;

/**
 * Checks an optional load date in MM?DD?YYYY layout and accepts it only if `M.dateok` accepts the
 * rebuilt date.
 */
public class ValidateLoadDate extends ValidateData{
	
	private String loadDate="";
	
	public ValidateLoadDate(String loadDate){
		this.loadDate=(loadDate==null?"":loadDate);
		lengthLimit=10;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		// A blank load date is allowed and skips every later check.
		if(loadDate.trim().length()==0)
			return;
	
		if(lengthLimit>loadDate.trim().length()){
			throw new InValidDataException("Load_date ระบุไม่ถูกต้อง");
		}
		String mm=loadDate.substring(0, 2);
		String dd=loadDate.substring(3, 5);
		String yyyy=loadDate.substring(6, 10);
		// "01/31/2024" becomes "20240131" and, unlike the birth date, is checked without
		// `DateInfo.toBE`.
		if(!manit.M.dateok(yyyy+mm+dd)){
			throw new InValidDataException("Load_date ระบุไม่ถูกต้อง");
		}
	}

}
