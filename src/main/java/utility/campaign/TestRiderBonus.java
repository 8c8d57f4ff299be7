/*
 * Runs the rider bonus flow end to end for one temporary policy number given as args[0]. It reads
 * that policy's non-life riders, looks up the application and the insured record to get the age,
 * and asks RiderBonus for the rate. When the rate is not zero and the plan may join, it builds one
 * RRiderbonus record per rider and passes the list to BlRteRiderBonus with option 0 and then
 * option 2. The first returned pay record becomes a voucher that is inserted and printed. Results
 * and errors are printed to standard output rather than thrown.
 */
package utility.campaign;

import braaccount.PrintReportCashBonus;

import insure.RiderType;

import java.util.ArrayList;

import layout.branch.RRiderbonus;
import layout.branch.RRiderbonuspay;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

import rte.bl.branch.submit.BlRteRiderBonus;

import utility.account.CashBonusInsertVoucher;
import utility.support.DateInfo;

public class TestRiderBonus {
    static final long serialVersionUID = 25550720001L;
   public static void main(String[] args) {
      RiderBonus rb = new RiderBonus();

      ArrayList riderList = new ArrayList();
      Mrecord nb_rider = Masic.opens("nbrider@cbranch");
      Mrecord nb_application = Masic.opens("nbapplication@cbranch");
      Mrecord nb_insured = Masic.opens("nbinsured@cbranch");
      Mrecord d_submit = Masic.opens("dsubmit@cbranch");

      // Called before the equal lookup on d_submit further down.
      d_submit.start(1);
      // Scans from args[0] and stops at the first record whose tempPolicyNo differs, so only that
      // policy's riders are taken. Life riders are dropped here, so their premium is also left out
      // of the total that riderBonus returns.
      for (boolean bmore = nb_rider.great(args[0]); bmore;bmore = nb_rider.next()) {
         if (nb_rider.get("tempPolicyNo").compareTo(args[0]) != 0)
            break;
         if (RiderType.isLife(nb_rider.get("contract"))) continue;

         System.out.println("riderType = " + nb_rider.get("contract") + " " + nb_rider.get("premium"));
         riderList.add(new String[] { nb_rider.get("contract"), nb_rider.get("premium") });
      }
      String[] riderBonusReturnValue = null;
      System.out.println(" Step 1");
      // Without the application record, riderBonusReturnValue stays null and the run ends at the
      // null check after the submit lookup.
      if (nb_application.equal(args[0])) {
         if (!nb_insured.equal(nb_application.get("tempPolicyNo")))
            return;
         System.out.println(" Step 2");
         riderBonusReturnValue = rb.riderBonus(riderList, nb_insured.get("age"));
         System.out.println("Return Value - " + nb_insured.get("age") + " " + riderBonusReturnValue[0] + " " + riderBonusReturnValue[1]);
      } else {
         System.out.println("Error -");
      }
      // The submit record, found by tempPolicyNo, supplies submitNo, submitBranch and ownerSalesID
      // for the steps below.
      if (!d_submit.equal(nb_application.get("tempPolicyNo")))
         return;
      if (null == riderBonusReturnValue)
         return;
      // "0.0" is riderPercent[0], which means no rider counted; in that case, or when the plan
      // cannot join, nothing is written.
      if ((riderBonusReturnValue[0].compareTo("0.0") != 0) &&
              (rb.canJoinCampaign(nb_application.get("planCode")))) {
         System.out.println(" Step 3");

         ArrayList rbList = new ArrayList();
         // Every rider in riderList gets a record with the same rate, including types that
         // riderBonus did not count.
         for (int i = 0; i < riderList.size(); i++) {
            String[] rider = (String[])riderList.get(i);
            RRiderbonus riderBonus = RRiderbonus.newInstance();
            riderBonus.setBranch(nb_application.get("caseOwnerBranch"));
            riderBonus.setSysDate(DateInfo.sysDate());
            riderBonus.setSubmitNo(d_submit.get("submitNo"));
            riderBonus.setTempPolicyNo(nb_application.get("tempPolicyNo"));
            riderBonus.setTempRpNo(nb_application.get("tempRpNo"));
            riderBonus.setBonusRate(riderBonusReturnValue[0]);
            riderBonus.setRiderType(rider[0]);
            riderBonus.setRiderPremium(rider[1]);
            System.out.println("MULTIPY - " + M.multiply(riderBonusReturnValue[0], rider[1], 0));
            // Bonus amount is the rate times the rider premium, with scale 0 passed to M.multiply.
            riderBonus.setRiderBonusAmount(M.multiply(riderBonusReturnValue[0], rider[1], 0));

            riderBonus.setRecordType("P");
            riderBonus.setRecordStatus(" ");
            riderBonus.setRecordStatusDate(DateInfo.sysDate());

            rbList.add(riderBonus);
         }
         System.out.println("BList - " + rbList.size());
         // Option 0 receives the record list. A failure is only printed, and the run goes on to
         // option 2.
         Result rte = new BlRteRiderBonus().execute(new Object[] { new Integer(0), rbList });
         if (rte.status() != 0)
            System.out.println("Err - " + (String)rte.value());
         else {
            System.out.println("Test -- > ok");
         }

         System.out.println("Call Option 2");
         ArrayList payList = new ArrayList();
         // Option 2 receives submitNo and the list and returns the pay records. On failure payList
         // stays empty and the run stops at NO DATA.
         rte = new BlRteRiderBonus().execute(new Object[] { new Integer(2), d_submit.get("submitNo"), rbList });
         if (rte.status() != 0)
            System.out.println("Err - " + (String)rte.value());
         else {
            payList = (ArrayList)rte.value();
            System.out.println("ArrayList - pay - " + payList.size());
         }

         if (payList.isEmpty()) {
            System.out.println("NO DATA");
            return;
         }
         // Only the first pay record is turned into a voucher.
         RRiderbonuspay prtRecord = (RRiderbonuspay)payList.get(0);

         CashBonusInsertVoucher ins = new CashBonusInsertVoucher();
         try {
            System.out.println("RiderBonusAmount - " + prtRecord.getRiderBonusAmount());
            System.out.println("TaxAmount  - " + prtRecord.getTaxAmount());
            System.out.println("VATAmount  - " + prtRecord.getVatAmount());
            System.out.println("SeizeAmount  - " + prtRecord.getSeizeAmount());
            System.out.println("NetAmount  - " + prtRecord.getNetAmount());
            String docNo = "";
            ArrayList docList = new ArrayList();
            prtRecord.setAuthorizedId("1234567");
            docList.add(prtRecord);

            // Each amount goes through the same chain before insertion: its string with "00"
            // appended, M.endot with 2, then M.setlen to 15. The returned document number is used
            // for printing below.
            docNo = CashBonusInsertVoucher.inserVoucher(d_submit.get("submitBranch"), M.setlen(M.endot(new StringBuilder(String.valueOf(prtRecord.getRiderBonusAmount())).append("00").toString(), 2), 15), M.setlen(M.endot(new StringBuilder(String.valueOf(prtRecord.getTaxAmount())).append("00").toString(), 2), 15), M.setlen(M.endot(new StringBuilder(String.valueOf(prtRecord.getVatAmount())).append("00").toString(), 2), 15), M.setlen(M.endot(new StringBuilder(String.valueOf(prtRecord.getSeizeAmount())).append("00").toString(), 2), 15), M.setlen(M.endot(new StringBuilder(String.valueOf(prtRecord.getNetAmount())).append("00").toString(), 2), 15), prtRecord.getName(), d_submit.get("submitNo"), prtRecord.getAccuserId(), docList);

            PrintReportCashBonus.printReport(docList, "TestUser", d_submit.get("ownerSalesID"));
            System.out.println("Doc _------> Printing " + docNo);
            // Prints the voucher by submit branch, system date, "J" and the document number.
            CashBonusInsertVoucher.prtVoucher(d_submit.get("submitBranch"), DateInfo.sysDate(), "J", docNo);
            System.out.println("Doc _------> Printing YESSSS !!!!");
         }
         catch (Exception ee)
         {
            // Any failure while inserting or printing ends here with only the message printed.
            System.out.println("Insert Voucher - " + ee.getMessage());
         }
      } else {
         System.out.println("No Bonus!!!!");
      }
   }
}
