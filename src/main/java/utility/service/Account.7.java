package utility.service;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

/**
 * Posts and removes account entries for returned premium, premium interest and premium discounts
 * of one policy. Every step works on the shared accFile and seq fields, so calls on one instance
 * must not overlap.
 */
@AnnoClassVersion(
   Version = "2019-11-15_001 19:00:00 dev.user"
)
public class Account {
   private Record accFile;
   /**
    * Receipt number passed to every deleteAccount call in returnPremiumForSurrender.
    */
   private String generalRcpno = M.clears('0', 12);
   private String referenceNo;
   private String seq;

   /**
    * Reverses the surrender entries when action starts with 'D' and inserts them otherwise. Any
    * failed check throws ServiceException. Entries already deleted or inserted earlier in the same
    * call stay as they are here.
    */
   public void returnPremiumForSurrender(String action, String policyType, String policyNo, String payDate, String branch, String valueOption, String firstYearPrem, String renewalPrem, String extra1, String extra2, String firstYearDiscount, String renewalDiscount, String extra3, String extra4, String premInterest, String submitNo, String extra5, boolean isPA) throws ServiceException, Exception {
      System.out.println("Method ---------- returnPremiumForSurrender ----------");
      // The key has to be set before the code and pay sequence below, which read branch, payDate
      // and policyNo back from accFile.
      this.setAccountKey(branch, payDate, policyNo, "1");
      // Only the first character is checked: 'D' removes, anything else inserts. An empty action
      // throws StringIndexOutOfBoundsException.
      if (action.charAt(0) == 'D') {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         // The sequence is taken once under the first-year code and once under the renewal code,
         // because acType and dcFlag differ between them.
         this.seq = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         // The renewal sequence replaces the first-year one only when M.cmps returns 1, so both
         // premium entries share the higher of the two.
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         // This is the only place paySeq is set in this branch, so every entry below uses this one
         // sequence.
         this.accFile.set("paySeq", this.seq);
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         // A record is deleted only if it exists. A failed delete aborts the rest of the reversal.
         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปีแรกไม่สำเร็จ"));
         }

         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปีต่อไปไม่สำเร็จ"));
         }

         // PA policies stop here: their discount and interest entries are never touched.
         if (isPA) {
            return;
         }

         this.setAccountCode("discountFirstYear");
         // reverseAcflag follows setAccountCode just as in the insert branch, so the record
         // checked here is built the same way as the one that was inserted.
         this.reverseAcflag();
         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"));
         }

         this.setAccountCode("discountRenewal");
         this.reverseAcflag();
         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"));
         }

         // Interest is removed only for policy type "o", in either case. The insert branch adds
         // interest whenever its amount is positive, whatever the type.
         if (policyType.toLowerCase().equals("o")) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
               throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"));
            }
         }

         return;
      } else {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         // Same two-code sequence step as the delete branch, but with "I" passed to
         // getPaySequence.
         this.seq = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         this.accFile.set("paySeq", this.seq);
         // Amounts arrive as strings compared against "0". An amount of "0" adds no entry, so any
         // subset of the five entries may be posted.
         if (M.cmps(firstYearPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumFirstYearPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumFirstYear");
            }

            this.setAccountValue(firstYearPrem, valueOption);
            // isRecInsert is checked before callAccountNew, so a refused insert throws without
            // posting this entry.
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert first year premium");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปีแรกไม่สำเร็จ"));
            }
         }

         if (M.cmps(renewalPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumRenewalPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumRenewal");
            }

            this.setAccountValue(renewalPrem, valueOption);
            System.out.println("branch = " + this.accFile.get("branch") + " payDate = " + this.accFile.get("payDate") + " policyNo = " + this.accFile.get("policyNo") + " paySeq = " + this.accFile.get("paySeq") + " acType = " + this.accFile.get("acType") + " dcFlag = " + this.accFile.get("dcFlag"));
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert renewal premium");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปีต่อไปไม่สำเร็จ"));
            }
         }

         if (M.cmps(premInterest, "0") > 0) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            this.setAccountValue(premInterest, valueOption);
            // submitNo is set only on the interest entry, after its code and value.
            this.accFile.set("submitNo", submitNo);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert premium interest");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"));
            }
         }

         if (M.cmps(firstYearDiscount, "0") > 0) {
            this.setAccountCode("discountFirstYear");
            this.reverseAcflag();
            this.setAccountValue(firstYearDiscount, valueOption);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert first year discount");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"));
            }
         }

         if (M.cmps(renewalDiscount, "0") > 0) {
            this.setAccountCode("discountRenewal");
            this.reverseAcflag();
            this.setAccountValue(renewalDiscount, valueOption);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert renewal discount");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"));
            }
         }
      }

      System.out.println("End Method ---------- returnPremiumForSurrender ----------");
   }

   /**
    * Same structure as returnPremiumForSurrender, with three differences. The master record is
    * loaded first. Deletes go through callDelAccountNew and their result is not checked. Inserts
    * skip the isRecInsert check and use the caller's detail fields and refNo.
    */
   public void returnNewPremiumToAccount(String action, String policyType, String policyNo, String payDate, String branch, String valueOption, String firstYearPrem, String renewalPrem, String premInterest, String submitNo, String firstYearDiscount, String renewalDiscount, String extra1, boolean isPA, String detail2, String detail1, String detail3, String detail4, String refNo) throws Exception {
      System.out.println("Method ---------- returnNewPremiumToAccount ----------");
      // The master record is loaded before the account key and before either branch runs.
      this.setMasterRecord(policyType, policyNo);
      this.setAccountKey(branch, payDate, policyNo, "1");
      if (action.charAt(0) == 'D') {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         this.seq = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         this.accFile.set("paySeq", this.seq);
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         // Deleting happens only when the record exists. No result is checked, so a failed removal
         // does not stop the later ones.
         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         // PA policies stop here, as in returnPremiumForSurrender.
         if (isPA) {
            return;
         }

         this.setAccountCode("discountFirstYear");
         this.reverseAcflag();
         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         this.setAccountCode("discountRenewal");
         this.reverseAcflag();
         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         // Interest is deleted only for policy type "o", in either case.
         if (policyType.toLowerCase().equals("o")) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            if (this.isRecEqual()) {
               this.callDelAccountNew("RNEWPM");
            }
         }

         return;
      } else {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         this.seq = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         // One paySeq covers every entry inserted below.
         this.accFile.set("paySeq", this.seq);
         System.out.println("55555: returnNewPremiumToAccount firstYearPrem=" + firstYearPrem);
         if (M.cmps(firstYearPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumFirstYearPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumFirstYear");
            }

            this.setAccountValue(firstYearPrem, valueOption);
            System.out.println("ACC : insert first year premium");
            // Posted without an isRecInsert check, under "RNEWPM" and the caller's detail1 to
            // detail4 and refNo.
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("44444: returnNewPremiumToAccount renewalPrem=" + renewalPrem);
         if (M.cmps(renewalPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumRenewalPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumRenewal");
            }

            this.setAccountValue(renewalPrem, valueOption);
            System.out.println("branch = " + this.accFile.get("branch") + " payDate = " + this.accFile.get("payDate") + " policyNo = " + this.accFile.get("policyNo") + " paySeq = " + this.accFile.get("paySeq") + " acType = " + this.accFile.get("acType") + " dcFlag = " + this.accFile.get("dcFlag"));
            System.out.println("ACC : insert renewal premium");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("33333: returnNewPremiumToAccount premInterest=" + premInterest);
         if (M.cmps(premInterest, "0") > 0) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            this.setAccountValue(premInterest, valueOption);
            // submitNo is set only for the interest entry.
            this.accFile.set("submitNo", submitNo);
            System.out.println("ACC : insert premium interest");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("11111: returnNewPremiumToAccount firstYearDiscount=" + firstYearDiscount);
         if (M.cmps(firstYearDiscount, "0") > 0) {
            this.setAccountCode("discountFirstYear");
            this.reverseAcflag();
            this.setAccountValue(firstYearDiscount, valueOption);
            System.out.println("ACC : insert first year discount");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("22222: returnNewPremiumToAccount renewalDiscount=" + renewalDiscount);
         if (M.cmps(renewalDiscount, "0") > 0) {
            System.out.println("renewal1111");
            this.setAccountCode("discountRenewal");
            System.out.println("renewal2222");
            this.reverseAcflag();
            System.out.println("renewal3333");
            this.setAccountValue(renewalDiscount, valueOption);
            System.out.println("renewal4444");
            System.out.println("ACC : insert renewal discount");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }
      }

      System.out.println("End Method ---------- returnNewPremiumToAccount ----------");
   }
}
