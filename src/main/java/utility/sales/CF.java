package utility.sales;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Calls of the sales programs to the sales handlers (RTE tasks on host blsales) and reading of
 * the result files those handlers leave on the host.
 */
public class CF
{
	public static final String BL_SERVER = "blsales";

	/** Runs the handler path+className with param and returns its value; a status other than 0 throws. */
	public static Object getPassageResult(String path, String className, Object param) throws Exception
	{
		Result result = PublicRte.getClientResult(BL_SERVER, path + className, param);
		if (result.status() != 0)
			throw new Exception(String.valueOf(result.value()));
		return result.value();
	}

	/** A handler named without a path is a sales handler of rte.bl.sales. */
	public static Object getPassageResult(String className, Object param) throws Exception
	{
		return getPassageResult("rte.bl.sales.", className, param);
	}

	/**
	 * Reads the record images (byte[]) of fileName on key keyNo in ascending order, pageSize per
	 * Selector call. With remove the file is removed from the host when read.
	 */
	public static Vector fileToVector(boolean remove, String fileName, int keyNo, int pageSize) throws Exception
	{
		if (fileName == null || fileName.trim().length() == 0)
			return new Vector();
		Vector vRec = utility.claim.CF.readFile(BL_SERVER, fileName, keyNo, pageSize);
		if (remove)
			getPassageResult("rte.bl.sales.", "RemoveMasicFile", fileName);
		return vRec;
	}
}
