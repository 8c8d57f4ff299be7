package layout.personnel.leave;

/**
 * Bean of LeaveSummary: one row as its users read and write it.
 */
public class LeaveSummary implements java.io.Serializable
{
	private String id = "";
	private String type = "";
	private int maxDay;
	private int useDay;
	private int useHour;
	private int useMinute;
	private String upddt = "";
	private String updusr = "";

	public LeaveSummary()
	{
	}

	/** The fields in this order: id, type, maxDay, useDay, useHour, useMinute, upddt, updusr. */
	public LeaveSummary(String id, String type, int maxDay, int useDay, int useHour, int useMinute, String upddt, String updusr)
	{
		this.id = id;
		this.type = type;
		this.maxDay = maxDay;
		this.useDay = useDay;
		this.useHour = useHour;
		this.useMinute = useMinute;
		this.upddt = upddt;
		this.updusr = updusr;
	}

	public String getId() { return id; }
	public String getType() { return type; }
	public int getMaxDay() { return maxDay; }
	public int getUseDay() { return useDay; }
	public void setUseDay(int useDay) { this.useDay = useDay; }
	public int getUseHour() { return useHour; }
	public void setUseHour(int useHour) { this.useHour = useHour; }
	public int getUseMinute() { return useMinute; }
	public void setUseMinute(int useMinute) { this.useMinute = useMinute; }
	public String getUpddt() { return upddt; }
	public String getUpdusr() { return updusr; }

	/** The row as a record of the leave summary table. */
	public Rleavesummary getRecord()
	{
		Rleavesummary r = new Rleavesummary();
		r.set("id", id);
		r.set("type", type);
		r.set("maxDay", String.valueOf(maxDay));
		r.set("useDay", String.valueOf(useDay));
		r.set("useHour", String.valueOf(useHour));
		r.set("useMinute", String.valueOf(useMinute));
		r.set("updusr", updusr);
		r.set("upddt", upddt);
		return r;
	}
}
