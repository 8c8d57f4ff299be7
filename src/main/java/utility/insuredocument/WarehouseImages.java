/*
 * Two thin wrappers over remote RTE services for scanned images: one updates an image record for a
 * job code, the other fetches image data for a date, with main as a manual trial call.
 */
package utility.insuredocument;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class WarehouseImages {

	/**
	 * Failures, including a non-zero status, are printed to System.out and rethrown to the caller
	 * as a RuntimeException.
	 */
	public static void updateImage(String imageID, String jobCode){
		
		try {
			// Both arguments go as a String array, imageID first, then jobCode.
			Result res = PublicRte.getResult("blinsuredocument", 
					"rte.bl.insuredocument.warehouse.app.RteUpdateImg", new String[]{imageID, jobCode});
			
			if(res.status()!=0){
				throw new Exception((String)res.value());
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Throws with the service message on non-zero status; otherwise returns res.value() cast to
	 * Vector.
	 */
	public static Vector getScanDataByDate(String date) throws Exception{
		
		Result res = PublicRte.getResult("blinsuredocument",
			"rte.bl.insuredocument.warehouse.app.RteSearchImgData", 
			new String[]{date}); 
		if(res.status()!=0){
			throw new Exception((String)res.value());
		}
		
		return	(Vector) res.value();
	}
	
	public static void main(String[] args) {
		try {
			// The returned Vector is discarded; only a failure is visible, printed by the catch
			// below.
			getScanDataByDate("25571215");
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	
	}
}
