/*
 * Keeps a static remote flag and passes it, or a given value, to PublicRte.setRemote.
 */
package utility.personnel.support;

import utility.rteutility.PublicRte;

public class ZRemote
{
	public static boolean REMOTE = false;

	public static boolean getREMOTE()
	{
		return REMOTE;
	}

	public static void setREMOTE(boolean remote)
	{
		REMOTE = remote;
	}

	public static void connectRemote()
	{
		// A change to REMOTE takes effect only when this runs.
		PublicRte.setRemote(REMOTE);
	}

	public static void connectRemote(boolean remote)
	{
		PublicRte.setRemote(remote);
	}
}
