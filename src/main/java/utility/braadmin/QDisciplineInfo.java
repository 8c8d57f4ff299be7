/*
 * Holds server and rte class names for questionnaire discipline searches and maps a positional
 * string array onto an Rqdiscipline record.
 */
package utility.braadmin;

import layout.braadmin.Rqdiscipline;

public class QDisciplineInfo {
       
    public static String SEARCH_SERVER = ("searchbraadmin");
    public static String BL_SERVER = "blbraadmin";
    public static String CLASS_SEARCH = "rte.search.braadmin.SearchQDiscipline";  
        
   
    
    /**
     * Copies data[0] to data[23] into the record's named fields in a fixed order, so callers must
     * build the array in exactly this order. An array shorter than 24 entries throws
     * ArrayIndexOutOfBoundsException, and entries past index 23 are ignored. Values are set as
     * given, without trimming or padding.
     */
    public static Rqdiscipline getRecord(String[] data){
        Rqdiscipline record = new Rqdiscipline();
            record.set("qNo",data[0]);
            record.set("qDate",data[1]);  
            record.set("branchCode",data[2]);
            record.set("serviceGreet",data[3]);  
            record.set("serviceManner",data[4]);
            record.set("serviceCorrect",data[5]);  
            record.set("serviceSatisfy",data[6]);
            record.set("marketPromote",data[7]);  
            record.set("marketNews",data[8]);
            record.set("marketCoordinate",data[9]);  
            record.set("marketConsult",data[10]);
            record.set("marketReadiness",data[11]);  
            record.set("placeClean",data[12]);
            record.set("placePolite",data[13]);  
            record.set("placeMaintain",data[14]);
            record.set("placeAround",data[15]); 
            // Indexes 16 to 19 hold comment texts and 20 to 22 their scores; userID comes last.
            record.set("comment",data[16]); 
            record.set("commentService",data[17]); 
            record.set("commentClean",data[18]); 
            record.set("commentOther",data[19]); 
            record.set("commentServiceScore",data[20]); 
            record.set("commentCleanScore",data[21]); 
            record.set("commentOtherScore",data[22]); 
            record.set("userID",data[23]);
        return record;
    }  
    
   
    
    
}
