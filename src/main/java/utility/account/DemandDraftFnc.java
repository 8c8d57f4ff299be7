/*
 * Exports the rows of an XTempList to a fixed-width text file, all inside the four-argument
 * constructor. For each row it writes one header record, built from row fields and the class
 * constants and padded or cut to set widths. It then writes a detail block fetched from PCM
 * through printDetailDemandDraft and claimPullPaymentPrintDetail. increName makes the output name
 * unique before the stream opens. Any failure closes the stream and is rethrown, and dialogs
 * report the chosen file name.
 */
package utility.account;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JOptionPane;

import manit.M;

import utility.cfile.XTempList;
import utility.claim.PCM;
import utility.support.Translator;

public class DemandDraftFnc {
    public static final String TXN = "TXN";
    public static final String PAYER_NAME = "Acme Corp";
    public static final String PAY_CURRENCY = "THB";
    public static final String TL_ACCOUNT_NO = "00000000000";
    public static final String DELIVERY_METHOD = "RT";
    public static final String PICKUP_LOCATION = "PHAHONYOTHIN";
    public static final String CHARGE_ON = "OUR";
    public static final String TRANSACTION_TYPE = "DDP";
    public static final String END = "END";

    /**
     * Always throws, so an instance can only come from the exporting constructor.
     */
    public DemandDraftFnc() throws Exception {
        throw new Exception("DemandDraftFnc No Constructor");
    }
    
    /**
     * persFolderPathName is joined to the name with no separator, so it must end with one. mkdir
     * creates only the last folder level.
     */
    public DemandDraftFnc(XTempList xtl,String persFolderPathName,String dataName,String dataNameExt) throws Exception
    {
        FileOutputStream f_out = null;
        String persFullPathName     = "";        
        try
        {
            File fp = new File(persFolderPathName);            
            if(!fp.exists()) { fp.mkdir(); }
            
            persFullPathName = persFolderPathName + dataName + dataNameExt;
            if(new File(persFullPathName).exists())
            {
                // An existing file is never overwritten: increName picks the first free numbered
                // name, and a dialog shows the new path.
                dataName = increName(persFolderPathName,dataName,dataNameExt);
                persFullPathName = persFolderPathName + dataName + dataNameExt;
                JOptionPane.showMessageDialog(null,M.stou("File is Exists, System generate a new file : "+persFullPathName));
            }
            
            f_out = new FileOutputStream(persFullPathName);
            // The check runs after the stream is opened, so the file already exists when an empty
            // list throws; the catch below closes the stream.
            if(xtl.getRecords().size() == 0) throw new Exception("DemandDraftFnc No File Size");
            
            String invLine              = "";
            String invLineSav           = "";
            String invLineLst           = "";
            
            // first() and next() move the list's current-row cursor, which each get call reads
            // from; the loop ends when next() returns false.
            for(boolean bRtn = xtl.first();bRtn;bRtn = xtl.next())
            {
                // eff_date is reordered to day, month, year, with M.subnum applied to the year;
                // the same eight characters fill both date fields of the record.
                String lnChqByOrderOfDD = getDDMMYYYY(xtl.get("eff_date"));
                String defaultBlank = "";
                // fillBlank cuts or pads each field to its width, except amount, which uses
                // M.setlen with width 14. Every field's position in the line depends on this exact
                // order of widths, and the record ends with CRLF.
                invLine = fillBlank(TXN,3)+fillBlank(PAYER_NAME,120)+fillBlank(xtl.get("cus_name"),130)+fillBlank(defaultBlank,40)+
                          fillBlank(xtl.get("cus_addr1"),40)+fillBlank(xtl.get("cus_addr2"),40)+fillBlank(defaultBlank,40)+fillBlank(defaultBlank,40)+
                          fillBlank(defaultBlank,10)+fillBlank(xtl.get("cur_ref"),16)+fillBlank(lnChqByOrderOfDD,8)+fillBlank(lnChqByOrderOfDD,8)+
                          fillBlank(PAY_CURRENCY,3)+fillBlank(defaultBlank,15)+fillBlank(defaultBlank,15)+fillBlank(defaultBlank,20)+
                          fillBlank(TL_ACCOUNT_NO,20)+M.setlen(xtl.get("amount"),14)+fillBlank(defaultBlank,16)+fillBlank(defaultBlank,20)+
                          fillBlank(defaultBlank,2)+fillBlank(defaultBlank,2)+fillBlank(DELIVERY_METHOD,2)+fillBlank(PICKUP_LOCATION,20)+
                          fillBlank(defaultBlank,5)+fillBlank(defaultBlank,50)+fillBlank(defaultBlank,50)+fillBlank(defaultBlank,50)+
                          fillBlank(CHARGE_ON,13)+fillBlank(TRANSACTION_TYPE,3)+fillBlank(defaultBlank,5)+fillBlank(defaultBlank,4)+
                          fillBlank(defaultBlank,30)+fillBlank(defaultBlank,105)+fillBlank(defaultBlank,70)+fillBlank(defaultBlank,40)+
                          fillBlank(defaultBlank,40)+fillBlank(defaultBlank,40)+fillBlank(defaultBlank,40)+fillBlank(defaultBlank,16)+
                          fillBlank(defaultBlank,7)+fillBlank(defaultBlank,2)+fillBlank(defaultBlank,15)+fillBlank(defaultBlank,16)+
                          fillBlank(defaultBlank,10)+fillBlank(defaultBlank,100)+fillBlank(defaultBlank,16)+fillBlank(defaultBlank,17)+
                          fillBlank(defaultBlank,10)+fillBlank(defaultBlank,100)+fillBlank(defaultBlank,10)+fillBlank(defaultBlank,100)+
                          fillBlank(defaultBlank,20)+fillBlank(defaultBlank,100)+fillBlank(defaultBlank,130)+fillBlank(defaultBlank,20)+
                          fillBlank(defaultBlank,100)+fillBlank(defaultBlank,130)+fillBlank(defaultBlank,20)+fillBlank(defaultBlank,100)+
                          fillBlank(defaultBlank,130)+fillBlank(defaultBlank,15)+fillBlank(defaultBlank,8)+fillBlank(defaultBlank,8)+
                          fillBlank(defaultBlank,8)+fillBlank(defaultBlank,99)+fillBlank(END,3)+"\r\n";
                          
                f_out.write(M.utos(invLine));
                
                //Print Detail
                invLine =   printDetailDemandDraft(xtl.get("systemcode"),xtl.get("printdetail"));
                // The header is already written before this check, so a row without detail text
                // leaves its header line in the file when the exception is thrown.
                if(invLine.trim().equals(""))
                {
                   throw new Exception(M.stou("\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01 API  CLAIM "));
                }
                
                System.out.println("invLine invLine invLine = "+invLine);
                System.out.println("invLine invLine length = "+invLine.length());
                System.out.println("f_out f_out f_out = "+f_out);
                
                f_out.write(M.utos(invLine)); 
            }///EndFor
            
            f_out.close();
            // Nulling f_out after the close keeps the catch from closing it a second time.
            f_out = null;
            JOptionPane.showMessageDialog(null, M.stou("Exported Demand Draft File : "+persFullPathName));
            
        }//EndTry
        catch(Exception e)
        {
           // Close errors are swallowed, so the exception that is rethrown is the original one.
           if(f_out != null) { try { f_out.close(); } catch(Exception ce) { } }
           throw e;
        }        
    }//EndConsMethod
    
    /**
     * Values longer than len are cut to len; shorter ones go to Translator.padding with a space. A
     * null value throws.
     */
    public String fillBlank(String data,int len)
    {
        if(data.length()>len) return data.substring(0,len);
        return Translator.padding(len,data,' ');
    }  
    
    /**
     * Same as fillBlank but pads with paddingR; truncating first keeps paddingR inside its array.
     */
    public String fillBlankR(String data,int len)
    {
        if(data.length()>len) return data.substring(0,len);
        return paddingR(len,data,' ');
    }
    
    /**
     * Fills the first len minus data-length slots with padder and copies data after them, so len 5
     * and "ab" give "   ab". Data longer than len would index past the array, so callers must
     * truncate first.
     */
    public String paddingR(int len,String data,char padder)
    {
        char[] paddinArray = new char[len];
        int k=0, i=0;
        for(i=0; i<len && i < len - data.length(); i++)
           paddinArray[i] = padder;
        for(k=0; k < data.length(); i++,k++)
           paddinArray[i] = data.charAt(k);
        return new String(paddinArray);
    }
    
    /**
     * Expects yyyyMMdd and returns the day, the month, then the M.subnum result for the year.
     * "25610831" gives "31", "08", then M.subnum("2561","543",0).
     */
    public String getDDMMYYYY(String YYYYMMDD)
    {
        String ddmmyyyy = "";
        ddmmyyyy = YYYYMMDD.substring(6)+YYYYMMDD.substring(4,6)+M.subnum(YYYYMMDD.substring(0,4),"543",0);
        return ddmmyyyy;
    }
    
    /**
     * ck_lenz keeps the original name length, so each attempt replaces the suffix instead of
     * stacking it. "Data" becomes "Data(1)", then "Data(2)", until no file with that name and
     * extension exists.
     */
    public String increName(String persFolderPathName,String dataName,String dataNameExt)
    {
        int ck_inc = 0;
        int ck_lenz= dataName.length();
        String persFullPathName = persFolderPathName + dataName + dataNameExt;
        while(new File(persFullPathName).exists())
        {
            dataName = dataName.substring(0,ck_lenz) + "(" + ++ck_inc + ")";
            persFullPathName = persFolderPathName + dataName + dataNameExt;
        }
        return dataName;
    }
    
    
    /**
     * Only system code "001" produces detail text. For that code the detail needs at least four
     * parts, mapped in order to Section, PenNo, BeDate and DrCode, and fewer parts throw
     * ArrayIndexOutOfBoundsException. Any other code returns an empty string, which the
     * constructor rejects.
     */
    public String printDetailDemandDraft(String systemCode, String printDetail) throws Exception
    {
       // split takes a regex, hence the escaped underscore; trailing empty parts are dropped, so
       // "A_B_C_" yields three parts.
       String[] param = printDetail.split("\\_");  
       
       if(systemCode.equals("001"))
       {
           //Claim
           System.out.println("params[0] = "+param[0]+": [1] = "+param[1]+": [2] = "+param[2]+": [3] = "+param[3]);
           return claimPullPaymentPrintDetail(param[0], param[1], param[2], param[3]);
       }
       return "";
    }
     

    /**
     * Delegates to PCM.printChequeDeatail. Any failure is replaced by a new exception whose
     * message carries Section, PenNo and the original message; the original is not attached as a
     * cause.
     */
    public String claimPullPaymentPrintDetail(String Section, String PenNo, String BeDate, String DrCode) throws Exception
    {
        String InvLine = "";
        try
        {
          InvLine =  PCM.printChequeDeatail(Section,PenNo,BeDate,DrCode);
        }
        catch(Exception e)
        {
          System.out.println("claimPullPaymentPrintDetail error : "+e.getMessage());
          throw new Exception(M.stou(" :: Call API  CLAIM ::  \n Class : PCM \n Method : printChequeDeatail \n  SectioNoredrNo : "+Section+PenNo+" \n Error : "+e.getMessage()+"\n TextFile \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e44\u0e14\u0e49 \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e21\u0e48\u0e04\u0e23\u0e1a\u0e16\u0e49\u0e27\u0e19"));        
        }
        return InvLine;         
    }

    
    /**
     * Builds a two-row sample list keyed on "no", with both rows holding the same values, runs the
     * export into a fixed folder and prints any failure.
     */
    public static void main(String[] argv)
    {
        String persFolderPathName = "/home/account/Desktop/";
        String dataName           = "TlTestDemandDraft";
        String dataNameExt        = ".txt";
        XTempList xtl             = null;
        String[] fields          = {"no","cus_name","amount","cur_ref","eff_date","cus_addr1","cus_addr2","cus_addr3","cus_addr4","systemcode","printdetail"};
        int[]    xsize           = {6,130,15,16,8,40,40,40,40,3,100};
        String[] idxs            = {"no"};

        xtl = new XTempList(fields,xsize);
        xtl.addKey(idxs);
        xtl.start(0);
       
        for(int x=0;x<2;x++)
        {
            xtl.initRecord();
            xtl.set("no",Integer.toString(x));
            xtl.set("cus_name","Acme Corp");
            xtl.set("amount","1.00");
            xtl.set("cur_ref","256108311");
            xtl.set("eff_date","25610831");
            xtl.set("cus_addr1","Customer Address1");
            xtl.set("cus_addr2","Customer Address2");
            xtl.set("cus_addr3","Customer Address3");
            xtl.set("cus_addr4","Customer Address4");
            xtl.insert();
        }
        
        try
        {
            DemandDraftFnc demandDraftFnc = new DemandDraftFnc(xtl,persFolderPathName,dataName,dataNameExt);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
    }///end Main
}
