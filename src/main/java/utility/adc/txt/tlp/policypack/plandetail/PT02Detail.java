/*
 * Builds the same pipe-delimited plan line as PT01Detail, column for column, but writes every
 * append itself instead of calling the parent method. Any column added to, removed from or moved
 * in PT01Detail therefore has to be repeated here by hand, or the two layouts drift apart. The
 * inherited convertToFormatAD and toMoney helpers are still used for dates and amounts. After
 * toMoney, each money column has its commas removed, and the premium bypasses toMoney altogether.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

/**
 * Builds the pipe-delimited detail line with money amounts written without
 * thousands separators and the premium written as given.
 *
 */
public class PT02Detail extends PT01Detail {

	/**
	 * Returns 120 columns in the same order as PT01Detail. A missing key writes the text null into
	 * its column, and a missing detail value makes the line start with null.
	 */
	@Override
	public String getStringPattern(int refID, Hashtable<String, String> hashDetail) {
		String line = hashDetail.get("detail");
		line += "|" + refID;
		// This constant third column matches PT01Detail's exactly, so that both layouts keep the
		// same column positions.
		line += "|0 2054 8444";
		line += "|" + hashDetail.get("policyNo");
		line += "|" + hashDetail.get("plan");
		line += "|" + hashDetail.get("partnerTH");
		line += "|" + hashDetail.get("name");
		line += "|" + hashDetail.get("surname");
		line += "|" + convertToFormatAD(hashDetail.get("effectiveDate"));
		line += "|" + hashDetail.get("address1");
		line += "|" + hashDetail.get("address2");
		line += "|" + hashDetail.get("address3");
		line += "|" + hashDetail.get("province");
		line += "|" + hashDetail.get("zipcode");
		line += "|" + hashDetail.get("certNo");
		line += "|" + convertToFormatAD(hashDetail.get("exportDate"));
		// replaceAll takes a regular expression, but a comma has no special meaning in one, so
		// every comma in toMoney's result is dropped. A result such as 1,234.50 would become
		// 1234.50, and any other formatting toMoney applies is kept.
		line += "|" + toMoney(hashDetail.get("ADB")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("TPD")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("SA")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("TTD")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("ME")).replaceAll(",","");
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
		// The premium skips toMoney entirely, so its text reaches the line unchanged, including
		// any separators or decimals it already had.
		line += "|" + hashDetail.get("premium");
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
		// The benefit amounts from death through ICU get the same comma stripping as the coverage
		// amounts above.
		line += "|" + toMoney(hashDetail.get("death")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("TD")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("ADD")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("HA")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("HB")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("MC")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("MA")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("PA")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("HS")).replaceAll(",","");
		line += "|" + toMoney(hashDetail.get("ICU")).replaceAll(",","");
		line += "|" + convertToFormatAD(hashDetail.get("paidToDate"));
		line += "|" + convertToFormatAD(hashDetail.get("expireDate"));
		line += "|" + hashDetail.get("documentFlag");
		line += "|" + convertToFormatAD(hashDetail.get("cardEffectiveDate"));
		line += "|" + convertToFormatAD(hashDetail.get("cardExpireDate"));
		line += "|" + convertToFormatAD(hashDetail.get("printDate"));
		// CI is the last money column and loses its commas like the others. The reference,
		// registered-address and current-address columns after it are copied straight from the
		// map.
		line += "|" + toMoney(hashDetail.get("CI")).replaceAll(",","");

		line += "|" + hashDetail.get("Ref01");
		line += "|" + hashDetail.get("Ref02");
		line += "|" + hashDetail.get("Ref03");
		line += "|" + hashDetail.get("Ref04");
		line += "|" + hashDetail.get("Ref05");
		line += "|" + hashDetail.get("Ref06");
		line += "|" + hashDetail.get("Ref07");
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
		line += "|" + hashDetail.get("Flag_Address");
		// CardNumber ends the line with no trailing pipe, matching PT01Detail.
		line += "|" + hashDetail.get("CardNumber");
		return line;
	}

}
