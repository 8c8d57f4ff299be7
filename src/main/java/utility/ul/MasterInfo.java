/*
 * Fetches a policy's master data from the remote "searchmaster" service and parses the returned
 * byte arrays into typed layout records, choosing the master layout from the first letter of the
 * policy number ('I', 'W', 'U' or 'O'). searchMasterRecord returns the master record alone.
 * searchMasterInfo asks for mode "P" and returns master, person, name and address in a four-slot
 * array. searchMasterDetail asks for mode "A" and parses every group the service returns (master
 * chunk, riders, dependents, beneficiaries, spouse, guardian, extra premium) in place inside the
 * returned Vectors. formatName builds a display name from the preName, firstName and lastName
 * fields.
 */
package utility.ul;

import java.util.Vector;

import layout.master.Raddress;
import layout.master.Rbeneficiary;
import layout.master.Rdependent;
import layout.master.Rextrapremium;
import layout.master.Rguardian;
import layout.master.Rindmast;
import layout.master.Rindrider;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rrider;
import layout.master.Rspouse;
import layout.master.Rwhlmast;
import layout.universal.Runiversallife;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;

public class MasterInfo{

  public static String formatName(Record record){
    return formatName(record.get("preName"), record.get("firstName"), record.get("lastName"));
  }

  /**
   * When Prename.getAbb returns null the prefix is empty, and the result starts with the first
   * name. An abbreviation starting with "M" gets a space before the first name, so "Mr." with
   * "John" and "Smith" gives "Mr. John Smith". Any other abbreviation is joined with no space, so
   * "X" gives "XJohn Smith".
   */
  public static String formatName(String preName, String firstName, String lastName){
    String pre = Prename.getAbb(preName);
    if(pre==null) {
      pre = "";
    } else {
      if(pre.startsWith("M")) pre = pre+" ";
    }
    return pre+firstName+" "+lastName;
  }

  public static String findPolicyType(String policyNo) throws Exception {
    Result result = PublicRte.getClientResult("searchmaster", "rte.search.master.FindPolicyTypeByPolicyNo", policyNo);
    // Returns the service result's value cast to String, whatever the result's status.
    return (String)result.value();
  }

  public static Record searchMasterRecord(String policyNo, String today) throws Exception{
    Vector detail = (Vector)PublicRte.getClientResult("searchmaster", "rte.search.master.SearchMasterByPolicyNo", new String[]{policyNo,today}).value();
    Record vret = null;
     // Element 0 of the returned Vector holds the master bytes, and the first character of
     // policyNo picks the layout that parses them. Any other first character leaves vret null, so
     // the method returns null.
     switch(policyNo.charAt(0)){
      case 'I' :
        Rindmast rindmast = new Rindmast();
        rindmast.setRecord((byte[])detail.elementAt(0));
        vret = rindmast.copy();
      break;
      case 'W' :
        Rwhlmast rwhlmast = new Rwhlmast();
        rwhlmast.setRecord((byte[])detail.elementAt(0));
        vret = rwhlmast.copy();
      break;
      case 'U' :
        Runiversallife runiversallife = new Runiversallife();
        runiversallife.setRecord((byte[])detail.elementAt(0));
        vret = runiversallife.copy();
      break;
      case 'O' :
        Rordmast rordmast  = new Rordmast();
        rordmast.setRecord((byte[])detail.elementAt(0));
        vret = rordmast.copy();
      break;
    }
    return vret;
  }

    /**
     * Every group is parsed inside the Vectors the service returned, and those same Vector objects
     * are placed in vm. Slots 0 to 6 come from detail[0] to detail[6], and vm[7] is left null.
     */
    public static Vector[] searchMasterDetail(String policyNo, String today) throws Exception {
    String serviceName = "rte.search.master.SearchMasterDetail";
    String name = "searchmaster";

    boolean r = PublicRte.isRemote();
    System.out.println("remote = "+r);

    Result result = PublicRte.getClientResult(name, serviceName, new String[]{policyNo, today, "A"});

    Vector[] vm = new Vector[8];
    Vector[] detail = (Vector[])result.value();
//---person chunk ---------------------//
  Rperson rperson = new Rperson();
  // rperson is initialised before the master chunk is read, so slot 1 still receives an
  // initialised person record when the service sends null there.
  rperson.initRecord();
//---- end of person chunk  -------------//

//------- master chunk --------------------------------------//
//-------NO.0 for indmast, ordmast, whlmast and universal life ---------------------------//
    Vector py = null;
    py = detail[0]; // master record (Vector)
    // An empty master chunk leaves nothing to parse, so the method stops with an exception instead
    // of returning partial groups.
    if (py.isEmpty()==true) {
        throw new Exception (M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00c5\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1"));
    }
    // The master bytes in slot 0 are replaced by a record parsed with the layout chosen by the
    // first letter. Any other letter leaves the raw bytes in slot 0.
    switch(policyNo.charAt(0)){
      case 'I' :
        Rindmast rindmast = new Rindmast();
        rindmast.setRecord((byte[])py.elementAt(0));
        py.set(0, rindmast.copy());
      break;
      case 'W' :
        Rwhlmast rwhlmast = new Rwhlmast();
        rwhlmast.setRecord((byte[])py.elementAt(0));
        py.set(0, rwhlmast.copy());
      break;
      case 'U' :
        Runiversallife runiversallife = new Runiversallife();
        runiversallife.setRecord((byte[])py.elementAt(0));
        py.set(0, runiversallife.copy());
      break;
      case 'O' :
        Rordmast rordmast  = new Rordmast();
        rordmast.setRecord((byte[])py.elementAt(0));
        py.set(0, rordmast.copy());
      break;
    }//end switch
//-------NO.1 person & NO.2 name & NO.3 address master---------------------------//
      if( py.size() > 1 ) { //NO.1 person
            System.out.println("element 1..person..");
            py = detail[0];
            if ( py.elementAt(1) != null ) {
                rperson.setRecord((byte[])py.elementAt(1));
            }
            py.set(1, rperson.copy());

//------- NO.2 name master ----//
            System.out.println("element 2..name..");
            py = detail[0];
            Rname rname2 = new Rname();
            rname2.initRecord();
            if ( py.elementAt(2) != null ) {
                rname2.setRecord((byte[])py.elementAt(2));
            }
            py.set(2, rname2.copy());
//------- end of name master ----//

//------- NO.3 address master ----//
            System.out.println("element 3..address..");
            py = detail[0];
            Raddress raddress2 = new Raddress();
            raddress2.initRecord();
            if ( py.elementAt(3) != null ) { //NO.3 address
                raddress2.setRecord((byte[])py.elementAt(3));
            }
            py.set(3, raddress2.copy());
//------- end of address master ----//
         }// end if person
      vm[0] = py; // for indmast or ordmast or whlmast
//--------NO.4 rider --------------------------------------//
      py = detail[1];
      // Element 0 is itself a Vector of rows. setRecord(Vector) returns it as a Vector of records.
      // Only an 'O' or 'I' prefix converts it; otherwise it
      // stays raw.
      if ( !py.isEmpty() ){
        // 'O' uses the Rrider layout and 'I' the Rindrider layout. The converted rows replace the
        // raw row Vector at index 0.
        if ( policyNo.charAt(0) == 'O' ) {
            Vector rider = (new Rrider()).setRecord((Vector) py.elementAt(0));
            py.set(0, rider);
            System.out.println("Vector ord rider..."+rider.size());
        }
        else if ( policyNo.charAt(0) == 'I' ) {
            Vector rider = (new Rindrider()).setRecord((Vector) py.elementAt(0));
            py.set(0, rider);
            System.out.println("Vector ind rider..."+rider.size());
          }
      }
      vm[1] = py; // for indrider or rider
//--------NO.5 dependent --------------------------------------//
      py = detail[2];
      if ( !py.isEmpty() ){
        Vector py2, v;
        // Each dependent entry is itself a Vector. Element 0 holds the dependent bytes and, when
        // more elements follow, elements 1 and 2 hold person and name bytes. The entry is replaced
        // by a new Vector of parsed records of size 1 or 3.
        for ( int i = 0, k=0; i < py.size(); i++) {
           py2 = (Vector)py.elementAt(i);
           v = new Vector();
//-------------------------------------------------------for depend() HERE
           Rdependent rdep = new Rdependent();
           rdep.setRecord((byte[])py2.elementAt(0));
           v.addElement(rdep.copy());
           if ( py2.size() > 1) {
                Rperson rperson2 = new Rperson();
                rperson2.setRecord((byte[])py2.elementAt(1));
                Rname rname2 = new Rname();
                rname2.setRecord((byte[])py2.elementAt(2));
                v.addElement(rperson2.copy());
                v.addElement(rname2.copy());
           }
           System.out.println("Vector[2] :: element #"+i+"  vdep.size="+v.size());
           py.set(i, v);
//----------------for depend() END ---------------------//
        } //END FOR
      } //END IF NOT EMPTY

      vm[2] = py; // dependent
//--------NO.6 beneficiary --------------------------------------//
      py = detail[3];
      if ( !py.isEmpty() ){
        // Element 0 is a Vector of beneficiary rows, converted in one call the same way as the
        // riders.
        py.set(0, (new Rbeneficiary()).setRecord((Vector) py.elementAt(0)));
        System.out.println("beneficiary");
      }
      vm[3] = py; // beneficiary
//--------NO.7 spouse --------------------------------------//
      py = detail[4];
      if ( !py.isEmpty() )  {
        // Spouse data is nested one level deeper: element 0 is a Vector whose slots 0, 1 and 2
        // hold spouse, person and name bytes. Each slot is replaced in place by its parsed record.
        Vector v = (Vector)py.elementAt(0);
        if(!v.isEmpty()) {
              Rspouse rspouse = new Rspouse();
              rspouse.setRecord((byte[])v.elementAt(0));
              v.set(0, rspouse.copy());

            if(v.size() > 1) {
               Rperson rperson2 = new Rperson();
               rperson2.setRecord((byte[])v.elementAt(1));
               v.set(1, rperson2.copy());
               Rname rname2 = new Rname();
               rname2.setRecord((byte[])v.elementAt(2));
               v.set(2, rname2.copy());
           }
        }
        // v is already element 0 of py, so this set stores the same Vector again.
        py.set(0, v); //v = spouse master
        System.out.println("spouse");
      }
      vm[4] = py; // spouse
//--------NO.8 Guardian ------------------------------------//
      py = detail[5];
      if ( !py.isEmpty() ) {
        // Guardian rows are converted as one Vector at index 0, like the beneficiaries.
        py.set(0, (new Rguardian()).setRecord((Vector) py.elementAt(0)));
        System.out.println("guardian");
      }
      vm[5] = py; // guardian
//--------NO.9 Extra Premium --------------------------------------//
      py = detail[6];
      if ( !py.isEmpty() ) {
        // Extra premium rows follow the same one-call conversion at index 0.
        py.set(0, (new Rextrapremium()).setRecord((Vector) py.elementAt(0)));
        System.out.println("extra premium");
      }

      vm[6] = py; // extra premium
      System.out.println("----------------------- return detailOfMaster ok");
      return vm;
  }

  /**
   * Slots 0 to 3 hold master, person, name and address. A slot stays null when the service's
   * master chunk does not reach it, or when the policy's first letter matches none of the four
   * layouts (slot 0).
   */
  public static Record[] searchMasterInfo(String policyNo, String today) throws Exception{
    String serviceName = "rte.search.master.SearchMasterDetail";
    Result result = PublicRte.getClientResult("searchmaster", serviceName, new String[]{policyNo, today, "P"});

    Record[] ret = new Record[4];
    for(int i=0;i<ret.length;i++) ret[i] = null;
    // Only status 0 yields records. Status -1 and any unlisted status throw with the service name
    // and the result value's text, and status 2 throws with the date and policy number.
    switch(result.status()){
      case -1 : throw new Exception(M.stou("\u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00a8\u00d2\u00a1\u00c3\u00d0\u00ba\u00ba ")+serviceName+" :"+result.value().toString());
      case 2 : throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 :")+today+" ("+policyNo+")");
      case 0 :
        Vector[] vm = (Vector[])result.value();
        Vector py = vm[0];                                 // for indmast or ordmast or whlmast
        // An empty master chunk throws with the date and policy number attached.
        if(py.isEmpty()==true) throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00a2\u00cd\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 :")+today+" ("+policyNo+")");
        // The first letter of policyNo selects the layout. Any other letter leaves ret[0]
        // null.
        if(policyNo.startsWith("I")) {
            Rindmast rindmast = new Rindmast();
            rindmast.setRecord((byte[])py.elementAt(0));
            ret[0] = rindmast.copy();
          }
        else if(policyNo.startsWith("O")) {
            Rordmast rordmast = new Rordmast();
            rordmast.setRecord((byte[])py.elementAt(0));
            ret[0] = rordmast.copy();
          }
        else if(policyNo.startsWith("W")) {
            Rwhlmast rwhlmast = new Rwhlmast();
            rwhlmast.setRecord((byte[])py.elementAt(0));
            ret[0] = rwhlmast.copy();
         }
        else if(policyNo.startsWith("U")) {
            Runiversallife runiversallife = new Runiversallife();
            runiversallife.setRecord((byte[])py.elementAt(0));
            ret[0] = runiversallife.copy();
         }

/* prospect support: person and name may be null */

        if(py.size()>2) {
          if(py.elementAt(1)==null){  // for support not person in prospect file
            System.out.println("####################################");
            System.out.println(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 person ::")+today);
            System.out.println("####################################");
            Rperson rperson = new Rperson();
            rperson.initRecord(); rperson.set("birthDate","00000000");
            ret[1] = rperson.copy();
          } else {
            Rperson rperson2 = new Rperson();
            rperson2.setRecord((byte[])py.elementAt(1));
            ret[1] = rperson2.copy();
           }
          Rname rname2 = new Rname();
          rname2.initRecord();
          if(py.elementAt(2)==null) {   // for support not name in prospect file
              ret[2] = rname2.copy();
            }
          else {
            rname2.setRecord((byte[])py.elementAt(2));
            ret[2] = rname2.copy();
         }//end if elementAt(2)
       }//end if py.

        // Address is optional: ret[3] stays null when the chunk has three or fewer elements or
        // slot 3 is null.
        if((py.size()>3)&&(py.elementAt(3)!=null)) {
          Raddress raddress = new Raddress();
          raddress.setRecord((byte[])py.elementAt(3));
          ret[3] = raddress.copy();
        }
        break;
      default : throw new Exception(M.stou("WARNING :")+serviceName+" :"+result.value().toString());

    }
    return ret;
  }



}
