// Stand-in for the in-house manit framework (not available): a month field. The user types the
// digits of mm/yyyy; the program reads and sets the month as yyyymm, "000000" for none. The flag
// is Tfield's Thai flag; digits are never mapped.
package manit;

public class MYfield extends Tfield {
	public MYfield() {
		this(true);
	}

	public MYfield(boolean thai) {
		super(thai);
		mask("NN/NNNN");
	}

	public String getText() {
		String r = raw();
		if (r.isEmpty())
			return "000000";
		r = (r + "000000").substring(0, 6);
		return r.substring(2) + r.substring(0, 2);
	}

	public void setText(String m) {
		super.setText(m == null || m.length() != 6 || m.matches("0*") ? "" : m.substring(4) + m.substring(0, 4));
	}
}
