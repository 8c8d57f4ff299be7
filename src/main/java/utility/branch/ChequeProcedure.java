/*
 * Fetches cheque and address data from a remote handler and derives cheque-amount limits from ID
 * codes. Each remote lookup sends a two-element array, a mode code taken from the final int fields
 * plus a key, to the SearchRteCheque handler on "blbranch" through PublicRte.getResult. A nonzero
 * status becomes an AppException carrying the returned message; otherwise the value is decoded as
 * a record, Vector or flag. moveTodtcheque separately turns matching TempFile rows into Rdtcheque
 * byte images. The amount helpers are pure table lookups keyed on single characters of the citizen
 * ID.
 */
package utility.branch;

import java.util.Vector;

import layout.branch.Rdtcheque;
import layout.branch.Rwhocheque;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.Rtemp;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.AppException;
import utility.support.BranchMsg;

public class ChequeProcedure {
  public void ChequeProcedure(){ }

  /**
   * Mode codes sent as obj[0] to pick which search the remote handler runs; the key in obj[1]
   * differs by mode (an ID string, a Vector, or bank code plus account).
   */
  final int equalSales    = 1;
  final int equalAgent    = 2;
  final int equalAddress  = 4;
  final int chequeHonour  = 5;

  public Record searchSalesCheque(String idNo)throws AppException{
    // The ID is checked with M.itis against a space before any remote call, so a rejected ID fails
    // with InvalidIDNO without contacting the server.
    if(M.itis(idNo,' '))
      throw new AppException(BranchMsg.InvalidIDNO);

    Object obj[] = new Object[2];
             obj[0] = new Integer(equalSales);
             obj[1] = idNo;
    Result rs = PublicRte.getResult("blbranch", "rte.ForwardRequest",
                        new Object[]{"searchbranch", "rte.search.branch.submit.SearchRteCheque",obj});
    System.out.println(" innner searchSalesCheque---- rs.sttaus() = " + rs.status());
    // On failure the value is cast to String as the message and the exception gets code "9".
    if(rs.status() != 0)
      throw new AppException((String)rs.value(),"9");

    // The success value must be a byte array laid out like Rwhocheque, because it is loaded
    // straight into a fresh copy of that layout.
    Record ApplyChqK = new Rwhocheque().copy();
           ApplyChqK.putBytes((byte[])rs.value());
    return ApplyChqK;
  }

  public Record searchAgentCheque(String idNo)throws AppException{
    System.out.println(" KELMAR 550203_: citizenID : " + idNo);
    if(M.itis(idNo,' '))
      throw new AppException(BranchMsg.InvalidIDNO);

    Record ApplyChqK = null;
    Object obj[] = new Object[2];
        obj[0] = new Integer(equalAgent);
        obj[1] = idNo;
    Result rs = PublicRte.getResult("blbranch", "rte.ForwardRequest",
            new Object[]{"searchbranch", "rte.search.branch.submit.SearchRteCheque",obj});
    System.out.println(" KELMARE ..> rs.status() = " + rs.status());
    // Same failure handling as searchSalesCheque; only the mode code differs.
    if(rs.status() != 0)
      throw new AppException((String)rs.value(),"9");

    System.out.println(" KELMARE ... >> Have Data ");
    ApplyChqK = new Rwhocheque().copy();
    ApplyChqK.putBytes((byte[])rs.value());

    System.out.println(" ....... return use AgChq : " + ApplyChqK.get("citizenID") + " A/C :"
            + ApplyChqK.get("bankCode") + "/" + ApplyChqK.get("accountNo")
            + " balanceAmount = " + ApplyChqK.get("balanceAmount")
            + " amount = " + ApplyChqK.get("amount"));
    return ApplyChqK;
  }

  /**
   * Only the first character matters: "G..." or "H..." gives "0500000.00", "B..." "0150000.00",
   * "D..." "0300000.00", any other "1000000.00", while "A..." returns null, so callers must handle
   * null. An empty ID throws at charAt(0).
   */
  public String getLastApprovedAmount(String citizenId){
    String amount = "0";
    switch(citizenId.charAt(0)){
      case 'G':
      case 'H':
         amount = "0500000.00";
         break;
      case 'A':
        amount = null;
        break;
      case 'B':
        amount = "0150000.00";
        break;
      case 'D':
        amount = "0300000.00";
        break;
      default:
        amount = "1000000.00";
        break;
    }
    return amount;
  }

  /**
   * With no idType the second character decides, so a blank-free ID shorter than two characters
   * throws; "X1..." gives "0100000.00". An idType matching neither the N2 nor the N117 test keeps
   * "0.00". Example: idType "N2" with "B..." gives "0050000.00".
   */
  public static String getAgChequeAmount(String citizenId,String idType){
     if(citizenId.trim().length() == 0)
       return "0.00";
     String amount = "0.00";
     if(idType == null || idType.trim().length() == 0){
        if(citizenId.charAt(1) == '1')
          amount = "0100000.00";
        else
          amount = "0150000.00";
     }
     else{
        // The first character is only consulted after an idType match.
        if(M.match(2,idType,0,"N2",0)){
          switch(citizenId.charAt(0)){
            case 'G':
            case 'H':
              amount = "0150000.00";
              break;
            case 'A':
              amount = "0.00";
              break;
            case 'B':
              amount = "0050000.00";
              break;
           case 'D':
              amount = "0100000.00";
              break;
           default:
              amount = "0150000.00";
              break;
          }
        }
        else if(M.match(4,idType,0,"N117",0)){
          switch(citizenId.charAt(0)){
          case 'G':
          case 'H':
            amount = "0080000.00";
            break;
          case 'A':
          case 'B':
          case 'D':
            amount = "0.00";
            break;
          default:
            amount = "0100000.00";
            break;
          }
        }
     }
        return amount;
  }

  public Record buildDDsTemp(){
         // Names and widths pair by position, thirteen each, giving a 335-character record; adding
         // a field means adding to both arrays in the same slot.
         String fldname[] = {"policyNo","payPeriod","premium",
                             "submitNo","payDate","chequeNo","status",
                             "unitName","divisionName","regionName","name","address"
                             ,"policyType"
                             };
         int fldsize[] =  { 8,6,9,12,8,10,1,20,20,20,70,150,1};
         return new Rtemp(fldname,fldsize).copy();
  }

  public Vector getPolicyAddress(Vector key)throws Exception{
    // An empty key list fails with NoData rather than sending an empty request.
    if(key.size() == 0)
      throw new AppException(BranchMsg.NoData);

    Object obj[] = new Object[2];
         obj[0] = new Integer(equalAddress);
         obj[1] = key;

    Result rs = PublicRte.getResult("blbranch", "rte.ForwardRequest",
            new Object[]{"searchbranch", "rte.search.branch.submit.SearchRteCheque",obj});

    if(rs.status() != 0)
      throw new AppException((String)rs.value(),"9");

    // The remote value is returned as the Vector itself.
    return (Vector)rs.value();
  }

  public boolean isChequeHonour(String bankcode,String accuntno)throws Exception{
    Object obj[] = new Object[2];
         obj[0]  = new Integer(chequeHonour);
         // Bank code and account number are joined with no separator, so their widths determine
         // the key.
         obj[1]  = bankcode+accuntno;
    Result rs = PublicRte.getResult("blbranch", "rte.ForwardRequest",
            new Object[]{"searchbranch", "rte.search.branch.submit.SearchRteCheque",obj});

    if(rs.status() != 0)
      throw new AppException((String)rs.value(),"9");

    // Only a reply starting with 'Y' counts as honoured; an empty reply string would throw.
    return ((String)rs.value()).charAt(0) == 'Y';
  }

   public static Vector moveTodtcheque(TempFile tempfile, String policyno,String payflag,String oldpolicyno){
    Vector vc = new Vector();
    // The returned Vector may begin with up to two non-record entries ("0" and/or oldpolicyno)
    // before the cheque byte arrays, so readers must skip them according to payflag.
    if (payflag.charAt(0) == '8') 
      vc.add ("0");
    if (SMFunction.isStringOK("P", payflag)) 
        vc.add (oldpolicyno);
    Rdtcheque        dtchq = new Rdtcheque ();
    // first() positions on the first row and reports whether one exists; next() advances the same
    // cursor, so this method leaves the TempFile at its end.
    boolean    resetflag = tempfile.first ();
    Record rec = null;
    while (resetflag){       
      // Only rows whose paymentID equals policyno exactly are copied; others are skipped.
      if (tempfile.get("paymentID").compareTo(policyno) == 0){
        rec = dtchq.copy ();       
        rec.set ("bankCode", tempfile.get("bankCode"));
        rec.set ("accountNo", tempfile.get("accountNo"));
        rec.set ("chequeNo", tempfile.get("chequeNo"));
        rec.set ("chequeDate", tempfile.get("chequeDate"));      
        // Fields with no source column in the temp file get fixed zero or blank fillers.
        rec.set ("sysDate", "00000000");
        rec.set ("amount", tempfile.get("amount"));
        rec.set("balanceAmount",tempfile.get("balance"));
        rec.set ("virtualAmount", tempfile.get ("virtualAmount"));
        // A balance comparing equal to "0" means paidPremium is the whole virtualAmount; otherwise
        // it is M.subnum applied to virtualAmount and balance.
        if(M.cmps(tempfile.get("balance"),"0") == 0)
          rec.set ("paidPremium", tempfile.get ("virtualAmount"));
        else
          rec.set ("paidPremium", M.subnum(tempfile.get ("virtualAmount"),
                                 tempfile.get("balance")));
        rec.set ("branchName", tempfile.get ("branchName"));
        rec.set ("citizenID", "0000000000000");
        rec.set ("payerFirstName", tempfile.get ("payerFirstName"));
        rec.set ("payerFlag", tempfile.get ("payerFlag"));        
        rec.set ("submitSysDate", "00000000");
        rec.set ("forBranch", "000");
        rec.set ("submitBranch", "000");
        rec.set ("confirmCheque", " ");
        // Each record is stored as its byte image, not as the Record object.
        vc.addElement (rec.getBytes ());        
      }
      resetflag = tempfile.next ();
    }
    System.out.println("moveTodtcheque.....End..." + vc.size()); 
    return vc;
  }
  
}
