package utility.underwrite;

import java.util.Vector;

import manit.M;

/**
 * Underwriting check of an ordinary-plan application: the checks shared by every plan
 * (CheckCondition), then the ordinary-plan rules of STPOrdCondition, whose findings are kept as
 * this checker's errors.
 */
public class OrdCondition extends CheckCondition {
	public OrdCondition() {
		super();
	}

	public OrdCondition(boolean forConsult) {
		super(forConsult);
	}

	public void startCheck(AppSet A) {
		super.startCheck(A);
		STPOrdCondition stp = null;
		try {
			stp = new STPOrdCondition();
			stp.startCheck(A);
		} catch (Exception e) {
			insertError("", e.getMessage());
		}
		Vector<String[]> found = stp == null || stp.vError == null ? new Vector<String[]>() : stp.vError;
		for (String[] e : found) {
			// An id the message table knows stays an id; any other finding is kept as its text.
			boolean known = e[0].length() > 0 && (M.numeric(e[0]) || CT.getID(e[0]) != null);
			if (known)
				insertError(e[0], e[1]);
			else
				insertError("", e[1].length() > 0 ? e[1] : e[0]);
		}
	}
}
