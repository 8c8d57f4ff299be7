/*
 * Works out policy-loan figures: interest accrued on a loan between two dates, the largest new
 * loan a policy's account values allow, and a five-slot loan result for several policy events.
 * Interest is built by cutting the loan period into one-year windows and splitting each window at
 * rate-table boundaries in getInterestRate. Simple day-weighted interest is summed inside each
 * window and compounded from window to window. Rate tables come from a remote rule service through
 * getLoanRate, either fetched on each call or cached once in loanRateVec for the forecast
 * variants, which need getLoanRateForForecast called first. Each interest call replaces the static
 * ldVec, which getLoanDetail hands back.
 */
package utility.ul;

import java.util.Vector;

import layout.master.Rloan;
import layout.universal.Rulforce;
import layout.universal.Runiversallife;

import manit.M;
import manit.Record;
import manit.rte.Result;

import universal.service.withdraw.WithdrawalClient;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.service.ServiceCentralize;
import utility.support.DateInfo;

/**
 * Holds only static members; the two static vectors are shared by every caller in the process.
 */
public class Loan{
    /**
     * Segment detail of the most recent getLoanInterest or getLoanInterestForForecast call, one
     * String[] per rate segment as {from date, to date, day count, annual rate, loan year
     * counter}. Each of those calls assigns a fresh vector, so this only describes the latest
     * computation.
     */
    private static Vector ldVec = new Vector();
    
    /**
     * Filled only while empty by getLoanRateForForecast, so the first plan code loaded stays in
     * use for every later forecast call.
     */
    private static Vector loanRateVec = new Vector();   //use for forecast
        
    /**
     * Returns the interest owed on loanAmount from loanDate to endDate under the plan's rate
     * table, fetched anew on each call. With unroundFlag true the two-decimal product is returned;
     * otherwise it is rounded to whole units on its first decimal digit.
     */
    public static String getLoanInterest(String planCode, String loanAmount, String loanDate, String endDate, boolean unroundFlag, boolean isRemote){
        String nrate = "0.00";
        String startDate = loanDate;
        String runDate = loanDate;
        Vector interestRateVec = new Vector();
        Vector lrVec = new Vector();
        String year = "0";
        String day = "0";
        String nextDate = endDate;
        String rate = "1";
        System.out.println("planCode.....in loan.................."+planCode+" "+loanAmount+" "+loanDate+" "+endDate);
        lrVec = getLoanRate(planCode, isRemote);
        System.out.println("lrVec.size = "+lrVec.size());
        // Cuts the period into one-year windows from loanDate, the last one ending at endDate.
        // When endDate is not after loanDate no window is made, rate stays 1 and the interest
        // works out to zero. Each window's rate segments come from getInterestRate, which expects
        // lrVec to hold at least one row.
        while(M.cmps(runDate, endDate) < 0){
            nextDate = DateInfo.nextYear(runDate, 1);
            if(M.cmps(nextDate, endDate) > 0)
                nextDate = endDate;
            interestRateVec.addElement(getInterestRate(runDate, nextDate, lrVec));
            runDate = nextDate;
        }
        Vector rateVec = new Vector();
        // Replaced before any segment is recorded, so getLoanDetail reflects only this call.
        ldVec = new Vector();
        // Window counter, incremented before each window's segments are recorded, so the first
        // window is tagged as year one.
        String loanYear = "00";
        for(int i=0;i<interestRateVec.size();i++){
            Vector vLoanRate = (Vector)interestRateVec.elementAt(i);
            String loanRate = "0";
            loanYear = M.inc(loanYear);
            for(int j=0;j<vLoanRate.size();j++){
                String[] loanRateArray = (String[])vLoanRate.elementAt(j);
                // Simple interest within the window: each segment adds annual rate / 100 times its
                // day count (slot 6) over 365. For a 200-day segment at 6 and a 165-day segment at
                // 5, the sum is about 0.032877 + 0.022603 = 0.055480.
                loanRate = M.addnum(loanRate, M.divide(M.multiply(M.divide(loanRateArray[2], "100", 6), loanRateArray[6], 6), "365", 6), 6);
                System.out.println("||||||||| startDate = "+loanRateArray[7]+", endDate = "+loanRateArray[8]+", day = "+loanRateArray[6]+", loanRate = "+loanRateArray[2]+", loanYear = "+loanYear+", rate = "+loanRate);
                ldVec.addElement(new String[] {loanRateArray[7], loanRateArray[8], loanRateArray[6], loanRateArray[2], loanYear});
            }
            // Windows compound, so rate is the running product of (1 + window rate). A 30000 loan
            // at a flat 6 for two full 365-day years gives 1.06 × 1.06 = 1.1236, so nrate is
            // 0.1236 and the interest is 3708.00.
            rate = M.multiply(rate, M.addnum("1",loanRate,6), 6);
        }
        nrate = M.subnum(rate,"1",6);
        
        System.out.println("loanAmount = "+loanAmount+", nrate = "+nrate);
        // The amount times the compounded rate is kept to two decimals before any unit rounding.
        nrate = M.multiply(loanAmount, nrate, 2);
	// Rounding looks only at the first digit after the point: 3708.49 becomes 3708 and 3708.50
	// becomes 3709. A value with no point is returned as it is.
	if(unroundFlag)
		return nrate;
	else{
		int point = nrate.indexOf('.');
        	if(point > 0){
        		if(nrate.charAt(point + 1) >= '5')
                		nrate = M.inc("0"+nrate.substring(0, point));
        		else
                		nrate = nrate.substring(0, point);
        	}
		return nrate;
	}
    }

    /**
     * Same computation as getLoanInterest, but priced from the cached loanRateVec instead of a
     * fresh service call. getLoanRateForForecast must have filled the cache, because with an empty
     * cache getInterestRate has no row to read. This call also replaces ldVec.
     */
    public static String getLoanInterestForForecast(String planCode, String loanAmount, String loanDate, String endDate, boolean unroundFlag, boolean isRemote){
        String nrate = "0.00";
        String startDate = loanDate;
        String runDate = loanDate;
        Vector interestRateVec = new Vector();
        Vector lrVec = new Vector();
        String year = "0";
        String day = "0";
        String nextDate = endDate;
        String rate = "1";
        System.out.println("planCode.....in loan.................."+planCode+" "+loanAmount+" "+loanDate+" "+endDate);
        System.out.println("loanRateVec.size = "+loanRateVec.size());
        while(M.cmps(runDate, endDate) < 0){
            nextDate = DateInfo.nextYear(runDate, 1);
            if(M.cmps(nextDate, endDate) > 0)
                nextDate = endDate;
            interestRateVec.addElement(getInterestRate(runDate, nextDate, loanRateVec));
            runDate = nextDate;
        }
        Vector rateVec = new Vector();
        ldVec = new Vector();
        String loanYear = "00";
        for(int i=0;i<interestRateVec.size();i++){
            Vector vLoanRate = (Vector)interestRateVec.elementAt(i);
            String loanRate = "0";
            loanYear = M.inc(loanYear);
            for(int j=0;j<vLoanRate.size();j++){
                String[] loanRateArray = (String[])vLoanRate.elementAt(j);
                loanRate = M.addnum(loanRate, M.divide(M.multiply(M.divide(loanRateArray[2], "100", 6), loanRateArray[6], 6), "365", 6), 6);
                System.out.println("||||||||| startDate = "+loanRateArray[7]+", endDate = "+loanRateArray[8]+", day = "+loanRateArray[6]+", loanRate = "+loanRateArray[2]+", loanYear = "+loanYear+", rate = "+loanRate);
                ldVec.addElement(new String[] {loanRateArray[7], loanRateArray[8], loanRateArray[6], loanRateArray[2], loanYear});
            }
            rate = M.multiply(rate, M.addnum("1",loanRate,6), 6);
        }
        nrate = M.subnum(rate,"1",6);

        System.out.println("loanAmount = "+loanAmount+", nrate = "+nrate);
        nrate = M.multiply(loanAmount, nrate, 2);
        if(unroundFlag)
            return nrate;
        else{
                int point = nrate.indexOf('.');
                if(point > 0){
                        if(nrate.charAt(point + 1) >= '5')
                                nrate = M.inc("0"+nrate.substring(0, point));
                        else
                                nrate = nrate.substring(0, point);
                }
                return nrate;
        }
    }
        
    /**
     * Returns the segment detail left by the latest interest computation, or an empty vector if
     * none has run. Callers must read it right after that computation, since the next one replaces
     * it.
     */
    public static Vector getLoanDetail(){
        if(ldVec == null)
            ldVec = new Vector();
        return ldVec;
    }
    
    /**
     * Returns the largest loan a policy can take on requestDate: the smaller of total account
     * value less 8000 and 70 percent of total cash value, never below 0. Account values and
     * surrender-charge rates are read row by row from WithdrawalClient.getAllAVToWithdraw.
     */
    public static String getMaximumLoanRequest(String policyNo, String requestDate)throws Exception{
        String scrRate = "0";
        String scr = "0";
        String maxLoan = "0";
        String av = "0";
        String av8000 = "0";
        String cv70 = "0";
        String totalCv = "0";
        String totalScr = "0";
        String totalAv = "0";
        Record loan = null;

        String[] keys = new String[] {"premiumType", "payDate"};
        String[] fieldNames = new String[] {"premiumType", "payDate", "surrChargeYear", "currentAv", "avToWithdraw", "surrChargeRate", "surrChargeAmount"};
        int[] fieldLengths = new int[] {2, 8, 4, 11, 11, 6, 11};
        TempFile tFile = new TempFile(fieldNames, fieldLengths);
        tFile.setNoOfKey(1);
        tFile.setKey(0, keys);
        
        TempFile aFile = WithdrawalClient.getAllAVToWithdraw(policyNo, requestDate);
        
        boolean process = aFile.first();
        // Each row's surrender charge is its currentAv times surrChargeRate percent, so 40000 at 5
        // gives 2000. Totals are kept to two decimals.
        while(process){
            av = aFile.get("currentAv");
            scrRate = aFile.get("surrChargeRate");
            scr = M.divide(M.multiply(av, scrRate, 2), "100", 2);
            totalAv = M.addnum(totalAv, av, 2);
            totalScr = M.addnum(totalScr, scr, 2);
            System.out.println("LoanRequest.findPolicyValue() av = "+av+" scrRate = "+scrRate+" scr = "+scr);
            process = aFile.next();
        }
        System.out.println("totalAv = "+totalAv);
        // Cash value is total account value net of all surrender charges.
        totalCv = M.subnum(totalAv, totalScr, 2);
        System.out.println("totalCv = "+totalCv);
        av8000 = M.subnum(totalAv, "8000", 2);
        cv70 = M.divide(M.multiply(totalCv, "70", 2), "100", 2);
        System.out.println("av8000 = "+av8000+", cv70 = "+cv70);
        // Example: totalAv 100000 with 5000 in charges gives av8000 92000 and cv70 66500, so 66500
        // wins. totalAv 10000 with no charges gives 2000 against 7000, so 2000 wins.
        if(M.cmps(av8000, cv70) == -1)
                maxLoan = av8000;
        else
                maxLoan = cv70;
        System.out.println("maxLoan 1 = "+maxLoan);
        // A total account value under 8000 makes av8000 negative, so it is chosen above and
        // floored to 0 here.
        if(M.cmps(maxLoan, "0") < 0)
                maxLoan = "0";
        return maxLoan;
    }
    
    /**
     * Builds the five-slot result for a known amount and date: [0] amount, [1] interest, [2] loan
     * date, [3] the day before endDate, [4] eight zeros here. Whenever interest stays "0", slots 2
     * and 3 become eight zeros, so a zero amount, an endDate on or before the loan date, or zero
     * computed interest all return the amount with cleared dates. roundUnitFlag is passed as
     * getLoanInterest's unroundFlag, so true gives the unrounded two-decimal interest.
     */
    public static String[] getLoan(String planCode, String oloanAmount, String oloanDate, String endDate, boolean isRemote, boolean roundUnitFlag){
        String interest = "0";
        String nextDate = "";
        String[] loan = new String[5];
        loan[0] = oloanAmount;
        loan[1] = interest;
        loan[2] = oloanDate;
        loan[3] = M.clears('0',8);
        loan[4] = M.clears('0',8);
        if(M.itis(oloanAmount, '0')){
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }
        if(M.cmps(endDate, oloanDate) < 0){
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }else if(M.cmps(endDate, oloanDate) == 0){
            loan[0] = oloanAmount;
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }else{
            interest = getLoanInterest(planCode, oloanAmount, oloanDate, endDate, roundUnitFlag, isRemote);
            loan[1] = interest;

            loan[3] = M.nextdate(endDate, -1);
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }
    }
    
    /**
     * Looks up the policy's plan code and loan record remotely, then fills the same five slots as
     * the amount-based getLoan, with slot 4 taking the loan's registerNo. A failing master-detail
     * lookup throws with the service's value as its message. A failing or empty service-master
     * search, or no loan rows, returns amount 0 with cleared dates.
     */
    public static String[] getLoan(String polNo, String endDate, boolean isRemote, boolean roundUnitFlag)throws Exception{
        String interest = "0";
        String loanAmount = "0";
        String loanDate = M.clears('0',8);
        String nextDate = "";
        Record mrecord = null;
        String[] loan = new String[5];
        loan[0] = loanAmount;
        loan[1] = interest;
        loan[2] = loanDate;
        loan[3] = M.clears('0',8);
        loan[4] = M.clears('0',8);
        
        Vector[] vX = null;
        // The plan code comes from the first row of the first vector in this result. It is needed
        // only when interest is computed, but it is fetched on every call, so a failure here
        // throws even when the policy has no loan.
        Result crsRs = ServiceCentralize.callSearchRte("rte.search.master.SearchMasterDetail", "searchmaster", new String[] {"U", polNo, "P"}, PublicRte.isRemote());
        if(crsRs.status() != 0)
            throw new Exception(crsRs.value().toString());
        vX = ( Vector[])crsRs.value();
        Runiversallife rec = new Runiversallife();
        rec.setRecord( ( byte[])vX[0].elementAt(0));
        Record lifeRec = rec.copy();
        
        Vector[] vResult = null;
        String[] param = new String[] {"U", polNo};
        vResult = new Vector[4];
        for(int i=0;i<vResult.length;i++)
            vResult[i] = new Vector();
        String[] headers = null;
        
        // find loan 
        crsRs = ServiceCentralize.callSearchRte("rte.search.master.SearchServiceMaster", "searchmaster", param, PublicRte.isRemote());
        if(crsRs.status() != 0)
            return loan;
        Vector vResult2 = (Vector)crsRs.value();
        System.out.println("vResult = "+vResult2.size());
        if(vResult2.isEmpty())
            return loan;
        // Slot 2 of the service-master result carries the loan record's data, which Rloan takes as
        // a whole vector.
        Vector vLoan = (Vector)vResult2.elementAt(2);
        System.out.println("VL size = "+vLoan.size());
        if(!vLoan.isEmpty()){
            Rloan rl = new Rloan();
            rl.setRecord(vLoan);
            Record loanRecord = rl.copy();
            System.out.println("loan = "+loanRecord.get("loanAmount")+", loanDate = "+loanRecord.get("loanDate"));
            // An endDate before the loan date gives the zero result, not the loan amount. On the
            // loan date itself, the amount and date are returned with zero interest; slot 2 keeps
            // the loan date and slot 3 stays cleared.
            if(M.cmps(endDate, loanRecord.get("loanDate")) < 0)
                return loan;
            else if(M.cmps(endDate, loanRecord.get("loanDate")) == 0){
                loan[0] = loanRecord.get("loanAmount");
                loan[2] = loanRecord.get("loanDate");
                return loan;
            }else{
                loan[0] = loanRecord.get("loanAmount");
                interest = getLoanInterest(lifeRec.get("planCode"), loanRecord.get("loanAmount"), loanRecord.get("loanDate"), endDate, roundUnitFlag, isRemote);
                loan[1] = interest;

                loan[2] = loanRecord.get("loanDate");
                loan[3] = M.nextdate(endDate, -1);
                loan[4] = loanRecord.get("registerNo");
                if(M.cmps(loan[1], "0") == 0){
                        loan[2] = M.clears('0',8);
                        loan[3] = M.clears('0',8);
                }
                return loan;
            }
        }else{
            return loan;
        }
    }

    /**
     * Fills the forecast cache only when it is empty. A failed service call leaves it empty, since
     * getLoanRate then returns an empty vector, so the next call tries again.
     */
    public static void getLoanRateForForecast(String planCode, boolean isRemote){
        if(loanRateVec.isEmpty())
            loanRateVec = getLoanRate(planCode, isRemote);
    }

    /**
     * Forecast counterpart of the amount-based getLoan, priced from the cached rate table. Unlike
     * that method, a zero amount keeps the loan date in slot 2 instead of clearing it.
     */
    public static String[] getLoanForForecast(String planCode, String oloanAmount, String oloanDate, String endDate, boolean isRemote, boolean roundUnitFlag){
        String interest = "0";
        String nextDate = "";
        String[] loan = new String[5];
        loan[0] = oloanAmount;
        loan[1] = interest;
        loan[2] = oloanDate;
        loan[3] = M.clears('0',8);
        loan[4] = M.clears('0',8);
        if(M.itis(oloanAmount, '0')){
            return loan;
        }
        if(M.cmps(endDate, oloanDate) < 0){
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }else if(M.cmps(endDate, oloanDate) == 0){
            loan[0] = oloanAmount;
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }else{
            interest = getLoanInterestForForecast(planCode, oloanAmount, oloanDate, endDate, roundUnitFlag, isRemote);
            loan[1] = interest;

            loan[3] = M.nextdate(endDate, -1);
            if(M.cmps(loan[1], "0") == 0){
                loan[2] = M.clears('0',8);
                loan[3] = M.clears('0',8);
            }
            return loan;
        }
    }

    /**
     * Forecast counterpart of the policy-based getLoan. When endDate equals the loan date,
     * interest is 0, so slots 2 and 3 are cleared here, whereas the non-forecast version keeps the
     * loan date.
     */
    public static String[] getLoanForForecast(String polNo, String endDate, boolean isRemote, boolean roundUnitFlag)throws Exception{
        String interest = "0";
        String loanAmount = "0";
        String loanDate = M.clears('0',8);
        String nextDate = "";
        Record mrecord = null;
        String[] loan = new String[5];
        loan[0] = loanAmount;
        loan[1] = interest;
        loan[2] = loanDate;
        loan[3] = M.clears('0',8);
        loan[4] = M.clears('0',8);

        Vector[] vX = null;
        Result crsRs = ServiceCentralize.callSearchRte("rte.search.master.SearchMasterDetail", "searchmaster", new String[] {"U", polNo, "P"}, PublicRte.isRemote());
        if(crsRs.status() != 0)
            throw new Exception(crsRs.value().toString());
        vX = ( Vector[])crsRs.value();
        Runiversallife rec = new Runiversallife();
        rec.setRecord( ( byte[])vX[0].elementAt(0));
        Record lifeRec = rec.copy();

        Vector[] vResult = null;
        String[] param = new String[] {"U", polNo};
        vResult = new Vector[4];
        for(int i=0;i<vResult.length;i++)
            vResult[i] = new Vector();
        String[] headers = null;

        // find loan
        crsRs = ServiceCentralize.callSearchRte("rte.search.master.SearchServiceMaster", "searchmaster", param, PublicRte.isRemote());
        if(crsRs.status() != 0)
            return loan;
        Vector vResult2 = (Vector)crsRs.value();
        System.out.println("vResult = "+vResult2.size());
        if(vResult2.isEmpty())
            return loan;
        Vector vLoan = (Vector)vResult2.elementAt(2);
        System.out.println("VL size = "+vLoan.size());
        if(!vLoan.isEmpty()){
            Rloan rl = new Rloan();
            rl.setRecord(vLoan);
            Record loanRecord = rl.copy();
            System.out.println("loan = "+loanRecord.get("loanAmount")+", loanDate = "+loanRecord.get("loanDate"));
            if(M.cmps(endDate, loanRecord.get("loanDate")) < 0)
                    return loan;
            else if(M.cmps(endDate, loanRecord.get("loanDate")) == 0){
                    loan[0] = loanRecord.get("loanAmount");
                    loan[2] = loanRecord.get("loanDate");
                    if(M.cmps(loan[1], "0") == 0){
                            loan[2] = M.clears('0',8);
                            loan[3] = M.clears('0',8);
                    }
                    return loan;
            }else{
                    loan[0] = loanRecord.get("loanAmount");
                    interest = getLoanInterestForForecast(lifeRec.get("planCode"), loanRecord.get("loanAmount"), loanRecord.get("loanDate"), endDate, roundUnitFlag, isRemote);
                    loan[1] = interest;

                    loan[2] = loanRecord.get("loanDate");
                    loan[3] = M.nextdate(endDate, -1);
                    loan[4] = loanRecord.get("registerNo");
                    if(M.cmps(loan[1], "0") == 0){
                            loan[2] = M.clears('0',8);
                            loan[3] = M.clears('0',8);
                    }
                    return loan;
            }
        }else{
            return loan;
        }
    }

    /**
     * Reads the loan state stored for a policy at forceDate from the force search service instead
     * of computing interest. It fills the amount, the stored loanInterest, the loan date, the day
     * before the record's forceDate and the registerNo. A non-zero service status or a zero loan
     * amount returns the zero result, because the amount check comes before any slot is filled.
     */
    public static String[] getLoanForce(String policyNo, String forceDate)throws Exception{
        String interest = "0";
        String loanAmount = "0";
        String loanDate = M.clears('0',8);
        String nextDate = M.clears('0',8);
        Record loanRecord = null;
        String[] loan = new String[5];
        loan[0] = loanAmount;
        loan[1] = interest;
        loan[2] = loanDate;
        loan[3] = nextDate;
        loan[4] = M.clears('0',8);
        Result crsRs = ServiceCentralize.callSearchRte("rte.search.universal.service.SearchUlForce", "searchuniversal", new String[] {policyNo, forceDate}, PublicRte.isRemote());
        if(crsRs.status() == 0){
            Rulforce rl = new Rulforce();
            rl.putBytes((byte[])crsRs.value());
            loanRecord = rl.copy();
            if(M.itis(loanRecord.get("loanAmount"), '0'))
                return loan;
            loan[0] = loanRecord.get("loanAmount");
            interest = loanRecord.get("loanInterest");
            loan[1] = interest;

            loan[2] = loanRecord.get("loanDate");
            loan[3] = M.nextdate(loanRecord.get("forceDate"), -1);
            loan[4] = loanRecord.get("registerNo");
            if(M.cmps(loan[1], "0") == 0){
                    loan[2] = M.clears('0',8);
                    loan[3] = M.clears('0',8);
            }
        }
        return loan;
    }
    
    /**
     * Copies a ready five-slot result from the return-CV search service, which must return a
     * String[] of at least five entries. A non-zero status leaves the zero result, and zero
     * interest clears slots 2 and 3.
     */
    public static String[] getLoanReturnCV(String policyNo, String returnDate)throws Exception{
        String interest = "0";
        String loanAmount = "0";
        String loanDate = M.clears('0',8);
        String nextDate = M.clears('0',8);
        String[] loanRecord = null;
        String[] loan = new String[5];
        loan[0] = loanAmount;
        loan[1] = interest;
        loan[2] = loanDate;
        loan[3] = nextDate;
        loan[4] = M.clears('0',8);
        Result crsRs = ServiceCentralize.callSearchRte("rte.search.universal.service.SearchLoanReturnCV", "searchuniversal", new String[] {policyNo, returnDate}, PublicRte.isRemote());
        if(crsRs.status() == 0){
            loanRecord = (String[])crsRs.value();
            loan[0] = loanRecord[0];
            loan[1] = loanRecord[1];
            loan[2] = loanRecord[2];
            loan[3] = loanRecord[3];
            loan[4] = loanRecord[4];
            if(M.cmps(loan[1], "0") == 0){
                    loan[2] = M.clears('0',8);
                    loan[3] = M.clears('0',8);
            }            
        }
        return loan;
    }
    
    /**
     * Policy-based loan result as of taxDate for the lapse case. It follows the policy-based
     * getLoan, except when taxDate is before the loan date: with isLapseWithLoan true it returns
     * the loan amount and date with zero interest, otherwise the zero result.
     */
    public static String[] getLoanLapse(String policyNo, String taxDate, boolean isRemote, boolean roundUnitFlag, boolean isLapseWithLoan)throws Exception{
        String interest = "0";
        String loanAmount = "0";
        String loanDate = M.clears('0',8);
        String nextDate = "";
        Record mrecord = null;
        String[] loan = new String[5];
        loan[0] = loanAmount;
        loan[1] = interest;
        loan[2] = loanDate;
        loan[3] = M.clears('0',8);
        loan[4] = M.clears('0',8);
        
        Vector[] vX = null;
        Result crsRs = ServiceCentralize.callSearchRte("rte.search.master.SearchMasterDetail", "searchmaster", new String[] {"U", policyNo, "P"}, PublicRte.isRemote());
        if(crsRs.status() != 0)
            throw new Exception(crsRs.value().toString());
        vX = ( Vector[])crsRs.value();
        Runiversallife rec = new Runiversallife();
        rec.setRecord( ( byte[])vX[0].elementAt(0));
        Record lifeRec = rec.copy();
        
        Vector[] vResult = null;
        String[] param = new String[] {"U", policyNo};
        vResult = new Vector[4];
        for(int i=0;i<vResult.length;i++)
            vResult[i] = new Vector();
        String[] headers = null;
        
        // find loan 
        crsRs = ServiceCentralize.callSearchRte("rte.search.master.SearchServiceMaster", "searchmaster", param, PublicRte.isRemote());
        if(crsRs.status() != 0)
            return loan;
        Vector vResult2 = (Vector)crsRs.value();
        System.out.println("vResult = "+vResult2.size());
        if(vResult2.isEmpty())
            return loan;
        Vector vLoan = (Vector)vResult2.elementAt(2);
        System.out.println("VL size = "+vLoan.size());
        if(!vLoan.isEmpty()){
            Rloan rl = new Rloan();
            rl.setRecord(vLoan);
            Record loanRecord = rl.copy();
            System.out.println("loan = "+loanRecord.get("loanAmount")+", loanDate = "+loanRecord.get("loanDate"));
            if(M.cmps(taxDate, loanRecord.get("loanDate")) < 0){
                if(isLapseWithLoan){
                    loan[0] = loanRecord.get("loanAmount");
                    loan[2] = loanRecord.get("loanDate");
                    return loan;
                }else{
                    return loan;
                }
            }else if(M.cmps(taxDate, loanRecord.get("loanDate")) == 0){
                loan[0] = loanRecord.get("loanAmount");
                loan[2] = loanRecord.get("loanDate");
                return loan;
            }else{
                loan[0] = loanRecord.get("loanAmount");
                interest = getLoanInterest(lifeRec.get("planCode"), loanRecord.get("loanAmount"), loanRecord.get("loanDate"), taxDate, roundUnitFlag, isRemote);
                loan[1] = interest;

                loan[2] = loanRecord.get("loanDate");
                loan[3] = M.nextdate(taxDate, -1);
                loan[4] = loanRecord.get("registerNo");
                if(M.cmps(loan[1], "0") == 0){
                        loan[2] = M.clears('0',8);
                        loan[3] = M.clears('0',8);
                }
                return loan;
            }
        }else{
            return loan;
        }
    }
        
    /**
     * Fetches the plan's loan-rate table from the universal-life rule service as a vector of
     * String[] rows laid out as listed below. A non-zero status or any exception yields an empty
     * vector, while getInterestRate needs at least one row.
     */
    public static Vector getLoanRate(String planCode, boolean isRemote){
        Vector lrVec = new Vector();
        Vector vLoanRate = null;
        Vector vOSVal = null;
        try{
            Result crsRs = ServiceCentralize.callBlRte("bluniversal","rte.bl.universal.service.RteUlLoanRate", new String[] {"FA", planCode}, PublicRte.isRemote());
                /*
                vResult[0] = Fday,
                [1] Tday,
                [2] loanRate,
                [3]loanRateType,    
                [4] adjustmentRate
                 */
            if(crsRs.status() != 0)
                return lrVec;
            lrVec = (Vector)crsRs.value();
        }catch(Exception e){
            e.printStackTrace();
        }
        return lrVec;
    }
    
    /**
     * Splits one window from startDate to endDate at the to-dates of the rate rows and returns one
     * nine-field String[] per piece, as listed below, with year and day counts from
     * DateInfo.calDay. Rows are walked from the last index down to 0, so the table is read as
     * running forward in time from its end. vLoanRate must hold at least one row, since its last
     * element is read before the loop.
     */
    public static Vector getInterestRate(String startDate, String endDate, Vector vLoanRate){
        // vLoanRate = Fday,Tday,loanRate,loanRateType,adjustmentRate
        // vInterestRate = Fday,Tday,loanRate,loanRateType,adjustmentRate,year,day,startDate,endDate
        Vector vInterestRate = new Vector();
        String[] iRate = new String[5];
        String[] rate = new String[5];
        int size = 0;
        String Fday = startDate;
        String Tday = "";
        byte[] year = new byte[2];
        byte[] day = new byte[3];
        rate = (String[])vLoanRate.elementAt(vLoanRate.size()-1);
        for(int i=vLoanRate.size()-1;i>=0;i--){
            iRate = (String[])vLoanRate.elementAt(i);
            // A row whose to-date is after startDate closes a segment at that to-date, capped at
            // endDate. Rows at or before startDate add nothing.
            if(M.cmps(iRate[1], startDate) > 0){
                Tday = iRate[1];
                if(M.cmps(Tday,endDate) > 0)
                    Tday = endDate;
                // calDay writes into the reused year and day buffers, so each segment takes new
                // String copies of them right away.
                DateInfo.calDay(Fday, Tday, year, day);
                System.out.println("SrunDate = "+Fday+", erunDate = "+Tday+", year = "+(new String(year))+", day = "+(new String(day)));
                // The segment lies in this row's span, so it is priced with this row's rate.
                vInterestRate.addElement(new String[] {iRate[0], iRate[1], iRate[2], iRate[3], iRate[4],new String(year), new String(day), Fday, Tday});
                // The next segment starts at this row's own to-date, not at the capped Tday. When
                // a cap applies, the loop breaks below, so the two differ only on the last
                // segment.
                Fday = iRate[1];
            }
            // Remembers the last row visited so that a closing segment can use its rate.
            rate = iRate;
            // A row reaching past endDate has already closed the window. Example: rows ending
            // before startDate, inside the window and after endDate give two segments, startDate
            // to the inner to-date and that to-date to endDate, and no closing segment.
            if(M.cmps(iRate[1], endDate) > 0){
                size = 1;
                break;
            }
        }
        // When no row runs past endDate, the stretch from the last to-date passed (or from
        // startDate if none passed it) to endDate is priced with the last row walked, index 0.
        if(size == 0){
            System.out.println("srunDate = "+Fday+", erunDate = "+Tday+", endDate = "+endDate);
            DateInfo.calDay(Fday, endDate, year, day);
            vInterestRate.addElement(new String[] {rate[0], rate[1], rate[2], rate[3], rate[4], new String(year), new String(day), Fday, endDate});
        }
        return vInterestRate;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)throws Exception{
            // Runs the amount-based getLoan once with fixed sample arguments and ignores the
            // result, so only the printed trace shows the computation.
            String[] loan = getLoan("UEA", "30000.00", "25521220", "25530530", false, true);
    }
}
