/*
 * Keeps the whole TmpAppln layout and appends loanAmount, loanInterest and condpayAmount after it.
 */
package utility.underwrite.tempfile;

public class TmpPostApp extends TmpAppln {
	public void defineLayout(){
		super.defineLayout();
		field("loanAmount", 'N', 12 ); 
		field("loanInterest", 'N', 5 );
		field("condpayAmount", 'N', 12 );
	}
}
