/*
 * Collects the log records kept for one policy and one master file number from a start date
 * onward. searchLogFile first resolves filenameNo to a master file name through
 * filename@mstlogfile and maps that name to its log file with logFileName. It then walks the
 * control log backwards from the policy's newest entry and, for each entry with a matching file
 * number, adds the referenced log records to the result. A failed lookup returns an empty Vector
 * rather than throwing.
 */
package utility.claim;

import java.util.Vector;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 *   MasterForSearchAndBl
 */
public class MasterForSearchAndBl {
    static final long serialVersionUID = 25550720001L;

    public MasterForSearchAndBl() {
    }

    public Vector searchLogFile(String policyType,
                                        String policyNo,
                              String startDate,
                              String endDate,
                              String filenameNo
                              ) throws Exception {
         Vector vResult = new Vector();
         Mrecord file  = CFile.opens("filename@mstlogfile");
         // An unknown file number gives an empty result instead of an exception.
         if(!file.equal(filenameNo)){
             System.out.println("MasterForSearchAndBl.process() fnFile.equal="
                         + filenameNo+" error="+file.lastError());
             file.close();
             return vResult;
         }
         file.close();

         // For example, "rider@mstpolicy" maps to "logrider@mstlogfile". Any name outside the four
         // known masters gives an empty name, and the check below then returns an empty result.
         String logFileName = logFileName(file.get("filename"));
         System.out.println("MasterForSearchAndBl.process() fnFile.fileName="
                     + file.get("filename")+" logFileName="+logFileName);
         if(logFileName.trim().length()==0) return vResult;

         Mrecord file1 = CFile.opens(logFileName);
         Mrecord file2  = CFile.opens("controlmasterlog@mstlogfile");

         // walk the control log backwards from the newest entry of this policy
         String key = policyType + policyNo
                 + "999999999999999999";
         // Stepping back one entry from just past this policy's keys starts at its highest key. If
         // nothing lies past the key, the walk starts at the last entry of the control log.
         boolean result =file2.great(key);
         if(result) result = file2.previous();
         else result = file2.last();
         // The walk stops at the first control entry that belongs to another policy or whose
         // changeDate sorts before startDate as a string. Both dates must therefore share one
         // fixed-width format for that comparison to follow time order.
         while( result
                && policyType.compareTo(file2.get("policyType")) == 0
                && policyNo.compareTo(file2.get("policyNo")) == 0

                && startDate.compareTo(file2.get("changeDate")) <= 0){

             if(filenameNo.compareTo(file2.get("filenameNo")) == 0){

                 // For file number 004, one control entry can match several consecutive log
                 // records with the same logID, and each of them is added. Any other number takes
                 // at most one record, through an exact lookup.
                 if(filenameNo.compareTo("004") == 0){

                     result = file1.great(file2.get("logID"));
                     while (result
                            && file1.get("logID").compareTo(file2.get("logID")) == 0
                      ){
                         System.out.println("MasterForSearchAndBl.process() file.logID="+file2.get("logID")
                                 +" file.changeDate="+file2.get("changeDate")
                                 +" file.userID="+file2.get("userID"));
                        // Results come out newest control entry first, because the control log is
                        // read backwards.
                        vResult.addElement(file1.copy());
                        result = file1.next();
                     }

                  }else{
                     if(file1.equal(file2.get("logID"))){
                         System.out.println("MasterForSearchAndBl.process() file.logID="+file2.get("logID")
                                 +" file.changeDate="+file2.get("changeDate")
                                 +" file.userID="+file2.get("userID"));
                         vResult.addElement(file1.copy());
                     }
                 }
             }
             result = file2.previous();
        }

        file2.close();
        file1.close();

        return vResult;
    }

    /**
     * Maps a master file name to the name of its log file.
     *
     *@param  fileName  master file name
     *@return           log file name, or empty if there is none
     */
    private String logFileName(final String fileName) {
        if ( fileName.compareTo("ordmast@mstpolicy") == 0 ){
            return "logordmast@mstlogfile";
        }else if ( fileName.compareTo("whlmast@mstpolicy") == 0 ){
            return "logwhlmast@mstlogfile";
        }else if ( fileName.compareTo("indmast@mstpolicy") == 0 ){
            return "logindmast@mstlogfile";
        }else if ( fileName.compareTo("rider@mstpolicy") == 0 ){
            return "logrider@mstlogfile";
        }else
           return ""; //error
    }

}
