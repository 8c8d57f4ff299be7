// Stand-in for the in-house manit framework (not available): a code of a fixed number of digits,
// e.g. a zip or prename code. The user types digits only; getText gives them right-aligned in
// zeros to the full length ("12" in an ISfield(5) reads "00012").
package manit;

public class ISfield extends Tfield {
	final int length;

	public ISfield(int length) {
		super(false);
		this.length = length;
		setLimit(length);
	}

	boolean accept(String t) {
		return t.matches("\\d*");
	}

	public String getText() {
		String t = super.getText();
		while (t.length() < length)
			t = "0" + t;
		return t;
	}
}
