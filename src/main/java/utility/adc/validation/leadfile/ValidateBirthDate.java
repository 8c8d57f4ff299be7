package utility.adc.validation.leadfile;

import manit.M;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;
import utility.support.DateInfo;

/**
 * Checks a birth date in MM?DD?YYYY layout, with separators at positions 2 and 5, and checks that
 * it falls on or before the effective date.
 */
public class ValidateBirthDate extends ValidateData{
	
	private String birthDate="";
	private String effectiveDate="";
	
	public ValidateBirthDate(String birthDate,String effectiveDate){
		this.birthDate=(birthDate==null?"":birthDate);
		this.effectiveDate=(effectiveDate==null?"":effectiveDate);
		lengthLimit=10;
	}

	@Override
	public void validate() throws Exception {
		if(lengthLimit==0)
			return;
		
		if(birthDate.trim().length()==0){
			throw new InValidDataException("วันเดือนปีเกิดระบุไม่ถูกต้อง");
		}else if(lengthLimit>birthDate.trim().length()){
			throw new InValidDataException("วันเดือนปีเกิดระบุไม่ถูกต้อง");
		}
		String bmm=birthDate.substring(0, 2);
		String bdd=birthDate.substring(3, 5);
		String byyyy=birthDate.substring(6, 10);
		// "05/21/1990" is rebuilt as "19900521" and passed through `DateInfo.toBE` before
		// `M.dateok`.
		if(!manit.M.dateok(DateInfo.toBE(byyyy+bmm+bdd))){
			throw new InValidDataException("วันเดือนปีเกิดระบุไม่ถูกต้อง");
		}
		// The effective date is validated first so the substrings below can rely on its layout.
		new ValidateREF1(effectiveDate).validate();
		
		// check birth_date <= refl_date
		String emm=effectiveDate.substring(0, 2);
		String edd=effectiveDate.substring(3, 5);
		String eyyyy=effectiveDate.substring(6, 10);
		
		// Fixed-width yyyyMMdd strings compare lexically in date order. For example, "19900521"
		// against "20240101" passes, and an equal date also passes.
		if((byyyy+bmm+bdd).compareTo(eyyyy+emm+edd)>0){
			throw new InValidDataException("วันเดือนปีเกิดเกินวันที่เริ่มสัญญา");
		}
		
	}

}
