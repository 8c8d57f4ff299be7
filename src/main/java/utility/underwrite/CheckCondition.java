/*
 * Runs underwriting checks on one application bundle (an AppSet) and collects the findings as
 * {message ID, description} pairs in vError, plus a separate document list in vDoc. startCheck
 * must be called first: it copies key fields from A.app, builds a temporary policy record, scans
 * prior policies, adds post-reinstate messages from a remote rule and runs the money-laundering
 * checks. checkBlackList, checkHIV and checkPayment read the same AppSet afterwards and add to the
 * same list through insertError. getErrorText turns the collected pairs into distinct display
 * lines. The static isN1/isN2 flags are shared by every instance and hold the outcome of the
 * latest money-laundering run.
 */
package utility.underwrite;

import common.datarequest.AddressData;

import insure.PlanType;
import insure.UnwCondition;

import java.util.ArrayList;
import java.util.Vector;

import layout.underwrite.scoring.PepListDetail;
import layout.underwrite.scoring.Rpepname;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.CText;
import utility.text.ThaiConsonant;
import utility.underwrite.tempfile.TmpHpol;

public class CheckCondition {
     static final long serialVersionUID =    25550720001L;
     TempFile fe;
     UnwCondition U;

     AppSet   A;
     /**
      * forConsult picks the message text table and turns on early stopping; once endProcess
      * becomes true, insertError silently discards every later error.
      */
     boolean  forConsult, endProcess = false;
     /**
      * Cleared by bankruptcy hits and by any person-level money-laundering match; nothing in this
      * class sets it back to true.
      */
     public  boolean  bankCanApprove = true;
     /**
      * When true, the prior-policy scan raises nothing, and checkPayment skips HAVE_PAYMENT and
      * treats a blank waitMatch as a pending payment.
      */
     public boolean tlpro =false; 
     /**
      * When true, getErrorText keeps message "0140" even for consumer-finance branches.
      */
     public boolean showOldConsumer;
     ThaiConsonant T = new ThaiConsonant();
     /**
      * Snapshot of application fields taken by startCheck; they stay null until startCheck runs.
      */
     String sex, age, plan, mode, occ, effdate, paydate, insy, payy;
     Record myapp;
     CText CT = null;
     /**
      * Each vError element is a String[2] of {id, desc}; an empty id means desc is the literal
      * display text, and desc may be null.
      */
     Vector vError, vDoc, vMdList;

     public CheckCondition() {
          this(false);
     }

     /**
      * Both text tables share one message ID table, so IDs resolve the same way in either mode. In
      * consult mode getDescByID may return null, and getErrorText then drops the message.
      */
     public CheckCondition(boolean forConsult) {
          U = new UnwCondition();
          this.forConsult = forConsult;
          if (forConsult)
               CT = new CText("utility.underwrite.MessageID", "utility.underwrite.BranchText");
          else
               CT = new CText("utility.underwrite.MessageID", "utility.underwrite.MessageText");
          vError = new Vector();
          vDoc = new Vector();
          vMdList = new Vector();
     }
     /**
      * tlpro is stored before delegating because startCheck(A) reads it in the prior-policy scan;
      * it stays set for later calls such as checkPayment.
      */
     public void startCheck(AppSet A,boolean tlpro){
    	 this.tlpro = tlpro; 
    	 this.startCheck(A);
     }
     public void startCheck(AppSet A) {
          this.A = A;
          sex = A.app.get("sex");
          age = A.app.get("insureAge");
          plan = UnwCondition.conditionPlan(A.app.get("planCode"));
          mode = A.app.get("mode");
          occ = A.app.get("occupationType");
          effdate = A.app.get("effectiveDate");
          // When M.itis reports payDate as '0'-filled, effectiveDate is used as the pay date
          // instead.
          paydate = (M.itis(A.app.get("payDate"),'0')?A.app.get("effectiveDate"):A.app.get("payDate"));
          insy = A.app.get("insureYear");
          payy = A.app.get("payYear");

          // Builds a TmpHpol from the application, the hkbn record and all rider rows, marked with
          // infoType "*", and keeps it as myapp; "*" is the same marker the prior-policy loop
          // below skips.
          TmpHpol hp = new TmpHpol();
          hp.set('0');
          hp.set("infoType", "*");
          hp.fromApp(A.app, A.hkbn, A.tRider.allData());
          myapp = hp;
          // PA 90-day plans return here, so they skip the prior-policy scan, the post-reinstate
          // messages and the money-laundering checks.
          if (PlanType.isPA90Day(A.app.get("planCode"))) {
              return;
          }
          // A prior-policy row counts only when its infoType is not "#" or "*", select is "Y", it
          // is not a 'b' row with plan GT10 or GT11, its referenceNo starts with neither WAP nor
          // PHO, UNW.hisTypeOK accepts it, and tlpro is false. The break ends the scan at the
          // first such row, whether or not an error was added.
          for (boolean ok = A.tHpol.first(); ok; ok = A.tHpol.next()) {
               System.out.println("XSelect = "+A.tHpol.get("select")+" "+A.tHpol.get("referenceNo")+" "+bankCanApprove);
               if (A.tHpol.get("infoType").compareTo("#") != 0)
                    if (A.tHpol.get("select").compareTo("Y") == 0)
                         if (A.tHpol.get("infoType").charAt(0) != 'b' || (A.tHpol.get("planCode").compareTo("GT10") != 0 && A.tHpol.get("planCode").compareTo("GT11") != 0))
                              if(!A.tHpol.get("referenceNo").startsWith("WAP") && !A.tHpol.get("referenceNo").startsWith("PHO"))
                              if (A.tHpol.get("infoType").compareTo("*") != 0)
                                   if (UNW.hisTypeOK("I", A.tHpol.get("infoType"))&&!tlpro) {
                                        System.out.println(" AA - "+A.tHpol.get("referenceNo")+" "+A.tHpol.get("sumTr"));
                                        System.out.println("A app plan - "+A.app.get("planCode"));
                                        
                                        // GIO plans raise nothing unless conditionLikeNonGIO says
                                        // they follow the non-GIO rule.
                                        if(!PlanType.isGIOPlan(A.app.get("planCode"))||PlanType.conditionLikeNonGIO(A.app.get("planCode"))){
                                            // In consult mode no OLD_POLICY is recorded, but the
                                            // scan still stops at the first qualifying row.
                                            if (!forConsult) {
                                                if (!BankAssure.isTLPProduct(A.app.get("planCode"))) {
                                                    insertError("OLD_POLICY");
                                                } else {
                                                    // For TLP products, OLD_POLICY is raised only when
                                                    // the plan is in none of the listed exception
                                                    // groups.
                                                    if (!PlanType.isTCRBException(A.app.get("planCode"))
                                                            && !BankAssure.isLeasingPlan(A.app.get("planCode"))
                                                            && !BankAssure.isTOYOTALeasing(A.app.get("planCode"))
                                                            && !BankAssure.isNISSANLeasing(A.app.get("planCode"))
                                                            && !PlanType.isFamily(A.app.get("planCode"))) {
                                                        insertError("OLD_POLICY");
                                                        System.out.println("OLD_POLICY  bankCanApprove====="+bankCanApprove+" Plan:"+A.app.get("planCode"));
                                                    }
                                                }
                                            }
                                            break;
                                     }
                                   }
          }
          System.out.println("TCRB - "+bankCanApprove);

          // Fetches post-reinstate findings from the blcunderwrite rule, keyed by A.yymm and
          // A.appno. On status 0, each element's string is stored with an empty ID, so
          // getErrorText shows it verbatim; any other status adds nothing.
          Result rsPost = PublicRte.getResult("blcunderwrite", 
        		  "rte.bl.underwrite.postunderwrite.FindPostReinstate", 
        		  new String[] { A.yymm, A.appno});
          if(rsPost.status() == 0){
        	  Vector vPost = (Vector)rsPost.value();
        	  for(int i = 0; i < vPost.size(); i++){
        		  System.out.println("reinstate");
        		  insertError("",vPost.get(i).toString());
        	  }
          }

          // Check Money Laundering
          if (!PlanType.isPA90Day(A.app.get("planCode"))) {
        	  // This run also resets isN1 and isN2 before checking again.
        	  checkMoneyLaundering();
          }
     }

     /**
      * Takes either a symbolic name or a numeric ID; a non-numeric value is translated through
      * CT.getID first. It returns true at the first stored pair with that ID, whatever its
      * description.
      */
     public boolean haveThisError(String msgID) {
          if (!M.numeric(msgID))
               msgID = CT.getID(msgID);

          for (int i = 0; i < vError.size(); i++) {
               String[] str = (String[]) vError.elementAt(i);
               if (str[0].compareTo(msgID) == 0)
                    return true;
          }
          return false;
     }

     public Vector getDocument() {
          return vDoc;
     }

     public void insertDocument(String doc) {
          vDoc.add(doc);
     }

     public void insertError(String msgID) {
          insertError(msgID, "");
     }

     /**
      * endProcess is tested first, so after an ending message every later call returns without
      * storing anything. An empty msgID is kept as is, marking desc as literal text. In consult
      * mode the entry that triggers the end is itself stored. Example:
      * insertError("UNAVAILABLE_PLAN") in consult mode is translated, stored and sets endProcess;
      * a following insertError("OVER_PAY", "100") is dropped.
      */
     public void insertError(String msgID, String desc) {
          System.out.println("i2 |"+msgID+"| "+desc+" "+forConsult);
          if (endProcess)
    		  return;
    	  if (msgID.length() != 0 && !M.numeric(msgID))
    		  msgID = CT.getID(msgID);
          System.out.println("ii nsert error : "+msgID+" "+desc);
          vError.addElement(new String[] { msgID, desc });
          if (forConsult && !endProcess)
        	  endProcess = checkEndProcess(msgID);
     }

     /**
      * Removes every entry whose ID and desc both match exactly. The i-- re-examines the element
      * that slid into slot i, so adjacent duplicates are all removed. An empty desc removes only
      * entries stored with an empty desc.
      */
     public void removeError(String msgID, String desc) {
          if (msgID.length() != 0 && !M.numeric(msgID))
               msgID = CT.getID(msgID);

          for (int i = 0; i < vError.size(); i++) {
               String[] s = (String[]) vError.get(i);
               if (s[0].compareTo(msgID) == 0 && s[1].compareTo(desc) == 0) {
                    vError.removeElementAt(i);
                    i--;
               }
          }
     }
     /**
      * id arrives already translated by insertError, so it is compared directly with these
      * MessageID constants.
      */
     private boolean checkEndProcess(String id){
    	 String endID[] =
    	 {
    		MessageID.HAVE_OLD_PLAN_SN
    		,MessageID.HAVE_OLD_GRATEFUL
    		,MessageID.HAVE_OLD_PLAN_TR
    		,MessageID.HAVE_OLD_PLAN_TU
    		,MessageID.UNAVAILABLE_PLAN
    		,MessageID.OCC12ONLY
    		,MessageID.FEMALE_ONLY
    		,MessageID.SN_5_YEAR	 
    	 };
    	 for (int i = 0; i < endID.length; i++) {
			if (id.compareTo(endID[i])==0)
				return true;
		}
    	 return false;
     }

     /**
      * Builds display lines in insertion order, and vText.contains keeps each line unique. Entries
      * with an empty ID add their desc directly. All others get their text from CT; in consult
      * mode, IDs with no text are skipped. Example: {id, "ABC"} yields the ID's text followed by
      * "(ABC)", and a second identical pair adds nothing.
      */
     public Vector getErrorText() {
          Vector vText = new Vector();
          System.out.println("vError : "+vError.size());
          for (int i = 0; i < vError.size(); i++) {
        	  System.out.println("i = "+i+", "+"showOldConsumer = "+showOldConsumer);
               String txt, str[] = (String[]) vError.elementAt(i);

               // Reads A.app, so startCheck must have run before this method.
               System.out.println("STR = "+str[0]+" == "+str[1]+" "+str[0].length()+" : "+A.app.get("applicationNo")+":"+A.app.get("payDate"));
               if (str[0].length() == 0) {
	               	if (!vText.contains(str[1]))
	               		vText.add(str[1]);
               } else {
                    txt = CT.getDescByID(str[0]);
                    if (!forConsult || txt != null) {
                	  // On consumer-finance branches, message "0140" is shown only when
                	  // showOldConsumer is set.
                	  if(!Branch.isConsumerFinance(A.app.get("branch")) || showOldConsumer || str[0].compareTo("0140") != 0){
		                      // "0198" appends its desc directly, without parentheses. It also
		                      // adds the freeze and HR documents according to the static isN1/isN2
		                      // flags from the latest money-laundering run. "0242" gets no text of
		                      // its own and runs the split-case update.
		                      if (str[0].compareTo("0198") != 0 && str[0].compareTo("0242") != 0) {
		                           // desc is wrapped in parentheses only when it is non-null and
		                           // non-blank.
		                           if (str[1] != null && str[1].trim().length() > 0) {
		                                txt += "(" + str[1] + ")";
		                           }
		                      } else {
		                    	  if (str[0].compareTo("0242") == 0){
		                    		  try{
		                    			  System.out.println("----- calRteInsertSplitCase -----");
		                    			  // Calls the split-case update with the application
		                    			  // number and payDate. Any exception, such as a failed
		                    			  // cast or a null value, is caught and printed, and the
		                    			  // ID's own text is still added below.
		                    			  Result res = PublicRte.getResult("blcunderwrite", 
		                    					  "rte.bl.underwrite.newmis.RteUpdateSplitCase", 
		                    					  new String[] {A.app.get("applicationNo"), A.app.get("payDate")});
		                    			  Boolean b = (Boolean)res.value();
		                    			  if(b.booleanValue())
		                    				  System.out.println("insert suscess");
		                    		  }catch(Exception e){
		                    			  System.out.println("ERROR : "+e.getMessage());
		                    			  e.printStackTrace();
		                    		  }
		                    	  }
		                    	  else { 
			                           txt += str[1];
			                           // The freeze and HR document lines are added before the
			                           // message text, so they appear ahead of it in vText.
			                           if (isN1 && !vText.contains(MessageText.FREEZE_DOCUMENT))
			                            	 vText.addElement(MessageText.FREEZE_DOCUMENT);
			                           System.out.println("5. isN2="+isN2);
			                           System.out.println("isN2 : " + isN2 + "  " + (vText.contains(MessageText.HR_DOCUMENT)));
			                            
			                            if(isN2&&!vText.contains(MessageText.HR_DOCUMENT))
			                            	vText.addElement(MessageText.HR_DOCUMENT);
		                               }
		                       }
		                       if (!vText.contains(txt)) {
		                    	  System.out.println("TEXT = "+txt);
		                          vText.addElement(txt);
		                       }
                	  }
                    }
               }
          }
          System.out.println("TEXT SIZE : "+vText.size());
          return vText;
     }

     static String
          INSURED_APPLICATION = "AU",
          INSURED_ORDMAST = "OW",
          INSURED_INDMAST = "I",
          INSURED_MRTA = "bc",
          GUARDIAN_APPLICATION = "B",
          GUARDIAN_MASTER = "G",
          INSURED_AS_DEPENDENT = "LM",
          MOTHER_APPLICATION = "X",
          MOTHER_MASTER = "V",
          INSURED_UNITLINK = "d",
          INSURED_UNIVERSAL = "Z";

     /**
      * Tests membership by substring: inGroupOf("AU", "A") and inGroupOf("bc", "bc") are true. An
      * empty infoType matches every group, because indexOf("") is 0.
      */
     public static boolean inGroupOf(String text, String infoType) {
          if (text.indexOf(infoType) >= 0)
               return true;
          else
               return false;
     }

     /**
      * True when type occurs in "AU", "OW" or "I"; for example "W" is true and "B" is false.
      */
     public static boolean isInsured(String type) {
          if (inGroupOf(INSURED_APPLICATION, type)
               || inGroupOf(INSURED_ORDMAST, type)
               || inGroupOf(INSURED_INDMAST, type))
               return true;
          else
               return false;
     }

     /**
      * True when type occurs in "B" or "G".
      */
     public static boolean isGuardian(String type) {
          if (inGroupOf(GUARDIAN_APPLICATION, type)
               || inGroupOf(GUARDIAN_MASTER, type))
               return true;
          else
               return false;
     }

     /**
      * Returns true when the application matches. Otherwise it returns the IsRefused answer, and
      * false when the first call fails.
      */
     public boolean isMatched(String app) {

          boolean match;
          Result result = Client.getBL("application.IsMatchApp", app);
          if (result.status() == 0) {
               match = ((Boolean) result.value()).booleanValue();
               if (match) {
                    return true;
               } else {
                    boolean refused;
                    Result result2 = Client.getBL("application.IsRefused", app);
                    refused = ((Boolean) result2.value()).booleanValue();
                    if (refused) {
                         return refused;
                    }
               }
          }
          return false;
     }

     public boolean checkBlackList() {
          return checkBlackList(true);
     }

     /**
      * Checks bankruptcy for the main applicant, then each name in tName, then the hkbn person. A
      * non-blank attachment switches to a four-parameter call with "PreUnderwriting", whose result
      * is a String (non-blank means a hit, and the text becomes the desc); otherwise the result is
      * a Boolean. Each hit adds BANKRUPT and clears bankCanApprove, and the tName loops stop at
      * the first hit.
      */
     public boolean checkBlackList(boolean includeBlackList) {
          System.out.println("Include Black List : "+includeBlackList);
          String[] param = new String[] { A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo")};
          System.out.println("Check Bankrupt "+param[0]+" "+param[1]+" "+param[2]);
          if( A.app.get("attachment").trim().length() > 0 ) param = new String[] { A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo"),"PreUnderwriting"};
          System.out.println("Param1 - "+param.length);
          Result bres = Client.getBL("application.CheckBankrupt", param);
          System.out.println("bres - "+bres.status());
          if( A.app.get("attachment").trim().length() > 0 ) {
        	  System.out.println("str = "+ (bres.value() instanceof String));
        	  String str = (String) bres.value();
        	  System.out.println("Return - "+str);
        	  if( str.trim().length() <= 0  ) {
                 for (boolean ok = A.tName.first(); ok; ok = A.tName.next()) {
                 	String bparam[] = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo")};
                 	if( A.app.get("attachment").trim().length() > 0 ) bparam = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo"),"PreUnderwriting"};
           		  	Result bbres = Client.getBL("application.CheckBankrupt", bparam);
           		    str = (String) bbres.value();
           		    if ( str.trim().length() > 0 ) {
           		    	insertError("BANKRUPT",str);
           		    	bankCanApprove = false;
           		        break;
           		   	}
                 }
                 // The hkbn check runs only in the attachment path and only when the main
                 // applicant came back clear; it runs even after a tName hit.
                 if( A.hkbn != null && ( A.hkbn.get("firstName").trim().length() != 0 || A.hkbn.get("lastName").trim().length() != 0 ) ) {
              	  		System.out.println("IM BANLRUPT ");
             	  		String [] bparam = new String[] { A.hkbn.get("firstName"), A.hkbn.get("lastName"), A.hkbn.get("idNo")};
             	  		if( A.app.get("attachment").trim().length() > 0 ) bparam = new String[] { A.hkbn.get("firstName"), A.hkbn.get("lastName"), A.hkbn.get("idNo"),"PreUnderwriting"};
            	 		Result bbres = Client.getBL("application.CheckBankrupt", bparam );
            	 		str = (String) bbres.value();
            	 		if ( str.length() > 0 ) {
            	 			System.out.println("IM BANLRUPT QQ");
                     	 	insertError("BANKRUPT",str);
                     	 	bankCanApprove = false;
            	 		}
                 } 
            	 } else {
            		 insertError("BANKRUPT",str);
            		 bankCanApprove = false;
            	 }
          } else {
	          if (bres.value().equals(Boolean.TRUE))
	          {
	               insertError("BANKRUPT");
	               bankCanApprove = false;
	          } else {
	               for (boolean ok = A.tName.first(); ok; ok = A.tName.next()) {
	            	   String[] bparam = new String[] { A.tName.get("firstName"), A.tName.get("lastName"),A.app.get("idNo")};
	            	   if( A.app.get("attachment").trim().length() > 0 ) bparam = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo"),"PreUnderwriting"};
	                   Result bbres = Client.getBL("application.CheckBankrupt", bparam);
	              	   if (bbres.value().equals(Boolean.TRUE)) 
	             	   {
	              		   insertError("BANKRUPT");
	              		   bankCanApprove = false;
	              		   break;
	              	   }
	               }
	          }
          }
          // Without the blacklist, only the main applicant's result decides the return value; hits
          // on tName or hkbn are recorded but do not change it.
          if (!includeBlackList)
          {
        	  if( A.app.get("attachment").trim().length() == 0 ) return bres.value().equals(Boolean.TRUE);
        	  else if( ((String) bres.value()).trim().length() > 0 ) return true;
        	  return false;
          }
          // The four key slots hold: [0] the amphur of the contact tumbon, [1] that same amphur
          // but only when A.local exists, [2] branch, [3] agent. A slot stays null when the lookup
          // finds nothing or throws, and the search still runs.
          String[][] key = new String[4][];

          key[0] = new String[1];
          key[1] = new String[1];

          System.out.println("***Contact**:" + A.contact.get("tumbon"));
          try {
               System.out.println("--- Search tambon@address : START");
               AddressData adrData = new AddressData();
               XTempList xtAdr = adrData.getTambonById(A.contact.get("tumbon"));
               System.out.println("-- id " + A.contact.get("tumbon") + " -->> xtAdr size = " + xtAdr.recordSize());
               if (xtAdr.first()) {
                    key[0][0] = xtAdr.get("amphur");
               }
               if (A.local != null && xtAdr.first()) {
                    key[1][0] = xtAdr.get("amphur");
               }
               System.out.println("--- Search tambon@address : END");
          } catch (Exception e) {
               System.out.println("-- Error search tambon@address : " + e.getMessage());
               e.printStackTrace();
          }

          key[2] = new String[] { A.app.get("branch")};
          key[3] = new String[] { A.app.get("agent")};

          for (int i = 0; i < key.length; i++) {
               for (int j = 0; j < key[i].length; j++) {
                     System.out.println("" + i + " " + j + " ");
                    if (key[i][j] == null)
                         System.out.println("NULL");
                    else
                         System.out.println(key[i][j]);
               }
          }

          // A failed search stores its value text as a literal message and returns true, so a
          // failure reads as a blacklist hit. Each result row gives an ID and a desc; consult mode
          // passes a null desc. The method returns true exactly when rows were found.
          Result result = Client.getSearch("application.AppBlackList", key);
          System.out.println("BLACK = "+result.status());
          if (result.status() != 0) {
               insertError("", result.value().toString());
               return true;
          }

          Vector vBlack = (Vector) result.value();
          for (int i = 0; i < vBlack.size(); i++) {
               String str[] = (String[]) vBlack.elementAt(i);
               System.out.println("Insert black : "+str[0]+" "+str[1]);
               if (forConsult)
                    insertError(str[0], null);
               else
                    insertError(str[0], str[1]);
          }
          if (vBlack.size() > 0)
               return true;
          else
               return false;
     }

     /**
      * Result '1' is positive and '3' unclear; relation '1', '2' and '3' choose the insured,
      * mother and parent-mother messages, and any other relation chooses the parent message. Any
      * HIV row clears a requirement flag: relation '3' clears both, '4' clears the parent flag,
      * all others clear the insured flag. Example: haveToCheck true with one row of relation '2'
      * and result '2' adds no error and no HIV_REQUIRED_INSURED.
      */
     public void checkHIV(boolean haveToCheck) {
          boolean insuredFlag = A.app.get("hivFlag").compareTo("Y") == 0 || haveToCheck;
          boolean parentFlag = A.app.get("kbHIVFlag").compareTo("Y") == 0;
          boolean motherIsKB = false;

          for (boolean ok = A.tHiv.first(); ok; ok = A.tHiv.next()) {
               Record hiv = A.tHiv.tempRecord();

               // charAt(0) needs result and relation to be non-empty.
               char result = hiv.get("result").charAt(0);
               char relation = hiv.get("relation").charAt(0);

               if (result == '1') {
                    if (relation == '1')
                         insertError("HIV_POSITIVE_INSURED");
                    else if (relation == '2')
                         insertError("HIV_POSITIVE_MOTHER");
                    else if (relation == '3')
                         insertError("HIV_POSITIVE_PARENT_MOTHER");
                    else
                         insertError("HIV_POSITIVE_PARENT");
               } else if (result == '3') {
                    if (relation == '1')
                         insertError("HIV_UNCLEAR_INSURED");
                    else if (relation == '2')
                         insertError("HIV_UNCLEAR_MOTHER");
                    else if (relation == '3')
                         insertError("HIV_UNCLEAR_PARENT_MOTHER");
                    else
                         insertError("HIV_UNCLEAR_PARENT");
               }

               if (relation == '3')
                    insuredFlag = parentFlag = false;
               else if (relation == '4')
            	   parentFlag = false;
               else
                    insuredFlag = false;
          }

          if (insuredFlag)
               insertError("HIV_REQUIRED_INSURED");
          if (parentFlag)
               insertError("HIV_REQUIRED_PARENT");

          // Also searches HIV history by ID number; on a positive answer, non-consult mode tags
          // the error with the history source text.
          Result result = Client.getSearch("application.HivPositive", A.app.get("idNo"));
          if (result.status() == 0) {
               if (result.value().equals(Boolean.TRUE)) {
                    if (forConsult)
                         insertError("HIV_POSITIVE_INSURED", "");
                    else
                         insertError("HIV_POSITIVE_INSURED", MessageText.FROM_HIV_HISTORY);
               }
          }
     }

     /**
      * sub is totalPrem minus totalPaid, and balloon plans add totalPremBalloon from A.bdet to the
      * premium. A '0'-filled sub adds nothing, and a negative sub adds OVER_PAY with the sign
      * removed. Example: totalPrem 1200 and totalPaid 1500 give "-300", so OVER_PAY is added with
      * 300.
      */
     public void checkPayment() {
          String sub = M.subnum(A.app.get("totalPrem"), A.app.get("totalPaid"));
          boolean isBalloon =  PlanType.getBalloonPlan(A.app.get("planCode")).trim().length()!=0;
          
          if (isBalloon)
        	  sub = M.subnum(M.addnum(A.app.get("totalPrem"), A.bdet.get("totalPremBalloon")), A.app.get("totalPaid"));
          if (!M.itis(sub, '0')) {
               if (sub.startsWith("-"))
                    insertError("OVER_PAY", M.edits(sub.substring(1)));
               else {
                       String bdiff = "";
                       // Looks up the balloon payment for "CHQ" plus tempPolicyNo; bdiff is pay[2]
                       // minus pay[1], and it gets a fixed label prefix when M.cmps ranks "10"
                       // below it.
                       Result bpay = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBalloonPayment", 
							"CHQ"+A.app.get("tempPolicyNo"));
                       if (bpay.status() == 0) {
							Object[] pay = (Object[])bpay.value();
							bdiff = M.subnum(pay[2].toString(), pay[1].toString());
							System.out.println("BALLOON bdiff - "+bdiff);
							String maxDif = "10";
							if(M.cmps(maxDif, bdiff)<0)
									bdiff = M.stou("เบี้ย CP ขาด ")+M.edits(bdiff);
						}  
					// A zero bdiff is blanked, so the message then carries only the edited
					// shortfall plus a trailing space.
					if (M.itis(bdiff, '0'))
						bdiff = "";
                    // A '0'-filled waitMatch, or a blank one when tlpro is false, reports the
                    // shortfall. Otherwise the waiting amount is reported, and nothing is reported
                    // at all under tlpro.
                    if (M.itis(A.bdet.get("waitMatch"), '0') || (M.itis(A.bdet.get("waitMatch"), ' ')&&!tlpro))
                         insertError("NOT_ENOUGH_PAY", M.edits(sub)+" "+bdiff);
                    else
                    	if(!tlpro)
                    		insertError("HAVE_PAYMENT", M.edits(A.bdet.get("waitMatch")));
               }
          }
     }
     /**
      * Static, so every instance shares them; getErrorText reads them when it renders message
      * "0198".
      */
     static boolean isN1 = false , isN2 = false ;

     /**
      * Resets both flags, then checks the occupation (skipped for ADC branches), the office and
      * local countries, and both nationalities; each hit adds MONEY_LAUNDERING with a fixed label,
      * without touching bankCanApprove. Person checks follow: the insured, each tName entry with
      * the insured's birth date and ID, hkbn when its first name is non-blank, payers,
      * beneficiaries, and up to three co-borrowers for bank MRTA plans.
      */
     private void checkMoneyLaundering() {
    	 System.out.println("checkMoneyLaundering()");
    	 
    	 isN1 = false;isN2 = false ;
           //Check Occupation
    	  if((!Branch.isADC(A.app.get("branch")))&&ClientMoneyLaunder.isOccRisk(A.app.get("occCode")))
                   insertError("MONEY_LAUNDERING",M.stou("ลักษณะอาชีพ"));
               
          //Check country 
          System.out.println("Check country ");
          if(A.office != null && ClientMoneyLaunder.isCountryRisk(A.office.get("countryCode")))
              insertError("MONEY_LAUNDERING",M.stou("แหล่งรายได้"));

         if(A.local != null && ClientMoneyLaunder.isCountryRisk(A.local.get("countryCode")))
             insertError("MONEY_LAUNDERING",M.stou("ถิ่นที่อยู่"));
         
        if(A.app.get("national1").trim().length() != 0 && ClientMoneyLaunder.isCountryRisk(A.app.get("national1")))
            insertError("MONEY_LAUNDERING",M.stou("สัญชาติ"));
        if(A.app.get("national2").trim().length() != 0 && ClientMoneyLaunder.isCountryRisk(A.app.get("national2")))
            insertError("MONEY_LAUNDERING",M.stou("สัญชาติ"));
        


        //Check ผู้เอาประกัน
        checkMoneyLaundering('I',A.app.get("birthDate"),A.app.copy());

        //Check names in tName
         for (boolean ok = A.tName.first(); ok; ok = A.tName.next())
              checkMoneyLaundering('I',A.app.get("birthDate"),A.tName.get("firstName"),A.tName.get("lastName"),A.app.get("idNo"));

        //Check ผู้ปกครอง ค.บ.
        if(A.hkbn != null && A.hkbn.get("firstName").trim().length() > 0 )
              checkMoneyLaundering('K',A.hkbn.get("birthDate"),A.hkbn.copy());

        //Check ผู้ชำระเบี้ย
          for (boolean ok = A.tPayer.first(); ok; ok = A.tPayer.next())
               checkMoneyLaundering('P',A.tPayer.get("birthDate"),A.tPayer.tempRecord());

        //Check ผู้รับประโยชน์
         for (boolean ok = A.tBnf.first(); ok; ok = A.tBnf.next())
              checkMoneyLaundering('B',A.tBnf.get("birthDate"),A.tBnf.tempRecord());

        //Check co-borrowers of bank MRTA plans
        for (int i = 1; PlanType.isBankMRTA(A.app.get("planCode")) && i <= 3; i++) {
              // The loop condition re-tests the plan on each pass, so non-MRTA plans run zero
              // passes; the field names take the suffix 1 to 3.
              String coFname = A.app.get("coFirstName" + i),
                           coLname = A.app.get("coLastName" + i),
                           coBirth = A.app.get("coBirthDate" + i),
                           coIdNo = A.app.get("coIdNo" + i);
              checkMoneyLaundering('C',coBirth,coFname,coLname,coIdNo);
        }

    }

    private void checkMoneyLaundering(char personType,String birthDate,Record rd) {
	    checkMoneyLaundering(personType,birthDate,rd.get("firstName"),rd.get("lastName"),rd.get("idNo"));
	}
    /**
     * A blank first name returns without a lookup, which skips empty co-borrower slots. Otherwise
     * one {first, last, birth} row is sent with the person type and ID, and every returned item
     * becomes a message.
     */
    private void checkMoneyLaundering(char personType,String birthDate,String firstName,String lastName,String idno) {
          System.out.println("1. isN2="+isN2);
          System.out.println("AMLO :: "+personType+" "+birthDate+" "+idno+" "+firstName);
          if(firstName.trim().length() == 0) return;
          Vector vDat, v = new Vector();

          v.add(new String[] {firstName, lastName, birthDate });

          vDat = ClientMoneyLaunder.getMoneyLaunderingForUNW(personType, idno, v);
          System.out.println("AMLO : Data size : " + vDat.size());
          System.out.println("2. isN2="+isN2);
         showLaunderingMessage(firstName, vDat,lastName,idno);
         System.out.println("6. isN2="+isN2);

    }

    /**
     * Maps a person type to a fixed label; 'C' and any other code give "".
     */
    private String getPersonType(char personType) {
        switch (personType) {
        		case 'B': return M.stou("ผู้รับประโยชน์");
        		case 'I': return M.stou("ผู้เอาประกัน");
        		case 'K': return M.stou("ผู้ปกคีรอง คบ");
        		case 'P': return M.stou("ผู้ชำระเบี้ย");
        		default: return "";
        }
   	}

	/**
	 * Every returned item clears bankCanApprove. Consult mode records an empty desc; otherwise the
	 * desc is the item plus "-" plus the first name. Items containing "PL", other than exactly
	 * "PL(App)", fetch PEP detail only to print related names, and the stored message is the same.
	 * Example: item "N2-X" with first name "Name" stores "N2-X-Name" and sets isN2.
	 */
	private void showLaunderingMessage(String name, Vector vDat,String lastName,String idNo) {
           System.out.println("3. isN2="+isN2);
       	for (int i = 0; i < vDat.size(); i++) {
        	bankCanApprove = false;
            String risk = vDat.get(i).toString();
         	if (forConsult)
                insertError("MONEY_LAUNDERING", "");
            
            else {String foundData = (String) vDat.get(i);
                  System.out.println("FoundData = "+foundData);
              
                  if(foundData.indexOf("PL")>=0){
                      System.out.println("I'm herer ");
                      if(foundData.compareTo("PL(App)")!=0) {
                          PepListDetail plst = ClientMoneyLaunder.getDetailPepList(name,lastName,idNo);
                          ArrayList<Rpepname> pepnam = plst.getRelationName();
                          for(int j=0;j<pepnam.size();j++){
                              System.out.println("PL - "+pepnam.get(j).getCategory()+" "+pepnam.get(j).getFirstName()) ;
                              }
                      }
                      insertError("MONEY_LAUNDERING",foundData+"-"+name);
                      }
                  else 
                         insertError("MONEY_LAUNDERING",foundData+"-"+name);
            
            }
            System.out.println("4. isN2="+isN2);
            System.out.println("MONEY - "+risk+" "+isN1+" "+isN2);
            // Within a run the flags only switch on; they are switched off only at the start of
            // checkMoneyLaundering().
            if (risk.indexOf("N1")>=0||risk.indexOf("Na")>=0)
                  isN1 = true;
              if(risk.indexOf("N2")>=0||risk.indexOf("Nb")>=0)
                  isN2 = true;
            System.out.println("risk : " + risk + "  isN1=" + isN1 + "  isN2=" + isN2);
       }
    }
     /**
      * A level of one character or less after trimming is returned unchanged. Otherwise a second
      * character of '1' or '8' picks the first label and any other picks the second, so "R1" gives
      * the first label and "R2" the second.
      */
     private String riskLevel(String level) {
           System.out.println("Risk Level - "+level);
        	if (level.trim().length()>1) {
           		if (level.charAt(1)=='1'||level.charAt(1)=='8')
                	return M.stou("ความเสี่ยงสูงมาก");
            	else
                	return M.stou("ความเสี่ยงสูง");
            } else
          	return level;
     }

     /**
      * Takes two arguments and upper-cases the second before loading the application; consult mode
      * is on only when the first argument is exactly "8888". PublicRte is set to non-remote before
      * loading, and the text from getErrorText is discarded, so output appears only on the
      * console.
      */
     public static void main(String[] args) {
          try {
               PublicRte.setRemote(false);
               AppSet set = ClientApp.getApplication(args[0], args[1].toUpperCase());
               CheckCondition ord = new CheckCondition(args[0].compareTo("8888") == 0);
               ord.startCheck(set);
               ord.getErrorText();
          } catch (Exception e) {
               e.printStackTrace();
          }
     }
}
