/*
 * Holds thirteen location strings, from province to zip, behind getters only. Nothing in the class
 * writes a field after its initialiser, so each getter returns an empty string unless the fields
 * are filled by Java deserialization or reflection.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Salesaddrhis: one row as its users read and write it.
 */
public class Salesaddrhis implements java.io.Serializable
{
	/**
	 * The fields start with province, an order that differs from Salesaddr; the getters follow
	 * this same order.
	 */
	private String province = "";
	private String homeNumber = "";
	private String moo = "";
	private String village = "";
	private String building = "";
	private String floor = "";
	private String roomNumber = "";
	private String subsoi = "";
	private String soi = "";
	private String road = "";
	private String tumbon = "";
	private String amphur = "";
	private String zip = "";

	public String getProvince() { return province; }
	public String getHomeNumber() { return homeNumber; }
	public String getMoo() { return moo; }
	public String getVillage() { return village; }
	public String getBuilding() { return building; }
	public String getFloor() { return floor; }
	public String getRoomNumber() { return roomNumber; }
	public String getSubsoi() { return subsoi; }
	public String getSoi() { return soi; }
	public String getRoad() { return road; }
	public String getTumbon() { return tumbon; }
	public String getAmphur() { return amphur; }
	public String getZip() { return zip; }
}
