/*
 * getRecord lays out three text fields and copies the bean's values into a new Record, and
 * getRedlevel_statBean reads them back by the same names into a new bean.
 */
package layout.bean.agencyblacklist;

import manit.Layout;
import manit.Record;

/**
 * Turns Redlevel_statBean into a fixed-width record and back.
 */
public class Redlevel_statRecord
{
	/** A record in the layout holding the bean's values. */
	public static Record getRecord(Redlevel_statBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		// Widths 15 + 6 + 6 make a 27-character record. A name changed here must change in
		// getRedlevel_statBean too, or the two stop matching.
		layout.field("list_id", 'T', 15, 0);
		layout.field("nDeath", 'T', 6, 0);
		layout.field("early_death_claim", 'T', 6, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("list_id", obj.getList_id());
		rc.set("nDeath", obj.getNDeath());
		rc.set("early_death_claim", obj.getEarly_death_claim());
		return rc;
	}

	public static Redlevel_statBean getRedlevel_statBean(Record rc)
	{
		Redlevel_statBean obj = Redlevel_statBean.newInstance();
		obj.setList_id(rc.get("list_id"));
		obj.setNDeath(rc.get("nDeath"));
		obj.setEarly_death_claim(rc.get("early_death_claim"));
		return obj;
	}
}
