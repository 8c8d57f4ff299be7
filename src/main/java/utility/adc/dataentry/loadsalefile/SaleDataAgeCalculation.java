package utility.adc.dataentry.loadsalefile;

import manit.M;

public class SaleDataAgeCalculation {
	
	/**
	 * Both dates must begin with a four-digit year; a string shorter than four characters makes
	 * substring throw.
	 */
	public String calAge(String birthDate, String effectiveDate, String productCode) {
		String tli = SaleDataCodeDescMapping.getProductCodeTLI(productCode);
		
		// age in years, taken from the year parts (yyyy) of both dates
		String startingYear = birthDate.substring(0, 4);
		String endingYear = effectiveDate.substring(0, 4);
		
		String age = M.setlen(M.subnum(endingYear, startingYear), 2);
		return age;
		
	}
	
	
}
