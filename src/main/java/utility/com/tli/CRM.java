package utility.com.tli;

import layout.unitlink.master.Customer;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * The customer service of the unit-link system.
 */
public class CRM {
	/**
	 * The customer with the name and the contact address, from the task
	 * rte.bl.unitlink.master.RteGetCustomer of host blunitlink.
	 */
	public static Customer getCustomer(String nameID, String addressID) throws Exception {
		Result result = PublicRte.getClientResult("blunitlink", "rte.bl.unitlink.master.RteGetCustomer", new String[] {nameID, addressID});
		if (result.status() != 0)
			throw new Exception(String.valueOf(result.value()));
		return (Customer) result.value();
	}
}
