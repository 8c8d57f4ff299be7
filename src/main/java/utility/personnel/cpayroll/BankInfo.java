/*
 * Bank lookups over the shared BANK_CODE table. searchProcess filters rows by a substring match on
 * one column chosen by a keyword letter and shapes each hit with getValue, while the name, code
 * and account-format helpers delegate to utility.support.BankInfo. The public searchBank overloads
 * only choose the keyword and query type, with "A" as the default query type.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import utility.personnel.support.ZArray;

public class BankInfo {

	private static final String[][] BANK_CODE = utility.support.BankInfo.BANK_CODE;
	
	private static java.util.Vector searchProcess(String key,String keyword,String queryType){
		java.util.Vector v = new java.util.Vector();
		String[] keys = key.split(",");
		int i = 0;
		System.out.println("BankInfo.searchBankProcess : key = "+key+" searchtype = "+keyword+" querytype = "+queryType);
		// C searches column 0, N column 1 and B column 2; an empty keyword throws here. Any other
		// letter leaves the index at 0 and, unless it is "A", returns an empty vector.
		switch(keyword.charAt(0)){
			case 'C' : i = 0; break;
			case 'N' : i = 1; break;
			case 'B' : i = 2; break;
		}
		System.out.println("search_index === "+i);
		if(keyword.equals("A")){
			for(int c=0;c<BANK_CODE.length;c++){
				ZArray.show(BANK_CODE[c]);
				v.addElement(getValue(queryType,BANK_CODE[c]));
			}
		}else if(keyword.equals("C") || keyword.equals("N") || keyword.equals("B")){
			for(int c=0;c<BANK_CODE.length;c++){
				// Only the part of the key before the first comma is used, and any row whose
				// column contains it matches, so key "01" matches every code containing "01"; an
				// empty key matches every row.
				if(BANK_CODE[c][i].indexOf(keys[0])  >= 0){
					v.add(getValue(queryType,BANK_CODE[c]));
				}
			}
		}
		System.out.println("v.SIZE() ===== "+v.size());
		return v;
	}
	
	/**
	 * Query type "A" returns the table row itself rather than a copy, and "B" returns its first
	 * two columns. Any other type returns null, which searchProcess still adds to the result.
	 */
	private static String[] getValue(String type,String[] v){
		String[] s = null;
		if(type.equals("A")){
			s = v;	
		}else if(type.equals("B")){
			s = new String[2];
			s[0] = v[0];
			s[1] = v[1];
		}
		ZArray.show(s);
		return s;
	}
	
	public static java.util.Vector searchBank(String key,String keyword,String querytype){
		return BankInfo.searchProcess(key, keyword, querytype);
	}
	
	public static Vector searchBank(){
		return BankInfo.searchProcess("","A","A");
	}
	
	public static Vector searchBank(char querytype){
		return BankInfo.searchProcess("","A",String.valueOf(querytype));
	}
	
	public static Vector searchBank(String key){
		return BankInfo.searchProcess(key,"C","A");
	}

	public static Vector searchBank(char querytype, String key){
		return BankInfo.searchProcess(key,"C",String.valueOf(querytype));
	}

	public static Vector searchBankByName(String key){
		return BankInfo.searchProcess(key,"N","A");
	}

	public static Vector searchBankByName(char querytype, String key){
		return BankInfo.searchProcess(key,"N",String.valueOf(querytype));
	}

	public static String getBankCode(String bankName){
		return utility.support.BankInfo.getBankCode(bankName);
	}

	/**
	 * A blank code returns "" directly instead of being passed to the shared lookup.
	 */
	public static String getBankName(String bankCode){
		if(bankCode.trim().equals("")){
			return "";
		}else{
			return utility.support.BankInfo.getBankName(bankCode);
		}
	}
	
	public static String formatBankAccount(String accountNo){
		return utility.support.BankInfo.formatBankAccount(accountNo);
	}
	
	public static String formatBankAccount(String accountNo,String bankCode){
		return utility.support.BankInfo.formatBankAccount(accountNo,bankCode);
	}
	
	public static String unformatBankAccount(String bayAccountFormatted){
		return utility.support.BankInfo.unformatBankAccount(bayAccountFormatted);
	}
}
