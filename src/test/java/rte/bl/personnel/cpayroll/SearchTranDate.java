package rte.bl.personnel.cpayroll;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.cpayroll.TranDate;

import manit.rte.Result;
import manit.rte.Task;

import utility.account.DbFnc;

/**
 * Test stand-in for the payroll server's transaction date reader, on the table trandate of the
 * MariaDB of .ci/run: of {DB server, DB name, user, password, query, type, server} it runs a query
 * that is a select as it is, and takes any other query without a comma as a year.
 */
public class SearchTranDate implements Task {
	public Result execute(Object param) {
		String query = String.valueOf(((Object[]) param)[4]);
		boolean select = query.toLowerCase().startsWith("select");
		Vector v = new Vector();
		if (!select && (query.length() == 0 || query.indexOf(',') >= 0))
			return new Result(v, 0);
		try (Connection c = DbFnc.getConnection("localhost", "backoffice");
				PreparedStatement ps = c.prepareStatement(select ? query : "select * from trandate where year = ? order by time")) {
			if (!select)
				ps.setString(1, query);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				v.add(new TranDate(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
						rs.getString(6), rs.getString(7), rs.getString(8), rs.getString(9), rs.getString(10),
						rs.getString(11), rs.getString(12)));
		} catch (Exception e) {
			return new Result(e.toString(), -1);
		}
		return new Result(v, 0);
	}
}
