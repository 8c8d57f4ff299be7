/*
 * Picks medical tests and their rates from the common table "testpcs0550@commontable" and returns
 * them as Vectors of five-element rows: false, code, name, rate, " ". check, checkGHB and
 * checkCooperative turn age and sum-insured strings into a sum band h and an age band m. They
 * return an empty Vector when either value falls outside every band; otherwise they pass the bands
 * to checkA (from check) or checkB (from the other two), which add a row for each test their band
 * rules call for. group, blood and other take no input and list fixed groups or fixed code ranges.
 * Each method opens its own record and closes it at the end, so calls share no state.
 */
package utility.grouplife.mortgage;

import insure.MedicalCondition;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class CheckUp {
    Vector v = new Vector();
    String cd = "";
   
    /**
     * Maps age to m (0 for "20"–"45", 1 for "46"–"55", 2 for "56" and above) and sum to h (0 to 4
     * over 3000001–25000000), then hands both to checkA. Age is compared as a string, character by
     * character, which matches numeric order for two-digit ages. Example: age "50" and sum
     * "6000000" give m=1 and h=2.
     */
    public static Vector check(String age, String sum) { // 1st argument=age and 2nd argument=suminsured

        Vector v = new Vector();

        Vector A = new Vector();
        Vector B = new Vector();
        Vector C = new Vector();
        Vector eee = new Vector();
        Vector txt = new Vector();
        String cd = "";

        String[] arr = new String[3];
        int h = 0;
        int m = 0;
        // The sum is parsed before the age is checked, so a non-numeric sum throws
        // NumberFormatException even when the age is out of every band.
        int summ = Integer.parseInt(sum);

        if (age.compareTo("20") >= 0 && age.compareTo("45") <= 0) // 20-45
        {
            m = 0;
        } else {
            if (age.compareTo("46") >= 0 && age.compareTo("55") <= 0) //46-55
            {
                m = 1;
            } else {
                if (age.compareTo("56") >= 0) //56n above
                {
                    m = 2;
                } else {
                    // Ages that sort below "20" as strings stop here with the empty vector.
                    return v;
                }
            }
        }


        // Band edges are inclusive and sit one above each round figure. For example, 3500000 is
        // band 0 and 3500001 is band 1.
        if (summ >= 3000001 && summ <= 3500000) // 30lakhs
        {
            h = 0;
        } else {
            if (summ >= 3500001 && summ <= 5000000) // 35-50lakhs
            {
                h = 1;
            } else {
                if (summ >= 5000001 && summ <= 7000000) // 50 70 lakhs
                {
                    h = 2;
                } else {
                    if (summ >= 7000001 && summ <= 10000000) // 70lakhs 1cr
                    {
                        h = 3;
                    } else {
                        if (summ >= 10000001 && summ <= 25000000) // 1cr 2.5cror
                        {
                            h = 4;
                        } else {
                           
                            // Sums of 3000000 or less and sums above 25000000 both reach this
                            // point. Both the inner test and the fall-through return the same
                            // empty vector.
                            if ((summ >= 25000001)) // 2.5 cror n above
                            {
                              
                                return v;
                            }
                            return v;
                        }
                    }
                }
            }
        }

        // An in-band pair always reaches checkA, which decides the actual tests.
        v = CheckUp.checkA(h, m);
        return v;
    }

    // h: sum insured band, m: age band
    public static Vector checkA(int h, int m) {
        // Builds the rows for check's bands, with h from 0 to 4 and m from 0 to 2. Code "06" is
        // always requested. "01" is requested for every pair except h=0,m=0, and "48" when h+m
        // exceeds 2 or m is 2. The G4 total is added when m is 2, when h is 4, or when h is at
        // least 2 with m equal to 1. Example: h=3,m=0 gives "01", "06" and "48" but no G4, since
        // h+m is 3 but neither h>3 nor m>0 holds.
        Vector va = new Vector();
        try {

            // A row is added only when test.equal succeeds for its code, so a code absent from the
            // table drops its row without error.
            Mrecord test = CFile.opens("testpcs0550@commontable");
            if ((h + m) >= 1 && test.equal("01")) {
                // The row layout is the same in every method: false, the code, the record's
                // testName, its rate, and a single space.
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "01";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }

            if (test.equal("06")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "06";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }

            if (((h + m) > 2 || m == 2) && test.equal("48")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "48";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }

            // This condition simplifies to m==2, or h==4, or h>=2 with m==1. With m at 0, h+m>=3
            // needs h>=3, and only h=4 then passes h>3.
            if (((h + m) >= 3 && (h > 3 || (h >= 2 && m > 0))) || m == 2) {
                String[] rate = MedicalCondition.getGroupDetail(" ", "G4");

                String all = "0";

                // The member codes of group G4 are looked up one by one. Each found code's rate is
                // fed with the running total into M.addnum, starting from "0".
                for (int c = 0; c < rate.length; c++) {
                    if (test.equal(rate[c])) {
                        all = M.addnum(all, test.get("rate"));

                    }
                }
                // The G4 row is added whenever the condition holds, even if no member code is
                // found; its rate then stays "0".
                Object[] tr = new Object[5];
                tr[0] = new Boolean(false);
                tr[1] = "G4";
                tr[2] = "BLOOD1";
                tr[3] = all;
                tr[4] = " ";
                
                va.addElement(tr);

            }
            test.close();
        } catch (Exception e) {
            // Any exception is rethrown wrapped in an unchecked RuntimeException, so callers see
            // no checked exception.
            throw new RuntimeException(e);
        }
        return va;
    }
    
      /**
       * Follows the same flow as check but with six five-year age bands, from m=0 for "20"–"40" to
       * m=5 for "61"–"65". It uses three sum bands above 5000000: h=0 up to 10000000, h=1 up to
       * 15000000 and h=2 beyond. It hands off to checkB. Example: age "43" and sum "12000000" give
       * m=1 and h=1.
       */
      public static Vector checkGHB(String age, String sum) { // 1st argument=age and 2nd argument=suminsured
          System.out.println("method checkGHB");
        Vector v = new Vector(); //main vector which carry all the data 

        Vector A = new Vector();
        Vector B = new Vector();
        Vector C = new Vector();
        Vector eee = new Vector();
        Vector txt = new Vector();
        String cd = "";

        String[] arr = new String[3];
        int h = 0;
        int m = 0;
        int sum1 = Integer.parseInt(sum);

        if (age.compareTo("20") >= 0 && age.compareTo("40") <= 0) // 20-40
        {
            m = 0;
        } else {
            if (age.compareTo("41") >= 0 && age.compareTo("45") <= 0) // 41-45
            {
                m = 1;
            } else {
                if (age.compareTo("46") >= 0 && age.compareTo("50") <= 0) // 46-50
                {
                    m = 2;
                } else {
                    if (age.compareTo("51") >= 0 && age.compareTo("55") <= 0) // 51-55
                    {
                        m = 3;
                    } else {
                        if (age.compareTo("56") >= 0 && age.compareTo("60") <= 0) {
                            m = 4;
                        } else {
                            if (age.compareTo("61") >= 0 && age.compareTo("65") <= 0) {
                                m = 5;
                            } else {
                                // Any age outside the six bands, whether above "65" or below "20"
                                // in string order, returns the empty vector; both branches end the
                                // same way.
                                if (age.compareTo("65") >= 0) {
                                    return v;
                                } else {
                                    return v;
                                }
                            }
                        }
                    }
                }
            }
        }
        
      // Sums of 5000000 or less fall to the final else and return the empty vector.
      if (sum1 >= 5000001 && sum1 <= 10000000) // 50 lakhs 1cr
        {
            h = 0;
        } else if (sum1 >= 10000001 && sum1 <= 15000000) // 1cr to 1.5 cr
        {
            h = 1;
        } else if(sum1 >= 15000001) // 1.5 cr to onward
        {
            h = 2;
        }else{
            return v;
        }

       // checkB receives h in 0–2 and m in 0–5.
       v = CheckUp.checkB(h, m);
        return v;
    }

    /**
     * Matches checkGHB except that sum band 0 begins above 3000000. A sum of 4000000 therefore
     * reaches checkB as h=0 here, while checkGHB returns empty for it. It prints the same trace
     * text as checkGHB.
     */
    public static Vector checkCooperative(String age, String sum) { // 1st argument=age and 2nd argument=suminsured
          System.out.println("method checkGHB");
        Vector v = new Vector(); //main vector which carry all the data 

        Vector A = new Vector();
        Vector B = new Vector();
        Vector C = new Vector();
        Vector eee = new Vector();
        Vector txt = new Vector();
        String cd = "";

        String[] arr = new String[3];
        int h = 0;
        int m = 0;
        int sum1 = Integer.parseInt(sum);

        if (age.compareTo("20") >= 0 && age.compareTo("40") <= 0) // 20-40
        {
            m = 0;
        } else {
            if (age.compareTo("41") >= 0 && age.compareTo("45") <= 0) // 41-45
            {
                m = 1;
            } else {
                if (age.compareTo("46") >= 0 && age.compareTo("50") <= 0) // 46-50
                {
                    m = 2;
                } else {
                    if (age.compareTo("51") >= 0 && age.compareTo("55") <= 0) // 51-55
                    {
                        m = 3;
                    } else {
                        if (age.compareTo("56") >= 0 && age.compareTo("60") <= 0) {
                            m = 4;
                        } else {
                            if (age.compareTo("61") >= 0 && age.compareTo("65") <= 0) {
                                m = 5;
                            } else {
                                if (age.compareTo("65") >= 0) {
                                    return v;
                                } else {
                                    return v;
                                }
                            }
                        }
                    }
                }
            }
        }
        
      // Only this lower bound differs from checkGHB; the upper bands are identical.
      if (sum1 >= 3000001 && sum1 <= 10000000) // 30 lakhs 1cr
        {
            h = 0;
        } else if (sum1 >= 10000001 && sum1 <= 15000000) // 1cr to 1.5 cr
        {
            h = 1;
        } else if(sum1 >= 15000001) // 1.5 cr to onward
        {
            h = 2;
        }else{
            return v;
        }

       v = CheckUp.checkB(h, m);
        return v;
    }

    // h: sum insured band, m: age band
    public static Vector checkB(int h, int m) {
           // Builds the rows for checkGHB and checkCooperative. "01", "06" and "47" are always
           // requested. The blood groups and the codes "48", "49", "51" and "11" depend on the (h,
           // m) pair, as traced in each block below.
           Vector va = new Vector();
        try {

            Mrecord test = CFile.opens("testpcs0550@commontable");
            if (test.equal("01")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "01";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }

            if (test.equal("06")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "06";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }
            
            
            if (test.equal("47")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "47";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }



            // G4 ("BLOOD1") applies only to the lowest sum band with ages 41–45.
            if ((m== 1 && h==0)) {
                String[] rate = MedicalCondition.getGroupDetail(" ", "G4");

                String all = "0";

                for (int c = 0; c < rate.length; c++) {
                    if (test.equal(rate[c])) {
                        all = M.addnum(all, test.get("rate"));

                    }
                }
                Object[] tr = new Object[5];
                tr[0] = new Boolean(false);
                tr[1] = "G4";
                tr[2] = "BLOOD1";
                tr[3] = all;
                tr[4] = " ";
                
                va.addElement(tr);

            }
            
            
            // G5 ("BLOOD2") covers every pair except h=0 with m of 0 or 1. With the G4 rule,
            // h=0,m=0 gets neither group, h=0,m=1 gets only G4, and every other pair gets only G5.
            if ((m >=2 ||(m==0 && h==1)||(m==1 && h==1)||(m==0 && h==2)||(m==1 && h==2))) {
                String[] Rate = MedicalCondition.getGroupDetail(" ", "G5");

                String all = "0";

                for (int c = 0; c < Rate.length; c++) {
                    if (test.equal(Rate[c])) {
                        all = M.addnum(all, test.get("rate"));

                    }
                }
                Object[] tr = new Object[5];
                tr[0] = new Boolean(false);
                tr[1] = "G5";
                tr[2] = "BLOOD2";
                tr[3] = all;
                tr[4] = " ";
                
                va.addElement(tr);


            }
            
            // "48" applies for h=1 with m up to 1, or for h=0 with m from 2 to 4. The m!=5 test
            // leaves h=0,m=5 to the "49" rule.
            if ((h==1 && m<=1)||(h==0 && m>=2 && m!=5)) {
               
               if (test.equal("48")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "48";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }
            }
             // "49" covers the pairs left over outside h=0 with m<=1: h=0,m=5; h=1 with m>=2; and
             // all of h=2, since m>=0 always holds. "48" and "49" therefore never appear together.
             // Example: h=1,m=3 gets "49".
             if ((h==0 && m==5)||(h==1 && m>=2 )||(h==2 && m>=0)) {
                
                 if (test.equal("49")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "49";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }
            }
             // "51" applies for h=2, for h=1 with m>=2, and for h=0 with m>=4. Example: h=0,m=3
             // yields "01", "06", "47", G5 and "48" but not "51".
             if ((h==2 ||(h==1 && m>=2)||(h==0 && m>=4))) {
                 if (test.equal("51")) {
                Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "51";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
            }
                
            }
            // "11" applies only to the top sum band combined with ages 61–65.
            if((h==2 && m==5)) {
               if(test.equal("11")){
                   Object[] str1 = new Object[5];
                str1[0] = new Boolean(false);
                str1[1] = "11";
                str1[2] = test.get("testName");
                str1[3] = test.get("rate");
                str1[4] = " ";
                
                va.addElement(str1);
               }
                
                   }
            
            test.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return va;
    }
    
    
    /**
     * Returns three group rows in order, each totalled from "0" over its member codes: G1 as
     * "BLOOD", G2 as "LFT" and G3 as "TFT".
     */
    public static Vector group() {
        Vector va = new Vector();
        try {
            Mrecord test = CFile.opens("testpcs0550@commontable");

            // getGroupDetail is called with " " and the group id, and each code in the returned
            // array is looked up in the table.
            String[] blo = MedicalCondition.getGroupDetail(" ", "G1");
            String all = "0";
            for (int c = 0; c < blo.length; c++) {
                if (test.equal(blo[c])) {
                    all = M.addnum(all, test.get("rate"));

                }
            }
            Object[] tr = new Object[5];
            tr[0] = new Boolean(false);
            tr[1] = "G1";
            tr[2] = "BLOOD";
            tr[3] = all;
            tr[4] = " ";
            
            va.addElement(tr);


            // The same summing pattern as G1, kept in its own total so the groups do not mix.
            String[] Rate = MedicalCondition.getGroupDetail(" ", "G2");

           
            String lft = "0";

            for (int c = 0; c < Rate.length; c++) {
                if (test.equal(Rate[c])) {
                    lft = M.addnum(lft, test.get("rate"));

                }
            }
            Object[] lf = new Object[5];
            lf[0] = new Boolean(false);
            lf[1] = "G2";
            lf[2] = "LFT";
            lf[3] = lft;
            lf[4] = " ";
            
            va.addElement(lf);


            String[] rate = MedicalCondition.getGroupDetail(" ", "G3");

            String tft = "0";

            for (int c = 0; c < rate.length; c++) {
                if (test.equal(rate[c])) {
                    tft = M.addnum(tft, test.get("rate"));

                }
            }
            Object[] tf = new Object[5];
            tf[0] = new Boolean(false);
            tf[1] = "G3";
            tf[2] = "TFT";
            tf[3] = tft;
            tf[4] = " ";
            
            va.addElement(tf);


            String[] bl = MedicalCondition.getGroupDetail(" ", "G4");


            String al = "0";

            for (int c = 0; c < bl.length; c++) {
                if (test.equal(bl[c])) {
                    al = M.addnum(al, test.get("rate"));

                }
            }
            Object[] tt = new Object[5];
            tt[0] = new Boolean(false);
            tt[1] = "G4";
            tt[2] = "BLOOD1";
            tt[3] = al;
            tt[4] = " ";

            String[] bu = MedicalCondition.getGroupDetail(" ", "G5");
            String aa = "0";

            for (int c = 0; c < bu.length; c++) {
                if (test.equal(bu[c])) {
                    aa = M.addnum(aa, test.get("rate"));

                }
            }
            test.close();
        }

        catch (Exception e) {
        }
        // The catch block is empty, so a failure at any step returns the rows added before it,
        // possibly none, instead of throwing like the other methods.
        return va;
    }

    /**
     * Lists single tests with codes from 2 to 46 in numeric order, then Z1, ZA, ZC, ZD, ZE and ZF,
     * adding each only when the table has it.
     */
    public static Vector blood() {
        Vector va = new Vector();

        try {

            Mrecord test = CFile.opens("testpcs0550@commontable");
            // The loop starts at 2, so "01" is not listed here. It stops before 47, which is where
            // other begins its range.
            for (int i = 2; i < 47; i++) {


                if (i < 10) {
                    // Below 10, "0" is prefixed to M.itoc(i) before the lookup. From 10 upward,
                    // M.itoc(i) is used as it is.
                    String a = "0" + M.itoc(i);
                    if (test.equal(a)) {
                        Object[] bl = new Object[5];
                        bl[0] = new Boolean(false);
                        bl[1] = a;
                        bl[2] = test.get("testName");
                        bl[3] = test.get("rate");
                        bl[4] = " ";
                        

                        va.addElement(bl);

                    }
                } else {

                    if (test.equal(M.itoc(i))) {
                        Object[] bl = new Object[5];

                        bl[0] = new Boolean(false);
                        bl[1] = M.itoc(i);
                        bl[2] = test.get("testName");
                        bl[3] = test.get("rate");
                        bl[4] = " ";
                        

                        va.addElement(bl);

                    }
                }



            }
            // The letter codes are requested one by one after the numeric range, which fixes their
            // order in the result.
            if (test.equal("Z1")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "Z1";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
             
                va.addElement(bl);

            }
            if (test.equal("ZA")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZA";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
               
                va.addElement(bl);

            }

            if (test.equal("ZC")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZC";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
                
                va.addElement(bl);

            }

            if (test.equal("ZD")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZD";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
                
                va.addElement(bl);

            }
            if (test.equal("ZE")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZE";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
               
                va.addElement(bl);

            }
            if (test.equal("ZF")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZF";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
                
                va.addElement(bl);

            }
            test.close();
        }

        catch (Exception e) {
            // As in checkA, failures surface as RuntimeException.
            throw new RuntimeException(e);
        }

        return va;
    }

    /**
     * Lists single tests in a fixed order, adding each only when found: 47–55, then 57, then
     * 59–63, then Z0, Z2–Z9, ZB, ZG, ZH and ZJ. Codes 56 and 58 are never requested.
     */
    public static Vector other() {
        Vector va = new Vector();
        try {
            Mrecord test = CFile.opens("testpcs0550@commontable");


            // Codes 47 to 55 need no zero prefix, so M.itoc(i) is used directly.
            for (int i = 47; i < 56; i++) {

                if (test.equal(M.itoc(i))) {
                    Object[] bl = new Object[5];
                    bl[0] = new Boolean(false);
                    bl[1] = M.itoc(i);
                    bl[2] = test.get("testName");
                    bl[3] = test.get("rate");
                    bl[4] = " ";
                
                    va.addElement(bl);

                }

            }
            if (test.equal("57")) {
              
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "57";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
                
               
                va.addElement(bl);

            }

            int i = 59;

         
            // The counter is reused for the 59–63 range; the value set just before is replaced by
            // the loop start.
            for (i = 59; i < 64; i++) {

                if (test.equal(M.itoc(i))) {
                    Object[] bl = new Object[5];
                    bl[0] = new Boolean(false);
                    bl[1] = M.itoc(i);
                    bl[2] = test.get("testName");
                    bl[3] = test.get("rate");
                    bl[4] = " ";
              
                    va.addElement(bl);

                }

            }

            if (test.equal("Z0")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "Z0";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
               
                va.addElement(bl);

            }
            // Builds "Z" followed by M.itoc(i) for i from 2 to 9; Z1 is requested by blood, not
            // here.
            for (i = 2; i < 10; i++) {
                if (test.equal("Z" + M.itoc(i))) {
                    Object[] bl = new Object[5];
                    bl[0] = new Boolean(false);
                    bl[1] = "Z" + M.itoc(i);
                    bl[2] = test.get("testName");
                    bl[3] = test.get("rate");
                    bl[4] = " ";
                  
                    va.addElement(bl);

                }
            }

            // ZB, ZG, ZH and ZJ are asked for separately, after the Z-digit codes.
            if (test.equal("ZB")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZB";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
              
                va.addElement(bl);

            }

            if (test.equal("ZG")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZG";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
              
                va.addElement(bl);

            }

            if (test.equal("ZH")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZH";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
             
                va.addElement(bl);

            }


            if (test.equal("ZJ")) {
                Object[] bl = new Object[5];
                bl[0] = new Boolean(false);
                bl[1] = "ZJ";
                bl[2] = test.get("testName");
                bl[3] = test.get("rate");
                bl[4] = " ";
               
                va.addElement(bl);

            }
            test.close();
        }

        catch (Exception e) {
            // Failures are rethrown wrapped, as in blood.
            throw new RuntimeException(e);
        }

        return va;
    }
}
