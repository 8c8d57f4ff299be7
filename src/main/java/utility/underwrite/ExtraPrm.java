/*
 * Computes extra premiums for a policy's riders from their EM and EU rating factors. It writes the
 * results into each rider's EMPrm and EUPrm fields, and for some types sets the EP rate and fills
 * a zero payYear. The constructor takes the main policy record and derives coverage and paying
 * years from its plan. calExtra then routes each rider by type to one of several paths: a TP rate
 * table, a life/JP/KB path that fetches a rate through a PublicRte rule call, a premium-percent
 * path, a D11 rate-file path, or an accident path. Given the whole rider list, calExtra walks it
 * in order, passing each rider a running premium base and the latest life sum.
 */
package utility.underwrite;

import insure.CalRiderPremium;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderSpec;
import insure.RiderType;
import insure.RpmrateTMO2017;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ExtraPrm {
    static final long serialVersionUID = 25550720001L;

    /**
     * Plan looked up from the main record's plan code; supplies coverage and paying years, the
     * mortality basis and the issue date used in key building.
     */
    private TLPlan tlplan;
    /**
     * Coverage years for the insured's age, used to fill rider pay years and to pick the T-key
     * letter in setLifeJpKB.
     */
    private String ins;
    /**
     * Paying years for the insured's age, forced to "1" for single-premium plans.
     */
    private String pay;
    /**
     * Main policy record, read for age, sex, mode, plan code, effective date and the KB insured's
     * age and sex.
     */
    private Record mrec;
    /**
     * TP rates by age band (row) and plan kind (column 0 for isRateTPPlan plans, 1 otherwise).
     */
    private String[][] TP_RATE = {   {"0.6","1.2"},{"1.0","1.6"},{"1.5","2.0"},
                                    {"2.3","3.3"},{"3.8","4.6"} };
    /**
     * Lower age bounds of the TP_RATE rows; a row applies from its bound up to the next one.
     */
    private String[] TP_AGE = {"0","30","41","46","51"};
    /**
     * Indexed by the main record's mode digit through modeFactor, which reads mode 9 as 1.
     */
    private String[] MODE = {"0.09","1.00","0.52","0.00","0.27"};

    //-------------------------------------------------------------------------------------------------------

    public ExtraPrm(Record rec) {
        // Every later method reads mrec, tlplan, ins and pay, so the record must carry planCode
        // and age at construction.
        mrec   = rec;
        tlplan = PlanSpec.getPlan(rec.get("planCode"));

        ins = tlplan.endowmentYear(rec.get("age"));
        pay = tlplan.payYear(rec.get("age"));

        if (PlanType.isSinglePremiumPlan(rec.get("planCode")))
         pay = "1";
    }

    //-------------------------------------------------------------------------------------------------------

    public void calExtra(Vector rider) {     // Rider/J/KB
        // Order matters: prmB and sumL seen by each rider reflect only the riders before it, plus
        // its own premium when it is not KB.
        int i;
        Record rec;
        String prmB = "0"; // for extra KB
        String sumL = "0";

        for (i=0;i<rider.size();i++) {
           rec = (Record) rider.elementAt(i);

           // The base premium is added before this rider's own call, so a KB rider prices only on
           // what precedes it.
           if (!RiderType.isKb(rec.get("riderType")))   // compute total premium without extra KB
              prmB = M.addnum(prmB,rec.get("premium"));

           // sumL holds the sum of the most recent life or RP rider, which the KB EU extra uses.
           if (RiderType.isLife(rec.get("riderType")) || rec.get("riderType").compareTo("RP") == 0)
              sumL = rec.get("sum");

           calExtra(rec,prmB,sumL);

           // This rider's computed extras join the base afterwards, so a later KB rider's extra
           // also covers earlier extras.
           prmB = M.addnum( M.addnum(prmB,rec.get("EMPrm")) , rec.get("EUPrm") );
        }
    }

    //-------------------------------------------------------------------------------------------------------

    public void calExtra(Record rec) {
        // Prices one rider with a zero premium base and zero life sum, which only the KB path
        // reads.
        calExtra(rec,"0","0");
    }

    //-------------------------------------------------------------------------------------------------------

    public void calExtra(Record rec,String prmB) {
        // Prices one rider with the given premium base and a zero life sum.
        calExtra(rec,prmB,"0");
    }

    //-------------------------------------------------------------------------------------------------------

    public void calExtra(Record rec,String prmB,String sumL) {
        System.out.println("Test calExtra === " + rec.get("EM") + "   " + rec.get("EU") + "   riderType : " + rec.get("riderType"));
        // Riders with both factors zero return at once, keeping whatever EMPrm and EUPrm they
        // already hold.
        if (M.cmps(rec.get("EM"),"0") == 0 && M.cmps(rec.get("EU"),"0") == 0)   return;

        System.out.println("payYear : " + rec.get("payYear"));
        // A zero pay year is filled first because setLifeJpKB builds its KB and JP keys from
        // payYear. Life, RP and RSP riders take the plan's paying years; others take a year
        // derived from rider type and main-record data.
        if (M.itis(rec.get("payYear"),'0')) {
            if (RiderType.isLife(rec.get("riderType")) || rec.get("riderType").compareTo("RP") == 0 || rec.get("riderType").compareTo("RSP") == 0)
               rec.set("payYear",M.setlen(pay,2));
            else
               rec.set("payYear",CalRiderPremium.originEndowmentYear(rec.get("riderType"),ins,pay,mrec.get("age"),mrec.get("kbAge"),mrec.get("effectiveDate"),mrec.get("planCode")));
        }

        // TT and KB riders share the life path. Types matched by no test fall to setAccidentExtra,
        // which leaves non-accident types unchanged.
        if (RiderType.isTp(rec.get("riderType")))   setTP(rec);
        else if ( RiderType.isLife(rec.get("riderType")) || rec.get("riderType").compareTo("RP") == 0 || rec.get("riderType").compareTo("RSP") == 0 ||
                  RiderType.isJp(rec.get("riderType")) || RiderType.isTt(rec.get("riderType")) || RiderType.isKb(rec.get("riderType")))
             setLifeJpKB(rec,prmB,sumL);
        else if(RiderType.isS80(rec.get("riderType")) || RiderType.isSP2(rec.get("riderType"))) {
            System.out.println("isS80 or isSP2");
            System.out.println(M.divide(rec.get("EM"),"100",3) + "  " + rec.get("premium"));
            // EM is read as a percent of the rider premium: EM 25 on premium 1200 gives 0.250 ×
            // 1200 = 300.00. undot then removes the point and rshift by 2 is applied to the
            // digits.
            String exprm = M.multiply( M.divide(rec.get("EM"),"100",3) , rec.get("premium") ,2);
            System.out.println("1. exprm : " + exprm);
            exprm = M.undot(exprm);
            System.out.println("2. exprm : " + exprm);
            exprm = M.rshift(exprm,2,'0');
            System.out.println("3. exprm : " + exprm);
            rec.set("EMPrm",exprm);
        }
        else if(RiderType.isD11(rec.get("riderType"))) {
            System.out.println("isD11 " + rec.get("EM"));
            // The D11 rate row is keyed by "D11 ", sex, mode and age from the main record; when no
            // row matches, EMPrm is left untouched.
            Mrecord rate = RpmrateTMO2017.getFile();
            String age = mrec.get("age");
            String sex = mrec.get("sex");
            String mode = mrec.get("mode");
            String KEY = "D11 " + sex + mode + age;
            System.out.println("KEY = " + KEY);

            if(rate.equal(KEY)) {
                System.out.println("EQUAL D11 = " + rate.get("premium") + ", sum = " + rec.get("sum") + ", premium = " + rec.get("premium"));

                // Worked case: rate 1500 gives 1500/100000 = 0.01500 × 1000 = 15.00; EM 50 gives
                // 0.50 + 1 = 1.50, and 15.00 × 1.50 = 22.50. A sum of 200000 gives 200 units, so
                // 4500, and less a standard premium of 3000 this leaves 1500.
                String premium = M.multiply( M.divide(rate.get("premium"),"100000",5) , "1000" ,2);
                String sum = rec.get("sum");
                String premiumB = rec.get("premium");
                RiderSpec rider = RiderSpec.riderType(rec.get("riderType"));

                // premium2 is the rider's normal premium for the same age, mode, sex and sum, so
                // subtracting it leaves only the extra part.
                String premium2 = rider.riderPrem(age,"",mode,sex,rec.get("sum"),"");

                System.out.println("****premium = " + premiumB + ", premium2 = " + premium2);
                String EM = M.divide(rec.get("EM"),"100",2);
                System.out.println("--step1 premium = " + premium + ", EM = " + EM);
                EM = M.addnum(EM, "1");
                System.out.println("--step2 EM = " + EM);
                premium = M.multiply(premium , EM , 2);
                System.out.println("--step3 extra = " + premium);
                premium = M.multiply(premium , M.divide(sum,"1000",0) , 0 );
                System.out.println("--step4 totalPremuim = " + premium);

                premium = M.subnum(premium,premium2);
                System.out.println("--step5 extraPremium = " + premium);

                rec.set("EMPrm",premium);
            }
        }
        else
            setAccidentExtra(rec);
            
        System.out.println("EXTRA RESULT : " + rec.get("EM") + ":" + rec.get("EP") + ":" + rec.get("EMPrm") + " : " + rec.get("EUPrm"));
    }

    //---------------------------------------------------------------------------------------------------------------

   private void setTP(Record rec) {
      // The band search stops at the first TP_AGE bound above the age, so i-1 is the row. Age 35
      // stops at i = 2 and reads row 1; ages 51 and over run off the end and read row 4.
      String rate;
      String amount;
      int i;
      boolean isRateR;
      String buf = "0";
      // get rate by age

      for (i=0;i<TP_AGE.length;i++)
       if (M.cmps(mrec.get("age"),TP_AGE[i]) >= 0)  continue;
         else                                       break;

      // Age 35 on a plan that is not isRateTPPlan therefore takes rate 1.6.
      isRateR  = PlanType.isRateTPPlan(mrec.get("planCode")) ;  // use package TP rate
      if (isRateR)   buf = "0";
      else           buf = "1";

      rate = TP_RATE[i-1][ Integer.parseInt(buf)];

      // EP records the TP rate only when EM is non-zero.
      if (!isZero(rec.get("EM")))  rec.set("EP",rate);

      // A sum that is not a whole multiple of 10000 is used raw and the results are divided by
      // 1000 instead of being scaled by the mode factor.
      boolean percentR = M.ctoi(rec.get("sum")) % 10000 > 0 ;     // percent rate on sum

      if (percentR)   buf = rec.get("sum");
      else            buf = sumUnit(rec.get("sum"));

      // Compute rate , extra rate
      amount = M.multiply(buf,rate,1);
      System.out.println("extra Rate = " + amount + " " + rate);
      String extra = amount;
      // Here EM and EU act as multipliers: each extra is the base times (factor − 1), e.g. base
      // 160.0 with EM 2 gives 160.0. A zero factor gives 0.0.
      amount = isZero(rec.get("EM")) ? "0.0" :  M.multiply(extra,M.subnum(rec.get("EM"),"1",1),1);
      buf    = isZero(rec.get("EU")) ? "0.0" :  M.multiply(extra,M.subnum(rec.get("EU"),"1",1),1);
      System.out.println("amount = " + amount + " " + buf + " " + modeFactor());

      System.out.println(" trunc --> " + M.multiply(amount,modeFactor(),2));

      if (!percentR) {
         // Whole-unit sums are scaled by the mode factor, e.g. 0.52 for mode 2, before truncate.
         amount = truncate(M.multiply(amount,modeFactor(),3));
         buf    = truncate(M.multiply(buf,modeFactor(),3));
      }
      else  {
         amount = truncate(M.divide(amount,"1000",3));
         buf    = truncate(M.divide(buf,"1000",3));
      }
      System.out.println("1. amount = " + amount + " " + buf);
      if (amount.length() > 9)   amount = M.setlen(amount,9);
      if (buf.length()    > 9)      buf = M.setlen(buf,9);
      System.out.println("2. amount = " + amount + " " + buf);

      rec.set("EMPrm",amount);
      rec.set("EUPrm",buf);
   }

   //--------------------------------------------------------------------------------------------------

   private String truncate(String amount) {
      // Strings without a '.' come back unchanged. Otherwise rshift receives the count of
      // characters from the point to the end, e.g. 4 for "160.000".
      System.out.println("trunc " + amount);
      int i = amount.indexOf(".");
      if (i < 0)   return amount;

      return M.rshift(amount,amount.length() - i,'0');
   }

   private String modeFactor() {
      // Mode 9 reads the same entry as mode 1 (1.00). Mode 2 gives 0.52, mode 4 gives 0.27 and
      // mode 0 gives 0.09.
      String mode = mrec.get("mode");
      if (mode.compareTo("9") == 0)   mode = "1";
      return MODE[M.ctoi(mode)];
   }

   //--------------------------------------------------------------------------------------------------

   private String sumUnit(String sum) {
      // ThanaPitak plans shift by four places and others by three, so one sum gives different
      // units by plan.
      if (PlanType.isThanaPitak(mrec.get("planCode")))      // Health already has sum Unit
       return M.rshift(sum,4,'0');
      else
       return M.rshift(sum,3,'0');
   }

   //--------------------------------------------------------------------------------------------------

   private String newJPKey(String riderType) {
      // An empty result tells setLifeJpKB to build a J key instead of a TR3/TR4 key.
      if (riderType.endsWith("3"))   return "TR3";
      else
      if (riderType.endsWith("4"))   return "TR4";
      else                           return "";
   }

   //--------------------------------------------------------------------------------------------------

       private void setLifeJpKB(Record rec,String prmB,String sumL) {
         // Builds a rate key from a 4-character plan or table code, a 3-character EM, sex and a
         // 2-character age. It fetches the extra rate into EP, then turns EP and EU into EMPrm and
         // EUPrm.
         int y;
         String key = mrec.get("planCode");

       // For non-ThanaPitak plans starting with B and longer than two characters, the leading B is
       // dropped except for the five listed codes.
       if (!PlanType.isThanaPitak(key) && key.startsWith("B") && key.trim().length() > 2) {
        if (  key.compareTo("BE01") != 0 &&
          key.compareTo("BW01") != 0 &&
          key.compareTo("BE02") != 0 &&
          key.compareTo("BW02") != 0 &&
          key.compareTo("BE03") != 0   )
         key = key.substring(1);
      }

      String age = mrec.get("age");
      String sex = mrec.get("sex");
      String em  = rec.get("EM");
      boolean isTT  = RiderType.isTt(rec.get("riderType"));

      // On this mortality basis KB and JP riders replace the plan key with a table code from
      // payYear; life, RP, RSP and TT riders keep the plan key.
      if (tlplan.MFMortality()) {                // Use J% , K Mortality
         if (RiderType.isKb(rec.get("riderType"))) {  // KB in rider KB has only k%
            String ck = "K";
            // Pay years below 10 use a digit, and from 10 up a letter: 10 gives 'A', 12 gives 'C'.
            y = M.ctoi(rec.get("payYear"));

            if (y < 10)   key = ck + M.itoc(y);
            else          key = ck + (char) (y + 55);

            System.out.println("DM = " + key);

            // EM is capped at 150, and the KB insured's age and sex replace the main insured's.
            if (M.cmps(em,"150") >= 0)   em = "150.0";   // extra max
            age = mrec.get("kbAge");
            sex = mrec.get("kbSex");
         }
         else
         if (RiderType.isJp(rec.get("riderType"))) {
            String JRKey = newJPKey(rec.get("riderType"));

            if (JRKey.length() > 0)   key = JRKey + (char) (M.ctoi(rec.get("payYear")) + 55);
            else {
              // Without a TR prefix the letter offset depends on the issue date: offset 55 maps
              // pay year 10 to 'A', offset 66 maps it to 'L'.
              int yearX = M.cmps(tlplan.issueDate(),"25460201") >= 0 ? 66 : 55;
              key = "J" + (char) (M.ctoi(rec.get("payYear")) + yearX);
            }
         }
      }
      else {
            // On other bases sex is blanked. Only the rider type equal to the M.stou string gets a
            // T key, with a letter by coverage years (10 gives A up to 21 gives E, else a space)
            // and age raised to at least 15.
            sex = " ";
            if (rec.get("riderType").trim().compareTo(M.stou("ฉพ")) == 0) {
                String ct = "T";
                String c  = M.cmps(ins,"10") == 0 ? "A" :
                   M.cmps(ins,"15") == 0 ? "B" : M.cmps(ins,"18") == 0 ? "C" :
                   M.cmps(ins,"20") == 0 ? "D" : M.cmps(ins,"21") == 0 ? "E" :
                   " ";
                key = ct + c;
                if (M.cmps(age,"15") < 0)   age = "15";
            }
      }

      while (key.length() < 4)   key += " ";
      // planKey keeps the padded plan part alone for the upsum call below.
      String planKey = key;
      // em and age are fixed at 3 and 2 characters so every key has the same layout.
      em  = M.setlen(truncate(em),3);
      age = M.setlen(age,2);
      key = key + em + sex + age;
      System.out.println("KEY = " + key);

        // UL plans with a life rider fetch EP only for TE07; other UL life riders keep the EP
        // already stored. getExtraRate yields null when the rule call fails.
        if (PlanType.isUL(mrec.get("planCode")) && RiderType.isLife(rec.get("riderType"))) {
          if (mrec.get("planCode").compareTo("TE07") == 0)
            rec.set("EP",getExtraRate(key,isTT));
      }
      else  rec.set("EP",getExtraRate(key,isTT));

      M.addnum(rec.get("EU"),rec.get("EP"),1);

      // Compute rate , extra rate
      String a[] = {"0","0"};
      // Index 0 turns EP into EMPrm; index 1 turns EU into EUPrm.
      String b[] = {rec.get("EP"),rec.get("EU")};
      String mode;
      for (int i=0;i<b.length;i++) {
          // Mode 0 divides by 12; other modes divide by their own digit, with 9 read as 1 on the
          // life and TT/RP/RSP paths.
          if ( mrec.get("mode").compareTo("0") == 0 )   mode = "12";
          else                                          mode = mrec.get("mode");

        // Only JP and KB riders reach this branch, since the other types sent here are excluded by
        // the test.
        if ( !RiderType.isLife(rec.get("riderType")) && !isTT && rec.get("riderType").compareTo("RP") != 0 && rec.get("riderType").compareTo("RSP") != 0 ) {
            if (RiderType.isJp(rec.get("riderType"))) {
                a[i] = M.multiply(sumUnit(rec.get("sum")),b[i],1);
                a[i] = M.divide(a[i],mode,1);
            }
            else {
                System.out.println("KB EXTRA = " + b[i] + " * " + prmB);
                // The KB EM extra is EP percent of the premium base: prmB 2000 and EP 50 give
                // 20.00 × 50 = 1000.0.
                if (i == 0)   a[i] = M.multiply(M.divide(prmB,"100",2),b[i],1);
                else
                if (M.cmps(b[i],"0") != 0) {
                    // TP rate by KB age
                    int k;
                    // The KB EU extra reuses the TP table by the KB insured's age band, times (EU
                    // − 1), the life sum's units and the mode factor. A zero EU leaves it "0".
                    for (k=0;k<TP_AGE.length;k++)
                     if (M.cmps(mrec.get("kbAge"),TP_AGE[k]) >= 0)  continue;
                       else                                         break;
                    int col = PlanType.isRateTPPlan(mrec.get("planCode")) ? 0 : 1;
                    a[i] = M.multiply(M.multiply(M.multiply(TP_RATE[k-1][col],M.subnum(rec.get("EU"),"1"),2),sumUnit(sumL),2),modeFactor(),2);
                }
            }
        }
        else
        if ( RiderType.isLife(rec.get("riderType")) ) {
            // A life rider's EU extra uses the sum that upsum returns for the plan key; its EM
            // extra uses the rider's own sum.
            String upSum[] = UnwCondition.upsum("I",planKey,rec.get("sum"));   // reset sum follow UP
            String sum = (i == 0) ? rec.get("sum") : upSum[0];

            System.out.println("Sum - " + i + " " + sum);

            // Sums that are not whole multiples of 10000 are divided by 1000 instead: sum 125500,
            // rate 2.0 and mode 2 give 251000.0, then 251.0, then 125.5.
            if (M.ctoi(sum) % 10000 == 0) {
                sum = sumUnit(sum);

                if (mode.charAt(0) == '9')         mode = "1";
                a[i] = M.divide(M.multiply(sum,b[i],1),mode,1);
            }
            else {
                a[i] = M.multiply(sum,b[i],1);
                a[i] = M.divide(a[i], "1000" ,1);

                if (mode.charAt(0) == '9')         mode = "1";
                a[i] = M.divide(a[i],mode,1);
            }
        }
        else {
            sumUnit(rec.get("sum"));
            // TT, RP and RSP riders take units times rate, divided by the mode unless the main
            // mode is 9.
            a[i] = M.multiply(sumUnit(rec.get("sum")),b[i],1);

            if (mrec.get("mode").compareTo("9") == 0);  // nothing
            else  a[i] = M.divide(a[i],mode,1);
        }
         a[i] = truncate(a[i]);
      }
        rec.set("EMPrm",a[0]);
      rec.set("EUPrm",a[1]);
     }

    //--------------------------------------------------------------------------------------------------

    private void setAccidentExtra(Record rec) {
        String prm;

        // Other rider types return without touching their extra fields.
        if (!RiderType.isAnyAcc(rec.get("riderType")) && !RiderType.isAp4(rec.get("riderType")) )    return;

        // Extras scale the rider's own premium by (factor − 1): premium 500 with EM 2 gives 500.0
        // before truncate. A zero factor gives "0".
        prm = rec.get("premium");

        // Compute rate , extra rate
        rec.set("EMPrm",isZero(rec.get("EM")) ? "0" : truncate(M.multiply(prm,M.subnum(rec.get("EM"),"1",1),1)));
        rec.set("EUPrm",isZero(rec.get("EU")) ? "0" : truncate(M.multiply(prm,M.subnum(rec.get("EU"),"1",1),1)));
    }

    //-----------------------------------------------------------------------------------------------------------

    private String getExtraRate(String key,boolean isTT) {
        System.out.println ("GET EXTRA : " + key + " " + isTT) ;
        // Calls the ExtraRate rule in the blcunderwrite service with a Y/N TT flag and the key; a
        // non-zero status yields null.
        Result result = PublicRte.getResult ("blcunderwrite","rte.bl.underwrite.ExtraRate",new String[] {isTT ? "Y":"N",key});
        System.out.println ("ExtraRate result status = " + result.status()) ;
        if (result.status() != 0)   return (null);

        System.out.println ("Value = " + result.value().toString()) ;
        return (result.value().toString());
    }

    //--------------------------------------------------------------------------------------------------

    private boolean isZero(String s) {
      // The decimal point is removed before the M.itis check against '0', so "0.0" is tested as
      // "00".
      return M.itis(M.undot(s),'0');
    }

    //--------------------------------------------------------------------------------------------------
}
