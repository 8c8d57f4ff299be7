/*
 * Gathers calls that fetch or store underwriting, short message and yellow card data, each passing
 * a route path, an operation name and arguments to CF.getPassageResult and turning the returned
 * byte arrays or vectors into layout records. Most instance methods set the shared className field
 * and call CM.printOutTime with 0 before and 1 after the request, keeping the result of the first
 * call in startTime, so that state carries from call to call on the same instance. The static
 * methods newIssuedPolicy and printRecord instead use NewTransactionClient and console output.
 */
package utility.claim;

import java.util.Vector;

import layout.underwrite.Rfreelook;
import layout.underwrite.Rhealthdetail;
import layout.underwrite.Rimpairment;
import layout.underwrite.Rreinsure;
import layout.underwrite.Rshortmsg;
import layout.underwrite.Rwhodone;
import layout.underwrite.Ryellowindex;
import layout.underwrite.Ryellowinfo;

import manit.M;
import manit.Record;

import utility.underwrite.NewTransactionClient;

public class Underwrite{
  final static long serialVersionUID = 25550720001L;

  /**
   * Prefix to which each search appends a sub-path, for example "rte.search.underwrite." +
   * "preunderwrite.".
   */
  String PATH_UNDERWRT = "rte.search.underwrite."; 
  
  String param[] ;
  Vector vResult = null;
  /**
   * name + className forms the label passed to CM.printOutTime, for example
   * "Underwrite.SearchImpairment".
   */
  String 
    name    = "Underwrite." , 
    className = "" , 
    startTime = M.clears('0',13);
/*------------------------------------------------------------------------------------------------------*/  
  /**
   * ค้นหาข้อมูล impairment จากเลขกรมธรรม์ 
   */
  public Vector searchImpairment(boolean translate, String policyNo) throws Exception {
    Vector v;

    className = "SearchImpairment";
    startTime = CM.printOutTime(name+className,0,startTime);
    v = (Vector)CF.getPassageResult(PATH_UNDERWRT+"preunderwrite.","SearchImpairment",policyNo);
    CM.printOutTime(name+className,1,startTime);
    // Without translate, the raw Vector is returned as received; with it, the Vector is converted
    // through Rimpairment.setRecord.
    if(translate){
      Rimpairment rc = new Rimpairment();
      v = rc.setRecord(v);
    }
    return v;
  } /*searchImpairment*/

/*------------------------------------------------------------------------------------------------------*/  
  /**
   * ค้นหาข้อมูล reinsurance จากเลขกรมธรรม์
   */
  public Record searchReinsurance(String polNo) throws Exception {
    className = "SearchReinsByKey";
    startTime = CM.printOutTime(name+className,0,startTime);
    // The request is the policy number followed by Integer 1, and the result must be a byte array
    // for the cast to succeed.
    byte buff[] = (byte[])CF.getPassageResult(PATH_UNDERWRT+"reinsurance.","SearchReinsByKey",
                                              new Object[]{polNo,new Integer(1)});
    Rreinsure rc = new Rreinsure();
    rc.setRecord(buff);
    CM.printOutTime(name+className,1,startTime);
    return rc.copy();
  } /*searchReinsurance*/

/*------------------------------------------------------------------------------------------------------*/  
  /**
   * ค้นหาข้อมูล free look จากเลขกรมธรรม์
   */
  public Record searchFreeLook(String polNo) throws Exception {
    className = "SearchFreeLook";
    startTime = CM.printOutTime(name+className,0,startTime);
    byte buff[] = (byte[])CF.getPassageResult(PATH_UNDERWRT+"postunderwrite.","SearchFreeLook",
                  new Object[]{new Integer(2),polNo});
    Rfreelook rc = new Rfreelook();
    // A null result gives an initialised empty record instead of an exception.
    if(buff != null)
      rc.setRecord(buff);
    else
      rc.initRecord();
    CM.printOutTime(name+className,1,startTime);
    return rc.copy();
  } /*searchFreeLook*/
  
/*------------------------------------------------------------------------------------------------------*/  
  /**
   * ค้นหา Short Message 
   */
  public Vector searchShortMsg(String app, String orderID) throws Exception {
    className = "SearchShortMsg";
    startTime = CM.printOutTime(name+className,0,startTime);
		// className doubles as the operation name, and vt must be non-null because it is cleared
		// after conversion.
		Vector vt = (Vector)CF.getPassageResult("rte.bl.claim.claim.",className,
		                                           new String[]{app, orderID});
    Rshortmsg rRec = new Rshortmsg();
		Vector vResult = rRec.setRecord(vt);
		vt.removeAllElements();
    CM.printOutTime(name+className,1,startTime);
    return vResult;
  } /*searchShortMsg*/

  /**
   * บันทึก Short Message 
   */
  public void insertSms(int option, String key, String branchCode, String smsType, String sendDate,
                        String message, String referenceNo, String parentLevel) throws Exception {
    className = "InsertShortMsg";
    startTime = CM.printOutTime(name+className,0,startTime);
		// parentLevel travels as a third element outside the string array of message fields.
		CF.getPassageResult("rte.search.sms.",className,
                                    new Object[]{new Integer(option),
                                                 new String[]{key, branchCode, smsType, 
                                                              sendDate, message, 
                                                              referenceNo}, parentLevel});
    CM.printOutTime(name+className,1,startTime);
  } /*insertShortMsg*/

/*------------------------------------------------------------------
  method insertSmsPerson  */
  public void insertSmsPerson(int option, String key, String branchCode, 
      String smsType, String sendDate, String message, String referenceNo) 
      throws Exception {
    
    className = "InsertShortMsg";
    System.out.println("option --> " + option);
    System.out.println("key --> " + key);
    System.out.println("branchCode --> " + branchCode);
    System.out.println("smsType --> " + smsType);
    System.out.println("sendDate --> " + sendDate);
    System.out.println("message --> " + message);
    System.out.println("referenceNo --> " + referenceNo);

    startTime = CM.printOutTime(name+className,0,startTime);
    // A trimmed key equal to this literal is replaced by Data.MANAGER_MOBILENO before sending;
    // unlike insertSms, no parentLevel is sent.
    if(key.trim().compareTo("0812345678") == 0){
      key = Data.MANAGER_MOBILENO;
    }
    CF.getPassageResult("rte.search.sms.",className,
        new Object[]{new Integer(option),
        new String[]{key, branchCode, smsType, 
        sendDate, message, referenceNo}});
    CM.printOutTime(name+className,1,startTime);

  } /*insertSmsPerson*/ 

/*------------------------------------------------------------------------------------------------------*/  
  /**
   * ลบ Short Message 
   */
  public void deleteShortMsg(Vector vt) throws Exception {
    className = "DeleteShortMsg";
    startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult("rte.bl.claim.claim.",className, vt);
    CM.printOutTime(name+className,1,startTime);
  } /*deleteShortMsg*/


  /**
   * บันทึก YellowCard จาก รับแจ้ง 
   */
  public void insertYellowFromClaim(String YellowNo, Record Rindex, Record Rinfo) throws Exception {
    // pathName is used only in the label, and the request repeats the same literal path.
    String pathName = "rte.bl.underwrite.yellowcard.";
    className = "SaveClaimIC";
    Vector vIndex = new Vector();
    vIndex.addElement(Rindex.getBytes());
    Vector vInfo = new Vector();
    vInfo.addElement(Rinfo.getBytes());

    startTime = CM.printOutTime(pathName+className,0,startTime);
		// The fourth argument is null here, while the overload with vDetail passes that vector
		// instead.
		Object ok = CF.getPassageResult("rte.bl.underwrite.yellowcard.",className,
                                      new Object[]{YellowNo,vIndex,vInfo,null});
    CM.printOutTime(pathName+className,1,startTime);

    vIndex.removeAllElements();
    vInfo.removeAllElements();
    
    // The result is compared through its text, so only a value printing as "false" raises the
    // exception and any other value counts as success.
    if (ok.toString().compareTo("false") == 0)
        throw new Exception(M.stou("เพิ่มข้อมูลการ์ดเหลืองไม่สำเร็จ โปรดติดต่อศูนย์คอมฯ !!!"));
  } /*insertYellowFromClaim*/


  /**
   * บันทึก YellowCard จาก รับแจ้ง 
   */
  public void insertYellowFromClaim(String YellowNo, Record Rindex, Record Rinfo, Vector vDetail) throws Exception {
    String pathName = "rte.bl.underwrite.yellowcard.";
    className = "SaveClaimIC";
    Vector vIndex = new Vector();
    vIndex.addElement(Rindex.getBytes());
    Vector vInfo = new Vector();
    vInfo.addElement(Rinfo.getBytes());

    startTime = CM.printOutTime(pathName+className,0,startTime);
		Object ok = CF.getPassageResult("rte.bl.underwrite.yellowcard.",className,
                                      new Object[]{YellowNo,vIndex,vInfo,vDetail});
    CM.printOutTime(pathName+className,1,startTime);

    vIndex.removeAllElements();
    vInfo.removeAllElements();
    
    if (ok.toString().compareTo("false") == 0)
        throw new Exception(M.stou("เพิ่มข้อมูลการ์ดเหลืองไม่สำเร็จ โปรดติดต่อศูนย์คอมฯ !!!"));
  } /*insertYellowFromClaim*/


  /**
   * บันทึก and Excinsure ที่ต้องทำผ่านรายการ claim ไปที่ undwrite 
   */
  public boolean insertUndExcinsur(Vector vt) throws Exception {
    // insertUndExcinsur is the only method here that calls CF.setWebRemote before its request.
    CF.setWebRemote();
    className = "InsertUndExcinsur";
    startTime = CM.printOutTime(name+className,0,startTime);
		Boolean bool = (Boolean)CF.getPassageResult("rte.search.claim.claim.",className,vt);
    CM.printOutTime(name+className,1,startTime);    
    // Returns true only when the result equals Boolean.TRUE.
    return (bool.equals(Boolean.TRUE) ? true : false);
  } /*insertUndExcinsur*/


  /**
   * Search YellowCard from claim: info, index, health details and who-done records
   */
  public Vector[] searchClaimIC(String SectionIdAndOrderNo) throws Exception {
    String pathName = "rte.search.underwrite.yellowcard.";
    className = "SearchClaimIC";

    Vector vs[] = null;
    Vector vt[] = null;
    
    startTime = CM.printOutTime(pathName+className,0,startTime);
		// The result holds info, index, health detail and who-done vectors at positions 0 to 3, as
		// the code below reads them.
		vt =    (Vector[]) CF.getPassageResult("rte.search.underwrite.yellowcard.",
                                               className,SectionIdAndOrderNo);

    CM.printOutTime(pathName+className,1,startTime);

    if(vt == null){
        throw new ClaimException( M.stou("ไม่พบเลขเรื่อง "+SectionIdAndOrderNo+" ในแฟ้มข้อมูลการ์ดเหลือง") );
    }
 
    // vs matches vt in length, but only the first four slots get records.
    vs = new Vector[vt.length];
    for(int i = 0;i < vs.length;i++)
       vs[i] = new Vector();


		Ryellowinfo rInfo = new Ryellowinfo();				
		rInfo.initRecord();
		// vt[0] is read without a size check, unlike the other vectors, so it must hold at least
		// one element.
		rInfo.setRecord((byte[])vt[0].elementAt(0));			
		vs[0].addElement(rInfo.copy());


		Ryellowindex rIndex = new Ryellowindex();				
		rIndex.initRecord();
    // clear birthDate before loading the index record
    rIndex.set("birthDate","00000000");
		// An empty index vector leaves an initialised record with birthDate cleared.
		if(vt[1].size() > 0)
  		rIndex.setRecord((byte[])vt[1].elementAt(0));			
		vs[1].addElement(rIndex.copy());

		Rhealthdetail rDetail = new Rhealthdetail();				
		rDetail.initRecord();
    // One Rhealthdetail is reused, so each record is copied before the next setRecord overwrites
    // it.
    for(int i=0;i<vt[2].size();i++){
  		rDetail.setRecord((byte[])vt[2].elementAt(i));			
		  vs[2].addElement(rDetail.copy());
    }
    // With no details, one blank record is still added, so vs[2] is never empty.
    if(vt[2].size() == 0)
      vs[2].addElement(rDetail.copy());


		Rwhodone rWho = new Rwhodone();				
		rWho.initRecord();
		if(vt[3].size() > 0)
  		rWho.setRecord((byte[])vt[3].elementAt(0));			
		vs[3].addElement(rWho.copy());


    for(int i =0 ;i < vt.length;i++)
      vt[i].removeAllElements();

	return vs;
  
  } /*searchClaimIC*/
  
  /* ----------------------------------------------------------------------
    Searches the policies of this ID number with status 'P', using the
    first master type (O, I, W) that returns any transactions.
  */  
  public static Vector newIssuedPolicy(String IDNo) throws Exception{
    Vector clm = new Vector();
    Vector[] rt = null;
    String mstType = "";

    for (int i=1;i<=3;i++) {
      if( i == 1)
        mstType = "O";
      else if( i== 2)
        mstType = "I";
      else
        mstType = "W";

      System.out.println(rt);
      if(rt != null)
        System.out.println("*** 01 rt.length = " + rt.length);
      rt = NewTransactionClient.searchTransactionByIDNo("claim",IDNo,mstType);
      if(rt != null)
        System.out.println("*** 02 rt.length = " + rt.length);
      if(rt == null){
        continue;
      }
      else{
        if(rt != null)
          System.out.println("*** 03 rt.length = " + rt.length);
        Record rd;
        for(int j = 0;j < rt.length;j++){
          System.out.println("*** 01  clm.size() = " + clm.size());
          System.out.println("check ...01");
          // Only the first element of each transaction vector is examined.
          rd = (Record)rt[j].elementAt(0);
          System.out.println("check ...02");
            System.out.println("*** 01  clm.size() = " + clm.size());
          printRecord(rd);
          // Only the first character of status is tested, so an empty status would throw.
          if(rd.get("status").charAt(0) ==  'P'){
            System.out.println("rd = " + rd.get("policyNo"));
                clm.add(rd.copy());           
          }
            System.out.println("*** 02 clm.size() = " + clm.size());
        }//end for(int j = 0;j < rt.length;j++){
          System.out.println("*** 03 clm.size() = " + clm.size());
      break;
      }//end else if rt == null
    }//end for (int i=1;i<=3;i++) {
      System.out.println("claim = " + clm.size()); 
    return clm;
  }

    /**
     * Prints each field as name=value, then a blank line.
     */
    public static void printRecord(Record rc) {
        String[] fld = rc.layout().fieldName();
        for(int i=0;i<fld.length;i++)
            System.out.println(fld[i]+"="+rc.get(fld[i])+" ");
        System.out.println();
    }
    
     public boolean haveYellowCard(String firstName, String lastName, String personalNo) throws Exception {
        className  = "CheckForDirectMarketing";
        param = new String[4];
        param[0] = firstName ;
        param[1] = lastName;
        param[2] = personalNo;
        // The fourth parameter is a fixed literal; the result is true when the returned Vector is
        // non-null and non-empty.
        param[3] = "something";
      
        startTime = CM.printOutTime(name+className,0,startTime);
        Vector v = (Vector)CF.getPassageResult(PATH_UNDERWRT+"yellowcard.", className ,  param );
        CM.printOutTime(name+className,1,startTime);

        return (v == null  || v.size() == 0 ? false : true ) ;
    } // haveYellowCard
  
}/*class Underwrite*/
