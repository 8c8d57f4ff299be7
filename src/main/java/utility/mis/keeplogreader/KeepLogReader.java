/*
 * Writes one card-read entry to an Mrecord. The short overload takes the date from M.sysdate() and
 * the time from the last "@"-separated part of the record's name, then passes everything to the
 * full overload. The full overload sets six named fields and inserts the record. It prints its own
 * errors and does not rethrow them, while the short overload rethrows an error with a prefix.
 */
package utility.mis.keeplogreader;

import manit.M;
import manit.Masic;
import manit.Mrecord;

public class KeepLogReader {

	public static void insertData(Mrecord rc,String idNo,String regisName,String eventName,String cardModel) throws Exception{
		try {
			System.out.println("===> "+rc.name());
			String []ss = rc.name().split("@");
			for(int i=0;i<ss.length;i++)
				System.out.println("ss["+i+"]: "+ss[i]);
			// If the name contains no "@", the whole name is used as the key.
			String key = ss[ss.length-1];		
			System.out.println("KeepLogReader.insertData1----------- idNo: "+idNo);
			insertData(rc, idNo, regisName, M.sysdate(), Masic.time(key).substring(8),eventName,cardModel);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error insertData1: "+e.getMessage());
		}
	}
	
	public static void insertData(Mrecord rc,
			String idNo, 
			String regisName, 
			String registerDate, 
			String registerTime,
			String eventName,
			String cardModel) throws Exception{
		try {
			System.out.println("insertData2----------- idNo: "+idNo);
			rc.set("idNo", idNo);
			rc.set("regisName", regisName);
			rc.set("registerDate", registerDate);
			rc.set("registerTime", registerTime);
			rc.set("cardModel", cardModel);
			rc.set("eventName", eventName);
			// A failed insert is only logged, so the caller is not told that the row was not
			// written.
			if(!rc.insert()) System.out.println("KeepLogReader.insertData2() Can't Insert Data: "+idNo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
