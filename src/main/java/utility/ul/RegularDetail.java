/*
 * Keeps the "regulardetail@universal" file open in rgFile from construction until closeFile, and
 * reads, inserts, deletes and adjusts regular-premium rows in it. Each lookup key is policyNo,
 * payPeriod and mode joined in that order. Every method works on the single rgFile instance, so
 * callers must close it when finished. A failed insert, delete or update throws with
 * rgFile.lastError().
 */
package utility.ul;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class RegularDetail {

   /**
    * Shared by every method. The update and delete calls act on the row that the preceding equal()
    * call matched.
    */
   Mrecord rgFile = null ;

   public RegularDetail() throws Exception{
     System.out.println("RegularDetail entrance.."); //don't forget to close ..!!
     openFile(); // open the regulardetail file up front
   }

   public void closeFile(){
     if (rgFile != null) rgFile.close();
   }

   private void openFile() throws Exception{
      rgFile = CFile.opens("regulardetail@universal");
   }

   /**
    * Looks up the joined key, for example "U1234" + "01" + "12", and returns rgFile.copy() when it
    * matches, or null when it does not.
    */
   public Record getRPDetail(String policyNo, String payPeriod, String mode){
    if (rgFile.equal(policyNo+payPeriod+mode))
           return rgFile.copy();
    else
          return null;
   }

   public void insertRPDetail(String policyNo, String payPeriod, String mode, String regularPremium) throws Exception{
    System.out.println("RegularDetail insertRPDetail().."+policyNo+" payPeriod="+payPeriod+" mode="+mode+" rpPrem="+regularPremium);
    // The buffer is reset with ' ' before the fields are set, so values left from an earlier
    // lookup on the shared rgFile are not written into the new row.
    rgFile.set(' ');
    rgFile.set("policyNo", policyNo);
    rgFile.set("payPeriod", payPeriod);
    rgFile.set("mode", mode);
    rgFile.set("regularPremium", regularPremium);

    if(!rgFile.insert()){
      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1 regulardetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")+rgFile.lastError());
     }
   }

   public void deleteRPDetail(String policyNo, String payPeriod, String mode) throws Exception{
    System.out.println("RegularDetail deleteRPDetail().."+policyNo+" payPeriod="+payPeriod+" mode ="+mode);
    // When no row matches, nothing happens and no exception is raised. Only a failed delete
    // throws.
    if (rgFile.equal(policyNo+payPeriod+mode)){
      if(!rgFile.delete()){
        throw new Exception(M.stou("\u00c5\u00ba regulardetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")+rgFile.lastError());
       }
     }

   }

   public void addRPDetail(String policyNo, String payPeriod, String premium, String mode) throws Exception{
    System.out.println("RegularDetail addRPDetail().."+policyNo+" payPeriod="+payPeriod+" ==> "+premium);
    // premium comes before mode in this signature, unlike insertRPDetail. When no row matches the
    // key, nothing is changed and no exception is raised.
    if (rgFile.equal(policyNo+payPeriod+mode)) {
       System.out.println("RegularDetail addRPDetail().. get equal success");
       rgFile.set("regularPremium", M.addnum(rgFile.get("regularPremium"),premium,0));
      if(!rgFile.update()){
        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1 regularPremium \u00e1\u00bf\u00e9\u00c1 regulardetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")+rgFile.lastError());
       }
     }
   }

   public void substractRPDetail(String policyNo, String payPeriod, String premium, String mode) throws Exception{
    System.out.println("RegularDetail substractRPDetail().."+policyNo+" payPeriod="+payPeriod+" mode ="+mode+" ==> "+premium);
    if (rgFile.equal(policyNo+payPeriod+mode)) {
       // This uses the same parameter order and the same behaviour on a missing row as
       // addRPDetail, and writes the M.subnum result back through update.
       rgFile.set("regularPremium", M.subnum(rgFile.get("regularPremium"),premium,0));
       if(!rgFile.update()){
        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1 regularPremium \u00e1\u00bf\u00e9\u00c1 regulardetail \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")+rgFile.lastError());
       }
     }
   }

}
