package utility.license;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Calls of the license programs to the license handlers (RTE tasks on host bllicense).
 */
public class CF
{
	/** Runs the handler path+className with param and returns its value; a status other than 0 throws. */
	public static Object getPassageResult(String path, String className, Object param) throws Exception
	{
		Result result = PublicRte.getClientResult(LicenseFnc.BL_SERVER, path + className, param);
		if (result.status() != 0)
			throw new Exception(String.valueOf(result.value()));
		return result.value();
	}

	/** A handler named without a path is a license handler of rte.bl.license. */
	public static Object getPassageResult(String className, Object param) throws Exception
	{
		return getPassageResult(LicenseFnc.PATH_BL_LICENSE, className, param);
	}
}
