/*
 * Produces a daily underwriting report for one region and policy type over a range of days, and
 * returns the names of two temporary files. For each day it scans that month's daily file for
 * matching records and copies each one into the first file. It then looks up the application's
 * temporary receipts through a remote call, and receipts other than the record's own go into the
 * second file. generateReport sets the fields regionCode, policyType and dd before recordOK reads
 * them.
 */
package rte.bl.underwrite.urterpt;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import rte.CheckParam;
import rte.Mrte;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.underwrite.AppFnc;
import utility.underwrite.rpttemp.TmpRptAddRp;
import utility.underwrite.rpttemp.TmpRptDaily;

public class RteRptDaily extends Mrte
{
  String  regionCode, policyType, yyyymm, dd;

 //- check String[4]  regionCode, policyType, begin date, end date
   public boolean paramOK(Object object) { return CheckParam.checkStringArray ( object, 4 ); }
   
   /**
    * Expects four strings: region, policy type, begin date and end date. Both files are closed,
    * and only their names are returned, with the daily report first.
    */
   public Object result(Object object) throws Exception 
   {
     String[]  ss = (String[]) object;
     Mrecord[] mrs = generateReport ( ss[0], ss[1], ss[2], ss[3] );
     String[]  filenames = new String[mrs.length];
     for (int i=0; i<filenames.length; i++)
     { filenames[i] = mrs[i].name(); mrs[i].close(); }

     return filenames;
     
    }
   
   private Mrecord[] generateReport(String ra, String pt, String bdate, String edate) throws Exception  
   {
     System.out.println("- RteRptDaily "+ra+pt+" "+bdate+" "+edate);     
     System.out.println("after x");
     regionCode  = ra;
     
     policyType  = pt;

     Mrecord out = getTempFile();
     Mrecord outrp = getTempFile2();
 
     // Dates are YYYYMMDD strings compared as text; a begin date after the end date processes no
     // days and inserts nothing into either file.
     while( M.cmps( bdate, edate ) <= 0 )
     {
         System.out.println("gen daily for "+bdate);
         
         // A date of the form YYYYMMDD splits into YYYYMM, the month suffix of the file names, and
         // DD, the day used in the key.
         yyyymm = bdate.substring ( 0, 6 ); dd = bdate.substring ( 6 );
         Mrecord inq = CFile.opens ( "cunderwrite", "daily"+yyyymm );
         // Positions at the first key not below region+type+day; the loop then stops at the first
         // record whose region, type or day differs.
         boolean  ok = inq.equalGreat ( regionCode+policyType+dd );
         while ( ok && recordOK(inq.copy())  )
         {
             out.set(' ');
             out.set("policyDate",  yyyymm+dd );
             out.set("hq", AppFnc.hqPolicyNo( inq.get("policyNo") ) ? "Y" : "N" );
             out.set("policyNo",    inq.get("policyNo") );
             out.set("branch",      inq.get("branch") );
             out.set("planCode",    inq.get("planCode") );
             out.set("insuredName", inq.get("insuredName") );
             out.set("sum",         policyType.compareTo("P") == 0 ? inq.get( "accidentSum") : inq.get("lifeSum"));
             out.set("premium",     inq.get( "totalPremium" ) );
             out.set("tempRpNo",    inq.get( "tempRpNo" ) );
             out.set("submitNo",    inq.get( "submitNo" ) );
             out.set("payDate",     inq.get( "payDate" ) );
             out.set("idNo",        inq.get( "idNo" ) );
             // For type P the trimmed package code fills firstPay; for other types a non-numeric
             // firstPay is replaced by 1.
             if ( policyType.compareTo("P") == 0 ) out.set("firstPay", inq.get("package").trim() );
             else
             	if ( ! M.numeric(inq.get( "firstPay" )) ) out.set("firstPay", "1");
             else out.set("firstPay",  inq.get( "firstPay" ) );
             
             Mrecord appln = CFile.opens ( "cunderwrite", "appln"+inq.get("yymm") );
             if ( appln.equal ( inq.get("applicationNo") ) )
             {
             	  Result r = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetTempRpNo", new String[] { appln.get("tempPolicyNo"), appln.get("payDate") }); 

               	// A failed lookup is passed to exit with its message and status, except in ADC
               	// regions, where processing goes on.
               	if ( r.status() != 0 && ! Branch.isADC(regionCode)) exit (r.value().toString(), r.status());
               	Vector  v = (Vector) r.value();
               	for ( int i=0; i<v.size(); i++ )
             	  {
               	  String[] ss = (String[]) v.get(i);
               	  // Each returned row holds a temp receipt number, a submit number and a pay date.
               	  // A row matching this record's own receipt only updates submitNo, and every
               	  // other row becomes a line in the second file.
               	  if ( ss[0].compareTo(inq.get("tempRpNo")) == 0 )
                  { out.set("submitNo", ss[1] ); }
               	  else {
               		  outrp.set("policyNo",  inq.get("policyNo") );
               		  outrp.set("tempRpNo",  ss[0] );
               		  outrp.set("submitNo",  ss[1] );
               		  outrp.set("payDate",   ss[2] );
               		  CFile.insert(outrp);
               	  	}
             	  }
             }
            
            // The insert comes after the lookup so that a submitNo taken from the matching receipt
            // is the value written.
            CFile.insert ( out ); 
            ok = inq.next();
         }
         
         bdate = M.nextdate ( bdate, 1 );
     } 

     return new Mrecord[] { out, outrp };
   }
   
   private boolean recordOK ( Record r) 
   { 
     return M.cmps ( r.get("regionCode"), regionCode ) == 0 
            && M.cmps ( r.get("policyType"), policyType ) == 0
            && M.cmps ( r.get("policyDate"), dd ) == 0;  
   }
      
   private Mrecord getTempFile2()
   {
     return CFile.createTemp ( "rptcunw", new TmpRptAddRp() );
   }
   
   private Mrecord getTempFile()
   {
       System.out.println("get temp1");
     return CFile.createTemp ( "rptcunw", new TmpRptDaily() );
   }
}
