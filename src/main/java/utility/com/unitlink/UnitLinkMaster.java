/*
 * Reads unit-link master data from the blunitlink RTE service: lists of UnitLink found by first
 * and last name, or one master record found by policy number. Each method sets PublicRte's remote
 * flag to false before its call, and the name searches print the result status to standard output.
 */
package utility.com.unitlink;

import java.util.ArrayList;

import layout.unitlink.master.UnitLink;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class UnitLinkMaster {

	private static boolean remote = false;

	public static ArrayList<UnitLink> serchByName(String firstName, String lastName) throws Exception{
		PublicRte.setRemote(remote);
		// The two name searches differ only in the third flag sent, "F" here and "P" in
		// serchByPartialName.
		Result r = PublicRte.getResult("blunitlink", "rte.bl.unitlink.master.RteSearchUnitLinkMasterByName", new String[] { firstName,lastName,"F" });
		System.out.println("result of  -------" + r.status());
		if (r.status() != 0) {
			if (r.value() instanceof Exception)
				throw (Exception) r.value();
			else
				throw new Exception((String) r.value());
		} else {
			// The cast is unchecked, so element types are not verified here; a wrong element type
			// only fails where an item is read.
			return (ArrayList<UnitLink>) r.value();
		}
	}

	public static ArrayList<UnitLink> serchByPartialName(String firstName, String lastName) throws Exception{
		PublicRte.setRemote(remote);
		Result r = PublicRte.getResult("blunitlink", "rte.bl.unitlink.master.RteSearchUnitLinkMasterByName", new String[] { firstName,lastName,"P" });
		System.out.println("result of  -------" + r.status());
		if (r.status() != 0) {
			if (r.value() instanceof Exception)
				throw (Exception) r.value();
			else
				throw new Exception((String) r.value());
		} else {
			return (ArrayList<UnitLink>) r.value();
		}
	}

	/**
	 *
	 * @param policyNo
	 * @return UnitLink Master Object
	 * @throws Exception
	 */
	public static layout.unitlink.master.UnitLinkMaster searchByPolicy(String policyNo) throws Exception {
		PublicRte.setRemote(remote);
		Result r = PublicRte.getClientResult("blunitlink", "rte.bl.unitlink.master.RteGetMasterData", policyNo);
		
		if (r.status() != 0) {
			throw (Exception) r.value();
		} else {
			return (layout.unitlink.master.UnitLinkMaster) r.value();
		}
	}

}
