package utility.account;

public class AccFormat {
    //---------------------------------------------------
    // drops the first character of account numbers longer
    // than 11 characters, otherwise returns it trimmed
    //---------------------------------------------------
    public static String subBankAccount(String BANKCODE, String anItem) throws Exception {
        String item = "";
        // Length is checked before trimming, so padding counts toward the 11 characters.
        if(anItem.length() > 11) {
            item = anItem.substring(1);
        } else
            item = anItem.trim();
        return item;
    }
    //---------------------------------------------------
    // removes all dashes
    // style ex. 9999 - > 9999
    // style ex. 9999-99999 - > 999999999
    //---------------------------------------------------
    public String subDash(String anItem) {
    	String item = "";
    	for(int t=0;t<anItem.length();t++) {
    		if(anItem.charAt(t) != '-') {
    			item += anItem.charAt(t);
    		}
    	}
    	return item;
    }
}
