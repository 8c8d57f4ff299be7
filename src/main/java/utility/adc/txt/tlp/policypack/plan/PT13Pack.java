/*
 * Describes plan PT13, which fills three rider slots and exposes them to the caller. getCVOrder
 * packs them into a fixed 6-by-3 table of rider, coverage code and name; getSAName reports ADD;
 * and isCVEM checks an index against getIndexOfCVEM. The format is particular, and since
 * getEncoding is not overridden, the encoding comes from PolicyPack.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT13Pack extends PolicyPack {
	 
	public final String PLANCODE 		= M.stou ( "PT13" 		);
	
	/**
	 * Riders 2 and 3 share the code M24 but carry different coverage codes, M5 and M1. Rows are
	 * therefore told apart by the coverage column, not the rider.
	 */
	public final String RIDER1			= "B51";
	public final String RIDER2			= "M24";
	public final String RIDER3			= "M24";
	public final String RIDER4			= "";
	public final String RIDER5			= "";
	public final String RIDER6			= "";
	
	public final String CV1				= "A"; 
	public final String CV2				= "M5";
	public final String CV3				= "M1";
	public final String CV4				= "";
	public final String CV5				= "";
	public final String CV6				= "";

	public final String SA_NAME			= "ADD";
	public final String CV1_NAME		= "ME5000";
	public final String CV2_NAME		= "ME1000";
	public final String CV3_NAME		= "";
	public final String CV4_NAME		= "";
	public final String CV5_NAME		= "";
	public final String CV6_NAME		= "";
	
	public PT13Pack ( String date, String round ) {

		super();

		this.date	= date;
		this.round	= round;		

		// The path is built from DateInfo.toAD(date) and the round. For example, round "1" gives
		// "_C1.txt", and the AE path below becomes "_C1_AE.txt".
		this.filename			= "/tmp/TLICert_CIDSR_AEON_PT13_" +  DateInfo.toAD( date ) + "_C" + round + ".txt"; 
		this.filenameAE	= filename.replaceAll ( ".txt", "_AE.txt" );
	}
	
	public String getPlanCode ( ) { return PLANCODE; }

	public String getSAName ( ) { return SA_NAME; }
	public String [] [] getCVOrder ( ) {
		
		// This always has six rows of [rider, coverage, name]. Unused cells are set to "" rather
		// than left null. For example, row 1 becomes {"M24", "M5", "ME1000"}.
		String [] [] order = new String [6] [3];

		order [0][0]	=	RIDER1;
		order [0][1] =	CV1;
		order [0][2] =	CV1_NAME;

		order [1][0]	=	RIDER2;
		order [1][1] =	CV2;
		order [1][2] =	CV2_NAME;
			
		order [2][0]	=	RIDER3;
		order [2][1] =	CV3;
		// Row 2 takes a literal empty name rather than CV3_NAME. Both are "" now, so a later
		// change to CV3_NAME would not reach this row.
		order [2][2] =	"";
			
		order [3][0]	=	"";
		order [3][1] =	"";
		order [3][2] =	"";
			
		order [4][0]	=	"";
		order [4][1] =	"";
		order [4][2] =	"";
			
		order [5][0]	=	"";
		order [5][1] =	"";
		order [5][2] =	"";
		
		return order;
	
	}

	/**
	 * A null result means no index is flagged, so isCVEM returns false for every index.
	 */
	public int [] getIndexOfCVEM ( ) { return null; }	
	public boolean isCVEM ( int index ) { 
		
		int [] CVEM = getIndexOfCVEM();
		
		if ( CVEM == null ) return false;
		
		// This is a linear scan that returns on the first equal entry. For example, for an array
		// {0, 2} and index 2, it returns true at j = 1.
		for (int j=0;j<CVEM.length;j++) {
			
			if ( CVEM [j] == index ) return true;
			
		}
		
		return false;
	}

	/**
	 * Only the format is overridden here. The encoding is left to PolicyPack.
	 */
	public String getFormat ( ) { return PolicyPack.FORMAT_PARTICULAR; }

}
