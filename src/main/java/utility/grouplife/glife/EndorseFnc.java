/*
 * Wraps requests to the RteEndorseFnc service of blgrouplife for one year fixed at construction,
 * and formats number strings locally.
 */
package utility.grouplife.glife;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class EndorseFnc {
    
    private String year;
    
    /** Creates new EndorseFnc */
    public EndorseFnc(String year){
        this.year = year;
    }
    
    public String getLastEndorsno(String year, String polno) throws Exception{
        System.out.println("========= getLastEndorsno (year="+year+" polno="+polno+" ) =============");
        // The year field goes first, ahead of the method name, and the year parameter is sent
        // again as an argument, so the two may differ.
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteEndorseFnc",new Object[]{
           this.year,"getLastEndorsno",year,polno
        });
        if(rs.status() != 0) throw new Exception((String)rs.value());
        return (String)rs.value();
    }
    
    public String getLastAddseq(String polno,String year) throws Exception{
        System.out.println("======== getLastAddseq (polno="+polno+" year="+year+" ) ============");
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteEndorseFnc",new Object[]{
           this.year,"getLastAddseq",polno,year
        });
        if(rs.status() != 0) throw new Exception((String)rs.value());
        return (String)rs.value();
    }
    
    public String getFormatEndorsno(String endorsno){
        // Needs at least 3 characters: "24A123" becomes "A-123/24".
        return endorsno.substring(2,3) +"-"+endorsno.substring(3)+"/"+endorsno.substring(0,2);
    }    
}
