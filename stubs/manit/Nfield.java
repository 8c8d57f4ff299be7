// Stand-in for the in-house manit framework (not available): a number field. The user may type
// digits, a leading minus and, when the field has decimals, one point with at most that many
// digits after it.
package manit;

public class Nfield extends Tfield {
	final int decimals;

	public Nfield() {
		this(0);
	}

	public Nfield(int decimals) {
		super(false);
		this.decimals = decimals;
		setHorizontalAlignment(RIGHT);
	}

	boolean accept(String t) {
		return t.matches("-?\\d*" + (decimals > 0 ? "(\\.\\d{0," + decimals + "})?" : ""));
	}
}
