/*
 * Links underwriting screens to an external document-image web service. The two viewer methods
 * build the request "UW|user|tempRpNo|saleIllust|bookNo" and Base64-encode its UTF-8 bytes, then
 * URL-encode that text and open it as the param of a web page. The page host and the user are both
 * chosen from the prefix of the local address found by getMyIP. updateStatus sends a decision with
 * derived maturity data through DocumentImage.callUpdateStatus, and getMemo searches
 * work-in-progress documents for a memo number that matches bookNo.
 */
package utility.underwrite;

import insure.Insure;
import insure.PlanSpec;

import java.awt.Desktop;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.xml.bind.DatatypeConverter;

import layout.bean.cbranch.underwrite.NbapplicationBean;

import manit.M;
import manit.rte.Result;

import utility.claim.DocumentImage;
import utility.rteutility.PublicRte;

public class DocumentImage_Alfresco
{
    /**
     * Any failure here, whether in the address lookup, the encoding or the browser launch, is
     * caught and only printed, so the caller gets no result or exception.
     */
    public void getDocumentImageUNW(String tempRpNo, String saleIllust, String bookNo)
    {
        try {
            System.out.println("------------ getDocumentImageUNW ------------");
            System.out.println("tempRpNo : " + tempRpNo + ", saleIllust : " + saleIllust + ", bookNo : " + bookNo);
            String myIP = getMyIP();
            System.out.println("myIP : " + myIP);
            String user_name = getUserName(myIP);
            System.out.println("user_name : " + user_name);
            String myString = "UW|" + user_name + "|" + tempRpNo + "|" + saleIllust + "|" + bookNo;
            // Example: "UW|u|T1|S1|B1" becomes Base64 text, and URLEncoder then turns any "+", "/"
            // and "=" into %2B, %2F and %3D so the value stays one query parameter.
            String param = URLEncoder.encode(DatatypeConverter.printBase64Binary(myString.getBytes("UTF-8")), "UTF-8");
            System.out.println("encodedUrl " + param);
            openFirefox(myIP, param);
            System.out.println("FINISH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Looks up the application by policy number and opens the same viewer with only tempRpNo
     * filled in, giving a request like "UW|user|tempRp||".
     */
    public void getDocumentImageUNWByPolicyNo(String policyNo)
    {
        try {
            System.out.println("------------ getDocumentImageUNWByPolicyNo ------------");
            System.out.println("policyNo : " + policyNo);
            Result rte = PublicRte.getResult("blcunderwrite"
                , "rte.bl.underwrite.preunderwrite.SearchNbapplicationByPolicyNo"
                , policyNo);
            // A non-zero status becomes an exception that the catch below prints; a null bean
            // returns without opening anything.
            if (rte.status() != 0) {
                throw new Exception("Error SearchNbapplicationByPolicyNo : " + rte.value().toString());               
            }
            NbapplicationBean nbapp = (NbapplicationBean) rte.value();
            if (nbapp == null) {
                return;
            }
            String tempRpNo = nbapp.getTempRpNo();
            String saleIllust = "";
            String bookNo = "" ;
            
            String myIP = getMyIP();
            System.out.println("myIP : " + myIP);
            String user_name = getUserName(myIP);
            System.out.println("user_name : " + user_name);
            String myString = "UW|" + user_name + "|" + tempRpNo + "|" + saleIllust + "|" + bookNo;
            String param = URLEncoder.encode(DatatypeConverter.printBase64Binary(myString.getBytes("UTF-8")), "UTF-8");
            System.out.println("encodedUrl " + param);
            openFirefox(myIP, param);
            System.out.println("FINISH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns true only when the first response item, trimmed, equals "200"; an empty response
     * gives false. The thirteen items are read by position by callUpdateStatus, so their order
     * must not change.
     */
    public boolean updateStatus(String yymm, String appNo, String user_name, String tempRpNo, String saleIllust, String stamp_no, String effective_date, String sub_standard, String plan_code, String age, String birth_date, String decision) throws Exception
    {
        boolean flagSuccess = false;
        System.out.println("-yymm = " + yymm + ", appNo = " + appNo + ", userName = " + user_name + ", tempRpNo = " + tempRpNo + ", saleIllust = " + saleIllust + ", numberStamp = " + stamp_no + ", status = " + decision);
        System.out.println("--effectiveDate = " + effective_date + ", planCode = " + plan_code + ", age = " + age + ", birthDate = " + birth_date);

        String bookNo = "";
        String task = "Done";
        String reason = "";
        String taskStatus = "";
        String documentType = "";

        // The term in years is the plan's endowment year for the given age. The maturity date is
        // derived from that term together with the effective date and birth date.
        String year = PlanSpec.getPlan(plan_code).endowmentYear(age);
                
        String maturity_date = Insure.matureDate(effective_date, year, plan_code, birth_date);

        System.out.println("---data userName : " + user_name + ", tempRpNo : " + tempRpNo + ", saleIllust : " + saleIllust + ", bookNo : " + bookNo + ", action : " + task + ", remark : " + reason + ", status : " + decision + ", numberStamp : " + stamp_no + ", subStandard : " + sub_standard + ", effectiveDate : " + effective_date + ", period : " + year + ", endDate : " + maturity_date);

        ArrayList input = new ArrayList();
        input.add("UW"); // type_doc         
        input.add(user_name); // user_name    
        input.add(tempRpNo); // policy_number     
        input.add(saleIllust); // form_number   
        input.add(bookNo); // book_no         
        input.add(task); // task              
        input.add(reason); // reason          
        input.add(decision); // status  
        input.add(stamp_no); // memo_no      
        input.add(sub_standard); // sub_standard 
        input.add(effective_date); // policy_eff_date 
        // The maturity year goes in as an Integer from M.ctoi, while every other item is a String.
        input.add(M.ctoi(year)); // maturity_year 
        input.add(maturity_date); // maturity_date 

        DocumentImage docImg = new DocumentImage();
        System.out.println("---->>start callUpdateStatus");
        ArrayList response = docImg.callUpdateStatus(input);
        System.out.println("finish callUpdateStatus<<----");
        System.out.println("result = " + response.size());

        if (response.size() > 0) {
            System.out.println("code = " + response.get(0));
            if (response.get(0).toString().trim().compareTo("200") == 0) {
                flagSuccess = true;
            }
        } 
        if (response.size() > 1) {
            System.out.println("message = " + response.get(1));
        }
        
        return flagSuccess;
    }

    /**
     * Returns the full memo value whose characters 4 to 9 equal bookNo, both sides trimmed. It
     * returns an empty string when nothing matches or the service answers with a two-item list.
     */
    public String getMemo(String tempRpNo, String saleIllust, String bookNo) throws Exception
    {
        String memoNo = "";
        int isEqual = 0;
        Object response[] = new Object[0];
        ArrayList response2 = new ArrayList();
        DocumentImage docImg = new DocumentImage();

        response2 = docImg.callGetWIPDocuments(new String[]{
            "UW", tempRpNo, saleIllust, "", ""
        });

        // Any response size other than two is read as a full record, which needs at least eleven
        // items because items 7 and 10 are read.
        if (response2.size() == 2) {
            System.out.println("return docimg = " + response2.size());
        } else {
            System.out.println("tm rp : " + response2.get(7).toString());
            for (int i = 0; i < response2.size(); i++) {
                System.out.println("=> " + response2.get(i));
            }

            // Item 10 is a list of scan items. Only the first scan item is read, and its element 2
            // holds the document list.
            ArrayList len_df = (ArrayList) response2.get(10);

            System.out.println("=== scan_item  ===");
            Object[] getdf = (Object[]) len_df.get(0);
            for (int k = 0; k < getdf.length; k++) {
                System.out.println("=> " + getdf[k]);
            }

            ArrayList get_len = (ArrayList) getdf[2];
            System.out.println("Size : " + get_len.size());

            System.out.println("=== document_list ===");
            // Only documents whose element 3 equals "100203" are searched. Setting isEqual to 1
            // ends the outer, middle and inner loops after the first match.
            for (int i = 0; i < get_len.size() && isEqual == 0; i++) {
                Object[] gdf = (Object[]) get_len.get(i);
                System.out.println("IN : " + gdf[3]);
                if (gdf[3].equals("100203")) {
                    for (Object df : (ArrayList) gdf[5]) {
                        if (isEqual == 1) {
                            break;
                        }
                        Object[] page = (Object[]) df;
                        // The value is always taken from page[3], so substring(4, 10) needs at
                        // least ten characters. Example: "ABCD123456XY" yields "123456", which is
                        // compared with bookNo.
                        for (Object delarr : page) {
                            if (delarr.equals("Memo_TR")) {
                                System.out.println("Memo_TR > " + page[3]);
                            }
                            if (delarr.equals("Memo_No")) {
                                System.out.println("Memo_No > " + page[3]);
                                String getMemoNo = ((String) page[3]).substring(4, 10);
                                System.out.println("memoNo - " + getMemoNo + ", bookNo - " + bookNo);
                                if (getMemoNo.trim().equals(bookNo.trim())) {
                                    memoNo = (String) page[3];
                                    isEqual = 1;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }
        return memoNo;
    }
    
    /**
     * The link starts at the default host, and each matching prefix replaces it; an address that
     * matches no prefix keeps the default. On Linux-like systems a shell runs the browser command
     * with the quoted link. On Windows, Desktop.browse opens the link in the default browser. Any
     * other OS name opens nothing.
     */
    public void openFirefox(String myIP, String param) throws Exception
    {
        String link = "http://sit-ecmws.example:8280/alfresco/s/company/main?param=" + param;
        
        if (myIP.startsWith("206")) {
            System.out.println("Open Firefox at DEV");
            link = "http://sit-ecmws.example:8280/alfresco/s/company/main?param=" + param;
        }
        if (myIP.startsWith("10.102.63")) {
            System.out.println("Open Firefox at SIT");
            link = "http://sit-ecmws.example:8280/alfresco/s/company/main?param=" + param;
        }
        if (myIP.startsWith("208")) {
            System.out.println("Open Firefox at UAT");
            link = "http://uat-ecmws.example:80/alfresco/s/company/main?param=" + param;
        }
        if (myIP.startsWith("129")) {
            System.out.println("Open Firefox at Prod");
            link = "http://ecmws.example:80/alfresco/s/company/main?param=" + param;
        }
        
        String os = System.getProperty("os.name").toLowerCase();
        Runtime rt = Runtime.getRuntime();
        int i;
        System.out.println("os = " + os);
        if (os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0) {
            String[] browsers = { "firefox" };       
            StringBuffer cmd = new StringBuffer();
            for (i = 0; i < browsers.length; i++) {
                // With a single entry no "||" is added. With more entries the shell would try each
                // one in turn until one succeeds.
                cmd.append((i == 0 ? "" : " || ") + browsers[i] + " \"" + link + "\"");
            }
            rt.exec(new String[]
            {
                "sh", "-c", cmd.toString()
            });
        } else if (os.indexOf("win") >= 0) {
            Desktop desktop = Desktop.getDesktop();
            desktop.browse(new URI(link));
        }        
    }
    
    /**
     * Returns an empty string when no interface name starts with "eth" or such interfaces have no
     * addresses.
     */
    String getMyIP() throws Exception
    {
        String myIP = "";
        int i;
        Enumeration e = NetworkInterface.getNetworkInterfaces();
        while (e.hasMoreElements()) {
            NetworkInterface n = (NetworkInterface) e.nextElement();
            // Only interfaces named eth* are read.
            if (n.getName().startsWith("eth")) {
                System.out.println("Net interface: " + n.getName() + " - " + n.getDisplayName());
                Enumeration ee = n.getInetAddresses();
                // The counter restarts for each interface, so a later interface replaces the value
                // only through its second address.
                i = 0;
                while (ee.hasMoreElements()) {
                    InetAddress i1 = (InetAddress) ee.nextElement();
                    System.out.println("IP address: " + i1.getHostAddress());
                    // the second address of the interface is taken, or the first while none is set
                    if (i == 1 || myIP.equals("")) {
                        myIP = i1.getHostAddress();
                        System.out.println("myIP " + myIP);
                    }
                    i++;
                }
                System.out.println();
            }
        }
        return myIP;
    }

    /**
     * The first two prefixes use a fixed user name and the last two use M.userName. An address
     * that matches no prefix leaves the user field of the request empty.
     */
    String getUserName(String myIP) throws Exception
    {
        String user_name = "";
        if (myIP.startsWith("206")) { // DEV
            user_name = "testuser";
            System.out.println("user " + user_name);
        }
        if (myIP.startsWith("10.102.63")) { // SIT
            user_name = "testuser";
            System.out.println("user " + user_name);
        }
        if (myIP.startsWith("208")) { // UAT
            user_name = M.userName();
            System.out.println("user " + user_name);
        }
        if (myIP.startsWith("129")) { // PROD
            user_name = M.userName();
            System.out.println("user " + user_name);
        }
        return user_name;
    }
    
}
