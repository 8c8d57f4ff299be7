/*
 * Looks up one sales person by sales ID, deposit number, citizen ID, licence number or person ID
 * and fills snRec, a fixed-width record of 15 fields. It picks the source by the ID's form or the
 * branch type: the employee search, the other-person table, a distributor record, or the person
 * and name files. getStruct then fills salesRec, nine slots for structure levels keyed through
 * getSeq by the first letter of a strID, either by walking distributor parents or from a structure
 * query. relationship, getDepInStruct, the licence checks, the getSn* readers and the instance
 * rate methods read this shared state, so a lookup must run first and getStruct before any level
 * read.
 */
package utility.branch.sales;

import java.util.Vector;

import layout.branch.Rotherperson;
import layout.branch.Rsalesincomeyyyy;
import layout.branch.Rsalesubmit;
import layout.sales.sales.Rname;
import layout.sales.sales.Rperson;
import layout.underwrite.Rdistributor;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.branch.income.IncomeService;
import utility.cfile.CFile;
import utility.cfile.Rtemp;
import utility.prename.Prename;
import utility.sales.StridPos;
import utility.support.Branch;
import utility.support.DateInfo;

public class BraSales
{
    /**
     * Field names of snRec, read index for index with snLen when snRec is built, so the two arrays
     * must keep the same length and order.
     */
    String[] snName = {"strID","citizenID","personID","branchCode","depositNo","salesID"
                        ,"status","preName","firstName","lastName", "parentStrID", "licenseNo","licenseExpireDate"
                        ,"typeOfDeduct", "positionName"};

    /**
     * Widths for snName, e.g. strID 10, citizenID 13, depositNo 5, preName 20; checkPreName cuts
     * prefixes to the 20 given here.
     */
    int[]    snLen  = {    10  ,   13     ,   8   ,     3     ,    5   ,    10
                        ,    1  ,    20   ,    30  ,    30  ,     10     ,    10  , 8
                        , 1                 ,         50         };

    /**
     * Layout of each level record in salesRec: the first ten snName fields without status;
     * getStruct copies structure columns into it by position, so column j of a structure row lands
     * in psName[j].
     */
    String[] psName = {"strID","citizenID","personID", "branchCode","depositNo","salesID" ,"preName"
                           ,"firstName","lastName", "parentStrID"};
    int[]    psLen  = {  10      ,   13 ,    8       ,    3   ,  5    ,  10 ,  20
                            , 30          ,  30    ,  10          };

    /**
     * One entry per level; its length of 9 sizes salesRec and bounds every loop that clears or
     * scans it, in the slot order getSeq uses, 0 for P through 8 for A.
     */
    String[] strName = {"pCode","oCode","nCode","lCode","hCode","gCode"
                        ,"dCode","bCode","aCode"};

    int[]    strLen  = {  5  , 5 , 5 , 5  , 5 , 8
                        ,     10, 10, 7       };

    /**
     * Level records indexed by getSeq; a null slot means no record at that level, and the getSn*
     * readers then return a single space.
     */
    Rtemp[]  salesRec = new Rtemp[strName.length];
    /**
     * Person record from the last lookup; getBySalesID, getByDepositNo, getByCitizenID,
     * getByLicenseNo and getByPersonID each replace it, getByName does not.
     */
    Rtemp snRec;
	/**
	 * strID of the record matched by the last relationship call, null after a miss or before any
	 * call.
	 */
	String relationshipCode=null;
	
// Unit Linked
	public Rsalesubmit getULSaleSubmit(String salesID)
	{
		return SalesService.getULSaleSubmit(salesID);
	}
	
	public Rsalesubmit getULSaleSubmit(String bra,String dep)
	{
		return SalesService.getULSaleSubmit(bra, dep);
	}
	
	/**
	 * The code passed is SUL here and DUL for the range form, S and D for the ordinary forms
	 * below; single-date calls send an empty from-date and the date as the to-date.
	 */
	public Rsalesubmit getULSaleSubmitByDate(String salesID,String date)
	{		
		return SalesService.getSaleSubmit("SUL", salesID,"",date);
	}	
	
	public Rsalesubmit getULSaleSubmitByDate(String salesID,String fdate,String tdate)
	{
		return SalesService.getSaleSubmit("DUL", salesID,fdate,tdate);
	}		

	public Rsalesubmit getSaleSubmit(String salesID)
	{
		return SalesService.getSaleSubmit(salesID);
	}
	
	public Rsalesubmit getSaleSubmit(String bra,String dep)
	{
		return SalesService.getSaleSubmit(bra, dep);
	}
	
	public Rsalesubmit getSaleSubmitByDate(String salesID,String date)
	{		
		return SalesService.getSaleSubmit("S", salesID,"",date);
	}	
	
	public Rsalesubmit getSaleSubmitByDate(String salesID,String fdate,String tdate)
	{
		return SalesService.getSaleSubmit("D", salesID,fdate,tdate);
	}	
	/**
	 * Empties all nine level slots and the person record, so getSnRec and the level readers return
	 * a single space until a lookup runs again.
	 */
	void initData()
    {
        int i;
        for (i=0; i<strName.length; i++)
        {
            salesRec[i] = null;
        }
        snRec = null;
    }

    /**
     * Chooses the source by the form of salesID: the EMP match uses the employee search, the OTH
     * match the other-person table, a leading C a distributor, anything else the person and name
     * files. Only the last path throws when nothing is found; the others leave snRec as a fresh,
     * unfilled record.
     */
    public void getBySalesID(String salesID) throws Exception
    {
        Vector v;
        Vector[] persons;
        Rperson rperson;
        Rname   rname;
        Rdistributor rdist;
        System.out.println("BraSales.getBySalesID()..1");
        // snRec is rebuilt before any lookup, so fields of an earlier person never carry over,
        // even when the lookup below finds nothing.
        snRec = new Rtemp(snName,snLen);
        System.out.println("BraSales.getBySalesID()..2");
        Rotherperson rotherperson;
        System.out.println("salesID="+salesID);
        if (M.match(3, salesID, 0, "EMP", 0))
        {
            // The part after the three-letter prefix is the employee ID; personID becomes "0"
            // followed by it.
            String employeeID = salesID.substring(3);
            v = SalesService.searchEmployeeByEmployeeID(employeeID);
            if (v.size() > 0)
            {
                // Only the first employee row is used. Column 10 gives the citizen ID, 5 to 7 the
                // prefix and names, 8 the status test.
                String[] employee = (String[]) v.elementAt(0);
                snRec.set("strID",M.clears(' ',10));
                System.out.println("WWWWWWWW   citizenID="+employee[10]);
                snRec.set("citizenID",employee[10]);
                snRec.set("personID","0"+employeeID);
                // A branch code that is not three characters long files the employee under 000
                // with blank deposit and strID. Otherwise columns 3, 9, 1 and 2 give branch,
                // deposit, strID part and position, unless column 11 is filled, when columns 11 to
                // 14 of the parent take their place.
                if (employee[3].length() != 3)
                {
                    // Head Office
                    snRec.set("branchCode","000");
                    snRec.set("depositNo","     ");
                    snRec.set("strID","          ");
                    snRec.set("positionName",employee[2].trim());
                }
                else
                {
                if (employee[11].trim().equals(""))
                {
                    snRec.set("branchCode",employee[3]);
                    snRec.set("depositNo",employee[9]);
                    // strID is P, the deposit number and the trimmed column 1: deposit 12345 and
                    // column 1 "E1" give P12345E1.
                    snRec.set("strID","P"+employee[9]+employee[1].trim());
                    snRec.set("positionName",employee[2].trim());
                }
                else
                {
                    System.out.println("parentBranch="+employee[11]+" parentDepno="+employee[12]);
                    snRec.set("branchCode",employee[11]);
                    snRec.set("depositNo",employee[12]);
                    snRec.set("strID","P"+employee[12]+employee[13].trim());
                    snRec.set("positionName",employee[14].trim());
                }
                }
                snRec.set("salesID",salesID);
                snRec.set("preName",checkPreName(Prename.getAbb(employee[5])));
                snRec.set("firstName",employee[6]);
                snRec.set("lastName",employee[7]);
                System.out.println("retireDate="+employee[8]);
                // Status N or R follows the M.itis test of column 8; licence and deduct fields get
                // fixed defaults because this path makes no licence or income lookup.
                if (M.itis(employee[8],'0')) snRec.set("status","N");
                else snRec.set("status","R");
                snRec.set("parentStrID",M.clears(' ',10));
                snRec.set("licenseNo",M.clears(' ',10));
                snRec.set("licenseExpireDate","00000000");
                snRec.set("typeOfDeduct","N");
            }
        }
        else if(M.match(3, salesID, 0, "OTH", 0))
        {
            rotherperson = SalesService.getOtherPerson(salesID);

            // A missing other-person record leaves snRec unfilled without an error.
            if (rotherperson!=null)
            {
            // Other persons have no branch or deposit: strID repeats the salesID, branch is 000,
            // deposit is five spaces and personID is all zeros.
            snRec.set("strID",rotherperson.get("salesID"));
            snRec.set("citizenID",rotherperson.get("citizenID"));
            snRec.set("personID","00000000");
            snRec.set("branchCode","000");
            snRec.set("depositNo","     ");
            snRec.set("salesID",rotherperson.get("salesID"));
            snRec.set("preName",checkPreName(rotherperson.get("preName").trim()));
            snRec.set("firstName",rotherperson.get("firstName").trim());
            snRec.set("lastName",rotherperson.get("lastName").trim());
            snRec.set("status","N");
            snRec.set("parentStrID",M.clears(' ',10));
            snRec.set("licenseNo",M.clears(' ',10));
            snRec.set("licenseExpireDate","00000000");
            snRec.set("typeOfDeduct","N");
            snRec.set("positionName","");
            }
        }
        else if(salesID.charAt(0) == 'C')
        {
            System.out.println("====== GetDistributor:"+salesID);
            rdist = SalesService.getDistributor(salesID);
            System.out.println("====== rdist:"+rdist);
            if (rdist!=null)
            {
                System.out.println("====== Found GetDistributor:"+salesID);
                snRec.set("strID",rdist.get("strID"));
                snRec.set("citizenID","0000000000000");
                snRec.set("personID","00000000");
                // The distributor salesID holds the branch in characters 1 to 3 and the deposit
                // from character 5, the form getByDepositNo builds: C1230AB12X gives branch 123
                // and deposit AB12X.
                snRec.set("branchCode",rdist.get("salesID").substring(1, 4));
                snRec.set("depositNo",rdist.get("salesID").substring(5));
                snRec.set("salesID",rdist.get("salesID"));
                snRec.set("preName",checkPreName(rdist.get("preName").trim()));
                snRec.set("firstName",rdist.get("firstName").trim());
                snRec.set("lastName",rdist.get("lastName").trim());
                snRec.set("status","N");
                snRec.set("parentStrID",rdist.get("parentStrID"));
                snRec.set("licenseNo",M.clears(' ',10));
                snRec.set("licenseExpireDate","00000000");
                snRec.set("typeOfDeduct","N");
                snRec.set("positionName","");
             }
        }
        else
        {
			System.out.println("CHECK - 1");
            // persons[0] holds person records and persons[1] name records; only the first of each
            // is read, and a null result throws with the salesID in the message.
            persons = SalesService.getPersonBySalesID(salesID);

			System.out.println("CHECK - 2 v = " + persons);

            if (persons==null)
                throw new Exception(M.stou("ไม่พบ salesID นี้ ")+salesID);
            rperson = new Rperson();
            rname = new Rname();
            rperson.setRecord((byte[])persons[0].firstElement());
            rname.setRecord((byte[])persons[1].firstElement());
            snRec.set("strID",rperson.get("highStrid"));
            snRec.set("citizenID",rperson.get("citizenID"));
            snRec.set("personID",rperson.get("personID"));
            snRec.set("branchCode",rperson.get("branchCode"));
            snRec.set("depositNo",rperson.get("depositNo"));
            snRec.set("salesID",rperson.get("salesID"));
            snRec.set("preName",checkPreName(Prename.getAbb(rname.get("preName").trim())));
            snRec.set("firstName",rname.get("firstName").trim());
            snRec.set("lastName",rname.get("lastName").trim());
            // Status and parent follow the institution field: R with a blank parent when it passes
            // the M.itis(' ') test, otherwise N with the institution copied to parentStrID.
            if (M.itis(rperson.get("institution"),' '))
            {
              snRec.set("status","R");
              snRec.set("parentStrID",M.clears(' ',10));
            }
            else
            {
              snRec.set("status","N");
              snRec.set("parentStrID",rperson.get("institution"));
            }
            snRec.set("licenseNo",M.clears(' ',10));
            snRec.set("licenseExpireDate","00000000");
            // Licence data is fetched only when the citizen ID fails the M.itis('0') test; the
            // first licence row supplies column 5 as number and column 7 as expiry, otherwise the
            // blank and 00000000 defaults stay.
            if (!M.itis(snRec.get("citizenID"),'0'))
            {
                v = SalesService.getLicenseByCitizenID(snRec.get("citizenID"));
                if (v!=null && v.size()>0)
                {
                    String[] licences = (String[]) v.elementAt(0);
                    snRec.set("licenseNo",licences[5]);
                    snRec.set("licenseExpireDate",licences[7]);
                }
            }
            // typeOfDeduct defaults to N and is replaced only when a sales income row exists for
            // the person's branch and deposit.
            snRec.set("typeOfDeduct","N");
            Rsalesincomeyyyy salesinc = IncomeService.getSalesIncome(rperson.get("branchCode"),rperson.get("depositNo"));
            if (salesinc!=null)
            {
                snRec.set("typeOfDeduct",salesinc.get("typeOfDeduct"));
            }
            snRec.set("positionName",StridPos.getDetail(rperson.get("highStrid")));
        }
    }

    /**
     * Returns the employee ID after the EMP prefix of the income row's salesID; a non-employee row
     * gives the M.clears('0',7) value and a missing row throws naming deposit and branch.
     */
    public String getEmployeeID(String branchId,String depositNo) throws Exception
    {
        Rsalesincomeyyyy rsales= IncomeService.getSalesIncome(branchId,depositNo) ;
        if (rsales==null)
           throw new Exception(M.stou("ไม่พบ เลขที่ฝากค้ำนี้ ") +depositNo
                             +" ("+branchId +M.stou(") ในแฟ้ม salesincome"));
        if(M.match(3,rsales.get("salesID"),0,"EMP",0)){
            return rsales.get("salesID").substring(3);
        }
        else return M.clears('0',7);
    }

    /**
     * Only the first licence row is used; its column 0 is taken as the citizen ID and
     * getByCitizenID then replaces snRec.
     */
    public void getByLicenseNo(String licenseNo) throws Exception
    {
        Vector v;

        v = SalesService.getLicense(licenseNo) ;
        if (v==null || v.size()==0)
            throw new Exception(M.stou("ไม่พบ เลขที่ใบอนุญาตนี้ ")+licenseNo);
        String[] license = (String[])v.elementAt(0);
        getByCitizenID(license[0]);
    }

    public void getByCitizenID(String citizenID) throws Exception
    {
        Vector v;
        Vector[] persons;
        Rotherperson rotherperson;
        Rperson rperson;
        Rname   rname;

        snRec = new Rtemp(snName,snLen);
        persons = SalesService.getPersonByCitizenID(citizenID);
        // With no person record the other-person table is tried by citizen ID; the method throws
        // only when both miss.
        if (persons==null)
        {
            rotherperson = SalesService.getOtherPersonByCitizenID(citizenID);
            if (rotherperson==null)
                throw new Exception(M.stou("ไม่พบ เลขที่บัตรประชาชนนี้ ")+citizenID);
            snRec.set("strID",rotherperson.get("salesID"));
            snRec.set("citizenID",rotherperson.get("citizenID"));
            snRec.set("personID","00000000");
            snRec.set("branchCode","000");
            snRec.set("depositNo","     ");
            snRec.set("salesID",rotherperson.get("salesID"));
            snRec.set("preName",checkPreName(rotherperson.get("preName").trim()));
            snRec.set("firstName",rotherperson.get("firstName").trim());
            snRec.set("lastName",rotherperson.get("lastName").trim());
            snRec.set("status","N");
            snRec.set("parentStrID",M.clears(' ',10));
            snRec.set("licenseNo",M.clears(' ',10));
            snRec.set("licenseExpireDate","00000000");
            snRec.set("typeOfDeduct","N");
            snRec.set("positionName","");
        }
        else
        {
        // Filled as in the person path of getBySalesID: first person and name record,
        // institution-driven status, optional licence lookup and income-based deduct type.
        rperson = new Rperson();
        rname = new Rname();
        rperson.setRecord((byte[])persons[0].firstElement());
        rname.setRecord((byte[])persons[1].firstElement());
        snRec.set("strID",rperson.get("highStrid"));
        snRec.set("citizenID",rperson.get("citizenID"));
        snRec.set("personID",rperson.get("personID"));
        snRec.set("branchCode",rperson.get("branchCode"));
        snRec.set("depositNo",rperson.get("depositNo"));
        snRec.set("salesID",rperson.get("salesID"));
        snRec.set("preName",checkPreName(Prename.getAbb(rname.get("preName").trim())));
        snRec.set("firstName",rname.get("firstName").trim());
        snRec.set("lastName",rname.get("lastName").trim());
        if (M.itis(rperson.get("institution"),' '))
        {
          snRec.set("status","R");
          snRec.set("parentStrID",M.clears(' ',10));
        }
        else
        {
          snRec.set("status","N");
          snRec.set("parentStrID",rperson.get("institution"));
        }
        snRec.set("licenseNo",M.clears(' ',10));
        snRec.set("licenseExpireDate","00000000");
        if (!M.itis(snRec.get("citizenID"),'0'))
        {
            v = SalesService.getLicenseByCitizenID(snRec.get("citizenID"));
            if (v!=null && v.size()>0)
            {
                String[] licences = (String[]) v.elementAt(0);
                snRec.set("licenseNo",licences[5]);
                snRec.set("licenseExpireDate",licences[7]);
            }
        }
        snRec.set("typeOfDeduct","N");
        Rsalesincomeyyyy salesinc = IncomeService.getSalesIncome(rperson.get("branchCode"),rperson.get("depositNo"));
        if (salesinc!=null)
          snRec.set("typeOfDeduct",salesinc.get("typeOfDeduct"));
        snRec.set("positionName",StridPos.getDetail(rperson.get("highStrid")));
            }
    }

    /**
     * Same filling as the person path of getBySalesID but keyed by person ID, with no fallback
     * table: a miss throws.
     */
    public void getByPersonID(String personID) throws Exception
    {
        Vector v;
        Vector[] persons;
        Rperson rperson;
        Rname   rname;

        snRec = new Rtemp(snName,snLen);
        persons = SalesService.getPersonByPersonID(personID) ;
        if (persons==null)
            throw new Exception(M.stou("ไม่พบ เลขที่ประจำตัวนี้ ")+personID);
        rperson = new Rperson();
        rname = new Rname();
        rperson.setRecord((byte[])persons[0].firstElement());
        rname.setRecord((byte[])persons[1].firstElement());
        snRec.set("strID",rperson.get("highStrid"));
        snRec.set("citizenID",rperson.get("citizenID"));
        snRec.set("personID",rperson.get("personID"));
        snRec.set("branchCode",rperson.get("branchCode"));
        snRec.set("depositNo",rperson.get("depositNo"));
        snRec.set("salesID",rperson.get("salesID"));
        snRec.set("preName",checkPreName(Prename.getAbb(rname.get("preName").trim())));
        snRec.set("firstName",rname.get("firstName").trim());
        snRec.set("lastName",rname.get("lastName").trim());
        if (M.itis(rperson.get("institution"),' '))
        {
          snRec.set("status","R");
          snRec.set("parentStrID",M.clears(' ',10));
        }
        else
        {
          snRec.set("status","N");
          snRec.set("parentStrID",rperson.get("institution"));
        }
        snRec.set("licenseNo",M.clears(' ',10));
        snRec.set("licenseExpireDate","00000000");
        if (!M.itis(snRec.get("citizenID"),'0'))
        {
            v = SalesService.getLicenseByCitizenID(snRec.get("citizenID"));
            if (v!=null && v.size()>0)
            {
                String[] licences = (String[]) v.elementAt(0);
                snRec.set("licenseNo",licences[5]);
                snRec.set("licenseExpireDate",licences[7]);
            }
        }
        snRec.set("typeOfDeduct","N");
        Rsalesincomeyyyy salesinc = IncomeService.getSalesIncome(rperson.get("branchCode"),rperson.get("depositNo"));
        if (salesinc!=null)
          snRec.set("typeOfDeduct",salesinc.get("typeOfDeduct"));
        snRec.set("positionName",StridPos.getDetail(rperson.get("highStrid")));
    }

    /**
     * Validates the deposit number, then finds the sales income row and fills snRec by the kind of
     * salesID it holds, employee, other person or ordinary person; channel branches go to the
     * distributor lookup instead.
     */
    public void getByDepositNo(String branchCode,String depositNo) throws Exception
    {
        Vector v;
        Vector[] persons;
        Rsalesincomeyyyy rsales;
        Rperson rperson;
        Rname   rname;

        int  i, k, slen = depositNo.length();

        String sc;
        // The deposit number must be five characters, each 0-9 or A-Z after uppercasing (codes
        // 48-57 and 65-90): ab12x passes as AB12X, 12-34 fails on '-' (45). The uppercased copy is
        // only checked; lookups use depositNo as given.
        if (slen != 5)   // deposit no must be 5 digits or letters
                throw new Exception(M.stou("เลขที่ฝากค้ำ มี 5 หลัก เท่านั้น"));
        sc = depositNo.toUpperCase();
        for (i=0; i<slen; i++)
        {
                k = (int)sc.charAt(i);
                if ((k<48 || k>57) && (k<65 || k>90))
                    throw new Exception(M.stou("เลขที่ฝากค้ำ ต้องประกอบด้วย (0-9) หรือ ( 'A'-'Z')"));
        }
        // Channel branches turn the deposit into a distributor salesID, e.g. branch 123 and
        // deposit AB12X give C1230AB12X, which getBySalesID splits back.
        if (Branch.isChannelBranch(branchCode))
        {
            // Returns right after, so no sales income lookup is made for channel branches.
            getBySalesID("C"+branchCode+"0"+depositNo) ;
            return;
        }

        snRec = new Rtemp(snName,snLen);
        // A missing sales income row throws naming the deposit and branch.
        rsales= IncomeService.getSalesIncome(branchCode,depositNo) ;

        if (rsales==null)
            throw new Exception(M.stou("ไม่พบ เลขที่ฝากค้ำนี้ ")+depositNo
                            +" ("+branchCode+M.stou(") ในแฟ้ม salesincome"));
        System.out.println("---check after Rsalesincome");
//----------- Employee ------------
        if (M.match(3,rsales.get("salesID"),0,"EMP",0))
        {
            // Employee rows: strID is P, the income row's deposit and trimmed column 1, and
            // branch, deposit and deduct type come from the income row, not from the employee
            // columns. An empty employee search returns with snRec unfilled.
            String employeeID = rsales.get("salesID").substring(3);
            v = SalesService.searchEmployeeByEmployeeID(employeeID) ;
            if (v.size() > 0)
            {
                String[] employee = (String[]) v.elementAt(0);
                snRec.set("strID","P"+rsales.get("depositNo")+employee[1].trim());
                System.out.println("WWWWWWWW   citizenID="+employee[10]);
                snRec.set("citizenID",employee[10]);
                snRec.set("personID","0"+employeeID);
                snRec.set("branchCode",rsales.get("branch"));
                snRec.set("depositNo",rsales.get("depositNo"));
                snRec.set("salesID",rsales.get("salesID"));
                snRec.set("preName",checkPreName(Prename.getAbb(employee[5])));
                snRec.set("firstName",employee[6]);
                snRec.set("lastName",employee[7]);
                snRec.set("status","N");
                snRec.set("parentStrID",M.clears(' ',10));
                snRec.set("licenseNo",M.clears(' ',10));
                snRec.set("licenseExpireDate","00000000");
                snRec.set("typeOfDeduct",rsales.get("typeOfDeduct"));
                snRec.set("positionName",employee[2].trim());
            }
            return;
        }
        Rotherperson rot;
        // Other-person rows get the same fixed values as in getBySalesID and return; a missing
        // record leaves snRec unfilled.
        if(M.match(3,rsales.get("salesID"),0,"OTH",0))
        {
			rot = SalesService.getOtherPerson(rsales.get("salesID"));

			if (rot!=null)
			{
            snRec.set("strID",rot.get("salesID"));
            snRec.set("citizenID",rot.get("citizenID"));
            snRec.set("personID","00000000");
            snRec.set("branchCode","000");
            snRec.set("depositNo","     ");
            snRec.set("salesID",rot.get("salesID"));
            snRec.set("preName",checkPreName(rot.get("preName").trim()));
            snRec.set("firstName",rot.get("firstName").trim());
            snRec.set("lastName",rot.get("lastName").trim());
            snRec.set("status","N");
            snRec.set("parentStrID",M.clears(' ',10));
            snRec.set("licenseNo",M.clears(' ',10));
            snRec.set("licenseExpireDate","00000000");
            snRec.set("typeOfDeduct","N");
            snRec.set("positionName","");
            }
            return;
        }
        System.out.println("salesID="+rsales.get("salesID"));
        // Person rows go through the person and name files; unlike the other lookups the deduct
        // type comes straight from the income row already read, with no N default.
        persons = SalesService.getPersonBySalesID(rsales.get("salesID"));
        if (persons==null)
            throw new Exception(M.stou("ไม่พบ salesID นี้ ")+rsales.get("salesID"));
        rperson = new Rperson();
        rname = new Rname();
        rperson.setRecord((byte[])persons[0].firstElement());
        rname.setRecord((byte[])persons[1].firstElement());
        snRec.set("strID",rperson.get("highStrid"));
        snRec.set("citizenID",rperson.get("citizenID"));
        snRec.set("personID",rperson.get("personID"));
        snRec.set("branchCode",rperson.get("branchCode"));
        snRec.set("depositNo",rperson.get("depositNo"));
        snRec.set("salesID",rperson.get("salesID"));
        snRec.set("preName",checkPreName(Prename.getAbb(rname.get("preName").trim())));
        snRec.set("firstName",rname.get("firstName").trim());
        snRec.set("lastName",rname.get("lastName").trim());
        System.out.println("Bingooooooooo 1111111111111111111 : institution="+rperson.get("institution")+"*****");
        if (M.itis(rperson.get("institution"),' '))
        {
          snRec.set("status","R");
          snRec.set("parentStrID",M.clears(' ',10));
        }
        else
        {
          snRec.set("status","N");
          snRec.set("parentStrID",rperson.get("institution"));
        }
        snRec.set("licenseNo",M.clears(' ',10));
        snRec.set("licenseExpireDate","00000000");
        if (!M.itis(snRec.get("citizenID"),'0'))
        {
            v = SalesService.getLicenseByCitizenID(snRec.get("citizenID"));
            if (v!=null && v.size()>0)
            {
                String[] licences = (String[]) v.elementAt(0);
                snRec.set("licenseNo",licences[5]);
                snRec.set("licenseExpireDate",licences[7]);
            }
        }
        snRec.set("typeOfDeduct",rsales.get("typeOfDeduct"));
        snRec.set("positionName",StridPos.getDetail(rperson.get("highStrid")));
    }

    /**
     * Same as getStruct("N"), so the B level strID is left unchanged.
     */
    public void getStruct() throws Exception
    {
        getStruct("N");
    }
    /**
     * Needs snRec from a prior lookup: its branchCode picks the source and its strID or salesID is
     * the starting key. hasUnit must be non-empty, since its first character is read.
     */
    public void getStruct(String hasUnit) throws Exception
    {
        Vector v;
        int    i, seq;
        String[] snStruct;
        String strid=" ";

        // Channel branches walk up the distributor chain: each distributor goes into the slot for
        // the current strid's first letter, then its parentStrID becomes the next key. The walk
        // ends on a blank parent or a missing distributor; an unknown letter gives seq -1, skips
        // storing, but keeps walking.
        if(Branch.isChannelBranch(snRec.get("branchCode"))){
            for (i=0; i<strName.length; i++)
            salesRec[i] = null;
            strid = snRec.get("strID");
            do
            {
                Rdistributor d=SalesService.getDistributorByStrid(strid);
                System.out.println("strid="+strid);
                if (d==null) break;
                seq = getSeq(strid);
                if (seq >=0){
                    salesRec[seq] = new Rtemp(psName,psLen);
                    salesRec[seq].set("strID", d.get("strID"));
                    salesRec[seq].set("citizenID","0000000000000");
                    salesRec[seq].set("personID","00000000");
                    // Branch and deposit are cut from the distributor salesID as in getBySalesID,
                    // e.g. C1230AB12X gives 123 and AB12X.
                    salesRec[seq].set("branchCode", d.get("salesID").substring(1,4));
                    salesRec[seq].set("depositNo", d.get("salesID").substring(5));
                    salesRec[seq].set("salesID",d.get("salesID"));
                    salesRec[seq].set("preName",checkPreName(d.get("preName").trim()));
                    salesRec[seq].set("firstName",d.get("firstName").trim());
                    salesRec[seq].set("lastName",d.get("lastName").trim());
                    salesRec[seq].set("parentStrID",d.get("parentStrID"));
                }
                strid=d.get("parentStrID");
              }
            while(strid.trim().length()!=0);
            // Channel branches never reach the structure query below.
            return;
        }

        // A missing structure throws before the slots are cleared, so levels from an earlier call
        // stay in place.
        v = SalesService.getStructBySalesID(snRec.get("salesID")) ;
        if (v==null || v.size()==0)
            throw new Exception(M.stou("ไม่พบโครงสร้างของ salesID นี้ ")+snRec.get("salesID"));
        for (i=0; i<strName.length; i++)
            salesRec[i] = null;
        for (i=0; i<v.size(); i++)
        {
            // Column 0 is the row's strID and picks the slot; the other columns are copied by
            // position, with preName passed through Prename.getAbb and cut to 20 characters. A
            // later row with the same first letter overwrites an earlier one.
            snStruct = (String[]) v.elementAt(i);
            seq = getSeq(snStruct[0]);
            if (seq>=0)
            {
                salesRec[seq] = new Rtemp(psName,psLen);
                for (int j=0; j<psName.length; j++)
                {
                  if (M.cmps(psName[j],"preName") ==0)
                    salesRec[seq].set(psName[j],checkPreName(Prename.getAbb(snStruct[j])));
                  else
                    salesRec[seq].set(psName[j],snStruct[j]);
                }
            }
        }
        // With hasUnit Y the last character of the B level strID becomes G: B123456789 becomes
        // B12345678G. It requires slot 7 to be filled.
        if (hasUnit.charAt(0)=='Y')
        {
            salesRec[7].set("strID", salesRec[7].get("strID").substring(0,9)+"G");
        }
    }

    /**
     * Returns one row per match as depositNo, highStrid, salesID, Prename.getAbb of preName, first
     * name, last name, citizenID; a null file name from the search gives an empty Vector. snRec is
     * not touched.
     */
    public Vector getByName(String branchCode, String firstName, String lastName)
                                                        throws Exception
    {
        Vector v = new Vector();
        String s;

        Mrecord r;
        boolean b;

        s = SalesService.getPersonByName(branchCode, firstName, lastName);

        if (s==null) return v;
        System.out.println("fileName="+s);
        // The search result is a file name; it is read record by record, and the finally block
        // closes it and passes the name to Masic.purge and Masic.remove even if reading throws.
        r = CFile.opens(s);
        try {
        r.layout().fieldName();
        System.out.println("branch="+branchCode+" fname="+firstName+" lname="+lastName);
        System.out.println("********** Start getByName() ****************");
        for (b=r.first(); b; b=r.next()) {
            v.addElement( new String[] { r.get("depositNo"),
                                         r.get("highStrid"),
                                         r.get("salesID"),
                                         Prename.getAbb(r.get("preName")),
                                         r.get("firstName"),
                                         r.get("lastName"),
                                         r.get("citizenID")
                                       } );
        }
        } finally {
        r.close();
        Masic.purge(s) ;
		Masic.remove(s) ;
        }

        return v;
    }

    /**
     * Looks for citizenID in snRec, then in the slots from 0 (P) to 8 (A), then in the rows of
     * getDepInStruct(false). The first match stores its strID in relationshipCode and returns
     * true; a miss stores null. Needs snRec set, and uses whatever getStruct left in the slots.
     */
    public boolean relationship(String citizenID) throws Exception
    {
        int i;
        Vector v;
        String[] snStruct;

        System.out.println("Start relationship");
        System.out.println("citizenID="+citizenID);
        if (M.cmps(snRec.get("citizenID"),citizenID)==0)
        {
        	 relationshipCode=snRec.get("strID");
              return true;
        }
        for (i=0; i<strName.length; i++)
        {
            if (salesRec[i] != null)
            {
                System.out.println("dep="+salesRec[i].get("depositNo")+" "+
                    salesRec[i].get("citizenID"));
                if (M.cmps(salesRec[i].get("citizenID"),citizenID)==0)
                    {
                        relationshipCode=salesRec[i].get("strID");
                        return true;
                    }
            }
        }
        System.out.println("Start relationship getDepInStruct");
        v = getDepInStruct(false);
        for (i=0; i<v.size(); ++i)
        {
            snStruct = (String[]) v.elementAt(i);
            System.out.println("dep="+snStruct[1]+" "+
            snStruct[6]);
            if (M.cmps(snStruct[6],citizenID)==0)
            {
                 // Column 6 of a structure row is the citizen ID and column 7 its strid.
                 relationshipCode=snStruct[7];
                    return true;
           }
        }
        System.out.println("End relationship");
        relationshipCode=null;
          return false;
    }
    public String getRelationshipCode()
    {
    	return relationshipCode;
    }
    /**
     * Lists the structure rows under the person's strID in the person's branch, read from a
     * temporary file named by getSonStruct and cleaned up as in getByName; a null file name gives
     * an empty Vector.
     */
    public Vector getDepInStruct(boolean includeSon) throws Exception
    {
        Vector v = new Vector();
        String strid = snRec.get("strID");
        String branch = snRec.get("branchCode");

        // With includeSon, a strID starting with G starts from the strID in slot 6 (D level) and
        // one starting with D from slot 7 (B level); an empty slot yields a single space. Other
        // strIDs are used as they are.
        if (includeSon)
        {
            if (strid.charAt(0)=='G')       // Division
                strid = getSnDivision("strID");
            else if (strid.charAt(0)=='D')  // Unit
                strid = getSnUnit("strID");
        }
        String s;
        Mrecord r;
        boolean b;
        System.out.println("getDepInStruct before getSonStruct() only bra="+branch);
        s= SalesService.getSonStruct(strid,branch);
        if (s==null) return v;
        System.out.println("fileName="+s);
        r = CFile.opens(s);
        try {
        r.layout().fieldName();
        int l;
        for (b=r.first(); b; b=r.next())
        {
            l=r.get("strid").length();
            // Rows whose strid ends in A are left out, so the flag in column 0 is N for every row
            // added. Row layout: flag, depositNo, salesID, Prename.getAbb of preName, first name,
            // last name, citizenID, strid.
            if((r.get("strid").charAt(l-1) != 'A' || r.get("strid").charAt(0) == 'B') && r.get("strid").charAt(l-1) != 'A')
            v.addElement( new String[] {  r.get("strid").charAt(l-1)=='A' ? "Z" : "N",
                                          r.get("depositNo"),
                                          r.get("salesID"),
                                          Prename.getAbb(r.get("preName")),
                                          r.get("firstName"),
                                          r.get("lastName"),
                                          r.get("citizenID"),
                  						r.get("strid")
            							} );
        }

        } finally {
        r.close();
        Masic.purge(s) ;
		Masic.remove(s) ;
        }

        return v;
    }

    /**
     * Maps a strID's first letter to its slot: P0, O1, N2, L3, H4, G5, D6, B7, A8; any other
     * letter gives -1, which callers treat as no slot. An empty strid throws from charAt.
     */
    public int getSeq(String strid)
    {
        int k=-1;
        switch (strid.charAt(0)){
            case 'P':
                k = 0 ; break;
            case 'O':
                k = 1 ; break;
            case 'N':
                k = 2 ; break;
            case 'L':
                k = 3 ; break;
            case 'H':
                k = 4 ; break;
            case 'G':
                k = 5 ; break;
            case 'D':
                k = 6 ; break;
            case 'B':
                k = 7 ; break;
            case 'A':
                k = 8 ; break;
        }
        return k;
    }

    /**
     * Reads fName from the slot that getSeq gives for strid's first letter, e.g. a strid starting
     * with B reads slot 7; an unknown letter gives a single space.
     */
    public String getSnSales(String strid, String fName)
    {
        String s=" ";
        switch (strid.charAt(0)){
            case 'A':
                s = getSnAgent(fName);   // Agent
                break;
            case 'B':
                s = getSnUnit(fName);   // Unit
                break;
            case 'D':
                s = getSnDivision(fName);   // Division
                break;
            case 'G':
                s = getSnRegion(fName);   // Region
                break;
            case 'H':
                s = getSnSeniorRegion(fName);   // SeniorRegion
                break;
            case 'L':
                s = getSnDepartment(fName);   // Department
                break;
            case 'N':
                s = getSnNCode(fName);   // NCode
                break;
            case 'O':
                s = getSnOCode(fName);   // OCode
                break;
            case 'P':
                s = getSnPCode(fName);   // PCode
                break;
        }
        return s;
    }

    /**
     * False when there is no person record or the licence number passes the M.itis test for '0' or
     * ' '; the expiry date is not checked here.
     */
    public boolean haveLicense()
    {
        if (snRec==null || M.itis(snRec.get("licenseNo"),'0') ||
           M.itis(snRec.get("licenseNo"),' ')) return false;
        else
            return true;
    }

    /**
     * As haveLicense, but also false when M.cmps of licenseExpireDate against DateInfo.sysDate()
     * is negative.
     */
    public boolean licenseOK()
    {
        if (snRec==null || M.itis(snRec.get("licenseNo"),'0') ||
           M.itis(snRec.get("licenseNo"),' ') ||
           M.cmps(snRec.get("licenseExpireDate"),DateInfo.sysDate())<0) return false;
        else
            return true;
    }

    /**
     * Checks the B level holder in slot 7 with a fresh licence lookup on its citizen ID, testing
     * the first row's columns 5 and 7; false when slot 7 is empty or no licence row exists.
     */
    public boolean unitLicenseOK()
    {
        Vector v;

        if (salesRec[7] != null)
        {
            v = SalesService.getLicenseByCitizenID(salesRec[7].get("citizenID"));
            if (v!=null && v.size()>0)
            {
                String[] licences = (String[]) v.elementAt(0);
                if (M.itis(licences[5],'0') ||
                    M.cmps(licences[7],DateInfo.sysDate())<0) return false;
                else
                     return true;
            }
        }
        return false;
    }

    /**
     * Returns a single space rather than failing when no lookup has filled snRec.
     */
    public String getSnRec(String field)
    {
        if (snRec!=null) return snRec.get(field);
            else return " ";
    }

    /**
     * Level readers: each returns a field of one fixed slot, here 8 for the A level, or a single
     * space when that slot is empty.
     */
    public String getSnAgent(String field)
    {
        if (salesRec[8]!=null) return salesRec[8].get(field);
            else return " ";
    }

    public String getSnUnit(String field)
    {
        if (salesRec[7]!=null) return salesRec[7].get(field);
            else return " ";
    }

    public String getSnDivision(String field)
    {
        if (salesRec[6]!=null) return salesRec[6].get(field);
            else return " ";
    }

    public String getSnRegion(String field)
    {
        if (salesRec[5]!=null) return salesRec[5].get(field);
            else return " ";
    }

    public String getSnSeniorRegion(String field)
    {
        if (salesRec[4]!=null) return salesRec[4].get(field);
            else return " ";
    }
    public String getSnDepartment(String field)
    {
        if (salesRec[3]!=null) return salesRec[3].get(field);
            else return " ";
    }
    public String getSnNCode(String field)
    {
        if (salesRec[2]!=null) return salesRec[2].get(field);
            else return " ";
    }
    public String getSnOCode(String field)
    {
        if (salesRec[1]!=null) return salesRec[1].get(field);
            else return " ";
    }
    public String getSnPCode(String field)
    {
        if (salesRec[0]!=null) return salesRec[0].get(field);
            else return " ";
    }

    /**
     * Same as the two-argument form with no position filter.
     */
    public Vector getEmployee(String branchCode)
    {
        return getEmployee(branchCode, "");
    }

    /**
     * positions lists allowed first letters of column 1: an empty string keeps all employees,
     * while AB keeps those whose column 1 starts with A or B.
     */
    public Vector getEmployee(String branchCode, String positions)
    {
        Vector v = new Vector();
        Vector emps =  SalesService.searchEmployeeByBranch(branchCode);
        String[] employee;

        for (int i=0; i<emps.size(); i++)
        {
            employee = (String[]) emps.elementAt(i);
            System.out.println("employeeID="+employee[0]+" position="+employee[1]);
            if (positions.length()==0 || positions.indexOf(employee[1].charAt(0))>=0)
            {
                v.addElement(employee);
            }
        }
        return v;
    }

    /**
     * Unlike getEmployee, an empty positions string matches nobody. Each entry is column 0, a
     * colon, columns 5 and 6 run together, a space and column 7.
     */
    public Vector getReporterName(String branchCode, String positions)
    {
        Vector v = new Vector();
        Vector emps =  SalesService.searchEmployeeByBranch(branchCode);
        String[] employee;

        for (int i=0; i<emps.size(); i++)
        {
            employee = (String[]) emps.elementAt(i);
            if (positions.indexOf(employee[1].charAt(0))>=0)
            {
                v.addElement((employee[0]+":"+employee[5]+employee[6]
                               +" "+employee[7]));
            }
        }
        return v;
    }

    /**
     * Same filter as getReporterName, but each entry is an array of column 0, the same joined name
     * and column 2.
     */
    public Vector getFullReporterName(String branchCode, String positions)
    {
        Vector v = new Vector();
        Vector emps =  SalesService.searchEmployeeByBranch(branchCode);
        String[] employee;

        for (int i=0; i<emps.size(); i++)
        {
            employee = (String[]) emps.elementAt(i);
            if (positions.indexOf(employee[1].charAt(0))>=0)
            {
                v.addElement(new String[]{employee[0],(employee[5]+employee[6]
                               +" "+employee[7]),employee[2]});
            }
        }
        return v;
    }

    /**
     * The instance rate methods use the salesID in snRec, so a lookup must come first.
     */
    public String getTaxrate(String branch)
    {
        return SalesService.getTaxRateBySalesID(snRec.get("salesID"),branch);
    }

    public String getTaxrate()
    {
        return SalesService.getTaxRateBySalesID(snRec.get("salesID"));
    }

    public static String getTaxrate(String salesID,String branch)
    {
        return SalesService.getTaxRateBySalesID(salesID,branch);
    }

    /**
     * Throws an unchecked exception naming deposit and branch, so the static rate methods that use
     * it declare no throws clause.
     */
    private static Rsalesincomeyyyy salesIncomeOf(String branch,String depositno)
    {
        Rsalesincomeyyyy rs = IncomeService.getSalesIncome(branch,depositno);
        if (rs==null)
            throw new RuntimeException(M.stou("ไม่พบ เลขที่ฝากค้ำนี้ ")+depositno
                            +" ("+branch+M.stou(") ในแฟ้ม salesincome"));
        return rs;
    }

    public static String getTaxrateByDepositNo(String branch,String depositno)
    {
        return SalesService.getTaxRateBySalesID(salesIncomeOf(branch,depositno).get("salesID"));
    }

    public static String getTaxrateByDepositNo(String branch,String depositno,String taxCode)
    {
        return SalesService.getTaxRateBySalesID(salesIncomeOf(branch,depositno).get("salesID"),taxCode);
    }

    /**
     * Passes the year with snRec's salesID to getTaxRateWithIncome, a separate query from the
     * getTaxrate forms.
     */
    public String getTaxRate(String year)
    {
        return SalesService.getTaxRateWithIncome(snRec.get("salesID"),year);
    }

    public String getSeizeRate(String year)
    {
        return SalesService.getSeizeRate(snRec.get("salesID"),year);
    }
    
    public static String getSeizeRate(String salesID,String year)
    {
        return SalesService.getSeizeRate(salesID,year);
    }

    public static String getSeizeRate(String branch,String depositno,String taxCode)
    {
        return SalesService.getSeizeRate(salesIncomeOf(branch,depositno).get("salesID"),taxCode);
    }
    /**
     * Returns an empty string when no income row exists for the branch, deposit and tax code,
     * instead of throwing as salesIncomeOf does.
     */
    public static String getSalesID(String branch,String depositno,String taxCode) {
		String t = "";
		Rsalesincomeyyyy rs = IncomeService.getSalesIncome(branch,depositno,taxCode);
		if (rs!=null){
			t= rs.get("salesID");
		}
		System.out.println("BraSales getSalesID in salesincome =="+t);
		return t;

	}
	public String[] getUnitLinkLicense(String ID,String date){
		return SalesService.getUnitLinkLicense(ID,date);
	}
	/**
	 * Keeps a prefix within the 20-character preName field: a trimmed length under 20 returns the
	 * input unchanged, otherwise its first 20 characters, so a 25-character prefix loses its last
	 * 5.
	 */
	public String checkPreName(String pName)
    {
      if (pName.trim().length()<20) return pName;
      else return pName.substring(0,20);
    }
}
