/*
 * Reads fixed-width rider text, padded to 123 characters, as an optional 15-character life part
 * followed by six 18-character blocks. Each block holds a 3-character code, a 9-character amount
 * and a 6-character time field. findLifeAndRider scans (pay period, -, type, text) rows for one
 * period and totals the fields through M.addnum. convertRiderText totals the amount and time
 * columns separately. splitRiderText returns the blocks one by one. All three use padZero first,
 * so their fixed offsets stay inside the string.
 */
package utility.service;

import java.util.Vector;

import manit.M;

public class FindLifeAndRider {

	/**
	 * Sums the life premium and the rider premiums of the given pay period.
	 *
	 * @param payPeriod        pay period to look for
	 * @param detailVec        rows of String[]: pay period, -, type, rider text
	 * @param over60           not used
	 *
	 * @return  index 0 = life premium, index 1 = sum of the rider premiums
	 */
	
	public static String[] findLifeAndRider( String payPeriod, Vector detailVec, String over60 ) {
	
		String[] result = new String[2];
		String life = "0";
		String sumRiderAmt = "0";
		String lifeTime = "";
		String lifeAmt = "", riderAmt = "0";
		int index = 15;
		
		System.out.println("-------------------------------------------------------------------------");
		System.out.println("FindLifeAndRider");
		System.out.println("detailVec size = " + detailVec.size() + ", payPeriod = " + payPeriod );
		
		// This loop only prints every field of every row, before any row is changed.
		for (int i=0; i < detailVec.size(); i++) {
			
			String[] data= (String[])detailVec.elementAt(i);
			System.out.println("||||||||||||||||||||||||||||||||");
			for (int j=0; j < data.length; j++) {
				System.out.println("j = " + j + " " + data[j]);
			}
		}
		
		for (int t=0; t < detailVec.size(); t++) {
			
			String[] data= (String[])detailVec.elementAt(t);
			// The padded text is written back into the caller's own row array, so the rows stay
			// padded after the call.
			data[3] = padZero( data[3], 123 );
			
			if (data[0].equals(payPeriod)) {

				int xx = 15;
				// For a type '1' row, life comes from characters 0-9 and 9-15. Each matching row
				// overwrites life, so only the last matching type '1' row's value is returned.
				if (data[2].charAt(0) == '1') {
					
					life = M.addnum( data[3].substring(0,9), data[3].substring(9,15) );

					for (int i=1; i <= 6; i++) {
						// Each block's amount (xx+3..xx+12) and time (xx+12..xx+18) go into the
						// one running total. The first block reads 18..27 and 27..33, and the
						// sixth (xx=105) ends exactly at 123.
						sumRiderAmt = M.addnum( M.addnum(sumRiderAmt,data[3].substring(xx+3,xx+12)), data[3].substring(xx+12,xx+18) );
						xx+=18;
					}
					
				} else if (data[2].charAt(0) == '2' && data[3].length() > 3) {

					// Type '2' rows have no life part, so the blocks start at 0 and the sixth
					// block ends at 108.
					xx = 0;
					for (int i=1; i <= 6; i++) {
						sumRiderAmt = M.addnum( M.addnum(sumRiderAmt,data[3].substring(xx+3,xx+12)), data[3].substring(xx+12,xx+18) );
						xx+=18;
					}
				}	
			}
		}	

		System.out.println("lifePremium = " + life + ", accidentPremium = " + sumRiderAmt);

		// Both results stay "0" when no row matches payPeriod.
		result[0] = life; 
		result[1] = sumRiderAmt;
		
		return result;
	}


	/**
	 * Appends M.clears('0', max - length) to the text. The callers pass max 123, which is the
	 * length their fixed offsets read up to.
	 */
	public static String padZero( String riderText, int max ) {
		
			int xx = max - riderText.length();
			return riderText + M.clears('0',xx);
	}


	/*
	 * Rider text is padded to 123 characters; for "1" it starts with a
	 * 15-character life part, followed by six 18-character rider blocks.
	 */
	
	public static String[] convertRiderText( String life0Person1, String riderText ) {
		
		int idx=0;
		String life = "0";
		String lifeTime = "0";
		
		String riderAmt = "0";
		String riderTime = "0";
		
		riderText = padZero( riderText, 123 );
		// Only "1" reads a life part; any other value, "0" included, reads the blocks from offset
		// 0.
		if (life0Person1.equals("1")) {
			
			// Life and lifeTime are returned as raw substrings, while the block fields are passed
			// through M.addnum.
			life = riderText.substring( 0, 9 ); 
			lifeTime = riderText.substring( 9, 15 ); 
			
			idx = 15;
			for (int i=1; i <= 6; i++) {
				riderAmt = M.addnum(riderAmt, riderText.substring(idx+3,idx+12));
				riderTime = M.addnum(riderTime, riderText.substring(idx+12,idx+18));		
				idx+=18;
			}						
		} else {
			
			for (int i=1; i <= 6; i++) {
				riderAmt = M.addnum(riderAmt, riderText.substring(idx+3,idx+12));
				riderTime = M.addnum(riderTime, riderText.substring(idx+12,idx+18));		
				idx+=18;
			}
		}
		
		return new String[] { life, lifeTime, riderAmt, riderTime };
	}
	
	
	public static Vector splitRiderText( String life0Person1, String riderText ) {
		
		int idx=0;
		String splitter = "";
		
		String lifeTime = "0"; 
		String lifeAmt = "0"; 
		String riderAmt = "0"; 
		Vector ret = new Vector();
		
		riderText = padZero( riderText, 123 );
	
		// Each element is {code or label, amount, time}. For "1", element 0 is the life entry,
		// labelled with a fixed M.stou string.
		if (life0Person1.equals("1")) {
			
			lifeAmt = riderText.substring( 0, 9 ); 
			lifeTime = riderText.substring( 9, 15 );
			
			String[] data = new String[]{ M.stou("\u00aa\u00c7"), lifeAmt, lifeTime };
			ret.add(0, data );
		
			idx = 15;
			for (int i=1; i <= 6; i++) {
				
				data = null;
				splitter = riderText.substring( idx, idx+3 );
				// an all-zero rider code ends the list
				if (M.itis(splitter,'0'))
					break;
				riderAmt = riderText.substring( idx+3, idx+12 ); 
				lifeTime = riderText.substring( idx+12, idx+18 );
				// idx moves on only after a block is kept, so at most six block entries are added.
				idx+=18;

				ret.addElement( new String[] { splitter, riderAmt, lifeTime } );
			}
		}else {
			
			// For other values there is no life entry, so the vector may be empty when the first
			// code is all zeros.
			for (int i=1; i <= 6; i++) {
				
				splitter = riderText.substring( idx, idx+3 );
				if (M.itis(splitter,'0'))
					break;
				riderAmt = riderText.substring( idx+3, idx+12 ); 
				lifeTime = riderText.substring( idx+12, idx+18 );
				idx+=18;
				
				ret.addElement( new String[] { splitter, riderAmt, lifeTime } );
			}
		}
		
		return ret;
	}
	
}
