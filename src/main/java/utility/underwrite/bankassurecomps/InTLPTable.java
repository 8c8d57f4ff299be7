/*
 * Decides whether a branch code belongs to a fixed set of partner branch codes defined in
 * PartnerConfig. It compares the code against each constant in turn and answers true on the first
 * exact match.
 */
package utility.underwrite.bankassurecomps;

public class InTLPTable {
    /**
     * Returns true when tlbranch equals any listed constant and false otherwise. A null tlbranch
     * throws NullPointerException at the first compareTo, because the method is called on it.
     */
    public static boolean inT(String tlbranch) {
    	
	    // A compareTo result of 0 means the strings are equal character for character. So the
	    // chained != 0 tests are all true only when no constant matches, and && stops at the first
	    // match without comparing later constants.
	    if (tlbranch.compareTo(PartnerConfig.TLBRANCH_PPC) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_CIMB_TLP) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_TCRB_TLP) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_TCRB_TLP) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_COOP_TLP) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_TCRB_TLP) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_TOYOTA) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_AYCAL) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_NISSAN) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_WLC) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_ORICO) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_GHB) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_AMANAH) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_BAF) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_JMT) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_SGF) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_SGC) != 0 && 
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_QL) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_ISUZU) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_AEON_TMK) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_AEON_POS) != 0 &&
	    	tlbranch.compareTo(PartnerConfig.TLBRANCH_AYCAP) != 0 &&
			tlbranch.compareTo(PartnerConfig.TLBRANCH_CFG) != 0  &&
			tlbranch.compareTo(PartnerConfig.TLBRANCH_KTC_TMK) != 0  &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_RATCHTHANI) != 0  &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_THAI) != 0  &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_THANABAN) != 0  &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_TISCO_HIWAY) != 0 &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_TISCO_TLP) != 0 &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_CAL) != 0 &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_TMB) != 0 && 
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_CENTRAL) != 0 &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_MICRO) != 0 &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_TAXI_OK) != 0 &&
    		tlbranch.compareTo(PartnerConfig.TLBRANCH_TRIP_ISUZU) != 0
	    ) {
	    	// Reached only when every comparison found a difference, for example a code that
	    	// matches none of the constants.
	    	return false;
	    }
	    return true;
    }
}
