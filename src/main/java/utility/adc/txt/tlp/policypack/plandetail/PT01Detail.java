/*
 * Turns one plan record, held as a map of named string values, into a single pipe-delimited text
 * line. getStringPattern appends the fields in a fixed order: the record's detail value, the
 * caller's reference number, a constant third column, then the policy, insured person, coverage,
 * beneficiary, health, reference and address values. Dates go through the inherited
 * convertToFormatAD and amounts through the inherited toMoney before they are joined, and every
 * other value is written as the map holds it. PT03Detail and PT04Detail return this line
 * unchanged, while PT02Detail rebuilds its own copy of the same order.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

/**
 * Builds the pipe-delimited detail line for a plan record.
 *
 */
public class PT01Detail extends PlanDetail {

	/**
	 * Returns 120 columns joined by 119 pipes, so each value's position in the output is set by
	 * the order of the appends below. Inserting, removing or moving a line shifts every later
	 * column. A key missing from the map makes get return null, and string concatenation then
	 * writes the text null into that column rather than leaving it empty.
	 */
	@Override
	public String getStringPattern(int refID, Hashtable<String, String> hashDetail) {
		// The detail value takes the first column, and if it is absent the line begins with the
		// text null. For example, refID 7 and detail D give the prefix D|7|0 2054 8444| ahead of
		// the policy number.
		String line = hashDetail.get("detail");
		line += "|" + refID;
		line += "|0 2054 8444";
		line += "|" + hashDetail.get("policyNo");
		line += "|" + hashDetail.get("plan");
		line += "|" + hashDetail.get("partnerTH");
		line += "|" + hashDetail.get("name");
		line += "|" + hashDetail.get("surname");
		// Each date column is passed through the inherited convertToFormatAD, and the same call is
		// made for the export, birth, paid-to, expiry, card and print dates further down.
		line += "|" + convertToFormatAD(hashDetail.get("effectiveDate"));
		line += "|" + hashDetail.get("address1");
		line += "|" + hashDetail.get("address2");
		line += "|" + hashDetail.get("address3");
		line += "|" + hashDetail.get("province");
		line += "|" + hashDetail.get("zipcode");
		line += "|" + hashDetail.get("certNo");
		line += "|" + convertToFormatAD(hashDetail.get("exportDate"));
		// Coverage amounts go through the inherited toMoney and are written exactly as it returns
		// them; PT02Detail strips commas from these same columns.
		line += "|" + toMoney(hashDetail.get("ADB"));
		line += "|" + toMoney(hashDetail.get("TPD"));
		line += "|" + toMoney(hashDetail.get("SA"));
		line += "|" + toMoney(hashDetail.get("TTD"));
		line += "|" + toMoney(hashDetail.get("ME"));
		line += "|" + hashDetail.get("Benefitciary1");
		line += "|" + hashDetail.get("Benefitciary2");
		line += "|" + hashDetail.get("Benefitciary3");
		line += "|" + hashDetail.get("Benefitciary4");
		line += "|" + hashDetail.get("Relation1");
		line += "|" + hashDetail.get("Relation2");
		line += "|" + hashDetail.get("Relation3");
		line += "|" + hashDetail.get("Relation4");
		line += "|" + hashDetail.get("Percent1");
		line += "|" + hashDetail.get("Percent2");
		line += "|" + hashDetail.get("Percent3");
		line += "|" + hashDetail.get("Percent4");
		// In this layout the premium also goes through toMoney, whereas PT02Detail writes it
		// exactly as the map holds it.
		line += "|" + toMoney(hashDetail.get("premium"));
		line += "|" + hashDetail.get("modeOfPayment");
		line += "|" + hashDetail.get("gender");
		line += "|" + hashDetail.get("cardID");
		line += "|" + convertToFormatAD(hashDetail.get("dateOfBirth"));
		line += "|" + hashDetail.get("age");
		line += "|" + hashDetail.get("maxApplyAge");
		line += "|" + hashDetail.get("height");
		line += "|" + hashDetail.get("weight");
		line += "|" + hashDetail.get("tel");
		line += "|" + hashDetail.get("telOffice");
		line += "|" + hashDetail.get("telMobile");
		line += "|" + hashDetail.get("healthFlag1");
		line += "|" + hashDetail.get("healthInfo1");
		line += "|" + hashDetail.get("healthFlag2");
		line += "|" + hashDetail.get("healthInfo2");
		line += "|" + hashDetail.get("healthFlag3");
		line += "|" + hashDetail.get("healthInfo3");
		line += "|" + hashDetail.get("healthFlag4");
		line += "|" + hashDetail.get("healthInfo4");
		line += "|" + hashDetail.get("healthFlag5");
		line += "|" + hashDetail.get("healthInfo5");
		line += "|" + hashDetail.get("healthFlagQ1");
		line += "|" + hashDetail.get("healthInfoQ1");
		line += "|" + hashDetail.get("healthFlagQ2");
		line += "|" + hashDetail.get("healthInfoQ2");
		line += "|" + hashDetail.get("healthFlagQ3");
		line += "|" + hashDetail.get("healthInfoQ3");
		line += "|" + hashDetail.get("healthFlagQ4");
		line += "|" + hashDetail.get("healthInfoQ4");
		line += "|" + hashDetail.get("healthFlagQ5");
		line += "|" + hashDetail.get("healthInfoQ5");
		line += "|" + hashDetail.get("custsource");
		line += "|" + hashDetail.get("accountNo");
		line += "|" + toMoney(hashDetail.get("death"));
		line += "|" + toMoney(hashDetail.get("TD"));
		line += "|" + toMoney(hashDetail.get("ADD"));
		line += "|" + toMoney(hashDetail.get("HA"));
		line += "|" + toMoney(hashDetail.get("HB"));
		line += "|" + toMoney(hashDetail.get("MC"));
		line += "|" + toMoney(hashDetail.get("MA"));
		line += "|" + toMoney(hashDetail.get("PA"));
		line += "|" + toMoney(hashDetail.get("HS"));
		line += "|" + toMoney(hashDetail.get("ICU"));
		line += "|" + convertToFormatAD(hashDetail.get("paidToDate"));
		line += "|" + convertToFormatAD(hashDetail.get("expireDate"));
		line += "|" + hashDetail.get("documentFlag");
		line += "|" + convertToFormatAD(hashDetail.get("cardEffectiveDate"));
		line += "|" + convertToFormatAD(hashDetail.get("cardExpireDate"));
		line += "|" + convertToFormatAD(hashDetail.get("printDate"));
		line += "|" + toMoney(hashDetail.get("CI"));
		
		// The ten reference columns follow the CI amount and come before the registered and
		// current address blocks, each of which keeps its own fixed column order.
		line += "|" + hashDetail.get("Ref01");
		line += "|" + hashDetail.get("Ref02");
		line += "|" + hashDetail.get("Ref03");
		line += "|" + hashDetail.get("Ref04");
		line += "|" + hashDetail.get("Ref05");
		line += "|" + hashDetail.get("Ref06");
		line += "|" + hashDetail.get("Ref07");
		System.out.println("check ref07 " + hashDetail.get("Ref07"));
		line += "|" + hashDetail.get("Ref08");
		line += "|" + hashDetail.get("Ref09");
		line += "|" + hashDetail.get("Ref10");
		line += "|" + hashDetail.get("Reg_Banlayktee");
		line += "|" + hashDetail.get("Reg_Moobaan_Aakaan");
		line += "|" + hashDetail.get("Reg_Mootee");
		line += "|" + hashDetail.get("Reg_Dtrok_Soi");
		line += "|" + hashDetail.get("Reg_Thanon");
		line += "|" + hashDetail.get("Reg_Tambon_kwaeng");
		line += "|" + hashDetail.get("Reg_Amphoe_khet");
		line += "|" + hashDetail.get("Reg_Jangwat");
		line += "|" + hashDetail.get("Reg_Postcode");
		line += "|" + hashDetail.get("Reg_Homephone");
		line += "|" + hashDetail.get("Reg_Mobilephone");
		line += "|" + hashDetail.get("Reg_Email");
		line += "|" + hashDetail.get("Cur_Banlayktee");
		line += "|" + hashDetail.get("Cur_Moobaan_Aakaan");
		line += "|" + hashDetail.get("Cur_Mootee");
		line += "|" + hashDetail.get("Cur_Dtrok_Soi");
		line += "|" + hashDetail.get("Cur_Thanon");
		line += "|" + hashDetail.get("Cur_Tambon_kwaeng");
		line += "|" + hashDetail.get("Cur_Amphoe_khet");
		line += "|" + hashDetail.get("Cur_Jangwat");
		line += "|" + hashDetail.get("Cur_Postcode");
		line += "|" + hashDetail.get("Cur_Homephone");
		line += "|" + hashDetail.get("Cur_Mobilephone");
		line += "|" + hashDetail.get("Cur_Email");
		// Flag_Address and CardNumber close the line, and no pipe is added after the last value.
		line += "|" + hashDetail.get("Flag_Address");
		line += "|" + hashDetail.get("CardNumber");
		return line;
	}

}
