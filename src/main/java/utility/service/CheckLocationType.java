/*
 * Classifies a location code by its two leading digits: numeric codes up to 12 give "1", and
 * blank, non-numeric or larger codes give "2".
 */
package utility.service;

import manit.M;

public class CheckLocationType
{
	public static String getLocation(String locationCode)
	{
		if (locationCode.trim().length() == 0)
		{
			return "2";
		}
		else
		{
			if(!M.numeric(locationCode.substring(0,2)))
			{
				return "2";
			}
			else if (M.ctoi(locationCode.substring(0,2)) <= 12)
			{	
				return "1";
			}
			else
			{
				return "2";
			}
		}
	}
}
