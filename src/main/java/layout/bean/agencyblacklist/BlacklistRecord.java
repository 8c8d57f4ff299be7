/*
 * Converts between BlacklistBean and a manit Record in both directions by field name: getRecord
 * builds a ten-field layout and copies each bean value into it, and getBlacklistBean reads the
 * same names back.
 */
package layout.bean.agencyblacklist;

import manit.Layout;
import manit.Record;

/**
 * Turns BlacklistBean into a fixed-width record and back.
 */
public class BlacklistRecord
{
	/** A record in the layout holding the bean's values. */
	public static Record getRecord(BlacklistBean obj)
	{
		// The layout is rebuilt on every call, in the order below, with widths totalling 327
		// characters (15+10+10+2+1+8+8+255+8+10).
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("list_id", 'T', 15, 0);
		layout.field("file_id", 'T', 10, 0);
		layout.field("sales_id", 'T', 10, 0);
		layout.field("policy_id", 'T', 2, 0);
		layout.field("effect_type", 'T', 1, 0);
		layout.field("st_date", 'T', 8, 0);
		layout.field("end_date", 'T', 8, 0);
		layout.field("opinion", 'T', 255, 0);
		layout.field("stamp_date", 'T', 8, 0);
		layout.field("stamp_id", 'T', 10, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("list_id", obj.getList_id());
		rc.set("file_id", obj.getFile_id());
		rc.set("sales_id", obj.getSales_id());
		rc.set("policy_id", obj.getPolicy_id());
		rc.set("effect_type", obj.getEffect_type());
		rc.set("st_date", obj.getSt_date());
		rc.set("end_date", obj.getEnd_date());
		rc.set("opinion", obj.getOpinion());
		rc.set("stamp_date", obj.getStamp_date());
		rc.set("stamp_id", obj.getStamp_id());
		return rc;
	}

	public static BlacklistBean getBlacklistBean(Record rc)
	{
		// The record must carry all ten field names, as one from getRecord does, so the two
		// methods round-trip; a new field must be added to the bean, the layout and both copy
		// lists together.
		BlacklistBean obj = BlacklistBean.newInstance();
		obj.setList_id(rc.get("list_id"));
		obj.setFile_id(rc.get("file_id"));
		obj.setSales_id(rc.get("sales_id"));
		obj.setPolicy_id(rc.get("policy_id"));
		obj.setEffect_type(rc.get("effect_type"));
		obj.setSt_date(rc.get("st_date"));
		obj.setEnd_date(rc.get("end_date"));
		obj.setOpinion(rc.get("opinion"));
		obj.setStamp_date(rc.get("stamp_date"));
		obj.setStamp_id(rc.get("stamp_id"));
		return obj;
	}
}
