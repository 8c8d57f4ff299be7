/*
 * Formats one policy's detail record for this plan as a single pipe-separated line of text.
 * getStringPattern reads each field from the values table by key, in a fixed order. Dates go to
 * convertToFormatAD and amounts to toMoney, both from the PlanDetail base class. The HA amount
 * goes to showHASum. Other values are joined as they are, so a missing key becomes the text "null"
 * through Java string concatenation.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

import manit.M;

public class PT13Detail extends PlanDetail{

	@Override
	public String getStringPattern(int row,Hashtable<String,String> values){
		// The field order below is the record layout. The line starts with the detail value and
		// the row number, and every later field is found by its position, so adding or moving a
		// field shifts all the fields after it.
		String pattern = values.get("detail") + "|";
		pattern += row;
		// A fixed phone field, the same text as CommonHeaderData.CSC_TEL, placed before the policy
		// data.
		pattern += "|0 2000 0003";
		pattern += "|"+values.get("policyNo");
		pattern += "|"+values.get("plan");
		pattern += "|"+values.get("partnerTH");
		pattern += "|"+values.get("prename");
		pattern += "|"+values.get("name");
		pattern += "|"+values.get("surname");
		// Dates go through convertToFormatAD, which gives an empty field for blank input instead
		// of a formatted date.
		pattern += "|"+convertToFormatAD(values.get("effectiveDate"));
		pattern += "|"+values.get("address1");
		pattern += "|"+values.get("address2");
		pattern += "|"+values.get("address3");
		pattern += "|"+values.get("province");
		pattern += "|"+values.get("zipcode");
		pattern += "|"+values.get("certNo");
		pattern += "|"+convertToFormatAD(values.get("exportDate"));
		// Amounts go through toMoney: a missing key gives "-", numeric text is rounded to two
		// decimals and edited, and non-numeric text passes through unchanged.
		pattern += "|"+toMoney(values.get("ADB"));
		pattern += "|"+toMoney(values.get("TPD"));
		pattern += "|"+toMoney(values.get("SA"));
		pattern += "|"+toMoney(values.get("TTD"));
		pattern += "|"+toMoney(values.get("ME"));
		pattern += "|"+values.get("Benefitciary1");
		pattern += "|"+values.get("Benefitciary2");
		pattern += "|"+values.get("Benefitciary3");
		pattern += "|"+values.get("Benefitciary4");
		pattern += "|"+values.get("Relation1");
		pattern += "|"+values.get("Relation2");
		pattern += "|"+values.get("Relation3");
		pattern += "|"+values.get("Relation4");
		pattern += "|"+values.get("Percent1");
		pattern += "|"+values.get("Percent2");
		pattern += "|"+values.get("Percent3");
		pattern += "|"+values.get("Percent4");
		pattern += "|"+values.get("premium");
		pattern += "|"+values.get("modeOfPayment");
		pattern += "|"+values.get("gender");
		pattern += "|"+values.get("cardID");
		pattern += "|"+convertToFormatAD(values.get("dateOfBirth"));
		pattern += "|"+values.get("age");
		pattern += "|"+values.get("maxApplyAge");
		pattern += "|"+values.get("height");
		pattern += "|"+values.get("weight");
		pattern += "|"+values.get("tel");
		pattern += "|"+values.get("telOffice");
		pattern += "|"+values.get("telMobile");
		pattern += "|"+values.get("healthFlag1");	
		pattern += "|"+values.get("healthInfo1");
		pattern += "|"+values.get("healthFlag2");	
		pattern += "|"+values.get("healthInfo2");
		pattern += "|"+values.get("healthFlag3");	
		pattern += "|"+values.get("healthInfo3");
		pattern += "|"+values.get("healthFlag4");	
		pattern += "|"+values.get("healthInfo4");
		pattern += "|"+values.get("healthFlag5");	
		pattern += "|"+values.get("healthInfo5");
		pattern += "|"+values.get("healthFlagQ1");	
		pattern += "|"+values.get("healthInfoQ1");
		pattern += "|"+values.get("healthFlagQ2");	
		pattern += "|"+values.get("healthInfoQ2");
		pattern += "|"+values.get("healthFlagQ3");	
		pattern += "|"+values.get("healthInfoQ3");
		pattern += "|"+values.get("healthFlagQ4");	
		pattern += "|"+values.get("healthInfoQ4");
		pattern += "|"+values.get("healthFlagQ5");	
		pattern += "|"+values.get("healthInfoQ5");
		pattern += "|"+values.get("custsource");
		pattern += "|"+values.get("customerCode");
		pattern += "|"+values.get("accountNo");
		pattern += "|"+toMoney(values.get("death"));
		pattern += "|"+toMoney(values.get("TD"));
		pattern += "|"+toMoney(values.get("ADD"));
		// HA alone uses showHASum, so a numeric zero shows "-" rather than going through toMoney;
		// for example "0" gives "-" and "1500" gives toMoney("1500").
		pattern += "|"+showHASum(values.get("HA"));
		pattern += "|"+toMoney(values.get("HB"));
		pattern += "|"+toMoney(values.get("MC"));
		pattern += "|"+toMoney(values.get("MA"));
		pattern += "|"+toMoney(values.get("PA"));
		pattern += "|"+toMoney(values.get("HS"));
		pattern += "|"+toMoney(values.get("ICU"));
		pattern += "|"+convertToFormatAD(values.get("paidToDate"));
		pattern += "|"+convertToFormatAD(values.get("expireDate"));
		pattern += "|"+values.get("documentFlag");
		pattern += "|"+convertToFormatAD(values.get("cardEffectiveDate"));
		pattern += "|"+convertToFormatAD(values.get("cardExpireDate"));
		pattern += "|"+convertToFormatAD(values.get("printDate"));
		pattern += "|"+convertToFormatAD(values.get("CI"));
		pattern += "|"+values.get("email");
		pattern += "|"+values.get("Ref01");
		pattern += "|"+values.get("Ref02");
		pattern += "|"+values.get("Ref03");
		pattern += "|"+values.get("Ref04");
		pattern += "|"+toMoney(values.get("Ref05"));
		pattern += "|"+toMoney(values.get("Ref06"));
		pattern += "|"+toMoney(values.get("Ref07"));
		pattern += "|"+toMoney(values.get("Ref08"));
		pattern += "|"+values.get("Ref09");
		pattern += "|"+values.get("Ref10");
		pattern += "|"+values.get("Ref11");
		pattern += "|"+values.get("Ref12");
		pattern += "|"+values.get("Ref13");
		pattern += "|"+values.get("Ref14");
		pattern += "|"+values.get("Ref15");
		pattern += "|"+values.get("Ref16");
		pattern += "|"+values.get("Ref17");
		pattern += "|"+values.get("Ref18");
		pattern += "|"+values.get("Ref19");
		pattern += "|"+values.get("Ref20");
		// There is no trailing separator, so the line ends with the Ref20 value.
		return pattern;
	}
	
	// "-" when the HA sum is not numeric or is zero, otherwise the money format
	private String showHASum(String value) {
		// Integer.parseInt runs only after M.numeric has accepted the text.
		return  (M.numeric(value))? (Integer.parseInt(value) == 0)?"-":toMoney(value): "-";
	}

}
