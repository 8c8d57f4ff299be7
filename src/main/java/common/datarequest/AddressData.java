package common.datarequest;

import utility.cfile.XTempList;

/**
 * Lookups in the address tables (schema address).
 */
public class AddressData
{
	/** The tambon@address row of the tambon id (with its amphur). */
	public XTempList getTambonById(String tambonId) throws Exception
	{
		return TableData.byKey("tambon@address", 0, tambonId);
	}
}
