/*
 * Client-side helpers for the e-service mail and fax features: remote service calls through
 * PublicRte record sent mail, look up addresses and send mail with attachments, while
 * MasicInputStream and MasicOutputStream move files between the local /tmp directory and the
 * application server. Attachments are always read from /tmp by bare file name, so callers must
 * place files there before sending or uploading. Each remote call checks Result.status() and
 * throws an Exception carrying Result.value() as its message when the status is non-zero. The
 * history methods fill a keyed TempMasicFile through LoadFile.executeFileMaker and return it as an
 * Mrecord.
 */
package utility.printtax;

import branch.bucket.LoadFile;
import branch.bucket.TempMasicFile;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

import manit.M;
import manit.MasicInputStream;
import manit.MasicOutputStream;
import manit.Mrecord;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SendEmailClient {
        
    /**
     * Passed to PublicRte.setRemote before most calls and, as "true" or "false", to the history
     * loaders.
     */
    private static boolean remote = false ;
    private static String appServer = "serviceapp";


    public static Vector getEmailAddress(String jobOid) throws Exception {   
        PublicRte.setRemote(remote) ;
        Result r = PublicRte.getResult("blservice6",
                "rte.bl.service.eservice.RteGetEmailAddress",
                new Object [] { jobOid });
        if (r.status()!= 0)
            throw new Exception((String)r.value());             
        // On success the value is cast to Vector, so the service must return one.
        return (Vector) r.value();       
    }
    
    
    public static void saveSendEmail(
        String referenceNo,
        String ibCode ,
        String agentCode ,
        String fromFaxNo ,
        String toEmail ,
        String transactionType ,
        String pageCount ,
        String sentDate ,
        String sentTime ,
        String success,
        String fileType ,
        String fileName
        ) throws Exception {

        PublicRte.setRemote(remote) ;
        Result r = PublicRte.getResult("blservice6",
                "rte.bl.service.eservice.RteSaveSendEmail",
                new Object [] { referenceNo,
                ibCode,agentCode,fromFaxNo,toEmail
                ,transactionType,pageCount,sentDate,sentTime,success ,fileType,fileName
        }); 

        if (r.status()!= 0)
            throw new Exception((String)r.value());   
    }

    
    /**
     * Sends one attachment: subject, file name and file bytes go in three parallel Vectors that
     * the service reads by matching index.
     */
    public static void startSendEmail(String serviceName
        ,String loginName
        ,String password
        ,String subject
        ,String fileName )
        throws Exception {
        
        Vector vFileName= new Vector() ;
        Vector vAttFileName = new Vector();
        Vector vAttFileObject =  new Vector() ;
        vFileName.addElement(subject) ;
        vAttFileName.addElement(fileName) ;
        vAttFileObject.addElement (getContentOfFile(fileName)) ;
        
        PublicRte.setRemote(remote) ;
        Result r = PublicRte.getResult("mailservice",
                "rte.bl.service.eservice.RteSendEmail",
                new Object [] {
                serviceName ,       //  service name
                loginName   ,       //  login Name
                password ,          // password
                vFileName,          //  subject of email
                vAttFileName ,      //  fileName of attach file
                vAttFileObject      //  content of attach file
                }); 
        if (r.status()!= 0)
            throw new Exception((String)r.value());  
    }  
    
     public static void startSendEmail(String serviceName
        ,String loginName
        ,String password

        ,String subject
        ,Vector vAttFileName)
        throws Exception {
        
        Vector vFileName= new Vector() ;
        Vector vAttFileObject =  new Vector() ;
        vFileName.addElement(subject) ;
 
        // Contents are loaded in the same order as the names, keeping index i of both vectors
        // paired. A name missing from /tmp throws before any remote call.
        for (int i = 0; i < vAttFileName.size(); i++) 
            vAttFileObject.addElement (getContentOfFile((String)vAttFileName.elementAt(i))) ;
        
        // This overload passes true instead of the class's remote flag.
        PublicRte.setRemote(true) ;
        Result r = PublicRte.getResult("mailservice",
                "rte.bl.service.eservice.RteSendEmail",
                new Object [] {
                serviceName ,       //  service name
                loginName   ,       //  login Name
                password ,          // password
                vFileName,          //  subject of email
                vAttFileName ,      //  fileName of attach file
                vAttFileObject      //  content of attach file
                }); 
        if (r.status()!= 0)
            throw new Exception((String)r.value());  
    }  
    

    public static void saveFileToServer(String oid ,String type ,Vector vFile) throws Exception {
       oid =  oid.toLowerCase();
       String  path ;
       if(type.charAt(0) == 'M') {
            path = oid + "em";
       }else {
            path = oid + "fx";
       }
       for (int i = 0;i<vFile.size(); i++) {
            MasicOutputStream mos = new MasicOutputStream(path + (String) vFile.elementAt(i) + "@" + appServer);
            // The finally block closes each stream even if reading /tmp or writing fails, and a
            // failure stops the remaining uploads.
            try {
                mos.write(getContentOfFile((String)vFile.elementAt(i)));
            } finally {
                mos.close();
            }
       }

    }

    /**
     * Reverses saveFileToServer's naming, so the same oid, type and file name must be given. It
     * copies the server file into /tmp under the same name and returns that local path.
     */
    public static String loadFileFromServer(String oid ,String type ,String file) throws Exception {
      oid =  oid.toLowerCase();
       String  path ;
       if(type.charAt(0) == 'M') {
            path = oid + "em";
       }else {
            path = oid + "fx";
       }
       MasicInputStream mis = new MasicInputStream(path + file + "@" + appServer);
       try {
          // The buffer is sized by available(), and a read returning fewer bytes throws before
          // anything is written.
          byte [] b = new byte [mis.available()];
          FileOutputStream fos = new FileOutputStream("/tmp/" + file);
          try {
             if (mis.read(b) != b.length)
                throw new Exception(M.stou("\u00be\u00ba\u00bb\u00d1\u00ad\u00cb\u00d2\u00e3\u00b9\u00a1\u00d2\u00c3 load file \u00a8\u00d2\u00a1 server"));
             fos.write(b);
          } finally {
             fos.close();
          }
       } finally {
          mis.close();
       }
       return "/tmp/" + file;
    }

    /**
     * Reads /tmp/<fileName> into a buffer sized by available() with a single read.
     */
    public static byte[] getContentOfFile(String fileName) throws Exception {
        String fullFileName = "/tmp/" + fileName ;
        FileInputStream fis = new FileInputStream(fullFileName);
        byte[] buffer = new byte[fis.available()];
        fis.read(buffer);
        fis.close();
        return buffer ;
    }
    
    /**
     * Splits at the first dot, so "a.b.pdf" gives {"a", "b.pdf"}. A name without a dot makes
     * indexOf return -1 and substring throw.
     */
    private static String[] splitFilename (String fileName) throws Exception {
            int dot = fileName.indexOf(".");
            String [] a = new String[2];
            a[0] = fileName.substring(0, dot);
            a[1] = fileName.substring(dot + 1);
            return a;
    }
    
    public static Mrecord getHistoryOfFaxOut(String begin , String end)
    throws Exception {
        
        // Field names and widths are parallel arrays and must keep the same length and order.
        String[] header = { "referenceNo","sentDate","sentTime","fromfaxNo"
        ,"toFaxNo","pageCount","sentStatus","fileType","fileName","userID" };
        int[] size = {30,8,6,10,10,2,1,1,34,7 };
        TempMasicFile result =  new TempMasicFile(appServer,header,size);
        // Records are keyed on send date then time, so the returned file is ordered by when each
        // fax was sent.
        result.keyField (true, true, new String[] { "sentDate", "sentTime"});
        result.buildTemp();
        
        // This local hides the static field; the field's value is converted to the string the
        // loader expects.
        String remote = "false"; 
        if(getRemote()) remote = "true";
        
        LoadFile.executeFileMaker(remote
        ,"rte.bl.service.eservice.SearchHistoryOfSendFax"
        ,new String [] { begin,end }
        , result );
        
        // An empty result throws rather than returning an empty file, so callers must handle the
        // exception for a period with no records.
        if (result.fileSize() == 0)
            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00b7\u00d5\u00e8\u00c3\u00d0\u00ba\u00d8"));
        System.out.println("temp----------size------------"+result.fileSize());
        return result ;
    }


    public static Mrecord getHistoryOfSendEmail(String begin ,String end)
    throws Exception {
        String[] header = { "referenceNo","sentDate","sentTime","toEmail"
        ,"pageCount","sentStatus","fileType","fileName","userID" };
        int[] size = {30,8,6,50,2,1,1,34,7 };
        TempMasicFile result =  new TempMasicFile(appServer,header,size);
        result.keyField (true, true, new String[] { "sentDate", "sentTime"});
        // A second key on reference number, date and time is defined alongside the date-time key
        // used for fax history.
        result.keyField (false, false, new String[] { "referenceNo","sentDate", "sentTime"});
        result.buildTemp();
        
        String remote = "false"; 
        if(getRemote()) remote = "true";
        
        LoadFile.executeFileMaker(remote 
        ,"rte.bl.service.eservice.SearchHistoryOfSendEmail"
        ,new String [] { begin,end }
        , result );
        
        if (result.fileSize() == 0)
            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00b7\u00d5\u00e8\u00c3\u00d0\u00ba\u00d8"));
        System.out.println("temp----------size------------"+result.fileSize());
        return result ;
    }

    public static boolean getRemote() {
        return remote ;
    }
}
