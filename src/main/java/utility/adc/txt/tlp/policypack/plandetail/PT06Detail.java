/*
 * Builds one pipe-delimited detail line for a policy from a string-keyed Hashtable, with the
 * values in a fixed column order. It follows the same layout as the 48-column PT05 line but
 * differs in two places. The first column's prefix is read from the map rather than fixed. Ten
 * extra amount columns sit between accountNo and printDate. Dates go through the inherited
 * convertToFormatAD and amounts through toMoney.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class PT06Detail extends PlanDetail{
	
	/**
	 * Columns are positional, so any reordered or inserted line shifts every later field for
	 * whatever reads this line.
	 */
	@Override
	public String getStringPattern(int row, Hashtable<String, String> h){
		String pattern = "";
		
		// The prefix comes from the "detail" entry, so with detail "D" and row 3 the line starts
		// "D3". Without that key it starts "null3".
		pattern += h.get("detail")+row;
		pattern +="|0 2000 0000";
		pattern +="|"+h.get("policyNo");
		pattern +="|"+h.get("plan");
		pattern +="|"+h.get("partnerTH");
		pattern +="|"+h.get("name");
		pattern +="|"+h.get("surname");
		pattern +="|"+convertToFormatAD(h.get("effectiveDate"));
				
		pattern +="|"+h.get("address1");
		pattern +="|"+h.get("address2");
		pattern +="|"+h.get("address3");
		pattern +="|"+h.get("province");
		pattern +="|"+h.get("zipcode");
		pattern +="|"+h.get("certNo");
		pattern +="|"+convertToFormatAD(h.get("exportDate"));
		pattern +="|"+toMoney(h.get("ADB"));
		pattern +="|"+toMoney(h.get("TPD"));
		pattern +="|"+toMoney(h.get("SA"));
		pattern +="|"+toMoney(h.get("TTD"));
		pattern +="|"+toMoney(h.get("ME"));

		pattern +="|"+h.get("Benefitciary1");
		pattern +="|"+h.get("Benefitciary2");
		pattern +="|"+h.get("Benefitciary3");
		pattern +="|"+h.get("Relation1");
		pattern +="|"+h.get("Relation2");
		pattern +="|"+h.get("Relation3");
		pattern +="|"+h.get("premium");
		pattern +="|"+h.get("modeOfPayment");
		pattern +="|"+h.get("gender");
		pattern +="|"+h.get("cardID");
				
		pattern +="|"+convertToFormatAD(h.get("dateOfBirth"));
		pattern +="|"+h.get("age");
		pattern +="|"+h.get("maxApplyAge");
		pattern +="|"+h.get("height");
		pattern +="|"+h.get("weight");
		pattern +="|"+h.get("tel");
		pattern +="|"+h.get("telOffice");
		pattern +="|"+h.get("telMobile");
		pattern +="|"+h.get("healthInfo1");
		pattern +="|"+h.get("custsource");
		pattern +="|"+h.get("accountNo");
		// These ten amount columns (death through ICU) are what make this layout 58 columns
		// instead of 48.
		pattern +="|"+toMoney(h.get("death"));
		pattern +="|"+toMoney(h.get("TD"));
		pattern +="|"+toMoney(h.get("ADD"));
		pattern +="|"+toMoney(h.get("HA"));
		pattern +="|"+toMoney(h.get("HB"));
		pattern +="|"+toMoney(h.get("MC"));
		pattern +="|"+toMoney(h.get("MA"));
		pattern +="|"+toMoney(h.get("PA"));
		pattern +="|"+toMoney(h.get("HS"));
		pattern +="|"+toMoney(h.get("ICU"));
		pattern +="|"+convertToFormatAD(h.get("printDate"));
		
		pattern +="|"+h.get("Benefitciary4");
		pattern +="|"+h.get("Relation4");
		pattern +="|"+h.get("Percent1");
		pattern +="|"+h.get("Percent2");
		pattern +="|"+h.get("Percent3");
		pattern +="|"+h.get("Percent4");
		
		
		// The result has 58 columns and 57 pipes, with no terminator. Any absent key yields the
		// literal text "null" in its column.
		return pattern;
	}

	
	


}
