/*
 * Looks up a salesperson's daily income figures and tax-rate codes. It does this either by sending
 * a one-letter operation code to the remote BlDailySalesIncome or BlDeductIncome service through
 * "blbranch", or by reading CFile records directly in the "Rte" methods. Each single-record Rte
 * lookup comes in two forms: a wrapper opens the dailysalesincome file for the current system
 * year, and an overload takes an already open record, picks an index with start() and looks up a
 * key. getRteForSalesIncome combines the daily file with twelve monthly deduct files to give
 * accumulated income, deductions, net income and the adjusted rate. Every method here catches its
 * failures, prints them, and returns its starting value instead of throwing.
 */
package utility.branch.income;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class DailySalesIncome {

/**
 * Sends operation "A" with the date and salesID. A non-zero status is turned into an exception
 * carrying the returned value as its message, so on any failure the caller gets "" rather than a
 * rate.
 */
public static String getAdjTaxRate(String yyyymmdd, String salesID) {
	String adjusttaxrate = "";
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDailySalesIncome", 
				new String[] {"A", yyyymmdd, salesID});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		adjusttaxrate = (String) rs.value();
	} catch(Exception ex) {
		System.out.println("getAdjTaxRate error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

/**
 * Uses the same remote call as the dated overload, but with operation "B" and no date.
 */
public static String getAdjTaxRate(String salesID) {
	String adjusttaxrate = "";
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDailySalesIncome", 
				new String[] {"B", salesID});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		adjusttaxrate = (String) rs.value();
	} catch(Exception ex) {
		System.out.println("getAdjTaxRate error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

public static String getRteAdjTaxRate(String yyyymmdd, String salesID) {
	String adjusttaxrate = "";
	try {
		// The file year comes from the system date, not from yyyymmdd, so a date from another year
		// is still looked up in the current year's file.
		String yyyy = DateInfo.sysDate().substring(0, 4);
		Mrecord nbdailysalesincomecfile = CFile.opens("dailysalesincome"+yyyy+"@cbranch");
		adjusttaxrate = getRteAdjTaxRate(nbdailysalesincomecfile, yyyymmdd, salesID);
	} catch(Exception ex) {
		System.out.println("getRteAdjTaxRate error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

/**
 * Index 0 is keyed on the date followed by salesID; for example "25600115" and "A123" give the key
 * "25600115A123". A miss yields "05" and an exception yields "", so callers can tell the two
 * apart.
 */
public static String getRteAdjTaxRate(Mrecord nbdailysalesincomecfile, String yyyymmdd, String salesID) {
	String adjusttaxrate = "";
	try {
		nbdailysalesincomecfile.start(0);
		if (nbdailysalesincomecfile.equal(yyyymmdd + salesID)) {
			adjusttaxrate = nbdailysalesincomecfile.get("adjTaxRate");
		} else {
			adjusttaxrate = "05";
		}
	} catch(Exception ex) {
		System.out.println("getRteAdjTaxRate error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

public static String getRteAdjTaxRate(String salesID) {
	String adjusttaxrate = "";
	try {
		String yyyy = DateInfo.sysDate().substring(0, 4);
		Mrecord nbdailysalesincomecfile = CFile.opens("dailysalesincome"+yyyy+"@cbranch");
		adjusttaxrate = getRteAdjTaxRate(nbdailysalesincomecfile, salesID);
	} catch(Exception ex) {
		System.out.println("getRteAdjTaxRate error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

/**
 * Index 1 is keyed on salesID alone, so this returns adjTaxRate from whichever record equal()
 * finds for that salesID, whatever its date.
 */
public static String getRteAdjTaxRate(Mrecord nbdailysalesincomecfile, String salesID) {
	String adjusttaxrate = "";
	try {
		nbdailysalesincomecfile.start(1);
		if (nbdailysalesincomecfile.equal(salesID)) {
			adjusttaxrate = nbdailysalesincomecfile.get("adjTaxRate");
		} else {
			adjusttaxrate = "05";
		}
	} catch(Exception ex) {
		System.out.println("getRteAdjTaxRate error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

/**
 * The prtTaxRate methods mirror the adjTaxRate ones field for field: the same file, the same index
 * 0 and 1 keys, and the same "05" default on a miss.
 */
public static String getRtePrtTaxRate(String yyyymmdd, String salesID) {
	String prttaxrate = "";
	try {
		String yyyy = DateInfo.sysDate().substring(0, 4);
		Mrecord nbdailysalesincomecfile = CFile.opens("dailysalesincome"+yyyy+"@cbranch");
		prttaxrate = getRtePrtTaxRate(nbdailysalesincomecfile, yyyymmdd, salesID);
	} catch(Exception ex) {
		System.out.println("getRtePrtTaxRate error: " + ex.getMessage());
	}
	return prttaxrate;
}

public static String getRtePrtTaxRate(Mrecord nbdailysalesincomecfile, String yyyymmdd, String salesID) {
	String prttaxrate = "";
	try {
		nbdailysalesincomecfile.start(0);
		if (nbdailysalesincomecfile.equal(yyyymmdd + salesID)) {
			prttaxrate = nbdailysalesincomecfile.get("prtTaxRate");
		} else {
			prttaxrate = "05";
		}
	} catch(Exception ex) {
		System.out.println("getRtePrtTaxRate error: " + ex.getMessage());
	}
	return prttaxrate;
}

public static String getRtePrtTaxRate(String salesID) {
	String prttaxrate = "";
	try {
		String yyyy = DateInfo.sysDate().substring(0, 4);
		Mrecord nbdailysalesincomecfile = CFile.opens("dailysalesincome"+yyyy+"@cbranch");
		prttaxrate = getRtePrtTaxRate(nbdailysalesincomecfile, salesID);
	} catch(Exception ex) {
		System.out.println("getRtePrtTaxRate error: " + ex.getMessage());
	}
	return prttaxrate;
}

public static String getRtePrtTaxRate(Mrecord nbdailysalesincomecfile, String salesID) {
	String prttaxrate = "";
	try {
		nbdailysalesincomecfile.start(1);
		if (nbdailysalesincomecfile.equal(salesID)) {
			prttaxrate = nbdailysalesincomecfile.get("prtTaxRate");
		} else {
			prttaxrate = "05";
		}
	} catch(Exception ex) {
		System.out.println("getRtePrtTaxRate error: " + ex.getMessage());
	}
	return prttaxrate;
}

/**
 * Unlike the wrappers above, this opens the daily file for the yyyy argument. It returns
 * {accumulated, deducted, net, adjTaxRate}; for example, accumulated "1500.00" and deducted
 * "200.00" give a net of "1300.00". If an exception occurs partway through, values already
 * computed are kept and the rest stay "0".
 */
public static String[] getRteForSalesIncome(String yyyy, String yyyymmdd, String salesID) {
	String accuincome = "0";
	String setupincome = "0";
	String incamt = "0";
	String adjusttaxrate = "0";
	try {
		Mrecord nbdailysalesincomecfile = CFile.opens("dailysalesincome"+yyyy+"@cbranch");
		// getRteDailyIncome does not call start(), so it uses whatever index the freshly opened
		// record has. The later getRteAdjTaxRate call selects index 0 itself.
		accuincome = getRteDailyIncome(nbdailysalesincomecfile, yyyymmdd, salesID);
		setupincome = getRteDeductIncome(yyyy, yyyymmdd, salesID);
		incamt = M.subnum(accuincome, setupincome, 2);
		adjusttaxrate = getRteAdjTaxRate(nbdailysalesincomecfile, yyyymmdd, salesID);
	} catch(Exception ex) {
		System.out.println("getDailyIncome error: " + ex.getMessage());
	}
	String[] inc = {accuincome, setupincome, incamt, adjusttaxrate};
	return inc;
}

/**
 * Adds accuAmount401 and accuAmount402 to two decimals for the record matching date+salesID. The
 * caller must already have chosen the index, and a miss leaves "0".
 */
public static String getRteDailyIncome(Mrecord nbdailysalesincomecfile, String yyyymmdd, String salesID) {
	String dailyincome = "0";
	try {
		if (nbdailysalesincomecfile.equal(yyyymmdd + salesID)) {
			dailyincome = M.addnum(nbdailysalesincomecfile.get("accuAmount401"), nbdailysalesincomecfile.get("accuAmount402"), 2);
		}
	} catch(Exception ex) {
		System.out.println("getDailyIncome error: " + ex.getMessage());
	}
	return dailyincome;
}

/**
 * Sums the income column of every deduct row for this date and salesID across all twelve monthly
 * files of yyyy, to two decimals. Cancelled rows are skipped, and no match leaves "0".
 */
public static String getRteDeductIncome(String yyyy, String yyyymmdd, String salesID) {
	String deductincome = "0";
	try {
		// one deduct file per month of the year, months "01" to "12"
		Mrecord[] deductfiles = new Mrecord[12];
		// fkey starts at "01" and M.inc advances it after each open, giving names such as
		// "deductincome" + "2560" + "03" + "@cbranch" for the third file.
		String fkey = "01";
		for(int i=0;i<12;i++) {
			deductfiles[i] = CFile.opens("deductincome"+yyyy+fkey+"@cbranch");
			// Index 4 is chosen on every file before any lookup, because the second loop looks up
			// date+salesID through it.
			deductfiles[i].start(4);
			fkey = M.inc(fkey);
		}
		for(int i=0;i<12;i++) {
			boolean b = deductfiles[i].equal(yyyymmdd + salesID);
			// equal() only positions the record on the first match, and next() can move past the
			// matching group. The loop therefore re-checks that branch equals yyyymmdd and
			// depositNo equals salesID on each row.
			while (b && deductfiles[i].get("branch").equals(yyyymmdd) && deductfiles[i].get("depositNo").equals(salesID)) {
				// Rows whose cancelFlag starts with Y or D are left out. An empty cancelFlag
				// counts as not cancelled.
				if (!deductfiles[i].get("cancelFlag").startsWith("Y") && !deductfiles[i].get("cancelFlag").startsWith("D")) {
					deductincome = M.addnum(deductincome, deductfiles[i].get("income"), 2);
				}
				b = deductfiles[i].next();
			}
		}
	} catch(Exception ex) {
		System.out.println("getRteDeductIncome error: " + ex.getMessage());
	}
	return deductincome;
}

/**
 * Operation "C" sends the date, year and salesID, and the service returns the array. On failure
 * the array comes back with four null entries, not "0" values.
 */
public static String[] getForSalesIncome(String yyyymmdd, String yyyy, String salesID) {
	String[] inc = new String[4];
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDailySalesIncome", 
				new String[] {"C", yyyymmdd, yyyy, salesID});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		inc = (String[]) rs.value();
	} catch(Exception ex) {
		System.out.println("getTotalDailyIncome error: " + ex.getMessage());
	}
	return inc;
}

/**
 * Operation "D" asks the remote service for the rate in force for salesID at the given date and
 * time.
 */
public static String getAdjTaxRateHistory(String salesID, String yyyymmdd, String time) {
	String adjusttaxrate = "";
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDailySalesIncome", 
				new String[] {"D", salesID, yyyymmdd, time});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		adjusttaxrate = (String) rs.value();
	} catch(Exception ex) {
		System.out.println("getAdjTaxRateHistory error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

public static String getRteAdjTaxRateHistory(String salesID, String yyyymmdd, String time) {
	String adjusttaxrate = "";
	try {
		// The history file year is the first four characters of yyyymmdd. A shorter string throws,
		// and the method returns "".
		Mrecord nbtaxratehistorycfile = CFile.opens("taxratehistory"+yyyymmdd.substring(0, 4)+"@cbranch");
		adjusttaxrate = getRteAdjTaxRateHistory(nbtaxratehistorycfile, salesID, yyyymmdd, time);
	} catch(Exception ex) {
		System.out.println("getRteAdjTaxRateHistory error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

/**
 * Starts at the first record at or after salesID and follows next() through that salesID's
 * records. It keeps the last adjTaxRate whose taxRateDate is earlier than yyyymmdd, or equal to it
 * with sysTime not after time. For example, rows (25600101, "0900", "05"), (25600110, "0800",
 * "07") and (25600110, "1000", "10") with date 25600110 and time "0900" return "07". It returns ""
 * when there are no rows or the first row is already later.
 */
public static String getRteAdjTaxRateHistory(Mrecord nbtaxratehistorycfile, String salesID, String yyyymmdd, String time) {
	String adjusttaxrate = "";
	try {
		boolean b = nbtaxratehistorycfile.equalGreat(salesID);
		if(b && nbtaxratehistorycfile.get("salesID").equals(salesID)) {
			while (b && nbtaxratehistorycfile.get("salesID").equals(salesID)) {
				if (nbtaxratehistorycfile.get("taxRateDate").equals(yyyymmdd) && 
						M.cmps(nbtaxratehistorycfile.get("sysTime"), time)>0) break;
				if (M.cmps(nbtaxratehistorycfile.get("taxRateDate"), yyyymmdd)>0) break;
				adjusttaxrate = nbtaxratehistorycfile.get("adjTaxRate");
				b = nbtaxratehistorycfile.next();	
			}
		}
	} catch(Exception ex) {
		System.out.println("getRteAdjTaxRateHistory error: " + ex.getMessage());
	}
	return adjusttaxrate;
}

/**
 * The caller's Vector is sent as the whole request. A false reply is turned into an exception only
 * so that it gets printed, and false is returned.
 */
public static boolean insertTsum(Vector v) {
	boolean r = false;
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDailySalesIncome", v);
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		r = ((Boolean) rs.value()).booleanValue();
		if(!r) throw new Exception("can't insert tsum");
	} catch(Exception ex) {
		System.out.println("insertTsum error: " + ex.getMessage());
	}
	return r;
}

/**
 * Operation "A" of BlDeductIncome sends the full deduct details. The three-argument overload sends
 * operation "B" with only salesID, date and accuNo.
 */
public static boolean maintainDeduct(String salesID, String yyyymmdd, String accuNo, 
		String deductClass, String ref_no, String income) {
	boolean maintain_ok = false;
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDeductIncome", 
				new String[] {"A", salesID, yyyymmdd, accuNo, deductClass, ref_no, income});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		maintain_ok = ((Boolean) rs.value()).booleanValue();
	} catch(Exception ex) {
		System.out.println("maintainDeduct error: " + ex.getMessage());
	}
	return maintain_ok;
}

public static boolean maintainDeduct(String salesID, String yyyymmdd, String accuNo) {
	boolean maintain_ok = false;
	try {
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlDeductIncome", 
				new String[] {"B", salesID, yyyymmdd, accuNo});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		maintain_ok = ((Boolean) rs.value()).booleanValue();
	} catch(Exception ex) {
		System.out.println("maintainDeduct error: " + ex.getMessage());
	}
	return maintain_ok;
}

}
