package layout.personnel.contactpoint;

/**
 * Bean of Salesaddrhis: one row as its users read and write it.
 */
public class Salesaddrhis implements java.io.Serializable
{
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
	public void setProvince(String province) { this.province = province; }
	public String getHomeNumber() { return homeNumber; }
	public void setHomeNumber(String homeNumber) { this.homeNumber = homeNumber; }
	public String getMoo() { return moo; }
	public void setMoo(String moo) { this.moo = moo; }
	public String getVillage() { return village; }
	public void setVillage(String village) { this.village = village; }
	public String getBuilding() { return building; }
	public void setBuilding(String building) { this.building = building; }
	public String getFloor() { return floor; }
	public void setFloor(String floor) { this.floor = floor; }
	public String getRoomNumber() { return roomNumber; }
	public void setRoomNumber(String roomNumber) { this.roomNumber = roomNumber; }
	public String getSubsoi() { return subsoi; }
	public void setSubsoi(String subsoi) { this.subsoi = subsoi; }
	public String getSoi() { return soi; }
	public void setSoi(String soi) { this.soi = soi; }
	public String getRoad() { return road; }
	public void setRoad(String road) { this.road = road; }
	public String getTumbon() { return tumbon; }
	public void setTumbon(String tumbon) { this.tumbon = tumbon; }
	public String getAmphur() { return amphur; }
	public void setAmphur(String amphur) { this.amphur = amphur; }
	public String getZip() { return zip; }
	public void setZip(String zip) { this.zip = zip; }
}
