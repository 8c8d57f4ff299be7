/*
 * Maps car and financial-product codes to names and back. The financial-product lookups scan
 * FINANCIAL_PRODUCT_BIGCAR, and the car-type lookups scan a table that carType builds afresh on
 * each call. Every lookup returns an empty string on no match and ignores hqBranch and compCode.
 */
package utility.underwrite.bankassurecomps;

import manit.M;

public class CarType {
	public static String CARTYPE_NEW = "1";
	public static String CARTYPE_OLD = "2";
	
	public static final String[][] FINANCIAL_PRODUCT_BIGCAR = { 
			{"1", M.stou("HP")},
			{"2", M.stou("CP")}};

	public static String getFinancialProductName(String hqBranch, String compCode, String code) {
		for (int i = 0; i < FINANCIAL_PRODUCT_BIGCAR.length; i++) {
			if (FINANCIAL_PRODUCT_BIGCAR[i][0].compareTo(code) == 0) {
				return FINANCIAL_PRODUCT_BIGCAR[i][1];
			}
		}
		return "";
	}
	
	public static String getFinancialProductCode(String hqBranch, String compCode, String name) {
		for (int i = 0; i < FINANCIAL_PRODUCT_BIGCAR.length; i++) {
			if (FINANCIAL_PRODUCT_BIGCAR[i][1].compareTo(name) == 0) {
				return FINANCIAL_PRODUCT_BIGCAR[i][0];
			}
		}
		return "";
	}
	
	/**
	 * Returns 2, the used-car code in carType, for the ORICO and MICRO partners, and an empty
	 * string for any other bank code.
	 */
	public static String fixCarType(String bankCode) {		
		if  (bankCode.compareTo(PartnerConfig.ORICO) == 0 ||
				bankCode.compareTo(PartnerConfig.MICRO) == 0) {
			return "2";
		}
		return "";
	}

	public static String[][] carType(String hqBranch, String compCode) {

		return new String[][] {
				{ "1", "N", "New Car" },
				{ "2", "O", "Used Car" } };

	}

	/**
	 * Example: N gives 1 and O gives 2, while lowercase n gives an empty string.
	 */
	public static String getCarTypeCodeByChar(String hqBranch, String compCode, String carTypeChar) {
		String[][] carType = carType(hqBranch, compCode);
		for (int i = 0; i < carType.length; i++) {
			if (carType[i][1].compareTo(carTypeChar) == 0) {
				return carType[i][0];
			}
		}
		return "";
	}
	
	public static String getCarTypeName(String hqBranch, String compCode, String carCode) {
		String[][] carType = carType(hqBranch, compCode);
		for (int i = 0; i < carType.length; i++) {
			if (carType[i][0].compareTo(carCode) == 0) {
				return carType[i][2];
			}
		}
		return "";
	}
	
}
