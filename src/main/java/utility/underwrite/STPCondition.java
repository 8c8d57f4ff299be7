/*
 * Runs the straight-through-processing checks for one application in a fixed order and stops at
 * the first checker that returns false. Each checker's errors are copied into vError before its
 * result is tested, so the failing checker's messages are kept. The person and application checks
 * always run; the occupation check, one plan-specific checker chosen from planCode, and the
 * investigation check run only when the object was built with full set. Every exit goes through
 * getLog, which stamps the end time, prints a report and builds the error texts, and so may
 * trigger the split-case update.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.CText;
import utility.support.DateInfo;

public class STPCondition {

AppSet A;
CText CT;
/**
 * These stay "0" until startCheck runs; getLog sets endTime and derives difTime from endTime and
 * startTime.
 */
public String startTime="0";
public String endTime="0";
public String difTime="0";
public Vector<String[]> vError;
/**
 * Set to true at the start of each check and overwritten by each checker's result, so it reports
 * the last checker that ran.
 */
public boolean isSTP;
/**
 * When false, only steps 1 and 2 run.
 */
boolean FULL_STP=false;

/** overview procedure */
public STPCondition(boolean full)throws Exception{
	FULL_STP=full;
	System.out.println("---->> new STPCondition Full : "+full);
}

public boolean startCheck(String yymm,String appno)throws Exception{
	System.out.println("---->> startCheck by yymm = "+yymm+" : appNo = "+appno);
	// The application is loaded here; a null result reaches the overload below and throws.
	return startCheck(ClientApp.getApplication(yymm,appno));
}

public boolean startCheck(AppSet AS)throws Exception{
	if(AS==null) throw new Exception("ไม่พบคำขอที่ระบุ");startTime=DateInfo.sysTime(0);//start
	A=AS;
	// vError and CT are created only here, so getErrorText needs a prior startCheck.
	CT=new CText("utility.underwrite.MessageID","utility.underwrite.MessageText");
	vError=new Vector<String[]>();
	isSTP=true;//assume standard

	System.out.println("---->> startCheck by AppSet");
	
	//1. condition persons
	STPPersonCondition STPPP=new STPPersonCondition();
	isSTP=STPPP.startCheck(AS);
	insertError(STPPP.vError);
	if(!isSTP) return getLog();

	//2. condition appno
	STPAppCondition STPAPP=new STPAppCondition();
	isSTP=STPAPP.startCheck(AS);
	insertError(STPAPP.vError);
	if(!isSTP) return getLog();
	
	if(FULL_STP){//check table full standard
	//3. condition occupation
		STPOccupationCondition STPOCC=new STPOccupationCondition();
		isSTP=STPOCC.startCheck(AS);
		insertError(STPOCC.vError);
		System.out.println("-- STPOccupationCondition : "+isSTP);//debug
		if(!isSTP) return getLog();

		//if PA
		if(PlanType.isPAPlan(AS.app.get("planCode"))){
		// 7.condition PA person
			STPPACondition STPPA=new STPPACondition();
			// This branch wins when planCode passes isPAPlan; the industrial and ordinary checkers
			// are tried only after it fails, so exactly one of the three runs.
			isSTP=STPPA.startCheck(AS);
			insertError(STPPA.vError);
			if(!isSTP) return getLog();
		}else if(PlanType.isIndustrialPlan(AS.app.get("planCode"))){
			//else if x.condition IND person
			STPIndCondition STPIND=new STPIndCondition();
			isSTP=STPIND.startCheck(AS);
			insertError(STPIND.vError);
			if(!isSTP) return getLog();
		}else{
		//4. condition underwrite ORD person
			STPOrdCondition STPORD=new STPOrdCondition();
			isSTP=STPORD.startCheck(AS);
			insertError(STPORD.vError);
			if(!isSTP) return getLog();
		}
		// 8.condition insurance investigation
		STPInvestigationCondition STPINV=new STPInvestigationCondition();
		// Investigation runs after whichever plan checker passed.
		isSTP=STPINV.startCheck(AS);
		insertError(STPINV.vError);
		if(!isSTP) return getLog();
	
	} //END: table full standard
	
	System.out.println("END STPCondition = "+isSTP);//debug
	return getLog();
}

private boolean getLog()throws Exception{
	endTime=DateInfo.sysTime(0);//end
	difTime=M.subnum(endTime,startTime);
	// Because the texts are built here, the split-case update in getErrorText runs each time a
	// full-mode startCheck ends with a matching error. Any later public call to getErrorText runs
	// it again.
	Vector<String> vText=getErrorText();
	System.out.println("=============================================================================");
	System.out.println("----- yymm = "+A.yymm);
	System.out.println("----- appno = "+A.appno);
	System.out.println("----- condition = "+(FULL_STP?"Full":"Some part"));
	System.out.println("----- start time = "+startTime);
	System.out.println("----- end time = "+endTime);
	System.out.println("----- result = "+isSTP);
	for(String text : vText)System.out.println("----- error TEXT => "+text);
	System.out.println("=============================================================================");
	return isSTP;
}

private void insertError(Vector<String[]> vE)throws Exception{
	// Copies each pair into a new array, so later element changes in the checker's arrays do not
	// reach vError.
	for(String []err : vE)vError.add(new String[]{err[0],err[1]});
}

//return text error
public Vector<String> getErrorText()throws Exception{
	// An empty id adds msg as it is. A non-numeric id adds the description found through CT, with
	// msg appended in brackets unless the id CT returns is 0198, or 0242 in full STP, which runs
	// the split-case update instead. A numeric id adds no text.
	// Identical texts appear only once.
	Vector<String> vText=new Vector<String>();
	System.out.println("vError SIZE : "+vError.size());//debug
	for(int x=0;x<vError.size();x++){
		String err[]=vError.elementAt(x);
		String id=err[0];
		String msg=err[1];
		if(id.length()==0){
			if(!vText.contains(msg))vText.add(msg);
		}else if(!M.numeric(id)){
			System.out.println("msgID = "+id+" == "+msg+" : "+A.app.get("applicationNo")+":"+A.app.get("payDate"));//debug
			// The id is mapped by CT.getID before the 0198/0242 comparisons, so those comparisons
			// apply to the mapped id, not to the stored one.
			id=CT.getID(id);
			String compID=CT.getDescByID(id);
			if(id.compareTo("0198")!=0 && (!FULL_STP || id.compareTo("0242")!=0)){
				if(msg!=null && msg.trim().length()>0)compID=compID+"("+msg+")";
			}else if(FULL_STP && id.compareTo("0242")==0){
				System.out.println("----- calRteInsertSplitCase -----");
				// The call passes applicationNo and payDate. A non-zero status throws, which
				// aborts text building and with it getLog and startCheck.
				Result res=PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteUpdateSplitCase",
						new String[]{A.app.get("applicationNo"),A.app.get("payDate")});
				if(res.status()!=0)throw new Exception("RteUpdateSplitCase : "+res.value().toString());
				// The value is cast to Boolean; false only skips the success print.
				if((Boolean)res.value()) System.out.println("RteUpdateSplitCase insert suscess");
			}
			if(!vText.contains(compID)){
				System.out.println("TEXT = "+compID);//debug
				vText.add(compID);
			}
		}
	}
	System.out.println("TEXT SIZE : "+vText.size());
	return vText;
}
//test
public static void main(String arg[]){
	try {
		System.out.println("---------------------TEST  STPCondition-------------------------");//debug
		// arg[0] is read with Boolean.valueOf, so anything other than "true" in any letter case
		// gives a partial check; arg[1] and arg[2] are yymm and the application number, used as
		// given.
		STPCondition s=new STPCondition(Boolean.valueOf(arg[0]));
		s.startCheck(arg[1],arg[2]);
	} catch (Exception e) {
		e.printStackTrace();
	}

}

}
