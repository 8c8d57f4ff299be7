package layout.unitlink.master;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A unit-link policy as the unit-link service answers it: the master, its sub policies, riders
 * and extra premiums.
 */
public class UnitLinkMaster implements Serializable
{
	static final long serialVersionUID = 1L;
	private UnitLink unitLink;
	private ArrayList<SubUnitlink> subUnitlink = new ArrayList<SubUnitlink>();
	private ArrayList<Rider> rider = new ArrayList<Rider>();
	private ArrayList<ExtraPremium> extraPremium = new ArrayList<ExtraPremium>();

	public UnitLink getUnitLink()
	{
		return unitLink;
	}

	public ArrayList<SubUnitlink> getSubUnitlink()
	{
		return subUnitlink;
	}

	public ArrayList<Rider> getRider()
	{
		return rider;
	}

	public ArrayList<ExtraPremium> getExtraPremium()
	{
		return extraPremium;
	}
}
