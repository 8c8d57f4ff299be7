package rte.search.master;

import java.util.Vector;

import layout.bean.mstperson.NameBean;
import layout.bean.mstperson.NameRecord;

import manit.Record;
import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the search-server task: answers two NAME rows (first names "A" and "B") for
 * any policy and fails every other request.
 */
public class SearchPolicyByPolicyNo implements Task {
	public Result execute(Object param) {
		Object[] p = (Object[])param;
		if (!"NAME".equals(p[0]))
			return new Result("no " + p[0], -1);
		Vector<byte[]> rows = new Vector<byte[]>();
		for (String first : new String[] {"A", "B"}) {
			Record r = NameRecord.getRecord(NameBean.newInstance());
			r.set("firstName", first);
			rows.add(r.getBytes());
		}
		return new Result(rows, 0);
	}
}
