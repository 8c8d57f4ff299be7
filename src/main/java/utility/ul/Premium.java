/*
 * Fetches premium figures for universal-policy benefits and caches one premium calculation in
 * static fields. Each search method sends an operation code and its arguments through PublicRte to
 * the remote premium search, then returns the result value or throws it as the exception message.
 * calculatePremium runs UniversalPremium, reorders its rows and fills mpremium, rpPremium,
 * topUpPremium, vrider, extraRider and vRiderText. The getters read that cached state and throw
 * until mpremium is non-empty, so calculatePremium must run first. The state is static and shared
 * by all callers, so each calculation replaces the previous one.
 */
package utility.ul;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import rte.bl.universal.master.UniversalPremium;
import rte.bl.universal.master.UniversalServicePremium;

import utility.rteutility.PublicRte;

public class Premium {
    /**
     * Operation codes placed first in the argument array of the remote premium search; the code
     * selects which search the service runs.
     */
    final static int  searchRpPremium       = 1;
    final static int  searchTpPremium       = 2;
    final static int  calculateRider        = 3;
    final static int  searchRpPremiumInYear = 4;
    final static int  searchTpPremiumInYear = 5;
    final static int  calculatePremium      = 6;
    final static int  getRiderPremium       = 7;
    final static int  getExtraPremium       = 8;
    final static int  getRpPremium          = 9;
    final static int  getTpPremium          = 10;
    final static int  getRiderText          = 11;
    final static int  checkCanPayTpPremium  = 12;
    final static int  searchRpSeries = 13;
    /**
     * Raw result of UniversalPremium.getValue(): element 0 is a Vector of String[] rows and the
     * getters read strings at indices 1, 2, 4, 5 and 9. Its size is the only test for whether
     * calculatePremium has run.
     */
    static Vector     mpremium              = new Vector();
    /**
     * Rider rows, meaning every row after RP and TP; field [1] is summed as rider premium and
     * field [2] as rider extra.
     */
    static Vector     vrider                = new Vector();
    static Vector     vRiderText            = new Vector();
    static String     extraOcc              = "0";
    static String     extraRider            = "0";
    static String     topUpPremium          = "0";
    /**
     * Default RP row, replaced by the RP row on each calculatePremium.
     */
    static String[]   rpPremium             = { "  ", "000000000", "000000" };

    public static String getAllRpPremium(String benefitCode) throws Exception{
        Result rs = PublicRte.getResult("bluniversal", "rte.ForwardRequest", new Object[] { "searchuniversal", "rte.search.universal.RteSearchPremium", new Object[] { new Integer(searchRpPremium), benefitCode } });

        // A non-zero status means failure, and the value is then read as the message String.
        if (rs.status() != 0) {
            throw new Exception((String) rs.value());
        }
        return (String) rs.value();
    }
    public static String getAllTpPremium(String benefitCode) throws Exception{
        Result rs = PublicRte.getResult("bluniversal", "rte.ForwardRequest", new Object[] { "searchuniversal", "rte.search.universal.RteSearchPremium", new Object[] { new Integer(searchTpPremium), benefitCode } });

        if (rs.status() != 0) {
            throw new Exception((String) rs.value());
        }
        return (String) rs.value();
    }
    public static String getAllRpPremiumInYear(String benefitCode,String yearNo) throws Exception{
        Result rs = PublicRte.getResult("bluniversal", "rte.ForwardRequest", new Object[] { "searchuniversal", "rte.search.universal.RteSearchPremium", new Object[] { new Integer(searchRpPremiumInYear), benefitCode,yearNo } });

        if (rs.status() != 0) {
            throw new Exception((String) rs.value());
        }
        return (String) rs.value();
    }
    public static String getAllTpPremiumInYear(String benefitCode,String yearNo) throws Exception{
        Result rs = PublicRte.getResult("bluniversal", "rte.ForwardRequest", new Object[] { "searchuniversal", "rte.search.universal.RteSearchPremium", new Object[] { new Integer(searchTpPremiumInYear), benefitCode,yearNo } });

        if (rs.status() != 0) {
            throw new Exception((String) rs.value());
        }
        return (String) rs.value();
    }
    public static boolean canPayTpPremium(String benefitCode,String planCode,String occCode)throws Exception{
     // The service receives planCode before benefitCode, unlike the parameter order, and its value
     // is unboxed from a Boolean.
     Result rs = PublicRte.getResult("bluniversal", "rte.ForwardRequest", new Object[] { "searchuniversal", "rte.search.universal.RteSearchPremium", new Object[] { new Integer(checkCanPayTpPremium), planCode, benefitCode, occCode  } });

        if (rs.status() != 0) {
            throw new Exception((String) rs.value());
        }
        return (boolean)((Boolean)rs.value()).booleanValue(); 
    }
    public  static Vector calculateRider(Record masterRecord,Record universalRecord,Vector porPremRider, Vector rider, Vector supperRider, String hPremAdj, boolean validateFlag)throws Exception{
        // Delegates entirely to UniversalServicePremium and leaves the cached static state
        // untouched.
        return new UniversalServicePremium(masterRecord,universalRecord,porPremRider,rider,supperRider,hPremAdj,validateFlag).calPremium();
    }
    public static void calculatePremium(String key1,String data1,String data2)throws Exception{
        System.out.println("bingo.................................................................1");
        UniversalPremium premium=new UniversalPremium(key1,data1,data2);
        System.out.println("bingo.................................................................2");
        premium.premiumMaster(key1,data1,data2);
        System.out.println("bingo.................................................................3");
        mpremium=premium.getValue();

        // Indices 0 and 1 are read as the RP and TP rows, so the source rows are expected to
        // contain both; riders start at index 2.
        Vector vtmp=reArrangeIndexPremium((Vector) mpremium.elementAt(0));
        rpPremium = (String[]) ((String[]) (vtmp.elementAt(0)));
        topUpPremium =((String[]) (vtmp.elementAt(1)))[1];
         System.out.print("tpup premium ==="+topUpPremium);
        // Cleared in place and reset here so that a repeat call does not add to the previous
        // riders' totals.
        vrider.removeAllElements();
        extraRider = "0";
        System.out.println("vtmp...."+vtmp.size() +" "+extraRider);
        for (int i = 2; i < vtmp.size(); i++) {
            String[] tmp = ((String[]) (vtmp.elementAt(i)));
            vrider.addElement(tmp);
            System.out.println("vtmp"+i+"...."+extraRider +" "+tmp[2]    );
            extraRider = M.addnum(extraRider, tmp[2]);
        }
        String pContentRiderText="";
        // The first group opens with the RP premium, the RP extra and the TP premium. getTpPremium
        // is safe to call here because mpremium was filled above.
        String pGroupRidText = M.setlen(rpPremium[1],9)+M.setlen(rpPremium[2],6)+getTpPremium();
        String pGroupNoRiderText="1";
        vRiderText=new Vector();
        
        // rider text lines are limited to 132 characters; each rider entry takes 18
      for(int i=2;i<vtmp.size();i++){
            String[] tmp = ((String[]) (vtmp.elementAt(i)));
            // Each rider adds 18 to the check, the sum of the widths 3, 9 and 6 passed for its
            // three fields. The group number prefix is added only when the line is emitted and is
            // not counted.
            if ((pGroupRidText.length()+18)<=132  )
            {
              pGroupRidText  =pGroupRidText+ padblank(tmp[0],3) + M.setlen(tmp[1],9 )  + M.setlen(tmp[2],6);
            }
            else
            {
              // When the group is full, it is emitted with its number, and this rider starts the
              // next group.
              vRiderText.addElement(pGroupNoRiderText+pGroupRidText);
              pContentRiderText="";
              pGroupNoRiderText = M.inc(pGroupNoRiderText);
              pGroupRidText = padblank(tmp[0],3) + M.setlen(tmp[1],9 )  + M.setlen(tmp[2],6);
           }

        }
       // The last group is always emitted, so vRiderText holds at least one line even with no
       // riders.
       vRiderText.addElement(pGroupNoRiderText+pGroupRidText);

    }
    /**
     * RP always goes to index 0 and TP right after it, whatever their input position. Every other
     * row is appended in input order. Example: TP, RP, R1 gives RP, TP, R1.
     */
    private static Vector reArrangeIndexPremium(Vector v){
        System.out.println("---------------------------before---------------re-arrange");
        for(int i=0;i<v.size();i++){
            String[] tmp = ((String[]) (v.elementAt(i)));
            for(int j=0;j<tmp.length;j++){
              System.out.println("element  =="+j+"  "+tmp[j]);
            }
        }
        Vector vRetuen=new Vector();
        String[] rpRow=null;
        String[] tpRow=null;
        for (int i=0 ; i<  v.size() ; i++){
          String[] tmp = ((String[]) (v.elementAt(i)));
            // If several rows carry the code RP or TP, the last one wins and the earlier ones are
            // dropped; a missing code is simply not inserted.
            if (tmp[0].compareTo("RP")==0) rpRow=tmp;
            else if (tmp[0].compareTo("TP")==0){
                 tpRow=tmp;
            }
            else {
            vRetuen.addElement(tmp);
            }
        }
        if (tpRow!=null) vRetuen.insertElementAt(tpRow,0);
        if (rpRow!=null) vRetuen.insertElementAt(rpRow,0);
        System.out.println("---------------------------after---------------re-arrange");
        for(int i=0;i<vRetuen.size();i++){
            String[] tmp = ((String[]) (vRetuen.elementAt(i)));
            for(int j=0;j<tmp.length;j++){
              System.out.println("element  =="+j+"  "+tmp[j]);
            }
        }
        return vRetuen;
    }

    /**
     * Right-pads with M.clears(' ', i) up to msgl; strings already at or beyond msgl come back
     * unchanged, not cut.
     */
    private static String padblank(String str, int msgl) {
                int i = msgl - str.length();
                String msg = str;
                if( i > 0){
                         msg = msg + M.clears(' ', i);
                }
                return msg;
    }
    /**
     * Totals field [1] of every rider row through M.addnum, starting from "0", so with no riders
     * the result is M.setlen("0",9).
     */
    public static String getRiderPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        String tmp="0";
        System.out.println("bingo................................."+vrider.size());
        for(int i=0;i<vrider.size();i++){
            String[] riderArray = ((String[]) (vrider.elementAt(i)));
            System.out.println("bingo................. i----" + i + "------------" + riderArray[0] + "---" + riderArray[1] + "----" + riderArray[2]    );
            tmp=M.addnum(tmp,riderArray[1]);
        }
        return M.setlen(tmp,9);
    }
    /**
     * Returns the same Vector object that calculatePremium later clears and refills, so a caller
     * holding it sees the next calculation's riders.
     */
    public static Vector getVectorRiderPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return vrider;
    }


    /**
     * Combines the RP row's extra with the running rider extra total, giving one figure.
     */
    public static String getExtraPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        System.out.println("........@@@@@@@@@@@.sunee........"+rpPremium[2]+"......"+extraRider);
        return M.addnum(rpPremium[2],extraRider);
    }
    /**
     * Gives the RP extra and the rider extra total as two separate entries instead of summing
     * them.
     */
    public static String[] getArrayExtraPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return new String[]{ rpPremium[2],M.setlen(extraRider,8)};
    }

    /**
     * Returns the RP premium field as stored, without the M.setlen call that getTpPremium applies.
     */
    public static String getRpPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return rpPremium[1];
    }
    public static String getTpPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return M.setlen(topUpPremium,9);
    }

    /**
     * This getter and the ones below read fixed positions in mpremium and cast them to String;
     * index 9 here, then 5, 4, 1 and 2.
     */
    public static String getNetPremium()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        System.out.println("................."+(String)mpremium.elementAt(9));
        return (String)mpremium.elementAt(9);
    }
    public static String payYear()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return (String)mpremium.elementAt(5);
    }
    public static String insuredYear()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return (String)mpremium.elementAt(4);
    }
    public static String expandRider()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return (String)mpremium.elementAt(1);
    }
    public static String hpmAdjust()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return (String)mpremium.elementAt(2);
    }
    /**
     * calculatePremium assigns a fresh Vector before building the text, so a Vector returned here
     * is not altered by a later calculation.
     */
    public static Vector getRiderText()throws Exception{
        if(mpremium.size()==0)throw new Exception(M.stou("ต้องเรียก CalculatePremium ก่อน"));
        return vRiderText;
    }

    /**
     * Uses code 13 with plan code and sum insured; on success the value is cast to a Vector.
     */
    public static Vector getRpSeries(String strPlanCode, String sumInsured) throws Exception {
        System.out.println(" --- ::: (+ ) getRpSeries :policyNo ");
        Result rs = PublicRte.getResult("bluniversal", "rte.ForwardRequest", new Object[] { "searchuniversal", "rte.search.universal.RteSearchPremium", new Object[] { new Integer(searchRpSeries ),strPlanCode,sumInsured} });
        System.out.println(" --- >> rs.status() = " + rs.status() );
        if(rs.status()!=0) 
        { 
            throw new Exception((String)rs.value());
        }
        return (Vector)rs.value();
    }

    /**
     * Builds a Vector shaped like mpremium: element 0 is a list of eleven three-field rows, none
     * coded RP or TP, followed by eleven strings. With this data, elementAt(9) is "000002500",
     * elementAt(5) is "5" and elementAt(4) is "10".
     */
    public static Vector crateData() {
        System.out.println(" Test ");
        Vector vHeader = new Vector();
        Vector vData = new Vector();
        vData.add(new String[] { M.stou("ชว "),"000000999","000099" });
        vData.add(new String[] { M.stou("AB1"),"000000101","000001" });
        vData.add(new String[] { M.stou("AC2"),"000000102","000002" });
        vData.add(new String[] { M.stou("AD3"),"000000103","000003" });
        vData.add(new String[] { M.stou("AE4"),"000000104","000004" });
        vData.add(new String[] { M.stou("AF5"),"000000105","000005" });
        vData.add(new String[] { M.stou("AG6"),"000000106","000006" });
        vData.add(new String[] { M.stou("AH7"),"000000107","000007" });
        vData.add(new String[] { M.stou("AI8"),"000000108","000008" });
        vData.add(new String[] { M.stou("AJ9"),"000000109","000009" });
        vData.add(new String[] { M.stou("AK0"),"000000100","000016" });
        vHeader.add(vData);
        vHeader.add("E");
        vHeader.add("h");
        vHeader.add("1");
        vHeader.add("10");
        vHeader.add("5");
        vHeader.add("25531001");
        vHeader.add("1");
        vHeader.add("8");
        vHeader.add("000002500");
        vHeader.add("05");
        vHeader.add("25531205");

        return vHeader;
    }
}
