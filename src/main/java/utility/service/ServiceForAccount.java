/*
 * Filters benefit rows for a customer and records or deletes benefit transactions of type P or D
 * through the blservice back end. getBenefit queries CheckPayBenefit. The update and delete pairs
 * pass a benefit-type letter to a shared private method, which derives a process date and hands
 * the parameters to ProcessPersistBenefitForAccount or ProcessDeleteBenefitForAccount.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ServiceForAccount {
    
    /**
     * getBenefit passes this to PublicRte.setRemote before querying, and the persist and delete
     * helpers receive it as an argument.
     */
    static boolean remote = true;
    
    public static Vector getBenefit(String custNo2,String transaction,String period) throws Exception {
        Vector vecTranPaycond = null;
        PublicRte.setRemote(remote);
        Result rstPayCond = PublicRte.getResult("blservice"
                                , "rte.bl.service.benefit.CheckPayBenefit"
                                , new String[]{ "O"                     // 1. BenefitType
                                                , custNo2               // 2. GroupNo
                                                , transaction           // 3.PolicyNo
                                                , period                // 4.Effective Date
                                                , "N"                   // 5.Skip apply
                                                });
        System.out.println(new StringBuffer().append("result -----------").append(rstPayCond.status()).toString());
        // A negative status throws with the value cast to String as the message. Status 0 and
        // positive statuses fall through, and the value is cast to a Vector of String arrays.
        if (rstPayCond.status()<0) throw new Exception((String)rstPayCond.value());
        vecTranPaycond = (Vector)rstPayCond.value();
        Vector vecResult = new Vector();

        for (int i=0;i<vecTranPaycond.size();i++){
            String[] resultBenefit = (String[])vecTranPaycond.elementAt(i);
            // Keeps only rows whose column 7 is blank after trimming; each row needs at least
            // eight elements or this throws ArrayIndexOutOfBoundsException.
            if (resultBenefit[7].trim().length()==0){
                vecResult.addElement(resultBenefit);
            }      
            
        }

        return vecResult;
    }    
    public static void updateTransPaycond(Vector vResult,String transactionType,String custNo2,String product,String BenefitOwn,String effectDate,String amount) throws Exception {
          updateTransBenefit(vResult,transactionType,custNo2,product,BenefitOwn,effectDate,amount,"P");
    }
    public static void updateTransDividen(Vector vResult,String transactionType,String custNo2,String product,String BenefitOwn,String effectDate,String amount) throws Exception {
          updateTransBenefit(vResult,transactionType,custNo2,product,BenefitOwn,effectDate,amount,"D");
    }    
    private static void updateTransBenefit(Vector vResult,String transactionType,String custNo2,String product,String BenefitOwn,String effectDate,String amount,String benefitType) throws Exception {
       String[] condition = {"O", product,BenefitOwn };
		// benefitType (P or D from the public wrappers) goes first in the input block; the other
		// slots hold fixed values sent with every update.
		String[] input = {benefitType,effectDate,"P",transactionType,"1"};
		String[] inputOption = { "Y"};

		String[] inputReceipt = {"Y","P",amount,"0000000000000",""};		
		String[] inputKey = {custNo2,"0000000","000000"};

 		Object[] params = new Object[] { condition, input,inputOption,inputReceipt, inputKey,
            vResult };        
        String backDate = effectDate;
        String processDate ;
        // process on the 15th or the 30th of the effective month
        if(M.ctoi(backDate.substring(6,8)) > 15)
          processDate = new StringBuffer().append(backDate.substring(0,6)).append("30").toString();
        else
          processDate = new StringBuffer().append(backDate.substring(0,6)).append("15").toString();
        // The created object is not kept, so any persisting happens during its construction;
        // exceptions from it propagate to the caller.
        new ProcessPersistBenefitForAccount(processDate
					, params, remote, true);
    }
    
    public static void deleteTransPaycond(String transactionType,String effectDate,String custNo2) throws Exception {
         deleteTransBenefit(transactionType,effectDate,custNo2,"P");
    }
    public static void deleteTransDiv(String transactionType,String effectDate,String custNo2) throws Exception {
         deleteTransBenefit(transactionType,effectDate,custNo2,"D");
    }    
    private static void deleteTransBenefit(String transactionType,String effectDate,String custNo2,String benefitType) throws Exception{
		String[] params = new String[] { "X",  // Action
              benefitType,                              // Benefit Type
              "O",       
              transactionType,                          // Transaction Type
              effectDate,                           // Effective Date
              "00",                                   // Document No
              "000000",                             // Doc Sequence
              custNo2                               // Customer No2
				};
        // Same process-date rule as updateTransBenefit: a day part above 15 maps to 30, otherwise
        // to 15.
        String processDate,backDate = effectDate;
        if(M.ctoi(backDate.substring(6,8)) > 15){
          processDate = new StringBuffer().append(backDate.substring(0,6)).append("30").toString();
        }
        else{
          processDate = new StringBuffer().append(backDate.substring(0,6)).append("15").toString();
        }
		ProcessDeleteBenefitForAccount pd = new ProcessDeleteBenefitForAccount(processDate
					, params, remote, true);
		// Unlike the update path, deletion needs this explicit call after construction.
		pd.deleteBenefit();   
	}
     public static void main(String[] args) throws Exception{
        // Deletes a D record; the arguments are transaction type, effective date and customer
        // number, in that order.
        deleteTransDiv(args[0],args[1],args[2]);
    }
   
}
