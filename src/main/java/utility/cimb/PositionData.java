/*
 * Keeps, for one code and position, a case count and a premium total for each month 1 to 12, plus
 * year totals. addMonthCase and addMonthPrem add to the matching month and to the sum, and
 * getMonthCasePrem reads one month back. The String overloads parse their arguments with
 * Integer.parseInt and then delegate to the int versions.
 */
package utility.cimb;

import java.io.Serializable;

public class PositionData implements Serializable{
	private String code;
	private String position;
	/**
	 * One counter per month plus sumCase for the year, mirrored by the Prem fields below for
	 * premiums. All are int, so very large premium totals wrap on overflow.
	 */
	private int janCase,febCase,marCase,aprCase,mayCase,junCase,julCase,augCase,sepCase,octCase,novCase,decCase,sumCase;
	private int janPrem,febPrem,marPrem,aprPrem,mayPrem,junPrem,julPrem,augPrem,sepPrem,octPrem,novPrem,decPrem,sumPrem;
	
	public PositionData(String code,String position){
		this.code = code; this.position = position;
		janCase = 0;janPrem = 0; febCase = 0;febPrem = 0; marCase = 0;marPrem = 0; 
		aprCase = 0;aprPrem = 0; mayCase = 0;mayPrem = 0; junCase = 0;junPrem = 0;
		julCase = 0;julPrem = 0; augCase = 0;augPrem = 0; sepCase = 0;sepPrem = 0;
		octCase = 0; octPrem = 0; novCase = 0;novPrem = 0; decCase = 0; decPrem = 0;
		sumCase = 0;sumPrem = 0;
	}
	public void setCode(String code) { this.code = code;}
	public String getCode() { return code;}
	public void setPosition(String position) { this.position = position;}
	public String getPosition() { return position;}
	/**
	 * Integer.parseInt throws NumberFormatException for a blank or non-numeric month such as
	 * "Jan". Leading zeros parse, so "03" counts as March.
	 */
	public void addMonthCase(String month) {
		addMonthCase(Integer.parseInt(month));
	}
	public void addMonthCase(int month) {
		switch (month) {
		case 1: janCase ++;break;
		case 2: febCase ++;break;
		case 3: marCase ++;break;
		case 4: aprCase ++;break;
		case 5: mayCase ++;break;
		case 6: junCase ++;break;
		case 7: julCase ++;break;
		case 8: augCase ++;break;
		case 9: sepCase ++;break;
		case 10: octCase ++;break;
		case 11: novCase ++;break;
		case 12: decCase ++;break;
		default: System.out.println("   can not add case by month: "+month);
		
		}//end switch
		// sumCase counts every call, even one whose month matched no case. After addMonthCase(13)
		// and addMonthCase(2), sumCase is 2 while the monthly counts add up to 1.
		sumCase++;
	}
	public void addMonthPrem(String month,String premium) {	addMonthPrem(Integer.parseInt(month),Integer.parseInt(premium));}
	public void addMonthPrem(int month,int premium) {
		switch (month) {
		case 1: janPrem += premium;break;
		case 2: febPrem += premium;break;
		case 3: marPrem += premium;break;
		case 4: aprPrem += premium;break;
		case 5: mayPrem += premium;break;
		case 6: junPrem += premium;break;
		case 7: julPrem += premium;break;
		case 8: augPrem += premium;break;
		case 9: sepPrem += premium;break;
		case 10: octPrem += premium;break;
		case 11: novPrem += premium;break;
		case 12: decPrem += premium;break;
		default: System.out.println("   can not add premium by month: "+month);
		
		}//end switch
		// The same rule holds for premiums: addMonthPrem(0, 300) leaves every month unchanged but
		// raises sumPrem by 300.
		sumPrem += premium;
	}
	public int[] getMonthCasePrem(String month) {	return getMonthCasePrem(Integer.parseInt(month));}
	/**
	 * Returns a new {cases, premium} array on each call, so callers can change it without touching
	 * this object. For example, after addMonthCase(3) twice and addMonthPrem(3, 500) it gives {2,
	 * 500}. There is no default branch, so a month outside 1 to 12 gives {0, 0}.
	 */
	public int[] getMonthCasePrem(int month) {
		int[] rtn = {0,0};
		switch (month) {
		case 1: rtn[0] = janCase;rtn[1] = janPrem;break;
		case 2: rtn[0] = febCase;rtn[1] =febPrem;break;
		case 3: rtn[0] = marCase;rtn[1] =marPrem;break;
		case 4: rtn[0] = aprCase;rtn[1] =aprPrem;break;
		case 5: rtn[0] = mayCase;rtn[1] =mayPrem;break;
		case 6: rtn[0] = junCase;rtn[1] =junPrem;break;
		case 7: rtn[0] = julCase;rtn[1] =julPrem;break;
		case 8: rtn[0] = augCase;rtn[1] =augPrem;break;
		case 9: rtn[0] = sepCase;rtn[1] =sepPrem;break;
		case 10: rtn[0] = octCase;rtn[1] =octPrem;break;
		case 11: rtn[0] = novCase;rtn[1] =novPrem;break;
		case 12: rtn[0] = decCase;rtn[1] =decPrem;break;
		}
		return rtn;
	}
	public int getSumCase() { return sumCase;}
	public int getSumPrem() { return sumPrem;}
}
