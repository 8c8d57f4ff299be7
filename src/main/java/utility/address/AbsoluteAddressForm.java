/*
 * Holds fifteen parts of one address as plain strings, each written through its own setter; a part
 * that is never set stays "" rather than null, so readers can join the parts without null checks.
 */
package utility.address;

/**
 * The parts of one address, one per field, as AbsoluteAddressFnc.getAbsoluteAddressForm fills them.
 */
public class AbsoluteAddressForm
{
	/**
	 * Every field starts as ""; a setter stores its argument unchanged, so passing null there
	 * replaces that empty default with null.
	 */
	private String officeName = "";
	private String number = "";
	private String builing = "";
	private String moo = "";
	private String room = "";
	private String floor = "";
	private String homeName = "";
	private String village = "";
	private String trok = "";
	private String soi = "";
	private String road = "";
	private String tumbon = "";
	private String amphur = "";
	private String province = "";
	private String zipCode = "";

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}
	public void setNumber(String number)
	{
		this.number = number;
	}
	public void setBuiling(String builing)
	{
		this.builing = builing;
	}
	public void setMoo(String moo)
	{
		this.moo = moo;
	}
	public void setRoom(String room)
	{
		this.room = room;
	}
	public void setFloor(String floor)
	{
		this.floor = floor;
	}
	public void setHomeName(String homeName)
	{
		this.homeName = homeName;
	}
	public void setVillage(String village)
	{
		this.village = village;
	}
	public void setTrok(String trok)
	{
		this.trok = trok;
	}
	public void setSoi(String soi)
	{
		this.soi = soi;
	}
	public void setRoad(String road)
	{
		this.road = road;
	}
	public void setTumbon(String tumbon)
	{
		this.tumbon = tumbon;
	}
	public void setAmphur(String amphur)
	{
		this.amphur = amphur;
	}
	public void setProvince(String province)
	{
		this.province = province;
	}
	/**
	 * The zip code is kept as text, so leading zeros or blanks given by the caller are preserved.
	 */
	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
}
