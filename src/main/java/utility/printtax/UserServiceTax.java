/*
 * Checks whether a user ID is among three fixed code lists. The lists are joined once, when the
 * class loads, into userMain, which isUserMain searches by exact string match.
 */
package utility.printtax;

public class UserServiceTax {

	public static String[] stHead = {
		"9000664",
		"9002775",
		"9005208",
		"9003875",
		"9002734",
		"9003876",
		"9004285",
		"9004460",
		"9004732",
		"9004971",
		"9005208",
		"9005432",
		"9005862",
		"9005893"
	};
	
	public static String[] stService = {
		"9002411",
		"9003034",
		"9002413",
		"9000445",
		"9001077",
		"9002360",
		"9000681",
		"9003684",
		"9003784",
		"9003823",
		"9004159",
		"9004739",
		"9005081",
		"9005256",
		"9005438",
		"9005481",
		"9005652",
		"9005789",
		"9005864",
		"9006195"
	};
	
	public static String[] stSpecial = {
		"9004012",
		"9002159",
		"9003822",
		"9004858",
		"9004938",
		"9005455",
		"9005525",
		"9006142",
		"9006149"
	};	
	
	/**
	 * Static fields initialize in source order, so this must stay after the three lists or
	 * groupUser meets null arrays. It is built only once, so later edits to those lists never
	 * reach it.
	 */
	public static String[] userMain = groupUser();  
	
	// Concatenates the head, service and special user codes into one array
	public static String[] groupUser() {
		
		String[] sUserMain = new String[stHead.length + stService.length + stSpecial.length];
		for(int i = 0; i < sUserMain.length; i++) { sUserMain[i] = ""; }
		
		int idx = 0;
		for(int j = 0; j < stHead.length; j++) { sUserMain[idx] = stHead[j]; idx++; } //get code for stHead
		for(int j = 0; j < stService.length; j++) { sUserMain[idx] = stService[j]; idx++; } //get code for stService		
		for(int j = 0; j < stSpecial.length; j++) { sUserMain[idx] = stSpecial[j]; idx++; } //get code for stSpecial
		
		return sUserMain;
	}
	
	public static boolean isUserMain(String _userId) throws Exception {
		
		return inThisGroup(userMain, _userId);	
	}
	
	public static boolean inThisGroup(String[] userValid, String _userId) throws Exception {
		boolean bl = false;
		for(int j = 0; j < userValid.length; j++) {
			// The match is exact and case-sensitive. A null _userId throws NullPointerException
			// unless the list is empty, and an empty list gives false.
			if(_userId.equals(userValid[j])) { bl = true; break;	}
		}
		return bl;
	}
	
}
