/*
 * Asks the RteCheckFinanceRegist service whether a payment number and bank code are registered as
 * paid through finance.
 */
package utility.service;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AuditFinanceClient {
    
    public static boolean isPaymentByFinance(String paymentNo, String bankCode) throws Exception{
        
        boolean isFinance = false;

        Result res = PublicRte.getResult("blservice", "rte.bl.service.tlpaybank.RteCheckFinanceRegist", new String[]{paymentNo,bankCode});
        if (res.status() != 0)
        {
            // A failed call rethrows the exception returned in the result, wrapped in a new
            // Exception.
            throw new Exception((Exception)res.value());
            
        }
        isFinance =(Boolean)res.value();
        System.out.println("IS PaymentByFinance "+isFinance);
        return isFinance;
    }    
}
