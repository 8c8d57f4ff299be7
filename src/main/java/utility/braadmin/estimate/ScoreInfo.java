/*
 * Writes and searches estimate score records through the braadmin BL server, in the same flow as
 * ControlInfo and EvaluateInfo. Insert(String[]) builds an RScore and sends it in a Vector with a
 * table/action header, and searches are routed through rte.PassageResult. Each reply's status
 * decides between returning a result, showing a warning dialog, or showing an error dialog
 * followed by System.exit.
 */
package utility.braadmin.estimate;

import java.util.Vector;

import javax.swing.JOptionPane;

import layout.braadmin.estimate.RScore;

import manit.M;
import manit.rte.Result;

import utility.personnel.support.ZString;
import utility.rteutility.PublicRte;

public class ScoreInfo {
  
    public static String SEARCH_SERVER = ("searchbraadmin");
    public static String BL_SERVER = "blbraadmin";
    public static String CLASS_SEARCH = "rte.bl.braadmin.InsertFile";
    
  
    /**
     * Needs data[0] to data[3], all non-null since each is trimmed; only empID is sized, to 7, by
     * M.setlen. The log line prints the first three values but not the reserve field.
     */
    public static int Insert(String[] data){
       
        RScore dataIO = new RScore();   
         
        System.out.println("reference::"+data[0]+" "+
                              "data[1]::  "+data[1]+" "+
                              "data[2]:: "+data[2]
                              
                              );
        
        dataIO.set("empID",M.setlen(data[0].trim(),7));
        dataIO.set("code",data[1].trim());
        dataIO.set("score",data[2].trim());
       
        dataIO.set("reserve",data[3].trim());
        
       
        Vector vdata = new Vector();               
        // The header names the score@estimate table with action "0", and the record's bytes follow
        // as the second element.
        vdata.addElement(new String[]{"score@estimate","0"}); //table action
        vdata.addElement(dataIO.copy().getBytes()); 
      
      return Insert(vdata);    
   }
    

    public static Vector searchRScore(String sc,String option,String key){
       System.out.println("ScoreInfo.searchScoreInfo("+sc+","+option+","+key+")"); 
        if(sc.length()!=7){
            sc = ZString.setlen(sc,"-",7);
        }        
        return search(sc,  option,  key);
    }    

    public static Vector searchRScore() {
        return searchRScore('R');
    }

    /**
     * For example, searchRScore() becomes searchRScore("", "A", "R"), and the empty code is then
     * passed through ZString.setlen with '-' and 7.
     */
    public static Vector searchRScore(char s) {
         return searchRScore("","A", String.valueOf(s));
    }
    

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
     * Status 0 returns 0, and a positive status returns -1 after a warning. A negative status
     * shows an error and ends the JVM, so the final return is never reached for it.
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

        // The cast assumes a successful reply carries a Vector; an empty one is swapped for a new
        // empty Vector.
        v = (Vector) res.value();
        System.out.println("v.size ======== " + v.size());

        if (v.size() <= 0) {
            return new Vector();
        }

        return v;
    }

      
}
