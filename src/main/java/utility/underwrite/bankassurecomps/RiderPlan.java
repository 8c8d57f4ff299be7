/*
 * Maps a plan code, and for some plans the basic sum, to the riders that go with it. getRider
 * returns rows of {rider code, rider sum}, where the sum is sumBasic passed through, a fixed
 * literal, or "0". getRiderTL returns only the rider codes, for a smaller set of plans. Both
 * methods test conditions from top to bottom, return on the first match, and return null when
 * nothing matches. Each rider code is the M.stou result of a literal.
 */
package utility.underwrite.bankassurecomps;

import manit.M;

/**
 * runtime spec for bank assurance for define rider plan. 
 * please add condition here if there is new product rider that need to define automatically.
 */
public class RiderPlan {
	/**
	 * Each row is a two-element array {M.stou(code), sum}. planCode must be non-null, because
	 * compareTo and startsWith are called on it. sumBasic is put into the rows as given, so its
	 * format reaches the caller unchanged. For example, "GNG" with "200000" yields one row whose
	 * sum is "200000".
	 */
	public static String[][] getRider(String planCode, String sumBasic) {
		if(planCode.compareTo("GNG")==0) {
			return new String[][] {
				{M.stou("อ01"), sumBasic}
			};
		}
		else if(planCode.startsWith("BL") 
			|| planCode.startsWith("BD") 
			|| planCode.startsWith("BR")) {
			// These prefix tests match any code starting with BL, BD, BR, LB, LC or LD, such as
			// "BL12". No exact code tested later begins with these prefixes, so none of those
			// branches is hidden by them.
			return new String[][] {
				{M.stou("ทท "), sumBasic}
			};
		}
		else if(planCode.startsWith("LB") 
				|| planCode.startsWith("LC") 
				|| planCode.startsWith("LD")) {
			return new String[][] {
				{M.stou("ทท "), sumBasic}
			};
		}
		else if(planCode.compareTo("GDT")==0) {
			// The rider sum is the literal "0", not sumBasic.
			return new String[][] {
				{M.stou("คบ2"), "0"}
			};
		}	
		else if(planCode.compareTo("GAG5")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GA03")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GE23")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GNV")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GNW")==0
				|| planCode.compareTo("GE11")==0
				|| planCode.compareTo("GE122")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GA01")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GA02")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}
			};
		}
		
		
		else if(planCode.compareTo("GE01")==0) {
			// GE01, GE08 and GE10 each add a second rider that carries the same basic sum.
			return new String[][] {
				{M.stou("ทพ "), sumBasic},
				{M.stou("อพ1"), sumBasic}				
			};
		}
		
		else if(planCode.compareTo("GE08")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic},
				{M.stou("อพ3"), sumBasic}				
			};
		}
		
		else if(planCode.compareTo("GE10")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic},
				{M.stou("อพ4"), sumBasic}				
			};
		}
		
		else if(planCode.compareTo("GE02")==0
				|| planCode.compareTo("GE05")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}			
			};
		}
		
		else if(planCode.compareTo("GI05")==0) {
			return new String[][] {
				{M.stou("อพ2"), sumBasic}
			};
		}
		
		else if(planCode.compareTo("ML22")==0
				|| planCode.compareTo("ML24")==0) {
			return new String[][] {
					{M.stou("ททท"), sumBasic}
			};
		}
		
		else if(planCode.compareTo("GE03")==0) {
			// GE03 picks the third rider's amount from the exact basic sum: 100000 gives 1000,
			// 300000 gives 2000 and 500000 gives 3000. Any other sum leaves the else-if chain and
			// reaches the final return null.
			if(M.cmps(sumBasic, "100000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("อพ1"), sumBasic},
					{M.stou("รพ "), "1000"}					
				};
			}
			else if(M.cmps(sumBasic, "300000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("อพ1"), sumBasic},
					{M.stou("รพ "), "2000"}					
				};
			}
			else if(M.cmps(sumBasic, "500000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("อพ1"), sumBasic},
					{M.stou("รพ "), "3000"}					
				};
			}
		}
		
		else if(planCode.compareTo("GE04")==0) {
			// For GE04, the second rider's sum is double the basic sum and the third is one
			// hundredth of it. For example, 50000 gives 100000 and 500. These are fixed literals,
			// so only the three listed sums produce a result.
			if(M.cmps(sumBasic, "50000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("อ01"), "100000"},
					{M.stou("รพ "), "500"}					
				};
			}
			else if(M.cmps(sumBasic, "100000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("อ01"), "200000"},
					{M.stou("รพ "), "1000"}					
				};
			}
			else if(M.cmps(sumBasic, "200000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("อ01"), "400000"},
					{M.stou("รพ "), "2000"}					
				};
			}
		}
		
		else if(planCode.compareTo("GW01")==0) {
			// For GW01, the second and fourth sums are double the basic sum. 150000 and 750000 use
			// the 3000 rider, while 300000 uses the 4000 one. The 750000 case also ends with a
			// different fifth rider.
			if(M.cmps(sumBasic, "150000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("S30"), "3000"},
					{M.stou("อ01"), "300000"},
					{M.stou("ฆจ1"), "300000"},
					{M.stou("รพ "), "600"}					
				};
			}
			else if(M.cmps(sumBasic, "300000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("S40"), "4000"},
					{M.stou("อ01"), "600000"},
					{M.stou("ฆจ1"), "600000"},
					{M.stou("รพ "), "1000"}					
				};
			}
			else if(M.cmps(sumBasic, "750000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("S30"), "3000"},
					{M.stou("อ01"), "1500000"},
					{M.stou("ฆจ1"), "1500000"},
					{M.stou("วพ4"), "4000"}					
				};
			}
		}
		
		else if(planCode.compareTo("GW02")==0 ) {
			// GW02 returns riders only for a basic sum of 150000.
			if(M.cmps(sumBasic, "150000")==0) {
				return new String[][] {
					{M.stou("ทพ "), sumBasic},
					{M.stou("S20"), "2000"},
					{M.stou("อ01"), "300000"},
					{M.stou("ฆจ1"), "300000"},
					{M.stou("รพ "), "400"}					
				};
			}
		}
		else if(planCode.compareTo("GW03")==0 ) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}				
			};
		}
		else if(planCode.compareTo("GW09")==0 
				|| planCode.compareTo("GW10")==0
				|| planCode.compareTo("GW11")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic}				
			};
		}
		else if(planCode.compareTo("GY01")==0) {
			return new String[][] {
				{M.stou("D06"), sumBasic}				
			};
		}
		
		
		else if(planCode.compareTo("GNZ")==0
				|| planCode.compareTo("GW05")==0
				|| planCode.compareTo("GW06")==0
				|| planCode.compareTo("GW07")==0
				|| planCode.compareTo("GW08")==0
				|| planCode.compareTo("GE16")==0
				|| planCode.compareTo("GW18")==0) {
			// These seven codes pair the basic-sum rider with the zero-sum rider that GDT gets on
			// its own.
			return new String[][] {
				{M.stou("ทพ "), sumBasic},
				{M.stou("คบ2"), "0"}				
			};
		}
		
		else if(planCode.compareTo("GW12")==0
				|| planCode.compareTo("GW15")==0) {
			return new String[][] {
				{M.stou("ทพ "), sumBasic},
				{M.stou("อพ7"), sumBasic}				
			};
		}
		
		// Reached for unlisted codes, and for GE03, GE04, GW01 or GW02 with an unlisted sum, so
		// callers must handle null.
		return null;
	}
	

	/**
	 * For GW01 and GW02, the codes come in the same order as the matching getRider rows. These are
	 * separate ifs, so GW01 or GW02 with an unlisted sum falls through the later test and returns
	 * null. GW05–GW08 and GE16 get only the first rider here, while getRider also gives them the
	 * zero-sum rider.
	 */
	public static String[] getRiderTL(String planCode, String sum) {
		if(planCode.compareTo("GW01")==0) {
			if(M.cmps(sum, "150000")==0) {
				return new String[] {
					M.stou("ทพ "), M.stou("S30"), M.stou("อ01"), M.stou("ฆจ1"), M.stou("รพ ")					
				};
			}
			else if(M.cmps(sum, "300000")==0) {
				return new String[] {
					M.stou("ทพ "), M.stou("S40"), M.stou("อ01"), M.stou("ฆจ1"), M.stou("รพ ")					
				};
			}
			else if(M.cmps(sum, "750000")==0) {
				return new String[] {
					M.stou("ทพ "), M.stou("S30"), M.stou("อ01"), M.stou("ฆจ1"), M.stou("วพ4")					
				};
			}
		}
		if(planCode.compareTo("GW02")==0 ) {
			if(M.cmps(sum, "150000")==0) {
				return new String[] {
					M.stou("ทพ "), M.stou("S20"), M.stou("อ01"), M.stou("ฆจ1"), M.stou("รพ ")					
				};
			}
		}
		if(planCode.compareTo("GW05")==0		
				|| planCode.compareTo("GW06")==0
				|| planCode.compareTo("GW07")==0
				|| planCode.compareTo("GW08")==0
				|| planCode.compareTo("GW09")==0
				|| planCode.compareTo("GW10")==0
				|| planCode.compareTo("GW11")==0
				|| planCode.compareTo("GE16")==0) {
			return new String[] {
				M.stou("ทพ ")							
			};
		}
		return null;
	}
	
}
