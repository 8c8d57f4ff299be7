/*
 * Posts a rider bonus voucher built from the lines of an existing voucher. reInserVoucher first
 * calls findAtrnAdet, which rebuilds the static temp file brTmp and fills it from a branch-account
 * voucher search. It then reads brTmp back in key order to form the voucher lines and sends them
 * with a header to rte.bl.braaccount.InsertVoucher. brTmp and v are static and rebuilt on each
 * call, so the search must run before brTmp is read.
 */
package utility.account;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.personnel.support.ZArray;
import utility.rteutility.PublicRte;

public class ReRiderBonusInsertVoucher {
	public static Vector[] v;
	public static TempFile brTmp=null;
	public static void findAtrnAdet(String branch, String keyF1, String chdoc, String doc){
		
			try {
				
				buildBrTmp();
				System.out.println("ReRiderBonusInsertVoucher.findAtrnAdet.chDoctype: "+chdoc+" "+doc);
				// The search key joins branch, keyF1 and doc. The period argument is keyF1
				// characters 2 to 5, so keyF1 needs at least six characters or substring throws.
				String [] arg1 = {branch+""+keyF1+""+doc,"S",keyF1.substring(2,6)};
				System.out.println("param --> key == "+branch+""+M.stou(keyF1)+""+doc+"S"+" ,"+" yymm == "+keyF1.substring(2,6));
				Object [] arg = {"searchbraaccount","rte.search.braaccount.SearchVoucher",arg1};
				Result result = PublicRte.getClientResult("blbraaccount","rte.PassageResult", arg);
				// The exceptions thrown here are caught below, printed and passed on to the caller
				// as a RuntimeException.
				if (result.status()!=0) {System.out.println("reInserVoucher.SearchVoucher Fail");
				    throw new Exception(M.stou("SearchVoucher adet Fail :")+(String)result.value());}
				else v=(Vector[]) result.value();
				if(v[0].size()==0){
					System.out.println("reInserVoucher.SearchVoucher size = 0");
				    throw new Exception(M.stou("SearchVoucher adet Fail size vector = 0"));
				}
				else 
				{
					String seq="";
					for(int i=0;i<v[1].size();i++) {
						String [] s=(String [])v[1].elementAt(i);
						ZArray.show(s);
						brTmp.newRecord();
						brTmp.set("branch",s[0]);
						brTmp.set("docdate",s[1]);
						brTmp.set("docno",s[2]);
						brTmp.set("accode",s[4]);
						brTmp.set("amount",s[5]);
						// Debit and credit are swapped. A D line is stored as C without a
						// sequence, and every other line is stored as D with the current seq. seq
						// changes only on those non-D lines.
						if(s[6].equals("D")){
							brTmp.set("dcFlag","C");
						}
						else{
							System.out.println("seq: "+seq);
							seq = M.addnum(seq,"1");
							brTmp.set("dcFlag","D");
							System.out.println("SEQQQQQQ: "+seq);
							brTmp.set("sequence", M.setlen(seq,3));
						}
						brTmp.set("forBranch",s[7]);
						brTmp.add();
					}
				}
				
				
			}catch (Exception e) {
				e.printStackTrace();
				System.out.println("##### error ReRiderBonusInsertVoucher.reInserVoucher() ######"+ e.getMessage());
				throw new RuntimeException(e);
			}
			
		
	}
	public static void buildBrTmp(){
		System.out.println("BUILD ");
		String[] field={"branch","docdate","docno","sequence","accode","amount","dcFlag","forBranch"};
	    int[] len={3,8,5,3,16,18,1,3};
		// Field names pair by index with len, so branch is 3 wide and accode 16. The single key is
		// sequence.
		brTmp=new TempFile(field,len);
		String [] keyname2={"sequence"};
		brTmp.setNoOfKey(1);
		brTmp.setKey(0,keyname2);
	}
	public static String findChDoctype(String doc){
		// Only the first non-blank character of doc chooses the letter. An unmatched character
		// gives an empty string, and a blank doc throws on substring.
		String chdoc="";
		if(doc.trim().substring(0,1).equals(M.stou("\u00cd"))){
			chdoc = "A";
		}else if(doc.trim().substring(0,1).equals(M.stou("\u00c3"))){
			chdoc = "R";
		}else if(doc.trim().substring(0,1).equals(M.stou("\u00a8"))){
			chdoc = "J";
		}else if(doc.trim().substring(0,1).equals(M.stou("\u00aa"))){
			chdoc = "C";
		}
		return chdoc;
	}
	public static String reInserVoucher(String branch, String key, String doc, String amt,String accDesc){
		String docno="";
		
		try
		{
		CFile.opens("acstruct@accounttable");
		findAtrnAdet(branch, key, findChDoctype(doc), doc);

		String revFlag="",action="";
		revFlag="N";
        action= "TRN";
		String updateBil = "";
		
		
		String remark = M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9 Rider Bonus")+ " "+M.stou(accDesc.trim())+M.stou(" (\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7 ")+doc+")"; 
		System.out.println("Description >>>> "+	remark );
        
		String[] headerInput = {branch,key,docno,"","",amt,remark,"","","Y","Q","",""};
        
		Vector dataHead = new Vector();
		Vector dataLine = new Vector();
		Vector atrn = new Vector();
		
		
		// Every C line gets x1, the record count of brTmp passed through M.setlen, as its
		// sequence. D lines keep the sequence set in findAtrnAdet.
		int x=brTmp.fileSize();
		String x1=x+"";
		for(boolean flag=brTmp.first();flag;flag=brTmp.next()){
			System.out.println("TEMPPPP "+brTmp.get("accode")+" "+brTmp.get("amount")+ " "+brTmp.get("dcFlag")+" "+brTmp.get("forBranch"));
			if(brTmp.get("dcFlag").trim().equals("C")){
				dataLine.addElement(new String[]{M.setlen(x1,3),brTmp.get("accode"),brTmp.get("amount"),brTmp.get("dcFlag"),brTmp.get("forBranch")});
			}else {
				dataLine.addElement(new String[]{brTmp.get("sequence"),brTmp.get("accode"),brTmp.get("amount"),brTmp.get("dcFlag"),brTmp.get("forBranch")});
			}
		}
		
		// The request carries, in this order, the action and reverse flag, the header fields, the
		// line rows, and an empty atrn Vector.
		dataHead.addElement(new String[]{action,revFlag});
		dataHead.addElement(headerInput);
		dataHead.addElement(dataLine);
		dataHead.addElement(atrn);
		
		Result result = PublicRte.getClientResult("blbraaccount", "rte.bl.braaccount.InsertVoucher", dataHead);
		 int status = result.status();
		 System.out.println("result.InsertVoucher=="+status);
	      if(status!=0){
	    	// The method returns the status as text when the insert fails and the new document
	    	// number on success. It returns an empty string when any exception is caught,
	    	// including the RuntimeException that findAtrnAdet wraps around its own failures.
	    	return status+"";
	      } else {
	    	  System.out.println("------------------------ COMPLETE -------------------------------");
	    	  docno = (String)result.value();
	    	  System.out.println("DOCNO =="+docno);
	    	  
	      }
	      System.out.println("+++++++++++++++++++++docno "+docno);
	      
		}
		catch (Exception e) {
		e.printStackTrace();
		System.out.println("##### error ReRiderBonusInsertVoucher.reInserVoucher() ######"+ e.getMessage());
		}
	
		return docno;
}
}
