/*
 * Static tests that classify a step code string. The equality tests need the exact two-digit text,
 * such as 05. inProcess, waitCounterOffer and, after its 00 check, notApprove parse the code as an
 * integer, so non-numeric text throws NumberFormatException there. complete covers 05, 06 and 07,
 * and 09 through acceptNormal.
 */
package utility.claim;

public class Step {
	static final long serialVersionUID = 25550720001L;

	public Step(){
	}

	/**
	 * True for 1 to 4, so 03 and 3 both qualify.
	 */
	public static boolean inProcess(String stepCode){
		if(Integer.parseInt(stepCode)>=1 && Integer.parseInt(stepCode)<=4)
			return true;
		return false;
	}

	public static boolean acceptCondition(String stepCode){
		if(stepCode.compareTo("05")==0)
			return true;
		return false;
	}

	public static boolean insuredContradict(String stepCode){
		if(stepCode.compareTo("08")==0)
			return true;
		return false;
	}

	public static boolean oldSystem(String stepCode){
		if(stepCode.compareTo("00")==0)
			return true;
		return false;
	}

	public static boolean notApprove(String stepCode){
		// 00 returns false before any parsing; any other code up to 3 returns true, for example
		// 01.
		if( !oldSystem(stepCode) && Integer.parseInt(stepCode)<=3)
			return true;
		return false;
	}

	public static boolean waitCounterOffer(String stepCode){
		// True only for the integer 4 or the exact code 08.
		if(Integer.parseInt(stepCode)!=4 && !insuredContradict(stepCode))
			return false;
		return true;
	}

	public static boolean offerToRevise(String stepCode){
		if(stepCode.compareTo("01")==0)
			return true;
		return false;
	}

	public static boolean complete(String stepCode){
		if(stepCode.compareTo("05")==0 ||
		   stepCode.compareTo("06")==0 ||
  		   stepCode.compareTo("07")==0 ||
  		   acceptNormal(stepCode))
			return true;
		return false;
	}

	public static boolean notAccept(String stepCode){
		if(stepCode.compareTo("06")==0 ||
  		   stepCode.compareTo("07")==0
		   )
			return true;
		return false;
	}

	public static boolean acceptNormal(String stepCode){
		if(stepCode.compareTo("09")==0)
			return true;
		return false;
	}

}
