/*
 * Sends a Vector of records to remote business-logic classes through PublicRte.getClientResult on
 * the server named by BL_SERVER and reads each reply as a Boolean. saveRecord picks insert, update
 * or delete from a mode character and turns any failure or exception into false.
 */
package utility.personnel.support;

import java.util.Vector;

import utility.rteutility.PublicRte;

public class ZMasic
{

	/**
	 * Static, so setBlServer changes the target server for every later call in the JVM.
	 */
	public static String BL_SERVER = "blservice";

	public static void setBlServer(String value)
	{
		BL_SERVER = value;
	}

	public static boolean insertRecords(Vector data) throws Exception{
		Object dt[] = new Object[1];
		dt[0] = data;

		// The vector goes as the single argument; a reply value that is not a Boolean raises
		// ClassCastException.
		return ((Boolean) PublicRte.getClientResult(
				BL_SERVER,
				"rte.bl.personnel.personnel.InsertFile",
				dt).value()).booleanValue();
	}

	public static boolean updateRecords(Vector data) throws Exception{
		Object dt[] = new Object[1];
		dt[0] = data;

		return ((Boolean) PublicRte.getClientResult(
				BL_SERVER,
				"rte.bl.personnel.personnel.UpdateFile",
				dt).value()).booleanValue();

	}

	public static boolean deleteRecords(Vector data) throws Exception{
		Object dt[] = new Object[1];
		dt[0] = data;

		return ((Boolean) PublicRte.getClientResult(
				BL_SERVER,
				"rte.bl.personnel.personnel.DeleteFile",
				dt).value()).booleanValue();

	}

	public boolean saveRecord(Vector obj, char MODE)
	{
		try
		{
			if (obj.size() <= 0) return false;
			// N = insert, U = update, D = delete
			if (MODE == 'N')
			{
				if (!insertRecords(obj)) return false;
			}
			else if (MODE == 'U')
			{
				if (!updateRecords(obj)) return false;
			}
			else if (MODE == 'D')
			{
				if (!deleteRecords(obj)) return false;
			}
			else
			return false;
		}
		catch (Exception e)
		{
			return false;
		}
		return true;
	}

}
