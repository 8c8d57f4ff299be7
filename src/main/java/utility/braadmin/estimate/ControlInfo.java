/*
 * Writes and searches estimate control records through the braadmin BL server. Insert(String[])
 * fills an RControl, wraps it in a Vector behind a table/action header and passes it to
 * Insert(Vector), which calls CLASS_SEARCH. Searches go through rte.PassageResult and name
 * SEARCH_SERVER and CLASS_SEARCH. Every reply passes a status check that may show a dialog or end
 * the JVM.
 */
package utility.braadmin.estimate;

import java.util.Vector;

import javax.swing.JOptionPane;

import layout.braadmin.estimate.RControl;

import manit.M;
import manit.rte.Result;

import utility.personnel.support.ZString;
import utility.rteutility.PublicRte;

public class ControlInfo {
  
    public static String SEARCH_SERVER = ("searchbraadmin");
    public static String BL_SERVER = "blbraadmin";
    public static String CLASS_SEARCH = "rte.bl.braadmin.InsertFile";
    
  
    /**
     * Needs data[0] to data[4], each non-null because every one is trimmed. M.setlen sizes code to
     * 2 and type to 1, and the rest go in as trimmed text. Returns 0 on success or -1 after a
     * warning.
     */
    public static int Insert(String[] data){
       
        RControl dataIO = new RControl();   
         
        System.out.println("control::"+data[0]+" "+
                              "data[1]::  "+data[1]+" "+
                              "data[2]::"+data[2]+" "+
                              "data[3]:"+data[3]+
                              "data[4]:"+data[4]                         
                              );
        
        dataIO.set("code",M.setlen(data[0].trim(),2));
        dataIO.set("type",M.setlen(data[1].trim(),1));
        dataIO.set("weight",data[2].trim());
        dataIO.set("select",data[3].trim());
        dataIO.set("reserve",data[4].trim());
       
       
        Vector vdata = new Vector();               
        vdata.addElement(new String[]{"control@estimate","0"}); //table action
        vdata.addElement(dataIO.copy().getBytes()); 
      
      return Insert(vdata);    
   }
    

    /**
     * A code that is not exactly 7 characters long is passed through ZString.setlen with '-' and 7
     * before searching.
     */
    public static Vector searchRControl(String sc,String option,String key){
       System.out.println("ControlInfoInfo.searchControlInfo("+sc+","+option+","+key+")"); 
        if(sc.length()!=7){
            sc = ZString.setlen(sc,"-",7);
        }        
        return search(sc,  option,  key);
    }    

    public static Vector searchRControl() {
        return searchRControl('R');
    }

    /**
     * Searches with an empty code, option "A" and the given character as key; the no-argument form
     * uses 'R'.
     */
    public static Vector searchRControl(char s) {
         return searchRControl("","A", String.valueOf(s));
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
     * Status 0 is returned unchanged. A positive status shows r.value() as a warning and yields
     * -1, and a negative one shows it as an error and ends the JVM.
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

        v = (Vector) res.value();
        System.out.println("v.size ======== " + v.size());

        // A warning and an empty result both come back as an empty Vector.
        if (v.size() <= 0) {
            return new Vector();
        }

        return v;
    }

      
}
