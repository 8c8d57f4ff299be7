// Stand-in for the in-house manit framework (not available): a date field. The user types the
// digits of dd/mm/yyyy (Buddhist era as the rest of the system); the program reads and sets the
// date as yyyymmdd, "00000000" for none. The flag is Tfield's Thai flag; digits are never mapped.
package manit;

public class Dfield extends Tfield {
	public Dfield() {
		this(true);
	}

	public Dfield(boolean thai) {
		super(thai);
		mask("NN/NN/NNNN");
	}

	public String getText() {
		String r = raw();
		if (r.isEmpty())
			return "00000000";
		r = (r + "00000000").substring(0, 8);
		return r.substring(4) + r.substring(2, 4) + r.substring(0, 2);
	}

	public void setText(String d) {
		super.setText(d == null || d.length() != 8 || d.matches("0*") ? "" : d.substring(6) + d.substring(4, 6) + d.substring(0, 4));
	}
}
