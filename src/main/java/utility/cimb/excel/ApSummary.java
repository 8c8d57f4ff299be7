/*
 * Builds a summary sheet of submitted, issued, pending and cancelled case counts and premiums per
 * region and branch, and writes it with jxl into the workbook at excelPath. The constructor loads
 * the rows from dat into a keyed TempFile and adds zero records for regions or branches that have
 * no data. It then fixes the column positions from the report type and branch choice, and walks
 * the records in region, branch and plan order, writing one row each. Depending on the parameters,
 * subtotal rows are inserted at group breaks, and a final total row is built from SUM formulas.
 * reportName draws the title block and column headers and returns the first data row.
 */
package utility.cimb.excel;

import java.util.Vector;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.cimb.CIMB;
import utility.cimb.RecSummary;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class ApSummary
{
   Iformat fm ;
   Isheet sheet;
   /**
    * These are column indexes into the sheet, and -1 means the column is not drawn. The eight
    * numeric columns are set from startrow after the zero-fill step.
    */
   int RCODE, BCODE, BNAME, PLAN, SCASE, SPREM, ACASE, APREM, PCASE, PPREM, CCASE, CPREM;
   String rptArea, rptBra, rptPlan, sdate, edate;
   TempFile temp;
   /**
    * The eight numeric fields are listed in the same order as columns SCASE to CPREM, so the
    * subtotal and total loops reach them as SCASE+i.
    */
   String[] numField = {"submitCase","submitPrem","issueCase","issuePrem","pendCase","pendPrem","cancCase","cancPrem"};

   public ApSummary(String excelPath,String[] rptdat,Vector dat) throws Exception
   {
	  // The first character of rptdat[0] selects the report type; 'H' is tested here, and 'B' is
	  // tested later for regional subtotals. rptdat needs at least six entries.
	  char rptType = rptdat[0].charAt(0);
	  rptArea = rptdat[1];
	  rptBra  = rptdat[2];
	  rptPlan = rptdat[3];
	  sdate   = rptdat[4];
	  edate   = rptdat[5];
      int startrow = 3;
      
	  // This local temp is separate from the temp field. Key 0 orders by region, branch and plan,
	  // key 1 by branch and plan, and equal() looks up the concatenated values of the current key.
	  TempFile temp = new TempFile (new RecSummary())  ;
      temp.setNoOfKey (2);
      BCODE   = -1;
      BNAME   = -1;
      PLAN    = -1;
      
      temp.setKey (0, new String [] {"regionCode","branchCode","planCode"});
      temp.setKey (1, new String [] {"branchCode","planCode"});
      
      // set column indexes of the sheet
      if( rptType == 'H' ) 
      {
    	RCODE = 0;
    	// For type H over all branches, the branch columns are dropped and startrow 1 places the
    	// numeric columns at 1 to 8. Otherwise region, branch code and branch name take columns 0
    	// to 2, and the numbers start at 3.
    	BCODE = rptBra.compareTo ("ALL")==0 ? -1 : 1;
    	BNAME = rptBra.compareTo ("ALL")==0 ? -1 : 2;
    	startrow = rptBra.compareTo("ALL")==0 ? 1 : 3 ;
      }else{
    	RCODE = 0;
      	BCODE = 1;
      	BNAME = 2;
      }
      
      // 1) add data into temp file
      for(int i=0; i < dat.size (); i++)
      {	
          // Each element of dat must be a String[]; any other element type fails the cast.
          RecSummary rs = new RecSummary ();
          rs.set ((String[])dat.get (i));
          temp.insertRecord (rs);
      }
        
      // add zero records for regions / branches without data
      if( rptType == 'H' )
      {
        if( rptBra.compareTo ("ALL")==0 ) 
        {//  select all branch
		   // The region list comes from the blcimb RTE call for the chosen area. A non-zero status
		   // aborts, using the returned value as the message.
		   Result Rt = PublicRte.getResult("blcimb", "rte.bl.cimb.report.RegionList", rptArea);
		   if( Rt.status()!=0 ) throw new Exception(Rt.value().toString());
           Vector Vreg = (Vector)Rt.value();

           for(int x=0; x<Vreg.size(); x++)
        	{   
        	   String area = Vreg.get(x).toString();
			   // Key 0 is still current, so the lookup is region plus ALL for both branch and
			   // plan. Regions without such a record get an added row so they still appear.
			   if( !temp.equal(area+"ALLALL") )
	           {
	        	  temp.newRecord ();
	       	      // The new record is initialised with '0' and only its key fields are set, so it
	       	      // adds a row with no data of its own.
	       	      temp.initRecord ('0');
	       	      temp.set("regionCode", area);
	       	      temp.set("branchCode", "ALL"); 
	       	      temp.set("planCode", "ALL");
	       	      temp.add();
	           }
        	}
        }// end rptBra.compareTo ("ALL")==0
        else 
        {// input by one branch and one plan
        	temp.changeKey (1);//input by branch
	        // The plan key is ALL or the code that BankAssure.TLPlanCode returns for rptPlan, and
	        // it is looked up together with the branch under key 1.
	        String tplan = rptPlan.compareTo("ALL")==0 ? "ALL" : BankAssure.TLPlanCode(BankAssure.CIMB, rptPlan);
			if( !temp.equal (rptBra+tplan) )
	        {
			   // The region code and branch name come from the branch record.
			   Record tempB = CIMB.getBranchRec(rptBra);
	           temp.newRecord ();
	           temp.initRecord ('0');
	           temp.set("regionCode", tempB.get("regionCode"));
	           temp.set("branchCode", rptBra);
	           temp.set("branchName", tempB.get("branchName"));
	           temp.set("planCode"  , tplan);	           	           
	           temp.add();
	        }
        }
      }// end if( rptType == 'H' )
      else
      {
        // get array of branch
    	if( rptBra.compareTo("ALL")==0 )
    	{
    	  temp.changeKey (1);//input by branch 
    	  
    	  // This is the same region-list call as in the type H case; here each region is then
    	  // expanded into its branches.
    	  Result Rt = PublicRte.getResult("blcimb", "rte.bl.cimb.report.RegionList", rptArea);
		  if( Rt.status()!=0 ) throw new Exception(Rt.value().toString());
          Vector Vreg = (Vector)Rt.value();

          // input branch to temp
          for(int x=0; x<Vreg.size(); x++)
       	  { 
       	    String regionCode = Vreg.get(x).toString();     	   
       	    String BranchCodeGroup[] = CIMB.branchInRegion (regionCode);

    	    // get array of plan
    	    String planCodeGroup[] = rptPlan.compareTo ("ALL")==0 ? 
       			new String[]{"ALL"} : new String[]{BankAssure.TLPlanCode(BankAssure.CIMB, rptPlan)};
			
    	    // add all branch to temp file
	        for(int i=0; i<BranchCodeGroup.length; i++)
	        	for(int j=0; j<planCodeGroup.length; j++)
        		{
	        	   // A missing branch-plan pair gets a zero row. When no branch record is found,
	        	   // the name falls back to the literal HHH.
	        	   if( !temp.equal (BranchCodeGroup[i]+planCodeGroup[j]) )
	               {
	        	      Record tempB = CIMB.getBranchRec(BranchCodeGroup[i]);
	       	          temp.newRecord ();
	       	          temp.initRecord ('0');
	       	          temp.set("regionCode", regionCode);
	       	          temp.set("branchCode", BranchCodeGroup[i]);
	       	          temp.set("planCode"  , planCodeGroup[j]);
	       	          temp.set("branchName", tempB == null ? "HHH" : tempB.get("branchName") );
	       	          temp.add();
	               }
        		}           	 
        	}// end for Vreg.size()
        }// end if()
		else
        {// create only one branch
          // get array of plan
          temp.changeKey (1);//input by branch     	  
	      String []planCodeGroup = rptPlan.compareTo ("ALL")==0 ? new String[]{"ALL"} : new String[]{BankAssure.TLPlanCode(BankAssure.CIMB, rptPlan)};

          // added plan==> temp file
          for(int i=0; i<planCodeGroup.length; i++)
          {
        	  // For a single branch, at most one zero row is added, for rptBra and the selected
        	  // plan key.
        	  if( !temp.equal (rptBra+planCodeGroup[i]) )
              {
		         Record tempB = CIMB.getBranchRec (rptBra);
       	         temp.newRecord ();
       	         temp.initRecord ('0');
       	         temp.set("regionCode", tempB.get("regionCode"));
       	         temp.set("branchCode", rptBra);
       	         temp.set("planCode"  , planCodeGroup[i]);
       	         temp.set("branchName", tempB.get("branchName"));
       	         temp.add();
              }
          }
        }// end if( rptBra
      }// end if( rptType == 'H' ) 
      // The numeric columns run in case/premium pairs from startrow, e.g. startrow 3 gives SCASE 3
      // through CPREM 10.
      SCASE = startrow;
      SPREM = startrow + 1;
      ACASE = startrow + 2;
      APREM = startrow + 3;
      PCASE = startrow + 4;
      PPREM = startrow + 5;
      CCASE = startrow + 6;
      CPREM = startrow + 7;
      
	  System.out.println("xSIZE : "+dat.size());
      fm = new ApFormat();
	  WritableWorkbook book = XC.getWorkbook(excelPath);
	  // The finally block closes the workbook even when writing fails.
	  try {
	  // The sheet name differs between type H and the other types, and it is also drawn as the
	  // report title.
	  String sname = rptType == 'H' ? manit.M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 Summary") : manit.M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00c3\u00d8\u00bb\u00c3\u00d2\u00c2\u00ca\u00d2\u00a2\u00d2");
	  sheet = new Isheet(book,sname);
	  sheet.standardSetting();
	  sheet.setWidth(RCODE,10);
      sheet.setWidth(SCASE,15);
      sheet.setWidth(SPREM,20);
      sheet.setWidth(ACASE,15);
      sheet.setWidth(APREM,20);
      sheet.setWidth(PCASE,15);
      sheet.setWidth(PPREM,20);
      sheet.setWidth(CCASE,15);
      sheet.setWidth(CPREM,20);
      if( BCODE >= 0 ){
    	  sheet.setWidth(BCODE,10);
          sheet.setWidth(BNAME,40);
      }
      if( PLAN  >= 0 )
    	  sheet.setWidth(PLAN ,30);
      
	  // reportName returns the row after the title block and the two-row header, which is 6.
	  int row = reportName(sname) ; // write report title and column header
	  // frow marks where the data starts, for the plain total; brow marks the first row of the
	  // current subtotal group.
	  int frow = row, brow = row; // frow = first report row
	  // Switching back to key 0 makes first/next walk the records by region, then branch, then
	  // plan, which the group breaks below depend on.
	  temp.changeKey (0);
	  String pCode = null;
      Vector vec = new Vector();
      boolean xall = (rptType == 'B' && rptBra.compareTo("ALL") == 0);
      boolean xbkk = (rptType == 'H' && rptArea.compareTo("ALL") == 0);
      System.out.println("=== subregion "+xbkk);
      // zz covers type B over all branches for area HQ, BMA, PVA or ALL, with one subtotal per
      // region code. xbkk covers type H for area ALL, with one subtotal per leading letter of the
      // region code. zz needs type B and xbkk needs type H, so at most one is true.
      boolean zz = (xall && (rptArea.compareTo("HQ")==0 || rptArea.compareTo("BMA")==0 || rptArea.compareTo("PVA")==0 || rptArea.compareTo("ALL")==0));
      
	  for(boolean x=temp.first();x;x=temp.next()) 
	  {
         // A group break occurs when the region code differs from the previous row's; the first
         // record never breaks because pCode is still null.
         if( pCode != null && temp.get("regionCode").compareTo(pCode) != 0 )
         {
        	if( zz )
        	{   
        		// Subtotal rows are recorded in vec so the final total adds only these rows rather
        		// than counting every data row twice.
        		vec.add( new Integer(row) );
        		sheet.drawText          (RCODE, row, "Total "+pCode, fm.getFormat("2_Centre"));
        		sheet.mergeCells        (RCODE, row, SCASE-1, row);
        		
        		for(int i=0; i<numField.length; i++)
        			sheet.drawFormula   (SCASE+i, row, sheet.sum(SCASE+i, brow, row-1), fm.getFormat("2_Number"));
        		// The next group starts on the row after the subtotal.
        		brow = ++row;
        	}

        	if( xbkk )
        	{
        		// Only a change in the first letter of the region code closes an xbkk group. The
        		// label is HQ for H, BKK for B, and PVA for any other letter.
        		if(temp.get("regionCode").charAt(0) != pCode.charAt(0)){
        			vec.add( new Integer(row) );
        			String strX = pCode.charAt(0) == 'H' ? "HQ" : pCode.charAt(0) == 'B' ? "BKK" : "PVA";
	        		sheet.drawText          (RCODE, row, "Total "+strX, fm.getFormat("2_Centre"));
	        		sheet.mergeCells        (RCODE, row, SCASE-1, row);
	        		
	        		for(int i=0; i<numField.length; i++)
	        			sheet.drawFormula   (SCASE+i, row, sheet.sum(SCASE+i, brow, row-1), fm.getFormat("2_Number"));
	        		brow = ++row;
        		}
        	}        		
         }
	     // pCode keeps the region of the row just written, for the next comparison.
	     pCode = temp.get("regionCode");
		 sheet.drawText          (RCODE, row, temp.get("regionCode")     , fm.getFormat("1_Centre"   ));
	     sheet.drawNumber        (SCASE, row, temp.get("submitCase")     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (SPREM, row, temp.get("submitPrem")     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (ACASE, row, temp.get("issueCase" )     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (APREM, row, temp.get("issuePrem" )     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (PCASE, row, temp.get("pendCase"  )     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (PPREM, row, temp.get("pendPrem"  )     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (CCASE, row, temp.get("cancCase"  )     , fm.getFormat("1_Number"   ));
	     sheet.drawNumber        (CPREM, row, temp.get("cancPrem"  )     , fm.getFormat("1_Number"   ));	     
	     // The branch columns are filled only when the layout kept them.
	     if( BCODE >= 0 )
	     {
           sheet.drawText        (BCODE, row, temp.get("branchCode")     , fm.getFormat("1_Centre"   ));
	       sheet.drawText        (BNAME, row, temp.get("branchName")     , fm.getFormat("1_Left"     ));
	     }
         if( PLAN >= 0 )
	       sheet.drawText        (PLAN , row, CIMB.planName (temp.get("planCode")), fm.getFormat("1_Left"));
	     row++;
	 }
	 
	 // After the loop the last open group still needs its subtotal, which is written the same way
	 // as inside the loop.
	 if( xbkk )
	 {
   	    vec.add( new Integer(row) );
		String strX = pCode.charAt(0) == 'H' ? "HQ" : pCode.charAt(0) == 'B' ? "BKK" : "PVA";
   		sheet.drawText          (RCODE, row, "Total "+strX, fm.getFormat("2_Centre"));
   		sheet.mergeCells        (RCODE, row, SCASE-1, row);
   		        		
   		for(int i=0; i<numField.length; i++)
   			sheet.drawFormula   (SCASE+i, row, sheet.sum(SCASE+i, brow, row-1), fm.getFormat("2_Number"));
   		brow = ++row;
   	 }
	 
	 if( zz ) {
		 vec.add( new Integer(row) );
   		 sheet.drawText          (RCODE, row, "Total "+pCode, fm.getFormat("2_Centre"));
   		 sheet.mergeCells        (RCODE, row, SCASE-1, row);
   		        		
   		 for(int i=0; i<numField.length; i++)
   			sheet.drawFormula   (SCASE+i, row, sheet.sum(SCASE+i, brow, row-1), fm.getFormat("2_Number"));
   		 row++;
   	 }

	 // The label reads Grand Total only when regional subtotals were written.
	 String sGT = (zz ? "Grand Total" : "Total");
	 sheet.drawText          (RCODE, row, sGT , fm.getFormat("3_Centre"));
	 sheet.mergeCells        (RCODE, row, SCASE-1, row);
	        		
	 for(int i=0; i<numField.length; i++)
     {
		 // With subtotals, the total adds only the cells listed in vec; e.g. subtotals on rows 12
		 // and 20 give SUM( plus those two cell names joined by a comma, then ). vec always holds
		 // at least the subtotal written after the loop, so stripping the trailing comma never
		 // meets an empty list.
		 if( zz || xbkk )
		 {
		   // sum of the subtotal rows
		   String sfx = "SUM(";
		   for(int j=0; j<vec.size(); j++)
			   sfx += sheet.getCellName (SCASE+i, ((Integer)vec.get(j)).intValue ())+",";
		   sfx = sfx.substring(0,sfx.length()-1)+")";
		   sheet.drawFormula     (SCASE+i, row, sfx, fm.getFormat("3_Number"));
		 }
		 else
		   sheet.drawFormula     (SCASE+i, row, sheet.sum(SCASE+i, frow, row-1), fm.getFormat("3_Number"));
	 }
	 book.write();
	  } finally {
	 book.close();
	  }
    }

	private int reportName(String sname) throws Exception
	{
       // Three label/value pairs fill rows 1 to 3: plan, then area or branch, then the date range.
       String rptName[][] = new String[3][];
       // With plan ALL the value is a fixed text; otherwise it is the plan's name looked up from
       // rptPlan.
       rptName[0] = new String[]{manit.M.stou("Product"),
    		                     rptPlan.compareTo("ALL")==0 ? manit.M.stou("\u00b7\u00d8\u00a1\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") : CIMB.thPlanName(rptPlan)}; 
      
       if( rptBra.compareTo ("ALL") == 0 )
       {// create by region
    	  // All branches shows the area name; a single branch shows that branch's name from its
    	  // branch record.
    	  rptName[1] = new String[]{manit.M.stou("Area")  , CIMB.getRegionName(rptArea)}; // area
       }
       else
       {// create by branch
    	  Record tempB = CIMB.getBranchRec(rptBra);
	      rptName[1] = new String[]{manit.M.stou("Branch"), tempB.get("branchName")};
       }
       rptName[2] = new String[]{manit.M.stou("Date")  , getDate(sdate)+"-"+getDate(edate)}; // tran date
       
       sheet.drawText(RCODE,0,sname         ,fm.getFormat("reportname"));
	   // The title spans from the region column to the last premium column.
	   sheet.mergeCells(RCODE,0,CPREM,0);
       for(int i=0;i<rptName.length;i++){
    	   // Labels are merged over columns 0 and 1 and values go in column 2, whatever the column
    	   // layout.
    	   sheet.drawText (0,i+1,rptName[i][0],fm.getFormat("reportdesc"));
	       sheet.mergeCells(0,i+1,1,i+1);
	       sheet.drawText(2,i+1,rptName[i][1],fm.getFormat("reportdesc"));
	   }
       
       // draw column header
       int syrow = rptName.length+1 ;
       // The header starts at row 4 and takes two rows. Group names go on the first row, and
       // Case/Premium or branch Code/Name go on the second.
       sheet.drawText(RCODE,syrow, manit.M.stou("Region\nCode")            ,fm.getFormat("header_01"));
       sheet.mergeCells(RCODE,syrow,RCODE,syrow+1);
       if( BCODE >= 0 )
       {
         sheet.drawText(BCODE,syrow, manit.M.stou("Branch"), fm.getFormat("header_01"));
         sheet.drawText(BCODE,syrow+1, manit.M.stou("Code"), fm.getFormat("header_02"));
         sheet.drawText(BNAME,syrow+1, manit.M.stou("Name"), fm.getFormat("header_02"));
         sheet.mergeCells(BCODE,syrow,BNAME,syrow);
       }
       if( PLAN  >= 0 )
       {
    	   sheet.drawText(PLAN,syrow, manit.M.stou("Plan Name") ,fm.getFormat("header_01"));
    	   sheet.mergeCells(PLAN,syrow,PLAN,syrow+1);
       }
 
	   sheet.drawText(SCASE, syrow, "Submit", fm.getFormat("header_01"));
	   sheet.drawText(ACASE, syrow, "Issue" , fm.getFormat("header_01"));
	   sheet.drawText(PCASE, syrow, "Pending", fm.getFormat("header_01"));
	   sheet.drawText(CCASE, syrow, "Cancel", fm.getFormat("header_01"));
	   
	   // The loop steps by two from SCASE to CCASE, labelling each case column and the premium
	   // column beside it.
	   for( int  x=SCASE; x<=CCASE; x+=2)
	   {
		   sheet.drawText(x, syrow+1, "Case"   , fm.getFormat("header_02"));
		   sheet.drawText(x+1, syrow+1, "Premium", fm.getFormat("header_02"));
	   }
	   sheet.mergeCells(SCASE, syrow, SPREM, syrow);
	   sheet.mergeCells(ACASE, syrow, APREM, syrow);
	   sheet.mergeCells(PCASE, syrow, PPREM, syrow);
	   sheet.mergeCells(CCASE, syrow, CPREM, syrow);
	   
	   // The title and header rows repeat on every printed page.
	   sheet.sheet.getSettings().setPrintTitlesRow(0,syrow+1);
	   sheet.sheet.getSettings().setLeftMargin(0.5);
	   sheet.sheet.getSettings().setRightMargin(0.5);
	   // The first data row is two rows below the start of the header.
	   return syrow+2 ;
	}

	private String getDate(String date)
    {
        // Unless M.itis(date,'0') holds, the first four characters go through M.subnum with 543
        // before the rest of the string is appended. The result is then formatted with style 1.
        return DateInfo.formatDate(1,M.itis(date,'0') ? date : 
        	M.subnum(date.substring(0,4),"543")+date.substring(4));
     }
}
