package rte.bl.personnel.cpayroll;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Vector;

import layout.personnel.cpayroll.TranDate;

import manit.rte.Result;
import manit.rte.Task;

import utility.account.DbFnc;

/**
 * Test stand-in for the payroll server's transaction date writer, on the table trandate of the
 * MariaDB of .ci/run: of {DB server, DB name, rows, mode, user, password} it takes mode "I"
 * (insert), "U" (update by year and time) or "D" (delete by year and time) and answers the number
 * of rows written; any other mode writes nothing and answers an error.
 */
public class AmendTranDate implements Task {
	public Result execute(Object param) {
		Object[] obj = (Object[]) param;
		Vector v = (Vector) obj[2];
		String mode = (String) obj[3];
		String sql = mode.equals("I") ? "insert into trandate values (?,?,?,?,?,?,?,?,?,?,?,?)"
				: mode.equals("U") ? "update trandate set year = ?, time = ?, month = ?, detail = ?, sdate = ?, edate = ?,"
						+ " pdate = ?, complete = ?, status = ?, reserve = ?, updusr = ?, upddt = ? where year = ? and time = ?"
				: mode.equals("D") ? "delete from trandate where year = ? and time = ?" : null;
		if (sql == null)
			return new Result("mode <" + mode + "> unknown", -1);
		int n = 0;
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < v.size(); i++) {
				TranDate t = (TranDate) v.get(i);
				String[] f = { t.getYear(), t.getTime(), t.getMonth(), t.getDetail(), t.getSdate(), t.getEdate(),
						t.getPdate(), t.getComplete(), t.getStatus(), t.getReserve(), t.getUpdusr(), t.getUpddt(),
						t.getYear(), t.getTime() };
				int from = mode.equals("D") ? 12 : 0, to = mode.equals("I") ? 12 : 14;
				for (int j = from; j < to; j++)
					ps.setString(j - from + 1, f[j]);
				n += ps.executeUpdate();
			}
		} catch (Exception e) {
			return new Result(e.toString(), -1);
		}
		return new Result(Integer.valueOf(n), 0);
	}
}
