/*
 * Static helpers for group reinsurance underwriting, with no instance state; every table is a
 * public static array shared by all callers. The lookup methods translate codes to names and back
 * for benefit type, reinsurance type, reinsurer, payment mode, card code, member status and person
 * type. The premium routines chain together: basicPremium gives the annual premium from a rate per
 * 1000 of sum assured, and calLoading turns a loading percent into a multiplier. getStartDate,
 * calMonth, ndayOfYear, dayInYear and calculate_day supply the periods that premiumReins,
 * premiumReinsNew and premiumAlter prorate over. Dates are Buddhist-era yyyymmdd strings, and the
 * reportXTemp methods build keyed XTempList layouts for the reports.
 */
package utility.underwrite;

import common.datarequest.HeadtableData;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import manit.Layout;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.screen.SCR;
import utility.support.DateInfo;

public class GroupReins
{
	static final long				serialVersionUID	= 25550720001L;

	/** ประเภทสัญญาประกันภัย */
	public static String[][]		benefitType			= {
			{
				"00",
				"-",
				"This benefit plan is not sum assure"
			},
			{
				"01",
				"LIFE",
				"Life"
			},
			{
				"02",
				"ACC",
				"Accident Death and Dismemberment"
			},
			{
				"03",
				"TPDI",
				"Total and Permanent Disability Insurance"
			},
			{
				"04",
				"CI",
				"CI"
			}
	};

	/** ประเภทการประกันต่อ */
	public static String[][]		reinsureType		= {
			{
				"T",
				"Treaty"
			},
			{
				"F",
				"Facultative"
			},
			{
				"Q",
				"Quota Share"
			}
	};

	/** ชื่อบริษัทประกันต่อ */
	public static String[][]		reinsurer			= {

			{

				"SC",
				"SCOR"
			}
	};

	/** Payment mode: code, months per installment, name */
	public static String[][]		paymode				= {
			{
				"0",
				"1",
				"Monthly"
			},
			{
				"1",
				"12",
				"Yearly"
			},
			{
				"2",
				"6",
				"6 Month"
			},
			{
				"3",
				"4",
				"4 Month"
			},
			{
				"4",
				"3",
				"3 Month"
			}
	};

	/**
	 * รายการ CardCode: เลขที่, รหัส, ชื่อพร้อมรหัส, ชื่อ
	 */
	public static String[][]		cardCode			= {
			{
				"01",
				"NB",
				"NB : New Business",
				"New Business"
			},
			{
				"02",
				"NE",
				"NE : New Entry",
				"New Entry"
			},
			{
				"03",
				"EN",
				"EN : Extra Premium New Business",
				"Extra Pre. New Business"
			},
			{
				"04",
				"RN",
				"RN : Renewal",
				"Renewal"
			},
			{
				"05",
				"PP",
				"PP : Period Premium",
				"Period Premium"
			},
			{
				"06",
				"RC",
				"RC : Renewal Claim",
				"Renewal Claim"
			},
			{
				"07",
				"ER",
				"ER : Extra Premium Renewal",
				"Extra Pre. Renewal"
			},
			{
				"08",
				"CC",
				"CC : Cancel Policy",
				"Cancel Policy"
			},
			{
				"09",
				"CE",
				"CE : Cancellation Employee",
				"Cancellation"
			},
			{
				"10",
				"CP",
				"CP : Change Plan",
				"Change Plan"
			},
			{
				"11",
				"IS",
				"IS : Increase Sum Assured",
				"Increase Sum Assured"
			},
			{
				"12",
				"DS",
				"DS : Decrease Sum Assured",
				"Decrease Sum Assured"
			},
			{
				"13",
				"DE",
				"DE : Death",
				"Death"
			},
			{
				"14",
				"EA",
				"EA : Extra Premium Alteration",
				"Extra Pre. Alteration"
			},
			{
				"15",
				"CA",
				"CA : Cancellation Endorse",
				"Cancellation Endorse"
			},
			{
				"16",
				"CS",
				"CS : Change Sum assured after Medical Checkup",
				"Change Sum assured after Medical Checkup"
			}
	};

	/**
	 * Short card codes, taken from column 1 of cardCode, that isNewBusiness accepts; numeric card
	 * numbers such as "01" never match here.
	 */
	public static String[]			cardCode_newbusiness= {
			"NB",
			"NE",
			"EN"
	};

	/**
	 * Short card codes that isRenewal accepts; any code missing from both this list and the
	 * new-business list counts as an alteration in isAlter.
	 */
	public static String[]			cardCode_renewal	= {
			"RN",
			"PP",
			"RC",
			"ER"
	};

	/** สถานะของบุคคล (สมาชิก) */
	public static String[][]		status				= {
			{
				"N",
				"Normal"
			},
			{
				"R",
				"Retire"
			},
			{
				"D",
				"Death"
			},
			{
				"L",
				"Lapse"
			}
	};

	/**
	 * Case-sensitive linear search; the argument is the receiver of equals, so a null code throws
	 * NullPointerException instead of returning false.
	 */
	public static boolean isNewBusiness(String cardCodeValue)
	{
		for (int i = 0; i < cardCode_newbusiness.length; i++)
		{
			if (cardCodeValue.equals(cardCode_newbusiness[i])) return true;
		}

		return false;
	}

	/**
	 * Same search as isNewBusiness, over the renewal list; a null code throws.
	 */
	public static boolean isRenewal(String cardCodeValue)
	{
		for (int i = 0; i < cardCode_renewal.length; i++)
		{
			if (cardCodeValue.equals(cardCode_renewal[i])) return true;
		}

		return false;
	}

	/**
	 * True for every code in neither list, including codes not in cardCode at all: "CC" or "DE"
	 * give true, and so does an unknown "XX".
	 */
	public static boolean isAlter(String cardCodeValue)
	{
		if (!isNewBusiness(cardCodeValue)) if (!isRenewal(cardCodeValue)) return true;

		return false;
	}

	/**
	 * Unlike the other lookups, a miss returns an empty string rather than null; a null code also
	 * gives "", because equals(null) is false.
	 */
	public static String getReinsurerName(String reinsurerCode)
	{
		for (int i = 0; i < reinsurer.length; i++)
		{
			if (reinsurer[i][0].equals(reinsurerCode)) return reinsurer[i][1];
		}
		return "";
	}

	/**
	 * Maps a one-letter member status to its name, for example "R" to "Retire"; an unknown or null
	 * code gives null.
	 */
	public static String getStatus(String statusCode)
	{
		for (int i = 0; i < status.length; i++)
		{
			if (status[i][0].equals(statusCode)) return status[i][1];
		}
		return null;
	}

	/**
	 * Short code to two-digit card number, for example "NB" to "01"; a miss returns null, and a
	 * null argument throws.
	 */
	public static String cardCodeToNumber(String shortCode)
	{
		for (int i = 0; i < cardCode.length; i++)
		{
			if (shortCode.equals(cardCode[i][1])) return cardCode[i][0];
		}
		return null;
	}

	/**
	 * Card number to the short name in column 3, for example "04" to "Renewal", not the "RN :
	 * Renewal" form that getCardName returns.
	 */
	public static String cardNumberToCardName(String cardNumber)
	{
		for (int i = 0; i < cardCode.length; i++)
		{
			if (cardNumber.equals(cardCode[i][0])) return cardCode[i][3];
		}
		return null;
	}

	/**
	 * Builds "code:type" labels in table order, for example "01:LIFE". The array is index-parallel
	 * to getListCode and getListType, so a selected index maps straight to a code.
	 */
	public static String[] getComboItem()
	{
		String[] items = new String[benefitType.length];
		for (int i = 0; i < items.length; i++)
		{
			items[i] = benefitType[i][0] + ":" + benefitType[i][1];
		}
		return items;
	}

	/**
	 * Column 0 of benefitType, in the same order as getComboItem.
	 */
	public static String[] getListCode()
	{
		String[] codes = new String[benefitType.length];
		for (int i = 0; i < codes.length; i++)
		{
			codes[i] = benefitType[i][0];
		}
		return codes;
	}

	/**
	 * Column 1 of benefitType, in the same order as getComboItem.
	 */
	public static String[] getListType()
	{
		String[] types = new String[benefitType.length];
		for (int i = 0; i < types.length; i++)
		{
			types[i] = benefitType[i][1];
		}
		return types;
	}

	/**
	 * Benefit code to short type, for example "02" to "ACC"; null when there is no match.
	 */
	public static String getType(String benefitCode)
	{
		for (int i = 0; i < benefitType.length; i++)
		{
			if (benefitType[i][0].equals(benefitCode)) return benefitType[i][1];
		}
		return null;
	}

	/**
	 * Reverse of getType: "ACC" gives "02". Matching is exact and case-sensitive.
	 */
	public static String getCode(String benefitTypeName)
	{
		for (int i = 0; i < benefitType.length; i++)
		{
			if (benefitType[i][1].equals(benefitTypeName)) return benefitType[i][0];
		}
		return null;
	}

	/**
	 * Benefit code to the long description in column 2, for example "03" to "Total and Permanent
	 * Disability Insurance".
	 */
	public static String getFullBenType(String benefitCode)
	{
		for (int i = 0; i < benefitType.length; i++)
		{
			if (benefitType[i][0].equals(benefitCode)) return benefitType[i][2];
		}
		return null;
	}

	/**
	 * Reinsurance type letter to name, for example "F" to "Facultative"; null when unknown.
	 */
	public static String getReinsureType(String reinsureCode)
	{
		for (int i = 0; i < reinsureType.length; i++)
		{
			if (reinsureType[i][0].equals(reinsureCode)) return reinsureType[i][1];
		}
		return null;
	}

	/**
	 * Payment-mode code to name, for example "2" to "6 Month". "12", which the premium methods use
	 * for monthly, is not in the table and gives null.
	 */
	public static String getPaymode(String paymodeCode)
	{
		for (int i = 0; i < paymode.length; i++)
		{
			if (paymode[i][0].equals(paymodeCode)) return paymode[i][2];
		}
		return null;
	}

	/**
	 * Months per installment as text: "4" gives "3" and "1" gives "12". For codes "1" to "4" the
	 * code itself is the number of installments per year, because 12 / 3 = 4.
	 */
	public static String getMonthPaymode(String paymodeCode)
	{
		for (int i = 0; i < paymode.length; i++)
		{
			if (paymode[i][0].equals(paymodeCode)) return paymode[i][1];
		}
		return null;
	}

	/**
	 * Short code to the combined label in column 2, for example "NB" to "NB : New Business".
	 */
	public static String getCardName(String shortCode)
	{
		for (int i = 0; i < cardCode.length; i++)
		{
			if (cardCode[i][1].equals(shortCode)) return cardCode[i][2];
		}
		return null;
	}

	/**
	 * Inverse of getCardName; the whole "XX : Name" label must match exactly.
	 */
	public static String getCardCode(String longName)
	{
		for (int i = 0; i < cardCode.length; i++)
		{
			if (cardCode[i][2].equals(longName)) return cardCode[i][1];
		}
		return null;
	}

	/**
	 * Decided by the first letter only, and the rest of the code is appended for children: "Y2"
	 * gives "Child 2" and "Z01" gives "Child per family 01". An empty code, or any other letter,
	 * gives null.
	 */
	public static String getPersonType(String personCode)
	{
		if (personCode.startsWith("E")) return "Employee";
		if (personCode.startsWith("S")) return "Spouse";
		if (personCode.startsWith("Y")) return "Child " + personCode.substring(1);
		if (personCode.startsWith("Z")) return "Child per family " + personCode.substring(1);
		return null;
	}

	/**
	 * Inverse of getPersonType. For children the last two characters are taken as the suffix, so
	 * the round trip holds for two-character suffixes: "Child 01" gives "Y01".
	 */
	public static String getCodePersonType(String personType)
	{
		if (personType.equals("Employee")) return "E";
		if (personType.equals("Spouse")) return "S";
		// "Child per family …" is longer than eight characters, so the length test sends it past
		// this branch to the "Z" branch below.
		if ((personType.startsWith("Child")) && (personType.trim().length() < 9))
			return "Y" + personType.substring(personType.length() - 2);
		if (personType.startsWith("Child per family")) return "Z" + personType.substring(personType.length() - 2);
		return null;
	}

	/**
	 * Asks the remote RteGetPolName service in "blcunderwrite" for the policy's name and returns
	 * the value as a String.
	 */
	public static String getPolName(String policyNo) throws Exception
	{
		Result result = PublicRte.getResult("blcunderwrite",
				"rte.bl.underwrite.groupreinsurance.RteGetPolName",
				new String[] {
						policyNo
				});
		// Any non-zero status becomes a checked Exception that carries the service's returned
		// value as text.
		if (result.status() != 0)
			throw new Exception(M.stou("Connect RteGetPolName fail : ") + (String) result.value());
		return (String) result.value();
	}

	/**
	 * Same remote-call pattern as getPolName, passing both the policy number and the endorsement
	 * number to RteCheckProcess.
	 */
	public static String checkProcess(String policyNo, String endorseNo) throws Exception
	{
		Result result = PublicRte.getResult("blcunderwrite",
				"rte.bl.underwrite.groupreinsurance.RteCheckProcess",
				new String[] {
						policyNo,
						endorseNo
				});
		if (result.status() != 0)
			throw new Exception(M.stou("Connect RteCheckProcess fail : ") + (String) result.value());
		return (String) result.value();
	}

	/**
	 * Returns blank when the edited amount, with its dots removed, passes M.itis against '0', so a
	 * zero amount shows as empty. Otherwise it returns the M.edits form.
	 */
	public static String viewNum(String amount)
	{
		if (M.itis(SCR.removeCharacter(M.edits(amount), '.'), '0')) return "";
		return M.edits(amount);

	}

	/**
	 * Splits an amount into a retained part [0] and a reinsured part [1]. Example: sum assured
	 * 5,000,000, retention 1,000,000 and amount 10,000 give a rate of 20, so 2,000 is retained and
	 * 8,000 reinsured. The two parts always add back to amount because [1] is a difference.
	 */
	public static String[] calSum(String sumAssured, String retentionAmount, String amount)
	{
		String[] amounts = {
				"0", "0"
		};
		amounts[0] = (M.divide(M.multiply(amount, retentionRate(sumAssured, retentionAmount, true), 0), "100", 0));
		amounts[1] = M.subnum(amount, amounts[0]);
		return amounts;
	}

	/**
	 * คำนวณเบี้ยประกันต่อตามสัดส่วนจำนวนวัน หรือตามจำนวนเดือนกรณีจ่ายล่วงหน้า
	 */
	public static String premiumReins(	String sum,
										String premiumRate,
										String effDate,
										String expDate,
										String transDate,
										String endDate,
										String paymode,
										String loading)
	{
		System.out.println("========== premiumReins ==========");

		// "00000000" marks an end date with no period; returning here also keeps that value away
		// from the date parsing below.
		if (endDate.trim().equals("00000000")) return "0.00";
		// Monthly "0" becomes "12" because getStartDate and calMonth recognise monthly only as
		// "12". "12" then also serves as the installments-per-year divisor below, like "2", "3"
		// and "4" for the other modes.
		if (paymode.equals("0")) paymode = "12";

		System.out.println("sum ==> " + sum);
		System.out.println("permiumRate ==> " + premiumRate);
		System.out.println("transDate ==> " + transDate + "  endDate ==> " + endDate);
		// The first installment boundary on or after transDate; it equals transDate only when the
		// transaction falls exactly on a boundary.
		String startDate = getStartDate(paymode, transDate, effDate);
		String totalDayOfYear = ndayOfYear(effDate, expDate);
		//-- หาจำนวนวันจริง
		String nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(transDate)));
		//--  กรณีเป็น pay ล่วงหน้า
		String month = calMonth(paymode, transDate, endDate);

		System.out.println("ndayOfYear ==> " + totalDayOfYear);
		System.out.println("nday       ==> " + nday);
		// Annual premium for the full sum, before any loading; the loading argument plays no part
		// in this method.
		String premium = basicPremium(sum, premiumRate);
		System.out.println("premium ==> " + premium);
		System.out.println("startDate ==> " + startDate);

		String retPrem;

		// On a boundary, whole installments are charged: annual 1200, quarterly "4", calMonth 1
		// gives 1200 × 1 / 4 = 300. Otherwise the premium is prorated by inclusive days, for
		// example 1200 × 92 / 366. Yearly mode always takes the day branch.
		if ((startDate.equals(transDate)) && (!paymode.equals("1")))
			retPrem = M.divide(M.multiply(premium, month, 2), paymode, 2);
		else
			retPrem = M.divide(M.multiply(premium, nday, 2), totalDayOfYear, 2);

		System.out.println(" premiumReins ===> " + retPrem);

		return retPrem;
	}

	/**
	 * Rescales an existing premium when the transaction falls inside an installment. The result is
	 * premium × days(transDate..endDate) / days(effDate..endDate), with both counts inclusive.
	 */
	public static String getPremium(String premium,
									String transDate,
									String effDate,
									String endDate,
									String paymode,
									String loading)
	{
		System.out.println("========== getPremium ==========");

		if (paymode.equals("0")) paymode = "12";

		String startdate = getStartDate(paymode, transDate, effDate);

		// The sentinel is checked after getStartDate, which only compares strings, and before any
		// date is parsed.
		if (endDate.trim().equals("00000000")) return "0.00";

		// Only a leading minus is stripped, so the result is never negative: "-150.00" becomes
		// "150.00".
		if (premium.startsWith("-")) premium = premium.substring(premium.indexOf("-") + 1);
		System.out.println("premium ==> " + premium);

		System.out.println("transDate ==> " + transDate);
		System.out.println("effDate ==> " + effDate);
		System.out.println("endDate ==> " + endDate);

		String ndaytrans = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(transDate)));
		String nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(effDate)));

		System.out.println("ndaytrnas ==> " + ndaytrans);
		System.out.println("nday       ==> " + nday);

		System.out.println("startDate ==> " + startdate);

		// When the transaction is mid-installment, 300 over a 90-day installment with 30 days
		// remaining gives 100. When transDate is itself a boundary, the premium is returned
		// unchanged.
		if (!(startdate.equals(transDate)))
		{
			premium = M.divide(M.multiply(premium, ndaytrans, 2), nday, 2);
		}

		return premium;
	}

	/** แปลงวันที่ พ.ศ. (yyyymmdd) เป็น java.sql.Date ค.ศ. */
	public static Date toSqldate(String input)
	{
		// The year drops by 543, so "25670315" becomes 2024-03-15. The input must be eight digits,
		// and Date.valueOf throws IllegalArgumentException on a malformed result.
		return Date.valueOf(Integer.toString(Integer.parseInt(input.substring(0, 4)) - 543)
				+ "-"
				+ input.substring(4, 6)
				+ "-"
				+ input.substring(6));
	}

	/**
	 * Inclusive count of days from startday (the second argument) to thisday (the first); the same
	 * day gives 1. Across years it adds the rest of the first year, each full year, and the part
	 * of the last year. Example: 2023-12-30 to 2024-01-02 gives 2 + 2 = 4.
	 */
	public static int calculate_day(Date thisday, Date startday)
	{
		int yearstart = Integer.parseInt(startday.toString().substring(0, 4));
		int yearend = Integer.parseInt(thisday.toString().substring(0, 4));

		int amount = 0;
		int amount1;

		if (yearend > yearstart)
		{
			for (int i = yearstart; i < yearend; i++)
			{
				// Using 31 December's day-of-year lets each full year count 365 or 366 days
				// correctly.
				Date date1 = Date.valueOf(i + "-12-31");

				if (i == yearstart) amount1 = day_of_year(date1) - day_of_year(startday) + 1;
				else
				{
					Date date2 = Date.valueOf(i + "-01-01");
					amount1 = day_of_year(date1) - day_of_year(date2) + 1;
				}

				amount = amount + amount1;
			}

			Date date3 = Date.valueOf(yearend + "-01-01");
			amount1 = day_of_year(thisday) - day_of_year(date3) + 1;

			amount = amount + amount1;
		}
		else
			amount = day_of_year(thisday) - day_of_year(startday) + 1;

		return amount;
	}

	/**
	 * Reads year, month and day from the Date's yyyy-mm-dd text; the month is made zero-based for
	 * Calendar. 2024-03-01 gives 61.
	 */
	public static int day_of_year(Date date)
	{
		// Locale.ENGLISH yields a Gregorian calendar; a Thai default locale could otherwise select
		// Java's Buddhist calendar and shift the fields.
		Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
		calendar.set(	Integer.parseInt(date.toString().substring(0, 4)),
						Integer.parseInt(date.toString().substring(5, 7)) - 1,
						Integer.parseInt(date.toString().substring(8)));
		return calendar.get(Calendar.DAY_OF_YEAR);
	}

	public static String basicPremium(String sum, String premiumRate)
	{
		String premium = "";

		// The rate is per 1000 of sum: rate 2.5 on 1,000,000 gives 2500. Six places are kept so
		// that later multiplications round only at the end.
		premium = M.divide(M.multiply(premiumRate, sum, 6), "1000", 6);

		return premium;
	}

	public static String basicPremiumByMode(String rate, String premium, String month)
	{
		String sum = "";
		// The premium argument is divided into per-month slices first: 1,200,000 / 12 × 3 / 1000
		// gives 300.
		sum = M.divide(M.multiply(M.divide(premium, month, 4), rate, 4), "1000", 2);
		return sum;
	}

	public static String extraPremiumReins(String premium, String retention, String reinsRate)
	{
		// Grosses the premium up from the non-retained share, then applies the reinsurance
		// discount. With 80, retention 20 and reinsRate 10, 80 × 100 / 80 = 100, then 100 × 90 /
		// 100 = 90. Retention must stay below 100 to keep the divisor positive.
		return M.divide(M.multiply(	M.divide(M.multiply(premium, "100", 2), M.subnum("100", retention), 2),
									M.subnum("100", reinsRate),
									2), "100", 2);
	}

	public static String extraPremiumReins(String premium, String reinsRate)
	{
		String sum;
		// Keeps (100 − reinsRate) percent of the premium: 200 with rate 15 gives 170.
		sum = M.divide(M.multiply(premium, M.subnum("100", reinsRate), 2), "100", 2);

		return sum;
	}

	/**
	 * Retention as a percent of sum assured: 1,000,000 of 5,000,000 gives 20. With condition true
	 * the division keeps ten places for calSum's split; with false, four.
	 */
	public static String retentionRate(String sumAssured, String retentionAmount, boolean condition)
	{
		if (condition) return M.divide(M.multiply(retentionAmount, "100", 0), sumAssured, 10);

		return M.divide(M.multiply(retentionAmount, "100", 4), sumAssured, 4);
	}

	/**
	 * Finds the installment window that contains trandate by stepping from effdate by the mode's
	 * months. Yearly "1" returns the whole policy period. Codes must come from the paymode table
	 * ("0", "2", "3", "4"), not the "12" used elsewhere.
	 */
	public static String[] getEnddate(String paymode, String trandate, String effdate, String expdate)
	{
		System.out.println("----- getEnddate -----");
		System.out.println(" effdate = " + effdate);
		System.out.println(" expdate = " + expdate);
		String strt = "";
		String endd = "";
		if (!(paymode.equals("1")))
		{
			String strtdat = effdate;
			String enddat = effdate;
			String month = getMonthPaymode(paymode);
			int mo = M.ctoi(month);
			// The first pass always advances, because its window ends the day before effdate.
			// Example: effdate 25670101, quarterly, trandate 25670415 gives windows 0101–0331 and
			// then 0401–0630, which matches. If no window matches before expdate is passed, the
			// last window examined is returned.
			while ((M.cmps(enddat, expdate) <= 0))
			{
				System.out.println(" ==> " + strtdat + " " + trandate + " " + M.nextdate(enddat, -1));
				// The yyyymmdd form lets dates be compared as text in chronological order.
				if (!((M.cmps(strtdat, trandate) <= 0) && (M
						.cmps(M.nextdate(enddat, -1), trandate) >= 0)))
				{
					strtdat = enddat;
					enddat = DateInfo.nextMonth(enddat, mo);
				}
				else
				{
					System.out.println("-------bing go--------");
					break;
				}
			}
			// Takes the window found above, so strt is the installment start and endd is the
			// day before the next one.
			strt = strtdat;
			endd = M.nextdate(enddat, -1);

		}
		else
		{
			strt = effdate;
			endd = expdate;
		}
		System.out.println(" startDate = " + strt);
		System.out.println(" endDate   = " + endd);
		System.out.println("----------------------");
		String[] dates = new String[] {
									strt, endd
		};
		return dates;
	}

	/**
	 * Computes the window of installment number instalseq directly instead of looping. Monthly is
	 * "0" here, as in the paymode table. Modes outside "0" to "4" return the pair "00000000",
	 * "00000000".
	 */
	public static String[] getPayEnddate(	String paymode,
											String instalseq,
											String effdate,
											String expdate)
	{
		// A zero installment number gives an empty array rather than a pair, so callers must check
		// the length before reading the dates.
		if (M.itis(instalseq, '0')) return new String[0];
		String strt = "00000000";
		String endd = "00000000";
		String mm = "00";
		String mm2 = "00";
		if (paymode.equals("1"))
		{
			strt = effdate;
			endd = expdate;
		}
		else if ((paymode.equals("0")) || (paymode.equals("2")) || (paymode.equals("3"))
				|| (paymode.equals("4")))
		{
			System.out.println("paymode==" + paymode + "...instalseq=" + instalseq + " effdate="
					+ effdate);
			String month = "";
			if (paymode.equals("0"))
			{
				month = "01";
			}
			else if (paymode.equals("2"))
			{
				month = "06";
			}
			else if (paymode.equals("3"))
			{
				month = "04";
			}
			else
				month = "03";
			System.out.println("month====" + month);
			// Installment n starts (n − 1) × months after the effective month. Quarterly
			// installment 3 from month 09 gives 15, written as month 03 of the next year. The year
			// moves forward by one when the month passes 12, and the day of month is copied from
			// effdate, cut back to the last day of a shorter month.
			mm = M
					.setlen(M
							.addnum(effdate.substring(4, 6), M.multiply(M.dec(instalseq), month, 0)),
							2);
			System.out.println("mm = " + mm);
			if (M.ctoi(mm) <= 12)
				strt = effdate.substring(0, 4) + mm + effdate.substring(6);
			else
				strt = M.inc(effdate.substring(0, 4)) + M.setlen(M.subnum(mm, "12"), 2)
						+ effdate.substring(6);
			strt = DateInfo.nextMonth(strt, 0);
			System.out.println("startdate = " + strt);

			// The next installment starts one period later and is stepped back a day. Effdate
			// 25670115, quarterly, instalseq 3: mm = 01 + 2 × 3 = 07, so the start is 25670715;
			// mm2 = 10 gives 25671015 and an end of 25671014.
			mm2 = M.setlen(M.addnum(mm, month), 2);
			System.out.println("(+1) mm = " + mm2);
			if (M.ctoi(mm2) <= 12)
				endd = effdate.substring(0, 4) + mm2 + effdate.substring(6);
			else
				endd = M.inc(effdate.substring(0, 4)) + M.setlen(M.subnum(mm2, "12"), 2)
						+ effdate.substring(6);
			endd = DateInfo.nextMonth(endd, 0);
			System.out.println("enddate = " + endd);
			endd = M.nextdate(endd, -1);
			System.out.println("(-1) enddate = " + endd);
		}
		return new String[] {
								strt, endd
		};
	}

	/**
	 * A coverage of the given number of days, inclusive: effdate 25670101 with 30 days ends on
	 * 25670130. A blank or zero day count yields the "00000000" sentinel that the premium methods
	 * treat as having no period.
	 */
	public static String getEnddateByDay(String effdate, String day)
	{
		String endd;
		if ((M.itis(day.trim(), '0')) || (day.trim().length() == 0))
			endd = "00000000";
		else
			endd = DateInfo.nextDay(effdate, M.ctoi(M.subnum(day, "1")));

		return endd;
	}

	/**
	 * Returns "366" when the coverage contains a 29 February, and "365" otherwise.
	 */
	public static String ndayOfYear(String effDate, String expDate)
	{
		String ndayOfYear;
		String nday = "365";
		String nextOfYear = effDate.substring(0, 4) + "0229";

		// Only when the effective year has no 29 February is the expiry year's one checked. There
		// the coverage must start before it and end on or after it.
		if (!(M.dateok(nextOfYear)))
		{
			nextOfYear = expDate.substring(0, 4) + "0229";
			if (M.dateok(nextOfYear))
			{
				if (	M.cmps(effDate, nextOfYear) < 0 &&
						M.cmps(expDate, nextOfYear) >= 0)
					nday = "366";
			}
		}
		else
		{
			// In the effective year, the expiry must fall after 29 February, so an expiry exactly
			// on that day keeps 365.
			if (	M.cmps(effDate, nextOfYear) <= 0 &&
					M.cmps(expDate, nextOfYear) > 0)
				nday = "366";
		}

		ndayOfYear = nday;

		return ndayOfYear;
	}

	/**
	 * Number of installments between trndate and enddate. Only "12", "2", "3" and "4" set the
	 * months-per-installment divisor, so monthly must already be mapped from "0" to "12".
	 */
	public static String calMonth(String paymode, String trndate, String enddate)
	{
		String mo = "0";

		String tday = trndate;
		if (paymode.equals("12") || paymode.equals("2") || paymode.equals("3")
				|| paymode.equals("4"))
		{
			if (paymode.equals("12"))
			{
				mo = "01";
			}
			else if (paymode.equals("2"))
			{
				mo = "06";
			}
			else if (paymode.equals("3"))
			{
				mo = "04";
			}
			else
				mo = "03";
		}

		int i = 0;
		// Counts month steps while trndate is still on or before enddate, with a cap of 12.
		// Quarterly from 25670401 to 25670630 steps to 0501, 0601 and 0701, so i = 3 and 3 / 3
		// gives one installment.
		while ((i < 12) && M.cmps(trndate, enddate) <= 0)
		{
			trndate = DateInfo.nextMonth(trndate);
			i++;
		}
		System.out.println("i====" + i);

		String month = M.divide(M.itoc(i), mo, 0);
		System.out.println("month====" + month);

		return month;
	}

	/**
	 * Steps forward from effdate to the first installment boundary on or after transdate. Yearly
	 * "1", and any code outside "12", "2", "3" and "4" (including "0"), return effdate unchanged.
	 */
	public static String getStartDate(String paymode, String transdate, String effdate)
	{
		System.out.println("paymode==" + paymode + "...transDate=" + transdate + " effdate="
				+ effdate);
		String start = effdate;
		int i = 0;
		if (paymode.equals("1")) return start;
		else if (paymode.equals("12") || paymode.equals("2") || paymode.equals("3")
					|| paymode.equals("4"))
		{
			String month = "";
			if (paymode.equals("12"))
			{
				month = "01";
			}
			else if (paymode.equals("2"))
			{
				month = "06";
			}
			else if (paymode.equals("3"))
			{
				month = "04";
			}
			else
				month = "03";

			System.out.println("month====" + month);
			int mn = M.ctoi(month);
			// The step count is capped at the number of installments per year, so at most one
			// policy year is walked. Quarterly from 25670101 with transdate 25670415 stops at
			// 25670701.
			while ((i < M.ctoi(paymode)) && (M.cmps(start, transdate) < 0))
			{
				start = DateInfo.nextMonth(start, mn);
				i++;
			}
		}
		System.out.println("startDate = " + start);
		return start;
	}

	/** เรียกหา rate ในตาราง Groupre_rate ตามเงื่อนไข */
	public static String getRate(	String accountCode,
									String cardCode,
									String benefitType,
									String occClass,
									String paType,
									String personType) throws Exception
	{
		// This default is scaled by zero and returned whenever the lookup finds no row.
		String rate = "0.00";
		HeadtableData hd = new HeadtableData();
		// Card number "02" is priced from the PA rate table, keyed by "PA" plus paType (for
		// example "PA1") and the person type. Every other card uses account, card, benefit type
		// and occupation class. Only the first matching row is read.
		if (!cardCode.equals("02"))
		{
			XTempList xtmp = hd.getGroupre_rateByAccountCode(accountCode,
					cardCode,
					benefitType,
					occClass);
			if (xtmp.first()) rate = xtmp.get("rate");
			else
				rate = M.multiply(rate, "0", 2);

		}
		else
		{
			XTempList xtmp = hd.getGroupre_parateByPaType("PA" + paType, personType);
			if (xtmp.first()) rate = xtmp.get("rate");
			else
				rate = M.multiply(rate, "0", 3);
		}

		return rate;
	}

	/** คำนวณเบี้ยเพิ่ม */
	public static String calExtraPremium(String loading, String basic_premium, String cardcode)
	{
		String stringZero = "0";
		String stringNewZero = null;

		if (M.cmps(loading, "0") == 0) { stringNewZero = stringZero + ".00"; }

		String sum;

		// Card numbers "01" and "04" apply the loading percent directly; the others use loading −
		// 1. With loading 50 and basic 1000, "01" gives 500 and other cards give 490.
		if ((!cardcode.equals("01")) && (!cardcode.equals("04")))
			sum = M.divide(M.multiply(M.subnum(loading, "1"), basic_premium, 6), "100", 6);
		else
			sum = M.divide(M.multiply(loading, basic_premium, 6), "100", 6);

		// Brings the six-place result to the 2-place scale used for stored premiums.
		return M.multiply(sum, "1", 2);
	}

	/** หา จำนวนเงินที่เก็บไว้เอง = 3ล้าน - จำนวนเงิน */
	public static String calRetention(String sumAssured, String maxRetention)
	{
		String retentionAmount;

		retentionAmount = M.subnum("3000000", sumAssured);

		// Capped at maxRetention: a sum of 1,000,000 with a maximum of 1,500,000 gives 2,000,000,
		// then 1,500,000. A sum above 3,000,000 gives a negative value, which is not raised to
		// zero.
		if (M.cmps(retentionAmount, maxRetention) > 0) retentionAmount = maxRetention;

		return retentionAmount;
	}

	/** หาจำนวนเงินประกันต่อ = จำนวนเงินเอาประกัน - จำนวนเงินที่เก็บไว้เอง */
	public static String calReinsure(String sumAssured, String retention)
	{
		return M.subnum(sumAssured, retention);
	}

	/**
	 * The share of the premium in proportion to retention: 1,000,000 / 4,000,000 × 800 gives 200.
	 */
	public static String calAltReinsure(String sum, String premium, String retention)
	{
		return M.multiply(M.divide(retention, sum, 10), premium, 0);
	}

	/**
	 * The day-prorated branch of premiumReins with the loading applied and no installment rule:
	 * 1000 × 1.25 × 73 / 365 gives 250.
	 */
	public static String calBasaicPremium(	String sum,
											String premiumRate,
											String effDate,
											String expDate,
											String transDate,
											String endDate,
											String loading)
	{
		System.out.println("========== calBasaicPremium ==========");

		if (endDate.trim().equals("00000000")) return "0.00";

		System.out.println("sum ==> " + sum);
		System.out.println("permiumRate ==> " + premiumRate);
		System.out.println("transDate ==> " + transDate + "  endDate ==> " + endDate);
		String totalDayOfYear = ndayOfYear(effDate, expDate);
		//-- หาจำนวนวันจริง
		String nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(transDate)));

		System.out.println("ndayOfYear ==> " + totalDayOfYear);
		System.out.println("nday       ==> " + nday);
		String premium = basicPremium(sum, premiumRate);
		String loadingRate = calLoading(loading);
		System.out.println("premium ==> " + premium);

		String retPrem;

		retPrem = M.divide(M.multiply(M.multiply(premium, loadingRate, 2), nday, 2),
				totalDayOfYear,
				2);

		System.out.println(" calBasaicPremium ===> " + retPrem);

		return retPrem;
	}

	// loading rate = 1 + percent / 100
	public static String calLoading(String percent)
	{
		// A loading of 25 gives 1.25, and 0 gives 1, which leaves the premium unchanged.
		return M.addnum("1", M.divide(percent, "100", 6));
	}

	/**
	 * Splits coverage at the end of the first policy year, effDate + 12 months − 1 day. Effective
	 * 25670101 to 25680630 gives {25670101, 25671231, 25680101, 25680630}. A coverage within one
	 * year gives two dates. Only one split is made, so the second piece always ends at expDate.
	 */
	public static String[] datePolyear(String effDate, String expDate) throws Exception
	{
		String endDatePolyear = DateInfo.nextDay(DateInfo.nextMonth(effDate, 12), -1);
		System.out.println("----- endDatePolyear = " + endDatePolyear);
		if (M.cmps(expDate, endDatePolyear) > 0)
		{
			String stDatePolyear = DateInfo.nextDay(endDatePolyear, 1);

			return new String[] {
									effDate, endDatePolyear, stDatePolyear, expDate
			};
		}
		return new String[] {
								effDate, expDate
		};
	}

	/**
	 * Returns 1 when [startDate, endDate] lies inside the first policy-year piece, and 2 when it
	 * lies inside the second. It returns 0 when the period crosses the split or falls outside.
	 */
	public static int periodPolyear(String effDate,
									String expDate,
									String startDate,
									String endDate) throws Exception
	{
		System.out.println("========== periodPolyear ==========");

		String arrayDate[] = datePolyear(effDate, expDate);

		if ((M.cmps(startDate, arrayDate[0]) >= 0) && (M.cmps(endDate, arrayDate[1]) <= 0)) { return 1; }
		else if ((arrayDate.length == 4) && (M.cmps(startDate, arrayDate[2]) >= 0) && (M.cmps(endDate, arrayDate[3]) <= 0)) { return 2; }

		return 0;
	}

	/**
	 * Day divisors for each policy-year piece, with nday2 "0" unless the coverage exceeds a year.
	 */
	public static String[] dayInYear(String effDate, String expDate) throws Exception
	{
		System.out.println("----- dayInYear : effDate = " + effDate + " expDate = " + expDate);
		String endDatePolyear = DateInfo.nextDay(DateInfo.nextMonth(effDate, 12), -1);
		System.out.println("----- dayInYear : endDatePolyear = " + endDatePolyear);
		String nday1 = "0";
		String nday2 = "0";
		if (M.cmps(expDate, endDatePolyear) == 0)
		{
			System.out.println("1 year");
			// An exact one-year coverage is divided by its own inclusive length, 365 or 366.
			nday1 = Integer.toString(calculate_day(toSqldate(expDate), toSqldate(effDate)));
		}
		else if (M.cmps(expDate, endDatePolyear) < 0)
		{
			System.out.println("less 1 year");
			// A short coverage still uses the length of a full policy year from effDate, so a
			// part-year is charged pro rata of a full year.
			nday1 = Integer.toString(calculate_day(toSqldate(endDatePolyear), toSqldate(effDate)));
		}
		else if (M.cmps(expDate, endDatePolyear) > 0)
		{
			System.out.println("more 1 year");

			// For longer coverage, each piece gets 366 only when February of its date's calendar
			// year has 29 days, whether or not the piece itself contains that day.
			nday1 = "365";
			if (DateInfo.daysInMonth(effDate.substring(0, 4) + "0201") == 29) nday1 = "366";
			nday2 = "365";
			if (DateInfo.daysInMonth(expDate.substring(0, 4) + "0201") == 29) nday2 = "366";
		}
		System.out.println("dayInYear1 = " + nday1);
		System.out.println("dayInYear2 = " + nday2);
		return new String[] {
								nday1, nday2
		};
	}

	/**
	 * Prorates the loaded annual premium over [startDate, endDate]. Element [0] holds the first
	 * policy year's share and [1] the second's.
	 */
	public static String[] premiumReinsNew(	String sum,
											String premiumRate,
											String effDate,
											String expDate,
											String startDate,
											String endDate,
											String loading) throws Exception
	{
		String retPrem[] = new String[] {
											"0.00", "0.00"
		};
		// The sentinel returns both shares as "0.00" before any date is parsed.
		if (endDate.trim().equals("00000000")) return retPrem;

		System.out.println("sum ==> " + sum);
		System.out.println("permiumRate ==> " + premiumRate);
		System.out.println("startDate ==> " + startDate + " : endDate ==> " + endDate);

		String premium = basicPremium(sum, premiumRate);
		String loadingRate = calLoading(loading);
		System.out.println("loading ==> " + loadingRate);
		System.out.println("premium ==> " + premium);

		String arrayDate[] = datePolyear(effDate, expDate);
		String nDay[] = dayInYear(effDate, expDate);

		String nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(startDate)));

		System.out.println("======= period nday : " + nday + " (" + startDate + " - " + endDate
				+ ")");

		System.out.println("date.length ==> " + arrayDate.length);

		// coverage spans two policy years
		if (arrayDate.length == 4)
		{
			// Lies wholly in year one, so all days go to [0]. The lower-level routines keep six
			// places until the final rounding below.
			if (	(M.cmps(startDate, arrayDate[0]) >= 0) &&
					(M.cmps(startDate, arrayDate[1]) < 0) &&
					(M.cmps(endDate, arrayDate[0]) > 0) &&
					(M.cmps(endDate, arrayDate[1]) <= 0))
			{
				retPrem[0] = M.divide(	M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
										nDay[0],
										6);
				System.out.println(">>>> period 1 == " + arrayDate[0] + " : " + arrayDate[1]
						+ " (" + nday + ") ===>> " + retPrem[0]);
			}
			else if (	(M.cmps(startDate, arrayDate[2]) >= 0) &&
						(M.cmps(startDate, arrayDate[3]) < 0) &&
						(M.cmps(endDate, arrayDate[2]) > 0) &&
						(M.cmps(endDate, arrayDate[3]) <= 0))
			{
				retPrem[1] = M.divide(	M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
										nDay[1],
										6);
				System.out.println(">>>> period 2 == " + arrayDate[2] + " : " + arrayDate[3]
						+ " (" + nday + ") ===>> " + retPrem[1]);
			}
			else
			{
				// Crosses the split, so each side is counted separately. Effective 25670101,
				// period 25671201 to 25680131 gives 31 days before the split and 31 after. With a
				// loaded premium of 3650 and 365-day years, each side is 310.
				System.out.println("======= all period");
				nday = Integer.toString(calculate_day(toSqldate(arrayDate[1]), toSqldate(startDate)));
				retPrem[0] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
						nDay[0],
						6);
				System.out.println(">>>> period 1 == " + startDate + " : " + arrayDate[1]
						+ " (" + nday + ") ===>> " + retPrem[0]);
				nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(arrayDate[2])));
				retPrem[1] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
						nDay[1],
						6);
				System.out.println(">>>> period 2 == " + arrayDate[2] + " : " + endDate + " ("
						+ nday + ") ===>> " + retPrem[1]);
			}
		}
		else
		{
			System.out.println("=======>> normal");
			retPrem[0] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), nday, 6), nDay[0],
					6);
			System.out.println(">>>> period 1 == " + startDate + " : " + endDate + " (" + nday
					+ ") ===>> " + retPrem[0]);
		}

		// Both shares are brought to two places only here, after all the arithmetic.
		retPrem[0] = M.multiply(retPrem[0], "1", 2);
		retPrem[1] = M.multiply(retPrem[1], "1", 2);

		System.out.println("========== premiumReinsNew ========== " + retPrem[0] + " : "
				+ retPrem[1]);

		return retPrem;
	}

	/**
	 * Combines premiumReins' installment rule with premiumReinsNew's policy-year split. The persen
	 * argument plays no part in the arithmetic.
	 */
	public static String[] premiumAlter(String sum,
										String premiumRate,
										String effDate,
										String expDate,
										String transDate,
										String endDate,
										String paymode,
										String persen,
										String loading) throws Exception
	{
		System.out.println("========== premiumAlter ==========");

		String retPrem[] = new String[] {
											"0.00", "0.00"
		};
		if (endDate.trim().equals("00000000")) return retPrem;

		String arrayDate[] = datePolyear(effDate, expDate);

		// The remap must come before getStartDate and calMonth, which only recognise "12" for
		// monthly.
		if (paymode.equals("0")) paymode = "12";
		System.out.println("paymode ==> " + paymode);

		System.out.println("sum ==> " + sum);
		System.out.println("permiumRate ==> " + premiumRate);
		System.out.println("transDate ==> " + transDate + "  endDate ==> " + endDate);
		String startDate = getStartDate(paymode, transDate, effDate);
		String nDay[] = dayInYear(effDate, expDate);
		System.out.println("ndayOfYear1 ==> " + nDay[0]);
		System.out.println("ndayOfYear2 ==> " + nDay[1]);
		//-- หาจำนวนวันจริง
		String nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(transDate)));
		System.out.println("nday  ==> " + nday);
		//--  กรณีเป็น pay ล่วงหน้า
		String month = calMonth(paymode, transDate, endDate);
		System.out.println("calmonth  ==> " + month);

		String premium = basicPremium(sum, premiumRate);
		String loadingRate = calLoading(loading);
		System.out.println("loading ==> " + loadingRate);
		System.out.println("premium ==> " + premium);
		System.out.println("startDate ==> " + startDate);

		System.out.println("date.length ==> " + arrayDate.length);

		// On an installment boundary, whole installments are charged and the whole amount goes to
		// [0], even when the coverage spans two policy years.
		if ((startDate.equals(transDate)) && (!paymode.equals("1")))
		{
			retPrem[0] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), month, 6),
					paymode,
					6);
		}
		else if (arrayDate.length == 4)
		{
			if (	(M.cmps(startDate, arrayDate[0]) >= 0) &&
					(M.cmps(startDate, arrayDate[1]) < 0) &&
					(M.cmps(endDate, arrayDate[0]) > 0) &&
					(M.cmps(endDate, arrayDate[1]) <= 0))
			{
				retPrem[0] = M.divide(	M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
										nDay[0],
										6);
				System.out.println(">>>> period 1 == " + arrayDate[0] + " : " + arrayDate[1]
						+ " ==> " + retPrem[0]);
			}
			else if (	(M.cmps(startDate, arrayDate[2]) >= 0) &&
						(M.cmps(startDate, arrayDate[3]) < 0) &&
						(M.cmps(endDate, arrayDate[2]) > 0) &&
						(M.cmps(endDate, arrayDate[3]) <= 0))
			{
				retPrem[1] = M.divide(	M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
										nDay[1],
										6);
				System.out.println(">>>> period 2 == " + arrayDate[2] + " : " + arrayDate[3]
						+ " ==> " + retPrem[1]);
			}
			else
			{
				System.out.println("======= all period");
				// In the crossing case, the first piece is counted from startDate, the boundary
				// from getStartDate, rather than from transDate.
				nday = Integer.toString(calculate_day(toSqldate(arrayDate[1]), toSqldate(startDate)));
				System.out.println(">>>> period 1 == " + startDate + " : " + arrayDate[1]
						+ " ==> nday1 = " + nday);
				retPrem[0] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
						nDay[0],
						6);
				System.out.println(">>>> period 1 == premium ==>> " + retPrem[0]);
				nday = Integer.toString(calculate_day(toSqldate(endDate), toSqldate(arrayDate[2])));
				System.out.println(">>>> period 2 == " + arrayDate[2] + " : " + endDate
						+ " ==> nday2 = " + nday);
				retPrem[1] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), nday, 6),
						nDay[1],
						6);
				System.out.println(">>>> period 2 == premium ==>> " + retPrem[1]);
			}
		}
		else
			retPrem[0] = M.divide(M.multiply(M.multiply(premium, loadingRate, 6), nday, 6), nDay[0],
					6);

		retPrem[0] = M.multiply(retPrem[0], "1", 2);
		retPrem[1] = M.multiply(retPrem[1], "1", 2);
		System.out.println(" premiumAlter ===> " + retPrem[0] + " " + retPrem[1]);

		return retPrem;
	}

	/**
	 * Asks RteCheckEndorse whether the endorsement is reinsured.
	 */
	public static boolean isReinsByEndorseNo(String endorseNo)
	{
		System.out.println("isReinsByEndorseNo - " + endorseNo);
		try
		{
			Result rte = PublicRte.getResult("blcunderwrite",
					"rte.bl.underwrite.groupreinsurance.RteCheckEndorse",
					endorseNo);

			System.out.println("-->> RteCheckEndorse status = " + rte.status());

			// Only status 0 returns the service's own Boolean. Any other status gives true.
			if (rte.status() == 0)
			{
				System.out.println("check endorse = " + rte.value());
				if (((Boolean) rte.value()).booleanValue()) return true;
				else
					return false;
			}
			else
			{
				return true;
			}
		}
		catch (Exception e)
		{
			System.out.println("error RteCheckEndorse : " + e.getMessage());

			e.printStackTrace();

			// Any exception, including a value that is not a Boolean, also gives true.
			return true;
		}

	}

	/**
	 * Builds a Record with one text field ('T') per default field of the XTempList, at its width,
	 * and copies the list's current row into it. Field names and lengths must be in the same
	 * order. Values are set only after setLayout and setBuffer.
	 */
	public static Record getRecord(XTempList xtmp) throws Exception
	{
		int[] lengths = xtmp.getDefaultLengths();
		ArrayList fields = xtmp.getDefaultFields();
		Record record = new Record();
		Layout layout = new Layout();
		for (int i = 0; i < lengths.length; i++)
		{
			layout.field((String) fields.get(i), 'T', lengths[i], 0);
		}
		record.setLayout(layout);
		record.setBuffer();
		for (Iterator iter = fields.iterator(); iter.hasNext();)
		{
			String key = (String) iter.next();
			record.set(key, xtmp.get(key));
		}
		return record;
	}

	public static XTempList reportXTempAlter() throws Exception
	{
		// Name and width pairs: old and new plan, sum, retention and reinsured amounts sit side by
		// side, with premiums in two columns each.
		Object[][] ob = new Object[][] {
				{ "yyyymm", 6 },
				{ "reinsurer_code", 2 },
				{ "account_code", 4 },
				{ "policy_no", 5 },
				{ "policy_year", 2 },
				{ "print_sum_no", 7 },
				{ "endorse_no", 7 },
				{ "person_id", 10 },
				{ "person_type", 3 },
				{ "pre_name", 15 },
				{ "first_name", 20 },
				{ "last_name", 40 },
				{ "id_no", 13 },
				{ "birth_date", 8 },
				{ "sex", 1 },
				{ "age", 2 },
				{ "insured_eff_date", 8 },
				{ "insured_exp_date", 8 },
				{ "card_code", 2 },
				{ "start_date", 8 },
				{ "end_date", 8 },
				{ "reinsure_type", 1 },
				{ "occ_class", 1 },
				{ "pa_type", 1 },
				{ "new_benefit_plan", 3 },
				{ "old_benefit_plan", 3 },
				{ "benefit_type", 2 },
				{ "loading", 6 },
				{ "new_sum_assure_amt", 12 },
				{ "new_retention_amt", 12 },
				{ "new_reinsure_amt", 12 },
				{ "old_sum_assure_amt", 12 },
				{ "old_retention_amt", 12 },
				{ "old_reinsure_amt", 12 },
				{ "basic_premium1", 11 },
				{ "extra_premium1", 11 },
				{ "basic_premium2", 11 },
				{ "extra_premium2", 11 },
				{ "basic_rate", 7 },
				{ "extra_rate", 3 },
		};
		// Splits the pair table into the parallel name and width arrays the XTempList constructor
		// takes. Widths are autoboxed Integers, hence the cast.
		String[] fields = new String[ob.length];
		int[] lens = new int[ob.length];
		for (int i = 0; i < ob.length; i++)
		{
			fields[i] = (String) ob[i][0];
			lens[i] = ((Integer) ob[i][1]).intValue();

		}
		XTempList xtmp = new XTempList(fields, lens);
		// Keyed by policy, policy year, person, person type, endorsement and benefit type, so each
		// person's benefit has one row per endorsement.
		xtmp.addKey(new String[] { "policy_no", "policy_year", "person_id", "person_type",
				"endorse_no", "benefit_type" });

		return xtmp;
	}

	public static XTempList reportXTempReins() throws Exception
	{
		// Carries both the previous and the current retention and reinsured amounts for each
		// member row.
		Object[][] ob = new Object[][] {
				{ "yyyymm", 6 },
				{ "reinsurer_code", 2 },
				{ "print_sum_no", 7 },
				{ "endorse_no", 7 },
				{ "account_code", 4 },
				{ "policy_no", 5 },
				{ "policy_year", 2 },
				{ "person_id", 10 },
				{ "pre_name", 15 },
				{ "first_name", 20 },
				{ "last_name", 40 },
				{ "id_no", 13 },
				{ "person_type", 3 },
				{ "birth_date", 8 },
				{ "sex", 1 },
				{ "age", 2 },
				{ "insured_eff_date", 8 },
				{ "insured_exp_date", 8 },
				{ "benefit_plan", 3 },
				{ "card_code", 2 },
				{ "start_date", 8 },
				{ "end_date", 8 },
				{ "reinsure_type", 1 },
				{ "occ_class", 1 },
				{ "pa_type", 1 },
				{ "benefit_type", 2 },
				{ "loading", 6 },
				{ "sum_assure_amt", 12 },
				{ "prev_retention_amt", 12 },
				{ "retention_amt", 12 },
				{ "prev_reinsure_amt", 12 },
				{ "reinsure_amt", 12 },
				{ "basic_premium1", 11 },
				{ "extra_premium1", 11 },
				{ "basic_premium2", 11 },
				{ "extra_premium2", 11 },
				{ "basic_rate", 7 },
				{ "extra_rate", 3 },
		};
		String[] fields = new String[ob.length];
		int[] lens = new int[ob.length];
		for (int i = 0; i < ob.length; i++)
		{
			fields[i] = (String) ob[i][0];
			lens[i] = ((Integer) ob[i][1]).intValue();

		}

		XTempList xtmp = new XTempList(fields, lens);

		// Uses the same six-part key as the alteration layout.
		xtmp.addKey(new String[] { "policy_no", "policy_year", "person_id", "person_type",
				"endorse_no", "benefit_type" });

		return xtmp;
	}

	public static XTempList reportXTempClaim() throws Exception
	{
		// Claim rows record event, notification and paid dates, the liabilities, and a cause of up
		// to 100 characters.
		Object[][] ob = new Object[][] {
				{ "yyyymm", 6 },
				{ "reinsurer_code", 2 },
				{ "account_code", 4 },
				{ "policy_no", 5 },
				{ "policy_eff_date", 8 },
				{ "policy_year", 2 },
				{ "insured_eff_date", 8 },
				{ "insured_exp_date", 8 },
				{ "person_id", 10 },
				{ "person_type", 3 },
				{ "seq", 2 },
				{ "pre_name", 15 },
				{ "first_name", 20 },
				{ "last_name", 40 },
				{ "birth_date", 8 },
				{ "event_date", 8 },
				{ "notification_date", 8 },
				{ "paid_date", 8 },
				{ "benefit_plan", 3 },
				{ "reinsure_type", 1 },
				{ "occ_class", 1 },
				{ "pa_type", 1 },
				{ "benefit_type", 2 },
				{ "sum_assure_amt", 12 },
				{ "total_liability", 12 },
				{ "reinsure_liability", 12 },
				{ "cause", 100 },
		};
		String[] fields = new String[ob.length];
		int[] lens = new int[ob.length];
		for (int i = 0; i < ob.length; i++)
		{
			fields[i] = (String) ob[i][0];
			lens[i] = ((Integer) ob[i][1]).intValue();

		}

		XTempList xtmp = new XTempList(fields, lens);

		// The key includes benefit_plan and seq, so one person can have several claim rows under
		// the same benefit type.
		xtmp.addKey(new String[] { "policy_no", "policy_year", "person_id", "person_type",
				"person_type", "benefit_plan", "seq", "benefit_type" });

		return xtmp;
	}

	public static XTempList reportXTempAccount() throws Exception
	{
		// Aggregate rows per policy and card, with person_amt counting members and one basic and
		// one extra premium column.
		Object[][] ob = new Object[][] {
				{ "account_code", 4 },
				{ "policy_no", 5 },
				{ "paymode", 1 },
				{ "policy_year", 2 },
				{ "card_code", 2 },
				{ "print_sum_no", 7 },
				{ "endorse_no", 7 },
				{ "benefit_plan", 3 },
				{ "person_amt", 4 },
				{ "insured_eff_date", 8 },
				{ "insured_exp_date", 8 },
				{ "reinsure_type", 1 },
				{ "benefit_type", 2 },
				{ "sum_assure_amt", 12 },
				{ "retention_amt", 12 },
				{ "reinsure_amt", 12 },
				{ "basic_premium", 11 },
				{ "extra_premium", 11 },
		};
		String[] fields = new String[ob.length];
		int[] lens = new int[ob.length];
		for (int i = 0; i < ob.length; i++)
		{
			fields[i] = (String) ob[i][0];
			lens[i] = ((Integer) ob[i][1]).intValue();
		}
		XTempList xtmp = new XTempList(fields, lens);
		// The key starts with account_code, so rows group by account before policy.
		xtmp.addKey(new String[] { "account_code", "policy_no", "policy_year", "card_code",
				"endorse_no", "benefit_plan", "benefit_type" });

		return xtmp;
	}

	public static XTempList reportXTempStatement() throws Exception
	{
		// One statement row per reinsurer, account and policy, with three premium totals and a
		// claim amount as wide text fields.
		Object[][] ob = new Object[][] {
				{ "reinsurer_code", 2 },
				{ "account_code", 4 },
				{ "policy_no", 5 },
				{ "policy_eff_date", 8 },
				{ "reinsure_type", 1 },
				{ "newbusiness_premium", 20 },
				{ "renewal_premium", 20 },
				{ "alter_premium", 20 },
				{ "claim_amt", 50 },
		};
		String[] fields = new String[ob.length];
		int[] lens = new int[ob.length];
		for (int i = 0; i < ob.length; i++)
		{
			fields[i] = (String) ob[i][0];
			lens[i] = ((Integer) ob[i][1]).intValue();
		}
		XTempList xtmp = new XTempList(fields, lens);
		// The key matches the row identity: reinsurer, account and policy.
		xtmp.addKey(new String[] { "reinsurer_code", "account_code", "policy_no" });

		return xtmp;
	}

}
