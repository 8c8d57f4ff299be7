/*
 * Holds server and rte class names for questionnaire service searches and maps a positional string
 * array onto an Rqservice record.
 */
package utility.braadmin;

import layout.braadmin.Rqservice;

public class QServiceInfo {
   public static String SEARCH_SERVER = ("searchbraadmin");
    public static String BL_SERVER = "blbraadmin";
    public static String CLASS_SEARCH = "rte.search.braadmin.SearchQService";  
        
    
    
    /**
     * Copies data[0] to data[30] into the record's named fields in a fixed order, so the array
     * must follow exactly this order. It must hold at least 31 entries or an
     * ArrayIndexOutOfBoundsException is thrown, and later entries are ignored. Values are stored
     * as given, with no trimming.
     */
    public static Rqservice getRecord(String[] data){
        Rqservice record = new Rqservice();
            record.set("qNo",data[0]);
            record.set("qDate",data[1]);  
            record.set("branchCode",data[2]);
            record.set("customerType",data[3]);  
            record.set("premium",data[4]);
            record.set("mature",data[5]);  
            record.set("claim",data[6]);
            record.set("other",data[7]);  
            record.set("employeeID",data[8]);
            record.set("counterNo",data[9]);  
            record.set("serviceGreet",data[10]);
            record.set("serviceManner",data[11]);
            record.set("serviceCorrect",data[12]);
            record.set("serviceSatisfy",data[13]); 
            record.set("systemQueue",data[14]); 
            record.set("SystemSpeed",data[15]); 
            record.set("systemCorrect",data[16]); 
            record.set("systemAdvertise",data[17]); 
            record.set("systemAnswer",data[18]); 
            record.set("placeClean",data[19]); 
            record.set("placeConvenient",data[20]); 
            record.set("placeCool",data[21]); 
            record.set("placeImpress",data[22]); 
            // Indexes 23 to 26 hold comment texts, 27 to 29 their scores and 30 the user ID; the
            // block matches QDisciplineInfo shifted by seven positions.
            record.set("comment",data[23]); 
            record.set("commentService",data[24]); 
            record.set("commentClean",data[25]); 
            record.set("commentOther",data[26]); 
            record.set("commentServiceScore",data[27]); 
            record.set("commentCleanScore",data[28]); 
            record.set("commentOtherScore",data[29]); 
            record.set("userID",data[30]);
        return record;
    }      
    
    
}
