package rte.bl.paiboon;

import java.util.Vector;

import layout.paiboon.Amlo;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the AMLO list task: a "CI" request whose first and last name are "Somchai"
 * "Jaidee" gets one warning ("W") row; any other request gets no row.
 */
public class RteAmloProcess implements Task {
	public Result execute(Object param) {
		Object[] p = (Object[])param;
		Vector<Amlo> rows = new Vector<Amlo>();
		if ("CI".equals(p[0]) && "Somchai".equals(p[1]) && "Jaidee".equals(p[2])) {
			Amlo a = new Amlo();
			a.set(new Object[] {"", "Somchai", "", "Jaidee", "", "W", "", "", "", "", "", ""});
			rows.add(a);
		}
		return new Result(rows, 0);
	}
}
