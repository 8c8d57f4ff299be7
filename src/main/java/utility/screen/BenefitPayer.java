/*
 * Collects the details of a beneficiary or premium payer through a DlgBnfPayer dialog and writes
 * them back for the caller. Each public entry point first copies the caller's record into a fresh
 * Rbnfpayer working record (initBeneficiary, initPayer or their UL forms). processDialog then
 * prefills a new entry from the insured, guardian or family records according to the plan, and
 * shows the dialog. On confirmation the working record is copied back by a setTo method, or split
 * into person, organization and address records by getReturnObject; on cancel the caller's record
 * is not written and null or false is returned. The static branchCode is shared across calls: only
 * the two getBeneficiary overloads that return Object[] set it, and every dialog receives its
 * current value.
 */
package utility.screen;

import insure.PlanType;

import java.util.Vector;

import javax.swing.JFrame;

import layout.branch.Nbeneficiary;
import layout.branch.Norganization;
import layout.branch.Npayer;
import layout.branch.Nperson;

import manit.M;
import manit.Record;

import utility.support.CitizenID;
import utility.underwrite.BankAssure;
import utility.underwrite.uaddr.AddrObj;

/**
 * BenefitPayer  gets  the  values  of  a  beneficiary  or  payer
 * ( E.G.  name,  address )  through  DlgBnfPayer.
 */
public class BenefitPayer {
    /**
     * personType values. PAYER and PERSON are both 'P', and BLANK and OTHER are both ' ', so a
     * char's meaning depends on whether it is compared with personType, personFlag or linkType.
     */
    public static final char BENEFICIARY      = 'B';
    public static final char PAYER            = 'P';
    /**
     * personFlag values; BLANK marks an entry not yet filled in, which is the only case
     * initNewRecord prefills.
     */
    public static final char CORPORATE        = 'C';
    public static final char PERSON           = 'P';
    public static final char BLANK            = ' ';
    /**
     * linkType values; processDialog collects these letters from existing entries so that
     * initNewRecord does not reuse the same insured, guardian or family person.
     */
    public static final char INSURED          = 'I';    
    public static final char GUARDIAN         = 'K';
    public static final char FAMILY           = 'F';    
    public static final char OTHER            = ' ';
    /**
     * Relationship codes that isRelationOK accepts only for corporate entries and always rejects
     * for persons.
     */
    public static final String[] ORG_REL  = {"14","15","16","42","75"} ;
    /**
     * Codes that isRelationOK rejects when the link type is guardian or family; "06" and "75" are
     * listed but are decided earlier in that method.
     */
    public static final String[] YOUNGER   = {"01","02","03","06","09","10",
                                         "11","13","22","23",
                                         "28","29","30","31","32","33","34",
                                         "39","40","41",
                                         "45","46","47","48",
                                         "51","52",
                                         "64",
                                         "66","67","68","69",
                                         "74","75"};
    /**
     * Set by the Object[]-returning getBeneficiary overloads and passed to every dialog, so other
     * entry points show whatever branch code the last such call left.
     */
    static String branchCode ="";

    public BenefitPayer() {
    }

    /**
     * Example: a CORPORATE entry with "14" gives true and with "01" gives false; a person with
     * "75" gives false; a person with "06" is true only when linkType is INSURED; a GUARDIAN or
     * FAMILY person with "01" gives false; a FAMILY person with "04" gives true.
     */
    public static boolean isRelationOK(char personFlag, char linkType, String relationCode) {
        boolean bolCode = false ;
        // Exact string match; the loop does not stop early, and a null relationCode would throw
        // here.
        for (int i=0; i<ORG_REL.length; i++) {
          if (relationCode.compareTo(ORG_REL[i])==0)  bolCode = true ;
        }
        // Corporate entries skip the link-type checks entirely.
        if (personFlag==CORPORATE)  return bolCode ;
        if (bolCode)                return false ;
        if (relationCode.compareTo("06")==0) return linkType== INSURED ;
        if (linkType==GUARDIAN || linkType==FAMILY)
          for (int i=0; i<YOUNGER.length; i++) {
            if (relationCode.compareTo(YOUNGER[i])==0) return false ;
          }

        return true ;
    }

    /**
     * Returns a display label for BENEFICIARY or PAYER; any other value gets a fallback label with
     * the raw char appended.
     */
    public static String getPersonType(char type) {
        if (type == BENEFICIARY)  return M.stou("ผู้รับประโยชน์") ;
        if (type == PAYER)        return M.stou("ผู้ชำระเบี้ย") ;
        return M.stou("ไม่ระบุ - "+type) ;
    }

    /**
     * Builds the four-element result of the Object[] entry points from the confirmed working
     * record. Element 0 is the caller's record, or a new Nbeneficiary or Npayer when it is null.
     * Element 1 is an Nperson, element 2 an Norganization and element 3 an AddrObj; the ones that
     * do not apply are null.
     */
    private static Object[] getReturnObject(char type, Record record, Record tmpRecord,
                                                       Vector vPhone) {
        Record rbnfpayer = record ;
        Record nperson = null ;
        Record norganization = null ;
        AddrObj addr = null  ;
        if (rbnfpayer==null) {
            if (type==BENEFICIARY)  rbnfpayer = new Nbeneficiary() ;
            else                    rbnfpayer = new Npayer() ;
        }
        // Only these three fields go into element 0; names, ID and birth date go into the separate
        // person or organization record.
        rbnfpayer.set("personFlag",      tmpRecord.get("personFlag")) ;
        rbnfpayer.set("percentShare",    tmpRecord.get("percentShare")) ;
        rbnfpayer.set("relationshipCode",tmpRecord.get("relationshipCode")) ;
        // Any personFlag other than 'P', including blank, takes the organization branch.
        if (rbnfpayer.get("personFlag").charAt(0)==PERSON) {
          nperson = new Nperson()  ;
          nperson.set("preName",      tmpRecord.get("preName")) ;
          nperson.set("firstName",    tmpRecord.get("firstName")) ;
          nperson.set("lastName",     tmpRecord.get("lastName")) ;
          nperson.set("birthDate",    tmpRecord.get("birthDate")) ;
          nperson.set("idNo",         tmpRecord.get("idNo")) ;
          // The link type travels in the person's reserve field, which initPayer and
          // initBeneficiary read back into linkType on the next edit.
          nperson.set("reserve",      tmpRecord.get("linkType")) ;
          }
        else {
          norganization = new Norganization() ;
          norganization.set("organizationName", tmpRecord.get("organizationName")) ;
          tmpRecord.set("relationshipCode",  "75") ;
          }
        // An address that is blank after trimming yields no AddrObj, so element 3 stays null; the
        // address field must not be null.
        if (tmpRecord.get("address").trim().length()>0) {
          addr = new AddrObj(tmpRecord.get("address"),tmpRecord.get("tumbon"),tmpRecord.get("zipCode"),vPhone) ;
          }
        Object[] oResult = new Object[4] ;
        oResult[0] = rbnfpayer ;
        oResult[1] = nperson ;
        oResult[2] = norganization ;
        oResult[3] = addr ;
        return  oResult ;
    }

    /**
     * Delegates with an empty branch code, which also resets the shared branchCode to "".
     */
    public static Object[] getBeneficiary(JFrame frmParent, String planCode, Record rec,
                          Record newPerson, Record newOrganization, Record insured,
                          Record guardian, Record family, Vector vPhone) {
      return getBeneficiary(frmParent, "", planCode, rec, newPerson, newOrganization , insured, guardian, family, vPhone  );
    }
    /**
     * Records the branch code for the dialog, opens the dialog on a working copy built from rec
     * and the person or organization records, and returns getReturnObject's array, or null if the
     * user cancels.
     */
    public static Object[] getBeneficiary(JFrame frmParent, String branchCode, String planCode, Record rec,
                          Record newPerson, Record newOrganization, Record insured,
                          Record guardian, Record family, Vector vPhone) {
       BenefitPayer.branchCode = branchCode ;
       Record tmpRecord = null ;
       tmpRecord = initBeneficiary(rec,newPerson,newOrganization) ;
       DlgBnfPayer dlgBnfPayer = new DlgBnfPayer(frmParent) ;
       // Bank-juristic plans get a fixed corporate relationship from initNewRecord, and the
       // dialog's btRel control is disabled for them.
       if (planCode != null)
            if (PlanType.isBankJuristic(planCode) ) {

                dlgBnfPayer.btRel.setEnabled(false);
            }
       // The caller's vPhone is passed in processDialog's vBnf position, so its String[] elements
       // supply the link types already taken, while the dialog gets an empty phone list.
       processDialog(dlgBnfPayer, planCode, tmpRecord, insured, guardian, family, new Vector(), vPhone ) ;
       if (!dlgBnfPayer.isConfirm())   return null ;
       // A fresh empty vector is used as the phone list for the AddrObj.
       return getReturnObject(BENEFICIARY,rec,tmpRecord,new Vector()) ;
    }

    /**
     * Payer counterpart of the Object[] getBeneficiary: the working copy also takes address,
     * tumbon and zip code from addr.
     */
    public static Object[] getPayer(JFrame frmParent, String planCode, Record rec,
                          Record newPerson, Record newOrganization, Record insured,
                          Record guardian, Record family, AddrObj addr) {
        Record tmpRecord = null ;
        tmpRecord = initPayer(rec,newPerson,newOrganization, addr) ;
        DlgBnfPayer dlgBnfPayer = new DlgBnfPayer(frmParent) ;
        Vector vPhone = new Vector() ;
        // The phone list comes from addr when one is given, and the same vector is used both in
        // the dialog and in the returned AddrObj.
        if (addr != null)  vPhone = addr.vPhone ;
        processDialog(dlgBnfPayer, planCode, tmpRecord, insured, guardian, family, vPhone, new Vector() ) ;
        if (!dlgBnfPayer.isConfirm())   return null ;
        // rec is the record filled in as element 0. When rec is null a new
        // Npayer is created.
        return getReturnObject(PAYER,rec,tmpRecord,vPhone) ;
    }

    /**
     * Edits a record in the UL layout, which stores the flag as personFlag rather than type. No
     * guardian or family is passed, so only plan-based prefills apply, and the caller's vPhone is
     * passed as the existing-entry list.
     */
    public static boolean getBeneficiaryUL(JFrame frmParent, String planCode, Record record,
                                  Record insured, Vector vPhone) {

        Record tmpRecord = initBeneficiaryUL(record) ;
        DlgBnfPayer dlgBnfPayer = new DlgBnfPayer(frmParent) ;
        processDialog(dlgBnfPayer, planCode, tmpRecord, insured, null, null, new Vector(), vPhone ) ;
        if (!dlgBnfPayer.isConfirm())   return false ;
        setToBnfUL(tmpRecord,record) ;
        return true  ;


    }

    /**
     * Edits a record in the layout that keeps the flag under type and the link type under reserve,
     * and writes the result back into that same record only on confirmation.
     */
    public static boolean getBeneficiary(JFrame frmParent, String planCode, Record record, 
                                  Record insured, Record guardian, Record family, Vector vPhone) {

        Record tmpRecord = initBeneficiary(record) ;
        DlgBnfPayer dlgBnfPayer = new DlgBnfPayer(frmParent) ;
        processDialog(dlgBnfPayer, planCode, tmpRecord, insured, guardian, family, new Vector(), vPhone ) ;
        if (!dlgBnfPayer.isConfirm())   return false ;
        setToTmpBnf(tmpRecord,record) ;
        return true  ;

    }

    /**
     * With no existing entries the link-type string is empty, so for a plan with a bank code
     * initNewRecord prefills from insured, which must then be non-null.
     */
    public static boolean getPayerUL(JFrame frmParent, String planCode, Record record,
                                     Record insured) {
        Record tmpRecord = initPayerUL(record) ;
        DlgBnfPayer dlgBnfPayer = new DlgBnfPayer(frmParent) ;
        processDialog(dlgBnfPayer, planCode, tmpRecord, insured, null, null, new Vector(), new Vector() ) ;
        if (!dlgBnfPayer.isConfirm())   return false ;
        setToPayerUL(tmpRecord, record) ;
        return true  ;
    }

    /**
     * Same as the eight-argument getPayer with bypassClause false.
     */
    public static boolean getPayer(JFrame frmParent, String planCode, Record record,
                                  Record insured, Record guardian, Record family, Vector vPhone) {
      return getPayer(frmParent, planCode, record, insured, guardian, family, vPhone, false ) ;
    }
    /**
     * bypassClause lets initNewRecord prefill the payer from insured even when the plan has no
     * bank code. vPhone goes to the dialog as phones and no existing entries are passed; the
     * address fields are written back by setToTmpPayer.
     */
    public static boolean getPayer(JFrame frmParent, String planCode, Record record,
                                  Record insured, Record guardian, Record family, Vector vPhone, boolean bypassClause) {

        Record tmpRecord = initPayer(record) ;
        DlgBnfPayer dlgBnfPayer = new DlgBnfPayer(frmParent) ;
        processDialog(dlgBnfPayer, planCode, tmpRecord, insured, guardian, family, vPhone, new Vector(), bypassClause  ) ;

        if (!dlgBnfPayer.isConfirm())   return false ;
        setToTmpPayer(tmpRecord,record) ;

        return true  ;

    }
    /**
     * Same as the nine-argument processDialog with bypassClause false.
     */
    private static void processDialog(DlgBnfPayer dlgBnfPayer, String planCode, Record tmpRecord,
                                      Record insured, Record guardian, Record family,
                                      Vector vPhone, Vector vBnf) {
        processDialog(dlgBnfPayer, planCode, tmpRecord,
                      insured, guardian, family,
                      vPhone, vBnf,  false  ) ;
    }
    /**
     * Prefills the working record, passes the branch code, plan, related people, phones and
     * existing entries to the dialog, and shows it; callers read isConfirm after showScreen
     * returns.
     */
    private static void processDialog(DlgBnfPayer dlgBnfPayer, String planCode, Record tmpRecord,
                                      Record insured, Record guardian, Record family,
                                      Vector vPhone, Vector vBnf, boolean bypassClause  ) {
        // link types already taken by the existing entries
        String line = "" ;
        // Each element must be a String[] with at least six entries; for example, entries whose
        // index 5 holds "I " and "K" give line "IK", which blocks both the insured and the
        // guardian prefill.
        for (int i=0; i<vBnf.size(); i++) {
          String[] info = (String[]) vBnf.get(i) ;
          line += info[5].trim() ;
        }
        // Prefill must run before setScreen so the dialog opens with the prefilled values.
        initNewRecord (planCode, line, tmpRecord, insured, guardian, family, bypassClause )  ;
        dlgBnfPayer.setBranchCode(branchCode);
        dlgBnfPayer.setPlanCode(planCode);
        dlgBnfPayer.setScreen(tmpRecord, insured, guardian, family, vPhone, vBnf,line) ;
        dlgBnfPayer.showScreen();

    }


    private static void initNewRecord (String planCode, String line, Record record, Record insured, Record guardian, Record family )  {
      initNewRecord (planCode, line, record, insured, guardian, family, false ) ;
    }
    /**
     * Fills a blank working record with defaults chosen by personType and plan; the first matching
     * rule wins, so the order of the checks sets the precedence.
     */
    private static void initNewRecord (String planCode, String line, Record record, Record insured, Record guardian, Record family, boolean bypassClause )  {
        // Records that already have a flag are being edited and are left as they are; personFlag
        // must have at least one character.
        if (record.get("personFlag").charAt(0)!=BLANK)  return ;
        // The zero date stays unless the guardian or insured prefill overwrites it; the family
        // prefill does not copy a birth date.
        record.set("birthDate","00000000");
        if (record.get("personType").charAt(0)== BENEFICIARY) {
          // ThanaPitak is checked before bank-juristic, so a plan matching both gets relationship
          // "14" and the bank's full name.
          if (planCode!=null && PlanType.isThanaPitak(planCode) ) {
            record.set("personFlag",String.valueOf(CORPORATE)) ;
            record.set("relationshipCode","14");                               // hard code for penthanakhan
            // When the plan maps to no bank code, organizationName keeps whatever value it already
            // had.
            String bankCode = BankAssure.bankCodeFromPlan(planCode) ;
            if (bankCode!=null)
              record.set("organizationName", BankAssure.fullName(bankCode)) ;
          }
          else if (planCode != null && PlanType.isBankJuristic( planCode )) {
                record.set("personFlag", String.valueOf(CORPORATE));
                record.set("relationshipCode", "75"); // hard code for penthanakhan
          }
          else {
            record.set("personFlag",String.valueOf(PERSON)) ;
            record.set("idNo",CitizenID.BLANK_ID);
            if (insured!=null) {
              record.set("lastName",insured.get("lastName"));
            }
            // For plan "SN" the family person takes precedence over the guardian, unless an
            // existing entry already carries link type 'F'.
            if (planCode!=null && planCode.compareTo("SN")==0 &&
                family!=null && line.indexOf('F') < 0) {
              record.set("relationshipCode","04");
              record.set("preName",family.get("preName"));
              record.set("firstName",family.get("firstName"));
              record.set("lastName",family.get("lastName"));
              record.set("idNo",family.get("idNo"));
              record.set("linkType",String.valueOf(FAMILY));
            }
            else
            if ( (guardian!=null) && (guardian.get("firstName").trim().length()>0)  &&
                (line.indexOf('K') < 0)) {
              if (guardian.get("sex").compareTo("F")==0)
                record.set("relationshipCode","04");
              else
                record.set("relationshipCode", "05");
              record.set("preName",guardian.get("preName"));
              record.set("firstName",guardian.get("firstName"));
              record.set("lastName",guardian.get("lastName"));
              record.set("idNo",guardian.get("idNo"));
              record.set("birthDate",guardian.get("birthDate"));
              record.set("linkType",String.valueOf(GUARDIAN));
            }
            else {
              // Reached only when neither the family nor the guardian prefill applied.
              if (planCode != null && PlanType.isGratefulPlan(planCode) )          // hard code ไทยมีพระคุณ
                record.set("relationshipCode", "01");

            }
          }
        }
        else{
            // Payer defaults: a person with a 100.00 share, a blank ID and the insured's last
            // name.
            record.set("personFlag",String.valueOf(PERSON)) ;
            record.set("percentShare","100.00") ;
            record.set("idNo",CitizenID.BLANK_ID);
            if (insured!=null) {
              record.set("lastName",insured.get("lastName"));
            }
          // For payers the grateful-plan check comes first, so on such plans no family, guardian
          // or insured prefill happens.
          if (planCode != null && PlanType.isGratefulPlan(planCode) )          // hard code ไทยมีพระคุณ
           record.set("relationshipCode", "01");
          else if (planCode != null && PlanType.isBankJuristic(planCode) ) {
           record.set("personFlag", String.valueOf(CORPORATE));
           record.set("relationshipCode", "75"); // hard code for penthanakhan
          }
          else
           if (planCode!=null && planCode.compareTo("SN")==0 &&
                family!=null && line.indexOf('F') < 0) {
            record.set("relationshipCode","04");
            record.set("preName",family.get("preName"));
            record.set("firstName",family.get("firstName"));
            record.set("lastName",family.get("lastName"));
            record.set("idNo",family.get("idNo"));
            record.set("linkType",String.valueOf(FAMILY));
          }
          else
          if ( (guardian!=null) && (guardian.get("firstName").trim().length()>0)  &&
              (line.indexOf('K') < 0) )  {

              if (guardian.get("sex").compareTo("F")==0)
                record.set("relationshipCode","04");
              else
                record.set("relationshipCode", "05");
              record.set("preName",guardian.get("preName"));
              record.set("firstName",guardian.get("firstName"));
              record.set("lastName",guardian.get("lastName"));
              record.set("idNo",guardian.get("idNo"));
              record.set("birthDate",guardian.get("birthDate"));
              record.set("linkType",String.valueOf(GUARDIAN));
          }
          else
          if ((line.indexOf('I') < 0) &&
              ( (planCode==null ? null : BankAssure.bankCodeFromPlan(planCode)) !=null || bypassClause )) {
            record.set("relationshipCode","06");
            record.set("preName",insured.get("preName"));
            record.set("firstName",insured.get("firstName"));
            record.set("lastName",insured.get("lastName"));
            record.set("idNo",insured.get("idNo"));
            record.set("birthDate",insured.get("birthDate"));
            record.set("linkType",String.valueOf(INSURED));
          }
        }
    }



    /**
     * Builds the working record for the Object[] getPayer from rec's flag, relationship and share,
     * the person or organization record, and the address. Without a person the birth date is set
     * to zeros, and the person's reserve field becomes linkType.
     */
    private static Record initPayer(Record rec,Record newPerson,Record newOrganization,AddrObj addr) {
        Rbnfpayer rbnfpayer = new Rbnfpayer() ;
        rbnfpayer.initRecord();
        rbnfpayer.set("sequence",rec.get("sequence")) ;
        rbnfpayer.set("personType",String.valueOf(PAYER)) ;
        rbnfpayer.set("personFlag",rec.get("personFlag")) ;
        rbnfpayer.set("relationshipCode",rec.get("relationshipCode")) ;
        rbnfpayer.set("percentShare",rec.get("percentShare")) ;
        if (newPerson == null)
          rbnfpayer.set("birthDate","00000000");
        else {
          rbnfpayer.set("preName",newPerson.get("preName")) ;
          rbnfpayer.set("firstName",newPerson.get("firstName")) ;
          rbnfpayer.set("lastName",newPerson.get("lastName")) ;
          rbnfpayer.set("idNo",newPerson.get("idNo")) ;
          rbnfpayer.set("birthDate",newPerson.get("birthDate")) ;
          rbnfpayer.set("linkType",newPerson.get("reserve")) ;
        }
        if (newOrganization!=null)
          rbnfpayer.set("organizationName",newOrganization.get("organizationName")) ;
        if (addr != null) {
          rbnfpayer.set("address",addr.address) ;
          rbnfpayer.set("tumbon",addr.tumbon) ;
          rbnfpayer.set("zipCode",addr.zipCode) ;
        }
        return rbnfpayer ;
    }

    /**
     * Same as the four-argument initPayer but for a beneficiary, with no address fields.
     */
    private static Record initBeneficiary(Record rec,Record newPerson,Record newOrganization) {
        Rbnfpayer rbnfpayer = new Rbnfpayer() ;
        rbnfpayer.initRecord();
        rbnfpayer.set("sequence",rec.get("sequence")) ;
        rbnfpayer.set("personType",String.valueOf(BENEFICIARY)) ;
        rbnfpayer.set("personFlag",rec.get("personFlag")) ;
        rbnfpayer.set("relationshipCode",rec.get("relationshipCode")) ;
        rbnfpayer.set("percentShare",rec.get("percentShare")) ;
        if (newPerson == null)
          rbnfpayer.set("birthDate","00000000");
        else {
          rbnfpayer.set("preName",newPerson.get("preName")) ;
          rbnfpayer.set("firstName",newPerson.get("firstName")) ;
          rbnfpayer.set("lastName",newPerson.get("lastName")) ;
          rbnfpayer.set("idNo",newPerson.get("idNo")) ;
          rbnfpayer.set("birthDate",newPerson.get("birthDate")) ;
          rbnfpayer.set("linkType",newPerson.get("reserve")) ;
        }
        if (newOrganization!=null)
          rbnfpayer.set("organizationName",newOrganization.get("organizationName")) ;
        return rbnfpayer ;
    }

    /**
     * Reverse of initBeneficiary(Record): it writes personFlag back under type and linkType under
     * reserve. sequence and personType are not written back.
     */
    private static void setToTmpBnf(Record tmpRecord,Record record) {
        record.set("type",tmpRecord.get("personFlag")) ;
        record.set("relationshipCode",tmpRecord.get("relationshipCode")) ;
        record.set("percentShare",tmpRecord.get("percentShare")) ;
        record.set("preName",tmpRecord.get("preName")) ;
        record.set("firstName",tmpRecord.get("firstName")) ;
        record.set("lastName",tmpRecord.get("lastName")) ;
        record.set("organizationName",tmpRecord.get("organizationName")) ;
        record.set("idNo",tmpRecord.get("idNo")) ;
        record.set("birthDate",tmpRecord.get("birthDate")) ;
        record.set("reserve",tmpRecord.get("linkType")) ;
    }

    /**
     * Reverse of initBeneficiaryUL; it writes the flag back under personFlag.
     */
    private static void setToBnfUL(Record tmpRecord,Record record) {
        record.set("personFlag",tmpRecord.get("personFlag")) ;
        record.set("relationshipCode",tmpRecord.get("relationshipCode")) ;
        record.set("percentShare",tmpRecord.get("percentShare")) ;
        record.set("preName",tmpRecord.get("preName")) ;
        record.set("firstName",tmpRecord.get("firstName")) ;
        record.set("lastName",tmpRecord.get("lastName")) ;
        record.set("organizationName",tmpRecord.get("organizationName")) ;
        record.set("idNo",tmpRecord.get("idNo")) ;
        record.set("birthDate",tmpRecord.get("birthDate")) ;
        record.set("reserve",tmpRecord.get("linkType")) ;
    }

    /**
     * Like setToTmpBnf, but it also writes back the address, tumbon and zip code that
     * initPayer(Record) read in.
     */
    private static void setToTmpPayer(Record tmpRecord,Record record) {
        record.set("type",tmpRecord.get("personFlag")) ;
        record.set("relationshipCode",tmpRecord.get("relationshipCode")) ;
        record.set("percentShare",tmpRecord.get("percentShare")) ;
        record.set("preName",tmpRecord.get("preName")) ;
        record.set("firstName",tmpRecord.get("firstName")) ;
        record.set("lastName",tmpRecord.get("lastName")) ;
        record.set("organizationName",tmpRecord.get("organizationName")) ;
        record.set("idNo",tmpRecord.get("idNo")) ;
        record.set("birthDate",tmpRecord.get("birthDate")) ;
        record.set("reserve",tmpRecord.get("linkType")) ;
        record.set("address",tmpRecord.get("address")) ;
        record.set("tumbon",tmpRecord.get("tumbon")) ;
        record.set("zipCode",tmpRecord.get("zipCode")) ;
    }

    /**
     * Reverse of initPayerUL; like the other UL forms, it carries no address fields.
     */
    private static void setToPayerUL(Record tmpRecord,Record record) {
        record.set("personFlag",tmpRecord.get("personFlag")) ;
        record.set("relationshipCode",tmpRecord.get("relationshipCode")) ;
        record.set("percentShare",tmpRecord.get("percentShare")) ;
        record.set("preName",tmpRecord.get("preName")) ;
        record.set("firstName",tmpRecord.get("firstName")) ;
        record.set("lastName",tmpRecord.get("lastName")) ;
        record.set("organizationName",tmpRecord.get("organizationName")) ;
        record.set("idNo",tmpRecord.get("idNo")) ;
        record.set("birthDate",tmpRecord.get("birthDate")) ;
        record.set("reserve",tmpRecord.get("linkType")) ;
    }

    /**
     * Reads the flag from type and the link type from reserve into the working record's personFlag
     * and linkType fields.
     */
    private static Record initBeneficiary(Record rec) {
        Rbnfpayer rbnfpayer = new Rbnfpayer() ;
        rbnfpayer.initRecord();
        rbnfpayer.set("sequence",rec.get("sequence")) ;
        rbnfpayer.set("personType",String.valueOf(BENEFICIARY)) ;
        rbnfpayer.set("personFlag",rec.get("type")) ;
        rbnfpayer.set("relationshipCode",rec.get("relationshipCode")) ;
        rbnfpayer.set("percentShare",rec.get("percentShare")) ;
        rbnfpayer.set("preName",rec.get("preName")) ;
        rbnfpayer.set("firstName",rec.get("firstName")) ;
        rbnfpayer.set("lastName",rec.get("lastName")) ;
        rbnfpayer.set("organizationName",rec.get("organizationName")) ;
        rbnfpayer.set("idNo",rec.get("idNo")) ;
        rbnfpayer.set("birthDate",rec.get("birthDate")) ;
        rbnfpayer.set("linkType",rec.get("reserve")) ;
        return rbnfpayer ;
    }

    /**
     * UL layout: reads the flag from personFlag; otherwise it matches initBeneficiary(Record).
     */
    private static Record initBeneficiaryUL(Record rec) {
        Rbnfpayer rbnfpayer = new Rbnfpayer() ;
        rbnfpayer.initRecord();
        rbnfpayer.set("sequence",rec.get("sequence")) ;
        rbnfpayer.set("personType",String.valueOf(BENEFICIARY)) ;
        rbnfpayer.set("personFlag",rec.get("personFlag")) ;
        rbnfpayer.set("relationshipCode",rec.get("relationshipCode")) ;
        rbnfpayer.set("percentShare",rec.get("percentShare")) ;
        rbnfpayer.set("preName",rec.get("preName")) ;
        rbnfpayer.set("firstName",rec.get("firstName")) ;
        rbnfpayer.set("lastName",rec.get("lastName")) ;
        rbnfpayer.set("organizationName",rec.get("organizationName")) ;
        rbnfpayer.set("idNo",rec.get("idNo")) ;
        rbnfpayer.set("birthDate",rec.get("birthDate")) ;
        rbnfpayer.set("linkType",rec.get("reserve")) ;
        return rbnfpayer ;
    }

    /**
     * Payer form of initBeneficiary(Record); it also copies the address, tumbon and zip code so
     * the dialog can edit them.
     */
    private static Record initPayer(Record rec) {
        Rbnfpayer rbnfpayer = new Rbnfpayer() ;
        rbnfpayer.initRecord();
        rbnfpayer.set("sequence",rec.get("sequence")) ;
        rbnfpayer.set("personType",String.valueOf(PAYER)) ;
        rbnfpayer.set("personFlag",rec.get("type")) ;
        rbnfpayer.set("relationshipCode",rec.get("relationshipCode")) ;
        rbnfpayer.set("percentShare",rec.get("percentShare")) ;
        rbnfpayer.set("preName",rec.get("preName")) ;
        rbnfpayer.set("firstName",rec.get("firstName")) ;
        rbnfpayer.set("lastName",rec.get("lastName")) ;
        rbnfpayer.set("organizationName",rec.get("organizationName")) ;
        rbnfpayer.set("idNo",rec.get("idNo")) ;
        rbnfpayer.set("birthDate",rec.get("birthDate")) ;
        rbnfpayer.set("linkType",rec.get("reserve")) ;
        rbnfpayer.set("address",rec.get("address")) ;
        rbnfpayer.set("tumbon",rec.get("tumbon")) ;
        rbnfpayer.set("zipCode",rec.get("zipCode")) ;
        return rbnfpayer ;
    }

    /**
     * UL payer form; it copies no address fields, so getPayerUL's dialog starts with blank address
     * fields and setToPayerUL writes none back.
     */
    private static Record initPayerUL(Record rec) {
        Rbnfpayer rbnfpayer = new Rbnfpayer() ;
        rbnfpayer.initRecord();
        rbnfpayer.set("sequence",rec.get("sequence")) ;
        rbnfpayer.set("personType",String.valueOf(PAYER)) ;
        rbnfpayer.set("personFlag",rec.get("personFlag")) ;
        rbnfpayer.set("relationshipCode",rec.get("relationshipCode")) ;
        rbnfpayer.set("percentShare",rec.get("percentShare")) ;
        rbnfpayer.set("preName",rec.get("preName")) ;
        rbnfpayer.set("firstName",rec.get("firstName")) ;
        rbnfpayer.set("lastName",rec.get("lastName")) ;
        rbnfpayer.set("organizationName",rec.get("organizationName")) ;
        rbnfpayer.set("idNo",rec.get("idNo")) ;
        rbnfpayer.set("birthDate",rec.get("birthDate")) ;
        rbnfpayer.set("linkType",rec.get("reserve")) ;
        return rbnfpayer ;
    }

}
