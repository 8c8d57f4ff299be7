/*
 * Helpers for writing transfer text: counting how many transactions an amount needs under a
 * per-transaction limit, and cutting or padding fields to a fixed width. They also ask the
 * blaccount service through PublicRte to generate a file name or update a text detail, and they
 * throw when the returned status is not zero.
 */
package utility.account.moduleinner;

import java.util.ArrayList;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.Translator;

/**
 * class การเขียน text 
 *
 */
public class ExportTextFnc 
{
	public static final String BAY_SMARTD1_FEE = "10";
	private static ExportTextFnc instance;
	
	public static ExportTextFnc getInstance(){
		if( instance == null ){
			instance = new ExportTextFnc();
		}
		
		return instance;
	}
	
	/**
	 * Adds the transactions amount needs to count: one when M.cmps puts amount at or below
	 * limitprice, otherwise the whole multiples of the limit plus one more for a remainder above
	 * zero. For example, limit "50000" and amount "120000.50" give a quotient of 2 and a remainder
	 * built from 20000 and ".50", so count grows by 3.
	 */
	public int countLimitTransaction(String limitprice, int count, String amount ) {
		
		if( M.cmps(amount, limitprice) <= 0 ) {
			
			count++;
			
		} else {
			
			ArrayList<String[]> vecamount = new ArrayList<String[]>(); 
			String remainder, amt;
			try {
				// An amount without a dot gets ".00" so that calcPerTransaction can split it at
				// the dot; a limit that does not parse, a zero limit, or an integer part beyond
				// int range fails there and is rethrown as a RuntimeException.
				vecamount = calcPerTransaction(Integer.parseInt(limitprice), amount.indexOf(".") < 0 ? amount + ".00" : amount);
			} catch (Exception e) {
				System.out.println(e.getMessage() );
				throw new RuntimeException(e);
			}
			amt = "0";
			
			String[] vec = vecamount.get(0); 
			int qty = Integer.parseInt(vec[0]);
			remainder = vec[1];
			
			for( int i=0; i<qty; i++) {
				count ++;
			}
			
			if( M.cmps(remainder, amt.replace("0", "0")) > 0 ) {
				count++;
				
			}
			
		}
		
		return count;
	}
	
	/**
	 * คำนวณยอดสลิป 1 ใบ
	 * @param upper
	 * @param NetTotal
	 * @return
	 */
	private ArrayList calcPerTransaction( int upper, String NetTotal ) {
		
		// Splits NetTotal at its dot, divides the integer part by upper, and returns one row
		// holding the quotient and the integer remainder joined with the decimal part by M.addnum.
		ArrayList<String[]> vec = new ArrayList<String[]>();  
		String amt, remainder, amtdec, netdec;
		
		int i = NetTotal.indexOf(".");
		netdec = NetTotal.substring(i);
		NetTotal = NetTotal.substring(0,i);
		
		i = Integer.parseInt(NetTotal) % upper;
		amt = Integer.toString(Integer.parseInt(NetTotal) / upper);
		
		amtdec = M.addnum(Integer.toString(i), netdec, 2);
		
		remainder = amtdec; 
		String[] tmp2 = new String[] { amt , remainder };
		vec.add(tmp2);
		
		return vec;
	}
	
	/**
	 * ฟังก์ชันเติม Blank ให้เต็มจำนวน
	 * @param filler , เลข
	 * @param fillto , เติมจนถึง
	 */
	public String fillBlank( String filler, int fillto ){
		String tmp = "";
		
		// Input longer than fillto is cut to its first fillto characters; shorter input goes to
		// Translator.padding.
		if( filler.length() > fillto )
			tmp = filler.substring(0, fillto);
		else
			tmp = Translator.padding(fillto, filler, ' ');
		
		return tmp;
	}
	
	/**
	 * Works like fillBlank but pads with paddingR, which puts the spaces before the text; the cut
	 * keeps text longer than the width away from paddingR.
	 */
	public String fillBlankR( String filler , int fillto ){
		String tmp = "";
		
		if( filler.length() > fillto )
			tmp = filler.substring(0, fillto);
		else
			tmp = paddingR(fillto, filler, ' ');
		
		return tmp;
	}
	
	private String paddingR(int length, String p_str, char padding)
    {
        char[] array = new char[length];
        // be sure to pad leading space
        int i = 0;
        // For example, a length of 5 and "ab" fill three spaces and then copy the text, giving "
        // ab".
        for (; i < length && i < (length - p_str.length()); i++)
            array[i] = padding;
        for (int j = 0; j < p_str.length(); j++)
            array[i++] = p_str.charAt(j);
        return new String(array);
    }
	
	/**
	 * Returns the file name generated by the service; a nonzero status throws with the returned
	 * value in the message.
	 */
	public String makeseqfilename() throws Exception{
		
		Result result=PublicRte.getClientResult( "blaccount" , "rte.bl.account.baysmartd1.BayTextRecords" , new Object[] {"genFileName"} );
		int status = result.status();
		
		System.out.println( "makeseqfilename status : " + status );
		if( status != 0 ){
			throw new Exception( "BayTextTransfer.makefilename : ไม่สามารถสร้างชื่อแฟ้มได้ : " + result.value().toString( ) );
		}
		
		return ((String) result.value() );
	}
	
	public void updateTextDetail(String Accrec , String rcVATcode,  String rcdate,  String docno , String billingCode , String doctype , String newamount , String filename , String pmcode) throws Exception{
		Result result=PublicRte.getClientResult( "blaccount" , "rte.bl.account.baysmartd1.BayTextRecords" , new Object[] {"updateTextDetail",  Accrec , rcVATcode,  rcdate,  docno ,
				billingCode , doctype , newamount , filename , pmcode});
		int status = result.status();
		
		System.out.println( "updateTextDetail status : " + status );
		if( status != 0 ){
			throw new Exception( "BayTextTransfer.updateTextDetail : ไม่สามารถ update ได้ : " + result.value().toString( ) );
		}
	}	
	
}// end - class
