/*
 * Static wrappers that each send a fixed argument array to a named class of the blbranch service
 * through PublicRte.getClientResult and unwrap the Result. A non-zero status means the value holds
 * an error text, which is thrown as an Exception. Otherwise the value is cast to the expected type
 * without a check. The methods share no state, so they can be called in any order.
 */
package utility.branch.income;

import java.util.ArrayList;

import layout.bean.cbranch.salesbenefit.DeductYYYYBean;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BenefitService {

   public static ArrayList<String[]> searchAddedcommissionForPay(String salesID) throws Exception {
         Result r = PublicRte.getClientResult(
               "blbranch","rte.bl.branch.ovdebt.RteBlAddedcommission",
               new String[] {"01", salesID});
         if ( r.status() != 0) {
            throw new Exception((String)r.value());
         }
         return  (ArrayList<String[]>)r.value();
   }

   /**
    * getSalesvatRate and getSalesvatType each call getSalesvatInfo separately, so reading both
    * costs two remote calls; the rate is element 0 and the type is element 1.
    */
   public static String getSalesvatRate(String salesID,String date) throws Exception{
      return getSalesvatInfo(salesID,date)[0];
   }
   public static String getSalesvatType(String salesID,String date) throws Exception{
      return getSalesvatInfo(salesID,date)[1];
   }
   public static String[] getSalesvatInfo(String salesID,String date) throws Exception{
      Result r = PublicRte.getClientResult(
            "blbranch", "rte.bl.branch.income.RteBlSalesvat",
         new String[] {salesID,date});
      if(r.status() != 0)
         throw new Exception(r.value().toString());
      return (String[])r.value();
   }

   public static ArrayList<DeductYYYYBean> getDeductYYYYList(String yyyy,String salesID) throws Exception {
      Result r = PublicRte.getClientResult(
            "blbranch","rte.bl.branch.income.RteBlBenefitService",
            new String[] {"01", yyyy,salesID});
      if ( r.status() != 0) {
          throw new Exception((String)r.value());
      }
      return (ArrayList<DeductYYYYBean>)r.value();
   }

   public static String[] getImpoundRate(String date,String salesID,String type) throws Exception{
      Result r = PublicRte.getClientResult(
            "blbranch","rte.bl.branch.income.RteBlImpoundtransaction",
            new String[] { "01",date,salesID,type });
      if(r.status() != 0)
         throw new Exception(r.value().toString());
      return (String[])r.value();
   }
   /**
    * Sends the list next to a one-element command array, packed as an Object array, to the same
    * class that getDeductYYYYList uses with code 01; nothing is returned on success.
    */
   public static void mainTaxcerTaxdet(ArrayList<String[]> list) throws Exception {
      Result r = PublicRte.getClientResult(
            "blbranch","rte.bl.branch.income.RteBlBenefitService",
            new Object[] { new String[] { "01" }, list});
      if ( r.status() != 0) {
         throw new Exception((String)r.value());
      }
   }
}
