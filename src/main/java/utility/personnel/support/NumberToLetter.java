/*
 * Spells a positive decimal string in English words. convert hands any fractional part to
 * getDecimal, then repeatedly measures the remaining integer with numberCount, emits words for its
 * leading group by digit count and keeps the remainder, until nothing is left. twoNum and threeNum
 * build words below 100 and below 1000 from the unit, tens and digit tables; every word starts
 * with a space, so results have a leading space.
 */
package utility.personnel.support;

public class NumberToLetter{
    
	private static String[] dec = {
			" zero"," one"," two"," three"," four"," five",
			" six"," seven"," eight"," nine"};
			
	/**
	 * Indexed by values 0 to 19; index 0 is empty so a zero ones digit adds nothing, as 40 gives "
	 * forty".
	 */
	private static String[] unit={
  			 "", " one"," two"," three"," four"," five",
  			 " six"," seven"," eight"," nine",
  			 " ten", " eleven", " twelve", " thirteen", " fourteen",
  			 " fifteen", " sixteen", " seventeen", " eighteen", " nineteen"};
	private static String[] tens={
			 "","ten", " twenty", " thirty", " forty", " fifty",
			 " sixty", " seventy", " eighty", " ninety"};
	
	private static String[] digit = {
			 "", " hundred", " thousand", " million", " billion"};

    /**
     * Counts decimal digits by dividing by 10 until the value drops below 1; 0 counts as one digit
     * and 4567 as four.
     */
    private static int numberCount(int nn)
     {
    	int n = nn;
    	int size = 0;
    	int digit;
      while (true) {
          digit = n%10;
          size++;
          n = n / 10;
          if (n < 1) break;
      }   	  
      return size;
  	}

		private static String twoNum(int nn)
		//words for a number below 100
		{ int a;		
		  int i;
		  String ss = "";
		  a = nn/10;
		  i = nn%10;	 
		  // Values of 20 and above join a tens word and a ones word, so 45 gives " forty" + "
		  // five"; 0 to 19 index unit directly.
		  if (nn > 19)
	   			ss += tens[a] + unit[i];
		  else{
	   			ss += unit[nn];
	  }
		return ss;										
		}

		private static String threeNum (int nn) 
		//เหมือนด้านบน 3 ตัว 	
		{	 
		int a; 
		int b; 
		String ss = "";
		a = nn/100;   
		b = nn%100;
		// 300 gives " three hundred" and 456 gives " four hundred and fifty six".
		if(b==0)    
			ss = unit[a] + digit[1];
		else    
			ss = unit[a] + digit[1] + " and" + twoNum(b);
			return ss;	
		}
  
		public static String convert(String ss) throws Exception {
			int re = 0;
			String magic = "";
			String area = "";
			String no = "";
			String no1 = "";
			int lllen = 0;
			
			int inx = ss.indexOf(".");
			if(inx > -1)
			{
					no1 = getDecimal(ss.substring(inx+1));
					ss = ss.substring(0,inx);
			}
			
			no = ss;

			// parseInt throws for text that is not a whole int, including values beyond the int
			// range.
			int nn = Integer.parseInt(no);
			if(nn<=0) 
				throw new Exception("Zero or Negative number not for conversion");

			while (nn > 0) {
				lllen = numberCount(nn);
				System.out.println(" len == "+lllen);
				switch(lllen){

					case 1: { //for 1 digit
								area = unit[nn];
								nn = 0;
								break;
					}

					case 2: { //for 2 digit
								area = twoNum(nn);
								nn = 0;
								break;
					}

					case 3: { //for 3 digit
								if(lllen == 3) re = nn;
								area = threeNum(re);
								nn = 0;
								break;
					}

					case 4:
					case 5: { //for > 3 digit
								int a =nn/1000; 
								re = nn % 1000; 
								area = twoNum(a)+digit[2];
								nn = re;							
					}
                         break;

					// The leading digit is taken as hundreds of thousands and the five-digit
					// remainder adds its own " thousand", so " thousand" is added here only when
					// the remainder is below 1000. Example: 123456 gives " one hundred", then
					// 23456 gives " twenty three thousand", then 456 gives " four hundred and
					// fifty six".
					case 6: { //for > 3 digit
								int a = nn/100000; 
								re = nn % 100000; 
								area = twoNum(a)+digit[1]+(re < 1000 ? digit[2] : "");
								nn = re;
					}
                         break;

					case 7:
					case 8: { //for > 3 digit
								int a = nn/1000000; 
								re = nn % 1000000; 
								area = twoNum(a)+digit[3];
								nn = re;
					}
                         break;

					// Same scheme one group higher: hundreds of millions are split off, with "
					// million" added here only when fewer than seven digits remain.
					case 9: { //for > 3 digit
								int a = nn/100000000; 
								re = nn % 100000000; 
								area = twoNum(a)+digit[1]+(re < 1000000 ? digit[3] : "");
								nn = re;
						
					}
                         break;
					
					case 10 : { //for > 3 digit
						int a = nn/1000000000; 
						re = nn % 1000000000; 
						area = twoNum(a)+digit[4];
						nn = re;
					}
                         break;
					
					default : { //for > 3 digit
							throw new Exception("Exceeding Billion....No conversion");
					}

				}//switch
				
				magic = magic + area;
				area = "";
			}

			return magic+no1;
		}
		public static String getDecimal(String no) {
			String msg = " point";
			for(int i=0;i<no.length();i++){
				// Stops at a '0' after the first digit, so "25" gives " point two five" and "205"
				// gives " point two"; a non-digit makes parseInt throw.
				if(i > 0 && no.substring(i,i+1).compareTo("0")==0) break;
				int x =  Integer.parseInt(no.substring(i,i+1));
				msg += dec[x];
			}
			return msg;
		}
  
		public static void main(String[] args) {

			try{
				System.out.println("1,122,345,678 >> "+new NumberToLetter().convert("1122345678"));
				System.out.println("122,345,678 >> "+new NumberToLetter().convert("122345678"));
				System.out.println("12,345,678 >> "+new NumberToLetter().convert("12345678"));
				System.out.println("1,234,567 >> "+new NumberToLetter().convert("1234567"));
				System.out.println("123,456 >> "+new NumberToLetter().convert("123456"));
				System.out.println("12,345 >> "+new NumberToLetter().convert("12345"));
				System.out.println("1,234 >> "+new NumberToLetter().convert("1234"));
				System.out.println("123 >> "+new NumberToLetter().convert("123"));				
				System.out.println("12 >> "+new NumberToLetter().convert("12"));
				
		
			}catch(Exception ex){
		    	System.out.println("ERROR : "+ex.getMessage());
			}
		}
	
}
