/*
 * Fetches a patient's address in one of two ways. getAddress asks the remote welfare service,
 * sending request code "01", and returns its String array. getRteAddress reads the sales files
 * directly: it looks in the current person file, then the old one, takes the local address ID, and
 * formats the matching address into two lines. Errors are printed and rethrown with a prefix
 * naming the method.
 */
package utility.welfare;

import manit.Mrecord;
import manit.rte.Result;

import utility.address.AddressFnc;
import utility.cfile.CFile;
import utility.rteutility.PublicRte;

public class WelfareService {
	public static final String SERVER = "blwelfare";
	public static final String CLASS = "rte.bl.welfare.BlWelfareService";

	public static String[] getAddress(String patientID) throws Exception {
		Object obj = null;
		try {
			Result result = PublicRte.getClientResult(SERVER, CLASS, new String[]{"01", patientID});
			// Status 0 means success; otherwise the value holds the error text, which becomes the
			// exception message.
			if (result.status() == 0) {
				obj = result.value();
			} else {
				throw new Exception(result.value().toString());
			}
			return (String[])obj;
		} catch(Exception e) {
			e.printStackTrace();
			throw new Exception("getAddress error: " + e.getMessage());
		}
	}

	public static String[] getRteAddress(String patientID) throws Exception {
		String[] data = null;
		Mrecord file1 = null;
		Mrecord file2 = null;
		Mrecord file3 = null;
		try {
			file1 = CFile.opens("person@sales");
			file2 = CFile.opens("oldperson@sales");
			file3 = CFile.opens("address@sales");
			data = getRteAddress(file1, file2, file3, patientID);
		} catch(Exception e) {
			e.printStackTrace();
			throw new Exception("getRteAddress error: " + e.getMessage());
		} finally {
			if (file1 != null) file1.close();
			if (file2 != null) file2.close();
			if (file3 != null) file3.close();
		}
		return data;
	}
	/**
	 * The caller owns the three files; this overload positions them but never closes them.
	 */
	public static String[] getRteAddress(Mrecord personFile, Mrecord personOldFile, Mrecord addressFile, String patientID) throws Exception {
		String[] data = null;
		try {
			personFile.start(1);
			personOldFile.start(1);

			String addressID = "";
			if (personFile.equal(patientID)) {
				addressID = personFile.get("localAddressID");
			} else
			if (personOldFile.equal(patientID)) {
				addressID = personOldFile.get("localAddressID");
			}
			// If neither person file has the patient, the address ID stays empty; when no address
			// matches, null is returned.
			if (addressFile.equal(addressID)) {
    			data = AddressFnc.format2LineAddress(false, addressFile.get("address"), addressFile.get("tumbon"));
    		}
		} catch(Exception e) {
			e.printStackTrace();
			throw new Exception("getRteAddress error: " + e.getMessage());
		}
		return data;
	}
}
