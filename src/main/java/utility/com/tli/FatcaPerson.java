package utility.com.tli;

import manit.Mdialog;
import manit.rte.Result;

import service.fatca.DlgPrintLetter;

import utility.rteutility.PublicRte;

public class FatcaPerson {

	private static boolean remote = false;

	public FatcaPerson() {
	}

	/**
	 * Looks up the FATCA status of the given ID through the "blservice" RTE.
	 *
	 * @param idNo
	 * @return String Array returned by the service
	 * @throws Exception
	 */
	public static String[] fatcaStatus(String idNo) throws Exception {
		// The leading "C" is sent as the first request argument. On success the value must be a
		// String array.
		Result r = PublicRte.getResult("blservice", "rte.bl.service.fatca.RteCheckFatcaStatus", new String[]{"C", idNo});

		// A failure value may be a message String or an Exception. The other callers also accept an Exception.
		if (r.status() != 0) {
				if (r.value() instanceof Exception) {
					throw (Exception) r.value();
				}
				throw new Exception((String)r.value() );
		}else{
			return (String[])r.value();
		}

	}

	public static void insertFatcaIndicia(String id,String tranNo, String freelook, String dataSource)throws Exception{
		// This forces local mode. It does not use the class field.
		PublicRte.setRemote(false);
		// "0000" and "3" are fixed arguments that follow the caller's first three values.
		Result r = PublicRte.getResult("blservice", "rte.bl.service.alterate.RteInsertFatcaIndicia",
				new String[]{id,tranNo,freelook,"0000","3", dataSource});
        if( r.status() != 0 ) {
            throw (Exception) r.value();
        }

	}
	
	public void printLetterFatca(String masicId,Mdialog parent){
		new DlgPrintLetter(parent, masicId, "3");
	}
	
}
