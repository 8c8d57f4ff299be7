package utility.claim;

import manit.M;

public class Decimal{
	static final long serialVersionUID = 25550720001L;
	/**
	 * addnum and subnum give results with this many decimal places.
	 */
	public static final int DECIMAL=2;
	/**
	 * Method for add two decimal number with accuracy 2 scale
	 * @param num1
	 * @param num2
	 * @return String
	 */
	public static String addnum(String num1, String num2){
		return M.addnum(num1, num2, DECIMAL);
		}
	/**
	 * Method for subtract two decimal number with accuracy 2 scale
	 * @param num1
	 * @param num2
	 * @return String
	 */
	public static String subnum(String num1, String num2){
		return M.subnum(num1, num2, DECIMAL);
	}
	/**
	 * Method for check how kind of number that input string
	 * @param num
	 * @param kind
	 * @return boolean
	 */
	public static boolean itis(String num, char kind){
		if(M.nfdigit(num)>0)
			return M.itis(M.undot(num),kind);
		else
			return M.itis(num,kind);
		}
	/**
	 * Get zero value with 2 decimal places
	 * @return String
	 */
	public static String clears(){
		// This is fixed text and is not built from DECIMAL, so changing DECIMAL leaves it at two
		// places.
		return "0.00";
		}

}
