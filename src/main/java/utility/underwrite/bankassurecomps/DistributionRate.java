/*
 * Maps a plan code to a first-year distribution rate, returned as decimal text, using pay years,
 * dates, sum, age and mode where a plan needs them. Each shorter overload fills in defaults and
 * delegates one step down to the nine-argument version: DateInfo.sysDate() for the submit date,
 * sum "0", age "0", mode "1", and "00000000" for both the commission and issue dates. That version
 * tests the plan against a long ordered chain of codes and returns at the first match, so the
 * earliest matching check decides the rate; unmatched plans get "0.00".
 */
package utility.underwrite.bankassurecomps;

import manit.M;

import utility.support.DateInfo;

public class DistributionRate {
	public static String distributionRate(String plan,String payYear,String prmYear) {
		return distributionRate(plan,payYear,prmYear,DateInfo.sysDate());
	}	
	public static String distributionRate(String plan,String payYear,String prmYear,String submitDate){
		return distributionRate(plan,payYear,prmYear,submitDate,"0");
	}
	public static String distributionRate(String plan,String payYear,String prmYear,String submitDate, String sum){
		// Callers of this overload get age "0", mode "1" and an all-zero commission date, and
		// these values still reach the GI33, GE02, GI40 and GE21 checks.
		return distributionRate(plan,payYear,prmYear,submitDate,sum,"0","1","00000000");
	}
	public static String distributionRate(String plan, String payYear, String prmYear,String submitDate, String sum, String age,String mode, String commissionDate){
		return distributionRate(plan,payYear,prmYear,submitDate,sum,age,mode,commissionDate,"00000000");
	}
	public static String distributionRate(String plan, String payYear, String prmYear, String submitDate, String sum, String age,
			String mode, String commissionDate,String issueDate)
	{
		// only the first premium year earns a rate
		if (M.cmps(prmYear, "1") != 0) return "0.00";

		// Some codes are compared as given and others after trim(), so a plan with surrounding
		// spaces can match only the trimmed checks.
		if (plan.compareTo("GNT") == 0)	return "0.06";
		if (plan.compareTo("GNU") == 0)	return "0.11";
		// With the three-argument overload, submitDate is today's date, so the current date
		// decides which of the two rates applies.
		if (plan.compareTo("GAG5") == 0){
			if(M.cmps(submitDate, "25550101")>=0){
				return "0.03";
			}else{
				return "0.05";
			}
		}
		// Rates use varying numbers of decimals, for example "0.080" against "0.08", so equal
		// rates are not always equal text.
		if (plan.compareTo("GA01") == 0) return "0.080";
		if (plan.compareTo("GA02") == 0)return "0.150";
		if (plan.compareTo("GW12") == 0) return "0.150";
		if (plan.compareTo("GW15") == 0)return "0.150";
		if (plan.trim().compareTo(M.stou("อพ7")) == 0)return "0.150";
		
		if (plan.compareTo("GA03") == 0)return "0.03";
		if (plan.compareTo("GA04") == 0)return "0.15";
		if (plan.compareTo("GA05") == 0)return "0.15";
		if (plan.compareTo("GA06") == 0)return "0.08";
		if (plan.compareTo("GA08") == 0)return "0.03";
		if (plan.compareTo("GA10") == 0|| plan.compareTo("GA14") == 0)
		{
			// The nested tests run from the lowest threshold up, and the first call to M.cmps that
			// is negative picks the band. If none is negative, payYear gets the top rate, "0.19".
			return (M.cmps(payYear,"5")<0)?"0.00":
				(M.cmps(payYear,"10")<0)?"0.05":
				(M.cmps(payYear,"15")<0)?"0.17":"0.19";
		}
		if (plan.compareTo("GA11") == 0 || plan.compareTo("GA12") == 0){
			return (M.cmps(payYear,"5")<0)?"0.00":
				(M.cmps(payYear,"10")<0)?"0.03":
				(M.cmps(payYear,"15")<0)?"0.15":"0.17";
		}
		if (plan.compareTo("GA13") == 0)return "0.05";
		if (plan.compareTo("GE03") == 0)return "0.10";
		if (plan.compareTo("GE04") == 0)return "0.10";

		if (plan.compareTo("GE05") == 0|| plan.compareTo("GE13") == 0)return "0.200";

		if (plan.compareTo("GE07") == 0)return "0.080";
		if (plan.compareTo("GE08") == 0|| plan.compareTo("GE20") == 0)return "0.050";

		if (plan.compareTo("GE10") == 0)return "0.150";

		if (plan.compareTo("GDT") == 0){
			return (M.cmps(payYear,"10")<0)?"0.05":
				(M.cmps(payYear,"15")<0)?"0.15":"0.19";
		}
		if (plan.compareTo("GNN") == 0|| plan.compareTo("GI20") == 0|| plan.compareTo("GI21") == 0|| plan.compareTo("GI28") == 0)return "0.09";
		if (plan.compareTo("GNY") == 0)return "0.09";

		if (plan.compareTo("GNZ") == 0)return "0.10";
		if (plan.compareTo("GNS") == 0)return "0.025";
		if (plan.compareTo("GNU2") == 0)return "0.100";
		if (plan.compareTo("GI03") == 0)return "0.100";
		if (plan.compareTo("GNV") == 0)return "0.130";
		if (plan.compareTo("GNW") == 0)return "0.200";

		if (plan.compareTo("GI01") == 0)return "0.090";
		if (plan.compareTo("GE01") == 0)return "0.100";
		if (plan.compareTo("GI02") == 0)return "0.050";
		// issueDate is compared with String.compareTo, not M.cmps. With the default all-zero issue
		// date the first branch gives "0.09", so age matters only when the issue date is at or
		// after the cutoff literal.
		if (plan.compareTo("GI33") == 0)return (issueDate.compareTo("25620801")<0)?"0.09":(M.cmps(age,"50")>0)?"0.000":"0.09";

		if (plan.compareTo("GE02") == 0){
			// The default all-zero commission date sorts before the cutoff literal, so overloads
			// that omit it give "0.200".
			return (commissionDate.compareTo("25620401")>=0)?"0.260":"0.200";
		}
		if (plan.compareTo("GE14") == 0|| plan.compareTo("GT05") == 0||plan.compareTo("GT07") == 0){
			return "0.250";
		}

		if (plan.compareTo("GI04") == 0|| plan.compareTo("GI05") == 0){
			return "0.210";
		}
		if (plan.compareTo("GI06") == 0){
			return (M.cmps(submitDate,"25560101")>=0)?"0.00":"0.010";
		}

		if (plan.compareTo("GI07") == 0)return "0.020";

		if (plan.compareTo("GI09") == 0){
			// Sum bands: at or above "50000" gives "0.070", from "30000" up to that gives "0.130",
			// and anything lower gives "0.000".
			if( M.cmps(sum,"50000") >=  0 ){
				return "0.070";
			}else if( M.cmps(sum,"50000") <  0 && M.cmps(sum,"30000") >=  0){
				return "0.130";
			}else{
				return "0.000";
			}
		}

		if (plan.compareTo("GE06") == 0) return "0.080";

		if (plan.compareTo("GI08") == 0){
			return (M.cmps(submitDate,"25560101")<0)?"0.00":"0.070";
		}

		if (plan.compareTo("GI10") == 0|| plan.compareTo("GI25") == 0)return "0.010";
		if (plan.compareTo("GI12") == 0)return "0.070";
		if (plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0|| plan.compareTo("GW16") == 0)return "0.170";
		if (plan.compareTo("GW03") == 0)return "0.150";
		if (plan.compareTo("GT05") == 0)return "0.250";
		if (plan.compareTo("GE12") == 0 || plan.compareTo("GT06") == 0|| plan.compareTo("GT08") == 0)return "0.300";
		if (plan.compareTo("GT09") == 0)return "0.400";
		if (plan.compareTo("GW04") == 0)return "0.00";

		if (plan.compareTo("GW05") == 0|| plan.compareTo("GW07") == 0|| plan.compareTo("GW18") == 0)return "0.06";
		
		if (plan.compareTo("GW06") == 0|| plan.compareTo("GW08") == 0)
		{
			if( M.cmps(sum,"500000") < 0){
				return "0.150";
			}else{
				return "0.200";
			}
		}
		if (plan.compareTo("GW09") == 0|| plan.compareTo("GW10") == 0|| plan.compareTo("GW11") == 0)return "0.200";

		if (plan.compareTo("GI13") == 0)return "0.010";

		if (plan.compareTo("GT02") == 0 || plan.compareTo("GY01") == 0)return "0.070";
		if (plan.compareTo("GT03") == 0)return "0.090";
		if (plan.compareTo("GI14") == 0)return "0.100";
		if (plan.compareTo("GI15") == 0|| plan.compareTo("GI29") == 0)return "0.010";
		if (plan.compareTo("GI30") == 0|| plan.compareTo("GE16") == 0)return "0.120";

		// startsWith lets the first Thai-script code match any trimmed plan that begins with it,
		// while the other codes here need an exact trimmed match.
		if (plan.trim().startsWith(M.stou("คบ2")) || plan.trim().compareTo(M.stou("ฆจ1")) == 0|| plan
				.trim().compareTo(M.stou("ฆจ2")) == 0|| plan
				.trim().compareTo(M.stou("อ01")) == 0|| plan
				.trim().compareTo(M.stou("อ02")) == 0 )return "0.30";

		if (plan.trim().compareTo(M.stou("รพ")) == 0|| plan
				.trim().compareTo("S12") == 0|| plan
				.trim().compareTo("S18") == 0|| plan
				.trim().compareTo("S24") == 0|| plan
				.trim().compareTo("S32") == 0 )return "0.20";

		if (plan.trim().compareTo(M.stou("ว01")) == 0|| plan
				.trim().compareTo(M.stou("ว02")) == 0|| plan
				.trim().compareTo(M.stou("ว03")) == 0 )return "0.25";

		if ( plan.trim().compareTo("GI24") == 0 )return "0.16";

		if ( plan.trim().compareTo("GE19") == 0 )return "0.20";
		if ( plan.trim().compareTo("GE22") == 0 )return "0.25";	  

		// These four codes are compared without trim(), unlike the checks around them.
		if ( plan.compareTo("OD08") == 0||plan.compareTo("PL01") == 0||plan.compareTo("PL02") == 0||plan.compareTo("ML91") == 0 )return "0.030";

		if (plan.trim().compareTo("GI32") == 0)return "0.17";

		if (plan.trim().compareTo("GI38") == 0)return "0.08";

		if (plan.trim().compareTo("GI39") == 0)return "0.07";

		if (plan.trim().compareTo("GI40") == 0){
			// Each GI40 lookup prints a trace line and the age to standard output.
			System.out.println("DistributionRate GI40  > 0.08");
			System.out.println("age  >  " + age);
			if(M.cmps(age, "60") > 0){
				return "0.05";
			}else{
				return "0.08";
			}
		}

		if (plan.compareTo("GI34") == 0)
		{
			// When sum falls below both bounds, no branch returns, so GI34 continues down the
			// chain and ends at "0.00".
			if(M.cmps(sum,"50000") >=0){
				return "0.05";
			}else if( M.cmps(sum,"50000") < 0 && M.cmps(sum,"30000") >=  0){
				return "0.03";
			}
		}

		if (plan.compareTo("GI36") == 0)return "0.01";

		if (plan.compareTo("GE21") == 0)
		{
			// Age is tested before mode, so when M.cmps(age,"50") is positive the rate is "0.130"
			// whatever the mode. Otherwise mode "1" gets "0.200" and any other mode gets "0.160".
			if( M.cmps(age,"50") > 0 ){
				return "0.130";
			}else if(mode.compareTo("1") == 0){
				return "0.200";
			}else{
				return "0.160";
			}		  
		}

		return "0.00";
	}
}
