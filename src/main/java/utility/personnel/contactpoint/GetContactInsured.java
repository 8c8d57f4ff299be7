/*
 * Fetches an insured's contact data by policy number through one RTE call and returns the raw
 * result Vector.
 */
package utility.personnel.contactpoint;

import java.util.Vector;

import manit.rte.Result;

import utility.personnel.support.ZVector;
import utility.rteutility.PublicRte;

public class GetContactInsured {

  public static void main(String a[]){
    Vector v = new GetContactInsured().getPhone("00500051");
      ZVector.show(v);
    }

    /**
     * Sends "P" with the policy id, where AddressInsured sends a reference id and an empty string.
     * Returns null whenever the status is non-zero.
     */
    public Vector getPhone(String policyid){
      System.out.println("Start getPhone   ==== "+policyid);
      Object[] s = new String[]{"P",policyid};
      Result result = PublicRte.getClientResult(ContactPointFnc.BL_SERVER,"rte.bl.personnel.contactpoint.SearchContactInsured", s);
        Vector v = null;
      System.out.println("status == "+result.status());
      if(result.status()==0){
        System.out.println("Stop getPhone   ==== "+policyid);
        v = (Vector) result.value();
      }else{

      System.out.println("Stop getPhone   ==== "+policyid);
        return null;
      }
    return v;
  }

}
