package utility.claim;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;

/**
 * Calls of the claim client to the claim handlers (RTE tasks on the claim host) and reading of the
 * result files those handlers leave on the host.
 */
public class CF {
	public static final String BL_SERVER = "blclaim";
	public static final String PATH_BL_CLAIM = "rte.bl.claim.claim.";
	/**
	 * Rows fetched per Selector call when a result file is read.
	 */
	static final int PAGE = 50;
	static int tempNo = 0;

	/**
	 * Runs the handler path+className with param on the claim host and returns its value.
	 * Status -1 and 1 raise Exception, any other non-zero status raises ClaimException.
	 */
	public static Object getPassageResult(String path, String className, Object param) throws Exception {
		return getPassageResult(BL_SERVER, path, className, param);
	}

	/**
	 * The same call on the named host.
	 */
	public static Object getPassageResult(String host, String path, String className, Object param) throws Exception {
		return status(PublicRte.getClientResult(host, path + className, param));
	}

	/**
	 * The same call on the named host, remote or in this program as remote says.
	 */
	public static Object getPassageResult(boolean remote, String host, String path, String className, Object param) throws Exception {
		return status(PublicRte.getClientResult(remote, host, path + className, param));
	}

	static Object status(Result result) throws Exception {
		int status = result.status();
		if (isExitStatus(status))
			throw new Exception(String.valueOf(result.value()));
		if (!isOkStatus(status))
			throw new ClaimException(String.valueOf(result.value()));
		return result.value();
	}

	/**
	 * A handler named without a path is a claim handler of rte.bl.claim.claim.
	 */
	public static Object getPassageResult(String className, Object param) throws Exception {
		return getPassageResult(PATH_BL_CLAIM, className, param);
	}

	public static boolean isExitStatus(int status) {
		return status == -1 || status == 1;
	}

	public static boolean isOkStatus(int status) {
		return status == 0;
	}

	/**
	 * A Masic file status below NOT_OPEN (no schema, no file) cannot be read.
	 */
	public static boolean errorFileStatus(int fileStatus) {
		return !CFile.isFileExist(fileStatus);
	}

	public static boolean isRemote() {
		return PublicRte.isRemote();
	}

	/**
	 * Calls that follow go to the remote hosts.
	 */
	public static void setWebRemote() {
		PublicRte.setRemote(true);
	}

	/**
	 * A new temp file name name+time+counter@schema, unique within this run.
	 */
	public static synchronized String getTempName(String name, String schema) {
		tempNo++;
		return name + CM.sysTime() + M.setlen(String.valueOf(tempNo), 4) + "@" + schema;
	}

	/**
	 * Key number and record image of the current record, for error messages.
	 */
	public static String getKey(Mrecord file) {
		return file.currKey() + ":" + new String(file.getBytes()).trim();
	}

	/**
	 * Reads every record of the result file through the Selector, each into obj, and returns
	 * copies of them.
	 */
	public static Vector fileToVector(String fileName, Record obj, int recordSize) throws Exception {
		Vector v = fileToVector(false, fileName, 0, PAGE);
		Vector vRec = new Vector();
		for (int i = 0; i < v.size(); i++) {
			byte[] b = (byte[]) v.elementAt(i);
			if (b.length != recordSize)
				throw new Exception("CF.fileToVector " + fileName + " record size " + b.length + " not " + recordSize);
			obj.putBytes(b);
			vRec.addElement(obj.copy());
		}
		return vRec;
	}

	/**
	 * Reads the record images of the result file on key keyNo, pageSize at a time.
	 */
	public static Vector fileToVector(String fileName, int keyNo, int pageSize) throws Exception {
		return fileToVector(false, fileName, keyNo, pageSize);
	}

	/**
	 * Reads the record images (byte[]) of fileName on key keyNo in ascending order, pageSize per
	 * Selector call. With remove the file is removed from the host when read.
	 */
	public static Vector fileToVector(boolean remove, String fileName, int keyNo, int pageSize) throws Exception {
		if (fileName == null || fileName.trim().length() == 0)
			return new Vector();
		Vector vRec = readFile(BL_SERVER, fileName, keyNo, pageSize);
		if (remove) {
			Vector v = new Vector();
			v.addElement(fileName);
			new Claim().removeMasicFile(v);
		}
		return vRec;
	}

	/**
	 * Reads the record images (byte[]) of fileName on host on key keyNo in ascending order,
	 * pageSize per Selector call.
	 */
	public static Vector readFile(String host, String fileName, int keyNo, int pageSize) throws Exception {
		Vector vRec = new Vector();
		SetScope scope = new SetScope();
		scope.set(fileName, keyNo, pageSize, "", "", true, true, false, true);
		long point = 0;
		while (point >= 0) {
			Result rt = PublicRte.getClientResult(host, "manit.Selector", scope);
			if (rt.status() != 0)
				throw new Exception("CF.fileToVector " + fileName + " Selector error=" + rt.value());
			if (rt.value() == null)
				break;
			Vector page = (Vector) rt.value();
			for (int i = 1; i < page.size(); i++)
				vRec.addElement(page.elementAt(i));
			point = (Long) page.firstElement();
			if (point >= 0)
				scope.setPoint(point);
		}
		return vRec;
	}
}
