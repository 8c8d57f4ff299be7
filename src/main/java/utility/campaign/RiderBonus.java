/*
 * Works out a rider bonus rate for a policy from its rider list and issue age, and offers helpers
 * for campaign eligibility and suspended submissions. riderBonus counts the riders that qualify,
 * counts the riders for which isSameRider holds as one, caps the count at three and uses it as an
 * index into riderPercent. It also totals every rider's premium. reCalRiderBonus runs riderBonus
 * on a submitted list and an approved list and compares rate times premium. isRBCampaign and
 * canJoinCampaign are separate checks left to callers, and the suspend methods call a remote
 * procedure.
 */
package utility.campaign;

import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.ArrayList;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class RiderBonus {
    static final long serialVersionUID = 25550720001L;
   /**
    * Inclusive bounds for isRBCampaign, compared as strings with M.cmps, so the dates passed in
    * must use the same format.
    */
   String[] riderBonusDate = { "25590901", "25591130" };
   /**
    * Rates indexed by the qualifying rider count from riderBonus: index 0 for none, up to index 3
    * for three or more.
    */
   String[] riderPercent = { "0.0", "0.10", "0.15", "0.20" };

   /**
    * True only when the whole period lies within riderBonusDate: effectDate on or after the first
    * bound, and endDate on or before the second.
    */
   public boolean isRBCampaign(String effectDate, String endDate) {
      if ((M.cmps(effectDate, this.riderBonusDate[0]) >= 0) && (M.cmps(endDate, this.riderBonusDate[1]) <= 0))
         return true;
      return false;
   }

   /**
    * Rejects industrial, PA, PA refund and cancer plans as PlanType reports them; any other plan
    * code may join.
    */
   public boolean canJoinCampaign(String planCode) {
      if (PlanType.isIndustrialPlan(planCode))
         return false;
      if (PlanType.isPAPlan(planCode))
         return false;
      if (PlanType.isPARefund(planCode))
         return false;
      if (PlanType.isCancer(planCode))
         return false;
      return true;
   }

   /**
    * Order matters: the exclusions are tested first, so an SPPlus rider at issue age 5 or below is
    * rejected before the later SPPlus check accepts it at older ages. Types that match none of the
    * listed checks give false.
    */
   public boolean isRiderBonus(String riderType, String issueAge) {
      if (RiderType.isLife(riderType))
         return false;
      if (RiderType.isKb(riderType))
         return false;
      if (RiderType.isJp(riderType))
         return false;
      if ((RiderType.isSPPlus(riderType)) && (M.ctoi(issueAge) <= 5))
         return false;
      if (RiderType.isTp(riderType))
         return false;
      if (RiderType.isAnyAcc(riderType))
         return true;
      if (RiderType.isKj1(riderType))
         return true;
      if (RiderType.isKj2(riderType))
         return true;
      if (RiderType.isRp(riderType))
         return true;
      if (RiderType.isSPGold(riderType))
         return true;
      if (RiderType.isSmartVip(riderType))
         return true;
      if (RiderType.isTrWCI(riderType))
         return true;
      if (RiderType.isAnyTr(riderType))
         return true;
      if (RiderType.isVip6(riderType))
         return true;
      if (RiderType.isVipDeduct(riderType))
         return true;
      if (RiderType.isSPPlus(riderType))
         return true;

      return false;
   }

   /**
    * Returns {rate, total premium}, where each riderList entry is {riderType, premium}. Example:
    * an AnyAcc rider, a Kj1 rider and one other counting rider give numberOfRider 1, plus 1 for
    * the shared group, so x is 2 and the rate is "0.15".
    */
   public String[] riderBonus(ArrayList<String[]> riderList, String issueAge) {
      String[] riderBonusList = { "0", "0" };
      boolean haveSameRider = false;
      int numberOfRider = 0;
      int x = 0;
      String insuredRider = "0";

      for (int i = 0; i < riderList.size(); i++) {
         String[] riderParam = riderList.get(i);
         // The premium is added before any exclusion test, so the total includes riders that do
         // not count toward the rate.
         insuredRider = M.addnum(insuredRider, riderParam[1]);
         System.out.println("riderType in ridreBonus = " + riderParam[0] + " " + riderParam[0].length());
         // The trimmed type is written back into the caller's array, so later users of the list
         // see the trimmed value.
         riderParam[0] = riderParam[0].trim();
         // The empty statements are the skip branches: Life, Kb, Jp, Tp, and SPPlus at issue age 5
         // or below. Every other type counts, with no positive list like the one isRiderBonus
         // applies.
         if (RiderType.isLife(riderParam[0]))
            ;
         else if (RiderType.isKb(riderParam[0]))
            ;
         else if (RiderType.isJp(riderParam[0]))
            ;
         else if ((!RiderType.isSPPlus(riderParam[0])) || (M.ctoi(issueAge) > 5))
            if (RiderType.isTp(riderParam[0]))
               ;
            else {
               // Any number of riders in the isSameRider group only set a flag, and the flag adds
               // one to the count afterwards.
               boolean sameRider = isSameRider(riderParam[0]);

               if (sameRider)
                  haveSameRider = true;
               else
                  numberOfRider++;
            }
      }
      // riders of the "same rider" group together count as one
      if (haveSameRider) {
         numberOfRider++;
         // The cap keeps x within riderPercent's four entries.
         if (numberOfRider >= 3)
            numberOfRider = 3;
         x = numberOfRider;
      } else {
         if (numberOfRider >= 3)
            numberOfRider = 3;
         x = numberOfRider;
      }

      riderBonusList[0] = this.riderPercent[x];

      riderBonusList[1] = insuredRider;
      return riderBonusList;
   }

   /**
    * Sends seller and policy list as a two-element array to the remote SuspendProcedure. A nonzero
    * status throws, with the returned value as the message.
    */
   public void updateSuspendSubmit(String agentSeller, String policyList) throws Exception {
      Result rte = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.SuspendProcedure", new String[] { agentSeller, policyList });
      if (rte.status() != 0)
         throw new Exception((String)rte.value());
   }

   /**
    * Same procedure, called with a single string argument; on success the returned value is cast
    * to a list.
    */
   public ArrayList<String[]> qureySuspendBySalesID(String agentSeller) throws Exception {
      Result rte = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.SuspendProcedure", agentSeller);
      if (rte.status() != 0)
         throw new Exception((String)rte.value());
      return (ArrayList)rte.value();
   }

   /**
    * Both lists go through riderBonus separately, which also trims the types in both. The result
    * is the submitted product minus the approved product, with scale 2 passed to M.subnum.
    */
   public String reCalRiderBonus(ArrayList<String[]> riderList, String issueAge, ArrayList<String[]> approveRiderList, String approveAge) {
      String[] riderBonus = riderBonus(riderList, issueAge);
      String[] approveRiderBonus = riderBonus(approveRiderList, approveAge);

      String premiumRB = M.multiply(riderBonus[0], riderBonus[1], 2);
      String approvePremiumRB = M.multiply(approveRiderBonus[0], approveRiderBonus[1], 2);
      System.out.println("Submit   : " + riderBonus[0] + " " + riderBonus[1] + " " + premiumRB);
      System.out.println("Approved : " + approveRiderBonus[0] + " " + approveRiderBonus[1] + " " + approvePremiumRB);

      return M.subnum(premiumRB, approvePremiumRB, 2);
   }

   /**
    * The AnyAcc, Kj1 and Kj2 types form the group that riderBonus counts as a single rider.
    */
   public boolean isSameRider(String riderType) {
      if (RiderType.isAnyAcc(riderType))
         return true;
      if (RiderType.isKj1(riderType))
         return true;
      if (RiderType.isKj2(riderType)) {
         return true;
      }
      return false;
   }

   public static void main(String[] args)
   {
      // Prints each term-life plan's rider types with isRiderBonus at issue age "06". Plans
      // without a spec or without riders are reported by name.
      String[] pl = PlanType.TERMLIFE_PLAN;
      RiderBonus rb = new RiderBonus();
      System.out.println("pl = " + pl.length);
      for (int i = 0; i < pl.length; i++) {
         TLPlan planSpec = PlanSpec.getPlan(pl[i].trim());
         if (planSpec == null)
            System.out.println(" this is null " + pl[i]);
         else {
            System.out.println("pl -------------------- " + pl[i] + " issueDate - " + planSpec.issueDate() + " " + planSpec.endDate());
            String[] riderCode = planSpec.riderType();
            if (riderCode == null) {
               System.out.println("no rider " + pl[i]);
            }
            else {
               for (int j = 0; j < riderCode.length; j++)
                  System.out.println(riderCode[j] + " " + rb.isRiderBonus(riderCode[j], "06"));
               System.out.println();
            }
         }
      }
   }
}
