// Stand-in for the in-house manit framework (not available): a field typed through a mask, e.g.
// "NS-NNNNS-NNNNNS-NNS-N" shows a citizen ID as 1-2345-67890-12-3 (see Tfield for the mask
// letters). getText gives the typed slots without separators; an empty mask takes any text.
package manit;

public class Mformat extends Tfield {
	public Mformat(String mask) {
		super(false);
		mask(mask.isEmpty() ? null : mask);
	}

	public String getText() {
		return raw();
	}
}
