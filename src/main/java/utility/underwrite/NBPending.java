/*
 * Records and lists pending items for the underwriting workflow through remote calls to the
 * "blcunderwrite" RTE service. Each write method picks a type code and a from/to pair and hands
 * them to insertPending. insertPending stamps the item with today's system date and a last date
 * that lastDate derives from the type. On the read side, the due methods pass a list of type codes
 * to getPending, which queries each code on its own and joins the results. A code whose query
 * fails is only logged, so callers can get a partial list with no error. The class keeps no state
 * beyond its constants.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public  class NBPending {
    
    public static final String  START_DATE      = "25530826";
    
    /**
     * Type codes stored with each pending item and sent as the filter when querying; lastDate keys
     * its offset on the same strings, so a new code needs a branch there too or its last date
     * equals its start date.
     */
    public static final String  BR_PREMIUM      = "B01";
    public static final String  BR_INFORM       = "B02";
    public static final String  BR_GET_DOC      = "B03";
    public static final String  BR_NS_RG        = "B04";
    public static final String  BR_NS_HQ        = "B05";
    public static final String  RG_INFORM       = "R01";
    public static final String  RG_GET_DOC      = "R02";
    public static final String  RG_NS_HQ        = "R03";
    public static final String  HQ_INFORM       = "H01";  
    public static final String  T_XPREMIUM =  M.stou("\u00c3\u00d1\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a1\u00d4\u00b9 25 \u00c7\u00d1\u00b9");
    public static final String  T_PREMIUM =   M.stou("\u00c3\u00d1\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a1\u00d4\u00b9 5 \u00c7\u00d1\u00b9");
    public static final String  T_INFORM =    M.stou("\u00e1\u00a8\u00e9\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e0\u00a1\u00d4\u00b9 10 \u00c7\u00d1\u00b9");
    public static final String  T_RECEIVE =   M.stou("\u00b5\u00d1\u00b4\u00c3\u00d1\u00ba\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e0\u00a1\u00d4\u00b9 5 \u00c7\u00d1\u00b9");
    
    /**
     * Asks only for the three codes a branch raises for itself (B01 to B03), with the hq flag
     * false; items of type B04 and B05 are not part of this list.
     */
    public static Vector dueBranchNS(String branch) {
        return getPending(false,branch,new String[] {BR_PREMIUM,BR_INFORM,BR_GET_DOC});
    }
    public static Vector dueRegionNS(String region) {
        return getPending(false,region, new String[] {RG_INFORM,RG_GET_DOC});
    }
    /**
     * The only entry point that sends the hq flag as true to the query bean.
     */
    public static Vector dueHQInformBook(String hq) {
        return getPending(true,hq, new String[] {HQ_INFORM});
    }
    /**
     * The result is the concatenation in the order of the type array, so an empty array gives an
     * empty Vector. Any Exception from one code, including a failed status or a non-Vector value,
     * is caught and printed, and the loop goes on with the next code.
     */
    public static Vector getPending(boolean hq, String toBranch, String[] type) {
        
        Vector v = new Vector();
        for(int i=0;i<type.length;i++) {
            try {
                v.addAll(getPending(hq,toBranch,type[i]));
            } catch (Exception e) {
                System.out.println("Pending Error "+toBranch+" "+type[i]);
            }
            
        }
        
        return v;
        
    }
    /**
     * Runs the query for one type code and expects the RTE value to be a Vector. A non-zero status
     * becomes an Exception whose message is the text of the returned value.
     */
    private static Vector getPending(boolean hq, String toBranch, String type) throws Exception {
        
        String whereBean = "rte.bl.underwrite.application.PendingQuery";
        // on this one date a dated variant of the query bean is used
        if(DateInfo.sysDate().compareTo("25540407")==0) {
            // The date test is a plain string comparison against DateInfo.sysDate(), so it matches
            // only when that call returns exactly this text.
            whereBean += "0407";
        }
        // The flag is boxed into a Boolean because the bean arguments travel as an Object array.
        Result result = PublicRte.getResult("blcunderwrite",whereBean,new Object[]{new Boolean(hq),toBranch,type});
        if(result.status() != 0) {
            throw new Exception(result.value().toString());
        }
        return (Vector) result.value();
        
    }
    
    /**
     * For branch-internal steps the sender is also the receiver, so fromBranch fills both fromID
     * and toID.
     */
    public static void submitPremium(String link, String fromBranch, String note) throws Exception {
        insertPending(link,BR_PREMIUM,fromBranch,fromBranch,note);
    }
    public static void branchInform(String link, String fromBranch, String note) throws Exception {
        insertPending(link,BR_INFORM,fromBranch,fromBranch,note);
    }
    public static void branchReceiveDoc(String link, String fromBranch, String note) throws Exception {
        insertPending(link,BR_GET_DOC,fromBranch,fromBranch,note);
    }
    public static void branchToRegion(String link, String fromBranch, String toRegion, String note) throws Exception {
        insertPending(link,BR_NS_RG,fromBranch,toRegion,note);
    }
    public static void branchToHQ(String link, String fromBranch, String toHQ, String note) throws Exception {
        insertPending(link,BR_NS_HQ,fromBranch,toHQ,note);
    }
    
    public static void regionInform(String link, String fromRegion, String toBranch, String note) throws Exception {
        insertPending(link,RG_INFORM,fromRegion,toBranch,note);
    }
    public static void regionReceiveDoc(String link, String fromRegion, String note) throws Exception {
        insertPending(link,RG_GET_DOC,fromRegion,fromRegion,note);
    }
    public static void regionToHQ(String link, String fromRegion, String toHQ, String note) throws Exception {
        insertPending(link,RG_NS_HQ,fromRegion,toHQ,note);
    }
    /**
     * The note is built from fromBranch and branch joined with no separator. For example, "A1" and
     * "B2" give "A1B2", and a null part becomes the text "null".
     */
    public static void hqInform(String link, String fromHQ, String toRegion, String fromBranch, String branch) throws Exception {
        insertPending(link,HQ_INFORM,fromHQ,toRegion,fromBranch+branch);
    }
    
    
    /**
     * The start date is taken from the system date at call time, and the last date is computed
     * from it before the insert is sent. All seven values go to PendingInsert as strings in a
     * fixed order. A non-zero status is raised as an Exception carrying the returned text.
     */
    private static void insertPending(String link, String type, String fromID, String toID, String note) throws Exception {
        // insert new PendingItem
        String startDate = DateInfo.sysDate();
        String lastDate = lastDate(type,startDate);
        
        Result result = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.application.PendingInsert",new String[] {link,type,fromID,toID,note,startDate,lastDate});
        if(result.status() != 0) {
            throw new Exception(result.value().toString());
        }
        
        return;
    }
    
    /**
     * Maps a type code to the offset passed to M.nextdate: 5 for B01, B03, B04 and R02; 10 for B02
     * and R01; 7 for B05, R03 and H01. For example, B02 yields M.nextdate(startDate, 10). An
     * unknown code returns startDate unchanged.
     */
    private static String lastDate(String type, String startDate) {
        if(type.compareTo(BR_PREMIUM)==0) {
            return M.nextdate(startDate,5);
        }
        if(type.compareTo(BR_INFORM)==0) {
            return M.nextdate(startDate,10);
        }
        if(type.compareTo(BR_GET_DOC)==0) {
            return M.nextdate(startDate,5);
        }
        if(type.compareTo(BR_NS_RG)==0) {
            return M.nextdate(startDate,5);
        }
        if(type.compareTo(BR_NS_HQ)==0) {
            return M.nextdate(startDate,7);
        }
        if(type.compareTo(RG_INFORM)==0) {
            return M.nextdate(startDate,10);
        }
        if(type.compareTo(RG_GET_DOC)==0) {
            return M.nextdate(startDate,5);
        }
        if(type.compareTo(RG_NS_HQ)==0) {
            return M.nextdate(startDate,7);
        }
        if(type.compareTo(HQ_INFORM)==0) {
            return M.nextdate(startDate,7);
        }
        return startDate;
        
        
    }
}
