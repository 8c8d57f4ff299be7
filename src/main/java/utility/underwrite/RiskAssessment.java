/*
 * Scores an application for money-laundering risk from three inputs: the applicant record, the
 * local and office address records, and a file of the applicant's other policies.
 * getTotalRiskScore calls seven scorers in a fixed order and returns their string results in a
 * Vector, so callers read each score by its position. getSumScore and getPremium each rewind tHpol
 * with first() and read it to the end. For records with status O, both may call the rule engine
 * through readyMatch. app and tHpol must be set; local or office may be null.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.tempfile.TmpAppln;
import utility.underwrite.tempfile.TmpFAdr;

public class RiskAssessment {
    /**
     * Weights returned as score strings; some scorers return literals instead, such as 250, 30, 25
     * and 15.
     */
    static final long serialVersionUID = 25550720001L;    final int W_50  = 50;
    final int W_10  = 10;
    final int W_5   = 5;
    final int L_HIGH= 5;
    final int L_MEDIUM = 3;
    final int L_LOW    = 1;
    TmpAppln app = null;
    TmpFAdr local = null;
    TmpFAdr office = null;
    TempFile tHpol = null;

    public RiskAssessment( TmpAppln app, TmpFAdr local, TmpFAdr office, TempFile tHpol) {
        this.app = app;
        this.local = local;
        this.office = office;
        this.tHpol = tHpol;
    }

    /**
     * The first non-blank indicator in the list decides the result: N1 gives FREEZE and any other
     * value gives 250. If every entry is blank or the list is empty, the result is "0". For
     * example, ["", "N1"] gives FREEZE, while ["X", "N1"] gives 250.
     */
    String getAML_CFTScore() {
        Vector result = ClientMoneyLaunder.allMoneyLaunder( app.get("idNo"), app.get("firstName"), app.get("lastName"), app.get("birthDate"));

        for (int i=0; i<result.size(); i++) {
            System.out.println("No. "+ i +" "+ (String) result.get(i));
        }
        if (result.size() >= 1) {
            for ( int i=0; i<result.size(); i++) {
                String indicate = (String) result.get(i);
                if ( indicate.compareTo("N1") == 0) {
                    return "FREEZE";
                }
                if (indicate.trim().length() > 0) {
                    return M.itoc(250);
                }
            }
            return "0";
        }
        return "0";
    }

    /**
     * Gives 50 when the local address country is flagged by isCountryRisk, or when either
     * nationality is flagged; otherwise "0". A null local skips only the address check.
     */
    String getLocalScore() {
        if ( local != null) {
            // Only a country code whose trimmed length is 3 is passed to isCountryRisk.
            if ( local.get("countryCode").trim().length() == 3 && ClientMoneyLaunder.isCountryRisk(local.get("countryCode") )) {
                return M.itoc(W_50);
            }
        }
        System.out.println("IS Nation = "+ ClientMoneyLaunder.isCountryRisk(app.get("national1")));
        if (ClientMoneyLaunder.isCountryRisk(app.get("national1")) || ClientMoneyLaunder.isCountryRisk(app.get("national2")))
          return M.itoc(W_50);
        return "0";
    }

    /**
     * Uses only the office address; a null office, or a country code not exactly three characters
     * long after trimming, gives "0".
     */
    String getIncomeScore() {
        if ( office != null) {
            if ( office.get("countryCode").trim().length() == 3 && ClientMoneyLaunder.isCountryRisk(office.get("countryCode") )) {
                return M.itoc(W_50);
            }
        }
        return "0";
    }

    String getOccupationScore() {
        if ( ClientMoneyLaunder.isOccRisk(app.get("occCode")) )
            return M.itoc(W_50);
        return "0";
    }

    /**
     * 15 when the plan's risk class starts with M; otherwise L_HIGH, which is 5.
     */
    String getPlanScore() {
        if (PlanType.planRiskAssessment(app.get("planCode")).charAt(0) == 'M')
            return M.itoc(15);
        return M.itoc(L_HIGH);
    }

    /**
     * Asks the rule engine through PublicRte whether the policy is already matched. Any non-zero
     * status returns false, so the caller then counts that policy.
     */
    boolean readyMatch( String policyNo) {
        Result rte = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.IsMatchApp",policyNo);
        if ( rte.status() == 0 ) {
            return (Boolean) rte.value();
        }
        return false;
    }

    /**
     * Builds a yearly regular-premium total and a single-premium total from this application and
     * the qualifying other policies. It returns 50 when the yearly total is above 1000000 or the
     * single total is above 10000000. Otherwise it returns 30 when the yearly total is at least
     * 50001 or the single total at least 100001, and 10 in all other cases. All of these bounds
     * are checked with M.cmps.
     */
    String getPremium() {   // check with old policy
        String prmYear   = "0";
        String prmSingle = "0";
        System.out.println("getPrem - "+ app.get("mode") +" "+ app.get("totalPrem"));
        // Single-premium plans and mode 9 put the total premium in the single total. Other modes
        // scale it by the mode through M.multiply, with mode 0 scaled as 12.
        if ( PlanType.isSinglePremiumPlan(app.get("planCode")) || app.get("mode").charAt(0) == '9') {
            prmSingle = app.get("totalPrem");
        }
        else {
            String  mode = "12";
            if ( app.get("mode").charAt(0) != '0') mode = app.get("mode");
            prmYear = M.multiply( app.get("totalPrem"), mode, 0);
        }

        for ( boolean tf= tHpol.first() ; tf; tf= tHpol.next()) {
            System.out.println("Data - "+ tHpol.get("referenceNo") +" "+ tHpol.get("status") +" "+ tHpol.get("mode") +" "+ tHpol.get("planCode"));
            System.out.println("IJOPbN".indexOf(tHpol.get("status")));
            // A record counts only when all of these hold: its status is one of A, I, J, O, P, b
            // or N; it is neither this policy nor this application; and, for status O only,
            // readyMatch says it is not matched. The short-circuit means readyMatch runs only for
            // O records.
            if ("AIJOPbN".indexOf(tHpol.get("status")) >= 0
                  && app.get("policyNo").compareTo(tHpol.get("referenceNo").trim()) != 0   // old policyNo <> leadpolicyno
                  && app.get("applicationNo").compareTo(tHpol.get("referenceNo")) != 0
                    && (tHpol.get("status").charAt(0) != 'O' || !readyMatch(tHpol.get("referenceNo")))
                    ) {
                // A mode-9 policy adds its life premium to the single total only when M.cmps finds
                // DateInfo.nextYear(eff, 1) at or after this application's payDate.
                if (tHpol.get("mode").charAt(0) == '9') {
                    String eff = DateInfo.nextYear( tHpol.get("eff"), 1);
                    System.out.println("Single = "+ eff +" "+ app.get("payDate") +" "+ tHpol.get("prmLife"));
                    if (M.cmps(eff, app.get("payDate")) >= 0 ) {
                        prmSingle = M.addnum( prmSingle, tHpol.get("prmLife"));
                    }
                }
                else {
                    String mode = "12";

                    // Life and rider premiums are added before scaling, and mode 0 is scaled as
                    // 12.
                    if (tHpol.get("mode").charAt(0) == '0' || tHpol.get("mode").charAt(0) == '9' )
                        mode = "12";
                    else
                        mode = tHpol.get("mode");
                    System.out.println(tHpol.get("referenceNo") +" "+ tHpol.get("status") +" "+tHpol.get("prmLife") +" "+ tHpol.get("prmRider") +" "+ tHpol.get("mode"));
                    String prmLife = M.addnum( tHpol.get("prmLife"), tHpol.get("prmRider"));
                    System.out.println("X Mode = "+ mode +" "+ M.multiply( prmLife, mode, 0));
                    prmYear = M.addnum( prmYear, M.multiply( prmLife, mode, 0));
                }
            }
        }
        System.out.println("YearlyPrem = "+ prmYear +" "+"Single Premium = "+ prmSingle);
        if (M.cmps(prmYear, "1000000") <= 0 && M.cmps(prmSingle, "10000000") <= 0) {
            if (M.cmps(prmYear, "50001") >= 0  && M.cmps(prmYear, "1000000") <= 0 ||
                    M.cmps(prmSingle, "100001") >= 0  && M.cmps(prmSingle, "10000000") <= 0)
                return M.itoc(30);
            return M.itoc(W_10);
        }
        return M.itoc(W_50);
    }

    /**
     * Sums the sum assured of qualifying other policies. GIO plans and mode 9 go into sumOther;
     * all others go into sumLife. The result is 25 when sumLife reaches 30000000 or sumOther
     * exceeds 10000000. Otherwise it is 15 when sumLife is above 20000000 or sumOther above
     * 100000, and L_HIGH, which is 5, in all other cases.
     */
    String getSumScore() {
        String sumLife = "0";    String sumOther = "0";
        System.out.println("Life Sum - "+ sumLife);
        for ( boolean tf=tHpol.first(); tf; tf= tHpol.next()) {
            // Uses the same status letters and O-record rule as getPremium, but records whose
            // reference matches the applicationNo are not excluded here.
            if ( app.get("policyNo").compareTo(tHpol.get("referenceNo").trim()) != 0    // old policyNo <> leadpolicyno
                    && (tHpol.get("status").charAt(0) != 'O' || !readyMatch(tHpol.get("referenceNo")))
                    && (tHpol.get("status").charAt(0) == 'I' || tHpol.get("status").charAt(0) == 'J' ||
                        tHpol.get("status").charAt(0) == 'P' || tHpol.get("status").charAt(0) == 'O' ||
                        tHpol.get("status").charAt(0) == 'b' || tHpol.get("status").charAt(0) == 'A' ||
                        tHpol.get("status").charAt(0) == 'N')) {
                if (PlanType.isGIOPlan(tHpol.get("planCode")) || tHpol.get("mode").charAt(0) == '9' ) {
                    sumOther = M.addnum( sumOther, tHpol.get("sumLife"));
                }
                else {
                    sumLife = M.addnum( sumLife, tHpol.get("sumLife"));
                }
                System.out.println("Sum -"+ tHpol.get("referenceNo") +" "+ tHpol.get("planCode") +" "+ tHpol.get("sumLife") );
            }
        }
        System.out.println("sum - "+ sumLife);
        if (M.cmps(sumLife, "30000000") < 0 && M.cmps(sumOther, "10000000") <= 0) {
            if ( M.cmps(sumLife, "20000000") > 0 && M.cmps(sumLife, "30000000") < 0 || M.cmps(sumOther, "100000") > 0 && M.cmps(sumOther, "10000000") <= 0)
                return M.itoc(15);
            return M.itoc(L_HIGH);
        }
        return M.itoc(25);
    }

    /**
     * The order of the adds fixes each score's index. Index 0 may be FREEZE instead of a number,
     * so code that sums the entries must check it first.
     */
    public Vector getTotalRiskScore() {
        Vector score = new Vector();
        score.add( getAML_CFTScore());
        score.add( getLocalScore());
        score.add( getIncomeScore());
        score.add( getOccupationScore());
        score.add( getPlanScore());
        score.add( getSumScore());
        score.add( getPremium());

        return score;
    }
}
