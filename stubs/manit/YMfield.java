// Stand-in for the in-house manit framework (not available): a month field typed year first,
// yyyy/mm; the program reads and sets it as yyyymm, "000000" for none.
package manit;

public class YMfield extends Tfield {
	public YMfield() {
		super(false);
		mask("NNNN/NN");
	}

	public String getText() {
		String r = raw();
		return r.isEmpty() ? "000000" : (r + "000000").substring(0, 6);
	}

	public void setText(String m) {
		super.setText(m == null || m.matches("0*") ? "" : m);
	}
}
