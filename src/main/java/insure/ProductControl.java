/*
 * Reads every record of product@insure, first to last, into a list of ProductTLPlan built from the
 * trimmed planCode and spec. The record is closed even when reading fails.
 */
package insure;

import java.util.ArrayList;

import manit.Masic;
import manit.Mrecord;

/** All bank-assurance product set-ups of product@insure (see ProductTLPlan). */
public class ProductControl {
	public static ArrayList<ProductTLPlan> getAllProductTLPlan() {
		ArrayList<ProductTLPlan> v = new ArrayList<ProductTLPlan>();
		Mrecord r = Masic.opens("product@insure");
		try {
			for (boolean ok = r.first(); ok; ok = r.next())
				v.add(new ProductTLPlan(r.get("planCode").trim(), r.get("spec").trim()));
		} finally {
			r.close();
		}
		return v;
	}
}
