package utility.adc.validation.leadfile;

import utility.adc.validation.ValidateData;
import utility.adc.validation.leadfile.exception.InValidDataException;

/**
 * Fails when the home, mobile and office numbers are all blank after trimming.
 */
public class ValidateAtLeastOnePhoneNo extends ValidateData{
	
	/**
	 * Constructor arguments are stored without null replacement, so a null number makes `validate`
	 * throw a `NullPointerException`.
	 */
	private String homePhone="",mobilePhone="",officePhone="";
	
	public ValidateAtLeastOnePhoneNo(String homePhone,String mobilePhone,String officePhone){
		this.homePhone=homePhone;
		this.mobilePhone=mobilePhone;
		this.officePhone=officePhone;
	}

	@Override
	public void validate() throws Exception {
		// Any single non-blank number passes, e.g. only a mobile "0812345678" gives a sum of 10.
		if((homePhone.trim().length()+mobilePhone.trim().length()+officePhone.trim().length())==0){
			throw new InValidDataException("ต้องระบุเบอร์โทรศัพท์อย่างน้อย 1 เบอร์");
		}
	}

}
