// Stand-in for the in-house manit framework (not available): a dot-matrix printer, which here
// prints to a file like Mprint.
package manit;

public class MprintDot extends Mprint {
	public MprintDot(String printer) {
		super(printer);
	}
}
