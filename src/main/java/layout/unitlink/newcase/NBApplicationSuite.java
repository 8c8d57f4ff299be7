package layout.unitlink.newcase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The new-business data of one temporary unit-link policy (application, insured and riders), as rte.bl.unitlink.newcase.NBApplicationData answers it.
 */
public class NBApplicationSuite implements Serializable
{
	static final long serialVersionUID = 1L;
	private NBApplication nBApplication;
	private NBInsured nBInsured;
	private ArrayList<Object> nBRider;

	public NBApplication getNBApplication()
	{
		return nBApplication;
	}

	public NBInsured getNBInsured()
	{
		return nBInsured;
	}

	public ArrayList<Object> getNBRider()
	{
		return nBRider;
	}
}
