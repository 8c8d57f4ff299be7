/*
 * Holds fixed rate tables as text and answers lookups by plan level, benefit code, age or class,
 * returning the rate string or a fallback such as "", "0", "0.00" or "0.0000" when nothing
 * matches. There are two separate sets of health rates. The r0…r100 arrays are picked by an int
 * level in rateHealth(int,String) and indexed by checkRateHealth. The split rate table, with
 * rateName giving its column order, serves the String lookups, the reverse lookup getRate_R and
 * the combo-box helpers. rateClass, rateTMO and rateCSO are self-contained switch tables, and
 * getPremium_MAJ sums integer terms from the num and multi tables. All state is static and shared,
 * the shown code writes none of it after class loading, and many lookups print their arguments to
 * standard output.
 */
package utility.grouplife.nbgroup;

import manit.M;
import manit.TComboBox;

public class Rate
{
    static final long serialVersionUID = 25550720001L;
    /**
     * Each rN array holds 11 rates as text, read by checkRateHealth in the order RB, GE, SF, DV,
     * SN, OPD1, OPD2, DENT, MET, CF, POH. The arrays are public and not final, so a change made by
     * any caller affects every later lookup.
     */
    public static String[] r0 = { "6.00", "0.300", "0.100", "3.00", "3.00", "25.00", "12.50", "4.00", "0.20", "0.051", "0.021" };
    public static String[] r20 = { "6.30", "0.320", "0.105", "3.15", "3.15", "26.25", "13.15", "4.00", "0.50", "0.052", "0.023" };
    public static String[] r30 = { "6.60", "0.340", "0.110", "3.30", "3.30", "27.50", "13.75", "4.00", "0.80", "0.053", "0.025" };
    public static String[] r40 = { "6.90", "0.360", "0.115", "3.45", "3.45", "28.75", "14.40", "4.00", "1.10", "0.054", "0.027" };
    public static String[] r50 = { "7.20", "0.380", "0.120", "3.60", "3.60", "30.00", "15.00", "4.00", "1.40", "0.055", "0.029" };
    public static String[] r60 = { "7.50", "0.400", "0.125", "3.75", "3.75", "31.25", "15.65", "4.00", "1.70", "0.056", "0.031" };
    public static String[] r70 = { "7.80", "0.420", "0.130", "3.90", "3.90", "32.50", "16.25", "4.00", "2.00", "0.057", "0.033" };
    public static String[] r80 = { "8.10", "0.440", "0.135", "4.05", "4.05", "33.75", "16.90", "4.00", "2.30", "0.058", "0.035" };
    public static String[] r90 = { "8.40", "0.460", "0.140", "4.20", "4.20", "35.00", "17.50", "4.00", "2.60", "0.059", "0.037" };
    public static String[] r100 = { "8.70", "0.480", "0.145", "4.35", "4.35", "36.25", "18.15", "4.00", "2.90", "0.060", "0.039" };
    
    //  health
    public static String rateHealth(int type,String benefit)
    {
		System.out.println("benefit"+benefit);
    	System.out.println("type"+type);
        // Only type 0 and multiples of 10 from 20 to 100 select an array. For example, 50 reads
        // r50, while 25 falls to default and yields "".
        switch (type)
        {
            case 0:
            	return checkRateHealth(r0,benefit);
            case 20:
            	return checkRateHealth(r20,benefit);
            case 30:
            	return checkRateHealth(r30,benefit);
            case 40:
            	return checkRateHealth(r40,benefit);
            case 50:
            	return checkRateHealth(r50,benefit);
            case 60:
            	return checkRateHealth(r60,benefit);
            case 70:
            	return checkRateHealth(r70,benefit);
            case 80:
            	return checkRateHealth(r80,benefit);
            case 90:
            	return checkRateHealth(r90,benefit);
            case 100:
            	return checkRateHealth(r100,benefit);
            default:
                return "";
        }
    }
    public static String checkRateHealth(String[] r,String benefit)
    {
		System.out.println("benefit"+benefit);
    	// Uppercasing lets callers pass codes in any case. A null benefit throws
    	// NullPointerException here, after the print above has shown "null".
    	benefit=benefit.toUpperCase();
        // Codes are tested in this fixed order, and the first one M.match accepts decides the
        // index into r. For example, "sf" becomes "SF" and returns r[2], which for r30 is "0.110".
        // If no code is accepted the result is "".
        if (M.match(benefit, 0, "RB")) return r[0];
        else if (M.match(benefit, 0, "GE")) return r[1];
        else if (M.match(benefit, 0, "SF")) return r[2];
        else if (M.match(benefit, 0, "DV")) return r[3];
        else if (M.match(benefit, 0, "SN")) return r[4];
        else if (M.match(benefit, 0, "OPD1")) return r[5];
        else if (M.match(benefit, 0, "OPD2")) return r[6];
        else if (M.match(benefit, 0, "DENT")) return r[7];
        else if (M.match(benefit, 0, "MET")) return r[8];
        else if (M.match(benefit, 0, "CF")) return r[9];
        else if (M.match(benefit, 0, "POH")) return r[10];
        else
        	return "";
    }

    public static String rateClass(int type,String benefit)
    {
		System.out.println("rateClass "+"===== "+"type ="+type+" benefit="+benefit);

    	// Rates are fixed per type 1, 2 or 3, and DEAD is 0.9000 in all three. benefit is passed
    	// to M.match as given, with no uppercasing. A code that no branch accepts reaches break
    	// and, like any type other than 1 to 3, ends at the "0.0000" return below.
    	switch (type)
        {
            case 1:
            	if (M.match(benefit, 0, "DEAD")) return "0.9000";
            	else if (M.match(benefit, 0, "ADD")) return "1.5000";
                else if (M.match(benefit, 0, "DADB")) return "0.2000";
                else if (M.match(benefit, 0, "TPD")) return "0.5000";
                else if (M.match(benefit, 0, "DSHS")) return "0.5000";
                else if (M.match(benefit, 0, "TTD")) return "18.0000";
                else if (M.match(benefit, 0, "PTD")) return "30.0000";
                else break;
            case 2:
            	if (M.match(benefit, 0, "DEAD")) return "0.9000";
                else if (M.match(benefit, 0, "ADD")) return "2.0000";
                else if (M.match(benefit, 0, "DADB")) return "0.3000";
                else if (M.match(benefit, 0, "TPD")) return "0.8000";
                else if (M.match(benefit, 0, "DSHS")) return "0.8000";
                else if (M.match(benefit, 0, "TTD")) return "30.0000";
                else if (M.match(benefit, 0, "PTD")) return "50.0000";
                else break;
            case 3:
            	if (M.match(benefit, 0, "DEAD")) return "0.9000";
                else if (M.match(benefit, 0, "ADD")) return "2.5000";
                else if (M.match(benefit, 0, "DADB")) return "0.4000";
                else if (M.match(benefit, 0, "TPD")) return "1.2000";
                else if (M.match(benefit, 0, "DSHS")) return "1.2000";
                else if (M.match(benefit, 0, "TTD")) return "45.0000";
                else if (M.match(benefit, 0, "PTD")) return "75.0000";
                else break;
        }
        return "0.0000";
    }

    public static String rateTMO(int age,String sex)
    {
        // Only ages 15 through 65 have entries, and any other age returns "0.00" without reading
        // sex. Inside that range sex needs at least one character, or charAt(0) throws
        // StringIndexOutOfBoundsException. Only an uppercase 'M' picks the first value and any
        // other first character picks the second. For example, age 40 gives "7.82" for "M" and
        // "3.01" for "m" or "F".
        switch (age)
        {
        	case 15: if ( sex.charAt(0)=='M' ) return "2.83"; else return "0.80";
        	case 16: if ( sex.charAt(0)=='M' ) return "3.58"; else return "0.91";
        	case 17: if ( sex.charAt(0)=='M' ) return "4.34"; else return "1.02";
			case 18: if ( sex.charAt(0)=='M' ) return "5.06"; else return "1.14";
			case 19: if ( sex.charAt(0)=='M' ) return "5.70"; else return "1.25";
			case 20: if ( sex.charAt(0)=='M' ) return "6.22"; else return "1.35";
			case 21: if ( sex.charAt(0)=='M' ) return "6.61"; else return "1.44";
			case 22: if ( sex.charAt(0)=='M' ) return "6.89"; else return "1.52";
			case 23: if ( sex.charAt(0)=='M' ) return "7.07"; else return "1.59";
			case 24: if ( sex.charAt(0)=='M' ) return "7.17"; else return "1.65";
			case 25: if ( sex.charAt(0)=='M' ) return "7.23"; else return "1.71";
			case 26: if ( sex.charAt(0)=='M' ) return "7.23"; else return "1.71";
			case 27: if ( sex.charAt(0)=='M' ) return "7.27"; else return "1.79";
			case 28: if ( sex.charAt(0)=='M' ) return "7.28"; else return "1.83";
			case 29: if ( sex.charAt(0)=='M' ) return "7.28"; else return "1.86";
			case 30: if ( sex.charAt(0)=='M' ) return "7.28"; else return "1.90";
			case 31: if ( sex.charAt(0)=='M' ) return "7.28"; else return "1.94";
			case 32: if ( sex.charAt(0)=='M' ) return "7.29"; else return "1.99";
			case 33: if ( sex.charAt(0)=='M' ) return "7.30"; else return "2.06";
			case 34: if ( sex.charAt(0)=='M' ) return "7.32"; else return "2.13";
			case 35: if ( sex.charAt(0)=='M' ) return "7.35"; else return "2.23";
			case 36: if ( sex.charAt(0)=='M' ) return "7.38"; else return "2.34";
			case 37: if ( sex.charAt(0)=='M' ) return "7.44"; else return "2.47";
			case 38: if ( sex.charAt(0)=='M' ) return "7.52"; else return "2.63";
			case 39: if ( sex.charAt(0)=='M' ) return "7.64"; else return "2.81";
			case 40: if ( sex.charAt(0)=='M' ) return "7.82"; else return "3.01";
			case 41: if ( sex.charAt(0)=='M' ) return "8.06"; else return "3.23";
			case 42: if ( sex.charAt(0)=='M' ) return "8.37"; else return "3.47";
			case 43: if ( sex.charAt(0)=='M' ) return "8.77"; else return "3.74";
			case 44: if ( sex.charAt(0)=='M' ) return "9.26"; else return "4.03";
			case 45: if ( sex.charAt(0)=='M' ) return "9.83"; else return "4.36";
			case 46: if ( sex.charAt(0)=='M' ) return "10.48"; else return "4.73";
			case 47: if ( sex.charAt(0)=='M' ) return "11.20"; else return "5.15";
			case 48: if ( sex.charAt(0)=='M' ) return "11.97"; else return "5.61";
			case 49: if ( sex.charAt(0)=='M' ) return "12.79"; else return "6.13";
			case 50: if ( sex.charAt(0)=='M' ) return "13.64"; else return "6.69";
			case 51: if ( sex.charAt(0)=='M' ) return "14.51"; else return "7.30";
			case 52: if ( sex.charAt(0)=='M' ) return "15.41"; else return "7.94";
			case 53: if ( sex.charAt(0)=='M' ) return "16.35"; else return "8.63";
			case 54: if ( sex.charAt(0)=='M' ) return "17.37"; else return "9.38";
			case 55: if ( sex.charAt(0)=='M' ) return "18.49"; else return "10.21";
			case 56: if ( sex.charAt(0)=='M' ) return "19.76"; else return "11.14";
			case 57: if ( sex.charAt(0)=='M' ) return "21.23"; else return "12.21";
			case 58: if ( sex.charAt(0)=='M' ) return "22.94"; else return "13.43";
			case 59: if ( sex.charAt(0)=='M' ) return "24.92"; else return "14.83";
			case 60: if ( sex.charAt(0)=='M' ) return "27.19"; else return "16.45";
			case 61: if ( sex.charAt(0)=='M' ) return "29.76"; else return "18.29";
			case 62: if ( sex.charAt(0)=='M' ) return "32.63"; else return "20.37";
			case 63: if ( sex.charAt(0)=='M' ) return "35.77"; else return "22.65";
			case 64: if ( sex.charAt(0)=='M' ) return "39.15"; else return "25.12";
			case 65: if ( sex.charAt(0)=='M' ) return "42.72"; else return "27.71";
            default:
                return "0.00";
        }
    }

    public static String rateCSO( int age )
    {
		System.out.println("age"+age);
        // One table for ages 15 through 70 that does not depend on sex. Ages 15 to 20 share
        // "1.79", and an age outside the range, such as 14 or 71, gives "0.00".
        switch (age)
        {
        	case 15: return "1.79";
        	case 16: return "1.79";
        	case 17: return "1.79";
			case 18: return "1.79";
			case 19: return "1.79";
			case 20: return "1.79";
			case 21: return "1.83";
			case 22: return "1.86";
			case 23: return "1.89";
			case 24: return "1.91";
			case 25: return "1.93";
			case 26: return "1.96";
			case 27: return "1.99";
			case 28: return "2.03";
			case 29: return "2.08";
			case 30: return "2.13";
			case 31: return "2.19";
			case 32: return "2.25";
			case 33: return "2.32";
			case 34: return "2.40";
			case 35: return "2.51";
			case 36: return "2.64";
			case 37: return "2.80";
			case 38: return "3.01";
			case 39: return "3.25";
			case 40: return "3.53";
			case 41: return "3.84";
			case 42: return "4.17";
			case 43: return "4.53";
			case 44: return "4.92";
			case 45: return "5.35";
			case 46: return "5.83";
			case 47: return "6.36";
			case 48: return "6.95";
			case 49: return "7.60";
			case 50: return "8.32";
			case 51: return "9.11";
			case 52: return "9.96";
			case 53: return "10.89";
			case 54: return "11.90";
			case 55: return "13.00";
			case 56: return "14.21";
			case 57: return "15.54";
			case 58: return "17.00";
			case 59: return "18.59";
			case 60: return "20.34";
			case 61: return "22.24";
			case 62: return "24.31";
			case 63: return "26.57";
			case 64: return "29.04";
			case 65: return "31.75";
			case 66: return "34.74";
			case 67: return "38.04";
			case 68: return "41.68";
			case 69: return "45.61";
			case 70: return "49.79";
            default:
                return "0.00";
        }
    }
    
    /**
     * Each row string is split on runs of whitespace into 12 cells: cell 0 is the label R0…R100
     * and cells 1 to 11 are the rates in rateName order. The trailing space adds no empty cell
     * because split drops trailing empty strings. Cells stay as text, so lookups must match exact
     * spellings such as "00.20". These rows are kept apart from the r arrays, so editing one set
     * does not change the other.
     */
    private static String[][] rate =
    {
    "R0   6.00    0.300       0.100   3.00   3.00    25.00   11.50    4.00   00.20     0.051       0.021 ".split("\\s+"),
    "R20  6.30    0.320       0.105   3.15   3.15    26.25   12.00    4.00   00.50     0.052       0.023 ".split("\\s+"),
    "R30  6.60    0.340       0.110   3.30   3.30    27.50   12.50    4.00   00.80     0.053       0.025 ".split("\\s+"),
    "R40  6.90    0.360       0.115   3.45   3.45    28.75   13.00    4.00   1.10      0.054       0.027 ".split("\\s+"),
    "R50  7.20    0.380       0.120   3.60   3.60    30.00   13.50    4.00   1.40      0.055       0.029 ".split("\\s+"),
    "R60  7.50    0.400       0.125   3.75   3.75    31.25   14.00    4.00   1.70      0.056       0.031 ".split("\\s+"),
    "R70  7.80    0.420       0.130   3.90   3.90    32.50   14.50    4.00   2.00      0.057       0.033 ".split("\\s+"),
    "R80  8.10    0.440       0.135   4.05   4.05    33.75   15.00    4.00   2.30      0.058       0.035 ".split("\\s+"),
    "R90  8.40    0.460       0.140   4.20   4.20    35.00   15.50    4.00   2.60      0.059       0.037 ".split("\\s+"),
    "R100 8.70    0.480       0.145   4.35   4.35    36.25   16.00    4.00   2.90      0.060       0.039 ".split("\\s+") };
    
    /**
     * Position i names the benefit whose rates sit in column i+1 of rate.
     * rateHealth(String,String) and getRate_R compare against these exact spellings.
     */
    private static String[] rateName = { "RBN", "GE", "SF", "DV", "SN", "OPD1", "OPD2", "DENT", "MAT", "CF", "POH" };
    
    public static void getRateHealthToComboBox(TComboBox cb)
    {
        // Adds the 10 row labels in table order, R0 first and R100 last.
        for (int i=0; i < rate.length; i++)
        {
        	cb.addItem(rate[i][0]);
        }
    }
    public static String[] getRateName()
    {
    	// Despite the method name, the result holds the row labels from column 0 of rate, not the
    	// benefit codes in rateName.
    	String[] str=new String[rate.length];
        for (int i=0; i < rate.length; i++)
        {
        	str[i]=rate[i][0];
        }
        return str;
    }
    public static TComboBox getComboBox_RateHealth()
    {
    	// A new box is built and filled on every call, so each caller gets its own instance.
    	TComboBox cmb = new TComboBox();
        getRateHealthToComboBox(cmb);
        return cmb;
    }
    
    public static String[] getRateValue(String type)
    {
    	String[] st = null;
        // Every cell of every row is compared with type, labels included, so both "R40" and a rate
        // such as "0.360" select a row. The break leaves only the inner loop, so scanning
        // continues and the last matching row wins. For example, "4.00" appears in every row and
        // yields R100's values.
        for (int i=0; i < rate.length; i++)
        {
        	for (int j=0; j < rate[i].length; j++)
                {
                    if ( rate[i][j].equals(type) )
                    {
                    	st = rate[i];
                        break;
                    }
                }
        }
        // When nothing matches, including a null type, the result is null rather than an empty
        // array, so callers must check for it.
        if(st==null) return st;
        // Copies cells 1 onward and drops the label, so a 12-cell row gives 11 rates in rateName
        // order.
        String[] result= new String[st.length-1];
        for (int i=1; i < st.length; i++)
        {
        	result[i-1]=st[i];
        }
        return result;
    }
    
    public static String rateHealth(String type,String benefit)
    {
		// Both arguments are uppercased, so "r50" and "sf" are accepted, and null for either
		// throws NullPointerException.
		type=type.toUpperCase();
		benefit=benefit.toUpperCase();
		System.out.println("--- type ="+type);	
		System.out.println("--- benefit ="+benefit);
	        // Finds the benefit's position i in rateName, then the row whose label equals type,
	        // and returns cell i+1 to step over the label. For example, type "R50" with benefit
	        // "SF" gives i=2 and returns "0.120". An unknown benefit or an unknown type both end
	        // at "0", whereas the int overload answers "".
	        for (int i=0; i < rateName.length; i++)
	        {
	        	if(rateName[i].equals(benefit))
	        	{
			        for (int j=0; j < rate.length; j++)
			        {
			        	if(  rate[j][0].equals(type) )
			        	{
							System.out.println("------- rate="+rate[j][i+1]);	
			        		return rate[j][i+1];
			        	}
			        }
			    }
			}
			System.out.println("----- cannot find name of benefit -----");	
			return "0";
    }
    
    public static String getRate_R(String type,String numRate)
    {
    	// idxName becomes the column in rate for the code type, compared exactly with no
    	// uppercasing. If the code is not in rateName it stays -1, and the first rate[i][idxName]
    	// access below throws ArrayIndexOutOfBoundsException.
    	int idxName=-1;
        for (int i=0; i < rateName.length; i++)
        {
        	if(rateName[i].equals(type))
        	{
	        	idxName=i+1;
        	}
       	}
        // Returns the label of the first row whose cell in that column equals numRate as text. For
        // example, "SF" with "0.120" gives "R50", "DENT" with "4.00" gives "R0" because every row
        // holds that value, and "0.12" matches nothing and returns "".
        for (int i=0; i < rate.length; i++)
        {
        	if(  rate[i][idxName].equals(numRate) )
        	{
        		return rate[i][0];
        	}
        }
			System.out.println("----- cannot find Rate_R from type="+type+" numRate="+numRate);	
			return "";
    }
    
    
    /**
     * Five rows by four columns: getPremium_MAJ takes the column from d and the row from the loop
     * step, capped at row 4. num1 and multi1 serve values of r below 1100.
     */
    private static int[][] num1 =
    {
        { 464, 362, 282, 214 },
        { 238, 186, 146, 106 },
        { 124,  92,  72, 52  },
        { 68,   46,  36, 26  },
        { 40,   28,  18, 18  }
    };
    /**
     * Same shape and indexing as num1, used when r is 1100 or more.
     */
    private static int[][] num2 =
    {
        { 648, 557, 477, 397 },
        { 324, 283, 243, 203 },
        { 167, 146, 126, 106 },
        { 84,   73,  63,  53 },
        { 42,   41,  32,  31 }
    };
    
    /**
     * Increments paired cell for cell with num1. Each term adds multi1[j][idx] once for every
     * whole 100 by which r exceeds 400.
     */
    private static int[][] multi1 =
    {
        { 26, 28, 28, 26 },
        { 12, 14, 14, 14 },
        {  6,  8,  8,  8 },
        {  2,  4,  4,  4 },
        {  0,  2,  2,  2 }
    };
    /**
     * Paired with num2 the same way, counting whole 100s above 1100.
     */
    private static int[][] multi2 =
    {
        { 28, 27, 27, 27 },
        { 14, 13, 13, 13 },
        { 7,  6,  6,  6  },
        { 4,  3,  3,  3  },
        { 2,  1,  2,  1  }
    };
    
    public static int getPremium_MAJ(int r, int d, int l) throws Exception
    {
    	System.out.println("room="+r+" rate="+d+" num="+l);
    	int x = r - 400;
        // l is counted in blocks of 10000, and y2, the number of whole blocks, sets how many terms
        // are summed. For example, 25000 gives 2, and any l below 10000 returns 0.
        int y1 = l % 10000;
        int y2 = l / 10000;
        int i =0,j=0;
        int result=0;
		int idx;
		// Only a d of exactly 5000, 10000, 15000 or 20000 picks a table column (0 to 3), and any
		// other d returns 0 before the loop.
		switch(d)
		{
			case  5000: idx=0;break;
			case 10000: idx=1;break;
			case 15000: idx=2;break;
			case 20000: idx=3;break;
			default:
				return 0;
		}
        // One term is added per block. Block i uses row i for the first five blocks and row 4 for
        // every later block, because j is reset to 4 whenever i passes 4. Example: r=600, d=10000,
        // l=25000 gives idx=1 and x=2, so the terms are 362+28*2=418 and 186+14*2=214, for a total
        // of 632.
        while ( i < y2 )
        {
        	if( i > 4 ) j=4;
            // rooms of 1100 and above use the second table
            if ( r - 400 >= 700 )
            {
                // Integer division counts only whole 100s above 1100, so r=1150 gives x=0. For
                // example, r=1300 with d=5000 adds 648+28*2=704 for the first block.
                x = (r - 1100) / 100;
                result += num2[j][idx] + multi2[j][idx] * x;
            }
            else
            {
                // Counts whole 100s above 400 the same way, so r=650 gives x=2.
                x = (r - 400) / 100;
                result += num1[j][idx] + multi1[j][idx] * x;
            }
            i++;j++;
        }
        return result;
    }
}
