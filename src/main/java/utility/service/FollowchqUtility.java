/*
 * Tells whether a bank code or cheque type is in a fixed follow-up list, by exact string match
 * against two public arrays.
 */
package utility.service;

public class FollowchqUtility {

	public static String[] followBankCode = { "022","025","071" }; 
	public static String[] followChqType = { "REF" }; 
		

	/**
	 * The arrays are public and can be changed, which affects every later check; a null bank
	 * throws NullPointerException at equals.
	 */
	public static boolean checkBankInFollow( String bank ) {
	
		for (int i=0; i < followBankCode.length; i++) {
			if ( bank.equals(followBankCode[i]) ) 
				return true;
		}
		return false;
	}
	
	public static boolean isChequeType( String ctype ) {
		for (int i=0; i < followChqType.length; i++) {
			if ( ctype.equals(followChqType[i]) )
				return true; 
		}
		return false;
	} 
}
