package rte.search.branch.newcase;

import java.util.Vector;

import layout.branch.Nhistory;

import manit.Record;
import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the branch history task: any insured already holds 400000 of whole life.
 */
public class RteNCHistory implements Task {
	public Result execute(Object param) {
		Record r = new Nhistory();
		r.set('0');
		r.set("whl", "400000");
		Vector<byte[]> v = new Vector<byte[]>();
		v.add(r.getBytes());
		return new Result(v, 0);
	}
}
