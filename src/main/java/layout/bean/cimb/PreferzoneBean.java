/*
 * Holds a CIMB prefer zone code and name, set through newInstance and two setters. The class has
 * no getters, so nothing here reads the values back.
 */
package layout.bean.cimb;

import java.io.Serializable;

/**
 * A CIMB prefer zone: its code and name.
 */
public class PreferzoneBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String zoneCode = "";
	private String zoneName = "";

	public static PreferzoneBean newInstance()
	{
		return new PreferzoneBean();
	}

	public void setZoneCode(String zoneCode)
	{
		this.zoneCode = zoneCode;
	}

	public void setZoneName(String zoneName)
	{
		this.zoneName = zoneName;
	}
}
