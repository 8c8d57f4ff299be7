package layout.underwrite.scoring;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Detail of a PEP-list match, as the checker task AdjustDetailPeplist returns it: the related
 * names found for the person.
 */
public class PepListDetail implements Serializable
{
	private ArrayList<Rpepname> relationName = new ArrayList<Rpepname>();

	public ArrayList<Rpepname> getRelationName()
	{
		return relationName;
	}
}
