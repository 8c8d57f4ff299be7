package utility.account;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import manit.M;
import manit.Mrecord;
import manit.TComboBox;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.support.Translator;

/**
 * Stateless helper: every member is static and the only fields are constants, so call order
 * matters only for the sequence steps inside writeText.
 */
public class SmartD1 {
				public static final String FEE = "10";
				public static final String ACCODE_BAY_FEE = "5611.03";
				public static final String ACCODE_CIRCULATE_BNF = "2110.06";
				public static final String ACCODE_MGADTHBNF = "2105.01";
				public static final String FNCODE_SAVING_BAY = "1102.04-025.0832";
				/**
				 * Bank codes accepted by isBankValid; the scan is linear and exact, so order does
				 * not matter and a code with spaces or another width never matches.
				 */
				public static final String[] BANKCODE_BAYSMARTD1 = new String[] {"002","004","005","006","008","010","011","014","017","018","020","022","024","026","027","028","030","031","032","033","034","039","045","065","066","067","069","070","071","073","025"};
				
				/**
				 * Returns true only when bankcode equals an entry of BANKCODE_BAYSMARTD1; a null
				 * argument gives false because equals is called on the list entries.
				 */
				public static boolean isBankValid(String bankcode){
								for(int i=0;i<BANKCODE_BAYSMARTD1.length;i++){
												if(BANKCODE_BAYSMARTD1[i].equals(bankcode)){
																return true;
												}
								}
								return false;
				}
				
				public static int countFee(int arti,String amount){
								if(M.cmps(amount,"2000000.00")<=0){
												arti++;
								}else{															
												ArrayList list = new ArrayList();
												try{															
																// Larger amounts are split: the quotient of whole
																// baht by 2000000 gives that many full pieces, e.g.
																// 4500000.50 gives 2.
																list = calcBankCharge(amount);																
												}catch(Exception ex){
																System.out.println(ex.getMessage());
												}						
												String[] dataamt = (String[])list.get(0);
												int size = Integer.parseInt(dataamt[0]);
												String amt = dataamt[1];
												for(int j=0;j<size;j++){
																arti++;
												}
												// One extra piece carries the remainder when it
												// compares above zero, so 4500000.50 counts 3
												// records, the same condition writeText uses when it
												// writes them.
												if(M.cmps(amt,"0")>0){
																arti++;
												}
								}
								return arti;
				}
				
				/**
				 * Splits an amount into full 2000000 pieces and a remainder, returned as a
				 * one-element list holding {quotient, remainder}; countFee and writeText read
				 * element 0.
				 */
				public static ArrayList calcBankCharge(String amount){
								ArrayList ret = new ArrayList();
								// An amount without a "." is taken as whole baht. The whole part
								// must fit in an int.
								if(amount.indexOf(".") < 0) amount = amount + ".00";
								// The fraction text, dot included, is kept aside in ckp and
								// rejoined to the remainder afterwards, so cents never enter the
								// integer division.
								int maxpos = amount.indexOf(".");
								String ckp = 	amount.substring(maxpos);
								int big = Integer.parseInt(amount.substring(0,maxpos));
								// Example: 4500000.50 gives big 4500000, result1 500000 and
								// result2 "2"; the remainder then gets ".50" back through
								// M.addnum.
								int result1 = big%2000000;
								String result2 = Integer.toString(big/2000000);
								String value = M.addnum(Integer.toString(result1),ckp,2);
								ret.add(new String[]{result2,value});
								return ret;
				}
				
				/**
				 * Asks the RteBaySmartD1 handler of the blaccount service for system types with
				 * the arguments searchaccount, account and A; status 0 yields the returned list,
				 * any other status an empty list, so a failed call is logged rather than thrown.
				 */
				public static ArrayList getSystemType(){
								Result r = PublicRte.getClientResult("blaccount","rte.bl.account.acpay.RteBaySmartD1",new Object[]{"searchaccount","account","A"});
								
								System.out.println("SmartD1.getSystemType() Status : "+r.status());	
								ArrayList ret = new ArrayList();							
								
								if(r.status()==0) ret = (ArrayList)r.value();
								else System.out.println("SmartD1.getSystemType() No systemType : "+r.value()); 
								return ret;
				}
				
				/**
				 * Refills the combo box: existing items are removed, a fixed prompt is added
				 * first, then one "code : name" entry per row from val[0] and val[1], so row i of
				 * arr sits at combo index i+1 and every row needs at least two elements.
				 */
				public static void setComboboxSystemType(TComboBox t,ArrayList<String[]> arr){
								t.removeAllItems();											
													
								t.addItem(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1....."));
								
								for(Iterator it=arr.iterator();it.hasNext();){
												String[] val = (String[])it.next();
												t.addItem(val[0]+" : "+val[1]);
								}
				}			
				
				/**
				 * Returns the first three-character suffix, starting at 001, for which
				 * path+filename+"."+suffix does not yet exist; path is joined directly, so it must
				 * already end with a separator. The loop has no upper limit and stops only on a
				 * free name.
				 */
				public static String genSeqFile(String path,String filename) {
								String seq = "001";
								String pfile = "";
								
								while(true){
												pfile = path+filename+"."+seq;
												System.out.println("genSeqFile() pathfile : "+pfile);
												
												File f = new File(pfile);														
												System.out.println("genSeqFile() file isExists : "+f.exists());
												if(!f.exists()){
																break;
												}else{
																// The next candidate comes from M.addnum followed by
																// M.setlen to three characters.
																seq = M.addnum(seq,"1");
																seq = M.setlen(seq,3);
												}
								}								
								return seq;								
				}				
				
				/***
				 * Builds the 7-character beneficiary branch code; returns "" when none can be built.
				 * */
				public static String getBeneBr(String bankcode,String accno){
								// The empty start value also serves as the failure result when no
								// branch below matches.
								String branchCode = "";
								// Branch order matters: 020 is in groups 1 and 2, so a
								// 10-character 020 account takes its first three digits here, e.g.
								// 020 with 1234567890 gives 0200123, while any other length falls
								// to the group 2 rule.
								if (chkBcode(bankcode,1)&&(accno.length()==10)){
												branchCode = bankcode + "0" + (accno.substring(0,3));
								}
								else if(chkBcode(bankcode,2)){
												// Group 2 codes without the group 1 pattern get a
												// fixed branch, e.g. 002 gives 0020001.
												branchCode = bankcode + "0001";
								}
								else if(bankcode.equals("049")){
												branchCode = "0490010";
								}
								else if(bankcode.equals("030")){
												// For 030 a 15-character account supplies four
												// branch digits; otherwise 999 and the account's
												// first character fill the seven places.
												if(accno.length()==15){
																branchCode = bankcode + accno.substring(0,4);
												}else{
																branchCode = bankcode + "999"+accno.substring(0,1);
												}
								}
								else if(bankcode.equals("033")){
												// 033 has no length check, so accno needs at least
												// three characters or substring throws.
												branchCode = bankcode + "0"+accno.substring(0,3);
								}
								else if(bankcode.equals("034") && (accno.length()==12)){
												// 034 reaches here only when the group 1 rule did
												// not match, meaning accno is not 10 long; with 12
												// characters it takes the characters at positions 2
												// to 4.
												branchCode = bankcode + "0"+accno.substring(2,5);
								}				
								else if(chkBcode(bankcode,3) && accno.length()==14){
												// Group 3 (067, 069) with a 14-character account
												// uses its first four characters as the branch.
												branchCode = bankcode + accno.substring(0,4);
								}
								// Any result not exactly seven characters, including the empty
								// start value, is logged and returned as an empty string, which
								// writeIBand pads to blanks.
								if(branchCode.length() != 7){
												System.out.println(M.stou("Error!\u00e4\u00c1\u00e8\u00c1\u00d5\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2\u00a2\u00cd\u00a7\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3 : "+bankcode+" -accno: "+accno+" -length() : "+branchCode.length() +" -branchcode" + branchCode ));
												branchCode = ""; 
								}
								return branchCode;
				}				
				
				// true when the bank code belongs to the given group (1-5)
				public static boolean chkBcode(String code,int group){
								// A group outside 1 to 5 matches nothing and returns false; the
								// lists overlap (020 is in groups 1, 2 and 4), so callers depend
								// on the order of their own checks.
								boolean ret = false;
								if(group == 1){
												String[] cchk = {"020","022","024","025","034","065","066","070","071","073"};
												for(int i=0;i<cchk.length;i++){
																if(cchk[i].equals(code)){
																				ret = true;break;
																}
												}
								}
								else if(group == 2){
												String[] cchk = {"002","004","006","011","014","005","008","010","017","018","020","026","027","028","031","032","039"};
												for(int i=0;i<cchk.length;i++){
																if(cchk[i].equals(code)){
																				ret = true;break;
																}
												}
								}
								else if(group == 3){
												String[] cchk = {"067","069"};
												for(int i=0;i<cchk.length;i++){
																if(cchk[i].equals(code)){
																				ret = true;break;
																}
												}
								}
								else if(group == 4){
												// Group 4 lists the codes whose 10-character
												// accounts become 11 digits by a leading zero in
												// elevenDigit.
												String[] cchk = {"002","004","006","008","010","011","014","017","018","020","022","024","025","026","032","034","065","066","070","071","073"};
												for(int i=0;i<cchk.length;i++){
																if(cchk[i].equals(code)){
																				ret = true;break;
																}
												}
								}
								else if(group == 5){
												String[] cchk = {"008","030","031"};
												for(int i=0;i<cchk.length;i++){
																if(cchk[i].equals(code)){
																				ret = true;break;
																}
												}
								}
								return ret;
				}
				
				// converts the account number to 11 digits; falls back to the original if that fails
				public static String elevenDigit(String bankcode,String acccode){
								// The original value is the fallback; the first matching branch
								// wins, so a group 4 code with 10 characters never reaches the
								// per-bank rules below.
								String acccode2 = acccode;
								if (chkBcode(bankcode,4) && acccode.length() == 10){
												acccode2 = "0" + acccode;
								} 
								else if(chkBcode(bankcode,3) && (acccode.length() == 14)){
												// Example: a 14-character 067 account drops its
												// first four characters and gains a leading zero, 1
												// + 10 = 11.
												acccode2 = "0" + acccode.substring(4);
								}
								else if(bankcode.equals("005") && (acccode.length() == 6)){
												// A 6-character 005 account is left-padded with five
												// zeros to 11.
												acccode2 = "00000" + acccode;
								}
								else if(chkBcode(bankcode,5) && (acccode.length() == 12)){
												// Group 5 (008, 030, 031) drops the first character
												// of a 12-character account.
												acccode2 = acccode.substring(1);
								}
								else if(acccode.length() == 11){
												acccode2 = acccode;
								}						
								else if(bankcode.equals("027") && (acccode.length() == 8)){
												acccode2 = "000" + acccode;
								}							
								else if(bankcode.equals("028") && (acccode.length() == 14)){
												acccode2 = acccode.substring(4);
								}
								else if(bankcode.equals("030") && (acccode.length() == 15)){
												acccode2 = acccode.substring(4);
								}
								else if(bankcode.equals("033") && (acccode.length() == 12)){
												// 033 with 12 characters keeps its last nine after
												// two zeros: 2 + 9 = 11.
												acccode2 = "00" + acccode.substring(3);
								}
								else if(bankcode.equals("034") && (acccode.length() == 12)){
												// 034 lands here only with 12 characters, since its
												// 10-character form is taken by group 4: the first
												// two are dropped and a zero added, 1 + 10 = 11.
												acccode2 = "0" + acccode.substring(2);
								}
								else if(bankcode.equals("049") && (acccode.length() == 16)){
												acccode2 = acccode.substring(5);
								}
								// Whichever branch ran, a result that is not 11 characters is
								// logged and the untouched input returned instead.
								if(acccode2.length() != 11){
												System.out.println("No 11 digits" + " : " + bankcode);
												acccode2 = acccode; 
								}
								return acccode2;
				}
				
				/**
				 * Trims outer whitespace and removes every hyphen, e.g. " 123-4-56789-0 " becomes
				 * 1234567890; a null value throws.
				 */
				public static String reformatAccountNo(String val){
								return val.trim().replaceAll("\\-","");
				}
				
				/**
				 * Writes the transfer file for an XTempList and returns a summary text. The list
				 * cursor is walked three times (sumTotalAmt, countIBand, then the band loop), each
				 * from first(). If a line check throws, the stream is still closed but
				 * insertNextSeqNo is not called, so the sequence is not recorded.
				 */
				public static String writeText(XTempList list,String path,String breakpath,String valuedate,String fnaccode,String accname) throws Exception{
								System.out.println("start writetext");
							
								String sysdate = DateInfo.sysDate();
								// Totals are computed before writing because the H, P and T lines
								// all carry them.
								String totalamt = sumTotalAmt(list);
								String i_size = Integer.toString(countIBand(list));
								String dateyymmdd = DateAcc.fmDate(DateInfo.sysDate(),13);
								
								// The sequence from the service becomes the file-name suffix and
								// part of the H line, so it must be fetched before the file is
								// opened.
								String seqfile = makeseqfilename();	//เรียก seqfile ตัวใหม่ รอเอาไปใช้.....				
								System.out.println("seqfile seqfile"+seqfile);
								
								File path_ = new File(path);
								System.out.println("writeText() path isExists() : "+path_.exists());
								// mkdir creates only the last directory level, not missing
								// parents.
								if(!path_.exists()){
												path_.mkdir();
								}
								
								File fout_ = new File(path+breakpath+dateyymmdd+"."+seqfile);
								System.out.println("writeText() file isExists() : "+fout_.exists());
								
								// The name joins path, breakpath and the DateAcc.fmDate(…,13) text
								// with no separators, then "." and the sequence, so breakpath must
								// supply any separator it needs.
								String fOutName = path+breakpath+dateyymmdd+"."+seqfile;
								
								System.out.println("writeText() fOutName : "+fOutName);
								
								
								// Opening the stream creates or overwrites the file; every line is
								// passed through M.utos and ends with CRLF.
								FileOutputStream out = new FileOutputStream(fOutName);
								try{
								
								System.out.println("writeText() :  I-Size : "+i_size+", I-Amount : "+totalamt);
								
								String hband = "H"+dateyymmdd+"."+seqfile+DateAcc.fmDate(sysdate,14)+M.setlen("1",5)+M.setlen(totalamt,19);
								System.out.println("name  H-Band : "+hband);
								System.out.println("check H-Band : "+hband.length());
								
								// Each band is checked against its expected width, and a mismatch
								// aborts the file with an exception before that line is written.
								if(hband.length()!=48) throw new Exception("hBand Error!!! : "+hband.length());
								out.write(M.utos(hband+"\r\n"));
								
								//P band
								String pband = "P"+fillBlank(accname,40)+"THB"+M.setlen(i_size,5)+M.setlen(totalamt,19)+fillBlank("",255);
								System.out.println("check P-Band : "+pband.length());
								if(pband.length()!=324) throw new Exception("pBand Error!!! : "+pband.length());
								out.write(M.utos(pband+"\r\n"));
								
								//I band and E band
								for(boolean b=list.first();b;b=list.next()){
												String bn = "";
												String ref = list.get("ref");
												if(ref.length()>40) ref = ref.substring(0,41);
												
												String acc = "";
												String bankcode = list.get("bankcode");
												String valdate = DateAcc.fmDate(valuedate,14);//for valuedate(from account)
												String amt = M.setlen(list.get("amount"),19);
												String accname2 = list.get("accname");
												String custref = list.get("cusref");
												
												if(custref.length()>20)custref = custref.substring(0,20);											
												
												String accname3 = list.get("accname");
												if(accname3.length()>40)accname3 = accname3.substring(0,40);	
												
												// Hyphens and outer spaces are removed before
												// elevenDigit and getBeneBr inspect the account
												// length.
												String accno = reformatAccountNo(list.get("accno"));
												
												if(M.cmps(list.get("amount"),"2000000.00")<=0){
																//นำขียน I band..............
																String iband = writeIBand(valdate,amt,accname3,bankcode,accno,ref);
																// chkIBand returns true on a wrong length, so true
																// here means reject.
																if(chkIBand(iband))throw new Exception("iBand Error!!! : "+iband.length());
																out.write(M.utos(iband+"\r\n"));
																
																//นำขียน E band.............
																String eband = writeEBand(accname2,custref);
																if(chkEBand(eband))throw new Exception("eBand Error!!! : "+eband.length());
																out.write(M.utos(eband+"\r\n"));
												}else{
																// Larger amounts follow the same split as countFee:
																// size I/E pairs at 2000000.00 each, then one pair
																// for the remainder, e.g. 4500000.50 gives two pairs
																// at 2000000.00 and one carrying the remainder built
																// from 500000 and .50.
																ArrayList ar = new ArrayList();
																try{															
																				ar = calcBankCharge(list.get("amount"));															
																}catch(Exception ex){
																				System.out.println(ex.getMessage());
																}						
																String[] dataamt = (String[])ar.get(0);
																int size = Integer.parseInt(dataamt[0]);
																String amt1 = M.setlen(dataamt[1],19);
																for(int j=0;j<size;j++){
																				//นำขียน I band..............
																				String iband = writeIBand(valdate,M.setlen("2000000.00",19),accname3,bankcode,accno,ref);
																				if(chkIBand(iband))throw new Exception("iBand Error!!! : "+iband.length());
																				out.write(M.utos(iband+"\r\n"));
																				
																				//นำขียน E band.............
																				String eband = writeEBand(accname2,custref);
																				if(chkEBand(eband))throw new Exception("eBand Error!!! : "+eband.length());
																				out.write(M.utos(eband+"\r\n"));
																}
																if(M.cmps(amt1,"0")>0){
																				//นำขียน I band..............
																				String iband = writeIBand(valdate,amt1,accname3,bankcode,accno,ref);
																				if(chkIBand(iband))throw new Exception("iBand Error!!! : "+iband.length());
																				out.write(M.utos(iband+"\r\n"));	
																				String eband = writeEBand(accname2,custref);
																				if(chkEBand(eband))throw new Exception("eBand Error!!! : "+eband.length());
																				out.write(M.utos(eband+"\r\n"));
																}
												}
								}
								
								
								//T band
								String tband = "T"+M.setlen("1",5)+M.setlen(totalamt,19)+M.setlen(i_size,5)+M.setlen(totalamt,19);
								System.out.println("check T-Band : "+tband.length());
								if(tband.length()!=51) throw new Exception("tBand Error!!! : "+tband.length());
								out.write(M.utos(tband+"\r\n"));
								}finally{
								// Closed before the sequence is recorded, also when a band check
								// throws.
								out.close();
								}
								
								int ifee = Integer.parseInt(i_size)*Integer.parseInt(FEE);
								String full_amt = M.addnum(totalamt,Integer.toString(ifee),2);
								
								insertNextSeqNo(seqfile,""+list.getRecords().size(),i_size,totalamt,fnaccode);
								return M.stou(fOutName+"\n"+
												"\u00a8\u00d3\u00b9\u00c7\u00b9\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00e2\u00cd\u00b9 : "+i_size+" \u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"+"\n"+
												"\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00e0\u00cb\u00c1\u00d2\u00a8\u00e8\u00d2\u00c2 : "+ifee+" \u00ba\u00d2\u00b7"+"\n"+
												"\u00a8\u00d3\u00b9\u00c7\u00b9\u00c3\u00d2\u00c2\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4 : "+list.getRecords().size()+" \u00c3\u00d2\u00c2"+"\n"+
												"\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00c3\u00c7\u00c1\u00b7\u00d1\u00e9\u00a7\u00ca\u00d4\u00e9\u00b9 : "+totalamt+" + "+ifee+" = "+full_amt+" \u00ba\u00d2\u00b7"+"\n"+
												"\u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00a4\u00c7\u00d2\u00c1\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"
								);
								
								
				}
				/**
				 * Same output as the XTempList overload, reading a Mrecord; the one difference is
				 * that the record count for insertNextSeqNo and the summary comes from fileSize().
				 */
				public static String writeText(Mrecord list,String path,String breakpath,String valuedate,String fnaccode,String accname) throws Exception{
								System.out.println("start writetext");
							
								String sysdate = DateInfo.sysDate();
								String totalamt = sumTotalAmt(list);
								String i_size = Integer.toString(countIBand(list));
								String dateyymmdd = DateAcc.fmDate(DateInfo.sysDate(),13);
								
								String seqfile = makeseqfilename();	//เรียก seqfile ตัวใหม่ รอเอาไปใช้.....				
								System.out.println("seqfile seqfile"+seqfile);
								
								File path_ = new File(path);
								System.out.println("writeText() path isExists() : "+path_.exists());
								if(!path_.exists()){
												path_.mkdir();
								}
								
								File fout_ = new File(path+breakpath+dateyymmdd+"."+seqfile);
								System.out.println("writeText() file isExists() : "+fout_.exists());
								
								String fOutName = path+breakpath+dateyymmdd+"."+seqfile;
								
								System.out.println("writeText() fOutName : "+fOutName);
								
								
								FileOutputStream out = new FileOutputStream(fOutName);
								try{
								
								System.out.println("writeText() :  I-Size : "+i_size+", I-Amount : "+totalamt);
								
								String hband = "H"+dateyymmdd+"."+seqfile+DateAcc.fmDate(sysdate,14)+M.setlen("1",5)+M.setlen(totalamt,19);
								System.out.println("name  H-Band : "+hband);
								System.out.println("check H-Band : "+hband.length());
								
								if(hband.length()!=48) throw new Exception("hBand Error!!! : "+hband.length());
								out.write(M.utos(hband+"\r\n"));
								
								//P band
								String pband = "P"+fillBlank(accname,40)+"THB"+M.setlen(i_size,5)+M.setlen(totalamt,19)+fillBlank("",255);
								System.out.println("check P-Band : "+pband.length());
								if(pband.length()!=324) throw new Exception("pBand Error!!! : "+pband.length());
								out.write(M.utos(pband+"\r\n"));
								
								//I band and E band
								for(boolean b=list.first();b;b=list.next()){
												String bn = "";
												String ref = list.get("ref");
												if(ref.length()>40) ref = ref.substring(0,41);
												
												String acc = "";
												String bankcode = list.get("bankcode");
												String valdate = DateAcc.fmDate(valuedate,14);//for valuedate(from account)
												String amt = M.setlen(list.get("amount"),19);
												String accname2 = list.get("accname");
												String custref = list.get("cusref");
												
												if(custref.length()>20)custref = custref.substring(0,20);											
												
												String accname3 = list.get("accname");
												if(accname3.length()>40)accname3 = accname3.substring(0,40);	
												
												String accno = reformatAccountNo(list.get("accno"));
												
												if(M.cmps(list.get("amount"),"2000000.00")<=0){
																//นำขียน I band..............
																String iband = writeIBand(valdate,amt,accname3,bankcode,accno,ref);
																if(chkIBand(iband))throw new Exception("iBand Error!!! : "+iband.length());
																out.write(M.utos(iband+"\r\n"));
																
																//นำขียน E band.............
																String eband = writeEBand(accname2,custref);
																if(chkEBand(eband))throw new Exception("eBand Error!!! : "+eband.length());
																out.write(M.utos(eband+"\r\n"));
												}else{
																ArrayList ar = new ArrayList();
																try{															
																				ar = calcBankCharge(list.get("amount"));															
																}catch(Exception ex){
																				System.out.println(ex.getMessage());
																}						
																String[] dataamt = (String[])ar.get(0);
																int size = Integer.parseInt(dataamt[0]);
																String amt1 = M.setlen(dataamt[1],19);
																for(int j=0;j<size;j++){
																				//นำขียน I band..............
																				String iband = writeIBand(valdate,M.setlen("2000000.00",19),accname3,bankcode,accno,ref);
																				if(chkIBand(iband))throw new Exception("iBand Error!!! : "+iband.length());
																				out.write(M.utos(iband+"\r\n"));
																				
																				//นำขียน E band.............
																				String eband = writeEBand(accname2,custref);
																				if(chkEBand(eband))throw new Exception("eBand Error!!! : "+eband.length());
																				out.write(M.utos(eband+"\r\n"));
																}
																if(M.cmps(amt1,"0")>0){
																				//นำขียน I band..............
																				String iband = writeIBand(valdate,amt1,accname3,bankcode,accno,ref);
																				if(chkIBand(iband))throw new Exception("iBand Error!!! : "+iband.length());
																				out.write(M.utos(iband+"\r\n"));	
																				String eband = writeEBand(accname2,custref);
																				if(chkEBand(eband))throw new Exception("eBand Error!!! : "+eband.length());
																				out.write(M.utos(eband+"\r\n"));
																}
												}
								}
								
								
								//T band
								String tband = "T"+M.setlen("1",5)+M.setlen(totalamt,19)+M.setlen(i_size,5)+M.setlen(totalamt,19);
								System.out.println("check T-Band : "+tband.length());
								if(tband.length()!=51) throw new Exception("tBand Error!!! : "+tband.length());
								out.write(M.utos(tband+"\r\n"));
								}finally{
								out.close();
								}
								
								int ifee = Integer.parseInt(i_size)*Integer.parseInt(FEE);
								String full_amt = M.addnum(totalamt,Integer.toString(ifee),2);
								
								// fileSize() supplies the source record count here in place of
								// getRecords().size().
								insertNextSeqNo(seqfile,""+list.fileSize(),i_size,totalamt,fnaccode);
								return M.stou(fOutName+"\n"+
												"\u00a8\u00d3\u00b9\u00c7\u00b9\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00e2\u00cd\u00b9 : "+i_size+" \u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"+"\n"+								
												"\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00e0\u00cb\u00c1\u00d2\u00a8\u00e8\u00d2\u00c2 : "+ifee+" \u00ba\u00d2\u00b7"+"\n"+
												"\u00a8\u00d3\u00b9\u00c7\u00b9\u00c3\u00d2\u00c2\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4 : "+list.fileSize()+" \u00c3\u00d2\u00c2"+"\n"+
												"\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00c3\u00c7\u00c1\u00b7\u00d1\u00e9\u00a7\u00ca\u00d4\u00e9\u00b9 : "+totalamt+" + "+ifee+" = "+full_amt+" \u00ba\u00d2\u00b7"+"\n"+
												"\u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00a4\u00c7\u00d2\u00c1\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"
								);
								
								
				}
				
				/**
				 * Fits s to the given width: longer text is cut to the first limit characters,
				 * shorter text is padded with blanks by Translator.padding; a null s throws.
				 */
				public static String fillBlank(String s,int limit){
								String ret = "";				
								if(s.length()>limit){
												ret = s.substring(0,limit);
								}else{
												ret = Translator.padding(limit, s,' ');
								}
								return ret;
				}
				
				public static String writeIBand(String valuedate,String amt,String accname,String bankcode,String accno,String ref) throws Exception{
								
								// Account and branch are derived first; either may fall back
								// (original account or empty branch), and fillBlank then cuts or
								// pads them to 11 and 7.
								String dpt_acc = elevenDigit(bankcode,accno);
								String bene_br = getBeneBr(bankcode,accno);								
								
								String iband = fillBlank("I",1)+
															fillBlank(ref,40)+
															fillBlank("MEDIACLD1",10)+
															fillBlank("LW",10)+
															fillBlank("5841000015",10)+
															fillBlank("",25)+
															fillBlank("THB",3)+
															fillBlank("BANGKOK",10)+
															fillBlank("",10)+
															fillBlank(valuedate,10)+
															fillBlank(amt,20)+
															fillBlank("0",1)+
															fillBlank(valuedate,10)+
															fillBlank("",80)+
															fillBlank("",10)+
															fillBlank(accname,40)+
															fillBlank(".",30)+
															fillBlank("",30)+
															fillBlank("",30)+
															fillBlank("",30)+
															fillBlank("",30)+
															fillBlank(bankcode,3)+
															fillBlank("",7)+
															fillBlank(bene_br,7)+
															fillBlank("",3)+
															fillBlank(dpt_acc,11)+
															fillBlank("",24)+
															fillBlank("THB",3)+
															fillBlank("",20)+
															fillBlank("",40)+
															fillBlank("",40)+
															fillBlank("",255)+
															fillBlank("E",10)+
															fillBlank("",25);
											
								System.out.println("check I-Band : "+iband.length()+" ,Account No. : "+accno);
								return iband;
				}
								
				/**
				 * Builds one E line: "E" plus nine 255-character fields, with the customer
				 * reference in the second and the name in the fourth; 1 + 9 × 255 = 2296, the
				 * length chkEBand checks.
				 */
				public static String writeEBand(String accname,String cusref){
								String eband = "E"+
								fillBlank("",255)+
								fillBlank(cusref,255)+
								fillBlank("",255)+
								fillBlank(accname,255)+
								fillBlank("",255)+
								fillBlank("",255)+
								fillBlank("",255)+
								fillBlank("",255)+
								fillBlank("",255);								
								System.out.println("check E-Band : "+eband.length());
								return eband;
				}
								
				/**
				 * Returns true when the line is not 888 characters, so true means invalid.
				 */
				public static boolean chkIBand(String str){
								boolean ret = false;
								if(str.length()!=887+1) ret = true;
								return ret;
				}
				
				/**
				 * Returns true when the E line is not 2296 characters; callers throw on true.
				 */
				public static boolean chkEBand(String str){
								boolean ret = false;
								if(str.length()!=2296) ret = true;
								return ret;
				}
								
				/**
				 * Walks every record from first(), logs it and passes its amount to M.addnum with
				 * scale 2; an empty record set returns the start value 0.00.
				 */
				public static String sumTotalAmt(Mrecord mrecord){
								String total = "0.00";
								for(boolean b=mrecord.first();b;b=mrecord.next()){
												System.out.println(mrecord.get("bankcode")+"|"+mrecord.get("accno")+"|"+mrecord.get("accname")+"!"+mrecord.get("amount")+"|"+mrecord.get("ref")+"|"+mrecord.get("cusref"));
												total = M.addnum(total,mrecord.get("amount"),2);
								}
								System.out.println("sumTotalAmt : "+total);
								return total;		
				}
				
				public static int countIBand(Mrecord mrecord){
								int total = 0;
								for(boolean b=mrecord.first();b;b=mrecord.next()){
												total = countFee(total,mrecord.get("amount"));
								}
								System.out.println("countIBand : "+total);
								return total;
				}
				
				/**
				 * XTempList twin of the Mrecord sumTotalAmt, with the same start value and cursor
				 * walk.
				 */
				public static String sumTotalAmt(XTempList list){
								String total = "0.00";
								for(boolean b=list.first();b;b=list.next()){
												System.out.println(list.get("bankcode")+"|"+list.get("accno")+"|"+list.get("accname")+"!"+list.get("amount")+"|"+list.get("ref")+"|"+list.get("cusref"));
												total = M.addnum(total,list.get("amount"),2);
								}
								System.out.println("sumTotalAmt : "+total);
								return total;		
				}
					
				/**
				 * XTempList twin of countIBand, folding each amount through countFee.
				 */
				public static int countIBand(XTempList list){
								int total = 0;
								for(boolean b=list.first();b;b=list.next()){
												total = countFee(total,list.get("amount"));
								}
								System.out.println("countIBand : "+total);
								return total;
				}
				
				/**
				 * Asks the BaySmartD1File handler with action A for a new sequence; a non-zero
				 * status throws with the service's value appended, otherwise that value is
				 * returned as the sequence string.
				 */
				public static String makeseqfilename() throws Exception{
								Result r = PublicRte.getClientResult("blaccount","rte.bl.account.baysmartd1.BaySmartD1File",new Object[]{"A"});
								int s = r.status();
								System.out.println("makeseqfilename status : "+s);
								if(s!=0) throw new Exception("SmartD1.makefilename : \u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ca\u00c3\u00e9\u00d2\u00a7\u00aa\u00d7\u00e8\u00cd\u00e1\u00bf\u00e9\u00c1\u00e4\u00b4\u00e9 : "+r.value().toString());
								return (String)r.value();
				}
				
				public static void insertNextSeqNo(String seqno,String total,String countlist,String amount,String fnaccode) throws Exception{
								Result r = PublicRte.getClientResult("blaccount","rte.bl.account.baysmartd1.BaySmartD1File",new Object[]{"B",seqno,total,countlist,amount,fnaccode});
								int s = r.status();
								System.out.println("insertNextSeqNo status : "+s);
								if(s!=0) throw new Exception("SmartD1.insertNextSeqNo : \u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6 Insert \u00e4\u00b4\u00e9 : "+r.value().toString());
				}											
}
