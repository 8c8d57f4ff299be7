/*
 * Routes training-record reads and writes to remote business-logic classes through ZSearch. Each
 * call packs the database server, database name, a payload and a mode code into an Object array.
 * Single-record Insert, Update and Delete wrap the Train in a one-element Vector and funnel into
 * amend. The many searchTrain overloads narrow down to the two that call ZSearch.blMysql. Several
 * helpers build SQL text themselves, escaping keys first, and others work in memory on the
 * returned Vectors of Train records. The public static fields are mutable and shared by every call
 * in the JVM.
 */
package utility.sales.training;

import java.util.Vector;

import layout.sales.training.Train;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class TrainInfo
{
    /**
     * Not final, so reassigning any of these redirects every later call from any caller, since
     * each request reads the current values.
     */
    public static String DATABASE_SERVER = "searchpersonnel";
    public static String DATABASE_NAME = "straining";
    public static String SEARCH_SERVER = "searchpersonnel";
    public static String BL_SERVER = "blpersonnel";
    public static String CLASS_SEARCH = "rte.bl.sales.training.SearchTrain";
    public static String CLASS_BL = "rte.bl.sales.training.TrainTable";

    public static int Insert(Train s)
    {
        Vector vt = new Vector();
        vt.add(s);
        return Insert(vt);
    }

    public static int Insert(Vector vt)
    {
        return amend(vt,"I");
    }
    public static int Update(Train s)
    {
        Vector vt = new Vector();
        vt.add(s);
        return Update(vt);
    }

    public static int Update(Vector vt)
    {
        return amend(vt,"U");
    }
    public static int Delete(Train s)
    {
        Vector vt = new Vector();
        vt.add(s);
        return Delete(vt);
    }
    public static int Delete(Vector vt)
    {
        return amend(vt,"D");
    }


    /**
     * Array positions are fixed: server, database name, record vector, then the mode letter I, U
     * or D passed by the wrappers above; the int from ZSearch.bl is returned unchanged.
     */
    public static int amend(Vector vt,String mode)
    {
        Object[] command = new Object[]{
            DATABASE_SERVER
            ,DATABASE_NAME
            ,vt
            ,mode
        };
        return ZSearch.bl(BL_SERVER,CLASS_BL,command);
    }

    /**
     * Echoes its arguments to standard output on every call, including the full SQL text sent by
     * the counting helpers, then sends str as the payload with mode and follow in the last two
     * array slots.
     */
    public static Vector searchTrain(String str,String mode,String follow)
    {
        System.out.println("TrainInfo.searchTrain("+str+","+mode+","+follow+")");
        Object[] command =
                new Object[]{DATABASE_SERVER,
                             DATABASE_NAME,
                             str,
                             mode,
                             follow};
        return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,command);
    }
    /**
     * Same as the String form but sends a Vector payload; the printed line uses the Vector's
     * toString.
     */
    public static Vector searchTrain(Vector vec, String mode,String follow)
    {
        System.out.println("TrainInfo.searchTrain("+vec+","+mode+","+follow+")");
        Object[] command = new Object[]{DATABASE_SERVER,DATABASE_NAME,vec,mode,follow};
        return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,command);
    }
    public static Vector searchTrain()
    {
        return searchTrain('L');
    }
    /**
     * Sends an empty search string with mode A; the no-argument searchTrain passes 'L' here.
     */
    public static Vector searchTrain(char Ck)
    {
        return searchTrain("","A",String.valueOf(Ck));
    }
    // 12 or 7 characters: course ID, 13 characters: ID card number
    public static Vector searchTrain(String num)
    {
        // A null num throws NullPointerException here, and any length other than 7, 12 or 13
        // returns an empty Vector without contacting the server; for example "1234567" goes to a
        // course search and a 13-character card number to an id-card search.
        if(num.length()==12)
            return searchTrainByCourse('L',num);
        else if(num.length()==13)
            return searchTrainByIdcard('L',num);
        else if(num.length()==7)
            return searchTrainByCourse('L',num);
        return new Vector();
    }
    public static Vector searchTrainByCourse(String str)
    {
        return searchTrain(str,"C","L");
    }
    public static Vector searchTrainByCourse(char Ck,String str)
    {
        return searchTrain(str,"C",String.valueOf(Ck));
    }
    public static Vector searchTrainByIdcard(char Ck,String str)
    {
        return searchTrain(str,"I",String.valueOf(Ck));
    }
    public static Vector searchTrain(String str1,String str2)
    {
        return searchTrain('L',str1,str2);
    }

    /**
     * Both values travel as one comma-joined payload with mode T, e.g. ("A","B") sends "A,B".
     */
    public static Vector searchTrain(char Ck,String str1,String str2)
    {
        return searchTrain(str1+","+str2,"T",String.valueOf(Ck));
    }

    /**
     * Returns a new Vector and leaves the input untouched. Each String has every backslash doubled
     * and then every single quote doubled, so a'b\c becomes a''b\\c. Non-String elements pass
     * through as they are, and a null input gives null.
     */
    private static Vector escapeValues(Vector values)
    {
        if(values == null)
            return null;
        Vector escaped = new Vector();
        for(int i=0;i<values.size();i++)
        {
            Object v = values.get(i);
            escaped.add((v instanceof String) ? ((String)v).replace("\\","\\\\").replace("'","''") : v);
        }
        return escaped;
    }

    public static Vector countTrainByCourse(Vector courseIDVec){
        // ZString.getSQLCommand builds the courseID condition from the escaped keys inside the
        // parenthesis closed on the next line; mode S with follow N sends the finished SQL as the
        // search string.
        String sqlStr = "SELECT courseID, count(*) as cnum FROM train where ("+ZString.getSQLCommand("courseID", escapeValues(courseIDVec));
        sqlStr+=" ) group by courseID";
        return searchTrain(sqlStr,"S","N");
    }
    public static Vector countTrainPassByCourse(Vector courseIDVec){
        // Same grouping as countTrainByCourse but counts only rows whose result is P.
        String sqlStr = "SELECT courseID, count(*) as cnum FROM train where result= 'P' AND ("+ZString.getSQLCommand("courseID", escapeValues(courseIDVec));
        sqlStr+=" ) group by courseID";
        return searchTrain(sqlStr,"S","N");
    }
    public static Vector countTrainResultByCourse(Vector courseIDVec){
        // Keys are escaped once and reused for both queries, and both queries order by courseID
        // before the two lists go to ZVector.mergeVectorArray with 0 and 0.
        Vector courseKeys = escapeValues(courseIDVec);
        String sqlStr = "SELECT courseID, count(*) as cnum FROM train where ("+ZString.getSQLCommand("courseID", courseKeys);
        sqlStr+=" ) group by courseID order by courseID";
        Vector vcTrainAll = searchTrain(sqlStr,"S","N");

        String sqlStr2 = "SELECT courseID, count(*) as cnum FROM train where result= 'P' AND ("+ZString.getSQLCommand("courseID", courseKeys);
        sqlStr2+=" ) group by courseID order by courseID";
        Vector vcTrainResult = searchTrain(sqlStr2,"S","N");
// Prints the two row counts, e.g. 5===3 when five courses have rows and three of them have passes.
System.out.println(vcTrainAll.size()+"==="+vcTrainResult.size());
        return ZVector.mergeVectorArray(vcTrainAll, vcTrainResult, 0, 0);
    }
    /**
     * Splits referVec into two vectors. Its elements are String arrays with the id card at index
     * 0. The first vector holds the Train records of courseID that match a row, and the second
     * holds the rows with no match. courseID goes through the length-based searchTrain(String), so
     * a 13-character value is searched as an id card, and other lengths outside 7 and 12 send
     * every row to the second vector. Each row scans the whole result linearly.
     */
    public static Vector[] searchTrain(String courseID,Vector referVec)
    {
        Vector trueTemp = new Vector(),falseTemp = new Vector();
        Vector searchTrain = searchTrain(courseID);
        String idcard = "";
        for(int i=0;i<referVec.size();i++)
        {
            idcard = ((String[])referVec.get(i))[0];
            Train tmpTrain = getTrainByIdcard(idcard,searchTrain);
            if(tmpTrain!=null)
                trueTemp.add(tmpTrain);
            else
                falseTemp.add(referVec.get(i));
        }
        return new Vector[]{trueTemp,falseTemp};
    }
    /**
     * Returns the first Train whose id card equals idcard, or null when none does; every element
     * must be a Train or a ClassCastException follows.
     */
    public static Train getTrainByIdcard(String idcard,Vector trainVec)
    {
        for(int i=0;i<trainVec.size();i++)
        {
            Train tmp = (Train)trainVec.get(i);
            if(tmp.getIdCard().equals(idcard))
                return tmp;
        }
        return null;
    }
    /**
     * Keeps input order, one id card per Train, duplicates included; a non-Train element throws
     * ClassCastException.
     */
    public static Vector getCitizenID(Vector vcTrain)
    {
        Vector vcCitizen = new Vector();
        for (int i=0;i<vcTrain.size() ;i++ )
        {
            Train t = (Train) vcTrain.get(i);
            vcCitizen.add(t.getIdCard());
        }
        return vcCitizen;
    }
   /**
    * Escapes the course key the same way as escapeValues, then fetches the single row with the
    * highest runno through mode S, follow L. Returns "0000" when no row comes back or its runno is
    * empty, otherwise the stored runno as is.
    */
   public static String getMaxRunno(String course){
        String courseKey = (course == null) ? null : course.replace("\\","\\\\").replace("'","''");
        String sql = "SELECT *  FROM `train` WHERE `courseID` = '"+courseKey+"' order by runno desc limit 1";
        Vector vc = searchTrain(sql,"S","L");
        String maxRun = "0000";
        if(vc.size()>0){
            Train train = (Train)vc.get(0);
            maxRun = (train.getRunno().equals(""))?"0000":train.getRunno();
        }
        return maxRun;
    }
    public static Vector getIdCard(Vector vc)
     {
         Vector vcCard = new Vector();
         int n = vc.size();
         for(int i=0;i<n;i++)
         {
             vcCard.add(((Train)vc.get(i)).getIdCard());
         }
         return vcCard;
     }
  
    /**
     * Prints every field of one Train to standard output on a single pipe-separated line.
     */
    public static void show(Train t)
    {
        System.out.println("TRAIN : "+t.getCourseID()+"|"+t.getIdCard()+"|"+t.getRunno()+"|"+t.getResult()+"|"+t.getStatus()+"|"+t.getRemark()+"|"+t.getApplicationID()+"|"+t.getApplicationDate()+"|"+t.getCertificateID()+"|"+t.getCertificateDate()+"|"+t.getPrintID()+"|"+t.getPrintDate()+"|"+t.getFaxID()+"|"+t.getFaxDate()+"|"+t.getSendID()+"|"+t.getSendDate()+"|"+t.getResiveID()+"|"+t.getResiveDate()+"|"+t.getOicID()+"|"+t.getOicDate());
    }
}
