/*
 * Decides whether a policy's premium qualifies for a tax deduction, using static tables keyed by
 * plan code: a plan list excluded after a cutoff date, per-plan age ranges by sex, and
 * sum-assured-banded age ranges for a few plans. isDeductCondition is the entry point: it first
 * checks the endowment term, then, for later transactions, consults inThisGroup and
 * checkRangAgeFollowPlan, where a true answer means the policy is excluded. Rider code groups are
 * concatenated into HealthGroup at class load for isHealthGroup. setPolicySum stores a shared
 * static value that no method shown here reads.
 */
package utility.printtax;

import insure.RiderType;

import manit.M;

/**
 *   Tax-deduction eligibility rules by plan, rider group, sex, age and sum assured.
 */



public class Rules60 {
    
    
    
    /**
     * Plans listed here skip ExceptionAgeGroup and are checked row by row against
     * ExceptionSumGroupDetail, so every code here needs rows there.
     */
    public static final String [] ExceptionSumGroup = {"WY20","WY60","WY99"} ;
    
    /** Plans excluded for transactions dated 25520101 or later. */
    public static final String[] ExceptionPlanAf2551 = {"DD","SF","SG","SH","MG","SJ","SK","EY","EZ","DH"} ;
    
    /**  plan, male start age, male end age, female start age, female end age */
    public static final String[][] ExceptionAgeGroup = {
    {"AB","20","39","20","39"},
    {"AC","20","46","20","46"},
    {"EK","0","44","0","52"},
    {"EL","0","60","0","65"},
    {"EM","15","44","15","45"},
    {"EX","0","50","0","56"},
    {"NB","15","44","15","45"},
    {"SE","0","68","0","70"},
    {"WD","0","36","0","44"},
    {"WE","0","39","0","41"},
    {"WF","0","49","0","54"},
    {"BEK","0","44","0","52"},
    {"BWD","0","36","0","44"}
    };
    
    /**
     *  plan, sex, sum assured from, sum assured to, age from, age to
     */
    public static final String [][] ExceptionSumGroupDetail = {
    {"WY20","M","1","499999","0","43"},
    {"WY20","F","1","499999","0","49"},
    {"WY20","M","500000","999999","0","45"},
    {"WY20","F","500000","999999","0","51"},
    {"WY20","M","1000000","99999999","0","46"},
    {"WY20","F","1000000","99999999","0","51"},
    
    {"WY60","M","1","499999","0","41"},
    {"WY60","F","1","499999","0","43"},
    {"WY60","M","500000","999999","0","42"},
    {"WY60","F","500000","999999","0","43"},
    {"WY60","M","1000000","99999999","0","42"},
    {"WY60","F","1000000","99999999","0","44"},
    
    {"WY99","M","1","499999","0","51"},
    {"WY99","F","1","499999","0","56"},
    {"WY99","M","500000","999999","0","52"},
    {"WY99","F","500000","999999","0","57"},
    {"WY99","M","1000000","99999999","0","53"},
    {"WY99","F","1000000","99999999","0","57"}
    
    } ;
    
    
    /**
     * Rider codes grouped by kind; VIP, SP, AC, TR and CANCER are copied in this order into
     * HealthGroup.
     */
    public static final String[] VIP = {M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),M.stou("ว01"),M.stou("ว02"),M.stou("ว03")
    ,"V01","V02","V03"} ;
    
    public static final String[] SP = {M.stou("ส03"),M.stou("ส05"),M.stou("ส07"),M.stou("ส09"),M.stou("ส12"),M.stou("ส15"),M.stou("ส20")
    ,M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),
    M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45")
    ,"S10","S12","S15","S18","S20","S24","S25","S30","S32","S40","S50","S60","S80","S1K"
    ,"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
    ,"G02","G04","G06","G08","G10","T10","T15","T20","T25","T30","T40","T50"
    ,M.stou("รพ "),M.stou("ตรพ"),M.stou("รพG")
    };
    
    public static final String [] AC = {M.stou("อบ1"),M.stou("อ01"),M.stou("ตอ1"),M.stou("อบ2"),M.stou("อ02"),M.stou("ตอ2")
    ,M.stou("อบ3"),M.stou("อ03"),M.stou("A03"),M.stou("ทท "),"ME"
    } ;
    
    public static final String [] TR = {M.stou("ทร "),M.stou("ทร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),"D01",M.stou("ท44")
    ,"D02","D03","D04","D05","D06","D07","D08"
    };
    
    /**
     * CANCER
     */
    public static final String [] CANCER = {"C00","C01","C02","C03","C11","C12"} ;
    
    /*
     *  all health riders: VIP, SP, AC, TR and CANCER
     */
    public static final String[] HealthGroup = healthGroup() ;
    
    /**
     * Copies the five rider arrays end to end, so HealthGroup's length is the sum of theirs and
     * each code keeps its group's order. This runs from a static field initializer, and static
     * fields initialize in textual order, so HealthGroup must stay declared below VIP, SP, AC, TR
     * and CANCER, or this method would read null arrays and fail class loading.
     */
    public static final String[] healthGroup() {
        String [] group = new String [VIP.length
        + SP.length
        + AC.length
        + TR.length
        + CANCER.length
        ];
        
        // Every slot is overwritten by the copy loops below, because the array size equals the
        // total copied.
        for (int i = 0; i < group.length; i++)
            group[i] = "" ;
            
        int m = 0 ;
        for (int k = 0; k < VIP.length; k++) {
            group[m] = VIP[k] ;
            m++ ;
        }
        
        for (int k = 0; k < SP.length; k++) {
            group[m] = SP[k] ;
            m++ ;
        }
        
        for (int k = 0; k < AC.length; k++) {
            group[m] = AC[k] ;
            m++ ;
        }
        
        for (int k = 0; k < TR.length; k++) {
            group[m] = TR[k] ;
            m++ ;
        }
        
        for (int k = 0; k < CANCER.length; k++) {
            group[m] = CANCER[k] ;
            m++ ;
        }
        
        return group ;
    }
    
    
    /**
     * Filled at class load, so RiderType.KB must already be initialized, and the two prints appear
     * whenever Rules60 is first used.
     */
    public static final String [] KBGroup = getKBGroup() ;
    
    /** Returns an array of empty strings sized like RiderType.KB. */
    public static String [] getKBGroup() {
        System.out.println(" getKB ") ;
        int size = RiderType.KB.length ;
        System.out.println(" size :"+size) ;
        String[] ar = new String[size] ;
        
        for (int i = 0; i < ar.length; i++)
            ar[i] = "" ;
            
        int k = 0;
        return ar ;
    }
    
    
    
    public static String policySum = "0" ;
    
    /**
     *  isHealGroup
     */
    public static boolean isHealthGroup(String planKey ) throws Exception {
        // Matching trims both sides, so padded plan keys still match; a null planKey throws from
        // trim().
        return inThisGroup(HealthGroup,planKey) ;
    }
    
    /**
     *   ตรวจอายุ ตามเพศ ของกรมธรรมที่ ได้รับราคาลดหย่อน
     */
    public static boolean checkRangAgeFollowPlan(String planKey,String sex
    , String age, String sumAssured) throws Exception {
        // Returns true when the policy falls inside an exception range, which isDeductCondition
        // treats as not deductible.
        System.out.println("TAXFunction.checkRangAgeFollowPlan: "+planKey+" "+sex+" "+age+" "+sumAssured) ;
        boolean flagRight = false ;
        
        // Two lookups: ordinary plans use the first ExceptionAgeGroup row with a matching plan;
        // WY20, WY60 and WY99 use age bounds that also depend on sex and sum assured.
        if (! inThisGroup(ExceptionSumGroup,planKey)) {
            String [][] ar = ExceptionAgeGroup ;
            for (int i=0;i<ar.length;i++) {
                
                // planKey and the table keys are both trimmed, so a padded key still
                // matches its row.
                if (planKey.trim().compareTo(ar[i][0].trim()) == 0) {
                    String startAge = "0" ;
                    String endAge = "0" ;
                    
                    // A sex other than "M" or "F" leaves both bounds at "0". For example, plan EK
                    // and age 50 fall within the female range 0–52 (true) but outside the male
                    // range 0–44 (false).
                    if (sex.equals("M")) {
                        startAge = ar[i][1] ;
                        endAge = ar[i][2] ;
                    } else if (sex.equals("F")) {
                        startAge = ar[i][3];
                        endAge = ar[i][4];
                    }
                    
                    if (M.cmps(age,startAge) >= 0 && M.cmps(age,endAge) <= 0)
                        flagRight = true ;
                        
                    // Only the first row with this plan is consulted, and a plan with no row
                    // leaves the result false.
                    break ;
                }
                
            }
            
        } else {
            System.out.println(" ExceptionSumGroup : " + planKey);
            String [][] arSum = ExceptionSumGroupDetail ;
            for (int i=0;i<arSum.length;i++) {
                
                // Unlike the group test above, this match is exact and untrimmed, as is the sex
                // test below.
                if (planKey.equals(arSum[i][0])) {
                    System.out.println("..."+planKey) ;
                    if (sex.equals(arSum[i][1])) {
                        System.out.println("..."+planKey+"..."+sex) ;
                        // Rows are tried in order and the first with matching sex, sum band and
                        // age range returns true. For example, WY20, "M", sum 600000 and age 44
                        // falls in the 500000–999999 band with ages 0–45.
                        if (M.cmps(sumAssured,arSum[i][2]) >= 0 &&
                        M.cmps(sumAssured,arSum[i][3]) <= 0) {
                            
                            System.out.println("..."+planKey+"..."+sex +" ..."
                            +sumAssured+" ..."+sumAssured) ;
                            if (M.cmps(age,arSum[i][4]) >= 0 && M.cmps(age,arSum[i][5]) <= 0) {
                                return true ;
                            }
                        }
                        
                    }
                    
                }
                
            }
        }
        
        System.out.println(" RESSSS : exceptFlag = " + flagRight) ;
        return flagRight ;
        
    }
    
    
    /**
     *  ยอดประกัน การหัก 60ใหม่ ยังไม่เข้า
     */
    public static String calPremiumTaxDeduct(
    String planKey,
    String deductFacilty,
    String deductTaxLimit,
    String receivePremium,
    String transYear,
    String sex,
    String age,
    String policySum
    )  throws Exception {
        
        
        String saving = "0" ;
        
        return saving ;
    }
    
    
    /**
     *  True if the trimmed parameter equals a trimmed entry of the group.
     */
    public static boolean inThisGroup(String [] ar
    ,String param) throws Exception {
        
        boolean result = false ;
        // Trimming the parameter and each entry lets fixed-width, space-padded codes such as "รพ "
        // match their unpadded form. An empty group yields false, and a null entry throws.
        param = param.trim() ;
        for (int i = 0; i < ar.length; i++) {
            if (param.compareTo(ar[i].trim()) == 0) {
                result = true ;
                break ;
            }
            
        }
        
        return result ;
    }
    
    
    
    /**
     *  True if the trimmed parameter equals a trimmed entry of the group;
     *  an empty parameter throws.
     */
    public static boolean inStartThisGroup(String [] ar
    ,String param) throws Exception {
        
        boolean result = false ;
        param = param.trim() ;
        // The value is discarded; the call only makes an empty or all-blank parameter throw
        // StringIndexOutOfBoundsException, since trimming happens first.
        param.charAt(0) ;
        System.out.println(" ... inStartThisGroup : " + param) ;
        for (int i = 0; i < ar.length; i++) {
            if (param.compareTo(ar[i].trim()) == 0) {
                result = true ;
            }
            
            if (result)
                break ;
        }
        
        return result ;
    }
    
    
    /**
     * Replaces the class-wide static, so every caller shares the last value set;
     * calPremiumTaxDeduct's parameter of the same name hides it.
     */
    public static void setPolicySum(String sum) throws Exception {
        policySum = sum ;
        System.out.println(" sum : " + sum) ;
        System.out.println(" policySum : " + policySum) ;
    }
    
    
    /**
     *  False if the endowment period is under 10 years, or, from 25520101 on,
     *  if the plan is excluded or falls in an exception age range.
     */
    public static boolean isDeductCondition(String transDate
    ,String planKey,String sex,String age,String sumAssured)
    throws Exception {
        boolean result = true;
        // An endowment term below "10", compared with M.cmps on TAXFunction's result, rejects the
        // policy whatever the date or plan.
        if (M.cmps( TAXFunction.calEndownmentYear( planKey,age ),"10" ) < 0)
        {
            return false;
        }

        
        // Before the cutoff only the term check applies. From the cutoff on, an excluded plan or a
        // true from checkRangAgeFollowPlan turns the default true into false.
        if (M.cmps(transDate,"25520101") >= 0
        ) {
            if (inThisGroup(ExceptionPlanAf2551,planKey)) {
                result = false ;
            } else if (checkRangAgeFollowPlan(planKey,sex,age,sumAssured)) {
                result = false ;
            }
        }
        
        return result ;
    }
    
    
}
