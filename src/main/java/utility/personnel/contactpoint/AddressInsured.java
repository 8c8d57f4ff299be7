/*
 * Looks up a policy's insured contact addresses through two remote RTE calls and formats each one
 * as text. getAddressInsured first resolves the policy number to a reference id. It then fetches
 * the contact data for that id and keeps only the addresses whose policy number equals the
 * requested one. getAddress is the shared formatter; getAddressInsured also feeds it partial
 * copies to get separate street and locality lines.
 */
package utility.personnel.contactpoint;

import java.util.Vector;

import layout.personnel.contactpoint.Insuredaddr;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AddressInsured{

  /**
   * Returns null when either remote call reports a non-zero status, and an empty Vector when no
   * address matches. Otherwise it returns three entries per matching address: the Insuredaddr, its
   * full address string, and a String[2] holding the street part and the locality part.
   */
  public Vector getAddressInsured(String policyid){
    System.out.println("getAddressInsured");
    Object[] s = new String[]{policyid};
    Result result1 = PublicRte.getClientResult(ContactPointFnc.BL_SERVER,"rte.bl.personnel.contactpoint.SearchByPolicy",s);
    Vector r = null;
    System.out.println(result1.status());
    if(result1.status() == 0){
      Vector v = (Vector) result1.value();
      String id = (String) v.elementAt(0);
      System.out.println("refid =====>"+id);
      Object[] st = new String[]{id,""};
      Result result2 = PublicRte.getClientResult(ContactPointFnc.BL_SERVER,"rte.bl.personnel.contactpoint.SearchContactInsured", st);
      if(result2.status() != 0)
        return null;
      Vector vReturn = (Vector) result2.value();
      // The contact result is nested: element 1 holds a Vector whose element 0 is the list of
      // Insuredaddr records.
      Vector vAddr = (Vector) vReturn.elementAt(1);
      Vector vAddrcur = (Vector) vAddr.elementAt(0);
      System.out.println("count =====>"+vAddrcur.size());
      r = new Vector();
      for(int i=0;i<vAddrcur.size();i++){
        Insuredaddr addr = (Insuredaddr) vAddrcur.get(i);
        // A null policyid throws NullPointerException here as soon as any record is checked.
        if(!policyid.equals(addr.getPolicyNo())){
          continue;
        }
        r.add(addr);
        String a = getAddress(addr);
        System.out.println(a);


        // Only the house number through road values are passed, with blanks elsewhere, so
        // getAddress renders just the street line.
        Insuredaddr add1 = new Insuredaddr(
        "","","",
        addr.getHomeNumber(),
        addr.getVillage(),
        addr.getBuilding(),
        addr.getFloor(),
        addr.getRoomNumber(),
        addr.getMoo(),
        addr.getSubsoi(),
        addr.getSoi(),
        addr.getRoad(),
        "","","","","","","","");
        String t1 = getAddress(add1);
        System.out.println(t1);
        
        // Only tumbon, amphur, province and zip are kept, which gives the locality line.
        add1 = new Insuredaddr(
        "","","",
        "","","",
        "","","","","","",
        addr.getTumbon(),
        addr.getAmphur(),
        addr.getProvince(),
        addr.getZip(),
        "","","","");
        String t2 = getAddress(add1);
        System.out.println(t2);
        
        // Each piece is trimmed because getAddress leaves a trailing space after its last piece.
        r.add(a.trim());
        r.add(new String[]{t1.trim(),t2.trim()});
      }
    }
    return r;
  }
  
/**
 * Collects each non-blank field with its prefix, then joins the pieces with a space after each
 * one. Any exception, such as a null field reaching trim or equals, is caught and logged before
 * the join, so "" is returned.
 */
public static String  getAddress(Insuredaddr addr){
    String fullAddress="";
    try{

        Vector v = new Vector();
        String pro = addr.getProvince();
        String preT = M.stou("\u0e15.");
        String preA = M.stou("\u0e2d.");
        // When the province equals one of these three spellings, the tumbon and amphur prefixes
        // switch to the alternates set below.
        if(pro.equals(M.stou("\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e\u0e21\u0e2b\u0e32\u0e19\u0e04\u0e23")) || pro.equals(M.stou("\u0e01\u0e17\u0e21.")) || pro.equals(M.stou("\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e\u0e2f"))){
          preT = M.stou("\u0e41\u0e02\u0e27\u0e07");
          preA = M.stou("\u0e40\u0e02\u0e15");
        }

        if(addr.getHomeNumber().trim().length()!=0)
          v.addElement(addr.getHomeNumber());
        if(addr.getMoo().trim().length()!=0)
          v.addElement(M.stou("\u0e2b\u0e21\u0e39\u0e48\u0e17\u0e35")+addr.getMoo().trim());
        if(addr.getVillage().trim().length()!=0)
          v.addElement(" "+addr.getVillage());
        if(addr.getBuilding().trim().length()!= 0)
          v.addElement(M.stou(" ")+addr.getBuilding());
        if(addr.getFloor().trim().length()!= 0)
          v.addElement(M.stou("\u0e0a\u0e31\u0e49\u0e19\u0e17\u0e35")+addr.getFloor());
        if(addr.getRoomNumber().trim().length()!= 0)
               v.addElement(M.stou("\u0e2b\u0e49\u0e2d\u0e07\u0e17\u0e35")+addr.getRoomNumber());
        if(addr.getSubsoi().trim().length()!= 0)
          v.addElement(M.stou("\u0e15\u0e23\u0e2d\u0e01")+addr.getSubsoi());
        if(addr.getSoi().trim().length()!=0)
          v.addElement(M.stou("\u0e0b\u0e2d\u0e22 ")+addr.getSoi());
        if(addr.getRoad().trim().length()!=0)
          v.addElement(M.stou("\u0e16\u0e19\u0e19")+addr.getRoad());
        if(addr.getTumbon().trim().length()!=0)
          v.addElement(""+preT+addr.getTumbon());
        if(addr.getAmphur().trim().length()!=0)
          v.addElement(""+preA+addr.getAmphur());
        if(addr.getProvince().trim().length()!=0)
          v.addElement(M.stou(" \u0e08.")+addr.getProvince());
        if(addr.getZip().trim().length()!=0){
          v.addElement(" "+addr.getZip());
        }
        int size = v.size();
              for(int k=0;k<size;k++){
                if(((String)v.elementAt(k))!="")
                  fullAddress+=(String)v.elementAt(k)+" ";
              }
    }catch(Exception sqe){
      System.out.println("Insuredaddr error getAddressCur "+sqe.toString());
    }

    return fullAddress;
  }

  public static void main(String a[]){
    AddressInsured ai = new AddressInsured();
    ai.getAddressInsured("42195402");
  }
}
