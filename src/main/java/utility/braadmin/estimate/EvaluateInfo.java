/*
 * Writes and searches estimate evaluation records through the braadmin BL server. Insert(String[])
 * fills an REvaluate from trimmed input, puts a table/action header and the record's bytes in a
 * Vector, and sends it through Insert(Vector). Searches wrap their query for rte.PassageResult.
 * Replies from both paths are judged by status: 0 passes, a positive status shows a warning, and a
 * negative one shows an error and exits.
 */
package utility.braadmin.estimate;

import java.util.Vector;

import javax.swing.JOptionPane;

import layout.braadmin.estimate.REvaluate;

import manit.M;
import manit.rte.Result;

import utility.personnel.support.ZString;
import utility.rteutility.PublicRte;

public class EvaluateInfo {
  
    public static String SEARCH_SERVER = ("searchbraadmin");
    public static String BL_SERVER = "blbraadmin";
    public static String CLASS_SEARCH = "rte.bl.braadmin.InsertFile";
    
  
    /**
     * Needs data[0] to data[17], all non-null because each is trimmed. M.setlen sizes the branch
     * code to 3 and both employee IDs to 7; headID, managerID and adminID are stored trimmed but
     * not sized.
     */
    public static int Insert(String[] data){
       
        REvaluate dataIO = new REvaluate();   
        dataIO.set("branchCode", M.setlen(data[0].trim(),3));
        // Unlike the other fields, type is set through the three-argument set with length 1.
        dataIO.set("type",data[1].trim(),1);
        dataIO.set("empID" ,M.setlen(data[2].trim(),7));
        dataIO.set("empPos",data[3].trim());        
        dataIO.set("assID",M.setlen(data[4].trim(),7));
        dataIO.set("assPos",data[5].trim());        
        dataIO.set("assDate",data[6].trim());       
        dataIO.set("headID",data[7].trim());      
        dataIO.set("headDate",data[8].trim());        
        dataIO.set("headComment",data[9].trim());       
        dataIO.set("managerID",data[10].trim());             
        dataIO.set("managerDate",data[11].trim());        
        dataIO.set("managerComment",data[12].trim());        
        dataIO.set("adminID",data[13].trim());        
        dataIO.set("adminDate",data[14].trim());        
        dataIO.set("reward",data[15].trim());
        dataIO.set("punish",data[16].trim());        
        dataIO.set("reserve",data[17].trim());
        
        Vector vdata = new Vector();               
        vdata.addElement(new String[]{"evaluate@estimate","0"}); //table action
        vdata.addElement(dataIO.copy().getBytes()); 
      
      return Insert(vdata);    
   }
    

    /**
     * Codes of any length other than 7 go through ZString.setlen with '-' and 7 first. The
     * no-argument path starts from an empty code, key 'R' and option "A".
     */
    public static Vector searchEvaluate(String sc,String option,String key){
        System.out.println("evaluateInfo.searchEstimate("+sc+","+option+","+key+")"); 
        if(sc.length()!=7){
            sc = ZString.setlen(sc,"-",7);
        }        
        return search(sc,  option,  key);
    }    

    public static Vector searchEvaluate() {
        return searchEvaluate('R');
    }

    public static Vector searchEvaluate(char s) {
         return searchEvaluate("","A", String.valueOf(s));
    }
    

    /**
     * Sends SEARCH_SERVER, CLASS_SEARCH and the query array as one passage to BL_SERVER.
     */
    public static Vector search(String co,String option,String key){
        Object[] input = {
            (co),
            (option),
            (key),
        };
        
        Object[] inputPassage ={
            (SEARCH_SERVER),
            (CLASS_SEARCH),
            (input)
        };
        Result r = PublicRte.getClientResult(BL_SERVER,"rte.PassageResult",inputPassage);
        return getResultVector(r);
    }    

    public static int Insert(Vector mdata){
        Object[] input = {
            (mdata),
        };
        
    
        Result r = PublicRte.getClientResult(BL_SERVER,CLASS_SEARCH,input);
        return getResultStatus(r);
    } 

    /**
     * Returns 0 on success or -1 after a warning dialog. A negative status never returns, because
     * System.exit(0) ends the JVM after the error dialog.
     */
    public static int getResultStatus(Result r){
        int status = r.status();
        System.out.println("status ======== "+status);
        if(status!=0) {
            if(status>=0){
                JOptionPane.showMessageDialog(null,r.value().toString(),"Warning",JOptionPane.WARNING_MESSAGE);
                return -1;
            }else{
                JOptionPane.showMessageDialog(null,r.value().toString(),"Error",JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
        }

        return status;
    }    

    public static Vector getResultVector(Result res) {
        Vector v = new Vector();
        int status = res.status();
        System.out.println("status ======== " + status);

        if (status != 0) {
            if (status >= 0) {
                JOptionPane.showMessageDialog(null, res.value().toString(), "Warning", JOptionPane.WARNING_MESSAGE);
                return v;
            } else {
                JOptionPane.showMessageDialog(null, res.value().toString(), "Error", JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
        }

        // On status 0 the value is taken to be a Vector, and an empty one is replaced by a fresh
        // empty Vector.
        v = (Vector) res.value();
        System.out.println("v.size ======== " + v.size());

        if (v.size() <= 0) {
            return new Vector();
        }

        return v;
    }

      
}
