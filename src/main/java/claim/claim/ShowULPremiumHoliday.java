package claim.claim;

import java.awt.Window;

import manit.Mdialog;

/**
 * Modal dialog of the premium holidays of a universal-life policy, opened from the holiday button
 * of ShowReceipt1.
 */
public class ShowULPremiumHoliday extends Mdialog {
	public ShowULPremiumHoliday(Window owner) {
		super(owner, true);
	}

	public void showMe() {
		setVisible(true);
	}
}
