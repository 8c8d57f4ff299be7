/*
 * Stores one string total per name in field, with value as the parallel array; get, set and add
 * find a name by linear search.
 */
package utility.branch.nb;

import manit.M;

public class NbTotalOrd 
{
	public static String[] field = { 
		"life","insured","medical","forSP", "forVP",
		"planDisable","planEV","planNE","planTR","planIslam",
		"rdAp","rdAcc1","rdAcc2","rdAcc3",
		"rdKj1","rdKj2","rdTp","rdTr2","rdATr3","rdRp","rdSp","rdPlus","rdGSp","rdGRp",	
		"rdVip","rdSr","rdSET","planWhl"
	};

	public String[] value;

	/**
	 * Keeps the given array itself, which needs at least field.length entries, that is 28.
	 */
	public NbTotalOrd(String[] value) {
		this.value = value;
	}
	
	public NbTotalOrd() {
		value = new String[field.length];
		for(int i=0;i<value.length;i++) value[i] = "0";
	}
	
	/**
	 * The parameter hides the static field array, so this.field names the list. Unknown names read
	 * as "0", while set and add ignore them.
	 */
	public String get(String field) {
		for(int i=0;i<this.field.length;i++) {
			if(this.field[i].compareTo(field) == 0) {
				return value[i];
			}
		}
		return "0";
	}
	
	public void set(String field,String value) {
		for(int i=0;i<this.field.length;i++) {
			if(this.field[i].compareTo(field) == 0) {
				this.value[i] = value;
				return;
			}
		}		
	}
	
	public void add(String field,String value) {
		for(int i=0;i<this.field.length;i++) {
			if(this.field[i].compareTo(field) == 0) {
				this.value[i] = M.addnum(this.value[i],value);
				return;
			}
		}		
	}
}
