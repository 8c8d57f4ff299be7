/*
 * Checks an effective-date string that must be at least ten characters, with month, day and year
 * at fixed positions, throwing InValidDataException when it is blank, too short, or rejected by
 * M.dateok.
 */
package utility.adc.validation.leadfile;

import manit.M;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;
import utility.support.DateInfo;

public class ValidateREF1 extends ValidateData{
	private String effectiveDate = "";
	
	public ValidateREF1(String effectiveDate){
		this.effectiveDate = (effectiveDate==null)?"":effectiveDate;
		this.lengthLimit = 10;
	}

	public void validate() throws Exception {
		if(lengthLimit==0) return;
		if(effectiveDate.trim().length()==0 || lengthLimit > effectiveDate.trim().length()) throw new InValidDataException("วันที่เริ่มสัญญาไม่ถูกต้อง");
		// For "03/15/2020" this takes "03", "15" and "2020" and checks "20200315" after
		// DateInfo.toBE; separators are never checked.
		String mm = effectiveDate.substring(0,2);
		String dd = effectiveDate.substring(3,5);
		String yyyy = effectiveDate.substring(6,10);
		boolean isDateOK = M.dateok(DateInfo.toBE(yyyy+mm+dd));
		if(!isDateOK) throw new InValidDataException("วันที่เริ่มสัญญาไม่ถูกต้อง");
	}

}
