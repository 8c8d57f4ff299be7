/*
 * Posts a rider bonus as a balanced voucher and reprints a stored voucher. inserVoucher builds one
 * debit row on 5604.01 plus credit rows for each positive amount, checks that both sides match,
 * sends header and rows to the remote InsertVoucher service, then stamps the returned document
 * number on the first bonus record and passes the list to callRteRiderBonus. Reprinting runs
 * prtVoucher, then findAtrnAdet, which calls buildBrTmp and fills the static fields v and brTmp,
 * and then printVoucher. prtVoucher only reads those static fields after findAtrnAdet has refilled
 * them in the same call.
 */
package utility.account;

import braaccount.AccountCentralize;
import braaccount.PrintVoucher;

import java.util.ArrayList;
import java.util.Vector;

import layout.braaccount.Radetyymm;
import layout.branch.RRiderbonuspay;

import manit.M;
import manit.MprintDot;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.personnel.support.ZArray;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class CashBonusInsertVoucher {
	/**
	 * Search result from findAtrnAdet: element 0 holds header records, element 1 holds detail rows
	 * of eight strings each.
	 */
	public static Vector[] v;
	public static TempFile brTmp = null;
	/**
	 * Returns the new document number on success, "amt5604" when the debit amount compares equal
	 * to zero, "amtNotEquals" when debit and credits differ, or the service status as text when
	 * posting fails. Any exception is logged and the current docno is returned: "" before posting,
	 * or the posted number if the failure comes later, for example an empty arrayList1.
	 */
	public static String inserVoucher(String account,String amt5604,String amt7402
			,String amt7408,String amt2109,String amt1101,String fullName
			,String branch,String ridCode,ArrayList arrayList1) throws Exception{
        String chDoct = "N";
        String docno = "";
        String return_str = "";
        String result_adet = "";
		
		try{
			System.out.println("######## CashBonusInsertVoucher.inserVoucher()  ######### branch:"
					+account+" "
					+"amt5604:"+amt5604+" "
					+"amt402:"+amt7402+" "
					+"amt408:"+amt7408+" "
					+"amt2109:"+amt2109+" "
					+"amt1101:"+amt1101+" "
					+"name:"+fullName+" "
					+"num:"+branch+" "
					+"pid:"+ridCode);
		
			//branch doc 5604.01
			amt5604 = M.addnum("0",amt5604);
			amt7402 = M.addnum("0",amt7402);
			amt7408 = M.addnum("0",amt7408);
			amt2109 = M.addnum("0",amt2109);
			amt1101 = M.addnum("0",amt1101);
			if(M.cmps(amt5604,"0.00")==0){
				return_str = "amt5604";
				return return_str;
			}
			String docType = "";
			String headerDocDetail = "";
			// The type is TRN when amt1101 is zero and PAY otherwise; the detail text is built the
			// same way in both branches.
			if(M.cmps(amt1101,"0.00")==0){
				//in case insert TRN
				docType = "TRN";
				headerDocDetail = M.stou("\u00a8\u00e8\u00d2\u00c2")
					+fullName.trim()
					+" "+M.stou("Rider Bonus (\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")
					+branch+M.stou(")");
			}//fi
			else{
				//in case insert PAY
				docType = "PAY";
				headerDocDetail = M.stou("\u00a8\u00e8\u00d2\u00c2")
					+fullName.trim()
					+" "+M.stou("Rider Bonus (\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")
					+branch+M.stou(")");
			}//else
			
			// Positional header layout read by the InsertVoucher service; docno is still empty
			// here because the number comes back as the service result value.
			String[] headerBonus = {account    //branch
					,DateInfo.sysDate() //doc_date
					,docno              //read only docno code
					,""                 //ref_doc_no
					,""                 //close vat period
					,ridCode            //userkey 
					,headerDocDetail         //detail
					,""                 //ref_id
					,""                 //remark
					,"Y"                //status
					,"Q"                //Doc_by
					,""                 //recur_doc_no
					,""                 //dd_paid_dttm
					};
			Vector arrayD = new Vector();
			Vector arrayC = new Vector();
			
			//put 5604.01
			String[] rowBranch = { M.setlen("1",3)                 // poi_seq
					, "5604.01"             // accode
					, amt5604				// debit
					, "D"                   // drcr
					, account}              // account_ref
			;       
			arrayD.addElement(rowBranch);
			
			// Sequence 1 is taken by the debit row, so credit rows start at 2.
			int counterRow = 2;
			String amtD = "";
			String amtDTemp = "";
			String amtC = "";
			String amtCTemp = "";
			String sumAmt = "";
			
			//put 1101.02 amt1101
			if(M.cmps(amt1101, "0.00") > 0){
				rowBranch = new String[]{ M.setlen(counterRow+"",3)                // poi_seq
						, "1101.02"             // accode
						, amt1101               // amount
						, "C"                   // drcr
						, account }             // account_ref
				;       
				arrayC.addElement(rowBranch);
				counterRow = counterRow+1;
				// amt1101 is kept apart from amtC and only joined into the total below.
				amtDTemp = amt1101;
			}//fi
			//put 2107.02 amt402
			if(M.cmps(amt7402, "0.00") > 0){
				
				rowBranch = new String[]{ M.setlen(counterRow+"",3)                 // poi_seq
						, "2107.02"             // accode
						, amt7402               // amount
						, "C"                   // drcr
						, account }             // account_ref
				;       
				arrayC.addElement(rowBranch);
				counterRow = counterRow+1;
				amtCTemp = amt7402;
				amtC = M.addnum(amtC,amtCTemp);
			}//fi
			//put 2107.04 amt408
			if(M.cmps(amt7408, "0.00") > 0){
				
				rowBranch = new String[]{ M.setlen(counterRow+"",3)                 // poi_seq
						, "2107.04"             // accode
						, amt7408               // amount
						, "C"                   // drcr
						, account}              // account_ref
				;       
				arrayC.addElement(rowBranch);
				counterRow = counterRow+1;
				amtCTemp = amt7408;
				amtC = M.addnum(amtC,amtCTemp);
			}//fi
			
			//put 2109.05 amt2109
			if(M.cmps(amt2109, "0.00") > 0){
				
				// This is the last possible row, so counterRow is not advanced.
				rowBranch = new String[]{ M.setlen(counterRow+"",3)                 // poi_seq
						, "2109.05"             // accode
						, amt2109               // amount
						, "C"                   // drcr
						, account }             // account_ref
				;       
				arrayC.addElement(rowBranch);
				amtCTemp = amt2109;
				amtC = M.addnum(amtC,amtCTemp);
			}//fi
			
			// sum amount total amtC + amtDTemp
			sumAmt = M.addnum(amtC,amtDTemp);
			System.out.println("amtD: "+amt5604+" "+sumAmt);
			
			//check debit == credit
			if(M.cmps(amt5604,sumAmt)!=0){
				return_str = "amtNotEquals";
				return return_str;
			}
			//set header and detail for run no
			arrayD.addAll(arrayC);
		
			Vector params = new Vector();
			Vector images = new Vector();
			
			// The service reads these four entries in this order: type and flag, header, rows, and
			// an empty image list.
			params.addElement(new String[]{docType,chDoct});
			params.addElement(headerBonus);
			params.addElement(arrayD);
			params.addElement(images);
			
			
		    Result result = PublicRte.getClientResult(AccountCentralize.BL_SERVER,
		            "rte.bl.braaccount.InsertVoucher",params);
		    int st = result.status();
		    System.out.println("result.InsertVoucher=="+st);
		    if (0!=st) {
		    	return st+"";
		    }
		    System.out.println("------------------------ COMPLETE -------------------------------");
		    docno = (String)result.value();
		    System.out.println("DOCNO =="+docno);
		    //call RteRideBonus
		    System.out.println("+++++++++++++++++++++docno "+docno+" "+arrayList1.size());
		    // Only the first bonus record receives the document date and number; the others go
		    // through unchanged.
		    RRiderbonuspay rr = (RRiderbonuspay)arrayList1.get(0);
		    rr.setDocDate(DateInfo.sysDate());
		    rr.setDocNo(docno);
		    arrayList1.set(0,rr);
		    callRteRiderBonus(arrayList1);
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("##### error CashBonusInsertVoucher.inserVoucher() ######"
					+e.getMessage());
		}
		
		return docno;
	}//end inserVoucher()
	
	//call Rte RideBonus
	public static void callRteRiderBonus(ArrayList arr){
		try{
			Result result = PublicRte.getClientResult("blbranch","rte.bl.branch.submit.BlRteRiderBonus",new Object[] {
	                 Integer.valueOf(1), arr}
			);
			System.out.println("++++++++Status CashBonusInsertVoucher.callRteRiderBonus()+  : "
					+result.status()+" "+result.value());
			if(result.status()==0){
				System.out.println("COMPLETE");
			}
		}catch (Exception e){
			e.printStackTrace();
			System.out.println("##### error CashBonusInsertVoucher.callRteRiderBonus() ######"
					+e.getMessage());
		}
	}//end callRteRiderBonus
	
	
	//printVoucher
	public static void prtVoucher(String inAccount,String inDate,String inDocType,String inDocno){
		Vector atrnSVec= new Vector();
		String adetstr = "";
		try{
			System.out.println("CashBonusInsertVoucher.prtVoucher "
					+"branch: "+inAccount+" "+inDate+" "+inDocType+" "+inDocno);
			// v is cleared first; findAtrnAdet swallows its own errors, so if it fails v stays
			// null and the read below throws, which is caught and logged here.
			v = null;
			findAtrnAdet(inAccount,inDate,inDocType,inDocno);
			Radetyymm rvat = new Radetyymm();
			// The first header record supplies the detail text and add_user for the print header.
			rvat.setRecord((byte[])v[0].elementAt(0));
			
			//process adet
			for (boolean ret = brTmp.first(); ret; ret = brTmp.next()) {
				String[] row = { brTmp.get("sequence")
						,brTmp.get("accode").trim()
						,brTmp.get("amount")
						,brTmp.get("dcFlag")
						,brTmp.get("forBranch")
				};
				atrnSVec.addElement(row);
			}//for
			
			adetstr = rvat.get("detail").trim();
			// Same thirteen-field layout as the header sent by inserVoucher, with the date from
			// inDate and the user from add_user.
			String[] atrnsstr = {inAccount,inDate,inDocno,"","",rvat.get("add_user").trim()
					,adetstr,"","","Y","Q","",""};
			//for print in print voucher
			printVoucher(inDocno,atrnSVec,atrnsstr,inAccount,inDate);
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("##### error CashBonusInsertVoucher.prtVoucher() ######"
					+e.getMessage());
		}
	}
	//printVoucher
	public static void printVoucher(String docno,Vector atrnSVec,String[] atrnsstr,String account,String inDate){
		try{
			System.out.println("++++++++++++++++++++++++++++ in printVoucher +++++++++ docno = "+docno);
			Vector atrnsVecPrint= new Vector();
			String []atrnsVecstrPrint ;
			for(int q=0;q<atrnSVec.size();q++){
				atrnsVecstrPrint = (String[])atrnSVec.elementAt(q);
				ZArray.show(atrnsVecstrPrint);
				atrnsVecPrint.addElement(new String[] { account
						,inDate
						,docno
						,atrnsVecstrPrint[0]//sequence
						,atrnsVecstrPrint[1]//accode
						,atrnsVecstrPrint[2]//amount
						,atrnsVecstrPrint[3]//drcr
						,atrnsVecstrPrint[4]//forbranch
						,account});
				
			}
			
			System.out.println("-------------------*************------adetstr-------------"+atrnsstr);
			System.out.println("-------------------*************------atrnSVec-------------"+atrnsVecPrint.size());
			
		    
			Object[] header=null;
			
			PrintVoucher pRite = new PrintVoucher(atrnsstr,atrnsVecPrint,2);
			pRite.printData();
			
			MprintDot pd = new MprintDot("epson");
			pd.setPageSize(8.0,5.5);
			pd.render(pRite, 0, pRite.getPageCount() - 1);
	
		}
		catch(Exception e){
			e.printStackTrace();
			System.out.println("##### error CashBonusInsertVoucher.printVoucher() ######"
					+e.getMessage());
		}
		
	}

	
	
	// setcharDocType
	public static String setCharDocType(String chArDocType)
	{
		String charDoc = "";
		char chardocS = chArDocType.charAt(0); 
		if(chardocS == 'A')
		{
			charDoc = M.stou("\u00cd");
		}
		else if(chardocS == 'R')
		{
			charDoc = M.stou("\u00c3");
		}
		else if(chardocS == 'J')
		{
			charDoc = M.stou("\u00a8");
		}
		else if(chardocS == 'C')
		{
			charDoc = M.stou("\u00aa");
		}
		return charDoc;
	}
	//find Atrn Adet
	public static void findAtrnAdet(String inAccount,String inDate,String inDocType,String inDocno)
	{
		try
		{
			System.out.println("CashBonusInsertVoucher.findAtrnAdet.chDoctype: "+inDocType+" "+inDocno);
			// Recreating brTmp drops rows left from an earlier search.
			buildBrTmp();
			 String key;
			 Object[] param = new Object[3];
			 param[0] = AccountCentralize.SEARCH_SERVER;
			 param[1] = "rte.search.braaccount.SearchVoucher";
			 // Key is account, date and document number joined together; for inDate 25670315 the
			 // yymm part is 6703.
			 key = inAccount+inDate+inDocno;
			
			 String yymm = inDate.substring(2,6);
			 param[2] = new String[]{key,"S",yymm};
			 System.out.println("param --> key == "+inAccount+M.stou(inDate)+inDocno+"S"+" , yymm == "+inDate.substring(2,6));
			 
			 Result result = PublicRte.getClientResult(AccountCentralize.BL_SERVER, AccountCentralize.BL_CLASS, param);
             // On any failure v is left as it was (null when called from prtVoucher) and the
             // exception is only logged.
             if (0!=result.status()){
                System.out.println("CashBonusInsertVoucher.findAtrnAdet Fail");
                 throw new Exception(M.stou("CashBonusInsertVoucher.findAtrnAdet adet Fail :")+(String) result.value());
             }
             
             v = (Vector[]) result.value();
             if ( v[0].size()==0) { //check not found
            	 System.out.println("CashBonusInsertVoucher.findAtrnAdet size = 0");
                 throw new Exception(M.stou("CashBonusInsertVoucher.findAtrnAdet adet Fail size vector = 0")) ;
             }
             //set in brTmp
             for(int h=0;h<v[1].size();h++){
            	 String[] scaHInfo = (String[])v[1].elementAt(h);
            	 ZArray.show(scaHInfo);
            	
            	 brTmp.newRecord();
            	 brTmp.set("branch",scaHInfo[0]);
            	 brTmp.set("docdate",scaHInfo[1]);
            	 brTmp.set("docno",scaHInfo[2]);
            	 // Sequence is set to width 3 to match the key field defined in buildBrTmp.
            	 brTmp.set("sequence",M.setlen(scaHInfo[3],3));
            	 brTmp.set("accode",scaHInfo[4]);
            	 brTmp.set("amount",scaHInfo[5]);
            	 brTmp.set("dcFlag",scaHInfo[6]);
            	 brTmp.set("forBranch",scaHInfo[7]);
            	 brTmp.add();
             }//for
		}catch (Exception e){
			e.printStackTrace();
            System.out.println("##### error CashBonusInsertVoucher.findAtrnAdet() ######"+e.getMessage());
		}
	}
	/**
	 * Field widths follow the names in order, and the single key on sequence is the field that
	 * prtVoucher walks brTmp by.
	 */
	public static void buildBrTmp(){
		 int[] recLenn = null ;
		 System.out.println("BUILD ");
		 String[] branchFields = { "branch","docdate","docno","sequence","accode","amount","dcFlag","forBranch" };
		 recLenn = new int[] {3,8,5,3,16,18,1,3};
		 
		 brTmp = new TempFile(branchFields,recLenn);
		 String[] branchKey = { "sequence" };
		 brTmp.setNoOfKey(1);
		 brTmp.setKey(0,branchKey);
		 
    }
}
