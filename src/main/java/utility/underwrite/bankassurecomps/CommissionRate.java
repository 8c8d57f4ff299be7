/*
 * Looks up a commission rate, returned as a decimal string, for a plan code and a policy year. The
 * shorter overloads fill in fixed defaults and delegate step by step until the seven-argument
 * method does the lookup. That method tests the plan against a long if/else chain in source order
 * and returns the first rate that matches. Most branches switch on the value M.ctoi gives for
 * atYear, while others return one flat rate. A few plans also read payYear, sum, payDate, age or
 * commissionDate. The class holds no fields, so no call order is needed, and a call that reaches
 * no returning branch gets "0.00".
 */
package utility.underwrite.bankassurecomps;

import manit.M;

/**
 * Has no fields, so callers use it only through the static commissionRate overloads.
 */
public class CommissionRate {
	/**
	 * Passes sum as "0" and payDate as "00000000", and the five-argument form then adds an empty
	 * age and a commissionDate of "00000000". Example: ("GA01", atYear whose M.ctoi value is 4)
	 * reaches the GA01 payDate test with "00000000". That string sorts before the cutoff literal,
	 * since '0' is less than '2', so the call returns "0.010".
	 */
	public static String commissionRate(String plan, String payYear, String atYear){
		return commissionRate(plan, payYear, atYear, "0", "00000000");
	}

	/**
	 * Only the GI09 branch reads sum, so for every other plan this gives the same result as the
	 * three-argument form. payDate is set to "00000000", which puts GA01 and GA02 on their
	 * pre-cutoff rates.
	 */
	public static String commissionRate(String plan, String payYear, String atYear, String sum){
		return commissionRate(plan, payYear, atYear, sum, "00000000");
	}

	/**
	 * Passes age as "" and commissionDate as "00000000". GE02 callers who come through here
	 * therefore always get GE02's first table. The empty age still goes through M.cmps in the GE21
	 * and PL67 to PL74 branches, so what those branches return for it depends on M.cmps.
	 */
	public static String commissionRate(String plan, String payYear, String atYear, String sum, String payDate){
		return commissionRate(plan, payYear, atYear, sum, payDate, "", "00000000");
	}

	/**
	 * Returns from the first branch whose test matches, so a code listed in two branches takes the
	 * earlier one. Most tests use exact, case-sensitive compareTo or equals on plan as given, so a
	 * padded code matches only the branches that call trim(). A null plan throws
	 * NullPointerException at the first test. The rate strings have different scales ("0.02",
	 * "0.025", "0.0025", "0.220374"), so callers must parse them rather than assume a fixed number
	 * of decimals.
	 */
	public static String commissionRate(String plan, String payYear, String atYear, String sum, String payDate, String age, String commissionDate){
		if( plan.compareTo("BI03") == 0 ){
			// The pattern used by most year tables below: case labels 1 to 3 hold the rates, and
			// default catches every other value M.ctoi gives, whether zero, negative or a later
			// year. Example: a value of 3 returns "0.02" and a value of 4 returns "0.00".
			switch( M.ctoi(atYear) ){
			case 1: return "0.08";
			case 2: return "0.04";
			case 3: return "0.02";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNT") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.04";
			case 2: return "0.02";
			case 3: return "0.01";
			default: return "0.00";
			}
		}else if( plan.compareTo("GAG5") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GA03") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GA06") == 0
				|| plan.compareTo("GA08") == 0 
				){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GA10") == 0 
				|| plan.compareTo("GA14") == 0 
				){
			switch( M.ctoi(atYear) ){
			// The sign of M.cmps(payYear, "15") picks the column: a negative result takes the
			// lower rate. Example: year 2 returns "0.04" when the result is negative and "0.06"
			// otherwise.
			case 1: return M.cmps(payYear, "15") < 0 ? "0.10" : "0.15";
			case 2: return M.cmps(payYear, "15") < 0 ? "0.04" : "0.06";
			case 3: return M.cmps(payYear, "15") < 0 ? "0.025" : "0.04";
			default: return "0.00";
			}
		}else if( plan.compareTo("GA11") == 0 
				|| plan.compareTo("GA12") == 0 
				){
			switch( M.ctoi(atYear) ){
			// The "5" test runs first and short-circuits to "0.00" when negative, and only after
			// that does the "15" test choose between the two non-zero columns. This gives three
			// bands per year, for example "0.00", "0.10" or "0.15" in year 1.
			case 1: return M.cmps(payYear, "5") < 0 ? "0.00" : M.cmps(payYear, "15") < 0 ? "0.10" : "0.15";
			case 2: return M.cmps(payYear, "5") < 0 ? "0.00" : M.cmps(payYear, "15") < 0 ? "0.04" : "0.06";
			case 3: return M.cmps(payYear, "5") < 0 ? "0.00" : M.cmps(payYear, "15") < 0 ? "0.025" : "0.04";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE21") == 0 ){
			switch( M.ctoi(atYear) ){
			// When the test against "0" is negative, the result is "0.00" for years 1 to 3,
			// whatever the "51" comparison would give. Of the three years, only year 2 returns
			// different strings on the two sides of "51" ("0.01" against "0.02").
			case 1: return M.cmps(age, "0") < 0 ? "0.00" : (M.cmps(age, "51") < 0 ? "0.02" : "0.02");
			case 2: return M.cmps(age, "0") < 0 ? "0.00" : (M.cmps(age, "51") < 0 ? "0.01" : "0.02");
			case 3: return M.cmps(age, "0") < 0 ? "0.00" : (M.cmps(age, "51") < 0 ? "0.01" : "0.01");
			default: return "0.00";
			}
		}else if( plan.compareTo("GA13") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE03") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE04") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE05") == 0 ){
			switch( M.ctoi(atYear) ){
			// This table runs to year 5 with three-decimal strings. Years 4 and 5 each pay
			// "0.020", and any other value falls to "0.000".
			case 1: return "0.150";
			case 2: return "0.060";
			case 3: return "0.040";
			case 4: return "0.020";
			case 5: return "0.020";
			default: return "0.000";
			}
		}else if( plan.compareTo("GE08") == 0
				|| plan.compareTo("GE20") == 0 
				){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE10") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.15";
			case 2: return "0.06";
			case 3: return "0.04";
			default: return "0.00";
			}
		}else if( plan.compareTo("GDT") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.15";
			case 2: return "0.06";
			case 3: return "0.04";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNU") == 0 ){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.04";
			case 2: return "0.02";
			case 3: return "0.01";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNY") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.04";
			case 2: return "0.02";
			case 3: return "0.01";
			default: return "0.00";
			}
		}else if( plan.compareTo("GI42") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.04";
			case 2: return "0.02";
			case 3: return "0.01";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNZ") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNS") == 0 ){
			switch( M.ctoi(atYear) ){
			// Only two years pay here, so a value of 3 already reaches the "0.00" default.
			case 1: return "0.025";
			case 2: return "0.010";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNN") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.060";
			case 2: return "0.030";
			case 3: return "0.020";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNU2") == 0
				|| plan.compareTo("GI03") == 0 
				){ 
			switch( M.ctoi(atYear) ){
			// Years 4 and 5 extend the usual three-year table at "0.010" each, and year 6 onward
			// returns "0.00".
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.025";
			case 4: return "0.010";
			case 5: return "0.010";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNV") == 0 ){
			switch( M.ctoi(atYear) ){
			// Six paying years, with years 4 to 6 at "0.010".
			case 1: return "0.120";
			case 2: return "0.048";
			case 3: return "0.030";
			case 4: return "0.010";
			case 5: return "0.010";
			case 6: return "0.010";
			default: return "0.00";
			}
		}else if( plan.compareTo("GNW") == 0 ){
			switch( M.ctoi(atYear) ){
			// Seven paying years, with years 4 to 7 at "0.020".
			case 1: return "0.150";
			case 2: return "0.060";
			case 3: return "0.040";
			case 4: return "0.020";
			case 5: return "0.020";
			case 6: return "0.020";
			case 7: return "0.020";
			default: return "0.00";
			}
		}else if( plan.compareTo("GZT") == 0 ){
			// Flat rate that never reads atYear, so year 0 or year 20 returns the same "0.02".
			return "0.02";
		}else if( plan.compareTo("GZS") == 0 ){
			return "0.02";
		}else if( plan.compareTo("GA01") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.080";
			case 2: return "0.040";
			case 3: return "0.020";
			case 4: 
				// String.compareTo orders payDate lexicographically against the eight-digit
				// literal. The order is chronological only when payDate has the same eight-digit
				// form. A payDate at or after the cutoff pays "0.004" and an earlier one pays
				// "0.010". A null payDate throws NullPointerException here, but only for GA01 in
				// years 4 and 5.
				if( payDate.compareTo("25600612") >= 0 ){
					return "0.004";
				}else{
					return "0.010";
				}	
			case 5: 
				if( payDate.compareTo("25600612") >= 0 ){
					return "0.004";
				}else{
					return "0.010";
				}	
			default: return "0.00";
			}
		}else if( plan.compareTo("GA02") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.120";
			case 2: return "0.050";
			case 3: return "0.030";
			case 4: return "0.010";
			case 5: return "0.010";
			case 6: return "0.010";
			case 7: return "0.010";
			// Cases 8, 9 and 10 fall through to one shared payDate test, so all three years move
			// together. On or after the cutoff they pay "0.000", and before it "0.010". Year 11
			// onward reaches the default.
			case 8: 
			case 9: 
			case 10: 
				if( payDate.compareTo("25600612") >= 0 ){
					return "0.000";
				}else{
					return "0.010";
				}	
			default: return "0.00";
			}
		}else if( plan.compareTo("GI01") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.06";
			case 2: return "0.03";
			case 3: return "0.02";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE01") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE19") == 0
				|| plan.compareTo("GE22") == 0 
				){
			switch( M.ctoi(atYear) ){
			case 1: return "0.050";
			case 2: return "0.020";
			case 3: return "0.020";
			default: return "0.00";
			}
		}else if( plan.compareTo("ML21") == 0
				|| plan.compareTo("ML25") == 0
				|| plan.compareTo("ML77") == 0
				|| plan.compareTo("ML79") == 0
				|| plan.compareTo("ML80") == 0
				|| plan.compareTo("ML84") == 0

				|| plan.compareTo("ML81") == 0
				|| plan.compareTo("ML82") == 0
				|| plan.compareTo("ML83") == 0
				){ 
			// Flat-rate branches like this one ignore atYear and every other argument. A code that
			// belongs to any listed group gets the rate for every year.
			return "0.350";
		}else if( plan.compareTo("ML22") == 0
				|| plan.compareTo("ML26") == 0
				){
			return "0.350";
		}else if( plan.compareTo("ML23") == 0
				|| plan.compareTo("ML27") == 0
				|| plan.compareTo("ML29") == 0
				){ 
			return "0.350";
		}else if( plan.compareTo("ML24") == 0
				|| plan.compareTo("ML28") == 0
				|| plan.compareTo("ML87") == 0
				){ 
			return "0.330";
		}else if( plan.compareTo("OD01") == 0
				|| plan.compareTo("OD05") == 0
				|| plan.compareTo("OD13") == 0
				|| plan.compareTo("OD15") == 0
				|| plan.compareTo("OD14") == 0
				|| plan.compareTo("OD16") == 0
				){ 
			return "0.250";
		}else if( plan.compareTo("OD02") == 0
				|| plan.compareTo("OD06") == 0
				){
			return "0.250";
		}else if( plan.compareTo("OD03") == 0
				|| plan.compareTo("ML91") == 0
				|| plan.compareTo("OD19") == 0
				|| plan.compareTo("ML88") == 0
				){
			return "0.230";
		}else if( plan.compareTo("OD04") == 0
				|| plan.compareTo("OD17") == 0
				|| plan.compareTo("OD18") == 0 ){
			return "0.230";
		}else if( plan.compareTo("ML89") == 0 ){
			return "0.280";
		}else if( plan.compareTo("GI02") == 0 ){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.025";
			case 2: return "0.010";
			default: return "0.00";
			}
		}else if( plan.compareTo("GI04") == 0
				|| plan.compareTo("GI05") == 0 
				|| plan.compareTo("GE13") == 0 
				){ 
			switch( M.ctoi(atYear) ){
			case 1: return "0.040";
			case 2: return "0.020";
			case 3: return "0.010";
			default: return "0.00";
			}
		}else if( plan.compareTo("GI14") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.025";
			default: return "0.00";
			}
		}else if( plan.compareTo("GE02") == 0 ){
			// commissionDate is compared as a string against the cutoff literal to choose between
			// two tables. Before the cutoff, year 1 pays "0.100"; on or after it, year 1 pays
			// "0.040". Years 2 and 3 are the same in both tables. The default "00000000" from the
			// shorter overloads always selects the first table.
			if( commissionDate.compareTo("25620401") < 0 ){
				switch( M.ctoi(atYear) ){
				case 1: return "0.100";
				case 2: return "0.040";
				case 3: return "0.025";
				default: return "0.00";
				}
			}else{
				switch( M.ctoi(atYear) ){
				case 1: return "0.040";
				case 2: return "0.040"; 
				case 3: return "0.025"; 
				default: return "0.00";
				}
			}
		}else if( plan.compareTo("GI30") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.100";
			case 2: return "0.040"; 
			case 3: return "0.025"; 
			// Here default is non-zero, so every value other than 1 to 3, including 0 or a
			// negative one, still pays "0.010". GW03 and the trimmed GT and S tables below behave
			// the same way.
			default: return "0.010";
			}
		}else if( plan.compareTo("GI06") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.020";
			case 2: return "0.010";
			case 3: return "0.005";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GA04") == 0
				|| plan.compareTo("GI20") == 0 
				|| plan.compareTo("GI21") == 0 
				|| plan.compareTo("GI28") == 0 
				|| plan.compareTo("GI33") == 0 
				){ 
			// The five codes in the condition share one table and default to "0.000". Moving a
			// code into or out of this group changes its rate for every year.
			switch( M.ctoi(atYear) ){
			case 1: return "0.060";
			case 2: return "0.030";
			case 3: return "0.020";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GA05") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.060";
			case 2: return "0.030";
			case 3: return "0.020";
			default: return "0.000";
			}
		}
		else if( plan.startsWith("BD")
				|| plan.startsWith("LB")
				){
			// only the first year has a fixed rate; later years go on to the checks below
			switch( M.ctoi(atYear) ){
			// The startsWith tests match every code beginning with those two letters that no
			// earlier branch took, not only the bare prefix.
			case 1: return "0.25";
			// This break is the only way a matched branch in the first chain ends without
			// returning. Control leaves the whole chain and goes on to the standalone if further
			// down.
			default: break;
			}
		}
		else if( plan.compareTo("GI07") == 0
				|| plan.compareTo("GI25") == 0 
				|| plan.compareTo("GI29") == 0 
				){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.010";
			case 2: return "0.005";
			case 3: return "0.005";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI09") == 0 ){
			// The sign of M.cmps against "50000", and then against "30000", selects the top table,
			// the middle table or a flat "0.000" for every year. The three-argument overload
			// passes sum as "0", so callers that need GI09's sum tiers must pass sum explicitly.
			if( M.cmps(sum, "50000") >= 0 ){	
				switch( M.ctoi(atYear) ){ 
				case 1: return "0.100";
				case 2: return "0.040";
				case 3: return "0.025";
				default: return "0.000";
				}
			}else if( M.cmps(sum, "50000") < 0 
					&& M.cmps(sum, "30000") >= 0 ){ 
				switch( M.ctoi(atYear) ){ 
				case 1: return "0.040";
				case 2: return "0.020";
				case 3: return "0.010";
				default: return "0.000";
				}
			}else{ 
				return "0.000";
			}
		}
		else if( plan.compareTo("GI34") == 0
				|| plan.compareTo("GI35") == 0 
				){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.060";
			case 2: return "0.030";
			case 3: return "0.020";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GE06") == 0 ){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.025";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GE07") == 0 ){
			switch( M.ctoi(atYear) ){ 
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.025";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI08") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.040";
			case 2: return "0.020";
			case 3: return "0.010";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI41") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.040";
			case 2: return "0.020";
			case 3: return "0.010";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI10") == 0 ){
			switch( M.ctoi(atYear) ){
			// Two paying years, and default returns "0.000".
			case 1: return "0.010";
			case 2: return "0.005";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI11") == 0
				|| plan.compareTo("GI17") == 0 
				|| plan.compareTo("GI17") == 0
				|| plan.compareTo("GI18") == 0
				|| plan.compareTo("GI22") == 0
				|| plan.compareTo("GI26") == 0 
				){
			switch( M.ctoi(atYear) ){
			case 1: return "0.010";
			case 2: return "0.005";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI12") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.025";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GE14") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.100";
			case 2: return "0.040";
			case 3: return "0.030";
			// Runs to year 4, with year 3 at "0.030" and year 4 at "0.025".
			case 4: return "0.025"; 
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI15") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.020";
			case 2: return "0.010";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GW01") == 0
				|| plan.compareTo("GW02") == 0 
				|| plan.compareTo("GW05") == 0 
				|| plan.compareTo("GW06") == 0 
				|| plan.compareTo("GW07") == 0
				|| plan.compareTo("GW08") == 0 
				|| plan.compareTo("GW09") == 0 
				|| plan.compareTo("GW10") == 0 
				|| plan.compareTo("GW11") == 0 
				|| plan.compareTo("GW18") == 0 
				){
			switch( M.ctoi(atYear) ){
			case 1: return "0.150";
			case 2: return "0.060";
			case 3: return "0.040";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GW04") == 0 ){
			switch( M.ctoi(atYear) ){
			// Only year 1 pays here, and every other value returns "0.000".
			case 1: return "0.037";
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GW03") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.150";
			case 2: return "0.060";
			case 3: return "0.040";
			default: return "0.010";
			}
		}
		else if( plan.compareTo("GE12") == 0
				|| plan.compareTo("GE16") == 0 
				){
			switch( M.ctoi(atYear) ){
			case 1: return "0.050";
			case 2: return "0.020"; 
			case 3: return "0.020"; 
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GY01") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.100";
			case 2: return "0.060"; 
			case 3: return "0.040"; 
			default: return "0.000";
			}
		}
		else if( plan.compareTo("GI13") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.010";
			case 2: return "0.005"; 
			// Four decimals here ("0.0025"), unlike the neighbouring tables.
			case 3: return "0.0025"; 
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GT02") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.06";
			// The same "0.06" is paid in each of years 1 to 3, and nothing after that.
			case 2: return "0.06"; 
			case 3: return "0.06"; 
			default: return "0.00";
			}

		}
		else if( plan.compareTo("GT03") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.06";
			default: return "0.00";
			}
		}
		else if( plan.trim().compareTo(M.stou("GT05")) == 0
				|| plan.trim().compareTo(M.stou("GT06")) == 0 
				|| plan.trim().compareTo(M.stou("GT07")) == 0 
				|| plan.trim().compareTo(M.stou("GT08")) == 0 
				|| plan.trim().compareTo(M.stou("GT09")) == 0 
				){
			// These tests trim plan and compare it with what M.stou returns for each literal, so
			// spaces around the code do not stop a match here as they do in the untrimmed
			// branches.
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04"; 
			case 3: return "0.025"; 
			default: return "0.01";
			}
		}
		else if( plan.trim().compareTo(M.stou("GT10")) == 0
				|| plan.trim().compareTo(M.stou("GT11")) == 0 
				|| plan.equals("L046")
				|| plan.equals("L047")
				|| plan.equals("L048")
				){
			// GT10 and GT11 are matched after trim and M.stou, but L046 to L048 use equals on the
			// untrimmed plan, so only the GT codes tolerate padding.
			return "0.50";
		}
		else if( plan.trim().compareTo(M.stou("GT12")) == 0
				|| plan.trim().compareTo(M.stou("PT23")) == 0 
				){
			return "0.28";
		}
		else if( plan.trim().compareTo(M.stou("\u0e23\u0e1e")) == 0
				|| plan.trim().startsWith(M.stou("\u0e04\u0e1a"))
				|| plan.trim().compareTo(M.stou("\u0e2d01")) == 0
				|| plan.trim().compareTo(M.stou("\u0e2d02")) == 0
				|| plan.trim().compareTo(M.stou("\u0e06\u0e081")) == 0
				|| plan.trim().compareTo(M.stou("\u0e06\u0e082")) == 0
				|| plan.trim().compareTo(M.stou("\u0e2701")) == 0
				|| plan.trim().compareTo(M.stou("\u0e2702")) == 0
				|| plan.trim().compareTo(M.stou("\u0e2703")) == 0
				){
			// One of these tests is a startsWith prefix match, so any trimmed code that begins
			// with that escaped prefix and reaches this point gets this table. default pays
			// "0.01".
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04"; 
			case 3: return "0.025"; 
			default: return "0.01";
			}
		}
		else if( plan.trim().compareTo("S12") == 0
				|| plan.trim().compareTo("S18") == 0 
				|| plan.trim().compareTo("S24") == 0
				|| plan.trim().compareTo("S32") == 0
				){
			// Trimmed, but compared with the plain literals without passing them through M.stou.
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04"; 
			case 3: return "0.025"; 
			default: return "0.01";
			}
		}
		else if( plan.compareTo("GI24") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.04";
			case 2: return "0.02";
			case 3: return "0.01";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GI38") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.06";
			case 2: return "0.04";
			case 3: return "0.02";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GI39") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.02";
			case 2: return "0.01";
			case 3: return "0.005";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GI40") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.04";
			case 2: return "0.02";
			case 3: return "0.01";
			default: return "0.00";
			}
		}
		// A plain if, not else-if. It is reached only when the first chain matched nothing, or
		// when a BD or LB code is past year 1. From here the branches are again tested in order
		// and the first match returns.
		if( plan.compareTo("GW12") == 0
				|| plan.compareTo("GW15") == 0
				|| plan.trim().compareTo(M.stou("\u0e2d\u0e1e7")) == 0
				 ){
			// Only the escaped code is trimmed before comparing, while GW12 and GW15 must match
			// exactly.
			switch( M.ctoi(atYear) ){
			case 1: return "0.05";
			case 2: return "0.02";
			case 3: return "0.02";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("ML30") == 0
				|| plan.compareTo("ML31") == 0 
				|| plan.compareTo("ML32") == 0 
				|| plan.compareTo("ML33") == 0 
				|| plan.compareTo("ML34") == 0 
				|| plan.compareTo("ML35") == 0 
				|| plan.compareTo("ML36") == 0 
				|| plan.compareTo("ML37") == 0 
				|| plan.compareTo("ML38") == 0 
				|| plan.compareTo("OD07") == 0 
				|| plan.compareTo("ML67") == 0 
				|| plan.compareTo("ML68") == 0 
				|| plan.compareTo("ML69") == 0 
				|| plan.compareTo("ML70") == 0 
				){
			// Fourteen ML and OD codes share this flat rate regardless of year.
			return "0.460";
		}
		else if( plan.compareTo("OD08") == 0
				|| plan.compareTo("ML39") == 0 
				|| plan.compareTo("OD10") == 0 
				|| plan.compareTo("ML76") == 0 
				|| plan.compareTo("OD12") == 0 
				|| plan.compareTo("ML78") == 0 
				){
			return "0.270";
		}
		else if( plan.compareTo("PL01") == 0
				|| plan.compareTo("PL02") == 0 
				|| plan.compareTo("PL11") == 0 
				|| plan.compareTo("PL12") == 0 
				|| plan.compareTo("PL24") == 0 
				){
			return "0.245";
		}
		else if( plan.compareTo("LE02") == 0
				|| plan.compareTo("LE32") == 0 
				){
			return "0.420";
		}
		else if( plan.compareTo("LE01") == 0
				|| plan.compareTo("LE31") == 0 
				){
			return "0.520";
		}
		else if( plan.compareTo("L014") == 0
				 ){
			// A flat four-decimal rate, independent of year, sum and dates.
			return "0.5304";
		}
		else if( plan.compareTo("PL03") == 0
				|| plan.compareTo("PL13") == 0 
				|| plan.compareTo("PT22") == 0 
				){
			return "0.416";
		}
		else if( plan.compareTo("L015") == 0
				|| plan.compareTo("L016") == 0 
				|| plan.compareTo("LE03") == 0 
				|| plan.compareTo("LE04") == 0 
				|| plan.compareTo("LE29") == 0 
				|| plan.compareTo("L038") == 0 
				|| plan.compareTo("L039") == 0 
				|| plan.compareTo("L040") == 0 
				){
			// Eight LE and L0 codes share this flat rate. Because they are listed before the
			// PlanConfig predicates, they keep this rate even if a predicate would accept them.
			return "0.5564";
		}
		else if( plan.compareTo("LE13") == 0
				|| plan.compareTo("LE14") == 0 
				|| plan.compareTo("L017") == 0 
				|| plan.compareTo("L018") == 0 
				){
			return "0.4400";
		}
		else if( plan.compareTo("LE47") == 0
				|| plan.compareTo("LE48") == 0 
				|| plan.compareTo("L020") == 0 
				){
			return "0.4500";
		}
		else if( plan.compareTo("L041") == 0
				 ){
			return "0.3500";
		}
		else if( plan.compareTo("LE38") == 0
				|| plan.compareTo("LE39") == 0 
				|| plan.compareTo("LE40") == 0 
				|| plan.compareTo("LE41") == 0 
				|| plan.compareTo("LE42") == 0 
				|| plan.compareTo("LE43") == 0 
				|| plan.compareTo("LE44") == 0 
				|| plan.compareTo("LE45") == 0 
				|| plan.compareTo("LE46") == 0 
				){
			return "0.5616";
		}
		else if( plan.compareTo("ML40") == 0
				|| plan.compareTo("ML41") == 0 
				|| plan.compareTo("ML42") == 0 
				|| plan.compareTo("ML43") == 0 
				|| plan.compareTo("ML44") == 0 
				|| plan.compareTo("ML45") == 0 
				|| plan.compareTo("ML46") == 0 
				|| plan.compareTo("ML47") == 0 
				|| plan.compareTo("ML48") == 0 
				|| plan.compareTo("ML71") == 0 
				|| plan.compareTo("ML72") == 0 
				|| plan.compareTo("ML73") == 0 
				|| plan.compareTo("ML74") == 0 
				|| plan.compareTo("ML75") == 0 
				|| plan.compareTo("OD09") == 0 
				|| plan.compareTo("OD11") == 0 
				){
			return "0.40";
		}
		else if( plan.compareTo("L029") == 0
				|| plan.compareTo("L034") == 0 
				|| plan.compareTo("L035") == 0 
				|| plan.compareTo("L036") == 0 
				|| plan.compareTo("L037") == 0 
				){
			return "0.5512";
		}
		else if( plan.compareTo("L030") == 0
				|| plan.compareTo("L031") == 0 
				|| plan.compareTo("L032") == 0 
				|| plan.compareTo("L033") == 0 
				){ 
			return "0.4056";
		}
		else if( PlanConfig.isTOYOTALeasing(plan) ){
			return "0.5616";
		}
		else if( plan.compareTo("LE33") == 0
				|| plan.compareTo("LE34") == 0 
				|| plan.compareTo("LE35") == 0 
				|| plan.compareTo("LE36") == 0 
				|| plan.compareTo("LE37") == 0 
				){
			return "0.55";
		}
		else if( plan.compareTo("LE49") == 0
				|| plan.compareTo("LE50") == 0 
				|| plan.compareTo("LE51") == 0 
				|| plan.compareTo("LE52") == 0 
				){
			return "0.49";
		}
		else if( PlanConfig.isNISSANLeasing(plan) ){
			return "0.5600";
		}
		else if( plan.compareTo("PL04") == 0 
				|| plan.compareTo("PL05") == 0 
				|| plan.compareTo("PL06") == 0 
				|| plan.compareTo("PL07") == 0 
				|| plan.compareTo("PL08") == 0 
				|| plan.compareTo("PL10") == 0 
				|| plan.compareTo("PL14") == 0 
				|| plan.compareTo("PL15") == 0 
				|| plan.compareTo("PL16") == 0 
				|| plan.compareTo("PL17") == 0 
				|| plan.compareTo("PL18") == 0 
				|| plan.compareTo("PL22") == 0 
				|| plan.compareTo("PL26") == 0 
				|| plan.compareTo("PL27") == 0 
				|| plan.compareTo("PL28") == 0 
				|| plan.compareTo("PL29") == 0 
				|| plan.compareTo("PL30") == 0 
				|| plan.compareTo("PL31") == 0 
				|| plan.compareTo("PL32") == 0 
				){
			// Nineteen PL codes share this flat rate.
			return "0.468";
		}
		else if( plan.compareTo("PL09") == 0
				|| plan.compareTo("PL33") == 0 
				){
			return "0.416";
		}
		else if( plan.compareTo("LE26") == 0
				|| plan.compareTo("LE27") == 0 
				|| plan.compareTo("LE86") == 0 
				|| plan.compareTo("LE87") == 0 
				|| plan.compareTo("LE88") == 0 
				|| plan.compareTo("LE89") == 0 
				){
			return "0.46";
		}
		else if( plan.compareTo("LE28") == 0
				|| plan.compareTo("L019") == 0 
				){
			return "0.40";
		}
		else if( plan.compareTo("GT04") == 0
				){
			return "0.28";
		}
		else if( plan.compareTo("9005") == 0
				|| plan.compareTo("9006") == 0 
				|| plan.compareTo("9007") == 0 
				|| plan.compareTo("9008") == 0 
				|| plan.compareTo("9010") == 0 
				|| plan.compareTo("9011") == 0 
				|| plan.compareTo("9105") == 0 
				|| plan.compareTo("9106") == 0 
				|| plan.compareTo("PT01") == 0 
				|| plan.compareTo("PT02") == 0 
				|| plan.compareTo("PT05") == 0 
				|| plan.compareTo("PT06") == 0 
				|| plan.compareTo("PT07") == 0 
				|| plan.compareTo("PT08") == 0 
				|| plan.compareTo("PT10") == 0
				|| plan.compareTo("PT11") == 0 
				|| plan.compareTo("PT19") == 0
				|| plan.compareTo("PT20") == 0
				){
			// The numeric codes are still strings, so they need an exact character match: a code
			// with a leading zero or surrounding spaces falls past this branch.
			return "0.28";
		}
		else if( plan.compareTo("9012") == 0
				|| plan.compareTo("9013") == 0 
				|| plan.compareTo("PT12") == 0 
				|| plan.compareTo("PT15") == 0 
				){ 
			// The 9012, 9013, PT12 and PT15 codes are flat "0.30" for every year.
			return "0.30";
		}
		else if( plan.compareTo("9014") == 0
				|| plan.compareTo("PT03") == 0 
				|| plan.compareTo("PT04") == 0 
				|| plan.compareTo("PT14") == 0 
				|| plan.compareTo("PT21") == 0 
				){ 
			return "0.25";
		}
		else if( plan.compareTo("9015") == 0 ){ 
			return "0.29";
		}
		else if( plan.compareTo("PT12") == 0 ){
			return "0.35";
		}
		else if( plan.compareTo("9104") == 0 ){
			return "0.27";
		}
		else if( plan.compareTo("9102") == 0 ){
			// Flat six-decimal rate, returned as is.
			return "0.220374";
		}
		else if( plan.compareTo("9016") == 0 ){
			return "0.2203";
		}
		else if( plan.compareTo("9017") == 0 ){
			return "0.49";
		}
		else if( plan.compareTo("9107") == 0 ){
			return "0.50";
		}
		else if( plan.compareTo("PT16") == 0
				|| plan.compareTo("PT17") == 0
				|| plan.compareTo("PT18") == 0
				){ 
			return "0.2358";
		}
		else if( plan.compareTo("GI31") == 0
				|| plan.compareTo("GI37") == 0
				){
			// Year table with a year-3 rate of "0.03", and nothing after year 3.
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.03";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GI32") == 0 ){
			// The same first three years as GI31, extended to year 5 at "0.01", and "0.00" after
			// that.
			switch( M.ctoi(atYear) ){
			case 1: return "0.10";
			case 2: return "0.04";
			case 3: return "0.03";
			case 4: return "0.01";
			case 5: return "0.01";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("GI36") == 0 ){
			switch( M.ctoi(atYear) ){
			case 1: return "0.01";
			case 2: return "0.005";
			case 3: return "0.005";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("L022")==0
				|| plan.compareTo("L023")==0
				){
			return "0.44";
		}
		else if( plan.compareTo("PL56")==0
				){
			return "0.185";
		}
		else if( plan.compareTo("PL64")==0
				){
			return "0.30";
		}
		else if( plan.compareTo("PL60")==0
				){
			return "0.075";
		}
		else if( plan.compareTo("PL61")==0
				|| plan.compareTo("PL62")==0
				){
			return "0.17";
		}
		else if( plan.compareTo("GW16") == 0 ){
			// Three paying years, from "0.15" in year 1 down to "0.04" in year 3.
			switch( M.ctoi(atYear) ){
			case 1: return "0.15";
			case 2: return "0.06";
			case 3: return "0.04";
			default: return "0.00";
			}
		}
		else if( plan.compareTo("PL67") == 0 ){
			// Age is tested in two inclusive bands using the sign of M.cmps, and both bands pay
			// "0.30". If neither band holds, nothing returns inside this branch, so control skips
			// the rest of the chain and ends at the final "0.00".
			if( M.cmps(age, "18")>=0 && M.cmps(age, "65")<=0 ){
				return "0.30";
			}else if( M.cmps(age, "66")>=0 && M.cmps(age, "70")<=0 ){
				return "0.30";
			}
		}
		else if( plan.compareTo("PL68")==0
				|| plan.compareTo("PL69")==0
				|| plan.compareTo("PL70")==0
				|| plan.compareTo("PL71")==0
				|| plan.compareTo("PL72")==0
				|| plan.compareTo("PL73")==0
				|| plan.compareTo("PL74")==0
				){
			// Same age bands as PL67, but the older band pays "0.25". An age outside both bands
			// also falls through to the final "0.00".
			if( M.cmps(age, "18")>=0 && M.cmps(age, "65")<=0 ){
				return "0.30";
			}else if( M.cmps(age, "66")>=0 && M.cmps(age, "70")<=0 ){
				return "0.25";
			}
		}
		else if( plan.compareTo("L042")==0
				|| plan.compareTo("L043")==0
				|| plan.compareTo("L044")==0
				){
			// Flat rates for the remaining L0 codes, each independent of year and age.
			return "0.45";
		}else if( plan.compareTo("L045")==0){
			return "0.44";
		}else if( plan.compareTo("L050")==0
				|| plan.compareTo("L052")==0
				){
			return "0.48";
		}else if( plan.compareTo("L051")==0){
			return "0.32";
		}
		// Reached by codes no branch matched, by BD and LB codes past year 1 that no later branch
		// claimed, and by PL67 to PL74 ages outside both bands.
		return "0.00"; 
	}
}
