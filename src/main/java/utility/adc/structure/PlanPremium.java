/*
 * Converts between sum insured and premium. Ordinary plans use the plan's premium table through
 * TLPlan.premium and Insure.sumFromPremium. Credit-life plans go through MortgageService: sumCL
 * gives the life or accident sum, and sumToPremiumCL gives the total premium. Age, term and sum or
 * premium are set to widths 2, 2 and 9 with M.setlen before each lookup. The class has no fields,
 * so its methods can be called in any order.
 */
package utility.adc.structure;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import layout.grouplife.mortgage.Rmortpolicy;

import manit.M;

import utility.grouplife.mortgage.MortgageService;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/* ตัวแปลง ค่าเบี้ย*/

public class PlanPremium {

  /**
   * Only constructs the class, whose default constructor does nothing, so a run prints nothing
   * unless construction fails.
   */
  public static void main(String[] args) {
    try {
      new PlanPremium();
    }
    catch (Exception e) {
      System.out.println(M.stou("Error:" + e.getMessage()));
      e.printStackTrace();
    }
  }

  public boolean isSumFromPremium(String planCode) {
    return PlanType.isSumFromPremium(planCode);
  }

  public String sumToPremiumOL(String planCode, String sex, String age, String mode, String sum) {
    TLPlan tlp = PlanSpec.getPlan(planCode);
    return tlp.premium(sex, M.setlen(age, 2), mode, M.setlen(sum, 9));
  }

  public String premiumToSumOL(String planCode, String sex, String age, String mode, String premium) {
    return Insure.sumFromPremium(planCode, sex, M.setlen(age, 2), mode, M.setlen(premium, 9));
  }

  /**
   * lifeSumCL and addSumCL fix fn to LIFE or ADD and call sumCL, which applies the same M.setlen
   * widths again.
   */
  public String lifeSumCL(String planCode, String cash, String term, String age, String sex, String sum) {
    return sumCL("LIFE", planCode, cash, M.setlen(term, 2), M.setlen(age, 2), sex, M.setlen(sum, 9));
  }

  public String addSumCL(String planCode, String cash, String term, String age, String sex, String sum) {
    return sumCL("ADD", planCode, cash, M.setlen(term, 2), M.setlen(age, 2), sex, M.setlen(sum, 9));
  }

  /**
   * Works only from the older mortgage calculation. A plan without a policy record throws at
   * layout1.get, and the failure reaches the caller. An fn other than LIFE or ADD returns "0".
   */
  public String sumCL(String fn, String planCode, String cash, String term, String age, String sex, String sum) {
    try {
      Rmortpolicy layout1 = MortgageService.accessMortPolicy("EQUAL", planCode);
      String type = layout1.get("type");
      String rate = layout1.get("rate");

      // Uses the same older seven-argument MortgageService calls as the older branch of
      // PlanPackageRiderCL.calPackCL.
      String prem = MortgageService.getPremium(type, rate, M.setlen(age, 2), sex, M.setlen(term, 2), M.setlen(sum, 9), cash);
      String lifePrem = MortgageService.getLifePremium(type, rate, M.setlen(age, 2), sex, M.setlen(term, 2), M.setlen(sum, 9), cash);
      String tpdPrem = MortgageService.getTpdPremium(type, rate, M.setlen(age, 2), sex, M.setlen(term, 2), M.setlen(sum, 9), cash);
      // The accident premium is the remainder of the total. For example, 1000 minus life 700 minus
      // TPD 200 gives 100.
      String addPrem = M.subnum(M.subnum(prem, lifePrem), tpdPrem);

      String addSum = MortgageService.getAccidentSum(type, M.setlen(sum, 9));
      String lifeSum = MortgageService.getLifeSum(type, M.setlen(sum, 9));
      String tpdSum = MortgageService.getTpdSum(planCode, type, rate, term, M.setlen(sum, 9), prem, "0.00", "", "", "0", "0", "Y");

      System.out.println("CHECK TYPE:" + type);
      System.out.println("CHECK RATE:" + rate);
      System.out.println("CHECK PREM:" + prem);
      System.out.println("CHECK LIFE PREM:" + lifePrem);
      System.out.println("CHECK TPD PREM:" + tpdPrem);
      System.out.println("CHECK ADD PREM:" + addPrem);
      System.out.println("CHECK TPD SUM:" + tpdSum);
      System.out.println("CHECK ADD SUM:" + addSum);
      System.out.println("CHECK LIFE SUM:" + lifeSum);

      // With cash "N" the three premiums go onto the accident sum for type C, and otherwise onto
      // the life sum only. The TPD sum is left as fetched, whereas calPackCL also replaces it.
      if (cash.equals("N")) {
        if (type.equals("C"))
          addSum = M.addnum(M.addnum(M.addnum(addSum, lifePrem, 0), tpdPrem, 0), addPrem, 0);
        else
          lifeSum = M.addnum(M.addnum(M.addnum(lifeSum, lifePrem, 0), tpdPrem, 0), addPrem, 0);
      }

      // fn is matched case-sensitively. Sums are returned without the M.numeric check that
      // calPackCL applies.
      if (fn.compareTo("LIFE") == 0) {
        System.out.println("RETURN LIFE SUM:" + lifeSum);
        return lifeSum;
      }
      else if (fn.compareTo("ADD") == 0) {
        System.out.println("RETURN ADD SUM:" + addSum);
        return addSum;
      }

    }
    catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }

    return "0";
  }

  /**
   * Passes "0.000000". It is not blank, so newer plans use it as the interest rather than "0.00".
   */
  public String sumToPremiumCL(String planCode, String cash, String term, String age, String sex, String sum) {
    return sumToPremiumCL(planCode, cash, term, age, sex, sum, "0.000000");
  }

  /**
   * Returns only the total premium. Older plans use the seven-argument getPremium, which takes no
   * interest. Newer plans also pass plan code, interest, car type, VAT rate and loan month.
   * Exceptions are printed and rethrown wrapped in a RuntimeException.
   */
  public String sumToPremiumCL(String planCode, String cash, String term, String age, String sex, String sum, String loanInt) {
    try {
      term = M.setlen(term, 2);
      sum = M.setlen(sum, 9);
      age = M.setlen(age, 2);
      // Older plans need a policy record; without one the lookup throws to the caller. Newer
      // plans below fall back to type "A" and rate "10".
      if (PlanType.isBankComMrtaTMBefore61(planCode)) {
        Rmortpolicy layout1 = MortgageService.accessMortPolicy("EQUAL", planCode);
        String type = layout1.get("type");
        String rate = layout1.get("rate");
        System.out.println("sumToPremiumCL type:" + type);
        System.out.println("sumToPremiumCL rate:" + rate);
        System.out.println("sumToPremiumCL age:" + age);
        System.out.println("sumToPremiumCL sex:" + sex);
        System.out.println("sumToPremiumCL term:" + term);
        System.out.println("sumToPremiumCL sum:" + sum);
        System.out.println("sumToPremiumCL cash:" + cash);
        String prem = MortgageService.getPremium(type, rate, age, sex, term, sum, cash);
        return prem;
      }

      String type = "A";
      String rate = "10";

      Rmortpolicy rmpol = MortgageService.accessMortPolicy("EQUAL", planCode);
      // The VAT rate depends on today's system date, so the same inputs can price differently on
      // another day.
      String vatRate = BankAssure.getVat(DateInfo.sysDate(), planCode);
      // Loan month is fixed at "00" for every call.
      String loanMonth = "00";

      String carType = BankAssure.fixCarType(BankAssure.bankCodeFromPlan(planCode));
      String interest = "0.00";

      // A blank loanInt keeps interest at "0.00". A null one throws to the caller.
      if (loanInt.trim().length() > 0)
        interest = loanInt;

      // A missing policy record leaves type "A" and rate "10"; a found record replaces both.
      if (rmpol != null) {
        type = rmpol.get("type");
        rate = rmpol.get("rate");
      }
      System.out.println("New sumToPremiumCL type:" + type);
      System.out.println("New sumToPremiumCL rate:" + rate);
      System.out.println("New sumToPremiumCL age:" + age);
      System.out.println("New sumToPremiumCL sex:" + sex);
      System.out.println("New sumToPremiumCL term:" + term);
      System.out.println("New sumToPremiumCL sum:" + sum);
      System.out.println("New sumToPremiumCL cash:" + cash);
      System.out.println("New sumToPremiumCL loanInt:" + loanInt);
      System.out.println("New sumToPremiumCL interest:" + interest);

      // Makes the same total-premium call as the newer branch of PlanPackageRiderCL.calPackCL,
      // with an empty string as the ninth argument.
      String prem = MortgageService.getPremium(planCode, type, rate, age, sex, term, sum, cash, "", interest, carType, vatRate, loanMonth);
      return prem;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

}
