/*
 * Static helpers that call remote services through PublicRte.getResult, each naming a service
 * host, a remote class and an argument array, and turning a nonzero Result status into an
 * Exception whose message is the result value. Some methods write a rendered Mview to a text file
 * on the branch's server or read a file back and show it on screen; others save or update control
 * records, or fetch a PDF name and preview that file. The saveToCtrlPremFile overloads share the
 * static linker field: a true return means linker now holds the second element of the remote
 * result, so callers read it only after such a return.
 */
package utility.bpc.certificate;

import java.util.Vector;

import layout.bean.collection.PolicyTaxBean;

import manit.M;
import manit.MasicInputStream;
import manit.MasicOutputStream;
import manit.Mfile;
import manit.MprintDot;
import manit.Mscreen;
import manit.Mview;
import manit.rte.Result;

import utility.insuredocument.Pfile;
import utility.printtax.SendEmailClient;
import utility.printtax.TaxService;
import utility.rteutility.PublicRte;
import utility.service.EserviceUtility;

public class PremSave {
    /**
     * Asks the blbranch service for the linker of a project and service pair and returns the first
     * element of the returned Object array, cast to String.
     */
    public static String getLinker(String project, String service ) throws Exception{
        
        Result rs = PublicRte.getResult("blbranch","rte.bl.service.taxdeductible.BlRteGetLinker",new Object[]{ project,  service });
        System.out.println(" ------- >>> PremSave.getLinker :"+ rs.status());
        // A nonzero status is the failure signal, and the result value then carries the error
        // text, so it becomes the exception message.
        if(rs.status()!=0) throw new Exception(rs.value().toString());
        
        return (String) ((Object[]) rs.value())[0];
        
    }
    
    /**
     * Returns true whenever rendering completes; any failure in opening, rendering or closing
     * reaches the caller as an exception rather than a false return.
     */
    public static boolean savePrintTAX(String bch, Mview ma, String fileName) throws Exception{
        String Fname = fileName;
            System.out.println(" >>> fileName :"+ Fname);
            Mfile mf = null;
            // The target is the file name plus ".txt@" plus the server that TaxService gives for
            // the branch, so a name "A1" and a server "srv" give "A1.txt@srv".
            MasicOutputStream stream = new MasicOutputStream(Fname + ".txt@"+ TaxService.getAppserver(bch));
            System.out.println(" .. file MasicOutStream ... ");
            try {
            mf = new Mfile(stream);
            System.out.println(" ----- >> savePrintTAX 1 ");
            mf.render(ma);
            System.out.println(" ----- >> savePrintTAX 2 ");
            } finally {
            // Closing in finally releases the stream even when render throws.
            stream.close();
            }
            System.out.println(" ----- >> savePrintTAX 3 ");
        return true;
    }
    
    /**
     * Loads the file's content into a new Mview with Pfile.addContent and renders every page, from
     * 0 to getPageCount() - 1, on a screen with no printer set.
     */
    public static void previewPrintTAX(String fileName) throws Exception{
        System.out.println(" --- >> inner preview fileName : "+ fileName);
        Mview Ma = new Mview();
        Pfile.addContent(Ma, new MasicInputStream(fileName));
        Mscreen screen=new Mscreen("");
        MprintDot pr=new MprintDot("epson");
        screen.setPrinter(null);
        pr.setPageSize(8.5,11);
        screen.render(Ma,0, Ma.getPageCount()-1);
        System.out.println(" --- >> End Preview ");
    }
     
    
    /**
     * Holds the linker from the most recent successful saveToCtrlPremFile call; a false return
     * leaves the earlier value in place.
     */
    public static String linker=M.setlen("0",14);
    /**
     * Sends the eleven fields to BlRteSavePremCtrl on blbranch; the array puts deType before Code,
     * the reverse of the parameter order, and the remote side reads them by position.
     */
    public static boolean saveToCtrlPremFile(String deCode, String postName, String Code   , String  deType, String  deleteType, String  officeName, String  personName, String password
         , String target,  String department, String  assistName ) throws Exception{
            Result rs = PublicRte.getResult("blbranch", "rte.bl.service.taxdeductible.BlRteSavePremCtrl"
                                                   , new Object[]{deCode, postName,deType , Code   , deleteType, officeName, personName, password
                                                           , target , department , assistName 
                                                 });
            System.out.println(" -------- >>> PremSave.saveToCtrlPremFile : "+ rs.status());
            if (rs.status() != 0) {
                throw new Exception(rs.value().toString());
            }
            Object[] oRes = (Object[]) rs.value();
            // oRes[0] must be a Boolean, and only when it is true is oRes[1] read and kept as the
            // new linker.
            if ( ((Boolean) oRes[0]).booleanValue()){
                linker = oRes[1].toString();
                return true;
            }
        return false;
     }
 
    /**
     * Works like the eleven-field overload, but calls the certification BlRteSavePremCtrl and
     * appends the PolicyTaxBean and the linker Vector as the twelfth and thirteenth arguments.
     */
    public static boolean saveToCtrlPremFile(String deCode, String postName, String Code   , String  deType, String  deleteType, String  officeName, String  personName, String password
             , String target,  String department, String  assistName
             , PolicyTaxBean ptaxB, Vector linkerVc) throws Exception{
            
        System.out.println( "......................saveToCtrlPremFile" );
        
            Result rs = PublicRte.getResult("blbranch", "rte.bl.billingcollection.certification.BlRteSavePremCtrl"
                                                   , new Object[]{deCode, postName,deType , Code   , deleteType, officeName, personName, password
                                                           , target , department , assistName 
                                                            ,   ptaxB , linkerVc
                                                 });
            System.out.println(" -------- >>> PremSave.saveToCtrlPremFile New : "+ rs.status());
            if (rs.status() != 0) {
                throw new Exception(rs.value().toString());
            }
            Object[] oRes = (Object[]) rs.value();
            System.out.println( "....................Object [] oRes = ( Object [] )rs.value(); " );
            if ( ((Boolean) oRes[0]).booleanValue()){
                linker = oRes[1].toString();
                return true;
            }
        return false;
    }
    
    /**
     * Calls BlRteSavePremCtrl on blservice6 with the fixed value "F" in the fourth position, where
     * the first overload sends Code; the email flag is not part of the request.
     */
    public static boolean saveToCtrlPremFile(String deCode, String postName, String Code   , String  deType, String  deleteType, String  officeName, String  personName, String password
         , String target,  String department, String  assistName, boolean email ) throws Exception{
        System.out.println(" ------------------------------- >>> EOUOU ");  
      
            Result rs  = PublicRte.getResult("blservice6","rte.bl.service.taxdeductible.BlRteSavePremCtrl"
                                                   , new Object[]{deCode, postName,deType 
                                                   , "F"  ,   deleteType,             officeName,   personName,       password 
                                                   , target,                     department,  assistName 
                                                 });
            System.out.println(" -------- >>> PremSave.saveToCtrlPremFile : "+ rs.status());
            if (rs.status() != 0) {
                throw new Exception(rs.value().toString());
            }
            Object[] oRes = (Object[]) rs.value();
            if ( ((Boolean) oRes[0]).booleanValue()){
                linker = oRes[1].toString();
                return true;
            }
        return false;
     }
   
    
    /**
     * Hands objs to BlRteUpdateToPremCtrl unchanged as the argument array and returns the first
     * result element as a boolean; linker is not touched.
     */
    public static boolean updateTransToCtrlPremFile(Object[] objs) throws Exception{
        System.out.println(" -------- >>> updateTransToCtrlPremFile : Email " );
            Result rs  = PublicRte.getResult("blservice6","rte.bl.service.taxdeductible.BlRteUpdateToPremCtrl" , objs );
            System.out.println(" -------- >>> PremSave.saveToCtrlPremFile : "+ rs.status());
            if (rs.status() != 0) {
                throw new Exception(rs.value().toString());
            }
            if ( ((Boolean) ((Object[])rs.value())[0]).booleanValue()){ return true; }
        return false;
     }

    
    public static boolean previewTrans(String saleBranch, String target, String docNo, String docType) throws Exception{
        System.out.println( " ========= Preview FE : "+ target );
           
        // The remote call receives the caller's target as given, before the "E" rewrite below.
        Result rs  = PublicRte.getResult("blservice","rte.bl.service.taxdeductible.BlRteGetPDFFile",new Object[]{ saleBranch, target, docNo, docType});
            System.out.println(" -------- >>> PremSave.previewTans : "+ rs.status());
            if (rs.status() != 0) {
                throw new Exception(rs.value().toString());
            }
            String pdfName = ((Object[]) rs.value())[0].toString();
            System.out.println( " pdfName :"+ pdfName );
            // A target of "E" is passed to loadFileFromServer as "M"; all other values pass
            // through unchanged.
            if(target.equals("E")) target="M";
            System.out.println( " Before pdfPreview sentBy = "+ target );
            
               
            // The PDF named by the service is loaded from the server and shown; the method returns
            // true once this completes, and errors surface as exceptions.
            EserviceUtility.pdfPreview(SendEmailClient.loadFileFromServer("S", target, pdfName));
            
                System.out.println( " ========= EndPreview FE : "+ "" );
        return true;
    }   
    
}
