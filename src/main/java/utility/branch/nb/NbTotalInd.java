/*
 * Holds a running sum and premium total, both starting at "0".
 */
package utility.branch.nb;

public class NbTotalInd
{

	public String sum     = "0";
	public String premium = "0";
	
	public NbTotalInd() {
	}
}
