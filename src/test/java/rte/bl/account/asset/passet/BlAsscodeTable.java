package rte.bl.account.asset.passet;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/** Test fixture for the asset-code service: it finds no record for any key (status 0, no rows). */
public class BlAsscodeTable implements Task {
	public Result execute(Object param) {
		return new Result(new Vector(), 0);
	}
}
