package rte.bl.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TranFix;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the payroll server's fixed-transaction history writer: it keeps the rows in
 * {@link #rows} and takes {DB server, DB name, rows, mode, user, password}, mode "I" (insert),
 * "U" (update), "D" (delete by employee, op code and active date) or "C" (clear). It answers the
 * number of rows written; any other mode writes nothing and answers an error.
 */
public class AmendTranFixHist implements Task {
	public static Vector rows = new Vector();

	public Result execute(Object param) {
		Object[] obj = (Object[]) param;
		Vector v = (Vector) obj[2];
		String mode = (String) obj[3];
		if (mode.equals("C")) {
			rows.clear();
			return new Result(Integer.valueOf(0), 0);
		}
		if (!mode.equals("I") && !mode.equals("U") && !mode.equals("D"))
			return new Result("mode <" + mode + "> unknown", -1);
		for (int i = 0; i < v.size(); i++) {
			TranFix f = (TranFix) v.get(i);
			for (int j = rows.size() - 1; j >= 0 && !mode.equals("I"); j--) {
				TranFix r = (TranFix) rows.get(j);
				if (r.getEmployeeID().equals(f.getEmployeeID()) && r.getOpCode().equals(f.getOpCode())
						&& r.getActiveDate().equals(f.getActiveDate()))
					rows.remove(j);
			}
			if (!mode.equals("D"))
				rows.add(f);
		}
		return new Result(Integer.valueOf(v.size()), 0);
	}
}
